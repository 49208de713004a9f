/*
 * A Swing dialog titled "Familia numerosa" lays out two yes/no editors, a two-column number field
 * and four read-only text-pane labels on a GridBagLayout, then hands its content pane to an
 * engine-backed component list. Construction runs initComponents, then constructor, which sets the
 * engine state of VF2CL11 from the value of VF1CL11, then sets the title, suffix and size, and
 * registers the list. cargar asks the engine to run "calculoRenta" before loading values through
 * that list. raiz, getError and tieneContenido all delegate to the same list, and the action
 * callbacks are empty.
 */
package es.selbezo.pare.re14.gui.Dialogos;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATSinoEdit;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.JDialogo;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.componentes.Lanzable;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JPanel;
import javax.swing.JTextField;

public final class JDlgFamNume
extends JDialogo
implements AEATcontenedores, Lanzable {

	private static final long serialVersionUID = 1L;
	/**
	 * The one list every delegating method uses. It receives the content pane only at the end of
	 * the constructor, after all seven children have been added.
	 */
	private AEATlistaComponentes mlComponentes =
		new AEATListaConMotor();
	private JTextPaneRaya jTPtextpane0;
	private AEATSinoEdit sNVF1;
	private JTextField jTFNUM;
	private JTextPaneRaya jTPtextpane2;
	private AEATSinoEdit sNVF2;
	private JTextPaneRaya jTPtextpane3;
	private JTextPaneRaya jTPtextpane4;

	public JDlgFamNume() {
		super();
		initComponents();
		// A failure here is logged as fatal and not rethrown, so the dialog is still built. That
		// failure is an engine exception, or a NumberFormatException when VF1CL11 is not an
		// integer. In that case the state of VF2CL11 is left as it was.
		try {
			constructor();
		} catch (Exception e) {
			AEATLogger.getLogger().fatal("Error en JDlgFamNume: " + e);
		}

		initRestoComponents();
		// The suffix is applied after initComponents, so the child components already exist in the
		// content pane.
		AEATHerramientas.annadirSufijo((JPanel) getContentPane(), getsSufijo());
		// A fixed 783x420 size is set directly; the dialog is not sized from the preferred sizes
		// of its children.
		this.setSize(783, 420);
		// This runs last, so the list is given a content pane that already holds every editor and
		// label.
		mlComponentes.contenedor(getContentPane());
		// Only the number field gets a help-topic client property; the two yes/no editors get none
		// here.
		jTFNUM.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");

	}

	public void initRestoComponents() {
		// The title is set after constructor(), so a logged engine failure does not leave the
		// dialog untitled.
		this.setTitle("Familia numerosa");
	}

	/**
	 * The layout is a 3x3 grid. Row 0 holds the headers "Común" (column 1) and "Del titular"
	 * (column 2). Row 1 holds the S/N label, VF1 under "Común" and VF2 under "Del titular". Row 2
	 * holds the count label and NUM, both in column 2.
	 */
	public final void initComponents() {

		// All client property values are set as strings ("3", "false", "true", "0", "5") before
		// any child is added.
		setName("@JDlgFamNume");
		((JPanel) this.getContentPane()).putClientProperty("tamx", "3");
		((JPanel) this.getContentPane()).putClientProperty("tamy", "3");
		((JPanel) this.getContentPane()).putClientProperty("gestorlistener",
				"false");
		((JPanel) this.getContentPane()).putClientProperty("listalistener",
				"true");
		((JPanel) this.getContentPane())
				.putClientProperty("titulopagina", "false");
		((JPanel) this.getContentPane()).putClientProperty("indLabel", "0");
		((JPanel) this.getContentPane()).putClientProperty("indText", "5");
		this.getContentPane().setLayout(new GridBagLayout());
		// A fresh GridBagConstraints is created before each add. GridBagLayout keeps its own copy
		// of the constraints, so reusing the variable does not move earlier components.
		GridBagConstraints gridBagConstraints = null;

		jTPtextpane0 = new JTextPaneRaya();
		jTPtextpane0.setFormato(0, false, true);
		jTPtextpane0.setName("textpane0");
		jTPtextpane0.setText("Familia numerosa (S/N)");
		jTPtextpane0.setEditable(false);
		jTPtextpane0.setFocusCycleRoot(false);
		// The labels are made non-focusable, so keyboard traversal moves only between VF1, VF2 and
		// NUM.
		jTPtextpane0.setFocusable(false);
		jTPtextpane0.setRequestFocusEnabled(false);
		jTPtextpane0.setOpaque(false);
		jTPtextpane0.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		this.getContentPane().add(jTPtextpane0, gridBagConstraints);

		sNVF1 = new AEATSinoEdit();
		sNVF1.setName("VF1");
		sNVF1.setToolTipText("Familia numerosa (S/N)");
		sNVF1.getAccessibleContext().setAccessibleName("Familia numerosa (S/N)");
		sNVF1.getAccessibleContext().setAccessibleDescription("Familia numerosa (S/N)");
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.CENTER;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		this.getContentPane().add(sNVF1, gridBagConstraints);

		// Two columns give the field room for about two characters. No document filter or length
		// limit is set, so any text can still be typed.
		jTFNUM = new JTextField("");
		jTFNUM.setName("NUM");
		jTFNUM.setColumns(2);
		jTFNUM.setToolTipText("N\u00ba de personas que tienen derecho a aplicar la deducción");
		jTFNUM.getAccessibleContext().setAccessibleName("N\u00ba de personas que tienen derecho a aplicar la deducción");
		jTFNUM.getAccessibleContext().setAccessibleDescription("N\u00ba de personas que tienen derecho a aplicar la deducción");
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.CENTER;
		gridBagConstraints.fill = GridBagConstraints.NONE;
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
		// The 10-pixel top inset matches the one on the row 2 label, keeping the field and its
		// text on one baseline gap below row 1.
		gridBagConstraints.insets.top = 10;
		this.getContentPane().add(jTFNUM, gridBagConstraints);

		jTPtextpane2 = new JTextPaneRaya();
		jTPtextpane2.setFormato(0, false, true);
		jTPtextpane2.setName("textpane2");
		jTPtextpane2.setText("N\u00ba de personas que tienen derecho a aplicar la deducción");
		jTPtextpane2.setEditable(false);
		jTPtextpane2.setFocusCycleRoot(false);
		jTPtextpane2.setFocusable(false);
		jTPtextpane2.setRequestFocusEnabled(false);
		jTPtextpane2.setOpaque(false);
		jTPtextpane2.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 2;
		// ipadx adds 20 pixels to this label's minimum width. It is the only component with
		// internal padding.
		gridBagConstraints.ipadx = 20;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 10;
		this.getContentPane().add(jTPtextpane2, gridBagConstraints);

		sNVF2 = new AEATSinoEdit();
		sNVF2.setName("VF2");
		sNVF2.setToolTipText("Familia numerosa (S/N)");
		sNVF2.getAccessibleContext().setAccessibleName("Familia numerosa (S/N)");
		sNVF2.getAccessibleContext().setAccessibleDescription("Familia numerosa (S/N)");
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.CENTER;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 2;
		// Placed at column 2, row 1, directly below the "Del titular" header at column 2, row 0.
		gridBagConstraints.gridy = 1;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		this.getContentPane().add(sNVF2, gridBagConstraints);

		jTPtextpane3 = new JTextPaneRaya();
		jTPtextpane3.setFormato(0, false, false);
		jTPtextpane3.setName("textpane3");
		jTPtextpane3.setText("Común");
		jTPtextpane3.setEditable(false);
		jTPtextpane3.setFocusCycleRoot(false);
		jTPtextpane3.setFocusable(false);
		jTPtextpane3.setRequestFocusEnabled(false);
		jTPtextpane3.setOpaque(false);
		jTPtextpane3.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.CENTER;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		// The 5-pixel right inset keeps the "Común" header from touching the "Del titular" header
		// in the next column.
		gridBagConstraints.insets.right = 5;
		gridBagConstraints.insets.top = 0;
		this.getContentPane().add(jTPtextpane3, gridBagConstraints);

		jTPtextpane4 = new JTextPaneRaya();
		jTPtextpane4.setFormato(0, false, false);
		jTPtextpane4.setName("textpane4");
		jTPtextpane4.setText("Del titular");
		jTPtextpane4.setEditable(false);
		jTPtextpane4.setFocusCycleRoot(false);
		jTPtextpane4.setFocusable(false);
		jTPtextpane4.setRequestFocusEnabled(false);
		jTPtextpane4.setOpaque(false);
		jTPtextpane4.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.CENTER;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 2;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		this.getContentPane().add(jTPtextpane4, gridBagConstraints);
	}

	/**
	 * The engine function runs before the list loads, so any engine state it changes is in place
	 * when the components are filled. The method returns the list's own load result.
	 */
	public final boolean cargar() throws ExceptionMotor {
		boolean resultado = false;

		Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[] {
				"Habilitaciones", "habilitaCL11" });

		resultado = mlComponentes.cargar();

		this.tieneContenido();

		return resultado;
	}

	/**
	 * VF1CL11 is read as a string and parsed as an int. Any non-zero value, such as "1" or "-3",
	 * sets VF2CL11 to state 254, and "0" sets it to 255. Non-numeric text throws
	 * NumberFormatException, and engine errors throw ExceptionMotor; the dialog's constructor
	 * catches and logs both.
	 */
	public final void constructor() throws ExceptionMotor,
			NumberFormatException {

		if (Integer
				.parseInt(Aplicacion.getMotor()
						.obtenerPartidaString("VF1CL11")) != 0) {
			Aplicacion.getMotor().establecerEstado("VF2CL11", 254);
		} else {
			Aplicacion.getMotor().establecerEstado("VF2CL11", 255);
		}
	}

	/**
	 * No component is asked to take focus here.
	 */
	public final void setInitialFocus() {

	}

	public final String raiz() {
		// The root value comes entirely from the component list.
		return mlComponentes.raiz();
	}

	public String devolucion() {
		// Always returns null.
		return null;
	}

	/** * Pasó algo raro? */
	public boolean getError() {
		return mlComponentes.getError();
	}

	/** Hay algún dato en la pestaña? */
	public boolean tieneContenido() {
		return this.mlComponentes.tieneContenido();
	}

	/**
	 * Both arguments are ignored.
	 */
	public void setParametro(String sPcP, Object sRes) {
	}

	/**
	 * This callback and the three that follow have empty bodies, so triggering any of these
	 * actions changes nothing in the dialog.
	 */
	public void accionAyuda() {
	}

	public void accionCalculadora() {
	}

	public void accionCancelar() {
	}

	public void accionConsulta() {
	}

}
