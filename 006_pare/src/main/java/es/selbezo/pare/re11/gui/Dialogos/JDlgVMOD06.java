/*
 * Swing dialog that collects four annual hour counts: for the holder, the spouse, minor children
 * without a disability, and minor children with a disability of 33 per 100 or more. It binds those
 * fields to the calculation engine through an engine-aware component list. The constructors build
 * and name the components, register the content pane with the engine helpers and the list, then
 * size, centre and focus the dialog. cargar sets field states according to which declarant is
 * being edited before the list loads values. accionAceptar runs puedoSalir's checks and, only when
 * they pass, starts the CalculosE4 computation.
 */
package es.selbezo.pare.re11.gui.Dialogos;

import es.selbezo.pare.re11.motor.IMotor;

import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.re11.motor.CalculosE4;
import es.selbezo.pare.re11.motor.Declarantes;
import es.selbezo.pare.re11.motor.FuncionesRenta;
import es.selbezo.pare.re11.motor.Validaciones;
import es.selbezo.pare.re11.motor.ValidacionesE;

import javax.swing.JPanel;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

/**
 * The container and launch contract is met mostly by forwarding to mlComponentes. Dialog-specific
 * work is limited to layout, field states in cargar and the exit checks.
 */
public final class JDlgVMOD06 extends es.selbezo.pare.componentes.JDialogo implements es.selbezo.pare.componentes.AEATcontenedores, es.selbezo.pare.componentes.Lanzable 
{

    private static final long serialVersionUID = 1L;

    /**
     * Engine-aware list that owns loading, error state and content checks for the fields. The
     * constructors give it the content pane only after the fields exist and carry their suffixed
     * names, and cargar, raiz, getError and tieneContenido all forward to it.
     */
    private AEATlistaComponentes mlComponentes = new AEATListaConMotor();

    /**
     * Only the one-argument constructor assigns this, so a dialog built with the no-argument
     * constructor passes null to setTitle on every setVisible call.
     */
    private String sTitulo;

    /**
     * The order matters. initComponents must create the fields before initRestoComponentes renames
     * them, or the renaming calls would dereference null fields. The engine registration below
     * runs after the renaming, so the content pane it receives already holds the suffixed names.
     */
    public JDlgVMOD06(String sTitulo) throws ExceptionMotor
    {
        this.sTitulo = sTitulo;
        initComponents();
        initRestoComponentes();
        this.constructor();
        // All four entry fields get the same HELPTOPIC client property value.
        jTFV6D01.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
        jTFV6D02.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
        jTFV6D03.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
        jTFV6D04.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");

        // Registers document handling and listeners over the whole content pane, then gives the
        // same pane to mlComponentes. All three calls therefore see every field added in
        // initComponents.
        es.selbezo.pare.componentes.AEATmotorCtrlDocument.annadirDocument(getContentPane());
        es.selbezo.pare.componentes.AEATmotorListener.annadirListeners(getContentPane());
        mlComponentes.contenedor(getContentPane());
        // situar runs here and again in setVisible; the initial focus request goes to the holder
        // field.
        situar();
        setInitialFocus();
    }

    /**
     * Runs the same steps as the titled constructor but leaves sTitulo unset.
     */
    public JDlgVMOD06() throws ExceptionMotor
    {
        initComponents();
        initRestoComponentes();
        this.constructor();
        jTFV6D01.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
        jTFV6D02.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
        jTFV6D03.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
        jTFV6D04.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");

        es.selbezo.pare.componentes.AEATmotorCtrlDocument.annadirDocument(getContentPane());
        es.selbezo.pare.componentes.AEATmotorListener.annadirListeners(getContentPane());
        mlComponentes.contenedor(getContentPane());
        situar();
        setInitialFocus();
    }

    /**
     * Replaces the plain names set in initComponents with the engine keys, for example "V6D01"
     * followed by getsSufijo(). cargar and puedoSalir build the same keys by the same
     * concatenation, so any change here must be mirrored there.
     */
    private void initRestoComponentes()
    {
        jTFV6D01.setName("V6D01" + getsSufijo());
        jTFV6D02.setName("V6D02" + getsSufijo());
        jTFV6D03.setName("V6D03" + getsSufijo());
        jTFV6D04.setName("V6D04" + getsSufijo());
    }

    /**
     * Packs to the preferred size, adds 50 pixels to each dimension and centres the dialog on the
     * default screen. Example: packed at 300x200 it becomes 350x250; on a 1920x1080 screen it is
     * placed at ((1920-350)/2, (1080-250)/2) = (785, 415). A dialog wider or taller than the
     * screen gets a negative coordinate.
     */
    private void situar()
    {
        this.pack();
        int ancho = this.getWidth() + 50;
        int alto = this.getHeight() + 50;
        this.setSize(ancho, alto);

        java.awt.Dimension screenSize = java.awt.Toolkit.getDefaultToolkit().getScreenSize();
        this.setLocation(((int) screenSize.getWidth() - ancho) / 2, ((int) screenSize.getHeight() - alto) / 2);
    }

    /**
     * Re-applies the title and re-centres on every call, including calls that hide the dialog,
     * before handing over to the superclass.
     */
    @Override
    public void setVisible(boolean valor)
    {
        setTitle(sTitulo);
        situar();
        super.setVisible(valor);
    }

    /**
     * Accepts any parameter and ignores it.
     */
    public void setParametro(String sNombre, Object oValor)
    {
    }

    /**
     * Builds a two-column GridBagLayout grid. Column 0 holds the read-only labels in rows 0 to 3,
     * column 1 holds the matching entry fields, and row 4 holds a note spanning both columns. The
     * casts below require the content pane to be a JPanel; otherwise a ClassCastException is
     * thrown.
     */
    public final void initComponents()
    {

        // The client properties that follow are stored on the content pane for code that reads
        // them by key; this method only writes them.
        setName("@CopyOfJDlgVMOD01");
        ((JPanel) getContentPane()).putClientProperty("tamx", "2");
        ((JPanel) getContentPane()).putClientProperty("tamy", "6");
        ((JPanel) getContentPane()).putClientProperty("gestorlistener", "false");
        ((JPanel) getContentPane()).putClientProperty("listalistener", "true");
        ((JPanel) getContentPane()).putClientProperty("titulopagina", "false");
        ((JPanel) getContentPane()).putClientProperty("indLabel", "0");
        ((JPanel) getContentPane()).putClientProperty("indText", "6");

        // GridBagConstraints are rebuilt from scratch for each component, so no setting carries
        // over from one component to the next.
        getContentPane().setLayout(new java.awt.GridBagLayout());

        java.awt.GridBagConstraints gridBagConstraints;

        // Components are created out of row order: this label goes to row 3, next to the
        // disabled-children field jTFV6D04. Both have a bottom inset of 0 because row 3 is the
        // last field row.
        jTPtextpane0 = new JTextPaneRaya();
        jTPtextpane0.setFormato(0, false, true);
        jTPtextpane0.setName("textpane0"); // NOI18N
        jTPtextpane0.setText("Horas trabajadas por los hijos menores de edad\n" +
                             "discapacitados en grado igual o superior al 33 por 100"); // NOI18N
        jTPtextpane0.setEditable(false);
        jTPtextpane0.setFocusCycleRoot(false);
        jTPtextpane0.setFocusable(false);
        jTPtextpane0.setRequestFocusEnabled(false);
        jTPtextpane0.setOpaque(false);
        jTPtextpane0.setVerifyInputWhenFocusTarget(false);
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
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        getContentPane().add(jTPtextpane0, gridBagConstraints);

        // Row 0 label, paired with jTFV6D01; its bottom inset of 5 spaces it from the next row.
        jTPtextpane1 = new JTextPaneRaya();
        jTPtextpane1.setFormato(0, false, true);
        jTPtextpane1.setName("textpane1"); // NOI18N
        jTPtextpane1.setText("Horas anuales trabajadas por el titular"); // NOI18N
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
        gridBagConstraints.gridy = 0;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 5;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        getContentPane().add(jTPtextpane1, gridBagConstraints);

        // Row 1 label, paired with the spouse field jTFV6D02.
        jTPtextpane2 = new JTextPaneRaya();
        jTPtextpane2.setFormato(0, false, true);
        jTPtextpane2.setName("textpane2"); // NOI18N
        jTPtextpane2.setText("Horas anuales trabajadas por el c\u00f3nyuge"); // NOI18N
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
        gridBagConstraints.gridy = 1;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 5;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        getContentPane().add(jTPtextpane2, gridBagConstraints);

        // Row 2 label, paired with the non-disabled children field jTFV6D03.
        jTPtextpane3 = new JTextPaneRaya();
        jTPtextpane3.setFormato(0, false, true);
        jTPtextpane3.setName("textpane3"); // NOI18N
        jTPtextpane3.setText("Horas trabajadas por los hijos menores de edad que no\n" +
                             "sean discapacitados"); // NOI18N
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
        gridBagConstraints.gridy = 2;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 5;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        getContentPane().add(jTPtextpane3, gridBagConstraints);

        // Each entry field is 8 columns wide, uses the label text as its tooltip and accessible
        // name, and has a 5-pixel left inset to separate it from its label. The name set here is
        // temporary: initRestoComponentes overwrites it with the suffixed key.
        jTFV6D01 = new javax.swing.JTextField("");
        jTFV6D01.setName("V6D01"); // NOI18N
        jTFV6D01.setColumns(8);
        jTFV6D01.setToolTipText("Horas anuales trabajadas por el titular");
        jTFV6D01.getAccessibleContext().setAccessibleName("Horas anuales trabajadas por el titular");
        jTFV6D01.getAccessibleContext().setAccessibleDescription("Horas anuales trabajadas por el titular");
        gridBagConstraints = new java.awt.GridBagConstraints();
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
        gridBagConstraints.insets.bottom = 5;
        gridBagConstraints.insets.left = 5;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        getContentPane().add(jTFV6D01, gridBagConstraints);

        // Row 1 field; cargar may change its engine state depending on the declarant.
        jTFV6D02 = new javax.swing.JTextField("");
        jTFV6D02.setName("V6D02"); // NOI18N
        jTFV6D02.setColumns(8);
        jTFV6D02.setToolTipText("Horas anuales trabajadas por el c\u00f3nyuge");
        jTFV6D02.getAccessibleContext().setAccessibleName("Horas anuales trabajadas por el c\u00f3nyuge");
        jTFV6D02.getAccessibleContext().setAccessibleDescription("Horas anuales trabajadas por el c\u00f3nyuge");
        gridBagConstraints = new java.awt.GridBagConstraints();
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
        gridBagConstraints.insets.bottom = 5;
        gridBagConstraints.insets.left = 5;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        getContentPane().add(jTFV6D02, gridBagConstraints);

        // Row 2 field. It is not among the fields puedoSalir validates.
        jTFV6D03 = new javax.swing.JTextField("");
        jTFV6D03.setName("V6D03"); // NOI18N
        jTFV6D03.setColumns(8);
        jTFV6D03.setToolTipText("Horas trabajadas por los hijos menores de edad que no sean discapacitados");
        jTFV6D03.getAccessibleContext().setAccessibleName("Horas trabajadas por los hijos menores de edad que no sean discapacitados");
        jTFV6D03.getAccessibleContext().setAccessibleDescription("Horas trabajadas por los hijos menores de edad que no sean discapacitados");
        gridBagConstraints = new java.awt.GridBagConstraints();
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
        gridBagConstraints.insets.bottom = 5;
        gridBagConstraints.insets.left = 5;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        getContentPane().add(jTFV6D03, gridBagConstraints);

        // Row 3 field, with no bottom inset because it is the last row. Like V6D03, puedoSalir
        // does not validate it.
        jTFV6D04 = new javax.swing.JTextField("");
        jTFV6D04.setName("V6D04"); // NOI18N
        jTFV6D04.setColumns(8);
        jTFV6D04.setToolTipText("Horas trabajadas por los hijos menores de edad discapacitados en grado igual o superior al 33 por 100");
        jTFV6D04.getAccessibleContext().setAccessibleName("Horas trabajadas por los hijos menores de edad discapacitados en grado igual o superior al 33 por 100");
        jTFV6D04.getAccessibleContext().setAccessibleDescription("Horas trabajadas por los hijos menores de edad discapacitados en grado igual o superior al 33 por 100");
        gridBagConstraints = new java.awt.GridBagConstraints();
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
        gridBagConstraints.insets.top = 0;
        getContentPane().add(jTFV6D04, gridBagConstraints);

        // Centred note spanning both columns, with a 20-pixel top gap. The cap it states is shown
        // to the user only; nothing in this dialog enforces it.
        jTPtextpane5 = new JTextPaneRaya();
        jTPtextpane5.setFormato(3, false, false);
        jTPtextpane5.setName("textpane5"); // NOI18N
        jTPtextpane5.setText("Compute como m\u00e1ximo 1.800 horas por persona"); // NOI18N
        jTPtextpane5.setEditable(false);
        jTPtextpane5.setFocusCycleRoot(false);
        jTPtextpane5.setFocusable(false);
        jTPtextpane5.setRequestFocusEnabled(false);
        jTPtextpane5.setOpaque(false);
        jTPtextpane5.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 20;
        getContentPane().add(jTPtextpane5, gridBagConstraints);

    }

    /**
     * Resolves the engine for the declaration currently being edited, sets the states of the
     * spouse and children entries for that declarant, and only then lets the list load values. The
     * list therefore loads with the states already in place.
     */
    public final boolean cargar()
    {
        FuncionesRenta funciones = (FuncionesRenta) getMiMotor().getInterfazParaEjecutarFuncionesDelModelo();
        int k = 1;
        Declarantes tipoDecla = null;
        try
        {
            // If this call throws, the exception is logged and tipoDecla stays null, and that null
            // is what gets passed to irDeclaracion.
            tipoDecla = funciones.cualDeclaracion();
        }
        catch (Exception ex)
        {
            AEATLogger.getLogger().fatal(ex);
        }
        IMotor oTemp = null;
        oTemp = funciones.irDeclaracion(tipoDecla);

        // Los estados de las partidas del conyuge y los hijos dependen de si la declaracion es de un hijo
        if (tipoDecla == Declarantes.Hijo1 || tipoDecla == Declarantes.Hijo2)
        {
            oTemp.establecerEstado("V6D02" + getsSufijo(), 254);
            oTemp.establecerEstado("V6D03" + getsSufijo(), 254);
            oTemp.establecerEstado("V6D04" + getsSufijo(), 254);
        }
        else
        {
            oTemp.establecerEstado("V6D02" + getsSufijo(), 255);
            oTemp.establecerEstado("V6D03" + getsSufijo(), 255);
            oTemp.establecerEstado("V6D04" + getsSufijo(), 255);
        }
        // Returns the list's load result. The tieneContenido call right after it does not change
        // that result.
        boolean resultado = mlComponentes.cargar();
        tieneContenido();
        return resultado;
    }

    /**
     * Always returns null.
     */
    public String devolucion()
    {
        return null;
    }

    /**
     * Puts focus on the holder field, the first field in the grid.
     */
    public final void setInitialFocus()
    {
        jTFV6D01.requestFocus();
    }

    public final String raiz()
    {
        return mlComponentes.raiz();
    }

    public boolean getError()
    {
        return mlComponentes.getError();
    }

    public boolean tieneContenido()
    {
        return mlComponentes.tieneContenido();
    }

    /**
     * Reads V3UNI from the engine without appending getsSufijo(), unlike the keys this dialog
     * builds for its own fields.
     */
    public String dameUnidades()
    {
        return getMiMotor().obtenerPartidaString("V3UNI");
    }

    /**
     * Rolls the fields back through the inherited restaurarValoresIniciales.
     */
    public void accionCancelar() throws ExceptionMotor
    {
        restaurarValoresIniciales();
    }

    /**
     * No calculator action here.
     */
    public void accionCalculadora()
    {
    }

    /**
     * No lookup action here.
     */
    public void accionConsulta()
    {
    }

    /**
     * An overflow error reported by the list blocks exit immediately, after the overflow message
     * is raised. Otherwise both the holder and spouse entries are validated, and `&=` evaluates
     * each call even when the first fails: false then true still gives false, and both checks run.
     */
    public boolean puedoSalir() throws ExceptionMotor
    {
        boolean cPuedo = true;
        if (getError())
        {
            Validaciones val = new Validaciones(getMiMotor());
            val.errorOverflowEnDlg();
            return false;
        }
        ValidacionesE valE = new ValidacionesE(getMiMotor());
        cPuedo &= valE.validarPersonalNOAsalariado("V6D01" + getsSufijo());
        cPuedo &= valE.validarPersonalNOAsalariado("V6D02" + getsSufijo());

        return cPuedo;
    }

    /**
     * The CalculosE4 pass with argument "false" runs only when puedoSalir allows exit. The
     * returned boolean tells the caller whether the dialog may close.
     */
    public boolean accionAceptar() throws ExceptionMotor
    {
        if (puedoSalir())
        {
            CalculosE4 calculos = new CalculosE4(getMiMotor());
            calculos.calculosE4("false");
            return true;
        }
        else
        {
            return false;
        }
    }

    /**
     * The fields below are assigned only in initComponents, so they are null until it runs.
     */
    private javax.swing.JTextField jTFV6D01;
    private javax.swing.JTextField jTFV6D02;
    private javax.swing.JTextField jTFV6D03;
    private javax.swing.JTextField jTFV6D04;
    private JTextPaneRaya jTPtextpane0;
    private JTextPaneRaya jTPtextpane1;
    private JTextPaneRaya jTPtextpane2;
    private JTextPaneRaya jTPtextpane3;
    private JTextPaneRaya jTPtextpane5;
}
