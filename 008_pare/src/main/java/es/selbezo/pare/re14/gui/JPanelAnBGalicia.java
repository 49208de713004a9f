/*
 * Builds and drives the Swing page for the Galicia section of Anexo B: a title, a titled box
 * holding a seven-column grid of captions, numbered boxes and input cells, and a filler row that
 * keeps them at the top. The constructor lays out the components, attaches one help topic to every
 * input, and passes the panel to AEATmotorCtrlDocument and AEATmotorListener. It then binds the
 * panel to the component list mlComponentes. Later, cargar has the motor run the "habilitaGalicia"
 * step before the list loads. raiz, getError and tieneContenido all answer by delegating to that
 * same list.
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
 * Panel que contiene la ventana del Anexo B. Comunidad Autónoma de Galicia. Renta
 *
 * @see JPanelRenta
 */
public final class JPanelAnBGalicia extends JPanelRenta
        implements AEATcontenedores {

    /**
     * Serializable desactivado.
     */
    static final long serialVersionUID = 0;

    /**
     * lista de componentes
     */
    private AEATlistaComponentes mlComponentes = new AEATListaConMotor();
    /**
     * panel para el título del documento
     */
    private JTituloPag jPTituloPag;
    /**
     * caja#
     */
    private JPanel caja;
    /**
     * jLabelAncla
     */
    private JLabel jLBlabelAncla;
    /**
     * Casilla 902
     */
    private AEATLanzaVentana lvGA1;
    /**
     * Casilla 568
     */
    private JTextField jTFDEDAUTGA;
    /**
     * Casilla 902
     */
    private JLabel jLBlabel1;
    /**
     * label2#
     */
    private JLabel jLBlabel2;
    /**
     * label3#
     */
    private JLabel jLBlabel3;
    /**
     * label4#
     */
    private JLabel jLBlabel4;
    /**
     * label5#
     */
    private JLabel jLBlabel5;
    /**
     * label7#
     */
    private JLabel jLBlabel7;
    /**
     * label15#
     */
    private JLabel jLBlabel15;
    /**
     * textpane1#
     */
    private JTextPaneRaya jTPtextpane1;
    /**
     * textpane2#
     */
    private JTextPaneRaya jTPtextpane2;
    /**
     * textpane3#
     */
    private JTextPaneRaya jTPtextpane3;
    /**
     * textpane4#
     */
    private JTextPaneRaya jTPtextpane4;
    /**
     * textpane5#
     */
    private JTextPaneRaya jTPtextpane5;
    /**
     * textpane6#
     */
    private JTextPaneRaya jTPtextpane6;
    /**
     * textpane7#
     */
    private JTextPaneRaya jTPtextpane7;
    /**
     * textpane9#
     */
    private JTextPaneRaya jTPtextpane9;
    /**
     * Casilla 909
     */
    private JLabel jLBlabel8;
    /**
     * Casilla 909
     */
    private JTextField jTFNONIFGAL;
    /**
     * Casilla 907
     */
    private JLabel jLBlabel6;
    /**
     * Casilla 907
     */
    private JTextField jTFNIFGAL;
    /**
     * textpane8#
     */
    private JTextPaneRaya jTPtextpane8;
    /**
     * textpane10#
     */
    private JTextPaneRaya jTPtextpane10;
    /**
     * textpane12#
     */
    private JTextPaneRaya jTPtextpane12;
    /**
     * textpane13#
     */
    private JTextPaneRaya jTPtextpane13;
    /**
     * label10#
     */
    private JLabel jLBlabel10;
    /**
     * label12#
     */
    private JLabel jLBlabel12;
    /**
     * label13#
     */
    private JLabel jLBlabel13;
    /**
     * textpane15#
     */
    private AEATJTextPane jTPtextpane15;
    /**
     * GA2
     */
    private AEATLanzaVentana lvGA2;
    /**
     * GA3
     */
    private AEATLanzaVentana lvGA3;
    /**
     * GA4
     */
    private AEATLanzaVentana lvGA4;
    /**
     * GA5
     */
    private AEATLanzaVentana lvGA5;
    /**
     * GA6
     */
    private AEATLanzaVentana lvGA6;
    /**
     * GA7
     */
    private AEATLanzaVentana lvGA7;
    /**
     * Casilla 912
     */
    private AEATLanzaVentana lvGA9;
    /**
     * Casilla 913
     */
    private AEATLanzaVentana lvGA10;
    /**
     * textpane11#
     */
    private JTextPaneRaya jTPtextpane11;
    /**
     * label11#
     */
    private JLabel jLBlabel11;
    /**
     * Casilla 911
     */
    private AEATLanzaVentana lvGA8;

    /**
     * Crea el panel
     */
    public JPanelAnBGalicia() {
        // Must run first. Every field that establecerAyuda and the registration calls below rely
        // on is still null until this builds it. If the order were swapped, the first
        // putClientProperty would throw a NullPointerException. That exception would be caught and
        // logged inside establecerAyuda, so the panel would come up silently without help topics.
        initComponents();
        // Fixed size of 783 by 420 pixels, written as a base of 775 by 416 plus 8 and 4. The grid
        // below is laid out inside this area. The filler row at gridy 100 absorbs any height left
        // over.
        setSize(775 + 8, 416 + 4);
        // Runs once the components exist, so each lvGA and text field is non-null when its
        // HELPTOPIC property is set.
        establecerAyuda();
        // The panel is handed over only after initComponents. Any child component these calls
        // reach through the panel is therefore already in place.
        AEATmotorCtrlDocument.annadirDocument(this);
        AEATmotorListener.annadirListeners(this);
        // Binds the list to this panel as the last construction step. cargar, raiz, getError and
        // tieneContenido all delegate to mlComponentes, so they rely on this call having been
        // made.
        mlComponentes.contenedor(this);
    }

    /**
     * Re-applies only the help topics, by re-running establecerAyuda. Each topic is looked up
     * again from whatever getmResourceAyuda() returns at that moment. Captions, tooltips and the
     * title set in initComponents are not touched here.
     */
    @Override
    public void traducirPanel() {
        establecerAyuda();
    }

    /**
     * Establece el topico de ayuda (debe estar en el HelpSet).
     */
    public void establecerAyuda() {
        // A single try covers the whole sequence. If any call throws a RuntimeException, the
        // assignments after it are skipped, and so is initHelp. Components already handled keep
        // their new topic, and the rest keep whatever they had before.
        try {
            // Every input on the page gets the same topic, read from the key "galicia". To give
            // one cell its own topic, change only that call and keep the key present in the
            // resource, or the lookup may throw and abort the rest of the sequence.
            lvGA1.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().
                    getString("galicia"));
            lvGA2.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().
                    getString("galicia"));
            lvGA3.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().
                    getString("galicia"));
            lvGA4.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().
                    getString("galicia"));
            lvGA5.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().
                    getString("galicia"));
            lvGA6.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().
                    getString("galicia"));
            lvGA7.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().
                    getString("galicia"));
            // The three plain text fields get the topic too: the total and both identifier fields.
            // Together with lvGA1 to lvGA10, that makes thirteen components, which is every input
            // this panel creates.
            jTFDEDAUTGA.putClientProperty("HELPTOPIC",
                    Aplicacion.getmResourceAyuda().
                    getString("galicia"));
            jTFNIFGAL.putClientProperty("HELPTOPIC", Aplicacion.
                    getmResourceAyuda().getString("galicia"));
            jTFNONIFGAL.putClientProperty("HELPTOPIC", Aplicacion.
                    getmResourceAyuda().getString("galicia"));
            // lvGA8 is set after the text fields rather than in numeric order. Each call is
            // independent, so the order only matters when one of them throws and stops the ones
            // after it.
            lvGA8.putClientProperty("HELPTOPIC",
                    Aplicacion.getmResourceAyuda().
                    getString("galicia"));
            lvGA9.putClientProperty("HELPTOPIC", Aplicacion.
                    getmResourceAyuda().getString("galicia"));
            lvGA10.putClientProperty("HELPTOPIC", Aplicacion.
                    getmResourceAyuda().getString("galicia"));
            // Called after all HELPTOPIC properties are in place, so it sees the values just set.
            // It is skipped entirely if any earlier lookup threw.
            AEATHerramientas.initHelp(this);
        } catch (RuntimeException re) {
            // The failure is logged and not rethrown. The constructor and traducirPanel therefore
            // carry on even when help could not be set.
            AEATLogger.getLogger().fatal("Error contralado al establecer la ayuda", re);
        }

    }

    /**
     * Inicializa los componentes del formulario.
     */
    private void initComponents() {
        // A single constraints variable is reused, but each block assigns it a fresh
        // GridBagConstraints. That resets every field to its default, so no gridwidth, inset or
        // weight leaks from the previous component into the next one.
        java.awt.GridBagConstraints gridBagConstraints;

        // The component name joins a display title and the class name with an '@'.
        setName("Comunidad Autónoma de Galicia@JPanelAnBGalicia");
        // These client properties are stored as Strings, not numbers or Booleans, so code that
        // reads them gets text. The key spelling and the string form must stay exactly as written.
        putClientProperty("tamx", "7");
        putClientProperty("tamy", "13");
        putClientProperty("gestorlistener", "false");
        putClientProperty("listalistener", "true");
        putClientProperty("titulopagina", "true");
        putClientProperty("indLabel", "16");
        putClientProperty("indText", "16");
        // The outer grid has three rows: the title at gridy 0, the box at gridy 1, and the filler
        // label at gridy 100. GridBagLayout gives rows that hold no component zero height, so the
        // gap between 1 and 100 takes no space.
        setLayout(new GridBagLayout());

        // The title component gets an empty first argument, a heading text and the annex name.
        jPTituloPag = new JTituloPag("", "Deducciones autonómicas", "Anexo B");
        jPTituloPag.setName("titulopag");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        // The title takes the whole row.
        gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 0.0;
        // The left and right insets of 25 match those of the box below, so the title and the box
        // share the same left and right edges.
        gridBagConstraints.insets.bottom = 5;
        gridBagConstraints.insets.left = 25;
        gridBagConstraints.insets.right = 25;
        gridBagConstraints.insets.top = 5;
        add(jPTituloPag, gridBagConstraints);

        // The box has its own GridBagLayout. Columns 0 to 4 hold captions and identifier fields,
        // column 5 the numbered boxes, and column 6 the amount cells. Rows 0 to 10 hold one
        // deduction each, with row 6 as an extra identifier row and row 12 as the total.
        caja = new JPanel();
        caja.setLayout(new GridBagLayout());
        caja.setBorder(new TitledBorder("Comunidad Autónoma de Galicia"));
        caja.setName("caja");
        // With weightx 1.0 and HORIZONTAL fill, the box stretches to the panel width minus the
        // 25-pixel insets on each side. At the 783-pixel width set in the constructor, that leaves
        // 733 pixels for the box.
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 25;
        gridBagConstraints.insets.right = 25;
        gridBagConstraints.insets.top = 0;
        add(caja, gridBagConstraints);

        // A single space rather than an empty string gives the label a text height. It cannot take
        // focus, so tabbing never lands on it.
        jLBlabelAncla = new JLabel(" ");
        jLBlabelAncla.setName("labelAncla");
        jLBlabelAncla.setFocusCycleRoot(false);
        jLBlabelAncla.setFocusable(false);
        jLBlabelAncla.setRequestFocusEnabled(false);
        jLBlabelAncla.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.CENTER;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
        gridBagConstraints.gridx = 0;
        // The only component in the outer grid with a nonzero weighty. All spare vertical space
        // goes to this row, which keeps the title and the box pinned to the top. Its top inset of
        // 10 still applies.
        gridBagConstraints.gridy = 100;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 10;
        add(jLBlabelAncla, gridBagConstraints);

        // lvGA1 to lvGA10 are all created as AEATLVIrpf and stored in AEATLanzaVentana fields, so
        // AEATLVIrpf is a subtype of AEATLanzaVentana. Each one gets 12 columns, the same width as
        // the total field, so column 6 lines up.
        lvGA1 = new AEATLVIrpf(true);
        lvGA1.setName("GA1");
        lvGA1.setColumns(12);
        // The tooltip text is also set as the accessible name and description. Any change to one
        // of these strings should be made in all three calls.
        lvGA1.setToolTipText("Galicia: Deducción por nacimiento o adopción de hijos");
        lvGA1.getAccessibleContext().setAccessibleName("Galicia: Deducción por nacimiento o adopción de hijos");
        lvGA1.getAccessibleContext().setAccessibleDescription("Galicia: Deducción por nacimiento o adopción de hijos");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.CENTER;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 6;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        // Column 6, row 0, next to box 902 in column 5. In column 6, rows 0 to 5 and 7 to 10 hold
        // lvGA1 to lvGA10 in that order, and row 12 holds the total.
        caja.add(lvGA1, gridBagConstraints);

        // The total is a plain JTextField, not an AEATLVIrpf like the deduction cells. It shares
        // their 12-column width. Its help topic is set in establecerAyuda like the others.
        jTFDEDAUTGA = new JTextField("");
        jTFDEDAUTGA.setName("DEDAUTGA");
        jTFDEDAUTGA.setColumns(12);
        jTFDEDAUTGA.setToolTipText("Total deducciones autonómicas (suma de las casillas [902] a [906] + [908] + [910] a [913] )");
        jTFDEDAUTGA.getAccessibleContext().setAccessibleName("Total deducciones autonómicas (suma de las casillas [902] a [906] + [908] + [910] a [913] )");
        jTFDEDAUTGA.getAccessibleContext().setAccessibleDescription("Total deducciones autonómicas (suma de las casillas [902] a [906] + [908] + [910] a [913] )");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 6;
        // Row 12 leaves row 11 empty, and an empty row has zero height. The 10-pixel top inset is
        // what visually separates the total from row 10.
        gridBagConstraints.gridy = 12;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 10;
        caja.add(jTFDEDAUTGA, gridBagConstraints);

        // Number boxes follow one pattern: centred text, a black line border, and no focus so
        // tabbing skips them. An EAST anchor in column 5 places the box right against its amount
        // cell in column 6.
        jLBlabel1 = new JLabel("902");
        jLBlabel1.setName("label1");
        jLBlabel1.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel1.setFocusCycleRoot(false);
        jLBlabel1.setFocusable(false);
        jLBlabel1.setRequestFocusEnabled(false);
        jLBlabel1.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.EAST;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        jLBlabel1.setBorder(new LineBorder(Color.black));
        // The border is set after the constraints are filled in. Borders are independent of the
        // constraints, so the two could be set in either order.
        caja.add(jLBlabel1, gridBagConstraints);

        jLBlabel2 = new JLabel("903");
        jLBlabel2.setName("label2");
        jLBlabel2.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel2.setFocusCycleRoot(false);
        jLBlabel2.setFocusable(false);
        jLBlabel2.setRequestFocusEnabled(false);
        jLBlabel2.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.EAST;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        jLBlabel2.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel2, gridBagConstraints);

        jLBlabel3 = new JLabel("904");
        jLBlabel3.setName("label3");
        jLBlabel3.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel3.setFocusCycleRoot(false);
        jLBlabel3.setFocusable(false);
        jLBlabel3.setRequestFocusEnabled(false);
        jLBlabel3.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.EAST;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        jLBlabel3.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel3, gridBagConstraints);

        jLBlabel4 = new JLabel("905");
        jLBlabel4.setName("label4");
        jLBlabel4.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel4.setFocusCycleRoot(false);
        jLBlabel4.setFocusable(false);
        jLBlabel4.setRequestFocusEnabled(false);
        jLBlabel4.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.EAST;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        jLBlabel4.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel4, gridBagConstraints);

        jLBlabel5 = new JLabel("906");
        jLBlabel5.setName("label5");
        jLBlabel5.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel5.setFocusCycleRoot(false);
        jLBlabel5.setFocusable(false);
        jLBlabel5.setRequestFocusEnabled(false);
        jLBlabel5.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.EAST;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        jLBlabel5.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel5, gridBagConstraints);

        // Box 908 sits in row 5 beside lvGA6, not 907. Box 907 appears further left in the same
        // row, next to the identifier field. Along column 5, the boxes read 902 to 906 in rows 0
        // to 4 and 908 in row 5.
        jLBlabel7 = new JLabel("908");
        jLBlabel7.setName("label7");
        jLBlabel7.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel7.setFocusCycleRoot(false);
        jLBlabel7.setFocusable(false);
        jLBlabel7.setRequestFocusEnabled(false);
        jLBlabel7.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.EAST;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        jLBlabel7.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel7, gridBagConstraints);

        // Box 568 belongs to the total row. It uses the same 10-pixel top inset as the total field
        // and the total caption, so all three share a baseline.
        jLBlabel15 = new JLabel("568");
        jLBlabel15.setName("label15");
        jLBlabel15.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel15.setFocusCycleRoot(false);
        jLBlabel15.setFocusable(false);
        jLBlabel15.setRequestFocusEnabled(false);
        jLBlabel15.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.EAST;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 12;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 10;
        jLBlabel15.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel15, gridBagConstraints);

        // Caption panes share one setup: read-only, not focusable, and not opaque so the box
        // background shows through. A gridwidth of 5 makes each caption span columns 0 to 4 up to
        // its number box.
        jTPtextpane1 = new JTextPaneRaya();
        jTPtextpane1.setFormato(0, false, true, false, false);
        jTPtextpane1.setName("textpane1");
        // Rows 0 to 4 and 7 to 10 have one caption each. Rows 5 and 6 are split into several cells
        // instead.
        jTPtextpane1.setText("Por nacimiento o adopción de hijos");
        jTPtextpane1.setEditable(false);
        jTPtextpane1.setFocusCycleRoot(false);
        jTPtextpane1.setFocusable(false);
        jTPtextpane1.setRequestFocusEnabled(false);
        jTPtextpane1.setOpaque(false);
        jTPtextpane1.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 5;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        caja.add(jTPtextpane1, gridBagConstraints);

        jTPtextpane2 = new JTextPaneRaya();
        jTPtextpane2.setFormato(0, false, true, false, false);
        jTPtextpane2.setName("textpane2");
        jTPtextpane2.setText("Por familia numerosa");
        jTPtextpane2.setEditable(false);
        jTPtextpane2.setFocusCycleRoot(false);
        jTPtextpane2.setFocusable(false);
        jTPtextpane2.setRequestFocusEnabled(false);
        jTPtextpane2.setOpaque(false);
        jTPtextpane2.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 5;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        caja.add(jTPtextpane2, gridBagConstraints);

        jTPtextpane3 = new JTextPaneRaya();
        jTPtextpane3.setFormato(0, false, true, false, false);
        jTPtextpane3.setName("textpane3");
        jTPtextpane3.setText("Por cuidado de hijos menores");
        jTPtextpane3.setEditable(false);
        jTPtextpane3.setFocusCycleRoot(false);
        jTPtextpane3.setFocusable(false);
        jTPtextpane3.setRequestFocusEnabled(false);
        jTPtextpane3.setOpaque(false);
        jTPtextpane3.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 5;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        caja.add(jTPtextpane3, gridBagConstraints);

        jTPtextpane4 = new JTextPaneRaya();
        jTPtextpane4.setFormato(0, false, true, false, false);
        jTPtextpane4.setName("textpane4");
        jTPtextpane4.setText("Por contribuyentes con discapacidad de edad igual o superior a 65 años que precisen ayuda de terceras personas");
        jTPtextpane4.setEditable(false);
        jTPtextpane4.setFocusCycleRoot(false);
        jTPtextpane4.setFocusable(false);
        jTPtextpane4.setRequestFocusEnabled(false);
        jTPtextpane4.setOpaque(false);
        jTPtextpane4.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 5;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        caja.add(jTPtextpane4, gridBagConstraints);

        jTPtextpane5 = new JTextPaneRaya();
        jTPtextpane5.setFormato(0, false, true, false, false);
        jTPtextpane5.setName("textpane5");
        jTPtextpane5.setText("Por gastos dirigidos al uso de nuevas tecnologías en los hogares gallegos");
        jTPtextpane5.setEditable(false);
        jTPtextpane5.setFocusCycleRoot(false);
        jTPtextpane5.setFocusable(false);
        jTPtextpane5.setRequestFocusEnabled(false);
        jTPtextpane5.setOpaque(false);
        jTPtextpane5.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 5;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        caja.add(jTPtextpane5, gridBagConstraints);

        // In row 5 the caption takes only column 0, because columns 1 to 4 hold the identifier
        // label, box 907, the identifier field and a second caption. Its weightx of 0.5 is the
        // only nonzero horizontal weight in the box, so column 0 takes all the spare width. Its
        // ipadx of 20 widens it further.
        jTPtextpane6 = new JTextPaneRaya();
        jTPtextpane6.setFormato(0, false, true, false, false);
        jTPtextpane6.setName("textpane6");
        jTPtextpane6.setText("Por alquiler de la vivienda habitual");
        jTPtextpane6.setEditable(false);
        jTPtextpane6.setFocusCycleRoot(false);
        jTPtextpane6.setFocusable(false);
        jTPtextpane6.setRequestFocusEnabled(false);
        jTPtextpane6.setOpaque(false);
        jTPtextpane6.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.ipadx = 20;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.5;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        caja.add(jTPtextpane6, gridBagConstraints);

        jTPtextpane7 = new JTextPaneRaya();
        // This pane is set up like the other captions except that the third setFormato argument is
        // false. It sits in column 1 of row 5 with NONE fill, keeping only its preferred width.
        jTPtextpane7.setFormato(0, false, false, false, false);
        jTPtextpane7.setName("textpane7");
        jTPtextpane7.setText("NIF del arrendador:");
        jTPtextpane7.setEditable(false);
        jTPtextpane7.setFocusCycleRoot(false);
        jTPtextpane7.setFocusable(false);
        jTPtextpane7.setRequestFocusEnabled(false);
        jTPtextpane7.setOpaque(false);
        jTPtextpane7.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.CENTER;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.ipadx = 5;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        caja.add(jTPtextpane7, gridBagConstraints);

        // Spans columns 0 and 1 and is anchored EAST, so its text ends next to box 909 in column
        // 2. That mirrors row 5, where box 907 also sits in column 2.
        jTPtextpane9 = new JTextPaneRaya();
        jTPtextpane9.setFormato(0, false, false, false, false);
        jTPtextpane9.setName("textpane9");
        jTPtextpane9.setText("Si no tiene NIF, consigne Número de identificación en el País de residencia:");
        jTPtextpane9.setEditable(false);
        jTPtextpane9.setFocusCycleRoot(false);
        jTPtextpane9.setFocusable(false);
        jTPtextpane9.setRequestFocusEnabled(false);
        jTPtextpane9.setOpaque(false);
        jTPtextpane9.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.EAST;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.ipadx = 5;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        caja.add(jTPtextpane9, gridBagConstraints);

        // Box 909 is in column 2, not column 5. It labels the alternative identifier field on row
        // 6, which has no amount cell.
        jLBlabel8 = new JLabel("909");
        jLBlabel8.setName("label8");
        jLBlabel8.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel8.setFocusCycleRoot(false);
        jLBlabel8.setFocusable(false);
        jLBlabel8.setRequestFocusEnabled(false);
        jLBlabel8.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.EAST;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        jLBlabel8.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel8, gridBagConstraints);

        // The alternative identifier field spans columns 3 and 4 with 20 columns of width. The
        // field above it has 7 columns in column 3 only, so this one extends under the caption in
        // column 4.
        jTFNONIFGAL = new JTextField("");
        jTFNONIFGAL.setName("NONIFGAL");
        jTFNONIFGAL.setColumns(20);
        // The tooltip, accessible name and accessible description are set to the same text, so all
        // three must be edited together.
        jTFNONIFGAL.setToolTipText("Galicia: NIF del arrendador de su vivienda habitual");
        jTFNONIFGAL.getAccessibleContext().setAccessibleName("Galicia: NIF del arrendador de su vivienda habitual");
        jTFNONIFGAL.getAccessibleContext().setAccessibleDescription("Galicia: NIF del arrendador de su vivienda habitual");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        caja.add(jTFNONIFGAL, gridBagConstraints);

        jLBlabel6 = new JLabel("907");
        jLBlabel6.setName("label6");
        jLBlabel6.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel6.setFocusCycleRoot(false);
        jLBlabel6.setFocusable(false);
        jLBlabel6.setRequestFocusEnabled(false);
        jLBlabel6.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.EAST;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        jLBlabel6.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel6, gridBagConstraints);

        // Placed at row 5, column 3, directly right of box 907. Its 7-column width keeps room in
        // row 5 for the caption in column 4 and box 908 after it.
        jTFNIFGAL = new JTextField("");
        jTFNIFGAL.setName("NIFGAL");
        jTFNIFGAL.setColumns(7);
        jTFNIFGAL.setToolTipText("Galicia: NIF del arrendador de su vivienda habitual");
        jTFNIFGAL.getAccessibleContext().setAccessibleName("Galicia: NIF del arrendador de su vivienda habitual");
        jTFNIFGAL.getAccessibleContext().setAccessibleDescription("Galicia: NIF del arrendador de su vivienda habitual");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        caja.add(jTFNIFGAL, gridBagConstraints);

        // Sits in column 4 of row 5, between the identifier field and box 908. HORIZONTAL fill
        // plus an ipadx of 20 let it widen to the width of column 4.
        jTPtextpane8 = new JTextPaneRaya();
        jTPtextpane8.setFormato(0, false, true, false, false);
        jTPtextpane8.setName("textpane8");
        jTPtextpane8.setText("Importe de la deducción");
        jTPtextpane8.setEditable(false);
        jTPtextpane8.setFocusCycleRoot(false);
        jTPtextpane8.setFocusable(false);
        jTPtextpane8.setRequestFocusEnabled(false);
        jTPtextpane8.setOpaque(false);
        jTPtextpane8.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.ipadx = 20;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        caja.add(jTPtextpane8, gridBagConstraints);

        // Row 7 begins the second group of deductions, after the identifier row 6. The ipadx of 15
        // here and on rows 9 and 10 adds width to the caption's minimum size, not to its position.
        jTPtextpane10 = new JTextPaneRaya();
        jTPtextpane10.setFormato(0, false, true, false, false);
        jTPtextpane10.setName("textpane10");
        jTPtextpane10.setText("Por acogimiento familiar de menores");
        jTPtextpane10.setEditable(false);
        jTPtextpane10.setFocusCycleRoot(false);
        jTPtextpane10.setFocusable(false);
        jTPtextpane10.setRequestFocusEnabled(false);
        jTPtextpane10.setOpaque(false);
        jTPtextpane10.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 5;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.ipadx = 15;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        caja.add(jTPtextpane10, gridBagConstraints);

        jTPtextpane12 = new JTextPaneRaya();
        jTPtextpane12.setFormato(0, false, true, false, false);
        jTPtextpane12.setName("textpane12");
        // A long caption on a single grid row; how it wraps inside the 5-column span is left to
        // JTextPaneRaya.
        jTPtextpane12.setText("Por inversión en la adquisición de acciones o participaciones sociales en entidades nuevas o de reciente creación y su financiación");
        jTPtextpane12.setEditable(false);
        jTPtextpane12.setFocusCycleRoot(false);
        jTPtextpane12.setFocusable(false);
        jTPtextpane12.setRequestFocusEnabled(false);
        jTPtextpane12.setOpaque(false);
        jTPtextpane12.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 5;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 9;
        gridBagConstraints.ipadx = 15;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        caja.add(jTPtextpane12, gridBagConstraints);

        jTPtextpane13 = new JTextPaneRaya();
        jTPtextpane13.setFormato(0, false, true, false, false);
        jTPtextpane13.setName("textpane13");
        jTPtextpane13.setText("Por inversión en acciones de entidades que cotizan en el segmento de empresas en expansión del Mercado Alternativo Bursátil");
        jTPtextpane13.setEditable(false);
        jTPtextpane13.setFocusCycleRoot(false);
        jTPtextpane13.setFocusable(false);
        jTPtextpane13.setRequestFocusEnabled(false);
        jTPtextpane13.setOpaque(false);
        jTPtextpane13.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 5;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 10;
        gridBagConstraints.ipadx = 15;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        caja.add(jTPtextpane13, gridBagConstraints);

        jLBlabel10 = new JLabel("910");
        jLBlabel10.setName("label10");
        jLBlabel10.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel10.setFocusCycleRoot(false);
        jLBlabel10.setFocusable(false);
        jLBlabel10.setRequestFocusEnabled(false);
        jLBlabel10.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.EAST;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        jLBlabel10.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel10, gridBagConstraints);

        jLBlabel12 = new JLabel("912");
        jLBlabel12.setName("label12");
        jLBlabel12.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel12.setFocusCycleRoot(false);
        jLBlabel12.setFocusable(false);
        jLBlabel12.setRequestFocusEnabled(false);
        jLBlabel12.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.EAST;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 9;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        jLBlabel12.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel12, gridBagConstraints);

        jLBlabel13 = new JLabel("913");
        jLBlabel13.setName("label13");
        jLBlabel13.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel13.setFocusCycleRoot(false);
        jLBlabel13.setFocusable(false);
        jLBlabel13.setRequestFocusEnabled(false);
        jLBlabel13.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.EAST;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 10;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        jLBlabel13.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel13, gridBagConstraints);

        // The total caption is an AEATJTextPane created with 2 parts. Part 0 is the heading and
        // part 1 the formula. Each setText and setFormato call takes the part index as its first
        // argument.
        jTPtextpane15 = new AEATJTextPane("textpane15", 2);
        jTPtextpane15.setText(0, "Total deducciones autonómicas");
        jTPtextpane15.setFormato(0, 3, false, false, false, false);
        // The formula names boxes 902 to 906, 908 and 910 to 913. That is 5 + 1 + 4 = 10 boxes,
        // exactly the column 5 boxes on rows 0 to 10 beside lvGA1 to lvGA10. Boxes 907 and 909,
        // the identifier rows, are left out.
        jTPtextpane15.setText(1, "(suma de las casillas [902] a [906] + [908] + [910] a [913] )");
        jTPtextpane15.setFormato(1, 0, false, true, false, false);
        jTPtextpane15.setFocusCycleRoot(false);
        jTPtextpane15.setFocusable(false);
        jTPtextpane15.setRequestFocusEnabled(false);
        jTPtextpane15.setOpaque(false);
        jTPtextpane15.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 5;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 12;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 10;
        // Row 12 with a 10-pixel top inset, matching box 568 and the total field, so the caption
        // lines up with them.
        caja.add(jTPtextpane15, gridBagConstraints);

        // lvGA2 to lvGA7 repeat the lvGA1 setup with different names, tooltips and rows. Only
        // gridy changes in their constraints.
        lvGA2 = new AEATLVIrpf(true);
        lvGA2.setName("GA2");
        lvGA2.setColumns(12);
        lvGA2.setToolTipText("Galicia: Deducción por familia numerosa");
        lvGA2.getAccessibleContext().setAccessibleName("Galicia: Deducción por familia numerosa");
        lvGA2.getAccessibleContext().setAccessibleDescription("Galicia: Deducción por familia numerosa");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.CENTER;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 6;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        caja.add(lvGA2, gridBagConstraints);

        lvGA3 = new AEATLVIrpf(true);
        lvGA3.setName("GA3");
        lvGA3.setColumns(12);
        lvGA3.setToolTipText("Galicia: Deducción por cuidado de hijos menores");
        lvGA3.getAccessibleContext().setAccessibleName("Galicia: Deducción por cuidado de hijos menores");
        lvGA3.getAccessibleContext().setAccessibleDescription("Galicia: Deducción por cuidado de hijos menores");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.CENTER;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 6;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        caja.add(lvGA3, gridBagConstraints);

        lvGA4 = new AEATLVIrpf(true);
        lvGA4.setName("GA4");
        lvGA4.setColumns(12);
        lvGA4.setToolTipText("Galicia: Deducción por contribuyentes con discapacidad de edad igual o superior a 65 años que precisen ayuda de terceras personas");
        lvGA4.getAccessibleContext().setAccessibleName("Galicia: Deducción por contribuyentes con discapacidad de edad igual o superior a 65 años que precisen ayuda de terceras personas");
        lvGA4.getAccessibleContext().setAccessibleDescription("Galicia: Deducción por contribuyentes con discapacidad de edad igual o superior a 65 años que precisen ayuda de terceras personas");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.CENTER;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 6;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        caja.add(lvGA4, gridBagConstraints);

        lvGA5 = new AEATLVIrpf(true);
        lvGA5.setName("GA5");
        lvGA5.setColumns(12);
        lvGA5.setToolTipText("Galicia: Deducción por gastos dirigidos al uso de nuevas tecnologías en los hogares gallegos");
        lvGA5.getAccessibleContext().setAccessibleName("Galicia: Deducción por gastos dirigidos al uso de nuevas tecnologías en los hogares gallegos");
        lvGA5.getAccessibleContext().setAccessibleDescription("Galicia: Deducción por gastos dirigidos al uso de nuevas tecnologías en los hogares gallegos");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.CENTER;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 6;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        caja.add(lvGA5, gridBagConstraints);

        lvGA6 = new AEATLVIrpf(true);
        lvGA6.setName("GA6");
        lvGA6.setColumns(12);
        lvGA6.setToolTipText("Galicia: Deducción por alquiler de la vivienda habitual");
        lvGA6.getAccessibleContext().setAccessibleName("Galicia: Deducción por alquiler de la vivienda habitual");
        lvGA6.getAccessibleContext().setAccessibleDescription("Galicia: Deducción por alquiler de la vivienda habitual");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.CENTER;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 6;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        // lvGA6 is at row 5 next to box 908. Row 6 is skipped because its cells hold only the
        // alternative identifier.
        caja.add(lvGA6, gridBagConstraints);

        lvGA7 = new AEATLVIrpf(true);
        lvGA7.setName("GA7");
        lvGA7.setColumns(12);
        lvGA7.setToolTipText("Galicia: Deducción por acogimiento familiar de menores");
        lvGA7.getAccessibleContext().setAccessibleName("Galicia: Deducción por acogimiento familiar de menores");
        lvGA7.getAccessibleContext().setAccessibleDescription("Galicia: Deducción por acogimiento familiar de menores");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.CENTER;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 6;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        caja.add(lvGA7, gridBagConstraints);

        // Created before lvGA8 but placed at row 9 beside box 912. With explicit gridx and gridy,
        // position in the grid depends on those values, not on the order of the add calls.
        lvGA9 = new AEATLVIrpf(true);
        lvGA9.setName("GA9");
        lvGA9.setColumns(12);
        lvGA9.setToolTipText("Por inversión en la adquisición de acciones o participaciones sociales en entidades nuevas o de reciente creación y su financiación");
        lvGA9.getAccessibleContext().setAccessibleName("Por inversión en la adquisición de acciones o participaciones sociales en entidades nuevas o de reciente creación y su financiación");
        lvGA9.getAccessibleContext().setAccessibleDescription("Por inversión en la adquisición de acciones o participaciones sociales en entidades nuevas o de reciente creación y su financiación");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.CENTER;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 6;
        gridBagConstraints.gridy = 9;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        caja.add(lvGA9, gridBagConstraints);

        // Row 10 beside box 913 is the last deduction row before the empty row 11 and the total on
        // row 12.
        lvGA10 = new AEATLVIrpf(true);
        lvGA10.setName("GA10");
        lvGA10.setColumns(12);
        lvGA10.setToolTipText("Por inversión en acciones de entidades que cotizan en el segmento de empresas en expansión del Mercado Alternativo Bursátil");
        lvGA10.getAccessibleContext().setAccessibleName("Por inversión en acciones de entidades que cotizan en el segmento de empresas en expansión del Mercado Alternativo Bursátil");
        lvGA10.getAccessibleContext().setAccessibleDescription("Por inversión en acciones de entidades que cotizan en el segmento de empresas en expansión del Mercado Alternativo Bursátil");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.CENTER;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 6;
        gridBagConstraints.gridy = 10;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        caja.add(lvGA10, gridBagConstraints);

        // Created near the end of the method but placed at row 8. This fills the slot between row
        // 7 and row 9 left by the earlier blocks.
        jTPtextpane11 = new JTextPaneRaya();
        jTPtextpane11.setFormato(0, false, true, false, false);
        jTPtextpane11.setName("textpane11");
        jTPtextpane11.setText("Por creación de nuevas empresas o ampliación de actividad de empresas de reciente creación");
        jTPtextpane11.setEditable(false);
        jTPtextpane11.setFocusCycleRoot(false);
        jTPtextpane11.setFocusable(false);
        jTPtextpane11.setRequestFocusEnabled(false);
        jTPtextpane11.setOpaque(false);
        jTPtextpane11.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 5;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 8;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        caja.add(jTPtextpane11, gridBagConstraints);

        // Box 911 in column 5, row 8, completing the 910 to 913 run down rows 7 to 10.
        jLBlabel11 = new JLabel("911");
        jLBlabel11.setName("label11");
        jLBlabel11.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel11.setFocusCycleRoot(false);
        jLBlabel11.setFocusable(false);
        jLBlabel11.setRequestFocusEnabled(false);
        jLBlabel11.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.EAST;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 8;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        jLBlabel11.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel11, gridBagConstraints);

        // lvGA8 is placed at row 8 next to box 911. In column 6 this completes the sequence lvGA7,
        // lvGA8, lvGA9, lvGA10 down rows 7 to 10.
        lvGA8 = new AEATLVIrpf(true);
        lvGA8.setName("GA8");
        lvGA8.setColumns(12);
        lvGA8.setToolTipText("Galicia: Por creación de nuevas empresas o ampliación de actividad de empresas de reciente creación");
        lvGA8.getAccessibleContext().setAccessibleName("Galicia: Por creación de nuevas empresas o ampliación de actividad de empresas de reciente creación");
        lvGA8.getAccessibleContext().setAccessibleDescription("Galicia: Por creación de nuevas empresas o ampliación de actividad de empresas de reciente creación");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.CENTER;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 6;
        gridBagConstraints.gridy = 8;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        caja.add(lvGA8, gridBagConstraints);

    }

    /**
     * @throws java.lang.Exception
     * @see JPanelRenta
     */
    @Override
    public boolean cargar() throws Exception {
        final int NO_AUTO = 1;
        // Runs the "habilitaGalicia" step through "calculoRenta" before the component list loads.
        // The list therefore loads only after that step has run.
        Aplicacion.getMotor().ejecutarFuncion("calculoRenta",
                new Object[]{"Habilitaciones", "habilitaGalicia"});
        // Keeps the list's load result. That result, not the content check, is what cargar
        // returns.
        boolean cargar = mlComponentes.cargar();
        // Refreshes the inherited tieneDatos flag after loading so it reflects the loaded values.
        // The boolean this call returns is discarded here.
        tieneContenido();
        // Returns the load outcome from mlComponentes.cargar(). A panel that loads successfully
        // but has no data still returns that load result.
        return cargar;
    }

    /**
     * @see JPanelRenta
     */
    @Override
    public void setInitialFocus() {
    }

    /**
     * @see JPanelRenta
     */
    @Override
    public void restaurarValoresIniciales() {
    }

    /**
     * @see JPanelRenta
     */
    @Override
    public void liberaRecursos() {
    }

    /**
     * @see AEATListaConMotor
     */
    public String raiz() {
        // Delegates unchanged to the component list bound in the constructor.
        return mlComponentes.raiz();
    }

    /**
     * @see AEATListaConMotor
     */
    @Override
    public boolean getError() {
        // Reports the error state kept by the component list; the panel keeps no error flag of its
        // own.
        return mlComponentes.getError();
    }

    /**
     * @see AEATListaConMotor
     */
    @Override
    public boolean tieneContenido() {
        // Stores the list's answer in the inherited tieneDatos flag, so other users of
        // isTieneDatos() see the same value.
        setTieneDatos(mlComponentes.tieneContenido());
        // Reads the flag back after setting it instead of returning the list's answer directly.
        return isTieneDatos();
    }
}
