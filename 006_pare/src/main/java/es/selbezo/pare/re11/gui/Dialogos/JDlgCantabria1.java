/*
 * Builds a dialog form for the deduction on buying or rehabilitating a dwelling. It collects the
 * amount paid, a habitual-residence mark, a situation mark and a municipality picked from a combo
 * box. The constructor lays out the widgets, fills the combo from the local table MUNICANT when
 * the dialog suffix is CANT3, and then hands over to the inherited constructor() step. Loading,
 * error and content queries all go through the shared component list mlComponentes. On accept, the
 * CANT3 variant validates first and runs its calculation only when validation passes.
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
 * A final Swing dialog that the surrounding framework drives through cargar, accionAceptar and the
 * other accion methods. The suffix from getsSufijo selects the CANT3 behaviour; getsSufijo is
 * compared case-insensitively, so "cant3" also matches.
 */
@SuppressWarnings("javadoc")
public final class JDlgCantabria1 extends JDialogo implements
		AEATcontenedores, Lanzable {

	private static final long serialVersionUID = 1L;

	/**
	 * Component list built once per dialog; cargar, raiz, getError and tieneContenido all delegate
	 * to it, so every form-level state query reads this one object.
	 */
	private AEATlistaComponentes mlComponentes = new AEATListaConMotor();

	/**
	 * Local data access, created lazily. It is non-null after the constructor's rellenaCombo call
	 * when the suffix is CANT3, and setInitialFocus resets it to null on a successful connection,
	 * which changes what the next rellenaCombo call does.
	 */
	private AccesoDatLocal maccesoLocal;


	private JTextPaneRaya jTPtextpane0;
	private JTextField jTFIMP1;
	private JTextPaneRaya jTPtextpane1;
	private JTextField jTFDECO;
	private JTextPaneRaya jTPtextpane2;
	private JTextPaneRaya jTPtextpane3;
	private JTextPaneRaya jTPtextpane4;
	private JTextPaneRaya jTPtextpane5;
	private JTextPaneRaya jTPtextpane6;
	private JTextPaneRaya jTPtextpane7;
	private JTextField jTFRHAB;
	private JTextPaneRaya jTPtextpane8;
	/**
	 * Municipality combo; when filled for CANT3 its first item is always a blank ObjetoCombo,
	 * followed by one item per MUNICANT row.
	 */
	@SuppressWarnings("rawtypes")
	private JComboBox jCBNCON;

	/**
	 * Order matters: widgets must exist before annadirSufijo and rellenaCombo touch the content
	 * pane and jCBNCON, and the inherited constructor() step runs last, after the combo already
	 * holds its items.
	 */
	public JDlgCantabria1() throws ExceptionMotor {
		initComponents();
		initRestoComponents();

		// The same suffix later decides whether rellenaCombo, puedoSalir and accionAceptar take
		// their CANT3 branches.
		AEATHerramientas.annadirSufijo((JPanel) getContentPane(), getsSufijo());

		rellenaCombo();

		constructor();
	}

	public void initRestoComponents() {
		this.setTitle("Adquisici\u00f3n o rehabilitaci\u00f3n de la vivienda");
	}

	@SuppressWarnings("unchecked")
	public final void rellenaCombo() {
		int tamaci = jCBNCON.getItemCount();
		if (getsSufijo().equalsIgnoreCase("CANT3")) {

			String clave = "", descripcion = "";
			if (tamaci == 0) {
				// The blank entry is added before the try block, so it stays in the combo even
				// when the connection or query fails.
				ObjetoCombo vobjeto1 = new ObjetoCombo(jCBNCON);
				vobjeto1.setsClave(clave);
				vobjeto1.setsDescripcion(descripcion);
				jCBNCON.addItem(vobjeto1);

				try {
					// The table is read only while maccesoLocal is null. From the constructor, the
					// field is null, so the query runs. From setInitialFocus, the field has just
					// been set, so an empty combo there receives only the blank entry.
					if (maccesoLocal == null) {

						maccesoLocal = new AccesoDatLocal();

						if (maccesoLocal.conectar()) {

							// Reads every row of MUNICANT (empty filter) sorted by CODIGO
							// ascending, so combo order follows the code column.
							ResultSet vrs = maccesoLocal.dameTablaX(
									"MUNICANT", "", "CODIGO ASC");

							while (vrs.next()) {

								clave = vrs.getString("CODIGO");

								descripcion = vrs.getString("NOMBRE");

								ObjetoCombo vobjeto3 = new ObjetoCombo(jCBNCON);
								vobjeto3.setsClave(clave);
								// A row with CODIGO c and NOMBRE n yields key c and shown text "c
								// - n", so the stored key remains the bare code.
								vobjeto3.setsDescripcion(clave + " - "
										+ descripcion);

								jCBNCON.addItem(vobjeto3);
							}
							// Reached only after the loop ends without an exception; maccesoLocal
							// itself is left non-null.
							maccesoLocal.desconectar();
						}
					}

				} catch (Exception e) {
					AEATLogger.getLogger().fatal(e);
				}
			}
		}

		// Runs for every suffix, even when nothing was added.
		SwingUtilities.updateComponentTreeUI(jCBNCON);
	}

	private void initComponents() {
		this.setName("@JDlgCantabria1");
		((JPanel) getContentPane()).putClientProperty("tamx", "2");
		((JPanel) getContentPane()).putClientProperty("tamy", "10");
		((JPanel) getContentPane()).putClientProperty("gestorlistener", "false");
		((JPanel) getContentPane()).putClientProperty("listalistener", "true");
		((JPanel) getContentPane()).putClientProperty("titulopagina", "false");
		((JPanel) getContentPane()).putClientProperty("indLabel", "0");
		((JPanel) getContentPane()).putClientProperty("indText", "9");

		// Column 0 holds text panes and column 1 the inputs. Rows are 0 amount, 1 habitual
		// residence, 3 municipality, 4 situation mark, and 5 to 9 explanatory text spanning both
		// columns; row 2 holds nothing.
		getContentPane().setLayout(new GridBagLayout());

		GridBagConstraints gbc = new GridBagConstraints();

		jTPtextpane0 = new JTextPaneRaya();
		jTPtextpane0.setFormato(0, false, true, false, false);
		jTPtextpane0.setName("textpane0");
		jTPtextpane0.setText("Importe satisfecho con derecho a deducci\u00f3n");
		jTPtextpane0.setEditable(false);
		jTPtextpane0.setFocusCycleRoot(false);
		jTPtextpane0.setFocusable(false);
		jTPtextpane0.setRequestFocusEnabled(false);
		jTPtextpane0.setOpaque(false);
		jTPtextpane0.setVerifyInputWhenFocusTarget(false);

		// Each widget gets its own GridBagConstraints, and every field is set explicitly, so no
		// value leaks between widgets.
		gbc.anchor = GridBagConstraints.WEST;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.gridheight = 1;
		gbc.gridwidth = 1;
		gbc.gridx = 0;
		gbc.gridy = 0;
		gbc.ipadx = 20;
		gbc.ipady = 0;
		gbc.weightx = 0;
		gbc.weighty = 0;
		gbc.insets.bottom = 0;
		gbc.insets.left = 0;
		gbc.insets.right = 0;
		gbc.insets.top = 0;
		getContentPane().add(jTPtextpane0, gbc);

		GridBagConstraints gbc2 = new GridBagConstraints();

		jTFIMP1 = new JTextField("");
		jTFIMP1.setName("IMP1");
		jTFIMP1.setColumns(12);
		jTFIMP1.setToolTipText("Importe satisfecho con derecho a deducci\u00f3n");
		jTFIMP1.getAccessibleContext().setAccessibleName("Importe satisfecho con derecho a deducci\u00f3n");
		jTFIMP1.getAccessibleContext().setAccessibleDescription("Importe satisfecho con derecho a deducci\u00f3n");

		gbc2.anchor = GridBagConstraints.WEST;
		// Fill NONE keeps the field at its 12-column preferred width instead of stretching it
		// across the cell.
		gbc2.fill = GridBagConstraints.NONE;
		gbc2.gridheight = 1;
		gbc2.gridwidth = 1;
		gbc2.gridx = 1;
		gbc2.gridy = 0;
		gbc2.ipadx = 0;
		gbc2.ipady = 0;
		gbc2.weightx = 0;
		gbc2.weighty = 0;
		gbc2.insets.bottom = 0;
		gbc2.insets.left = 0;
		gbc2.insets.right = 0;
		gbc2.insets.top = 0;
		getContentPane().add(jTFIMP1, gbc2);

		GridBagConstraints gbc3 = new GridBagConstraints();
		jTPtextpane1 = new JTextPaneRaya();
		jTPtextpane1.setFormato(0, false, true, false, false);
		jTPtextpane1.setName("textpane1");
		jTPtextpane1.setText("Marque X si se encuentra en alguna de las situaciones que se indican");
		jTPtextpane1.setEditable(false);
		jTPtextpane1.setFocusCycleRoot(false);
		jTPtextpane1.setFocusable(false);
		jTPtextpane1.setRequestFocusEnabled(false);
		jTPtextpane1.setOpaque(false);
		jTPtextpane1.setVerifyInputWhenFocusTarget(false);

		gbc3.anchor = GridBagConstraints.WEST;
		gbc3.fill = GridBagConstraints.HORIZONTAL;
		gbc3.gridheight = 1;
		gbc3.gridwidth = 1;
		gbc3.gridx = 0;
		// Added after rows 0 and 1 in code, but gridy 4 places it below the municipality row; on
		// screen the grid coordinates decide position, not the order of add calls.
		gbc3.gridy = 4;
		gbc3.ipadx = 20;
		gbc3.ipady = 0;
		gbc3.weightx = 0;
		gbc3.weighty = 0;
		gbc3.insets.bottom = 0;
		gbc3.insets.left = 0;
		gbc3.insets.right = 0;
		gbc3.insets.top = 0;
		getContentPane().add(jTPtextpane1, gbc3);

		GridBagConstraints gbc4 = new GridBagConstraints();

		jTFDECO = new JTextField("");
		jTFDECO.setName("DECO");
		jTFDECO.setColumns(2);
		jTFDECO.setToolTipText("Marque X si se encuentra en alguna de las situaciones que se indican");
		jTFDECO.getAccessibleContext().setAccessibleName("Marque X si se encuentra en alguna de las situaciones que se indican");
		jTFDECO.getAccessibleContext().setAccessibleDescription("Marque X si se encuentra en alguna de las situaciones que se indican");

		gbc4.anchor = GridBagConstraints.WEST;
		gbc4.fill = GridBagConstraints.NONE;
		gbc4.gridheight = 1;
		gbc4.gridwidth = 1;
		gbc4.gridx = 1;
		gbc4.gridy = 4;
		gbc4.ipadx = 0;
		gbc4.ipady = 0;
		gbc4.weightx = 0;
		gbc4.weighty = 0;
		gbc4.insets.bottom = 0;
		gbc4.insets.left = 0;
		gbc4.insets.right = 0;
		gbc4.insets.top = 0;
		getContentPane().add(jTFDECO, gbc4);

		GridBagConstraints gbc5 = new GridBagConstraints();
		jTPtextpane2 = new JTextPaneRaya();
		jTPtextpane2.setFormato(0, false, false, false, false);
		jTPtextpane2.setName("textpane2");
		jTPtextpane2
				.setText("- Si sus rendimientos \u00edntegros del trabajo son superiores a 11.200 euros y se da "
						+ "alguna de las\nsiguientes circunstancias:");
		jTPtextpane2.setEditable(false);
		jTPtextpane2.setFocusCycleRoot(false);
		jTPtextpane2.setFocusable(false);
		jTPtextpane2.setRequestFocusEnabled(false);
		jTPtextpane2.setOpaque(false);
		jTPtextpane2.setVerifyInputWhenFocusTarget(false);

		gbc5.anchor = GridBagConstraints.WEST;
		gbc5.fill = GridBagConstraints.HORIZONTAL;
		gbc5.gridheight = 1;
		// A gridwidth of 2 lets the explanatory text span both the label and input columns.
		gbc5.gridwidth = 2;
		gbc5.gridx = 0;
		gbc5.gridy = 5;
		gbc5.ipadx = 0;
		gbc5.ipady = 0;
		gbc5.weightx = 0;
		gbc5.weighty = 0;
		gbc5.insets.bottom = 0;
		gbc5.insets.left = 0;
		gbc5.insets.right = 0;
		// A top inset of 20 separates the explanatory block from the input rows above it.
		gbc5.insets.top = 20;
		getContentPane().add(jTPtextpane2, gbc5);

		GridBagConstraints gbc6 = new GridBagConstraints();
		jTPtextpane3 = new JTextPaneRaya();
		jTPtextpane3.setFormato(0, false, false, false, false);
		jTPtextpane3.setName("textpane3");
		jTPtextpane3
				.setText("* Si los ha percibido de m\u00e1s de un pagador y el importe total satisfecho por el segundo "
						+ "y sucesivos\npagadores excede de 1.500 euros.");
		jTPtextpane3.setEditable(false);
		jTPtextpane3.setFocusCycleRoot(false);
		jTPtextpane3.setFocusable(false);
		jTPtextpane3.setRequestFocusEnabled(false);
		jTPtextpane3.setOpaque(false);
		jTPtextpane3.setVerifyInputWhenFocusTarget(false);

		gbc6.anchor = GridBagConstraints.WEST;
		gbc6.fill = GridBagConstraints.HORIZONTAL;
		gbc6.gridheight = 1;
		gbc6.gridwidth = 2;
		gbc6.gridx = 0;
		gbc6.gridy = 6;
		gbc6.ipadx = 0;
		gbc6.ipady = 0;
		gbc6.weightx = 0;
		gbc6.weighty = 0;
		gbc6.insets.bottom = 0;
		// A left inset of 20 indents the "*" items in rows 6 to 8 under the "-" heading in row 5.
		gbc6.insets.left = 20;
		gbc6.insets.right = 0;
		gbc6.insets.top = 0;
		getContentPane().add(jTPtextpane3, gbc6);

		GridBagConstraints gbc7 = new GridBagConstraints();
		jTPtextpane4 = new JTextPaneRaya();
		jTPtextpane4.setFormato(0, false, false, false, false);
		jTPtextpane4.setName("textpane4");
		jTPtextpane4
				.setText("* Si ha percibido anualidades por alimentos de personas que no sean los padres o pensiones\ncompensator"
						+ "ias del c\u00f3nyuge.");
		jTPtextpane4.setEditable(false);
		jTPtextpane4.setFocusCycleRoot(false);
		jTPtextpane4.setFocusable(false);
		jTPtextpane4.setRequestFocusEnabled(false);
		jTPtextpane4.setOpaque(false);
		jTPtextpane4.setVerifyInputWhenFocusTarget(false);

		gbc7.anchor = GridBagConstraints.WEST;
		gbc7.fill = GridBagConstraints.HORIZONTAL;
		gbc7.gridheight = 1;
		gbc7.gridwidth = 2;
		gbc7.gridx = 0;
		gbc7.gridy = 7;
		gbc7.ipadx = 0;
		gbc7.ipady = 0;
		gbc7.weightx = 0;
		gbc7.weighty = 0;
		gbc7.insets.bottom = 0;
		gbc7.insets.left = 20;
		gbc7.insets.right = 0;
		gbc7.insets.top = 0;
		getContentPane().add(jTPtextpane4, gbc7);

		GridBagConstraints gbc8 = new GridBagConstraints();
		jTPtextpane5 = new JTextPaneRaya();
		jTPtextpane5.setFormato(0, false, false, false, false);
		jTPtextpane5.setName("textpane5");
		jTPtextpane5
				.setText("* Si los rendimientos del trabajo est\u00e1n sometidos a un tipo fijo de retenci\u00f3n o el pagador no est\u00e1"
						+ "\nobligado a retener.");
		jTPtextpane5.setEditable(false);
		jTPtextpane5.setFocusCycleRoot(false);
		jTPtextpane5.setFocusable(false);
		jTPtextpane5.setRequestFocusEnabled(false);
		jTPtextpane5.setOpaque(false);
		jTPtextpane5.setVerifyInputWhenFocusTarget(false);

		gbc8.anchor = GridBagConstraints.WEST;
		gbc8.fill = GridBagConstraints.HORIZONTAL;
		gbc8.gridheight = 1;
		gbc8.gridwidth = 2;
		gbc8.gridx = 0;
		gbc8.gridy = 8;
		gbc8.ipadx = 0;
		gbc8.ipady = 0;
		gbc8.weightx = 0;
		gbc8.weighty = 0;
		gbc8.insets.bottom = 0;
		gbc8.insets.left = 20;
		gbc8.insets.right = 0;
		gbc8.insets.top = 0;
		getContentPane().add(jTPtextpane5, gbc8);

		GridBagConstraints gbc9 = new GridBagConstraints();
		jTPtextpane6 = new JTextPaneRaya();
		jTPtextpane6.setFormato(0, false, false, false, false);
		jTPtextpane6.setName("textpane6");
		jTPtextpane6.setText("- Si ha percibido premios o rdtos. del capital mobiliario, que no sean de Letras del Tesoro, no"
				+ " sometidos a\nretenci\u00f3n (salvo que s\u00f3lo haya obtenido rdtos. \u00edntegros del trabajo, del capital, de actividades"
				+ " econ\u00f3micas\ny ganancias patrimoniales que, en conjunto, sean iguales o inferiores a 1.000 euros)");
		jTPtextpane6.setEditable(false);
		jTPtextpane6.setFocusCycleRoot(false);
		jTPtextpane6.setFocusable(false);
		jTPtextpane6.setRequestFocusEnabled(false);
		jTPtextpane6.setOpaque(false);
		jTPtextpane6.setVerifyInputWhenFocusTarget(false);

		gbc9.anchor = GridBagConstraints.WEST;
		gbc9.fill = GridBagConstraints.HORIZONTAL;
		gbc9.gridheight = 1;
		gbc9.gridwidth = 2;
		gbc9.gridx = 0;
		gbc9.gridy = 9;
		gbc9.ipadx = 0;
		gbc9.ipady = 0;
		gbc9.weightx = 0;
		gbc9.weighty = 0;
		gbc9.insets.bottom = 0;
		// Row 9 starts with "-" and has no left inset, so it lines up with row 5 as a second
		// heading.
		gbc9.insets.left = 0;
		gbc9.insets.right = 0;
		gbc9.insets.top = 0;
		getContentPane().add(jTPtextpane6, gbc9);

		GridBagConstraints gbc10 = new GridBagConstraints();
		jTPtextpane7 = new JTextPaneRaya();
		jTPtextpane7.setFormato(0, false, true, false, false);
		jTPtextpane7.setName("textpane7");
		jTPtextpane7.setText("Si la vivienda adquirida o rehabilitada constituye su vivienda habitual, "
				+ "\nmarque la casilla");
		jTPtextpane7.setEditable(false);
		jTPtextpane7.setFocusCycleRoot(false);
		jTPtextpane7.setFocusable(false);
		jTPtextpane7.setRequestFocusEnabled(false);
		jTPtextpane7.setOpaque(false);
		jTPtextpane7.setVerifyInputWhenFocusTarget(false);

		gbc10.anchor = GridBagConstraints.WEST;
		gbc10.fill = GridBagConstraints.HORIZONTAL;
		gbc10.gridheight = 1;
		gbc10.gridwidth = 1;
		gbc10.gridx = 0;
		gbc10.gridy = 1;
		gbc10.ipadx = 20;
		gbc10.ipady = 0;
		gbc10.weightx = 0;
		gbc10.weighty = 0;
		gbc10.insets.bottom = 0;
		gbc10.insets.left = 0;
		gbc10.insets.right = 0;
		gbc10.insets.top = 0;
		getContentPane().add(jTPtextpane7, gbc10);

		GridBagConstraints gbc11 = new GridBagConstraints();

		jTFRHAB = new JTextField("");
		jTFRHAB.setName("RHAB");
		jTFRHAB.setColumns(2);
		jTFRHAB.setToolTipText("Si la vivienda adquirida o rehabilitada constituye su vivienda habitual, "
				+ "marque la casilla");
		jTFRHAB.getAccessibleContext().setAccessibleName("Si la vivienda adquirida o rehabilitada constituye su vivienda habitual, marque la casilla");
		jTFRHAB.getAccessibleContext().setAccessibleDescription("Si la vivienda adquirida o rehabilitada constituye su vivienda habitual, marque la casilla");

		// The row 1 label text contains a line break, making the row two lines tall; SOUTHWEST
		// puts the box beside the last line.
		gbc11.anchor = GridBagConstraints.SOUTHWEST;
		gbc11.fill = GridBagConstraints.NONE;
		gbc11.gridheight = 1;
		gbc11.gridwidth = 1;
		gbc11.gridx = 1;
		gbc11.gridy = 1;
		gbc11.ipadx = 0;
		gbc11.ipady = 0;
		gbc11.weightx = 0;
		gbc11.weighty = 0;
		gbc11.insets.bottom = 0;
		gbc11.insets.left = 0;
		gbc11.insets.right = 0;
		gbc11.insets.top = 0;
		getContentPane().add(jTFRHAB, gbc11);
		
		GridBagConstraints gbc12 = new GridBagConstraints();
		jTPtextpane8 = new JTextPaneRaya();
		jTPtextpane8.setFormato(0, false, true, false, false);
		jTPtextpane8.setName("textpane8");
		jTPtextpane8.setText("C\u00f3digo del municipio en el que est\u00e1 situada la vivienda");
		jTPtextpane8.setEditable(false);
		jTPtextpane8.setFocusCycleRoot(false);
		jTPtextpane8.setFocusable(false);
		jTPtextpane8.setRequestFocusEnabled(false);
		jTPtextpane8.setOpaque(false);
		jTPtextpane8.setVerifyInputWhenFocusTarget(false);

		gbc12.anchor = GridBagConstraints.WEST;
		gbc12.fill = GridBagConstraints.HORIZONTAL;
		gbc12.gridheight = 1;
		gbc12.gridwidth = 1;
		gbc12.gridx = 0;
		// Row 3 uses ipadx 0, unlike the rows 0, 1 and 4 labels, which use 20.
		gbc12.gridy = 3;
		gbc12.ipadx = 0;
		gbc12.ipady = 0;
		gbc12.weightx = 0;
		gbc12.weighty = 0;
		gbc12.insets.bottom = 0;
		gbc12.insets.left = 0;
		gbc12.insets.right = 0;
		gbc12.insets.top = 0;
		getContentPane().add(jTPtextpane8, gbc12);

		@SuppressWarnings({ "rawtypes"})
		GridBagConstraints gbc13 = new GridBagConstraints();
		jCBNCON = new JComboBox();
		jCBNCON.setName("NCON");
		jCBNCON.setToolTipText("C\u00f3digo del municipio en el que est\u00e1 situada la vivienda");
		jCBNCON.getAccessibleContext().setAccessibleName("C\u00f3digo del municipio en el que est\u00e1 situada la vivienda");
		jCBNCON.getAccessibleContext().setAccessibleDescription("C\u00f3digo del municipio en el que est\u00e1 situada la vivienda");

		gbc13.anchor = GridBagConstraints.WEST;
		gbc13.fill = GridBagConstraints.NONE;
		gbc13.gridheight = 1;
		gbc13.gridwidth = 1;
		gbc13.gridx = 1;
		gbc13.gridy = 3;
		gbc13.ipadx = 0;
		gbc13.ipady = 0;
		gbc13.weightx = 0;
		gbc13.weighty = 0;
		gbc13.insets.bottom = 0;
		gbc13.insets.left = 0;
		gbc13.insets.right = 0;
		gbc13.insets.top = 0;
		getContentPane().add(jCBNCON, gbc13);
	}
	
	@Override
	public final boolean cargar() {
		int intentos = 1;
		boolean bcarga;

		bcarga = mlComponentes.cargar();
		tieneContenido();

		return bcarga;
	}
	
	public final void setInitialFocus() {

		if (maccesoLocal == null) {

			maccesoLocal = new AccesoDatLocal();
		}

		if (maccesoLocal.conectar()) {

			rellenaCombo();

			maccesoLocal.desconectar();
			// Clearing the field lets a later rellenaCombo on an empty combo read MUNICANT again.
			maccesoLocal = null;
		}
	}

	public final String raiz() {
		return mlComponentes.raiz();
	}

	/**
	 * Both the error flag and the content check reflect only the component list, not the combo or
	 * the local database.
	 */
	public boolean getError() {
		boolean err;

		err = mlComponentes.getError();

		return err;
	}

	public boolean tieneContenido() {
		return mlComponentes.tieneContenido();
	}
	
	@Override
	public String devolucion() {
		return null;
	}

	@Override
	public void setParametro(String t, Object s) {
		
	}

	/**
	 * Only CANT3 has an exit check, delegated to ValidacionesAnxB2 over the dialog's motor; any
	 * other suffix may always exit.
	 */
	private boolean puedoSalir() throws ExceptionMotor {
		if (getsSufijo().equalsIgnoreCase("CANT3")) {
			ValidacionesAnxB2 v = new ValidacionesAnxB2(getMiMotor());
			return v.validaCANT3();			
		}
		return true;
	}
	
	@Override
	public boolean accionAceptar() throws ExceptionMotor {
		if(puedoSalir()) {
			if (getsSufijo().equalsIgnoreCase("CANT3")) {
				CalculosAnxBP2 c = new CalculosAnxBP2(getMiMotor());
				c.cantabriaCANT3(true);
			}
			return true;
		}

		return false;
	}

	/**
	 * The help, calculator, cancel and consult actions are empty, so triggering them changes no
	 * state here.
	 */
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

}
