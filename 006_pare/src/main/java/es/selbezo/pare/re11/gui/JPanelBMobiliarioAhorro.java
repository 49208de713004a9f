/*
 * Builds the Swing page for section B, the capital income that goes into the savings tax base, and
 * ties it to a shared component list that loads and checks its data. The constructor lays out a
 * titled box of rows, each made of a caption, a bordered box code and an input. It gives each of
 * the seven launch buttons its own dialog and attaches help topics. It then registers the panel
 * with the document and listener managers, and binds the component list to it last. Loading, error
 * state, the root value and the has-data check all go to that list, and the panel only stores the
 * has-data flag through its superclass. The translate hook reruns the same help setup, so help
 * text can be reapplied later.
 */
package es.selbezo.pare.re11.gui;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATJTextPane;
import es.selbezo.pare.componentes.AEATLVIrpf;
import es.selbezo.pare.componentes.AEATLanzaVentana;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.AEATmotorCtrlDocument;
import es.selbezo.pare.componentes.AEATmotorListener;
import es.selbezo.pare.componentes.JPanelRenta;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.componentes.JTituloPag;
import es.selbezo.pare.re11.gui.Dialogos.JDlgB1Elementos;
import es.selbezo.pare.re11.gui.Dialogos.JDlgB2Elementos;
import es.selbezo.pare.re11.gui.Dialogos.JDlgB3Elementos;
import es.selbezo.pare.re11.gui.Dialogos.JDlgB4Elementos;
import es.selbezo.pare.re11.gui.Dialogos.JDlgBDividendos;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

/**
 * 
 * <p>
 * Título: JPanelBMobiliarioAhorro
 * </p>
 * <p>
 * Descripción: Clase correspondiente al panel de la pantalla -B-
 * RENDIMIENTOS DEL CAPITAL MOBILIARIO A INTEGRAR EN LA BASE IMPONIBLE DEL
 * AHORRO de la declaración RE11
 * </p>
 * 
 */
@SuppressWarnings({ "static-access" })

public final class JPanelBMobiliarioAhorro extends JPanelRenta implements	AEATcontenedores{
	
	/** @serial */
	static final long serialVersionUID = 0L;	
		
	// Atributos ///////////////////////////////////////////////////////////////
	
	/**
	 * Lista de componentes del panel
	 */
	private AEATlistaComponentes mlComponentes = new AEATListaConMotor();
	

	/**
	 * Titulo de la página: TITULO
	 * @serial
	 */	
	public static JTituloPag			jPTituloPag;
	
	// Inner titled box that holds every row of the section. All captions, box codes, launchers and
	// fields are added to it. The panel itself holds only the page title, this box and the bottom
	// anchor label.
	private JPanel						caja;

	/**
	 * Etiqueta: Etiqueta ancla
	 * 
	 * @serial
	 */
	private JLabel						jLBlabelAncla;

	/**
	 * Etiqueta: Etiqueta
	 * 
	 * @serial
	 */
	private JTextPaneRaya				jTPtextpane0;				// Intereses de cuentas y depósitos y de activos
																	// financieros en general (*)
	/**
	 * Etiqueta: Etiqueta
	 * 
	 * @serial
	 */
	private JTextPaneRaya				jTPtextpane2;				// Intereses de activos financieros con derecho a la
																	// bonificación prevista en la disposición trans
	/**
	 * Etiqueta: Etiqueta
	 * 
	 * @serial
	 */
	private JTextPaneRaya				jTPtextpane3;				// Dividendos y demás rendimientos por la participació
																	// n en fondos propios de entidades
	/**
	 * Etiqueta: Etiqueta
	 * 
	 * @serial
	 */
	private JTextPaneRaya				jTPtextpane4;				// Rendimientos procedentes de la transmisión o amorti
																	// zación de Letras del Tesoro
	/**
	 * Etiqueta: Etiqueta
	 * 
	 * @serial
	 */
	private JTextPaneRaya				jTPtextpane5;				// Rendimientos procedentes de la transmisión, amortiz
																	// ación o reembolso de otros activos financieros (*
	/**
	 * Etiqueta: Etiqueta
	 * 
	 * @serial
	 */
	private JTextPaneRaya				jTPtextpane6;				// Rendimientos procedentes de contratos de seguro de
																	// vida o invalidez y de operaciones de capitalizació
	/**
	 * Etiqueta: Etiqueta
	 * 
	 * @serial
	 */
	private JTextPaneRaya				jTPtextpane7;				// Rendimientos procedentes de rentas que tengan por c
																	// ausa la imposición de capitales y otros rendimien
	/**
	 * Etiqueta: Etiqueta
	 * 
	 * @serial
	 */
	private JTextPaneRaya				jTPtextpane12;				// Reducción aplicable a rendimientos  de
																	// terminados contratos de seguro (d. transit. 4
	/**
	 * Etiqueta: Etiqueta
	 * 
	 * @serial
	 */
	private JLabel						jLBlabel0;					// 022

	/**
	 * Etiqueta: Etiqueta
	 * 
	 * @serial
	 */
	private JLabel						jLBlabel1;					// 023

	/**
	 * Etiqueta: Etiqueta
	 * 
	 * @serial
	 */
	private JLabel						jLBlabel2;					// 024

	/**
	 * Etiqueta: Etiqueta
	 * 
	 * @serial
	 */	private JLabel						jLBlabel3;					// 025

	/**
	 * Etiqueta: Etiqueta
	 * 
	 * @serial
	 */	private JLabel						jLBlabel4;					// 026

	/**
	 * Etiqueta: Etiqueta
	 * 
	 * @serial
	 */
	private JLabel						jLBlabel5;					// 027

	/**
	 * Etiqueta: Etiqueta
	 * 
	 * @serial
	 */
	private JLabel						jLBlabel6;					// 028

	/**
	 * Etiqueta: Etiqueta
	 * 
	 * @serial
	 */
	private JLabel						jLBlabel7;					// 029

	/**
	 * Etiqueta: Etiqueta
	 * 
	 * @serial
	 */
	private JLabel						jLBlabel8;					// 030

	/**
	 * Etiqueta: Etiqueta
	 * 
	 * @serial
	 */	private JLabel						jLBlabel9;					// 031

	/**
	 * Etiqueta: Etiqueta
	 * 
	 * @serial
	 */	private JLabel						jLBlabel12;					// 032

	/**
	 * Etiqueta: Etiqueta
	 * 
	 * @serial
	 */	private JLabel						jLBlabel14;					// 035

	/**
	 * Texto: TextField
	 * 
	 * @serial
	 */
	private JTextField					jTFB1II;

	/**
	 * Texto: TextField
	 * 
	 * @serial
	 */
	private JTextField					jTFB1GD;

	/**
	 * Texto: TextField
	 * 
	 * @serial
	 */
	private JTextField					jTFB1RN;

	/**
	 * Texto: TextField
	 * 
	 * @serial
	 */
	private JTextField					jTFB1RED;

	/**
	 * Texto: TextField
	 * 
	 * @serial
	 */
	private JTextField					jTFT035;

	/**
	 * Botón: LapizVentana
	 * 
	 * @serial
	 */	private AEATLanzaVentana			lvB11;

	/**
	 * Botón: LapizVentana
	 * 
	 * @serial
	 */	private AEATLanzaVentana			lvB12;

	/**
	 * Botón: LapizVentana
	 * 
	 * @serial
	 */
	private AEATLanzaVentana			lvB13;

	/**
	 * Botón: LapizVentana
	 * 
	 * @serial
	 */
	private AEATLanzaVentana			lvB14;

	/**
	 * Botón: LapizVentana
	 * 
	 * @serial
	 */
	private AEATLanzaVentana			lvB15;

	/**
	 * Botón: LapizVentana
	 * 
	 * @serial
	 */
	private AEATLanzaVentana			lvB16;

	/**
	 * Botón: LapizVentana
	 * 
	 * @serial
	 */
	private AEATLanzaVentana			lvB17;

	/**
	 * Etiqueta: Etiqueta
	 * 
	 * @serial
	 */	private JTextPaneRaya				jTPtextpane18;				// (*) Salvo que, de acuerdo con lo dispuesto en artí
																	// culo 46 de la Ley del Impuesto, deban formar parte d
	/**
	 * Etiqueta: Etiqueta
	 * 
	 * @serial
	 */	private AEATJTextPane				jTPtextpane23;				// Total Ingresos íntegros
																	// #([022] + [023] + [024] + [025] + [026] + [02
	/**
	 * Etiqueta: Etiqueta
	 * 
	 * @serial
	 */	private AEATJTextPane				jTPtextpane24;				// Gastos fiscalmente deducibles:# gastos de administra
																	// ción y depósito de valores negociables exclusivamen
	/**
	 * Etiqueta: Etiqueta
	 * 
	 * @serial
	 */	private AEATJTextPane				jTPtextpane25;				// Rendimiento neto# ([29] - [30])

	/**
	 * Etiqueta: Etiqueta
	 * 
	 * @serial
	 */	private AEATJTextPane				jTPtextpane26;				// Rendimiento neto reducido# ([031] - [032])


	/**
	 * 
	 * Constructor. Construye el panel, inicializa los diálogos de las
	 * lanzaderas y establece la ayuda.
	 * 
	 */
	public JPanelBMobiliarioAhorro()
	{
		// Must run first. It creates every component field, and each later step in this
		// constructor dereferences lvB11 to lvB17 and the text fields, which are still null until
		// this call returns.
		initComponents();

		// ESTABLECER EL TAMAÑO DE LA VENTANA
		setSize(894, 578);

		/**
		 * @ESTABLECER LA AYUDA POR PANTALLA.
		 */
		try
		{

			// Lanzadera 1
			JDlgB3Elementos dlg1 = new JDlgB3Elementos("B11");
			// Each launcher gets its own dialog, wrapped in a one-element Object array. The string
			// given to the dialog is the same as the launcher's setName value in initComponents,
			// here B11.
			lvB11.initDlg(new Object[] { dlg1 });
			// Lanzadera 2
			JDlgB4Elementos dlg2 = new JDlgB4Elementos("B12");
			// B12 gets a JDlgB4Elementos, not the JDlgB3Elementos used for B11. Which dialog class
			// goes with which launcher is fixed only by these lines, so changing a row's dialog
			// means changing this pairing.
			lvB12.initDlg(new Object[] { dlg2 });
			// Lanzadera 3
			JDlgBDividendos dlg3 = new JDlgBDividendos("B13");
			// The dividends row, B13, is the only launcher given a JDlgBDividendos.
			lvB13.initDlg(new Object[] { dlg3 });
			// Lanzadera 4
			JDlgB1Elementos dlg4 = new JDlgB1Elementos("B14");
			// B14 is the only launcher given a JDlgB1Elementos.
			lvB14.initDlg(new Object[] { dlg4 });
			// Lanzadera 5
			JDlgB3Elementos dlg5 = new JDlgB3Elementos("B15");
			// B15 and B16 reuse the JDlgB3Elementos class of B11. Each call builds a separate
			// instance, so the three launchers do not share one dialog object.
			lvB15.initDlg(new Object[] { dlg5 });
			// Lanzadera 6
			JDlgB3Elementos dlg6 = new JDlgB3Elementos("B16");
			lvB16.initDlg(new Object[] { dlg6 });
			// Lanzadera 7
			JDlgB2Elementos dlg7 = new JDlgB2Elementos("B17");
			// B17 is the only launcher given a JDlgB2Elementos.
			lvB17.initDlg(new Object[] { dlg7 });

			// Help is set up inside the same try as the dialogs. If any dialog constructor or
			// initDlg throws a RuntimeException, the remaining launchers and establecerAyuda are
			// skipped for this construction and only the log entry records it. Registration below
			// still runs.
			establecerAyuda();

		}
		catch (RuntimeException rte)
		{
			// The failure is logged at fatal level but not rethrown. Construction finishes with
			// whatever launchers were initialised before the exception.
			AEATLogger.getLogger().fatal(
					"Error contralado al establecer la ayuda", rte);
		}

		// Registrar el panel en los gestores de documentos y de listeners
		AEATmotorCtrlDocument.annadirDocument(this);
		// Both registrations come after initComponents and the dialog setup, so the managers
		// receive a panel whose components already exist. The component list is bound to this
		// panel only after both registrations.
		AEATmotorListener.annadirListeners(this);

		// Asociar la lista de componentes a este contenedor
		mlComponentes.contenedor(this);

	}

	// Rerunning establecerAyuda reads every help string again from Aplicacion.getmResourceAyuda()
	// and calls initHelp again. Whatever that resource returns now replaces the earlier HELPTOPIC
	// values. Layout, captions and tooltips set in initComponents stay unchanged.
	@Override
	public void traducirPanel()
	{
		establecerAyuda();
	}

	/**
	 * Establecer ayuda por pantalla
	 */
	public void establecerAyuda()
	{
		// A single try covers every lookup. A RuntimeException on any key stops the remaining
		// putClientProperty calls and the initHelp call, so later components keep their previous
		// HELPTOPIC value, or have none on the first run.
		try
		{
			// Each launcher's help topic is stored under the HELPTOPIC client property. The value
			// is fetched from the help resource by the key string exactly as written, and each of
			// the seven launchers uses a different key.
			lvB11.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda()
					.getString(
							"interesesdecuentasydepsitosydeactivosfinancierosart252a2ley"));
			lvB12
					.putClientProperty(
							"HELPTOPIC",
							Aplicacion
									.getmResourceAyuda()
									.getString(
											"interesesdeactivosfinancierosconderechoabonificacindt11leydelisociedades"));
			lvB13
					.putClientProperty(
							"HELPTOPIC",
							Aplicacion
									.getmResourceAyuda()
									.getString(
											"dividendosydemsrendimientosderivadosdelaparticipacinenfondospropiosdeentidadesart251ley"));
			lvB14
					.putClientProperty(
							"HELPTOPIC",
							Aplicacion
									.getmResourceAyuda()
									.getString(
											"rendimientosderivadosdelatransmisinoamortizacindeletrasdeltesoroart252bley"));
			lvB15
					.putClientProperty(
							"HELPTOPIC",
							Aplicacion
									.getmResourceAyuda()
									.getString(
											"rendimientosderivadosdelatransmisinamortizacinoreembolsodeotrosactivosfinancierosart252bley"));
			lvB16
					.putClientProperty(
							"HELPTOPIC",
							Aplicacion
									.getmResourceAyuda()
									.getString(
											"rendimientosderivadosdecontratosdesegurodevidaoinvalidezydeoperacionesdecapitalizacinart253ley"));
			lvB17
					.putClientProperty(
							"HELPTOPIC",
							Aplicacion
									.getmResourceAyuda()
									.getString(
											"rendimientosprocedentesderentasquetenganporcausalaimposicindecapitalesart253bley"));

			// These four text fields all get the same help key, unlike the launchers, which each
			// have their own key.
			jTFB1RED.putClientProperty("HELPTOPIC", Aplicacion
					.getmResourceAyuda().getString(
							"rendimientosdeltrabajopersonal"));
			jTFB1RN.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("rendimientosdeltrabajopersonal"));

			jTFT035.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("rendimientosdeltrabajopersonal"));

			jTFB1II.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("rendimientosdeltrabajopersonal"));
			
			// Called last, once every HELPTOPIC property above is in place, and it receives the
			// whole panel rather than single components.
			AEATHerramientas.initHelp(this);

		}
		catch (RuntimeException rte)
		{
			AEATLogger.getLogger().fatal(
					"Error contralado al establecer la ayuda", rte);
		}
	}
	/**
	 * initComponent.
	 */
	public void initComponents()
	{

		// The component name holds the section heading text, then '@', then the simple name of
		// this class.
		setName("Rendimientos del capital mobiliario a integrar en la base imponible del ahorro (intereses, dividendos, seguros de vida, etc.)@JPanelBMobiliarioAhorro");
		// These client properties are stored as strings, the numeric and true/false ones included.
		// Anything that reads them back by key gets String values, not Integer or Boolean.
		putClientProperty("tamx", "4");
		putClientProperty("tamy", "13");
		putClientProperty("gestorlistener", "false");
		putClientProperty("listalistener", "true");
		putClientProperty("titulopagina", "true");
		putClientProperty("indLabel", "22");
		putClientProperty("indText", "28");
		// The panel's own GridBagLayout holds only three children: the page title in row 0, the
		// content box in row 1 and the anchor label in row 100.
		setLayout(new GridBagLayout());

		// Each component gets a fresh GridBagConstraints, so every field not set explicitly keeps
		// its library default and nothing carries over from the previous component. GridBagLayout
		// copies the constraints when the component is added.
		GridBagConstraints gbc = new GridBagConstraints();

		// jPTituloPag JTituloPag
		jPTituloPag = new JTituloPag("B.", "Rendimientos del capital mobiliario", "Página 3 (II)");
		jPTituloPag.setName("titulopag");
				gbc.anchor = GridBagConstraints.WEST;
                gbc.fill = GridBagConstraints.HORIZONTAL;
                gbc.gridheight = 1;
                // REMAINDER width makes the title span the full row from column 0. weightx 1.0
                // with HORIZONTAL fill stretches it across the panel, inside 25-pixel side insets
                // and 5-pixel top and bottom insets.
                gbc.gridwidth = GridBagConstraints.REMAINDER;
                gbc.gridx = 0;
                gbc.gridy = 0;
                gbc.ipadx = 0;
                gbc.ipady = 0;
                gbc.weightx =  1.0;
                gbc.weighty = 0.0;
                gbc.insets.bottom = 5;
                gbc.insets.left = 25;
                gbc.insets.right = 25;
                gbc.insets.top = 5;
		add(jPTituloPag, gbc);

		GridBagConstraints gbc1 = new GridBagConstraints();

		//caja de contenidos CUADRO
		caja = new JPanel();
		caja.setLayout(new GridBagLayout());
		// The titled border draws the box's heading. The box's own GridBagLayout gives it a
		// separate grid of columns 0 to 3 and rows 0 to 12, independent of the panel's grid.
		TitledBorder tb12 = new TitledBorder("Rendimientos del capital mobiliario a integrar en la base imponible del ahorro");
			caja.setBorder(tb12);
		caja.setName("caja");
				gbc1.anchor = GridBagConstraints.WEST;
                gbc1.fill = GridBagConstraints.HORIZONTAL;
                gbc1.gridheight = 1;
                gbc1.gridwidth = 1;
                gbc1.gridx = 0;
                gbc1.gridy = 1;
                gbc1.ipadx = 0;
                gbc1.ipady = 0;
                // weightx 1.0 with HORIZONTAL fill widens the box to the panel width minus the
                // 25-pixel side insets. Every component inside the box has weightx 0, so
                // GridBagLayout leaves the extra width unassigned and centres the grid of rows
                // within the box.
                gbc1.weightx =  1.0;
                gbc1.weighty = 0.0;
                gbc1.insets.bottom = 0;
                gbc1.insets.left = 25;
                gbc1.insets.right = 25;
                gbc1.insets.top = 0;
		add(caja, gbc1);


		GridBagConstraints gbc2 = new GridBagConstraints();

		//ETIQUETA ANCLA
		jLBlabelAncla = new JLabel(" ");
			jLBlabelAncla.setName("labelAncla");
			jLBlabelAncla.setFocusCycleRoot(false);
			// The anchor is a single-space label. It is made non-focusable so keyboard traversal
			// never stops on it.
			jLBlabelAncla.setFocusable(false);
			jLBlabelAncla.setRequestFocusEnabled(false);
			jLBlabelAncla.setVerifyInputWhenFocusTarget(false);
		gbc2.anchor = GridBagConstraints.CENTER;
		gbc2.fill = GridBagConstraints.NONE;
		gbc2.gridheight = 1;
		gbc2.gridwidth = GridBagConstraints.REMAINDER;
		gbc2.gridx = 0;
		// Row 100 is far below the panel's other rows, and GridBagLayout gives empty rows 2 to 99
		// no height, so the anchor sits just under the box. Its weighty 1.0 is the only nonzero
		// vertical weight on the panel, so all spare height goes to this row. For example, if
		// title and box need 400 of the 578 pixels, the leftover 178 go to row 100, keeping the
		// content packed at the top.
		gbc2.gridy = 100;
		gbc2.ipadx = 0;
		gbc2.ipady = 0;
		gbc2.weightx =  0.0;
		gbc2.weighty = 1.0;
		gbc2.insets.bottom = 0;
		gbc2.insets.left = 0;
		gbc2.insets.right = 0;
		gbc2.insets.top = 10;
		add(jLBlabelAncla, gbc2);

		GridBagConstraints gbc3 = new GridBagConstraints();

		//jTPtextpane (JTextPaneRaya)
		jTPtextpane0 = new JTextPaneRaya(); 
		// Caption rows are read-only, non-focusable and non-opaque, so they act as static text.
		// Tab traversal skips them and the box background shows through.
		jTPtextpane0.setFormato(0, false, true);
		jTPtextpane0.setName("textpane0");
		jTPtextpane0.setText("Intereses de cuentas y depósitos y de activos financieros en general (*)");
			jTPtextpane0.setEditable(false);
			jTPtextpane0.setFocusCycleRoot(false);
			jTPtextpane0.setFocusable(false);
			jTPtextpane0.setRequestFocusEnabled(false);
			jTPtextpane0.setOpaque(false);
			jTPtextpane0.setVerifyInputWhenFocusTarget(false);
                gbc3.anchor = GridBagConstraints.WEST;
                gbc3.fill = GridBagConstraints.HORIZONTAL;
                gbc3.gridheight = 1;
                // Captions span columns 0 and 1. That leaves column 2 for the box code and column
                // 3 for the input, so each row reads caption, code, value.
                gbc3.gridwidth = 2;
                gbc3.gridx = 0;
                gbc3.gridy = 0;
                gbc3.ipadx = 0;
                gbc3.ipady = 0;
                gbc3.weightx =  0.0;
                gbc3.weighty = 0.0;
                gbc3.insets.bottom = 0;
                gbc3.insets.left = 0;
                gbc3.insets.right = 0;
                gbc3.insets.top = 0;
		caja.add(jTPtextpane0, gbc3);

		GridBagConstraints gbc4 = new GridBagConstraints();

		//jTPtextpane (JTextPaneRaya)
		jTPtextpane2 = new JTextPaneRaya(); 
		jTPtextpane2.setFormato(0, false, true);
		jTPtextpane2.setName("textpane2");
		jTPtextpane2.setText("Intereses de activos financieros con derecho a la bonificación prevista en la disposición transitoria 11.ª de la LIS (*)");
			jTPtextpane2.setEditable(false);
			jTPtextpane2.setFocusCycleRoot(false);
			jTPtextpane2.setFocusable(false);
			jTPtextpane2.setRequestFocusEnabled(false);
			jTPtextpane2.setOpaque(false);
			jTPtextpane2.setVerifyInputWhenFocusTarget(false);
                gbc4.anchor = GridBagConstraints.WEST;
                gbc4.fill = GridBagConstraints.HORIZONTAL;
                gbc4.gridheight = 1;
                gbc4.gridwidth = 2;
                gbc4.gridx = 0;
                gbc4.gridy = 1;
                // ipadx 20 adds 20 pixels to the width this caption asks for. Because the caption
                // spans columns 0 and 1, it can widen those columns for every row of the box.
                gbc4.ipadx = 20;
                gbc4.ipady = 0;
                gbc4.weightx =  0.0;
                gbc4.weighty = 0.0;
                gbc4.insets.bottom = 0;
                gbc4.insets.left = 0;
                gbc4.insets.right = 0;
                gbc4.insets.top = 0;
		caja.add(jTPtextpane2, gbc4);

		GridBagConstraints gbc5 = new GridBagConstraints();

		//jTPtextpane (JTextPaneRaya)
		jTPtextpane3 = new JTextPaneRaya(); 
		jTPtextpane3.setFormato(0, false, true);
		jTPtextpane3.setName("textpane3");
		jTPtextpane3.setText("Dividendos y demás rendimientos por la participación en fondos propios de entidades");
			jTPtextpane3.setEditable(false);
			jTPtextpane3.setFocusCycleRoot(false);
			jTPtextpane3.setFocusable(false);
			jTPtextpane3.setRequestFocusEnabled(false);
			jTPtextpane3.setOpaque(false);
			jTPtextpane3.setVerifyInputWhenFocusTarget(false);
                gbc5.anchor = GridBagConstraints.WEST;
                gbc5.fill = GridBagConstraints.HORIZONTAL;
                gbc5.gridheight = 1;
                gbc5.gridwidth = 2;
                gbc5.gridx = 0;
                gbc5.gridy = 2;
                gbc5.ipadx = 0;
                gbc5.ipady = 0;
                gbc5.weightx =  0.0;
                gbc5.weighty = 0.0;
                gbc5.insets.bottom = 0;
                gbc5.insets.left = 0;
                gbc5.insets.right = 0;
                gbc5.insets.top = 0;
		caja.add(jTPtextpane3, gbc5);

		GridBagConstraints gbc6 = new GridBagConstraints();

		//jTPtextpane (JTextPaneRaya)
		jTPtextpane4 = new JTextPaneRaya(); 
		jTPtextpane4.setFormato(0, false, true);
		jTPtextpane4.setName("textpane4");
		jTPtextpane4.setText("Rendimientos procedentes de la transmisión o amortización de Letras del Tesoro");
			jTPtextpane4.setEditable(false);
			jTPtextpane4.setFocusCycleRoot(false);
			jTPtextpane4.setFocusable(false);
			jTPtextpane4.setRequestFocusEnabled(false);
			jTPtextpane4.setOpaque(false);
			jTPtextpane4.setVerifyInputWhenFocusTarget(false);
                gbc6.anchor = GridBagConstraints.WEST;
                gbc6.fill = GridBagConstraints.HORIZONTAL;
                gbc6.gridheight = 1;
                gbc6.gridwidth = 2;
                gbc6.gridx = 0;
                gbc6.gridy = 3;
                gbc6.ipadx = 0;
                gbc6.ipady = 0;
                gbc6.weightx =  0.0;
                gbc6.weighty = 0.0;
                gbc6.insets.bottom = 0;
                gbc6.insets.left = 0;
                gbc6.insets.right = 0;
                gbc6.insets.top = 0;
		caja.add(jTPtextpane4, gbc6);

		GridBagConstraints gbc7 = new GridBagConstraints();

		//jTPtextpane (JTextPaneRaya)
		jTPtextpane5 = new JTextPaneRaya(); 
		jTPtextpane5.setFormato(0, false, true);
		jTPtextpane5.setName("textpane5");
		jTPtextpane5.setText("Rendimientos procedentes de la transmisión, amortización o reembolso de otros activos financieros (*)");
			jTPtextpane5.setEditable(false);
			jTPtextpane5.setFocusCycleRoot(false);
			jTPtextpane5.setFocusable(false);
			jTPtextpane5.setRequestFocusEnabled(false);
			jTPtextpane5.setOpaque(false);
			jTPtextpane5.setVerifyInputWhenFocusTarget(false);
                gbc7.anchor = GridBagConstraints.WEST;
                gbc7.fill = GridBagConstraints.HORIZONTAL;
                gbc7.gridheight = 1;
                gbc7.gridwidth = 2;
                gbc7.gridx = 0;
                gbc7.gridy = 4;
                gbc7.ipadx = 0;
                gbc7.ipady = 0;
                gbc7.weightx =  0.0;
                gbc7.weighty = 0.0;
                gbc7.insets.bottom = 0;
                gbc7.insets.left = 0;
                gbc7.insets.right = 0;
                gbc7.insets.top = 0;
		caja.add(jTPtextpane5, gbc7);

		GridBagConstraints gbc8 = new GridBagConstraints();

		//jTPtextpane (JTextPaneRaya)
		jTPtextpane6 = new JTextPaneRaya(); 
		jTPtextpane6.setFormato(0, false, true);
		jTPtextpane6.setName("textpane6");
		jTPtextpane6.setText("Rendimientos procedentes de contratos de seguro de vida o invalidez y de operaciones de capitalización");
			jTPtextpane6.setEditable(false);
			jTPtextpane6.setFocusCycleRoot(false);
			jTPtextpane6.setFocusable(false);
			jTPtextpane6.setRequestFocusEnabled(false);
			jTPtextpane6.setOpaque(false);
			jTPtextpane6.setVerifyInputWhenFocusTarget(false);
                gbc8.anchor = GridBagConstraints.WEST;
                gbc8.fill = GridBagConstraints.HORIZONTAL;
                gbc8.gridheight = 1;
                gbc8.gridwidth = 2;
                gbc8.gridx = 0;
                gbc8.gridy = 5;
                gbc8.ipadx = 0;
                gbc8.ipady = 0;
                gbc8.weightx =  0.0;
                gbc8.weighty = 0.0;
                gbc8.insets.bottom = 0;
                gbc8.insets.left = 0;
                gbc8.insets.right = 0;
                gbc8.insets.top = 0;
		caja.add(jTPtextpane6, gbc8);

		GridBagConstraints gbc9 = new GridBagConstraints();

		//jTPtextpane (JTextPaneRaya)
		jTPtextpane7 = new JTextPaneRaya(); 
		jTPtextpane7.setFormato(0, false, true);
		jTPtextpane7.setName("textpane7");
		// The embedded line break splits this caption over two lines, so row 6 is taller than the
		// rows above it.
		jTPtextpane7.setText("Rendimientos procedentes de rentas que tengan por causa la imposición de capitales y otros rendimientos\ndel capital mobiliario a integrar en la base imponible del ahorro");
			jTPtextpane7.setEditable(false);
			jTPtextpane7.setFocusCycleRoot(false);
			jTPtextpane7.setFocusable(false);
			jTPtextpane7.setRequestFocusEnabled(false);
			jTPtextpane7.setOpaque(false);
			jTPtextpane7.setVerifyInputWhenFocusTarget(false);
                gbc9.anchor = GridBagConstraints.WEST;
                gbc9.fill = GridBagConstraints.HORIZONTAL;
                gbc9.gridheight = 1;
                gbc9.gridwidth = 2;
                gbc9.gridx = 0;
                gbc9.gridy = 6;
                gbc9.ipadx = 0;
                gbc9.ipady = 0;
                gbc9.weightx =  0.0;
                gbc9.weighty = 0.0;
                gbc9.insets.bottom = 0;
                gbc9.insets.left = 0;
                gbc9.insets.right = 0;
                gbc9.insets.top = 0;
		caja.add(jTPtextpane7, gbc9);

		GridBagConstraints gbc10 = new GridBagConstraints();

		//jTPtextpane (JTextPaneRaya)
		jTPtextpane12 = new JTextPaneRaya(); 
		jTPtextpane12.setFormato(0, false, true);
		jTPtextpane12.setName("textpane12");
		jTPtextpane12.setText("Reducción aplicable a rendimientos  derivados de determinados contratos de seguro (d. transit. 4.ª Ley Impuesto)");
			jTPtextpane12.setEditable(false);
			jTPtextpane12.setFocusCycleRoot(false);
			jTPtextpane12.setFocusable(false);
			jTPtextpane12.setRequestFocusEnabled(false);
			jTPtextpane12.setOpaque(false);
			jTPtextpane12.setVerifyInputWhenFocusTarget(false);
                gbc10.anchor = GridBagConstraints.WEST;
                gbc10.fill = GridBagConstraints.HORIZONTAL;
                gbc10.gridheight = 1;
                gbc10.gridwidth = 1;
                gbc10.gridx = 0;
                gbc10.gridy = 11;
                // Unlike the other captions, this one spans only column 0. Row 11 uses column 1
                // for its box code 032 and columns 2 to 3 for its field. ipadx adds 20 pixels to
                // the caption's requested width.
                gbc10.ipadx = 20;
                gbc10.ipady = 0;
                gbc10.weightx =  0.0;
                gbc10.weighty = 0.0;
                gbc10.insets.bottom = 0;
                gbc10.insets.left = 0;
                gbc10.insets.right = 0;
                gbc10.insets.top = 0;
		caja.add(jTPtextpane12, gbc10);


		GridBagConstraints gbc11 = new GridBagConstraints();

		//      etiqueta LABEL0 JLabel
		jLBlabel0 = new JLabel("022"); 
		jLBlabel0.setName("label0");
		jLBlabel0.setFocusCycleRoot(false);
		jLBlabel0.setFocusable(false);
		jLBlabel0.setRequestFocusEnabled(false);
		jLBlabel0.setVerifyInputWhenFocusTarget(false);
		gbc11.anchor = GridBagConstraints.EAST;
		gbc11.fill = GridBagConstraints.NONE;
		gbc11.gridheight = 1;
		gbc11.gridwidth = 1;
		gbc11.gridx = 2;
		gbc11.gridy = 0;
		gbc11.ipadx = 0;
		gbc11.ipady = 0;
		gbc11.weightx =  0.0;
		gbc11.weighty = 0.0;
		gbc11.insets.bottom = 0;
		gbc11.insets.left = 0;
		gbc11.insets.right = 0;
		gbc11.insets.top = 0;
		jLBlabel0.setBorder(new LineBorder( Color.black ));
		caja.add(jLBlabel0, gbc11);

		GridBagConstraints gbc12 = new GridBagConstraints();

		//      etiqueta LABEL1 JLabel
		jLBlabel1 = new JLabel("023");
		jLBlabel1.setName("label1");
		jLBlabel1.setFocusCycleRoot(false);
		jLBlabel1.setFocusable(false);
		jLBlabel1.setRequestFocusEnabled(false);
		jLBlabel1.setVerifyInputWhenFocusTarget(false);
		gbc12.anchor = GridBagConstraints.EAST;
		gbc12.fill = GridBagConstraints.NONE;
		gbc12.gridheight = 1;
		gbc12.gridwidth = 1;
		gbc12.gridx = 2;
		gbc12.gridy = 1;
		gbc12.ipadx = 0;
		gbc12.ipady = 0;
		gbc12.weightx =  0.0;
		gbc12.weighty = 0.0;
		gbc12.insets.bottom = 0;
		gbc12.insets.left = 0;
		gbc12.insets.right = 0;
		gbc12.insets.top = 0;
		jLBlabel1.setBorder(new LineBorder( Color.black ));
		caja.add(jLBlabel1, gbc12);

		GridBagConstraints gbc13 = new GridBagConstraints();

		//      etiqueta LABEL2 JLabel
		jLBlabel2 = new JLabel("024");
		jLBlabel2.setName("label2");
		jLBlabel2.setFocusCycleRoot(false);
		jLBlabel2.setFocusable(false);
		jLBlabel2.setRequestFocusEnabled(false);
		jLBlabel2.setVerifyInputWhenFocusTarget(false);
		gbc13.anchor = GridBagConstraints.EAST;
		gbc13.fill = GridBagConstraints.NONE;
		gbc13.gridheight = 1;
		gbc13.gridwidth = 1;
		gbc13.gridx = 2;
		gbc13.gridy = 2;
		gbc13.ipadx = 0;
		gbc13.ipady = 0;
		gbc13.weightx =  0.0;
		gbc13.weighty = 0.0;
		gbc13.insets.bottom = 0;
		gbc13.insets.left = 0;
		gbc13.insets.right = 0;
		gbc13.insets.top = 0;
		jLBlabel2.setBorder(new LineBorder( Color.black ));
		caja.add(jLBlabel2, gbc13);

		GridBagConstraints gbc14 = new GridBagConstraints();

		//      etiqueta LABEL3 JLabel
		jLBlabel3 = new JLabel("025");
		jLBlabel3.setName("label3");
		jLBlabel3.setFocusCycleRoot(false);
		jLBlabel3.setFocusable(false);
		jLBlabel3.setRequestFocusEnabled(false);
		jLBlabel3.setVerifyInputWhenFocusTarget(false);
		gbc14.anchor = GridBagConstraints.EAST;
		gbc14.fill = GridBagConstraints.NONE;
		gbc14.gridheight = 1;
		gbc14.gridwidth = 1;
		gbc14.gridx = 2;
		gbc14.gridy = 3;
		gbc14.ipadx = 0;
		gbc14.ipady = 0;
		gbc14.weightx =  0.0;
		gbc14.weighty = 0.0;
		gbc14.insets.bottom = 0;
		gbc14.insets.left = 0;
		gbc14.insets.right = 0;
		gbc14.insets.top = 0;
		jLBlabel3.setBorder(new LineBorder( Color.black ));
		caja.add(jLBlabel3, gbc14);

		GridBagConstraints gbc15 = new GridBagConstraints();

		//      etiqueta LABEL4 JLabel
		jLBlabel4 = new JLabel("026");
		jLBlabel4.setName("label4");
		jLBlabel4.setFocusCycleRoot(false);
		jLBlabel4.setFocusable(false);
		jLBlabel4.setRequestFocusEnabled(false);
		jLBlabel4.setVerifyInputWhenFocusTarget(false);
		gbc15.anchor = GridBagConstraints.EAST;
		gbc15.fill = GridBagConstraints.NONE;
		gbc15.gridheight = 1;
		gbc15.gridwidth = 1;
		gbc15.gridx = 2;
		gbc15.gridy = 4;
		gbc15.ipadx = 0;
		gbc15.ipady = 0;
		gbc15.weightx =  0.0;
		gbc15.weighty = 0.0;
		gbc15.insets.bottom = 0;
		gbc15.insets.left = 0;
		gbc15.insets.right = 0;
		gbc15.insets.top = 0;
		jLBlabel4.setBorder(new LineBorder( Color.black ));
		caja.add(jLBlabel4, gbc15);

		GridBagConstraints gbc16 = new GridBagConstraints();

		//      etiqueta LABEL5 JLabel
		jLBlabel5 = new JLabel("027");
		jLBlabel5.setName("label5");
		jLBlabel5.setFocusCycleRoot(false);
		jLBlabel5.setFocusable(false);
		jLBlabel5.setRequestFocusEnabled(false);
		jLBlabel5.setVerifyInputWhenFocusTarget(false);
		gbc16.anchor = GridBagConstraints.EAST;
		gbc16.fill = GridBagConstraints.NONE;
		gbc16.gridheight = 1;
		gbc16.gridwidth = 1;
		gbc16.gridx = 2;
		gbc16.gridy = 5;
		gbc16.ipadx = 0;
		gbc16.ipady = 0;
		gbc16.weightx =  0.0;
		gbc16.weighty = 0.0;
		gbc16.insets.bottom = 0;
		gbc16.insets.left = 0;
		gbc16.insets.right = 0;
		gbc16.insets.top = 0;
		jLBlabel5.setBorder(new LineBorder( Color.black ));
		caja.add(jLBlabel5, gbc16);

		GridBagConstraints gbc17 = new GridBagConstraints();

		//      etiqueta LABEL6 JLabel
		jLBlabel6 = new JLabel("028");
		jLBlabel6.setName("label6");
		jLBlabel6.setFocusCycleRoot(false);
		jLBlabel6.setFocusable(false);
		jLBlabel6.setRequestFocusEnabled(false);
		jLBlabel6.setVerifyInputWhenFocusTarget(false);
		gbc17.anchor = GridBagConstraints.EAST;
		gbc17.fill = GridBagConstraints.NONE;
		gbc17.gridheight = 1;
		gbc17.gridwidth = 1;
		gbc17.gridx = 2;
		gbc17.gridy = 6;
		gbc17.ipadx = 0;
		gbc17.ipady = 0;
		gbc17.weightx =  0.0;
		gbc17.weighty = 0.0;
		gbc17.insets.bottom = 0;
		gbc17.insets.left = 0;
		gbc17.insets.right = 0;
		// 028 gets a 15-pixel top inset, matching lvB17 in the same row. Codes 029, 030, 031 and
		// 035 use 10 and 032 uses 0, which opens gaps between the input rows and the totals.
		gbc17.insets.top = 15;
		jLBlabel6.setBorder(new LineBorder( Color.black ));
		caja.add(jLBlabel6, gbc17);

		GridBagConstraints gbc18 = new GridBagConstraints();

		//      etiqueta LABEL7 JLabel 
		jLBlabel7 = new JLabel("029"); 
		jLBlabel7.setName("label7");
		jLBlabel7.setFocusCycleRoot(false);
		jLBlabel7.setFocusable(false);
		jLBlabel7.setRequestFocusEnabled(false);
		jLBlabel7.setVerifyInputWhenFocusTarget(false);
		gbc18.anchor = GridBagConstraints.EAST;
		gbc18.fill = GridBagConstraints.NONE;
		gbc18.gridheight = 1;
		gbc18.gridwidth = 1;
		gbc18.gridx = 2;
		// 029 jumps to row 8 because row 7 holds the footnote, which spans the full width of the
		// box.
		gbc18.gridy = 8;
		gbc18.ipadx = 0;
		gbc18.ipady = 0;
		gbc18.weightx =  0.0;
		gbc18.weighty = 0.0;
		gbc18.insets.bottom = 0;
		gbc18.insets.left = 0;
		gbc18.insets.right = 0;
		gbc18.insets.top = 10;
		jLBlabel7.setBorder(new LineBorder( Color.black ));
		caja.add(jLBlabel7, gbc18);

		GridBagConstraints gbc19 = new GridBagConstraints();

		//      etiqueta LABEL8 JLabel
		jLBlabel8 = new JLabel("030");
		jLBlabel8.setName("label8");
		jLBlabel8.setFocusCycleRoot(false);
		jLBlabel8.setFocusable(false);
		jLBlabel8.setRequestFocusEnabled(false);
		jLBlabel8.setVerifyInputWhenFocusTarget(false);
		gbc19.anchor = GridBagConstraints.EAST;
		gbc19.fill = GridBagConstraints.NONE;
		gbc19.gridheight = 1;
		gbc19.gridwidth = 1;
		gbc19.gridx = 2;
		gbc19.gridy = 9;
		gbc19.ipadx = 0;
		gbc19.ipady = 0;
		gbc19.weightx =  0.0;
		gbc19.weighty = 0.0;
		gbc19.insets.bottom = 0;
		gbc19.insets.left = 0;
		gbc19.insets.right = 0;
		gbc19.insets.top = 10;
		jLBlabel8.setBorder(new LineBorder( Color.black ));
		caja.add(jLBlabel8, gbc19);

		GridBagConstraints gbc20 = new GridBagConstraints();

		//      etiqueta LABEL9 JLabel
		jLBlabel9 = new JLabel("031");
		jLBlabel9.setName("label9");
		jLBlabel9.setFocusCycleRoot(false);
		jLBlabel9.setFocusable(false);
		jLBlabel9.setRequestFocusEnabled(false);
		jLBlabel9.setVerifyInputWhenFocusTarget(false);
		gbc20.anchor = GridBagConstraints.EAST;
		gbc20.fill = GridBagConstraints.NONE;
		gbc20.gridheight = 1;
		gbc20.gridwidth = 1;
		gbc20.gridx = 2;
		gbc20.gridy = 10;
		gbc20.ipadx = 0;
		gbc20.ipady = 0;
		gbc20.weightx =  0.0;
		gbc20.weighty = 0.0;
		gbc20.insets.bottom = 0;
		gbc20.insets.left = 0;
		gbc20.insets.right = 0;
		gbc20.insets.top = 10;
		jLBlabel9.setBorder(new LineBorder( Color.black ));
		caja.add(jLBlabel9, gbc20);

		GridBagConstraints gbc21 = new GridBagConstraints();

		//	etiqueta LABEL12 JLabel
		jLBlabel12 = new JLabel("032");
		jLBlabel12.setName("label12");
		jLBlabel12.setFocusCycleRoot(false);
		jLBlabel12.setFocusable(false);
		jLBlabel12.setRequestFocusEnabled(false);
		jLBlabel12.setVerifyInputWhenFocusTarget(false);
		gbc21.anchor = GridBagConstraints.EAST;
		gbc21.fill = GridBagConstraints.NONE;
		gbc21.gridheight = 1;
		gbc21.gridwidth = 1;
		// 032 moves one column left into column 1, right after its one-column caption, because its
		// field jTFB1RED takes columns 2 and 3 of row 11. Its top inset is 0, unlike the 10 used
		// in the neighbouring total rows.
		gbc21.gridx = 1;
		gbc21.gridy = 11;
		gbc21.ipadx = 0;
		gbc21.ipady = 0;
		gbc21.weightx =  0.0;
		gbc21.weighty = 0.0;
		gbc21.insets.bottom = 0;
		gbc21.insets.left = 0;
		gbc21.insets.right = 0;
		gbc21.insets.top = 0;
		jLBlabel12.setBorder(new LineBorder( Color.black ));
		caja.add(jLBlabel12, gbc21);

		GridBagConstraints gbc22 = new GridBagConstraints();

		//	etiqueta LABEL14 JLabel
		jLBlabel14 = new JLabel("035");
		jLBlabel14.setName("label14");
		jLBlabel14.setFocusCycleRoot(false);
		jLBlabel14.setFocusable(false);
		jLBlabel14.setRequestFocusEnabled(false);
		jLBlabel14.setVerifyInputWhenFocusTarget(false);
		gbc22.anchor = GridBagConstraints.EAST;
		gbc22.fill = GridBagConstraints.NONE;
		gbc22.gridheight = 1;
		gbc22.gridwidth = 1;
		gbc22.gridx = 2;
		gbc22.gridy = 12;
		gbc22.ipadx = 0;
		gbc22.ipady = 0;
		gbc22.weightx =  0.0;
		gbc22.weighty = 0.0;
		gbc22.insets.bottom = 0;
		gbc22.insets.left = 0;
		gbc22.insets.right = 0;
		gbc22.insets.top = 10;
		jLBlabel14.setBorder(new LineBorder( Color.black ));
		caja.add(jLBlabel14, gbc22);

		GridBagConstraints gbc23 = new GridBagConstraints();

		//	Botón Lapiz LapizVentana
		lvB11 = new AEATLVIrpf(true); 
		lvB11.setName("B11");
		lvB11.setColumns(12);
		// Tooltip, accessible name and accessible description all repeat the caption of the same
		// row, so screen readers announce the words shown on the left.
		lvB11.setToolTipText("Intereses de cuentas y depósitos y de activos financieros en general (*)");
			lvB11.getAccessibleContext().setAccessibleName("Intereses de cuentas y depósitos y de activos financieros en general (*)");
			lvB11.getAccessibleContext().setAccessibleDescription("Intereses de cuentas y depósitos y de activos financieros en general (*)");
		gbc23.anchor = GridBagConstraints.WEST;
		gbc23.fill = GridBagConstraints.NONE;
		gbc23.gridheight = 1;
		gbc23.gridwidth = 1;
		// Launchers B11 to B17 fill column 3 of rows 0 to 6, one per caption row, beside codes 022
		// to 028. They are added out of grid order, with text fields in between, but GridBagLayout
		// places each one by gridx and gridy, not by add order.
		gbc23.gridx = 3;
		gbc23.gridy = 0;
		gbc23.ipadx = 0;
		gbc23.ipady = 0;
		gbc23.weightx =  0.0;
		gbc23.weighty = 0.0;
		gbc23.insets.bottom = 0;
		gbc23.insets.left = 0;
		gbc23.insets.right = 0;
		gbc23.insets.top = 0;
		caja.add(lvB11, gbc23);

		GridBagConstraints gbc24 = new GridBagConstraints();

		//	Campo Texto TextField
		jTFB1II = new JTextField(""); 
		jTFB1II.setName("B1II");
		jTFB1II.setColumns(12);
		jTFB1II.setToolTipText(" Total ingresos íntegros ([022] + [023] + [024] + [025] + [026] + [027] + [028])");
			jTFB1II.getAccessibleContext().setAccessibleName(" Total ingresos íntegros ([022] + [023] + [024] + [025] + [026] + [027] + [028])");
			jTFB1II.getAccessibleContext().setAccessibleDescription(" Total ingresos íntegros ([022] + [023] + [024] + [025] + [026] + [027] + [028])");
		gbc24.anchor = GridBagConstraints.WEST;
		gbc24.fill = GridBagConstraints.NONE;
		gbc24.gridheight = 1;
		gbc24.gridwidth = 1;
		gbc24.gridx = 3;
		gbc24.gridy = 8;
		gbc24.ipadx = 0;
		gbc24.ipady = 0;
		gbc24.weightx =  0.0;
		gbc24.weighty = 0.0;
		gbc24.insets.bottom = 0;
		gbc24.insets.left = 0;
		gbc24.insets.right = 0;
		gbc24.insets.top = 10;
		caja.add(jTFB1II, gbc24);

		GridBagConstraints gbc25 = new GridBagConstraints();

		//	Campo Texto TextField
		jTFB1GD = new JTextField("");
		jTFB1GD.setName("B1GD");
		jTFB1GD.setColumns(12);
		jTFB1GD.setToolTipText("Gastos fiscalmente deducibles gastos de administración y depósito de valores negociables exclusivamente");
			jTFB1GD.getAccessibleContext().setAccessibleName("Gastos fiscalmente deducibles gastos de administración y depósito de valores negociables exclusivamente");
			jTFB1GD.getAccessibleContext().setAccessibleDescription("Gastos fiscalmente deducibles gastos de administración y depósito de valores negociables exclusivamente");
		gbc25.anchor = GridBagConstraints.WEST;
		gbc25.fill = GridBagConstraints.NONE;
		gbc25.gridheight = 1;
		gbc25.gridwidth = 1;
		gbc25.gridx = 3;
		gbc25.gridy = 9;
		gbc25.ipadx = 0;
		gbc25.ipady = 0;
		gbc25.weightx =  0.0;
		gbc25.weighty = 0.0;
		gbc25.insets.bottom = 0;
		gbc25.insets.left = 0;
		gbc25.insets.right = 0;
		gbc25.insets.top = 10;
		caja.add(jTFB1GD, gbc25);

		GridBagConstraints gbc26 = new GridBagConstraints();

		//	Campo Texto TextField
		jTFB1RN = new JTextField(""); 
		jTFB1RN.setName("B1RN");
		jTFB1RN.setColumns(12);
		jTFB1RN.setToolTipText("Rendimiento neto ([29] - [30])");
			jTFB1RN.getAccessibleContext().setAccessibleName("Rendimiento neto ([29] - [30])");
			jTFB1RN.getAccessibleContext().setAccessibleDescription("Rendimiento neto ([29] - [30])");
		gbc26.anchor = GridBagConstraints.WEST;
		gbc26.fill = GridBagConstraints.NONE;
		gbc26.gridheight = 1;
		gbc26.gridwidth = 1;
		gbc26.gridx = 3;
		gbc26.gridy = 10;
		gbc26.ipadx = 0;
		gbc26.ipady = 0;
		gbc26.weightx =  0.0;
		gbc26.weighty = 0.0;
		gbc26.insets.bottom = 0;
		gbc26.insets.left = 0;
		gbc26.insets.right = 0;
		gbc26.insets.top = 10;
		caja.add(jTFB1RN, gbc26);

		GridBagConstraints gbc27 = new GridBagConstraints();

		//	Campo Texto TextField
		jTFB1RED = new JTextField("");
		jTFB1RED.setName("B1RED");
		jTFB1RED.setColumns(12);
		jTFB1RED.setToolTipText("Reducción aplicable a rendimientos derivados de determinados contratos de seguro (disposición transitoria 4.ª de la Ley del Impuesto)");
			jTFB1RED.getAccessibleContext().setAccessibleName("Reducción aplicable a rendimientos derivados de determinados contratos de seguro (disposición transitoria 4.ª de la Ley del Impuesto)");
			jTFB1RED.getAccessibleContext().setAccessibleDescription("Reducción aplicable a rendimientos derivados de determinados contratos de seguro (disposición transitoria 4.ª de la Ley del Impuesto)");
		gbc27.anchor = GridBagConstraints.WEST;
		gbc27.fill = GridBagConstraints.NONE;
		gbc27.gridheight = 1;
		// gridx 2 with gridwidth 2 lets this field span columns 2 and 3 of row 11, so it starts
		// where the other rows put their codes. Anchor WEST with no fill keeps it at its 12-column
		// width on the left of that span.
		gbc27.gridwidth = 2;
		gbc27.gridx = 2;
		gbc27.gridy = 11;
		gbc27.ipadx = 0;
		gbc27.ipady = 0;
		gbc27.weightx =  0.0;
		gbc27.weighty = 0.0;
		gbc27.insets.bottom = 0;
		gbc27.insets.left = 0;
		gbc27.insets.right = 0;
		gbc27.insets.top = 0;
		caja.add(jTFB1RED, gbc27);

		GridBagConstraints gbc28 = new GridBagConstraints();

		//	Campo Texto TextField
		jTFT035 = new JTextField("");
		jTFT035.setName("T035");
		jTFT035.setColumns(12);
		jTFT035.setToolTipText("Rendimiento neto reducido ([031] - [032])");
			jTFT035.getAccessibleContext().setAccessibleName("Rendimiento neto reducido ([031] - [032])");
			jTFT035.getAccessibleContext().setAccessibleDescription("Rendimiento neto reducido ([031] - [032])");
		gbc28.anchor = GridBagConstraints.WEST;
		gbc28.fill = GridBagConstraints.NONE;
		gbc28.gridheight = 1;
		gbc28.gridwidth = 1;
		gbc28.gridx = 3;
		gbc28.gridy = 12;
		gbc28.ipadx = 0;
		gbc28.ipady = 0;
		gbc28.weightx =  0.0;
		gbc28.weighty = 0.0;
		gbc28.insets.bottom = 0;
		gbc28.insets.left = 0;
		gbc28.insets.right = 0;
		gbc28.insets.top = 10;
		caja.add(jTFT035, gbc28);

		GridBagConstraints gbc29 = new GridBagConstraints();

		//	Botón Lapiz LapizVentana
		lvB12 = new AEATLVIrpf(true);
		lvB12.setName("B12");
		lvB12.setColumns(12);
		lvB12.setToolTipText("Intereses de activos financieros con derecho a la bonificación prevista en la disposición transitoria 11.ª de la LIS (*)");
			lvB12.getAccessibleContext().setAccessibleName("Intereses de activos financieros con derecho a la bonificación prevista en la disposición transitoria 11.ª de la LIS (*)");
			lvB12.getAccessibleContext().setAccessibleDescription("Intereses de activos financieros con derecho a la bonificación prevista en la disposición transitoria 11.ª de la LIS (*)");
		gbc29.anchor = GridBagConstraints.WEST;
		gbc29.fill = GridBagConstraints.NONE;
		gbc29.gridheight = 1;
		gbc29.gridwidth = 1;
		gbc29.gridx = 3;
		gbc29.gridy = 1;
		gbc29.ipadx = 0;
		gbc29.ipady = 0;
		gbc29.weightx =  0.0;
		gbc29.weighty = 0.0;
		gbc29.insets.bottom = 0;
		gbc29.insets.left = 0;
		gbc29.insets.right = 0;
		gbc29.insets.top = 0;
		caja.add(lvB12, gbc29);

		GridBagConstraints gbc30 = new GridBagConstraints();

		//	Botón Lapiz LapizVentana
		lvB13 = new AEATLVIrpf(true); 
		lvB13.setName("B13");
		lvB13.setColumns(12);
		lvB13.setToolTipText("Dividendos y demás rendimientos por la participación en fondos propios de entidades");
			lvB13.getAccessibleContext().setAccessibleName("Dividendos y demás rendimientos por la participación en fondos propios de entidades");
			lvB13.getAccessibleContext().setAccessibleDescription("Dividendos y demás rendimientos por la participación en fondos propios de entidades");
		gbc30.anchor = GridBagConstraints.WEST;
		gbc30.fill = GridBagConstraints.NONE;
		gbc30.gridheight = 1;
		gbc30.gridwidth = 1;
		gbc30.gridx = 3;
		gbc30.gridy = 2;
		gbc30.ipadx = 0;
		gbc30.ipady = 0;
		gbc30.weightx =  0.0;
		gbc30.weighty = 0.0;
		gbc30.insets.bottom = 0;
		gbc30.insets.left = 0;
		gbc30.insets.right = 0;
		gbc30.insets.top = 0;
		caja.add(lvB13, gbc30);

		GridBagConstraints gbc31 = new GridBagConstraints();

		//	Botón Lapiz LapizVentana
		lvB14 = new AEATLVIrpf(true); 
		lvB14.setName("B14");
		lvB14.setColumns(12);
		lvB14.setToolTipText("Rendimientos procedentes de la transmisión o amortización de Letras del Tesoro");
			lvB14.getAccessibleContext().setAccessibleName("Rendimientos procedentes de la transmisión o amortización de Letras del Tesoro");
			lvB14.getAccessibleContext().setAccessibleDescription("Rendimientos procedentes de la transmisión o amortización de Letras del Tesoro");
		gbc31.anchor = GridBagConstraints.WEST;
		gbc31.fill = GridBagConstraints.NONE;
		gbc31.gridheight = 1;
		gbc31.gridwidth = 1;
		gbc31.gridx = 3;
		gbc31.gridy = 3;
		gbc31.ipadx = 0;
		gbc31.ipady = 0;
		gbc31.weightx =  0.0;
		gbc31.weighty = 0.0;
		gbc31.insets.bottom = 0;
		gbc31.insets.left = 0;
		gbc31.insets.right = 0;
		gbc31.insets.top = 0;
		caja.add(lvB14, gbc31);

		GridBagConstraints gbc32 = new GridBagConstraints();

		//	Botón Lapiz LapizVentana
		lvB15 = new AEATLVIrpf(true); 
		lvB15.setName("B15");
		lvB15.setColumns(12);
		lvB15.setToolTipText("Rendimientos procedentes de la transmisión, amortización o reembolso de otros activos financieros (*)");
			lvB15.getAccessibleContext().setAccessibleName("Rendimientos procedentes de la transmisión, amortización o reembolso de otros activos financieros (*)");
			lvB15.getAccessibleContext().setAccessibleDescription("Rendimientos procedentes de la transmisión, amortización o reembolso de otros activos financieros (*)");
		gbc32.anchor = GridBagConstraints.WEST;
		gbc32.fill = GridBagConstraints.NONE;
		gbc32.gridheight = 1;
		gbc32.gridwidth = 1;
		gbc32.gridx = 3;
		gbc32.gridy = 4;
		gbc32.ipadx = 0;
		gbc32.ipady = 0;
		gbc32.weightx =  0.0;
		gbc32.weighty = 0.0;
		gbc32.insets.bottom = 0;
		gbc32.insets.left = 0;
		gbc32.insets.right = 0;
		gbc32.insets.top = 0;
		caja.add(lvB15, gbc32);

		GridBagConstraints gbc33 = new GridBagConstraints();

		//	Botón Lapiz LapizVentana
		lvB16 = new AEATLVIrpf(true); 
		lvB16.setName("B16");
		lvB16.setColumns(12);
		lvB16.setToolTipText("Rendimientos procedentes de contratos de seguro de vida o invalidez y de operaciones de capitalización");
			lvB16.getAccessibleContext().setAccessibleName("Rendimientos procedentes de contratos de seguro de vida o invalidez y de operaciones de capitalización");
			lvB16.getAccessibleContext().setAccessibleDescription("Rendimientos procedentes de contratos de seguro de vida o invalidez y de operaciones de capitalización");
		gbc33.anchor = GridBagConstraints.WEST;
		gbc33.fill = GridBagConstraints.NONE;
		gbc33.gridheight = 1;
		gbc33.gridwidth = 1;
		gbc33.gridx = 3;
		gbc33.gridy = 5;
		gbc33.ipadx = 0;
		gbc33.ipady = 0;
		gbc33.weightx =  0.0;
		gbc33.weighty = 0.0;
		gbc33.insets.bottom = 0;
		gbc33.insets.left = 0;
		gbc33.insets.right = 0;
		gbc33.insets.top = 0;
		caja.add(lvB16, gbc33);

		GridBagConstraints gbc34 = new GridBagConstraints();

		//	Botón Lapiz LapizVentana
		lvB17 = new AEATLVIrpf(true);
		lvB17.setName("B17");
		lvB17.setColumns(12);
		lvB17.setToolTipText("Rendimientos procedentes de rentas que tengan por causa la imposición de capitales y otros rendimientos del capital mobiliario a integrar en la base imponible del ahorro");
			lvB17.getAccessibleContext().setAccessibleName("Rendimientos procedentes de rentas que tengan por causa la imposición de capitales y otros rendimientos del capital mobiliario a integrar en la base imponible del ahorro");
			lvB17.getAccessibleContext().setAccessibleDescription("Rendimientos procedentes de rentas que tengan por causa la imposición de capitales y otros rendimientos del capital mobiliario a integrar en la base imponible del ahorro");
		gbc34.anchor = GridBagConstraints.WEST;
		gbc34.fill = GridBagConstraints.NONE;
		gbc34.gridheight = 1;
		gbc34.gridwidth = 1;
		gbc34.gridx = 3;
		gbc34.gridy = 6;
		gbc34.ipadx = 0;
		gbc34.ipady = 0;
		gbc34.weightx =  0.0;
		gbc34.weighty = 0.0;
		gbc34.insets.bottom = 0;
		gbc34.insets.left = 0;
		gbc34.insets.right = 0;
		// The 15-pixel top inset on this launcher and on label 028 sets row 6 apart from rows 0 to
		// 5.
		gbc34.insets.top = 15;
		caja.add(lvB17, gbc34);

		GridBagConstraints gbc35 = new GridBagConstraints();

		//	jTPtextpane TPEtiqueta
		jTPtextpane18 = new JTextPaneRaya();
			// The footnote passes false as the last setFormato argument, where the row captions
			// pass true. It spans the full box width in row 7, so it sits between the input rows
			// and the totals.
			jTPtextpane18.setFormato(0, false, false);
		jTPtextpane18.setName("textpane18"); 
			jTPtextpane18.setText("(*) Salvo que, de acuerdo con lo dispuesto en artículo 46 de la Ley del Impuesto, deban formar parte de la base imponible general.");
			jTPtextpane18.setEditable(false);
			jTPtextpane18.setFocusCycleRoot(false);
			jTPtextpane18.setFocusable(false);
			jTPtextpane18.setRequestFocusEnabled(false);
			jTPtextpane18.setOpaque(false);
			jTPtextpane18.setVerifyInputWhenFocusTarget(false);
                gbc35.anchor = GridBagConstraints.WEST;
                gbc35.fill = GridBagConstraints.HORIZONTAL;
                gbc35.gridheight = 1;
                gbc35.gridwidth = GridBagConstraints.REMAINDER;
                gbc35.gridx = 0;
                gbc35.gridy = 7;
                gbc35.ipadx = 0;
                gbc35.ipady = 0;
                gbc35.weightx =  0.0;
                gbc35.weighty = 0.0;
                gbc35.insets.bottom = 0;
                gbc35.insets.left = 0;
                gbc35.insets.right = 0;
                gbc35.insets.top = 0;
		caja.add(jTPtextpane18, gbc35);

		GridBagConstraints gbc36 = new GridBagConstraints();

		//	jTPtextpane (AEATJTextPane)
		jTPtextpane23 = new AEATJTextPane("textpane23", 2);
		jTPtextpane23.setText(0,"Total Ingresos íntegros");
		jTPtextpane23.setFormato(0, 3, false, false);
		jTPtextpane23.setText(1,"([022] + [023] + [024] + [025] + [026] + [027] + [028])");
		jTPtextpane23.setFormato(1, 0, false, true);
		jTPtextpane23.setFocusCycleRoot(false);
		jTPtextpane23.setFocusable(false);
		jTPtextpane23.setRequestFocusEnabled(false);
		jTPtextpane23.setOpaque(false);
		jTPtextpane23.setVerifyInputWhenFocusTarget(false);
                gbc36.anchor = GridBagConstraints.WEST;
                gbc36.fill = GridBagConstraints.HORIZONTAL;
                gbc36.gridheight = 1;
                gbc36.gridwidth = 2;
                gbc36.gridx = 0;
                gbc36.gridy = 8;
                gbc36.ipadx = 0;
                gbc36.ipady = 0;
                gbc36.weightx =  0.0;
                gbc36.weighty = 0.0;
                gbc36.insets.bottom = 0;
                gbc36.insets.left = 0;
                gbc36.insets.right = 0;
                // Rows 8, 9, 10 and 12 give caption, code and field a 10-pixel top inset, while
                // row 11 uses 0 on all three. This spaces the total rows apart.
                gbc36.insets.top = 10;
		caja.add(jTPtextpane23, gbc36);

		GridBagConstraints gbc37 = new GridBagConstraints();

		//	jTPtextpane (AEATJTextPane)
		jTPtextpane24 = new AEATJTextPane("textpane24", 2);
		jTPtextpane24.setText(0,"Gastos fiscalmente deducibles:");
		jTPtextpane24.setFormato(0, 3, false, false);
		jTPtextpane24.setText(1," gastos de administración y depósito de valores negociables exclusivamente");
		jTPtextpane24.setFormato(1, 0, false, true);
		jTPtextpane24.setFocusCycleRoot(false);
		jTPtextpane24.setFocusable(false);
		jTPtextpane24.setRequestFocusEnabled(false);
		jTPtextpane24.setOpaque(false);
		jTPtextpane24.setVerifyInputWhenFocusTarget(false);
                gbc37.anchor = GridBagConstraints.WEST;
                gbc37.fill = GridBagConstraints.HORIZONTAL;
                gbc37.gridheight = 1;
                gbc37.gridwidth = 2;
                gbc37.gridx = 0;
                gbc37.gridy = 9;
                gbc37.ipadx = 0;
                gbc37.ipady = 0;
                gbc37.weightx =  0.0;
                gbc37.weighty = 0.0;
                gbc37.insets.bottom = 0;
                gbc37.insets.left = 0;
                gbc37.insets.right = 0;
                gbc37.insets.top = 10;
		caja.add(jTPtextpane24, gbc37);

		GridBagConstraints gbc38 = new GridBagConstraints();

		//	jTPtextpane (AEATJTextPane)
		jTPtextpane25 = new AEATJTextPane("textpane25", 2);
		jTPtextpane25.setText(0,"Rendimiento neto");
		jTPtextpane25.setFormato(0, 3, false,false);
		jTPtextpane25.setText(1,"([29] - [30])");
		jTPtextpane25.setFormato(1, 0, false,true);
		jTPtextpane25.setFocusCycleRoot(false);
		jTPtextpane25.setFocusable(false);
		jTPtextpane25.setRequestFocusEnabled(false);
		jTPtextpane25.setOpaque(false);
		jTPtextpane25.setVerifyInputWhenFocusTarget(false);
                gbc38.anchor = GridBagConstraints.WEST;
                gbc38.fill = GridBagConstraints.HORIZONTAL;
                gbc38.gridheight = 1;
                gbc38.gridwidth = 2;
                gbc38.gridx = 0;
                gbc38.gridy = 10;
                gbc38.ipadx = 0;
                gbc38.ipady = 0;
                gbc38.weightx =  0.0;
                gbc38.weighty = 0.0;
                gbc38.insets.bottom = 0;
                gbc38.insets.left = 0;
                gbc38.insets.right = 0;
                gbc38.insets.top = 10;
		caja.add(jTPtextpane25, gbc38);

		GridBagConstraints gbc39 = new GridBagConstraints();

		//	jTPtextpane (AEATJTextPane)
		jTPtextpane26 = new AEATJTextPane("textpane26", 2); 
		jTPtextpane26.setText(0,"Rendimiento neto reducido");
		jTPtextpane26.setFormato(0, 3, false,false);
		jTPtextpane26.setText(1,"([031] - [032])");
		jTPtextpane26.setFormato(1, 0, false,true);
		jTPtextpane26.setFocusCycleRoot(false);
		jTPtextpane26.setFocusable(false);
		jTPtextpane26.setRequestFocusEnabled(false);
		jTPtextpane26.setOpaque(false);
		jTPtextpane26.setVerifyInputWhenFocusTarget(false);
                gbc39.anchor = GridBagConstraints.WEST;
                gbc39.fill = GridBagConstraints.HORIZONTAL;
                gbc39.gridheight = 1;
                gbc39.gridwidth = 2;
                gbc39.gridx = 0;
                // This caption lands in row 12 after the reduction row. Rows 8 to 12 therefore
                // read total, expenses, net, reduction, reduced net.
                gbc39.gridy = 12;
                gbc39.ipadx = 0;
                gbc39.ipady = 0;
                gbc39.weightx =  0.0;
                gbc39.weighty = 0.0;
                gbc39.insets.bottom = 0;
                gbc39.insets.left = 0;
                gbc39.insets.right = 0;
                gbc39.insets.top = 10;
		caja.add(jTPtextpane26, gbc39);
	}


	/**
	 * Carga los componentes de la interfaz gráfica con los datos
	 * 
	 * @return boolean
	 */
	@Override
	public boolean cargar()
	{
			// The component list does the loading. tieneContenido runs afterwards so the stored
			// has-data flag reflects the values just loaded. The list's own result is returned
			// unchanged, whatever the flag becomes.
			boolean aR = mlComponentes.cargar();
			
			tieneContenido();
			
			return aR;
	}

	// Empty override: this panel requests no initial focus of its own.
	@Override
	public void setInitialFocus()
	{
		
	}

	// Empty override: this class keeps no initial values of its own, so nothing is reset here.
	@Override
	public void restaurarValoresIniciales()
	{

	}

	// Empty override: this class releases nothing itself.
	@Override
	public void liberaRecursos()
	{

	}

	/**
	 * Devuelve la raíz de la lista de componentes del panel.
	 * 
	 * @return String
	 */
	public String raiz()
	{
		// The root value comes straight from the component list, and the panel adds nothing to it.
		return mlComponentes.raiz();
	}

	@Override
	public boolean getError()
	{
		// The error state is whatever the component list reports; the panel keeps no error flag of
		// its own.
		return mlComponentes.getError();
	}

	@Override
	public boolean tieneContenido()
	{
			// The list's answer is stored through setTieneDatos and then read back with
			// isTieneDatos. The flag on the panel and the return value therefore come from the
			// same list check, which cargar also relies on after loading.
			setTieneDatos(mlComponentes.tieneContenido());
		
			return isTieneDatos();
	}
}
