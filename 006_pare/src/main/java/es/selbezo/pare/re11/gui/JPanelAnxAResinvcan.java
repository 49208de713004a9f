/*
 * Builds one form page as a Swing panel with a title band, a bordered table of money fields, and a
 * spacer label that takes up spare height. The table has one row per reserve year from 2007 to
 * 2011, a deduction row and an advance-investment row, and most fields carry a bordered box-number
 * caption. The constructor lays out every child first, then attaches help topics and registers the
 * panel with the document and listener helpers. Last, it hands the panel to the component list
 * mlComponentes. Loading, the error flag, the root name and the content flag are all delegated to
 * that list, so the panel itself keeps no loaded values.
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

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

/**
 *	Panel del Anexo A.3 (III): Reserva para Inversiones en Canarias (Ley 19/1994). Dotaciones, materializaciones e inversiones anticipadas
 * 
 */
public final class JPanelAnxAResinvcan extends JPanelRenta implements AEATcontenedores {

	private static final long serialVersionUID = 1L;

	/**
	 * Created by the field initializer, which runs before the constructor body, so it already
	 * exists when contenedor(this) is called at the end of construction. cargar, raiz, getError
	 * and tieneContenido all forward to this one object. It is declared through the
	 * AEATlistaComponentes interface while holding an AEATListaConMotor.
	 */
	private AEATlistaComponentes mlComponentes=new AEATListaConMotor();

	/** Establece el título de la página del Anexo. 
	 * @serial  */
	private JTituloPag JPTituloPag;

	/**
	 * Inner table panel with its own GridBagLayout. Every caption and input below is added to
	 * caja, not to this panel, so the outer grid holds only three children: the title at row 0,
	 * caja at row 1 and the spacer label at row 100. Moving a component between the two containers
	 * changes which grid its gridx and gridy refer to.
	 */
	private JPanel caja;

	/** Label ancla
	 * @serial  */
	private JLabel jLBlabelAncla;

	/**
	 * Caption panes for headings and row titles. initComponents makes each one read-only,
	 * transparent and unfocusable, so Tab moves only between input fields and the panel background
	 * shows through the text.
	 */
	private JTextPaneRaya textpane3;
	private JTextPaneRaya textpane4;
	private JTextPaneRaya textpane5;
	private JTextPaneRaya textpane6;
	private JTextPaneRaya textpane7;
	private JTextPaneRaya textpane8;
	private JTextPaneRaya textpane9;
	private JTextPaneRaya textpane10;
	private JTextPaneRaya textpane11;
	/**
	 * Box-number captions for the 2007 to 2009 rows and the advance-investment row. Each shows a
	 * fixed number inside a black line border and sits one column left of the field it tags. For
	 * example, label0 is at column 1 of row 2, just before M2407S at column 2.
	 */
	private JLabel label0;
	private JLabel label1;
	private JLabel label2;
	private JLabel label3;
	private JLabel label4;
	private JLabel label5;
	private JLabel label6;
	/**
	 * Heading on row 0 that spans columns 3 to 6, above the two investment column pairs; the
	 * pending columns 7 and 8 are outside its span.
	 */
	private JTextPaneRaya textpane13;

	/** Reserva para inversiones en Canarias 2007: Importe de las dotaciones
	 * @serial  */
	private AEATLanzaVentana M2407S;

	/** Reserva para inversiones en Canarias 2008: Importe de las dotaciones
	 * @serial  */
	private AEATLanzaVentana M2408S;

	/** Reserva para inversiones en Canarias 2009: Importe de las dotaciones
	 * @serial  */
	private AEATLanzaVentana M2409S;
	/**
	 * Row title for the 2010 reserve, at column 0 of row 5.
	 */
	private JTextPaneRaya textpane18;

	/** Reserva para inversiones en Canarias 2007: Inversiones previstas en las letras A, B y D (1º) del art.º 27.4
	 * @serial  */
	private JTextField M2407A;

	/** Reserva para inversiones en Canarias 2008: Inversiones previstas en las letras A, B y D (1º) del art.º 27.4
	 * @serial  */
	private JTextField M2408A;

	/** Reserva para inversiones en Canarias 2009: Inversiones previstas en las letras A, B y D (1º) del art.º 27.4
	 * @serial  */
	private JTextField M2409A;

	/** Reserva para inversiones en Canarias 2007: Inversiones previstas en las letras C y D (2.º a 6.º) del art.º 27.4
	 * @serial  */
	private JTextField M2407CD;

	/** Reserva para inversiones en Canarias 2008: Inversiones previstas en las letras C y D (2.º a 6.º) del art.º 27.4
	 * @serial  */
	private JTextField M2408CD;

	/** Reserva para inversiones en Canarias 2009: Inversiones previstas en las letras C y D (2.º a 6.º) del art.º 27.4
	 * @serial  */
	private JTextField M2409CD;
	/**
	 * Box-number captions for the C and D investment column (column 5) and the pending column
	 * (column 7). label10 belongs to the advance-investment row 8, while label12 and label13 tag
	 * the 2008 and 2009 pending fields.
	 */
	private JLabel label7;
	private JLabel label8;
	private JLabel label9;
	private JLabel label10;
	private JLabel label12;
	private JLabel label13;

	/** Inversiones anticipadas de futuras dotaciones a la RIC, efectuadas en 2011
	 * @serial  */
	private JTextField M24RICCD;

	/** Reserva para inversiones en Canarias 2008: Pendiente de materializar
	 * @serial  */
	private JTextField M2408P;

	/** Reserva para inversiones en Canarias 2009: Pendiente de materializar
	 * @serial  */
	private JTextField M2409P;

	/** Inversiones anticipadas de futuras dotaciones a la RIC, efectuadas en 2011
	 * @serial  */
	private AEATLanzaVentana M24RIC;
	/**
	 * Caption at column 1 of row 5, tagging the 2010 dotation field M2410S.
	 */
	private JLabel label18;

	/** Reserva para inversiones en Canarias 2010: Importe de las dotaciones
	 * @serial  */
	private AEATLanzaVentana M2410S;
	/**
	 * Caption at column 3 of row 5, tagging M2410A.
	 */
	private JLabel label19;

	/** Reserva para inversiones en Canarias 2010: Inversiones previstas en las letras A, B y D (1º) del art.º 27.4
	 * @serial  */
	private JTextField M2410A;
	/**
	 * Caption at column 5 of row 5, tagging M2410CD.
	 */
	private JLabel label20;

	/** Reserva para inversiones en Canarias 2010: Inversiones previstas en las letras C y D (2.º a 6.º) del art.º 27.4
	 * @serial  */
	private JTextField M2410CD;
	/**
	 * Caption at column 7 of row 5, tagging the 2010 pending field M2410P.
	 */
	private JLabel label21;

	/** Reserva para inversiones en Canarias 2010: Pendiente de materializar
	 * @serial  */
	private JTextField M2410P;
	/**
	 * Title of the deduction row 7. It spans columns 0 and 1, so DED2011 at column 2 lines up
	 * under the dotation fields of the year rows.
	 */
	private JTextPaneRaya textpane19;

	/** Importe de la deducción de 2011 ([708] + [709])
	 * @serial  */
	private JTextField DED2011;
	/**
	 * Row title for the 2011 reserve, at column 0 of row 6.
	 */
	private JTextPaneRaya textpane20;
	/**
	 * Caption at column 1 of row 6, tagging M2411S.
	 */
	private JLabel label22;

	/** Reserva para inversiones en Canarias 2011: Importe de las dotaciones
	 * @serial  */
	private AEATLanzaVentana M2411S;
	/**
	 * Caption at column 3 of row 6, tagging M2411A.
	 */
	private JLabel label23;

	/** Reserva para inversiones en Canarias 2011: Inversiones previstas en las letras A, B y D (1º) del art.º 27.4
	 * @serial  */
	private JTextField M2411A;
	/**
	 * Caption at column 5 of row 6, tagging M2411CD.
	 */
	private JLabel label24;

	/** Reserva para inversiones en Canarias 2011: Inversiones previstas en las letras C y D (2.º a 6.º) del art.º 27.4
	 * @serial  */
	private JTextField M2411CD;
	/**
	 * Caption at column 7 of row 6, tagging the 2011 pending field M2411P.
	 */
	private JLabel label25;

	/** Reserva para inversiones en Canarias 2011: Pendiente de materializar
	 * @serial  */
	private JTextField M2411P;

    /**
     * Construction runs in a fixed order: the base constructor, the two inherited flags, the full
     * layout, help topics, registration with the document and listener helpers, and finally the
     * hand-over to mlComponentes. Each later step receives or touches components that exist only
     * once initComponents has run, so reordering these calls breaks them.
     */
    public JPanelAnxAResinvcan() {

        // Runs the JPanelRenta constructor before anything in this class touches inherited state.
        super();

        // Both inherited flags are set to false before any child is built, so they already hold
        // that value during initComponents and registration.
        setEsVisibleHijo1(false);
        setEsVisibleHijo2(false);

        // Must come before establecerAyuda. Until this runs, M2407S and the other help-bearing
        // fields are null, and the resulting NullPointerException would be caught and logged,
        // leaving the page with no help topics at all.
        initComponents();
        // Requests an initial size of 783 by 420 pixels. A parent that lays this panel out with
        // its own layout manager can still resize it, and the inner grids then redistribute space
        // through their weights.
        setSize(783, 420);

		// The qualified this is the same object as a plain this here. Because the class is final,
		// this call from the constructor cannot reach an override that would see half-built state.
		JPanelAnxAResinvcan.this.establecerAyuda();
    	// Registration happens only after every child exists, so both helpers receive a panel
    	// whose component tree is already complete.
    	AEATmotorCtrlDocument.annadirDocument(this);
        AEATmotorListener.annadirListeners(this);

        // Last step of construction: the component list receives the finished panel, after help
        // topics and registration are in place. Every later cargar, raiz, getError or
        // tieneContenido call relies on this hand-over having happened.
        mlComponentes.contenedor(this);

    }

	/**
	 * Gives the six AEATLanzaVentana fields the same help topic string, read from the
	 * application's help resource, then asks AEATHerramientas to set up help for the whole panel.
	 * The plain JTextField inputs get no HELPTOPIC property here. Called from the constructor and
	 * again from traducirPanel.
	 */
	public void establecerAyuda(){
		// One try block covers every step, so a RuntimeException on any line skips all the lines
		// after it. For example, if the lookup for M2409S failed, M2407S and M2408S would keep
		// their topic, while M24RIC, M2410S, M2411S and the initHelp call would all be skipped.
		try {

			// All six lines use the same resource key, so every field shows the same topic;
			// changing the topic means changing the key on each of the six lines.
			M2407S.putClientProperty("HELPTOPIC",Aplicacion.getmResourceAyuda().getString("rgimenespecialdelareservaparainversionesencanarias"));
			M2408S.putClientProperty("HELPTOPIC",Aplicacion.getmResourceAyuda().getString("rgimenespecialdelareservaparainversionesencanarias"));
			M2409S.putClientProperty("HELPTOPIC",Aplicacion.getmResourceAyuda().getString("rgimenespecialdelareservaparainversionesencanarias"));
			M24RIC.putClientProperty("HELPTOPIC",Aplicacion.getmResourceAyuda().getString("rgimenespecialdelareservaparainversionesencanarias"));
			M2410S.putClientProperty("HELPTOPIC",Aplicacion.getmResourceAyuda().getString("rgimenespecialdelareservaparainversionesencanarias"));
			M2411S.putClientProperty("HELPTOPIC",Aplicacion.getmResourceAyuda().getString("rgimenespecialdelareservaparainversionesencanarias"));
			// Runs after all six client properties are stored, so whatever it reads from the
			// panel's children already includes them.
			AEATHerramientas.initHelp(this);
		}catch (RuntimeException rte){
			// The failure is logged and swallowed, so the constructor or traducirPanel carries on
			// and the panel stays usable without some or all of its help. Only RuntimeException is
			// caught; an Error still propagates to the caller.
			AEATLogger.getLogger().fatal("Error contralado al establecer la ayuda",rte);
		}
	}

	/**
	 * Re-runs establecerAyuda, which fetches the topic string again, overwrites each HELPTOPIC
	 * property and repeats initHelp. Captions, tooltips and accessible names are fixed literals
	 * set once in initComponents, so this call leaves them as they are.
	 */
	@Override
	public  void traducirPanel(){
		establecerAyuda();
	}
    /**
     * Builds the whole page once, from the constructor. It sets the panel's name and client
     * properties, places the title, the table panel caja and the spacer in the outer grid, then
     * fills caja cell by cell. Each component gets a fresh GridBagConstraints object, so no
     * setting carries over from one block to the next.
     */
    private void initComponents() {
        // The name is the page title and the class name, joined by '@'.
        setName("Reserva para Inversiones en Canarias (Ley 19/1994). Dotaciones, materializaciones e inversiones anticipadas@JPanelAnxAResinvcan"); // NOI18N
        // These client properties are stored as strings even where they hold numbers or booleans,
        // so any code that reads them must parse the text rather than cast it to Integer or
        // Boolean.
        this.putClientProperty("tamx", "9");
        this.putClientProperty("tamy", "9");
        this.putClientProperty("gestorlistener", "false");
        this.putClientProperty("listalistener", "true");
        this.putClientProperty("titulopagina", "true");
        this.putClientProperty("indLabel", "26");
        this.putClientProperty("indText", "21");
        // Outer grid: a single column, with rows 0, 1 and 100 in use.
        setLayout(new java.awt.GridBagLayout());

        java.awt.GridBagConstraints CONSTRAINTS;

        CONSTRAINTS = new java.awt.GridBagConstraints();
        // The middle argument holds the title, split into two lines by the embedded newline; the
        // third is the annex label shown with it.
        JPTituloPag = new JTituloPag("", "Reserva para Inversiones en Canarias (Ley 19/1994). \nDotaciones, materializaciones e inversiones anticipadas", "Anexo A.3 (III)");
        JPTituloPag.setName("titulopag"); // NOI18N
        CONSTRAINTS.anchor = java.awt.GridBagConstraints.WEST;
        CONSTRAINTS.fill = java.awt.GridBagConstraints.HORIZONTAL;
        CONSTRAINTS.gridheight = 1;
        // The title takes the rest of its row, so nothing else can share row 0 of the panel.
        CONSTRAINTS.gridwidth = java.awt.GridBagConstraints.REMAINDER;
        CONSTRAINTS.gridx = 0;
        CONSTRAINTS.gridy = 0;
        CONSTRAINTS.ipadx = 0;
        CONSTRAINTS.ipady = 0;
        // weightx 1 lets the title take spare width. With fill HORIZONTAL it stretches between
        // left and right insets of 25, the same insets caja uses, so the two line up.
        CONSTRAINTS.weightx = 1.0D;
        CONSTRAINTS.weighty = 0.0D;
        // Insets of 5 above and below leave a small gap over the title and between it and caja.
        CONSTRAINTS.insets.bottom = 5;
        CONSTRAINTS.insets.left = 25;
        CONSTRAINTS.insets.right = 25;
        CONSTRAINTS.insets.top = 5;
        this.add(JPTituloPag, CONSTRAINTS);

        // caja sits at row 1, directly under the title. With the default gridwidth of 1 it fills
        // the single outer column, whose width the title's REMAINDER span and weightx already set.
        java.awt.GridBagConstraints gridBagConstraints1 = new java.awt.GridBagConstraints();
        caja = new JPanel();
        caja.setLayout(new java.awt.GridBagLayout());
        caja.setBorder(new TitledBorder(""));
        caja.setName("caja"); 
        gridBagConstraints1.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints1.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 1;
        // weightx 1 with fill HORIZONTAL stretches caja to the panel width minus 25 pixels on each
        // side. weighty stays 0, so caja keeps its preferred height and does not grow taller.
        gridBagConstraints1.weightx = 1;
        gridBagConstraints1.weighty = 0;
        gridBagConstraints1.insets.bottom = 0;
        gridBagConstraints1.insets.left = 25;
        gridBagConstraints1.insets.right = 25;
        gridBagConstraints1.insets.top = 0;
        this.add(caja, gridBagConstraints1);

        java.awt.GridBagConstraints gridBagConstraints20 = new java.awt.GridBagConstraints();
        // The spacer holds a single space so it keeps the height of one text line. It is neither
        // focusable nor a focus root, so keyboard traversal skips it.
        jLBlabelAncla = new JLabel(" "); // NOI18N
        jLBlabelAncla.setName("labelAncla"); // NOI18N
        jLBlabelAncla.setFocusCycleRoot(false);
        jLBlabelAncla.setFocusable(false);
        jLBlabelAncla.setRequestFocusEnabled(false);
        jLBlabelAncla.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints20.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints20.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints20.gridheight = 1;
        gridBagConstraints20.gridwidth = java.awt.GridBagConstraints.REMAINDER;
        gridBagConstraints20.gridx = 0;
        // Row 100 only has to come after the title and caja rows; the empty rows in between have
        // no components and take no height. As the only outer child with weighty 1, this row
        // receives all spare height. For example, if the three children ask for 300 pixels in a
        // 420-pixel panel, the other 120 go here and the content stays at the top.
        gridBagConstraints20.gridy = 100;
        gridBagConstraints20.weightx = 0;
        gridBagConstraints20.weighty = 1;
        gridBagConstraints20.insets.bottom = 0;
        gridBagConstraints20.insets.left = 0;
        gridBagConstraints20.insets.right = 0;
        // The top inset of 10 keeps at least 10 pixels between caja and the spacer, even when
        // there is no spare height to hand out.
        gridBagConstraints20.insets.top = 10;
        this.add(jLBlabelAncla, gridBagConstraints20);

        // First row of caja. The overall heading spans columns 0 to 2, above the row titles,
        // captions and dotation fields, and its top inset of 20 pixels separates it from caja's
        // border. Its text holds two newlines, so it runs to three lines.
        java.awt.GridBagConstraints gridBagConstraints2 = new java.awt.GridBagConstraints();
        textpane3 = new JTextPaneRaya() ;
        textpane3.setFormato(3, false, false, false, false);
        textpane3.setName("textpane3"); // NOI18N
        textpane3.setText("Reserva para Inversiones en Canarias de los ejercicios 2007, 2008, 2009, \n2010 y 2011 e inversiones anticipadas de futuras dotaciones a la RIC \nefectuadas en 2011"); // NOI18N
        // Every caption pane below repeats this block of setters: not editable, not focusable,
        // transparent, and not verifying input when it becomes a focus target. A new caption
        // should copy all of them, or it will join the Tab order.
        textpane3.setEditable(false);
        textpane3.setFocusCycleRoot(false);
        textpane3.setFocusable(false);
        textpane3.setRequestFocusEnabled(false);
        textpane3.setOpaque(false);
        textpane3.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints2.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints2.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints2.gridheight = 1;
        gridBagConstraints2.gridwidth = 3;
        gridBagConstraints2.gridx = 0;
        gridBagConstraints2.gridy = 0;
        gridBagConstraints2.ipadx = 0;
        gridBagConstraints2.ipady = 0;
        gridBagConstraints2.weightx = 0.0D;
        gridBagConstraints2.weighty = 0.0D;
        gridBagConstraints2.insets.bottom = 0;
        gridBagConstraints2.insets.left = 0;
        gridBagConstraints2.insets.right = 0;
        gridBagConstraints2.insets.top = 20;
        caja.add(textpane3, gridBagConstraints2);

        // Row 2 is the 2007 reserve line: the title at column 0, then caption-and-field pairs at
        // columns 1-2, 3-4 and 5-6. Nothing is placed at columns 7 and 8 on this row; rows 3 to 6
        // fill those columns with a pending-amount pair.
        java.awt.GridBagConstraints gridBagConstraints3 = new java.awt.GridBagConstraints();
        textpane4 = new JTextPaneRaya() ;
        textpane4.setFormato(0, false, true, false, false);
        textpane4.setName("textpane4"); // NOI18N
        textpane4.setText("Reserva para inversiones en Canarias 2007"); // NOI18N
        textpane4.setEditable(false);
        textpane4.setFocusCycleRoot(false);
        textpane4.setFocusable(false);
        textpane4.setRequestFocusEnabled(false);
        textpane4.setOpaque(false);
        textpane4.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints3.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints3.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints3.gridheight = 1;
        gridBagConstraints3.gridwidth = 1;
        gridBagConstraints3.gridx = 0;
        gridBagConstraints3.gridy = 2;
        // ipadx 20 adds 20 pixels to the width this pane asks for. Column 0 is at least as wide as
        // its widest single-column cell, so every year title in rows 2 to 6 gets the extra room.
        gridBagConstraints3.ipadx = 20;
        gridBagConstraints3.ipady = 0;
        gridBagConstraints3.weightx = 0.0D;
        gridBagConstraints3.weighty = 0.0D;
        gridBagConstraints3.insets.bottom = 0;
        gridBagConstraints3.insets.left = 0;
        gridBagConstraints3.insets.right = 0;
        gridBagConstraints3.insets.top = 0;
        caja.add(textpane4, gridBagConstraints3);

        // 2008 row title, at column 0 of row 3.
        java.awt.GridBagConstraints gridBagConstraints4 = new java.awt.GridBagConstraints();
        textpane5 = new JTextPaneRaya() ;
        textpane5.setFormato(0, false, true, false, false);
        textpane5.setName("textpane5"); // NOI18N
        textpane5.setText("Reserva para inversiones en Canarias 2008"); // NOI18N
        textpane5.setEditable(false);
        textpane5.setFocusCycleRoot(false);
        textpane5.setFocusable(false);
        textpane5.setRequestFocusEnabled(false);
        textpane5.setOpaque(false);
        textpane5.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints4.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints4.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints4.gridheight = 1;
        gridBagConstraints4.gridwidth = 1;
        gridBagConstraints4.gridx = 0;
        gridBagConstraints4.gridy = 3;
        gridBagConstraints4.ipadx = 0;
        gridBagConstraints4.ipady = 0;
        gridBagConstraints4.weightx = 0.0D;
        gridBagConstraints4.weighty = 0.0D;
        gridBagConstraints4.insets.bottom = 0;
        gridBagConstraints4.insets.left = 0;
        gridBagConstraints4.insets.right = 0;
        gridBagConstraints4.insets.top = 0;
        caja.add(textpane5, gridBagConstraints4);

        // 2009 row title, at column 0 of row 4.
        java.awt.GridBagConstraints gridBagConstraints5 = new java.awt.GridBagConstraints();
        textpane6 = new JTextPaneRaya() ;
        textpane6.setFormato(0, false, true, false, false);
        textpane6.setName("textpane6"); // NOI18N
        textpane6.setText("Reserva para inversiones en Canarias 2009"); // NOI18N
        textpane6.setEditable(false);
        textpane6.setFocusCycleRoot(false);
        textpane6.setFocusable(false);
        textpane6.setRequestFocusEnabled(false);
        textpane6.setOpaque(false);
        textpane6.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints5.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints5.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints5.gridheight = 1;
        gridBagConstraints5.gridwidth = 1;
        gridBagConstraints5.gridx = 0;
        gridBagConstraints5.gridy = 4;
        gridBagConstraints5.ipadx = 0;
        gridBagConstraints5.ipady = 0;
        gridBagConstraints5.weightx = 0.0D;
        gridBagConstraints5.weighty = 0.0D;
        gridBagConstraints5.insets.bottom = 0;
        gridBagConstraints5.insets.left = 0;
        gridBagConstraints5.insets.right = 0;
        gridBagConstraints5.insets.top = 0;
        caja.add(textpane6, gridBagConstraints5);

        // Advance-investment row. The title spans columns 0 to 2 on row 8, so the row's first
        // caption starts at column 3, under the A, B and D heading. Row 8 fills columns 3 to 6
        // only.
        java.awt.GridBagConstraints gridBagConstraints6 = new java.awt.GridBagConstraints();
        textpane7 = new JTextPaneRaya() ;
        textpane7.setFormato(0, false, true, false, false);
        textpane7.setName("textpane7"); // NOI18N
        textpane7.setText("Inversiones anticipadas de futuras dotaciones a la RIC, efectuadas en 2011"); // NOI18N
        textpane7.setEditable(false);
        textpane7.setFocusCycleRoot(false);
        textpane7.setFocusable(false);
        textpane7.setRequestFocusEnabled(false);
        textpane7.setOpaque(false);
        textpane7.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints6.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints6.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints6.gridheight = 1;
        gridBagConstraints6.gridwidth = 3;
        gridBagConstraints6.gridx = 0;
        gridBagConstraints6.gridy = 8;
        gridBagConstraints6.ipadx = 0;
        gridBagConstraints6.ipady = 0;
        gridBagConstraints6.weightx = 0.0D;
        gridBagConstraints6.weighty = 0.0D;
        gridBagConstraints6.insets.bottom = 0;
        gridBagConstraints6.insets.left = 0;
        gridBagConstraints6.insets.right = 0;
        gridBagConstraints6.insets.top = 0;
        caja.add(textpane7, gridBagConstraints6);

        // Header for the pending columns 7 and 8 on row 1. Anchored SOUTH with no fill, this
        // one-line header sits at the bottom of row 1, level with the last line of the two-line
        // headers beside it.
        java.awt.GridBagConstraints gridBagConstraints7 = new java.awt.GridBagConstraints();
        textpane8 = new JTextPaneRaya() ;
        textpane8.setFormato(0, false, false, false, false);
        textpane8.setName("textpane8"); // NOI18N
        textpane8.setText("Pendiente de materializar"); // NOI18N
        textpane8.setEditable(false);
        textpane8.setFocusCycleRoot(false);
        textpane8.setFocusable(false);
        textpane8.setRequestFocusEnabled(false);
        textpane8.setOpaque(false);
        textpane8.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints7.anchor = java.awt.GridBagConstraints.SOUTH;
        gridBagConstraints7.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints7.gridheight = 1;
        gridBagConstraints7.gridwidth = 2;
        gridBagConstraints7.gridx = 7;
        gridBagConstraints7.gridy = 1;
        gridBagConstraints7.ipadx = 0;
        gridBagConstraints7.ipady = 0;
        gridBagConstraints7.weightx = 0.0D;
        gridBagConstraints7.weighty = 0.0D;
        gridBagConstraints7.insets.bottom = 0;
        gridBagConstraints7.insets.left = 0;
        gridBagConstraints7.insets.right = 0;
        gridBagConstraints7.insets.top = 0;
        caja.add(textpane8, gridBagConstraints7);

        // Header over columns 5 and 6, the C and D caption-and-field pair. The embedded newline
        // makes it two lines tall, which raises the height of row 1.
        java.awt.GridBagConstraints gridBagConstraints8 = new java.awt.GridBagConstraints();
        textpane9 = new JTextPaneRaya() ;
        textpane9.setFormato(0, false, false, false, false);
        textpane9.setName("textpane9"); // NOI18N
        textpane9.setText("Inversiones previstas en las letras\nC y D (2.º a 6.º) del art.º 27.4"); // NOI18N
        textpane9.setEditable(false);
        textpane9.setFocusCycleRoot(false);
        textpane9.setFocusable(false);
        textpane9.setRequestFocusEnabled(false);
        textpane9.setOpaque(false);
        textpane9.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints8.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints8.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints8.gridheight = 1;
        gridBagConstraints8.gridwidth = 2;
        gridBagConstraints8.gridx = 5;
        gridBagConstraints8.gridy = 1;
        gridBagConstraints8.ipadx = 0;
        gridBagConstraints8.ipady = 0;
        gridBagConstraints8.weightx = 0.0D;
        gridBagConstraints8.weighty = 0.0D;
        gridBagConstraints8.insets.bottom = 0;
        gridBagConstraints8.insets.left = 0;
        gridBagConstraints8.insets.right = 0;
        gridBagConstraints8.insets.top = 0;
        caja.add(textpane9, gridBagConstraints8);

        // Header over columns 3 and 4, the A, B and D caption-and-field pair. The right inset of
        // 10 keeps a gap before the next header.
        java.awt.GridBagConstraints gridBagConstraints9 = new java.awt.GridBagConstraints();
        textpane10 = new JTextPaneRaya() ;
        textpane10.setFormato(0, false, false, false, false);
        textpane10.setName("textpane10"); // NOI18N
        textpane10.setText("Inversiones previstas en las letras\nA, B y D (1.º) del art.º 27.4"); // NOI18N
        textpane10.setEditable(false);
        textpane10.setFocusCycleRoot(false);
        textpane10.setFocusable(false);
        textpane10.setRequestFocusEnabled(false);
        textpane10.setOpaque(false);
        textpane10.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints9.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints9.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints9.gridheight = 1;
        gridBagConstraints9.gridwidth = 2;
        gridBagConstraints9.gridx = 3;
        gridBagConstraints9.gridy = 1;
        gridBagConstraints9.ipadx = 0;
        gridBagConstraints9.ipady = 0;
        gridBagConstraints9.weightx = 0.0D;
        gridBagConstraints9.weighty = 0.0D;
        gridBagConstraints9.insets.bottom = 0;
        gridBagConstraints9.insets.left = 0;
        gridBagConstraints9.insets.right = 10;
        gridBagConstraints9.insets.top = 0;
        caja.add(textpane10, gridBagConstraints9);

        // Header over column 2 only, where the dotation fields of rows 2 to 6 sit. SOUTHWEST puts
        // its single line at the bottom left of the taller row 1.
        java.awt.GridBagConstraints gridBagConstraints10 = new java.awt.GridBagConstraints();
        textpane11 = new JTextPaneRaya() ;
        textpane11.setFormato(0, false, false, false, false);
        textpane11.setName("textpane11"); // NOI18N
        textpane11.setText("Importe de las dotaciones"); // NOI18N
        textpane11.setEditable(false);
        textpane11.setFocusCycleRoot(false);
        textpane11.setFocusable(false);
        textpane11.setRequestFocusEnabled(false);
        textpane11.setOpaque(false);
        textpane11.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints10.anchor = java.awt.GridBagConstraints.SOUTHWEST;
        gridBagConstraints10.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints10.gridheight = 1;
        gridBagConstraints10.gridwidth = 1;
        gridBagConstraints10.gridx = 2;
        gridBagConstraints10.gridy = 1;
        gridBagConstraints10.ipadx = 0;
        gridBagConstraints10.ipady = 0;
        gridBagConstraints10.weightx = 0.0D;
        gridBagConstraints10.weighty = 0.0D;
        gridBagConstraints10.insets.bottom = 0;
        gridBagConstraints10.insets.left = 0;
        gridBagConstraints10.insets.right = 0;
        gridBagConstraints10.insets.top = 0;
        caja.add(textpane11, gridBagConstraints10);

        // First box caption, at column 1 of row 2, tagging M2407S. The text is centered, and fill
        // HORIZONTAL stretches the bordered box across the whole column, so all captions in one
        // column show the same width.
        java.awt.GridBagConstraints gridBagConstraints11 = new java.awt.GridBagConstraints();
        label0 = new JLabel("984"); // NOI18N
        label0.setName("label0"); // NOI18N
        label0.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        label0.setFocusCycleRoot(false);
        label0.setFocusable(false);
        label0.setRequestFocusEnabled(false);
        label0.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints11.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints11.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints11.gridheight = 1;
        gridBagConstraints11.gridwidth = 1;
        gridBagConstraints11.gridx = 1;
        gridBagConstraints11.gridy = 2;
        // ipadx 5 adds 5 pixels to the width this caption asks for. Column 1 takes the width of
        // its widest cell, so the captions on rows 3 to 6 in that column widen with it; label3
        // does the same for column 3.
        gridBagConstraints11.ipadx = 5;
        gridBagConstraints11.ipady = 0;
        gridBagConstraints11.weightx = 0.0D;
        gridBagConstraints11.weighty = 0.0D;
        gridBagConstraints11.insets.bottom = 0;
        gridBagConstraints11.insets.left = 0;
        gridBagConstraints11.insets.right = 0;
        gridBagConstraints11.insets.top = 0;
        // The black line border draws the number as a box, the same style every caption in the
        // table uses.
        label0.setBorder(new LineBorder(Color.BLACK));
        caja.add(label0, gridBagConstraints11);
        // Caption at column 1 of row 3, tagging M2408S.
        java.awt.GridBagConstraints gridBagConstraints12 = new java.awt.GridBagConstraints();
        label1 = new JLabel("988"); // NOI18N
        label1.setName("label1"); // NOI18N
        label1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        label1.setFocusCycleRoot(false);
        label1.setFocusable(false);
        label1.setRequestFocusEnabled(false);
        label1.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints12.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints12.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints12.gridheight = 1;
        gridBagConstraints12.gridwidth = 1;
        gridBagConstraints12.gridx = 1;
        gridBagConstraints12.gridy = 3;
        gridBagConstraints12.ipadx = 0;
        gridBagConstraints12.ipady = 0;
        gridBagConstraints12.weightx = 0.0D;
        gridBagConstraints12.weighty = 0.0D;
        gridBagConstraints12.insets.bottom = 0;
        gridBagConstraints12.insets.left = 0;
        gridBagConstraints12.insets.right = 0;
        gridBagConstraints12.insets.top = 0;
        label1.setBorder(new LineBorder(Color.BLACK));
        caja.add(label1, gridBagConstraints12);
        // Caption at column 1 of row 4, tagging M2409S.
        java.awt.GridBagConstraints gridBagConstraints13 = new java.awt.GridBagConstraints();
        label2 = new JLabel("992"); // NOI18N
        label2.setName("label2"); // NOI18N
        label2.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        label2.setFocusCycleRoot(false);
        label2.setFocusable(false);
        label2.setRequestFocusEnabled(false);
        label2.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints13.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints13.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints13.gridheight = 1;
        gridBagConstraints13.gridwidth = 1;
        gridBagConstraints13.gridx = 1;
        gridBagConstraints13.gridy = 4;
        gridBagConstraints13.ipadx = 0;
        gridBagConstraints13.ipady = 0;
        gridBagConstraints13.weightx = 0.0D;
        gridBagConstraints13.weighty = 0.0D;
        gridBagConstraints13.insets.bottom = 0;
        gridBagConstraints13.insets.left = 0;
        gridBagConstraints13.insets.right = 0;
        gridBagConstraints13.insets.top = 0;
        label2.setBorder(new LineBorder(Color.BLACK));
        caja.add(label2, gridBagConstraints13);

        // Caption at column 3 of row 2, tagging M2407A; its ipadx of 5 widens column 3 for every
        // row.
        java.awt.GridBagConstraints gridBagConstraints14 = new java.awt.GridBagConstraints();
        label3 = new JLabel("985"); // NOI18N
        label3.setName("label3"); // NOI18N
        label3.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        label3.setFocusCycleRoot(false);
        label3.setFocusable(false);
        label3.setRequestFocusEnabled(false);
        label3.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints14.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints14.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints14.gridheight = 1;
        gridBagConstraints14.gridwidth = 1;
        gridBagConstraints14.gridx = 3;
        gridBagConstraints14.gridy = 2;
        gridBagConstraints14.ipadx = 5;
        gridBagConstraints14.ipady = 0;
        gridBagConstraints14.weightx = 0.0D;
        gridBagConstraints14.weighty = 0.0D;
        gridBagConstraints14.insets.bottom = 0;
        gridBagConstraints14.insets.left = 0;
        gridBagConstraints14.insets.right = 0;
        gridBagConstraints14.insets.top = 0;
        label3.setBorder(new LineBorder(Color.BLACK));
        caja.add(label3, gridBagConstraints14);
        // Caption at column 3 of row 3, tagging M2408A.
        java.awt.GridBagConstraints gridBagConstraints15 = new java.awt.GridBagConstraints();
        label4 = new JLabel("989"); // NOI18N
        label4.setName("label4"); // NOI18N
        label4.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        label4.setFocusCycleRoot(false);
        label4.setFocusable(false);
        label4.setRequestFocusEnabled(false);
        label4.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints15.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints15.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints15.gridheight = 1;
        gridBagConstraints15.gridwidth = 1;
        gridBagConstraints15.gridx = 3;
        gridBagConstraints15.gridy = 3;
        gridBagConstraints15.ipadx = 0;
        gridBagConstraints15.ipady = 0;
        gridBagConstraints15.weightx = 0.0D;
        gridBagConstraints15.weighty = 0.0D;
        gridBagConstraints15.insets.bottom = 0;
        gridBagConstraints15.insets.left = 0;
        gridBagConstraints15.insets.right = 0;
        gridBagConstraints15.insets.top = 0;
        label4.setBorder(new LineBorder(Color.BLACK));
        caja.add(label4, gridBagConstraints15);
        // Caption at column 3 of row 4, tagging M2409A.
        java.awt.GridBagConstraints gridBagConstraints16 = new java.awt.GridBagConstraints();
        label5 = new JLabel("993"); // NOI18N
        label5.setName("label5"); // NOI18N
        label5.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        label5.setFocusCycleRoot(false);
        label5.setFocusable(false);
        label5.setRequestFocusEnabled(false);
        label5.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints16.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints16.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints16.gridheight = 1;
        gridBagConstraints16.gridwidth = 1;
        gridBagConstraints16.gridx = 3;
        gridBagConstraints16.gridy = 4;
        gridBagConstraints16.ipadx = 0;
        gridBagConstraints16.ipady = 0;
        gridBagConstraints16.weightx = 0.0D;
        gridBagConstraints16.weighty = 0.0D;
        gridBagConstraints16.insets.bottom = 0;
        gridBagConstraints16.insets.left = 0;
        gridBagConstraints16.insets.right = 0;
        gridBagConstraints16.insets.top = 0;
        label5.setBorder(new LineBorder(Color.BLACK));
        caja.add(label5, gridBagConstraints16);
        // Caption at column 3 of row 8, tagging the advance investment M24RIC; it shares column 3
        // with the A, B and D captions above it.
        java.awt.GridBagConstraints gridBagConstraints17 = new java.awt.GridBagConstraints();
        label6 = new JLabel("996"); // NOI18N
        label6.setName("label6"); // NOI18N
        label6.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        label6.setFocusCycleRoot(false);
        label6.setFocusable(false);
        label6.setRequestFocusEnabled(false);
        label6.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints17.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints17.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints17.gridheight = 1;
        gridBagConstraints17.gridwidth = 1;
        gridBagConstraints17.gridx = 3;
        gridBagConstraints17.gridy = 8;
        gridBagConstraints17.ipadx = 0;
        gridBagConstraints17.ipady = 0;
        gridBagConstraints17.weightx = 0.0D;
        gridBagConstraints17.weighty = 0.0D;
        gridBagConstraints17.insets.bottom = 0;
        gridBagConstraints17.insets.left = 0;
        gridBagConstraints17.insets.right = 0;
        gridBagConstraints17.insets.top = 0;
        label6.setBorder(new LineBorder(Color.BLACK));
        caja.add(label6, gridBagConstraints17);
        // Row 0 heading over columns 3 to 6, beside the overall heading at columns 0 to 2.
        // Anchored SOUTH, it rests on the bottom of row 0, whose height the three-line overall
        // heading drives.
        java.awt.GridBagConstraints gridBagConstraints18 = new java.awt.GridBagConstraints();
        textpane13 = new JTextPaneRaya() ;
        textpane13.setFormato(0, true, false, false, false);
        textpane13.setName("textpane13"); // NOI18N
        textpane13.setText("Inversiones efectuadas en 2011 según el art.º 27.4 de la Ley 19/1994"); // NOI18N
        textpane13.setEditable(false);
        textpane13.setFocusCycleRoot(false);
        textpane13.setFocusable(false);
        textpane13.setRequestFocusEnabled(false);
        textpane13.setOpaque(false);
        textpane13.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints18.anchor = java.awt.GridBagConstraints.SOUTH;
        gridBagConstraints18.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints18.gridheight = 1;
        gridBagConstraints18.gridwidth = 4;
        gridBagConstraints18.gridx = 3;
        gridBagConstraints18.gridy = 0;
        gridBagConstraints18.ipadx = 0;
        gridBagConstraints18.ipady = 0;
        gridBagConstraints18.weightx = 0.0D;
        gridBagConstraints18.weighty = 0.0D;
        gridBagConstraints18.insets.bottom = 0;
        gridBagConstraints18.insets.left = 0;
        gridBagConstraints18.insets.right = 0;
        gridBagConstraints18.insets.top = 0;
        caja.add(textpane13, gridBagConstraints18);

        // Dotation field for 2007, at column 2 of row 2. It is an AEATLVIrpf held through the
        // AEATLanzaVentana type, like the other dotation fields and M24RIC; these six are the
        // fields that get a help topic in establecerAyuda. Because fill is NONE, setColumns(12)
        // sets its width.
        java.awt.GridBagConstraints gridBagConstraints19 = new java.awt.GridBagConstraints();
        M2407S = new AEATLVIrpf(true);
        M2407S.setName("M2407S"); // NOI18N
        M2407S.setColumns(12);
        // The tooltip, accessible name and accessible description all repeat the field's javadoc
        // text. A change of wording must be made in all three places, and the same holds for every
        // input below.
        M2407S.setToolTipText("Reserva para inversiones en Canarias 2007: Importe de las dotaciones");
        M2407S.getAccessibleContext().setAccessibleName("Reserva para inversiones en Canarias 2007: Importe de las dotaciones");
        M2407S.getAccessibleContext().setAccessibleDescription("Reserva para inversiones en Canarias 2007: Importe de las dotaciones");
        gridBagConstraints19.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints19.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints19.gridheight = 1;
        gridBagConstraints19.gridwidth = 1;
        gridBagConstraints19.gridx = 2;
        gridBagConstraints19.gridy = 2;
        gridBagConstraints19.ipadx = 0;
        gridBagConstraints19.ipady = 0;
        gridBagConstraints19.weightx = 0.0D;
        gridBagConstraints19.weighty = 0.0D;
        gridBagConstraints19.insets.bottom = 0;
        gridBagConstraints19.insets.left = 0;
        gridBagConstraints19.insets.right = 0;
        gridBagConstraints19.insets.top = 0;
        caja.add(M2407S, gridBagConstraints19);
        // Dotation field for 2008, at column 2 of row 3.
        java.awt.GridBagConstraints gridBagConstraints21 = new java.awt.GridBagConstraints();
        M2408S = new AEATLVIrpf(true);
        M2408S.setName("M2408S"); // NOI18N
        M2408S.setColumns(12);
        M2408S.setToolTipText("Reserva para inversiones en Canarias 2008: Importe de las dotaciones");
        M2408S.getAccessibleContext().setAccessibleName("Reserva para inversiones en Canarias 2008: Importe de las dotaciones");
        M2408S.getAccessibleContext().setAccessibleDescription("Reserva para inversiones en Canarias 2008: Importe de las dotaciones");
        gridBagConstraints21.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints21.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints21.gridheight = 1;
        gridBagConstraints21.gridwidth = 1;
        gridBagConstraints21.gridx = 2;
        gridBagConstraints21.gridy = 3;
        gridBagConstraints21.ipadx = 0;
        gridBagConstraints21.ipady = 0;
        gridBagConstraints21.weightx = 0.0D;
        gridBagConstraints21.weighty = 0.0D;
        gridBagConstraints21.insets.bottom = 0;
        gridBagConstraints21.insets.left = 0;
        gridBagConstraints21.insets.right = 0;
        gridBagConstraints21.insets.top = 0;
        caja.add(M2408S, gridBagConstraints21);
        // Dotation field for 2009, at column 2 of row 4.
        java.awt.GridBagConstraints gridBagConstraints22 = new java.awt.GridBagConstraints();
        M2409S = new AEATLVIrpf(true);
        M2409S.setName("M2409S"); // NOI18N
        M2409S.setColumns(12);
        M2409S.setToolTipText("Reserva para inversiones en Canarias 2009: Importe de las dotaciones");
        M2409S.getAccessibleContext().setAccessibleName("Reserva para inversiones en Canarias 2009: Importe de las dotaciones");
        M2409S.getAccessibleContext().setAccessibleDescription("Reserva para inversiones en Canarias 2009: Importe de las dotaciones");
        gridBagConstraints22.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints22.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints22.gridheight = 1;
        gridBagConstraints22.gridwidth = 1;
        gridBagConstraints22.gridx = 2;
        gridBagConstraints22.gridy = 4;
        gridBagConstraints22.ipadx = 0;
        gridBagConstraints22.ipady = 0;
        gridBagConstraints22.weightx = 0.0D;
        gridBagConstraints22.weighty = 0.0D;
        gridBagConstraints22.insets.bottom = 0;
        gridBagConstraints22.insets.left = 0;
        gridBagConstraints22.insets.right = 0;
        gridBagConstraints22.insets.top = 0;
        caja.add(M2409S, gridBagConstraints22);
        // Plain JTextField for the 2007 A, B and D amount, at column 4 of row 2. Unlike the
        // dotation fields it is not an AEATLVIrpf and gets no help topic; its width again comes
        // from 12 columns.
        java.awt.GridBagConstraints gridBagConstraints23 = new java.awt.GridBagConstraints();
        M2407A = new JTextField(""); // NOI18N
        M2407A.setName("M2407A"); // NOI18N
        M2407A.setColumns(12);
        M2407A.setToolTipText("Reserva para inversiones en Canarias 2007: Inversiones previstas en las letras A, B y D (1º) del art.º 27.4");
        M2407A.getAccessibleContext().setAccessibleName("Reserva para inversiones en Canarias 2007: Inversiones previstas en las letras A, B y D (1º) del art.º 27.4");
        M2407A.getAccessibleContext().setAccessibleDescription("Reserva para inversiones en Canarias 2007: Inversiones previstas en las letras A, B y D (1º) del art.º 27.4");
        gridBagConstraints23.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints23.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints23.gridheight = 1;
        gridBagConstraints23.gridwidth = 1;
        gridBagConstraints23.gridx = 4;
        gridBagConstraints23.gridy = 2;
        gridBagConstraints23.ipadx = 0;
        gridBagConstraints23.ipady = 0;
        gridBagConstraints23.weightx = 0.0D;
        gridBagConstraints23.weighty = 0.0D;
        gridBagConstraints23.insets.bottom = 0;
        gridBagConstraints23.insets.left = 0;
        gridBagConstraints23.insets.right = 0;
        gridBagConstraints23.insets.top = 0;
        caja.add(M2407A, gridBagConstraints23);
        // 2008 A, B and D amount, at column 4 of row 3.
        java.awt.GridBagConstraints gridBagConstraints24 = new java.awt.GridBagConstraints();
        M2408A = new JTextField(""); // NOI18N
        M2408A.setName("M2408A"); // NOI18N
        M2408A.setColumns(12);
        M2408A.setToolTipText("Reserva para inversiones en Canarias 2008: Inversiones previstas en las letras A, B y D (1º) del art.º 27.4");
        M2408A.getAccessibleContext().setAccessibleName("Reserva para inversiones en Canarias 2008: Inversiones previstas en las letras A, B y D (1º) del art.º 27.4");
        M2408A.getAccessibleContext().setAccessibleDescription("Reserva para inversiones en Canarias 2008: Inversiones previstas en las letras A, B y D (1º) del art.º 27.4");
        gridBagConstraints24.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints24.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints24.gridheight = 1;
        gridBagConstraints24.gridwidth = 1;
        gridBagConstraints24.gridx = 4;
        gridBagConstraints24.gridy = 3;
        gridBagConstraints24.ipadx = 0;
        gridBagConstraints24.ipady = 0;
        gridBagConstraints24.weightx = 0.0D;
        gridBagConstraints24.weighty = 0.0D;
        gridBagConstraints24.insets.bottom = 0;
        gridBagConstraints24.insets.left = 0;
        gridBagConstraints24.insets.right = 0;
        gridBagConstraints24.insets.top = 0;
        caja.add(M2408A, gridBagConstraints24);
        // 2009 A, B and D amount, at column 4 of row 4.
        java.awt.GridBagConstraints gridBagConstraints25 = new java.awt.GridBagConstraints();
        M2409A = new JTextField(""); // NOI18N
        M2409A.setName("M2409A"); // NOI18N
        M2409A.setColumns(12);
        M2409A.setToolTipText("Reserva para inversiones en Canarias 2009: Inversiones previstas en las letras A, B y D (1º) del art.º 27.4");
        M2409A.getAccessibleContext().setAccessibleName("Reserva para inversiones en Canarias 2009: Inversiones previstas en las letras A, B y D (1º) del art.º 27.4");
        M2409A.getAccessibleContext().setAccessibleDescription("Reserva para inversiones en Canarias 2009: Inversiones previstas en las letras A, B y D (1º) del art.º 27.4");
        gridBagConstraints25.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints25.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints25.gridheight = 1;
        gridBagConstraints25.gridwidth = 1;
        gridBagConstraints25.gridx = 4;
        gridBagConstraints25.gridy = 4;
        gridBagConstraints25.ipadx = 0;
        gridBagConstraints25.ipady = 0;
        gridBagConstraints25.weightx = 0.0D;
        gridBagConstraints25.weighty = 0.0D;
        gridBagConstraints25.insets.bottom = 0;
        gridBagConstraints25.insets.left = 0;
        gridBagConstraints25.insets.right = 0;
        gridBagConstraints25.insets.top = 0;
        caja.add(M2409A, gridBagConstraints25);
        // 2007 C and D amount, at column 6 of row 2; it is the last cell of that row.
        java.awt.GridBagConstraints gridBagConstraints26 = new java.awt.GridBagConstraints();
        M2407CD = new JTextField(""); // NOI18N
        M2407CD.setName("M2407CD"); // NOI18N
        M2407CD.setColumns(12);
        M2407CD.setToolTipText("Reserva para inversiones en Canarias 2007: Inversiones previstas en las letras C y D (2.º a 6.º) del art.º 27.4");
        M2407CD.getAccessibleContext().setAccessibleName("Reserva para inversiones en Canarias 2007: Inversiones previstas en las letras C y D (2.º a 6.º) del art.º 27.4");
        M2407CD.getAccessibleContext().setAccessibleDescription("Reserva para inversiones en Canarias 2007: Inversiones previstas en las letras C y D (2.º a 6.º) del art.º 27.4");
        gridBagConstraints26.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints26.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints26.gridheight = 1;
        gridBagConstraints26.gridwidth = 1;
        gridBagConstraints26.gridx = 6;
        gridBagConstraints26.gridy = 2;
        gridBagConstraints26.ipadx = 0;
        gridBagConstraints26.ipady = 0;
        gridBagConstraints26.weightx = 0.0D;
        gridBagConstraints26.weighty = 0.0D;
        gridBagConstraints26.insets.bottom = 0;
        gridBagConstraints26.insets.left = 0;
        gridBagConstraints26.insets.right = 0;
        gridBagConstraints26.insets.top = 0;
        caja.add(M2407CD, gridBagConstraints26);
        // 2008 C and D amount, at column 6 of row 3.
        java.awt.GridBagConstraints gridBagConstraints27 = new java.awt.GridBagConstraints();
        M2408CD = new JTextField(""); // NOI18N
        M2408CD.setName("M2408CD"); // NOI18N
        M2408CD.setColumns(12);
        M2408CD.setToolTipText("Reserva para inversiones en Canarias 2008: Inversiones previstas en las letras C y D (2.º a 6.º) del art.º 27.4");
        M2408CD.getAccessibleContext().setAccessibleName("Reserva para inversiones en Canarias 2008: Inversiones previstas en las letras C y D (2.º a 6.º) del art.º 27.4");
        M2408CD.getAccessibleContext().setAccessibleDescription("Reserva para inversiones en Canarias 2008: Inversiones previstas en las letras C y D (2.º a 6.º) del art.º 27.4");
        gridBagConstraints27.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints27.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints27.gridheight = 1;
        gridBagConstraints27.gridwidth = 1;
        gridBagConstraints27.gridx = 6;
        gridBagConstraints27.gridy = 3;
        gridBagConstraints27.ipadx = 0;
        gridBagConstraints27.ipady = 0;
        gridBagConstraints27.weightx = 0.0D;
        gridBagConstraints27.weighty = 0.0D;
        gridBagConstraints27.insets.bottom = 0;
        gridBagConstraints27.insets.left = 0;
        gridBagConstraints27.insets.right = 0;
        gridBagConstraints27.insets.top = 0;
        caja.add(M2408CD, gridBagConstraints27);
        // 2009 C and D amount, at column 6 of row 4.
        java.awt.GridBagConstraints gridBagConstraints28 = new java.awt.GridBagConstraints();
        M2409CD = new JTextField(""); // NOI18N
        M2409CD.setName("M2409CD"); // NOI18N
        M2409CD.setColumns(12);
        M2409CD.setToolTipText("Reserva para inversiones en Canarias 2009: Inversiones previstas en las letras C y D (2.º a 6.º) del art.º 27.4");
        M2409CD.getAccessibleContext().setAccessibleName("Reserva para inversiones en Canarias 2009: Inversiones previstas en las letras C y D (2.º a 6.º) del art.º 27.4");
        M2409CD.getAccessibleContext().setAccessibleDescription("Reserva para inversiones en Canarias 2009: Inversiones previstas en las letras C y D (2.º a 6.º) del art.º 27.4");
        gridBagConstraints28.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints28.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints28.gridheight = 1;
        gridBagConstraints28.gridwidth = 1;
        gridBagConstraints28.gridx = 6;
        gridBagConstraints28.gridy = 4;
        gridBagConstraints28.ipadx = 0;
        gridBagConstraints28.ipady = 0;
        gridBagConstraints28.weightx = 0.0D;
        gridBagConstraints28.weighty = 0.0D;
        gridBagConstraints28.insets.bottom = 0;
        gridBagConstraints28.insets.left = 0;
        gridBagConstraints28.insets.right = 0;
        gridBagConstraints28.insets.top = 0;
        caja.add(M2409CD, gridBagConstraints28);
        // Caption at column 5 of row 2, tagging M2407CD.
        java.awt.GridBagConstraints gridBagConstraints29 = new java.awt.GridBagConstraints();
        label7 = new JLabel("986"); // NOI18N
        label7.setName("label7"); // NOI18N
        label7.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        label7.setFocusCycleRoot(false);
        label7.setFocusable(false);
        label7.setRequestFocusEnabled(false);
        label7.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints29.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints29.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints29.gridheight = 1;
        gridBagConstraints29.gridwidth = 1;
        gridBagConstraints29.gridx = 5;
        gridBagConstraints29.gridy = 2;
        gridBagConstraints29.ipadx = 0;
        gridBagConstraints29.ipady = 0;
        gridBagConstraints29.weightx = 0.0D;
        gridBagConstraints29.weighty = 0.0D;
        gridBagConstraints29.insets.bottom = 0;
        gridBagConstraints29.insets.left = 0;
        gridBagConstraints29.insets.right = 0;
        gridBagConstraints29.insets.top = 0;
        label7.setBorder(new LineBorder(Color.BLACK));
        caja.add(label7, gridBagConstraints29);
        // Caption at column 5 of row 3, tagging M2408CD.
        java.awt.GridBagConstraints gridBagConstraints30 = new java.awt.GridBagConstraints();
        label8 = new JLabel("990"); // NOI18N
        label8.setName("label8"); // NOI18N
        label8.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        label8.setFocusCycleRoot(false);
        label8.setFocusable(false);
        label8.setRequestFocusEnabled(false);
        label8.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints30.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints30.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints30.gridheight = 1;
        gridBagConstraints30.gridwidth = 1;
        gridBagConstraints30.gridx = 5;
        gridBagConstraints30.gridy = 3;
        gridBagConstraints30.ipadx = 0;
        gridBagConstraints30.ipady = 0;
        gridBagConstraints30.weightx = 0.0D;
        gridBagConstraints30.weighty = 0.0D;
        gridBagConstraints30.insets.bottom = 0;
        gridBagConstraints30.insets.left = 0;
        gridBagConstraints30.insets.right = 0;
        gridBagConstraints30.insets.top = 0;
        label8.setBorder(new LineBorder(Color.BLACK));
        caja.add(label8, gridBagConstraints30);
        // Caption at column 5 of row 4, tagging M2409CD.
        java.awt.GridBagConstraints gridBagConstraints31 = new java.awt.GridBagConstraints();
        label9 = new JLabel("994"); // NOI18N
        label9.setName("label9"); // NOI18N
        label9.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        label9.setFocusCycleRoot(false);
        label9.setFocusable(false);
        label9.setRequestFocusEnabled(false);
        label9.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints31.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints31.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints31.gridheight = 1;
        gridBagConstraints31.gridwidth = 1;
        gridBagConstraints31.gridx = 5;
        gridBagConstraints31.gridy = 4;
        gridBagConstraints31.ipadx = 0;
        gridBagConstraints31.ipady = 0;
        gridBagConstraints31.weightx = 0.0D;
        gridBagConstraints31.weighty = 0.0D;
        gridBagConstraints31.insets.bottom = 0;
        gridBagConstraints31.insets.left = 0;
        gridBagConstraints31.insets.right = 0;
        gridBagConstraints31.insets.top = 0;
        label9.setBorder(new LineBorder(Color.BLACK));
        caja.add(label9, gridBagConstraints31);
        // Caption at column 5 of row 8, tagging M24RICCD.
        java.awt.GridBagConstraints gridBagConstraints32 = new java.awt.GridBagConstraints();
        label10 = new JLabel("997"); // NOI18N
        label10.setName("label10"); // NOI18N
        label10.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        label10.setFocusCycleRoot(false);
        label10.setFocusable(false);
        label10.setRequestFocusEnabled(false);
        label10.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints32.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints32.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints32.gridheight = 1;
        gridBagConstraints32.gridwidth = 1;
        gridBagConstraints32.gridx = 5;
        gridBagConstraints32.gridy = 8;
        gridBagConstraints32.ipadx = 0;
        gridBagConstraints32.ipady = 0;
        gridBagConstraints32.weightx = 0.0D;
        gridBagConstraints32.weighty = 0.0D;
        gridBagConstraints32.insets.bottom = 0;
        gridBagConstraints32.insets.left = 0;
        gridBagConstraints32.insets.right = 0;
        gridBagConstraints32.insets.top = 0;
        label10.setBorder(new LineBorder(Color.BLACK));
        caja.add(label10, gridBagConstraints32);
        // First pending caption, at column 7 of row 3, tagging M2408P. Columns 7 and 8 take their
        // width from rows 3 to 6 and from the header on row 1.
        java.awt.GridBagConstraints gridBagConstraints33 = new java.awt.GridBagConstraints();
        label12 = new JLabel("991"); // NOI18N
        label12.setName("label12"); // NOI18N
        label12.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        label12.setFocusCycleRoot(false);
        label12.setFocusable(false);
        label12.setRequestFocusEnabled(false);
        label12.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints33.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints33.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints33.gridheight = 1;
        gridBagConstraints33.gridwidth = 1;
        gridBagConstraints33.gridx = 7;
        gridBagConstraints33.gridy = 3;
        gridBagConstraints33.ipadx = 0;
        gridBagConstraints33.ipady = 0;
        gridBagConstraints33.weightx = 0.0D;
        gridBagConstraints33.weighty = 0.0D;
        gridBagConstraints33.insets.bottom = 0;
        gridBagConstraints33.insets.left = 0;
        gridBagConstraints33.insets.right = 0;
        gridBagConstraints33.insets.top = 0;
        label12.setBorder(new LineBorder(Color.BLACK));
        caja.add(label12, gridBagConstraints33);
        // Caption at column 7 of row 4, tagging M2409P.
        java.awt.GridBagConstraints gridBagConstraints34 = new java.awt.GridBagConstraints();
        label13 = new JLabel("995"); // NOI18N
        label13.setName("label13"); // NOI18N
        label13.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        label13.setFocusCycleRoot(false);
        label13.setFocusable(false);
        label13.setRequestFocusEnabled(false);
        label13.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints34.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints34.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints34.gridheight = 1;
        gridBagConstraints34.gridwidth = 1;
        gridBagConstraints34.gridx = 7;
        gridBagConstraints34.gridy = 4;
        gridBagConstraints34.ipadx = 0;
        gridBagConstraints34.ipady = 0;
        gridBagConstraints34.weightx = 0.0D;
        gridBagConstraints34.weighty = 0.0D;
        gridBagConstraints34.insets.bottom = 0;
        gridBagConstraints34.insets.left = 0;
        gridBagConstraints34.insets.right = 0;
        gridBagConstraints34.insets.top = 0;
        label13.setBorder(new LineBorder(Color.BLACK));
        caja.add(label13, gridBagConstraints34);
        // C and D amount of the advance-investment row, at column 6 of row 8, directly under the C
        // and D fields of the year rows. It is a plain text field without a help topic, while its
        // A, B and D partner M24RIC has one.
        java.awt.GridBagConstraints gridBagConstraints35 = new java.awt.GridBagConstraints();
        M24RICCD = new JTextField(""); // NOI18N
        M24RICCD.setName("M24RICCD"); // NOI18N
        M24RICCD.setColumns(12);
        M24RICCD.setToolTipText("Inversiones anticipadas de futuras dotaciones a la RIC, efectuadas en 2011");
        M24RICCD.getAccessibleContext().setAccessibleName("Inversiones anticipadas de futuras dotaciones a la RIC, efectuadas en 2011");
        M24RICCD.getAccessibleContext().setAccessibleDescription("Inversiones anticipadas de futuras dotaciones a la RIC, efectuadas en 2011");
        gridBagConstraints35.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints35.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints35.gridheight = 1;
        gridBagConstraints35.gridwidth = 1;
        gridBagConstraints35.gridx = 6;
        gridBagConstraints35.gridy = 8;
        gridBagConstraints35.ipadx = 0;
        gridBagConstraints35.ipady = 0;
        gridBagConstraints35.weightx = 0.0D;
        gridBagConstraints35.weighty = 0.0D;
        gridBagConstraints35.insets.bottom = 0;
        gridBagConstraints35.insets.left = 0;
        gridBagConstraints35.insets.right = 0;
        gridBagConstraints35.insets.top = 0;
        caja.add(M24RICCD, gridBagConstraints35);
        // 2008 pending amount, at column 8 of row 3, the rightmost column of the table.
        java.awt.GridBagConstraints gridBagConstraints36 = new java.awt.GridBagConstraints();
        M2408P = new JTextField(""); // NOI18N
        M2408P.setName("M2408P"); // NOI18N
        M2408P.setColumns(12);
        M2408P.setToolTipText("Reserva para inversiones en Canarias 2008: Pendiente de materializar");
        M2408P.getAccessibleContext().setAccessibleName("Reserva para inversiones en Canarias 2008: Pendiente de materializar");
        M2408P.getAccessibleContext().setAccessibleDescription("Reserva para inversiones en Canarias 2008: Pendiente de materializar");
        gridBagConstraints36.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints36.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints36.gridheight = 1;
        gridBagConstraints36.gridwidth = 1;
        gridBagConstraints36.gridx = 8;
        gridBagConstraints36.gridy = 3;
        gridBagConstraints36.ipadx = 0;
        gridBagConstraints36.ipady = 0;
        gridBagConstraints36.weightx = 0.0D;
        gridBagConstraints36.weighty = 0.0D;
        gridBagConstraints36.insets.bottom = 0;
        gridBagConstraints36.insets.left = 0;
        gridBagConstraints36.insets.right = 0;
        gridBagConstraints36.insets.top = 0;
        caja.add(M2408P, gridBagConstraints36);
        // 2009 pending amount, at column 8 of row 4.
        java.awt.GridBagConstraints gridBagConstraints37 = new java.awt.GridBagConstraints();
        M2409P = new JTextField(""); // NOI18N
        M2409P.setName("M2409P"); // NOI18N
        M2409P.setColumns(12);
        M2409P.setToolTipText("Reserva para inversiones en Canarias 2009: Pendiente de materializar");
        M2409P.getAccessibleContext().setAccessibleName("Reserva para inversiones en Canarias 2009: Pendiente de materializar");
        M2409P.getAccessibleContext().setAccessibleDescription("Reserva para inversiones en Canarias 2009: Pendiente de materializar");
        gridBagConstraints37.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints37.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints37.gridheight = 1;
        gridBagConstraints37.gridwidth = 1;
        gridBagConstraints37.gridx = 8;
        gridBagConstraints37.gridy = 4;
        gridBagConstraints37.ipadx = 0;
        gridBagConstraints37.ipady = 0;
        gridBagConstraints37.weightx = 0.0D;
        gridBagConstraints37.weighty = 0.0D;
        gridBagConstraints37.insets.bottom = 0;
        gridBagConstraints37.insets.left = 0;
        gridBagConstraints37.insets.right = 0;
        gridBagConstraints37.insets.top = 0;
        caja.add(M2409P, gridBagConstraints37);
        // A, B and D amount of the advance-investment row, at column 4 of row 8. Although it sits
        // in an investment column, it is built like the dotation fields as an AEATLVIrpf and is
        // one of the six fields that get a help topic.
        java.awt.GridBagConstraints gridBagConstraints38 = new java.awt.GridBagConstraints();
        M24RIC = new AEATLVIrpf(true);
        M24RIC.setName("M24RIC"); // NOI18N
        M24RIC.setColumns(12);
        M24RIC.setToolTipText("Inversiones anticipadas de futuras dotaciones a la RIC, efectuadas en 2011");
        M24RIC.getAccessibleContext().setAccessibleName("Inversiones anticipadas de futuras dotaciones a la RIC, efectuadas en 2011");
        M24RIC.getAccessibleContext().setAccessibleDescription("Inversiones anticipadas de futuras dotaciones a la RIC, efectuadas en 2011");
        gridBagConstraints38.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints38.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints38.gridheight = 1;
        gridBagConstraints38.gridwidth = 1;
        gridBagConstraints38.gridx = 4;
        gridBagConstraints38.gridy = 8;
        gridBagConstraints38.ipadx = 0;
        gridBagConstraints38.ipady = 0;
        gridBagConstraints38.weightx = 0.0D;
        gridBagConstraints38.weighty = 0.0D;
        gridBagConstraints38.insets.bottom = 0;
        gridBagConstraints38.insets.left = 0;
        gridBagConstraints38.insets.right = 0;
        gridBagConstraints38.insets.top = 0;
        caja.add(M24RIC, gridBagConstraints38);
        // The 2010 row starts here, after the row 8 components in code order. GridBagLayout places
        // each cell by its gridx and gridy, not by the order of add calls, so this title still
        // appears at row 5.
        java.awt.GridBagConstraints gridBagConstraints39 = new java.awt.GridBagConstraints();
        textpane18 = new JTextPaneRaya() ;
        textpane18.setFormato(0, false, true, false, false);
        textpane18.setName("textpane18"); // NOI18N
        textpane18.setText("Reserva para inversiones en Canarias 2010"); // NOI18N
        textpane18.setEditable(false);
        textpane18.setFocusCycleRoot(false);
        textpane18.setFocusable(false);
        textpane18.setRequestFocusEnabled(false);
        textpane18.setOpaque(false);
        textpane18.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints39.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints39.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints39.gridheight = 1;
        gridBagConstraints39.gridwidth = 1;
        gridBagConstraints39.gridx = 0;
        gridBagConstraints39.gridy = 5;
        gridBagConstraints39.ipadx = 0;
        gridBagConstraints39.ipady = 0;
        gridBagConstraints39.weightx = 0.0D;
        gridBagConstraints39.weighty = 0.0D;
        gridBagConstraints39.insets.bottom = 0;
        gridBagConstraints39.insets.left = 0;
        gridBagConstraints39.insets.right = 0;
        gridBagConstraints39.insets.top = 0;
        caja.add(textpane18, gridBagConstraints39);
        java.awt.GridBagConstraints gridBagConstraints40 = new java.awt.GridBagConstraints();
        label18 = new JLabel("539"); // NOI18N
        label18.setName("label18"); // NOI18N
        label18.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        label18.setFocusCycleRoot(false);
        label18.setFocusable(false);
        label18.setRequestFocusEnabled(false);
        label18.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints40.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints40.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints40.gridheight = 1;
        gridBagConstraints40.gridwidth = 1;
        gridBagConstraints40.gridx = 1;
        gridBagConstraints40.gridy = 5;
        gridBagConstraints40.ipadx = 0;
        gridBagConstraints40.ipady = 0;
        gridBagConstraints40.weightx = 0.0D;
        gridBagConstraints40.weighty = 0.0D;
        gridBagConstraints40.insets.bottom = 0;
        gridBagConstraints40.insets.left = 0;
        gridBagConstraints40.insets.right = 0;
        gridBagConstraints40.insets.top = 0;
        label18.setBorder(new LineBorder(Color.BLACK));
        caja.add(label18, gridBagConstraints40);
        // 2010 dotation, at column 2 of row 5; as an AEATLVIrpf it also gets the help topic.
        java.awt.GridBagConstraints gridBagConstraints41 = new java.awt.GridBagConstraints();
        M2410S = new AEATLVIrpf(true);
        M2410S.setName("M2410S"); // NOI18N
        M2410S.setColumns(12);
        M2410S.setToolTipText("Reserva para inversiones en Canarias 2010: Importe de las dotaciones");
        M2410S.getAccessibleContext().setAccessibleName("Reserva para inversiones en Canarias 2010: Importe de las dotaciones");
        M2410S.getAccessibleContext().setAccessibleDescription("Reserva para inversiones en Canarias 2010: Importe de las dotaciones");
        gridBagConstraints41.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints41.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints41.gridheight = 1;
        gridBagConstraints41.gridwidth = 1;
        gridBagConstraints41.gridx = 2;
        gridBagConstraints41.gridy = 5;
        gridBagConstraints41.ipadx = 0;
        gridBagConstraints41.ipady = 0;
        gridBagConstraints41.weightx = 0.0D;
        gridBagConstraints41.weighty = 0.0D;
        gridBagConstraints41.insets.bottom = 0;
        gridBagConstraints41.insets.left = 0;
        gridBagConstraints41.insets.right = 0;
        gridBagConstraints41.insets.top = 0;
        caja.add(M2410S, gridBagConstraints41);
        java.awt.GridBagConstraints gridBagConstraints42 = new java.awt.GridBagConstraints();
        label19 = new JLabel("561"); // NOI18N
        label19.setName("label19"); // NOI18N
        label19.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        label19.setFocusCycleRoot(false);
        label19.setFocusable(false);
        label19.setRequestFocusEnabled(false);
        label19.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints42.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints42.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints42.gridheight = 1;
        gridBagConstraints42.gridwidth = 1;
        gridBagConstraints42.gridx = 3;
        gridBagConstraints42.gridy = 5;
        gridBagConstraints42.ipadx = 0;
        gridBagConstraints42.ipady = 0;
        gridBagConstraints42.weightx = 0.0D;
        gridBagConstraints42.weighty = 0.0D;
        gridBagConstraints42.insets.bottom = 0;
        gridBagConstraints42.insets.left = 0;
        gridBagConstraints42.insets.right = 0;
        gridBagConstraints42.insets.top = 0;
        label19.setBorder(new LineBorder(Color.BLACK));
        caja.add(label19, gridBagConstraints42);
        // 2010 A, B and D amount, at column 4 of row 5.
        java.awt.GridBagConstraints gridBagConstraints43 = new java.awt.GridBagConstraints();
        M2410A = new JTextField(""); // NOI18N
        M2410A.setName("M2410A"); // NOI18N
        M2410A.setColumns(12);
        M2410A.setToolTipText("Reserva para inversiones en Canarias 2010: Inversiones previstas en las letras A, B y D (1º) del art.º 27.4");
        M2410A.getAccessibleContext().setAccessibleName("Reserva para inversiones en Canarias 2010: Inversiones previstas en las letras A, B y D (1º) del art.º 27.4");
        M2410A.getAccessibleContext().setAccessibleDescription("Reserva para inversiones en Canarias 2010: Inversiones previstas en las letras A, B y D (1º) del art.º 27.4");
        gridBagConstraints43.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints43.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints43.gridheight = 1;
        gridBagConstraints43.gridwidth = 1;
        gridBagConstraints43.gridx = 4;
        gridBagConstraints43.gridy = 5;
        gridBagConstraints43.ipadx = 0;
        gridBagConstraints43.ipady = 0;
        gridBagConstraints43.weightx = 0.0D;
        gridBagConstraints43.weighty = 0.0D;
        gridBagConstraints43.insets.bottom = 0;
        gridBagConstraints43.insets.left = 0;
        gridBagConstraints43.insets.right = 0;
        gridBagConstraints43.insets.top = 0;
        caja.add(M2410A, gridBagConstraints43);
        java.awt.GridBagConstraints gridBagConstraints44 = new java.awt.GridBagConstraints();
        label20 = new JLabel("562"); // NOI18N
        label20.setName("label20"); // NOI18N
        label20.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        label20.setFocusCycleRoot(false);
        label20.setFocusable(false);
        label20.setRequestFocusEnabled(false);
        label20.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints44.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints44.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints44.gridheight = 1;
        gridBagConstraints44.gridwidth = 1;
        gridBagConstraints44.gridx = 5;
        gridBagConstraints44.gridy = 5;
        gridBagConstraints44.ipadx = 0;
        gridBagConstraints44.ipady = 0;
        gridBagConstraints44.weightx = 0.0D;
        gridBagConstraints44.weighty = 0.0D;
        gridBagConstraints44.insets.bottom = 0;
        gridBagConstraints44.insets.left = 0;
        gridBagConstraints44.insets.right = 0;
        gridBagConstraints44.insets.top = 0;
        label20.setBorder(new LineBorder(Color.BLACK));
        caja.add(label20, gridBagConstraints44);
        // 2010 C and D amount, at column 6 of row 5.
        java.awt.GridBagConstraints gridBagConstraints45 = new java.awt.GridBagConstraints();
        M2410CD = new JTextField(""); // NOI18N
        M2410CD.setName("M2410CD"); // NOI18N
        M2410CD.setColumns(12);
        M2410CD.setToolTipText("Reserva para inversiones en Canarias 2010: Inversiones previstas en las letras C y D (2.º a 6.º) del art.º 27.4");
        M2410CD.getAccessibleContext().setAccessibleName("Reserva para inversiones en Canarias 2010: Inversiones previstas en las letras C y D (2.º a 6.º) del art.º 27.4");
        M2410CD.getAccessibleContext().setAccessibleDescription("Reserva para inversiones en Canarias 2010: Inversiones previstas en las letras C y D (2.º a 6.º) del art.º 27.4");
        gridBagConstraints45.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints45.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints45.gridheight = 1;
        gridBagConstraints45.gridwidth = 1;
        gridBagConstraints45.gridx = 6;
        gridBagConstraints45.gridy = 5;
        gridBagConstraints45.ipadx = 0;
        gridBagConstraints45.ipady = 0;
        gridBagConstraints45.weightx = 0.0D;
        gridBagConstraints45.weighty = 0.0D;
        gridBagConstraints45.insets.bottom = 0;
        gridBagConstraints45.insets.left = 0;
        gridBagConstraints45.insets.right = 0;
        gridBagConstraints45.insets.top = 0;
        caja.add(M2410CD, gridBagConstraints45);
        java.awt.GridBagConstraints gridBagConstraints46 = new java.awt.GridBagConstraints();
        label21 = new JLabel("563"); // NOI18N
        label21.setName("label21"); // NOI18N
        label21.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        label21.setFocusCycleRoot(false);
        label21.setFocusable(false);
        label21.setRequestFocusEnabled(false);
        label21.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints46.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints46.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints46.gridheight = 1;
        gridBagConstraints46.gridwidth = 1;
        gridBagConstraints46.gridx = 7;
        gridBagConstraints46.gridy = 5;
        gridBagConstraints46.ipadx = 0;
        gridBagConstraints46.ipady = 0;
        gridBagConstraints46.weightx = 0.0D;
        gridBagConstraints46.weighty = 0.0D;
        gridBagConstraints46.insets.bottom = 0;
        gridBagConstraints46.insets.left = 0;
        gridBagConstraints46.insets.right = 0;
        gridBagConstraints46.insets.top = 0;
        label21.setBorder(new LineBorder(Color.BLACK));
        caja.add(label21, gridBagConstraints46);
        // 2010 pending amount, at column 8 of row 5.
        java.awt.GridBagConstraints gridBagConstraints47 = new java.awt.GridBagConstraints();
        M2410P = new JTextField(""); // NOI18N
        M2410P.setName("M2410P"); // NOI18N
        M2410P.setColumns(12);
        M2410P.setToolTipText("Reserva para inversiones en Canarias 2010: Pendiente de materializar");
        M2410P.getAccessibleContext().setAccessibleName("Reserva para inversiones en Canarias 2010: Pendiente de materializar");
        M2410P.getAccessibleContext().setAccessibleDescription("Reserva para inversiones en Canarias 2010: Pendiente de materializar");
        gridBagConstraints47.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints47.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints47.gridheight = 1;
        gridBagConstraints47.gridwidth = 1;
        gridBagConstraints47.gridx = 8;
        gridBagConstraints47.gridy = 5;
        gridBagConstraints47.ipadx = 0;
        gridBagConstraints47.ipady = 0;
        gridBagConstraints47.weightx = 0.0D;
        gridBagConstraints47.weighty = 0.0D;
        gridBagConstraints47.insets.bottom = 0;
        gridBagConstraints47.insets.left = 0;
        gridBagConstraints47.insets.right = 0;
        gridBagConstraints47.insets.top = 0;
        caja.add(M2410P, gridBagConstraints47);
        // Title of deduction row 7, spanning columns 0 and 1. Its top and bottom insets of 20 add
        // 40 pixels to the row's height beyond the pane itself, which separates the deduction line
        // from the 2011 row above and the advance row below.
        java.awt.GridBagConstraints gridBagConstraints48 = new java.awt.GridBagConstraints();
        textpane19 = new JTextPaneRaya() ;
        textpane19.setFormato(0, false, true, false, false);
        textpane19.setName("textpane19"); // NOI18N
        textpane19.setText("Importe de la deducción de 2011 ([708] + [709])"); // NOI18N
        textpane19.setEditable(false);
        textpane19.setFocusCycleRoot(false);
        textpane19.setFocusable(false);
        textpane19.setRequestFocusEnabled(false);
        textpane19.setOpaque(false);
        textpane19.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints48.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints48.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints48.gridheight = 1;
        gridBagConstraints48.gridwidth = 2;
        gridBagConstraints48.gridx = 0;
        gridBagConstraints48.gridy = 7;
        gridBagConstraints48.ipadx = 0;
        gridBagConstraints48.ipady = 0;
        gridBagConstraints48.weightx = 0.0D;
        gridBagConstraints48.weighty = 0.0D;
        gridBagConstraints48.insets.bottom = 20;
        gridBagConstraints48.insets.left = 0;
        gridBagConstraints48.insets.right = 0;
        gridBagConstraints48.insets.top = 20;
        caja.add(textpane19, gridBagConstraints48);
        // Deduction amount, at column 2 of row 7, under the dotation column. It is a plain text
        // field with no box caption, because the title pane covers column 1.
        java.awt.GridBagConstraints gridBagConstraints49 = new java.awt.GridBagConstraints();
        DED2011 = new JTextField(""); // NOI18N
        DED2011.setName("DED2011"); // NOI18N
        DED2011.setColumns(12);
        DED2011.setToolTipText("Importe de la deducción de 2011 ([708] + [709])");
        DED2011.getAccessibleContext().setAccessibleName("Importe de la deducción de 2011 ([708] + [709])");
        DED2011.getAccessibleContext().setAccessibleDescription("Importe de la deducción de 2011 ([708] + [709])");
        gridBagConstraints49.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints49.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints49.gridheight = 1;
        gridBagConstraints49.gridwidth = 1;
        gridBagConstraints49.gridx = 2;
        gridBagConstraints49.gridy = 7;
        gridBagConstraints49.ipadx = 0;
        gridBagConstraints49.ipady = 0;
        gridBagConstraints49.weightx = 0.0D;
        gridBagConstraints49.weighty = 0.0D;
        gridBagConstraints49.insets.bottom = 0;
        gridBagConstraints49.insets.left = 0;
        gridBagConstraints49.insets.right = 0;
        gridBagConstraints49.insets.top = 0;
        caja.add(DED2011, gridBagConstraints49);
        // 2011 row title, at column 0 of row 6. It is added after row 7 in code order but appears
        // above the deduction row because of its gridy.
        java.awt.GridBagConstraints gridBagConstraints50 = new java.awt.GridBagConstraints();
        textpane20 = new JTextPaneRaya() ;
        textpane20.setFormato(0, false, true, false, false);
        textpane20.setName("textpane20"); // NOI18N
        textpane20.setText("Reserva para inversiones en Canarias 2011"); // NOI18N
        textpane20.setEditable(false);
        textpane20.setFocusCycleRoot(false);
        textpane20.setFocusable(false);
        textpane20.setRequestFocusEnabled(false);
        textpane20.setOpaque(false);
        textpane20.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints50.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints50.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints50.gridheight = 1;
        gridBagConstraints50.gridwidth = 1;
        gridBagConstraints50.gridx = 0;
        gridBagConstraints50.gridy = 6;
        gridBagConstraints50.ipadx = 0;
        gridBagConstraints50.ipady = 0;
        gridBagConstraints50.weightx = 0.0D;
        gridBagConstraints50.weighty = 0.0D;
        gridBagConstraints50.insets.bottom = 0;
        gridBagConstraints50.insets.left = 0;
        gridBagConstraints50.insets.right = 0;
        gridBagConstraints50.insets.top = 0;
        caja.add(textpane20, gridBagConstraints50);
        java.awt.GridBagConstraints gridBagConstraints51 = new java.awt.GridBagConstraints();
        label22 = new JLabel("966"); // NOI18N
        label22.setName("label22"); // NOI18N
        label22.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        label22.setFocusCycleRoot(false);
        label22.setFocusable(false);
        label22.setRequestFocusEnabled(false);
        label22.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints51.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints51.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints51.gridheight = 1;
        gridBagConstraints51.gridwidth = 1;
        gridBagConstraints51.gridx = 1;
        gridBagConstraints51.gridy = 6;
        gridBagConstraints51.ipadx = 0;
        gridBagConstraints51.ipady = 0;
        gridBagConstraints51.weightx = 0.0D;
        gridBagConstraints51.weighty = 0.0D;
        gridBagConstraints51.insets.bottom = 0;
        gridBagConstraints51.insets.left = 0;
        gridBagConstraints51.insets.right = 0;
        gridBagConstraints51.insets.top = 0;
        label22.setBorder(new LineBorder(Color.BLACK));
        caja.add(label22, gridBagConstraints51);
        java.awt.GridBagConstraints gridBagConstraints52 = new java.awt.GridBagConstraints();
        // 2011 dotation, at column 2 of row 6; it is the last of the six fields that get a help
        // topic.
        M2411S = new AEATLVIrpf(true);
        M2411S.setName("M2411S"); // NOI18N
        M2411S.setColumns(12);
        M2411S.setToolTipText("Reserva para inversiones en Canarias 2011: Importe de las dotaciones");
        M2411S.getAccessibleContext().setAccessibleName("Reserva para inversiones en Canarias 2011: Importe de las dotaciones");
        M2411S.getAccessibleContext().setAccessibleDescription("Reserva para inversiones en Canarias 2011: Importe de las dotaciones");
        gridBagConstraints52.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints52.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints52.gridheight = 1;
        gridBagConstraints52.gridwidth = 1;
        gridBagConstraints52.gridx = 2;
        gridBagConstraints52.gridy = 6;
        gridBagConstraints52.ipadx = 0;
        gridBagConstraints52.ipady = 0;
        gridBagConstraints52.weightx = 0.0D;
        gridBagConstraints52.weighty = 0.0D;
        gridBagConstraints52.insets.bottom = 0;
        gridBagConstraints52.insets.left = 0;
        gridBagConstraints52.insets.right = 0;
        gridBagConstraints52.insets.top = 0;
        caja.add(M2411S, gridBagConstraints52);
        java.awt.GridBagConstraints gridBagConstraints53 = new java.awt.GridBagConstraints();
        label23 = new JLabel("967"); // NOI18N
        label23.setName("label23"); // NOI18N
        label23.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        label23.setFocusCycleRoot(false);
        label23.setFocusable(false);
        label23.setRequestFocusEnabled(false);
        label23.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints53.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints53.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints53.gridheight = 1;
        gridBagConstraints53.gridwidth = 1;
        gridBagConstraints53.gridx = 3;
        gridBagConstraints53.gridy = 6;
        gridBagConstraints53.ipadx = 0;
        gridBagConstraints53.ipady = 0;
        gridBagConstraints53.weightx = 0.0D;
        gridBagConstraints53.weighty = 0.0D;
        gridBagConstraints53.insets.bottom = 0;
        gridBagConstraints53.insets.left = 0;
        gridBagConstraints53.insets.right = 0;
        gridBagConstraints53.insets.top = 0;
        label23.setBorder(new LineBorder(Color.BLACK));
        caja.add(label23, gridBagConstraints53);
        java.awt.GridBagConstraints gridBagConstraints54 = new java.awt.GridBagConstraints();
        // 2011 A, B and D amount, at column 4 of row 6.
        M2411A = new JTextField(""); // NOI18N
        M2411A.setName("M2411A"); // NOI18N
        M2411A.setColumns(12);
        M2411A.setToolTipText("Reserva para inversiones en Canarias 2011: Inversiones previstas en las letras A, B y D (1º) del art.º 27.4");
        M2411A.getAccessibleContext().setAccessibleName("Reserva para inversiones en Canarias 2011: Inversiones previstas en las letras A, B y D (1º) del art.º 27.4");
        M2411A.getAccessibleContext().setAccessibleDescription("Reserva para inversiones en Canarias 2011: Inversiones previstas en las letras A, B y D (1º) del art.º 27.4");
        gridBagConstraints54.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints54.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints54.gridheight = 1;
        gridBagConstraints54.gridwidth = 1;
        gridBagConstraints54.gridx = 4;
        gridBagConstraints54.gridy = 6;
        gridBagConstraints54.ipadx = 0;
        gridBagConstraints54.ipady = 0;
        gridBagConstraints54.weightx = 0.0D;
        gridBagConstraints54.weighty = 0.0D;
        gridBagConstraints54.insets.bottom = 0;
        gridBagConstraints54.insets.left = 0;
        gridBagConstraints54.insets.right = 0;
        gridBagConstraints54.insets.top = 0;
        caja.add(M2411A, gridBagConstraints54);
        java.awt.GridBagConstraints gridBagConstraints55 = new java.awt.GridBagConstraints();
        label24 = new JLabel("971"); // NOI18N
        label24.setName("label24"); // NOI18N
        label24.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        label24.setFocusCycleRoot(false);
        label24.setFocusable(false);
        label24.setRequestFocusEnabled(false);
        label24.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints55.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints55.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints55.gridheight = 1;
        gridBagConstraints55.gridwidth = 1;
        gridBagConstraints55.gridx = 5;
        gridBagConstraints55.gridy = 6;
        gridBagConstraints55.ipadx = 0;
        gridBagConstraints55.ipady = 0;
        gridBagConstraints55.weightx = 0.0D;
        gridBagConstraints55.weighty = 0.0D;
        gridBagConstraints55.insets.bottom = 0;
        gridBagConstraints55.insets.left = 0;
        gridBagConstraints55.insets.right = 0;
        gridBagConstraints55.insets.top = 0;
        label24.setBorder(new LineBorder(Color.BLACK));
        caja.add(label24, gridBagConstraints55);
        java.awt.GridBagConstraints gridBagConstraints56 = new java.awt.GridBagConstraints();
        // 2011 C and D amount, at column 6 of row 6.
        M2411CD = new JTextField(""); // NOI18N
        M2411CD.setName("M2411CD"); // NOI18N
        M2411CD.setColumns(12);
        M2411CD.setToolTipText("Reserva para inversiones en Canarias 2011: Inversiones previstas en las letras C y D (2.º a 6.º) del art.º 27.4");
        M2411CD.getAccessibleContext().setAccessibleName("Reserva para inversiones en Canarias 2011: Inversiones previstas en las letras C y D (2.º a 6.º) del art.º 27.4");
        M2411CD.getAccessibleContext().setAccessibleDescription("Reserva para inversiones en Canarias 2011: Inversiones previstas en las letras C y D (2.º a 6.º) del art.º 27.4");
        gridBagConstraints56.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints56.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints56.gridheight = 1;
        gridBagConstraints56.gridwidth = 1;
        gridBagConstraints56.gridx = 6;
        gridBagConstraints56.gridy = 6;
        gridBagConstraints56.ipadx = 0;
        gridBagConstraints56.ipady = 0;
        gridBagConstraints56.weightx = 0.0D;
        gridBagConstraints56.weighty = 0.0D;
        gridBagConstraints56.insets.bottom = 0;
        gridBagConstraints56.insets.left = 0;
        gridBagConstraints56.insets.right = 0;
        gridBagConstraints56.insets.top = 0;
        caja.add(M2411CD, gridBagConstraints56);
        java.awt.GridBagConstraints gridBagConstraints57 = new java.awt.GridBagConstraints();
        label25 = new JLabel("972"); // NOI18N
        label25.setName("label25"); // NOI18N
        label25.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        label25.setFocusCycleRoot(false);
        label25.setFocusable(false);
        label25.setRequestFocusEnabled(false);
        label25.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints57.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints57.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints57.gridheight = 1;
        gridBagConstraints57.gridwidth = 1;
        gridBagConstraints57.gridx = 7;
        gridBagConstraints57.gridy = 6;
        gridBagConstraints57.ipadx = 0;
        gridBagConstraints57.ipady = 0;
        gridBagConstraints57.weightx = 0.0D;
        gridBagConstraints57.weighty = 0.0D;
        gridBagConstraints57.insets.bottom = 0;
        gridBagConstraints57.insets.left = 0;
        gridBagConstraints57.insets.right = 0;
        gridBagConstraints57.insets.top = 0;
        label25.setBorder(new LineBorder(Color.BLACK));
        caja.add(label25, gridBagConstraints57);
        // 2011 pending amount, at column 8 of row 6; it completes the table, and nothing else is
        // added to caja after it.
        java.awt.GridBagConstraints gridBagConstraints58 = new java.awt.GridBagConstraints();
        M2411P = new JTextField(""); // NOI18N
        M2411P.setName("M2411P"); // NOI18N
        M2411P.setColumns(12);
        M2411P.setToolTipText("Reserva para inversiones en Canarias 2011: Pendiente de materializar");
        M2411P.getAccessibleContext().setAccessibleName("Reserva para inversiones en Canarias 2011: Pendiente de materializar");
        M2411P.getAccessibleContext().setAccessibleDescription("Reserva para inversiones en Canarias 2011: Pendiente de materializar");
        gridBagConstraints58.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints58.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints58.gridheight = 1;
        gridBagConstraints58.gridwidth = 1;
        gridBagConstraints58.gridx = 8;
        gridBagConstraints58.gridy = 6;
        gridBagConstraints58.ipadx = 0;
        gridBagConstraints58.ipady = 0;
        gridBagConstraints58.weightx = 0.0D;
        gridBagConstraints58.weighty = 0.0D;
        gridBagConstraints58.insets.bottom = 0;
        gridBagConstraints58.insets.left = 0;
        gridBagConstraints58.insets.right = 0;
        gridBagConstraints58.insets.top = 0;
        caja.add(M2411P, gridBagConstraints58);

    }

    /**
     * Loads through mlComponentes first, then refreshes the inherited has-data flag so it reflects
     * the loaded values; calling tieneContenido before the load would record the state from before
     * it. Returns the load result, not the content flag.
     */
    @Override
    public boolean cargar() {
    	boolean bCargar=mlComponentes.cargar();

    	// The returned flag is discarded; the call is made only for its setTieneDatos side effect.
    	this.tieneContenido();
    	return bCargar;
    }

	/**
	 * Puts focus on M2407S, the 2007 dotation field at the top-left of the input grid.
	 * requestFocusInWindow returns false when the request is sure to fail, for example while the
	 * panel is not displayable, and that result is ignored here.
	 */
	@Override
	public void setInitialFocus() {     
		// Establecer el foco inicial
		M2407S.requestFocusInWindow();
	}


    @Override
    public void restaurarValoresIniciales() {
    }

    @Override
    public void liberaRecursos() {

    }

    //root del arbol xml
	public String raiz() {
    	// Returns the root name the component list reports, without changing it.
    	return mlComponentes.raiz();
    }

    //boolean para error
    @Override
	public boolean getError() {
    	// Error state exists only in mlComponentes; this method passes that flag through
    	// unchanged.
    	return mlComponentes.getError();
    }

    /**
     * Asks the component list whether any field holds content and stores the answer in the
     * inherited flag through setTieneDatos. It then returns the value read back through
     * isTieneDatos rather than the list's answer directly.
     */
    @Override
	public boolean tieneContenido() {
		setTieneDatos(mlComponentes.tieneContenido());
		return isTieneDatos();
	}

}
