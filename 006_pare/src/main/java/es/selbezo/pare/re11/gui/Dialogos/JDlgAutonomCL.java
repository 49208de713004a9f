/*
 * Builds a Swing dialog that collects four values for the child-care deduction: the amount paid by
 * the holder, a mark if the spouse also pays, subsidies received, and the number of people
 * entitled to the deduction. Four read-only text panes sit in column 0 and four text fields in
 * column 1 of a GridBagLayout, in rows 0 to 3. Loading, error checks and content checks are all
 * forwarded to the AEATListaConMotor held in mlComponentes. The constructor creates that list
 * first, then builds the widgets, and only then touches the fields, because they are null until
 * initComponents has run.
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

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JPanel;
import javax.swing.JTextField;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

public final class JDlgAutonomCL extends JDialogo implements AEATcontenedores, Lanzable{

    private static final long serialVersionUID = 1L;
    /**
     * Component list that cargar, raiz, getError and tieneContenido forward to; it is assigned
     * once in the constructor before any widget exists.
     */
    private AEATlistaComponentes mlComponentes;
    /**
     * Read-only panes that act as labels for the input fields, one per row, in the order of their
     * numeric suffix.
     */
    private JTextPaneRaya jTPtextpane0;
    private JTextPaneRaya jTPtextpane1;
    private JTextPaneRaya jTPtextpane2;
    private JTextPaneRaya jTPtextpane3;
    /**
     * Input fields, named IMP1, IMP2, COM and NUM through setName; IMP1 and IMP2 are 12 columns
     * wide and COM and NUM are 2 columns wide.
     */
    private JTextField jTFIMP1;
    private JTextField jTFIMP2;
    private JTextField jTFCOM;
    private JTextField jTFNUM;
   
    /**
     * The steps must run in this order: the list must exist before loading, and the
     * putClientProperty calls need the fields that initComponents creates. Calling them earlier
     * would throw a NullPointerException.
     */
    public JDlgAutonomCL() throws ExceptionMotor {
        mlComponentes = new AEATListaConMotor();
        initComponents();
        initRestoComponents();
        constructor();
        // Runs after all four rows are added, so the call receives the full content pane together
        // with the value from getsSufijo().
        AEATHerramientas.annadirSufijo((JPanel)this.getContentPane(), getsSufijo());
        // A fixed size of 783 by 420 pixels replaces any size computed from the layout's preferred
        // sizes.
        this.setSize(783, 420);
        // Any exception while tagging the fields with a help topic is logged at info level and
        // swallowed, so construction still completes.
        try {
            jTFIMP1.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
            jTFIMP2.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
            jTFCOM.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
            jTFNUM.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
        } catch (Exception e) {
            AEATLogger.getLogger().info("----------Error controlado si estamos utilizando HerramientasXML:-------");
        }
    }

    public void initRestoComponents() {
        setTitle("Deducción por cuidado de hijos menores");
    }

    public final void initComponents() {
        // Besides the component name, the content pane gets string client properties; tamx "2" and
        // tamy "4" match the 2 columns and 4 rows that the layout below fills.
        setName("@JDlgAutonomCL");
        ((JPanel)getContentPane()).putClientProperty("tamx", "2");
        ((JPanel)getContentPane()).putClientProperty("tamy", "4");
        ((JPanel)getContentPane()).putClientProperty("gestorlistener", "false");
        ((JPanel)getContentPane()).putClientProperty("listalistener", "true");
        ((JPanel)getContentPane()).putClientProperty("titulopagina", "false");
        ((JPanel)getContentPane()).putClientProperty("indLabel", "0");
        ((JPanel)getContentPane()).putClientProperty("indText", "4");
        getContentPane().setLayout( new GridBagLayout() );
        GridBagConstraints constraints;
         
        // Each label pane is non-editable, non-focusable and transparent, so keyboard focus moves
        // only through the four text fields and the dialog background shows through.
        jTPtextpane0 = new JTextPaneRaya();
        jTPtextpane0.setFormato(0, false, true);
        jTPtextpane0.setName("textpane0");
        jTPtextpane0.setText("Importe satisfecho por el titular");
        jTPtextpane0.setEditable( false );
        jTPtextpane0.setFocusCycleRoot(false);
        jTPtextpane0.setFocusable(false);
        jTPtextpane0.setRequestFocusEnabled(false);
        jTPtextpane0.setOpaque( false );
        jTPtextpane0.setVerifyInputWhenFocusTarget(false);
        // Every cell gets a fresh GridBagConstraints, so no setting carries over from the previous
        // component; the anchor and fill values here are shared by all label panes.
        constraints = new GridBagConstraints();
        constraints.anchor = GridBagConstraints.WEST ;
        constraints.fill = GridBagConstraints.HORIZONTAL ;
        constraints.gridheight = 1;
        constraints.gridwidth = 1;
        constraints.gridx = 0;
        constraints.gridy = 0;
        constraints.ipadx = 0;
        constraints.ipady = 0;
        // Every cell in the dialog has zero weights, so GridBagLayout gives no extra space to any
        // column or row and centres the whole grid when the dialog is larger than needed.
        constraints.weightx = 0.00 ;
        constraints.weighty = 0.00 ;
        constraints.insets.bottom = 0;
        constraints.insets.left = 0;
        constraints.insets.right = 0;
        constraints.insets.top = 0;
        getContentPane().add( jTPtextpane0, constraints);
        jTPtextpane1 = new JTextPaneRaya();
        jTPtextpane1.setFormato(0, false, true);
        jTPtextpane1.setName("textpane1");
        // The embedded newline breaks this label over two lines, which makes row 1 taller than the
        // single-line rows.
        jTPtextpane1.setText("Marque X si el cónyuge satisface\ntambién gastos por dicho concepto");
        jTPtextpane1.setEditable( false );
        jTPtextpane1.setFocusCycleRoot(false);
        jTPtextpane1.setFocusable(false);
        jTPtextpane1.setRequestFocusEnabled(false);
        jTPtextpane1.setOpaque( false );
        jTPtextpane1.setVerifyInputWhenFocusTarget(false);
        constraints = new GridBagConstraints();
        constraints.anchor = GridBagConstraints.WEST ;
        constraints.fill = GridBagConstraints.HORIZONTAL ;
        constraints.gridheight = 1;
        constraints.gridwidth = 1;
        constraints.gridx = 0;
        constraints.gridy = 1;
        // Only this label has ipadx 50. Because a GridBag column is as wide as its widest cell,
        // this padding also widens column 0 for the other three rows.
        constraints.ipadx = 50;
        constraints.ipady =  0;
        constraints.weightx = 0.00 ;
        constraints.weighty = 0.00 ;
        constraints.insets.bottom = 0;
        constraints.insets.left = 0;
        constraints.insets.right = 0;
        constraints.insets.top = 0;
        getContentPane().add( jTPtextpane1, constraints);
        jTPtextpane2 = new JTextPaneRaya();
        jTPtextpane2.setFormato(0, false, true);
        jTPtextpane2.setName("textpane2");
        jTPtextpane2.setText("Subvenciones percibidas");
        jTPtextpane2.setEditable( false );
        jTPtextpane2.setFocusCycleRoot(false);
        jTPtextpane2.setFocusable(false);
        jTPtextpane2.setRequestFocusEnabled(false);
        jTPtextpane2.setOpaque( false );
        jTPtextpane2.setVerifyInputWhenFocusTarget(false);
        constraints = new GridBagConstraints();
        constraints.anchor = GridBagConstraints.WEST ;
        constraints.fill = GridBagConstraints.HORIZONTAL ;
        constraints.gridheight = 1;
        constraints.gridwidth = 1;
        constraints.gridx = 0;
        constraints.gridy = 2;
        constraints.ipadx = 0;
        constraints.ipady = 0;
        constraints.weightx = 0.00 ;
        constraints.weighty = 0.00 ;
        constraints.insets.bottom = 0;
        constraints.insets.left = 0;
        constraints.insets.right = 0;
        constraints.insets.top = 0;
        getContentPane().add( jTPtextpane2, constraints);
        jTPtextpane3 = new JTextPaneRaya();
        jTPtextpane3.setFormato(0, false, true);
        jTPtextpane3.setName("textpane3");
        jTPtextpane3.setText("Número de personas con derecho\na aplicar la deducción");
        jTPtextpane3.setEditable( false );
        jTPtextpane3.setFocusCycleRoot(false);
        jTPtextpane3.setFocusable(false);
        jTPtextpane3.setRequestFocusEnabled(false);
        jTPtextpane3.setOpaque( false );
        jTPtextpane3.setVerifyInputWhenFocusTarget(false);
        constraints = new GridBagConstraints();
        constraints.anchor = GridBagConstraints.WEST ;
        constraints.fill = GridBagConstraints.HORIZONTAL ;
        constraints.gridheight = 1;
        constraints.gridwidth = 1;
        constraints.gridx = 0;
        constraints.gridy = 3;
        constraints.ipadx = 0;
        constraints.ipady = 0;
        constraints.weightx = 0.00 ;
        constraints.weighty = 0.00 ;
        constraints.insets.bottom = 0;
        constraints.insets.left = 0;
        constraints.insets.right = 0;
        constraints.insets.top = 0;
        getContentPane().add( jTPtextpane3, constraints);
        // The label text is repeated as tooltip, accessible name and accessible description, so
        // the field can still be identified when its label pane is not read.
        jTFIMP1 = new JTextField("");
        jTFIMP1.setName("IMP1");
        jTFIMP1.setColumns(12);
        jTFIMP1.setToolTipText("Importe satisfecho por el titular");
        jTFIMP1.getAccessibleContext().setAccessibleName("Importe satisfecho por el titular");
        jTFIMP1.getAccessibleContext().setAccessibleDescription("Importe satisfecho por el titular");
        constraints = new GridBagConstraints();
        constraints.anchor = GridBagConstraints.WEST ;
        // fill NONE keeps each field at its preferred width from setColumns instead of stretching
        // it across column 1.
        constraints.fill = GridBagConstraints.NONE ;
        constraints.gridheight = 1;
        constraints.gridwidth = 1;
        constraints.gridx = 1;
        constraints.gridy = 0;
        constraints.ipadx = 0;
        constraints.ipady = 0;
        constraints.weightx = 0.00 ;
        constraints.weighty = 0.00 ;
        constraints.insets.bottom = 0;
        constraints.insets.left = 0;
        constraints.insets.right = 0;
        constraints.insets.top = 0;
        getContentPane().add( jTFIMP1, constraints);
        jTFIMP2 = new JTextField("");
        jTFIMP2.setName("IMP2");
        jTFIMP2.setColumns(12);
        jTFIMP2.setToolTipText("Subvenciones percibidas");
        jTFIMP2.getAccessibleContext().setAccessibleName("Subvenciones percibidas");
        jTFIMP2.getAccessibleContext().setAccessibleDescription("Subvenciones percibidas");
        constraints = new GridBagConstraints();
        constraints.anchor = GridBagConstraints.WEST ;
        constraints.fill = GridBagConstraints.NONE ;
        constraints.gridheight = 1;
        constraints.gridwidth = 1;
        constraints.gridx = 1;
        constraints.gridy = 2;
        constraints.ipadx = 0;
        constraints.ipady = 0;
        constraints.weightx = 0.00 ;
        constraints.weighty = 0.00 ;
        constraints.insets.bottom = 0;
        constraints.insets.left = 0;
        constraints.insets.right = 0;
        constraints.insets.top = 0;
        getContentPane().add( jTFIMP2, constraints);
        jTFCOM = new JTextField("");
        jTFCOM.setName("COM");
        // Two columns fit a single mark such as X.
        jTFCOM.setColumns(2);
        jTFCOM.setToolTipText("Marque X si el cónyuge satisface también gastos por dicho concepto");
        jTFCOM.getAccessibleContext().setAccessibleName("Marque X si el cónyuge satisface también gastos por dicho concepto");
        jTFCOM.getAccessibleContext().setAccessibleDescription("Marque X si el cónyuge satisface también gastos por dicho concepto");
        constraints = new GridBagConstraints();
        constraints.anchor = GridBagConstraints.WEST ;
        constraints.fill = GridBagConstraints.NONE ;
        constraints.gridheight = 1;
        constraints.gridwidth = 1;
        constraints.gridx = 1;
        // COM is added after IMP2 but placed at gridy 1, so it sits beside the spouse label; the
        // cell position comes from gridx and gridy, not from the order of the add calls.
        constraints.gridy = 1;
        constraints.ipadx = 0;
        constraints.ipady = 0;
        constraints.weightx = 0.00 ;
        constraints.weighty = 0.00 ;
        constraints.insets.bottom = 0;
        constraints.insets.left = 0;
        constraints.insets.right = 0;
        constraints.insets.top = 0;
        getContentPane().add( jTFCOM, constraints);
        jTFNUM = new JTextField("");
        jTFNUM.setName("NUM");
        // The person count gets the same narrow two-column width as COM.
        jTFNUM.setColumns(2);
        jTFNUM.setToolTipText("Número de personas con derecho a aplicar la deducción");
        jTFNUM.getAccessibleContext().setAccessibleName("Número de personas con derecho a aplicar la deducción");
        jTFNUM.getAccessibleContext().setAccessibleDescription("Número de personas con derecho a aplicar la deducción");
        constraints = new GridBagConstraints();
        constraints.anchor = GridBagConstraints.WEST ;
        constraints.fill = GridBagConstraints.NONE ;
        constraints.gridheight = 1;
        constraints.gridwidth = 1;
        constraints.gridx = 1;
        constraints.gridy = 3;
        constraints.ipadx = 0;
        constraints.ipady = 0;
        constraints.weightx = 0.00 ;
        constraints.weighty = 0.00 ;
        constraints.insets.bottom = 0;
        constraints.insets.left = 0;
        constraints.insets.right = 0;
        constraints.insets.top = 0;
        getContentPane().add( jTFNUM, constraints);
    }

    @Override
    public final boolean cargar() {
        // ok is taken from the list before tieneContenido is called, and the tieneContenido result
        // is not stored, so cargar returns only the list's own load outcome.
        int   muaux = 1;
        boolean    ok = mlComponentes.cargar();
        tieneContenido();
        return ok;
    }

    @Override
    public final void setInitialFocus() {
    }

    /**
     * Performs no validation: it always returns true.
     */
    public boolean puedoSalir() {
        return true;
    }

    /**
     * Always returns true through puedoSalir, so accepting never keeps the dialog open on account
     * of its field values.
     */
    @Override
    public boolean accionAceptar() {
        return puedoSalir();
    }

    /**
     * Calls the inherited restaurarValoresIniciales and lets any ExceptionMotor it throws
     * propagate to the caller.
     */
    @Override
    public void accionCancelar() throws ExceptionMotor {
        restaurarValoresIniciales();
    }

    /**
     * Returns the value supplied by the component list, with nothing added by the dialog.
     */
    public final String raiz() {
        return mlComponentes.raiz();
    }

    /**
     * Reports the component list's error state rather than keeping an error flag in the dialog.
     */
    @Override
    public boolean getError() {
        return mlComponentes.getError();
    }

    /**
     * Answers from the component list; cargar also calls this method after loading.
     */
    @Override
    public boolean tieneContenido() {
        return mlComponentes.tieneContenido();
    }
    
    /**
     * Ignores both the key and the value, so no parameter can change this dialog's behaviour.
     */
    @Override
    public void setParametro(String clave,Object valor)
    {
    }
    /**
     * Always returns null: the dialog sends no result back through this method.
     */
    @Override
    public String devolucion()
    {
        return null;
    }
}
