/*
 * Builds a fixed-size Swing dialog whose form asks about births or adoptions of a second or later
 * child in 2014. It has read-only text panes as labels, four three-column number fields in a
 * two-by-two grid, one yes/no control, and two more number fields for multiple births or
 * adoptions. The constructor must run initComponents first, because it creates every field that
 * the later help-topic calls use. Loading, error status, root and content checks are all passed on
 * to one shared component list, mlComponentes. The dialog adds no behaviour of its own when it
 * returns a value or receives parameters.
 */
package es.selbezo.pare.re14.gui.Dialogos;

import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATSinoEdit;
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
 * Besides extending JDialogo, the class implements AEATcontenedores and Lanzable, so outside code
 * can load it, cancel it, query it and pass it parameters through the methods at the end of the
 * class.
 */
public final class JDlgNacHijosRioja extends JDialogo implements
		AEATcontenedores, Lanzable {

	private static final long serialVersionUID = 1L;

	/**
	 * Created in the field initializer, which runs before the constructor body, so it already
	 * exists when cargar, raiz, getError or tieneContenido are called; every one of those methods
	 * forwards to this single instance.
	 */
	private AEATlistaComponentes mlComponentes = new AEATListaConMotor();

	/**
	 * The eight JTextPaneRaya fields are used only as static captions; none of them is editable or
	 * focusable once initComponents has configured it.
	 */
	private JTextPaneRaya jTPtextpane0;

	private JTextPaneRaya jTPtextpane1;

	private JTextPaneRaya jTPtextpane2;

	private JTextPaneRaya jTPtextpane3;

	private JTextPaneRaya jTPtextpane4;

	private JTextPaneRaya jTPtextpane5;

	/**
	 * The four VG fields form a grid: VG11 and VG21 share row 2, VG12 and VG22 share row 3, and
	 * the first of each pair sits in column 2 while the second sits in column 3.
	 */
	private JTextField jTFVG11;

	private JTextField jTFVG21;

	private JTextField jTFVG12;

	private JTextField jTFVG22;

	/**
	 * The only yes/no input, placed on row 4 beside the caption that asks whether the children
	 * live with both parents or adopters.
	 */
	private AEATSinoEdit sNCONV;

	private JTextPaneRaya jTPtextpane6;

	private JTextPaneRaya jTPtextpane7;

	/**
	 * PMO and PMD share row 6 and sit in columns 2 and 3, beside the caption about multiple births
	 * or adoptions.
	 */
	private JTextField jTFPMO;

	private JTextField jTFPMD;

	/**
	 * The order of the steps matters: the components are built first, then the title is set, then
	 * the suffix is added to the filled content pane, then the size is fixed, and the help topics
	 * are attached last, once the text fields are no longer null.
	 */
	public JDlgNacHijosRioja() {
		initComponents();
		initRestoComponents();
		// Receives the content pane after all components have been added, along with the value of
		// getsSufijo().
		AEATHerramientas.annadirSufijo((JPanel) getContentPane(), getsSufijo());
		// The dialog gets a fixed pixel size here instead of a size packed to its contents.
		setSize(783, 420);
		// All six text fields get the same HELPTOPIC client property value, and the yes/no control
		// sCONV gets none; changing a topic means editing each of these lines separately.
		jTFVG11.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
		jTFVG21.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
		jTFVG12.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
		jTFVG22.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
		jTFPMO.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
		jTFPMD.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
	}

	/**
	 * Only sets the window title, and is called after initComponents in the constructor.
	 */
	public void initRestoComponents() {

		this.setTitle("Nacimiento o adopción del 2º o ulterior hijo");

	}

	/**
	 * Creates and places every component on a GridBagLayout. Each component gets a freshly built
	 * GridBagConstraints, with every weight at 0.0 and every padding at 0, so nothing stretches
	 * when the dialog is resized. The tamx and tamy properties set just below match the grid used
	 * here: four columns, gridx 0 to 3, and seven rows, gridy 0 to 6. Column 1 never receives a
	 * component.
	 */
	public final void initComponents() {
		setName("@JDlgNacHijosRioja");
		((JPanel) getContentPane()).putClientProperty("tamx", "4");
		((JPanel) getContentPane()).putClientProperty("tamy", "7");
		((JPanel) getContentPane()).putClientProperty("gestorlistener", "false");
		((JPanel) getContentPane()).putClientProperty("listalistener", "true");
		((JPanel) getContentPane()).putClientProperty("titulopagina", "false");
		((JPanel) getContentPane()).putClientProperty("indLabel", "0");
		((JPanel) getContentPane()).putClientProperty("indText", "8");
		// The layout has to be installed before any add call, because every add below passes a
		// GridBagConstraints object, and only GridBagLayout accepts that.
		getContentPane().setLayout(new GridBagLayout());

		GridBagConstraints gridBagConstraints;

		// Row 0 holds the heading caption in column 0; it fills horizontally and is anchored WEST
		// like the other column-0 captions.
		jTPtextpane0 = new JTextPaneRaya();
		jTPtextpane0.setFormato(0,false,false);
		jTPtextpane0.setName("textpane0");
		jTPtextpane0.setText("Hijos nacidos o adoptados en 2014:\n(" +
				"seg\u00fan el n\u00ba de orden del hijo nacido o adoptado)");
		// The next five calls turn the pane into a plain label: the user cannot edit it, tab
		// traversal skips it, it takes no focus on click, and it is transparent so the dialog
		// background shows through.
		jTPtextpane0.setEditable(false);
		jTPtextpane0.setFocusCycleRoot(false);
		jTPtextpane0.setFocusable(false);
		jTPtextpane0.setRequestFocusEnabled(false);
		jTPtextpane0.setOpaque(false);
		jTPtextpane0.setVerifyInputWhenFocusTarget(false);
		// A new constraints object is built for each component instead of one being reused, so no
		// setting carries over from the component before.
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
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
		getContentPane().add(jTPtextpane0, gridBagConstraints);

		// Row 1 holds the two column headings, Comunes at gridx 2 and Del titular at gridx 3, both
		// centred without fill, so they sit over the input fields added below.
		jTPtextpane1 = new JTextPaneRaya();
		jTPtextpane1.setFormato(0,false,false);
		jTPtextpane1.setName("textpane1");
		jTPtextpane1.setText("Comunes");
		jTPtextpane1.setEditable(false);
		jTPtextpane1.setFocusCycleRoot(false);
		jTPtextpane1.setFocusable(false);
		jTPtextpane1.setRequestFocusEnabled(false);
		jTPtextpane1.setOpaque(false);
		jTPtextpane1.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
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
		getContentPane().add(jTPtextpane1, gridBagConstraints);

		jTPtextpane2 = new JTextPaneRaya();
		jTPtextpane2.setFormato(0,false,false);
		jTPtextpane2.setName("textpane2");
		jTPtextpane2.setText("Del titular");
		jTPtextpane2.setEditable(false);
		jTPtextpane2.setFocusCycleRoot(false);
		jTPtextpane2.setFocusable(false);
		jTPtextpane2.setRequestFocusEnabled(false);
		jTPtextpane2.setOpaque(false);
		jTPtextpane2.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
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
		getContentPane().add(jTPtextpane2, gridBagConstraints);

		jTPtextpane3 = new JTextPaneRaya();
		// The row captions pass true as the third setFormato argument, while the headings in rows
		// 0, 1 and 5 pass false; this flag is the only formatting difference between the two
		// groups.
		jTPtextpane3.setFormato(0,false,true);
		jTPtextpane3.setName("textpane3");
		jTPtextpane3.setText("Segundo");
		jTPtextpane3.setEditable(false);
		jTPtextpane3.setFocusCycleRoot(false);
		jTPtextpane3.setFocusable(false);
		jTPtextpane3.setRequestFocusEnabled(false);
		jTPtextpane3.setOpaque(false);
		jTPtextpane3.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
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
		getContentPane().add(jTPtextpane3, gridBagConstraints);

		jTPtextpane4 = new JTextPaneRaya();
		jTPtextpane4.setFormato(0,false,true);
		jTPtextpane4.setName("textpane4");
		jTPtextpane4.setText("Tercero y sucesivos");
		jTPtextpane4.setEditable(false);
		jTPtextpane4.setFocusCycleRoot(false);
		jTPtextpane4.setFocusable(false);
		jTPtextpane4.setRequestFocusEnabled(false);
		jTPtextpane4.setOpaque(false);
		jTPtextpane4.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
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
		getContentPane().add(jTPtextpane4, gridBagConstraints);

		// The question caption on row 4 shares its text with the tooltip and accessible texts of
		// sCONV.
		jTPtextpane5 = new JTextPaneRaya();
		jTPtextpane5.setFormato(0,false,true);
		jTPtextpane5.setName("textpane5");
		jTPtextpane5.setText("Indique si los hijos conviven con ambos padres o adoptantes (SI/NO)");
		jTPtextpane5.setEditable(false);
		jTPtextpane5.setFocusCycleRoot(false);
		jTPtextpane5.setFocusable(false);
		jTPtextpane5.setRequestFocusEnabled(false);
		jTPtextpane5.setOpaque(false);
		jTPtextpane5.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		// With gridwidth 3 the caption spans columns 0 to 2, which leaves column 3 free for sCONV
		// on the same row.
		gridBagConstraints.gridwidth = 3;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 4;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		// The 20-pixel top inset puts a gap between the child-count rows and the yes/no question;
		// sCONV uses the same inset so the two stay level.
		gridBagConstraints.insets.top = 20;
		getContentPane().add(jTPtextpane5, gridBagConstraints);

		// Starts empty with a preferred width of three columns. The tooltip and the accessible
		// name and description all repeat the caption of its row, Segundo, so screen readers
		// announce the row and not the column.
		jTFVG11 = new JTextField("");
		jTFVG11.setName("VG11");
		jTFVG11.setColumns(3);
		jTFVG11.setToolTipText("Segundo");
		jTFVG11.getAccessibleContext().setAccessibleName("Segundo");
		jTFVG11.getAccessibleContext().setAccessibleDescription("Segundo");
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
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
		getContentPane().add(jTFVG11, gridBagConstraints);

		jTFVG21 = new JTextField("");
		jTFVG21.setName("VG21");
		jTFVG21.setColumns(3);
		jTFVG21.setToolTipText("Segundo");
		jTFVG21.getAccessibleContext().setAccessibleName("Segundo");
		jTFVG21.getAccessibleContext().setAccessibleDescription("Segundo");
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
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
		getContentPane().add(jTFVG21, gridBagConstraints);

		// Same setup as VG11, but on row 3 with the Tercero y sucesivos caption.
		jTFVG12 = new JTextField("");
		jTFVG12.setName("VG12");
		jTFVG12.setColumns(3);
		jTFVG12.setToolTipText("Tercero y sucesivos");
		jTFVG12.getAccessibleContext().setAccessibleName("Tercero y sucesivos");
		jTFVG12.getAccessibleContext().setAccessibleDescription("Tercero y sucesivos");
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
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
		getContentPane().add(jTFVG12, gridBagConstraints);

		jTFVG22 = new JTextField("");
		jTFVG22.setName("VG22");
		jTFVG22.setColumns(3);
		jTFVG22.setToolTipText("Tercero y sucesivos");
		jTFVG22.getAccessibleContext().setAccessibleName("Tercero y sucesivos");
		jTFVG22.getAccessibleContext().setAccessibleDescription("Tercero y sucesivos");
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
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
		getContentPane().add(jTFVG22, gridBagConstraints);

		// Placed at gridx 3, gridy 4, under the Del titular column, and centred with no fill.
		sNCONV = new AEATSinoEdit();
		sNCONV.setName("CONV");
		sNCONV.setToolTipText("Indique si los hijos conviven con ambos padres o adoptantes (SI/NO)");
		sNCONV.getAccessibleContext().setAccessibleName("Indique si los hijos conviven con ambos padres o adoptantes (SI/NO)");
		sNCONV.getAccessibleContext().setAccessibleDescription("Indique si los hijos conviven con ambos padres o adoptantes (SI/NO)");
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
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
		gridBagConstraints.insets.top = 20;
		getContentPane().add(sNCONV, gridBagConstraints);
						
		// Row 5 opens the multiple-birth section. Its top inset of 20 separates it from the yes/no
		// question above.
		jTPtextpane6 = new JTextPaneRaya();
		jTPtextpane6.setFormato(0,false,false);
		jTPtextpane6.setName("textpane6");
		jTPtextpane6.setText("Partos múltiples (Información adicional):");
		jTPtextpane6.setEditable(false);
		jTPtextpane6.setFocusCycleRoot(false);
		jTPtextpane6.setFocusable(false);
		jTPtextpane6.setRequestFocusEnabled(false);
		jTPtextpane6.setOpaque(false);
		jTPtextpane6.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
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
		getContentPane().add(jTPtextpane6, gridBagConstraints);		
		
		// The caption text has explicit line breaks, which makes row 6 taller than the other rows;
		// this is why the two fields beside it are anchored SOUTH.
		jTPtextpane7 = new JTextPaneRaya();
		jTPtextpane7.setFormato(0,false,true);
		jTPtextpane7.setName("textpane7");
		jTPtextpane7.setText("Información adicional: Nº de hijos\nnacidos en partos múltiples o adoptados\nen adopciones múltiples");
		jTPtextpane7.setEditable(false);
		jTPtextpane7.setFocusCycleRoot(false);
		jTPtextpane7.setFocusable(false);
		jTPtextpane7.setRequestFocusEnabled(false);
		jTPtextpane7.setOpaque(false);
		jTPtextpane7.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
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
		getContentPane().add(jTPtextpane7, gridBagConstraints);		
		
		
		// Anchored SOUTH with no fill, so inside the tall row 6 the field lines up with the bottom
		// line of the three-line caption instead of its middle.
		jTFPMO = new JTextField("");
		jTFPMO.setName("PMO");
		jTFPMO.setColumns(3);
		jTFPMO.setToolTipText("Información adicional: Nº de hijos nacidos en partos múltiples o adoptados en adopciones múltiples");
		jTFPMO.getAccessibleContext().setAccessibleName("Información adicional: Nº de hijos nacidos en partos múltiples o adoptados en adopciones múltiples");
		jTFPMO.getAccessibleContext().setAccessibleDescription("Información adicional: Nº de hijos nacidos en partos múltiples o adoptados en adopciones múltiples");
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.anchor = java.awt.GridBagConstraints.SOUTH;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 2;
		gridBagConstraints.gridy = 6;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		getContentPane().add(jTFPMO, gridBagConstraints);				
		
		
		// Same placement as PMO, one column to the right at gridx 3.
		jTFPMD = new JTextField("");
		jTFPMD.setName("PMD");
		jTFPMD.setColumns(3);
		jTFPMD.setToolTipText("Información adicional: Nº de hijos nacidos en partos múltiples o adoptados en adopciones múltiples");
		jTFPMD.getAccessibleContext().setAccessibleName("Información adicional: Nº de hijos nacidos en partos múltiples o adoptados en adopciones múltiples");
		jTFPMD.getAccessibleContext().setAccessibleDescription("Información adicional: Nº de hijos nacidos en partos múltiples o adoptados en adopciones múltiples");
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.anchor = java.awt.GridBagConstraints.SOUTH;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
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
		gridBagConstraints.insets.top = 0;
		getContentPane().add(jTFPMD, gridBagConstraints);				
		
	}

	/**
	 * Returns the result of the component list's own cargar. The tieneContenido call runs after
	 * loading, but its return value is not used, so the caller sees only whether the load
	 * succeeded.
	 */
	public final boolean cargar() {
		boolean resultado = mlComponentes.cargar();
		tieneContenido();
		return resultado;
	}

	/**
	 * The body is empty, so the dialog never moves focus itself, and Swing's default focus
	 * handling decides which component gets it first.
	 */
	public final void setInitialFocus() {
	}

	/**
	 * Cancelling only calls restaurarValoresIniciales inherited from JDialogo. The method is
	 * declared to throw ExceptionMotor, so callers must handle that checked exception.
	 */
	public void accionCancelar() throws ExceptionMotor {

		restaurarValoresIniciales();
	}

	/**
	 * Passes on whatever the component list reports as its root.
	 */
	public final String raiz() {
		return mlComponentes.raiz();
	}

	/**
	 * The dialog keeps no error state of its own; the answer comes entirely from mlComponentes.
	 */
	public boolean getError() {
		return mlComponentes.getError();
	}

	/**
	 * Each call asks mlComponentes again, so the answer follows the current state of the list
	 * instead of a cached value.
	 */
	public boolean tieneContenido() {
		return mlComponentes.tieneContenido();
	}

	/**
	 * Always returns null, so a caller that expects a return value from this dialog gets nothing
	 * back.
	 */
	public String devolucion() {    
		return null;
	}
	
	/**
	 * Both arguments are ignored; any parameter a caller sets has no effect on this dialog.
	 */
	public void setParametro(String idParam, Object vlrValor) {
	}
}
