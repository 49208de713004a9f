/*
 * Builds a fixed Swing form panel that collects extra data for a main-residence investment
 * deduction: payments to a promoter or builder and that party's NIF, the acquisition date, and the
 * mortgage loan identifier with the share of it spent on the purchase. The constructor lays out
 * every caption, box label and input field once, on a GridBagLayout grid of 10 columns by 8 rows.
 * The panel registers no listeners and has no input logic of its own. Loading, the error state,
 * the root value and the content check are all delegated to one component list created at field
 * initialization. cargar refreshes the panel's has-data flag right after loading.
 */
package es.selbezo.pare.re11.gui;

import es.selbezo.pare.aplicacion.Constantes;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATlistaComponentes;

public final class JPanelAnxADedVivAdicionales extends es.selbezo.pare.componentes.JPanelRenta implements es.selbezo.pare.componentes.AEATcontenedores {

    /**
     * Fixed serialization version; changing it makes instances serialized earlier fail to
     * deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 6282096603128439661L;

    /**
     * Initialized at its declaration, which runs before the constructor body, so it already exists
     * when initComponents runs. It is the single source for the load result, the error state, the
     * root value and the content check, and nothing in this class reassigns it.
     */
    private AEATlistaComponentes mlComponentes = new AEATListaConMotor();

    /**
     * Each component reference is assigned only in initComponents and kept as a field. The text
     * panes and JLabels hold fixed text, while the five JTextField fields are the only places on
     * the panel where the user can type.
     */
    private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane2;
    private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane0;
    private javax.swing.JLabel jLBlabel0;
    private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane1;
    private javax.swing.JLabel jLBlabel1;
    /**
     * Percentage input, placed in row 7 after the box labelled 792.
     */
    private javax.swing.JTextField jTFVIVPORC;
    private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane3;
    private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane4;
    private javax.swing.JLabel jLBlabel2;
    private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane5;
    /**
     * Promoter or builder NIF input, placed in row 2 after the box labelled 789.
     */
    private javax.swing.JTextField jTFNIFPRO;
    private javax.swing.JLabel jLBlabel3;
    private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane6;
    private javax.swing.JLabel jLBlabel4;
    /**
     * Payment amount input, placed in row 2 after the box labelled 788.
     */
    private javax.swing.JTextField jTFPAGOSPRO;
    private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane7;
    /**
     * The only pane of type AEATJTextPane; its text is set by index rather than through a single
     * setText call.
     */
    private es.selbezo.pare.componentes.AEATJTextPane jTPtextpane8;
    private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane9;
    /**
     * Acquisition date input, placed in row 4 after the box labelled 790.
     */
    private javax.swing.JTextField jTFVIVFA;
    /**
     * Loan identifier input, placed in row 7 after the box labelled 791.
     */
    private javax.swing.JTextField jTFVIVNIPH;

    /**
     * Builds the whole component tree synchronously during construction; as with any Swing
     * component, this is expected to happen on the event dispatch thread.
     */
    public JPanelAnxADedVivAdicionales() {
        initComponents();
    }


    /**
     * Adds all 20 components in one pass, giving each a fresh GridBagConstraints. The gridx and
     * gridy values decide each component's cell, so the add order differs from the on-screen order
     * without changing where anything is placed.
     */
    private void initComponents() {
        // This name has a leading @, unlike the component names set below; nothing in this class
        // reads it back.
        this.setName("@JPanelAnxADedVivAdicionales");
        // Client properties are stored as String values, not numbers or booleans, so anything
        // reading them gets a String. tamx and tamy equal the 10 columns and 8 rows that the
        // constraints below occupy.
        this.putClientProperty("tamx","10");
        this.putClientProperty("tamy","8");
        this.putClientProperty("gestorlistener","false");
        this.putClientProperty("listalistener","true");
        this.putClientProperty("titulopagina","false");
        this.putClientProperty("indLabel","5");
        this.putClientProperty("indText","10");
        
        this.setBorder(new javax.swing.border.TitledBorder(""));
        this.setLayout(new java.awt.GridBagLayout());
        // This variable is reused for every component. GridBagLayout keeps its own clone of the
        // constraints passed to add, so pointing the variable at a new object afterwards does not
        // move components already added.
        java.awt.GridBagConstraints gridBagConstraints;

        // Title pane spanning all 10 columns of row 0.
        jTPtextpane2 = new es.selbezo.pare.componentes.JTextPaneRaya();
        jTPtextpane2.setFormato(2, false, false, false, false);
        jTPtextpane2.setName("textpane2");
        jTPtextpane2.setText("Deducci\u00f3n por inversi\u00f3n en vivienda habitual: datos adicionales");
        // Read-only and not focusable, so keyboard focus skips the pane and only the text fields
        // receive input. setVerifyInputWhenFocusTarget(false) stops the current focus owner's
        // InputVerifier from running when this pane is the focus target.
        jTPtextpane2.setEditable(false);
        jTPtextpane2.setFocusCycleRoot(false);
        jTPtextpane2.setFocusable(false);
        jTPtextpane2.setRequestFocusEnabled(false);
        // Non-opaque so the panel background shows through behind the text.
        jTPtextpane2.setOpaque(false);
        jTPtextpane2.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 10;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 1;
        // This is the only weightx of 1.0 on the panel. With every weight at 0, GridBagLayout
        // keeps the grid at its preferred width and centers it, so this row is what lets the form
        // stretch horizontally.
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 0.0;
        // Each new GridBagConstraints gets its own Insets object, so these writes affect only this
        // component; 10 pixels above and below separate the title from row 1.
        gridBagConstraints.insets.bottom = 10;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 10;
        this.add(jTPtextpane2,gridBagConstraints);
        // Caption for the loan identifier, in the first cell of row 7; its input VIVNIPH follows
        // box 791 and spans columns 2 to 4.
        jTPtextpane0 = new es.selbezo.pare.componentes.JTextPaneRaya();
        jTPtextpane0.setFormato(0, false, false, false, false);
        jTPtextpane0.setName("textpane0");
        jTPtextpane0.setText("N\u00famero de identificaci\u00f3n del pr\u00e9stamo hipotecario:");
        jTPtextpane0.setEditable(false);
        jTPtextpane0.setFocusCycleRoot(false);
        jTPtextpane0.setFocusable(false);
        jTPtextpane0.setRequestFocusEnabled(false);
        jTPtextpane0.setOpaque(false);
        jTPtextpane0.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.ipadx = 10;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        this.add(jTPtextpane0,gridBagConstraints);
        // Box-number label. ipadx 5 and ipady
        // 2 add room around the number inside the black line border.
        jLBlabel0 = new javax.swing.JLabel("791");
        jLBlabel0.setName("label0");
        jLBlabel0.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLBlabel0.setFocusCycleRoot(false);
        jLBlabel0.setFocusable(false);
        jLBlabel0.setRequestFocusEnabled(false);
        jLBlabel0.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.ipadx = 5;
        gridBagConstraints.ipady = 2;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        jLBlabel0.setBorder(new javax.swing.border.LineBorder(java.awt.Color.black));
        this.add(jLBlabel0,gridBagConstraints);
        // Three-line description in row 7, column 5, placed ahead of box 792 and the percentage
        // field. Its embedded \n characters split the text into three lines, and GridBagLayout
        // makes row 7 as tall as its tallest cell.
        jTPtextpane1 = new es.selbezo.pare.componentes.JTextPaneRaya();
        jTPtextpane1.setFormato(0, false, false, false, false);
        jTPtextpane1.setName("textpane1");
        jTPtextpane1.setText("Porcentaje del importe total del pr\u00e9stamo hipotecario\nque se ha destinado efectivamente a la adquisici\u00f3n \nde la vivienda habitual:");
        jTPtextpane1.setEditable(false);
        jTPtextpane1.setFocusCycleRoot(false);
        jTPtextpane1.setFocusable(false);
        jTPtextpane1.setRequestFocusEnabled(false);
        jTPtextpane1.setOpaque(false);
        jTPtextpane1.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.ipadx = 10;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        this.add(jTPtextpane1,gridBagConstraints);
        // Box label for the percentage field. Boxes 789, 790 and 792 all sit in column 6, so they
        // line up vertically; 788 is in column 3 and 791 in column 1. Each is anchored EAST with
        // no fill, so the bordered box keeps its preferred size.
        jLBlabel1 = new javax.swing.JLabel("792");
        jLBlabel1.setName("label1");
        jLBlabel1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLBlabel1.setFocusCycleRoot(false);
        jLBlabel1.setFocusable(false);
        jLBlabel1.setRequestFocusEnabled(false);
        jLBlabel1.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 6;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.ipadx = 5;
        gridBagConstraints.ipady = 2;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        jLBlabel1.setBorder(new javax.swing.border.LineBorder(java.awt.Color.black));
        this.add(jLBlabel1,gridBagConstraints);
        // Percentage input, the last cell of row 7.
        jTFVIVPORC = new javax.swing.JTextField("");
        jTFVIVPORC.setName("VIVPORC");
        // setColumns sets only the preferred width (the column count times the width of the
        // character m in the current font) and does not limit how many characters can be typed.
        // With fill NONE and a weight of 0, this preferred width is the width shown.
        jTFVIVPORC.setColumns(5);
        // Tooltip, accessible name and accessible description repeat the same text, so a wording
        // change must be made in all three places.
        jTFVIVPORC.setToolTipText("Porcentaje del importe total del pr\u00e9stamo hipotecario que se ha destinado efectivamente a la adquisici\u00f3n de la vivienda habitual");
        jTFVIVPORC.getAccessibleContext().setAccessibleName("Porcentaje del importe total del pr\u00e9stamo hipotecario que se ha destinado efectivamente a la adquisici\u00f3n de la vivienda habitual");
        jTFVIVPORC.getAccessibleContext().setAccessibleDescription("Porcentaje del importe total del pr\u00e9stamo hipotecario que se ha destinado efectivamente a la adquisici\u00f3n de la vivienda habitual");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        // Spans columns 7 to 9, the same span used by the NIF and date fields, so these three
        // inputs share one left edge.
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.gridx = 7;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        this.add(jTFVIVPORC,gridBagConstraints);
        // Heading for the acquisition-date block, full width in row 3. setFormato receives 3 here,
        // as for the row 1 heading, while the plain captions receive 0.
        jTPtextpane3 = new es.selbezo.pare.componentes.JTextPaneRaya();
        jTPtextpane3.setFormato(3, false, false, false, false);
        jTPtextpane3.setName("textpane3");
        jTPtextpane3.setText("En caso de deducci\u00f3n por adquisici\u00f3n de la vivienda habitual: ");
        jTPtextpane3.setEditable(false);
        jTPtextpane3.setFocusCycleRoot(false);
        jTPtextpane3.setFocusable(false);
        jTPtextpane3.setRequestFocusEnabled(false);
        jTPtextpane3.setOpaque(false);
        jTPtextpane3.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 10;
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
        this.add(jTPtextpane3,gridBagConstraints);
        // Date caption in row 4, columns 0 to 5, indented 20 pixels by its left inset, like the
        // payments caption in row 2.
        jTPtextpane4 = new es.selbezo.pare.componentes.JTextPaneRaya();
        // The only pane whose setFormato call passes true as the third argument.
        jTPtextpane4.setFormato(0, false, true, false, false);
        jTPtextpane4.setName("textpane4");
        jTPtextpane4.setText("Fecha de adquisici\u00f3n de la vivienda por la que se practica la deducci\u00f3n");
        jTPtextpane4.setEditable(false);
        jTPtextpane4.setFocusCycleRoot(false);
        jTPtextpane4.setFocusable(false);
        jTPtextpane4.setRequestFocusEnabled(false);
        jTPtextpane4.setOpaque(false);
        jTPtextpane4.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 6;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 20;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        this.add(jTPtextpane4,gridBagConstraints);
        // Box 790 sits in column 6 of row 4, below box 789 in row 2 and above box 792 in row 7.
        jLBlabel2 = new javax.swing.JLabel("790");
        jLBlabel2.setName("label2");
        jLBlabel2.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLBlabel2.setFocusCycleRoot(false);
        jLBlabel2.setFocusable(false);
        jLBlabel2.setRequestFocusEnabled(false);
        jLBlabel2.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 6;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.ipadx = 5;
        gridBagConstraints.ipady = 2;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        jLBlabel2.setBorder(new javax.swing.border.LineBorder(java.awt.Color.black));
        this.add(jLBlabel2,gridBagConstraints);
        // Heading for the promoter payments block. It occupies row 1 even though it is added after
        // the components in rows 3, 4 and 7.
        jTPtextpane5 = new es.selbezo.pare.componentes.JTextPaneRaya();
        jTPtextpane5.setFormato(3, false, false, false, false);
        jTPtextpane5.setName("textpane5");
        jTPtextpane5.setText("En su caso, pagos efectuados al promotor o constructor de la vivienda habitual o de las obras de rehabilitaci\u00f3n o ampliaci\u00f3n:");
        jTPtextpane5.setEditable(false);
        jTPtextpane5.setFocusCycleRoot(false);
        jTPtextpane5.setFocusable(false);
        jTPtextpane5.setRequestFocusEnabled(false);
        jTPtextpane5.setOpaque(false);
        jTPtextpane5.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 10;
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
        this.add(jTPtextpane5,gridBagConstraints);
        // NIF input in row 2, columns 7 to 9. setColumns(9) sizes only its preferred width, and
        // nothing in this class checks the value.
        jTFNIFPRO = new javax.swing.JTextField("");
        jTFNIFPRO.setName("NIFPRO");
        jTFNIFPRO.setColumns(9);
        jTFNIFPRO.setToolTipText("NIF del promotor o constructor");
        jTFNIFPRO.getAccessibleContext().setAccessibleName("NIF del promotor o constructor");
        jTFNIFPRO.getAccessibleContext().setAccessibleDescription("NIF del promotor o constructor");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.gridx = 7;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        this.add(jTFNIFPRO,gridBagConstraints);
        // Box 789 goes in column 6, between the NIF caption in column 5 and the NIF field in
        // column 7.
        jLBlabel3 = new javax.swing.JLabel("789");
        jLBlabel3.setName("label3");
        jLBlabel3.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLBlabel3.setFocusCycleRoot(false);
        jLBlabel3.setFocusable(false);
        jLBlabel3.setRequestFocusEnabled(false);
        jLBlabel3.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 6;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.ipadx = 5;
        gridBagConstraints.ipady = 2;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        jLBlabel3.setBorder(new javax.swing.border.LineBorder(java.awt.Color.black));
        this.add(jLBlabel3,gridBagConstraints);
        // NIF caption. Unlike most panes it is anchored EAST with fill NONE, so within column 5 it
        // keeps its preferred width and sits right against box 789.
        jTPtextpane6 = new es.selbezo.pare.componentes.JTextPaneRaya();
        jTPtextpane6.setFormato(0, false, false, false, false);
        jTPtextpane6.setName("textpane6");
        jTPtextpane6.setText("NIF del promotor o constructor:");
        jTPtextpane6.setEditable(false);
        jTPtextpane6.setFocusCycleRoot(false);
        jTPtextpane6.setFocusable(false);
        jTPtextpane6.setRequestFocusEnabled(false);
        jTPtextpane6.setOpaque(false);
        jTPtextpane6.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.ipadx = 10;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        this.add(jTPtextpane6,gridBagConstraints);
        // Box 788 goes in column 3, after the payments caption (columns 0 to 2) and before the
        // amount field in column 4. Row 2 therefore reads: caption, box, amount, then NIF caption,
        // box, NIF field.
        jLBlabel4 = new javax.swing.JLabel("788");
        jLBlabel4.setName("label4");
        jLBlabel4.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLBlabel4.setFocusCycleRoot(false);
        jLBlabel4.setFocusable(false);
        jLBlabel4.setRequestFocusEnabled(false);
        jLBlabel4.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.ipadx = 5;
        gridBagConstraints.ipady = 2;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        jLBlabel4.setBorder(new javax.swing.border.LineBorder(java.awt.Color.black));
        this.add(jLBlabel4,gridBagConstraints);
        // Amount input, one cell wide at column 4. setColumns(12) fixes only its preferred width;
        // this class applies no numeric format or range check.
        jTFPAGOSPRO = new javax.swing.JTextField("");
        jTFPAGOSPRO.setName("PAGOSPRO");
        jTFPAGOSPRO.setColumns(12);
        jTFPAGOSPRO.setToolTipText("Importe de los pagos realizados en el ejercicio al promotor o al constructor");
        jTFPAGOSPRO.getAccessibleContext().setAccessibleName("Importe de los pagos realizados en el ejercicio al promotor o al constructor");
        jTFPAGOSPRO.getAccessibleContext().setAccessibleDescription("Importe de los pagos realizados en el ejercicio al promotor o al constructor");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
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
        this.add(jTFPAGOSPRO,gridBagConstraints);
        // Payments caption in row 2, columns 0 to 2, with the 20-pixel left indent that places it
        // under the row 1 heading.
        jTPtextpane7 = new es.selbezo.pare.componentes.JTextPaneRaya();
        jTPtextpane7.setFormato(0, false, false, false, false);
        jTPtextpane7.setName("textpane7");
        jTPtextpane7.setText("Importe de los pagos realizados en el ejercicio al promotor o al constructor:");
        jTPtextpane7.setEditable(false);
        jTPtextpane7.setFocusCycleRoot(false);
        jTPtextpane7.setFocusable(false);
        jTPtextpane7.setRequestFocusEnabled(false);
        jTPtextpane7.setOpaque(false);
        jTPtextpane7.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.ipadx = 10;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 20;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        this.add(jTPtextpane7,gridBagConstraints);
        // Name and the value 2 are passed to the constructor, and text and format are then set per
        // index: index 0 gets format 3, like the headings, and index 1 gets 0, like the plain
        // captions. setEditable is not called on this pane, unlike the JTextPaneRaya panes.
        jTPtextpane8 = new es.selbezo.pare.componentes.AEATJTextPane("textpane8",2);
        // The sentence that index 1 leaves unfinished continues in textpane9 on row 6, so the two
        // panes need to stay in adjacent rows.
        jTPtextpane8.setText(0, "Si la adquisici\u00f3n de la vivienda habitual se financi\u00f3, total o parcialmente, mediante un \u00fanico pr\u00e9stamo hipotecario,");
        jTPtextpane8.setFormato(0,3, false, false, false, false);
        jTPtextpane8.setText(1, "consigne a continuaci\u00f3n el n\u00famero ");
        jTPtextpane8.setFormato(1, 0, false, false, false, false);
        jTPtextpane8.setFocusCycleRoot(false);
        jTPtextpane8.setFocusable(false);
        jTPtextpane8.setRequestFocusEnabled(false);
        jTPtextpane8.setOpaque(false);
        jTPtextpane8.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 10;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        this.add(jTPtextpane8,gridBagConstraints);
        // Continuation pane, full width in row 6.
        jTPtextpane9 = new es.selbezo.pare.componentes.JTextPaneRaya();
        jTPtextpane9.setFormato(0, false, false, false, false);
        jTPtextpane9.setName("textpane9");
        // The year comes from Constantes.getEjercicio(), read once while the constructor runs, so
        // the text ends with 31/12/ followed by that value and a period. If the value changes
        // later, the text shown here is not updated.
        jTPtextpane9.setText("de identificaci\u00f3n de dicho pr\u00e9stamo y la parte del mismo efectivamente destinada a la adquisici\u00f3n de la vivienda habitual, sin tener en cuenta, exclusivamente \na estos efectos, su porcentaje de participaci\u00f3n en la deuda hipotecaria. En caso de cambio de pr\u00e9stamo, consigne los datos del vigente a 31/12/" + Constantes.getEjercicio() + ".");
        jTPtextpane9.setEditable(false);
        jTPtextpane9.setFocusCycleRoot(false);
        jTPtextpane9.setFocusable(false);
        jTPtextpane9.setRequestFocusEnabled(false);
        jTPtextpane9.setOpaque(false);
        jTPtextpane9.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 10;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        // A negative top inset pulls this pane 5 pixels up into the space of row 5, so it reads as
        // the continuation of textpane8; GridBagLayout accepts negative insets.
        gridBagConstraints.insets.top = -5;
        this.add(jTPtextpane9,gridBagConstraints);
        // Acquisition date input in row 4, columns 7 to 9. It is a plain JTextField, so this class
        // enforces no date format.
        jTFVIVFA = new javax.swing.JTextField("");
        jTFVIVFA.setName("VIVFA");
        jTFVIVFA.setColumns(9);
        jTFVIVFA.setToolTipText("Fecha de adquisici\u00f3n de la vivienda por la que se practica la deducci\u00f3n");
        jTFVIVFA.getAccessibleContext().setAccessibleName("Fecha de adquisici\u00f3n de la vivienda por la que se practica la deducci\u00f3n");
        jTFVIVFA.getAccessibleContext().setAccessibleDescription("Fecha de adquisici\u00f3n de la vivienda por la que se practica la deducci\u00f3n");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.gridx = 7;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        this.add(jTFVIVFA,gridBagConstraints);
        // Loan identifier input in row 7, columns 2 to 4, between box 791 and the percentage
        // caption; setColumns(20) is the largest preferred width on the panel.
        jTFVIVNIPH = new javax.swing.JTextField("");
        jTFVIVNIPH.setName("VIVNIPH");
        jTFVIVNIPH.setColumns(20);
        jTFVIVNIPH.setToolTipText("N\u00famero de identificaci\u00f3n del pr\u00e9stamo hipotecario:");
        jTFVIVNIPH.getAccessibleContext().setAccessibleName("N\u00famero de identificaci\u00f3n del pr\u00e9stamo hipotecario:");
        jTFVIVNIPH.getAccessibleContext().setAccessibleDescription("N\u00famero de identificaci\u00f3n del pr\u00e9stamo hipotecario:");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        this.add(jTFVIVNIPH,gridBagConstraints);
    }

    /**
     * Delegates loading to mlComponentes and then refreshes the has-data flag.
     */
    @Override
  public boolean cargar() {

    boolean error = false;

    // The list's cargar result replaces the initial false and is returned unchanged; this method
    // adds no checks of its own.
    error = mlComponentes.cargar();
    // Runs after loading rather than before, so setTieneDatos records the content as it stands
    // once loaded; the boolean this call returns is discarded.
    tieneContenido();

    return error;
  }

    /**
     * Empty override; calling it has no effect.
     */
    @Override
  public void setInitialFocus() {
  }

    /**
     * Empty override; it does not reset the values in the text fields.
     */
    @Override
  public void restaurarValoresIniciales() {
  }
    
    /**
     * Empty override; it releases nothing and leaves mlComponentes and every component in place.
     */
    @Override
  public void liberaRecursos() {
  }

    
    public String raiz() {
        return mlComponentes.raiz();
    }
  /**
   * Reads the list's error state on every call rather than keeping the value that cargar returned.
   */
  @Override
    public boolean getError() {
        return mlComponentes.getError();
  }

    /**
     * Recomputes content from the list on every call and stores it with setTieneDatos before
     * returning, so each call also updates the panel's flag.
     */
    @Override
    public boolean tieneContenido() {
        this.setTieneDatos(mlComponentes.tieneContenido());

        // Returns the flag as read back through isTieneDatos from the base class, so callers see
        // the stored value.
        return this.isTieneDatos();
    }
}
