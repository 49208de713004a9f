/*
 * Builds and runs a modal-style Swing form for a domestic address: street type and name,
 * numbering, block, portal, stair, floor, door, extra address data, locality, province, postal
 * code, municipality, phone and fax numbers, plus one checkbox. The constructor lays out every
 * widget, then reads the current values from the engine returned by Aplicacion.getMotor(), opens
 * the lookup tables through AccesoDatVias, fills the combos and sets the state of the DDCYDLG
 * checkbox. Listeners added last keep province, postal code and municipality in step: choosing a
 * province writes its key as the postal code, and leaving the postal code field rebuilds the
 * municipality list from the MUNICIPIOS table. Loading positions the engine on the DOMICILIO
 * record of the current declarant, adding one if needed, and then hands the widget binding to the
 * AEATListaConMotor component list. Accepting delegates by reflection to another class, passing
 * the checkbox value captured when the dialog was initialised.
 */
package es.selbezo.pare.re14.gui.Dialogos;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.cc14.Declarantes;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.AccesoDatVias;
import es.selbezo.pare.componentes.JDialogo;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.componentes.Lanzable;
import es.selbezo.pare.componentes.ObjetoCombo;
import es.selbezo.pare.re14.motor.FuncionesRenta;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import javax.swing.text.JTextComponent;

/**
 * Dialog that also serves as an AEATcontenedores container and a Lanzable launch target; the
 * methods near the end (cargar, raiz, getError, tieneContenido, accionAceptar, devolucion,
 * setParametro) are its contract with the caller, and most of them forward to mlComponentes.
 */
public final class JDlgDomNac
		extends JDialogo
		implements AEATcontenedores, Lanzable {

	static final long serialVersionUID = 0L;
	/**
	 * Connection to the lookup tables (SIGLAS, PROVINCIAS, TIPONUM, MUNICIPIOS); created and
	 * connected once in initResComponents, and every dameTabla call in this class goes through it,
	 * so the combo fillers depend on initResComponents having run first.
	 */
	private AccesoDatVias mAccesoVias = null;
	/**
	 * Suffix appended to engine item names such as ZCODPDLG; it starts empty and initResComponents
	 * copies getsSufijo() into it the first time, after which the listeners and the municipality
	 * fillers read this cached copy.
	 */
	private String sSufijo2 = "";
	/**
	 * Component list that binds the named widgets to the engine; cargar, raiz, getError and
	 * tieneContenido all delegate to it.
	 */
	private AEATlistaComponentes mlComponentes = new AEATListaConMotor();
	/**
	 * Value of the DDCYDLG item as it stood when the dialog was initialised, parsed as a boolean;
	 * accionAceptar passes it on so the accept logic can compare it with the value at the time of
	 * acceptance.
	 */
	private boolean bDDCYold;
	/**
	 * Read-only, non-focusable text panes used as field captions; each sits in the grid cell above
	 * the input it names.
	 */
	private JTextPaneRaya jTPtextpane0;
	private JTextPaneRaya jTPtextpane1;
	/**
	 * Input widgets; each one's Swing name, set in initComponents, is the same string as the
	 * engine item name this class uses for it, for example ZCODPDLG for the postal code field.
	 */
	private javax.swing.JTextField jTFZVIAPDLG;
	private JTextPaneRaya jTPtextpane2;
	private javax.swing.JComboBox jCBZTIPNUMDLG;
	private JTextPaneRaya jTPtextpane3;
	private javax.swing.JTextField jTFZNUMDLG;
	private JTextPaneRaya jTPtextpane4;
	private javax.swing.JTextField jTFZCALNUMDLG;
	private JTextPaneRaya jTPtextpane5;
	private javax.swing.JTextField jTFZBLOQUEDLG;
	private JTextPaneRaya jTPtextpane6;
	private javax.swing.JTextField jTFZPORTDLG;
	private JTextPaneRaya jTPtextpane7;
	private javax.swing.JTextField jTFZESDLG;
	private JTextPaneRaya jTPtextpane8;
	private javax.swing.JTextField jTFZPIDLG;
	private javax.swing.JTextField jTFZPRTDLG;
	private JTextPaneRaya jTPtextpane11;
	private javax.swing.JTextField jTFZCOMPDOMDLG;
	private javax.swing.JTextField jTFZPOBLADLG;
	private JTextPaneRaya jTPtextpane13;
	private javax.swing.JTextField jTFZCODPDLG;
	private JTextPaneRaya jTPtextpane14;
	/**
	 * Editable combo, so the user can type a municipality not in the list; anadirListeners casts
	 * its editor component to JTextComponent, which relies on this editability.
	 */
	private javax.swing.JComboBox jCBZMUNIDLG;
	private JTextPaneRaya jTPtextpane15;
	private JTextPaneRaya jTPtextpane17;
	private javax.swing.JTextField jTFZTELEDLG;
	private JTextPaneRaya jTPtextpane18;
	private javax.swing.JTextField jTFZTELEM;
	private JTextPaneRaya jTPtextpane19;
	private javax.swing.JTextField jTFZFAXDLG;
	private JTextPaneRaya jTPtextpane20;
	private JTextPaneRaya jTPtextpane21;
	/**
	 * Street-type combo whose items are ObjetoCombo objects carrying a key and a description,
	 * unlike the province and numbering combos, which hold plain strings.
	 */
	private javax.swing.JComboBox jCBCALLEDLG;
	/**
	 * Province combo of plain description strings; its item listener turns a selection into a
	 * postal code prefix.
	 */
	private javax.swing.JComboBox jCBZPROVDLG;
	/**
	 * Checkbox bound to the DDCYDLG item; its enabled state is set through the engine in
	 * initResComponents from the declarant, spouse and descendants data.
	 */
	private javax.swing.JCheckBox jCHDDCYDLG;

	/** Constructor de <code>JDlgDomNac</code>*/
	public JDlgDomNac() throws java.lang.Exception {
		// Must run first: every later step, including the help-topic assignments and the
		// listeners, dereferences the widget fields that initComponents creates.
		initComponents();
		// Superclass setup for the dialog, run after the widgets exist and before the engine data
		// is read.
		this.constructor();
		setVisibleCalculadora(false);
		try {
			// Failures here are printed and construction goes on, so the dialog can still open
			// with combos left partly or entirely empty.
			initResComponents();
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Each input gets the same HELPTOPIC client property, read by the help mechanism when the
		// widget has focus.
		jTFZVIAPDLG.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
		jCBZTIPNUMDLG
				.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
		jTFZNUMDLG.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
		jTFZCALNUMDLG
				.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
		jTFZBLOQUEDLG
				.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
		jTFZPORTDLG.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
		jTFZESDLG.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
		jTFZPIDLG.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
		jTFZPRTDLG.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
		jTFZCOMPDOMDLG
				.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
		jTFZPOBLADLG
				.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
		jTFZCODPDLG.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
		jCBZMUNIDLG.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
		jTFZTELEDLG
				.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
		jTFZTELEM.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
		jTFZFAXDLG.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
		jCBCALLEDLG.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
		jCBZPROVDLG.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
		jCHDDCYDLG.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
		// Listeners are attached last so that the item events fired while initResComponents fills
		// the province combo (adding the first item to an empty combo selects it) do not run
		// jCBZPROVitemStateChanged during construction.
		anadirListeners();
	}

	private void initResComponents() throws Exception {
		// Boolean.parseBoolean yields true only for the text "true" in any letter case; "TRUE"
		// gives true while "1" or an empty string gives false.
		bDDCYold = Boolean.parseBoolean(Aplicacion.getMotor().obtenerPartidaString("DDCYDLG"));
		// The raw text, not the parsed boolean, is copied to DDCYOLD, so the engine keeps the
		// exact original value alongside the one the checkbox will change.
		String valorDDCY = Aplicacion.getMotor().obtenerPartidaString("DDCYDLG");
		Aplicacion.getMotor().establecerPartida("DDCYOLD", valorDDCY);
		setTitle("Domicilio situado en territorio Español");
		// The suffix is taken from getsSufijo() only while still empty, so a value already cached
		// in sSufijo2 is kept.
		if (sSufijo2.equals("")) {
			sSufijo2 = getsSufijo();
		}
		try {
			// The connection is opened once per dialog instance; a later call reuses the existing
			// one.
			if (mAccesoVias == null) {
				mAccesoVias = new AccesoDatVias();
				mAccesoVias.conectar();

			}
			// Fills the street-type, province and numbering combos; it needs mAccesoVias, which is
			// why the connection is opened just above.
			rellenarCombos();
			// With no saved municipality the combo is built here from the postal code; with a
			// saved one it is left for the component list to show when cargar runs.
			if (Aplicacion.getMotor().obtenerPartidaString("ZMUNIDLG" + getsSufijo()).equalsIgnoreCase("")) {
				this.rellenarComboMunicipios();
			}
		} catch (Exception e) {
			// Lookup errors are logged and swallowed so the checkbox state below is still
			// computed.
			AEATLogger.getLogger().fatal("Error al rellenar los combos:\n", e);
		}

		Declarantes decl = null;
		try {
			// The engine function returns which person the current declaration belongs to; the
			// result is compared with Declarantes.Declarante below.
			decl = (Declarantes) Aplicacion.getMotor().ejecutarFuncion("cualDeclaracion", null);
		} catch (Exception e) {

		}

		// Queda a true solo si ningún descendiente es hijo
		boolean bHijos = true;

		// Descendant records are numbered from 1 up to recordCount, inclusive; with zero records
		// the loop body never runs and bHijos stays true.
		for (int i = 1; i <= Aplicacion.getMotor().recordCount("DESCENDIENTESRENTAS"); i++) {

			// Once one record reports isBHijos true the flag drops to false and stays false; for
			// three records where only the second is a child, the values go true, false, false.
			bHijos = bHijos == true && (FuncionesRenta.isBHijos(i) == false);
		}

		// The checkbox is given state 255 only when the declaration is the declarant's own and
		// there is a spouse or at least one descendant who is a child; every other case gets 253.
		if (decl.equals(Declarantes.Declarante) && ((FuncionesRenta.isBConyuge()) || (bHijos == false))) {
			Aplicacion.getMotor().establecerEstado("DDCYDLG", 255);
		} else {
			Aplicacion.getMotor().establecerEstado("DDCYDLG", 253);
		}
	}

	/** Añade los listeners de los componentes del diálogo */
	public void anadirListeners() {
		// Leaving the postal code field pushes the new code to the engine and rebuilds the
		// municipality list for it.
		jTFZCODPDLG.addFocusListener(new java.awt.event.FocusAdapter() {
			public void focusLost(java.awt.event.FocusEvent evt) {

				// The shown municipality is read before the combo is rebuilt, because both refill
				// methods start with removeAllItems and would otherwise lose it.
				String s = (String) jCBZMUNIDLG.getSelectedItem();

				try {
					// partidaModificada is used rather than a plain set, and the code is stored
					// before the refill because both refill methods read ZCODPDLG back from the
					// engine.
					Aplicacion.getMotor().partidaModificada("ZCODPDLG" + sSufijo2, jTFZCODPDLG.getText());
				} catch (ExceptionMotor ex) {
					ex.printStackTrace();
				}

				// An empty selection rebuilds the list with the saved municipality, or a blank,
				// first; otherwise the typed or chosen name, upper-cased, stays first, so "Getafe"
				// is shown as "GETAFE" followed by the names for the code.
				if (s.equalsIgnoreCase("")) {
					try {
						rellenarComboMunicipios();
					} catch (ExceptionMotor ex) {
						ex.printStackTrace();
					}
				} else {
					try {
						rellenarComboMunicipios(s.toUpperCase());
					} catch (ExceptionMotor ex) {
						ex.printStackTrace();
					}
				}
			}
		});

		// The ItemListener fires once for the deselected item and once for the selected one; both
		// calls read the current selection, so the handler's checks run twice per change.
		jCBZPROVDLG.addItemListener(new java.awt.event.ItemListener() {
			public void itemStateChanged(java.awt.event.ItemEvent evt) {
				jCBZPROVitemStateChanged();
			}
		});

		// The editor component is what the user types into; the listeners below attach to it
		// rather than to the combo, since key and focus events go to the editor.
		final JTextComponent jTEditor = (JTextComponent) jCBZMUNIDLG.getEditor().getEditorComponent();
		jTEditor.addKeyListener(new java.awt.event.KeyAdapter() {
			@Override
			public void keyPressed(java.awt.event.KeyEvent ke) {
				// Enter in the municipality editor moves focus straight to the landline phone
				// field, the next input on the same row.
				if (ke.getKeyCode() == java.awt.event.KeyEvent.VK_ENTER) {
					jTFZTELEDLG.requestFocus();
				}
			}
		});

		// When the municipality editor loses focus, leading and trailing spaces are stripped
		// before the value reaches the engine.
		jTEditor.addFocusListener(new java.awt.event.FocusAdapter() {
			public void focusLost(final java.awt.event.FocusEvent fe) {
				quitarEspacios();
			}

			private void quitarEspacios() {
				try {
					// The trimmed text is written back to the editor so what is shown matches what
					// is stored; "  MADRID " becomes "MADRID".
					String sEditor = jTEditor.getText().trim();
					jTEditor.setText(sEditor);
					// The value is stored under the plain ZMUNIDLG name, with neither suffix
					// appended.
					Aplicacion.getMotor().establecerPartida("ZMUNIDLG", sEditor);

				} catch (final Exception ex) {
					// Any failure is logged, and the editor keeps the trimmed text.
					AEATLogger.getLogger().fatal("Error al formatear municipio", ex);
				}
			}
		});

	}

	/**
	 * Builds the widget tree on a GridBagLayout: row 0 holds captions and row 1 the street inputs;
	 * rows 2 and 3 hold the extra address data and the locality; rows 4 and 5 hold province,
	 * postal code, municipality and phone numbers; row 6 holds the checkbox.
	 */
	public final void initComponents()
	{

		java.awt.GridBagConstraints gridBagConstraints;

		// The content pane properties that follow carry sizing and listener flags for the shared
		// component framework; tamx 17 and tamy 7 match the grid used below, gridx 0 to 16 and
		// gridy 0 to 6.
		setName("Domicilio situado en territorio Español@JDlgDomNac");
		((javax.swing.JPanel) getContentPane()).putClientProperty("tamx", "17");
		((javax.swing.JPanel) getContentPane()).putClientProperty("tamy", "7");
		((javax.swing.JPanel) getContentPane()).putClientProperty("gestorlistener", "false");
		((javax.swing.JPanel) getContentPane()).putClientProperty("listalistener", "true");
		((javax.swing.JPanel) getContentPane()).putClientProperty("titulopagina", "false");
		((javax.swing.JPanel) getContentPane()).putClientProperty("indLabel", "0");
		((javax.swing.JPanel) getContentPane()).putClientProperty("indText", "22");
		getContentPane().setLayout(new java.awt.GridBagLayout());

		// Every caption repeats the same pattern: format 0, read-only, not focusable and
		// transparent, so it looks like a label and Tab skips it.
		jTPtextpane0 = new JTextPaneRaya();
		jTPtextpane0.setFormato(0, false, false);
		jTPtextpane0.setName("textpane0"); // NOI18N
		jTPtextpane0.setText("Tipo de Vía"); // NOI18N
		jTPtextpane0.setEditable(false);
		jTPtextpane0.setFocusCycleRoot(false);
		jTPtextpane0.setFocusable(false);
		jTPtextpane0.setRequestFocusEnabled(false);
		jTPtextpane0.setOpaque(false);
		jTPtextpane0.setVerifyInputWhenFocusTarget(false);
		// A fresh GridBagConstraints is created for every widget so that no setting leaks from one
		// widget to the next; all weights are 0, so the grid keeps its preferred size when the
		// dialog is resized.
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.anchor = java.awt.GridBagConstraints.SOUTHWEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		// Captions are anchored SOUTHWEST or SOUTH so their text sits on the input in the next
		// row.
		getContentPane().add(jTPtextpane0, gridBagConstraints);

		jTPtextpane1 = new JTextPaneRaya();
		jTPtextpane1.setFormato(0, false, false);
		jTPtextpane1.setName("textpane1"); // NOI18N
		jTPtextpane1.setText("Nombre de la Vía Pública"); // NOI18N
		jTPtextpane1.setEditable(false);
		jTPtextpane1.setFocusCycleRoot(false);
		jTPtextpane1.setFocusable(false);
		jTPtextpane1.setRequestFocusEnabled(false);
		jTPtextpane1.setOpaque(false);
		jTPtextpane1.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.anchor = java.awt.GridBagConstraints.SOUTHWEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 3;
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 5;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		getContentPane().add(jTPtextpane1, gridBagConstraints);

		// The street name spans six columns starting at gridx 1, right of the street-type combo at
		// column 0.
		jTFZVIAPDLG = new javax.swing.JTextField("");
		jTFZVIAPDLG.setName("ZVIAPDLG"); // NOI18N
		jTFZVIAPDLG.setColumns(30);
		jTFZVIAPDLG.setToolTipText("Nombre de la Vía Pública"); // NOI18N
		jTFZVIAPDLG.getAccessibleContext().setAccessibleName("Nombre de la Vía Pública");
		jTFZVIAPDLG.getAccessibleContext().setAccessibleDescription("Nombre de la Vía Pública");
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 6;
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 5;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		getContentPane().add(jTFZVIAPDLG, gridBagConstraints);

		// The embedded "\n" splits the caption over two lines, keeping the narrow numbering
		// columns from being widened by their headings.
		jTPtextpane2 = new JTextPaneRaya();
		jTPtextpane2.setFormato(0, false, false);
		jTPtextpane2.setName("textpane2"); // NOI18N
		jTPtextpane2.setText("Tipo de \nnumeración"); // NOI18N
		jTPtextpane2.setEditable(false);
		jTPtextpane2.setFocusCycleRoot(false);
		jTPtextpane2.setFocusable(false);
		jTPtextpane2.setRequestFocusEnabled(false);
		jTPtextpane2.setOpaque(false);
		jTPtextpane2.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.anchor = java.awt.GridBagConstraints.SOUTH;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 9;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 5;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		getContentPane().add(jTPtextpane2, gridBagConstraints);

		// Its items come from the TIPONUM table in rellenarCombos, after a leading blank.
		jCBZTIPNUMDLG = new javax.swing.JComboBox();
		jCBZTIPNUMDLG.setName("ZTIPNUMDLG"); // NOI18N
		jCBZTIPNUMDLG.setToolTipText("Tipo de numeración"); // NOI18N
		jCBZTIPNUMDLG.getAccessibleContext().setAccessibleName("Tipo de numeración");
		jCBZTIPNUMDLG.getAccessibleContext().setAccessibleDescription("Tipo de numeración");
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 9;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 5;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		getContentPane().add(jCBZTIPNUMDLG, gridBagConstraints);

		jTPtextpane3 = new JTextPaneRaya();
		jTPtextpane3.setFormato(0, false, false);
		jTPtextpane3.setName("textpane3"); // NOI18N
		jTPtextpane3.setText("Número \nde casa"); // NOI18N
		jTPtextpane3.setEditable(false);
		jTPtextpane3.setFocusCycleRoot(false);
		jTPtextpane3.setFocusable(false);
		jTPtextpane3.setRequestFocusEnabled(false);
		jTPtextpane3.setOpaque(false);
		jTPtextpane3.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.anchor = java.awt.GridBagConstraints.SOUTH;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 10;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 5;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		getContentPane().add(jTPtextpane3, gridBagConstraints);

		// setColumns only sets the preferred width; it does not limit how many characters can be
		// typed.
		jTFZNUMDLG = new javax.swing.JTextField("");
		jTFZNUMDLG.setName("ZNUMDLG"); // NOI18N
		jTFZNUMDLG.setColumns(4);
		jTFZNUMDLG.setToolTipText("Número de casa"); // NOI18N
		jTFZNUMDLG.getAccessibleContext().setAccessibleName("Número de casa");
		jTFZNUMDLG.getAccessibleContext().setAccessibleDescription("Número de casa");
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 10;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 5;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		getContentPane().add(jTFZNUMDLG, gridBagConstraints);

		jTPtextpane4 = new JTextPaneRaya();
		jTPtextpane4.setFormato(0, false, false);
		jTPtextpane4.setName("textpane4"); // NOI18N
		jTPtextpane4.setText("Calificador \ndel número"); // NOI18N
		jTPtextpane4.setEditable(false);
		jTPtextpane4.setFocusCycleRoot(false);
		jTPtextpane4.setFocusable(false);
		jTPtextpane4.setRequestFocusEnabled(false);
		jTPtextpane4.setOpaque(false);
		jTPtextpane4.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.anchor = java.awt.GridBagConstraints.SOUTH;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 11;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 5;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		getContentPane().add(jTPtextpane4, gridBagConstraints);

		jTFZCALNUMDLG = new javax.swing.JTextField("");
		jTFZCALNUMDLG.setName("ZCALNUMDLG"); // NOI18N
		jTFZCALNUMDLG.setColumns(5);
		jTFZCALNUMDLG.setToolTipText("Calificador del número"); // NOI18N
		jTFZCALNUMDLG.getAccessibleContext().setAccessibleName("Calificador del número");
		jTFZCALNUMDLG.getAccessibleContext().setAccessibleDescription("Calificador del número");
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 11;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 5;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		getContentPane().add(jTFZCALNUMDLG, gridBagConstraints);

		jTPtextpane5 = new JTextPaneRaya();
		jTPtextpane5.setFormato(0, false, false);
		jTPtextpane5.setName("textpane5"); // NOI18N
		jTPtextpane5.setText("Bloque"); // NOI18N
		jTPtextpane5.setEditable(false);
		jTPtextpane5.setFocusCycleRoot(false);
		jTPtextpane5.setFocusable(false);
		jTPtextpane5.setRequestFocusEnabled(false);
		jTPtextpane5.setOpaque(false);
		jTPtextpane5.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.anchor = java.awt.GridBagConstraints.SOUTH;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 12;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 5;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		getContentPane().add(jTPtextpane5, gridBagConstraints);

		jTFZBLOQUEDLG = new javax.swing.JTextField("");
		jTFZBLOQUEDLG.setName("ZBLOQUEDLG"); // NOI18N
		jTFZBLOQUEDLG.setColumns(5);
		jTFZBLOQUEDLG.setToolTipText("Bloque"); // NOI18N
		jTFZBLOQUEDLG.getAccessibleContext().setAccessibleName("Bloque");
		jTFZBLOQUEDLG.getAccessibleContext().setAccessibleDescription("Bloque");
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 12;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 5;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		getContentPane().add(jTFZBLOQUEDLG, gridBagConstraints);

		jTPtextpane6 = new JTextPaneRaya();
		jTPtextpane6.setFormato(0, false, false);
		jTPtextpane6.setName("textpane6"); // NOI18N
		jTPtextpane6.setText("Portal"); // NOI18N
		jTPtextpane6.setEditable(false);
		jTPtextpane6.setFocusCycleRoot(false);
		jTPtextpane6.setFocusable(false);
		jTPtextpane6.setRequestFocusEnabled(false);
		jTPtextpane6.setOpaque(false);
		jTPtextpane6.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.anchor = java.awt.GridBagConstraints.SOUTH;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 13;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 5;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		getContentPane().add(jTPtextpane6, gridBagConstraints);

		jTFZPORTDLG = new javax.swing.JTextField("");
		jTFZPORTDLG.setName("ZPORTDLG"); // NOI18N
		jTFZPORTDLG.setColumns(3);
		jTFZPORTDLG.setToolTipText("Portal"); // NOI18N
		jTFZPORTDLG.getAccessibleContext().setAccessibleName("Portal");
		jTFZPORTDLG.getAccessibleContext().setAccessibleDescription("Portal");
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 13;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 5;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		getContentPane().add(jTFZPORTDLG, gridBagConstraints);

		jTPtextpane7 = new JTextPaneRaya();
		jTPtextpane7.setFormato(0, false, false);
		jTPtextpane7.setName("textpane7"); // NOI18N
		jTPtextpane7.setText("Esc."); // NOI18N
		jTPtextpane7.setEditable(false);
		jTPtextpane7.setFocusCycleRoot(false);
		jTPtextpane7.setFocusable(false);
		jTPtextpane7.setRequestFocusEnabled(false);
		jTPtextpane7.setOpaque(false);
		jTPtextpane7.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.anchor = java.awt.GridBagConstraints.SOUTH;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 14;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 5;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		getContentPane().add(jTPtextpane7, gridBagConstraints);

		jTFZESDLG = new javax.swing.JTextField("");
		jTFZESDLG.setName("ZESDLG"); // NOI18N
		jTFZESDLG.setColumns(3);
		jTFZESDLG.setToolTipText("Escalera"); // NOI18N
		jTFZESDLG.getAccessibleContext().setAccessibleName("Escalera");
		jTFZESDLG.getAccessibleContext().setAccessibleDescription("Escalera");
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 14;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 5;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		getContentPane().add(jTFZESDLG, gridBagConstraints);

		jTPtextpane8 = new JTextPaneRaya();
		jTPtextpane8.setFormato(0, false, false);
		jTPtextpane8.setName("textpane8"); // NOI18N
		jTPtextpane8.setText("Planta"); // NOI18N
		jTPtextpane8.setEditable(false);
		jTPtextpane8.setFocusCycleRoot(false);
		jTPtextpane8.setFocusable(false);
		jTPtextpane8.setRequestFocusEnabled(false);
		jTPtextpane8.setOpaque(false);
		jTPtextpane8.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.anchor = java.awt.GridBagConstraints.SOUTH;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 15;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 5;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		getContentPane().add(jTPtextpane8, gridBagConstraints);

		jTFZPIDLG = new javax.swing.JTextField("");
		jTFZPIDLG.setName("ZPIDLG"); // NOI18N
		jTFZPIDLG.setColumns(3);
		jTFZPIDLG.setToolTipText("Planta"); // NOI18N
		jTFZPIDLG.getAccessibleContext().setAccessibleName("Planta");
		jTFZPIDLG.getAccessibleContext().setAccessibleDescription("Planta");
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 15;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 5;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		getContentPane().add(jTFZPIDLG, gridBagConstraints);

		// The door field has its caption added much later in the method (textpane21 at column 16,
		// row 0); adding order does not affect the grid position.
		jTFZPRTDLG = new javax.swing.JTextField("");
		jTFZPRTDLG.setName("ZPRTDLG"); // NOI18N
		jTFZPRTDLG.setColumns(3);
		jTFZPRTDLG.setToolTipText("Puerta"); // NOI18N
		jTFZPRTDLG.getAccessibleContext().setAccessibleName("Puerta");
		jTFZPRTDLG.getAccessibleContext().setAccessibleDescription("Puerta");
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 16;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 5;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		getContentPane().add(jTFZPRTDLG, gridBagConstraints);

		// A top inset of 8 separates this second block of rows from the street row above.
		jTPtextpane11 = new JTextPaneRaya();
		jTPtextpane11.setFormato(0, false, false);
		jTPtextpane11.setName("textpane11"); // NOI18N
		jTPtextpane11.setText("Datos complementarios del domicilio"); // NOI18N
		jTPtextpane11.setEditable(false);
		jTPtextpane11.setFocusCycleRoot(false);
		jTPtextpane11.setFocusable(false);
		jTPtextpane11.setRequestFocusEnabled(false);
		jTPtextpane11.setOpaque(false);
		jTPtextpane11.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.anchor = java.awt.GridBagConstraints.SOUTHWEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 3;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 8;
		getContentPane().add(jTPtextpane11, gridBagConstraints);

		// The extra address data field spans columns 0 to 3; the locality field continues the same
		// row from column 4 to 16.
		jTFZCOMPDOMDLG = new javax.swing.JTextField("");
		jTFZCOMPDOMDLG.setName("ZCOMPDOMDLG"); // NOI18N
		jTFZCOMPDOMDLG.setColumns(30);
		jTFZCOMPDOMDLG.setToolTipText("Datos complementarios del domicilio"); // NOI18N
		jTFZCOMPDOMDLG.getAccessibleContext().setAccessibleName("Datos complementarios del domicilio");
		jTFZCOMPDOMDLG.getAccessibleContext().setAccessibleDescription("Datos complementarios del domicilio");
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 4;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 3;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		getContentPane().add(jTFZCOMPDOMDLG, gridBagConstraints);

		// Locality spans 13 columns, from gridx 4 through gridx 16, the last column of the grid.
		jTFZPOBLADLG = new javax.swing.JTextField("");
		jTFZPOBLADLG.setName("ZPOBLADLG"); // NOI18N
		jTFZPOBLADLG.setColumns(30);
		jTFZPOBLADLG.setToolTipText("Localidad/Población (si es distinta del Municipio)"); // NOI18N
		jTFZPOBLADLG.getAccessibleContext().setAccessibleName("Localidad/Población (si es distinta del Municipio)");
		jTFZPOBLADLG.getAccessibleContext()
				.setAccessibleDescription("Localidad/Población (si es distinta del Municipio)");
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 13;
		gridBagConstraints.gridx = 4;
		gridBagConstraints.gridy = 3;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 5;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		getContentPane().add(jTFZPOBLADLG, gridBagConstraints);

		// Postal code caption and field occupy column 2 of rows 4 and 5, between the province
		// (columns 0 and 1) and the municipality (from column 3).
		jTPtextpane13 = new JTextPaneRaya();
		jTPtextpane13.setFormato(0, false, false);
		jTPtextpane13.setName("textpane13"); // NOI18N
		jTPtextpane13.setText("Código \nPostal"); // NOI18N
		jTPtextpane13.setEditable(false);
		jTPtextpane13.setFocusCycleRoot(false);
		jTPtextpane13.setFocusable(false);
		jTPtextpane13.setRequestFocusEnabled(false);
		jTPtextpane13.setOpaque(false);
		jTPtextpane13.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.anchor = java.awt.GridBagConstraints.SOUTHWEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 2;
		gridBagConstraints.gridy = 4;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 5;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 8;
		getContentPane().add(jTPtextpane13, gridBagConstraints);

		// The focus-lost listener added in anadirListeners is the link between this field and the
		// municipality combo.
		jTFZCODPDLG = new javax.swing.JTextField("");
		jTFZCODPDLG.setName("ZCODPDLG"); // NOI18N
		jTFZCODPDLG.setColumns(5);
		jTFZCODPDLG.setToolTipText("Código Postal"); // NOI18N
		jTFZCODPDLG.getAccessibleContext().setAccessibleName("Código Postal");
		jTFZCODPDLG.getAccessibleContext().setAccessibleDescription("Código Postal");
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 2;
		gridBagConstraints.gridy = 5;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 5;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		getContentPane().add(jTFZCODPDLG, gridBagConstraints);

		jTPtextpane14 = new JTextPaneRaya();
		jTPtextpane14.setFormato(0, false, false);
		jTPtextpane14.setName("textpane14"); // NOI18N
		jTPtextpane14.setText("Nombre del Municipio"); // NOI18N
		jTPtextpane14.setEditable(false);
		jTPtextpane14.setFocusCycleRoot(false);
		jTPtextpane14.setFocusable(false);
		jTPtextpane14.setRequestFocusEnabled(false);
		jTPtextpane14.setOpaque(false);
		jTPtextpane14.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.anchor = java.awt.GridBagConstraints.SOUTHWEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 3;
		gridBagConstraints.gridy = 4;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 5;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		getContentPane().add(jTPtextpane14, gridBagConstraints);

		// Editable so the user can type a name absent from the lookup list; its nine-column span
		// ends just before the phone fields at column 12.
		jCBZMUNIDLG = new javax.swing.JComboBox();
		jCBZMUNIDLG.setName("ZMUNIDLG"); // NOI18N
		jCBZMUNIDLG.setEditable(true);
		jCBZMUNIDLG.setToolTipText("Nombre del Municipio"); // NOI18N
		jCBZMUNIDLG.getAccessibleContext().setAccessibleName("Nombre del Municipio");
		jCBZMUNIDLG.getAccessibleContext().setAccessibleDescription("Nombre del Municipio");
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 9;
		gridBagConstraints.gridx = 3;
		gridBagConstraints.gridy = 5;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 5;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		getContentPane().add(jCBZMUNIDLG, gridBagConstraints);

		jTPtextpane15 = new JTextPaneRaya();
		jTPtextpane15.setFormato(0, false, false);
		jTPtextpane15.setName("textpane15"); // NOI18N
		// The trailing spaces widen the caption and so the cell it fills across its two columns.
		jTPtextpane15.setText("Provincia                               "); // NOI18N
		jTPtextpane15.setEditable(false);
		jTPtextpane15.setFocusCycleRoot(false);
		jTPtextpane15.setFocusable(false);
		jTPtextpane15.setRequestFocusEnabled(false);
		jTPtextpane15.setOpaque(false);
		jTPtextpane15.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.anchor = java.awt.GridBagConstraints.SOUTHWEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 2;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 4;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		getContentPane().add(jTPtextpane15, gridBagConstraints);

		jTPtextpane17 = new JTextPaneRaya();
		jTPtextpane17.setFormato(0, false, false);
		jTPtextpane17.setName("textpane17"); // NOI18N
		jTPtextpane17.setText("Teléfono fijo"); // NOI18N
		jTPtextpane17.setEditable(false);
		jTPtextpane17.setFocusCycleRoot(false);
		jTPtextpane17.setFocusable(false);
		jTPtextpane17.setRequestFocusEnabled(false);
		jTPtextpane17.setOpaque(false);
		jTPtextpane17.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.anchor = java.awt.GridBagConstraints.SOUTHWEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 12;
		gridBagConstraints.gridy = 4;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 5;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		getContentPane().add(jTPtextpane17, gridBagConstraints);

		// Landline phone field; the municipality editor's Enter key moves focus here.
		jTFZTELEDLG = new javax.swing.JTextField("");
		jTFZTELEDLG.setName("ZTELEDLG"); // NOI18N
		jTFZTELEDLG.setColumns(7);
		jTFZTELEDLG.setToolTipText("Teléfono fijo"); // NOI18N
		jTFZTELEDLG.getAccessibleContext().setAccessibleName("Teléfono fijo");
		jTFZTELEDLG.getAccessibleContext().setAccessibleDescription("Teléfono fijo");
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 12;
		gridBagConstraints.gridy = 5;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 5;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		getContentPane().add(jTFZTELEDLG, gridBagConstraints);

		jTPtextpane18 = new JTextPaneRaya();
		jTPtextpane18.setFormato(0, false, false);
		jTPtextpane18.setName("textpane18"); // NOI18N
		jTPtextpane18.setText("Teléfono móvil"); // NOI18N
		jTPtextpane18.setEditable(false);
		jTPtextpane18.setFocusCycleRoot(false);
		jTPtextpane18.setFocusable(false);
		jTPtextpane18.setRequestFocusEnabled(false);
		jTPtextpane18.setOpaque(false);
		jTPtextpane18.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.anchor = java.awt.GridBagConstraints.SOUTHWEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 2;
		gridBagConstraints.gridx = 13;
		gridBagConstraints.gridy = 4;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 5;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		getContentPane().add(jTPtextpane18, gridBagConstraints);

		jTFZTELEM = new javax.swing.JTextField("");
		jTFZTELEM.setName("ZTELEM"); // NOI18N
		jTFZTELEM.setColumns(7);
		jTFZTELEM.setToolTipText("Teléfono móvil"); // NOI18N
		jTFZTELEM.getAccessibleContext().setAccessibleName("Teléfono móvil");
		jTFZTELEM.getAccessibleContext().setAccessibleDescription("Teléfono móvil");
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 2;
		gridBagConstraints.gridx = 13;
		gridBagConstraints.gridy = 5;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 5;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		getContentPane().add(jTFZTELEM, gridBagConstraints);

		jTPtextpane19 = new JTextPaneRaya();
		jTPtextpane19.setFormato(0, false, false);
		jTPtextpane19.setName("textpane19"); // NOI18N
		jTPtextpane19.setText("Núm. de fax"); // NOI18N
		jTPtextpane19.setEditable(false);
		jTPtextpane19.setFocusCycleRoot(false);
		jTPtextpane19.setFocusable(false);
		jTPtextpane19.setRequestFocusEnabled(false);
		jTPtextpane19.setOpaque(false);
		jTPtextpane19.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.anchor = java.awt.GridBagConstraints.SOUTHWEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 2;
		gridBagConstraints.gridx = 15;
		gridBagConstraints.gridy = 4;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 5;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		getContentPane().add(jTPtextpane19, gridBagConstraints);

		jTFZFAXDLG = new javax.swing.JTextField("");
		jTFZFAXDLG.setName("ZFAXDLG"); // NOI18N
		jTFZFAXDLG.setColumns(7);
		jTFZFAXDLG.setToolTipText("Número de fax"); // NOI18N
		jTFZFAXDLG.getAccessibleContext().setAccessibleName("Número de fax");
		jTFZFAXDLG.getAccessibleContext().setAccessibleDescription("Número de fax");
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 2;
		gridBagConstraints.gridx = 15;
		gridBagConstraints.gridy = 5;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 5;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		getContentPane().add(jTFZFAXDLG, gridBagConstraints);

		// Caption for the locality field, spanning 12 columns from column 4 on row 2.
		jTPtextpane20 = new JTextPaneRaya();
		jTPtextpane20.setFormato(0, false, false);
		jTPtextpane20.setName("textpane20"); // NOI18N
		jTPtextpane20.setText("Localidad/Población (si es distinta del Municipio)"); // NOI18N
		jTPtextpane20.setEditable(false);
		jTPtextpane20.setFocusCycleRoot(false);
		jTPtextpane20.setFocusable(false);
		jTPtextpane20.setRequestFocusEnabled(false);
		jTPtextpane20.setOpaque(false);
		jTPtextpane20.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.anchor = java.awt.GridBagConstraints.SOUTHWEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 12;
		gridBagConstraints.gridx = 4;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 5;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		getContentPane().add(jTPtextpane20, gridBagConstraints);

		// Caption for the door field added earlier at column 16, row 1.
		jTPtextpane21 = new JTextPaneRaya();
		jTPtextpane21.setFormato(0, false, false);
		jTPtextpane21.setName("textpane21"); // NOI18N
		jTPtextpane21.setText("Puerta"); // NOI18N
		jTPtextpane21.setEditable(false);
		jTPtextpane21.setFocusCycleRoot(false);
		jTPtextpane21.setFocusable(false);
		jTPtextpane21.setRequestFocusEnabled(false);
		jTPtextpane21.setOpaque(false);
		jTPtextpane21.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.anchor = java.awt.GridBagConstraints.SOUTHWEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 16;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 5;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		getContentPane().add(jTPtextpane21, gridBagConstraints);

		// Province combo in columns 0 and 1 of row 5; the row-4 caption above it has the same
		// span.
		jCBZPROVDLG = new javax.swing.JComboBox();
		jCBZPROVDLG.setName("ZPROVDLG"); // NOI18N
		jCBZPROVDLG.setToolTipText("Provincia"); // NOI18N
		jCBZPROVDLG.getAccessibleContext().setAccessibleName("Provincia");
		jCBZPROVDLG.getAccessibleContext().setAccessibleDescription("Provincia");
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 2;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 5;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		getContentPane().add(jCBZPROVDLG, gridBagConstraints);

		// The checkbox spans all 17 columns and is centred, with a 20-pixel top inset setting it
		// apart from the fields above.
		jCHDDCYDLG = new javax.swing.JCheckBox("Si el domicilio del cónyuge e hijos es distinto al del declarante, marque esta casilla"); // NOI18N
		jCHDDCYDLG.setName("DDCYDLG"); // NOI18N
		jCHDDCYDLG.setToolTipText("Si el domicilio del cónyuge e hijos es distinto al del declarante, marque esta casilla"); // NOI18N
		jCHDDCYDLG.getAccessibleContext().setAccessibleName("Si el domicilio del cónyuge e hijos es distinto al del declarante, marque esta casilla");
		jCHDDCYDLG.getAccessibleContext().setAccessibleDescription("Si el domicilio del cónyuge e hijos es distinto al del declarante, marque esta casilla");
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 17;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 6;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 20;
		getContentPane().add(jCHDDCYDLG, gridBagConstraints);

		// Street-type combo at column 0 of row 1, below the "Tipo de Vía" caption.
		jCBCALLEDLG = new javax.swing.JComboBox();
		jCBCALLEDLG.setName("CALLEDLG"); // NOI18N
		jCBCALLEDLG.setToolTipText("Tipo de Vía"); // NOI18N
		jCBCALLEDLG.getAccessibleContext().setAccessibleName("Tipo de Vía");
		jCBCALLEDLG.getAccessibleContext().setAccessibleDescription("Tipo de Vía");
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		getContentPane().add(jCBCALLEDLG, gridBagConstraints);

	}

	/**
	 * Al seleccionar una provincia, se guarda su clave como código postal en
	 * ZCODPDLG y se rellena el combo de Municipios
	 *
	 */
	private void jCBZPROVitemStateChanged() {
		// Built with the cached sSufijo2, the same name the postal code listener and the
		// municipality fillers read.
		String sPartidaCodP = "ZCODPDLG" + sSufijo2;

		try {
			// Se recupera el item seleccionado del jCBZPROVDLG
			String sSeleccionada = ((String) jCBZPROVDLG.getSelectedItem());
			// Si es vacío se vacía el código postal
			if (sSeleccionada.equals("")) {
				// Clearing the province clears the postal code and returns without touching the
				// municipality list.
				Aplicacion.getMotor().partidaModificada(sPartidaCodP, "");
				return;
			} else {
				// A selection equal (ignoring case) to the province already stored in the engine
				// does nothing, so showing a saved province does not overwrite the saved postal
				// code.
				if (!sSeleccionada
						.equalsIgnoreCase(Aplicacion.getMotor().obtenerPartidaString("ZPROVDLG" + getsSufijo()))) {
					String descProvincia, sSQL;
					descProvincia = "";
					// The condition is built by string concatenation around the selected
					// description, which comes from the PROVINCIAS table itself in rellenarCombos.
					sSQL = "DESCRIPC = '" + sSeleccionada;
					sSQL += "'";
					java.sql.ResultSet rsTablaVias = null;
					// No ordering is requested; only the CLAVE column of the matching rows is
					// read.
					rsTablaVias = mAccesoVias.dameTabla("PROVINCIAS", sSQL, "");
					while (rsTablaVias.next()) {
						// The trimmed key becomes the new postal code; with a key of "28",
						// ZCODPDLG becomes "28" and the refill that follows lists every
						// municipality whose CP starts with 28.
						descProvincia = rsTablaVias.getString("CLAVE").trim();
						//Se establece el nuevo valor para el nodo
						Aplicacion.getMotor().partidaModificada(sPartidaCodP, descProvincia);
						// Refilled once per matching row, after the engine holds the new code,
						// since rellenarComboMunicipios reads the code from the engine rather than
						// from the field.
						rellenarComboMunicipios();
					}
				}
			}
		} catch (Exception e) {
			// Errors from the engine or the lookup are logged and the combo keeps its new
			// selection.
			AEATLogger.getLogger().fatal(e);
		}
	}

	/**
	 * Obtiene los datos del registro y los carga en la ventana.
	 *
	 * @return <i>true</i> si no ha producido errores.
	 * @exception Exception
	 *                en caso de error.
	 */
	public final boolean cargar() throws Exception {
		FuncionesRenta oVariable = new FuncionesRenta();
		Declarantes declarante = null;

		try {
			// Unlike in initResComponents, a failure to find the declarant is passed to the
			// caller.
			declarante = oVariable.cualDeclaracion();
		} catch (Exception e) {
			throw e;
		}
		// The scan stops at the first record whose TITDOMICILIO equals the declarant's unique
		// name, ignoring letter case. If none matches (or there is none), a record is added for
		// the declarant.
		for (int j = 1; j <= Aplicacion.getMotor().recordCount("DOMICILIO"); j++) {
			// move makes record j the current DOMICILIO record, so the TITDOMICILIO read on the
			// next lines refers to it.
			Aplicacion.getMotor().move("DOMICILIO", j);
			String titular = declarante.getNombreUnico();
			if (Aplicacion.getMotor().obtenerPartidaString("TITDOMICILIO").equalsIgnoreCase(titular))
				break;
		}
		// After the loop the current record is either the match or the last record scanned; with
		// records titled A and B and declarant C, it is B, this check fails and a third record is
		// added.
		if (!Aplicacion.getMotor().obtenerPartidaString("TITDOMICILIO").equalsIgnoreCase(declarante.getNombreUnico())) {
			// The new record is titled with the declarant's unique name, so the next call to
			// cargar will find it in the loop above.
			Aplicacion.getMotor().anniadirRegistro("DOMICILIO");
			Aplicacion.getMotor().establecerPartida("TITDOMICILIO", declarante.getNombreUnico());
		}

		// Widget values are loaded only after the engine points at the right DOMICILIO record.
		boolean bCargado = mlComponentes.cargar();
		// The result is not used here; the returned value is the load result alone.
		tieneContenido();
		return bCargado;
	}

	/**
	 * Empty: focus goes wherever Swing places it by default.
	 */
	public final void setInitialFocus() {
	}

	/**
	 * Empty: nothing is undone when the dialog asks for its initial values back.
	 */
	public void restaurarValoresIniciales() {

	}

	/**
	 * Raiz del nodo al que esta asociado el diálogo en el motor.
	 *
	 * @return Raiz del nodo asociado en el motor.
	 */
	public final String raiz() {
		// The root comes from the component list, which owns the binding to the engine node.
		return mlComponentes.raiz();
	}

	/**
	 * Rellena el combo de municipios con los que corresponden al código
	 * postal, dejando primero el municipio guardado.
	 */
	public void rellenarComboMunicipios() throws ExceptionMotor {
		// The list is rebuilt from scratch on each call, so entries from an earlier postal code
		// never remain.
		jCBZMUNIDLG.removeAllItems();
		// Read with getsSufijo(), whereas the postal code below is read with the cached sSufijo2.
		String sMunicipio = Aplicacion.getMotor().obtenerPartidaString("ZMUNIDLG" + getsSufijo());
		if (sMunicipio.equalsIgnoreCase("")) {
			jCBZMUNIDLG.addItem("");
		} else {
			// The saved municipality, or a blank, always takes index 0, so the selection at the
			// end keeps it shown.
			jCBZMUNIDLG.addItem(sMunicipio);
		}
		// Se recoge el cod. postal
		String sPartidaCodPostal = "ZCODPDLG" + sSufijo2;
		// The code is read from the engine, so callers must have pushed the field's text there
		// first, as the focus listener does.
		String sCodPostal = Aplicacion.getMotor().obtenerPartidaString(sPartidaCodPostal);
		// With an empty code the combo holds only the first item and no lookup is made.
		if (sCodPostal.length() > 0) {
			// Se guarda aquí el nombre del municipio
			String sNombre = "";
			String sSQL;
			try {
				// Single quotes are doubled so the code stays inside the SQL literal: O'X becomes
				// O''X; the trailing % matches every CP that starts with the code, so "28" matches
				// 28001 and 28200.
				sSQL = "CP LIKE '" + sCodPostal.replace("'", "''");
				sSQL += "%'";
				java.sql.ResultSet rsTablaVias = null;
				// Ordered by NOMBRE so the list after the first entry is alphabetical.
				rsTablaVias = mAccesoVias.dameTabla("MUNICIPIOS", sSQL, "NOMBRE ASC");
				while (rsTablaVias.next()) {
					sNombre = rsTablaVias.getString("NOMBRE").trim();
					// The saved name is skipped (ignoring case) so it does not appear twice;
					// "madrid" saved and "MADRID" in the table gives a single entry.
					if (!sNombre.equalsIgnoreCase(sMunicipio)) {
						jCBZMUNIDLG.addItem(sNombre);
					}
				}
				// Re-selects the first entry, the saved or blank one; this runs only when a lookup
				// was made.
				jCBZMUNIDLG.setSelectedIndex(0);
			} catch (Exception e) {
				// A failed lookup is logged, leaving whichever names had been added before the
				// failure.
				AEATLogger.getLogger().fatal(e);
			}
		}
	}

	/**
	 * Rellena el combo de municipios con el indicado seguido de los que
	 * corresponden al código postal.
	 */
	public void rellenarComboMunicipios(final String sMunicipio) throws ExceptionMotor {
		// Same rebuild as the no-argument version, but the given name is placed first instead of
		// the engine's saved value.
		jCBZMUNIDLG.removeAllItems();
		// No duplicate filter follows, so a name that also matches the postal code appears both
		// first and in the sorted list; the focus listener passes it upper-cased.
		jCBZMUNIDLG.addItem(sMunicipio);
		// Se recoge el cod. postal
		String sPartidaCodPostal = "ZCODPDLG" + sSufijo2;
		String sCodPostal = Aplicacion.getMotor().obtenerPartidaString(sPartidaCodPostal);
		// An empty postal code leaves only the given name in the combo.
		if (sCodPostal.length() > 0) {
			// Se guarda aquí el nombre del municipio
			String sNombre = "";
			String sSQL;
			try {
				// Same quoting and prefix match as the other overload: a code of "08" yields CP
				// LIKE '08%'.
				sSQL = "CP LIKE '" + sCodPostal.replace("'", "''");
				sSQL += "%'";
				java.sql.ResultSet rsTablaVias = null;
				rsTablaVias = mAccesoVias.dameTabla("MUNICIPIOS", sSQL, "NOMBRE ASC");
				while (rsTablaVias.next()) {
					sNombre = rsTablaVias.getString("NOMBRE").trim();
					// Every matching name is added, trimmed, in NOMBRE order.
					jCBZMUNIDLG.addItem(sNombre);
				}
				// Keeps the given name selected after the additions.
				jCBZMUNIDLG.setSelectedIndex(0);
			} catch (Exception e) {
				AEATLogger.getLogger().fatal(e);
			}
		}
	}

	/**
	 * Rellena los combos de tipo de vía, provincia y tipo de numeración si
	 * alguno está vacío.
	 */
	public void rellenarCombos() throws ExceptionMotor {
		// Se recoge del nodo la partida que guarda el código de la calle.
		String sPartidaCalle = "CALLEDLG" + this.getsSufijo();
		// The stored street-type code is used below to choose which row to select.
		String sCodCalle = Aplicacion.getMotor().obtenerPartidaString(sPartidaCalle);

		String descViaPublica, descProvincia, sSQL;
		descViaPublica = "";
		// Each combo is filled only while empty, so repeated calls do not add duplicate entries.
		int nItems = jCBCALLEDLG.getItemCount();
		int nItems3 = jCBZPROVDLG.getItemCount();
		int nItems4 = jCBZTIPNUMDLG.getItemCount();
		int nSelected = 0;
		int i = 0;
		if (nItems == 0 || nItems3 == 0 || nItems4 == 0) {
			// jCBCALLEDLG
			if (nItems == 0) {
				// A blank entry goes in at index 0 so that "no street type" stays selectable and
				// is the default when no code matches.
				final ObjetoCombo oOC = new ObjetoCombo(jCBCALLEDLG);
				oOC.setsClave("");
				oOC.setsDescripcion("");
				jCBCALLEDLG.addItem(oOC);
				try {
					sSQL = "";
					java.sql.ResultSet rsTablaVias = null;
					// An empty condition selects every row; rows come sorted by description.
					rsTablaVias = mAccesoVias.dameTabla("SIGLAS", sSQL, "DESCRIPC ASC");
					while (rsTablaVias.next()) {
						// i counts rows from 1, which with the blank entry at index 0 makes row i
						// land at combo index i; a stored code matching the third row gives
						// nSelected 3.
						i++;
						// Se recoge el código de la tabla
						String sCodCalleTabla = rsTablaVias.getString("CODCALLE");
						// se guarda el indice con el que se seleccionará el vía
						// pública
						if (sCodCalleTabla.equals(sCodCalle))
							nSelected = i;

						descViaPublica = rsTablaVias.getString("DESCRIPC");
						final ObjetoCombo oOCAux = new ObjetoCombo(jCBCALLEDLG);
						oOCAux.setsClave(sCodCalleTabla.trim());
						oOCAux.setsDescripcion(descViaPublica.trim());
						jCBCALLEDLG.addItem(oOCAux);
					}
					// nSelected stays 0, the blank entry, when no row's CODCALLE equals the stored
					// code; the comparison uses the untrimmed table value, while the combo stores
					// the trimmed key.
					jCBCALLEDLG.setSelectedIndex(nSelected);
				} catch (Exception e) {
					AEATLogger.getLogger().fatal(e);
				}
			}
			// jCBZPROVDLG
			if (nItems3 == 0) {
				// Leading blank entry; jCBZPROVitemStateChanged treats it as "no province" and
				// clears the postal code.
				jCBZPROVDLG.addItem("");
				try {
					sSQL = "";
					java.sql.ResultSet rsTablaVias = null;
					// Descriptions are added untrimmed in table order; no selection is set here,
					// leaving the first-added blank selected.
					rsTablaVias = mAccesoVias.dameTabla("PROVINCIAS", sSQL, "");
					while (rsTablaVias.next()) {
						descProvincia = rsTablaVias.getString("DESCRIPC");
						jCBZPROVDLG.addItem(descProvincia);
					}
				} catch (Exception e) {
					AEATLogger.getLogger().fatal(e);
				}
			}
			// jCBZTIPNUMDLG
			if (nItems4 == 0) {
				// Leading blank entry, then the TIPNUM values in table order.
				jCBZTIPNUMDLG.addItem("");
				try {
					sSQL = "";
					java.sql.ResultSet rsTablaVias = null;
					// No ordering clause is given for this table.
					rsTablaVias = mAccesoVias.dameTabla("TIPONUM", sSQL, "");
					while (rsTablaVias.next()) {
						String descTipNum = rsTablaVias.getString("TIPNUM");
						jCBZTIPNUMDLG.addItem(descTipNum);
					}
				} catch (Exception e) {
					AEATLogger.getLogger().fatal(e);
				}
			}
		}
	}

	/**
	 * Indica si se ha producido un error en el panel.
	 *
	 * @return <i>true</i> error ocurrido.
	 */
	public boolean getError() {
		// The error flag is owned by the component list.
		return mlComponentes.getError();
	}

	/**
	 * Especifica si el panel tiene contenido.
	 *
	 * @return <i>true</i> si tiene contenido.
	 */
	public boolean tieneContenido() {
		// Content is judged by the component list over all bound widgets.
		return mlComponentes.tieneContenido();
	}

	public boolean accionAceptar() throws Exception {
		// The accept logic lives in a class loaded by name through this class's own class loader;
		// a missing class throws ClassNotFoundException to the caller.
		Class<?> m = getClass().getClassLoader()
				.loadClass("es.selbezo.pare.comunDlg.JDlgDomNacComun");
		// The target must declare a public accionAceptar taking a single Boolean and have a public
		// no-argument constructor, used below.
		Method method = m.getMethod("accionAceptar", new Class[] { Boolean.class });
		List<Object> argumentos = new ArrayList<>();
		// The only argument is the checkbox value captured in initResComponents, boxed as the
		// Boolean the method signature needs.
		argumentos.add(Boolean.valueOf(bDDCYold));
		ArrayList<Object> arrLstArgumentos = new ArrayList<>(argumentos);
		// A new instance is created on every accept, so the target keeps no state between calls;
		// an exception inside it reaches the caller wrapped in InvocationTargetException.
		Object voReturn = method.invoke(m.getConstructor().newInstance(),
				arrLstArgumentos.toArray());
		// A null return counts as success; any other result must be a Boolean and is unboxed.
		if (voReturn != null)
			return ((Boolean) voReturn).booleanValue();
		return true;
	}

	/**
	 * The dialog returns no value to its launcher.
	 */
	public String devolucion() {
		return null;
	}

	/**
	 * Parameters are accepted and ignored.
	 */
	public void setParametro(final String parametro, final Object valor) {
	}
}
