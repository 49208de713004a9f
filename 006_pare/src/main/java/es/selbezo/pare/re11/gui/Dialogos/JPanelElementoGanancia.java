package es.selbezo.pare.re11.gui.Dialogos;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.JDialogo;
import es.selbezo.pare.componentes.JPanelRenta;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.re11.datos.AccesoDatLocal;

import java.sql.ResultSet;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JTextField;

/** 
 *	<p> 
 * 	Panel que recoge los datos del elemento ganancia/pérdida de patrimonio 
 *	</p> 
 */
public final class JPanelElementoGanancia extends JPanelRenta implements
		AEATcontenedores {
	private static final long serialVersionUID = 6041490232434225767L;

	/**
	 * El Acceso a datos
	 */
	private AccesoDatLocal mAccesoLocal = new AccesoDatLocal();

	/**
	 * La lista de componentes del panel
	 */
	private AEATlistaComponentes mlComponentes = new AEATListaConMotor();

	private JTextPaneRaya jTPtextpane0;

	private JComboBox jCBTGP;

	private JTextPaneRaya jTPtextpane1;

	private JTextPaneRaya jTPtextpane2;

	private JTextPaneRaya jTPtextpane3;

	private JTextField jTFIT;

	private JTextField jTFIA;

	private JTextField jTFVIP;

	private JTextPaneRaya jTPtextpane4;

	private JCheckBox jCHVTX;

	private JComboBox jCBTGPC;

	public JPanelElementoGanancia() {
		// The components must exist before initResComponents, because the listener it adds uses
		// jCBTGP and jCBTGPC.
		initComponents();
		try {
			initResComponents();
			// Annadir sufijo
			ponerIndice();
			// Rellenar los combos
			rellenarCombos();
			// The fixed size is set after the components are built and the combos are filled.
			this.setSize(783, 420);
			// la propiedad HELPTOPIC
			jCBTGP.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
			jTFIT.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
			jTFIA.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
			jTFVIP.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
		} catch (Exception e) {
			// Any failure in the steps above is only logged at info level. The panel then keeps
			// whatever setup was done before the failure.
			AEATLogger.getLogger()
					.info("----------Error controlado si estamos utilizando HerramientasXML:-------",
							e);
		}
	}

	// ///////////////////////////////////////////////////////////////////////
	// //////// O T R O S
	// ///////////////////////////////////////////////////////////////////////
	
	// Crea los listener de los componenetes que lo necesitan
	private void initResComponents() {
		// Listener para el combo de TGP y TGPC
		jCBTGP.addItemListener(new java.awt.event.ItemListener() {
			@Override
			public void itemStateChanged(java.awt.event.ItemEvent evt) {

				// El combo con el indice del código se queda sincronizado con
				// esté
				jCBTGPC.setSelectedIndex(jCBTGP.getSelectedIndex());
				// La eleccion del usuario (el combo con el foco) lleva el codigo a TGPC: el combo de
				// codigos no la guarda, pues su cambio no le llega por el foco (AEATmotorComboListener)
				if (jCBTGP.hasFocus() && (evt.getStateChange() == java.awt.event.ItemEvent.SELECTED))
					Aplicacion.getMotorReglas().partidaModificada(jCBTGPC.getName(), jCBTGPC.getSelectedItem());
			}
		});

	}

	/**
	 * Rellena los combos. Pone el combo de TGP con valores especiales
	 */
	public void rellenarCombos() {
		String tabla = "";
		String claveTabla = "";
		String descripTabla = "";
		// Recojo la informacion de la declaracion
		// Tipo de declaración
		String tipoc = Aplicacion.getMotorReglas()
				.obtenerPartidaString("TIPOC");
		boolean tipo1 = "1".equalsIgnoreCase(tipoc);
		boolean tipo2 = "2".equalsIgnoreCase(tipoc);

		// These are read before the combos are cleared, while the stored selections are still
		// available to restore.
		String tgpActual = Aplicacion.getMotorReglas()
				.obtenerPartidaString(jCBTGP.getName());
		String tgpcActual = Aplicacion.getMotorReglas()
				.obtenerPartidaString(jCBTGPC.getName());

		// This is captured before any combo change so that it can be restored at the end of the
		// method.
		String vip2005Actual = Aplicacion.getMotorReglas()
				.obtenerPartidaString(jTFVIP.getName());
		int contador = 1;
		

		// Tipo de declaración 1 o 2
		if ((tipo1) || (tipo2)) {
			String valor1 = "";
			String valor2 = "";
			
			// Borro los combos
			jCBTGPC.removeAllItems();
			jCBTGP.removeAllItems();

			// tabla a coger
			if (tipo1) {
				// Type 1 reads table TGPEE and type 2 reads TGPE2E. Both must supply the CLAVE and
				// DESCRIPC columns.
				tabla = "TGPEE";
			} else {
				tabla = "TGPE2E";
			}
			
			// Accedo a la tabla con la seleccion 
			if (mAccesoLocal == null) {
				mAccesoLocal = new AccesoDatLocal();
			}
			// If the connection fails, both combos stay empty after the removeAllItems above,
			// without even the blank entry.
			if (mAccesoLocal.conectar()) {
				
				// Primero pongo el combo en blanco
				jCBTGPC.addItem("");
				jCBTGP.addItem("");
				// Recorro el combo	
				ResultSet tipoRegimen;
				try {
					// Rows come in ascending ORDEN, which fixes the order of the items in both
					// combos.
					tipoRegimen = mAccesoLocal.dameTabla(tabla, "",
						"ORDEN ASC");
					// para todas las partidas
					while (tipoRegimen.next()) {
						// Recojo los valores
						valor1 = tipoRegimen.getString("CLAVE");
						valor2 = tipoRegimen.getString("DESCRIPC");

						// se añaden en el combo
						jCBTGPC.addItem(valor1.toUpperCase());
						jCBTGP.addItem(valor2.toUpperCase());
						
						// Miro si es el que tenia seleccionado
						if (valor1.trim().equalsIgnoreCase(tgpcActual.trim())) {
							tgpActual = valor2.toUpperCase();
						}
					}
				} catch (Exception e) {
					// On a read error the combos keep the rows added so far, and the method still
					// goes on to select and restore values.
					AEATLogger.getLogger().fatal(e);
				}
			}
		}
		
				
		// Seleccionamos el combo de aquel codigo que tenia anteriormente.
		// si no tenia ninguno se quedará con el valor en blanco
		jCBTGP.setSelectedItem(tgpActual);
		
		
		// Tiene el mismo que tenia antes 
		Aplicacion.getMotorReglas().establecerPartida(jTFVIP.getName(), vip2005Actual);
	}

	/**
	 * Pone el indice al panel con los datos del declarado
	 */
	public void ponerIndice() {
		// The suffix comes from JDialogo and is added to the components of this panel.
		AEATHerramientas.annadirSufijo(this,
				JDialogo.getsSufijo());
		// This border, with the suffix in its title, replaces the one set in initComponents.
		this.setBorder(new javax.swing.border.TitledBorder("Ganancia/P\u00e9rdida "
				+ JDialogo.getsSufijo()));
	}

	/**
	 * Inicializa los componentes Swing
	 */
	private void initComponents() {
		// The panel name starts with "@". Component names are otherwise used as partida keys.
		this.setName("@JPanelElementoGanancia");
		// variables para realizar un pack
		this.putClientProperty("tamx", "5");
		this.putClientProperty("tamy", "5");
		// gestion de listeners del panel
		this.putClientProperty("gestorlistener", "false");
		this.putClientProperty("listalistener", "true");
		// nombre del panel para machacar el titulo de la pestanna
		this.putClientProperty("titulopagina", "false");
		// tamanno de los label para realizar un buen alineamiento geometrico
		this.putClientProperty("indLabel", "0");
		this.putClientProperty("indText", "5");

		// Borde del panel con su titulo
		javax.swing.border.TitledBorder titledBorder1 = new javax.swing.border.TitledBorder(
				"");
		this.setBorder(titledBorder1);
		titledBorder1.setTitle("Ganancia/P\u00e9rdida");

		// layout que pude apilar componentes propios
		this.setLayout(new java.awt.GridBagLayout());

		// codigo para el gridbagconstraints
		java.awt.GridBagConstraints BGridBagConstraints;

		jTPtextpane0 = new JTextPaneRaya();
		jTPtextpane0.setFormato(0, false, false, false, false);
		jTPtextpane0.setName("textpane0");
		// Texto 0
		jTPtextpane0.setText("Tipo de ganancia / p\u00e9rdida patrimonial:");

		jTPtextpane0.setEditable(false);
		jTPtextpane0.setFocusCycleRoot(false);
		jTPtextpane0.setFocusable(false);
		jTPtextpane0.setRequestFocusEnabled(false);
		jTPtextpane0.setOpaque(false);
		jTPtextpane0.setVerifyInputWhenFocusTarget(false);

		// Aqui definimos el BGridBagConstraints da misma altura todos
		BGridBagConstraints = new java.awt.GridBagConstraints();

		BGridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		BGridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		BGridBagConstraints.gridheight = 1;
		// The heading spans the three value columns (1 to 3) used by the rows below.
		BGridBagConstraints.gridwidth = 3;
		BGridBagConstraints.gridx = 1;
		BGridBagConstraints.gridy = 0;
		BGridBagConstraints.ipadx = 0;
		BGridBagConstraints.ipady = 0;
		BGridBagConstraints.weightx = 0.0;
		BGridBagConstraints.weighty = 0.0;
		BGridBagConstraints.insets.bottom = 0;
		BGridBagConstraints.insets.left = 0;
		BGridBagConstraints.insets.right = 0;
		// The negative top inset pulls the heading 15 pixels up, toward the border title.
		BGridBagConstraints.insets.top = -15;

		this.add(jTPtextpane0, BGridBagConstraints);

		// componentes que se necesitan

		// define componente en el layout y campo textoAcotado
		BGridBagConstraints = new java.awt.GridBagConstraints();

		jCBTGP = new javax.swing.JComboBox();

		// The combo name is also the partida key read in rellenarCombos.
		jCBTGP.setName("TGP");
		jCBTGP.setToolTipText("Ganancia / p\u00e9rdida patrimonial");
		jCBTGP.getAccessibleContext().setAccessibleName(
				"Ganancia / p\u00e9rdida patrimonial");
		jCBTGP.getAccessibleContext().setAccessibleDescription(
				"Ganancia / p\u00e9rdida patrimonial");

		// Aqui definimos el BGridBagConstraints da misma altura todos
		BGridBagConstraints = new java.awt.GridBagConstraints();

		BGridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
		BGridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		BGridBagConstraints.gridheight = 1;
		BGridBagConstraints.gridwidth = 3;
		BGridBagConstraints.gridx = 1;
		BGridBagConstraints.gridy = 1;
		BGridBagConstraints.ipadx = 0;
		BGridBagConstraints.ipady = 0;
		BGridBagConstraints.weightx = 0.0;
		BGridBagConstraints.weighty = 0.0;
		BGridBagConstraints.insets.bottom = 0;
		// The 20-pixel left inset leaves space between the TGP combo and the TGPC combo placed at
		// column 0 of the same row.
		BGridBagConstraints.insets.left = 20;
		BGridBagConstraints.insets.right = 0;
		BGridBagConstraints.insets.top = 0;

		this.add(jCBTGP, BGridBagConstraints);

		// titulo de columna
		BGridBagConstraints = new java.awt.GridBagConstraints();

		jTPtextpane1 = new JTextPaneRaya();
		jTPtextpane1.setFormato(0, false, false, false, false);
		jTPtextpane1.setName("textpane1");
		jTPtextpane1.setText("Valor de transmisi\u00f3n");

		jTPtextpane1.setEditable(false);
		jTPtextpane1.setFocusCycleRoot(false);
		jTPtextpane1.setFocusable(false);
		jTPtextpane1.setRequestFocusEnabled(false);
		jTPtextpane1.setOpaque(false);
		jTPtextpane1.setVerifyInputWhenFocusTarget(false);

		BGridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
		BGridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		BGridBagConstraints.gridheight = 1;
		BGridBagConstraints.gridwidth = 1;
		// The column headings on row 2 sit above the fields with the same gridx on row 3.
		BGridBagConstraints.gridx = 1;
		BGridBagConstraints.gridy = 2;
		BGridBagConstraints.ipadx = 0;
		BGridBagConstraints.ipady = 0;
		BGridBagConstraints.weightx = 0.0;
		BGridBagConstraints.weighty = 0.0;
		BGridBagConstraints.insets.bottom = 0;
		BGridBagConstraints.insets.left = 0;
		BGridBagConstraints.insets.right = 5;
		BGridBagConstraints.insets.top = 0;
		this.add(jTPtextpane1, BGridBagConstraints);

		// titulo de columna
		BGridBagConstraints = new java.awt.GridBagConstraints();

		jTPtextpane2 = new JTextPaneRaya();
		jTPtextpane2.setFormato(0, false, false, false, false);
		jTPtextpane2.setName("textpane2");
		jTPtextpane2.setText("Valor de adquisici\u00f3n");

		jTPtextpane2.setEditable(false);
		jTPtextpane2.setFocusCycleRoot(false);
		jTPtextpane2.setFocusable(false);
		jTPtextpane2.setRequestFocusEnabled(false);
		jTPtextpane2.setOpaque(false);
		jTPtextpane2.setVerifyInputWhenFocusTarget(false);

		BGridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
		BGridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		BGridBagConstraints.gridheight = 1;
		BGridBagConstraints.gridwidth = 1;
		BGridBagConstraints.gridx = 2;
		BGridBagConstraints.gridy = 2;
		BGridBagConstraints.ipadx = 0;
		BGridBagConstraints.ipady = 0;
		BGridBagConstraints.weightx = 0.0;
		BGridBagConstraints.weighty = 0.0;
		BGridBagConstraints.insets.bottom = 0;
		BGridBagConstraints.insets.left = 0;
		BGridBagConstraints.insets.right = 0;
		BGridBagConstraints.insets.top = 0;
		this.add(jTPtextpane2, BGridBagConstraints);

		// titulo de columna
		BGridBagConstraints = new java.awt.GridBagConstraints();

		jTPtextpane3 = new JTextPaneRaya();
		jTPtextpane3.setFormato(0, false, false, false, false);
		jTPtextpane3.setName("textpane3");
		jTPtextpane3.setText("Valor Impuesto Patrimonio 2005");

		jTPtextpane3.setEditable(false);
		jTPtextpane3.setFocusCycleRoot(false);
		jTPtextpane3.setFocusable(false);
		jTPtextpane3.setRequestFocusEnabled(false);
		jTPtextpane3.setOpaque(false);
		jTPtextpane3.setVerifyInputWhenFocusTarget(false);

		BGridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
		BGridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		BGridBagConstraints.gridheight = 1;
		BGridBagConstraints.gridwidth = 1;
		BGridBagConstraints.gridx = 3;
		BGridBagConstraints.gridy = 2;
		BGridBagConstraints.ipadx = 0;
		BGridBagConstraints.ipady = 0;
		BGridBagConstraints.weightx = 0.0;
		BGridBagConstraints.weighty = 0.0;
		BGridBagConstraints.insets.bottom = 0;
		BGridBagConstraints.insets.left = 5;
		BGridBagConstraints.insets.right = 0;
		BGridBagConstraints.insets.top = 0;
		this.add(jTPtextpane3, BGridBagConstraints);

		// define componente en el layout y campo textoAcotado
		BGridBagConstraints = new java.awt.GridBagConstraints();

		jTFIT = new JTextField("");
		jTFIT.setName("IT");
		jTFIT.setColumns(12);
		jTFIT.setToolTipText("Valor de transmisi\u00f3n");
		jTFIT.getAccessibleContext().setAccessibleName("Valor de transmisi\u00f3n");
		jTFIT.getAccessibleContext().setAccessibleDescription(
				"Valor de transmisi\u00f3n");

		BGridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
		BGridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		BGridBagConstraints.gridheight = 1;
		BGridBagConstraints.gridwidth = 1;
		BGridBagConstraints.gridx = 1;
		BGridBagConstraints.gridy = 3;
		BGridBagConstraints.ipadx = 0;
		BGridBagConstraints.ipady = 0;
		BGridBagConstraints.weightx = 0.0;
		BGridBagConstraints.weighty = 0.0;
		BGridBagConstraints.insets.bottom = 0;
		BGridBagConstraints.insets.left = 0;
		BGridBagConstraints.insets.right = 5;
		BGridBagConstraints.insets.top = 0;

		this.add(jTFIT, BGridBagConstraints);

		// define componente en el layout y campo textoAcotado
		BGridBagConstraints = new java.awt.GridBagConstraints();

		jTFIA = new JTextField("");
		jTFIA.setName("IA");
		jTFIA.setColumns(12);
		jTFIA.setToolTipText("Valor de adquisici\u00f3n");
		jTFIA.getAccessibleContext().setAccessibleName("Valor de adquisici\u00f3n");
		jTFIA.getAccessibleContext().setAccessibleDescription(
				"Valor de adquisici\u00f3n");

		BGridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
		BGridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		BGridBagConstraints.gridheight = 1;
		BGridBagConstraints.gridwidth = 1;
		BGridBagConstraints.gridx = 2;
		BGridBagConstraints.gridy = 3;
		BGridBagConstraints.ipadx = 0;
		BGridBagConstraints.ipady = 0;
		BGridBagConstraints.weightx = 0.0;
		BGridBagConstraints.weighty = 0.0;
		BGridBagConstraints.insets.bottom = 0;
		BGridBagConstraints.insets.left = 5;
		BGridBagConstraints.insets.right = 5;
		BGridBagConstraints.insets.top = 0;

		this.add(jTFIA, BGridBagConstraints);

		// define componente en el layout y campo textoAcotado
		BGridBagConstraints = new java.awt.GridBagConstraints();

		jTFVIP = new JTextField("");
		// The VIP name is the partida key whose value rellenarCombos keeps unchanged.
		jTFVIP.setName("VIP");
		jTFVIP.setColumns(12);
		jTFVIP.setToolTipText("Valor Impuesto Patrimonio 2005");
		jTFVIP.getAccessibleContext().setAccessibleName(
				"Valor Impuesto Patrimonio 2005");
		jTFVIP.getAccessibleContext().setAccessibleDescription(
				"Valor Impuesto Patrimonio 2005");

		BGridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
		BGridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		BGridBagConstraints.gridheight = 1;
		BGridBagConstraints.gridwidth = 1;
		BGridBagConstraints.gridx = 3;
		BGridBagConstraints.gridy = 3;
		BGridBagConstraints.ipadx = 0;
		BGridBagConstraints.ipady = 0;
		BGridBagConstraints.weightx = 0.0;
		BGridBagConstraints.weighty = 0.0;
		BGridBagConstraints.insets.bottom = 0;
		BGridBagConstraints.insets.left = 0;
		BGridBagConstraints.insets.right = 0;
		BGridBagConstraints.insets.top = 0;

		this.add(jTFVIP, BGridBagConstraints);

		BGridBagConstraints = new java.awt.GridBagConstraints();

		jTPtextpane4 = new JTextPaneRaya();
		jTPtextpane4.setFormato(0, false, true, false, false);
		jTPtextpane4.setName("textpane4");
		jTPtextpane4.setText("No imputaci\u00f3n de p\u00e9rdidas por recompra de valores homog\u00e9neos");

		jTPtextpane4.setEditable(false);
		jTPtextpane4.setFocusCycleRoot(false);
		jTPtextpane4.setFocusable(false);
		jTPtextpane4.setRequestFocusEnabled(false);
		jTPtextpane4.setOpaque(false);
		jTPtextpane4.setVerifyInputWhenFocusTarget(false);

		// Aqui definimos el BGridBagConstraints da misma altura todos
		BGridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		BGridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		BGridBagConstraints.gridheight = 1;
		BGridBagConstraints.gridwidth = 3;
		BGridBagConstraints.gridx = 1;
		BGridBagConstraints.gridy = 4;
		BGridBagConstraints.ipadx = 0;
		BGridBagConstraints.ipady = 0;
		BGridBagConstraints.weightx = 0.0;
		BGridBagConstraints.weighty = 0.0;
		BGridBagConstraints.insets.bottom = 0;
		BGridBagConstraints.insets.left = 0;
		// This right inset of 20 leaves room for the checkbox, which is pulled left into it.
		BGridBagConstraints.insets.right = 20;
		BGridBagConstraints.insets.top = 0;

		this.add(jTPtextpane4, BGridBagConstraints);

		// define componente en el layout y campo textoAcotado
		BGridBagConstraints = new java.awt.GridBagConstraints();

		jCHVTX = new JCheckBox("");

		jCHVTX.setName("VTX");
		jCHVTX.setToolTipText("No imputaci\u00f3n de p\u00e9rdidas por recompra de valores homog\u00e9neos");
		jCHVTX.getAccessibleContext().setAccessibleName(
				"No imputaci\u00f3n de p\u00e9rdidas por recompra de valores homog\u00e9neos");
		jCHVTX.getAccessibleContext().setAccessibleDescription(
				"No imputaci\u00f3n de p\u00e9rdidas por recompra de valores homog\u00e9neos");

		BGridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		BGridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		BGridBagConstraints.gridheight = 1;
		BGridBagConstraints.gridwidth = 1;
		BGridBagConstraints.gridx = 4;
		BGridBagConstraints.gridy = 4;
		BGridBagConstraints.ipadx = 0;
		BGridBagConstraints.ipady = 0;
		BGridBagConstraints.weightx = 0.0;
		BGridBagConstraints.weighty = 0.0;
		BGridBagConstraints.insets.bottom = 0;
		// The negative left inset pulls the checkbox 20 pixels back toward the label, which spans
		// columns 1 to 3 and keeps a right inset of 20.
		BGridBagConstraints.insets.left = -20;
		BGridBagConstraints.insets.right = 0;
		BGridBagConstraints.insets.top = 0;

		this.add(jCHVTX, BGridBagConstraints);

		// define componente en el layout y campo textoAcotado
		BGridBagConstraints = new java.awt.GridBagConstraints();

		jCBTGPC = new javax.swing.JComboBox();

		jCBTGPC.setName("TGPC");
		jCBTGPC.setToolTipText("Ganancia / p\u00e9rdida patrimonial");
		jCBTGPC.getAccessibleContext().setAccessibleName(
				"Ganancia / p\u00e9rdida patrimonial");
		jCBTGPC.getAccessibleContext().setAccessibleDescription(
				"Ganancia / p\u00e9rdida patrimonial");

		// Aqui definimos el BGridBagConstraints da misma altura todos
		BGridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
		BGridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		BGridBagConstraints.gridheight = 1;
		BGridBagConstraints.gridwidth = 1;
		// TGPC sits at column 0 next to TGP on row 1. It holds the codes that match TGP's
		// descriptions.
		BGridBagConstraints.gridx = 0;
		BGridBagConstraints.gridy = 1;
		BGridBagConstraints.ipadx = 0;
		BGridBagConstraints.ipady = 0;
		BGridBagConstraints.weightx = 0.0;
		BGridBagConstraints.weighty = 0.0;
		BGridBagConstraints.insets.bottom = 0;
		BGridBagConstraints.insets.left = 0;
		BGridBagConstraints.insets.right = 0;
		BGridBagConstraints.insets.top = 0;

		this.add(jCBTGPC, BGridBagConstraints);

	}

	// ///////////////////////////////////////////////////////////////////////
	// //////// I N T E R F A C E I C O N T E N E D O R E S
	// ///////////////////////////////////////////////////////////////////////

	@Override
	public final boolean cargar() {
		int valor = 1;
		// The result of tieneContenido is discarded. Only the load result is returned.
		boolean cargado = mlComponentes.cargar();
		tieneContenido();
		return cargado;
	}

	@Override
	public final void setInitialFocus() {
	}

	@Override
	public void restaurarValoresIniciales() {
	}

	@Override
	public void liberaRecursos() {
	}

	public final String raiz() {
		return mlComponentes.raiz();
	}

	@Override
	public boolean getError() {
		// Error state, content and root all come from the component list, not from this panel's
		// fields.
		return mlComponentes.getError();
	}

	@Override
	public boolean tieneContenido() {

		return (mlComponentes.tieneContenido());
	}

}
