/*
 * Builds a titled Swing panel for the date field DECFAL, laid out in three grid rows. Row 0 holds
 * a two-segment notice spanning all columns. Row 1 holds a follow-on line of text, and row 2 holds
 * the date prompt, a bordered label and an eight-column input field. The constructor builds the
 * children, sets the size and initialises help, and only then passes the panel to document
 * registration, listener registration and the component list. cargar, getError, tieneContenido and
 * raiz delegate to that list, and tieneContenido also mirrors the list's content flag into the
 * panel.
 */
package es.selbezo.pare.re13.gui;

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

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JLabel;
import javax.swing.JTextField;

public final class JPanelPag2Devengo extends JPanelRenta implements
		AEATcontenedores {

	private static final long serialVersionUID = 6413710879037114290L;

	/**
	 * Component list that holds the load, error and content state. The constructor binds it to
	 * this panel as its last step.
	 */
	private AEATlistaComponentes mlComponentes = new AEATListaConMotor();

	public JPanelPag2Devengo() {
		// Children are created before help and registration, so those calls see the complete
		// panel.
		initComponents();
		setSize(783, 420);
		establecerAyuda();
		AEATmotorCtrlDocument.annadirDocument(this);
		AEATmotorListener.annadirListeners(this);
		mlComponentes.contenedor(this);
	}

	@Override
	public void traducirPanel() {
		// Translating the panel only re-runs the help setup.
		establecerAyuda();
	}

	public void establecerAyuda() {

		try {
			// No HELPTOPIC client property is set on any child here before initHelp.
			AEATHerramientas.initHelp(this);
		} catch (Exception e) {
			// Any Exception is caught, so help problems never escape the constructor. Only a
			// message is logged; the exception itself is not passed to the logger.
			AEATLogger.getLogger().fatal("Error en la ayuda JPanelNCCuenta.");
		}
	}

	public void initComponents() {
		setName("Devengo@JPanelPag2Devengo");
		putClientProperty("tamx", "3");
		putClientProperty("tamy", "3");
		putClientProperty("gestorlistener", "false");
		putClientProperty("listalistener", "true");
		putClientProperty("indLabel", "1");
		putClientProperty("indText", "5");
		javax.swing.border.TitledBorder jPanel1Border = new javax.swing.border.TitledBorder(
				"");
		setBorder(jPanel1Border);
		jPanel1Border.setTitle("Devengo");
		setLayout(new GridBagLayout());
		GridBagConstraints gbc = new GridBagConstraints();
		
		// A pane with two text segments: each index from 0 to 1 gets its own text and its own
		// setFormato call.
		jTPtextpane2 = new AEATJTextPane("textpane2", 2);
		jTPtextpane2.setText(0, "Atención:");
		jTPtextpane2.setFormato(0, 3, false, false);
		jTPtextpane2.setText(1, "este apartado únicamente se cumplimentará en las declaraciones individuales");
		jTPtextpane2.setFormato(1, 0, false, false);
		jTPtextpane2.setFocusCycleRoot(false);
		jTPtextpane2.setFocusable(false);
		jTPtextpane2.setRequestFocusEnabled(false);
		jTPtextpane2.setOpaque(false);
		jTPtextpane2.setVerifyInputWhenFocusTarget(false);
		gbc.anchor = GridBagConstraints.WEST;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.gridheight = 1;
		// gridwidth 3 makes the notice span the label and field columns of row 2 as well.
		gbc.gridwidth = 3;
		gbc.gridx = 0;
		gbc.gridy = 0;
		gbc.ipadx = 0;
		gbc.ipady = 0;
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		gbc.insets.bottom = 0;
		gbc.insets.left = 0;
		gbc.insets.right = 0;
		gbc.insets.top = 0;
		add(jTPtextpane2, gbc);

		gbc = new GridBagConstraints();
		jTPtextpane3 = new JTextPaneRaya();
		jTPtextpane3.setFormato(3, false, true);
		jTPtextpane3.setName("textpane3");
		jTPtextpane3
				.setText("Fecha de finalización del período impositivo");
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
		// Row 2, below textpane4, even though textpane4 is added later; grid position comes from
		// gridy, not from the order of add calls.
		gbc.gridy = 2;
		gbc.ipadx = 20;
		gbc.ipady = 0;
		// The only nonzero weightx in the panel, so column 0 absorbs extra width; ipadx widens the
		// prompt by 20 pixels.
		gbc.weightx = 0.5;
		gbc.weighty = 0.0;
		gbc.insets.bottom = 0;
		gbc.insets.left = 0;
		gbc.insets.right = 0;
		gbc.insets.top = 0;
		add(jTPtextpane3, gbc);

		gbc = new GridBagConstraints();
		jLBlabel0 = new JLabel("100");
		jLBlabel0.setName("label0");
		jLBlabel0.setFocusCycleRoot(false);
		jLBlabel0.setFocusable(false);
		jLBlabel0.setRequestFocusEnabled(false);
		jLBlabel0.setVerifyInputWhenFocusTarget(false);
		gbc.anchor = GridBagConstraints.EAST;
		gbc.fill = GridBagConstraints.NONE;
		gbc.gridheight = 1;
		gbc.gridwidth = 1;
		// Row 2, column 1, anchored EAST so it sits against the input field in column 2.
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
		jLBlabel0.setBorder(new javax.swing.border.LineBorder(
				java.awt.Color.black));
		add(jLBlabel0, gbc);

		gbc = new GridBagConstraints();
		jTPtextpane4 = new JTextPaneRaya();
		jTPtextpane4.setFormato(0, false, false);
		jTPtextpane4.setName("textpane4");
		jTPtextpane4
				.setText("de contribuyentes fallecidos en el ejercicio 2013 con anterioridad al día 31 de diciembre.");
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
		// Row 1, column 0: this line sits between the notice and the date prompt.
		gbc.gridy = 1;
		gbc.ipadx = 0;
		gbc.ipady = 0;
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		gbc.insets.bottom = 0;
		gbc.insets.left = 0;
		gbc.insets.right = 0;
		gbc.insets.top = -5;
		add(jTPtextpane4, gbc);

		gbc = new GridBagConstraints();
		jTFDECFAL = new JTextField("");
		jTFDECFAL.setName("DECFAL");
		// The preferred width fits eight characters; the field starts empty.
		jTFDECFAL.setColumns(8);
		jTFDECFAL
				.setToolTipText("Fecha de devengo (para decl. indiv. de contribuyentes fallecidos en 2013)");
		jTFDECFAL
				.getAccessibleContext()
				.setAccessibleName(
						"Fecha de devengo (para decl. indiv. de contribuyentes fallecidos en 2013)");
		jTFDECFAL
				.getAccessibleContext()
				.setAccessibleDescription(
						"Fecha de devengo (para decl. indiv. de contribuyentes fallecidos en 2013)");
		gbc.anchor = GridBagConstraints.WEST;
		gbc.fill = GridBagConstraints.NONE;
		gbc.gridheight = 1;
		gbc.gridwidth = 1;
		// Column 2 of row 2, on the same row as the date prompt and its label.
		gbc.gridx = 2;
		gbc.gridy = 2;
		gbc.ipadx = 0;
		gbc.ipady = 0;
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		gbc.insets.bottom = 0;
		gbc.insets.left = 0;
		gbc.insets.right = 0;
		gbc.insets.top = 0;
		add(jTFDECFAL, gbc);
	}

	@Override
	public boolean cargar() {
		int i = 1;

		// The load result is returned only after the panel's content flag has been refreshed from
		// the list.
		boolean rdo = mlComponentes.cargar();

		tieneContenido();

		return rdo;
	}

	@Override
	public void setInitialFocus() {
	}

	@Override
	public void restaurarValoresIniciales() {
	}

	@Override
	public void liberaRecursos() {
	}

	public String raiz() {
		return mlComponentes.raiz();
	}

	@Override
	public boolean getError() {
		return mlComponentes.getError();
	}

	@Override
	public boolean tieneContenido() {
		// Stores the list's answer and returns it, so the panel flag matches the list after each
		// call.
		setTieneDatos(mlComponentes.tieneContenido());
		return isTieneDatos();
	}

	private AEATJTextPane jTPtextpane2;

	private JTextPaneRaya jTPtextpane3;

	private JLabel jLBlabel0;

	private JTextPaneRaya jTPtextpane4;

	private JTextField jTFDECFAL;
}
