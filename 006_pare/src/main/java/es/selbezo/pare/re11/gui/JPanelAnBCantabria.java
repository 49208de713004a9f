/*
 * Builds the Cantabria page of Anexo B: a page title above a bordered box whose GridBagLayout grid
 * holds rows of read-only captions, bordered code labels and entry fields. The constructor lays
 * out the widgets, sizes the panel, assigns help topics, hooks the panel's documents and listeners
 * through AEATmotorCtrlDocument and AEATmotorListener, and finally hands the panel to
 * mlComponentes. cargar first asks the rule engine which declaration is active and sets the state
 * of the five CANT fields in that declaration's engine to 254 or 255. It then lets mlComponentes
 * load the values and refreshes the has-data flag. The remaining queries delegate to
 * mlComponentes.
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
import javax.swing.SwingConstants;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

/**
 * Being final, the page cannot be subclassed; JPanelRenta supplies the setTieneDatos and
 * isTieneDatos pair that tieneContenido uses to keep the has-data flag.
 */
public final class JPanelAnBCantabria extends JPanelRenta implements
		AEATcontenedores {

	/**
	 * Fixed stream identifier for Java serialization, which the Swing superclasses make available;
	 * a serialized panel only reads back into a class carrying the same value, so changing it
	 * makes older streams fail with InvalidClassException.
	 */
	static final long serialVersionUID = 0;
	
    //Control de datos
    private AEATlistaComponentes mlComponentes = new AEATListaConMotor();

    //Titular de página
    private JTituloPag jPTituloPag;

	//Contenedores
    private javax.swing.JPanel caja;

	//Etiquetas interfaz
    private javax.swing.JLabel jLBlabelAncla;

	//Label's de las casillas
    private javax.swing.JLabel jLBlabel1;

    /**
     * Each of these JLabel fields shows one casilla code inside a black LineBorder; in
     * initComponents label3, label4, label5, label6, label8 and label9 fill column 5 of the box,
     * while label1 and label10 sit in column 2.
     */
    private javax.swing.JLabel jLBlabel3;

    private javax.swing.JLabel jLBlabel4;

    private javax.swing.JLabel jLBlabel5;

    private javax.swing.JLabel jLBlabel6;

    private javax.swing.JLabel jLBlabel8;

    private javax.swing.JLabel jLBlabel9;

    private javax.swing.JLabel jLBlabel10;

	//TextPanes de los label's
    private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane1;

    /**
     * The JTextPaneRaya fields are read-only captions: textpane2 and textpane11 caption the NIF
     * and municipality fields in column 1, textpane3 and textpane12 caption amounts in column 4,
     * and the rest describe a deduction row.
     */
    private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane2;

    private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane3;

    private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane4;

    private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane5;

    private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane7;

    private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane8;

    private es.selbezo.pare.componentes.AEATJTextPane jTPtextpane10;

    private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane11;

    private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane12;

	//JTextFields de entrada de datos    
    private javax.swing.JTextField jTFNIFCANT;

    /**
     * Entry field for the row-5 total; it is a plain JTextField rather than an AEATLVIrpf like the
     * five amount fields above it, yet it still receives the shared help topic in establecerAyuda.
     */
    private javax.swing.JTextField jTFT717CANT;

    /**
     * Entry field for the municipality code in row 2, column 3 of the box.
     */
    private javax.swing.JTextField jTFMUNICANT;

    //Otros controles
    private AEATLanzaVentana lvCANT1, lvCANT2, lvCANT3, lvCANT4, lvCANT5;

	/**
	 * Builds the whole widget tree: the title in outer row 0, the box in outer row 1, a filler
	 * label in outer row 100, and inside the box a seven-column grid. Column 0 holds deduction
	 * captions, 1 the NIF and municipality captions, 2 their code labels, 3 their entry fields, 4
	 * the amount captions, 5 the casilla codes and 6 the amounts; rows 0 to 4 are the five
	 * deductions and row 5 the total. Cells come from gridx and gridy, so the order of the add
	 * calls does not change where a widget appears.
	 */
	private void initComponents() {
    	
    	// The name carries the displayed title, then an '@', then the class name, all in one
    	// string.
    	setName("Comunidad Autónoma de Cantabria@" + "JPanelAnBCantabria");
        // These client properties are plain string pairs stored on the panel; nothing in this
        // class reads them, so they only matter to code that fetches them with getClientProperty,
        // and their keys and values must stay as that code expects.
        putClientProperty("tamx", "7"); 
        putClientProperty("tamy", "6"); 
        putClientProperty("gestorlistener","false");
        putClientProperty("listalistener","true");
        putClientProperty("titulopagina","true");
        putClientProperty("indLabel", "11"); 
        putClientProperty("indText", "13"); 
        
		this.setLayout(new GridBagLayout());
        // Each widget below gets a fresh GridBagConstraints, so every setting starts from its
        // default and nothing from the previous widget, such as an ipadx of 20 or a top inset of
        // 10, carries over by accident.
        GridBagConstraints constraints = null;

        constraints = new GridBagConstraints();
        jPTituloPag = new JTituloPag("","Deducciones autonómicas","Anexo B");
        jPTituloPag.setName("titulopag");
        constraints.anchor = GridBagConstraints.WEST;
        constraints.fill = GridBagConstraints.HORIZONTAL;  
        constraints.gridheight = 1;        
        // REMAINDER closes the title's row, and weightx 1.0 with HORIZONTAL fill lets the title
        // grow with the panel's width.
        constraints.gridwidth = GridBagConstraints.REMAINDER;        
        constraints.gridx = 0;
        constraints.gridy = 0;
        constraints.ipadx = 0;
        constraints.ipady = 0;
        constraints.weightx = 1.0;
        constraints.weighty = 0.0;
        // Insets of 25 pixels left and right and 5 top and bottom keep the title off the panel
        // edges; the box below uses the same 25-pixel sides, so both line up.
        constraints.insets.bottom = 5;
        constraints.insets.left = 25;
        constraints.insets.right = 25;
        constraints.insets.top = 5;
        this.add(jPTituloPag,constraints);
        
        constraints = new GridBagConstraints();
        // The box gets its own GridBagLayout, so its seven columns are sized independently of the
        // outer layout, and a TitledBorder framing all deduction rows.
        caja = new JPanel();
        caja.setLayout(new GridBagLayout());
        caja.setBorder(new TitledBorder(
        				"Comunidad Autónoma de Cantabria"));
        caja.setName("caja");
        constraints.anchor = GridBagConstraints.WEST;
        constraints.fill = GridBagConstraints.HORIZONTAL;
        constraints.gridx = 0;
        constraints.gridy = 1;
        // With weightx 1.0 and HORIZONTAL fill the box stretches across the page; at the initial
        // 783-pixel width that leaves 783 − 25 − 25 = 733 pixels for it. Every widget inside has
        // weightx 0, so no column takes the spare width and GridBagLayout centres the grid within
        // the border.
        constraints.weightx = 1.0;
        constraints.weighty = 0.0;
        constraints.insets.bottom = 0;
        constraints.insets.left = 25;
        constraints.insets.right = 25;
        constraints.insets.top = 0;
        this.add(caja,constraints);
      
        constraints = new GridBagConstraints();        
        // Filler: a single-space label that takes no focus and exists only to soak up spare
        // vertical space.
        jLBlabelAncla = new JLabel();
        jLBlabelAncla.setText(" ");
        jLBlabelAncla.setName("labelAncla");
        jLBlabelAncla.setFocusCycleRoot(false);
		jLBlabelAncla.setFocusable(false);
		jLBlabelAncla.setRequestFocusEnabled(false);
		jLBlabelAncla.setVerifyInputWhenFocusTarget(false);
        constraints.anchor = GridBagConstraints.CENTER;
        constraints.fill = GridBagConstraints.NONE;
        constraints.gridheight = 1;        
        constraints.gridwidth = GridBagConstraints.REMAINDER;        
        constraints.gridx = 0;
        // Row 100 only places the filler after the box; GridBagLayout gives the empty rows between
        // 2 and 99 no height, so no gap appears.
        constraints.gridy = 100;
        constraints.weightx = 0.0;
        // This is the only non-zero weighty in the outer panel, so all extra height goes to the
        // filler's row and the title and box stay pressed to the top instead of spreading down the
        // page.
        constraints.weighty = 1.0;
        constraints.insets.bottom = 0;
        constraints.insets.left = 0;
        constraints.insets.right = 0;
        constraints.insets.top = 10;        
        this.add(jLBlabelAncla, constraints);
        
        constraints = new GridBagConstraints();
        // Landlord NIF field in row 0, column 3, between its code label and the amount caption.
        jTFNIFCANT = new javax.swing.JTextField();
        jTFNIFCANT.setName("NIFCANT");
        jTFNIFCANT.setText("123654");
        // Starts with preset text rather than empty; setColumns(7) makes the preferred width seven
        // widths of the letter m in the field's font, and fill NONE with weightx 0 keeps it at
        // that width.
        jTFNIFCANT.setColumns(7);
        jTFNIFCANT.setToolTipText("Cantabria: NIF del arrendador de la vivienda habitual");
        // The tooltip text is repeated as accessible name and description so assistive technology
        // announces the same wording the mouse user sees; every entry field on the page sets this
        // same triple.
        jTFNIFCANT.getAccessibleContext().setAccessibleName("Cantabria: NIF del arrendador de la vivienda habitual");
        jTFNIFCANT.getAccessibleContext().setAccessibleDescription("Cantabria: NIF del arrendador de la vivienda habitual");
        constraints.anchor = GridBagConstraints.WEST;
        constraints.fill = GridBagConstraints.NONE;
        constraints.gridheight = 1;        
        constraints.gridwidth = 1;        
        constraints.gridx = 3;
        constraints.gridy = 0;
        constraints.ipadx = 0;
        constraints.ipady = 0;
        constraints.weightx = 0.0;
        constraints.weighty = 0.0;
        constraints.insets.bottom = 0;
        constraints.insets.left = 0;
        constraints.insets.right = 0;
        constraints.insets.top = 0;
        caja.add(jTFNIFCANT,constraints);

        constraints = new GridBagConstraints();
        // The five amount fields are AEATLVIrpf instances held in AEATLanzaVentana fields, so
        // AEATLVIrpf must be a subtype of AEATLanzaVentana; only methods of the declared type are
        // called on them.
        lvCANT1 = new AEATLVIrpf(true);
        // The component name CANT1 is the same string cargar passes to establecerEstado, and CANT2
        // to CANT5 follow that pattern; renaming on one side only breaks the match.
        lvCANT1.setName("CANT1");
        lvCANT1.setColumns(12);
        lvCANT1.setToolTipText("Cantabria: Deducción por arrendamiento de vivienda habitual por jóvenes, mayores y discapacitados");
        lvCANT1.getAccessibleContext().setAccessibleName("Cantabria: Deducción por arrendamiento de vivienda habitual por jóvenes, mayores y discapacitados");
        lvCANT1.getAccessibleContext().setAccessibleDescription("Cantabria: Deducción por arrendamiento de vivienda habitual por jóvenes, mayores y discapacitados");
        constraints.anchor = GridBagConstraints.CENTER;
        constraints.fill = GridBagConstraints.NONE;
        constraints.gridheight = 1;        
        constraints.gridwidth = 1;        
        // Column 6 holds the amounts: rows 0 to 4 take lvCANT1 to lvCANT5, and row 5 takes the
        // total field.
        constraints.gridx = 6;
        constraints.gridy = 0;
        constraints.ipadx = 0;
        constraints.ipady = 0;
        constraints.weightx = 0.0;
        constraints.weighty = 0.0;
        constraints.insets.bottom = 0;
        constraints.insets.left = 0;
        constraints.insets.right = 0;
        constraints.insets.top = 0;
        caja.add(lvCANT1,constraints);
        
        constraints = new GridBagConstraints();
        // Total field, added before the captions and labels of the rows above; its place in row 5
        // comes from gridy, not from this order.
        jTFT717CANT = new javax.swing.JTextField();
        jTFT717CANT.setName("T717CANT");
        jTFT717CANT.setText("");
        jTFT717CANT.setColumns(12);
        // The tooltip ties this total to the codes 854 to 858 that label3, label4, label5, label8
        // and label9 display beside the five amounts.
        jTFT717CANT.setToolTipText("Cantabria: Suma de las casillas [854] a [858]");
        jTFT717CANT.getAccessibleContext().setAccessibleName("Cantabria: Suma de las casillas [854] a [858]");
        jTFT717CANT.getAccessibleContext().setAccessibleDescription("Cantabria: Suma de las casillas [854] a [858]");
        constraints.anchor = GridBagConstraints.WEST;
        constraints.fill = GridBagConstraints.NONE;
        constraints.gridheight = 1;        
        constraints.gridwidth = 1;        
        constraints.gridx = 6;
        constraints.gridy = 5;
        constraints.ipadx = 0;
        constraints.ipady = 0;
        constraints.weightx = 0.0;
        constraints.weighty = 0.0;
        constraints.insets.bottom = 0;
        constraints.insets.left = 0;
        constraints.insets.right = 0;
        // The 10-pixel top inset is repeated on label6 and textpane10, so the whole total row sits
        // 10 pixels below the deductions; leaving it off one of the three would shift that widget
        // relative to the others.
        constraints.insets.top = 10;
        caja.add(jTFT717CANT,constraints);
        
        constraints = new GridBagConstraints();        
        jTPtextpane1 = new JTextPaneRaya();
        // setFormato gets these same arguments on every JTextPaneRaya caption except textpane2 and
        // textpane11, which differ only in the third argument.
        jTPtextpane1.setFormato(0,false,true,false,false);
        jTPtextpane1.setName("textpane1");
        jTPtextpane1.setText("Por arrendamiento de vivienda habitual por jóvenes, mayores y discapacitados");
        // Captions are display-only: not editable, not focusable and transparent, so Tab moves
        // only between the entry fields and the box background shows through.
        jTPtextpane1.setEditable(false);
		jTPtextpane1.setFocusCycleRoot(false);
		jTPtextpane1.setFocusable(false);
		jTPtextpane1.setRequestFocusEnabled(false);
		jTPtextpane1.setOpaque(false);
		jTPtextpane1.setVerifyInputWhenFocusTarget(false);
        constraints.anchor = GridBagConstraints.WEST;
        constraints.fill = GridBagConstraints.HORIZONTAL;
        constraints.gridheight = 1;        
        constraints.gridwidth = 1;        
        constraints.gridx = 0;
        constraints.gridy = 0;
        // ipadx 20 widens this caption's minimum size by 20 pixels beyond its text; textpane3 gets
        // the same, textpane5 gets 15 and textpane2 gets 5.
        constraints.ipadx = 20;
        constraints.ipady = 0;
        constraints.weightx = 0.0;
        constraints.weighty = 0.0;
        constraints.insets.bottom = 0;
        constraints.insets.left = 0;
        constraints.insets.right = 0;
        constraints.insets.top = 0;        
        caja.add(jTPtextpane1,constraints);
        
        constraints = new GridBagConstraints();        
        jTPtextpane2 = new JTextPaneRaya();
        // Caption for the NIF field, in column 1 of row 0.
        jTPtextpane2.setFormato(0,false,false,false,false);
        jTPtextpane2.setName("textpane2");
        jTPtextpane2.setText("NIF del arrendador:");
        jTPtextpane2.setEditable(false);
		jTPtextpane2.setFocusCycleRoot(false);
		jTPtextpane2.setFocusable(false);
		jTPtextpane2.setRequestFocusEnabled(false);
		jTPtextpane2.setOpaque(false);
		jTPtextpane2.setVerifyInputWhenFocusTarget(false);
        constraints.anchor = GridBagConstraints.CENTER;
        constraints.fill = GridBagConstraints.NONE;
        constraints.gridheight = 1;        
        constraints.gridwidth = 1;        
        constraints.gridx = 1;
        constraints.gridy = 0;
        constraints.ipadx = 5;
        constraints.ipady = 0;
        constraints.weightx = 0.0;
        constraints.weighty = 0.0;
        constraints.insets.bottom = 0;
        constraints.insets.left = 0;
        constraints.insets.right = 0;
        constraints.insets.top = 0;        
        caja.add(jTPtextpane2,constraints);
        
        constraints = new GridBagConstraints();
        jLBlabel1 = new JLabel();
        jLBlabel1.setName("label1");
        jLBlabel1.setText("943");
        jLBlabel1.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel1.setFocusCycleRoot(false);
		jLBlabel1.setFocusable(false);
		jLBlabel1.setRequestFocusEnabled(false);
		jLBlabel1.setVerifyInputWhenFocusTarget(false);
        // Code labels anchor EAST with fill NONE, so when their cell is wider than the text they
        // sit against the field in the next column.
        constraints.anchor = GridBagConstraints.EAST;
        constraints.fill = GridBagConstraints.NONE;
        constraints.gridheight = 1;
        constraints.gridwidth = 1;      
        constraints.gridx = 2;
        constraints.gridy = 0;
        constraints.ipadx = 0;
        constraints.ipady = 0;
        constraints.weightx = 0.0;
        constraints.weighty = 0.0;
        constraints.insets.bottom = 0;
        constraints.insets.left = 0;
        constraints.insets.right = 0;
        constraints.insets.top = 0;     
        // The black LineBorder draws the box around each code; it is set on the label itself, so
        // it does not depend on the constraints above.
        jLBlabel1.setBorder(new LineBorder(Color.black));  
        caja.add(jLBlabel1,constraints);
        
        constraints = new GridBagConstraints();        
        jTPtextpane3 = new JTextPaneRaya();
        jTPtextpane3.setFormato(0,false,true,false,false);
        jTPtextpane3.setName("textpane3");
        jTPtextpane3.setText("Importe de la deducción");
        jTPtextpane3.setEditable(false);
		jTPtextpane3.setFocusCycleRoot(false);
		jTPtextpane3.setFocusable(false);
		jTPtextpane3.setRequestFocusEnabled(false);
		jTPtextpane3.setOpaque(false);
		jTPtextpane3.setVerifyInputWhenFocusTarget(false);
        constraints.anchor = GridBagConstraints.WEST;
        constraints.fill = GridBagConstraints.HORIZONTAL;
        constraints.gridheight = 1;        
        constraints.gridwidth = 1;        
        // Column 4 carries an amount caption on rows 0 and 2 only; rows 1, 3 and 4 instead fill
        // columns 0 to 4 with one spanning caption.
        constraints.gridx = 4;
        constraints.gridy = 0;
        constraints.ipadx = 20;
        constraints.ipady = 0;
        constraints.weightx = 0.0;
        constraints.weighty = 0.0;
        constraints.insets.bottom = 0;
        constraints.insets.left = 0;
        constraints.insets.right = 0;
        constraints.insets.top = 0;        
        caja.add(jTPtextpane3,constraints);
        
        constraints = new GridBagConstraints();
        jLBlabel3 = new JLabel();
        jLBlabel3.setName("label3");
        jLBlabel3.setText("854");
        jLBlabel3.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel3.setFocusCycleRoot(false);
		jLBlabel3.setFocusable(false);
		jLBlabel3.setRequestFocusEnabled(false);
		jLBlabel3.setVerifyInputWhenFocusTarget(false);
        constraints.anchor = GridBagConstraints.EAST;
        constraints.fill = GridBagConstraints.NONE;
        constraints.gridheight = 1;
        constraints.gridwidth = 1;      
        constraints.gridx = 5;
        constraints.gridy = 0;
        constraints.ipadx = 0;
        constraints.ipady = 0;
        constraints.weightx = 0.0;
        constraints.weighty = 0.0;
        constraints.insets.bottom = 0;
        constraints.insets.left = 0;
        constraints.insets.right = 0;
        constraints.insets.top = 0;     
        jLBlabel3.setBorder(new LineBorder(Color.black));  
        caja.add(jLBlabel3,constraints);
        
        constraints = new GridBagConstraints();        
        jTPtextpane4 = new JTextPaneRaya();
        jTPtextpane4.setFormato(0,false,true,false,false);
        jTPtextpane4.setName("textpane4");
        jTPtextpane4.setText("Por cuidado de familiares");
        jTPtextpane4.setEditable(false);
		jTPtextpane4.setFocusCycleRoot(false);
		jTPtextpane4.setFocusable(false);
		jTPtextpane4.setRequestFocusEnabled(false);
		jTPtextpane4.setOpaque(false);
		jTPtextpane4.setVerifyInputWhenFocusTarget(false);
        constraints.anchor = GridBagConstraints.WEST;
        constraints.fill = GridBagConstraints.HORIZONTAL;
        constraints.gridheight = 1;        
        // gridwidth 5 lets this caption run across columns 0 to 4, since row 1 has no NIF or
        // municipality fields; code 855 in column 5 still lines up with the rows above.
        constraints.gridwidth = 5;        
        constraints.gridx = 0;
        constraints.gridy = 1;
        constraints.ipadx = 0;
        constraints.ipady = 0;
        constraints.weightx = 0.0;
        constraints.weighty = 0.0;
        constraints.insets.bottom = 0;
        constraints.insets.left = 0;
        constraints.insets.right = 0;
        constraints.insets.top = 0;        
        caja.add(jTPtextpane4,constraints);
        
        constraints = new GridBagConstraints();        
        jTPtextpane5 = new JTextPaneRaya();
        jTPtextpane5.setFormato(0,false,true,false,false);
        jTPtextpane5.setName("textpane5");
        jTPtextpane5.setText("Por adquisición o rehabilitación de vivienda");
        jTPtextpane5.setEditable(false);
		jTPtextpane5.setFocusCycleRoot(false);
		jTPtextpane5.setFocusable(false);
		jTPtextpane5.setRequestFocusEnabled(false);
		jTPtextpane5.setOpaque(false);
		jTPtextpane5.setVerifyInputWhenFocusTarget(false);
        constraints.anchor = GridBagConstraints.WEST;
        constraints.fill = GridBagConstraints.HORIZONTAL;
        constraints.gridheight = 1;        
        constraints.gridwidth = 1;        
        constraints.gridx = 0;
        constraints.gridy = 2;
        // Column 0 takes the widest minimum among its captions, so with textpane1 padded by 20
        // this 15 only decides the width when textpane5's own text is wider.
        constraints.ipadx = 15;
        constraints.ipady = 0;
        constraints.weightx = 0.0;
        constraints.weighty = 0.0;
        constraints.insets.bottom = 0;
        constraints.insets.left = 0;
        constraints.insets.right = 0;
        constraints.insets.top = 0;        
        caja.add(jTPtextpane5,constraints);
        
        constraints = new GridBagConstraints();
        jLBlabel4 = new JLabel();
        jLBlabel4.setName("label4");
        jLBlabel4.setText("855");
        jLBlabel4.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel4.setFocusCycleRoot(false);
		jLBlabel4.setFocusable(false);
		jLBlabel4.setRequestFocusEnabled(false);
		jLBlabel4.setVerifyInputWhenFocusTarget(false);
        constraints.anchor = GridBagConstraints.EAST;
        constraints.fill = GridBagConstraints.NONE;
        constraints.gridheight = 1;
        constraints.gridwidth = 1;      
        constraints.gridx = 5;
        constraints.gridy = 1;
        constraints.ipadx = 0;
        constraints.ipady = 0;
        constraints.weightx = 0.0;
        constraints.weighty = 0.0;
        constraints.insets.bottom = 0;
        constraints.insets.left = 0;
        constraints.insets.right = 0;
        constraints.insets.top = 0;     
        jLBlabel4.setBorder(new LineBorder(Color.black));  
        caja.add(jLBlabel4,constraints);
        
        constraints = new GridBagConstraints();
        jLBlabel5 = new JLabel();
        jLBlabel5.setName("label5");
        jLBlabel5.setText("856");
        jLBlabel5.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel5.setFocusCycleRoot(false);
		jLBlabel5.setFocusable(false);
		jLBlabel5.setRequestFocusEnabled(false);
		jLBlabel5.setVerifyInputWhenFocusTarget(false);
        constraints.anchor = GridBagConstraints.EAST;
        constraints.fill = GridBagConstraints.NONE;
        constraints.gridheight = 1;
        constraints.gridwidth = 1;      
        constraints.gridx = 5;
        constraints.gridy = 2;
        constraints.ipadx = 0;
        constraints.ipady = 0;
        constraints.weightx = 0.0;
        constraints.weighty = 0.0;
        constraints.insets.bottom = 0;
        constraints.insets.left = 0;
        constraints.insets.right = 0;
        constraints.insets.top = 0;     
        jLBlabel5.setBorder(new LineBorder(Color.black));  
        caja.add(jLBlabel5,constraints);
        
        constraints = new GridBagConstraints();
        jLBlabel6 = new JLabel();
        jLBlabel6.setName("label6");
        // 717 heads the total row; the amount beside it is jTFT717CANT, whose tooltip names it the
        // sum of 854 to 858.
        jLBlabel6.setText("717");
        jLBlabel6.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel6.setFocusCycleRoot(false);
		jLBlabel6.setFocusable(false);
		jLBlabel6.setRequestFocusEnabled(false);
		jLBlabel6.setVerifyInputWhenFocusTarget(false);
        constraints.anchor = GridBagConstraints.EAST;
        constraints.fill = GridBagConstraints.NONE;
        constraints.gridheight = 1;
        constraints.gridwidth = 1;      
        constraints.gridx = 5;
        constraints.gridy = 5;
        constraints.ipadx = 0;
        constraints.ipady = 0;
        constraints.weightx = 0.0;
        constraints.weighty = 0.0;
        constraints.insets.bottom = 0;
        constraints.insets.left = 0;
        constraints.insets.right = 0;
        constraints.insets.top = 10;     
        jLBlabel6.setBorder(new LineBorder(Color.black));  
        caja.add(jLBlabel6,constraints);
        
        constraints = new GridBagConstraints();        
        jTPtextpane7 = new JTextPaneRaya();
        jTPtextpane7.setFormato(0,false,true,false,false);
        jTPtextpane7.setName("textpane7");
        jTPtextpane7.setText("Por donativos a fundaciones o al Fondo Cantabria Coopera");
        jTPtextpane7.setEditable(false);
		jTPtextpane7.setFocusCycleRoot(false);
		jTPtextpane7.setFocusable(false);
		jTPtextpane7.setRequestFocusEnabled(false);
		jTPtextpane7.setOpaque(false);
		jTPtextpane7.setVerifyInputWhenFocusTarget(false);
        constraints.anchor = GridBagConstraints.WEST;
        constraints.fill = GridBagConstraints.HORIZONTAL;
        constraints.gridheight = 1;        
        constraints.gridwidth = 5;        
        constraints.gridx = 0;
        constraints.gridy = 3;
        constraints.ipadx = 0;
        constraints.ipady = 0;
        constraints.weightx = 0.0;
        constraints.weighty = 0.0;
        constraints.insets.bottom = 0;
        constraints.insets.left = 0;
        constraints.insets.right = 0;
        constraints.insets.top = 0;        
        caja.add(jTPtextpane7,constraints);
        
        constraints = new GridBagConstraints();        
        jTPtextpane8 = new JTextPaneRaya();
        jTPtextpane8.setFormato(0,false,true,false,false);
        jTPtextpane8.setName("textpane8");
        jTPtextpane8.setText("Por acogimiento familiar de menores");
        jTPtextpane8.setEditable(false);
		jTPtextpane8.setFocusCycleRoot(false);
		jTPtextpane8.setFocusable(false);
		jTPtextpane8.setRequestFocusEnabled(false);
		jTPtextpane8.setOpaque(false);
		jTPtextpane8.setVerifyInputWhenFocusTarget(false);
        constraints.anchor = GridBagConstraints.WEST;
        constraints.fill = GridBagConstraints.HORIZONTAL;
        constraints.gridheight = 1;        
        constraints.gridwidth = 5;        
        constraints.gridx = 0;
        constraints.gridy = 4;
        constraints.ipadx = 0;
        constraints.ipady = 0;
        constraints.weightx = 0.0;
        constraints.weighty = 0.0;
        constraints.insets.bottom = 0;
        constraints.insets.left = 0;
        constraints.insets.right = 0;
        constraints.insets.top = 0;        
        caja.add(jTPtextpane8,constraints);
        
        constraints = new GridBagConstraints();
        jLBlabel8 = new JLabel();
        jLBlabel8.setName("label8");
        jLBlabel8.setText("857");
        jLBlabel8.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel8.setFocusCycleRoot(false);
		jLBlabel8.setFocusable(false);
		jLBlabel8.setRequestFocusEnabled(false);
		jLBlabel8.setVerifyInputWhenFocusTarget(false);
        constraints.anchor = GridBagConstraints.EAST;
        constraints.fill = GridBagConstraints.NONE;
        constraints.gridheight = 1;
        constraints.gridwidth = 1;      
        constraints.gridx = 5;
        constraints.gridy = 3;
        constraints.ipadx = 0;
        constraints.ipady = 0;
        constraints.weightx = 0.0;
        constraints.weighty = 0.0;
        constraints.insets.bottom = 0;
        constraints.insets.left = 0;
        constraints.insets.right = 0;
        constraints.insets.top = 0;     
        jLBlabel8.setBorder(new LineBorder(Color.black));  
        caja.add(jLBlabel8,constraints);
        
        constraints = new GridBagConstraints();
        jLBlabel9 = new JLabel();
        jLBlabel9.setName("label9");
        jLBlabel9.setText("858");
        jLBlabel9.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel9.setFocusCycleRoot(false);
		jLBlabel9.setFocusable(false);
		jLBlabel9.setRequestFocusEnabled(false);
		jLBlabel9.setVerifyInputWhenFocusTarget(false);
        constraints.anchor = GridBagConstraints.EAST;
        constraints.fill = GridBagConstraints.NONE;
        constraints.gridheight = 1;
        constraints.gridwidth = 1;      
        constraints.gridx = 5;
        constraints.gridy = 4;
        constraints.ipadx = 0;
        constraints.ipady = 0;
        constraints.weightx = 0.0;
        constraints.weighty = 0.0;
        constraints.insets.bottom = 0;
        constraints.insets.left = 0;
        constraints.insets.right = 0;
        constraints.insets.top = 0;     
        jLBlabel9.setBorder(new LineBorder(Color.black));  
        caja.add(jLBlabel9,constraints);
        
        constraints = new GridBagConstraints();
        // Created with the name textpane10 and a count of 2; setText and setFormato then address
        // part 0 for the heading and part 1 for the parenthetical note, each formatted on its own.
        jTPtextpane10 = new AEATJTextPane("textpane10",2);
        jTPtextpane10.setText(0,"Total deducciones autonómicas");
        jTPtextpane10.setFormato(0,3,false,false,false,false);   
        jTPtextpane10.setText(1,"(suma de las casillas [854] a [858] )");
        jTPtextpane10.setFormato(1,0,false,true,false,false);
		jTPtextpane10.setFocusCycleRoot(false); 
		jTPtextpane10.setFocusable(false);
		jTPtextpane10.setRequestFocusEnabled(false);
		jTPtextpane10.setOpaque(false);
		jTPtextpane10.setVerifyInputWhenFocusTarget(false);
        constraints.anchor = GridBagConstraints.WEST;
        constraints.fill = GridBagConstraints.HORIZONTAL;
        constraints.gridheight = 1;        
        // Spans columns 0 to 4, so the two-part heading sits to the left of code 717 in column 5.
        constraints.gridwidth = 5;        
        constraints.gridx = 0;
        constraints.gridy = 5;
        constraints.ipadx = 0;
        constraints.ipady = 0;
        constraints.weightx = 0.0;
        constraints.weighty = 0.0;
        constraints.insets.bottom = 0;
        constraints.insets.left = 0;
        constraints.insets.right = 0;
        constraints.insets.top = 10;        
        caja.add(jTPtextpane10,constraints);
        
        constraints = new GridBagConstraints();
        lvCANT2 = new AEATLVIrpf(true);
        lvCANT2.setName("CANT2");
        lvCANT2.setColumns(12);
        lvCANT2.setToolTipText("Cantabria: Deducción por cuidado de familiares");
        lvCANT2.getAccessibleContext().setAccessibleName("Cantabria: Deducción por cuidado de familiares");
        lvCANT2.getAccessibleContext().setAccessibleDescription("Cantabria: Deducción por cuidado de familiares");
        constraints.anchor = GridBagConstraints.CENTER;
        constraints.fill = GridBagConstraints.NONE;
        constraints.gridheight = 1;        
        constraints.gridwidth = 1;        
        constraints.gridx = 6;
        constraints.gridy = 1;
        constraints.ipadx = 0;
        constraints.ipady = 0;
        constraints.weightx = 0.0;
        constraints.weighty = 0.0;
        constraints.insets.bottom = 0;
        constraints.insets.left = 0;
        constraints.insets.right = 0;
        constraints.insets.top = 0;
        caja.add(lvCANT2,constraints);
        
        constraints = new GridBagConstraints();
        lvCANT3 = new AEATLVIrpf(true);
        lvCANT3.setName("CANT3");
        lvCANT3.setColumns(12);
        lvCANT3.setToolTipText("Cantabria: Deducción por adquisición o rehabilitación de vivienda");
        lvCANT3.getAccessibleContext().setAccessibleName("Cantabria: Deducción por adquisición o rehabilitación de vivienda");
        lvCANT3.getAccessibleContext().setAccessibleDescription("Cantabria: Deducción por adquisición o rehabilitación de vivienda");
        constraints.anchor = GridBagConstraints.CENTER;
        constraints.fill = GridBagConstraints.NONE;
        constraints.gridheight = 1;        
        constraints.gridwidth = 1;        
        constraints.gridx = 6;
        constraints.gridy = 2;
        constraints.ipadx = 0;
        constraints.ipady = 0;
        constraints.weightx = 0.0;
        constraints.weighty = 0.0;
        constraints.insets.bottom = 0;
        constraints.insets.left = 0;
        constraints.insets.right = 0;
        constraints.insets.top = 0;
        caja.add(lvCANT3,constraints);
        
        constraints = new GridBagConstraints();
        lvCANT4 = new AEATLVIrpf(true);
        lvCANT4.setName("CANT4");
        lvCANT4.setColumns(12);
        lvCANT4.setToolTipText("Cantabria: Deducción por donativos a fundaciones o al Fondo Cantabria Coopera");
        lvCANT4.getAccessibleContext().setAccessibleName("Cantabria: Deducción por donativos a fundaciones o al Fondo Cantabria Coopera");
        lvCANT4.getAccessibleContext().setAccessibleDescription("Cantabria: Deducción por donativos a fundaciones o al Fondo Cantabria Coopera");
        constraints.anchor = GridBagConstraints.CENTER;
        constraints.fill = GridBagConstraints.NONE;
        constraints.gridheight = 1;        
        constraints.gridwidth = 1;        
        constraints.gridx = 6;
        constraints.gridy = 3;
        constraints.ipadx = 0;
        constraints.ipady = 0;
        constraints.weightx = 0.0;
        constraints.weighty = 0.0;
        constraints.insets.bottom = 0;
        constraints.insets.left = 0;
        constraints.insets.right = 0;
        constraints.insets.top = 0;
        caja.add(lvCANT4,constraints);
        
        constraints = new GridBagConstraints();
        lvCANT5 = new AEATLVIrpf(true);
        lvCANT5.setName("CANT5");
        lvCANT5.setColumns(12);
        lvCANT5.setToolTipText("Cantabria: Deducción por acogimiento familiar de menores");
        lvCANT5.getAccessibleContext().setAccessibleName("Cantabria: Deducción por acogimiento familiar de menores");
        lvCANT5.getAccessibleContext().setAccessibleDescription("Cantabria: Deducción por acogimiento familiar de menores");
        constraints.anchor = GridBagConstraints.CENTER;
        constraints.fill = GridBagConstraints.NONE;
        constraints.gridheight = 1;        
        constraints.gridwidth = 1;        
        constraints.gridx = 6;
        constraints.gridy = 4;
        constraints.ipadx = 0;
        constraints.ipady = 0;
        constraints.weightx = 0.0;
        constraints.weighty = 0.0;
        constraints.insets.bottom = 0;
        constraints.insets.left = 0;
        constraints.insets.right = 0;
        constraints.insets.top = 0;
        caja.add(lvCANT5,constraints);
        
        constraints = new GridBagConstraints();        
        jTPtextpane11 = new JTextPaneRaya();
        jTPtextpane11.setFormato(0,false,false,false,false);
        jTPtextpane11.setName("textpane11");
        // Caption for the municipality code; row 2 is the only row besides row 0 that uses columns
        // 1 to 3.
        jTPtextpane11.setText("Código del municipio");
        jTPtextpane11.setEditable(false);
		jTPtextpane11.setFocusCycleRoot(false);
		jTPtextpane11.setFocusable(false);
		jTPtextpane11.setRequestFocusEnabled(false);
		jTPtextpane11.setOpaque(false);
		jTPtextpane11.setVerifyInputWhenFocusTarget(false);
        constraints.anchor = GridBagConstraints.WEST;
        constraints.fill = GridBagConstraints.HORIZONTAL;
        constraints.gridheight = 1;        
        constraints.gridwidth = 1;        
        constraints.gridx = 1;
        constraints.gridy = 2;
        constraints.ipadx = 0;
        constraints.ipady = 0;
        constraints.weightx = 0.0;
        constraints.weighty = 0.0;
        constraints.insets.bottom = 0;
        constraints.insets.left = 0;
        constraints.insets.right = 0;
        constraints.insets.top = 0;        
        caja.add(jTPtextpane11,constraints);
        
        constraints = new GridBagConstraints();        
        // Repeats textpane3's amount caption for row 2, in the same column 4.
        jTPtextpane12 = new JTextPaneRaya();
        jTPtextpane12.setFormato(0,false,true,false,false);
        jTPtextpane12.setName("textpane12");
        jTPtextpane12.setText("Importe de la deducción");
        jTPtextpane12.setEditable(false);
		jTPtextpane12.setFocusCycleRoot(false);
		jTPtextpane12.setFocusable(false);
		jTPtextpane12.setRequestFocusEnabled(false);
		jTPtextpane12.setOpaque(false);
		jTPtextpane12.setVerifyInputWhenFocusTarget(false);
        constraints.anchor = GridBagConstraints.WEST;
        constraints.fill = GridBagConstraints.HORIZONTAL;
        constraints.gridheight = 1;        
        constraints.gridwidth = 1;        
        constraints.gridx = 4;
        constraints.gridy = 2;
        constraints.ipadx = 0;
        constraints.ipady = 0;
        constraints.weightx = 0.0;
        constraints.weighty = 0.0;
        constraints.insets.bottom = 0;
        constraints.insets.left = 0;
        constraints.insets.right = 0;
        constraints.insets.top = 0;        
        caja.add(jTPtextpane12,constraints);
        
        constraints = new GridBagConstraints();
        jLBlabel10 = new JLabel();
        jLBlabel10.setName("label10");
        jLBlabel10.setText("939");
        jLBlabel10.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel10.setFocusCycleRoot(false);
		jLBlabel10.setFocusable(false);
		jLBlabel10.setRequestFocusEnabled(false);
		jLBlabel10.setVerifyInputWhenFocusTarget(false);
        constraints.anchor = GridBagConstraints.EAST;
        constraints.fill = GridBagConstraints.NONE;
        constraints.gridheight = 1;
        constraints.gridwidth = 1;      
        constraints.gridx = 2;
        constraints.gridy = 2;
        constraints.ipadx = 0;
        constraints.ipady = 0;
        constraints.weightx = 0.0;
        constraints.weighty = 0.0;
        constraints.insets.bottom = 0;
        constraints.insets.left = 0;
        constraints.insets.right = 0;
        constraints.insets.top = 0;     
        jLBlabel10.setBorder(new LineBorder(Color.black));  
        caja.add(jLBlabel10,constraints);
        
        constraints = new GridBagConstraints();
        jTFMUNICANT = new javax.swing.JTextField();
        // The component name is MUNI_CANT; code that finds widgets by name needs this exact
        // spelling.
        jTFMUNICANT.setName("MUNI_CANT");
        jTFMUNICANT.setText("25365");
        // Four columns give the narrowest entry field: four m-widths, against seven for the NIF
        // and twelve for each amount.
        jTFMUNICANT.setColumns(4);
        jTFMUNICANT.setToolTipText("Cantabria: Código del municipio en el que está situada la vivienda");
        jTFMUNICANT.getAccessibleContext().setAccessibleName("Cantabria: Código del municipio en el que está situada la vivienda");
        jTFMUNICANT.getAccessibleContext().setAccessibleDescription("Cantabria: Código del municipio en el que está situada la vivienda");
        constraints.anchor = GridBagConstraints.WEST;
        constraints.fill = GridBagConstraints.NONE;
        constraints.gridheight = 1;        
        constraints.gridwidth = 1;        
        constraints.gridx = 3;
        constraints.gridy = 2;
        constraints.ipadx = 0;
        constraints.ipady = 0;
        constraints.weightx = 0.0;
        constraints.weighty = 0.0;
        constraints.insets.bottom = 0;
        constraints.insets.left = 0;
        constraints.insets.right = 0;
        constraints.insets.top = 0;
        caja.add(jTFMUNICANT,constraints);
    }
	
    /**
     * Order matters: initComponents must create every widget before establecerAyuda puts help
     * properties on them, and the document hooks, listener hooks and mlComponentes.contenedor run
     * last, so they receive a panel whose widgets already exist.
     */
    public JPanelAnBCantabria() {
        initComponents();
        // setSize gives initial bounds of 783 by 420; a parent's layout manager may replace them
        // later.
        setSize(783, 420);
        establecerAyuda();
        AEATmotorCtrlDocument.annadirDocument(this);
        AEATmotorListener.annadirListeners(this);
        // mlComponentes is built by its field initializer, which runs before this constructor
        // body, so it already exists here; contenedor(this) hands it the panel that cargar, raiz,
        // getError and tieneContenido later reach through it.
        mlComponentes.contenedor(this);
       
    } 

	/**
	 * Re-runs establecerAyuda so the help topics are fetched again from
	 * Aplicacion.getmResourceAyuda(); captions and tooltips set in initComponents stay as they
	 * are.
	 */
	public void traducirPanel() {
		establecerAyuda();
	}

	/**
	 * Sets a HELPTOPIC client property on the five amount fields, the total and the NIF field,
	 * then calls AEATHerramientas.initHelp(this). A RuntimeException anywhere in the block is
	 * logged and not rethrown, so the constructor still finishes; fields set before the failure
	 * keep their topic, while later ones and initHelp are skipped.
	 */
	public void establecerAyuda(){
		try{
			// Every field looks up the same key, cantabria1, so all seven share one help topic.
			lvCANT1.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("cantabria1"));
			lvCANT2.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("cantabria1"));
			lvCANT3.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("cantabria1"));
			lvCANT4.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("cantabria1"));
			lvCANT5.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("cantabria1"));
			jTFT717CANT.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("cantabria1"));
			jTFNIFCANT.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("cantabria1"));
			// Called after all seven putClientProperty calls, so at this point every field already
			// carries its HELPTOPIC.
			AEATHerramientas.initHelp(this);
		}catch (RuntimeException r) {
			// Logged through AEATLogger and swallowed; callers of establecerAyuda get no signal
			// that help setup failed.
			AEATLogger.getLogger().fatal("Error contralado al establecer la ayuda",r);
		}		
	}

	/**
	 * Loads the page: picks the active declaration, sets the state of the five CANT fields in that
	 * declaration's engine, delegates the actual load to mlComponentes and returns that result,
	 * refreshing the has-data flag on the way out.
	 */
	public boolean cargar() {
		// The engine's function interface is cast to FuncionesRenta; any other implementation
		// throws ClassCastException here, before anything is loaded.
		FuncionesRenta f = ((FuncionesRenta)Aplicacion.getMotorReglas().getInterfazParaEjecutarFuncionesDelModelo());
		Declarantes d=null;
		try {
			// If cualDeclaracion throws, the exception is logged and d keeps its initial null.
			d = f.cualDeclaracion();
		} catch (Exception e) {
			AEATLogger.getLogger().fatal(e);
		}
		// irDeclaracion returns the IMotor for declaration d, and that engine receives every
		// establecerEstado call below.
		IMotor m=f.irDeclaracion(d);								
		// Hijo1, Hijo2 and UnidadFamiliar select state 254; every other value, including a null d,
		// falls to the else branch and gets 255. For example, d == Hijo2 sets CANT1 to CANT5 to
		// 254, while any declaration outside those three sets all five to 255.
		if (d == Declarantes.Hijo1 ||
			d == Declarantes.Hijo2 ||
			d == Declarantes.UnidadFamiliar){
			m.establecerEstado("CANT1",254);
			m.establecerEstado("CANT2",254);
			m.establecerEstado("CANT3",254);
			m.establecerEstado("CANT4",254);
			m.establecerEstado("CANT5",254);			
		}else{
			m.establecerEstado("CANT1",255);
			m.establecerEstado("CANT2",255);
			m.establecerEstado("CANT3",255);
			m.establecerEstado("CANT4",255);
			m.establecerEstado("CANT5",255);			
		}						
		// The states are set before this call, so mlComponentes.cargar() already runs with the
		// CANT fields in their chosen state; its result is what cargar returns.
		boolean b=mlComponentes.cargar();		
		// Called only for its side effect of updating the has-data flag after the load; its return
		// value is dropped here.
		tieneContenido();
		return b;
	}

	/**
	 * Empty body; calling it changes nothing on this page.
	 */
	public void setInitialFocus() {}

	/**
	 * Empty body; this page resets no widget values of its own when called.
	 */
	public void restaurarValoresIniciales() {}

	/**
	 * Empty body; this page releases nothing when called.
	 */
	public void liberaRecursos() {}

	/**
	 * Delegates to mlComponentes, which received this panel in the constructor.
	 */
	public String raiz(){
		return mlComponentes.raiz();
	}

	/**
	 * The error state comes from mlComponentes; the page keeps none of its own.
	 */
	public boolean getError() {
		return mlComponentes.getError();
	}

	/**
	 * Asks mlComponentes whether any component holds content, stores that answer with
	 * setTieneDatos, then returns what isTieneDatos reports, so callers and the stored flag see
	 * the same result.
	 */
	public boolean tieneContenido() {
		setTieneDatos(mlComponentes.tieneContenido());
		return isTieneDatos();
	}

}
