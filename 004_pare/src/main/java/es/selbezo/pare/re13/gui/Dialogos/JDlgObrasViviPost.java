/*
 * Builds a form dialog that collects data for the housing-improvement-works deduction and fills
 * its two situation-key drop-downs from a local lookup table. The form is a grid with a
 * first-dwelling column, second- and third-dwelling columns, and, for two of the amount rows only,
 * a "remaining dwellings" column. The constructor runs in a fixed order: build and place every
 * component, set the title, run the inherited setup, connect local data access, fill the combos,
 * then attach help to the finished content pane. Loading, error and content queries go to one
 * component-list object, and cancelling restores the initial values.
 */
package es.selbezo.pare.re13.gui.Dialogos;

import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATLVIrpf;
import es.selbezo.pare.componentes.AEATLanzaVentana;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.AccesoDatLocal;
import es.selbezo.pare.componentes.JDialogo;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.componentes.Lanzable;
import es.selbezo.pare.componentes.ObjetoCombo;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.sql.ResultSet;

import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

/**
 * Acts as a component container for the shared loading and query calls and as a launchable window,
 * so it must supply every hook of both interfaces, including several that deliberately do nothing.
 */
public final class JDlgObrasViviPost extends JDialogo implements
		AEATcontenedores, Lanzable {

	private static final long serialVersionUID = 1L;

	/**
	 * Local data access that rellenarCombos reads from; the constructor replaces the instance
	 * created here with a new one that it connects before any query is made.
	 */
	private AccesoDatLocal mAccesoLocal = new AccesoDatLocal();

	/**
	 * Every loading, error, content and root query of this dialog is delegated to this single list
	 * object, so those answers reflect whatever it holds rather than the Swing fields directly.
	 */
	private AEATlistaComponentes mlComponentes = new AEATListaConMotor();

	/**
	 * Each JTextPaneRaya field is a read-only caption placed in column 0, or as a header or note,
	 * beside the input fields it describes.
	 */
	private JTextPaneRaya jTPtextpane1;

	private JTextPaneRaya jTPtextpane3;

	private JTextPaneRaya jTPtextpane5;

	private JTextPaneRaya jTPtextpane6;

	private JTextPaneRaya jTPtextpane13;

	private JTextPaneRaya jTPtextpane14;

	private JTextPaneRaya jTPtextpane15;

	private JTextPaneRaya jTPtextpane16;

	/**
	 * Cadastral reference of the first dwelling; like every first-dwelling input it spans grid
	 * columns 1 and 2 so it lines up under the "1ª VIVIENDA" header.
	 */
	private JTextField jTFVREFC1R2;

	private JTextField jTFVIMP1R2;

	/**
	 * 2013 amount for the remaining dwellings. It is built as an AEATLVIrpf, not a plain text
	 * field, and the fifth grid column holds only this field and lvVEXCRV.
	 */
	private AEATLanzaVentana lvVIMPAR2;

	/**
	 * 2011 pending amount for the remaining dwellings, built the same way as lvVIMPAR2 and placed
	 * in column 5 one row above it.
	 */
	private AEATLanzaVentana lvVEXCRV;

	private JTextField jTFVNIF1R2;

	private JTextField jTFVREFC2R2;

	private JTextField jTFVIMP2R2;

	private JTextField jTFVNIF2R2;

	private JTextField jTFVIMP3R2;

	private JTextPaneRaya jTPtextpane7;

	private JTextField jTFVPORC11R2;

	private JTextField jTFVPORC12R2;

	private JTextField jTFVPORC13R2;

	private JTextPaneRaya jTPtextpane9;

	private JTextField jTFVPORC21R2;

	private JTextField jTFVPORC22R2;

	private JTextField jTFVPORC23R2;

	private JTextPaneRaya jTPtextpane10;

	private JTextField jTFVBASE101R2;

	private JTextField jTFVBASE102R2;

	private JTextField jTFVBASE103R2;

	private JTextPaneRaya jTPtextpane12;

	private JTextPaneRaya jTPtextpane17;

	private JTextPaneRaya jTPtextpane18;

	/**
	 * Number of dwellings for which the deduction applies; together with jTFNUMCOM it forms row 0,
	 * above the column headers.
	 */
	private JTextField jTFNUMT;

	private JTextPaneRaya jTPtextpane19;

	/**
	 * How many of the dwellings counted in jTFNUMT are shared by the spouses, placed at the far
	 * right of row 0.
	 */
	private JTextField jTFNUMCOM;

	/**
	 * Situation key for the first dwelling, filled by rellenarCombos with a blank entry followed
	 * by one entry per lookup-table row.
	 */
	private JComboBox jCBSIT1R2;

	/**
	 * Situation key for the second dwelling; it always receives the same entries, in the same
	 * order, as jCBSIT1R2. The third column has no situation combo.
	 */
	private JComboBox jCBSIT2R2;

	private JTextPaneRaya jTPtextpane20;

	private JTextPaneRaya jTPtextpane21;

	private JTextPaneRaya jTPtextpane22;

	private JTextPaneRaya jTPtextpane25;

	private JTextField jTFVEXC1R2;

	private JTextField jTFVEXC2R2;

	private JTextField jTFVEXC3R2;

	private JTextField jTFVPAGOS111R2;

	private JTextField jTFVPAGOS112R2;

	private JTextField jTFVPAGOS113R2;

	/**
	 * Creates new form JDlgObrasViviPost.
	 * 
	 * @throws ExceptionMotor
	 */
	public JDlgObrasViviPost() throws ExceptionMotor {
		// Must run first: rellenarCombos reads jCBSIT1R2.getItemCount(), and the combo fields stay
		// null until this call creates them.
		initComponents();
		initRestoComponents();
		// Inherited setup step, run only after every component exists and before the data
		// connection is opened.
		constructor();
		// Resetting to null makes the check below always true, so a fresh AccesoDatLocal is
		// created and connected for this dialog. The instance from the field initializer is
		// dropped without being connected.
		mAccesoLocal = null;
		try {
			if (mAccesoLocal == null) {
				mAccesoLocal = new AccesoDatLocal();
				// The connection has to be open before rellenarCombos calls dameTabla; if conectar
				// throws, the combo fill is skipped entirely.
				mAccesoLocal.conectar();
			}
			rellenarCombos();

		} catch (Exception e) {
			// A failure to connect or fill is only logged, so construction still completes and the
			// dialog opens with empty or partly filled combos.
			AEATLogger.getLogger().fatal(
					"Error al rellenar los combos[" + e.toString() + "]");
		}
		// Help is initialised last, once every component is already in the content pane.
		AEATHerramientas.initHelp(getContentPane());
	}

	/**
	 * Complementa initComponents.
	 */
	public void initRestoComponents() {
		// The title contains an embedded line break, splitting the text after "al".
		setTitle("Deducci\u00f3n por obras de mejora en vivienda: cantidades satisfechas desde el 7 de mayo al \n31 de diciembre de 2011 pendientes de deducci\u00f3n y obras realizadas y satisfechas en 2013");
	}

	/**
	 * Rellena los combos de la ventana con valores de datos de las tablas a la
	 * que hacen referencia.
	 */
	public void rellenarCombos() {

		// Guard against filling twice: a second call finds items already present and adds nothing.
		// Only the first combo is checked, on the basis that both are always filled together.
		if (jCBSIT1R2.getItemCount() == 0) {
			// ***Clave situación***

			String clave1 = "";
			String descripcion1 = "";
			String clave2 = "";
			String descripcion2 = "";

			// One blank ObjetoCombo per combo, holding an empty key and description, becomes item
			// 0 so that "no selection" is available ahead of the table rows.
			ObjetoCombo comboSit1 = new ObjetoCombo(jCBSIT1R2);
			ObjetoCombo comboSit2 = new ObjetoCombo(jCBSIT2R2);

			comboSit1.setsClave(clave1);
			comboSit1.setsDescripcion(descripcion1);

			comboSit2.setsClave(clave2);
			comboSit2.setsDescripcion(descripcion2);

			jCBSIT1R2.addItem(comboSit1);

			jCBSIT2R2.addItem(comboSit2);

			// Se añade un blanco en ambos combos

			try {

				// Rows of CLAVSITE come back sorted by SITUACION ascending, so both lists are
				// alphabetical by description rather than by key.
				ResultSet rs = mAccesoLocal.dameTabla("CLAVSITE", "",
						"SITUACION ASC");

				// Each row adds one item to each combo. For example, three table rows leave each
				// combo with four items: the blank entry plus the three situations, in the same
				// order.
				while (rs.next()) {

					String clave = rs.getString("CLAVE");
					String situacion = rs.getString("SITUACION");

					ObjetoCombo comboFila1 = new ObjetoCombo(jCBSIT1R2);
					comboFila1.setsClave(clave);
					comboFila1.setsDescripcion(situacion);
					jCBSIT1R2.addItem(comboFila1);

					// SIT2R2

					String clave2Fila = rs.getString("CLAVE");
					String situacion2Fila = rs.getString("SITUACION");

					// The second combo gets its own ObjetoCombo bound to jCBSIT2R2, built from the
					// same row, so the two lists never share item objects.
					ObjetoCombo comboFila2 = new ObjetoCombo(jCBSIT2R2);
					comboFila2.setsClave(clave2Fila);
					comboFila2.setsDescripcion(situacion2Fila);
					jCBSIT2R2.addItem(comboFila2);

				}

			} catch (Exception e) {
				// If reading fails partway through, rows already added stay in both combos and the
				// method still falls through to the refresh below.
				AEATLogger.getLogger().fatal(e);
			}

			// Re-applies the current look-and-feel UI to both combos after their items have
			// changed, and runs even when the query failed.
			SwingUtilities.updateComponentTreeUI(jCBSIT1R2);
			SwingUtilities.updateComponentTreeUI(jCBSIT2R2);

		}

	}

	/**
	 * Creates every caption, combo and text field and places each in one GridBagLayout on the
	 * content pane. Placement depends only on gridx/gridy, not on the order of creation. Rows run
	 * from 0 (counts) and 1 (column headers) through the per-dwelling rows 2–6 and 8–12, with
	 * headings at 7 and 10 and the note and footnote at 13 and 14.
	 */
	private void initComponents() {
		// The dialog's component name, distinct from the per-field names that the inputs below
		// receive through setName.
		setName("@JDlgObrasViviPost");
		((JPanel) getContentPane()).putClientProperty("tamx", "6");
		((JPanel) getContentPane()).putClientProperty("tamy", "11");
		((JPanel) getContentPane()).putClientProperty("gestorlistener",
				"true");
		((JPanel) getContentPane()).putClientProperty("listalistener",
				"false");
		((JPanel) getContentPane()).putClientProperty("titulopagina",
				"false");
		((JPanel) getContentPane()).putClientProperty("indLabel", "0");
		((JPanel) getContentPane()).putClientProperty("indText", "20");
		// Columns: 0 holds the captions, 1–2 the first dwelling, 3 the second, 4 the third, 5 the
		// remaining dwellings. This GridBagLayout is the only layout applied here, and every
		// component below is added with its own GridBagConstraints.
		getContentPane().setLayout(new GridBagLayout());
		GridBagConstraints c0;

		// Each caption pane gets the same treatment: not editable, not focusable, not opaque.
		// Keyboard traversal therefore skips the captions and moves only through the input fields,
		// and the captions show the dialog background.
		jTPtextpane1 = new JTextPaneRaya();
		jTPtextpane1.setFormato(0, false, true, false, false);
		jTPtextpane1.setName("textpane1");
		jTPtextpane1.setText("Referencia catastral de la vivienda en la que\nse han hecho las obras");
		jTPtextpane1.setEditable(false);
		jTPtextpane1.setFocusCycleRoot(false);
		jTPtextpane1.setFocusable(false);
		jTPtextpane1.setRequestFocusEnabled(false);
		jTPtextpane1.setOpaque(false);
		jTPtextpane1.setVerifyInputWhenFocusTarget(false);
		// All constraints are set field by field on a new object, so no value leaks from one
		// component's placement to the next.
		c0 = new GridBagConstraints();
		c0.anchor = GridBagConstraints.SOUTHWEST;
		c0.fill = GridBagConstraints.HORIZONTAL;
		c0.gridheight = 1;
		c0.gridwidth = 1;
		c0.gridx = 0;
		// Row 3 holds the cadastral references; this caption sits in column 0 to the left of the
		// first- and second-dwelling fields.
		c0.gridy = 3;
		c0.ipadx = 0;
		c0.ipady = 0;
		c0.weightx = 0.0;
		c0.weighty = 0.0;
		c0.insets.bottom = 0;
		c0.insets.left = 0;
		c0.insets.right = 0;
		c0.insets.top = 0;
		getContentPane().add(jTPtextpane1, c0);

		GridBagConstraints c1o;

		jTPtextpane3 = new JTextPaneRaya();
		jTPtextpane3.setFormato(0, false, true, false, false);
		jTPtextpane3.setName("textpane3");
		jTPtextpane3.setText("Importe satisfecho por el contribuyente en 2013");
		jTPtextpane3.setEditable(false);
		jTPtextpane3.setFocusCycleRoot(false);
		jTPtextpane3.setFocusable(false);
		jTPtextpane3.setRequestFocusEnabled(false);
		jTPtextpane3.setOpaque(false);
		jTPtextpane3.setVerifyInputWhenFocusTarget(false);
		c1o = new GridBagConstraints();
		c1o.anchor = GridBagConstraints.WEST;
		c1o.fill = GridBagConstraints.HORIZONTAL;
		c1o.gridheight = 1;
		c1o.gridwidth = 1;
		c1o.gridx = 0;
		c1o.gridy = 5;
		c1o.ipadx = 0;
		c1o.ipady = 0;
		c1o.weightx = 0.0;
		c1o.weighty = 0.0;
		c1o.insets.bottom = 0;
		c1o.insets.left = 0;
		c1o.insets.right = 0;
		c1o.insets.top = 0;
		getContentPane().add(jTPtextpane3, c1o);

		GridBagConstraints c1y;

		// Created after the row-5 caption but placed in row 4, because the grid position comes
		// from gridy and not from the order of add calls.
		jTPtextpane21 = new JTextPaneRaya();
		jTPtextpane21.setFormato(0, false, true, false, false);
		jTPtextpane21.setName("textpane21");
		jTPtextpane21.setText("Cantidades satisfechas en 2011, a partir del\n7 de mayo, pendientes de deducci\u00f3n (1)");
		jTPtextpane21.setEditable(false);
		jTPtextpane21.setFocusCycleRoot(false);
		jTPtextpane21.setFocusable(false);
		jTPtextpane21.setRequestFocusEnabled(false);
		jTPtextpane21.setOpaque(false);
		jTPtextpane21.setVerifyInputWhenFocusTarget(false);
		c1y = new GridBagConstraints();
		c1y.anchor = GridBagConstraints.WEST;
		c1y.fill = GridBagConstraints.HORIZONTAL;
		c1y.gridheight = 1;
		c1y.gridwidth = 1;
		c1y.gridx = 0;
		c1y.gridy = 4;
		c1y.ipadx = 0;
		c1y.ipady = 0;
		c1y.weightx = 0.0;
		c1y.weighty = 0.0;
		c1y.insets.bottom = 0;
		c1y.insets.left = 0;
		c1y.insets.right = 0;
		c1y.insets.top = 0;
		getContentPane().add(jTPtextpane21, c1y);

		GridBagConstraints c1p;

		jTPtextpane5 = new JTextPaneRaya();
		jTPtextpane5.setFormato(0, false, true, false, false);
		jTPtextpane5.setName("textpane5");
		jTPtextpane5.setText("NIF de la persona o entidad que realiza las obras");
		jTPtextpane5.setEditable(false);
		jTPtextpane5.setFocusCycleRoot(false);
		jTPtextpane5.setFocusable(false);
		jTPtextpane5.setRequestFocusEnabled(false);
		jTPtextpane5.setOpaque(false);
		jTPtextpane5.setVerifyInputWhenFocusTarget(false);
		c1p = new GridBagConstraints();
		c1p.anchor = GridBagConstraints.WEST;
		c1p.fill = GridBagConstraints.HORIZONTAL;
		c1p.gridheight = 1;
		c1p.gridwidth = 1;
		c1p.gridx = 0;
		c1p.gridy = 6;
		c1p.ipadx = 0;
		c1p.ipady = 0;
		c1p.weightx = 0.0;
		c1p.weighty = 0.0;
		c1p.insets.bottom = 0;
		c1p.insets.left = 0;
		c1p.insets.right = 0;
		c1p.insets.top = 0;
		getContentPane().add(jTPtextpane5, c1p);

		GridBagConstraints c2;

		jTPtextpane6 = new JTextPaneRaya();
		jTPtextpane6.setFormato(3, false, false, false, false);
		jTPtextpane6.setName("textpane6");
		jTPtextpane6.setText("Datos para calcular el l\u00edmite m\u00e1ximo de la deducci\u00f3n para una misma vivienda:");
		jTPtextpane6.setEditable(false);
		jTPtextpane6.setFocusCycleRoot(false);
		jTPtextpane6.setFocusable(false);
		jTPtextpane6.setRequestFocusEnabled(false);
		jTPtextpane6.setOpaque(false);
		jTPtextpane6.setVerifyInputWhenFocusTarget(false);
		c2 = new GridBagConstraints();
		c2.anchor = GridBagConstraints.WEST;
		c2.fill = GridBagConstraints.HORIZONTAL;
		c2.gridheight = 1;
		// Spans columns 0–3 as a section heading; the free cells after it in row 7 keep the last
		// two columns empty on that line.
		c2.gridwidth = 4;
		c2.gridx = 0;
		c2.gridy = 7;
		c2.ipadx = 0;
		c2.ipady = 0;
		c2.weightx = 0.0;
		c2.weighty = 0.0;
		c2.insets.bottom = 0;
		c2.insets.left = 0;
		c2.insets.right = 0;
		c2.insets.top = 0;
		getContentPane().add(jTPtextpane6, c2);

		GridBagConstraints c2a;

		jTPtextpane13 = new JTextPaneRaya();
		jTPtextpane13.setFormato(0, false, false, false, false);
		jTPtextpane13.setName("textpane13");
		jTPtextpane13.setText("1\u00aa VIVIENDA");
		jTPtextpane13.setEditable(false);
		jTPtextpane13.setFocusCycleRoot(false);
		jTPtextpane13.setFocusable(false);
		jTPtextpane13.setRequestFocusEnabled(false);
		jTPtextpane13.setOpaque(false);
		jTPtextpane13.setVerifyInputWhenFocusTarget(false);
		c2a = new GridBagConstraints();
		c2a.anchor = GridBagConstraints.SOUTH;
		c2a.fill = GridBagConstraints.NONE;
		c2a.gridheight = 1;
		// The first-dwelling header spans columns 1 and 2, matching the two-column width given to
		// every first-dwelling input below it.
		c2a.gridwidth = 2;
		c2a.gridx = 1;
		c2a.gridy = 1;
		c2a.ipadx = 0;
		c2a.ipady = 0;
		c2a.weightx = 0.0;
		c2a.weighty = 0.0;
		c2a.insets.bottom = 0;
		c2a.insets.left = 0;
		c2a.insets.right = 0;
		c2a.insets.top = 0;
		getContentPane().add(jTPtextpane13, c2a);

		GridBagConstraints c2b;

		jTPtextpane14 = new JTextPaneRaya();
		jTPtextpane14.setFormato(0, false, false, false, false);
		jTPtextpane14.setName("textpane14");
		jTPtextpane14.setText("2\u00aa VIVIENDA");
		jTPtextpane14.setEditable(false);
		jTPtextpane14.setFocusCycleRoot(false);
		jTPtextpane14.setFocusable(false);
		jTPtextpane14.setRequestFocusEnabled(false);
		jTPtextpane14.setOpaque(false);
		jTPtextpane14.setVerifyInputWhenFocusTarget(false);
		c2b = new GridBagConstraints();
		c2b.anchor = GridBagConstraints.SOUTH;
		c2b.fill = GridBagConstraints.NONE;
		c2b.gridheight = 1;
		c2b.gridwidth = 1;
		c2b.gridx = 3;
		c2b.gridy = 1;
		c2b.ipadx = 0;
		c2b.ipady = 0;
		c2b.weightx = 0.0;
		c2b.weighty = 0.0;
		c2b.insets.bottom = 0;
		c2b.insets.left = 0;
		c2b.insets.right = 0;
		c2b.insets.top = 0;
		getContentPane().add(jTPtextpane14, c2b);

		GridBagConstraints c2c;

		jTPtextpane15 = new JTextPaneRaya();

		jTPtextpane15.setFormato(0, false, false, false, false);
		jTPtextpane15.setName("textpane15");
		jTPtextpane15.setText("3\u00aa VIVIENDA");
		jTPtextpane15.setEditable(false);
		jTPtextpane15.setFocusCycleRoot(false);
		jTPtextpane15.setFocusable(false);
		jTPtextpane15.setRequestFocusEnabled(false);
		jTPtextpane15.setOpaque(false);
		jTPtextpane15.setVerifyInputWhenFocusTarget(false);
		c2c = new GridBagConstraints();
		c2c.anchor = GridBagConstraints.SOUTH;
		c2c.fill = GridBagConstraints.NONE;
		c2c.gridheight = 1;
		c2c.gridwidth = 1;
		c2c.gridx = 4;
		c2c.gridy = 1;
		c2c.ipadx = 0;
		c2c.ipady = 0;
		c2c.weightx = 0.0;
		c2c.weighty = 0.0;
		c2c.insets.bottom = 0;
		c2c.insets.left = 0;
		c2c.insets.right = 0;
		c2c.insets.top = 0;
		getContentPane().add(jTPtextpane15, c2c);

		GridBagConstraints c2d;

		jTPtextpane16 = new JTextPaneRaya();
		jTPtextpane16.setFormato(0, false, false, false, false);
		jTPtextpane16.setName("textpane16");
		// Header for column 5; only rows 4 and 5 place fields under it.
		jTPtextpane16.setText("Restantes\nviviendas");
		jTPtextpane16.setEditable(false);
		jTPtextpane16.setFocusCycleRoot(false);
		jTPtextpane16.setFocusable(false);
		jTPtextpane16.setRequestFocusEnabled(false);
		jTPtextpane16.setOpaque(false);
		jTPtextpane16.setVerifyInputWhenFocusTarget(false);
		c2d = new GridBagConstraints();
		c2d.anchor = GridBagConstraints.SOUTH;
		c2d.fill = GridBagConstraints.NONE;
		c2d.gridheight = 1;
		c2d.gridwidth = 1;
		c2d.gridx = 5;
		c2d.gridy = 1;
		c2d.ipadx = 0;
		c2d.ipady = 0;
		c2d.weightx = 0.0;
		c2d.weighty = 0.0;
		c2d.insets.bottom = 0;
		c2d.insets.left = 0;
		c2d.insets.right = 0;
		c2d.insets.top = 0;
		getContentPane().add(jTPtextpane16, c2d);

		GridBagConstraints c2z;

		jTPtextpane20 = new JTextPaneRaya();
		jTPtextpane20.setFormato(0, false, true, false, false);
		jTPtextpane20.setName("textpane20");
		jTPtextpane20.setText("Clave situaci\u00f3n");
		jTPtextpane20.setEditable(false);
		jTPtextpane20.setFocusCycleRoot(false);
		jTPtextpane20.setFocusable(false);
		jTPtextpane20.setRequestFocusEnabled(false);
		jTPtextpane20.setOpaque(false);
		jTPtextpane20.setVerifyInputWhenFocusTarget(false);
		c2z = new GridBagConstraints();
		c2z.anchor = GridBagConstraints.WEST;
		c2z.fill = GridBagConstraints.HORIZONTAL;
		c2z.gridheight = 1;
		c2z.gridwidth = 1;
		c2z.gridx = 0;
		c2z.gridy = 2;
		c2z.ipadx = 0;
		c2z.ipady = 0;
		c2z.weightx = 0.0;
		c2z.weighty = 0.0;
		c2z.insets.bottom = 0;
		c2z.insets.left = 0;
		c2z.insets.right = 0;
		c2z.insets.top = 0;
		// Unlike most components here, this caption and the two combos are added to the dialog
		// itself rather than through getContentPane(). They reach the shared grid only to the
		// extent that the dialog forwards add to its content pane.
		add(jTPtextpane20, c2z);

		GridBagConstraints c2v;

		// The raw-typed fields hold the ObjetoCombo items that rellenarCombos adds.
		jCBSIT1R2 = new JComboBox<>();
		jCBSIT1R2.setName("SIT1R2");
		jCBSIT1R2.setToolTipText("Clave situaci\u00f3n 1\u00aa vivienda");
		jCBSIT1R2.getAccessibleContext().setAccessibleName("Clave situaci\u00f3n 1\u00aa vivienda");
		jCBSIT1R2.getAccessibleContext().setAccessibleDescription("Clave situaci\u00f3n 1\u00aa vivienda");
		c2v = new GridBagConstraints();
		c2v.anchor = GridBagConstraints.SOUTHWEST;
		c2v.fill = GridBagConstraints.NONE;
		c2v.gridheight = 1;
		c2v.gridwidth = 1;
		c2v.gridx = 1;
		c2v.gridy = 2;
		// ipadx widens the combo by 10 pixels beyond its preferred width; fill NONE keeps it from
		// stretching to the cell.
		c2v.ipadx = 10;
		c2v.ipady = 0;
		c2v.weightx = 0.0;
		c2v.weighty = 0.0;
		c2v.insets.bottom = 0;
		c2v.insets.left = 0;
		c2v.insets.right = 0;
		c2v.insets.top = 0;
		add(jCBSIT1R2, c2v);

		GridBagConstraints c2w;

		jCBSIT2R2 = new JComboBox<>();
		jCBSIT2R2.setName("SIT2R2");
		jCBSIT2R2.setToolTipText("Clave situaci\u00f3n 2\u00aa vivienda");
		jCBSIT2R2.getAccessibleContext().setAccessibleName("Clave situaci\u00f3n 2\u00aa vivienda");
		jCBSIT2R2.getAccessibleContext().setAccessibleDescription("Clave situaci\u00f3n 2\u00aa vivienda");
		c2w = new GridBagConstraints();
		c2w.anchor = GridBagConstraints.SOUTHWEST;
		c2w.fill = GridBagConstraints.NONE;
		c2w.gridheight = 1;
		c2w.gridwidth = 1;
		c2w.gridx = 3;
		c2w.gridy = 2;
		c2w.ipadx = 10;
		c2w.ipady = 0;
		c2w.weightx = 0.0;
		c2w.weighty = 0.0;
		c2w.insets.bottom = 0;
		c2w.insets.left = 0;
		c2w.insets.right = 0;
		c2w.insets.top = 0;
		add(jCBSIT2R2, c2w);

		GridBagConstraints c3;
		jTFVREFC1R2 = new JTextField("");
		jTFVREFC1R2.setName("VREFC1R2");
		jTFVREFC1R2.setColumns(20);
		jTFVREFC1R2
				.setToolTipText("1\u00aa VIVIENDA: Referencia catastral de la vivienda en la que se han hecho las obras");
		jTFVREFC1R2
				.getAccessibleContext()
				.setAccessibleName(
						"1\u00aa VIVIENDA: Referencia catastral de la vivienda en la que se han hecho las obras");
		jTFVREFC1R2
				.getAccessibleContext()
				.setAccessibleDescription(
						"1\u00aa VIVIENDA: Referencia catastral de la vivienda en la que se han hecho las obras");

		c3 = new GridBagConstraints();
		c3.anchor = GridBagConstraints.SOUTHWEST;
		c3.fill = GridBagConstraints.NONE;
		c3.gridheight = 1;
		// Spans columns 1–2, the same span as the "1ª VIVIENDA" header, so the first dwelling's
		// reference sits under its own header.
		c3.gridwidth = 2;
		c3.gridx = 1;
		c3.gridy = 3;
		c3.ipadx = 0;
		c3.ipady = 0;
		c3.weightx = 0.0;
		c3.weighty = 0.0;
		c3.insets.bottom = 0;
		c3.insets.left = 0;
		c3.insets.right = 0;
		// A 10-pixel top inset adds space above this row's field; with the SOUTHWEST anchor the
		// field stays on the bottom line of the cell.
		c3.insets.top = 10;
		getContentPane().add(jTFVREFC1R2, c3);

		GridBagConstraints c3d;

		jTFVIMP1R2 = new JTextField("");
		jTFVIMP1R2.setName("VIMP1R2");
		jTFVIMP1R2.setColumns(12);
		jTFVIMP1R2
				.setToolTipText("1\u00aa VIVIENDA: Importe satisfecho por el contribuyente en 2013");
		jTFVIMP1R2
				.getAccessibleContext()
				.setAccessibleName(
						"1\u00aa VIVIENDA: Importe satisfecho por el contribuyente en 2013");
		jTFVIMP1R2
				.getAccessibleContext()
				.setAccessibleDescription(
						"1\u00aa VIVIENDA: Importe satisfecho por el contribuyente en 2013");

		c3d = new GridBagConstraints();
		c3d.anchor = GridBagConstraints.SOUTHWEST;
		c3d.fill = GridBagConstraints.NONE;
		c3d.gridheight = 1;
		c3d.gridwidth = 2;
		c3d.gridx = 1;
		c3d.gridy = 5;
		c3d.ipadx = 0;
		c3d.ipady = 0;
		c3d.weightx = 0.0;
		c3d.weighty = 0.0;
		c3d.insets.bottom = 0;
		c3d.insets.left = 0;
		c3d.insets.right = 0;
		c3d.insets.top = 0;
		getContentPane().add(jTFVIMP1R2, c3d);

		GridBagConstraints c3rra2;

		// The remaining-dwellings amount uses AEATLVIrpf with a true argument instead of a plain
		// JTextField; it is stored under the AEATLanzaVentana field type.
		lvVIMPAR2 = new AEATLVIrpf(true);
		lvVIMPAR2.setName("VIMPAR2");
		lvVIMPAR2.setColumns(11);
		lvVIMPAR2
				.setToolTipText("Restantes viviendas: Importe satisfecho por el contribuyente en 2013");
		lvVIMPAR2
				.getAccessibleContext()
				.setAccessibleName(
						"Restantes viviendas: Importe satisfecho por el contribuyente en 2013");
		lvVIMPAR2
				.getAccessibleContext()
				.setAccessibleDescription(
						"Restantes viviendas: Importe satisfecho por el contribuyente en 2013");

		c3rra2 = new GridBagConstraints();
		c3rra2.anchor = GridBagConstraints.SOUTHWEST;
		c3rra2.fill = GridBagConstraints.NONE;
		c3rra2.gridheight = 1;
		c3rra2.gridwidth = 1;
		// Column 5, row 5: the 2013 amount for the remaining dwellings, directly below lvVEXCRV in
		// row 4.
		c3rra2.gridx = 5;
		c3rra2.gridy = 5;
		c3rra2.ipadx = 0;
		c3rra2.ipady = 0;
		c3rra2.weightx = 0.0;
		c3rra2.weighty = 0.0;
		c3rra2.insets.bottom = 0;
		c3rra2.insets.left = 0;
		c3rra2.insets.right = 0;
		c3rra2.insets.top = 10;
		getContentPane().add(lvVIMPAR2, c3rra2);

		GridBagConstraints c4;

		jTFVNIF1R2 = new JTextField("");
		jTFVNIF1R2.setName("VNIF1R2");
		// The second-dwelling NIF field is 9 columns wide while this one is 8; the two widths
		// differ.
		jTFVNIF1R2.setColumns(8);
		jTFVNIF1R2
				.setToolTipText("1\u00aa VIVIENDA: NIF de la persona o entidad que realiza las obras");
		jTFVNIF1R2
				.getAccessibleContext()
				.setAccessibleName(
						"1\u00aa VIVIENDA: NIF de la persona o entidad que realiza las obras");
		jTFVNIF1R2
				.getAccessibleContext()
				.setAccessibleDescription(
						"1\u00aa VIVIENDA: NIF de la persona o entidad que realiza las obras");

		c4 = new GridBagConstraints();
		c4.anchor = GridBagConstraints.WEST;
		c4.fill = GridBagConstraints.NONE;
		c4.gridheight = 1;
		c4.gridwidth = 2;
		c4.gridx = 1;
		c4.gridy = 6;
		c4.ipadx = 0;
		c4.ipady = 0;
		c4.weightx = 0.0;
		c4.weighty = 0.0;
		c4.insets.bottom = 0;
		c4.insets.left = 0;
		c4.insets.right = 0;
		c4.insets.top = 0;
		getContentPane().add(jTFVNIF1R2, c4);

		GridBagConstraints c5;

		jTFVREFC2R2 = new JTextField("");
		jTFVREFC2R2.setName("VREFC2R2");
		jTFVREFC2R2.setColumns(20);
		jTFVREFC2R2
				.setToolTipText("2\u00aa VIVIENDA: Referencia catastral de la vivienda en la que se han hecho las obras");
		jTFVREFC2R2
				.getAccessibleContext()
				.setAccessibleName(
						"2\u00aa VIVIENDA: Referencia catastral de la vivienda en la que se han hecho las obras");
		jTFVREFC2R2
				.getAccessibleContext()
				.setAccessibleDescription(
						"2\u00aa VIVIENDA: Referencia catastral de la vivienda en la que se han hecho las obras");

		c5 = new GridBagConstraints();
		c5.anchor = GridBagConstraints.SOUTHWEST;
		c5.fill = GridBagConstraints.NONE;
		c5.gridheight = 1;
		c5.gridwidth = 1;
		c5.gridx = 3;
		c5.gridy = 3;
		c5.ipadx = 0;
		c5.ipady = 0;
		c5.weightx = 0.0;
		c5.weighty = 0.0;
		c5.insets.bottom = 0;
		c5.insets.left = 0;
		c5.insets.right = 0;
		c5.insets.top = 0;
		getContentPane().add(jTFVREFC2R2, c5);

		GridBagConstraints c6;

		jTFVIMP2R2 = new JTextField("");
		jTFVIMP2R2.setName("VIMP2R2");
		jTFVIMP2R2.setColumns(12);
		jTFVIMP2R2
				.setToolTipText("2\u00aa VIVIENDA: Importe satisfecho por el contribuyente en 2013");
		jTFVIMP2R2
				.getAccessibleContext()
				.setAccessibleName(
						"2\u00aa VIVIENDA: Importe satisfecho por el contribuyente en 2013");
		jTFVIMP2R2
				.getAccessibleContext()
				.setAccessibleDescription(
						"2\u00aa VIVIENDA: Importe satisfecho por el contribuyente en 2013");

		c6 = new GridBagConstraints();
		c6.anchor = GridBagConstraints.SOUTHWEST;
		c6.fill = GridBagConstraints.NONE;
		c6.gridheight = 1;
		c6.gridwidth = 1;
		c6.gridx = 3;
		c6.gridy = 5;
		c6.ipadx = 0;
		c6.ipady = 0;
		c6.weightx = 0.0;
		c6.weighty = 0.0;
		c6.insets.bottom = 0;
		c6.insets.left = 0;
		c6.insets.right = 0;
		c6.insets.top = 10;
		getContentPane().add(jTFVIMP2R2, c6);

		GridBagConstraints c7;

		jTFVNIF2R2 = new JTextField("");
		jTFVNIF2R2.setName("VNIF2R2");
		jTFVNIF2R2.setColumns(9);
		jTFVNIF2R2
				.setToolTipText("2\u00aa VIVIENDA: NIF de la persona o entidad que realiza las obras");
		jTFVNIF2R2
				.getAccessibleContext()
				.setAccessibleName(
						"2\u00aa VIVIENDA: NIF de la persona o entidad que realiza las obras");
		jTFVNIF2R2
				.getAccessibleContext()
				.setAccessibleDescription(
						"2\u00aa VIVIENDA: NIF de la persona o entidad que realiza las obras");

		c7 = new GridBagConstraints();
		c7.anchor = GridBagConstraints.WEST;
		c7.fill = GridBagConstraints.NONE;
		c7.gridheight = 1;
		c7.gridwidth = 1;
		c7.gridx = 3;
		c7.gridy = 6;
		c7.ipadx = 0;
		c7.ipady = 0;
		c7.weightx = 0.0;
		c7.weighty = 0.0;
		c7.insets.bottom = 0;
		c7.insets.left = 0;
		c7.insets.right = 0;
		c7.insets.top = 10;
		getContentPane().add(jTFVNIF2R2, c7);

		GridBagConstraints c8;

		jTFVIMP3R2 = new JTextField("");
		jTFVIMP3R2.setName("VIMP3R2");
		jTFVIMP3R2.setColumns(11);
		jTFVIMP3R2
				.setToolTipText("3\u00aa VIVIENDA: Importe satisfecho por el contribuyente en 2013");
		jTFVIMP3R2
				.getAccessibleContext()
				.setAccessibleName(
						"3\u00aa VIVIENDA: Importe satisfecho por el contribuyente en 2013");
		jTFVIMP3R2
				.getAccessibleContext()
				.setAccessibleDescription(
						"3\u00aa VIVIENDA: Importe satisfecho por el contribuyente en 2013");

		c8 = new GridBagConstraints();
		c8.anchor = GridBagConstraints.SOUTHWEST;
		c8.fill = GridBagConstraints.NONE;
		c8.gridheight = 1;
		c8.gridwidth = 1;
		c8.gridx = 4;
		c8.gridy = 5;
		c8.ipadx = 0;
		c8.ipady = 0;
		c8.weightx = 0.0;
		c8.weighty = 0.0;
		c8.insets.bottom = 0;
		c8.insets.left = 0;
		c8.insets.right = 0;
		c8.insets.top = 10;
		getContentPane().add(jTFVIMP3R2, c8);

		GridBagConstraints e5a;

		jTFVEXC1R2 = new JTextField("");
		jTFVEXC1R2.setName("VEXC1R2");
		jTFVEXC1R2.setColumns(12);
		jTFVEXC1R2
				.setToolTipText("1\u00aa VIVIENDA: Cantidades satisfechas en 2011, a partir del 7 de mayo, pendientes de deducci\u00f3n (1)");
		jTFVEXC1R2
				.getAccessibleContext()
				.setAccessibleName(
						"1\u00aa VIVIENDA: Cantidades satisfechas en 2011, a partir del 7 de mayo, pendientes de deducci\u00f3n (1)");
		jTFVEXC1R2
				.getAccessibleContext()
				.setAccessibleDescription(
						"1\u00aa VIVIENDA: Cantidades satisfechas en 2011, a partir del 7 de mayo, pendientes de deducci\u00f3n (1)");

		e5a = new GridBagConstraints();
		e5a.anchor = GridBagConstraints.SOUTHWEST;
		e5a.fill = GridBagConstraints.NONE;
		e5a.gridheight = 1;
		e5a.gridwidth = 2;
		e5a.gridx = 1;
		e5a.gridy = 4;
		e5a.ipadx = 0;
		e5a.ipady = 0;
		e5a.weightx = 0.0;
		e5a.weighty = 0.0;
		e5a.insets.bottom = 0;
		e5a.insets.left = 0;
		e5a.insets.right = 0;
		e5a.insets.top = 0;
		getContentPane().add(jTFVEXC1R2, e5a);

		GridBagConstraints e5b;

		jTFVEXC2R2 = new JTextField("");
		jTFVEXC2R2.setName("VEXC2R2");
		jTFVEXC2R2.setColumns(12);
		jTFVEXC2R2
				.setToolTipText("2\u00aa VIVIENDA: Cantidades satisfechas en 2011, a partir del 7 de mayo, pendientes de deducci\u00f3n (1)");
		jTFVEXC2R2
				.getAccessibleContext()
				.setAccessibleName(
						"2\u00aa VIVIENDA: Cantidades satisfechas en 2011, a partir del 7 de mayo, pendientes de deducci\u00f3n (1)");
		jTFVEXC2R2
				.getAccessibleContext()
				.setAccessibleDescription(
						"2\u00aa VIVIENDA: Cantidades satisfechas en 2011, a partir del 7 de mayo, pendientes de deducci\u00f3n (1)");

		e5b = new GridBagConstraints();
		e5b.anchor = GridBagConstraints.SOUTHWEST;
		e5b.fill = GridBagConstraints.NONE;
		e5b.gridheight = 1;
		e5b.gridwidth = 1;
		e5b.gridx = 3;
		e5b.gridy = 4;
		e5b.ipadx = 0;
		e5b.ipady = 0;
		e5b.weightx = 0.0;
		e5b.weighty = 0.0;
		e5b.insets.bottom = 0;
		e5b.insets.left = 0;
		e5b.insets.right = 0;
		e5b.insets.top = 10;
		getContentPane().add(jTFVEXC2R2, e5b);

		GridBagConstraints e5c;

		jTFVEXC3R2 = new JTextField("");
		jTFVEXC3R2.setName("VEXC3R2");
		jTFVEXC3R2.setColumns(11);
		jTFVEXC3R2
				.setToolTipText("3\u00aa VIVIENDA: Cantidades satisfechas en 2011, a partir del 7 de mayo, pendientes de deducci\u00f3n (1)");
		jTFVEXC3R2
				.getAccessibleContext()
				.setAccessibleName(
						"3\u00aa VIVIENDA: Cantidades satisfechas en 2011, a partir del 7 de mayo, pendientes de deducci\u00f3n (1)");
		jTFVEXC3R2
				.getAccessibleContext()
				.setAccessibleDescription(
						"3\u00aa VIVIENDA: Cantidades satisfechas en 2011, a partir del 7 de mayo, pendientes de deducci\u00f3n (1)");

		e5c = new GridBagConstraints();
		e5c.anchor = GridBagConstraints.SOUTHWEST;
		e5c.fill = GridBagConstraints.NONE;
		e5c.gridheight = 1;
		e5c.gridwidth = 1;
		e5c.gridx = 4;
		e5c.gridy = 4;
		e5c.ipadx = 0;
		e5c.ipady = 0;
		e5c.weightx = 0.0;
		e5c.weighty = 0.0;
		e5c.insets.bottom = 0;
		e5c.insets.left = 0;
		e5c.insets.right = 0;
		e5c.insets.top = 10;
		getContentPane().add(jTFVEXC3R2, e5c);

		GridBagConstraints e5rra2;

		// Second of the two remaining-dwellings components, built the same way as lvVIMPAR2 and
		// placed one row higher.
		lvVEXCRV = new AEATLVIrpf(true);
		lvVEXCRV.setName("VEXCRV");
		lvVEXCRV.setColumns(11);
		lvVEXCRV
				.setToolTipText("Restantes viviendas: Cantidades satisfechas en 2011, a partir del 7 de mayo, pendientes de deducci\u00f3n (1)");
		lvVEXCRV
				.getAccessibleContext()
				.setAccessibleName(
						"Restantes viviendas: Cantidades satisfechas en 2011, a partir del 7 de mayo, pendientes de deducci\u00f3n (1)");
		lvVEXCRV
				.getAccessibleContext()
				.setAccessibleDescription(
						"Restantes viviendas: Cantidades satisfechas en 2011, a partir del 7 de mayo, pendientes de deducci\u00f3n (1)");

		e5rra2 = new GridBagConstraints();
		e5rra2.anchor = GridBagConstraints.SOUTHWEST;
		e5rra2.fill = GridBagConstraints.NONE;
		e5rra2.gridheight = 1;
		e5rra2.gridwidth = 1;
		e5rra2.gridx = 5;
		e5rra2.gridy = 4;
		e5rra2.ipadx = 0;
		e5rra2.ipady = 0;
		e5rra2.weightx = 0.0;
		e5rra2.weighty = 0.0;
		e5rra2.insets.bottom = 0;
		e5rra2.insets.left = 0;
		e5rra2.insets.right = 0;
		e5rra2.insets.top = 10;
		getContentPane().add(lvVEXCRV, e5rra2);

		GridBagConstraints c9;

		jTPtextpane7 = new JTextPaneRaya();
		jTPtextpane7.setFormato(0, false, true, false, false);
		jTPtextpane7.setName("textpane7");
		jTPtextpane7.setText("Porcentaje del contribuyente en la\npropiedad de la vivienda (1)");
		jTPtextpane7.setEditable(false);
		jTPtextpane7.setFocusCycleRoot(false);
		jTPtextpane7.setFocusable(false);
		jTPtextpane7.setRequestFocusEnabled(false);
		jTPtextpane7.setOpaque(false);
		jTPtextpane7.setVerifyInputWhenFocusTarget(false);
		c9 = new GridBagConstraints();
		c9.anchor = GridBagConstraints.WEST;
		c9.fill = GridBagConstraints.HORIZONTAL;
		c9.gridheight = 1;
		c9.gridwidth = 1;
		c9.gridx = 0;
		c9.gridy = 8;
		c9.ipadx = 0;
		c9.ipady = 0;
		c9.weightx = 0.0;
		c9.weighty = 0.0;
		c9.insets.bottom = 0;
		// A 10-pixel left inset indents the captions of rows 8, 9, 11 and 12 under the headings of
		// rows 7 and 10.
		c9.insets.left = 10;
		c9.insets.right = 0;
		c9.insets.top = 0;
		getContentPane().add(jTPtextpane7, c9);

		GridBagConstraints cva;
		jTFVPORC11R2 = new JTextField("");
		jTFVPORC11R2.setName("VPORC11R2");
		jTFVPORC11R2.setColumns(5);
		jTFVPORC11R2
				.setToolTipText("1\u00aa VIVIENDA: % del contribuyente en la propiedad de la vivienda (1)");
		jTFVPORC11R2
				.getAccessibleContext()
				.setAccessibleName(
						"1\u00aa VIVIENDA: % del contribuyente en la propiedad de la vivienda (1)");
		jTFVPORC11R2
				.getAccessibleContext()
				.setAccessibleDescription(
						"1\u00aa VIVIENDA: % del contribuyente en la propiedad de la vivienda (1)");

		cva = new GridBagConstraints();
		cva.anchor = GridBagConstraints.WEST;
		cva.fill = GridBagConstraints.NONE;
		cva.gridheight = 1;
		cva.gridwidth = 2;
		cva.gridx = 1;
		cva.gridy = 8;
		cva.ipadx = 0;
		cva.ipady = 0;
		cva.weightx = 0.0;
		cva.weighty = 0.0;
		cva.insets.bottom = 0;
		cva.insets.left = 0;
		cva.insets.right = 0;
		// The 20-pixel top insets on row 8's fields set the percentage rows apart from the heading
		// above them.
		cva.insets.top = 20;
		getContentPane().add(jTFVPORC11R2, cva);

		GridBagConstraints cb;

		jTFVPORC12R2 = new JTextField("");
		jTFVPORC12R2.setName("VPORC12R2");
		jTFVPORC12R2.setColumns(5);
		jTFVPORC12R2
				.setToolTipText("2\u00aa VIVIENDA: % del contribuyente en la propiedad de la vivienda (1)");
		jTFVPORC12R2
				.getAccessibleContext()
				.setAccessibleName(
						"2\u00aa VIVIENDA: % del contribuyente en la propiedad de la vivienda (1)");
		jTFVPORC12R2
				.getAccessibleContext()
				.setAccessibleDescription(
						"2\u00aa VIVIENDA: % del contribuyente en la propiedad de la vivienda (1)");

		cb = new GridBagConstraints();
		cb.anchor = GridBagConstraints.WEST;
		cb.fill = GridBagConstraints.NONE;
		cb.gridheight = 1;
		cb.gridwidth = 1;
		cb.gridx = 3;
		cb.gridy = 8;
		cb.ipadx = 0;
		cb.ipady = 0;
		cb.weightx = 0.0;
		cb.weighty = 0.0;
		cb.insets.bottom = 0;
		cb.insets.left = 0;
		cb.insets.right = 0;
		cb.insets.top = 20;
		getContentPane().add(jTFVPORC12R2, cb);

		GridBagConstraints cc;

		jTFVPORC13R2 = new JTextField("");
		jTFVPORC13R2.setName("VPORC13R2");
		jTFVPORC13R2.setColumns(5);
		jTFVPORC13R2
				.setToolTipText("3\u00aa VIVIENDA: % del contribuyente en la propiedad de la vivienda (1)");
		jTFVPORC13R2
				.getAccessibleContext()
				.setAccessibleName(
						"3\u00aa VIVIENDA: % del contribuyente en la propiedad de la vivienda (1)");
		jTFVPORC13R2
				.getAccessibleContext()
				.setAccessibleDescription(
						"3\u00aa VIVIENDA: % del contribuyente en la propiedad de la vivienda (1)");

		cc = new GridBagConstraints();
		cc.anchor = GridBagConstraints.WEST;
		cc.fill = GridBagConstraints.NONE;
		cc.gridheight = 1;
		cc.gridwidth = 1;
		cc.gridx = 4;
		cc.gridy = 8;
		cc.ipadx = 0;
		cc.ipady = 0;
		cc.weightx = 0.0;
		cc.weighty = 0.0;
		cc.insets.bottom = 0;
		cc.insets.left = 0;
		cc.insets.right = 0;
		cc.insets.top = 20;
		getContentPane().add(jTFVPORC13R2, cc);

		GridBagConstraints c9b;

		jTPtextpane9 = new JTextPaneRaya();
		jTPtextpane9.setFormato(0, false, true, false, false);
		jTPtextpane9.setName("textpane9");
		jTPtextpane9.setText("Suma de los porcentajes en la propiedad de\nla vivienda de todos los contribuyentes con\nderecho a aplicar esta deducci\u00f3n (1)");
		jTPtextpane9.setEditable(false);
		jTPtextpane9.setFocusCycleRoot(false);
		jTPtextpane9.setFocusable(false);
		jTPtextpane9.setRequestFocusEnabled(false);
		jTPtextpane9.setOpaque(false);
		jTPtextpane9.setVerifyInputWhenFocusTarget(false);
		c9b = new GridBagConstraints();
		c9b.anchor = GridBagConstraints.WEST;
		c9b.fill = GridBagConstraints.HORIZONTAL;
		c9b.gridheight = 1;
		c9b.gridwidth = 1;
		c9b.gridx = 0;
		c9b.gridy = 9;
		c9b.ipadx = 0;
		c9b.ipady = 0;
		c9b.weightx = 0.0;
		c9b.weighty = 0.0;
		c9b.insets.bottom = 0;
		c9b.insets.left = 10;
		c9b.insets.right = 0;
		c9b.insets.top = 0;
		getContentPane().add(jTPtextpane9, c9b);

		GridBagConstraints cd;

		jTFVPORC21R2 = new JTextField("");
		jTFVPORC21R2.setName("VPORC21R2");
		jTFVPORC21R2.setColumns(5);
		jTFVPORC21R2
				.setToolTipText("1\u00aa VIVIENDA: Suma de los porcentajes en la propiedad de la vivienda de todos los contribuyentes con derecho a aplicar esta deducci\u00f3n (1)");
		jTFVPORC21R2
				.getAccessibleContext()
				.setAccessibleName(
						"1\u00aa VIVIENDA: Suma de los porcentajes en la propiedad de la vivienda de todos los contribuyentes con derecho a aplicar esta deducci\u00f3n (1)");
		jTFVPORC21R2
				.getAccessibleContext()
				.setAccessibleDescription(
						"1\u00aa VIVIENDA: Suma de los porcentajes en la propiedad de la vivienda de todos los contribuyentes con derecho a aplicar esta deducci\u00f3n (1)");

		cd = new GridBagConstraints();
		cd.anchor = GridBagConstraints.SOUTHWEST;
		cd.fill = GridBagConstraints.NONE;
		cd.gridheight = 1;
		cd.gridwidth = 2;
		cd.gridx = 1;
		cd.gridy = 9;
		cd.ipadx = 0;
		cd.ipady = 0;
		cd.weightx = 0.0;
		cd.weighty = 0.0;
		cd.insets.bottom = 0;
		cd.insets.left = 0;
		cd.insets.right = 0;
		cd.insets.top = 0;
		getContentPane().add(jTFVPORC21R2, cd);

		GridBagConstraints ce;

		jTFVPORC22R2 = new JTextField("");
		jTFVPORC22R2.setName("VPORC22R2");
		jTFVPORC22R2.setColumns(5);
		jTFVPORC22R2
				.setToolTipText("2\u00aa VIVIENDA: Suma de los porcentajes en la propiedad de la vivienda de todos los contribuyentes con derecho a aplicar esta deducci\u00f3n (1)");
		jTFVPORC22R2
				.getAccessibleContext()
				.setAccessibleName(
						"2\u00aa VIVIENDA: Suma de los porcentajes en la propiedad de la vivienda de todos los contribuyentes con derecho a aplicar esta deducci\u00f3n (1)");
		jTFVPORC22R2
				.getAccessibleContext()
				.setAccessibleDescription(
						"2\u00aa VIVIENDA: Suma de los porcentajes en la propiedad de la vivienda de todos los contribuyentes con derecho a aplicar esta deducci\u00f3n (1)");

		ce = new GridBagConstraints();
		ce.anchor = GridBagConstraints.SOUTHWEST;
		ce.fill = GridBagConstraints.NONE;
		ce.gridheight = 1;
		ce.gridwidth = 1;
		ce.gridx = 3;
		ce.gridy = 9;
		ce.ipadx = 0;
		ce.ipady = 0;
		ce.weightx = 0.0;
		ce.weighty = 0.0;
		ce.insets.bottom = 0;
		ce.insets.left = 0;
		ce.insets.right = 0;
		ce.insets.top = 0;
		getContentPane().add(jTFVPORC22R2, ce);

		GridBagConstraints ch2;

		jTFVPORC23R2 = new JTextField("");
		jTFVPORC23R2.setName("VPORC23R2");
		jTFVPORC23R2.setColumns(5);
		jTFVPORC23R2
				.setToolTipText("3\u00aa VIVIENDA: Suma de los porcentajes en la propiedad de la vivienda de todos los contribuyentes con derecho a aplicar esta deducci\u00f3n (1)");
		jTFVPORC23R2
				.getAccessibleContext()
				.setAccessibleName(
						"3\u00aa VIVIENDA: Suma de los porcentajes en la propiedad de la vivienda de todos los contribuyentes con derecho a aplicar esta deducci\u00f3n (1)");
		jTFVPORC23R2
				.getAccessibleContext()
				.setAccessibleDescription(
						"3\u00aa VIVIENDA: Suma de los porcentajes en la propiedad de la vivienda de todos los contribuyentes con derecho a aplicar esta deducci\u00f3n (1)");

		ch2 = new GridBagConstraints();
		ch2.anchor = GridBagConstraints.SOUTHWEST;
		ch2.fill = GridBagConstraints.NONE;
		ch2.gridheight = 1;
		ch2.gridwidth = 1;
		ch2.gridx = 4;
		ch2.gridy = 9;
		ch2.ipadx = 0;
		ch2.ipady = 0;
		ch2.weightx = 0.0;
		ch2.weighty = 0.0;
		ch2.insets.bottom = 0;
		ch2.insets.left = 0;
		ch2.insets.right = 0;
		ch2.insets.top = 0;
		getContentPane().add(jTFVPORC23R2, ch2);

		GridBagConstraints cf;

		jTPtextpane25 = new JTextPaneRaya();
		jTPtextpane25.setFormato(3, false, false, false, false);
		jTPtextpane25.setName("textpane25");
		jTPtextpane25.setText("Si se han realizado obras de mejora en la vivienda en 2010 y/o 2011, indique:");
		jTPtextpane25.setEditable(false);
		jTPtextpane25.setFocusCycleRoot(false);
		jTPtextpane25.setFocusable(false);
		jTPtextpane25.setRequestFocusEnabled(false);
		jTPtextpane25.setOpaque(false);
		jTPtextpane25.setVerifyInputWhenFocusTarget(false);
		cf = new GridBagConstraints();
		cf.anchor = GridBagConstraints.WEST;
		cf.fill = GridBagConstraints.HORIZONTAL;
		cf.gridheight = 1;
		// The second heading spans columns 0–3 with a 15-pixel top inset, separating the
		// earlier-works rows 11–12 from the percentage rows.
		cf.gridwidth = 4;
		cf.gridx = 0;
		cf.gridy = 10;
		cf.ipadx = 0;
		cf.ipady = 0;
		cf.weightx = 0.0;
		cf.weighty = 0.0;
		cf.insets.bottom = 0;
		cf.insets.left = 0;
		cf.insets.right = 0;
		cf.insets.top = 15;
		getContentPane().add(jTPtextpane25, cf);

		GridBagConstraints cf3a;

		jTPtextpane10 = new JTextPaneRaya();
		jTPtextpane10.setFormato(0, false, true, false, false);
		jTPtextpane10.setName("textpane10");
		jTPtextpane10
				.setText("Suma de las bases de las deducciones aplicadas\nen 2010 y/o 2011 por todos los propietarios\nde la vivienda por las obras de mejora realizadas\nantes del 7 de mayo de 2011 (1)");
		jTPtextpane10.setEditable(false);
		jTPtextpane10.setFocusCycleRoot(false);
		jTPtextpane10.setFocusable(false);
		jTPtextpane10.setRequestFocusEnabled(false);
		jTPtextpane10.setOpaque(false);
		jTPtextpane10.setVerifyInputWhenFocusTarget(false);
		cf3a = new GridBagConstraints();
		cf3a.anchor = GridBagConstraints.WEST;
		cf3a.fill = GridBagConstraints.HORIZONTAL;
		cf3a.gridheight = 1;
		cf3a.gridwidth = 1;
		cf3a.gridx = 0;
		cf3a.gridy = 11;
		cf3a.ipadx = 0;
		cf3a.ipady = 0;
		cf3a.weightx = 0.0;
		cf3a.weighty = 0.0;
		cf3a.insets.bottom = 0;
		cf3a.insets.left = 10;
		cf3a.insets.right = 0;
		cf3a.insets.top = 0;
		getContentPane().add(jTPtextpane10, cf3a);

		GridBagConstraints cg;

		jTFVBASE101R2 = new JTextField("");
		jTFVBASE101R2.setName("VBASE101R2");
		jTFVBASE101R2.setColumns(12);
		jTFVBASE101R2
				.setToolTipText("1\u00aa VIVIENDA: Suma de las bases de las deducciones aplicadas en 2010 y/o 2011 por todos los propietarios de la vivienda por las obras de mejora realizadas antes del 7 de mayo de 2011 (1)");
		jTFVBASE101R2
				.getAccessibleContext()
				.setAccessibleName(
						"1\u00aa VIVIENDA: Suma de las bases de las deducciones aplicadas en 2010 y/o 2011 por todos los propietarios de la vivienda por las obras de mejora realizadas antes del 7 de mayo de 2011 (1)");
		jTFVBASE101R2
				.getAccessibleContext()
				.setAccessibleDescription(
						"1\u00aa VIVIENDA: Suma de las bases de las deducciones aplicadas en 2010 y/o 2011 por todos los propietarios de la vivienda por las obras de mejora realizadas antes del 7 de mayo de 2011 (1)");

		cg = new GridBagConstraints();
		cg.anchor = GridBagConstraints.SOUTHWEST;
		cg.fill = GridBagConstraints.NONE;
		cg.gridheight = 1;
		cg.gridwidth = 2;
		cg.gridx = 1;
		cg.gridy = 11;
		cg.ipadx = 0;
		cg.ipady = 0;
		cg.weightx = 0.0;
		cg.weighty = 0.0;
		cg.insets.bottom = 0;
		cg.insets.left = 0;
		cg.insets.right = 0;
		cg.insets.top = 0;
		getContentPane().add(jTFVBASE101R2, cg);

		GridBagConstraints cg2;
		jTFVBASE102R2 = new JTextField("");
		jTFVBASE102R2.setName("VBASE102R2");
		jTFVBASE102R2.setColumns(12);
		jTFVBASE102R2
				.setToolTipText("2\u00aa VIVIENDA: Suma de las bases de las deducciones aplicadas en 2010 y/o 2011 por todos los propietarios de la vivienda por las obras de mejora realizadas antes del 7 de mayo de 2011 (1)");
		jTFVBASE102R2
				.getAccessibleContext()
				.setAccessibleName(
						"2\u00aa VIVIENDA: Suma de las bases de las deducciones aplicadas en 2010 y/o 2011 por todos los propietarios de la vivienda por las obras de mejora realizadas antes del 7 de mayo de 2011 (1)");
		jTFVBASE102R2
				.getAccessibleContext()
				.setAccessibleDescription(
						"2\u00aa VIVIENDA: Suma de las bases de las deducciones aplicadas en 2010 y/o 2011 por todos los propietarios de la vivienda por las obras de mejora realizadas antes del 7 de mayo de 2011 (1)");

		cg2 = new GridBagConstraints();
		cg2.anchor = GridBagConstraints.SOUTHWEST;
		cg2.fill = GridBagConstraints.NONE;
		cg2.gridheight = 1;
		cg2.gridwidth = 1;
		cg2.gridx = 3;
		cg2.gridy = 11;
		cg2.ipadx = 0;
		cg2.ipady = 0;
		cg2.weightx = 0.0;
		cg2.weighty = 0.0;
		cg2.insets.bottom = 0;
		cg2.insets.left = 0;
		cg2.insets.right = 0;
		// The second- and third-dwelling fields in rows 11 and 12 carry a 50-pixel top inset while
		// the first-dwelling field has none. The SOUTHWEST anchor still keeps every field on the
		// bottom line of the multi-line caption's row.
		cg2.insets.top = 50;
		getContentPane().add(jTFVBASE102R2, cg2);

		GridBagConstraints ch;

		jTFVBASE103R2 = new JTextField("");
		jTFVBASE103R2.setName("VBASE103R2");
		jTFVBASE103R2.setColumns(12);
		jTFVBASE103R2
				.setToolTipText("3\u00aa VIVIENDA: Suma de las bases de las deducciones aplicadas en 2010 y/o 2011 por todos los propietarios de la vivienda por las obras de mejora realizadas antes del 7 de mayo de 2011 (1)");
		jTFVBASE103R2
				.getAccessibleContext()
				.setAccessibleName(
						"3\u00aa VIVIENDA: Suma de las bases de las deducciones aplicadas en 2010 y/o 2011 por todos los propietarios de la vivienda por las obras de mejora realizadas antes del 7 de mayo de 2011 (1)");
		jTFVBASE103R2
				.getAccessibleContext()
				.setAccessibleDescription(
						"3\u00aa VIVIENDA: Suma de las bases de las deducciones aplicadas en 2010 y/o 2011 por todos los propietarios de la vivienda por las obras de mejora realizadas antes del 7 de mayo de 2011 (1)");

		ch = new GridBagConstraints();
		ch.anchor = GridBagConstraints.SOUTHWEST;
		ch.fill = GridBagConstraints.NONE;
		ch.gridheight = 1;
		ch.gridwidth = 1;
		ch.gridx = 4;
		ch.gridy = 11;
		ch.ipadx = 0;
		ch.ipady = 0;
		ch.weightx = 0.0;
		ch.weighty = 0.0;
		ch.insets.bottom = 0;
		ch.insets.left = 0;
		ch.insets.right = 0;
		ch.insets.top = 50;
		getContentPane().add(jTFVBASE103R2, ch);

		GridBagConstraints ci;

		jTPtextpane12 = new JTextPaneRaya();
		jTPtextpane12.setFormato(0, false, false, false, false);
		jTPtextpane12.setName("textpane12");
		jTPtextpane12
				.setText("NOTA: Si se tienen que reflejar datos respecto a m\u00e1s de tres viviendas, los relativos a aqu\u00e9llas por las que se haya aplicado la deducci\u00f3n por obras de\nmejora en 2010 y/o 2011 deben reflejarse en alguna(s) de las tres primeras columnas de la ventana (1)");
		jTPtextpane12.setEditable(false);
		jTPtextpane12.setFocusCycleRoot(false);
		jTPtextpane12.setFocusable(false);
		jTPtextpane12.setRequestFocusEnabled(false);
		jTPtextpane12.setOpaque(false);
		jTPtextpane12.setVerifyInputWhenFocusTarget(false);
		ci = new GridBagConstraints();
		ci.anchor = GridBagConstraints.WEST;
		ci.fill = GridBagConstraints.HORIZONTAL;
		ci.gridheight = 1;
		// The note spans columns 0–4 across the bottom of the form, and the footnote in row 14
		// uses the same span.
		ci.gridwidth = 5;
		ci.gridx = 0;
		ci.gridy = 13;
		ci.ipadx = 0;
		ci.ipady = 0;
		ci.weightx = 0.0;
		ci.weighty = 0.0;
		ci.insets.bottom = 0;
		ci.insets.left = 0;
		ci.insets.right = 0;
		ci.insets.top = 20;
		getContentPane().add(jTPtextpane12, ci);

		GridBagConstraints cj;

		jTPtextpane17 = new JTextPaneRaya();
		jTPtextpane17.setFormato(0, false, false, false, false);
		jTPtextpane17.setName("textpane17");
		jTPtextpane17.setText("(1)Vea la Ayuda.");
		jTPtextpane17.setEditable(false);
		jTPtextpane17.setFocusCycleRoot(false);
		jTPtextpane17.setFocusable(false);
		jTPtextpane17.setRequestFocusEnabled(false);
		jTPtextpane17.setOpaque(false);
		jTPtextpane17.setVerifyInputWhenFocusTarget(false);
		cj = new GridBagConstraints();
		cj.anchor = GridBagConstraints.WEST;
		cj.fill = GridBagConstraints.HORIZONTAL;
		cj.gridheight = 1;
		cj.gridwidth = 5;
		cj.gridx = 0;
		cj.gridy = 14;
		cj.ipadx = 0;
		cj.ipady = 0;
		cj.weightx = 0.0;
		cj.weighty = 0.0;
		cj.insets.bottom = 0;
		cj.insets.left = 0;
		cj.insets.right = 0;
		cj.insets.top = 0;
		getContentPane().add(jTPtextpane17, cj);

		GridBagConstraints ck;

		jTPtextpane18 = new JTextPaneRaya();
		jTPtextpane18.setFormato(0, false, true, false, false);
		jTPtextpane18.setName("textpane18");
		jTPtextpane18.setText("N\u00ba de viviendas por las que aplica la deducci\u00f3n");
		jTPtextpane18.setEditable(false);
		jTPtextpane18.setFocusCycleRoot(false);
		jTPtextpane18.setFocusable(false);
		jTPtextpane18.setRequestFocusEnabled(false);
		jTPtextpane18.setOpaque(false);
		jTPtextpane18.setVerifyInputWhenFocusTarget(false);
		ck = new GridBagConstraints();
		ck.anchor = GridBagConstraints.WEST;
		ck.fill = GridBagConstraints.HORIZONTAL;
		ck.gridheight = 1;
		ck.gridwidth = 1;
		ck.gridx = 0;
		// Row 0, the top of the grid, holds the two dwelling counts above the column headers.
		ck.gridy = 0;
		ck.ipadx = 0;
		ck.ipady = 0;
		ck.weightx = 0.0;
		ck.weighty = 0.0;
		ck.insets.bottom = 0;
		ck.insets.left = 0;
		ck.insets.right = 0;
		ck.insets.top = 10;
		getContentPane().add(jTPtextpane18, ck);

		GridBagConstraints cl;

		jTFNUMT = new JTextField("");
		jTFNUMT.setName("NUMT");
		jTFNUMT.setColumns(3);
		jTFNUMT.setToolTipText("N\u00ba de viviendas por las que aplica la deducci\u00f3n");
		jTFNUMT.getAccessibleContext().setAccessibleName(
				"N\u00ba de viviendas por las que aplica la deducci\u00f3n");
		jTFNUMT.getAccessibleContext().setAccessibleDescription(
				"N\u00ba de viviendas por las que aplica la deducci\u00f3n");

		cl = new GridBagConstraints();
		cl.anchor = GridBagConstraints.WEST;
		cl.fill = GridBagConstraints.NONE;
		cl.gridheight = 1;
		cl.gridwidth = 1;
		cl.gridx = 1;
		cl.gridy = 0;
		cl.ipadx = 0;
		cl.ipady = 0;
		cl.weightx = 0.0;
		cl.weighty = 0.0;
		cl.insets.bottom = 0;
		cl.insets.left = 0;
		cl.insets.right = 0;
		cl.insets.top = 10;
		getContentPane().add(jTFNUMT, cl);

		GridBagConstraints cm;

		jTPtextpane19 = new JTextPaneRaya();
		jTPtextpane19.setFormato(0, false, true, false, false);
		jTPtextpane19.setName("textpane19");
		jTPtextpane19
				.setText("Del  n\u00famero anterior indique cuantas son comunes a los c\u00f3nyuges");
		jTPtextpane19.setEditable(false);
		jTPtextpane19.setFocusCycleRoot(false);
		jTPtextpane19.setFocusable(false);
		jTPtextpane19.setRequestFocusEnabled(false);
		jTPtextpane19.setOpaque(false);
		jTPtextpane19.setVerifyInputWhenFocusTarget(false);
		cm = new GridBagConstraints();
		cm.anchor = GridBagConstraints.WEST;
		cm.fill = GridBagConstraints.HORIZONTAL;
		cm.gridheight = 1;
		cm.gridwidth = 3;
		// This caption spans columns 2–4, so jTFNUMCOM in column 5 sits at the right edge of row 0
		// while jTFNUMT stays in column 1.
		cm.gridx = 2;
		cm.gridy = 0;
		cm.ipadx = 0;
		cm.ipady = 0;
		cm.weightx = 0.0;
		cm.weighty = 0.0;
		cm.insets.bottom = 0;
		cm.insets.left = 5;
		cm.insets.right = 0;
		cm.insets.top = 10;
		getContentPane().add(jTPtextpane19, cm);

		GridBagConstraints cn;

		jTFNUMCOM = new JTextField("");
		jTFNUMCOM.setName("NUMCOM");
		jTFNUMCOM.setColumns(3);
		jTFNUMCOM
				.setToolTipText("Del n\u00famero anterior indique cuantas son comunes a los c\u00f3nyuges");
		jTFNUMCOM
				.getAccessibleContext()
				.setAccessibleName(
						"Del n\u00famero anterior indique cuantas son comunes a los c\u00f3nyuges");
		jTFNUMCOM
				.getAccessibleContext()
				.setAccessibleDescription(
						"Del n\u00famero anterior indique cuantas son comunes a los c\u00f3nyuges");

		cn = new GridBagConstraints();
		cn.anchor = GridBagConstraints.WEST;
		cn.fill = GridBagConstraints.NONE;
		cn.gridheight = 1;
		cn.gridwidth = 1;
		cn.gridx = 5;
		cn.gridy = 0;
		cn.ipadx = 0;
		cn.ipady = 0;
		cn.weightx = 0.0;
		cn.weighty = 0.0;
		cn.insets.bottom = 0;
		cn.insets.left = 0;
		cn.insets.right = 0;
		cn.insets.top = 10;
		getContentPane().add(jTFNUMCOM, cn);

		GridBagConstraints cf2a;

		jTPtextpane22 = new JTextPaneRaya();
		jTPtextpane22.setFormato(0, false, true, false, false);
		jTPtextpane22.setName("textpane22");
		jTPtextpane22
				.setText("Suma de las cantidades satisfechas en 2011,\na partir de 7 de mayo, por todos los\npropietarios de la vivienda que tuvieron derecho\na aplicar la deducci\u00f3n (1)");
		jTPtextpane22.setEditable(false);
		jTPtextpane22.setFocusCycleRoot(false);
		jTPtextpane22.setFocusable(false);
		jTPtextpane22.setRequestFocusEnabled(false);
		jTPtextpane22.setOpaque(false);
		jTPtextpane22.setVerifyInputWhenFocusTarget(false);
		cf2a = new GridBagConstraints();
		cf2a.anchor = GridBagConstraints.WEST;
		cf2a.fill = GridBagConstraints.HORIZONTAL;
		cf2a.gridheight = 1;
		cf2a.gridwidth = 1;
		cf2a.gridx = 0;
		cf2a.gridy = 12;
		cf2a.ipadx = 0;
		cf2a.ipady = 0;
		cf2a.weightx = 0.0;
		cf2a.weighty = 0.0;
		cf2a.insets.bottom = 0;
		cf2a.insets.left = 10;
		cf2a.insets.right = 0;
		cf2a.insets.top = 0;
		getContentPane().add(jTPtextpane22, cf2a);

		GridBagConstraints cf2b;

		jTFVPAGOS111R2 = new JTextField("");
		jTFVPAGOS111R2.setName("VPAGOS111R2");
		jTFVPAGOS111R2.setColumns(12);
		jTFVPAGOS111R2
				.setToolTipText("1\u00aa VIVIENDA: Suma de las cantidades satisfechas en 2011, a partir de 7 de mayo, por todos los propietarios de la vivienda que tuvieron derecho a aplicar la deducci\u00f3n (1)");
		jTFVPAGOS111R2
				.getAccessibleContext()
				.setAccessibleName(
						"1\u00aa VIVIENDA: Suma de las cantidades satisfechas en 2011, a partir de 7 de mayo, por todos los propietarios de la vivienda que tuvieron derecho a aplicar la deducci\u00f3n (1)");
		jTFVPAGOS111R2
				.getAccessibleContext()
				.setAccessibleDescription(
						"1\u00aa VIVIENDA: Suma de las cantidades satisfechas en 2011, a partir de 7 de mayo, por todos los propietarios de la vivienda que tuvieron derecho a aplicar la deducci\u00f3n (1)");

		cf2b = new GridBagConstraints();
		cf2b.anchor = GridBagConstraints.SOUTHWEST;
		cf2b.fill = GridBagConstraints.NONE;
		cf2b.gridheight = 1;
		cf2b.gridwidth = 2;
		cf2b.gridx = 1;
		cf2b.gridy = 12;
		cf2b.ipadx = 0;
		cf2b.ipady = 0;
		cf2b.weightx = 0.0;
		cf2b.weighty = 0.0;
		cf2b.insets.bottom = 0;
		cf2b.insets.left = 0;
		cf2b.insets.right = 0;
		cf2b.insets.top = 0;
		getContentPane().add(jTFVPAGOS111R2, cf2b);

		GridBagConstraints ccf3;
		jTFVPAGOS112R2 = new JTextField("");
		jTFVPAGOS112R2.setName("VPAGOS112R2");
		jTFVPAGOS112R2.setColumns(12);
		jTFVPAGOS112R2
				.setToolTipText("2\u00aa VIVIENDA: Suma de las cantidades satisfechas en 2011, a partir de 7 de mayo, por todos los propietarios de la vivienda que tuvieron derecho a aplicar la deducci\u00f3n (1)");
		jTFVPAGOS112R2
				.getAccessibleContext()
				.setAccessibleName(
						"2\u00aa VIVIENDA: Suma de las cantidades satisfechas en 2011, a partir de 7 de mayo, por todos los propietarios de la vivienda que tuvieron derecho a aplicar la deducci\u00f3n (1)");
		jTFVPAGOS112R2
				.getAccessibleContext()
				.setAccessibleDescription(
						"2\u00aa VIVIENDA: Suma de las cantidades satisfechas en 2011, a partir de 7 de mayo, por todos los propietarios de la vivienda que tuvieron derecho a aplicar la deducci\u00f3n (1)");

		ccf3 = new GridBagConstraints();
		ccf3.anchor = GridBagConstraints.SOUTHWEST;
		ccf3.fill = GridBagConstraints.NONE;
		ccf3.gridheight = 1;
		ccf3.gridwidth = 1;
		ccf3.gridx = 3;
		ccf3.gridy = 12;
		ccf3.ipadx = 0;
		ccf3.ipady = 0;
		ccf3.weightx = 0.0;
		ccf3.weighty = 0.0;
		ccf3.insets.bottom = 0;
		ccf3.insets.left = 0;
		ccf3.insets.right = 0;
		ccf3.insets.top = 50;
		getContentPane().add(jTFVPAGOS112R2, ccf3);

		GridBagConstraints cch3;
		jTFVPAGOS113R2 = new JTextField("");
		jTFVPAGOS113R2.setName("VPAGOS113R2");
		jTFVPAGOS113R2.setColumns(12);
		jTFVPAGOS113R2
				.setToolTipText("3\u00aa VIVIENDA: Suma de las cantidades satisfechas en 2011, a partir de 7 de mayo, por todos los propietarios de la vivienda que tuvieron derecho a aplicar la deducci\u00f3n (1)");
		jTFVPAGOS113R2
				.getAccessibleContext()
				.setAccessibleName(
						"3\u00aa VIVIENDA: Suma de las cantidades satisfechas en 2011, a partir de 7 de mayo, por todos los propietarios de la vivienda que tuvieron derecho a aplicar la deducci\u00f3n (1)");
		jTFVPAGOS113R2
				.getAccessibleContext()
				.setAccessibleDescription(
						"3\u00aa VIVIENDA: Suma de las cantidades satisfechas en 2011, a partir de 7 de mayo, por todos los propietarios de la vivienda que tuvieron derecho a aplicar la deducci\u00f3n (1)");

		cch3 = new GridBagConstraints();
		cch3.anchor = GridBagConstraints.SOUTHWEST;
		cch3.fill = GridBagConstraints.NONE;
		cch3.gridheight = 1;
		cch3.gridwidth = 1;
		cch3.gridx = 4;
		cch3.gridy = 12;
		cch3.ipadx = 0;
		cch3.ipady = 0;
		cch3.weightx = 0.0;
		cch3.weighty = 0.0;
		cch3.insets.bottom = 0;
		cch3.insets.left = 0;
		cch3.insets.right = 0;
		cch3.insets.top = 50;
		getContentPane().add(jTFVPAGOS113R2, cch3);

	}

	/**
	 * Loading goes entirely through mlComponentes; the returned flag is the list's own load
	 * result.
	 */
	@Override
	public final boolean cargar() {
		boolean devuelve = false;

		devuelve = mlComponentes.cargar();

		// The result of tieneContenido is discarded. The call only lets the list re-evaluate its
		// content after each load and does not change what cargar returns.
		tieneContenido();
		return devuelve;

	}

	/**
	 * Required by the interface; this dialog sets no initial focus of its own.
	 */
	@Override
	public final void setInitialFocus() {
	}

	/**
	 * Returns the root reported by the component list, unchanged.
	 */
	public final String raiz() {
		return mlComponentes.raiz();
	}

	/**
	 * The error state comes from the component list, not from a check of the fields here.
	 */
	@Override
	public boolean getError() {
		return mlComponentes.getError();
	}

	/**
	 * Whether the form has content is decided entirely by the component list.
	 */
	@Override
	public boolean tieneContenido() {
		return mlComponentes.tieneContenido();
	}

	/**
	 * Required hook; nothing happens here.
	 */
	@Override
	public void accionCalculadora() {
	}

	@Override
	public void accionCancelar() throws ExceptionMotor {
		// Cancel delegates to the inherited restaurarValoresIniciales, which is expected to put
		// the form back to its initial values.
		restaurarValoresIniciales();
	}

	/**
	 * Required hook; nothing happens here.
	 */
	@Override
	public void accionConsulta() {
	}

	@Override
	public String devolucion() {
		// Always returns null, so callers get no value back from this dialog through this method.
		return null;
	}

	/**
	 * Parameters passed in are ignored; nothing is stored or acted on.
	 */
	@Override
	public void setParametro(String nombre, Object valor) {
	}
}
