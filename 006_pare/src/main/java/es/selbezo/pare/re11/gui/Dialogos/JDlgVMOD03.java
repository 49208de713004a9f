/*
 * Builds and runs a modal-style form of nine text fields laid out in a two-column grid. Column 0
 * holds unit entries V3D01, V3D03, V3D05 and V3D07, column 1 holds day counts V3D02, V3D04, V3D06
 * and V3D08, and a final row pairs a label with V3D09. Each constructor creates the widgets,
 * appends the suffix to their names, attaches the shared document and listener helpers to the
 * content pane, registers that pane with the component list, and sizes and centres the window.
 * Loading, error and content checks are delegated to the component list. On accept, an overflow
 * error or any invalid day count blocks the E4 calculation.
 */
package es.selbezo.pare.re11.gui.Dialogos;

import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.AEATmotorCtrlDocument;
import es.selbezo.pare.componentes.AEATmotorListener;
import es.selbezo.pare.componentes.JDialogo;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.componentes.Lanzable;
import es.selbezo.pare.re11.motor.CalculosE4;
import es.selbezo.pare.re11.motor.Validaciones;
import es.selbezo.pare.re11.motor.ValidacionesE;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Toolkit;

import javax.swing.JPanel;
import javax.swing.JTextField;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

public final class JDlgVMOD03 extends JDialogo implements AEATcontenedores,
		Lanzable {
	private static final long serialVersionUID = 1L;
	/**
	 * Loading, raiz, getError and tieneContenido all delegate here; it only sees the fields after
	 * the constructor passes it the content pane.
	 */
	private AEATlistaComponentes mlComponentes = new AEATListaConMotor(); // Manejador de la lista de componentes
	/**
	 * Applied as the window title on every setVisible call; the no-argument constructor never sets
	 * it, so it stays null there.
	 */
	private String sTitulo; // El nombre del Dialogo
	/**
	 * Text that traducirEspecial writes into the top-left header pane, replacing its initial
	 * "UNIDADES"; the no-argument constructor sets it to an empty string.
	 */
	private String sUnidades;
	/**
	 * Header cell at row 0, column 0, above the unit fields.
	 */
	private JTextPaneRaya jTPtextpane0;
	/**
	 * Day-count fields, placed in column 1 at rows 1, 2 and 3 in this declaration order.
	 */
	private javax.swing.JTextField jTFV3D02;
	private javax.swing.JTextField jTFV3D04;
	private javax.swing.JTextField jTFV3D06;
	/**
	 * Unit fields, placed in column 0 at rows 1, 2 and 3 beside the matching day field.
	 */
	private javax.swing.JTextField jTFV3D01;
	private javax.swing.JTextField jTFV3D03;
	private javax.swing.JTextField jTFV3D05;
	/**
	 * Column 1 header at row 0; it is not focusable.
	 */
	private JTextPaneRaya jTPtextpane5;
	/**
	 * Label for the total row, at row 5, column 0.
	 */
	private JTextPaneRaya jTPtextpane6;
	/**
	 * Fourth pair (V3D07 and V3D08) sits in row 4, and V3D09 sits in row 5 beside the label.
	 */
	private javax.swing.JTextField jTFV3D08;
	private javax.swing.JTextField jTFV3D09;
	private javax.swing.JTextField jTFV3D07;

	/** Crea una instancia de <code>JDlgVMOD03</code>. */
	public JDlgVMOD03(String sParametro, String sUnidades, String sTitulo) throws ExceptionMotor {
		// The title is only stored here; it takes effect the first time setVisible runs.
		this.sTitulo = sTitulo;
		this.sUnidades = sUnidades;
		// Must run first, because every later step dereferences the text fields that
		// initComponents creates; calling them earlier would throw a NullPointerException.
		initComponents();

		// Cambiar nombres de Componentes
		initRestoComponentes();
		// Inherited from JDialogo and called after the renaming, so it sees the suffixed component
		// names.
		constructor();

		// Asignacion de un Tema de ayuda (ajustar):
		jTFV3D01.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
		jTFV3D02.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
		jTFV3D03.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
		jTFV3D04.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
		jTFV3D05.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
		jTFV3D06.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
		jTFV3D07.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
		jTFV3D08.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
		jTFV3D09.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
		// Escuchadores de Eventos Comunes
		AEATmotorCtrlDocument.annadirDocument(getContentPane());
		// Both helpers receive the content pane after all nine fields have been added and renamed.
		AEATmotorListener.annadirListeners(getContentPane());

		// Binds the component list to this pane, which cargar, getError and tieneContenido need
		// before they can act on the fields.
		mlComponentes.contenedor(getContentPane());// Definir contenedor de los Componentes

		// Sizes and centres the window once now; setVisible repeats this each time the dialog is
		// shown.
		situar();

		// enfocar el primer Componente
		setInitialFocus();
	} // Fin del Constructor Completo

	/**
	 * Runs the same build sequence as the full constructor but leaves no title and an empty units
	 * text.
	 */
	public JDlgVMOD03() throws ExceptionMotor {
		// Valores iniciales
		this.sUnidades = "";

		initComponents();

		// Cambiar nombres de Componentes
		initRestoComponentes();
		constructor();

		// Asignacion de un Tema de ayuda (ajustar):
		jTFV3D01.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
		jTFV3D02.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
		jTFV3D03.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
		jTFV3D04.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
		jTFV3D05.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
		jTFV3D06.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
		jTFV3D07.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
		jTFV3D08.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
		jTFV3D09.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
		// Escuchadores de Eventos Comunes
		AEATmotorCtrlDocument.annadirDocument(getContentPane());
		AEATmotorListener.annadirListeners(getContentPane());

		mlComponentes.contenedor(getContentPane());// Definir contenedor de los Componentes

		situar();

		// enfocar el primer Componente
		setInitialFocus();
	} // Fin del Constructor Simple

	/**
	 * Cambiar nombres de algunos componentes <code>metodo</code>.
	 */
	private void initRestoComponentes() {
		// Los Nombres de los Componentes han de ser iguales a los del XML (sin sufijo)+ getsSufijo()
		jTFV3D01.setName("V3D01" + getsSufijo());
		// Each name is the bare key plus the suffix, for example "V3D02" + suffix; puedoSalir
		// rebuilds exactly these strings for V3D02 to V3D08, so a key changed here must also
		// change there.
		jTFV3D02.setName("V3D02" + getsSufijo());
		jTFV3D03.setName("V3D03" + getsSufijo());
		jTFV3D04.setName("V3D04" + getsSufijo());
		jTFV3D05.setName("V3D05" + getsSufijo());
		jTFV3D06.setName("V3D06" + getsSufijo());
		jTFV3D07.setName("V3D07" + getsSufijo());
		jTFV3D08.setName("V3D08" + getsSufijo());
		jTFV3D09.setName("V3D09" + getsSufijo());
	}

	@Override
	public void traducirEspecial() {
		// Overrides the fixed "UNIDADES" header with the stored units text; in the no-argument
		// case the header becomes empty.
		jTPtextpane0.setText(sUnidades);
	}

	/** 
	 * Situa el dialogo<code>situar</code>.
	 */
	private void situar() {
		// pack computes the preferred size, then 50 pixels are added to each side length before
		// centring. For example, a packed size of 300x250 becomes 350x300, and on a 1920x1080
		// screen the window is placed at ((1920-350)/2, (1080-300)/2) = (785, 390). A window
		// larger than the screen gets negative coordinates.
		pack();
		int ancho = getWidth() + 50;
		int alto = getHeight() + 50;
		setSize(ancho, alto);
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		setLocation((screenSize.width - ancho) / 2, (screenSize.height - alto) / 2);
	}

	@Override
	public void setVisible(boolean b) {
		// Title and size are refreshed on every call, including setVisible(false), before the
		// parent shows or hides the window.
		setTitle(sTitulo);
		situar();
		super.setVisible(b);
	}

	public final void initComponents() {
		// Every widget is added with its own GridBagConstraints in two columns (gridx 0 and 1) and
		// six rows (gridy 0 to 5). Placement comes from gridx and gridy, not from creation order.
		setName("@JDlgVMOD03");

		((JPanel) getContentPane()).putClientProperty("tamx", "2");
		((JPanel) getContentPane()).putClientProperty("tamy", "7");

		((JPanel) getContentPane()).putClientProperty("gestorlistener", "false");
		((JPanel) getContentPane()).putClientProperty("listalistener", "true");
		((JPanel) getContentPane()).putClientProperty("indLabel", "0");
		((JPanel) getContentPane()).putClientProperty("indText", "7");
		// Client properties on the content pane are stored as strings before the layout is set;
		// the string values are left exactly as written.
		getContentPane().setLayout(new GridBagLayout());
		GridBagConstraints gridBagConstraints;

		/**
		 * -------------------------------JTEXTPANE--------------------------------------------------
		 */

		jTPtextpane0 = new JTextPaneRaya();
		// The header is read-only and cannot take focus, so keyboard navigation only stops on the
		// text fields.
		jTPtextpane0.setFormato(0, false, false);
		jTPtextpane0.setName("textpane0");
		jTPtextpane0.setText("UNIDADES");
		jTPtextpane0.setEditable(false);
		jTPtextpane0.setFocusCycleRoot(false);
		jTPtextpane0.setFocusable(false);
		jTPtextpane0.setRequestFocusEnabled(false);
		jTPtextpane0.setOpaque(false);
		jTPtextpane0.setVerifyInputWhenFocusTarget(false);

		gridBagConstraints = new GridBagConstraints();
		// EAST anchoring with no fill keeps column 0 right-aligned against column 1; the 20-pixel
		// right inset separates the header from the day column.
		gridBagConstraints.anchor = GridBagConstraints.EAST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 10;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 20;
		gridBagConstraints.insets.top = 0;
		getContentPane().add(jTPtextpane0, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		jTFV3D02 = new javax.swing.JTextField("");
		jTFV3D02.setName("V3D02");
		// Eight columns sets the preferred width, and all nine fields use it, so both columns line
		// up.
		jTFV3D02.setColumns(8);
		jTFV3D02.setToolTipText("N\u00famero de d\u00edas 1");
		jTFV3D02.getAccessibleContext().setAccessibleName(" N\u00famero de d\u00edas 1");
		jTFV3D02.getAccessibleContext().setAccessibleDescription("N\u00famero de d\u00edas 1");

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 1;
		// Row 1, column 1 puts this first day count beside V3D01; the 5-pixel left inset keeps it
		// off the unit column.
		gridBagConstraints.gridy = 1;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 5;
		gridBagConstraints.insets.left = 5;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		getContentPane().add(jTFV3D02, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		jTFV3D04 = new javax.swing.JTextField("");
		jTFV3D04.setName("V3D04");
		jTFV3D04.setColumns(8);
		jTFV3D04.setToolTipText("N\u00famero de d\u00edas 2");
		jTFV3D04.getAccessibleContext().setAccessibleName("N\u00famero de d\u00edas 2");
		jTFV3D04.getAccessibleContext().setAccessibleDescription("N\u00famero de d\u00edas 2");

		gridBagConstraints = new GridBagConstraints();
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
		gridBagConstraints.insets.bottom = 5;
		gridBagConstraints.insets.left = 5;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		getContentPane().add(jTFV3D04, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		jTFV3D06 = new javax.swing.JTextField("");
		jTFV3D06.setName("V3D06");
		jTFV3D06.setColumns(8);
		jTFV3D06.setToolTipText("N\u00famero de d\u00edas 3");
		jTFV3D06.getAccessibleContext().setAccessibleName("N\u00famero de d\u00edas 3");
		jTFV3D06.getAccessibleContext().setAccessibleDescription("N\u00famero de d\u00edas 3");

		gridBagConstraints = new GridBagConstraints();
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
		gridBagConstraints.insets.bottom = 5;
		gridBagConstraints.insets.left = 5;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		getContentPane().add(jTFV3D06, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		jTFV3D01 = new javax.swing.JTextField("");
		jTFV3D01.setName("V3D01");
		jTFV3D01.setColumns(8);
		jTFV3D01.setToolTipText("Unidades 1");
		jTFV3D01.getAccessibleContext().setAccessibleName("Unidades 1");
		jTFV3D01.getAccessibleContext().setAccessibleDescription("Unidades 1");

		gridBagConstraints = new GridBagConstraints();
		// Unit fields anchor EAST in column 0 with no left inset, so they hug the day column.
		gridBagConstraints.anchor = GridBagConstraints.EAST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 5;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		getContentPane().add(jTFV3D01, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		jTFV3D03 = new javax.swing.JTextField("");
		jTFV3D03.setName("V3D03");
		jTFV3D03.setColumns(8);
		jTFV3D03.setToolTipText("Unidades 2");
		jTFV3D03.getAccessibleContext().setAccessibleName("Unidades 2");
		jTFV3D03.getAccessibleContext().setAccessibleDescription("Unidades 2");

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.EAST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 5;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		getContentPane().add(jTFV3D03, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		jTFV3D05 = new javax.swing.JTextField("");
		jTFV3D05.setName("V3D05");
		jTFV3D05.setColumns(8);
		jTFV3D05.setToolTipText("Unidades 3");
		jTFV3D05.getAccessibleContext().setAccessibleName("Unidades 3");
		jTFV3D05.getAccessibleContext().setAccessibleDescription("Unidades 3");

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.EAST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 3;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 5;
		// The 95-pixel left inset is the largest in column 0, so it forces a minimum column width.
		// Because the anchor is EAST, this field stays right-aligned and the other unit fields
		// keep lining up with it.
		gridBagConstraints.insets.left = 95;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		getContentPane().add(jTFV3D05, gridBagConstraints);

		/**
		 * -------------------------------JTEXTPANE--------------------------------------------------
		 */

		gridBagConstraints = new GridBagConstraints();
		jTPtextpane5 = new JTextPaneRaya();
		jTPtextpane5.setFormato(0, false, false);
		jTPtextpane5.setName("textpane5");
		// Column 1 header at row 0; its 20-pixel left inset and 10-pixel bottom inset match the
		// spacing of the column 0 header.
		jTPtextpane5.setText("N\u00ba D\u00cdAS");
		jTPtextpane5.setEditable(false);
		jTPtextpane5.setFocusCycleRoot(false);
		jTPtextpane5.setFocusable(false);
		jTPtextpane5.setRequestFocusEnabled(false);
		jTPtextpane5.setOpaque(false);
		jTPtextpane5.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 10;
		gridBagConstraints.insets.left = 20;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		getContentPane().add(jTPtextpane5, gridBagConstraints);

		/**
		 * -------------------------------JTEXTPANE--------------------------------------------------
		 */

		gridBagConstraints = new GridBagConstraints();
		jTPtextpane6 = new JTextPaneRaya();
		jTPtextpane6.setFormato(0, false, false);
		jTPtextpane6.setName("textpane6");
		jTPtextpane6.setText("Unidades:");
		jTPtextpane6.setEditable(false);
		jTPtextpane6.setFocusCycleRoot(false);
		jTPtextpane6.setFocusable(false);
		jTPtextpane6.setRequestFocusEnabled(false);
		jTPtextpane6.setOpaque(false);
		jTPtextpane6.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = GridBagConstraints.EAST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 0;
		// The last row has no bottom inset, so the grid ends flush at row 5.
		gridBagConstraints.gridy = 5;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		getContentPane().add(jTPtextpane6, gridBagConstraints);

		/**
		 * -------------------------------JTEXTBOX--------------------------------------------------
		 */

		gridBagConstraints = new GridBagConstraints();
		jTFV3D08 = new javax.swing.JTextField("");
		jTFV3D08.setName("V3D08");
		jTFV3D08.setColumns(8);
		jTFV3D08.setToolTipText("N\u00famero de d\u00edas 4");
		jTFV3D08.getAccessibleContext().setAccessibleName("N\u00famero de d\u00edas 4");
		jTFV3D08.getAccessibleContext().setAccessibleDescription("N\u00famero de d\u00edas 4");

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 1;
		// Row 4 of column 1, directly below V3D06.
		gridBagConstraints.gridy = 4;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 5;
		gridBagConstraints.insets.left = 5;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		getContentPane().add(jTFV3D08, gridBagConstraints);

		/**
		 * -------------------------------JTEXTBOX--------------------------------------------------
		 */

		gridBagConstraints = new GridBagConstraints();
		jTFV3D09 = new javax.swing.JTextField("");
		jTFV3D09.setName("V3D09");
		jTFV3D09.setColumns(8);
		jTFV3D09.setToolTipText("Unidades: Total");
		jTFV3D09.getAccessibleContext().setAccessibleName("Unidades: Total");
		jTFV3D09.getAccessibleContext().setAccessibleDescription("Unidades: Total");

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 1;
		// Total field at row 5, column 1, beside the label.
		gridBagConstraints.gridy = 5;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 5;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		getContentPane().add(jTFV3D09, gridBagConstraints);

		/**
		 * -------------------------------JTEXTBOX--------------------------------------------------
		 */

		gridBagConstraints = new GridBagConstraints();
		jTFV3D07 = new javax.swing.JTextField("");
		jTFV3D07.setName("V3D07");
		jTFV3D07.setColumns(8);
		jTFV3D07.setToolTipText("Unidades 4");
		jTFV3D07.getAccessibleContext().setAccessibleName("Unidades 4");
		jTFV3D07.getAccessibleContext().setAccessibleDescription("Unidades 4");

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.EAST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 0;
		// Created last but placed by gridy = 4, so it still appears below V3D05 and beside V3D08.
		gridBagConstraints.gridy = 4;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 5;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		getContentPane().add(jTFV3D07, gridBagConstraints);

	}

	@Override
	public final boolean cargar() {
		int indice = 0x00000001;

		// The load result returned to the caller is the component list's own result.
		boolean cargar = mlComponentes.cargar();

		tieneContenido();

		return cargar;
	}

	@Override
	public final void setInitialFocus() {
		// Focus starts on the first unit field, at row 1, column 0.
		jTFV3D01.requestFocus();
	}

	public final String raiz() {
		return mlComponentes.raiz();
	}

	@Override
	public boolean getError() {
		return mlComponentes.getError();
	}

	@Override
	public boolean tieneContenido() {
		return mlComponentes.tieneContenido();
	}

	public String dameUnidades() {
		// Reads partida V2VD13 from the engine as a string, not from any field of this dialog.
		return this.getMiMotor().obtenerPartidaString("V2VD13");
	}

	public boolean puedoSalir() throws ExceptionMotor {
		boolean ret = true;
		// An overflow error is reported through Validaciones and stops the exit at once, before
		// any day field is checked.
		if (this.getError()) {
			new Validaciones(this.getMiMotor()).errorOverflowEnDlg();
			return false;
		}
		// i takes the values 2, 4, 6 and 8, giving names V3D02 to V3D08 plus the suffix. The &=
		// operator always evaluates its right side, so all four fields are validated even after
		// one fails; if V3D04 is invalid, ret becomes false but V3D06 and V3D08 are still checked.
		// Unit fields and V3D09 are not checked here.
		for (int i = 2; i < 10; i = i + 2)
			// Comprobacion de la validez de los 4 campos de dias
			ret &= new ValidacionesE(getMiMotor()).validarDiasVMod("V3D0" + i
					+ this.getsSufijo());
		return ret;
	}

	@Override
	public boolean accionAceptar() throws ExceptionMotor {
		// The E4 calculation runs only after validation passes, with the string "false" as its
		// argument; true is returned only in that case.
		if (this.puedoSalir()) {
			new CalculosE4(this.getMiMotor()).calculosE4("false");
			return true;
		}
		return false;
	}

	@Override
	public void accionCalculadora() {
	}

	@Override
	public void accionCancelar() throws ExceptionMotor {
		// Cancelling puts the fields back to their initial values through the inherited restore.
		restaurarValoresIniciales();
	}

	@Override
	public void accionConsulta() {
	}

	@Override
	public String devolucion() {
		// This dialog produces no return value for its caller.
		return null;
	}

	@Override
	public void setParametro(String nombre, Object objeto) {
	}
}
