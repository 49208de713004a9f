/*
 * Modal dialog that asks the user whether to go on to the declaration or to the personal data, and
 * passes either choice to a NavegadorDF. initComponents builds the layout from resource-bundle
 * texts. The navigator constructor then wires the two button actions, the window-close handler and
 * the help link, registers the content pane with the motor helpers and the component list, colours
 * it and gives both buttons the same size. Closing the window calls the same navigator method as
 * the declaration button. The AEATcontenedores queries answer from the component list, while
 * cargar loads nothing.
 */
package es.selbezo.pare.re13.df;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.aplicacion.Constantes;
import es.selbezo.pare.componentes.AEATAction;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.AEATmotorCtrlDocument;
import es.selbezo.pare.componentes.AEATmotorListener;
import es.selbezo.pare.componentes.JDialogo;
import es.selbezo.pare.componentes.JHyperlink;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.re13.gui.Dialogos.JAceptacionDatosPersonales;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.SystemColor;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JTextPane;
import javax.swing.border.TitledBorder;

//***********************************************************************************************************************************
//************************************************** TIPO    Dialogo **************************************************************
//************************************************** FORMULARIO ******* **************************************************************
//***********************************************************************************************************************************
public class JDlgDFIrDeclaracion extends JDialogo implements AEATcontenedores{

	private static final long serialVersionUID = -1623532476606204779L;

	/**
	 * Filled from the content pane only in the navigator constructor. getError, tieneContenido and
	 * raiz answer from it, so after the no-argument constructor they query a list that was never
	 * given the container.
	 */
	private final AEATlistaComponentes mLComponentes = new AEATListaConMotor();
	/**
	 * Target of both button actions and of the close handler. It is null after the no-argument
	 * constructor, which attaches none of them.
	 */
	private NavegadorDF nave;
	/**
	 * Created only at the end of the navigator constructor and used once, to size the two buttons
	 * alike.
	 */
	private FuncionesDF fDF;
  	/**
  	 * Constructor del diálogo
  	 * @throws Exception
  	 */
  	public JDlgDFIrDeclaracion() throws Exception{         
    	   // Builds the layout only: no actions, close handler, motor registration, colours or
    	   // button sizing are set up on this path.
    	   super();
	       nave=null;
	       
	       this.setbCambiarTitulo(true);
	       initComponents();     
    }// FIN JDFIRDECLARACION.
  	
  	/**
  	 * Constructor del diálogo
  	 * @param oTMC
  	 * @throws ExceptionMotor
  	 */
  	public JDlgDFIrDeclaracion(NavegadorDF oTMC) throws ExceptionMotor{         
 	   super();
 	   // The navigator must be stored before initRestComponents, because the handlers created
 	   // there call it.
 	   nave=oTMC;
 	   // initComponents creates the buttons, text panes and help link that initRestComponents then
 	   // fills with actions and text, so these two calls cannot be swapped.
 	   initComponents();
       traducirEspecial();         
       // From here on, failures are only logged at debug level. The dialog is still returned, but
       // every step after the failing one is skipped.
       try{ 
       initRestComponents();
       this.setModal(true);
       this.setbCambiarTitulo(true); 	
       // Motor registration and listener set-up run after initRestComponents so they see the
       // finished components, and before mLComponentes.contenedor collects them.
       AEATmotorCtrlDocument.annadirDocument(this.getContentPane());
       AEATmotorListener.annadirListeners(this.getContentPane());
       mLComponentes.contenedor(this.getContentPane());
       AEATHerramientas.ponColorBkGround(this.getContentPane(),Constantes.getColorBK(), Constantes.getColorBkOscuro());
       setInitialFocus(); 
       // Sizing runs last, after initRestComponents has attached the actions, which can change the
       // buttons' text and icon.
       fDF=new FuncionesDF();
       fDF.igualaTamanoBotones(this, botonIrDP, botonIrDeclaracion);
       }catch (Exception e){
           AEATLogger.getLogger().debug(e);
       }	    
 }// FIN JDFIRDECLARACION.
	
	  /**
	   * Handler of the help link. It is empty, so clicking the link has no effect.
	   */
	  public void jBayudaActionPerformed() { 
	  } // jBayudaActionPerformed
	  //***********************************************************************************************************************************
	  
	  //***********************************************************************************************************************************
	/**
     * Método initComponents.
     * @Description Método para inicializar los controles.
     */
    private void initComponents(){
    	// Content-pane grid: panelTodo sits in row 0 across three columns, and row 1 holds the
    	// declaration button at column 0, the personal-data button at column 1 and the help link
    	// at column 2.
    	getContentPane().setLayout(new GridBagLayout());
        this.setName("@JDlgDFIrDeclaracion");
        setTitle(Aplicacion.getmResource().getString("df.irDecla.titulo"));
         //------------------------------------------- Panel todo --------------------------------------------------------------
                        
        panelTodo = new JPanel();
        panelTodo.setLayout( new GridBagLayout());
        TitledBorder ti = new TitledBorder("");
        panelTodo.setBorder( ti );

        // Wide 20-pixel insets around panelTodo. HORIZONTAL fill stretches it over the full width
        // of the three cells beneath it.
        GridBagConstraints principal = new GridBagConstraints();
        principal.insets= new Insets(20,20,20,20); 
        principal.fill=GridBagConstraints.HORIZONTAL;
        principal.anchor=GridBagConstraints.CENTER;
        principal.gridwidth  = 3;
        principal.gridy= 0;
        principal.gridx= 0;       
        getContentPane().add(panelTodo, principal);
         
        //------------------------------------------- Primer texto --------------------------------------------------------------
        
    	texto1 = new JTextPaneRaya();
    	texto1.setFormato(3, false, false);
    	texto1.setRequestFocusEnabled(false);
    	texto1.setOpaque(false);
    	texto1.setFocusable(false);
    	texto1.setEditable(false);
      	texto1.setBackground(SystemColor.menu);
      	texto1.setText(Aplicacion.getmResource().getString("df.irDecla.txt1") +"\n");
 	   
        GridBagConstraints gridBagConstraints=new GridBagConstraints();          
        
        gridBagConstraints.insets= new Insets(0,10,0,20); 
        gridBagConstraints.fill=GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor=GridBagConstraints.WEST;
 	    // REMAINDER gives each text pane a whole row inside panelTodo, so texto1 sits above
 	    // texto2.
 	    gridBagConstraints.gridwidth  = GridBagConstraints.REMAINDER;
        gridBagConstraints.gridy= 0;
        gridBagConstraints.gridx= 0;        
        panelTodo.add(texto1,  gridBagConstraints);
        
        //------------------------------------------- Segundo texto --------------------------------------------------------------
        
    	texto2 = new JTextPane();
    	// Left without text here. Its message is set at the end of initRestComponents, so it stays
    	// empty with the no-argument constructor.
    	texto2.setRequestFocusEnabled(false);
    	texto2.setOpaque(false);
    	texto2.setFocusable(false);
    	texto2.setEditable(false);
      	texto2.setBackground(SystemColor.menu);   
 	   
        gridBagConstraints=new GridBagConstraints();          
        
        gridBagConstraints.insets= new Insets(0,20,0,20); 
        gridBagConstraints.fill=GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor=GridBagConstraints.WEST;
 	    gridBagConstraints.gridwidth  = GridBagConstraints.REMAINDER;
 	    gridBagConstraints.gridy= 1;
 	    gridBagConstraints.gridx= 0;        
        panelTodo.add(texto2,  gridBagConstraints);

      //------------------------------------------- Boton Ir a Declaracion --------------------------------------------------------------
 	   
        botonIrDeclaracion = new JButton();
        GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
        gridBagConstraints4.insets= new Insets(0,20,20,20);
        gridBagConstraints4.gridwidth  = 1;
        gridBagConstraints4.gridy= 1;
 	    gridBagConstraints4.gridx= 0;
        getContentPane().add(botonIrDeclaracion,gridBagConstraints4);
        // One bundle key supplies the text, tooltip and both accessible strings. The action
        // attached later may replace the visible text.
        botonIrDeclaracion.setText(Aplicacion.getmResource().getString("df.irDecla.botonIrDecla"));
        botonIrDeclaracion.setToolTipText(Aplicacion.getmResource().getString("df.irDecla.botonIrDecla"));
        botonIrDeclaracion.getAccessibleContext().setAccessibleName(Aplicacion.getmResource().getString("df.irDecla.botonIrDecla"));
        botonIrDeclaracion.getAccessibleContext().setAccessibleDescription(Aplicacion.getmResource().getString("df.irDecla.botonIrDecla"));
      //------------------------------------------- Boton Ir a Datos Personales --------------------------------------------------------------
        
        botonIrDP = new JButton();        
        GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
        gridBagConstraints3.insets= new Insets(0,20,20,20); 
        gridBagConstraints3.gridwidth  = 1;
        gridBagConstraints3.gridy= 1;
 	    gridBagConstraints3.gridx=1;
        getContentPane().add(botonIrDP,  gridBagConstraints3);
        botonIrDP.setText(Aplicacion.getmResource().getString("df.irDecla.botonIrDP"));
        botonIrDP.setToolTipText(Aplicacion.getmResource().getString("df.irDecla.botonIrDP"));
        botonIrDP.getAccessibleContext().setAccessibleName(Aplicacion.getmResource().getString("df.irDecla.botonIrDP"));
        botonIrDP.getAccessibleContext().setAccessibleDescription(Aplicacion.getmResource().getString("df.irDecla.botonIrDP"));
        
      //------------------------------------------- Boton Ayuda --------------------------------------------------------------
        // Botón de ayuda al pie del diálogo.
        hyperAyuda = new JHyperlink();
        hyperAyuda.setName("ayuda");
        hyperAyuda.setText(Aplicacion.getmResource().getString("boton.ayuda"));
        hyperAyuda.setMnemonic(KeyEvent.VK_Y);
        hyperAyuda.setFocusable(false);
        hyperAyuda.setEnabled(true);
        hyperAyuda.setIcon ( new ImageIcon(getClass().getResource( Aplicacion.DIRECTORIO_IMAGES + "interrogante.png")) );        		        
     
        GridBagConstraints gridBagConstraints5 = new GridBagConstraints();
     
        gridBagConstraints5.insets= new Insets(0,20,20,20); 
        // REMAINDER closes row 1 after the help link.
        gridBagConstraints5.gridwidth  = GridBagConstraints.REMAINDER;
        gridBagConstraints5.gridy= 1;
 	    gridBagConstraints5.gridx= 2;      
        getContentPane().add(hyperAyuda,  gridBagConstraints5);
        
        //---------------------------------------------------------------------------------------

       
    }// FIN initComponents().


	 private void initRestComponents() throws Exception{         	 
		 // Closing the window runs the same navigator exit as the declaration button. An exception
		 // there is only printed.
		 this.addWindowListener(new WindowAdapter() {			 
	    	 public void windowClosing(WindowEvent e) {
	    		 try {
	    			 nave.salidaIrDeclaracionBotonIrDecla();
	    		 } catch (Exception e1) {
	    			 e1.printStackTrace();
	    		 }
	    	 }	
	     });
		//----------------------------------------------------------------------------------------------------------------------
		 AEATAction accionIrDP = new AEATAction(Aplicacion.getmResource().getString("df.irDecla.botonIrDP"),Aplicacion.DIRECTORIO_IMAGES +"caras.png"){
  	   		static final long serialVersionUID = 0L;
  	    
  	    	public void actionperformed(ActionEvent e) throws Exception{
  	    		nave.salidaIrDeclaracionBotonIrDP();		
  	    	}
  	 
  	     };
//---------------------------------------------------------//
  	     AEATAction accionIrDecla = new AEATAction(Aplicacion.getmResource().getString("df.irDecla.botonIrDecla"),Aplicacion.DIRECTORIO_IMAGES +"apartadosDec.png"){
  	   		static final long serialVersionUID = 0L;
  	    
  	    	public void actionperformed(ActionEvent e) throws Exception{
  	    		nave.salidaIrDeclaracionBotonIrDecla();
  	    	}
  	     }; 
//---------------------------------------------------------//
  	    botonIrDP.setAction(accionIrDP);
  	    // Each action carries its caption and an icon path and passes its click straight to the
  	    // navigator. Once attached with setAction, the action governs the button's text and
  	    // behaviour.
  	    botonIrDeclaracion.setAction(accionIrDecla);
  	    
  	  botonIrDP.setBorderPainted(true);
  	  botonIrDeclaracion.setBorderPainted(true);
  	  
	    // A plain listener rather than an AEATAction; it forwards to the empty help handler.
	    hyperAyuda.addActionListener(new java.awt.event.ActionListener() {
	            public void actionPerformed(java.awt.event.ActionEvent evt) {
	                jBayudaActionPerformed();
	        }
	    });
	    
	    // Fills the second text pane with the message that JAceptacionDatosPersonales builds for
	    // the argument true.
	    texto2.setText(JAceptacionDatosPersonales.creaMensajeDlgAceptacion(true));
}

	
	 /**
	  * Loads nothing and always returns false.
	  */
	 public  boolean cargar () throws ExceptionMotor,Exception
	{
		boolean salida=false;
		return (salida); 
	}
	
	
	public boolean getError()
	{       	
        return ( mLComponentes.getError());        
	}
    
    public boolean tieneContenido()
    {       
        return(mLComponentes.tieneContenido());
    }    
    
    /**
     * Empty, although the navigator constructor calls it before sizing the buttons.
     */
    public void setInitialFocus() throws ExceptionMotor, Exception{ 
    }

    public String raiz()
    {
        return(mLComponentes.raiz());
    }
 //***********************************************************************************************************************************
	
    private javax.swing.JButton botonIrDeclaracion;
    private javax.swing.JButton  botonIrDP;
    private JButton hyperAyuda;     
	
    private JPanel panelTodo;
 
    private JTextPaneRaya texto1;
    private JTextPane texto2;
}// FIN JDIRDECLARACION.
