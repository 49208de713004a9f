/*
 * Shows a Swing form for the records of table G5GPIMPPERANT and passes record navigation, loading,
 * insertion and deletion to one AEATGestorConMotor bound to that table. The constructor first lays
 * out the static texts and three text fields, then adds the toolbar, and only then hands the panel
 * to the gestor with a cap of 15 records and registers the document and listener hooks. Every
 * navigation method moves the gestor's cursor and then calls cargar, which sets the engine state
 * of G5D_C2 from the declaration type before reloading the fields and the toolbar's record
 * counter. Deleting asks for confirmation and, for a joint filing, also deletes the matching
 * record in the family-unit declaration before G5 totals are recalculated.
 */
package es.selbezo.pare.re14.gui;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.cc14.Declarantes;
import es.selbezo.pare.componentes.AEATGestorConMotor;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontgestor;
import es.selbezo.pare.componentes.AEATgestorComponentes;
import es.selbezo.pare.componentes.AEATmotorCtrlDocument;
import es.selbezo.pare.componentes.AEATmotorListener;
import es.selbezo.pare.componentes.JAEATToolBar;
import es.selbezo.pare.componentes.JMensajesProperties;
import es.selbezo.pare.componentes.JPanelRenta;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.re14.motor.FuncionesRenta;
import es.selbezo.pare.re14.motor.motorComun.CalculosG5;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

import java.awt.Color;
import java.awt.GridBagConstraints;

import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.LineBorder;

/**
 * @class JPanelG5GPAnterioresYReinversion2.java
 *
 *        Panel de gestion de Reinversion 2.
 *
 */
public final class JPanelG5GPAnterioresYReinversion2 extends JPanelRenta implements AEATcontgestor {

	private static final long serialVersionUID = 1L;

	/**
	 * Máximo número de registros.
	 */
	private static final int MAXIMO = 15;

	/**
	 * Barra de herramientas de la pantalla.
	 */
	private JAEATToolBar toolBar;

	/**
	 * {@link AEATGestorConMotor} del formulario.
	 */
	private AEATgestorComponentes mgComponentes = new AEATGestorConMotor("G5GPIMPPERANT");

	/**
	 * Read-only text panes and boxed number labels that frame the three editable fields; they are
	 * only placed in initComponents and are not touched again.
	 */
	private JTextPaneRaya jTPtextpane0;

	private JTextPaneRaya jTPtextpane1;

	private JLabel jLBlabel0;

	/**
	 * Each text field's component name ("G5D_CT", "G5D_C2", "G5D_T2") is set in initComponents;
	 * cargar uses the same key "G5D_C2" when it sets that field's engine state.
	 */
	private JTextField jTFG5DCT;

	private JTextPaneRaya jTPjTPtextpane2;

	private JLabel jLBlabel1;

	private JTextField jTFG5DC2;

	private JLabel jLBlabel2;

	private JTextField jTFG5DT2;

	private JTextPaneRaya jTPtextpane3;

	/**
	 * Crea un nuevo formulario.
	 */

	public JPanelG5GPAnterioresYReinversion2() {
		// initComponents must run first because it installs the GridBagLayout that the toolbar
		// constraints in initResComponents depend on.
		initComponents();
		// If the toolbar cannot be built, for example because a resource string is missing, the
		// error is only logged and construction goes on without the size and table name being set.
		try {
			initResComponents();
			this.setSize(783, 420);
			this.setNomTabla("G5GPIMPPERANT");
		} catch (Exception e) {
			AEATLogger.getLogger().info("----------Error controlado si estamos utilizando HerramientasXML:-------", e);
		}
		// Help and gestor registration run even when toolbar setup failed, so the fields are still
		// registered with the gestor.
		establecerAyuda();
		mgComponentes.contenedor(this);
		// Caps the table at MAXIMO (15) records; nueva relies on the gestor to respect this limit.
		mgComponentes.setMaximo(MAXIMO);
		AEATmotorCtrlDocument.annadirDocument(this);
		AEATmotorListener.annadirListeners(this);
	}

	/**
	 * Only re-applies the help topic; the Spanish texts set in initComponents are not changed.
	 */
	public void traducirPanel() {
		establecerAyuda();
	}

	/**
	 * Establecer las ayudas.
	 */
	public void establecerAyuda() {
		try {
			// Only the G5D_C2 field gets an explicit help topic, read from the help resource
			// bundle, before initHelp is applied to the whole panel.
			jTFG5DC2
					.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString(
							"imputacina2014degananciaspatrimonialesacogidasadiferimientoporreinversinaintegrarenlabaseimponiblegeneral1"));
			AEATHerramientas.initHelp(this);

		} catch (Exception e) {
			// Any failure while looking up help is logged without its exception, and the panel
			// stays usable without help.
			AEATLogger.getLogger().fatal("Error en el ayuda");
		}
	}

	/**
	 * Inicializador de los recursos de este componente.
	 */
	private void initResComponents() throws Exception {

		// The toolbar is built with this panel and the shared gestor; cargar later reads its
		// contadorRegistros label and counter text, so cargar fails if this line did not run.
		toolBar = new JAEATToolBar(Aplicacion.getmResource().getString("toolbar.perdida"), this, mgComponentes);

		GridBagConstraints gbc = new GridBagConstraints();
		// Places the toolbar in column 0 of row 1, between the title in row 0 and the field rows 2
		// and 3, with 10 px above and below and 20 px to its right.
		gbc.gridx = 0;
		gbc.gridy = 1;
		gbc.insets.top = 10;
		gbc.insets.bottom = 10;
		gbc.gridheight = 1;
		gbc.gridwidth = 1;
		gbc.insets.right = 20;
		gbc.anchor = GridBagConstraints.WEST;
		gbc.fill = GridBagConstraints.NONE;

		this.add(toolBar.getToolBar(), gbc);

	}

	/**
	 * Initializar los componentes.
	 */
	private void initComponents() {

		java.awt.GridBagConstraints gridBagConstraints;

		// The name joins the visible page title and the class name with '@'.
		this.setName("Imputación a 2014 de pérdidas patrimoniales derivadas de transmisiones efectuadas en ejercicios anteriores@JPanelG5GPAnterioresYReinversion2");
		this.putClientProperty("tamx", "5");
		this.putClientProperty("tamy", "4");
		this.putClientProperty("gestorlistener", "true");
		this.putClientProperty("listalistener", "false");
		this.putClientProperty("titulopagina", "false");
		this.putClientProperty("indLabel", "3");
		this.putClientProperty("indText", "4");
		// Grid used below: row 0 holds the title across five columns; row 2 holds the contributor
		// text, label 384, G5D_CT and the "Total" header in column 4; row 3 holds the amount text,
		// label 385, G5D_C2, label 386 and G5D_T2 in columns 0 to 4.
		this.setLayout(new java.awt.GridBagLayout());

		jTPtextpane0 = new JTextPaneRaya();
		jTPtextpane0.setFormato(3, true, false, false, false);
		jTPtextpane0.setName("textpane0"); // NOI18N
		jTPtextpane0.setText("Imputación de pérdidas patrimoniales:"); // NOI18N
		jTPtextpane0.setEditable(false);
		jTPtextpane0.setFocusCycleRoot(false);
		jTPtextpane0.setFocusable(false);
		jTPtextpane0.setRequestFocusEnabled(false);
		jTPtextpane0.setOpaque(false);
		jTPtextpane0.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		// gridwidth 5 spans every column used in rows 2 and 3, so the title sits above the whole
		// form.
		gridBagConstraints.gridwidth = 5;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = (float) 0.0;
		gridBagConstraints.weighty = (float) 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		this.add(jTPtextpane0, gridBagConstraints);

		jTPtextpane1 = new JTextPaneRaya();
		jTPtextpane1.setFormato(0, false, true, false, false);
		jTPtextpane1.setName("textpane1"); // NOI18N
		jTPtextpane1.setText("Contribuyente a quien corresponde la imputación"); // NOI18N
		jTPtextpane1.setEditable(false);
		jTPtextpane1.setFocusCycleRoot(false);
		jTPtextpane1.setFocusable(false);
		jTPtextpane1.setRequestFocusEnabled(false);
		jTPtextpane1.setOpaque(false);
		jTPtextpane1.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = (float) 0.0;
		gridBagConstraints.weighty = (float) 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		this.add(jTPtextpane1, gridBagConstraints);

		// Each number label gets a black line border and is anchored EAST so it sits right against
		// the field in the next column.
		jLBlabel0 = new javax.swing.JLabel("384"); // NOI18N
		jLBlabel0.setName("label0"); // NOI18N
		jLBlabel0.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel0.setFocusCycleRoot(false);
		jLBlabel0.setFocusable(false);
		jLBlabel0.setRequestFocusEnabled(false);
		jLBlabel0.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = (float) 0.0;
		gridBagConstraints.weighty = (float) 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		jLBlabel0.setBorder(new LineBorder(Color.black));
		this.add(jLBlabel0, gridBagConstraints);

		jTFG5DCT = new javax.swing.JTextField(""); // NOI18N
		jTFG5DCT.setName("G5D_CT");
		jTFG5DCT.setColumns(12);
		jTFG5DCT.setToolTipText("Transmisiones en ejercicios anteriores: "
				+ "contribuyente a quien corresponde la imputación");
		jTFG5DCT.getAccessibleContext().setAccessibleName(
				"Transmisiones en ejercicios anteriores: "
						+ "contribuyente a quien corresponde la imputación");
		jTFG5DCT.getAccessibleContext().setAccessibleDescription(
				"Transmisiones en ejercicios anteriores: "
						+ "contribuyente a quien corresponde la imputación");

		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 2;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = (float) 0.0;
		gridBagConstraints.weighty = (float) 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		this.add(jTFG5DCT, gridBagConstraints);

		jTPjTPtextpane2 = new JTextPaneRaya();
		jTPjTPtextpane2.setFormato(0, false, true, false, false);
		jTPjTPtextpane2.setName("jTPtextpane2"); // NOI18N
		jTPjTPtextpane2.setText("Importe de la perdida patrimonial que procede imputar a 2014"); // NOI18N
		jTPjTPtextpane2.setEditable(false);
		jTPjTPtextpane2.setFocusCycleRoot(false);
		jTPjTPtextpane2.setFocusable(false);
		jTPjTPtextpane2.setRequestFocusEnabled(false);
		jTPjTPtextpane2.setOpaque(false);
		jTPjTPtextpane2.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 3;
		// ipadx 20 widens this description cell so the longer amount text has room beside its
		// label.
		gridBagConstraints.ipadx = 20;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = (float) 0.0;
		gridBagConstraints.weighty = (float) 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		this.add(jTPjTPtextpane2, gridBagConstraints);

		jLBlabel1 = new javax.swing.JLabel("385"); // NOI18N
		jLBlabel1.setName("label1"); // NOI18N
		jLBlabel1.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel1.setFocusCycleRoot(false);
		jLBlabel1.setFocusable(false);
		jLBlabel1.setRequestFocusEnabled(false);
		jLBlabel1.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 3;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = (float) 0.0;
		gridBagConstraints.weighty = (float) 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		jLBlabel1.setBorder(new LineBorder(Color.black));
		this.add(jLBlabel1, gridBagConstraints);

		jTFG5DC2 = new javax.swing.JTextField(""); // NOI18N
		jTFG5DC2.setName("G5D_C2");
		jTFG5DC2.setColumns(12);
		jTFG5DC2.setToolTipText("Transmisiones en ejercicios anteriores: "
				+ "importe de la perdida patrimonial que procede imputar a 2014");
		jTFG5DC2.getAccessibleContext().setAccessibleName(
				"Transmisiones en ejercicios anteriores: "
						+ "importe de la perdida patrimonial que procede imputar a 2014");
		jTFG5DC2.getAccessibleContext().setAccessibleDescription(
				"Transmisiones en ejercicios anteriores: "
						+ "importe de la perdida patrimonial que procede imputar a 2014");

		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 2;
		gridBagConstraints.gridy = 3;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = (float) 0.0;
		gridBagConstraints.weighty = (float) 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		this.add(jTFG5DC2, gridBagConstraints);

		jLBlabel2 = new javax.swing.JLabel("386"); // NOI18N
		jLBlabel2.setName("label2"); // NOI18N
		jLBlabel2.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel2.setFocusCycleRoot(false);
		jLBlabel2.setFocusable(false);
		jLBlabel2.setRequestFocusEnabled(false);
		jLBlabel2.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 3;
		gridBagConstraints.gridy = 3;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = (float) 0.0;
		gridBagConstraints.weighty = (float) 0.0;
		gridBagConstraints.insets.bottom = 0;
		// The 20 px left inset separates the total (label 386 and G5D_T2) from the per-record
		// amount G5D_C2 in the same row.
		gridBagConstraints.insets.left = 20;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		jLBlabel2.setBorder(new LineBorder(Color.black));
		this.add(jLBlabel2, gridBagConstraints);

		jTFG5DT2 = new javax.swing.JTextField(""); // NOI18N
		jTFG5DT2.setName("G5D_T2");
		jTFG5DT2.setColumns(12);
		jTFG5DT2.setToolTipText("Transmisiones en ejercicios anteriores: "
				+ "Importe total de la perdida patrimonial imputable a 2014");
		jTFG5DT2.getAccessibleContext().setAccessibleName(
				"Transmisiones en ejercicios anteriores: "
						+ "Importe total de la perdida patrimonial imputable a 2014");
		jTFG5DT2.getAccessibleContext().setAccessibleDescription(
				"Transmisiones en ejercicios anteriores: "
						+ "Importe total de la perdida patrimonial imputable a 2014");

		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 4;
		gridBagConstraints.gridy = 3;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = (float) 0.0;
		gridBagConstraints.weighty = (float) 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		this.add(jTFG5DT2, gridBagConstraints);

		jTPtextpane3 = new JTextPaneRaya();
		jTPtextpane3.setFormato(0, false, false, false, false);
		jTPtextpane3.setName("textpane3"); // NOI18N
		jTPtextpane3.setText("Total"); // NOI18N
		jTPtextpane3.setEditable(false);
		jTPtextpane3.setFocusCycleRoot(false);
		jTPtextpane3.setFocusable(false);
		jTPtextpane3.setRequestFocusEnabled(false);
		jTPtextpane3.setOpaque(false);
		jTPtextpane3.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints = new java.awt.GridBagConstraints();
		// SOUTH anchor in column 4 of row 2 places "Total" directly above G5D_T2, which is in
		// column 4 of row 3.
		gridBagConstraints.anchor = java.awt.GridBagConstraints.SOUTH;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 4;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = (float) 0.0;
		gridBagConstraints.weighty = (float) 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		this.add(jTPtextpane3, gridBagConstraints);

	}

	/**
	 * Obtiene la raiz de mi tabulador.
	 * 
	 * @return Raiz.
	 */
	public String raiz() {
		// Returns whatever root the shared gestor reports for its table.
		return mgComponentes.raiz();
	}

	/**
	 * Restaura los datos iniciales.
	 */
	public void restaurarValoresIniciales() {

	}

	public void liberaRecursos() {

	}

	/**
	 * Carga los componentes del formulario.
	 * 
	 * @return resultado de la carga del gestor de componentes
	 */
	public boolean cargar() throws Exception {
		// A new FuncionesRenta is created on each load to find which declaration is active.
		FuncionesRenta r = new FuncionesRenta();
		Declarantes modo = r.cualDeclaracion();

		// Estado del campo G5D_C2 según el tipo de declaración
		final int aux = 255;
		if (!modo.equals(Declarantes.UnidadFamiliar)) {
			Aplicacion.getMotor().establecerEstado("G5D_C2", aux);
		} else {
			Aplicacion.getMotor().establecerEstado("G5D_C2", 254);
		}

		// Only this gestor result is returned; the counter refresh, tieneContenido and
		// cambiaBotones that follow just query the gestor.
		boolean retorno = mgComponentes.cargar();

		/** Actualizacion del label con el num de registros de la tabla actual */
		toolBar.contadorRegistros.setText(toolBar.getTextoContadorRegistros());
		/** Ahora hay contenido o no */
		tieneContenido();

		/** Actualizar botones */
		cambiaBotones();

		return retorno;
	}

	public void setInitialFocus() {
		/* vacio */
	}

	public boolean retroceder() throws Exception {

		// The gestor returns -1 when it cannot move back; cargar runs in either case, so the
		// fields always show the gestor's current record, and a boundary is reported as false.
		int rec = mgComponentes.retroceder();

		cargar();

		if (rec != -1) {
			cambiaBotones();
			return true;
		} else {
			return false;
		}
	}

	public boolean avanzar() throws Exception {
		// Same pattern as retroceder: move, reload always, and return false only when the gestor
		// reports -1.
		int rec = mgComponentes.avanzar();
		cargar();
		if (rec != -1) {
			cambiaBotones();
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Se borra el registro con el que hemos trabajado
	 * 
	 * @throws Exception
	 */
	public boolean borrar() throws Exception {
		// Stays false when the panel is not yet in a root pane or the user declines message
		// DEC005; otherwise it holds the result of the last gestor delete.
		boolean resultado = false;
		FuncionesRenta r = new FuncionesRenta();
		if (getRootPane() != null) {
			CalculosG5 c = new CalculosG5();
			JMensajesProperties m = new JMensajesProperties("DEC005");
			if (m.muestraMensaje() == JOptionPane.YES_OPTION) {
				// If looking up the declaration fails, the error is logged and declaracion stays
				// null; that null is later passed to irDeclaracion in the joint branch.
				Declarantes declaracion = null;
				try {
					declaracion = r.cualDeclaracion();
				} catch (Exception ex) {
					AEATLogger.getLogger().fatal(ex);
				}
				// INDICE_G5DC is read before deleting, while the record to be removed is still
				// current; parseInt throws NumberFormatException if the value is not a whole
				// number.
				int indice_g5dc = Integer.parseInt(Aplicacion.getMotor().obtenerPartidaString("INDICE_G5DC"));
				resultado = mgComponentes.borrar();
				// Si es Conjunto

				if (FuncionesRenta.isBConjunta()) {
					// For a joint filing the matching record in the family-unit declaration is
					// removed too: the active key of the current table is saved, the engine
					// switches to the family unit, finds the row whose INDICE_G5DC equals the
					// saved index (for example "3") and deletes it, then switches back and moves
					// to the saved key.
					String nomTabla = "G5GPIMPPERANT";
					long clave = Aplicacion.getMotor().obtenerClaveActiva(nomTabla);
					r.irDeclaracion(Declarantes.UnidadFamiliar);
					if (r.colocaMotorDeTablaEnPosicion(nomTabla, "INDICE_G5DC", String.valueOf(indice_g5dc))) {
						// When the matching row is found, resultado now reflects this second
						// delete, not the first one.
						resultado = mgComponentes.borrar();
					}
					r.irDeclaracion(declaracion);
					Aplicacion.getMotor().move(nomTabla, clave);
				}// end conjunta

				// G5 totals are recalculated after both deletes and before reloading, so the
				// fields show the updated figures.
				c.calculosG5DC("true", "true");
				cargar();
				cambiaBotones();
			}
		}
		return resultado;

	}

	/**
	 * A new record is only attempted outside the family-unit declaration; for the family unit this
	 * method does nothing.
	 */
	public void nueva() throws Exception {
		FuncionesRenta r = new FuncionesRenta();
		Declarantes declaracion = r.cualDeclaracion();

		boolean esNormal = !declaracion.equals(Declarantes.UnidadFamiliar);

		if (esNormal) {
			/** si es normal */
			if (mgComponentes.hay(1)) {
				mgComponentes.nueva();
			}
			cargar();
			cambiaBotones();
			setInitialFocus();
		}

	}

	/**
	 * Changes no widget itself; it only returns the gestor's record count.
	 */
	public int cambiaBotones() throws ExceptionMotor {
		return mgComponentes.cuantas();
	}

	public boolean irA(int Registro) throws Exception {
		// The gestor's success flag is returned after the reload, which runs whether or not the
		// jump succeeded.
		boolean rec = mgComponentes.irA(Registro);
		cargar();
		return rec;
	}

	public boolean primera() throws Exception {
		// -1 from the gestor means failure; unlike avanzar and retroceder, success here does not
		// call cambiaBotones.
		int rec = mgComponentes.primera();
		cargar();
		if (rec != -1) {
			return true;
		} else {
			return false;
		}
	}

	public boolean ultima() throws Exception {
		// Same contract as primera, moving to the last record instead.
		int rec = mgComponentes.ultima();
		cargar();
		if (rec != -1) {
			return true;
		} else {
			return false;
		}
	}

	/** ¿Ha habido un error en las operaciones?. */
	public boolean getError() {
		// Reports the error flag kept by the shared gestor from its last operation.
		return mgComponentes.getError();
	}

	/** ¿Esta vacio el contenido?. */
	public boolean tieneContenido() {
		// Delegates to the gestor; cargar calls it after every reload.
		return mgComponentes.tieneContenido();
	}

}
