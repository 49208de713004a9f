/*
 * Shows a modal dialog, opened from a JPanelCarruselDF for one row, that asks whether a prize gain
 * came with or without an advertising purpose. Each radio button is named after an engine field,
 * DF_RTB_R1 or DF_RTB_R2. The full constructor lays out the widgets, groups the radios, registers
 * the content pane with the engine helpers and then resets both fields to "false". accionAceptar
 * reads the fields back from the engine rather than from the buttons, requires one of them to be
 * true and passes a label for the row to the carousel. accionCancelar passes a cancellation
 * instead. Both clear the carousel reference after they notify it.
 */
package es.selbezo.pare.re14.gui.df;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.aplicacion.Constantes;
import es.selbezo.pare.componentes.AEATGrupoDeBotones;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.AEATmotorCtrlDocument;
import es.selbezo.pare.componentes.AEATmotorListener;
import es.selbezo.pare.componentes.JDialogo;
import es.selbezo.pare.componentes.JMensajesProperties;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

import javax.swing.ButtonGroup;

public class JDlgDFPremios extends JDialogo implements AEATcontenedores{

	private static final long serialVersionUID = 1L;

	/**
	 * Created in both constructors before initComponents; getError, cargar and tieneContenido
	 * delegate to it.
	 */
	private AEATlistaComponentes mLComponentes;
	
	/**
	 * Holds the two radios together; as a ButtonGroup, selecting one deselects the other.
	 */
	private ButtonGroup buttonGroup;
	
  	/**
  	 * Carousel to notify; null with the no-argument constructor and after accept, cancel or
  	 * dispose.
  	 */
  	private JPanelCarruselDF miIdf = null;
  	/**
  	 * Row index passed back to the carousel on accept and cancel; -1 when no row was given.
  	 */
  	private int queFila = -1;
  	private JTextPaneRaya jTPtext1;
  	
    private javax.swing.JRadioButton jRBradio1;
    private javax.swing.JRadioButton jRBradio2;
    
    public JPanelCarruselDF getMiIdf() {
		return miIdf;
	}

	public void setMiIdf(JPanelCarruselDF miIdf) {
		this.miIdf = miIdf;
	}

  	/**
  	 * Constructor del diálogo
  	 * @throws ExceptionMotor
  	 */
  	public JDlgDFPremios() throws ExceptionMotor{
        
 	   // Only lays out the widgets: no grouping, no engine registration and no field reset.
 	   super();
       mLComponentes = new AEATListaConMotor();
       initComponents();  
    }// FIN 
  	
    public void dispose() {
    	super.dispose();
    	// Clears the reference after disposal so the closed dialog no longer holds the carousel.
    	this.miIdf = null;
    	
    }
  	
  	/**
  	 * Constructor del diálogo
  	 * @param miIdf
  	 * @param queFila
  	 * @throws ExceptionMotor
  	 */
  	public JDlgDFPremios(JPanelCarruselDF miIdf, int queFila) throws ExceptionMotor{
        
 	   super();
       mLComponentes = new AEATListaConMotor();
       // Must run before initRestComponents, which adds the radios created here to the group.
       initComponents();     
       this.miIdf = miIdf;
       this.queFila = queFila;
       
       
       try {
		initRestComponents();
		this.setModal(true);
	    this.setbCambiarTitulo(true);	
	    this.setVisibleCalculadora(false);
		AEATHerramientas.ponColorBkGround(this.getContentPane(),Constantes.getColorBK(), Constantes.getColorBkOscuro());
		// pack runs before setResizable(false), so the window is fixed at its preferred size.
		pack();
		this.setResizable(false);
	    // Registration follows pack, so the engine helpers see the laid-out radios named after
	    // their fields.
	    AEATmotorCtrlDocument.annadirDocument(this.getContentPane());
	    AEATmotorListener.annadirListeners(this.getContentPane());
	    mLComponentes.contenedor(this.getContentPane());
	    
} catch (Exception e) {		AEATLogger.getLogger().debug(e);
}
       
       
       // Outside the try, so an engine failure here leaves the constructor as ExceptionMotor,
       // unlike the errors logged above.
       inicializarPartidas();
       
    }// FIN JDlgDFPremios.
	 //***********************************************************************************************************************************
	  
	  //***********************************************************************************************************************************
    public void initRestComponents () {
	  	 buttonGroup=new AEATGrupoDeBotones();
		 buttonGroup.add(jRBradio1);
		 buttonGroup.add(jRBradio2);
    }
	private void inicializarPartidas() throws ExceptionMotor {
		// Resetting both fields to "false" means accept reports "no choice" until the user picks a
		// radio.
		Aplicacion.getMotor().partidaModificada("DF_RTB_R1", "false");
		Aplicacion.getMotor().partidaModificada("DF_RTB_R2", "false");
	}
	//***********************************************************************************************************************************
//***********************************************************************************************************************************
    public void initComponents() {

        this.setName("@JDlgDFPremios"); 
        // Title and texts here are literal strings, not resource keys.
        setTitle("Premios y ganancias patrimoniales");
        getContentPane().setLayout(new java.awt.GridBagLayout());

        java.awt.GridBagConstraints gridBagConstraints;

        jTPtext1 = new JTextPaneRaya();
        jTPtext1.setName("text1");
        jTPtext1.setFormato(3, false, false);
        jTPtext1.setText("Indique la calificación de las ganancias patrimoniales:");
        jTPtext1.setFocusCycleRoot(false);
        jTPtext1.setFocusable(false);
        jTPtext1.setRequestFocusEnabled(false);
        jTPtext1.setVerifyInputWhenFocusTarget(false);
        jTPtext1.setOpaque(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        // The text spans two columns, while the radios sit in column 1 with a left inset of 40, so
        // they appear indented under it.
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 5;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        gridBagConstraints.ipadx = 50;
        getContentPane().add(jTPtext1, gridBagConstraints);

        jRBradio1 = new javax.swing.JRadioButton("Premios obtenidos por la participación en juegos, " +
        										 "rifas o combinaciones aleatorias sin fines publicitarios");
        // The name matches the engine field that inicializarPartidas resets and accionAceptar
        // reads.
        jRBradio1.setName("DF_RTB_R1");
        jRBradio1.setToolTipText("Indique si el premio o la ganancia es por premios obtenidos por en juegos, rifas o combinaciones aleatorias sin fines publicitarios");
        jRBradio1.getAccessibleContext().setAccessibleName("Indique si el premio o la ganancia es por premios obtenidos por en juegos, rifas o combinaciones aleatorias sin fines publicitarios");
        jRBradio1.getAccessibleContext().setAccessibleDescription("Indique si el premio o la ganancia es por premios obtenidos por en juegos, rifas o combinaciones aleatorias sin fines publicitarios");
       
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.SOUTHWEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 40;
        gridBagConstraints.insets.right = 5;
        gridBagConstraints.insets.top = 0;
        getContentPane().add(jRBradio1, gridBagConstraints);

        jRBradio2 = new javax.swing.JRadioButton("Premios obtenidos por la participación en concursos o " +
        										 "combinaciones aleatorias con fines publicitarios");
        jRBradio2.setName("DF_RTB_R2");
        jRBradio2.setToolTipText("Indique si el premio o la ganancia es por premios obtenidos por la participación en concursos o combinaciones aleatorias con fines publicitarios");
        jRBradio2.getAccessibleContext().setAccessibleName("Indique si el premio o la ganancia es por premios obtenidos por la participación en concursos o combinaciones aleatorias con fines publicitarios");
        jRBradio2.getAccessibleContext().setAccessibleDescription("Indique si el premio o la ganancia es por premios obtenidos por la participación en concursos o combinaciones aleatorias con fines publicitarios");
        
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.SOUTHWEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 40;
        gridBagConstraints.insets.right = 5;
        gridBagConstraints.insets.top = 0;
        getContentPane().add(jRBradio2, gridBagConstraints);
       
    }
    //***********************************************************************************************************************************    
	/**
	 * accionAceptar
	 * @throws Exception 
	 */
	public boolean accionAceptar() throws Exception {
		
		//metodo que realiza las acciones correspondientes a la aceptacion de la opcion
		
		//que cambie la ventana azul y que ponga el resultado en el campo correspondiente.
		String[] fines = new String[1];
		int puedoSalir;
		
		// parseBoolean gives true only for "true", ignoring case, and false for anything else
		// including null. Example: R1 "true" and R2 "false" give sinFinesPub true, so puedoSalir
		// returns 0 and fines[0] becomes "SIN FINES PUB.".
		boolean sinFinesPub = Boolean.parseBoolean(Aplicacion.getMotor().obtenerPartidaString("DF_RTB_R1"));
		boolean conFinesPub = Boolean.parseBoolean(Aplicacion.getMotor().obtenerPartidaString("DF_RTB_R2"));
		
		puedoSalir = puedoSalir(sinFinesPub,conFinesPub);
		
		// If both fields were true, the second assignment wins and the label is "CON FINES PUB.".
		if (sinFinesPub) fines[0] = "SIN FINES PUB.";
		if (conFinesPub) fines[0] = "CON FINES PUB.";
		
		// La partida no está vacía o sea que el dato es consistente, así que actualizamos el carrusel y salimos.
		if (puedoSalir == 0) {
				
			// Passes the "RTB" code, the one-element label array and the row; the reference is
			// then dropped.
			miIdf.salidaVentanaAzulAceptando("RTB",fines,queFila);
			this.miIdf = null;
			return true;			
		}//FIN if		
		// La partida está vacía
		else if (puedoSalir == -1){
			// Neither option is set: the message has already been shown, and returning false keeps
			// the dialog open.
			return false;
			
			
		}//FIN if		
		
	return false;	
}//FIN accionAceptar
	
	/**
	 * metodo que comprueba si puede salir 
	 *	
	 * @param sinFinesPub
	 * @param conFinesPub
	 * @return  -1 -> no se puede salir
	 *           0 -> se puede salir 
	 * @throws ExceptionMotor
	 */
private int puedoSalir(boolean sinFinesPub, boolean conFinesPub) throws ExceptionMotor{
		
		// Neither field is true, so message DFRTB01 is shown and -1 stops the accept. Any other
		// combination returns 0.
		if(!sinFinesPub && !conFinesPub){
			JMensajesProperties jm = new JMensajesProperties("DFRTB01", 11, true);
			jm.muestraMensaje();
			return -1;
		}
		else return 0;
	
}//FIN puedoSalir
//***********************************************************************************************************************************
	public void accionCancelar() throws ExceptionMotor {
		//metodo que notifica al carrusel la cancelación del popup.
		if (miIdf != null) {			
			try {
				// A carousel exception is printed and swallowed, and the reference is still
				// cleared below.
				miIdf.salidaVentanaAzulCancelando("RTB",queFila);
			} catch (Exception e) {
				e.printStackTrace();
			}
			this.miIdf = null;
		}
	}//FIN accionCancelar
	
//***********************************************************************************************************************************		
	public  boolean cargar ()
	{
		// Delegates loading to the component list filled in the full constructor.
		return (mLComponentes.cargar()); 
	}
	
    public void restaurarValoresIniciales(){
    }
    /**
     * Empty, so no radio gets focus initially.
     */
    public void setInitialFocus()
    {   
       
    }

    public boolean getError()
    {           
        return ( mLComponentes.getError());         
    }
    
    public boolean tieneContenido()
    {       
        return(mLComponentes.tieneContenido());
    }    

	    
}// FIN CLASS
