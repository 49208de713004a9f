/*
 * Builds the Swing panel for page G5 of the 2011 income form, where capital gains and losses are
 * summed and netted, once for the general taxable base and once for the savings base. The
 * constructor lays out a title, a bordered box of eight numbered entry fields and an invisible
 * filler label. It then attaches help topics and hands the finished panel to the document and
 * listener engines and to the AEATListaConMotor held in mlComponentes. The panel does no
 * arithmetic itself: the formulas appear only as text beside the fields. Loading, error state,
 * root and content checks are all delegated to mlComponentes.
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

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

/**
 * Panel que implementa fisicamente el formulario de Ganancias y P&eacute;rdidas de cara a su integraci&oacute;n y compensaci&oacute;n.
 */
public final class JPanelG5GPCompensacion extends JPanelRenta implements AEATcontenedores
{
    /**
     * Representa el n&uacute;mero de serie para esta versi&uacute;n.
     */
    private static final long serialVersionUID = -5574151506653787769L;
    /**
     * El motor del panel siempre se encarga de todo lo relativo a
     * listeners, carga etc.
     */
    private AEATlistaComponentes mlComponentes = new AEATListaConMotor();
    /**
     * Componente que representa el t&iacute;tulo de la p&aacute;gina.
     */
    private JTituloPag jPTituloPag;
    /**
     * Caja que agrupa las casillas del formulario.
     */
    private JPanel caja;

    /**
     * Ancla, componente invisible usado para provocar que la parte
     * verticalmente sobrante de la ventana la ocupe este componente y
     * no los otros.
     */
    private JLabel jLBlabelAncla;
    /**
     * Encabezado de la parte de la base imponible general.
     */
    private JTextPaneRaya jTPtextpane2;
    /**
     * Texto de la casilla 440.
     */
    private JTextPaneRaya jTPtextpane3;
    /**
     * Texto de la casilla 441.
     */
    private JTextPaneRaya jTPtextpane4;
    /**
     * Encabezado del saldo neto de la base imponible general.
     */
    private JTextPaneRaya jTPtextpane5;
    /**
     * Texto de la casilla 450.
     */
    private JTextPaneRaya jTPtextpane6;
    /**
     * Etiqueta de la casilla 450.
     */
    private JLabel jLBlabel0;
    /**
     * Campo de la casilla 450.
     */
    private JTextField jTFGPGRALG;
    /**
     * Etiqueta de la casilla 440.
     */
    private JLabel jLBlabel1;
    /**
     * Etiqueta de la casilla 441.
     */
    private JLabel jLBlabel2;
    /**
     * Campo de la casilla 440.
     */
    private JTextField jTFSUMAGG;
    /**
     * Campo de la casilla 441.
     */
    private JTextField jTFSUMAPG;
    /**
     * Texto de la casilla 442.
     */
    private JTextPaneRaya jTPtextpane7;
    /**
     * Etiqueta de la casilla 442.
     */
    private JLabel jLBlabel3;
    /**
     * Campo de la casilla 442.
     */
    private JTextField jTFSALDOPG;
    /**
     * Encabezado de la parte de la base imponible del ahorro.
     */
    private JTextPaneRaya jTPtextpane8;
    /**
     * Texto de la casilla 443.
     */
    private JTextPaneRaya jTPtextpane9;
    /**
     * Texto de la casilla 444.
     */
    private JTextPaneRaya jTPtextpane10;
    /**
     * Etiqueta de la casilla 443.
     */
    private JLabel jLBlabel4;
    /**
     * Etiqueta de la casilla 444.
     */
    private JLabel jLBlabel5;
    /**
     * Campo de la casilla 443.
     */
    private JTextField jTFSUMAGA;
    /**
     * Campo de la casilla 444.
     */
    private JTextField jTFSUMAPA;
    /**
     * Encabezado del saldo neto de la base imponible del ahorro.
     */
    private JTextPaneRaya jTPtextpane11;
    /**
     * Texto de la casilla 457.
     */
    private JTextPaneRaya jTPtextpane12;
    /**
     * Etiqueta de la casilla 457.
     */
    private JLabel jLBlabel6;
    /**
     * Campo de la casilla 457.
     */
    private JTextField jTFGPAHOG;
    /**
     * Texto de la casilla 445.
     */
    private JTextPaneRaya jTPtextpane13;
    /**
     * Etiqueta de la casilla 445.
     */
    private JLabel jLBlabel7;
    /**
     * Campo de la casilla 445.
     */
    private JTextField jTFSALDOPA;

    // ///////////////////////////////
    // / M&Eacute;TODOS
    // ///////////////////////////////

    /**
     * Constructor por defecto
     */
    public JPanelG5GPCompensacion()
    {
        // Field initializers run right after super() returns and before the rest of this body, so
        // mlComponentes already exists when contenedor is called at the end.
        super();
        // initComponents must run before establecerAyuda. The help step dereferences the eight
        // text fields; if they were still null, the NullPointerException would be caught and
        // logged by that method, and no field would get a help topic.
        initComponents();
        // 783 by 420 pixels is the starting size only; the GridBag layouts still decide placement
        // inside it, and the anchor label at the bottom takes any height the title and box do not
        // need.
        this.setSize(783, 420);
        establecerAyuda();
        // The engines receive the panel only after every component exists and carries its name,
        // such as "GPGRALG" or "SALDOPA", so anything they walk over is complete. The document
        // engine is called before the listener engine.
        AEATmotorCtrlDocument.annadirDocument(this);
        AEATmotorListener.annadirListeners(this);
        // mlComponentes is bound to the panel last; cargar, raiz, getError and tieneContenido all
        // delegate to it, so they depend on the constructor having reached this line.
        mlComponentes.contenedor(this);
    }

    /**
     * Al traducir el panel vuelve a establecer la ayuda.
     */
    @Override
    public void traducirPanel()
    {
        // Translation repeats only the help setup; this override does not touch the titles,
        // labels, tooltips or accessible texts set in initComponents.
        establecerAyuda();
    }

    /**
     * Relaciona los campos con su tema de ayuda e inicializa la ayuda
     * del panel.
     */
    public void establecerAyuda()
    {
        // Any exception from the property calls or from AEATHerramientas.initHelp is caught,
        // logged at fatal level with a fixed message and not rethrown. Construction and
        // translation therefore continue when help setup fails, and the exception object itself is
        // not passed to the logger.
        try
        {

            // Only the eight text fields receive a HELPTOPIC client property, all with the same
            // value; the labels and text panes, which cannot take focus, get none.
            jTFGPGRALG.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
            jTFSUMAGG.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
            jTFSUMAPG.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
            jTFSALDOPG.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
            jTFSUMAGA.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
            jTFSUMAPA.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
            jTFGPAHOG.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
            jTFSALDOPA.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");

            // initHelp is called after all eight properties are in place, so it receives the panel
            // with every topic already attached; traducirPanel repeats both steps in the same
            // order.
            AEATHerramientas.initHelp(this);
        }
        catch (Exception e)
        {
            AEATLogger.getLogger().fatal("Error en el ayuda");
        }

    }

    /**
     * Builds the whole component tree in one pass. The panel's own grid holds the title at row 0,
     * caja at row 1 and the anchor label at row 100. Inside caja, 28 components sit on a
     * five-column grid of rows 0 to 11. Column 0 holds text, columns 1 and 2 hold the number box
     * and field for sums and negative balances, and columns 3 and 4 those for positive balances.
     * Each cell gets a fresh GridBagConstraints, so no setting carries over from one cell to the
     * next.
     */
    public void initComponents()
    {

        // The name joins the page title and the simple class name with "@", giving "Integración y
        // compensación de las ganancias y pérdidas patrimoniales imputables a
        // 2011@JPanelG5GPCompensacion". Unlike the text passed to JTituloPag, it contains no line
        // break.
        this
                .setName("Integraci\u00f3n y compensaci\u00f3n de las " +
                        "ganancias y p\u00e9rdidas patrimoniales imputables a " +
                        "2011@" + this.getClass().getSimpleName());

        // Propiedades de configuración que lee el motor del documento.
        this.putClientProperty("tamx", "5");
        // All of these configuration values are stored as strings, such as "12" and "false", so
        // the code that reads them receives text rather than numbers or booleans.
        this.putClientProperty("tamy", "12");
        this.putClientProperty("gestorlistener", "false");
        this.putClientProperty("listalistener", "true");
        this.putClientProperty("titulopagina", "true");
        this.putClientProperty("indLabel", "8");
        this.putClientProperty("indText", "14");
        // The panel itself uses GridBagLayout with three rows in use: 0 for the title, 1 for caja
        // and 100 for the anchor label.
        this.setLayout(new GridBagLayout());
        GridBagConstraints cons = new GridBagConstraints();
        // JTituloPag receives three strings: the section code "G5.", the title with an explicit
        // "\n" after "patrimoniales", and the page reference "Página 10 (IV)".
        jPTituloPag = new JTituloPag("G5.", "Integraci\u00f3n y " +
                "compensaci\u00f3n de las ganancias y p\u00e9rdidas patrimoniales \n" +
                "imputables a 2011", "P\u00e1gina 10 (IV)");
        jPTituloPag.setName("titulopag");
        cons.anchor = GridBagConstraints.WEST;
        cons.fill = GridBagConstraints.HORIZONTAL;
        cons.gridheight = 1;
        // REMAINDER makes the title the last cell of row 0, spanning every remaining column, so
        // nothing else can share its row.
        cons.gridwidth = GridBagConstraints.REMAINDER;
        cons.gridx = 0;
        cons.gridy = 0;
        cons.ipadx = 0;
        cons.ipady = 0;
        // weightx 1.0 with horizontal fill stretches the title across the panel width; weighty 0
        // keeps spare height away from it.
        cons.weightx = 1.0;
        cons.weighty = 0.0;
        cons.insets.bottom = 5;
        // The left and right insets of 25 match those given to caja below, so the title and the
        // box line up on both edges.
        cons.insets.left = 25;
        cons.insets.right = 25;
        cons.insets.top = 5;
        // Every cell in this class has explicit gridx and gridy, so the order of add calls does
        // not change where components are placed; it only sets each component's index in its
        // container.
        this.add(jPTituloPag, cons);
        GridBagConstraints cons1 = new GridBagConstraints();
        caja = new JPanel();
        caja.setLayout(new GridBagLayout());
        // A TitledBorder with no title text draws the frame that groups all the casillas into one
        // box.
        caja.setBorder(new TitledBorder(""));
        caja.setName("caja");
        cons1.anchor = GridBagConstraints.WEST;
        // caja fills horizontally with weightx 1.0, so it grows with the panel. All of its own
        // cells have weightx 0, so GridBagLayout does not stretch any of its five columns and
        // centres the grid inside the frame instead.
        cons1.fill = GridBagConstraints.HORIZONTAL;
        cons1.gridx = 0;
        cons1.gridy = 1;
        cons1.weightx = 1.0;
        cons1.weighty = 0.0;
        // Zero top and bottom insets put caja straight under the title, whose own 5-pixel bottom
        // inset supplies the gap.
        cons1.insets.bottom = 0;
        cons1.insets.left = 25;
        cons1.insets.right = 25;
        cons1.insets.top = 0;
        this.add(caja, cons1);
        GridBagConstraints cons2 = new GridBagConstraints();
        // The label holds a single space so it has a text height even though nothing visible is
        // drawn.
        jLBlabelAncla = new JLabel(" ");
        jLBlabelAncla.setName("labelAncla");
        jLBlabelAncla.setFocusCycleRoot(false);
        jLBlabelAncla.setFocusable(false);
        jLBlabelAncla.setRequestFocusEnabled(false);
        jLBlabelAncla.setVerifyInputWhenFocusTarget(false);
        cons2.anchor = GridBagConstraints.CENTER;
        // fill NONE and weightx 0 keep the anchor from growing sideways; only its vertical weight
        // matters.
        cons2.fill = GridBagConstraints.NONE;
        cons2.gridheight = 1;
        cons2.gridwidth = GridBagConstraints.REMAINDER;
        cons2.gridx = 0;
        // Row 100 simply places the anchor after caja. GridBagLayout gives the empty rows 2 to 99
        // no height, so any row index above 1 would lay out the same.
        cons2.gridy = 100;
        cons2.weightx = 0;
        // weighty 1 is the only nonzero vertical weight in the panel's own grid, so all spare
        // height goes to this row and the title and caja stay packed at the top.
        cons2.weighty = 1;
        cons2.insets.bottom = 0;
        cons2.insets.left = 0;
        cons2.insets.right = 0;
        // The 10-pixel top inset keeps a fixed gap below caja even when there is no spare height.
        cons2.insets.top = 10;
        this.add(jLBlabelAncla, cons2);
        GridBagConstraints cons3 = new GridBagConstraints();
        jTPtextpane2 = new JTextPaneRaya();
        // The two block headers, textpane2 and textpane8, are the only panes created with format
        // code 3. The sum and difference lines pass true as the third argument, and the two
        // net-balance subheaders pass false.
        jTPtextpane2.setFormato(3, false, false);
        jTPtextpane2.setName("textpane2");
        jTPtextpane2.setText("Ganancias y p\u00e9rdidas patrimoniales a integrar " +
                "en la base imponible general:");
        // Every text pane is made read-only, non-focusable and transparent. Tab order therefore
        // visits only the eight text fields, and caja's background shows through behind the text.
        jTPtextpane2.setEditable(false);
        jTPtextpane2.setFocusCycleRoot(false);
        jTPtextpane2.setFocusable(false);
        jTPtextpane2.setRequestFocusEnabled(false);
        jTPtextpane2.setOpaque(false);
        jTPtextpane2.setVerifyInputWhenFocusTarget(false);
        cons3.anchor = GridBagConstraints.CENTER;
        cons3.fill = GridBagConstraints.HORIZONTAL;
        cons3.gridheight = 1;
        // gridwidth 5 spans columns 0 to 4 of caja, so the header runs over the text, number and
        // field columns alike.
        cons3.gridwidth = 5;
        cons3.gridx = 0;
        cons3.gridy = 0;
        cons3.ipadx = 0;
        cons3.ipady = 0;
        cons3.weightx = 0.0;
        cons3.weighty = 0.0;
        cons3.insets.bottom = 0;
        cons3.insets.left = 0;
        cons3.insets.right = 0;
        cons3.insets.top = 0;
        // Rows inside caja start again at 0 because caja has its own GridBagLayout, independent of
        // the panel's rows.
        this.caja.add(jTPtextpane2, cons3);
        GridBagConstraints cons4 = new GridBagConstraints();
        jTPtextpane3 = new JTextPaneRaya();
        jTPtextpane3.setFormato(0, false, true);
        jTPtextpane3.setName("textpane3");
        // The bracketed casilla list is display text only; nothing in this panel reads those
        // casillas or adds them together.
        jTPtextpane3.setText("Suma de ganancias patrimoniales ( [224] + [300] + [304] " +
                "+ [310] + [311] + [312] + [314] + [415] )");
        jTPtextpane3.setEditable(false);
        jTPtextpane3.setFocusCycleRoot(false);
        jTPtextpane3.setFocusable(false);
        jTPtextpane3.setRequestFocusEnabled(false);
        jTPtextpane3.setOpaque(false);
        jTPtextpane3.setVerifyInputWhenFocusTarget(false);
        cons4.anchor = GridBagConstraints.CENTER;
        cons4.fill = GridBagConstraints.HORIZONTAL;
        cons4.gridheight = 1;
        cons4.gridwidth = 1;
        cons4.gridx = 0;
        cons4.gridy = 1;
        // ipadx 20 adds 20 pixels to this pane's width. Column 0 is as wide as its widest
        // single-column cell, so the padding can widen the text column for every row, not just
        // this one.
        cons4.ipadx = 20;
        cons4.ipady = 0;
        cons4.weightx = 0.0;
        cons4.weighty = 0.0;
        cons4.insets.bottom = 0;
        // A left inset of 20 indents the sum lines under their header; the difference lines use 40
        // to sit one step deeper.
        cons4.insets.left = 20;
        cons4.insets.right = 0;
        cons4.insets.top = 0;
        this.caja.add(jTPtextpane3, cons4);
        GridBagConstraints cons5 = new GridBagConstraints();
        jTPtextpane4 = new JTextPaneRaya();
        jTPtextpane4.setFormato(0, false, true);
        jTPtextpane4.setName("textpane4");
        jTPtextpane4.setText("Suma de p\u00e9rdidas patrimoniales ( [225] + [313] )");
        jTPtextpane4.setEditable(false);
        jTPtextpane4.setFocusCycleRoot(false);
        jTPtextpane4.setFocusable(false);
        jTPtextpane4.setRequestFocusEnabled(false);
        jTPtextpane4.setOpaque(false);
        jTPtextpane4.setVerifyInputWhenFocusTarget(false);
        cons5.anchor = GridBagConstraints.CENTER;
        cons5.fill = GridBagConstraints.HORIZONTAL;
        cons5.gridheight = 1;
        cons5.gridwidth = 1;
        cons5.gridx = 0;
        cons5.gridy = 2;
        cons5.ipadx = 0;
        cons5.ipady = 0;
        cons5.weightx = 0.0;
        cons5.weighty = 0.0;
        cons5.insets.bottom = 0;
        cons5.insets.left = 20;
        cons5.insets.right = 0;
        cons5.insets.top = 0;
        this.caja.add(jTPtextpane4, cons5);
        GridBagConstraints cons6 = new GridBagConstraints();
        jTPtextpane5 = new JTextPaneRaya();
        // The net-balance subheaders use format 0 with false and a left indent of 20, while the
        // block headers use format 3 with no indent.
        jTPtextpane5.setFormato(0, false, false);
        jTPtextpane5.setName("textpane5");
        jTPtextpane5
                .setText("Saldo neto de las ganancias y p\u00e9rdidas patrimoniales " +
                        "imputables a 2011 a integrar en la base imponible general:");
        jTPtextpane5.setEditable(false);
        jTPtextpane5.setFocusCycleRoot(false);
        jTPtextpane5.setFocusable(false);
        jTPtextpane5.setRequestFocusEnabled(false);
        jTPtextpane5.setOpaque(false);
        jTPtextpane5.setVerifyInputWhenFocusTarget(false);
        cons6.anchor = GridBagConstraints.CENTER;
        cons6.fill = GridBagConstraints.HORIZONTAL;
        cons6.gridheight = 1;
        cons6.gridwidth = 5;
        cons6.gridx = 0;
        cons6.gridy = 3;
        cons6.ipadx = 0;
        cons6.ipady = 0;
        cons6.weightx = 0.0;
        cons6.weighty = 0.0;
        cons6.insets.bottom = 0;
        cons6.insets.left = 20;
        cons6.insets.right = 0;
        cons6.insets.top = 0;
        this.caja.add(jTPtextpane5, cons6);
        GridBagConstraints cons7 = new GridBagConstraints();
        jTPtextpane6 = new JTextPaneRaya();
        jTPtextpane6.setFormato(0, false, true);
        jTPtextpane6.setName("textpane6");
        // This pane states when casilla 450 applies; the code never checks the sign. Example from
        // the text: with 440 = 1,000 and 441 = 300, the difference 700 is positive, so it belongs
        // in the 450 row.
        jTPtextpane6.setText("Si la diferencia ( [440] - [441] ) es positiva");
        jTPtextpane6.setEditable(false);
        jTPtextpane6.setFocusCycleRoot(false);
        jTPtextpane6.setFocusable(false);
        jTPtextpane6.setRequestFocusEnabled(false);
        jTPtextpane6.setOpaque(false);
        jTPtextpane6.setVerifyInputWhenFocusTarget(false);
        cons7.anchor = GridBagConstraints.CENTER;
        cons7.fill = GridBagConstraints.HORIZONTAL;
        cons7.gridheight = 1;
        // This text spans columns 0 to 2, so the 450 box and field land in columns 3 and 4, to the
        // right of the 440 and 441 fields. The negative case in row 5 stays in columns 1 and 2.
        cons7.gridwidth = 3;
        cons7.gridx = 0;
        cons7.gridy = 4;
        cons7.ipadx = 0;
        cons7.ipady = 0;
        cons7.weightx = 0.0;
        cons7.weighty = 0.0;
        cons7.insets.bottom = 0;
        cons7.insets.left = 40;
        cons7.insets.right = 0;
        cons7.insets.top = 0;
        this.caja.add(jTPtextpane6, cons7);
        GridBagConstraints cons8 = new GridBagConstraints();
        // Casilla labels carry only the number; the condition or formula for the row is in the
        // text pane beside them.
        jLBlabel0 = new JLabel("450");
        jLBlabel0.setName("label0");
        jLBlabel0.setFocusCycleRoot(false);
        jLBlabel0.setFocusable(false);
        jLBlabel0.setRequestFocusEnabled(false);
        jLBlabel0.setVerifyInputWhenFocusTarget(false);
        // Number labels anchor EAST and their fields anchor WEST, so each boxed number sits right
        // against its field.
        cons8.anchor = GridBagConstraints.EAST;
        cons8.fill = GridBagConstraints.NONE;
        cons8.gridheight = 1;
        cons8.gridwidth = 1;
        cons8.gridx = 3;
        cons8.gridy = 4;
        cons8.ipadx = 0;
        cons8.ipady = 0;
        cons8.weightx = 0.0;
        cons8.weighty = 0.0;
        cons8.insets.bottom = 0;
        cons8.insets.left = 0;
        cons8.insets.right = 0;
        cons8.insets.top = 0;
        // The black LineBorder draws the box around the casilla number.
        jLBlabel0.setBorder(new LineBorder(Color.black));
        this.caja.add(jLBlabel0, cons8);
        GridBagConstraints cons9 = new GridBagConstraints();
        // Each text field starts empty and is named after the suffix of its Java field, here
        // "GPGRALG"; labels and panes get generic names such as "label0" and "textpane6".
        jTFGPGRALG = new JTextField("");
        jTFGPGRALG.setName("GPGRALG");
        // Twelve columns sets the preferred width of the field; with fill NONE, the field keeps
        // that width whatever the column width.
        jTFGPGRALG.setColumns(12);
        // The tooltip, accessible name and accessible description all carry the same text as the
        // pane in this row, so a screen reader announces the same condition the pane shows.
        jTFGPGRALG.setToolTipText("Si la diferencia ( [440] - [441] ) es positiva");
        jTFGPGRALG
                .getAccessibleContext()
                .setAccessibleName(
                        "Si la diferencia ( [440] - [441] ) es positiva");
        jTFGPGRALG
                .getAccessibleContext()
                .setAccessibleDescription(
                        "Si la diferencia ( [440] - [441] ) es positiva");
        cons9.anchor = GridBagConstraints.WEST;
        cons9.fill = GridBagConstraints.NONE;
        cons9.gridheight = 1;
        cons9.gridwidth = 1;
        cons9.gridx = 4;
        cons9.gridy = 4;
        cons9.ipadx = 0;
        cons9.ipady = 0;
        cons9.weightx = 0.0;
        cons9.weighty = 0.0;
        cons9.insets.bottom = 0;
        cons9.insets.left = 0;
        cons9.insets.right = 0;
        cons9.insets.top = 0;
        this.caja.add(jTFGPGRALG, cons9);
        GridBagConstraints cons10 = new GridBagConstraints();
        jLBlabel1 = new JLabel("440");
        jLBlabel1.setName("label1");
        jLBlabel1.setFocusCycleRoot(false);
        jLBlabel1.setFocusable(false);
        jLBlabel1.setRequestFocusEnabled(false);
        jLBlabel1.setVerifyInputWhenFocusTarget(false);
        cons10.anchor = GridBagConstraints.EAST;
        cons10.fill = GridBagConstraints.NONE;
        cons10.gridheight = 1;
        cons10.gridwidth = 1;
        // The 440 label goes in column 1, together with the 441, 442, 443, 444 and 445 labels;
        // only 450 and 457 use column 3.
        cons10.gridx = 1;
        cons10.gridy = 1;
        cons10.ipadx = 0;
        cons10.ipady = 0;
        cons10.weightx = 0.0;
        cons10.weighty = 0.0;
        cons10.insets.bottom = 0;
        cons10.insets.left = 0;
        cons10.insets.right = 0;
        cons10.insets.top = 0;
        jLBlabel1.setBorder(new LineBorder(Color.black));
        this.caja.add(jLBlabel1, cons10);
        GridBagConstraints cons11 = new GridBagConstraints();
        jLBlabel2 = new JLabel("441");
        jLBlabel2.setName("label2");
        jLBlabel2.setFocusCycleRoot(false);
        jLBlabel2.setFocusable(false);
        jLBlabel2.setRequestFocusEnabled(false);
        jLBlabel2.setVerifyInputWhenFocusTarget(false);
        cons11.anchor = GridBagConstraints.EAST;
        cons11.fill = GridBagConstraints.NONE;
        cons11.gridheight = 1;
        cons11.gridwidth = 1;
        cons11.gridx = 1;
        cons11.gridy = 2;
        cons11.ipadx = 0;
        cons11.ipady = 0;
        cons11.weightx = 0.0;
        cons11.weighty = 0.0;
        cons11.insets.bottom = 0;
        cons11.insets.left = 0;
        cons11.insets.right = 0;
        cons11.insets.top = 0;
        jLBlabel2.setBorder(new LineBorder(Color.black));
        this.caja.add(jLBlabel2, cons11);
        GridBagConstraints cons12 = new GridBagConstraints();
        jTFSUMAGG = new JTextField("");
        jTFSUMAGG.setName("SUMAGG");
        jTFSUMAGG.setColumns(12);
        jTFSUMAGG
                .setToolTipText("Base imponible general: suma de ganancias patrimoniales");
        jTFSUMAGG
                .getAccessibleContext()
                .setAccessibleName(
                        "Base imponible general: suma de ganancias patrimoniales");
        jTFSUMAGG
                .getAccessibleContext()
                .setAccessibleDescription(
                        "Base imponible general: suma de ganancias patrimoniales");
        cons12.anchor = GridBagConstraints.WEST;
        cons12.fill = GridBagConstraints.NONE;
        cons12.gridheight = 1;
        cons12.gridwidth = 1;
        cons12.gridx = 2;
        cons12.gridy = 1;
        cons12.ipadx = 0;
        cons12.ipady = 0;
        cons12.weightx = 0.0;
        cons12.weighty = 0.0;
        cons12.insets.bottom = 0;
        cons12.insets.left = 0;
        // This right inset of 20 is the only nonzero one in column 2. A GridBagLayout column is as
        // wide as its widest cell including insets, so this widens column 2 for every row and
        // leaves a 20-pixel gap before the column-3 boxes for 450 and 457.
        cons12.insets.right = 20;
        cons12.insets.top = 0;
        this.caja.add(jTFSUMAGG, cons12);
        GridBagConstraints cons13 = new GridBagConstraints();
        jTFSUMAPG = new JTextField("");
        jTFSUMAPG.setName("SUMAPG");
        jTFSUMAPG.setColumns(12);
        jTFSUMAPG
                .setToolTipText("Parte general: suma de p\u00e9rdidas patrimoniales");
        jTFSUMAPG.getAccessibleContext().setAccessibleName(
                "Parte general: suma de p\u00e9rdidas patrimoniales");
        jTFSUMAPG.getAccessibleContext().setAccessibleDescription(
                "Parte general: suma de p\u00e9rdidas patrimoniales");
        cons13.anchor = GridBagConstraints.WEST;
        cons13.fill = GridBagConstraints.NONE;
        cons13.gridheight = 1;
        cons13.gridwidth = 1;
        cons13.gridx = 2;
        cons13.gridy = 2;
        cons13.ipadx = 0;
        cons13.ipady = 0;
        cons13.weightx = 0.0;
        cons13.weighty = 0.0;
        cons13.insets.bottom = 0;
        cons13.insets.left = 0;
        cons13.insets.right = 0;
        cons13.insets.top = 0;
        this.caja.add(jTFSUMAPG, cons13);
        GridBagConstraints cons14 = new GridBagConstraints();
        jTPtextpane7 = new JTextPaneRaya();
        jTPtextpane7.setFormato(0, false, true);
        jTPtextpane7.setName("textpane7");
        // Mirror of row 4: with 440 = 300 and 441 = 1,000, the difference of minus 700 is
        // negative, so the text places it in the 442 row; the code enforces neither case.
        jTPtextpane7.setText("Si la diferencia ( [440] - [441] ) es negativa");
        jTPtextpane7.setEditable(false);
        jTPtextpane7.setFocusCycleRoot(false);
        jTPtextpane7.setFocusable(false);
        jTPtextpane7.setRequestFocusEnabled(false);
        jTPtextpane7.setOpaque(false);
        jTPtextpane7.setVerifyInputWhenFocusTarget(false);
        cons14.anchor = GridBagConstraints.CENTER;
        cons14.fill = GridBagConstraints.HORIZONTAL;
        cons14.gridheight = 1;
        // This negative-balance text spans only column 0, so 442 sits in columns 1 and 2 directly
        // under 440 and 441, unlike the positive case in row 4.
        cons14.gridwidth = 1;
        cons14.gridx = 0;
        cons14.gridy = 5;
        cons14.ipadx = 0;
        cons14.ipady = 0;
        cons14.weightx = 0.0;
        cons14.weighty = 0.0;
        cons14.insets.bottom = 0;
        cons14.insets.left = 40;
        cons14.insets.right = 0;
        cons14.insets.top = 0;
        this.caja.add(jTPtextpane7, cons14);
        GridBagConstraints cons15 = new GridBagConstraints();
        jLBlabel3 = new JLabel("442");
        jLBlabel3.setName("label3");
        jLBlabel3.setFocusCycleRoot(false);
        jLBlabel3.setFocusable(false);
        jLBlabel3.setRequestFocusEnabled(false);
        jLBlabel3.setVerifyInputWhenFocusTarget(false);
        cons15.anchor = GridBagConstraints.EAST;
        cons15.fill = GridBagConstraints.NONE;
        cons15.gridheight = 1;
        cons15.gridwidth = 1;
        cons15.gridx = 1;
        cons15.gridy = 5;
        cons15.ipadx = 0;
        cons15.ipady = 0;
        cons15.weightx = 0.0;
        cons15.weighty = 0.0;
        cons15.insets.bottom = 0;
        cons15.insets.left = 0;
        cons15.insets.right = 0;
        cons15.insets.top = 0;
        jLBlabel3.setBorder(new LineBorder(Color.black));
        this.caja.add(jLBlabel3, cons15);
        GridBagConstraints cons16 = new GridBagConstraints();
        jTFSALDOPG = new JTextField("");
        jTFSALDOPG.setName("SALDOPG");
        jTFSALDOPG.setColumns(12);
        jTFSALDOPG.setToolTipText("Si la diferencia ( [440] - [441] ) es negativa");
        jTFSALDOPG
                .getAccessibleContext()
                .setAccessibleName(
                        "Si la diferencia ( [440] - [441] ) es negativa");
        jTFSALDOPG
                .getAccessibleContext()
                .setAccessibleDescription(
                        "Si la diferencia ( [440] - [441] ) es negativa");
        cons16.anchor = GridBagConstraints.WEST;
        cons16.fill = GridBagConstraints.NONE;
        cons16.gridheight = 1;
        cons16.gridwidth = 1;
        cons16.gridx = 2;
        cons16.gridy = 5;
        cons16.ipadx = 0;
        cons16.ipady = 0;
        cons16.weightx = 0.0;
        cons16.weighty = 0.0;
        cons16.insets.bottom = 0;
        cons16.insets.left = 0;
        cons16.insets.right = 0;
        cons16.insets.top = 0;
        this.caja.add(jTFSALDOPG, cons16);
        GridBagConstraints cons17 = new GridBagConstraints();
        jTPtextpane8 = new JTextPaneRaya();
        jTPtextpane8.setFormato(3, false, false);
        jTPtextpane8.setName("textpane8");
        jTPtextpane8
                .setText("Ganancias y p\u00e9rdidas patrimoniales a integrar en " +
                        "la base imponible del ahorro:");
        jTPtextpane8.setEditable(false);
        jTPtextpane8.setFocusCycleRoot(false);
        jTPtextpane8.setFocusable(false);
        jTPtextpane8.setRequestFocusEnabled(false);
        jTPtextpane8.setOpaque(false);
        jTPtextpane8.setVerifyInputWhenFocusTarget(false);
        cons17.anchor = GridBagConstraints.CENTER;
        cons17.fill = GridBagConstraints.HORIZONTAL;
        cons17.gridheight = 1;
        cons17.gridwidth = 5;
        cons17.gridx = 0;
        cons17.gridy = 6;
        cons17.ipadx = 0;
        cons17.ipady = 0;
        cons17.weightx = 0.0;
        cons17.weighty = 0.0;
        cons17.insets.bottom = 0;
        cons17.insets.left = 0;
        cons17.insets.right = 0;
        // This top inset of 20 is the only vertical gap inside caja; it separates the savings-base
        // block from the general-base block above it.
        cons17.insets.top = 20;
        this.caja.add(jTPtextpane8, cons17);
        GridBagConstraints cons18 = new GridBagConstraints();
        jTPtextpane9 = new JTextPaneRaya();
        jTPtextpane9.setFormato(0, false, true);
        jTPtextpane9.setName("textpane9");
        jTPtextpane9.setText("Suma de ganancias patrimoniales ( [226] + [329] + [349] " +
                "+ [384] + [385] + [395] )");
        jTPtextpane9.setEditable(false);
        jTPtextpane9.setFocusCycleRoot(false);
        jTPtextpane9.setFocusable(false);
        jTPtextpane9.setRequestFocusEnabled(false);
        jTPtextpane9.setOpaque(false);
        jTPtextpane9.setVerifyInputWhenFocusTarget(false);
        cons18.anchor = GridBagConstraints.CENTER;
        cons18.fill = GridBagConstraints.HORIZONTAL;
        cons18.gridheight = 1;
        cons18.gridwidth = 1;
        cons18.gridx = 0;
        cons18.gridy = 7;
        // Same 20-pixel internal padding as the first general-base sum line, so both blocks ask
        // column 0 for the same extra width.
        cons18.ipadx = 20;
        cons18.ipady = 0;
        cons18.weightx = 0.0;
        cons18.weighty = 0.0;
        cons18.insets.bottom = 0;
        cons18.insets.left = 20;
        cons18.insets.right = 0;
        cons18.insets.top = 0;
        this.caja.add(jTPtextpane9, cons18);
        GridBagConstraints cons19 = new GridBagConstraints();
        jTPtextpane10 = new JTextPaneRaya();
        jTPtextpane10.setFormato(0, false, true);
        jTPtextpane10.setName("textpane10");
        jTPtextpane10.setText("Suma de p\u00e9rdidas patrimoniales ( [227] + [330] + [350] + [383] + [405] )");
        jTPtextpane10.setEditable(false);
        jTPtextpane10.setFocusCycleRoot(false);
        jTPtextpane10.setFocusable(false);
        jTPtextpane10.setRequestFocusEnabled(false);
        jTPtextpane10.setOpaque(false);
        jTPtextpane10.setVerifyInputWhenFocusTarget(false);
        cons19.anchor = GridBagConstraints.CENTER;
        cons19.fill = GridBagConstraints.HORIZONTAL;
        cons19.gridheight = 1;
        cons19.gridwidth = 1;
        cons19.gridx = 0;
        cons19.gridy = 8;
        cons19.ipadx = 0;
        cons19.ipady = 0;
        cons19.weightx = 0.0;
        cons19.weighty = 0.0;
        cons19.insets.bottom = 0;
        cons19.insets.left = 20;
        cons19.insets.right = 0;
        cons19.insets.top = 0;
        this.caja.add(jTPtextpane10, cons19);
        GridBagConstraints cons20 = new GridBagConstraints();
        // Rows 7 and 8 repeat the pattern of rows 1 and 2: text in column 0, number box in column
        // 1, field in column 2.
        jLBlabel4 = new JLabel("443");
        jLBlabel4.setName("label4");
        jLBlabel4.setFocusCycleRoot(false);
        jLBlabel4.setFocusable(false);
        jLBlabel4.setRequestFocusEnabled(false);
        jLBlabel4.setVerifyInputWhenFocusTarget(false);
        cons20.anchor = GridBagConstraints.EAST;
        cons20.fill = GridBagConstraints.NONE;
        cons20.gridheight = 1;
        cons20.gridwidth = 1;
        cons20.gridx = 1;
        cons20.gridy = 7;
        cons20.ipadx = 0;
        cons20.ipady = 0;
        cons20.weightx = 0.0;
        cons20.weighty = 0.0;
        cons20.insets.bottom = 0;
        cons20.insets.left = 0;
        cons20.insets.right = 0;
        cons20.insets.top = 0;
        jLBlabel4.setBorder(new LineBorder(Color.black));
        this.caja.add(jLBlabel4, cons20);
        GridBagConstraints cons21 = new GridBagConstraints();
        jLBlabel5 = new JLabel("444");
        jLBlabel5.setName("label5");
        jLBlabel5.setFocusCycleRoot(false);
        jLBlabel5.setFocusable(false);
        jLBlabel5.setRequestFocusEnabled(false);
        jLBlabel5.setVerifyInputWhenFocusTarget(false);
        cons21.anchor = GridBagConstraints.EAST;
        cons21.fill = GridBagConstraints.NONE;
        cons21.gridheight = 1;
        cons21.gridwidth = 1;
        cons21.gridx = 1;
        cons21.gridy = 8;
        cons21.ipadx = 0;
        cons21.ipady = 0;
        cons21.weightx = 0.0;
        cons21.weighty = 0.0;
        cons21.insets.bottom = 0;
        cons21.insets.left = 0;
        cons21.insets.right = 0;
        cons21.insets.top = 0;
        jLBlabel5.setBorder(new LineBorder(Color.black));
        this.caja.add(jLBlabel5, cons21);
        GridBagConstraints cons22 = new GridBagConstraints();
        jTFSUMAGA = new JTextField("");
        jTFSUMAGA.setName("SUMAGA");
        jTFSUMAGA.setColumns(12);
        jTFSUMAGA
                .setToolTipText("Base imponible del ahorro: suma de ganancias " +
                        "patrimoniales imputadas en 2011");
        jTFSUMAGA
                .getAccessibleContext()
                .setAccessibleName(
                        "Base imponible del ahorro: suma de ganancias " +
                                "patrimoniales imputadas en 2011");
        jTFSUMAGA
                .getAccessibleContext()
                .setAccessibleDescription(
                        "Base imponible del ahorro: suma de ganancias " +
                                "patrimoniales imputadas en 2011");
        cons22.anchor = GridBagConstraints.WEST;
        cons22.fill = GridBagConstraints.NONE;
        cons22.gridheight = 1;
        cons22.gridwidth = 1;
        cons22.gridx = 2;
        cons22.gridy = 7;
        cons22.ipadx = 0;
        cons22.ipady = 0;
        cons22.weightx = 0.0;
        cons22.weighty = 0.0;
        cons22.insets.bottom = 0;
        cons22.insets.left = 0;
        cons22.insets.right = 0;
        cons22.insets.top = 0;
        this.caja.add(jTFSUMAGA, cons22);
        GridBagConstraints cons23 = new GridBagConstraints();
        jTFSUMAPA = new JTextField("");
        jTFSUMAPA.setName("SUMAPA");
        jTFSUMAPA.setColumns(12);
        jTFSUMAPA
                .setToolTipText("Base imponible del ahorro: suma de p\u00e9rdidas " +
                        "patrimoniales imputadas en 2011");
        jTFSUMAPA
                .getAccessibleContext()
                .setAccessibleName(
                        "Base imponible del ahorro: suma de p\u00e9rdidas " +
                                "patrimoniales imputadas en 2011");
        jTFSUMAPA
                .getAccessibleContext()
                .setAccessibleDescription(
                        "Base imponible del ahorro: suma de p\u00e9rdidas " +
                                "patrimoniales imputadas en 2011");
        cons23.anchor = GridBagConstraints.WEST;
        cons23.fill = GridBagConstraints.NONE;
        cons23.gridheight = 1;
        cons23.gridwidth = 1;
        cons23.gridx = 2;
        cons23.gridy = 8;
        cons23.ipadx = 0;
        cons23.ipady = 0;
        cons23.weightx = 0.0;
        cons23.weighty = 0.0;
        cons23.insets.bottom = 0;
        cons23.insets.left = 0;
        cons23.insets.right = 0;
        cons23.insets.top = 0;
        this.caja.add(jTFSUMAPA, cons23);
        GridBagConstraints cons24 = new GridBagConstraints();
        jTPtextpane11 = new JTextPaneRaya();
        jTPtextpane11.setFormato(0, false, false);
        jTPtextpane11.setName("textpane11");
        jTPtextpane11
                .setText("Saldo neto de las ganancias y p\u00e9rdidas patrimoniales " +
                        "imputables a 2011 a integrar en la base imponible del ahorro:");
        jTPtextpane11.setEditable(false);
        jTPtextpane11.setFocusCycleRoot(false);
        jTPtextpane11.setFocusable(false);
        jTPtextpane11.setRequestFocusEnabled(false);
        jTPtextpane11.setOpaque(false);
        jTPtextpane11.setVerifyInputWhenFocusTarget(false);
        cons24.anchor = GridBagConstraints.CENTER;
        cons24.fill = GridBagConstraints.HORIZONTAL;
        cons24.gridheight = 1;
        cons24.gridwidth = 5;
        cons24.gridx = 0;
        cons24.gridy = 9;
        cons24.ipadx = 0;
        cons24.ipady = 0;
        cons24.weightx = 0.0;
        cons24.weighty = 0.0;
        cons24.insets.bottom = 0;
        cons24.insets.left = 20;
        cons24.insets.right = 0;
        cons24.insets.top = 0;
        this.caja.add(jTPtextpane11, cons24);
        GridBagConstraints cons25 = new GridBagConstraints();
        jTPtextpane12 = new JTextPaneRaya();
        jTPtextpane12.setFormato(0, false, true);
        jTPtextpane12.setName("textpane12");
        jTPtextpane12.setText("Si la diferencia ( [443] - [444] ) es positiva");
        jTPtextpane12.setEditable(false);
        jTPtextpane12.setFocusCycleRoot(false);
        jTPtextpane12.setFocusable(false);
        jTPtextpane12.setRequestFocusEnabled(false);
        jTPtextpane12.setOpaque(false);
        jTPtextpane12.setVerifyInputWhenFocusTarget(false);
        cons25.anchor = GridBagConstraints.CENTER;
        cons25.fill = GridBagConstraints.HORIZONTAL;
        cons25.gridheight = 1;
        // As in row 4, the positive difference spans three columns, so the 457 box and field go in
        // columns 3 and 4.
        cons25.gridwidth = 3;
        cons25.gridx = 0;
        cons25.gridy = 10;
        cons25.ipadx = 0;
        cons25.ipady = 0;
        cons25.weightx = 0.0;
        cons25.weighty = 0.0;
        cons25.insets.bottom = 0;
        cons25.insets.left = 40;
        cons25.insets.right = 0;
        cons25.insets.top = 0;
        this.caja.add(jTPtextpane12, cons25);
        GridBagConstraints cons26 = new GridBagConstraints();
        jLBlabel6 = new JLabel("457");
        jLBlabel6.setName("label6");
        jLBlabel6.setFocusCycleRoot(false);
        jLBlabel6.setFocusable(false);
        jLBlabel6.setRequestFocusEnabled(false);
        jLBlabel6.setVerifyInputWhenFocusTarget(false);
        cons26.anchor = GridBagConstraints.EAST;
        cons26.fill = GridBagConstraints.NONE;
        cons26.gridheight = 1;
        cons26.gridwidth = 1;
        cons26.gridx = 3;
        cons26.gridy = 10;
        cons26.ipadx = 0;
        cons26.ipady = 0;
        cons26.weightx = 0.0;
        cons26.weighty = 0.0;
        cons26.insets.bottom = 0;
        cons26.insets.left = 0;
        cons26.insets.right = 0;
        cons26.insets.top = 0;
        jLBlabel6.setBorder(new LineBorder(Color.black));
        this.caja.add(jLBlabel6, cons26);
        GridBagConstraints cons27 = new GridBagConstraints();
        jTFGPAHOG = new JTextField("");
        jTFGPAHOG.setName("GPAHOG");
        jTFGPAHOG.setColumns(12);
        jTFGPAHOG.setToolTipText("Si la diferencia ( [443] - [444] ) es positiva");
        jTFGPAHOG
                .getAccessibleContext()
                .setAccessibleName(
                        "Si la diferencia ( [443] - [444] ) es positiva");
        jTFGPAHOG
                .getAccessibleContext()
                .setAccessibleDescription(
                        "Si la diferencia ( [443] - [444] ) es positiva");
        cons27.anchor = GridBagConstraints.WEST;
        cons27.fill = GridBagConstraints.NONE;
        cons27.gridheight = 1;
        cons27.gridwidth = 1;
        cons27.gridx = 4;
        cons27.gridy = 10;
        cons27.ipadx = 0;
        cons27.ipady = 0;
        cons27.weightx = 0.0;
        cons27.weighty = 0.0;
        cons27.insets.bottom = 0;
        cons27.insets.left = 0;
        cons27.insets.right = 0;
        cons27.insets.top = 0;
        this.caja.add(jTFGPAHOG, cons27);
        GridBagConstraints cons28 = new GridBagConstraints();
        jTPtextpane13 = new JTextPaneRaya();
        jTPtextpane13.setFormato(0, false, true);
        jTPtextpane13.setName("textpane13");
        // Same condition text as the tooltip and accessible texts of the 445 field set below.
        jTPtextpane13.setText("Si la diferencia ( [443] - [444] ) es negativa");
        jTPtextpane13.setEditable(false);
        jTPtextpane13.setFocusCycleRoot(false);
        jTPtextpane13.setFocusable(false);
        jTPtextpane13.setRequestFocusEnabled(false);
        jTPtextpane13.setOpaque(false);
        jTPtextpane13.setVerifyInputWhenFocusTarget(false);
        cons28.anchor = GridBagConstraints.CENTER;
        cons28.fill = GridBagConstraints.HORIZONTAL;
        cons28.gridheight = 1;
        cons28.gridwidth = 1;
        cons28.gridx = 0;
        cons28.gridy = 11;
        cons28.ipadx = 0;
        cons28.ipady = 0;
        cons28.weightx = 0.0;
        cons28.weighty = 0.0;
        cons28.insets.bottom = 0;
        cons28.insets.left = 40;
        cons28.insets.right = 0;
        cons28.insets.top = 0;
        this.caja.add(jTPtextpane13, cons28);
        GridBagConstraints cons29 = new GridBagConstraints();
        jLBlabel7 = new JLabel("445");
        jLBlabel7.setName("label7");
        jLBlabel7.setFocusCycleRoot(false);
        jLBlabel7.setFocusable(false);
        jLBlabel7.setRequestFocusEnabled(false);
        jLBlabel7.setVerifyInputWhenFocusTarget(false);
        cons29.anchor = GridBagConstraints.EAST;
        cons29.fill = GridBagConstraints.NONE;
        cons29.gridheight = 1;
        cons29.gridwidth = 1;
        cons29.gridx = 1;
        cons29.gridy = 11;
        cons29.ipadx = 0;
        cons29.ipady = 0;
        cons29.weightx = 0.0;
        cons29.weighty = 0.0;
        cons29.insets.bottom = 0;
        cons29.insets.left = 0;
        cons29.insets.right = 0;
        cons29.insets.top = 0;
        jLBlabel7.setBorder(new LineBorder(Color.black));
        this.caja.add(jLBlabel7, cons29);
        GridBagConstraints cons30 = new GridBagConstraints();
        jTFSALDOPA = new JTextField("");
        jTFSALDOPA.setName("SALDOPA");
        jTFSALDOPA.setColumns(12);
        jTFSALDOPA.setToolTipText("Si la diferencia ( [443] - [444] ) es negativa");
        jTFSALDOPA
                .getAccessibleContext()
                .setAccessibleName(
                        "Si la diferencia ( [443] - [444] ) es negativa");
        jTFSALDOPA
                .getAccessibleContext()
                .setAccessibleDescription(
                        "Si la diferencia ( [443] - [444] ) es negativa");
        cons30.anchor = GridBagConstraints.WEST;
        cons30.fill = GridBagConstraints.NONE;
        cons30.gridheight = 1;
        cons30.gridwidth = 1;
        cons30.gridx = 2;
        cons30.gridy = 11;
        cons30.ipadx = 0;
        cons30.ipady = 0;
        cons30.weightx = 0.0;
        cons30.weighty = 0.0;
        cons30.insets.bottom = 0;
        cons30.insets.left = 0;
        cons30.insets.right = 0;
        cons30.insets.top = 0;
        // After this call caja holds 28 components across rows 0 to 11, and every casilla field
        // has its name, tooltip and accessible texts set.
        this.caja.add(jTFSALDOPA, cons30);
    }

    /**
     * M&eacute;todo de carga que llama a la de su motor y actualiza el
     * indicador de contenido del panel.
     *
     * @return el resultado de la carga del motor.
     */
    @Override
    public boolean cargar()
    {
        int i = 1;
        boolean error;
        // Loading is delegated entirely to mlComponentes, and its boolean is returned unchanged
        // after the content flag is refreshed.
        error = mlComponentes.cargar();
        // tieneContenido runs after the load so that the inherited has-data flag reflects the
        // freshly loaded values; its return value is not used here.
        tieneContenido();
        return error;
    }

    // /////////////////////////////
    // M&eacute;todos implementados
    // /////////////////////////////

    @Override
    public void setInitialFocus()
    {

    }

    /**
     * Has an empty body, so restoring initial values changes nothing in this panel's fields.
     */
    @Override
    public void restaurarValoresIniciales()
    {
    };

    /**
     * Has an empty body; the components and mlComponentes stay in place after the call.
     */
    @Override
    public void liberaRecursos()
    {

    }

    /**
     * Returns whatever mlComponentes reports as its root; the panel adds nothing of its own.
     */
    public String raiz()
    {
        return mlComponentes.raiz();
    }

    /**
     * @return Devuelve el estado de error de nuestro listaComponentes
     */
    @Override
    public boolean getError()
    {
        // The error state comes straight from mlComponentes; this class keeps no error flag of its
        // own.
        return mlComponentes.getError();
    }

    /**
     * Checking for content also updates state. The answer from mlComponentes is stored through
     * setTieneDatos and then read back with isTieneDatos, so the return value is whatever
     * JPanelRenta holds after the store.
     */
    @Override
    public boolean tieneContenido()
    {
        setTieneDatos(mlComponentes.tieneContenido());
        return isTieneDatos();
    }
}
