/*
 * A Swing dialog that gathers a key chosen from a combo box and two amounts: interest paid, and
 * income from mortgage rate-hedging instruments net of their cost. The constructor builds the grid
 * layout, tags the components through AEATHerramientas.annadirSufijo with the dialog's suffix,
 * runs the inherited constructor() and then fills the combo from the local table DEDECO_E. Loading
 * and the error and content queries are all passed to the component list. Accepting runs
 * CalculosAnxBP4.valenciaVA22(true) only when the suffix is VA22, and cancelling restores the
 * initial values through the base dialog.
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
import es.selbezo.pare.re11.motor.CalculosAnxBP4;

import java.awt.GridBagConstraints;
import java.sql.ResultSet;

import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

/**
 * Dialogo que recoge el incremento de los costes de financiacion ajena
 */
public final class JDlgAutonomVA extends JDialogo implements
		AEATcontenedores, Lanzable {

    private static final long serialVersionUID = 1L;
    // Datos de tablas locales
    private AccesoDatLocal mAccesoLocal = new AccesoDatLocal();

    // Grupo de elementos (ArrayList) que configura el panel
    private AEATlistaComponentes mlComponentes = new AEATListaConMotor();

    // Variables de componentes
    private JTextPaneRaya jTPtextpane0;
    private JTextPaneRaya jTPtextpane1;
    private JTextPaneRaya jTPtextpane2;
    /**
     * The combo named CL is filled with ObjetoCombo entries by rellenaCombo. The text fields are
     * named VAL1 and VAL2 in initComponents.
     */
    private JComboBox jCBCL;
    private JTextField jTFVAL1;
    private JTextField jTFVAL2;

    /**
     * Crea el dialogo
     */
    public JDlgAutonomVA() throws ExceptionMotor {

	// La carga de componentes se hace al llamar a esta operacion
	initComponents();
	// Runs after initComponents, so the title is set once the content pane has its layout and
	// children.
	initRestoComponents();

	// Y aqui se rellena el sufijo
	AEATHerramientas.annadirSufijo((JPanel) getContentPane(),
		getsSufijo());

	// The combo is filled after constructor() runs, so constructor() sees it still empty.
	// rellenaCombo skips a combo that already has items, so a repeat call does not duplicate
	// entries.
	constructor();
	rellenaCombo();

	// Tamanho del dialogo
	setSize(783, 420);

	// Si estamos usando el componente desarrollado de ayudas en XML:

	try {

	    // Any exception while setting the help topics is caught and only logged at info level, so
	    // dialog creation goes on without them.
	    jCBCL.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
	    jTFVAL1
	    .putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
	    jTFVAL2
	    .putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");

	} catch (Exception e) {
	    AEATLogger
	    .getLogger()
	    .info("----------Error controlado si estamos utilizando HerramientasXML:-------");
	}
    }

    /**
     * Sets only the window title. Unlike initComponents, it is not final and may be overridden.
     */
    public void initRestoComponents() {

	this
	.setTitle("Incremento de los costes de financiaci"
		+ "\u00f3" + "n ajena");

    }

    /**
     * This method is called from within the constructor to initialize the form.
     * If serializing your form, be aware that modifications to this method may
     * render previously serialized instances of this class incompatible.
     */
    public final void initComponents() {

	setName("@JDlgAutonomVA"); // NOI18N

	((JPanel) getContentPane()).putClientProperty("tamx", "2");
	((JPanel) getContentPane()).putClientProperty("tamy", "3");
	// Si ponemos esto a true se va por el gestor y sino se utilizan los
	// listener de la lista

	((JPanel) getContentPane())
	.putClientProperty("gestorlistener", "false");
	((JPanel) getContentPane())
	.putClientProperty("listalistener", "true");

	((JPanel) getContentPane())
	.putClientProperty("titulopagina", "false");
	((JPanel) getContentPane()).putClientProperty("indLabel", "0");
	((JPanel) getContentPane()).putClientProperty("indText", "3");

	// The grid holds the text panes in column 0 and the inputs in column 1, across rows 0 to 2:
	// combo, VAL1, VAL2. This matches the tamx 2 and tamy 3 client properties set above.
	getContentPane().setLayout(new java.awt.GridBagLayout());

	GridBagConstraints gridBagConstraints;
	gridBagConstraints = new GridBagConstraints();

	// The text panes are non-editable and non-focusable, so keyboard focus moves only between the
	// combo and the two text fields.
	jTPtextpane0 = new JTextPaneRaya();
	jTPtextpane0.setFormato(0, false, true);
	jTPtextpane0.setName("textpane0"); // NOI18N
	jTPtextpane0.setText("Clave");
	jTPtextpane0.setEditable(false);
	jTPtextpane0.setFocusCycleRoot(false);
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

	jTPtextpane1 = new JTextPaneRaya();
	jTPtextpane1.setFormato(0, false, true);
	jTPtextpane1.setName("textpane1"); // NOI18N
	jTPtextpane1.setText("Intereses satisfechos");
	jTPtextpane1.setEditable(false);
	jTPtextpane1.setFocusCycleRoot(false);
	jTPtextpane1.setFocusable(false);
	jTPtextpane1.setRequestFocusEnabled(false);
	jTPtextpane1.setOpaque(false);
	jTPtextpane1.setVerifyInputWhenFocusTarget(false);

	gridBagConstraints = new java.awt.GridBagConstraints();
	gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
	gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
	gridBagConstraints.gridheight = 1;
	gridBagConstraints.gridwidth = 1;
	gridBagConstraints.gridx = 0;
	gridBagConstraints.gridy = 1;
	gridBagConstraints.ipadx = 0;
	gridBagConstraints.ipady = 0;
	gridBagConstraints.weightx = 0.0;
	gridBagConstraints.weighty = 0.0;
	gridBagConstraints.insets.left = 0;
	gridBagConstraints.insets.right = 0;
	// A top inset of 20 is set on both this row-1 pane and the VAL1 field, so both cells move down
	// together and stay level.
	gridBagConstraints.insets.top = 20;
	gridBagConstraints.insets.bottom = 0;
	getContentPane().add(jTPtextpane1, gridBagConstraints);

	jTPtextpane2 = new JTextPaneRaya();
	jTPtextpane2.setFormato(0, false, true);
	jTPtextpane2.setName("textpane2"); // NOI18N
	// The embedded newlines split this label over four lines, making row 2 the tallest. The ipadx
	// of 50 below widens column 0 to fit it.
	jTPtextpane2
	.setText("Rentas generadas por instrumentos de\ncobertura del riesgo de variaci"
		+ "\u00f3"
		+ "n del\ntipo de inter" + "\u00e9" + "s de los pr"
		+ "\u00e9" + "stamos hipotecarios" + "\nminoradas en"
		+ " el coste de esos instrumentos");
	jTPtextpane2.setEditable(false);
	jTPtextpane2.setFocusCycleRoot(false);
	jTPtextpane2.setFocusable(false);
	jTPtextpane2.setRequestFocusEnabled(false);
	jTPtextpane2.setOpaque(false);
	jTPtextpane2.setVerifyInputWhenFocusTarget(false);

	gridBagConstraints = new java.awt.GridBagConstraints();
	gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
	gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
	gridBagConstraints.gridheight = 1;
	gridBagConstraints.gridwidth = 1;
	gridBagConstraints.gridx = 0;
	gridBagConstraints.gridy = 2;
	gridBagConstraints.ipadx = 50;
	gridBagConstraints.ipady = 0;
	gridBagConstraints.weightx = 0.0;
	gridBagConstraints.weighty = 0.0;
	gridBagConstraints.insets.left = 0;
	gridBagConstraints.insets.right = 0;
	gridBagConstraints.insets.top = 0;
	gridBagConstraints.insets.bottom = 0;
	getContentPane().add(jTPtextpane2, gridBagConstraints);

	jCBCL = new javax.swing.JComboBox();
	jCBCL.setName("CL"); // NOI18N
	jCBCL.setToolTipText("Clave");
	jCBCL.getAccessibleContext().setAccessibleName("Clave");
	jCBCL.getAccessibleContext().setAccessibleDescription("Clave");

	gridBagConstraints = new java.awt.GridBagConstraints();
	gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
	gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
	gridBagConstraints.gridheight = 1;
	gridBagConstraints.gridwidth = 1;
	gridBagConstraints.gridx = 1;
	gridBagConstraints.gridy = 0;
	// Adds 15 pixels to the combo's preferred width, so the column is wider than the widest item
	// alone would make it.
	gridBagConstraints.ipadx = 15;
	gridBagConstraints.ipady = 0;
	gridBagConstraints.weightx = 0.0;
	gridBagConstraints.weighty = 0.0;
	gridBagConstraints.insets.left = 0;
	gridBagConstraints.insets.right = 0;
	gridBagConstraints.insets.top = 0;
	gridBagConstraints.insets.bottom = 0;
	getContentPane().add(jCBCL, gridBagConstraints);

	jTFVAL1 = new javax.swing.JTextField("");
	jTFVAL1.setName("VAL1"); // NOI18N
	jTFVAL1.setColumns(12);
	jTFVAL1.setToolTipText("Intereses satisfechos");
	jTFVAL1.getAccessibleContext().setAccessibleName("Intereses satisfechos");
	jTFVAL1.getAccessibleContext().setAccessibleDescription(
	"Intereses satisfechos");

	gridBagConstraints = new java.awt.GridBagConstraints();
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
	gridBagConstraints.insets.top = 20;
	gridBagConstraints.insets.bottom = 0;
	getContentPane().add(jTFVAL1, gridBagConstraints);

	jTFVAL2 = new javax.swing.JTextField("");
	jTFVAL2.setName("VAL2"); // NOI18N
	jTFVAL2.setColumns(12);
	jTFVAL2
	.setToolTipText("Rentas generadas por instrumentos de "
		+ "\ncobertura del riesgo de variaci" + "\u00f3"
		+ "n del " + "\ntipo de inter" + "\u00e9" + "s de los "
		+ "pr\u00e9stamos hipotecarios " + "\nminoradas en"
		+ " el coste de esos instrumentos");
	jTFVAL2
	.getAccessibleContext()
	.setAccessibleName(
		"Rentas generadas por instrumentos de "
		+ "\ncobertura del riesgo de variaci"
		+ "\u00f3"
		+ "n del "
		+ "\ntipo de inter"
		+ "\u00e9"
		+ "s de los "
		+ "pr"
		+ "\u00e9"
		+ "stamos hipotecarios " + "\nminoradas "
		+ "en el coste de esos instrumentos");
	jTFVAL2.getAccessibleContext().setAccessibleDescription(
	"Rentas generadas por instrumentos de "
	+ "\ncobertura del riesgo de variaci"
	+ "\u00f3"
	+ "n del "
	+ "\ntipo de inter"
	+ "\u00e9"
	+ "s de los pr"
	+ "\u00e9"
	+ "stamos hipotecarios " + "\nminoradas en"
	+ " el coste de esos instrumentos");

	gridBagConstraints = new java.awt.GridBagConstraints();
	// Anchored SOUTH, unlike the other inputs, so the field sits at the bottom of the tall row-2
	// cell, level with the last line of its multi-line label.
	gridBagConstraints.anchor = java.awt.GridBagConstraints.SOUTH;
	gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
	gridBagConstraints.gridheight = 1;
	gridBagConstraints.gridwidth = 1;
	gridBagConstraints.gridx = 1;
	gridBagConstraints.gridy = 2;
	gridBagConstraints.ipadx = 0;
	gridBagConstraints.ipady = 0;
	gridBagConstraints.weightx = 0.0;
	gridBagConstraints.weighty = 0.0;
	gridBagConstraints.insets.left = 0;
	gridBagConstraints.insets.right = 0;
	gridBagConstraints.insets.top = 0;
	gridBagConstraints.insets.bottom = 0;
	getContentPane().add(jTFVAL2, gridBagConstraints);

    }// **GEN-END:

    /**
     * Daremos la orden de realizar la carga de valores
     * 
     * @return resultado de la carga de los componentes
     */
    public final boolean cargar() {
	int ihtmlCasilla = 1;
	// The method returns exactly this list result. The content check that follows does not change
	// it.
	boolean bCarga = mlComponentes.cargar();

	// FIXME: Aqui tendriamos que meter un control por si no han ido
	// bien los componentes
	@SuppressWarnings("unused")
	boolean bPC = this.tieneContenido();

	return bCarga;
    }

    /**
     * Situar el focus en unos de los campos del panel
     */
    public final void setInitialFocus() {

    }

    /**
     * Validaciones
     * 
     * @return boolean true si todo OK
     */
    public boolean puedoSalir() {
	// Always true, so accionAceptar never rejects and always goes on to the suffix check.
	return true;
    }

    /**
     * Operacion generica para grabarInformacion
     * 
     * @return boolean true si las validaciones son correctas
     */
    public boolean accionAceptar() {

	if (puedoSalir()) {
	    // The comparison ignores case, so "va22" also matches. For any other suffix no calculation
	    // runs, but the method still returns true.
	    if (this.getsSufijo().equalsIgnoreCase("VA22")) {

		CalculosAnxBP4 miCalculoAnxvaAcep = new CalculosAnxBP4(this
			.getMiMotor());
		// Passes true to the calculation. No other call in this class invokes it.
		miCalculoAnxvaAcep.valenciaVA22(true);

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

	// Puts the fields back to the values kept by the base dialog. Any ExceptionMotor from there
	// passes to the caller.
	restaurarValoresIniciales();

    }

    /**
     * Devuelve la raiz de los identificadores de los elementos.
     * 
     * @return raiz de los identificadores
     */
    public final String raiz() {
	// The identifier root comes from the component list, not from this dialog.
	return mlComponentes.raiz();
    }

    @Override
    public boolean getError() {
	// The error state is wholly that of the component list.
	return mlComponentes.getError();
    }

    @Override
    public boolean tieneContenido() {
	// Reports content only from the components held in the list.
	return mlComponentes.tieneContenido();
    }

    /**
     * En el caso de que se quiera acceder al valor pasado como retorno desde
     * otra clase el objeto ha de implementar la interface Lanzable en cuyo caso
     * estara obligado a implementar el metodo devolucion
     * 
     * @return siempre null
     */
    public String devolucion() {
	// This dialog hands no value back to a launcher.
	return null;
    }    

    /**
     * Parameters passed by a launcher are ignored.
     */
    public void setParametro(String nombre, Object parametro) {

    }

    /**
     * Fills the combo only while it is empty. It opens the local connection, adds a blank first
     * entry, then adds one entry per DEDECO_E row, sorted by DESCRIPC, with key CLAVE and text
     * DESCRIPC. For example, three table rows give four items with the blank at index 0. If the
     * connection does not open, the combo stays empty and a later call will try again.
     */
    public final void rellenaCombo() {
	String tabla, where, orderBy, valor, descripvox;
	int i;
	ResultSet rs;

	descripvox = "";
	valor = "";
	i = jCBCL.getItemCount();

	if (i == 0) {

	    // Guards against a null accessor, so the method still works if the field has been cleared.
	    if (mAccesoLocal == null)
		mAccesoLocal = new AccesoDatLocal();

	    boolean bAbierto = mAccesoLocal.conectar();

	    if ((i == 0) && (bAbierto)) {

		// -------------------------------------------------------
		// Meto primero un valor en blanco:
		ObjetoCombo object = new ObjetoCombo(jCBCL);

		object.setsClave(valor);
		object.setsDescripcion(descripvox);
		jCBCL.addItem(object);
		// Any exception while reading rows is logged as fatal. Items added before the failure stay
		// in the combo, and because the disconnect is outside the try it still happens.
		try {

		    tabla = "DEDECO_E";
		    where = "";
		    orderBy = "DESCRIPC";

		    rs = mAccesoLocal.dameTabla(tabla, where, orderBy);

		    while (rs.next()) {
			valor = rs.getString("CLAVE");
			descripvox = rs.getString("DESCRIPC");

			object = new ObjetoCombo(jCBCL);

			object.setsClave(valor);
			object.setsDescripcion(descripvox);
			jCBCL.addItem(object);

		    }

		} catch (Exception e) {
		    AEATLogger.getLogger().fatal(e);
		}
		// -------------------------------------------------------

	    }

	    // The combo's UI is refreshed whether or not the connection opened and rows were loaded.
	    SwingUtilities.updateComponentTreeUI(jCBCL);

	    // The connection is closed only if conectar reported success. The accessor object is kept
	    // so a later fill can reconnect.
	    if (bAbierto) {
		mAccesoLocal.desconectar();
	    }

	}

    }

}
