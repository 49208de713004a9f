/*
 * A Swing panel that lays out, in a GridBagLayout, a header row of two read-only captions, Fecha
 * and Importe, above two rows of date and amount text fields. The constructor builds the widgets
 * and fixes the panel size. The tamx and tamy client properties match the 2-column, 3-row grid.
 * Loading, the root value, error state and content checks all go through the AEATListaConMotor
 * held in mlComponentes. The lifecycle overrides setInitialFocus, restaurarValoresIniciales and
 * liberaRecursos have empty bodies.
 */
package es.selbezo.pare.re14.gui.Dialogos;

import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.JPanelRenta;
import es.selbezo.pare.componentes.JTextPaneRaya;

import java.awt.GridBagConstraints;

import javax.swing.JTextField;


/**
 * Gastos y tributos of the 2014 acquisition-value dialogs (_Men): a two-column grid with a header
 * row of read-only labels, then two rows of text fields (date F11/F12, amount V07GT11/V07GT12, the
 * partidas CalculosG2 reads). Loading, error state and content checks are delegated to
 * mlComponentes.
 */
public class JPanelElem1ValAdquiNA2_Men extends JPanelRenta implements AEATcontenedores {

	private static final long serialVersionUID = 1L;

	/**
	 * The only holder of load, error and content state in this panel. cargar, raiz, getError and
	 * tieneContenido all read from it.
	 */
	private AEATlistaComponentes mlComponentes = new AEATListaConMotor();

	/**
	 * The header captions for column 0 (Fecha) and column 1 (Importe).
	 */
	private JTextPaneRaya jTPtextpane0;

	private JTextPaneRaya jTPtextpane1;


	/**
	 * Column 0 holds the two date fields and column 1 the two amount fields, in data rows 1 and 2.
	 */
	private JTextField jTFF11;

	private JTextField jTFF12;

	private JTextField jTFV07GT11;

	private JTextField jTFV07GT12;



	public JPanelElem1ValAdquiNA2_Men() {
		initComponents();
		// Sets a fixed size after layout. Under a layout manager the parent container may still
		// resize the panel.
		setSize(783, 420);
	}


	/**
	 * Each component gets a new GridBagConstraints. The insets object is changed in place, so
	 * reusing one instance would carry insets such as the header's bottom 10 over to the next
	 * component.
	 */
	public final void initComponents() {
		java.awt.GridBagConstraints gridBagConstraints = null;

		setName("@JPanelElem1_ValAdquiNA2");
		putClientProperty("tamx", "2");
		// 3 rows: the header row plus two data rows.
		putClientProperty("tamy", "3");
		putClientProperty("gestorlistener", "false");
		putClientProperty("listalistener", "true");
		putClientProperty("titulopagina", "false");
		putClientProperty("indLabel", "0");
		// indText 2 matches the two text columns (gridx 0 to 1) laid out below.
		putClientProperty("indText", "2");
		// An empty titled border whose title is set right after it is created.
		javax.swing.border.TitledBorder b = new javax.swing.border.TitledBorder("");
		setBorder(b);
		b.setTitle("Gastos y tributos");
		setLayout(new java.awt.GridBagLayout());

		gridBagConstraints = new GridBagConstraints();
		jTPtextpane0 = new JTextPaneRaya();

		jTPtextpane0.setFormato(0, false, false);
		jTPtextpane0.setName("textpane0");
		jTPtextpane0.setText("Fecha");

		// The captions cannot be edited or focused, so keyboard focus moves only among the four
		// text fields.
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
		// The bottom inset of 10 separates the header row from the first data row. The right inset
		// of 5 spaces the Fecha caption from column 1.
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
		// The Importe caption has no right inset, while every text field below it keeps 5.
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		add(jTPtextpane1, gridBagConstraints);


		gridBagConstraints = new GridBagConstraints();
		// The component names F11, F12, V07GT11 and V07GT12 keep the column/row scheme: the last
		// digit 1 is grid row 1 and 2 is grid row 2.
		jTFF11 = new JTextField("");
		jTFF11.setName("F11");
		// Twelve columns sets the preferred width. fill NONE keeps the fields at that width
		// instead of stretching them.
		jTFF11.setColumns(12);
		jTFF11.setToolTipText("Fecha");
		jTFF11.getAccessibleContext().setAccessibleName("Fecha");
		jTFF11.getAccessibleContext().setAccessibleDescription("Fecha");
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 0;
		// Data rows start at gridy 1, directly below the captions.
		gridBagConstraints.gridy = 1;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 5;
		gridBagConstraints.insets.top = 0;
		add(jTFF11, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		jTFF12 = new JTextField("");
		jTFF12.setName("F12");
		jTFF12.setColumns(12);
		jTFF12.setToolTipText("Fecha");
		jTFF12.getAccessibleContext().setAccessibleName("Fecha");
		jTFF12.getAccessibleContext().setAccessibleDescription("Fecha");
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
		add(jTFF12, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		jTFV07GT11 = new JTextField("");
		jTFV07GT11.setName("V07GT11");
		jTFV07GT11.setColumns(12);
		jTFV07GT11.setToolTipText("Importe");
		jTFV07GT11.getAccessibleContext().setAccessibleName("Importe");
		jTFV07GT11.getAccessibleContext().setAccessibleDescription("Importe");
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		// The amount fields sit in column 1, under the Importe caption, aligned to the west of
		// their cells.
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
		add(jTFV07GT11, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		jTFV07GT12 = new JTextField("");
		jTFV07GT12.setName("V07GT12");
		jTFV07GT12.setColumns(12);
		jTFV07GT12.setToolTipText("Importe");
		jTFV07GT12.getAccessibleContext().setAccessibleName("Importe");
		jTFV07GT12.getAccessibleContext().setAccessibleDescription("Importe");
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
		add(jTFV07GT12, gridBagConstraints);


	}

	/**
	 * Returns only the result of mlComponentes.cargar(). The content check that follows does not
	 * change the return value.
	 */
	@Override
	public final boolean cargar() {

		int indice = 1;
		boolean secarga = mlComponentes.cargar();
		boolean bTiene = tieneContenido();
		return secarga;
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

	/**
	 * Forwards to mlComponentes; nothing in this panel changes the value it returns.
	 */
	public final String raiz() {
		return mlComponentes.raiz();
	}

	@Override
	public boolean getError() {
		// Forwards to mlComponentes, so the panel reports no error state of its own.
		return mlComponentes.getError();
	}

	@Override
	public boolean tieneContenido() {
		return mlComponentes.tieneContenido();
	}
}
