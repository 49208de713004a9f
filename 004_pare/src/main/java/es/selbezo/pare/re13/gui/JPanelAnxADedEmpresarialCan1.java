/*
 * Builds one Swing form that places a deduction table for investments in Canarias on a single
 * GridBagLayout grid. Rows 1 and 2 hold balances carried over from earlier years, and rows 4 to 9
 * hold the 2013 modalities. Each of those rows has an AEATLanzaVentana field in column 3, a
 * bordered number label, an applied JTextField and a pending JTextField. The constructor runs
 * initComponents to create and place the components, then sets the side image, the size and the
 * help topics. establecerAyuda attaches one help key to the eight column-3 fields and then calls
 * AEATHerramientas.initHelp; traducirPanel repeats that step. No shown method reads, checks or
 * computes the amounts typed into these private fields.
 */
package es.selbezo.pare.re13.gui;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATLanzaVentana;
import es.selbezo.pare.componentes.AEATLogger;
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

/**
 * Formulario JPanelAnxADedEmpresarialCan1
 * Este formulario contiene los campos de uno de los formularios del fichero de DISENO. Tambi?n
 * puede contener campos de las partes del formulario contenidas en dicho fichero.
 */
public final class JPanelAnxADedEmpresarialCan1 extends JPanelRenta {
    /**
     * Fixed stream version for Java serialization. If it changes, streams written with the old
     * value fail to deserialize with an InvalidClassException. If it stays the same while the
     * fields change, that check no longer catches the mismatch.
     */
    private static final long serialVersionUID = 6412989855447987412L;
    /** textpane0 */
    private JTextPaneRaya jTPtextpane0;
    /** textpane1 */
    private JTextPaneRaya jTPtextpane1;
    /** textpane2 */
    private JTextPaneRaya jTPtextpane2;
    /** textpane3 */
    private JTextPaneRaya jTPtextpane3;
    /** textpane4 */
    private JTextPaneRaya jTPtextpane4;
    /** textpane5 */
    private JTextPaneRaya jTPtextpane5;
    /** textpane6 */
    private JTextPaneRaya jTPtextpane6;
    /** textpane7 */
    private JTextPaneRaya jTPtextpane7;
    /** textpane8 */
    private JTextPaneRaya jTPtextpane8;
    /** label0 */
    private JLabel jLBlabel0;
    /** label1 */
    private JLabel jLBlabel1;
    /** textpane9 */
    private JTextPaneRaya jTPtextpane9;
    /** textpane10 */
    private JTextPaneRaya jTPtextpane10;
    /** textpane11 */
    private JTextPaneRaya jTPtextpane11;
    /** label2 */
    private JLabel jLBlabel2;
    /** label5 */
    private JLabel jLBlabel5;
    /** label7 */
    private JLabel jLBlabel7;
    /** label8 */
    private JLabel jLBlabel8;
    /** label10 */
    private JLabel jLBlabel10;
    /** textpane12 */
    private JTextPaneRaya jTPtextpane12;
    /** textpane15 */
    private JTextPaneRaya jTPtextpane15;
    /** textpane17 */
    private JTextPaneRaya jTPtextpane17;
    /** textpane18 */
    private JTextPaneRaya jTPtextpane18;
    /** textpane20 */
    private JTextPaneRaya jTPtextpane20;
    /** textpane21 */
    private JTextPaneRaya jTPtextpane21;
    /** textpane22 */
    private JTextPaneRaya jTPtextpane22;
    /** textpane23 */
    private JTextPaneRaya jTPtextpane23;
    /** M22AFS */
    private AEATLanzaVentana lvM22AFS;
    /** M22AFA */
    private JTextField jTFM22AFA;
    /** M22AFP */
    private JTextField jTFM22AFP;
    /** M22RMA */
    private JTextField jTFM22RMA;
    /** M22RMP */
    private JTextField jTFM22RMP;
    /** M22ICA */
    private JTextField jTFM22ICA;
    /** M22ICP */
    private JTextField jTFM22ICP;
    /** M22A38A */
    private JTextField jTFM22A38A;
    /** M22A38P */
    private JTextField jTFM22A38P;
    /** M22FPA */
    private JTextField jTFM22FPA;
    /** M22FPP */
    private JTextField jTFM22FPP;
    /** M22CEA */
    private JTextField jTFM22CEA;
    /** M22CEP */
    private JTextField jTFM22CEP;
    /** M22ADA */
    private JTextField jTFM22ADA;
    /** M22ADP */
    private JTextField jTFM22ADP;
    /** M22RMS */
    private AEATLanzaVentana lvM22RMS;
    /** M22ICS */
    private AEATLanzaVentana lvM22ICS;
    /** M22A38S */
    private AEATLanzaVentana lvM22A38S;
    /** M22FPS */
    private AEATLanzaVentana lvM22FPS;
    /** M22CES */
    private AEATLanzaVentana lvM22CES;
    /** M22ADS */
    private AEATLanzaVentana lvM22ADS;
    /** textpane24 */
    private JTextPaneRaya jTPtextpane24;
    /** textpane25 */
    private JTextPaneRaya jTPtextpane25;
    /** M22IBS */
    private AEATLanzaVentana lvM22IBS;
    /** M22IBA */
    private JTextField jTFM22IBA;
    /** M22IBP */
    private JTextField jTFM22IBP;
    /** label11 */
    private JLabel jLBlabel11;

    /**
     * Constructor de JPanelAnxADedEmpresarialCan1
     */
    public JPanelAnxADedEmpresarialCan1() {
        // Order matters here. Every component field stays null until initComponents assigns it, so
        // calling setImagen or establecerAyuda before it would throw a NullPointerException. Any
        // layout set by JPanelRenta during super() is replaced, because initComponents installs a
        // new GridBagLayout on this panel.
        super();
        // Inicia los componentes del formulario, se llama desde el cosntructor de la clase. No
        // modificar
        initComponents();
        // Se inicializan aquellos componentes que necesiten de valores adicionales en su definici?n
        // que no hayan sido
        // contemplados a la hora de generar el c?digo JAVA o que se necesiten tras haber inicializado
        // todos los componentes

        // Tama?o del formulario en pixels.
        jTPtextpane24.setImagen("llaveVH.png"); //$NON-NLS-1$
        // The image call just above must come after initComponents, because jTPtextpane24 only
        // exists from that point. setSize gives the panel initial bounds of 783 by 420 pixels. A
        // parent container with its own layout manager can still resize the panel when it lays it
        // out.
        setSize(783, 420);

        // Help topics come last, once all eight AEATLanzaVentana fields exist. traducirPanel calls
        // the same method again. A second run simply writes each HELPTOPIC property again, because
        // putClientProperty overwrites the value stored under the same key.
        establecerAyuda();

    }

    /**
     * M?todo para establecer la ayuda en los campos de la tabla
     */
    public void establecerAyuda() {
        // Each putClientProperty call stores under HELPTOPIC the text that the help resource
        // returns for one single key. All eight column-3 fields therefore point to the same topic,
        // whether they sit in the carried-over rows or the 2013 rows. The applied fields, the
        // pending fields and the labels get no HELPTOPIC property. All steps share one try block.
        // If a lookup throws a RuntimeException, the fields after it keep whatever they held
        // before and initHelp does not run. The exception is only logged, so construction still
        // finishes.
        try {
            // Row 1 entry: the fixed-asset balance carried over from earlier years. The topic text
            // is fetched again on each call and is not cached, so each field stores whatever
            // getmResourceAyuda returns at that moment.
            lvM22AFS.putClientProperty("HELPTOPIC", //$NON-NLS-1$
                    Aplicacion.getmResourceAyuda().getString("iirgimenespecialparainversionesencanariasart94ley201991")); //$NON-NLS-1$
            // Row 2 entry: the carried-over balance for the remaining modalities. It uses the same
            // key as row 1.
            lvM22RMS.putClientProperty("HELPTOPIC", //$NON-NLS-1$
                    Aplicacion.getmResourceAyuda().getString("iirgimenespecialparainversionesencanariasart94ley201991")); //$NON-NLS-1$
            // Row 4 entry: the 2013 deduction for the article 35 activities. It uses the same key.
            lvM22ICS.putClientProperty("HELPTOPIC", //$NON-NLS-1$
                    Aplicacion.getmResourceAyuda().getString("iirgimenespecialparainversionesencanariasart94ley201991")); //$NON-NLS-1$
            // Row 6 entry: the 2013 deduction for the article 38 investments or expenses.
            lvM22A38S.putClientProperty("HELPTOPIC", //$NON-NLS-1$
                    Aplicacion.getmResourceAyuda().getString("iirgimenespecialparainversionesencanariasart94ley201991")); //$NON-NLS-1$
            // Row 7 entry: the 2013 deduction for the article 40 item.
            lvM22FPS.putClientProperty("HELPTOPIC", //$NON-NLS-1$
                    Aplicacion.getmResourceAyuda().getString("iirgimenespecialparainversionesencanariasart94ley201991")); //$NON-NLS-1$
            // Row 8 entry: the 2013 deduction for job creation under article 41.
            lvM22CES.putClientProperty("HELPTOPIC", //$NON-NLS-1$
                    Aplicacion.getmResourceAyuda().getString("iirgimenespecialparainversionesencanariasart94ley201991")); //$NON-NLS-1$
            // Row 9 entry: the 2013 fixed-asset investment deduction.
            lvM22ADS.putClientProperty("HELPTOPIC", //$NON-NLS-1$
                    Aplicacion.getmResourceAyuda().getString("iirgimenespecialparainversionesencanariasart94ley201991")); //$NON-NLS-1$
            // Row 5 entry, for article 37. It is set last even though its row lies between rows 4
            // and 6. The order of these eight calls does not change the result, because each call
            // writes a different component.
            lvM22IBS.putClientProperty("HELPTOPIC", //$NON-NLS-1$
                    Aplicacion.getmResourceAyuda().getString("iirgimenespecialparainversionesencanariasart94ley201991")); //$NON-NLS-1$

            // initHelp receives the whole panel only after all eight HELPTOPIC properties are
            // stored. Anything it reads from the components therefore already sees them. If it
            // throws, the catch below logs the exception and the panel carries on without that
            // help set-up.
            AEATHerramientas.initHelp(this);
        } catch (final RuntimeException ex) {
            // ERROR CONTROLADO
            AEATLogger.getLogger().fatal("Error contralado al establecer la ayuda", ex); //$NON-NLS-1$
        }
    }

    /**
     * traducirPanel
     */
    @Override
    public void traducirPanel() {
        // Refreshes only the eight HELPTOPIC properties and repeats the initHelp call. The border
        // title, the caption texts, the tooltips and the accessible names are literal Spanish
        // strings set once in initComponents. This override does not change any of them.
        establecerAyuda();
    }

    /**
     * Este m?todo inicia los componentes de esta ventana. No modificar
     */
    private void initComponents() {
        // One variable is pointed at a new GridBagConstraints object before each component is
        // added. GridBagLayout keeps its own copy of the constraints when add is called. Each
        // block therefore starts from default values, and settings made for one component never
        // reach a component that was added earlier.
        GridBagConstraints gridBagConstraints;
        // Creando los componentes del formulario.

        // Definici?n del formulario . No modificar
        this.setName("JPanelAnxADedEmpresarialCan1@JPanelAnxADedEmpresarialCan1"); //$NON-NLS-1$
        // These client properties are stored as Strings, including the ones that look numeric or
        // boolean. A reader gets a String back from getClientProperty and has to parse or compare
        // it as text. Nothing in this class reads any of them back.
        this.putClientProperty("tamx", "7"); //$NON-NLS-1$ //$NON-NLS-2$
        this.putClientProperty("tamy", "11"); //$NON-NLS-1$ //$NON-NLS-2$
        // gestorlistener holds the text false and listalistener holds the text true. Because they
        // are Strings, an equals test against Boolean.TRUE or Boolean.FALSE would never match.
        this.putClientProperty("gestorlistener", "false"); //$NON-NLS-1$ //$NON-NLS-2$
        this.putClientProperty("listalistener", "true"); //$NON-NLS-1$ //$NON-NLS-2$
        this.putClientProperty("titulopagina", "false"); //$NON-NLS-1$ //$NON-NLS-2$
        // indLabel and indText are Strings of decimal digits. A reader must parse them, for
        // example with Integer.parseInt, which throws a NumberFormatException if the text is
        // changed to something that is not a number.
        this.putClientProperty("indLabel", "13"); //$NON-NLS-1$ //$NON-NLS-2$
        this.putClientProperty("indText", "27"); //$NON-NLS-1$ //$NON-NLS-2$

        // Nombre del formulario
        final TitledBorder titledBorder = new javax.swing.border.TitledBorder(""); //$NON-NLS-1$
        // The border is installed with an empty title, and the title is filled in on the next line
        // on the same TitledBorder object. That works because the panel holds a reference to this
        // instance, not a copy of it.
        this.setBorder(titledBorder);
        // The title uses Unicode escapes for the accented letters and the ordinal sign, so the
        // source stays plain ASCII while the screen shows the Spanish text.
        titledBorder.setTitle("R\u00e9gimen especial para inversiones en Canarias (art.\u00ba 94 de la Ley 20/1991)"); //$NON-NLS-1$

        // Creando campos del Formulario. No modificar
        this.setLayout(new GridBagLayout());
        // The grid below spans columns 0 to 6 and rows 0 to 10. Column 0 holds the row captions,
        // column 1 a tall image pane, column 2 the limit percentages, column 3 the
        // AEATLanzaVentana fields, column 4 the number labels, column 5 the applied fields and
        // column 6 the pending fields. Row 10 is a footnote that spans all columns. The components
        // are not added in row order, but GridBagLayout places each one by its gridx and gridy, so
        // the add order does not decide where it appears.
        gridBagConstraints = new GridBagConstraints();
        // Caption for the carried-over section, at column 0 of row 0. With fill HORIZONTAL it
        // stretches across column 0, which is the column that takes the panel's extra width (see
        // the weight set on row 1).
        jTPtextpane0 = new es.selbezo.pare.componentes.JTextPaneRaya();
        // setFormato receives the values exactly as given. A first argument of 3 is used only on
        // the three section captions, textpane0, textpane7 and textpane20. Every other pane passes
        // 0.
        jTPtextpane0.setFormato(3, false, false, false, false);
        jTPtextpane0.setName("textpane0"); //$NON-NLS-1$
        jTPtextpane0.setText("Deducciones de ejercicios anteriores (saldos pendientes de aplicar)."); //$NON-NLS-1$
        // Each caption pane is made non-editable, non-focusable and transparent. The user cannot
        // type into it, keyboard traversal skips it, and the panel's background shows through, so
        // it behaves as static text.
        jTPtextpane0.setEditable(false);
        jTPtextpane0.setFocusCycleRoot(false);
        jTPtextpane0.setFocusable(false);
        jTPtextpane0.setRequestFocusEnabled(false);
        jTPtextpane0.setOpaque(false);
        // With this flag false, the InputVerifier of the component losing focus is not consulted
        // before focus moves here. Since the pane is also not focusable, that path does not come
        // up in normal traversal.
        jTPtextpane0.setVerifyInputWhenFocusTarget(false);
        // anchor WEST with fill HORIZONTAL makes the caption fill the width of its column and
        // start at the left edge. Its weightx stays 0, so this component does not claim any extra
        // width itself.
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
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
        // The layout keeps its own copy of these constraints. The next line therefore creates a
        // new object instead of editing this one for the next component.
        this.add(jTPtextpane0, gridBagConstraints);
        gridBagConstraints = new GridBagConstraints();
        jTPtextpane1 = new es.selbezo.pare.componentes.JTextPaneRaya();
        // Header for column 2, the limit percentages. This is the only pane whose second
        // setFormato argument is true.
        jTPtextpane1.setFormato(0, true, false, false, false);
        jTPtextpane1.setName("textpane1"); //$NON-NLS-1$
        jTPtextpane1.setText("L\u00edmite"); //$NON-NLS-1$
        jTPtextpane1.setEditable(false);
        jTPtextpane1.setFocusCycleRoot(false);
        jTPtextpane1.setFocusable(false);
        jTPtextpane1.setRequestFocusEnabled(false);
        jTPtextpane1.setOpaque(false);
        jTPtextpane1.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        // Column 1 is empty in row 0 and row 1. The image pane in that column starts at row 2.
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        this.add(jTPtextpane1, gridBagConstraints);
        gridBagConstraints = new GridBagConstraints();
        jTPtextpane2 = new es.selbezo.pare.componentes.JTextPaneRaya();
        jTPtextpane2.setFormato(0, false, false, false, false);
        jTPtextpane2.setName("textpane2"); //$NON-NLS-1$
        // Header of column 3 for the carried-over section. Row 3 has its own header in the same
        // column for the 2013 section.
        jTPtextpane2.setText("Saldo anterior"); //$NON-NLS-1$
        jTPtextpane2.setEditable(false);
        jTPtextpane2.setFocusCycleRoot(false);
        jTPtextpane2.setFocusable(false);
        jTPtextpane2.setRequestFocusEnabled(false);
        jTPtextpane2.setOpaque(false);
        jTPtextpane2.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        // The 20-pixel right inset counts toward column 3's width, because GridBagLayout sizes a
        // column to its widest component plus its insets. Together with the row-1 field below,
        // which also has a right inset of 20, this opens a 20-pixel gap before column 4 in every
        // row. For example, a 110-pixel field makes column 3 at least 130 pixels wide.
        gridBagConstraints.insets.right = 20;
        gridBagConstraints.insets.top = 0;
        this.add(jTPtextpane2, gridBagConstraints);
        gridBagConstraints = new GridBagConstraints();
        jTPtextpane3 = new es.selbezo.pare.componentes.JTextPaneRaya();
        jTPtextpane3.setFormato(0, false, false, false, false);
        jTPtextpane3.setName("textpane3"); //$NON-NLS-1$
        jTPtextpane3.setText("Aplicado en esta declaraci\u00f3n"); //$NON-NLS-1$
        jTPtextpane3.setEditable(false);
        jTPtextpane3.setFocusCycleRoot(false);
        jTPtextpane3.setFocusable(false);
        jTPtextpane3.setRequestFocusEnabled(false);
        jTPtextpane3.setOpaque(false);
        jTPtextpane3.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        // gridwidth 2 spans columns 4 and 5, so this header is centred over both the number label
        // and the applied field of each row. Its 20-pixel right inset keeps the text clear of the
        // pending column.
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 20;
        gridBagConstraints.insets.top = 0;
        this.add(jTPtextpane3, gridBagConstraints);
        gridBagConstraints = new GridBagConstraints();
        jTPtextpane4 = new es.selbezo.pare.componentes.JTextPaneRaya();
        jTPtextpane4.setFormato(0, false, false, false, false);
        jTPtextpane4.setName("textpane4"); //$NON-NLS-1$
        jTPtextpane4.setText("Pendiente de aplicaci\u00f3n"); //$NON-NLS-1$
        jTPtextpane4.setEditable(false);
        jTPtextpane4.setFocusCycleRoot(false);
        jTPtextpane4.setFocusable(false);
        jTPtextpane4.setRequestFocusEnabled(false);
        jTPtextpane4.setOpaque(false);
        jTPtextpane4.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        // Header for column 6, the pending amounts. It has no right inset because nothing sits to
        // its right.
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
        this.add(jTPtextpane4, gridBagConstraints);
        gridBagConstraints = new GridBagConstraints();
        jTPtextpane5 = new es.selbezo.pare.componentes.JTextPaneRaya();
        // Row 1 caption, in column 0. The third setFormato argument is true here and on every
        // other row caption, in rows 2 and 4 to 9.
        jTPtextpane5.setFormato(0, false, true, false, false);
        jTPtextpane5.setName("textpane5"); //$NON-NLS-1$
        jTPtextpane5.setText("Inversiones en la adquisici\u00f3n de activos fijos"); //$NON-NLS-1$
        jTPtextpane5.setEditable(false);
        jTPtextpane5.setFocusCycleRoot(false);
        jTPtextpane5.setFocusable(false);
        jTPtextpane5.setRequestFocusEnabled(false);
        jTPtextpane5.setOpaque(false);
        jTPtextpane5.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        // This is the only component with a nonzero weightx, so column 0 gets a weight of 0.5 and
        // every other column gets 0. When the panel is wider than the grid's preferred width,
        // column 0 receives the whole surplus. For example, with 100 spare pixels column 0 grows
        // by 100 and the numeric columns keep their preferred widths. With every weight at 0,
        // GridBagLayout would instead centre the grid at its preferred size.
        gridBagConstraints.weightx = 0.5;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        this.add(jTPtextpane5, gridBagConstraints);
        gridBagConstraints = new GridBagConstraints();
        jTPtextpane6 = new es.selbezo.pare.componentes.JTextPaneRaya();
        jTPtextpane6.setFormato(0, false, true, false, false);
        jTPtextpane6.setName("textpane6"); //$NON-NLS-1$
        // Caption for row 2, the remaining modalities carried over from earlier years.
        jTPtextpane6.setText("Restantes modalidades"); //$NON-NLS-1$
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
        // Row 2 is also where the two seven-row panes begin: the image pane in column 1 and the
        // limit pane in column 2.
        gridBagConstraints.gridy = 2;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        this.add(jTPtextpane6, gridBagConstraints);
        gridBagConstraints = new GridBagConstraints();
        jTPtextpane7 = new es.selbezo.pare.componentes.JTextPaneRaya();
        // Caption for the 2013 section, in row 3. Its column headers in columns 3 to 6 repeat the
        // pattern of row 0, with Deducción 2013 in place of Saldo anterior. Column 2 of this row
        // is covered by the tall limit pane.
        jTPtextpane7.setFormato(3, false, false, false, false);
        jTPtextpane7.setName("textpane7"); //$NON-NLS-1$
        jTPtextpane7.setText("Ejercicio 2013. Modalidades de la Ley del Impuesto sobre Sociedades (LIS)."); //$NON-NLS-1$
        jTPtextpane7.setEditable(false);
        jTPtextpane7.setFocusCycleRoot(false);
        jTPtextpane7.setFocusable(false);
        jTPtextpane7.setRequestFocusEnabled(false);
        jTPtextpane7.setOpaque(false);
        jTPtextpane7.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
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
        this.add(jTPtextpane7, gridBagConstraints);
        gridBagConstraints = new GridBagConstraints();
        jTPtextpane8 = new es.selbezo.pare.componentes.JTextPaneRaya();
        jTPtextpane8.setFormato(0, false, false, false, false);
        jTPtextpane8.setName("textpane8"); //$NON-NLS-1$
        // Limit text for row 1 only. Rows 2 to 8 share the single tall 60% pane, and row 9 has its
        // own 50% pane.
        jTPtextpane8.setText("50/60%"); //$NON-NLS-1$
        jTPtextpane8.setEditable(false);
        jTPtextpane8.setFocusCycleRoot(false);
        jTPtextpane8.setFocusable(false);
        jTPtextpane8.setRequestFocusEnabled(false);
        jTPtextpane8.setOpaque(false);
        jTPtextpane8.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        this.add(jTPtextpane8, gridBagConstraints);
        gridBagConstraints = new GridBagConstraints();
        // Static label showing the digits 650, in column 4 of row 1 just left of the applied
        // field. It is not linked to any field through labelFor, so only its grid position ties it
        // to that row.
        jLBlabel0 = new JLabel("650"); //$NON-NLS-1$
        jLBlabel0.setName("label0"); //$NON-NLS-1$
        // The number is centred inside its border.
        jLBlabel0.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel0.setFocusCycleRoot(false);
        jLBlabel0.setFocusable(false);
        jLBlabel0.setRequestFocusEnabled(false);
        jLBlabel0.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        // Each label gets its own black LineBorder, one pixel thick by default. Because fill is
        // NONE, the box fits the label's preferred size rather than the whole cell. The EAST
        // anchor pushes it against column 5.
        final LineBorder lineBorder = new LineBorder(Color.black);
        jLBlabel0.setBorder(lineBorder);
        this.add(jLBlabel0, gridBagConstraints);
        gridBagConstraints = new GridBagConstraints();
        // Row 2 label with the digits 651. It uses the same placement as the row-1 label.
        jLBlabel1 = new JLabel("651"); //$NON-NLS-1$
        jLBlabel1.setName("label1"); //$NON-NLS-1$
        jLBlabel1.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel1.setFocusCycleRoot(false);
        jLBlabel1.setFocusable(false);
        jLBlabel1.setRequestFocusEnabled(false);
        jLBlabel1.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        // A separate LineBorder per label mirrors the other blocks. LineBorder holds no
        // per-component state, so one shared instance would look the same.
        final LineBorder lineBorder1 = new LineBorder(Color.black);
        jLBlabel1.setBorder(lineBorder1);
        this.add(jLBlabel1, gridBagConstraints);
        gridBagConstraints = new GridBagConstraints();
        jTPtextpane9 = new es.selbezo.pare.componentes.JTextPaneRaya();
        jTPtextpane9.setFormato(0, false, false, false, false);
        jTPtextpane9.setName("textpane9"); //$NON-NLS-1$
        // Header of column 3 for the 2013 section, in row 3.
        jTPtextpane9.setText("Deducci\u00f3n 2013"); //$NON-NLS-1$
        jTPtextpane9.setEditable(false);
        jTPtextpane9.setFocusCycleRoot(false);
        jTPtextpane9.setFocusable(false);
        jTPtextpane9.setRequestFocusEnabled(false);
        jTPtextpane9.setOpaque(false);
        jTPtextpane9.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        // Like row 0's column-3 header, it carries a 20-pixel right inset. Because column width is
        // taken as a maximum, that inset is already part of the width of column 3.
        gridBagConstraints.insets.right = 20;
        gridBagConstraints.insets.top = 0;
        this.add(jTPtextpane9, gridBagConstraints);
        gridBagConstraints = new GridBagConstraints();
        jTPtextpane10 = new es.selbezo.pare.componentes.JTextPaneRaya();
        jTPtextpane10.setFormato(0, false, false, false, false);
        jTPtextpane10.setName("textpane10"); //$NON-NLS-1$
        // Applied header for the 2013 section, in row 3.
        jTPtextpane10.setText("Aplicado en esta declaraci\u00f3n"); //$NON-NLS-1$
        jTPtextpane10.setEditable(false);
        jTPtextpane10.setFocusCycleRoot(false);
        jTPtextpane10.setFocusable(false);
        jTPtextpane10.setRequestFocusEnabled(false);
        jTPtextpane10.setOpaque(false);
        jTPtextpane10.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        // It spans columns 4 and 5 just like the row-0 header, so label and field stay under one
        // heading in both sections.
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 20;
        gridBagConstraints.insets.top = 0;
        this.add(jTPtextpane10, gridBagConstraints);
        gridBagConstraints = new GridBagConstraints();
        jTPtextpane11 = new es.selbezo.pare.componentes.JTextPaneRaya();
        jTPtextpane11.setFormato(0, false, false, false, false);
        jTPtextpane11.setName("textpane11"); //$NON-NLS-1$
        // Pending header for the 2013 section, in column 6 of row 3.
        jTPtextpane11.setText("Pendiente de aplicaci\u00f3n"); //$NON-NLS-1$
        jTPtextpane11.setEditable(false);
        jTPtextpane11.setFocusCycleRoot(false);
        jTPtextpane11.setFocusable(false);
        jTPtextpane11.setRequestFocusEnabled(false);
        jTPtextpane11.setOpaque(false);
        jTPtextpane11.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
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
        this.add(jTPtextpane11, gridBagConstraints);
        gridBagConstraints = new GridBagConstraints();
        // Row 4 label with the digits 652, next to the article 35 applied field.
        jLBlabel2 = new JLabel("652"); //$NON-NLS-1$
        jLBlabel2.setName("label2"); //$NON-NLS-1$
        jLBlabel2.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel2.setFocusCycleRoot(false);
        jLBlabel2.setFocusable(false);
        jLBlabel2.setRequestFocusEnabled(false);
        jLBlabel2.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        final LineBorder lineBorder2 = new LineBorder(Color.black);
        jLBlabel2.setBorder(lineBorder2);
        this.add(jLBlabel2, gridBagConstraints);
        gridBagConstraints = new GridBagConstraints();
        // Row 6 label with the digits 654. The row-5 label, with 653, is added at the end of this
        // method.
        jLBlabel5 = new JLabel("654"); //$NON-NLS-1$
        jLBlabel5.setName("label5"); //$NON-NLS-1$
        jLBlabel5.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel5.setFocusCycleRoot(false);
        jLBlabel5.setFocusable(false);
        jLBlabel5.setRequestFocusEnabled(false);
        jLBlabel5.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        final LineBorder lineBorder3 = new LineBorder(Color.black);
        jLBlabel5.setBorder(lineBorder3);
        this.add(jLBlabel5, gridBagConstraints);
        gridBagConstraints = new GridBagConstraints();
        // Row 7 label with the digits 656. No label in this grid shows 655 or 658.
        jLBlabel7 = new JLabel("656"); //$NON-NLS-1$
        jLBlabel7.setName("label7"); //$NON-NLS-1$
        jLBlabel7.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel7.setFocusCycleRoot(false);
        jLBlabel7.setFocusable(false);
        jLBlabel7.setRequestFocusEnabled(false);
        jLBlabel7.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        final LineBorder lineBorder4 = new LineBorder(Color.black);
        jLBlabel7.setBorder(lineBorder4);
        this.add(jLBlabel7, gridBagConstraints);
        gridBagConstraints = new GridBagConstraints();
        // Row 8 label with the digits 657, beside the article 41 applied field.
        jLBlabel8 = new JLabel("657"); //$NON-NLS-1$
        jLBlabel8.setName("label8"); //$NON-NLS-1$
        jLBlabel8.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel8.setFocusCycleRoot(false);
        jLBlabel8.setFocusable(false);
        jLBlabel8.setRequestFocusEnabled(false);
        jLBlabel8.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 8;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        final LineBorder lineBorder5 = new LineBorder(Color.black);
        jLBlabel8.setBorder(lineBorder5);
        this.add(jLBlabel8, gridBagConstraints);
        gridBagConstraints = new GridBagConstraints();
        // Row 9 label with the digits 659, in the fixed-asset row of the 2013 section.
        jLBlabel10 = new JLabel("659"); //$NON-NLS-1$
        jLBlabel10.setName("label10"); //$NON-NLS-1$
        jLBlabel10.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel10.setFocusCycleRoot(false);
        jLBlabel10.setFocusable(false);
        jLBlabel10.setRequestFocusEnabled(false);
        jLBlabel10.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 9;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        final LineBorder lineBorder6 = new LineBorder(Color.black);
        jLBlabel10.setBorder(lineBorder6);
        this.add(jLBlabel10, gridBagConstraints);
        gridBagConstraints = new GridBagConstraints();
        jTPtextpane12 = new es.selbezo.pare.componentes.JTextPaneRaya();
        jTPtextpane12.setFormato(0, false, true, false, false);
        jTPtextpane12.setName("textpane12"); //$NON-NLS-1$
        // Caption for row 4. Like the other captions, it is a single JTextPaneRaya whose width
        // comes from column 0.
        jTPtextpane12.setText("Actividades de investigaci\u00f3n y desarrollo e innovaci\u00f3n tecnol\u00f3gica (art.\u00ba 35 de la LIS)"); //$NON-NLS-1$
        jTPtextpane12.setEditable(false);
        jTPtextpane12.setFocusCycleRoot(false);
        jTPtextpane12.setFocusable(false);
        jTPtextpane12.setRequestFocusEnabled(false);
        jTPtextpane12.setOpaque(false);
        jTPtextpane12.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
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
        this.add(jTPtextpane12, gridBagConstraints);
        gridBagConstraints = new GridBagConstraints();
        jTPtextpane15 = new es.selbezo.pare.componentes.JTextPaneRaya();
        jTPtextpane15.setFormato(0, false, true, false, false);
        jTPtextpane15.setName("textpane15"); //$NON-NLS-1$
        // Caption for row 6, the article 38 investments or expenses.
        jTPtextpane15.setText("Inversiones o gastos a que se refiere el art\u00edculo 38.1, 2 y 3 de la LIS"); //$NON-NLS-1$
        jTPtextpane15.setEditable(false);
        jTPtextpane15.setFocusCycleRoot(false);
        jTPtextpane15.setFocusable(false);
        jTPtextpane15.setRequestFocusEnabled(false);
        jTPtextpane15.setOpaque(false);
        jTPtextpane15.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        this.add(jTPtextpane15, gridBagConstraints);
        gridBagConstraints = new GridBagConstraints();
        jTPtextpane17 = new es.selbezo.pare.componentes.JTextPaneRaya();
        jTPtextpane17.setFormato(0, false, true, false, false);
        jTPtextpane17.setName("textpane17"); //$NON-NLS-1$
        // Caption for row 7, the article 40 item.
        jTPtextpane17.setText("Utilizaci\u00f3n nuevas tecnolog\u00edas por empleados (art.\u00ba 40 de la LIS)"); //$NON-NLS-1$
        jTPtextpane17.setEditable(false);
        jTPtextpane17.setFocusCycleRoot(false);
        jTPtextpane17.setFocusable(false);
        jTPtextpane17.setRequestFocusEnabled(false);
        jTPtextpane17.setOpaque(false);
        jTPtextpane17.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        this.add(jTPtextpane17, gridBagConstraints);
        gridBagConstraints = new GridBagConstraints();
        jTPtextpane18 = new es.selbezo.pare.componentes.JTextPaneRaya();
        jTPtextpane18.setFormato(0, false, true, false, false);
        jTPtextpane18.setName("textpane18"); //$NON-NLS-1$
        // Caption for row 8, job creation under article 41.
        jTPtextpane18.setText("Creaci\u00f3n de empleo para trabajadores discapacitados (art.\u00ba 41 de la LIS)"); //$NON-NLS-1$
        jTPtextpane18.setEditable(false);
        jTPtextpane18.setFocusCycleRoot(false);
        jTPtextpane18.setFocusable(false);
        jTPtextpane18.setRequestFocusEnabled(false);
        jTPtextpane18.setOpaque(false);
        jTPtextpane18.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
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
        this.add(jTPtextpane18, gridBagConstraints);
        gridBagConstraints = new GridBagConstraints();
        jTPtextpane20 = new es.selbezo.pare.componentes.JTextPaneRaya();
        // Caption for row 9. It is the only caption that combines a first argument of 3 with a
        // true third argument, matching both the section captions and the row captions.
        jTPtextpane20.setFormato(3, false, true, false, false);
        jTPtextpane20.setName("textpane20"); //$NON-NLS-1$
        jTPtextpane20.setText("Ejercicio 2013. Inversiones en la adquisici\u00f3n de activos fijos"); //$NON-NLS-1$
        jTPtextpane20.setEditable(false);
        jTPtextpane20.setFocusCycleRoot(false);
        jTPtextpane20.setFocusable(false);
        jTPtextpane20.setRequestFocusEnabled(false);
        jTPtextpane20.setOpaque(false);
        jTPtextpane20.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 9;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        this.add(jTPtextpane20, gridBagConstraints);
        gridBagConstraints = new GridBagConstraints();
        jTPtextpane21 = new es.selbezo.pare.componentes.JTextPaneRaya();
        jTPtextpane21.setFormato(0, false, false, false, false);
        jTPtextpane21.setName("textpane21"); //$NON-NLS-1$
        // Limit for row 9, placed in column 2 directly below the end of the tall limit pane.
        jTPtextpane21.setText("50%"); //$NON-NLS-1$
        jTPtextpane21.setEditable(false);
        jTPtextpane21.setFocusCycleRoot(false);
        jTPtextpane21.setFocusable(false);
        jTPtextpane21.setRequestFocusEnabled(false);
        jTPtextpane21.setOpaque(false);
        jTPtextpane21.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 9;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        this.add(jTPtextpane21, gridBagConstraints);
        gridBagConstraints = new GridBagConstraints();
        jTPtextpane22 = new es.selbezo.pare.componentes.JTextPaneRaya();
        jTPtextpane22.setFormato(0, false, false, false, false);
        jTPtextpane22.setName("textpane22"); //$NON-NLS-1$
        jTPtextpane22.setText("60% (*)"); //$NON-NLS-1$
        jTPtextpane22.setEditable(false);
        jTPtextpane22.setFocusCycleRoot(false);
        jTPtextpane22.setFocusable(false);
        jTPtextpane22.setRequestFocusEnabled(false);
        jTPtextpane22.setOpaque(false);
        jTPtextpane22.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        // gridheight 7 starting at gridy 2 covers rows 2 to 8 (2 + 7 − 1 = 8). With anchor CENTER
        // and fill NONE the text sits in the vertical middle of that block. One 60% (*) text
        // therefore serves rows 2 and 4 to 8 and also covers the row-3 header row.
        gridBagConstraints.gridheight = 7;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        this.add(jTPtextpane22, gridBagConstraints);
        gridBagConstraints = new GridBagConstraints();
        jTPtextpane23 = new es.selbezo.pare.componentes.JTextPaneRaya();
        jTPtextpane23.setFormato(0, false, false, false, false);
        jTPtextpane23.setName("textpane23"); //$NON-NLS-1$
        // Footnote for the (*) marker on the tall limit pane.
        jTPtextpane23.setText("(*) Cumpli\u00e9ndose las condiciones establecidas en el art\u00edculo 44.1, \u00faltimo p\u00e1rrafo, de la Ley del Impuesto sobre Sociedades, este l\u00edmite se eleva al 90 por 100."); //$NON-NLS-1$
        jTPtextpane23.setEditable(false);
        jTPtextpane23.setFocusCycleRoot(false);
        jTPtextpane23.setFocusable(false);
        jTPtextpane23.setRequestFocusEnabled(false);
        jTPtextpane23.setOpaque(false);
        jTPtextpane23.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 7;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 10;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        // gridwidth 7 covers columns 0 to 6 of row 10, so the footnote is as wide as the grid. The
        // top inset of 20 leaves a 20-pixel gap between it and row 9.
        gridBagConstraints.insets.top = 20;
        this.add(jTPtextpane23, gridBagConstraints);
        gridBagConstraints = new GridBagConstraints();
        // The field is declared as AEATLanzaVentana but created as AEATLVIrpf, so AEATLVIrpf is
        // assignable to that type. The true argument is passed as given. This is the row-1 entry
        // in column 3.
        lvM22AFS = new es.selbezo.pare.componentes.AEATLVIrpf(true);
        lvM22AFS.setName("M22AFS"); //$NON-NLS-1$
        // Every input field in this grid is given 12 columns, so columns 3, 5 and 6 come out with
        // matching widths.
        lvM22AFS.setColumns(12);
        // Tooltip, accessible name and accessible description all hold the same text. A screen
        // reader therefore announces the full row and column meaning, even though the visible
        // captions sit in separate cells.
        lvM22AFS.setToolTipText("Saldo pendiente de ejercicios anteriores en Canarias: adquisici\u00f3n de activos fijos - saldo anterior"); //$NON-NLS-1$
        lvM22AFS.getAccessibleContext()
                .setAccessibleName("Saldo pendiente de ejercicios anteriores en Canarias: adquisici\u00f3n de activos fijos - saldo anterior"); //$NON-NLS-1$
        lvM22AFS.getAccessibleContext()
                .setAccessibleDescription("Saldo pendiente de ejercicios anteriores en Canarias: adquisici\u00f3n de activos fijos - saldo anterior"); //$NON-NLS-1$
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        // Among the column-3 fields, only this one has a 20-pixel right inset. The gap it creates
        // also applies to rows 2 and 4 to 9, because they share the column.
        gridBagConstraints.insets.right = 20;
        gridBagConstraints.insets.top = 0;
        this.add(lvM22AFS, gridBagConstraints);
        gridBagConstraints = new GridBagConstraints();
        // Plain JTextField, created with empty text and editable by Swing's default. Nothing in
        // this class validates or formats what is typed here, or links it to the column-3 entry of
        // the same row.
        jTFM22AFA = new JTextField(""); //$NON-NLS-1$
        jTFM22AFA.setName("M22AFA"); //$NON-NLS-1$
        // For a JTextField, setColumns(12) sets the preferred width to 12 times the width of a
        // character in the field's font.
        jTFM22AFA.setColumns(12);
        // The tooltip text ends with the column name, so the applied field and the pending field
        // of one row differ only in that suffix.
        jTFM22AFA.setToolTipText("Saldo pendiente de ejercicios anteriores en Canarias: adquisici\u00f3n de activos fijos - aplicado en esta declaraci\u00f3n"); //$NON-NLS-1$
        jTFM22AFA.getAccessibleContext()
                .setAccessibleName("Saldo pendiente de ejercicios anteriores en Canarias: adquisici\u00f3n de activos fijos - aplicado en esta declaraci\u00f3n"); //$NON-NLS-1$
        jTFM22AFA.getAccessibleContext()
                .setAccessibleDescription("Saldo pendiente de ejercicios anteriores en Canarias: adquisici\u00f3n de activos fijos - aplicado en esta declaraci\u00f3n"); //$NON-NLS-1$
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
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
        // This field's 20-pixel right inset widens column 5 for every row and separates the
        // applied amounts from the pending column.
        gridBagConstraints.insets.right = 20;
        gridBagConstraints.insets.top = 0;
        this.add(jTFM22AFA, gridBagConstraints);
        gridBagConstraints = new GridBagConstraints();
        // Pending amount for row 1, in column 6. Its text is independent of the applied field next
        // to it, since nothing here subtracts or copies values.
        jTFM22AFP = new JTextField(""); //$NON-NLS-1$
        jTFM22AFP.setName("M22AFP"); //$NON-NLS-1$
        jTFM22AFP.setColumns(12);
        jTFM22AFP.setToolTipText("Saldo pendiente de ejercicios anteriores en Canarias: adquisici\u00f3n de activos fijos - pendiente de aplicaci\u00f3n"); //$NON-NLS-1$
        jTFM22AFP.getAccessibleContext()
                .setAccessibleName("Saldo pendiente de ejercicios anteriores en Canarias: adquisici\u00f3n de activos fijos - pendiente de aplicaci\u00f3n"); //$NON-NLS-1$
        jTFM22AFP.getAccessibleContext()
                .setAccessibleDescription("Saldo pendiente de ejercicios anteriores en Canarias: adquisici\u00f3n de activos fijos - pendiente de aplicaci\u00f3n"); //$NON-NLS-1$
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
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
        this.add(jTFM22AFP, gridBagConstraints);
        gridBagConstraints = new GridBagConstraints();
        // Applied amount for row 2, in column 5. Its 12 columns keep it the same width as the
        // row-1 field above.
        jTFM22RMA = new JTextField(""); //$NON-NLS-1$
        jTFM22RMA.setName("M22RMA"); //$NON-NLS-1$
        jTFM22RMA.setColumns(12);
        jTFM22RMA.setToolTipText("Saldo pendiente de ejercicios anteriores en Canarias: restantes modalidades - aplicado en esta declaraci\u00f3n "); //$NON-NLS-1$
        jTFM22RMA.getAccessibleContext()
                .setAccessibleName("Saldo pendiente de ejercicios anteriores en Canarias: restantes modalidades - aplicado en esta declaraci\u00f3n "); //$NON-NLS-1$
        jTFM22RMA.getAccessibleContext()
                .setAccessibleDescription("Saldo pendiente de ejercicios anteriores en Canarias: restantes modalidades - aplicado en esta declaraci\u00f3n "); //$NON-NLS-1$
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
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
        this.add(jTFM22RMA, gridBagConstraints);
        gridBagConstraints = new GridBagConstraints();
        // Pending amount for row 2, in column 6 at the right edge of the grid.
        jTFM22RMP = new JTextField(""); //$NON-NLS-1$
        jTFM22RMP.setName("M22RMP"); //$NON-NLS-1$
        jTFM22RMP.setColumns(12);
        jTFM22RMP.setToolTipText("Saldo pendiente de ejercicios anteriores en Canarias: restantes modalidades - pendiente de aplicaci\u00f3n"); //$NON-NLS-1$
        jTFM22RMP.getAccessibleContext()
                .setAccessibleName("Saldo pendiente de ejercicios anteriores en Canarias: restantes modalidades - pendiente de aplicaci\u00f3n"); //$NON-NLS-1$
        jTFM22RMP.getAccessibleContext()
                .setAccessibleDescription("Saldo pendiente de ejercicios anteriores en Canarias: restantes modalidades - pendiente de aplicaci\u00f3n"); //$NON-NLS-1$
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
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
        this.add(jTFM22RMP, gridBagConstraints);
        gridBagConstraints = new GridBagConstraints();
        // Applied amount for row 4, the first row of the 2013 section.
        jTFM22ICA = new JTextField(""); //$NON-NLS-1$
        jTFM22ICA.setName("M22ICA"); //$NON-NLS-1$
        jTFM22ICA.setColumns(12);
        jTFM22ICA.setToolTipText(
                "Deducciones 2013 en Canarias: actividades de investigaci\u00f3n y desarrollo e innovaci\u00f3n tecnol\u00f3gica (art.\u00ba 35 de la LIS) - aplicado en esta declaraci\u00f3n"); //$NON-NLS-1$
        jTFM22ICA.getAccessibleContext()
                .setAccessibleName("Deducciones 2013 en Canarias: actividades de investigaci\u00f3n y desarrollo e innovaci\u00f3n tecnol\u00f3gica (art.\u00ba 35 de la LIS) - aplicado en esta declaraci\u00f3n"); //$NON-NLS-1$
        jTFM22ICA.getAccessibleContext()
                .setAccessibleDescription("Deducciones 2013 en Canarias: actividades de investigaci\u00f3n y desarrollo e innovaci\u00f3n tecnol\u00f3gica (art.\u00ba 35 de la LIS) - aplicado en esta declaraci\u00f3n"); //$NON-NLS-1$
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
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
        this.add(jTFM22ICA, gridBagConstraints);
        gridBagConstraints = new GridBagConstraints();
        // Pending amount for row 4, the article 35 activities.
        jTFM22ICP = new JTextField(""); //$NON-NLS-1$
        jTFM22ICP.setName("M22ICP"); //$NON-NLS-1$
        jTFM22ICP.setColumns(12);
        jTFM22ICP.setToolTipText(
                "Deducciones 2013 en Canarias: actividades de investigaci\u00f3n y desarrollo e innovaci\u00f3n tecnol\u00f3gica (art.\u00ba 35 de la LIS) - pendiente de aplicaci\u00f3n"); //$NON-NLS-1$
        jTFM22ICP.getAccessibleContext()
                .setAccessibleName("Deducciones 2013 en Canarias: actividades de investigaci\u00f3n y desarrollo e innovaci\u00f3n tecnol\u00f3gica (art.\u00ba 35 de la LIS) - pendiente de aplicaci\u00f3n"); //$NON-NLS-1$
        jTFM22ICP.getAccessibleContext()
                .setAccessibleDescription("Deducciones 2013 en Canarias: actividades de investigaci\u00f3n y desarrollo e innovaci\u00f3n tecnol\u00f3gica (art.\u00ba 35 de la LIS) - pendiente de aplicaci\u00f3n"); //$NON-NLS-1$
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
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
        this.add(jTFM22ICP, gridBagConstraints);
        gridBagConstraints = new GridBagConstraints();
        // Applied amount for row 6, the article 38 item.
        jTFM22A38A = new JTextField(""); //$NON-NLS-1$
        jTFM22A38A.setName("M22A38A"); //$NON-NLS-1$
        jTFM22A38A.setColumns(12);
        jTFM22A38A.setToolTipText(
                "Deducciones 2013 en Canarias: inversiones o gastos a que se refiere el art\u00edculo 38.1, 2 y 3 de la LIS - aplicado en esta declaraci\u00f3n"); //$NON-NLS-1$
        jTFM22A38A.getAccessibleContext()
                .setAccessibleName("Deducciones 2013 en Canarias: inversiones o gastos a que se refiere el art\u00edculo 38.1, 2 y 3 de la LIS - aplicado en esta declaraci\u00f3n"); //$NON-NLS-1$
        jTFM22A38A.getAccessibleContext()
                .setAccessibleDescription("Deducciones 2013 en Canarias: inversiones o gastos a que se refiere el art\u00edculo 38.1, 2 y 3 de la LIS - aplicado en esta declaraci\u00f3n"); //$NON-NLS-1$
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        this.add(jTFM22A38A, gridBagConstraints);
        gridBagConstraints = new GridBagConstraints();
        // Pending amount for row 6, paired with the applied field on its left.
        jTFM22A38P = new JTextField(""); //$NON-NLS-1$
        jTFM22A38P.setName("M22A38P"); //$NON-NLS-1$
        jTFM22A38P.setColumns(12);
        jTFM22A38P.setToolTipText(
                "Deducciones 2013 en Canarias: inversiones o gastos a que se refiere el art\u00edculo 38.1, 2 y 3 de la LIS - pendiente de aplicaci\u00f3n"); //$NON-NLS-1$
        jTFM22A38P.getAccessibleContext()
                .setAccessibleName("Deducciones 2013 en Canarias: inversiones o gastos a que se refiere el art\u00edculo 38.1, 2 y 3 de la LIS - pendiente de aplicaci\u00f3n"); //$NON-NLS-1$
        jTFM22A38P.getAccessibleContext()
                .setAccessibleDescription("Deducciones 2013 en Canarias: inversiones o gastos a que se refiere el art\u00edculo 38.1, 2 y 3 de la LIS - pendiente de aplicaci\u00f3n"); //$NON-NLS-1$
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 6;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        this.add(jTFM22A38P, gridBagConstraints);
        gridBagConstraints = new GridBagConstraints();
        // Applied amount for row 7, the article 40 item.
        jTFM22FPA = new JTextField(""); //$NON-NLS-1$
        jTFM22FPA.setName("M22FPA"); //$NON-NLS-1$
        jTFM22FPA.setColumns(12);
        jTFM22FPA.setToolTipText(
                "Deducciones 2013 en Canarias: Utilizaci\u00f3n nuevas tecnolog\u00edas por empleados (art.\u00ba 40 de la LIS) - aplicado en esta declaraci\u00f3n"); //$NON-NLS-1$
        jTFM22FPA.getAccessibleContext()
                .setAccessibleName("Deducciones 2013 en Canarias: Utilizaci\u00f3n nuevas tecnolog\u00edas por empleados (art.\u00ba 40 de la LIS) - aplicado en esta declaraci\u00f3n"); //$NON-NLS-1$
        jTFM22FPA.getAccessibleContext()
                .setAccessibleDescription("Deducciones 2013 en Canarias: Utilizaci\u00f3n nuevas tecnolog\u00edas por empleados (art.\u00ba 40 de la LIS) - aplicado en esta declaraci\u00f3n"); //$NON-NLS-1$
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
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
        this.add(jTFM22FPA, gridBagConstraints);
        gridBagConstraints = new GridBagConstraints();
        // Pending amount for row 7, in column 6.
        jTFM22FPP = new JTextField(""); //$NON-NLS-1$
        jTFM22FPP.setName("M22FPP"); //$NON-NLS-1$
        jTFM22FPP.setColumns(12);
        jTFM22FPP.setToolTipText(
                "Deducciones 2013 en Canarias: Utilizaci\u00f3n nuevas tecnolog\u00edas por empleados (art.\u00ba 40 de la LIS) - pendiente de aplicaci\u00f3n"); //$NON-NLS-1$
        jTFM22FPP.getAccessibleContext()
                .setAccessibleName("Deducciones 2013 en Canarias: Utilizaci\u00f3n nuevas tecnolog\u00edas por empleados (art.\u00ba 40 de la LIS) - pendiente de aplicaci\u00f3n"); //$NON-NLS-1$
        jTFM22FPP.getAccessibleContext()
                .setAccessibleDescription("Deducciones 2013 en Canarias: Utilizaci\u00f3n nuevas tecnolog\u00edas por empleados (art.\u00ba 40 de la LIS) - pendiente de aplicaci\u00f3n"); //$NON-NLS-1$
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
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
        this.add(jTFM22FPP, gridBagConstraints);
        gridBagConstraints = new GridBagConstraints();
        // Applied amount for row 8, job creation under article 41.
        jTFM22CEA = new JTextField(""); //$NON-NLS-1$
        jTFM22CEA.setName("M22CEA"); //$NON-NLS-1$
        jTFM22CEA.setColumns(12);
        jTFM22CEA.setToolTipText(
                "Deducciones 2013 en Canarias: creaci\u00f3n de empleo para trabajadores discapacitados (art.\u00ba 41 de la LIS) - aplicado en esta declaraci\u00f3n"); //$NON-NLS-1$
        jTFM22CEA.getAccessibleContext()
                .setAccessibleName("Deducciones 2013 en Canarias: creaci\u00f3n de empleo para trabajadores discapacitados (art.\u00ba 41 de la LIS) - aplicado en esta declaraci\u00f3n"); //$NON-NLS-1$
        jTFM22CEA.getAccessibleContext()
                .setAccessibleDescription("Deducciones 2013 en Canarias: creaci\u00f3n de empleo para trabajadores discapacitados (art.\u00ba 41 de la LIS) - aplicado en esta declaraci\u00f3n"); //$NON-NLS-1$
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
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
        this.add(jTFM22CEA, gridBagConstraints);
        gridBagConstraints = new GridBagConstraints();
        // Pending amount for row 8, in column 6.
        jTFM22CEP = new JTextField(""); //$NON-NLS-1$
        jTFM22CEP.setName("M22CEP"); //$NON-NLS-1$
        jTFM22CEP.setColumns(12);
        jTFM22CEP.setToolTipText(
                "Deducciones 2013 en Canarias: creaci\u00f3n de empleo para trabajadores discapacitados (art.\u00ba 41 de la LIS) - pendiente de aplicaci\u00f3n"); //$NON-NLS-1$
        jTFM22CEP.getAccessibleContext()
                .setAccessibleName("Deducciones 2013 en Canarias: creaci\u00f3n de empleo para trabajadores discapacitados (art.\u00ba 41 de la LIS) - pendiente de aplicaci\u00f3n"); //$NON-NLS-1$
        jTFM22CEP.getAccessibleContext()
                .setAccessibleDescription("Deducciones 2013 en Canarias: creaci\u00f3n de empleo para trabajadores discapacitados (art.\u00ba 41 de la LIS) - pendiente de aplicaci\u00f3n"); //$NON-NLS-1$
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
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
        this.add(jTFM22CEP, gridBagConstraints);
        gridBagConstraints = new GridBagConstraints();
        // Applied amount for row 9, the 2013 fixed-asset investment.
        jTFM22ADA = new JTextField(""); //$NON-NLS-1$
        jTFM22ADA.setName("M22ADA"); //$NON-NLS-1$
        jTFM22ADA.setColumns(12);
        jTFM22ADA.setToolTipText(
                "Deducciones de 2013 en Canarias: Inversiones en la adquisici\u00f3n de activos fijos - aplicado en esta declaraci\u00f3n"); //$NON-NLS-1$
        jTFM22ADA.getAccessibleContext()
                .setAccessibleName("Deducciones de 2013 en Canarias: Inversiones en la adquisici\u00f3n de activos fijos - aplicado en esta declaraci\u00f3n"); //$NON-NLS-1$
        jTFM22ADA.getAccessibleContext()
                .setAccessibleDescription("Deducciones de 2013 en Canarias: Inversiones en la adquisici\u00f3n de activos fijos - aplicado en esta declaraci\u00f3n"); //$NON-NLS-1$
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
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
        this.add(jTFM22ADA, gridBagConstraints);
        gridBagConstraints = new GridBagConstraints();
        // Pending amount for row 9, the last input row before the footnote.
        jTFM22ADP = new JTextField(""); //$NON-NLS-1$
        jTFM22ADP.setName("M22ADP"); //$NON-NLS-1$
        jTFM22ADP.setColumns(12);
        jTFM22ADP.setToolTipText(
                "Deducciones de 2013 en Canarias: Inversiones en la adquisici\u00f3n de activos fijos - pendiente de aplicaci\u00f3n"); //$NON-NLS-1$
        jTFM22ADP.getAccessibleContext()
                .setAccessibleName("Deducciones de 2013 en Canarias: Inversiones en la adquisici\u00f3n de activos fijos - pendiente de aplicaci\u00f3n"); //$NON-NLS-1$
        jTFM22ADP.getAccessibleContext()
                .setAccessibleDescription("Deducciones de 2013 en Canarias: Inversiones en la adquisici\u00f3n de activos fijos - pendiente de aplicaci\u00f3n"); //$NON-NLS-1$
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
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
        this.add(jTFM22ADP, gridBagConstraints);
        gridBagConstraints = new GridBagConstraints();
        // Column-3 entry for row 2, created the same way as the row-1 entry but with no right
        // inset.
        lvM22RMS = new es.selbezo.pare.componentes.AEATLVIrpf(true);
        lvM22RMS.setName("M22RMS"); //$NON-NLS-1$
        lvM22RMS.setColumns(12);
        lvM22RMS.setToolTipText("Saldo pendiente de ejercicios anteriores en Canarias: restantes modalidades - saldo anterior"); //$NON-NLS-1$
        lvM22RMS.getAccessibleContext()
                .setAccessibleName("Saldo pendiente de ejercicios anteriores en Canarias: restantes modalidades - saldo anterior"); //$NON-NLS-1$
        lvM22RMS.getAccessibleContext()
                .setAccessibleDescription("Saldo pendiente de ejercicios anteriores en Canarias: restantes modalidades - saldo anterior"); //$NON-NLS-1$
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        // With a right inset of 0 and anchor WEST, this field sits at the left of column 3. The
        // 20-pixel gap set by the row-1 field remains to its right.
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        this.add(lvM22RMS, gridBagConstraints);
        gridBagConstraints = new GridBagConstraints();
        // Column-3 entry for row 4. Its tooltip calls the column deducción 2013, matching the
        // row-3 header above.
        lvM22ICS = new es.selbezo.pare.componentes.AEATLVIrpf(true);
        lvM22ICS.setName("M22ICS"); //$NON-NLS-1$
        lvM22ICS.setColumns(12);
        lvM22ICS.setToolTipText(
                "Deducciones 2013 en Canarias: actividades de investigaci\u00f3n y desarrollo e innovaci\u00f3n tecnol\u00f3gica (art.\u00ba 35 de la LIS) - deducci\u00f3n 2013"); //$NON-NLS-1$
        lvM22ICS.getAccessibleContext()
                .setAccessibleName("Deducciones 2013 en Canarias: actividades de investigaci\u00f3n y desarrollo e innovaci\u00f3n tecnol\u00f3gica (art.\u00ba 35 de la LIS) - deducci\u00f3n 2013"); //$NON-NLS-1$
        lvM22ICS.getAccessibleContext()
                .setAccessibleDescription("Deducciones 2013 en Canarias: actividades de investigaci\u00f3n y desarrollo e innovaci\u00f3n tecnol\u00f3gica (art.\u00ba 35 de la LIS) - deducci\u00f3n 2013"); //$NON-NLS-1$
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        this.add(lvM22ICS, gridBagConstraints);
        gridBagConstraints = new GridBagConstraints();
        // Column-3 entry for row 6, the article 38 item.
        lvM22A38S = new es.selbezo.pare.componentes.AEATLVIrpf(true);
        lvM22A38S.setName("M22A38S"); //$NON-NLS-1$
        lvM22A38S.setColumns(12);
        lvM22A38S.setToolTipText(
                "Deducciones 2013 en Canarias: Inversiones o gastos a que se refiere el art\u00edculo 38.1, 2 y 3 de la LIS - deducci\u00f3n 2013"); //$NON-NLS-1$
        lvM22A38S.getAccessibleContext()
                .setAccessibleName("Deducciones 2013 en Canarias: Inversiones o gastos a que se refiere el art\u00edculo 38.1, 2 y 3 de la LIS - deducci\u00f3n 2013"); //$NON-NLS-1$
        lvM22A38S.getAccessibleContext()
                .setAccessibleDescription("Deducciones 2013 en Canarias: Inversiones o gastos a que se refiere el art\u00edculo 38.1, 2 y 3 de la LIS - deducci\u00f3n 2013"); //$NON-NLS-1$
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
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
        this.add(lvM22A38S, gridBagConstraints);
        gridBagConstraints = new GridBagConstraints();
        // Column-3 entry for row 7, the article 40 item.
        lvM22FPS = new es.selbezo.pare.componentes.AEATLVIrpf(true);
        lvM22FPS.setName("M22FPS"); //$NON-NLS-1$
        lvM22FPS.setColumns(12);
        lvM22FPS.setToolTipText(
                "Deducciones 2013 en Canarias: Utilizaci\u00f3n nuevas tecnolog\u00edas por empleados (art.\u00ba 40 de la LIS) - deducci\u00f3n 2013"); //$NON-NLS-1$
        lvM22FPS.getAccessibleContext()
                .setAccessibleName("Deducciones 2013 en Canarias: Utilizaci\u00f3n nuevas tecnolog\u00edas por empleados (art.\u00ba 40 de la LIS) - deducci\u00f3n 2013"); //$NON-NLS-1$
        lvM22FPS.getAccessibleContext()
                .setAccessibleDescription("Deducciones 2013 en Canarias: Utilizaci\u00f3n nuevas tecnolog\u00edas por empleados (art.\u00ba 40 de la LIS) - deducci\u00f3n 2013"); //$NON-NLS-1$
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        this.add(lvM22FPS, gridBagConstraints);
        gridBagConstraints = new GridBagConstraints();
        // Column-3 entry for row 8, the article 41 item.
        lvM22CES = new es.selbezo.pare.componentes.AEATLVIrpf(true);
        lvM22CES.setName("M22CES"); //$NON-NLS-1$
        lvM22CES.setColumns(12);
        lvM22CES.setToolTipText(
                "Deducciones 2013 en Canarias: creaci\u00f3n de empleo para trabajadores discapacitados (art.\u00ba 41 de la LIS) - deducci\u00f3n 2013"); //$NON-NLS-1$
        lvM22CES.getAccessibleContext()
                .setAccessibleName("Deducciones 2013 en Canarias: creaci\u00f3n de empleo para trabajadores discapacitados (art.\u00ba 41 de la LIS) - deducci\u00f3n 2013"); //$NON-NLS-1$
        lvM22CES.getAccessibleContext()
                .setAccessibleDescription("Deducciones 2013 en Canarias: creaci\u00f3n de empleo para trabajadores discapacitados (art.\u00ba 41 de la LIS) - deducci\u00f3n 2013"); //$NON-NLS-1$
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 8;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        this.add(lvM22CES, gridBagConstraints);
        gridBagConstraints = new GridBagConstraints();
        // Column-3 entry for row 9, the fixed-asset row of the 2013 section.
        lvM22ADS = new es.selbezo.pare.componentes.AEATLVIrpf(true);
        lvM22ADS.setName("M22ADS"); //$NON-NLS-1$
        lvM22ADS.setColumns(12);
        lvM22ADS.setToolTipText(
                "Deducciones de 2013 en Canarias: Inversiones en la adquisici\u00f3n de activos fijos - deducci\u00f3n 2013"); //$NON-NLS-1$
        lvM22ADS.getAccessibleContext()
                .setAccessibleName("Deducciones de 2013 en Canarias: Inversiones en la adquisici\u00f3n de activos fijos - deducci\u00f3n 2013"); //$NON-NLS-1$
        lvM22ADS.getAccessibleContext()
                .setAccessibleDescription("Deducciones de 2013 en Canarias: Inversiones en la adquisici\u00f3n de activos fijos - deducci\u00f3n 2013"); //$NON-NLS-1$
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 9;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        this.add(lvM22ADS, gridBagConstraints);
        gridBagConstraints = new GridBagConstraints();
        // Empty, non-focusable pane in column 1 covering rows 2 to 8. The constructor later calls
        // setImagen on it.
        jTPtextpane24 = new es.selbezo.pare.componentes.JTextPaneRaya();
        // This is the only pane whose fifth setFormato argument is true.
        jTPtextpane24.setFormato(0, false, false, false, true);
        jTPtextpane24.setName("textpane24"); //$NON-NLS-1$
        jTPtextpane24.setText(""); //$NON-NLS-1$
        jTPtextpane24.setEditable(false);
        jTPtextpane24.setFocusCycleRoot(false);
        jTPtextpane24.setFocusable(false);
        jTPtextpane24.setRequestFocusEnabled(false);
        jTPtextpane24.setOpaque(false);
        jTPtextpane24.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        // fill BOTH stretches the pane over the whole seven-row block (rows 2 to 8, from gridy 2
        // and gridheight 7), so it spans the same rows as the 60% pane beside it.
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.gridheight = 7;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 2;
        // ipadx 20 adds 20 pixels to the pane's minimum width. No other single-column component
        // sits in column 1, so this pane alone sets that column's width. The footnote spans it but
        // does not narrow it.
        gridBagConstraints.ipadx = 20;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        this.add(jTPtextpane24, gridBagConstraints);
        gridBagConstraints = new GridBagConstraints();
        // Caption for row 5, the article 37 item. It is added late, but gridy 5 still places it
        // between rows 4 and 6.
        jTPtextpane25 = new es.selbezo.pare.componentes.JTextPaneRaya();
        jTPtextpane25.setFormato(0, false, true, false, false);
        jTPtextpane25.setName("textpane25"); //$NON-NLS-1$
        jTPtextpane25.setText("Por inversi\u00f3n de beneficios (art.\u00ba 37 de la LIS)"); //$NON-NLS-1$
        jTPtextpane25.setEditable(false);
        jTPtextpane25.setFocusCycleRoot(false);
        jTPtextpane25.setFocusable(false);
        jTPtextpane25.setRequestFocusEnabled(false);
        jTPtextpane25.setOpaque(false);
        jTPtextpane25.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 0;
        // Column 0 of row 5 was empty until this caption was added. Its third setFormato argument
        // matches the other row captions.
        gridBagConstraints.gridy = 5;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        this.add(jTPtextpane25, gridBagConstraints);
        gridBagConstraints = new GridBagConstraints();
        // Column-3 entry for row 5. It is the eighth AEATLanzaVentana field that establecerAyuda
        // gives a HELPTOPIC property.
        lvM22IBS = new es.selbezo.pare.componentes.AEATLVIrpf(true);
        lvM22IBS.setName("M22IBS"); //$NON-NLS-1$
        lvM22IBS.setColumns(12);
        lvM22IBS.setToolTipText(
                "Deducciones 2013 en Canarias: Por inversi\u00f3n de beneficios (art.\u00ba 37 de la LIS) - deducci\u00f3n 2013"); //$NON-NLS-1$
        lvM22IBS.getAccessibleContext()
                .setAccessibleName("Deducciones 2013 en Canarias: Por inversi\u00f3n de beneficios (art.\u00ba 37 de la LIS) - deducci\u00f3n 2013"); //$NON-NLS-1$
        lvM22IBS.getAccessibleContext()
                .setAccessibleDescription("Deducciones 2013 en Canarias: Por inversi\u00f3n de beneficios (art.\u00ba 37 de la LIS) - deducci\u00f3n 2013"); //$NON-NLS-1$
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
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
        this.add(lvM22IBS, gridBagConstraints);
        gridBagConstraints = new GridBagConstraints();
        // Applied amount for row 5, in column 5 next to the 653 label.
        jTFM22IBA = new JTextField(""); //$NON-NLS-1$
        jTFM22IBA.setName("M22IBA"); //$NON-NLS-1$
        jTFM22IBA.setColumns(12);
        jTFM22IBA.setToolTipText(
                "Deducciones 2013 en Canarias: Por inversi\u00f3n de beneficios (art.\u00ba 37 de la LIS) - aplicado en esta declaraci\u00f3n"); //$NON-NLS-1$
        jTFM22IBA.getAccessibleContext()
                .setAccessibleName("Deducciones 2013 en Canarias: Por inversi\u00f3n de beneficios (art.\u00ba 37 de la LIS) - aplicado en esta declaraci\u00f3n"); //$NON-NLS-1$
        jTFM22IBA.getAccessibleContext()
                .setAccessibleDescription("Deducciones 2013 en Canarias: Por inversi\u00f3n de beneficios (art.\u00ba 37 de la LIS) - aplicado en esta declaraci\u00f3n"); //$NON-NLS-1$
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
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
        this.add(jTFM22IBA, gridBagConstraints);
        gridBagConstraints = new GridBagConstraints();
        // Pending amount for row 5, which completes that row's four inputs.
        jTFM22IBP = new JTextField(""); //$NON-NLS-1$
        jTFM22IBP.setName("M22IBP"); //$NON-NLS-1$
        jTFM22IBP.setColumns(12);
        jTFM22IBP.setToolTipText(
                "Deducciones 2013 en Canarias: Por inversi\u00f3n de beneficios (art.\u00ba 37 de la LIS) - pendiente de aplicaci\u00f3n"); //$NON-NLS-1$
        jTFM22IBP.getAccessibleContext()
                .setAccessibleName("Deducciones 2013 en Canarias: Por inversi\u00f3n de beneficios (art.\u00ba 37 de la LIS) - pendiente de aplicaci\u00f3n"); //$NON-NLS-1$
        jTFM22IBP.getAccessibleContext()
                .setAccessibleDescription("Deducciones 2013 en Canarias: Por inversi\u00f3n de beneficios (art.\u00ba 37 de la LIS) - pendiente de aplicaci\u00f3n"); //$NON-NLS-1$
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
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
        this.add(jTFM22IBP, gridBagConstraints);
        gridBagConstraints = new GridBagConstraints();
        // Row 5 label with the digits 653. It is the last component added, yet it appears between
        // the 652 and 654 labels because gridy is 5.
        jLBlabel11 = new JLabel("653"); //$NON-NLS-1$
        jLBlabel11.setName("label11"); //$NON-NLS-1$
        jLBlabel11.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel11.setFocusCycleRoot(false);
        jLBlabel11.setFocusable(false);
        jLBlabel11.setRequestFocusEnabled(false);
        jLBlabel11.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        // Its own black border, like the seven labels before it. After this add, each input row in
        // columns 3 to 6 is complete.
        final LineBorder lineBorder7 = new LineBorder(Color.black);
        jLBlabel11.setBorder(lineBorder7);
        this.add(jLBlabel11, gridBagConstraints);
    }
}
