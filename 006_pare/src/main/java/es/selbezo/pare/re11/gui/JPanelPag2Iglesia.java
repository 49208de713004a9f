/*
 * Builds the panel where the declarant marks with an X whether 0.7 per 100 of the gross tax goes
 * to the Catholic Church, and hands loading, error and content checks to a component list. The
 * constructor builds the widgets, fixes the size and attaches help, and traducirPanel only
 * reattaches help. cargar fills the list, refreshes the has-data flag and shows the pCj sub-panel
 * only when the rules engine reports joint taxation. The box label and the text field sit inside
 * the pDc sub-panel, while the explanatory text sits directly in this panel.
 */
package es.selbezo.pare.re11.gui;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.JPanelRenta;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.re11.motor.FuncionesRenta;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.SystemColor;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

/**
 * Contenedor de la asignación tributaria a la Iglesia Católica de la página 2.
 */
public final class JPanelPag2Iglesia extends JPanelRenta implements
        AEATcontenedores {

    private static final long serialVersionUID = -483737087805210807L;
    /**
     * Every data operation of the panel goes through this list via getMlComponentes, so replacing
     * it with the setter redirects cargar, raiz, getError and tieneContenido together.
     */
    private AEATlistaComponentes mlComponentes = new AEATListaConMotor();
    private JTextPaneRaya jTPtextpane1;
    private JLabel jLBlabel0;
    private JTextField jTFIGDECLARANTE;
    /**
     * Public sub-panel that holds the box label and the input field for the declarant.
     */
    public JPanel pDc;
    /**
     * Public sub-panel that starts empty here and whose visibility cargar switches according to
     * the joint-taxation check.
     */
    public JPanel pCj;

    /**
     * Constructor de la clase.
     */
    public JPanelPag2Iglesia() {

        // Widgets must exist before establecerAyuda runs, because it sets a client property on
        // jTFIGDECLARANTE.
        initComponents();

        setSize(783, 420);

        establecerAyuda();

    }

    @Override
    public void traducirPanel() {

        // Reattaching help after a language change picks up the topic string from the current help
        // resource.
        establecerAyuda();

    }

    /**
     * Establece la ayuda del panel.
     */

    public void establecerAyuda() {

        try {
            // The topic is stored on the field before initHelp is called on the panel, so the
            // field already carries its topic when help is initialised.
            jTFIGDECLARANTE.putClientProperty(
                    "HELPTOPIC",
                    Aplicacion.getmResourceAyuda().getString(
                            "asignacintributariaalaiglesiacatlica"));
            AEATHerramientas.initHelp(this);
        } catch (RuntimeException e) {
            // A missing resource key or any other runtime failure is logged and swallowed, so the
            // constructor still completes with a panel that has no help.
            AEATLogger.getLogger().fatal(
                    "Error contralado al establecer la ayuda", e);
        }

    }

    /**
     * Inicializacion de componentes.
     */
    public void initComponents() {
        // CONTENEDOR
        setName("Asignación tributaria a la Iglesia Católica@JPanelPag2Iglesia");
        // Layout and listener hints are stored as string client properties; nothing in this class
        // reads them back.
        putClientProperty("tamx", "11");
        putClientProperty("tamy", "3");
        putClientProperty("gestorlistener", "false");
        putClientProperty("listalistener", "true");
        putClientProperty("indLabel", "5");
        putClientProperty("indText", "7");

        // The border starts with an empty title, and the title is set right after it is installed
        // on the panel.
        TitledBorder border = new TitledBorder("");
        setBorder(border);
        border.setTitle("Asignación tributaria a la Iglesia Católica");

        // Grid placement below depends on this layout; empty grid columns take no width, so the
        // visible order is explanatory text, then pDc, then pCj.
        setLayout(new GridBagLayout());
        this.setBackground(SystemColor.info);

        GridBagConstraints constraints;

        pDc = new JPanel();
        pDc.setName("Hola");
        pDc.setLayout(new GridBagLayout());
        constraints = new GridBagConstraints();
        constraints.fill = GridBagConstraints.HORIZONTAL;
        // Spanning rows 0 to 2 lets the sub-panel share row 2 with the explanatory text.
        constraints.gridheight = 3;
        constraints.gridwidth = 1;
        constraints.gridx = 2;
        constraints.gridy = 0;
        constraints.ipadx = 0;
        constraints.ipady = 0;
        constraints.weightx = 0.0d;
        constraints.weighty = 0.0d;
        constraints.insets.bottom = 0;
        constraints.insets.left = 0;
        constraints.insets.right = 0;
        constraints.insets.top = 0;
        add(pDc, constraints);

        // Created as a JPanelRenta rather than a plain JPanel, and placed at column 6 so it lies
        // right of pDc.
        pCj = new JPanelRenta();
        pCj.setLayout(new GridBagLayout());
        constraints = new GridBagConstraints();
        constraints.fill = GridBagConstraints.HORIZONTAL;
        constraints.gridheight = 3;
        constraints.gridwidth = 1;
        constraints.gridx = 6;
        constraints.gridy = 0;
        constraints.ipadx = 0;
        constraints.ipady = 0;
        constraints.weightx = 0.0d;
        constraints.weighty = 0.0d;
        constraints.insets.bottom = 0;
        constraints.insets.left = 0;
        constraints.insets.right = 0;
        constraints.insets.top = 0;
        add(pCj, constraints);

        constraints = new GridBagConstraints();
        jTPtextpane1 = new JTextPaneRaya();
        jTPtextpane1.setFormato(0, false, false);
        jTPtextpane1.setName("textpane1");
        jTPtextpane1
                .setText("Si desea que se destine un 0,7 por 100 de la cuota íntegra al sostenimiento económico de la Iglesia Católica, \nmarque con una \"X\" esta casilla");
        jTPtextpane1.setEditable(false);
        jTPtextpane1.setFocusCycleRoot(false);
        // Removing the text pane from focus traversal lets keyboard navigation go straight to the
        // input field.
        jTPtextpane1.setFocusable(false);
        jTPtextpane1.setRequestFocusEnabled(false);
        jTPtextpane1.setOpaque(false);
        jTPtextpane1.setVerifyInputWhenFocusTarget(false);
        constraints.anchor = GridBagConstraints.WEST;
        constraints.fill = GridBagConstraints.HORIZONTAL;
        constraints.gridheight = 1;
        constraints.gridwidth = 1;
        constraints.gridx = 0;
        // Row 2 matches the band that pDc and pCj span, so the text lines up with the input box.
        constraints.gridy = 2;
        constraints.ipadx = 0;
        constraints.ipady = 0;
        constraints.weightx = 0.0d;
        constraints.weighty = 0.0d;
        constraints.insets.bottom = 0;
        constraints.insets.left = 0;
        constraints.insets.right = 0;
        constraints.insets.top = 0;
        add(jTPtextpane1, constraints);

        constraints = new GridBagConstraints();
        // Label text shown with a black line border just left of the field; together with the
        // field's right inset it gets a 10-pixel gap on the left.
        jLBlabel0 = new JLabel("105");
        jLBlabel0.setName("label0");
        jLBlabel0.setFocusCycleRoot(false);
        jLBlabel0.setFocusable(false);
        jLBlabel0.setRequestFocusEnabled(false);
        jLBlabel0.setVerifyInputWhenFocusTarget(false);
        constraints.anchor = GridBagConstraints.EAST;
        constraints.fill = GridBagConstraints.NONE;
        constraints.gridheight = 1;
        constraints.gridwidth = 1;
        constraints.gridx = 1;
        constraints.gridy = 2;
        constraints.ipadx = 0;
        constraints.ipady = 0;
        constraints.weightx = 0.0d;
        constraints.weighty = 0.0d;
        constraints.insets.bottom = 0;
        constraints.insets.left = 10;
        constraints.insets.right = 0;
        constraints.insets.top = 0;
        jLBlabel0.setBorder(new LineBorder(Color.black));
        pDc.add(jLBlabel0, constraints);

        constraints = new GridBagConstraints();
        // The field starts empty; two columns set its preferred width to about two characters,
        // enough for the X mark.
        jTFIGDECLARANTE = new JTextField("");
        jTFIGDECLARANTE.setName("IGLESIA");
        jTFIGDECLARANTE.setColumns(2);
        jTFIGDECLARANTE
                .setToolTipText("Si el declarante desea que se destine un 0,7 por 100 de la cuota íntegra al sostenimiento de la Iglesia Católica");
        jTFIGDECLARANTE
                .getAccessibleContext()
                .setAccessibleName(
                        "Si el declarante desea que se destine un 0,7 por 100 de la cuota íntegra al sostenimiento de la Iglesia Católica");
        jTFIGDECLARANTE
                .getAccessibleContext()
                .setAccessibleDescription(
                        "Si el declarante desea que se destine un 0,7 por 100 de la cuota íntegra al sostenimiento de la Iglesia Católica");
        constraints.anchor = GridBagConstraints.WEST;
        constraints.fill = GridBagConstraints.NONE;
        constraints.gridheight = 1;
        constraints.gridwidth = 1;
        // Column 2 inside pDc follows the label's column 1, so the field sits right of the label.
        constraints.gridx = 2;
        constraints.gridy = 2;
        constraints.ipadx = 0;
        constraints.ipady = 0;
        constraints.weightx = 0.0d;
        constraints.weighty = 0.0d;
        constraints.insets.bottom = 0;
        constraints.insets.left = 0;
        constraints.insets.right = 10;
        constraints.insets.top = 0;
        pDc.add(jTFIGDECLARANTE, constraints);
    }

    @Override
    public boolean cargar() {
        boolean todoOk = true;

        // The result of the list load becomes the return value; the initial true is always
        // overwritten.
        todoOk = getMlComponentes().cargar();

        // Called for its side effect of updating the has-data flag; its return value is not needed
        // here.
        tieneContenido();

        // El panel del cónyuge solo se muestra en tributación conjunta
        pCj.setVisible(FuncionesRenta.isBConjunta(Aplicacion.getMotorReglas()));
        return todoOk;
    }

    /**
     * Does nothing, so initial focus follows Swing's default focus traversal.
     */
    @Override
    public void setInitialFocus() {

    }

    @Override
    public void restaurarValoresIniciales() {

    }

    @Override
    public void liberaRecursos() {
    }

    /**
     * Delegates to the component list without changing its answer.
     */
    public String raiz() {
        return getMlComponentes().raiz();
    }

    @Override
    public boolean getError() {
        return getMlComponentes().getError();
    }

    @Override
    public boolean tieneContenido() {
        // Stores the list's answer in the inherited flag and returns the stored value, so the flag
        // and the result always agree.
        setTieneDatos(getMlComponentes().tieneContenido());
        return isTieneDatos();
    }

    /**
     * Retorna el valor de mlComponentes.
     * 
     * @return el valor de mlComponentes
     */
    public AEATlistaComponentes getMlComponentes() {
        return mlComponentes;
    }

    /**
     * Establece el valor de mlComponentes.
     * 
     * @param mlComponentes
     *            el valor de mlComponentes a establecer
     */
    public void setMlComponentes(AEATlistaComponentes mlComponentes) {
        this.mlComponentes = mlComponentes;
    }

}
