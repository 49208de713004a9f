/*
 * Builds a two-row panel of check marks. Each row has a read-only prompt in column 0 and a
 * two-column text field in column 1 where the prompt asks the user to type X: one row for the
 * unemployment condition and one for the home-purchase payment dates. The constructor calls
 * initComponents before anything else, because the help property goes on the CAT1 field that
 * initComponents creates. The size and help setup sit inside a try block that logs any exception
 * through AEATLogger, so construction completes even if that step fails. Loading, error and
 * content queries are delegated to the AEATListaConMotor in mlComponentes.
 */
package es.selbezo.pare.re11.gui.Dialogos;

import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.JPanelRenta;
import es.selbezo.pare.componentes.JTextPaneRaya;

import java.awt.GridBagConstraints;

import javax.swing.JTextField;

/**
 * <p>Title: JDlgInverViviD.java</p>
 */

public class JDlgInverViviD extends JPanelRenta implements AEATcontenedores{

	private static final long serialVersionUID = 1L;

	/** Elemento lista de componentes */
	private AEATlistaComponentes mlComponentes = new AEATListaConMotor();

	private JTextPaneRaya jTPtextpane0;
	private JTextPaneRaya jTPtextpane1;
	/**
	 * Both start as null and are assigned only through their setters inside initComponents, so the
	 * getters return null until that method has run.
	 */
	private JTextField jTFCAT1 = null;
	private JTextField jTFPITA = null;
	/** Constructor */
	public JDlgInverViviD(){
		super();
		initComponents();
		// Any exception here, including a NullPointerException if the field did not exist yet, is
		// caught and logged as fatal. The constructor then returns normally with whatever state
		// initComponents left.
		try{
			setSize(783, 420);
			//Se añade el link correspondiente al boton ayuda
			getJTFCAT1().putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
		}catch (Exception e){
			AEATLogger.getLogger().fatal("Se ha producido un error en el constructor " +e);
		}
	}

	/**
	 * Este metodo inicializa los componentes
	 */
	public final void initComponents() {
	// Parámetros generales de AEATComponent
		setName("@JDlgInverViviPostD");
		// Stored as String client properties, so whatever reads them must parse the text.
		putClientProperty("tamx", "3");
		putClientProperty("tamy", "3");
		putClientProperty("gestorlistener", "false");
		putClientProperty("listalistener", "true");
		putClientProperty("titulopagina", "false");
		putClientProperty("indLabel", "0");
		putClientProperty("indText", "3");

		javax.swing.border.TitledBorder titled2;
		titled2 = new javax.swing.border.TitledBorder("");

		setBorder(titled2);
		titled2.setTitle("Residentes en Cataluña");
		setLayout(new java.awt.GridBagLayout());

		// GridBagLayout places each component by its gridx and gridy, not by the order of the add
		// calls, so the rows can be built in any order.
		GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
		jTPtextpane0 = new JTextPaneRaya();
		jTPtextpane0.setFormato(0, false, true);
		jTPtextpane0.setName("textpane0");
		jTPtextpane0.setText("Marque X si en 2011 ha estado en paro 183 días o más");
		jTPtextpane0.setEditable(false);
		jTPtextpane0.setFocusCycleRoot(false);
		jTPtextpane0.setFocusable(false);
		jTPtextpane0.setRequestFocusEnabled(false);
		jTPtextpane0.setOpaque(false);
		jTPtextpane0.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints1.anchor = GridBagConstraints.WEST;
		gridBagConstraints1.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints1.gridheight = 1;
		gridBagConstraints1.gridwidth = 1;
		gridBagConstraints1.gridx = 0;
		gridBagConstraints1.gridy = 0;
		gridBagConstraints1.ipadx = 0;
		gridBagConstraints1.ipady = 0;
		// weightx 1 makes column 0 take all the spare horizontal space, because a column's weight
		// is the largest weightx among its cells. With fill HORIZONTAL both prompts stretch, while
		// the fields in column 1 keep their preferred width.
		gridBagConstraints1.weightx = 1;
		gridBagConstraints1.weighty = 0;
		gridBagConstraints1.insets.bottom = 0;
		// Left and right insets of 15 pixels keep the prompt clear of the border and of the field
		// column.
		gridBagConstraints1.insets.left = 15;
		gridBagConstraints1.insets.right = 15;
		gridBagConstraints1.insets.top = 0;
		add(jTPtextpane0,gridBagConstraints1);

		GridBagConstraints gridBagConstraints0 = new GridBagConstraints();
		// The field is created through the setter so it is already stored in jTFCAT1 before the
		// getter calls that follow. The add call also uses the getter, so the same instance is
		// laid out here and later given the help property.
		setJTFCAT1(new JTextField(""));
		getJTFCAT1().setName("CAT1");
		// Two columns are enough for the single X the prompt asks for; nothing here limits the
		// text to one character.
		getJTFCAT1().setColumns(2);
		getJTFCAT1().setToolTipText("Marque X si en 2011 ha estado en paro 183 días o más");
		getJTFCAT1().getAccessibleContext().setAccessibleName("Marque X si en 2011 ha estado en paro 183 días o más");
		getJTFCAT1().getAccessibleContext().setAccessibleDescription("Marque X si en 2011 ha estado en paro 183 días o más");
		gridBagConstraints0.anchor = GridBagConstraints.WEST;
		gridBagConstraints0.fill = GridBagConstraints.NONE;
		gridBagConstraints0.gridheight = 1;
		gridBagConstraints0.gridwidth = 1;
		gridBagConstraints0.gridx = 1;
		gridBagConstraints0.gridy = 0;
		gridBagConstraints0.ipadx = 0;
		gridBagConstraints0.ipady = 0;
		gridBagConstraints0.weightx = 0;
		gridBagConstraints0.weighty = 0;
		gridBagConstraints0.insets.bottom = 0;
		gridBagConstraints0.insets.left = 0;
		gridBagConstraints0.insets.right = 0;
		gridBagConstraints0.insets.top = 0;
		add(getJTFCAT1(),gridBagConstraints0);

		GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
		jTPtextpane1 = new JTextPaneRaya();
		jTPtextpane1.setFormato(0, false, true);
		jTPtextpane1.setName("textpane1");
		// The embedded \n starts a new line in the text pane, which makes this prompt two lines
		// tall and row 1 taller than row 0.
		jTPtextpane1.setText("Marque X si en 2011 ha adquirido la vivienda habitual después del 29 de julio y ha efectuado pagos para "
							+"\nsu construcción con anterioridad o si, estando la vivienda en construcción, ha efectuado pagos antes del 30 de julio.");
		jTPtextpane1.setEditable(false);
		jTPtextpane1.setFocusCycleRoot(false);
		jTPtextpane1.setFocusable(false);
		jTPtextpane1.setRequestFocusEnabled(false);
		jTPtextpane1.setOpaque(false);
		jTPtextpane1.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints2.anchor = GridBagConstraints.WEST;
		gridBagConstraints2.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints2.gridheight = 1;
		gridBagConstraints2.gridwidth = 1;
		gridBagConstraints2.gridx = 0;
		gridBagConstraints2.gridy = 1;
		gridBagConstraints2.ipadx = 0;
		gridBagConstraints2.ipady = 0;
		gridBagConstraints2.weightx = 0;
		gridBagConstraints2.weighty = 0;
		gridBagConstraints2.insets.bottom = 0;
		gridBagConstraints2.insets.left = 15;
		gridBagConstraints2.insets.right = 15;
		gridBagConstraints2.insets.top = 0;
		add(jTPtextpane1,gridBagConstraints2);


		GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
		// Same setter-then-getter pattern as CAT1: the instance stored in jTFPITA is the one
		// configured and added below.
		setJTFPITA(new JTextField(""));
		getJTFPITA().setName("PITA");
		getJTFPITA().setColumns(2);
		getJTFPITA().setToolTipText("Marque X si en 2011 ha adquirido la vivienda habitual  después del 29 de julio y ha efectuado pagos para su construcción con anterioridad o si, estando la vivienda en construcción, ha efectuado pagos antes del 30 de julio.");
		getJTFPITA().getAccessibleContext().setAccessibleName("Marque X si en 2011 ha adquirido la vivienda habitual  después del 29 de julio y ha efectuado pagos para su construcción con anterioridad o si, estando la vivienda en construcción, ha efectuado pagos antes del 30 de julio.");
		getJTFPITA().getAccessibleContext().setAccessibleDescription("Marque X si en 2011 ha adquirido la vivienda habitual  después del 29 de julio y ha efectuado pagos para su construcción con anterioridad o si, estando la vivienda en construcción, ha efectuado pagos antes del 30 de julio.");
		gridBagConstraints3.anchor = GridBagConstraints.WEST;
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
		// A top inset of 20 pushes this field down within row 1. The row's height is the larger of
		// the two-line prompt and the field plus 20 pixels, and anchor WEST centres the field
		// vertically in the space left below the inset.
		gridBagConstraints3.insets.top = 20;
		add(getJTFPITA(),gridBagConstraints3);


	}

	/**
	 * Método que lanza la carga de los campos
	 * @return boolean devolvera true si se ha realizado correctamente
	 */
	@Override
	public final boolean cargar() {
		// The result comes only from mlComponentes.cargar(); the value returned by the
		// tieneContenido() call is not used.
		boolean ind = false;
		ind = mlComponentes.cargar();
		tieneContenido();

		return (ind);
	}

	@Override
	public final void setInitialFocus() {
		// No-op, so initial focus falls wherever Swing's default focus traversal puts it.
		return;
	}

	@Override
	public void restaurarValoresIniciales() {
		return;
	}

	@Override
	public void liberaRecursos() {
		return;
	}

	public final String raiz() {
		return (mlComponentes.raiz());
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
	 * @param jTFCAT1 The jTFCAT1 to set.
	 */
	public void setJTFCAT1(JTextField jTFCAT1) {
		// Replaces the reference only; a field set after initComponents is not added to the panel
		// and has no help property.
		this.jTFCAT1 = jTFCAT1;
	}

	/**
	 * @return Returns the jTFCAT1.
	 */
	public JTextField getJTFCAT1() {
		return jTFCAT1;
	}

	/**
	 * @param jTFPITA The jTFPITA to set.
	 */
	public void setJTFPITA(JTextField jTFPITA) {
		this.jTFPITA = jTFPITA;
	}

	/**
	 * @return Returns the jTFPITA.
	 */
	public JTextField getJTFPITA() {
		return jTFPITA;
	}
}
