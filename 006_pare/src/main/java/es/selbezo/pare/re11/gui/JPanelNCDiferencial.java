/*
 * Builds and loads the page of the income-tax form that shows the differential quota and the
 * declaration result. The layout puts a title bar over a bordered box with boxes 755, 756, 757 and
 * 760 and the input fields CDIF, T756, T757 and RESULTADO. The constructor builds the components
 * first, then help topics, and then registers the panel with the shared motor document and
 * listener helpers and with its component list. cargar asks the rules engine which declaration is
 * open and, for a spouse, looks at the other spouse's T756 and T757. It then sets the state of
 * T756 to 254 or 255 and has the component list fill every field from the model.
 */
package es.selbezo.pare.re11.gui;

import es.selbezo.pare.re11.motor.IMotor;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATJTextPane;
import es.selbezo.pare.componentes.AEATLVIrpf;
import es.selbezo.pare.componentes.AEATLanzaVentana;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.AEATmotorCtrlDocument;
import es.selbezo.pare.componentes.AEATmotorListener;
import es.selbezo.pare.componentes.JPanelRenta;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.componentes.JTituloPag;
import es.selbezo.pare.re11.motor.Declarantes;
import es.selbezo.pare.re11.motor.FuncionesRenta;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

/**
 * Cuota diferencial y resultado de la declaración.
 */
public final class JPanelNCDiferencial extends JPanelRenta 
	implements AEATcontenedores {
	
	private static final long serialVersionUID = 6663708705465545326L;
	
	// Más variables del diseño.
	private AEATlistaComponentes mlComponentes = new AEATListaConMotor();
	
	// Declaración de variables de la parte gráfica.
	private es.selbezo.pare.componentes.JTituloPag jPTituloPag;
	
	/**
	 * Inner panel with a titled border that holds every box row; the gridx and gridy values of the
	 * components added to it count within its own grid, not the page's.
	 */
	private JPanel caja;
	
	/**
	 * Blank label that only fills space: it sits at gridy 100 with weighty 1.0, so it takes all
	 * spare height and keeps the title and the box at the top of the panel.
	 */
	private JLabel jLBlabelAncla;
	
	private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane3;
	
	private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane4;
	
	private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane5;
	
	private JLabel jLBlabel0;
	
	private JLabel jLBlabel1;
	
	private JLabel jLBlabel2;
	
	private JLabel jLBlabel5;
	
	/**
	 * Field named CDIF beside box 755 on row 0; its tooltip shows the formula [741] - [754], but
	 * nothing in this class computes that value.
	 */
	private JTextField jTFCDIF;
	
	private JTextField jTFT757;
	
	private JTextField jTFRESULTADO;
	
	/**
	 * Field T756, declared as the general AEATLanzaVentana type but built as an AEATLVIrpf; cargar
	 * changes its state on every load.
	 */
	private AEATLanzaVentana lvT756;
	
	/**
	 * Two-segment captions: segment 0 holds the title and segment 1 the formula in brackets, each
	 * with its own format call.
	 */
	private es.selbezo.pare.componentes.AEATJTextPane jTPtextpane10;
	
	private es.selbezo.pare.componentes.AEATJTextPane jTPtextpane11;
	
	// Fin declaración de variables de la parte gráfica.
	
	/**
	 * Constructor por defecto
	 */
	public JPanelNCDiferencial() {
		// The superclass constructor must run before any component is added to this panel.
		super();
		// Must run before establecerAyuda, which reads lvT756, jTFT757 and jTFRESULTADO; if it ran
		// first, the null fields would end in the help method's catch block and no help would be
		// set.
		initComponents();
		// Fixed panel size of 783 by 420 pixels, set after the layout is built.
		this.setSize(783, 420);
		// Runs the same help setup again on each translation through traducirPanel, so help topics
		// are set in one place only.
		this.establecerAyuda();
		
		// Gestionamos motor.
		AEATmotorCtrlDocument.annadirDocument(this);
		AEATmotorListener.annadirListeners(this);
		// Hands this panel to the component list; cargar, raiz, getError and tieneContenido all
		// delegate to that list, so they rely on this call having run.
		mlComponentes.contenedor(this);
		// Fin de motor.
    }
    
    /**
     * Método traducirPanel
     *
     */
    public void traducirPanel() {
        // Metemos textos de la traducción.
        this.establecerAyuda();
        // Fin de textos de la traducción.
    }

	/**
	 * Método para recargar las ayudas sensibles al contexto
	 *
	 */
	public void establecerAyuda() {
	    // Any exception here, including a missing key in the help resource, is logged as fatal and
	    // swallowed, so building the panel goes on without context help.
	    try {
	    	// Only T756 gets a topic looked up by key in the application's help resource; the
	    	// other two fields get a fixed literal string.
	    	this.lvT756.putClientProperty(
	    			"HELPTOPIC", 
	    			Aplicacion.getmResourceAyuda().getString
	    			("deduccinpormaternidadart81ley") );
	    	this.jTFT757.putClientProperty(
	    			"HELPTOPIC", 
	    			"todo:incluirHTMLAyuda.htm" );
	    	this.jTFRESULTADO.putClientProperty(
	    			"HELPTOPIC", 
	    			"todo:incluirHTMLAyuda.htm" );
            // Runs after the three HELPTOPIC properties are set, so the help setup sees the
            // current values.
            AEATHerramientas.initHelp(this);
        }
        catch (Exception e) {
            // The logged message is a fixed string; the exception itself is not passed to the
            // logger, so its stack trace is lost.
            AEATLogger.getLogger().fatal
                ("Error en la ayuda JPanelNCCuenta.");
        }
	}

	private void initComponents() {
		// The name joins a title text and the class name after an "@".
		this.setName("Cuota diferencial y resultado de la declaración. " + 
		"Deducción por maternidad@JPanelNCDiferencial");
		// These settings are stored as String values ("4", "true", and so on), not as numbers or
		// Booleans, so whatever reads them has to parse the text.
		this.putClientProperty("tamx", "4");
		this.putClientProperty("tamy", "5");
		this.putClientProperty("gestorlistener", "false");
		this.putClientProperty("listalistener", "true");
		this.putClientProperty("titulopagina", "true");
		this.putClientProperty("indLabel", "6");
		this.putClientProperty("indText", "12");
		// The page has three rows: the title at gridy 0, the box at gridy 1 and the spacer label
		// at gridy 100. The gaps in gridy numbers leave no empty rows in GridBagLayout.
		this.setLayout(new GridBagLayout());
		GridBagConstraints gridBagConstraints1;

		gridBagConstraints1 = new GridBagConstraints();
		// Three fixed texts for the title bar: a section letter, a section title and a page
		// reference.
		jPTituloPag = new es.selbezo.pare.componentes.JTituloPag(
				"N.",
				"Cálculo del impuesto y resultado de la declaración",
				"Página 14 (II)");
		jPTituloPag.setName("titulopag");
		gridBagConstraints1.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints1.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints1.gridheight = 1;
		// REMAINDER makes the title span the full width; with fill HORIZONTAL, weightx 1.0 and
		// 25-pixel side insets, it stretches with the panel.
		gridBagConstraints1.gridwidth = GridBagConstraints.REMAINDER;
		gridBagConstraints1.gridx = 0;
		gridBagConstraints1.gridy = 0;
		gridBagConstraints1.ipadx = 0;
		gridBagConstraints1.ipady = 0;
		gridBagConstraints1.weightx = 1.0;
		gridBagConstraints1.weighty = 0.0;
		gridBagConstraints1.insets.bottom = 5;
		gridBagConstraints1.insets.left = 25;
		gridBagConstraints1.insets.right = 25;
		gridBagConstraints1.insets.top = 5;
		this.add(jPTituloPag, gridBagConstraints1);

		GridBagConstraints gridBagConstraints2;

		gridBagConstraints2 = new GridBagConstraints();
		caja = new JPanel();
		caja.setLayout(new GridBagLayout());
		// The box grid has rows 0 to 4 and columns 0 to 3. Row 0 holds the quota caption, 755 and
		// CDIF. Row 1 holds the maternity heading, row 2 the amount text, 756 and T756, row 3 the
		// advance text, 757 and T757, and row 4 the result caption, 760 and RESULTADO.
		caja.setBorder(new TitledBorder("Cuota diferencial y resultado de la "
		+ "declaración"));
		caja.setName("caja");
		gridBagConstraints2.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints2.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints2.gridx = 0;
		gridBagConstraints2.gridy = 1;
		// Same 25-pixel side insets and horizontal weight as the title, so the box lines up with
		// it and grows with the panel.
		gridBagConstraints2.weightx = 1.0;
		gridBagConstraints2.weighty = 0.0;        	
		gridBagConstraints2.insets.bottom = 0;
		gridBagConstraints2.insets.left = 25;
		gridBagConstraints2.insets.right = 25;
		gridBagConstraints2.insets.top = 0;
		this.add(caja, gridBagConstraints2);

		GridBagConstraints gridBagConstraintsL;

		gridBagConstraintsL = new GridBagConstraints();
		jLBlabelAncla = new JLabel(" ");
		jLBlabelAncla.setName("labelAncla");
		// The label, the text panes and the box-number labels are all non-focusable, so keyboard
		// traversal passes only through the input fields.
		jLBlabelAncla.setFocusCycleRoot(false);
		jLBlabelAncla.setFocusable(false);
		jLBlabelAncla.setRequestFocusEnabled(false);
		jLBlabelAncla.setVerifyInputWhenFocusTarget(false);
		gridBagConstraintsL.anchor = java.awt.GridBagConstraints.CENTER;
		gridBagConstraintsL.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraintsL.gridheight = 1;
		gridBagConstraintsL.gridwidth = GridBagConstraints.REMAINDER;
		gridBagConstraintsL.gridx = 0;
		gridBagConstraintsL.gridy = 100;
		gridBagConstraintsL.weightx = 0.0;
		gridBagConstraintsL.weighty = 1.0;
		gridBagConstraintsL.insets.bottom = 0;
		gridBagConstraintsL.insets.left = 0;
		gridBagConstraintsL.insets.right = 0;
		gridBagConstraintsL.insets.top = 10;
		this.add(jLBlabelAncla, gridBagConstraintsL);

		GridBagConstraints gridBagConstraintsT;

		gridBagConstraintsT = new GridBagConstraints();
		jTPtextpane3 = new JTextPaneRaya();
        // The text panes are read-only and transparent, so they look like plain labels on the box
        // background.
        jTPtextpane3.setFormato(0, false, false, false, false);
		jTPtextpane3.setName("textpane3");
		jTPtextpane3.setText("Deducción por maternidad:");
		jTPtextpane3.setEditable(false);
		jTPtextpane3.setFocusCycleRoot(false);
		jTPtextpane3.setFocusable(false);
		jTPtextpane3.setRequestFocusEnabled(false);
		jTPtextpane3.setOpaque(false);
		jTPtextpane3.setVerifyInputWhenFocusTarget(false);
		gridBagConstraintsT.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraintsT.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraintsT.gridheight = 1;
		gridBagConstraintsT.gridwidth = 1;
		gridBagConstraintsT.gridx = 0;
		gridBagConstraintsT.gridy = 1;
		gridBagConstraintsT.ipadx = 0;
		gridBagConstraintsT.ipady = 0;
		gridBagConstraintsT.weightx = 0.0;
		gridBagConstraintsT.weighty = 0.0;
		gridBagConstraintsT.insets.bottom = 0;
		gridBagConstraintsT.insets.left = 0;
		gridBagConstraintsT.insets.right = 0;
		// The 20-pixel top inset separates the maternity heading on row 1 from the quota row above
		// it.
		gridBagConstraintsT.insets.top = 20;
		caja.add(jTPtextpane3, gridBagConstraintsT);
		
		gridBagConstraintsT = new GridBagConstraints();
		jTPtextpane4 = new JTextPaneRaya();
        jTPtextpane4.setFormato(0, false, true, false, false);
		jTPtextpane4.setName("textpane4");
		jTPtextpane4.setText("Importe de la deducción");
		jTPtextpane4.setEditable(false);
		jTPtextpane4.setFocusCycleRoot(false);
		jTPtextpane4.setFocusable(false);
		jTPtextpane4.setRequestFocusEnabled(false);
		jTPtextpane4.setOpaque(false);
		jTPtextpane4.setVerifyInputWhenFocusTarget(false);
		gridBagConstraintsT.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraintsT.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraintsT.gridheight = 1;
		gridBagConstraintsT.gridwidth = 1;
		gridBagConstraintsT.gridx = 0;
		gridBagConstraintsT.gridy = 2;
		// An ipadx of 250 widens column 0 by 250 pixels beyond the text's preferred width; this
		// sets the width of the text column for every row of the box.
		gridBagConstraintsT.ipadx = 250;
		gridBagConstraintsT.ipady = 0;
		gridBagConstraintsT.weightx = 0.0;
		gridBagConstraintsT.weighty = 0.0;
		gridBagConstraintsT.insets.bottom = 0;
		gridBagConstraintsT.insets.left = 20;
		gridBagConstraintsT.insets.right = 0;
		gridBagConstraintsT.insets.top = 0;
		caja.add(jTPtextpane4, gridBagConstraintsT);
		
		gridBagConstraintsT = new GridBagConstraints();
		jTPtextpane5 = new JTextPaneRaya();
        jTPtextpane5.setFormato(0, false, true, false, false);
		jTPtextpane5.setName("textpane5");
		jTPtextpane5.setText(
        	"Importe del abono anticipado de la deducción " +
        	"correspondiente a 2011");
		jTPtextpane5.setEditable(false);
		jTPtextpane5.setFocusCycleRoot(false);
		jTPtextpane5.setFocusable(false);
		jTPtextpane5.setRequestFocusEnabled(false);
		jTPtextpane5.setOpaque(false);
		jTPtextpane5.setVerifyInputWhenFocusTarget(false);
		gridBagConstraintsT.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraintsT.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraintsT.gridheight = 1;
		// Spans columns 0 and 1 so the long advance-payment text can also use column 1, which on
		// this row has no box label.
		gridBagConstraintsT.gridwidth = 2;
		gridBagConstraintsT.gridx = 0;
		gridBagConstraintsT.gridy = 3;
		gridBagConstraintsT.ipadx = 20;
		gridBagConstraintsT.ipady = 0;
		gridBagConstraintsT.weightx = 0.0;
		gridBagConstraintsT.weighty = 0.0;
		gridBagConstraintsT.insets.bottom = 0;
		gridBagConstraintsT.insets.left = 20;
		gridBagConstraintsT.insets.right = 0;
		gridBagConstraintsT.insets.top = 0;
		caja.add(jTPtextpane5, gridBagConstraintsT);
		
		GridBagConstraints gridBagConstraintsBC;
              
		gridBagConstraintsBC = new GridBagConstraints();
		// Box number shown with a black line border; on rows 0, 3 and 4 the number sits in column
		// 2, next to its field in column 3.
		jLBlabel0 = new JLabel("755");
		jLBlabel0.setName("label0");
		jLBlabel0.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel0.setFocusCycleRoot(false);
		jLBlabel0.setFocusable(false);
		jLBlabel0.setRequestFocusEnabled(false);
		jLBlabel0.setVerifyInputWhenFocusTarget(false);
		gridBagConstraintsBC.anchor = java.awt.GridBagConstraints.EAST;
		gridBagConstraintsBC.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraintsBC.gridheight = 1;
		gridBagConstraintsBC.gridwidth = 1;
		gridBagConstraintsBC.gridx = 2;
		gridBagConstraintsBC.gridy = 0;
		gridBagConstraintsBC.weightx = 0.0;
		gridBagConstraintsBC.weighty = 0.0;
		gridBagConstraintsBC.insets.bottom = 0;
		gridBagConstraintsBC.insets.left = 0;
		gridBagConstraintsBC.insets.right = 0;
		gridBagConstraintsBC.insets.top = 0;
		jLBlabel0.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel0, gridBagConstraintsBC);

		gridBagConstraintsBC = new GridBagConstraints();
		jLBlabel1 = new JLabel("756");
		jLBlabel1.setName("label1");
		jLBlabel1.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel1.setFocusCycleRoot(false);
		jLBlabel1.setFocusable(false);
		jLBlabel1.setRequestFocusEnabled(false);
		jLBlabel1.setVerifyInputWhenFocusTarget(false);
		gridBagConstraintsBC.anchor = java.awt.GridBagConstraints.EAST;
		gridBagConstraintsBC.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraintsBC.gridheight = 1;
		gridBagConstraintsBC.gridwidth = 1;
		// Unlike the other box numbers, 756 sits in column 1, because T756 on the same row takes
		// columns 2 and 3.
		gridBagConstraintsBC.gridx = 1;
		gridBagConstraintsBC.gridy = 2;
		gridBagConstraintsBC.weightx = 0.0;
		gridBagConstraintsBC.weighty = 0.0;
		gridBagConstraintsBC.insets.bottom = 0;
		gridBagConstraintsBC.insets.left = 0;
		gridBagConstraintsBC.insets.right = 0;
		gridBagConstraintsBC.insets.top = 0;
		jLBlabel1.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel1, gridBagConstraintsBC);
		
		gridBagConstraintsBC = new GridBagConstraints();
		jLBlabel2 = new JLabel("757");
		jLBlabel2.setName("label2");
		jLBlabel2.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel2.setFocusCycleRoot(false);
		jLBlabel2.setFocusable(false);
		jLBlabel2.setRequestFocusEnabled(false);
		jLBlabel2.setVerifyInputWhenFocusTarget(false);
		gridBagConstraintsBC.anchor = java.awt.GridBagConstraints.EAST;
		gridBagConstraintsBC.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraintsBC.gridheight = 1;
		gridBagConstraintsBC.gridwidth = 1;
		gridBagConstraintsBC.gridx = 2;
		gridBagConstraintsBC.gridy = 3;
		gridBagConstraintsBC.weightx = 0.0;
		gridBagConstraintsBC.weighty = 0.0;
		gridBagConstraintsBC.insets.bottom = 0;
		gridBagConstraintsBC.insets.left = 0;
		gridBagConstraintsBC.insets.right = 0;
		gridBagConstraintsBC.insets.top = 0;
		jLBlabel2.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel2, gridBagConstraintsBC);
		
		gridBagConstraintsBC = new GridBagConstraints();
		jLBlabel5 = new JLabel("760");
		jLBlabel5.setName("label5");
		jLBlabel5.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel5.setFocusCycleRoot(false);
		jLBlabel5.setFocusable(false);
		jLBlabel5.setRequestFocusEnabled(false);
		jLBlabel5.setVerifyInputWhenFocusTarget(false);
		gridBagConstraintsBC.anchor = java.awt.GridBagConstraints.EAST;
		gridBagConstraintsBC.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraintsBC.gridheight = 1;
		gridBagConstraintsBC.gridwidth = 1;
		gridBagConstraintsBC.gridx = 2;
		gridBagConstraintsBC.gridy = 4;
		gridBagConstraintsBC.weightx = 0.0;
		gridBagConstraintsBC.weighty = 0.0;
		gridBagConstraintsBC.insets.bottom = 0;
		gridBagConstraintsBC.insets.left = 0;
		gridBagConstraintsBC.insets.right = 0;
		// The 20-pixel top inset on every row-4 component (label 760, RESULTADO, the result
		// caption) sets the result row apart from the maternity rows.
		gridBagConstraintsBC.insets.top = 20;
		jLBlabel5.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel5, gridBagConstraintsBC);
				
		GridBagConstraints gridBagConstraintsTF;

		gridBagConstraintsTF = new GridBagConstraints();
		jTFCDIF = new JTextField("");
		jTFCDIF.setName("CDIF");
		jTFCDIF.setColumns(12);
		// The formula appears only in the tooltip and the accessible texts; the value comes from
		// the model through the component list.
		jTFCDIF.setToolTipText("Cuota diferencial ([741] - [754])");
		jTFCDIF.getAccessibleContext().setAccessibleName(
        	"Cuota diferencial ([741] - [754])");
        jTFCDIF.getAccessibleContext().setAccessibleDescription(
        	"Cuota diferencial ([741] - [754])");
		gridBagConstraintsTF.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraintsTF.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraintsTF.gridheight = 1;
		gridBagConstraintsTF.gridwidth = 1;
		gridBagConstraintsTF.gridx = 3;
		gridBagConstraintsTF.gridy = 0;
		gridBagConstraintsTF.ipadx = 0;
		gridBagConstraintsTF.ipady = 0;
		gridBagConstraintsTF.weightx = 0.0;
		gridBagConstraintsTF.weighty = 0.0;
		gridBagConstraintsTF.insets.bottom = 0;
		gridBagConstraintsTF.insets.left = 0;
		gridBagConstraintsTF.insets.right = 0;
		gridBagConstraintsTF.insets.top = 0;
		caja.add(jTFCDIF, gridBagConstraintsTF);
		
		gridBagConstraintsTF = new GridBagConstraints();
		jTFT757 = new JTextField("");
		jTFT757.setName("T757");
		jTFT757.setColumns(12);
		jTFT757.setToolTipText(
        	"Deducción por maternidad: abono anticipado " + 
        	"correspondiente a 2011");
		jTFT757.getAccessibleContext().setAccessibleName(
        	"Deducción por maternidad: abono anticipado " + 
        	"correspondiente a 2011");
        jTFT757.getAccessibleContext().setAccessibleDescription(
        	"Deducción por maternidad: abono anticipado " + 
        	"correspondiente a 2011");
		gridBagConstraintsTF.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraintsTF.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraintsTF.gridheight = 1;
		gridBagConstraintsTF.gridwidth = 1;
		gridBagConstraintsTF.gridx = 3;
		gridBagConstraintsTF.gridy = 3;
		gridBagConstraintsTF.weightx = 0.0;
		gridBagConstraintsTF.weighty = 0.0;
		gridBagConstraintsTF.insets.bottom = 0;
		gridBagConstraintsTF.insets.left = 0;
		gridBagConstraintsTF.insets.right = 0;
		gridBagConstraintsTF.insets.top = 0;
		caja.add(jTFT757, gridBagConstraintsTF);
		
		gridBagConstraintsTF = new GridBagConstraints();
		jTFRESULTADO = new JTextField("");
		jTFRESULTADO.setName("RESULTADO");
		jTFRESULTADO.setColumns(12);
		// Result formula [755] - [756] + [757], again only as text; the field is filled by the
		// component list in cargar.
		jTFRESULTADO.setToolTipText("Resultado de la declaración " +
		"([755] - [756] + [757])");
		jTFRESULTADO.getAccessibleContext().setAccessibleName(
        	"Resultado de la declaración ([755] - [756] + [757])");
        jTFRESULTADO.getAccessibleContext().setAccessibleDescription(
        	"Resultado de la declaración ([755] - [756] + [757])");
		gridBagConstraintsTF.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraintsTF.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraintsTF.gridheight = 1;
		gridBagConstraintsTF.gridwidth = 1;
		gridBagConstraintsTF.gridx = 3;
		gridBagConstraintsTF.gridy = 4;
		gridBagConstraintsTF.ipadx = 0;
		gridBagConstraintsTF.ipady = 0;
		gridBagConstraintsTF.weightx = 0.0;
		gridBagConstraintsTF.weighty = 0.0;
		gridBagConstraintsTF.insets.bottom = 0;
		gridBagConstraintsTF.insets.left = 0;
		gridBagConstraintsTF.insets.right = 0;
		gridBagConstraintsTF.insets.top = 20;
		caja.add(jTFRESULTADO, gridBagConstraintsTF);
		
              
		GridBagConstraints gridBagConstraintsLan;

		gridBagConstraintsLan = new GridBagConstraints();
		// The text-field setters used below come from the general field type, so this component is
		// set up like the plain JTextFields.
		lvT756 = new AEATLVIrpf(true);
		lvT756.setName("T756");
		lvT756.setColumns(12);
		lvT756.setToolTipText(
				"Deducción por maternidad: importe de la deducción");
		lvT756.getAccessibleContext().setAccessibleName(
				"Deducción por maternidad: importe de la deducción");
		lvT756.getAccessibleContext().setAccessibleDescription(
				"Deducción por maternidad: importe de la deducción");
		gridBagConstraintsLan.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraintsLan.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraintsLan.gridheight = 1;
		// A width of 2 covers columns 2 and 3 of row 2; with anchor WEST and fill NONE, the field
		// stays left-aligned at its 12-column width.
		gridBagConstraintsLan.gridwidth = 2;
		gridBagConstraintsLan.gridx = 2;
		gridBagConstraintsLan.gridy = 2;
		gridBagConstraintsLan.ipadx = 0;
		gridBagConstraintsLan.ipady = 0;
		gridBagConstraintsLan.insets.bottom = 0;
		gridBagConstraintsLan.insets.left = 0;
		gridBagConstraintsLan.insets.right = 0;
		gridBagConstraintsLan.insets.top = 0;
		caja.add(lvT756, gridBagConstraintsLan);
		
		gridBagConstraintsBC = new GridBagConstraints();
		// The constructor takes the component name and the number of text segments; setText and
		// setFormato address a segment by index, 0 or 1.
		jTPtextpane10 = new AEATJTextPane("textpane10", 2);
		jTPtextpane10.setText(0, "Cuota diferencial");
		jTPtextpane10.setFormato(0, 3, false, false, false, false);
		jTPtextpane10.setText(1, "([741] - [754])");
		jTPtextpane10.setFormato(1, 0, false, true, false, false);
		jTPtextpane10.setFocusCycleRoot(false);
		jTPtextpane10.setFocusable(false);
		jTPtextpane10.setRequestFocusEnabled(false);
		jTPtextpane10.setOpaque(false);
		jTPtextpane10.setVerifyInputWhenFocusTarget(false);
		gridBagConstraintsBC.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraintsBC.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraintsBC.gridheight = 1;
		gridBagConstraintsBC.gridwidth = 2;
		gridBagConstraintsBC.gridx = 0;
		gridBagConstraintsBC.gridy = 0;
		gridBagConstraintsBC.ipadx = 0;
		gridBagConstraintsBC.ipady = 0;
		gridBagConstraintsBC.weightx = 0.0;
		gridBagConstraintsBC.weighty = 0.0;
		gridBagConstraintsBC.insets.bottom = 0;
		gridBagConstraintsBC.insets.left = 0;
		gridBagConstraintsBC.insets.right = 0;
		gridBagConstraintsBC.insets.top = 0;
		caja.add(jTPtextpane10, gridBagConstraintsBC);
		
		gridBagConstraintsBC = new GridBagConstraints();
		jTPtextpane11 = new AEATJTextPane("textpane11", 2);
		jTPtextpane11.setText(0, "Resultado de la declaración");
		jTPtextpane11.setFormato(0, 3, false, false, false, false);
		jTPtextpane11.setText(1, "([755] - [756] + [757])");
		jTPtextpane11.setFormato(1, 0, false, true, false, false);
		jTPtextpane11.setFocusCycleRoot(false);
		jTPtextpane11.setFocusable(false);
		jTPtextpane11.setRequestFocusEnabled(false);
		jTPtextpane11.setOpaque(false);
		jTPtextpane11.setVerifyInputWhenFocusTarget(false);
		gridBagConstraintsBC.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraintsBC.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraintsBC.gridheight = 1;
		gridBagConstraintsBC.gridwidth = 2;
		gridBagConstraintsBC.gridx = 0;
		// Row 4 in columns 0 and 1, on the same row as label 760 and RESULTADO, with the same
		// 20-pixel top inset.
		gridBagConstraintsBC.gridy = 4;
		gridBagConstraintsBC.ipadx = 0;
		gridBagConstraintsBC.ipady = 0;
		gridBagConstraintsBC.weightx = 0.0;
		gridBagConstraintsBC.weighty = 0.0;
		gridBagConstraintsBC.insets.bottom = 0;
		gridBagConstraintsBC.insets.left = 0;
		gridBagConstraintsBC.insets.right = 0;
		gridBagConstraintsBC.insets.top = 20;
		caja.add(jTPtextpane11, gridBagConstraintsBC);
		
	}
	
	/**
	 * Método cargar
	 * @return boolean True se carga bien el panel, false en caso contrario.
	 */
	public boolean cargar() {
		// The rules engine's function interface is cast to FuncionesRenta; a ClassCastException
		// would end cargar at once.
		FuncionesRenta jFMotor = 
			(FuncionesRenta) Aplicacion.getMotorReglas().
			getInterfazParaEjecutarFuncionesDelModelo();
		
		Declarantes dec = null;
		// If this fails, dec stays null: the spouse check below is skipped, the last else branch
		// runs, and T756 gets state 255.
		try {
			dec = jFMotor.cualDeclaracion();
		}
		catch (Exception e4) {
			AEATLogger.getLogger().fatal(e4);
		}
		// Comprobamos si la declaración del otro cónyuge tiene importes
		// en las casillas 756 o 757.
		int cuentaConyuge = 0;
		IMotor motorConyuge = null;
		// The other spouse is looked at only when the spouse flag is set in the rules engine and
		// the open declaration is the declarant's or the spouse's own.
		if (FuncionesRenta.isBConyuge(Aplicacion.getMotorReglas()) &&
			(dec == Declarantes.Declarante || 
			dec == Declarantes.Conyuge)){
			if(dec == Declarantes.Declarante){
				// Si estoy en el declarante trabajaré con el cónyuge
				motorConyuge =
					jFMotor.irDeclaracion(Declarantes.Conyuge);
			}
			else if(dec == Declarantes.Conyuge){
				// Si estoy en el cónyuge trabajaré con el del declarante
				motorConyuge =
					jFMotor.irDeclaracion(Declarantes.Declarante);
			}
			// Both boxes are read as text and parsed. Example: T756 "0" and T757 "120.50" give
			// acum 120.5, so cuentaConyuge becomes 1. Empty or non-numeric text throws
			// NumberFormatException and null throws NullPointerException; neither is caught in
			// this method.
			double acum = Double.parseDouble(motorConyuge.
					obtenerPartidaString("T756")) + 
					Double.parseDouble(motorConyuge.
					obtenerPartidaString("T757"));
			// Only the sum is tested, so amounts that cancel out, such as 50 and -50, count as no
			// amounts.
			if(acum != 0){
				cuentaConyuge = 1;
			}			
		}
		
		// Looks up the engine for the open declaration again; the state changes below are made on
		// this one, not on the other spouse's.
		IMotor motorActual = jFMotor.irDeclaracion(dec);
		// The choice for T756: both children's declarations get 254, the family unit gets 255, and
		// the declarant or spouse gets 255 unless the other spouse has amounts in T756 or T757,
		// then 254.
		if(dec == Declarantes.Hijo1 || dec == Declarantes.Hijo2){
			motorActual.establecerEstado("T756", 254);
		}
		else if(dec == Declarantes.UnidadFamiliar){
			motorActual.establecerEstado("T756", 255);
		}
		else{
			// Si el otro cónyuge ya tiene importes, cambia el estado de la casilla.
			if(cuentaConyuge == 0){
				motorActual.establecerEstado("T756", 255);
			}
			else{
				motorActual.establecerEstado("T756", 254);
			}
		}
		
		// Llenamos el panel con valores del modelo.
		boolean correcto =
			mlComponentes.cargar();
		
		this.tieneContenido();
		return correcto;
	}
	
	// Métodos de la interfaz AEATcontenedores.

	public void setInitialFocus() {

	}	
	
	/**
	 * Método restaurarValoresIniciales
	 */
	public void restaurarValoresIniciales() {

	}	
	
	/**
	 * Método liberaRecursos
	 */
	public void liberaRecursos() {

	}	
	
	/**
	 * Se obtienen las raíces de control de los componentes del contenedor.
	 * @return raices
	 */
	public String raiz() {
		// Passes straight through to the component list set up in the constructor by
		// contenedor(this).
		return(mlComponentes.raiz());
	}
	
	/**
	 * Se obtiene si existe algún error al procesar los datos del contenedor.
	 * @return boolean True si se han detectado errores,
	 * false en caso contrario.
	 */
	public boolean getError() {
		// The error state lives in the component list; this panel keeps no flag of its own.
		return(mlComponentes.getError());
	}
	
	/**
	 * Método tieneContenido
	 */
	public boolean tieneContenido() {
		// Also called at the end of cargar, after the fields have been loaded from the model.
		return(mlComponentes.tieneContenido());
	}

}//Fin de clase JPanelNCDiferencial
