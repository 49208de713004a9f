/*
 * Hosts a data-entry panel in a modal dialog, takes a copy of the calculation engine's document
 * when the dialog opens, and freezes the session under a key taken from the panel's name. With a
 * panel, the constructor calls setmPanel, which translates the panel and picks its online help
 * entry. setmPanel then calls construir, which builds the title, the button bar and the scroll
 * pane and loads the panel. Only after that is the copy taken and the window listeners added.
 * Cancel and the close box write the copy back into the engine, while Accept runs validation and
 * recalculation chosen by the panel's name and keeps the edits. A calculator button can write its
 * result back into the field that last had focus.
 */
package es.selbezo.pare.re14.gui.Dialogos;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.aplicacion.Constantes;
import es.selbezo.pare.cc14.Declarantes;
import es.selbezo.pare.componentes.AEATBotones;
import es.selbezo.pare.componentes.AEATCalc;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATmotorCtrlDocument;
import es.selbezo.pare.componentes.AEATmotorListener;
import es.selbezo.pare.componentes.Ao;
import es.selbezo.pare.componentes.JDialogo;
import es.selbezo.pare.componentes.JMensajesProperties;
import es.selbezo.pare.componentes.JTituloPag;
import es.selbezo.pare.componentes.Lanzable;
import es.selbezo.pare.componentes.UltimoFoco;
import es.selbezo.pare.re14.AEAT100j;
import es.selbezo.pare.re14.Irpf2014;
import es.selbezo.pare.re14.motor.Declarantesi18n;
import es.selbezo.pare.re14.motor.FuncionesRenta;
import es.selbezo.pare.re14.motor.motorComun.CalculosA;
import es.selbezo.pare.re14.motor.motorComun.CalculosB;
import es.selbezo.pare.re14.motor.motorComun.CalculosD;
import es.selbezo.pare.re14.motor.motorComun.CalculosE1;
import es.selbezo.pare.re14.motor.motorComun.CalculosF1;
import es.selbezo.pare.re14.motor.motorComun.CalculosRenta;
import es.selbezo.pare.re14.motor.motorComun.ValidacionesA;
import es.selbezo.pare.re14.motor.motorComun.ValidacionesB;
import es.selbezo.pare.re14.motor.motorComun.ValidacionesC;
import es.selbezo.pare.re14.motor.motorComun.ValidacionesD;
import es.selbezo.pare.re14.motor.motorComun.ValidacionesF;
import es.selbezo.pftw.mtrc.api.configuracion.RegEntrada;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Iterator;

import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.JTextPane;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.border.LineBorder;
import javax.swing.text.JTextComponent;

/**
 * Dialogo modal que aloja un panel de datos de la declaracion y restaura
 * los valores iniciales del documento si no se acepta.
 */

public final class JDlgGestor extends JDialogo implements  AEATcontenedores,Lanzable {
    
    /**
     * Copy of the engine document made by clona() in dameValoresIniciales.
     * restaurarValoresIniciales writes it back and liberaRecursos drops it, and both set it to
     * null. As a result it is restored or discarded at most once, even when several window events
     * fire.
     */
    private Object docAuxiliar = null;
    /**
     * Set only by windowClosing. windowDeactivated checks it and clears it, so a close through the
     * close box restores the copy once, during deactivation.
     */
    private boolean sePulsoAspaDeCerrar = false;
    /**
     * Set by the Accept listener after accionAceptarGestor returns, and cleared by Cancel and the
     * close box. windowClosed reads it to choose between restoring the copy and keeping the edited
     * data.
     */
    private boolean sePulsoAceptar = false;
    private String sTitulo = "";
    private String modalidad = "";
    /**
     * Calculator result waiting to be written into the field that had focus before. The one-shot
     * focus listener in accionCalculadora writes it and sets it back to null.
     */
    private String res = null;
    /**
     * Online help entry matched to the hosted panel in setmPanel. It is handed to the online help
     * dialog when that button is pressed.
     */
    private Ao aoActual;
    
    
    protected Ao getAoActual() {
        return aoActual;
    }
    
    protected void setAoActual(Ao aoActual) {
        this.aoActual = aoActual;
    }
    
    
    static final long serialVersionUID = 0x0L;
    /**
     * Helper that raiz, cargar, getError and tieneContenido delegate to. construir links this
     * dialog to it through contenedor(this).
     */
    private AEATListaConMotor mlcomp = new AEATListaConMotor();
    
    /*Scroll*/
    
    private JScrollPane jScrollPane1 = new JScrollPane();
    
    /*paneles de la ventana*/
    private JPanel panelFondo;
    
    /**
     * Freeze key for the engine session: the hosted panel's name after its first "@". The
     * constructors set it before dameValoresIniciales, so the freeze, unfreeze and cancelfreeze
     * calls all use the same key.
     */
    String nombreFreezer="";
    
    
    
    
    private JTituloPag jPTituloPag;
    private JPanel jPBuscar;
    private JPanel pcontent;
    private AEATBotones jPbotones;
    private JPanel mPanel = null;
    
    private JScrollPane fondoScrollPane;
    
    /**
     * Forwards the key and value to the panel shown in the inner scroll pane when that panel
     * implements Lanzable. With no view, or a view of another type, nothing happens.
     */
    public void setParametro(String clave, Object datos){
        Component compInterno = jScrollPane1.getViewport().getView();
        if(!(compInterno == null)){
            if(Lanzable.class.isAssignableFrom(compInterno.getClass())){
                ((Lanzable)compInterno).setParametro(clave, datos);
            }
        }
    }
    
    
    /**
     * Returns the hosted panel's own result when it implements Lanzable, and null in every other
     * case, so callers must handle null.
     */
    public String devolucion() throws java.lang.Exception {
        Component compInterno = jScrollPane1.getViewport().getView();
        if(!(compInterno == null)){
            if(Lanzable.class.isAssignableFrom(compInterno.getClass())){
                return ((Lanzable)compInterno).devolucion();
            }
        }
        return null;
    }
    
    /**
     * raiz
     * @return String
     */
    public final String raiz() {
        return mlcomp.raiz();
    }
    
    /**
     * setVisible
     * @param b boolean
     */
    public void setVisible(boolean b){
        // Refreshes the look and feel of the whole component tree first, so that pack() in situar
        // measures with the current UI delegates. It then sizes and places the dialog and gives
        // the hosted panel its initial focus before showing. An exception from the focus step is
        // printed, and the dialog is still shown.
        SwingUtilities.updateComponentTreeUI(this);
        situar();
        // The first viewport child is the panel construir placed there. Its cast to
        // AEATcontenedores happens inside the try, so a panel of another type only prints a stack
        // trace.
        Component iPanelGestorAux=jScrollPane1.getViewport().getComponent(0);
        try{
            ((AEATcontenedores)iPanelGestorAux).setInitialFocus();
        }catch (ExceptionMotor ex) {
            ex.printStackTrace();
        }catch (Exception ex) {
            ex.printStackTrace();
        }
        super.setVisible(b);
    }
    /**
     * Método cargar
     * @return boolean
     */
    public final boolean cargar() {
        return mlcomp.cargar();
    }
    
    /**
     * Constructor de la clase.
     */
    public JDlgGestor()throws Exception{
        // Modal dialog owned by the main application frame. In this constructor no panel has been
        // set yet, so the inner scroll pane has no view and only the copy and the window listeners
        // are prepared.
        super(AEAT100j.getFrame(),true);
        
        // getPanelFondo creates the background panel lazily, so the color set here and the
        // components initComponents adds later go to the same instance.
        getPanelFondo().setBackground(Constantes.getColorBK());
        
        //Obtener el nombre del freezer
        Component iPanelGestorAux=jScrollPane1.getViewport().getView();
        // The text after the first "@" in the view's name is used as the freeze key. If the name
        // has no "@", indexOf gives -1 and the whole name is used. With no panel yet the view is
        // null and the key stays empty.
        if (iPanelGestorAux != null)
            nombreFreezer=iPanelGestorAux.getName().substring(iPanelGestorAux.getName().indexOf("@")+1);
        
        // The copy is taken and the session frozen before any listener exists, so every close path
        // finds something to restore.
        dameValoresIniciales();
        
        // Coordinates the close paths. The close box triggers windowClosing and then
        // windowDeactivated, which restores. Cancel restores and disposes. Accept sets a flag that
        // windowClosed reads.
        addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent e) {
                sePulsoAspaDeCerrar = true;
                sePulsoAceptar=false;
                super.windowClosing(e);
            }     
            
                 
            // Restores as soon as a close started from the close box deactivates the window.
            // Clearing the flag first stops later deactivations, such as another window taking
            // focus, from restoring again.
            public void windowDeactivated(WindowEvent e) {
                if (sePulsoAspaDeCerrar){
                    sePulsoAspaDeCerrar = false;
                    try{
                        restaurarValoresIniciales();
                    }catch (ExceptionMotor ex) {
                        ex.printStackTrace();
                    }
                }
                super.windowDeactivated(e);
            }
            
            // In this constructor, a close without Accept restores the copy. An accepted close
            // only clears the flag and leaves the copy and the freeze in place.
            public void windowClosed(WindowEvent e) {
                if (sePulsoAceptar) {
                    sePulsoAceptar=false;
                }else{
                    try{
                        restaurarValoresIniciales();
                    }catch (ExceptionMotor ex) {
                        ex.printStackTrace();
                    }
                }
                
                super.windowClosed(e);
            }
            
        });
    }
    
    
    /**
     * Constructor de la clase.
     */
    public JDlgGestor(JPanel mPanel)throws Exception{
        // Main constructor. setmPanel translates the panel, looks up its online help and calls
        // construir, which puts the panel in the scroll pane. Only after that can the freeze key
        // be read from the view's name.
        super(AEAT100j.getFrame(),true);
        
        this.setmPanel(mPanel);
        
        AEATHerramientas.ponColorBkGround(getPanelFondo(),Constantes.getColorBK(),Constantes.getColorBkOscuro());
        setBackground(Constantes.getColorDlgBk());
        
        //Obtener el nombre del freezer
        Component iPanelGestorAux=jScrollPane1.getViewport().getView();
        // Same "@" rule as the other constructor: a view named "Trabajo@JDlgTrabajo" gives the key
        // "JDlgTrabajo", and a name with no "@" gives the whole name.
        nombreFreezer=iPanelGestorAux.getName().substring(iPanelGestorAux.getName().indexOf("@")+1);
        
        // The copy is taken after construir has built the panel and called cargar on it. It
        // therefore reflects the engine as it stands when the dialog is ready to show.
        dameValoresIniciales();
        
        addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent e) {
                sePulsoAspaDeCerrar = true;
                sePulsoAceptar=false;
                super.windowClosing(e);
            }
            
                        
            public void windowDeactivated(WindowEvent e) {
                if (sePulsoAspaDeCerrar) {
                    sePulsoAspaDeCerrar = false;
                    try{
                        restaurarValoresIniciales();
                    }catch (ExceptionMotor ex) {
                        ex.printStackTrace();
                    }
                }
                super.windowDeactivated(e);
            }
            
            public void windowClosed(WindowEvent e) {
                // An accepted close here calls liberaRecursos, which drops the copy, cancels the
                // freeze and lets the panel release its resources. Any other close restores the
                // copy.
                if (!sePulsoAceptar) {
                    try{
                        restaurarValoresIniciales();
                    }catch (ExceptionMotor ex) {
                        ex.printStackTrace();
                    }
                    }else{
                        try{
                        liberaRecursos();
                        }catch (ExceptionMotor ex) {
                        ex.printStackTrace();
                        }
                    }
                super.windowClosed(e);
                
            }            
            
        });
        
    }
    
    /**
     * construir
     * @throws Exception
     */
    public void construir() throws Exception{
        
        // Clears the frame's recalculation flag on every build. The calculation chains in
        // accionAceptarGestor therefore run only if the flag is set true again while the dialog is
        // open.
        AEAT100j.getFrame().setbHacerCalculos(false);
        
        int indice;
        // The title is the panel name up to its first "@", so "Trabajo@JDlgTrabajo" gives
        // "Trabajo". The name must contain "@": otherwise indexOf returns -1 and substring(0, -1)
        // throws.
        indice = getmPanel().getName().indexOf("@");
        this.sTitulo=getmPanel().getName().substring(0,indice);
        try{
            // Si hay sufijo, el titulo se toma de los recursos
            if(!(getsSufijo()==null || getsSufijo().equals(""))){
                sTitulo=Aplicacion.getmResource().getString("JDlgGestor." + getsSufijo());
            }
            //JDlgInmAfecto
            if (getmPanel().getName().contains("JDlgInmAfecto"))
            {
                // This check runs second, so a panel whose name contains "JDlgInmAfecto" takes
                // this resource title even when a suffix title was set above. If a resource lookup
                // throws, the error is logged and the title kept so far is used.
                sTitulo=Aplicacion.getmResource().getString("JDlgGestor.JDlgInmAfecto");
            }
            
        }catch (Exception e1){
            AEATLogger.getLogger().fatal(e1);
        }
        
        setTitle(AEATHerramientas.formateaTituloDlg(sTitulo));
    
        // Must run before the panel is placed. It reads sTitulo and the online help flag set by
        // setmPanel, and it creates jPBuscar, which receives the content panel below.
        initComponents();
        
        constructor();
        
        setResizable(false);
        
        // From here on, getViewport().getView() and getComponent(0) return the hosted panel.
        // setParametro, devolucion, setVisible and the restore and release methods all rely on
        // that.
        jScrollPane1.setViewportView(getmPanel());
        
        Component iPanelGestorAux=jScrollPane1.getViewport().getComponent(0);
        
        ((AEATcontenedores)iPanelGestorAux).cargar();
        
        // The content panel wraps the inner scroll pane and sits in jPBuscar at grid cell (0, 0).
        pcontent = new JPanel();
        pcontent.setLayout(new BorderLayout());
        pcontent.add(jScrollPane1,BorderLayout.CENTER);
        
        GridBagConstraints gbc2 = new GridBagConstraints();
        gbc2.gridy=0;
        gbc2.gridx=0;
        
        
        
        jPBuscar.add(pcontent,gbc2);
        
        ((AEATcontenedores)iPanelGestorAux).setInitialFocus();
        
        // After this call, raiz, cargar, getError and tieneContenido answer through the helper for
        // this dialog. The document and listener hooks are then attached to the same dialog.
        mlcomp.contenedor(this);
        // Colgamos Document de componentes de entrada para indicar que hay cambios().
        AEATmotorCtrlDocument.annadirDocument(this);
        
        // Annadimos oyentes de componentes.
        AEATmotorListener.annadirListeners(this);
        
        
        
    }
        
    /**
     * dameValoresIniciales
     * Almacena los valores iniciales en el Documento
     * @throws Exception
     */
    public void dameValoresIniciales() throws Exception{
        // Finds the current declaration and moves the engine to it before cloning, so the copy is
        // taken with that declaration selected. If cualDeclaracion throws, the error is logged and
        // irDeclaracion receives null.
        FuncionesRenta fR= new FuncionesRenta();
        
        // Drops any earlier copy before the new clone replaces it.
        docAuxiliar = null;
        Declarantes d=null;
        try {
            d = fR.cualDeclaracion();
        } catch (Exception ex) {
            AEATLogger.getLogger().fatal(ex);
        }
        
        fR.irDeclaracion(d);
        
        /*Copia el contenido de la sesion en la estructura de clonados */
        docAuxiliar = Aplicacion.getMotor().clona();
        
               
        /*Marca la sesion completa como freezada*/
        Aplicacion.getMotor().freezeSesionCompleta(nombreFreezer);
        
             
        
    }
    
    
    /**
     * restaurarValoresIniciales()
     * Restaura los valores iniciales del Documento
     * @throws ExceptionMotor
     */
    public void restaurarValoresIniciales() throws ExceptionMotor{
        // Guarded by docAuxiliar, so when Cancel restores and the windowClosed that follows calls
        // again, the engine is restored only once. The second call still reaches the panel release
        // at the end.
        if(docAuxiliar!=null){
            Aplicacion.getMotor().restauraDocumento(docAuxiliar);
            docAuxiliar=null;
            
            // After restoring, the freeze under nombreFreezer is lifted with unfreeze. A failure
            // is printed and does not stop the panel release.
            if (Aplicacion.getMotor().isFreezed(nombreFreezer)){
                try{
                    Aplicacion.getMotor().unfreeze(nombreFreezer);
                }catch (ExceptionMotor ex) {
                    ex.printStackTrace();
                }
            }
            docAuxiliar=null;
        }
        
        // The checks short-circuit, so getComponent(0) is read only when the viewport has at least
        // one child. The hosted panel then releases its own resources.
        if (!(jScrollPane1==null || jScrollPane1.getViewport()==null || jScrollPane1.getViewport().getComponents().length<=0)){
            if(!((AEATcontenedores)jScrollPane1.getViewport().getComponent(0)==null)){
                ((AEATcontenedores)jScrollPane1.getViewport().getComponent(0)).liberaRecursos();
            }
        }
    }
    
    /**
     * liberaRecursos()
     * Descarta la copia inicial del Documento y cancela el freeze de la sesion
     * @throws ExceptionMotor
     */
    public void liberaRecursos() throws  ExceptionMotor{
        // Path for accepted data. The copy is discarded without restoring, so the edits stay in
        // the engine, and the freeze ends with cancelfreeze rather than the unfreeze used when
        // restoring.
        if(docAuxiliar!=null){
            
            docAuxiliar=null;
            if (Aplicacion.getMotor().isFreezed(nombreFreezer)){
                try{
                    Aplicacion.getMotor().cancelfreeze(nombreFreezer);
                }catch (ExceptionMotor ex) {
                    ex.printStackTrace();
                }
            }
        }
        
        // Unlike restaurarValoresIniciales, this reads the first viewport child without checking
        // the child count. It therefore expects the hosted panel to be present.
        if(!((AEATcontenedores)jScrollPane1.getViewport().getComponent(0)==null)){
            ((AEATcontenedores)jScrollPane1.getViewport().getComponent(0)).liberaRecursos();
        }
        
        
    }    
    
    
    /**
     * situar
     */
    private void situar(){
        // El tamaño de lo que dibujen
        pack();
        // Margen añadido al tamaño calculado por pack(); mayor con el
        // aspecto de baja vision
        
        int anchoPlus = 17;
        // Example: a packed size of 600 by 400 becomes 617 by 417, or 625 by 425 under the
        // low-vision look and feel.
        int altoPlus = 17;
        if (UIManager.getLookAndFeel().getClass().getName().endsWith("LowVisionMetalLookAndFeel")) {
            anchoPlus += 8;
            altoPlus += 8;
        }
        int ancho = getSize().width+anchoPlus;
        int alto = getSize().height+altoPlus;
        
        // Tamaño de la pantalla
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        
        // A dimension that would leave less than 40 pixels of screen margin is cut to the screen
        // size minus 50. On a 1024 by 768 screen, a height of 750 exceeds 728 and becomes 718,
        // while a width of 617 stays as it is.
        if(ancho>(screenSize.width-40) || alto>(screenSize.height-40)){
            // Ajustar dimensiones de ventana si es necesario:
            if (ancho>(screenSize.width-40)) {
                ancho=screenSize.width-50;
            }
            if (alto>(screenSize.height-40)) {
                alto=screenSize.height-50;
            }
        }
        setSize(new Dimension(ancho,alto));
        // Centers the dialog horizontally and pins it to the top edge. A width of 617 on a
        // 1024-pixel screen gives x = (1024 - 617) / 2 = 203, with y = 0.
        setLocation((screenSize.width-ancho)/2,0);
    }
    
    /**
     * Clears the accept flag before restoring, so the windowClosed that follows dispose takes the
     * restore branch. That second call finds docAuxiliar null and only releases the panel again.
     */
    public void accionCancelarGestor()  throws ExceptionMotor {
        sePulsoAceptar=false;
        restaurarValoresIniciales();
        
        this.dispose();
    }
    
    public void accionAceptarGestor() throws Exception {
        // While JMensajesProperties reports busy, returns at once and leaves the dialog open.
        if (JMensajesProperties.isBusy()) return;
        FuncionesRenta fR= new FuncionesRenta();
        Component iPanelGestorAux=jScrollPane1.getViewport().getView();
        
        //NOMBRE DE LA VENTANA DEL DIALOGO
        String nombreModal=iPanelGestorAux.getName().substring(iPanelGestorAux.getName().indexOf("@")+1);
        
        CalculosA calculosA=new CalculosA();
        CalculosB calculosB=new CalculosB();
        CalculosE1 calculosE1=new CalculosE1();
        CalculosF1 calculosF1=new CalculosF1();
        CalculosRenta calculosRenta=new CalculosRenta();
        
        // Any failed validation returns focus to the panel and returns without dispose. The dialog
        // stays open and keeps the edited data.
        boolean bValida=true;
        
        //Ventana Trabajo
        if(nombreModal.equalsIgnoreCase("JDlgTrabajo")){

            // Read before validation. When the frame flag is off, this branch still validates but
            // skips all recalculation.
            boolean bHacerCalculos=(AEAT100j.getFrame().isbHacerCalculos());
            ValidacionesA vA=new ValidacionesA();

            bValida=vA.validaA();

            if(!(bValida)){
                
                ((AEATcontenedores)iPanelGestorAux).setInitialFocus();          
                return;
            }
            if(bHacerCalculos){
                    
                // Chain order for JDlgTrabajo: A, then E1, then the settlement. The 2011
                // calculation runs only when the hosted panel is the 2011 JDlgTrabajo.
                AEAT100j.getFrame().setbHacerCalculos(true);

                 //calculos A
                calculosA.calculosA("false");

                //calculos E
                 calculosE1.calculosE1("false", true);

                //Calculo de la liquidacion
                 calculosRenta.calculaLiquidacion();

                //the 2011 page's records (its JDlgTrabajo) fill the 2011 boxes (T001..) by the 2011 calculation
                if(iPanelGestorAux instanceof es.selbezo.pare.re11.gui.Dialogos.JDlgTrabajo)
                    new es.selbezo.pare.re11.motor.CalculosRenta(Aplicacion.getMotorReglas()).calculaRenta();
                
            }
        }else //INMUEBLES AFECTOS
        if(nombreModal.equalsIgnoreCase("JDlgInmAfecto")){

            //NUMERO DE REGISTROS D
            int nRegD=(int)Aplicacion.getMotor().recordCount("INMAFECTO");

            String aux="";
            //INICIANDO DATOS DE IDENTIFICACION DE LOS RECORD anyadidos
            int nVuelta = 0;
            String sDecAux= "";
            Declarantes d=null;


            try {
                   //  Recuperar Id. dcl.
                   d= (Declarantes)Aplicacion.getMotor().ejecutarFuncion("cualDeclaracion",null);
                   // Upper-cases the declaration label and replaces Ó and Ò with a plain O, so a
                   // label such as "Cónyuge" becomes "CONYUGE". A failure is ignored, leaving the
                   // title empty and d null.
                   sDecAux=Declarantesi18n.toString(d).toUpperCase().replaceAll("\u00D3", "O");
                   sDecAux=sDecAux.replaceAll("\u00D2", "O");
            } catch (Exception ex) {
            
            }
            

            //  Seleccionar Id. Dcl.
            fR.irDeclaracion(d);

          

            // Every record is validated in this first pass before any is written. A failing record
            // therefore ends the accept before any index or identification has been set.
            for(int d1_cnt=0;d1_cnt<nRegD; d1_cnt++)
            {
              // Records are addressed from 1: counter 0 moves to record 1, so the loop covers
              // records 1 through nRegD.
              Aplicacion.getMotor().move("INMAFECTO",d1_cnt+1);

              //VALIDACION D
              ValidacionesD vD = new ValidacionesD();
              bValida= vD.validaD();

              if(!(bValida))
              {
                ((AEATcontenedores)iPanelGestorAux).setInitialFocus();  
                return;
              }
            }



            for(int d1_cnt=0;d1_cnt<nRegD; d1_cnt++)
            {

              Aplicacion.getMotor().move("INMAFECTO",d1_cnt+1);

              //Ponemos los caracteres identificativos del registro D
              //Valor
              aux=Aplicacion.getMotor().obtenerPartidaString("INDICE_D");  
              // A record with no index yet (null or "0") gets INDICE_GENERAL plus one, and
              // INDICE_GENERAL is advanced to match. With INDICE_GENERAL at 5, two new records get
              // 6 and 7 and the counter ends at 7. Records that already have an index keep it.
              if(aux==null || aux.equals("0")){
                    aux=Aplicacion.getMotor().obtenerPartidaString("INDICE_GENERAL").toString();
                    nVuelta = Integer.parseInt(aux);
                    nVuelta++;
                    Aplicacion.getMotor().establecerPartida("INDICE_D", ""+nVuelta);
                    Aplicacion.getMotor().establecerPartida("INDICE_GENERAL", ""+nVuelta);
              }else{
                  nVuelta = Integer.parseInt(aux.toString());
              }


              //IDENTIFICACION DE LA DECLARACION A LA QUE PERTENECE
              Aplicacion.getMotor().establecerPartida("PCD", Aplicacion.getMotor().obtenerPartidaString("PCDDLG"));
              // Each record gets the declaration title, plus PCD, CLD, USUFD, NATD and RCD copied
              // from their DLG counterparts. Its calculated fields are then computed for its
              // 1-based position.
              Aplicacion.getMotor().establecerPartida("TITD", sDecAux);
              Aplicacion.getMotor().establecerPartida("CLD", Aplicacion.getMotor().obtenerPartidaString("CLDDLG"));
              Aplicacion.getMotor().establecerPartida("USUFD", Aplicacion.getMotor().obtenerPartidaString("USUFDDLG"));
              Aplicacion.getMotor().establecerPartida("NATD", Aplicacion.getMotor().obtenerPartidaString("NATDDLG"));
              Aplicacion.getMotor().establecerPartida("RCD", Aplicacion.getMotor().obtenerPartidaString("RCDDLG") );

              //Calcular Campos Calculados
              CalculosD calculosD = new CalculosD();
              calculosD.calculaD(d1_cnt+1);
            }


        }
        else
        if(nombreModal.equalsIgnoreCase("JDlgInmAtRentas")){

            //NUMERO DE REGISTROS F1
            
            int nRegF1IN=(int)Aplicacion.getMotor().recordCount("INMATRENTAS");

            ValidacionesF vF=new ValidacionesF();

            // The general F1 check runs first, then each record in turn. The first failure returns
            // with focus back in the panel.
            bValida=vF.validaF1AtRentas();
            if (!bValida)
            {
                ((AEATcontenedores)iPanelGestorAux).setInitialFocus();  
                return;
            }

            //INICIANDO DATOS DE IDENTIFICACION DE LOS RECORD anyadidos
            int nVuelta = 0;
            String sVuelta= "";
            String sDecAux= "";
            Declarantes d=null;
            try {
                   //  Recuperar Id. dcl.
                   d=fR.cualDeclaracion();
                   sDecAux=Declarantesi18n.toString(d).toUpperCase().replaceAll("\u00D3", "O");
                   sDecAux=sDecAux.replaceAll("\u00D2", "O");
            } catch (Exception ex) {
         
            }

            //  Seleccionar Id. Dcl.
            fR.irDeclaracion(d);


            for(int cnt=0;cnt<nRegF1IN; cnt++)
            {
                Aplicacion.getMotor().move("INMATRENTAS",cnt+1);
                vF=new ValidacionesF();
                bValida= vF.validaF1InmAtRentas();
              if (!bValida)
              {
                  ((AEATcontenedores)iPanelGestorAux).setInitialFocus();  
                  return;
              }
            }


            // The active key of FREATRENTAS is read once. It is passed, with each record's 1-based
            // position, to the engine function calculoRenta, asking it to run calculaF1IN of
            // CalculosF1.
            long claveF=Aplicacion.getMotor().obtenerClaveActiva("FREATRENTAS");
            for(int cnt=0;cnt<nRegF1IN; cnt++)
            {
                Aplicacion.getMotor().move("INMATRENTAS",cnt+1);
                //Ponemos el indice identificativo del registro F1
                sVuelta=Aplicacion.getMotor().obtenerPartidaString("INDICE_F1IN");
              
                // Same index rule as for INMAFECTO, but using INDICE_F1IN. Both record types
                // advance INDICE_GENERAL, so their indices come from one shared sequence.
                if(sVuelta==null || sVuelta.equals("0")){
                    sVuelta=Aplicacion.getMotor().obtenerPartidaString("INDICE_GENERAL").toString();
                    nVuelta = Integer.parseInt(sVuelta);
                    nVuelta++;
                    Aplicacion.getMotor().establecerPartida("INDICE_F1IN", ""+nVuelta);
                    Aplicacion.getMotor().establecerPartida("INDICE_GENERAL", ""+nVuelta);
                }else{
                  nVuelta = Integer.parseInt(sVuelta.toString());
                }


              //Calcular Campos Calculados
                Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[]{"CalculosF1","calculaF1IN",claveF,cnt+1});

            }

            /*Solo se recalcula el resto si esta activado el indicador de calculos*/
            if((AEAT100j.getFrame().isbHacerCalculos())){

                // Chain order here: F1 with second argument false, then A, E1 and the settlement.
                AEAT100j.getFrame().setbHacerCalculos(true);

                //Calculos F1
                calculosF1.calculosF1("false",false);

                //Calculos A
                calculosA.calculosA("false");

                //Calculos E
                calculosE1.calculosE1("false",true);
                //Calculo de la liquidacion
                calculosRenta.calculaLiquidacion();
            }

        }else if(nombreModal.startsWith("JDlgB")){
            // For names starting with "JDlgB", the declaration is fetched through the engine
            // function. A lookup failure is logged.
            Declarantes d=null;

            try {
                   //  Recuperar Id. dcl.
                   d= (Declarantes)Aplicacion.getMotor().ejecutarFuncion("cualDeclaracion",null);
            } catch (Exception ex) {
                AEATLogger.getLogger().fatal(ex);
            }

            // When the family unit is selected, the dialog closes at once with no validation or
            // recalculation.
            if (d.equals(Declarantes.UnidadFamiliar)){
                //Para la unidad familiar se cierra sin validar ni calcular
                this.dispose();
                return;
            }


            boolean bHacerCalculos=(AEAT100j.getFrame().isbHacerCalculos());
            ValidacionesB vB=new ValidacionesB();

            bValida=vB.validaB(this.getsSufijo());

            if(!(bValida)){
                ((AEATcontenedores)iPanelGestorAux).setInitialFocus();  
                return;
            }
            if(bHacerCalculos){
                
                AEAT100j.getFrame().setbHacerCalculos(true);

                // Chain order for the B dialogs: B, A, E1, F1 with second argument true, then the
                // settlement. The 2011 calculation runs only for the 2011 JDlgB3Elementos panel.
                calculosB.calculosB("false");

                //calculos A
                calculosA.calculosA("false");

                //calculos E
                calculosE1.calculosE1("false",true);

                calculosF1.calculosF1("false",true);

                //Calculo de la liquidacion
                calculosRenta.calculaLiquidacion();

                //the 2011 page's records (its JDlgB3Elementos) fill the 2011 boxes and settlement by the 2011 calculation
                if(iPanelGestorAux instanceof es.selbezo.pare.re11.gui.Dialogos.JDlgB3Elementos)
                    new es.selbezo.pare.re11.motor.CalculosRenta(Aplicacion.getMotorReglas()).calculaRenta();
               
                
            }

        }
              
        else
        if(nombreModal.equalsIgnoreCase("JDlgImpRentRNR")){            
            // JDlgImpRentRNR is only validated. On success the dialog closes with no
            // recalculation.
            ValidacionesC vC=new ValidacionesC();
            bValida=vC.validaCRNR(this.getsSufijo());
            if(!(bValida)){
                ((AEATcontenedores)iPanelGestorAux).setInitialFocus();  
                return;
            }
        }
        //CERRAR DIALOGO
        this.dispose();
    }
    
    /**
     * ponTopic
     * @param s String
     */
    public void ponTopic(String s) {
        // Texto a mostrar en el combo box
        setsHTMAyuda(s.trim());
        // Id
        if("".equals(getsHTMAyuda()) || getsHTMAyuda()==null)
            setsHTMAyuda(Aplicacion.getmResourceAyuda().getString("manejodelprograma"));
        
        // Asociar la ayuda (por contexto) al botón.
        Aplicacion.getmHb().enableHelpOnButton(
                jPbotones.getJbAyuda(), getsHTMAyuda(), Aplicacion.getmHs(),
                "javax.help.MainWindow",
                Aplicacion.dameNombreAyuda());
    }
    
    
    /**
     * Lays out panelFondo with the title strip at row 0, the bordered jPBuscar holding the content
     * at row 1 and the button bar at row 3. panelFondo itself sits in its own scroll pane inside
     * the content pane.
     */
    private void initComponents() {
        jPBuscar = new JPanel();
        
        getContentPane().add(this.getFondoScrollPane());
        
        
        // The close box disposes the dialog, so windowClosing is followed by windowDeactivated and
        // windowClosed, and the listeners' restore path runs.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        
        setFont(new Font("Arial", Font.PLAIN, 10));
        
        
        // The modality text depends on the declaration currently selected in the engine, so it is
        // read when the dialog is built.
        modalidad = dameModalidad();
        
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        
        jPTituloPag = new JTituloPag(sTitulo, modalidad);
        jPTituloPag.setName("titulopag");
        
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 1;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom = 5; //abajo
        gridBagConstraints.insets.left = 5; //izquierda
        gridBagConstraints.insets.right = 5; //derecha
        gridBagConstraints.insets.top = 5; //arriba
        this.getPanelFondo().add(jPTituloPag, gridBagConstraints);
        
        
        jPBuscar.setLayout(new GridBagLayout());
        
        
        jPBuscar.setBorder(new LineBorder(new Color(0, 0, 0)));
        jPBuscar.setFocusable(false);
        
        jPBuscar.setRequestFocusEnabled(false);
        
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.insets=new Insets(0,0,0,0);
        this.getPanelFondo().add(jPBuscar, gridBagConstraints);
        
        
        jPbotones=new AEATBotones("botones",true,true,true, true,false,true, 30);
        jPbotones.setBackground(Constantes.getColorBK());
        
        gridBagConstraints = new java.awt.GridBagConstraints();
        
        
        
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 5;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 10;
        this.getPanelFondo().add(jPbotones,gridBagConstraints);
        
        jPbotones.getJbAceptar().setText(Aplicacion.getmResource().getString("boton.aceptar"));
        jPbotones.getJbAceptar().addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                try {
                    accionAceptarGestor();
                } catch ( Exception ex) {
                    ex.printStackTrace();
                }
                
                // The flag is set after accionAceptarGestor returns or throws. windowClosed reads
                // it to decide whether the accepted data is kept.
                sePulsoAceptar=true;
            }
        });
        
        jPbotones.getJbCancelar().addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                try{
                    accionCancelarGestor();
                }catch (ExceptionMotor ex) {
                    ex.printStackTrace();
                }
            }
        });
        
        
        jPbotones.getJbAoL().addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                JDialog JDAoL = new JDlgMostrarAyudaOnLine(JDlgGestor.this, getAoActual());
                
                JDAoL.pack();
                
                // The help dialog is positioned from its packed size enlarged by 20 by 50 and
                // centered on screen. A packed 400 by 300 on a 1024 by 768 screen is placed at
                // (302, 209).
                int ancho = JDAoL.getWidth() + 20;
                int alto = JDAoL.getHeight() + 50;
                
                // Tamaño de la pantalla
                Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
                JDAoL.setLocation((screenSize.width-ancho)/2,(screenSize.height-alto)/2);
                
                JDAoL.setVisible(true);
            }
        });
        
        
        jPbotones.getJbCalculadora().addActionListener(new ActionListener(){
            public void actionPerformed(ActionEvent e) {
                try {
                    accionCalculadora();
                } catch (ExceptionMotor ex) {
                    ex.printStackTrace();
                }
            }
        });
        
        
        // The remainder button is hidden. The online help button shows only when setmPanel found a
        // matching help entry.
        jPbotones.setBresto(false);
        jPbotones.getJbCancelar().setVisible(true);
        jPbotones.getJbCalculadora().setVisible(true);
        jPbotones.getJbAyuda().setVisible(true);
        jPbotones.getJbResto().setVisible(false);
        jPbotones.getJbAoL().setVisible(isVisibleAol());
        
        // Registers Accept and Cancel as the JDialogo base's first and second buttons.
        setjBBoton1(jPbotones.getJbAceptar());
        setjBBoton2(jPbotones.getJbCancelar());
    }
    
    /**
     * Created lazily, so the constructors' background calls, which run before initComponents, and
     * initComponents' additions all reach one panel.
     */
    private JPanel getPanelFondo() {
        if (panelFondo == null) {
            panelFondo = new JPanel();
            panelFondo.setLayout(new GridBagLayout());
        }
        return panelFondo;
    }
    
    private JScrollPane getFondoScrollPane() {
        if(fondoScrollPane == null) {
            fondoScrollPane = new JScrollPane();
            fondoScrollPane.setViewportView(getPanelFondo());
            
            
        }
        return fondoScrollPane;
    }
    
    /**
     * dameModalidad
     * @return String
     */
    public String dameModalidad(){
        // Returns the modality label for the current declaration: declarant, spouse, or the i-th
        // descendant. Returns "" when nothing matches or the lookup throws.
        Object obj=null;
        String Titulo="";
        Declarantes d=null;
        try {
            
            // Recuperar la declaracion
            d= (Declarantes)Aplicacion.getMotor().ejecutarFuncion("cualDeclaracion",null);
            
            
            // Titulo
            // Si es declarante
            if(d.equals(Declarantes.Declarante)){
                Titulo=Aplicacion.getmResource().getString("JDlgGestor.ModalidadD");
                
                // Si es el conyuge
            } else if(d.equals(Declarantes.Conyuge)){
                Titulo=Aplicacion.getmResource().getString("JDlgGestor.ModalidadC");
                
            }else{
                // Recorremos DESCENDIENTESRENTAS hasta encontrar alguno
                // que se corresponda con la declaracion
                for(int i=1; i<=Aplicacion.getMotor().recordCount("DESCENDIENTESRENTAS"); i++){
                    // Descendant i is compared with Declarantes.parseInt(20 + 10 * i): i = 1
                    // checks 30, i = 2 checks 40, up to the DESCENDIENTESRENTAS record count. The
                    // first match gives the label followed by i.
                    if(d.equals(Declarantes.parseInt(20+10*i))){
                        Titulo=Aplicacion.getmResource().getString("JDlgGestor.ModalidadH")+" "+i;
                        break;
                    }
                }
            }
        }catch(Exception ex){
            AEATLogger.getLogger().fatal(ex);
        }
        return Titulo;
    }
    
    
    /**
     * setInitialFocus
     */
    public final void setInitialFocus() {
    }
    
    public void iniciaScrollBars() {
    }
    
    /**
     *
     * @return boolean
     */
    public boolean getError() {
        return mlcomp.getError();
    }
    
    public boolean tieneContenido(){
        return mlcomp.tieneContenido();
    }
    
    public void accionAyuda(){
    }
    
    /**
     * accionCalculadora
     */
    public void accionCalculadora() throws ExceptionMotor {
        AEATCalc oCalculadora = new AEATCalc(this);
        
        // With no declaration open, the calculator opens with its copy button disabled and nothing
        // is written back.
        if(!(Irpf2014.ismDecAbierta())){
            oCalculadora.getcopiar().setEnabled(false);
            oCalculadora.setVisible(true);
            
        }else{
            // Uses the component that had focus before the calculator. Copying back is enabled
            // only for a JTextField, JTextArea or JTextPane whose engine field has type ENTERO,
            // DOBLE, CADENA_NUMERICA, CADENA_NUMERICA_2 or CADENA and an empty getLanzaVentana.
            Component focoAux=UltimoFoco.focoAntes();
            
            String nombre = "";
            if(!(focoAux==null)){
                nombre = focoAux.getName();
                
                if( focoAux instanceof JTextField ||
                        focoAux instanceof JTextArea ||
                        focoAux instanceof JTextPane){
                    String tipo;
                    RegEntrada datoPartida = null;
                    try{
                        // A NullPointerException from the lookup is swallowed and leaves
                        // datoPartida null.
                        datoPartida = (RegEntrada)Aplicacion.getMotor().obtenerCaracteristicasPartida(nombre);
                    }catch (java.lang.NullPointerException e){}
                    
                    // A field with no characteristics gets an empty type, so copying stays off.
                    tipo = (datoPartida == null) ? "" : datoPartida.getTipoDato();
                    
                    
                    if((tipo.equalsIgnoreCase("ENTERO")) || (tipo.equalsIgnoreCase("DOBLE")) || (tipo.equalsIgnoreCase("CADENA_NUMERICA")) || (tipo.equalsIgnoreCase("CADENA_NUMERICA_2")) || (tipo.equalsIgnoreCase("CADENA"))){
                        if (datoPartida.getLanzaVentana().equals("")){
                            oCalculadora.getcopiar().setEnabled(true);
                        }else{
                            oCalculadora.getcopiar().setEnabled(false);
                        }
                    }else{
                        oCalculadora.getcopiar().setEnabled(false);
                    }
                    
                }else{
                    oCalculadora.getcopiar().setEnabled(false);
                }
                
            }else{
                // No habilitar si no hay componente con foco previo
                oCalculadora.getcopiar().setEnabled(false);
            }
            
            oCalculadora.setVisible(true);
            // The result is read once setVisible returns. Without a result, focus only goes back
            // to the previous component.
            res = oCalculadora.resultado();
            
            if(res != null && nombre != null && focoAux != null){
            
                if(focoAux instanceof JTextField){
                    // A read-only JTextField returns here, before focus is requested or any
                    // listener is added.
                    if(!((JTextField)focoAux).isEditable()) return;
                }
                
                
                // Paso 1: reemplazar el punto decimal por coma
                res = res.replace('.', ',');
                // Paso 2: redondear para evitar problemas de decimales
                res = Irpf2014.redondear(res);
                
                ((JTextComponent)focoAux).requestFocusInWindow();
                // res now holds the comma form, for example "12.5" turned into "12,5" before
                // rounding. The write waits until the field regains focus, then this one-shot
                // listener sets the text, clears res and removes itself.
                focoAux.addFocusListener(
                    new FocusAdapter(){
                    public void focusGained(FocusEvent e) {
                        JTextComponent source = (JTextComponent)e.getSource();
                        source.setText(res);
                        res = null;
                        source.removeFocusListener(this);
                    }
                }
                );
            }else{
                if(nombre != null && focoAux != null){
                    focoAux.requestFocusInWindow();
                    
                }
            }
        }
    }
    
    /**
     * accionCancelar
     */
    public void accionCancelar() {
    }
    
    public void accionConsulta(){
    }
    
    
    /**
     * @return Returns the mPanel.
     */
    public JPanel getmPanel() {
        return mPanel;
    }
    
    /**
     * @param panel The mPanel to set.
     * @throws java.lang.Exception
     */
    public void setmPanel(JPanel panel) throws Exception {
        // Stores the panel, works out its upper-case name for help matching, translates it and
        // picks its online help entry. It then builds the whole dialog through construir.
        String sSufijo;
        String sNombreClase;
        this.mPanel = panel;
        String nombre = panel.getClass().getName();
        sNombreClase = nombre.substring(nombre.lastIndexOf('.')+1);
        
        String sNombreJPanel;
        // The matching name is the upper-case panel name after its first "@", plus "~" and the
        // suffix when one is set. "Trabajo@JDlgTrabajo" with suffix "X" gives "JDLGTRABAJO~X".
        // Without "@", the whole upper-case name is used.
        int indice = panel.getName().toUpperCase().indexOf('@');
        sNombreJPanel = panel.getName().toUpperCase();
        if(indice != -1){
            sNombreJPanel = sNombreJPanel.substring(indice+1);
        }
        
        sSufijo = JDialogo.getsSufijo();
        if(sSufijo != null && !sSufijo.equals("")){
            sNombreJPanel = sNombreJPanel + "~" + sSufijo;
        }
        
        boolean boolAoL = false;
        AEATHerramientas.setmIndComponente(0);
        
        try{
            // Translation uses the panel's simple class name, such as "JDlgTrabajo" from a fully
            // qualified name. Any failure, including a panel that is not an iPanelGestor, is
            // logged at debug level and construction continues.
            AEATHerramientas.traducirDlg(panel,sNombreClase,Aplicacion.getmResource());
            // Por si queda algo por traducir
            ((iPanelGestor) panel).traducirEspecial();
        }catch (Exception e1){
            AEATLogger.getLogger().debug("Error controlado si estamos en IRPF_PDF_AOS");
        }
        
        //Vemos si hemos de poner el boton de Ayuda en Linea
        if (Aplicacion.getAyudaOnLine()!=null){
            //Hemos de ver si se encuentra en la coleccion de AyudaOnLine
            for (Iterator ior = Aplicacion.getAyudaOnLine().iterator();ior.hasNext();){
                
                Ao ao = (Ao)ior.next();
                // The first help entry whose upper-case window name occurs anywhere inside the
                // matching name is chosen and the search stops.
                if (ao.getNombreVentana()!=null && (sNombreJPanel.contains(ao.getNombreVentana().toUpperCase()))){
                    setAoActual(ao);
                    boolAoL = true;
                    break;
                }
            }
            
        }
        
        // Set before construir, because initComponents reads isVisibleAol to show or hide the
        // online help button.
        this.setVisibleAol(boolAoL);
        
        // construir is the last step, so when setmPanel returns the dialog is fully laid out and
        // its panel loaded.
        construir();
        
        
    }
    
}
