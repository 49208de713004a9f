/*
 * Shows a modal yes/no question asking whether a self-employed contribution comes from earned work
 * income, and reports the answer back to a JPanelCarruselDF for one row. The two-argument
 * constructor builds the form, sets the engine entry DF_SINO_AUT to 0 and then hooks the content
 * pane to the engine and to mLComponentes. The AEATSinoEdit shares its name with that engine
 * entry, which accionAceptar reads back. A value of 0 is rejected, -1 or 1 is sent to the panel as
 * "No" or "Sí" under the code "CT", and cancelling tells the panel that the same row was
 * cancelled.
 */
package es.selbezo.pare.re13.df;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.aplicacion.Constantes;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATSinoEdit;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.AEATmotorCtrlDocument;
import es.selbezo.pare.componentes.AEATmotorListener;
import es.selbezo.pare.componentes.JDialogo;
import es.selbezo.pare.componentes.JMensajesProperties;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

/**
 *Diálogo que pregunta si la cotización de autónomo
 *corresponde a la obtención de rendimientos del trabajo.
 */
public class JDlgDFAutonomos extends JDialogo implements AEATcontenedores {
    
    ////////////////////////////////////////////////////////////////////////////
    ////////////////////////////////////////////////////////////////////////////
    ////////////////////////////////////////////////////////////////////////////
    //                                       Atributos                         /
    ////////////////////////////////////////////////////////////////////////////
    ////////////////////////////////////////////////////////////////////////////
    ////////////////////////////////////////////////////////////////////////////
    
    private static final long serialVersionUID=1L;
    /**
     * Collects the components of the content pane once contenedor is called in the constructor;
     * cargar, getError and tieneContenido simply delegate to it.
     */
    private AEATlistaComponentes mLComponentes=new AEATListaConMotor();
    /**Panel carrusel de datos fiscales. */
    private JPanelCarruselDF miIdf=null;
    /**Fila donde estoy ubicado. */
    private int queFila= -1;
    
    /**Getter.
     * @return El panel carrusel de datos fiscales.
     */
    public JPanelCarruselDF getMiIdf(){
        return miIdf;
    }
    
    /**Setter.
     * @param miIdf Panel carrusel de datos fiscales.
     */
    public void setMiIdf(JPanelCarruselDF miIdf){
        this.miIdf=miIdf;
    }
    
    ////////////////////////////////////////////////////////////////////////////
    ////////////////////////////////////////////////////////////////////////////
    ////////////////////////////////////////////////////////////////////////////
    //                                         Constructor                     /
    ////////////////////////////////////////////////////////////////////////////
    ////////////////////////////////////////////////////////////////////////////
    ////////////////////////////////////////////////////////////////////////////
    
    /**Creates a new instance of JDlgDFAutonomos.
     * @throws ExceptionMotor
     */
    public JDlgDFAutonomos() throws ExceptionMotor{
        // Builds the form only: miIdf stays null and queFila stays -1, so accept and cancel have
        // no panel or row to report to.
        initComponents();
    }
    
    /**Destructor. */
    @Override
    public void dispose(){
        super.dispose();
        // The reference is cleared after the superclass dispose, so accionCancelar's null check
        // skips the panel notification for a disposed dialog.
        miIdf=null;
    }
    
    /**Creates a new instance of JDlgDFAutonomos.
     * @param miIdf Panel carrusel de datos fiscales.
     * @param queFila Fila del panel carrusel de datos fiscales.
     * @throws ExceptionMotor
     */
    public JDlgDFAutonomos(JPanelCarruselDF miIdf, int queFila)
    throws ExceptionMotor {
        initComponents();
        this.miIdf=miIdf;
        // The row index is not used by the dialog itself; it is handed back unchanged to the panel
        // in both accionAceptar and accionCancelar.
        this.queFila=queFila;
        try {
            setModal(true);
            setbCambiarTitulo(false);
            // inicializo componente
            Aplicacion.getMotor().partidaModificada("DF_SINO_AUT",
                    0);
            // By this point DF_SINO_AUT has been set to 0, the unanswered state that accionAceptar
            // rejects, so each opening starts with no answer chosen.
            AEATHerramientas.ponColorBkGround(getContentPane(),
                    Constantes.getColorBK(),
                    Constantes.getColorBkOscuro());
            pack();
            setResizable(false);
            // Document and listener hooks are added to the content pane before mLComponentes
            // registers it, so the list is built from the fully wired components.
            AEATmotorCtrlDocument.annadirDocument(getContentPane());
            AEATmotorListener.annadirListeners(getContentPane());
            mLComponentes.contenedor(getContentPane());
        } catch (Exception e) {
            // Any failure is only logged; the dialog is still created, possibly without colours,
            // packing or engine wiring.
            AEATLogger.getLogger().debug(e);
        }
    }
    
    ////////////////////////////////////////////////////////////////////////////
    ////////////////////////////////////////////////////////////////////////////
    ////////////////////////////////////////////////////////////////////////////
    //                                      Métodos privados                   /
    ////////////////////////////////////////////////////////////////////////////
    ////////////////////////////////////////////////////////////////////////////
    ////////////////////////////////////////////////////////////////////////////
    
    private JTextPaneRaya jTPtext1;
    private JTextPaneRaya jTPpregunta;
    
    
    /**Inicia componentes. */
    public void initComponents() {
        
        // Names the dialog with a leading "@", unlike its component names.
        setName("@JDlgDFAutonomos");
        setTitle("Cotizaciones de aut\u00f3nomos");
        getContentPane().setLayout(new GridBagLayout());
        GridBagConstraints gridBagConstraints;
        
        // Explanatory text in row 0, spanning both grid columns above the question and the yes/no
        // control.
        jTPtext1=new JTextPaneRaya();
        jTPtext1.setName("text1");
        jTPtext1.setFormato(3,false,false);
        jTPtext1.setText("Las cotizaciones de aut\u00f3nomos s\u00f3lo se incorporar\u00e1n al programa si se corresponden con la obtenci\u00f3n de rendimientos del trabajo");
        jTPtext1.setFocusCycleRoot(false);
        jTPtext1.setFocusable(false);
        jTPtext1.setRequestFocusEnabled(false);
        jTPtext1.setVerifyInputWhenFocusTarget(false);
        jTPtext1.setOpaque(false);
        gridBagConstraints=new GridBagConstraints();
        gridBagConstraints.anchor= GridBagConstraints.WEST;
        gridBagConstraints.fill= GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridwidth=2;
        gridBagConstraints.gridx=0;
        gridBagConstraints.gridy=0;
        gridBagConstraints.insets.bottom=20;
        gridBagConstraints.insets.left=5;
        gridBagConstraints.insets.right=5;
        gridBagConstraints.insets.top=0;
        gridBagConstraints.ipadx=50;
        getContentPane().add(jTPtext1, gridBagConstraints);
        
        gridBagConstraints=new GridBagConstraints();
        // The question sits in row 1, column 0, with the yes/no control beside it in column 1.
        jTPpregunta=new JTextPaneRaya();
        jTPpregunta.setName("text2");
        jTPpregunta.setFormato(0,false,true);
        jTPpregunta.setText("\u00bfLa cotizaci\u00f3n de aut\u00f3nomo es por la obtenci\u00f3n de rendimientos de trabajo?");
        jTPpregunta.setFocusCycleRoot(false);
        jTPpregunta.setFocusable(false);
        jTPpregunta.setRequestFocusEnabled(false);
        jTPpregunta.setVerifyInputWhenFocusTarget(false);
        jTPpregunta.setOpaque(false);
        gridBagConstraints.anchor= GridBagConstraints.WEST;
        gridBagConstraints.fill= GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridwidth=1;
        gridBagConstraints.gridx=0;
        gridBagConstraints.gridy=1;
        gridBagConstraints.insets.bottom=0;
        gridBagConstraints.insets.left=5;
        gridBagConstraints.insets.right=5;
        gridBagConstraints.insets.top=0;
        gridBagConstraints.ipadx=50;
        getContentPane().add(jTPpregunta,gridBagConstraints);
        
        jSino1=new AEATSinoEdit();
        // This name is the same as the engine entry that the constructor resets and accionAceptar
        // reads.
        jSino1.setName("DF_SINO_AUT");
        jSino1.setToolTipText("Indique si la cotizaci\u00f3n de aut\u00f3nomo es por la obtenci\u00f3n de rendimientos de trabajo (SI/NO)");
        jSino1.getAccessibleContext().setAccessibleName("Indique si la cotizaci\u00f3n de aut\u00f3nomo es por la obtenci\u00f3n de rendimientos de trabajo (SI/NO)");
        jSino1.getAccessibleContext().setAccessibleDescription("Indique si la cotizaci\u00f3n de aut\u00f3nomo es por la obtenci\u00f3n de rendimientos de trabajo (SI/NO)");
        gridBagConstraints=new GridBagConstraints();
        gridBagConstraints.anchor= GridBagConstraints.SOUTHWEST;
        gridBagConstraints.fill= GridBagConstraints.NONE;
        gridBagConstraints.gridx=1;
        gridBagConstraints.gridy=1;
        gridBagConstraints.insets.bottom=0;
        gridBagConstraints.insets.left=5;
        gridBagConstraints.insets.right=5;
        gridBagConstraints.insets.top=0;
        getContentPane().add(jSino1,gridBagConstraints);
        
    }
    
    /**Compruebo que ha marcado y recupero información.
     * @return True o False.
     * @throws ExceptionMotor
     */
    @Override
    public boolean accionAceptar() throws ExceptionMotor{
        String[] respuesta=new String[1];
        // The engine value is read as text and parsed as an integer; a non-numeric value would
        // raise NumberFormatException here.
        int valor=Integer.parseInt(Aplicacion.getMotor().obtenerPartidaString("DF_SINO_AUT"));
        // A value of 0 means nothing was chosen: the DFCT001 message is shown and false is
        // returned, so the panel is not notified.
        if(valor==0){
            // si está sin marcar tengo que obligarle a que lo haga
            new JMensajesProperties("DFCT001",true).muestraMensaje();
            return false;
        }
        // Only -1 and 1 fill the single-element answer array, with "No" and "Sí"; for example,
        // choosing yes stores 1 and sends {"Sí"}.
        if(valor==-1) respuesta[0]="No";
        if(valor==1) respuesta[0]="S\u00ed";
        // recupero info del origen para luego pintármelo
        miIdf.salidaVentanaAzulAceptando("CT",respuesta,queFila);
        return true;
    }
    
    /**
     * @throws ExceptionMotor
     */
    @Override
	public void accionCancelar() throws ExceptionMotor{
        // aviso al panel de que se ha cancelado
        if(miIdf!=null){
            // Notifies the panel once, with the same "CT" code and row used on accept.
            miIdf.salidaVentanaAzulCancelando("CT",queFila);
            // Clearing the reference makes a repeated cancel do nothing.
            miIdf=null;
        }
    }
    
    /** Carga componentes @return boolean.*/
    @Override
	public boolean cargar(){
        // Delegates to the component list registered from the content pane in the constructor;
        // with the no-argument constructor nothing was registered.
        return mLComponentes.cargar();
    }
    
    /** Restaura valores iniciales. */
    @Override
	public void restaurarValoresIniciales(){}
    
    /** Establece foco inicial. */
    @Override
	public void setInitialFocus(){}
    
    /** @return boolean error*/
    @Override
	public boolean getError(){
        return mLComponentes.getError();
    }
    
    /** @return boolean si tiene contenido*/
    @Override
	public boolean tieneContenido(){
        return mLComponentes.tieneContenido();
    }
    
    //ventana auxiliar de sino; aunque no es un text pane si que es marcadora
    private AEATSinoEdit jSino1;
}
