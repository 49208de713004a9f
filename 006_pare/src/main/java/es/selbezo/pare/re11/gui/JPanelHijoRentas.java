/*
 * Builds a Swing panel that shows one row of entry fields for a child with income, with a row of
 * read-only column captions above it, laid out on a GridBagLayout. The constructor reads the
 * window suffix from JPanelDescendientes, falling back to an empty string on any exception. It
 * then builds the components, sets the size and passes the finished panel to
 * AEATHerramientas.annadirSufijo, so that call only runs once every child exists. Help topics are
 * attached last. Loading, errors, content checks and the root value are all delegated to the
 * component list mlComponentes, so the panel keeps no data state of its own besides the widgets
 * and the static suffix.
 */
package es.selbezo.pare.re11.gui;

import es.selbezo.pftw.mtrc.imp.utilidades.FuncionesUtiles;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATLVIrpf;
import es.selbezo.pare.componentes.AEATLanzaVentana;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.JTextPaneRaya;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
* Panel que recoge los datos de un hijo que ha percibido rentas.
* Sus datos son: nombre, NIF, fecha de nacimiento, fecha de adopci&oacute;n 
* o acogimiento, sexo, c&oacute;digo de vinculaci&oacute;n, clave de minusval&iacute;a, 
* otras situaciones, rentas superiores a 8000 euros y una casilla de declaraci&oacute;n.
*/
public final class JPanelHijoRentas extends JPanel implements AEATcontenedores {
	/**
	 * Fixed serialization version for this Swing component, which inherits Serializable through
	 * JPanel.
	 */
	static final long serialVersionUID = 0;

	// Sufijo de la subventana
	private static String sSufijo;

	// A list for the handled components
	private AEATlistaComponentes mlComponentes = new AEATListaConMotor();
	/**
	 * Caption panes 0 to 8, plus jTPtextpane11 below, make up row 0 of the grid. They are
	 * read-only and not focusable. ocultarTitulos is the only method that changes them after
	 * construction, and it only sets their height.
	 */
	private JTextPaneRaya jTPtextpane0;
	private JTextPaneRaya jTPtextpane1;
	private JTextPaneRaya jTPtextpane2;
	private JTextPaneRaya jTPtextpane3;
	private JTextPaneRaya jTPtextpane4;
	private JTextPaneRaya jTPtextpane5;
	private JTextPaneRaya jTPtextpane6;
	private JTextPaneRaya jTPtextpane7;
	private JTextPaneRaya jTPtextpane8;
	/**
	 * Declared as AEATLanzaVentana but built in initComponents as an AEATLVIrpf, which is the
	 * concrete type behind every call made on it here.
	 */
	private AEATLanzaVentana lvNOMH;
	/**
	 * The plain text fields below hold one value each and are told apart only by the name given in
	 * initComponents ("NIFH", "FNAC", "MINUS", "VINCU", "OTRS", "SEXO_STR", "FADOP").
	 */
	private JTextField jTFNIFH;
	private JTextField jTFFNAC;
	private JTextField jTFMINUS;
	private JTextField jTFVINCU;
	private JTextField jTFOTRS;
	/**
	 * The two checkboxes have empty text. The caption panes in row 0 above them act as their
	 * visible labels.
	 */
	private JCheckBox jCHR8000;
	private JCheckBox jCHDEVOL;
	/**
	 * Index label in column 1 of the field row. It starts as "1" and is only changed through
	 * ponIndice.
	 */
	private JLabel jLBlabel1;
	/**
	 * Filler label that takes all the spare horizontal space (weightx 1.0), so the real columns
	 * keep their preferred widths and stay packed to the left.
	 */
	private JLabel jLBanclita;
	/**
	 * Caption "Sexo: " for column 6. It is created after the field captions but placed by gridx,
	 * so the order of creation has no effect on where it appears.
	 */
	private JTextPaneRaya jTPtextpane11;
	/**
	 * Sex field. Unlike most fields it is anchored WEST inside its cell.
	 */
	private JTextField jTFSEXOSTR;
	/**
	 * Adoption or fostering date field in column 5, between the birth date and the sex columns.
	 */
	private JTextField jTFFADOP;

	//	-**************************************************************************-
	//	|					Contructores,destructores e inicializadores			   |
	//	-**************************************************************************-
	public JPanelHijoRentas() {

		// Se obtiene el sufijo de la subventana
		try {
			// sSufijo is static, so every panel shares one value and each new instance overwrites
			// it with whatever JPanelDescendientes returns at that moment.
			sSufijo=JPanelDescendientes.getSSufijo();
		}catch(Exception e){
			// Any exception from the lookup is swallowed and the suffix becomes empty, so the
			// panel is still built and the suffix step below runs with "".
			sSufijo="";
		}
		// Se inicializan los componentes.
		initComponents();
		// Se establece el tamaño de la subventana
		setSize(783, 420);
		// Se añade el sufijo para las subventanas
		try {
			// Runs after initComponents and setSize, so the panel handed over already holds all
			// its named children.
			AEATHerramientas.annadirSufijo(this,sSufijo);
		} catch (Exception e) {
			// A failure here is logged as fatal but does not stop construction. establecerAyuda
			// still runs and the panel can still be used.
			AEATLogger.getLogger().fatal("Error al annadir sufijo en JPanelHijoRentas: ",e);
		}
		// Se establece la ayuda
		establecerAyuda();
	}

	/**
	Funci&oacute;n que permite modificar el valor del &iacute;ndice del hijo 
	que se muestra en el panel.
	@param numeroDescenndiente N&uacute;mero correspondiente al orden del hijo en la declaraci&oacute;n.
	*/
	public void ponIndice(String numeroDescenndiente) {
		// Replaces the index label text as given, with no check or formatting. For example,
		// ponIndice("3") makes the row show 3 in column 1.
		jLBlabel1.setText(numeroDescenndiente);
	}

	/**
	 * Gives all eight input components the same help topic, read from the application's help
	 * resource by one key. Captions, the index label, and the sex and adoption-date fields get no
	 * topic here. AEATHerramientas.initHelp(this) is called only after all the properties are set.
	 */
	public void establecerAyuda() {
		// If any lookup throws a RuntimeException, the components after it get no topic and
		// initHelp is skipped, because the whole sequence shares one try block.
		try {
			// The key is looked up again for each component. Every component therefore receives
			// the same string, provided the resource returns the same value each time.
			lvNOMH.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("hijosintegrantesdelaunidadfamiliarquehanpercibidorentas"));			
			jTFNIFH.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("hijosintegrantesdelaunidadfamiliarquehanpercibidorentas"));			
			jTFFNAC.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("hijosintegrantesdelaunidadfamiliarquehanpercibidorentas"));			
			jTFMINUS.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("hijosintegrantesdelaunidadfamiliarquehanpercibidorentas"));			
			jTFVINCU.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("hijosintegrantesdelaunidadfamiliarquehanpercibidorentas"));			
			jTFOTRS.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("hijosintegrantesdelaunidadfamiliarquehanpercibidorentas"));			
			jCHR8000.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("hijosintegrantesdelaunidadfamiliarquehanpercibidorentas"));			
			jCHDEVOL.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("hijosintegrantesdelaunidadfamiliarquehanpercibidorentas"));			
			AEATHerramientas.initHelp(this);
		} catch (RuntimeException e) {
			// Only runtime exceptions are caught and logged. Checked exceptions cannot occur here,
			// and nothing is rethrown, so the constructor always continues.
			AEATLogger.getLogger().fatal("Error contralado al establecer la ayuda",e);
		}
	}

	// Reduce a altura cero los titulos de las columnas
	public void ocultarTitulos(boolean ocultar) {
		// Passing false does nothing. Heights that were collapsed earlier are not restored, so
		// hiding can only be undone by building a new panel.
		try {
			if(ocultar) {
				// Keeping the preferred width while setting the height to 0 collapses row 0 but
				// leaves each column at least as wide as its caption, because a GridBagLayout
				// column takes the widest preferred width of its cells. For example, a caption of
				// 80x30 becomes 80x0, so the name column stays 80 wide.
				jTPtextpane0.setPreferredSize(new Dimension( jTPtextpane0.getPreferredSize().width, 0 ));
				jTPtextpane1.setPreferredSize(new Dimension( jTPtextpane1.getPreferredSize().width, 0 ));
				jTPtextpane2.setPreferredSize(new Dimension( jTPtextpane2.getPreferredSize().width, 0 ));
				jTPtextpane3.setPreferredSize(new Dimension( jTPtextpane3.getPreferredSize().width, 0 ));
				jTPtextpane4.setPreferredSize(new Dimension( jTPtextpane4.getPreferredSize().width, 0 ));
				jTPtextpane5.setPreferredSize(new Dimension( jTPtextpane5.getPreferredSize().width, 0 ));
				jTPtextpane6.setPreferredSize(new Dimension( jTPtextpane6.getPreferredSize().width, 0 ));
				jTPtextpane7.setPreferredSize(new Dimension( jTPtextpane7.getPreferredSize().width, 0 ));
				jTPtextpane8.setPreferredSize(new Dimension( jTPtextpane8.getPreferredSize().width, 0 ));
				// jTPtextpane11, the "Sexo" caption, is collapsed too, so no caption in row 0
				// keeps any height.
				jTPtextpane11.setPreferredSize(new Dimension( jTPtextpane11.getPreferredSize().width, 0 ));
			}
		} catch (Exception e) {
			// Errors are shown to the user through FuncionesUtiles instead of being logged.
			// Captions already processed stay collapsed.
			FuncionesUtiles.getFuncionesUtiles().muestraAviso(e);
		}
	}

	public void initComponents() {
		// The name is set on the panel itself, in addition to the names set on each child below.
		setName("TITULOSDESC@JPanelHijoRentas");
		// These settings are stored as String client properties, so anything reading them by key
		// gets text such as "15" or "false", not numbers or booleans.
		this.putClientProperty("tamx", "15");
		this.putClientProperty("tamy", "5");
		this.putClientProperty("gestorlistener", "false");
		this.putClientProperty("listalistener", "true");
		this.putClientProperty("indLabel", "2");
		this.putClientProperty("indText", "13");
		// Every block below creates its own GridBagConstraints, so no setting carries over from
		// one component to the next, even where two blocks reuse a variable name.
		setLayout(new GridBagLayout());
		{
			GridBagConstraints GridBagConstraints1 = new GridBagConstraints();
			jTPtextpane0 = new JTextPaneRaya();
			// All caption panes get the same format call, so they share one look. Only their text,
			// grid cell and insets differ.
			jTPtextpane0.setFormato(0, false, false);
			jTPtextpane0.setName("textpane0");
			jTPtextpane0.setText("Nombre");
			// Captions are made non-editable, unfocusable and unable to request focus, so keyboard
			// focus moves only through the input fields in row 1.
			jTPtextpane0.setEditable(false);
			jTPtextpane0.setFocusCycleRoot(false);
			jTPtextpane0.setFocusable(false);
			jTPtextpane0.setRequestFocusEnabled(false);
			// Non-opaque, so the panel background shows through the caption instead of a text-pane
			// fill.
			jTPtextpane0.setOpaque(false);
			jTPtextpane0.setVerifyInputWhenFocusTarget(false);
			// Captions are anchored SOUTH so that one-line captions such as "Nombre" sit on the
			// bottom edge of row 0, level with two-line captions and close to their fields.
			GridBagConstraints1.anchor = GridBagConstraints.SOUTH;
			GridBagConstraints1.fill = GridBagConstraints.NONE;
			GridBagConstraints1.gridheight = 1;
			GridBagConstraints1.gridwidth = 1;
			// Caption columns match the field columns in row 1: 2 name, 3 NIF, 4 birth date, 5
			// adoption date, 6 sex, 7 link, 8 disability, 9 other situations, 11 income over
			// 8,000, and 12 to 13 declaration.
			GridBagConstraints1.gridx = 2;
			GridBagConstraints1.gridy = 0;
			GridBagConstraints1.ipadx = 0;
			GridBagConstraints1.ipady = 0;
			GridBagConstraints1.weightx = 0.0;
			GridBagConstraints1.weighty = 0.0;
			GridBagConstraints1.insets.bottom = 0;
			GridBagConstraints1.insets.left = 0;
			GridBagConstraints1.insets.right = 0;
			GridBagConstraints1.insets.top = 0;
			add(jTPtextpane0, GridBagConstraints1);
		}
		{
			GridBagConstraints GridBagConstraints2 = new GridBagConstraints();
			jTPtextpane1 = new JTextPaneRaya();
			jTPtextpane1.setFormato(0, false, false);
			jTPtextpane1.setName("textpane1");
			jTPtextpane1.setText("N.I.F.");
			jTPtextpane1.setEditable(false);
			jTPtextpane1.setFocusCycleRoot(false);
			jTPtextpane1.setFocusable(false);
			jTPtextpane1.setRequestFocusEnabled(false);
			jTPtextpane1.setOpaque(false);
			jTPtextpane1.setVerifyInputWhenFocusTarget(false);
			GridBagConstraints2.anchor = GridBagConstraints.SOUTH;
			GridBagConstraints2.fill = GridBagConstraints.NONE;
			GridBagConstraints2.gridheight = 1;
			GridBagConstraints2.gridwidth = 1;
			GridBagConstraints2.gridx = 3;
			GridBagConstraints2.gridy = 0;
			GridBagConstraints2.ipadx = 0;
			GridBagConstraints2.ipady = 0;
			GridBagConstraints2.weightx = 0.0;
			GridBagConstraints2.weighty = 0.0;
			GridBagConstraints2.insets.bottom = 0;
			// The 5-pixel side insets here match the NIF field's insets, so caption and field take
			// up the same column width.
			GridBagConstraints2.insets.left = 5;
			GridBagConstraints2.insets.right = 5;
			GridBagConstraints2.insets.top = 0;
			add(jTPtextpane1, GridBagConstraints2);
		}
		{
			GridBagConstraints GridBagConstraints3 = new GridBagConstraints();
			jTPtextpane2 = new JTextPaneRaya();
			jTPtextpane2.setFormato(0, false, false);
			jTPtextpane2.setName("textpane2");
			// The "\n" splits the caption into two lines, which sets the height of row 0 unless
			// ocultarTitulos later collapses it.
			jTPtextpane2.setText("Fecha de\nnacimiento");
			jTPtextpane2.setEditable(false);
			jTPtextpane2.setFocusCycleRoot(false);
			jTPtextpane2.setFocusable(false);
			jTPtextpane2.setRequestFocusEnabled(false);
			jTPtextpane2.setOpaque(false);
			jTPtextpane2.setVerifyInputWhenFocusTarget(false);
			GridBagConstraints3.anchor = GridBagConstraints.SOUTH;
			GridBagConstraints3.fill = GridBagConstraints.NONE;
			GridBagConstraints3.gridheight = 1;
			GridBagConstraints3.gridwidth = 1;
			GridBagConstraints3.gridx = 4;
			GridBagConstraints3.gridy = 0;
			GridBagConstraints3.ipadx = 0;
			GridBagConstraints3.ipady = 0;
			GridBagConstraints3.weightx = 0.0;
			GridBagConstraints3.weighty = 0.0;
			GridBagConstraints3.insets.bottom = 0;
			GridBagConstraints3.insets.left = 0;
			// A right inset of 10 separates the birth-date column from the adoption-date column.
			// The birth-date field in row 1 uses the same inset.
			GridBagConstraints3.insets.right = 10;
			GridBagConstraints3.insets.top = 0;
			add(jTPtextpane2, GridBagConstraints3);
		}
		{
			GridBagConstraints GridBagConstraints4 = new GridBagConstraints();
			jTPtextpane3 = new JTextPaneRaya();
			jTPtextpane3.setFormato(0, false, false);
			jTPtextpane3.setName("textpane3");
			// The leading spaces are part of the text and roughly center the shorter first line
			// over the longer second one.
			jTPtextpane3.setText("  Clave\nminusval\u00eda");
			jTPtextpane3.setEditable(false);
			jTPtextpane3.setFocusCycleRoot(false);
			jTPtextpane3.setFocusable(false);
			jTPtextpane3.setRequestFocusEnabled(false);
			jTPtextpane3.setOpaque(false);
			jTPtextpane3.setVerifyInputWhenFocusTarget(false);
			GridBagConstraints4.anchor = GridBagConstraints.SOUTH;
			GridBagConstraints4.fill = GridBagConstraints.NONE;
			GridBagConstraints4.gridheight = 1;
			GridBagConstraints4.gridwidth = 1;
			GridBagConstraints4.gridx = 8;
			GridBagConstraints4.gridy = 0;
			GridBagConstraints4.ipadx = 0;
			GridBagConstraints4.ipady = 0;
			GridBagConstraints4.weightx = 0.0;
			GridBagConstraints4.weighty = 0.0;
			GridBagConstraints4.insets.bottom = 0;
			GridBagConstraints4.insets.left = 0;
			GridBagConstraints4.insets.right = 0;
			GridBagConstraints4.insets.top = 0;
			add(jTPtextpane3, GridBagConstraints4);
		}
		{
			GridBagConstraints GridBagConstraints5 = new GridBagConstraints();
			jTPtextpane4 = new JTextPaneRaya();
			jTPtextpane4.setFormato(0, false, false);
			jTPtextpane4.setName("textpane4");
			jTPtextpane4.setText("Vincu-\nlaci\u00f3n");
			jTPtextpane4.setEditable(false);
			jTPtextpane4.setFocusCycleRoot(false);
			jTPtextpane4.setFocusable(false);
			jTPtextpane4.setRequestFocusEnabled(false);
			jTPtextpane4.setOpaque(false);
			jTPtextpane4.setVerifyInputWhenFocusTarget(false);
			GridBagConstraints5.anchor = GridBagConstraints.SOUTH;
			// Unlike the other captions, this one stretches across its cell's width (HORIZONTAL
			// fill).
			GridBagConstraints5.fill = GridBagConstraints.HORIZONTAL;
			GridBagConstraints5.gridheight = 1;
			GridBagConstraints5.gridwidth = 1;
			GridBagConstraints5.gridx = 7;
			GridBagConstraints5.gridy = 0;
			GridBagConstraints5.ipadx = 0;
			GridBagConstraints5.ipady = 0;
			GridBagConstraints5.weightx = 0.0;
			GridBagConstraints5.weighty = 0.0;
			GridBagConstraints5.insets.bottom = 0;
			// 10-pixel insets on both sides match the link field at column 7, so the caption and
			// the one-column field get the same padding.
			GridBagConstraints5.insets.left = 10;
			GridBagConstraints5.insets.right = 10;
			GridBagConstraints5.insets.top = 0;
			add(jTPtextpane4, GridBagConstraints5);
		}
		{
			GridBagConstraints GridBagConstraints6 = new GridBagConstraints();
			jTPtextpane5 = new JTextPaneRaya();
			jTPtextpane5.setFormato(0, false, false);
			jTPtextpane5.setName("textpane5");
			jTPtextpane5.setText("    Otras\nsituaciones");
			jTPtextpane5.setEditable(false);
			jTPtextpane5.setFocusCycleRoot(false);
			jTPtextpane5.setFocusable(false);
			jTPtextpane5.setRequestFocusEnabled(false);
			jTPtextpane5.setOpaque(false);
			jTPtextpane5.setVerifyInputWhenFocusTarget(false);
			GridBagConstraints6.anchor = GridBagConstraints.SOUTH;
			GridBagConstraints6.fill = GridBagConstraints.NONE;
			GridBagConstraints6.gridheight = 1;
			GridBagConstraints6.gridwidth = 1;
			GridBagConstraints6.gridx = 9;
			GridBagConstraints6.gridy = 0;
			GridBagConstraints6.ipadx = 0;
			GridBagConstraints6.ipady = 0;
			GridBagConstraints6.weightx = 0.0;
			GridBagConstraints6.weighty = 0.0;
			GridBagConstraints6.insets.bottom = 0;
			GridBagConstraints6.insets.left = 0;
			GridBagConstraints6.insets.right = 0;
			GridBagConstraints6.insets.top = 0;
			add(jTPtextpane5, GridBagConstraints6);
		}
		{
			GridBagConstraints GridBagConstraints7 = new GridBagConstraints();
			jTPtextpane6 = new JTextPaneRaya();
			jTPtextpane6.setFormato(0, false, false);
			jTPtextpane6.setName("textpane6");
			// A leading space is used here too, so the first line sits more centrally over "adop /
			// acog.".
			jTPtextpane6.setText(" Fecha de\nadop / acog.");
			jTPtextpane6.setEditable(false);
			jTPtextpane6.setFocusCycleRoot(false);
			jTPtextpane6.setFocusable(false);
			jTPtextpane6.setRequestFocusEnabled(false);
			jTPtextpane6.setOpaque(false);
			jTPtextpane6.setVerifyInputWhenFocusTarget(false);
			GridBagConstraints7.anchor = GridBagConstraints.SOUTH;
			GridBagConstraints7.fill = GridBagConstraints.NONE;
			GridBagConstraints7.gridheight = 1;
			GridBagConstraints7.gridwidth = 1;
			GridBagConstraints7.gridx = 5;
			GridBagConstraints7.gridy = 0;
			GridBagConstraints7.ipadx = 0;
			GridBagConstraints7.ipady = 0;
			GridBagConstraints7.weightx = 0.0;
			GridBagConstraints7.weighty = 0.0;
			GridBagConstraints7.insets.bottom = 0;
			GridBagConstraints7.insets.left = 0;
			GridBagConstraints7.insets.right = 0;
			GridBagConstraints7.insets.top = 0;
			add(jTPtextpane6, GridBagConstraints7);
		}
		{
			GridBagConstraints GridBagConstraints8 = new GridBagConstraints();
			jTPtextpane7 = new JTextPaneRaya();
			jTPtextpane7.setFormato(0, false, false);
			jTPtextpane7.setName("textpane7");
			jTPtextpane7.setText("Rentas >\n 8.000 \u0080");
			jTPtextpane7.setEditable(false);
			jTPtextpane7.setFocusCycleRoot(false);
			jTPtextpane7.setFocusable(false);
			jTPtextpane7.setRequestFocusEnabled(false);
			jTPtextpane7.setOpaque(false);
			jTPtextpane7.setVerifyInputWhenFocusTarget(false);
			GridBagConstraints8.anchor = GridBagConstraints.SOUTH;
			GridBagConstraints8.fill = GridBagConstraints.NONE;
			GridBagConstraints8.gridheight = 1;
			GridBagConstraints8.gridwidth = 1;
			// Column 11 holds the income caption. Nothing in either row is placed in column 10,
			// which therefore adds no width.
			GridBagConstraints8.gridx = 11;
			GridBagConstraints8.gridy = 0;
			GridBagConstraints8.ipadx = 0;
			GridBagConstraints8.ipady = 0;
			GridBagConstraints8.weightx = 0.0;
			GridBagConstraints8.weighty = 0.0;
			GridBagConstraints8.insets.bottom = 0;
			GridBagConstraints8.insets.left = 0;
			GridBagConstraints8.insets.right = 0;
			GridBagConstraints8.insets.top = 0;
			add(jTPtextpane7, GridBagConstraints8);
		}
		{
			GridBagConstraints GridBagConstraints9 = new GridBagConstraints();
			jTPtextpane8 = new JTextPaneRaya();
			jTPtextpane8.setFormato(0, false, false);
			jTPtextpane8.setName("textpane8");
			jTPtextpane8.setText("Decla-\nraci\u00f3n");
			jTPtextpane8.setEditable(false);
			jTPtextpane8.setFocusCycleRoot(false);
			jTPtextpane8.setFocusable(false);
			jTPtextpane8.setRequestFocusEnabled(false);
			jTPtextpane8.setOpaque(false);
			jTPtextpane8.setVerifyInputWhenFocusTarget(false);
			GridBagConstraints9.anchor = GridBagConstraints.SOUTH;
			GridBagConstraints9.fill = GridBagConstraints.NONE;
			GridBagConstraints9.gridheight = 1;
			// The declaration caption spans columns 12 and 13. The declaration checkbox below does
			// the same, so the two line up.
			GridBagConstraints9.gridwidth = 2;
			GridBagConstraints9.gridx = 12;
			GridBagConstraints9.gridy = 0;
			GridBagConstraints9.ipadx = 0;
			GridBagConstraints9.ipady = 0;
			GridBagConstraints9.weightx = 0.0;
			GridBagConstraints9.weighty = 0.0;
			GridBagConstraints9.insets.bottom = 0;
			// The same 10-pixel side insets are used on the checkbox below.
			GridBagConstraints9.insets.left = 10;
			GridBagConstraints9.insets.right = 10;
			GridBagConstraints9.insets.top = 0;
			add(jTPtextpane8, GridBagConstraints9);
		}
		{
			GridBagConstraints GridBagConstraints10 = new GridBagConstraints();
			// The name field is the only one not built as a JTextField. The true argument is
			// simply passed to the AEATLVIrpf constructor.
			lvNOMH = new AEATLVIrpf(true);
			lvNOMH.setName("NOMH");
			// 12 columns sets the field's preferred width. Horizontal fill then lets it widen to
			// match the name caption if that caption is wider.
			lvNOMH.setColumns(12);
			lvNOMH.setToolTipText("Nombre");
			// Tooltip, accessible name and accessible description all repeat the caption text. The
			// same pattern is used for every input below.
			lvNOMH.getAccessibleContext().setAccessibleName("Nombre");
			lvNOMH.getAccessibleContext().setAccessibleDescription("Nombre");
			GridBagConstraints10.anchor = GridBagConstraints.CENTER;
			GridBagConstraints10.fill = GridBagConstraints.HORIZONTAL;
			GridBagConstraints10.gridheight = 1;
			GridBagConstraints10.gridwidth = 1;
			GridBagConstraints10.gridx = 2;
			GridBagConstraints10.gridy = 1;
			GridBagConstraints10.ipadx = 0;
			GridBagConstraints10.ipady = 0;
			GridBagConstraints10.weightx = 0.0;
			GridBagConstraints10.weighty = 0.0;
			GridBagConstraints10.insets.bottom = 0;
			GridBagConstraints10.insets.left = 0;
			GridBagConstraints10.insets.right = 0;
			GridBagConstraints10.insets.top = 0;
			add(lvNOMH, GridBagConstraints10);
		}
		{
			GridBagConstraints GridBagConstraints11 = new GridBagConstraints();
			jTFNIFH = new JTextField("");
			jTFNIFH.setName("NIFH");
			// setColumns gives a preferred width of 7 character columns. Because fill is NONE, the
			// field stays that narrow even if the cell is wider.
			jTFNIFH.setColumns(7);
			jTFNIFH.setToolTipText("N.I.F.");
			jTFNIFH.getAccessibleContext().setAccessibleName("N.I.F.");
			jTFNIFH.getAccessibleContext().setAccessibleDescription("N.I.F.");
			GridBagConstraints11.anchor = GridBagConstraints.CENTER;
			GridBagConstraints11.fill = GridBagConstraints.NONE;
			GridBagConstraints11.gridheight = 1;
			GridBagConstraints11.gridwidth = 1;
			GridBagConstraints11.gridx = 3;
			GridBagConstraints11.gridy = 1;
			GridBagConstraints11.ipadx = 0;
			GridBagConstraints11.ipady = 0;
			GridBagConstraints11.weightx = 0.0;
			GridBagConstraints11.weighty = 0.0;
			GridBagConstraints11.insets.bottom = 0;
			// 5-pixel insets on both sides, the same as the NIF caption above.
			GridBagConstraints11.insets.left = 5;
			GridBagConstraints11.insets.right = 5;
			GridBagConstraints11.insets.top = 0;
			add(jTFNIFH, GridBagConstraints11);
		}
		{
			GridBagConstraints GridBagConstraints12 = new GridBagConstraints();
			jTFFNAC = new JTextField("");
			jTFFNAC.setName("FNAC");
			// 8 columns is wide enough for a date. FADOP uses the same width, so the two date
			// columns match.
			jTFFNAC.setColumns(8);
			jTFFNAC.setToolTipText("Fecha de nacimiento");
			jTFFNAC.getAccessibleContext().setAccessibleName("Fecha de nacimiento");
			jTFFNAC.getAccessibleContext().setAccessibleDescription("Fecha de nacimiento");
			GridBagConstraints12.anchor = GridBagConstraints.CENTER;
			GridBagConstraints12.fill = GridBagConstraints.NONE;
			GridBagConstraints12.gridheight = 1;
			GridBagConstraints12.gridwidth = 1;
			GridBagConstraints12.gridx = 4;
			GridBagConstraints12.gridy = 1;
			GridBagConstraints12.ipadx = 0;
			GridBagConstraints12.ipady = 0;
			GridBagConstraints12.weightx = 0.0;
			GridBagConstraints12.weighty = 0.0;
			GridBagConstraints12.insets.bottom = 0;
			GridBagConstraints12.insets.left = 0;
			GridBagConstraints12.insets.right = 10;
			GridBagConstraints12.insets.top = 0;
			add(jTFFNAC, GridBagConstraints12);
		}
		{
			GridBagConstraints GridBagConstraints13 = new GridBagConstraints();
			jTFMINUS = new JTextField("");
			jTFMINUS.setName("MINUS");
			// The disability, link and other-situations fields are each one column wide, so their
			// cells are usually set by the width of their two-line captions.
			jTFMINUS.setColumns(1);
			jTFMINUS.setToolTipText("Clave minusval\u00eda");
			jTFMINUS.getAccessibleContext().setAccessibleName("Clave minusval\u00eda");
			jTFMINUS.getAccessibleContext().setAccessibleDescription("Clave minusval\u00eda");
			GridBagConstraints13.anchor = GridBagConstraints.CENTER;
			GridBagConstraints13.fill = GridBagConstraints.NONE;
			GridBagConstraints13.gridheight = 1;
			GridBagConstraints13.gridwidth = 1;
			GridBagConstraints13.gridx = 8;
			GridBagConstraints13.gridy = 1;
			GridBagConstraints13.ipadx = 0;
			GridBagConstraints13.ipady = 0;
			GridBagConstraints13.weightx = 0.0;
			GridBagConstraints13.weighty = 0.0;
			GridBagConstraints13.insets.bottom = 0;
			GridBagConstraints13.insets.left = 0;
			GridBagConstraints13.insets.right = 0;
			GridBagConstraints13.insets.top = 0;
			add(jTFMINUS, GridBagConstraints13);
		}
		{
			GridBagConstraints GridBagConstraints14 = new GridBagConstraints();
			jTFVINCU = new JTextField("");
			jTFVINCU.setName("VINCU");
			jTFVINCU.setColumns(1);
			jTFVINCU.setToolTipText("Vinculaci\u00f3n");
			jTFVINCU.getAccessibleContext().setAccessibleName("Vinculaci\u00f3n");
			jTFVINCU.getAccessibleContext().setAccessibleDescription("Vinculaci\u00f3n");
			GridBagConstraints14.anchor = GridBagConstraints.CENTER;
			GridBagConstraints14.fill = GridBagConstraints.NONE;
			GridBagConstraints14.gridheight = 1;
			GridBagConstraints14.gridwidth = 1;
			// The link field goes in column 7, to the left of the disability field in column 8,
			// although it is created after it.
			GridBagConstraints14.gridx = 7;
			GridBagConstraints14.gridy = 1;
			GridBagConstraints14.ipadx = 0;
			GridBagConstraints14.ipady = 0;
			GridBagConstraints14.weightx = 0.0;
			GridBagConstraints14.weighty = 0.0;
			GridBagConstraints14.insets.bottom = 0;
			GridBagConstraints14.insets.left = 10;
			GridBagConstraints14.insets.right = 10;
			GridBagConstraints14.insets.top = 0;
			add(jTFVINCU, GridBagConstraints14);
		}
		{
			GridBagConstraints GridBagConstraints15 = new GridBagConstraints();
			jTFOTRS = new JTextField("");
			jTFOTRS.setName("OTRS");
			jTFOTRS.setColumns(1);
			jTFOTRS.setToolTipText("Otras situaciones");
			jTFOTRS.getAccessibleContext().setAccessibleName("Otras situaciones");
			jTFOTRS.getAccessibleContext().setAccessibleDescription("Otras situaciones");
			GridBagConstraints15.anchor = GridBagConstraints.CENTER;
			GridBagConstraints15.fill = GridBagConstraints.NONE;
			GridBagConstraints15.gridheight = 1;
			GridBagConstraints15.gridwidth = 1;
			GridBagConstraints15.gridx = 9;
			GridBagConstraints15.gridy = 1;
			GridBagConstraints15.ipadx = 0;
			GridBagConstraints15.ipady = 0;
			GridBagConstraints15.weightx = 0.0;
			GridBagConstraints15.weighty = 0.0;
			GridBagConstraints15.insets.bottom = 0;
			GridBagConstraints15.insets.left = 0;
			GridBagConstraints15.insets.right = 0;
			GridBagConstraints15.insets.top = 0;
			add(jTFOTRS, GridBagConstraints15);
		}
		{
			GridBagConstraints GridBagConstraints16 = new GridBagConstraints();
			// The empty text leaves only the box. Screen readers get "Rentas > 8.000" from the
			// accessible name.
			jCHR8000 = new JCheckBox("");
			jCHR8000.setName("R8000");
			jCHR8000.setToolTipText("Rentas > 8.000");
			jCHR8000.getAccessibleContext().setAccessibleName("Rentas > 8.000");
			jCHR8000.getAccessibleContext().setAccessibleDescription("Rentas > 8.000");
			GridBagConstraints16.anchor = GridBagConstraints.CENTER;
			GridBagConstraints16.fill = GridBagConstraints.NONE;
			GridBagConstraints16.gridheight = 1;
			GridBagConstraints16.gridwidth = 1;
			GridBagConstraints16.gridx = 11;
			GridBagConstraints16.gridy = 1;
			GridBagConstraints16.ipadx = 0;
			GridBagConstraints16.ipady = 0;
			GridBagConstraints16.weightx = 0.0;
			GridBagConstraints16.weighty = 0.0;
			GridBagConstraints16.insets.bottom = 0;
			GridBagConstraints16.insets.left = 0;
			GridBagConstraints16.insets.right = 0;
			GridBagConstraints16.insets.top = 0;
			add(jCHR8000, GridBagConstraints16);
		}
		{
			GridBagConstraints GridBagConstraints18 = new GridBagConstraints();
			jCHDEVOL = new JCheckBox("");
			jCHDEVOL.setName("DEVOL");
			jCHDEVOL.setToolTipText("Declaraci\u00f3n");
			jCHDEVOL.getAccessibleContext().setAccessibleName("Declaraci\u00f3n");
			jCHDEVOL.getAccessibleContext().setAccessibleDescription("Declaraci\u00f3n");
			GridBagConstraints18.anchor = GridBagConstraints.CENTER;
			GridBagConstraints18.fill = GridBagConstraints.NONE;
			GridBagConstraints18.gridheight = 1;
			// Spans columns 12 and 13 like its caption, with the same 10-pixel insets, so both
			// centre over the same width.
			GridBagConstraints18.gridwidth = 2;
			GridBagConstraints18.gridx = 12;
			GridBagConstraints18.gridy = 1;
			GridBagConstraints18.ipadx = 0;
			GridBagConstraints18.ipady = 0;
			GridBagConstraints18.weightx = 0.0;
			GridBagConstraints18.weighty = 0.0;
			GridBagConstraints18.insets.bottom = 0;
			GridBagConstraints18.insets.left = 10;
			GridBagConstraints18.insets.right = 10;
			GridBagConstraints18.insets.top = 0;
			add(jCHDEVOL, GridBagConstraints18);
		}
		{
			GridBagConstraints GridBagConstraints21 = new GridBagConstraints();
			// Starts at "1", so a panel whose index is never set shows 1.
			jLBlabel1 = new JLabel("1");
			jLBlabel1.setName("label1");
			jLBlabel1.setFocusCycleRoot(false);
			jLBlabel1.setFocusable(false);
			jLBlabel1.setRequestFocusEnabled(false);
			jLBlabel1.setVerifyInputWhenFocusTarget(false);
			GridBagConstraints21.anchor = GridBagConstraints.CENTER;
			GridBagConstraints21.fill = GridBagConstraints.NONE;
			GridBagConstraints21.gridheight = 1;
			GridBagConstraints21.gridwidth = 1;
			// Column 1 is the left-most used column. Nothing is placed in column 0, so the index
			// label sits at the panel's left edge.
			GridBagConstraints21.gridx = 1;
			GridBagConstraints21.gridy = 1;
			GridBagConstraints21.ipadx = 0;
			GridBagConstraints21.ipady = 0;
			GridBagConstraints21.weightx = 0.0;
			GridBagConstraints21.weighty = 0.0;
			GridBagConstraints21.insets.bottom = 0;
			GridBagConstraints21.insets.left = 0;
			GridBagConstraints21.insets.right = 0;
			GridBagConstraints21.insets.top = 0;
			add(jLBlabel1, GridBagConstraints21);
		}
		{
			GridBagConstraints GridBagConstraints1 = new GridBagConstraints();
			jTPtextpane11 = new JTextPaneRaya();
			jTPtextpane11.setFormato(0, false, false);
			jTPtextpane11.setName("textpane11");
			// The trailing space is part of the caption text and adds a little width to column 6.
			jTPtextpane11.setText("Sexo: "); 
			jTPtextpane11.setEditable(false);
			jTPtextpane11.setFocusCycleRoot(false);
			jTPtextpane11.setFocusable(false);
			jTPtextpane11.setRequestFocusEnabled(false);
			jTPtextpane11.setOpaque(false);
			jTPtextpane11.setVerifyInputWhenFocusTarget(false);
			GridBagConstraints1.anchor = GridBagConstraints.SOUTH;
			GridBagConstraints1.fill = GridBagConstraints.NONE;
			GridBagConstraints1.gridheight = 1;
			GridBagConstraints1.gridwidth = 1;
			// Column 6 is set by this caption and the sex field below, which is 6 columns wide and
			// anchored WEST.
			GridBagConstraints1.gridx = 6;
			GridBagConstraints1.gridy = 0;
			GridBagConstraints1.ipadx = 0;
			GridBagConstraints1.ipady = 0;
			GridBagConstraints1.weightx = 0.0;
			GridBagConstraints1.weighty = 0.0;
			GridBagConstraints1.insets.bottom = 0;
			GridBagConstraints1.insets.left = 0;
			GridBagConstraints1.insets.right = 0;
			GridBagConstraints1.insets.top = 0;
			add(jTPtextpane11, GridBagConstraints1);
		}
		{
			GridBagConstraints GridBagConstraints10 = new GridBagConstraints();
			jTFSEXOSTR = new JTextField("");
			// The name "SEXO_STR" is the one that name-based lookups must use for this field.
			jTFSEXOSTR.setName("SEXO_STR");
			jTFSEXOSTR.setColumns(6);
			jTFSEXOSTR.setToolTipText("Sexo");
			jTFSEXOSTR.getAccessibleContext().setAccessibleName("Sexo");
			jTFSEXOSTR.getAccessibleContext().setAccessibleDescription("Sexo");
			// WEST anchoring puts the field at the left of its cell when the cell is wider than
			// the field's preferred width.
			GridBagConstraints10.anchor = GridBagConstraints.WEST;
			GridBagConstraints10.fill = GridBagConstraints.NONE;
			GridBagConstraints10.gridheight = 1;
			GridBagConstraints10.gridwidth = 1;
			GridBagConstraints10.gridx = 6;
			GridBagConstraints10.gridy = 1;
			GridBagConstraints10.ipadx = 0;
			GridBagConstraints10.ipady = 0;
			GridBagConstraints10.weightx = 0.0;
			GridBagConstraints10.weighty = 0.0;
			GridBagConstraints10.insets.bottom = 0;
			GridBagConstraints10.insets.left = 0;
			GridBagConstraints10.insets.right = 0;
			GridBagConstraints10.insets.top = 0;
			add(jTFSEXOSTR, GridBagConstraints10);
		}
		{
			GridBagConstraints GridBagConstraints10 = new GridBagConstraints();
			jTFFADOP = new JTextField("");
			jTFFADOP.setName("FADOP");
			jTFFADOP.setColumns(8);
			jTFFADOP.setToolTipText("Fecha de adopci\u00f3n / acogimiento");
			jTFFADOP.getAccessibleContext().setAccessibleName("Fecha de adopci\u00f3n / acogimiento");
			jTFFADOP.getAccessibleContext().setAccessibleDescription("Fecha de adopci\u00f3n / acogimiento");
			// Also anchored WEST, unlike the CENTER anchor of the birth-date field, so in a cell
			// wider than 8 columns the two dates align differently.
			GridBagConstraints10.anchor = GridBagConstraints.WEST;
			GridBagConstraints10.fill = GridBagConstraints.NONE;
			GridBagConstraints10.gridheight = 1;
			GridBagConstraints10.gridwidth = 1;
			GridBagConstraints10.gridx = 5;
			GridBagConstraints10.gridy = 1;
			GridBagConstraints10.ipadx = 0;
			GridBagConstraints10.ipady = 0;
			GridBagConstraints10.weightx = 0.0;
			GridBagConstraints10.weighty = 0.0;
			GridBagConstraints10.insets.bottom = 0;
			GridBagConstraints10.insets.left = 0;
			GridBagConstraints10.insets.right = 0;
			GridBagConstraints10.insets.top = 0;
			add(jTFFADOP, GridBagConstraints10);
		}
		{
			GridBagConstraints GridBagConstraints19 = new GridBagConstraints();
			jLBanclita = new JLabel(" ");
			jLBanclita.setName("anclita");
			jLBanclita.setFocusCycleRoot(false);
			jLBanclita.setFocusable(false);
			jLBanclita.setRequestFocusEnabled(false);
			jLBanclita.setVerifyInputWhenFocusTarget(false);
			GridBagConstraints19.anchor = GridBagConstraints.CENTER;
			GridBagConstraints19.fill = GridBagConstraints.HORIZONTAL;
			GridBagConstraints19.gridheight = 1;
			// REMAINDER, together with gridx 15, makes this label the last cell of row 1. With
			// weightx 1.0 it is the only cell given a horizontal weight, so all extra width goes
			// here.
			GridBagConstraints19.gridwidth = GridBagConstraints.REMAINDER;
			GridBagConstraints19.gridx = 15;
			GridBagConstraints19.gridy = 1;
			// Every other component has weightx 0.0, so without this label GridBagLayout would
			// centre the whole grid in a wider panel instead of keeping it on the left.
			GridBagConstraints19.weightx = 1.0;
			GridBagConstraints19.weighty = 0.0;
			GridBagConstraints19.insets.bottom = 0;
			GridBagConstraints19.insets.left = 0;
			GridBagConstraints19.insets.right = 0;
			GridBagConstraints19.insets.top = 0;
			add(jLBanclita, GridBagConstraints19);
		}
	}

	// Carga los datos de los componentes del panel
	@Override
	public boolean cargar() {
		// The result comes only from mlComponentes.cargar(). The panel adds no check of its own
		// and returns that boolean unchanged.
		int indice = 1;
		// Devuelve la carga realizada por la lista de componentes
		return mlComponentes.cargar(); 
	}

	// No hace nada.
	@Override
	public void setInitialFocus() {
	}

	// No hace nada.
	@Override
	public void restaurarValoresIniciales() {
	}

	// No hace nada.
	@Override
	public void liberaRecursos() {}

	public String raiz() {
		// Returns whatever the component list reports as its root. Nothing is computed by the
		// panel.
		return mlComponentes.raiz();
	}

	// Si hubiera error en los componentes de la subventana
	@Override
	public boolean getError() {
		// The error state is read from the component list each time, not cached, so it reflects
		// the latest state the list holds.
		return mlComponentes.getError();
	}

	// Si hubiera contenido de los componentes de la subventana
	@Override
	public boolean tieneContenido() {
		// Whether the row counts as filled in is decided entirely by the component list.
		return mlComponentes.tieneContenido();
	}
}
