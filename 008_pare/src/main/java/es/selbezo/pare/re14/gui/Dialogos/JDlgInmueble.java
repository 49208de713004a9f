/*
 * Builds a Swing dialog for one property (inmueble) record: ownership and usufruct percentages,
 * three coded combos, the cadastral reference and two amount launcher fields, all placed on a
 * GridBagLayout content pane. The constructor must run initComponents before initResComponents,
 * because the second step decorates and reuses components the first creates. It then fills the
 * combos from local tables through AccesoDatLocal and refreshes the component tree. Load, error
 * and content queries go to the AEATListaConMotor held in mlComponentes, and the motor from
 * Aplicacion supplies the BCOPIAR_C flag that drives the spouse-copy notice. puedoNuevaEnConyuge
 * briefly makes the other spouse's declaration current to count its INMUEBLES records.
 */
package es.selbezo.pare.re14.gui.Dialogos;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.aplicacion.Constantes;
import es.selbezo.pare.cc14.Declarantes;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATLVIrpf;
import es.selbezo.pare.componentes.AEATLanzaVentana;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.AccesoDatLocal;
import es.selbezo.pare.componentes.JDialogo;
import es.selbezo.pare.componentes.JHyperlink;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.componentes.Lanzable;
import es.selbezo.pare.componentes.ObjetoCombo;
import es.selbezo.pare.re14.motor.FuncionesRenta;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

import java.awt.GridBagConstraints;
import java.net.URISyntaxException;
import java.sql.ResultSet;
import java.sql.SQLException;

import javax.swing.JPanel;
import javax.swing.SwingUtilities;

/**
 * Serves as an AEATcontenedores, whose queries are all answered by mlComponentes, and as a
 * Lanzable, whose calculator, query and parameter hooks do nothing here and whose cancel restores
 * initial values.
 */
public final class JDlgInmueble extends JDialogo implements
		AEATcontenedores, Lanzable {

	private static final long serialVersionUID = -4236458871702887679L;
	/*
	 * Implementa el comportamiento automático de los componentes
	 */
	private AEATlistaComponentes mlComponentes = new AEATListaConMotor();

	/**
	 * Used only by rellenaCombos, which connects and disconnects it within a single call and
	 * recreates it if it is ever null.
	 */
	private AccesoDatLocal mAccesoLocal = new AccesoDatLocal();

	/**
	 * Stays null until getJButtonCatastro builds it the first time it is called.
	 */
	private javax.swing.JButton jButtonCatastro = null;

	/**
	 * Read-only text panes used as labels; initResComponents assigns jTPtextpane1 a new pane, so
	 * after construction that field no longer refers to the Situación label shown in the grid.
	 */
	private JTextPaneRaya jTPtextpane27;
	private JTextPaneRaya jTPtextpane29;
	private JTextPaneRaya jTPtextpane0;
	/**
	 * Input components carry setName values (PCDLG, CLDLG, USODLG, NATDLG, RCDLG, USUFCDLG,
	 * C_IICDLG, C_RIIDLG); this class applies no format checks to the text fields.
	 */
	private javax.swing.JTextField jTFPCDLG;
	private JTextPaneRaya jTPtextpane1;
	private javax.swing.JComboBox jCBCLDLG;
	private JTextPaneRaya jTPtextpane2;
	private JTextPaneRaya jTPtextpane3;
	private javax.swing.JComboBox jCBUSODLG;
	private JTextPaneRaya jTPtextpane7;
	private JTextPaneRaya jTPtextpane14;
	private JTextPaneRaya jTPtextpane20;
	/**
	 * Both launcher fields get the same help topic in the constructor, but only lvCIICDLG is
	 * handed a secondary dialog, in initResComponents.
	 */
	private AEATLanzaVentana lvCIICDLG;
	private AEATLanzaVentana lvCRIIDLG;
	private JTextPaneRaya jTPtextpane23;
	private JTextPaneRaya jTPtextpane24;
	private javax.swing.JComboBox jCBNATDLG;
	private JTextPaneRaya jTPtextpane28;
	private javax.swing.JTextField jTFRCDLG;
	private JTextPaneRaya jTPtextpane30;
	private javax.swing.JTextField jTFUSUFCDLG;

	/**
	 * Order matters: initComponents creates lvCIICDLG, lvCRIIDLG and jTPtextpane28, which the help
	 * setup and initResComponents dereference, so calling either of those first would throw a
	 * NullPointerException.
	 */
	public JDlgInmueble() throws ExceptionMotor {
		super();
		constructor();
		initComponents();
		this.setTitle("Bienes inmuebles a disposición de sus titulares, o arrendados o cedidos a terceros");

		try {
			// Both amount fields look up one shared key in the help resource bundle; the topics
			// are set before AEATHerramientas.initHelp is called on the whole dialog.
			lvCIICDLG.putClientProperty(
					"HELPTOPIC",
					Aplicacion
							.getmResourceAyuda()
							.getString(
									"apartadocrentasinmobiliariasimputadasyrendimientosdecapitalinmobiliario"));
			lvCRIIDLG.putClientProperty(
					"HELPTOPIC",
					Aplicacion
							.getmResourceAyuda()
							.getString(
									"apartadocrentasinmobiliariasimputadasyrendimientosdecapitalinmobiliario"));

			AEATHerramientas.initHelp(this);
		} catch (RuntimeException e) {
			AEATLogger
					.getLogger()
					.fatal("Error controlado al establecer la ayuda", e);
		}
		// A failure anywhere in this block skips the later steps: if initResComponents throws, the
		// combos stay empty and the tree is not refreshed, yet the dialog is still constructed.
		try {

			initResComponents();
			// Runs after initResComponents, so the combos are filled only once both layout steps
			// have finished.
			rellenaCombos();
			setInitialFocus();
		} catch (Exception e) {
			AEATLogger.getLogger().fatal(e);
		}

	}

	/**
	 * Chooses the spouse-copy text from the motor flag BCOPIAR_C. The value "1" shows the
	 * RegistroCopiado.conyuge resource string, and any other value blanks the pane. It overwrites
	 * what initResComponents left in jTPtextpane29, so it only has effect when called after
	 * construction.
	 */
	public void traducirEspecial() throws ExceptionMotor {
		if (Aplicacion.getMotor().obtenerPartidaString("BCOPIAR_C").equals("1")) {
			jTPtextpane29
					.setText(Aplicacion.getmResource().getString(
							"RegistroCopiado.conyuge"));
		} else {
			jTPtextpane29.setText("");
		}
	}

	/**
	 * Adds the cadastral link panel and the spouse-copy panel to the content pane, and gives the
	 * reduced-net-yield field its JDlgImpRentRNR dialog. It relies on initComponents having
	 * already set the GridBagLayout and created jTPtextpane28 and lvCIICDLG.
	 */
	private void initResComponents() throws ExceptionMotor {
		GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
		// panel de catastro
		jTPtextpane28.setBorder(new javax.swing.border.LineBorder(
				java.awt.Color.black));
		// The panel collects the explanatory text, the link button and the phone text, in that
		// order; the row-6 footnote built in initComponents gets its black line border just above,
		// not where it is created.
		javax.swing.JPanel panelCatastro = new javax.swing.JPanel();
		panelCatastro.setName("panelCatastro");
		GridBagConstraints gridBagConstraints1 = new java.awt.GridBagConstraints();
		// This reassigns the field: the Situación label added in initComponents stays on screen,
		// but jTPtextpane1 now points at this new pane.
		jTPtextpane1 = new JTextPaneRaya();
		jTPtextpane1.setFormato(0, false, false);
		jTPtextpane1.setName("textpane1");
		jTPtextpane1
				.setText(" (**) Puede consultar su referencia catastral en: ");
		jTPtextpane1.setEditable(false);
		jTPtextpane1.setFocusCycleRoot(false);
		jTPtextpane1.setFocusable(false);
		jTPtextpane1.setRequestFocusEnabled(false);
		jTPtextpane1.setOpaque(false);
		jTPtextpane1.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints1.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints1.gridx = 0;
		gridBagConstraints1.gridy = 0;
		gridBagConstraints1.ipadx = 0;
		gridBagConstraints1.ipady = 0;
		gridBagConstraints1.weightx = 0.0D;
		gridBagConstraints1.weighty = 0.0D;
		gridBagConstraints1.insets.bottom = 0;
		gridBagConstraints1.insets.left = 10;
		gridBagConstraints1.insets.right = 0;
		gridBagConstraints1.insets.top = 0;
		panelCatastro.add(jTPtextpane1, gridBagConstraints1);

		GridBagConstraints gridBagConstraints2 = new java.awt.GridBagConstraints();
		gridBagConstraints2.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints2.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints2.gridx = 0;
		gridBagConstraints2.gridy = 1;
		gridBagConstraints2.ipadx = 0;
		gridBagConstraints2.ipady = 0;
		gridBagConstraints2.weightx = 0.0D;
		gridBagConstraints2.weighty = 0.0D;
		gridBagConstraints2.insets.bottom = 0;
		gridBagConstraints2.insets.left = 0;
		gridBagConstraints2.insets.right = 0;
		gridBagConstraints2.insets.top = 0;
		// This is the first call to getJButtonCatastro, so the link button is built here; if its
		// URI fails to parse, the getter returns null.
		panelCatastro.add(getJButtonCatastro(), gridBagConstraints2);

		GridBagConstraints gridBagConstraints3 = new java.awt.GridBagConstraints();
		jTPtextpane27 = new JTextPaneRaya();
		jTPtextpane27.setFormato(0, false, false);
		jTPtextpane27.setName("textpane27");
		jTPtextpane27.setText("Teléfono 902-373635");
		jTPtextpane27.setEditable(false);
		jTPtextpane27.setFocusCycleRoot(false);
		jTPtextpane27.setFocusable(false);
		jTPtextpane27.setRequestFocusEnabled(false);
		jTPtextpane27.setOpaque(false);
		jTPtextpane27.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints3.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints3.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints3.gridx = 2;
		gridBagConstraints3.gridy = 0;
		gridBagConstraints3.insets.bottom = 0;
		gridBagConstraints3.insets.left = 10;
		gridBagConstraints3.insets.right = 0;
		gridBagConstraints3.insets.top = 0;
		panelCatastro.add(jTPtextpane27, gridBagConstraints3);

		// Rows 7 to 20 hold no components, and GridBagLayout gives empty rows no height, so gridy
		// 21 just places the panel below the row-6 footnote; REMAINDER makes it the last cell of
		// its row.
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 21;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0D;
		gridBagConstraints.weighty = 0.0D;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		this.add(panelCatastro, gridBagConstraints);
		// anexo imputacion rendimientos netos reducidos
		JDlgImpRentRNR frmAnexoRNR = new JDlgImpRentRNR();
		// Hands lvCIICDLG a new JDlgImpRentRNR instance, created afresh each time this method
		// runs.
		lvCIICDLG.initDlg(new Object[] { frmAnexoRNR });

		// texto copia conyuge
		GridBagConstraints gridBagConstraints4 = new java.awt.GridBagConstraints();
		// Pairs an icon label with the copy notice; the label receives an image further down only
		// when BCOPIAR_C is "1".
		javax.swing.JPanel panelInfo = new javax.swing.JPanel();
		panelInfo.setName("panelInfo");
		javax.swing.JLabel jLabelCopiaConyuge = new javax.swing.JLabel();
		gridBagConstraints4.gridy = 0;
		gridBagConstraints4.gridx = 0;
		panelInfo.add(jLabelCopiaConyuge, gridBagConstraints4);
		jTPtextpane29 = new JTextPaneRaya();
		jTPtextpane29.setFormato(0, false, false);
		// Blue foreground marks the notice apart from the black labels of the grid.
		jTPtextpane29.setForeground(java.awt.Color.blue);
		jTPtextpane29.setName("textpane29");
		jTPtextpane29
				.setText("Registro igual para ambos cónyuges: Los datos introducidos para uno de ellos el programa los\nreflejará también en la declaración del otro.");
		jTPtextpane29.setEditable(false);
		jTPtextpane29.setFocusCycleRoot(false);
		jTPtextpane29.setFocusable(false);
		jTPtextpane29.setRequestFocusEnabled(false);
		jTPtextpane29.setOpaque(false);
		jTPtextpane29.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints4.gridx = 1;
		panelInfo.add(jTPtextpane29, gridBagConstraints4);
		// Changing the constraints after they were used for the two adds above does not move those
		// components; the values set from here apply only to placing panelInfo in the content
		// pane.
		gridBagConstraints4.anchor = GridBagConstraints.WEST;
		gridBagConstraints4.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints4.gridheight = 1;
		gridBagConstraints4.gridwidth = GridBagConstraints.REMAINDER;
		gridBagConstraints4.gridx = 0;
		// Row 23 puts the notice below the catastro panel at row 21, and the 15-pixel top inset
		// separates the two.
		gridBagConstraints4.gridy = 23;
		gridBagConstraints4.ipadx = 0;
		gridBagConstraints4.ipady = 0;
		gridBagConstraints4.weightx = 0.0D;
		gridBagConstraints4.weighty = 0.0D;
		gridBagConstraints4.insets.bottom = 0;
		gridBagConstraints4.insets.left = 0;
		gridBagConstraints4.insets.right = 0;
		gridBagConstraints4.insets.top = 15;

		this.getContentPane().add(panelInfo, gridBagConstraints4);
		// Miramos si está marcada la copia al otro cónyuge
		if (Aplicacion.getMotor().obtenerPartidaString("BCOPIAR_C").equals("1")) {
			jLabelCopiaConyuge.setIcon(new javax.swing.ImageIcon(getClass()
					.getResource(
							Constantes.getDirectorioImagenes()
									+ "bookmark.png")));
		}
		// Runs unconditionally and replaces the longer text set above, so until traducirEspecial
		// is called the pane shows this string whatever BCOPIAR_C holds.
		jTPtextpane29.setText("Registro copiado a cónyuge");

	} // fin initResComponents

	/**
	 * Loads only combos that are still empty, so repeated calls do not duplicate entries: with
	 * item counts 0, 5 and 5, only the situation combo is read. One local connection serves all
	 * three loads and is closed at the end whenever it was opened.
	 */
	final public void rellenaCombos() {
		String sClave;
		String sItem;

		int iLongCC = jCBCLDLG.getItemCount();
		int iLongCU = jCBUSODLG.getItemCount();
		int iLongCN = jCBNATDLG.getItemCount();

		// The prototype makes each combo size itself from the two-character string "XX" instead of
		// measuring every item, and is applied on each call even when nothing is loaded.
		jCBCLDLG.setPrototypeDisplayValue("XX");
		jCBUSODLG.setPrototypeDisplayValue("XX");
		jCBNATDLG.setPrototypeDisplayValue("XX");

		if (iLongCC == 0 || iLongCU == 0 || iLongCN == 0) {
			// es decir que alguno de los combos está vacio
			if (mAccesoLocal == null) {
				// Recreates the accessor only if the field was set to null; normally the instance
				// from the field initializer is reused.
				mAccesoLocal = new AccesoDatLocal();
			}
			// If conectar returns false, all three loads are skipped and the combos stay empty, so
			// a later call will try again.
			boolean bConectado = mAccesoLocal.conectar();
			// inicializar combo de situacion CC
			if (iLongCC == 0 && bConectado) {

				// The blank entry comes first so the field can be left unset; because it is added
				// before the query, the combo is no longer empty even if the query fails, and
				// later calls will not retry it.
				ObjetoCombo objCombo = new ObjetoCombo(jCBCLDLG);
				objCombo.setsClave("");
				objCombo.setsDescripcion("");
				jCBCLDLG.addItem(objCombo);

				try {
					// Rows come from CLAVSITE ordered by SITUACION; CLAVE becomes the key and
					// SITUACION the shown text of each ObjetoCombo.
					ResultSet rs = mAccesoLocal.dameTabla("CLAVSITE", "",
							"SITUACION ASC");
					while (rs.next()) {
						sClave = rs.getString("CLAVE");
						sItem = rs.getString("SITUACION");
						objCombo = new ObjetoCombo(jCBCLDLG);
						objCombo.setsClave(sClave);
						objCombo.setsDescripcion(sItem);
						jCBCLDLG.addItem(objCombo);
					} // while
				} catch (Exception e) {
					// si falla se intenta con la columna DESCRIPCION
					try {
						// The fallback repeats the read, ordering by and showing DESCRIPCION
						// instead of SITUACION; only SQLException from it is caught here.
						ResultSet rs = mAccesoLocal.dameTabla("CLAVSITE", "",
								"DESCRIPCION ASC");
						while (rs.next()) {
							sClave = rs.getString("CLAVE");
							sItem = rs.getString("DESCRIPCION");
							objCombo = new ObjetoCombo(jCBCLDLG);
							objCombo.setsClave(sClave);
							objCombo.setsDescripcion(sItem);
							jCBCLDLG.addItem(objCombo);
						} // while
					} catch (SQLException e1) {
						AEATLogger.getLogger().fatal(e1);
					}
					// The first exception is logged after the fallback, whether or not the
					// fallback succeeded.
					AEATLogger.getLogger().fatal(e);
				}
			}
			// inicializar combo de Uso
			if (iLongCU == 0 && bConectado) {

				ObjetoCombo objCombo = new ObjetoCombo(jCBUSODLG);
				objCombo.setsClave("");
				objCombo.setsDescripcion("");
				jCBUSODLG.addItem(objCombo);

				try {
					// USOE supplies key CLAVE and text USO, ordered by USO; a read failure is
					// logged and the combo keeps the blank entry plus any rows read before the
					// failure.
					ResultSet rs = mAccesoLocal.dameTabla("USOE", "",
							"USO ASC");
					while (rs.next()) {
						sClave = rs.getString("CLAVE");
						sItem = rs.getString("USO");
						objCombo = new ObjetoCombo(jCBUSODLG);
						objCombo.setsClave(sClave);
						objCombo.setsDescripcion(sItem);
						jCBUSODLG.addItem(objCombo);
					} // while
				} catch (Exception e) {
					AEATLogger.getLogger().fatal(e);
				}
			}

			// inicializar combo de NAT
			if (iLongCN == 0 && bConectado) {

				ObjetoCombo objCombo = new ObjetoCombo(jCBNATDLG);
				objCombo.setsClave("");
				objCombo.setsDescripcion("");
				jCBNATDLG.addItem(objCombo);

				try {
					// NAT____E is ordered by CLAVE but shows DESCRIPCION, unlike the other two
					// tables, which are ordered by the column they show.
					ResultSet rs = mAccesoLocal.dameTabla("NAT____E", "",
							"CLAVE ASC");
					while (rs.next()) {
						sClave = rs.getString("CLAVE");
						sItem = rs.getString("DESCRIPCION");
						objCombo = new ObjetoCombo(jCBNATDLG);
						objCombo.setsClave(sClave);
						objCombo.setsDescripcion(sItem);
						jCBNATDLG.addItem(objCombo);
					} // while
				} catch (Exception e) {
					AEATLogger.getLogger().fatal(e);
				}
			}
			// Disconnects only when conectar succeeded, after all three loads, so loads whose
			// failures were caught still reach this close.
			if (bConectado) {
				mAccesoLocal.desconectar();
			}
		}
	}

	/**
	 * Builds the main grid. Columns 0 to 4 hold, label above field, % propiedad, % usufructo,
	 * Naturaleza, Uso and Situación, and Referencia Catastral spans 5 to 7. Rows 2 and 4 are
	 * section headings, rows 3 and 5 put an amount field in column 7, and row 6 is the footnote.
	 * Components are created in a different order from where they appear, so read gridx and gridy
	 * rather than code order.
	 */
	private void initComponents() {
		// The dialog name and these content-pane client properties are string flags; nothing in
		// this class reads them back.
		this.setName("@JDlgInmueble");
        ((JPanel) this.getContentPane()).putClientProperty("tamx","8");
        ((JPanel) this.getContentPane()).putClientProperty("tamy","8");
        ((JPanel) this.getContentPane()).putClientProperty("gestorlistener","false");
        ((JPanel) this.getContentPane()).putClientProperty("listalistener","true");
        ((JPanel) this.getContentPane()).putClientProperty("titulopagina", "false");
		((JPanel) this.getContentPane()).putClientProperty("indLabel", "0");
		((JPanel) this.getContentPane()).putClientProperty("indText", "31");

		// Must be set before any add below, since every add passes GridBagConstraints.
		this.getContentPane().setLayout(new java.awt.GridBagLayout());
		GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
		jTPtextpane0 = new JTextPaneRaya();
		jTPtextpane0.setFormato(0, false, false, false, false);
		jTPtextpane0.setName("textpane0");
		jTPtextpane0.setText("% propiedad");
		jTPtextpane0.setEditable(false);
		jTPtextpane0.setFocusCycleRoot(false);
		jTPtextpane0.setFocusable(false);
		jTPtextpane0.setRequestFocusEnabled(false);
		jTPtextpane0.setOpaque(false);
		jTPtextpane0.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 0;
		// ipadx widens the label 20 pixels beyond its preferred width.
		gridBagConstraints.ipadx = 20;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0D;
		gridBagConstraints.weighty = 0.0D;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		this.getContentPane().add(jTPtextpane0, gridBagConstraints);

		GridBagConstraints gridBagConstraints1 = new java.awt.GridBagConstraints();
		jTFPCDLG = new javax.swing.JTextField("");
		jTFPCDLG.setName("PCDLG");
		// Five columns sets only the preferred width; it does not limit how many characters can be
		// typed.
		jTFPCDLG.setColumns(5);
		jTFPCDLG.setToolTipText("% propiedad");
		jTFPCDLG.getAccessibleContext().setAccessibleName("% propiedad");
		jTFPCDLG.getAccessibleContext().setAccessibleDescription(
				"% propiedad");
		gridBagConstraints1.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints1.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints1.gridheight = 1;
		gridBagConstraints1.gridwidth = 1;
		gridBagConstraints1.gridx = 0;
		gridBagConstraints1.gridy = 1;
		gridBagConstraints1.ipadx = 0;
		gridBagConstraints1.ipady = 0;
		gridBagConstraints1.weightx = 0.0D;
		gridBagConstraints1.weighty = 0.0D;
		gridBagConstraints1.insets.bottom = 0;
		gridBagConstraints1.insets.left = 0;
		gridBagConstraints1.insets.right = 0;
		gridBagConstraints1.insets.top = 0;
		this.getContentPane().add(jTFPCDLG, gridBagConstraints1);

		GridBagConstraints gridBagConstraints2 = new java.awt.GridBagConstraints();
		jTPtextpane1 = new JTextPaneRaya();
		jTPtextpane1.setFormato(0, false, false, false, false);
		jTPtextpane1.setName("textpane1");
		jTPtextpane1.setText("Situación \n(clave)");
		jTPtextpane1.setEditable(false);
		jTPtextpane1.setFocusCycleRoot(false);
		jTPtextpane1.setFocusable(false);
		jTPtextpane1.setRequestFocusEnabled(false);
		jTPtextpane1.setOpaque(false);
		jTPtextpane1.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints2.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints2.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints2.gridheight = 1;
		gridBagConstraints2.gridwidth = 1;
		gridBagConstraints2.gridx = 4;
		gridBagConstraints2.gridy = 0;
		gridBagConstraints2.ipadx = 20;
		gridBagConstraints2.ipady = 0;
		gridBagConstraints2.weightx = 0.0D;
		gridBagConstraints2.weighty = 0.0D;
		gridBagConstraints2.insets.bottom = 0;
		gridBagConstraints2.insets.left = 0;
		gridBagConstraints2.insets.right = 0;
		gridBagConstraints2.insets.top = 0;
		this.getContentPane().add(jTPtextpane1, gridBagConstraints2);

		GridBagConstraints gridBagConstraints3 = new java.awt.GridBagConstraints();
		jCBCLDLG = new javax.swing.JComboBox();
		jCBCLDLG.setName("CLDLG");
		jCBCLDLG.setToolTipText("Situación (clave)");
		jCBCLDLG.getAccessibleContext().setAccessibleName(
				"Situación (clave)");
		jCBCLDLG.getAccessibleContext().setAccessibleDescription(
				"Situación (clave)");
		gridBagConstraints3.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints3.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints3.gridheight = 1;
		gridBagConstraints3.gridwidth = 1;
		gridBagConstraints3.gridx = 4;
		gridBagConstraints3.gridy = 1;
		gridBagConstraints3.ipadx = 10;
		gridBagConstraints3.ipady = 0;
		gridBagConstraints3.weightx = 0.0D;
		gridBagConstraints3.weighty = 0.0D;
		gridBagConstraints3.insets.bottom = 0;
		gridBagConstraints3.insets.left = 0;
		gridBagConstraints3.insets.right = 15;
		gridBagConstraints3.insets.top = 0;
		this.getContentPane().add(jCBCLDLG, gridBagConstraints3);

		GridBagConstraints gridBagConstraints4 = new java.awt.GridBagConstraints();
		jTPtextpane2 = new JTextPaneRaya();
		jTPtextpane2.setFormato(0, false, false, false, false);
		jTPtextpane2.setName("textpane2");
		jTPtextpane2.setText("Referencia Catastral (**)");
		jTPtextpane2.setEditable(false);
		jTPtextpane2.setFocusCycleRoot(false);
		jTPtextpane2.setFocusable(false);
		jTPtextpane2.setRequestFocusEnabled(false);
		jTPtextpane2.setOpaque(false);
		jTPtextpane2.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints4.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints4.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints4.gridheight = 1;
		gridBagConstraints4.gridwidth = 3;
		// Starting at column 5 and spanning 3 columns, the reference label and field end at column
		// 7, the same column that holds the two amount fields.
		gridBagConstraints4.gridx = 5;
		gridBagConstraints4.gridy = 0;
		gridBagConstraints4.ipadx = 0;
		gridBagConstraints4.ipady = 0;
		gridBagConstraints4.weightx = 0.0D;
		gridBagConstraints4.weighty = 0.0D;
		gridBagConstraints4.insets.bottom = 0;
		gridBagConstraints4.insets.left = 0;
		gridBagConstraints4.insets.right = 25;
		gridBagConstraints4.insets.top = 0;
		this.getContentPane().add(jTPtextpane2, gridBagConstraints4);

		GridBagConstraints gridBagConstraints5 = new java.awt.GridBagConstraints();
		jTPtextpane3 = new JTextPaneRaya();
		jTPtextpane3.setFormato(0, false, false, false, false);
		jTPtextpane3.setName("textpane3");
		jTPtextpane3.setText("Uso o destino\n(clave) (*) ");
		jTPtextpane3.setEditable(false);
		jTPtextpane3.setFocusCycleRoot(false);
		jTPtextpane3.setFocusable(false);
		jTPtextpane3.setRequestFocusEnabled(false);
		jTPtextpane3.setOpaque(false);
		jTPtextpane3.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints5.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints5.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints5.gridheight = 1;
		gridBagConstraints5.gridwidth = 1;
		gridBagConstraints5.gridx = 3;
		gridBagConstraints5.gridy = 0;
		gridBagConstraints5.ipadx = 10;
		gridBagConstraints5.ipady = 0;
		gridBagConstraints5.weightx = 0.0D;
		gridBagConstraints5.weighty = 0.0D;
		gridBagConstraints5.insets.bottom = 0;
		gridBagConstraints5.insets.left = 0;
		gridBagConstraints5.insets.right = 0;
		gridBagConstraints5.insets.top = 0;
		this.getContentPane().add(jTPtextpane3, gridBagConstraints5);

		GridBagConstraints gridBagConstraints6 = new java.awt.GridBagConstraints();
		jCBUSODLG = new javax.swing.JComboBox();
		jCBUSODLG.setName("USODLG");
		jCBUSODLG.setToolTipText("Uso o destino (clave)");
		jCBUSODLG.getAccessibleContext()
				.setAccessibleName("Uso o destino (clave)");
		jCBUSODLG.getAccessibleContext().setAccessibleDescription(
				"Uso o destino (clave)");
		gridBagConstraints6.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints6.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints6.gridheight = 1;
		gridBagConstraints6.gridwidth = 1;
		gridBagConstraints6.gridx = 3;
		gridBagConstraints6.gridy = 1;
		gridBagConstraints6.ipadx = 10;
		gridBagConstraints6.ipady = 0;
		gridBagConstraints6.weightx = 0.0D;
		gridBagConstraints6.weighty = 0.0D;
		gridBagConstraints6.insets.bottom = 0;
		gridBagConstraints6.insets.left = 0;
		gridBagConstraints6.insets.right = 0;
		gridBagConstraints6.insets.top = 0;
		this.getContentPane().add(jCBUSODLG, gridBagConstraints6);

		GridBagConstraints gridBagConstraints7 = new java.awt.GridBagConstraints();
		jTPtextpane7 = new JTextPaneRaya();
		jTPtextpane7.setFormato(0, false, true, false, false);
		jTPtextpane7.setName("textpane7");
		jTPtextpane7.setText("Renta imputada");
		jTPtextpane7.setEditable(false);
		jTPtextpane7.setFocusCycleRoot(false);
		jTPtextpane7.setFocusable(false);
		jTPtextpane7.setRequestFocusEnabled(false);
		jTPtextpane7.setOpaque(false);
		jTPtextpane7.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints7.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints7.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints7.gridheight = 1;
		// Spanning columns 0 to 6 leaves column 7 of row 3 free for lvCRIIDLG.
		gridBagConstraints7.gridwidth = 7;
		gridBagConstraints7.gridx = 0;
		gridBagConstraints7.gridy = 3;
		gridBagConstraints7.ipadx = 5;
		gridBagConstraints7.ipady = 0;
		gridBagConstraints7.weightx = 0.0D;
		gridBagConstraints7.weighty = 0.0D;
		gridBagConstraints7.insets.bottom = 0;
		gridBagConstraints7.insets.left = 20;
		gridBagConstraints7.insets.right = 0;
		gridBagConstraints7.insets.top = 0;
		this.getContentPane().add(jTPtextpane7, gridBagConstraints7);

		GridBagConstraints gridBagConstraints8 = new java.awt.GridBagConstraints();
		jTPtextpane14 = new JTextPaneRaya();
		jTPtextpane14.setFormato(0, false, true, false, false);
		jTPtextpane14.setName("textpane14");
		jTPtextpane14.setText("Rendimiento neto reducido");
		jTPtextpane14.setEditable(false);
		jTPtextpane14.setFocusCycleRoot(false);
		jTPtextpane14.setFocusable(false);
		jTPtextpane14.setRequestFocusEnabled(false);
		jTPtextpane14.setOpaque(false);
		jTPtextpane14.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints8.anchor = java.awt.GridBagConstraints.CENTER;
		gridBagConstraints8.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints8.gridheight = 1;
		gridBagConstraints8.gridwidth = 7;
		gridBagConstraints8.gridx = 0;
		gridBagConstraints8.gridy = 5;
		gridBagConstraints8.ipadx = 0;
		gridBagConstraints8.ipady = 0;
		gridBagConstraints8.weightx = 0.0D;
		gridBagConstraints8.weighty = 0.0D;
		gridBagConstraints8.insets.bottom = 0;
		gridBagConstraints8.insets.left = 20;
		gridBagConstraints8.insets.right = 0;
		gridBagConstraints8.insets.top = 0;
		this.getContentPane().add(jTPtextpane14, gridBagConstraints8);

		GridBagConstraints gridBagConstraints9 = new java.awt.GridBagConstraints();
		jTPtextpane20 = new JTextPaneRaya();
		jTPtextpane20.setFormato(0, false, false, false, false);
		jTPtextpane20.setName("textpane20");
		jTPtextpane20.setText("Naturaleza \n(clave)");
		jTPtextpane20.setEditable(false);
		jTPtextpane20.setFocusCycleRoot(false);
		jTPtextpane20.setFocusable(false);
		jTPtextpane20.setRequestFocusEnabled(false);
		jTPtextpane20.setOpaque(false);
		jTPtextpane20.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints9.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints9.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints9.gridheight = 1;
		gridBagConstraints9.gridwidth = 1;
		gridBagConstraints9.gridx = 2;
		gridBagConstraints9.gridy = 0;
		gridBagConstraints9.ipadx = 10;
		gridBagConstraints9.ipady = 0;
		gridBagConstraints9.weightx = 0.0D;
		gridBagConstraints9.weighty = 0.0D;
		gridBagConstraints9.insets.bottom = 0;
		gridBagConstraints9.insets.left = 0;
		gridBagConstraints9.insets.right = 0;
		gridBagConstraints9.insets.top = 0;
		this.getContentPane().add(jTPtextpane20, gridBagConstraints9);

		GridBagConstraints gridBagConstraints10 = new java.awt.GridBagConstraints();
		// Shares row 5 with the Rendimiento neto reducido label; it is the field that later
		// receives JDlgImpRentRNR.
		lvCIICDLG = new AEATLVIrpf(true);
		lvCIICDLG.setName("C_IICDLG");
		lvCIICDLG.setColumns(12);
		lvCIICDLG.setToolTipText("Rendimiento neto reducido");
		lvCIICDLG.getAccessibleContext().setAccessibleName(
				"Rendimiento neto reducido");
		lvCIICDLG.getAccessibleContext().setAccessibleDescription(
				"Rendimiento neto reducido");
		gridBagConstraints10.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints10.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints10.gridheight = 1;
		gridBagConstraints10.gridwidth = 1;
		gridBagConstraints10.gridx = 7;
		gridBagConstraints10.gridy = 5;
		gridBagConstraints10.ipadx = 0;
		gridBagConstraints10.ipady = 0;
		gridBagConstraints10.weightx = 0.0D;
		gridBagConstraints10.weighty = 0.0D;
		gridBagConstraints10.insets.bottom = 0;
		gridBagConstraints10.insets.left = 0;
		gridBagConstraints10.insets.right = 0;
		gridBagConstraints10.insets.top = 0;
		this.getContentPane().add(lvCIICDLG, gridBagConstraints10);

		GridBagConstraints gridBagConstraints11 = new java.awt.GridBagConstraints();
		// Row 3 places this field under the row-2 heading about properties at their owners'
		// disposal, while lvCIICDLG at row 5 falls under the row-4 heading about let or ceded
		// properties.
		lvCRIIDLG = new AEATLVIrpf(true);
		lvCRIIDLG.setName("C_RIIDLG");
		lvCRIIDLG.setColumns(12);
		lvCRIIDLG.setToolTipText("Renta inmobiliaria imputada");
		lvCRIIDLG.getAccessibleContext().setAccessibleName(
				"Renta inmobiliaria imputada");
		lvCRIIDLG.getAccessibleContext().setAccessibleDescription(
				"Renta inmobiliaria imputada");
		gridBagConstraints11.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints11.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints11.gridheight = 1;
		gridBagConstraints11.gridwidth = 1;
		gridBagConstraints11.gridx = 7;
		gridBagConstraints11.gridy = 3;
		gridBagConstraints11.ipadx = 0;
		gridBagConstraints11.ipady = 0;
		gridBagConstraints11.weightx = 0.0D;
		gridBagConstraints11.weighty = 0.0D;
		gridBagConstraints11.insets.bottom = 0;
		gridBagConstraints11.insets.left = 0;
		gridBagConstraints11.insets.right = 0;
		gridBagConstraints11.insets.top = 0;
		this.getContentPane().add(lvCRIIDLG, gridBagConstraints11);

		GridBagConstraints gridBagConstraints12 = new java.awt.GridBagConstraints();
		jTPtextpane23 = new JTextPaneRaya();
		jTPtextpane23.setFormato(3, true, false, false, false);
		jTPtextpane23.setName("textpane23");
		jTPtextpane23
				.setText("Inmuebles arrendados, subarrendados o cedidos a terceros");
		jTPtextpane23.setEditable(false);
		jTPtextpane23.setFocusCycleRoot(false);
		jTPtextpane23.setFocusable(false);
		jTPtextpane23.setRequestFocusEnabled(false);
		jTPtextpane23.setOpaque(false);
		jTPtextpane23.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints12.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints12.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints12.gridheight = 1;
		// Headings span all 8 columns, with 10-pixel insets above and below to separate the
		// sections.
		gridBagConstraints12.gridwidth = 8;
		gridBagConstraints12.gridx = 0;
		gridBagConstraints12.gridy = 4;
		gridBagConstraints12.ipadx = 0;
		gridBagConstraints12.ipady = 0;
		gridBagConstraints12.weightx = 0.0D;
		gridBagConstraints12.weighty = 0.0D;
		gridBagConstraints12.insets.bottom = 10;
		gridBagConstraints12.insets.left = 0;
		gridBagConstraints12.insets.right = 0;
		gridBagConstraints12.insets.top = 10;
		this.getContentPane().add(jTPtextpane23, gridBagConstraints12);

		GridBagConstraints gridBagConstraints13 = new java.awt.GridBagConstraints();
		jTPtextpane24 = new JTextPaneRaya();
		jTPtextpane24.setFormato(3, true, false, false, false);
		jTPtextpane24.setName("textpane24");
		jTPtextpane24
				.setText("Inmuebles a disposición de sus propietarios o usufructuarios");
		jTPtextpane24.setEditable(false);
		jTPtextpane24.setFocusCycleRoot(false);
		jTPtextpane24.setFocusable(false);
		jTPtextpane24.setRequestFocusEnabled(false);
		jTPtextpane24.setOpaque(false);
		jTPtextpane24.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints13.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints13.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints13.gridheight = 1;
		gridBagConstraints13.gridwidth = 8;
		gridBagConstraints13.gridx = 0;
		// Although built after the row-4 heading, this one sits at row 2, above it.
		gridBagConstraints13.gridy = 2;
		gridBagConstraints13.ipadx = 0;
		gridBagConstraints13.ipady = 0;
		gridBagConstraints13.weightx = 0.0D;
		gridBagConstraints13.weighty = 0.0D;
		gridBagConstraints13.insets.bottom = 10;
		gridBagConstraints13.insets.left = 0;
		gridBagConstraints13.insets.right = 0;
		gridBagConstraints13.insets.top = 10;
		this.getContentPane().add(jTPtextpane24, gridBagConstraints13);

		GridBagConstraints gridBagConstraints14 = new java.awt.GridBagConstraints();
		jCBNATDLG = new javax.swing.JComboBox();
		jCBNATDLG.setName("NATDLG");
		jCBNATDLG.setToolTipText("Naturaleza (clave)");
		jCBNATDLG.getAccessibleContext().setAccessibleName("Naturaleza (clave)");
		jCBNATDLG.getAccessibleContext().setAccessibleDescription(
				"Naturaleza (clave)");
		gridBagConstraints14.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints14.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints14.gridheight = 1;
		gridBagConstraints14.gridwidth = 1;
		gridBagConstraints14.gridx = 2;
		gridBagConstraints14.gridy = 1;
		gridBagConstraints14.ipadx = 10;
		gridBagConstraints14.ipady = 0;
		gridBagConstraints14.weightx = 0.0D;
		gridBagConstraints14.weighty = 0.0D;
		gridBagConstraints14.insets.bottom = 0;
		gridBagConstraints14.insets.left = 0;
		gridBagConstraints14.insets.right = 0;
		gridBagConstraints14.insets.top = 0;
		this.getContentPane().add(jCBNATDLG, gridBagConstraints14);

		GridBagConstraints gridBagConstraints15 = new java.awt.GridBagConstraints();
		// The footnote spans the whole grid at row 6; its border is added later by
		// initResComponents.
		jTPtextpane28 = new JTextPaneRaya();
		jTPtextpane28.setFormato(3, false, false, false, false);
		jTPtextpane28.setName("textpane28");
		jTPtextpane28
				.setText("(*) Si la clave de uso o destino del inmueble es la 4 o la 5, los datos económicos del arrendamiento\ndebe reflejarlos conjuntamente con los del inmueble principal. (Vea la AYUDA)");
		jTPtextpane28.setEditable(false);
		jTPtextpane28.setFocusCycleRoot(false);
		jTPtextpane28.setFocusable(false);
		jTPtextpane28.setRequestFocusEnabled(false);
		jTPtextpane28.setOpaque(false);
		jTPtextpane28.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints15.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints15.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints15.gridheight = 1;
		gridBagConstraints15.gridwidth = 8;
		gridBagConstraints15.gridx = 0;
		gridBagConstraints15.gridy = 6;
		gridBagConstraints15.ipadx = 10;
		gridBagConstraints15.ipady = 10;
		gridBagConstraints15.weightx = 0.0D;
		gridBagConstraints15.weighty = 0.0D;
		gridBagConstraints15.insets.bottom = 5;
		gridBagConstraints15.insets.left = 5;
		gridBagConstraints15.insets.right = 0;
		gridBagConstraints15.insets.top = 5;
		this.getContentPane().add(jTPtextpane28, gridBagConstraints15);

		GridBagConstraints gridBagConstraints16 = new java.awt.GridBagConstraints();
		jTFRCDLG = new javax.swing.JTextField("");
		jTFRCDLG.setName("RCDLG");
		// Twenty columns sets only the preferred width; nothing here limits the reference's
		// length.
		jTFRCDLG.setColumns(20);
		jTFRCDLG.setToolTipText("Referencia Catastral (**)");
		jTFRCDLG.getAccessibleContext().setAccessibleName(
				"Referencia Catastral (**)");
		jTFRCDLG.getAccessibleContext().setAccessibleDescription(
				"Referencia Catastral (**)");
		gridBagConstraints16.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints16.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints16.gridheight = 1;
		gridBagConstraints16.gridwidth = 3;
		gridBagConstraints16.gridx = 5;
		gridBagConstraints16.gridy = 1;
		gridBagConstraints16.ipadx = 0;
		gridBagConstraints16.ipady = 0;
		gridBagConstraints16.weightx = 0.0D;
		gridBagConstraints16.weighty = 0.0D;
		gridBagConstraints16.insets.bottom = 0;
		gridBagConstraints16.insets.left = 0;
		gridBagConstraints16.insets.right = 0;
		gridBagConstraints16.insets.top = 0;
		this.getContentPane().add(jTFRCDLG, gridBagConstraints16);

		GridBagConstraints gridBagConstraints17 = new java.awt.GridBagConstraints();
		jTPtextpane30 = new JTextPaneRaya();
		jTPtextpane30.setFormato(0, false, false, false, false);
		jTPtextpane30.setName("textpane30");
		jTPtextpane30.setText("% usufructo");
		jTPtextpane30.setEditable(false);
		jTPtextpane30.setFocusCycleRoot(false);
		jTPtextpane30.setFocusable(false);
		jTPtextpane30.setRequestFocusEnabled(false);
		jTPtextpane30.setOpaque(false);
		jTPtextpane30.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints17.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints17.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints17.gridheight = 1;
		gridBagConstraints17.gridwidth = 1;
		// % usufructo sits in column 1, between % propiedad and Naturaleza, though it is created
		// last.
		gridBagConstraints17.gridx = 1;
		gridBagConstraints17.gridy = 0;
		gridBagConstraints17.ipadx = 20;
		gridBagConstraints17.ipady = 0;
		gridBagConstraints17.weightx = 0.0D;
		gridBagConstraints17.weighty = 0.0D;
		gridBagConstraints17.insets.bottom = 0;
		gridBagConstraints17.insets.left = 0;
		gridBagConstraints17.insets.right = 0;
		gridBagConstraints17.insets.top = 0;
		this.getContentPane().add(jTPtextpane30, gridBagConstraints17);

		GridBagConstraints gridBagConstraints18 = new java.awt.GridBagConstraints();
		jTFUSUFCDLG = new javax.swing.JTextField("");
		jTFUSUFCDLG.setName("USUFCDLG");
		jTFUSUFCDLG.setColumns(5);
		jTFUSUFCDLG.setToolTipText("% usufructo");
		jTFUSUFCDLG.getAccessibleContext().setAccessibleName("% usufructo");
		jTFUSUFCDLG.getAccessibleContext().setAccessibleDescription(
				"% usufructo");
		gridBagConstraints18.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints18.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints18.gridheight = 1;
		gridBagConstraints18.gridwidth = 1;
		gridBagConstraints18.gridx = 1;
		gridBagConstraints18.gridy = 1;
		gridBagConstraints18.ipadx = 0;
		gridBagConstraints18.ipady = 0;
		gridBagConstraints18.weightx = 0.0D;
		gridBagConstraints18.weighty = 0.0D;
		gridBagConstraints18.insets.bottom = 0;
		gridBagConstraints18.insets.left = 0;
		gridBagConstraints18.insets.right = 0;
		gridBagConstraints18.insets.top = 0;
		this.getContentPane().add(jTFUSUFCDLG, gridBagConstraints18);

	} // init components generados

	/**
	 * This method initializes jButtonCatastro
	 * 
	 * @return javax.swing.JButton
	 */
	private javax.swing.JButton getJButtonCatastro() {
		// Built once and cached; if the URI does not parse, the error is logged, the field stays
		// null and null is returned, so the next call tries again.
		if (jButtonCatastro == null) {
			try {
				jButtonCatastro = new JHyperlink(
						"www.sedecatastro.gob.es",
						"https://www1.sedecatastro.gob.es/OVCFrames.aspx?TIPO=CONSULTA");
				jButtonCatastro.setName("ButtonCatastro");
			} catch (URISyntaxException e) {
				AEATLogger.getLogger().fatal("\n\r");
				AEATLogger.getLogger().fatal(e);
			}
		}
		return jButtonCatastro;
	}

	// MÉTODOS IMPLEMENTADOS DE AEATcontenedores (con lista de componentes)
	public final boolean cargar() {
		// The result is the component list's own load result; tieneContenido is queried afterwards
		// and its answer is not used.
		boolean bCargado = mlComponentes.cargar();

		tieneContenido();

		return bCargado;
	}

	public final void setInitialFocus() {
		// Despite the name, this reapplies the current look-and-feel UI delegates to every
		// component in the content pane; it does not move focus.
		SwingUtilities.updateComponentTreeUI(this.getContentPane());
	}

	public final String raiz() {
		// raiz, getError and tieneContenido all answer straight from mlComponentes with no extra
		// logic.
		return mlComponentes.raiz();
	}

	public boolean getError() {
		return mlComponentes.getError();
	}

	public boolean tieneContenido() {
		return mlComponentes.tieneContenido();
	}// FIN AEATcontenedores

	/**
	 * The Lanzable hooks have no behavior in this dialog: the calculator and query actions are
	 * empty, devolucion returns null and setParametro ignores its arguments.
	 */
	@Override
	public void accionCalculadora() {
	}

	@Override
	public void accionCancelar() throws ExceptionMotor {
		// Cancel undoes edits only through the inherited restaurarValoresIniciales.
		restaurarValoresIniciales();
	}

	@Override
	public void accionConsulta() {
	}

	@Override
	public String devolucion() {
		return null;
	}

	@Override
	public void setParametro(String clave, Object valor) {
	}

	/**
	 * Indica si la declaración del otro cónyuge admite un nuevo registro de
	 * inmueble
	 * 
	 * @return false si el otro cónyuge ya tiene 60 o más inmuebles
	 * @throws Exception
	 */
	public boolean puedoNuevaEnConyuge(Declarantes declarante) throws Exception {
		// Gets the count by making the other spouse's declaration current in the motor, counting
		// its INMUEBLES records, and then making the given declarante current again before
		// deciding.
		FuncionesRenta fr = new FuncionesRenta();
		long recordCount = 0;
		// A declarante that is neither Declarante nor Conyuge leaves the count at 0, so the method
		// returns true after still calling irDeclaracion on it.
		if (declarante.equals(Declarantes.Declarante)) {
			fr.irDeclaracion(Declarantes.Conyuge);
			recordCount = (Aplicacion.getMotor().recordCount("INMUEBLES"));
		} else if (declarante.equals(Declarantes.Conyuge)) {
			fr.irDeclaracion(Declarantes.Declarante);
			recordCount = (Aplicacion.getMotor().recordCount("INMUEBLES"));
		}
		// Switching back happens before the comparison, so the caller's declaration is current
		// again on both return paths.
		fr.irDeclaracion(declarante);
		// The limit is inclusive: 59 records allow a new one, 60 refuse it.
		if (recordCount >= 60L) {
			return false;
		}
		return true;
	}
}
