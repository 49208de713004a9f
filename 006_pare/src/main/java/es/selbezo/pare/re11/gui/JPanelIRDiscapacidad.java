/*
 * A Swing form for one record table of the rule engine, addressed by the path
 * "IRDISCAPACIDAD/DATO", built on a GridBagLayout. Rows 4 to 8 each hold a read-only caption, a
 * bordered box number and an input field, row 9 holds the total, and the toolbar sits above them
 * in row 3. Loading, navigation, creation and counting go through the component manager
 * mgComponentes, which the constructor binds to the panel. Deletion also checks the active
 * declaration's engine, asks for confirmation, in joint mode removes the matching record from the
 * family unit declaration, then reruns the calculations and reloads.
 */
package es.selbezo.pare.re11.gui;

import es.selbezo.pare.re11.motor.IMotor;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.componentes.AEATGestorConMotor;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATJTextPane;
import es.selbezo.pare.componentes.AEATLVIrpf;
import es.selbezo.pare.componentes.AEATLanzaVentana;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontgestor;
import es.selbezo.pare.componentes.AEATgestorComponentes;
import es.selbezo.pare.componentes.AEATmotorCtrlDocument;
import es.selbezo.pare.componentes.AEATmotorListener;
import es.selbezo.pare.componentes.JAEATToolBar;
import es.selbezo.pare.componentes.JMensajesProperties;
import es.selbezo.pare.componentes.JPanelRenta;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.re11.motor.CalculosA;
import es.selbezo.pare.re11.motor.CalculosI;
import es.selbezo.pare.re11.motor.CalculosRenta;
import es.selbezo.pare.re11.motor.Declarantes;
import es.selbezo.pare.re11.motor.FuncionesRenta;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.LineBorder;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

/**
 * Record operations (load, move, new, delete, count) are mostly handed to mgComponentes; the panel
 * passes itself to that manager as its container and adds the layout, help topics and delete rules
 * around it.
 */
public final class JPanelIRDiscapacidad extends JPanelRenta implements AEATcontgestor
{
	private static final long serialVersionUID = 1L;

	/**
	 * toolBar
	 */
	private JAEATToolBar toolBar;

	/**
	 * Static, so one value is shared by every instance of the panel; cuantas() uses it only when
	 * mMotorparticular is null.
	 */
	private static IMotor m_motorgeneral = null;

	/**
	 * Engine that cuantas() tries first; while it stays null the count falls back to the static
	 * engine, or to -1 if that is null too.
	 */
	private IMotor mMotorparticular = null;

	/**
	 * Value handed back unchanged by fuente().
	 */
	private String mTabla;

	/**
	 * Created during field initialization, which runs before the constructor body, so the manager
	 * already exists when initResComponents hands it to the toolbar. The same table path string is
	 * repeated in cuantas() and borrar(), so a change here must be made there as well.
	 */
	private AEATgestorComponentes mgComponentes = new AEATGestorConMotor("IRDISCAPACIDAD/DATO", Aplicacion.getMotorReglas());

	private JTextPaneRaya jTPtextpane3;

	private JTextPaneRaya jTPtextpane4;

	private JTextPaneRaya jTPtextpane5;

	private JTextPaneRaya jTPtextpane6;

	private JTextPaneRaya jTPtextpane7;

	private JLabel jLBlabel0;

	private JLabel jLBlabel1;

	private JLabel jLBlabel2;

	private JLabel jLBlabel3;

	private JLabel jLBlabel4;

	private JLabel jLBlabel5;

	/**
	 * Input at row 4, column 7, the first row of the form; it is not the field that receives
	 * initial focus.
	 */
	private JTextField jTFTIT2;

	/**
	 * Input at row 5 that setInitialFocus() targets, so new records start editing here rather than
	 * in the row 4 field.
	 */
	private AEATLanzaVentana lvIPPMINIF;

	/**
	 * Total field, placed apart from the other inputs at row 9, column 9, next to the "530" box
	 * label.
	 */
	private JTextField jTFT530;

	private AEATLanzaVentana lvIPPMIEX;

	private AEATLanzaVentana lvIPPMIMI;

	private AEATLanzaVentana lvIPPMIPA;

	/**
	 * Two-part caption for the total row, spanning eight columns so it ends just before the "530"
	 * label in column 8.
	 */
	private AEATJTextPane jTPtextpane9;

	/**
	 * Constructor.
	 */
	public JPanelIRDiscapacidad()
	{
		super();
		// Must run first: it installs the GridBagLayout and creates every field, which the toolbar
		// constraints, the help setup and the manager binding below all depend on.
		initComponents();
		// Adds the toolbar in row 3, above the first caption row; it passes mgComponentes, which
		// the field initializer has already created.
		initResComponents();
		// Fixed size of 783 by 420 pixels, applied after all components have been added.
		setSize(783,420);
		// Called only after initComponents, because it dereferences the input fields; run earlier,
		// the first putClientProperty would throw, the catch would log it, and no field would get
		// a help topic.
		establecerAyuda();
		// activa la clase del dispatcher motorCtrlDocument
		AEATmotorCtrlDocument.annadirDocument(this);
		// activa la clase del dispatcher motorListeners
		AEATmotorListener.annadirListeners(this);
		// Runs after initComponents, so every named field already exists when the manager is given
		// the panel.
		mgComponentes.contenedor(this);
		mgComponentes.setMaximo(4);
	}

	/**
	 * Returns mTabla as it stands; nothing in this class assigns it.
	 */
	public String fuente()
	{
		return mTabla;
	}

	/**
	 * Translation only reapplies the help topics; captions, tooltips and accessible names set in
	 * initComponents are left unchanged.
	 */
	public void traducirPanel()
	{
		establecerAyuda();
	}

	/**
	 * All six input fields get the same help key under the client property "HELPTOPIC", and
	 * AEATHerramientas.initHelp runs on the whole panel at the end. If any lookup throws, the
	 * fields after it stay without a topic, initHelp is skipped, and the error is only logged, so
	 * callers never see the failure.
	 */
	public void establecerAyuda()
	{
		try
		{
			jTFTIT2.putClientProperty
				("HELPTOPIC",
					 Aplicacion.getmResourceAyuda()
					 .getString("aportacionesasistemasdeprevisinsocialconstituidosafavordepersonascondiscapacidadart53yda10ley"));
			lvIPPMINIF.putClientProperty
				("HELPTOPIC",
					 Aplicacion.getmResourceAyuda()
					 .getString("aportacionesasistemasdeprevisinsocialconstituidosafavordepersonascondiscapacidadart53yda10ley"));
			lvIPPMIEX.putClientProperty
				("HELPTOPIC",
					 Aplicacion.getmResourceAyuda()
					 .getString("aportacionesasistemasdeprevisinsocialconstituidosafavordepersonascondiscapacidadart53yda10ley"));
			lvIPPMIPA.putClientProperty
				("HELPTOPIC",
					 Aplicacion.getmResourceAyuda()
					 .getString("aportacionesasistemasdeprevisinsocialconstituidosafavordepersonascondiscapacidadart53yda10ley"));
			lvIPPMIMI.putClientProperty
				("HELPTOPIC",
					 Aplicacion.getmResourceAyuda()
					 .getString("aportacionesasistemasdeprevisinsocialconstituidosafavordepersonascondiscapacidadart53yda10ley"));
			jTFT530.putClientProperty
				("HELPTOPIC",
					 Aplicacion.getmResourceAyuda()
					 .getString("aportacionesasistemasdeprevisinsocialconstituidosafavordepersonascondiscapacidadart53yda10ley"));
			// Runs last, once all six properties are set, and only if no earlier lookup threw.
			AEATHerramientas.initHelp(this);
		}
		catch(Exception e)
		{
			// Logged at info level and not rethrown, so the constructor and traducirPanel carry on
			// even when help could not be set.
			AEATLogger.getLogger().info("error en la ayuda",e);
		}
	}

	/**
	* posiciona los componentes resources dentro de la ventana
	*/
	private void initResComponents()
	{
		GridBagConstraints constraints;
		try
		{
			// The toolbar title comes from the resource key "toolbar.aportacion", and the toolbar
			// is given both this panel and mgComponentes. If construction throws, toolBar stays
			// null; cargar() later reads its record counter, so it depends on this step having
			// succeeded.
			toolBar = new JAEATToolBar(Aplicacion.getmResource().getString("toolbar.aportacion"),
									   this,
									   mgComponentes);
			constraints = new GridBagConstraints();
			constraints.gridx = 0;
			constraints.gridy = 3;
			constraints.gridheight = 1;
			// Spans five columns from column 0 and is anchored WEST without fill, so the toolbar
			// keeps its preferred width at the left of row 3.
			constraints.gridwidth = 5;
			constraints.insets.top = 0;
			constraints.anchor = GridBagConstraints.WEST;
			constraints.fill = GridBagConstraints.NONE;
			add(toolBar.getToolBar(), constraints);
		}
		catch (Exception ex)
		{
			// Logged as fatal but swallowed, so the panel is still built, just without a toolbar.
			AEATLogger.getLogger().fatal("Error al insertar JAEAT_ToolBar", ex);
		}
	}

	private void initComponents()
	{
		GridBagConstraints gridBagConstraints;
		// The component name joins a readable title and the class name with "@".
		setName("Reducciones por aportaciones y contribuciones a sistemas de previsión social constituidos@JPanelIRDiscapacidad");
		putClientProperty("tamx","10");
		putClientProperty("tamy","11");
		putClientProperty("gestorlistener","false");
		putClientProperty("listalistener","true");
		putClientProperty("titulopagina","false");
		putClientProperty("indLabel", "6");
		putClientProperty("indText", "11");
		// Set before any add call, because every component below is added with GridBagConstraints.
		setLayout(new GridBagLayout());
		//posición
		gridBagConstraints = new GridBagConstraints();
		jTPtextpane3 = new JTextPaneRaya();
		jTPtextpane3.setFormato(0, false, true, false, false);
		jTPtextpane3.setName("textpane3");
		jTPtextpane3.setText("Contribuyente que realiza las aportaciones con derecho a reducción");
		// Captions are read-only and unfocusable, so keyboard traversal moves straight between the
		// input fields and skips the text.
		jTPtextpane3.setEditable(false);
		jTPtextpane3.setFocusCycleRoot(false);
		jTPtextpane3.setFocusable(false);
		jTPtextpane3.setRequestFocusEnabled(false);
		jTPtextpane3.setOpaque(false);
		jTPtextpane3.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 6;
		gridBagConstraints.gridx = 0;
		// Caption column layout: every caption starts at column 0 and spans six columns, rows 4 to
		// 8 in order, so the box labels in column 6 and the inputs in column 7 line up to their
		// right.
		gridBagConstraints.gridy = 4;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		add(jTPtextpane3,gridBagConstraints);
		//posición
		gridBagConstraints = new GridBagConstraints();
		jTPtextpane4 = new JTextPaneRaya();
		jTPtextpane4.setFormato(0, false, true, false, false);
		jTPtextpane4.setName("textpane4");
		// The embedded line break makes this caption two lines tall; row 6 (textpane5) does the
		// same, and those two rows are the ones whose box and field get a 15-pixel top inset.
		jTPtextpane4.setText("N.º de identificación fiscal (NIF) de la persona con discapacidad\npartícipe, mutualista o asegurada");
		jTPtextpane4.setEditable(false);
		jTPtextpane4.setFocusCycleRoot(false);
		jTPtextpane4.setFocusable(false);
		jTPtextpane4.setRequestFocusEnabled(false);
		jTPtextpane4.setOpaque(false);
		jTPtextpane4.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 6;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 5;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		add(jTPtextpane4,gridBagConstraints);
		//posición
		gridBagConstraints = new GridBagConstraints();
		jTPtextpane5 = new JTextPaneRaya();
		jTPtextpane5.setFormato(0, false, true, false, false);
		jTPtextpane5.setName("textpane5");
		jTPtextpane5.setText("Excesos pendientes de reducir de aportaciones y contribuciones de los\nejercicios 2006 a 2010");
		jTPtextpane5.setEditable(false);
		jTPtextpane5.setFocusCycleRoot(false);
		jTPtextpane5.setFocusable(false);
		jTPtextpane5.setRequestFocusEnabled(false);
		jTPtextpane5.setOpaque(false);
		jTPtextpane5.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 6;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 6;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		add(jTPtextpane5,gridBagConstraints);
		//posición
		gridBagConstraints = new GridBagConstraints();
		jTPtextpane6 = new JTextPaneRaya();
		jTPtextpane6.setFormato(0, false, true, false, false);
		jTPtextpane6.setName("textpane6");
		jTPtextpane6.setText("Aportaciones realizadas en 2011 por la propia persona con discapacidad");
		jTPtextpane6.setEditable(false);
		jTPtextpane6.setFocusCycleRoot(false);
		jTPtextpane6.setFocusable(false);
		jTPtextpane6.setRequestFocusEnabled(false);
		jTPtextpane6.setOpaque(false);
		jTPtextpane6.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 6;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 7;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		add(jTPtextpane6,gridBagConstraints);
		//posición
		gridBagConstraints = new GridBagConstraints();
		jTPtextpane7 = new JTextPaneRaya();
		jTPtextpane7.setFormato(0, false, true, false, false);
		jTPtextpane7.setName("textpane7");
		jTPtextpane7.setText("Aportaciones realizadas en 2011 por parientes o tutores de la persona con discapacidad");
		jTPtextpane7.setEditable(false);
		jTPtextpane7.setFocusCycleRoot(false);
		jTPtextpane7.setFocusable(false);
		jTPtextpane7.setRequestFocusEnabled(false);
		jTPtextpane7.setOpaque(false);
		jTPtextpane7.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 6;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 8;
		// The only caption with horizontal internal padding: 20 pixels are added to its width. It
		// holds the longest single-line text in the form.
		gridBagConstraints.ipadx = 20;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		add(jTPtextpane7,gridBagConstraints);
		//posición
		gridBagConstraints = new GridBagConstraints();
		jLBlabel0 = new JLabel("510");
		jLBlabel0.setName("label0");
		jLBlabel0.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel0.setFocusCycleRoot(false);
		jLBlabel0.setFocusable(false);
		jLBlabel0.setRequestFocusEnabled(false);
		jLBlabel0.setVerifyInputWhenFocusTarget(false);
		// Box labels are anchored EAST in column 6, which places them against the input column 7,
		// with centered text inside a black line border.
		gridBagConstraints.anchor = GridBagConstraints.EAST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 6;
		gridBagConstraints.gridy = 4;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		jLBlabel0.setBorder(new LineBorder(Color.black));
		add(jLBlabel0,gridBagConstraints);
		//posición
		gridBagConstraints = new GridBagConstraints();
		jLBlabel1 = new JLabel("511");
		jLBlabel1.setName("label1");
		jLBlabel1.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel1.setFocusCycleRoot(false);
		jLBlabel1.setFocusable(false);
		jLBlabel1.setRequestFocusEnabled(false);
		jLBlabel1.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = GridBagConstraints.EAST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 6;
		gridBagConstraints.gridy = 5;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		// A top inset of 15 pixels shifts the box for the two-line row 5 down within its taller
		// cell; the field on the same row uses the same inset, so both stay level.
		gridBagConstraints.insets.top = 15;
		jLBlabel1.setBorder(new LineBorder(Color.black));
		add(jLBlabel1,gridBagConstraints);
		//posición
		gridBagConstraints = new GridBagConstraints();
		jLBlabel2 = new JLabel("512");
		jLBlabel2.setName("label2");
		jLBlabel2.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel2.setFocusCycleRoot(false);
		jLBlabel2.setFocusable(false);
		jLBlabel2.setRequestFocusEnabled(false);
		jLBlabel2.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = GridBagConstraints.EAST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 6;
		gridBagConstraints.gridy = 6;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		// Same 15-pixel top inset for the two-line row 6, matching its input field.
		gridBagConstraints.insets.top = 15;
		jLBlabel2.setBorder(new LineBorder(Color.black));
		add(jLBlabel2,gridBagConstraints);
		//posición
		gridBagConstraints = new GridBagConstraints();
		jLBlabel3 = new JLabel("513");
		jLBlabel3.setName("label3");
		jLBlabel3.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel3.setFocusCycleRoot(false);
		jLBlabel3.setFocusable(false);
		jLBlabel3.setRequestFocusEnabled(false);
		jLBlabel3.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = GridBagConstraints.EAST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 6;
		gridBagConstraints.gridy = 7;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		jLBlabel3.setBorder(new LineBorder(Color.black));
		add(jLBlabel3,gridBagConstraints);
		//posición
		gridBagConstraints = new GridBagConstraints();
		jLBlabel4 = new JLabel("514");
		jLBlabel4.setName("label4");
		jLBlabel4.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel4.setFocusCycleRoot(false);
		jLBlabel4.setFocusable(false);
		jLBlabel4.setRequestFocusEnabled(false);
		jLBlabel4.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = GridBagConstraints.EAST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 6;
		gridBagConstraints.gridy = 8;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		jLBlabel4.setBorder(new LineBorder(Color.black));
		add(jLBlabel4,gridBagConstraints);
		//posición
		gridBagConstraints = new GridBagConstraints();
		jLBlabel5 = new JLabel("530");
		jLBlabel5.setName("label5");
		jLBlabel5.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel5.setFocusCycleRoot(false);
		jLBlabel5.setFocusable(false);
		jLBlabel5.setRequestFocusEnabled(false);
		jLBlabel5.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = GridBagConstraints.EAST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		// The total box is moved to column 8 of row 9, clear of the eight columns taken by the
		// total caption, and the T530 field follows it in column 9.
		gridBagConstraints.gridx = 8;
		gridBagConstraints.gridy = 9;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		jLBlabel5.setBorder(new LineBorder(Color.black));
		add(jLBlabel5,gridBagConstraints);
		//posición
		gridBagConstraints = new GridBagConstraints();
		jTFTIT2 = new JTextField("");
		jTFTIT2.setName("TIT2");
		jTFTIT2.setColumns(12);
		// The tooltip, accessible name and accessible description share one text, so hover help
		// and screen readers give the same wording.
		jTFTIT2.setToolTipText("Sistema de previsión social a favor de discapacitados: contribuyente con derecho a reducción");
		jTFTIT2.getAccessibleContext().setAccessibleName("Sistema de previsión social a favor de discapacitados: contribuyente con derecho a reducción");
		jTFTIT2.getAccessibleContext().setAccessibleDescription("Sistema de previsión social a favor de discapacitados: contribuyente con derecho a reducción");
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 7;
		gridBagConstraints.gridy = 4;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		add(jTFTIT2,gridBagConstraints);
		//posición
		gridBagConstraints = new GridBagConstraints();
		lvIPPMINIF = new AEATLVIrpf(true);
		lvIPPMINIF.setName("IPPMINIF");
		lvIPPMINIF.setColumns(12);
		lvIPPMINIF.setToolTipText("Sistema de previsión social a favor de discapacitado: NIF del discapacitado partícipe");
		lvIPPMINIF.getAccessibleContext().setAccessibleName("Sistema de previsión social a favor de discapacitado: NIF del discapacitado partícipe");
		lvIPPMINIF.getAccessibleContext().setAccessibleDescription("Sistema de previsión social a favor de discapacitado: NIF del discapacitado partícipe");
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 7;
		gridBagConstraints.gridy = 5;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		// Matches the 15-pixel top inset of box 511 on the same row, so the label and the field
		// stay level.
		gridBagConstraints.insets.top = 15;
		add(lvIPPMINIF,gridBagConstraints);
		//posición
		gridBagConstraints = new GridBagConstraints();
		jTFT530 = new JTextField("");
		jTFT530.setName("T530");
		jTFT530.setColumns(12);
		jTFT530.setToolTipText("Sistema de previsión social a favor del discapacitado: aportación y contribución con derecho a reducción");
		jTFT530.getAccessibleContext().setAccessibleName("Sistema de previsión social a favor del discapacitado: aportación y contribución con derecho a reducción");
		jTFT530.getAccessibleContext().setAccessibleDescription("Sistema de previsión social a favor del discapacitado: aportación y contribución con derecho a reducción");
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 9;
		gridBagConstraints.gridy = 9;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		add(jTFT530,gridBagConstraints);
		//posición
		gridBagConstraints = new GridBagConstraints();
		lvIPPMIEX = new AEATLVIrpf(true);
		lvIPPMIEX.setName("IPPMIEX");
		lvIPPMIEX.setColumns(12);
		lvIPPMIEX.setToolTipText("Sistema de previsión social en favor de discapacitados: excesos pendientes de 2006 a 2010");
		lvIPPMIEX.getAccessibleContext().setAccessibleName("Sistema de previsión social en favor de discapacitados: excesos pendientes de 2006 a 2010");
		lvIPPMIEX.getAccessibleContext().setAccessibleDescription("Sistema de previsión social en favor de discapacitados: excesos pendientes de 2006 a 2010");
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 7;
		gridBagConstraints.gridy = 6;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		// Matches the 15-pixel top inset of box 512 on row 6.
		gridBagConstraints.insets.top = 15;
		add(lvIPPMIEX,gridBagConstraints);
		//posición
		gridBagConstraints = new GridBagConstraints();
		lvIPPMIMI = new AEATLVIrpf(true);
		lvIPPMIMI.setName("IPPMIMI");
		lvIPPMIMI.setColumns(12);
		lvIPPMIMI.setToolTipText("Sistema de previsión social a favor del discapacitado: aportaciones del propio discapacitado");
		lvIPPMIMI.getAccessibleContext().setAccessibleName("Sistema de previsión social a favor del discapacitado: aportaciones del propio discapacitado");
		lvIPPMIMI.getAccessibleContext().setAccessibleDescription("Sistema de previsión social a favor del discapacitado: aportaciones del propio discapacitado");
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 7;
		gridBagConstraints.gridy = 7;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		add(lvIPPMIMI,gridBagConstraints);
		//posición
		gridBagConstraints = new GridBagConstraints();
		lvIPPMIPA = new AEATLVIrpf(true);
		lvIPPMIPA.setName("IPPMIPA");
		lvIPPMIPA.setColumns(12);
		lvIPPMIPA.setToolTipText("Sistema de previsión social a favor de discapacitados: aportaciones por parientes del discapacitado");
		lvIPPMIPA.getAccessibleContext().setAccessibleName("Sistema de previsión social a favor de discapacitados: aportaciones por parientes del discapacitado");
		lvIPPMIPA.getAccessibleContext().setAccessibleDescription("Sistema de previsión social a favor de discapacitados: aportaciones por parientes del discapacitado");
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 7;
		gridBagConstraints.gridy = 8;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		add(lvIPPMIPA,gridBagConstraints);
		//posición
		gridBagConstraints = new GridBagConstraints();
		// Built with two text parts: part 0 holds the total caption and part 1 starts empty. Each
		// part gets its own format through the index passed to setText and setFormato.
		jTPtextpane9 = new AEATJTextPane("textpane9", 2);
		jTPtextpane9.setText(0, "Total con derecho a reducción.");
		jTPtextpane9.setFormato(0, 3, false, false, false, false);
		jTPtextpane9.setText(1, "");
		jTPtextpane9.setFormato(1, 0, false, true, false, false);
		jTPtextpane9.setFocusCycleRoot(false);
		jTPtextpane9.setFocusable(false);
		jTPtextpane9.setRequestFocusEnabled(false);
		jTPtextpane9.setOpaque(false);
		jTPtextpane9.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 8;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 9;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		add(jTPtextpane9,gridBagConstraints);
	}

	/**
	* read fields from database
	*/
	public boolean cargar() throws Exception
	{
		// Loads through the manager, then refreshes the toolbar's record counter text and the
		// inherited has-data flag. The call to tieneContenido() is kept for its side effect; the
		// method returns the manager's load result.
		boolean resul = mgComponentes.cargar();
		toolBar.contadorRegistros.setText(toolBar.getTextoContadorRegistros());
		tieneContenido();
		return resul;
	}

	/**
	* poner el foco en el control inicial
	*/
	public void setInitialFocus()
	{
		// Focus goes to the NIF field in row 5, not to the row 4 field.
		lvIPPMINIF.requestFocus();
	}

	/**
	* restaurar los valores iniciales, aquí nada
	*/
	public void restaurarValoresIniciales(){}

	/**
	* liberar lo que no se vaya a usar, generalmente nada
	*/
	public void liberaRecursos(){}

	/**
	* devolver la raíz del panel para eliminar los listener
	*/
	public String raiz()
	{
		// The root path comes straight from the manager, which was built with the table path in
		// the field initializer.
		return mgComponentes.raiz();
	}

	/**
	* retroceder a cualquier registro anterior y primero
	*/
	public boolean retroceder() throws ExceptionMotor
	{
		// The manager returns -1 when it could not move; in that case cambiaBotones() is skipped
		// and false is returned. The count that cambiaBotones() returns is not used here.
		if(mgComponentes.retroceder() != -1)
		{
			cambiaBotones();
			return true;
		}
		else
			return false;
	}

	/**
	* avanzar a cualquier registro
	*/
	public boolean avanzar() throws ExceptionMotor
	{
		// Same -1 rule as retroceder(): only a real move refreshes the count and returns true.
		if(mgComponentes.avanzar() != -1)
		{
			cambiaBotones();
			return true;
		}
		else
			return false;
	}

	/**
	* borrar registro actual
	*/
	public boolean borrar() throws ExceptionMotor, Exception
	{
		// The engine's function interface is cast to FuncionesRenta, so any other implementation
		// raises ClassCastException before anything is deleted.
		FuncionesRenta mFuncionesRenta = (FuncionesRenta)getMotor().getInterfazParaEjecutarFuncionesDelModelo();
		Declarantes declaranteActiva = null;
		try
		{
			// If looking up the active declaration fails, the error is logged and the null
			// declarant is passed on to irDeclaracion below.
			declaranteActiva = mFuncionesRenta.cualDeclaracion();
		}
		catch(Exception e)
		{
			AEATLogger.getLogger().fatal(e);
		}
		IMotor mMotor = mFuncionesRenta.irDeclaracion(declaranteActiva);
		// Deletion is refused when the engine value "PP4" is non-zero: "0" or "0.00" parse to 0.0
		// and continue, while "150" shows message DEC008 and returns false. A non-numeric value
		// makes parseDouble throw out of borrar().
		if (Double.parseDouble(mMotor.obtenerPartidaString("PP4")) != 0)
		{
			new JMensajesProperties("DEC008").muestraMensaje();
			return false;
		}
		// The three calculators are created before the confirmation prompt, but they run only if
		// the user confirms.
		CalculosA mCalculosA = new CalculosA(Aplicacion.getMotorReglas());
		CalculosI mCalculosI = new CalculosI(Aplicacion.getMotorReglas());
		CalculosRenta mCalculosRenta = new CalculosRenta(Aplicacion.getMotorReglas());
		int resul = new JMensajesProperties("DEC007").muestraMensaje();
		boolean todoMal = false;
		if(resul == 0)
		{
			// The index is read before the record is deleted, while the current record still
			// exists; for example, "3" parses to 3 and is later passed back as "3" to find the
			// matching family unit record.
			int indice_dis = Integer.parseInt(mMotor.obtenerPartidaString("INDICE_I").toString());
			todoMal = mgComponentes.borrar();
			if (FuncionesRenta.isBConjunta(Aplicacion.getMotorReglas()))
			{
				String tabla = "IRDISCAPACIDAD/DATO";
				// Saves the active declaration's cursor in the table, so it can be put back after
				// the family unit engine is moved.
				long posicion = mMotor.getPosicion(tabla);
				// The family unit engine is positioned on the record whose INDICE_I equals the
				// saved index; the second delete runs only when that match is found.
				if (mFuncionesRenta.colocaMotorDeTablaEnPosicion(mFuncionesRenta.irDeclaracion(Declarantes.UnidadFamiliar), tabla, "INDICE_I", String.valueOf(indice_dis)))
					todoMal = mgComponentes.borrar();
				// Puts the active declaration's cursor back to the saved position, whether or not
				// the family unit delete took place.
				mFuncionesRenta.irDeclaracion(declaranteActiva).move(tabla, posicion);
			}
			cambiaBotones();
			mCalculosI.calculaIAporPrevSocialRegMin("true");
			mCalculosA.calculosA("false");
			mCalculosRenta.calculaLiquidacion();
			cargar();
		}
		return todoMal;
	}

	/**
	* crear nuevo registro de base de datos o prepara para entrada de datos
	*/
	public void nueva() throws ExceptionMotor
	{
		// The manager creates a new record only when hay(1) is true; the count refresh and the
		// focus move happen either way.
		if(mgComponentes.hay(1))
			mgComponentes.nueva();
		cambiaBotones();
		setInitialFocus();
	}

	/**
	* devuelve el número de registros del gestor
	*/
	public int cambiaBotones() throws ExceptionMotor
	{
		// Returns only the manager's record count; no buttons are changed here, and every caller
		// in this class ignores the value.
		return mgComponentes.cuantas();
	}

	/**
	* ponemos el contenido
	*/
	public boolean irA(int iagenda) throws ExceptionMotor
	{
		// Passes the requested position straight to the manager and returns its answer.
		return mgComponentes.irA(iagenda);
	}

	/**
	* ponemos a uno el contenido
	*/
	public boolean primera() throws ExceptionMotor
	{
		// The manager's -1 sentinel becomes false; any other position counts as success.
		return (mgComponentes.primera() != -1);
	}

	/**
	* ponemos a uno el contenido
	*/
	public boolean ultima() throws ExceptionMotor
	{
		// Same -1 sentinel rule as primera().
		return (mgComponentes.ultima() != -1);
	}

	/**
	* calcula cuantos registros tiene la tabla
	* @return  cuantas
	*/
	public int cuantas()
	{
		// The particular engine takes priority over the general one. If neither is set, -1 is
		// returned instead of a count. The count comes from the manager's table, and is narrowed
		// from long to int.
		IMotor mensajero = null;
		if(mMotorparticular == null)
		{
			if(m_motorgeneral == null)
				return -1;
			mensajero = m_motorgeneral;
		}
		else
			mensajero = mMotorparticular;
		// Counts directly through the engine rather than through mgComponentes.cuantas(), which
		// cambiaBotones() uses; both refer to the same table path.
		return mensajero.recordCount("IRDISCAPACIDAD/DATO");
	}

	/**
	 * Empty, so toolbar or button actions routed here have no effect on this panel.
	 */
	public void jBActionPerformed(){}

	public boolean getError()
	{
		// The error state belongs to the manager; the panel only passes it through.
		return mgComponentes.getError();
	}

	public boolean tieneContenido()
	{
		// Copies the manager's has-content state into the inherited flag, then reads it back
		// through isTieneDatos(), so the return value is whatever that setter stored.
		setTieneDatos(mgComponentes.tieneContenido());
		return isTieneDatos();
	}
}
