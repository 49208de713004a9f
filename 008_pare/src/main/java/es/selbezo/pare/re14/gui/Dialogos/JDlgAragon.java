/*
 * Builds a fixed data-entry dialog on a GridBagLayout, with a read-only text pane label beside
 * each field. Row 0 holds column headers, row 1 two count fields, row 2 one count field and row 3
 * a one-mark field. The constructor creates the component list first and then lays out the
 * widgets. It then tags the content pane with the suffix and runs the inherited construction step,
 * and only then sizes the dialog and sets help topics, which need the fields to exist. Loading,
 * content and error queries are passed to the component list. traducirEspecial loads the title
 * from resources, and for suffix AR3 also the long labels and their matching tooltips.
 */
package es.selbezo.pare.re14.gui.Dialogos;

import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.JDialogo;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.componentes.Lanzable;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Dialogo de Aragon
 */
public final class JDlgAragon extends JDialogo implements AEATcontenedores,
		Lanzable {
	private static final long serialVersionUID = 1L;
	/**
	 * Component list created in the constructor; cargar, raiz, getError and tieneContenido each
	 * dereference it directly, so it must be set before any of them is called.
	 */
	private AEATlistaComponentes mlComponentes;

	/**
	 * Read-only label panes and the editable fields they describe; all are built once in
	 * initComponents and stay null until it has run.
	 */
	private JTextPaneRaya jTPtextpane0;
	private JTextPaneRaya jTPtextpane1;
	private JTextPaneRaya jTPtextpane2;
	private JTextField jTFCO1;
	private JTextField jTFCO2;
	private JTextPaneRaya jTPtextpane3;
	private JTextField jTFNUM1;

	private JTextPaneRaya jTPtextpane4;
	private JTextField jTFBIUF;

	public JDlgAragon() {
		// Set first, so the list exists before any query method can reach it.
		mlComponentes = new AEATListaConMotor();
		initComponents();
		// Passes the populated content pane and the suffix to the shared helper; it comes after
		// initComponents so every field is already in the pane.
		AEATHerramientas.annadirSufijo((JPanel) getContentPane(),
				getsSufijo());
		// A motor failure in the inherited construction step is logged as fatal and swallowed, so
		// sizing and help topics below still run.
		try {
			constructor();
		} catch (ExceptionMotor e) {
			AEATLogger.getLogger().fatal(e);
		}
		// Set after the inherited construction step, so this is the last size this constructor
		// applies.
		this.setSize(783, 420);
		// Asigna los temas de ayuda
		jTFCO1.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
		jTFCO2.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
		jTFNUM1.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
	}

	/**
	 * Saca el titulo y, para el sufijo AR3, los textos largos y sus tooltips
	 * de los recursos.
	 */
	@Override
	public void traducirEspecial() {
		// Any exception in this block, such as a missing resource key, ends it at once and the
		// catch sets the fixed fallback title; for AR3 that overwrites the localized title already
		// set, and any texts not yet replaced keep their built-in values.
		try {
			// Localiza el titulo
			setTitle(Aplicacion.getmResource().getString("JDlgAragon."
					+ getsSufijo()));
			// Case-insensitive, so "ar3" matches too; for any other suffix only the title changes.
			if (getsSufijo().equalsIgnoreCase("AR3")) {
				// textos largos a añadir
				String texto = Aplicacion.getmResource().getString(
						"JDlgAragon.T1.AR3");
				jTPtextpane2.setText(texto);
				// Line breaks become spaces for the single-line tooltip and accessible text: a
				// two-line label becomes one line with a space where the break was.
				String etiqueta = texto.replaceAll("\n", " ");
				// Both count fields get the same flattened text, replacing the built-in tooltips
				// that end in ": Comunes" and ": Del titular".
				jTFCO1.setToolTipText(etiqueta);
				jTFCO1.getAccessibleContext().setAccessibleName(etiqueta);
				jTFCO1.getAccessibleContext().setAccessibleDescription(etiqueta);
				jTFCO2.setToolTipText(etiqueta);
				jTFCO2.getAccessibleContext().setAccessibleName(etiqueta);
				jTFCO2.getAccessibleContext().setAccessibleDescription(etiqueta);
				String texto1 = Aplicacion.getmResource().getString(
						"JDlgAragon.T2.AR3");
				// Same pattern for the long label of row 3 and its one-mark field.
				jTPtextpane4.setText(texto1);
				String etiqueta1 = texto1.replaceAll("\n", " ");
				jTFBIUF.setToolTipText(etiqueta1);
				jTFBIUF.getAccessibleContext().setAccessibleName(etiqueta1);
				jTFBIUF.getAccessibleContext().setAccessibleDescription(
						etiqueta1);
			}
		} catch (Exception e) {
			// es posible que no encuentre titulo, pero el resto puede estar OK
			setTitle("Por nacimiento del tercer o sucesivo hijo en 2014");
		}
	}

	/**
	 * Inicializa las variables
	 */
	public final void initComponents() {

		// The client properties below are stored as strings on the content pane before any widget
		// is added; this class never reads them back.
		setName("@JDlgAragon");
		((JPanel) getContentPane()).putClientProperty("tamx", "4");
		((JPanel) getContentPane()).putClientProperty("tamy", "4");

		((JPanel) getContentPane()).putClientProperty("gestorlistener", "false");
		((JPanel) getContentPane()).putClientProperty("listalistener", "true");
		((JPanel) getContentPane()).putClientProperty("titulopagina", "false");
		((JPanel) getContentPane()).putClientProperty("indLabel", "0");
		((JPanel) getContentPane()).putClientProperty("indText", "5");
		// Every cell below has zero weight, so the grid keeps its preferred size and GridBagLayout
		// centres the whole block in the pane instead of stretching it.
		getContentPane().setLayout(new GridBagLayout());
		GridBagConstraints gridBagConstraints = new GridBagConstraints();
		// Row 0 holds only the column headers, at x 1 and 2, above the two fields of row 1; cell 0
		// of that row stays empty.
		jTPtextpane0 = new JTextPaneRaya();
		jTPtextpane0.setFormato(0, false, false);
		jTPtextpane0.setName("textpane0");
		jTPtextpane0.setText("Comunes");
		// Label panes are non-editable and non-focusable, so keyboard focus moves only between the
		// input fields.
		jTPtextpane0.setEditable(false);
		jTPtextpane0.setFocusCycleRoot(false);
		jTPtextpane0.setFocusable(false);
		jTPtextpane0.setRequestFocusEnabled(false);
		jTPtextpane0.setOpaque(false);
		jTPtextpane0.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = GridBagConstraints.CENTER;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		getContentPane().add(jTPtextpane0, gridBagConstraints);
		GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
		jTPtextpane1 = new JTextPaneRaya();
		jTPtextpane1.setFormato(0, false, false);
		jTPtextpane1.setName("textpane1");
		jTPtextpane1.setText("Del titular");
		jTPtextpane1.setEditable(false);
		jTPtextpane1.setFocusCycleRoot(false);
		jTPtextpane1.setFocusable(false);
		jTPtextpane1.setRequestFocusEnabled(false);
		jTPtextpane1.setOpaque(false);
		jTPtextpane1.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints1.anchor = GridBagConstraints.CENTER;
		gridBagConstraints1.fill = GridBagConstraints.NONE;
		gridBagConstraints1.gridheight = 1;
		gridBagConstraints1.gridwidth = 1;
		gridBagConstraints1.gridx = 2;
		gridBagConstraints1.gridy = 0;
		gridBagConstraints1.ipadx = 0;
		gridBagConstraints1.ipady = 0;
		gridBagConstraints1.weightx = 0;
		gridBagConstraints1.weighty = 0;
		gridBagConstraints1.insets.bottom = 0;
		gridBagConstraints1.insets.left = 0;
		gridBagConstraints1.insets.right = 0;
		gridBagConstraints1.insets.top = 0;
		getContentPane().add(jTPtextpane1, gridBagConstraints1);
		GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
		// Row 1 label in column 0; it is the only single-column pane there, so its width plus the
		// 40-pixel padding sets the width of column 0.
		jTPtextpane2 = new JTextPaneRaya();
		jTPtextpane2.setFormato(0, false, true);
		jTPtextpane2.setName("textpane2");
		jTPtextpane2.setText("Número de hijos nacidos o adoptados en 2014 que dan\nderecho a la deducción");
		jTPtextpane2.setEditable(false);
		jTPtextpane2.setFocusCycleRoot(false);
		jTPtextpane2.setFocusable(false);
		jTPtextpane2.setRequestFocusEnabled(false);
		jTPtextpane2.setOpaque(false);
		jTPtextpane2.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints2.anchor = GridBagConstraints.WEST;
		gridBagConstraints2.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints2.gridheight = 1;
		gridBagConstraints2.gridwidth = 1;
		gridBagConstraints2.gridx = 0;
		gridBagConstraints2.gridy = 1;
		gridBagConstraints2.ipadx = 40; // para ancho de una linea
		gridBagConstraints2.ipady = 0;
		gridBagConstraints2.weightx = 0;
		gridBagConstraints2.weighty = 0;
		gridBagConstraints2.insets.bottom = 0;
		gridBagConstraints2.insets.left = 0;
		gridBagConstraints2.insets.right = 0;
		gridBagConstraints2.insets.top = 0;
		getContentPane().add(jTPtextpane2, gridBagConstraints2);
		GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
		// Three columns of preferred width. The SOUTH anchor keeps the field at the bottom of its
		// cell, level with the last line of the two-line label beside it.
		jTFCO1 = new JTextField("");
		jTFCO1.setName("CO1");
		jTFCO1.setColumns(3);
		jTFCO1.setToolTipText("Número de hijos nacidos o adoptados en 2014 que dan derecho a la deducción: Comunes");
		jTFCO1.getAccessibleContext().setAccessibleName("Número de hijos nacidos o adoptados en 2014 que dan derecho a la deducción: Comunes");
		jTFCO1.getAccessibleContext().setAccessibleDescription("Número de hijos nacidos o adoptados en 2014 que dan derecho a la deducción: Comunes");
		gridBagConstraints3.anchor = GridBagConstraints.SOUTH;
		gridBagConstraints3.fill = GridBagConstraints.NONE;
		gridBagConstraints3.gridheight = 1;
		gridBagConstraints3.gridwidth = 1;
		gridBagConstraints3.gridx = 1;
		gridBagConstraints3.gridy = 1;
		gridBagConstraints3.ipadx = 0;
		gridBagConstraints3.ipady = 0;
		gridBagConstraints3.weightx = 0;
		gridBagConstraints3.weighty = 0;
		gridBagConstraints3.insets.bottom = 0;
		gridBagConstraints3.insets.left = 0;
		gridBagConstraints3.insets.right = 0;
		gridBagConstraints3.insets.top = 0;
		getContentPane().add(jTFCO1, gridBagConstraints3);
		GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
		// Same cell settings as CO1 but in column 2, under the "Del titular" header.
		jTFCO2 = new JTextField("");
		jTFCO2.setName("CO2");
		jTFCO2.setColumns(3);
		jTFCO2.setToolTipText("Número de hijos nacidos o adoptados en 2014 que dan derecho a la deducción: Del titular");
		jTFCO2.getAccessibleContext().setAccessibleName("Número de hijos nacidos o adoptados en 2014 que dan derecho a la deducción: Del titular");
		jTFCO2.getAccessibleContext().setAccessibleDescription("Número de hijos nacidos o adoptados en 2014 que dan derecho a la deducción: Del titular");
		gridBagConstraints4.anchor = GridBagConstraints.SOUTH;
		gridBagConstraints4.fill = GridBagConstraints.NONE;
		gridBagConstraints4.gridheight = 1;
		gridBagConstraints4.gridwidth = 1;
		gridBagConstraints4.gridx = 2;
		gridBagConstraints4.gridy = 1;
		gridBagConstraints4.ipadx = 0;
		gridBagConstraints4.ipady = 0;
		gridBagConstraints4.weightx = 0;
		gridBagConstraints4.weighty = 0;
		gridBagConstraints4.insets.bottom = 0;
		gridBagConstraints4.insets.left = 0;
		gridBagConstraints4.insets.right = 0;
		gridBagConstraints4.insets.top = 0;
		getContentPane().add(jTFCO2, gridBagConstraints4);
		GridBagConstraints gridBagConstraints5 = new GridBagConstraints();
		// This label spans columns 0 and 1 (gridwidth 2), so its field goes in column 2, under CO2
		// rather than CO1.
		jTPtextpane3 = new JTextPaneRaya();
		jTPtextpane3.setFormato(0, false, true);
		jTPtextpane3.setName("textpane3");
		jTPtextpane3.setText("Nº de personas que tienen derecho a aplicar la deducción");
		jTPtextpane3.setEditable(false);
		jTPtextpane3.setFocusCycleRoot(false);
		jTPtextpane3.setFocusable(false);
		jTPtextpane3.setRequestFocusEnabled(false);
		jTPtextpane3.setOpaque(false);
		jTPtextpane3.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints5.anchor = GridBagConstraints.WEST;
		gridBagConstraints5.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints5.gridheight = 1;
		gridBagConstraints5.gridwidth = 2;
		gridBagConstraints5.gridx = 0;
		gridBagConstraints5.gridy = 2;
		gridBagConstraints5.ipadx = 0; // para ancho nada
		gridBagConstraints5.ipady = 0;
		gridBagConstraints5.weightx = 0;
		gridBagConstraints5.weighty = 0;
		gridBagConstraints5.insets.bottom = 0;
		gridBagConstraints5.insets.left = 0;
		gridBagConstraints5.insets.right = 0;
		gridBagConstraints5.insets.top = 0;
		getContentPane().add(jTPtextpane3, gridBagConstraints5);
		GridBagConstraints gridBagConstraints6 = new GridBagConstraints();
		jTFNUM1 = new JTextField("");
		jTFNUM1.setName("NUM1");
		jTFNUM1.setColumns(3);
		jTFNUM1.setToolTipText("Nº de personas que tienen derecho a aplicar la deducción");
		jTFNUM1.getAccessibleContext().setAccessibleName("Nº de personas que tienen derecho a aplicar la deducción");
		jTFNUM1.getAccessibleContext().setAccessibleDescription("Nº de personas que tienen derecho a aplicar la deducción");
		gridBagConstraints6.anchor = GridBagConstraints.SOUTH;
		gridBagConstraints6.fill = GridBagConstraints.NONE;
		gridBagConstraints6.gridheight = 1;
		gridBagConstraints6.gridwidth = 1;
		gridBagConstraints6.gridx = 2;
		gridBagConstraints6.gridy = 2;
		gridBagConstraints6.ipadx = 0;
		gridBagConstraints6.ipady = 0;
		gridBagConstraints6.weightx = 0;
		gridBagConstraints6.weighty = 0;
		gridBagConstraints6.insets.bottom = 0;
		gridBagConstraints6.insets.left = 0;
		gridBagConstraints6.insets.right = 0;
		gridBagConstraints6.insets.top = 0;
		getContentPane().add(jTFNUM1, gridBagConstraints6);
		GridBagConstraints gridBagConstraints7 = new GridBagConstraints();
		// Four lines from explicit line breaks make row 3 tall; the SOUTH anchor of the field in
		// that row puts it level with the last line.
		jTPtextpane4 = new JTextPaneRaya();
		jTPtextpane4.setFormato(0, false, true);
		jTPtextpane4.setName("textpane4");
		jTPtextpane4.setText("Si la suma de las bases imponibles general y del ahorro,  menos\nel mínimo del contribuyente y el mínimo por descendientes, de\ntodas las personas que forman parte de la unidad familiar no\nexcede de 32.500 euros, marque X");
		jTPtextpane4.setEditable(false);
		jTPtextpane4.setFocusCycleRoot(false);
		jTPtextpane4.setFocusable(false);
		jTPtextpane4.setRequestFocusEnabled(false);
		jTPtextpane4.setOpaque(false);
		jTPtextpane4.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints7.anchor = GridBagConstraints.WEST;
		gridBagConstraints7.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints7.gridheight = 1;
		gridBagConstraints7.gridwidth = 2;
		gridBagConstraints7.gridx = 0;
		gridBagConstraints7.gridy = 3;
		gridBagConstraints7.ipadx = 0; // para ancho nada
		gridBagConstraints7.ipady = 0;
		gridBagConstraints7.weightx = 0;
		gridBagConstraints7.weighty = 0;
		gridBagConstraints7.insets.bottom = 0;
		gridBagConstraints7.insets.left = 0;
		gridBagConstraints7.insets.right = 0;
		gridBagConstraints7.insets.top = 20; // separo el bloque anterior
		getContentPane().add(jTPtextpane4, gridBagConstraints7);
		GridBagConstraints gridBagConstraints8 = new GridBagConstraints();
		// Two columns wide, narrower than the three-column count fields, and in the same column 2
		// as the other right-hand fields.
		jTFBIUF = new JTextField();
		jTFBIUF.setName("BIUF");
		jTFBIUF.setColumns(2);
		jTFBIUF.setToolTipText("Si la suma de las bases imponibles general y del ahorro,  menos el mínimo del contribuyente y el mínimo por descendientes, de todas las personas que forman parte de la unidad familiar no excede de 32.500 euros, marque X");
		jTFBIUF.getAccessibleContext().setAccessibleName("Si la suma de las bases imponibles general y del ahorro,  menos el mínimo del contribuyente y el mínimo por descendientes, de todas las personas que forman parte de la unidad familiar no excede de 32.500 euros, marque X");
		jTFBIUF.getAccessibleContext().setAccessibleDescription("Si la suma de las bases imponibles general y del ahorro,  menos el mínimo del contribuyente y el mínimo por descendientes, de todas las personas que forman parte de la unidad familiar no excede de 32.500 euros, marque X");
		gridBagConstraints8.anchor = GridBagConstraints.SOUTH;
		gridBagConstraints8.fill = GridBagConstraints.NONE;
		gridBagConstraints8.gridheight = 1;
		gridBagConstraints8.gridwidth = 1;
		gridBagConstraints8.gridx = 2;
		gridBagConstraints8.gridy = 3;
		gridBagConstraints8.ipadx = 0;
		gridBagConstraints8.ipady = 0;
		gridBagConstraints8.weightx = 0;
		gridBagConstraints8.weighty = 0;
		gridBagConstraints8.insets.bottom = 0;
		gridBagConstraints8.insets.left = 0;
		gridBagConstraints8.insets.right = 0;
		gridBagConstraints8.insets.top = 0;
		getContentPane().add(jTFBIUF, gridBagConstraints8);
	} // initComponents

	/**
	 * Returns the list's load result; the content check after loading does not change what is
	 * returned.
	 */
	@Override
	public final boolean cargar() {
		boolean correcto = true;
		correcto = mlComponentes.cargar();
		tieneContenido();
		return (correcto);
	}

	/**
	 * No initial focus is requested here; focus placement is left to Swing's defaults.
	 */
	@Override
	public final void setInitialFocus() {
	}

	/**
	 * Root name comes straight from the component list.
	 */
	public final String raiz() {
		return mlComponentes.raiz();
	}

	@Override
	public boolean getError() {
		return mlComponentes.getError();
	}

	@Override
	public boolean tieneContenido() {
		boolean bResultado = false;
		bResultado = mlComponentes.tieneContenido();
		return bResultado;
	}

	/**
	 * Always null; this dialog hands no value back to its caller.
	 */
	@Override
	public String devolucion() {
		return null;
	}

	/**
	 * Parameters are ignored.
	 */
	@Override
	public void setParametro(String cadena, Object dato) {
	}
// accionAceptar

	@Override
	public void accionConsulta() {
	} // consulta

	/**
	 * Cancel, consult and calculator handlers are all empty, so these actions do nothing in this
	 * dialog.
	 */
	@Override
	public void accionCancelar() {
	} // accionCancelar()

	@Override
	public void accionCalculadora() {
	} // calculadora

	/**
	 * No se usa
	 */
	public void accionAyuda() {
	} // accionAyuda()

}
