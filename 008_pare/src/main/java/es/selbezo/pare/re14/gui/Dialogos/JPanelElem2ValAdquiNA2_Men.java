/*
 * Builds a Swing panel titled "Amortizaciones" that shows a two-row grid: a header row with the
 * year labels "2013" and "2014", and a row with the label "Importe" followed by one editable
 * amount field under each year. The constructor runs initialize to add every child and only then
 * sets the panel size. The AEATcontenedores methods hand loading, error checks and content checks
 * to the mlComponentes list, so this panel keeps no state of its own.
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

public class JPanelElem2ValAdquiNA2_Men extends JPanelRenta implements AEATcontenedores {

	private static final long serialVersionUID = 1L;
	/**
	 * Component list that cargar, raiz, getError and tieneContenido all read from; it is created
	 * when the field is declared and never reassigned here, so those calls never see null.
	 */
	private AEATlistaComponentes mlComponentes = new AEATListaConMotor();
	private JTextPaneRaya jTPtextpane2 = null;
	private JTextPaneRaya jTPtextpane4 = null;
	private JTextPaneRaya jTPtextpane5 = null;
	/**
	 * Amount field for the "2013" column; its component name is "V07AMI11", not the variable name.
	 */
	private JTextField jTFV07AMI11 = null;
	private JTextField jTFV07AMI12 = null;

	/**
	 * This is the default constructor
	 */
	public JPanelElem2ValAdquiNA2_Men() {
		super();
		initialize();
		// Sets a 783 by 420 pixel size after initialize has added the children; a layout manager
		// in a parent container can still change it.
		this.setSize(783, 420);
	}

	/**
	 * This method initializes this
	 */
	private void initialize() {
		this.setName("@JPanelElem2ValAdquiNA2_Men");
		// Client properties are string key/value pairs kept on the component; this class only
		// stores them and never reads them back.
		this.putClientProperty("tamx","3");
		this.putClientProperty("tamy","5");
		this.putClientProperty("gestorlistener","false");
		this.putClientProperty("listalistener","true");
		this.putClientProperty("titulopagina","false");
		this.putClientProperty("indLabel","0");
		this.putClientProperty("indText","8");
		javax.swing.border.TitledBorder border = new TitledBorder("");
		this.setBorder(border);
		border.setTitle("Amortizaciones");
		this.setLayout(new GridBagLayout());
		// Grid cells used: "Importe" at (0,1), the headers at (1,0) and (2,0), and the fields at
		// (1,1) and (2,1), so each year stands above its field and cell (0,0) stays empty.
		java.awt.GridBagConstraints gridBagConstraints = new GridBagConstraints();
		jTPtextpane2 = new JTextPaneRaya();
		jTPtextpane2.setFormato(0,false,false,false,false);
		jTPtextpane2.setName("textpane2");
		jTPtextpane2.setText("Importe");
		// The label pane is made read-only and unfocusable so that Tab moves straight to the two
		// text fields.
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
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		// A 20-pixel right inset separates the "Importe" label from the first field.
		gridBagConstraints.insets.right = 20;
		gridBagConstraints.insets.top = 0;
		this.add(jTPtextpane2, gridBagConstraints);
		
		java.awt.GridBagConstraints gridBagConstraints13 = new GridBagConstraints();
		jTPtextpane4 = new JTextPaneRaya();		
		jTPtextpane4.setFormato(0,false,false,false,false);
		jTPtextpane4.setName("textpane4");
		jTPtextpane4.setText("2013");
		jTPtextpane4.setEditable(false);
		jTPtextpane4.setFocusCycleRoot(false);
		jTPtextpane4.setFocusable(false);
		jTPtextpane4.setRequestFocusEnabled(false);
		jTPtextpane4.setOpaque(false);
		jTPtextpane4.setVerifyInputWhenFocusTarget(false);
		// With CENTER anchor and no fill, the year text is centred over the field below it.
		gridBagConstraints13.anchor = java.awt.GridBagConstraints.CENTER;
		gridBagConstraints13.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints13.gridheight = 1;
		gridBagConstraints13.gridwidth = 1;
		gridBagConstraints13.gridx = 1;
		gridBagConstraints13.gridy = 0;
		gridBagConstraints13.ipadx = 0;
		gridBagConstraints13.ipady = 0;
		gridBagConstraints13.weightx = 0.0;
		gridBagConstraints13.weighty = 0.0;
		gridBagConstraints13.insets.bottom = 0;
		gridBagConstraints13.insets.left = 0;
		gridBagConstraints13.insets.right = 0;
		gridBagConstraints13.insets.top = 0;
		this.add(jTPtextpane4, gridBagConstraints13);
		
		java.awt.GridBagConstraints gridBagConstraints12 = new GridBagConstraints();
		jTPtextpane5 = new JTextPaneRaya();		
		jTPtextpane5.setFormato(0,false,false,false,false);
		jTPtextpane5.setName("textpane5");
		jTPtextpane5.setText("2014");
		jTPtextpane5.setEditable(false);
		jTPtextpane5.setFocusCycleRoot(false);
		jTPtextpane5.setFocusable(false);
		jTPtextpane5.setRequestFocusEnabled(false);
		jTPtextpane5.setOpaque(false);
		jTPtextpane5.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints12.anchor = java.awt.GridBagConstraints.CENTER;
		gridBagConstraints12.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints12.gridheight = 1;
		gridBagConstraints12.gridwidth = 1;
		gridBagConstraints12.gridx = 2;
		gridBagConstraints12.gridy = 0;
		gridBagConstraints12.ipadx = 0;
		gridBagConstraints12.ipady = 0;
		gridBagConstraints12.weightx = 0.0;
		gridBagConstraints12.weighty = 0.0;
		gridBagConstraints12.insets.bottom = 0;
		gridBagConstraints12.insets.left = 0;
		gridBagConstraints12.insets.right = 0;
		gridBagConstraints12.insets.top = 0;
		this.add(jTPtextpane5, gridBagConstraints12);
		
		java.awt.GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
		jTFV07AMI11 = new JTextField("");
		jTFV07AMI11.setName("V07AMI11");
		// Twelve columns fix the preferred width, and fill NONE with WEST anchor keeps the field
		// at that width and aligned left in its cell.
		jTFV07AMI11.setColumns(12);
		jTFV07AMI11.setToolTipText("Importe");
		jTFV07AMI11.getAccessibleContext().setAccessibleName("Importe");
		jTFV07AMI11.getAccessibleContext().setAccessibleDescription("Importe");
		gridBagConstraints1.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints1.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints1.gridheight = 1;
		gridBagConstraints1.gridwidth = 1;
		gridBagConstraints1.gridx = 1;
		gridBagConstraints1.gridy = 1;
		gridBagConstraints1.ipadx = 0;
		gridBagConstraints1.ipady = 0;
		gridBagConstraints1.weightx = 0.0;
		gridBagConstraints1.weighty = 0.0;
		gridBagConstraints1.insets.bottom = 0;
		gridBagConstraints1.insets.left = 0;
		// A 5-pixel right inset keeps the two amount fields apart.
		gridBagConstraints1.insets.right = 5;
		gridBagConstraints1.insets.top = 0;
		this.add(jTFV07AMI11, gridBagConstraints1);
		
		java.awt.GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
		jTFV07AMI12 = new JTextField("");
		jTFV07AMI12.setName("V07AMI12");
		jTFV07AMI12.setColumns(12);
		jTFV07AMI12.setToolTipText("Importe");
		jTFV07AMI12.getAccessibleContext().setAccessibleName("Importe");
		jTFV07AMI12.getAccessibleContext().setAccessibleDescription("Importe");
		gridBagConstraints2.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints2.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints2.gridheight = 1;
		gridBagConstraints2.gridwidth = 1;
		gridBagConstraints2.gridx = 2;
		gridBagConstraints2.gridy = 1;
		gridBagConstraints2.ipadx = 0;
		gridBagConstraints2.ipady = 0;
		gridBagConstraints2.weightx = 0.0;
		gridBagConstraints2.weighty = 0.0;
		gridBagConstraints2.insets.bottom = 0;
		gridBagConstraints2.insets.left = 0;
		gridBagConstraints2.insets.right = 5;
		gridBagConstraints2.insets.top = 0;
		this.add(jTFV07AMI12, gridBagConstraints2);
	}

	/* ------------------- Implementación de la Interface AEATcontenedores ---------------------*/
	@Override
	public final boolean cargar() {
		// Loads values through the component list, then queries tieneContenido but drops its
		// answer; the caller gets only the load result.
		boolean resul = mlComponentes.cargar();
		tieneContenido();
		return resul;
	}

	/**
	 * Empty, so opening this panel puts focus on none of its fields.
	 */
	@Override
	public final void setInitialFocus() {
	}

	/**
	 * Does nothing, so the field values are left as they are.
	 */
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
		// Content is judged only by the component list, the same check that cargar runs after
		// loading.
		return mlComponentes.tieneContenido();
	}

}
