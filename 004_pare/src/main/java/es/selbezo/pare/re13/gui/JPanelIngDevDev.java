/*
 * Builds and runs a Swing panel for choosing a refund option, with explanatory text, a description
 * combo (FORMADEV), a boxed label, an amount field (YDEVOL) and a code combo (FORMADEVC) on a
 * three-row GridBagLayout. After the widgets are built, both combos are filled side by side from
 * the local table FDEVOE, so index i in one always pairs with index i in the other, and index 0 is
 * a blank entry in both. Selected values are read from and written to the engine reached through
 * Aplicacion.getMotor(). An item listener on the description combo, plus the alignment done in
 * cargar, keeps the two combos on the same index and avoids the blank entry while the amount is
 * non-zero. Loading, error state, root and content checks are delegated to the component list.
 */
package es.selbezo.pare.re13.gui;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.AccesoDatLocal;
import es.selbezo.pare.componentes.JPanelRenta;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.sql.ResultSet;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.LineBorder;

public final class JPanelIngDevDev extends JPanelRenta implements
							 AEATcontenedores {
	private static final long		serialVersionUID	= 1L;
	/**
	 * Set to null after each disconnect, so every method that uses it re-creates it first when it
	 * is null.
	 */
	private AccesoDatLocal			mAccesoLocal		= new AccesoDatLocal();
	/**
	 * The panel's cargar, raiz, getError and tieneContenido all delegate to this list.
	 */
	private AEATlistaComponentes	mlComponentes		= new AEATListaConMotor();
	private JTextPaneRaya			jTPtextpane0;
	private JTextPaneRaya			jTPtextpane1;
	private JTextPaneRaya			jTPtextpane2;
	private JTextPaneRaya			jTPtextpane3;
	/**
	 * Description combo; its index must match jCBFORMADEVC, and index 0 is the blank "no choice"
	 * entry.
	 */
	private JComboBox				jCBFORMADEV;
	private JLabel					jLBlabel0;
	private JTextField				jTFYDEVOL;
	/**
	 * Code combo holding ID_FORMAPAGO values, index-parallel to jCBFORMADEV.
	 */
	private JComboBox				jCBFORMADEVC;

	/**
	 * JPanelIngDevDev
	 * 
	 */
	public JPanelIngDevDev() {
		super();
		// Must run before initRestoComponentes, which fills and listens to the combos created
		// here.
		initComponents();
		try {
			initRestoComponentes();
			establecerAyuda();
		} catch(Exception e) {
			// A failure while loading data or setting help is only logged, so the panel is still
			// built, possibly with empty combos.
			AEATLogger.getLogger().fatal(e);
		} // catch
	} // constructor

	/**
	 * establecerAyuda, establece la ayuda al panel
	 */
	public void establecerAyuda() {
		try {
			// The combo and the amount field get the same help topic key, and both properties are
			// set before the panel is handed to initHelp.
			jCBFORMADEV
					.putClientProperty(
							"HELPTOPIC",
							Aplicacion
									.getmResourceAyuda()
									.getString(
											"declaracinporelirpf"));
			jTFYDEVOL.putClientProperty("HELPTOPIC", Aplicacion
					.getmResourceAyuda().getString(
							"declaracinporelirpf"));
			
			AEATHerramientas.initHelp(this);
		} catch(RuntimeException e) {
			// Only runtime exceptions are caught here, so a failing help lookup is logged and does
			// not stop construction or translation.
			AEATLogger.getLogger().fatal(
					"Error contralado al establecer la ayuda", e);
		} // catch
	} // establecerAyuda

	/*
	 * (non-Javadoc)
	 * 
	 * @see es.selbezo.pare.componentes.AEATcontenedores#traducirPanel()
	 */
	public void traducirPanel() {
		// Translation here only re-applies the help topics; combo contents are rebuilt separately
		// by rellenarCombosIdiomas.
		establecerAyuda();
	} // traducirPanel

	private void initRestoComponentes() throws ExceptionMotor {
		// The field may have been nulled by an earlier fill, so it is rebuilt before connecting.
		if(mAccesoLocal == null) {
			mAccesoLocal = new AccesoDatLocal();
		} // if

		// Combos are filled only when the connection succeeds; otherwise they stay empty, but the
		// listener below is still installed.
		if(mAccesoLocal.conectar()) {
			rellenarCombos();
			mAccesoLocal.desconectar();
			mAccesoLocal = null;
		} // if

		// Keeps the code combo on the same index as the description combo. While the amount YDEVOL
		// is non-zero, the blank entry at index 0 cannot stay selected once row 1 exists.
		jCBFORMADEV.addItemListener(new ItemListener() {
			public void itemStateChanged(final ItemEvent ev) {
				try {
					// Example: the user picks the blank entry (index 0), the combo has 3 items,
					// and YDEVOL reads "12.5". selIndex becomes 1, description 1 is selected and
					// stored as FORMADEV, FORMADEVC is stored as "1", and the code combo then
					// follows to index 1.
					int selIndex = jCBFORMADEV.getSelectedIndex();
					if(selIndex == 0
							&& jCBFORMADEV.getItemCount() > 1
							&& Double
									.parseDouble(
											Aplicacion
													.getMotor()
													.obtenerPartidaString(
															"YDEVOL")) != 0d) {
						selIndex = 1;
						// This call fires the listener again, but on that pass the index is 1, so
						// it only mirrors the index onto the code combo.
						jCBFORMADEV.setSelectedIndex(selIndex);
						Aplicacion.getMotor().establecerPartida("FORMADEV",
								jCBFORMADEV.getSelectedItem());
						Aplicacion.getMotor().establecerPartida("FORMADEVC",
								"1");
					} // if
					// Runs for every selection change, so the code combo always follows the
					// description combo's index.
					jCBFORMADEVC.setSelectedIndex(selIndex);
				} catch(NumberFormatException e) {
					AEATLogger.getLogger().fatal(
							"Error al sincronizar el combo", e);
				} catch(ExceptionMotor e) {
					AEATLogger.getLogger().fatal(
							"Error al sincronizar el combo", e);
				} // catch
			} // itemStateChanged
		});
	} // initRestoComponentes

	private void rellenarCombos() throws ExceptionMotor {
		// The blank string is added first to both combos, so that index 0 means that nothing was
		// chosen.
		String valInicial = "";
		// Fixes the combo's preferred width from this sample string, whatever the length of the
		// descriptions loaded.
		jCBFORMADEV.setPrototypeDisplayValue("XXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXX");
		try {
			// Fills the combos only when they are empty, so a repeated call does not duplicate
			// rows.
			if(jCBFORMADEV.getItemCount() == 0) {
				jCBFORMADEVC.addItem(valInicial);
				jCBFORMADEV.addItem(valInicial);
				// Rows are ordered by ID_FORMAPAGO, and each row adds its code and description at
				// the same index in both combos.
				ResultSet rsRegistros = mAccesoLocal.dameTabla("FDEVOE",
						"", "ID_FORMAPAGO ASC");
				while(rsRegistros.next()) {
					String nfor = rsRegistros.getString("ID_FORMAPAGO");
					String form = rsRegistros.getString("FORMAPAGO");
					jCBFORMADEVC.addItem(nfor);
					jCBFORMADEV.addItem(form);
				} // while
			} // if
		} catch(Exception e) {
			// A read failure is logged, and the combos keep the rows that were added before it.
			AEATLogger.getLogger().fatal(e);
		} // catch

		// Restores a saved code by value and then copies its index to the description combo; a
		// code not found in the non-editable combo leaves the earlier selection, normally the
		// blank.
		if(Aplicacion.getMotor().obtenerPartidaString("FORMADEVC") != null
				&& !Aplicacion.getMotor().obtenerPartidaString("FORMADEVC")
						.equals("")) {
			jCBFORMADEVC.setSelectedItem(Aplicacion.getMotor()
					.obtenerPartidaString("FORMADEVC"));
			jCBFORMADEV.setSelectedIndex(jCBFORMADEVC.getSelectedIndex());
		} // if
	} // rellenarCombos

	/**
	 * rellenarCombosIdiomas por si cambiase el idioma.
	 * 
	 * @throws ExceptionMotor
	 */
	public void rellenarCombosIdiomas() throws ExceptionMotor {
		// Saved values are read before the combos are cleared, because clearing and refilling
		// change their selections.
		String nfor = Aplicacion.getMotor().obtenerPartidaString("FORMADEVC");
		String form = Aplicacion.getMotor().obtenerPartidaString("FORMADEV");

		jCBFORMADEVC.removeAllItems();
		jCBFORMADEV.removeAllItems();
		// The blank entry at index 0 is rebuilt first, as in rellenarCombos.
		jCBFORMADEVC.addItem("");
		jCBFORMADEV.addItem("");

		if(mAccesoLocal == null) {
			mAccesoLocal = new AccesoDatLocal();
		} // if

		if(mAccesoLocal.conectar()) {
			String nforTem = "";
			String formTem = "";
			try {
				ResultSet rsRegistros = mAccesoLocal.dameTabla(
						"FDEVOE", "", "ID_FORMAPAGO ASC");
				while(rsRegistros.next()) {
					nforTem = rsRegistros.getString("ID_FORMAPAGO");
					jCBFORMADEVC.addItem(nforTem);
					formTem = rsRegistros.getString("FORMAPAGO");
					jCBFORMADEV.addItem(formTem);
					// Matches the saved code case-insensitively, so the description is taken again
					// from the table row with that code. For example, a saved code "2" picks the
					// FORMAPAGO of the row whose ID is "2".
					if(nforTem.equalsIgnoreCase(nfor)) {
						form = formTem;
					} // if
				} // while
			} catch(Exception e) {
				AEATLogger.getLogger().fatal(e);
			} // catch
		} // if
		// Runs whether or not the connection succeeded, and the field is nulled for the next call
		// to re-create.
		mAccesoLocal.desconectar();
		mAccesoLocal = null;

		// With a saved code, the description is selected, both values are reported to the engine
		// through partidaModificada, and then the code is selected. Without one, both combos go
		// back to the blank entry.
		if(nfor != null && !nfor.equals("")) {
			jCBFORMADEV.setSelectedItem(form);
			Aplicacion.getMotor().partidaModificada("FORMADEVC", nfor);
			Aplicacion.getMotor().partidaModificada("FORMADEV", form);
			jCBFORMADEVC.setSelectedItem(nfor);
		} else {
			jCBFORMADEV.setSelectedIndex(0);
			jCBFORMADEVC.setSelectedIndex(0);
		} // else
	} // rellenarCombosIdiomas

	/**
	 * Esta funcion se usa para inicializar los componentes que existan en el panel.
	 * el resultado sera que se veran componentes ya inicializados con valores por defecto o sin ellos.
	 */
	private void initComponents() {

		this.setName("JPanelIngDevDev@JPanelIngDevDev");
		this.putClientProperty("tamx", "6");
		this.putClientProperty("tamy", "3");
		this.putClientProperty("gestorlistener", "false");
		this.putClientProperty("listalistener", "true");
		this.putClientProperty("titulopagina", "false");
		this.putClientProperty("indLabel", "3");
		this.putClientProperty("indText", "4");

		/**
		 * JPanelIngDevDev
		 */
		final javax.swing.border.TitledBorder titledBorder = new javax.swing.border.TitledBorder(
				"");
		setBorder(titledBorder);
		titledBorder.setTitle("Devoluci\u00f3n");
		// Rows 0 and 2 hold full-width text. Row 1 holds, by column, the refund label, the
		// description combo, the amount label, the boxed label, the amount field and the code
		// combo.
		this.setLayout(new java.awt.GridBagLayout());

		/**
		 * JTextPaneRaya en la columna 0, fila 0 gridwidth 5
		 */
		final GridBagConstraints gridTextpane0 = new GridBagConstraints();
		jTPtextpane0 = new JTextPaneRaya();
		jTPtextpane0.setFormato(0, false, false, false, false);
		jTPtextpane0
				.setName("textpane0");
		jTPtextpane0
				.setText("Si el importe consignado en la casilla 540 es una cantidad negativa, " + 
			"indique si solicita devoluci\u00f3n o renuncia a ella: ");
		jTPtextpane0.setEditable(false);
		jTPtextpane0.setFocusCycleRoot(false);
		jTPtextpane0.setFocusable(false);
		jTPtextpane0.setRequestFocusEnabled(false);
		jTPtextpane0.setOpaque(false);
		jTPtextpane0.setVerifyInputWhenFocusTarget(false);
		gridTextpane0.anchor = java.awt.GridBagConstraints.WEST;
		gridTextpane0.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridTextpane0.gridheight = 1;
		// Spans columns 0 to 4, so the code combo in column 5 is not covered.
		gridTextpane0.gridwidth = 5;
		gridTextpane0.gridx = 0;
		gridTextpane0.gridy = 0;
		gridTextpane0.ipadx = 0;
		gridTextpane0.ipady = 0;
		gridTextpane0.weightx = 0.0;
		gridTextpane0.weighty = 0.0;
		gridTextpane0.insets.bottom = 0;
		gridTextpane0.insets.left = 0;
		gridTextpane0.insets.right = 0;
		gridTextpane0.insets.top = 0;
		this.add(jTPtextpane0, gridTextpane0);

		/**
		 * JTextPaneRaya en la columna 0, fila 1
		 */
		final GridBagConstraints gridTextpane1 = new GridBagConstraints();
		jTPtextpane1 = new JTextPaneRaya();
		jTPtextpane1.setFormato(0, false, true, false, false);
		jTPtextpane1
				.setName("textpane1");
		jTPtextpane1.setText("Devoluci\u00f3n:");
		jTPtextpane1.setEditable(false);
		jTPtextpane1.setFocusCycleRoot(false);
		jTPtextpane1.setFocusable(false);
		jTPtextpane1.setRequestFocusEnabled(false);
		jTPtextpane1.setOpaque(false);
		jTPtextpane1.setVerifyInputWhenFocusTarget(false);
		gridTextpane1.anchor = java.awt.GridBagConstraints.WEST;
		gridTextpane1.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridTextpane1.gridheight = 1;
		gridTextpane1.gridwidth = 1;
		gridTextpane1.gridx = 0;
		gridTextpane1.gridy = 1;
		gridTextpane1.ipadx = 20;
		gridTextpane1.ipady = 0;
		// Apart from the column-2 text pane, every cell has weightx 0, so extra horizontal width
		// is split equally between these two text columns.
		gridTextpane1.weightx = 0.50;
		gridTextpane1.weighty = 0.0;
		gridTextpane1.insets.bottom = 0;
		gridTextpane1.insets.left = 15;
		gridTextpane1.insets.right = 0;
		gridTextpane1.insets.top = 0;
		this.add(jTPtextpane1, gridTextpane1);

		/**
		 * JTextPaneRaya en la columna 2, fila 1
		 */
		final GridBagConstraints gridTextpane2 = new GridBagConstraints();
		jTPtextpane2 = new JTextPaneRaya();
		jTPtextpane2.setFormato(0, false, true, false, false);
		jTPtextpane2
				.setName("textpane2");
		jTPtextpane2.setText("Importe:");
		jTPtextpane2.setEditable(false);
		jTPtextpane2.setFocusCycleRoot(false);
		jTPtextpane2.setFocusable(false);
		jTPtextpane2.setRequestFocusEnabled(false);
		jTPtextpane2.setOpaque(false);
		jTPtextpane2.setVerifyInputWhenFocusTarget(false);
		gridTextpane2.anchor = java.awt.GridBagConstraints.WEST;
		gridTextpane2.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridTextpane2.gridheight = 1;
		gridTextpane2.gridwidth = 1;
		gridTextpane2.gridx = 2;
		gridTextpane2.gridy = 1;
		gridTextpane2.ipadx = 20;
		gridTextpane2.ipady = 0;
		gridTextpane2.weightx = 0.50;
		gridTextpane2.weighty = 0.0;
		gridTextpane2.insets.bottom = 0;
		gridTextpane2.insets.left = 15;
		gridTextpane2.insets.right = 0;
		gridTextpane2.insets.top = 0;
		this.add(jTPtextpane2, gridTextpane2);

		/**
		 * JTextPaneRaya en la columna 0, fila 2
		 */
		final GridBagConstraints gridTextpane3 = new GridBagConstraints();
		jTPtextpane3 = new JTextPaneRaya();
		jTPtextpane3.setFormato(0, false, false, false, false);
		jTPtextpane3
				.setName("textpane3");
		jTPtextpane3
				.setText("Importante: Si solicita la devoluci\u00f3n, consigne en el apartado " +
			"Cuenta bancaria los datos completos de la cuenta en la que desea recibir la transferencia bancaria.");
		jTPtextpane3.setEditable(false);
		jTPtextpane3.setFocusCycleRoot(false);
		jTPtextpane3.setFocusable(false);
		jTPtextpane3.setRequestFocusEnabled(false);
		jTPtextpane3.setOpaque(false);
		jTPtextpane3.setVerifyInputWhenFocusTarget(false);
		gridTextpane3.anchor = java.awt.GridBagConstraints.WEST;
		gridTextpane3.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridTextpane3.gridheight = 1;
		gridTextpane3.gridwidth = 5;
		gridTextpane3.gridx = 0;
		gridTextpane3.gridy = 2;
		gridTextpane3.ipadx = 0;
		gridTextpane3.ipady = 0;
		gridTextpane3.weightx = 0.0;
		gridTextpane3.weighty = 0.0;
		gridTextpane3.insets.bottom = 0;
		gridTextpane3.insets.left = 0;
		gridTextpane3.insets.right = 0;
		gridTextpane3.insets.top = 0;
		this.add(jTPtextpane3, gridTextpane3);

		/**
		 * Combo en la columna 1, fila 1 gridwidth 1
		 */
		final GridBagConstraints gridFORMADEV = new GridBagConstraints();
		jCBFORMADEV = new JComboBox();
		jCBFORMADEV
				.setName("FORMADEV");
		jCBFORMADEV.setToolTipText("Devoluci\u00f3n:");
		jCBFORMADEV
				.getAccessibleContext()
				.setAccessibleName(
						"Devoluci\u00f3n:");
		jCBFORMADEV
				.getAccessibleContext()
				.setAccessibleDescription(
						"Devoluci\u00f3n:");
		gridFORMADEV.anchor = java.awt.GridBagConstraints.CENTER;
		gridFORMADEV.fill = java.awt.GridBagConstraints.NONE;
		gridFORMADEV.gridheight = 1;
		gridFORMADEV.gridwidth = 1;
		gridFORMADEV.gridx = 1;
		gridFORMADEV.gridy = 1;
		gridFORMADEV.ipadx = 0;
		gridFORMADEV.ipady = 0;
		gridFORMADEV.weightx = 0.0;
		gridFORMADEV.weighty = 0.0;
		gridFORMADEV.insets.bottom = 0;
		gridFORMADEV.insets.left = 0;
		gridFORMADEV.insets.right = 0;
		gridFORMADEV.insets.top = 0;
		this.add(jCBFORMADEV, gridFORMADEV);

		/**
		 * JLabel en la columna 3, fila 1
		 */
		final GridBagConstraints gridLabel0 = new GridBagConstraints();
		// The single-letter text is shown centred inside a black line border.
		jLBlabel0 = new JLabel("D");
		jLBlabel0
				.setName("label0");
		jLBlabel0.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel0.setFocusCycleRoot(false);
		jLBlabel0.setFocusable(false);
		jLBlabel0.setRequestFocusEnabled(false);
		jLBlabel0.setVerifyInputWhenFocusTarget(false);
		gridLabel0.anchor = java.awt.GridBagConstraints.EAST;
		gridLabel0.fill = java.awt.GridBagConstraints.NONE;
		gridLabel0.gridheight = 1;
		gridLabel0.gridwidth = 1;
		gridLabel0.gridx = 3;
		gridLabel0.gridy = 1;
		gridLabel0.ipadx = 8;
		gridLabel0.ipady = 0;
		gridLabel0.weightx = 0.0;
		gridLabel0.weighty = 0.0;
		gridLabel0.insets.bottom = 0;
		gridLabel0.insets.left = 0;
		gridLabel0.insets.right = 0;
		gridLabel0.insets.top = 0;
		jLBlabel0.setBorder(new LineBorder(Color.black));
		this.add(jLBlabel0, gridLabel0);

		/**
		 * TextField en la columna 4, fila 1
		 */
		final GridBagConstraints gridYDEVOL = new GridBagConstraints();
		jTFYDEVOL = new JTextField("");
		jTFYDEVOL.setName("YDEVOL");
		// Preferred width is 12 character columns, and fill NONE keeps it at that width.
		jTFYDEVOL.setColumns(12);
		jTFYDEVOL.setToolTipText("Importe:");
		jTFYDEVOL
				.getAccessibleContext()
				.setAccessibleName(
						"Importe:");
		jTFYDEVOL
				.getAccessibleContext()
				.setAccessibleDescription(
						"Importe:");
		gridYDEVOL.anchor = java.awt.GridBagConstraints.WEST;
		gridYDEVOL.fill = java.awt.GridBagConstraints.NONE;
		gridYDEVOL.gridheight = 1;
		gridYDEVOL.gridwidth = 1;
		gridYDEVOL.gridx = 4;
		gridYDEVOL.gridy = 1;
		gridYDEVOL.ipadx = 0;
		gridYDEVOL.ipady = 0;
		gridYDEVOL.weightx = 0.0;
		gridYDEVOL.weighty = 0.0;
		gridYDEVOL.insets.bottom = 0;
		gridYDEVOL.insets.left = 0;
		gridYDEVOL.insets.right = 0;
		gridYDEVOL.insets.top = 0;
		this.add(jTFYDEVOL, gridYDEVOL);

		/**
		 * Combo en la columna 5, fila 1 gridwidth 1
		 */
		final GridBagConstraints gridFORMADEVC = new GridBagConstraints();
		jCBFORMADEVC = new JComboBox();
		jCBFORMADEVC.setName("FORMADEVC");
		jCBFORMADEVC
				.setToolTipText("Forma de devoluci\u00f3n");
		jCBFORMADEVC
				.getAccessibleContext()
				.setAccessibleName(
						"Forma de devoluci\u00f3n");
		jCBFORMADEVC
				.getAccessibleContext()
				.setAccessibleDescription(
						"Forma de devoluci\u00f3n");
		gridFORMADEVC.anchor = java.awt.GridBagConstraints.CENTER;
		gridFORMADEVC.fill = java.awt.GridBagConstraints.NONE;
		gridFORMADEVC.gridheight = 1;
		gridFORMADEVC.gridwidth = 1;
		gridFORMADEVC.gridx = 5;
		gridFORMADEVC.gridy = 1;
		gridFORMADEVC.ipadx = 0;
		gridFORMADEVC.ipady = 0;
		gridFORMADEVC.weightx = 0.0;
		gridFORMADEVC.weighty = 0.0;
		gridFORMADEVC.insets.bottom = 0;
		gridFORMADEVC.insets.left = 0;
		gridFORMADEVC.insets.right = 0;
		gridFORMADEVC.insets.top = 0;
		this.add(jCBFORMADEVC, gridFORMADEVC);
	} // initComponents

	/*
	 * (non-Javadoc)
	 * 
	 * @see es.selbezo.pare.componentes.AEATcontenedores#cargar()
	 */
	public boolean cargar() throws NumberFormatException, ExceptionMotor {
		// The component list loads first, and the combo corrections below work on the values it
		// has loaded.
		boolean ok = mlComponentes.cargar();
		int rectm = 1;

		// Here the code combo leads: when both have a selection and their indexes differ, the
		// description combo is moved to the code combo's index.
		if(jCBFORMADEV.getSelectedIndex() != -1
				&& jCBFORMADEVC.getSelectedIndex() != -1
				&& jCBFORMADEV.getSelectedIndex() != jCBFORMADEVC
						.getSelectedIndex()) {
			// Changing the description combo fires its item listener, which mirrors the index back
			// onto the code combo and may itself apply the non-zero-amount rule.
			jCBFORMADEV.setSelectedIndex(jCBFORMADEVC.getSelectedIndex());
		} // if

		// Example: YDEVOL reads "30", the blank description is selected and there are 2 or more
		// items, so index rectm (1), the first table row, is selected. A non-numeric amount throws
		// NumberFormatException out of cargar.
		if(jCBFORMADEV.getSelectedItem() != null
				&& Double
						.parseDouble(Aplicacion.getMotor()
								.obtenerPartidaString("YDEVOL")) != 0d
				&& jCBFORMADEV.getSelectedItem().equals("")
				&& jCBFORMADEV.getItemCount() > rectm) {
			jCBFORMADEV.setSelectedIndex(rectm);
		} // if
		// The result is not used, and ok reflects only the component list's load.
		tieneContenido();
		return ok;
	} // cargar

	/**
	 * No initial focus is set by this panel.
	 */
	public void setInitialFocus() {
	} // setInitialFocus

	/**
	 * restaurarValoresIniciales
	 */
	public void restaurarValoresIniciales() {
	} // restaurarValoresIniciales

	/**
	 * liberaRecursos
	 */
	public void liberaRecursos() {
	} // liberaRecursos

	/*
	 * (non-Javadoc)
	 * 
	 * @see es.selbezo.pare.componentes.AEATcontenedores#raiz()
	 */
	public String raiz() {
		// Returns the component list's root unchanged.
		return mlComponentes.raiz();
	} // raiz

	/*
	 * (non-Javadoc)
	 * 
	 * @see es.selbezo.pare.componentes.AEATcontenedores#getError()
	 */
	public boolean getError() {
		// Error state comes only from the component list, not from the combo handling above.
		return mlComponentes.getError();
	} // getError

    /*
     * (non-Javadoc)
     * 
     * @see es.selbezo.pare.componentes.AEATcontenedores#tieneContenido()
     */
    public boolean tieneContenido() {
        // Content check is delegated to the component list.
        return mlComponentes.tieneContenido();
    }

} // JPanelIngDevDev
