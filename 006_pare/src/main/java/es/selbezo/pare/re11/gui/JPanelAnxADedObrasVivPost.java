/*
 * Builds a Swing form page, laid out with GridBagLayout, for a deduction for improvement works on
 * homes. The page has a title, a bordered box and a final total row. The box holds one block of
 * inputs for home 1, one for home 2, and one for the third and later homes, plus a count of homes.
 * The constructor builds every component in initComponents, attaches one shared help topic to the
 * three AEATLVIrpf amount fields, and only then hands the finished panel to AEATmotorCtrlDocument,
 * AEATmotorListener and the mlComponentes list. That list is the only state the non-layout methods
 * share: cargar, raiz, getError and tieneContenido all delegate to it, and setInitialFocus,
 * restaurarValoresIniciales and liberaRecursos do nothing. Each input gets a setName value equal
 * to its field identifier without the jTF or lv prefix, and a tooltip, accessible name and
 * accessible description that all repeat one text.
 */
package es.selbezo.pare.re11.gui;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.componentes.AEATHerramientas;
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
 * Presentacion grafica del dialogo
 */ 
public final class JPanelAnxADedObrasVivPost extends JPanelRenta implements AEATcontenedores {
	private static final long serialVersionUID = 1L;	
	
	/**
	 * Construction order matters: the visibility flags are set first, then components are built,
	 * then help is attached, and registration comes last, so every registration call receives a
	 * panel whose components already exist and are named.
	 */
	public JPanelAnxADedObrasVivPost() {
		/** Acciones a tomar antes de realizar la carga */
		this.setEsVisibleHijo1(false);
		this.setEsVisibleHijo2(false);
		initComponents();	// Inicializa los componentes graficos del dialogo
		// Must come after initComponents, because it reads lvIMP1R2, lvIMP2R2 and lvIMP3R2, which
		// stay null until initComponents assigns them. If the two calls were swapped, the
		// resulting NullPointerException would be caught inside establecerAyuda and only logged,
		// and no help would be set.
		establecerAyuda();
		/** Acciones a tomar despues de la carga */		
		AEATmotorCtrlDocument.annadirDocument(this);
		AEATmotorListener.annadirListeners(this);
		// mlComponentes is already non-null here, because instance field initializers run before
		// the constructor body. Binding it last lets it receive the panel after both registrations
		// have run.
		mlComponentes.contenedor(this);
	}	
	
	/**
	 * Puts a HELPTOPIC client property on each of the three AEATLVIrpf amount fields, then calls
	 * AEATHerramientas.initHelp on the whole panel. All three lookups use the same key, so the
	 * three amounts share one help topic, and changing that topic means editing all three lines.
	 */
	public void establecerAyuda(){
		try {			
			// The looked-up text goes straight into putClientProperty. If any step in this block
			// throws a RuntimeException, the remaining puts and the initHelp call in the same try
			// are skipped.
			lvIMP1R2.putClientProperty("HELPTOPIC",Aplicacion.getmResourceAyuda().getString("deduccinporobrasdemejoraenviviendarealizadasysatisfechasapartirdel7demayode2011davigsimanovenaley352006redaccinrdley52011de29deabril"));
			lvIMP2R2.putClientProperty("HELPTOPIC",Aplicacion.getmResourceAyuda().getString("deduccinporobrasdemejoraenviviendarealizadasysatisfechasapartirdel7demayode2011davigsimanovenaley352006redaccinrdley52011de29deabril"));
			lvIMP3R2.putClientProperty("HELPTOPIC",Aplicacion.getmResourceAyuda().getString("deduccinporobrasdemejoraenviviendarealizadasysatisfechasapartirdel7demayode2011davigsimanovenaley352006redaccinrdley52011de29deabril"));
			// Reached only when all three lookups and puts have completed without throwing, so it
			// always runs after the HELPTOPIC properties are on the fields.
			AEATHerramientas.initHelp(this);	
		} catch (RuntimeException e) {
			// Only RuntimeException is caught. It is logged at fatal level and swallowed, so the
			// constructor goes on to register the panel even when help could not be set.
			AEATLogger.getLogger().fatal("Error contralado al establecer la ayuda",e);	
		}
	}
		
        /** This method is called from within the constructor to
	 * initialize the form.
	 */
    
	private void initComponents() {
		// The panel's name joins a descriptive text and the simple class name with '@'. Unlike the
		// child components, which get short identifiers, this name is not a bare key.
		setName("Deducci\u00f3n por obras de mejora en vivienda realizadas y satisfechas a partir del 7 de mayo de 2011@JPanelAnxADedObrasVivPost"); // NOI18N 
		// These client properties are stored as Strings, not numbers, so anything that reads them
		// gets text back. The tamx value '11' and the tamy value '15' equal the eleven columns (0
		// to 10) and the fifteen rows (0 to 14) used by the grid inside caja.
		putClientProperty("tamx","11");
		putClientProperty("tamy","15");
		// gestorlistener and listalistener are given opposite values, 'false' and 'true'. They are
		// plain client properties, which Swing itself ignores.
		putClientProperty("gestorlistener","false");
		putClientProperty("listalistener","true");		
		putClientProperty("titulopagina","true");  
		// indLabel and indText are also plain strings; nothing in this class reads them back.
		putClientProperty("indLabel","22");
		putClientProperty("indText","25");
		// The outer grid uses three cells in one column: the title at gridy 0, caja at gridy 1 and
		// the spacer label at gridy 100. GridBagLayout collapses unused rows, so gridy 100 simply
		// places the spacer after everything else.
		setLayout(new GridBagLayout());
		GridBagConstraints gridBagConstraints;

		// JTituloPag receives three strings; the second contains an embedded line break, so that
		// text is shown on two lines.
		jPTituloPag = new JTituloPag("", "Deducci\u00f3n por obras de mejora en vivienda: obras realizadas y satisfechas en 2011 \ndesde el 7 de mayo (s\u00f3lo si la base imponible es inferior a 71.007,20 euros anuales)", "Anexo A.2 (II)"); // NOI18N
		jPTituloPag.setName("titulopag"); // NOI18N
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		// The title spans the rest of the row.
		gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		// weightx 1 with fill HORIZONTAL stretches the title to the panel width, and weighty 0
		// gives it no extra height when the panel grows.
		gridBagConstraints.weightx = 1;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 5;
		// The 25-pixel left and right insets match those given to caja below, so the title and the
		// box line up on the same margins.
		gridBagConstraints.insets.left = 25;
		gridBagConstraints.insets.right = 25;
		gridBagConstraints.insets.top = 5;
		add(jPTituloPag, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		// caja is the bordered inner panel with its own GridBagLayout. Every input, numbered label
		// and caption after this point is added to caja rather than to the outer panel, so their
		// gridx and gridy refer to caja's grid.
		caja = new JPanel();
		caja.setLayout(new GridBagLayout());
		caja.setBorder(new TitledBorder(""));
		caja.setName("caja"); // NOI18N
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 1;
		// Inside caja every component has weightx 0. When this weightx 1 stretches caja, the inner
		// grid therefore keeps its preferred width, and GridBagLayout centres it horizontally in
		// the box.
		gridBagConstraints.weightx = 1;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		// Same 25-pixel side margins as the title above, with no vertical inset, so the box sits
		// directly under the title.
		gridBagConstraints.insets.left = 25;
		gridBagConstraints.insets.right = 25;
		gridBagConstraints.insets.top = 0;
		add(caja, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		// A spacer whose text is a single space, so it has a real height. The four focus calls
		// that follow make it and every later label invisible to keyboard navigation: Tab skips
		// it, and a mouse click does not ask for focus.
		jLBlabelAncla = new JLabel(" ");
		jLBlabelAncla.setName("labelAncla"); // NOI18N
		jLBlabelAncla.setFocusCycleRoot(false);
		jLBlabelAncla.setFocusable(false);
		jLBlabelAncla.setRequestFocusEnabled(false);
		jLBlabelAncla.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = GridBagConstraints.CENTER;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
		gridBagConstraints.gridx = 0;
		// Any gridy larger than caja's 1 would do, because GridBagLayout only keeps the order of
		// rows; 100 leaves room for further rows above without touching this line.
		gridBagConstraints.gridy = 100;
		gridBagConstraints.weightx = 0;
		// The only outer component with weighty 1, so all spare vertical space goes to this row
		// and the title and caja stay at the top. With every weighty at 0, GridBagLayout would
		// centre the whole content vertically instead.
		gridBagConstraints.weighty = 1;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 10;
		add(jLBlabelAncla, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		// Row 2 of caja holds home 1's amounts, left to right. This caption is in column 0, the
		// '436' label in column 1 and lvIMP1R2 in column 2. The base caption spans columns 3 and
		// 4, 'K' is in column 5 and BASE1R2 in column 6. The 20 per 100 caption spans columns 7
		// and 8, '437' is in column 9 and DED1R2 in column 10.
		jTPtextpane0 = new JTextPaneRaya();
		// The first setFormato argument is 3 only on the three 'Vivienda' headers and the total
		// caption, and 0 on every other caption. The third argument is true only on the excess,
		// NIF, cadastral-reference, home-count and total captions.
		jTPtextpane0.setFormato(0,false,false,false,false);
		jTPtextpane0.setName("textpane0"); // NOI18N
		jTPtextpane0.setText("Cantidades satisfechas en 2011 desde el 7 de Mayo:"); // NOI18N
		// Captions are read-only JTextPaneRaya panes. With setEditable(false) here and
		// setOpaque(false) below, they act as static text drawn over caja's own background.
		jTPtextpane0.setEditable(false);
		jTPtextpane0.setFocusCycleRoot(false);
		jTPtextpane0.setFocusable(false);
		jTPtextpane0.setRequestFocusEnabled(false);
		jTPtextpane0.setOpaque(false);
		jTPtextpane0.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 2;
		// ipadx 10 adds 10 pixels to this caption's minimum width. Column widths are shared by
		// every row of caja, and the same caption text recurs in column 0 for homes 2 and 3
		// without padding. This padding can therefore widen column 0 and shift the input columns
		// of all three blocks, not only home 1.
		gridBagConstraints.ipadx = 10;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		caja.add(jTPtextpane0, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		// lvIMP1R2 holds an AEATLVIrpf in a field declared as AEATLanzaVentana, so only methods
		// visible on AEATLanzaVentana can be called through the field. It is one of the three
		// components that establecerAyuda gives a help topic.
		lvIMP1R2 = new AEATLVIrpf(true);
		lvIMP1R2.setName("IMP1R2"); // NOI18N
		// setColumns only sets the preferred width, in average character widths; it does not limit
		// how many characters can be typed. Every amount field on the page uses 12.
		lvIMP1R2.setColumns(12);
		lvIMP1R2.setToolTipText("Vivienda 1: Cantidades satisfechas en 2011 desde el 7 de Mayo");
		// The accessible name and description repeat the tooltip word for word, so assistive
		// technology announces the same sentence that the tooltip shows.
		lvIMP1R2.getAccessibleContext().setAccessibleName("Vivienda 1: Cantidades satisfechas en 2011 desde el 7 de Mayo");
		lvIMP1R2.getAccessibleContext().setAccessibleDescription("Vivienda 1: Cantidades satisfechas en 2011 desde el 7 de Mayo");
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		// fill NONE with anchor WEST keeps the field at its preferred width and pushes it to the
		// left of its cell when the column is wider; every input on the page is placed this way.
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 2;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		caja.add(lvIMP1R2, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		// 'K' is one of three single-letter bordered labels, all in column 5 just before a base
		// field: 'K' for home 1, 'L' for home 2 and 'M' for the third block.
		jLBlabel1 = new JLabel("K"); // NOI18N
		jLBlabel1.setName("label1"); // NOI18N
		jLBlabel1.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel1.setFocusCycleRoot(false);
		jLBlabel1.setFocusable(false);
		jLBlabel1.setRequestFocusEnabled(false);
		jLBlabel1.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = GridBagConstraints.EAST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 5;
		gridBagConstraints.gridy = 2;
		// ipadx 10 widens the letter label by 10 pixels. Because the text is centred, that gives 5
		// pixels on each side of the letter inside its black border.
		gridBagConstraints.ipadx = 10;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		// The black LineBorder is what turns the label into a visible box. Every numbered or
		// lettered label gets one; only the spacer label does not.
		jLBlabel1.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel1, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		// BASE1R2 is a plain JTextField, unlike the lvIMP amount field in the same row, so
		// establecerAyuda attaches no help topic to it.
		jTFBASE1R2 = new JTextField("");
		jTFBASE1R2.setName("BASE1R2"); // NOI18N
		jTFBASE1R2.setColumns(12);
		jTFBASE1R2.setToolTipText("Vivienda 1: Cantidades satisfechas en 2011 desde el 7 de Mayo. Base de la deducci\u00f3n");
		jTFBASE1R2.getAccessibleContext().setAccessibleName("Vivienda 1: Cantidades satisfechas en 2011 desde el 7 de Mayo. Base de la deducci\u00f3n");
		jTFBASE1R2.getAccessibleContext().setAccessibleDescription("Vivienda 1: Cantidades satisfechas en 2011 desde el 7 de Mayo. Base de la deducci\u00f3n");
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 6;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		caja.add(jTFBASE1R2, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		// textpane1 and the '436' label added next are both placed in cell gridx 1, gridy 2. The
		// text pane is given no text and is not opaque, so the label that shares its cell still
		// shows through. On the later blocks, column 1 holds only the numbered label.
		jTPtextpane1 = new JTextPaneRaya();
		jTPtextpane1.setFormato(0,false,false,false,false);
		jTPtextpane1.setName("textpane1"); // NOI18N
		jTPtextpane1.setText("");
		jTPtextpane1.setEditable(false);
		jTPtextpane1.setFocusCycleRoot(false);
		jTPtextpane1.setFocusable(false);
		jTPtextpane1.setRequestFocusEnabled(false);
		jTPtextpane1.setOpaque(false);
		jTPtextpane1.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		caja.add(jTPtextpane1, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		// '436' sits in column 1 with anchor EAST, right against lvIMP1R2 in column 2. Homes 2 and
		// 3 use '449' and '469' in the same position.
		jLBlabel2 = new JLabel("436"); // NOI18N
		jLBlabel2.setName("label2"); // NOI18N
		jLBlabel2.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel2.setFocusCycleRoot(false);
		jLBlabel2.setFocusable(false);
		jLBlabel2.setRequestFocusEnabled(false);
		jLBlabel2.setVerifyInputWhenFocusTarget(false);
		// Every numbered and lettered label uses anchor EAST with fill NONE, so it hugs the right
		// edge of its cell and stays next to the input that follows it.
		gridBagConstraints.anchor = GridBagConstraints.EAST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		jLBlabel2.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel2, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		// '437' marks the deduction amount DED1R2. The total caption at the bottom quotes this
		// number together with '462' and '471', the labels beside DED2R2 and DED3R2.
		jLBlabel3 = new JLabel("437"); // NOI18N
		jLBlabel3.setName("label3"); // NOI18N
		jLBlabel3.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel3.setFocusCycleRoot(false);
		jLBlabel3.setFocusable(false);
		jLBlabel3.setRequestFocusEnabled(false);
		jLBlabel3.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = GridBagConstraints.EAST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		// Column 9 holds every right-hand numbered label and column 10 the field beside it. As a
		// result, the deduction, total-share, excess and grand-total fields of all three blocks
		// line up in one column.
		gridBagConstraints.gridx = 9;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		jLBlabel3.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel3, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		// DED1R2 is a plain JTextField; nothing in this class fills it in or checks it against the
		// 20 per 100 caption to its left.
		jTFDED1R2 = new JTextField("");
		jTFDED1R2.setName("DED1R2"); // NOI18N
		jTFDED1R2.setColumns(12);
		jTFDED1R2.setToolTipText("Vivienda 1: Cantidades satisfechas en 2011 desde el 7 de Mayo: Importe de la deducci\u00f3n");
		jTFDED1R2.getAccessibleContext().setAccessibleName("Vivienda 1: Cantidades satisfechas en 2011 desde el 7 de Mayo: Importe de la deducci\u00f3n");
		jTFDED1R2.getAccessibleContext().setAccessibleDescription("Vivienda 1: Cantidades satisfechas en 2011 desde el 7 de Mayo: Importe de la deducci\u00f3n");
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 10;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		caja.add(jTFDED1R2, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		// The caption's second line begins with spaces after the line break, so that line is
		// indented by the spaces themselves, not by any layout constraint.
		jTPtextpane2 = new JTextPaneRaya();
		jTPtextpane2.setFormato(0,false,false,false,false);
		jTPtextpane2.setName("textpane2"); // NOI18N
		jTPtextpane2.setText("Porcentaje de deducci\u00f3n\n           20 por 100"); // NOI18N
		jTPtextpane2.setEditable(false);
		jTPtextpane2.setFocusCycleRoot(false);
		jTPtextpane2.setFocusable(false);
		jTPtextpane2.setRequestFocusEnabled(false);
		jTPtextpane2.setOpaque(false);
		jTPtextpane2.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		// gridwidth 2 from gridx 7 covers columns 7 and 8, ending just before '437' in column 9.
		gridBagConstraints.gridwidth = 2;
		gridBagConstraints.gridx = 7;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		// A 5-pixel left inset keeps this caption clear of BASE1R2 in column 6; the same caption
		// on the other two blocks uses the same inset.
		gridBagConstraints.insets.left = 5;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		caja.add(jTPtextpane2, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		// The base caption spans columns 3 and 4. On other rows those columns hold numbered labels
		// and the 6-column percentage and 9-column NIF fields, so its width interacts with theirs.
		jTPtextpane4 = new JTextPaneRaya();
		jTPtextpane4.setFormato(0,false,false,false,false);
		jTPtextpane4.setName("textpane4"); // NOI18N
		jTPtextpane4.setText("Base de la deducci\u00f3n");
		jTPtextpane4.setEditable(false);
		jTPtextpane4.setFocusCycleRoot(false);
		jTPtextpane4.setFocusable(false);
		jTPtextpane4.setRequestFocusEnabled(false);
		jTPtextpane4.setOpaque(false);
		jTPtextpane4.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 2;
		gridBagConstraints.gridx = 3;
		gridBagConstraints.gridy = 2;
		// ipadx 10 here differs from the base captions of homes 2 and 3, which use 0. Because this
		// caption spans two columns, the extra width may widen either of columns 3 and 4 for the
		// whole box.
		gridBagConstraints.ipadx = 10;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 5;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		caja.add(jTPtextpane4, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		// Row 3 holds home 1's two ownership percentages: the holder's share uses columns 0 to 4,
		// and the total share of all entitled taxpayers uses columns 5 to 10.
		jTPtextpane8 = new JTextPaneRaya();
		jTPtextpane8.setFormato(0,false,false,false,false);
		jTPtextpane8.setName("textpane8"); // NOI18N
		jTPtextpane8.setText("Porcentaje que tiene el titular de la deducci\u00f3n en la propiedad de la vivienda:"); // NOI18N
		jTPtextpane8.setEditable(false);
		jTPtextpane8.setFocusCycleRoot(false);
		jTPtextpane8.setFocusable(false);
		jTPtextpane8.setRequestFocusEnabled(false);
		jTPtextpane8.setOpaque(false);
		jTPtextpane8.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 3;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 3;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		// A top inset of 10 opens the gap between the amounts row and this row. The '438' label
		// and PORC11R2 use the same inset, so they stay level with this caption.
		gridBagConstraints.insets.top = 10;
		caja.add(jTPtextpane8, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		// '438' in column 3 and its field in column 4 take the same columns as '447' and the NIF
		// field two rows down.
		jLBlabel7 = new JLabel("438"); // NOI18N
		jLBlabel7.setName("label7"); // NOI18N
		jLBlabel7.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel7.setFocusCycleRoot(false);
		jLBlabel7.setFocusable(false);
		jLBlabel7.setRequestFocusEnabled(false);
		jLBlabel7.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = GridBagConstraints.EAST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 3;
		gridBagConstraints.gridy = 3;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 10;
		jLBlabel7.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel7, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		// The PORC names carry two digits. The first tells which percentage, 1 for the holder's
		// share and 2 for the total share of entitled taxpayers, and the second tells which home.
		// So PORC11R2 is home 1's holder share, PORC21R2 home 1's total share, and PORC12R2 home
		// 2's holder share.
		jTFPORC11R2 = new JTextField("");
		jTFPORC11R2.setName("PORC11R2"); // NOI18N
		// Percentage fields are 6 columns wide, narrower than the 9-column NIF fields that share
		// column 4 on rows 5 and 10. This leaves free space at the right of column 4 on this row.
		jTFPORC11R2.setColumns(6);
		jTFPORC11R2.setToolTipText("Vivienda 1: Porcentaje que tiene el titular de la deducci\u00f3n en la propiedad de la vivienda");
		jTFPORC11R2.getAccessibleContext().setAccessibleName("Vivienda 1: Porcentaje que tiene el titular de la deducci\u00f3n en la propiedad de la vivienda");
		jTFPORC11R2.getAccessibleContext().setAccessibleDescription("Vivienda 1: Porcentaje que tiene el titular de la deducci\u00f3n en la propiedad de la vivienda");
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 4;
		gridBagConstraints.gridy = 3;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 10;
		caja.add(jTFPORC11R2, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		// The caption text contains a line break, so it takes two lines and makes this row taller
		// than its neighbours.
		jTPtextpane9 = new JTextPaneRaya();
		jTPtextpane9.setFormato(0,false,false,false,false);
		jTPtextpane9.setName("textpane9"); // NOI18N
		jTPtextpane9.setText("Porcentaje total en la propiedad de la vivienda de todos los\ncontribuyentes con derecho a aplicar la deducci\u00f3n:"); // NOI18N
		jTPtextpane9.setEditable(false);
		jTPtextpane9.setFocusCycleRoot(false);
		jTPtextpane9.setFocusable(false);
		jTPtextpane9.setRequestFocusEnabled(false);
		jTPtextpane9.setOpaque(false);
		jTPtextpane9.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 4;
		gridBagConstraints.gridx = 5;
		gridBagConstraints.gridy = 3;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		// Insets of 10 above and below give the two-line caption room. The '439' label and
		// PORC21R2 to its right have no insets, so they are centred vertically in the taller row.
		gridBagConstraints.insets.bottom = 10;
		// The left inset of -30 makes this caption's display area start 30 pixels before column
		// 5's left edge, reaching back into the free space beside the 6-column percentage field in
		// column 4. Among the single-column components in column 4, the 9-column NIF fields are
		// the widest, so narrowing them or widening the percentage field can make the text overlap
		// that field.
		gridBagConstraints.insets.left = -30;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 10;
		caja.add(jTPtextpane9, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		// '439' and PORC21R2 sit in columns 9 and 10, directly under '437' and DED1R2 from the row
		// above.
		jLBlabel8 = new JLabel("439"); // NOI18N
		jLBlabel8.setName("label8"); // NOI18N
		jLBlabel8.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel8.setFocusCycleRoot(false);
		jLBlabel8.setFocusable(false);
		jLBlabel8.setRequestFocusEnabled(false);
		jLBlabel8.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = GridBagConstraints.EAST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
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
		jLBlabel8.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel8, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		// Home 1's total share; the digits follow the pattern described at PORC11R2.
		jTFPORC21R2 = new JTextField("");
		jTFPORC21R2.setName("PORC21R2"); // NOI18N
		jTFPORC21R2.setColumns(6);
		jTFPORC21R2.setToolTipText("Vivienda 1:  Porcentaje total en la propiedad de la vivienda de todos los contribuyentes con derecho a aplicar la deducci\u00f3n");
		jTFPORC21R2.getAccessibleContext().setAccessibleName("Vivienda 1:  Porcentaje total en la propiedad de la vivienda de todos los contribuyentes con derecho a aplicar la deducci\u00f3n");
		jTFPORC21R2.getAccessibleContext().setAccessibleDescription("Vivienda 1:  Porcentaje total en la propiedad de la vivienda de todos los contribuyentes con derecho a aplicar la deducci\u00f3n");
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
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
		caja.add(jTFPORC21R2, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		// Row 4 is one caption across columns 0 to 8, followed by '446' and EXC1R2. This keeps the
		// excess amount in the same column as DED1R2 and PORC21R2.
		jTPtextpane10 = new JTextPaneRaya();
		jTPtextpane10.setFormato(0,false,true,false,false);
		jTPtextpane10.setName("textpane10"); // NOI18N
		jTPtextpane10.setText("Exceso de las cantidades satisfechas en el ejercicio 2011 desde el 7 de Mayo sobre la base m\u00e1xima de deducci\u00f3n (a deducir en los cuatro a\u00f1os siguientes)"); // NOI18N
		jTPtextpane10.setEditable(false);
		jTPtextpane10.setFocusCycleRoot(false);
		jTPtextpane10.setFocusable(false);
		jTPtextpane10.setRequestFocusEnabled(false);
		jTPtextpane10.setOpaque(false);
		jTPtextpane10.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		// gridwidth 9 from gridx 0 covers columns 0 through 8 and stops just before the numbered
		// label in column 9.
		gridBagConstraints.gridwidth = 9;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 4;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 10;
		caja.add(jTPtextpane10, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		// '446' marks home 1's excess field; homes 2 and 3 use '466' and '472' in the same column.
		jLBlabel10 = new JLabel("446"); // NOI18N
		jLBlabel10.setName("label10"); // NOI18N
		jLBlabel10.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel10.setFocusCycleRoot(false);
		jLBlabel10.setFocusable(false);
		jLBlabel10.setRequestFocusEnabled(false);
		jLBlabel10.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = GridBagConstraints.EAST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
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
		gridBagConstraints.insets.top = 10;
		jLBlabel10.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel10, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		// EXC1R2 holds home 1's excess amount with the usual 12-column amount width.
		jTFEXC1R2 = new JTextField("");
		jTFEXC1R2.setName("EXC1R2"); // NOI18N
		jTFEXC1R2.setColumns(12);
		jTFEXC1R2.setToolTipText("Vivienda 1: Exceso de las cantidades satisfechas en el ejercicio 2011 desde el 7 de Mayo sobre la base m\u00e1xima de deducci\u00f3n (a deducir en los cuatro a\u00f1os siguientes)");
		jTFEXC1R2.getAccessibleContext().setAccessibleName("Vivienda 1: Exceso de las cantidades satisfechas en el ejercicio 2011 desde el 7 de Mayo sobre la base m\u00e1xima de deducci\u00f3n (a deducir en los cuatro a\u00f1os siguientes)");
		jTFEXC1R2.getAccessibleContext().setAccessibleDescription("Vivienda 1: Exceso de las cantidades satisfechas en el ejercicio 2011 desde el 7 de Mayo sobre la base m\u00e1xima de deducci\u00f3n (a deducir en los cuatro a\u00f1os siguientes)");
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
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
		gridBagConstraints.insets.top = 10;
		caja.add(jTFEXC1R2, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		// Row 5 pairs the NIF of whoever carried out the works, in columns 0 to 4, with the
		// cadastral reference in columns 5 to 10.
		jTPtextpane11 = new JTextPaneRaya();
		jTPtextpane11.setFormato(0,false,true,false,false);
		jTPtextpane11.setName("textpane11"); // NOI18N
		jTPtextpane11.setText("NIF de la persona/entidad que ha efectuado las obras"); // NOI18N
		jTPtextpane11.setEditable(false);
		jTPtextpane11.setFocusCycleRoot(false);
		jTPtextpane11.setFocusable(false);
		jTPtextpane11.setRequestFocusEnabled(false);
		jTPtextpane11.setOpaque(false);
		jTPtextpane11.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 3;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 5;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 10;
		caja.add(jTPtextpane11, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		// '447' in column 3 lines up with '438' above it, so both left-hand numbered labels of
		// home 1 share one column.
		jLBlabel11 = new JLabel("447"); // NOI18N
		jLBlabel11.setName("label11"); // NOI18N
		jLBlabel11.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel11.setFocusCycleRoot(false);
		jLBlabel11.setFocusable(false);
		jLBlabel11.setRequestFocusEnabled(false);
		jLBlabel11.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = GridBagConstraints.EAST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 3;
		gridBagConstraints.gridy = 5;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 10;
		jLBlabel11.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel11, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		jTFNIF1R2 = new JTextField("");
		jTFNIF1R2.setName("NIF1R2"); // NOI18N
		// At 9 columns, NIF1R2 is the widest single-column component in column 4, so it sets the
		// minimum width of column 4 for every row, including the percentage rows.
		jTFNIF1R2.setColumns(9);
		jTFNIF1R2.setToolTipText("Vivienda 1: NIF de la persona/entidad que ha efectuado las obras");
		jTFNIF1R2.getAccessibleContext().setAccessibleName("Vivienda 1: NIF de la persona/entidad que ha efectuado las obras");
		jTFNIF1R2.getAccessibleContext().setAccessibleDescription("Vivienda 1: NIF de la persona/entidad que ha efectuado las obras");
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 4;
		gridBagConstraints.gridy = 5;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 10;
		caja.add(jTFNIF1R2, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		// The cadastral-reference caption spans columns 5 and 6, so its label '448' lands in
		// column 7, not in column 9 like the other right-hand labels.
		jTPtextpane12 = new JTextPaneRaya();
		jTPtextpane12.setFormato(0,false,true,false,false);
		jTPtextpane12.setName("textpane12"); // NOI18N
		jTPtextpane12.setText("Referencia catastral"); // NOI18N
		jTPtextpane12.setEditable(false);
		jTPtextpane12.setFocusCycleRoot(false);
		jTPtextpane12.setFocusable(false);
		jTPtextpane12.setRequestFocusEnabled(false);
		jTPtextpane12.setOpaque(false);
		jTPtextpane12.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 2;
		gridBagConstraints.gridx = 5;
		gridBagConstraints.gridy = 5;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		// A 20-pixel left inset keeps this caption clear of the NIF field ending column 4.
		gridBagConstraints.insets.left = 20;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 10;
		caja.add(jTPtextpane12, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		// '448' sits in column 7, the only numbered label on home 1's rows that is not in column
		// 1, 3 or 9.
		jLBlabel12 = new JLabel("448"); // NOI18N
		jLBlabel12.setName("label12"); // NOI18N
		jLBlabel12.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel12.setFocusCycleRoot(false);
		jLBlabel12.setFocusable(false);
		jLBlabel12.setRequestFocusEnabled(false);
		jLBlabel12.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = GridBagConstraints.EAST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 7;
		gridBagConstraints.gridy = 5;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 10;
		jLBlabel12.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel12, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		jTFRC1R2 = new JTextField("");
		jTFRC1R2.setName("RC1R2"); // NOI18N
		// 23 columns makes this the widest input on the page; like every setColumns call, it sets
		// the preferred width and does not cap the input length.
		jTFRC1R2.setColumns(23);
		jTFRC1R2.setToolTipText("Vivienda 1: Referencia catastral");
		jTFRC1R2.getAccessibleContext().setAccessibleName("Vivienda 1: Referencia catastral");
		jTFRC1R2.getAccessibleContext().setAccessibleDescription("Vivienda 1: Referencia catastral");
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		// Starting at column 8 with gridwidth 3, the field can use the combined width of columns
		// 8, 9 and 10, and anchor WEST pins it to the left of that span.
		gridBagConstraints.gridwidth = 3;
		gridBagConstraints.gridx = 8;
		gridBagConstraints.gridy = 5;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 10;
		caja.add(jTFRC1R2, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		// Header for home 1, placed at row 1 directly above its amounts row; its first setFormato
		// argument is 3, as on the other two block headers.
		jTPtextpane13 = new JTextPaneRaya();
		jTPtextpane13.setFormato(3,false,false,false,false);
		jTPtextpane13.setName("textpane13"); // NOI18N
		jTPtextpane13.setText("Vivienda 1:"); // NOI18N
		jTPtextpane13.setEditable(false);
		jTPtextpane13.setFocusCycleRoot(false);
		jTPtextpane13.setFocusable(false);
		jTPtextpane13.setRequestFocusEnabled(false);
		jTPtextpane13.setOpaque(false);
		jTPtextpane13.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 0;
		// Row 1 comes after row 0, which holds the home count added much later in this method, so
		// the count appears above this header on screen.
		gridBagConstraints.gridy = 1;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 10;
		caja.add(jTPtextpane13, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		// Column header over '437' and DED1R2. gridwidth 2 from column 9 covers both, and anchor
		// SOUTH with fill NONE centres it horizontally at the bottom of that span.
		jTPtextpane31 = new JTextPaneRaya();
		jTPtextpane31.setFormato(0,false,false,false,false);
		jTPtextpane31.setName("textpane31"); // NOI18N
		jTPtextpane31.setText("Importe de la deducci\u00f3n");
		jTPtextpane31.setEditable(false);
		jTPtextpane31.setFocusCycleRoot(false);
		jTPtextpane31.setFocusable(false);
		jTPtextpane31.setRequestFocusEnabled(false);
		jTPtextpane31.setOpaque(false);
		jTPtextpane31.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = GridBagConstraints.SOUTH;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 2;
		gridBagConstraints.gridx = 9;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		// A bottom inset of -5 extends the display area 5 pixels below the row. With anchor SOUTH
		// the caption is drawn 5 pixels lower, closer to the field it heads.
		gridBagConstraints.insets.bottom = -5;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		caja.add(jTPtextpane31, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		// Home 2's block repeats home 1's layout further down: header at row 6, amounts at row 7,
		// percentages at row 8, excess at row 9, and NIF and cadastral reference at row 10.
		jTPtextpane14 = new JTextPaneRaya();
		jTPtextpane14.setFormato(3,false,false,false,false);
		jTPtextpane14.setName("textpane14"); // NOI18N
		jTPtextpane14.setText("Vivienda 2:"); // NOI18N
		jTPtextpane14.setEditable(false);
		jTPtextpane14.setFocusCycleRoot(false);
		jTPtextpane14.setFocusable(false);
		jTPtextpane14.setRequestFocusEnabled(false);
		jTPtextpane14.setOpaque(false);
		jTPtextpane14.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 6;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		// A top inset of 20, double the in-block spacing of 10, separates home 2's block from home
		// 1's last row.
		gridBagConstraints.insets.top = 20;
		caja.add(jTPtextpane14, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		// Same column header as textpane31, but with a top inset of 20 to stay level with the
		// block header in column 0 of this row.
		jTPtextpane30 = new JTextPaneRaya();
		jTPtextpane30.setFormato(0,false,false,false,false);
		jTPtextpane30.setName("textpane30"); // NOI18N
		jTPtextpane30.setText("Importe de la deducci\u00f3n");
		jTPtextpane30.setEditable(false);
		jTPtextpane30.setFocusCycleRoot(false);
		jTPtextpane30.setFocusable(false);
		jTPtextpane30.setRequestFocusEnabled(false);
		jTPtextpane30.setOpaque(false);
		jTPtextpane30.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = GridBagConstraints.SOUTH;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 2;
		gridBagConstraints.gridx = 9;
		gridBagConstraints.gridy = 6;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = -5;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 20;
		caja.add(jTPtextpane30, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		// Unlike row 2, column 1 of this row holds only the '449' label. This caption also has no
		// ipadx, so column 0's width comes from home 1's caption.
		jTPtextpane15 = new JTextPaneRaya();
		jTPtextpane15.setFormato(0,false,false,false,false);
		jTPtextpane15.setName("textpane15"); // NOI18N
		jTPtextpane15.setText("Cantidades satisfechas en 2011 desde el 7 de Mayo:"); // NOI18N
		jTPtextpane15.setEditable(false);
		jTPtextpane15.setFocusCycleRoot(false);
		jTPtextpane15.setFocusable(false);
		jTPtextpane15.setRequestFocusEnabled(false);
		jTPtextpane15.setOpaque(false);
		jTPtextpane15.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 7;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		caja.add(jTPtextpane15, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		// '449' in column 1 plays the part of '436' for home 2 and is anchored against lvIMP2R2.
		jLBlabel13 = new JLabel("449"); // NOI18N
		jLBlabel13.setName("label13"); // NOI18N
		jLBlabel13.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel13.setFocusCycleRoot(false);
		jLBlabel13.setFocusable(false);
		jLBlabel13.setRequestFocusEnabled(false);
		jLBlabel13.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = GridBagConstraints.EAST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 7;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		jLBlabel13.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel13, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		// The second AEATLVIrpf amount field, sharing the help topic that establecerAyuda sets on
		// lvIMP1R2 and lvIMP3R2.
		lvIMP2R2 = new AEATLVIrpf(true);
		lvIMP2R2.setName("IMP2R2"); // NOI18N
		lvIMP2R2.setColumns(12);
		lvIMP2R2.setToolTipText("Vivienda 2: Cantidades satisfechas en 2011 desde el 7 de Mayo");
		lvIMP2R2.getAccessibleContext().setAccessibleName("Vivienda 2: Cantidades satisfechas en 2011 desde el 7 de Mayo");
		lvIMP2R2.getAccessibleContext().setAccessibleDescription("Vivienda 2: Cantidades satisfechas en 2011 desde el 7 de Mayo");
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 2;
		gridBagConstraints.gridy = 7;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		caja.add(lvIMP2R2, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		// Home 2's base caption uses ipadx 0, unlike home 1's, which uses 10.
		jTPtextpane16 = new JTextPaneRaya();
		jTPtextpane16.setFormato(0,false,false,false,false);
		jTPtextpane16.setName("textpane16"); // NOI18N
		jTPtextpane16.setText("Base de la deducci\u00f3n");
		jTPtextpane16.setEditable(false);
		jTPtextpane16.setFocusCycleRoot(false);
		jTPtextpane16.setFocusable(false);
		jTPtextpane16.setRequestFocusEnabled(false);
		jTPtextpane16.setOpaque(false);
		jTPtextpane16.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 2;
		gridBagConstraints.gridx = 3;
		gridBagConstraints.gridy = 7;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		caja.add(jTPtextpane16, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		// 'L' takes the place of 'K' in home 2's row, with the same 10-pixel ipadx.
		jLBlabel14 = new JLabel("L"); // NOI18N
		jLBlabel14.setName("label14"); // NOI18N
		jLBlabel14.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel14.setFocusCycleRoot(false);
		jLBlabel14.setFocusable(false);
		jLBlabel14.setRequestFocusEnabled(false);
		jLBlabel14.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = GridBagConstraints.EAST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 5;
		gridBagConstraints.gridy = 7;
		gridBagConstraints.ipadx = 10;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		jLBlabel14.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel14, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		// Home 2's base field sits in column 6, level with BASE1R2 and BASE3R2, so the three bases
		// form one column.
		jTFBASE2R2 = new JTextField("");
		jTFBASE2R2.setName("BASE2R2"); // NOI18N
		jTFBASE2R2.setColumns(12);
		jTFBASE2R2.setToolTipText("Vivienda 2: Cantidades satisfechas en 2011 desde el 7 de Mayo: Base de la deducci\u00f3n");
		jTFBASE2R2.getAccessibleContext().setAccessibleName("Vivienda 2: Cantidades satisfechas en 2011 desde el 7 de Mayo: Base de la deducci\u00f3n");
		jTFBASE2R2.getAccessibleContext().setAccessibleDescription("Vivienda 2: Cantidades satisfechas en 2011 desde el 7 de Mayo: Base de la deducci\u00f3n");
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 6;
		gridBagConstraints.gridy = 7;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		caja.add(jTFBASE2R2, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		// Same two-line caption with the same 5-pixel left inset as on row 2.
		jTPtextpane17 = new JTextPaneRaya();
		jTPtextpane17.setFormato(0,false,false,false,false);
		jTPtextpane17.setName("textpane17"); // NOI18N
		jTPtextpane17.setText("Porcentaje de deducci\u00f3n\n           20 por 100"); // NOI18N
		jTPtextpane17.setEditable(false);
		jTPtextpane17.setFocusCycleRoot(false);
		jTPtextpane17.setFocusable(false);
		jTPtextpane17.setRequestFocusEnabled(false);
		jTPtextpane17.setOpaque(false);
		jTPtextpane17.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 2;
		gridBagConstraints.gridx = 7;
		gridBagConstraints.gridy = 7;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 5;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		caja.add(jTPtextpane17, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		// '462' marks DED2R2 and is the second term quoted in the total caption.
		jLBlabel15 = new JLabel("462"); // NOI18N
		jLBlabel15.setName("label15"); // NOI18N
		jLBlabel15.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel15.setFocusCycleRoot(false);
		jLBlabel15.setFocusable(false);
		jLBlabel15.setRequestFocusEnabled(false);
		jLBlabel15.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = GridBagConstraints.EAST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 9;
		gridBagConstraints.gridy = 7;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		jLBlabel15.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel15, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		// DED2R2 sits in column 10, directly below home 1's excess field.
		jTFDED2R2 = new JTextField("");
		jTFDED2R2.setName("DED2R2"); // NOI18N
		jTFDED2R2.setColumns(12);
		jTFDED2R2.setToolTipText("Vivienda 2: Cantidades satisfechas en 2011 desde el 7 de Mayo: Importe de la deducci\u00f3n");
		jTFDED2R2.getAccessibleContext().setAccessibleName("Vivienda 2: Cantidades satisfechas en 2011 desde el 7 de Mayo: Importe de la deducci\u00f3n");
		jTFDED2R2.getAccessibleContext().setAccessibleDescription("Vivienda 2: Cantidades satisfechas en 2011 desde el 7 de Mayo: Importe de la deducci\u00f3n");
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 10;
		gridBagConstraints.gridy = 7;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		caja.add(jTFDED2R2, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		// Row 8 repeats row 3 for home 2, feeding PORC12R2 and PORC22R2.
		jTPtextpane18 = new JTextPaneRaya();
		jTPtextpane18.setFormato(0,false,false,false,false);
		jTPtextpane18.setName("textpane18"); // NOI18N
		jTPtextpane18.setText("Porcentaje que tiene el titular de la deducci\u00f3n en la propiedad de la vivienda:"); // NOI18N
		jTPtextpane18.setEditable(false);
		jTPtextpane18.setFocusCycleRoot(false);
		jTPtextpane18.setFocusable(false);
		jTPtextpane18.setRequestFocusEnabled(false);
		jTPtextpane18.setOpaque(false);
		jTPtextpane18.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 3;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 8;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 10;
		caja.add(jTPtextpane18, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		// '463' keeps the 10-pixel top inset so it stays level with the caption to its left.
		jLBlabel16 = new JLabel("463"); // NOI18N
		jLBlabel16.setName("label16"); // NOI18N
		jLBlabel16.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel16.setFocusCycleRoot(false);
		jLBlabel16.setFocusable(false);
		jLBlabel16.setRequestFocusEnabled(false);
		jLBlabel16.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = GridBagConstraints.EAST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 3;
		gridBagConstraints.gridy = 8;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 10;
		jLBlabel16.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel16, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		// Home 2's holder share: first digit 1 for the holder's percentage, second digit 2 for
		// home 2.
		jTFPORC12R2 = new JTextField("");
		jTFPORC12R2.setName("PORC12R2"); // NOI18N
		jTFPORC12R2.setColumns(6);
		jTFPORC12R2.setToolTipText("Vivienda 2: Porcentaje que tiene el titular de la deducci\u00f3n en la propiedad de la vivienda");
		jTFPORC12R2.getAccessibleContext().setAccessibleName("Vivienda 2: Porcentaje que tiene el titular de la deducci\u00f3n en la propiedad de la vivienda");
		jTFPORC12R2.getAccessibleContext().setAccessibleDescription("Vivienda 2: Porcentaje que tiene el titular de la deducci\u00f3n en la propiedad de la vivienda");
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 4;
		gridBagConstraints.gridy = 8;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 10;
		caja.add(jTFPORC12R2, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		// The two-line caption again makes this row taller than the others in the block.
		jTPtextpane19 = new JTextPaneRaya();
		jTPtextpane19.setFormato(0,false,false,false,false);
		jTPtextpane19.setName("textpane19"); // NOI18N
		jTPtextpane19.setText("Porcentaje total en la propiedad de la vivienda de todos los\ncontribuyentes con derecho a aplicar la deducci\u00f3n:"); // NOI18N
		jTPtextpane19.setEditable(false);
		jTPtextpane19.setFocusCycleRoot(false);
		jTPtextpane19.setFocusable(false);
		jTPtextpane19.setRequestFocusEnabled(false);
		jTPtextpane19.setOpaque(false);
		jTPtextpane19.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 4;
		gridBagConstraints.gridx = 5;
		gridBagConstraints.gridy = 8;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 10;
		// Same -30 left inset as on row 3, so both total-share captions start at the same x
		// position and reuse the free space in column 4.
		gridBagConstraints.insets.left = -30;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 10;
		caja.add(jTPtextpane19, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		// '464' and PORC22R2 keep no insets, like '439' and PORC21R2 on row 3, and are centred in
		// the taller row.
		jLBlabel17 = new JLabel("464"); // NOI18N
		jLBlabel17.setName("label17"); // NOI18N
		jLBlabel17.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel17.setFocusCycleRoot(false);
		jLBlabel17.setFocusable(false);
		jLBlabel17.setRequestFocusEnabled(false);
		jLBlabel17.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = GridBagConstraints.EAST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 9;
		gridBagConstraints.gridy = 8;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		jLBlabel17.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel17, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		// Home 2's total share: first digit 2 for the total percentage, second digit 2 for home 2.
		jTFPORC22R2 = new JTextField("");
		jTFPORC22R2.setName("PORC22R2"); // NOI18N
		jTFPORC22R2.setColumns(6);
		jTFPORC22R2.setToolTipText("Vivienda 2:  Porcentaje total en la propiedad de la vivienda de todos los contribuyentes con derecho a aplicar la deducci\u00f3n");
		jTFPORC22R2.getAccessibleContext().setAccessibleName("Vivienda 2:  Porcentaje total en la propiedad de la vivienda de todos los contribuyentes con derecho a aplicar la deducci\u00f3n");
		jTFPORC22R2.getAccessibleContext().setAccessibleDescription("Vivienda 2:  Porcentaje total en la propiedad de la vivienda de todos los contribuyentes con derecho a aplicar la deducci\u00f3n");
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 10;
		gridBagConstraints.gridy = 8;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		caja.add(jTFPORC22R2, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		// Home 2's excess row, laid out exactly like row 4.
		jTPtextpane20 = new JTextPaneRaya();
		jTPtextpane20.setFormato(0,false,true,false,false);
		jTPtextpane20.setName("textpane20"); // NOI18N
		jTPtextpane20.setText("Exceso de las cantidades satisfechas en el ejercicio 2011 desde el 7 de Mayo sobre la base m\u00e1xima de deducci\u00f3n (a deducir en los cuatro a\u00f1os siguientes)"); // NOI18N
		jTPtextpane20.setEditable(false);
		jTPtextpane20.setFocusCycleRoot(false);
		jTPtextpane20.setFocusable(false);
		jTPtextpane20.setRequestFocusEnabled(false);
		jTPtextpane20.setOpaque(false);
		jTPtextpane20.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 9;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 9;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 10;
		caja.add(jTPtextpane20, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		// '466' marks home 2's excess field in column 9.
		jLBlabel18 = new JLabel("466"); // NOI18N
		jLBlabel18.setName("label18"); // NOI18N
		jLBlabel18.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel18.setFocusCycleRoot(false);
		jLBlabel18.setFocusable(false);
		jLBlabel18.setRequestFocusEnabled(false);
		jLBlabel18.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = GridBagConstraints.EAST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 9;
		gridBagConstraints.gridy = 9;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 10;
		jLBlabel18.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel18, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		// EXC2R2 stays in the shared amount column 10.
		jTFEXC2R2 = new JTextField("");
		jTFEXC2R2.setName("EXC2R2"); // NOI18N
		jTFEXC2R2.setColumns(12);
		jTFEXC2R2.setToolTipText("Vivienda 2: Exceso de las cantidades satisfechas en el ejercicio 2011 desde el 7 de Mayo sobre la base m\u00e1xima de deducci\u00f3n (a deducir en los cuatro a\u00f1os siguientes)");
		jTFEXC2R2.getAccessibleContext().setAccessibleName("Vivienda 2: Exceso de las cantidades satisfechas en el ejercicio 2011 desde el 7 de Mayo sobre la base m\u00e1xima de deducci\u00f3n (a deducir en los cuatro a\u00f1os siguientes)");
		jTFEXC2R2.getAccessibleContext().setAccessibleDescription("Vivienda 2: Exceso de las cantidades satisfechas en el ejercicio 2011 desde el 7 de Mayo sobre la base m\u00e1xima de deducci\u00f3n (a deducir en los cuatro a\u00f1os siguientes)");
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 10;
		gridBagConstraints.gridy = 9;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 10;
		caja.add(jTFEXC2R2, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		// Row 10 repeats row 5 for home 2's NIF and cadastral reference.
		jTPtextpane21 = new JTextPaneRaya();
		jTPtextpane21.setFormato(0,false,true,false,false);
		jTPtextpane21.setName("textpane21"); // NOI18N
		jTPtextpane21.setText("NIF de la persona/entidad que ha efectuado las obras"); // NOI18N
		jTPtextpane21.setEditable(false);
		jTPtextpane21.setFocusCycleRoot(false);
		jTPtextpane21.setFocusable(false);
		jTPtextpane21.setRequestFocusEnabled(false);
		jTPtextpane21.setOpaque(false);
		jTPtextpane21.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 3;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 10;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 10;
		caja.add(jTPtextpane21, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		// '467' sits in column 3, under '463', beside the NIF field.
		jLBlabel19 = new JLabel("467"); // NOI18N
		jLBlabel19.setName("label19"); // NOI18N
		jLBlabel19.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel19.setFocusCycleRoot(false);
		jLBlabel19.setFocusable(false);
		jLBlabel19.setRequestFocusEnabled(false);
		jLBlabel19.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = GridBagConstraints.EAST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 3;
		gridBagConstraints.gridy = 10;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 10;
		jLBlabel19.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel19, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		jTFNIF2R2 = new JTextField("");
		jTFNIF2R2.setName("NIF2R2"); // NOI18N
		// Same 9-column width as NIF1R2; both NIF fields share column 4 and set its width.
		jTFNIF2R2.setColumns(9);
		jTFNIF2R2.setToolTipText("Vivienda 2: NIF de la persona/entidad que ha efectuado las obras");
		jTFNIF2R2.getAccessibleContext().setAccessibleName("Vivienda 2: NIF de la persona/entidad que ha efectuado las obras");
		jTFNIF2R2.getAccessibleContext().setAccessibleDescription("Vivienda 2: NIF de la persona/entidad que ha efectuado las obras");
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 4;
		gridBagConstraints.gridy = 10;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 10;
		caja.add(jTFNIF2R2, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		// The same 20-pixel left inset as on row 5 keeps the caption off the NIF field.
		jTPtextpane22 = new JTextPaneRaya();
		jTPtextpane22.setFormato(0,false,true,false,false);
		jTPtextpane22.setName("textpane22"); // NOI18N
		jTPtextpane22.setText("Referencia catastral"); // NOI18N
		jTPtextpane22.setEditable(false);
		jTPtextpane22.setFocusCycleRoot(false);
		jTPtextpane22.setFocusable(false);
		jTPtextpane22.setRequestFocusEnabled(false);
		jTPtextpane22.setOpaque(false);
		jTPtextpane22.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 2;
		gridBagConstraints.gridx = 5;
		gridBagConstraints.gridy = 10;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 20;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 10;
		caja.add(jTPtextpane22, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		// '468' in column 7 mirrors '448' on row 5.
		jLBlabel20 = new JLabel("468"); // NOI18N
		jLBlabel20.setName("label20"); // NOI18N
		jLBlabel20.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel20.setFocusCycleRoot(false);
		jLBlabel20.setFocusable(false);
		jLBlabel20.setRequestFocusEnabled(false);
		jLBlabel20.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = GridBagConstraints.EAST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 7;
		gridBagConstraints.gridy = 10;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 10;
		jLBlabel20.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel20, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		// RC2R2 spans columns 8 to 10 like RC1R2, so the two cadastral references start at the
		// same x position.
		jTFRC2R2 = new JTextField("");
		jTFRC2R2.setName("RC2R2"); // NOI18N
		jTFRC2R2.setColumns(23);
		jTFRC2R2.setToolTipText("Vivienda 2: Referencia catastral");
		jTFRC2R2.getAccessibleContext().setAccessibleName("Vivienda 2: Referencia catastral");
		jTFRC2R2.getAccessibleContext().setAccessibleDescription("Vivienda 2: Referencia catastral");
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 3;
		gridBagConstraints.gridx = 8;
		gridBagConstraints.gridy = 10;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 10;
		caja.add(jTFRC2R2, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		// The third block covers the third and later homes together and is shorter than the first
		// two: it has amounts, excess and a home count, but no percentage, NIF or
		// cadastral-reference rows.
		jTPtextpane24 = new JTextPaneRaya();
		jTPtextpane24.setFormato(3,false,false,false,false);
		jTPtextpane24.setName("textpane24"); // NOI18N
		jTPtextpane24.setText("Vivienda 3 y siguientes:"); // NOI18N
		jTPtextpane24.setEditable(false);
		jTPtextpane24.setFocusCycleRoot(false);
		jTPtextpane24.setFocusable(false);
		jTPtextpane24.setRequestFocusEnabled(false);
		jTPtextpane24.setOpaque(false);
		jTPtextpane24.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 11;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 20;
		caja.add(jTPtextpane24, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		// The home-count caption is added here but placed at gridy 0, the top row of caja, so it
		// appears above the 'Vivienda 1' header. In GridBagLayout the gridy value, not the order
		// of add calls, decides the row.
		jTPtextpane32 = new JTextPaneRaya();
		jTPtextpane32.setFormato(0,false,true,false,false);
		jTPtextpane32.setName("textpane32"); // NOI18N
		jTPtextpane32.setText("Indique el n\u00famero total de viviendas por las que se aplica la deducci\u00f3n"); // NOI18N
		jTPtextpane32.setEditable(false);
		jTPtextpane32.setFocusCycleRoot(false);
		jTPtextpane32.setFocusable(false);
		jTPtextpane32.setRequestFocusEnabled(false);
		jTPtextpane32.setOpaque(false);
		jTPtextpane32.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 3;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		// Insets of 10 above and below give the top row its spacing. '473' and NV3 have no insets
		// and are centred vertically within that height.
		gridBagConstraints.insets.bottom = 10;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 10;
		caja.add(jTPtextpane32, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		// '473' in column 3 and NV3 in column 4 reuse the columns of the percentage and NIF label
		// and field pairs below.
		jLBlabel32 = new JLabel("473"); // NOI18N
		jLBlabel32.setName("label32"); // NOI18N
		jLBlabel32.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel32.setFocusCycleRoot(false);
		jLBlabel32.setFocusable(false);
		jLBlabel32.setRequestFocusEnabled(false);
		jLBlabel32.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = GridBagConstraints.EAST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 3;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		jLBlabel32.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel32, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		// NV3 receives a count of homes; it is a plain JTextField, and nothing in this class
		// checks the value entered.
		jTFNV3 = new JTextField("");
		jTFNV3.setName("NV3"); // NOI18N
		// Two columns of preferred width make this the narrowest input on the page; as elsewhere,
		// setColumns does not limit how much can be typed.
		jTFNV3.setColumns(2);
		jTFNV3.setToolTipText("Indique el n\u00famero total de viviendas por las que se aplica la deducci\u00f3n");
		jTFNV3.getAccessibleContext().setAccessibleName("Indique el n\u00famero total de viviendas por las que se aplica la deducci\u00f3n");
		jTFNV3.getAccessibleContext().setAccessibleDescription("Indique el n\u00famero total de viviendas por las que se aplica la deducci\u00f3n");
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 4;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		caja.add(jTFNV3, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		// Column header for the third block. Unlike textpane30, it has no top inset, although the
		// block header in this row has a top inset of 20.
		jTPtextpane29 = new JTextPaneRaya();
		jTPtextpane29.setFormato(0,false,false,false,false);
		jTPtextpane29.setName("textpane29"); // NOI18N
		jTPtextpane29.setText("Importe de la deducci\u00f3n");
		jTPtextpane29.setEditable(false);
		jTPtextpane29.setFocusCycleRoot(false);
		jTPtextpane29.setFocusable(false);
		jTPtextpane29.setRequestFocusEnabled(false);
		jTPtextpane29.setOpaque(false);
		jTPtextpane29.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = GridBagConstraints.SOUTH;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 2;
		gridBagConstraints.gridx = 9;
		gridBagConstraints.gridy = 11;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = -5;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		caja.add(jTPtextpane29, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		// Row 12 holds the amounts for the third and later homes, laid out like rows 2 and 7.
		jTPtextpane25 = new JTextPaneRaya();
		jTPtextpane25.setFormato(0,false,false,false,false);
		jTPtextpane25.setName("textpane25"); // NOI18N
		jTPtextpane25.setText("Cantidades satisfechas en 2011 desde el 7 de Mayo:"); // NOI18N
		jTPtextpane25.setEditable(false);
		jTPtextpane25.setFocusCycleRoot(false);
		jTPtextpane25.setFocusable(false);
		jTPtextpane25.setRequestFocusEnabled(false);
		jTPtextpane25.setOpaque(false);
		jTPtextpane25.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 12;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		caja.add(jTPtextpane25, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		// '469' in column 1, right against lvIMP3R2.
		jLBlabel22 = new JLabel("469"); // NOI18N
		jLBlabel22.setName("label22"); // NOI18N
		jLBlabel22.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel22.setFocusCycleRoot(false);
		jLBlabel22.setFocusable(false);
		jLBlabel22.setRequestFocusEnabled(false);
		jLBlabel22.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = GridBagConstraints.EAST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 12;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		jLBlabel22.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel22, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		// The third AEATLVIrpf amount field; with lvIMP1R2 and lvIMP2R2 it completes the three
		// fields that establecerAyuda handles.
		lvIMP3R2 = new AEATLVIrpf(true);
		lvIMP3R2.setName("IMP3R2"); // NOI18N
		lvIMP3R2.setColumns(12);
		lvIMP3R2.setToolTipText("Vivienda 3 y siguientes: Cantidades satisfechas en 2011 desde el 7 de Mayo");
		lvIMP3R2.getAccessibleContext().setAccessibleName("Vivienda 3 y siguientes: Cantidades satisfechas en 2011 desde el 7 de Mayo");
		lvIMP3R2.getAccessibleContext().setAccessibleDescription("Vivienda 3 y siguientes: Cantidades satisfechas en 2011 desde el 7 de Mayo");
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 2;
		gridBagConstraints.gridy = 12;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		caja.add(lvIMP3R2, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		jTPtextpane26 = new JTextPaneRaya();
		jTPtextpane26.setFormato(0,false,false,false,false);
		jTPtextpane26.setName("textpane26"); // NOI18N
		jTPtextpane26.setText("Base de la deducci\u00f3n");
		jTPtextpane26.setEditable(false);
		jTPtextpane26.setFocusCycleRoot(false);
		jTPtextpane26.setFocusable(false);
		jTPtextpane26.setRequestFocusEnabled(false);
		jTPtextpane26.setOpaque(false);
		jTPtextpane26.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 2;
		gridBagConstraints.gridx = 3;
		gridBagConstraints.gridy = 12;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		caja.add(jTPtextpane26, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		// 'M' takes the place of 'K' and 'L' for the third block, with the same 10-pixel ipadx.
		jLBlabel23 = new JLabel("M"); // NOI18N
		jLBlabel23.setName("label23"); // NOI18N
		jLBlabel23.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel23.setFocusCycleRoot(false);
		jLBlabel23.setFocusable(false);
		jLBlabel23.setRequestFocusEnabled(false);
		jLBlabel23.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = GridBagConstraints.EAST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 5;
		gridBagConstraints.gridy = 12;
		gridBagConstraints.ipadx = 10;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		jLBlabel23.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel23, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		// BASE3R2 completes the column of base fields in column 6.
		jTFBASE3R2 = new JTextField("");
		jTFBASE3R2.setName("BASE3R2"); // NOI18N
		jTFBASE3R2.setColumns(12);
		jTFBASE3R2.setToolTipText("Vivienda 3 y siguientes: Cantidades satisfechas en 2011 desde el 7 de Mayo: Base de la deducci\u00f3n");
		jTFBASE3R2.getAccessibleContext().setAccessibleName("Vivienda 3 y siguientes: Cantidades satisfechas en 2011 desde el 7 de Mayo: Base de la deducci\u00f3n");
		jTFBASE3R2.getAccessibleContext().setAccessibleDescription("Vivienda 3 y siguientes: Cantidades satisfechas en 2011 desde el 7 de Mayo: Base de la deducci\u00f3n");
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 6;
		gridBagConstraints.gridy = 12;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		caja.add(jTFBASE3R2, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		jTPtextpane27 = new JTextPaneRaya();
		jTPtextpane27.setFormato(0,false,false,false,false);
		jTPtextpane27.setName("textpane27"); // NOI18N
		jTPtextpane27.setText("Porcentaje de deducci\u00f3n\n           20 por 100"); // NOI18N
		jTPtextpane27.setEditable(false);
		jTPtextpane27.setFocusCycleRoot(false);
		jTPtextpane27.setFocusable(false);
		jTPtextpane27.setRequestFocusEnabled(false);
		jTPtextpane27.setOpaque(false);
		jTPtextpane27.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 2;
		gridBagConstraints.gridx = 7;
		gridBagConstraints.gridy = 12;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 5;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		caja.add(jTPtextpane27, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		// '471' marks DED3R2 and is the last term quoted in the total caption.
		jLBlabel24 = new JLabel("471"); // NOI18N
		jLBlabel24.setName("label24"); // NOI18N
		jLBlabel24.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel24.setFocusCycleRoot(false);
		jLBlabel24.setFocusable(false);
		jLBlabel24.setRequestFocusEnabled(false);
		jLBlabel24.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = GridBagConstraints.EAST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 9;
		gridBagConstraints.gridy = 12;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		jLBlabel24.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel24, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		// DED3R2 is the third deduction field in column 10; its tooltip joins the parts with a
		// period, while DED2R2's uses a colon.
		jTFDED3R2 = new JTextField("");
		jTFDED3R2.setName("DED3R2"); // NOI18N
		jTFDED3R2.setColumns(12);
		jTFDED3R2.setToolTipText("Vivienda 3 y siguientes: Cantidades satisfechas en 2011 desde el 7 de Mayo. Importe de la deducci\u00f3n");
		jTFDED3R2.getAccessibleContext().setAccessibleName("Vivienda 3 y siguientes: Cantidades satisfechas en 2011 desde el 7 de Mayo. Importe de la deducci\u00f3n");
		jTFDED3R2.getAccessibleContext().setAccessibleDescription("Vivienda 3 y siguientes: Cantidades satisfechas en 2011 desde el 7 de Mayo. Importe de la deducci\u00f3n");
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 10;
		gridBagConstraints.gridy = 12;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		caja.add(jTFDED3R2, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		// The third block's excess row sits at row 13, straight after its amounts, because this
		// block has no percentage rows.
		jTPtextpane28 = new JTextPaneRaya();
		jTPtextpane28.setFormato(0,false,true,false,false);
		jTPtextpane28.setName("textpane28"); // NOI18N
		jTPtextpane28.setText("Exceso de las cantidades satisfechas en el ejercicio 2011 desde el 7 de Mayo sobre la base m\u00e1xima de deducci\u00f3n (a deducir en los cuatro a\u00f1os siguientes)"); // NOI18N
		jTPtextpane28.setEditable(false);
		jTPtextpane28.setFocusCycleRoot(false);
		jTPtextpane28.setFocusable(false);
		jTPtextpane28.setRequestFocusEnabled(false);
		jTPtextpane28.setOpaque(false);
		jTPtextpane28.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 9;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 13;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 10;
		caja.add(jTPtextpane28, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		// '472' marks the third block's excess field in column 9.
		jLBlabel25 = new JLabel("472"); // NOI18N
		jLBlabel25.setName("label25"); // NOI18N
		jLBlabel25.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel25.setFocusCycleRoot(false);
		jLBlabel25.setFocusable(false);
		jLBlabel25.setRequestFocusEnabled(false);
		jLBlabel25.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = GridBagConstraints.EAST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 9;
		gridBagConstraints.gridy = 13;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 10;
		jLBlabel25.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel25, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		// EXC3R2 is the last excess field in the shared amount column.
		jTFEXC3R2 = new JTextField("");
		jTFEXC3R2.setName("EXC3R2"); // NOI18N
		jTFEXC3R2.setColumns(12);
		jTFEXC3R2.setToolTipText("Vivienda 3 y siguientes: Exceso de las cantidades satisfechas en el ejercicio 2011 desde el 7 de Mayo sobre la base m\u00e1xima de deducci\u00f3n (a deducir en los cuatro a\u00f1os siguientes)");
		jTFEXC3R2.getAccessibleContext().setAccessibleName("Vivienda 3 y siguientes: Exceso de las cantidades satisfechas en el ejercicio 2011 desde el 7 de Mayo sobre la base m\u00e1xima de deducci\u00f3n (a deducir en los cuatro a\u00f1os siguientes)");
		jTFEXC3R2.getAccessibleContext().setAccessibleDescription("Vivienda 3 y siguientes: Exceso de las cantidades satisfechas en el ejercicio 2011 desde el 7 de Mayo sobre la base m\u00e1xima de deducci\u00f3n (a deducir en los cuatro a\u00f1os siguientes)");
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 10;
		gridBagConstraints.gridy = 13;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 10;
		caja.add(jTFEXC3R2, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		// Row 14 is the total line: a caption across columns 0 to 8, '733' in column 9 and DED11E
		// in column 10, below all three deduction fields. The bracketed numbers in the caption are
		// the texts of the labels beside DED1R2, DED2R2 and DED3R2.
		jTPtextpane23 = new JTextPaneRaya();
		jTPtextpane23.setFormato(3,false,true,false,false);
		jTPtextpane23.setName("textpane23"); // NOI18N
		jTPtextpane23.setText("Importe total de la deducci\u00f3n ([437] + [462] + [471])"); // NOI18N
		jTPtextpane23.setEditable(false);
		jTPtextpane23.setFocusCycleRoot(false);
		jTPtextpane23.setFocusable(false);
		jTPtextpane23.setRequestFocusEnabled(false);
		jTPtextpane23.setOpaque(false);
		jTPtextpane23.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 9;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 14;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		// A top inset of 20 separates the total from the third block; '733' and DED11E to its
		// right use 10 instead.
		gridBagConstraints.insets.top = 20;
		caja.add(jTPtextpane23, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		jLBlabel21 = new JLabel("733"); // NOI18N
		jLBlabel21.setName("label21"); // NOI18N
		jLBlabel21.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel21.setFocusCycleRoot(false);
		jLBlabel21.setFocusable(false);
		jLBlabel21.setRequestFocusEnabled(false);
		jLBlabel21.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = GridBagConstraints.EAST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 9;
		gridBagConstraints.gridy = 14;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 10;
		jLBlabel21.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel21, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		// DED11E is a plain JTextField. This class does not add DED1R2, DED2R2 and DED3R2 into it;
		// only the caption names that sum.
		jTFDED11E = new JTextField("");
		jTFDED11E.setName("DED11E"); // NOI18N
		jTFDED11E.setColumns(12);
		jTFDED11E.setToolTipText("Importe total de la deducci\u00f3n ([437] + [462] + [471])"); // NOI18N
		jTFDED11E.getAccessibleContext().setAccessibleName("Importe total de la deducci\u00f3n ([437] + [462] + [471])"); // NOI18N
		jTFDED11E.getAccessibleContext().setAccessibleDescription("Importe total de la deducci\u00f3n ([437] + [462] + [471])"); // NOI18N
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 10;
		gridBagConstraints.gridy = 14;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 10;
		caja.add(jTFDED11E, gridBagConstraints);

	}

    /**
     * Carga los datos en cada uno de las variables
     * @return True si se han cargado todos satisfactoriamente
     *		   False si no se ha cargado alguno
     */
    @Override
    public boolean cargar() {
        // Starts at false but is overwritten on the next statement, so cargar returns exactly what
        // mlComponentes.cargar returns.
        boolean bRetorno = false;
             
        // Loading is delegated to the component list that the constructor bound to this panel with
        // contenedor(this).
        bRetorno = mlComponentes.cargar();	               
        
        // tieneContenido runs after loading, so it sees the loaded values; cargar does not use its
        // boolean result.
        tieneContenido();
        	
    	return bRetorno;
    }
              
    /**
     * The body is empty, so a call to set the initial focus does nothing for this panel.
     */
    @Override
    public void setInitialFocus() {}
    
    /**
     * Empty body: a request to restore initial values changes none of the fields here.
     */
    @Override
    public void restaurarValoresIniciales(){}
     
    public String  raiz() {        
    	return mlComponentes.raiz();
    }    
	
    /**
     * Empty body: this panel frees nothing of its own when asked to release resources.
     */
    @Override
    public void liberaRecursos(){}

	/**
	 * The error state comes entirely from mlComponentes; the panel keeps no error flag of its own.
	 */
	@Override
	public boolean getError() {
		return mlComponentes.getError();		
	}

	/**
	 * Delegates to mlComponentes; cargar also calls this right after loading.
	 */
	@Override
	public boolean tieneContenido() {
		return mlComponentes.tieneContenido();
	}
	
	/**
	 * The only field that is not a component. It is created during field initialization, before
	 * the constructor body runs, and holds an AEATListaConMotor behind the AEATlistaComponentes
	 * type. Every delegating method uses this single instance, which the constructor binds to the
	 * panel with contenedor(this).
	 */
	private AEATlistaComponentes mlComponentes=new AEATListaConMotor();
	private JTituloPag jPTituloPag;
	/**
	 * Parent of every input and caption; the outer panel itself holds only jPTituloPag, caja and
	 * jLBlabelAncla.
	 */
	private JPanel caja;
	private JLabel jLBlabelAncla;
	/**
	 * The jTPtextpane fields hold the read-only captions. Their numbers skip some values (there is
	 * no 3, 5, 6 or 7) and do not follow the on-screen order.
	 */
	private JTextPaneRaya jTPtextpane0;
	/**
	 * Declared as AEATLanzaVentana but assigned an AEATLVIrpf in initComponents; the same holds
	 * for lvIMP2R2 and lvIMP3R2.
	 */
	private AEATLanzaVentana lvIMP1R2;
	/**
	 * The jLBlabel fields hold the bordered number and letter labels; the number in a field's
	 * identifier does not match the label's text, for example jLBlabel13 shows '449'.
	 */
	private JLabel jLBlabel1;
	/**
	 * The jTF fields are plain JTextFields whose setName values drop the jTF prefix, so jTFBASE1R2
	 * is named 'BASE1R2'.
	 */
	private JTextField jTFBASE1R2;
	private JTextPaneRaya jTPtextpane1;
	private JLabel jLBlabel2;
	private JLabel jLBlabel3;
	private JTextField jTFDED1R2;
	private JTextPaneRaya jTPtextpane2;
	private JTextPaneRaya jTPtextpane4;
	private JTextPaneRaya jTPtextpane8;
	private JLabel jLBlabel7;
	/**
	 * For the percentage fields, the first digit picks the percentage and the second picks the
	 * home, as described where PORC11R2 is created.
	 */
	private JTextField jTFPORC11R2;
	private JTextPaneRaya jTPtextpane9;
	private JLabel jLBlabel8;
	private JTextField jTFPORC21R2;
	private JTextPaneRaya jTPtextpane10;
	private JLabel jLBlabel10;
	private JTextField jTFEXC1R2;
	private JTextPaneRaya jTPtextpane11;
	private JLabel jLBlabel11;
	private JTextField jTFNIF1R2;
	private JTextPaneRaya jTPtextpane12;
	private JLabel jLBlabel12;
	private JTextField jTFRC1R2;
	private JTextPaneRaya jTPtextpane13;
	private JTextPaneRaya jTPtextpane31;
	private JTextPaneRaya jTPtextpane14;
	private JTextPaneRaya jTPtextpane30;
	private JTextPaneRaya jTPtextpane15;
	private JLabel jLBlabel13;
	private AEATLanzaVentana lvIMP2R2;
	private JTextPaneRaya jTPtextpane16;
	private JLabel jLBlabel14;
	private JTextField jTFBASE2R2;
	private JTextPaneRaya jTPtextpane17;
	private JLabel jLBlabel15;
	private JTextField jTFDED2R2;
	private JTextPaneRaya jTPtextpane18;
	private JLabel jLBlabel16;
	private JTextField jTFPORC12R2;
	private JTextPaneRaya jTPtextpane19;
	private JLabel jLBlabel17;
	private JTextField jTFPORC22R2;
	private JTextPaneRaya jTPtextpane20;
	private JLabel jLBlabel18;
	private JTextField jTFEXC2R2;
	private JTextPaneRaya jTPtextpane21;
	private JLabel jLBlabel19;
	private JTextField jTFNIF2R2;
	private JTextPaneRaya jTPtextpane22;
	private JLabel jLBlabel20;
	private JTextField jTFRC2R2;
	private JTextPaneRaya jTPtextpane24;
	private JTextPaneRaya jTPtextpane32;
	private JLabel jLBlabel32;
	/**
	 * The home-count field, placed in caja's top row although it is declared and created near the
	 * end.
	 */
	private JTextField jTFNV3;
	private JTextPaneRaya jTPtextpane29;
	private JTextPaneRaya jTPtextpane25;
	private JLabel jLBlabel22;
	private AEATLanzaVentana lvIMP3R2;
	private JTextPaneRaya jTPtextpane26;
	private JLabel jLBlabel23;
	private JTextField jTFBASE3R2;
	private JTextPaneRaya jTPtextpane27;
	private JLabel jLBlabel24;
	private JTextField jTFDED3R2;
	private JTextPaneRaya jTPtextpane28;
	private JLabel jLBlabel25;
	private JTextField jTFEXC3R2;
	private JTextPaneRaya jTPtextpane23;
	private JLabel jLBlabel21;
	/**
	 * The total field, the last component created and added in initComponents.
	 */
	private JTextField jTFDED11E;
}
