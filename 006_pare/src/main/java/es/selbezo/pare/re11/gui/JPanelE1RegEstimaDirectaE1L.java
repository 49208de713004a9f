/*
 * Builds and runs one Swing form panel that shows boxes 136, 137, 138 and 140, plus a combo box
 * REQ_137 filled from the local table MINAEEDE. The constructor lays out the components, fills the
 * combo, registers the panel with its component list and attaches help topics. cargar asks the
 * motor which declaration is active and, depending on whether it is Declarantes.UnidadFamiliar,
 * sets states on REQ_137 and T138, shows or hides one instruction text, then loads the values
 * through mlComponentes. raiz, getError and tieneContenido are answered by that same list, so the
 * list is the panel's single source of data and errors.
 */
package es.selbezo.pare.re11.gui;

import es.selbezo.pare.re11.motor.IMotor;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.aplicacion.Constantes;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATJTextPane;
import es.selbezo.pare.componentes.AEATLVIrpf;
import es.selbezo.pare.componentes.AEATLanzaVentana;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.JPanelRenta;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.componentes.ObjetoCombo;
import es.selbezo.pare.re11.datos.AccesoDatLocal;
import es.selbezo.pare.re11.motor.Declarantes;
import es.selbezo.pare.re11.motor.FuncionesRenta;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.sql.ResultSet;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

/**
 * Fichero JPanelE1RegEstimaDirectaE1L.java
 * 
 * JPanelE1RegEstimaDirectaE1L
 */


/**
 * 
 * 
 * Descripción: Rendimiento neto reducido total de las actividades Económicas en estimación directa.
 *
 */
public final class JPanelE1RegEstimaDirectaE1L extends JPanelRenta
		implements AEATcontenedores

{
	
	
	/**
	 * serialVersionUID
	 */
	
	static final long serialVersionUID = 0;
	/**
	 * mlComponentes
	 */
	private AEATlistaComponentes mlComponentes = new AEATListaConMotor();

	/**
	 * mAccesoLocal
	 */
	private AccesoDatLocal mAccesoLocal = new AccesoDatLocal();
//Swing
	/**
	 * jLBlabel0
	 */
	private JLabel jLBlabel0;

	/**
	 * T140
	 */
	private JTextField jTFT140;

	/**
	 * textpane1
	 */
	private JTextPaneRaya jTPtextpane1;

	/**
	 * jLBlabel1
	 */
	private JLabel jLBlabel1;

	/**
	 * T136
	 */
	private JTextField jTFT136;
	/**
	 * Cadena borrada
	 */
	private JTextPaneRaya jTPborrarCJ;
	/**
	 * textpane3
	 */
	private JTextPaneRaya jTPtextpane3;

	/**
	 * jLBlabel2
	 */
	private JLabel jLBlabel2;

	/**
	 * T137
	 */
	private JTextField jTFT137;

	/**
	 * textpane4
	 */
	private AEATJTextPane jTPtextpane4;

	/**
	 * REQ_137
	 */
	private JComboBox jCBREQ137;

	/**
	 * textpane5
	 */
	private JTextPaneRaya jTPtextpane5;

	/**
	 * jLBlabel3
	 */
	private JLabel jLBlabel3;

	/**
	 * T138
	 */
	private AEATLanzaVentana lvT138;



	/* -------------------------------------------------------------
	 * Constructor de la clase JPanelE1RegEstimaDirectaE1L
	 * -------------------------------------------------------------
	 */
	/**
	 * Crea una nueva instancia de JPanelE1RegEstimaDirectaE1L
	 */
	public JPanelE1RegEstimaDirectaE1L ()

	{

		// initComponents must run first: initResComponents and rellenaCombo dereference jCBREQ137,
		// and establecerAyuda uses lvT138, so calling any of them earlier throws a
		// NullPointerException.
		initComponents();
		initResComponents();
		// The field initialiser already created an AccesoDatLocal; clearing it here sends
		// rellenaCombo into the branch that creates and connects a fresh accessor, which is the
		// only branch that loads rows.
		mAccesoLocal = null;
		rellenaCombo();
		// The panel is 874 (498 + 376) pixels wide and 420 high.
		setSize(498 + 376, 420); //Hay que etablecer aquí el tamaño
		// The component list receives the panel only after every child has been added and the
		// combo has been filled.
		mlComponentes.contenedor(this);
		establecerAyuda();
		// Background colours are applied last, once all the children exist.
		AEATHerramientas.ponColorBkGround (this, Constantes.getColorBK (), Constantes.getColorBkOscuro ());
	}

	
	/**
	* establecerAyuda
	*/

	public void establecerAyuda()
	{
		// Any failure while reading the help resources is caught and logged, so the panel is still
		// built, just without help topics.
		try
		{		
			// Only two components get a "HELPTOPIC" client property: T138 and REQ_137. Each value
			// is a string read from the help resource bundle under a fixed key.
			lvT138.putClientProperty("HELPTOPIC", 
				 			Aplicacion.getmResourceAyuda().getString("reduccindelrendimientonetopormantenimientoocreacindeempleoda27ley352006"));
			jCBREQ137.putClientProperty("HELPTOPIC", 
				 			Aplicacion.getmResourceAyuda().getString("reduccinporelejerciciodedeterminadasactividadeseconmicasart322leyart26delregl"));
			// initHelp is called only after both client properties have been set on their
			// components.
			AEATHerramientas.initHelp (this);
		} catch (Exception e)
		{
			AEATLogger.getLogger ().fatal ("Error controlado al establecer la ayuda", e	);
		}
	}

	/* -------------------------------------------------------------
	 * initComponents
	 * -------------------------------------------------------------
	 */
	/**
	 * initComponents
	 */
	public void initComponents ()

	{

		setName("@JPanelE1RegEstimaDirectaE1L");
		// These panel settings are stored as client properties and every value is a String,
		// including the numbers.
		putClientProperty("tamx", "4");
		putClientProperty("tamy", "5");
		putClientProperty("gestorlistener", "false");
		putClientProperty("listalistener", "true");
		putClientProperty("titulopagina", "false");
		putClientProperty("indLabel", "4");
		putClientProperty("indText", "6");

		//Titulo del panel según programa
		TitledBorder lTbtitulo = new TitledBorder(""); //Titulo del panel según programa
		// The border is created with an empty title and the real title is set next. Because the
		// same border object is installed, the panel shows the new title.
		setBorder(lTbtitulo); //Titulo del panel según programa
		lTbtitulo.setTitle("Rendimiento neto reducido total de las actividades económicas en estimación directa");
		// Each component gets its own GridBagConstraints. The grid has rows 0 to 4. Column 0 holds
		// the description texts, columns 1 and 2 hold the box-number labels, and the input fields
		// sit in columns 2 and 3.
		setLayout(new GridBagLayout());

		GridBagConstraints lGBClabel0 = new GridBagConstraints();

		// Although it is created first, label "140" lands in the bottom row (row 4, column 2).
		// Position comes from gridx and gridy, not from the order of add calls.
		jLBlabel0 = new JLabel("140");
		jLBlabel0.setName("label0");
		jLBlabel0.setFocusCycleRoot(false);
		jLBlabel0.setFocusable(false);
		jLBlabel0.setRequestFocusEnabled(false);
		jLBlabel0.setVerifyInputWhenFocusTarget(false);

		// The EAST anchor pushes the label against the field in the next column.
		lGBClabel0.anchor = GridBagConstraints.EAST;
		lGBClabel0.fill = GridBagConstraints.NONE;
		lGBClabel0.gridheight = 1;
		lGBClabel0.gridwidth = 1;
		lGBClabel0.gridx = 2;
		lGBClabel0.gridy = 4;
		lGBClabel0.ipadx = 0;
		lGBClabel0.ipady = 0;
		lGBClabel0.weightx = 0.0D;
		lGBClabel0.weighty = 0.0D;
		lGBClabel0.insets.bottom = 0;
		lGBClabel0.insets.left = 0;
		lGBClabel0.insets.right = 0;
		lGBClabel0.insets.top = 0;

		jLBlabel0.setBorder(new LineBorder(Color.black));

		add(jLBlabel0, lGBClabel0);

		GridBagConstraints lGBCT140 = new GridBagConstraints();

		jTFT140 = new JTextField("");
		jTFT140.setName("T140");
		jTFT140.setColumns(12);
		// The panel itself does no arithmetic. The text only describes the result: for example,
		// 136 = 10000, 137 = 500 and 138 = 200 would give 140 = 9300.
		jTFT140.setToolTipText("Rendimiento neto reducido total ([136] - [137] - [138])");
		jTFT140.getAccessibleContext().setAccessibleName("Rendimiento neto reducido total ([136] - [137] - [138])");
		jTFT140.getAccessibleContext().setAccessibleDescription("Rendimiento neto reducido total ([136] - [137] - [138])");

		lGBCT140.anchor = GridBagConstraints.WEST;
		lGBCT140.fill = GridBagConstraints.NONE;
		lGBCT140.gridheight = 1;
		lGBCT140.gridwidth = 1;
		lGBCT140.gridx = 3;
		lGBCT140.gridy = 4;
		lGBCT140.ipadx = 0;
		lGBCT140.ipady = 0;
		lGBCT140.weightx = 0.0D;
		lGBCT140.weighty = 0.0D;
		lGBCT140.insets.bottom = 0;
		lGBCT140.insets.left = 0;
		lGBCT140.insets.right = 0;
		lGBCT140.insets.top = 0;

		add(jTFT140, lGBCT140);

		GridBagConstraints lGBCtextpane1 = new GridBagConstraints();

		jTPtextpane1 = new JTextPaneRaya();
 		jTPtextpane1.setFormato(0,false,true);
		jTPtextpane1.setName("textpane1");
		jTPtextpane1.setText("Suma de rendimientos netos reducidos (suma de las casillas [133])");
		// The description panes are read-only and not focusable, so keyboard focus moves only
		// between the inputs.
		jTPtextpane1.setEditable(false);
		jTPtextpane1.setFocusCycleRoot(false);
		jTPtextpane1.setFocusable(false);
		jTPtextpane1.setRequestFocusEnabled(false);
		jTPtextpane1.setOpaque(false);
		jTPtextpane1.setVerifyInputWhenFocusTarget(false);

		lGBCtextpane1.anchor = GridBagConstraints.WEST;
		lGBCtextpane1.fill = GridBagConstraints.HORIZONTAL;
		lGBCtextpane1.gridheight = 1;
		// Spans columns 0 and 1 of row 0, matching the total-row text in row 4.
		lGBCtextpane1.gridwidth = 2;
		lGBCtextpane1.gridx = 0;
		lGBCtextpane1.gridy = 0;
		lGBCtextpane1.ipadx = 0;
		lGBCtextpane1.ipady = 0;
		lGBCtextpane1.weightx = 0.0D;
		lGBCtextpane1.weighty = 0.0D;
		lGBCtextpane1.insets.bottom = 0;
		lGBCtextpane1.insets.left = 0;
		lGBCtextpane1.insets.right = 0;
		lGBCtextpane1.insets.top = 0;

		add(jTPtextpane1, lGBCtextpane1);

		GridBagConstraints lGBClabel1 = new GridBagConstraints();

		// Label 136 uses column 2, the same column as label 140, so the two amount fields in
		// column 3 line up.
		jLBlabel1 = new JLabel("136");
		jLBlabel1.setName("label1");
		jLBlabel1.setFocusCycleRoot(false);
		jLBlabel1.setFocusable(false);
		jLBlabel1.setRequestFocusEnabled(false);
		jLBlabel1.setVerifyInputWhenFocusTarget(false);

		lGBClabel1.anchor = GridBagConstraints.EAST;
		lGBClabel1.fill = GridBagConstraints.NONE;
		lGBClabel1.gridheight = 1;
		lGBClabel1.gridwidth = 1;
		lGBClabel1.gridx = 2;
		lGBClabel1.gridy = 0;
		lGBClabel1.ipadx = 0;
		lGBClabel1.ipady = 0;
		lGBClabel1.weightx = 0.0D;
		lGBClabel1.weighty = 0.0D;
		lGBClabel1.insets.bottom = 0;
		lGBClabel1.insets.left = 0;
		lGBClabel1.insets.right = 0;
		lGBClabel1.insets.top = 0;

		jLBlabel1.setBorder(new LineBorder(Color.black));

		add(jLBlabel1, lGBClabel1);

		GridBagConstraints lGBCT136 = new GridBagConstraints();

		jTFT136 = new JTextField("");
		jTFT136.setName("T136");
		jTFT136.setColumns(12);
		jTFT136.setToolTipText("Suma de rendimientos netos reducidos (suma de las casillas [133])");
		jTFT136.getAccessibleContext().setAccessibleName("Suma de rendimientos netos reducidos (suma de las casillas [133])");
		jTFT136.getAccessibleContext().setAccessibleDescription("Suma de rendimientos netos reducidos (suma de las casillas [133])");
		lGBCT136.anchor = GridBagConstraints.WEST;
		lGBCT136.fill = GridBagConstraints.NONE;
		lGBCT136.gridheight = 1;
		lGBCT136.gridwidth = 1;
		lGBCT136.gridx = 3;
		lGBCT136.gridy = 0;
		lGBCT136.ipadx = 0;
		lGBCT136.ipady = 0;
		lGBCT136.weightx = 0.0D;
		lGBCT136.weighty = 0.0D;
		lGBCT136.insets.bottom = 0;
		lGBCT136.insets.left = 0;
		lGBCT136.insets.right = 0;
		lGBCT136.insets.top = 0;

		add(jTFT136, lGBCT136);

		//Principio-CADENA-BORRADA

		GridBagConstraints lGBCborrarCJ = new GridBagConstraints();

		// The name given is "textpane2", not the field's name. cargar hides or shows this
		// instruction text according to the declaration type.
		jTPborrarCJ = new JTextPaneRaya();
		jTPborrarCJ.setFormato(0,false,true);
		jTPborrarCJ.setName("textpane2");
		jTPborrarCJ.setText("Si cumple los requisitos para poder aplicar la siguiente reducción (vea la ayuda), seleccione la clave que corresponda");
		jTPborrarCJ.setEditable(false);
		jTPborrarCJ.setFocusCycleRoot(false);
		jTPborrarCJ.setFocusable(false);
		jTPborrarCJ.setRequestFocusEnabled(false);
		jTPborrarCJ.setOpaque(false);
		jTPborrarCJ.setVerifyInputWhenFocusTarget(false);

		lGBCborrarCJ.anchor = GridBagConstraints.WEST;
		lGBCborrarCJ.fill = GridBagConstraints.HORIZONTAL;
		lGBCborrarCJ.gridheight = 1;
		lGBCborrarCJ.gridwidth = 1;
		lGBCborrarCJ.gridx = 0;
		lGBCborrarCJ.gridy = 1;
		// An ipadx of 20 widens the pane and an insets.left of 20 indents it, marking the rows 1
		// to 3 as sub-items of the total.
		lGBCborrarCJ.ipadx = 20;
		lGBCborrarCJ.ipady = 0;
		lGBCborrarCJ.weightx = 0.0D;
		lGBCborrarCJ.weighty = 0.0D;
		lGBCborrarCJ.insets.bottom = 0;
		lGBCborrarCJ.insets.left = 20;
		lGBCborrarCJ.insets.right = 0;
		lGBCborrarCJ.insets.top = 0;

		add(jTPborrarCJ, lGBCborrarCJ);
		//FIN-CADENA-BORRADA

		GridBagConstraints lGBCtextpane3 = new GridBagConstraints();

		jTPtextpane3 = new JTextPaneRaya();
		jTPtextpane3.setFormato(0,false,true);
		jTPtextpane3.setName("textpane3");
		jTPtextpane3.setText("Reducción por el ejercicio de ciertas act. económicas (art. 32.2 de la Ley del Impuesto y art. 26 del Rgto.)");
		jTPtextpane3.setEditable(false);
		jTPtextpane3.setFocusCycleRoot(false);
		jTPtextpane3.setFocusable(false);
		jTPtextpane3.setRequestFocusEnabled(false);
		jTPtextpane3.setOpaque(false);
		jTPtextpane3.setVerifyInputWhenFocusTarget(false);

		// Unlike its neighbours it uses a CENTER anchor, but because fill is HORIZONTAL the pane
		// takes the full cell width, so the horizontal anchor has no visible effect.
		lGBCtextpane3.anchor = GridBagConstraints.CENTER;
		lGBCtextpane3.fill = GridBagConstraints.HORIZONTAL;
		lGBCtextpane3.gridheight = 1;
		lGBCtextpane3.gridwidth = 1;
		lGBCtextpane3.gridx = 0;
		lGBCtextpane3.gridy = 2;
		lGBCtextpane3.ipadx = 20;
		lGBCtextpane3.ipady = 0;
		lGBCtextpane3.weightx = 0.0D;
		lGBCtextpane3.weighty = 0.0D;
		lGBCtextpane3.insets.bottom = 0;
		lGBCtextpane3.insets.left = 20;
		lGBCtextpane3.insets.right = 0;
		lGBCtextpane3.insets.top = 0;

		add(jTPtextpane3, lGBCtextpane3);

		GridBagConstraints lGBClabel2 = new GridBagConstraints();

		// Labels 137 and 138 sit in column 1 rather than 2 because their fields span two columns
		// starting at column 2.
		jLBlabel2 = new JLabel("137");
		jLBlabel2.setName("label2");
		jLBlabel2.setFocusCycleRoot(false);
		jLBlabel2.setFocusable(false);
		jLBlabel2.setRequestFocusEnabled(false);
		jLBlabel2.setVerifyInputWhenFocusTarget(false);

		lGBClabel2.anchor = GridBagConstraints.EAST;
		lGBClabel2.fill = GridBagConstraints.NONE;
		lGBClabel2.gridheight = 1;
		lGBClabel2.gridwidth = 1;
		lGBClabel2.gridx = 1;
		lGBClabel2.gridy = 2;
		lGBClabel2.ipadx = 0;
		lGBClabel2.ipady = 0;
		lGBClabel2.weightx = 0.0D;
		lGBClabel2.weighty = 0.0D;
		lGBClabel2.insets.bottom = 0;
		lGBClabel2.insets.left = 0;
		lGBClabel2.insets.right = 0;
		lGBClabel2.insets.top = 0;

		jLBlabel2.setBorder(new LineBorder(Color.black));

		add(jLBlabel2, lGBClabel2);

		GridBagConstraints lGBCT137 = new GridBagConstraints();

		jTFT137 = new JTextField("");
		jTFT137.setName("T137");
		jTFT137.setColumns(12);
		jTFT137.setToolTipText("Reducción por el ejercicio de determinadas actividades económicas (artículo 32.2 de la Ley del Impuesto y artículo 26 del Reglamento)");
		jTFT137.getAccessibleContext().setAccessibleName("Reducción por el ejercicio de determinadas actividades económicas (artículo 32.2 de la Ley del Impuesto y artículo 26 del Reglamento)");
		jTFT137.getAccessibleContext().setAccessibleDescription("Reducción por el ejercicio de determinadas actividades económicas (artículo 32.2 de la Ley del Impuesto y artículo 26 del Reglamento)");

		lGBCT137.anchor = GridBagConstraints.WEST;
		lGBCT137.fill = GridBagConstraints.NONE;
		lGBCT137.gridheight = 1;
		// A gridwidth of 2 from gridx 2 covers columns 2 and 3, and the WEST anchor places the
		// field at the left edge of that span.
		lGBCT137.gridwidth = 2;
		lGBCT137.gridx = 2;
		lGBCT137.gridy = 2;
		lGBCT137.ipadx = 0;
		lGBCT137.ipady = 0;
		lGBCT137.weightx = 0.0D;
		lGBCT137.weighty = 0.0D;
		lGBCT137.insets.bottom = 0;
		lGBCT137.insets.left = 0;
		lGBCT137.insets.right = 0;
		lGBCT137.insets.top = 0;

		add(jTFT137, lGBCT137);

		GridBagConstraints lGBCtextpane4 = new GridBagConstraints();

		// This pane is built with two text segments, indices 0 and 1, and each segment gets its
		// own text and format.
		jTPtextpane4 = new AEATJTextPane ("textpane4", 2);
		jTPtextpane4.setText(0, "Rendimiento neto reducido total");
		jTPtextpane4.setFormato(0, 3, false, false);
		// Segment 1 holds the formula in brackets, shown after the heading in segment 0.
		jTPtextpane4.setText(1, "( [136] - [137]  - [138] )");
		jTPtextpane4.setFormato(1, 0,false,true);
		jTPtextpane4.setFocusCycleRoot(false);
		jTPtextpane4.setFocusable(false);
		jTPtextpane4.setRequestFocusEnabled(false);
		jTPtextpane4.setOpaque(false);
		jTPtextpane4.setVerifyInputWhenFocusTarget(false);

		lGBCtextpane4.anchor = GridBagConstraints.WEST;
		lGBCtextpane4.fill = GridBagConstraints.HORIZONTAL;
		lGBCtextpane4.gridheight = 1;
		lGBCtextpane4.gridwidth = 2;
		lGBCtextpane4.gridx = 0;
		lGBCtextpane4.gridy = 4;
		lGBCtextpane4.ipadx = 0;
		lGBCtextpane4.ipady = 0;
		lGBCtextpane4.weightx = 0.0D;
		lGBCtextpane4.weighty = 0.0D;
		lGBCtextpane4.insets.bottom = 0;
		lGBCtextpane4.insets.left = 0;
		lGBCtextpane4.insets.right = 0;
		lGBCtextpane4.insets.top = 0;

		add(jTPtextpane4, lGBCtextpane4);

		GridBagConstraints lGBCREQ137 = new GridBagConstraints();

		// The combo starts empty. Its display width is fixed in initResComponents, and
		// rellenaCombo adds its items from the local table.
		jCBREQ137 = new JComboBox();
		jCBREQ137.setName("REQ_137");
		jCBREQ137.setToolTipText("Si cumple los requisitos para poder aplicar esta reducción (vea la ayuda), seleccione la clave que corresponda");
		jCBREQ137.getAccessibleContext().setAccessibleName("Si cumple los requisitos para poder aplicar esta reducción (vea la ayuda), seleccione la clave que corresponda");
		jCBREQ137.getAccessibleContext().setAccessibleDescription("Si cumple los requisitos para poder aplicar esta reducción (vea la ayuda), seleccione la clave que corresponda");

		lGBCREQ137.anchor = GridBagConstraints.WEST;
		lGBCREQ137.fill = GridBagConstraints.NONE;
		lGBCREQ137.gridheight = 1;
		// A gridwidth of 3 from gridx 1 spans columns 1 to 3 of row 1, beside the instruction text
		// in column 0.
		lGBCREQ137.gridwidth = 3;
		lGBCREQ137.gridx = 1;
		lGBCREQ137.gridy = 1;
		lGBCREQ137.ipadx = 0;
		lGBCREQ137.ipady = 0;
		lGBCREQ137.weightx = 0.0D;
		lGBCREQ137.weighty = 0.0D;
		lGBCREQ137.insets.bottom = 0;
		lGBCREQ137.insets.left = 0;
		lGBCREQ137.insets.right = 0;
		lGBCREQ137.insets.top = 0;

		add(jCBREQ137, lGBCREQ137);

		GridBagConstraints lGBCtextpane5 = new GridBagConstraints();

		jTPtextpane5 = new JTextPaneRaya();
 		jTPtextpane5.setFormato(0, false, true);
		jTPtextpane5.setName("textpane5");
		jTPtextpane5.setText("Reducción por mantenimiento o creación de empleo (disposición adicional vigésima séptima de la Ley del Impuesto)");
		jTPtextpane5.setEditable(false);
		jTPtextpane5.setFocusCycleRoot(false);
		jTPtextpane5.setFocusable(false);
		jTPtextpane5.setRequestFocusEnabled(false);
		jTPtextpane5.setOpaque(false);
		jTPtextpane5.setVerifyInputWhenFocusTarget(false);

		lGBCtextpane5.anchor = GridBagConstraints.WEST;
		lGBCtextpane5.fill = GridBagConstraints.HORIZONTAL;
		lGBCtextpane5.gridheight = 1;
		lGBCtextpane5.gridwidth = 1;
		lGBCtextpane5.gridx = 0;
		lGBCtextpane5.gridy = 3;
		lGBCtextpane5.ipadx = 20;
		lGBCtextpane5.ipady = 0;
		lGBCtextpane5.weightx = 0.0D;
		lGBCtextpane5.weighty = 0.0D;
		lGBCtextpane5.insets.bottom = 0;
		lGBCtextpane5.insets.left = 20;
		lGBCtextpane5.insets.right = 0;
		lGBCtextpane5.insets.top = 0;

		add(jTPtextpane5, lGBCtextpane5);

		GridBagConstraints lGBClabel3 = new GridBagConstraints();

		jLBlabel3 = new JLabel("138");
		jLBlabel3.setName("label3");
		jLBlabel3.setFocusCycleRoot(false);
		jLBlabel3.setFocusable(false);
		jLBlabel3.setRequestFocusEnabled(false);
		jLBlabel3.setVerifyInputWhenFocusTarget(false);

		lGBClabel3.anchor = GridBagConstraints.EAST;
		lGBClabel3.fill = GridBagConstraints.NONE;
		lGBClabel3.gridheight = 1;
		lGBClabel3.gridwidth = 1;
		lGBClabel3.gridx = 1;
		lGBClabel3.gridy = 3;
		lGBClabel3.ipadx = 0;
		lGBClabel3.ipady = 0;
		lGBClabel3.weightx = 0.0D;
		lGBClabel3.weighty = 0.0D;
		lGBClabel3.insets.bottom = 0;
		lGBClabel3.insets.left = 0;
		lGBClabel3.insets.right = 0;
		lGBClabel3.insets.top = 0;

		jLBlabel3.setBorder(new LineBorder(Color.black));

		add(jLBlabel3, lGBClabel3);

		GridBagConstraints lGBCT138 = new GridBagConstraints();

		// An AEATLVIrpf instance is stored in a field typed as AEATLanzaVentana and is configured
		// like the text fields.
		lvT138 = new AEATLVIrpf(true);
		lvT138.setName("T138");
		lvT138.setColumns(12);
		lvT138.setToolTipText("Reducción por mantenimiento o creación de empleo (disposición adicional vigésima séptima de la Ley del Impuesto)");
		lvT138.getAccessibleContext().setAccessibleName("Reducción por mantenimiento o creación de empleo (disposición adicional vigésima séptima de la Ley del Impuesto)");
		lvT138.getAccessibleContext().setAccessibleDescription("Reducción por mantenimiento o creación de empleo (disposición adicional vigésima séptima de la Ley del Impuesto)");

		lGBCT138.anchor = GridBagConstraints.WEST;
		lGBCT138.fill = GridBagConstraints.NONE;
		lGBCT138.gridheight = 1;
		// Like T137, it spans columns 2 and 3 next to its label in column 1.
		lGBCT138.gridwidth = 2;
		lGBCT138.gridx = 2;
		lGBCT138.gridy = 3;
		lGBCT138.ipadx = 0;
		lGBCT138.ipady = 0;
		lGBCT138.weightx = 0.0D;
		lGBCT138.weighty = 0.0D;
		lGBCT138.insets.bottom = 0;
		lGBCT138.insets.left = 0;
		lGBCT138.insets.right = 0;
		lGBCT138.insets.top = 0;

		add(lvT138, lGBCT138);

	}

	/**
	 * Retranslation only re-runs establecerAyuda, which re-reads the help topic strings. Label and
	 * tooltip texts set in initComponents are not refreshed.
	 */
	public void traducirPanel()
	{
		establecerAyuda();
	}

	/**
	 * initResComponents
	 */
	private void initResComponents ()

	{

		// With a prototype value of "XXX", the combo takes its width from three characters rather
		// than from its longest description, so long texts do not widen the grid column.
		jCBREQ137.setPrototypeDisplayValue("XXX");

	}

	/**
	 * Rellena el combo REQ_137 con datos de la base de datos local
	 * 
	 */
	public void rellenaCombo()
	{
		//Inicialización de variables.
		String lsClave = "";
		String lsTexto = "";
		boolean lbConectado = false;
		// Rows are loaded only while the combo is empty, so a later call on a filled combo adds
		// nothing and opens no connection.
		int listSize = jCBREQ137.getItemCount();

		if (listSize == 0)
		{
			// The connection is opened only when this method creates the accessor. If mAccesoLocal
			// is already set, lbConectado stays false and no items are added, which is why the
			// constructor clears the field first.
			if (mAccesoLocal == null)
			{
				mAccesoLocal = new AccesoDatLocal();
				lbConectado = mAccesoLocal.conectar();
			}

			ObjetoCombo otmp;
			ResultSet rs;

			ObjetoCombo lObjeto;

			//si no hay objetos


			if ((listSize == 0) && (lbConectado))
			{

				// The first item has an empty key and an empty description, so index 0 of the
				// combo is a blank choice ahead of the table rows.
				otmp = new ObjetoCombo(jCBREQ137);

				otmp.setsClave("");

				otmp.setsDescripcion("");

				jCBREQ137.addItem(otmp);


				try
				{
					// The two column names read from each row are CLAVE, used as the item key, and
					// DESCRIPC, used as the shown text.
					String [] sDesc = {
						"CLAVE", "DESCRIPC"
						}; //lista de descripciones de las tablas

					//Pedimos la tabla
					rs = mAccesoLocal.dameTabla("MINAEEDE", "", "DESCRIPC");

					//Repetirmos la carga del combo
					//mientras haya líneas
					while (rs.next())
					{
						lsClave = rs.getString(sDesc [0]); //extraemos el id de la clave

						lsTexto = rs.getString(sDesc [1]); //extraemos el texto

						lObjeto = new ObjetoCombo(jCBREQ137); //Creamos el objeto del combo

						lObjeto.setsClave(lsClave);

						lObjeto.setsDescripcion(lsTexto);

						jCBREQ137.addItem(lObjeto);

					}

				}

				catch (Exception e)
				{
					// Any error during the query or the read is only logged. Items added before
					// the error stay in the combo.
					AEATLogger.getLogger ().fatal ( e);
				}

			}

		}
		// Only a connection opened by this call is closed. The accessor object itself stays
		// referenced in mAccesoLocal.
		if (lbConectado)
		{
			mAccesoLocal.desconectar();

		}

	}

	/**
	 * cargar
	 * @return boolean
	 */
	public boolean cargar()
	{
		
		// The motor's model-function interface is cast to FuncionesRenta, which reports the active
		// declaration and returns that declaration's motor.
		FuncionesRenta lFuncionesRenta =
			(FuncionesRenta) getMotor ().getInterfazParaEjecutarFuncionesDelModelo();
			
		Declarantes lDeclarantes	=	null;
		
		try
		{
			// If this call throws, the exception is logged and the method carries on with the
			// value it holds at that point.
			lDeclarantes = lFuncionesRenta.cualDeclaracion ();
		}catch (Exception e)
		{
			AEATLogger.getLogger ().fatal (e);
		}		
		
			// The states below are set on the motor returned for that declaration, not directly on
			// getMotor().
			IMotor motor = lFuncionesRenta.irDeclaracion(lDeclarantes);
		
			// For any declaration other than UnidadFamiliar, both REQ_137 and T138 receive this
			// same value, 255. For UnidadFamiliar they receive 253 and 254 respectively.
			int valor1 = 255;
			
			if (!lDeclarantes.equals (Declarantes.UnidadFamiliar))
			{
				// The instruction text is shown for every declaration except UnidadFamiliar, where
				// it is hidden.
				jTPborrarCJ.setVisible (true);
				motor.establecerEstado("REQ_137", valor1);
				motor.establecerEstado("T138", valor1);
			}
			else
			{
				jTPborrarCJ.setVisible (false);			
				motor.establecerEstado("REQ_137", 253);
				motor.establecerEstado("T138", 254);			
			}
	
	
		// Values are loaded only after the states have been set. The content flag is then
		// refreshed, but the method returns the result of the load, not whether the panel has
		// data.
		boolean lbResultado = mlComponentes.cargar();
		tieneContenido();
		return lbResultado;
	}

	/**
	* setInitialFocus
	*/

	public void setInitialFocus()
	{
	}


	/**
	* restaurarValoresIniciales
	*/

	public void restaurarValoresIniciales()
	{

	}

	/**
	* liberaRecursos
	*/

	public void liberaRecursos()
	{
	}

	/**
	* raiz
	* @return String
	*/

	public String raiz()
	{
		// Delegates to the component list registered in the constructor.
		return mlComponentes.raiz();
	}
	/**
	 * getError
	 * @return boolean
	 */

	public boolean getError()
	{
		// Error status comes only from the component list; the panel keeps no error state of its
		// own.
		return mlComponentes.getError();
	}

	/**
	 * tieneContenido
	 * @return boolean
	 */

	public boolean tieneContenido()
	{
		// The list's answer is stored with setTieneDatos and read back with isTieneDatos, so the
		// stored flag and the returned value agree.
		setTieneDatos(mlComponentes.tieneContenido());
		return isTieneDatos();
	}

} // JPanelE1RegEstimaDirectaE1L
