/*
 * Builds a Swing dialog for the single-parent family deduction, laid out as three rows, each with
 * a read-only text pane as a label in column 0 and a short text field in column 1. The fields are
 * named REQ, ASC and NUM, and the component list mlComponentes does the loading, content and error
 * checks; cargar, raiz, getError and tieneContenido hand their work to it. The constructor builds
 * the components first, then applies the dialog suffix to the content pane, then runs the
 * inherited constructor() step. On accept the data are validated and, for suffix A9, the deduction
 * is calculated in the engine; on cancel the initial values are restored.
 */
package es.selbezo.pare.re11.gui.Dialogos;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.JDialogo;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.componentes.Lanzable;
import es.selbezo.pare.re11.motor.CalculosAnxBP1;
import es.selbezo.pare.re11.motor.ValidacionesAnxB1;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JPanel;
import javax.swing.JTextField;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

/**
 *
 *Descripción: Pagina correspondiente sección Autonómica en la provincia de Andalucía.
 *	       Calculos de la deducción por padre o madre de familia monoparental.
 *
 */

public final class JDlgAutonom20 extends JDialogo implements AEATcontenedores, Lanzable {

// Declaraciones de variables miembro --------------------------------------------------------------------------------------
private static final long serialVersionUID = 1;
// Lista de componentes del diálogo
private AEATlistaComponentes mlComponentes = new AEATListaConMotor();
/**
 * Read-only text panes that act as row labels; they are built in initComponents and the user never
 * edits them.
 */
private JTextPaneRaya jTPtextpane0;
private JTextPaneRaya jTPtextpane1;
private JTextPaneRaya jTPtextpane2;
/**
 * Input fields for the three rows; each gets its component name (REQ, ASC, NUM) in initComponents,
 * before the suffix step in the constructor is applied to the content pane.
 */
private JTextField jTFREQ;
private JTextField jTFASC;
private JTextField jTFNUM;
//--------------------------------------------------------------------------------------------------------------------------

public JDlgAutonom20() throws ExceptionMotor {
        super();
        // initComponents must run before annadirSufijo, because the suffix call receives the
        // content pane and would otherwise find no components in it.
        initComponents();
        AEATHerramientas.annadirSufijo((JPanel) getContentPane(), getsSufijo());
        constructor();
        // The fixed size of 783 by 420 pixels is set after the layout and suffix steps, replacing
        // whatever size the earlier steps left.
        super.setSize(783, 420);
	// All three fields point to the same help topic string through the HELPTOPIC client property.
	jTFREQ.putClientProperty ("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
	jTFASC.putClientProperty ("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
	jTFNUM.putClientProperty ("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
try
{
    // When the engine's CASADO entry reads true in any letter case, the state of REQA9 is set to
    // 254 in the engine; any other value leaves it unchanged. If the entry comes back null,
    // equalsIgnoreCase throws and the catch below handles it like any other failure.
    if (Aplicacion.getMotorReglas().obtenerPartidaString("CASADO").equalsIgnoreCase ("true"))
    {
	Aplicacion.getMotorReglas().establecerEstado("REQA9",254);
    }
}
    catch(Exception e)
    {
        // Any exception from the engine lookup is only logged at info level, so construction still
        // completes.
        AEATLogger.getLogger().info("----------Error controlado si estamos utilizando HerramientasXML:-------");
    }
}

/**
 * Lays out a GridBag grid of 3 rows and 2 columns: labels in column 0 at rows 0 to 2 and their
 * fields in column 1 on the same rows, so each field sits beside the text it answers. The tamx and
 * tamy client properties carry the same 2 by 3 size as strings.
 */
private void initComponents() {
        setTitle("Deducción por padre o madre de familia monoparental");
        setName("Deducción por padre o madre de familia monoparental@JDlgAutonom20");
        // Propiedades del panel
        ((JPanel) getContentPane()).putClientProperty("tamx", "2");
        ((JPanel) getContentPane()).putClientProperty("tamy", "3");
        ((JPanel) getContentPane()).putClientProperty("gestorlistener", "false");
        ((JPanel) getContentPane()).putClientProperty("listalistener", "true");
        ((JPanel) getContentPane()).putClientProperty("titulopagina", "false");
        ((JPanel) getContentPane()).putClientProperty("indLabel", "0");
        ((JPanel) getContentPane()).putClientProperty("indText", "4");

        // Inicializar el layout del diálogo
        getContentPane().setLayout(new GridBagLayout());
       // A fresh GridBagConstraints is created before each component, so settings such as ipadx or
       // anchor from one component never carry over to the next.
       GridBagConstraints gridBagConstraints;

        //---- textpane0 / JTextPaneRaya

        gridBagConstraints = new GridBagConstraints();
        jTPtextpane0 = new JTextPaneRaya();
        jTPtextpane0.setFormato(0, false, true, false, false);
        jTPtextpane0.setName("textpane0");
        jTPtextpane0.setText("Marque \"X\" si cumple los requisitos para aplicar la deducción");
        // The label panes are made non-editable and non-focusable, so keyboard focus moves only
        // between the three text fields.
        jTPtextpane0.setEditable(false);
        jTPtextpane0.setFocusCycleRoot(false);
        jTPtextpane0.setFocusable(false);
        jTPtextpane0.setRequestFocusEnabled(false);
        jTPtextpane0.setOpaque(false);
        jTPtextpane0.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        getContentPane().add(jTPtextpane0, gridBagConstraints);

        //---- textpane1 / JTextPaneRaya

        gridBagConstraints = new GridBagConstraints();
        jTPtextpane1 = new JTextPaneRaya();
        jTPtextpane1.setFormato(0, false, true, false, false);
        jTPtextpane1.setName("textpane1");
        // The embedded line break splits this label into two lines, making this row taller than
        // the single-line first row.
        jTPtextpane1.setText("Nº de ascendientes mayores de 75 años con derecho al mínimo por ascendientes\nque conviven con la familia");
        jTPtextpane1.setEditable(false);
        jTPtextpane1.setFocusCycleRoot(false);
        jTPtextpane1.setFocusable(false);
        jTPtextpane1.setRequestFocusEnabled(false);
        jTPtextpane1.setOpaque(false);
        jTPtextpane1.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        // Only this label gets 20 pixels of extra internal width, which widens column 0 for every
        // row, since GridBag sizes a column by its widest cell.
        gridBagConstraints.ipadx = 20;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        getContentPane().add(jTPtextpane1, gridBagConstraints);
//---- textpane2 / JTextPaneRaya

        gridBagConstraints = new GridBagConstraints();
        jTPtextpane2 = new JTextPaneRaya();
        jTPtextpane2.setFormato(0, false, true, false, false);
        jTPtextpane2.setName("textpane2");
        // This label runs to three lines; the field beside it is anchored south-west, so it lines
        // up with the last line.
        jTPtextpane2.setText("Si alguno(s) de los ascendientes reflejados en la casilla anterior diera(n) derecho\na ser computado(s) por dos familias monoparentales a efectos de esta deducción,\nindique el número de ellos en los que se da esa circunstancia");
        jTPtextpane2.setEditable(false);
        jTPtextpane2.setFocusCycleRoot(false);
        jTPtextpane2.setFocusable(false);
        jTPtextpane2.setRequestFocusEnabled(false);
        jTPtextpane2.setOpaque(false);
        jTPtextpane2.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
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
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        getContentPane().add(jTPtextpane2, gridBagConstraints);

        //---- JTFREQ

        gridBagConstraints = new GridBagConstraints();
         jTFREQ = new JTextField("");
        jTFREQ.setName("REQ");
        // Two columns leave room for a short entry such as an X mark or a one- or two-digit count.
        jTFREQ.setColumns(2);
        // Tooltip, accessible name and accessible description repeat the label text, so assistive
        // tools announce the same question the label shows.
        jTFREQ.setToolTipText("Marque \"X\" si cumple los requisitos para aplicar la deducción");
        jTFREQ.getAccessibleContext().setAccessibleName("Marque \"X\" si cumple los requisitos para aplicar la deducción");
        jTFREQ.getAccessibleContext().setAccessibleDescription("Marque \"X\" si cumple los requisitos para aplicar la deducción");
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        // REQ is anchored WEST, centred vertically in its cell, because its label is a single
        // line.
        gridBagConstraints.fill = GridBagConstraints.NONE;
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
        getContentPane().add(jTFREQ, gridBagConstraints);

        //---- JTFASC

        gridBagConstraints = new GridBagConstraints();
        jTFASC = new JTextField("");
        jTFASC.setName("ASC");
        jTFASC.setColumns(2);
        jTFASC.setToolTipText("Nº de ascendientes mayores de 75 años con derecho al mínimo por ascendientes que conviven con la familia");
        jTFASC.getAccessibleContext().setAccessibleName("Nº de ascendientes mayores de 75 años con derecho al mínimo por ascendientes que conviven con la familia");
        jTFASC.getAccessibleContext().setAccessibleDescription("Nº de ascendientes mayores de 75 años con derecho al mínimo por ascendientes que conviven con la familia");
        // SOUTHWEST puts the field at the bottom-left of its cell, level with the last line of the
        // two-line label in the same row.
        gridBagConstraints.anchor = GridBagConstraints.SOUTHWEST;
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
        getContentPane().add(jTFASC, gridBagConstraints);

        //---- JTFNUM

        gridBagConstraints = new GridBagConstraints();
        jTFNUM = new JTextField("");
        jTFNUM.setName("NUM");
        jTFNUM.setColumns(2);
        // The tooltip and accessible texts use the label wording without the line breaks that
        // split the label pane.
        jTFNUM.setToolTipText("Si alguno(s) de los ascendientes reflejados en la casilla anterior diera(n) derecho a ser computado(s) por dos familias monoparentales a efectos de esta deducción, indique el número de ellos en los que se da esa circunstancia");
        jTFNUM.getAccessibleContext().setAccessibleName("Si alguno(s) de los ascendientes reflejados en la casilla anterior diera(n) derecho a ser computado(s) por dos familias monoparentales a efectos de esta deducción, indique el número de ellos en los que se da esa circunstancia");
        jTFNUM.getAccessibleContext().setAccessibleDescription("Si alguno(s) de los ascendientes reflejados en la casilla anterior diera(n) derecho a ser computado(s) por dos familias monoparentales a efectos de esta deducción, indique el número de ellos en los que se da esa circunstancia");
        gridBagConstraints.anchor = GridBagConstraints.SOUTHWEST;
        gridBagConstraints.fill = GridBagConstraints.NONE;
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
        getContentPane().add(jTFNUM, gridBagConstraints);
    }
    /**
     *  Cargar todos los datos de los componentes gráficos (JTextField, radiobutton, checkboxes)
     *  leyéndolos del motor de reglas.
     */
    public final boolean cargar() {
    	int contador=1;
        boolean lleno = false;
   	    // The component list loads the values from the rules engine; its result, lleno, is
   	    // returned unchanged. The result of the following tieneContenido call is not used.
   	    lleno = mlComponentes.cargar();
		this.tieneContenido();
		return lleno;
    }
    /**
     *  No se establece ningún foco inicial en el JDialog.
     */
    public final void setInitialFocus() {
    }
    /**
     *  Devuelve la raíz de la lista de componentes.
     */
    public final String raiz() {
        return mlComponentes.raiz();
    }
    /**
     *  Función usada para detectar si hubo error en la validación.
     *  @return Devuelve un boolean que indica si hubo errores.
     */
    public boolean getError() {
        return mlComponentes.getError();
    }
    /**
     *  Función usada para detectar si los componentes tienen datos.
     *  @return Devuelve un boolean que indica si hay datos en los componentes.
     */
    public boolean tieneContenido() {
        return mlComponentes.tieneContenido();
    }
    // Valida los datos antes de aceptar el diálogo.

    private boolean puedoSalir() throws ExceptionMotor {    	// Comprobamos si se puede salir.
		// Only suffix A9, in any letter case, is validated, through ValidacionesAnxB1 against this
		// dialog's engine; any other suffix passes with no checks.
		if (getsSufijo().equalsIgnoreCase("A9")) {
	    	return (new ValidacionesAnxB1(getMiMotor()).validaA9());
		}
		return true;
    }

    /**
     * Returns true when the dialog may close. Validation runs first, and the A9 calculation starts
     * only after it passes and only when the suffix is exactly A9 in upper case, because equals is
     * case-sensitive here while puedoSalir ignores case. So with suffix a9 the data are validated
     * but no calculation runs.
     */
    public boolean accionAceptar() throws ExceptionMotor {
        // Validación de los datos...
        if (puedoSalir()) {
        	// Teniendo datos correctos llamamos
	    	if (getsSufijo().equals("A9")) {
	    		// Cálculos de la deducción para el sufijo A9
	    		new CalculosAnxBP1(getMiMotor()).andaluciaA9("true");
	    	}
	    	return true;
        }
        // Validation failed, so false is returned and no calculation is run.
        return false;
    }
    public void accionCancelar() throws ExceptionMotor {
        // Cancelling restores values through the inherited restaurarValoresIniciales, with no
        // validation or calculation run.
        restaurarValoresIniciales();
    }
    /**
     * The consult and calculator actions do nothing in this dialog.
     */
    public void accionConsulta() { }
    public void accionCalculadora() { }
    /**	Función llamada desde otros módulos.
     * 	No está implementada la función.
    */
    public void setParametro(String sParametro, Object oParametro) { }
    /**
     *  @return null, no se devuelve ningún parámetro.
     */
    public String devolucion() { return null; }



    }
