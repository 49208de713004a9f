/*
 * Builds a bordered Swing panel for one section of a form: a warning across the top, a
 * continuation line under it, and a row holding a caption, a boxed "100" label and an 8-column
 * text field named DECFAL. The constructor lays out the components, attaches help, registers the
 * panel with AEATmotorCtrlDocument and AEATmotorListener, and sets the panel as root of the
 * AEATListaConMotor held in mlComponentes. Loading, error checks, the root name and the content
 * flag all delegate to that list, and cargar refreshes the inherited tieneDatos flag after each
 * load.
 */
package es.selbezo.pare.re14.gui;

import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATJTextPane;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.AEATmotorCtrlDocument;
import es.selbezo.pare.componentes.AEATmotorListener;
import es.selbezo.pare.componentes.JPanelRenta;
import es.selbezo.pare.componentes.JTextPaneRaya;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JLabel;
import javax.swing.JTextField;

/**
 * Clase JPanelPag2Devengo.
 */
public final class JPanelPag2Devengo extends JPanelRenta implements
		AEATcontenedores {

	private static final long serialVersionUID = 6413710879037114290L;

	/**
	 * Component list that cargar, raiz, getError and tieneContenido delegate to; it gets this
	 * panel as its container at the end of the constructor.
	 */
	private AEATlistaComponentes mlComponentes = new AEATListaConMotor();
	private AEATJTextPane jTPtextpane2;
	private JTextPaneRaya jTPtextpane3;
	private JLabel jLBlabel0;
	private JTextPaneRaya jTPtextpane4;
	private JTextField jTFDECFAL;

	/**
	 * Constructor de la clase JPanelPag2Devengo
	 */
	public JPanelPag2Devengo() {
		// Components must exist before help is attached and before the document and listener
		// registrations below, which receive the built panel.
		this.initComponents();
		this.setSize(783, 420);
		this.establecerAyuda();
		AEATmotorCtrlDocument.annadirDocument(this);
		AEATmotorListener.annadirListeners(this);
		this.mlComponentes.contenedor(this);// Establecemos el panel como
											// raíz
	}

	/**
	 * Vuelve a establecer la ayuda del panel.
	 *
	 */
	public void traducirPanel() {
		this.establecerAyuda();
	}

	/**
	 * Metodo que centraliza todos los valores de la ayuda.
	 * 
	 */
	public void establecerAyuda() {
		// Any exception from help setup is logged as fatal and swallowed, so a help failure does
		// not stop the panel from being built or re-translated.
		try {
			AEATHerramientas.initHelp(this);
		} catch (Exception e) {
			AEATLogger.getLogger()
					.fatal("Error en la ayuda JPanelNCCuenta.");
		}

	}

	/**
	 * Each component below gets a fresh GridBagConstraints, so no inset, pad or weight set for one
	 * component carries over to the next.
	 */
	public void initComponents() {
		this.setName("Devengo@JPanelPag2Devengo");
		this.putClientProperty("tamx", "3");
		this.putClientProperty("tamy", "3");
		this.putClientProperty("gestorlistener", "false");
		this.putClientProperty("listalistener", "true");
		this.putClientProperty("indLabel", "1");
		this.putClientProperty("indText", "5");

		// border
		javax.swing.border.TitledBorder border;
		border = new javax.swing.border.TitledBorder("");
		this.setBorder(border);

		// Establecemos el titulo del componente
		border.setTitle("Devengo");
		GridBagLayout gridBagLayout = new GridBagLayout();
		this.setLayout(gridBagLayout);
		GridBagConstraints c = new GridBagConstraints();

		// Two text segments, index 0 for the heading and index 1 for the body, each formatted on
		// its own; the pane spans all three columns of row 0.
		this.jTPtextpane2 = new AEATJTextPane("textpane2", 2);
		this.jTPtextpane2.setText(0, "Atención:");
		this.jTPtextpane2.setFormato(0, 3, false, false);
		this.jTPtextpane2.setText(
				1,
				"este apartado únicamente se cumplimentará en las declaraciones individuales");
		this.jTPtextpane2.setFormato(1, 0, false, false);
		this.jTPtextpane2.setFocusCycleRoot(false);
		this.jTPtextpane2.setFocusable(false);
		this.jTPtextpane2.setRequestFocusEnabled(false);
		this.jTPtextpane2.setOpaque(false);
		this.jTPtextpane2.setVerifyInputWhenFocusTarget(false);
		c.anchor = GridBagConstraints.WEST;
		c.fill = GridBagConstraints.HORIZONTAL;
		c.gridheight = 1;
		c.gridwidth = 3;
		c.gridx = 0;
		c.gridy = 0;
		c.ipadx = 0;
		c.ipady = 0;
		c.weightx = 0.0;
		c.weighty = 0.0;
		c.insets.bottom = 0;
		c.insets.left = 0;
		c.insets.right = 0;
		c.insets.top = 0;

		this.add(this.jTPtextpane2, c);
		c = new GridBagConstraints();

		// weightx 0.5 is the only nonzero horizontal weight in this panel, so column 0 takes all
		// spare width: widening the panel by 100 px widens column 0 by 100 px while the label and
		// field, with fill NONE, keep their preferred size. ipadx 20 adds 20 px to this pane's
		// minimum width.
		this.jTPtextpane3 = new JTextPaneRaya();
		this.jTPtextpane3
				.setFormato(3, false, true);
		this.jTPtextpane3.setName("textpane3");
		this.jTPtextpane3
				.setText("Fecha de finalización del período impositivo");
		this.jTPtextpane3.setEditable(false);
		this.jTPtextpane3.setFocusCycleRoot(false);
		this.jTPtextpane3.setFocusable(false);
		this.jTPtextpane3.setRequestFocusEnabled(false);
		this.jTPtextpane3.setOpaque(false);
		this.jTPtextpane3.setVerifyInputWhenFocusTarget(false);
		c.anchor = GridBagConstraints.WEST;
		c.fill = GridBagConstraints.HORIZONTAL;
		c.gridheight = 1;
		c.gridwidth = 1;
		c.gridx = 0;
		c.gridy = 2;
		c.ipadx = 20;
		c.ipady = 0;
		c.weightx = 0.5;
		c.weighty = 0.0;
		c.insets.bottom = 0;
		c.insets.left = 0;
		c.insets.right = 0;
		c.insets.top = 0;

		this.add(this.jTPtextpane3, c);
		c = new GridBagConstraints();

		this.jLBlabel0 = new JLabel("100");
		this.jLBlabel0.setName("label0");
		this.jLBlabel0.setFocusCycleRoot(false);
		this.jLBlabel0.setFocusable(false);
		this.jLBlabel0.setRequestFocusEnabled(false);
		this.jLBlabel0.setVerifyInputWhenFocusTarget(false);
		c.anchor = GridBagConstraints.EAST;
		c.fill = GridBagConstraints.NONE;
		c.gridheight = 1;
		c.gridwidth = 1;
		c.gridx = 1;
		c.gridy = 2;
		c.ipadx = 0;
		c.ipady = 0;
		c.weightx = 0.0;
		c.weighty = 0.0;
		c.insets.bottom = 0;
		c.insets.left = 0;
		c.insets.right = 0;
		c.insets.top = 0;
		this.jLBlabel0
				.setBorder(new javax.swing.border.LineBorder(Color.black));
		this.add(this.jLBlabel0, c);
		c = new GridBagConstraints();

		// Added after the caption but placed in row 1, because GridBagLayout positions by gridx
		// and gridy, not by insertion order; the top inset of -5 pulls it 5 px up toward the
		// warning.
		this.jTPtextpane4 = new JTextPaneRaya();
		this.jTPtextpane4.setFormato(0, false, false);
		this.jTPtextpane4.setName("textpane4");
		this.jTPtextpane4
				.setText("de contribuyentes fallecidos en el ejercicio 2014 con anterioridad al día 31 de diciembre.");
		this.jTPtextpane4.setEditable(false);
		this.jTPtextpane4.setFocusCycleRoot(false);
		this.jTPtextpane4.setFocusable(false);
		this.jTPtextpane4.setRequestFocusEnabled(false);
		this.jTPtextpane4.setOpaque(false);
		this.jTPtextpane4.setVerifyInputWhenFocusTarget(false);
		c.anchor = GridBagConstraints.WEST;
		c.fill = GridBagConstraints.HORIZONTAL;
		c.gridheight = 1;
		c.gridwidth = 1;
		c.gridx = 0;
		c.gridy = 1;
		c.ipadx = 0;
		c.ipady = 0;
		c.weightx = 0.0;
		c.weighty = 0.0;
		c.insets.bottom = 0;
		c.insets.left = 0;
		c.insets.right = 0;
		c.insets.top = -5;
		this.add(this.jTPtextpane4, c);
		c = new GridBagConstraints();

		// Text field for the date described in its tooltip, in column 2 of row 2; its component
		// name DECFAL differs from the Java field name, and tooltip, accessible name and
		// description share one text.
		this.jTFDECFAL = new JTextField("");
		this.jTFDECFAL.setName("DECFAL");
		this.jTFDECFAL.setColumns(8);
		this.jTFDECFAL
				.setToolTipText("Fecha de devengo (para decl. indiv. de contribuyentes fallecidos en 2014)");
		this.jTFDECFAL
				.getAccessibleContext()
				.setAccessibleName(
						"Fecha de devengo (para decl. indiv. de contribuyentes fallecidos en 2014)");
		this.jTFDECFAL
				.getAccessibleContext()
				.setAccessibleDescription(
						"Fecha de devengo (para decl. indiv. de contribuyentes fallecidos en 2014)");
		c.anchor = GridBagConstraints.WEST;
		c.fill = GridBagConstraints.NONE;
		c.gridheight = 1;
		c.gridwidth = 1;
		c.gridx = 2;
		c.gridy = 2;
		c.ipadx = 0;
		c.ipady = 0;
		c.weightx = 0.0;
		c.weighty = 0.0;
		c.insets.bottom = 0;
		c.insets.left = 0;
		c.insets.right = 0;
		c.insets.top = 0;
		this.add(this.jTFDECFAL, c);
	}

	public boolean cargar() {
		int i = 1;
		// The result comes from the list's cargar; tieneContenido runs afterwards so the inherited
		// data flag matches what was just loaded, and its return value is not used here.
		boolean res = this.mlComponentes.cargar();
		this.tieneContenido();
		return res;
	}

	public void setInitialFocus() {

	}

	public void restaurarValoresIniciales() {

	}

	public void liberaRecursos() {

	}

	public String raiz() {
		return this.mlComponentes.raiz();
	}

	public boolean getError() {
		return this.mlComponentes.getError();
	}

	/**
	 * Stores the list's content check in the inherited tieneDatos flag and returns the flag as
	 * stored, so this result and later isTieneDatos reads agree.
	 */
	public boolean tieneContenido() {
		this.setTieneDatos(this.mlComponentes.tieneContenido());
		return this.isTieneDatos();
	}
}
