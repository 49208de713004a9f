/*
 * Builds a fixed Swing form section with two rows of amounts, each entered twice, under an
 * explanatory sentence that runs over two lines. The constructor calls initComponents, which sets
 * panel-level client properties and a titled border, and then places every component on a
 * seven-column, four-row GridBagLayout grid. Row 0 and row 1 hold read-only text that spans all
 * columns. Rows 2 and 3 each hold a caption across columns 0 to 2, then a boxed number label, a
 * text field, a second boxed label and a second text field. The panel holds no values of its own;
 * the four named JTextFields carry all user input.
 */
package es.selbezo.pare.re14.gui;

import es.selbezo.pare.componentes.AEATJTextPane;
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
 * Panel para el exceso no reducido de las aportaciones a patrimonios
 * protegidos de personas con discapacidad.
 *
 */
public class JPanelKRProtegidos extends JPanelRenta {

    /**
     * Version ID.
     */
    private static final long serialVersionUID = 4143052930823152L;

    /**
     * Campo 501.
     */
    private JTextField jTFEXTIT30 = null;

    /**
    * Campo 502.
    */
    private JTextField jTFEXPPRO0 = null;
    /**
     * Campo 501.
     */
    private JTextField jTFEXTIT31 = null;
    /**
    * Campo 502.
    */
    private JTextField jTFEXPPRO1 = null;
    /**
     * Indicaciones sobre quién cumplimenta el apartado.
     */
    private JTextPaneRaya jTPtextpane3 = null;
    /**
     * Etiqueta 501.
     */
    private JLabel jLBlabel0 = null;

    /**
    * Etiqueta 501.
    */    
    private JLabel jLBlabel2 = null;
    /**
     * Indicaciones sobre contribuyentes.
     */
    private JTextPaneRaya jTPtextpane4 = null;

    /**
     * Indicaciones sobre contribuyentes aportaciones 2014 1.
     */
    private JTextPaneRaya jTPtextpane5 = null;
    
    /**
     *  Referencia a la casilla de la declaración que no se ha podido reducir.
     */
    private AEATJTextPane jTPtextpane6 = null;
    /**
     * Etiqueta 502.
     */
    private JLabel jLBlabel1 = null;
    
    /**
     * Etiqueta 502.
     */
    private JLabel jLBlabel3 = null;

    /**
     * Crea una nueva instancia de JPanelKRProtegidos.
     */
    public JPanelKRProtegidos() {
        // The superclass constructor runs first, so anything JPanelRenta sets up exists before
        // this panel adds its own layout and components.
        super();
        initComponents();
        // setSize fixes a 783 by 420 pixel size only until a parent's layout manager sets this
        // panel's bounds, so the grid below must still lay out sensibly at other sizes.
        setSize(783, 420);
        // Only the two fields in grid column 4, EXTIT30 and EXPPRO0, get a HELPTOPIC client
        // property here; the column-6 fields EXTIT31 and EXPPRO1 get none in this class.
        jTFEXTIT30.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
        jTFEXPPRO0.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
    }

    /**
     * Inicializa los componentes del panel.
     */
    private void initComponents() {
        // One local variable is reused for each component, but a new GridBagConstraints is
        // assigned to it before every add. Each block therefore starts from default values,
        // including its own Insets object, so a setting such as the right inset of 5 on EXTIT30
        // cannot leak into the next component.
        GridBagConstraints gridBagConstraints;

        // The component name joins the section title and the class name with an '@'; any code that
        // reads getName() on this panel receives this exact string.
        setName("Exceso no reducido de las aportaciones a patrimonios protegidos "
                + "de personas con discapacidad@JPanelKRProtegidos");

        // These seven client properties are stored on the panel as plain string values under fixed
        // keys; nothing in this class reads them back, so their effect depends entirely on the
        // code that looks them up by key.
        putClientProperty("tamx", "7");
        putClientProperty("tamy", "4");
        putClientProperty("gestorlistener", "false");
        putClientProperty("listalistener", "true");
        putClientProperty("titulopagina", "false");
        putClientProperty("indLabel", "4");
        putClientProperty("indText", "7");

        // -------- Borde del panel --------------------------
        TitledBorder borde = new TitledBorder("");
        // The border is installed with an empty title and the title is set afterwards on the same
        // object; because the panel keeps a reference to that TitledBorder, the later setTitle
        // still changes what the border shows.
        setBorder(borde);
        borde.setTitle("Exceso no reducido de las aportaciones a patrimonios "
                + "protegidos de personas con discapacidad");
        // ---------------------------------------------------

        setLayout(new GridBagLayout());

        // Components are positioned only by gridx and gridy, not by the order of add calls, which
        // is why the row-1 pane can be added last at the end of the method and still appear
        // between rows 0 and 2.
        gridBagConstraints = new GridBagConstraints();
        jTPtextpane3 = new JTextPaneRaya();
        jTPtextpane3.setFormato(0, false, false, false, false);
        jTPtextpane3.setName("textpane3");
        // The embedded newline forces a line break inside the sentence. The text ends with
        // "casillas " and no number because the reference that completes it is shown by the row-1
        // pane below.
        jTPtextpane3.setText("Cumplimentarán este apartado los contribuyentes que, por "
                + "exceder de los límites máximos establecidos o por insuficiencia de base "
                + "imponible, \nno hubieran podido reducir en esta declaración la totalidad de "
                + "las aportaciones y contribuciones del ejercicio 2014 que figuran en las "
                + "casillas ");
        // The instruction panes are non-editable and non-focusable, so Tab moves focus only among
        // the text fields; the same set of calls repeats for each read-only pane and label below.
        jTPtextpane3.setEditable(false);
        jTPtextpane3.setFocusCycleRoot(false);
        jTPtextpane3.setFocusable(false);
        jTPtextpane3.setRequestFocusEnabled(false);
        jTPtextpane3.setOpaque(false);
        jTPtextpane3.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        // A gridwidth of 7 spans columns 0 through 6, which is every column the later rows use, so
        // the sentence can run the full width of the grid.
        gridBagConstraints.gridwidth = 7;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0D;
        gridBagConstraints.weighty = 0.0D;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        add(jTPtextpane3, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        jTPtextpane4 = new JTextPaneRaya();
        // This format call differs from textpane3's only in the third flag, and textpane5 below
        // uses the same settings, so the two row captions look alike while the intro sentence
        // looks different.
        jTPtextpane4.setFormato(0, false, true, false, false);
        jTPtextpane4.setName("textpane4");
        jTPtextpane4.setText("Contribuyente con derecho a reducción");
        jTPtextpane4.setEditable(false);
        jTPtextpane4.setFocusCycleRoot(false);
        jTPtextpane4.setFocusable(false);
        jTPtextpane4.setRequestFocusEnabled(false);
        jTPtextpane4.setOpaque(false);
        jTPtextpane4.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.gridx = 0;
        // Row 2 starts here. Row 1 is left for the pane that continues the intro sentence, so the
        // captions and fields begin below both lines of instruction text.
        gridBagConstraints.gridy = 2;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        // This is the only component given a nonzero weightx. Any width beyond the preferred sizes
        // therefore goes to columns 0 to 2, under the captions, while the labels and fields in
        // columns 3 to 6 keep their preferred widths and stay packed together on the right.
        gridBagConstraints.weightx = 0.5D;
        gridBagConstraints.weighty = 0.0D;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        add(jTPtextpane4, gridBagConstraints);


        gridBagConstraints = new GridBagConstraints();
        jTPtextpane5 = new JTextPaneRaya();
        jTPtextpane5.setFormato(0, false, true, false, false);
        jTPtextpane5.setName("textpane5");
        jTPtextpane5.setText("Aportaciones de 2014 no aplicadas cuyo importe podrá reducirse en los 4 ejercicios siguientes");
        jTPtextpane5.setEditable(false);
        jTPtextpane5.setFocusCycleRoot(false);
        jTPtextpane5.setFocusable(false);
        jTPtextpane5.setRequestFocusEnabled(false);
        jTPtextpane5.setOpaque(false);
        jTPtextpane5.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        // An ipadx of 20 makes this caption's cell at least 20 pixels wider than the pane's
        // minimum width, which gives the long caption more room in columns 0 to 2 than its text
        // alone would claim.
        gridBagConstraints.ipadx = 20;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0D;
        gridBagConstraints.weighty = 0.0D;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        add(jTPtextpane5, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        // Label texts pair with rows: each "501" label sits on row 2 and each "502" label on row
        // 3, at columns 3 and 5. Each label stands just left of the field it numbers, in columns 4
        // and 6.
        jLBlabel0 = new JLabel("501");
        jLBlabel0.setName("label0");
        jLBlabel0.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel0.setFocusCycleRoot(false);
        jLBlabel0.setFocusable(false);
        jLBlabel0.setRequestFocusEnabled(false);
        jLBlabel0.setVerifyInputWhenFocusTarget(false);
        // The EAST anchor with fill NONE pushes the boxed number to the right edge of its column,
        // so it sits against the field in column 4.
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0D;
        gridBagConstraints.weighty = 0.0D;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        // The black line border draws a box around the number. It is set just before add, but any
        // point before the panel is painted would give the same result.
        jLBlabel0.setBorder(new LineBorder(Color.black));
        add(jLBlabel0, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        jLBlabel1 = new JLabel("502");
        jLBlabel1.setName("label1");
        jLBlabel1.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel1.setFocusCycleRoot(false);
        jLBlabel1.setFocusable(false);
        jLBlabel1.setRequestFocusEnabled(false);
        jLBlabel1.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0D;
        gridBagConstraints.weighty = 0.0D;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        jLBlabel1.setBorder(new LineBorder(Color.black));
        add(jLBlabel1, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        // Starting from an empty string means the field shows nothing until another component or
        // user input supplies a value.
        jTFEXTIT30 = new JTextField("");
        // This name, together with EXPPRO0, EXTIT31 and EXPPRO1 below, is what getName() returns
        // for the field. Any lookup of components by name must use these strings exactly, so they
        // should not be changed casually.
        jTFEXTIT30.setName("EXTIT30");
        // setColumns(10) sets the preferred width to about ten characters. With fill NONE and zero
        // weight, that preferred width is the width the field keeps.
        jTFEXTIT30.setColumns(10);
        jTFEXTIT30.setToolTipText("Aportaciones a patrimonios protegidos de las personas con discapacidad: contribuyentes con derecho a reducción");
        // The tooltip, accessible name and accessible description all repeat the same string, so
        // screen readers and hover help give the same description of this field.
        jTFEXTIT30.getAccessibleContext().setAccessibleName("Aportaciones a patrimonios protegidos de las personas con discapacidad: contribuyentes con derecho a reducción");
        jTFEXTIT30.getAccessibleContext().setAccessibleDescription("Aportaciones a patrimonios protegidos de las personas con discapacidad: contribuyentes con derecho a reducción");
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0D;
        gridBagConstraints.weighty = 0.0D;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        // A right inset of 5 widens column 4 to the field width plus 5 pixels. Because a column
        // takes its widest cell, the row-3 field in the same column, which has a zero inset, still
        // gets the same gap before the column-5 labels.
        gridBagConstraints.insets.right = 5;
        gridBagConstraints.insets.top = 0;
        add(jTFEXTIT30, gridBagConstraints);
        
        
        gridBagConstraints = new GridBagConstraints();
        jTFEXPPRO0 = new JTextField("");
        jTFEXPPRO0.setName("EXPPRO0");
        jTFEXPPRO0.setColumns(10);
        // Row-3 fields reuse the row-3 caption text as their tooltip and accessible text, while
        // row-2 fields use a different, longer description than their caption.
        jTFEXPPRO0.setToolTipText("Aportaciones de 2014 no aplicadas cuyo importe podrá reducir en los 4 ejercicios siguientes");
        jTFEXPPRO0.getAccessibleContext().setAccessibleName("Aportaciones de 2014 no aplicadas cuyo importe podrá reducir en los 4 ejercicios siguientes");
        jTFEXPPRO0.getAccessibleContext().setAccessibleDescription("Aportaciones de 2014 no aplicadas cuyo importe podrá reducir en los 4 ejercicios siguientes");
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0D;
        gridBagConstraints.weighty = 0.0D;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        add(jTFEXPPRO0, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        jLBlabel2 = new JLabel("501");
        jLBlabel2.setName("label2");
        jLBlabel2.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel2.setFocusCycleRoot(false);
        jLBlabel2.setFocusable(false);
        jLBlabel2.setRequestFocusEnabled(false);
        jLBlabel2.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        // The second pair of number labels repeats columns 3 and 4 as columns 5 and 6. Each row
        // therefore shows two number-and-field pairs side by side, with the same number for both
        // fields in a row.
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0D;
        gridBagConstraints.weighty = 0.0D;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        jLBlabel2.setBorder(new LineBorder(Color.black));
        add(jLBlabel2, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        jLBlabel3 = new JLabel("502");
        jLBlabel3.setName("label3");
        jLBlabel3.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel3.setFocusCycleRoot(false);
        jLBlabel3.setFocusable(false);
        jLBlabel3.setRequestFocusEnabled(false);
        jLBlabel3.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0D;
        gridBagConstraints.weighty = 0.0D;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        jLBlabel3.setBorder(new LineBorder(Color.black));
        add(jLBlabel3, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        // This field sits at column 6, row 2, to the right of the second "501" label. It gets the
        // same name pattern, width and texts as EXTIT30 but no HELPTOPIC property.
        jTFEXTIT31 = new JTextField("");
        jTFEXTIT31.setName("EXTIT31");
        jTFEXTIT31.setColumns(10);
        jTFEXTIT31.setToolTipText("Aportaciones a patrimonios protegidos de las personas con discapacidad: contribuyentes con derecho a reducción");
        jTFEXTIT31.getAccessibleContext().setAccessibleName("Aportaciones a patrimonios protegidos de las personas con discapacidad: contribuyentes con derecho a reducción");
        jTFEXTIT31.getAccessibleContext().setAccessibleDescription("Aportaciones a patrimonios protegidos de las personas con discapacidad: contribuyentes con derecho a reducción");
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 6;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0D;
        gridBagConstraints.weighty = 0.0D;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        add(jTFEXTIT31, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        // This field is the row-3, column-6 counterpart of EXPPRO0, configured the same way except
        // that it has no HELPTOPIC property.
        jTFEXPPRO1 = new JTextField("");
        jTFEXPPRO1.setName("EXPPRO1");
        jTFEXPPRO1.setColumns(10);
        jTFEXPPRO1.setToolTipText("Aportaciones de 2014 no aplicadas cuyo importe podrá reducir en los 4 ejercicios siguientes");
        jTFEXPPRO1.getAccessibleContext().setAccessibleName("Aportaciones de 2014 no aplicadas cuyo importe podrá reducir en los 4 ejercicios siguientes");
        jTFEXPPRO1.getAccessibleContext().setAccessibleDescription("Aportaciones de 2014 no aplicadas cuyo importe podrá reducir en los 4 ejercicios siguientes");
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 6;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0D;
        gridBagConstraints.weighty = 0.0D;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        add(jTFEXPPRO1, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        // The 2 passed here matches the two indices, 0 and 1, used in the setText and setFormato
        // calls below, and each index carries its own text and format.
        jTPtextpane6 = new AEATJTextPane("textpane6", 2);
        // Index 0 holds the bracketed reference and index 1 the rest of the sentence. Their
        // setFormato calls differ only in the second argument, 3 against 0, so the reference is
        // formatted differently from the text after it.
        jTPtextpane6.setText(0, "[469]");
        jTPtextpane6.setFormato(0, 3, false, false, false, false);
        jTPtextpane6.setText(1, "de la página 13 de la declaración.");
        jTPtextpane6.setFormato(1, 0, false, false, false, false);
        // This pane is not given setEditable(false) the way the JTextPaneRaya panes are. Here only
        // the focus-related calls and transparency are set.
        jTPtextpane6.setFocusCycleRoot(false);
        jTPtextpane6.setFocusable(false);
        jTPtextpane6.setRequestFocusEnabled(false);
        jTPtextpane6.setOpaque(false);
        jTPtextpane6.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 7;
        gridBagConstraints.gridx = 0;
        // Row 1 places this pane directly under the intro sentence, so the sentence that ends in
        // "casillas " continues with the reference and page text on the next row.
        gridBagConstraints.gridy = 1;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0D;
        gridBagConstraints.weighty = 0.0D;
        // The top inset of -5 pulls the pane 5 pixels up toward row 0 so the two rows read as one
        // sentence. The bottom inset of 5 then adds space before the caption row below.
        gridBagConstraints.insets.bottom = 5;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = -5;
        // This is the last component added; after this the grid holds eleven components across
        // rows 0 to 3 and columns 0 to 6.
        add(jTPtextpane6 , gridBagConstraints);
        
    }
    
    

}
