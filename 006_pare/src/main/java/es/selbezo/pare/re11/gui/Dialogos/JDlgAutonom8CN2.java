/*
 * Swing dialog with a four-row, three-column grid: row 0 holds two column headers, and rows 1 to 3
 * each hold a read-only caption, a combo box of grades and a text field for an amount. The
 * constructor builds the components, fixes the size and title, fills the three combos from the
 * local table GRADOE, and then passes the content pane and getsSufijo() to
 * AEATHerramientas.annadirSufijo. Loading and the error and content queries delegate to the
 * mlComponentes list. On accept, when the suffix is CAN6 (any case), ValidacionesAnxB2.validaCAN6
 * must pass before CalculosAnxBP2.canariasCAN6(true) runs. On cancel, initial values are restored
 * and the dialog is disposed.
 */
package es.selbezo.pare.re11.gui.Dialogos;

import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.JDialogo;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.componentes.Lanzable;
import es.selbezo.pare.componentes.ObjetoCombo;
import es.selbezo.pare.re11.datos.AccesoDatLocal;
import es.selbezo.pare.re11.motor.CalculosAnxBP2;
import es.selbezo.pare.re11.motor.ValidacionesAnxB2;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.sql.ResultSet;

import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

/**
 * JDlgAutonom8CN2 Clase padre: JDialogo
 * 
 */
public final class JDlgAutonom8CN2 extends JDialogo implements AEATcontenedores,
		Lanzable {
	private static final long serialVersionUID = 1L; // identificador para
																										// serializacion

	private AccesoDatLocal mAccesoLocal = new AccesoDatLocal();

	/* Lista conmutable de componentes */
	private AEATlistaComponentes mlComponentes = new AEATListaConMotor();

	// instanciamos los componentes raiz locales
	private JTextPaneRaya jTPtextpane0;
	/**
	 * jTPtextpane0 to jTPtextpane2 caption rows 1 to 3 in column 0, and jTPtextpane3 and
	 * jTPtextpane4 head columns 1 and 2 on row 0.
	 */
	private JTextPaneRaya jTPtextpane1;
	private JTextPaneRaya jTPtextpane2;
	private JTextPaneRaya jTPtextpane3;
	private JTextPaneRaya jTPtextpane4;
	/**
	 * The three combos sit in column 1, rows 1 to 3. They stay empty until rellenaCombo adds a
	 * blank entry followed by one entry per GRADOE row.
	 */
	private JComboBox jTFGRADO1; // --> GRADO1 [CAN6]
	private JComboBox jTFGRADO2; // --> GRADO2 [CAN6]
	private JComboBox jTFGRADO3; // --> GRADO3 [CAN6]
	/**
	 * The three amount fields sit in column 2, rows 1 to 3. Each starts empty and is 12 columns
	 * wide.
	 */
	private JTextField jTFVAL1; // --> VAL1 [CAN6]
	private JTextField jTFVAL2; // --> VAL2 [CAN6]
	private JTextField jTFVAL3; // --> VAL3 [CAN6]

	// Constructor de la clase, definimos los componentes raiz de la tabla de
	// componentes
	public JDlgAutonom8CN2() {
		// crea el container con sus componentes raiz
		initComponents();

		// The size is fixed at 783 by 420 pixels, and pack is not called. The calls below depend
		// on initComponents having run first, because rellenaCombo and the help-topic lines use
		// the combo and field references, which are null until then.
		this.setSize(783, 420);

		// establece el titulo de la ventana
		initRestoComponentes();

		//se cargan los combos de grados
		rellenaCombo();

		// crea los componentes del panel hijos de los componentes raiz
		AEATHerramientas.annadirSufijo((JPanel) getContentPane(), getsSufijo());

		// All six input components get the same HELPTOPIC client property value.
		jTFGRADO1.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
		jTFGRADO2.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
		jTFGRADO3.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
		jTFVAL1.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
		jTFVAL2.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
		jTFVAL3.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");

	} // fin del constructor

	// metodo que inicializa todos los que queremos para esta ventana
	private void initRestoComponentes() {
		// Only the window title is set here.
		this.setTitle("Donación a descendientes para su 1ª vivienda habitual");

	}

	/**
	 * Builds every component and adds each with its own GridBagConstraints. Column 0 holds
	 * captions stretched horizontally and anchored west. Columns 1 and 2 hold combos and fields
	 * anchored west with no fill. Row 0 holds the two centred headers.
	 */
	public final void initComponents() {
		// The "@" prefix is part of the name the existing comment ties to IUpAnexo, so it must be
		// kept exactly as written.
		this.setName("@JDlgAutonom8CN2"); // sincronizado con el nombre de la
		// tabla IUpAnexo

		JPanel jPTPanel1 = (JPanel) this.getContentPane();

		// The values 3 and 4 match the grid built below, which uses gridx 0 to 2 and gridy 0 to 3;
		// adding a row or column here would leave these counts stale.
		jPTPanel1.putClientProperty("tamx", "3"); // número de columnas
		jPTPanel1.putClientProperty("tamy", "4"); // número de filas
		jPTPanel1.putClientProperty("gestorlistener", "false"); // oyente global
		jPTPanel1.putClientProperty("listalistener", "true"); // oyente sobre la
																													// lista de
		// componentes
		jPTPanel1.putClientProperty("indLabel", "0");
		jPTPanel1.putClientProperty("indText", "5");

		// The layout is replaced before any add call so that each constraint object takes effect.
		// add on a JDialog places the child in the content pane, so these components end up in
		// jPTPanel1.
		getContentPane().setLayout(new GridBagLayout());

		final GridBagConstraints textpane0GridBagConstraints = new GridBagConstraints();

		// Each caption pane is made non-editable, non-focusable and transparent, so it reads as a
		// label and keyboard focus never stops on it.
		jTPtextpane0 = new JTextPaneRaya();
		jTPtextpane0.setFormato(0, false, true);
		jTPtextpane0.setName("textpane0");
		jTPtextpane0.setText("Primer descendiente");
		jTPtextpane0.setEditable(false);
		jTPtextpane0.setFocusCycleRoot(false);
		jTPtextpane0.setFocusable(false);
		jTPtextpane0.setRequestFocusEnabled(false);
		jTPtextpane0.setOpaque(false);
		jTPtextpane0.setVerifyInputWhenFocusTarget(false);

		textpane0GridBagConstraints.anchor = GridBagConstraints.WEST;
		textpane0GridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		textpane0GridBagConstraints.gridheight = 1;
		textpane0GridBagConstraints.gridwidth = 1;
		textpane0GridBagConstraints.gridx = 0;
		textpane0GridBagConstraints.gridy = 1;
		// Only this first caption gets ipadx 40. Because a GridBag column is as wide as its widest
		// cell, this widens all of column 0, including the other two captions.
		textpane0GridBagConstraints.ipadx = 40;
		textpane0GridBagConstraints.ipady = 0;
		textpane0GridBagConstraints.weightx = 0.0D;
		textpane0GridBagConstraints.weighty = 0.0D;
		textpane0GridBagConstraints.insets.bottom = 0;
		textpane0GridBagConstraints.insets.left = 0;
		textpane0GridBagConstraints.insets.right = 0;
		textpane0GridBagConstraints.insets.top = 0;
		add(jTPtextpane0, textpane0GridBagConstraints);

		final GridBagConstraints textpane1GridBagConstraints = new GridBagConstraints();

		jTPtextpane1 = new JTextPaneRaya();
		jTPtextpane1.setFormato(0, false, true);
		jTPtextpane1.setName("textpane1");
		jTPtextpane1.setText("Segundo descendiente");
		jTPtextpane1.setEditable(false);
		jTPtextpane1.setFocusCycleRoot(false);
		jTPtextpane1.setFocusable(false);
		jTPtextpane1.setRequestFocusEnabled(false);
		jTPtextpane1.setOpaque(false);
		jTPtextpane1.setVerifyInputWhenFocusTarget(false);

		textpane1GridBagConstraints.anchor = GridBagConstraints.WEST;
		textpane1GridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		textpane1GridBagConstraints.gridheight = 1;
		textpane1GridBagConstraints.gridwidth = 1;
		textpane1GridBagConstraints.gridx = 0;
		textpane1GridBagConstraints.gridy = 2;
		textpane1GridBagConstraints.ipadx = 0;
		textpane1GridBagConstraints.ipady = 0;
		textpane1GridBagConstraints.weightx = 0.0D;
		textpane1GridBagConstraints.weighty = 0.0D;
		textpane1GridBagConstraints.insets.bottom = 0;
		textpane1GridBagConstraints.insets.left = 0;
		textpane1GridBagConstraints.insets.right = 0;
		textpane1GridBagConstraints.insets.top = 0;
		add(jTPtextpane1, textpane1GridBagConstraints);

		final GridBagConstraints textpane2GridBagConstraints = new GridBagConstraints();

		jTPtextpane2 = new JTextPaneRaya();
		jTPtextpane2.setFormato(0, false, true);
		jTPtextpane2.setName("textpane2");
		jTPtextpane2.setText("Tercer descendiente");
		jTPtextpane2.setEditable(false);
		jTPtextpane2.setFocusCycleRoot(false);
		jTPtextpane2.setFocusable(false);
		jTPtextpane2.setRequestFocusEnabled(false);
		jTPtextpane2.setOpaque(false);
		jTPtextpane2.setVerifyInputWhenFocusTarget(false);

		textpane2GridBagConstraints.anchor = GridBagConstraints.WEST;
		textpane2GridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		textpane2GridBagConstraints.gridheight = 1;
		textpane2GridBagConstraints.gridwidth = 1;
		textpane2GridBagConstraints.gridx = 0;
		textpane2GridBagConstraints.gridy = 3;
		textpane2GridBagConstraints.ipadx = 0;
		textpane2GridBagConstraints.ipady = 0;
		textpane2GridBagConstraints.weightx = 0.0D;
		textpane2GridBagConstraints.weighty = 0.0D;
		textpane2GridBagConstraints.insets.bottom = 0;
		textpane2GridBagConstraints.insets.left = 0;
		textpane2GridBagConstraints.insets.right = 0;
		textpane2GridBagConstraints.insets.top = 0;
		add(jTPtextpane2, textpane2GridBagConstraints);

		final GridBagConstraints textpane3GridBagConstraints = new GridBagConstraints();

		jTPtextpane3 = new JTextPaneRaya();
		// The header panes pass false as the third setFormato argument, whereas the row captions
		// pass true.
		jTPtextpane3.setFormato(0, false, false);
		jTPtextpane3.setName("textpane3");
		jTPtextpane3.setText("Minusvalía");
		jTPtextpane3.setEditable(false);
		jTPtextpane3.setFocusCycleRoot(false);
		jTPtextpane3.setFocusable(false);
		jTPtextpane3.setRequestFocusEnabled(false);
		jTPtextpane3.setOpaque(false);
		jTPtextpane3.setVerifyInputWhenFocusTarget(false);

		// The headers are centred with no fill. The bottom inset of 10 pixels separates row 0 from
		// the first data row.
		textpane3GridBagConstraints.anchor = GridBagConstraints.CENTER;
		textpane3GridBagConstraints.fill = GridBagConstraints.NONE;
		textpane3GridBagConstraints.gridheight = 1;
		textpane3GridBagConstraints.gridwidth = 1;
		textpane3GridBagConstraints.gridx = 1;
		textpane3GridBagConstraints.gridy = 0;
		textpane3GridBagConstraints.ipadx = 0;
		textpane3GridBagConstraints.ipady = 0;
		textpane3GridBagConstraints.weightx = 0.0D;
		textpane3GridBagConstraints.weighty = 0.0D;
		textpane3GridBagConstraints.insets.bottom = 10;
		textpane3GridBagConstraints.insets.left = 0;
		textpane3GridBagConstraints.insets.right = 0;
		textpane3GridBagConstraints.insets.top = 0;
		add(jTPtextpane3, textpane3GridBagConstraints);

		final GridBagConstraints textpane4GridBagConstraints = new GridBagConstraints();

		jTPtextpane4 = new JTextPaneRaya();
		jTPtextpane4.setFormato(0, false, false);
		jTPtextpane4.setName("textpane4");
		// The newline splits this header over two lines inside the pane.
		jTPtextpane4.setText("Importe de \nla donación");
		jTPtextpane4.setEditable(false);
		jTPtextpane4.setFocusCycleRoot(false);
		jTPtextpane4.setFocusable(false);
		jTPtextpane4.setRequestFocusEnabled(false);
		jTPtextpane4.setOpaque(false);
		jTPtextpane4.setVerifyInputWhenFocusTarget(false);

		textpane4GridBagConstraints.anchor = GridBagConstraints.CENTER;
		textpane4GridBagConstraints.fill = GridBagConstraints.NONE;
		textpane4GridBagConstraints.gridheight = 1;
		textpane4GridBagConstraints.gridwidth = 1;
		textpane4GridBagConstraints.gridx = 2;
		textpane4GridBagConstraints.gridy = 0;
		textpane4GridBagConstraints.ipadx = 0;
		textpane4GridBagConstraints.ipady = 0;
		textpane4GridBagConstraints.weightx = 0.0D;
		textpane4GridBagConstraints.weighty = 0.0D;
		textpane4GridBagConstraints.insets.bottom = 10;
		textpane4GridBagConstraints.insets.left = 0;
		textpane4GridBagConstraints.insets.right = 0;
		textpane4GridBagConstraints.insets.top = 0;
		add(jTPtextpane4, textpane4GridBagConstraints);

		final GridBagConstraints gRADO1GridBagConstraints = new GridBagConstraints();

		// A raw JComboBox is used; the items added later by rellenaCombo are ObjetoCombo
		// instances.
		jTFGRADO1 = new JComboBox();
		jTFGRADO1.setName("GRADO1");
		jTFGRADO1.setToolTipText("Primer descendiente");
		jTFGRADO1.getAccessibleContext()
				.setAccessibleName("Primer descendiente");
		jTFGRADO1.getAccessibleContext().setAccessibleDescription(
				"Primer descendiente");

		gRADO1GridBagConstraints.anchor = GridBagConstraints.WEST;
		gRADO1GridBagConstraints.fill = GridBagConstraints.NONE;
		gRADO1GridBagConstraints.gridheight = 1;
		gRADO1GridBagConstraints.gridwidth = 1;
		gRADO1GridBagConstraints.gridx = 1;
		gRADO1GridBagConstraints.gridy = 1;
		// ipadx 10 adds 10 pixels to each combo's minimum width. All three combos use the same
		// value, so column 1 keeps a single width.
		gRADO1GridBagConstraints.ipadx = 10;
		gRADO1GridBagConstraints.ipady = 0;
		gRADO1GridBagConstraints.weightx = 0.0D;
		gRADO1GridBagConstraints.weighty = 0.0D;
		gRADO1GridBagConstraints.insets.bottom = 0;
		gRADO1GridBagConstraints.insets.left = 0;
		gRADO1GridBagConstraints.insets.right = 0;
		gRADO1GridBagConstraints.insets.top = 0;
		add(jTFGRADO1, gRADO1GridBagConstraints);

		final GridBagConstraints gRADO2GridBagConstraints = new GridBagConstraints();

		jTFGRADO2 = new JComboBox();
		jTFGRADO2.setName("GRADO2");
		jTFGRADO2.setToolTipText("Segundo descendiente");
		jTFGRADO2.getAccessibleContext().setAccessibleName(
				"Segundo descendiente");
		jTFGRADO2.getAccessibleContext().setAccessibleDescription(
				"Segundo descendiente");

		gRADO2GridBagConstraints.anchor = GridBagConstraints.WEST;
		gRADO2GridBagConstraints.fill = GridBagConstraints.NONE;
		gRADO2GridBagConstraints.gridheight = 1;
		gRADO2GridBagConstraints.gridwidth = 1;
		gRADO2GridBagConstraints.gridx = 1;
		gRADO2GridBagConstraints.gridy = 2;
		gRADO2GridBagConstraints.ipadx = 10;
		gRADO2GridBagConstraints.ipady = 0;
		gRADO2GridBagConstraints.weightx = 0.0D;
		gRADO2GridBagConstraints.weighty = 0.0D;
		gRADO2GridBagConstraints.insets.bottom = 0;
		gRADO2GridBagConstraints.insets.left = 0;
		gRADO2GridBagConstraints.insets.right = 0;
		gRADO2GridBagConstraints.insets.top = 0;
		add(jTFGRADO2, gRADO2GridBagConstraints);

		final GridBagConstraints gRADO3GridBagConstraints = new GridBagConstraints();

		jTFGRADO3 = new JComboBox();
		jTFGRADO3.setName("GRADO3");
		jTFGRADO3.setToolTipText("Tercer descendiente");
		jTFGRADO3.getAccessibleContext()
				.setAccessibleName("Tercer descendiente");
		jTFGRADO3.getAccessibleContext().setAccessibleDescription(
				"Tercer descendiente");

		gRADO3GridBagConstraints.anchor = GridBagConstraints.WEST;
		gRADO3GridBagConstraints.fill = GridBagConstraints.NONE;
		gRADO3GridBagConstraints.gridheight = 1;
		gRADO3GridBagConstraints.gridwidth = 1;
		gRADO3GridBagConstraints.gridx = 1;
		gRADO3GridBagConstraints.gridy = 3;
		gRADO3GridBagConstraints.ipadx = 10;
		gRADO3GridBagConstraints.ipady = 0;
		gRADO3GridBagConstraints.weightx = 0.0D;
		gRADO3GridBagConstraints.weighty = 0.0D;
		gRADO3GridBagConstraints.insets.bottom = 0;
		gRADO3GridBagConstraints.insets.left = 0;
		gRADO3GridBagConstraints.insets.right = 0;
		gRADO3GridBagConstraints.insets.top = 0;
		add(jTFGRADO3, gRADO3GridBagConstraints);

		final GridBagConstraints vAL1GridBagConstraints = new GridBagConstraints();

		// Starting with an empty string and setting 12 columns fixes the preferred width, so the
		// field does not shrink to zero when it is empty.
		jTFVAL1 = new JTextField("");
		jTFVAL1.setName("VAL1");
		jTFVAL1.setColumns(12);
		jTFVAL1.setToolTipText("Primer descendiente");
		jTFVAL1.getAccessibleContext().setAccessibleName(
				"Primer descendiente");
		jTFVAL1.getAccessibleContext().setAccessibleDescription(
				"Primer descendiente");

		vAL1GridBagConstraints.anchor = GridBagConstraints.WEST;
		vAL1GridBagConstraints.fill = GridBagConstraints.NONE;
		vAL1GridBagConstraints.gridheight = 1;
		vAL1GridBagConstraints.gridwidth = 1;
		vAL1GridBagConstraints.gridx = 2;
		vAL1GridBagConstraints.gridy = 1;
		vAL1GridBagConstraints.ipadx = 0;
		vAL1GridBagConstraints.ipady = 0;
		vAL1GridBagConstraints.weightx = 0.0D;
		vAL1GridBagConstraints.weighty = 0.0D;
		vAL1GridBagConstraints.insets.bottom = 0;
		vAL1GridBagConstraints.insets.left = 0;
		vAL1GridBagConstraints.insets.right = 0;
		vAL1GridBagConstraints.insets.top = 0;
		add(jTFVAL1, vAL1GridBagConstraints);

		final GridBagConstraints vAL2GridBagConstraints = new GridBagConstraints();

		jTFVAL2 = new JTextField("");
		jTFVAL2.setName("VAL2");
		jTFVAL2.setColumns(12);
		jTFVAL2.setToolTipText("Segundo descendiente");
		jTFVAL2.getAccessibleContext().setAccessibleName(
				"Segundo descendiente");
		jTFVAL2.getAccessibleContext().setAccessibleDescription(
				"Segundo descendiente");

		vAL2GridBagConstraints.anchor = GridBagConstraints.WEST;
		vAL2GridBagConstraints.fill = GridBagConstraints.NONE;
		vAL2GridBagConstraints.gridheight = 1;
		vAL2GridBagConstraints.gridwidth = 1;
		vAL2GridBagConstraints.gridx = 2;
		vAL2GridBagConstraints.gridy = 2;
		vAL2GridBagConstraints.ipadx = 0;
		vAL2GridBagConstraints.ipady = 0;
		vAL2GridBagConstraints.weightx = 0.0D;
		vAL2GridBagConstraints.weighty = 0.0D;
		vAL2GridBagConstraints.insets.bottom = 0;
		vAL2GridBagConstraints.insets.left = 0;
		vAL2GridBagConstraints.insets.right = 0;
		vAL2GridBagConstraints.insets.top = 0;
		add(jTFVAL2, vAL2GridBagConstraints);

		final GridBagConstraints vAL3GridBagConstraints = new GridBagConstraints();

		jTFVAL3 = new JTextField("");
		jTFVAL3.setName("VAL3");
		jTFVAL3.setColumns(12);
		jTFVAL3.setToolTipText("Tercer descendiente");
		jTFVAL3.getAccessibleContext()
				.setAccessibleName("Tercer descendiente");
		jTFVAL3.getAccessibleContext().setAccessibleDescription(
				"Tercer descendiente");

		vAL3GridBagConstraints.anchor = GridBagConstraints.WEST;
		vAL3GridBagConstraints.fill = GridBagConstraints.NONE;
		vAL3GridBagConstraints.gridheight = 1;
		vAL3GridBagConstraints.gridwidth = 1;
		vAL3GridBagConstraints.gridx = 2;
		vAL3GridBagConstraints.gridy = 3;
		vAL3GridBagConstraints.ipadx = 0;
		vAL3GridBagConstraints.ipady = 0;
		vAL3GridBagConstraints.weightx = 0.0D;
		vAL3GridBagConstraints.weighty = 0.0D;
		vAL3GridBagConstraints.insets.bottom = 0;
		vAL3GridBagConstraints.insets.left = 0;
		vAL3GridBagConstraints.insets.right = 0;
		vAL3GridBagConstraints.insets.top = 0;
		add(jTFVAL3, vAL3GridBagConstraints);

	}

	/**
	 * Returns only the result of mlComponentes.cargar(). The tieneContenido() call runs
	 * afterwards, but its boolean result is discarded.
	 */
	public final boolean cargar() {
		// cargamos la lista de componentes para nivel raiz
		boolean lbRet = mlComponentes.cargar();
		tieneContenido();

		return lbRet;
	}

	/**
	 * Left empty, so focus on opening is whatever Swing chooses by default.
	 */
	public final void setInitialFocus() {
	}

	/**
	 * Fills the three grade combos only when the first combo has no items, so a second call adds
	 * nothing as long as that combo stays filled. For example, a GRADOE table with two rows leaves
	 * each combo with three items, the first blank.
	 */
	public final void rellenaCombo() {
		String sClave, sDesc;
		sClave = "";
		sDesc = "";
		boolean lbOk = false;

		int liCuantos1 = jTFGRADO1.getItemCount();

		if (liCuantos1 == 0) {
			if (mAccesoLocal == null)
				mAccesoLocal = new AccesoDatLocal();
			// When conectar returns false, the combos stay empty and no disconnect is attempted.
			lbOk = mAccesoLocal.conectar();
			if ((liCuantos1 == 0) && (lbOk)) {
				// primera opcion vacia en los tres combos
				ObjetoCombo obj1 = new ObjetoCombo(jTFGRADO1);
				// Each combo gets its own ObjetoCombo, because the constructor takes the combo it
				// belongs to, so one object is never shared between combos.
				ObjetoCombo obj2 = new ObjetoCombo(jTFGRADO2);
				ObjetoCombo obj3 = new ObjetoCombo(jTFGRADO3);
				// The nested setters run innermost first, obj3 then obj2 then obj1, each receiving
				// what the inner call returns; this gives the same blank key and description to
				// the first entry of every combo.
				obj1.setsClave(obj2.setsClave(obj3.setsClave("")));
				obj1.setsDescripcion(obj2.setsDescripcion(obj3.setsDescripcion("")));
				jTFGRADO1.addItem(obj1);
				jTFGRADO2.addItem(obj2);
				jTFGRADO3.addItem(obj3);

				try {
					// The table name, an empty second argument and DESCRIPCION as the third
					// argument are passed to dameTabla. Each row read must supply CLAVE and
					// DESCRIPCION columns.
					ResultSet rs = mAccesoLocal.dameTabla("GRADOE", "",
							"DESCRIPCION");
					while (rs.next()) {
						sClave = rs.getString("CLAVE");
						sDesc = rs.getString("DESCRIPCION");
						obj1 = new ObjetoCombo(jTFGRADO1);
						obj2 = new ObjetoCombo(jTFGRADO2);
						obj3 = new ObjetoCombo(jTFGRADO3);
						obj1.setsClave(obj2.setsClave(obj3.setsClave(sClave)));// esta clave no se muestra
						obj1.setsDescripcion(obj2.setsDescripcion(obj3.setsDescripcion(sDesc)));
						jTFGRADO1.addItem(obj1);
						jTFGRADO2.addItem(obj2);
						jTFGRADO3.addItem(obj3);
					}
				} catch (Exception ex) {
					// Any failure while reading stops the loop and is only logged. The combos keep
					// the entries added so far, and the disconnect below still runs because lbOk
					// is true.
					AEATLogger.getLogger().fatal(ex);
				}
			} 

			// The three combos' UI is refreshed whenever the first combo was empty on entry, even
			// when the connection failed.
			SwingUtilities.updateComponentTreeUI(jTFGRADO1);
			SwingUtilities.updateComponentTreeUI(jTFGRADO2);
			SwingUtilities.updateComponentTreeUI(jTFGRADO3);

			// Disconnects only when conectar succeeded, pairing each successful connection with
			// exactly one disconnect.
			if (lbOk)
				mAccesoLocal.desconectar();
		}
	}

	// Devolvemos los datos por la propiedad especificada
	public final String raiz() {
		// Returns the string built by the component list. This dialog adds nothing of its own.
		return mlComponentes.raiz();

	}

	/**
	 * Error state comes from the component list, not from this dialog.
	 */
	public boolean getError() {
		return mlComponentes.getError();
	}

	/**
	 * Delegates to the component list; cargar calls this as well.
	 */
	public boolean tieneContenido() {
		return mlComponentes.tieneContenido();
	}

	/**
	 * Parameters are ignored; the method exists to satisfy Lanzable.
	 */
	@Override
	public void setParametro(String parametro, Object valor) {
	}

	
	/**
	 * Returns true unless the suffix equals CAN6 ignoring case and validaCAN6 returns false. Any
	 * ExceptionMotor from the validator is passed on to the caller.
	 */
	private boolean puedoSalir() throws ExceptionMotor{
		boolean sel=true;
		if (this.getsSufijo().equalsIgnoreCase("CAN6")) {
			ValidacionesAnxB2 vals = new ValidacionesAnxB2(this.getMiMotor());
			sel=vals.validaCAN6();
		} 
		return sel;
	}
	
	/**
	 * Validation runs before calculation, so canariasCAN6(true) runs only on input that passed
	 * validaCAN6. With suffix "can6", both steps run because the comparison ignores case. With any
	 * other suffix, the method returns true and nothing is calculated. The dialog is not disposed
	 * here, so closing it on a true result is left to the caller.
	 */
	public boolean accionAceptar() throws ExceptionMotor {
		if (puedoSalir()) {

			if (this.getsSufijo().equalsIgnoreCase("CAN6")) {
				CalculosAnxBP2 calcs = new CalculosAnxBP2(this.getMiMotor());
				calcs.canariasCAN6(true);
			}
			
			return true;
		}
		// A failed validation returns false and leaves the dialog and its values as they are.
		return false;
	}

	/**
	 * restaurarValoresIniciales is called before dispose, so it runs while the dialog is still
	 * intact.
	 */
	public void accionCancelar() throws ExceptionMotor {
		restaurarValoresIniciales();
		dispose();
	}

	/**
	 * The help, query and calculator actions are empty hooks; the help topics set in the
	 * constructor are not read here.
	 */
	public void accionAyuda() {
	}

	public void accionConsulta() {
	}

	public void accionCalculadora() {
	}

	/**
	 * Always returns null, so callers cannot obtain a result value from this dialog.
	 */
	public String devolucion() {
		return null;
	}

}
