/*
 * Builds a Swing dialog that collects counts of fostered minors and a yes/no answer, placed on a
 * four-row, three-column GridBagLayout grid. Row 0 holds a caption and two column headings. Rows 1
 * and 2 each hold a label and two three-column text fields. Row 3 holds a question spanning two
 * columns and a yes/no selector. The constructor builds the widgets, then sets the engine state
 * "CONVE4", the title, calls the inherited constructor() and appends a suffix. Loading, error and
 * content checks are all delegated to the AEATListaConMotor held in mlComponentes. Focus is
 * steered to the yes/no selector after accepting and on window focus requests.
 */
package es.selbezo.pare.re14.gui.Dialogos;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATSinoEdit;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.JDialogo;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.componentes.Lanzable;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * <p>Title: JDlgAutonomAV6E</p>
 * <p>Description: Dialogo con los campos referidos al Acogimiento de menores.</p>
 *
 */
final public class JDlgAutonomAV6E extends JDialogo
        implements AEATcontenedores, Lanzable {

    /**
     * Versión de la clase a efectos de serialización.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Lista de componentes de la clase.
     */
    private AEATlistaComponentes mlComponentes = new AEATListaConMotor();

    /**
     * Variable de la clase.
     */
    private JTextPaneRaya jTPtextpane1;

    /**
     * Variable de la clase.
     */
    private JTextPaneRaya jTPtextpane2;

    /**
     * Variable de la clase.
     */
    private JTextField jTFMENORCJ;

    /**
     * Variable de la clase.
     */
    private JTextField jTFHIJOSCJ;

    /**
     * Variable de la clase.
     */
    private JTextField jTFMENORD;

    /**
     * Variable de la clase.
     */
    private JTextField jTFHIJOSD;

    /**
     * Variable de la clase.
     */
    private JTextPaneRaya jTPtextpane4;

    /**
     * Variable de la clase.
     */
    private JTextPaneRaya jTPtextpane5;

    /**
     * Variable de la clase.
     */
    private JTextPaneRaya jTPtextpane6;

    /**
     * Variable de la clase.
     */
    private JTextPaneRaya jTPtextpane3;

    /**
     * Variable de la clase.
     */
    private AEATSinoEdit snCONV;

    /**
     * Constructor de la clase JDlgAutonomAV6E.
     * @throws ExceptionMotor En caso de error del motor.
     */
    public JDlgAutonomAV6E() throws ExceptionMotor {
        // The widgets must exist before anything below touches the content pane. Running the later
        // steps first would leave them with an empty content pane.
        initComponents();
        // Goes through the application-wide engine returned by Aplicacion.getMotor(). Any
        // ExceptionMotor thrown here leaves the constructor and aborts creation of the dialog.
        Aplicacion.getMotor().establecerEstado("CONVE4", true);
        setTitle("Acogimiento de menores");
        // The inherited constructor() runs only after every component has been added and the title
        // set, so it sees the finished layout.
        constructor();
        // Runs last so the suffix returned by getsSufijo() reaches every child already placed in
        // the content pane. A component added after this call would not get it.
        AEATHerramientas.annadirSufijo((JPanel) this.getContentPane(),
        		                         getsSufijo());
    }

    /**
     * Inicia los componentes de la clase JDlgAutonomAV6E.
     */
    private void initComponents() {
        // The component name and the client properties below are plain strings stored on the
        // content pane. They are all set before any child component is added.
        this.setName("@JDlgAutonomAV6E");
        ((JPanel) this.getContentPane()).putClientProperty("tamx", "4");
        ((JPanel) this.getContentPane()).putClientProperty("tamy", "4");

        ((JPanel) this.getContentPane()).putClientProperty("gestorlistener",
                                                               "false");
        ((JPanel) this.getContentPane()).putClientProperty("listalistener",
                "true");
        ((JPanel) this.getContentPane()).putClientProperty("titulopagina",
        		                                               "false");

        ((JPanel) this.getContentPane()).putClientProperty("indLabel", "0");
        ((JPanel) this.getContentPane()).putClientProperty("indText", "7");

        // Every cell below has weightx and weighty at 0, so GridBagLayout hands no extra space to
        // any column or row. When the dialog is larger than needed, the whole grid stays centred
        // at its preferred size.
        this.getContentPane().setLayout(new GridBagLayout());
        // Each component gets its own constraints object. GridBagLayout copies the constraints
        // when add is called, so editing an object after its add has no effect on the layout.
        GridBagConstraints constraintsTextpane1 = new GridBagConstraints();

        jTPtextpane1 = new JTextPaneRaya();
        jTPtextpane1.setFormato(0x00, false, true, false, false);
        jTPtextpane1.setName("textpane1");
        // The embedded newline splits the label over two lines, which makes row 1 taller than a
        // single text line.
        jTPtextpane1.setText("Nº de menores acogidos durante 183 o más días en "
        		             + "\nel periodo impositivo");
        // These calls make the label read-only, remove it from keyboard focus traversal and let
        // the dialog background show through. Tab therefore moves only between the input fields
        // and the selector.
        jTPtextpane1.setEditable(false);
        jTPtextpane1.setFocusCycleRoot(false);
        jTPtextpane1.setFocusable(false);
        jTPtextpane1.setRequestFocusEnabled(false);
        jTPtextpane1.setOpaque(false);
        jTPtextpane1.setVerifyInputWhenFocusTarget(false);
        constraintsTextpane1.anchor = GridBagConstraints.WEST;
        constraintsTextpane1.fill = GridBagConstraints.HORIZONTAL;
        // Most of these assignments restate GridBagConstraints defaults. For this cell, only
        // anchor, fill, gridx, gridy, ipadx and insets.left differ from the default.
        constraintsTextpane1.gridheight = 1;
        constraintsTextpane1.gridwidth = 1;
        constraintsTextpane1.gridx = 0;
        constraintsTextpane1.gridy = 1;
        // The only non-zero ipadx in the dialog. It adds 50 pixels to this label's minimum width,
        // and column 0 is at least as wide as its widest cell, so the whole label column widens.
        constraintsTextpane1.ipadx = 50;
        constraintsTextpane1.ipady = 0;
        constraintsTextpane1.weightx = 0.0D;
        constraintsTextpane1.weighty = 0.0D;
        constraintsTextpane1.insets.bottom = 0;
        // A left inset of 20 indents the row 1 and row 2 labels relative to the row 0 caption,
        // which has no left inset.
        constraintsTextpane1.insets.left = 20;
        constraintsTextpane1.insets.right = 0;
        constraintsTextpane1.insets.top = 0;
        this.getContentPane().add(jTPtextpane1, constraintsTextpane1);

        GridBagConstraints constraintsTextpane2 = new GridBagConstraints();

        jTPtextpane2 = new JTextPaneRaya();
        jTPtextpane2.setFormato(0x00, false, true, false, false);
        jTPtextpane2.setName("textpane2");
        // Also split by a newline, so it takes two lines in column 0 of row 2, matching the layout
        // of row 1.
        jTPtextpane2.setText("Nº de menores acogidos durante más de 90 días y\nmenos de 183 en el periodo impositivo");
        jTPtextpane2.setEditable(false);
        jTPtextpane2.setFocusCycleRoot(false);
        jTPtextpane2.setFocusable(false);
        jTPtextpane2.setRequestFocusEnabled(false);
        jTPtextpane2.setOpaque(false);
        jTPtextpane2.setVerifyInputWhenFocusTarget(false);
        constraintsTextpane2.anchor = GridBagConstraints.WEST;
        // With fill HORIZONTAL, the label stretches to the full width of column 0. That width is
        // set by the widest of the caption and the two row labels, plus the 50-pixel padding.
        constraintsTextpane2.fill = GridBagConstraints.HORIZONTAL;
        constraintsTextpane2.gridheight = 1;
        constraintsTextpane2.gridwidth = 1;
        constraintsTextpane2.gridx = 0;
        constraintsTextpane2.gridy = 2;
        constraintsTextpane2.ipadx = 0;
        constraintsTextpane2.ipady = 0;
        constraintsTextpane2.weightx = 0.0D;
        constraintsTextpane2.weighty = 0.0D;
        constraintsTextpane2.insets.bottom = 0;
        constraintsTextpane2.insets.left = 20;
        constraintsTextpane2.insets.right = 0;
        constraintsTextpane2.insets.top = 0;
        this.getContentPane().add(jTPtextpane2, constraintsTextpane2);

        GridBagConstraints constraintsMENORCJ = new GridBagConstraints();
        // Starts with empty text.
        jTFMENORCJ = new  JTextField  ("");
        jTFMENORCJ.setName("MENORCJ");
        // Three columns give a preferred width of about three characters. fill NONE below keeps
        // the field at that width instead of stretching it across column 1.
        jTFMENORCJ.setColumns(3);
        // The tooltip, accessible name and accessible description all carry the same sentence as
        // the row 1 label, so screen readers announce the same question the label shows.
        jTFMENORCJ.setToolTipText("Nº de menores acogidos durante 183 o más días en el periodo impositivo");
        jTFMENORCJ.getAccessibleContext().setAccessibleName("Nº de menores acogidos durante 183 o más días en el periodo impositivo");
        jTFMENORCJ.getAccessibleContext().setAccessibleDescription("Nº de menores acogidos durante 183 o más días en el periodo impositivo");
        constraintsMENORCJ.anchor = GridBagConstraints.WEST;
        constraintsMENORCJ.fill = GridBagConstraints.NONE;
        constraintsMENORCJ.gridheight = 1;
        constraintsMENORCJ.gridwidth = 1;
        // Column 1, under the "Común" heading; row 1, beside the 183-days label.
        constraintsMENORCJ.gridx = 1;
        constraintsMENORCJ.gridy = 1;
        constraintsMENORCJ.ipadx = 0;
        constraintsMENORCJ.ipady = 0;
        constraintsMENORCJ.weightx = 0.0D;
        constraintsMENORCJ.weighty = 0.0D;
        constraintsMENORCJ.insets.bottom = 0;
        constraintsMENORCJ.insets.left = 0;
        constraintsMENORCJ.insets.right = 0;
        // Each field in rows 1 and 2 has a top inset of 10. A GridBagLayout row is as tall as its
        // tallest cell including insets, so this inset adds a gap above each data row.
        constraintsMENORCJ.insets.top = 10;
        this.getContentPane().add(jTFMENORCJ, constraintsMENORCJ);

        GridBagConstraints constraintsHIJOSCJ = new GridBagConstraints();
        jTFHIJOSCJ = new  JTextField  ("");
        jTFHIJOSCJ.setName("HIJOSCJ");
        jTFHIJOSCJ.setColumns(3);
        jTFHIJOSCJ.setToolTipText("Nº de menores acogidos durante más de 90 días y menos de 183 en el periodo impositivo");
        jTFHIJOSCJ.getAccessibleContext().setAccessibleName("Nº de menores acogidos durante más de 90 días y menos de 183 en el periodo impositivo");
        jTFHIJOSCJ.getAccessibleContext().setAccessibleDescription("Nº de menores acogidos durante más de 90 días y menos de 183 en el periodo impositivo");
        // Same placement rules as MENORCJ, one row lower: column 1, under "Común"; row 2, beside
        // the 90-to-183-days label.
        constraintsHIJOSCJ.anchor = GridBagConstraints.WEST;
        constraintsHIJOSCJ.fill = GridBagConstraints.NONE;
        constraintsHIJOSCJ.gridheight = 1;
        constraintsHIJOSCJ.gridwidth = 1;
        constraintsHIJOSCJ.gridx = 1;
        constraintsHIJOSCJ.gridy = 2;
        constraintsHIJOSCJ.ipadx = 0;
        constraintsHIJOSCJ.ipady = 0;
        constraintsHIJOSCJ.weightx = 0.0D;
        constraintsHIJOSCJ.weighty = 0.0D;
        constraintsHIJOSCJ.insets.bottom = 0;
        constraintsHIJOSCJ.insets.left = 0;
        constraintsHIJOSCJ.insets.right = 0;
        constraintsHIJOSCJ.insets.top = 10;
        this.getContentPane().add(jTFHIJOSCJ, constraintsHIJOSCJ);

        GridBagConstraints constraintsMENORD = new GridBagConstraints();
        jTFMENORD = new  JTextField  ("");
        jTFMENORD.setName("MENORD");
        jTFMENORD.setColumns(3);
        jTFMENORD.setToolTipText("Nº de menores acogidos durante 183 o más días en \nel periodo impositivo");
        jTFMENORD.getAccessibleContext().setAccessibleName("Nº de menores acogidos durante 183 o más días en \nel periodo impositivo");
        jTFMENORD.getAccessibleContext().setAccessibleDescription("Nº de menores acogidos durante 183 o más días en \nel periodo impositivo");
        constraintsMENORD.anchor = GridBagConstraints.WEST;
        constraintsMENORD.fill = GridBagConstraints.NONE;
        constraintsMENORD.gridheight = 1;
        constraintsMENORD.gridwidth = 1;
        // Column 2, under the "Del titular" heading. This field pairs with MENORCJ in column 1 for
        // the same row 1 question.
        constraintsMENORD.gridx = 2;
        constraintsMENORD.gridy = 1;
        constraintsMENORD.ipadx = 0;
        constraintsMENORD.ipady = 0;
        constraintsMENORD.weightx = 0.0D;
        constraintsMENORD.weighty = 0.0D;
        constraintsMENORD.insets.bottom = 0;
        constraintsMENORD.insets.left = 0;
        constraintsMENORD.insets.right = 0;
        constraintsMENORD.insets.top = 10;
        this.getContentPane().add(jTFMENORD, constraintsMENORD);

        GridBagConstraints constraintsHIJOSD = new GridBagConstraints();
        jTFHIJOSD = new  JTextField  ("");
        jTFHIJOSD.setName("HIJOSD");
        jTFHIJOSD.setColumns(3);
        jTFHIJOSD.setToolTipText("Nº de menores acogidos durante más de 90 días y menos de 183 en el periodo impositivo");
        jTFHIJOSD.getAccessibleContext().setAccessibleName("Nº de menores acogidos durante más de 90 días y menos de 183 en el periodo impositivo");
        jTFHIJOSD.getAccessibleContext().setAccessibleDescription("Nº de menores acogidos durante más de 90 días y menos de 183 en el periodo impositivo");
        constraintsHIJOSD.anchor = GridBagConstraints.WEST;
        constraintsHIJOSD.fill = GridBagConstraints.NONE;
        constraintsHIJOSD.gridheight = 1;
        constraintsHIJOSD.gridwidth = 1;
        // Column 2, row 2: the "Del titular" value for the 90-to-183-days question, next to
        // HIJOSCJ in column 1.
        constraintsHIJOSD.gridx = 2;
        constraintsHIJOSD.gridy = 2;
        constraintsHIJOSD.ipadx = 0;
        constraintsHIJOSD.ipady = 0;
        constraintsHIJOSD.weightx = 0.0D;
        constraintsHIJOSD.weighty = 0.0D;
        constraintsHIJOSD.insets.bottom = 0;
        constraintsHIJOSD.insets.left = 0;
        constraintsHIJOSD.insets.right = 0;
        constraintsHIJOSD.insets.top = 10;
        this.getContentPane().add(jTFHIJOSD, constraintsHIJOSD);

        GridBagConstraints constraintsTextpane4 = new GridBagConstraints();

        jTPtextpane4 = new JTextPaneRaya();
        jTPtextpane4.setFormato(0x00, false, false, false, false);
        jTPtextpane4.setName("textpane4");
        jTPtextpane4.setText("Común");
        jTPtextpane4.setEditable(false);
        jTPtextpane4.setFocusCycleRoot(false);
        jTPtextpane4.setFocusable(false);
        jTPtextpane4.setRequestFocusEnabled(false);
        jTPtextpane4.setOpaque(false);
        jTPtextpane4.setVerifyInputWhenFocusTarget(false);
        // CENTER anchoring with fill NONE centres the heading over its column. It sits in row 0,
        // above the column 1 fields.
        constraintsTextpane4.anchor = GridBagConstraints.CENTER;
        constraintsTextpane4.fill = GridBagConstraints.NONE;
        constraintsTextpane4.gridheight = 1;
        constraintsTextpane4.gridwidth = 1;
        constraintsTextpane4.gridx = 1;
        constraintsTextpane4.gridy = 0;
        constraintsTextpane4.ipadx = 0;
        constraintsTextpane4.ipady = 0;
        constraintsTextpane4.weightx = 0.0D;
        constraintsTextpane4.weighty = 0.0D;
        constraintsTextpane4.insets.bottom = 0;
        constraintsTextpane4.insets.left = 0;
        constraintsTextpane4.insets.right = 0;
        constraintsTextpane4.insets.top = 0;
        this.getContentPane().add(jTPtextpane4, constraintsTextpane4);

        GridBagConstraints constraintsTextpane5 = new GridBagConstraints();

        jTPtextpane5 = new JTextPaneRaya();
        jTPtextpane5.setFormato(0x00, false, false, false, false);
        jTPtextpane5.setName("textpane5");
        jTPtextpane5.setText("Del titular");
        jTPtextpane5.setEditable(false);
        jTPtextpane5.setFocusCycleRoot(false);
        jTPtextpane5.setFocusable(false);
        jTPtextpane5.setRequestFocusEnabled(false);
        jTPtextpane5.setOpaque(false);
        jTPtextpane5.setVerifyInputWhenFocusTarget(false);
        constraintsTextpane5.anchor = GridBagConstraints.CENTER;
        constraintsTextpane5.fill = GridBagConstraints.NONE;
        constraintsTextpane5.gridheight = 1;
        constraintsTextpane5.gridwidth = 1;
        // Heading for column 2, centred above MENORD and HIJOSD.
        constraintsTextpane5.gridx = 2;
        constraintsTextpane5.gridy = 0;
        constraintsTextpane5.ipadx = 0;
        constraintsTextpane5.ipady = 0;
        constraintsTextpane5.weightx = 0.0D;
        constraintsTextpane5.weighty = 0.0D;
        constraintsTextpane5.insets.bottom = 0;
        constraintsTextpane5.insets.left = 0;
        constraintsTextpane5.insets.right = 0;
        constraintsTextpane5.insets.top = 0;
        this.getContentPane().add(jTPtextpane5, constraintsTextpane5);

        GridBagConstraints constraintsTextpane6 = new GridBagConstraints();

        jTPtextpane6 = new JTextPaneRaya();
        jTPtextpane6.setFormato(0x00, false, false, false, false);
        jTPtextpane6.setName("textpane6");
        // The trailing spaces count toward the label's preferred width, which can widen column 0
        // and push the headings to the right.
        jTPtextpane6.setText("Nº de menores acogidos con derecho a la deducción:    ");
        jTPtextpane6.setEditable(false);
        jTPtextpane6.setFocusCycleRoot(false);
        jTPtextpane6.setFocusable(false);
        jTPtextpane6.setRequestFocusEnabled(false);
        jTPtextpane6.setOpaque(false);
        jTPtextpane6.setVerifyInputWhenFocusTarget(false);
        constraintsTextpane6.anchor = GridBagConstraints.WEST;
        constraintsTextpane6.fill = GridBagConstraints.HORIZONTAL;
        constraintsTextpane6.gridheight = 1;
        constraintsTextpane6.gridwidth = 1;
        constraintsTextpane6.gridx = 0;
        // Cell (0,0) puts the caption in the heading row, to the left of "Común" and "Del
        // titular".
        constraintsTextpane6.gridy = 0;
        constraintsTextpane6.ipadx = 0;
        constraintsTextpane6.ipady = 0;
        constraintsTextpane6.weightx = 0.0D;
        constraintsTextpane6.weighty = 0.0D;
        constraintsTextpane6.insets.bottom = 0;
        constraintsTextpane6.insets.left = 0;
        constraintsTextpane6.insets.right = 0;
        constraintsTextpane6.insets.top = 0;
        this.getContentPane().add(jTPtextpane6, constraintsTextpane6);

        GridBagConstraints constraintsTextpane3 = new GridBagConstraints();

        jTPtextpane3 = new JTextPaneRaya();
        jTPtextpane3.setFormato(0x00, false, true, false, false);
        jTPtextpane3.setName("textpane3");
        // The newline keeps the question on two lines so it fits within the two columns it spans.
        jTPtextpane3.setText("Indique si el acogimiento ha sido realizado por un matrimonio\no una pareja de hecho (Si/No)");
        jTPtextpane3.setEditable(false);
        jTPtextpane3.setFocusCycleRoot(false);
        jTPtextpane3.setFocusable(false);
        jTPtextpane3.setRequestFocusEnabled(false);
        jTPtextpane3.setOpaque(false);
        jTPtextpane3.setVerifyInputWhenFocusTarget(false);
        constraintsTextpane3.anchor = GridBagConstraints.WEST;
        constraintsTextpane3.fill = GridBagConstraints.HORIZONTAL;
        constraintsTextpane3.gridheight = 1;
        // A gridwidth of 2 spans columns 0 and 1, so the question can run under the "Común" column
        // while the answer sits in column 2.
        constraintsTextpane3.gridwidth = 2;
        constraintsTextpane3.gridx = 0;
        constraintsTextpane3.gridy = 3;
        constraintsTextpane3.ipadx = 0;
        constraintsTextpane3.ipady = 0;
        constraintsTextpane3.weightx = 0.0D;
        constraintsTextpane3.weighty = 0.0D;
        constraintsTextpane3.insets.bottom = 0;
        constraintsTextpane3.insets.left = 0;
        constraintsTextpane3.insets.right = 0;
        // The row 3 height comes from the taller of its two cells including insets. The 40-pixel
        // top inset on the selector therefore mostly sets the gap above this row, and this
        // 20-pixel inset only shifts the label within it.
        constraintsTextpane3.insets.top = 20;
        this.getContentPane().add(jTPtextpane3, constraintsTextpane3);

        GridBagConstraints constraintsCONV = new GridBagConstraints();
        // This yes/no editor is the only input that is not a JTextField. It is the component that
        // accionAceptar and requestFocusInWindow send focus to.
        snCONV = new  AEATSinoEdit ();
        snCONV.setName("CONV");
        snCONV.setToolTipText("Indique si el acogimiento ha sido realizado por un matrimonio o una pareja de hecho (Si/No)");
        snCONV.getAccessibleContext().setAccessibleName("Indique si el acogimiento ha sido realizado por un matrimonio o una pareja de hecho (Si/No)");
        snCONV.getAccessibleContext().setAccessibleDescription("Indique si el acogimiento ha sido realizado por un matrimonio o una pareja de hecho (Si/No)");
        constraintsCONV.anchor = GridBagConstraints.WEST;
        constraintsCONV.fill = GridBagConstraints.NONE;
        constraintsCONV.gridheight = 1;
        constraintsCONV.gridwidth = 1;
        constraintsCONV.gridx = 2;
        // Column 2 lines the answer up under the "Del titular" column, beside the two-column
        // question.
        constraintsCONV.gridy = 3;
        constraintsCONV.ipadx = 0;
        constraintsCONV.ipady = 0;
        constraintsCONV.weightx = 0.0D;
        constraintsCONV.weighty = 0.0D;
        constraintsCONV.insets.bottom = 0;
        constraintsCONV.insets.left = 0;
        constraintsCONV.insets.right = 0;
        constraintsCONV.insets.top = 40;
        this.getContentPane().add(snCONV, constraintsCONV);
    }

    /**
     * Carga los datos del diálogo.
     * @return El valor de la carga de los datos.
     */
    @Override
    public final boolean cargar() {
        int indice = 1;
        // Loading is wholly delegated to the component list, and its boolean result is what cargar
        // returns.
        boolean resultado = mlComponentes.cargar();
        // Called after loading, so the content check runs on the freshly loaded values. Its result
        // is not returned.
        tieneContenido();
        return resultado;
    }

    /**
     * Establece el elemento que recibe el foco al mostrar el diálogo.
     */
    @Override
    public final void setInitialFocus() {
    }

    /**
     * Devuelve la raíz de la lista de componentes.
     * @return La raíz de la lista de componentes.
     */
    public final String raiz() {
        // Passes through the root reported by the component list.
        return mlComponentes.raiz();
    }

    /**
     * Método getError, implementado para completitud de la interfaz.
     */
    @Override
    public boolean getError() {
        // The error state is read from the component list, so it reflects the values that list
        // validated or loaded.
        return mlComponentes.getError();
    }

    /**
     * Método tieneContenido, implementado para completitud de la interfaz.
     */
    @Override
    public boolean tieneContenido() {
    	// Delegates to the component list. cargar also calls this after loading.
    	return mlComponentes.tieneContenido();
    }

    /**
     * Método devolucion, implementado para completitud de la interfaz.
     */
    @Override
    public String devolucion() {
    	// This dialog produces no return value: devolucion always returns null.
    	return null;
    }

    /**
     * Método setParametro, implementado para completitud de la interfaz.
     */
    @Override
    public void setParametro(String sParametro, Object oValor) {
    }

    /**
     * Acción Aceptar.
     * @return El valor de la aceptación.
     * @throws Exception En caso de error.
     */
    @Override
    public boolean accionAceptar()
            throws Exception {
        // The inherited acceptance runs first. If it throws, the exception propagates and the
        // focus change below does not happen.
        boolean resultado = super.accionAceptar();
        // Focus moves to the yes/no selector whatever super.accionAceptar returned. The dialog
        // therefore ends up on that control after both a successful and an unsuccessful accept.
        snCONV.requestFocus();
        // Returns exactly the result of the inherited acceptance. The focus request does not
        // change it.
        return resultado;
    }

    /**
     * Acción de ayuda.
     */
    public void accionAyuda() {
    }

    /**
     * Accion de calculadora.
     */
    @Override
    public void accionCalculadora() {
    }

    /**
     * Accion de cancelar.
     */
    @Override
    public void accionCancelar() {
    }

    /**
     * Accion de consulta.
     */
    @Override
    public void accionConsulta() {
    }

    /**
     * Método requestFocusInWindow.
     */
    @Override
    public boolean requestFocusInWindow() {
		// Window-level focus requests are redirected to the yes/no selector instead of the first
		// text field. The return value is that selector's own answer on whether focus is likely to
		// be granted.
		return snCONV.requestFocusInWindow();
	}
}
