/*
 * Builds a panel with one read-only, three-line prompt and a small text field for marking the
 * regional deduction box. initComponents places the prompt in column 0 and the field in column 2,
 * both spanning two grid rows. The constructor then sizes the panel and sets the help property on
 * the field inside a try block that logs any exception. The class is final, and every
 * AEATcontenedores query is answered by the AEATListaConMotor held in mlComponentes.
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

public final class JDlgInverViviE extends JPanelRenta implements AEATcontenedores{

	private static final long serialVersionUID = 1L;

	/** Elemento lista de componentes */
	private AEATlistaComponentes mlComponentes = new AEATListaConMotor();
	private JTextPaneRaya jTPtextpane0;
	/**
	 * Assigned by setJTFMURC1 inside initComponents and null until then.
	 */
	private JTextField jTFMURC1;

	/** Constructor */
	public JDlgInverViviE(){
		super();
		// Runs first so that getJTFMURC1 returns the created field when the help property is
		// attached below. If the field were missing, the resulting exception would only be logged.
		initComponents();
		try{
			setSize(783, 420);
			//Se añade el link correspondiente al boton ayuda
			getJTFMURC1().putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
		}catch (Exception e){
			AEATLogger.getLogger().fatal("Se ha producido un error en el constructor " +e);
		}
	}

	/**
	 * Este metodo inicializa los componentes
	 */
	public final void initComponents() {
	// Parámetros generales de AEATComponent
		setName("@JDlgInverViviE");
		// Stored as String client properties; any reader has to parse the text.
		putClientProperty("tamx", "3");
		putClientProperty("tamy", "2");
		putClientProperty("gestorlistener", "false");
		putClientProperty("listalistener", "true");
		putClientProperty("titulopagina", "false");
		putClientProperty("indLabel", "0");
		putClientProperty("indText", "3");
		javax.swing.border.TitledBorder titled2;
		titled2 = new javax.swing.border.TitledBorder("");

		setBorder(titled2);
		titled2.setTitle("Residentes en la Región de Murcia");
		setLayout(new java.awt.GridBagLayout());

		GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
		jTPtextpane0 = new JTextPaneRaya();
		jTPtextpane0.setFormato(0, false, true);
		jTPtextpane0.setName("textpane0");
		// The embedded \n breaks the prompt into three lines, and gridheight 2 lets it span rows 0
		// and 1.
		jTPtextpane0.setText("Si la deducción se aplica por las cantidades satisfechas en 2011 por la adquisición "
							+"\nde una vivienda habitual que dio derecho en 1998, 1999 ó 2000 a la deducción autonómica "
							+"\npor tal concepto, marque la casilla");
		jTPtextpane0.setEditable(false);
		jTPtextpane0.setFocusCycleRoot(false);
		jTPtextpane0.setFocusable(false);
		jTPtextpane0.setRequestFocusEnabled(false);
		jTPtextpane0.setOpaque(false);
		jTPtextpane0.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints1.anchor = GridBagConstraints.WEST;
		gridBagConstraints1.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints1.gridheight = 2;
		gridBagConstraints1.gridwidth = 1;
		gridBagConstraints1.gridx = 0;
		gridBagConstraints1.gridy = 0;
		// ipadx 40 adds internal padding that widens the prompt beyond its minimum width, and the
		// right inset of 10 leaves a gap before the field.
		gridBagConstraints1.ipadx = 40;
		gridBagConstraints1.ipady = 0;
		gridBagConstraints1.weightx = 0;
		gridBagConstraints1.weighty = 0;
		gridBagConstraints1.insets.bottom = 0;
		gridBagConstraints1.insets.left = 15;
		gridBagConstraints1.insets.right = 10;
		gridBagConstraints1.insets.top = 0;
		add(jTPtextpane0,gridBagConstraints1);

		GridBagConstraints gridBagConstraints0 = new GridBagConstraints();
		setJTFMURC1(new JTextField(""));
		getJTFMURC1().setName("MURC1");
		getJTFMURC1().setColumns(2);
		getJTFMURC1().setToolTipText("Si la deducción se aplica por las cantidades satisfechas en " +
				"\n2011 por la adquisición de una vivienda habitual que dio" +
				"\nderecho en 1998, 1999 ó 2000 a la deducción autonómica " +
				"\npor tal concepto, marque la casilla");
		getJTFMURC1().getAccessibleContext().setAccessibleName("Si la deducción se aplica por las cantidades satisfechas en " +
				"\n2011 por la adquisición de una vivienda habitual que dio" +
				"\nderecho en 1998, 1999 ó 2000 a la deducción autonómica " +
				"\npor tal concepto, marque la casilla");
		getJTFMURC1().getAccessibleContext().setAccessibleDescription("Si la deducción se aplica por las cantidades satisfechas en " +
				"\n2011 por la adquisición de una vivienda habitual que dio" +
				"\nderecho en 1998, 1999 ó 2000 a la deducción autonómica " +
				"\npor tal concepto, marque la casilla");
		gridBagConstraints0.anchor = GridBagConstraints.CENTER;
		gridBagConstraints0.fill = GridBagConstraints.NONE;
		gridBagConstraints0.gridheight = 2;
		gridBagConstraints0.gridwidth = 1;
		// Column 1 holds no component, so GridBagLayout gives it zero width and the field sits
		// directly after the prompt's 10-pixel right inset.
		gridBagConstraints0.gridx = 2;
		gridBagConstraints0.gridy = 0;
		gridBagConstraints0.ipadx = 0;
		gridBagConstraints0.ipady = 0;
		gridBagConstraints0.weightx = 0;
		gridBagConstraints0.weighty = 0;
		gridBagConstraints0.insets.bottom = 0;
		gridBagConstraints0.insets.left = 0;
		gridBagConstraints0.insets.right = 0;
		// A top inset of 40 moves the field down inside its two-row span. Anchor CENTER then
		// centres it in the remaining height, so the field lines up lower than the first line of
		// the prompt.
		gridBagConstraints0.insets.top = 40;
		add(getJTFMURC1(),gridBagConstraints0);

	}

	/**
	 * Método que lanza la carga de los campos
	 * @return boolean devolvera true si se ha realizado correctamente
	 */
	@Override
	public final boolean cargar() {
		// Returns only what mlComponentes.cargar() reports; the tieneContenido() result is
		// discarded and does not affect it.
		boolean ind = false;
		ind = mlComponentes.cargar();
		tieneContenido();

		return (ind);
	}

	@Override
	public final void setInitialFocus() {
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
	 * @param jTFMURC1 The jTFMURC1 to set.
	 */
	public void setJTFMURC1(JTextField jTFMURC1) {
		// Replaces the reference only; a field set after construction is not laid out and does not
		// carry the help property.
		this.jTFMURC1 = jTFMURC1;
	}

	/**
	 * @return Returns the jTFMURC1.
	 */
	public JTextField getJTFMURC1() {
		return jTFMURC1;
	}
}
