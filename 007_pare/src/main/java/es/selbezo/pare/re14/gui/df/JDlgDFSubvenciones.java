/*
 * A modal Swing dialog asks the user to classify a subsidy as one of three mutually exclusive
 * kinds, each radio button bound by its component name to a motor item (DF_IP_R1, DF_IP_R2,
 * DF_IP_R4). The full constructor builds the layout, groups the buttons, attaches the motor
 * document and listeners to the content pane, and finally resets the three items to "false". On
 * accept, the item values are read back from the motor, validated by puedoSalir, mapped to a
 * label, and reported to the owning carousel panel together with the row index given at
 * construction. Cancel reports to the same panel, and the panel reference is dropped after each
 * report.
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

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.ButtonGroup;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextPane;
import javax.swing.border.TitledBorder;

/**
 * Acts as an AEATcontenedores by delegating loading, error and content checks to the motor-backed
 * component list.
 */
public class JDlgDFSubvenciones extends JDialogo implements AEATcontenedores
{
  //--------------------------------------------------------
  //                   Constantes/Variables.
  //--------------------------------------------------------  
	private static final long serialVersionUID = 1L;

  public JPanelCarruselDF getMiIdf() {
	return miIdf;
}
public void setMiIdf(JPanelCarruselDF miIdf) {
	this.miIdf = miIdf;
}

/**
 * Motor-aware component list; it receives the content pane in the full constructor, and cargar,
 * getError and tieneContenido all delegate to it.
 */
private AEATlistaComponentes mLComponentes = new AEATListaConMotor();

/**
 * Owning panel that receives the result; set to null after accept, cancel or dispose so it is not
 * reported to again through this reference.
 */
private JPanelCarruselDF miIdf = null;
/**
 * Row of the owning panel that the result belongs to; stays -1 when the no-argument constructor is
 * used.
 */
private int queFila = -1;
  
  //--------------------------------------------------------
  //                   Componentes del dialogo.
  //--------------------------------------------------------
  private JTextPaneRaya jTPtext;
  /**
   * Makes the three radio buttons mutually exclusive; filled in initRestComponents, which needs
   * the buttons already created.
   */
  private ButtonGroup buttonGroup;
  private JRadioButton jRB1;
  private JRadioButton jRB2;
  private JRadioButton jRB4;
  private JPanel jPanelNota1;
  private JTextPane jTPNota1;
  private JPanel jPanelNota2;
  private JTextPane jTPNota2;

  
  //--------------------------------------------------------
  //                   Constructores.
  //--------------------------------------------------------
  
  public JDlgDFSubvenciones() throws ExceptionMotor
  {
	// Only builds the widgets: the button group, motor binding, panel, row and item reset applied
	// by the other constructor are not done here.
	this.initComponents();
  }

@Override
public void dispose() {
	super.dispose();
	// The panel reference is cleared after the window is released so the dialog does not keep the
	// owner reachable.
	miIdf = null;
}

public JDlgDFSubvenciones(JPanelCarruselDF mi, int queFila) throws ExceptionMotor
{
	// initComponents must run first because initRestComponents adds the radio button fields, which
	// are null until then.
	this.initComponents();
	miIdf = mi;
	this.queFila = queFila;
  
	try
	{
		initRestComponents();

		setModal(true);
		setbCambiarTitulo(true);
		setVisibleCalculadora(false);
		AEATHerramientas.ponColorBkGround(getContentPane(),Constantes.getColorBK(),Constantes.getColorBkOscuro());
		// pack sizes the dialog to the preferred size of the finished layout before resizing is
		// disabled.
		this.pack();
		
		//El dialogo no es redimensionable.
	    this.setResizable(false); 
	    	    
	    //Carga el motor y los listener en el panel.
	    AEATmotorCtrlDocument.annadirDocument(getContentPane());
	    AEATmotorListener.annadirListeners(getContentPane());
	    
	    // Registers the content pane with the component list that later answers cargar, getError
	    // and tieneContenido.
	    mLComponentes.contenedor(getContentPane());
	}
	catch (Exception ex)
	{
	  // Any failure during setup is only logged at debug level, and construction still continues
	  // to the item reset.
	  AEATLogger.getLogger().debug(ex);
	}
	// The reset is outside the try block, so an ExceptionMotor from it propagates to the caller of
	// the constructor.
	inicializarPartidas();
  }
  
	/**
	 * Sets all three items to "false" so a freshly opened dialog starts with no kind selected; the
	 * keys must match the radio button names.
	 */
	private void inicializarPartidas() throws ExceptionMotor {
		Aplicacion.getMotor().partidaModificada("DF_IP_R1","false");
		Aplicacion.getMotor().partidaModificada("DF_IP_R2","false");
		Aplicacion.getMotor().partidaModificada("DF_IP_R4","false");
	}

//--------------------------------------------------------
  //        Metodos de iniciacion de componentes.
  //--------------------------------------------------------
  
  public void initRestComponents()
  {
    // AEATGrupoDeBotones is used as a plain ButtonGroup here, so selecting one button clears the
    // other two.
    buttonGroup = new AEATGrupoDeBotones();
    buttonGroup.add(jRB1);
    buttonGroup.add(jRB2);
    buttonGroup.add(jRB4);
  }
  
  public void initComponents()
  {
    
    //------------------------------------------------------
    //                   Datos generales del dialogo.
    //------------------------------------------------------	
	this.setName("@JDlgDFSubvenciones");
	this.setTitle("Otras subvenciones, auxilios y ayudas satisfechos por las A.A.P.P.");
    
    //------------------------------------------------------
    //                   Layout del panel.
    //------------------------------------------------------
    this.getContentPane().setLayout(new GridBagLayout());
    // One constraints object is used for the header and then replaced by a new instance for the
    // first radio button.
    GridBagConstraints gridBagConstraints_1 = new GridBagConstraints();
    
    //------------------------------------------------------
    //                Parte Componentes.
    //------------------------------------------------------
	
    /*-------------------------------------------------------
    					TextPane superior.
     -------------------------------------------------------*/	
    	jTPtext = new JTextPaneRaya();
    	jTPtext.setName("text1");
		jTPtext.setFormato(3,false,false);
		jTPtext.setText("Indique el tipo de subvención");
		jTPtext.setFocusCycleRoot(false);
		// The header text is made non-focusable so keyboard traversal goes straight to the radio
		// buttons.
		jTPtext.setFocusable(false);
		jTPtext.setRequestFocusEnabled(false);
		jTPtext.setVerifyInputWhenFocusTarget(false);
        jTPtext.setOpaque(false);
        gridBagConstraints_1.anchor = GridBagConstraints.WEST;
        gridBagConstraints_1.fill = GridBagConstraints.HORIZONTAL;
		// Spans columns 0 and 1, while the radio buttons sit only in column 1 with a left inset of
		// 40, which indents them under the header.
		gridBagConstraints_1.gridwidth = 2;
		gridBagConstraints_1.gridx = 0;
		gridBagConstraints_1.gridy = 0;
        gridBagConstraints_1.insets.bottom = 0;
        gridBagConstraints_1.insets.left = 5;
        gridBagConstraints_1.insets.right = 5;
        gridBagConstraints_1.insets.top = 0;
		gridBagConstraints_1.ipadx = 50;
		this.getContentPane().add(jTPtext,gridBagConstraints_1);
		
	/*-------------------------------------------------------
					Radio Buttons.
	-------------------------------------------------------*/	
			jRB1 = new JRadioButton("Subvenciones o ayudas destinadas a la adquisición o rehabilitación de la vivienda habitual \no a la reparación de defectos estructurales de la misma");
			// The component name is the motor item key; it must stay identical to the strings used
			// in inicializarPartidas and accionAceptar.
			jRB1.setName("DF_IP_R1");
			jRB1.setToolTipText("Subvenciones o ayudas destinadas a la adquisición o rehabilitación de la vivienda habitual \no a la reparación de defectos estructurales de la misma");
			jRB1.getAccessibleContext().setAccessibleName("Subvenciones o ayudas destinadas a la adquisición o rehabilitación de la vivienda habitual \no a la reparación de defectos estructurales de la misma");
			jRB1.getAccessibleContext().setAccessibleDescription("Subvenciones o ayudas destinadas a la adquisición o rehabilitación de la vivienda habitual \no a la reparación de defectos estructurales de la misma");
			gridBagConstraints_1 = new GridBagConstraints();
			gridBagConstraints_1.anchor = GridBagConstraints.SOUTHWEST;
			gridBagConstraints_1.fill = GridBagConstraints.NONE;
			gridBagConstraints_1.gridx = 1;
			gridBagConstraints_1.gridy = 1;
			
		    gridBagConstraints_1.insets.bottom = 0;
		    gridBagConstraints_1.insets.left = 40;
		    gridBagConstraints_1.insets.right = 5;
		    gridBagConstraints_1.insets.top = 0;
			this.getContentPane().add(jRB1,gridBagConstraints_1);

		jRB2 = new JRadioButton("Subvenciones o ayudas distintas de las anteriores, que no sean rendimientos del trabajo o de actividades económicas");
		jRB2.setName("DF_IP_R2");
		jRB2.setToolTipText("Subvenciones o ayudas distintas de las anteriores, que no sean rendimientos del trabajo o de actividades económicas");
		jRB2.getAccessibleContext().setAccessibleName("Subvenciones o ayudas distintas de las anteriores, que no sean rendimientos del trabajo o de actividades económicas");
		jRB2.getAccessibleContext().setAccessibleDescription("Subvenciones o ayudas distintas de las anteriores, que no sean rendimientos del trabajo o de actividades económicas");
		GridBagConstraints gridBagConstraints_2 = new GridBagConstraints();
		gridBagConstraints_2.anchor = GridBagConstraints.SOUTHWEST;
		gridBagConstraints_2.fill = GridBagConstraints.NONE;
		gridBagConstraints_2.gridx = 1;
		// The buttons occupy rows 1, 4 and 3, so on screen the order is R1, then R4, then R2; the
		// unused rows 2 and 5 take no height in GridBagLayout.
		gridBagConstraints_2.gridy = 4;
		gridBagConstraints_2.insets.bottom = 0;
		    gridBagConstraints_2.insets.left = 40;
		    gridBagConstraints_2.insets.right = 5;
		    gridBagConstraints_2.insets.top = 0;
		this.getContentPane().add(jRB2,gridBagConstraints_2);

		jRB4 = new JRadioButton("Subvenciones o ayudas exentas");
		jRB4.setName("DF_IP_R4");
		jRB4.setToolTipText("Subvenciones o ayudas exentas");
		jRB4.getAccessibleContext().setAccessibleName("Subvenciones o ayudas exentas");
		jRB4.getAccessibleContext().setAccessibleDescription("Subvenciones o ayudas exentas");
		GridBagConstraints gridBagConstraints_4 = new GridBagConstraints();
		gridBagConstraints_4.anchor = GridBagConstraints.SOUTHWEST;
		gridBagConstraints_4.fill = GridBagConstraints.NONE;
		gridBagConstraints_4.gridx = 1;
		gridBagConstraints_4.gridy = 3;
		gridBagConstraints_4.insets.bottom = 0;
		    gridBagConstraints_4.insets.left = 40;
		    gridBagConstraints_4.insets.right = 5;
		    gridBagConstraints_4.insets.top = 0;
		this.getContentPane().add(jRB4,gridBagConstraints_4);
		
	
		/*-------------------------------------------------------
						Texto dentro del TitledBorder.
		 -------------------------------------------------------*/
		    
		    jTPNota1 = new JTextPane();
		    jTPNota1.setName("textNota1");
		    jTPNota1.setText("Si la subvención o ayuda tuviera la consideración de rendimiento del trabajo o de actividades económicas, el contribuyente deberá \nreflejarla en el programa de forma manual");
		    jTPNota1.setEditable(false);
		    jTPNota1.setFocusCycleRoot(false);
		    jTPNota1.setFocusable(false);
		    jTPNota1.setRequestFocusEnabled(false);
		    jTPNota1.setOpaque(false);
		    jTPNota1.setVerifyInputWhenFocusTarget(false);
			 
		    jPanelNota1 = new JPanel();
			 jPanelNota1.setName("PanelNota1");
			jPanelNota1.setLayout(new GridBagLayout());
			jPanelNota1.setBackground(Constantes.getColorDlgBk());
			
			// The border title comes from the resource key df.nota1 rather than a literal string.
			jPanelNota1.setBorder(
		            new TitledBorder(
		                    Aplicacion.getmResource().getString("df.nota1")
		                    ) );
			GridBagConstraints gridBagConstraintsPanel1 = new GridBagConstraints();
			 gridBagConstraintsPanel1.gridx = 0;
			 gridBagConstraintsPanel1.gridy = 0;
			 // REMAINDER makes the note text the last cell of its row inside the bordered panel.
			 gridBagConstraintsPanel1.gridwidth = GridBagConstraints.REMAINDER;
			gridBagConstraintsPanel1.insets = new Insets(0,25,0,25);		
					jPanelNota1.add(jTPNota1,gridBagConstraintsPanel1);
					
					
					GridBagConstraints gridBagConstraints_Panel = new GridBagConstraints ();
					gridBagConstraints_Panel.fill = GridBagConstraints.HORIZONTAL;
					gridBagConstraints_Panel.gridx = 0;
					// The two note panels sit in rows 6 and 7 below the buttons; only the first
					// has a top inset of 30, which separates the notes from the buttons.
					gridBagConstraints_Panel.gridy = 6;
					gridBagConstraints_Panel.gridwidth = 3;
					gridBagConstraints_Panel.insets = new Insets(30,5,0,5);
					
					getContentPane().add(jPanelNota1,gridBagConstraints_Panel); 
					
				
					
		/*-------------------------------------------------------
							Segundo cuadro.							
		 -------------------------------------------------------*/
					
		    
		    jTPNota2 = new JTextPane();
		    jTPNota2.setName("textNota2");
		    jTPNota2.setText("Si el importe corresponde a varias subvenciones o ayudas con distinta calificación, el contribuyente deberá reflejarla en el programa \nde forma manual");
		    jTPNota2.setEditable(false);
		    jTPNota2.setFocusCycleRoot(false);
		    jTPNota2.setFocusable(false);
		    jTPNota2.setRequestFocusEnabled(false);
		    jTPNota2.setOpaque(false);
		    jTPNota2.setVerifyInputWhenFocusTarget(false);
			 
			jPanelNota2 = new JPanel();
			 jPanelNota2.setName("PanelNota2");
			jPanelNota2.setLayout(new GridBagLayout());
			jPanelNota2.setBackground(Constantes.getColorDlgBk());
			
			jPanelNota2.setBorder(
		            new TitledBorder(
		                    Aplicacion.getmResource().getString("df.nota2")
		                    ));
			GridBagConstraints gridBagConstraintsPanel2 = new GridBagConstraints();
			 gridBagConstraintsPanel2.gridx = 0;
			 gridBagConstraintsPanel2.gridy = 0;
			 gridBagConstraintsPanel2.gridwidth = GridBagConstraints.REMAINDER;
			gridBagConstraintsPanel2.insets = new Insets(0,25,0,25);		
			jPanelNota2.add(jTPNota2,gridBagConstraintsPanel2);
					
					
						GridBagConstraints gridBagConstraints_Panel2 = new GridBagConstraints ();
						gridBagConstraints_Panel2.fill = GridBagConstraints.HORIZONTAL;
						gridBagConstraints_Panel2.gridx = 0;
						gridBagConstraints_Panel2.gridy = 7;
						gridBagConstraints_Panel2.gridwidth = 3;
						gridBagConstraints_Panel2.insets = new Insets(0,5,0,5);
						
						getContentPane().add(jPanelNota2,gridBagConstraints_Panel2); 
		 
  }
  //--------------------------------------------------------
  //                   Gestores de los botones.
  //--------------------------------------------------------
  @Override
  public boolean accionAceptar() throws Exception
  {
	
	  // Single-element array passed to the panel; its slot stays null if no item is true.
	  String aRellenar[] = new String[1];
	  int r = 0;
	  // Values come from the motor items, not from the radio button state; parseBoolean gives
	  // false for null or any text other than "true" in any letter case.
	  boolean r1 = Boolean.parseBoolean(Aplicacion.getMotor().obtenerPartidaString("DF_IP_R1"));
	  boolean r2 = Boolean.parseBoolean(Aplicacion.getMotor().obtenerPartidaString("DF_IP_R2"));
	  boolean r4 = Boolean.parseBoolean(Aplicacion.getMotor().obtenerPartidaString("DF_IP_R4"));  
	  
	 // puedoSalir runs before the label is chosen and shows its own message for the rejected and
	 // exempt cases.
	 r = puedoSalir(r1, r2, r4);
	  
	  // Checked in the order R1, R2, R4; with the exclusive group at most one is normally true.
	  // For example, only R4 true gives "2. EXENTAS" and r = -2.
	  if (r1)
		  aRellenar[0] = "1. VIV. HABITUAL";
	  else if (r2)
		  aRellenar[0] = "3. OTRAS";
	  else if (r4)
		  aRellenar[0] = "2. EXENTAS";
	  
	  if(r == 0) //acepta
	  {
		  // Accepted case: the panel receives the "IP" type, the label and the row, then the
		  // reference is dropped and true is returned.
		  miIdf.salidaVentanaAzulAceptando("IP",aRellenar,queFila);
		  
		  miIdf = null;
		  return true;
	  }
	  
	  else if(r == -2)
	  {
		 // Exempt case: after message DFIP003, the panel is told the dialog was cancelled but
		 // still receives the label, and true is returned.
		 miIdf.salidaVentanaAzulCancelandoConDatos("IP",aRellenar,queFila);
		 
		  miIdf = null;
		  return true;
	  }
	  else if (r == -1)
	  {
		  // Nothing selected: message DFIP001 was already shown, nothing is reported to the panel,
		  // and false is returned.
		  return false;
	  }
	  
      return false;
  }
  
  /**
   * Returns -1 when no item is true, -2 when R4 is true, and 0 otherwise, for example when R1
   * alone is true; R4 is tested before the default, so any true R4 gives -2.
   */
  private int puedoSalir(boolean r1, boolean r2, boolean r4) throws ExceptionMotor
  {
	  if(!r1 && !r2 && !r4)
	  {
		  JMensajesProperties jm = new JMensajesProperties("DFIP001",11,true);
		  jm.muestraMensaje();
		  return -1;
	  }
	  else if(r4)
	  {
		  JMensajesProperties jm = new JMensajesProperties("DFIP003",12,true);
		  jm.muestraMensaje();
		  return -2;
	  }
			  else
			  return 0;
			  
	  
  }
@Override
public void accionCancelar() throws ExceptionMotor
  {
	  // The guard makes cancel a no-op once accept or dispose has already cleared the reference.
	  if (miIdf != null)
	  {
	  try {
		miIdf.salidaVentanaAzulCancelando("IP",queFila);
	} catch (Exception e) {
		e.printStackTrace();
	}
	  miIdf = null;
	  } 
  }
  //--------------------------------------------------------
  //                   Otros metodos.
  //--------------------------------------------------------
  
  @Override
  public boolean cargar()
  {
	 // Loading is delegated entirely to the motor-backed component list.
	 return mLComponentes.cargar();
  }
  
  /**
   * Left empty, so restoring initial values changes nothing in this dialog.
   */
  @Override
  public void restaurarValoresIniciales()
  {
   
  }
  
  @Override
  public void setInitialFocus()
  {
	 
  }
  
  @Override
  public boolean getError()
  {
  	// The error state comes from the component list that holds the content pane.
  	return mLComponentes.getError();
  }
  
  @Override
  public boolean tieneContenido()
  {
    // Reports content as the component list sees it, based on the components registered from the
    // content pane.
    return mLComponentes.tieneContenido();
  }
}
