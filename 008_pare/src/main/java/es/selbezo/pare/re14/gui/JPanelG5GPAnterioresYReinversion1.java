/*
 * Builds a form for records of table G5GPIMPGANANT: a title row, two rows of boxed labels with
 * text fields, a total field, a toolbar, and a second panel embedded below. A component manager
 * bound to the same table holds the record cursor and is capped at 15 records. The navigation
 * methods (avanzar, retroceder, irA, primera, ultima) let the manager move the cursor, then call
 * cargar. cargar sets the state of field G5D_B2 from the current declaration, reloads the manager
 * and the embedded panel, and refreshes the toolbar counter. borrar deletes after confirmation,
 * and in joint mode also deletes the record at the same index in the family-unit declaration
 * before restoring the previous declaration and key.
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
import java.awt.GridBagLayout;

import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.border.LineBorder;

public final class JPanelG5GPAnterioresYReinversion1 extends JPanelRenta
		implements AEATcontgestor {
	private static final long serialVersionUID = 1L;
	/**
	 * Upper limit on records, passed to the manager's setMaximo in the constructor.
	 */
	private final static int MAXIMO = 15;

	// ----------- ToolBar -----------
	private JAEATToolBar toolBar;

	// ------------ Contenedor -------
	private AEATgestorComponentes mgComponentes = new AEATGestorConMotor(
			"G5GPIMPGANANT");

	// ==================== CONTENIDO DIFERIDO ========================
	private JPanelG5GPAnterioresYReinversion2 caja2;

	/** Creates new form JPanel */
	public JPanelG5GPAnterioresYReinversion1() {

		// Has to run before initResComponents, because it installs the GridBagLayout that the
		// toolbar and embedded panel are then added to with GridBagConstraints.
		initComponents();
		// Cargamos las descripciones de los componentes...
		try {
			// Cargamos las descripciones de los componentes
			initResComponents();

			// redimensionamos el panel para que sea compatible
			// con el panelDetalle
			setSize(783, 420);
			// Uses the same table name the manager was created with, so the panel and its manager
			// refer to one table.
			setNomTabla("G5GPIMPGANANT");

		} catch (Exception e) {
			// Any failure while building the toolbar or the embedded panel is only logged at info
			// level. Construction then continues with help, container and listener registration.
			AEATLogger.getLogger().info(
					"----------Error controlado si estamos utilizando"
							+ " HerramientasXML:-------", e);
		} // try-catch

		// Establecemos la ayuda del panel
		establecerAyuda();
		// Asignamos el contenedor para la aplicación
		mgComponentes.contenedor(this);
		// The cap is set after the manager has been given this panel as its container.
		mgComponentes.setMaximo(MAXIMO);

		// Registramos como un listener para los motores de persistencia
		AEATmotorCtrlDocument.annadirDocument(this);
		// Registration comes last, so the document and listener registries only reach the panel
		// once its fields and manager are set up.
		AEATmotorListener.annadirListeners(this);

	} // constructor

	/**
	 * Re-applies only the help settings; the labels and texts built in initComponents are not
	 * reloaded here.
	 */
	public void traducirPanel() {
		establecerAyuda();

	}

	public void establecerAyuda() {
		try { // Ayuda
			// The help topic is attached as client property HELPTOPIC to field G5D_B2 only, before
			// initHelp processes the whole panel.
			jTFG5DB2.putClientProperty("HELPTOPIC", Aplicacion
					.getmResourceAyuda()
					.getString(
							"imputacina2014degananciaspatrimonialesacogidasadiferimientoporreinversinaintegrarenlabaseimponiblegeneral1"));
			AEATHerramientas.initHelp(this);
		} catch (Exception e) {
			// Logged without the exception, and the panel keeps working without help.
			AEATLogger.getLogger().fatal("Error en el ayuda");
		} // try-catch
	} // establecerAyuda

	/**
	 * Adds the toolbar and the embedded second panel around the rows built by initComponents,
	 * which use rows 0, 2 and 3. Creating the toolbar or the panel may throw, and the constructor
	 * catches that.
	 */
	private void initResComponents() throws Exception {

		// ------------ Cargamos los Botones -------------------
		toolBar = new JAEATToolBar(Aplicacion.getmResource().getString(
				"toolbar.ganancia"), this, mgComponentes);
		// Places the toolbar in row 1, between the title in row 0 and the field rows 2 and 3.
		GridBagConstraints gridBagConstraints1 = new java.awt.GridBagConstraints();
		gridBagConstraints1.gridx = 0;
		gridBagConstraints1.gridy = 1;
		gridBagConstraints1.insets.top = 10;
		gridBagConstraints1.insets.bottom = 10;
		gridBagConstraints1.gridheight = 1;
		gridBagConstraints1.gridwidth = 1;
		gridBagConstraints1.insets.right = 20;
		gridBagConstraints1.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints1.fill = java.awt.GridBagConstraints.NONE;
		add(toolBar.getToolBar(), gridBagConstraints1);

		// ========= ContenidoRentaDiferidaContenido ==============
		GridBagConstraints ContenidoRentaDiferidaContenidoLayout = new GridBagConstraints();
		// Definimos el layout para este panel
		this.caja2 = new JPanelG5GPAnterioresYReinversion2();
		// Construyo el layout
		ContenidoRentaDiferidaContenidoLayout.gridx = 0;
		// Row 4 puts the embedded panel below every row that initComponents creates.
		ContenidoRentaDiferidaContenidoLayout.gridy = 4;

		// REMAINDER lets the embedded panel span the rest of row 4, not just column 0.
		ContenidoRentaDiferidaContenidoLayout.gridwidth = GridBagConstraints.REMAINDER;
		ContenidoRentaDiferidaContenidoLayout.weightx = 0.0;
		ContenidoRentaDiferidaContenidoLayout.weighty = 0.0;

		ContenidoRentaDiferidaContenidoLayout.insets.bottom = 0;
		ContenidoRentaDiferidaContenidoLayout.insets.left = 0;
		ContenidoRentaDiferidaContenidoLayout.insets.right = 0;
		ContenidoRentaDiferidaContenidoLayout.insets.top = 0;
		add(caja2, ContenidoRentaDiferidaContenidoLayout);

	} // initResComponents

	// ============================================================

	private void initComponents() { // NO EDITAR esta funcion
		// Region Inicio Variables generadas
		java.awt.GridBagConstraints gridBagConstraints;

		// The component name joins a title and the class name with an '@' separator.
		setName("Imputación a 2014 de pérdidas patrimoniales " +
				"derivadas de transmisiones efectuadas en ejercicios anteriores@JPanelG5GPAnterioresYReinversion1");

		// variables para tamaño al referenciar a un panel por más de
		// 1 método de resolución

		putClientProperty("tamx", "5");
		// The tamx and tamy values, 5 and 4, equal the columns (gridx 0 to 4) and rows (gridy 0 to
		// 3) this method lays out. The embedded panel in row 4 is added later.
		putClientProperty("tamy", "4");
		// para diferir entre identificar el tipo de
		// referenciación "Como en todos, a través
		// del Cardlayout, por gestor de listener u
		// obtención de todos los componentes


		putClientProperty("gestorlistener", "true");
		// variable para identificar que debemos referenciar a
		// un panel por  el método gestorlistener
		putClientProperty("listalistener", "false");
		// variable para identificar que debemos referenciar a
		// un panel por  el método listalistener
		putClientProperty("titulopagina", "false");
		// variable para identificar que debemos referenciar a
		// un panel por todas sus etiquetas
		// titulo + fila recibe el nombre de titulos en el
		// properties
		putClientProperty("indLabel", "3");
		// variable para indicar el número de etiquetas del panel
		// serán añadidas al properties.
		putClientProperty("indText", "4");
		// variable para indicar el número de cajas de texto del panel
		// serán añadidas al properties
		// FIN Variables para tamaño...............

		this.setLayout(new GridBagLayout());

		gridBagConstraints = new GridBagConstraints();
		jTPtextpane0 = new JTextPaneRaya();

		jTPtextpane0.setFormato(3, true, false, false, false);

		jTPtextpane0.setName("textpane0");
		jTPtextpane0.setText("Imputación de ganancias patrimoniales:");
		jTPtextpane0.setEditable(false);
		jTPtextpane0.setFocusCycleRoot(false);
		jTPtextpane0.setFocusable(false);
		jTPtextpane0.setRequestFocusEnabled(false);
		jTPtextpane0.setOpaque(false);
		jTPtextpane0.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		// The title spans all five columns of row 0.
		gridBagConstraints.gridwidth = 5;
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
		add(jTPtextpane0, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		jTPtextpane1 = new JTextPaneRaya();

		jTPtextpane1.setFormato(0, false, true, false, false);

		jTPtextpane1.setName("textpane1");
		jTPtextpane1.setText("Contribuyente a quien corresponde"
				+ " la imputación diferida");
		jTPtextpane1.setEditable(false);
		jTPtextpane1.setFocusCycleRoot(false);
		jTPtextpane1.setFocusable(false);
		jTPtextpane1.setRequestFocusEnabled(false);
		jTPtextpane1.setOpaque(false);
		jTPtextpane1.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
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
		add(jTPtextpane1, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		// A boxed label in column 1 of row 2, drawn with the black border set below.
		jLBlabel0 = new JLabel("381");

		jLBlabel0.setName("label0");

		jLBlabel0.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		jLBlabel0.setFocusCycleRoot(false);
		jLBlabel0.setFocusable(false);
		jLBlabel0.setRequestFocusEnabled(false);
		jLBlabel0.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		jLBlabel0.setBorder(new LineBorder(Color.black));
		add(jLBlabel0, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		// The component name G5D_BT, not the variable name, is what identifies this field by name.
		jTFG5DBT = new JTextField("");

		jTFG5DBT.setName("G5D_BT");

		jTFG5DBT.setColumns(12);
		jTFG5DBT.setToolTipText("Transmisiones en ejercicios anteriores: "
				+ "contribuyente a quien corresponde la imputación diferida");

	       jTFG5DBT.getAccessibleContext().setAccessibleName(
	                    "Transmisiones en ejercicios anteriores: "
	     				+ "contribuyente a quien corresponde la imputación diferida");
	       jTFG5DBT.getAccessibleContext().setAccessibleDescription(
	                    "Transmisiones en ejercicios anteriores: "
	     				+ "contribuyente a quien corresponde la imputación diferida");
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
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
		add(jTFG5DBT, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		// The variable name and the component name differ here ("jTPtextpane2"), unlike the other
		// panes, whose names drop the jTP prefix.
		jTPjTPtextpane2 = new JTextPaneRaya();

		jTPjTPtextpane2.setFormato(0, false, true, false, false);

		jTPjTPtextpane2.setName("jTPtextpane2");
		jTPjTPtextpane2.setText("Importe de la ganancia patrimonial "
				+ "que procede imputar a 2014");
		jTPjTPtextpane2.setEditable(false);
		jTPjTPtextpane2.setFocusCycleRoot(false);
		jTPjTPtextpane2.setFocusable(false);
		jTPjTPtextpane2.setRequestFocusEnabled(false);
		jTPjTPtextpane2.setOpaque(false);

		jTPjTPtextpane2.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 3;
		// Horizontal padding widens the description cell in row 3 by 20 pixels.
		gridBagConstraints.ipadx = 20;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		add(jTPjTPtextpane2, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		jLBlabel1 = new JLabel("382");

		jLBlabel1.setName("label1");

		jLBlabel1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		jLBlabel1.setFocusCycleRoot(false);
		jLBlabel1.setFocusable(false);
		jLBlabel1.setRequestFocusEnabled(false);
		jLBlabel1.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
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
		jLBlabel1.setBorder(new LineBorder(Color.black));
		add(jLBlabel1, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		// The G5D_B2 field, whose component name matches the key cargar passes to
		// establecerEstado, and the only field that establecerAyuda gives a help topic.
		jTFG5DB2 = new JTextField("");

		jTFG5DB2.setName("G5D_B2");

		jTFG5DB2.setColumns(12);
		jTFG5DB2.setToolTipText("Transmisiones en ejercicios anteriores: " +
				"importe de la ganancia patrimonial " +
				"que procede imputar a 2014");

	       jTFG5DB2.getAccessibleContext().setAccessibleName(
	                    "Transmisiones en ejercicios anteriores: "
					+ "importe de la ganancia patrimonial que procede imputar a 2014");
	       jTFG5DB2.getAccessibleContext().setAccessibleDescription(
	                    "Transmisiones en ejercicios anteriores: "
					+ "importe de la ganancia patrimonial que procede imputar a 2014");
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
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
		add(jTFG5DB2, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		jLBlabel2 = new JLabel("383");

		jLBlabel2.setName("label2");

		jLBlabel2.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		jLBlabel2.setFocusCycleRoot(false);
		jLBlabel2.setFocusable(false);
		jLBlabel2.setRequestFocusEnabled(false);
		jLBlabel2.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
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
		// The 20-pixel left inset separates the total's label box from the G5D_B2 field beside it
		// in the same row.
		gridBagConstraints.insets.left = 20;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		jLBlabel2.setBorder(new LineBorder(Color.black));
		add(jLBlabel2, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		// The total field sits in column 4 of row 3, under the "Total" heading placed in column 4
		// of row 2.
		jTFG5DT1 = new JTextField("");

		jTFG5DT1.setName("G5D_T1");

		jTFG5DT1.setColumns(12);
	       jTFG5DT1.setToolTipText("Transmisiones en ejercicios anteriores: "
					+ "Importe total de la ganancia patrimonial imputable a 2014");

	       jTFG5DT1.getAccessibleContext().setAccessibleName(
	                    "Transmisiones en ejercicios anteriores: "
					+ "Importe total de la ganancia patrimonial imputable a 2014");
	       jTFG5DT1.getAccessibleContext().setAccessibleDescription(
	                    "Transmisiones en ejercicios anteriores: "
					+ "Importe total de la ganancia patrimonial imputable a 2014");
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 4;
		gridBagConstraints.gridy = 3;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;

		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		add(jTFG5DT1, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		jTPtextpane3 = new JTextPaneRaya();

		jTPtextpane3.setFormato(0, false, false, false, false);

		jTPtextpane3.setName("textpane3");
		jTPtextpane3.setText("Total");
		jTPtextpane3.setEditable(false);
		jTPtextpane3.setFocusCycleRoot(false);
		jTPtextpane3.setFocusable(false);
		jTPtextpane3.setRequestFocusEnabled(false);
		jTPtextpane3.setOpaque(false);
		jTPtextpane3.setVerifyInputWhenFocusTarget(false);
		// SOUTH anchoring keeps the heading against the bottom of its cell, right above the total
		// field.
		gridBagConstraints.anchor = java.awt.GridBagConstraints.SOUTH;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 4;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		add(jTPtextpane3, gridBagConstraints);

		// Region Fin Variables generadas
	} // initComponents

// Fin Region Variables NO generadas

    public String raiz() {
         // The root identifier comes straight from the manager; the panel adds nothing to it.
         return mgComponentes.raiz();
    } // raiz

	// _______________________________________________________

	// Métodos declarados en la interface
	/**
	 * Los métodos pueden estar en cualquier orden.
	 */

	public void restaurarValoresIniciales() {
	}

	/**
	 * Releases nothing; the manager, toolbar and embedded panel are left untouched.
	 */
	public void liberaRecursos() {
	}

	// _______________________________________________________

	/** leemos en orden los campos de este panel sólo el primer campo */
	public void setInitialFocus() {

	} // setFocus
    // _______________________________________________________

    public boolean avanzar() throws Exception {

    	// The cursor moves first, and the form reloads even when the move fails. For example, a
    	// result of -1 still reloads but returns false and skips cambiaBotones.
    	int resultado = mgComponentes.avanzar();
	    cargar();
	    if (resultado != -1) {
    		cambiaBotones();
    		return true;
    	} else {
    		return false;
    	} // if-else
    } // avanzar

	public boolean retroceder() throws Exception {
        // Mirrors avanzar: a result of -1 means the cursor did not move backwards, so the method
        // returns false after reloading.
        int resultado = mgComponentes.retroceder();
        cargar();
        if (resultado != -1) {
    		   cambiaBotones();
		   return true;
        } else {
        	return false;
        } // if-else
	} // retroceder


	/**
	 * Refreshes the form from the current record and returns true only if both the manager and the
	 * embedded panel loaded. Every navigation, deletion and new-record method ends by calling it.
	 */
	public boolean cargar() throws Exception {
        // establecemos el estado del campo B2 según sea la declaración de la unidad familiar o no
        FuncionesRenta MotorRenta = new FuncionesRenta();
		// An exception from cualDeclaracion propagates before anything is loaded.
		Declarantes declaracionActual = MotorRenta.cualDeclaracion();
		int SI_UNIDAD      = 254;
		int NO_UNIDAD      = 255;
        // The state for field G5D_B2 is chosen by the declaration: SI_UNIDAD for the family unit,
        // NO_UNIDAD otherwise. This is set before the manager loads the fields.
        if (declaracionActual.equals(Declarantes.UnidadFamiliar)) {
		   Aplicacion.getMotor().establecerEstado("G5D_B2", SI_UNIDAD);
        } else {
		   Aplicacion.getMotor().establecerEstado("G5D_B2", NO_UNIDAD);
        } // if-else

	    // The toolbar counter text is rebuilt after this reload.
	    boolean resul = mgComponentes.cargar();

        toolBar.contadorRegistros.setText(toolBar.getTextoContadorRegistros());

	    // The non-short-circuit & always runs caja2.cargar, even when the manager's load returned
	    // false. The combined result is true only when both are true.
	    resul = resul & caja2.cargar();
        // The returned flag is discarded; the call is made only for its effect inside the manager,
        // if any.
        tieneContenido();

	    // The record count it returns is ignored here.
	    cambiaBotones();
	    return resul;
	} // cargar

	/**
	 * Returns true only if a deletion was confirmed and the manager reported success. Without a
	 * root pane, or when the user cancels the message, it returns false and changes nothing.
	 */
	public boolean borrar() throws Exception {

	 boolean resultado = false;
	 FuncionesRenta RentaBorrar = new FuncionesRenta();

	 // A panel not yet inside a window skips the whole deletion, including the confirmation
	 // dialog.
	 if (getRootPane() != null) {
           CalculosG5 tmpCalculosG5 = new CalculosG5();

	 // Only the OK answer to message DEC005 continues; any other choice returns false.
	 if (new JMensajesProperties("DEC005").muestraMensaje()
		 == JOptionPane.OK_OPTION) {

        Declarantes declaracionActual = null;
		// If cualDeclaracion fails, the error is logged and declaracionActual stays null for the
		// later restore step.
		try {
		   declaracionActual = RentaBorrar.cualDeclaracion();
		} catch (Exception exc) {
	           AEATLogger.getLogger().fatal(exc);
        }

		// The record index is read before the first deletion, so the record at the same position
		// can be found in the family-unit declaration. A non-numeric value throws
		// NumberFormatException.
		int posicionActual =
			Integer.parseInt(Aplicacion.getMotor().obtenerPartidaString("INDICE_G5DB"));

               // Deletes the current record in the active declaration.
               resultado = mgComponentes.borrar();

	            if (FuncionesRenta.isBConjunta()) {
	    	        String tabla = "G5GPIMPGANANT";
	                // The active key of the table is saved so the cursor can be put back after
	                // switching declarations.
	                long vClave = Aplicacion.getMotor().obtenerClaveActiva(tabla);

	                RentaBorrar.irDeclaracion(Declarantes.UnidadFamiliar);
	                // The second deletion happens only if positioning succeeds. It then overwrites
	                // resultado, so the method reports the family-unit deletion. If positioning
	                // fails, the first deletion's result stands.
	                if (RentaBorrar.colocaMotorDeTablaEnPosicion(tabla,
	                                                         "INDICE_G5DB", String.valueOf(posicionActual))){
        	               resultado = mgComponentes.borrar();
	                }

	                // Switches back to the declaration read earlier, then moves the table to the
	                // saved key.
	                RentaBorrar.irDeclaracion(declaracionActual);
	                Aplicacion.getMotor().move(tabla, vClave);
	            }

               // Recalculamos el resultado para mostrar en las pantallas y otros calculos
               tmpCalculosG5.calculosG5DB("true", "true");

               // Reloads after recalculation, so the form shows the recalculated values.
               cargar();
               cambiaBotones();
         } // if
	 } // if

	 return resultado;
	} // borrar

	/**
	 * Does nothing while the current declaration is the family unit. Otherwise it may add a record
	 * and always reloads. An exception from cualDeclaracion propagates.
	 */
	public void nueva() throws Exception {

        // Tomamos la declaracionActual
        FuncionesRenta MotorRenta = new FuncionesRenta();
		Declarantes declaracionActual = MotorRenta.cualDeclaracion();

	    if (!declaracionActual.equals(Declarantes.UnidadFamiliar)) {
				// A new record is created only when hay(1) reports true; the reload below runs
				// either way.
				if (mgComponentes.hay(1)) {
        	       mgComponentes.nueva();
				}
        	   cargar();
               cambiaBotones();
        	   // setInitialFocus has an empty body, so focus does not change.
        	   setInitialFocus();
	    } // if
	} // nueva

	/**
	 * @return número de registros que hay
	 */
	public int cambiaBotones() throws ExceptionMotor {

	   // Only returns the manager's record count; no toolbar button is touched in this method.
	   return mgComponentes.cuantas();
	} // cambiaBotones

	/**
	 * Se utiliza para saltar hasta un registro determinado
	 */
	public boolean irA(int irA) throws Exception {
		// The form reloads whatever the jump returned; the manager's boolean is passed back
		// unchanged.
		boolean resultado = mgComponentes.irA(irA);
		cargar();
		return resultado;
	} // irA

	/**
	 * Se utiliza para avanzar el cursor hasta el primer registro
	 */
	public boolean primera() throws Exception {
    	  // Success means the manager did not return -1, and the form reloads either way.
    	  int resultado = mgComponentes.primera();
    	  cargar();
          return (resultado != -1);
	} // primera

	/**
	 * Se utiliza para avanzar el cursor hasta el último registro
	 */
	public boolean ultima() throws Exception {
    	  // Same contract as primera, but for the last record.
    	  int resultado = mgComponentes.ultima();
    	  cargar();
          return (resultado != -1);
	}

	/**
	 * @return si hubo o no error
	 */

	public boolean getError() {
	   // The error flag belongs to the manager; this panel keeps no error state of its own.
	   return mgComponentes.getError();
	} // getError

	public boolean tieneContenido() {
	     // Delegates entirely to the manager; cargar calls this and discards the result.
	     return mgComponentes.tieneContenido();

	} // tieneContenido

	// -------------------------------------------------------------
	// ============== Generadas por el ComponentContainer ===========
	private JTextPaneRaya jTPtextpane0;
	/**
	 * These components are created in initComponents. The three text fields are known by the
	 * component names G5D_BT, G5D_B2 and G5D_T1, not by these variable names.
	 */
	private JTextPaneRaya jTPtextpane1;
	private JLabel jLBlabel0;
	private javax.swing.JTextField jTFG5DBT;

	private JTextPaneRaya jTPjTPtextpane2;
	private JLabel jLBlabel1;
	private javax.swing.JTextField jTFG5DB2;
	private JLabel jLBlabel2;
	private javax.swing.JTextField jTFG5DT1;
	private JTextPaneRaya jTPtextpane3;

} // JPanelG5GPAnterioresYReinversion1
