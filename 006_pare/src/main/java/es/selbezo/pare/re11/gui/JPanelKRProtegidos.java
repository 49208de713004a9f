/*
 * Builds a read-only Swing form panel for declaring contributions to protected estates of people
 * with disabilities that were not reduced in 2011. It lays its parts on a seven-column
 * GridBagLayout grid. Row 0 holds an explanatory sentence that row 1 finishes with a box
 * reference. Rows 2 and 3 each hold a description, then two pairs of a black-bordered box number
 * and a ten-column text field. The constructor must run initComponents first, because the help
 * properties it attaches afterwards go on fields that exist only once that method has run.
 */
package es.selbezo.pare.re11.gui;

import es.selbezo.pare.componentes.AEATJTextPane;
import es.selbezo.pare.componentes.JPanelRenta;
import es.selbezo.pare.componentes.JTextPaneRaya;

import java.awt.Color;
import java.awt.GridBagLayout;

import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

/**
 * Keeps every built component in a field, so the constructor can reach the text fields after
 * layout.
 */
public class JPanelKRProtegidos extends JPanelRenta {

    private static final long serialVersionUID = 4143052930823152L;

    private JTextPaneRaya jTPtextpane3;

    private JTextPaneRaya jTPtextpane4;

    private JTextPaneRaya jTPtextpane5;

    private JLabel jLBlabel0;

    private JLabel jLBlabel1;

    private JTextField jTFEXTIT30;

    private JTextField jTFT6610;

    private JLabel jLBlabel2;

    private JLabel jLBlabel3;

    private JTextField jTFEXTIT31;

    private JTextField jTFT6611;

    private AEATJTextPane jTPtextpane6;

    /**
     * Creates new form JPanelKRProtegidos
     */
    public JPanelKRProtegidos() {
        // Must come before the help properties below; until this call the text fields are still
        // null.
        initComponents();

        // Gives the panel a fixed size after its children exist.
        this.setSize(783, 420);
        // Ayuda
        this.jTFEXTIT30.putClientProperty(
                "HELPTOPIC", "todo:incluirHTMLAyuda.htm");
        // Both fields of the first box column, EXTIT30 and T6610, get the same help topic key.
        this.jTFT6610.putClientProperty(
                "HELPTOPIC", "todo:incluirHTMLAyuda.htm");
    }

    /**
     * Being final, this method cannot be overridden, so the constructor always runs this exact
     * version even when called on a subclass.
     */
    public final void initComponents() {
        // The name joins the visible title and the class name with an '@'.
        setName("Exceso no reducido de las aportaciones a patrimonios "
                + "protegidos de personas con discapacidad@JPanelKRProtegidos"); // NOI18N
        // tamx 7 and tamy 4 match the grid built below, which is seven columns wide (gridwidth 7)
        // and has rows 0 to 3.
        putClientProperty("tamx", "7");
        putClientProperty("tamy", "4");
        putClientProperty("gestorlistener", "false");
        putClientProperty("listalistener", "true");
        putClientProperty("titulopagina", "false");
        putClientProperty("indLabel", "4");
        putClientProperty("indText", "7");
        // The border starts with an empty title; the title is set once the border is installed.
        TitledBorder titledBorder = new TitledBorder("");
        this.setBorder(titledBorder);
        titledBorder.setTitle("Exceso no reducido de las aportaciones a "
                + "patrimonios protegidos de personas con discapacidad");

        this.setLayout(new GridBagLayout());

        // Each component gets a fresh constraints object, so settings such as fill or gridwidth
        // from the previous component do not carry over.
        java.awt.GridBagConstraints gridBagConstraints;

        jTPtextpane3 = new JTextPaneRaya();
        jTPtextpane3.setFormato(0, false, false);
        jTPtextpane3.setName("textpane3"); // NOI18N
        // The sentence stops at "las casillas " on purpose; row 1 (jTPtextpane6) continues it with
        // the box reference and "de la declaración.".
        jTPtextpane3.setText("Cumplimentarán este apartado los contribuyentes"
                + " que, por exceder de los límites máximos establecidos o por"
                + " insuficiencia de base imponible, \nno hubieran podido "
                + "reducir en esta declaración la totalidad de las "
                + "aportaciones y contribuciones del ejercicio 2011 que "
                + "figuran en las casillas ");
        jTPtextpane3.setEditable(false);
        jTPtextpane3.setFocusCycleRoot(false);
        // All read-only panes and labels are non-focusable, so Tab moves only through the four
        // text fields.
        jTPtextpane3.setFocusable(false);
        jTPtextpane3.setRequestFocusEnabled(false);
        jTPtextpane3.setOpaque(false);
        jTPtextpane3.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        // Spanning all seven columns lets the intro sentence use the full width of the panel.
        gridBagConstraints.gridwidth = 7;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        this.add(jTPtextpane3, gridBagConstraints);

        jTPtextpane4 = new JTextPaneRaya();
        // Row descriptions use a different third format flag from the intro text in row 0.
        jTPtextpane4.setFormato(0, false, true);
        jTPtextpane4.setName("textpane4"); // NOI18N
        jTPtextpane4.setText("Contribuyente con derecho a reducción");
        jTPtextpane4.setEditable(false);
        jTPtextpane4.setFocusCycleRoot(false);
        jTPtextpane4.setFocusable(false);
        jTPtextpane4.setRequestFocusEnabled(false);
        jTPtextpane4.setOpaque(false);
        jTPtextpane4.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridx = 0;
        // Rows 2 and 3 share one layout: description in columns 0 to 2, box number in column 3,
        // field in column 4, box number again in column 5 and field in column 6.
        gridBagConstraints.gridy = 2;
        gridBagConstraints.gridwidth = 3;
        // This is the only component with a nonzero weightx, so any extra width goes to columns 0
        // to 2, and the box and field columns keep their preferred width.
        gridBagConstraints.weightx = 0.5;
        this.add(jTPtextpane4, gridBagConstraints);

        jTPtextpane5 = new JTextPaneRaya();
        jTPtextpane5.setFormato(0, false, true);
        jTPtextpane5.setName("textpane5"); // NOI18N
        jTPtextpane5.setText("Aportaciones de 2011 no aplicadas cuyo importe "
                + "podrá reducirse en los 4 ejercicios siguientes");
        jTPtextpane5.setEditable(false);
        jTPtextpane5.setFocusCycleRoot(false);
        jTPtextpane5.setFocusable(false);
        jTPtextpane5.setRequestFocusEnabled(false);
        jTPtextpane5.setOpaque(false);
        jTPtextpane5.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.gridwidth = 3;
        // Adds 20 pixels to this description's minimum width, which helps keep the longer row 3
        // text readable.
        gridBagConstraints.ipadx = 20;
        this.add(jTPtextpane5, gridBagConstraints);

        // Box number for row 2; the label is the same as the one in column 5 of this row.
        jLBlabel0 = new JLabel("660");  // NOI18N
        jLBlabel0.setName("label0"); // NOI18N
        jLBlabel0.setFocusCycleRoot(false);
        jLBlabel0.setFocusable(false);
        jLBlabel0.setRequestFocusEnabled(false);
        jLBlabel0.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 2;
        // A black line border makes the number look like a form box; it sits to the right of its
        // cell (EAST) so it lines up against the field that follows.
        jLBlabel0.setBorder(new LineBorder(Color.black));
        this.add(jLBlabel0, gridBagConstraints);

        jLBlabel1 = new JLabel("661"); // NOI18N
        jLBlabel1.setName("label1"); // NOI18N
        jLBlabel1.setFocusCycleRoot(false);
        jLBlabel1.setFocusable(false);
        jLBlabel1.setRequestFocusEnabled(false);
        jLBlabel1.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 3;
        jLBlabel1.setBorder(new LineBorder(Color.black));
        this.add(jLBlabel1, gridBagConstraints);

        jTFEXTIT30 = new JTextField("");
        // The component name (EXTIT30) is separate from the visible box number 660 shown next to
        // it.
        jTFEXTIT30.setName("EXTIT30");
        // Ten columns fix the preferred width, so both field columns line up.
        jTFEXTIT30.setColumns(10);
        jTFEXTIT30.setToolTipText("Aportaciones a patrimonios protegidos de "
                + "las personas con discapacidad: contribuyentes con derecho "
                + "a reducción");
        // Tooltip, accessible name and accessible description all carry the same text, so screen
        // readers announce what the tooltip shows.
        jTFEXTIT30.getAccessibleContext().setAccessibleName("Aportaciones a "
                + "patrimonios protegidos de las personas con discapacidad: "
                + "contribuyentes con derecho a reducción");
        jTFEXTIT30.getAccessibleContext().setAccessibleDescription("Aportaciones"
                + " a patrimonios protegidos de las personas con discapacidad: "
                + "contribuyentes con derecho a reducción");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        // Only this field has a right inset; the 5 pixels keep it off the second "660" box in
        // column 5.
        gridBagConstraints.insets.right = 5;
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 2;
        this.add(jTFEXTIT30, gridBagConstraints);

        jTFT6610 = new JTextField("");
        jTFT6610.setName("T6610");
        jTFT6610.setColumns(10);
        jTFT6610.setToolTipText("Aportaciones de 2011 no aplicadas cuyo importe"
                + " podrá reducir en los 4 ejercicios siguientes");
        jTFT6610.getAccessibleContext().setAccessibleName("Aportaciones de "
                + "2011 no aplicadas cuyo importe podrá reducir en los 4 "
                + "ejercicios siguientes");
        jTFT6610.getAccessibleContext().setAccessibleDescription("Aportaciones "
                + "de 2011 no aplicadas cuyo importe podrá reducir en los 4 "
                + "ejercicios siguientes");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 3;
        this.add(jTFT6610, gridBagConstraints);

        // Columns 5 and 6 repeat the 660/661 boxes for a second set of fields, with the same
        // border and alignment as columns 3 and 4.
        jLBlabel2 = new JLabel("660"); // NOI18N
        jLBlabel2.setName("label2"); // NOI18N
        jLBlabel2.setFocusCycleRoot(false);
        jLBlabel2.setFocusable(false);
        jLBlabel2.setRequestFocusEnabled(false);
        jLBlabel2.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 2;
        jLBlabel2.setBorder(new LineBorder(Color.black));
        this.add(jLBlabel2, gridBagConstraints);

        jLBlabel3 = new JLabel("661"); // NOI18N
        jLBlabel3.setName("label3"); // NOI18N
        jLBlabel3.setFocusCycleRoot(false);
        jLBlabel3.setFocusable(false);
        jLBlabel3.setRequestFocusEnabled(false);
        jLBlabel3.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 3;
        jLBlabel3.setBorder(new LineBorder(Color.black));
        this.add(jLBlabel3, gridBagConstraints);

        // Second field for box 660; its tooltip text is the same as jTFEXTIT30.
        jTFEXTIT31 = new JTextField("");
        jTFEXTIT31.setName("EXTIT31");
        jTFEXTIT31.setColumns(10);
        jTFEXTIT31.setToolTipText("Aportaciones a patrimonios protegidos de "
                + "las personas con discapacidad: contribuyentes con derecho "
                + "a reducción");
        jTFEXTIT31.getAccessibleContext().setAccessibleName("Aportaciones a "
                + "patrimonios protegidos de las personas con discapacidad: "
                + "contribuyentes con derecho a reducción");
        jTFEXTIT31.getAccessibleContext().setAccessibleDescription("Aportaciones "
                + "a patrimonios protegidos de las personas con discapacidad: "
                + "contribuyentes con derecho a reducción");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.gridx = 6;
        gridBagConstraints.gridy = 2;
        this.add(jTFEXTIT31, gridBagConstraints);

        // Second field for box 661; its tooltip text is the same as jTFT6610.
        jTFT6611 = new JTextField("");
        jTFT6611.setName("T6611");
        jTFT6611.setColumns(10);
        jTFT6611.setToolTipText("Aportaciones de 2011 no aplicadas cuyo importe "
                + "podrá reducir en los 4 ejercicios siguientes");
        jTFT6611.getAccessibleContext().setAccessibleName("Aportaciones de 2011 "
                + "no aplicadas cuyo importe podrá reducir en los 4 "
                + "ejercicios siguientes");
        jTFT6611.getAccessibleContext().setAccessibleDescription("Aportaciones "
                + "de 2011 no aplicadas cuyo importe podrá reducir en los 4 "
                + "ejercicios siguientes");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;

        gridBagConstraints.gridx = 6;
        gridBagConstraints.gridy = 3;
        this.add(jTFT6611, gridBagConstraints);

        // This pane is added last, but GridBagLayout places it by gridy=1, so it still shows
        // between the intro sentence and the two data rows.
        gridBagConstraints = new java.awt.GridBagConstraints();
        // Built with two text segments, which are filled and formatted by index below.
        jTPtextpane6 = new AEATJTextPane("textpane6", 2); // NOI18N
        jTPtextpane6.setText(0, "[543]");
        // Segment 0 holds the box reference and gets format code 3; segment 1 gets code 0, so the
        // two segments are drawn differently.
        jTPtextpane6.setFormato(0, 3, false, false);
        jTPtextpane6.setText(1, "de la declaración.");
        jTPtextpane6.setFormato(1, 0, false, false);
        jTPtextpane6.setFocusCycleRoot(false);
        jTPtextpane6.setFocusable(false);
        jTPtextpane6.setRequestFocusEnabled(false);
        jTPtextpane6.setOpaque(false);
        jTPtextpane6.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.insets.bottom = 5;
        // The negative top inset pulls this row 5 pixels up against row 0, so it reads as the end
        // of that sentence; the bottom inset of 5 adds space before row 2.
        gridBagConstraints.insets.top = -5;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 7;
        this.add(jTPtextpane6, gridBagConstraints);

    }

}
