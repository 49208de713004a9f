/*
 * Modal dialog that collects one mortgage loan's details for a row of a
 * JPanelDFIncorporacionDatosFiscales: its purpose (acquisition, construction or rehabilitation),
 * the acquisition date and a yes/no answer on compensation. Each input widget is named with a
 * "DF_PH_..." key, and the engine items with those keys are what accionAceptar reads, not the
 * widgets themselves. The main constructor builds the layout, seeds those items and their states,
 * attaches the engine document and listener helpers, and translates the texts. On accept, the
 * values are validated, checked against a limit of two new loans through the start dialog, and
 * sent back with phOK. Cancel sends back an empty result, and setInicio must be called before
 * accept.
 */
package es.selbezo.pare.re11.df;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.aplicacion.Constantes;
import es.selbezo.pare.componentes.AEATDialogoFechas;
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

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.sql.Date;
import java.util.GregorianCalendar;

import javax.swing.ButtonGroup;
import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextPane;
import javax.swing.WindowConstants;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

public class JDlgDFPrestamosHipotecarios extends JDialogo implements AEATcontenedores
{

	private static final long serialVersionUID = 1L;
	// componentes del dialogo
	private AEATlistaComponentes mLComponentes = new AEATListaConMotor();
	/**
	 * Panel that receives the result through phOK; it is set to null after a result is sent, and
	 * on dispose.
	 */
	private JPanelDFIncorporacionDatosFiscales miIdf = null;
	/**
	 * Row index passed back to phOK; it stays -1 when the no-argument constructor is used.
	 */
	private int queFila = -1;
	/**
	 * Initialised with the engine returned by getMiMotor() while the fields are set up; later used
	 * only to translate the dialog texts.
	 */
	private FuncionesDF funcionesDF = new FuncionesDF(getMiMotor());
	
	/**
	 * Start dialog supplied by setInicio; accionAceptar calls esPHNuevo and meterPHNuevo on it, so
	 * it must be set before accepting.
	 */
	private JDlgDFInicio miInicio = null;
	
	/**
	 * Built in initRestComponents as an AEATGrupoDeBotones over the engine, so at most one of the
	 * three purpose buttons is selected.
	 */
	private ButtonGroup bG;
	private JRadioButton jRBadqui;
	private JRadioButton jRBconstru;
	private JRadioButton jRBrehabi;
	/**
	 * Holds "", "SI" and "NO" once initRestComponents has run.
	 */
	private JComboBox jCBCompen;	
	private JTextPane jTPtext1;		
	private JTextPaneRaya jTPtext2;
	private JTextPaneRaya jTPtext3;	
	private JTextPane jTPtext7;
	private JTextPane jTPtext8;
	
	private JPanel jPanel1;
	
	private JPanel jPanelNota1;
	private JPanel jPanelNota2;
	
	private AEATDialogoFechas jDFAdqui;
	
	/**
	 * capital, intereses and gastos are only stored and returned through their accessors; nothing
	 * else in this dialog reads them.
	 */
	private String capital;
	private String intereses;
	private String gastos;
	
	/**
	 * @param miInicio the miInicio to set
	 */
	public void setInicio(JDlgDFInicio miInicio) {
		this.miInicio = miInicio;
	}

	/**
	 * @return the miInicio
	 */
	private JDlgDFInicio getDFinicio() {
		return miInicio;
	}

	@Override
	public void dispose()
	{
		// Clearing the panel reference after disposing makes a later accionCancelar do nothing.
		super.dispose();
		miIdf = null;
	}	
	
	/**
	 * Builds the layout only: no engine items are seeded, no listeners are attached, the dialog is
	 * not modal and there is no target panel or row.
	 */
	public JDlgDFPrestamosHipotecarios ()
	{
		initComponents();
	}
	
	public JDlgDFPrestamosHipotecarios (JPanelDFIncorporacionDatosFiscales miIdf, int queFila )
	{
		super();
		initComponents();
		// Panel and row are stored only after the layout exists, and before initRestComponents
		// seeds the engine.
		this.miIdf = miIdf;
		this.queFila = queFila;
		try
		{
			// Engine items are seeded and the buttons grouped before the document and listener
			// helpers are attached to the content pane.
			initRestComponents();
			setModal(true);
		
			AEATHerramientas.ponColorBkGround(getContentPane(),Constantes.getColorBK(),
				Constantes.getColorBkOscuro());
			// pack sizes the dialog to its preferred layout before resizing is turned off, which
			// fixes that size.
			pack();
			setResizable(false);
		
			AEATmotorCtrlDocument.annadirDocument(getContentPane());
			AEATmotorListener.annadirListeners(getContentPane());
			mLComponentes.contenedor(getContentPane());
			
			// The class name is the key under which the dialog's texts are translated.
			funcionesDF.traducirDialogoDF(this.getClass().getName(), 
					(JPanel)this.getContentPane());
		
			// setInitialFocus only loads the component list through cargar.
			setInitialFocus();
		}
		catch (Exception e)
		{
			// Any setup failure is only logged at debug level, so the dialog can still be shown
			// with part of its wiring missing.
			AEATLogger.getLogger().debug(e);
		}
	}
	
	/**
	 * Layout: the content pane has jPanel1 on grid row 1, the first note on row 8 and the second
	 * on row 9, each spanning three columns. Inside jPanel1, row 2 holds the question text, rows 3
	 * to 5 the purpose buttons indented by 100 pixels, and rows 6 and 7 each a label across
	 * columns 0 and 1 with its input in column 2.
	 */
	public void initComponents()
	{
		setName("@JDlgDFPrestamosHipotecarios");
		setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
		setTitle("Préstamos Hipotecarios");
		getContentPane().setLayout(new GridBagLayout());
		getContentPane().setBackground(Constantes.getColorDlgBk());
		GridBagConstraints gridBagConstraints;

		jPanel1 = new  javax.swing.JPanel();
		jPanel1.setLayout(new java.awt.GridBagLayout());
		jPanel1.setBackground(Constantes.getColorDlgBk());
		jPanel1.setBorder(new javax.swing.border.TitledBorder("INVERSIÓN EN VIVIENDA HABITUAL"));
		

		jTPtext1 = new javax.swing.JTextPane();
		jTPtext1.setText("1.- Si el préstamo se ha destinado a la primera adquisición de la vivienda habitual, marque la casilla que corresponda:");
		jTPtext1.setEditable(false);
		jTPtext1.setFocusCycleRoot(false);
		jTPtext1.setFocusable(false);
		jTPtext1.setRequestFocusEnabled(false);
		jTPtext1.setOpaque(false);
		jTPtext1.setVerifyInputWhenFocusTarget(false);

		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.insets = new Insets(0,40,0,25);
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 3;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;

		jPanel1.add(jTPtext1, gridBagConstraints);
		//Construcccion del bean jRBadqui
		jRBadqui = new JRadioButton("Adquisición");
		jRBadqui.setBackground(Constantes.getColorDlgBk());
		jRBadqui.setToolTipText("Adquisición");
		// The component name is the engine item key; accionAceptar reads "DF_PH_ADQ" from the
		// engine to learn whether this button was chosen.
		jRBadqui.setName("DF_PH_ADQ");
		jRBadqui.getAccessibleContext().setAccessibleName("Adquisición");
		jRBadqui.getAccessibleContext().setAccessibleDescription("Adquisición");
		jRBadqui.setFocusable(true);

		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.insets = new Insets(0,100,0,0);
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 3;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;

		jPanel1.add(jRBadqui,gridBagConstraints);
		//fin del boton Adquisicion

		//inicio del botón Construccion
		jRBconstru = new JRadioButton("Construcción");
		jRBconstru.setBackground(Constantes.getColorDlgBk());
		jRBconstru.setToolTipText("Construcción");
		jRBconstru.setName("DF_PH_CONSTRU");
		jRBconstru.getAccessibleContext().setAccessibleName("Construcción");
		jRBconstru.getAccessibleContext().setAccessibleDescription("Construcción");
		jRBconstru.setFocusable(true);

		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.insets = new Insets(0,100,0,0);
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 2;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 4;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;

		jPanel1.add(jRBconstru,gridBagConstraints);
		//fin del boton Construccion

		//inicio del botón Rehabilitacion
		jRBrehabi = new JRadioButton("Rehabilitación o ampliación");
		jRBrehabi.setBackground(Constantes.getColorDlgBk());
		jRBrehabi.setToolTipText("Rehabilitación o ampliación");
		jRBrehabi.setName("DF_PH_REHABI");
		jRBrehabi.getAccessibleContext().setAccessibleName("Rehabilitación o ampliación");
		jRBrehabi.getAccessibleContext().setAccessibleDescription("Rehabilitación o ampliación");
		jRBrehabi.setFocusable(true);
		
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.insets = new Insets(0,100,10,0);
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 2;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 5;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;

		jPanel1.add(jRBrehabi,gridBagConstraints);
		//fin del boton Rehabilitacion

		//inicio del texto
		jTPtext2 = new JTextPaneRaya();
		jTPtext2.setText("2.- Fecha de adquisición de la vivienda habitual");
		jTPtext2.setEditable(false);
		jTPtext2.setFocusCycleRoot(false);
		jTPtext2.setFocusable(false);
		jTPtext2.setRequestFocusEnabled(false);
		jTPtext2.setOpaque(false);
		jTPtext2.setVerifyInputWhenFocusTarget(false);
		jTPtext2.setFormato(0,false,true);
		
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.insets = new Insets(0,40,10,0);
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 2;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 6;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;

		jPanel1.add(jTPtext2,gridBagConstraints);
		//fin del texto

		//inicio del DialogoFechas
		jDFAdqui = new AEATDialogoFechas();
		// Key of the engine item holding the acquisition date, which puedoSalir requires when
		// Acquisition is chosen.
		jDFAdqui.setName("DF_PH_FADQ");
		jDFAdqui.setToolTipText("2.- Fecha de adquisición de la vivienda habitual");
		jDFAdqui.getAccessibleContext().setAccessibleName("2.- Fecha de adquisición de la vivienda habitual");
		jDFAdqui.getAccessibleContext().setAccessibleDescription("2.- Fecha de adquisición de la vivienda habitual");
		jDFAdqui.setFocusable(true);

		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		// Anchored east in column 2, so the date input sits on the same row as its label from
		// column 0.
		gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
		gridBagConstraints.insets = new Insets(0,0,10,25);
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 2;
		gridBagConstraints.gridy = 6;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;

		jPanel1.add(jDFAdqui,gridBagConstraints);
		
		jTPtext3 = new JTextPaneRaya();
		jTPtext3.setText("3.- Indique si tiene derecho a la compensación fiscal por deducción en adquisición de vivienda habitual");
		jTPtext3.setEditable(false);
		jTPtext3.setFocusCycleRoot(false);
		jTPtext3.setFocusable(false);
		jTPtext3.setRequestFocusEnabled(false);
		jTPtext3.setOpaque(false);
		jTPtext3.setVerifyInputWhenFocusTarget(false);
		jTPtext3.setFormato(0,false,true);

		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.insets = new Insets(0,40,10,0);
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 2;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 7;
		gridBagConstraints.ipadx = 20;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;

		jPanel1.add(jTPtext3, gridBagConstraints);
		//fin del texto

		//inicio del comboBox
		jCBCompen = new JComboBox();
		// Key of the engine item holding the compensation answer that is passed back to phOK.
		jCBCompen.setName("DF_PH_COMBO");
		jCBCompen.setRequestFocusEnabled(false);
		jCBCompen.setToolTipText("3.- Indique si tiene derecho a la compensación fiscal por deducción en adquisición de vivienda habitual");
		jCBCompen.getAccessibleContext().setAccessibleName("3.- Indique si tiene derecho a la compensación fiscal por deducción en adquisición de vivienda habitual");
		jCBCompen.getAccessibleContext().setAccessibleDescription("3.- Indique si tiene derecho a la compensación fiscal por deducción en adquisición de vivienda habitual");

		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.gridx = 2;
		gridBagConstraints.gridy = 7;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets = new Insets(0,0,10,25);
		jPanel1.add(jCBCompen,gridBagConstraints);
		//fin del combobox

		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.gridwidth = 3;
		gridBagConstraints.insets = new Insets(10,5,0,5);

		getContentPane().add(jPanel1,gridBagConstraints);


		jTPtext7 = new javax.swing.JTextPane();
		jTPtext7.setText("Si su Comunidad Autónoma es Cataluña o Murcia, compruebe si tiene que cumplimentar algunos de los \ndatos adicionales de la ventana de inversión en vivienda (Anexo A del Programa).");
		jTPtext7.setEditable(false);
		jTPtext7.setFocusCycleRoot(false);
		jTPtext7.setFocusable(false);
		jTPtext7.setRequestFocusEnabled(false);
		jTPtext7.setOpaque(false);
		jTPtext7.setVerifyInputWhenFocusTarget(false);

		jPanelNota1 = new javax.swing.JPanel();
		jPanelNota1.setLayout(new java.awt.GridBagLayout());
		jPanelNota1.setBackground(Constantes.getColorDlgBk());
		// Border title comes from the resource bundle key df.nota1, unlike the literal title of
		// jPanel1.
		jPanelNota1.setBorder(new javax.swing.border.TitledBorder(Aplicacion.getmResource().getString("df.nota1")));

		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.gridwidth = java.awt.GridBagConstraints.REMAINDER;
		gridBagConstraints.insets = new Insets(0,25,0,25);
		jPanelNota1.add(jTPtext7,gridBagConstraints);

		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 8;
		gridBagConstraints.gridwidth = 3;
		// The 60-pixel top inset separates the notes from the data panel above.
		gridBagConstraints.insets = new Insets(60,5,10,5);

		getContentPane().add(jPanelNota1,gridBagConstraints);

		jTPtext8 = new javax.swing.JTextPane();
		jTPtext8.setText("Si tiene derecho a la compensación por inversión en vivienda habitual, el programa le calculará\nla misma con los datos reflejados (ver casilla 738 de la página 13).");
		jTPtext8.setEditable(false);
		jTPtext8.setFocusCycleRoot(false);
		jTPtext8.setFocusable(false);
		jTPtext8.setRequestFocusEnabled(false);
		jTPtext8.setOpaque(false);
		jTPtext8.setVerifyInputWhenFocusTarget(false);

		jPanelNota2 = new javax.swing.JPanel();
		jPanelNota2.setLayout(new java.awt.GridBagLayout());
		jPanelNota2.setBackground(Constantes.getColorDlgBk());
		// Border title comes from the resource bundle key df.nota2.
		jPanelNota2.setBorder(new javax.swing.border.TitledBorder(Aplicacion.getmResource().getString("df.nota2")));

		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.gridwidth = java.awt.GridBagConstraints.REMAINDER;
		gridBagConstraints.insets = new Insets(0,25,0,25);
		jPanelNota2.add(jTPtext8,gridBagConstraints);

		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 9;
		gridBagConstraints.gridwidth = 3;
		gridBagConstraints.insets = new Insets(0,5,10,5);

		getContentPane().add(jPanelNota2,gridBagConstraints);
	}
	
	/**
	 * Fills the combo and seeds the engine: the three purpose items start as false with state 255,
	 * and the combo and date items start as "" with state 254. puedoSalir requires a SI/NO answer
	 * only when the combo's state is 255, so with the seeded 254 that check is skipped unless the
	 * state is changed somewhere else.
	 */
	public void initRestComponents()
	{
		// The empty first entry leaves no answer preselected.
		jCBCompen.addItem("");
		jCBCompen.addItem("SI");
		jCBCompen.addItem("NO");
		
		getMiMotor().partidaModificada("DF_PH_ADQ", false);
		getMiMotor().partidaModificada("DF_PH_CONSTRU", false);
		getMiMotor().partidaModificada("DF_PH_REHABI", false);
		getMiMotor().establecerEstado("DF_PH_ADQ", 255);
		getMiMotor().establecerEstado("DF_PH_CONSTRU", 255);
		getMiMotor().establecerEstado("DF_PH_REHABI", 255);
		
		getMiMotor().partidaModificada("DF_PH_COMBO", "");
		getMiMotor().establecerEstado("DF_PH_COMBO", 254);
		
		getMiMotor().partidaModificada("DF_PH_FADQ", "");
		getMiMotor().establecerEstado("DF_PH_FADQ", 254);
		
		bG = new AEATGrupoDeBotones(getMiMotor());
		bG.add(jRBadqui);
		bG.add(jRBconstru);
		bG.add(jRBrehabi);
		
		
		// GregorianCalendar months are zero-based, so month 0 with day 1 gives 1 January 1882 as
		// the earliest date. Month 11 with day 31 gives the last day of the
		// Constantes.getEjercicio() year as the latest.
		jDFAdqui.noAntes(new Date(new GregorianCalendar(1882,0,1).
				getTimeInMillis()));
		jDFAdqui.noDespues(new Date(new GregorianCalendar(Constantes.getEjercicio(),11,31).
				getTimeInMillis()));
		
	}
	
	
	/**
	 * Sends back an empty type, date and compensation with the save flag false, then drops the
	 * panel reference so a repeated cancel is ignored.
	 */
	public void accionCancelar()
	{
		if ( miIdf != null )
		{
			miIdf.phOK(queFila,"","","",false);
			miIdf = null;
		}
	}
	
	/**
	 * Checks run in order, and only the first failing one shows its message. With no purpose
	 * chosen, the result is DFPH005 even if the date is also empty. For example, with Acquisition
	 * chosen and a DF_PH_FADQ item of "", the result is DFPH003. The date is read again from the
	 * engine rather than from the parameter, and the SI/NO test ignores letter case.
	 */
	private boolean puedoSalir(boolean tieneAdqui, boolean tieneConstru, boolean tieneRehabi, String compensacion, String fechaAdqui) throws ExceptionMotor
	{	
		boolean salir = true;
		
		if( ! ( tieneAdqui || tieneConstru || tieneRehabi ) )
		{
			new JMensajesProperties("DFPH005", true).muestraMensaje();

			salir = false;
		}
		else if ( tieneAdqui && getMiMotor().obtenerPartidaString("DF_PH_FADQ").equalsIgnoreCase("") )
		{
			new JMensajesProperties("DFPH003", true).muestraMensaje();
			
			salir = false;
		}
		else if ( getMiMotor().obtenerEstadoPartida("DF_PH_COMBO") == 255 && !compensacion.equalsIgnoreCase("SI") && !compensacion.equalsIgnoreCase("NO"))
		{
			new JMensajesProperties("DFPH002", true).muestraMensaje();
			
			salir = false;
		}
		
		return salir;
	}

	/**
	 * Returns true once a result has been sent to the panel, even when saving was refused, and
	 * false when validation fails so the dialog can stay open. Boolean.parseBoolean treats any
	 * engine value other than "true" (in any letter case) as not chosen.
	 */
	public boolean accionAceptar() throws ExceptionMotor
	{
		boolean adqui = Boolean.parseBoolean(getMiMotor().obtenerPartidaString("DF_PH_ADQ"));
		boolean constru = Boolean.parseBoolean(getMiMotor().obtenerPartidaString("DF_PH_CONSTRU"));
		boolean rehabi = Boolean.parseBoolean(getMiMotor().obtenerPartidaString("DF_PH_REHABI"));
		String compensacion = getMiMotor().obtenerPartidaString("DF_PH_COMBO");
		String fechaAdqui = getMiMotor().obtenerPartidaString("DF_PH_FADQ");
		
		if( puedoSalir(adqui,constru,rehabi,compensacion,fechaAdqui))	
		{
	
			boolean guardar = true;
		
			// Only an acquisition that the start dialog reports as new counts toward the loan
			// limit; construction and rehabilitation never touch the counter.
			boolean esPHNuevo = getDFinicio().esPHNuevo(fechaAdqui,compensacion);
			
			if(adqui && esPHNuevo)
			{
				// DF_PH_CONT must hold an integer, since parseInt throws NumberFormatException
				// otherwise and that exception leaves this method. For example, a count of 1 gives
				// 1 + 1 = 2, which is not above 2, so the loan is recorded and the count becomes
				// 2. A count of 2 gives 3, which shows DFPH004 and sets the save flag to false.
				int contador = Integer.parseInt(getMiMotor().obtenerPartidaString("DF_PH_CONT"));
				// como maximo se admiten 2 prestamos hipotecarios
				if( 1 + Integer.parseInt(getMiMotor().obtenerPartidaString("DF_PH_CONT")) > 2)
				{
					new JMensajesProperties("DFPH004", true).muestraMensaje();
					
					guardar = false;
				}
				else
				{
					getDFinicio().meterPHNuevo(fechaAdqui,compensacion);
					getMiMotor().partidaModificada("DF_PH_CONT",contador + 1);
				}
			}
			// Labels are chosen in the order acquisition, construction, rehabilitation. The type
			// stays empty only when none is chosen, and puedoSalir already rejects that case.
			String tipo ="";
			
			if(adqui)
				tipo = "ADQUISICIÓN";
			else if(constru)
				tipo = "CONSTRUCCIÓN";
			else if(rehabi)
				tipo ="AMPL./REHAB.";
			
			// The result is sent even when the limit refused the loan; the false flag tells the
			// panel not to save it.
			miIdf.phOK(queFila, tipo, fechaAdqui, compensacion, guardar);
				
			miIdf = null;
			return true;
		}
		
		return false;
		
	}
	
	public void setInitialFocus()
	{
		// The loaded or not result from cargar is discarded here.
		cargar();
	}
	public boolean cargar()
	{
		
		return mLComponentes.cargar();
	}
	
	public void restaurarValoresIniciales(){}
	
	public void setGastos(String gastos)
	{
		this.gastos = gastos;
	}
	
	public String getGastos()
	{
		return this.gastos;
	}
	
	public void setCapital(String capital)
	{
		this.capital = capital;
	}
	public String getCapital()
	{
		return this.capital;
	}
	
	public void setIntereses(String intereses)
	{
		this.intereses = intereses;
	}
	
	public String getIntereses()
	{
		return this.intereses;
	}
	public boolean getError()
	{
		// Error state comes only from the component list.
		return mLComponentes.getError();
	}
	/**
	 * Content is judged only by the engine-backed component list given the content pane in the
	 * constructor.
	 */
	@Override
	public boolean tieneContenido() 
	{
		return mLComponentes.tieneContenido();
	} 
}
