/*
 * Builds a three-column form for deductions for improvement works on a habitual dwelling, per its
 * labels: labels in column 0, first-dwelling fields in column 1, second-dwelling fields in column
 * 2. The constructor lays out the components, adds a hyperlink button over column 2, opens local
 * data access and fills both situation combos from the CLAVSITE table. Each click on the button
 * goes to mostrarBorrar, which toggles the second column through the rule engine. After that,
 * actualizarEstadoBotones relabels the button from the state of VREFC2R1 and the amounts VEXC101
 * and VIMP1R1. Loading, error and content queries delegate to an AEATListaConMotor component list.
 * Acceptance runs ValidacionesAnxA2 and, only if it passes, the Anexo A and liquidation
 * calculations.
 */
package es.selbezo.pare.re11.gui.Dialogos;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.JDialogo;
import es.selbezo.pare.componentes.JHyperlink;
import es.selbezo.pare.componentes.JMensajesProperties;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.componentes.Lanzable;
import es.selbezo.pare.componentes.ObjetoCombo;
import es.selbezo.pare.re11.datos.AccesoDatLocal;
import es.selbezo.pare.re11.motor.CalculosAnxADedObras;
import es.selbezo.pare.re11.motor.CalculosRenta;
import es.selbezo.pare.re11.motor.ValidacionesAnxA2;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.sql.ResultSet;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

/**
 * Implements AEATcontenedores and Lanzable; the overridden methods near the end (cargar, getError,
 * accionAceptar, accionCancelar and the rest) are the points where the hosting container drives
 * the dialog.
 */
public final class JDlgObrasVivi extends JDialogo implements
		AEATcontenedores, Lanzable {

	private static final long serialVersionUID = 1L;

	/**
	 * Local data access that rellenarCombos reads the CLAVSITE table through; the constructor
	 * replaces this field-initialized instance with a freshly connected one before the combos are
	 * filled.
	 */
	private AccesoDatLocal mAccesoLocal = new AccesoDatLocal();

	/**
	 * Component list declared as AEATlistaComponentes but built as AEATListaConMotor; cargar,
	 * raiz, getError and tieneContenido all answer by delegating to it.
	 */
	private AEATlistaComponentes mlComponentes = new AEATListaConMotor();

	/**
	 * Non-editable, non-focusable text panes used only as row labels in column 0, as section
	 * headers and as a footnote; they hold no user data.
	 */
	private JTextPaneRaya jTPtextpane0;
	private JTextPaneRaya jTPtextpane2;
	private JTextPaneRaya jTPtextpane3;
	private JTextPaneRaya jTPtextpane4;
	private JTextPaneRaya jTPtextpane1;
	private JTextPaneRaya jTPtextpane5;
	private JTextPaneRaya jTPtextpane6;
	private JTextPaneRaya jTPtextpane7;
	private JTextPaneRaya jTPtextpane8;
	private JTextPaneRaya jTPtextpane9;
	private JTextPaneRaya jTPtextpane10;
	private JTextPaneRaya jTPtextpane11;
	/**
	 * Fields come in pairs: names ending in 1R1, 101 or 111 sit in grid column 1 (first dwelling),
	 * those ending in 2R1, 102 or 112 in column 2 (second dwelling). Each component's setName
	 * value equals the rule-engine key used for it elsewhere in this class, e.g. VREFC2R1.
	 */
	private JTextField jTFVREFC1R1;
	private JTextField jTFVREFC2R1;
	private JTextField jTFVEXC101;
	private JTextField jTFVEXC102;
	private JTextField jTFVIMP1R1;
	private JTextField jTFVIMP2R1;
	private JTextField jTFVNIF1R1;
	private JTextField jTFVNIF2R1;
	private JTextField jTFVPORC11R1;
	private JTextField jTFVPORC12R1;
	private JTextField jTFVPORC21R1;
	private JTextField jTFVPORC22R1;
	private JTextField jTFVIMP101;
	private JTextField jTFVIMP102;
	private JTextField jTFVBASE101R1;
	private JTextField jTFVBASE102R1;
	private JTextField jTFVIMP111;
	private JTextField jTFVIMP112;
	private JTextPaneRaya jTPtextpane12;
	/**
	 * Created lazily by getJButton2Vivienda, so it stays null until initRestoComponents has run;
	 * actualizarEstadoBotones dereferences it and must not be called before then.
	 */
	private JButton jButtonInmuebles = null;
	/**
	 * Situation combos for column 1 and column 2; rellenarCombos puts a blank entry at index 0 of
	 * each, and mostrarBorrar selects that index to reset the second combo.
	 */
	private JComboBox jCBSIT1R1;
	private JComboBox jCBSIT2R1;
	private JTextPaneRaya jTPtextpane20;

	/**
	 * The order of steps matters: initComponents creates every field the later steps touch,
	 * initRestoComponents then adds the button, and only afterwards are combos filled, help
	 * properties set and focus requested. Moving any of those later steps above initComponents
	 * would dereference null fields.
	 */
	public JDlgObrasVivi() throws ExceptionMotor {

		this.initComponents();
		this.initRestoComponents();
		constructor();

		// Discards the field-initialized instance, so the null check below is always true and a
		// new AccesoDatLocal is created and connected before rellenarCombos reads from it.
		mAccesoLocal = null;

		// If conectar throws, rellenarCombos is skipped, the error is logged as fatal and
		// construction continues with both combos empty; later code that selects index 0 of
		// jCBSIT2R1 then has no entry to select.
		try {
			if (mAccesoLocal == null) {
				mAccesoLocal = new AccesoDatLocal();
				mAccesoLocal.conectar();
			}

			// Llenar el combo
			rellenarCombos();

		} catch (Exception e) {
			AEATLogger.getLogger().fatal(
					"Error al rellenar los combos[" + e.toString() + "]");
		}

		// Activa las Ayudas Contextuales (Recordar en cada componente poner su
		// identificador en sitio [XXX.html])
		jTFVREFC1R1.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
		jTFVEXC101.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
		jTFVIMP1R1.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
		jTFVNIF1R1.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
		jTFVPORC11R1
				.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
		jTFVPORC21R1
				.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
		jTFVBASE101R1.putClientProperty("HELPTOPIC",
				"todo:incluirHTMLAyuda.htm");
		// Only the column-1 fields receive a HELPTOPIC property; initHelp runs once, after all of
		// them are set, over the whole content pane.
		AEATHerramientas.initHelp(getContentPane());

		// Requerir el Foco
		jTFVEXC101.requestFocus();

	}

	/**
	 * Sets the dialog title and places the new/delete button. Any exception while building or
	 * adding the button is logged as fatal and not rethrown, so the constructor carries on.
	 */
	public void initRestoComponents() {

		setTitle("Deducci\u00f3n por obras de mejora en la vivienda habitual (obras realizadas y \nsatisfechas antes del 7 de mayo de 2011)");
		try {

			GridBagConstraints cons = new GridBagConstraints();
			// Column 2, row 0: the button sits above the second-dwelling column, in the row whose
			// section header spans only columns 0 and 1, with a 15-pixel top inset.
			cons.gridx = 2;
			cons.gridy = 0;
			cons.insets = new Insets(15, 0, 0, 0);

			this.add(getJButton2Vivienda(), cons);
			
		} catch (Exception e) {
			AEATLogger.getLogger().fatal(e);
		}
	}

	/**
	 * Builds the button on the first call and returns the same instance afterwards. It starts with
	 * the "new" text (Registros.BotonNuevaViv.ToolTip) and the nueva.png icon, which
	 * actualizarEstadoBotones later swaps according to the engine state.
	 */
	private JButton getJButton2Vivienda() {

		if (jButtonInmuebles == null) {

			jButtonInmuebles = new JHyperlink();
			jButtonInmuebles.setText(Aplicacion.getmResource().getString(
					"Registros.BotonNuevaViv.ToolTip"));
			// The icon is loaded from the classpath under Aplicacion.DIRECTORIO_IMAGES relative to
			// this class.
			jButtonInmuebles.setIcon(new ImageIcon(getClass().getResource(
					Aplicacion.DIRECTORIO_IMAGES + "nueva.png")));
			// Not focusable, so keyboard focus traversal passes over the button and it never takes
			// focus away from the amount fields.
			jButtonInmuebles.setFocusable(false);
			jButtonInmuebles.addActionListener(new ActionListener() {
						@Override
						public void actionPerformed(ActionEvent e) {
							// An ExceptionMotor raised while toggling is only logged; the click
							// has no other visible effect in that case.
							try {
								mostrarBorrar();
							} catch (ExceptionMotor ex) {
								AEATLogger.getLogger().fatal(ex);
							}
						}
					});

		}

		return jButtonInmuebles;

	}

	/**
	 * Toggles the second-dwelling column according to the engine state of VREFC2R1, touching the
	 * same ten second-column keys in both branches (SIT2R1, VREFC2R1, VEXC102, VIMP2R1, VNIF2R1,
	 * VPORC12R1, VPORC22R1, VIMP102, VIMP112, VBASE102R1). Whichever branch runs, the button is
	 * refreshed at the end.
	 */
	private void mostrarBorrar() throws ExceptionMotor {

		// State 253: shows message 100I037 with argument 16, then moves the ten keys to state 254
		// or 255. This branch calls no establecerPartida and clears no text field.
		if (Aplicacion.getMotorReglas().obtenerEstadoPartida("VREFC2R1") == 253) {

			new JMensajesProperties("100I037", 16).muestraMensaje();

			// VREFC2R1, VNIF2R1, VIMP102 and VBASE102R1 receive 254; SIT2R1, VEXC102, VIMP2R1,
			// VPORC12R1, VPORC22R1 and VIMP112 receive 255.
			Aplicacion.getMotorReglas().establecerEstado("SIT2R1", 255);
			Aplicacion.getMotorReglas().establecerEstado("VREFC2R1", 254);
			Aplicacion.getMotorReglas().establecerEstado("VEXC102", 255);
			Aplicacion.getMotorReglas().establecerEstado("VIMP2R1", 255);
			Aplicacion.getMotorReglas().establecerEstado("VNIF2R1", 254);
			Aplicacion.getMotorReglas().establecerEstado("VPORC12R1", 255);
			Aplicacion.getMotorReglas().establecerEstado("VPORC22R1", 255);
			Aplicacion.getMotorReglas().establecerEstado("VIMP102", 254);
			Aplicacion.getMotorReglas().establecerEstado("VIMP112", 255);
			Aplicacion.getMotorReglas().establecerEstado("VBASE102R1", 254);

		} else {

			// Any state other than 253 lands here: every second-column value is emptied both in
			// the Swing fields and in the engine, and every one of the ten keys is set to state
			// 253. The screen and the engine are written separately, so both sets of calls are
			// needed to keep them in step.
			jTFVREFC2R1.setText("");
			// The reference and situation keys are cleared and set to 253 first; the remaining
			// eight keys follow in two passes, values first and states after.
			Aplicacion.getMotorReglas().establecerPartida("SIT2R1", "");
			Aplicacion.getMotorReglas().establecerPartida("VREFC2R1", "");
			Aplicacion.getMotorReglas().establecerEstado("SIT2R1", 253);
			Aplicacion.getMotorReglas().establecerEstado("VREFC2R1", 253);

			// Index 0 is the blank entry that rellenarCombos adds before any table row; this
			// relies on that entry existing, because setSelectedIndex(0) on an empty combo throws
			// IllegalArgumentException.
			jCBSIT2R1.setSelectedIndex(0);
			jTFVEXC102.setText("");
			jTFVIMP2R1.setText("");
			jTFVNIF2R1.setText("");
			jTFVPORC12R1.setText("");
			jTFVPORC22R1.setText("");
			jTFVIMP102.setText("");
			jTFVIMP112.setText("");
			jTFVBASE102R1.setText("");

			Aplicacion.getMotorReglas().establecerPartida("VEXC102", "");
			Aplicacion.getMotorReglas().establecerPartida("VIMP2R1", "");
			Aplicacion.getMotorReglas().establecerPartida("VNIF2R1", "");
			Aplicacion.getMotorReglas().establecerPartida("VPORC12R1", "");
			Aplicacion.getMotorReglas().establecerPartida("VPORC22R1", "");
			Aplicacion.getMotorReglas().establecerPartida("VIMP102", "");
			Aplicacion.getMotorReglas().establecerPartida("VIMP112", "");
			Aplicacion.getMotorReglas().establecerPartida("VBASE102R1", "");

			Aplicacion.getMotorReglas().establecerEstado("VEXC102", 253);
			Aplicacion.getMotorReglas().establecerEstado("VIMP2R1", 253);
			Aplicacion.getMotorReglas().establecerEstado("VNIF2R1", 253);
			Aplicacion.getMotorReglas().establecerEstado("VPORC12R1", 253);
			Aplicacion.getMotorReglas().establecerEstado("VPORC22R1", 253);
			Aplicacion.getMotorReglas().establecerEstado("VIMP102", 253);
			Aplicacion.getMotorReglas().establecerEstado("VIMP112", 253);
			Aplicacion.getMotorReglas().establecerEstado("VBASE102R1", 253);

			// Two focus requests in a row; VEXC101 is the one requested last.
			jTFVIMP1R1.requestFocus();
			jTFVEXC101.requestFocus();

		}

		// Passing true makes actualizarEstadoBotones request focus on VEXC101 again. After the
		// else branch VREFC2R1 was just set to 253, so the button shows the "new" text and icon;
		// after the first branch it was set to 254, so it shows the "delete" ones, provided the
		// engine reports back the state it was given.
		actualizarEstadoBotones(true);
	}

	/**
	 * Sets the button's enabled state, text and icon from three engine reads: the state of
	 * VREFC2R1 and the numeric values of VEXC101 and VIMP1R1. For example, VEXC101 = 0 and VIMP1R1
	 * = 1500 give a sum of 1500 > 0, so the button is enabled in either branch.
	 */
	protected void actualizarEstadoBotones(boolean enfocar) {
		
		int ini = Aplicacion.getMotorReglas().obtenerEstadoPartida("VREFC2R1");
		
		// Both values go through Double.parseDouble, so the engine must return numeric strings for
		// these keys; an empty or non-numeric value throws NumberFormatException, which this
		// method does not catch.
		double exc1 = Double.parseDouble(Aplicacion.getMotorReglas().obtenerPartidaString("VEXC101"));
		double imp = Double.parseDouble(Aplicacion.getMotorReglas().obtenerPartidaString("VIMP1R1"));
			
		// State 253: the button offers the "new" action and is enabled only when the sum is
		// positive; for example, 0 + 0 = 0 disables it.
		if (ini == 253) {

			if (((exc1 + imp) > 0)) {

				jButtonInmuebles.setEnabled(true);

			} else {

				jButtonInmuebles.setEnabled(false);

			}

			jButtonInmuebles.setText(Aplicacion.getmResource().getString(
					"Registros.BotonNuevaViv.ToolTip"));
			jButtonInmuebles.setIcon(new ImageIcon(getClass().getResource(
					Aplicacion.DIRECTORIO_IMAGES + "nueva.png")));

		} else {
			
			// Any other state: the button offers the "delete" action. A positive sum enables it;
			// otherwise its enabled state is left unchanged, so a button disabled earlier stays
			// disabled until the sum turns positive.
			if (((exc1 + imp) > 0)) {
				
				jButtonInmuebles.setEnabled(true);
				
			}

			jButtonInmuebles.setText(Aplicacion.getmResource().getString(
					"Registros.BotonBorrarViv.ToolTip"));
			jButtonInmuebles.setIcon(new ImageIcon(getClass().getResource(
					Aplicacion.DIRECTORIO_IMAGES + "borrar.png")));
			
		}

		// cargar passes false so that loading does not move focus; the button click passes true.
		if (enfocar) {
			jTFVEXC101.requestFocus();
		}

	}

	/**
	 * Fills both situation combos from the CLAVSITE table ordered by SITUACION ascending. Only
	 * jCBSIT1R1 is checked for emptiness, so once it holds items a repeated call adds nothing to
	 * either combo; jCBSIT2R1 is filled only together with it.
	 */
	public void rellenarCombos() {

		if (jCBSIT1R1.getItemCount() == 0) {

			String lClave = "";
			String lDescripcion = "";
			String lClavef = "";
			String lDescripcionf = "";

			// Each combo gets its own ObjetoCombo instances because each is constructed with the
			// combo it belongs to. The first item of each has an empty key and description and
			// serves as the no-selection entry at index 0.
			ObjetoCombo oC = new ObjetoCombo(jCBSIT1R1);
			ObjetoCombo oCf = new ObjetoCombo(jCBSIT2R1);

			oC.setsClave(lClave);
			oC.setsDescripcion(lDescripcion);
			oCf.setsClave(lClavef);
			oCf.setsDescripcion(lDescripcionf);

			jCBSIT1R1.addItem(oC);
			jCBSIT2R1.addItem(oCf);

			try {

				ResultSet lResultado = mAccesoLocal.dameTabla("CLAVSITE", "",
						"SITUACION ASC");
				// Each row yields one item in each combo, with CLAVE as key and SITUACION as
				// description, so both combos list the same rows in the same order after the blank
				// entry. With no rows, each combo holds only the blank entry.
				while (lResultado.next()) {
					lClave = lResultado.getString("CLAVE");
					lDescripcion = lResultado.getString("SITUACION");

					oC = new ObjetoCombo(jCBSIT1R1);

					oC.setsClave(lClave);
					oC.setsDescripcion(lDescripcion);

					jCBSIT1R1.addItem(oC);

					lClave = lResultado.getString("CLAVE");
					lDescripcion = lResultado.getString("SITUACION");

					oC = new ObjetoCombo(jCBSIT2R1);

					oC.setsClave(lClave);
					oC.setsDescripcion(lDescripcion);

					jCBSIT2R1.addItem(oC);

				}

			} catch (Exception e) {
				AEATLogger.getLogger().fatal(e);
			}

			// Refreshes the UI delegates of both combos once all items have been added.
			SwingUtilities.updateComponentTreeUI(jCBSIT1R1);
			SwingUtilities.updateComponentTreeUI(jCBSIT2R1);

		}
	}

	/**
	 * This method is called from within the constructor to initialize the form.
	 */
	private void initComponents() {
		// Lays out a three-column GridBagLayout. Each component gets a fresh GridBagConstraints,
		// so no setting carries over from the previous one. Rows on screen follow gridy, not the
		// order of the add calls: textpane11 (gridy 10) is added before textpane8 (gridy 11) but
		// is shown above it. No component is placed in row 1.
		setName("@JDlgObrasVivi");
		((JPanel)getContentPane()).putClientProperty("tamx", "3");
		((JPanel)getContentPane()).putClientProperty("tamy", "14");
		((JPanel)getContentPane()).putClientProperty("gestorlistener", "false");
		((JPanel)getContentPane()).putClientProperty("listalistener", "true");
		((JPanel)getContentPane()).putClientProperty("titulopagina", "false");
		((JPanel)getContentPane()).putClientProperty("indLabel", "0");
		((JPanel)getContentPane()).putClientProperty("indText", "15");
		getContentPane().setLayout(new GridBagLayout());
		
		GridBagConstraints gbc;
		// The two section headers, textpane0 here and textpane5 at row 7, span columns 0 and 1
		// with gridwidth 2 and use setFormato first argument 3; the ordinary row labels use 0 and
		// gridwidth 1.
		jTPtextpane0 = new JTextPaneRaya();
		jTPtextpane0.setFormato(3,false,false,false,false);
		jTPtextpane0.setName("textpane0");
		jTPtextpane0.setText("Datos relativos a las obras realizadas en una misma vivienda habitual:");
		jTPtextpane0.setEditable(false);
		jTPtextpane0.setFocusCycleRoot(false);
		jTPtextpane0.setFocusable(false);
		jTPtextpane0.setRequestFocusEnabled(false);
		jTPtextpane0.setOpaque(false);
		jTPtextpane0.setVerifyInputWhenFocusTarget(false);
		gbc = new GridBagConstraints();
		gbc.anchor = GridBagConstraints.WEST;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.gridheight = 1;
		gbc.gridwidth = 2;
		gbc.gridx = 0;
		gbc.gridy = 0;
		gbc.ipadx = 0;
		gbc.ipady = 0;
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		gbc.insets.bottom = 0;
		gbc.insets.left = 0;
		gbc.insets.right = 0;
		gbc.insets.top = 10;
		getContentPane().add(jTPtextpane0,gbc);
		gbc = new GridBagConstraints();
		// Row 2 label; its fields are VEXC101 and VEXC102 in columns 1 and 2.
		jTPtextpane2 = new JTextPaneRaya();
		jTPtextpane2.setFormato(0,false,true,false,false);
		jTPtextpane2.setName("textpane2");
		jTPtextpane2.setText("Cantidades satisfechas en 2010 pendientes de deducci\u00f3n por haber excedido\n de la base m\u00e1xima de la deducci\u00f3n");
		jTPtextpane2.setEditable(false);
		jTPtextpane2.setFocusCycleRoot(false);
		jTPtextpane2.setFocusable(false);
		jTPtextpane2.setRequestFocusEnabled(false);
		jTPtextpane2.setOpaque(false);
		jTPtextpane2.setVerifyInputWhenFocusTarget(false);
		gbc.anchor = GridBagConstraints.WEST;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.gridheight = 1;
		gbc.gridwidth = 1;
		gbc.gridx = 0;
		gbc.gridy = 2;
		gbc.ipadx = 0;
		gbc.ipady = 0;
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		gbc.insets.bottom = 0;
		gbc.insets.left = 15;
		gbc.insets.right = 0;
		gbc.insets.top = 0;
		getContentPane().add(jTPtextpane2,gbc);
		gbc = new GridBagConstraints();
		// Row 3 label for VIMP1R1 and VIMP2R1; its 15-pixel top and bottom insets make it taller
		// than the rows around it.
		jTPtextpane3 = new JTextPaneRaya();
		jTPtextpane3.setFormato(0,false,true,false,false);
		jTPtextpane3.setName("textpane3");
		jTPtextpane3.setText("Importe satisfecho por el contribuyente en 2011 (antes del 7 de mayo)");
		jTPtextpane3.setEditable(false);
		jTPtextpane3.setFocusCycleRoot(false);
		jTPtextpane3.setFocusable(false);
		jTPtextpane3.setRequestFocusEnabled(false);
		jTPtextpane3.setOpaque(false);
		jTPtextpane3.setVerifyInputWhenFocusTarget(false);
		gbc.anchor = GridBagConstraints.WEST;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.gridheight = 1;
		gbc.gridwidth = 1;
		gbc.gridx = 0;
		gbc.gridy = 3;
		gbc.ipadx = 0;
		gbc.ipady = 0;
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		gbc.insets.bottom = 15;
		gbc.insets.left = 15;
		gbc.insets.right = 0;
		gbc.insets.top = 15;
		getContentPane().add(jTPtextpane3,gbc);
		gbc = new GridBagConstraints();
		// Row 4 label for the NIF fields VNIF1R1 and VNIF2R1.
		jTPtextpane4 = new JTextPaneRaya();
		jTPtextpane4.setFormato(0,false,true,false,false);
		jTPtextpane4.setName("textpane4");
		jTPtextpane4.setText("NIF de la persona o entidad que ha realizado las obras");
		jTPtextpane4.setEditable(false);
		jTPtextpane4.setFocusCycleRoot(false);
		jTPtextpane4.setFocusable(false);
		jTPtextpane4.setRequestFocusEnabled(false);
		jTPtextpane4.setOpaque(false);
		jTPtextpane4.setVerifyInputWhenFocusTarget(false);
		gbc.anchor = GridBagConstraints.WEST;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.gridheight = 1;
		gbc.gridwidth = 1;
		gbc.gridx = 0;
		gbc.gridy = 4;
		gbc.ipadx = 0;
		gbc.ipady = 0;
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		gbc.insets.bottom = 0;
		gbc.insets.left = 15;
		gbc.insets.right = 0;
		gbc.insets.top = 0;
		getContentPane().add(jTPtextpane4,gbc);
		gbc = new GridBagConstraints();
		// Row 6 label for the cadastral reference fields VREFC1R1 and VREFC2R1.
		jTPtextpane1 = new JTextPaneRaya();
		jTPtextpane1.setFormato(0,false,true,false,false);
		jTPtextpane1.setName("textpane1");
		jTPtextpane1.setText("Referencia catastral de la vivienda en la que se han hecho las obras");
		jTPtextpane1.setEditable(false);
		jTPtextpane1.setFocusCycleRoot(false);
		jTPtextpane1.setFocusable(false);
		jTPtextpane1.setRequestFocusEnabled(false);
		jTPtextpane1.setOpaque(false);
		jTPtextpane1.setVerifyInputWhenFocusTarget(false);
		gbc.anchor = GridBagConstraints.WEST;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.gridheight = 1;
		gbc.gridwidth = 1;
		gbc.gridx = 0;
		gbc.gridy = 6;
		gbc.ipadx = 0;
		gbc.ipady = 0;
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		gbc.insets.bottom = 15;
		gbc.insets.left = 15;
		gbc.insets.right = 0;
		gbc.insets.top = 15;
		getContentPane().add(jTPtextpane1,gbc);
		gbc = new GridBagConstraints();
		// Second section header at row 7; no fields share its row.
		jTPtextpane5 = new JTextPaneRaya();
		jTPtextpane5.setFormato(3,false,false,false,false);
		jTPtextpane5.setName("textpane5");
		jTPtextpane5.setText("Datos para calcular el l\u00edmite m\u00e1ximo de la deducci\u00f3n para una misma vivienda:");
		jTPtextpane5.setEditable(false);
		jTPtextpane5.setFocusCycleRoot(false);
		jTPtextpane5.setFocusable(false);
		jTPtextpane5.setRequestFocusEnabled(false);
		jTPtextpane5.setOpaque(false);
		jTPtextpane5.setVerifyInputWhenFocusTarget(false);
		gbc.anchor = GridBagConstraints.WEST;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.gridheight = 1;
		gbc.gridwidth = 2;
		gbc.gridx = 0;
		gbc.gridy = 7;
		gbc.ipadx = 0;
		gbc.ipady = 0;
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		gbc.insets.bottom = 0;
		gbc.insets.left = 0;
		gbc.insets.right = 0;
		gbc.insets.top = 5;
		getContentPane().add(jTPtextpane5,gbc);
		gbc = new GridBagConstraints();
		// Row 8 label for VPORC11R1 and VPORC12R1.
		jTPtextpane6 = new JTextPaneRaya();
		jTPtextpane6.setFormato(0,false,true,false,false);
		jTPtextpane6.setName("textpane6");
		jTPtextpane6.setText("Porcentaje que tiene el contribuyente en la propiedad de la vivienda");
		jTPtextpane6.setEditable(false);
		jTPtextpane6.setFocusCycleRoot(false);
		jTPtextpane6.setFocusable(false);
		jTPtextpane6.setRequestFocusEnabled(false);
		jTPtextpane6.setOpaque(false);
		jTPtextpane6.setVerifyInputWhenFocusTarget(false);
		gbc.anchor = GridBagConstraints.WEST;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.gridheight = 1;
		gbc.gridwidth = 1;
		gbc.gridx = 0;
		gbc.gridy = 8;
		gbc.ipadx = 0;
		gbc.ipady = 0;
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		gbc.insets.bottom = 0;
		gbc.insets.left = 15;
		gbc.insets.right = 0;
		gbc.insets.top = 0;
		getContentPane().add(jTPtextpane6,gbc);
		gbc = new GridBagConstraints();
		// Row 9 label for VPORC21R1 and VPORC22R1.
		jTPtextpane7 = new JTextPaneRaya();
		jTPtextpane7.setFormato(0,false,true,false,false);
		jTPtextpane7.setName("textpane7");
		jTPtextpane7.setText("Suma de los porcentajes en la propiedad de la vivienda de todos los contribuyentes \ncon derecho a aplicar esta deducci\u00f3n (1)");
		jTPtextpane7.setEditable(false);
		jTPtextpane7.setFocusCycleRoot(false);
		jTPtextpane7.setFocusable(false);
		jTPtextpane7.setRequestFocusEnabled(false);
		jTPtextpane7.setOpaque(false);
		jTPtextpane7.setVerifyInputWhenFocusTarget(false);
		gbc.anchor = GridBagConstraints.WEST;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.gridheight = 1;
		gbc.gridwidth = 1;
		gbc.gridx = 0;
		gbc.gridy = 9;
		gbc.ipadx = 0;
		gbc.ipady = 0;
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		gbc.insets.bottom = 0;
		gbc.insets.left = 15;
		gbc.insets.right = 0;
		gbc.insets.top = 0;
		getContentPane().add(jTPtextpane7,gbc);
		gbc = new GridBagConstraints();
		// Row 11 label with no fields of its own; it introduces rows 12 and 13 below it.
		jTPtextpane8 = new JTextPaneRaya();
		jTPtextpane8.setFormato(0,false,false,false,false);
		jTPtextpane8.setName("textpane8");
		jTPtextpane8.setText("Si en 2010 se realizaron obras de mejora en la misma vivienda, indique los siguientes datos:");
		jTPtextpane8.setEditable(false);
		jTPtextpane8.setFocusCycleRoot(false);
		jTPtextpane8.setFocusable(false);
		jTPtextpane8.setRequestFocusEnabled(false);
		jTPtextpane8.setOpaque(false);
		jTPtextpane8.setVerifyInputWhenFocusTarget(false);
		gbc.anchor = GridBagConstraints.WEST;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.gridheight = 1;
		gbc.gridwidth = 1;
		gbc.gridx = 0;
		gbc.gridy = 11;
		gbc.ipadx = 0;
		gbc.ipady = 0;
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		gbc.insets.bottom = 0;
		gbc.insets.left = 15;
		gbc.insets.right = 0;
		gbc.insets.top = 15;
		getContentPane().add(jTPtextpane8,gbc);
		gbc = new GridBagConstraints();
		// Row 12 label for VIMP101 and VIMP102; its 25-pixel left inset, shared with row 13,
		// indents it under the row 11 label.
		jTPtextpane9 = new JTextPaneRaya();
		jTPtextpane9.setFormato(0,false,true,false,false);
		jTPtextpane9.setName("textpane9");
		jTPtextpane9.setText("a) Suma de las cantidades satisfechas en 2010 por todos los propietarios con \nderecho a aplicar la deducci\u00f3n (1)");
		jTPtextpane9.setEditable(false);
		jTPtextpane9.setFocusCycleRoot(false);
		jTPtextpane9.setFocusable(false);
		jTPtextpane9.setRequestFocusEnabled(false);
		jTPtextpane9.setOpaque(false);
		jTPtextpane9.setVerifyInputWhenFocusTarget(false);
		gbc.anchor = GridBagConstraints.WEST;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.gridheight = 1;
		gbc.gridwidth = 1;
		gbc.gridx = 0;
		gbc.gridy = 12;
		gbc.ipadx = 0;
		gbc.ipady = 0;
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		gbc.insets.bottom = 0;
		gbc.insets.left = 25;
		gbc.insets.right = 0;
		gbc.insets.top = 0;
		getContentPane().add(jTPtextpane9,gbc);
		gbc = new GridBagConstraints();
		// Row 13 label for VBASE101R1 and VBASE102R1, with an extra 20-pixel internal horizontal
		// padding.
		jTPtextpane10 = new JTextPaneRaya();
		jTPtextpane10.setFormato(0,false,true,false,false);
		jTPtextpane10.setName("textpane10");
		jTPtextpane10.setText("b) Suma de las bases de las deducciones aplicadas en 2010 por todos los propietarios \n(s\u00f3lo si ha realizado obras de mejora en la misma vivienda a partir del 7 de mayo del 2011)");
		jTPtextpane10.setEditable(false);
		jTPtextpane10.setFocusCycleRoot(false);
		jTPtextpane10.setFocusable(false);
		jTPtextpane10.setRequestFocusEnabled(false);
		jTPtextpane10.setOpaque(false);
		jTPtextpane10.setVerifyInputWhenFocusTarget(false);
		gbc.anchor = GridBagConstraints.WEST;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.gridheight = 1;
		gbc.gridwidth = 1;
		gbc.gridx = 0;
		gbc.gridy = 13;
		gbc.ipadx = 20;
		gbc.ipady = 0;
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		gbc.insets.bottom = 0;
		gbc.insets.left = 25;
		gbc.insets.right = 0;
		gbc.insets.top = 10;
		getContentPane().add(jTPtextpane10,gbc);
		gbc = new GridBagConstraints();
		// Row 10 label for VIMP111 and VIMP112, placed above row 11 even though it is created
		// after it.
		jTPtextpane11 = new JTextPaneRaya();
		jTPtextpane11.setFormato(0,false,true,false,false);
		jTPtextpane11.setName("textpane11");
		jTPtextpane11.setText("Si a partir del 7 de Mayo del 2011 se han realizado obras de mejora en la vivienda, indique\nlas cantidades satisfechas a partir de esa fecha (hasta el 31 de diciembre) por todos los\npropietarios con derecho a aplicar la deducci\u00f3n (1)");
		jTPtextpane11.setEditable(false);
		jTPtextpane11.setFocusCycleRoot(false);
		jTPtextpane11.setFocusable(false);
		jTPtextpane11.setRequestFocusEnabled(false);
		jTPtextpane11.setOpaque(false);
		jTPtextpane11.setVerifyInputWhenFocusTarget(false);
		gbc.anchor = GridBagConstraints.WEST;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.gridheight = 1;
		gbc.gridwidth = 1;
		gbc.gridx = 0;
		gbc.gridy = 10;
		gbc.ipadx = 0;
		gbc.ipady = 0;
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		gbc.insets.bottom = 0;
		gbc.insets.left = 15;
		gbc.insets.right = 0;
		gbc.insets.top = 0;
		getContentPane().add(jTPtextpane11,gbc);
		gbc = new GridBagConstraints();
		// Row 5 label, shared with the two situation combos in columns 1 and 2.
		jTPtextpane20 = new JTextPaneRaya();
		jTPtextpane20.setFormato(0,false,true,false,false);
		jTPtextpane20.setName("textpane20");
		jTPtextpane20.setText("Clave situaci\u00f3n");
		jTPtextpane20.setEditable(false);
		jTPtextpane20.setFocusCycleRoot(false);
		jTPtextpane20.setFocusable(false);
		jTPtextpane20.setRequestFocusEnabled(false);
		jTPtextpane20.setOpaque(false);
		jTPtextpane20.setVerifyInputWhenFocusTarget(false);
		gbc.anchor = GridBagConstraints.WEST;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.gridheight = 1;
		gbc.gridwidth = 1;
		gbc.gridx = 0;
		gbc.gridy = 5;
		gbc.ipadx = 0;
		gbc.ipady = 0;
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		gbc.insets.bottom = 0;
		gbc.insets.left = 15;
		gbc.insets.right = 0;
		gbc.insets.top = 15;
		add(jTPtextpane20,gbc);
		gbc = new GridBagConstraints();
		// The combos are created empty; their items are added by rellenarCombos after the whole
		// layout is built.
		jCBSIT1R1 = new JComboBox<Object>();
		jCBSIT1R1.setName("SIT1R1");
		jCBSIT1R1.setToolTipText("Clave situaci\u00f3n 1\u00aa vivienda");
		jCBSIT1R1.getAccessibleContext().setAccessibleName("Clave situaci\u00f3n 1\u00aa vivienda");
		jCBSIT1R1.getAccessibleContext().setAccessibleDescription("Clave situaci\u00f3n 1\u00aa vivienda");
		gbc.anchor = GridBagConstraints.SOUTHWEST;
		gbc.fill = GridBagConstraints.NONE;
		gbc.gridheight = 1;
		gbc.gridwidth = 1;
		gbc.gridx = 1;
		gbc.gridy = 5;
		gbc.ipadx = 10;
		gbc.ipady = 0;
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		gbc.insets.bottom = 0;
		gbc.insets.left = 0;
		gbc.insets.right = 0;
		gbc.insets.top = 15;
		add(jCBSIT1R1,gbc);
		gbc = new GridBagConstraints();
		jCBSIT2R1 = new JComboBox<Object>();
		jCBSIT2R1.setName("SIT2R1");
		jCBSIT2R1.setToolTipText("Clave situaci\u00f3n 2\u00aa vivienda");
		jCBSIT2R1.getAccessibleContext().setAccessibleName("Clave situaci\u00f3n 2\u00aa vivienda");
		jCBSIT2R1.getAccessibleContext().setAccessibleDescription("Clave situaci\u00f3n 2\u00aa vivienda");
		gbc.anchor = GridBagConstraints.SOUTHWEST;
		gbc.fill = GridBagConstraints.NONE;
		gbc.gridheight = 1;
		gbc.gridwidth = 1;
		gbc.gridx = 2;
		gbc.gridy = 5;
		gbc.ipadx = 10;
		gbc.ipady = 0;
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		gbc.insets.bottom = 0;
		gbc.insets.left = 0;
		gbc.insets.right = 0;
		gbc.insets.top = 15;
		add(jCBSIT2R1,gbc);
		gbc = new GridBagConstraints();
		// Reference fields are 20 columns wide, the widest on the form; amount fields use 12, NIF
		// fields 8 and percentage fields 5.
		jTFVREFC1R1 = new JTextField("");
		jTFVREFC1R1.setName("VREFC1R1");
		jTFVREFC1R1.setColumns(20);
		jTFVREFC1R1.setToolTipText("Referencia catastral de la vivienda en la que se han hecho las obras");
		jTFVREFC1R1.getAccessibleContext().setAccessibleName("Referencia catastral de la vivienda en la que se han hecho las obras");
		jTFVREFC1R1.getAccessibleContext().setAccessibleDescription("Referencia catastral de la vivienda en la que se han hecho las obras");
		gbc.anchor = GridBagConstraints.WEST;
		gbc.fill = GridBagConstraints.NONE;
		gbc.gridheight = 1;
		gbc.gridwidth = 1;
		gbc.gridx = 1;
		gbc.gridy = 6;
		gbc.ipadx = 0;
		gbc.ipady = 0;
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		gbc.insets.bottom = 0;
		gbc.insets.left = 0;
		gbc.insets.right = 0;
		gbc.insets.top = 0;
		getContentPane().add(jTFVREFC1R1,gbc);
		gbc = new GridBagConstraints();
		// VREFC2R1 is the key whose engine state decides which branch mostrarBorrar takes and
		// which text and icon actualizarEstadoBotones puts on the button.
		jTFVREFC2R1 = new JTextField("");
		jTFVREFC2R1.setName("VREFC2R1");
		jTFVREFC2R1.setColumns(20);
		jTFVREFC2R1.setToolTipText("Referencia catastral de la vivienda en la que se han hecho las obras");
		jTFVREFC2R1.getAccessibleContext().setAccessibleName("Referencia catastral de la vivienda en la que se han hecho las obras");
		jTFVREFC2R1.getAccessibleContext().setAccessibleDescription("Referencia catastral de la vivienda en la que se han hecho las obras");
		gbc.anchor = GridBagConstraints.WEST;
		gbc.fill = GridBagConstraints.NONE;
		gbc.gridheight = 1;
		gbc.gridwidth = 1;
		gbc.gridx = 2;
		gbc.gridy = 6;
		gbc.ipadx = 0;
		gbc.ipady = 0;
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		gbc.insets.bottom = 0;
		gbc.insets.left = 0;
		gbc.insets.right = 0;
		gbc.insets.top = 0;
		getContentPane().add(jTFVREFC2R1,gbc);
		gbc = new GridBagConstraints();
		// VEXC101 is one of the two amounts whose sum actualizarEstadoBotones tests, and the field
		// that receives focus at start, on setInitialFocus and after each button click.
		jTFVEXC101 = new JTextField("");
		jTFVEXC101.setName("VEXC101");
		jTFVEXC101.setColumns(12);
		jTFVEXC101.setToolTipText("Cantidades satisfechas en 2010 pendientes de deducci\u00f3n por haber excedido de la base m\u00e1xima de la deducci\u00f3n");
		jTFVEXC101.getAccessibleContext().setAccessibleName("Cantidades satisfechas en 2010 pendientes de deducci\u00f3n por haber excedido de la base m\u00e1xima de la deducci\u00f3n");
		jTFVEXC101.getAccessibleContext().setAccessibleDescription("Cantidades satisfechas en 2010 pendientes de deducci\u00f3n por haber excedido de la base m\u00e1xima de la deducci\u00f3n");
		gbc.anchor = GridBagConstraints.SOUTHWEST;
		gbc.fill = GridBagConstraints.NONE;
		gbc.gridheight = 1;
		gbc.gridwidth = 1;
		gbc.gridx = 1;
		gbc.gridy = 2;
		gbc.ipadx = 0;
		gbc.ipady = 0;
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		gbc.insets.bottom = 0;
		gbc.insets.left = 0;
		gbc.insets.right = 0;
		gbc.insets.top = 0;
		getContentPane().add(jTFVEXC101,gbc);
		gbc = new GridBagConstraints();
		// Cleared on screen and in the engine by the else branch of mostrarBorrar, together with
		// the other second-column fields.
		jTFVEXC102 = new JTextField("");
		jTFVEXC102.setName("VEXC102");
		jTFVEXC102.setColumns(12);
		jTFVEXC102.setToolTipText("Cantidades satisfechas en 2010 pendientes de deducci\u00f3n por haber excedido de la base m\u00e1xima de la deducci\u00f3n");
		jTFVEXC102.getAccessibleContext().setAccessibleName("Cantidades satisfechas en 2010 pendientes de deducci\u00f3n por haber excedido de la base m\u00e1xima de la deducci\u00f3n");
		jTFVEXC102.getAccessibleContext().setAccessibleDescription("Cantidades satisfechas en 2010 pendientes de deducci\u00f3n por haber excedido de la base m\u00e1xima de la deducci\u00f3n");
		gbc.anchor = GridBagConstraints.WEST;
		gbc.fill = GridBagConstraints.NONE;
		gbc.gridheight = 1;
		gbc.gridwidth = 1;
		gbc.gridx = 2;
		gbc.gridy = 2;
		gbc.ipadx = 0;
		gbc.ipady = 0;
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		gbc.insets.bottom = 0;
		gbc.insets.left = 0;
		gbc.insets.right = 0;
		gbc.insets.top = 20;
		getContentPane().add(jTFVEXC102,gbc);
		gbc = new GridBagConstraints();
		// VIMP1R1 is the other amount in the button's enable test; with VEXC101 it must hold a
		// numeric value in the engine.
		jTFVIMP1R1 = new JTextField("");
		jTFVIMP1R1.setName("VIMP1R1");
		jTFVIMP1R1.setColumns(12);
		jTFVIMP1R1.setToolTipText("Importe satisfecho por el contribuyente en 2011 (antes del 7 de mayo)");
		jTFVIMP1R1.getAccessibleContext().setAccessibleName("Importe satisfecho por el contribuyente en 2011 (antes del 7 de mayo)");
		jTFVIMP1R1.getAccessibleContext().setAccessibleDescription("Importe satisfecho por el contribuyente en 2011 (antes del 7 de mayo)");
		gbc.anchor = GridBagConstraints.WEST;
		gbc.fill = GridBagConstraints.NONE;
		gbc.gridheight = 1;
		gbc.gridwidth = 1;
		gbc.gridx = 1;
		gbc.gridy = 3;
		gbc.ipadx = 0;
		gbc.ipady = 0;
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		gbc.insets.bottom = 0;
		gbc.insets.left = 0;
		gbc.insets.right = 0;
		gbc.insets.top = 0;
		getContentPane().add(jTFVIMP1R1,gbc);
		gbc = new GridBagConstraints();
		jTFVIMP2R1 = new JTextField("");
		jTFVIMP2R1.setName("VIMP2R1");
		jTFVIMP2R1.setColumns(12);
		jTFVIMP2R1.setToolTipText("Importe satisfecho por el contribuyente en 2011 (antes del 7 de mayo)");
		jTFVIMP2R1.getAccessibleContext().setAccessibleName("Importe satisfecho por el contribuyente en 2011 (antes del 7 de mayo)");
		jTFVIMP2R1.getAccessibleContext().setAccessibleDescription("Importe satisfecho por el contribuyente en 2011 (antes del 7 de mayo)");
		gbc.anchor = GridBagConstraints.WEST;
		gbc.fill = GridBagConstraints.NONE;
		gbc.gridheight = 1;
		gbc.gridwidth = 1;
		gbc.gridx = 2;
		gbc.gridy = 3;
		gbc.ipadx = 0;
		gbc.ipady = 0;
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		gbc.insets.bottom = 0;
		gbc.insets.left = 0;
		gbc.insets.right = 0;
		gbc.insets.top = 0;
		getContentPane().add(jTFVIMP2R1,gbc);
		gbc = new GridBagConstraints();
		jTFVNIF1R1 = new JTextField("");
		jTFVNIF1R1.setName("VNIF1R1");
		jTFVNIF1R1.setColumns(8);
		jTFVNIF1R1.setToolTipText("NIF de la persona o entidad que ha realizado las obras");
		jTFVNIF1R1.getAccessibleContext().setAccessibleName("NIF de la persona o entidad que ha realizado las obras");
		jTFVNIF1R1.getAccessibleContext().setAccessibleDescription("NIF de la persona o entidad que ha realizado las obras");
		gbc.anchor = GridBagConstraints.WEST;
		gbc.fill = GridBagConstraints.NONE;
		gbc.gridheight = 1;
		gbc.gridwidth = 1;
		gbc.gridx = 1;
		gbc.gridy = 4;
		gbc.ipadx = 0;
		gbc.ipady = 0;
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		gbc.insets.bottom = 0;
		gbc.insets.left = 0;
		gbc.insets.right = 0;
		gbc.insets.top = 0;
		getContentPane().add(jTFVNIF1R1,gbc);
		gbc = new GridBagConstraints();
		jTFVNIF2R1 = new JTextField("");
		jTFVNIF2R1.setName("VNIF2R1");
		jTFVNIF2R1.setColumns(8);
		jTFVNIF2R1.setToolTipText("NIF de la persona o entidad que ha realizado las obras");
		jTFVNIF2R1.getAccessibleContext().setAccessibleName("NIF de la persona o entidad que ha realizado las obras");
		jTFVNIF2R1.getAccessibleContext().setAccessibleDescription("NIF de la persona o entidad que ha realizado las obras");
		gbc.anchor = GridBagConstraints.WEST;
		gbc.fill = GridBagConstraints.NONE;
		gbc.gridheight = 1;
		gbc.gridwidth = 1;
		gbc.gridx = 2;
		gbc.gridy = 4;
		gbc.ipadx = 0;
		gbc.ipady = 0;
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		gbc.insets.bottom = 0;
		gbc.insets.left = 0;
		gbc.insets.right = 0;
		gbc.insets.top = 0;
		getContentPane().add(jTFVNIF2R1,gbc);
		gbc = new GridBagConstraints();
		jTFVPORC11R1 = new JTextField("");
		jTFVPORC11R1.setName("VPORC11R1");
		jTFVPORC11R1.setColumns(5);
		jTFVPORC11R1.setToolTipText("Porcentaje que tiene el contribuyente en la propiedad de la vivienda");
		jTFVPORC11R1.getAccessibleContext().setAccessibleName("Porcentaje que tiene el contribuyente en la propiedad de la vivienda");
		jTFVPORC11R1.getAccessibleContext().setAccessibleDescription("Porcentaje que tiene el contribuyente en la propiedad de la vivienda");
		gbc.anchor = GridBagConstraints.WEST;
		gbc.fill = GridBagConstraints.NONE;
		gbc.gridheight = 1;
		gbc.gridwidth = 1;
		gbc.gridx = 1;
		gbc.gridy = 8;
		gbc.ipadx = 0;
		gbc.ipady = 0;
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		gbc.insets.bottom = 0;
		gbc.insets.left = 0;
		gbc.insets.right = 0;
		gbc.insets.top = 0;
		getContentPane().add(jTFVPORC11R1,gbc);
		gbc = new GridBagConstraints();
		jTFVPORC12R1 = new JTextField("");
		jTFVPORC12R1.setName("VPORC12R1");
		jTFVPORC12R1.setColumns(5);
		jTFVPORC12R1.setToolTipText("Porcentaje que tiene el contribuyente en la propiedad de la vivienda");
		jTFVPORC12R1.getAccessibleContext().setAccessibleName("Porcentaje que tiene el contribuyente en la propiedad de la vivienda");
		jTFVPORC12R1.getAccessibleContext().setAccessibleDescription("Porcentaje que tiene el contribuyente en la propiedad de la vivienda");
		gbc.anchor = GridBagConstraints.WEST;
		gbc.fill = GridBagConstraints.NONE;
		gbc.gridheight = 1;
		gbc.gridwidth = 1;
		gbc.gridx = 2;
		gbc.gridy = 8;
		gbc.ipadx = 0;
		gbc.ipady = 0;
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		gbc.insets.bottom = 0;
		gbc.insets.left = 0;
		gbc.insets.right = 0;
		gbc.insets.top = 0;
		getContentPane().add(jTFVPORC12R1,gbc);
		gbc = new GridBagConstraints();
		jTFVPORC21R1 = new JTextField("");
		jTFVPORC21R1.setName("VPORC21R1");
		jTFVPORC21R1.setColumns(5);
		jTFVPORC21R1.setToolTipText("Suma de los porcentajes en la propiedad de la vivienda de todos los contribuyentes \ncon derecho a aplicar esta deducci\u00f3n (1)");
		jTFVPORC21R1.getAccessibleContext().setAccessibleName("Suma de los porcentajes en la propiedad de la vivienda de todos los contribuyentes \ncon derecho a aplicar esta deducci\u00f3n (1)");
		jTFVPORC21R1.getAccessibleContext().setAccessibleDescription("Suma de los porcentajes en la propiedad de la vivienda de todos los contribuyentes \ncon derecho a aplicar esta deducci\u00f3n (1)");
		gbc.anchor = GridBagConstraints.SOUTHWEST;
		gbc.fill = GridBagConstraints.NONE;
		gbc.gridheight = 1;
		gbc.gridwidth = 1;
		gbc.gridx = 1;
		gbc.gridy = 9;
		gbc.ipadx = 0;
		gbc.ipady = 0;
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		gbc.insets.bottom = 0;
		gbc.insets.left = 0;
		gbc.insets.right = 0;
		gbc.insets.top = 0;
		getContentPane().add(jTFVPORC21R1,gbc);
		gbc = new GridBagConstraints();
		jTFVPORC22R1 = new JTextField("");
		jTFVPORC22R1.setName("VPORC22R1");
		jTFVPORC22R1.setColumns(5);
		jTFVPORC22R1.setToolTipText("Suma de los porcentajes en la propiedad de la vivienda de todos los contribuyentes \ncon derecho a aplicar esta deducci\u00f3n en 2011 (1)");
		jTFVPORC22R1.getAccessibleContext().setAccessibleName("Suma de los porcentajes en la propiedad de la vivienda de todos los contribuyentes \ncon derecho a aplicar esta deducci\u00f3n en 2011 (1)");
		jTFVPORC22R1.getAccessibleContext().setAccessibleDescription("Suma de los porcentajes en la propiedad de la vivienda de todos los contribuyentes \ncon derecho a aplicar esta deducci\u00f3n en 2011 (1)");
		gbc.anchor = GridBagConstraints.SOUTHWEST;
		gbc.fill = GridBagConstraints.NONE;
		gbc.gridheight = 1;
		gbc.gridwidth = 1;
		gbc.gridx = 2;
		gbc.gridy = 9;
		gbc.ipadx = 0;
		gbc.ipady = 0;
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		gbc.insets.bottom = 0;
		gbc.insets.left = 0;
		gbc.insets.right = 0;
		gbc.insets.top = 0;
		getContentPane().add(jTFVPORC22R1,gbc);
		gbc = new GridBagConstraints();
		jTFVIMP101 = new JTextField("");
		jTFVIMP101.setName("VIMP101");
		jTFVIMP101.setColumns(12);
		jTFVIMP101.setToolTipText("Suma de las cantidades satisfechas en 2010 por todos los propietarios con derecho a aplicar la deducci\u00f3n (1)");
		jTFVIMP101.getAccessibleContext().setAccessibleName("Suma de las cantidades satisfechas en 2010 por todos los propietarios con derecho a aplicar la deducci\u00f3n (1)");
		jTFVIMP101.getAccessibleContext().setAccessibleDescription("Suma de las cantidades satisfechas en 2010 por todos los propietarios con derecho a aplicar la deducci\u00f3n (1)");
		gbc.anchor = GridBagConstraints.SOUTHWEST;
		gbc.fill = GridBagConstraints.NONE;
		gbc.gridheight = 1;
		gbc.gridwidth = 1;
		gbc.gridx = 1;
		gbc.gridy = 12;
		gbc.ipadx = 0;
		gbc.ipady = 0;
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		gbc.insets.bottom = 0;
		gbc.insets.left = 0;
		gbc.insets.right = 0;
		gbc.insets.top = 0;
		getContentPane().add(jTFVIMP101,gbc);
		gbc = new GridBagConstraints();
		jTFVIMP102 = new JTextField("");
		jTFVIMP102.setName("VIMP102");
		jTFVIMP102.setColumns(12);
		jTFVIMP102.setToolTipText("Suma de las cantidades satisfechas en 2010 por todos los propietarios con derecho a aplicar la deducci\u00f3n (1)");
		jTFVIMP102.getAccessibleContext().setAccessibleName("Suma de las cantidades satisfechas en 2010 por todos los propietarios con derecho a aplicar la deducci\u00f3n (1)");
		jTFVIMP102.getAccessibleContext().setAccessibleDescription("Suma de las cantidades satisfechas en 2010 por todos los propietarios con derecho a aplicar la deducci\u00f3n (1)");
		gbc.anchor = GridBagConstraints.SOUTHWEST;
		gbc.fill = GridBagConstraints.NONE;
		gbc.gridheight = 1;
		gbc.gridwidth = 1;
		gbc.gridx = 2;
		gbc.gridy = 12;
		gbc.ipadx = 0;
		gbc.ipady = 0;
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		gbc.insets.bottom = 0;
		gbc.insets.left = 0;
		gbc.insets.right = 0;
		gbc.insets.top = 0;
		getContentPane().add(jTFVIMP102,gbc);
		gbc = new GridBagConstraints();
		jTFVBASE101R1 = new JTextField("");
		jTFVBASE101R1.setName("VBASE101R1");
		jTFVBASE101R1.setColumns(12);
		jTFVBASE101R1.setToolTipText("Suma de las bases de las deducciones aplicadas en 2010 por todos los propietarios (s\u00f3lo si ha realizado obras de mejora en la misma vivienda a partir del 7 de mayo del 2011)");
		jTFVBASE101R1.getAccessibleContext().setAccessibleName("Suma de las bases de las deducciones aplicadas en 2010 por todos los propietarios (s\u00f3lo si ha realizado obras de mejora en la misma vivienda a partir del 7 de mayo del 2011)");
		jTFVBASE101R1.getAccessibleContext().setAccessibleDescription("Suma de las bases de las deducciones aplicadas en 2010 por todos los propietarios (s\u00f3lo si ha realizado obras de mejora en la misma vivienda a partir del 7 de mayo del 2011)");
		gbc.anchor = GridBagConstraints.SOUTHWEST;
		gbc.fill = GridBagConstraints.NONE;
		gbc.gridheight = 1;
		gbc.gridwidth = 1;
		gbc.gridx = 1;
		gbc.gridy = 13;
		gbc.ipadx = 0;
		gbc.ipady = 0;
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		gbc.insets.bottom = 0;
		gbc.insets.left = 0;
		gbc.insets.right = 0;
		gbc.insets.top = 15;
		getContentPane().add(jTFVBASE101R1,gbc);
		gbc = new GridBagConstraints();
		jTFVBASE102R1 = new JTextField("");
		jTFVBASE102R1.setName("VBASE102R1");
		jTFVBASE102R1.setColumns(12);
		jTFVBASE102R1.setToolTipText("Suma de las bases de las deducciones aplicadas en 2010 por todos los propietarios (s\u00f3lo si ha realizado obras de mejora en la misma vivienda a partir del 7 de mayo del 2011)");
		jTFVBASE102R1.getAccessibleContext().setAccessibleName("Suma de las bases de las deducciones aplicadas en 2010 por todos los propietarios (s\u00f3lo si ha realizado obras de mejora en la misma vivienda a partir del 7 de mayo del 2011)");
		jTFVBASE102R1.getAccessibleContext().setAccessibleDescription("Suma de las bases de las deducciones aplicadas en 2010 por todos los propietarios (s\u00f3lo si ha realizado obras de mejora en la misma vivienda a partir del 7 de mayo del 2011)");
		gbc.anchor = GridBagConstraints.SOUTHWEST;
		gbc.fill = GridBagConstraints.NONE;
		gbc.gridheight = 1;
		gbc.gridwidth = 1;
		gbc.gridx = 2;
		gbc.gridy = 13;
		gbc.ipadx = 0;
		gbc.ipady = 0;
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		gbc.insets.bottom = 0;
		gbc.insets.left = 0;
		gbc.insets.right = 0;
		gbc.insets.top = 15;
		getContentPane().add(jTFVBASE102R1,gbc);
		gbc = new GridBagConstraints();
		jTFVIMP111 = new JTextField("");
		jTFVIMP111.setName("VIMP111");
		jTFVIMP111.setColumns(12);
		jTFVIMP111.setToolTipText("Cantidades satisfechas por obras de mejora en la vivienda a partir del 7 de Mayo del 2011 (hasta el 31 de diciembre) por todos los propietarios con derecho a aplicar la deducci\u00f3n (1)");
		jTFVIMP111.getAccessibleContext().setAccessibleName("Cantidades satisfechas por obras de mejora en la vivienda a partir del 7 de Mayo del 2011 (hasta el 31 de diciembre) por todos los propietarios con derecho a aplicar la deducci\u00f3n (1)");
		jTFVIMP111.getAccessibleContext().setAccessibleDescription("Cantidades satisfechas por obras de mejora en la vivienda a partir del 7 de Mayo del 2011 (hasta el 31 de diciembre) por todos los propietarios con derecho a aplicar la deducci\u00f3n (1)");
		gbc.anchor = GridBagConstraints.SOUTHWEST;
		gbc.fill = GridBagConstraints.NONE;
		gbc.gridheight = 1;
		gbc.gridwidth = 1;
		gbc.gridx = 1;
		gbc.gridy = 10;
		gbc.ipadx = 0;
		gbc.ipady = 0;
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		gbc.insets.bottom = 0;
		gbc.insets.left = 0;
		gbc.insets.right = 0;
		gbc.insets.top = 0;
		getContentPane().add(jTFVIMP111,gbc);
		gbc = new GridBagConstraints();
		jTFVIMP112 = new JTextField("");
		jTFVIMP112.setName("VIMP112");
		jTFVIMP112.setColumns(12);
		jTFVIMP112.setToolTipText("Cantidades satisfechas por obras de mejora en la vivienda a partir del 7 de Mayo del 2011 (hasta el 31 de diciembre) por todos los propietarios con derecho a aplicar la deducci\u00f3n (1)");
		jTFVIMP112.getAccessibleContext().setAccessibleName("Cantidades satisfechas por obras de mejora en la vivienda a partir del 7 de Mayo del 2011 (hasta el 31 de diciembre) por todos los propietarios con derecho a aplicar la deducci\u00f3n (1)");
		jTFVIMP112.getAccessibleContext().setAccessibleDescription("Cantidades satisfechas por obras de mejora en la vivienda a partir del 7 de Mayo del 2011 (hasta el 31 de diciembre) por todos los propietarios con derecho a aplicar la deducci\u00f3n (1)");
		gbc.anchor = GridBagConstraints.SOUTHWEST;
		gbc.fill = GridBagConstraints.NONE;
		gbc.gridheight = 1;
		gbc.gridwidth = 1;
		gbc.gridx = 2;
		gbc.gridy = 10;
		gbc.ipadx = 0;
		gbc.ipady = 0;
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		gbc.insets.bottom = 0;
		gbc.insets.left = 0;
		gbc.insets.right = 0;
		gbc.insets.top = 0;
		getContentPane().add(jTFVIMP112,gbc);
		gbc = new GridBagConstraints();
		// Footnote in row 14 for the "(1)" markers that appear in several labels.
		jTPtextpane12 = new JTextPaneRaya();
		jTPtextpane12.setFormato(0,false,false,false,false);
		jTPtextpane12.setName("textpane12");
		jTPtextpane12.setText(" (1) Vea la ayuda ");
		jTPtextpane12.setEditable(false);
		jTPtextpane12.setFocusCycleRoot(false);
		jTPtextpane12.setFocusable(false);
		jTPtextpane12.setRequestFocusEnabled(false);
		jTPtextpane12.setOpaque(false);
		jTPtextpane12.setVerifyInputWhenFocusTarget(false);
		gbc.anchor = GridBagConstraints.WEST;
		gbc.fill = GridBagConstraints.NONE;
		gbc.gridheight = 1;
		gbc.gridwidth = 1;
		gbc.gridx = 0;
		gbc.gridy = 14;
		gbc.ipadx = 0;
		gbc.ipady = 0;
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		gbc.insets.bottom = 0;
		gbc.insets.left = 0;
		gbc.insets.right = 0;
		gbc.insets.top = 20;
		getContentPane().add(jTPtextpane12,gbc);
	}

	/**
	 * Loads through the component list first, so that actualizarEstadoBotones reads the loaded
	 * state of VREFC2R1 and the loaded amounts; passing false keeps focus where it is. The result
	 * of tieneContenido is discarded, and the return value is the one from mlComponentes.cargar.
	 */
	@Override
	public final boolean cargar() {

		boolean done = mlComponentes.cargar();
		actualizarEstadoBotones(false);
		this.tieneContenido();
		return done;
	}

	/**
	 * Puts focus on VEXC101, the same field the constructor and the button actions focus.
	 */
	@Override
	public final void setInitialFocus() {
		
		jTFVEXC101.requestFocus();
	}

	/**
	 * Delegates to the component list and returns its value unchanged.
	 */
	public final String raiz() {
		return mlComponentes.raiz();
	}

	/**
	 * Reports the error flag of the component list; this class keeps no error state of its own.
	 */
	@Override
	public boolean getError() {
		return mlComponentes.getError();
	}

	@Override
	public boolean tieneContenido() {
		return mlComponentes.tieneContenido();
	}

	/**
	 * Runs the ValidacionesAnxA2 checks for this form against the dialog's engine and returns
	 * their verdict; an ExceptionMotor raised there propagates to accionAceptar.
	 */
	private boolean puedoSalir() throws ExceptionMotor {
		
		ValidacionesAnxA2 validador = new ValidacionesAnxA2(getMiMotor());
		
		//Ejecuto validaciones
		return validador.validarObrasVivi();
	}

	/**
	 * Computes only after validation passes: the Anexo A improvement-works calculation first, then
	 * the liquidation, both on getMiMotor(), and then returns true. When validation fails nothing
	 * is computed and false is returned.
	 */
	@Override
	public boolean accionAceptar() throws ExceptionMotor {
		
		if (puedoSalir()){
			
			//Calculo Anexo A
			CalculosAnxADedObras cAnxA = new CalculosAnxADedObras(getMiMotor());
			// Both calculators are built on the same engine before either of them runs.
			CalculosRenta cRenta = new CalculosRenta(getMiMotor());
			
			cAnxA.calculaAnxAMejorasAnterior2011();
			
			//Recalculo liquidacion
			cRenta.calculaLiquidacion();
			
			return true;
			
		}else
			return false;
	}

	/**
	 * Empty: the calculator action has no effect in this dialog.
	 */
	@Override
	public void accionCalculadora() {

	}

	/**
	 * Cancel delegates to restaurarValoresIniciales and runs neither validation nor any
	 * calculation.
	 */
	@Override
	public void accionCancelar() throws ExceptionMotor {
		restaurarValoresIniciales();
	}

	/**
	 * Empty: the consult action has no effect in this dialog.
	 */
	@Override
	public void accionConsulta() {

	}

	/**
	 * Returns null on every call, so callers receive no result value from this dialog.
	 */
	@Override
	public String devolucion() {
		return null;
	}

	/**
	 * Ignores both arguments; no parameter changes this dialog's behaviour.
	 */
	@Override
	public void setParametro(String nombre, Object valor) {

	}

}
