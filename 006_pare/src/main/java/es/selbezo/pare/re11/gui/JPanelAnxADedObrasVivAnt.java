/*
 * Builds one Swing form page for a housing-improvement tax deduction. The page has a title bar, a
 * bordered box laid out on an 11-column, 8-row GridBagLayout, and a filler label below that takes
 * up the spare height. The constructor first creates every component. It then sets help topics on
 * the two launcher fields, and only after that passes the finished panel to AEATmotorCtrlDocument,
 * AEATmotorListener and the mlComponentes list. Each input gets a setName identifier, a tooltip
 * and accessible texts, and nothing in the class computes or checks amounts. Loading, error state,
 * content check and root lookup go to mlComponentes, and the other lifecycle hooks are empty.
 */
package es.selbezo.pare.re11.gui;

import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.AEATmotorCtrlDocument;
import es.selbezo.pare.componentes.AEATmotorListener;
import es.selbezo.pare.componentes.JPanelRenta;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.componentes.JTituloPag;

import javax.swing.border.TitledBorder;

/**
 * Panel de la deducción por obras de mejora en vivienda habitual realizadas y satisfechas antes del 7 de mayo de 2011.
 */
public class JPanelAnxADedObrasVivAnt extends JPanelRenta implements AEATcontenedores {
	/**
	 * JPanel is Serializable, so a fixed identifier is declared here rather than letting
	 * serialization derive one from the class structure.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Field initializers run before the constructor body, so this list already exists when the
	 * constructor calls contenedor(this) at its end. Every data method of the panel (cargar, raiz,
	 * getError, tieneContenido) forwards to this one object, which makes it the panel's only
	 * shared state.
	 */
	private AEATlistaComponentes mlComponentes = new AEATListaConMotor();

	/**
	 * Header placed in row 0 of the outer panel, above the box. It is created with a multi-line
	 * title and the annex reference text.
	 */
	private JTituloPag jPTituloPag;
	
	/**
	 * Inner bordered box holding every labelled field. It has its own GridBagLayout, so its
	 * columns 0 to 10 and rows 0 to 7 are separate from the outer panel's three rows.
	 */
	private javax.swing.JPanel caja;

	/**
	 * Filler label at the bottom of the outer panel; its weighty of 1 is what keeps the title and
	 * box pinned to the top.
	 */
	private javax.swing.JLabel jLBlabelAncla;
	
	private JTextPaneRaya jTPtextpane0;
	
	/**
	 * Declared with the AEATLanzaVentana type but created in initComponents as an AEATLVIrpf, so
	 * it is used here only through AEATLanzaVentana methods. It holds the 2010 pending amount in
	 * column 2 of row 1 and is one of the two fields that receive a help topic.
	 */
	private es.selbezo.pare.componentes.AEATLanzaVentana lvIMP10;

	private javax.swing.JLabel jLBlabel1;
	
	/**
	 * Amount input named BASE10, in column 6 of row 1, right after the letter label N. Its tooltip
	 * describes it as the deduction base for the 2010 pending amounts.
	 */
	private javax.swing.JTextField jTFBASE10;
	
	private JTextPaneRaya jTPtextpane1;
	
	private javax.swing.JLabel jLBlabel2;
	
	private javax.swing.JLabel jLBlabel3;
	
	/**
	 * Amount input named DEDOM10, in column 10 of row 1, beside box label 426. Its tooltip gives
	 * the 10 per 100 deduction rate for the 2010 pending amounts.
	 */
	private javax.swing.JTextField jTFDEDOM10;
	
	private JTextPaneRaya jTPtextpane2;
	
	private JTextPaneRaya jTPtextpane3;
	
	private javax.swing.JLabel jLBlabel4;
	
	/**
	 * Amount input named DEDR1, in column 10 of row 3, beside box label 428. Its tooltip gives the
	 * 10 per 100 rate for the 2011 amounts paid before 7 May.
	 */
	private javax.swing.JTextField jTFDEDR1;
	
	private JTextPaneRaya jTPtextpane4;
	
	private javax.swing.JLabel jLBlabel5;
	
	/**
	 * Amount input named BASER1, in column 6 of row 3, after the letter label O. It is the row 3
	 * counterpart of BASE10.
	 */
	private javax.swing.JTextField jTFBASER1;
	
	private JTextPaneRaya jTPtextpane5;
	
	/**
	 * Second launcher, created like lvIMP10 as an AEATLVIrpf. It holds the 2011 amounts paid
	 * before 7 May in column 2 of row 3 and gets the same help topic key as lvIMP10.
	 */
	private es.selbezo.pare.componentes.AEATLanzaVentana lvIMPR1;

	private javax.swing.JLabel jLBlabel6;
	
	private JTextPaneRaya jTPtextpane6;
	
	private JTextPaneRaya jTPtextpane7;
	
	private JTextPaneRaya jTPtextpane8;
	
	private javax.swing.JLabel jLBlabel7;
	
	/**
	 * Six-column input named PORC1R1 in row 4, for the holder's ownership percentage of the
	 * dwelling.
	 */
	private javax.swing.JTextField jTFPORC1R1;
	
	private JTextPaneRaya jTPtextpane9;
	
	private javax.swing.JLabel jLBlabel8;
	
	/**
	 * Six-column input named PORC2R1, in column 10 of row 4, for the total ownership percentage of
	 * all taxpayers entitled to the deduction.
	 */
	private javax.swing.JTextField jTFPORC2R1;
	
	private javax.swing.JLabel jLBlabel9;
	
	/**
	 * Input named DED10E, in column 10 of row 5. Its caption and tooltip describe it as boxes 426
	 * plus 428, but no code in this class adds them up.
	 */
	private javax.swing.JTextField jTFDED10E;
	
	private JTextPaneRaya jTPtextpane10;
	
	private javax.swing.JLabel jLBlabel10;
	
	/**
	 * Input named EXCR1, in column 10 of row 6, for the amount paid before 7 May 2011 that exceeds
	 * the maximum base.
	 */
	private javax.swing.JTextField jTFEXCR1;
	
	private JTextPaneRaya jTPtextpane11;
	
	private javax.swing.JLabel jLBlabel11;
	
	/**
	 * Nine-column input named NIFR1, in column 4 of row 7, for the tax identifier of whoever
	 * carried out the works.
	 */
	private javax.swing.JTextField jTFNIFR1;
	
	private JTextPaneRaya jTPtextpane12;
	
	private javax.swing.JLabel jLBlabel12;
	
	/**
	 * Twenty-three-column input named RCR1, spanning columns 8 to 10 of row 7, for the cadastral
	 * reference.
	 */
	private javax.swing.JTextField jTFRCR1;
	
	private JTextPaneRaya jTPtextpane13;
	
	private JTextPaneRaya jTPtextpane14;
	
	
	/**
	 * Constructor del panel.
	 */
	public JPanelAnxADedObrasVivAnt() {
		// Both calls to the JPanelRenta setters come before initComponents, so those flags are
		// already set while the child components are being built.
		setEsVisibleHijo1(false);
		setEsVisibleHijo2(false);
		// Must run before the help setup below: lvIMP10 and lvIMPR1 stay null until initComponents
		// assigns them. Calling putClientProperty on them any earlier would throw a
		// NullPointerException, which would land in the catch.
		initComponents();
		// The try covers only the help setup. Any Exception from the two property calls or from
		// initHelp is caught, logged at info level with a fixed message and without the exception,
		// and construction goes on. The document, listener and list registrations below therefore
		// still happen.
		try{
			// Both launchers get the identical HELPTOPIC key as a client property, so either one
			// opens the same help topic.
			lvIMP10.putClientProperty("HELPTOPIC","deduccinporobrasdemejoraenlaviviendahabitualcantidadessatisfechasen2010pendientesdededuccinyobrasrealizadasysatisfechasen2011antesdel7demayodavigsimanovenaley352006");
			lvIMPR1.putClientProperty("HELPTOPIC","deduccinporobrasdemejoraenlaviviendahabitualcantidadessatisfechasen2010pendientesdededuccinyobrasrealizadasysatisfechasen2011antesdel7demayodavigsimanovenaley352006");
			// Runs after both launchers have their HELPTOPIC property set, so the properties are
			// already in place when initHelp receives the panel.
			AEATHerramientas.initHelp(this);
		}catch(Exception e){AEATLogger.getLogger().info("----------Error controlado si estamos utilizando HerramientasXML:-------");} 
		// The three registrations run last, each receiving the panel only after every child
		// component has been created and added to caja.
		AEATmotorCtrlDocument.annadirDocument(this);
		AEATmotorListener.annadirListeners(this);
		// Hands the panel to the component list created at field declaration. cargar, raiz,
		// getError and tieneContenido later query that same list.
		mlComponentes.contenedor(this);
	}

	/** Inicialización de componentes */
	private void initComponents() {
		// The panel name is made of the on-screen heading, an @ sign, and the class's simple name.
		this.setName("Deducción por obras de mejora en vivienda habitual realizadas y satisfechas antes del 7 de mayo de 2011@JPanelAnxADedObrasVivAnt");
		// The values "11" and "8" match the box's grid: columns 0 to 10 make 11, and rows 0 to 7
		// make 8. They are stored as Strings, not numbers.
		this.putClientProperty("tamx","11");
		this.putClientProperty("tamy","8");
		// These three flags are stored as the Strings "false", "true" and "true", not as Boolean
		// objects.
		this.putClientProperty("gestorlistener", "false");
		this.putClientProperty("listalistener", "true");
		this.putClientProperty("titulopagina", "true");
		// "13" equals the number of JLabel fields (labelAncla plus label1 to label12), and "15"
		// equals the number of JTextPaneRaya fields (textpane0 to textpane14).
		this.putClientProperty("indLabel","13");
		this.putClientProperty("indText","15");
		// The outer panel uses only grid rows 0, 1 and 100 and a single column. The title, box and
		// filler label stack vertically.
		this.setLayout(new java.awt.GridBagLayout());
		// One variable is reused for every component, but each block assigns a fresh
		// GridBagConstraints first. GridBagLayout copies the constraints on add, and the fresh
		// object also resets every field to its default, so settings such as ipadx or negative
		// insets from the previous block do not carry over.
		java.awt.GridBagConstraints gridBagConstraints;

		// Titulo de pagina
		gridBagConstraints = new java.awt.GridBagConstraints();
		// The title text contains explicit line breaks, so the header shows three lines no matter
		// how wide the panel is.
		jPTituloPag = new JTituloPag("","Deducción por obras de mejora en la vivienda habitual: cantidades satisfechas \nen 2010 pendientes de deducción y obras realizadas y satisfechas en 2011 antes \ndel 7 de mayo (sólo si la base imponible es inferior a 53.007,20 euros anuales)", "Anexo A.2 (III)");
		jPTituloPag.setName("titulopag");
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = java.awt.GridBagConstraints.REMAINDER; //Último de la fila
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		// Together with HORIZONTAL fill and REMAINDER width, this lets the header stretch across
		// the whole panel width.
		gridBagConstraints.weightx = 1;//celda se expanda
		gridBagConstraints.weighty = 0;//no se expande en vertical
		gridBagConstraints.insets.bottom = 5; //margen inferior de 5
		// The 25-pixel left and right insets match those of caja, so the header and the box share
		// the same side margins.
		gridBagConstraints.insets.left = 25;
		gridBagConstraints.insets.right = 25;
		gridBagConstraints.insets.top = 5;
		this.add(jPTituloPag, gridBagConstraints);

		// Caja aparente del panel
		gridBagConstraints = new java.awt.GridBagConstraints();
		caja = new javax.swing.JPanel();
		// A separate GridBagLayout lets the box line up its own columns of captions, box labels
		// and inputs without affecting the outer panel.
		caja.setLayout(new java.awt.GridBagLayout());
		caja.setBorder(new TitledBorder("")); // Crea una caja con borde
		caja.setName("caja");
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 1;
		// With weightx 1 and HORIZONTAL fill, the box widens with the window while weighty 0 keeps
		// it at its preferred height.
		gridBagConstraints.weightx = 1;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0; 
		gridBagConstraints.insets.left = 25;
		gridBagConstraints.insets.right = 25;
		gridBagConstraints.insets.top = 0;
		// The box occupies row 1 of the outer panel, directly under the header, with no top or
		// bottom inset.
		this.add(caja, gridBagConstraints);
		
		gridBagConstraints = new java.awt.GridBagConstraints();
		// The label holds one space rather than being left blank; it exists for layout, not to
		// show content.
		jLBlabelAncla = new javax.swing.JLabel(" ");
		jLBlabelAncla.setName("labelAncla");
		// All four focus settings are turned off, so keyboard traversal skips this label, and the
		// same is done for every label and text pane in this panel.
		jLBlabelAncla.setFocusCycleRoot(false);
		jLBlabelAncla.setFocusable(false);
		jLBlabelAncla.setRequestFocusEnabled(false);
		jLBlabelAncla.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = java.awt.GridBagConstraints.REMAINDER;
		gridBagConstraints.gridx = 0;
		// Row 100 places the filler after rows 0 and 1, and GridBagLayout closes up the empty rows
		// in between.
		gridBagConstraints.gridy = 100;
		gridBagConstraints.weightx = 0;
		// The only component with weighty 1 in the outer panel, so it takes all spare vertical
		// space and the title and box stay at the top when the window grows taller.
		gridBagConstraints.weighty = 1;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 10;
		this.add(jLBlabelAncla, gridBagConstraints);

		gridBagConstraints = new java.awt.GridBagConstraints();
		jTPtextpane0 = new es.selbezo.pare.componentes.JTextPaneRaya();
		// Every text pane in this class is set up with setFormato(0, false, ..., false, false).
		// textpane7, 10, 11 and 12 differ from the rest only in passing true as the third
		// argument.
		jTPtextpane0.setFormato(0, false, false, false, false);
		jTPtextpane0.setName("textpane0");
		// The caption has four explicit lines and spans two grid rows. Its text therefore sits
		// beside the row 1 inputs, while row 0 above them holds the column heading.
		jTPtextpane0.setText("Cantidades satisfechas en el ejercicio 2010\npendientes de deducción por exceso sobre\nla base máxima de deducción que se aplican\nen esta declaración");
		// Every caption pane is read-only, non-focusable and non-opaque, so the box background
		// shows through and only the inputs take keyboard focus.
		jTPtextpane0.setEditable(false);
		jTPtextpane0.setFocusCycleRoot(false);
		jTPtextpane0.setFocusable(false);
		jTPtextpane0.setRequestFocusEnabled(false);
		jTPtextpane0.setOpaque(false);
		jTPtextpane0.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 2;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 0;
		// An ipadx of 20 widens column 0 to at least the caption's minimum width plus 20 pixels.
		// Every caption in that column lines up with it.
		gridBagConstraints.ipadx = 20;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 10;
		caja.add(jTPtextpane0, gridBagConstraints);

		gridBagConstraints = new java.awt.GridBagConstraints();
		// The true argument goes to the AEATLVIrpf constructor; its effect is decided inside that
		// class.
		lvIMP10 = new es.selbezo.pare.componentes.AEATLVIrpf(true);
		lvIMP10.setName("IMP10");
		// With fill NONE the width comes only from these 12 columns. The same 12-column width is
		// used by all eight amount inputs, so the amount columns line up.
		lvIMP10.setColumns(12);
		lvIMP10.setToolTipText("Cantidades satisfechas en el ejercicio 2010 pendientes de deducción por exceso sobre la base máxima de deducción que se aplican en esta declaración");
		// Accessible name and description repeat the tooltip, so screen readers announce the same
		// text that the mouse tooltip shows.
		lvIMP10.getAccessibleContext().setAccessibleName("Cantidades satisfechas en el ejercicio 2010 pendientes de deducción por exceso sobre la base máxima de deducción que se aplican en esta declaración");
		lvIMP10.getAccessibleContext().setAccessibleDescription("Cantidades satisfechas en el ejercicio 2010 pendientes de deducción por exceso sobre la base máxima de deducción que se aplican en esta declaración");
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 2;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		caja.add(lvIMP10, gridBagConstraints);

		gridBagConstraints = new java.awt.GridBagConstraints();
		// Letter label in column 5, the column just left of the base inputs; row 3 uses O in the
		// same place.
		jLBlabel1 = new javax.swing.JLabel("N");
		jLBlabel1.setName("label1");
		jLBlabel1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		jLBlabel1.setFocusCycleRoot(false);
		jLBlabel1.setFocusable(false);
		jLBlabel1.setRequestFocusEnabled(false);
		jLBlabel1.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 5;
		gridBagConstraints.gridy = 1;
		// An ipadx of 10 gives the one-letter box at least its minimum width plus 10 pixels, so it
		// is wider than the character alone.
		gridBagConstraints.ipadx = 10;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		// The black line border draws the box frame around the letter or number. Every labelN in
		// this panel (label1 to label12) gets the same border, and only labelAncla has none.
		jLBlabel1.setBorder(javax.swing.BorderFactory.createLineBorder(java.awt.Color.black));
		caja.add(jLBlabel1, gridBagConstraints);

		gridBagConstraints = new java.awt.GridBagConstraints();
		// Like every input here, the field starts with no text and is anchored WEST with fill
		// NONE, so its width comes only from setColumns.
		jTFBASE10 = new javax.swing.JTextField("");
		jTFBASE10.setName("BASE10");
		jTFBASE10.setColumns(12);
		jTFBASE10.setToolTipText("Cantidades satisfechas en el ejercicio 2010 pendientes de deducción por exceso sobre la base máxima de deducción que se aplican en esta declaración: base de la deducción");
		jTFBASE10.getAccessibleContext().setAccessibleName("Cantidades satisfechas en el ejercicio 2010 pendientes de deducción por exceso sobre la base máxima de deducción que se aplican en esta declaración: base de la deducción");
		jTFBASE10.getAccessibleContext().setAccessibleDescription("Cantidades satisfechas en el ejercicio 2010 pendientes de deducción por exceso sobre la base máxima de deducción que se aplican en esta declaración: base de la deducción");
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 6;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		caja.add(jTFBASE10, gridBagConstraints);

		gridBagConstraints = new java.awt.GridBagConstraints();
		jTPtextpane1 = new es.selbezo.pare.componentes.JTextPaneRaya();
		jTPtextpane1.setFormato(0, false, false, false, false);
		jTPtextpane1.setName("textpane1");
		// This pane is created with no text. It uses the same cell, column 1 of row 1, that label2
		// is given below.
		jTPtextpane1.setText("");
		jTPtextpane1.setEditable(false);
		jTPtextpane1.setFocusCycleRoot(false);
		jTPtextpane1.setFocusable(false);
		jTPtextpane1.setRequestFocusEnabled(false);
		jTPtextpane1.setOpaque(false);
		jTPtextpane1.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		caja.add(jTPtextpane1, gridBagConstraints);

		gridBagConstraints = new java.awt.GridBagConstraints();
		// Numbered box in column 1 of row 1, just left of the lvIMP10 launcher in column 2.
		jLBlabel2 = new javax.swing.JLabel("425");
		jLBlabel2.setName("label2");
		jLBlabel2.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		jLBlabel2.setFocusCycleRoot(false);
		jLBlabel2.setFocusable(false);
		jLBlabel2.setRequestFocusEnabled(false);
		jLBlabel2.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		jLBlabel2.setBorder(javax.swing.BorderFactory.createLineBorder(java.awt.Color.black));
		caja.add(jLBlabel2, gridBagConstraints);

		gridBagConstraints = new java.awt.GridBagConstraints();
		// Column 9 holds the numbered boxes of the result column, and column 10 holds their
		// inputs. Rows 1, 3, 4, 5 and 6 all follow this pairing.
		jLBlabel3 = new javax.swing.JLabel("426");
		jLBlabel3.setName("label3");
		jLBlabel3.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		jLBlabel3.setFocusCycleRoot(false);
		jLBlabel3.setFocusable(false);
		jLBlabel3.setRequestFocusEnabled(false);
		jLBlabel3.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 9;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		jLBlabel3.setBorder(javax.swing.BorderFactory.createLineBorder(java.awt.Color.black));
		caja.add(jLBlabel3, gridBagConstraints);

		gridBagConstraints = new java.awt.GridBagConstraints();
		jTFDEDOM10 = new javax.swing.JTextField("");
		jTFDEDOM10.setName("DEDOM10");
		jTFDEDOM10.setColumns(12);
		jTFDEDOM10.setToolTipText("Cantidades satisfechas en el ejercicio 2010 pendientes de deducción por exceso sobre la base máxima de deducción que se aplican en esta declaración: porcentaje de deducción 10 por 100");
		jTFDEDOM10.getAccessibleContext().setAccessibleName("Cantidades satisfechas en el ejercicio 2010 pendientes de deducción por exceso sobre la base máxima de deducción que se aplican en esta declaración: porcentaje de deducción 10 por 100");
		jTFDEDOM10.getAccessibleContext().setAccessibleDescription("Cantidades satisfechas en el ejercicio 2010 pendientes de deducción por exceso sobre la base máxima de deducción que se aplican en esta declaración: porcentaje de deducción 10 por 100");
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 10;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		caja.add(jTFDEDOM10, gridBagConstraints);

		gridBagConstraints = new java.awt.GridBagConstraints();
		jTPtextpane2 = new es.selbezo.pare.componentes.JTextPaneRaya();
		jTPtextpane2.setFormato(0, false, false, false, false);
		jTPtextpane2.setName("textpane2");
		// The leading spaces in the second line indent "10 por 100" under the first line, since
		// the pane applies no centring of its own here.
		jTPtextpane2.setText("Porcentaje de deducción\n           10 por 100");
		jTPtextpane2.setEditable(false);
		jTPtextpane2.setFocusCycleRoot(false);
		jTPtextpane2.setFocusable(false);
		jTPtextpane2.setRequestFocusEnabled(false);
		jTPtextpane2.setOpaque(false);
		jTPtextpane2.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 2;
		gridBagConstraints.gridx = 7;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		// A 5-pixel left inset keeps the rate caption apart from the base input in column 6. The
		// base captions in columns 3 and 4 use the same inset.
		gridBagConstraints.insets.left = 5;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		caja.add(jTPtextpane2, gridBagConstraints);

		gridBagConstraints = new java.awt.GridBagConstraints();
		jTPtextpane3 = new es.selbezo.pare.componentes.JTextPaneRaya();
		jTPtextpane3.setFormato(0, false, false, false, false);
		jTPtextpane3.setName("textpane3");
		jTPtextpane3.setText("Porcentaje de deducción\n           10 por 100");
		jTPtextpane3.setEditable(false);
		jTPtextpane3.setFocusCycleRoot(false);
		jTPtextpane3.setFocusable(false);
		jTPtextpane3.setRequestFocusEnabled(false);
		jTPtextpane3.setOpaque(false);
		jTPtextpane3.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 2;
		gridBagConstraints.gridx = 7;
		// Row 3 repeats the row 1 pattern for the 2011 amounts: caption, box 427, launcher, base
		// caption, letter O, base input, rate caption, box 428, result input.
		gridBagConstraints.gridy = 3;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 5;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		caja.add(jTPtextpane3, gridBagConstraints);

		gridBagConstraints = new java.awt.GridBagConstraints();
		jLBlabel4 = new javax.swing.JLabel("428");
		jLBlabel4.setName("label4");
		jLBlabel4.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		jLBlabel4.setFocusCycleRoot(false);
		jLBlabel4.setFocusable(false);
		jLBlabel4.setRequestFocusEnabled(false);
		jLBlabel4.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 9;
		gridBagConstraints.gridy = 3;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		jLBlabel4.setBorder(javax.swing.BorderFactory.createLineBorder(java.awt.Color.black));
		caja.add(jLBlabel4, gridBagConstraints);

		gridBagConstraints = new java.awt.GridBagConstraints();
		// Row 3 result input. Its 12-column width and WEST anchor match DEDOM10 directly above in
		// the same column.
		jTFDEDR1 = new javax.swing.JTextField("");
		jTFDEDR1.setName("DEDR1");
		jTFDEDR1.setColumns(12);
		jTFDEDR1.setToolTipText("Cantidades satisfechas en 2011 antes del 7 de Mayo: porcentaje de deducción 10 por 100");
		jTFDEDR1.getAccessibleContext().setAccessibleName("Cantidades satisfechas en 2011 antes del 7 de Mayo: porcentaje de deducción 10 por 100");
		jTFDEDR1.getAccessibleContext().setAccessibleDescription("Cantidades satisfechas en 2011 antes del 7 de Mayo: porcentaje de deducción 10 por 100");
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 10;
		gridBagConstraints.gridy = 3;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		caja.add(jTFDEDR1, gridBagConstraints);

		gridBagConstraints = new java.awt.GridBagConstraints();
		jTPtextpane4 = new es.selbezo.pare.componentes.JTextPaneRaya();
		jTPtextpane4.setFormato(0, false, false, false, false);
		jTPtextpane4.setName("textpane4");
		// Base caption for row 1, spanning columns 3 and 4 between the launcher and the letter N.
		jTPtextpane4.setText("Base de la deducción");
		jTPtextpane4.setEditable(false);
		jTPtextpane4.setFocusCycleRoot(false);
		jTPtextpane4.setFocusable(false);
		jTPtextpane4.setRequestFocusEnabled(false);
		jTPtextpane4.setOpaque(false);
		jTPtextpane4.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 2;
		gridBagConstraints.gridx = 3;
		gridBagConstraints.gridy = 1;
		// An ipadx of 10 appears only on the row 1 base caption; its row 3 counterpart, textpane5,
		// has 0.
		gridBagConstraints.ipadx = 10;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 5;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		caja.add(jTPtextpane4, gridBagConstraints);

		gridBagConstraints = new java.awt.GridBagConstraints();
		// Second letter label, set up exactly like the N label in row 1 but in row 3.
		jLBlabel5 = new javax.swing.JLabel("O");
		jLBlabel5.setName("label5");
		jLBlabel5.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		jLBlabel5.setFocusCycleRoot(false);
		jLBlabel5.setFocusable(false);
		jLBlabel5.setRequestFocusEnabled(false);
		jLBlabel5.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 5;
		gridBagConstraints.gridy = 3;
		gridBagConstraints.ipadx = 10;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		jLBlabel5.setBorder(javax.swing.BorderFactory.createLineBorder(java.awt.Color.black));
		caja.add(jLBlabel5, gridBagConstraints);

		gridBagConstraints = new java.awt.GridBagConstraints();
		jTFBASER1 = new javax.swing.JTextField("");
		jTFBASER1.setName("BASER1");
		jTFBASER1.setColumns(12);
		jTFBASER1.setToolTipText("Cantidades satisfechas en 2011 antes del 7 de Mayo: base de la deducción");
		jTFBASER1.getAccessibleContext().setAccessibleName("Cantidades satisfechas en 2011 antes del 7 de Mayo: base de la deducción");
		jTFBASER1.getAccessibleContext().setAccessibleDescription("Cantidades satisfechas en 2011 antes del 7 de Mayo: base de la deducción");
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 6;
		gridBagConstraints.gridy = 3;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		caja.add(jTFBASER1, gridBagConstraints);

		gridBagConstraints = new java.awt.GridBagConstraints();
		jTPtextpane5 = new es.selbezo.pare.componentes.JTextPaneRaya();
		jTPtextpane5.setFormato(0, false, false, false, false);
		jTPtextpane5.setName("textpane5");
		jTPtextpane5.setText("Base de la deducción");
		jTPtextpane5.setEditable(false);
		jTPtextpane5.setFocusCycleRoot(false);
		jTPtextpane5.setFocusable(false);
		jTPtextpane5.setRequestFocusEnabled(false);
		jTPtextpane5.setOpaque(false);
		jTPtextpane5.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 2;
		gridBagConstraints.gridx = 3;
		gridBagConstraints.gridy = 3;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 5;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		caja.add(jTPtextpane5, gridBagConstraints);

		gridBagConstraints = new java.awt.GridBagConstraints();
		// Created the same way as lvIMP10. Its tooltip and accessible texts describe the 2011
		// amounts paid before 7 May.
		lvIMPR1 = new es.selbezo.pare.componentes.AEATLVIrpf(true);
		lvIMPR1.setName("IMPR1");
		lvIMPR1.setColumns(12);
		lvIMPR1.setToolTipText("Cantidades satisfechas en 2011 antes del 7 de Mayo");
		lvIMPR1.getAccessibleContext().setAccessibleName("Cantidades satisfechas en 2011 antes del 7 de Mayo");
		lvIMPR1.getAccessibleContext().setAccessibleDescription("Cantidades satisfechas en 2011 antes del 7 de Mayo");
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 2;
		gridBagConstraints.gridy = 3;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		caja.add(lvIMPR1, gridBagConstraints);

		gridBagConstraints = new java.awt.GridBagConstraints();
		// Box 427 sits in column 1 of row 3, between the row caption and lvIMPR1, the same layout
		// as the row 1 box beside lvIMP10.
		jLBlabel6 = new javax.swing.JLabel("427");
		jLBlabel6.setName("label6");
		jLBlabel6.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		jLBlabel6.setFocusCycleRoot(false);
		jLBlabel6.setFocusable(false);
		jLBlabel6.setRequestFocusEnabled(false);
		jLBlabel6.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 3;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		jLBlabel6.setBorder(javax.swing.BorderFactory.createLineBorder(java.awt.Color.black));
		caja.add(jLBlabel6, gridBagConstraints);

		gridBagConstraints = new java.awt.GridBagConstraints();
		jTPtextpane6 = new es.selbezo.pare.componentes.JTextPaneRaya();
		jTPtextpane6.setFormato(0, false, false, false, false);
		jTPtextpane6.setName("textpane6");
		// Unlike the row 1 caption, this one spans only row 3, so no second grid row is reserved
		// for it.
		jTPtextpane6.setText("Cantidades satisfechas en 2011 antes del \n7 de Mayo:");
		jTPtextpane6.setEditable(false);
		jTPtextpane6.setFocusCycleRoot(false);
		jTPtextpane6.setFocusable(false);
		jTPtextpane6.setRequestFocusEnabled(false);
		jTPtextpane6.setOpaque(false);
		jTPtextpane6.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 3;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		caja.add(jTPtextpane6, gridBagConstraints);

		gridBagConstraints = new java.awt.GridBagConstraints();
		jTPtextpane7 = new es.selbezo.pare.componentes.JTextPaneRaya();
		// One of the four panes that pass true as the third setFormato argument; the others are
		// the excess, NIF and cadastral reference captions.
		jTPtextpane7.setFormato(0, false, true, false, false);
		jTPtextpane7.setName("textpane7");
		// The bracketed numbers quote the texts of label3 and label4, the boxes beside DEDOM10 and
		// DEDR1. The sum itself is not calculated in this class.
		jTPtextpane7.setText("Importe total de la deducción ( [426] + [428] )");
		jTPtextpane7.setEditable(false);
		jTPtextpane7.setFocusCycleRoot(false);
		jTPtextpane7.setFocusable(false);
		jTPtextpane7.setRequestFocusEnabled(false);
		jTPtextpane7.setOpaque(false);
		jTPtextpane7.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		// Spans columns 0 to 8, so the long caption uses the whole row left of the box column.
		gridBagConstraints.gridwidth = 9;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 5;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		caja.add(jTPtextpane7, gridBagConstraints);

		gridBagConstraints = new java.awt.GridBagConstraints();
		jTPtextpane8 = new es.selbezo.pare.componentes.JTextPaneRaya();
		jTPtextpane8.setFormato(0, false, false, false, false);
		jTPtextpane8.setName("textpane8");
		// Row 4 packs two percentage pairs into one line: this caption with box 429 and PORC1R1 on
		// the left, then the total-percentage caption with box 434 and PORC2R1 on the right.
		jTPtextpane8.setText("Porcentaje que tiene el titular de la deducción en la propiedad de la vivienda:");
		jTPtextpane8.setEditable(false);
		jTPtextpane8.setFocusCycleRoot(false);
		jTPtextpane8.setFocusable(false);
		jTPtextpane8.setRequestFocusEnabled(false);
		jTPtextpane8.setOpaque(false);
		jTPtextpane8.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 3;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 4;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		// A top inset of 10 is used on row 4 for this caption, box 429 and PORC1R1. It separates
		// the percentage row from the row 3 inputs.
		gridBagConstraints.insets.top = 10;
		caja.add(jTPtextpane8, gridBagConstraints);

		gridBagConstraints = new java.awt.GridBagConstraints();
		jLBlabel7 = new javax.swing.JLabel("429");
		jLBlabel7.setName("label7");
		jLBlabel7.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		jLBlabel7.setFocusCycleRoot(false);
		jLBlabel7.setFocusable(false);
		jLBlabel7.setRequestFocusEnabled(false);
		jLBlabel7.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 3;
		gridBagConstraints.gridy = 4;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 10;
		jLBlabel7.setBorder(javax.swing.BorderFactory.createLineBorder(java.awt.Color.black));
		caja.add(jLBlabel7, gridBagConstraints);

		gridBagConstraints = new java.awt.GridBagConstraints();
		// With fill NONE the field keeps its 6-column width.
		jTFPORC1R1 = new javax.swing.JTextField("");
		jTFPORC1R1.setName("PORC1R1");
		jTFPORC1R1.setColumns(6);
		jTFPORC1R1.setToolTipText("Porcentaje que tiene el titular de la deducción en la propiedad de la vivienda");
		jTFPORC1R1.getAccessibleContext().setAccessibleName("Porcentaje que tiene el titular de la deducción en la propiedad de la vivienda");
		jTFPORC1R1.getAccessibleContext().setAccessibleDescription("Porcentaje que tiene el titular de la deducción en la propiedad de la vivienda");
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 4;
		gridBagConstraints.gridy = 4;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 10;
		caja.add(jTFPORC1R1, gridBagConstraints);

		gridBagConstraints = new java.awt.GridBagConstraints();
		jTPtextpane9 = new es.selbezo.pare.componentes.JTextPaneRaya();
		jTPtextpane9.setFormato(0, false, false, false, false);
		jTPtextpane9.setName("textpane9");
		// The explicit line break wraps the total-percentage caption onto two lines inside columns
		// 5 to 8.
		jTPtextpane9.setText("Porcentaje total en la propiedad de la vivienda de todos los\ncontribuyentes con derecho a aplicar la deducción:");
		jTPtextpane9.setEditable(false);
		jTPtextpane9.setFocusCycleRoot(false);
		jTPtextpane9.setFocusable(false);
		jTPtextpane9.setRequestFocusEnabled(false);
		jTPtextpane9.setOpaque(false);
		jTPtextpane9.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 4;
		gridBagConstraints.gridx = 5;
		gridBagConstraints.gridy = 4;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 10;
		// A negative left inset extends the caption's display area 30 pixels past the left edge of
		// column 5, back toward PORC1R1 in column 4. The two-line text gets more width without
		// moving the column grid.
		gridBagConstraints.insets.left = -30;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 10;
		// The bottom inset of 10, unusual in this box, adds space under the two-line caption
		// before row 5 starts.
		caja.add(jTPtextpane9, gridBagConstraints);

		gridBagConstraints = new java.awt.GridBagConstraints();
		jLBlabel8 = new javax.swing.JLabel("434");
		jLBlabel8.setName("label8");
		jLBlabel8.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		jLBlabel8.setFocusCycleRoot(false);
		jLBlabel8.setFocusable(false);
		jLBlabel8.setRequestFocusEnabled(false);
		jLBlabel8.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 9;
		gridBagConstraints.gridy = 4;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		jLBlabel8.setBorder(javax.swing.BorderFactory.createLineBorder(java.awt.Color.black));
		caja.add(jLBlabel8, gridBagConstraints);

		gridBagConstraints = new java.awt.GridBagConstraints();
		jTFPORC2R1 = new javax.swing.JTextField("");
		jTFPORC2R1.setName("PORC2R1");
		// Same 6-column width as PORC1R1, so the two percentage inputs match in size.
		jTFPORC2R1.setColumns(6);
		jTFPORC2R1.setToolTipText("Porcentaje total en la propiedad de la vivienda de todos los contribuyentes con derecho a aplicar la deducción");
		jTFPORC2R1.getAccessibleContext().setAccessibleName("Porcentaje total en la propiedad de la vivienda de todos los contribuyentes con derecho a aplicar la deducción");
		jTFPORC2R1.getAccessibleContext().setAccessibleDescription("Porcentaje total en la propiedad de la vivienda de todos los contribuyentes con derecho a aplicar la deducción");
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 10;
		gridBagConstraints.gridy = 4;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		caja.add(jTFPORC2R1, gridBagConstraints);

		gridBagConstraints = new java.awt.GridBagConstraints();
		// Box 773 is the total row's box, in the same column 9 as boxes 426 and 428 whose values
		// its caption names.
		jLBlabel9 = new javax.swing.JLabel("773");
		jLBlabel9.setName("label9");
		jLBlabel9.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		jLBlabel9.setFocusCycleRoot(false);
		jLBlabel9.setFocusable(false);
		jLBlabel9.setRequestFocusEnabled(false);
		jLBlabel9.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 9;
		gridBagConstraints.gridy = 5;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		jLBlabel9.setBorder(javax.swing.BorderFactory.createLineBorder(java.awt.Color.black));
		caja.add(jLBlabel9, gridBagConstraints);

		gridBagConstraints = new java.awt.GridBagConstraints();
		// Total-deduction input, directly below PORC2R1 in column 10.
		jTFDED10E = new javax.swing.JTextField("");
		jTFDED10E.setName("DED10E");
		jTFDED10E.setColumns(12);
		jTFDED10E.setToolTipText("Importe total de la deducción ( [426] + [428] )");
		jTFDED10E.getAccessibleContext().setAccessibleName("Importe total de la deducción ( [426] + [428] )");
		jTFDED10E.getAccessibleContext().setAccessibleDescription("Importe total de la deducción ( [426] + [428] )");
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 10;
		gridBagConstraints.gridy = 5;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		caja.add(jTFDED10E, gridBagConstraints);

		gridBagConstraints = new java.awt.GridBagConstraints();
		jTPtextpane10 = new es.selbezo.pare.componentes.JTextPaneRaya();
		jTPtextpane10.setFormato(0, false, true, false, false);
		jTPtextpane10.setName("textpane10");
		// The caption spans columns 0 to 8 on one logical line. Its width is limited by that span,
		// not by explicit line breaks.
		jTPtextpane10.setText("Exceso de las cantidades satisfechas en el ejercicio 2011 antes del 7 de Mayo sobre la base máxima de deducción (a deducir en los cuatro años siguientes)");
		jTPtextpane10.setEditable(false);
		jTPtextpane10.setFocusCycleRoot(false);
		jTPtextpane10.setFocusable(false);
		jTPtextpane10.setRequestFocusEnabled(false);
		jTPtextpane10.setOpaque(false);
		jTPtextpane10.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 9;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 6;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 10;
		caja.add(jTPtextpane10, gridBagConstraints);

		gridBagConstraints = new java.awt.GridBagConstraints();
		// Box 435 and EXCR1 both take a 10-pixel top inset to match the caption, so all three
		// start at the same height.
		jLBlabel10 = new javax.swing.JLabel("435");
		jLBlabel10.setName("label10");
		jLBlabel10.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		jLBlabel10.setFocusCycleRoot(false);
		jLBlabel10.setFocusable(false);
		jLBlabel10.setRequestFocusEnabled(false);
		jLBlabel10.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 9;
		gridBagConstraints.gridy = 6;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 10;
		jLBlabel10.setBorder(javax.swing.BorderFactory.createLineBorder(java.awt.Color.black));
		caja.add(jLBlabel10, gridBagConstraints);

		gridBagConstraints = new java.awt.GridBagConstraints();
		// Excess input in column 10 of row 6, the last item of the amount column before the
		// identification row.
		jTFEXCR1 = new javax.swing.JTextField("");
		jTFEXCR1.setName("EXCR1");
		jTFEXCR1.setColumns(12);
		jTFEXCR1.setToolTipText("Exceso de las cantidades satisfechas en el ejercicio 2011 antes del 7 de Mayo sobre la base máxima de deducción (a deducir en los cuatro años siguientes)");
		jTFEXCR1.getAccessibleContext().setAccessibleName("Exceso de las cantidades satisfechas en el ejercicio 2011 antes del 7 de Mayo sobre la base máxima de deducción (a deducir en los cuatro años siguientes)");
		jTFEXCR1.getAccessibleContext().setAccessibleDescription("Exceso de las cantidades satisfechas en el ejercicio 2011 antes del 7 de Mayo sobre la base máxima de deducción (a deducir en los cuatro años siguientes)");
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 10;
		gridBagConstraints.gridy = 6;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 10;
		caja.add(jTFEXCR1, gridBagConstraints);

		gridBagConstraints = new java.awt.GridBagConstraints();
		jTPtextpane11 = new es.selbezo.pare.componentes.JTextPaneRaya();
		jTPtextpane11.setFormato(0, false, true, false, false);
		jTPtextpane11.setName("textpane11");
		// Row 7 holds two identification pairs: NIF caption, box 531 and NIFR1 in columns 0 to 4,
		// then the cadastral caption, box 532 and RCR1 in columns 5 to 10.
		jTPtextpane11.setText("NIF de la persona/entidad que ha efectuado las obras");
		jTPtextpane11.setEditable(false);
		jTPtextpane11.setFocusCycleRoot(false);
		jTPtextpane11.setFocusable(false);
		jTPtextpane11.setRequestFocusEnabled(false);
		jTPtextpane11.setOpaque(false);
		jTPtextpane11.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 3;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 7;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 10;
		caja.add(jTPtextpane11, gridBagConstraints);

		gridBagConstraints = new java.awt.GridBagConstraints();
		jLBlabel11 = new javax.swing.JLabel("531");
		jLBlabel11.setName("label11");
		jLBlabel11.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		jLBlabel11.setFocusCycleRoot(false);
		jLBlabel11.setFocusable(false);
		jLBlabel11.setRequestFocusEnabled(false);
		jLBlabel11.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 3;
		gridBagConstraints.gridy = 7;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 10;
		jLBlabel11.setBorder(javax.swing.BorderFactory.createLineBorder(java.awt.Color.black));
		caja.add(jLBlabel11, gridBagConstraints);

		gridBagConstraints = new java.awt.GridBagConstraints();
		jTFNIFR1 = new javax.swing.JTextField("");
		jTFNIFR1.setName("NIFR1");
		// Nine columns give this input a narrower width than the 12-column amount fields.
		jTFNIFR1.setColumns(9);
		jTFNIFR1.setToolTipText("NIF de la persona/entidad que ha efectuado las obras");
		jTFNIFR1.getAccessibleContext().setAccessibleName("NIF de la persona/entidad que ha efectuado las obras");
		jTFNIFR1.getAccessibleContext().setAccessibleDescription("NIF de la persona/entidad que ha efectuado las obras");
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 4;
		gridBagConstraints.gridy = 7;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 10;
		caja.add(jTFNIFR1, gridBagConstraints);

		gridBagConstraints = new java.awt.GridBagConstraints();
		jTPtextpane12 = new es.selbezo.pare.componentes.JTextPaneRaya();
		jTPtextpane12.setFormato(0, false, true, false, false);
		jTPtextpane12.setName("textpane12");
		jTPtextpane12.setText("Referencia catastral");
		jTPtextpane12.setEditable(false);
		jTPtextpane12.setFocusCycleRoot(false);
		jTPtextpane12.setFocusable(false);
		jTPtextpane12.setRequestFocusEnabled(false);
		jTPtextpane12.setOpaque(false);
		jTPtextpane12.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 2;
		gridBagConstraints.gridx = 5;
		gridBagConstraints.gridy = 7;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		// A 20-pixel left inset separates the cadastral caption from NIFR1 in column 4.
		gridBagConstraints.insets.left = 20;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 10;
		caja.add(jTPtextpane12, gridBagConstraints);

		gridBagConstraints = new java.awt.GridBagConstraints();
		// Box 532 sits in column 7, with the cadastral input right after it in column 8.
		jLBlabel12 = new javax.swing.JLabel("532");
		jLBlabel12.setName("label12");
		jLBlabel12.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		jLBlabel12.setFocusCycleRoot(false);
		jLBlabel12.setFocusable(false);
		jLBlabel12.setRequestFocusEnabled(false);
		jLBlabel12.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 7;
		gridBagConstraints.gridy = 7;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 10;
		jLBlabel12.setBorder(javax.swing.BorderFactory.createLineBorder(java.awt.Color.black));
		caja.add(jLBlabel12, gridBagConstraints);

		gridBagConstraints = new java.awt.GridBagConstraints();
		jTFRCR1 = new javax.swing.JTextField("");
		jTFRCR1.setName("RCR1");
		// The widest input in the panel. With gridwidth 3 it spans columns 8 to 10, so its right
		// edge falls in the same column 10 as the amount inputs.
		jTFRCR1.setColumns(23);
		jTFRCR1.setToolTipText("Referencia catastral");
		jTFRCR1.getAccessibleContext().setAccessibleName("Referencia catastral");
		jTFRCR1.getAccessibleContext().setAccessibleDescription("Referencia catastral");
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 3;
		gridBagConstraints.gridx = 8;
		gridBagConstraints.gridy = 7;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 10;
		caja.add(jTFRCR1, gridBagConstraints);

		gridBagConstraints = new java.awt.GridBagConstraints();
		jTPtextpane13 = new es.selbezo.pare.componentes.JTextPaneRaya();
		jTPtextpane13.setFormato(0, false, false, false, false);
		jTPtextpane13.setName("textpane13");
		// Column heading for the row 1 result. It spans columns 9 and 10, above box 426 and
		// DEDOM10.
		jTPtextpane13.setText("Importe de la deducción");
		jTPtextpane13.setEditable(false);
		jTPtextpane13.setFocusCycleRoot(false);
		jTPtextpane13.setFocusable(false);
		jTPtextpane13.setRequestFocusEnabled(false);
		jTPtextpane13.setOpaque(false);
		jTPtextpane13.setVerifyInputWhenFocusTarget(false);
		// A SOUTH anchor keeps the heading at the bottom of row 0. The -20 bottom inset below lets
		// it reach 20 pixels into row 1, so it sits close to the inputs it labels.
		gridBagConstraints.anchor = java.awt.GridBagConstraints.SOUTH;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 2;
		gridBagConstraints.gridx = 9;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = -20;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 10;
		caja.add(jTPtextpane13, gridBagConstraints);

		gridBagConstraints = new java.awt.GridBagConstraints();
		jTPtextpane14 = new es.selbezo.pare.componentes.JTextPaneRaya();
		jTPtextpane14.setFormato(0, false, false, false, false);
		jTPtextpane14.setName("textpane14");
		// Same heading for the row 3 result, placed in row 2 above box 428 and DEDR1.
		jTPtextpane14.setText("Importe de la deducción");
		jTPtextpane14.setEditable(false);
		jTPtextpane14.setFocusCycleRoot(false);
		jTPtextpane14.setFocusable(false);
		jTPtextpane14.setRequestFocusEnabled(false);
		jTPtextpane14.setOpaque(false);
		jTPtextpane14.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = java.awt.GridBagConstraints.SOUTH;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 2;
		gridBagConstraints.gridx = 9;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		// A smaller -10 bottom inset pulls this heading down 10 pixels toward row 3, instead of
		// the 20 pixels used for the row 0 heading.
		gridBagConstraints.insets.bottom = -10;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		caja.add(jTPtextpane14, gridBagConstraints);
	}
	
	/**
	 * Loads the panel's data through mlComponentes and returns that list's result, then checks
	 * content after loading.
	 */
	public boolean cargar() {
		int contador=1;
		// The result is saved before tieneContenido runs, so the boolean returned is the loader's
		// own answer and not the content check.
		boolean cargar = mlComponentes.cargar();
		// The boolean returned by tieneContenido is not used here; cargar returns the load result
		// only.
		this.tieneContenido();
		return cargar;
	}
	
	/**
	 * No-op here; this panel moves no focus itself when first shown.
	 */
	public void setInitialFocus(){}
	
	/**
	 * Empty in this panel, so calling it restores no values.
	 */
	public void restaurarValoresIniciales() {}
	
	/**
	 * Returns whatever root value the component list reports; the panel adds nothing of its own.
	 */
	public String raiz() {
		return mlComponentes.raiz();
	}
	/**
	 * The error flag comes only from mlComponentes, because the panel keeps no error state of its
	 * own.
	 */
	public boolean getError() {
		return mlComponentes.getError();
	}
	/**
	 * Forwards to the list, and cargar also calls it after loading.
	 */
	public boolean tieneContenido() {
		return mlComponentes.tieneContenido();
	}
	/**
	 * Empty here, so calling it releases nothing.
	 */
	public void liberaRecursos() {}
}
