/*
 * Swing dialog where the user types three pairs of amounts and day counts, plus a total, into a
 * two-column grid. Both constructors run the same sequence: build the fields, append the window
 * suffix to their names, attach help topics, hook the engine's document and listener helpers to
 * the content pane, register the pane with the engine-backed component list, then size, center and
 * focus the first field. That component list is the shared state behind loading, error and content
 * queries. On accept, puedoSalir first checks the overflow flag and then validates the three day
 * fields; only if every check passes does the E4 calculation run. Cancel restores the initial
 * values.
 */
package es.selbezo.pare.re11.gui.Dialogos;

import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.AEATmotorCtrlDocument;
import es.selbezo.pare.componentes.AEATmotorListener;
import es.selbezo.pare.componentes.JDialogo;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.componentes.Lanzable;
import es.selbezo.pare.re11.motor.CalculosE4;
import es.selbezo.pare.re11.motor.Validaciones;
import es.selbezo.pare.re11.motor.ValidacionesE;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Toolkit;

import javax.swing.JPanel;
import javax.swing.JTextField;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

public final class JDlgVMOD02 extends JDialogo implements AEATcontenedores, Lanzable {

    private static final long serialVersionUID = 1L;
    /**
     * Engine-backed list of the dialog's components. cargar, getError, tieneContenido and raiz all
     * delegate to it, so it must be bound to the content pane (see the constructor) before those
     * calls give meaningful answers.
     */
    private AEATlistaComponentes mlComponentes;
    private String sTitulo;
    /**
     * Text shown in the column header by traducirEspecial; the value "DM2" (any case) also changes
     * the total's label.
     */
    private String sUnidades;

    /** Crea una nueva instancia de JDlgVMOD02     */
    public JDlgVMOD02 (String sIdentificador, String sTitulo, String sUnidades) throws ExceptionMotor {
        super();
        mlComponentes = new AEATListaConMotor();
        this.sTitulo = sTitulo;
        this.sUnidades = sUnidades;
        // initComponents must run first: initRestoComponentes and the help-topic calls dereference
        // the fields it creates, and would throw NullPointerException on a null field otherwise.
        initComponents ();
        initRestoComponentes ();
        constructor();

        //establecemos los help para cada control
        jTFV2D01.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
        jTFV2D02.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
        jTFV2D03.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
        jTFV2D04.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
        jTFV2D05.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
        jTFV2D06.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
        // The document and listener helpers and the component list are given the content pane only
        // after every field exists and carries its final suffixed name, so they see the complete,
        // renamed set.
        AEATmotorCtrlDocument.annadirDocument(getContentPane());
        AEATmotorListener.annadirListeners(getContentPane());
        mlComponentes.contenedor( getContentPane());
        // Packs, enlarges and centers the dialog now; setVisible repeats this before each showing.
        situar();
        setInitialFocus();
    }

    public JDlgVMOD02 () throws ExceptionMotor {
        super();
        mlComponentes = new AEATListaConMotor();
        // Only sUnidades is set here, not sTitulo, so traducirEspecial can call equalsIgnoreCase
        // on a non-null string.
        sUnidades = "";
        initComponents ();
        initRestoComponentes ();
        constructor();

        //establecemos los help para cada control
        jTFV2D01.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
        jTFV2D02.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
        jTFV2D03.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
        jTFV2D04.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
        jTFV2D05.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
        jTFV2D06.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
        AEATmotorCtrlDocument.annadirDocument(getContentPane());
        AEATmotorListener.annadirListeners(getContentPane());
        mlComponentes.contenedor( getContentPane());
        situar();
        setInitialFocus();
    }

    /** Este metodo es una continuación del constructor: asigna a los componentes
     *  sus nombres con el sufijo de la ventana.
     */
    private void initRestoComponentes () {
        // initComponents gives bare names such as "V2D02"; here the window suffix is appended,
        // e.g. suffix "_1" gives "V2D02_1". puedoSalir rebuilds these exact names to address the
        // engine, so both places must stay in step.
        jTFV2D01.setName ("V2D01"+getsSufijo());
        jTFV2D02.setName ("V2D02"+getsSufijo());
        jTFV2D03.setName ("V2D03"+getsSufijo());
        jTFV2D04.setName ("V2D04"+getsSufijo());
        jTFV2D05.setName ("V2D05"+getsSufijo());
        jTFV2D06.setName ("V2D06"+getsSufijo());
        jTFV2D07.setName ("V2D07"+getsSufijo());
    }

    @Override
	public void traducirEspecial() {
        // The "UNIDADES" header is replaced by the units text; for "dm2" or "DM2" the total's
        // label becomes a two-line text ending in "(DM2/100)", otherwise it keeps "Unidades:".
        jTPtextpane0.setText( this.sUnidades );
        if (sUnidades.equalsIgnoreCase("DM2")) {
            jTPtextpane6.setText( "Unidades\n (DM2/100)" );
        }
    }

    private void situar() {
        // pack() sets the preferred size, which is then grown by 50 px each way and centered.
        // Example: packed 300x200 gives 350x250, and on a 1920x1080 screen the location is (785,
        // 415). A dialog larger than the screen gets negative coordinates.
        pack();
        //se amplia el tamaño empaquetado y se centra en pantalla
        int ancho = getWidth() + 50;
        int alto = getHeight() + 50;
        setSize(ancho, alto);
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        setLocation((screenSize.width - ancho) / 2, (screenSize.height - alto) / 2);
    }

    @Override
	public void setVisible(boolean b) {
        //actualiza el titulo y recoloca la ventana antes de mostrarla
        setTitle (sTitulo);
        situar();
        super.setVisible(b);
    }

    /** Construye y coloca los componentes de la ventana. */
    public final void initComponents () {//GEN-BEGIN:initComponents
        // Grid layout: column 0 holds the "UNIDADES" header at row 0, amount fields
        // V2D01/V2D03/V2D05 at rows 1 to 3 (anchored east), and the total's label at row 4. Column
        // 1 holds the "Nº DÍAS" header, day fields V2D02/V2D04/V2D06 at rows 1 to 3 (anchored
        // west), and total V2D07 at row 4. The names set here are later suffixed by
        // initRestoComponentes.
        setName ("@JDlgVMOD02");
        ((JPanel) getContentPane ()).putClientProperty ("tamx", "2");
        ((JPanel) getContentPane ()).putClientProperty ("tamy", "6");
        ((JPanel) getContentPane ()).putClientProperty ("gestorlistener", "false");
        ((JPanel) getContentPane ()).putClientProperty ("listalistener", "true");
        ((JPanel) getContentPane ()).putClientProperty ("indLabel", "0");
        ((JPanel) getContentPane ()).putClientProperty ("indText", "7");
        getContentPane ().setLayout (new GridBagLayout ());

        GridBagConstraints gridBagConstraints1 = new GridBagConstraints ();

        // Read-only, non-focusable text pane used as a caption, so tabbing skips it. The other two
        // text panes are configured the same way.
        jTPtextpane0 = new JTextPaneRaya();
        jTPtextpane0.setFormato (0,false, false);
        jTPtextpane0.setName ("textpane0");
        jTPtextpane0.setText ("UNIDADES");
        jTPtextpane0.setEditable (false);
        jTPtextpane0.setFocusCycleRoot (false);
        jTPtextpane0.setFocusable (false);
        jTPtextpane0.setRequestFocusEnabled (false);
        jTPtextpane0.setOpaque (false);
        jTPtextpane0.setVerifyInputWhenFocusTarget (false);
        gridBagConstraints1.anchor = GridBagConstraints.EAST;
        gridBagConstraints1.fill = GridBagConstraints.NONE;
        gridBagConstraints1.gridheight = 1;
        gridBagConstraints1.gridwidth = 1;
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.ipadx = 0;
        gridBagConstraints1.ipady = 0;
        gridBagConstraints1.weightx = 0.0;
        gridBagConstraints1.weighty = 0.0;
        // The 10 px bottom inset on both header cells separates the headers from the data rows,
        // which use 5 px between rows.
        gridBagConstraints1.insets.bottom = 10;
        gridBagConstraints1.insets.left = 0;
        gridBagConstraints1.insets.right = 20;
        gridBagConstraints1.insets.top = 0;
        getContentPane ().add (jTPtextpane0, gridBagConstraints1);
        GridBagConstraints gridBagConstraints2 = new GridBagConstraints ();

        jTFV2D02 = new JTextField ("");
        jTFV2D02.setName ("V2D02");
        jTFV2D02.setColumns (8);
        jTFV2D02.setToolTipText ("Número de días 1");
        jTFV2D02.getAccessibleContext ().setAccessibleName ("Número de días 1");
        jTFV2D02.getAccessibleContext ().setAccessibleDescription ("Número de días 1");
        gridBagConstraints2.anchor = GridBagConstraints.WEST;
        gridBagConstraints2.fill = GridBagConstraints.NONE;
        gridBagConstraints2.gridheight = 1;
        gridBagConstraints2.gridwidth = 1;
        gridBagConstraints2.gridx = 1;
        gridBagConstraints2.gridy = 1;
        gridBagConstraints2.ipadx = 0;
        gridBagConstraints2.ipady = 0;
        gridBagConstraints2.weightx = 0.0;
        gridBagConstraints2.weighty = 0.0;
        gridBagConstraints2.insets.bottom = 5;
        gridBagConstraints2.insets.left = 5;
        gridBagConstraints2.insets.right = 0;
        gridBagConstraints2.insets.top = 0;
        getContentPane ().add (jTFV2D02, gridBagConstraints2);
        GridBagConstraints gridBagConstraints3 = new GridBagConstraints ();

        jTFV2D04 = new JTextField ("");
        jTFV2D04.setName ("V2D04");
        jTFV2D04.setColumns (8);
        jTFV2D04.setToolTipText ("Número de días 2");
        jTFV2D04.getAccessibleContext ().setAccessibleName ("Número de días 2");
        jTFV2D04.getAccessibleContext ().setAccessibleDescription ("Número de días 2");
        gridBagConstraints3.anchor = GridBagConstraints.WEST;
        gridBagConstraints3.fill = GridBagConstraints.NONE;
        gridBagConstraints3.gridheight = 1;
        gridBagConstraints3.gridwidth = 1;
        gridBagConstraints3.gridx = 1;
        gridBagConstraints3.gridy = 2;
        gridBagConstraints3.ipadx = 0;
        gridBagConstraints3.ipady = 0;
        gridBagConstraints3.weightx = 0.0;
        gridBagConstraints3.weighty = 0.0;
        gridBagConstraints3.insets.bottom = 5;
        gridBagConstraints3.insets.left = 5;
        gridBagConstraints3.insets.right = 0;
        gridBagConstraints3.insets.top = 0;
        getContentPane ().add (jTFV2D04, gridBagConstraints3);
        GridBagConstraints gridBagConstraints4 = new GridBagConstraints ();

        jTFV2D06 = new JTextField ("");
        jTFV2D06.setName ("V2D06");
        jTFV2D06.setColumns (8);
        jTFV2D06.setToolTipText ("Número de días 3");
        jTFV2D06.getAccessibleContext ().setAccessibleName ("Número de días 3");
        jTFV2D06.getAccessibleContext ().setAccessibleDescription ("Número de días 3");
        gridBagConstraints4.anchor = GridBagConstraints.WEST;
        gridBagConstraints4.fill = GridBagConstraints.NONE;
        gridBagConstraints4.gridheight = 1;
        gridBagConstraints4.gridwidth = 1;
        gridBagConstraints4.gridx = 1;
        gridBagConstraints4.gridy = 3;
        gridBagConstraints4.ipadx = 0;
        gridBagConstraints4.ipady = 0;
        gridBagConstraints4.weightx = 0.0;
        gridBagConstraints4.weighty = 0.0;
        gridBagConstraints4.insets.bottom = 5;
        gridBagConstraints4.insets.left = 5;
        gridBagConstraints4.insets.right = 0;
        gridBagConstraints4.insets.top = 0;
        getContentPane ().add (jTFV2D06, gridBagConstraints4);
        GridBagConstraints gridBagConstraints5 = new GridBagConstraints ();

        jTFV2D01 = new JTextField ("");
        jTFV2D01.setName ("V2D01");
        jTFV2D01.setColumns (8);
        jTFV2D01.setToolTipText ("Unidades 1");
        jTFV2D01.getAccessibleContext ().setAccessibleName ("Unidades 1");
        jTFV2D01.getAccessibleContext ().setAccessibleDescription ("Unidades 1");
        gridBagConstraints5.anchor = GridBagConstraints.EAST;
        gridBagConstraints5.fill = GridBagConstraints.NONE;
        gridBagConstraints5.gridheight = 1;
        gridBagConstraints5.gridwidth = 1;
        gridBagConstraints5.gridx = 0;
        gridBagConstraints5.gridy = 1;
        gridBagConstraints5.ipadx = 0;
        gridBagConstraints5.ipady = 0;
        gridBagConstraints5.weightx = 0.0;
        gridBagConstraints5.weighty = 0.0;
        gridBagConstraints5.insets.bottom = 5;
        gridBagConstraints5.insets.left = 0;
        gridBagConstraints5.insets.right = 0;
        gridBagConstraints5.insets.top = 0;
        getContentPane ().add (jTFV2D01, gridBagConstraints5);
        GridBagConstraints gridBagConstraints6 = new GridBagConstraints ();

        jTFV2D03 = new JTextField ("");
        jTFV2D03.setName ("V2D03");
        jTFV2D03.setColumns (8);
        jTFV2D03.setToolTipText ("Unidades 2");
        jTFV2D03.getAccessibleContext ().setAccessibleName ("Unidades 2");
        jTFV2D03.getAccessibleContext ().setAccessibleDescription ("Unidades 2");
        gridBagConstraints6.anchor = GridBagConstraints.EAST;
        gridBagConstraints6.fill = GridBagConstraints.NONE;
        gridBagConstraints6.gridheight = 1;
        gridBagConstraints6.gridwidth = 1;
        gridBagConstraints6.gridx = 0;
        gridBagConstraints6.gridy = 2;
        gridBagConstraints6.ipadx = 0;
        gridBagConstraints6.ipady = 0;
        gridBagConstraints6.weightx = 0.0;
        gridBagConstraints6.weighty = 0.0;
        gridBagConstraints6.insets.bottom = 5;
        gridBagConstraints6.insets.left = 0;
        gridBagConstraints6.insets.right = 0;
        gridBagConstraints6.insets.top = 0;
        getContentPane ().add (jTFV2D03, gridBagConstraints6);
        GridBagConstraints gridBagConstraints7 = new GridBagConstraints ();

        jTFV2D05 = new JTextField ("");
        jTFV2D05.setName ("V2D05");
        jTFV2D05.setColumns (8);
        jTFV2D05.setToolTipText ("Unidades 3");
        jTFV2D05.getAccessibleContext ().setAccessibleName ("Unidades 3");
        jTFV2D05.getAccessibleContext ().setAccessibleDescription ("Unidades 3");
        gridBagConstraints7.anchor = GridBagConstraints.EAST;
        gridBagConstraints7.fill = GridBagConstraints.NONE;
        gridBagConstraints7.gridheight = 1;
        gridBagConstraints7.gridwidth = 1;
        gridBagConstraints7.gridx = 0;
        gridBagConstraints7.gridy = 3;
        gridBagConstraints7.ipadx = 0;
        gridBagConstraints7.ipady = 0;
        gridBagConstraints7.weightx = 0.0;
        gridBagConstraints7.weighty = 0.0;
        gridBagConstraints7.insets.bottom = 5;
        // The 95 px left inset widens column 0's minimum width. Because every cell in that column
        // is anchored east, its entries stay right-aligned against column 1.
        gridBagConstraints7.insets.left = 95;
        gridBagConstraints7.insets.right = 0;
        gridBagConstraints7.insets.top = 0;
        getContentPane ().add (jTFV2D05, gridBagConstraints7);

        GridBagConstraints gridBagConstraints8 = new GridBagConstraints ();

        jTPtextpane5 = new JTextPaneRaya();
        jTPtextpane5.setFormato (0,false, false);
        jTPtextpane5.setName ("textpane5");
        jTPtextpane5.setText ("Nº DÍAS");
        jTPtextpane5.setEditable (false);
        jTPtextpane5.setFocusCycleRoot (false);
        jTPtextpane5.setFocusable (false);
        jTPtextpane5.setRequestFocusEnabled (false);
        jTPtextpane5.setOpaque (false);
        jTPtextpane5.setVerifyInputWhenFocusTarget (false);
        gridBagConstraints8.anchor = GridBagConstraints.WEST;
        gridBagConstraints8.fill = GridBagConstraints.NONE;
        gridBagConstraints8.gridheight = 1;
        gridBagConstraints8.gridwidth = 1;
        gridBagConstraints8.gridx = 1;
        gridBagConstraints8.gridy = 0;
        gridBagConstraints8.ipadx = 0;
        gridBagConstraints8.ipady = 0;
        gridBagConstraints8.weightx = 0.0;
        gridBagConstraints8.weighty = 0.0;
        gridBagConstraints8.insets.bottom = 10;
        gridBagConstraints8.insets.left = 20;
        gridBagConstraints8.insets.right = 0;
        gridBagConstraints8.insets.top = 0;
        getContentPane ().add (jTPtextpane5, gridBagConstraints8);

        GridBagConstraints gridBagConstraints10 = new GridBagConstraints ();

        jTPtextpane6 = new JTextPaneRaya();
        jTPtextpane6.setFormato (0,false, false);
        jTPtextpane6.setName ("textpane6");
        jTPtextpane6.setText ("Unidades:");
        jTPtextpane6.setEditable (false);
        jTPtextpane6.setFocusCycleRoot (false);
        jTPtextpane6.setFocusable (false);
        jTPtextpane6.setRequestFocusEnabled (false);
        jTPtextpane6.setOpaque (false);
        jTPtextpane6.setVerifyInputWhenFocusTarget (false);
        gridBagConstraints10.anchor = GridBagConstraints.EAST;
        gridBagConstraints10.fill = GridBagConstraints.NONE;
        gridBagConstraints10.gridheight = 1;
        gridBagConstraints10.gridwidth = 1;
        gridBagConstraints10.gridx = 0;
        gridBagConstraints10.gridy = 4;
        gridBagConstraints10.ipadx = 0;
        gridBagConstraints10.ipady = 0;
        gridBagConstraints10.weightx = 0.0;
        gridBagConstraints10.weighty = 0.0;
        gridBagConstraints10.insets.bottom = 0;
        gridBagConstraints10.insets.left = 0;
        gridBagConstraints10.insets.right = 0;
        gridBagConstraints10.insets.top = 0;
        getContentPane ().add (jTPtextpane6, gridBagConstraints10);

        GridBagConstraints gridBagConstraints9 = new GridBagConstraints ();

        jTFV2D07 = new JTextField ("");
        jTFV2D07.setName ("V2D07");
        jTFV2D07.setColumns (8);
        jTFV2D07.setToolTipText ("Total de unidades");
        jTFV2D07.getAccessibleContext ().setAccessibleName ("Total de unidades");
        jTFV2D07.getAccessibleContext ().setAccessibleDescription ("Total de unidades");
        gridBagConstraints9.anchor = GridBagConstraints.WEST;
        gridBagConstraints9.fill = GridBagConstraints.NONE;
        gridBagConstraints9.gridheight = 1;
        gridBagConstraints9.gridwidth = 1;
        gridBagConstraints9.gridx = 1;
        gridBagConstraints9.gridy = 4;
        gridBagConstraints9.ipadx = 0;
        gridBagConstraints9.ipady = 0;
        gridBagConstraints9.weightx = 0.0;
        gridBagConstraints9.weighty = 0.0;
        gridBagConstraints9.insets.bottom = 0;
        gridBagConstraints9.insets.left = 5;
        gridBagConstraints9.insets.right = 0;
        gridBagConstraints9.insets.top = 0;
        // Total field in row 4 beside its label; it has no bottom inset because it is the last
        // row.
        getContentPane ().add (jTFV2D07, gridBagConstraints9);

    } //GEN-END:initComponents


    private JTextPaneRaya jTPtextpane0;
    private JTextField jTFV2D02;
    private JTextField jTFV2D04;
    private JTextField jTFV2D06;
    private JTextField jTFV2D01;
    private JTextField jTFV2D03;
    private JTextField jTFV2D05;
    private JTextPaneRaya jTPtextpane5;
    private JTextPaneRaya jTPtextpane6;
    private JTextField jTFV2D07;

    @Override
	public final boolean cargar() {
        // The value returned is exactly the component list's cargar result; tieneContenido is then
        // queried on the same list.
        boolean bFallo = false;
        bFallo = mlComponentes.cargar();
        tieneContenido();
        return bFallo;
    }

    @Override
	public final void setInitialFocus() {
        // Called at the end of construction so the first amount field (V2D01) receives focus.
        jTFV2D01.requestFocus();
    }

    /**
     * Delegates to the component list; the dialog itself keeps no root value.
     */
    public final String raiz() {
        return mlComponentes.raiz();
    }

    @Override
	public boolean getError() {
        // True when the component list has flagged an error; puedoSalir treats this as an overflow
        // and refuses to exit.
        return mlComponentes.getError();
    }

    @Override
	public boolean tieneContenido() {
        return mlComponentes.tieneContenido();
    }

    public String dameUnidades() { // Recupera el nombre de las unidades de la ventana

        // Reads engine item "V2VD13" as a string, independently of the sUnidades value shown in
        // the header.
        return getMiMotor().obtenerPartidaString("V2VD13");
    }


    /**
     * Returns false straight away on overflow, after Validaciones reports it, without running the
     * day checks. Otherwise it returns true only if every day field validates.
     */
    public boolean puedoSalir() throws ExceptionMotor {

        // Comprueba, por un lado, si ha saltado algún error de overflow.
        if (getError()) {
            new Validaciones(getMiMotor()).errorOverflowEnDlg();
            return false;
        }
        // Si no, comprueba todas las validaciones y devuelve si hay algún error entre ellas
        boolean valido = true;

        // i takes the values 2, 4 and 6, giving "V2D02", "V2D04" and "V2D06" plus the suffix. This
        // single-digit scheme only works below 10, since i = 10 would yield "V2D010".
        for (int i = 2; i < 8; i = i + 2) {
            // Valida los días de cada campo V2D02, V2D04 y V2D06
            valido = valido & new ValidacionesE(getMiMotor()).validarDiasVMod("V2D0" + String.valueOf(i) + getsSufijo());
        }

        return valido;
    }


    @Override
	public void accionConsulta(){
    }

    @Override
	public void accionCalculadora() {
    }

    @Override
	public boolean accionAceptar() throws ExceptionMotor {
        // The E4 calculation with argument "false" runs only after puedoSalir succeeds. Any
        // ExceptionMotor from validation or calculation propagates to the caller instead of
        // returning false.
        if (puedoSalir()) {
            new CalculosE4(getMiMotor()).calculosE4("false");
            return true;
        } else {
            // Validation failed or an overflow was reported, so the calculation is skipped.
            return false;
        }
    }

    // Al cancelar se restauran los valores iniciales
    @Override
	public void accionCancelar() throws ExceptionMotor {
        // Delegates to the inherited restore, which undoes edits made since the initial values
        // were captured.
        restaurarValoresIniciales();
    }

    @Override
	public void setParametro(String operacion, Object parametro){}
    @Override
	public String devolucion(){
        // This dialog returns no value to its launcher; callers get null.
        return null;
    }

}
