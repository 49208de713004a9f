/*
 * Builds a titled Swing panel with a single grid row: a read-only question text, a bordered label
 * and a two-column input field named ZCCAD. The constructor lays out the children, sets the size,
 * attaches help, and only then passes the finished panel to document registration, listener
 * registration and the component list. Loading, error checking, content checking and raiz all
 * delegate to that list. tieneContenido also copies the list's content flag into the panel through
 * setTieneDatos, so cargar ends by refreshing it.
 */
package es.selbezo.pare.re13.gui;

import es.selbezo.pare.componentes.AEATHerramientas;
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

public final class JPanelPag2Comunidad extends JPanelRenta implements
		AEATcontenedores {

	private static final long serialVersionUID = 3855236193385218779L;

	/**
	 * Component list that cargar, getError, tieneContenido and raiz delegate to. The constructor
	 * binds it to this panel as its last step.
	 */
	private AEATlistaComponentes mlComponentes = new AEATListaConMotor();

	public JPanelPag2Comunidad() {
		// Must run first: establecerAyuda dereferences jTFZCCAD, which stays null until
		// initComponents creates it.
		initComponents();
		setSize(783, 420);
		establecerAyuda();
		// The document, listener and list calls come after every child has been added, so they
		// receive the complete panel.
		AEATmotorCtrlDocument.annadirDocument(this);
		AEATmotorListener.annadirListeners(this);
		mlComponentes.contenedor(this);
	}

	@Override
	public void traducirPanel() {
		// Translating the panel only re-applies the help setup; no labels or texts are changed
		// here.
		establecerAyuda();
	}

	public void establecerAyuda() {

		try {
			// The topic is stored on the field before initHelp runs, so it is already present when
			// help is initialised for the panel.
			jTFZCCAD
					.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");

			AEATHerramientas.initHelp(this);
		} catch (RuntimeException e) {
			AEATLogger
					.getLogger()
					.fatal("Error contralado al establecer la ayuda", e);
		}
	}

	public void initComponents() {
		setName("Comunidad o Ciudad Autónoma de residencia en el ejercicio 2013@JPanelPag2Comunidad");
		// Client properties are stored as string key/value pairs on the panel itself.
		putClientProperty("tamx", "3");
		putClientProperty("tamy", "1");
		putClientProperty("gestorlistener", "false");
		putClientProperty("listalistener", "true");
		putClientProperty("indLabel", "1");
		putClientProperty("indText", "1");
		javax.swing.border.TitledBorder jPanel1Border = new javax.swing.border.TitledBorder(
				"");
		setBorder(jPanel1Border);
		jPanel1Border
				.setTitle("Comunidad o Ciudad Autónoma de residencia en el ejercicio 2013");
		setLayout(new GridBagLayout());
		// Single-row grid: column 0 holds the question text, column 1 the label and column 2 the
		// field.
		GridBagConstraints gbc = new GridBagConstraints();
		jTPtextpane0 = new JTextPaneRaya();
		jTPtextpane0.setFormato(0, false, true);
		jTPtextpane0.setName("textpane0");
		jTPtextpane0
				.setText("Clave de la Comunidad Autónoma o de la Ciudad con Estatuto de Autonomía en la que tuvo/tuvieron su residencia habitual en 2013");
		jTPtextpane0.setEditable(false);
		jTPtextpane0.setFocusCycleRoot(false);
		jTPtextpane0.setFocusable(false);
		jTPtextpane0.setRequestFocusEnabled(false);
		jTPtextpane0.setOpaque(false);
		jTPtextpane0.setVerifyInputWhenFocusTarget(false);
		gbc.anchor = GridBagConstraints.WEST;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.gridheight = 1;
		gbc.gridwidth = 1;
		gbc.gridx = 0;
		gbc.gridy = 0;
		gbc.ipadx = 20;
		gbc.ipady = 0;
		// Only column 0 has a nonzero weightx, so the text pane takes all extra horizontal width;
		// ipadx adds 20 pixels to its minimum width.
		gbc.weightx = 0.5;
		gbc.weighty = 0.0;
		gbc.insets.bottom = 0;
		gbc.insets.left = 0;
		gbc.insets.right = 0;
		gbc.insets.top = 0;
		add(jTPtextpane0, gbc);

		// A new constraints object for each child keeps the previous child's settings from
		// carrying over.
		gbc = new GridBagConstraints();
		jLBlabel0 = new JLabel("103");
		jLBlabel0.setName("label0");
		jLBlabel0.setFocusCycleRoot(false);
		jLBlabel0.setFocusable(false);
		jLBlabel0.setRequestFocusEnabled(false);
		jLBlabel0.setVerifyInputWhenFocusTarget(false);
		gbc.anchor = GridBagConstraints.EAST;
		gbc.fill = GridBagConstraints.NONE;
		gbc.gridheight = 1;
		gbc.gridwidth = 1;
		gbc.gridx = 1;
		gbc.gridy = 0;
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
		jTFZCCAD = new JTextField("");
		jTFZCCAD.setName("ZCCAD");
		// The preferred width fits two characters; the field starts empty.
		jTFZCCAD.setColumns(2);
		jTFZCCAD
				.setToolTipText("Clave de la Comunidad Autónoma o de la Ciudad con Estatuto de Autonomía en la que tuvo/tuvieron su residencia habitual en 2013");
		jTFZCCAD
				.getAccessibleContext()
				.setAccessibleName(
						"Clave de la Comunidad Autónoma o de la Ciudad con Estatuto de Autonomía en la que tuvo/tuvieron su residencia habitual en 2013");
		jTFZCCAD
				.getAccessibleContext()
				.setAccessibleDescription(
						"Clave de la Comunidad Autónoma o de la Ciudad con Estatuto de Autonomía en la que tuvo/tuvieron su residencia habitual en 2013");
		gbc.anchor = GridBagConstraints.WEST;
		gbc.fill = GridBagConstraints.NONE;
		gbc.gridheight = 1;
		gbc.gridwidth = 1;
		gbc.gridx = 2;
		gbc.gridy = 0;
		gbc.ipadx = 0;
		gbc.ipady = 0;
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		gbc.insets.bottom = 0;
		gbc.insets.left = 0;
		gbc.insets.right = 0;
		gbc.insets.top = 0;
		add(jTFZCCAD, gbc);
	}

	@Override
	public boolean cargar() {
		int i = 1;

		// The list's load result is kept and returned only after tieneContenido has refreshed the
		// panel's content flag.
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
		// Returns the flag just stored, so the panel's flag and the list's result always match
		// after this call.
		setTieneDatos(mlComponentes.tieneContenido());
		return isTieneDatos();
	}

	private JTextPaneRaya jTPtextpane0;

	private JLabel jLBlabel0;

	private JTextField jTFZCCAD;
}
