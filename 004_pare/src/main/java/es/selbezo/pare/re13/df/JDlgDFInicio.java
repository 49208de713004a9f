/*
 * Builds the modal start dialog for a new declaration. It offers three routes: import fiscal and
 * personal data, fill the declaration in by hand, or bring in last year's personal data from a
 * local Derby database. initialize() lays out two titled panels whose rows depend on
 * Aplicacion.isECR() and the data-file code. initBotones() then attaches AEATAction objects to the
 * four buttons, and those actions call the engine from Aplicacion.getMotor(), the NavegadorDF held
 * in nave, or lanzarIDP(). lanzarIDP() opens the chosen directory as an embedded database, passes
 * the connection to JDialogIDP and shuts the database down afterwards. traducir() reapplies the
 * bundle texts after construction, and the AEATcontenedores queries delegate to mLComponentes.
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
import es.selbezo.pare.componentes.AccesoDatLocal;
import es.selbezo.pare.componentes.JDialogo;
import es.selbezo.pare.componentes.JMensajesProperties;
import es.selbezo.pare.re13.AEAT100j;
import es.selbezo.pare.re13.gui.Dialogos.JDialogIDP;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.SystemColor;
import java.awt.event.ActionEvent;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.ResourceBundle;

import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextPane;
import javax.swing.border.TitledBorder;

/**
 * As an AEATcontenedores, the dialog answers container queries (raiz, getError, tieneContenido) by
 * forwarding them to its component list, while cargar and restaurarValoresIniciales do no work of
 * their own.
 */
public final class JDlgDFInicio  extends JDialogo implements AEATcontenedores 
{
	private static final long serialVersionUID = 0L;
	/**
	 * Component list that the NavegadorDF constructor binds to the content pane through
	 * contenedor(). The container queries further down read only from this list.
	 */
	private final AEATlistaComponentes mLComponentes = new AEATListaConMotor();	
	  
	/**
	 * Navigator whose empezarDatosFiscales() the import action calls. Only the constructor that
	 * takes a NavegadorDF assigns it.
	 */
	private NavegadorDF	nave;
	
  /**
   * The four buttons exist from field initialisation, so initialize() can place them and
   * initBotones() can give them actions in either order of use. The setters below only reassign
   * the field: they neither add the new button to a panel nor give it an action.
   */
  private JButton jButtonIncorporarDF = new JButton();
  private JButton jButtonCumplimentarDecla = new JButton();
  private JButton jButtonIDP = new JButton();
  private JButton jButtonAyuda = new JButton();
  /**
   * Text panes one to nine hold the explanatory lines. Every one except jTextPane6 is created in
   * all modes and always gets its text, but some are added to a panel only in certain modes.
   */
  private javax.swing.JTextPane jTextPane1;
  private javax.swing.JTextPane jTextPane2;
  private javax.swing.JTextPane jTextPane3;
  private javax.swing.JTextPane jTextPane4;
  private javax.swing.JTextPane jTextPane5;
  private javax.swing.JTextPane jTextPane6;
  private javax.swing.JTextPane jTextPane7;
  private javax.swing.JTextPane jTextPane8;
  private javax.swing.JTextPane jTextPane9;
  /**
   * panelIncorpora is placed at row 0 of the content pane and panelCumplimenta at row 1. The help
   * button sits below both.
   */
  private javax.swing.JPanel panelCumplimenta;
  private javax.swing.JPanel panelIncorpora;
  
  /**
   * The rest of the class reaches the buttons through these getters. initBotonAyuda() is the
   * exception and reads jButtonAyuda directly.
   */
  public JButton getjButtonIncorporarDF()       
  {
		return jButtonIncorporarDF;
	}

	public void setjButtonIncorporarDF(JButton buttonIncorporarDF)        
	{
		jButtonIncorporarDF = buttonIncorporarDF;
	}

	public JButton getjButtonCumplimentarDecla()             
	{
		return jButtonCumplimentarDecla;
	}

	public JButton getjButtonIDP()         
	{
		return jButtonIDP;
	}

	public void setjButtonIDP(JButton buttonIDP)         
	{
		jButtonIDP = buttonIDP;
	}

	public void setjButtonCumplimentarDecla(
			JButton buttonCumplimentarDecla)                  
	{
		jButtonCumplimentarDecla = buttonCumplimentarDecla;
	}

	public JButton getjButtonAyuda()     
	{
		return jButtonAyuda;
	}

	public void setjButtonAyuda(JButton buttonAyuda)    
	{
		jButtonAyuda = buttonAyuda;
	}
  /**
   * Helper that equalises the widths of the three main buttons. Only the NavegadorDF constructor
   * creates it, and it does so after initBotones().
   */
  private FuncionesDF		fDF;
  
  /**
   * This constructor leaves nave null, so pressing the import button then fails. It also skips
   * colouring, listeners and help.
   */
  public JDlgDFInicio() throws Exception 
  	{
    	super();
    	initialize();
    	initBotones(Aplicacion.getmResource());
  	}

	/**
	 * Construction order matters. initialize() must create the text panes before
	 * traducirEspecial() rewrites them, and initBotones() must run before fDF sizes the buttons.
	 * Exceptions are logged and swallowed, so the dialog may come up partly set up.
	 */
	public JDlgDFInicio(NavegadorDF navegadorDF) throws ExceptionMotor     
	{
		super();
		// nave is set first because the import action dereferences it as soon as the button is
		// pressed.
		this.nave = navegadorDF;
		initialize();
		traducirEspecial();
		try 
			{
				// Runs after initialize(), so the panels and panes are already inside the content
				// pane when it is coloured. The same colour is passed as both arguments.
				AEATHerramientas.ponColorBkGround(getContentPane(), 
																						Constantes.getColorBK (),
																						Constantes.getColorBK ()); 
				initBotones (Aplicacion.getmResource());
				fDF	= new FuncionesDF ();
				// The help button may fail to wire in some environments. That failure is isolated
				// here so that the rest of the setup still runs.
				try                                                             
				{
					initBotonAyuda ("");
				}
				catch (Exception e)  
				{
					e.printStackTrace();
					AEATLogger.getLogger().debug("catch para initBotonAyuda(). Controlado si estamos en HerramientasXML");
				}
				// Binds the component list to the content pane; raiz(), getError() and
				// tieneContenido() give meaningful answers only after this call.
				mLComponentes.contenedor(getContentPane ());
				// Because the dialog is modal, a caller's setVisible(true) blocks until the dialog
				// is hidden or disposed, for example by the fill-in action or by a successful IDP
				// import.
				setModal (true);
				AEATmotorCtrlDocument.annadirDocument(getContentPane ());
				AEATmotorListener.annadirListeners ( getContentPane());
				setInitialFocus ();
				// Runs last, so the widths are measured from the labels set by initialize() and
				// initBotones(). A later traducir() changes those labels but does not equalise the
				// widths again.
				fDF.igualaTamanoBotones (this, 
																								 getjButtonCumplimentarDecla (), 
																								 getjButtonIDP (),
																								 getjButtonIncorporarDF ());
			}
		catch (Exception e) 
			{
				AEATLogger.getLogger ().debug(e);
			}
	}

	/**
	 * Called from the constructor right after initialize() and again at the end of traducir(), so
	 * its ECR wording always replaces the plain texts set before it.
	 */
	@Override
	public void traducirEspecial ()
	{
		// Applies only in ECR mode. For data-file code 62880 the first and fourth panes get
		// ECR-specific wording. Other codes keep the default texts.
		if(Aplicacion.isECR())
			{
				// The cancel label comes from "df.trata.boton.cancelar", whereas traducir() first
				// sets "JDlgDFInicio.boton2b". Because traducir() calls this method last, the
				// cancel label is the one left on the button in ECR mode.
				getjButtonCumplimentarDecla().setText (Aplicacion.getmResource ().getString ("df.trata.boton.cancelar"));
				// The code is read from Aplicacion.getCoddef() on every call. Only 62880 has a
				// case, and any other code falls through with no change.
				switch (Aplicacion.getCoddef().getCodigoDF())
				{
					case 62880:
						jTextPane1.setText(Aplicacion.getmResource ().getString ("df.obtencion.charlaversionECR"));
						jTextPane4.setText(Aplicacion.getmResource ().getString ("df.obtencion.certversionECR"));
						break;
				}
			}
	}
  // Inicializar
  private void initialize() 
  	{
	    // Every component is placed with GridBagConstraints. Only the title and the button labels
	    // come from the resource bundle, and the pane texts are fixed Spanish strings. traducir()
	    // therefore leaves the panes unchanged, except where traducirEspecial() rewrites them.
	    getContentPane().setLayout(new GridBagLayout());
	    setTitle(Aplicacion.getmResource().getString("dec.nueva"));
	    setName("@JDlgDFInicio");
	    panelIncorpora = new javax.swing.JPanel();
	    panelIncorpora.setName("panelIncorpora");
	    panelIncorpora.setLayout(new GridBagLayout());
	    panelIncorpora.setBorder(new TitledBorder ("Incorporación de datos fiscales y personales"));
	    java.awt.GridBagConstraints constraints2;
	    constraints2 = new java.awt.GridBagConstraints();
	    constraints2.gridx = 0;
	    constraints2.gridy = 0;
	    // Each such component takes the rest of its row and the next one starts a new row.
	    constraints2.gridwidth = java.awt.GridBagConstraints.REMAINDER;
	    // Insets of 10 above and below and 20 at each side keep the titled border away from the
	    // dialog edge. panelCumplimenta uses the same values so that both panels line up.
	    constraints2.insets = new Insets(10, 20, 10, 20);
	    constraints2.fill = java.awt.GridBagConstraints.HORIZONTAL;
	    constraints2.anchor = java.awt.GridBagConstraints.CENTER;
	    constraints2.gridwidth = java.awt.GridBagConstraints.REMAINDER;
	    getContentPane().add(panelIncorpora, constraints2);

	    // Each pane is made read-only, unfocusable and transparent so it reads as a label, yet as
	    // a text pane it can still wrap long lines.
	    jTextPane1 = new JTextPane();
	    jTextPane1.setName("TextPane1");
	    jTextPane1.setMargin(new java.awt.Insets(0, 10, 7, 10));
	    jTextPane1.setRequestFocusEnabled(false);
	    jTextPane1.setOpaque(false);
	    jTextPane1.setFocusable(false);
	    jTextPane1.setEditable(false);
	    jTextPane1.setBackground(java.awt.SystemColor.menu);
	    java.awt.GridBagConstraints constraints3;
	    constraints3 = new java.awt.GridBagConstraints();
	    constraints3.gridx = 0;
	    constraints3.gridy = 1;
	    constraints3.gridwidth = java.awt.GridBagConstraints.REMAINDER;
	    constraints3.insets = new Insets(0, 0, 0, 0);
	    constraints3.fill = java.awt.GridBagConstraints.HORIZONTAL;
	    constraints3.anchor = java.awt.GridBagConstraints.WEST;
	    constraints3.gridwidth = java.awt.GridBagConstraints.REMAINDER;
	    panelIncorpora.add(jTextPane1, constraints3);
	    // The embedded "\n" forces a line break at that point, and the remaining text wraps at the
	    // panel width.
	    jTextPane1.setText ("- Con esta opción el programa incluirá automáticamente los datos fiscales y personales a partir de la información que la AEAT dispone \n" +
	    										"del contribuyente. Para ello es necesario disponer de conexión a internet");

	    jTextPane2 = new JTextPane();
	    jTextPane2.setName("TextPane2");
	    jTextPane2.setMargin(new java.awt.Insets(0, 10, 7, 10));
	    jTextPane2.setOpaque(false);
	    jTextPane2.setFocusable(false);
	    jTextPane2.setEditable(false);
	    jTextPane2.setBackground(java.awt.SystemColor.menu);
	    java.awt.GridBagConstraints constraints5;
	    constraints5 = new java.awt.GridBagConstraints();
	    constraints5.gridx = 0;
	    constraints5.gridy = 2;
	    constraints5.gridwidth = java.awt.GridBagConstraints.REMAINDER;
	    // Left insets of 0, 30 and 60 pixels give three indentation levels: the "-" headings, the
	    // "." sub-points, and the ways of identifying listed under "Puede realizarse".
	    constraints5.insets = new Insets(0, 30, 0, 0);
	    constraints5.fill = java.awt.GridBagConstraints.HORIZONTAL;
	    constraints5.anchor = java.awt.GridBagConstraints.WEST;
	    constraints5.gridwidth = java.awt.GridBagConstraints.REMAINDER;
	    panelIncorpora.add(jTextPane2, constraints5);
	    jTextPane2.setText (". Estos datos podrán ser incorporados directamente a su declaración");

	    jTextPane3 = new JTextPane();
	    jTextPane3.setName("TextPane3");
	    jTextPane3.setMargin(new java.awt.Insets(0, 10, 7, 10));
	    jTextPane3.setOpaque(false);
	    jTextPane3.setFocusable(false);
	    jTextPane3.setEditable(false);
	    jTextPane3.setBackground(java.awt.SystemColor.menu);
	    java.awt.GridBagConstraints constraints6;
	    constraints6 = new java.awt.GridBagConstraints();
	    constraints6.gridx = 0;
	    constraints6.gridy = 3;
	    constraints6.gridwidth = java.awt.GridBagConstraints.REMAINDER;
	    constraints6.insets = new Insets(0, 30, 0, 0);
	    constraints6.fill = java.awt.GridBagConstraints.HORIZONTAL;
	    constraints6.anchor = java.awt.GridBagConstraints.WEST;
	    constraints6.gridwidth = java.awt.GridBagConstraints.REMAINDER;
	    panelIncorpora.add(jTextPane3, constraints6);
	    jTextPane3.setText (". Puede realizarse:");

	    jTextPane4 = new JTextPane();
	    jTextPane4.setName("TextPane4");
	    jTextPane4.setMargin(new java.awt.Insets(0, 10, 7, 10));
	    jTextPane4.setOpaque(false);
	    jTextPane4.setFocusable(false);
	    jTextPane4.setEditable(false);
	    jTextPane4.setBackground(java.awt.SystemColor.menu);
	    java.awt.GridBagConstraints constraints7;
	    constraints7 = new java.awt.GridBagConstraints();
	    constraints7.gridx = 0;
	    constraints7.gridy = 4;
	    constraints7.gridwidth = java.awt.GridBagConstraints.REMAINDER;
	    constraints7.insets = new Insets(0, 60, 0, 0);
	    constraints7.fill = java.awt.GridBagConstraints.HORIZONTAL;
	    constraints7.anchor = java.awt.GridBagConstraints.WEST;
	    constraints7.gridwidth = java.awt.GridBagConstraints.REMAINDER;
	    
	    // The fourth row, about the DNIe or a certificate, is shown outside ECR, or in ECR only
	    // for code 62880. The fifth pane, about the reference number, uses the opposite rule in
	    // ECR.
	    if (!Aplicacion.isECR() || Aplicacion.getCoddef().getCodigoDF() == 62880)
	      panelIncorpora.add(jTextPane4, constraints7);
	    // The text is set even when the pane is left out of the panel. jTextPane4 therefore always
	    // exists, and traducirEspecial() can rewrite it in any mode without a null check.
	    jTextPane4.setText (". Con el DNI electrónico o un certificado de usuario (por ejemplo el proporcionado por la FNMT) \n" +
	    		"instalado en su navegador");
	    
	    jTextPane9 = new JTextPane();
	    jTextPane9.setName("TextPane9");
	    jTextPane9.setMargin(new java.awt.Insets(0, 10, 7, 10));
	    jTextPane9.setOpaque(false);
	    jTextPane9.setFocusable(false);
	    jTextPane9.setEditable(false);
	    jTextPane9.setBackground(java.awt.SystemColor.menu);
	    java.awt.GridBagConstraints constraints8;
	    constraints8 = new java.awt.GridBagConstraints();
	    constraints8.gridx = 0;
	    constraints8.gridy = 5;   
	    constraints8.gridwidth = java.awt.GridBagConstraints.REMAINDER;
	    constraints8.insets = new Insets(0, 60, 0, 0);
	    constraints8.fill = java.awt.GridBagConstraints.HORIZONTAL;
	    constraints8.anchor = java.awt.GridBagConstraints.WEST;
	    constraints8.gridwidth = java.awt.GridBagConstraints.REMAINDER;
	    // The Cl@ve PIN row exists only outside ECR mode.
	    if(!Aplicacion.isECR())
	    	panelIncorpora.add (jTextPane9, constraints8);
	    jTextPane9.setText (". Con clave de acceso mediante registro previo (Cl@ve PIN)");
	    
	    
	    jTextPane5 = new JTextPane();
	    jTextPane5.setName("TextPane5");
	    jTextPane5.setMargin(new java.awt.Insets(0, 10, 7, 10));
	    jTextPane5.setOpaque(false);
	    jTextPane5.setFocusable(false);
	    jTextPane5.setEditable(false);
	    jTextPane5.setBackground(java.awt.SystemColor.menu);
	    java.awt.GridBagConstraints constraints9;
	    constraints9 = new java.awt.GridBagConstraints();  
	    constraints9.gridx = 0;
	    constraints9.gridy = 6;
	    constraints9.gridwidth = java.awt.GridBagConstraints.REMAINDER;
	    constraints9.insets = new Insets(0, 60, 0, 0);
	    constraints9.fill = java.awt.GridBagConstraints.HORIZONTAL;
	    constraints9.anchor = java.awt.GridBagConstraints.WEST;
	    constraints9.gridwidth = java.awt.GridBagConstraints.REMAINDER;
	    // Worked out from the conditions: outside ECR, panes 1, 2, 3, 4, 9, 5 and 8 appear in that
	    // order. In ECR with code 62880 only 1, 2, 3, 4 and 8 appear, and in ECR with any other
	    // code 1, 2, 3, 5 and 8.
	    if(!Aplicacion.isECR() || Aplicacion.getCoddef().getCodigoDF() != 62880)
	      panelIncorpora.add(jTextPane5, constraints9);
	    jTextPane5.setText (". Con el número de referencia de algún producto fiscal expedido por la AEAT para el ejercicio 2013 \n" +
	    		"(por ejemplo el borrador o los datos fiscales)");
 
	    jTextPane8 = new JTextPane();
	    jTextPane8.setName("TextPane8");
	    jTextPane8.setMargin(new java.awt.Insets(0, 10, 7, 10));
	    jTextPane8.setRequestFocusEnabled(false);
	    jTextPane8.setOpaque(false);
	    jTextPane8.setFocusable(false);
	    jTextPane8.setEditable(false);
	    jTextPane8.setBackground(java.awt.SystemColor.menu);
	    
	    java.awt.GridBagConstraints constraints11;
	    constraints11 = new java.awt.GridBagConstraints();
	    constraints11.gridx = 0;
	    constraints11.gridy = 7;
	    constraints11.gridwidth = java.awt.GridBagConstraints.REMAINDER;
	    constraints11.insets = new Insets(0, 0, 0, 0);
	    constraints11.fill = java.awt.GridBagConstraints.HORIZONTAL;
	    constraints11.anchor = java.awt.GridBagConstraints.WEST;
	    constraints11.gridwidth = java.awt.GridBagConstraints.REMAINDER;
	    panelIncorpora.add(jTextPane8, constraints11);
	    jTextPane8.setText ("- Asimismo, mediante esta opción podrá tratar aquellos ficheros que hayan sido previamente descargados de la página \n" +
	    										"web de la AEAT.");

	    // panelCumplimenta goes to row 1 of the content pane, directly under panelIncorpora, with
	    // the same insets and horizontal fill.
	    panelCumplimenta = new javax.swing.JPanel();
	    panelCumplimenta.setName("panelCumplimenta");
	    panelCumplimenta.setLayout(new GridBagLayout());
	    panelCumplimenta.setBorder(new TitledBorder ("Cumplimentar directamente la declaración"));
	    
	    java.awt.GridBagConstraints constraints13;
	    constraints13 = new java.awt.GridBagConstraints();
	    constraints13.gridx = 0;
	    constraints13.gridy = 1;
	    constraints13.gridwidth = java.awt.GridBagConstraints.REMAINDER;
	    constraints13.insets = new Insets(10, 20, 10, 20);
	    constraints13.fill = java.awt.GridBagConstraints.HORIZONTAL;
	    constraints13.anchor = java.awt.GridBagConstraints.CENTER;
	    constraints13.gridwidth = java.awt.GridBagConstraints.REMAINDER;
	    getContentPane().add(panelCumplimenta, constraints13);	    
	    
	    // Only outside ECR mode are jTextPane6 and the IDP button created and added. In ECR mode
	    // jTextPane6 stays null, and its own isECR branch below can never run.
	    if (!Aplicacion.isECR())
	    {
		    jTextPane6 = new JTextPane();
		    jTextPane6.setName("TextPane6");
		    jTextPane6.setMargin(new java.awt.Insets(0, 10, 7, 10));
		    jTextPane6.setRequestFocusEnabled(false);
		    jTextPane6.setOpaque(false);
		    jTextPane6.setFocusable(false);
		    jTextPane6.setEditable(false);
		    jTextPane6.setBackground(java.awt.SystemColor.menu);
		    java.awt.GridBagConstraints constraints4;
		    constraints4 = new java.awt.GridBagConstraints();
		    constraints4.gridx = 0;
		    constraints4.gridy = 0;
		    constraints4.gridwidth = java.awt.GridBagConstraints.REMAINDER;
		    constraints4.insets = new Insets(0, 0, 0, 0);
		    constraints4.fill = java.awt.GridBagConstraints.HORIZONTAL;
		    constraints4.anchor = java.awt.GridBagConstraints.WEST;
		    constraints4.gridwidth = java.awt.GridBagConstraints.REMAINDER;
		    panelCumplimenta.add(jTextPane6, constraints4);
		    
		    if(Aplicacion.isECR())
		    	jTextPane6.setText ("- Si no desea incorporar sus datos fiscales o no cumple los requisitos necesarios para hacerlo, seleccione esta opción ");
		    else
		    	jTextPane6.setText ("- Si no desea incorporar sus datos fiscales o no cumple los requisitos necesarios para hacerlo, seleccione alguna de \n" +
				    								"las siguientes opciones:  ");	 
	    }  
	    
	    // jTextPane7 is always created but added only outside ECR. Together with the IDP condition
	    // below, this leaves only the fill-in button in this panel in ECR mode.
	    jTextPane7 = new JTextPane();
	    jTextPane7.setName("TextPane7");
	    jTextPane7.setMargin(new java.awt.Insets(0, 10, 7, 10));
	    jTextPane7.setOpaque(false);
	    jTextPane7.setFocusable(false);
	    jTextPane7.setEditable(false);
	    jTextPane7.setBackground(java.awt.SystemColor.menu);
	    java.awt.GridBagConstraints constraints12;
	    constraints12 = new java.awt.GridBagConstraints();
	    constraints12.gridx = 0;
	    constraints12.gridy = 2;
	    constraints12.gridwidth = java.awt.GridBagConstraints.REMAINDER;
	    constraints12.insets = new Insets(0, 30, 0, 0);
	    constraints12.fill = java.awt.GridBagConstraints.HORIZONTAL;
	    constraints12.anchor = java.awt.GridBagConstraints.WEST;
	    constraints12.gridwidth = java.awt.GridBagConstraints.REMAINDER;
	    
	    if (!Aplicacion.isECR())
	      panelCumplimenta.add(jTextPane7, constraints12);
	    jTextPane7.setText (". Seleccionando esta opción podrá incorporar a la declaración los datos personales que figuren en la declaración \n" +
	    										"correspondiente al ejercicio 2012, siempre que tenga instalado el programa de ese año en su equipo.");

	    
	    // RECOMENDADO
	    java.awt.GridBagConstraints constraintRECOMENDADO = new java.awt.GridBagConstraints();
	    constraintRECOMENDADO.gridx = 0;
	    constraintRECOMENDADO.gridy = 0;
	    constraintRECOMENDADO.anchor = java.awt.GridBagConstraints.EAST;
	    constraintRECOMENDADO.insets = new Insets(10, 30, 15, 10);
	    JLabel jLabelRecomendado = new JLabel (); 
	    // A fixed green colour, set independently of the background colour applied in the
	    // constructor.
	    jLabelRecomendado.setForeground (new Color (0, 200, 128));
	    jLabelRecomendado.setText("Opción recomendada >>");
	    panelIncorpora.add(jLabelRecomendado, constraintRECOMENDADO);	    	    
	    
	    java.awt.GridBagConstraints constraints1;
	    constraints1 = new java.awt.GridBagConstraints();
	    constraints1.gridx = 1;
	    constraints1.gridy = 0;
	    constraints1.insets = new Insets(10, 10, 15, 10);
	    constraints1.anchor = java.awt.GridBagConstraints.WEST;
	    // The same bundle key is also the import action's name in initBotones().
	    getjButtonIncorporarDF().setText(Aplicacion.getmResource().getString("JDlgDFInicio.boton1"));
	    panelIncorpora.add(getjButtonIncorporarDF(),	constraints1);
	    
	    //  cumplimentar
	    java.awt.GridBagConstraints constraints15;
	    constraints15 = new java.awt.GridBagConstraints();
	    constraints15.gridx = 0;
	    // Row 3 puts the fill-in button below pane 6 (row 0), the IDP button (row 1) and pane 7
	    // (row 2). In ECR mode those three are absent, so the button is alone in the panel.
	    constraints15.gridy = 3;
	    constraints15.gridwidth = java.awt.GridBagConstraints.REMAINDER;
	    constraints15.insets = new Insets(25, 10, 15, 10);
	    getjButtonCumplimentarDecla().setText(Aplicacion.getmResource().getString("JDlgDFInicio.boton3"));
	    panelCumplimenta.add(getjButtonCumplimentarDecla(),constraints15);
	    
	    //IDP
	    if (!Aplicacion.isECR())
	    {
		    java.awt.GridBagConstraints constraints16;
		    constraints16 = new java.awt.GridBagConstraints();
		    constraints16 = new java.awt.GridBagConstraints();
		    constraints16.gridx = 0;
		    constraints16.gridy = 1;
		    constraints16.gridwidth = java.awt.GridBagConstraints.REMAINDER;
		    constraints16.insets = new Insets(5, 10, 5, 10);
		    getjButtonIDP().setText(Aplicacion.getmResource().getString("JDlgDFInicio.boton2"));
		    panelCumplimenta.add(getjButtonIDP(), constraints16);	    	
	    }
	    
	    java.awt.GridBagConstraints constraints14;
	    constraints14 = new java.awt.GridBagConstraints();
	    constraints14 = new java.awt.GridBagConstraints();
	    constraints14.gridx = 0;
	    // A gridy of 99 just places the help button below both panels, whatever rows they use.
	    constraints14.gridy  = 99;
	    constraints14.gridwidth = java.awt.GridBagConstraints.REMAINDER;
	    constraints14.insets = new Insets(10, 10, 20, 10);
	    // Fixed label. traducir() later replaces it with the "boton.ayuda" resource.
	    getjButtonAyuda().setText("Ayuda");
	    getContentPane().add(getjButtonAyuda(), constraints14);

	  }
  
  /**
   * Resets the button texts and title from the resource bundle, then reapplies the ECR overrides
   * and repacks. In ECR mode the fill-in button uses "boton2b", and the IDP button is left
   * untouched.
   */
  public void traducir ()
  {
  	if(Aplicacion.isECR())
  		getjButtonCumplimentarDecla().setText (Aplicacion.getmResource().getString("JDlgDFInicio.boton2b"));
  	else
  	{
	  	JButton b=getjButtonCumplimentarDecla();
	  	b.setText (Aplicacion.getmResource().getString("JDlgDFInicio.boton3"));
	  	b=getjButtonIDP();
	  	b.setText (Aplicacion.getmResource().getString("JDlgDFInicio.boton2"));
  	}
  	
  	// Outside ECR mode the IDP button is relabelled too, whether or not it is on screen.
  	getjButtonAyuda().setText(Aplicacion.getmResource().getString("boton.ayuda"));
  	getjButtonIncorporarDF().setText(Aplicacion.getmResource().getString("JDlgDFInicio.boton1"));
  	setTitle(Aplicacion.getmResource().getString("dec.nueva"));
  	traducirEspecial();
  	// pack() refits the dialog to the new label widths. It is needed because the texts may be
  	// longer or shorter than the ones used at construction.
  	pack();
  }

  /**
   * Empty, so the constructor's call leaves the first focus to Swing's default focus policy.
   */
  @Override
  public void setInitialFocus() 
  	{
  	}

	/**
	 * Delegates to the component list, which was given the content pane in the constructor.
	 */
	public String raiz() 
		{
			return mLComponentes.raiz();
		}
    
  /**
   * Installs actions on the four buttons. setAction replaces the text set in initialize() with the
   * action names, so traducir() may later overwrite them again.
   */
  private void initBotones(ResourceBundle r) throws Exception 
		{
  		// Each action is an anonymous AEATAction built from a bundle key and an icon file under
  		// Aplicacion.DIRECTORIO_IMAGES. Each overrides AEATAction's actionperformed, with a
  		// lower-case p, and not Swing's actionPerformed.
  		AEATAction 
  			baccionImportar = new AEATAction(r.getString("JDlgDFInicio.boton1"),
							                             Aplicacion.DIRECTORIO_IMAGES 
							                           + "importar.png") 
							{
								static final long serialVersionUID = 0L;
								@Override
								public void actionperformed(ActionEvent e) throws Exception 
									{
										// Marks the "DF_INICIO" entry as "true" in the engine
										// before the fiscal data flow starts.
										Aplicacion.getMotor ().partidaModificada("DF_INICIO","true");

										nave.empezarDatosFiscales();
									}
							},
							baccionCumplimentar = new AEATAction(r.getString("JDlgDFInicio.boton3"),
																                           Aplicacion.DIRECTORIO_IMAGES 
																                         + "iconaeat.gif") 
							{
								static final long serialVersionUID = 0L;
								@Override
								public void actionperformed(ActionEvent e) throws ExceptionMotor 
									{
										// Sets "DF_ESTADO_TAM" to 0 and hides this dialog without
										// disposing it, so the user continues with manual entry.
										Aplicacion.getMotor().partidaModificada ("DF_ESTADO_TAM",0);
										
										setVisible(false);
									}
							},
							baccionIDP = new AEATAction(r.getString("JDlgDFInicio.boton2"),
																												  Aplicacion.DIRECTORIO_IMAGES 
																												+ "ipd.png") 																												
							{
								static final long serialVersionUID = 0L;
							
								@Override
								public void actionperformed(ActionEvent e)  
								{
									// Everything about the previous-year import, including error
									// reporting, happens inside lanzarIDP(), so this action never
									// throws.
									lanzarIDP ();											
								}
							},
							baccionAyuda = new AEATAction(r.getString("menu.ayuda"),
																										Aplicacion.DIRECTORIO_IMAGES 
																									  + "interrogante.png") 
							{
								static final long serialVersionUID = 0L;
								// The action itself does nothing. Help opens only through the
								// JavaHelp listener that initBotonAyuda() adds to the same button,
								// so if that call failed in the constructor the button does
								// nothing.
								@Override
								public void actionperformed(ActionEvent e) 									
									{
									}
							};
		getjButtonIncorporarDF().setAction(baccionImportar);    									
		getjButtonCumplimentarDecla().setAction(baccionCumplimentar);    
		getjButtonIDP().setAction(baccionIDP);    									
		getjButtonAyuda().setAction(baccionAyuda);
		    
		// The mnemonics are fixed letters and are not translated along with the button texts.
		getjButtonIncorporarDF().setMnemonic ('I');    
		getjButtonCumplimentarDecla().setMnemonic ('S');    
		getjButtonIDP().setMnemonic ('C');    
		getjButtonAyuda().setMnemonic ('A');    

		getjButtonIncorporarDF().setBorderPainted (true);    
		getjButtonCumplimentarDecla().setBorderPainted (true);    
		getjButtonIDP().setBorderPainted (true);    
		getjButtonAyuda().setBorderPainted (true);    
	}

    
  /**
   * Asks for the previous year's database directory, opens it through embedded Derby, and runs the
   * import dialog on that connection. Every path returns normally: SQL errors are reported to the
   * user, and other exceptions are only logged.
   */
  public void lanzarIDP()
  	{
  		// urlcompleta starts empty and is also read in finally. It holds a Derby URL only once the
  		// user has picked a directory, and con stays null until getConnection succeeds.
  		String 		urlcompleta = "";
  		Connection 	con  = null;
  		
  		try
		{
			JMensajesProperties m;
			// A directory chosen earlier is remembered under "bbddIDPanterior" and offered first.
			// Only when it is missing or blank is a default location built from the network
			// directory setting, or from the base directory of AccessDatLocal's code.
			String sAux	= Aplicacion.getAeatCFG().dameEntrada("bbddIDPanterior");
			if (sAux == null || sAux.trim().length() == 0)
			{
				// The configuration key itself comes from Constantes.getDirectorioRed(). A null
				// value moves on to the code-base fallback below.
				sAux = Aplicacion.configuracion().dameEntrada(Constantes.getDirectorioRed());
		       	if (sAux == null)
		       		sAux  = AEATHerramientas.obtenerDirectorioBase (AccesoDatLocal.class);
		       	// Adds a trailing separator so that "CloudScape/Red" is appended as a subdirectory
		       	// instead of being glued onto the last path segment.
		       	if (!sAux.endsWith("/") && !sAux.endsWith("\\"))
		       		sAux+="/";
		       	// Builds the previous year's local database path by replacing every occurrence of
		       	// the current exercise year in the path with the year before. For example, with
		       	// exercise 2014, ".../2014/CloudScape/Red" becomes ".../2013/CloudScape/Red". Any
		       	// other "2014" in the path is replaced as well.
		       	sAux	= (sAux + "CloudScape/Red").replaceAll(String.valueOf(Constantes.getEjercicio()), String.valueOf(Constantes.getEjercicio()-1));
			}
			JFileChooser escogerFichero = new JFileChooser(sAux);
	       	// DIRECTORIES_ONLY makes the user pick a directory, because an embedded Derby database
	       	// is a directory rather than a single file.
	       	escogerFichero.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
	       	escogerFichero.setDialogTitle(Aplicacion.getmResource().getString("idp.buscarbbdd"));
	       	
	       	//Ejecutamos el FileChooser en modo ABRIR. Si no se acepta, salimos.
	       	if (escogerFichero.showOpenDialog(this)!=JFileChooser.APPROVE_OPTION)
	       		return;
	       	//Ruta del directorio seleccionado.
	       	urlcompleta = escogerFichero.getSelectedFile().getAbsolutePath();
	
	       	// The chosen directory is saved before connecting, so it is remembered even when the
	       	// connection below fails.
	       	Aplicacion.getAeatCFG().escribeEntrada("bbddIDPanterior", urlcompleta);
			// The selected directory is used as an embedded Derby database URL. The same string,
			// with ";shutdown=true" appended, is reused in the finally block to shut that database
			// down.
			urlcompleta = "jdbc:derby:"+urlcompleta;
			con = DriverManager.getConnection(urlcompleta);
			if(con==null)
			{
				JOptionPane.showMessageDialog(this,Aplicacion.getmResource().getString("idp.bbdderror"),"Error",JOptionPane.ERROR_MESSAGE);
				return;
			}
			// JDialogIDP gets the main frame as owner and the open connection. This method keeps
			// ownership of the connection and shuts the database down in finally, whichever way
			// the dialog ends.
			JDialogIDP aux0 = new JDialogIDP(AEAT100j.getFrame(),con);
		    	// JDialogIDP can decide in its constructor that it should close. In that case it
		    	// is disposed without being shown, and this dialog stays open.
		    	if (aux0.isCloseMe()==true)
		    	{
		    		aux0.dispose();
		    		aux0 = null;
		    		return;
		    	}
					// isResultado() is read right after this call, so the outcome depends on the
					// child dialog having finished by then.
					AEATHerramientas.visualizarDialogo(aux0);
					// On a successful import a message is shown and this dialog is closed as well.
					// On cancel only the child dialog goes away.
					if(aux0.isResultado())
					{	
						// After the message, both dialogs are disposed. The return still passes
						// through finally, so the database is shut down on success as well.
						m = new JMensajesProperties("100I026",16,true);    				
		    			m.muestraMensaje();
		    			aux0.dispose();
		    			aux0 = null;
						this.dispose();
						return;
					}
					else
					{
						aux0.dispose();
						aux0 = null;
						return;
					}
		}
		catch (SQLException e)
		{
			// Every SQL failure is logged at fatal level, yet the method then carries on and
			// returns normally after telling the user.
			AEATLogger.getLogger().fatal(e);
			// XJ040 is Derby's state for a database that failed to start. This branch reports it
			// with the "blocked" message, and every other SQL error with the search-directory
			// message.
			if(e.getSQLState().equalsIgnoreCase("XJ040"))
			{
				JOptionPane.showMessageDialog(this,Aplicacion.getmResource().getString("idp.bbddblocked"),"Error",JOptionPane.ERROR_MESSAGE);
				return;
			}
			else
				JOptionPane.showMessageDialog(this,Aplicacion.getmResource().getString("idp.buscarbbdd"),"Error",JOptionPane.ERROR_MESSAGE);
			return;
		}
		catch (Exception e)
		{
			AEATLogger.getLogger().fatal(e);
			return;
		}
		finally
		{
			// The database is shut down only when a connection was actually opened. The shutdown
			// call itself reports its result by throwing, so that exception is deliberately
			// swallowed.
			if(  con != null )
	        {
	            try
	            {
	            	DriverManager.getConnection( urlcompleta + ";shutdown=true" ).close();
	            }
	            catch ( Exception e )
	            {
	            	
	            }
	        }
			con  = null;
		}
	}  

	@Override
	public boolean cargar() 
		{
			// Always false: the dialog loads no data of its own.
			return false;
		}
	
	@Override
	public void restaurarValoresIniciales() 
		{			
		}

	@Override
	public boolean getError() 
	{
		// getError() and tieneContenido() both answer from the component list that the constructor
		// bound to the content pane.
		return mLComponentes.getError ();
	}
	
	@Override
	public boolean tieneContenido()
  	{
  		return mLComponentes.tieneContenido();
  	}

  /**
   * Wires the help button to the current topic in the main JavaHelp window. ponTopic must run
   * first so that a topic is always set.
   */
  public void initBotonAyuda(String semiBreve) 
	{		
	  ponTopic(semiBreve);
	  // Besides the button, this passes the topic from getsHTMAyuda(), the help set from
	  // Aplicacion.getmHs(), the presentation class name and the window name from
	  // Aplicacion.dameNombreAyuda().
	  Aplicacion.getmHb().enableHelpOnButton (jButtonAyuda, getsHTMAyuda(), Aplicacion.getmHs(), "javax.help.MainWindow",Aplicacion.dameNombreAyuda());
	}                                                                            

	/**
	 * Stores the topic, and falls back to the "manejodelprograma" entry from the help bundle when
	 * it is empty. The stored value is checked, not the argument.
	 */
	public void ponTopic(String s) 
		{
			setsHTMAyuda(s);
  		// For example, the constructor's call ponTopic("") stores "" first, and this check then
  		// replaces it with the "manejodelprograma" topic from the help bundle.
  		if (("").equals (getsHTMAyuda ()) || getsHTMAyuda () == null)
  			setsHTMAyuda(Aplicacion.getmResourceAyuda().getString("manejodelprograma"));
		}               
}
