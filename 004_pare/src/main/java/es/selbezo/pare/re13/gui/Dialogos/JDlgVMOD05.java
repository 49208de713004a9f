/*
 * Builds a dialog for entering annual hours in two years, 2013 and 2012. It has eight text fields
 * in a grid beside read-only label panes: hours worked by three groups of workers, plus the yearly
 * hours fixed by the collective agreement. Each constructor builds the widgets, renames the fields
 * with getsSufijo, calls constructor, tags every field with a HELPTOPIC property, attaches the
 * document and listener engines to the content pane, and hands that pane to mlComponentes.
 * Loading, error checks and content checks all forward to mlComponentes. setVisible sets the title
 * and resizes and centres the dialog each time it is called.
 */
package es.selbezo.pare.re13.gui.Dialogos;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.AEATmotorCtrlDocument;
import es.selbezo.pare.componentes.AEATmotorListener;
import es.selbezo.pare.componentes.JDialogo;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.componentes.Lanzable;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

import java.awt.Dimension;
import java.awt.Toolkit;

/**
 * Dialog that also implements AEATcontenedores and Lanzable. raiz, getError and tieneContenido
 * forward to mlComponentes, and cargar adds an engine call before doing the same. setParametro,
 * accionCalculadora and accionConsulta have empty bodies, devolucion returns null, and
 * accionCancelar calls restaurarValoresIniciales.
 */
public final class JDlgVMOD05 extends JDialogo implements AEATcontenedores,
		Lanzable {
	private static final long serialVersionUID = 1L;

	/**
	 * Engine-backed component list that receives the content pane through contenedor near the end
	 * of each constructor. cargar, raiz, getError and tieneContenido all read their answers from
	 * it.
	 */
	private AEATlistaComponentes mlComponentes = new AEATListaConMotor();

	/**
	 * Title applied in setVisible. Only the one-argument constructor sets it, so a dialog built
	 * with the no-argument constructor passes null to setTitle.
	 */
	private String sTitulo;

	/**
	 * initComponents has to run first because initRestoComponentes and the HELPTOPIC lines
	 * dereference the text fields it creates. Calling either of them earlier would throw a
	 * NullPointerException on the still-null fields.
	 */
	public JDlgVMOD05(String sTitulo) throws ExceptionMotor {
		this.sTitulo = sTitulo;
		initComponents();
		initRestoComponentes();
		constructor();

		// All eight fields receive the same HELPTOPIC value, one line per field. A field added to
		// the dialog needs its own line here and in the other constructor.
		jTFV5D01.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
		jTFV5D02.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
		jTFV5D03.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
		jTFV5D012.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
		jTFV5D022.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
		jTFV5D032.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
		jTFV5D04.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
		jTFV5D042.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");

		// These calls come after every field exists and has its final suffixed name. Whatever they
		// find in the content pane therefore includes all eight fields with the names set by
		// initRestoComponentes.
		AEATmotorCtrlDocument.annadirDocument(getContentPane());
		AEATmotorListener.annadirListeners(getContentPane());

		// The content pane is handed to the component list only after the engines are attached.
		// Later calls such as cargar, getError and tieneContenido act on this pane.
		mlComponentes.contenedor(getContentPane());

		// Sizing and centring happen here once, then again on every setVisible call.
		situar();
		setInitialFocus();
	}

	/**
	 * Same steps in the same order as the titled constructor, except that sTitulo is not set. Keep
	 * the two sequences in step when changing either one.
	 */
	public JDlgVMOD05() throws ExceptionMotor {
		initComponents();
		initRestoComponentes();
		constructor();

		jTFV5D01.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
		jTFV5D02.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
		jTFV5D03.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
		jTFV5D012.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
		jTFV5D022.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
		jTFV5D032.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
		jTFV5D04.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
		jTFV5D042.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");

		AEATmotorCtrlDocument.annadirDocument(getContentPane());
		AEATmotorListener.annadirListeners(getContentPane());

		mlComponentes.contenedor(getContentPane());

		situar();
		setInitialFocus();
	}

	/**
	 * Replaces the names given in initComponents. Each final name is the field identifier without
	 * its jTF prefix, followed by getsSufijo(). For example, jTFV5D012 is first named "V5D04" and
	 * ends as "V5D012" plus the suffix, and jTFV5D04 goes from "V5D07" to "V5D04" plus the suffix.
	 * This method must run after initComponents so that the fields exist and these names win.
	 */
	private void initRestoComponentes() {
		jTFV5D01.setName(/* CONTANTE V5D01 */"V5D01" + getsSufijo());
		jTFV5D02.setName(/* CONTANTE V5D02 */"V5D02" + getsSufijo());
		jTFV5D03.setName(/* CONTANTE V5D03 */"V5D03" + getsSufijo());
		jTFV5D012.setName(/* CONTANTE V5D012 */"V5D012" + getsSufijo());
		jTFV5D022.setName(/* CONTANTE V5D022 */"V5D022" + getsSufijo());
		jTFV5D032.setName(/* CONTANTE V5D032 */"V5D032" + getsSufijo());
		jTFV5D04.setName(/* CONTANTE V5D04 */"V5D04" + getsSufijo());
		jTFV5D042.setName(/* CONTANTE V5D042 */"V5D042" + getsSufijo());
	}

	/**
	 * Packs the dialog to its preferred size, adds a 50-pixel margin in each direction and centres
	 * the result on the screen. Example: a 1920x1080 screen and a packed size of 600x250 give
	 * 650x300, placed at ((1920-650)/2, (1080-300)/2) = (635, 390).
	 */
	private void situar() {
		pack();
		// Because pack resets the size to the preferred size each time, repeated calls from
		// setVisible add the 50 pixels once, not cumulatively.
		int ancho = getWidth() + 50;
		int alto = getHeight() + 50;
		setSize(ancho, alto);
		Dimension dScreen = Toolkit.getDefaultToolkit().getScreenSize();
		// Integer division drops the half pixel when the difference is odd. If the enlarged dialog
		// is wider or taller than the screen, the difference is negative and the dialog starts
		// past the screen edge on that side.
		setLocation((dScreen.width - ancho) / 2, (dScreen.height - alto) / 2);
	}

	/**
	 * The title is set and the dialog re-sized and re-centred before the superclass shows or hides
	 * it. Layout changes made after construction are therefore picked up the next time it is
	 * shown. Hiding also runs situar.
	 */
	@Override
	public void setVisible(boolean b) {
		setTitle(sTitulo);
		situar();
		super.setVisible(b);
	}

	/**
	 * Lays out five rows and three columns in a GridBagLayout. Column 0 holds the label panes,
	 * column 1 the 2013 header and fields, and column 2 the 2012 header and fields. Row 0 holds
	 * the headers, and rows 1 to 4 hold over-19s, under-19s and apprentices, disabled workers, and
	 * agreement hours. Each component gets a fresh GridBagConstraints, so no setting carries over
	 * from the previous component.
	 */
	public final void initComponents() {
		java.awt.GridBagConstraints gridBagConstraints;
		// The content-pane client properties below store every value as a String, numbers and
		// booleans included, so code that reads them has to parse the text. The cast assumes the
		// content pane is a JPanel and would throw ClassCastException otherwise.
		setName(/* VENTANA @CopyOfJDlgVMOD01 */"@CopyOfJDlgVMOD01");
		((javax.swing.JPanel) this.getContentPane()).putClientProperty(
				/* CONTANTE tamx */"tamx", "3");
		((javax.swing.JPanel) this.getContentPane()).putClientProperty(
				/* CONTANTE tamy */"tamy", "5");
		((javax.swing.JPanel) this.getContentPane()).putClientProperty(
				/* CONTANTE gestorlistener */"gestorlistener", "false");
		((javax.swing.JPanel) this.getContentPane()).putClientProperty(
				/* CONTANTE listalistener */"listalistener", "true");
		((javax.swing.JPanel) this.getContentPane()).putClientProperty(
				/* CONTANTE titulopagina */"titulopagina", "false");
		((javax.swing.JPanel) this.getContentPane()).putClientProperty(
				/* CONTANTE indLabel */"indLabel", "0");
		((javax.swing.JPanel) this.getContentPane()).putClientProperty(
				/* CONTANTE indText */"indText", "7");
		// Every component below sets explicit gridx and gridy values. Its cell therefore comes
		// from those values, not from the order of the add calls.
		getContentPane().setLayout(new java.awt.GridBagLayout());
		gridBagConstraints = new java.awt.GridBagConstraints();
		// Label panes are made non-editable, non-focusable and transparent. Tab traversal then
		// skips them and moves only between the text fields, and the dialog background shows
		// through.
		jTPtextpane0 = new JTextPaneRaya();
		// The two header panes in row 0 and this title pane pass false as the last setFormato
		// argument. The four row labels in column 0 below pass true.
		jTPtextpane0.setFormato(0, /* ENTIDAD false */false,
				/* RAYA false */false);
		jTPtextpane0.setName(/* TEXTO textpane0 */"textpane0");
		jTPtextpane0
				.setText("HORAS ANUALES TRABAJADAS:");
		jTPtextpane0.setEditable(false);
		jTPtextpane0.setFocusCycleRoot(false);
		jTPtextpane0.setFocusable(false);
		jTPtextpane0.setRequestFocusEnabled(false);
		jTPtextpane0.setOpaque(false);
		jTPtextpane0.setVerifyInputWhenFocusTarget(false);

		gridBagConstraints
				.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints
				.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		// The bottom inset of 10 puts a gap below the title row. GridBagLayout sizes a row by its
		// tallest cell plus insets, so row 0 grows by 10 pixels.
		gridBagConstraints.insets.bottom = 10;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		getContentPane().add(jTPtextpane0, gridBagConstraints);
		// CLASE java.awt.GridBagConstraints
		gridBagConstraints = new java.awt.GridBagConstraints();
		jTPtextpane1 = new JTextPaneRaya();
		jTPtextpane1.setFormato(0, /* ENTIDAD false */false,
				true);
		jTPtextpane1.setName(/* TEXTO textpane1 */"textpane1");
		jTPtextpane1
				.setText("Mayores de 19 a\u00f1os");
		jTPtextpane1.setEditable(false);
		jTPtextpane1.setFocusCycleRoot(false);
		jTPtextpane1.setFocusable(false);
		jTPtextpane1.setRequestFocusEnabled(false);
		jTPtextpane1.setOpaque(false);
		jTPtextpane1.setVerifyInputWhenFocusTarget(false);

		gridBagConstraints
				.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints
				.fill = java.awt.GridBagConstraints.HORIZONTAL;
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
		getContentPane().add(jTPtextpane1, gridBagConstraints);
		// CLASE java.awt.GridBagConstraints
		gridBagConstraints = new java.awt.GridBagConstraints();
		jTPtextpane2 = new JTextPaneRaya();
		jTPtextpane2.setFormato(0, /* ENTIDAD false */false,
				true);
		jTPtextpane2.setName(/* TEXTO textpane2 */"textpane2");
		// The embedded newline splits this label over two lines and makes row 2 taller. The
		// matching tooltips and accessible names have no break.
		jTPtextpane2
				.setText(
						"Menores de 19 a\u00f1os y trabajadores con contratos de aprendizaje \no formaci\u00f3n, que no sean discapacitados");
		jTPtextpane2.setEditable(false);
		jTPtextpane2.setFocusCycleRoot(false);
		jTPtextpane2.setFocusable(false);
		jTPtextpane2.setRequestFocusEnabled(false);
		jTPtextpane2.setOpaque(false);
		jTPtextpane2.setVerifyInputWhenFocusTarget(false);

		gridBagConstraints
				.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints
				.fill = java.awt.GridBagConstraints.HORIZONTAL;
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
		// A right inset of 20 is used only on the two long labels, rows 2 and 3. It keeps their
		// text from running against the 2013 field column. The shorter labels need no inset.
		gridBagConstraints.insets.right = 20;
		gridBagConstraints.insets.top = 0;
		getContentPane().add(jTPtextpane2, gridBagConstraints);
		// CLASE java.awt.GridBagConstraints
		gridBagConstraints = new java.awt.GridBagConstraints();
		jTPtextpane7 = new JTextPaneRaya();
		jTPtextpane7.setFormato(0, /* ENTIDAD false */false,
				true);
		jTPtextpane7.setName(/* TEXTO textpane7 */"textpane7");
		jTPtextpane7
				.setText(
						"Discapacitados con grado de discapacidad igual o superior al 33 por 100");
		jTPtextpane7.setEditable(false);
		jTPtextpane7.setFocusCycleRoot(false);
		jTPtextpane7.setFocusable(false);
		jTPtextpane7.setRequestFocusEnabled(false);
		jTPtextpane7.setOpaque(false);
		jTPtextpane7.setVerifyInputWhenFocusTarget(false);

		gridBagConstraints
				.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints
				.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 3;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 20;
		gridBagConstraints.insets.top = 0;
		getContentPane().add(jTPtextpane7, gridBagConstraints);
		// CLASE java.awt.GridBagConstraints
		gridBagConstraints = new java.awt.GridBagConstraints();
		jTPtextpane3 = new JTextPaneRaya();
		jTPtextpane3.setFormato(0, /* ENTIDAD false */false,
				true);
		jTPtextpane3.setName(/* TEXTO textpane3 */"textpane3");
		jTPtextpane3
				.setText("Horas anuales fijadas en el convenio colectivo vigente");
		jTPtextpane3.setEditable(false);
		jTPtextpane3.setFocusCycleRoot(false);
		jTPtextpane3.setFocusable(false);
		jTPtextpane3.setRequestFocusEnabled(false);
		jTPtextpane3.setOpaque(false);
		jTPtextpane3.setVerifyInputWhenFocusTarget(false);

		gridBagConstraints
				.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints
				.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 4;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		getContentPane().add(jTPtextpane3, gridBagConstraints);
		gridBagConstraints = new java.awt.GridBagConstraints();
		// Field for 2013 hours of over-19s, in column 1, row 1. setColumns(8) sets its preferred
		// width to eight columns, and fill NONE keeps it at that width even when the column is
		// wider.
		jTFV5D01 = new javax.swing.JTextField("");
		jTFV5D01.setName(/* TEXTO V5D01 */"V5D01");
		jTFV5D01.setColumns(8);
		// Tooltip, accessible name and accessible description use the same text on every field, so
		// hovering and screen readers give the same wording. Change all three together.
		jTFV5D01
				.setToolTipText("Horas anuales trabajadas en 2013: Mayores de 19 a\u00f1os");
		jTFV5D01
				.getAccessibleContext()
				.setAccessibleName(
						"Horas anuales trabajadas en 2013: Mayores de 19 a\u00f1os");
		jTFV5D01
				.getAccessibleContext()
				.setAccessibleDescription(
						"Horas anuales trabajadas en 2013: Mayores de 19 a\u00f1os");
		gridBagConstraints
				.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints
				.fill = /* CONSTANTE:NONE GridBagConstraints.NONE */java.awt.GridBagConstraints.NONE;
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
		getContentPane().add(jTFV5D01, gridBagConstraints);
		// CLASE java.awt.GridBagConstraints
		gridBagConstraints = new java.awt.GridBagConstraints();
		jTFV5D02 = new javax.swing.JTextField("");
		jTFV5D02.setName(/* TEXTO V5D02 */"V5D02");
		jTFV5D02.setColumns(8);
		jTFV5D02
				.setToolTipText("Horas anuales trabajadas en 2013: Menores de 19 a\u00f1os y trabajadores con contratos de aprendizaje o formaci\u00f3n, que no sean discapacitados");
		jTFV5D02
				.getAccessibleContext()
				.setAccessibleName(
						"Horas anuales trabajadas en 2013: Menores de 19 a\u00f1os y trabajadores con contratos de aprendizaje o formaci\u00f3n, que no sean discapacitados");
		jTFV5D02
				.getAccessibleContext()
				.setAccessibleDescription(
						"Horas anuales trabajadas en 2013: Menores de 19 a\u00f1os y trabajadores con contratos de aprendizaje o formaci\u00f3n, que no sean discapacitados");
		gridBagConstraints
				.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints
				.fill = /* CONSTANTE:NONE GridBagConstraints.NONE */java.awt.GridBagConstraints.NONE;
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
		getContentPane().add(jTFV5D02, gridBagConstraints);
		// CLASE java.awt.GridBagConstraints
		gridBagConstraints = new java.awt.GridBagConstraints();
		// Field for the 2013 agreement hours, in row 4. It sits beside the label pane added fourth
		// in order, not the one added third.
		jTFV5D03 = new javax.swing.JTextField("");
		jTFV5D03.setName(/* TEXTO V5D03 */"V5D03");
		jTFV5D03.setColumns(8);
		jTFV5D03
				.setToolTipText("Horas anuales fijadas en el convenio colectivo vigente en 2013");
		jTFV5D03.getAccessibleContext().setAccessibleName(
		"Horas anuales fijadas en el convenio colectivo vigente en 2013");
		jTFV5D03.getAccessibleContext().setAccessibleDescription(
		"Horas anuales fijadas en el convenio colectivo vigente en 2013");
		gridBagConstraints
				.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints
				.fill = /* CONSTANTE:NONE GridBagConstraints.NONE */java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 4;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		getContentPane().add(jTFV5D03, gridBagConstraints);
		gridBagConstraints = new java.awt.GridBagConstraints();
		// The 2013 disabled-workers field is created after the row-4 field but placed in row 3
		// through gridy. It pairs with the label added as jTPtextpane7.
		jTFV5D04 = new javax.swing.JTextField("");
		jTFV5D04.setName(/* TEXTO V5D07 */"V5D07");
		jTFV5D04.setColumns(8);
		jTFV5D04
				.setToolTipText("Horas anuales trabajadas en 2013: Discapacitados con grado de discapacidad igual o superior al 33 por 100");
		jTFV5D04
				.getAccessibleContext()
				.setAccessibleName(
						"Horas anuales trabajadas en 2013: Discapacitados con grado de discapacidad igual o superior al 33 por 100");
		jTFV5D04
				.getAccessibleContext()
				.setAccessibleDescription(
						"Horas anuales trabajadas en 2013: Discapacitados con grado de discapacidad igual o superior al 33 por 100");
		gridBagConstraints
				.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints
				.fill = /* CONSTANTE:NONE GridBagConstraints.NONE */java.awt.GridBagConstraints.NONE;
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
		getContentPane().add(jTFV5D04, gridBagConstraints);
		// CLASE java.awt.GridBagConstraints
		gridBagConstraints = new java.awt.GridBagConstraints();
		jTPtextpane5 = new JTextPaneRaya();
		jTPtextpane5.setFormato(0, /* ENTIDAD false */false,
				/* RAYA false */false);
		jTPtextpane5.setName(/* TEXTO textpane5 */"textpane5");
		// Column header for the 2013 fields. CENTER anchor with fill NONE centres the text over
		// the eight-column fields below it.
		jTPtextpane5.setText("2013");
		jTPtextpane5.setEditable(false);
		jTPtextpane5.setFocusCycleRoot(false);
		jTPtextpane5.setFocusable(false);
		jTPtextpane5.setRequestFocusEnabled(false);
		jTPtextpane5.setOpaque(false);
		jTPtextpane5.setVerifyInputWhenFocusTarget(false);

		gridBagConstraints
				.anchor = /* CONSTANTE:CENTER GridBagConstraints.CENTER */java.awt.GridBagConstraints.CENTER;
		gridBagConstraints
				.fill = /* CONSTANTE:NONE GridBagConstraints.NONE */java.awt.GridBagConstraints.NONE;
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
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		getContentPane().add(jTPtextpane5, gridBagConstraints);
		// CLASE java.awt.GridBagConstraints
		gridBagConstraints = new java.awt.GridBagConstraints();
		jTPtextpane6 = new JTextPaneRaya();
		jTPtextpane6.setFormato(0, /* ENTIDAD false */false,
				/* RAYA false */false);
		jTPtextpane6.setName(/* TEXTO textpane6 */"textpane6");
		// Column header for the 2012 fields in column 2. It has no left inset, while the 2012
		// fields below have 5 pixels, so it is centred over a slightly wider cell.
		jTPtextpane6.setText("2012");
		jTPtextpane6.setEditable(false);
		jTPtextpane6.setFocusCycleRoot(false);
		jTPtextpane6.setFocusable(false);
		jTPtextpane6.setRequestFocusEnabled(false);
		jTPtextpane6.setOpaque(false);
		jTPtextpane6.setVerifyInputWhenFocusTarget(false);

		gridBagConstraints
				.anchor = /* CONSTANTE:CENTER GridBagConstraints.CENTER */java.awt.GridBagConstraints.CENTER;
		gridBagConstraints
				.fill = /* CONSTANTE:NONE GridBagConstraints.NONE */java.awt.GridBagConstraints.NONE;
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
		getContentPane().add(jTPtextpane6, gridBagConstraints);
		gridBagConstraints = new java.awt.GridBagConstraints();
		jTFV5D012 = new javax.swing.JTextField("");
		jTFV5D012.setName(/* TEXTO V5D04 */"V5D04");
		jTFV5D012.setColumns(8);
		jTFV5D012
				.setToolTipText("Horas anuales trabajadas en 2012: Mayores de 19 a\u00f1os");
		jTFV5D012
				.getAccessibleContext()
				.setAccessibleName(
						"Horas anuales trabajadas en 2012: Mayores de 19 a\u00f1os");
		jTFV5D012
				.getAccessibleContext()
				.setAccessibleDescription(
						"Horas anuales trabajadas en 2012: Mayores de 19 a\u00f1os");
		gridBagConstraints
				.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints
				.fill = /* CONSTANTE:NONE GridBagConstraints.NONE */java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 2;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		// Each of the four 2012 fields has a left inset of 5. This separates the two field
		// columns, which otherwise touch because the 2013 fields have no right inset.
		gridBagConstraints.insets.left = 5;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		getContentPane().add(jTFV5D012, gridBagConstraints);
		// CLASE java.awt.GridBagConstraints
		gridBagConstraints = new java.awt.GridBagConstraints();
		jTFV5D022 = new javax.swing.JTextField("");
		jTFV5D022.setName(/* TEXTO V5D05 */"V5D05");
		jTFV5D022.setColumns(8);
		jTFV5D022
				.setToolTipText("Horas anuales trabajadas en 2012: Menores de 19 a\u00f1os y trabajadores con contratos de aprendizaje o formaci\u00f3n, que no sean discapacitados");
		jTFV5D022
				.getAccessibleContext()
				.setAccessibleName(
						"Horas anuales trabajadas en 2012: Menores de 19 a\u00f1os y trabajadores con contratos de aprendizaje o formaci\u00f3n, que no sean discapacitados");
		jTFV5D022
				.getAccessibleContext()
				.setAccessibleDescription(
						"Horas anuales trabajadas en 2012: Menores de 19 a\u00f1os y trabajadores con contratos de aprendizaje o formaci\u00f3n, que no sean discapacitados");
		gridBagConstraints
				.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints
				.fill = /* CONSTANTE:NONE GridBagConstraints.NONE */java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 2;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 5;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		getContentPane().add(jTFV5D022, gridBagConstraints);
		// CLASE java.awt.GridBagConstraints
		gridBagConstraints = new java.awt.GridBagConstraints();
		jTFV5D032 = new javax.swing.JTextField("");
		jTFV5D032.setName(/* TEXTO V5D06 */"V5D06");
		jTFV5D032.setColumns(8);
		jTFV5D032
				.setToolTipText("Horas anuales fijadas en el convenio colectivo vigente en 2012");
		jTFV5D032.getAccessibleContext().setAccessibleName(
		"Horas anuales fijadas en el convenio colectivo vigente en 2012");
		jTFV5D032.getAccessibleContext().setAccessibleDescription(
		"Horas anuales fijadas en el convenio colectivo vigente en 2012");
		gridBagConstraints
				.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints
				.fill = /* CONSTANTE:NONE GridBagConstraints.NONE */java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 2;
		gridBagConstraints.gridy = 4;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 5;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		getContentPane().add(jTFV5D032, gridBagConstraints);
		gridBagConstraints = new java.awt.GridBagConstraints();
		// The 2012 disabled-workers field goes in row 3, column 2, next to its 2013 counterpart
		// jTFV5D04.
		jTFV5D042 = new javax.swing.JTextField("");
		jTFV5D042.setName(/* TEXTO V5D08 */"V5D08");
		jTFV5D042.setColumns(8);
		jTFV5D042
				.setToolTipText("Horas anuales trabajadas en 2012: Discapacitados con grado de discapacidad igual o superior al 33 por 100");
		jTFV5D042
				.getAccessibleContext()
				.setAccessibleName(
						"Horas anuales trabajadas en 2012: Discapacitados con grado de discapacidad igual o superior al 33 por 100");
		jTFV5D042
				.getAccessibleContext()
				.setAccessibleDescription(
						"Horas anuales trabajadas en 2012: Discapacitados con grado de discapacidad igual o superior al 33 por 100");
		gridBagConstraints
				.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints
				.fill = /* CONSTANTE:NONE GridBagConstraints.NONE */java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 2;
		gridBagConstraints.gridy = 3;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 5;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		getContentPane().add(jTFV5D042, gridBagConstraints);
	}

	// Variables declaration - do not modify
	private JTextPaneRaya jTPtextpane0;
	private JTextPaneRaya jTPtextpane1;
	private JTextPaneRaya jTPtextpane2;
	private JTextPaneRaya jTPtextpane3;
	/**
	 * Fields ending in 2 hold 2012 figures, and the others hold 2013 figures. 01 is over-19s, 02
	 * is under-19s and apprentices, 03 is agreement hours and 04 is disabled workers.
	 */
	private javax.swing.JTextField jTFV5D01;
	private javax.swing.JTextField jTFV5D02;
	private javax.swing.JTextField jTFV5D03;
	private JTextPaneRaya jTPtextpane5;
	private JTextPaneRaya jTPtextpane6;
	private JTextPaneRaya jTPtextpane7;
	private javax.swing.JTextField jTFV5D012;
	private javax.swing.JTextField jTFV5D022;
	private javax.swing.JTextField jTFV5D032;
	private javax.swing.JTextField jTFV5D04;
	private javax.swing.JTextField jTFV5D042;

	// End of variables declaration

	// Methods declaration - do not modify
	@Override
	public final boolean cargar() throws ExceptionMotor 
	{

		// Runs the engine function inhabilitarPASAL2012 with no arguments before the component
		// list loads, so its effects are in place when mlComponentes.cargar runs. An
		// ExceptionMotor thrown by this call stops loading before the list is touched.
		Aplicacion.getMotor().ejecutarFuncion("inhabilitarPASAL2012", new Object[0]);
		int contador = 1;
		
		// The returned flag comes only from mlComponentes.cargar. Any exception it throws passes
		// straight to the caller of cargar.
		boolean correcto=mlComponentes.cargar();
		tieneContenido();
		
		return correcto;
	}

	@Override
	public final void setInitialFocus() {
		// Focus starts at the 2013 over-19s field, the top field of the first data row. The
		// constructors call this as their last step.
		jTFV5D01.requestFocus();
	}

	public final String raiz() {
		// Delegates entirely to the component list, so the result depends on the content pane
		// passed to contenedor in the constructor.
		return mlComponentes.raiz();
	}

	@Override
	public boolean getError() {
		// The error state is whatever mlComponentes reports, for example after a cargar call.
		return mlComponentes.getError();
	}

	@Override
	public boolean tieneContenido() 
	{
		// Content is judged only by mlComponentes over the content pane registered in the
		// constructor.
		return mlComponentes.tieneContenido();
	}
	/**
	 * Ignores every parameter name and value, so callers passing parameters to this dialog change
	 * nothing.
	 */
	@Override
	public void setParametro(String nombrePar, Object valorPar) {

	}

	@Override
	public String devolucion() {
		// Always returns null, so a caller gets no result value from this dialog through
		// devolucion.
		return null;
	}

	@Override
	public void accionCalculadora() {
	}

	@Override
	public void accionConsulta() {
	}
	

	@Override
	public void accionCancelar() throws ExceptionMotor {
		// Cancelling calls restaurarValoresIniciales. Any ExceptionMotor it throws passes to the
		// caller.
		restaurarValoresIniciales();
	}
	

}
