/*
 * Builds a dialog holding a grid of four identical entry rows under a header row, plus two notes
 * underneath. Each row has two drop-down lists, a type and a key, followed by text fields for an
 * amount, a count headed as days, a number of declarants, a NIF and a foreign identification
 * number. The constructor creates and places every component, then fills both sets of drop-downs
 * from two local tables through one shared AccesoDatLocal. Each fill connects and reads its table,
 * then disconnects if the connect succeeded. Loading, error state, content checks and the root
 * value go to mlComponentes, and cargar runs an engine function before that list loads.
 */
package es.selbezo.pare.re14.gui.Dialogos;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.AccesoDatLocal;
import es.selbezo.pare.componentes.JDialogo;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.componentes.Lanzable;
import es.selbezo.pare.componentes.ObjetoCombo;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.sql.ResultSet;

import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

/**
 * Final dialog class that takes its window behaviour from JDialogo and meets its two implemented
 * interfaces through the overridden methods further down, several of which forward straight to
 * mlComponentes.
 */
public final class JDlgTit3Dat4Nif extends JDialogo implements AEATcontenedores, Lanzable 
{
	/**
	 * Fixed serial version number for the serializable dialog class.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Local data access shared by rellenaComboTipo and rellenaCombo. The constructor runs the two
	 * fills one after the other, and each opens and closes its own connection on this same object.
	 */
	private AccesoDatLocal mAccesoLocal = new AccesoDatLocal();
	/**
	 * Component list that receives loading, error state, content checks and raiz(). It is created
	 * when the instance fields initialise, right after super() returns, so it exists before
	 * initComponents or cargar can use it.
	 */
	private AEATlistaComponentes mlComponentes = new AEATListaConMotor();
	
	/**
	 * Read-only header labels in row 0: textpane0 over Clave (gridx 1), textpane1 over the amount
	 * (2), textpane2 over the MESES fields (3) and textpane3 over the NIF (5).
	 */
	private JTextPaneRaya jTPtextpane0;
	private JTextPaneRaya jTPtextpane1;
	private JTextPaneRaya jTPtextpane2;
	private JTextPaneRaya jTPtextpane3;
	/**
	 * Key drop-downs for entry rows 1 to 4, stacked in grid column 1 and filled together by
	 * rellenaCombo from table TIPARR_E.
	 */
	private JComboBox jCBCLAVE1;
	private JComboBox jCBCLAVE2;
	private JComboBox jCBCLAVE3;
	private JComboBox jCBCLAVE4;
	/**
	 * Type drop-downs for entry rows 1 to 4, stacked in grid column 0 and filled together by
	 * rellenaComboTipo from table TIPOALQE.
	 */
	private JComboBox jCBTIPO1;
	private JComboBox jCBTIPO2;
	private JComboBox jCBTIPO3;
	private JComboBox jCBTIPO4;
	/**
	 * Amount fields, 12 columns wide, in grid column 2 at rows 1 to 4.
	 */
	private JTextField jTFIMP1;
	private JTextField jTFIMP2;
	private JTextField jTFIMP3;
	private JTextField jTFIMP4;
	/**
	 * Fields named MESES1 to MESES4, three columns wide, in grid column 3 under the header text
	 * 'Nª de días'.
	 */
	private JTextField jTFMESES1;
	private JTextField jTFMESES2;
	private JTextField jTFMESES3;
	private JTextField jTFMESES4;
	/**
	 * NIF fields in grid column 5. They are declared and added out of numeric order (2, 3, 1, 4),
	 * but gridy alone decides placement, so NIF1 lands in row 1 through NIF4 in row 4.
	 */
	private JTextField jTFNIF2;
	private JTextField jTFNIF3;
	private JTextField jTFNIF1;
	private JTextField jTFNIF4;
	/**
	 * textpane6 is the footnote spanning all seven columns in row 5; textpane7 is the row-0 header
	 * over column 4.
	 */
	private JTextPaneRaya jTPtextpane6;
	private JTextPaneRaya jTPtextpane7;
	/**
	 * Declarant-count fields, five columns wide, in grid column 4 at rows 1 to 4.
	 */
	private JTextField jTFNUM1;
	private JTextField jTFNUM2;
	private JTextField jTFNUM3;
	private JTextField jTFNUM4;
	/**
	 * textpane8 is the payment note spanning row 6; textpane5 is the row-0 header over column 6.
	 */
	private JTextPaneRaya jTPtextpane8;
	private JTextPaneRaya jTPtextpane5;
	/**
	 * Foreign identification fields, 20 columns wide and the widest inputs in the grid, in column
	 * 6 at rows 1 to 4.
	 */
	private JTextField jTFVNONIF1;
	private JTextField jTFVNONIF2;
	private JTextField jTFVNONIF3;
	private JTextField jTFVNONIF4;
	/**
	 * Header label over the Tipo column at grid position (0, 0).
	 */
	private JTextPaneRaya jTPtextpane9;

	public JDlgTit3Dat4Nif() throws ExceptionMotor 
	{		
		// Parent construction comes first, as Java requires; mAccesoLocal and mlComponentes are
		// initialised right after it returns and before any later statement here.
		super();

		// Must come before every later step, because each of them dereferences the component
		// fields created here. Run any fill earlier and jCBTIPO1 or jCBCLAVE1 would still be null,
		// throwing a NullPointerException.
		initComponents();

		// Only sets the window title. It runs after initComponents, which names the dialog but
		// gives it no title.
		initRestoComponents();

		// By this point initComponents has added every component to the content pane, so
		// annadirSufijo receives the fully populated pane along with the suffix from getsSufijo().
		// Moving this line above initComponents would hand it an empty pane.
		AEATHerramientas.annadirSufijo((JPanel)getContentPane(), this.getsSufijo());
		
		// Inherited step, run after the suffix call and before the drop-downs are filled.
		constructor();
		// Type drop-downs are filled first, then the key drop-downs. Each fill checks only its own
		// first combo for items, so on this first pass both read their tables.
		rellenaComboTipo();
		rellenaCombo();
		// Sets an explicit 783 by 420 pixel size after all components exist; pack() is not called,
		// so the window does not shrink or grow to the grid's preferred size.
		this.setSize(783, 420);
		// Attaches a HELPTOPIC client property to the listed combos and fields. Any exception
		// while doing so is caught, so construction still completes.
		try	{
			this.jCBCLAVE1.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
			this.jCBCLAVE2.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
			this.jCBCLAVE3.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
			this.jTFIMP1.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
			this.jTFIMP2.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
			this.jTFIMP3.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
			this.jTFMESES1.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
			this.jTFMESES2.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
			this.jTFMESES3.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
			this.jTFNIF2.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
			this.jTFNIF3.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
			this.jTFNIF1.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
		}
		catch(Exception e){
			// The failure is logged at info level and otherwise ignored. The size and both fills
			// have already run by then, so the dialog is left fully built.
			AEATLogger.getLogger().info("----------Error controlado si estamos utilizando HerramientasXML:-------");
		}
	}
	
	/**
	 * Public, so it can be called again after construction; all it does is set the title string.
	 */
	public void initRestoComponents() 
	{
		setTitle("Por alquiler de vivienda habitual");		
	}
	
	/**
	 * Builds the whole grid in one pass. It has seven columns (0 Tipo, 1 Clave, 2 amount, 3 MESES,
	 * 4 declarants, 5 NIF, 6 foreign number), headers in row 0, four entry rows at gridy 1 to 4,
	 * and full-width notes in rows 5 and 6.
	 */
	private void initComponents()
	{
		// Names the dialog; the leading @ is part of the string as written. The string-valued
		// client properties set next on the content pane are not read back anywhere in this class.
		setName("@JDlgTit3Dat4Nif");
		((JPanel)getContentPane()).putClientProperty("tamx","7");
		((JPanel)getContentPane()).putClientProperty("tamy","7");
		((JPanel)getContentPane()).putClientProperty("gestorlistener","false");
		((JPanel)getContentPane()).putClientProperty("listalistener","true");
		((JPanel)getContentPane()).putClientProperty("titulopagina","false");
		((JPanel)getContentPane()).putClientProperty("indLabel","0");
		((JPanel)getContentPane()).putClientProperty("indText","10");
		// Every weightx and weighty below is left at 0.0. When the dialog is larger than the
		// grid's preferred size, the extra space goes around the grid, which stays centred, and no
		// cell stretches.
		getContentPane().setLayout(new GridBagLayout());
		// One variable is reused, but each block assigns a fresh instance before configuring it,
		// so every add call gets its own constraints and no setting carries over from the previous
		// component.
		GridBagConstraints gridBagConstraints;

		// Header labels are JTextPaneRaya panes made non-editable, non-focusable and transparent.
		// Tab therefore moves only among the combos and text fields, and the content pane's
		// background shows behind the text.
		jTPtextpane9 = new JTextPaneRaya();
		jTPtextpane9.setFormato(0,false,false,false,false);
		jTPtextpane9.setName("textpane9");
		jTPtextpane9.setText("Tipo");
		jTPtextpane9.setEditable(false);
		jTPtextpane9.setFocusCycleRoot(false);
		jTPtextpane9.setFocusable(false);
		jTPtextpane9.setRequestFocusEnabled(false);
		jTPtextpane9.setOpaque(false);
		jTPtextpane9.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints = new GridBagConstraints();
		// The Tipo and Clave headers anchor WEST and fill HORIZONTAL, as do textpane7 and
		// textpane5. textpane1 to textpane3 use fill NONE and centre at their own size.
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		getContentPane().add(jTPtextpane9,gridBagConstraints);

		// Type combos start empty here and get their items from rellenaComboTipo only after the
		// constructor has run initComponents.
		jCBTIPO1 = new JComboBox();
		jCBTIPO1.setName("TIPO1");
		jCBTIPO1.setToolTipText("Tipo");
		jCBTIPO1.getAccessibleContext().setAccessibleName("Tipo");
		jCBTIPO1.getAccessibleContext().setAccessibleDescription("Tipo");
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.CENTER;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 1;
		// Internal padding of 10 makes each combo cell at least 10 pixels wider than the combo's
		// minimum width; the CLAVE combos use the same value.
		gridBagConstraints.ipadx = 10;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		getContentPane().add(jCBTIPO1,gridBagConstraints);


		jCBTIPO2 = new JComboBox();
		jCBTIPO2.setName("TIPO2");
		jCBTIPO2.setToolTipText("Tipo");
		jCBTIPO2.getAccessibleContext().setAccessibleName("Tipo");
		jCBTIPO2.getAccessibleContext().setAccessibleDescription("Tipo");
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.CENTER;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 0;
		// Only gridy differs between the four type combos, and the same pattern holds in every
		// column: the control numbered k sits in grid row k.
		gridBagConstraints.gridy = 2;
		gridBagConstraints.ipadx = 10;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		getContentPane().add(jCBTIPO2,gridBagConstraints);


		jCBTIPO3 = new JComboBox();
		jCBTIPO3.setName("TIPO3");
		jCBTIPO3.setToolTipText("Tipo");
		jCBTIPO3.getAccessibleContext().setAccessibleName("Tipo");
		jCBTIPO3.getAccessibleContext().setAccessibleDescription("Tipo");
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.CENTER;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 3;
		gridBagConstraints.ipadx = 10;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		getContentPane().add(jCBTIPO3,gridBagConstraints);


		jCBTIPO4 = new JComboBox();
		jCBTIPO4.setName("TIPO4");
		jCBTIPO4.setToolTipText("Tipo");
		jCBTIPO4.getAccessibleContext().setAccessibleName("Tipo");
		jCBTIPO4.getAccessibleContext().setAccessibleDescription("Tipo");
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.CENTER;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 4;
		gridBagConstraints.ipadx = 10;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		getContentPane().add(jCBTIPO4,gridBagConstraints);


		// Clave header in column 1, directly above jCBCLAVE1.
		jTPtextpane0 = new JTextPaneRaya();
		jTPtextpane0.setFormato(0,false,false,false,false);
		jTPtextpane0.setName("textpane0");
		jTPtextpane0.setText("Clave");
		jTPtextpane0.setEditable(false);
		jTPtextpane0.setFocusCycleRoot(false);
		jTPtextpane0.setFocusable(false);
		jTPtextpane0.setRequestFocusEnabled(false);
		jTPtextpane0.setOpaque(false);
		jTPtextpane0.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		getContentPane().add(jTPtextpane0,gridBagConstraints);

		jTPtextpane1 = new JTextPaneRaya();
		jTPtextpane1.setFormato(0,false,false,false,false);
		jTPtextpane1.setName("textpane1");
		// The embedded \n breaks this header over two lines, and the (*) refers to the footnote
		// placed in row 5.
		jTPtextpane1.setText("Importe satisfecho\npor el contribuyente (*)");
		jTPtextpane1.setEditable(false);
		jTPtextpane1.setFocusCycleRoot(false);
		jTPtextpane1.setFocusable(false);
		jTPtextpane1.setRequestFocusEnabled(false);
		jTPtextpane1.setOpaque(false);
		jTPtextpane1.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.CENTER;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 2;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		getContentPane().add(jTPtextpane1,gridBagConstraints);

		jTPtextpane2 = new JTextPaneRaya();
		jTPtextpane2.setFormato(0,false,false,false,false);
		jTPtextpane2.setName("textpane2");
		// Header over the MESES fields in column 3.
		jTPtextpane2.setText("Nª de días");
		jTPtextpane2.setEditable(false);
		jTPtextpane2.setFocusCycleRoot(false);
		jTPtextpane2.setFocusable(false);
		jTPtextpane2.setRequestFocusEnabled(false);
		jTPtextpane2.setOpaque(false);
		jTPtextpane2.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.CENTER;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 3;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		getContentPane().add(jTPtextpane2,gridBagConstraints);

		jTPtextpane3 = new JTextPaneRaya();
		jTPtextpane3.setFormato(0,false,false,false,false);
		jTPtextpane3.setName("textpane3");
		jTPtextpane3.setText("NIF del arrendador");
		jTPtextpane3.setEditable(false);
		jTPtextpane3.setFocusCycleRoot(false);
		jTPtextpane3.setFocusable(false);
		jTPtextpane3.setRequestFocusEnabled(false);
		jTPtextpane3.setOpaque(false);
		jTPtextpane3.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.CENTER;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		// The NIF header sits at column 5. Column 4 is headed by textpane7, which is added later
		// in this method, but gridx, not add order, fixes where a cell appears.
		gridBagConstraints.gridx = 5;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		getContentPane().add(jTPtextpane3,gridBagConstraints);


		// Key combos go in column 1, starting empty; rellenaCombo fills all four together.
		jCBCLAVE1 = new JComboBox();
		jCBCLAVE1.setName("CLAVE1");
		jCBCLAVE1.setToolTipText("Clave");
		jCBCLAVE1.getAccessibleContext().setAccessibleName("Clave");
		jCBCLAVE1.getAccessibleContext().setAccessibleDescription("Clave");
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.CENTER;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.ipadx = 10;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		getContentPane().add(jCBCLAVE1,gridBagConstraints);


		jCBCLAVE2 = new JComboBox();
		jCBCLAVE2.setName("CLAVE2");
		jCBCLAVE2.setToolTipText("Clave");
		jCBCLAVE2.getAccessibleContext().setAccessibleName("Clave");
		jCBCLAVE2.getAccessibleContext().setAccessibleDescription("Clave");
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.CENTER;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.ipadx = 10;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		getContentPane().add(jCBCLAVE2,gridBagConstraints);


		jCBCLAVE3 = new JComboBox();
		jCBCLAVE3.setName("CLAVE3");
		jCBCLAVE3.setToolTipText("Clave");
		jCBCLAVE3.getAccessibleContext().setAccessibleName("Clave");
		jCBCLAVE3.getAccessibleContext().setAccessibleDescription("Clave");
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.CENTER;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 3;
		gridBagConstraints.ipadx = 10;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		getContentPane().add(jCBCLAVE3,gridBagConstraints);


		jCBCLAVE4 = new JComboBox();
		jCBCLAVE4.setName("CLAVE4");
		jCBCLAVE4.setToolTipText("Clave");
		jCBCLAVE4.getAccessibleContext().setAccessibleName("Clave");
		jCBCLAVE4.getAccessibleContext().setAccessibleDescription("Clave");
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.CENTER;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 4;
		gridBagConstraints.ipadx = 10;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		getContentPane().add(jCBCLAVE4,gridBagConstraints);


		// Amount fields start empty and are 12 columns wide. They anchor WEST within column 2,
		// while the header above them is centred.
		jTFIMP1 = new JTextField("");
		jTFIMP1.setName("IMP1");
		jTFIMP1.setColumns(12);
		// Tooltip, accessible name and accessible description all carry the same text, so pointer
		// hover and assistive technology present the same label; the other fields follow the same
		// pattern.
		jTFIMP1.setToolTipText("Importe \nsatisfecho (*)");
		jTFIMP1.getAccessibleContext().setAccessibleName("Importe \nsatisfecho (*)");
		jTFIMP1.getAccessibleContext().setAccessibleDescription("Importe \nsatisfecho (*)");
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 2;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		getContentPane().add(jTFIMP1,gridBagConstraints);


		jTFIMP2 = new JTextField("");
		jTFIMP2.setName("IMP2");
		jTFIMP2.setColumns(12);
		jTFIMP2.setToolTipText("Importe \nsatisfecho (*)");
		jTFIMP2.getAccessibleContext().setAccessibleName("Importe \nsatisfecho (*)");
		jTFIMP2.getAccessibleContext().setAccessibleDescription("Importe \nsatisfecho (*)");
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 2;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		getContentPane().add(jTFIMP2,gridBagConstraints);


		jTFIMP3 = new JTextField("");
		jTFIMP3.setName("IMP3");
		jTFIMP3.setColumns(12);
		jTFIMP3.setToolTipText("Importe \nsatisfecho (*)");
		jTFIMP3.getAccessibleContext().setAccessibleName("Importe \nsatisfecho (*)");
		jTFIMP3.getAccessibleContext().setAccessibleDescription("Importe \nsatisfecho (*)");
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 2;
		gridBagConstraints.gridy = 3;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		getContentPane().add(jTFIMP3,gridBagConstraints);


		jTFIMP4 = new JTextField("");
		jTFIMP4.setName("IMP4");
		jTFIMP4.setColumns(12);
		jTFIMP4.setToolTipText("Importe \nsatisfecho (*)");
		jTFIMP4.getAccessibleContext().setAccessibleName("Importe \nsatisfecho (*)");
		jTFIMP4.getAccessibleContext().setAccessibleDescription("Importe \nsatisfecho (*)");
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 2;
		gridBagConstraints.gridy = 4;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		getContentPane().add(jTFIMP4,gridBagConstraints);


		// Narrowest input in the grid, three columns wide and centred in column 3 under 'Nª de
		// días'.
		jTFMESES1 = new JTextField("");
		jTFMESES1.setName("MESES1");
		jTFMESES1.setColumns(3);
		jTFMESES1.setToolTipText("Nª de días");
		jTFMESES1.getAccessibleContext().setAccessibleName("Nª de días");
		jTFMESES1.getAccessibleContext().setAccessibleDescription("Nª de días");
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.CENTER;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 3;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		getContentPane().add(jTFMESES1,gridBagConstraints);


		jTFMESES2 = new JTextField("");
		jTFMESES2.setName("MESES2");
		jTFMESES2.setColumns(3);
		jTFMESES2.setToolTipText("Nª de días");
		jTFMESES2.getAccessibleContext().setAccessibleName("Nª de días");
		jTFMESES2.getAccessibleContext().setAccessibleDescription("Nª de días");
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.CENTER;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 3;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		getContentPane().add(jTFMESES2,gridBagConstraints);


		jTFMESES3 = new JTextField("");
		jTFMESES3.setName("MESES3");
		jTFMESES3.setColumns(3);
		jTFMESES3.setToolTipText("Nª de días");
		jTFMESES3.getAccessibleContext().setAccessibleName("Nª de días");
		jTFMESES3.getAccessibleContext().setAccessibleDescription("Nª de días");
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.CENTER;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 3;
		gridBagConstraints.gridy = 3;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		getContentPane().add(jTFMESES3,gridBagConstraints);


		jTFMESES4 = new JTextField("");
		jTFMESES4.setName("MESES4");
		jTFMESES4.setColumns(3);
		jTFMESES4.setToolTipText("Nª de días");
		jTFMESES4.getAccessibleContext().setAccessibleName("Nª de días");
		jTFMESES4.getAccessibleContext().setAccessibleDescription("Nª de días");
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.CENTER;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 3;
		gridBagConstraints.gridy = 4;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		getContentPane().add(jTFMESES4,gridBagConstraints);


		// NIF2 is the first NIF field added, but gridy 2 keeps it in the second entry row.
		jTFNIF2 = new JTextField("");
		jTFNIF2.setName("NIF2");
		jTFNIF2.setColumns(12);
		jTFNIF2.setToolTipText("NIF del arrendador");
		jTFNIF2.getAccessibleContext().setAccessibleName("NIF del arrendador");
		jTFNIF2.getAccessibleContext().setAccessibleDescription("NIF del arrendador");
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.CENTER;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 5;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		getContentPane().add(jTFNIF2,gridBagConstraints);


		jTFNIF3 = new JTextField("");
		jTFNIF3.setName("NIF3");
		jTFNIF3.setColumns(12);
		jTFNIF3.setToolTipText("NIF del arrendador");
		jTFNIF3.getAccessibleContext().setAccessibleName("NIF del arrendador");
		jTFNIF3.getAccessibleContext().setAccessibleDescription("NIF del arrendador");
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.CENTER;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 5;
		gridBagConstraints.gridy = 3;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		getContentPane().add(jTFNIF3,gridBagConstraints);


		// NIF1 is added after NIF2 and NIF3, yet gridy 1 still places it in the first entry row
		// beside jCBTIPO1 and jCBCLAVE1.
		jTFNIF1 = new JTextField("");
		jTFNIF1.setName("NIF1");
		jTFNIF1.setColumns(12);
		jTFNIF1.setToolTipText("NIF del arrendador");
		jTFNIF1.getAccessibleContext().setAccessibleName("NIF del arrendador");
		jTFNIF1.getAccessibleContext().setAccessibleDescription("NIF del arrendador");
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.CENTER;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 5;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		getContentPane().add(jTFNIF1,gridBagConstraints);


		jTFNIF4 = new JTextField("");
		jTFNIF4.setName("NIF4");
		jTFNIF4.setColumns(12);
		jTFNIF4.setToolTipText("NIF del arrendador");
		jTFNIF4.getAccessibleContext().setAccessibleName("NIF del arrendador");
		jTFNIF4.getAccessibleContext().setAccessibleDescription("NIF del arrendador");
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.CENTER;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 5;
		gridBagConstraints.gridy = 4;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		getContentPane().add(jTFNIF4,gridBagConstraints);


		// The footnote spans columns 0 to 6 with gridwidth 7, and insets.top of 20 leaves a
		// 20-pixel gap below row 4. If a column is added to the grid, this width must grow with it
		// or the note will stop short of the last column.
		jTPtextpane6 = new JTextPaneRaya();
		jTPtextpane6.setFormato(0,false,false,false,false);
		jTPtextpane6.setName("textpane6");
		jTPtextpane6.setText("(*) Si, para un mismo arrendatario, procede seleccionar varias claves, deberán reflejarse separadamente los importes correspondientes \na cada una de ellas (vea la ayuda)");
		jTPtextpane6.setEditable(false);
		jTPtextpane6.setFocusCycleRoot(false);
		jTPtextpane6.setFocusable(false);
		jTPtextpane6.setRequestFocusEnabled(false);
		jTPtextpane6.setOpaque(false);
		jTPtextpane6.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 7;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 5;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 20;
		getContentPane().add(jTPtextpane6,gridBagConstraints);

		// Three-line header for column 4. It fills HORIZONTAL, so it takes the column's full width
		// even though the NUM fields beneath are only five columns wide.
		jTPtextpane7 = new JTextPaneRaya();
		jTPtextpane7.setFormato(0,false,false,false,false);
		jTPtextpane7.setName("textpane7");
		jTPtextpane7.setText("Nº de declarantes con\nderecho a aplicar\n la deducción");
		jTPtextpane7.setEditable(false);
		jTPtextpane7.setFocusCycleRoot(false);
		jTPtextpane7.setFocusable(false);
		jTPtextpane7.setRequestFocusEnabled(false);
		jTPtextpane7.setOpaque(false);
		jTPtextpane7.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.CENTER;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 4;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		getContentPane().add(jTPtextpane7,gridBagConstraints);


		// Declarant-count fields, five columns wide and centred in column 4.
		jTFNUM1 = new JTextField("");
		jTFNUM1.setName("NUM1");
		jTFNUM1.setColumns(5);
		jTFNUM1.setToolTipText("Nº de declarantes con derecho a aplicar la deducción");
		jTFNUM1.getAccessibleContext().setAccessibleName("Nº de declarantes con derecho a aplicar la deducción");
		jTFNUM1.getAccessibleContext().setAccessibleDescription("Nº de declarantes con derecho a aplicar la deducción");
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.CENTER;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 4;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		getContentPane().add(jTFNUM1,gridBagConstraints);


		jTFNUM2 = new JTextField("");
		jTFNUM2.setName("NUM2");
		jTFNUM2.setColumns(5);
		jTFNUM2.setToolTipText("Nº de declarantes con derecho a aplicar la deducción");
		jTFNUM2.getAccessibleContext().setAccessibleName("Nº de declarantes con derecho a aplicar la deducción");
		jTFNUM2.getAccessibleContext().setAccessibleDescription("Nº de declarantes con derecho a aplicar la deducción");
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.CENTER;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 4;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		getContentPane().add(jTFNUM2,gridBagConstraints);


		jTFNUM3 = new JTextField("");
		jTFNUM3.setName("NUM3");
		jTFNUM3.setColumns(5);
		jTFNUM3.setToolTipText("Nº de declarantes con derecho a aplicar la deducción");
		jTFNUM3.getAccessibleContext().setAccessibleName("Nº de declarantes con derecho a aplicar la deducción");
		jTFNUM3.getAccessibleContext().setAccessibleDescription("Nº de declarantes con derecho a aplicar la deducción");
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.CENTER;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 4;
		gridBagConstraints.gridy = 3;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		getContentPane().add(jTFNUM3,gridBagConstraints);


		jTFNUM4 = new JTextField("");
		jTFNUM4.setName("NUM4");
		jTFNUM4.setColumns(5);
		jTFNUM4.setToolTipText("Nº de declarantes con derecho a aplicar la deducción");
		jTFNUM4.getAccessibleContext().setAccessibleName("Nº de declarantes con derecho a aplicar la deducción");
		jTFNUM4.getAccessibleContext().setAccessibleDescription("Nº de declarantes con derecho a aplicar la deducción");
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.CENTER;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 4;
		gridBagConstraints.gridy = 4;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		getContentPane().add(jTFNUM4,gridBagConstraints);

		// Second full-width note in row 6. It has no top inset, so it sits directly under the
		// footnote in row 5, and like that note it spans all seven columns.
		jTPtextpane8 = new JTextPaneRaya();
		jTPtextpane8.setFormato(0,false,false,false,false);
		jTPtextpane8.setName("textpane8");
		jTPtextpane8.setText("NOTA: Para tener derecho a la deducción, los pagos han de efectuarse mediante tarjeta de crédito o débito, transferencia bancaria, \ncheque nominativo o ingreso en cuentas en entidades de crédito.");
		jTPtextpane8.setEditable(false);
		jTPtextpane8.setFocusCycleRoot(false);
		jTPtextpane8.setFocusable(false);
		jTPtextpane8.setRequestFocusEnabled(false);
		jTPtextpane8.setOpaque(false);
		jTPtextpane8.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 7;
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
		getContentPane().add(jTPtextpane8,gridBagConstraints);

		// Three-line header in column 6, the last column; it anchors WEST and fills the column's
		// width.
		jTPtextpane5 = new JTextPaneRaya();
		jTPtextpane5.setFormato(0,false,false,false,false);
		jTPtextpane5.setName("textpane5");
		jTPtextpane5.setText("Nº de identificación del arrendador \nen el país de residencia (si no reside \nen España y no tiene NIF)");
		jTPtextpane5.setEditable(false);
		jTPtextpane5.setFocusCycleRoot(false);
		jTPtextpane5.setFocusable(false);
		jTPtextpane5.setRequestFocusEnabled(false);
		jTPtextpane5.setOpaque(false);
		jTPtextpane5.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 6;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		getContentPane().add(jTPtextpane5,gridBagConstraints);


		// Widest input in the grid at 20 columns, anchored WEST in column 6 so it lines up with
		// the left edge of its header.
		jTFVNONIF1 = new JTextField("");
		jTFVNONIF1.setName("VNONIF1");
		jTFVNONIF1.setColumns(20);
		jTFVNONIF1.setToolTipText("Nº de identificación del arrendador en el país de residencia (si no reside en España y no tiene NIF)");
		jTFVNONIF1.getAccessibleContext().setAccessibleName("Nº de identificación del arrendador en el país de residencia (si no reside en España y no tiene NIF)");
		jTFVNONIF1.getAccessibleContext().setAccessibleDescription("Nº de identificación del arrendador en el país de residencia (si no reside en España y no tiene NIF)");
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 6;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		getContentPane().add(jTFVNONIF1,gridBagConstraints);


		jTFVNONIF2 = new JTextField("");
		jTFVNONIF2.setName("VNONIF2");
		jTFVNONIF2.setColumns(20);
		jTFVNONIF2.setToolTipText("Nº de identificación del arrendador en el país de residencia (si no reside en España y no tiene NIF)");
		jTFVNONIF2.getAccessibleContext().setAccessibleName("Nº de identificación del arrendador en el país de residencia (si no reside en España y no tiene NIF)");
		jTFVNONIF2.getAccessibleContext().setAccessibleDescription("Nº de identificación del arrendador en el país de residencia (si no reside en España y no tiene NIF)");
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 6;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		getContentPane().add(jTFVNONIF2,gridBagConstraints);


		jTFVNONIF3 = new JTextField("");
		jTFVNONIF3.setName("VNONIF3");
		jTFVNONIF3.setColumns(20);
		jTFVNONIF3.setToolTipText("Nº de identificación del arrendador en el país de residencia (si no reside en España y no tiene NIF)");
		jTFVNONIF3.getAccessibleContext().setAccessibleName("Nº de identificación del arrendador en el país de residencia (si no reside en España y no tiene NIF)");
		jTFVNONIF3.getAccessibleContext().setAccessibleDescription("Nº de identificación del arrendador en el país de residencia (si no reside en España y no tiene NIF)");
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 6;
		gridBagConstraints.gridy = 3;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		getContentPane().add(jTFVNONIF3,gridBagConstraints);


		// Last component added. Row 4 is the final entry row, so adding a fifth row would need
		// gridy 5 for its controls and the two notes moved down to rows 6 and 7.
		jTFVNONIF4 = new JTextField("");
		jTFVNONIF4.setName("VNONIF4");
		jTFVNONIF4.setColumns(20);
		jTFVNONIF4.setToolTipText("Nº de identificación del arrendador en el país de residencia (si no reside en España y no tiene NIF)");
		jTFVNONIF4.getAccessibleContext().setAccessibleName("Nº de identificación del arrendador en el país de residencia (si no reside en España y no tiene NIF)");
		jTFVNONIF4.getAccessibleContext().setAccessibleDescription("Nº de identificación del arrendador en el país de residencia (si no reside en España y no tiene NIF)");
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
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
		getContentPane().add(jTFVNONIF4,gridBagConstraints);

	}

	/**
	 * Runs the engine function and then loads the component list, in that order, and returns the
	 * list's own load result unchanged.
	 */
	@Override
	public final boolean cargar() throws ExceptionMotor 
	{
		int contador = 1; 
		// Two-element argument array for ejecutarFuncion: index 0 holds 'Habilitaciones' and index
		// 1 'habilitaVA14'. The call receives them in that order.
		Object[] oCategories = new Object[2];
		oCategories[0] = "Habilitaciones";
		oCategories[1] = "habilitaVA14";
		// Uses the application-wide engine from Aplicacion.getMotor(). If this call throws, cargar
		// exits before mlComponentes.cargar() runs, so nothing is loaded.
		Aplicacion.getMotor().ejecutarFuncion("calculoRenta", oCategories);
		
		// The loading itself happens inside mlComponentes; its boolean becomes this method's
		// return value.
		boolean bCorrecto = mlComponentes.cargar();
		// Its boolean result is discarded; what cargar returns is bCorrecto alone.
		tieneContenido();
		return bCorrecto;
	}
	
	/**
	 * Empty override; this dialog requests focus for none of its components when asked for an
	 * initial focus.
	 */
	@Override
	public final void setInitialFocus() 
	{
	}

	/**
	 * Does nothing of its own beyond calling the inherited restaurarValoresIniciales; no combo or
	 * field is touched directly here.
	 */
	@Override
	public void accionCancelar() throws ExceptionMotor 
	{
		restaurarValoresIniciales();
	}

	/**
	 * Public but not marked as an override; it returns whatever mlComponentes reports as its root.
	 */
	public final String raiz() 
	{
		return mlComponentes.raiz();
	}

	/**
	 * Error state comes entirely from mlComponentes; the dialog keeps no error flag of its own.
	 */
	@Override
	public boolean getError()
	{
		return mlComponentes.getError();
	}

	/**
	 * Forwards to mlComponentes; cargar also calls it after loading but does not use the result.
	 */
	@Override
	public boolean tieneContenido() 
	{
		return mlComponentes.tieneContenido();
	}

	/**
	 * Returns null in every case, so callers reading a result from this dialog get no value.
	 */
	@Override
	public String devolucion() 
	{		
		return null;
	}

	/**
	 * Ignores both arguments; no parameter passed here changes the dialog's state.
	 */
	@Override
	public void setParametro(String parId, Object valor) 
	{
	}

	/**
	 * Fills the four type combos in step from table TIPOALQE, with a blank entry first in each.
	 * For a table with three rows, each combo ends with four items: blank at index 0, then the
	 * rows in result-set order. A second call finds items already present and neither connects nor
	 * adds anything.
	 */
	public final void rellenaComboTipo() 
	{
		ObjetoCombo oC1;
		ObjetoCombo oC2;
		ObjetoCombo oC3;
		ObjetoCombo oC4;
		ResultSet rs;
		String sClave  = "";
		String sDesc = "";
		
		// Only jCBTIPO1 is checked. That works as the guard for all four combos because this
		// method always adds to all four together, so their item counts stay equal.
		int intCBSize = jCBTIPO1.getItemCount();
		boolean bOk = false;
		if (intCBSize == 0) {
			// Recreates the data access object if the field has been set to null, so the connect
			// below always has a target.
			if (mAccesoLocal == null) mAccesoLocal = new AccesoDatLocal();
			// The connect result decides both whether the table is read and whether desconectar is
			// called at the end.
			bOk = mAccesoLocal.conectar();
			// When the connect fails, nothing is added and the combos stay empty. A later call
			// then sees a count of 0 and tries to connect again.
			if ((intCBSize == 0) && bOk) {
				 	// Each combo gets a blank first entry with empty key and description, so index
				 	// 0 of every type combo is an empty choice ahead of the table rows.
				 	oC1 = new ObjetoCombo(jCBTIPO1);
			      	oC2 = new ObjetoCombo(jCBTIPO2);
			      	oC3 = new ObjetoCombo(jCBTIPO3);
			      	oC4 = new ObjetoCombo(jCBTIPO4);
			      	// Evaluated innermost first: oC4 is set from the argument, then oC3 from oC4's
			      	// setter result, and so on out to oC1.
			      	oC1.setsClave(oC2.setsClave(oC3.setsClave(oC4.setsClave(""))));
			      	oC1.setsDescripcion(oC2.setsDescripcion(oC3.setsDescripcion(oC4.setsDescripcion(""))));		      	
			      	// Items are added in the same order to all four combos, so a given index means
			      	// the same table row in every one of them.
			      	jCBTIPO1.addItem(oC1);
			      	jCBTIPO2.addItem(oC2);
			      	jCBTIPO3.addItem(oC3);
			      	jCBTIPO4.addItem(oC4);
			      	try {
			      		// Reads table TIPOALQE; every row must supply CLAVE and DESCRIPC columns,
			      		// which are read by name below. The third argument names the DESCRIPC
			      		// column.
			      		rs = mAccesoLocal.dameTabla("TIPOALQE","","DESCRIPC");
				      	while (rs.next()) {
					      	sClave  = rs.getString("CLAVE");
					      	sDesc = rs.getString("DESCRIPC");
					      	// A separate ObjetoCombo is built for each combo and bound to that
					      	// combo in its constructor, so no item object is ever shared between
					      	// two lists.
					      	oC1 = new ObjetoCombo(jCBTIPO1);
					      	oC2 = new ObjetoCombo(jCBTIPO2);
					      	oC3 = new ObjetoCombo(jCBTIPO3);
					      	oC4 = new ObjetoCombo(jCBTIPO4);
					      	oC1.setsClave(oC2.setsClave(oC3.setsClave(oC4.setsClave(sClave))));
					      	oC1.setsDescripcion(oC2.setsDescripcion(oC3.setsDescripcion(oC4.setsDescripcion(sDesc))));		      	
					      	jCBTIPO1.addItem(oC1);
					      	jCBTIPO2.addItem(oC2);
					      	jCBTIPO3.addItem(oC3);
					      	jCBTIPO4.addItem(oC4);
				      	}
			      	} catch (Exception ex) {
				      	// A failure in the query or mid-loop is logged as fatal and swallowed.
				      	// Rows added before it remain, so with three rows and a failure on the
				      	// second, each combo holds the blank plus the first row. The method then
				      	// still refreshes the combos and disconnects.
				      	AEATLogger.getLogger().fatal(ex);
			      	}
			}
			// Reapplies the current look-and-feel UI to each combo and its children. This runs
			// even when the connect failed and nothing was added.
			SwingUtilities.updateComponentTreeUI(jCBTIPO1);
			SwingUtilities.updateComponentTreeUI(jCBTIPO2);
			SwingUtilities.updateComponentTreeUI(jCBTIPO3);
			SwingUtilities.updateComponentTreeUI(jCBTIPO4);
			// Disconnects only after a successful connect, including when the read failed partway
			// through.
			if (bOk){
				mAccesoLocal.desconectar();			
			}
		}
	}

	/**
	 * Same pattern as rellenaComboTipo, applied to the four key combos and table TIPARR_E. For a
	 * table with five rows, each key combo ends with six items: blank at index 0, then the five
	 * rows in result-set order.
	 */
	public final void rellenaCombo() 
	{
		ObjetoCombo oC1;
		ObjetoCombo oC2;
		ObjetoCombo oC3;
		ObjetoCombo oC4;
		ResultSet rs;
		String sClave  = "";
		String sDesc = "";
		
		// Guard on jCBCLAVE1 alone. It holds for all four key combos because items are only ever
		// added to them together, here.
		int intCBSize = jCBCLAVE1.getItemCount();
		boolean bOk = false;
		if (intCBSize == 0) {
			if (mAccesoLocal == null) mAccesoLocal = new AccesoDatLocal();
			// Reuses the same mAccesoLocal as the type fill. The constructor's type fill has
			// already disconnected it if it connected, so this connect starts afresh.
			bOk = mAccesoLocal.conectar();
			if ((intCBSize == 0) && bOk) {
				 	oC1 = new ObjetoCombo(jCBCLAVE1);
			      	oC2 = new ObjetoCombo(jCBCLAVE2);
			      	oC3 = new ObjetoCombo(jCBCLAVE3);
			      	oC4 = new ObjetoCombo(jCBCLAVE4);
			      	// Blank key entry at index 0 in each combo, added before any table row so an
			      	// empty choice is always available first.
			      	oC1.setsClave(oC2.setsClave(oC3.setsClave(oC4.setsClave(""))));
			      	oC1.setsDescripcion(oC2.setsDescripcion(oC3.setsDescripcion(oC4.setsDescripcion(""))));		      	
			      	jCBCLAVE1.addItem(oC1);
			      	jCBCLAVE2.addItem(oC2);
			      	jCBCLAVE3.addItem(oC3);
			      	jCBCLAVE4.addItem(oC4);
			      	try {
			      		// Reads table TIPARR_E; each row must provide CLAVE and DESCRIPC columns,
			      		// read by name inside the loop.
			      		rs = mAccesoLocal.dameTabla("TIPARR_E","","DESCRIPC");
				      	while (rs.next()) {
					      	sClave  = rs.getString("CLAVE");
					      	sDesc = rs.getString("DESCRIPC");
					      	// One new item per combo per row, each bound to its own combo,
					      	// mirroring the type fill.
					      	oC1 = new ObjetoCombo(jCBCLAVE1);
					      	oC2 = new ObjetoCombo(jCBCLAVE2);
					      	oC3 = new ObjetoCombo(jCBCLAVE3);
					      	oC4 = new ObjetoCombo(jCBCLAVE4);
					      	oC1.setsClave(oC2.setsClave(oC3.setsClave(oC4.setsClave(sClave))));
					      	oC1.setsDescripcion(oC2.setsDescripcion(oC3.setsDescripcion(oC4.setsDescripcion(sDesc))));		      	
					      	jCBCLAVE1.addItem(oC1);
					      	jCBCLAVE2.addItem(oC2);
					      	jCBCLAVE3.addItem(oC3);
					      	jCBCLAVE4.addItem(oC4);
				      	}
			      	} catch (Exception ex) {
				      	// Logs and swallows any failure. Items already added stay in the combos,
				      	// and execution continues to the refresh and disconnect below.
				      	AEATLogger.getLogger().fatal(ex);
			      	}
			}
			// Refreshes the look-and-feel UI of all four key combos, whether or not the table was
			// read.
			SwingUtilities.updateComponentTreeUI(jCBCLAVE1);
			SwingUtilities.updateComponentTreeUI(jCBCLAVE2);
			SwingUtilities.updateComponentTreeUI(jCBCLAVE3);
			SwingUtilities.updateComponentTreeUI(jCBCLAVE4);
			// Disconnects only if this call's connect succeeded.
			if (bOk){
				mAccesoLocal.desconectar();			
			}
		}
	}
	
}
