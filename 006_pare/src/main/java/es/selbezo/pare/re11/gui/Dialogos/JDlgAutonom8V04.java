/*
 * Shows a dialog where the user enters two tax amounts already paid, then validates them and runs
 * a calculation. The Swing form has two columns: wrapped descriptive text on the left and a
 * 12-column input field on the right in each of the first two rows, with a footnote row below
 * spanning both columns. Loading, error and content queries are passed to a component list bound
 * to the motor. On accept, the IB8 and IB9 suffixes share one validation and then each runs its
 * own calculation; any other suffix is accepted with no validation and no calculation.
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
import es.selbezo.pare.re11.motor.CalculosAnxBP1;
import es.selbezo.pare.re11.motor.ValidacionesAnxB1;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JPanel;
import javax.swing.JTextField;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

public final class JDlgAutonom8V04 extends JDialogo implements AEATcontenedores, Lanzable {
    private static final long serialVersionUID = 1L;
    /**
     * Component list that cargar, raiz, getError and tieneContenido delegate to, so this dialog
     * holds no field state of its own beyond the widgets.
     */
    private AEATlistaComponentes mlComponentes = new AEATListaConMotor();
    private JTextPaneRaya jTPtextpane0 ;
    private JTextPaneRaya jTPtextpane1 ;
    private JTextPaneRaya jTPtextpane2 ;
    private JTextField jTFTPO ;
    private JTextField jTFAJD ;

    /** Constructor
     */
    public JDlgAutonom8V04() throws ExceptionMotor{
        // Order matters: initComponents creates the fields and adds them to the content pane
        // before annadirSufijo receives that pane, and before the help properties below are set on
        // jTFTPO and jTFAJD, which would still be null otherwise.
        initComponents();
        constructor();
        AEATHerramientas.annadirSufijo((JPanel)getContentPane(),getsSufijo());
        initRestoComponents();

        // Fixed dialog size in pixels, set after the components and title are in place.
        setSize(783,420);

        // Both input fields get the same help topic client property value.
        jTFTPO.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
        jTFAJD.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
    }
    /**
     * Sets the dialog title from the resources, keyed by the suffix.
     */
    public void initRestoComponents(){
        // Title lookup key is the class name, a dot and the suffix, so the suffix IB8 gives the
        // key "JDlgAutonom8V04.IB8".
        String texto="";
        try {
            texto  = Aplicacion.getmResource().getString("JDlgAutonom8V04."+this.getsSufijo());
            setTitle(texto);
        }catch (Exception e){
            // Any exception from the resource lookup, such as a missing key, falls back to this
            // fixed title.
            setTitle("Por Ipto. Transm. Patrimon. y AJD por adq. vivienda habitual");
        }
    }
    /**
     * This method is called from within the constructor to
     * initialize the form.
     */
    public final void initComponents () {
        // The component name joins the form's label and the class name with "@"; the content pane
        // client properties set next include tamx 2 and tamy 3, which agree with the two columns
        // (gridx 0 and 1) and three rows (gridy 0 to 2) built below.
        this.setName("Por Ipto. Transm. Patrimon. y AJD por adq. vivienda habitual@JDlgAutonom8V04");
        ((JPanel)getContentPane()).putClientProperty("tamx","2");
        ((JPanel)getContentPane()).putClientProperty("tamy","3");
        ((JPanel)getContentPane()).putClientProperty("gestorlistener","false");
        ((JPanel)getContentPane()).putClientProperty("listalistener","true");
        ((JPanel)getContentPane()).putClientProperty("titulopagina","false");
        ((JPanel)getContentPane()).putClientProperty("indLabel","0");
        ((JPanel)getContentPane()).putClientProperty("indText","3");
        getContentPane().setLayout(new GridBagLayout());


        // A new GridBagConstraints is created before each add, so settings from one component
        // never carry over to the next.
        GridBagConstraints gridBagConstraints;

        jTPtextpane0 = new JTextPaneRaya();
        jTPtextpane0.setFormato(0,false,true);
        jTPtextpane0.setName("textpane0");
        // The embedded line breaks make the label wrap over three lines inside its grid cell.
        jTPtextpane0.setText("Impuesto sobre Transmisiones Patrimoniales y Actos Jurídicos\nDocumentados, concepto de transmisiones patrimoniales onerosas,\nsatisfecho (*)");
        jTPtextpane0.setEditable(false);
        jTPtextpane0.setFocusCycleRoot(false);
        jTPtextpane0.setFocusable(false);
        jTPtextpane0.setRequestFocusEnabled(false);
        jTPtextpane0.setOpaque(false);
        jTPtextpane0.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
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
        // Cell (0,0): the label for the TPO field at (1,0).
        getContentPane().add(jTPtextpane0, gridBagConstraints);


        jTPtextpane1 = new JTextPaneRaya();
        jTPtextpane1.setFormato(0,false,true);
        jTPtextpane1.setName("textpane1");
        jTPtextpane1.setText("Impuesto sobre Transmisiones Patrimoniales y Actos Jurídicos\nDocumentados, concepto de documentos notariales (cuota variable) de\nla modalidad de actos jurídicos documentados, satisfecho (*)");
        jTPtextpane1.setEditable(false);
        jTPtextpane1.setFocusCycleRoot(false);
        jTPtextpane1.setFocusable(false);
        jTPtextpane1.setRequestFocusEnabled(false);
        jTPtextpane1.setOpaque(false);
        jTPtextpane1.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        // ipadx 30 adds 30 pixels to this label's minimum width, and because a column is as wide
        // as its widest cell, this widens the whole left column.
        gridBagConstraints.ipadx = 30;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        // Cell (0,1): the label for the AJD field at (1,1).
        getContentPane().add(jTPtextpane1, gridBagConstraints);


        jTPtextpane2 = new JTextPaneRaya();
        jTPtextpane2.setFormato(0,false,false);
        jTPtextpane2.setName("textpane2");
        jTPtextpane2.setText("(*) Vea en la Ayuda los requisitos para poder aplicar la deducción.");
        jTPtextpane2.setEditable(false);
        jTPtextpane2.setFocusCycleRoot(false);
        jTPtextpane2.setFocusable(false);
        jTPtextpane2.setRequestFocusEnabled(false);
        jTPtextpane2.setOpaque(false);
        jTPtextpane2.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        // Spanning two columns with a top inset of 20 places the footnote under both labels and
        // fields, separated from the rows above.
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 20;
        getContentPane().add(jTPtextpane2, gridBagConstraints);

      
        // Field in cell (1,0); SOUTH anchor with no fill keeps its 12-column width and lines it up
        // with the bottom of the taller three-line label beside it.
        jTFTPO = new JTextField("");
        jTFTPO.setName("TPO");
        jTFTPO.setColumns(12);
        jTFTPO.setToolTipText("Impuesto sobre Transmisiones Patrimoniales y Actos Jurídicos Documentados, concepto de transmisiones patrimoniales onerosas, satisfecho (*)");
        jTFTPO.getAccessibleContext().setAccessibleName("Impuesto sobre Transmisiones Patrimoniales y Actos Jurídicos Documentados, concepto de transmisiones patrimoniales onerosas, satisfecho (*)");
        jTFTPO.getAccessibleContext().setAccessibleDescription("Impuesto sobre Transmisiones Patrimoniales y Actos Jurídicos Documentados, concepto de transmisiones patrimoniales onerosas, satisfecho (*)");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.SOUTH;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        getContentPane().add(jTFTPO, gridBagConstraints);

      
        // Field in cell (1,1), laid out the same way as TPO but beside the second label.
        jTFAJD = new JTextField("");
        jTFAJD.setName("AJD");
        jTFAJD.setColumns(12);
        jTFAJD.setToolTipText("Impuesto sobre Transmisiones Patrimoniales y Actos Jurídicos Documentados, concepto de documentos notariales (cuota variable) de la modalidad de actos jurídicos documentados, satisfecho (*)");
        jTFAJD.getAccessibleContext().setAccessibleName("Impuesto sobre Transmisiones Patrimoniales y Actos Jurídicos Documentados, concepto de documentos notariales (cuota variable) de la modalidad de actos jurídicos documentados, satisfecho (*)");
        jTFAJD.getAccessibleContext().setAccessibleDescription("Impuesto sobre Transmisiones Patrimoniales y Actos Jurídicos\nDocumentados, concepto de documentos notariales (cuota variable) de la modalidad de actos jurídicos documentados, satisfecho (*)");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.SOUTH;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        getContentPane().add(jTFAJD, gridBagConstraints);

    }
    @Override
    public final boolean cargar() {
        // The value returned is the load result from the component list; the tieneContenido call
        // that follows does not change it.
        boolean bCorrecto=mlComponentes.cargar();
        tieneContenido();
        return bCorrecto;
    }
    /**
     * No initial focus is requested for this dialog.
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
     * This dialog always returns null as its result.
     */
    @Override
    public String devolucion() {
        return null;
    }
    /**
     * Parameters passed in are ignored.
     */
    @Override
    public void setParametro(String name, Object valor) {

    }
    /**
     * Validates the data before leaving the dialog for the IB8 and IB9 suffixes.
     */
    private boolean puedoSalir() throws ExceptionMotor{
        // The validator works on the same motor instance that the calculation in accionAceptar
        // uses later.
        ValidacionesAnxB1 validacion= new ValidacionesAnxB1(getMiMotor());

        // Suffix checks ignore case, so "ib8" and "IB8" both run the shared IB8/IB9 validation;
        // any other suffix skips validation and returns true.
        if (this.getsSufijo().equalsIgnoreCase("IB8")){
            return validacion.validaIB8IB9();
        }else if (this.getsSufijo().equalsIgnoreCase("IB9")){
            return validacion.validaIB8IB9();
        }
        return true;
    }

    /**
     * Runs the calculation for the current suffix once the data is valid.
     */
    @Override
    public boolean accionAceptar() throws ExceptionMotor {
        // Validation gates the calculation: a false result leaves the dialog without calculating.
        // For example, suffix "IB9" that passes validation runs balearesIB9(true) and returns
        // true, while suffix "XX" passes with no calculation and also returns true.
        if (puedoSalir()){
            CalculosAnxBP1 obj= new CalculosAnxBP1(getMiMotor());


            if (this.getsSufijo().equalsIgnoreCase("IB8")){
                obj.balearesIB8(true);
            }else if (this.getsSufijo().equalsIgnoreCase("IB9")){
                obj.balearesIB9(true);
            }
            // Reached after a successful validation even if the suffix matched neither branch.
            return true;

        }

        // Returned when validation failed, after no calculation has been run.
        return false;


    }
    public void accionAyuda(){

    }
    /**
     * Calculator action is a no-op in this dialog.
     */
    @Override
    public void accionCalculadora(){

    }
    /**
     * Cancel does nothing extra: no data is reverted or cleared here.
     */
    @Override
    public void accionCancelar(){

    }
    /**
     * Query action is a no-op in this dialog.
     */
    @Override
    public void accionConsulta() {

    }
}
