/*
 * Builds the second half of page 2 by stacking a title and four section panels (accrual, taxation
 * option, autonomous community and draft) in one column. The constructor sets the layout, adds the
 * children, attaches help and then registers the panel with the engine's document and listener
 * helpers and with its component list. cargar, getError, raiz and tieneContenido all answer
 * through that list, while traducirPanel refreshes help in each child before this panel.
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
import es.selbezo.pare.componentes.JTituloPag;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.SystemColor;

import javax.swing.JLabel;

/**
 * Página 2 (II): devengo, opción de tributación, comunidad autónoma y
 * borrador.
 */
public final class JPanelPag2Salida extends JPanelRenta implements
        AEATcontenedores {

    private static final long serialVersionUID = -3278869146170811308L;
    /**
     * Bound to this panel at the end of the constructor through contenedor(this); every data
     * method below uses it.
     */
    private AEATlistaComponentes mlComponentes = new AEATListaConMotor();

    private JTituloPag jTPtextpane0;
    private JPanelPag2Devengo contenedor1;
    private JPanelPag2Tributacion contenedor2;
    private JPanelPag2Comunidad contenedor3;
    private JPanelPag2Borrador contenedor4;
    /**
     * Invisible single-space label used only to absorb spare vertical space below the sections.
     */
    private JLabel jLBlabelAncla;

    /**
     * Constructor de la clase.
     */
    public JPanelPag2Salida() {
        // initComponents installs the GridBagLayout that the constraints in initResComponents are
        // written for, so it must run first.
        initComponents();
        initResComponents();
        // Help is attached after the children exist, so initHelp is applied to the full component
        // tree.
        establecerAyuda();

        setSize(783, 420);

        // motor
        AEATmotorCtrlDocument.annadirDocument(this);
        AEATmotorListener.annadirListeners(this);
        mlComponentes.contenedor(this);

    }

    @Override
    public void traducirPanel() {

        // Each section panel refreshes its own help before this panel calls initHelp over the
        // whole tree.
        contenedor1.establecerAyuda();
        contenedor2.establecerAyuda();
        contenedor3.establecerAyuda();
        contenedor4.establecerAyuda();

        establecerAyuda();

    }

    /**
     * Establece la ayuda del panel.
     */
    public void establecerAyuda() {
        try {
            AEATHerramientas.initHelp(this);
        } catch (Exception e) {
            // Any exception is logged without its stack trace and not rethrown, so a help failure
            // never stops construction or translation.
            AEATLogger.getLogger().fatal("Error en la ayuda JPanelNCCuenta.");
        }
    }

    /**
     * Inicializacion de los componentes contenidos en el panel.
     */
    private void initResComponents() {
        GridBagConstraints constraints;

        // jTPtextpane0
        jTPtextpane0 = new JTituloPag("",
                "Devengo, opción de tributación, Comunidad o Ciudad Autónoma de residencia \n"
                        + "y borrador o datos fiscales del próximo año",
                "Página 2 (II)");
        jTPtextpane0.setFocusable(false);
        jTPtextpane0.setRequestFocusEnabled(false);
        jTPtextpane0.setVerifyInputWhenFocusTarget(false);

        constraints = new GridBagConstraints();
        constraints.gridx = 0;
        constraints.gridy = 0;
        // The only column weight in the grid is here, so the single column widens with the panel;
        // the sections below fill that width through their horizontal fill.
        constraints.weightx = 1.0;

        constraints.anchor = GridBagConstraints.WEST;
        constraints.fill = GridBagConstraints.HORIZONTAL;
        // Insets of 5 above and below and 25 on each side are repeated for every section, which
        // keeps all rows aligned to the same margins.
        constraints.insets = new Insets(5, 25, 5, 25);
        add(jTPtextpane0, constraints);

        constraints = new GridBagConstraints();
        contenedor1 = new JPanelPag2Devengo();
        constraints.anchor = GridBagConstraints.CENTER;
        constraints.fill = GridBagConstraints.HORIZONTAL;
        constraints.gridheight = 1;
        constraints.gridwidth = 1;
        constraints.gridx = 0;
        // Sections take rows 1 to 4 in order: accrual, taxation option, autonomous community,
        // draft.
        constraints.gridy = 1;
        constraints.ipadx = 0;
        constraints.ipady = 0;
        constraints.weightx = 0.0d;
        constraints.weighty = 0.0d;

        constraints.insets = new Insets(5, 25, 5, 25);
        add(contenedor1, constraints);

        constraints = new GridBagConstraints();
        contenedor2 = new JPanelPag2Tributacion();
        constraints.anchor = GridBagConstraints.CENTER;
        constraints.fill = GridBagConstraints.HORIZONTAL;
        constraints.gridheight = 1;
        constraints.gridwidth = 1;
        constraints.gridx = 0;
        constraints.gridy = 2;
        constraints.ipadx = 0;
        constraints.ipady = 0;
        constraints.weightx = 0.0d;
        constraints.weighty = 0.0d;

        constraints.insets = new Insets(5, 25, 5, 25);
        add(contenedor2, constraints);

        constraints = new GridBagConstraints();
        contenedor3 = new JPanelPag2Comunidad();
        constraints.anchor = GridBagConstraints.CENTER;
        constraints.fill = GridBagConstraints.HORIZONTAL;
        constraints.gridheight = 1;
        constraints.gridwidth = 1;
        constraints.gridx = 0;
        constraints.gridy = 3;
        constraints.ipadx = 0;
        constraints.ipady = 0;
        constraints.weightx = 0.0d;
        constraints.weighty = 0.0d;

        constraints.insets = new Insets(5, 25, 5, 25);
        add(contenedor3, constraints);

        constraints = new GridBagConstraints();
        contenedor4 = new JPanelPag2Borrador();
        constraints.anchor = GridBagConstraints.CENTER;
        constraints.fill = GridBagConstraints.HORIZONTAL;
        constraints.gridheight = 1;
        constraints.gridwidth = 1;
        constraints.gridx = 0;
        constraints.gridy = 4;
        constraints.ipadx = 0;
        constraints.ipady = 0;
        constraints.weightx = 0.0d;
        constraints.weighty = 0.0d;

        constraints.insets = new Insets(5, 25, 5, 25);
        add(contenedor4, constraints);

        // jLBlabelAncla
        constraints = new GridBagConstraints();
        // A single space, not an empty string, gives the label a real height so its top inset and
        // weight apply.
        jLBlabelAncla = new JLabel(" ");
        jLBlabelAncla.setName("labelAncla");
        jLBlabelAncla.setFocusCycleRoot(false);
        jLBlabelAncla.setFocusable(false);
        jLBlabelAncla.setRequestFocusEnabled(false);
        jLBlabelAncla.setVerifyInputWhenFocusTarget(false);

        constraints.anchor = GridBagConstraints.CENTER;
        constraints.fill = GridBagConstraints.NONE;
        constraints.gridheight = 1;
        constraints.gridwidth = GridBagConstraints.REMAINDER;
        constraints.gridx = 0;
        // Row 100 leaves rows 5 to 99 empty, and empty rows have zero height, so the label still
        // falls directly under the draft section.
        constraints.gridy = 100;
        constraints.weightx = 0.0d;
        // The only vertical weight takes all spare height, so the title and sections stay packed
        // at the top instead of centring in the panel.
        constraints.weighty = 1.0d;
        constraints.insets.bottom = 0;
        constraints.insets.left = 0;
        constraints.insets.right = 0;
        constraints.insets.top = 10;
        add(jLBlabelAncla, constraints);
    }

    /**
     * Inicializacion de componentes.
     */
    public void initComponents() {
        // CONTENEDOR
        setName("Devengo, opción de tributación, Comunidad o Ciudad Autónoma de residencia y borrador o datos fiscales del próximo año@JPanelPag2Salida");
        // These string client properties describe the panel as 1 by 4; this class never reads them
        // back.
        putClientProperty("tamx", "1");
        putClientProperty("tamy", "4");
        putClientProperty("gestorlistener", "false");
        putClientProperty("listalistener", "true");
        putClientProperty("indLabel", "0");
        putClientProperty("indText", "0");

        setLayout(new GridBagLayout());
        this.setBackground(SystemColor.info);
    }

    @Override
    public boolean cargar() {
        boolean todoOk = true;

        // Only this panel's component list is loaded here; its boolean result is what cargar
        // returns.
        todoOk = mlComponentes.cargar();

        // Refreshes the inherited has-data flag; its return value is ignored.
        tieneContenido();
        return todoOk;
    }

    @Override
    public void setInitialFocus() {

    }

    @Override
    public void restaurarValoresIniciales() {

    }

    @Override
    public void liberaRecursos() {
    }

    public String raiz() {
        return mlComponentes.raiz();
    }

    @Override
    public boolean getError() {
        return mlComponentes.getError();
    }

    @Override
    public boolean tieneContenido() {
        // The inherited flag is set from the list and then read back, so the result and the stored
        // flag match.
        setTieneDatos(mlComponentes.tieneContenido());
        return isTieneDatos();
    }

}
