/*
 * Builds a bordered panel titled "Gastos y tributos" as a fixed three-by-three grid: a header row
 * of read-only labels above two rows of date, amount and updated-amount text fields. The panel
 * also serves as an AEATcontenedores container. Its load, root, error and content queries all go
 * straight to one AEATListaConMotor instance held in a field. The constructor builds the
 * components first and only then sets the panel size. The panel keeps no other state between
 * calls.
 */
package es.selbezo.pare.re11.gui.Dialogos;

import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.JPanelRenta;
import es.selbezo.pare.componentes.JTextPaneRaya;

import java.awt.GridBagConstraints;

import javax.swing.JTextField;


/**
 * Swing panel that lays out the cost rows and answers the container contract by forwarding each
 * query to mlComponentes, so its results depend entirely on that list.
 */
public class JPanelElem1ValAdquiNA2 extends JPanelRenta implements AEATcontenedores {

	private static final long serialVersionUID = 1L;

	/**
	 * Created at field initialisation, before the constructor body runs, so the delegating methods
	 * below can use it from the moment the panel exists.
	 */
	private AEATlistaComponentes mlComponentes = new AEATListaConMotor();

	private JTextPaneRaya jTPtextpane0;

	private JTextPaneRaya jTPtextpane1;

	private JTextPaneRaya jTPtextpane2;

	private JTextField jTFF1;

	private JTextField jTFF2;

	private JTextField jTFV07GT1;

	private JTextField jTFV07GT2;

	private JTextField jTFV07GTA1;

	private JTextField jTFV07GTA2;

	/**
	 * Components are added before the size is set. setSize fixes the initial bounds at 783 by 420
	 * pixels, but a parent layout may still resize the panel.
	 */
	public JPanelElem1ValAdquiNA2() {
		initComponents();
		setSize(783, 420);
	}


	/**
	 * Called from the constructor. Each call adds a fresh set of nine components and never removes
	 * earlier ones, so calling it again on a built panel would leave duplicate fields in the same
	 * grid cells.
	 */
	public final void initComponents() {
		java.awt.GridBagConstraints gridBagConstraints = null;

		// The '@'-prefixed name and the string client properties are stored on the panel itself.
		// tamx and tamy are both "3", the same as the three columns and three rows built below.
		setName("@JPanelElem1_ValAdquiNA2");
		putClientProperty("tamx", "3");
		putClientProperty("tamy", "3");
		putClientProperty("gestorlistener", "false");
		putClientProperty("listalistener", "true");
		putClientProperty("titulopagina", "false");
		putClientProperty("indLabel", "0");
		putClientProperty("indText", "3");
		// The border is created with an empty title and given its text afterwards; the result is
		// the same as passing the title to the constructor.
		javax.swing.border.TitledBorder b = new javax.swing.border.TitledBorder("");
		setBorder(b);
		b.setTitle("Gastos y tributos");
		setLayout(new java.awt.GridBagLayout());

		// Each cell gets its own new GridBagConstraints, so no anchor, inset or padding set for
		// one component carries over to the next.
		gridBagConstraints = new GridBagConstraints();
		jTPtextpane0 = new JTextPaneRaya();

		jTPtextpane0.setFormato(0, false, false);
		jTPtextpane0.setName("textpane0");
		jTPtextpane0.setText("Fecha");

		// The header panes are read-only and not focusable, so keyboard focus and tab order pass
		// only through the six text fields.
		jTPtextpane0.setEditable(false);
		jTPtextpane0.setFocusCycleRoot(false);
		jTPtextpane0.setFocusable(false);
		jTPtextpane0.setRequestFocusEnabled(false);

		jTPtextpane0.setOpaque(false);
		jTPtextpane0.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		// A bottom inset of 10 pixels on each header cell separates the header row from the data
		// rows. The right inset of 5 keeps this first column apart from the second.
		gridBagConstraints.insets.bottom = 10;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 5;
		gridBagConstraints.insets.top = 0;
		add(jTPtextpane0, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		jTPtextpane1 = new JTextPaneRaya();
		jTPtextpane1.setFormato(0, false, false);
		jTPtextpane1.setName("textpane1");
		jTPtextpane1.setText("Importe");
		jTPtextpane1.setEditable(false);
		jTPtextpane1.setFocusCycleRoot(false);
		jTPtextpane1.setFocusable(false);
		jTPtextpane1.setRequestFocusEnabled(false);
		jTPtextpane1.setOpaque(false);
		jTPtextpane1.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 10;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		// The amount header has no right inset, unlike the date header and the data fields below
		// it in this column.
		add(jTPtextpane1, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		jTPtextpane2 = new JTextPaneRaya();
		jTPtextpane2.setFormato(0, false, false);
		jTPtextpane2.setName("textpane2");
		jTPtextpane2.setText("Importe actualizado");
		jTPtextpane2.setEditable(false);
		jTPtextpane2.setFocusCycleRoot(false);
		jTPtextpane2.setFocusable(false);
		jTPtextpane2.setRequestFocusEnabled(false);
		jTPtextpane2.setOpaque(false);
		jTPtextpane2.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 2;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 10;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		add(jTPtextpane2, gridBagConstraints);

		// Row 1 starts here. Column 0 holds the date, column 1 the amount and column 2 the updated
		// amount, and row 2 repeats the same pattern. Anchor WEST with fill NONE keeps every field
		// at its preferred width of 12 columns, aligned left in its cell.
		gridBagConstraints = new GridBagConstraints();
		jTFF1 = new JTextField("");
		jTFF1.setName("F1");
		jTFF1.setColumns(12);
		jTFF1.setToolTipText("Fecha");
		jTFF1.getAccessibleContext().setAccessibleName("Fecha");
		jTFF1.getAccessibleContext().setAccessibleDescription("Fecha");
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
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
		gridBagConstraints.insets.right = 5;
		gridBagConstraints.insets.top = 0;
		add(jTFF1, gridBagConstraints);

		// Same tooltip and accessible name as F1, so the component name "F2" is the only thing
		// that tells the second date field apart from the first.
		gridBagConstraints = new GridBagConstraints();
		jTFF2 = new JTextField("");
		jTFF2.setName("F2");
		jTFF2.setColumns(12);
		jTFF2.setToolTipText("Fecha");
		jTFF2.getAccessibleContext().setAccessibleName("Fecha");
		jTFF2.getAccessibleContext().setAccessibleDescription("Fecha");
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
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
		gridBagConstraints.insets.right = 5;
		gridBagConstraints.insets.top = 0;
		add(jTFF2, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		jTFV07GT1 = new JTextField("");
		jTFV07GT1.setName("V07GT1");
		jTFV07GT1.setColumns(12);
		jTFV07GT1.setToolTipText("Importe");
		jTFV07GT1.getAccessibleContext().setAccessibleName("Importe");
		jTFV07GT1.getAccessibleContext().setAccessibleDescription("Importe");
		gridBagConstraints.anchor = GridBagConstraints.WEST;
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
		gridBagConstraints.insets.right = 5;
		gridBagConstraints.insets.top = 0;
		add(jTFV07GT1, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		jTFV07GT2 = new JTextField("");
		jTFV07GT2.setName("V07GT2");
		jTFV07GT2.setColumns(12);
		jTFV07GT2.setToolTipText("Importe");
		jTFV07GT2.getAccessibleContext().setAccessibleName("Importe");
		jTFV07GT2.getAccessibleContext().setAccessibleDescription("Importe");
		gridBagConstraints.anchor = GridBagConstraints.WEST;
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
		gridBagConstraints.insets.right = 5;
		gridBagConstraints.insets.top = 0;
		add(jTFV07GT2, gridBagConstraints);

		// Fields in the last column have a right inset of 0, the same as the header above them,
		// because nothing lies to their right.
		gridBagConstraints = new GridBagConstraints();
		jTFV07GTA1 = new JTextField("");
		jTFV07GTA1.setName("V07GTA1");
		jTFV07GTA1.setColumns(12);
		jTFV07GTA1.setToolTipText("Importe actualizado");
		jTFV07GTA1.getAccessibleContext().setAccessibleName("Importe actualizado");
		jTFV07GTA1.getAccessibleContext().setAccessibleDescription("Importe actualizado");
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 2;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		add(jTFV07GTA1, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		jTFV07GTA2 = new JTextField("");
		jTFV07GTA2.setName("V07GTA2");
		jTFV07GTA2.setColumns(12);
		jTFV07GTA2.setToolTipText("Importe actualizado");
		jTFV07GTA2.getAccessibleContext().setAccessibleName("Importe actualizado");
		jTFV07GTA2.getAccessibleContext().setAccessibleDescription("Importe actualizado");
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 2;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		add(jTFV07GTA2, gridBagConstraints);
	}

	/**
	 * Returns exactly what mlComponentes.cargar() reports. The later content check does not change
	 * the returned value.
	 */
	@Override
	public final boolean cargar() {

		int indice = 1;
		boolean secarga = mlComponentes.cargar();
		boolean bTiene = tieneContenido();
		return secarga;
	}

	/**
	 * These three overrides are empty, so focus setup, restoring initial values and releasing
	 * resources do nothing at this panel's level.
	 */
	@Override
	public final void setInitialFocus() {

	}

	@Override
	public void restaurarValoresIniciales() {

	}

	@Override
	public void liberaRecursos() {

	}

	/**
	 * Returns the root reported by mlComponentes, unchanged.
	 */
	public final String raiz() {
		return mlComponentes.raiz();
	}

	/**
	 * Error state and content checks both come from mlComponentes, so they reflect whatever that
	 * list holds, not the text fields directly.
	 */
	@Override
	public boolean getError() {
		return mlComponentes.getError();
	}

	@Override
	public boolean tieneContenido() {
		return mlComponentes.tieneContenido();
	}
}
