/*
 * Builds the Swing page that shows the Catalonia regional deductions of Anexo B and links it to
 * the tax calculation engine. The constructor lays out every component first, then sets help
 * topics, registers the panel with the document engine and the listener manager, and finally binds
 * a component list to the panel. Loading, error reporting, the root value and the has-content flag
 * are all delegated to that list. Before loading, cargar asks the engine to run its enabling
 * function for Catalonia. Help topics are applied once at construction and again whenever the page
 * is translated.
 */
package es.selbezo.pare.re14.gui;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATJTextPane;
import es.selbezo.pare.componentes.AEATLVIrpf;
import es.selbezo.pare.componentes.AEATLanzaVentana;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.AEATmotorCtrlDocument;
import es.selbezo.pare.componentes.AEATmotorListener;
import es.selbezo.pare.componentes.JPanelRenta;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.componentes.JTituloPag;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

/**
 * Ten amount fields, one per deduction, sit in a bordered inner panel with their box numbers
 * beside them. A landlord NIF field, a foreign identification field and a total field complete the
 * page. The class is final, so this page layout cannot be extended by subclassing.
 */
public final class JPanelAnBCatalunya extends JPanelRenta implements
		AEATcontenedores {
	// Recurso serializable
	static final long serialVersionUID = 0;

	/**
	 * Created with the field, so it exists before the constructor body runs. The constructor binds
	 * it to this panel with contenedor only as its last step, after all components have been added
	 * and registered. cargar, raiz, getError and tieneContenido all forward to this list, so they
	 * rely on that binding.
	 */
	private AEATlistaComponentes mlComponentes = new AEATListaConMotor();

	/**
	 * Constructor del panel
	 */
	public JPanelAnBCatalunya() {
		// Inicializacion de componentes
		initComponents();
		// Dimensiones del panel
		this.setSize(783, 420);
		// Establecer la ayuda
		establecerAyuda();
		// Meter este contenedor en el motor de calculo.
		AEATmotorCtrlDocument.annadirDocument(this);
		// Cargar Listeners
		AEATmotorListener.annadirListeners(this);
		
		//inicializar la lista de componentes
		mlComponentes.contenedor(this);
	}

	/** Establecer las ayudas del panel */
	public void establecerAyuda() {
		// Runs from the constructor after initComponents, so every field used here already exists.
		// A RuntimeException from any lookup or assignment is logged, and the construction or
		// translation still goes on. The remaining assignments and the initHelp call are then
		// skipped, leaving some components without a topic.
		try {
			// The ten deduction launchers and two of the text fields all get the same help key, so
			// help opens on one shared topic from any of them. The key is looked up again on each
			// line, and each time it reads the resource held by Aplicacion at that moment.
			lvCT1.putClientProperty("HELPTOPIC", Aplicacion
					.getmResourceAyuda().getString("catalua"));
			lvCT2.putClientProperty("HELPTOPIC", Aplicacion
					.getmResourceAyuda().getString("catalua"));
			lvCT3.putClientProperty("HELPTOPIC", Aplicacion
					.getmResourceAyuda().getString("catalua"));
			lvCT4.putClientProperty("HELPTOPIC", Aplicacion
					.getmResourceAyuda().getString("catalua"));
			lvCT5.putClientProperty("HELPTOPIC", Aplicacion
					.getmResourceAyuda().getString("catalua"));
			lvCT6.putClientProperty("HELPTOPIC", Aplicacion
					.getmResourceAyuda().getString("catalua"));
			lvCT7.putClientProperty("HELPTOPIC", Aplicacion
					.getmResourceAyuda().getString("catalua"));
			lvCT8.putClientProperty("HELPTOPIC", Aplicacion
					.getmResourceAyuda().getString("catalua"));
			lvCT9.putClientProperty("HELPTOPIC", Aplicacion
					.getmResourceAyuda().getString("catalua"));
			// CT10 is the launcher for box 890, the last deduction row. It is set here in the same
			// way as CT1 to CT9.
			lvCT10.putClientProperty("HELPTOPIC", Aplicacion
					.getmResourceAyuda().getString("catalua"));
			// Besides the launchers, only the total field and the landlord NIF field get a help
			// topic in this method.
			this.jTFDEDAUTCT.putClientProperty("HELPTOPIC", Aplicacion
					.getmResourceAyuda().getString("catalua"));
			this.jTFNIFCAT.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("catalua"));
			
			// Called only after every HELPTOPIC property has been set, so that it works on the
			// finished set of properties. Moving it above the assignments would run it before any
			// topic exists on the components.
			AEATHerramientas.initHelp(this);
		} catch (RuntimeException e) {
			// Realizar log del error
			AEATLogger.getLogger().fatal("Error contralado al establecer la ayuda", e);
		}
	}

	/**
	 * Metodo auxiliar para traducir los mensajes del panel. Establece los
	 * mensajes en el idioma del locale activo
	 */
	@Override
	public void traducirPanel() {
		// Se vuelven a establecer las ayudas
		establecerAyuda();
	}

	/**
	 * Este metodo se llama desde el constructor. Inicializa
	 * todos los componentes del fomulario.
	 */
	private void initComponents() {
		// The name joins a readable title and the simple class name with an at sign. Renaming the
		// class changes the part after the at sign.
		this.setName("Comunidad Aut\u00f3noma de Catalu\u00f1a@"
				+ JPanelAnBCatalunya.class.getSimpleName());
		// These sizing and indexing hints are stored as strings, not numbers or booleans. Any code
		// that reads them must parse them. Changing the values here changes only what that code
		// receives.
		this.putClientProperty("tamx", "8");
		this.putClientProperty("tamy", "13");
		this.putClientProperty("gestorlistener", "false");
		this.putClientProperty("listalistener", "true");
		this.putClientProperty("titulopagina", "true");
		this.putClientProperty("indLabel", "19");
		this.putClientProperty("indText", "20");
		// The outer grid has three rows: the title at row 0, the bordered box at row 1, and an
		// empty filler label at row 100.
		this.setLayout(new GridBagLayout());

		// Each constraints object is created new, with its own Insets instance. Setting insets.top
		// and the other sides in place therefore changes only this component.
		GridBagConstraints gridBagConstraints;

		// The first argument is an empty string. The other two give the page heading and the annex
		// label shown in the title bar.
		jPTituloPag = new JTituloPag("", "Deducciones autonómicas","Anexo B");

		jPTituloPag.setName("titulopag"); // NOI18N
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		// The title fills the rest of its row.
		gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		// weightx 1.0 together with HORIZONTAL fill lets the title stretch to the full panel
		// width. The 25-pixel side insets match those of the box below, so the two line up at the
		// same left and right margins.
		gridBagConstraints.weightx = 1.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 5;
		gridBagConstraints.insets.left = 25;
		gridBagConstraints.insets.right = 25;
		gridBagConstraints.insets.top = 5;
		this.add(jPTituloPag, gridBagConstraints);

		GridBagConstraints gridBagConstraints1;

		// Holds every label, description and input of the page in its own GridBagLayout. Its
		// column and row numbers are independent of the outer grid.
		caja = new JPanel();

		caja.setLayout(new GridBagLayout());

		// The border title is a fixed Spanish string. traducirPanel does not change it, because
		// traducirPanel only reapplies help topics.
		caja.setBorder(new TitledBorder("Comunidad Autónoma de Cataluña"));

		caja.setName("caja"); // NOI18N
		gridBagConstraints1 = new GridBagConstraints();
		gridBagConstraints1.anchor = GridBagConstraints.WEST;
		gridBagConstraints1.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints1.gridx = 0;
		gridBagConstraints1.gridy = 1;
		// With weightx 1.0 and HORIZONTAL fill, the box widens with the panel, and the inner grid
		// hands the extra width to its weighted column. gridwidth keeps its default of 1 here.
		gridBagConstraints1.weightx = 1.0;
		gridBagConstraints1.weighty = 0.0;
		gridBagConstraints1.insets.bottom = 0;
		gridBagConstraints1.insets.left = 25;
		gridBagConstraints1.insets.right = 25;
		gridBagConstraints1.insets.top = 0;
		this.add(caja, gridBagConstraints1);

		GridBagConstraints gridBagConstraints31;

		// A single space gives the label non-zero height, and it is made non-focusable so keyboard
		// navigation never lands on it. It exists only to take up spare vertical space.
		jLBlabelAncla = new JLabel();

		jLBlabelAncla.setText(" ");
		jLBlabelAncla.setName("labelAncla"); // NOI18N
		jLBlabelAncla.setFocusCycleRoot(false);
		jLBlabelAncla.setFocusable(false);
		jLBlabelAncla.setRequestFocusEnabled(false);
		jLBlabelAncla.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints31 = new GridBagConstraints();

		gridBagConstraints31.anchor = GridBagConstraints.CENTER;
		gridBagConstraints31.fill = GridBagConstraints.NONE;
		gridBagConstraints31.gridheight = 1;
		gridBagConstraints31.gridwidth = GridBagConstraints.REMAINDER;
		gridBagConstraints31.gridx = 0;
		// Row 100 only has to be greater than the rows in use, because GridBagLayout gives empty
		// rows no height. The filler therefore sits directly below the box, and no gap is left for
		// rows 2 to 99.
		gridBagConstraints31.gridy = 100;
		gridBagConstraints31.weightx = 0.0;
		// The filler is the only component in the outer grid with vertical weight. All extra
		// height goes to its row, so the title and the box stay packed at the top instead of being
		// centred vertically.
		gridBagConstraints31.weighty = 1.0;
		gridBagConstraints31.insets.bottom = 0;
		gridBagConstraints31.insets.left = 0;
		gridBagConstraints31.insets.right = 0;
		gridBagConstraints31.insets.top = 10;
		this.add(jLBlabelAncla, gridBagConstraints31);

		GridBagConstraints gridBagConstraints45;

		// Amount field for box 879, on row 0 of the inner grid. The field is declared as
		// AEATLanzaVentana, so AEATLVIrpf must be assignable to that type for this assignment to
		// compile.
		lvCT1 = new AEATLVIrpf(true);
		lvCT1.setName("CT1"); // NOI18N
		// Twelve columns set the preferred width. All ten launchers use the same value, so they
		// share one width in column 7.
		lvCT1.setColumns(12);
		lvCT1
				.setToolTipText("Cataluña: Deducción por nacimiento o adopción de un hijo"); // NOI18N
		lvCT1.getAccessibleContext()
				.setAccessibleName(
						"Cataluña: Deducción por nacimiento o adopción de un hijo"); // NOI18N
		lvCT1
				.getAccessibleContext()
				.setAccessibleDescription(
						"Cataluña: Deducción por nacimiento o adopción de un hijo"); // NOI18N
		gridBagConstraints45 = new GridBagConstraints();
		// With fill NONE, the anchor matters only when column 7 is wider than this field. The
		// launchers in column 7 use EAST, CENTER or WEST anchors, so a wider column would show
		// them misaligned.
		gridBagConstraints45.anchor = GridBagConstraints.EAST;
		gridBagConstraints45.fill = GridBagConstraints.NONE;
		gridBagConstraints45.gridheight = 1;
		gridBagConstraints45.gridwidth = 1;
		// Column 7 is the input column for every deduction row: CT1 to CT10 and the total field
		// all sit there, one per row.
		gridBagConstraints45.gridx = 7;
		// Row 0 is the birth or adoption row. Its description is in columns 0 to 5 and box 879 is
		// in column 6.
		gridBagConstraints45.gridy = 0;
		gridBagConstraints45.ipadx = 0;
		gridBagConstraints45.ipady = 0;
		gridBagConstraints45.weightx = 0.0;
		gridBagConstraints45.weighty = 0.0;
		gridBagConstraints45.insets.bottom = 0;
		gridBagConstraints45.insets.left = 0;
		gridBagConstraints45.insets.right = 0;
		gridBagConstraints45.insets.top = 0;
		caja.add(lvCT1, gridBagConstraints45);

		GridBagConstraints gridBagConstraintsdedaut;

		// Holds the total of the regional deductions on row 12. This class only places and
		// describes the field; it contains no code that computes the value.
		jTFDEDAUTCT = new JTextField("");

		jTFDEDAUTCT.setName("DEDAUTCT"); // NOI18N
		jTFDEDAUTCT.setColumns(12);
		// The caption sums 879, 880, 881, 883 and 885 to 890. These are exactly the ten boxes
		// beside CT1 to CT10. Box 882, the landlord NIF, and box 884, the foreign identification,
		// are left out because they hold identifiers rather than amounts.
		jTFDEDAUTCT
				.setToolTipText("Total deducciones autonómicas (suma de las casillas [879] a [881] + [883] + [885] a [890])"); // NOI18N
		jTFDEDAUTCT
				.getAccessibleContext()
				.setAccessibleName("Total deducciones autonómicas (suma de las casillas [879] a [881] + [883] + [885] a [890])"); // NOI18N
		jTFDEDAUTCT
				.getAccessibleContext()
				.setAccessibleDescription("Total deducciones autonómicas (suma de las casillas [879] a [881] + [883] + [885] a [890])"); // NOI18N
		gridBagConstraintsdedaut = new GridBagConstraints();
		gridBagConstraintsdedaut.anchor = GridBagConstraints.WEST;
		gridBagConstraintsdedaut.fill = GridBagConstraints.NONE;
		gridBagConstraintsdedaut.gridheight = 1;
		gridBagConstraintsdedaut.gridwidth = 1;
		gridBagConstraintsdedaut.gridx = 7;
		// Row 11 has no components, so it collapses to zero height. The total row follows row 10
		// directly, apart from its own 10-pixel insets.
		gridBagConstraintsdedaut.gridy = 12;
		gridBagConstraintsdedaut.ipadx = 0;
		gridBagConstraintsdedaut.ipady = 0;
		gridBagConstraintsdedaut.weightx = 0.0;
		gridBagConstraintsdedaut.weighty = 0.0;
		gridBagConstraintsdedaut.insets.bottom = 0;
		gridBagConstraintsdedaut.insets.left = 0;
		gridBagConstraintsdedaut.insets.right = 0;
		gridBagConstraintsdedaut.insets.top = 0;

		caja.add(jTFDEDAUTCT, gridBagConstraintsdedaut);

		GridBagConstraints gridBagConstraints46;

		// Box-number label for 879. Each box label in column 6 is built the same way: centred
		// text, a black line border and no focus.
		jLBlabel2 = new JLabel();

		jLBlabel2.setText("879"); // NOI18N
		jLBlabel2.setName("label2"); // NOI18N
		jLBlabel2.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel2.setFocusCycleRoot(false);
		jLBlabel2.setFocusable(false);
		jLBlabel2.setRequestFocusEnabled(false);
		jLBlabel2.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints46 = new GridBagConstraints();
		gridBagConstraints46.anchor = GridBagConstraints.EAST;
		// With HORIZONTAL fill, the label stretches to the width of column 6. EAST therefore has
		// no horizontal effect, and setHorizontalAlignment CENTER is what centres the number
		// inside the border.
		gridBagConstraints46.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints46.gridheight = 1;
		gridBagConstraints46.gridwidth = 1;
		gridBagConstraints46.gridx = 6;
		gridBagConstraints46.gridy = 0;
		gridBagConstraints46.ipadx = 0;
		gridBagConstraints46.ipady = 0;
		gridBagConstraints46.weightx = 0.0;
		gridBagConstraints46.weighty = 0.0;
		gridBagConstraints46.insets.bottom = 0;
		gridBagConstraints46.insets.left = 0;
		gridBagConstraints46.insets.right = 0;
		gridBagConstraints46.insets.top = 0;
		// The black line border draws the numbered box shape. It must be set before the label is
		// added only if the layout is not revalidated later; setting it here keeps every box label
		// identical.
		jLBlabel2.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel2, gridBagConstraints46);

		GridBagConstraints gridBagConstraints47;

		jLBlabel3 = new JLabel();

		// Label for box 881, row 2, next to the research donation description and CT3.
		jLBlabel3.setText("881"); // NOI18N
		jLBlabel3.setName("label3"); // NOI18N
		jLBlabel3.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel3.setFocusCycleRoot(false);
		jLBlabel3.setFocusable(false);
		jLBlabel3.setRequestFocusEnabled(false);
		jLBlabel3.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints47 = new GridBagConstraints();
		gridBagConstraints47.anchor = GridBagConstraints.EAST;
		gridBagConstraints47.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints47.gridheight = 1;
		gridBagConstraints47.gridwidth = 1;
		gridBagConstraints47.gridx = 6;
		gridBagConstraints47.gridy = 2;
		gridBagConstraints47.ipadx = 0;
		gridBagConstraints47.ipady = 0;
		gridBagConstraints47.weightx = 0.0;
		gridBagConstraints47.weighty = 0.0;
		gridBagConstraints47.insets.bottom = 0;
		gridBagConstraints47.insets.left = 0;
		gridBagConstraints47.insets.right = 0;
		gridBagConstraints47.insets.top = 0;
		jLBlabel3.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel3, gridBagConstraints47);

		GridBagConstraints gridBagConstraints48;

		jLBlabel4 = new JLabel();

		// Label for box 883 on row 3, the rental row. Although CT4 is the fourth launcher, its box
		// is 883, because 882 on the same row belongs to the landlord NIF.
		jLBlabel4.setText("883"); // NOI18N
		jLBlabel4.setName("label4"); // NOI18N
		jLBlabel4.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel4.setFocusCycleRoot(false);
		jLBlabel4.setFocusable(false);
		jLBlabel4.setRequestFocusEnabled(false);
		jLBlabel4.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints48 = new GridBagConstraints();
		gridBagConstraints48.anchor = GridBagConstraints.EAST;
		gridBagConstraints48.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints48.gridheight = 1;
		gridBagConstraints48.gridwidth = 1;
		gridBagConstraints48.gridx = 6;
		gridBagConstraints48.gridy = 3;
		gridBagConstraints48.ipadx = 0;
		gridBagConstraints48.ipady = 0;
		gridBagConstraints48.weightx = 0.0;
		gridBagConstraints48.weighty = 0.0;
		gridBagConstraints48.insets.bottom = 0;
		gridBagConstraints48.insets.left = 0;
		gridBagConstraints48.insets.right = 0;
		gridBagConstraints48.insets.top = 0;
		jLBlabel4.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel4, gridBagConstraints48);

		GridBagConstraints gridBagConstraints49;

		jLBlabel5 = new JLabel();

		// Label for box 885 on row 5, the study loan interest row with CT5. Box 884 sits one row
		// up, on the foreign identification row.
		jLBlabel5.setText("885"); // NOI18N
		jLBlabel5.setName("label5"); // NOI18N
		jLBlabel5.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel5.setFocusCycleRoot(false);
		jLBlabel5.setFocusable(false);
		jLBlabel5.setRequestFocusEnabled(false);
		jLBlabel5.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints49 = new GridBagConstraints();
		gridBagConstraints49.anchor = GridBagConstraints.EAST;
		gridBagConstraints49.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints49.gridheight = 1;
		gridBagConstraints49.gridwidth = 1;
		gridBagConstraints49.gridx = 6;
		gridBagConstraints49.gridy = 5;
		gridBagConstraints49.ipadx = 0;
		gridBagConstraints49.ipady = 0;
		gridBagConstraints49.weightx = 0.0;
		gridBagConstraints49.weighty = 0.0;
		gridBagConstraints49.insets.bottom = 0;
		gridBagConstraints49.insets.left = 0;
		gridBagConstraints49.insets.right = 0;
		gridBagConstraints49.insets.top = 0;
		jLBlabel5.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel5, gridBagConstraints49);

		GridBagConstraints gridBagConstraints50;

		jLBlabel6 = new JLabel();

		// Label for box 886 on row 6, next to the widowhood description and CT6.
		jLBlabel6.setText("886"); // NOI18N
		jLBlabel6.setName("label6"); // NOI18N
		jLBlabel6.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel6.setFocusCycleRoot(false);
		jLBlabel6.setFocusable(false);
		jLBlabel6.setRequestFocusEnabled(false);
		jLBlabel6.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints50 = new GridBagConstraints();
		gridBagConstraints50.anchor = GridBagConstraints.EAST;
		gridBagConstraints50.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints50.gridheight = 1;
		gridBagConstraints50.gridwidth = 1;
		gridBagConstraints50.gridx = 6;
		gridBagConstraints50.gridy = 6;
		gridBagConstraints50.ipadx = 0;
		gridBagConstraints50.ipady = 0;
		gridBagConstraints50.weightx = 0.0;
		gridBagConstraints50.weighty = 0.0;
		gridBagConstraints50.insets.bottom = 0;
		gridBagConstraints50.insets.left = 0;
		gridBagConstraints50.insets.right = 0;
		gridBagConstraints50.insets.top = 0;
		jLBlabel6.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel6, gridBagConstraints50);

		GridBagConstraints gridBagConstraints51;

		jLBlabel7 = new JLabel();

		// Label for box 887 on row 7, next to the housing rehabilitation description and CT7.
		jLBlabel7.setText("887"); // NOI18N
		jLBlabel7.setName("label7"); // NOI18N
		jLBlabel7.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel7.setFocusCycleRoot(false);
		jLBlabel7.setFocusable(false);
		jLBlabel7.setRequestFocusEnabled(false);
		jLBlabel7.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints51 = new GridBagConstraints();
		gridBagConstraints51.anchor = GridBagConstraints.EAST;
		gridBagConstraints51.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints51.gridheight = 1;
		gridBagConstraints51.gridwidth = 1;
		gridBagConstraints51.gridx = 6;
		gridBagConstraints51.gridy = 7;
		gridBagConstraints51.ipadx = 0;
		gridBagConstraints51.ipady = 0;
		gridBagConstraints51.weightx = 0.0;
		gridBagConstraints51.weighty = 0.0;
		gridBagConstraints51.insets.bottom = 0;
		gridBagConstraints51.insets.left = 0;
		gridBagConstraints51.insets.right = 0;
		gridBagConstraints51.insets.top = 0;
		jLBlabel7.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel7, gridBagConstraints51);

		GridBagConstraints gridBagConstraints52;

		jLBlabel8 = new JLabel();

		// This label sits on the total row, row 12, and carries the number 568. That is different
		// from the 879 to 890 range used for the deduction rows.
		jLBlabel8.setText("568"); // NOI18N
		jLBlabel8.setName("label8"); // NOI18N
		jLBlabel8.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel8.setFocusCycleRoot(false);
		jLBlabel8.setFocusable(false);
		jLBlabel8.setRequestFocusEnabled(false);
		jLBlabel8.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints52 = new GridBagConstraints();
		gridBagConstraints52.anchor = GridBagConstraints.EAST;
		gridBagConstraints52.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints52.gridheight = 1;
		gridBagConstraints52.gridwidth = 1;
		gridBagConstraints52.gridx = 6;
		gridBagConstraints52.gridy = 12;
		gridBagConstraints52.ipadx = 0;
		gridBagConstraints52.ipady = 0;
		gridBagConstraints52.weightx = 0.0;
		gridBagConstraints52.weighty = 0.0;
		gridBagConstraints52.insets.bottom = 0;
		gridBagConstraints52.insets.left = 0;
		gridBagConstraints52.insets.right = 0;
		gridBagConstraints52.insets.top = 0;
		jLBlabel8.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel8, gridBagConstraints52);

		GridBagConstraints gridBagConstraints53;

		// Description for row 0. Like the other JTextPaneRaya captions, it is read-only,
		// non-opaque and excluded from focus, so tabbing moves between input fields only.
		jTPtextpane2 = new JTextPaneRaya();

		// All deduction descriptions call setFormato with the third flag true. The two
		// identification captions, textpane5 and textpane18, pass false in that position.
		jTPtextpane2.setFormato(0, false, true, false, false); // NOI18N
		jTPtextpane2.setName("textpane2"); // NOI18N
		jTPtextpane2.setText("Por nacimiento o adopción de un hijo"); // NOI18N
		jTPtextpane2.setEditable(false);
		jTPtextpane2.setFocusCycleRoot(false);
		jTPtextpane2.setFocusable(false);
		jTPtextpane2.setRequestFocusEnabled(false);
		jTPtextpane2.setOpaque(false);
		jTPtextpane2.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints53 = new GridBagConstraints();
		gridBagConstraints53.anchor = GridBagConstraints.WEST;
		gridBagConstraints53.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints53.gridheight = 1;
		// Spanning columns 0 to 5 lets a long description share its row with only the box label in
		// column 6 and the input in column 7.
		gridBagConstraints53.gridwidth = 6;
		gridBagConstraints53.gridx = 0;
		gridBagConstraints53.gridy = 0;
		gridBagConstraints53.ipadx = 0;
		gridBagConstraints53.ipady = 0;
		gridBagConstraints53.weightx = 0.0;
		gridBagConstraints53.weighty = 0.0;
		gridBagConstraints53.insets.bottom = 0;
		gridBagConstraints53.insets.left = 0;
		gridBagConstraints53.insets.right = 0;
		gridBagConstraints53.insets.top = 0;
		caja.add(jTPtextpane2, gridBagConstraints53);

		GridBagConstraints gridBagConstraints54;

		// Description for row 2, research and innovation donations. It uses the same six-column
		// span as row 0.
		jTPtextpane3 = new JTextPaneRaya();

		jTPtextpane3.setFormato(0, false, true, false, false); // NOI18N
		jTPtextpane3.setName("textpane3"); // NOI18N
		jTPtextpane3
				.setText("Por donativos a entidades que fomentan la investigación científica y el desarrollo y la innovación tecnológicos"); // NOI18N
		jTPtextpane3.setEditable(false);
		jTPtextpane3.setFocusCycleRoot(false);
		jTPtextpane3.setFocusable(false);
		jTPtextpane3.setRequestFocusEnabled(false);
		jTPtextpane3.setOpaque(false);
		jTPtextpane3.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints54 = new GridBagConstraints();
		gridBagConstraints54.anchor = GridBagConstraints.WEST;
		gridBagConstraints54.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints54.gridheight = 1;
		gridBagConstraints54.gridwidth = 6;
		gridBagConstraints54.gridx = 0;
		gridBagConstraints54.gridy = 2;
		gridBagConstraints54.ipadx = 0;
		gridBagConstraints54.ipady = 0;
		gridBagConstraints54.weightx = 0.0;
		gridBagConstraints54.weighty = 0.0;
		gridBagConstraints54.insets.bottom = 0;
		gridBagConstraints54.insets.left = 0;
		gridBagConstraints54.insets.right = 0;
		gridBagConstraints54.insets.top = 0;
		caja.add(jTPtextpane3, gridBagConstraints54);

		GridBagConstraints gridBagConstraints55;

		// Row 3 is split into several cells instead of one wide description. This caption takes
		// column 0 alone, followed by the NIF caption in column 1, box 882 in column 2, the NIF
		// field in column 3, the amount caption in columns 4 and 5, box 883 in column 6 and CT4 in
		// column 7.
		jTPtextpane4 = new JTextPaneRaya();

		jTPtextpane4.setFormato(0, false, true, false, false); // NOI18N
		jTPtextpane4.setName("textpane4"); // NOI18N
		jTPtextpane4.setText("Por alquiler de la vivienda habitual"); // NOI18N
		jTPtextpane4.setEditable(false);
		jTPtextpane4.setFocusCycleRoot(false);
		jTPtextpane4.setFocusable(false);
		jTPtextpane4.setRequestFocusEnabled(false);
		jTPtextpane4.setOpaque(false);
		jTPtextpane4.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints55 = new GridBagConstraints();
		gridBagConstraints55.anchor = GridBagConstraints.WEST;
		gridBagConstraints55.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints55.gridheight = 1;
		gridBagConstraints55.gridwidth = 1;
		gridBagConstraints55.gridx = 0;
		gridBagConstraints55.gridy = 3;
		// ipadx 20 adds 20 pixels to this cell's minimum width, so the rent caption keeps some
		// room even when column 0 is narrow.
		gridBagConstraints55.ipadx = 20;
		gridBagConstraints55.ipady = 0;
		// This is the only inner component with horizontal weight. Column 0 alone therefore
		// absorbs any extra width of the box, and every other column keeps its preferred width.
		gridBagConstraints55.weightx = 0.5D;
		gridBagConstraints55.weighty = 0.0D;
		gridBagConstraints55.insets.bottom = 0;
		gridBagConstraints55.insets.left = 0;
		gridBagConstraints55.insets.right = 0;
		gridBagConstraints55.insets.top = 0;
		caja.add(jTPtextpane4, gridBagConstraints55);

		GridBagConstraints gridBagConstraints56;

		// Caption placed before the landlord NIF field on row 3, in column 1.
		jTPtextpane5 = new JTextPaneRaya();

		jTPtextpane5.setFormato(0, false, false, false, false); // NOI18N
		jTPtextpane5.setName("textpane5"); // NOI18N
		jTPtextpane5.setText("NIF del arrendador:"); // NOI18N
		jTPtextpane5.setEditable(false);
		jTPtextpane5.setFocusCycleRoot(false);
		jTPtextpane5.setFocusable(false);
		jTPtextpane5.setRequestFocusEnabled(false);
		jTPtextpane5.setOpaque(false);
		jTPtextpane5.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints56 = new GridBagConstraints();
		// CENTER with fill NONE keeps the caption at its preferred size, centred in column 1. The
		// ipadx of 5 widens it by 5 pixels.
		gridBagConstraints56.anchor = GridBagConstraints.CENTER;
		gridBagConstraints56.fill = GridBagConstraints.NONE;
		gridBagConstraints56.gridheight = 1;
		gridBagConstraints56.gridwidth = 1;
		gridBagConstraints56.gridx = 1;
		gridBagConstraints56.gridy = 3;
		gridBagConstraints56.ipadx = 5;
		gridBagConstraints56.ipady = 0;
		gridBagConstraints56.weightx = 0.0D;
		gridBagConstraints56.weighty = 0.0D;
		gridBagConstraints56.insets.bottom = 0;
		gridBagConstraints56.insets.left = 0;
		gridBagConstraints56.insets.right = 0;
		gridBagConstraints56.insets.top = 0;
		caja.add(jTPtextpane5, gridBagConstraints56);

		GridBagConstraints gridBagConstraints57;

		// Caption for the rent amount. It spans columns 4 and 5 so that it ends right before box
		// 883 in column 6.
		jTPtextpane6 = new JTextPaneRaya();

		jTPtextpane6.setFormato(0, false, true, false, false); // NOI18N
		jTPtextpane6.setName("textpane6"); // NOI18N
		jTPtextpane6.setText("Importe de la deducción"); // NOI18N
		jTPtextpane6.setEditable(false);
		jTPtextpane6.setFocusCycleRoot(false);
		jTPtextpane6.setFocusable(false);
		jTPtextpane6.setRequestFocusEnabled(false);
		jTPtextpane6.setOpaque(false);
		jTPtextpane6.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints57 = new GridBagConstraints();
		gridBagConstraints57.anchor = GridBagConstraints.WEST;
		gridBagConstraints57.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints57.gridheight = 1;
		gridBagConstraints57.gridwidth = 2;
		gridBagConstraints57.gridx = 4;
		gridBagConstraints57.gridy = 3;
		gridBagConstraints57.ipadx = 20;
		gridBagConstraints57.ipady = 0;
		gridBagConstraints57.weightx = 0.0D;
		gridBagConstraints57.weighty = 0.0D;
		gridBagConstraints57.insets.bottom = 0;
		gridBagConstraints57.insets.left = 0;
		gridBagConstraints57.insets.right = 0;
		gridBagConstraints57.insets.top = 0;
		caja.add(jTPtextpane6, gridBagConstraints57);

		GridBagConstraints gridBagConstraints58;

		// Box 882 sits in column 2, not column 6. It labels the landlord NIF field that follows in
		// column 3, so the NIF box number shows in the middle of the row.
		jLBlabel9 = new JLabel();

		jLBlabel9.setText("882"); // NOI18N
		jLBlabel9.setName("label9"); // NOI18N
		jLBlabel9.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel9.setFocusCycleRoot(false);
		jLBlabel9.setFocusable(false);
		jLBlabel9.setRequestFocusEnabled(false);
		jLBlabel9.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints58 = new GridBagConstraints();
		gridBagConstraints58.anchor = GridBagConstraints.EAST;
		gridBagConstraints58.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints58.gridheight = 1;
		gridBagConstraints58.gridwidth = 1;
		gridBagConstraints58.gridx = 2;
		gridBagConstraints58.gridy = 3;
		gridBagConstraints58.ipadx = 0;
		gridBagConstraints58.ipady = 0;
		gridBagConstraints58.weightx = 0.0;
		gridBagConstraints58.weighty = 0.0;
		gridBagConstraints58.insets.bottom = 0;
		gridBagConstraints58.insets.left = 0;
		gridBagConstraints58.insets.right = 0;
		gridBagConstraints58.insets.top = 0;
		jLBlabel9.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel9, gridBagConstraints58);

		GridBagConstraints gridBagConstraints3gg;

		// Free-text field for the landlord NIF, in column 3 of row 3. It starts empty and carries
		// the NIFCAT name and the second text-field help topic.
		jTFNIFCAT = new JTextField("");
		jTFNIFCAT.setName("NIFCAT"); // NOI18N
		// Seven columns set a narrower preferred width than the 12 used for the amount fields.
		// This is only a sizing hint: the field does not limit how many characters can be typed.
		jTFNIFCAT.setColumns(7);
		jTFNIFCAT
				.setToolTipText("Cataluña: NIF del arrendador de su vivienda habitual"); // NOI18N
		jTFNIFCAT
				.getAccessibleContext()
				.setAccessibleName(
						"Cataluña: NIF del arrendador de su vivienda habitual"); // NOI18N
		jTFNIFCAT
				.getAccessibleContext()
				.setAccessibleDescription(
						"Cataluña: NIF del arrendador de su vivienda habitual"); // NOI18N
		gridBagConstraints3gg = new GridBagConstraints();
		gridBagConstraints3gg.anchor = GridBagConstraints.WEST;
		gridBagConstraints3gg.fill = GridBagConstraints.NONE;
		gridBagConstraints3gg.gridheight = 1;
		gridBagConstraints3gg.gridwidth = 1;
		gridBagConstraints3gg.gridx = 3;
		gridBagConstraints3gg.gridy = 3;
		gridBagConstraints3gg.ipadx = 0;
		gridBagConstraints3gg.ipady = 0;
		gridBagConstraints3gg.weightx = 0.0;
		gridBagConstraints3gg.weighty = 0.0;
		gridBagConstraints3gg.insets.bottom = 0;
		gridBagConstraints3gg.insets.left = 0;
		gridBagConstraints3gg.insets.right = 0;
		gridBagConstraints3gg.insets.top = 0;
		caja.add(jTFNIFCAT, gridBagConstraints3gg);

		GridBagConstraints gridBagConstraints611;

		// Description for row 5, interest on loans for master's and doctoral studies, paired with
		// box 885 and CT5.
		jTPtextpane7 = new JTextPaneRaya();

		jTPtextpane7.setFormato(0, false, true, false, false); // NOI18N
		jTPtextpane7.setName("textpane7"); // NOI18N
		jTPtextpane7
				.setText("Por el pago de intereses de préstamos para los estudios de máster y de doctorado"); // NOI18N
		jTPtextpane7.setEditable(false);
		jTPtextpane7.setFocusCycleRoot(false);
		jTPtextpane7.setFocusable(false);
		jTPtextpane7.setRequestFocusEnabled(false);
		jTPtextpane7.setOpaque(false);
		jTPtextpane7.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints611 = new GridBagConstraints();
		gridBagConstraints611.anchor = GridBagConstraints.WEST;
		gridBagConstraints611.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints611.gridheight = 1;
		gridBagConstraints611.gridwidth = 6;
		gridBagConstraints611.gridx = 0;
		gridBagConstraints611.gridy = 5;
		gridBagConstraints611.ipadx = 0;
		gridBagConstraints611.ipady = 0;
		gridBagConstraints611.weightx = 0.0;
		gridBagConstraints611.weighty = 0.0;
		gridBagConstraints611.insets.bottom = 0;
		gridBagConstraints611.insets.left = 0;
		gridBagConstraints611.insets.right = 0;
		gridBagConstraints611.insets.top = 0;
		caja.add(jTPtextpane7, gridBagConstraints611);

		GridBagConstraints gridBagConstraints612;

		// Description for row 7, rehabilitation of the main home. It is added before the row 6
		// text, but the inner grid places components by their gridy value, not by the order of the
		// add calls.
		jTPtextpane8 = new JTextPaneRaya();

		jTPtextpane8.setFormato(0, false, true, false, false); // NOI18N
		jTPtextpane8.setName("textpane8"); // NOI18N
		jTPtextpane8
				.setText("Por rehabilitación de la vivienda habitual"); // NOI18N
		jTPtextpane8.setEditable(false);
		jTPtextpane8.setFocusCycleRoot(false);
		jTPtextpane8.setFocusable(false);
		jTPtextpane8.setRequestFocusEnabled(false);
		jTPtextpane8.setOpaque(false);
		jTPtextpane8.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints612 = new GridBagConstraints();
		gridBagConstraints612.anchor = GridBagConstraints.WEST;
		gridBagConstraints612.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints612.gridheight = 1;
		gridBagConstraints612.gridwidth = 6;
		gridBagConstraints612.gridx = 0;
		gridBagConstraints612.gridy = 7;
		// ipadx 20 adds width to this six-column cell. With weightx 0, that only affects the
		// minimum and preferred widths used to size the columns it spans.
		gridBagConstraints612.ipadx = 20;
		gridBagConstraints612.ipady = 0;
		gridBagConstraints612.weightx = 0.0;
		gridBagConstraints612.weighty = 0.0;
		gridBagConstraints612.insets.bottom = 0;
		gridBagConstraints612.insets.left = 0;
		gridBagConstraints612.insets.right = 0;
		gridBagConstraints612.insets.top = 0;
		caja.add(jTPtextpane8, gridBagConstraints612);

		GridBagConstraints gridBagConstraints613;

		// Description for row 6, taxpayers who become widowed, paired with box 886 and CT6.
		jTPtextpane9 = new JTextPaneRaya();

		jTPtextpane9.setFormato(0, false, true, false, false); // NOI18N
		jTPtextpane9.setName("textpane9"); // NOI18N
		jTPtextpane9.setText("Para los contribuyentes que queden viudos"); // NOI18N
		jTPtextpane9.setEditable(false);
		jTPtextpane9.setFocusCycleRoot(false);
		jTPtextpane9.setFocusable(false);
		jTPtextpane9.setRequestFocusEnabled(false);
		jTPtextpane9.setOpaque(false);
		jTPtextpane9.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints613 = new GridBagConstraints();
		gridBagConstraints613.anchor = GridBagConstraints.WEST;
		gridBagConstraints613.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints613.gridheight = 1;
		gridBagConstraints613.gridwidth = 6;
		gridBagConstraints613.gridx = 0;
		gridBagConstraints613.gridy = 6;
		gridBagConstraints613.ipadx = 0;
		gridBagConstraints613.ipady = 0;
		gridBagConstraints613.weightx = 0.0;
		gridBagConstraints613.weighty = 0.0;
		gridBagConstraints613.insets.bottom = 0;
		gridBagConstraints613.insets.left = 0;
		gridBagConstraints613.insets.right = 0;
		gridBagConstraints613.insets.top = 0;
		caja.add(jTPtextpane9, gridBagConstraints613);

		GridBagConstraints gridBagConstraints614;

		// Description for row 8, environmental and natural heritage donations, paired with box 888
		// and CT8.
		jTPtextpane12 = new JTextPaneRaya();

		jTPtextpane12.setFormato(0, false, true, false, false); // NOI18N
		jTPtextpane12.setName("textpane12"); // NOI18N
		jTPtextpane12.setText("Por donaciones a determinadas entidades en beneficio del medio ambiente, la conservación del patrimonio natural y de custodia del territorio"); // NOI18N
		jTPtextpane12.setEditable(false);
		jTPtextpane12.setFocusCycleRoot(false);
		jTPtextpane12.setFocusable(false);
		jTPtextpane12.setRequestFocusEnabled(false);
		jTPtextpane12.setOpaque(false);
		jTPtextpane12.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints614 = new GridBagConstraints();
		gridBagConstraints614.anchor = GridBagConstraints.WEST;
		gridBagConstraints614.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints614.gridheight = 1;
		gridBagConstraints614.gridwidth = 6;
		gridBagConstraints614.gridx = 0;
		gridBagConstraints614.gridy = 8;
		gridBagConstraints614.ipadx = 20;
		gridBagConstraints614.ipady = 0;
		gridBagConstraints614.weightx = 0.0;
		gridBagConstraints614.weighty = 0.0;
		gridBagConstraints614.insets.bottom = 0;
		gridBagConstraints614.insets.left = 0;
		gridBagConstraints614.insets.right = 0;
		gridBagConstraints614.insets.top = 0;
		caja.add(jTPtextpane12, gridBagConstraints614);
		
		GridBagConstraints gridBagConstraints5;

		// Label for box 888 on row 8. It follows the same pattern as the other column-6 labels.
		jLBlabel12 = new JLabel();

		jLBlabel12.setText("888"); // NOI18N
		jLBlabel12.setName("label12"); // NOI18N
		jLBlabel12.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel12.setFocusCycleRoot(false);
		jLBlabel12.setFocusable(false);
		jLBlabel12.setRequestFocusEnabled(false);
		jLBlabel12.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints5 = new GridBagConstraints();
		gridBagConstraints5.anchor = GridBagConstraints.EAST;
		gridBagConstraints5.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints5.gridheight = 1;
		gridBagConstraints5.gridwidth = 1;
		gridBagConstraints5.gridx = 6;
		gridBagConstraints5.gridy = 8;
		gridBagConstraints5.ipadx = 0;
		gridBagConstraints5.ipady = 0;
		gridBagConstraints5.weightx = 0.0;
		gridBagConstraints5.weighty = 0.0;
		gridBagConstraints5.insets.bottom = 0;
		gridBagConstraints5.insets.left = 0;
		gridBagConstraints5.insets.right = 0;
		gridBagConstraints5.insets.top = 0;
		jLBlabel12.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel12, gridBagConstraints5);

		GridBagConstraints gridBagConstraints35;

		// Launcher for box 881 on row 2. Its tooltip, accessible name and accessible description
		// are the same string, so screen readers and hover text say the same thing.
		lvCT3 = new AEATLVIrpf(true);
		lvCT3.setName("CT3"); // NOI18N
		lvCT3.setColumns(12);
		lvCT3
				.setToolTipText("Cataluña: Deducción por donativos a entidades que fomentan la investigación científica y el desarrollo y la innovación tecnológicos"); // NOI18N
		lvCT3
				.getAccessibleContext()
				.setAccessibleName(
						"Cataluña: Deducción por donativos a entidades que fomentan la investigación científica y el desarrollo y la innovación tecnológicos"); // NOI18N
		lvCT3
				.getAccessibleContext()
				.setAccessibleDescription(
						"Cataluña: Deducción por donativos a entidades que fomentan la investigación científica y el desarrollo y la innovación tecnológicos"); // NOI18N
		gridBagConstraints35 = new GridBagConstraints();
		gridBagConstraints35.anchor = GridBagConstraints.CENTER;
		gridBagConstraints35.fill = GridBagConstraints.NONE;
		gridBagConstraints35.gridheight = 1;
		gridBagConstraints35.gridwidth = 1;
		gridBagConstraints35.gridx = 7;
		gridBagConstraints35.gridy = 2;
		gridBagConstraints35.ipadx = 0;
		gridBagConstraints35.ipady = 0;
		gridBagConstraints35.weightx = 0.0;
		gridBagConstraints35.weighty = 0.0;
		gridBagConstraints35.insets.bottom = 0;
		gridBagConstraints35.insets.left = 0;
		gridBagConstraints35.insets.right = 0;
		gridBagConstraints35.insets.top = 0;
		caja.add(lvCT3, gridBagConstraints35);

		GridBagConstraints gridBagConstraints36;

		// Launcher for box 883, the rent deduction amount, at the right end of the split row 3.
		lvCT4 = new AEATLVIrpf(true);
		lvCT4.setName("CT4"); // NOI18N
		lvCT4.setColumns(12);
		lvCT4.setToolTipText("Cataluña: Deducción por alquiler de la vivienda habitual"); // NOI18N
		lvCT4.getAccessibleContext()
				.setAccessibleName(
						"Cataluña: Deducción por alquiler de la vivienda habitual"); // NOI18N
		lvCT4
				.getAccessibleContext()
				.setAccessibleDescription(
						"Cataluña: Deducción por alquiler de la vivienda habitual"); // NOI18N
		gridBagConstraints36 = new GridBagConstraints();
		gridBagConstraints36.anchor = GridBagConstraints.CENTER;
		gridBagConstraints36.fill = GridBagConstraints.NONE;
		gridBagConstraints36.gridheight = 1;
		gridBagConstraints36.gridwidth = 1;
		gridBagConstraints36.gridx = 7;
		gridBagConstraints36.gridy = 3;
		gridBagConstraints36.ipadx = 0;
		gridBagConstraints36.ipady = 0;
		gridBagConstraints36.weightx = 0.0;
		gridBagConstraints36.weighty = 0.0;
		gridBagConstraints36.insets.bottom = 0;
		gridBagConstraints36.insets.left = 0;
		gridBagConstraints36.insets.right = 0;
		gridBagConstraints36.insets.top = 0;
		caja.add(lvCT4, gridBagConstraints36);

		GridBagConstraints gridBagConstraints37;

		// Launcher for box 885 on row 5, the study loan interest deduction.
		lvCT5 = new AEATLVIrpf(true);
		lvCT5.setName("CT5"); // NOI18N
		lvCT5.setColumns(12);
		lvCT5
				.setToolTipText("Cataluña: Deducción por el pago de intereses de préstamos para los estudios de máster y de doctorado"); // NOI18N
		lvCT5
				.getAccessibleContext()
				.setAccessibleName(
						"Cataluña: Deducción por el pago de intereses de préstamos para los estudios de máster y de doctorado"); // NOI18N
		lvCT5
				.getAccessibleContext()
				.setAccessibleDescription(
						"Cataluña: Deducción por el pago de intereses de préstamos para los estudios de máster y de doctorado"); // NOI18N
		gridBagConstraints37 = new GridBagConstraints();
		gridBagConstraints37.anchor = GridBagConstraints.CENTER;
		gridBagConstraints37.fill = GridBagConstraints.NONE;
		gridBagConstraints37.gridheight = 1;
		gridBagConstraints37.gridwidth = 1;
		gridBagConstraints37.gridx = 7;
		gridBagConstraints37.gridy = 5;
		gridBagConstraints37.ipadx = 0;
		gridBagConstraints37.ipady = 0;
		gridBagConstraints37.weightx = 0.0;
		gridBagConstraints37.weighty = 0.0;
		gridBagConstraints37.insets.bottom = 0;
		gridBagConstraints37.insets.left = 0;
		gridBagConstraints37.insets.right = 0;
		gridBagConstraints37.insets.top = 0;
		caja.add(lvCT5, gridBagConstraints37);

		GridBagConstraints gridBagConstraints38;

		// Launcher for box 886 on row 6, the widowhood deduction.
		lvCT6 = new AEATLVIrpf(true);
		lvCT6.setName("CT6"); // NOI18N
		lvCT6.setColumns(12);
		lvCT6
				.setToolTipText("Cataluña: Deducción para los contribuyentes que queden viudos"); // NOI18N
		lvCT6
				.getAccessibleContext()
				.setAccessibleName(
						"Cataluña: Deducción para los contribuyentes que queden viudos"); // NOI18N
		lvCT6
				.getAccessibleContext()
				.setAccessibleDescription(
						"Cataluña: Deducción para los contribuyentes que queden viudos"); // NOI18N
		gridBagConstraints38 = new GridBagConstraints();
		gridBagConstraints38.anchor = GridBagConstraints.CENTER;
		gridBagConstraints38.fill = GridBagConstraints.NONE;
		gridBagConstraints38.gridheight = 1;
		gridBagConstraints38.gridwidth = 1;
		gridBagConstraints38.gridx = 7;
		gridBagConstraints38.gridy = 6;
		gridBagConstraints38.ipadx = 0;
		gridBagConstraints38.ipady = 0;
		gridBagConstraints38.weightx = 0.0;
		gridBagConstraints38.weighty = 0.0;
		gridBagConstraints38.insets.bottom = 0;
		gridBagConstraints38.insets.left = 0;
		gridBagConstraints38.insets.right = 0;
		gridBagConstraints38.insets.top = 0;
		caja.add(lvCT6, gridBagConstraints38);

		GridBagConstraints gridBagConstraints311;

		// Launcher for box 887 on row 7, the rehabilitation deduction. It is anchored WEST, unlike
		// the CENTER anchor of its neighbours.
		lvCT7 = new AEATLVIrpf(true);
		lvCT7.setName("CT7"); // NOI18N
		lvCT7.setColumns(12);
		lvCT7.setToolTipText("Cataluña: Deducción por rehabilitación de la vivienda habitual"); // NOI18N
		lvCT7.getAccessibleContext()
				.setAccessibleName(
						"Cataluña: Deducción por rehabilitación de la vivienda habitual"); // NOI18N
		lvCT7
				.getAccessibleContext()
				.setAccessibleDescription(
						"Cataluña: Deducción por rehabilitación de la vivienda habitual"); // NOI18N
		gridBagConstraints311 = new GridBagConstraints();
		gridBagConstraints311.anchor = GridBagConstraints.WEST;
		gridBagConstraints311.fill = GridBagConstraints.NONE;
		gridBagConstraints311.gridheight = 1;
		gridBagConstraints311.gridwidth = 1;
		gridBagConstraints311.gridx = 7;
		gridBagConstraints311.gridy = 7;
		gridBagConstraints311.ipadx = 0;
		gridBagConstraints311.ipady = 0;
		gridBagConstraints311.weightx = 0.0;
		gridBagConstraints311.weighty = 0.0;
		gridBagConstraints311.insets.bottom = 0;
		gridBagConstraints311.insets.left = 0;
		gridBagConstraints311.insets.right = 0;
		gridBagConstraints311.insets.top = 0;
		caja.add(lvCT7, gridBagConstraints311);
		
		GridBagConstraints gridBagConstraints31111;

		// Launcher for box 888 on row 8, the environmental donation deduction.
		lvCT8 = new AEATLVIrpf(true);
		lvCT8.setName("CT8"); // NOI18N
		lvCT8.setColumns(12);
		lvCT8.setToolTipText("Cataluña: Deducción por donaciones a determinadas entidades en beneficio del medio ambiente, la conservación del patrimonio natural y de custodia del territorio"); // NOI18N
		lvCT8.getAccessibleContext()
				.setAccessibleName(
						"Cataluña: Deducción por donaciones a determinadas entidades en beneficio del medio ambiente, la conservación del patrimonio natural y de custodia del territorio"); // NOI18N
		lvCT8
				.getAccessibleContext()
				.setAccessibleDescription(
						"Cataluña: Deducción por donaciones a determinadas entidades en beneficio del medio ambiente, la conservación del patrimonio natural y de custodia del territorio"); // NOI18N
		gridBagConstraints31111 = new GridBagConstraints();
		gridBagConstraints31111.anchor = GridBagConstraints.CENTER;
		gridBagConstraints31111.fill = GridBagConstraints.NONE;
		gridBagConstraints31111.gridheight = 1;
		gridBagConstraints31111.gridwidth = 1;
		gridBagConstraints31111.gridx = 7;
		gridBagConstraints31111.gridy = 8;
		gridBagConstraints31111.ipadx = 0;
		gridBagConstraints31111.ipady = 0;
		gridBagConstraints31111.weightx = 0.0;
		gridBagConstraints31111.weighty = 0.0;
		gridBagConstraints31111.insets.bottom = 0;
		gridBagConstraints31111.insets.left = 0;
		gridBagConstraints31111.insets.right = 0;
		gridBagConstraints31111.insets.top = 0;
		caja.add(lvCT8, gridBagConstraints31111);

		GridBagConstraints gridBagConstraints2;
		
		// Unlike the other captions, this pane is built with a name and a part count of 2. Each
		// part is then given its text and format by index, 0 for the heading and 1 for the
		// formula.
		jTPtextpane13 = new AEATJTextPane("textpane13",2);

		jTPtextpane13.setText(0, "Total deducciones autonómicas"); // NOI18N
		// The format for part 0 passes 3 as the second argument, while part 1 passes 0. The two
		// lines of the caption are therefore styled separately from each other.
		jTPtextpane13.setFormato(0, 3, false, false, false, false);
		// This formula must be kept in step with the total field's tooltip if a box number
		// changes. The two strings differ only in spacing around the final "a".
		jTPtextpane13.setText(1,"(suma de las casillas [879] a [881] + [883] + [885]  a  [890])");
		jTPtextpane13.setFormato(1, 0, false, true, false, false);

		jTPtextpane13.setFocusCycleRoot(false);
		jTPtextpane13.setFocusable(false);
		jTPtextpane13.setRequestFocusEnabled(false);
		jTPtextpane13.setOpaque(false);
		jTPtextpane13.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints2 = new GridBagConstraints();
		gridBagConstraints2.anchor = GridBagConstraints.WEST;
		gridBagConstraints2.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints2.gridheight = 1;
		gridBagConstraints2.gridwidth = 6;
		gridBagConstraints2.gridx = 0;
		gridBagConstraints2.gridy = 12;
		gridBagConstraints2.ipadx = 0;
		gridBagConstraints2.ipady = 0;
		gridBagConstraints2.weightx = 0.0;
		gridBagConstraints2.weighty = 0.0;
		gridBagConstraints2.insets.bottom = 10;
		gridBagConstraints2.insets.left = 0;
		gridBagConstraints2.insets.right = 0;
		// The 10-pixel top and bottom insets separate the total row from row 10 above and from the
		// bottom border of the box. Row 12 is the tallest of the inner rows because of them.
		gridBagConstraints2.insets.top = 10;
		caja.add(jTPtextpane13, gridBagConstraints2);
	
		GridBagConstraints gridBagConstraints221;

		// Description for row 1, donations that promote the Catalan language. It is added late in
		// the method but still placed at gridy 1.
		jTPtextpane14 = new JTextPaneRaya();

		jTPtextpane14.setFormato(0, false, true, false, false); // NOI18N
		jTPtextpane14.setName("textpane14"); // NOI18N
		jTPtextpane14.setText("Por donativos a entidades que fomentan el uso de la lengua catalana"); // NOI18N
		jTPtextpane14.setEditable(false);
		jTPtextpane14.setFocusCycleRoot(false);
		jTPtextpane14.setFocusable(false);
		jTPtextpane14.setRequestFocusEnabled(false);
		jTPtextpane14.setOpaque(false);
		jTPtextpane14.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints221 = new GridBagConstraints();
		gridBagConstraints221.anchor = GridBagConstraints.WEST;
		gridBagConstraints221.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints221.gridheight = 1;
		gridBagConstraints221.gridwidth = 6;
		gridBagConstraints221.gridx = 0;
		gridBagConstraints221.gridy = 1;
		gridBagConstraints221.ipadx = 0;
		gridBagConstraints221.ipady = 0;
		gridBagConstraints221.weightx = 0.0;
		gridBagConstraints221.weighty = 0.0;
		gridBagConstraints221.insets.bottom = 0;
		gridBagConstraints221.insets.left = 0;
		gridBagConstraints221.insets.right = 0;
		gridBagConstraints221.insets.top = 0;
		caja.add(jTPtextpane14, gridBagConstraints221);
		
		GridBagConstraints gridBagConstraints58aa;

		// Label for box 880 on row 1.
		jLBlabel13 = new JLabel();
		jLBlabel13.setText("880"); // NOI18N
		jLBlabel13.setName("label13"); // NOI18N
		jLBlabel13.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel13.setFocusCycleRoot(false);
		jLBlabel13.setFocusable(false);
		jLBlabel13.setRequestFocusEnabled(false);
		jLBlabel13.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints58aa = new GridBagConstraints();
		gridBagConstraints58aa.anchor = GridBagConstraints.EAST;
		gridBagConstraints58aa.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints58aa.gridheight = 1;
		gridBagConstraints58aa.gridwidth = 1;
		gridBagConstraints58aa.gridx = 6;
		gridBagConstraints58aa.gridy = 1;
		gridBagConstraints58aa.ipadx = 0;
		gridBagConstraints58aa.ipady = 0;
		gridBagConstraints58aa.weightx = 0.0;
		gridBagConstraints58aa.weighty = 0.0;
		gridBagConstraints58aa.insets.bottom = 0;
		gridBagConstraints58aa.insets.left = 0;
		gridBagConstraints58aa.insets.right = 0;
		gridBagConstraints58aa.insets.top = 0;
		jLBlabel13.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel13, gridBagConstraints58aa);
		
		GridBagConstraints gridBagConstraints34;

		// Launcher for box 880 on row 1. It is the second launcher even though it is created after
		// CT8, because its name and position alone decide its place.
		lvCT2 = new AEATLVIrpf(true);
		lvCT2.setName("CT2"); // NOI18N
		lvCT2.setColumns(12);
		lvCT2
				.setToolTipText("Cataluña: Deducción por donativos a entidades que fomentan el uso de la lengua catalana"); // NOI18N
		lvCT2
				.getAccessibleContext()
				.setAccessibleName(
						"Cataluña: Deducción por donativos a entidades que fomentan el uso de la lengua catalana"); // NOI18N
		lvCT2
				.getAccessibleContext()
				.setAccessibleDescription(
						"Cataluña: Deducción por donativos a entidades que fomentan el uso de la lengua catalana"); // NOI18N
		gridBagConstraints34 = new GridBagConstraints();
		gridBagConstraints34.anchor = GridBagConstraints.CENTER;
		gridBagConstraints34.fill = GridBagConstraints.NONE;
		gridBagConstraints34.gridheight = 1;
		gridBagConstraints34.gridwidth = 1;
		gridBagConstraints34.gridx = 7;
		gridBagConstraints34.gridy = 1;
		gridBagConstraints34.ipadx = 0;
		gridBagConstraints34.ipady = 0;
		gridBagConstraints34.weightx = 0.0;
		gridBagConstraints34.weighty = 0.0;
		gridBagConstraints34.insets.bottom = 0;
		gridBagConstraints34.insets.left = 0;
		gridBagConstraints34.insets.right = 0;
		gridBagConstraints34.insets.top = 0;
		caja.add(lvCT2, gridBagConstraints34);

		GridBagConstraints gridBagConstraints7f;

		// Description for row 9, business angel investment in new or recently created companies,
		// paired with box 889 and CT9.
		jTPtextpane16 = new JTextPaneRaya();

		jTPtextpane16.setFormato(0, false, true, false, false); // NOI18N
		jTPtextpane16.setName("textpane16"); // NOI18N
		jTPtextpane16.setText("Por inversión por un ángel inversor por la adquisición de acciones o participaciones sociales de entidades nuevas o de creación reciente"); // NOI18N
		jTPtextpane16.setEditable(false);
		jTPtextpane16.setFocusCycleRoot(false);
		jTPtextpane16.setFocusable(false);
		jTPtextpane16.setRequestFocusEnabled(false);
		jTPtextpane16.setOpaque(false);
		jTPtextpane16.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints7f = new GridBagConstraints();
		gridBagConstraints7f.anchor = GridBagConstraints.WEST;
		gridBagConstraints7f.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints7f.gridheight = 1;
		gridBagConstraints7f.gridwidth = 6;
		gridBagConstraints7f.gridx = 0;
		gridBagConstraints7f.gridy = 9;
		gridBagConstraints7f.ipadx = 20;
		gridBagConstraints7f.ipady = 0;
		gridBagConstraints7f.weightx = 0.0;
		gridBagConstraints7f.weighty = 0.0;
		gridBagConstraints7f.insets.bottom = 0;
		gridBagConstraints7f.insets.left = 0;
		gridBagConstraints7f.insets.right = 0;
		gridBagConstraints7f.insets.top = 0;
		caja.add(jTPtextpane16, gridBagConstraints7f);

		GridBagConstraints gridBagConstraints8g;

		// Description for row 10, investment in shares listed on the expansion segment of the
		// alternative stock market, paired with box 890 and CT10.
		jTPtextpane17 = new JTextPaneRaya();

		jTPtextpane17.setFormato(0, false, true, false, false); // NOI18N
		jTPtextpane17.setName("textpane17"); // NOI18N
		jTPtextpane17.setText("Por inversión en acciones de entidades que cotizan en el segmento de empresas en expansión del Mercado Alternativo Bursátil"); // NOI18N
		jTPtextpane17.setEditable(false);
		jTPtextpane17.setFocusCycleRoot(false);
		jTPtextpane17.setFocusable(false);
		jTPtextpane17.setRequestFocusEnabled(false);
		jTPtextpane17.setOpaque(false);
		jTPtextpane17.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints8g = new GridBagConstraints();
		gridBagConstraints8g.anchor = GridBagConstraints.WEST;
		gridBagConstraints8g.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints8g.gridheight = 1;
		gridBagConstraints8g.gridwidth = 6;
		gridBagConstraints8g.gridx = 0;
		gridBagConstraints8g.gridy = 10;
		gridBagConstraints8g.ipadx = 20;
		gridBagConstraints8g.ipady = 0;
		gridBagConstraints8g.weightx = 0.0;
		gridBagConstraints8g.weighty = 0.0;
		gridBagConstraints8g.insets.bottom = 0;
		gridBagConstraints8g.insets.left = 0;
		gridBagConstraints8g.insets.right = 0;
		gridBagConstraints8g.insets.top = 0;
		caja.add(jTPtextpane17, gridBagConstraints8g);

		GridBagConstraints gridBagConstraints9h;

		// Label for box 889 on row 9.
		jLBlabel15 = new JLabel();

		jLBlabel15.setText("889"); // NOI18N
		jLBlabel15.setName("label15"); // NOI18N
		jLBlabel15.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel15.setFocusCycleRoot(false);
		jLBlabel15.setFocusable(false);
		jLBlabel15.setRequestFocusEnabled(false);
		jLBlabel15.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints9h = new GridBagConstraints();
		gridBagConstraints9h.anchor = GridBagConstraints.EAST;
		gridBagConstraints9h.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints9h.gridheight = 1;
		gridBagConstraints9h.gridwidth = 1;
		gridBagConstraints9h.gridx = 6;
		gridBagConstraints9h.gridy = 9;
		gridBagConstraints9h.ipadx = 0;
		gridBagConstraints9h.ipady = 0;
		gridBagConstraints9h.weightx = 0.0;
		gridBagConstraints9h.weighty = 0.0;
		gridBagConstraints9h.insets.bottom = 0;
		gridBagConstraints9h.insets.left = 0;
		gridBagConstraints9h.insets.right = 0;
		gridBagConstraints9h.insets.top = 0;
		jLBlabel15.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel15, gridBagConstraints9h);


		GridBagConstraints gridBagConstraints1i;

		// Label for box 890 on row 10, the last box included in the total.
		jLBlabel16 = new JLabel();

		jLBlabel16.setText("890"); // NOI18N
		jLBlabel16.setName("label16"); // NOI18N
		jLBlabel16.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel16.setFocusCycleRoot(false);
		jLBlabel16.setFocusable(false);
		jLBlabel16.setRequestFocusEnabled(false);
		jLBlabel16.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints1i = new GridBagConstraints();
		gridBagConstraints1i.anchor = GridBagConstraints.EAST;
		gridBagConstraints1i.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints1i.gridheight = 1;
		gridBagConstraints1i.gridwidth = 1;
		gridBagConstraints1i.gridx = 6;
		gridBagConstraints1i.gridy = 10;
		gridBagConstraints1i.ipadx = 0;
		gridBagConstraints1i.ipady = 0;
		gridBagConstraints1i.weightx = 0.0;
		gridBagConstraints1i.weighty = 0.0;
		gridBagConstraints1i.insets.bottom = 0;
		gridBagConstraints1i.insets.left = 0;
		gridBagConstraints1i.insets.right = 0;
		gridBagConstraints1i.insets.top = 0;
		jLBlabel16.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel16, gridBagConstraints1i);

		GridBagConstraints gridBagConstraints39b; 

		// Launcher for box 889 on row 9, anchored WEST in column 7.
		lvCT9 = new AEATLVIrpf(true);
		lvCT9.setName("CT9"); // NOI18N
		lvCT9.setColumns(12);
		lvCT9.setToolTipText("Cataluña: Deducción por inversión por un ángel inversor por la adquisición de acciones o participaciones sociales de entidades nuevas o de creación reciente"); // NOI18N
		lvCT9.getAccessibleContext().setAccessibleName(
						"Cataluña: Deducción por inversión por un ángel inversor por la adquisición de acciones o participaciones sociales de entidades nuevas o de creación reciente"); // NOI18N
		lvCT9.getAccessibleContext().setAccessibleDescription(
						"Cataluña: Deducción por inversión por un ángel inversor por la adquisición de acciones o participaciones sociales de entidades nuevas o de creación reciente"); // NOI18N
		gridBagConstraints39b = new GridBagConstraints();
		gridBagConstraints39b.anchor = GridBagConstraints.WEST;
		gridBagConstraints39b.fill = GridBagConstraints.NONE;
		gridBagConstraints39b.gridheight = 1;
		gridBagConstraints39b.gridwidth = 1;
		gridBagConstraints39b.gridx = 7;
		gridBagConstraints39b.gridy = 9;
		gridBagConstraints39b.ipadx = 0;
		gridBagConstraints39b.ipady = 0;
		gridBagConstraints39b.weightx = 0.0;
		gridBagConstraints39b.weighty = 0.0;
		gridBagConstraints39b.insets.bottom = 0;
		gridBagConstraints39b.insets.left = 0;
		gridBagConstraints39b.insets.right = 0;
		gridBagConstraints39b.insets.top = 0;
		caja.add(lvCT9, gridBagConstraints39b);

		GridBagConstraints gridBagConstraints40b;

		// Launcher for box 890 on row 10. Its help topic is set in establecerAyuda like that of
		// the other nine launchers.
		lvCT10 = new AEATLVIrpf(true);
		lvCT10.setName("CT10"); // NOI18N
		lvCT10.setColumns(12);
		lvCT10.setToolTipText("Cataluña: Deducción por inversión en acciones de entidades que cotizan en el segmento de empresas en expansión del Mercado Alternativo Bursátil"); // NOI18N
		lvCT10
				.getAccessibleContext()
				.setAccessibleName(
						"Cataluña: Deducción por inversión en acciones de entidades que cotizan en el segmento de empresas en expansión del Mercado Alternativo Bursátil"); // NOI18N
		lvCT10
				.getAccessibleContext()
				.setAccessibleDescription(
						"Cataluña: Deducción por inversión en acciones de entidades que cotizan en el segmento de empresas en expansión del Mercado Alternativo Bursátil"); // NOI18N
		gridBagConstraints40b = new GridBagConstraints();
		gridBagConstraints40b.anchor = GridBagConstraints.WEST;
		gridBagConstraints40b.fill = GridBagConstraints.NONE;
		gridBagConstraints40b.gridheight = 1;
		gridBagConstraints40b.gridwidth = 1;
		gridBagConstraints40b.gridx = 7;
		gridBagConstraints40b.gridy = 10;
		gridBagConstraints40b.ipadx = 0;
		gridBagConstraints40b.ipady = 0;
		gridBagConstraints40b.weightx = 0.0;
		gridBagConstraints40b.weighty = 0.0;
		gridBagConstraints40b.insets.bottom = 0;
		gridBagConstraints40b.insets.left = 0;
		gridBagConstraints40b.insets.right = 0;
		gridBagConstraints40b.insets.top = 0;
		caja.add(lvCT10, gridBagConstraints40b);

		GridBagConstraints gridBagConstraints41c;

		// Caption for row 4, which sits between the rent row and the loan row. It has no deduction
		// amount, only the foreign identification box and its field.
		jTPtextpane18 = new JTextPaneRaya();

		jTPtextpane18.setFormato(0, false, false, false, false); // NOI18N
		jTPtextpane18.setName("textpane18"); // NOI18N
		jTPtextpane18.setText("Si no tiene NIF, consigne Número de Identificación en el País de residencia:"); // NOI18N
		jTPtextpane18.setEditable(false);
		jTPtextpane18.setFocusCycleRoot(false);
		jTPtextpane18.setFocusable(false);
		jTPtextpane18.setRequestFocusEnabled(false);
		jTPtextpane18.setOpaque(false);
		jTPtextpane18.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints41c = new GridBagConstraints();
		// The caption spans columns 0 and 1 and is anchored EAST with no fill, so its right edge
		// meets box 884 in column 2. This mirrors the NIF caption on row 3.
		gridBagConstraints41c.anchor = GridBagConstraints.EAST;
		gridBagConstraints41c.fill = GridBagConstraints.NONE;
		gridBagConstraints41c.gridheight = 1;
		gridBagConstraints41c.gridwidth = 2;
		gridBagConstraints41c.gridx = 0;
		gridBagConstraints41c.gridy = 4;
		gridBagConstraints41c.ipadx = 5;
		gridBagConstraints41c.ipady = 0;
		gridBagConstraints41c.weightx = 0.0D;
		gridBagConstraints41c.weighty = 0.0D;
		gridBagConstraints41c.insets.bottom = 0;
		gridBagConstraints41c.insets.left = 0;
		gridBagConstraints41c.insets.right = 0;
		gridBagConstraints41c.insets.top = 0;
		caja.add(jTPtextpane18, gridBagConstraints41c);


		GridBagConstraints gridBagConstraints58dd;

		// Box 884 shares column 2 with box 882 on the row above, so the two identification boxes
		// line up vertically.
		jLBlabel17 = new JLabel();

		jLBlabel17.setText("884"); // NOI18N
		jLBlabel17.setName("label17"); // NOI18N
		jLBlabel17.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel17.setFocusCycleRoot(false);
		jLBlabel17.setFocusable(false);
		jLBlabel17.setRequestFocusEnabled(false);
		jLBlabel17.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints58dd = new GridBagConstraints();
		gridBagConstraints58dd.anchor = GridBagConstraints.EAST;
		gridBagConstraints58dd.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints58dd.gridheight = 1;
		gridBagConstraints58dd.gridwidth = 1;
		gridBagConstraints58dd.gridx = 2;
		gridBagConstraints58dd.gridy = 4;
		gridBagConstraints58dd.ipadx = 0;
		gridBagConstraints58dd.ipady = 0;
		gridBagConstraints58dd.weightx = 0.0;
		gridBagConstraints58dd.weighty = 0.0;
		gridBagConstraints58dd.insets.bottom = 0;
		gridBagConstraints58dd.insets.left = 0;
		gridBagConstraints58dd.insets.right = 0;
		gridBagConstraints58dd.insets.top = 0;
		jLBlabel17.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel17, gridBagConstraints58dd);

		GridBagConstraints gridBagConstraints3fbddee;

		// Foreign identification field for a landlord without a NIF. It spans columns 3 and 4, and
		// its preferred width of 20 columns is wider than the NIF field above it.
		jTFNONIFCAT = new JTextField("");
		jTFNONIFCAT.setName("NONIFCAT"); // NOI18N
		jTFNONIFCAT.setColumns(20);
		jTFNONIFCAT
				.setToolTipText("Cataluña: Si no tiene NIF, consigne Número de Identificación en el País de residencia"); // NOI18N
		jTFNONIFCAT.getAccessibleContext().setAccessibleName("Cataluña: Si no tiene NIF, consigne Número de Identificación en el País de residencia"); // NOI18N
		jTFNONIFCAT.getAccessibleContext().setAccessibleDescription("Cataluña: Si no tiene NIF, consigne Número de Identificación en el País de residencia"); // NOI18N
		gridBagConstraints3fbddee = new GridBagConstraints();
		gridBagConstraints3fbddee.anchor = GridBagConstraints.WEST;
		gridBagConstraints3fbddee.fill = GridBagConstraints.NONE;
		gridBagConstraints3fbddee.gridheight = 1;
		gridBagConstraints3fbddee.gridwidth = 2;
		gridBagConstraints3fbddee.gridx = 3;
		gridBagConstraints3fbddee.gridy = 4;
		gridBagConstraints3fbddee.ipadx = 0;
		gridBagConstraints3fbddee.ipady = 0;
		gridBagConstraints3fbddee.weightx = 0.0;
		gridBagConstraints3fbddee.weighty = 0.0;
		gridBagConstraints3fbddee.insets.bottom = 0;
		gridBagConstraints3fbddee.insets.left = 0;
		gridBagConstraints3fbddee.insets.right = 0;
		gridBagConstraints3fbddee.insets.top = 0;
		caja.add(jTFNONIFCAT, gridBagConstraints3fbddee);
		
	}

	/**
	 * Page title component, placed at row 0 of the outer grid.
	 */
	private JTituloPag jPTituloPag;

	/**
	 * Inner bordered panel. It is the parent of every field, label and caption except the title
	 * and the filler label.
	 */
	private JPanel caja;

	private JLabel jLBlabelAncla;

	/**
	 * The ten launcher fields, CT1 to CT10, are declared with this type but built as AEATLVIrpf.
	 * Only AEATLanzaVentana members can be used through these fields without a cast.
	 */
	private AEATLanzaVentana lvCT1;

	/**
	 * Total field for row 12. It is a plain JTextField, not a launcher.
	 */
	private JTextField jTFDEDAUTCT;

	private JLabel jLBlabel2;

	private JLabel jLBlabel3;

	private JLabel jLBlabel4;

	private JLabel jLBlabel5;

	private JLabel jLBlabel6;

	private JLabel jLBlabel7;

	/**
	 * Holds the 568 label of the total row.
	 */
	private JLabel jLBlabel8;

	private JTextPaneRaya jTPtextpane2;

	private JTextPaneRaya jTPtextpane3;

	private JTextPaneRaya jTPtextpane4;

	private JTextPaneRaya jTPtextpane5;

	private JTextPaneRaya jTPtextpane6;

	private JLabel jLBlabel9;

	/**
	 * Landlord NIF field, labelled by box 882.
	 */
	private JTextField jTFNIFCAT;

	private JTextPaneRaya jTPtextpane7;

	private JTextPaneRaya jTPtextpane8;

	private JTextPaneRaya jTPtextpane9;

	private JTextPaneRaya jTPtextpane12;

	private JLabel jLBlabel12;

	private AEATLanzaVentana lvCT3;

	private AEATLanzaVentana lvCT4;

	private AEATLanzaVentana lvCT5;

	private AEATLanzaVentana lvCT6;

	private AEATLanzaVentana lvCT7;

	private AEATLanzaVentana lvCT8;

	/**
	 * Two-part caption of the total row.
	 */
	private AEATJTextPane jTPtextpane13;

	private JTextPaneRaya jTPtextpane14;

	private JLabel jLBlabel13;

	private AEATLanzaVentana lvCT2;

	private JTextPaneRaya jTPtextpane16;

	private JTextPaneRaya jTPtextpane17;

	private JLabel jLBlabel15;

	private JLabel jLBlabel16;

	private AEATLanzaVentana lvCT9;

	private AEATLanzaVentana lvCT10;

	private JTextPaneRaya jTPtextpane18;

	private JLabel jLBlabel17;

	/**
	 * Foreign identification field, labelled by box 884.
	 */
	private JTextField jTFNONIFCAT;

	/**
	 * Runs the engine's calculoRenta function with the Habilitaciones group and the
	 * habilitaCatalunya entry before the list loads. The fields' enabled state is therefore
	 * settled before values are loaded into them. Any exception from either call reaches the
	 * caller, and the has-content flag is then not refreshed.
	 */
	@Override
	public boolean cargar() throws Exception {
		// Lanzar el habilitado antes del cargar
		Aplicacion.getMotor().ejecutarFuncion("calculoRenta",
		new Object[]{"Habilitaciones", "habilitaCatalunya"});
		// The list fills the components bound in the constructor. Its boolean becomes the return
		// value of cargar.
		boolean resultado = mlComponentes.cargar();
		
		// Called for its side effect of storing the has-content flag. Its return value is ignored
		// here because the load result is what cargar reports.
		tieneContenido();
			
		// Returns the load result only. A page that loaded but holds no data still returns
		// whatever the list reported.
		return resultado;
	}

	/**
	 * Does nothing: this panel does not move the focus when the hook is called.
	 */
	@Override
	public void setInitialFocus() {
	}

	/**
	 * Does nothing: no field is reset by this panel when the hook is called.
	 */
	@Override
	public void restaurarValoresIniciales() {
	}

	/**
	 * Does nothing: no listener or engine registration made in the constructor is removed here.
	 */
	@Override
	public void liberaRecursos() {
	}

	/**
	 * Returns whatever the bound component list reports as its root. The value is not changed
	 * here.
	 */
	public String raiz() {
		return mlComponentes.raiz();
	}

	/**
	 * The error state comes entirely from the component list. This panel keeps no error flag of
	 * its own.
	 */
	@Override
	public boolean getError() {
		return mlComponentes.getError();
	}
	
	/**
	 * Actualiza informacion referente a si el panel actual tiene informacion o no.
	 */
	@Override
	public boolean tieneContenido() {
		// Stores the list's answer through the inherited setter. Other code that reads
		// isTieneDatos then sees the same value without going through the list again.
		setTieneDatos(mlComponentes.tieneContenido());
		// Reads the value back through the inherited getter. The result is the stored flag, not a
		// separate query to the list.
		return isTieneDatos();
	}
}
