/*
 * Builds a fixed-size Swing dialog with two groups of lines, for payments begun before 2014 and in
 * 2014, each with an amount field and an X box, plus one more X box for the family tax-base limit
 * and two footnotes. The constructor runs initComponents to fill the GridBag layout, then
 * initRestoComponentes to apply the suffix and title, then constructor(), and only then attaches
 * the help property to the five input fields. Loading, error, root-name and content queries are
 * all forwarded to the mlComponentes list. The Lanzable actions and setInitialFocus do nothing,
 * and devolucion returns null.
 */
package es.selbezo.pare.re14.gui.Dialogos;

import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.JDialogo;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.componentes.Lanzable;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Asistente para ANEXO B, Pagina P1
 */
public final class JDlg2Imp3Cruz extends JDialogo implements AEATcontenedores,Lanzable {
	private static final long serialVersionUID = 1L;

	/**
	 * Every container query in this class (cargar, raiz, getError, tieneContenido) goes to this
	 * one list. It is created when the field is initialised, so it already exists when the
	 * constructor body starts.
	 */
	private AEATlistaComponentes mlComponentes = new AEATListaConMotor();

	/**
	 * Read-only text panes for the headings, line labels and footnotes; only the five JTextField
	 * fields below take input.
	 */
	private JTextPaneRaya jTPtextpane0;

	private JTextPaneRaya jTPtextpane1;

	private JTextPaneRaya jTPtextpane2;

	/**
	 * Amount field for the before-2014 group, placed in column 3 of row 1, beside the "Importe
	 * satisfecho" label.
	 */
	private JTextField jTFIMP1;

	/**
	 * X box for the before-2014 group, placed in column 3 of row 2, beside the protected-housing
	 * label.
	 */
	private JTextField jTFVP1;

	private JTextPaneRaya jTPtextpane5;

	private JTextPaneRaya jTPtextpane6;

	private JTextPaneRaya jTPtextpane7;

	private JTextPaneRaya jTPtextpane8;

	private JTextPaneRaya jTPtextpane9;

	private JTextPaneRaya jTPtextpane10;

	/**
	 * Amount and X fields for the 2014 group (rows 4 and 5), and the X field for the tax-base
	 * limit (row 6).
	 */
	private JTextField jTFIMP2;

	private JTextField jTFVP2;

	private JTextField jTFVING;

	/**
	 * The order matters: initRestoComponentes passes the content pane to annadirSufijo, so the
	 * components must already have been added by initComponents. The putClientProperty calls below
	 * would throw a NullPointerException if they ran before initComponents created the fields.
	 */
	public JDlg2Imp3Cruz() {
		initComponents();
		initRestoComponentes();
		try {
			constructor();
		} catch (ExceptionMotor e) {
			// A failure in constructor() is only logged as fatal. Construction carries on, so the
			// dialog is still sized and gets its help properties.
			AEATLogger.getLogger().fatal(e);
		}
		// The size is fixed at 783 by 420. Every component has zero weight, so GridBagLayout does
		// not stretch any cell and centres the whole grid in the spare space.
		setSize(783, 420);
		// Each of the five input fields gets the same HELPTOPIC client property. A field added
		// later needs its own call here.
		this.jTFIMP1.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
		this.jTFVP1.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
		this.jTFIMP2.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
		this.jTFVP2.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
		this.jTFVING.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
	}

	/**
	 * Añade el sufijo a los componentes y pone el titulo del dialogo
	 */
	private void initRestoComponentes() {
		// The suffix comes from getsSufijo() and is passed together with the filled content pane,
		// so this has to run after initComponents.
		AEATHerramientas.annadirSufijo((JPanel) getContentPane(),
				getsSufijo());
		String s = "";
		// The title is looked up in the application resources under a key built from a fixed
		// prefix and the same suffix. Any exception during the lookup is swallowed, so the dialog
		// keeps whatever title it had before.
		try {
			setTitle(Aplicacion.getmResource().getString(
					"JDlgAutonomAV1." + getsSufijo()));
		} catch (Exception e) {
		}
	}

	/**
	 * Inicializa  el contenido del Dialogo
	 */
	public final void initComponents() {
		// The name and the content pane client properties below are plain strings, numbers
		// included. Nothing in this class reads them, so a change must match whatever code reads
		// them.
		setName("@JDlg1Imp1SiNo");
		((JPanel) getContentPane()).putClientProperty("tamx", "4");
		((JPanel) getContentPane()).putClientProperty("tamy", "6");
		((JPanel) getContentPane()).putClientProperty("gestorlistener",
				"false");
		((JPanel) getContentPane()).putClientProperty("listalistener",
				"true");
		((JPanel) getContentPane()).putClientProperty("titulopagina", "false");
		((JPanel) getContentPane()).putClientProperty("indLabel", "0");
		((JPanel) getContentPane()).putClientProperty("indText", "8");
		// Layout grid: column 0 holds the explanatory texts, spanning 1 to 3 columns, and column 3
		// holds the input fields. Rows 0 to 2 cover acquisitions before 2014, rows 3 to 5 cover
		// acquisitions in 2014, row 6 covers the income box, and rows 8 and 9 hold the footnotes.
		getContentPane().setLayout(new GridBagLayout());
		GridBagConstraints gridBagConstraints;
		// Each component gets a new GridBagConstraints, which resets every field to its default.
		// The constraint fields are still all set explicitly, so each block fully describes its
		// own cell.
		gridBagConstraints = new GridBagConstraints();
		// Section heading for acquisitions before 2014. It spans a single column with no left
		// inset, which sets it apart from the indented lines below it.
		jTPtextpane0 = new JTextPaneRaya();
		// The headings and footnotes pass false as the third setFormato argument, while the
		// indented lines in rows 1, 2, 4, 5 and 6 pass true.
		jTPtextpane0.setFormato(0, false,false);
		jTPtextpane0.setName("textpane0");
		jTPtextpane0.setText("* Adquisiciones anteriores a 2014 (1) y cantidades satisfechas para la rehabilitación de la \nvivienda cuando los pagos se hayan iniciado antes de 2014:");
		// Making the text panes non-editable and non-focusable means Tab moves only between the
		// five input fields and never stops on a label.
		jTPtextpane0.setEditable(false);
		jTPtextpane0.setFocusCycleRoot(false);
		jTPtextpane0.setFocusable(false);
		jTPtextpane0.setRequestFocusEnabled(false);
		jTPtextpane0.setOpaque(false);
		jTPtextpane0.setVerifyInputWhenFocusTarget(false);
		// WEST together with HORIZONTAL fill makes the text take the full width of its cell,
		// starting at the left edge.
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
		// The 20-pixel top gap separates this heading from the content above; the heading at row 3
		// uses the same gap.
		gridBagConstraints.insets.top = 20;
		getContentPane().add(jTPtextpane0,gridBagConstraints);			

		gridBagConstraints = new GridBagConstraints();
		jTPtextpane1 = new JTextPaneRaya();
		jTPtextpane1.setFormato(0, false,true);
		jTPtextpane1.setName("textpane1");
		jTPtextpane1.setText("Importe satisfecho en 2014 con derecho a la deducción (2)");
		jTPtextpane1.setEditable(false);
		jTPtextpane1.setFocusCycleRoot(false);
		jTPtextpane1.setFocusable(false);
		jTPtextpane1.setRequestFocusEnabled(false);
		jTPtextpane1.setOpaque(false);
		jTPtextpane1.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 2;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 1;
		// Only this label adds 60 pixels of internal padding to its minimum width. The matching
		// label at row 4 has none, so the two rows can size differently.
		gridBagConstraints.ipadx = 60;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		// A 40-pixel left inset indents the label lines under their heading, which has a left
		// inset of 0.
		gridBagConstraints.insets.left = 40;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		getContentPane().add(jTPtextpane1,gridBagConstraints);			
		gridBagConstraints = new GridBagConstraints();
		
		jTPtextpane2 = new JTextPaneRaya();
		jTPtextpane2.setFormato(0, false,true);
		jTPtextpane2.setName("textpane2");
		jTPtextpane2.setText("Si la vivienda tiene la consideración de protegida según la normativa de la \n Comunidad Autónoma de Andalucía, marque X");
		jTPtextpane2.setEditable(false);
		jTPtextpane2.setFocusCycleRoot(false);
		jTPtextpane2.setFocusable(false);
		jTPtextpane2.setRequestFocusEnabled(false);
		jTPtextpane2.setOpaque(false);
		jTPtextpane2.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		// Spanning three columns from gridx 0 covers columns 0 to 2. Column 3 is left free for the
		// input fields, whatever width the text has.
		gridBagConstraints.gridwidth = 3;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 40;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		getContentPane().add(jTPtextpane2,gridBagConstraints);			

		gridBagConstraints = new GridBagConstraints();
		jTFIMP1 = new JTextField("");
		jTFIMP1.setName("IMP1");
		// Twelve columns give the amount field its preferred width. Fill NONE keeps it at that
		// width instead of stretching it to the column.
		jTFIMP1.setColumns(12);
		jTFIMP1.setToolTipText("Nº de hijos menores de 3 años por los que tiene derecho a la ayuda");
		// The accessible name and description are copied from the tooltip, so screen readers
		// announce whatever tooltip is set on the line above.
		jTFIMP1.getAccessibleContext().setAccessibleName(jTFIMP1.getToolTipText());
		jTFIMP1.getAccessibleContext().setAccessibleDescription(jTFIMP1.getToolTipText());
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		// All input fields go in column 3 and share its width; the widest field (12 columns)
		// decides how wide the column is.
		gridBagConstraints.gridx = 3;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		// Each field has its own top inset (0 for IMP2, 10 for IMP1, 20 for VP1 and VP2, 40 for
		// VING). With a WEST anchor the field is centred vertically in its row, so the inset moves
		// it down relative to its label. Changing how many lines a label has can call for new
		// values here.
		gridBagConstraints.insets.top = 10;
		getContentPane().add(jTFIMP1,gridBagConstraints);			
		
		gridBagConstraints = new GridBagConstraints();
		jTFVP1 = new JTextField("");
		jTFVP1.setName("VP1");
		// Two columns are enough for a single X mark.
		jTFVP1.setColumns(2);
		jTFVP1.setToolTipText("Nº de personas que tienen derecho a aplicar la deducción");
		jTFVP1.getAccessibleContext().setAccessibleName(jTFVP1.getToolTipText());
		jTFVP1.getAccessibleContext().setAccessibleDescription(jTFVP1.getToolTipText());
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
		gridBagConstraints.insets.top = 20;
		getContentPane().add(jTFVP1,gridBagConstraints);			
		
		gridBagConstraints = new GridBagConstraints();
		// Section heading for acquisitions made in 2014. Like row 0, it has no indentation.
		jTPtextpane5 = new JTextPaneRaya();
		jTPtextpane5.setFormato(0, false,false);
		jTPtextpane5.setName("textpane5");
		jTPtextpane5.setText("* Adquisiciones en 2014 (1) y cantidades satisfechas para la rehabilitación de la vivienda\ncuando los pagos se hayan iniciado en 2014:");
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
		gridBagConstraints.gridy = 3;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 20;
		getContentPane().add(jTPtextpane5,gridBagConstraints);			
		
		gridBagConstraints = new GridBagConstraints();
		
		jTPtextpane6 = new JTextPaneRaya();
		jTPtextpane6.setFormato(0, false,true);
		jTPtextpane6.setName("textpane6");
		jTPtextpane6.setText("Importe satisfecho en 2014 con derecho a la deducción (2)");
		jTPtextpane6.setEditable(false);
		jTPtextpane6.setFocusCycleRoot(false);
		jTPtextpane6.setFocusable(false);
		jTPtextpane6.setRequestFocusEnabled(false);
		jTPtextpane6.setOpaque(false);
		jTPtextpane6.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 2;
		gridBagConstraints.gridx = 0;
		// Row 4 has the same constraints as row 1, except that it has no ipadx.
		gridBagConstraints.gridy = 4;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 40;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		getContentPane().add(jTPtextpane6,gridBagConstraints);			
		gridBagConstraints = new GridBagConstraints();
		
		jTPtextpane7 = new JTextPaneRaya();
		jTPtextpane7.setFormato(0, false,true);
		jTPtextpane7.setName("textpane7");
		jTPtextpane7.setText("Si la vivienda tiene la consideración de protegida según la normativa de la Comunidad \nAutónoma de Andalucía, marque X");
		jTPtextpane7.setEditable(false);
		jTPtextpane7.setFocusCycleRoot(false);
		jTPtextpane7.setFocusable(false);
		jTPtextpane7.setRequestFocusEnabled(false);
		jTPtextpane7.setOpaque(false);
		jTPtextpane7.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 3;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 5;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 40;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		getContentPane().add(jTPtextpane7,gridBagConstraints);			

		
		gridBagConstraints = new GridBagConstraints();
		
		jTPtextpane8 = new JTextPaneRaya();
		jTPtextpane8.setFormato(0, false,true);
		jTPtextpane8.setName("textpane8");
		// This label has no left inset, so it starts at the left margin like the headings, and it
		// is three lines tall. Its 10-pixel top gap compares with the 40-pixel inset on VING
		// beside it.
		jTPtextpane8.setText("Marque X si la suma de las bases imponibles general y del ahorro de todos \nlos miembros de la unidad familiar no excede de 35.145,72 euros \n(sólo si está abierta la casilla) ");
		jTPtextpane8.setEditable(false);
		jTPtextpane8.setFocusCycleRoot(false);
		jTPtextpane8.setFocusable(false);
		jTPtextpane8.setRequestFocusEnabled(false);
		jTPtextpane8.setOpaque(false);
		jTPtextpane8.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 3;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 6;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 10;
		getContentPane().add(jTPtextpane8,gridBagConstraints);			
		gridBagConstraints = new GridBagConstraints();
		jTFIMP2 = new JTextField("");
		jTFIMP2.setName("IMP2");
		jTFIMP2.setColumns(12);
		// Unlike IMP1, this field's tooltip, and so its accessible text, repeats the wording of
		// the label next to it.
		jTFIMP2.setToolTipText("Importe satisfecho en 2014 con derecho a la deducción (2)");
		jTFIMP2.getAccessibleContext().setAccessibleName(jTFIMP2.getToolTipText());
		jTFIMP2.getAccessibleContext().setAccessibleDescription(jTFIMP2.getToolTipText());
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 3;
		// Row 4 places this amount field beside the 2014 label, just as IMP1 sits beside the
		// before-2014 label in row 1.
		gridBagConstraints.gridy = 4;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		// This field has no top inset, so it stays vertically centred on its label in row 4.
		gridBagConstraints.insets.top = 0;
		getContentPane().add(jTFIMP2,gridBagConstraints);			

		
		gridBagConstraints = new GridBagConstraints();
		jTFVP2 = new JTextField("");
		jTFVP2.setName("VP2");
		jTFVP2.setColumns(2);
		jTFVP2.setToolTipText("Si la vivienda tiene la consideración de protegida según la normativa de la Comunidad Autónoma de Andalucía, marque X");
		jTFVP2.getAccessibleContext().setAccessibleName(jTFVP2.getToolTipText());
		jTFVP2.getAccessibleContext().setAccessibleDescription(jTFVP2.getToolTipText());
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 3;
		// Row 5 pairs this X field with the three-column protected-housing label of the 2014
		// group.
		gridBagConstraints.gridy = 5;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 20;
		getContentPane().add(jTFVP2,gridBagConstraints);			
		gridBagConstraints = new GridBagConstraints();
		jTFVING = new JTextField("");
		jTFVING.setName("VING");
		jTFVING.setColumns(2);
		jTFVING.setToolTipText("Marque X si la suma de las bases imponibles general y del ahorro de todos los miembros de la unidad familiar no excede de 35.145,72 euros ");
		// The accessible name and description here are written as literals rather than copied from
		// the tooltip, so a wording change must be made in all three strings.
		jTFVING.getAccessibleContext().setAccessibleName("Marque X si la suma de las bases imponibles general y del ahorro de todos los miembros de la unidad familiar no excede de 35.145,72 euros");
		jTFVING.getAccessibleContext().setAccessibleDescription("Marque X si la suma de las bases imponibles general y del ahorro de todos los miembros de la unidad familiar no excede de 35.145,72 euros");
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 3;
		gridBagConstraints.gridy = 6;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		// The 40-pixel top inset is the largest of any field; it moves the X box down next to the
		// three-line label in row 6.
		gridBagConstraints.insets.top = 40;
		getContentPane().add(jTFVING,gridBagConstraints);			
		
		gridBagConstraints = new GridBagConstraints();
		jTPtextpane9 = new JTextPaneRaya();
		jTPtextpane9.setFormato(0, false,false);
		jTPtextpane9.setName("jTPtextpane9");
		jTPtextpane9.setText("(1) Vea la AYUDA ");
		jTPtextpane9.setEditable(false);
		jTPtextpane9.setFocusCycleRoot(false);
		jTPtextpane9.setFocusable(false);
		jTPtextpane9.setRequestFocusEnabled(false);
		jTPtextpane9.setOpaque(false);
		jTPtextpane9.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 3;
		gridBagConstraints.gridx = 0;
		// Nothing is placed in row 7, and GridBagLayout gives an empty row zero height. The
		// footnotes therefore follow row 6 with only this 10-pixel gap.
		gridBagConstraints.gridy = 8;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 10;
		getContentPane().add(jTPtextpane9,gridBagConstraints);			
		gridBagConstraints = new GridBagConstraints();
		jTPtextpane10 = new JTextPaneRaya();
		// Both footnotes use the heading format and no left inset, so they line up with the
		// section headings rather than with the indented lines.
		jTPtextpane10.setFormato(0, false,false);
		jTPtextpane10.setName("jTPtextpane10");
		jTPtextpane10.setText("(2) La adquisición o rehabilitación de la vivienda debe haberse iniciado a partir del 1 de enero de 2003.");
		jTPtextpane10.setEditable(false);
		jTPtextpane10.setFocusCycleRoot(false);
		jTPtextpane10.setFocusable(false);
		jTPtextpane10.setRequestFocusEnabled(false);
		jTPtextpane10.setOpaque(false);
		jTPtextpane10.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 3;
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
		getContentPane().add(jTPtextpane10,gridBagConstraints);			
	}

	/* (non-Javadoc)
	 * @see es.selbezo.pare.componentes.AEATcontenedores#cargar()
	 */
	public final boolean cargar() {
		// The starting value of true is always replaced: the result comes only from the list's
		// cargar.
		boolean bretorno = true;
		bretorno = mlComponentes.cargar();
		// tieneContenido is called after loading, but its boolean result is discarded. It has no
		// effect on what cargar returns.
		tieneContenido();
		return bretorno;
	}

	/* (non-Javadoc)
	 * @see es.selbezo.pare.componentes.AEATcontenedores#setInitialFocus()
	 */
	public final void setInitialFocus()
	{
	}
	
	/**
	 * Obtiene la raiz de los nombres de los componentes
	 * @return String raiz
	 */
	public final String raiz() {
		// The root comes from the component list and not from this dialog's own name.
		return mlComponentes.raiz();
	}

	/* (non-Javadoc)
	 * @see es.selbezo.pare.componentes.AEATcontenedores#getError()
	 */
	public boolean getError() {
		// The error state is whatever the component list reports; the dialog adds no checks of its
		// own.
		return mlComponentes.getError();
		
	}

	/* (non-Javadoc)
	 * @see es.selbezo.pare.componentes.AEATcontenedores#tieneContenido()
	 */
	public boolean tieneContenido() {
		// Whether the dialog has content depends only on the component list, not on any field read
		// here.
		return mlComponentes.tieneContenido(); 
	}
	
	/**
	 * @see es.selbezo.pare.componentes.AEATcontenedores#devolucion()
	 * @return dato
	 */
	 
	public String devolucion() {
		// This dialog always hands back null, so any caller of devolucion must handle a null
		// result.
		return null;
	}

	/**
	 * Together with accionCalculadora, accionConsulta, setParametro and accionCancelar, this
	 * Lanzable action has an empty body, so calling it has no effect.
	 */
	public void accionAyuda() {
		
	}
	
	/* (non-Javadoc)
	 * @see es.selbezo.pare.componentes.Lanzable#accionCalculadora()
	 */
	public void accionCalculadora() {
		
	}


	/* (non-Javadoc)
	 * @see es.selbezo.pare.componentes.Lanzable#accionConsulta()
	 */
	public void accionConsulta() {
		
	}


	/* (non-Javadoc)
	 * @see es.selbezo.pare.componentes.Lanzable#setParametro(java.lang.String, java.lang.Object)
	 */
	public void setParametro(String nombre,Object dato) {
		
	}

	/* (non-Javadoc)
	 * @see es.selbezo.pare.componentes.Lanzable#accionCancelar()
	 */
	public void accionCancelar() {
		
	}

}
