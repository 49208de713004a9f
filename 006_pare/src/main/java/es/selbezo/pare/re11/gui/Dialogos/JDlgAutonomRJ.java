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
import es.selbezo.pare.re11.motor.CalculosAnxBP4;
import es.selbezo.pare.re11.motor.ValidacionesAnxB4;

import java.sql.ResultSet;

import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

/**
 * Dialogo que contiene los datos por La Rioja
 * 
 */
public final class JDlgAutonomRJ extends JDialogo implements
		AEATcontenedores, Lanzable {

	/**
	 * Serialization version fixed at 1; a change to it makes previously serialized dialogs
	 * unreadable.
	 */
	private static final long serialVersionUID = 1L;
	// Datos de tablas locales
	private AccesoDatLocal maccesoLocal;

	// Grupo de elementos (ArrayList) que configura el panel
	private AEATlistaComponentes mlComponentes = new AEATListaConMotor();

	// Variables de componentes
	private JTextPaneRaya jTPtextpane0;
	private JTextField jTFIMP;
	private JTextPaneRaya jTPtextpane1;
	private JComboBox jCBNCON;

	/**
	 * Crea el dialogo
	 */
	public JDlgAutonomRJ() throws ExceptionMotor {

		// La carga de componentes se hace al llamar a esta operacion
		initComponents();

		// Must follow initComponents: the title is set on a dialog whose components already exist.
		initRestoComponents();

		// Y aqui se rellena el sufijo
		AEATHerramientas.annadirSufijo((JPanel) getContentPane(),
				getsSufijo());

		// --------------------------------------------------
		// Combo de municipios:

		rellenaCombo();

		// Runs after rellenaCombo, so the municipality combo is already filled when constructor()
		// is called.
		constructor();

		// Tamanho del dialogo:

		setSize(783, 420);

		// Si estamos usando el componente desarrollado de ayudas en XML:

		try {

			// Needs jTFIMP and jCBNCON to exist, so this must stay after initComponents.
			jTFIMP.putClientProperty("HELPTOPIC",
					"todo:incluirHTMLAyuda.htm");
			jCBNCON.putClientProperty("HELPTOPIC",
					"todo:incluirHTMLAyuda.htm");

		} catch (Exception e) {
			// A failure here is logged at info level only and does not stop construction, so the
			// dialog still opens without help topics.
			AEATLogger
					.getLogger()
					.info("----------Error controlado si estamos utilizando HerramientasXML:-------");
		}
	}

	/**
	 * Especializamos el titulo para el dialogo que deba estar incorporado a un
	 * subformulario dentro de un principal
	 */
	public final void initRestoComponents() {
		this.setTitle("Adquisici" + "\u00f3" + "n o rehabilitaci" + "\u00f3"
				+ "n de segunda vivienda en medio rural");
	}

	/**
	 * Rellena el combo desplegable con los municipios de La Rioja
	 */
	public final void rellenaCombo() {
		ResultSet rs;
		String tabla, where, orderBy, valor, descripvox;
		int ego;

		// Loading happens only when the combo is empty, so repeated calls never add duplicate
		// municipalities.
		ego = jCBNCON.getItemCount();

		descripvox = "";
		valor = "";

		if (ego == 0) {

			// Meto primero un valor en blanco:
			ObjetoCombo object = new ObjetoCombo(jCBNCON);

			object.setsClave(valor);
			object.setsDescripcion(descripvox);
			jCBNCON.addItem(object);

			try {
				// Solo se carga si no habia acceso a datos abierto
				if (maccesoLocal == null) {
					maccesoLocal = new AccesoDatLocal();

					if (maccesoLocal.conectar()) {

						tabla = "MUNIRIOJAE";
						where = "";
						orderBy = "MUNICIPIO ASC";

						// Rows come sorted by municipality name, so the combo is alphabetical, not
						// ordered by code.
						rs = maccesoLocal.dameTablaX(tabla, where, orderBy);

						while (rs.next()) {
							valor = rs.getString("CODIGO");
							descripvox = rs.getString("MUNICIPIO");

							object = new ObjetoCombo(jCBNCON);

							object.setsClave(valor);
							// The visible text joins code and name, as in "C1 - Name"; the key
							// stays the bare code.
							object.setsDescripcion(valor + " - " + descripvox);
							jCBNCON.addItem(object);

						}
						// Skipped when next() or getString throws, so the connection is then left
						// open.
						maccesoLocal.desconectar();

					}
				}
			} catch (Exception e) {
				AEATLogger.getLogger().fatal(e);
			}

		}

		// Runs on every call, even when nothing was added, to refresh the combo's look and feel.
		SwingUtilities.updateComponentTreeUI(jCBNCON);

	}

	/**
	 * This method is called from within the constructor to initialize the form.
	 * If serializing your form, be aware that modifications to this method may
	 * render previously serialized instances of this class incompatible.
	 * 
	 */
	public final void initComponents() {// ***GEN-BEGIN:initComponents

		// Panel client properties are set before any component is added. tamx 2 and tamy 2 match
		// the grid used below: columns 0 and 1, rows 0 and 1.
		setName("@JDlgAutonomRJ"); // NOI18N
		((JPanel) getContentPane()).putClientProperty("tamx", "2");
		((JPanel) getContentPane()).putClientProperty("tamy", "2");
		// Si ponemos esto a true se va por el gestor y sino se utilizan los
		// listener de la lista

		((JPanel) getContentPane()).putClientProperty("gestorlistener",
				"false");
		((JPanel) getContentPane()).putClientProperty("listalistener",
				"true");

		((JPanel) getContentPane()).putClientProperty("titulopagina",
				"false");
		((JPanel) getContentPane()).putClientProperty("indLabel", "0");
		((JPanel) getContentPane()).putClientProperty("indText", "2");

		// Labels go in column 0 and input fields in column 1, one row per field.
		getContentPane().setLayout(new java.awt.GridBagLayout());

		java.awt.GridBagConstraints gridBagConstraints;

		jTPtextpane0 = new es.selbezo.pare.componentes.JTextPaneRaya();

		jTPtextpane0.setFormato(0,false,true);
		jTPtextpane0.setName("textpane0"); // NOI18N
		jTPtextpane0.setText("Importe satisfecho con derecho "
				+ "a la deducci" + "\u00f3" + "n");
		jTPtextpane0.setEditable(false);
		jTPtextpane0.setFocusCycleRoot(false);
		// The label panes cannot take focus, so keyboard navigation moves only between jTFIMP and
		// jCBNCON.
		jTPtextpane0.setFocusable(false);
		jTPtextpane0.setRequestFocusEnabled(false);
		jTPtextpane0.setOpaque(false);
		jTPtextpane0.setVerifyInputWhenFocusTarget(false);

		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		gridBagConstraints.insets.bottom = 0;
		getContentPane().add(jTPtextpane0, gridBagConstraints);

		gridBagConstraints = new java.awt.GridBagConstraints();
		jTFIMP = new javax.swing.JTextField("");
		jTFIMP.setName("IMP"); // NOI18N
		jTFIMP.setColumns(12);
		jTFIMP
				.setToolTipText("Importe satisfecho con derecho a la deducci"
						+ "\u00f3" + "n");
		jTFIMP.getAccessibleContext().setAccessibleName(
				"Importe satisfecho con derecho a la deducci" + "\u00f3"
						+ "n");
		jTFIMP.getAccessibleContext().setAccessibleDescription(
				"Importe satisfecho con derecho a la deducci" + "\u00f3"
						+ "n");

		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		gridBagConstraints.insets.bottom = 0;
		getContentPane().add(jTFIMP, gridBagConstraints);

		gridBagConstraints = new java.awt.GridBagConstraints();
		jTPtextpane1 = new es.selbezo.pare.componentes.JTextPaneRaya();

		jTPtextpane1.setFormato(0,false,true);
		jTPtextpane1.setName("textpane1"); // NOI18N
		jTPtextpane1
				.setText("C"
						+ "\u00f3"
						+ "digo del municipio en el que est"
						+ "\u00e1"
						+ " situada la vivienda por la que aplica la deducci"
						+ "\u00f3" + "n");
		jTPtextpane1.setEditable(false);
		jTPtextpane1.setFocusCycleRoot(false);
		jTPtextpane1.setFocusable(false);
		jTPtextpane1.setRequestFocusEnabled(false);
		jTPtextpane1.setOpaque(false);
		jTPtextpane1.setVerifyInputWhenFocusTarget(false);

		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 1;
		// The 50 pixels of internal padding widen the long municipality label and, with it, the
		// whole label column.
		gridBagConstraints.ipadx = 50;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		gridBagConstraints.insets.bottom = 0;
		getContentPane().add(jTPtextpane1, gridBagConstraints);

		gridBagConstraints = new java.awt.GridBagConstraints();
		jCBNCON = new javax.swing.JComboBox();
		jCBNCON.setName("NCON"); // NOI18N
		jCBNCON
				.setToolTipText("C"
						+ "\u00f3"
						+ "digo del municipio en el que est"
						+ "\u00e1"
						+ " situada la vivienda por la que aplica la deducci"
						+ "\u00f3" + "n");
		jCBNCON.getAccessibleContext().setAccessibleName(
				"C" + "\u00f3" + "digo del municipio en el que est"
						+ "\u00e1"
						+ " situada la vivienda por la que aplica la deducci"
						+ "\u00f3" + "n");
		jCBNCON.getAccessibleContext().setAccessibleDescription(
				"C" + "\u00f3" + "digo del municipio en el que est"
						+ "\u00e1"
						+ " situada la vivienda por la que aplica la deducci"
						+ "\u00f3" + "n");

		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		gridBagConstraints.insets.bottom = 0;
		getContentPane().add(jCBNCON, gridBagConstraints);

	}// ***GEN-END:initComponents

	/**
	 * Daremos la orden de realizar la carga de valores
	 * 
	 * @return resultado de la carga de los componentes
	 */
	public final boolean cargar() {
		// ihtmlCasilla and bPC play no part in the result.
		int ihtmlCasilla = 1;
		boolean bCarga = mlComponentes.cargar();

		// FIXME: Aqui tendriamos que meter un control por si no han ido
		// bien los componentes
		@SuppressWarnings("unused")
		boolean bPC = this.tieneContenido();

		// Reflects only the component load; the content check above does not change it.
		return bCarga;
	}

	/**
	 * Situar el focus en unos de los campos del panel
	 */
	public final void setInitialFocus() {

		// When this runs, the field is not null, so the rellenaCombo call below does not query the
		// table. It only adds the blank entry if the combo is empty.
		if (maccesoLocal == null)
			maccesoLocal = new AccesoDatLocal();

		if (maccesoLocal.conectar()) {

			rellenaCombo();
			maccesoLocal.desconectar();
			// Cleared so that a later rellenaCombo on an empty combo opens its own connection and
			// loads the municipalities.
			maccesoLocal = null;
		}

	}

	/**
	 * Validaciones
	 * 
	 * @return boolean true si todo OK
	 */
	public boolean puedoSalir() throws ExceptionMotor {
		boolean bContinua = true;
		// Validation runs only for suffix LR3 (case-insensitive); any other suffix exits with no
		// checks.
		if (this.getsSufijo().equalsIgnoreCase("LR3")) {

			ValidacionesAnxB4 validacion = new ValidacionesAnxB4(
					getMiMotor());

			bContinua = validacion.validaLR3();

		}

		return bContinua;
	}

	/**
	 * Operacion generica para grabarInformacion
	 * 
	 * @return boolean true si las validaciones son correctas
	 */
	public boolean accionAceptar() throws ExceptionMotor {

		// The calculation runs only after validation passes and only for LR3; on failure nothing
		// is computed and the dialog reports false.
		if (puedoSalir()) {
			if (this.getsSufijo().equalsIgnoreCase("LR3")) {
				CalculosAnxBP4 miCalculoLR3 = new CalculosAnxBP4(
						this.getMiMotor());

				miCalculoLR3.laRiojaLR3(true);

			}
			return true;
		} else
			return false;

	}

	/**
	 * Para situar el panel a sus valores iniciales
	 * 
	 */
	public void accionCancelar() throws ExceptionMotor {

		restaurarValoresIniciales();

	}

	/**
	 * Devuelve la raiz de los identificadores de los elementos.
	 * 
	 * @return raiz de los identificadores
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
		return mlComponentes.tieneContenido();
	}

	/**
	 * En el caso de que se quiera acceder al valor pasado como retorno desde otra
	 * clase el objeto ha de implementar la interface Lanzable en cuyo caso estara
	 * obligado a implementar el metodo devolucion
	 * 
	 * @return siempre null
	 */
	public String devolucion() {
		// Lanzable requires this method, but this dialog returns no value.
		return null;
	}

	public void setParametro(String nombre, Object parametro) {
	}

}
