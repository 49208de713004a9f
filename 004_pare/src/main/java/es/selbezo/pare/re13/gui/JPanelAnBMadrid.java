/*
 * Builds the Madrid page of Annex B ("Deducciones autonómicas") as a Swing panel. A title sits
 * above a bordered box, and each box row pairs a read-only description, a bordered box-number
 * label and an input field, with one extra row for the landlord NIF and a final total row. The
 * constructor lays everything out and attaches help topics. It then registers the panel with
 * AEATmotorCtrlDocument and AEATmotorListener and finally hands it to an AEATListaConMotor list.
 * cargar asks FuncionesRenta for the declarant and counts DESCENDIENTESRENTAS records to choose
 * state 254 or 255 for each M field through the engine, then lets the list load values. Error,
 * root and content queries are all delegated to that same list.
 */
package es.selbezo.pare.re13.gui;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.cc13.Declarantes;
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
import es.selbezo.pare.re13.motor.FuncionesRenta;

import java.awt.Color;

import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

/**
 * Anexo B: Comunidad de Madrid
 */
public final class JPanelAnBMadrid extends JPanelRenta
implements AEATcontenedores{
	
	/***************************************************************************
	 * SerialVersionId
	 **************************************************************************/
	static final long serialVersionUID=0;
	
	/***************************************************************************
	 * Lista de componentes del panel enlazada con el motor.
	 **************************************************************************/
	private AEATlistaComponentes mlComponentes=new AEATListaConMotor();
	
	/***************************************************************************
	 * Crea el panel JPanelAnBMadrid
	 **************************************************************************/
	public JPanelAnBMadrid(){
		//Inicia los componentes
		initComponents();
		//Establece el tamaño deseado del panel
		setSize(783,420);
		//Establece la ayuda
		establecerAyuda();
		//Añade el panel al gestor de documentos
		AEATmotorCtrlDocument.annadirDocument(this);
		//Añade los listeners
		AEATmotorListener.annadirListeners(this);
		//Asigna el panel como contenedor de la lista de componentes
		mlComponentes.contenedor(this);
	}
	
	/***************************************************************************
	 * Componentes
	 **************************************************************************/
	private JTituloPag jPTituloPag;
	/**
	 * Inner box that holds every deduction row. It has its own GridBagLayout, so the gridx and
	 * gridy values used for rows count from the top-left of this box, not of the outer panel,
	 * where the box itself occupies outer row 1 below the title.
	 */
	private javax.swing.JPanel caja;
	/**
	 * Blank, non-focusable label placed last in the outer grid. It is the only outer component
	 * with a vertical weight, so it takes the spare height and keeps the title and the box pinned
	 * to the top of the panel.
	 */
	private javax.swing.JLabel jLBlabelAncla;
	/**
	 * Amount field for box 874. Every lvM field is built as AEATLVIrpf(true) but stored under the
	 * AEATLanzaVentana type, so this class only calls the wider type's methods on them. Each one's
	 * component name (M1, M2, …) is the same string that cargar passes to establecerEstado.
	 */
	private AEATLanzaVentana lvM1;
	/**
	 * Total field in the last box row, built as a plain JTextField rather than an AEATLVIrpf.
	 * cargar never calls establecerEstado on its name, so its state is not switched by the
	 * declarant checks.
	 */
	private javax.swing.JTextField jTFDEDAUTM;
	/**
	 * Read-only description for the first deduction row. It shares row 0 with label 874 and field
	 * M1.
	 */
	private JTextPaneRaya jTPtextpane1;
	private javax.swing.JLabel jLBlabel1;
	private javax.swing.JLabel jLBlabel2;
	private javax.swing.JLabel jLBlabel3;
	private javax.swing.JLabel jLBlabel4;
	private javax.swing.JLabel jLBlabel5;
	private javax.swing.JLabel jLBlabel6;
	/**
	 * Box label whose text is 491, placed in row 11 beside the total field. Its text is
	 * independent of the tooltip on the total, which names boxes 874 to 885, so each has to be
	 * edited on its own.
	 */
	private javax.swing.JLabel jLBlabel8;
	private JTextPaneRaya jTPtextpane2;
	private JTextPaneRaya jTPtextpane3;
	private JTextPaneRaya jTPtextpane4;
	private JTextPaneRaya jTPtextpane5;
	private JTextPaneRaya jTPtextpane6;
	/**
	 * Label for box 878, the only box label placed outside column 5. It sits in column 2 of row 4,
	 * directly before the NIF field it captions.
	 */
	private javax.swing.JLabel jLBlabel9;
	/**
	 * Landlord NIF input in row 4. It is only 8 columns wide, against 12 for every amount field,
	 * and cargar sets no engine state on its name.
	 */
	private javax.swing.JTextField jTFNIFMAD;
	private JTextPaneRaya jTPtextpane7;
	private JTextPaneRaya jTPtextpane8;
	/**
	 * Description for the educational-expenses row, row 6, paired with label 881 and field M8.
	 */
	private JTextPaneRaya jTPtextpane12;
	private javax.swing.JLabel jLBlabel10;
	/**
	 * Amount fields M2 to M8 fill column 6 of rows 1 to 6 in name order. The name M7 does not
	 * occur in this panel.
	 */
	private AEATLanzaVentana lvM2;
	private AEATLanzaVentana lvM3;
	private AEATLanzaVentana lvM4;
	private AEATLanzaVentana lvM5;
	private AEATLanzaVentana lvM6;
	private AEATLanzaVentana lvM8;
	private JTextPaneRaya jTPtextpane16;
	private JTextPaneRaya jTPtextpane17;
	private JTextPaneRaya jTPtextpane18;
	private JTextPaneRaya jTPtextpane19;
	private javax.swing.JLabel jLBlabel13;
	private javax.swing.JLabel jLBlabel14;
	private javax.swing.JLabel jLBlabel15;
	private javax.swing.JLabel jLBlabel16;
	/**
	 * Amount fields M10 to M13 fill column 6 of rows 7 to 10. Unlike M1 to M8 they are anchored
	 * WEST instead of CENTER, which only shows if column 6 grows wider than the fields.
	 */
	private AEATLanzaVentana lvM10;
	private AEATLanzaVentana lvM11;
	private AEATLanzaVentana lvM12;
	private AEATLanzaVentana lvM13;
	/**
	 * Two-segment text pane for the total row, set up with one format for the heading and another
	 * for the explanatory formula.
	 */
	private AEATJTextPane jTPtextpane20;

	/***************************************************************************
	 * Metodo de la clase padre: JPanelRenta
	 * Se invoca cuando se pide al panel que se actualice por cambio de idioma.
	 *
	 **************************************************************************/
	@Override
	public void traducirPanel(){
		//Recoloca la ayuda
		establecerAyuda();
	}
	
	/***************************************************************************
	 * Implementacion del panel de ayuda especifica del panel.
	 *
	 **************************************************************************/
	public void establecerAyuda(){
		//Establece la ayuda relacionada con cada campo del panel
		try{
			// Each of the thirteen help assignments below, eleven amount fields plus the total and
			// NIF fields, uses the same bundle key "madrid1", so they all get one help topic. The
			// strings are read afresh from Aplicacion.getmResourceAyuda() on every call, including
			// the repeat call from traducirPanel. The fields must already exist, so this runs only
			// after initComponents.
			lvM1.putClientProperty("HELPTOPIC",Aplicacion.getmResourceAyuda().getString("madrid1"));
			lvM2.putClientProperty("HELPTOPIC",Aplicacion.getmResourceAyuda().getString("madrid1"));
			lvM3.putClientProperty("HELPTOPIC",Aplicacion.getmResourceAyuda().getString("madrid1"));
			lvM4.putClientProperty("HELPTOPIC",Aplicacion.getmResourceAyuda().getString("madrid1"));
			lvM5.putClientProperty("HELPTOPIC",Aplicacion.getmResourceAyuda().getString("madrid1"));
			lvM6.putClientProperty("HELPTOPIC",Aplicacion.getmResourceAyuda().getString("madrid1"));
			lvM8.putClientProperty("HELPTOPIC",Aplicacion.getmResourceAyuda().getString("madrid1"));
			lvM10.putClientProperty("HELPTOPIC",Aplicacion.getmResourceAyuda().getString("madrid1"));
			lvM11.putClientProperty("HELPTOPIC",Aplicacion.getmResourceAyuda().getString("madrid1"));
			lvM12.putClientProperty("HELPTOPIC",Aplicacion.getmResourceAyuda().getString("madrid1"));
			lvM13.putClientProperty("HELPTOPIC",Aplicacion.getmResourceAyuda().getString("madrid1"));
			// The total and NIF text fields get the same topic as the amount fields, so help on
			// any field of the page resolves to the same entry.
			jTFDEDAUTM.putClientProperty("HELPTOPIC",Aplicacion.getmResourceAyuda().getString("madrid1"));
			jTFNIFMAD.putClientProperty("HELPTOPIC",Aplicacion.getmResourceAyuda().getString("madrid1"));
			//Incorpora la funcionalidad a los componentes
			AEATHerramientas.initHelp(this);
		}catch(RuntimeException e){
			// Any RuntimeException raised here, including a NullPointerException from a field not
			// yet built or a failure inside getString, is caught. The remaining assignments and
			// initHelp are then skipped, and the error is only logged, so the constructor and
			// traducirPanel carry on without raising it.
			AEATLogger.getLogger().fatal("Error contralado al establecer la ayuda", e);
		}
	}

	/***************************************************************************
	 * Este método es llamado por el contructor para inicializar los componentes
	 * y establecer el layout y los componentes contenidos por el panel.
	 *
	 **************************************************************************/
	private void initComponents(){
		//Asigna el nombre al panel relacionándolo con la plantilla
		//y con el título del menu que lanza el panel
		this.setName("Comunidad de Madrid"+"@"+"JPanelAnBMadrid");
		//Tamaño útil, en columnas y filas, que tendra el panel
		this.putClientProperty("tamx","7");
		// The size hints agree with the box grid built below: 7 columns (gridx 0 to 6) and 12 rows
		// (gridy 0 to 11). Adding a column or row means updating these strings as well.
		this.putClientProperty("tamy","12");
		//Indica que el panel no tiene Listeners útiles
		this.putClientProperty("gestorlistener","false");
		//Indica que el panel utiliza las nuevas clases de Listener con motor integrado
		this.putClientProperty("listalistener","true");
		//Indica que este panel ya incluye el título de la página
		this.putClientProperty("titulopagina", "true");
		//Índices de los indicadores de etiqueta y de texto
		this.putClientProperty("indLabel", "17");
		this.putClientProperty("indText", "21");
		
		//Establece el administrador de esta ventana como gridbag
		this.setLayout(new java.awt.GridBagLayout());
		//Establece los atributos para el título
		java.awt.GridBagConstraints constraintsJPTituloPag=
				new java.awt.GridBagConstraints();
		//Crea el propio título
		jPTituloPag=
				new JTituloPag("","Deducciones autonómicas","Anexo B");
		// The title is added inside the panel itself, which matches the "titulopagina" property
		// set to "true" just above.
		jPTituloPag.setName("titulopag");
		//Establece las condiciones de visualización
		constraintsJPTituloPag.anchor=java.awt.GridBagConstraints.WEST;
		constraintsJPTituloPag.fill=java.awt.GridBagConstraints.HORIZONTAL;
		constraintsJPTituloPag.gridheight=1;
		// REMAINDER ends the outer row with the title. Together with weightx 1.0 and HORIZONTAL
		// fill, this stretches the title to the panel width less its 25-pixel side insets.
		constraintsJPTituloPag.gridwidth=java.awt.GridBagConstraints.REMAINDER;
		constraintsJPTituloPag.gridx=0;
		constraintsJPTituloPag.gridy=0;
		constraintsJPTituloPag.ipadx=0;
		constraintsJPTituloPag.ipady=0;
		constraintsJPTituloPag.weightx=1.0;
		constraintsJPTituloPag.weighty=0.0;
		// The title's 25-pixel left and right insets match those given to the box below, so the
		// two line up at both edges.
		constraintsJPTituloPag.insets.bottom=5;
		constraintsJPTituloPag.insets.left=25;
		constraintsJPTituloPag.insets.right=25;
		constraintsJPTituloPag.insets.top=5;
		//Añade el panel en si con esas condiciones
		this.add(jPTituloPag,constraintsJPTituloPag);
		//**********************************************************************
		//Incorpora el cuadro al panel principal
		//Establece los atributos para la caja
		java.awt.GridBagConstraints constraintsCaja=
				new java.awt.GridBagConstraints();
		//Crea el propio panel
		caja=new JPanel();
		// The box gets its own GridBagLayout. Its rows and columns are therefore sized only by the
		// deduction components, independently of the outer title and anchor cells.
		caja.setLayout(new java.awt.GridBagLayout());
		//Le establece el margen
		caja.setBorder(new TitledBorder("Comunidad de Madrid"));
		// The box has a component name like the other components.
		caja.setName("caja");
		//Establece las condiciones de visualización
		constraintsCaja.anchor=java.awt.GridBagConstraints.WEST;
		// HORIZONTAL fill with weightx 1.0 widens the box to the panel width minus 50 pixels of
		// side insets. The gridwidth is left at its default of 1 because the box is alone in outer
		// row 1.
		constraintsCaja.fill=java.awt.GridBagConstraints.HORIZONTAL;
		constraintsCaja.gridx=0;
		constraintsCaja.gridy=1;
		constraintsCaja.weightx=1.0;
		// A vertical weight of 0 keeps the box at its preferred height, so all spare vertical
		// space goes to the anchor label instead.
		constraintsCaja.weighty=0.0;
		constraintsCaja.insets.bottom=0;
		constraintsCaja.insets.left=25;
		constraintsCaja.insets.right=25;
		// The box has no top inset, so the only gap above it is the title's 5-pixel bottom inset.
		constraintsCaja.insets.top=0;
		//Lo incorpora al panel principal
		this.add(caja,constraintsCaja);

		//Incorpora el labelAncla
		java.awt.GridBagConstraints constraintsAncla=
				new java.awt.GridBagConstraints();
		// The label holds a single space rather than an empty string, so it still reports a text
		// line of preferred height.
		jLBlabelAncla=new javax.swing.JLabel(" ");
		jLBlabelAncla.setName("labelAncla");
		jLBlabelAncla.setFocusCycleRoot(false);
		jLBlabelAncla.setFocusable(false);
		jLBlabelAncla.setRequestFocusEnabled(false);
		jLBlabelAncla.setVerifyInputWhenFocusTarget(false);
		constraintsAncla.anchor=java.awt.GridBagConstraints.CENTER;
		constraintsAncla.fill=java.awt.GridBagConstraints.NONE;
		constraintsAncla.gridheight=1;
		constraintsAncla.gridwidth=java.awt.GridBagConstraints.REMAINDER;
		constraintsAncla.gridx=0;
		// Row 100 is far past the title (row 0) and the box (row 1). GridBagLayout gives the empty
		// rows in between zero height, so this simply makes the anchor the last row.
		constraintsAncla.gridy=100;
		constraintsAncla.weightx=0.0;
		// As the only outer component with weighty 1.0, the anchor takes all extra height. If
		// every weighty were 0, GridBagLayout would centre the whole grid vertically in the panel
		// instead of keeping it at the top.
		constraintsAncla.weighty=1.0;
		constraintsAncla.insets.bottom=0;
		constraintsAncla.insets.left=0;
		constraintsAncla.insets.right=0;
		// The anchor's top inset of 10 pixels guarantees at least that much space below the box,
		// even when the panel is exactly its preferred height.
		constraintsAncla.insets.top=10;
		this.add(jLBlabelAncla,constraintsAncla);

		// * M1 * Deducción por nacimiento o adopción de hijos (874)
		//Establece los atributos para la caja
		java.awt.GridBagConstraints constraintsLvM1=
				new java.awt.GridBagConstraints();
		// The field is built with AEATLVIrpf(true) and named "M1". cargar refers to this field
		// only by that string, so renaming it here without changing cargar would break the state
		// switching for box 874.
		lvM1=new AEATLVIrpf(true);
		lvM1.setName("M1");
		lvM1.setColumns(12);
		// The tooltip, accessible name and accessible description carry the same text. A wording
		// change has to be repeated in all three calls, as it is for every M field.
		lvM1.setToolTipText("Madrid: Deducción por nacimiento o adopción de hijos");
		lvM1.getAccessibleContext().setAccessibleName("Madrid: Deducción por nacimiento o adopción de hijos");
		lvM1.getAccessibleContext().setAccessibleDescription("Madrid: Deducción por nacimiento o adopción de hijos");
		//Establezco las condiciones de ubicación y estilo
		constraintsLvM1.anchor=java.awt.GridBagConstraints.CENTER;
		constraintsLvM1.fill=java.awt.GridBagConstraints.NONE;
		constraintsLvM1.gridheight=1;
		constraintsLvM1.gridwidth=1;
		// Column 6 is the field column of the box grid, and row 0 is shared with textpane1 and
		// label 874 to its left.
		constraintsLvM1.gridx=6;
		constraintsLvM1.gridy=0;
		constraintsLvM1.ipadx=0;
		constraintsLvM1.ipady=0;
		constraintsLvM1.weightx=0;
		constraintsLvM1.weighty=0.0;
		constraintsLvM1.insets.bottom=0;
		constraintsLvM1.insets.left=0;
		constraintsLvM1.insets.right=0;
		constraintsLvM1.insets.top=0;
		//Lo incorpora al panel principal
		caja.add(lvM1,constraintsLvM1);

		//Incorpora DEDAUTM
		java.awt.GridBagConstraints constraintsDEDAUTM=
				new java.awt.GridBagConstraints();
		// The total field starts with empty text. Its 12 columns match the width of the amount
		// fields above it.
		jTFDEDAUTM=new javax.swing.JTextField("");
		jTFDEDAUTM.setName("DEDAUTM");
		jTFDEDAUTM.setColumns(12);
		// The total tooltip names boxes 874 to 877 and 879 to 885. It leaves out 878, the label on
		// the landlord NIF field, which holds an identifier rather than an amount.
		jTFDEDAUTM.setToolTipText("Madrid: Total deducciones autonómicas (suma de las casillas [874] a [877] + [879] a [885] )");
		jTFDEDAUTM.getAccessibleContext().setAccessibleName("Madrid: Total deducciones autonómicas (suma de las casillas [874] a [877] + [879] a [885] )");
		jTFDEDAUTM.getAccessibleContext().setAccessibleDescription("Madrid: Total deducciones autonómicas (suma de las casillas [874] a [877] + [879] a [885] )");
		constraintsDEDAUTM.anchor=java.awt.GridBagConstraints.WEST;
		constraintsDEDAUTM.fill=java.awt.GridBagConstraints.NONE;
		constraintsDEDAUTM.gridheight=1;
		constraintsDEDAUTM.gridwidth=1;
		constraintsDEDAUTM.gridx=6;
		// Row 11 is the last of the twelve rows declared through "tamy". It puts the total under
		// the column of amount fields.
		constraintsDEDAUTM.gridy=11;
		constraintsDEDAUTM.ipadx=0;
		constraintsDEDAUTM.ipady=0;
		constraintsDEDAUTM.weightx=0.0;
		constraintsDEDAUTM.weighty=0.0;
		constraintsDEDAUTM.insets.bottom=0;
		constraintsDEDAUTM.insets.left=0;
		constraintsDEDAUTM.insets.right=0;
		constraintsDEDAUTM.insets.top=0;
		caja.add(jTFDEDAUTM,constraintsDEDAUTM);

		//Establezco los atributos del componente
		java.awt.GridBagConstraints constraintsTextpane1=
				new java.awt.GridBagConstraints();
		jTPtextpane1=new JTextPaneRaya();
		// Every description pane is formatted with setFormato(0,false,true,false,false), except
		// textpane6, which passes false as the third argument.
		jTPtextpane1.setFormato(0,false,true,false,false);
		jTPtextpane1.setName("textpane1");
		jTPtextpane1.setText("Por nacimiento o adopción de hijos");
		// Description panes are non-editable and non-focusable, so keyboard traversal skips them
		// and moves only between the input fields.
		jTPtextpane1.setEditable(false);
		jTPtextpane1.setFocusCycleRoot(false);
		jTPtextpane1.setFocusable(false);
		jTPtextpane1.setRequestFocusEnabled(false);
		// A non-opaque pane lets the box background show through behind its text.
		jTPtextpane1.setOpaque(false);
		jTPtextpane1.setVerifyInputWhenFocusTarget(false);
		constraintsTextpane1.anchor=java.awt.GridBagConstraints.WEST;
		constraintsTextpane1.fill=java.awt.GridBagConstraints.HORIZONTAL;
		constraintsTextpane1.gridheight=1;
		// Spanning columns 0 to 4 leaves column 5 for the box number and column 6 for the amount,
		// the pattern every full description row follows.
		constraintsTextpane1.gridwidth=5;
		constraintsTextpane1.gridx=0;
		constraintsTextpane1.gridy=0;
		constraintsTextpane1.ipadx=0;
		constraintsTextpane1.ipady=0;
		constraintsTextpane1.weightx=0.0;
		constraintsTextpane1.weighty=0.0;
		constraintsTextpane1.insets.bottom=0;
		constraintsTextpane1.insets.left=0;
		constraintsTextpane1.insets.right=0;
		constraintsTextpane1.insets.top=0;
		caja.add(jTPtextpane1,constraintsTextpane1);
		
		// *** CASILLA 874 ***
		
		//Establezco los atributos del componente
		java.awt.GridBagConstraints constraintsLabel1=
				new java.awt.GridBagConstraints();
		// Box-number labels show only the box number, centred in a black line border. All of them
		// sit in column 5, anchored EAST so that they hug the field to their right, except label
		// 878.
		jLBlabel1=new javax.swing.JLabel("874");
		jLBlabel1.setName("label1");
		jLBlabel1.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel1.setFocusCycleRoot(false);
		jLBlabel1.setFocusable(false);
		jLBlabel1.setRequestFocusEnabled(false);
		jLBlabel1.setVerifyInputWhenFocusTarget(false);
		constraintsLabel1.anchor=java.awt.GridBagConstraints.EAST;
		constraintsLabel1.fill=java.awt.GridBagConstraints.NONE;
		constraintsLabel1.gridheight=1;
		constraintsLabel1.gridwidth=1;
		constraintsLabel1.gridx=5;
		constraintsLabel1.gridy=0;
		constraintsLabel1.ipadx=0;
		constraintsLabel1.ipady=0;
		constraintsLabel1.weightx=0.0;
		constraintsLabel1.weighty=0.0;
		constraintsLabel1.insets.bottom=0;
		constraintsLabel1.insets.left=0;
		constraintsLabel1.insets.right=0;
		constraintsLabel1.insets.top=0;
		// The black LineBorder is what draws the frame around each box number.
		jLBlabel1.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel1,constraintsLabel1);
		
		// *** CASILLA 875 ***
		
		//Establezco los atributos del componente
		java.awt.GridBagConstraints constraintsLabel2=
				new java.awt.GridBagConstraints();
		jLBlabel2=new javax.swing.JLabel("875");
		jLBlabel2.setName("label2");
		jLBlabel2.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel2.setFocusCycleRoot(false);
		jLBlabel2.setFocusable(false);
		jLBlabel2.setRequestFocusEnabled(false);
		jLBlabel2.setVerifyInputWhenFocusTarget(false);
		constraintsLabel2.anchor=java.awt.GridBagConstraints.EAST;
		constraintsLabel2.fill=java.awt.GridBagConstraints.NONE;
		constraintsLabel2.gridheight=1;
		constraintsLabel2.gridwidth=1;
		constraintsLabel2.gridx=5;
		constraintsLabel2.gridy=1;
		constraintsLabel2.ipadx=0;
		constraintsLabel2.ipady=0;
		constraintsLabel2.weightx=0.0;
		constraintsLabel2.weighty=0.0;
		constraintsLabel2.insets.bottom=0;
		constraintsLabel2.insets.left=0;
		constraintsLabel2.insets.right=0;
		constraintsLabel2.insets.top=0;
		jLBlabel2.setBorder(new LineBorder(Color.black));
		// Label 875 goes in row 1, beside the international-adoption description and field M2.
		caja.add(jLBlabel2,constraintsLabel2);
		
		// *** CASILLA 876 ***
		
		//Establezco los atributos del componente
		java.awt.GridBagConstraints constraintsLabel3=
				new java.awt.GridBagConstraints();
		jLBlabel3=new javax.swing.JLabel("876");
		jLBlabel3.setName("label3");
		jLBlabel3.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel3.setFocusCycleRoot(false);
		jLBlabel3.setFocusable(false);
		jLBlabel3.setRequestFocusEnabled(false);
		jLBlabel3.setVerifyInputWhenFocusTarget(false);
		constraintsLabel3.anchor=java.awt.GridBagConstraints.EAST;
		constraintsLabel3.fill=java.awt.GridBagConstraints.NONE;
		constraintsLabel3.gridheight=1;
		constraintsLabel3.gridwidth=1;
		constraintsLabel3.gridx=5;
		constraintsLabel3.gridy=2;
		constraintsLabel3.ipadx=0;
		constraintsLabel3.ipady=0;
		constraintsLabel3.weightx=0.0;
		constraintsLabel3.weighty=0.0;
		constraintsLabel3.insets.bottom=0;
		constraintsLabel3.insets.left=0;
		constraintsLabel3.insets.right=0;
		constraintsLabel3.insets.top=0;
		jLBlabel3.setBorder(new LineBorder(Color.black));
		// Label 876 goes in row 2, beside the minors' foster-care description and field M3.
		caja.add(jLBlabel3,constraintsLabel3);
		
		// *** CASILLA 877 ***
		
		//Establezco los atributos del componente
		java.awt.GridBagConstraints constraintsLabel4=
				new java.awt.GridBagConstraints();
		jLBlabel4=new javax.swing.JLabel("877");
		jLBlabel4.setName("label4");
		jLBlabel4.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel4.setFocusCycleRoot(false);
		jLBlabel4.setFocusable(false);
		jLBlabel4.setRequestFocusEnabled(false);
		jLBlabel4.setVerifyInputWhenFocusTarget(false);
		constraintsLabel4.anchor=java.awt.GridBagConstraints.EAST;
		constraintsLabel4.fill=java.awt.GridBagConstraints.NONE;
		constraintsLabel4.gridheight=1;
		constraintsLabel4.gridwidth=1;
		constraintsLabel4.gridx=5;
		constraintsLabel4.gridy=3;
		constraintsLabel4.ipadx=0;
		constraintsLabel4.ipady=0;
		constraintsLabel4.weightx=0.0;
		constraintsLabel4.weighty=0.0;
		constraintsLabel4.insets.bottom=0;
		constraintsLabel4.insets.left=0;
		constraintsLabel4.insets.right=0;
		constraintsLabel4.insets.top=0;
		jLBlabel4.setBorder(new LineBorder(Color.black));
		// Label 877 goes in row 3, beside the elderly and disabled care description and field M4.
		caja.add(jLBlabel4,constraintsLabel4);
		
		// *** CASILLA 879 ***
		
		//Establezco los atributos del componente
		java.awt.GridBagConstraints constraintsLabel5=
				new java.awt.GridBagConstraints();
		jLBlabel5=new javax.swing.JLabel("879");
		jLBlabel5.setName("label5");
		jLBlabel5.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel5.setFocusCycleRoot(false);
		jLBlabel5.setFocusable(false);
		jLBlabel5.setRequestFocusEnabled(false);
		jLBlabel5.setVerifyInputWhenFocusTarget(false);
		constraintsLabel5.anchor=java.awt.GridBagConstraints.EAST;
		constraintsLabel5.fill=java.awt.GridBagConstraints.NONE;
		constraintsLabel5.gridheight=1;
		constraintsLabel5.gridwidth=1;
		constraintsLabel5.gridx=5;
		constraintsLabel5.gridy=4;
		constraintsLabel5.ipadx=0;
		constraintsLabel5.ipady=0;
		constraintsLabel5.weightx=0.0;
		constraintsLabel5.weighty=0.0;
		constraintsLabel5.insets.bottom=0;
		constraintsLabel5.insets.left=0;
		constraintsLabel5.insets.right=0;
		constraintsLabel5.insets.top=0;
		jLBlabel5.setBorder(new LineBorder(Color.black));
		// Label 879 goes in row 4, the NIF row, beside field M5.
		caja.add(jLBlabel5,constraintsLabel5);
		
		// *** CASILLA 880 ***
		
		//Establezco los atributos del componente
		java.awt.GridBagConstraints constraintsLabel6=
				new java.awt.GridBagConstraints();
		jLBlabel6=new javax.swing.JLabel("880");
		jLBlabel6.setName("label6");
		jLBlabel6.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel6.setFocusCycleRoot(false);
		jLBlabel6.setFocusable(false);
		jLBlabel6.setRequestFocusEnabled(false);
		jLBlabel6.setVerifyInputWhenFocusTarget(false);
		constraintsLabel6.anchor=java.awt.GridBagConstraints.EAST;
		constraintsLabel6.fill=java.awt.GridBagConstraints.NONE;
		constraintsLabel6.gridheight=1;
		constraintsLabel6.gridwidth=1;
		constraintsLabel6.gridx=5;
		constraintsLabel6.gridy=5;
		constraintsLabel6.ipadx=0;
		constraintsLabel6.ipady=0;
		constraintsLabel6.weightx=0.0;
		constraintsLabel6.weighty=0.0;
		constraintsLabel6.insets.bottom=0;
		constraintsLabel6.insets.left=0;
		constraintsLabel6.insets.right=0;
		constraintsLabel6.insets.top=0;
		jLBlabel6.setBorder(new LineBorder(Color.black));
		// Label 880 goes in row 5, beside the donations description and field M6.
		caja.add(jLBlabel6,constraintsLabel6);
		
		// *** CASILLA 491 ***
		
		//Establezco los atributos del componente
		java.awt.GridBagConstraints constraintsLabel8=
				new java.awt.GridBagConstraints();
		// The label shows 491 and is placed in row 11, beside the total field rather than beside
		// an amount row.
		jLBlabel8=new javax.swing.JLabel("491");
		jLBlabel8.setName("label8");
		jLBlabel8.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel8.setFocusCycleRoot(false);
		jLBlabel8.setFocusable(false);
		jLBlabel8.setRequestFocusEnabled(false);
		jLBlabel8.setVerifyInputWhenFocusTarget(false);
		constraintsLabel8.anchor=java.awt.GridBagConstraints.EAST;
		constraintsLabel8.fill=java.awt.GridBagConstraints.NONE;
		constraintsLabel8.gridheight=1;
		constraintsLabel8.gridwidth=1;
		constraintsLabel8.gridx=5;
		constraintsLabel8.gridy=11;
		constraintsLabel8.ipadx=0;
		constraintsLabel8.ipady=0;
		constraintsLabel8.weightx=0.0;
		constraintsLabel8.weighty=0.0;
		constraintsLabel8.insets.bottom=0;
		constraintsLabel8.insets.left=0;
		constraintsLabel8.insets.right=0;
		constraintsLabel8.insets.top=0;
		jLBlabel8.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel8,constraintsLabel8);

		//Establezco los atributos del componente
		java.awt.GridBagConstraints constraintsTextpane2=
				new java.awt.GridBagConstraints();
		jTPtextpane2=new JTextPaneRaya();
		jTPtextpane2.setFormato(0,false,true,false,false);
		jTPtextpane2.setName("textpane2");
		// The international-adoption description uses the same full-width layout as textpane1.
		jTPtextpane2.setText("Por adopción internacional de niños");
		jTPtextpane2.setEditable(false);
		jTPtextpane2.setFocusCycleRoot(false);
		jTPtextpane2.setFocusable(false);
		jTPtextpane2.setRequestFocusEnabled(false);
		jTPtextpane2.setOpaque(false);
		jTPtextpane2.setVerifyInputWhenFocusTarget(false);
		constraintsTextpane2.anchor=java.awt.GridBagConstraints.WEST;
		constraintsTextpane2.fill=java.awt.GridBagConstraints.HORIZONTAL;
		constraintsTextpane2.gridheight=1;
		constraintsTextpane2.gridwidth=5;
		constraintsTextpane2.gridx=0;
		constraintsTextpane2.gridy=1;
		constraintsTextpane2.ipadx=0;
		constraintsTextpane2.ipady=0;
		constraintsTextpane2.weightx=0.0;
		constraintsTextpane2.weighty=0.0;
		constraintsTextpane2.insets.bottom=0;
		constraintsTextpane2.insets.left=0;
		constraintsTextpane2.insets.right=0;
		constraintsTextpane2.insets.top=0;
		caja.add(jTPtextpane2,constraintsTextpane2);

		//Establezco los atributos del componente
		java.awt.GridBagConstraints constraintsTextpane3=
				new java.awt.GridBagConstraints();
		jTPtextpane3=new JTextPaneRaya();
		jTPtextpane3.setFormato(0,false,true,false,false);
		jTPtextpane3.setName("textpane3");
		jTPtextpane3.setText("Por acogimiento familiar de menores");
		jTPtextpane3.setEditable(false);
		jTPtextpane3.setFocusCycleRoot(false);
		jTPtextpane3.setFocusable(false);
		jTPtextpane3.setRequestFocusEnabled(false);
		jTPtextpane3.setOpaque(false);
		jTPtextpane3.setVerifyInputWhenFocusTarget(false);
		constraintsTextpane3.anchor=java.awt.GridBagConstraints.WEST;
		constraintsTextpane3.fill=java.awt.GridBagConstraints.HORIZONTAL;
		constraintsTextpane3.gridheight=1;
		constraintsTextpane3.gridwidth=5;
		constraintsTextpane3.gridx=0;
		constraintsTextpane3.gridy=2;
		constraintsTextpane3.ipadx=0;
		constraintsTextpane3.ipady=0;
		constraintsTextpane3.weightx=0.0;
		constraintsTextpane3.weighty=0.0;
		constraintsTextpane3.insets.bottom=0;
		constraintsTextpane3.insets.left=0;
		constraintsTextpane3.insets.right=0;
		constraintsTextpane3.insets.top=0;
		caja.add(jTPtextpane3,constraintsTextpane3);

		//Establezco los atributos del componente
		java.awt.GridBagConstraints constraintsTextpane4=
				new java.awt.GridBagConstraints();
		jTPtextpane4=new JTextPaneRaya();
		jTPtextpane4.setFormato(0,false,true,false,false);
		jTPtextpane4.setName("textpane4");
		// This is the longest of the first four descriptions, yet it still spans only columns 0 to
		// 4, so its width is shared with the other full rows.
		jTPtextpane4.setText("Por acogimiento no remunerado de mayores de 65 años y/o discapacitados");
		jTPtextpane4.setEditable(false);
		jTPtextpane4.setFocusCycleRoot(false);
		jTPtextpane4.setFocusable(false);
		jTPtextpane4.setRequestFocusEnabled(false);
		jTPtextpane4.setOpaque(false);
		jTPtextpane4.setVerifyInputWhenFocusTarget(false);
		constraintsTextpane4.anchor=java.awt.GridBagConstraints.WEST;
		constraintsTextpane4.fill=java.awt.GridBagConstraints.HORIZONTAL;
		constraintsTextpane4.gridheight=1;
		constraintsTextpane4.gridwidth=5;
		constraintsTextpane4.gridx=0;
		constraintsTextpane4.gridy=3;
		constraintsTextpane4.ipadx=0;
		constraintsTextpane4.ipady=0;
		constraintsTextpane4.weightx=0.0;
		constraintsTextpane4.weighty=0.0;
		constraintsTextpane4.insets.bottom=0;
		constraintsTextpane4.insets.left=0;
		constraintsTextpane4.insets.right=0;
		constraintsTextpane4.insets.top=0;
		caja.add(jTPtextpane4,constraintsTextpane4);

		//Establezco los atributos del componente
		java.awt.GridBagConstraints constraintsTextpane5=
				new java.awt.GridBagConstraints();
		jTPtextpane5=new JTextPaneRaya();
		jTPtextpane5.setFormato(0,false,true,false,false);
		jTPtextpane5.setName("textpane5");
		jTPtextpane5.setText("Por arrendamiento de vivienda habitual por menores de 35 años");
		jTPtextpane5.setEditable(false);
		jTPtextpane5.setFocusCycleRoot(false);
		jTPtextpane5.setFocusable(false);
		jTPtextpane5.setRequestFocusEnabled(false);
		jTPtextpane5.setOpaque(false);
		jTPtextpane5.setVerifyInputWhenFocusTarget(false);
		constraintsTextpane5.anchor=java.awt.GridBagConstraints.WEST;
		constraintsTextpane5.fill=java.awt.GridBagConstraints.HORIZONTAL;
		constraintsTextpane5.gridheight=1;
		// This pane covers only column 0, because row 4 uses columns 1 to 4 for the NIF caption,
		// label 878, the NIF field and "Importe de la deducción". Its ipadx of 20 adds 20 pixels
		// beyond its preferred width.
		constraintsTextpane5.gridwidth=1;
		constraintsTextpane5.gridx=0;
		constraintsTextpane5.gridy=4;
		constraintsTextpane5.ipadx=20;
		constraintsTextpane5.ipady=0;
		constraintsTextpane5.weightx=0.0;
		constraintsTextpane5.weighty=0.0;
		constraintsTextpane5.insets.bottom=0;
		constraintsTextpane5.insets.left=0;
		constraintsTextpane5.insets.right=0;
		constraintsTextpane5.insets.top=0;
		caja.add(jTPtextpane5,constraintsTextpane5);
		
		//Establezco los atributos del componente
		java.awt.GridBagConstraints constraintsTextpane6=
				new java.awt.GridBagConstraints();
		jTPtextpane6=new JTextPaneRaya();
		// This is the only description pane that passes false as the third setFormato argument. It
		// is the caption for the NIF field, not a deduction title.
		jTPtextpane6.setFormato(0,false,false,false,false);
		jTPtextpane6.setName("textpane6");
		jTPtextpane6.setText("NIF del arrendador:");
		jTPtextpane6.setEditable(false);
		jTPtextpane6.setFocusCycleRoot(false);
		jTPtextpane6.setFocusable(false);
		jTPtextpane6.setRequestFocusEnabled(false);
		jTPtextpane6.setOpaque(false);
		jTPtextpane6.setVerifyInputWhenFocusTarget(false);
		// CENTER anchor with no fill keeps the caption at its natural size within column 1. The
		// ipadx of 5 gives it 5 extra pixels.
		constraintsTextpane6.anchor=java.awt.GridBagConstraints.CENTER;
		constraintsTextpane6.fill=java.awt.GridBagConstraints.NONE;
		constraintsTextpane6.gridheight=1;
		constraintsTextpane6.gridwidth=1;
		constraintsTextpane6.gridx=1;
		constraintsTextpane6.gridy=4;
		constraintsTextpane6.ipadx=5;
		constraintsTextpane6.ipady=0;
		constraintsTextpane6.weightx=0;
		constraintsTextpane6.weighty=0.0;
		constraintsTextpane6.insets.bottom=0;
		constraintsTextpane6.insets.left=0;
		constraintsTextpane6.insets.right=0;
		constraintsTextpane6.insets.top=0;
		caja.add(jTPtextpane6,constraintsTextpane6);
		
		// *** CASILLA 878 ***
		
		//Establezco los atributos del componente
		java.awt.GridBagConstraints constraintsLabel9=
				new java.awt.GridBagConstraints();
		jLBlabel9=new javax.swing.JLabel("878");
		jLBlabel9.setName("label9");
		jLBlabel9.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel9.setFocusCycleRoot(false);
		jLBlabel9.setFocusable(false);
		jLBlabel9.setRequestFocusEnabled(false);
		jLBlabel9.setVerifyInputWhenFocusTarget(false);
		constraintsLabel9.anchor=java.awt.GridBagConstraints.EAST;
		constraintsLabel9.fill=java.awt.GridBagConstraints.NONE;
		constraintsLabel9.gridheight=1;
		constraintsLabel9.gridwidth=1;
		// Placing label 878 in column 2 makes it sit between the caption in column 1 and the NIF
		// field in column 3.
		constraintsLabel9.gridx=2;
		constraintsLabel9.gridy=4;
		constraintsLabel9.ipadx=0;
		constraintsLabel9.ipady=0;
		constraintsLabel9.weightx=0.0;
		constraintsLabel9.weighty=0.0;
		constraintsLabel9.insets.bottom=0;
		constraintsLabel9.insets.left=0;
		constraintsLabel9.insets.right=0;
		constraintsLabel9.insets.top=0;
		jLBlabel9.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel9,constraintsLabel9);

		//Incorpora NIFMAD
		java.awt.GridBagConstraints constraintsNIFMAD=
				new java.awt.GridBagConstraints();
		jTFNIFMAD=new javax.swing.JTextField("");
		jTFNIFMAD.setName("NIFMAD");
		// Eight columns are enough for an NIF. This makes the field narrower than the 12-column
		// amount fields.
		jTFNIFMAD.setColumns(8);
		jTFNIFMAD.setToolTipText("Madrid: NIF del arrendador de su vivienda habitual");
		jTFNIFMAD.getAccessibleContext().setAccessibleName("Madrid: NIF del arrendador de su vivienda habitual");
		jTFNIFMAD.getAccessibleContext().setAccessibleDescription("Madrid: NIF del arrendador de su vivienda habitual");
		constraintsNIFMAD.anchor=java.awt.GridBagConstraints.WEST;
		constraintsNIFMAD.fill=java.awt.GridBagConstraints.NONE;
		constraintsNIFMAD.gridheight=1;
		constraintsNIFMAD.gridwidth=1;
		// Column 3 of row 4 puts the NIF input right after its label. Because column widths are
		// shared, this component's width also feeds the span that full-row descriptions cover.
		constraintsNIFMAD.gridx=3;
		constraintsNIFMAD.gridy=4;
		constraintsNIFMAD.ipadx=0;
		constraintsNIFMAD.ipady=0;
		constraintsNIFMAD.weightx=0.0;
		constraintsNIFMAD.weighty=0.0;
		constraintsNIFMAD.insets.bottom=0;
		constraintsNIFMAD.insets.left=0;
		constraintsNIFMAD.insets.right=0;
		constraintsNIFMAD.insets.top=0;
		//Lo incluye en el contenedor
		caja.add(jTFNIFMAD,constraintsNIFMAD);

		//Establezco los atributos del componente
		java.awt.GridBagConstraints constraintsTextpane7=
				new java.awt.GridBagConstraints();
		jTPtextpane7=new JTextPaneRaya();
		jTPtextpane7.setFormato(0,false,true,false,false);
		jTPtextpane7.setName("textpane7");
		jTPtextpane7.setText("Importe de la deducción");
		jTPtextpane7.setEditable(false);
		jTPtextpane7.setFocusCycleRoot(false);
		jTPtextpane7.setFocusable(false);
		jTPtextpane7.setRequestFocusEnabled(false);
		jTPtextpane7.setOpaque(false);
		jTPtextpane7.setVerifyInputWhenFocusTarget(false);
		constraintsTextpane7.anchor=java.awt.GridBagConstraints.WEST;
		constraintsTextpane7.fill=java.awt.GridBagConstraints.HORIZONTAL;
		constraintsTextpane7.gridheight=1;
		constraintsTextpane7.gridwidth=1;
		// Column 4 completes row 4, which fills all seven columns: description, NIF caption, label
		// 878, NIF field, this text, label 879 and M5. The ipadx of 20 widens it like textpane5.
		constraintsTextpane7.gridx=4;
		constraintsTextpane7.gridy=4;
		constraintsTextpane7.ipadx=20;
		constraintsTextpane7.ipady=0;
		constraintsTextpane7.weightx=0.0;
		constraintsTextpane7.weighty=0.0;
		constraintsTextpane7.insets.bottom=0;
		constraintsTextpane7.insets.left=0;
		constraintsTextpane7.insets.right=0;
		constraintsTextpane7.insets.top=0;
		caja.add(jTPtextpane7,constraintsTextpane7);

		//Establezco los atributos del componente
		java.awt.GridBagConstraints constraintsTextpane8=
				new java.awt.GridBagConstraints();
		jTPtextpane8=new JTextPaneRaya();
		jTPtextpane8.setFormato(0,false,true,false,false);
		jTPtextpane8.setName("textpane8");
		jTPtextpane8.setText("Por donativos a fundaciones");
		jTPtextpane8.setEditable(false);
		jTPtextpane8.setFocusCycleRoot(false);
		jTPtextpane8.setFocusable(false);
		jTPtextpane8.setRequestFocusEnabled(false);
		jTPtextpane8.setOpaque(false);
		jTPtextpane8.setVerifyInputWhenFocusTarget(false);
		constraintsTextpane8.anchor=java.awt.GridBagConstraints.WEST;
		constraintsTextpane8.fill=java.awt.GridBagConstraints.HORIZONTAL;
		constraintsTextpane8.gridheight=1;
		// The donations description takes row 5, lining up with label 880 and field M6.
		constraintsTextpane8.gridwidth=5;
		constraintsTextpane8.gridx=0;
		constraintsTextpane8.gridy=5;
		constraintsTextpane8.ipadx=0;
		constraintsTextpane8.ipady=0;
		constraintsTextpane8.weightx=0.0;
		constraintsTextpane8.weighty=0.0;
		constraintsTextpane8.insets.bottom=0;
		constraintsTextpane8.insets.left=0;
		constraintsTextpane8.insets.right=0;
		constraintsTextpane8.insets.top=0;
		caja.add(jTPtextpane8,constraintsTextpane8);

		//Establezco los atributos del componente
		java.awt.GridBagConstraints constraintsTextpane12=
				new java.awt.GridBagConstraints();
		jTPtextpane12=new JTextPaneRaya();
		jTPtextpane12.setFormato(0,false,true,false,false);
		jTPtextpane12.setName("textpane12");
		jTPtextpane12.setText("Por gastos educativos");
		jTPtextpane12.setEditable(false);
		jTPtextpane12.setFocusCycleRoot(false);
		jTPtextpane12.setFocusable(false);
		jTPtextpane12.setRequestFocusEnabled(false);
		jTPtextpane12.setOpaque(false);
		jTPtextpane12.setVerifyInputWhenFocusTarget(false);
		constraintsTextpane12.anchor=java.awt.GridBagConstraints.WEST;
		constraintsTextpane12.fill=java.awt.GridBagConstraints.HORIZONTAL;
		constraintsTextpane12.gridheight=1;
		constraintsTextpane12.gridwidth=5;
		constraintsTextpane12.gridx=0;
		// The educational-expenses description takes row 6, lining up with label 881 and field M8.
		constraintsTextpane12.gridy=6;
		constraintsTextpane12.ipadx=0;
		constraintsTextpane12.ipady=0;
		constraintsTextpane12.weightx=0.0;
		constraintsTextpane12.weighty=0.0;
		constraintsTextpane12.insets.bottom=0;
		constraintsTextpane12.insets.left=0;
		constraintsTextpane12.insets.right=0;
		constraintsTextpane12.insets.top=0;
		caja.add(jTPtextpane12,constraintsTextpane12);
		
		// *** CASILLA 881 ***
		
		//Establezco los atributos del componente
		java.awt.GridBagConstraints constraintsLabel10=
				new java.awt.GridBagConstraints();
		jLBlabel10=new javax.swing.JLabel("881");
		jLBlabel10.setName("label10");
		jLBlabel10.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel10.setFocusCycleRoot(false);
		jLBlabel10.setFocusable(false);
		jLBlabel10.setRequestFocusEnabled(false);
		jLBlabel10.setVerifyInputWhenFocusTarget(false);
		constraintsLabel10.anchor=java.awt.GridBagConstraints.EAST;
		constraintsLabel10.fill=java.awt.GridBagConstraints.NONE;
		constraintsLabel10.gridheight=1;
		constraintsLabel10.gridwidth=1;
		constraintsLabel10.gridx=5;
		constraintsLabel10.gridy=6;
		constraintsLabel10.ipadx=0;
		constraintsLabel10.ipady=0;
		constraintsLabel10.weightx=0.0;
		constraintsLabel10.weighty=0.0;
		constraintsLabel10.insets.bottom=0;
		constraintsLabel10.insets.left=0;
		constraintsLabel10.insets.right=0;
		constraintsLabel10.insets.top=0;
		jLBlabel10.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel10,constraintsLabel10);

		// *** M2 *** Deducción por adopción internacional de niños (875)
		//Establece los atributos para el componente
		java.awt.GridBagConstraints constraintsLvM2=
				new java.awt.GridBagConstraints();
		// Field M2 holds box 875 in row 1. The name string "M2" is the key cargar switches.
		lvM2=new AEATLVIrpf(true);
		lvM2.setName("M2");
		lvM2.setColumns(12);
		lvM2.setToolTipText("Madrid: Deducción por adopción internacional de niños");
		lvM2.getAccessibleContext().setAccessibleName("Madrid: Deducción por adopción internacional de niños");
		lvM2.getAccessibleContext().setAccessibleDescription("Madrid: Deducción por adopción internacional de niños");
		//Establezco las condiciones de ubicación y estilo
		constraintsLvM2.anchor=java.awt.GridBagConstraints.CENTER;
		constraintsLvM2.fill=java.awt.GridBagConstraints.NONE;
		constraintsLvM2.gridheight=1;
		constraintsLvM2.gridwidth=1;
		constraintsLvM2.gridx=6;
		constraintsLvM2.gridy=1;
		constraintsLvM2.ipadx=0;
		constraintsLvM2.ipady=0;
		constraintsLvM2.weightx=0;
		constraintsLvM2.weighty=0.0;
		constraintsLvM2.insets.bottom=0;
		constraintsLvM2.insets.left=0;
		constraintsLvM2.insets.right=0;
		constraintsLvM2.insets.top=0;
		//Lo incorpora al panel principal
		caja.add(lvM2,constraintsLvM2);

		// *** M3 *** Deducción por acogimiento familiar de menores (876)
		//Establece los atributos para el componente
		java.awt.GridBagConstraints constraintsLvM3=
				new java.awt.GridBagConstraints();
		// Field M3 holds box 876 in row 2, addressed as "M3" in cargar.
		lvM3=new AEATLVIrpf(true);
		lvM3.setName("M3");
		lvM3.setColumns(12);
		lvM3.setToolTipText("Madrid: Deducción por acogimiento familiar de menores");
		lvM3.getAccessibleContext().setAccessibleName("Madrid: Deducción por acogimiento familiar de menores");
		lvM3.getAccessibleContext().setAccessibleDescription("Madrid: Deducción por acogimiento familiar de menores");
		//Establezco las condiciones de ubicación y estilo
		constraintsLvM3.anchor=java.awt.GridBagConstraints.CENTER;
		constraintsLvM3.fill=java.awt.GridBagConstraints.NONE;
		constraintsLvM3.gridheight=1;
		constraintsLvM3.gridwidth=1;
		constraintsLvM3.gridx=6;
		constraintsLvM3.gridy=2;
		constraintsLvM3.ipadx=0;
		constraintsLvM3.ipady=0;
		constraintsLvM3.weightx=0;
		constraintsLvM3.weighty=0.0;
		constraintsLvM3.insets.bottom=0;
		constraintsLvM3.insets.left=0;
		constraintsLvM3.insets.right=0;
		constraintsLvM3.insets.top=0;
		//Lo incorpora al panel principal
		caja.add(lvM3,constraintsLvM3);

		// *** M4 * Deducción por acogimiento no remunerado de mayores de 65 años y/o discapacitados (877)
		//Establece los atributos para el componente
		java.awt.GridBagConstraints constraintsLvM4=
				new java.awt.GridBagConstraints();
		// Field M4 holds box 877 in row 3, addressed as "M4" in cargar.
		lvM4=new AEATLVIrpf(true);
		lvM4.setName("M4");
		lvM4.setColumns(12);
		lvM4.setToolTipText("Madrid: Deducción por acogimiento no remunerado de mayores de 65 años y/o discapacitados");
		lvM4.getAccessibleContext().setAccessibleName("Madrid: Deducción por acogimiento no remunerado de mayores de 65 años y/o discapacitados");
		lvM4.getAccessibleContext().setAccessibleDescription("Madrid: Deducción por acogimiento no remunerado de mayores de 65 años y/o discapacitados");
		//Establezco las condiciones de ubicación y estilo
		constraintsLvM4.anchor=java.awt.GridBagConstraints.CENTER;
		constraintsLvM4.fill=java.awt.GridBagConstraints.NONE;
		constraintsLvM4.gridheight=1;
		constraintsLvM4.gridwidth=1;
		constraintsLvM4.gridx=6;
		constraintsLvM4.gridy=3;
		constraintsLvM4.ipadx=0;
		constraintsLvM4.ipady=0;
		constraintsLvM4.weightx=0;
		constraintsLvM4.weighty=0.0;
		constraintsLvM4.insets.bottom=0;
		constraintsLvM4.insets.left=0;
		constraintsLvM4.insets.right=0;
		constraintsLvM4.insets.top=0;
		//Lo incorpora al panel principal
		caja.add(lvM4,constraintsLvM4);

		// *** M5 * Deducción por arrendamiento de vivienda habitual por menores de 35 años (879)
		//Establece los atributos para el componente
		java.awt.GridBagConstraints constraintsLvM5=
				new java.awt.GridBagConstraints();
		// Field M5 holds box 879 in row 4, the same row as the NIF entry, addressed as "M5" in
		// cargar.
		lvM5=new AEATLVIrpf(true);
		lvM5.setName("M5");
		lvM5.setColumns(12);
		lvM5.setToolTipText("Madrid: Deducción por arrendamiento de vivienda habitual por menores de 35 años");
		lvM5.getAccessibleContext().setAccessibleName("Madrid: Deducción por arrendamiento de vivienda habitual por menores de 35 años");
		lvM5.getAccessibleContext().setAccessibleDescription("Madrid: Deducción por arrendamiento de vivienda habitual por menores de 35 años");
		//Establezco las condiciones de ubicación y estilo
		constraintsLvM5.anchor=java.awt.GridBagConstraints.CENTER;
		constraintsLvM5.fill=java.awt.GridBagConstraints.NONE;
		constraintsLvM5.gridheight=1;
		constraintsLvM5.gridwidth=1;
		constraintsLvM5.gridx=6;
		constraintsLvM5.gridy=4;
		constraintsLvM5.ipadx=0;
		constraintsLvM5.ipady=0;
		constraintsLvM5.weightx=0;
		constraintsLvM5.weighty=0.0;
		constraintsLvM5.insets.bottom=0;
		constraintsLvM5.insets.left=0;
		constraintsLvM5.insets.right=0;
		constraintsLvM5.insets.top=0;
		//Lo incorpora al panel principal
		caja.add(lvM5,constraintsLvM5);

		// *** M6 * Deducción por donativos a fundaciones (880)
		//Establece los atributos para el componente
		java.awt.GridBagConstraints constraintsLvM6=
				new java.awt.GridBagConstraints();
		// Field M6 holds box 880 in row 5, addressed as "M6" in cargar.
		lvM6=new AEATLVIrpf(true);
		lvM6.setName("M6");
		lvM6.setColumns(12);
		lvM6.setToolTipText("Madrid: Deducción por donativos a fundaciones");
		lvM6.getAccessibleContext().setAccessibleName("Madrid: Deducción por donativos a fundaciones");
		lvM6.getAccessibleContext().setAccessibleDescription("Madrid: Deducción por donativos a fundaciones");
		//Establezco las condiciones de ubicación y estilo
		constraintsLvM6.anchor=java.awt.GridBagConstraints.CENTER;
		constraintsLvM6.fill=java.awt.GridBagConstraints.NONE;
		constraintsLvM6.gridheight=1;
		constraintsLvM6.gridwidth=1;
		constraintsLvM6.gridx=6;
		constraintsLvM6.gridy=5;
		constraintsLvM6.ipadx=0;
		constraintsLvM6.ipady=0;
		constraintsLvM6.weightx=0;
		constraintsLvM6.weighty=0.0;
		constraintsLvM6.insets.bottom=0;
		constraintsLvM6.insets.left=0;
		constraintsLvM6.insets.right=0;
		constraintsLvM6.insets.top=0;
		//Lo incorpora al panel principal
		caja.add(lvM6,constraintsLvM6);
		
		// *** M8 * Deducción por gastos educativos (881)
		//Establece los atributos para el componente
		java.awt.GridBagConstraints constraintsLvM8=
				new java.awt.GridBagConstraints();
		// Field M8 holds box 881 in row 6, addressed as "M8" in cargar.
		lvM8=new AEATLVIrpf(true);
		lvM8.setName("M8");
		lvM8.setColumns(12);
		lvM8.setToolTipText("Madrid: Deducción por gastos educativos");
		lvM8.getAccessibleContext().setAccessibleName("Madrid: Deducción por gastos educativos");
		lvM8.getAccessibleContext().setAccessibleDescription("Madrid: Deducción por gastos educativos");
		//Establezco las condiciones de ubicación y estilo
		constraintsLvM8.anchor=java.awt.GridBagConstraints.CENTER;
		constraintsLvM8.fill=java.awt.GridBagConstraints.NONE;
		constraintsLvM8.gridheight=1;
		constraintsLvM8.gridwidth=1;
		constraintsLvM8.gridx=6;
		constraintsLvM8.gridy=6;
		constraintsLvM8.ipadx=0;
		constraintsLvM8.ipady=0;
		constraintsLvM8.weightx=0;
		constraintsLvM8.weighty=0.0;
		constraintsLvM8.insets.bottom=0;
		constraintsLvM8.insets.left=0;
		constraintsLvM8.insets.right=0;
		constraintsLvM8.insets.top=0;
		//Lo incorpora al panel principal
		caja.add(lvM8,constraintsLvM8);

		//Establezco los atributos del componente
		java.awt.GridBagConstraints constraintsTextpane16=
				new java.awt.GridBagConstraints();
		jTPtextpane16=new JTextPaneRaya();
		jTPtextpane16.setFormato(0,false,true,false,false);
		jTPtextpane16.setName("textpane16");
		// The description for rows paired with label 882 and field M10 goes in row 7.
		jTPtextpane16.setText("Para familias con dos o más descendientes e ingresos reducidos");
		jTPtextpane16.setEditable(false);
		jTPtextpane16.setFocusCycleRoot(false);
		jTPtextpane16.setFocusable(false);
		jTPtextpane16.setRequestFocusEnabled(false);
		jTPtextpane16.setOpaque(false);
		jTPtextpane16.setVerifyInputWhenFocusTarget(false);
		constraintsTextpane16.anchor=java.awt.GridBagConstraints.WEST;
		constraintsTextpane16.fill=java.awt.GridBagConstraints.HORIZONTAL;
		constraintsTextpane16.gridheight=1;
		constraintsTextpane16.gridwidth=5;
		constraintsTextpane16.gridx=0;
		constraintsTextpane16.gridy=7;
		constraintsTextpane16.ipadx=0;
		constraintsTextpane16.ipady=0;
		constraintsTextpane16.weightx=0.0;
		constraintsTextpane16.weighty=0.0;
		constraintsTextpane16.insets.bottom=0;
		constraintsTextpane16.insets.left=0;
		constraintsTextpane16.insets.right=0;
		constraintsTextpane16.insets.top=0;
		caja.add(jTPtextpane16,constraintsTextpane16);

		//Establezco los atributos del componente
		java.awt.GridBagConstraints constraintsTextpane17=
				new java.awt.GridBagConstraints();
		jTPtextpane17=new JTextPaneRaya();
		jTPtextpane17.setFormato(0,false,true,false,false);
		jTPtextpane17.setName("textpane17");
		// The description for box 883 and field M11 goes in row 8. Its long text shares columns 0
		// to 4 with every other full-width description.
		jTPtextpane17.setText("Por inversión en la adquisición de acciones y participaciones sociales de nuevas entidades o de reciente creación");
		jTPtextpane17.setEditable(false);
		jTPtextpane17.setFocusCycleRoot(false);
		jTPtextpane17.setFocusable(false);
		jTPtextpane17.setRequestFocusEnabled(false);
		jTPtextpane17.setOpaque(false);
		jTPtextpane17.setVerifyInputWhenFocusTarget(false);
		constraintsTextpane17.anchor=java.awt.GridBagConstraints.WEST;
		constraintsTextpane17.fill=java.awt.GridBagConstraints.HORIZONTAL;
		constraintsTextpane17.gridheight=1;
		constraintsTextpane17.gridwidth=5;
		constraintsTextpane17.gridx=0;
		constraintsTextpane17.gridy=8;
		constraintsTextpane17.ipadx=0;
		constraintsTextpane17.ipady=0;
		constraintsTextpane17.weightx=0.0;
		constraintsTextpane17.weighty=0.0;
		constraintsTextpane17.insets.bottom=0;
		constraintsTextpane17.insets.left=0;
		constraintsTextpane17.insets.right=0;
		constraintsTextpane17.insets.top=0;
		caja.add(jTPtextpane17,constraintsTextpane17);

		//Establezco los atributos del componente
		java.awt.GridBagConstraints constraintsTextpane18=
				new java.awt.GridBagConstraints();
		jTPtextpane18=new JTextPaneRaya();
		jTPtextpane18.setFormato(0,false,true,false,false);
		jTPtextpane18.setName("textpane18");
		// The description for box 884 and field M12 goes in row 9.
		jTPtextpane18.setText("Para el fomento del autoempleo de jóvenes menores de 35 años");
		jTPtextpane18.setEditable(false);
		jTPtextpane18.setFocusCycleRoot(false);
		jTPtextpane18.setFocusable(false);
		jTPtextpane18.setRequestFocusEnabled(false);
		jTPtextpane18.setOpaque(false);
		jTPtextpane18.setVerifyInputWhenFocusTarget(false);
		constraintsTextpane18.anchor=java.awt.GridBagConstraints.WEST;
		constraintsTextpane18.fill=java.awt.GridBagConstraints.HORIZONTAL;
		constraintsTextpane18.gridheight=1;
		constraintsTextpane18.gridwidth=5;
		constraintsTextpane18.gridx=0;
		constraintsTextpane18.gridy=9;
		constraintsTextpane18.ipadx=0;
		constraintsTextpane18.ipady=0;
		constraintsTextpane18.weightx=0.0;
		constraintsTextpane18.weighty=0.0;
		constraintsTextpane18.insets.bottom=0;
		constraintsTextpane18.insets.left=0;
		constraintsTextpane18.insets.right=0;
		constraintsTextpane18.insets.top=0;
		caja.add(jTPtextpane18,constraintsTextpane18);

		//Establezco los atributos del componente
		java.awt.GridBagConstraints constraintsTextpane19=
				new java.awt.GridBagConstraints();
		jTPtextpane19=new JTextPaneRaya();
		jTPtextpane19.setFormato(0,false,true,false,false);
		jTPtextpane19.setName("textpane19");
		// The description for box 885 and field M13 goes in row 10, the last deduction row before
		// the total.
		jTPtextpane19.setText("Por inversiones realizadas en entidades cotizadas en el Mercado Alternativo Bursátil");
		jTPtextpane19.setEditable(false);
		jTPtextpane19.setFocusCycleRoot(false);
		jTPtextpane19.setFocusable(false);
		jTPtextpane19.setRequestFocusEnabled(false);
		jTPtextpane19.setOpaque(false);
		jTPtextpane19.setVerifyInputWhenFocusTarget(false);
		constraintsTextpane19.anchor=java.awt.GridBagConstraints.WEST;
		constraintsTextpane19.fill=java.awt.GridBagConstraints.HORIZONTAL;
		constraintsTextpane19.gridheight=1;
		constraintsTextpane19.gridwidth=5;
		constraintsTextpane19.gridx=0;
		constraintsTextpane19.gridy=10;
		constraintsTextpane19.ipadx=0;
		constraintsTextpane19.ipady=0;
		constraintsTextpane19.weightx=0.0;
		constraintsTextpane19.weighty=0.0;
		constraintsTextpane19.insets.bottom=0;
		constraintsTextpane19.insets.left=0;
		constraintsTextpane19.insets.right=0;
		constraintsTextpane19.insets.top=0;
		caja.add(jTPtextpane19,constraintsTextpane19);
		
		// *** CASILLA 882 ***
		
		//Establezco los atributos del componente
		java.awt.GridBagConstraints constraintsLabel13=
				new java.awt.GridBagConstraints();
		// Label 882 goes in row 7, beside field M10.
		jLBlabel13=new javax.swing.JLabel("882");
		jLBlabel13.setName("label13");
		jLBlabel13.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel13.setFocusCycleRoot(false);
		jLBlabel13.setFocusable(false);
		jLBlabel13.setRequestFocusEnabled(false);
		jLBlabel13.setVerifyInputWhenFocusTarget(false);
		constraintsLabel13.anchor=java.awt.GridBagConstraints.EAST;
		constraintsLabel13.fill=java.awt.GridBagConstraints.NONE;
		constraintsLabel13.gridheight=1;
		constraintsLabel13.gridwidth=1;
		constraintsLabel13.gridx=5;
		constraintsLabel13.gridy=7;
		constraintsLabel13.ipadx=0;
		constraintsLabel13.ipady=0;
		constraintsLabel13.weightx=0.0;
		constraintsLabel13.weighty=0.0;
		constraintsLabel13.insets.bottom=0;
		constraintsLabel13.insets.left=0;
		constraintsLabel13.insets.right=0;
		constraintsLabel13.insets.top=0;
		jLBlabel13.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel13,constraintsLabel13);
		
		// *** CASILLA 883 ***
		
		//Establezco los atributos del componente
		java.awt.GridBagConstraints constraintsLabel14=
				new java.awt.GridBagConstraints();
		// Label 883 goes in row 8, beside field M11.
		jLBlabel14=new javax.swing.JLabel("883");
		jLBlabel14.setName("label14");
		jLBlabel14.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel14.setFocusCycleRoot(false);
		jLBlabel14.setFocusable(false);
		jLBlabel14.setRequestFocusEnabled(false);
		jLBlabel14.setVerifyInputWhenFocusTarget(false);
		constraintsLabel14.anchor=java.awt.GridBagConstraints.EAST;
		constraintsLabel14.fill=java.awt.GridBagConstraints.NONE;
		constraintsLabel14.gridheight=1;
		constraintsLabel14.gridwidth=1;
		constraintsLabel14.gridx=5;
		constraintsLabel14.gridy=8;
		constraintsLabel14.ipadx=0;
		constraintsLabel14.ipady=0;
		constraintsLabel14.weightx=0.0;
		constraintsLabel14.weighty=0.0;
		constraintsLabel14.insets.bottom=0;
		constraintsLabel14.insets.left=0;
		constraintsLabel14.insets.right=0;
		constraintsLabel14.insets.top=0;
		jLBlabel14.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel14,constraintsLabel14);
		
		// *** CASILLA 884 ***
		
		//Establezco los atributos del componente
		java.awt.GridBagConstraints constraintsLabel15=
				new java.awt.GridBagConstraints();
		// Label 884 goes in row 9, beside field M12.
		jLBlabel15=new javax.swing.JLabel("884");
		jLBlabel15.setName("label15");
		jLBlabel15.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel15.setFocusCycleRoot(false);
		jLBlabel15.setFocusable(false);
		jLBlabel15.setRequestFocusEnabled(false);
		jLBlabel15.setVerifyInputWhenFocusTarget(false);
		constraintsLabel15.anchor=java.awt.GridBagConstraints.EAST;
		constraintsLabel15.fill=java.awt.GridBagConstraints.NONE;
		constraintsLabel15.gridheight=1;
		constraintsLabel15.gridwidth=1;
		constraintsLabel15.gridx=5;
		constraintsLabel15.gridy=9;
		constraintsLabel15.ipadx=0;
		constraintsLabel15.ipady=0;
		constraintsLabel15.weightx=0.0;
		constraintsLabel15.weighty=0.0;
		constraintsLabel15.insets.bottom=0;
		constraintsLabel15.insets.left=0;
		constraintsLabel15.insets.right=0;
		constraintsLabel15.insets.top=0;
		jLBlabel15.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel15,constraintsLabel15);
		
		// *** CASILLA 885 ***
		
		//Establezco los atributos del componente
		java.awt.GridBagConstraints constraintsLabel16=
				new java.awt.GridBagConstraints();
		// Label 885 goes in row 10, beside field M13.
		jLBlabel16=new javax.swing.JLabel("885");
		jLBlabel16.setName("label16");
		jLBlabel16.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel16.setFocusCycleRoot(false);
		jLBlabel16.setFocusable(false);
		jLBlabel16.setRequestFocusEnabled(false);
		jLBlabel16.setVerifyInputWhenFocusTarget(false);
		constraintsLabel16.anchor=java.awt.GridBagConstraints.EAST;
		constraintsLabel16.fill=java.awt.GridBagConstraints.NONE;
		constraintsLabel16.gridheight=1;
		constraintsLabel16.gridwidth=1;
		constraintsLabel16.gridx=5;
		constraintsLabel16.gridy=10;
		constraintsLabel16.ipadx=0;
		constraintsLabel16.ipady=0;
		constraintsLabel16.weightx=0.0;
		constraintsLabel16.weighty=0.0;
		constraintsLabel16.insets.bottom=0;
		constraintsLabel16.insets.left=0;
		constraintsLabel16.insets.right=0;
		constraintsLabel16.insets.top=0;
		jLBlabel16.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel16,constraintsLabel16);
		
		// *** M10 ***
		//Establece los atributos para el componente
		java.awt.GridBagConstraints constraintsLvM10=
				new java.awt.GridBagConstraints();
		// M10 is the first of the four fields anchored WEST. It holds box 882 in row 7.
		lvM10=new AEATLVIrpf(true);
		lvM10.setName("M10");
		lvM10.setColumns(12);
		lvM10.setToolTipText("Madrid: Deducción para familias con dos o más descendientes e ingresos reducidos");
		lvM10.getAccessibleContext().setAccessibleName("Madrid: Deducción para familias con dos o más descendientes e ingresos reducidos");
		lvM10.getAccessibleContext().setAccessibleDescription("Madrid: Deducción para familias con dos o más descendientes e ingresos reducidos");
		//Establezco las condiciones de ubicación y estilo
		constraintsLvM10.anchor=java.awt.GridBagConstraints.WEST;
		constraintsLvM10.fill=java.awt.GridBagConstraints.NONE;
		constraintsLvM10.gridheight=1;
		constraintsLvM10.gridwidth=1;
		constraintsLvM10.gridx=6;
		constraintsLvM10.gridy=7;
		constraintsLvM10.ipadx=0;
		constraintsLvM10.ipady=0;
		constraintsLvM10.weightx=0.0;
		constraintsLvM10.weighty=0.0;
		constraintsLvM10.insets.bottom=0;
		constraintsLvM10.insets.left=0;
		constraintsLvM10.insets.right=0;
		constraintsLvM10.insets.top=0;
		//Lo incorpora al panel principal
		caja.add(lvM10,constraintsLvM10);
		
		// *** M11 ***
		//Establece los atributos para el componente
		java.awt.GridBagConstraints constraintsLvM11=
				new java.awt.GridBagConstraints();
		// M11 holds box 883 in row 8 and is addressed as "M11" in cargar.
		lvM11=new AEATLVIrpf(true);
		lvM11.setName("M11");
		lvM11.setColumns(12);
		lvM11.setToolTipText("Madrid: Deducción por inversión en la adquisición de acciones y participaciones sociales de nuevas entidades o de reciente creación");
		lvM11.getAccessibleContext().setAccessibleName("Madrid: Deducción por inversión en la adquisición de acciones y participaciones sociales de nuevas entidades o de reciente creación");
		lvM11.getAccessibleContext().setAccessibleDescription("Madrid: Deducción por inversión en la adquisición de acciones y participaciones sociales de nuevas entidades o de reciente creación");
		//Establezco las condiciones de ubicación y estilo
		constraintsLvM11.anchor=java.awt.GridBagConstraints.WEST;
		constraintsLvM11.fill=java.awt.GridBagConstraints.NONE;
		constraintsLvM11.gridheight=1;
		constraintsLvM11.gridwidth=1;
		constraintsLvM11.gridx=6;
		constraintsLvM11.gridy=8;
		constraintsLvM11.ipadx=0;
		constraintsLvM11.ipady=0;
		constraintsLvM11.weightx=0.0;
		constraintsLvM11.weighty=0.0;
		constraintsLvM11.insets.bottom=0;
		constraintsLvM11.insets.left=0;
		constraintsLvM11.insets.right=0;
		constraintsLvM11.insets.top=0;
		//Lo incorpora al panel principal
		caja.add(lvM11,constraintsLvM11);
		
		// *** M12 ***
		//Establece los atributos para el componente
		java.awt.GridBagConstraints constraintsLvM12=
				new java.awt.GridBagConstraints();
		// M12 holds box 884 in row 9. It is the one field whose state in cargar depends on whether
		// the declarant is the family unit or a descendant.
		lvM12=new AEATLVIrpf(true);
		lvM12.setName("M12");
		lvM12.setColumns(12);
		lvM12.setToolTipText("Madrid: Deducción para el fomento del autoempleo de jóvenes menores de 35 años");
		lvM12.getAccessibleContext().setAccessibleName("Madrid: Deducción para el fomento del autoempleo de jóvenes menores de 35 años");
		lvM12.getAccessibleContext().setAccessibleDescription("Madrid: Deducción para el fomento del autoempleo de jóvenes menores de 35 años");
		//Establezco las condiciones de ubicación y estilo
		constraintsLvM12.anchor=java.awt.GridBagConstraints.WEST;
		constraintsLvM12.fill=java.awt.GridBagConstraints.NONE;
		constraintsLvM12.gridheight=1;
		constraintsLvM12.gridwidth=1;
		constraintsLvM12.gridx=6;
		constraintsLvM12.gridy=9;
		constraintsLvM12.ipadx=0;
		constraintsLvM12.ipady=0;
		constraintsLvM12.weightx=0.0;
		constraintsLvM12.weighty=0.0;
		constraintsLvM12.insets.bottom=0;
		constraintsLvM12.insets.left=0;
		constraintsLvM12.insets.right=0;
		constraintsLvM12.insets.top=0;
		//Lo incorpora al panel principal
		caja.add(lvM12,constraintsLvM12);
		
		// *** M13 ***
		//Establece los atributos para el componente
		java.awt.GridBagConstraints constraintsLvM13=
				new java.awt.GridBagConstraints();
		// M13 holds box 885 in row 10 and is addressed as "M13" in cargar.
		lvM13=new AEATLVIrpf(true);
		lvM13.setName("M13");
		lvM13.setColumns(12);
		lvM13.setToolTipText("Madrid: Deducción por inversiones realizadas en entidades cotizadas en el Mercado Alternativo Bursátil");
		lvM13.getAccessibleContext().setAccessibleName("Madrid: Deducción por inversiones realizadas en entidades cotizadas en el Mercado Alternativo Bursátil");
		lvM13.getAccessibleContext().setAccessibleDescription("Madrid: Deducción por inversiones realizadas en entidades cotizadas en el Mercado Alternativo Bursátil");
		//Establezco las condiciones de ubicación y estilo
		constraintsLvM13.anchor=java.awt.GridBagConstraints.WEST;
		constraintsLvM13.fill=java.awt.GridBagConstraints.NONE;
		constraintsLvM13.gridheight=1;
		constraintsLvM13.gridwidth=1;
		constraintsLvM13.gridx=6;
		constraintsLvM13.gridy=10;
		constraintsLvM13.ipadx=0;
		constraintsLvM13.ipady=0;
		constraintsLvM13.weightx=0.0;
		constraintsLvM13.weighty=0.0;
		constraintsLvM13.insets.bottom=0;
		constraintsLvM13.insets.left=0;
		constraintsLvM13.insets.right=0;
		constraintsLvM13.insets.top=0;
		//Lo incorpora al panel principal
		caja.add(lvM13,constraintsLvM13);
		
		//Establezco los atributos del componente
		java.awt.GridBagConstraints constraintsTextpane20=
				new java.awt.GridBagConstraints();
		// The pane is created with a name and a segment count of 2, and the calls below use only
		// segment indexes 0 and 1.
		jTPtextpane20=new AEATJTextPane("textpane20",2);
		jTPtextpane20.setText(0, "Total deducciones autonómicas");
		// The heading segment and the formula segment receive different setFormato arguments. The
		// first numeric argument is 3 for segment 0 and 0 for segment 1.
		jTPtextpane20.setFormato(0, 3, false, false, false, false);
		// This text repeats the formula given in the total field's tooltip. Changes to the box
		// range have to be made in both places.
		jTPtextpane20.setText(1, "(suma de las casillas ( [874] a [877] + [879] a [885] )");
		jTPtextpane20.setFormato(1, 0, false, true, false, false);
		jTPtextpane20.setFocusCycleRoot(false);
		jTPtextpane20.setFocusable(false);
		jTPtextpane20.setRequestFocusEnabled(false);
		jTPtextpane20.setOpaque(false);
		jTPtextpane20.setVerifyInputWhenFocusTarget(false);
		constraintsTextpane20.anchor=java.awt.GridBagConstraints.WEST;
		constraintsTextpane20.fill=java.awt.GridBagConstraints.HORIZONTAL;
		constraintsTextpane20.gridheight=1;
		constraintsTextpane20.gridwidth=5;
		constraintsTextpane20.gridx=0;
		constraintsTextpane20.gridy=11;
		constraintsTextpane20.ipadx=0;
		constraintsTextpane20.ipady=0;
		constraintsTextpane20.weightx=0.0;
		constraintsTextpane20.weighty=0.0;
		constraintsTextpane20.insets.bottom=0;
		constraintsTextpane20.insets.left=0;
		constraintsTextpane20.insets.right=0;
		constraintsTextpane20.insets.top=0;
		caja.add(jTPtextpane20,constraintsTextpane20);
		
	}
	
	/***************************************************************************
	 * Metodo de la clase padre: JPanelRenta
	 * 
	 **************************************************************************/
	@Override
	public boolean cargar() throws Exception{
		// Activación / desactivación de las casillas según el declarante
		int valorInicial=1;
		// A new FuncionesRenta is created on every load to ask which declaration is active. The
		// resulting Declarantes value is compared by equals against UnidadFamiliar and against
		// codes built from descendant positions.
		Declarantes declarantes=
				new FuncionesRenta().cualDeclaracion();
		// This flag becomes true when the active declarant equals the code of any existing
		// DESCENDIENTESRENTAS record. It stays false when there are no such records, because the
		// loop body then never runs.
		boolean encontradoSegundaPersona=false;
		
		//Comprueba si el declarante es uno de los descendientes
		for(int td=1;
			td<=Aplicacion.getMotor().recordCount(
					"DESCENDIENTESRENTAS");
			td++){
			// Each descendant position td is turned into a code with valorInicial+19+td*10, which
			// is 20+10*td. For example, td=1 gives 30, td=2 gives 40 and td=3 gives 50.
			// recordCount is re-evaluated on every pass of the loop condition.
			if(declarantes.equals(
					Declarantes.parseInt(
							valorInicial+19+td*10))){
				// The loop has no break, so later positions are still checked after a match. This
				// does not change the result, since the flag is only ever set to true.
				encontradoSegundaPersona=true;
			}
		}
		// The fields are switched to 254, which the code's own comments call deploying them, when
		// the declarant is the family unit or matched a descendant code. Any other declarant falls
		// to the else branch, which sets all eleven M fields to 255.
		if(encontradoSegundaPersona||
				declarantes.equals(Declarantes.UnidadFamiliar)){
			//Se despliegan los campos
			//... 874
			Aplicacion.getMotor().establecerEstado("M1",254);
			//... 875
			Aplicacion.getMotor().establecerEstado("M2",254);
			//... 876
			Aplicacion.getMotor().establecerEstado("M3",254);
			//... 877
			Aplicacion.getMotor().establecerEstado("M4",254);
			//... 879
			Aplicacion.getMotor().establecerEstado("M5",254);
			//... 880
			Aplicacion.getMotor().establecerEstado("M6",254);
			//... 881
			Aplicacion.getMotor().establecerEstado("M8",254);
			//...  882
			Aplicacion.getMotor().establecerEstado("M10",254);
			//...  883
			Aplicacion.getMotor().establecerEstado("M11",254);
			//...  884
			if(declarantes.equals(Declarantes.UnidadFamiliar)){
				// Only the family unit gets M12 (box 884) at 254. A declarant matched as a
				// descendant ends up with ten fields at 254 and M12 at 255.
				Aplicacion.getMotor().establecerEstado("M12",254);
			}else{
				// This branch is reached only when the flag matched a descendant code and the
				// declarant is not UnidadFamiliar.
				Aplicacion.getMotor().establecerEstado("M12",255);
			}
			//...  885
			Aplicacion.getMotor().establecerEstado("M13",254);
		}else{
			//Se colapsan los campos
			//... 874
			Aplicacion.getMotor().establecerEstado("M1",255);
			//... 875
			Aplicacion.getMotor().establecerEstado("M2",255);
			//... 876
			Aplicacion.getMotor().establecerEstado("M3",255);
			//... 877
			Aplicacion.getMotor().establecerEstado("M4",255);
			//... 879
			Aplicacion.getMotor().establecerEstado("M5",255);
			//... 880
			Aplicacion.getMotor().establecerEstado("M6",255);
			//... 881
			Aplicacion.getMotor().establecerEstado("M8",255);
			//...  882
			Aplicacion.getMotor().establecerEstado("M10",255);
			//...  883
			Aplicacion.getMotor().establecerEstado("M11",255);
			//...  884
			Aplicacion.getMotor().establecerEstado("M12",255);
			//...  885
			Aplicacion.getMotor().establecerEstado("M13",255);
		}

		// The list is loaded only after all eleven states are set, so it sees the final state of
		// each field. If an engine call above throws, the method exits before this line and
		// nothing is loaded.
		boolean v=mlComponentes.cargar();
		//Actualiza el indicador de contenido
		this.tieneContenido();
		//Devuelve el resultado de la carga
		return v;
	}
	
	/***************************************************************************
	 * Metodo de la clase padre: JPanelRenta
	 * Sin implementación.
	 * 
	 **************************************************************************/
	@Override
	public void setInitialFocus(){
	}
	
	/***************************************************************************
	 * Metodo de la clase padre: JPanelRenta
	 * Sin implementación.
	 * 
	 **************************************************************************/
	@Override
	public void restaurarValoresIniciales(){
	}
	
	/***************************************************************************
	 * Libera los recursos usados por el panel.
	 *
	 **************************************************************************/
	@Override
	public void liberaRecursos(){
		//Nada que liberar
	}
	
	/***************************************************************************
	 * Devuelve la raiz de la lista de componentes del panel.
	 **************************************************************************/
	public String raiz(){
		// The root comes straight from the component list, which was tied to this panel in the
		// constructor by mlComponentes.contenedor(this).
		return mlComponentes.raiz();
	}
	
	/***************************************************************************
	 * Indicador de error al actualizar o cargar el panel.
	 *
	 **************************************************************************/
	@Override
	public boolean getError(){
		// The panel keeps no error flag of its own. The answer reflects whatever the list recorded
		// during its last load or update.
		return mlComponentes.getError();
	}
	
	/***************************************************************************
	 * Indicador de si tiene o no Datos el panel.
	 **************************************************************************/
	@Override
	public boolean tieneContenido(){
		// The list's content answer is stored in the flag inherited from JPanelRenta and then read
		// back. cargar calls this method only to refresh that stored flag and ignores the return
		// value.
		setTieneDatos(this.mlComponentes.tieneContenido());
		// The result is returned through isTieneDatos, so callers get the same value that was just
		// saved in the inherited flag.
		return isTieneDatos();
	}
	
}
