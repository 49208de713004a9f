/*
 * Shows a modal dialog with a single checkbox asking whether the spouse's, first child's or second
 * child's address differs from the filer's, and stores the answer in a DatosGlobalesDF. The
 * one-argument constructor builds the form, hides the cancel and calculator buttons, and hooks the
 * content pane to the engine and to mLComponentes. The checkbox is named DF_DOM_CHECK, the same as
 * the engine entry that accionAceptar reads. On accept that value is parsed as a boolean and
 * written to the shared data object, then the engine entry is set back to "false".
 */
package es.selbezo.pare.re13.df;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.aplicacion.Constantes;
import es.selbezo.pare.componentes.AEATCheckField;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.AEATmotorCtrlDocument;
import es.selbezo.pare.componentes.AEATmotorListener;
import es.selbezo.pare.componentes.JDialogo;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

/** Dialogo del domicilio */
public final class JDlgDFDomicilio extends JDialogo implements AEATcontenedores {
    
    ////////////////////////////////////////////////////////////////////////////
    ////////////////////////////////////////////////////////////////////////////
    ////////////////////////////////////////////////////////////////////////////
    //                                       Atributos                         //
    ////////////////////////////////////////////////////////////////////////////
    ////////////////////////////////////////////////////////////////////////////
    ////////////////////////////////////////////////////////////////////////////
    
    private static final long serialVersionUID=1L;
    /**
     * Receives the content pane's components in the constructor; cargar, getError and
     * tieneContenido delegate to it.
     */
    private AEATlistaComponentes mLComponentes=new AEATListaConMotor();
    private JTextPaneRaya jTPtextpane0;
    private AEATCheckField jCheck1;
    /**
     * Shared data object that receives the checkbox result; it is set only by the one-argument
     * constructor.
     */
    private DatosGlobalesDF mDG;
    
    ////////////////////////////////////////////////////////////////////////////
    ////////////////////////////////////////////////////////////////////////////
    ////////////////////////////////////////////////////////////////////////////
    //                                         Constructor                    /
    ////////////////////////////////////////////////////////////////////////////
    ////////////////////////////////////////////////////////////////////////////
    ////////////////////////////////////////////////////////////////////////////
    
    /**
     * Creates new form JDlgDFDomicilio
     * @throws ExceptionMotor
     */
    public JDlgDFDomicilio() throws ExceptionMotor{
        // Builds the form only, leaving mDG null, so accionAceptar has no object to write to in
        // this case.
        initComponents();
    }
    
    /** Elimina panel */
    @Override
    public void dispose(){
        // Adds nothing to the superclass dispose; mDG is not cleared.
        super.dispose();
    }
    
    /** Creates a new instance of JDlgDFDomicilio
     * @param mDG
     * @throws ExceptionMotor
     */
    public JDlgDFDomicilio(DatosGlobalesDF mDG) throws ExceptionMotor{
        initComponents();
        this.mDG=mDG;
        // With cancel hidden and the window close button ignored (see initComponents), accepting
        // is the only way out that the dialog offers.
        setVisibleCancelar(false);
        setVisibleCalculadora(false);
        try {
            setModal(true);
            AEATmotorCtrlDocument.annadirDocument(getContentPane());
            AEATmotorListener.annadirListeners(getContentPane());
            // The component list is registered after the document and listener hooks are added, so
            // it sees the wired components.
            mLComponentes.contenedor(getContentPane());
            AEATHerramientas.ponColorBkGround(getContentPane(),
                    Constantes.getColorBK(),
                    Constantes.getColorBkOscuro());
            pack();
            setResizable(false);
        } catch (Exception e) {
            AEATLogger.getLogger().debug(e);
        }
    }
    
    ////////////////////////////////////////////////////////////////////////////
    ////////////////////////////////////////////////////////////////////////////
    ////////////////////////////////////////////////////////////////////////////
    //                                       Métodos privados                 /
    ////////////////////////////////////////////////////////////////////////////
    ////////////////////////////////////////////////////////////////////////////
    ////////////////////////////////////////////////////////////////////////////
    
    /** This method is called from within the constructor to
     * initialize the form.
     * @throws ExceptionMotor
     */
    public void initComponents() throws ExceptionMotor {
        
        GridBagConstraints gridBagConstraints;
        
        setName("@JDlgDFDomicilio");
        setTitle("Domicilio");
        // Closing from the window frame does nothing, so the result always comes through
        // accionAceptar.
        setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
        getContentPane().setLayout(new GridBagLayout());
        
        gridBagConstraints=new GridBagConstraints();
        // Instruction text in row 1, spanning columns 0 and 1, with the checkbox placed in column
        // 2 of the same row.
        jTPtextpane0=new JTextPaneRaya();
        jTPtextpane0.setName("textpane0");
        jTPtextpane0.setFormato(3,false,true);
        jTPtextpane0.setText("Si el domicilio del c\u00f3nyuge, hijo 1 o hijo 2 es distinto al del declarante, marque la casilla");
        jTPtextpane0.setFocusCycleRoot(false);
        jTPtextpane0.setFocusable(false);
        jTPtextpane0.setRequestFocusEnabled(false);
        jTPtextpane0.setVerifyInputWhenFocusTarget(false);
        jTPtextpane0.setOpaque(false);
        gridBagConstraints.anchor= GridBagConstraints.WEST;
        gridBagConstraints.fill= GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridwidth=2;
        gridBagConstraints.gridx=0;
        gridBagConstraints.gridy=1;
        gridBagConstraints.insets.bottom=10;
        gridBagConstraints.insets.left=25;
        gridBagConstraints.insets.right=0;
        gridBagConstraints.insets.top=0;
        gridBagConstraints.ipadx=50;
        getContentPane().add(jTPtextpane0,gridBagConstraints);
        
        gridBagConstraints=new GridBagConstraints();
        jCheck1=new AEATCheckField();
        // The name matches the engine entry read and reset in accionAceptar.
        jCheck1.setName("DF_DOM_CHECK");
        jCheck1.setToolTipText("Si el domicilio del c\u00f3nyuge, hijo 1 o hijo 2 es distinto al del declarante, marque la casilla");
        jCheck1.getAccessibleContext().setAccessibleName("Si el domicilio del c\u00f3nyuge, hijo 1 o hijo 2 es distinto al del declarante, marque la casilla");
        jCheck1.getAccessibleContext().setAccessibleDescription("Si el domicilio del c\u00f3nyuge, hijo 1 o hijo 2 es distinto al del declarante, marque la casilla");
        gridBagConstraints.anchor= GridBagConstraints.WEST;
        gridBagConstraints.fill= GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridx=2;
        gridBagConstraints.gridy=1;
        gridBagConstraints.insets.bottom=10;
        gridBagConstraints.insets.left=0;
        gridBagConstraints.insets.right=20;
        gridBagConstraints.insets.top=0;
        getContentPane().add(jCheck1,gridBagConstraints);
        
    }
    
    /** Establece atributo en datos globales según el método accionAceptar.
     * @return boolean True o False.
     * @throws ExceptionMotor
     */
    @Override
    public boolean accionAceptar() throws ExceptionMotor{
        // establezco el atributo en base al valor disponible por el motor
        mDG.setSeMarcoCheckVentanaDomicilio(Boolean.parseBoolean(Aplicacion.getMotor().obtenerPartidaString("DF_DOM_CHECK")));
        // The engine entry is set back to "false" after its value is copied, so the next opening
        // starts unchecked. Boolean.parseBoolean above yields true only for "true" in any letter
        // case, so any other text, or null, is stored as false.
        Aplicacion.getMotor().partidaModificada("DF_DOM_CHECK",
                "false");
        return true;
    }
    
    /**
     * @return boolean cargar.
     */
    @Override
    public boolean cargar(){
        // Returns whatever the component list registered in the constructor reports.
        return mLComponentes.cargar();
    }
    
    /**
     * establece valores iniciales
     */
    @Override
    public void restaurarValoresIniciales(){}
    
    /**
     * establece foco inicial
     */
    @Override
    public void setInitialFocus(){}
    
    /**
     * mira errores
     * @return boolean
     */
    @Override
    public boolean getError(){
        return mLComponentes.getError();
    }
    
    /**
     * tiene contenido?
     * @return boolean
     */
    @Override
    public boolean tieneContenido(){
        return mLComponentes.tieneContenido();
    }
}
