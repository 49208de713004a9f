/*
 * Swing panel for entering the deferred reinvestment gain rows stored in the rules engine list
 * "G2GPIMPGAN/DATO", holding at most MAXIMO rows, with a declarant field, a method code combo and
 * amount fields. The constructor builds the grid, adds the record toolbar and fills the combo from
 * the local MINTEGE table. It then registers help topics and binds the AEATGestorConMotor to this
 * panel, so that it reads and writes the named components. Every navigation method (avanzar,
 * retroceder, primera, ultima, irA) moves the manager first and then calls cargar. cargar selects
 * the current declaration's engine, adjusts the state of G2D_C3, reloads the fields and refreshes
 * the toolbar counter. borrar asks for confirmation, and in a joint return also deletes the
 * family-unit row with the same INDICE_G2DC, then recalculates and reloads.
 */
package es.selbezo.pare.re11.gui;

import es.selbezo.pare.re11.motor.IMotor;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.componentes.AEATGestorConMotor;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontgestor;
import es.selbezo.pare.componentes.AEATmotorCtrlDocument;
import es.selbezo.pare.componentes.AEATmotorListener;
import es.selbezo.pare.componentes.JAEATToolBar;
import es.selbezo.pare.componentes.JMensajesProperties;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.componentes.ObjetoCombo;
import es.selbezo.pare.re11.datos.AccesoDatLocal;
import es.selbezo.pare.re11.motor.CalculosG2;
import es.selbezo.pare.re11.motor.Declarantes;
import es.selbezo.pare.re11.motor.FuncionesRenta;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.sql.ResultSet;

import javax.swing.JLabel;
import javax.swing.SwingUtilities;
import javax.swing.border.LineBorder;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

/**
 * In the constructor the panel passes itself to JAEATToolBar, AEATmotorCtrlDocument and
 * AEATmotorListener, and its public editing and navigation methods make up the AEATcontgestor
 * contract those helpers work against.
 */
public final class JPanelG2GPAnterioresYReinversion4 extends javax.swing.JPanel implements AEATcontgestor {
	private static final long serialVersionUID = 1L;
	/**
	 * Created in initResComponents; cargar rewrites its record counter label on every reload.
	 */
	private JAEATToolBar toolBar;
	/**
	 * Row limit passed to mgComponentes.setMaximo in the constructor.
	 */
	private static final int MAXIMO = 15;
	private javax.swing.JTextField jTFG2DCT;
	private javax.swing.JTextField jTFG2DC2;
	private javax.swing.JTextField jTFG2DT2;
	/**
	 * Method code selector named G2D_C3, the same identifier cargar passes to establecerState on
	 * the engine; its items are ObjetoCombo entries added by rellenaCombos.
	 */
	private javax.swing.JComboBox jCBG2DC3;

	private javax.swing.JLabel jLBlabel0;
	private javax.swing.JLabel jLBlabel1;
	private javax.swing.JLabel jLBlabel2;
	private javax.swing.JLabel jLBlabel3;

	// El objeto se declara ya instanciado
	private es.selbezo.pare.re11.datos.AccesoDatLocal mAccesoLocal = new AccesoDatLocal();

	// El objeto se declara ya instanciado
	private es.selbezo.pare.componentes.AEATgestorComponentes mgComponentes = new AEATGestorConMotor("G2GPIMPGAN/DATO",
			Aplicacion.getMotorReglas());

	/**
	 * Read-only caption panes; they carry no data and are only placed in the grid.
	 */
	private JTextPaneRaya jTPtextpane0;
	private JTextPaneRaya jTPtextpane1;
	private JTextPaneRaya jTPtextpane2;
	private JTextPaneRaya jTPtextpane3;
	private JTextPaneRaya jTPtextpane4;

	// Constructor sin parámetros
	public JPanelG2GPAnterioresYReinversion4() {
		// Must run first: initResComponents and rellenaCombos both dereference jCBG2DC3, which
		// only exists once initComponents has created it.
		initComponents();

		// Any exception from toolbar creation, combo filling or sizing is logged at info level and
		// construction carries on, so the help, manager binding and listeners below are still set
		// up.
		try {
			initResComponents();

			rellenaCombos();

			// Fixed preferred footprint of 783 by 420 pixels for the laid-out grid.
			setSize(783,420);
		} catch (Exception e) {
			AEATLogger.getLogger().info("----------Error controlado si estamos utilizando HerramientasXML:-------", e);
		}

		// LLamamos al Metodo de Ayuda
		establecerAyuda();

		// Bound only after every component has been added, so the manager receives the fully built
		// container; the row limit is set right after.
		mgComponentes.contenedor(this);
		mgComponentes.setMaximo(MAXIMO);

		// Ponemos el JPanel como espía del documento
		AEATmotorCtrlDocument.annadirDocument(this);
		// Registration happens last, once the manager is bound, so change notifications reach a
		// panel that is already linked to its engine list.
		AEATmotorListener.annadirListeners(this);
	}

	/**
	 * Only the help topics are reapplied; the captions, border title and tooltips are hard-coded
	 * in initComponents and are not touched here.
	 */
	public void traducirPanel() {
		// LLamamos al Metodo de Ayuda
		establecerAyuda();
	}

	/**
	 * Establece que topico de ayuda se mostrara para cada componente
	 * 
	 */
	public void establecerAyuda() {
		try {
			// All four input components share one help key. If any lookup throws, the remaining
			// assignments and initHelp are skipped and only a fixed message is logged, without the
			// exception.
			jTFG2DCT.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda()
					.getString("imputacina2011degananciaspatrimonialesacogidasadiferimientoporreinversin"));
			jTFG2DC2.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda()
					.getString("imputacina2011degananciaspatrimonialesacogidasadiferimientoporreinversin"));
			jCBG2DC3.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda()
					.getString("imputacina2011degananciaspatrimonialesacogidasadiferimientoporreinversin"));
			jTFG2DT2.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda()
					.getString("imputacina2011degananciaspatrimonialesacogidasadiferimientoporreinversin"));

			// Runs after the HELPTOPIC properties are set on the components, so it sees the final
			// values.
			AEATHerramientas.initHelp(this);
		} catch (Exception e) {
			AEATLogger.getLogger().fatal("Error en el ayuda");
		}
	}

	/**
	 * Inicializamos los componentes definidos en el fichero de recursos
	 */
	private void initResComponents() throws Exception {

		// The toolbar gets both this panel and the manager, so its buttons and counter work on the
		// same row list as the fields.
		toolBar = new JAEATToolBar(Aplicacion.getmResource().getString("toolbar.ganancia"), this, mgComponentes);

		// Places the toolbar at column 0, row 1, between the title in row 0 and the first data row
		// 2, left aligned with a 20 pixel right inset.
		GridBagConstraints constraints = new GridBagConstraints();
		constraints.gridx = 0;
		constraints.gridy = 1;
		constraints.gridheight = 1;
		constraints.gridwidth = 1;
		constraints.insets.right = 20;
		constraints.anchor = GridBagConstraints.WEST;
		constraints.fill = GridBagConstraints.NONE;
		add(toolBar.getToolBar(), constraints);

		// Inicializar los JCombos
		jCBG2DC3.setPrototypeDisplayValue("XXX");
	}

	/**
	 * Fills the combo only when it has no items, so repeated calls do not duplicate entries. The
	 * first item is a blank entry with empty key and description, followed by one item per MINTEGE
	 * row sorted by DESCRIPC ascending; three table rows give four items. If the connection fails
	 * the combo stays empty, and a later call will try again.
	 */
	public void rellenaCombos() {
		String sClave = "";
		String sDescrip = "";

		int nItems = jCBG2DC3.getItemCount();

		// Miramos para el Combo Metodo Integración si ya tiene elementos
		if (nItems == 0) {
			// Recreated if it was cleared, so the method can run even after the field has been
			// nulled.
			if (mAccesoLocal == null) {
				mAccesoLocal = new AccesoDatLocal();
			}

			// The connection result controls both the read and the disconnect below, so a failed
			// connect neither reads nor disconnects.
			boolean conexion = mAccesoLocal.conectar();
			ResultSet Tabla;

			if (nItems == 0 && conexion) {
				ObjetoCombo Inicio = new ObjetoCombo(jCBG2DC3);
				Inicio.setsClave("");
				Inicio.setsDescripcion("");
				jCBG2DC3.addItem(Inicio);
				// An exception part way through the result set is logged and the items already
				// added stay in the combo; disconnection still runs because it is outside this
				// try.
				try {
					Tabla = mAccesoLocal.dameTabla("MINTEGE", "", "DESCRIPC ASC");

					while (Tabla.next()) {
						// CLAVE becomes the item key and DESCRIPC its visible description.
						sClave = Tabla.getString("CLAVE");
						sDescrip = Tabla.getString("DESCRIPC");

						ObjetoCombo Item = new ObjetoCombo(jCBG2DC3);
						Item.setsClave(sClave);
						Item.setsDescripcion(sDescrip);

						jCBG2DC3.addItem(Item);
					}
				} catch (Exception e) {
					AEATLogger.getLogger().fatal(e);
				}
			}

			// cerramos la BBDD
			if (conexion) {
				// Closed only when conectar succeeded.
				mAccesoLocal.desconectar();
			}

			// Refreshes the combo's UI after the items have been added.
			SwingUtilities.updateComponentTreeUI(jCBG2DC3);
		}
	}

	/**
	 * Layout: row 0 holds the heading across five columns and row 1 the toolbar. Rows 2 to 4 hold
	 * a caption in column 0, a boxed number in column 1 and an input in column 2. Row 4 also
	 * carries the boxed 415 in column 3 and the total field in column 4, with the "Total" caption
	 * above it in row 3.
	 */
	public void initComponents() {

		setName("@JPanelG2GPAnterioresYReinversion4");
		putClientProperty("tamx", "5");
		putClientProperty("tamy", "5");
		putClientProperty("gestorlistener", "true");
		putClientProperty("listalistener", "false");
		putClientProperty("indLabel", "4");
		putClientProperty("indText", "5");

		// Definición del borde del panel
		javax.swing.border.TitledBorder stitledborder = new javax.swing.border.TitledBorder("");
		setBorder(stitledborder);
		// Title text is set after the border has been installed and is fixed Spanish text that
		// traducirPanel does not change.
		stitledborder.setTitle(
				"Imputación a 2011 de ganancias patrimoniales acogidas a diferimiento por reinversión (derivadas de elementos afectos a actividades económicas)");

		// Layout para el JPanel
		setLayout(new java.awt.GridBagLayout());
		GridBagConstraints gridBagConstraints12 = new GridBagConstraints();
		jTPtextpane0 = new JTextPaneRaya();
		jTPtextpane0.setFormato(3,true,false);
		jTPtextpane0.setName("textpane0");
		jTPtextpane0.setText("Imputación de ganancias patrimoniales:");
		jTPtextpane0.setEditable(false);
		jTPtextpane0.setFocusCycleRoot(false);
		jTPtextpane0.setFocusable(false);
		jTPtextpane0.setRequestFocusEnabled(false);
		jTPtextpane0.setOpaque(false);
		jTPtextpane0.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints12.anchor = GridBagConstraints.CENTER;
		gridBagConstraints12.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints12.gridheight = 1;
		gridBagConstraints12.gridwidth = 5;
		gridBagConstraints12.gridx = 0;
		gridBagConstraints12.gridy = 0;
		gridBagConstraints12.ipadx = 0;
		gridBagConstraints12.ipady = 0;
		gridBagConstraints12.weightx = 0.0D;
		gridBagConstraints12.weighty = 0.0D;
		// 20 pixel bottom inset separates the heading from the toolbar and data rows.
		gridBagConstraints12.insets.bottom = 20;
		gridBagConstraints12.insets.left = 0;
		gridBagConstraints12.insets.right = 0;
		gridBagConstraints12.insets.top = 0;
		add(jTPtextpane0, gridBagConstraints12);
		GridBagConstraints gridBagConstraints1 = new GridBagConstraints();

		jTPtextpane1 = new JTextPaneRaya();
		jTPtextpane1.setFormato(0,false,true);
		jTPtextpane1.setName("textpane1");
		jTPtextpane1.setText("Contribuyente a quien corresponde la imputación diferida");
		jTPtextpane1.setEditable(false);
		jTPtextpane1.setFocusCycleRoot(false);
		jTPtextpane1.setFocusable(false);
		jTPtextpane1.setRequestFocusEnabled(false);
		jTPtextpane1.setOpaque(false);
		jTPtextpane1.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints1.anchor = GridBagConstraints.CENTER;
		gridBagConstraints1.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints1.gridheight = 1;
		gridBagConstraints1.gridwidth = 1;
		gridBagConstraints1.gridx = 0;
		gridBagConstraints1.gridy = 2;
		gridBagConstraints1.ipadx = 0;
		gridBagConstraints1.ipady = 0;
		gridBagConstraints1.weightx = 0.0D;
		gridBagConstraints1.weighty = 0.0D;
		gridBagConstraints1.insets.bottom = 0;
		gridBagConstraints1.insets.left = 0;
		gridBagConstraints1.insets.right = 0;
		gridBagConstraints1.insets.top = 0;
		add(jTPtextpane1, gridBagConstraints1);

		GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
		// Boxed reference number for the declarant row (row 2), drawn with a black line border.
		jLBlabel0 = new JLabel("410");
		jLBlabel0.setName("label0");
		jLBlabel0.setFocusCycleRoot(false);
		jLBlabel0.setFocusable(false);
		jLBlabel0.setRequestFocusEnabled(false);
		jLBlabel0.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints2.anchor = GridBagConstraints.EAST;
		gridBagConstraints2.fill = GridBagConstraints.NONE;
		gridBagConstraints2.gridheight = 1;
		gridBagConstraints2.gridwidth = 1;
		gridBagConstraints2.gridx = 1;
		gridBagConstraints2.gridy = 2;
		gridBagConstraints2.ipadx = 0;
		gridBagConstraints2.ipady = 0;
		gridBagConstraints2.weightx = 0.0D;
		gridBagConstraints2.weighty = 0.0D;
		gridBagConstraints2.insets.bottom = 0;
		gridBagConstraints2.insets.left = 0;
		gridBagConstraints2.insets.right = 0;
		gridBagConstraints2.insets.top = 0;
		jLBlabel0.setBorder(new LineBorder(Color.black));
		add(jLBlabel0, gridBagConstraints2);
		GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
		// label1 ("411") sits in row 4 and label2 ("412") in row 3, so from top to bottom the
		// boxes read 410, 412, 411; the field names do not follow row order.
		jLBlabel1 = new JLabel("411");
		jLBlabel1.setName("label1");
		jLBlabel1.setFocusCycleRoot(false);
		jLBlabel1.setFocusable(false);
		jLBlabel1.setRequestFocusEnabled(false);
		jLBlabel1.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints3.anchor = GridBagConstraints.EAST;
		gridBagConstraints3.fill = GridBagConstraints.NONE;
		gridBagConstraints3.gridheight = 1;
		gridBagConstraints3.gridwidth = 1;
		gridBagConstraints3.gridx = 1;
		gridBagConstraints3.gridy = 4;
		gridBagConstraints3.ipadx = 0;
		gridBagConstraints3.ipady = 0;
		gridBagConstraints3.weightx = 0.0D;
		gridBagConstraints3.weighty = 0.0D;
		gridBagConstraints3.insets.bottom = 0;
		gridBagConstraints3.insets.left = 0;
		gridBagConstraints3.insets.right = 0;
		gridBagConstraints3.insets.top = 0;
		jLBlabel1.setBorder(new LineBorder(Color.black));
		add(jLBlabel1, gridBagConstraints3);
		GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
		jLBlabel2 = new JLabel("412");
		jLBlabel2.setName("label2");
		jLBlabel2.setFocusCycleRoot(false);
		jLBlabel2.setFocusable(false);
		jLBlabel2.setRequestFocusEnabled(false);
		jLBlabel2.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints4.anchor = GridBagConstraints.EAST;
		gridBagConstraints4.fill = GridBagConstraints.NONE;
		gridBagConstraints4.gridheight = 1;
		gridBagConstraints4.gridwidth = 1;
		gridBagConstraints4.gridx = 1;
		gridBagConstraints4.gridy = 3;
		gridBagConstraints4.ipadx = 0;
		gridBagConstraints4.ipady = 0;
		gridBagConstraints4.weightx = 0.0D;
		gridBagConstraints4.weighty = 0.0D;
		gridBagConstraints4.insets.bottom = 0;
		gridBagConstraints4.insets.left = 0;
		gridBagConstraints4.insets.right = 0;
		gridBagConstraints4.insets.top = 0;
		jLBlabel2.setBorder(new LineBorder(Color.black));
		add(jLBlabel2, gridBagConstraints4);

		GridBagConstraints gridBagConstraints5 = new GridBagConstraints();
		jLBlabel3 = new JLabel("415");
		jLBlabel3.setName("label3");
		jLBlabel3.setFocusCycleRoot(false);
		jLBlabel3.setFocusable(false);
		jLBlabel3.setRequestFocusEnabled(false);
		jLBlabel3.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints5.anchor = GridBagConstraints.EAST;
		gridBagConstraints5.fill = GridBagConstraints.NONE;
		gridBagConstraints5.gridheight = 1;
		gridBagConstraints5.gridwidth = 1;
		gridBagConstraints5.gridx = 3;
		gridBagConstraints5.gridy = 4;
		gridBagConstraints5.ipadx = 0;
		gridBagConstraints5.ipady = 0;
		gridBagConstraints5.weightx = 0.0D;
		gridBagConstraints5.weighty = 0.0D;
		gridBagConstraints5.insets.bottom = 0;
		// Left inset of 20 keeps the 415 box apart from the amount field in column 2.
		gridBagConstraints5.insets.left = 20;
		gridBagConstraints5.insets.right = 0;
		gridBagConstraints5.insets.top = 0;
		jLBlabel3.setBorder(new LineBorder(Color.black));
		add(jLBlabel3, gridBagConstraints5);

		GridBagConstraints gridBagConstraints6 = new GridBagConstraints();
		jTPtextpane2 = new JTextPaneRaya();
		jTPtextpane2.setFormato(0,false,true);
		jTPtextpane2.setName("textpane2");
		jTPtextpane2.setText("Importe de la ganancia patrimonial que procede imputar a 2011");
		jTPtextpane2.setEditable(false);
		jTPtextpane2.setFocusCycleRoot(false);
		jTPtextpane2.setFocusable(false);
		jTPtextpane2.setRequestFocusEnabled(false);
		jTPtextpane2.setOpaque(false);
		jTPtextpane2.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints6.anchor = GridBagConstraints.CENTER;
		gridBagConstraints6.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints6.gridheight = 1;
		gridBagConstraints6.gridwidth = 1;
		gridBagConstraints6.gridx = 0;
		gridBagConstraints6.gridy = 4;
		// ipadx 20 widens this caption, and because the other captions fill horizontally the whole
		// of column 0 grows with it.
		gridBagConstraints6.ipadx = 20;
		gridBagConstraints6.ipady = 0;
		gridBagConstraints6.weightx = 0.0D;
		gridBagConstraints6.weighty = 0.0D;
		gridBagConstraints6.insets.bottom = 0;
		gridBagConstraints6.insets.left = 0;
		gridBagConstraints6.insets.right = 0;
		gridBagConstraints6.insets.top = 0;
		add(jTPtextpane2, gridBagConstraints6);
		GridBagConstraints gridBagConstraints7 = new GridBagConstraints();

		jTPtextpane3 = new JTextPaneRaya();
		jTPtextpane3.setFormato(0,false,true);
		jTPtextpane3.setName("textpane3");
		jTPtextpane3.setText("Método de integración. Clave");
		jTPtextpane3.setEditable(false);
		jTPtextpane3.setFocusCycleRoot(false);
		jTPtextpane3.setFocusable(false);
		jTPtextpane3.setRequestFocusEnabled(false);
		jTPtextpane3.setOpaque(false);
		jTPtextpane3.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints7.anchor = GridBagConstraints.CENTER;
		gridBagConstraints7.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints7.gridheight = 1;
		gridBagConstraints7.gridwidth = 1;
		gridBagConstraints7.gridx = 0;
		gridBagConstraints7.gridy = 3;
		gridBagConstraints7.ipadx = 0;
		gridBagConstraints7.ipady = 0;
		gridBagConstraints7.weightx = 0.0D;
		gridBagConstraints7.weighty = 0.0D;
		gridBagConstraints7.insets.bottom = 0;
		gridBagConstraints7.insets.left = 0;
		gridBagConstraints7.insets.right = 0;
		gridBagConstraints7.insets.top = 0;
		add(jTPtextpane3, gridBagConstraints7);
		GridBagConstraints gridBagConstraints8 = new GridBagConstraints();
		jTFG2DCT = new javax.swing.JTextField("");
		// Component names such as G2D_CT follow the same pattern as "G2D_C3", which cargar
		// addresses on the engine; renaming them can break that link.
		jTFG2DCT.setName("G2D_CT");
		jTFG2DCT.setColumns(12);
		jTFG2DCT.setToolTipText(
				"Diferimiento por reinversión: contribuyente a quien corresponde la imputación diferida");
		jTFG2DCT.getAccessibleContext().setAccessibleName(
				"Diferimiento por reinversión: contribuyente a quien corresponde la imputación diferida");
		jTFG2DCT.getAccessibleContext().setAccessibleDescription(
				"Diferimiento por reinversión: contribuyente a quien corresponde la imputación diferida");
		gridBagConstraints8.anchor = GridBagConstraints.WEST;
		gridBagConstraints8.fill = GridBagConstraints.NONE;
		gridBagConstraints8.gridheight = 1;
		gridBagConstraints8.gridwidth = 1;
		gridBagConstraints8.gridx = 2;
		gridBagConstraints8.gridy = 2;
		gridBagConstraints8.ipadx = 0;
		gridBagConstraints8.ipady = 0;
		gridBagConstraints8.weightx = 0.0D;
		gridBagConstraints8.weighty = 0.0D;
		gridBagConstraints8.insets.bottom = 0;
		gridBagConstraints8.insets.left = 0;
		gridBagConstraints8.insets.right = 0;
		gridBagConstraints8.insets.top = 0;
		add(jTFG2DCT, gridBagConstraints8);
		GridBagConstraints gridBagConstraints9 = new GridBagConstraints();
		jTFG2DC2 = new javax.swing.JTextField("");
		jTFG2DC2.setName("G2D_C2");
		jTFG2DC2.setColumns(12);
		jTFG2DC2.setToolTipText(
				"Diferimiento por reinversión: importe de la ganancia patrimonial que procede imputar a 2011");
		jTFG2DC2.getAccessibleContext().setAccessibleName(
				"Diferimiento por reinversión: importe de la ganancia patrimonial que procede imputar a 2011");
		jTFG2DC2.getAccessibleContext().setAccessibleDescription(
				"Diferimiento por reinversión: importe de la ganancia patrimonial que procede imputar a 2011");
		gridBagConstraints9.anchor = GridBagConstraints.WEST;
		gridBagConstraints9.fill = GridBagConstraints.NONE;
		gridBagConstraints9.gridheight = 1;
		gridBagConstraints9.gridwidth = 1;
		gridBagConstraints9.gridx = 2;
		gridBagConstraints9.gridy = 4;
		gridBagConstraints9.ipadx = 0;
		gridBagConstraints9.ipady = 0;
		gridBagConstraints9.weightx = 0.0D;
		gridBagConstraints9.weighty = 0.0D;
		gridBagConstraints9.insets.bottom = 0;
		gridBagConstraints9.insets.left = 0;
		gridBagConstraints9.insets.right = 0;
		gridBagConstraints9.insets.top = 0;
		add(jTFG2DC2, gridBagConstraints9);
		GridBagConstraints gridBagConstraints10 = new GridBagConstraints();
		// Total field placed in column 4, row 4, under the "Total" caption and to the right of the
		// 415 box.
		jTFG2DT2 = new javax.swing.JTextField("");
		jTFG2DT2.setName("G2D_T2");
		jTFG2DT2.setColumns(12);
		jTFG2DT2.setToolTipText("Importe total de la ganancia patrimonial imputable a 2011");
		jTFG2DT2.getAccessibleContext().setAccessibleName("Importe total de la ganancia patrimonial imputable a 2011");
		jTFG2DT2.getAccessibleContext()
				.setAccessibleDescription("Importe total de la ganancia patrimonial imputable a 2011");
		gridBagConstraints10.anchor = GridBagConstraints.WEST;
		gridBagConstraints10.fill = GridBagConstraints.NONE;
		gridBagConstraints10.gridheight = 1;
		gridBagConstraints10.gridwidth = 1;
		gridBagConstraints10.gridx = 4;
		gridBagConstraints10.gridy = 4;
		gridBagConstraints10.ipadx = 0;
		gridBagConstraints10.ipady = 0;
		gridBagConstraints10.weightx = 0.0D;
		gridBagConstraints10.weighty = 0.0D;
		gridBagConstraints10.insets.bottom = 0;
		gridBagConstraints10.insets.left = 0;
		gridBagConstraints10.insets.right = 0;
		gridBagConstraints10.insets.top = 0;
		add(jTFG2DT2, gridBagConstraints10);
		GridBagConstraints gridBagConstraints11 = new GridBagConstraints();
		jTPtextpane4 = new JTextPaneRaya();
		jTPtextpane4.setFormato(0,false,false);
		jTPtextpane4.setName("textpane4");
		jTPtextpane4.setText("Total");
		jTPtextpane4.setEditable(false);
		jTPtextpane4.setFocusCycleRoot(false);
		jTPtextpane4.setFocusable(false);
		jTPtextpane4.setRequestFocusEnabled(false);
		jTPtextpane4.setOpaque(false);
		jTPtextpane4.setVerifyInputWhenFocusTarget(false);
		// SOUTH anchor puts the caption at the bottom of row 3, directly above the total field.
		gridBagConstraints11.anchor = GridBagConstraints.SOUTH;
		gridBagConstraints11.fill = GridBagConstraints.NONE;
		gridBagConstraints11.gridheight = 1;
		gridBagConstraints11.gridwidth = 1;
		gridBagConstraints11.gridx = 4;
		gridBagConstraints11.gridy = 3;
		gridBagConstraints11.ipadx = 0;
		gridBagConstraints11.ipady = 0;
		gridBagConstraints11.weightx = 0.0D;
		gridBagConstraints11.weighty = 0.0D;
		gridBagConstraints11.insets.bottom = 0;
		gridBagConstraints11.insets.left = 0;
		gridBagConstraints11.insets.right = 0;
		gridBagConstraints11.insets.top = 0;
		add(jTPtextpane4, gridBagConstraints11);
		GridBagConstraints gridBagConstraints12b = new GridBagConstraints();
		// Created last in the method but placed at column 2, row 3, between the declarant field
		// and the amount field.
		jCBG2DC3 = new javax.swing.JComboBox();
		jCBG2DC3.setName("G2D_C3");
		jCBG2DC3.setToolTipText("Diferimiento por reinversión: método de integración. Clave");
		jCBG2DC3.getAccessibleContext()
				.setAccessibleName("Diferimiento por reinversión: método de integración. Clave");
		jCBG2DC3.getAccessibleContext()
				.setAccessibleDescription("Diferimiento por reinversión: método de integración. Clave");
		gridBagConstraints12b.anchor = GridBagConstraints.WEST;
		gridBagConstraints12b.fill = GridBagConstraints.NONE;
		gridBagConstraints12b.gridheight = 1;
		gridBagConstraints12b.gridwidth = 1;
		gridBagConstraints12b.gridx = 2;
		gridBagConstraints12b.gridy = 3;
		gridBagConstraints12b.ipadx = 0;
		gridBagConstraints12b.ipady = 0;
		gridBagConstraints12b.weightx = 0.0D;
		gridBagConstraints12b.weighty = 0.0D;
		gridBagConstraints12b.insets.bottom = 0;
		gridBagConstraints12b.insets.left = 0;
		gridBagConstraints12b.insets.right = 0;
		gridBagConstraints12b.insets.top = 0;
		add(jCBG2DC3, gridBagConstraints12b);
	}

	/**
	 * El nombre de la raiz del XML se le asocia a un nodo del arbol.
	 * 
	 * @return El nombre de la raiz.
	 */
	public String raiz() {
		// The root name comes from the manager, which was built with the list path.
		return mgComponentes.raiz();
	}

	/**
	 * Este método restaura los valores iniciales del JPanel.
	 */
	public void restaurarValoresIniciales() {
	}

	/**
	 * Liberar los recursos que no hacen falta en otro panel.
	 */
	public void liberaRecursos() {
		// Nada que liberar
	}

	/**
	 * Carga los valores en los componentes del JPanel.
	 * 
	 * @return si se ha cargado correctamente.
	 */
	public boolean cargar() throws Exception {
		// Loading steps: find which declaration is active, switch to its engine, set the G2D_C3
		// state when it is not the family unit, reload the fields through the manager, then
		// refresh the toolbar counter.
		FuncionesRenta oeFER2 = (FuncionesRenta) Aplicacion.getMotorReglas().getInterfazParaEjecutarFuncionesDelModelo();
		IMotor mReglas;
		int nPosicion = 1;
		Declarantes declaracion = null;

		try {
			// A failure here is only logged and declaracion stays null for the steps below.
			declaracion = oeFER2.cualDeclaracion();
		} catch (Exception ex) {
			AEATLogger.getLogger().fatal(ex);
		}

		mReglas = oeFER2.irDeclaracion(declaracion);

		// Si no es la declaración de la UNIDAD FAMILIAR se cambia el estado de la C3
		if (!declaracion.equals(Declarantes.UnidadFamiliar)) {
			// Set before mgComponentes.cargar so the reload sees the combo's state for individual
			// declarations; the family unit declaration leaves it unchanged.
			mReglas.establecerEstado("G2D_C3", 255);
		}

		// Whatever the manager's cargar returns is passed back unchanged as this method's result.
		boolean error = mgComponentes.cargar();

		// Updates the toolbar counter after the reload, so it reflects the row just loaded.
		toolBar.contadorRegistros.setText(toolBar.getTextoContadorRegistros());

		// Tenemos que activar o desactivar el boton si hay que eliminar
		tieneContenido();
		cambiaBotones();

		return error;
	}

	/**
	 * Establecemos el foco al primer componente
	 */
	public void setInitialFocus() {
		// Focus goes to the method code combo, which is also where nueva leaves the user after
		// adding a row.
		jCBG2DC3.requestFocus();
	}

	/**
	 * Retorcede una linea en el JPanel.
	 * 
	 * @return retorna true o false.
	 */
	public boolean retroceder() throws ExceptionMotor, Exception {
		int nPosicion;

		// The move happens first and cargar runs either way, so the fields always show the current
		// row; -1 from the manager means no move happened and gives false.
		nPosicion = mgComponentes.retroceder();
		cargar();
		if (nPosicion != -1) {
			cambiaBotones();
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Avanza una linea en el JPanel.
	 * 
	 * @return retorna true o false.
	 */
	public boolean avanzar() throws ExceptionMotor, Exception {
		// Same pattern as retroceder: move, always reload, and report false only when the manager
		// returns -1.
		int nPosicion = mgComponentes.avanzar();

		cargar();
		if (nPosicion != -1) {
			cambiaBotones();
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Borramos una linea en el JPanel.
	 * 
	 * @return indica si se ha borrado o no.
	 */
	public boolean borrar() throws ExceptionMotor, Exception {
		// Deletion flow: require a root pane, ask for confirmation, delete the current row and, in
		// a joint return, its family-unit counterpart, then recalculate and reload.
		FuncionesRenta oFR2 = (FuncionesRenta) Aplicacion.getMotorReglas().getInterfazParaEjecutarFuncionesDelModelo();
		boolean ret = false;

		// Si no hay root pane no borramos
		if (getRootPane() == null) {
			return ret;
		}

		// Cargamos el Objeto Motor
		CalculosG2 oC = new CalculosG2(Aplicacion.getMotorReglas());

		// Por favor confirme borrado
		JMensajesProperties oVD = new JMensajesProperties("DEC005");
		// Only a result of 0 counts as confirmation; any other value leaves the data untouched and
		// returns false.
		int nResultado = oVD.muestraMensaje();

		// El usuario ha confirmado el borrado
		if (nResultado == 0) {
			Declarantes declaracion = null;
			try {
				declaracion = oFR2.cualDeclaracion();
			} catch (Exception ex) {
				AEATLogger.getLogger().fatal(ex);
			}
			IMotor mReglas = oFR2.irDeclaracion(declaracion);

			// Recogemos indice_G2DC
			int nIndice = Integer.parseInt(mReglas.obtenerPartidaString("INDICE_G2DC"));
			// ret holds the result of this first delete unless the joint branch below overwrites
			// it.
			ret = mgComponentes.borrar();

			// In a joint return the current position is saved and the family-unit engine is
			// positioned on the row whose INDICE_G2DC matches. If that row is found it is deleted
			// too, and the declaration's engine is then moved back to the saved position. For
			// example, deleting a row with index 3 also deletes the family-unit row carrying "3".
			if (FuncionesRenta.isBConjunta(Aplicacion.getMotorReglas())) {
				String sLista = "G2GPIMPGAN/DATO";
				// Captured after the first delete, so the move below returns to the position the
				// list has after the deletion.
				long iPub = mReglas.getPosicion(sLista);
				boolean res = oFR2.colocaMotorDeTablaEnPosicion(oFR2.irDeclaracion(Declarantes.UnidadFamiliar),
						sLista, "INDICE_G2DC", String.valueOf(nIndice));

				// Si es la declaración de la UNIDAD FAMILIAR debe borrar a los
				// dos
				if (res) {
					// The result of this second delete replaces ret, so the return value reflects
					// the family-unit deletion when it happens.
					ret = mgComponentes.borrar();
				}

				IMotor motorAux = oFR2.irDeclaracion(declaracion);
				motorAux.move(sLista, iPub);
			}

			// Recalculation runs before cargar, so the reloaded fields show the values computed
			// after the deletion.
			oC.calculosG2DC("true", "true");
			cargar();
			cambiaBotones();
		}

		return ret;
	}

	/**
	 * Crea una nueva linea en el JPanel.
	 */
	public void nueva() throws ExceptionMotor, Exception {
		// New row flow: find the active declaration and, unless it is the family unit, add a row
		// when the manager's hay(1) allows it, then reload, refresh and focus the combo.
		FuncionesRenta oFR2 = (FuncionesRenta) Aplicacion.getMotorReglas().getInterfazParaEjecutarFuncionesDelModelo();
		Declarantes declaracion = null;

		try {
			declaracion = oFR2.cualDeclaracion();
		} catch (Exception ex) {
			AEATLogger.getLogger().fatal(ex);
		}

		// Si es la declaración de la UNIDAD FAMILIAR este botón no hace nada
		if (!declaracion.equals(Declarantes.UnidadFamiliar)) {

			// When hay(1) is false no row is added, but the panel is still reloaded and refocused.
			if (mgComponentes.hay(1)) {
				mgComponentes.nueva();
			}

			cargar();
			cambiaBotones();
			setInitialFocus();
		}
	}

	/**
	 * Devuelve el nº de elementos de la tabla
	 * 
	 * @return int
	 */
	public int cambiaBotones() throws ExceptionMotor {
		// Returns the row count reported by the manager; no button state is changed in this
		// method.
		return mgComponentes.cuantas();
	}

	/**
	 * Va a la linea indicada del JPanel.
	 * 
	 * @param n
	 *            Sitio a donde vamos
	 * @return true o false
	 */
	public boolean irA(int n) throws ExceptionMotor, Exception {
		// Reloads whatever the manager's irA reports, so the fields show the current row even when
		// the jump fails.
		boolean boretorno = mgComponentes.irA(n);

		cargar();

		return boretorno;
	}

	/**
	 * Va a la primera linea del JPanel.
	 */
	public boolean primera() throws ExceptionMotor, Exception {
		// -1 from the manager means the move failed; the panel is reloaded in both cases.
		int n = mgComponentes.primera();

		cargar();

		return (n != -1);
	}

	/**
	 * Va a la ultima linea del JPanel.
	 */
	public boolean ultima() throws ExceptionMotor, Exception {
		// Same as primera but to the last row; -1 gives false.
		int n = mgComponentes.ultima();

		cargar();

		return (n != -1);
	}

	public boolean getError() {
		// Error flag kept by the manager; this panel stores none of its own.
		return mgComponentes.getError();
	}

	/**
	 * Devuelve si tiene alguna linea el JPanel.
	 * 
	 * @return retorna true o false.
	 */
	public boolean tieneContenido() {
		// Passes on the manager's answer; cargar also calls this after every reload.
		return mgComponentes.tieneContenido();
	}
}
