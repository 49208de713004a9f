/*
 * Swing page where the user picks the autonomous community of residence for the joint return, the
 * first filer and the spouse, plus one JPanelDatPerComAutoHijo row per child. Three combos are
 * filled from the local COMAUTOE table, each behind a blank first entry. A selection is turned
 * into the table's key, which goes to the motor under the partida named by the paired text field,
 * while the description is stored under the combo's own name. The constructor fixes the order:
 * build widgets, attach combo listeners, fill and preselect from stored keys, register, build
 * child rows, then load, and cargar matches the DESCENDIENTESRENTAS records to HIJREN. One
 * AccesoDatLocal field is shared by filling, translating and selection code, and is nulled after
 * each successful bulk use, so the selection handler then opens and closes its own connection.
 */
package es.selbezo.pare.re14.gui;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.aplicacion.Constantes;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.AEATmotorCtrlDocument;
import es.selbezo.pare.componentes.AEATmotorListener;
import es.selbezo.pare.componentes.AccesoDatLocal;
import es.selbezo.pare.componentes.JPanelRenta;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.componentes.JTituloPag;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.sql.ResultSet;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;

/**
 * 
 * <p>
 * Panel contenedor de componentes graficos. Se define como
 * <code>AEATContenedores</code> y delega en un
 * <code>AEATListaComponentes</code> asociado.
 * </p>
 * <p>
 * Panel que recoge la Comunidad Autonoma de residencia habitual en
 * declaracion conjunta, del primer declarante y del conyuge en declaraciones
 * individuales, y de cada uno de los hijos
 * </p>
 * 
 */
public final class JPanelDatPerComAuto extends JPanelRenta implements
		AEATcontenedores {
	static final long serialVersionUID = 0L;
	private static String sSufijo;
	/**
	 * Component list that does the generic loading, root lookup, error and content checks; cargar,
	 * raiz, getError and tieneContenido delegate to it, and the constructor gives it this panel as
	 * container.
	 */
	private AEATlistaComponentes mlComponentes = new AEATListaConMotor();
	/**
	 * True until the first non-blank combo selection is handled; while true, a blank selection
	 * does not clear the key partida if the combo's description partida already holds text.
	 */
	private boolean bPrimeraVez = true;
	/**
	 * Shared local-table access, created unconnected. setInitialFocus and traducirPanel connect
	 * it, use it and then set it to null, after which the selection handler creates its own
	 * connection per event.
	 */
	private AccesoDatLocal mAccesoLocal = new AccesoDatLocal();
	/**
	 * One sub-panel and one label per child slot, both sized by Constantes.getNumhijosrentas(); in
	 * cargar, slot i is loaded from child record i+1.
	 */
	private JPanelDatPerComAutoHijo[] jPanelesDatPerComAutoHijo;
	private JTextPaneRaya[] jTPtextpaneHijos;
	private JTituloPag jPTituloPag;
	private JPanel caja;
	private JPanel panelComauto;
	private JLabel jLBlabelAncla;
	private JTextField jTFCAOC;
	private JComboBox jCBCAOD;
	private JTextField jTFCAOCD;
	private JComboBox jCBCAODD;
	private JTextField jTFCAOCC;
	private JComboBox jCBCAODC;
	private JTextPaneRaya jTPtextpane0;// primer declarante
	private JTextPaneRaya jTPtextpane1;// cabecera declaracion conjunta
	private JTextPaneRaya jTPtextpane2;// cabecera declaraciones individuales
	private JTextPaneRaya jTPtextpane3;// conyuge
	private JTextPaneRaya jTPtextpane6;// nota informativa

	public static void setsSufijo(final String sSufijo1) {
		JPanelDatPerComAuto.sSufijo = sSufijo1;
	}

	public static String getsSufijo() {
		return sSufijo;
	}

	/**
	 * Order matters: listeners are attached before setInitialFocus fills the combos, so the
	 * preselection from stored keys runs through the same handler as a user choice, and the fill
	 * finishes before the panel is passed to AEATmotorCtrlDocument and AEATmotorListener.
	 * initHijos must run before cargar, which indexes the child arrays. A load failure is logged,
	 * not thrown, so the panel is still built.
	 */
	public JPanelDatPerComAuto() throws Exception {
		initComponents();
		initRestoComponentes();
		setSize(783, 420);
		establecerAyuda();
		setInitialFocus();

		AEATmotorCtrlDocument.annadirDocument(this);
		AEATmotorListener.annadirListeners(this);
		mlComponentes.contenedor(this);

		initHijos();
		try {
			cargar();// Carga los campos del panel
		} catch (Exception e) {
			AEATLogger.getLogger().fatal(e);
		}
	}

	/**
	 * Gives the three combos the same help topic from the help resources, then hands the panel to
	 * the help tool; a runtime failure is logged and the caller carries on.
	 */
	public void establecerAyuda() {
		try {
			jCBCAOD.putClientProperty("HELPTOPIC",
					Aplicacion.getmResourceAyuda().getString(
							"comunidadautnomaderesidenciahabitual"));
			jCBCAODD.putClientProperty("HELPTOPIC", Aplicacion
					.getmResourceAyuda().getString(
							"comunidadautnomaderesidenciahabitual"));
			jCBCAODC.putClientProperty("HELPTOPIC", Aplicacion
					.getmResourceAyuda().getString(
							"comunidadautnomaderesidenciahabitual"));
			AEATHerramientas.initHelp(this);
		} catch (RuntimeException e) {
			AEATLogger.getLogger().fatal(
					"Error contralado al establecer la ayuda", e);
		}
	}

	/**
	 * Fills the three combos on the first call, while jCBCAOD is empty, and preselects the entries
	 * whose keys match the stored CAOC, CAC_D and CAC_C values. Needs mAccesoLocal connected, as
	 * setInitialFocus arranges. On later calls nothing is added and no index changes, because the
	 * indices stay -1.
	 */
	public void rellenarCombos() throws ExceptionMotor {
		int indiceCAOC = -1;// posicion en el combo segun la partida
		int indiceCAC_D = -1;// posicion en el combo segun la partida
		int indiceCAC_C = -1;// posicion en el combo segun la partida

		// Stored keys are read before filling; they only decide which item each combo preselects.
		String valorCAOC = Aplicacion.getMotor().obtenerPartidaString("CAOC");
		String valorCAC_D = Aplicacion.getMotor().obtenerPartidaString(
				"CAC_D");
		String valorCAC_C = Aplicacion.getMotor().obtenerPartidaString(
				"CAC_C");
		// The enabled state is saved so that the finally block restores it as it was, rather than
		// forcing it on.
		boolean enabled = Aplicacion.getMotor().isEnabled();
		String CAOCTMP, indiceTMP;

		try {
			Aplicacion.getMotor().setEnabled(false);

			// Only the first fill adds items, so repeated calls never add duplicate entries.
			if (jCBCAOD.getItemCount() == 0) {
				// Adding the first item to an empty Swing combo selects it, so the listener sees
				// the blank entry selected here; bPrimeraVez keeps that from clearing the key when
				// a description is already stored.
				jCBCAOD.addItem("");
				jCBCAODD.addItem("");
				jCBCAODC.addItem("");
				// Positions count rows from 1 because index 0 is the blank entry; e.g. if the
				// stored CAOC equals the key of the third row read, pos is 3 and the combo shows
				// item 3.
				int pos = 0;
				ResultSet rs = mAccesoLocal.dameTabla("COMAUTOE", "",
						"CLAVE ASC");
				while (rs.next()) {
					indiceTMP = rs.getString("DESCRIPC");
					CAOCTMP = rs.getString("CLAVE");
					pos++;
					// Matching ignores case and keeps the first row with that key; the same row
					// loop serves all three combos, since they hold identical lists.
					if (indiceCAOC == -1 && valorCAOC.equalsIgnoreCase(CAOCTMP))
						indiceCAOC = pos;
					if (indiceCAC_D == -1
							&& valorCAC_D.equalsIgnoreCase(CAOCTMP))
						indiceCAC_D = pos;
					if (indiceCAC_C == -1
							&& valorCAC_C.equalsIgnoreCase(CAOCTMP))
						indiceCAC_C = pos;

					jCBCAOD.addItem(indiceTMP);
					jCBCAODD.addItem(indiceTMP);
					jCBCAODC.addItem(indiceTMP);
				}
			}
		} catch (Exception e) {
			AEATLogger.getLogger().fatal(e);
		} finally {
			Aplicacion.getMotor().setEnabled(enabled);
		}
		// Selections are made after the finally block has restored the motor's enabled state, so
		// the listener fires in that state; a stored key with no matching row leaves the combo on
		// the blank entry.
		if (indiceCAOC != -1) {
			jCBCAOD.setSelectedIndex(indiceCAOC);
		}
		if (indiceCAC_D != -1) {
			jCBCAODD.setSelectedIndex(indiceCAC_D);
		}
		if (indiceCAC_C != -1) {
			jCBCAODC.setSelectedIndex(indiceCAC_C);
		}

	}

	/**
	 * Builds the fixed layout. In panelComauto, column 0 holds labels and columns 1 and 2 the key
	 * field and combo: row 0 joint header, row 1 joint key (CAOC), row 2 individual header, row 3
	 * first filer (CAC_D), row 4 spouse (CAC_C); initHijos fills rows from 5 and the note goes
	 * below them.
	 */
	private void initComponents() {
		GridBagConstraints gridBagConstraints;

		setName("Comunidad Autónoma de residencia habitual en 2014@JPanelDatPerComAuto");
		putClientProperty("tamx", "4");
		putClientProperty("tamy", "9");
		putClientProperty("gestorlistener", "false");
		putClientProperty("listalistener", "true");
		putClientProperty("titulopagina", "true");
		putClientProperty("indLabel", "0");
		putClientProperty("indText", "3");

		setLayout(new GridBagLayout());

		jPTituloPag = new JTituloPag("",
				"Datos personales a 31/12/2014 (continuación)", "Paso 4 de 4");
		jPTituloPag.setName("titulopag");
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		// The title spans the whole row.
		gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 1.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 5;
		gridBagConstraints.insets.left = 25;
		gridBagConstraints.insets.right = 25;
		gridBagConstraints.insets.top = 5;
		add(jPTituloPag, gridBagConstraints);

		caja = new JPanel();
		caja.setLayout(new GridBagLayout());
		caja.setBorder(new TitledBorder(""));
		caja.setName("caja");
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.weightx = 1.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 25;
		gridBagConstraints.insets.right = 25;
		gridBagConstraints.insets.top = 0;
		add(caja, gridBagConstraints);

		jLBlabelAncla = new JLabel(" ");
		jLBlabelAncla.setName("labelAncla");
		jLBlabelAncla.setFocusCycleRoot(false);
		jLBlabelAncla.setFocusable(false);
		jLBlabelAncla.setRequestFocusEnabled(false);
		jLBlabelAncla.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.CENTER;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
		gridBagConstraints.gridx = 0;
		// Row 100 with weighty 1 puts this empty, unfocusable label below everything and gives it
		// all spare height, which keeps the page content at the top.
		gridBagConstraints.gridy = 100;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 1.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 10;
		add(jLBlabelAncla, gridBagConstraints);

		// Panel autonomico
		panelComauto = new JPanel();
		panelComauto.setLayout(new GridBagLayout());
		panelComauto.setBorder(new TitledBorder(
				"Comunidad Autónoma de residencia habitual"));
		panelComauto.setName("panelComauto");
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.CENTER;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = GridBagConstraints.REMAINDER;
		gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 10;
		caja.add(panelComauto, gridBagConstraints);

		jTFCAOC = new JTextField("");
		// The field's name is the motor partida that receives the key; the combo listener passes
		// the same string to the handler as nombre.
		jTFCAOC.setName("CAOC");
		jTFCAOC.setColumns(0);
		jTFCAOC
				.setToolTipText("Comunidad Autónoma de residencia habitual: clave");
		jTFCAOC.getAccessibleContext().setAccessibleName(
				"Comunidad Autónoma de residencia habitual: clave");
		jTFCAOC.getAccessibleContext().setAccessibleDescription(
				"Comunidad Autónoma de residencia habitual: clave");
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.CENTER;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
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
		gridBagConstraints.insets.top = 0;
		panelComauto.add(jTFCAOC, gridBagConstraints);

		jCBCAOD = new JComboBox();
		// The combo's name is the partida the handler reads and writes for the description text;
		// rellenarCombos preselects from CAOC, the key, not from this name.
		jCBCAOD.setName("CAOD");
		jCBCAOD.setToolTipText("Comunidad Autónoma de residencia habitual");
		jCBCAOD.getAccessibleContext().setAccessibleName(
				"Comunidad Autónoma de residencia habitual");
		jCBCAOD.getAccessibleContext().setAccessibleDescription(
				"Comunidad Autónoma de residencia habitual");
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.CENTER;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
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
		panelComauto.add(jCBCAOD, gridBagConstraints);

		jTFCAOCD = new JTextField("");
		jTFCAOCD.setName("CAC_D");
		jTFCAOCD.setColumns(0);
		jTFCAOCD
				.setToolTipText("Comunidad Autónoma de residencia habitual: clave");
		jTFCAOCD.getAccessibleContext().setAccessibleName(
				"Comunidad Autónoma de residencia habitual: clave");
		jTFCAOCD.getAccessibleContext().setAccessibleDescription(
				"Comunidad Autónoma de residencia habitual: clave");
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.CENTER;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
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
		gridBagConstraints.insets.top = 0;
		panelComauto.add(jTFCAOCD, gridBagConstraints);

		jCBCAODD = new JComboBox();
		// CAD_D is this combo's description partida, distinct from the key partida CAC_D held by
		// jTFCAOCD; CAD_C plays the same part for the spouse.
		jCBCAODD.setName("CAD_D");
		jCBCAODD.setToolTipText("Comunidad Autónoma de residencia habitual");
		jCBCAODD.getAccessibleContext().setAccessibleName(
				"Comunidad Autónoma de residencia habitual");
		jCBCAODD.getAccessibleContext().setAccessibleDescription(
				"Comunidad Autónoma de residencia habitual");
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.CENTER;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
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
		panelComauto.add(jCBCAODD, gridBagConstraints);

		jTFCAOCC = new JTextField("");
		jTFCAOCC.setName("CAC_C");
		jTFCAOCC.setColumns(0);
		jTFCAOCC
				.setToolTipText("Comunidad Autónoma de residencia habitual: clave");
		jTFCAOCC.getAccessibleContext().setAccessibleName(
				"Comunidad Autónoma de residencia habitual: clave");
		jTFCAOCC.getAccessibleContext().setAccessibleDescription(
				"Comunidad Autónoma de residencia habitual: clave");
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.EAST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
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
		panelComauto.add(jTFCAOCC, gridBagConstraints);

		jCBCAODC = new JComboBox();
		jCBCAODC.setName("CAD_C");
		jCBCAODC.setToolTipText("Comunidad Autónoma de residencia habitual");
		jCBCAODC.getAccessibleContext().setAccessibleName(
				"Comunidad Autónoma de residencia habitual");
		jCBCAODC.getAccessibleContext().setAccessibleDescription(
				"Comunidad Autónoma de residencia habitual");
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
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
		panelComauto.add(jCBCAODC, gridBagConstraints);

		jTPtextpane1 = new JTextPaneRaya();
		jTPtextpane1.setFormato(3, false, false);
		jTPtextpane1.setName("textpane1");
		jTPtextpane1.setText("DECLARACIÓN CONJUNTA");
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
		panelComauto.add(jTPtextpane1, gridBagConstraints);

		jTPtextpane2 = new JTextPaneRaya();
		jTPtextpane2.setFormato(3, false, false);
		jTPtextpane2.setName("textpane2");
		jTPtextpane2.setText("DECLARACIONES INDIVIDUALES");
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
		gridBagConstraints.gridy = 2;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 10;
		panelComauto.add(jTPtextpane2, gridBagConstraints);

		jTPtextpane0 = new JTextPaneRaya();
		jTPtextpane0.setFormato(0, false, true);
		jTPtextpane0.setName("textpane0");
		jTPtextpane0.setText("Primer declarante");
		jTPtextpane0.setEditable(false);
		jTPtextpane0.setFocusCycleRoot(false);
		jTPtextpane0.setFocusable(false);
		jTPtextpane0.setRequestFocusEnabled(false);
		jTPtextpane0.setOpaque(false);
		jTPtextpane0.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints = new GridBagConstraints();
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
		gridBagConstraints.insets.left = 3;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		panelComauto.add(jTPtextpane0, gridBagConstraints);

		jTPtextpane3 = new JTextPaneRaya();
		jTPtextpane3.setFormato(0, false, true);
		jTPtextpane3.setName("textpane3");
		jTPtextpane3.setText("Cónyuge");
		jTPtextpane3.setEditable(false);
		jTPtextpane3.setFocusCycleRoot(false);
		jTPtextpane3.setFocusable(false);
		jTPtextpane3.setRequestFocusEnabled(false);
		jTPtextpane3.setOpaque(false);
		jTPtextpane3.setVerifyInputWhenFocusTarget(false);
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
		gridBagConstraints.insets.left = 3;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		panelComauto.add(jTPtextpane3, gridBagConstraints);

		jTPtextpane6 = new JTextPaneRaya();
		jTPtextpane6.setFormato(0, false, false);
		jTPtextpane6.setName("textpane6");
		jTPtextpane6.setText("NOTA INFORMATIVA: El Impuesto de la Renta de las Personas Físicas es un impuesto cedido\nparcialmente a las Comunidades Autónomas.");
		jTPtextpane6.setEditable(false);
		jTPtextpane6.setFocusCycleRoot(false);
		jTPtextpane6.setFocusable(false);
		jTPtextpane6.setRequestFocusEnabled(false);
		jTPtextpane6.setOpaque(false);
		jTPtextpane6.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.CENTER;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 3;
		gridBagConstraints.gridx = 0;
		// The note sits after the last child row, which is 4 plus the child count; the empty row
		// between them takes no height in GridBagLayout.
		gridBagConstraints.gridy = 6 + +Constantes.getNumhijosrentas();
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 3;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 20;
		panelComauto.add(jTPtextpane6, gridBagConstraints);

	}

	/**
	 * Adds one label and one JPanelDatPerComAutoHijo per child slot from row 5 on. A single
	 * constraints object is reused, so each field that differs between label and sub-panel is set
	 * again on every pass. All rows are added visible and cargar hides those beyond the HIJREN
	 * count; with a slot count of 0 both arrays are empty and nothing is added.
	 */
	public void initHijos() throws Exception {
		GridBagConstraints gridBagConstraints;
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.top = 0;
		gridBagConstraints.insets.right = 0;

		jTPtextpaneHijos = new JTextPaneRaya[Constantes.getNumhijosrentas()];

		jPanelesDatPerComAutoHijo = new JPanelDatPerComAutoHijo[Constantes
				.getNumhijosrentas()];

		for (int i = 0; i < jTPtextpaneHijos.length; i++) {
			jTPtextpaneHijos[i] = new JTextPaneRaya();
			jTPtextpaneHijos[i].setFormato(0, false, true);
			// Names run textpane100, textpane101 and so on, apart from the fixed textpane0 to
			// textpane6 names.
			jTPtextpaneHijos[i].setName("textpane" + (i + 100));
			jTPtextpaneHijos[i].setText("Hijo " + (i + 1));
			jTPtextpaneHijos[i].setEditable(false);
			jTPtextpaneHijos[i].setFocusCycleRoot(false);
			jTPtextpaneHijos[i].setFocusable(false);
			jTPtextpaneHijos[i].setRequestFocusEnabled(false);
			jTPtextpaneHijos[i].setOpaque(false);
			jTPtextpaneHijos[i].setVerifyInputWhenFocusTarget(false);
			gridBagConstraints.anchor = GridBagConstraints.WEST;
			gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints.gridwidth = 1;
			gridBagConstraints.gridx = 0;
			gridBagConstraints.gridy = 5 + i;
			gridBagConstraints.insets.left = 3;
			panelComauto.add(jTPtextpaneHijos[i], gridBagConstraints);

			// The constructor gets the 0-based slot and ponIndice the 1-based child number.
			jPanelesDatPerComAutoHijo[i] = new JPanelDatPerComAutoHijo(i);

			jPanelesDatPerComAutoHijo[i].ponIndice(i + 1);
			gridBagConstraints.anchor = GridBagConstraints.WEST;
			gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints.gridwidth = 2;
			gridBagConstraints.gridx = 1;
			gridBagConstraints.insets.left = 0;
			panelComauto.add(jPanelesDatPerComAutoHijo[i], gridBagConstraints);
		}
	}

	/**
	 * Rebuilds the combo texts from the table and reapplies help. The shared access is created if
	 * a previous bulk use left it null, connected, used and dropped; if the connection fails the
	 * combos are left as they are but help is still set.
	 */
	public void traducirPanel() throws ExceptionMotor {
		if (mAccesoLocal == null)
			mAccesoLocal = new AccesoDatLocal();
		if (mAccesoLocal.conectar()) {
			traducirCombos();
			mAccesoLocal.desconectar();
			mAccesoLocal = null;
		}
		establecerAyuda();
	}

	/**
	 * Keeps each combo's selected index, empties and refills all three in key order, then restores
	 * the indices. Restoring assumes the table gives the same rows in the same order, e.g. index 3
	 * still means the third key. With empty combos the saved indices stay 0, the blank entry.
	 * Needs mAccesoLocal connected; any failure is logged and the motor's enabled state restored.
	 */
	public void traducirCombos() throws ExceptionMotor {

		int iTMP_COM_D = 0;
		int iTMP_COM_CD = 0;
		int iTMP_COM_CH = 0;
		boolean enabled = Aplicacion.getMotor().isEnabled();

		try {
			Aplicacion.getMotor().setEnabled(false);
			// Each index is read before its removeAllItems, since emptying a combo loses its
			// selection.
			if (jCBCAOD.getItemCount() != 0) {
				iTMP_COM_D = jCBCAOD.getSelectedIndex();
				jCBCAOD.removeAllItems();
				iTMP_COM_CD = jCBCAODD.getSelectedIndex();
				jCBCAODD.removeAllItems();
				iTMP_COM_CH = jCBCAODC.getSelectedIndex();
				jCBCAODC.removeAllItems();
			}

			// The blank entry returns at index 0 so the saved indices line up with the rebuilt
			// rows.
			jCBCAOD.addItem("");
			jCBCAODD.addItem("");
			jCBCAODC.addItem("");
			String sTMPOD = "";
			ResultSet rs = mAccesoLocal.dameTabla("COMAUTOE", "", "CLAVE ASC");
			while (rs.next()) {
				sTMPOD = rs.getString("DESCRIPC");
				jCBCAOD.addItem(sTMPOD);
				jCBCAODD.addItem(sTMPOD);
				jCBCAODC.addItem(sTMPOD);
			}
			// A non-zero index moves the selection off the auto-selected blank entry, so the combo
			// listener runs, using the still-connected shared access.
			jCBCAODC.setSelectedIndex(iTMP_COM_CH);
			jCBCAODD.setSelectedIndex(iTMP_COM_CD);
			jCBCAOD.setSelectedIndex(iTMP_COM_D);

		} catch (Exception e) {
			AEATLogger.getLogger().fatal(
					"Error en rellenarCombos en DatPerComAutos", e);
		} finally {
			Aplicacion.getMotor().setEnabled(enabled);
		}
	}

	/**
	 * Attaches one item listener per combo, each passing its combo, its paired key field and its
	 * key partida name to the shared handler. Only SELECTED events are handled, so the DESELECTED
	 * event of each change is ignored. Motor exceptions are printed, not passed on.
	 */
	private void initRestoComponentes() {
		jTFCAOC.setColumns(2);
		jCBCAOD.addItemListener(new ItemListener() {

			public void itemStateChanged(final ItemEvent evt) {
				try {

					if (evt.getStateChange() == ItemEvent.SELECTED)
						jCBCAODActionPerformed(JPanelDatPerComAuto.this.jCBCAOD,
								JPanelDatPerComAuto.this.jTFCAOC, "CAOC");
				} catch (ExceptionMotor ee) {
					ee.printStackTrace();
				}
			}
		});
		jCBCAODD.addItemListener(new ItemListener() {

			public void itemStateChanged(final ItemEvent evt) {
				try {

					if (evt.getStateChange() == ItemEvent.SELECTED)
						jCBCAODActionPerformed(
								JPanelDatPerComAuto.this.jCBCAODD,
								JPanelDatPerComAuto.this.jTFCAOCD, "CAC_D");
				} catch (ExceptionMotor ee) {
					ee.printStackTrace();
				}
			}
		});
		jCBCAODC.addItemListener(new ItemListener() {

			public void itemStateChanged(final ItemEvent evt) {
				try {

					if (evt.getStateChange() == ItemEvent.SELECTED)
						jCBCAODActionPerformed(
								JPanelDatPerComAuto.this.jCBCAODC,
								JPanelDatPerComAuto.this.jTFCAOCC, "CAC_C");
				} catch (ExceptionMotor ee) {
					ee.printStackTrace();
				}
			}
		});

	}

	/**
	 * Maps the combo's current description to its key and writes both to the motor. A null item
	 * clears the key partida; a blank one does too, unless this is the first handling and the
	 * description partida already holds text. Otherwise COMAUTOE is searched by description, and
	 * for each matching row whose key differs from the field's text the description and then the
	 * key are stored.
	 */
	private void jCBCAODActionPerformed(final JComboBox e, final JTextField jF,
			final String nombre) throws ExceptionMotor {
		boolean b = true;
		String CLAVETEMP = null;
		boolean bHaAbierto = false;
		// The selected text is compared below with sTMP, the description currently stored under
		// the combo's name.
		String cmpNombre = (String) e.getSelectedItem();
		String sTMP = Aplicacion.getMotor().obtenerPartidaString(e.getName());

		try {

			// && binds tighter than ||, so the first-time exception covers only a blank item; a
			// null item always clears.
			if (cmpNombre == null || cmpNombre.equals("")
					&& !(bPrimeraVez && sTMP.length() > 0)) {

				// The popup is hidden only when the field still shows a key; the key partida is
				// cleared either way.
				if (jF.getText().trim().equals(""))
					;
				else
					e.hidePopup();
				Aplicacion.getMotor().partidaModificada(nombre, "");

			} else {

				// The shared access is used when present; otherwise a connection is opened here
				// and closed below. Only a connection opened here is closed, so the one held
				// during rellenarCombos or traducirCombos stays open.
				if (mAccesoLocal == null) {
					mAccesoLocal = new AccesoDatLocal();
					b = mAccesoLocal.conectar();
					bHaAbierto = true;
				}
				if (b)

				{

					// las comillas simples de la descripcion se duplican
					String s = "DESCRIPC = '" + cmpNombre.replace("'", "''");

					// Example: a description A'B yields the filter DESCRIPC = 'A''B' once this
					// closing quote is appended.
					String SQL = s + "'";

					ResultSet rs = mAccesoLocal.dameTabla("COMAUTOE", SQL,
							"DESCRIPC ASC");

					// With no matching row nothing is written and the key partida keeps its
					// previous value.
					while (rs.next()) {
						CLAVETEMP = rs.getString("CLAVE");

						// Exact, case-sensitive comparison with the field's text, so a key already
						// shown there is not written again.
						if (!jF.getText().equals(CLAVETEMP)) {
							e.hidePopup();

							// The description too, which cargar puts back in the combo: left empty, it cleared the key (100P464 on opening);
							// first, as rule 190 (comprobarCambiosEnCCAA) copies it with the key to the joint
							Aplicacion.getMotor().establecerPartida(e.getName(), cmpNombre);
							Aplicacion.getMotor().partidaModificada(nombre,
									CLAVETEMP);

						}
					}
					if (bHaAbierto && mAccesoLocal != null) {
						mAccesoLocal.desconectar();
						mAccesoLocal = null;
					}
				}

				// Cleared after any non-blank selection, even if the connection failed, so from
				// then on a blank selection always clears the key.
				bPrimeraVez = false;
			}
		} catch (Exception ex) {
			AEATLogger
					.getLogger()
					.fatal(
							"Error en itemStateChange de los combos en JPanelDatPerComAuto",
							ex);

		}
	}

	/**
	 * Loads the panel's own fields through the component list, then matches child records and rows
	 * to HIJREN and runs the calculoRenta function with the two arguments below. Returns the
	 * component list's result; child loads do not change it. An empty HIJREN counts as 0; a
	 * non-numeric one makes parseInt throw.
	 */
	public boolean cargar() throws ExceptionMotor {
		boolean b = mlComponentes.cargar();
		String numanyos = Aplicacion.getMotor().obtenerPartidaString("HIJREN");
		if (numanyos.equals("")) {
			numanyos = "0";
		}
		int numeroAnyos = Integer.parseInt(numanyos);
		int numHijos = (int) (Aplicacion.getMotor().recordCount("DESCENDIENTESRENTAS"));
		// Records are only added, never removed: HIJREN 3 with 1 existing record appends two;
		// HIJREN 1 with 3 records changes none.
		while (numHijos < numeroAnyos) {
			Aplicacion.getMotor().anniadirRegistro("DESCENDIENTESRENTAS");
			numHijos++;
			Aplicacion.getMotor().move("DESCENDIENTESRENTAS", 1);
		}

		Aplicacion.getMotor().ejecutarFuncion("calculoRenta",
				new Object[] { "Habilitaciones", "habilitaCAHijos" });

		// The active record is kept and restored after the loop, since loading each child moves
		// the cursor to that child's record.
		long claveActiva = 1;
		claveActiva = Aplicacion.getMotor().obtenerClaveActiva(
				"DESCENDIENTESRENTAS");
		for (int i = 0; i < jPanelesDatPerComAutoHijo.length; i++) {
			// Example: HIJREN 2 with four slots shows slots 0 and 1, loaded from records 1 and 2,
			// and hides slots 2 and 3. No more than the array's length is ever shown, whatever
			// HIJREN says.
			if (numeroAnyos > i) {
				jPanelesDatPerComAutoHijo[i].setVisible(true);
				jTPtextpaneHijos[i].setVisible(true);
				Aplicacion.getMotor().move("DESCENDIENTESRENTAS", ((i + 1)));
				jPanelesDatPerComAutoHijo[i].cargar();
			} else {
				jTPtextpaneHijos[i].setVisible(false);
				jPanelesDatPerComAutoHijo[i].setVisible(false);
			}

		}
		// A key of 0 or less is not restored, and the cursor stays where the loop or the
		// record-adding step left it.
		if (claveActiva > 0)
			Aplicacion.getMotor().move("DESCENDIENTESRENTAS", claveActiva);

		// Updates the content flag from the freshly loaded fields.
		tieneContenido();
		return b;
	}

	/**
	 * Besides focusing the first combo, this is where the combos are first filled: the shared
	 * access is connected, rellenarCombos runs, then it is disconnected and nulled. If the
	 * connection fails the combos stay empty until a later fill.
	 */
	public void setInitialFocus() throws ExceptionMotor {
		if (mAccesoLocal == null)
			mAccesoLocal = new AccesoDatLocal();
		if (mAccesoLocal.conectar()) {
			rellenarCombos();
			mAccesoLocal.desconectar();
			mAccesoLocal = null;
		}
		jCBCAOD.requestFocus();
	}

	public void restaurarValoresIniciales() {

	}

	public void liberaRecursos() {

	}

	public String raiz() {
		return mlComponentes.raiz();
	}

	public boolean getError() {
		return mlComponentes.getError();
	}

	/**
	 * Copies the component list's content check into the panel's tieneDatos flag and returns that
	 * flag.
	 */
	public boolean tieneContenido() {
		setTieneDatos(mlComponentes.tieneContenido());
		return isTieneDatos();
	}

}
