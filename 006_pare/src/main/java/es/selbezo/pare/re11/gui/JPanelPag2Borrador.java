/*
 * Builds a Swing form page with two read-only notice paragraphs, two boxed labels ("110" and
 * "111") and two short entry fields named ZBODF and ZBORRIND, laid out on a three-column
 * GridBagLayout. The constructor first creates and places the widgets, then sizes the panel and
 * attaches help topics. It then passes the finished panel to AEATmotorCtrlDocument.annadirDocument
 * and AEATmotorListener.annadirListeners, and finally to an AEATListaConMotor component list.
 * Loading, error reporting, the raiz value and content detection are all delegated to that list,
 * and each content check also updates the inherited has-data flag.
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

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

/**
 * Each data-facing method below forwards to mlComponentes, so the panel keeps no form values of
 * its own beyond the widgets.
 */
public final class JPanelPag2Borrador extends JPanelRenta implements
        AEATcontenedores {

    private static final long serialVersionUID = -6673620115978439816L;

    /**
     * Created at field initialisation, before the constructor body runs, but only bound to this
     * panel by contenedor(this) at the end of the constructor, so its methods are meant to be used
     * after construction.
     */
    private AEATlistaComponentes mlComponentes = new AEATListaConMotor();

    private JTextPaneRaya jTPtextpane2;

    private JTextPaneRaya jTPtextpane3;

    private JTextPaneRaya jTPtextpane0;

    private JLabel jLBlabel0;

    private JTextPaneRaya jTPtextpane1;

    private JLabel jLBlabel1;

    /**
     * Editable field placed in column 2, row 2, beside the "110" label; its tooltip asks the user
     * to mark "X".
     */
    private JTextField jTFZBODF;

    /**
     * Editable field placed in column 2, row 3, beside the "111" label; it uses the same "X"
     * marking convention as jTFZBODF.
     */
    private JTextField jTFZBORRIND;

    /**
     * Default constructor
     */
    public JPanelPag2Borrador() {
        super();
        // Must run before establecerAyuda, which dereferences jTFZBODF and jTFZBORRIND; any
        // exception there is caught and logged rather than thrown, so a wrong order would fail
        // quietly.
        initComponents();

        setSize(783, 420);
        establecerAyuda();

        // Called only after initComponents, so every child component and its setName value already
        // exists when the panel is handed over.
        AEATmotorCtrlDocument.annadirDocument(this);
        AEATmotorListener.annadirListeners(this);

        // Done last, after both registrations, so the list is given a fully built and registered
        // container.
        mlComponentes.contenedor(this);

    }

    /**
     * Re-applies only the help properties; the label and notice texts set in initComponents are
     * left unchanged.
     */
    @Override
    public void traducirPanel() {
        establecerAyuda();
    }

    /**
     * Both fields get the same HELPTOPIC value before AEATHerramientas.initHelp processes the
     * panel. Any exception from these steps is logged at fatal level and swallowed, so neither the
     * constructor nor traducirPanel ever throws from here.
     */
    public void establecerAyuda() {
        try {
            jTFZBODF.putClientProperty("HELPTOPIC",
                    "todo:incluirHTMLAyuda.htm");
            jTFZBORRIND.putClientProperty("HELPTOPIC",
                    "todo:incluirHTMLAyuda.htm");
            AEATHerramientas.initHelp(this);
        } catch (Exception ex) {
            AEATLogger.getLogger().fatal(
                    "Error en la ayuda JPanelNCCuenta.");
        }
    }

    /**
     * This method initializes this
     */
    private void initComponents() {
        // The client properties set below are only written in this class, never read, so their
        // effect depends entirely on the code that consumes them.
        this.setName("Borrador de la declaración o datos fiscales del ejercicio 2012@JPanelPag2Borrador");
        this.putClientProperty("tamx", "3");
        this.putClientProperty("tamy", "4");

        this.putClientProperty("gestorlistener", "false");
        this.putClientProperty("listalistener", "true");
        this.putClientProperty("titulopagina", "false");
        this.putClientProperty("indLabel", "3");
        this.putClientProperty("indText", "5");

        // The border is created with an empty title and given its text after being installed; the
        // title text appears in the panel's outline.
        TitledBorder border = new TitledBorder("");
        this.setBorder(border);
        border.setTitle("Borrador de la declaración o datos fiscales del ejercicio 2012");
        // Grid layout: column 0 holds the notice text, column 1 the boxed code labels and column 2
        // the entry fields; rows 0 and 1 are full-width headers, rows 2 and 3 are the two options.
        this.setLayout(new GridBagLayout());

        // Header pane in row 0 spanning all three columns; it uses format code 3, while every
        // other pane here uses 0.
        GridBagConstraints constraintsTextpane2 = new GridBagConstraints();
        jTPtextpane2 = new JTextPaneRaya();
        jTPtextpane2.setFormato(3, false, false, false, false);
        jTPtextpane2.setName("textpane2");
        jTPtextpane2
                .setText("USTED NO TIENE QUE CUMPLIMENTAR ESTAS CASILLAS PARA OBTENER SU BORRADOR DE DECLARACIÓN O SUS DATOS FISCALES EL AÑO PRÓXIMO,\n"
                        + "YA QUE PODRÁ VISUALIZAR LA OPCIÓN MÁS FAVORABLE DE SU BORRADOR O SUS DATOS FISCALES A TRÁVES DE INTERNET Y DESDE EL PRIMER\n"
                        + "DÍA DE LA CAMPAÑA.");

        // The notice panes are read-only, cannot take focus and are transparent, so keyboard
        // tabbing goes straight to the two entry fields and the panel background shows through.
        jTPtextpane2.setEditable(false);
        jTPtextpane2.setFocusCycleRoot(false);
        jTPtextpane2.setFocusable(false);
        jTPtextpane2.setRequestFocusEnabled(false);
        jTPtextpane2.setOpaque(false);
        jTPtextpane2.setVerifyInputWhenFocusTarget(false);

        constraintsTextpane2.anchor = GridBagConstraints.WEST;
        constraintsTextpane2.fill = GridBagConstraints.HORIZONTAL;
        constraintsTextpane2.gridheight = 1;
        constraintsTextpane2.gridwidth = 3;
        constraintsTextpane2.gridx = 0;
        constraintsTextpane2.gridy = 0;
        constraintsTextpane2.ipadx = 0;
        constraintsTextpane2.ipady = 0;
        constraintsTextpane2.weightx = 0.0;
        constraintsTextpane2.weighty = 0.0;
        constraintsTextpane2.insets.bottom = 5;
        constraintsTextpane2.insets.left = 0;
        constraintsTextpane2.insets.right = 0;
        constraintsTextpane2.insets.top = 5;

        this.add(jTPtextpane2, constraintsTextpane2);

        // Second header line in row 1, also spanning all three columns, with the same 5-pixel gaps
        // above and below as row 0.
        GridBagConstraints constraintsTextpane3 = new GridBagConstraints();
        jTPtextpane3 = new JTextPaneRaya();
        jTPtextpane3.setFormato(0, false, false, false, false);
        jTPtextpane3.setName("textpane3");
        jTPtextpane3.setText("No obstante, si desea:");
        jTPtextpane3.setEditable(false);
        jTPtextpane3.setFocusCycleRoot(false);
        jTPtextpane3.setFocusable(false);
        jTPtextpane3.setRequestFocusEnabled(false);
        jTPtextpane3.setOpaque(false);
        jTPtextpane3.setVerifyInputWhenFocusTarget(false);

        constraintsTextpane3.anchor = GridBagConstraints.WEST;
        constraintsTextpane3.fill = GridBagConstraints.HORIZONTAL;
        constraintsTextpane3.gridheight = 1;
        constraintsTextpane3.gridwidth = 3;
        constraintsTextpane3.gridx = 0;
        constraintsTextpane3.gridy = 1;
        constraintsTextpane3.ipadx = 0;
        constraintsTextpane3.ipady = 0;
        constraintsTextpane3.weightx = 0.0;
        constraintsTextpane3.weighty = 0.0;
        constraintsTextpane3.insets.bottom = 5;
        constraintsTextpane3.insets.left = 0;
        constraintsTextpane3.insets.right = 0;
        constraintsTextpane3.insets.top = 5;

        this.add(jTPtextpane3, constraintsTextpane3);

        // The option panes pass true as the third setFormato argument, while the two headers pass
        // false. ipadx 20 adds 20 pixels to the pane's minimum width, and the 15-pixel top and
        // bottom insets set row 2 apart from the rows around it.
        GridBagConstraints constraintsTextpane0 = new GridBagConstraints();
        jTPtextpane0 = new JTextPaneRaya();
        jTPtextpane0.setFormato(0, false, true, false, false);
        jTPtextpane0.setName("textpane0");
        jTPtextpane0.setText("* Recibirlos por correo ordinario y no visualizarlos por internet, marque \"X\"");
        jTPtextpane0.setEditable(false);
        jTPtextpane0.setFocusCycleRoot(false);
        jTPtextpane0.setFocusable(false);
        jTPtextpane0.setRequestFocusEnabled(false);
        jTPtextpane0.setOpaque(false);
        jTPtextpane0.setVerifyInputWhenFocusTarget(false);

        constraintsTextpane0.anchor = GridBagConstraints.WEST;
        constraintsTextpane0.fill = GridBagConstraints.HORIZONTAL;
        constraintsTextpane0.gridheight = 1;
        constraintsTextpane0.gridwidth = 1;
        constraintsTextpane0.gridx = 0;
        constraintsTextpane0.gridy = 2;
        constraintsTextpane0.ipadx = 20;
        constraintsTextpane0.ipady = 0;
        constraintsTextpane0.weightx = 0.0;
        constraintsTextpane0.weighty = 0.0;
        constraintsTextpane0.insets.bottom = 15;
        constraintsTextpane0.insets.left = 0;
        constraintsTextpane0.insets.right = 0;
        constraintsTextpane0.insets.top = 15;

        this.add(jTPtextpane0, constraintsTextpane0);

        // The code label sits in column 1, aligned east with no fill, and gets a black line border
        // so it shows as a boxed number beside its entry field.
        GridBagConstraints constraintsLabel0 = new GridBagConstraints();
        jLBlabel0 = new JLabel("110");
        jLBlabel0.setName("label0");
        jLBlabel0.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel0.setFocusCycleRoot(false);
        jLBlabel0.setFocusable(false);
        jLBlabel0.setRequestFocusEnabled(false);
        jLBlabel0.setVerifyInputWhenFocusTarget(false);

        constraintsLabel0.anchor = GridBagConstraints.EAST;
        constraintsLabel0.fill = GridBagConstraints.NONE;
        constraintsLabel0.gridheight = 1;
        constraintsLabel0.gridwidth = 1;
        constraintsLabel0.gridx = 1;
        constraintsLabel0.gridy = 2;
        constraintsLabel0.ipadx = 0;
        constraintsLabel0.ipady = 0;
        constraintsLabel0.weightx = 0.0;
        constraintsLabel0.weighty = 0.0;
        constraintsLabel0.insets.bottom = 0;
        constraintsLabel0.insets.left = 0;
        constraintsLabel0.insets.right = 0;
        constraintsLabel0.insets.top = 0;

        jLBlabel0.setBorder(new LineBorder(Color.black));

        this.add(jLBlabel0, constraintsLabel0);

        // Row 3 option text. Its weightx of 0.5 is the only nonzero weight in the grid, so column
        // 0 receives all extra horizontal space. If it were 0, GridBagLayout would centre the
        // whole grid instead of stretching the text column.
        GridBagConstraints constraintsTextpane1 = new GridBagConstraints();
        jTPtextpane1 = new JTextPaneRaya();
        jTPtextpane1.setFormato(0, false, true, false, false);
        jTPtextpane1.setName("textpane1");
        jTPtextpane1.setText("* No obtener la opción más favorable, sino exclusivamente la individual aunque resulte menos favorable para usted, marque \"X\"");
        jTPtextpane1.setEditable(false);
        jTPtextpane1.setFocusCycleRoot(false);
        jTPtextpane1.setFocusable(false);
        jTPtextpane1.setRequestFocusEnabled(false);
        jTPtextpane1.setOpaque(false);
        jTPtextpane1.setVerifyInputWhenFocusTarget(false);

        constraintsTextpane1.anchor = GridBagConstraints.WEST;
        constraintsTextpane1.fill = GridBagConstraints.HORIZONTAL;
        constraintsTextpane1.gridheight = 1;
        constraintsTextpane1.gridwidth = 1;
        constraintsTextpane1.gridx = 0;
        constraintsTextpane1.gridy = 3;
        constraintsTextpane1.ipadx = 20;
        constraintsTextpane1.ipady = 0;
        constraintsTextpane1.weightx = 0.5;
        constraintsTextpane1.weighty = 0.0;
        constraintsTextpane1.insets.bottom = 0;
        constraintsTextpane1.insets.left = 0;
        constraintsTextpane1.insets.right = 0;
        constraintsTextpane1.insets.top = 0;

        this.add(jTPtextpane1, constraintsTextpane1);

        // Same boxed-label setup as "110", placed one row lower so it pairs with jTFZBORRIND.
        GridBagConstraints constraintsLabel1 = new GridBagConstraints();
        jLBlabel1 = new JLabel("111");
        jLBlabel1.setName("label1");
        jLBlabel1.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel1.setFocusCycleRoot(false);
        jLBlabel1.setFocusable(false);
        jLBlabel1.setRequestFocusEnabled(false);
        jLBlabel1.setVerifyInputWhenFocusTarget(false);

        constraintsLabel1.anchor = GridBagConstraints.EAST;
        constraintsLabel1.fill = GridBagConstraints.NONE;
        constraintsLabel1.gridheight = 1;
        constraintsLabel1.gridwidth = 1;
        constraintsLabel1.gridx = 1;
        constraintsLabel1.gridy = 3;
        constraintsLabel1.ipadx = 0;
        constraintsLabel1.ipady = 0;
        constraintsLabel1.weightx = 0.0;
        constraintsLabel1.weighty = 0.0;
        constraintsLabel1.insets.bottom = 0;
        constraintsLabel1.insets.left = 0;
        constraintsLabel1.insets.right = 0;
        constraintsLabel1.insets.top = 0;

        jLBlabel1.setBorder(new LineBorder(Color.black));

        this.add(jLBlabel1, constraintsLabel1);

        // setColumns(2) only sets the preferred width to about two characters and does not limit
        // input length. The tooltip, accessible name and accessible description all use the same
        // sentence.
        GridBagConstraints constraintsZBODF = new GridBagConstraints();
        jTFZBODF = new JTextField("");
        jTFZBODF.setName("ZBODF");
        jTFZBODF.setColumns(2);
        jTFZBODF.setToolTipText("No visualizarlos por Internet y recibirlos por correo ordinario marque \"X\"");
        jTFZBODF.getAccessibleContext().setAccessibleName("No visualizarlos por Internet y recibirlos por correo ordinario marque \"X\"");
        jTFZBODF.getAccessibleContext().setAccessibleDescription("No visualizarlos por Internet y recibirlos por correo ordinario marque \"X\"");

        constraintsZBODF.anchor = GridBagConstraints.WEST;
        constraintsZBODF.fill = GridBagConstraints.NONE;
        constraintsZBODF.gridheight = 1;
        constraintsZBODF.gridwidth = 1;
        constraintsZBODF.gridx = 2;
        constraintsZBODF.gridy = 2;
        constraintsZBODF.ipadx = 0;
        constraintsZBODF.ipady = 0;
        constraintsZBODF.weightx = 0.0;
        constraintsZBODF.weighty = 0.0;
        constraintsZBODF.insets.bottom = 0;
        constraintsZBODF.insets.left = 0;
        constraintsZBODF.insets.right = 0;
        constraintsZBODF.insets.top = 0;

        this.add(jTFZBODF, constraintsZBODF);

        // Built the same way as jTFZBODF, one row lower, with its own sentence reused for the
        // tooltip and both accessible texts.
        GridBagConstraints constraintsZBORRIND = new GridBagConstraints();
        jTFZBORRIND = new JTextField("");
        jTFZBORRIND.setName("ZBORRIND");
        jTFZBORRIND.setColumns(2);
        jTFZBORRIND.setToolTipText("Si desea no obtener la opción más favorable, sino exclusivamente la individual aunque resulte menos favorable para usted, marque \"X\"");
        jTFZBORRIND.getAccessibleContext().setAccessibleName("Si desea no obtener la opción más favorable, sino exclusivamente la individual aunque resulte menos favorable para usted, marque \"X\"");
        jTFZBORRIND.getAccessibleContext().setAccessibleDescription("Si desea no obtener la opción más favorable, sino exclusivamente la individual aunque resulte menos favorable para usted, marque \"X\"");

        constraintsZBORRIND.anchor = GridBagConstraints.WEST;
        constraintsZBORRIND.fill = GridBagConstraints.NONE;
        constraintsZBORRIND.gridheight = 1;
        constraintsZBORRIND.gridwidth = 1;
        constraintsZBORRIND.gridx = 2;
        constraintsZBORRIND.gridy = 3;
        constraintsZBORRIND.ipadx = 0;
        constraintsZBORRIND.ipady = 0;
        constraintsZBORRIND.weightx = 0.0;
        constraintsZBORRIND.weighty = 0.0;
        constraintsZBORRIND.insets.bottom = 0;
        constraintsZBORRIND.insets.left = 0;
        constraintsZBORRIND.insets.right = 0;
        constraintsZBORRIND.insets.top = 0;

        this.add(jTFZBORRIND, constraintsZBORRIND);
    }

    /**
     * Returns whatever mlComponentes.cargar() returns; the initial false is always overwritten
     * before use.
     */
    @Override
    public boolean cargar() {
        boolean bError = false;
        bError = mlComponentes.cargar();
        // refresh the panel's "has data" flag after loading
        tieneContenido();
        return bError;
    }

    /**
     * Empty: the panel sets no initial focus owner itself.
     */
    @Override
    public void setInitialFocus() {
    }

    /**
     * Empty: there are no saved initial values to restore here.
     */
    @Override
    public void restaurarValoresIniciales() {
    }

    /**
     * Empty: nothing is released here.
     */
    @Override
    public void liberaRecursos() {
    }

    /**
     * Passes the component list's raiz value through unchanged.
     */
    public String raiz() {
        return mlComponentes.raiz();
    }

    /**
     * The error state lives in the component list; the panel adds no checks of its own.
     */
    @Override
    public boolean getError() {
        return mlComponentes.getError();
    }

    /**
     * Has a side effect: the list's answer is stored through setTieneDatos, then read back with
     * isTieneDatos, so the caller gets the stored flag. This is why cargar calls it after loading.
     */
    @Override
    public boolean tieneContenido() {
        setTieneDatos(mlComponentes.tieneContenido());
        return isTieneDatos();
    }

}
