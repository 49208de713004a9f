/*
 * Swing dialog for a Castilla y León deduction appendix, with a text field to mark the deduction,
 * a combo of municipalities read from the local table CLAVMUNE, and fixed explanatory text. The
 * constructor builds the grid layout, sets the title, fills the combo once from the database, and
 * then passes the content pane and the dialog suffix to AEATHerramientas.annadirSufijo. Loading,
 * error and content checks are delegated to an AEATListaConMotor created first. Accepting runs
 * ValidacionesAnxB2.validaCL10 first, and only a passing validation with suffix CL10 triggers
 * CalculosAnxBP2.castillaLeonCL10(true).
 */
package es.selbezo.pare.re11.gui.Dialogos;

import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.JDialogo;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.componentes.Lanzable;
import es.selbezo.pare.componentes.ObjetoCombo;
import es.selbezo.pare.re11.datos.AccesoDatLocal;
import es.selbezo.pare.re11.motor.CalculosAnxBP2;
import es.selbezo.pare.re11.motor.ValidacionesAnxB2;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.sql.ResultSet;

import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

/**
 * Apendice para Castilla y Le&oacute;n: Fomento de autoempleo de mujeres y
 * j&oacute;venes
 *
 */
public final class JDlgAutonom18CL extends JDialogo
		implements AEATcontenedores, Lanzable {
	/**
	 * Constant serialVersionUID
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * Field mlComponentes
	 */
	private AEATlistaComponentes mlComponentes;
	/**
	 * Field mAccesoLocal
	 */
	private AccesoDatLocal mAccesoLocal;
	/**
	 * Field jTPtextpane0
	 */
	private JTextPaneRaya jTPtextpane0;
	/**
	 * Field jTFDEC
	 */
	private JTextField jTFDEC;
	/**
	 * Field jTPtextpane1
	 */
	private JTextPaneRaya jTPtextpane1;
	/**
	 * Field jCBHABD
	 */
	private JComboBox jCBHABD;
	/**
	 * Field jTPtextpane2
	 */
	private JTextPaneRaya jTPtextpane2;
	/**
	 * Field jTPtextpane3
	 */
	private JTextPaneRaya jTPtextpane3;
	/**
	 * Field jTPtextpane4
	 */
	private JTextPaneRaya jTPtextpane4;

	/**
	 * Constructor de la clase
	 */
	public JDlgAutonom18CL() throws ExceptionMotor {
		// Created before anything else because cargar, raiz, getError and tieneContenido all
		// delegate to this list.
		mlComponentes = new AEATListaConMotor();
		// Created here so that rellenaCombo normally finds a ready data-access object; it still
		// recreates one if the field is null.
		mAccesoLocal = new AccesoDatLocal();
		// Must run before rellenaCombo, which reads jCBHABD and would throw a NullPointerException
		// if the combo did not exist yet.
		initComponents();
		constructor();
		initRestoComponents();
		rellenaCombo();
		// Runs after every component has been added to the content pane, so the suffix call sees
		// the complete component tree.
		AEATHerramientas.annadirSufijo((JPanel) this.getContentPane(),
				this.getsSufijo());

		// Fixed pixel size of 783 by 420, set after the content is built.
		this.setSize(783, 420);
		// Both input components get the same HELPTOPIC client property value.
		jTFDEC.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
		jCBHABD.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
	}

	/**
	 * M&eacute;todo que establece el t&iacute;tulo del di&aacute;logo
	 */
	public void initRestoComponents() {
		this.setTitle("Fomento de autoempleo de mujeres y j\u00F3venes");
		return;
	}

	/**
	 * This method is called from within the constructor to initialize the form.
	 */
	public final void initComponents() {
		// The dialog name is the class name prefixed with "@".
		this.setName("@JDlgAutonom18CL");
		((JPanel) this.getContentPane()).putClientProperty("tamx", "2");
		((JPanel) this.getContentPane()).putClientProperty("tamy", "5");
		((JPanel) this.getContentPane()).putClientProperty("gestorlistener",
				"false");
		((JPanel) this.getContentPane()).putClientProperty("listalistener",
				"true");
		((JPanel) this.getContentPane()).putClientProperty("titulopagina",
				"false");
		((JPanel) this.getContentPane()).putClientProperty("indLabel", "0");
		((JPanel) this.getContentPane()).putClientProperty("indText", "5");
		// A GridBagLayout with two columns: descriptive text in column 0 and input components in
		// column 1, over rows 0 to 4.
		this.getContentPane().setLayout(new GridBagLayout());
		// A fresh GridBagConstraints is created before each add so that padding or insets set for
		// one component do not carry over to the next.
		GridBagConstraints gbc = new GridBagConstraints();

		// Read-only text pane used as a label, made non-focusable so keyboard focus moves only
		// between the DEC field and the combo.
		jTPtextpane0 = new JTextPaneRaya();
		jTPtextpane0.setFormato(0, false, true);
		jTPtextpane0.setName("textpane" + "0");
		jTPtextpane0.setText("Marque X si tiene derecho a la deducci\u00f3n");
		jTPtextpane0.setEditable(false);
		jTPtextpane0.setFocusCycleRoot(false);
		jTPtextpane0.setFocusable(false);
		jTPtextpane0.setRequestFocusEnabled(false);
		jTPtextpane0.setOpaque(false);
		jTPtextpane0.setVerifyInputWhenFocusTarget(false);
		gbc.anchor = GridBagConstraints.WEST;
		// The label stretches horizontally within its cell, while the input beside it uses fill
		// NONE and keeps its preferred width.
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.gridheight = 1;
		gbc.gridwidth = 1;
		gbc.gridx = 0;
		gbc.gridy = 0;
		gbc.ipadx = 0;
		gbc.ipady = 0;
		gbc.weightx = 0;
		gbc.weighty = 0;
		gbc.insets.bottom = 0;
		gbc.insets.left = 0;
		gbc.insets.right = 0;
		gbc.insets.top = 0;
		this.getContentPane().add(jTPtextpane0, gbc);

		gbc = new GridBagConstraints();

		jTFDEC = new JTextField("");
		jTFDEC.setName("DEC");
		// Three columns wide, enough for a short mark such as X.
		jTFDEC.setColumns(3);
		jTFDEC.setToolTipText("Marque X si tiene derecho a la deducci\u00f3n");
		jTFDEC.getAccessibleContext().setAccessibleName(
				"Marque X si tiene derecho a la deducci\u00f3n");
		jTFDEC.getAccessibleContext().setAccessibleDescription(
				"Marque X si tiene derecho a la deducci\u00f3n");
		gbc.anchor = GridBagConstraints.WEST;
		gbc.fill = GridBagConstraints.NONE;
		gbc.gridheight = 1;
		gbc.gridwidth = 1;
		gbc.gridx = 1;
		gbc.gridy = 0;
		gbc.ipadx = 0;
		gbc.ipady = 0;
		gbc.weightx = 0;
		gbc.weighty = 0;
		gbc.insets.bottom = 0;
		gbc.insets.left = 0;
		gbc.insets.right = 0;
		gbc.insets.top = 0;
		this.getContentPane().add(jTFDEC, gbc);

		gbc = new GridBagConstraints();

		jTPtextpane1 = new JTextPaneRaya();
		jTPtextpane1.setFormato(0, false, true);
		jTPtextpane1.setName("textpane" + "1");
		jTPtextpane1.setText("Municipio en el que tiene el domicilio fiscal (*)");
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
		gbc.gridy = 1;
		// ipadx 20 adds 20 pixels of internal width to this label compared with the row-0 label.
		gbc.ipadx = 20;
		gbc.ipady = 0;
		gbc.weightx = 0;
		gbc.weighty = 0;
		gbc.insets.bottom = 0;
		gbc.insets.left = 0;
		gbc.insets.right = 0;
		gbc.insets.top = 0;
		this.getContentPane().add(jTPtextpane1, gbc);

		gbc = new GridBagConstraints();

		// Created empty here; rellenaCombo fills it later in the constructor.
		jCBHABD = new JComboBox();
		jCBHABD.setName("HABD");
		jCBHABD.setToolTipText("Municipio en el que tiene el domicilio fiscal (*)");
		jCBHABD.getAccessibleContext().setAccessibleName(
				"Municipio en el que tiene el domicilio fiscal (*)");
		jCBHABD.getAccessibleContext().setAccessibleDescription(
				"Municipio en el que tiene el domicilio fiscal (*)");
		gbc.anchor = GridBagConstraints.WEST;
		gbc.fill = GridBagConstraints.NONE;
		gbc.gridheight = 1;
		gbc.gridwidth = 1;
		gbc.gridx = 1;
		gbc.gridy = 1;
		gbc.ipadx = 0;
		gbc.ipady = 0;
		gbc.weightx = 0;
		gbc.weighty = 0;
		gbc.insets.bottom = 0;
		gbc.insets.left = 0;
		gbc.insets.right = 0;
		gbc.insets.top = 0;
		this.getContentPane().add(jCBHABD, gbc);

		gbc = new GridBagConstraints();

		jTPtextpane2 = new JTextPaneRaya();
		jTPtextpane2.setFormato(0, false, false);
		jTPtextpane2.setName("textpane" + "2");
		jTPtextpane2.setText("(*) Claves de municipios");
		jTPtextpane2.setEditable(false);
		jTPtextpane2.setFocusCycleRoot(false);
		jTPtextpane2.setFocusable(false);
		jTPtextpane2.setRequestFocusEnabled(false);
		jTPtextpane2.setOpaque(false);
		jTPtextpane2.setVerifyInputWhenFocusTarget(false);
		gbc.anchor = GridBagConstraints.WEST;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.gridheight = 1;
		// gridwidth 2 lets the note span both columns, and the top inset of 20 separates it from
		// the input rows above.
		gbc.gridwidth = 2;
		gbc.gridx = 0;
		gbc.gridy = 2;
		gbc.ipadx = 0;
		gbc.ipady = 0;
		gbc.weightx = 0;
		gbc.weighty = 0;
		gbc.insets.bottom = 0;
		gbc.insets.left = 0;
		gbc.insets.right = 0;
		gbc.insets.top = 20;
		this.getContentPane().add(jTPtextpane2, gbc);

		gbc = new GridBagConstraints();

		jTPtextpane3 = new JTextPaneRaya();
		jTPtextpane3.setFormato(0, false, false);
		jTPtextpane3.setName("textpane" + "3");
		jTPtextpane3.setText(
				"1.- Municipio con más de 10.000 habitantes o con más de 3.000 si dista menos\n"
						+ "de 30 Km. de la provincia. \n"
						+ "(En la AYUDA del programa consta la relación de estos municipios)");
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
		gbc.weightx = 0;
		gbc.weighty = 0;
		gbc.insets.bottom = 0;
		// A left inset of 20 indents legend item 1 under the note; item 2 uses the same indent.
		gbc.insets.left = 20;
		gbc.insets.right = 0;
		gbc.insets.top = 0;
		this.getContentPane().add(jTPtextpane3, gbc);

		gbc = new GridBagConstraints();

		jTPtextpane4 = new JTextPaneRaya();
		jTPtextpane4.setFormato(0, false, false);
		jTPtextpane4.setName("textpane" + "4");
		jTPtextpane4.setText("2.- Otros municipios");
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
		gbc.weightx = 0;
		gbc.weighty = 0;
		gbc.insets.bottom = 0;
		gbc.insets.left = 20;
		gbc.insets.right = 0;
		gbc.insets.top = 0;
		this.getContentPane().add(jTPtextpane4, gbc);

	}

	/**
	 * M&eacute;todo que carga en el JCombo los municipios de la tabla
	 * CLAVMUNE
	 */
	public final void rellenaCombo() {
		int indice = 0;
		String clave = "";
		String descripcion = "";
		// Loads only when the combo is empty, so repeated calls never duplicate the municipality
		// list.
		int tama = jCBHABD.getItemCount();
		if (tama == 0) {
			// Recreates the data-access object if it is null, so the method also works when the
			// field has been cleared.
			if (mAccesoLocal == null) {
				mAccesoLocal = new AccesoDatLocal();
			}
			// If the connection fails, the combo stays empty, but the UI refresh still runs and no
			// disconnect is attempted.
			boolean conectado = mAccesoLocal.conectar();
			if ((tama == 0) && (conectado)) {
				// A blank first entry with empty key and description means no municipality is
				// chosen by default; with 3 table rows the combo ends with 4 items.
				ObjetoCombo e0 = new ObjetoCombo(jCBHABD);
				e0.setsClave("");
				e0.setsDescripcion("");
				jCBHABD.addItem(e0);
				try {
					// Each CLAVMUNE row gives its CLAVE as the item key and DESCRIPC as the text
					// shown, wrapped in an ObjetoCombo bound to this combo.
					ResultSet rs = mAccesoLocal.dameTabla(
							"CLAVMUNE", "", "DESCRIPC");
					while (rs.next()) {
						clave = rs.getString("CLAVE");
						descripcion = rs.getString("DESCRIPC");
						ObjetoCombo e = new ObjetoCombo(jCBHABD);
						e.setsClave(clave);
						e.setsDescripcion(descripcion);
						jCBHABD.addItem(e);
					}
				}
				catch (java.lang.Exception l) {
					// Any read failure is logged as fatal and swallowed; items added before the
					// failure stay in the combo and the connection is still closed below.
					AEATLogger.getLogger().fatal(l);
				}
			}
			// Refreshes the combo's look after items were added.
			SwingUtilities.updateComponentTreeUI(jCBHABD);
			// Disconnects only when conectar succeeded, pairing each open with one close.
			if (conectado) {
				mAccesoLocal.desconectar();
			}
		}
	}

	/**
	 * Sobreescribe el m&eacute;todo {todo.contenedores.cargar}
	 */
	@Override
	public final boolean cargar() {
		boolean bValor = true;
		int indice = 1;
		// The returned value is whatever the delegated component list reports for the load.
		bValor = mlComponentes.cargar();
		tieneContenido();
		return bValor;
	}

	/**
	 * Sobreescribe el m&eacute;todo {setInitialFocus}
	 */
	@Override
	public final void setInitialFocus() {

	}

	/**
	 * {todo.ListaComponentes}
	 * 
	 * @return {String}
	 */
	public final String raiz() {
		// Delegates to the component list.
		return mlComponentes.raiz();
	}

	/**
	 * {getError}
	 * 
	 * @return {boolean}
	 */
	@Override
	public boolean getError() {
		// Error state comes entirely from the component list, not from this dialog's fields.
		return mlComponentes.getError();
	}

	/**
	 * {todo.ListaComponentes}
	 * 
	 * @return {boolean}
	 */
	@Override
	public boolean tieneContenido() {
		// Content check is delegated; this dialog adds no rule of its own.
		return mlComponentes.tieneContenido();
	}

	/**
	 * {devolucion}
	 * 
	 * @return {String}
	 */
	@Override
	public String devolucion() {
		// Always returns null; this dialog returns no value to its caller.
		return null;
	}

	/**
	 * {setParametro}
	 * 
	 * @param nombre
	 *            {String}
	 * @param valor
	 *            {Object}
	 */
	@Override
	public void setParametro(String nombre, Object valor) {

	}

	/**
	 * Valida los datos del di&aacute;logo antes de salir
	 */
	private boolean puedoSalir() throws ExceptionMotor {
		// Validation runs against the same motor the dialog uses, through the CL10 check of
		// ValidacionesAnxB2.
		ValidacionesAnxB2 pPadre2 = new ValidacionesAnxB2(getMiMotor());
		return pPadre2.validaCL10();
	}

	/**
	 * {accionAceptar}
	 */
	@Override
	public boolean accionAceptar() throws ExceptionMotor {
		// Validation always comes first; if it fails, nothing is calculated and false is returned.
		if (puedoSalir()) {
			// The comparison ignores case, so "cl10" also triggers the calculation; any other
			// suffix accepts without recalculating.
			if (this.getsSufijo().equalsIgnoreCase("CL10")) {
				// Uses the dialog's motor and passes true to the CL10 Castilla y León calculation.
				CalculosAnxBP2 cal = new CalculosAnxBP2(this.getMiMotor());
				cal.castillaLeonCL10(true);
			}
			// Returns true whenever validation passes, whether or not the calculation ran.
			return true;
		}
		return false;
	}

	/**
	 * Acci&oacute;n de ayuda, sin efecto en este di&aacute;logo
	 */
	public void accionAyuda() {

		// Does nothing in this dialog.
		return;
	}

	/**
	 * Sobreescribe el m&eacute;todo
	 * todo.componentes.Lanzable.accionCalculadora
	 */
	/*
	 * (non Javadoc) todo.componentes.Lanzable.accionCalculadora
	 */
	@Override
	public void accionCalculadora() {

	}

	/**
	 * Sobreescribe el m&eacute;todo correspondiente a <b>accionCancelar</b>
	 */
	@Override
	public void accionCancelar() {

		// Cancelling performs no action of its own: no data is reset and no calculation runs.
		return;
	}

	/**
	 * Sobreescribe el m&eacute;todo
	 * todo.componentes.Lanzable.accionConsulta
	 */
	/*
	 * (non Javadoc) todo.componentes.Lanzable.accionConsulta
	 */
	@Override
	public void accionConsulta() {

	}
}
