/*
 * Builds a Swing form where the user enters, for the first, second and third-or-later minor in
 * family foster care, a value in a "Común" column and another in a "Del titular" column, plus a
 * yes/no answer on whether a married couple or a de facto union did the fostering. The constructor
 * lays the widgets out on a three-column grid, titles the window, sizes it and then hands the
 * filled content pane, with the dialog's suffix, to AEATHerramientas. Loading, the error flag, the
 * content check and the root value all go through the single AEATListaConMotor held in
 * mlComponentes. On accept, a dialog whose suffix is M3 must pass ValidacionesAnxB3 before
 * CalculosAnxBP3 runs; any other suffix is accepted with neither step. Cancel restores the initial
 * values.
 */
package es.selbezo.pare.re11.gui.Dialogos;

import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATSinoEdit;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.JDialogo;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.componentes.Lanzable;
import es.selbezo.pare.re11.motor.CalculosAnxBP3;
import es.selbezo.pare.re11.motor.ValidacionesAnxB3;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JPanel;
import javax.swing.JTextField;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

public final class JDlgAutonom1M extends JDialogo implements AEATcontenedores, Lanzable {

    private static final long serialVersionUID = 1L;

    /**
     * One list is created with each instance, before the constructor body runs. cargar, raiz,
     * getError and tieneContenido all delegate to it, so replacing it changes all four at once.
     */
    private AEATlistaComponentes mlComponentes = new AEATListaConMotor();
    
    /**
     * Read-only text panes used as labels. Pane 0 is the heading in row 0, panes 1 and 2 head
     * columns 1 and 2 in row 1, panes 3 to 5 name the minors in rows 2 to 4, and pane 6 asks the
     * yes/no question in row 5.
     */
    private JTextPaneRaya jTPtextpane0;
    private JTextPaneRaya jTPtextpane1;
    private JTextPaneRaya jTPtextpane2;
    private JTextPaneRaya jTPtextpane3;
    private JTextPaneRaya jTPtextpane4;
    private JTextPaneRaya jTPtextpane5;
    private JTextPaneRaya jTPtextpane6;

    /**
     * Entry fields in column 1, under the "Común" header, one in each of rows 2 to 4 for the
     * first, second and third-or-later minor.
     */
    private JTextField jTFCOM1; 
    private JTextField jTFCOM2; 
    private JTextField jTFCOM3;
    
    /**
     * Entry fields in column 2, under the "Del titular" header. They sit on the same rows as COM1
     * to COM3, so each row pairs a common value with the holder's value for the same minor.
     */
    private JTextField jTFDEC1; 
    private JTextField jTFDEC2; 
    private JTextField jTFDEC3; 
    
    /**
     * Yes/no editor in column 2 of row 5. It answers the question shown in jTPtextpane6.
     */
    private AEATSinoEdit sNCONV;

    /**
     * Order matters here. initComponents creates the text fields, so the putClientProperty calls
     * below would hit null fields if they ran first. annadirSufijo is given the content pane only
     * after every component has been added to it.
     */
    public JDlgAutonom1M() {       

        initComponents();
        initRestoComponents();
        // Fixed window size of 783 by 420 pixels. Every weightx and weighty in the grid is 0, so
        // the grid keeps its preferred size and sits centred inside that area rather than
        // stretching to fill it.
        setSize(783, 420);
        AEATHerramientas.annadirSufijo((JPanel) this.getContentPane(), this.getsSufijo());

        // The same HELPTOPIC client property and value are set on each of the six text fields.
        // sNCONV gets none.
        jTFCOM1.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
        jTFCOM2.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
        jTFCOM3.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
        
        jTFDEC1.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
        jTFDEC2.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
        jTFDEC3.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
    }

    /**
     * Only sets the window title. The constructor calls it after initComponents.
     */
    public void initRestoComponents() {
        this.setTitle("Acogimiento familiar de menores");
    }

    /**
     * Builds the whole grid on the content pane: three columns (0 labels, 1 Común, 2 Del titular)
     * and six rows (heading, column headers, three minors, yes/no question). Each component gets a
     * fresh GridBagConstraints, so no setting carries over from one add to the next.
     */
    public final void initComponents() {
        
        GridBagConstraints gridBagConstraints;
        // The dialog's name becomes "@JDlgAutonom1M", the class name with an @ prefix.
        this.setName("@" + "JDlgAutonom1M");
        ((JPanel) this.getContentPane()).putClientProperty("tamx", "4");
        ((JPanel) this.getContentPane()).putClientProperty("tamy", "6");
        ((JPanel) this.getContentPane()).putClientProperty("gestorlistener", "false");
        ((JPanel) this.getContentPane()).putClientProperty("listalistener", "true");
        ((JPanel) this.getContentPane()).putClientProperty("titulopagina", "false");
        ((JPanel) this.getContentPane()).putClientProperty("indLabel", "0");
        ((JPanel) this.getContentPane()).putClientProperty("indText", "7");
        // The client properties set just above are plain String values stored on the content pane
        // for other code to read; nothing in this class reads them back. The layout manager must
        // be set here, before the first add with GridBagConstraints.
        this.getContentPane().setLayout(new GridBagLayout());

        // Row 0, column 0: the heading label, anchored left and stretched horizontally across its
        // cell.
        gridBagConstraints = new GridBagConstraints();
        jTPtextpane0 = new JTextPaneRaya();
        jTPtextpane0.setFormato(0, false, false);
        jTPtextpane0.setName("textpane0");
        jTPtextpane0.setText("Nº de menores que dan derecho a deducción:");
        // Each label is made non-editable, non-focusable and transparent. As a result, keyboard
        // focus moves only among the six text fields and sNCONV, and the pane background shows
        // through the labels.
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
        gridBagConstraints.gridy = 0;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        this.getContentPane().add(jTPtextpane0, gridBagConstraints);

        // The row 1 column headers are centred with no fill, so each sits over the middle of the
        // entry column below it.
        gridBagConstraints = new GridBagConstraints();
        jTPtextpane1 = new JTextPaneRaya();
        jTPtextpane1.setFormato(0, false, false);
        jTPtextpane1.setName("textpane1");
        jTPtextpane1.setText("Común");
        jTPtextpane1.setEditable(false);
        jTPtextpane1.setFocusCycleRoot(false);
        jTPtextpane1.setFocusable(false);
        jTPtextpane1.setRequestFocusEnabled(false);
        jTPtextpane1.setOpaque(false);
        jTPtextpane1.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = GridBagConstraints.CENTER;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        this.getContentPane().add(jTPtextpane1, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        jTPtextpane2 = new JTextPaneRaya();
        jTPtextpane2.setFormato(0, false, false);
        jTPtextpane2.setName("textpane2");
        jTPtextpane2.setText("Del titular");
        jTPtextpane2.setEditable(false);
        jTPtextpane2.setFocusCycleRoot(false);
        jTPtextpane2.setFocusable(false);
        jTPtextpane2.setRequestFocusEnabled(false);
        jTPtextpane2.setOpaque(false);
        jTPtextpane2.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = GridBagConstraints.CENTER;
        gridBagConstraints.fill = GridBagConstraints.NONE;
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
        this.getContentPane().add(jTPtextpane2, gridBagConstraints);

        // Labels 3 to 6 pass true as the third setFormato argument, while labels 0 to 2 pass
        // false.
        gridBagConstraints = new GridBagConstraints();
        jTPtextpane3 = new JTextPaneRaya();
        jTPtextpane3.setFormato(0, false, true);
        jTPtextpane3.setName("textpane3");
        jTPtextpane3.setText("Primer menor en acogimiento familiar");
        jTPtextpane3.setEditable(false);
        jTPtextpane3.setFocusCycleRoot(false);
        jTPtextpane3.setFocusable(false);
        jTPtextpane3.setRequestFocusEnabled(false);
        jTPtextpane3.setOpaque(false);
        jTPtextpane3.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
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
        this.getContentPane().add(jTPtextpane3, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        jTPtextpane4 = new JTextPaneRaya();
        jTPtextpane4.setFormato(0, false, true);
        jTPtextpane4.setName("textpane4");
        jTPtextpane4.setText("Segundo menor en acogimiento familiar");
        jTPtextpane4.setEditable(false);
        jTPtextpane4.setFocusCycleRoot(false);
        jTPtextpane4.setFocusable(false);
        jTPtextpane4.setRequestFocusEnabled(false);
        jTPtextpane4.setOpaque(false);
        jTPtextpane4.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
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
        this.getContentPane().add(jTPtextpane4, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        jTPtextpane5 = new JTextPaneRaya();
        jTPtextpane5.setFormato(0, false, true);
        jTPtextpane5.setName("textpane5");
        jTPtextpane5.setText("Tercer menor (o sucesivos) en acogimiento familiar");
        jTPtextpane5.setEditable(false);
        jTPtextpane5.setFocusCycleRoot(false);
        jTPtextpane5.setFocusable(false);
        jTPtextpane5.setRequestFocusEnabled(false);
        jTPtextpane5.setOpaque(false);
        jTPtextpane5.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        // Internal padding of 30 widens this label's cell. A grid column is as wide as its widest
        // cell, so all of column 0 grows with it.
        gridBagConstraints.ipadx = 30;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        this.getContentPane().add(jTPtextpane5, gridBagConstraints);

        // The question label spans columns 0 and 1 (gridwidth 2), which leaves only column 2 of
        // row 5 for sNCONV.
        gridBagConstraints = new GridBagConstraints();
        jTPtextpane6 = new JTextPaneRaya();
        jTPtextpane6.setFormato(0, false, true);
        jTPtextpane6.setName("textpane6");
        jTPtextpane6.setText("Indique si el acogimiento ha sido realizado por un matrimonio o\n" +
            "una unión de hecho (SI/NO)");
        jTPtextpane6.setEditable(false);
        jTPtextpane6.setFocusCycleRoot(false);
        jTPtextpane6.setFocusable(false);
        jTPtextpane6.setRequestFocusEnabled(false);
        jTPtextpane6.setOpaque(false);
        jTPtextpane6.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        // A top inset of 20 pixels, repeated on sNCONV, opens a gap between the three minor rows
        // and the question row.
        gridBagConstraints.insets.top = 20;
        this.getContentPane().add(jTPtextpane6, gridBagConstraints);

        // The COM fields anchor SOUTH with no fill. Each keeps the preferred width from
        // setColumns(3), three character columns of its font, and sits at the bottom of its cell
        // when the label beside it is taller.
        gridBagConstraints = new GridBagConstraints();
        jTFCOM1 = new javax.swing.JTextField("");
        // COM1 and DEC1 share the same tooltip, accessible name and accessible description, so
        // this component name is what tells the two fields apart.
        jTFCOM1.setName("COM1");
        jTFCOM1.setColumns(3);
        jTFCOM1.setToolTipText("Primer menor en acogimiento familiar");
        jTFCOM1.getAccessibleContext().setAccessibleName("Primer menor en acogimiento familiar");
        jTFCOM1.getAccessibleContext().setAccessibleDescription("Primer menor en acogimiento familiar");
        gridBagConstraints.anchor = GridBagConstraints.SOUTH;
        gridBagConstraints.fill = GridBagConstraints.NONE;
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
        this.getContentPane().add(jTFCOM1, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        jTFCOM2 = new javax.swing.JTextField("");
        jTFCOM2.setName("COM2");
        jTFCOM2.setColumns(3);
        jTFCOM2.setToolTipText("Segundo menor en acogimiento familiar");
        jTFCOM2.getAccessibleContext().setAccessibleName("Segundo menor en acogimiento familiar");
        jTFCOM2.getAccessibleContext().setAccessibleDescription("Segundo menor en acogimiento familiar");
        gridBagConstraints.anchor = GridBagConstraints.SOUTH;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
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
        this.getContentPane().add(jTFCOM2, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        jTFCOM3 = new javax.swing.JTextField("");
        jTFCOM3.setName("COM3");
        jTFCOM3.setColumns(3);
        jTFCOM3.setToolTipText("Tercer menor (o sucesivos) en acogimiento familiar");
        jTFCOM3.getAccessibleContext().setAccessibleName("Tercer menor (o sucesivos) en acogimiento familiar");
        jTFCOM3.getAccessibleContext().setAccessibleDescription("Tercer menor (o sucesivos) en acogimiento familiar");
        gridBagConstraints.anchor = GridBagConstraints.SOUTH;
        gridBagConstraints.fill = GridBagConstraints.NONE;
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
        this.getContentPane().add(jTFCOM3, gridBagConstraints);

        // The DEC fields repeat the COM layout one column to the right, at gridx 2 on rows 2 to 4.
        gridBagConstraints = new GridBagConstraints();
        jTFDEC1 = new javax.swing.JTextField("");
        jTFDEC1.setName("DEC1");
        jTFDEC1.setColumns(3);
        jTFDEC1.setToolTipText("Primer menor en acogimiento familiar");
        jTFDEC1.getAccessibleContext().setAccessibleName("Primer menor en acogimiento familiar");
        jTFDEC1.getAccessibleContext().setAccessibleDescription("Primer menor en acogimiento familiar");
        gridBagConstraints.anchor = GridBagConstraints.SOUTH;
        gridBagConstraints.fill = GridBagConstraints.NONE;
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
        this.getContentPane().add(jTFDEC1, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        jTFDEC2 = new javax.swing.JTextField("");
        jTFDEC2.setName("DEC2");
        jTFDEC2.setColumns(3);
        jTFDEC2.setToolTipText("Segundo menor en acogimiento familiar");
        jTFDEC2.getAccessibleContext().setAccessibleName("Segundo menor en acogimiento familiar");
        jTFDEC2.getAccessibleContext().setAccessibleDescription("Segundo menor en acogimiento familiar");
        gridBagConstraints.anchor = GridBagConstraints.SOUTH;
        gridBagConstraints.fill = GridBagConstraints.NONE;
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
        this.getContentPane().add(jTFDEC2, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        jTFDEC3 = new javax.swing.JTextField("");
        jTFDEC3.setName("DEC3");
        jTFDEC3.setColumns(3);
        jTFDEC3.setToolTipText("Tercer menor (o sucesivos) en acogimiento familiar");
        jTFDEC3.getAccessibleContext().setAccessibleName("Tercer menor (o sucesivos) en acogimiento familiar");
        jTFDEC3.getAccessibleContext().setAccessibleDescription("Tercer menor (o sucesivos) en acogimiento familiar");
        gridBagConstraints.anchor = GridBagConstraints.SOUTH;
        gridBagConstraints.fill = GridBagConstraints.NONE;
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
        this.getContentPane().add(jTFDEC3, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        // AEATSinoEdit is created here by its fully qualified name. It is centred with no fill in
        // column 2, the same column as the DEC fields, and uses the same 20-pixel top inset as the
        // question label.
        sNCONV = new es.selbezo.pare.componentes.AEATSinoEdit();
        sNCONV.setName("CONV");
        sNCONV.setToolTipText("Indique si el acogimiento ha sido realizado por un matrimonio o una " +
            "unión de hecho (SI/NO)");
        sNCONV.getAccessibleContext().setAccessibleName(
                "Indique si el acogimiento ha sido realizado por un matrimonio o una " +
                "unión de hecho (SI/NO)");
        sNCONV.getAccessibleContext().setAccessibleDescription(
                "Indique si el acogimiento ha sido realizado por un matrimonio o una " +
                "unión de hecho (SI/NO)");
        gridBagConstraints.anchor = GridBagConstraints.CENTER;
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
        gridBagConstraints.insets.top = 20;
        this.getContentPane().add(sNCONV, gridBagConstraints);
    }

    /**
     * Loads through the component list and returns that list's result. tieneContenido is called
     * afterwards and its return value is dropped, so only the load result reaches the caller.
     */
    @Override
    public final boolean cargar() {
        int i = 1;
        boolean b = this.mlComponentes.cargar();
        tieneContenido();
        return b;
    }

    /**
     * Empty body, so the dialog sets no initial focus of its own.
     */
    @Override
    public final void setInitialFocus() {
    }                                      

    /**
     * Validation runs only when the suffix equals M3, ignoring case. With suffix "m3", a new
     * ValidacionesAnxB3 built on getMiMotor() decides the result through validaM3; with suffix
     * "M1", the method returns true at once. getsSufijo() must not return null here, because
     * equalsIgnoreCase is called on its result.
     */
    public boolean puedoSalir() throws ExceptionMotor {
        if (getsSufijo().equalsIgnoreCase("M3")) {
            ValidacionesAnxB3 vaxb3 = new ValidacionesAnxB3(getMiMotor());
            return vaxb3.validaM3();
        } else {
            return true;
        }
    }

    /**
     * Validation runs before calculation. For suffix M3, if validaM3 returns false, this method
     * returns false and madridM3 never runs; if validation passes, madridM3(true) runs on a new
     * CalculosAnxBP3 and true is returned. Any ExceptionMotor from either step propagates to the
     * caller.
     */
    @Override
    public boolean accionAceptar() throws ExceptionMotor {
        if (this.puedoSalir()) {
            if (this.getsSufijo().equalsIgnoreCase("M3")) {
                CalculosAnxBP3 cx3 = new CalculosAnxBP3(getMiMotor());
                cx3.madridM3(true);
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Cancel performs no validation and no calculation. It only calls the inherited
     * restaurarValoresIniciales.
     */
    @Override
    public void accionCancelar() throws ExceptionMotor {
        restaurarValoresIniciales();
    }

    /**
     * Always returns null, so callers get no value back from this dialog.
     */
    @Override
    public String devolucion() {
        return null;
    }

    /**
     * Empty body, so every attribute and value passed in is ignored.
     */
    @Override
    public void setParametro(String atrib, Object valor) {
    }

    /**
     * The root value comes straight from the component list.
     */
    public final String raiz() {
        return this.mlComponentes.raiz();
    }
    /**
     * The error flag and the content check both come from the component list; the dialog keeps no
     * state of its own for either.
     */
    @Override
    public boolean getError() {
        return this.mlComponentes.getError();

    }
    @Override
    public boolean tieneContenido() {
        return this.mlComponentes.tieneContenido();
    }   
    
}
