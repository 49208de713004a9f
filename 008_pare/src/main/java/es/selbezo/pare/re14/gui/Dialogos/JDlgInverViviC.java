/*
 * Builds a Swing panel for payments to a promoter or builder, laid out with a GridBagLayout. Row 0
 * holds a read-only caption, a twelve-column amount field and a blank AEATLabelTransferFoco in
 * column 2. Row 2 holds a caption and a twelve-column NIF field. The constructor runs
 * initComponents, then sets the panel size and puts a HELPTOPIC client property on both fields.
 * Loading, error, content and raiz queries go to the mlComponentes list, while setInitialFocus,
 * restaurarValoresIniciales and liberaRecursos do nothing.
 */
package es.selbezo.pare.re14.gui.Dialogos;

import es.selbezo.pare.componentes.AEATLabelTransferFoco;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.JPanelRenta;
import es.selbezo.pare.componentes.JTextPaneRaya;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.TitledBorder;

/**
* Ventana de Inversiones en la vivienda habitual, hoja C.
* JDlgInverViviC
*/


public class JDlgInverViviC extends JPanelRenta implements AEATcontenedores{
	private static final long serialVersionUID = 1L;
	private AEATlistaComponentes mlComponentes = new AEATListaConMotor();
	private JTextPaneRaya jTPtextpane0;
	private JTextField jTFPAGOS1;
	private AEATLabelTransferFoco jLBTransferfoco;
	private JTextField jTFNIF1;
	private JTextPaneRaya jTPtextpane1;

	public JDlgInverViviC() {
		super();
		initComponents();
		// Gives an initial size of 783 by 420 pixels. A parent container with its own layout
		// manager may still resize the panel.
		this.setSize(783, 420);
		// These lines must come after initComponents. Before it runs, both field references are
		// null, and calling putClientProperty on them would throw a NullPointerException.
		this.getJTFPAGOS1().putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
		this.getJTFNIF1().putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
	}

	/**
	 * Each call creates and adds a new set of components without removing the old ones, so it is
	 * meant to run once, from the constructor.
	 */
	public final void initComponents() {
		this.setName("@JDlgInverViviC");
		this.putClientProperty("tamx", "2");
		this.putClientProperty("tamy", "2");
		this.putClientProperty("gestorlistener", "false");
		this.putClientProperty("listalistener", "true");
		this.putClientProperty("titulopagina", "false");
		this.putClientProperty("indLabel", "0");
		this.putClientProperty("indText", "2");
		TitledBorder titledBorder;
		titledBorder = new TitledBorder("");
		this.setBorder(titledBorder);
		// The title is an empty string, so the border draws no caption text.
		titledBorder.setTitle("");
		this.setLayout(new GridBagLayout());
		GridBagConstraints g = new GridBagConstraints();
		this.jTPtextpane0 = new JTextPaneRaya();
		this.jTPtextpane0.setFormato(0,false,true);
		this.jTPtextpane0.setName("textpane0");
		this.jTPtextpane0.setText("Importe de los pagos realizados en el ejercicio al promotor o constructor");
		this.jTPtextpane0.setEditable(false);
		this.jTPtextpane0.setFocusCycleRoot(false);
		this.jTPtextpane0.setFocusable(false);
		this.jTPtextpane0.setRequestFocusEnabled(false);
		this.jTPtextpane0.setOpaque(false);
		// Captions cannot take focus, so keyboard focus moves between the two text fields only.
		this.jTPtextpane0.setVerifyInputWhenFocusTarget(false);
		g.anchor = GridBagConstraints.WEST;
		g.fill = GridBagConstraints.HORIZONTAL;
		g.gridheight = 1;
		g.gridwidth = 1;
		g.gridx = 0;
		g.gridy = 0;
		g.ipadx = 0;
		g.ipady = 0;
		// This is the only cell with horizontal weight. Column 0 takes all extra width, and the
		// fields keep their twelve-column preferred width.
		g.weightx = 0.5;
		g.weighty = 0.0;
		g.insets.bottom = 0;
		g.insets.left = 0;
		g.insets.right = 0;
		g.insets.top = 0;
		this.add(this.jTPtextpane0,g);
		g = new GridBagConstraints();
		this.setJTFPAGOS1(new JTextField(""));
		this.getJTFPAGOS1().setName("PAGOS1");
		this.getJTFPAGOS1().setColumns(12);
		// The tooltip, accessible name and accessible description repeat the caption text, so
		// screen readers announce the same wording that sighted users see.
		this.getJTFPAGOS1().setToolTipText("Importe de los pagos realizados en el ejercicio al promotor o constructor");
		this.getJTFPAGOS1().getAccessibleContext().setAccessibleName("Importe de los pagos realizados en el ejercicio al promotor o constructor");
		this.getJTFPAGOS1().getAccessibleContext().setAccessibleDescription("Importe de los pagos realizados en el ejercicio al promotor o constructor");
		g.anchor = GridBagConstraints.WEST;
		g.fill = GridBagConstraints.NONE;
		g.gridheight = 1;
		g.gridwidth = 1;
		g.gridx = 1;
		g.gridy = 0;
		g.ipadx = 0;
		g.ipady = 0;
		g.weightx = 0.0;
		g.weighty = 0.0;
		g.insets.bottom = 0;
		g.insets.left = 0;
		g.insets.right = 0;
		g.insets.top = 0;
		this.add(this.getJTFPAGOS1(),g);
		g = new GridBagConstraints();
		this.jLBTransferfoco = new AEATLabelTransferFoco();
		this.jLBTransferfoco.setName("lb1");
		// The text is a single space rather than an empty string, so the label has text to measure
		// and keeps a visible size in column 2.
		this.jLBTransferfoco.setText(" ");
		this.jLBTransferfoco.setHorizontalAlignment(SwingConstants.CENTER);
		g.anchor = GridBagConstraints.WEST;
		g.fill = GridBagConstraints.NONE;
		g.gridheight = 1;
		g.gridwidth = 1;
		g.gridx = 2;
		g.gridy = 0;
		g.ipadx = 0;
		g.ipady = 0;
		g.weightx = 0.0;
		g.weighty = 0.0;
		g.insets.bottom = 0;
		g.insets.left = 0;
		g.insets.right = 0;
		g.insets.top = 0;
		this.add(this.jLBTransferfoco,g);
		g = new GridBagConstraints();
		this.setJTFNIF1(new JTextField(""));
		this.getJTFNIF1().setName("NIF1");
		this.getJTFNIF1().setColumns(12);
		this.getJTFNIF1().setToolTipText("NIF del promotor o constructor");
		this.getJTFNIF1().getAccessibleContext().setAccessibleName("NIF del promotor o constructor");
		this.getJTFNIF1().getAccessibleContext().setAccessibleDescription("NIF del promotor o constructor");
		g.anchor = GridBagConstraints.WEST;
		g.fill = GridBagConstraints.NONE;
		g.gridheight = 1;
		g.gridwidth = 1;
		g.gridx = 1;
		// Row 1 holds no components, and GridBagLayout gives an empty row zero height, so the NIF
		// row sits directly under the payments row. The field is added before its caption, but
		// grid position comes from gridx and gridy, not from the order of the add calls.
		g.gridy = 2;
		g.ipadx = 0;
		g.ipady = 0;
		g.weightx = 0.0;
		g.weighty = 0.0;
		g.insets.bottom = 0;
		g.insets.left = 0;
		g.insets.right = 0;
		g.insets.top = 0;
		this.add(this.getJTFNIF1(),g);
		g = new GridBagConstraints();
		this.jTPtextpane1 = new JTextPaneRaya();
		this.jTPtextpane1.setFormato(0,false,true);
		this.jTPtextpane1.setName("textpane1");
		this.jTPtextpane1.setText("NIF del promotor o constructor");
		this.jTPtextpane1.setEditable(false);
		this.jTPtextpane1.setFocusCycleRoot(false);
		this.jTPtextpane1.setFocusable(false);
		this.jTPtextpane1.setRequestFocusEnabled(false);
		this.jTPtextpane1.setOpaque(false);
		this.jTPtextpane1.setVerifyInputWhenFocusTarget(false);
		g.anchor = GridBagConstraints.WEST;
		g.fill = GridBagConstraints.HORIZONTAL;
		g.gridheight = 1;
		g.gridwidth = 1;
		g.gridx = 0;
		g.gridy = 2;
		g.ipadx = 0;
		g.ipady = 0;
		g.weightx = 0.0;
		g.weighty = 0.0;
		g.insets.bottom = 0;
		g.insets.left = 0;
		g.insets.right = 0;
		g.insets.top = 0;
		this.add(this.jTPtextpane1,g);
	}
	/**
	 * Returns the label created in initComponents, or a replacement passed to the setter.
	 */
	public AEATLabelTransferFoco getjLBTransferfoco() {
		return jLBTransferfoco;
	}
	/**
	 * Changes only the stored reference. The label already added in initComponents stays on
	 * screen.
	 */
	public void setjLBTransferfoco(AEATLabelTransferFoco jLBTransferfoco) {
		this.jLBTransferfoco = jLBTransferfoco;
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
	 * Establece a <i>jTFPAGOS1</i> con <i>PAGOS1</i>
	 * @param PAGOS1 
	 */
	public void setJTFPAGOS1(JTextField PAGOS1) {
		jTFPAGOS1 = PAGOS1;
	}
	/**
	 * Devuelve el parámetro <i>jTFPAGOS1</i>.
	 * @return
	 */
	public JTextField getJTFPAGOS1() {
		return jTFPAGOS1;
	}
	/**
	 * Establece a <i>jTFNIF1</i> con <i>NIF1</i>
	 * @param NIF1 
	 */
	public void setJTFNIF1(JTextField NIF1) {
		jTFNIF1 = NIF1;
	}
	/**
	 * Devuelve el parámetro <i>jTFNIF1</i>.
	 * @return
	 */
	public JTextField getJTFNIF1() {
		return jTFNIF1;
	}
}
