/*
 * Builds a fixed-size Swing dialog laid out as a grid, with one label column and six descendant
 * columns. Each descendant column holds an amount field (IMP), a yes/no editor (CONY) and a second
 * amount field (VF), and a single NUM field sits at the end of the last row. Construction runs
 * initComponents, then the constructor hook with any exception logged, then the title, the suffix
 * step and the size. cargar restores stored values through the shared component list and then asks
 * the application engine to run calculoRenta with the Habilitaciones and habilitaLibros arguments.
 * Error state, root and content checks are all delegated to that same list.
 */
package es.selbezo.pare.re14.gui.Dialogos;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATSinoEdit;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.JDialogo;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.componentes.Lanzable;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Diálogo de adquisición de libros de texto y material escolar para 6
 * descendientes.
 */
public final class JDlgLibros extends JDialogo implements AEATcontenedores,
		Lanzable {
	private static final long serialVersionUID = 1L;
	/**
	 * Single list object that cargar, getError, raiz and tieneContenido all delegate to. As a
	 * field initializer it is created before the constructor body runs, so it already exists when
	 * initComponents executes and when cargar is called later.
	 */
	private AEATlistaComponentes mlComponentes = new AEATListaConMotor();
	/**
	 * Read-only label pane for grid row 3, the row of VF fields, placed in column 0. The label
	 * panes named textpane0 and textpane2 to textpane10 are never editable or focusable; they only
	 * carry text.
	 */
	private JTextPaneRaya jTPtextpane0;
	/**
	 * Amount field for descendant 1 in grid row 1, column 1. Fields IMP1 to IMP6 occupy columns 1
	 * to 6 of that row, so the digit in each name matches its column.
	 */
	private JTextField jTFIMP1;
	/**
	 * Label for the last grid row. It spans columns 0 to 5, leaving column 6 of that row for the
	 * NUM field.
	 */
	private JTextPaneRaya jTPtextpane2;
	/**
	 * Descendant 2 field of row 3, column 2. It is declared apart from the other VF fields, but
	 * its grid cell comes only from its constraints.
	 */
	private JTextField jTFVF2;
	/**
	 * Column headers of row 0. textpane3, 4, 6, 7, 8 and 9 read Descendiente 1 to 6 in columns 1
	 * to 6, while textpane5, between them in name, is the row-1 label in column 0.
	 */
	private JTextPaneRaya jTPtextpane3;
	private JTextPaneRaya jTPtextpane4;
	private JTextPaneRaya jTPtextpane5;
	private JTextPaneRaya jTPtextpane6;
	private JTextPaneRaya jTPtextpane7;
	private JTextPaneRaya jTPtextpane8;
	private JTextPaneRaya jTPtextpane9;
	/**
	 * Remaining amount fields of row 1, in columns 2 to 6, built the same way as IMP1 apart from
	 * their anchor.
	 */
	private JTextField jTFIMP2;
	private JTextField jTFIMP3;
	private JTextField jTFIMP4;
	private JTextField jTFIMP5;
	private JTextField jTFIMP6;
	/**
	 * Row-3 field for descendant 1. VF1 to VF6 fill columns 1 to 6 of that row, directly below the
	 * CONY editors with the same digit.
	 */
	private JTextField jTFVF1;
	private JTextField jTFVF3;
	private JTextField jTFVF4;
	private JTextField jTFVF5;
	private JTextField jTFVF6;
	/**
	 * Label for row 2, the row of yes/no editors, in column 0.
	 */
	private JTextPaneRaya jTPtextpane10;
	/**
	 * Two-column text field in row 4, column 6. It is also the only component that receives a help
	 * topic in the constructor.
	 */
	private JTextField jTFNUM;
	/**
	 * Yes/no editors CONY1 to CONY6 for row 2, columns 1 to 6. CONY6 is declared and built first,
	 * yet it lands in column 6 because its cell is set explicitly.
	 */
	private AEATSinoEdit snCONY6;
	private AEATSinoEdit snCONY1;
	private AEATSinoEdit snCONY2;
	private AEATSinoEdit snCONY3;
	private AEATSinoEdit snCONY4;
	private AEATSinoEdit snCONY5;

	// --------------------------------------------------------------------------------------
	/**
	 * Constructor.
	 */
	public JDlgLibros() {
		// Componentes visuales
		initComponents();

		// Runs the hook only after initComponents, so code in it can rely on every component field
		// being non-null. An exception from it is caught and logged as fatal, and construction
		// still goes on to the title, suffix and size steps.
		try {
			constructor();
		} catch (Exception e) {
			// The message is built by string concatenation, so only the exception's toString
			// (class and message) reaches the log, not a stack trace.
			AEATLogger.getLogger().fatal("Error en JDlgLibros: " + e);
		}

		// Resto inicializaciones
		initRestoComponents();
		
		// Runs once the content pane holds every child added in initComponents, and passes that
		// pane together with the suffix returned by getsSufijo. Keep it after initComponents,
		// since before that call the pane is still empty.
		AEATHerramientas.annadirSufijo((JPanel)getContentPane(), this.getsSufijo());

		// Fixed 783 by 420 pixel size instead of pack(). Every constraint in initComponents has
		// zero weightx and weighty, so GridBagLayout keeps the grid at its preferred size and
		// centers it, leaving any surplus as an even margin around it.
		setSize(783, 420);
		
		// Client property set on jTFNUM only, after layout and sizing. It is stored as a plain
		// key-value pair on the component, and nothing in this class reads it back.
		jTFNUM.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
	}

	// --------------------------------------------------------------------------------------
	/**
	 * Inicialización del título.
	 */
	public void initRestoComponents() {
		// Sets the title after initComponents and the constructor hook have run. The string keeps
		// its trailing space exactly as given.
		this
				.setTitle("Adquisición de libros de texto y material escolar ");
	}

	// --------------------------------------------------------------------------------------
	/**
	 * Inicializar componentes visuales.
	 */
	private void initComponents() {// GEN-BEGIN:initComponents
		// The dialog name carries an @ prefix, unlike the component names set below, which are
		// plain codes such as IMP1, CONY1 or textpane0.
		setName("@JDlgLibros"); // NOI18N

		((JPanel) getContentPane()).putClientProperty("tamx", "7"); // NOI18N
		((JPanel) getContentPane()).putClientProperty("tamy", "5"); // NOI18N
		((JPanel) getContentPane()).putClientProperty("gestorlistener", "false"); // NOI18N
		((JPanel) getContentPane()).putClientProperty("listalistener", "true"); // NOI18N
		((JPanel) getContentPane()).putClientProperty("titulopagina", "false"); // NOI18N
		((JPanel) getContentPane()).putClientProperty("indLabel", "0"); // NOI18N
		((JPanel) getContentPane()).putClientProperty("indText", "11"); // NOI18N
		// GridBagLayout replaces the default layout. Every component added below states its own
		// cell, using columns 0 to 6 and rows 0 to 4, so the order of the add calls does not
		// decide placement.
		getContentPane().setLayout(new GridBagLayout());

		// One variable is reused, but a fresh GridBagConstraints is created before each component.
		// GridBagLayout keeps a copy of the constraints given on add, and starting fresh also
		// resets the insets, which are assigned field by field.
		GridBagConstraints gridBagConstraints;

		gridBagConstraints = new GridBagConstraints();
		// Row-3 label in column 0, anchored west and filled horizontally so it spans the full
		// width of the label column. Its three lines come from the embedded newlines.
		jTPtextpane0 = new JTextPaneRaya();
		
		// The row labels textpane0, 2, 5 and 10 pass true as the third setFormato argument, while
		// the six Descendiente headers pass false. The other four arguments are the same for every
		// pane.
		jTPtextpane0.setFormato(0, false, true, false, false);
		jTPtextpane0.setName("textpane0"); // NOI18N
		jTPtextpane0
				.setText("Parte de las becas y ayudas percibidas para la adquisición\nde los libros de texto y material escolar de cada descendiente que\ncorresponde al contribuyente"); // NOI18N
		// These six calls make the pane a pure label: not editable, not focusable, outside the
		// focus cycle, and transparent so the dialog background shows through.
		jTPtextpane0.setEditable(false);
		jTPtextpane0.setFocusCycleRoot(false);
		jTPtextpane0.setFocusable(false);
		jTPtextpane0.setRequestFocusEnabled(false);
		jTPtextpane0.setOpaque(false);
		jTPtextpane0.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 3;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		getContentPane().add(jTPtextpane0, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		// Descendant 1 amount field at row 1, column 1, eight columns wide. Its tooltip,
		// accessible name and accessible description all carry the same sentence.
		jTFIMP1 = new JTextField(""); // NOI18N
		jTFIMP1.setName("IMP1"); // NOI18N
		jTFIMP1.setColumns(8);
		jTFIMP1
				.setToolTipText("Importe de las cantidades destinadas a la adquisición de los libros de texto que corresponden al titular de la declaración"); // NOI18N
		jTFIMP1
				.getAccessibleContext()
				.setAccessibleName(
						"Importe de las cantidades destinadas a la adquisición de los libros de texto que corresponden al titular de la declaración");
		jTFIMP1
				.getAccessibleContext()
				.setAccessibleDescription(
						"Importe de las cantidades destinadas a la adquisición de los libros de texto que corresponden al titular de la declaración");
		// IMP1 is centered in its cell while IMP2 to IMP6 are anchored west. With fill NONE, the
		// difference only shows when column 1 is wider than the field, for example because of its
		// header's extra right inset.
		gridBagConstraints.anchor = GridBagConstraints.CENTER;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		// A top inset of 30 pixels makes this cell 30 pixels taller than the field, which sets the
		// gap above row 1. The row-1 label in column 0 has no inset, so with a west anchor it is
		// centered vertically in the taller row.
		gridBagConstraints.insets.top = 30;
		getContentPane().add(jTFIMP1, gridBagConstraints);
		

		gridBagConstraints = new GridBagConstraints();
		// Last-row label starting in column 0 with gridwidth 6, so it covers columns 0 to 5 and
		// leaves column 6 for the NUM field.
		jTPtextpane2 = new JTextPaneRaya();
		jTPtextpane2.setFormato(0, false, true, false, false);
		jTPtextpane2.setName("textpane2"); // NOI18N
		jTPtextpane2.setText("Si forma parte de una familia numerosa, marque X"); // NOI18N
		jTPtextpane2.setEditable(false);
		jTPtextpane2.setFocusCycleRoot(false);
		jTPtextpane2.setFocusable(false);
		jTPtextpane2.setRequestFocusEnabled(false);
		jTPtextpane2.setOpaque(false);
		jTPtextpane2.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 6;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 4;
		// ipadx adds 20 pixels to the width this pane requests. Its top inset of 10 matches the
		// one on jTFNUM, so both sit at the same height in row 4.
		gridBagConstraints.ipadx = 20;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 10;
		getContentPane().add(jTPtextpane2, gridBagConstraints);
		

		gridBagConstraints = new GridBagConstraints();
		// Descendant 2 field of row 3 in column 2. It is created before VF1, but the earlier add
		// does not move it, because gridx and gridy fix its cell.
		jTFVF2 = new JTextField(""); // NOI18N
		jTFVF2.setName("VF2"); // NOI18N
		jTFVF2.setColumns(8);
		jTFVF2
				.setToolTipText("Parte de las becas y ayudas percibidas para la adquisición de los libros de texto de cada descendiente que corresponde al contribuyente"); // NOI18N
		jTFVF2
				.getAccessibleContext()
				.setAccessibleName(
						"Parte de las becas y ayudas percibidas para la adquisición de los libros de texto de cada descendiente que corresponde al contribuyente");
		jTFVF2
				.getAccessibleContext()
				.setAccessibleDescription(
						"Parte de las becas y ayudas percibidas para la adquisición de los libros de texto de cada descendiente que corresponde al contribuyente");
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
		gridBagConstraints.insets.top = 30;
		getContentPane().add(jTFVF2, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		// Header Descendiente 1 above column 1 in row 0. No header has a top inset, so row 0 is
		// only as tall as its tallest header.
		jTPtextpane3 = new JTextPaneRaya();
		jTPtextpane3.setFormato(0, false, false, false, false);
		jTPtextpane3.setName("textpane3"); // NOI18N
		jTPtextpane3.setText("Descendiente 1"); // NOI18N
		jTPtextpane3.setEditable(false);
		jTPtextpane3.setFocusCycleRoot(false);
		jTPtextpane3.setFocusable(false);
		jTPtextpane3.setRequestFocusEnabled(false);
		jTPtextpane3.setOpaque(false);
		jTPtextpane3.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = GridBagConstraints.CENTER;
		gridBagConstraints.fill = GridBagConstraints.NONE;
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
		// Only this header has a right inset of 5 pixels. That adds 5 pixels to the width it needs
		// in column 1 and shifts its centered text slightly left of the column's middle.
		gridBagConstraints.insets.right = 5;
		gridBagConstraints.insets.top = 0;
		getContentPane().add(jTPtextpane3, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		// Header Descendiente 2, row 0, column 2, centered with no insets.
		jTPtextpane4 = new JTextPaneRaya();
		jTPtextpane4.setFormato(0, false, false, false, false);
		jTPtextpane4.setName("textpane4"); // NOI18N
		jTPtextpane4.setText("Descendiente 2"); // NOI18N
		jTPtextpane4.setEditable(false);
		jTPtextpane4.setFocusCycleRoot(false);
		jTPtextpane4.setFocusable(false);
		jTPtextpane4.setRequestFocusEnabled(false);
		jTPtextpane4.setOpaque(false);
		jTPtextpane4.setVerifyInputWhenFocusTarget(false);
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
		getContentPane().add(jTPtextpane4, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		// Label for row 1, the IMP row, placed in column 0. Although it is built after two of the
		// headers, its position comes only from gridy 1 and gridx 0.
		jTPtextpane5 = new JTextPaneRaya();
		jTPtextpane5.setFormato(0, false, true, false, false);
		jTPtextpane5.setName("textpane5"); // NOI18N
		jTPtextpane5
				.setText("Importe de las cantidades satisfechas por la adquisición\nde los libros de texto y material escolar que corresponden\nal titular de la declaración"); // NOI18N
		jTPtextpane5.setEditable(false);
		jTPtextpane5.setFocusCycleRoot(false);
		jTPtextpane5.setFocusable(false);
		jTPtextpane5.setRequestFocusEnabled(false);
		jTPtextpane5.setOpaque(false);
		jTPtextpane5.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		getContentPane().add(jTPtextpane5, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		// Header Descendiente 3 for column 3. The headers skip the name textpane5, which the row-1
		// label already uses.
		jTPtextpane6 = new JTextPaneRaya();
		jTPtextpane6.setFormato(0, false, false, false, false);
		jTPtextpane6.setName("textpane6"); // NOI18N
		jTPtextpane6.setText("Descendiente 3"); // NOI18N
		jTPtextpane6.setEditable(false);
		jTPtextpane6.setFocusCycleRoot(false);
		jTPtextpane6.setFocusable(false);
		jTPtextpane6.setRequestFocusEnabled(false);
		jTPtextpane6.setOpaque(false);
		jTPtextpane6.setVerifyInputWhenFocusTarget(false);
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
		getContentPane().add(jTPtextpane6, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		// Header Descendiente 4, row 0, column 4.
		jTPtextpane7 = new JTextPaneRaya();
		jTPtextpane7.setFormato(0, false, false, false, false);
		jTPtextpane7.setName("textpane7"); // NOI18N
		jTPtextpane7.setText("Descendiente 4"); // NOI18N
		jTPtextpane7.setEditable(false);
		jTPtextpane7.setFocusCycleRoot(false);
		jTPtextpane7.setFocusable(false);
		jTPtextpane7.setRequestFocusEnabled(false);
		jTPtextpane7.setOpaque(false);
		jTPtextpane7.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = GridBagConstraints.CENTER;
		gridBagConstraints.fill = GridBagConstraints.NONE;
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
		getContentPane().add(jTPtextpane7, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		// Header Descendiente 5, row 0, column 5.
		jTPtextpane8 = new JTextPaneRaya();
		jTPtextpane8.setFormato(0, false, false, false, false);
		jTPtextpane8.setName("textpane8"); // NOI18N
		jTPtextpane8.setText("Descendiente 5"); // NOI18N
		jTPtextpane8.setEditable(false);
		jTPtextpane8.setFocusCycleRoot(false);
		jTPtextpane8.setFocusable(false);
		jTPtextpane8.setRequestFocusEnabled(false);
		jTPtextpane8.setOpaque(false);
		jTPtextpane8.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = GridBagConstraints.CENTER;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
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
		getContentPane().add(jTPtextpane8, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		// Header Descendiente 6, row 0, column 6, the last column of the grid.
		jTPtextpane9 = new JTextPaneRaya();
		jTPtextpane9.setFormato(0, false, false, false, false);
		jTPtextpane9.setName("textpane9"); // NOI18N
		jTPtextpane9.setText("Descendiente 6"); // NOI18N
		jTPtextpane9.setEditable(false);
		jTPtextpane9.setFocusCycleRoot(false);
		jTPtextpane9.setFocusable(false);
		jTPtextpane9.setRequestFocusEnabled(false);
		jTPtextpane9.setOpaque(false);
		jTPtextpane9.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = GridBagConstraints.CENTER;
		gridBagConstraints.fill = GridBagConstraints.NONE;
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
		getContentPane().add(jTPtextpane9, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		// Descendant 2 amount field, row 1, column 2. This and the following IMP fields share
		// IMP1's tooltip text and differ from it only in name, column and west anchor.
		jTFIMP2 = new JTextField(""); // NOI18N
		jTFIMP2.setName("IMP2"); // NOI18N
		jTFIMP2.setColumns(8);
		jTFIMP2
				.setToolTipText("Importe de las cantidades destinadas a la adquisición de los libros de texto que corresponden al titular de la declaración"); // NOI18N
		jTFIMP2
				.getAccessibleContext()
				.setAccessibleName(
						"Importe de las cantidades destinadas a la adquisición de los libros de texto que corresponden al titular de la declaración");
		jTFIMP2
				.getAccessibleContext()
				.setAccessibleDescription(
						"Importe de las cantidades destinadas a la adquisición de los libros de texto que corresponden al titular de la declaración");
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
		gridBagConstraints.insets.top = 30;
		getContentPane().add(jTFIMP2, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		// Descendant 3 amount field, row 1, column 3, with the same 30-pixel top inset as the rest
		// of the row.
		jTFIMP3 = new JTextField(""); // NOI18N
		jTFIMP3.setName("IMP3"); // NOI18N
		jTFIMP3.setColumns(8);
		jTFIMP3
				.setToolTipText("Importe de las cantidades destinadas a la adquisición de los libros de texto que corresponden al titular de la declaración"); // NOI18N
		jTFIMP3
				.getAccessibleContext()
				.setAccessibleName(
						"Importe de las cantidades destinadas a la adquisición de los libros de texto que corresponden al titular de la declaración");
		jTFIMP3
				.getAccessibleContext()
				.setAccessibleDescription(
						"Importe de las cantidades destinadas a la adquisición de los libros de texto que corresponden al titular de la declaración");
		gridBagConstraints.anchor = GridBagConstraints.WEST;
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
		gridBagConstraints.insets.top = 30;
		getContentPane().add(jTFIMP3, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		// Descendant 4 amount field, row 1, column 4.
		jTFIMP4 = new JTextField(""); // NOI18N
		jTFIMP4.setName("IMP4"); // NOI18N
		jTFIMP4.setColumns(8);
		jTFIMP4
				.setToolTipText("Importe de las cantidades destinadas a la adquisición de los libros de texto que corresponden al titular de la declaración"); // NOI18N
		jTFIMP4
				.getAccessibleContext()
				.setAccessibleName(
						"Importe de las cantidades destinadas a la adquisición de los libros de texto que corresponden al titular de la declaración");
		jTFIMP4
				.getAccessibleContext()
				.setAccessibleDescription(
						"Importe de las cantidades destinadas a la adquisición de los libros de texto que corresponden al titular de la declaración");
		gridBagConstraints.anchor = GridBagConstraints.WEST;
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
		gridBagConstraints.insets.top = 30;
		getContentPane().add(jTFIMP4, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		// Descendant 5 amount field, row 1, column 5.
		jTFIMP5 = new JTextField(""); // NOI18N
		jTFIMP5.setName("IMP5"); // NOI18N
		jTFIMP5.setColumns(8);
		jTFIMP5
				.setToolTipText("Importe de las cantidades destinadas a la adquisición de los libros de texto que corresponden al titular de la declaración"); // NOI18N
		jTFIMP5
				.getAccessibleContext()
				.setAccessibleName(
						"Importe de las cantidades destinadas a la adquisición de los libros de texto que corresponden al titular de la declaración");
		jTFIMP5
				.getAccessibleContext()
				.setAccessibleDescription(
						"Importe de las cantidades destinadas a la adquisición de los libros de texto que corresponden al titular de la declaración");
		gridBagConstraints.anchor = GridBagConstraints.WEST;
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
		gridBagConstraints.insets.top = 30;
		getContentPane().add(jTFIMP5, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		// Descendant 6 amount field, the last cell of row 1 in column 6.
		jTFIMP6 = new JTextField(""); // NOI18N
		jTFIMP6.setName("IMP6"); // NOI18N
		jTFIMP6.setColumns(8);
		jTFIMP6
				.setToolTipText("Importe de las cantidades destinadas a la adquisición de los libros de texto que corresponden al titular de la declaración"); // NOI18N
		jTFIMP6
				.getAccessibleContext()
				.setAccessibleName(
						"Importe de las cantidades destinadas a la adquisición de los libros de texto que corresponden al titular de la declaración");
		jTFIMP6
				.getAccessibleContext()
				.setAccessibleDescription(
						"Importe de las cantidades destinadas a la adquisición de los libros de texto que corresponden al titular de la declaración");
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
		gridBagConstraints.insets.top = 30;
		getContentPane().add(jTFIMP6, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		// Row 3, column 1, directly below CONY1 and two rows below IMP1, so each descendant column
		// stacks that descendant's three inputs top to bottom.
		jTFVF1 = new JTextField(""); // NOI18N
		jTFVF1.setName("VF1"); // NOI18N
		jTFVF1.setColumns(8);
		jTFVF1
				.setToolTipText("Parte de las becas y ayudas percibidas para la adquisición de los libros de texto de cada descendiente que corresponde al contribuyente"); // NOI18N
		jTFVF1
				.getAccessibleContext()
				.setAccessibleName(
						"Parte de las becas y ayudas percibidas para la adquisición de los libros de texto de cada descendiente que corresponde al contribuyente");
		jTFVF1
				.getAccessibleContext()
				.setAccessibleDescription(
						"Parte de las becas y ayudas percibidas para la adquisición de los libros de texto de cada descendiente que corresponde al contribuyente");
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 3;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 30;
		getContentPane().add(jTFVF1, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		// Descendant 3 field in row 3, column 3, sharing the tooltip sentence used by VF1 and VF2.
		jTFVF3 = new JTextField(""); // NOI18N
		jTFVF3.setName("VF3"); // NOI18N
		jTFVF3.setColumns(8);
		jTFVF3
				.setToolTipText("Parte de las becas y ayudas percibidas para la adquisición de los libros de texto de cada descendiente que corresponde al contribuyente"); // NOI18N
		jTFVF3
				.getAccessibleContext()
				.setAccessibleName(
						"Parte de las becas y ayudas percibidas para la adquisición de los libros de texto de cada descendiente que corresponde al contribuyente");
		jTFVF3
				.getAccessibleContext()
				.setAccessibleDescription(
						"Parte de las becas y ayudas percibidas para la adquisición de los libros de texto de cada descendiente que corresponde al contribuyente");
		gridBagConstraints.anchor = GridBagConstraints.WEST;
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
		gridBagConstraints.insets.top = 30;
		getContentPane().add(jTFVF3, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		// Descendant 4 field in row 3, column 4.
		jTFVF4 = new JTextField(""); // NOI18N
		jTFVF4.setName("VF4"); // NOI18N
		jTFVF4.setColumns(8);
		jTFVF4
				.setToolTipText("Parte de las becas y ayudas percibidas para la adquisición de los libros de texto de cada descendiente que corresponde al contribuyente"); // NOI18N
		jTFVF4
				.getAccessibleContext()
				.setAccessibleName(
						"Parte de las becas y ayudas percibidas para la adquisición de los libros de texto de cada descendiente que corresponde al contribuyente");
		jTFVF4
				.getAccessibleContext()
				.setAccessibleDescription(
						"Parte de las becas y ayudas percibidas para la adquisición de los libros de texto de cada descendiente que corresponde al contribuyente");
		gridBagConstraints.anchor = GridBagConstraints.WEST;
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
		gridBagConstraints.insets.top = 30;
		getContentPane().add(jTFVF4, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		// Descendant 5 field in row 3, column 5.
		jTFVF5 = new JTextField(""); // NOI18N
		jTFVF5.setName("VF5"); // NOI18N
		jTFVF5.setColumns(8);
		jTFVF5
				.setToolTipText("Parte de las becas y ayudas percibidas para la adquisición de los libros de texto de cada descendiente que corresponde al contribuyente"); // NOI18N
		jTFVF5
				.getAccessibleContext()
				.setAccessibleName(
						"Parte de las becas y ayudas percibidas para la adquisición de los libros de texto de cada descendiente que corresponde al contribuyente");
		jTFVF5
				.getAccessibleContext()
				.setAccessibleDescription(
						"Parte de las becas y ayudas percibidas para la adquisición de los libros de texto de cada descendiente que corresponde al contribuyente");
		gridBagConstraints.anchor = GridBagConstraints.WEST;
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
		gridBagConstraints.insets.top = 30;
		getContentPane().add(jTFVF5, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		// Descendant 6 field closing row 3 in column 6.
		jTFVF6 = new JTextField(""); // NOI18N
		jTFVF6.setName("VF6"); // NOI18N
		jTFVF6.setColumns(8);
		jTFVF6
				.setToolTipText("Parte de las becas y ayudas percibidas para la adquisición de los libros de texto de cada descendiente que corresponde al contribuyente"); // NOI18N
		jTFVF6
				.getAccessibleContext()
				.setAccessibleName(
						"Parte de las becas y ayudas percibidas para la adquisición de los libros de texto de cada descendiente que corresponde al contribuyente");
		jTFVF6
				.getAccessibleContext()
				.setAccessibleDescription(
						"Parte de las becas y ayudas percibidas para la adquisición de los libros de texto de cada descendiente que corresponde al contribuyente");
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
		gridBagConstraints.insets.top = 30;
		getContentPane().add(jTFVF6, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		// Label for row 2 in column 0, beside the CONY editors. Its text is split over three
		// lines, so the row is as tall as the larger of this label and an editor plus its 30-pixel
		// inset.
		jTPtextpane10 = new JTextPaneRaya();
		jTPtextpane10.setFormato(0, false, true, false, false);
		jTPtextpane10.setName("textpane10"); // NOI18N
		jTPtextpane10
				.setText("Para cada uno de los descendientes, indique si\nsu cónyuge tiene también derecho a \naplicar la deducción (Si/No)"); // NOI18N
		jTPtextpane10.setEditable(false);
		jTPtextpane10.setFocusCycleRoot(false);
		jTPtextpane10.setFocusable(false);
		jTPtextpane10.setRequestFocusEnabled(false);
		jTPtextpane10.setOpaque(false);
		jTPtextpane10.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		getContentPane().add(jTPtextpane10, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		// Only two columns wide, unlike the eight-column amount fields. It sits in row 4, column
		// 6, the one cell the spanning label in that row leaves free.
		jTFNUM = new JTextField(""); // NOI18N
		jTFNUM.setName("NUM"); // NOI18N
		jTFNUM.setColumns(2);
		jTFNUM.setToolTipText("Si forma parte de una familia numerosa, marque X"); // NOI18N
		jTFNUM
				.getAccessibleContext()
				.setAccessibleName(
						"Si forma parte de una familia numerosa, marque X");
		jTFNUM
				.getAccessibleContext()
				.setAccessibleDescription(
						"Si forma parte de una familia numerosa, marque X");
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
		// A top inset of 10 rather than 30 keeps row 4 closer to the VF row above, level with the
		// label built for the same row.
		gridBagConstraints.insets.top = 10;
		getContentPane().add(jTFNUM, gridBagConstraints);

		

		gridBagConstraints = new GridBagConstraints();
		// Editor for descendant 6 in row 2, column 6. It is built before CONY1 to CONY5 but placed
		// by its gridx like every other component.
		snCONY6 = new AEATSinoEdit();
		snCONY6.setName("CONY6"); // NOI18N
		snCONY6
				.setToolTipText("Para cada uno de los hijos, indique si su cónyuge tiene también derecho a aplicar la deducción (Si/No)"); // NOI18N
		snCONY6
				.getAccessibleContext()
				.setAccessibleName(
						"Para cada uno de los hijos, indique si su cónyuge tiene también derecho a aplicar la deducción (Si/No)");
		snCONY6
				.getAccessibleContext()
				.setAccessibleDescription(
						"Para cada uno de los hijos, indique si su cónyuge tiene también derecho a aplicar la deducción (Si/No)");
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
		gridBagConstraints.insets.top = 30;
		getContentPane().add(snCONY6, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		// Editor for descendant 1, row 2, column 1, between IMP1 above and VF1 below.
		snCONY1 = new AEATSinoEdit();
		snCONY1.setName("CONY1"); // NOI18N
		snCONY1
				.setToolTipText("Para cada uno de los hijos, indique si su cónyuge tiene también derecho a aplicar la deducción (Si/No)"); // NOI18N
		snCONY1
				.getAccessibleContext()
				.setAccessibleName(
						"Para cada uno de los hijos, indique si su cónyuge tiene también derecho a aplicar la deducción (Si/No)");
		snCONY1
				.getAccessibleContext()
				.setAccessibleDescription(
						"Para cada uno de los hijos, indique si su cónyuge tiene también derecho a aplicar la deducción (Si/No)");
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 30;
		getContentPane().add(snCONY1, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		// Editor for descendant 2, row 2, column 2.
		snCONY2 = new AEATSinoEdit();
		snCONY2.setName("CONY2"); // NOI18N
		snCONY2
				.setToolTipText("Para cada uno de los hijos, indique si su cónyuge tiene también derecho a aplicar la deducción (Si/No)"); // NOI18N
		snCONY2
				.getAccessibleContext()
				.setAccessibleName(
						"Para cada uno de los hijos, indique si su cónyuge tiene también derecho a aplicar la deducción (Si/No)");
		snCONY2
				.getAccessibleContext()
				.setAccessibleDescription(
						"Para cada uno de los hijos, indique si su cónyuge tiene también derecho a aplicar la deducción (Si/No)");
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
		gridBagConstraints.insets.top = 30;
		getContentPane().add(snCONY2, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		// Editor for descendant 3, row 2, column 3.
		snCONY3 = new AEATSinoEdit();
		snCONY3.setName("CONY3"); // NOI18N
		snCONY3
				.setToolTipText("Para cada uno de los hijos, indique si su cónyuge tiene también derecho a aplicar la deducción (Si/No)"); // NOI18N
		snCONY3
				.getAccessibleContext()
				.setAccessibleName(
						"Para cada uno de los hijos, indique si su cónyuge tiene también derecho a aplicar la deducción (Si/No)");
		snCONY3
				.getAccessibleContext()
				.setAccessibleDescription(
						"Para cada uno de los hijos, indique si su cónyuge tiene también derecho a aplicar la deducción (Si/No)");
		gridBagConstraints.anchor = GridBagConstraints.WEST;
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
		gridBagConstraints.insets.top = 30;
		getContentPane().add(snCONY3, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		// Editor for descendant 4, row 2, column 4.
		snCONY4 = new AEATSinoEdit();
		snCONY4.setName("CONY4"); // NOI18N
		snCONY4
				.setToolTipText("Para cada uno de los hijos, indique si su cónyuge tiene también derecho a aplicar la deducción (Si/No)"); // NOI18N
		snCONY4
				.getAccessibleContext()
				.setAccessibleName(
						"Para cada uno de los hijos, indique si su cónyuge tiene también derecho a aplicar la deducción (Si/No)");
		snCONY4
				.getAccessibleContext()
				.setAccessibleDescription(
						"Para cada uno de los hijos, indique si su cónyuge tiene también derecho a aplicar la deducción (Si/No)");
		gridBagConstraints.anchor = GridBagConstraints.WEST;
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
		gridBagConstraints.insets.top = 30;
		getContentPane().add(snCONY4, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		// Editor for descendant 5, completing row 2 in column 5, next to the earlier-built CONY6.
		snCONY5 = new AEATSinoEdit();
		snCONY5.setName("CONY5"); // NOI18N
		snCONY5
				.setToolTipText("Para cada uno de los hijos, indique si su cónyuge tiene también derecho a aplicar la deducción (Si/No)"); // NOI18N
		snCONY5
				.getAccessibleContext()
				.setAccessibleName(
						"Para cada uno de los hijos, indique si su cónyuge tiene también derecho a aplicar la deducción (Si/No)");
		snCONY5
				.getAccessibleContext()
				.setAccessibleDescription(
						"Para cada uno de los hijos, indique si su cónyuge tiene también derecho a aplicar la deducción (Si/No)");
		gridBagConstraints.anchor = GridBagConstraints.WEST;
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
		gridBagConstraints.insets.top = 30;
		getContentPane().add(snCONY5, gridBagConstraints);
	}// GEN-END:initComponents

	// --------------------------------------------------------------------------------------
	/**
	 * Cargar datos almacenados y ejecutar las habilitaciones de libros.
	 * 
	 * @return resultado de la carga de la lista de componentes
	 */
	@Override
	public final boolean cargar() throws Exception {
		
		// Ejecutar restauraciones en recuadro
		final boolean bRet = mlComponentes.cargar();
		
		// Runs after the list has restored its values, asking the engine to execute calculoRenta
		// with the arguments Habilitaciones and habilitaLibros. Anything it throws leaves cargar
		// through its throws clause, and the load result is then never returned.
		Aplicacion.getMotor().ejecutarFuncion("calculoRenta",new Object[]{"Habilitaciones","habilitaLibros"});
		// Its boolean result is not used here. cargar returns only the outcome of the list load.
		tieneContenido();
		
		// True or false exactly as reported by mlComponentes.cargar, whatever the engine call and
		// content check did in between.
		return bRet;
	}

	// --------------------------------------------------------------------------------------
	public void accionAyuda() {
	}

	@Override
	public void accionCalculadora() {
	}

	@Override
	public void accionCancelar() {
	}

	@Override
	public void accionConsulta() {
	}

	/**
	 * Empty and final. The call from the constructor does nothing, so the dialog's state comes
	 * from initComponents and initRestoComponents alone.
	 */
	@Override
	public final void constructor() throws ExceptionMotor, NumberFormatException {
	}

	/**
	 * Returns null, so callers get no value back from this dialog through this method.
	 */
	@Override
	public String devolucion() {
		return null;
	}

	/**
	 * Reports the error flag of the component list. A failure in the constructor hook is only
	 * logged and does not show up here.
	 */
	@Override
	public boolean getError() {
		return mlComponentes.getError();
	}

	/**
	 * Passes through the root string of the component list unchanged.
	 */
	public final String raiz() {
		return mlComponentes.raiz();
	}

	/**
	 * Empty, so this dialog chooses no field to receive focus when it opens.
	 */
	@Override
	public final void setInitialFocus() {
	}

	/**
	 * Ignores both name and value, so any parameter passed to this dialog is dropped.
	 */
	@Override
	public void setParametro(String nombre, Object valor) {
	}

	/**
	 * The answer comes entirely from the component list, the same call cargar makes after running
	 * the engine function.
	 */
	@Override
	public boolean tieneContenido() {
		return mlComponentes.tieneContenido();
	}
}
