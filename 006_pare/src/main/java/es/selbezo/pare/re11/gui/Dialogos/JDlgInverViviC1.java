/*
 * Builds a panel of two rows for a mortgage loan. Each row pairs a read-only text pane prompt in
 * column 0 with an input field in column 1: one field for the loan identification number and one
 * for the percentage of the loan used to buy the home. The constructor runs initComponents first,
 * then sets the size and attaches help-topic client properties to both fields, so it needs the
 * fields to exist already. Loading, root, error and content queries are all passed to the single
 * AEATListaConMotor held in mlComponentes, so those results come from that list and not from this
 * panel.
 */
package es.selbezo.pare.re11.gui.Dialogos;

import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.JPanelRenta;
import es.selbezo.pare.componentes.JTextPaneRaya;

import javax.swing.JTextField;

public class JDlgInverViviC1 extends JPanelRenta implements AEATcontenedores {

	private static final long serialVersionUID = 1L;

	/**
	 * Created with the panel and never reassigned in this class; cargar, raiz, getError and
	 * tieneContenido all read from this one instance.
	 */
	private AEATlistaComponentes mlComponentes = new AEATListaConMotor();

	private JTextField jTFVNI1;

	private JTextField jTFTPC1;

	private JTextPaneRaya jTPtextpane6;

	private JTextPaneRaya jTPtextpane7;

	/**
	 * Constructor
	 */
	public JDlgInverViviC1() {
		
		// Must run before the help properties are set, because the getters return the fields that
		// initComponents creates. Before it they are null, and the putClientProperty calls would
		// throw a NullPointerException that this constructor does not catch.
		initComponents();
		// Sets the panel to 783 by 420 pixels; a parent container's layout manager may resize it
		// later.
		setSize(783, 420);
		//Se añade el link correspondiente al boton ayuda
		getjTFTPC1().putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
		getjTFVNI1().putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
		
	}

	/**
	 * Este metodo inicializa los componentes
	 */
	public final void initComponents() {
		// Parámetros generales de AEATComponent
		setName("@JDlgInverViviC1");
		// These settings are stored as String client properties, not numbers, so any code that
		// reads them has to parse the text.
		putClientProperty("tamx", "2");
		putClientProperty("tamy", "2");
		putClientProperty("gestorlistener", "false");
		putClientProperty("listalistener", "true");
		putClientProperty("titulopagina", "false");
		putClientProperty("indLabel", "0");
		putClientProperty("indText", "2");

		javax.swing.border.TitledBorder titled2;
		// The border starts with an empty title and gets its text afterwards. TitledBorder reads
		// the title when it paints, so setting it after setBorder still shows.
		titled2 = new javax.swing.border.TitledBorder("");
		
		setBorder(titled2);
		titled2.setTitle("Datos de identificación del préstamo hipotecario destinado a la adquisición de la vivienda");
		// Every cell uses weightx and weighty 0, so GridBagLayout hands no spare space to any
		// column or row, and the grid stays centred when the panel is larger than needed.
		setLayout(new java.awt.GridBagLayout());

		
		java.awt.GridBagConstraints consjTPtextpane6 = new java.awt.GridBagConstraints();
		jTPtextpane6 = new JTextPaneRaya();
		jTPtextpane6.setFormato(0, false, true);
		jTPtextpane6.setName("textpane3");
		jTPtextpane6.setText("Nº de identificación del préstamo hipotecario (si sólo hay uno)");
		// Read-only and not focusable, so the prompt cannot be edited and Tab moves only between
		// the two input fields. Not opaque, so the panel background shows through.
		jTPtextpane6.setEditable(false);
		jTPtextpane6.setFocusCycleRoot(false);
		jTPtextpane6.setFocusable(false);
		jTPtextpane6.setRequestFocusEnabled(false);
		jTPtextpane6.setOpaque(false);
		jTPtextpane6.setVerifyInputWhenFocusTarget(false);
		consjTPtextpane6.anchor = java.awt.GridBagConstraints.WEST;
		consjTPtextpane6.fill = java.awt.GridBagConstraints.HORIZONTAL;
		consjTPtextpane6.gridheight = 1;
		consjTPtextpane6.gridwidth = 1;
		consjTPtextpane6.gridx = 0;
		// Rows start at gridy 1; row 0 holds no component, so GridBagLayout gives it no height and
		// this prompt appears at the top.
		consjTPtextpane6.gridy = 1;
		consjTPtextpane6.ipadx = 0;
		consjTPtextpane6.ipady = 0;
		consjTPtextpane6.weightx = 0;
		consjTPtextpane6.weighty = 0;
		consjTPtextpane6.insets.bottom = 0;
		consjTPtextpane6.insets.left = 0;
		consjTPtextpane6.insets.right = 0;
		consjTPtextpane6.insets.top = 0;
		add(jTPtextpane6,consjTPtextpane6);
		
		java.awt.GridBagConstraints consjTPtextpane7 = new java.awt.GridBagConstraints();
		jTPtextpane7 = new JTextPaneRaya();
		jTPtextpane7.setFormato(0, false, true);
		jTPtextpane7.setName("textpane4");
		jTPtextpane7.setText("Porcentaje del préstamo que se destina a la adquisición de la vivienda");
		jTPtextpane7.setEditable(false);
		jTPtextpane7.setFocusCycleRoot(false);
		jTPtextpane7.setFocusable(false);
		jTPtextpane7.setRequestFocusEnabled(false);
		jTPtextpane7.setOpaque(false);
		jTPtextpane7.setVerifyInputWhenFocusTarget(false);
		consjTPtextpane7.anchor = java.awt.GridBagConstraints.WEST;
		consjTPtextpane7.fill = java.awt.GridBagConstraints.HORIZONTAL;
		consjTPtextpane7.gridheight = 1;
		consjTPtextpane7.gridwidth = 1;
		consjTPtextpane7.gridx = 0;
		consjTPtextpane7.gridy = 2;
		consjTPtextpane7.ipadx = 0;
		consjTPtextpane7.ipady = 0;
		consjTPtextpane7.weightx = 0;
		consjTPtextpane7.weighty = 0;
		consjTPtextpane7.insets.bottom = 0;
		consjTPtextpane7.insets.left = 0;
		consjTPtextpane7.insets.right = 0;
		consjTPtextpane7.insets.top = 0;
		add(jTPtextpane7,consjTPtextpane7);
	
		
		java.awt.GridBagConstraints consjTFVNI1 = new java.awt.GridBagConstraints();
		jTFVNI1 = new javax.swing.JTextField("");
		jTFVNI1.setName("VNI1");
		// With fill NONE the field keeps its preferred width, which setColumns makes 18 column
		// units wide; the percentage field below uses 6.
		jTFVNI1.setColumns(18);
		jTFVNI1.setToolTipText("Nº de identificación del préstamo hipotecario (si sólo hay uno)");
		// Name and description repeat the tooltip text, so assistive technologies announce the
		// same prompt the label shows.
		jTFVNI1.getAccessibleContext().setAccessibleName("Nº de identificación del préstamo hipotecario (si sólo hay uno)");
		jTFVNI1.getAccessibleContext().setAccessibleDescription("Nº de identificación del préstamo hipotecario (si sólo hay uno)");
		consjTFVNI1.anchor = java.awt.GridBagConstraints.WEST;
		consjTFVNI1.fill = java.awt.GridBagConstraints.NONE;
		consjTFVNI1.gridheight = 1;
		consjTFVNI1.gridwidth = 1;
		consjTFVNI1.gridx = 1;
		consjTFVNI1.gridy = 1;
		consjTFVNI1.ipadx = 0;
		consjTFVNI1.ipady = 0;
		consjTFVNI1.weightx = 0;
		consjTFVNI1.weighty = 0;
		consjTFVNI1.insets.bottom = 0;
		consjTFVNI1.insets.left = 0;
		consjTFVNI1.insets.right = 0;
		consjTFVNI1.insets.top = 0;
		add(jTFVNI1,consjTFVNI1);
		
		
		java.awt.GridBagConstraints consjTFTPC1 = new java.awt.GridBagConstraints();
		jTFTPC1 = new javax.swing.JTextField("");
		jTFTPC1.setName("TPC1");
		jTFTPC1.setColumns(6);
		jTFTPC1.setToolTipText("% del préstamo (o de su parte en el mismo, si hay varios prestatarios) que se destina a la adquisición");
		jTFTPC1.getAccessibleContext().setAccessibleName("% del préstamo (o de su parte en el mismo, si hay varios prestatarios) que se destina a la adquisición");
		jTFTPC1.getAccessibleContext().setAccessibleDescription("% del préstamo (o de su parte en el mismo, si hay varios prestatarios) que se destina a la adquisición");
		// SOUTHWEST rather than WEST: when the prompt in row 2 is taller than this field, the
		// field sits at the bottom-left of its cell instead of centred vertically.
		consjTFTPC1.anchor = java.awt.GridBagConstraints.SOUTHWEST;
		consjTFTPC1.fill = java.awt.GridBagConstraints.NONE;
		consjTFTPC1.gridheight = 1;
		consjTFTPC1.gridwidth = 1;
		consjTFTPC1.gridx = 1;
		consjTFTPC1.gridy = 2;
		consjTFTPC1.ipadx = 0;
		consjTFTPC1.ipady = 0;
		consjTFTPC1.weightx = 0;
		consjTFTPC1.weighty = 0;
		consjTFTPC1.insets.bottom = 0;
		consjTFTPC1.insets.left = 0;
		consjTFTPC1.insets.right = 0;
		consjTFTPC1.insets.top = 0;
		add(jTFTPC1,consjTFTPC1);
		
		
	}
	
	@Override
	public final boolean cargar() {
		// The return value comes only from mlComponentes.cargar(). The tieneContenido() call that
		// follows has its result discarded, so it never changes what cargar returns.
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
	 * Replaces the reference only; a field set after construction is not added to the layout and
	 * does not get the help property.
	 */
	public void setjTFVNI1(JTextField jTFVNI1) {
		this.jTFVNI1 = jTFVNI1;
	}

	public JTextField getjTFVNI1() {
		return jTFVNI1;
	}

	/**
	 * This setter assigns jTFTPC1, the percentage field. As with setjTFVNI1, the new field is
	 * neither added to the panel nor given a help property.
	 */
	public void setjTFNIF1(JTextField jTFTPC1) {
		this.jTFTPC1 = jTFTPC1;
	}

	public JTextField getjTFTPC1() {
		return jTFTPC1;
	}
}
