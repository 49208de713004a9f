/*
 * Builds a Swing panel titled "Otros conceptos" with three rows in a GridBagLayout. Each row has a
 * read-only JTextPaneRaya caption in column 0 and an editable twelve-column JTextField in column
 * 1. The constructor runs initComponents once. That method creates each field, stores it through
 * its setter, and reads it back through the getter to configure it and add it. Loading, raiz,
 * error and content queries go to the mlComponentes list, and the remaining hooks are empty.
 */
package es.selbezo.pare.re14.gui.Dialogos;

import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.JPanelRenta;
import es.selbezo.pare.componentes.JTextPaneRaya;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JTextField;
import javax.swing.border.TitledBorder;

/**
* Ventana de Inversiones en la Vivienda Habitual, hoja B.
* JDlgInverViviB
*/


public class JDlgInverViviB extends JPanelRenta implements AEATcontenedores{
	private static final long serialVersionUID = 1L;
	/**
	 * Receives the cargar, raiz, getError and tieneContenido calls. It is created during field
	 * initialisation, so it already exists before the constructor body runs initComponents.
	 */
	private AEATlistaComponentes mlComponentes = new AEATListaConMotor();
	private JTextPaneRaya jTPtextpane0;
	private JTextField jTFCON1;
	private JTextField jTFREHB1;
	private JTextField jTFAMP1;
	private JTextPaneRaya jTPtextpane1;
	private JTextPaneRaya jTPtextpane2;

	/**
	 * Builds the whole layout at construction, so a caller gets a panel whose three fields are
	 * already added and reachable through the getters.
	 */
	public JDlgInverViviB() {
		super();
		initComponents();
	}

	/**
	 * Each call creates new components and adds them without removing the earlier ones, so it is
	 * meant to run once, from the constructor. In each row the caption and the field share a gridy
	 * value: the caption goes in column 0 and the field in column 1.
	 */
	public final void initComponents() {
		this.setName("@JDlgInverViviPostB");
		// These client properties are stored on the panel as strings under their keys, for code
		// that reads them back by key. The values stay strings, not numbers.
		this.putClientProperty("tamx", "2");
		this.putClientProperty("tamy", "4");
		this.putClientProperty("gestorlistener", "false");
		this.putClientProperty("listalistener", "true");
		this.putClientProperty("titulopagina", "false");
		this.putClientProperty("indLabel", "0");
		this.putClientProperty("indText", "2");
		TitledBorder titledBorder;
		// The border starts with an empty title and gets its title after it is attached; the title
		// shown is the last one set.
		titledBorder = new TitledBorder("");
		this.setBorder(titledBorder);
		titledBorder.setTitle("Otros conceptos");
		this.setLayout(new GridBagLayout());
		GridBagConstraints g1 = new GridBagConstraints();
		this.jTPtextpane0 = new JTextPaneRaya();
		this.jTPtextpane0.setFormato(0,false,true);
		this.jTPtextpane0.setName("textpane0");
		this.jTPtextpane0.setText("Construcción de la vivienda habitual: Inversión de 2014 con derecho a deducción");
		// Captions are read-only and cannot take focus, so keyboard focus moves only between the
		// three text fields.
		this.jTPtextpane0.setEditable(false);
		this.jTPtextpane0.setFocusCycleRoot(false);
		this.jTPtextpane0.setFocusable(false);
		this.jTPtextpane0.setRequestFocusEnabled(false);
		this.jTPtextpane0.setOpaque(false);
		this.jTPtextpane0.setVerifyInputWhenFocusTarget(false);
		g1.anchor = GridBagConstraints.WEST;
		g1.fill = GridBagConstraints.HORIZONTAL;
		g1.gridheight = 1;
		g1.gridwidth = 1;
		g1.gridx = 0;
		g1.gridy = 0;
		g1.ipadx = 0;
		g1.ipady = 0;
		// Only this caption has horizontal weight. GridBagLayout gives a column the largest
		// weightx of its cells, so column 0 gets 0.5 and column 1 gets 0. All extra width
		// therefore goes to the caption column, and the fields keep their preferred width.
		g1.weightx = 0.5;
		g1.weighty = 0.0;
		g1.insets.bottom = 0;
		g1.insets.left = 0;
		g1.insets.right = 0;
		g1.insets.top = 0;
		this.add(this.jTPtextpane0,g1);
		// A fresh constraints object starts from the GridBagConstraints defaults, so no setting
		// from the previous component carries over.
		g1 = new GridBagConstraints();
		// The field is stored through its setter and then read back through the getter. Every
		// later line therefore configures the same instance that ends up in the layout.
		this.setJTFCON1(new JTextField(""));
		// The component name CON1 differs from the caption names textpane0 to textpane2, so a
		// lookup by name finds the field and not its caption.
		this.getJTFCON1().setName("CON1");
		// Twelve columns set the preferred width. With fill NONE and zero weight, the field never
		// grows past it.
		this.getJTFCON1().setColumns(12);
		this.getJTFCON1().setToolTipText("Construcci\u00F3n de la vivienda habitual: Inversi\u00F3n de 2014 con derecho a deducci\u00F3n");
		this.getJTFCON1().getAccessibleContext().setAccessibleName("Construcci\u00F3n de la vivienda habitual: Inversi\u00F3n de 2014 con derecho a deducci\u00F3n");
		this.getJTFCON1().getAccessibleContext().setAccessibleDescription("Construcci\u00F3n de la vivienda habitual: Inversi\u00F3n de 2014 con derecho a deducci\u00F3n");
		g1.anchor = GridBagConstraints.WEST;
		g1.fill = GridBagConstraints.NONE;
		g1.gridheight = 1;
		g1.gridwidth = 1;
		g1.gridx = 1;
		g1.gridy = 0;
		g1.ipadx = 0;
		g1.ipady = 0;
		g1.weightx = 0.0;
		g1.weighty = 0.0;
		g1.insets.bottom = 0;
		g1.insets.left = 0;
		g1.insets.right = 0;
		g1.insets.top = 0;
		this.add(this.getJTFCON1(),g1);
		g1 = new GridBagConstraints();
		this.jTPtextpane1 = new JTextPaneRaya();
		this.jTPtextpane1.setFormato(0,false,true);
		this.jTPtextpane1.setName("textpane1");
		this.jTPtextpane1.setText("Rehabilitación: Inversión de 2014 con derecho a deducción");
		this.jTPtextpane1.setEditable(false);
		this.jTPtextpane1.setFocusCycleRoot(false);
		this.jTPtextpane1.setFocusable(false);
		this.jTPtextpane1.setRequestFocusEnabled(false);
		this.jTPtextpane1.setOpaque(false);
		this.jTPtextpane1.setVerifyInputWhenFocusTarget(false);
		g1.anchor = GridBagConstraints.WEST;
		g1.fill = GridBagConstraints.HORIZONTAL;
		g1.gridheight = 1;
		g1.gridwidth = 1;
		g1.gridx = 0;
		g1.gridy = 1;
		g1.ipadx = 0;
		g1.ipady = 0;
		g1.weightx = 0.0;
		g1.weighty = 0.0;
		g1.insets.bottom = 0;
		g1.insets.left = 0;
		g1.insets.right = 0;
		g1.insets.top = 0;
		this.add(this.jTPtextpane1,g1);
		g1 = new GridBagConstraints();
		this.setJTFREHB1(new JTextField(""));
		this.getJTFREHB1().setName("REHB1");
		this.getJTFREHB1().setColumns(12);
		this.getJTFREHB1().setToolTipText("Rehabilitaci\u00F3n: Inversi\u00F3n de 2014 con derecho a deducci\u00F3n");
		this.getJTFREHB1().getAccessibleContext().setAccessibleName("Rehabilitaci\u00F3n: Inversi\u00F3n de 2014 con derecho a deducci\u00F3n");
		this.getJTFREHB1().getAccessibleContext().setAccessibleDescription("Rehabilitaci\u00F3n: Inversi\u00F3n de 2014 con derecho a deducci\u00F3n");
		g1.anchor = GridBagConstraints.WEST;
		g1.fill = GridBagConstraints.NONE;
		g1.gridheight = 1;
		g1.gridwidth = 1;
		g1.gridx = 1;
		g1.gridy = 1;
		g1.ipadx = 0;
		g1.ipady = 0;
		g1.weightx = 0.0;
		g1.weighty = 0.0;
		g1.insets.bottom = 0;
		g1.insets.left = 0;
		g1.insets.right = 0;
		g1.insets.top = 0;
		this.add(this.getJTFREHB1(),g1);
		g1 = new GridBagConstraints();
		this.jTPtextpane2 = new JTextPaneRaya();
		this.jTPtextpane2.setFormato(0,false,true);
		this.jTPtextpane2.setName("textpane2");
		this.jTPtextpane2.setText("Ampliación de la vivienda habitual: Inversión de 2014 con derecho a deducción");
		this.jTPtextpane2.setEditable(false);
		this.jTPtextpane2.setFocusCycleRoot(false);
		this.jTPtextpane2.setFocusable(false);
		this.jTPtextpane2.setRequestFocusEnabled(false);
		this.jTPtextpane2.setOpaque(false);
		this.jTPtextpane2.setVerifyInputWhenFocusTarget(false);
		g1.anchor = GridBagConstraints.WEST;
		g1.fill = GridBagConstraints.HORIZONTAL;
		g1.gridheight = 1;
		g1.gridwidth = 1;
		g1.gridx = 0;
		g1.gridy = 2;
		g1.ipadx = 0;
		g1.ipady = 0;
		g1.weightx = 0.0;
		g1.weighty = 0.0;
		g1.insets.bottom = 0;
		g1.insets.left = 0;
		g1.insets.right = 0;
		g1.insets.top = 0;
		this.add(this.jTPtextpane2,g1);
		g1 = new GridBagConstraints();
		this.setJTFAMP1(new JTextField(""));
		this.getJTFAMP1().setName("AMP1");
		this.getJTFAMP1().setColumns(12);
		this.getJTFAMP1().setToolTipText("Ampliaci\u00F3n de la vivienda habitual: Inversi\u00F3n de 2014 con derecho a deducci\u00F3n");
		this.getJTFAMP1().getAccessibleContext().setAccessibleName("Ampliaci\u00F3n de la vivienda habitual: Inversi\u00F3n de 2014 con derecho a deducci\u00F3n");
		this.getJTFAMP1().getAccessibleContext().setAccessibleDescription("Ampliaci\u00F3n de la vivienda habitual: Inversi\u00F3n de 2014 con derecho a deducci\u00F3n");
		g1.anchor = GridBagConstraints.WEST;
		g1.fill = GridBagConstraints.NONE;
		g1.gridheight = 1;
		g1.gridwidth = 1;
		g1.gridx = 1;
		g1.gridy = 2;
		g1.ipadx = 0;
		g1.ipady = 0;
		g1.weightx = 0.0;
		g1.weighty = 0.0;
		g1.insets.bottom = 0;
		g1.insets.left = 0;
		g1.insets.right = 0;
		g1.insets.top = 0;
		this.add(this.getJTFAMP1(),g1);
	}

	@Override
	public final boolean cargar() {
		final int HORA=1;
		boolean todo = mlComponentes.cargar();
		tieneContenido();
		return todo;
	}

	@Override
	public final void setInitialFocus() {
	}
	@Override
	public void restaurarValoresIniciales() {
		}
	@Override
	public void liberaRecursos() {
	}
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
	 * Establece a <i>jTFCON1</i> con <i>CON1</i>
	 * @param CON1 
	 */
	public void setJTFCON1(JTextField CON1) {
		jTFCON1 = CON1;
	}
	/**
	 * Devuelve el parámetro <i>jTFCON1</i>.
	 * @return
	 */
	public JTextField getJTFCON1() {
		return jTFCON1;
	}
	/**
	 * Establece a <i>jTFAMP1</i> con <i>AMP1</i>
	 * @param AMP1 
	 */
	public void setJTFAMP1(JTextField AMP1) {
		jTFAMP1 = AMP1;
	}
	/**
	 * Devuelve el parámetro <i>jTFAMP1</i>.
	 * @return
	 */
	public JTextField getJTFAMP1() {
		return jTFAMP1;
	}
	/**
	 * Establece a <i>jTFREHB1</i> con <i>REHB1</i>
	 * @param REHB1 
	 */
	public void setJTFREHB1(JTextField REHB1) {
		jTFREHB1 = REHB1;
	}
	/**
	 * Devuelve el parámetro <i>jTFREHB1</i>.
	 * @return
	 */
	public JTextField getJTFREHB1() {
		return jTFREHB1;
	}
}
