package es.selbezo.pare.re14.gui.Dialogos;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.cc14.Declarantes;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.JDialogo;
import es.selbezo.pare.componentes.Lanzable;
import es.selbezo.pare.re14.motor.FuncionesRenta;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

import javax.swing.UIManager;

/**
 * Modal dialog for the Canary Islands sale of goods fields: IMPBICOCA on row 1 and the three PCC
 * fields under the Conjunta, Declarante and Cónyuge headings on rows 2 and 3. Loading, validation
 * and content checks are all handed to mlComponentes.
 */
public final class JDlgBicoca extends JDialogo implements AEATcontenedores, Lanzable {
    static final long serialVersionUID = 0;
    /** Lista de componentes que contiene el panel
     */
    private AEATlistaComponentes mlComponentes = new AEATListaConMotor();
    /** Campo IMPBICOCA
     */
   private javax.swing.JTextField jTFIMPBICOCA;
    /** Campo textpane1
     */
   private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane1;
    /** Campo label1
     */
   private javax.swing.JLabel jLBlabel1;
    /** Campo label2
     */
   private javax.swing.JLabel jLBlabel2;
    /** Campo label3
     */
   private javax.swing.JLabel jLBlabel3;
    /** Campo PCCO
     */
   private javax.swing.JTextField jTFPCCO;
    /** Campo PCCD
     */
   private javax.swing.JTextField jTFPCCD;
    /** Campo PCCC
     */
   private javax.swing.JTextField jTFPCCC;
    /** Campo textpane2
     */
   private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane2;

    /** Constructor
     * @throws ExceptionMotor si existe algún error
     */
    public JDlgBicoca() throws ExceptionMotor {
        // The steps run in a fixed order. initComponents creates every field, so setInitialFocus
        // and anything that reads a field must come after it. initHelp runs once the content pane
        // is filled, so it sees all the components.
        super();

        constructor();
        
        initComponents();
        
        setModal(true);
        
        AEATHerramientas.initHelp(this.getContentPane());

        initRestoComponents();
        
        setInitialFocus();
        
        // Size and position are set here and again in every setVisible call, so the dialog is
        // sized before it is first shown.
        situar();
    }

    /** Inicializa otros componentes que no han sido creados en el diseño
     */
    public void initRestoComponents() {
        setTitle("Venta de bienes corporales producidos en Canarias");
    }

    
    /** {@inheritDoc}*/
    public final String raiz() {
        return mlComponentes.raiz();
    }

    /** Carga el contenido de datos en los campos del panel
     *  @return boolean indicando si ha habido o no error
     *  @throws ExceptionMotor si existe algún error
     */
    @Override()
    public final boolean cargar() throws ExceptionMotor {
        Declarantes declarantes = null;
        try {
            FuncionesRenta fun = new FuncionesRenta();
            declarantes = fun.cualDeclaracion();
        }catch(Exception e){
            AEATLogger.getLogger().fatal(e);
        }


        // If cualDeclaracion throws, the catch only logs it and declarantes stays null, so this
        // call then fails with a NullPointerException and no field state is set or loaded.
        if (declarantes.equals(Declarantes.UnidadFamiliar)){
            // For a joint return (UnidadFamiliar) IMPBICOCA gets state 253 and its caption
            // textpane2 is hidden; every other kind of return gets 255 and shows the caption. Both
            // branches must stay in step with each other.
            Aplicacion.getMotor().establecerEstado("IMPBICOCA", 253);
            jTPtextpane2.setVisible(false);
        }else{
            Aplicacion.getMotor().establecerEstado("IMPBICOCA", 255);
            jTPtextpane2.setVisible(true);
        }

        // Field states are set before the list loads its values, so the list loads IMPBICOCA under
        // the state chosen above.
        return mlComponentes.cargar();
    }

    /** Pone el foco en el primer campo del panel
     */
    @Override()
    public final void setInitialFocus() {
            jTFIMPBICOCA.requestFocusInWindow();
    }

    /** Inicializar componentes 
     */
    private void initComponents() {
        //general
        java.awt.GridBagConstraints constraints;
        // The part after '@' is the class name, and the part before it matches the title set in
        // initRestoComponents.
        this.setName("Venta de bienes corporales producidos en Canarias@JDlgBicoca");
        ((javax.swing.JPanel)this.getContentPane()).putClientProperty("tamx", "4");
        ((javax.swing.JPanel)this.getContentPane()).putClientProperty("tamy", "4");
        ((javax.swing.JPanel)this.getContentPane()).putClientProperty("gestorlistener", "false");
        ((javax.swing.JPanel)this.getContentPane()).putClientProperty("listalistener", "true");
        ((javax.swing.JPanel)this.getContentPane()).putClientProperty("titulopagina", "false");
        ((javax.swing.JPanel)this.getContentPane()).putClientProperty("indLabel", "5");
        ((javax.swing.JPanel)this.getContentPane()).putClientProperty("indText", "2");
        //layout
        getContentPane().setLayout(new java.awt.GridBagLayout());
        //resto
        //componente
        //asociado a una referencia
        jTFIMPBICOCA=new javax.swing.JTextField("");
        // The component name is the key that ties this field to IMPBICOCA, the same key cargar
        // passes to establecerEstado. Renaming it breaks that link.
        jTFIMPBICOCA.setName("IMPBICOCA");
        jTFIMPBICOCA.setColumns(12);
        jTFIMPBICOCA.setToolTipText("Rendimientos netos reducidos derivados de la venta de bienes corporales obtenidos en Canarias");
        jTFIMPBICOCA.getAccessibleContext().setAccessibleName("Rendimientos netos reducidos derivados de la venta de bienes corporales obtenidos en Canarias");
        jTFIMPBICOCA.getAccessibleContext().setAccessibleDescription("Rendimientos netos reducidos derivados de la venta de bienes corporales obtenidos en Canarias");
        //contenedor
        constraints=new java.awt.GridBagConstraints();
        constraints.anchor=java.awt.GridBagConstraints.CENTER; //posición del componente: centrado, al este, al oeste
        constraints.fill=java.awt.GridBagConstraints.NONE; //posición del componente: no redimensionable, horizontal, vertical, ambos
        constraints.gridheight=1;
        // This spans columns 3 and 4, while textpane2 on the same row spans columns 0 to 2, so the
        // caption and the field do not overlap.
        constraints.gridwidth=2;
        constraints.gridx=3; //columna
        constraints.gridy=1; //fila
        constraints.ipadx=0; //padding interno
        constraints.ipady=0;
        constraints.weightx=0; //si el contenedor le sobra espacio en horizontal, ¿qué dimensiones toma el componente?
        constraints.weighty=0;
        //margenes externos
        constraints.insets.bottom=10;
        constraints.insets.left=0;
        constraints.insets.right=0;
        constraints.insets.top=10;
        //se añade el objeto al panel
        getContentPane().add(jTFIMPBICOCA, constraints);

        //componente
        //constraints
        constraints=new java.awt.GridBagConstraints();
        jTPtextpane1=new es.selbezo.pare.componentes.JTextPaneRaya();
        //rayas
        jTPtextpane1.setFormato(0, false, false, false, false);
        jTPtextpane1.setName("textpane1");
        jTPtextpane1.setText("Parte de la cuota de\nrdtos. en Canarias");
        jTPtextpane1.setEditable(false);
        jTPtextpane1.setFocusCycleRoot(false);
        // Read-only caption. It is taken out of focus traversal so that Tab moves only between the
        // text fields.
        jTPtextpane1.setFocusable(false);
        jTPtextpane1.setRequestFocusEnabled(false);
        jTPtextpane1.setOpaque(false);
        jTPtextpane1.setVerifyInputWhenFocusTarget(false);
        //contenedor
        constraints.anchor=java.awt.GridBagConstraints.WEST; //posición del componente: centrado, al este, al oeste
        constraints.fill=java.awt.GridBagConstraints.HORIZONTAL; //posición del componente: no redimensionable, horizontal, vertical, ambos
        constraints.gridheight=1;
        constraints.gridwidth=1;
        constraints.gridx=0; //columna
        // Row 3 caption on the left of the three PCC fields in columns 1 to 3, which line up under
        // the Conjunta, Declarante and Cónyuge labels on row 2.
        constraints.gridy=3; //fila
        constraints.ipadx=0; //padding interno
        constraints.ipady=0;
        constraints.weightx=0; //si el contenedor le sobra espacio en horizontal, ¿qué dimensiones toma el componente?
        constraints.weighty=0;
        //margenes externos
        constraints.insets.bottom=0;
        constraints.insets.left=0;
        constraints.insets.right=5;
        constraints.insets.top=0;
        //se añade el objeto al panel
        getContentPane().add(jTPtextpane1, constraints);

        //componente
        //asociado a una referencia
        jLBlabel1=new javax.swing.JLabel("Conjunta");
        jLBlabel1.setName("label1");
        jLBlabel1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLBlabel1.setFocusCycleRoot(false);
        jLBlabel1.setFocusable(false);
        jLBlabel1.setRequestFocusEnabled(false);
        jLBlabel1.setVerifyInputWhenFocusTarget(false);
        //contenedor
        constraints=new java.awt.GridBagConstraints();
        constraints.anchor=java.awt.GridBagConstraints.CENTER; //posición del componente: centrado, al este, al oeste
        constraints.fill=java.awt.GridBagConstraints.NONE; //posición del componente: no redimensionable, horizontal, vertical, ambos
        constraints.gridheight=1;
        constraints.gridwidth=1;
        constraints.gridx=1; //columna
        constraints.gridy=2; //fila
        constraints.ipadx=0; //padding interno
        constraints.ipady=0;
        constraints.weightx=0; //si el contenedor le sobra espacio en horizontal, ¿qué dimensiones toma el componente?
        constraints.weighty=0;
        //margenes externos
        constraints.insets.bottom=0;
        constraints.insets.left=0;
        constraints.insets.right=0;
        constraints.insets.top=0;
        //se añade el objeto al panel
        getContentPane().add(jLBlabel1, constraints);

        //componente
        //asociado a una referencia
        jLBlabel2=new javax.swing.JLabel("Declarante");
        jLBlabel2.setName("label2");
        jLBlabel2.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLBlabel2.setFocusCycleRoot(false);
        jLBlabel2.setFocusable(false);
        jLBlabel2.setRequestFocusEnabled(false);
        jLBlabel2.setVerifyInputWhenFocusTarget(false);
        //contenedor
        constraints=new java.awt.GridBagConstraints();
        constraints.anchor=java.awt.GridBagConstraints.CENTER; //posición del componente: centrado, al este, al oeste
        constraints.fill=java.awt.GridBagConstraints.NONE; //posición del componente: no redimensionable, horizontal, vertical, ambos
        constraints.gridheight=1;
        constraints.gridwidth=1;
        constraints.gridx=2; //columna
        constraints.gridy=2; //fila
        constraints.ipadx=0; //padding interno
        constraints.ipady=0;
        constraints.weightx=0; //si el contenedor le sobra espacio en horizontal, ¿qué dimensiones toma el componente?
        constraints.weighty=0;
        //margenes externos
        constraints.insets.bottom=0;
        constraints.insets.left=0;
        constraints.insets.right=0;
        constraints.insets.top=0;
        //se añade el objeto al panel
        getContentPane().add(jLBlabel2, constraints);

        //componente
        //asociado a una referencia
        jLBlabel3=new javax.swing.JLabel("Cónyuge");
        jLBlabel3.setName("label3");
        jLBlabel3.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLBlabel3.setFocusCycleRoot(false);
        jLBlabel3.setFocusable(false);
        jLBlabel3.setRequestFocusEnabled(false);
        jLBlabel3.setVerifyInputWhenFocusTarget(false);
        //contenedor
        constraints=new java.awt.GridBagConstraints();
        constraints.anchor=java.awt.GridBagConstraints.CENTER; //posición del componente: centrado, al este, al oeste
        constraints.fill=java.awt.GridBagConstraints.NONE; //posición del componente: no redimensionable, horizontal, vertical, ambos
        constraints.gridheight=1;
        constraints.gridwidth=1;
        constraints.gridx=3; //columna
        constraints.gridy=2; //fila
        constraints.ipadx=0; //padding interno
        constraints.ipady=0;
        constraints.weightx=0; //si el contenedor le sobra espacio en horizontal, ¿qué dimensiones toma el componente?
        constraints.weighty=0;
        //margenes externos
        constraints.insets.bottom=0;
        constraints.insets.left=0;
        constraints.insets.right=0;
        constraints.insets.top=0;
        //se añade el objeto al panel
        getContentPane().add(jLBlabel3, constraints);

        //componente
        //asociado a una referencia
        jTFPCCO=new javax.swing.JTextField("");
        // PCCO, PCCD and PCCC share the same tooltip and accessible name; only the component name
        // and the column tell them apart.
        jTFPCCO.setName("PCCO");
        jTFPCCO.setColumns(12);
        jTFPCCO.setToolTipText("Parte de la cuota de rdtos. en Canarias");
        jTFPCCO.getAccessibleContext().setAccessibleName("Parte de la cuota de rdtos. en Canarias");
        jTFPCCO.getAccessibleContext().setAccessibleDescription("Parte de la cuota de rdtos. en Canarias");
        //contenedor
        constraints=new java.awt.GridBagConstraints();
        constraints.anchor=java.awt.GridBagConstraints.WEST; //posición del componente: centrado, al este, al oeste
        constraints.fill=java.awt.GridBagConstraints.NONE; //posición del componente: no redimensionable, horizontal, vertical, ambos
        constraints.gridheight=1;
        constraints.gridwidth=1;
        // PCCO goes in column 1, under the Conjunta label.
        constraints.gridx=1; //columna
        constraints.gridy=3; //fila
        constraints.ipadx=0; //padding interno
        constraints.ipady=0;
        constraints.weightx=0; //si el contenedor le sobra espacio en horizontal, ¿qué dimensiones toma el componente?
        constraints.weighty=0;
        //margenes externos
        constraints.insets.bottom=0;
        constraints.insets.left=0;
        constraints.insets.right=0;
        constraints.insets.top=0;
        //se añade el objeto al panel
        getContentPane().add(jTFPCCO, constraints);

        //componente
        //asociado a una referencia
        jTFPCCD=new javax.swing.JTextField("");
        jTFPCCD.setName("PCCD");
        jTFPCCD.setColumns(12);
        jTFPCCD.setToolTipText("Parte de la cuota de rdtos. en Canarias");
        jTFPCCD.getAccessibleContext().setAccessibleName("Parte de la cuota de rdtos. en Canarias");
        jTFPCCD.getAccessibleContext().setAccessibleDescription("Parte de la cuota de rdtos. en Canarias");
        //contenedor
        constraints=new java.awt.GridBagConstraints();
        constraints.anchor=java.awt.GridBagConstraints.WEST; //posición del componente: centrado, al este, al oeste
        constraints.fill=java.awt.GridBagConstraints.NONE; //posición del componente: no redimensionable, horizontal, vertical, ambos
        constraints.gridheight=1;
        constraints.gridwidth=1;
        // PCCD goes in column 2, under the Declarante label.
        constraints.gridx=2; //columna
        constraints.gridy=3; //fila
        constraints.ipadx=0; //padding interno
        constraints.ipady=0;
        constraints.weightx=0; //si el contenedor le sobra espacio en horizontal, ¿qué dimensiones toma el componente?
        constraints.weighty=0;
        //margenes externos
        constraints.insets.bottom=0;
        constraints.insets.left=0;
        constraints.insets.right=0;
        constraints.insets.top=0;
        //se añade el objeto al panel
        getContentPane().add(jTFPCCD, constraints);

        //componente
        //asociado a una referencia
        jTFPCCC=new javax.swing.JTextField("");
        jTFPCCC.setName("PCCC");
        jTFPCCC.setColumns(12);
        jTFPCCC.setToolTipText("Parte de la cuota de rdtos. en Canarias");
        jTFPCCC.getAccessibleContext().setAccessibleName("Parte de la cuota de rdtos. en Canarias");
        jTFPCCC.getAccessibleContext().setAccessibleDescription("Parte de la cuota de rdtos. en Canarias");
        //contenedor
        constraints=new java.awt.GridBagConstraints();
        constraints.anchor=java.awt.GridBagConstraints.WEST; //posición del componente: centrado, al este, al oeste
        constraints.fill=java.awt.GridBagConstraints.NONE; //posición del componente: no redimensionable, horizontal, vertical, ambos
        constraints.gridheight=1;
        constraints.gridwidth=1;
        // PCCC goes in column 3, under the Cónyuge label.
        constraints.gridx=3; //columna
        constraints.gridy=3; //fila
        constraints.ipadx=0; //padding interno
        constraints.ipady=0;
        constraints.weightx=0; //si el contenedor le sobra espacio en horizontal, ¿qué dimensiones toma el componente?
        constraints.weighty=0;
        //margenes externos
        constraints.insets.bottom=0;
        constraints.insets.left=0;
        constraints.insets.right=0;
        constraints.insets.top=0;
        //se añade el objeto al panel
        getContentPane().add(jTFPCCC, constraints);

        //componente
        //constraints
        constraints=new java.awt.GridBagConstraints();
        jTPtextpane2=new es.selbezo.pare.componentes.JTextPaneRaya();
        //rayas
        jTPtextpane2.setFormato(0, false, true, false, false);
        jTPtextpane2.setName("textpane2");
        jTPtextpane2.setText("Rendimientos netos reducidos derivados de la venta de bienes \ncorporales obtenidos en Canarias");
        jTPtextpane2.setEditable(false);
        jTPtextpane2.setFocusCycleRoot(false);
        jTPtextpane2.setFocusable(false);
        jTPtextpane2.setRequestFocusEnabled(false);
        jTPtextpane2.setOpaque(false);
        jTPtextpane2.setVerifyInputWhenFocusTarget(false);
        //contenedor
        constraints.anchor=java.awt.GridBagConstraints.CENTER; //posición del componente: centrado, al este, al oeste
        constraints.fill=java.awt.GridBagConstraints.HORIZONTAL; //posición del componente: no redimensionable, horizontal, vertical, ambos
        constraints.gridheight=1;
        // Spans columns 0 to 2 on row 1, to the left of IMPBICOCA. cargar hides or shows this
        // caption depending on the kind of return.
        constraints.gridwidth=3;
        constraints.gridx=0; //columna
        constraints.gridy=1; //fila
        constraints.ipadx=0; //padding interno
        constraints.ipady=0;
        constraints.weightx=0; //si el contenedor le sobra espacio en horizontal, ¿qué dimensiones toma el componente?
        constraints.weighty=0;
        //margenes externos
        constraints.insets.bottom=10;
        constraints.insets.left=0;
        constraints.insets.right=0;
        constraints.insets.top=0;
        //se añade el objeto al panel
        getContentPane().add(jTPtextpane2, constraints);
    }
    
    
    /** Fija si el diálogo es visible
     *  @param b indica si debe ser o no visible
     */
    @Override()
    public void setVisible(boolean b) {
        // Sizing and centering again before every show keeps the dialog placed for the current
        // screen size and look and feel.
        situar();
        super.setVisible(b);
    }

    /** Sitúa el diálogo en el centro de la pantalla
     */
    private void situar() {
        int ancho=650;
        int alto=250;
        // Compares the simple class name, the text after the last '.', of the current look and
        // feel. Only LowVisionMetalLookAndFeel gets the larger size.
        if (UIManager.getLookAndFeel().getClass().toString().substring(UIManager.getLookAndFeel().getClass().toString().lastIndexOf('.')+1,UIManager.getLookAndFeel().getClass().toString().length()).equals("LowVisionMetalLookAndFeel")) {
            // Example: 650x250 becomes 950x450.
            ancho+=300;
            alto+=200;
            setSize(ancho,alto);
        }else{
            setSize(ancho,alto);
        }
        java.awt.Dimension d=java.awt.Toolkit.getDefaultToolkit().getScreenSize();
        // Centers the dialog using the size chosen above. Example: on a 1920x1080 screen with
        // 650x250, x = 635 and y = 415. If the dialog is larger than the screen, x or y comes out
        // negative.
        int x=(d.width-ancho)/2;
        int y=(d.height-alto)/2;
        setLocation(x,y);
    }
    
    /** {@inheritDoc}*/
    @Override()
    public String devolucion() {
        // This dialog returns no value to whoever opens it.
        return null;
    }
    
    
    /** {@inheritDoc}*/
    @Override()
    public void setParametro(String nombre, Object valor) {
    }
    
    /** Indica si hay algún error en la validación de los campos que
     *  contiene el panel
     * @return boolean indicando si existe o no error
     */
    @Override()
    public boolean getError() {
        return mlComponentes.getError();
    }
    
    /** Indica si en alguno de los campos que contiene el panel hay
     *  contenido
     * @return boolean indicando si existe o no contenido
     */
    @Override()
    public boolean tieneContenido() {
        return mlComponentes.tieneContenido();
    }
    
    /** {@inheritDoc}*/
    @Override()
    public void accionCalculadora(){
    }
    
    /** Cancela la operacion anterior en el panel desde el menú
     */
    @Override()
    public void accionCancelar() throws ExceptionMotor {
        // Cancelling puts back the values the fields held at the start instead of closing the
        // dialog here.
        restaurarValoresIniciales();
    }
    
    
    /** {@inheritDoc}*/
    @Override()
    public void accionConsulta(){
    }
    
    
}
