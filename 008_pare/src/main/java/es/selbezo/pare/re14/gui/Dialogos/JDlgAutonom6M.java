/*
 * Builds a Swing dialog that lays out, in a three-column grid, counts of children born or adopted
 * for a Común column and a Del titular column, a SI/NO question on whether the children live with
 * both parents, and counts from multiple births or adoptions. The constructor runs initComponents
 * first, which creates every label and field and adds each to the content pane under
 * GridBagLayout. It then sets the title, applies a suffix to the filled pane, fixes the window
 * size and tags each text field with a help topic, so any step that touches a field must come
 * after initComponents. Loading, the error flag, the content check and the root are not computed
 * from the widgets here but delegated to the one list held in mlComponentes. Cancelling restores
 * the starting values, devolucion answers null and setParametro ignores its input.
 */
package es.selbezo.pare.re14.gui.Dialogos;

import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATSinoEdit;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.JDialogo;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.componentes.Lanzable;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Dialog for births or adoptions of children, with one column for "Común" and one for "Del
 * titular". Its fields are loaded, checked and reported through mlComponentes.
 */
public final class JDlgAutonom6M extends JDialogo implements AEATcontenedores, Lanzable
{
    /**
     * A fixed serialVersionUID keeps the serialized class identifier the same across recompiles,
     * instead of letting it be derived from the class structure.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Created once with the dialog and not reassigned anywhere in this class, so cargar, raiz,
     * getError and tieneContenido all read the same instance and see one shared state.
     */
    private AEATlistaComponentes mlComponentes = new AEATListaConMotor();

    /**
     * The JTextPaneRaya fields are display-only labels: initComponents makes each one read-only
     * and unfocusable, and none of them is referred to again after it is added to the grid.
     */
    private JTextPaneRaya jTPtextpane0;
    private JTextPaneRaya jTPtextpane1;
    private JTextPaneRaya jTPtextpane2;
    private JTextPaneRaya jTPtextpane3;
    private JTextPaneRaya jTPtextpane4;
    private JTextPaneRaya jTPtextpane5;
    private JTextPaneRaya jTPtextpane6;
    /**
     * COM1 to COM3 sit in grid column 1 under the Común header and DEC1 to DEC3 in column 2 under
     * Del titular, on rows 3, 4 and 5 beside the Primero, Segundo and Tercero y sucesivos labels.
     */
    private JTextField jTFCOM1;
    private JTextField jTFCOM2;
    private JTextField jTFCOM3;
    private JTextField jTFDEC1;
    private JTextField jTFDEC2;
    private JTextField jTFDEC3;
    private JTextPaneRaya jTPtextpane7;
    /**
     * The one non-text entry, holding the answer to the SI/NO question on row 6, in column 2.
     */
    private AEATSinoEdit sNCONV;
    private JTextPaneRaya jTPtextpane8;
    private JTextPaneRaya jTPtextpane9;
    private JTextPaneRaya jTPtextpane10;
    /**
     * The pair on row 8, under the second set of Común and Del titular headers on row 7, beside
     * the label about multiple births or adoptions.
     */
    private JTextField jTFCOM4;
    private JTextField jTFDEC4;

    /**
     * Creates new form JDlgAutonom6M
     */
    public JDlgAutonom6M()
    {
        // initComponents must run before the suffix step and the help-topic lines below. Those
        // steps use the fields and the filled content pane that it creates.
        initComponents();
        // This call only sets the window title and touches no component, so its place among the
        // constructor steps does not change the layout.
        initRestoComponents();
        // This runs after initComponents, so the content pane already holds every field and label
        // that the suffix is applied to.
        AEATHerramientas.annadirSufijo((JPanel) getContentPane(), getsSufijo());
        // The fixed size is set after the components are added, so it overrides any size worked
        // out from them.
        setSize(783, 420);
        
        // Every entry field gets the same HELPTOPIC value; sNCONV gets none.
        jTFCOM1.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
        // The same literal is repeated for every field, so changing the help topic means changing
        // each of these lines.
        jTFCOM2.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
        jTFCOM3.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
        jTFDEC1.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
        jTFDEC2.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
        jTFDEC3.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");

        // Every JTextField built in initComponents has a line here, so a new entry field added to
        // the grid needs its own putClientProperty call to get the same help topic.
        jTFCOM4.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
        jTFDEC4.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
    }

    /**
     * Kept apart from initComponents and called right after it; the title is the only setting it
     * makes, and it relies on no field being created.
     */
    public void initRestoComponents()
    {
        setTitle("Nacimiento o adopción de hijos");
    }

    /**
     * This method is called from within the constructor to initialize the form.
     */
    public final void initComponents()
    {
        // One variable is reassigned to a fresh GridBagConstraints before each component, so each
        // block below sets every constraint value it needs from scratch.
        GridBagConstraints gridBagConstraints;

        // The component name and the string client properties on the content pane are only stored
        // here; nothing in this class reads any of them back, so their meaning depends on the code
        // that looks them up.
        setName("@JDlgAutonom6M");
        ((javax.swing.JPanel) getContentPane()).putClientProperty("tamx", "4");
        ((javax.swing.JPanel) getContentPane()).putClientProperty("tamy", "9");
        ((javax.swing.JPanel) getContentPane()).putClientProperty("gestorlistener", "false");
        ((javax.swing.JPanel) getContentPane()).putClientProperty("listalistener", "true");
        ((javax.swing.JPanel) getContentPane()).putClientProperty("titulopagina", "false");
        ((javax.swing.JPanel) getContentPane()).putClientProperty("indLabel", "0");
        ((javax.swing.JPanel) getContentPane()).putClientProperty("indText", "11");
        // Each block below creates a new GridBagConstraints, so no setting carries over from one
        // component to the next.
        getContentPane().setLayout(new GridBagLayout());

        // The grid built below uses rows 0 to 8 and columns 0 to 2: labels in column 0, Común
        // entries in column 1, Del titular entries in column 2, with the header rows 2 and 7 and
        // the question row 6 in between.
        gridBagConstraints = new java.awt.GridBagConstraints();
        jTPtextpane0 = new es.selbezo.pare.componentes.JTextPaneRaya();
        // The third setFormato argument is false for the title lines and the column headers and
        // true only for the row labels textpane4 to textpane7, so a new row label should follow
        // the true pattern.
        jTPtextpane0.setFormato(0, false, false);
        jTPtextpane0.setName("textpane0");
        jTPtextpane0.setText("Hijos nacidos o adoptados en 2014:");
        // Because every label is non-editable and non-focusable, keyboard focus traversal skips
        // them and moves only through the text fields and the SINO component.
        jTPtextpane0.setEditable(false);
        jTPtextpane0.setFocusCycleRoot(false);
        jTPtextpane0.setFocusable(false);
        jTPtextpane0.setRequestFocusEnabled(false);
        jTPtextpane0.setOpaque(false);
        jTPtextpane0.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        // Every component in this layout has weightx and weighty 0, and GridBagLayout then keeps
        // the grid at its preferred size and centres it, so the fixed 783 by 420 size adds space
        // around the grid rather than widening any column.
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        // A new GridBagConstraints gets its own Insets object, so writing these four fields
        // changes only this component's margins and cannot leak into another block.
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        getContentPane().add(jTPtextpane0, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        jTPtextpane1 = new es.selbezo.pare.componentes.JTextPaneRaya();
        jTPtextpane1.setFormato(0, false, false);
        jTPtextpane1.setName("textpane1");
        jTPtextpane1.setText("(según el nº de orden del hijo nacido o adoptado)");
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
        gridBagConstraints.gridx = 0;
        // Row 1 holds the second line of the heading in column 0, with nothing in columns 1 and 2.
        gridBagConstraints.gridy = 1;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        // The negative top inset pulls this subtitle up against the heading on row 0, so the two
        // read as one label.
        gridBagConstraints.insets.top = -5;
        getContentPane().add(jTPtextpane1, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        jTPtextpane2 = new es.selbezo.pare.componentes.JTextPaneRaya();
        jTPtextpane2.setFormato(0, false, false);
        jTPtextpane2.setName("textpane2");
        jTPtextpane2.setText("Común");
        jTPtextpane2.setEditable(false);
        jTPtextpane2.setFocusCycleRoot(false);
        jTPtextpane2.setFocusable(false);
        jTPtextpane2.setRequestFocusEnabled(false);
        jTPtextpane2.setOpaque(false);
        jTPtextpane2.setVerifyInputWhenFocusTarget(false);
        // The headers are centred with no fill, so they sit over the narrow 3-column fields in
        // columns 1 and 2.
        gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        getContentPane().add(jTPtextpane2, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        jTPtextpane3 = new es.selbezo.pare.componentes.JTextPaneRaya();
        jTPtextpane3.setFormato(0, false, false);
        jTPtextpane3.setName("textpane3");
        jTPtextpane3.setText("Del titular");
        jTPtextpane3.setEditable(false);
        jTPtextpane3.setFocusCycleRoot(false);
        jTPtextpane3.setFocusable(false);
        jTPtextpane3.setRequestFocusEnabled(false);
        jTPtextpane3.setOpaque(false);
        jTPtextpane3.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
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
        getContentPane().add(jTPtextpane3, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        jTPtextpane4 = new es.selbezo.pare.componentes.JTextPaneRaya();
        jTPtextpane4.setFormato(0, false, true);
        jTPtextpane4.setName("textpane4");
        jTPtextpane4.setText("Primero");
        jTPtextpane4.setEditable(false);
        jTPtextpane4.setFocusCycleRoot(false);
        jTPtextpane4.setFocusable(false);
        jTPtextpane4.setRequestFocusEnabled(false);
        jTPtextpane4.setOpaque(false);
        jTPtextpane4.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 0;
        // Rows 3, 4 and 5 each pair one label in column 0 with a COM field in column 1 and a DEC
        // field in column 2 placed later in this method; the row numbers here must match those
        // fields' gridy values.
        gridBagConstraints.gridy = 3;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        getContentPane().add(jTPtextpane4, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        jTPtextpane5 = new es.selbezo.pare.componentes.JTextPaneRaya();
        jTPtextpane5.setFormato(0, false, true);
        jTPtextpane5.setName("textpane5");
        jTPtextpane5.setText("Segundo");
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
        gridBagConstraints.gridy = 4;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        getContentPane().add(jTPtextpane5, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        jTPtextpane6 = new es.selbezo.pare.componentes.JTextPaneRaya();
        jTPtextpane6.setFormato(0, false, true);
        jTPtextpane6.setName("textpane6");
        jTPtextpane6.setText("Tercero y sucesivos");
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
        gridBagConstraints.gridy = 5;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        getContentPane().add(jTPtextpane6, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        jTFCOM1 = new JTextField("");
        jTFCOM1.setName("COM1");
        // With fill NONE the field keeps the preferred width that JTextField derives from three
        // columns, so a wider value still scrolls inside a narrow box instead of widening the
        // grid.
        jTFCOM1.setColumns(3);
        jTFCOM1.setToolTipText("Primero");
        // The tooltip and accessible texts repeat the row label only; COM1 and DEC1 carry the same
        // text, and which column a field belongs to is given by its position under Común or Del
        // titular.
        jTFCOM1.getAccessibleContext().setAccessibleName("Primero");
        jTFCOM1.getAccessibleContext().setAccessibleDescription("Primero");
        // Entry fields are anchored SOUTH so they line up with the bottom of their row label,
        // which may be taller.
        gridBagConstraints.anchor = java.awt.GridBagConstraints.SOUTH;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        // The digit in each COM and DEC name follows its row: 1 for row 3, 2 for row 4, 3 for row
        // 5, and 4 for row 8.
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        getContentPane().add(jTFCOM1, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        jTFCOM2 = new JTextField("");
        jTFCOM2.setName("COM2");
        jTFCOM2.setColumns(3);
        jTFCOM2.setToolTipText("Segundo");
        jTFCOM2.getAccessibleContext().setAccessibleName("Segundo");
        jTFCOM2.getAccessibleContext().setAccessibleDescription("Segundo");
        gridBagConstraints.anchor = java.awt.GridBagConstraints.SOUTH;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        getContentPane().add(jTFCOM2, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        jTFCOM3 = new JTextField("");
        jTFCOM3.setName("COM3");
        jTFCOM3.setColumns(3);
        jTFCOM3.setToolTipText("Tercero y sucesivos");
        jTFCOM3.getAccessibleContext().setAccessibleName("Tercero y sucesivos");
        jTFCOM3.getAccessibleContext().setAccessibleDescription("Tercero y sucesivos");
        gridBagConstraints.anchor = java.awt.GridBagConstraints.SOUTH;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        getContentPane().add(jTFCOM3, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        // The DEC column mirrors the COM blocks exactly apart from gridx 2, so any change to the
        // COM field settings should be made to its DEC partner as well.
        jTFDEC1 = new JTextField("");
        jTFDEC1.setName("DEC1");
        jTFDEC1.setColumns(3);
        jTFDEC1.setToolTipText("Primero");
        jTFDEC1.getAccessibleContext().setAccessibleName("Primero");
        jTFDEC1.getAccessibleContext().setAccessibleDescription("Primero");
        gridBagConstraints.anchor = java.awt.GridBagConstraints.SOUTH;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        getContentPane().add(jTFDEC1, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        jTFDEC2 = new JTextField("");
        jTFDEC2.setName("DEC2");
        jTFDEC2.setColumns(3);
        jTFDEC2.setToolTipText("Segundo");
        jTFDEC2.getAccessibleContext().setAccessibleName("Segundo");
        jTFDEC2.getAccessibleContext().setAccessibleDescription("Segundo");
        gridBagConstraints.anchor = java.awt.GridBagConstraints.SOUTH;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        getContentPane().add(jTFDEC2, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        jTFDEC3 = new JTextField("");
        jTFDEC3.setName("DEC3");
        jTFDEC3.setColumns(3);
        jTFDEC3.setToolTipText("Tercero y sucesivos");
        jTFDEC3.getAccessibleContext().setAccessibleName("Tercero y sucesivos");
        jTFDEC3.getAccessibleContext().setAccessibleDescription("Tercero y sucesivos");
        gridBagConstraints.anchor = java.awt.GridBagConstraints.SOUTH;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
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
        getContentPane().add(jTFDEC3, gridBagConstraints);

        // This label spans columns 0 and 1, so the yes/no field has to sit in column 2. Putting
        // anything in column 1 of row 6 would overlap the label.
        gridBagConstraints = new java.awt.GridBagConstraints();
        jTPtextpane7 = new es.selbezo.pare.componentes.JTextPaneRaya();
        jTPtextpane7.setFormato(0, false, true);
        jTPtextpane7.setName("textpane7");
        // Unlike textpane8, this text has no line breaks, so it is laid out on one line across the
        // two columns it spans.
        jTPtextpane7.setText("Indique si los hijos conviven con ambos padres o adoptantes (SI/NO)");
        jTPtextpane7.setEditable(false);
        jTPtextpane7.setFocusCycleRoot(false);
        jTPtextpane7.setFocusable(false);
        jTPtextpane7.setRequestFocusEnabled(false);
        jTPtextpane7.setOpaque(false);
        jTPtextpane7.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        // The 20-pixel top inset separates the CONV question from the per-child rows. sNCONV uses
        // the same inset so both stay on one line.
        gridBagConstraints.insets.top = 20;
        getContentPane().add(jTPtextpane7, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        sNCONV = new AEATSinoEdit();
        sNCONV.setName("CONV");
        // The tooltip and both accessible texts repeat the question on textpane7 word for word, so
        // editing the question means editing all four strings.
        sNCONV.setToolTipText("Indique si los hijos conviven con ambos padres o adoptantes (SI/NO)");
        sNCONV.getAccessibleContext().setAccessibleName("Indique si los hijos conviven con ambos padres o adoptantes (SI/NO)");
        sNCONV.getAccessibleContext().setAccessibleDescription("Indique si los hijos conviven con ambos padres o adoptantes (SI/NO)");
        gridBagConstraints.anchor = java.awt.GridBagConstraints.SOUTH;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        // Column 2 puts the answer under the Del titular column of the rows above, the only free
        // cell on row 6.
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 20;
        getContentPane().add(sNCONV, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        jTPtextpane8 = new es.selbezo.pare.componentes.JTextPaneRaya();
        jTPtextpane8.setFormato(0, false, false);
        jTPtextpane8.setName("textpane8");
        // The explicit line breaks keep this long label to three short lines, and ipadx 20 leaves
        // a gap before column 1.
        jTPtextpane8.setText("Información adicional: Nº de hijos\nnacidos en partos múltiples o adoptados\nen adopciones múltiples");
        jTPtextpane8.setEditable(false);
        jTPtextpane8.setFocusCycleRoot(false);
        jTPtextpane8.setFocusable(false);
        jTPtextpane8.setRequestFocusEnabled(false);
        jTPtextpane8.setOpaque(false);
        jTPtextpane8.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 0;
        // Row 7 holds only the two repeated headers, so column 0 there stays empty and this label
        // starts one row lower, level with COM4 and DEC4.
        gridBagConstraints.gridy = 8;
        // ipadx adds 20 pixels to the label's own width, so if the widest of its three lines needs
        // W pixels, column 0 becomes at least W plus 20 wide for every row, the per-child labels
        // above included.
        gridBagConstraints.ipadx = 20;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        getContentPane().add(jTPtextpane8, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        jTPtextpane9 = new es.selbezo.pare.componentes.JTextPaneRaya();
        jTPtextpane9.setFormato(0, false, false);
        jTPtextpane9.setName("textpane9");
        jTPtextpane9.setText("Común");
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
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        // Row 7 repeats the "Común" and "Del titular" headers with a 20-pixel gap, because the row
        // 8 fields are separate from the per-child counts above.
        gridBagConstraints.insets.top = 20;
        getContentPane().add(jTPtextpane9, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        jTPtextpane10 = new es.selbezo.pare.componentes.JTextPaneRaya();
        jTPtextpane10.setFormato(0, false, false);
        jTPtextpane10.setName("textpane10");
        jTPtextpane10.setText("Del titular");
        jTPtextpane10.setEditable(false);
        jTPtextpane10.setFocusCycleRoot(false);
        jTPtextpane10.setFocusable(false);
        jTPtextpane10.setRequestFocusEnabled(false);
        jTPtextpane10.setOpaque(false);
        jTPtextpane10.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        // Both row 7 headers use the same 20-pixel top inset so they stay level with each other
        // above COM4 and DEC4.
        gridBagConstraints.insets.top = 20;
        getContentPane().add(jTPtextpane10, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        jTFCOM4 = new JTextField("");
        jTFCOM4.setName("COM4");
        jTFCOM4.setColumns(3);
        // The tooltip and accessible texts give the row 8 label as one line, without the line
        // breaks used in textpane8.
        jTFCOM4.setToolTipText("Información adicional: Nº de hijos nacidos en partos múltiples o adoptados en adopciones múltiples");
        jTFCOM4.getAccessibleContext().setAccessibleName("Información adicional: Nº de hijos nacidos en partos múltiples o adoptados en adopciones múltiples");
        jTFCOM4.getAccessibleContext().setAccessibleDescription("Información adicional: Nº de hijos nacidos en partos múltiples o adoptados en adopciones múltiples");
        gridBagConstraints.anchor = java.awt.GridBagConstraints.SOUTH;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 1;
        // COM4 goes in column 1 under the row 7 Común header and DEC4 in column 2 under Del
        // titular, mirroring COM1 to COM3 and DEC1 to DEC3 above.
        gridBagConstraints.gridy = 8;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        getContentPane().add(jTFCOM4, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        jTFDEC4 = new JTextField("");
        jTFDEC4.setName("DEC4");
        jTFDEC4.setColumns(3);
        jTFDEC4.setToolTipText("Información adicional: Nº de hijos nacidos en partos múltiples o adoptados en adopciones múltiples");
        jTFDEC4.getAccessibleContext().setAccessibleName("Información adicional: Nº de hijos nacidos en partos múltiples o adoptados en adopciones múltiples");
        jTFDEC4.getAccessibleContext().setAccessibleDescription("Información adicional: Nº de hijos nacidos en partos múltiples o adoptados en adopciones múltiples");
        gridBagConstraints.anchor = java.awt.GridBagConstraints.SOUTH;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 8;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        getContentPane().add(jTFDEC4, gridBagConstraints);

    }

    /**
     * Loads the values through mlComponentes, then asks the same list whether it has content, and
     * gives back the boolean from the load.
     */
    @Override
    public final boolean cargar()
    {
        boolean visiblePersonal = true;
        // The result of mlComponentes.cargar is returned unchanged to the caller.
        boolean excepcion = mlComponentes.cargar();

        tieneContenido();

        return excepcion;

    }

    /**
     * The body is empty, so no component is asked to take focus when this is called.
     */
    @Override
    public final void setInitialFocus()
    {
    }

    /**
     * Nothing here catches ExceptionMotor, so any failure while restoring the initial values
     * reaches the caller of accionCancelar.
     */
    @Override
    public void accionCancelar() throws ExceptionMotor
    {
        // Cancelling puts back the values the dialog had when it opened instead of keeping what
        // was edited.
        restaurarValoresIniciales();
    }

    /**
     * Not an override; the root is whatever mlComponentes reports, with nothing added by the
     * dialog.
     */
    public final String raiz()
    {
        return mlComponentes.raiz();
    }

    /**
     * The error state is read from mlComponentes, so it reflects whatever the list recorded, not
     * any check made by this dialog's fields.
     */
    @Override
    public boolean getError()
    {
        return mlComponentes.getError();
    }

    /**
     * The same delegation is also used inside cargar after each load, so both paths ask the one
     * shared list.
     */
    @Override
    public boolean tieneContenido()
    {
        return mlComponentes.tieneContenido();
    }

    @Override
    public String devolucion()
    {
        // This dialog gives no return value, so callers always get null.
        return null;
    }

    /**
     * Both arguments are ignored, so a call with any name, any value or null leaves the dialog
     * unchanged.
     */
    @Override
    public void setParametro(String sNombre, Object oParam) 
    {
    }
}
