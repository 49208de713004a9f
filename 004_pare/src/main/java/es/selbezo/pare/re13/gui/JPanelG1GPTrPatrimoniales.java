package es.selbezo.pare.re13.gui;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATLVIrpf;
import es.selbezo.pare.componentes.AEATLanzaVentana;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.JPanelRenta;
import es.selbezo.pare.componentes.JTextPaneRaya;

import java.awt.Color;

import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.border.LineBorder;

/**
 * <i> Otras ganancias y pérdidas patrimoniales que no derivan de la
 * transmisión de elementos. </i>
 */

public final class JPanelG1GPTrPatrimoniales extends JPanelRenta {

	private static final long serialVersionUID = 9025034059809779499L;
	private JTextPaneRaya jTPtextpane3 = null;
	private AEATLanzaVentana lvG12 = null;
	private JLabel jLBlabel0 = null;
	private JLabel jLBlabel1 = null;
	private JLabel jLBlabel2 = null;
	private JLabel jLBlabel3 = null;
	private JLabel jLBlabel4 = null;
	private JTextPaneRaya jTPtextpane4 = null;
	private JTextPaneRaya jTPtextpane5 = null;
	private JTextPaneRaya jTPtextpane6 = null;
	private JTextPaneRaya jTPtextpane7 = null;
	private JTextField jTFG11 = null;
	private JTextField jTFG13 = null;
	private JTextField jTFG14 = null;
	private JTextField jTFG15 = null;

	/**
	 * This is the default constructor
	 */
	public JPanelG1GPTrPatrimoniales() {
		super();
		// The fields that establecerAyuda dereferences are only created here, so this call must
		// stay before establecerAyuda. If the order is swapped, the first putClientProperty throws
		// a NullPointerException, the catch block logs it, and the panel ends up with no help at
		// all.
		initComponents();
		this.setSize(783, 420);
		establecerAyuda();
	}
	

	@Override
	public void traducirPanel() {
		// Help topics are fetched again from the current help resource bundle, so a language
		// change reaches every field without rebuilding the panel.
		establecerAyuda();		
	}
	
	/**
	 * Gives the five input fields (G11, G12, G13, G14, G15) the same help topic key, then
	 * registers help for the whole panel. Any failure, such as a missing bundle or key, is logged
	 * at info level and swallowed. The panel stays usable, but fields after the failing one get no
	 * topic.
	 */
	public void establecerAyuda(){		
		try {
			 
		     //Traducción de la ayuda
			jTFG11.putClientProperty(
					"HELPTOPIC",
							Aplicacion.getmResourceAyuda().getString(
			"otrasgananciasyprdidaspatrimonialesquenoderivandelatransmisindeelementospatrimoniales"));
			 
			lvG12.putClientProperty(
					"HELPTOPIC",
							Aplicacion.getmResourceAyuda().getString(
			"otrasgananciasyprdidaspatrimonialesquenoderivandelatransmisindeelementospatrimoniales"));
			 
			jTFG13.putClientProperty(
					"HELPTOPIC",
							Aplicacion.getmResourceAyuda().getString(
			"otrasgananciasyprdidaspatrimonialesquenoderivandelatransmisindeelementospatrimoniales"));
						 
			jTFG14.putClientProperty(
					"HELPTOPIC",
							Aplicacion.getmResourceAyuda().getString(
			"otrasgananciasyprdidaspatrimonialesquenoderivandelatransmisindeelementospatrimoniales"));
						 
			jTFG15.putClientProperty(
					"HELPTOPIC",
							Aplicacion.getmResourceAyuda().getString(
			"otrasgananciasyprdidaspatrimonialesquenoderivandelatransmisindeelementospatrimoniales"));
			 
				// This runs after every HELPTOPIC property is set, so the registration sees all
				// five topics. A field added to the panel later needs its own putClientProperty
				// above this line.
				AEATHerramientas.initHelp(this);
				
		} catch (Exception e) {
			// Errors are logged rather than rethrown, so a help problem never stops construction
			// or translation of the panel.
			AEATLogger.getLogger().info("error en la ayuda",e);
		}
	}	

	
	/**
	 * This method initializes this
	 * 
	 */
	public void initComponents() {
		// The page title and the class name are joined by '@' in the component name. Keep that
		// separator if the title text changes.
		setName("Otras ganancias y pérdidas patrimoniales que no derivan de la transmisión de elementos patrimoniales@JPanelG1GPTrPatrimoniales");
		//   Titulo pagina       si
		//   Indice de label     4
		//   Indice de texto     8
		this.putClientProperty("tamx","3"); 
		this.putClientProperty("tamy","4"); 
		this.putClientProperty("gestorlistener","false"); 
		this.putClientProperty("listalistener","true"); 
		this.putClientProperty("titulopagina","true"); 
		this.putClientProperty("indLabel","4"); 
		this.putClientProperty("indText","8"); 
		// The grid has three columns: column 0 holds the descriptive text, column 1 the numbered
		// box label, and column 2 the input. Rows run 0 to 4 in this order: G11/239, G12/240,
		// G15/241, G13/242, G14/243. Components are added in a different order from the rows, so
		// the gridy value alone decides where each one appears.
		setLayout(new java.awt.GridBagLayout()); //  Generated
		java.awt.GridBagConstraints x;  //  Generated
		//jTPtextpane3
		jTPtextpane3 = new JTextPaneRaya();
		jTPtextpane3.setFormato(0,false,true);
		jTPtextpane3.setName("textpane3"); //  Generated
		jTPtextpane3.setText("Subvenciones o ayudas destinadas a la adquisición o rehabilitación de la vivienda habitual o \n" + "a la reparación de defectos estructurales en la misma. Importe imputable a 2013"); //  Generated
		jTPtextpane3.setEditable(false); //  Generated
		jTPtextpane3.setFocusCycleRoot(false); //  Generated
		jTPtextpane3.setFocusable(false); //  Generated
		jTPtextpane3.setRequestFocusEnabled(false); //  Generated
		jTPtextpane3.setOpaque(false); //  Generated
		jTPtextpane3.setVerifyInputWhenFocusTarget(false); //  Generated
    	x = new java.awt.GridBagConstraints();  //  Generated
    	x.anchor = java.awt.GridBagConstraints.WEST; //  Generated
    	x.fill = java.awt.GridBagConstraints.HORIZONTAL; //  Generated
    	x.gridheight = 1;  //  Generated
    	x.gridwidth = 1;  //  Generated
    	x.gridx = 0;  //  Generated
    	x.gridy = 0;  //  Generated
    	x.ipadx = 0;  //  Generated
    	x.ipady = 0;  //  Generated
    	x.weightx = 0.0;  //  Generated
    	x.weighty = 0.0;  //  Generated
    	x.insets.bottom = 0; //  Generated
    	x.insets.left = 0; //  Generated
    	x.insets.right = 0; //  Generated
    	x.insets.top = 0; //  Generated
    	this.add(jTPtextpane3, x); //  Generated
		//lvG12
		lvG12 = new AEATLVIrpf(true);
		// The component name "G12" matches the field suffix and the other inputs' names. Keep the
		// names distinct across the panel.
		lvG12.setName("G12"); //  Generated		
		lvG12.setColumns(12); //  Generated
		
		lvG12.setToolTipText("Ganancias patrimoniales obtenidas por los vecinos en 2013 como consecuencia de aprovechamientos forestales en montes públicos");
		lvG12.getAccessibleContext().setAccessibleName("Ganancias patrimoniales obtenidas por los vecinos en 2013 como consecuencia de aprovechamientos forestales en montes públicos"); //  Generated
		lvG12.getAccessibleContext().setAccessibleDescription("Ganancias patrimoniales obtenidas por los vecinos en 2013 como consecuencia de aprovechamientos forestales en montes públicos"); //  Generated
    	x = new java.awt.GridBagConstraints();  //  Generated
    	x.anchor = java.awt.GridBagConstraints.WEST; //  Generated
    	x.fill = java.awt.GridBagConstraints.NONE; //  Generated
    	x.gridheight = 1;  //  Generated
    	x.gridwidth = 1;  //  Generated
    	x.gridx = 2;  //  Generated
    	x.gridy = 1;  //  Generated
    	x.ipadx = 0;  //  Generated
    	x.ipady = 0;  //  Generated
    	x.weightx = 0.0;  //  Generated
    	x.weighty = 0.0;  //  Generated
    	x.insets.bottom = 0; //  Generated
    	x.insets.left = 0; //  Generated
    	x.insets.right = 0; //  Generated
    	// The 15-pixel top inset starts a new visual block. Rows 0, 1 and 3 get one; rows 2 and 4
    	// use 0, so they sit tight under the row above.
    	x.insets.top = 15; //  Generated
    	this.add(lvG12, x); //  Generated
		//jLBlabel0
		jLBlabel0 = new JLabel("239"); //  Generated
		jLBlabel0.setName("label0"); //  Generated
		jLBlabel0.setFocusCycleRoot(false); //  Generated
		jLBlabel0.setFocusable(false); //  Generated
		jLBlabel0.setRequestFocusEnabled(false); //  Generated
		jLBlabel0.setVerifyInputWhenFocusTarget(false); //  Generated
    	x = new java.awt.GridBagConstraints();  //  Generated
    	x.anchor = java.awt.GridBagConstraints.EAST; //  Generated
    	x.fill = java.awt.GridBagConstraints.NONE; //  Generated
    	x.gridheight = 1;  //  Generated
    	x.gridwidth = 1;  //  Generated
    	x.gridx = 1;  //  Generated
    	x.gridy = 0;  //  Generated
    	x.ipadx = 0;  //  Generated
    	x.ipady = 0;  //  Generated
    	x.weightx = 0.0;  //  Generated
    	x.weighty = 0.0;  //  Generated
    	x.insets.bottom = 0; //  Generated
    	x.insets.left = 0; //  Generated
    	x.insets.right = 0; //  Generated
    	x.insets.top = 15; //  Generated
		// The black border frames the box number so it reads as a form box beside its input.
		jLBlabel0.setBorder(new LineBorder(Color.black));
    	this.add(jLBlabel0, x); //  Generated
		//jLBlabel1
		jLBlabel1 = new JLabel("240"); //  Generated
		jLBlabel1.setName("label1"); //  Generated
		jLBlabel1.setFocusCycleRoot(false); //  Generated
		jLBlabel1.setFocusable(false); //  Generated
		jLBlabel1.setRequestFocusEnabled(false); //  Generated
		jLBlabel1.setVerifyInputWhenFocusTarget(false); //  Generated
    	x = new java.awt.GridBagConstraints();  //  Generated
    	x.anchor = java.awt.GridBagConstraints.EAST; //  Generated
    	x.fill = java.awt.GridBagConstraints.NONE; //  Generated
    	x.gridheight = 1;  //  Generated
    	x.gridwidth = 1;  //  Generated
    	x.gridx = 1;  //  Generated
    	x.gridy = 1;  //  Generated
    	x.ipadx = 0;  //  Generated
    	x.ipady = 0;  //  Generated
    	x.weightx = 0.0;  //  Generated
    	x.weighty = 0.0;  //  Generated
    	x.insets.bottom = 0; //  Generated
    	x.insets.left = 0; //  Generated
    	x.insets.right = 0; //  Generated
    	x.insets.top = 15; //  Generated
    	jLBlabel1.setBorder(new LineBorder(Color.black));
    	this.add(jLBlabel1, x); //  Generated
		//jLBlabel2
		jLBlabel2 = new JLabel("242"); //  Generated
		jLBlabel2.setName("label2"); //  Generated
		jLBlabel2.setFocusCycleRoot(false); //  Generated
		jLBlabel2.setFocusable(false); //  Generated
		jLBlabel2.setRequestFocusEnabled(false); //  Generated
		jLBlabel2.setVerifyInputWhenFocusTarget(false); //  Generated
    	x = new java.awt.GridBagConstraints();  //  Generated
    	x.anchor = java.awt.GridBagConstraints.EAST; //  Generated
    	x.fill = java.awt.GridBagConstraints.NONE; //  Generated
    	x.gridheight = 1;  //  Generated
    	x.gridwidth = 1;  //  Generated
    	x.gridx = 1;  //  Generated
    	x.gridy = 3;  //  Generated
    	x.ipadx = 0;  //  Generated
    	x.ipady = 0;  //  Generated
    	x.weightx = 0.0;  //  Generated
    	x.weighty = 0.0;  //  Generated
    	x.insets.bottom = 0; //  Generated
    	x.insets.left = 0; //  Generated
    	x.insets.right = 0; //  Generated
    	x.insets.top = 15; //  Generated
    	jLBlabel2.setBorder(new LineBorder(Color.black));
    	this.add(jLBlabel2, x); //  Generated
		//jLBlabel3
		jLBlabel3 = new JLabel("243"); //  Generated
		jLBlabel3.setName("label3"); //  Generated
		jLBlabel3.setFocusCycleRoot(false); //  Generated
		jLBlabel3.setFocusable(false); //  Generated
		jLBlabel3.setRequestFocusEnabled(false); //  Generated
		jLBlabel3.setVerifyInputWhenFocusTarget(false); //  Generated
    	x = new java.awt.GridBagConstraints();  //  Generated
    	x.anchor = java.awt.GridBagConstraints.EAST; //  Generated
    	x.fill = java.awt.GridBagConstraints.NONE; //  Generated
    	x.gridheight = 1;  //  Generated
    	x.gridwidth = 1;  //  Generated
    	x.gridx = 1;  //  Generated
    	x.gridy = 4;  //  Generated
    	x.ipadx = 0;  //  Generated
    	x.ipady = 0;  //  Generated
    	x.weightx = 0.0;  //  Generated
    	x.weighty = 0.0;  //  Generated
    	x.insets.bottom = 0; //  Generated
    	x.insets.left = 0; //  Generated
    	x.insets.right = 0; //  Generated
    	// Row 4 uses no top inset, which keeps "Importe pérdidas" (243) visually paired with the
    	// gains row 242 above it.
    	x.insets.top = 0; //  Generated
    	jLBlabel3.setBorder(new LineBorder(Color.black));
    	this.add(jLBlabel3, x); //  Generated
		//jTPtextpane4
		jTPtextpane4 = new JTextPaneRaya();
		// Like the other description panes, this one is read-only and non-focusable, so keyboard
		// traversal moves only between the five inputs.
		jTPtextpane4.setFormato(0,false,true);
		jTPtextpane4.setName("textpane4"); //  Generated
		// The explicit "\n" sets the line break, so the description in column 0 wraps at this
		// point instead of widening the column.
		jTPtextpane4.setText("Ganancias patrimoniales obtenidas por los vecinos en 2013 como consecuencia\n" + "de aprovechamientos forestales en montes públicos"); //  Generated
		jTPtextpane4.setEditable(false); //  Generated
		jTPtextpane4.setFocusCycleRoot(false); //  Generated
		jTPtextpane4.setFocusable(false); //  Generated
		jTPtextpane4.setRequestFocusEnabled(false); //  Generated
		jTPtextpane4.setOpaque(false); //  Generated
		jTPtextpane4.setVerifyInputWhenFocusTarget(false); //  Generated
    	x = new java.awt.GridBagConstraints();  //  Generated
    	x.anchor = java.awt.GridBagConstraints.WEST; //  Generated
    	x.fill = java.awt.GridBagConstraints.HORIZONTAL; //  Generated
    	x.gridheight = 1;  //  Generated
    	x.gridwidth = 1;  //  Generated
    	x.gridx = 0;  //  Generated
    	x.gridy = 1;  //  Generated
    	x.ipadx = 0;  //  Generated
    	x.ipady = 0;  //  Generated
    	x.weightx = 0.0;  //  Generated
    	x.weighty = 0.0;  //  Generated
    	x.insets.bottom = 0; //  Generated
    	x.insets.left = 0; //  Generated
    	x.insets.right = 0; //  Generated
    	x.insets.top = 0; //  Generated
    	this.add(jTPtextpane4, x); //  Generated
		//jTPtextpane5
		jTPtextpane5 = new JTextPaneRaya();
		jTPtextpane5.setFormato(0,false,true);
		jTPtextpane5.setName("textpane5"); //  Generated
		jTPtextpane5.setText("Otras ganancias y/o pérdidas patrimoniales imputables a 2013: Importe ganancias"); //  Generated
		jTPtextpane5.setEditable(false); //  Generated
		jTPtextpane5.setFocusCycleRoot(false); //  Generated
		jTPtextpane5.setFocusable(false); //  Generated
		jTPtextpane5.setRequestFocusEnabled(false); //  Generated
		jTPtextpane5.setOpaque(false); //  Generated
		jTPtextpane5.setVerifyInputWhenFocusTarget(false); //  Generated
    	x = new java.awt.GridBagConstraints();  //  Generated
    	x.anchor = java.awt.GridBagConstraints.WEST; //  Generated
    	x.fill = java.awt.GridBagConstraints.HORIZONTAL; //  Generated
    	x.gridheight = 1;  //  Generated
    	x.gridwidth = 1;  //  Generated
    	x.gridx = 0;  //  Generated
    	x.gridy = 3;  //  Generated
    	x.ipadx = 0;  //  Generated
    	x.ipady = 0;  //  Generated
    	x.weightx = 0.0;  //  Generated
    	x.weighty = 0.0;  //  Generated
    	x.insets.bottom = 0; //  Generated
    	x.insets.left = 0; //  Generated
    	x.insets.right = 0; //  Generated
    	x.insets.top = 0; //  Generated
    	this.add(jTPtextpane5, x); //  Generated
		//jTPtextpane6
		jTPtextpane6 = new JTextPaneRaya();
		jTPtextpane6.setFormato(0,false,true);
		jTPtextpane6.setName("textpane6"); //  Generated
		jTPtextpane6.setText("Importe pérdidas"); //  Generated
		jTPtextpane6.setEditable(false); //  Generated
		jTPtextpane6.setFocusCycleRoot(false); //  Generated
		jTPtextpane6.setFocusable(false); //  Generated
		jTPtextpane6.setRequestFocusEnabled(false); //  Generated
		jTPtextpane6.setOpaque(false); //  Generated
		jTPtextpane6.setVerifyInputWhenFocusTarget(false); //  Generated
    	x = new java.awt.GridBagConstraints();  //  Generated
    	x.anchor = java.awt.GridBagConstraints.WEST; //  Generated
    	x.fill = java.awt.GridBagConstraints.HORIZONTAL; //  Generated
    	x.gridheight = 1;  //  Generated
    	x.gridwidth = 1;  //  Generated
    	x.gridx = 0;  //  Generated
    	x.gridy = 4;  //  Generated
    	// Adds 20 pixels of internal width to this short label. With fill HORIZONTAL in a
    	// zero-weight column, the longer texts above still decide the column width.
    	x.ipadx = 20;  //  Generated
    	x.ipady = 0;  //  Generated
    	x.weightx = 0.0;  //  Generated
    	x.weighty = 0.0;  //  Generated
    	x.insets.bottom = 0; //  Generated
    	x.insets.left = 0; //  Generated
    	x.insets.right = 0; //  Generated
    	x.insets.top = 0; //  Generated
    	this.add(jTPtextpane6, x); //  Generated
		//jTFG11
		jTFG11 = new JTextField("");
		jTFG11.setName("G11"); //  Generated
		jTFG11.setColumns(12); //  Generated

		jTFG11.setToolTipText("Subvenciones o ayudas destinadas a la adquisici\u00f3n o rehabilitaci\u00f3n de la vivienda habitual o a la reparaci\u00f3n de defectos estructurales en la misma. Importe imputable a 2013");
		jTFG11.getAccessibleContext().setAccessibleName("Subvenciones o ayudas destinadas a la adquisición o rehabilitación de la vivienda habitual o a la reparación de defectos estructurales en la misma. Importe imputable a 2013"); //  Generated
		jTFG11.getAccessibleContext().setAccessibleDescription("Subvenciones o ayudas destinadas a la adquisición o rehabilitación de la vivienda habitual o a la reparación de defectos estructurales en la misma. Importe imputable a 2013"); //  Generated
    	x = new java.awt.GridBagConstraints();  //  Generated
    	x.anchor = java.awt.GridBagConstraints.WEST; //  Generated
    	x.fill = java.awt.GridBagConstraints.NONE; //  Generated
    	x.gridheight = 1;  //  Generated
    	x.gridwidth = 1;  //  Generated
    	x.gridx = 2;  //  Generated
    	x.gridy = 0;  //  Generated
    	x.ipadx = 0;  //  Generated
    	x.ipady = 0;  //  Generated
    	x.weightx = 0.0;  //  Generated
    	x.weighty = 0.0;  //  Generated
    	x.insets.bottom = 0; //  Generated
    	x.insets.left = 0; //  Generated
    	x.insets.right = 0; //  Generated
    	x.insets.top = 15; //  Generated
    	this.add(jTFG11, x); //  Generated
		//jTFG13
		jTFG13 = new JTextField("");
		jTFG13.setName("G13"); //  Generated
		jTFG13.setColumns(12); //  Generated

		// G13 and G14 are a pair: gains in row 3 (box 242) and losses in row 4 (box 243).
		jTFG13.setToolTipText("Otras ganancias y/o p\u00e9rdidas patrimoniales imputables a 2013: Importe ganancias");
		jTFG13.getAccessibleContext().setAccessibleName("Otras ganancias y/o pérdidas patrimoniales imputables a 2013: Importe ganancias"); //  Generated
		jTFG13.getAccessibleContext().setAccessibleDescription("Otras ganancias y/o pérdidas patrimoniales imputables a 2013: Importe ganancias"); //  Generated
    	x = new java.awt.GridBagConstraints();  //  Generated
    	x.anchor = java.awt.GridBagConstraints.WEST; //  Generated
    	x.fill = java.awt.GridBagConstraints.NONE; //  Generated
    	x.gridheight = 1;  //  Generated
    	x.gridwidth = 1;  //  Generated
    	x.gridx = 2;  //  Generated
    	x.gridy = 3;  //  Generated
    	x.ipadx = 0;  //  Generated
    	x.ipady = 0;  //  Generated
    	x.weightx = 0.0;  //  Generated
    	x.weighty = 0.0;  //  Generated
    	x.insets.bottom = 0; //  Generated
    	x.insets.left = 0; //  Generated
    	x.insets.right = 0; //  Generated
    	x.insets.top = 15; //  Generated
    	this.add(jTFG13, x); //  Generated
		//jTFG14
		jTFG14 = new JTextField("");
		jTFG14.setName("G14"); //  Generated
		jTFG14.setColumns(12); //  Generated

		jTFG14.setToolTipText("Importe p\u00e9rdidas");
		jTFG14.getAccessibleContext().setAccessibleName("Importe pérdidas"); //  Generated
		jTFG14.getAccessibleContext().setAccessibleDescription("Importe pérdidas"); //  Generated
    	x = new java.awt.GridBagConstraints();  //  Generated
    	x.anchor = java.awt.GridBagConstraints.WEST; //  Generated
    	x.fill = java.awt.GridBagConstraints.NONE; //  Generated
    	x.gridheight = 1;  //  Generated
    	x.gridwidth = 1;  //  Generated
    	x.gridx = 2;  //  Generated
    	x.gridy = 4;  //  Generated
    	x.ipadx = 0;  //  Generated
    	x.ipady = 0;  //  Generated
    	x.weightx = 0.0;  //  Generated
    	x.weighty = 0.0;  //  Generated
    	x.insets.bottom = 0; //  Generated
    	x.insets.left = 0; //  Generated
    	x.insets.right = 0; //  Generated
    	x.insets.top = 0; //  Generated
    	this.add(jTFG14, x); //  Generated
		//jTPtextpane7
		jTPtextpane7 = new JTextPaneRaya();
		jTPtextpane7.setFormato(0,false,true);
		jTPtextpane7.setName("textpane7"); //  Generated
		// Row 2 is placed between G12 and G13, even though this pane is created after G14.
		jTPtextpane7.setText("Renta básica de emancipación"); //  Generated
		jTPtextpane7.setEditable(false); //  Generated
		jTPtextpane7.setFocusCycleRoot(false); //  Generated
		jTPtextpane7.setFocusable(false); //  Generated
		jTPtextpane7.setRequestFocusEnabled(false); //  Generated
		jTPtextpane7.setOpaque(false); //  Generated
		jTPtextpane7.setVerifyInputWhenFocusTarget(false); //  Generated
    	x = new java.awt.GridBagConstraints();  //  Generated
    	x.anchor = java.awt.GridBagConstraints.WEST; //  Generated
    	x.fill = java.awt.GridBagConstraints.HORIZONTAL; //  Generated
    	x.gridheight = 1;  //  Generated
    	x.gridwidth = 1;  //  Generated
    	x.gridx = 0;  //  Generated
    	x.gridy = 2;  //  Generated
    	// Matches the ipadx of 20 given to the short "Importe pérdidas" pane, so the two short
    	// descriptions in column 0 are padded alike.
    	x.ipadx = 20;  //  Generated
    	x.ipady = 0;  //  Generated
    	x.weightx = 0.0;  //  Generated
    	x.weighty = 0.0;  //  Generated
    	x.insets.bottom = 0; //  Generated
    	x.insets.left = 0; //  Generated
    	x.insets.right = 0; //  Generated
    	x.insets.top = 0; //  Generated
    	this.add(jTPtextpane7, x); //  Generated
		//jLBlabel4
		jLBlabel4 = new JLabel("241"); //  Generated
		jLBlabel4.setName("label4"); //  Generated
		jLBlabel4.setFocusCycleRoot(false); //  Generated
		jLBlabel4.setFocusable(false); //  Generated
		jLBlabel4.setRequestFocusEnabled(false); //  Generated
		jLBlabel4.setVerifyInputWhenFocusTarget(false); //  Generated
    	x = new java.awt.GridBagConstraints();  //  Generated
    	x.anchor = java.awt.GridBagConstraints.EAST; //  Generated
    	x.fill = java.awt.GridBagConstraints.NONE; //  Generated
    	x.gridheight = 1;  //  Generated
    	x.gridwidth = 1;  //  Generated
    	x.gridx = 1;  //  Generated
    	x.gridy = 2;  //  Generated
    	x.ipadx = 0;  //  Generated
    	x.ipady = 0;  //  Generated
    	x.weightx = 0.0;  //  Generated
    	x.weighty = 0.0;  //  Generated
    	x.insets.bottom = 0; //  Generated
    	x.insets.left = 0; //  Generated
    	x.insets.right = 0; //  Generated
    	x.insets.top = 0; //  Generated
    	jLBlabel4.setBorder(new LineBorder(Color.black));
    	this.add(jLBlabel4, x); //  Generated
		//jTFG15
		jTFG15 = new JTextField("");
		jTFG15.setName("G15"); //  Generated
		jTFG15.setColumns(12); //  Generated

		jTFG15.setToolTipText("Renta b\u00e1sica de emancipaci\u00f3n");
		jTFG15.getAccessibleContext().setAccessibleName("Renta básica de emancipación"); //  Generated
		jTFG15.getAccessibleContext().setAccessibleDescription("Renta básica de emancipación"); //  Generated
    	x = new java.awt.GridBagConstraints();  //  Generated
    	x.anchor = java.awt.GridBagConstraints.WEST; //  Generated
    	x.fill = java.awt.GridBagConstraints.NONE; //  Generated
    	x.gridheight = 1;  //  Generated
    	x.gridwidth = 1;  //  Generated
    	x.gridx = 2;  //  Generated
    	x.gridy = 2;  //  Generated
    	x.ipadx = 0;  //  Generated
    	x.ipady = 0;  //  Generated
    	x.weightx = 0.0;  //  Generated
    	x.weighty = 0.0;  //  Generated
    	x.insets.bottom = 0; //  Generated
    	x.insets.left = 0; //  Generated
    	x.insets.right = 0; //  Generated
    	// Row 2 has no top inset, unlike the G11, G12 and G13 rows, so it sits directly below G12.
    	x.insets.top = 0; //  Generated
    	this.add(jTFG15, x); //  Generated
	}
	
	/**
	* Carga los datos de la página
	*/
	public boolean cargar(){
		// Always reports success; this method loads nothing itself.
		return true;
	}


	public void setInitialFocus() {
           }
         
	public void restaurarValoresIniciales() {			
		}	
	}
