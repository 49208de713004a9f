/*
 * Builds one Swing form page for boxes 590 to 601. The page has a header, a titled box with one
 * row per entry, and an empty label at the bottom that soaks up spare height. Each entry row holds
 * a caption in column 0, a boxed number in column 1 and an input field in column 2. The
 * constructor builds the components, sets their help topics, and then hands the whole panel, in
 * order, to AEATmotorCtrlDocument, AEATmotorListener and the component list mlComponentes. After
 * that, the page's data state lives in mlComponentes: cargar, raiz, getError and tieneContenido
 * all delegate to it, and cargar also asks the application engine to run the page's enabling
 * routine. traducirPanel re-runs establecerAyuda and touches nothing else.
 */
package es.selbezo.pare.re14.gui;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.AEATmotorCtrlDocument;
import es.selbezo.pare.componentes.AEATmotorListener;
import es.selbezo.pare.componentes.JPanelRenta;

/**
 * Clase que contiene la ventana de retenciones y demás pagos a cuenta del RE 14.
 */
public final class JPanelNCCuenta extends JPanelRenta implements
        AEATcontenedores
{

    /**
     * Variable serial UID.
     */
    private static final long serialVersionUID = 416269594559237437L;

    /**
     * Objeto que mantiene la lista de componentes de la aplicación. Es interno
     * de la clase y se deriva a éste en todos los métodos.
     */
    private AEATlistaComponentes mlComponentes = new AEATListaConMotor();

    /** Objeto con el título de la página. */
    private es.selbezo.pare.componentes.JTituloPag jPTituloPag;

    /** Caja de Retenciones. */
    private javax.swing.JPanel caja;

    /** Etiqueta que indica el punto de destino en los cambios de ventana. */
    private javax.swing.JLabel jLBlabelAncla;

    /**
     * Texto informativo (Por rendimientos del trabajo).
     */
    private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane2;

    /**
     * Texto informativo (Por rendimientos de capital mobiliario).
     */
    private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane3;

    /**
     * Texto informativo (Por arrendamientos de inmuebles urbanos).
     */
    private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane4;

    /**
     * Texto informativo (Por actividades económicas).
     */
    private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane5;

    /**
     * Texto informativo (RAE).
     */
    private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane6;

    /**
     * Texto informativo (Ingresos de cuenta art. 92.8).
     */
    private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane7;

    /**
     * Etiqueta numerica con la casilla 590 (Rdtos. trabajo).
     */
    private javax.swing.JLabel jLBlabel1;

    /**
     * Campo de texto correspondiente a la casilla [590] - Rdtos. trabajo.
     */
    private javax.swing.JTextField jTFRET1;

    /**
     * Etiqueta numerica con la casilla 596 (Ingresos art. 92.8).
     */
    private javax.swing.JLabel jLBlabel2;

    /**
     * Etiqueta numerica con la casilla 591 (Capital mobiliario).
     */
    private javax.swing.JLabel jLBlabel3;

    /**
     * Etiqueta numerica con la casilla 592 (Ingr. arrendamientos inm.
     * urbanos).
     */
    private javax.swing.JLabel jLBlabel4;

    /**
     * Etiqueta numerica con la casilla 593 (Ingr. act. económicas).
     */
    private javax.swing.JLabel jLBlabel5;

    /**
     * Etiqueta numerica con la casilla 594 (Atribución de rentas)
     */
    private javax.swing.JLabel jLBlabel6;

    /**
     * Etiqueta numerica con la casilla 595 (Agrupaciones de interés
     * económico)
     */
    private javax.swing.JLabel jLBlabel7;

    /**
     * Etiqueta numerica con la casilla 597 (Ganancias y premios).
     */
    private javax.swing.JLabel jLBlabel8;

    /**
     * Etiqueta numerica con la casilla 598 (Pagos fraccionados).
     */
    private javax.swing.JLabel jLBlabel9;

    /**
     * Etiqueta numerica con la casilla 599 (Cuotas de no residentes).
     */
    private javax.swing.JLabel jLBlabel10;

    /**
     * Etiqueta numerica con la casilla 600 (Directiva).
     */
    private javax.swing.JLabel jLBlabel11;

    /**
     * Etiqueta numerica con la casilla 601 (Total pagos a cuenta).
     */
    private javax.swing.JLabel jLBlabel13;

    /**
     * Texto informativo (Imputados por agrupaciones de interés económico y
     * UTEs).
     */
    private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane9;

    /**
     * Texto informativo (Nota (*) sobre arrendamientos de inmuebles urbanos).
     */
    private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane10;

    /**
     * Campo de texto correspondiente a la casilla [591] - Capital
     * mobiliario.
     */
    private javax.swing.JTextField jTFRET2;

    /**
     * Campo de texto correspondiente a la casilla [594].
     */
    private javax.swing.JTextField jTFRET5;

    /**
     * Campo de texto correspondiente a la casilla [595].
     */
    private javax.swing.JTextField jTFRET6;

    /**
     * Campo de texto correspondiente a la casilla [596].
     */
    private javax.swing.JTextField jTFRET7;

    /**
     * Campo de texto correspondiente a la casilla [592].
     */
    private es.selbezo.pare.componentes.AEATLanzaVentana lvRET3;

    /**
     * Campo de texto correspondiente a la casilla [593].
     */
    private javax.swing.JTextField jTFRET4;

    /**
     * Campo de texto correspondiente a la casilla [597].
     */
    private javax.swing.JTextField jTFRET8;

    /**
     * Campo de texto correspondiente a la casilla [598].
     */
    private javax.swing.JTextField jTFRET9;

    /**
     * Campo de texto correspondiente a la casilla [599].
     */
    private javax.swing.JTextField jTFRET10;

    /**
     * Campo de texto correspondiente a la casilla [600].
     */
    private javax.swing.JTextField jTFRET11;

    /**
     * Campo de texto correspondiente a la casilla [601].
     */
    private javax.swing.JTextField jTFPAGOS;

    /**
     * Texto informativo (Por ganancias patrimoniales y premios).
     */
    private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane11;

    /**
     * Texto informativo (Pagos fraccionados).
     */
    private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane12;

    /**
     * Texto informativo (Cuotas del Impuesto sobre la Renta de no
     * Residentes).
     */
    private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane14;

    /**
     * Texto informativo (Directiva de ahorro).
     */
    private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane15;

    /**
     * Texto informativo (Nota (**) sobre cambio de residencia).
     */
    private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane16;

    /**
     * Texto informativo (Total a cuenta).
     */
    private es.selbezo.pare.componentes.AEATJTextPane jTPtextpane17;

    /**
     * Creates new form JPanelNCCuenta.
     */
    public JPanelNCCuenta()
    {
        // Must run first, because every later step in this constructor reads the component fields,
        // and they stay null until initComponents assigns them. If establecerAyuda ran before
        // this, its first putClientProperty would throw a NullPointerException. That exception
        // would be caught and only logged, so every help topic would be left unset and the
        // constructor would carry on as if nothing happened.
        initComponents();

        // Sets the panel to 783 by 420 pixels before help, document control and listeners are
        // attached. Once the panel is added to a container that has its own layout manager, that
        // parent can still resize it. The 420-pixel height is what the anchor label row stretches
        // to fill.
        this.setSize(783, 420);

        // Runs after the fields exist and before the control document, the listeners and the
        // container link are added. After this the constructor calls AEATmotorCtrlDocument, then
        // AEATmotorListener, then mlComponentes.contenedor, each receiving the finished panel.
        // traducirPanel makes this same call again later.
        establecerAyuda();

        // Se añade el Document de Control para filtrar caracteres
        AEATmotorCtrlDocument.annadirDocument(this);

        // Se añaden los listeners a los componentes que lo precisen.
        AEATmotorListener.annadirListeners(this);

        // Establece la clase contenedora.
        mlComponentes.contenedor(this);
    }

    /**
     * Obtiene el contenido del panel para traducirlo al idioma seleccionado.
     */
    @Override
    public void traducirPanel()
    {
        // Refreshes only the help topics. Captions, tooltips, the border title and accessible
        // names set in initComponents are literal strings, and this method leaves them as they
        // are. Each call reads the help keys again through Aplicacion.getmResourceAyuda(), so it
        // picks up whatever resource that call returns at that moment.
        establecerAyuda();
    }

    /**
     * Método que establece la información que mostrará el sistema de AYUDA.
     */
    public void establecerAyuda()
    {

        // A single try covers every putClientProperty call and initHelp. The first call that
        // throws skips all the later ones, so initHelp is not reached. Fields after the failing
        // one keep their previous HELPTOPIC value on a repeat call, or have none on the first run.
        try
        {

            jTFRET1.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");

            jTFRET2.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");

            // The topic value is looked up in the help resource on every call, not stored. lvRET3,
            // jTFRET4, jTFRET9, jTFRET10 and jTFRET11 all use this same key, so all five end up
            // with an identical HELPTOPIC value.
            lvRET3.putClientProperty("HELPTOPIC", Aplicacion
                    .getmResourceAyuda().getString(
                            "retencionesydemspagosacuentaart79ley"));

            jTFRET4.putClientProperty("HELPTOPIC", Aplicacion
                    .getmResourceAyuda().getString(
                            "retencionesydemspagosacuentaart79ley"));

            // Same key as the lookups above. The five lookups of this key are repeated on each
            // call, so a key missing from the resource fails at the first of them (lvRET3) and
            // stops the whole block there.
            jTFRET9.putClientProperty("HELPTOPIC", Aplicacion
                    .getmResourceAyuda().getString(
                            "retencionesydemspagosacuentaart79ley"));

            jTFRET10.putClientProperty("HELPTOPIC", Aplicacion
                    .getmResourceAyuda().getString(
                            "retencionesydemspagosacuentaart79ley"));

            jTFRET11.putClientProperty("HELPTOPIC", Aplicacion
                    .getmResourceAyuda().getString(
                            "retencionesydemspagosacuentaart79ley"));

            jTFRET5.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");

            jTFRET6.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");

            jTFRET7.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");

            jTFRET8.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");

            jTFPAGOS.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
            // Runs only after every HELPTOPIC property in this method is in place. It receives the
            // panel itself rather than the individual fields, so any field with no topic set is
            // simply part of the panel it is given.
            AEATHerramientas.initHelp(this);

        }
        catch (Exception e)
        {
            // The caught exception object is not passed to the logger, so the log entry carries
            // only this fixed text and not the cause. The method then returns normally, and the
            // constructor or traducirPanel continues with its next step.
            AEATLogger.getLogger().fatal(
                    "Error en el ayuda JPanelNCCuenta.");
        }

    }

    /**
     * Inicializa los componentes del formulario.
     */
    private void initComponents()
    {
        // The component name joins the page title and the class name with an '@'. It is one
        // literal string, so editing either half changes the whole value that getName() returns to
        // any code reading it.
        setName("Retenciones y demás pagos a cuenta@JPanelNCCuenta");
        // All seven client properties set here are stored as strings, including the ones that look
        // numeric or boolean, such as "3", "14" and "false". Any reader has to parse the text.
        // This method only stores the values and reads none of them back.
        putClientProperty("tamx", "3");
        putClientProperty("tamy", "14");
        putClientProperty("gestorlistener", "false");
        putClientProperty("listalistener", "true");
        putClientProperty("titulopagina", "true");
        putClientProperty("indLabel", "14");
        putClientProperty("indText", "18");
        // The panel has three direct children stacked in a single column: the header at row 0, the
        // box caja at row 1 and the anchor label at row 100.
        setLayout(new java.awt.GridBagLayout());

        java.awt.GridBagConstraints gridBagConstraints1;

        // The header component gets three literal strings. The panel keeps no other copy of them,
        // so changing the page heading means editing these literals. The header is not part of
        // traducirPanel's refresh.
        jPTituloPag = new es.selbezo.pare.componentes.JTituloPag("N.",
                "Cálculo del impuesto y resultado de la declaración",
                "Página 16 (I)");
        jPTituloPag.setName("titulopag");
        gridBagConstraints1 = new java.awt.GridBagConstraints();
        gridBagConstraints1.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints1.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints1.gridheight = 1;
        // REMAINDER makes the header the last cell in its row, so no other child can sit beside it
        // at row 0.
        gridBagConstraints1.gridwidth = java.awt.GridBagConstraints.REMAINDER;
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.ipadx = 0;
        gridBagConstraints1.ipady = 0;
        gridBagConstraints1.weightx = 1.0;
        // With weightx 1.0 and HORIZONTAL fill, the header stretches to the panel width minus its
        // 25-pixel side insets. weighty 0 leaves all extra height to the anchor label row.
        gridBagConstraints1.weighty = 0.0;
        gridBagConstraints1.insets.bottom = 5;
        gridBagConstraints1.insets.left = 25;
        gridBagConstraints1.insets.right = 25;
        gridBagConstraints1.insets.top = 5;
        add(jPTituloPag, gridBagConstraints1);

        java.awt.GridBagConstraints gridBagConstraints2;

        // caja holds every caption, boxed number and input field on the page. Its own
        // GridBagLayout uses three columns (0 for captions, 1 for box numbers, 2 for fields) and
        // rows 0 to 13. Rows 11 and 12 hold the two footnotes and row 13 holds the total.
        caja = new javax.swing.JPanel();
        caja.setLayout(new java.awt.GridBagLayout());
        // The titled border draws the box heading from this literal string. traducirPanel does not
        // change it.
        caja.setBorder(new javax.swing.border.TitledBorder(
                "Retenciones y demás pagos a cuenta"));
        caja.setName("caja");

        gridBagConstraints2 = new java.awt.GridBagConstraints();
        gridBagConstraints2.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints2.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints2.gridx = 0;
        gridBagConstraints2.gridy = 1;
        // Uses the same horizontal weight, fill and 25-pixel side insets as the header, so the box
        // edges line up with the header edges. Top and bottom insets are 0, so the box sits right
        // below the header's 5-pixel bottom inset.
        gridBagConstraints2.weightx = 1.0;
        gridBagConstraints2.weighty = 0.0;
        gridBagConstraints2.insets.bottom = 0;
        gridBagConstraints2.insets.left = 25;
        gridBagConstraints2.insets.right = 25;
        gridBagConstraints2.insets.top = 0;
        add(caja, gridBagConstraints2);

        java.awt.GridBagConstraints eLabelAncla;

        // The anchor label only takes up space. Its text is a single space, which gives it a
        // nonzero preferred height from the font. All of its focus flags are off, so keyboard
        // traversal passes over it.
        jLBlabelAncla = new javax.swing.JLabel();
        jLBlabelAncla.setText(" ");
        jLBlabelAncla.setName("labelAncla");
        jLBlabelAncla.setFocusCycleRoot(false);
        jLBlabelAncla.setFocusable(false);
        jLBlabelAncla.setRequestFocusEnabled(false);
        jLBlabelAncla.setVerifyInputWhenFocusTarget(false);

        eLabelAncla = new java.awt.GridBagConstraints();
        eLabelAncla.anchor = java.awt.GridBagConstraints.CENTER;
        eLabelAncla.fill = java.awt.GridBagConstraints.NONE;
        eLabelAncla.gridheight = 1;
        eLabelAncla.gridwidth = java.awt.GridBagConstraints.REMAINDER;
        eLabelAncla.gridx = 0;
        // Row 100 lies far beyond the other rows, but GridBagLayout gives empty rows zero height,
        // so the label simply sits below caja. A new child meant to go between caja and this label
        // needs a gridy from 2 to 99.
        eLabelAncla.gridy = 100;
        eLabelAncla.weightx = 0.0;
        // This is the only child with a vertical weight, so its row takes all extra height and
        // keeps the header and box at the top. For example, if the panel is 420 pixels tall and
        // the other rows need 300, about 120 pixels go to this row, which includes its 10-pixel
        // top inset.
        eLabelAncla.weighty = 1.0;
        eLabelAncla.insets.bottom = 0;
        eLabelAncla.insets.left = 0;
        eLabelAncla.insets.right = 0;
        eLabelAncla.insets.top = 10;
        add(jLBlabelAncla, eLabelAncla);

        java.awt.GridBagConstraints gridBagConstraints4;

        // Caption for row 0, which goes with box 590. Every caption in column 0 follows the same
        // pattern: read-only, not focusable and not opaque. So only the fields in column 2 take
        // focus, and the box background shows through behind the text.
        jTPtextpane2 = new es.selbezo.pare.componentes.JTextPaneRaya();
        // The row captions for rows 0 to 10 and the total's first part use this exact flag set.
        // The two footnote panes differ from it only in the third flag, which is false for them.
        jTPtextpane2.setFormato(0, false, true,
                false, false);
        jTPtextpane2.setName("textpane2");
        jTPtextpane2.setText("Por rendimientos del trabajo");
        jTPtextpane2.setEditable(false);
        jTPtextpane2.setFocusCycleRoot(false);
        jTPtextpane2.setFocusable(false);
        jTPtextpane2.setRequestFocusEnabled(false);
        jTPtextpane2.setOpaque(false);
        jTPtextpane2.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints4 = new java.awt.GridBagConstraints();
        gridBagConstraints4.anchor = java.awt.GridBagConstraints.WEST;
        // HORIZONTAL fill makes every caption as wide as column 0, and the widest caption cell
        // decides that width. Anchor WEST only matters when a pane is narrower than its cell.
        gridBagConstraints4.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints4.gridheight = 1;
        gridBagConstraints4.gridwidth = 1;
        gridBagConstraints4.gridx = 0;
        gridBagConstraints4.gridy = 0;
        gridBagConstraints4.ipadx = 0;
        gridBagConstraints4.ipady = 0;
        // Every cell in caja has weightx 0, so column widths come only from preferred sizes. With
        // no weight in any column, GridBagLayout centres the whole grid inside the wider box
        // instead of stretching a column to fill it.
        gridBagConstraints4.weightx = 0.0;
        gridBagConstraints4.weighty = 0.0;
        gridBagConstraints4.insets.bottom = 0;
        gridBagConstraints4.insets.left = 0;
        gridBagConstraints4.insets.right = 0;
        gridBagConstraints4.insets.top = 0;
        caja.add(jTPtextpane2, gridBagConstraints4);

        java.awt.GridBagConstraints gridBagConstraints5;

        // Caption for row 1, which goes with box 591.
        jTPtextpane3 = new es.selbezo.pare.componentes.JTextPaneRaya();
        jTPtextpane3.setFormato(0, false, true,
                false, false);
        jTPtextpane3.setName("textpane3");
        jTPtextpane3.setText("Por rendimientos del capital mobiliario");
        jTPtextpane3.setEditable(false);
        jTPtextpane3.setFocusCycleRoot(false);
        jTPtextpane3.setFocusable(false);
        jTPtextpane3.setRequestFocusEnabled(false);
        jTPtextpane3.setOpaque(false);
        jTPtextpane3.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints5 = new java.awt.GridBagConstraints();
        gridBagConstraints5.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints5.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints5.gridheight = 1;
        gridBagConstraints5.gridwidth = 1;
        gridBagConstraints5.gridx = 0;
        gridBagConstraints5.gridy = 1;
        gridBagConstraints5.ipadx = 0;
        gridBagConstraints5.ipady = 0;
        gridBagConstraints5.weightx = 0.0;
        gridBagConstraints5.weighty = 0.0;
        gridBagConstraints5.insets.bottom = 0;
        gridBagConstraints5.insets.left = 0;
        gridBagConstraints5.insets.right = 0;
        gridBagConstraints5.insets.top = 0;
        caja.add(jTPtextpane3, gridBagConstraints5);

        java.awt.GridBagConstraints g6;

        // Caption for row 2, which goes with box 592, the field built as AEATLVIrpf.
        jTPtextpane4 = new es.selbezo.pare.componentes.JTextPaneRaya();
        jTPtextpane4.setFormato(0, false, true,
                false, false);
        jTPtextpane4.setName("textpane4");
        jTPtextpane4.setText("Por arrendamientos de inmuebles urbanos");
        jTPtextpane4.setEditable(false);
        jTPtextpane4.setFocusCycleRoot(false);
        jTPtextpane4.setFocusable(false);
        jTPtextpane4.setRequestFocusEnabled(false);
        jTPtextpane4.setOpaque(false);
        jTPtextpane4.setVerifyInputWhenFocusTarget(false);

        g6 = new java.awt.GridBagConstraints();
        g6.anchor = java.awt.GridBagConstraints.WEST;
        g6.fill = java.awt.GridBagConstraints.HORIZONTAL;
        g6.gridheight = 1;
        g6.gridwidth = 1;
        g6.gridx = 0;
        g6.gridy = 2;
        g6.ipadx = 0;
        g6.ipady = 0;
        g6.weightx = 0.0;
        g6.weighty = 0.0;
        g6.insets.bottom = 0;
        g6.insets.left = 0;
        g6.insets.right = 0;
        g6.insets.top = 0;
        caja.add(jTPtextpane4, g6);

        java.awt.GridBagConstraints g7;

        // Caption for row 3, which goes with box 593. Its (*) marker refers to the footnote placed
        // in row 11.
        jTPtextpane5 = new es.selbezo.pare.componentes.JTextPaneRaya();
        jTPtextpane5.setFormato(0, false, true,
                false, false);
        jTPtextpane5.setName("textpane5");
        jTPtextpane5.setText("Por rendimientos de actividades económicas (*)");
        jTPtextpane5.setEditable(false);
        jTPtextpane5.setFocusCycleRoot(false);
        jTPtextpane5.setFocusable(false);
        jTPtextpane5.setRequestFocusEnabled(false);
        jTPtextpane5.setOpaque(false);
        jTPtextpane5.setVerifyInputWhenFocusTarget(false);

        g7 = new java.awt.GridBagConstraints();
        g7.anchor = java.awt.GridBagConstraints.WEST;
        g7.fill = java.awt.GridBagConstraints.HORIZONTAL;
        g7.gridheight = 1;
        g7.gridwidth = 1;
        g7.gridx = 0;
        g7.gridy = 3;
        g7.ipadx = 0;
        g7.ipady = 0;
        g7.weightx = 0.0;
        g7.weighty = 0.0;
        g7.insets.bottom = 0;
        g7.insets.left = 0;
        g7.insets.right = 0;
        g7.insets.top = 0;
        caja.add(jTPtextpane5, g7);

        java.awt.GridBagConstraints g8;

        // Caption for row 4, which goes with box 594.
        jTPtextpane6 = new es.selbezo.pare.componentes.JTextPaneRaya();
        jTPtextpane6.setFormato(0, false, true,
                false, false);
        jTPtextpane6.setName("textpane6");
        jTPtextpane6
                .setText("Atribuidos por entidades en régimen de atribución de rentas");
        jTPtextpane6.setEditable(false);
        jTPtextpane6.setFocusCycleRoot(false);
        jTPtextpane6.setFocusable(false);
        jTPtextpane6.setRequestFocusEnabled(false);
        jTPtextpane6.setOpaque(false);
        jTPtextpane6.setVerifyInputWhenFocusTarget(false);

        g8 = new java.awt.GridBagConstraints();
        g8.anchor = java.awt.GridBagConstraints.WEST;
        g8.fill = java.awt.GridBagConstraints.HORIZONTAL;
        g8.gridheight = 1;
        g8.gridwidth = 1;
        g8.gridx = 0;
        g8.gridy = 4;
        g8.ipadx = 0;
        g8.ipady = 0;
        g8.weightx = 0.0;
        g8.weighty = 0.0;
        g8.insets.bottom = 0;
        g8.insets.left = 0;
        g8.insets.right = 0;
        g8.insets.top = 0;
        caja.add(jTPtextpane6, g8);

        java.awt.GridBagConstraints g10;

        // Caption for row 6, which goes with box 596. Row 5 belongs to jTPtextpane9, which is
        // built later in this method. GridBagLayout places cells by gridx and gridy, not by the
        // order of the add calls, so creation order does not change rows.
        jTPtextpane7 = new es.selbezo.pare.componentes.JTextPaneRaya();
        jTPtextpane7.setFormato(0, false, true,
                false, false);
        jTPtextpane7.setName("textpane7");
        jTPtextpane7
                .setText("Ingresos a cuenta del artículo 92.8 de la Ley del Impuesto");
        jTPtextpane7.setEditable(false);
        jTPtextpane7.setFocusCycleRoot(false);
        jTPtextpane7.setFocusable(false);
        jTPtextpane7.setRequestFocusEnabled(false);
        jTPtextpane7.setOpaque(false);
        jTPtextpane7.setVerifyInputWhenFocusTarget(false);

        g10 = new java.awt.GridBagConstraints();
        g10.anchor = java.awt.GridBagConstraints.WEST;
        g10.fill = java.awt.GridBagConstraints.HORIZONTAL;
        g10.gridheight = 1;
        g10.gridwidth = 1;
        g10.gridx = 0;
        g10.gridy = 6;
        g10.ipadx = 0;
        g10.ipady = 0;
        g10.weightx = 0.0;
        g10.weighty = 0.0;
        g10.insets.bottom = 0;
        g10.insets.left = 0;
        g10.insets.right = 0;
        g10.insets.top = 0;
        caja.add(jTPtextpane7, g10);

        java.awt.GridBagConstraints g587;
        // Boxed number for row 0. Every number label follows this pattern: centred text, a
        // one-pixel black LineBorder, and anchor EAST in column 1 with no fill. So the border hugs
        // the text and sits flush against the field in column 2.
        jLBlabel1 = new javax.swing.JLabel("590");
        jLBlabel1.setName("label1");
        jLBlabel1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLBlabel1.setFocusCycleRoot(false);
        jLBlabel1.setFocusable(false);
        jLBlabel1.setRequestFocusEnabled(false);
        jLBlabel1.setVerifyInputWhenFocusTarget(false);

        g587 = new java.awt.GridBagConstraints();
        g587.anchor = java.awt.GridBagConstraints.EAST;
        g587.fill = java.awt.GridBagConstraints.NONE;
        g587.gridheight = 1;
        g587.gridwidth = 1;
        g587.gridx = 1;
        g587.gridy = 0;
        g587.ipadx = 0;
        g587.ipady = 0;
        g587.weightx = 0.0;
        g587.weighty = 0.0;
        g587.insets.bottom = 0;
        g587.insets.left = 0;
        g587.insets.right = 0;
        g587.insets.top = 0;
        jLBlabel1.setBorder(new javax.swing.border.LineBorder(
                java.awt.Color.black));
        caja.add(jLBlabel1, g587);

        java.awt.GridBagConstraints gK587;

        // Input field for box 590 in row 0. Every field from here on follows the same steps: a
        // name, 12 columns, then one string used for the tooltip, the accessible name and the
        // accessible description alike. Change all three together to keep screen readers and
        // tooltips in step.
        jTFRET1 = new javax.swing.JTextField("");
        jTFRET1.setName("RET1");
        // Twelve columns set the preferred width from the font's column width. With fill NONE the
        // field keeps that width, so all JTextField fields in column 2 have the same width
        // regardless of the column's size.
        jTFRET1.setColumns(12);
        jTFRET1
                .setToolTipText("Retenciones y demás pagos a cuenta por rendimientos del trabajo");
        jTFRET1
                .getAccessibleContext()
                .setAccessibleName(
                        "Retenciones y demás pagos a cuenta por rendimientos del trabajo");
        jTFRET1
                .getAccessibleContext()
                .setAccessibleDescription(
                        "Retenciones y demás pagos a cuenta por rendimientos del trabajo");

        // Anchor WEST with fill NONE puts the field at the left edge of column 2, right next to
        // its boxed number in column 1.
        gK587 = new java.awt.GridBagConstraints();
        gK587.anchor = java.awt.GridBagConstraints.WEST;
        gK587.fill = java.awt.GridBagConstraints.NONE;
        gK587.gridheight = 1;
        gK587.gridwidth = 1;
        gK587.gridx = 2;
        gK587.gridy = 0;
        gK587.ipadx = 0;
        gK587.ipady = 0;
        gK587.weightx = 0.0;
        gK587.weighty = 0.0;
        gK587.insets.bottom = 0;
        gK587.insets.left = 0;
        gK587.insets.right = 0;
        gK587.insets.top = 0;
        caja.add(jTFRET1, gK587);

        java.awt.GridBagConstraints g596;
        // Number 596 is created second but placed in row 6, beside RET7. Its position comes only
        // from gridx 1 and gridy 6 below.
        jLBlabel2 = new javax.swing.JLabel("596");
        jLBlabel2.setName("label2");
        jLBlabel2.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLBlabel2.setFocusCycleRoot(false);
        jLBlabel2.setFocusable(false);
        jLBlabel2.setRequestFocusEnabled(false);
        jLBlabel2.setVerifyInputWhenFocusTarget(false);

        g596 = new java.awt.GridBagConstraints();
        g596.anchor = java.awt.GridBagConstraints.EAST;
        g596.fill = java.awt.GridBagConstraints.NONE;
        g596.gridheight = 1;
        g596.gridwidth = 1;
        g596.gridx = 1;
        g596.gridy = 6;
        g596.ipadx = 0;
        g596.ipady = 0;
        g596.weightx = 0.0;
        g596.weighty = 0.0;
        g596.insets.bottom = 0;
        g596.insets.left = 0;
        g596.insets.right = 0;
        g596.insets.top = 0;
        jLBlabel2.setBorder(new javax.swing.border.LineBorder(
                java.awt.Color.black));
        caja.add(jLBlabel2, g596);

        java.awt.GridBagConstraints g591;
        // Numbers 591 to 595 fill rows 1 to 5 in order, each matching the caption and field that
        // share its gridy.
        jLBlabel3 = new javax.swing.JLabel("591");
        jLBlabel3.setName("label3");
        jLBlabel3.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLBlabel3.setFocusCycleRoot(false);
        jLBlabel3.setFocusable(false);
        jLBlabel3.setRequestFocusEnabled(false);
        jLBlabel3.setVerifyInputWhenFocusTarget(false);

        g591 = new java.awt.GridBagConstraints();
        g591.anchor = java.awt.GridBagConstraints.EAST;
        g591.fill = java.awt.GridBagConstraints.NONE;
        g591.gridheight = 1;
        g591.gridwidth = 1;
        g591.gridx = 1;
        g591.gridy = 1;
        g591.ipadx = 0;
        g591.ipady = 0;
        g591.weightx = 0.0;
        g591.weighty = 0.0;
        g591.insets.bottom = 0;
        g591.insets.left = 0;
        g591.insets.right = 0;
        g591.insets.top = 0;
        jLBlabel3.setBorder(new javax.swing.border.LineBorder(
                java.awt.Color.black));
        caja.add(jLBlabel3, g591);

        java.awt.GridBagConstraints g592;
        jLBlabel4 = new javax.swing.JLabel("592");
        jLBlabel4.setName("label4");
        jLBlabel4.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLBlabel4.setFocusCycleRoot(false);
        jLBlabel4.setFocusable(false);
        jLBlabel4.setRequestFocusEnabled(false);
        jLBlabel4.setVerifyInputWhenFocusTarget(false);

        g592 = new java.awt.GridBagConstraints();
        g592.anchor = java.awt.GridBagConstraints.EAST;
        g592.fill = java.awt.GridBagConstraints.NONE;
        g592.gridheight = 1;
        g592.gridwidth = 1;
        g592.gridx = 1;
        g592.gridy = 2;
        g592.ipadx = 0;
        g592.ipady = 0;
        g592.weightx = 0.0;
        g592.weighty = 0.0;
        g592.insets.bottom = 0;
        g592.insets.left = 0;
        g592.insets.right = 0;
        g592.insets.top = 0;
        jLBlabel4.setBorder(new javax.swing.border.LineBorder(
                java.awt.Color.black));
        caja.add(jLBlabel4, g592);

        java.awt.GridBagConstraints g593;
        jLBlabel5 = new javax.swing.JLabel("593");
        jLBlabel5.setName("label5");
        jLBlabel5.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLBlabel5.setFocusCycleRoot(false);
        jLBlabel5.setFocusable(false);
        jLBlabel5.setRequestFocusEnabled(false);
        jLBlabel5.setVerifyInputWhenFocusTarget(false);

        g593 = new java.awt.GridBagConstraints();
        g593.anchor = java.awt.GridBagConstraints.EAST;
        g593.fill = java.awt.GridBagConstraints.NONE;
        g593.gridheight = 1;
        g593.gridwidth = 1;
        g593.gridx = 1;
        g593.gridy = 3;
        g593.ipadx = 0;
        g593.ipady = 0;
        g593.weightx = 0.0;
        g593.weighty = 0.0;
        g593.insets.bottom = 0;
        g593.insets.left = 0;
        g593.insets.right = 0;
        g593.insets.top = 0;
        jLBlabel5.setBorder(new javax.swing.border.LineBorder(
                java.awt.Color.black));
        caja.add(jLBlabel5, g593);

        java.awt.GridBagConstraints g594;
        jLBlabel6 = new javax.swing.JLabel("594");
        jLBlabel6.setName("label6");
        jLBlabel6.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLBlabel6.setFocusCycleRoot(false);
        jLBlabel6.setFocusable(false);
        jLBlabel6.setRequestFocusEnabled(false);
        jLBlabel6.setVerifyInputWhenFocusTarget(false);

        g594 = new java.awt.GridBagConstraints();
        g594.anchor = java.awt.GridBagConstraints.EAST;
        g594.fill = java.awt.GridBagConstraints.NONE;
        g594.gridheight = 1;
        g594.gridwidth = 1;
        g594.gridx = 1;
        g594.gridy = 4;
        g594.ipadx = 0;
        g594.ipady = 0;
        g594.weightx = 0.0;
        g594.weighty = 0.0;
        g594.insets.bottom = 0;
        g594.insets.left = 0;
        g594.insets.right = 0;
        g594.insets.top = 0;
        jLBlabel6.setBorder(new javax.swing.border.LineBorder(
                java.awt.Color.black));
        caja.add(jLBlabel6, g594);

        java.awt.GridBagConstraints g595;
        jLBlabel7 = new javax.swing.JLabel("595");
        jLBlabel7.setName("label7");
        jLBlabel7.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLBlabel7.setFocusCycleRoot(false);
        jLBlabel7.setFocusable(false);
        jLBlabel7.setRequestFocusEnabled(false);
        jLBlabel7.setVerifyInputWhenFocusTarget(false);

        g595 = new java.awt.GridBagConstraints();
        g595.anchor = java.awt.GridBagConstraints.EAST;
        g595.fill = java.awt.GridBagConstraints.NONE;
        g595.gridheight = 1;
        g595.gridwidth = 1;
        g595.gridx = 1;
        g595.gridy = 5;
        g595.ipadx = 0;
        g595.ipady = 0;
        g595.weightx = 0.0;
        g595.weighty = 0.0;
        g595.insets.bottom = 0;
        g595.insets.left = 0;
        g595.insets.right = 0;
        g595.insets.top = 0;
        jLBlabel7.setBorder(new javax.swing.border.LineBorder(
                java.awt.Color.black));
        caja.add(jLBlabel7, g595);

        java.awt.GridBagConstraints g597;
        // Numbers 597 to 600 take rows 7 to 10. Rows 11 and 12 are held by the footnotes, so the
        // following number, 601, moves to row 13.
        jLBlabel8 = new javax.swing.JLabel("597");
        jLBlabel8.setName("label8");
        jLBlabel8.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLBlabel8.setFocusCycleRoot(false);
        jLBlabel8.setFocusable(false);
        jLBlabel8.setRequestFocusEnabled(false);
        jLBlabel8.setVerifyInputWhenFocusTarget(false);

        g597 = new java.awt.GridBagConstraints();
        g597.anchor = java.awt.GridBagConstraints.EAST;
        g597.fill = java.awt.GridBagConstraints.NONE;
        g597.gridheight = 1;
        g597.gridwidth = 1;
        g597.gridx = 1;
        g597.gridy = 7;
        g597.ipadx = 0;
        g597.ipady = 0;
        g597.weightx = 0.0;
        g597.weighty = 0.0;
        g597.insets.bottom = 0;
        g597.insets.left = 0;
        g597.insets.right = 0;
        g597.insets.top = 0;
        jLBlabel8.setBorder(new javax.swing.border.LineBorder(
                java.awt.Color.black));
        caja.add(jLBlabel8, g597);

        java.awt.GridBagConstraints g598;
        jLBlabel9 = new javax.swing.JLabel("598");
        jLBlabel9.setName("label9");
        jLBlabel9.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLBlabel9.setFocusCycleRoot(false);
        jLBlabel9.setFocusable(false);
        jLBlabel9.setRequestFocusEnabled(false);
        jLBlabel9.setVerifyInputWhenFocusTarget(false);

        g598 = new java.awt.GridBagConstraints();
        g598.anchor = java.awt.GridBagConstraints.EAST;
        g598.fill = java.awt.GridBagConstraints.NONE;
        g598.gridheight = 1;
        g598.gridwidth = 1;
        g598.gridx = 1;
        g598.gridy = 8;
        g598.ipadx = 0;
        g598.ipady = 0;
        g598.weightx = 0.0;
        g598.weighty = 0.0;
        g598.insets.bottom = 0;
        g598.insets.left = 0;
        g598.insets.right = 0;
        g598.insets.top = 0;
        jLBlabel9.setBorder(new javax.swing.border.LineBorder(
                java.awt.Color.black));
        caja.add(jLBlabel9, g598);

        java.awt.GridBagConstraints g599;
        jLBlabel10 = new javax.swing.JLabel("599");
        jLBlabel10.setName("label10");
        jLBlabel10.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLBlabel10.setFocusCycleRoot(false);
        jLBlabel10.setFocusable(false);
        jLBlabel10.setRequestFocusEnabled(false);
        jLBlabel10.setVerifyInputWhenFocusTarget(false);

        g599 = new java.awt.GridBagConstraints();
        g599.anchor = java.awt.GridBagConstraints.EAST;
        g599.fill = java.awt.GridBagConstraints.NONE;
        g599.gridheight = 1;
        g599.gridwidth = 1;
        g599.gridx = 1;
        g599.gridy = 9;
        g599.ipadx = 0;
        g599.ipady = 0;
        g599.weightx = 0.0;
        g599.weighty = 0.0;
        g599.insets.bottom = 0;
        g599.insets.left = 0;
        g599.insets.right = 0;
        g599.insets.top = 0;
        jLBlabel10.setBorder(new javax.swing.border.LineBorder(
                java.awt.Color.black));
        caja.add(jLBlabel10, g599);

        java.awt.GridBagConstraints g600;
        jLBlabel11 = new javax.swing.JLabel("600");
        jLBlabel11.setName("label11");
        jLBlabel11.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLBlabel11.setFocusCycleRoot(false);
        jLBlabel11.setFocusable(false);
        jLBlabel11.setRequestFocusEnabled(false);
        jLBlabel11.setVerifyInputWhenFocusTarget(false);

        g600 = new java.awt.GridBagConstraints();
        g600.anchor = java.awt.GridBagConstraints.EAST;
        g600.fill = java.awt.GridBagConstraints.NONE;
        g600.gridheight = 1;
        g600.gridwidth = 1;
        g600.gridx = 1;
        g600.gridy = 10;
        g600.ipadx = 0;
        g600.ipady = 0;
        g600.weightx = 0.0;
        g600.weighty = 0.0;
        g600.insets.bottom = 0;
        g600.insets.left = 0;
        g600.insets.right = 0;
        g600.insets.top = 0;
        jLBlabel11.setBorder(new javax.swing.border.LineBorder(
                java.awt.Color.black));
        caja.add(jLBlabel11, g600);

        java.awt.GridBagConstraints g601;
        jLBlabel13 = new javax.swing.JLabel("601");
        jLBlabel13.setName("label13");
        jLBlabel13.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLBlabel13.setFocusCycleRoot(false);
        jLBlabel13.setFocusable(false);
        jLBlabel13.setRequestFocusEnabled(false);
        jLBlabel13.setVerifyInputWhenFocusTarget(false);

        g601 = new java.awt.GridBagConstraints();
        g601.anchor = java.awt.GridBagConstraints.EAST;
        g601.fill = java.awt.GridBagConstraints.NONE;
        g601.gridheight = 1;
        g601.gridwidth = 1;
        g601.gridx = 1;
        g601.gridy = 13;
        g601.ipadx = 0;
        g601.ipady = 0;
        g601.weightx = 0.0;
        g601.weighty = 0.0;
        g601.insets.bottom = 0;
        g601.insets.left = 0;
        g601.insets.right = 0;
        // The 10-pixel top inset also appears on the total's caption and field in row 13, which
        // opens a gap above the total row. The row height is taken from the tallest cell including
        // insets, so changing the inset on only one of the three cells shifts that cell's content
        // within the row.
        g601.insets.top = 10;
        jLBlabel13.setBorder(new javax.swing.border.LineBorder(
                java.awt.Color.black));
        caja.add(jLBlabel13, g601);

        java.awt.GridBagConstraints g9;

        // Caption for row 5, which goes with box 595. It is created after all the number labels,
        // but its row comes only from its gridy.
        jTPtextpane9 = new es.selbezo.pare.componentes.JTextPaneRaya();
        jTPtextpane9.setFormato(0, false, true,
                false, false);
        jTPtextpane9.setName("textpane9");
        jTPtextpane9
                .setText("Imputados por agrupaciones de interés económico y UTEs");
        jTPtextpane9.setEditable(false);
        jTPtextpane9.setFocusCycleRoot(false);
        jTPtextpane9.setFocusable(false);
        jTPtextpane9.setRequestFocusEnabled(false);
        jTPtextpane9.setOpaque(false);
        jTPtextpane9.setVerifyInputWhenFocusTarget(false);

        g9 = new java.awt.GridBagConstraints();
        g9.anchor = java.awt.GridBagConstraints.WEST;
        g9.fill = java.awt.GridBagConstraints.HORIZONTAL;
        g9.gridheight = 1;
        g9.gridwidth = 1;
        g9.gridx = 0;
        g9.gridy = 5;
        g9.ipadx = 0;
        g9.ipady = 0;
        g9.weightx = 0.0;
        g9.weighty = 0.0;
        g9.insets.bottom = 0;
        g9.insets.left = 0;
        g9.insets.right = 0;
        g9.insets.top = 0;
        caja.add(jTPtextpane9, g9);

        java.awt.GridBagConstraints g11;

        jTPtextpane10 = new es.selbezo.pare.componentes.JTextPaneRaya();
        // Footnote text for the (*) marker on the row 3 caption. Its third flag is false, unlike
        // the row captions.
        jTPtextpane10.setFormato(0, false, false,
                false, false);
        jTPtextpane10.setName("textpane10");
        jTPtextpane10
                .setText("(*) Salvo las retenciones e ingresos a cuenta por arrendamientos de inmuebles urbanos, que se incluirán en la casilla anterior.");
        jTPtextpane10.setEditable(false);
        jTPtextpane10.setFocusCycleRoot(false);
        jTPtextpane10.setFocusable(false);
        jTPtextpane10.setRequestFocusEnabled(false);
        jTPtextpane10.setOpaque(false);
        jTPtextpane10.setVerifyInputWhenFocusTarget(false);

        g11 = new java.awt.GridBagConstraints();
        g11.anchor = java.awt.GridBagConstraints.WEST;
        g11.fill = java.awt.GridBagConstraints.HORIZONTAL;
        g11.gridheight = 1;
        g11.gridwidth = 1;
        g11.gridx = 0;
        // Row 11 holds only this note. With gridwidth 1 it stays in column 0, so its preferred
        // width counts toward the column 0 width that every caption shares.
        g11.gridy = 11;
        g11.ipadx = 0;
        g11.ipady = 0;
        g11.weightx = 0.0;
        g11.weighty = 0.0;
        g11.insets.bottom = 0;
        g11.insets.left = 0;
        g11.insets.right = 0;
        g11.insets.top = 0;
        caja.add(jTPtextpane10, g11);

        java.awt.GridBagConstraints g12;

        // Field for box 591 in row 1. Field names follow box = 589 + n and row = n - 1, so RET2
        // gives box 591 in row 1.
        jTFRET2 = new javax.swing.JTextField("");
        jTFRET2.setName("RET2");
        jTFRET2.setColumns(12);
        jTFRET2
                .setToolTipText("Retenciones y demás pagos a cuenta por rendimientos del capital mobiliario");

        jTFRET2
                .getAccessibleContext()
                .setAccessibleName(
                        "Retenciones y demás pagos a cuenta por rendimientos del capital mobiliario");
        jTFRET2
                .getAccessibleContext()
                .setAccessibleDescription(
                        "Retenciones y demás pagos a cuenta por rendimientos del capital mobiliario");

        g12 = new java.awt.GridBagConstraints();
        g12.anchor = java.awt.GridBagConstraints.WEST;
        g12.fill = java.awt.GridBagConstraints.NONE;
        g12.gridheight = 1;
        g12.gridwidth = 1;
        g12.gridx = 2;
        g12.gridy = 1;
        g12.ipadx = 0;
        g12.ipady = 0;
        g12.weightx = 0.0;
        g12.weighty = 0.0;
        g12.insets.bottom = 0;
        g12.insets.left = 0;
        g12.insets.right = 0;
        g12.insets.top = 0;
        caja.add(jTFRET2, g12);

        java.awt.GridBagConstraints g13;

        // Field RET5 goes with box 594 in row 4, following box = 589 + n. Choose fields by this
        // rule, or by their gridy, rather than by the order they are created in this method.
        jTFRET5 = new javax.swing.JTextField("");
        jTFRET5.setName("RET5");
        jTFRET5.setColumns(12);
        jTFRET5
                .setToolTipText("Régimen especial de atribución de rentas: suma de retenciones y demás pagos a cuenta");

        jTFRET5
                .getAccessibleContext()
                .setAccessibleName(
                        "Régimen especial de atribución de rentas: suma de retenciones y demás pagos a cuenta");
        jTFRET5
                .getAccessibleContext()
                .setAccessibleDescription(
                        "Régimen especial de atribución de rentas: suma de retenciones y demás pagos a cuenta");

        g13 = new java.awt.GridBagConstraints();
        g13.anchor = java.awt.GridBagConstraints.WEST;
        g13.fill = java.awt.GridBagConstraints.NONE;
        g13.gridheight = 1;
        g13.gridwidth = 1;
        g13.gridx = 2;
        g13.gridy = 4;
        g13.ipadx = 0;
        g13.ipady = 0;
        g13.weightx = 0.0;
        g13.weighty = 0.0;
        g13.insets.bottom = 0;
        g13.insets.left = 0;
        g13.insets.right = 0;
        g13.insets.top = 0;
        caja.add(jTFRET5, g13);

        java.awt.GridBagConstraints g14;

        // Field RET6 goes with box 595 in row 5, beside the caption for the economic interest
        // groupings.
        jTFRET6 = new javax.swing.JTextField("");
        jTFRET6.setName("RET6");
        jTFRET6.setColumns(12);
        jTFRET6
                .setToolTipText("Retenciones y demás pagos a cuenta imputados por agrupaciones de intereses económico y UTES's");

        jTFRET6
                .getAccessibleContext()
                .setAccessibleName(
                        "Retenciones y demás pagos a cuenta imputados por agrupaciones de intereses económico y UTES's");
        jTFRET6
                .getAccessibleContext()
                .setAccessibleDescription(
                        "Retenciones y demás pagos a cuenta imputados por agrupaciones de intereses económico y UTES's");

        g14 = new java.awt.GridBagConstraints();
        g14.anchor = java.awt.GridBagConstraints.WEST;
        g14.fill = java.awt.GridBagConstraints.NONE;
        g14.gridheight = 1;
        g14.gridwidth = 1;
        g14.gridx = 2;
        g14.gridy = 5;
        g14.ipadx = 0;
        g14.ipady = 0;
        g14.weightx = 0.0;
        g14.weighty = 0.0;
        g14.insets.bottom = 0;
        g14.insets.left = 0;
        g14.insets.right = 0;
        g14.insets.top = 0;
        caja.add(jTFRET6, g14);

        java.awt.GridBagConstraints g15;

        // Field RET7 goes with box 596 in row 6.
        jTFRET7 = new javax.swing.JTextField("");
        jTFRET7.setName("RET7");
        jTFRET7.setColumns(12);
        jTFRET7
                .setToolTipText("Retenciones y demás pagos a cuenta: ingresos a cuenta del artículo 92.8 Ley del impuesto");

        jTFRET7
                .getAccessibleContext()
                .setAccessibleName(
                        "Retenciones y demás pagos a cuenta: ingresos a cuenta del artículo 92.8 Ley del impuesto");
        jTFRET7
                .getAccessibleContext()
                .setAccessibleDescription(
                        "Retenciones y demás pagos a cuenta: ingresos a cuenta del artículo 92.8 Ley del impuesto");

        g15 = new java.awt.GridBagConstraints();
        g15.anchor = java.awt.GridBagConstraints.WEST;
        g15.fill = java.awt.GridBagConstraints.NONE;
        g15.gridheight = 1;
        g15.gridwidth = 1;
        g15.gridx = 2;
        g15.gridy = 6;
        g15.ipadx = 0;
        g15.ipady = 0;
        g15.weightx = 0.0;
        g15.weighty = 0.0;
        g15.insets.bottom = 0;
        g15.insets.left = 0;
        g15.insets.right = 0;
        g15.insets.top = 0;
        caja.add(jTFRET7, g15);

        java.awt.GridBagConstraints gK1592;

        // Unlike its neighbours, box 592 uses an AEATLVIrpf built with true and stored in a field
        // declared as AEATLanzaVentana. It still receives the same name, column count, tooltip and
        // accessible texts as the text fields, so that type has to offer these calls.
        lvRET3 = new es.selbezo.pare.componentes.AEATLVIrpf(true);
        lvRET3.setName("RET3");
        lvRET3.setColumns(12);
        lvRET3
                .setToolTipText("Arrendamientos de inmuebles urbanos: suma de retenciones y demás pagos a cuenta");

        lvRET3
                .getAccessibleContext()
                .setAccessibleName(
                        "Arrendamientos de inmuebles urbanos: suma de retenciones y demás pagos a cuenta");
        lvRET3
                .getAccessibleContext()
                .setAccessibleDescription(
                        "Arrendamientos de inmuebles urbanos: suma de retenciones y demás pagos a cuenta");

        gK1592 = new java.awt.GridBagConstraints();
        gK1592.anchor = java.awt.GridBagConstraints.WEST;
        gK1592.fill = java.awt.GridBagConstraints.NONE;
        gK1592.gridheight = 1;
        gK1592.gridwidth = 1;
        gK1592.gridx = 2;
        gK1592.gridy = 2;
        gK1592.ipadx = 0;
        gK1592.ipady = 0;
        gK1592.weightx = 0.0;
        gK1592.weighty = 0.0;
        gK1592.insets.bottom = 0;
        gK1592.insets.left = 0;
        gK1592.insets.right = 0;
        gK1592.insets.top = 0;
        caja.add(lvRET3, gK1592);

        java.awt.GridBagConstraints gK1593;

        // RET4 is created after RET3 but lies in row 3, directly below it, beside box 593.
        jTFRET4 = new javax.swing.JTextField("");
        jTFRET4.setName("RET4");
        jTFRET4.setColumns(12);
        jTFRET4
                .setToolTipText("Rendimientos de actividades económicas: suma de retenciones y demás pagos a cuenta");

        jTFRET4
                .getAccessibleContext()
                .setAccessibleName(
                        "Rendimientos de actividades económicas: suma de retenciones y demás pagos a cuenta");
        jTFRET4
                .getAccessibleContext()
                .setAccessibleDescription(
                        "Rendimientos de actividades económicas: suma de retenciones y demás pagos a cuenta");

        gK1593 = new java.awt.GridBagConstraints();
        gK1593.anchor = java.awt.GridBagConstraints.WEST;
        gK1593.fill = java.awt.GridBagConstraints.NONE;
        gK1593.gridheight = 1;
        gK1593.gridwidth = 1;
        gK1593.gridx = 2;
        gK1593.gridy = 3;
        gK1593.ipadx = 0;
        gK1593.ipady = 0;
        gK1593.weightx = 0.0;
        gK1593.weighty = 0.0;
        gK1593.insets.bottom = 0;
        gK1593.insets.left = 0;
        gK1593.insets.right = 0;
        gK1593.insets.top = 0;
        caja.add(jTFRET4, gK1593);

        java.awt.GridBagConstraints g598x;

        // Field RET8 goes with box 597 in row 7.
        jTFRET8 = new javax.swing.JTextField("");
        jTFRET8.setName("RET8");
        jTFRET8.setColumns(12);
        jTFRET8
                .setToolTipText("Ganancias patrimoniales (incluidos premios): suma de retenciones y demás pagos a cuenta");

        jTFRET8
                .getAccessibleContext()
                .setAccessibleName(
                        "Ganancias patrimoniales (incluidos premios): suma de retenciones y demás pagos a cuenta");
        jTFRET8
                .getAccessibleContext()
                .setAccessibleDescription(
                        "Ganancias patrimoniales (incluidos premios): suma de retenciones y demás pagos a cuenta");

        g598x = new java.awt.GridBagConstraints();
        g598x.anchor = java.awt.GridBagConstraints.WEST;
        g598x.fill = java.awt.GridBagConstraints.NONE;
        g598x.gridheight = 1;
        g598x.gridwidth = 1;
        g598x.gridx = 2;
        g598x.gridy = 7;
        g598x.ipadx = 0;
        g598x.ipady = 0;
        g598x.weightx = 0.0;
        g598x.weighty = 0.0;
        g598x.insets.bottom = 0;
        g598x.insets.left = 0;
        g598x.insets.right = 0;
        g598x.insets.top = 0;
        caja.add(jTFRET8, g598x);

        java.awt.GridBagConstraints g599x;

        // Field RET9 goes with box 598 in row 8.
        jTFRET9 = new javax.swing.JTextField("");
        jTFRET9.setName("RET9");
        jTFRET9.setColumns(12);
        jTFRET9
                .setToolTipText("Retenciones y demás pagos a cuenta: pagos fraccionados ingresados");

        jTFRET9
                .getAccessibleContext()
                .setAccessibleName(
                        "Retenciones y demás pagos a cuenta: pagos fraccionados ingresados");
        jTFRET9
                .getAccessibleContext()
                .setAccessibleDescription(
                        "Retenciones y demás pagos a cuenta: pagos fraccionados ingresados");

        g599x = new java.awt.GridBagConstraints();
        g599x.anchor = java.awt.GridBagConstraints.WEST;
        g599x.fill = java.awt.GridBagConstraints.NONE;
        g599x.gridheight = 1;
        g599x.gridwidth = 1;
        g599x.gridx = 2;
        g599x.gridy = 8;
        g599x.ipadx = 0;
        g599x.ipady = 0;
        g599x.weightx = 0.0;
        g599x.weighty = 0.0;
        g599x.insets.bottom = 0;
        g599x.insets.left = 0;
        g599x.insets.right = 0;
        g599x.insets.top = 0;
        caja.add(jTFRET9, g599x);

        java.awt.GridBagConstraints g596x;

        // Field RET10 goes with box 599 in row 9, the row whose caption carries the (**) marker.
        jTFRET10 = new javax.swing.JTextField("");
        jTFRET10.setName("RET10");
        jTFRET10.setColumns(12);
        jTFRET10
                .setToolTipText("Cuotas del impuesto sobre la Renta de no Residentes");

        jTFRET10
                .getAccessibleContext()
                .setAccessibleName(
                        "Cuotas del impuesto sobre la Renta de no Residentes");
        jTFRET10
                .getAccessibleContext()
                .setAccessibleDescription(
                        "Cuotas del impuesto sobre la Renta de no Residentes");

        g596x = new java.awt.GridBagConstraints();
        g596x.anchor = java.awt.GridBagConstraints.WEST;
        g596x.fill = java.awt.GridBagConstraints.NONE;
        g596x.gridheight = 1;
        g596x.gridwidth = 1;
        g596x.gridx = 2;
        g596x.gridy = 9;
        g596x.ipadx = 0;
        g596x.ipady = 0;
        g596x.weightx = 0.0;
        g596x.weighty = 0.0;
        g596x.insets.bottom = 0;
        g596x.insets.left = 0;
        g596x.insets.right = 0;
        g596x.insets.top = 0;
        caja.add(jTFRET10, g596x);

        java.awt.GridBagConstraints g857;

        // RET11 goes with box 600 in row 10. It closes the run of eleven entry fields, RET1 to
        // RET11, which cover boxes 590 to 600 in rows 0 to 10.
        jTFRET11 = new javax.swing.JTextField("");
        jTFRET11.setName("RET11");
        jTFRET11.setColumns(12);
        jTFRET11
                .setToolTipText("Retenciones a cuenta en virtud del art. 11 de la Directiva 2003/48/CE");

        jTFRET11
                .getAccessibleContext()
                .setAccessibleName(
                        "Retenciones a cuenta en virtud del art. 11 de la Directiva 2003/48/CE");
        jTFRET11
                .getAccessibleContext()
                .setAccessibleDescription(
                        "Retenciones a cuenta en virtud del art. 11 de la Directiva 2003/48/CE");

        g857 = new java.awt.GridBagConstraints();
        g857.anchor = java.awt.GridBagConstraints.WEST;
        g857.fill = java.awt.GridBagConstraints.NONE;
        g857.gridheight = 1;
        g857.gridwidth = 1;
        g857.gridx = 2;
        g857.gridy = 10;
        g857.ipadx = 0;
        g857.ipady = 0;
        g857.weightx = 0.0;
        g857.weighty = 0.0;
        g857.insets.bottom = 0;
        g857.insets.left = 0;
        g857.insets.right = 0;
        g857.insets.top = 0;
        caja.add(jTFRET11, g857);

        java.awt.GridBagConstraints useGrid;

        // Field for box 601. It is named PAGOS rather than RET12 and shares row 13 with label 601
        // and the two-part total caption.
        jTFPAGOS = new javax.swing.JTextField("");
        jTFPAGOS.setName("PAGOS");
        jTFPAGOS.setColumns(12);
        // The text defines 601 as the sum of boxes 590 through 600, which are eleven boxes, RET1
        // to RET11. Under that stated rule, 120.50 in 590 and 30 in 598 with every other box empty
        // gives 150.50.
        jTFPAGOS
                .setToolTipText("Total pagos a cuenta (suma de las casillas [590] a [600])");

        jTFPAGOS
                .getAccessibleContext()
                .setAccessibleName(
                        "Total pagos a cuenta (suma de las casillas [590] a [600])");
        jTFPAGOS
                .getAccessibleContext()
                .setAccessibleDescription(
                        "Total pagos a cuenta (suma de las casillas [590] a [600])");

        useGrid = new java.awt.GridBagConstraints();
        useGrid.anchor = java.awt.GridBagConstraints.WEST;
        useGrid.fill = java.awt.GridBagConstraints.NONE;
        useGrid.gridheight = 1;
        useGrid.gridwidth = 1;
        useGrid.gridx = 2;
        useGrid.gridy = 13;
        useGrid.ipadx = 0;
        useGrid.ipady = 0;
        useGrid.weightx = 0.0;
        useGrid.weighty = 0.0;
        useGrid.insets.bottom = 0;
        useGrid.insets.left = 0;
        useGrid.insets.right = 0;
        useGrid.insets.top = 10;
        caja.add(jTFPAGOS, useGrid);

        java.awt.GridBagConstraints g16;

        // Caption for row 7, which goes with box 597.
        jTPtextpane11 = new es.selbezo.pare.componentes.JTextPaneRaya();
        jTPtextpane11.setFormato(0, false, true,
                false, false);
        jTPtextpane11.setName("textpane11");
        jTPtextpane11.setText("Por ganancias patrimoniales, incluidos premios");
        jTPtextpane11.setEditable(false);
        jTPtextpane11.setFocusCycleRoot(false);
        jTPtextpane11.setFocusable(false);
        jTPtextpane11.setRequestFocusEnabled(false);
        jTPtextpane11.setOpaque(false);
        jTPtextpane11.setVerifyInputWhenFocusTarget(false);

        g16 = new java.awt.GridBagConstraints();
        g16.anchor = java.awt.GridBagConstraints.WEST;
        g16.fill = java.awt.GridBagConstraints.HORIZONTAL;
        g16.gridheight = 1;
        g16.gridwidth = 1;
        g16.gridx = 0;
        g16.gridy = 7;
        g16.ipadx = 0;
        g16.ipady = 0;
        g16.weightx = 0.0;
        g16.weighty = 0.0;
        g16.insets.bottom = 0;
        g16.insets.left = 0;
        g16.insets.right = 0;
        g16.insets.top = 0;
        caja.add(jTPtextpane11, g16);

        java.awt.GridBagConstraints g17;

        // Caption for row 8, which goes with box 598.
        jTPtextpane12 = new es.selbezo.pare.componentes.JTextPaneRaya();
        jTPtextpane12.setFormato(0, false, true,
                false, false);
        jTPtextpane12.setName("textpane12");
        jTPtextpane12
                .setText("Pagos fraccionados ingresados (actividades económicas)");
        jTPtextpane12.setEditable(false);
        jTPtextpane12.setFocusCycleRoot(false);
        jTPtextpane12.setFocusable(false);
        jTPtextpane12.setRequestFocusEnabled(false);
        jTPtextpane12.setOpaque(false);
        jTPtextpane12.setVerifyInputWhenFocusTarget(false);

        g17 = new java.awt.GridBagConstraints();
        g17.anchor = java.awt.GridBagConstraints.WEST;
        g17.fill = java.awt.GridBagConstraints.HORIZONTAL;
        g17.gridheight = 1;
        g17.gridwidth = 1;
        g17.gridx = 0;
        g17.gridy = 8;
        g17.ipadx = 0;
        g17.ipady = 0;
        g17.weightx = 0.0;
        g17.weighty = 0.0;
        g17.insets.bottom = 0;
        g17.insets.left = 0;
        g17.insets.right = 0;
        g17.insets.top = 0;
        caja.add(jTPtextpane12, g17);

        java.awt.GridBagConstraints g18;

        // Caption for row 9, which goes with box 599. Its (**) marker refers to the footnote in
        // row 12.
        jTPtextpane14 = new es.selbezo.pare.componentes.JTextPaneRaya();
        jTPtextpane14.setFormato(0, false, true,
                false, false);
        jTPtextpane14.setName("textpane14");
        jTPtextpane14
                .setText("Cuotas del Impuesto sobre la Renta de no Residentes (**)");
        jTPtextpane14.setEditable(false);
        jTPtextpane14.setFocusCycleRoot(false);
        jTPtextpane14.setFocusable(false);
        jTPtextpane14.setRequestFocusEnabled(false);
        jTPtextpane14.setOpaque(false);
        jTPtextpane14.setVerifyInputWhenFocusTarget(false);

        g18 = new java.awt.GridBagConstraints();
        g18.anchor = java.awt.GridBagConstraints.WEST;
        g18.fill = java.awt.GridBagConstraints.HORIZONTAL;
        g18.gridheight = 1;
        g18.gridwidth = 1;
        g18.gridx = 0;
        g18.gridy = 9;
        g18.ipadx = 0;
        g18.ipady = 0;
        g18.weightx = 0.0;
        g18.weighty = 0.0;
        g18.insets.bottom = 0;
        g18.insets.left = 0;
        g18.insets.right = 0;
        g18.insets.top = 0;
        caja.add(jTPtextpane14, g18);

        java.awt.GridBagConstraints g19;

        // Caption for row 10, which goes with box 600.
        jTPtextpane15 = new es.selbezo.pare.componentes.JTextPaneRaya();
        jTPtextpane15.setFormato(0, false, true,
                false, false);
        jTPtextpane15.setName("textpane15");
        jTPtextpane15
                .setText("Retenciones art.11 de la Directiva 2003/48/CE, del Consejo");
        jTPtextpane15.setEditable(false);
        jTPtextpane15.setFocusCycleRoot(false);
        jTPtextpane15.setFocusable(false);
        jTPtextpane15.setRequestFocusEnabled(false);
        jTPtextpane15.setOpaque(false);
        jTPtextpane15.setVerifyInputWhenFocusTarget(false);

        g19 = new java.awt.GridBagConstraints();
        g19.anchor = java.awt.GridBagConstraints.WEST;
        g19.fill = java.awt.GridBagConstraints.HORIZONTAL;
        g19.gridheight = 1;
        g19.gridwidth = 1;
        g19.gridx = 0;
        g19.gridy = 10;
        // ipadx 20 adds 20 pixels to this caption's size in the layout, and it is the only caption
        // with padding. It can therefore make column 0 wider than any text alone needs: a pane
        // that prefers 300 pixels claims a 320-pixel cell, and every caption then widens to match.
        g19.ipadx = 20;
        g19.ipady = 0;
        g19.weightx = 0.0;
        g19.weighty = 0.0;
        g19.insets.bottom = 0;
        g19.insets.left = 0;
        g19.insets.right = 0;
        g19.insets.top = 0;
        caja.add(jTPtextpane15, g19);

        java.awt.GridBagConstraints g20;

        // Footnote text for the (**) marker. It uses the same flags as the (*) note in row 11.
        jTPtextpane16 = new es.selbezo.pare.componentes.JTextPaneRaya();
        jTPtextpane16.setFormato(0, false, false,
                false, false);
        jTPtextpane16.setName("textpane16");
        jTPtextpane16
                .setText("(**) Contribuyentes que hayan adquirido la condición de tales, por cambio de residencia a territorio Español.");
        jTPtextpane16.setEditable(false);
        jTPtextpane16.setFocusCycleRoot(false);
        jTPtextpane16.setFocusable(false);
        jTPtextpane16.setRequestFocusEnabled(false);
        jTPtextpane16.setOpaque(false);
        jTPtextpane16.setVerifyInputWhenFocusTarget(false);

        g20 = new java.awt.GridBagConstraints();
        g20.anchor = java.awt.GridBagConstraints.WEST;
        g20.fill = java.awt.GridBagConstraints.HORIZONTAL;
        g20.gridheight = 1;
        // gridwidth 2 spans columns 0 and 1, unlike the (*) note in row 11. This note can
        // therefore also use the width of the number column without widening column 0.
        g20.gridwidth = 2;
        g20.gridx = 0;
        g20.gridy = 12;
        g20.ipadx = 0;
        g20.ipady = 0;
        g20.weightx = 0.0;
        g20.weighty = 0.0;
        g20.insets.bottom = 0;
        g20.insets.left = 0;
        g20.insets.right = 0;
        g20.insets.top = 0;
        caja.add(jTPtextpane16, g20);

        java.awt.GridBagConstraints g21;

        // The total's caption is an AEATJTextPane with two parts. Its name and part count go to
        // the constructor, so there is no separate setName call. Each setText and setFormato call
        // below addresses a part by index 0 or 1.
        jTPtextpane17 = new es.selbezo.pare.componentes.AEATJTextPane(
                "textpane17", 2);
        jTPtextpane17.setText(0, "Total pagos a cuenta");
        // Parts 0 and 1 get different flag sets. The second argument is 3 for part 0 and 0 for
        // part 1, and both values are passed through unchanged.
        jTPtextpane17.setFormato(0, 3, false, false,
                false, false);
        jTPtextpane17.setText(1, "(suma de las casillas [590] a [600] )");
        jTPtextpane17.setFormato(1, 0, false,
                true, false, false);
        jTPtextpane17.setFocusCycleRoot(false);
        jTPtextpane17.setFocusable(false);
        jTPtextpane17.setRequestFocusEnabled(false);
        jTPtextpane17.setOpaque(false);
        jTPtextpane17.setVerifyInputWhenFocusTarget(false);

        g21 = new java.awt.GridBagConstraints();
        g21.anchor = java.awt.GridBagConstraints.WEST;
        g21.fill = java.awt.GridBagConstraints.HORIZONTAL;
        g21.gridheight = 1;
        g21.gridwidth = 1;
        g21.gridx = 0;
        g21.gridy = 13;
        g21.ipadx = 0;
        g21.ipady = 0;
        g21.weightx = 0.0;
        g21.weighty = 0.0;
        g21.insets.bottom = 0;
        g21.insets.left = 0;
        g21.insets.right = 0;
        g21.insets.top = 10;
        // Last cell added to caja. After it, column 0 holds fourteen panes (the second footnote
        // spans into column 1), column 1 holds twelve number labels and column 2 holds twelve
        // fields.
        caja.add(jTPtextpane17, g21);

    }

    /**
     * Recupera los datos de los componentes del panel y ejecuta las
     * habilitaciones de la página.
     * 
     * @return boolean
     */
    @Override
    public boolean cargar() throws Exception
    {

        int i = 1;
        // Loading comes first, and its result is what cargar returns. Neither the engine call nor
        // the tieneContenido call below changes the returned value.
        boolean val = mlComponentes.cargar();

        // Calls the engine function calculoRenta with the two strings Habilitaciones and
        // habilitaNCCuenta, after mlComponentes.cargar() has run. If this call throws, cargar
        // exits without returning, since the method declares throws Exception.
        Aplicacion.getMotor().ejecutarFuncion("calculoRenta",
                new Object[] { "Habilitaciones", "habilitaNCCuenta" });

        this.tieneContenido();
        return val;
    }

    /**
     * Establece el foco inicial en la página para el cursor.
     */
    @Override
    public void setInitialFocus()
    {

    }

    /**
     * Restaura los valores iniciales de los componentes de la ventana.
     */
    @Override
    public void restaurarValoresIniciales()
    {

    }

    /**
     * Libera los recursos reservados para la ventana.
     */
    @Override
    public void liberaRecursos()
    {

    }

    /**
     * Devuelve un identificador del panel para su situación en los ficheros
     * de recursos.
     */
    public String raiz()
    {

        // Delegates to the component list, which received this panel through contenedor at the end
        // of the constructor. The value returned comes entirely from that list.
        return mlComponentes.raiz();
    }

    /**
     * Método que indica si algún componente ha lanzado alguna excepción.
     * 
     * @return boolean
     */
    @Override
    public boolean getError()
    {

        // Reports the component list's error state. The panel keeps no error flag of its own, so
        // this reflects only what mlComponentes tracks.
        return mlComponentes.getError();
    }

    /**
     * Indica si los componentes del panel tienen contenido.
     * 
     * @return boolean
     */
    @Override
    public boolean tieneContenido()
    {

        // Delegates to the component list. The panel keeps no state of its own about content, so
        // the answer is whatever mlComponentes reports for the components it was given.
        return mlComponentes.tieneContenido();
    }
}
