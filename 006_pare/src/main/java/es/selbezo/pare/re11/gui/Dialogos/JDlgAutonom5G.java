/*
 * Builds and runs a Swing dialog form with a six-row grid of number fields and two yes/no
 * selectors. Column 1 sits under the "Común" header and column 2 under "Del titular". The
 * constructor creates and places every component, runs the inherited setup, then applies the
 * title, the suffix, a fixed size and a help-topic property on each number field. Loading, error
 * and content queries are passed straight to one shared component list. Accepting runs a
 * validation and then a calculation, both only when the dialog's suffix is "GA1". The remaining
 * action hooks do nothing.
 */
package es.selbezo.pare.re11.gui.Dialogos;

import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATSinoEdit;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.JDialogo;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.componentes.Lanzable;
import es.selbezo.pare.re11.motor.CalculosAnxBP3;
import es.selbezo.pare.re11.motor.ValidacionesAnxB3;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JPanel;
import javax.swing.JTextField;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

public final class JDlgAutonom5G extends JDialogo implements
		AEATcontenedores, Lanzable {
	private static final long serialVersionUID = 1L;
	/**
	 * Created by the field initializer, so it exists before the constructor body runs. Every data
	 * query of the dialog (cargar, raiz, getError, tieneContenido) is answered by this one object.
	 */
	private AEATlistaComponentes mlComponentes = new AEATListaConMotor();
	/**
	 * Non-editable text panes act as labels: headers in row 0, question texts in column 0.
	 */
	private JTextPaneRaya jTP;
	private JTextPaneRaya jTPtextpane1;
	private JTextPaneRaya jTPtextpane2;
	private JTextPaneRaya jTPtextpane3;
	private JTextPaneRaya jTPtextpane4;
	/**
	 * Input fields. Each pair has one field in column 1 ("Común") and one in column 2 ("Del
	 * titular") of the same row.
	 */
	private JTextField jTFO1;
	private JTextField jTFO2;
	private JTextField jTFD1;
	private JTextField jTFPMO;
	private JTextField jTFPMD;
	private JTextField jTFD2;
	/**
	 * Yes/no selectors, both placed only in column 2.
	 */
	private AEATSinoEdit sNCONV1;
	private AEATSinoEdit sNCONV2;
	private JTextPaneRaya jTPtextpane5;
	private JTextPaneRaya jTPtextpane6;

	/** Creates a new instance of JDlgAutonom5G */
	public JDlgAutonom5G() throws ExceptionMotor {
		// Must run first: it creates the fields that the help-topic lines below use, so moving it
		// later would make those lines fail with a NullPointerException.
		initComponents();
		// Inherited setup that runs after the components exist but before the title and suffix are
		// applied.
		constructor();
		initRestoComponents();
		// Called after every child has been added to the content pane, so it receives the fully
		// built panel.
		AEATHerramientas.annadirSufijo(((JPanel) getContentPane()),
				getsSufijo());
		// A fixed size is set after layout setup, giving the window 783 by 420 pixels regardless
		// of the components' preferred sizes.
		this.setSize(783, 420);

		// The same help-topic value is set on all six number fields. The yes/no selectors and the
		// text panes get none.
		jTFO1.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
		jTFD1.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
		jTFPMO.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
		jTFPMD.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
		jTFO2.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
		jTFD2.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
	}

	/**
	 * Only sets the window title. It is called after the inherited setup, so the title set here is
	 * the one shown.
	 */
	public void initRestoComponents() {
		this.setTitle("Nacimiento o adopción de hijos");

	}

	/**
	 * Lays out the content pane as a grid with rows 0 to 5 and columns 0 to 2. Row 0 holds the
	 * headers. Rows 1, 3 and 4 hold a question plus two number fields, and rows 2 and 5 hold a
	 * yes/no question with a single selector.
	 */
	public final void initComponents() {
		this.setName("@JDlgAutonom5G");
		// Panel principal
		((JPanel) this.getContentPane()).putClientProperty("tamx", "4");
		((JPanel) this.getContentPane()).putClientProperty("tamy", "6");
		((JPanel) this.getContentPane()).putClientProperty("gestorlistener",
				"false");
		((JPanel) this.getContentPane())
				.putClientProperty("listalistener", "true");
		((JPanel) this.getContentPane())
				.putClientProperty("titulopagina", "false");
		((JPanel) this.getContentPane()).putClientProperty("indLabel", "0");
		((JPanel) this.getContentPane()).putClientProperty("indText", "7");
		// Fin Panel Principal

		getContentPane().setLayout(new GridBagLayout());
		// Declared once and reassigned to a fresh GridBagConstraints before each add, so no
		// setting left over from one component carries into the next.
		GridBagConstraints gridBagConstraints;

		jTP = new JTextPaneRaya();
		// jTextPaneRaya1--
		jTP.setFormato(0, false, true);
		jTP.setName("");
		jTP.setText("1) N\u00ba de hijos nacidos o adoptados en 2011");
		// Label settings: not editable, not focusable and transparent, so keyboard traversal skips
		// the label and the panel background shows through.
		jTP.setEditable(false);
		jTP.setFocusCycleRoot(false);
		jTP.setFocusable(false);
		jTP.setRequestFocusEnabled(false);
		jTP.setOpaque(false);
		jTP.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 0;
		// Row 1, column 0: the question for item 1. Its two inputs, O1 and D1, go in columns 1 and
		// 2 of the same row.
		gridBagConstraints.gridy = 1;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		getContentPane().add(jTP, gridBagConstraints);
		// end jTextPaneRaya1----

		// textpane1------Indique si los hijos conviven con ambos padres
		// o adoptantes (SI/NO)
		jTPtextpane1 = new JTextPaneRaya();
		// Row labels pass true as the last formatting flag, while the two column headers below
		// pass false.
		jTPtextpane1.setFormato(0, false, true);
		jTPtextpane1.setName("textpane1");
		jTPtextpane1
				.setText("Indique si los hijos conviven con ambos padres o adoptantes (SI/NO)");
		jTPtextpane1.setEditable(false);
		jTPtextpane1.setFocusCycleRoot(false);
		jTPtextpane1.setFocusable(false);
		jTPtextpane1.setRequestFocusEnabled(false);
		jTPtextpane1.setOpaque(false);
		jTPtextpane1.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		// Spans columns 0 and 1, so row 2 has no "Común" input, only the selector in column 2.
		gridBagConstraints.gridwidth = 2;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		// A 20-pixel left inset indents this sub-question under item 1. Rows 3 and 5 use the same
		// indent.
		gridBagConstraints.insets.left = 20;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		getContentPane().add(jTPtextpane1, gridBagConstraints);
		// end textpane1----------Indique si los hijos conviven con ambos
		// padres o adoptantes (SI/NO)

		// jTextPaneRaya2
		jTPtextpane2 = new JTextPaneRaya();
		jTPtextpane2.setFormato(0, false, true);
		jTPtextpane2.setName("textpane2");
		// The embedded "\n" splits the label over two lines, which keeps column 0 narrower.
		jTPtextpane2.setText("Información adicional: Nº de hijos nacidos en"
				+ "\npartos múltiples");
		jTPtextpane2.setEditable(false);
		jTPtextpane2.setFocusCycleRoot(false);
		jTPtextpane2.setFocusable(false);
		jTPtextpane2.setRequestFocusEnabled(false);
		jTPtextpane2.setOpaque(false);
		jTPtextpane2.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 3;
		// The extra 20 pixels of internal horizontal padding widen only this label, which also
		// widens column 0 for every row.
		gridBagConstraints.ipadx = 20;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 20;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		getContentPane().add(jTPtextpane2, gridBagConstraints);
		// jTextPaneRaya2

		// jTextPaneRaya3
		jTPtextpane3 = new JTextPaneRaya();
		// Header for column 1. It sits in row 0 above O1, PMO and O2, and is centred with no fill.
		jTPtextpane3.setFormato(0, false, false);
		jTPtextpane3.setName("textpane3");
		jTPtextpane3.setText("Común");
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
		getContentPane().add(jTPtextpane3, gridBagConstraints);
		// end jTextPaneRaya3

		// jTextPaneRaya4
		jTPtextpane4 = new JTextPaneRaya();
		jTPtextpane4.setFormato(0, false, false);
		jTPtextpane4.setName("textpane4");
		jTPtextpane4.setText("Del titular");
		jTPtextpane4.setEditable(false);
		jTPtextpane4.setFocusCycleRoot(false);
		jTPtextpane4.setFocusable(false);
		jTPtextpane4.setRequestFocusEnabled(false);
		jTPtextpane4.setOpaque(false);
		jTPtextpane4.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.CENTER;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		// Header for column 2. It sits in row 0 above D1, CONV1, PMD, D2 and CONV2.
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
		// end jTextPaneRaya4

		// jTextField1
		jTFO1 = new JTextField("");
		// The component name set here is the only identifier this dialog gives each input. The
		// tooltip and accessible texts repeat the row's question.
		jTFO1.setName("O1");
		// Three columns set the field's preferred width. With fill NONE and weight 0, the field
		// keeps that width and does not stretch.
		jTFO1.setColumns(3);
		jTFO1
				.setToolTipText("1) N\u00ba de hijos nacidos o adoptados en 2011");
		jTFO1.getAccessibleContext().setAccessibleName(
				"1) N\u00ba de hijos nacidos o adoptados en 2011");
		jTFO1.getAccessibleContext().setAccessibleDescription(
				"1) N\u00ba de hijos nacidos o adoptados en 2011");
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.CENTER;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		// Row 1, column 1 ("Común").
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		getContentPane().add(jTFO1, gridBagConstraints);
		// jTextField1

		// jTextField2
		jTFD1 = new JTextField("");
		jTFD1.setName("D1");
		jTFD1.setColumns(3);
		jTFD1
				.setToolTipText("1) N\u00ba de hijos nacidos o adoptados en 2011");
		jTFD1.getAccessibleContext().setAccessibleName(
				"1) N\u00ba de hijos nacidos o adoptados en 2011");
		jTFD1.getAccessibleContext().setAccessibleDescription(
				"1) N\u00ba de hijos nacidos o adoptados en 2011");
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.CENTER;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		// Row 1, column 2 ("Del titular").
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
		getContentPane().add(jTFD1, gridBagConstraints);
		// end jTextField2

		// jTextField3
		jTFPMO = new JTextField("");
		jTFPMO.setName("PMO");
		jTFPMO.setColumns(3);
		jTFPMO
				.setToolTipText("Información adicional: Nº de hijos nacidos en partos múltiples");
		jTFPMO.getAccessibleContext().setAccessibleName(
				"Información adicional: Nº de hijos nacidos en partos múltiples");
		jTFPMO.getAccessibleContext().setAccessibleDescription(
				"Información adicional: Nº de hijos nacidos en partos múltiples");
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.CENTER;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		// Row 3, column 1: the multiple-birth count under "Común".
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 3;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		getContentPane().add(jTFPMO, gridBagConstraints);
		// end jTextField3

		// jTextField4
		jTFPMD = new JTextField("");
		jTFPMD.setName("PMD");
		jTFPMD.setColumns(3);
		jTFPMD
				.setToolTipText("Información adicional: Nº de hijos nacidos en partos múltiples");
		jTFPMD.getAccessibleContext().setAccessibleName(
				"Información adicional: Nº de hijos nacidos en partos múltiples");
		jTFPMD.getAccessibleContext().setAccessibleDescription(
				"Información adicional: Nº de hijos nacidos en partos múltiples");
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.CENTER;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		// Row 3, column 2: the multiple-birth count under "Del titular".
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
		getContentPane().add(jTFPMD, gridBagConstraints);
		// end jTextfield 4

		// jTextField5
		jTFO2 = new JTextField("");
		jTFO2.setName("O2");
		jTFO2.setColumns(3);
		jTFO2
				.setToolTipText("2) N\u00ba de hijos nacidos o adoptados en 2009 o en 2010 que dieron "
						+ "derecho a la deducci\u00f3n en esos a\u00f1os y que conviven con los padres");
		jTFO2
				.getAccessibleContext()
				.setAccessibleName(
						"2) N\u00ba de hijos nacidos o adoptados en 2009 o en 2010 que dieron "
								+ "derecho a la deducci\u00f3n en esos a\u00f1os y que conviven con los padres");
		jTFO2
				.getAccessibleContext()
				.setAccessibleDescription(
						"2) N\u00ba de hijos nacidos o adoptados en 2009 o en 2010 que dieron "
								+ "derecho a la deducci\u00f3n en esos a\u00f1os y que conviven con los padres");
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.CENTER;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		// Row 4, column 1: the item 2 count under "Común".
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 4;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		getContentPane().add(jTFO2, gridBagConstraints);
		// end jTextField5

		// jTextField6
		jTFD2 = new JTextField("");
		jTFD2.setName("D2");
		jTFD2.setColumns(3);
		jTFD2
				.setToolTipText("2) N\u00ba de hijos nacidos o adoptados en 2009 o en 2010 que dieron "
						+ "derecho a la deducci\u00f3n en esos a\u00f1os y que conviven con los padres");
		jTFD2
				.getAccessibleContext()
				.setAccessibleName(
						"2) N\u00ba de hijos nacidos o adoptados en 2009 o en 2010 que dieron "
								+ "derecho a la deducci\u00f3n en esos a\u00f1os y que conviven con los padres");
		jTFD2
				.getAccessibleContext()
				.setAccessibleDescription(
						"2) N\u00ba de hijos nacidos o adoptados en 2009 o en 2010 que dieron "
								+ "derecho a la deducci\u00f3n en esos a\u00f1os y que conviven con los padres");
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.CENTER;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		// Row 4, column 2: the item 2 count under "Del titular".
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
		getContentPane().add(jTFD2, gridBagConstraints);
		// end jTextField6

		// sNCONV1
		sNCONV1 = new AEATSinoEdit();
		// Yes/no selector for row 2. It answers the cohabitation question of item 1.
		sNCONV1.setName("CONV1");
		sNCONV1
				.setToolTipText("Indique si los hijos conviven con ambos padres o adoptantes (SI/NO)");
		sNCONV1
				.getAccessibleContext()
				.setAccessibleName(
						"Indique si los hijos conviven con ambos padres o adoptantes (SI/NO)");
		sNCONV1
				.getAccessibleContext()
				.setAccessibleDescription(
						"Indique si los hijos conviven con ambos padres o adoptantes (SI/NO)");
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.CENTER;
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
		// The 10-pixel top inset pushes the selector down within row 2 so it lines up better with
		// the label beside it.
		gridBagConstraints.insets.top = 10;
		getContentPane().add(sNCONV1, gridBagConstraints);
		// end sCONV1

		// sNCONV2
		sNCONV2 = new AEATSinoEdit();
		sNCONV2.setName("CONV2");
		sNCONV2
				.setToolTipText("Indique si los hijos conviven con ambos padres o adoptantes (SI/NO)");
		sNCONV2
				.getAccessibleContext()
				.setAccessibleName(
						"Indique si los hijos conviven con ambos padres o adoptantes (SI/NO)");
		sNCONV2
				.getAccessibleContext()
				.setAccessibleDescription(
						"Indique si los hijos conviven con ambos padres o adoptantes (SI/NO)");
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.CENTER;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 2;
		// Row 5, column 2: the cohabitation selector for item 2. There is no top inset here,
		// unlike CONV1.
		gridBagConstraints.gridy = 5;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		getContentPane().add(sNCONV2, gridBagConstraints);
		// end sCONV2

		// textpane5
		jTPtextpane5 = new JTextPaneRaya();
		// Item 2 label. Its text is split over three lines by the embedded line breaks.
		jTPtextpane5.setFormato(0, false, true);
		jTPtextpane5.setName("textpane5");
		jTPtextpane5
				.setText("2) N\u00ba de hijos nacidos o adoptados en 2009 o en 2010"
						+ "\nque dieron derecho a la deducci\u00f3n en esos a\u00f1os y"
						+ "\nque conviven con los padres");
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
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 4;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		// The 20-pixel top inset opens a visual gap between the item 1 block (rows 1 to 3) and the
		// item 2 block (rows 4 and 5).
		gridBagConstraints.insets.top = 20;
		getContentPane().add(jTPtextpane5, gridBagConstraints);
		// end textpane5

		jTPtextpane6 = new JTextPaneRaya();
		// jTextPaneRaya6
		jTPtextpane6.setFormato(0, false, true);
		// Same question text as textpane1, repeated for item 2 in row 5.
		jTPtextpane6.setName("textpane6");
		jTPtextpane6
				.setText("Indique si los hijos conviven con ambos padres o adoptantes (SI/NO)");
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
		// Spans columns 0 and 1, like textpane1, so row 5's only input is CONV2 in column 2.
		gridBagConstraints.gridwidth = 2;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 5;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 20;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		getContentPane().add(jTPtextpane6, gridBagConstraints);
		// end jTextPaneRaya6
	}

	@Override
	public final boolean cargar() {
		// The result comes entirely from the component list's own load and is returned unchanged.
		boolean toret = mlComponentes.cargar();
		// Queries whether the list holds content right after loading. Its return value is not
		// kept.
		this.tieneContenido();

		return toret;
	}

	/**
	 * Left empty, so no component is given focus when the dialog asks for its initial focus.
	 */
	@Override
	public final void setInitialFocus() {
	}

	/**
	 * Passes through the component list's root value.
	 */
	public final String raiz() {
		return mlComponentes.raiz();
	}

	@Override
	public boolean getError() {
		return mlComponentes.getError();
	}

	/**
	 * Answered by the component list, the same call cargar makes after loading.
	 */
	@Override
	public boolean tieneContenido() {
		return mlComponentes.tieneContenido();
	}

	/**
	 * Always returns null, so callers get no return value from this dialog.
	 */
	@Override
	public String devolucion() {
		return null;
	}

	/**
	 * Both arguments are ignored, so setting a parameter has no effect.
	 */
	@Override
	public void setParametro(String nombre, Object parametro) {
		// no se usa
	}

	/**
	 * Returns true, meaning exit is allowed, unless the suffix equals "GA1" exactly. In that case
	 * the answer comes from the validation below, which runs against the dialog's engine.
	 */
	private boolean puedoSalir() throws ExceptionMotor {
		boolean salgo = true;
		if (this.getsSufijo().equals("GA1")) {
			// The validator is built fresh on each call from the current engine, so it keeps no
			// state between accept attempts.
			salgo = new ValidacionesAnxB3(this.getMiMotor()).validaGA1();
		}
		return salgo;
	}

	/**
	 * Returns false, leaving results uncomputed, when puedoSalir refuses. Otherwise it returns
	 * true after any calculation has run.
	 */
	@Override
	public boolean accionAceptar() throws ExceptionMotor {
		if (puedoSalir()) {
			// This comparison ignores case, while the one in puedoSalir is exact.
			if (this.getsSufijo().equalsIgnoreCase("GA1")) {
				(new CalculosAnxBP3(this.getMiMotor())).galiciaGA1(true);
			}

			// Reached both for suffix "GA1" after the calculation and for any other suffix with no
			// work done.
			return true;
		}

		// Only reached when the "GA1" validation fails. The calculation is skipped.
		return false;
	}

	/**
	 * Acción AYUDA
	 */
	public void accionAyuda() {
		// no se usa
	}

	/**
	 * Left empty: cancelling performs no cleanup and does not touch the component list.
	 */
	@Override
	public void accionCancelar() {
		// no se usa
	}

	/**
	 * Left empty, like the other unused action hooks.
	 */
	@Override
	public void accionCalculadora() {
		// no se usa
	}

	/**
	 * Left empty: the query action does nothing in this dialog.
	 */
	@Override
	public void accionConsulta() {
		// no se usa
	}

}
