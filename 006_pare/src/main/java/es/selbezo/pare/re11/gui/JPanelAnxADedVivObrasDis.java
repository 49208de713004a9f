/*
 * Builds one fixed section of a Swing tax form for works that adapt the habitual home of a person
 * with a disability. The constructor first lays out read-only texts, framed labels, one input
 * field (VH_DIS) and two amount fields (DIS_E, DIS_A) on a nine-column, four-row GridBagLayout,
 * and then attaches a help topic to the input field. Loading, error state and content checks are
 * all delegated to the shared mlComponentes list. cargar and tieneContenido also copy that list's
 * content state into the inherited has-data flag.
 */
package es.selbezo.pare.re11.gui;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATLVIrpf;
import es.selbezo.pare.componentes.AEATLanzaVentana;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.JPanelRenta;
import es.selbezo.pare.componentes.JTextPaneRaya;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

/**
 * Panel that is both a JPanelRenta page and an AEATcontenedores container. Its data behaviour
 * comes from mlComponentes; its own code only builds the layout and wires help.
 */
public final class JPanelAnxADedVivObrasDis extends JPanelRenta implements AEATcontenedores {
	private static final long serialVersionUID = 7330648546641489561L;
		/**
		 * Created at field initialisation, so it already exists before the constructor body runs.
		 * cargar, raiz, getError and tieneContenido all forward to this object.
		 */
		private AEATlistaComponentes mlComponentes = new AEATListaConMotor(); //NOPMD
		private JTextPaneRaya jTPtextpane0;
		private JTextPaneRaya jTPtextpane1;
		private JTextPaneRaya jTPtextpane2;
		private JLabel jLBlabel0;
		private JLabel jLBlabel1;
		private JLabel jLBlabel2;
		private JTextPaneRaya jTPtextpane3;
		private JTextPaneRaya jTPtextpane4;
		private JTextPaneRaya jTPtextpane5;
		/**
		 * The only component that receives the HELPTOPIC client property. Because establecerAyuda
		 * dereferences it, it must be non-null by the time help is set up.
		 */
		private AEATLanzaVentana lvVHDIS;
		/**
		 * Field holding the amount for the state part; its component name is "DIS_E" and it sits
		 * in column 6 under the "Parte estatal" heading.
		 */
		private JTextField jTFDISE;
		/**
		 * Field holding the amount for the regional part; its component name is "DIS_A" and it
		 * sits in column 8 under the "Parte autonómica" heading.
		 */
		private JTextField jTFDISA;

	 /** Contructor convencional.
	 */
 public JPanelAnxADedVivObrasDis() {
			// Must run before establecerAyuda, which reads lvVHDIS. In the other order lvVHDIS
			// would be null, and the resulting NullPointerException would be caught and logged as
			// fatal, so the panel would end up without help.
			initComponents();
			jLBlabel0.setHorizontalAlignment(SwingConstants.CENTER);
			establecerAyuda();
 }

	  /**
	 * Establecimiento de la ayuda.
	 */
	public void establecerAyuda() {
	  // Looks up the help topic by key in the application's help resources and stores it on the
	  // input field before AEATHerramientas.initHelp is called for the whole panel. If the lookup
	  // throws, initHelp is skipped.
	  try{lvVHDIS.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda()
					  .getString("obrasdeinstalacinoadecuacindelaviviendahabitualdediscapacitado"));
				AEATHerramientas.initHelp(this);
			} catch (RuntimeException e) {
				// Catching RuntimeException here keeps a help failure from aborting construction
				// or translation of the panel; the panel still works, only without help.
				AEATLogger.getLogger().fatal("Error contralado al establecer la ayuda", e);
		}
	}

	/**
	 * Re-translation only redoes the help setup. The visible texts are literals set once in
	 * initComponents and are not refreshed here.
	 */
	@Override
	public void traducirPanel() {
		// 1.- Ayuda.
	    establecerAyuda();
	}

	 /**
	  * Grid plan: row 0 holds the title across all nine columns. Row 1 holds the two column
	  * headings at columns 6 and 8. Row 2 holds the data line: description in columns 0–1, "E" at
	  * 2, input at 3, "Importe de la deducción" at 4, "786" at 5, DIS_E at 6, "787" at 7 and DIS_A
	  * at 8. Row 3 holds the footnote across nine columns.
	  */
	 private void initComponents() {

	 setName("Deducción por vivienda@JPanelAnxADedVivObrasDis");
	 // The values "9" and "4" match the nine columns and four rows used below. If the grid
	 // changes, keep these client properties in step with it.
	 putClientProperty("tamx", "9");
	 putClientProperty("tamy", "4");
	 putClientProperty("gestorlistener", "false");
	 putClientProperty("listalistener", "true");
	 putClientProperty("titulopagina", "false");
	 putClientProperty("indLabel", "3");
	 putClientProperty("indText", "6");
	 setBorder(new TitledBorder(""));
	 setLayout(new GridBagLayout());
	 // A fresh GridBagConstraints is created after each add, so every component starts from
	 // defaults. Without this, fields such as insets or weightx set for one component would carry
	 // over to the next.
	 GridBagConstraints labelConstraints = new GridBagConstraints();

	 jTPtextpane0 = new JTextPaneRaya();
	 jTPtextpane0.setFormato(2,false,false,false,false);
	 jTPtextpane0.setName("textpane0"); // NOI18N
	 jTPtextpane0.setText("Obras e instalaciones de adecuación de la vivienda habitual de personas con discapacidad.\nInversión máxima deducible: 12.080 euros"); // NOI18N
	 jTPtextpane0.setEditable(false);
	 jTPtextpane0.setFocusCycleRoot(false);
	 jTPtextpane0.setFocusable(false);
	 jTPtextpane0.setRequestFocusEnabled(false);
	 jTPtextpane0.setOpaque(false);
	 jTPtextpane0.setVerifyInputWhenFocusTarget(false);

		 labelConstraints.anchor = GridBagConstraints.WEST;
		 labelConstraints.fill = GridBagConstraints.HORIZONTAL;
		 labelConstraints.gridheight = 1;
		 labelConstraints.gridwidth = 9;
		 labelConstraints.gridx = 0;
		 labelConstraints.gridy = 0;
		 labelConstraints.ipadx = 0;
		 labelConstraints.ipady = 1;
		 // This is the only non-zero weightx in the panel. Extra horizontal space is therefore
		 // handed out through the columns this nine-wide title spans, and every other component
		 // keeps its preferred width.
		 labelConstraints.weightx = 1.0;
		 labelConstraints.weighty = 0.0;
		 labelConstraints.insets.bottom = 10;
		 labelConstraints.insets.left = 0;
		 labelConstraints.insets.right = 0;
		 labelConstraints.insets.top = 10;
		 add(jTPtextpane0, labelConstraints);
		 labelConstraints = new GridBagConstraints();

	 jTPtextpane1 = new JTextPaneRaya();
	 jTPtextpane1.setFormato(3,false,true,false,false);
	 jTPtextpane1.setName("textpane1"); // NOI18N
	 jTPtextpane1.setText("Cantidades satisfechas con derecho a deducción (*)"); // NOI18N
	 jTPtextpane1.setEditable(false);
	 jTPtextpane1.setFocusCycleRoot(false);
	 jTPtextpane1.setFocusable(false);
	 jTPtextpane1.setRequestFocusEnabled(false);
	 jTPtextpane1.setOpaque(false);
	 jTPtextpane1.setVerifyInputWhenFocusTarget(false);

		 labelConstraints.anchor = GridBagConstraints.WEST;
		 labelConstraints.fill = GridBagConstraints.HORIZONTAL;
		 labelConstraints.gridheight = 1;
		 labelConstraints.gridwidth = 2;
		 labelConstraints.gridx = 0;
		 labelConstraints.gridy = 2;
		 // The 30-pixel internal padding widens the two-column description so it does not squeeze
		 // against the "E" label in column 2.
		 labelConstraints.ipadx = 30;
		 labelConstraints.ipady = 0;
		 labelConstraints.weightx = 0.0;
		 labelConstraints.weighty = 0.0;
		 labelConstraints.insets.bottom = 0;
		 labelConstraints.insets.left = 0;
		 labelConstraints.insets.right = 0;
		 labelConstraints.insets.top = 0;
		 add(jTPtextpane1, labelConstraints);
		 labelConstraints = new GridBagConstraints();

	 jTPtextpane2 = new JTextPaneRaya();
	 jTPtextpane2.setFormato(0,false,false,false,false);
	 jTPtextpane2.setName("textpane2"); // NOI18N
	 jTPtextpane2.setText("(*) Límite máximo: 12.080 euros"); // NOI18N
	 jTPtextpane2.setEditable(false);
	 jTPtextpane2.setFocusCycleRoot(false);
	 jTPtextpane2.setFocusable(false);
	 jTPtextpane2.setRequestFocusEnabled(false);
	 jTPtextpane2.setOpaque(false);
	 jTPtextpane2.setVerifyInputWhenFocusTarget(false);

		 labelConstraints.anchor = GridBagConstraints.WEST;
		 labelConstraints.fill = GridBagConstraints.HORIZONTAL;
		 labelConstraints.gridheight = 1;
		 labelConstraints.gridwidth = 9;
		 labelConstraints.gridx = 0;
		 labelConstraints.gridy = 3;
		 labelConstraints.ipadx = 0;
		 labelConstraints.ipady = 0;
		 labelConstraints.weightx = 0.0;
		 labelConstraints.weighty = 0.0;
		 labelConstraints.insets.bottom = 0;
		 labelConstraints.insets.left = 0;
		 labelConstraints.insets.right = 0;
		 // A 20-pixel top inset separates the footnote in row 3 from the data line in row 2.
		 labelConstraints.insets.top = 20;
		 add(jTPtextpane2, labelConstraints);
		 labelConstraints = new GridBagConstraints();

	 // The text is centred at construction; the constructor repeats
	 // setHorizontalAlignment(CENTER), which leaves the result unchanged.
	 jLBlabel0 = new JLabel("E");
	 jLBlabel0.setName("label0");
	 jLBlabel0.setHorizontalAlignment(SwingConstants.CENTER);
	 jLBlabel0.setFocusCycleRoot(false);
	 jLBlabel0.setFocusable(false);
	 jLBlabel0.setRequestFocusEnabled(false);
	 jLBlabel0.setVerifyInputWhenFocusTarget(false);

		 labelConstraints.anchor = GridBagConstraints.EAST;
		 labelConstraints.fill = GridBagConstraints.NONE;
		 labelConstraints.gridheight = 1;
		 labelConstraints.gridwidth = 1;
		 labelConstraints.gridx = 2;
		 labelConstraints.gridy = 2;
		 labelConstraints.ipadx = 20;
		 labelConstraints.ipady = 2;
		 labelConstraints.weightx = 0.0;
		 labelConstraints.weighty = 0.0;
		 labelConstraints.insets.bottom = 0;
		 labelConstraints.insets.left = 0;
		 labelConstraints.insets.right = 0;
		 labelConstraints.insets.top = 0;
		 // The black LineBorder draws a frame around the label. The labels "786" and "787" use the
		 // same framing.
		 jLBlabel0.setBorder(new LineBorder(Color.black));
		 add(jLBlabel0, labelConstraints);
		 labelConstraints = new GridBagConstraints();

	 jLBlabel1 = new JLabel("786");
	 jLBlabel1.setName("label1");
	 jLBlabel1.setHorizontalAlignment(SwingConstants.CENTER);
	 jLBlabel1.setFocusCycleRoot(false);
	 jLBlabel1.setFocusable(false);
	 jLBlabel1.setRequestFocusEnabled(false);
	 jLBlabel1.setVerifyInputWhenFocusTarget(false);

		 labelConstraints.anchor = GridBagConstraints.EAST;
		 labelConstraints.fill = GridBagConstraints.NONE;
		 labelConstraints.gridheight = 1;
		 labelConstraints.gridwidth = 1;
		 labelConstraints.gridx = 5;
		 labelConstraints.gridy = 2;
		 labelConstraints.ipadx = 5;
		 labelConstraints.ipady = 2;
		 labelConstraints.weightx = 0.0;
		 labelConstraints.weighty = 0.0;
		 labelConstraints.insets.bottom = 0;
		 labelConstraints.insets.left = 0;
		 labelConstraints.insets.right = 0;
		 labelConstraints.insets.top = 0;
		 jLBlabel1.setBorder(new LineBorder(Color.black));
		 add(jLBlabel1, labelConstraints);
		 labelConstraints = new GridBagConstraints();

	 jLBlabel2 = new JLabel("787");
	 jLBlabel2.setName("label2");
	 jLBlabel2.setHorizontalAlignment(SwingConstants.CENTER);
	 jLBlabel2.setFocusCycleRoot(false);
	 jLBlabel2.setFocusable(false);
	 jLBlabel2.setRequestFocusEnabled(false);
	 jLBlabel2.setVerifyInputWhenFocusTarget(false);

		 labelConstraints.anchor = GridBagConstraints.EAST;
		 labelConstraints.fill = GridBagConstraints.NONE;
		 labelConstraints.gridheight = 1;
		 labelConstraints.gridwidth = 1;
		 labelConstraints.gridx = 7;
		 labelConstraints.gridy = 2;
		 labelConstraints.ipadx = 5;
		 labelConstraints.ipady = 2;
		 labelConstraints.weightx = 0.0;
		 labelConstraints.weighty = 0.0;
		 labelConstraints.insets.bottom = 0;
		 // A 30-pixel left gap pushes "787" away from the DIS_E field in column 6, so each label
		 // reads as belonging to the field on its right.
		 labelConstraints.insets.left = 30;
		 labelConstraints.insets.right = 0;
		 labelConstraints.insets.top = 0;
		 jLBlabel2.setBorder(new LineBorder(Color.black));
		 add(jLBlabel2, labelConstraints);
		 labelConstraints = new GridBagConstraints();

	 jTPtextpane3 = new JTextPaneRaya();
	 jTPtextpane3.setFormato(0,false,true,false,false);
	 jTPtextpane3.setName("textpane3"); // NOI18N
	 jTPtextpane3.setText("Importe de la deducción"); // NOI18N
	 jTPtextpane3.setEditable(false);
	 jTPtextpane3.setFocusCycleRoot(false);
	 jTPtextpane3.setFocusable(false);
	 jTPtextpane3.setRequestFocusEnabled(false);
	 jTPtextpane3.setOpaque(false);
	 jTPtextpane3.setVerifyInputWhenFocusTarget(false);

		 labelConstraints.anchor = GridBagConstraints.WEST;
		 labelConstraints.fill = GridBagConstraints.HORIZONTAL;
		 labelConstraints.gridheight = 1;
		 labelConstraints.gridwidth = 1;
		 labelConstraints.gridx = 4;
		 labelConstraints.gridy = 2;
		 labelConstraints.ipadx = 20;
		 labelConstraints.ipady = 0;
		 labelConstraints.weightx = 0.0;
		 labelConstraints.weighty = 0.0;
		 labelConstraints.insets.bottom = 0;
		 // A 30-pixel left inset separates the amount caption from the VH_DIS input in column 3.
		 labelConstraints.insets.left = 30;
		 labelConstraints.insets.right = 0;
		 labelConstraints.insets.top = 0;
		 add(jTPtextpane3, labelConstraints);
		 labelConstraints = new GridBagConstraints();

	 jTPtextpane4 = new JTextPaneRaya();
	 jTPtextpane4.setFormato(0,false,false,false,false);
	 jTPtextpane4.setName("textpane4"); // NOI18N
	 jTPtextpane4.setText("Parte estatal"); // NOI18N
	 jTPtextpane4.setEditable(false);
	 jTPtextpane4.setFocusCycleRoot(false);
	 jTPtextpane4.setFocusable(false);
	 jTPtextpane4.setRequestFocusEnabled(false);
	 jTPtextpane4.setOpaque(false);
	 jTPtextpane4.setVerifyInputWhenFocusTarget(false);

		 // Centred in row 1, column 6, directly above DIS_E in row 2. The "Parte autonómica"
		 // heading does the same at column 8, above DIS_A.
		 labelConstraints.anchor = GridBagConstraints.CENTER;
		 labelConstraints.fill = GridBagConstraints.NONE;
		 labelConstraints.gridheight = 1;
		 labelConstraints.gridwidth = 1;
		 labelConstraints.gridx = 6;
		 labelConstraints.gridy = 1;
		 labelConstraints.ipadx = 0;
		 labelConstraints.ipady = 0;
		 labelConstraints.weightx = 0.0;
		 labelConstraints.weighty = 0.0;
		 labelConstraints.insets.bottom = 0;
		 labelConstraints.insets.left = 0;
		 labelConstraints.insets.right = 0;
		 labelConstraints.insets.top = 0;
		 add(jTPtextpane4, labelConstraints);
		 labelConstraints = new GridBagConstraints();

	 jTPtextpane5 = new JTextPaneRaya();
	 jTPtextpane5.setFormato(0,false,false,false,false);
	 jTPtextpane5.setName("textpane5"); // NOI18N
	 jTPtextpane5.setText("Parte autonómica"); // NOI18N
	 jTPtextpane5.setEditable(false);
	 jTPtextpane5.setFocusCycleRoot(false);
	 jTPtextpane5.setFocusable(false);
	 jTPtextpane5.setRequestFocusEnabled(false);
	 jTPtextpane5.setOpaque(false);
	 jTPtextpane5.setVerifyInputWhenFocusTarget(false);

		 labelConstraints.anchor = GridBagConstraints.CENTER;
		 labelConstraints.fill = GridBagConstraints.NONE;
		 labelConstraints.gridheight = 1;
		 labelConstraints.gridwidth = 1;
		 labelConstraints.gridx = 8;
		 labelConstraints.gridy = 1;
		 labelConstraints.ipadx = 0;
		 labelConstraints.ipady = 0;
		 labelConstraints.weightx = 0.0;
		 labelConstraints.weighty = 0.0;
		 labelConstraints.insets.bottom = 0;
		 labelConstraints.insets.left = 0;
		 labelConstraints.insets.right = 0;
		 labelConstraints.insets.top = 0;
		 add(jTPtextpane5, labelConstraints);
		 labelConstraints = new GridBagConstraints();

		// The field is declared as AEATLanzaVentana but built as the AEATLVIrpf subtype.
		lvVHDIS = new AEATLVIrpf(true);
		 lvVHDIS.setName("VH_DIS");
		 // All three input fields use 12 columns, so they share the same preferred width. With
		 // fill NONE and zero weight, that preferred width is the width they keep.
		 lvVHDIS.setColumns(12);
		 lvVHDIS.setToolTipText("Obras de adecuación de vivienda de personas con discapacidad con derecho a deducción (límite máximo: 12.080 euros)");
		 lvVHDIS.getAccessibleContext().setAccessibleName("Obras de adecuación de vivienda de personas con discapacidad con derecho a deducción (límite máximo: 12.080 euros)");
		 lvVHDIS.getAccessibleContext().setAccessibleDescription("Obras de adecuación de vivienda de personas con discapacidad con derecho a deducción (límite máximo: 12.080 euros)");

		 labelConstraints.anchor = GridBagConstraints.WEST;
		 labelConstraints.fill = GridBagConstraints.NONE;
		 labelConstraints.gridheight = 1;
		 labelConstraints.gridwidth = 1;
		 labelConstraints.gridx = 3;
		 labelConstraints.gridy = 2;
		 labelConstraints.ipadx = 0;
		 labelConstraints.ipady = 0;
		 labelConstraints.weightx = 0.0;
		 labelConstraints.weighty = 0.0;
		 labelConstraints.insets.bottom = 0;
		 labelConstraints.insets.left = 0;
		 labelConstraints.insets.right = 0;
		 labelConstraints.insets.top = 0;
		 add(lvVHDIS, labelConstraints);
		 labelConstraints = new GridBagConstraints();

	 // Starts empty; the panel itself never writes a value into this field.
	 jTFDISE = new JTextField("");
	 jTFDISE.setName("DIS_E");
	 jTFDISE.setColumns(12);
	 jTFDISE.setToolTipText("Obras de adecuación de vivienda de personas con discapacidad: Importe de la deducción. Parte estatal");
	 jTFDISE.getAccessibleContext().setAccessibleName("Obras de adecuación de vivienda de personas con discapacidad: Importe de la deducción. Parte estatal");
	 jTFDISE.getAccessibleContext().setAccessibleDescription("Obras de adecuación de vivienda de personas con discapacidad: Importe de la deducción. Parte estatal");

		 labelConstraints.anchor = GridBagConstraints.WEST;
		 labelConstraints.fill = GridBagConstraints.NONE;
		 labelConstraints.gridheight = 1;
		 labelConstraints.gridwidth = 1;
		 labelConstraints.gridx = 6;
		 labelConstraints.gridy = 2;
		 labelConstraints.ipadx = 0;
		 labelConstraints.ipady = 0;
		 labelConstraints.weightx = 0.0;
		 labelConstraints.weighty = 0.0;
		 labelConstraints.insets.bottom = 0;
		 labelConstraints.insets.left = 0;
		 labelConstraints.insets.right = 0;
		 labelConstraints.insets.top = 0;
		 add(jTFDISE, labelConstraints);
		 labelConstraints = new GridBagConstraints();

	 jTFDISA = new JTextField("");
	 jTFDISA.setName("DIS_A");
	 jTFDISA.setColumns(12);
	 jTFDISA.setToolTipText("Obras de adecuación de vivienda de personas con discapacidad: Importe de la deducción. Parte autonómica");
	 jTFDISA.getAccessibleContext().setAccessibleName("Obras de adecuación de vivienda de personas con discapacidad: Importe de la deducción. Parte autonómica");
	 jTFDISA.getAccessibleContext().setAccessibleDescription("Obras de adecuación de vivienda de personas con discapacidad: Importe de la deducción. Parte autonómica");

		 labelConstraints.anchor = GridBagConstraints.WEST;
		 labelConstraints.fill = GridBagConstraints.NONE;
		 labelConstraints.gridheight = 1;
		 labelConstraints.gridwidth = 1;
		 labelConstraints.gridx = 8;
		 labelConstraints.gridy = 2;
		 labelConstraints.ipadx = 0;
		 labelConstraints.ipady = 0;
		 labelConstraints.weightx = 0.0;
		 labelConstraints.weighty = 0.0;
		 labelConstraints.insets.bottom = 0;
		 labelConstraints.insets.left = 0;
		 labelConstraints.insets.right = 0;
		 labelConstraints.insets.top = 0;
		 add(jTFDISA, labelConstraints);
	 }

	@Override
	public boolean cargar() {
		final int indice = 1;
		// The load result is saved first, so the method returns whether loading succeeded. The
		// tieneContenido call is made only for its side effect of updating the inherited has-data
		// flag; its return value is discarded.
		boolean cargar = mlComponentes.cargar();

		tieneContenido();

		 return cargar;
	  }

	/**
	 * Empty override: the panel requests no initial focus.
	 */
	@Override
	public void setInitialFocus() {

	}

	/**
	 * Empty override: no values are reset by the panel itself.
	 */
	@Override
	public void restaurarValoresIniciales() {

	}

	/**
	 * Empty override: the panel releases nothing itself.
	 */
	@Override
	public void liberaRecursos() {

	}

	/**
	 * Returns whatever root the component list reports; the panel adds nothing of its own.
	 */
	public String raiz( ) {
		return mlComponentes.raiz();
	}

	/**
	 * The panel keeps no error state of its own; the answer comes straight from the component
	 * list.
	 */
	@Override
	public boolean getError() {
		return mlComponentes.getError();
	}

	/** Método que indica si hay algún campo de entrada de datos.
	 * @return boolean
	 */
	@Override
  public boolean tieneContenido() {

	// The component list decides whether any field holds data. The result is stored in the
	// inherited flag and then read back through isTieneDatos, so both cargar and direct callers
	// leave the flag up to date.
	setTieneDatos(mlComponentes.tieneContenido());

	return isTieneDatos();
  } // fin  public boolean tieneContenido()
}
