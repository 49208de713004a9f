/*
 * Builds the Swing form for the deduction on income earned in Ceuta or Melilla, and connects it to
 * the calculation engine. The constructor fills a five-column, three-row GridBagLayout in
 * initComponents and then attaches the help topic. Row 0 holds the total caption, the "654" box
 * label and the DEDCM input. Rows 1 and 2 hold the state part and the regional part, with boxes
 * 560 and 561 and fields DED7E and DED7A. Loading, error state, root and content checks are all
 * passed on to the shared mlComponentes list, and cargar first runs an engine enabling step.
 */
package es.selbezo.pare.re14.gui;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATJTextPane;
import es.selbezo.pare.componentes.AEATLVIrpf;
import es.selbezo.pare.componentes.AEATLanzaVentana;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.JPanelRenta;
import es.selbezo.pare.componentes.JTextPaneRaya;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

public final class JPanelAnxAOtrasCeutaMel extends JPanelRenta implements AEATcontenedores {


	/**
	 * Fixed serialization id, because the panel is a Swing component and therefore Serializable.
	 */
	private static final long serialVersionUID = 8396892477628981524L;

	
    /**
     * Component list created in the constructor as an AEATListaConMotor; cargar, getError, raiz
     * and tieneContenido all answer through it, so it must exist before any of them is called.
     */
    private AEATlistaComponentes mlComponentes;
    private JTextPaneRaya jTPImporteTotal;
    private JTextPaneRaya jTPtextpane1;
    private AEATJTextPane jTPtextpane2;
    private AEATJTextPane jTPtextpane3;

    private JLabel jLBlabel0;
    private JLabel jLBlabel1;
    private JLabel jLBlabel2;
    /**
     * The only input built as an AEATLVIrpf rather than a plain JTextField; establecerAyuda also
     * attaches the help topic to it.
     */
    private AEATLanzaVentana lvDEDCM;
    private JTextField jTFDED7E;
    private JTextField jTFDED7A;
    private JTextPaneRaya jTPtextpane4;

	
    /**
     * Constructor.
     */
    public JPanelAnxAOtrasCeutaMel() {
        
        // The list is created before initComponents so that it is never null when later calls pass
        // work on to it.
        mlComponentes=new AEATListaConMotor();
        // initComponents must run before establecerAyuda, because establecerAyuda dereferences
        // lvDEDCM, which is only assigned inside initComponents.
        initComponents();
        
        establecerAyuda();

    }
    
    /**
     * Reads the help key from the application's help resource bundle, stores it on lvDEDCM as the
     * "HELPTOPIC" client property, and then asks AEATHerramientas to set up help for the whole
     * panel.
     */
    public void establecerAyuda(){
        // Any RuntimeException is caught and logged at fatal level instead of being rethrown, so
        // construction still completes. This covers a missing resource key, a null bundle, or
        // lvDEDCM not yet built. The panel then has no help attached.
        try{
            lvDEDCM.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("deduccinporrentasobtenidasenceutaomelilla"));
           AEATHerramientas.initHelp(this);
        }catch(RuntimeException e){
            AEATLogger.getLogger().fatal("Error contralado al establecer la ayuda", e);
        }
        
    }

	/**
	 * Translation here only re-runs establecerAyuda, so the help topic is looked up again in
	 * whatever help resource Aplicacion returns now. Visible captions and tooltips are fixed
	 * literals and are not changed.
	 */
	@Override
	public void traducirPanel() { 
		establecerAyuda();
	}
	    
    /**
     * Builds every child component with its own fresh GridBagConstraints. The grid used is columns
     * 0 to 4 and rows 0 to 2: captions go in columns 0 to 2, box numbers in column 3 and inputs in
     * column 4.
     */
    private void initComponents()
    {
        this.setName("JPanelAnxAOtrasCeutaMel@JPanelAnxAOtrasCeutaMel");
        // The tamx and tamy values, 5 and 3, equal the number of grid columns and rows used below.
        this.putClientProperty("tamx", "5");
        this.putClientProperty("tamy", "3");
        this.putClientProperty("gestorlistener", "false");
        this.putClientProperty("listalistener", "true");
        this.putClientProperty("titulopagina", "false");
        this.putClientProperty("indLabel", "3");
        this.putClientProperty("indText", "5");
        
        // The border is created with an empty title, installed, and only then given its title
        // text.
        TitledBorder b = new TitledBorder("");
        this.setBorder(b);
        b.setTitle("Deducci\u00f3n por rentas obtenidas en Ceuta o Melilla");
        this.setLayout(new GridBagLayout());
    
        GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
        jTPImporteTotal = new JTextPaneRaya();
        jTPImporteTotal.setFormato(0,false,true,false,false);
        jTPImporteTotal.setName("ImporteTotal");
        jTPImporteTotal.setText("Importe total de la deducci\u00f3n por raz\u00f3n de las rentas obtenidas en Ceuta o en Melilla");
        jTPImporteTotal.setEditable(false);
        jTPImporteTotal.setFocusCycleRoot(false);
        jTPImporteTotal.setFocusable(false);
        jTPImporteTotal.setRequestFocusEnabled(false);
        jTPImporteTotal.setOpaque(false);
        jTPImporteTotal.setVerifyInputWhenFocusTarget(false);        
        gridBagConstraints1.anchor = GridBagConstraints.WEST;
        gridBagConstraints1.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints1.gridheight = 1;
        // Spans columns 0 to 2 in row 0, so the long total caption sits over the same width as the
        // two caption columns and the part descriptions below it.
        gridBagConstraints1.gridwidth = 3;
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.ipadx = 0;
        gridBagConstraints1.ipady = 0;
        gridBagConstraints1.weightx = 0;
        gridBagConstraints1.weighty = 0;
        // A 20-pixel bottom inset is also given to the 654 label and to DEDCM in row 0, which
        // opens a gap between the total row and the two part rows.
        gridBagConstraints1.insets.bottom = 20;
        gridBagConstraints1.insets.left = 0;
        gridBagConstraints1.insets.right = 0;
        gridBagConstraints1.insets.top = 0;
        this.add(jTPImporteTotal, gridBagConstraints1);        
    
        GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
        jTPtextpane1 = new JTextPaneRaya();
        jTPtextpane1.setFormato(3,false,true,false,false);
        jTPtextpane1.setName("textpane1");
        jTPtextpane1.setText("Deducci\u00f3n por rentas obtenidas en Ceuta o Melilla");
        jTPtextpane1.setEditable(false);
        jTPtextpane1.setFocusCycleRoot(false);
        jTPtextpane1.setFocusable(false);
        jTPtextpane1.setRequestFocusEnabled(false);
        jTPtextpane1.setOpaque(false);
        jTPtextpane1.setVerifyInputWhenFocusTarget(false);        
        gridBagConstraints2.anchor = GridBagConstraints.WEST;
        gridBagConstraints2.fill = GridBagConstraints.HORIZONTAL;
        // Spans rows 1 and 2, so one caption stands beside both the state and regional lines.
        gridBagConstraints2.gridheight = 2;
        gridBagConstraints2.gridwidth = 1;
        gridBagConstraints2.gridx = 0;
        gridBagConstraints2.gridy = 1;
        gridBagConstraints2.ipadx = 0;
        gridBagConstraints2.ipady = 0;
        // This is the only non-zero weightx in the panel, so any extra horizontal space goes to
        // column 0. With all weights at 0, GridBagLayout would instead centre the whole grid.
        gridBagConstraints2.weightx = 0.5d;
        gridBagConstraints2.weighty = 0;
        gridBagConstraints2.insets.bottom = 0;
        gridBagConstraints2.insets.left = 0;
        gridBagConstraints2.insets.right = 0;
        gridBagConstraints2.insets.top = 0;
        this.add(jTPtextpane1, gridBagConstraints2);        
    
        GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
        // The segment count of 2 matches the two text segments set below at indexes 0 and 1; each
        // segment gets its own text and setFormato call.
        jTPtextpane2 = new AEATJTextPane("textpane2",2);
        jTPtextpane2.setText(0, "Parte estatal:");
        jTPtextpane2.setFormato(0, 3,false,false,false,false);
        // The caption describes this line as half of box [654], the DEDCM value shown in row 0.
        jTPtextpane2.setText(1, "el 50 por 100 de [654]");
        jTPtextpane2.setFormato(1, 0,false,true,false,false);
        jTPtextpane2.setFocusCycleRoot(false);
        jTPtextpane2.setFocusable(false);
        jTPtextpane2.setRequestFocusEnabled(false);
        jTPtextpane2.setOpaque(false);
        jTPtextpane2.setVerifyInputWhenFocusTarget(false);        
        gridBagConstraints3.anchor = GridBagConstraints.WEST;
        gridBagConstraints3.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints3.gridheight = 1;
        gridBagConstraints3.gridwidth = 1;
        // Column 2, row 1 places the state-part description level with box 560 and field DED7E.
        gridBagConstraints3.gridx = 2;
        gridBagConstraints3.gridy = 1;
        gridBagConstraints3.ipadx = 0;
        gridBagConstraints3.ipady = 0;
        gridBagConstraints3.weightx = 0;
        gridBagConstraints3.weighty = 0;
        gridBagConstraints3.insets.bottom = 0;
        gridBagConstraints3.insets.left = 0;
        gridBagConstraints3.insets.right = 0;
        gridBagConstraints3.insets.top = 0;
        this.add(jTPtextpane2, gridBagConstraints3);        
    
        GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
        jTPtextpane3 = new AEATJTextPane("textpane3",2);
        jTPtextpane3.setText(0, "Parte auton\u00f3mica:");
        jTPtextpane3.setFormato(0, 3,false,false,false,false);
        jTPtextpane3.setText(1, "el 50 por 100 de [654]");
        jTPtextpane3.setFormato(1, 0,false,true,false,false);
        jTPtextpane3.setFocusCycleRoot(false);
        jTPtextpane3.setFocusable(false);
        jTPtextpane3.setRequestFocusEnabled(false);
        jTPtextpane3.setOpaque(false);
        jTPtextpane3.setVerifyInputWhenFocusTarget(false);        
        gridBagConstraints4.anchor = GridBagConstraints.WEST;
        gridBagConstraints4.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints4.gridheight = 1;
        gridBagConstraints4.gridwidth = 1;
        // Row 2 puts the regional-part description under the state one, level with box 561 and
        // field DED7A. The ipadx of 20 widens this cell, and therefore column 2.
        gridBagConstraints4.gridx = 2;
        gridBagConstraints4.gridy = 2;
        gridBagConstraints4.ipadx = 20;
        gridBagConstraints4.ipady = 0;
        gridBagConstraints4.weightx = 0;
        gridBagConstraints4.weighty = 0;
        gridBagConstraints4.insets.bottom = 0;
        gridBagConstraints4.insets.left = 0;
        gridBagConstraints4.insets.right = 0;
        gridBagConstraints4.insets.top = 0;
        this.add(jTPtextpane3, gridBagConstraints4);        
    
        GridBagConstraints gridBagConstraints5 = new GridBagConstraints();
        // Box number labels are centred, bordered in black and not focusable. Labels 654, 560 and
        // 561 sit in rows 0, 1 and 2 of column 3, matching the inputs to their right.
        jLBlabel0 = new JLabel("654");
        jLBlabel0.setName("label0");
        jLBlabel0.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel0.setFocusCycleRoot(false);
        jLBlabel0.setFocusable(false);
        jLBlabel0.setRequestFocusEnabled(false);
        jLBlabel0.setVerifyInputWhenFocusTarget(false);        
        // EAST anchor with fill NONE keeps the bordered box at its natural size, pushed against
        // the input column.
        gridBagConstraints5.anchor = GridBagConstraints.EAST;
        gridBagConstraints5.fill = GridBagConstraints.NONE;
        gridBagConstraints5.gridheight = 1;
        gridBagConstraints5.gridwidth = 1;
        gridBagConstraints5.gridx = 3;
        gridBagConstraints5.gridy = 0;
        gridBagConstraints5.ipadx = 0;
        gridBagConstraints5.ipady = 0;
        gridBagConstraints5.weightx = 0;
        gridBagConstraints5.weighty = 0;
        gridBagConstraints5.insets.bottom = 20;
        gridBagConstraints5.insets.left = 0;
        gridBagConstraints5.insets.right = 0;
        gridBagConstraints5.insets.top = 0;
        jLBlabel0.setBorder(new LineBorder(Color.black));
        this.add(jLBlabel0, gridBagConstraints5);        
    
        GridBagConstraints gridBagConstraints6 = new GridBagConstraints();
        jLBlabel1 = new JLabel("560");
        jLBlabel1.setName("label1");
        jLBlabel1.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel1.setFocusCycleRoot(false);
        jLBlabel1.setFocusable(false);
        jLBlabel1.setRequestFocusEnabled(false);
        jLBlabel1.setVerifyInputWhenFocusTarget(false);        
        gridBagConstraints6.anchor = GridBagConstraints.EAST;
        gridBagConstraints6.fill = GridBagConstraints.NONE;
        gridBagConstraints6.gridheight = 1;
        gridBagConstraints6.gridwidth = 1;
        gridBagConstraints6.gridx = 3;
        gridBagConstraints6.gridy = 1;
        gridBagConstraints6.ipadx = 0;
        gridBagConstraints6.ipady = 0;
        gridBagConstraints6.weightx = 0;
        gridBagConstraints6.weighty = 0;
        gridBagConstraints6.insets.bottom = 0;
        gridBagConstraints6.insets.left = 0;
        gridBagConstraints6.insets.right = 0;
        gridBagConstraints6.insets.top = 0;
        jLBlabel1.setBorder(new LineBorder(Color.black));
        this.add(jLBlabel1, gridBagConstraints6);        
    
        GridBagConstraints gridBagConstraints7 = new GridBagConstraints();
        jLBlabel2 = new JLabel("561");
        jLBlabel2.setName("label2");
        jLBlabel2.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel2.setFocusCycleRoot(false);
        jLBlabel2.setFocusable(false);
        jLBlabel2.setRequestFocusEnabled(false);
        jLBlabel2.setVerifyInputWhenFocusTarget(false);        
        gridBagConstraints7.anchor = GridBagConstraints.EAST;
        gridBagConstraints7.fill = GridBagConstraints.NONE;
        gridBagConstraints7.gridheight = 1;
        gridBagConstraints7.gridwidth = 1;
        gridBagConstraints7.gridx = 3;
        gridBagConstraints7.gridy = 2;
        gridBagConstraints7.ipadx = 0;
        gridBagConstraints7.ipady = 0;
        gridBagConstraints7.weightx = 0;
        gridBagConstraints7.weighty = 0;
        gridBagConstraints7.insets.bottom = 0;
        gridBagConstraints7.insets.left = 0;
        gridBagConstraints7.insets.right = 0;
        gridBagConstraints7.insets.top = 0;
        jLBlabel2.setBorder(new LineBorder(Color.black));
        this.add(jLBlabel2, gridBagConstraints7);        
    
        GridBagConstraints gridBagConstraints8 = new GridBagConstraints();
        // The DEDCM input sits in row 0, column 4. Its tooltip, accessible name and accessible
        // description all repeat the total caption from row 0.
        lvDEDCM = (new AEATLVIrpf(true));
        lvDEDCM.setName("DEDCM");
        lvDEDCM.setColumns(12);
        lvDEDCM.setToolTipText("Importe total de la deducci\u00f3n por raz\u00f3n de las rentas obtenidas en Ceuta o en Melilla");
        lvDEDCM.getAccessibleContext().setAccessibleName("Importe total de la deducci\u00f3n por raz\u00f3n de las rentas obtenidas en Ceuta o en Melilla");
        lvDEDCM.getAccessibleContext().setAccessibleDescription("Importe total de la deducci\u00f3n por raz\u00f3n de las rentas obtenidas en Ceuta o en Melilla");

        gridBagConstraints8.anchor = GridBagConstraints.WEST;
        gridBagConstraints8.fill = GridBagConstraints.NONE;
        gridBagConstraints8.gridheight = 1;
        gridBagConstraints8.gridwidth = 1;
        gridBagConstraints8.gridx = 4;
        gridBagConstraints8.gridy = 0;
        gridBagConstraints8.ipadx = 0;
        gridBagConstraints8.ipady = 0;
        gridBagConstraints8.weightx = 0;
        gridBagConstraints8.weighty = 0;
        gridBagConstraints8.insets.bottom = 20;
        gridBagConstraints8.insets.left = 0;
        gridBagConstraints8.insets.right = 0;
        gridBagConstraints8.insets.top = 0;
        this.add(lvDEDCM, gridBagConstraints8);        
    
        GridBagConstraints gridBagConstraints9 = new GridBagConstraints();
        // DED7E starts empty and is 12 columns wide, like DEDCM, so the three inputs in column 4
        // line up with equal widths.
        jTFDED7E = new JTextField("");
        jTFDED7E.setName("DED7E");
        jTFDED7E.setColumns(12);
        // The tooltip and accessible texts join the section caption with the state-part text, so a
        // screen reader gets the full context of this row-1 field.
        jTFDED7E.setToolTipText("Deducci\u00f3n por rentas obtenidas en Ceuta o Melilla: parte estatal: el 50 por 100 de [654]");
        jTFDED7E.getAccessibleContext().setAccessibleName("Deducci\u00f3n por rentas obtenidas en Ceuta o Melilla: parte estatal: el 50 por 100 de [654]");
        jTFDED7E.getAccessibleContext().setAccessibleDescription("Deducci\u00f3n por rentas obtenidas en Ceuta o Melilla: parte estatal: el 50 por 100 de [654]");
        gridBagConstraints9.anchor = GridBagConstraints.WEST;
        gridBagConstraints9.fill = GridBagConstraints.NONE;
        gridBagConstraints9.gridheight = 1;
        gridBagConstraints9.gridwidth = 1;
        gridBagConstraints9.gridx = 4;
        gridBagConstraints9.gridy = 1;
        gridBagConstraints9.ipadx = 0;
        gridBagConstraints9.ipady = 0;
        gridBagConstraints9.weightx = 0;
        gridBagConstraints9.weighty = 0;
        gridBagConstraints9.insets.bottom = 0;
        gridBagConstraints9.insets.left = 0;
        gridBagConstraints9.insets.right = 0;
        gridBagConstraints9.insets.top = 0;
        this.add(jTFDED7E, gridBagConstraints9);        
    
        GridBagConstraints gridBagConstraints10 = new GridBagConstraints();
        // DED7A is the row-2 counterpart of DED7E and carries the regional-part text instead.
        jTFDED7A = new JTextField("");
        jTFDED7A.setName("DED7A");
        jTFDED7A.setColumns(12);
        jTFDED7A.setToolTipText("Deducci\u00f3n por rentas obtenidas en Ceuta o Melilla: parte auton\u00f3mica: el 50 por 100 de [654]");
        jTFDED7A.getAccessibleContext().setAccessibleName("Deducci\u00f3n por rentas obtenidas en Ceuta o Melilla: parte auton\u00f3mica: el 50 por 100 de [654]");
        jTFDED7A.getAccessibleContext().setAccessibleDescription("Deducci\u00f3n por rentas obtenidas en Ceuta o Melilla: parte auton\u00f3mica: el 50 por 100 de [654]");
        gridBagConstraints10.anchor = GridBagConstraints.WEST;
        gridBagConstraints10.fill = GridBagConstraints.NONE;
        gridBagConstraints10.gridheight = 1;
        gridBagConstraints10.gridwidth = 1;
        gridBagConstraints10.gridx = 4;
        gridBagConstraints10.gridy = 2;
        gridBagConstraints10.ipadx = 0;
        gridBagConstraints10.ipady = 0;
        gridBagConstraints10.weightx = 0;
        gridBagConstraints10.weighty = 0;
        gridBagConstraints10.insets.bottom = 0;
        gridBagConstraints10.insets.left = 0;
        gridBagConstraints10.insets.right = 0;
        gridBagConstraints10.insets.top = 0;
        this.add(jTFDED7A, gridBagConstraints10);        
    
        GridBagConstraints gridBagConstraints11 = new GridBagConstraints();
        // An empty, non-editable pane spanning rows 1 and 2 in column 1. With fill BOTH and ipadx
        // 20 it acts as a fixed gap between the left caption and the part descriptions.
        jTPtextpane4 = new JTextPaneRaya();
        jTPtextpane4.setFormato(0,false,false,false,true);
        jTPtextpane4.setName("textpane4");
        jTPtextpane4.setText("");
        jTPtextpane4.setEditable(false);
        jTPtextpane4.setFocusCycleRoot(false);
        jTPtextpane4.setFocusable(false);
        jTPtextpane4.setRequestFocusEnabled(false);
        jTPtextpane4.setOpaque(false);
        jTPtextpane4.setVerifyInputWhenFocusTarget(false);
        
        gridBagConstraints11.anchor = GridBagConstraints.WEST;
        gridBagConstraints11.fill = GridBagConstraints.BOTH;
        gridBagConstraints11.gridheight = 2;
        gridBagConstraints11.gridwidth = 1;
        gridBagConstraints11.gridx = 1;
        gridBagConstraints11.gridy = 1;
        gridBagConstraints11.ipadx = 20;
        gridBagConstraints11.ipady = 0;
        gridBagConstraints11.weightx = 0;
        gridBagConstraints11.weighty = 0;
        gridBagConstraints11.insets.bottom = 0;
        gridBagConstraints11.insets.left = 0;
        gridBagConstraints11.insets.right = 0;
        gridBagConstraints11.insets.top = 0;
        this.add(jTPtextpane4, gridBagConstraints11);        
    
    }


	/**
	 * The order matters. The engine's "calculoRenta" function is first called with
	 * "Habilitaciones" and "habilitaOtrasCeutaMel", then the component list is loaded, and then
	 * tieneContenido refreshes the stored data flag. The return value is the list's load result,
	 * not the content flag.
	 */
	@Override
	public boolean cargar() throws Exception {

		// Any exception from the engine call leaves cargar before mlComponentes.cargar runs, so
		// nothing is loaded on that path.
		Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[] { "Habilitaciones", "habilitaOtrasCeutaMel" });
		
		boolean cargar = mlComponentes.cargar();
		// The boolean result is ignored here; the call matters only for its side effect of
		// updating the superclass's stored flag through setTieneDatos.
		tieneContenido();
		return cargar;
	}
	
	/**
	 * No component is asked for focus when the panel is shown.
	 */
	@Override
	public void setInitialFocus() {
	}

	/**
	 * Nothing is reset here, so field values are left as they are.
	 */
	@Override
	public void restaurarValoresIniciales() {
	}

	/**
	 * Nothing is released, and the component list is kept.
	 */
	@Override
	public void liberaRecursos() {
	}

	/**
	 * Returns the component list's root unchanged.
	 */
	public String raiz() {
		return mlComponentes.raiz();
	}

	/**
	 * The error state comes only from the component list; the panel adds no checks of its own.
	 */
	@Override
	public boolean getError() {
		return mlComponentes.getError();
	}


	/**
	 * Copies the list's content state into the superclass flag and returns it read back through
	 * isTieneDatos. Callers of either method therefore see the same value until the next call.
	 */
	@Override
	public boolean tieneContenido() {
		setTieneDatos(mlComponentes.tieneContenido());
		return isTieneDatos();
	}
}
