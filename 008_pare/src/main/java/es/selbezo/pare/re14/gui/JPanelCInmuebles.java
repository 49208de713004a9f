/*
 * Lays out page C with a title row, two content sub-panels stacked below it and an expanding
 * filler label. It then registers the panel with the component list and with the document and
 * listener helpers. Loading, error checks and focus go to the two sub-panels, and each sub-panel
 * receives this panel in its constructor. Loading stops at the first sub-panel that fails. The
 * content check stores its answer in the inherited tieneDatos flag as well as returning it.
 */
package es.selbezo.pare.re14.gui;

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

import javax.swing.JLabel;

/**
 * Panel de Contenido para la página C : Bienes inmuebles no afectos a actividades económicas, excluida la vivienda habitual e inmuebles asimilados.
 * 
 * @see JPanelRenta
 */
public final class JPanelCInmuebles extends JPanelRenta implements AEATcontenedores {

    private static final long serialVersionUID = 1L;

    /**
     * Lista de componentes
     */
    private AEATlistaComponentes mlComponentes = new AEATListaConMotor();

    /**
     * Created in initResComponents; the methods that delegate to the two sub-panels need the
     * constructor to have run.
     */
    public JPanelCInmuebles1 jPanelCInmuebles1 = null;

    public JPanelCInmuebles2 jPanelCInmuebles2 = null;

    /**
     * Static, so creating a new instance replaces the title reference shared by all instances.
     */
    public static JTituloPag jPTituloPag;

    private JLabel jLBlabelAncla;

    /**
     * Constructor del panel
     */
    public JPanelCInmuebles() {
        super();
        // Runs first: it sets the GridBagLayout that the constraints in initResComponents are
        // written for and places the title on row 0.
        initComponents();
        initResComponents();
        setSize(874, 1158);
        establecerAyuda();
        // Registration comes last, after the title and both sub-panels have been added.
        mlComponentes.contenedor(this);
        AEATmotorCtrlDocument.annadirDocument(this);
        AEATmotorListener.annadirListeners(this);
    }

    /*
     * (non-Javadoc)
     * 
     * @see es.selbezo.pare.componentes.JPanelRenta#traducirPanel()
     */
    @Override
    public void traducirPanel() {
        // Help is refreshed on both sub-panels before this panel's own help.
        jPanelCInmuebles1.establecerAyuda();
        jPanelCInmuebles2.establecerAyuda();
        establecerAyuda();
    }

    /**
     * Establece la ayuda para la clase
     * <code> JPanelCInmuebles.</code>
     */
    public void establecerAyuda() {
        try {
            AEATHerramientas.initHelp(this);
        }
        catch (Exception e) {
            // Help failures are logged at info level and construction carries on.
            AEATLogger.getLogger().info("error en la ayuda", e);
        }
    }

    /**
     * Inicia los colocadores de objetos gráficos
     */
    private void initResComponents() {

        GridBagConstraints gridBagConstraints;

        jPanelCInmuebles1 = new JPanelCInmuebles1(this);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.CENTER;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
        gridBagConstraints.gridx = 0;
        // Rows 2 and 3 hold the sub-panels under the title on row 0; row 1 stays empty.
        gridBagConstraints.gridy = 2;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 5;
        gridBagConstraints.insets.left = 25;
        gridBagConstraints.insets.right = 25;
        gridBagConstraints.insets.top = 5;
        add(jPanelCInmuebles1, gridBagConstraints);

        jPanelCInmuebles2 = new JPanelCInmuebles2(this);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.CENTER;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 5;
        gridBagConstraints.insets.left = 25;
        gridBagConstraints.insets.right = 25;
        gridBagConstraints.insets.top = 5;
        add(jPanelCInmuebles2, gridBagConstraints);

    }

    /*
     * (non-Javadoc)
     * 
     * @see es.selbezo.pare.componentes.JPanelRenta#raiz()
     */
    public String raiz() {
        // Answer comes straight from the component list, which the constructor binds to this
        // panel.
        return mlComponentes.raiz();
    }

    /*
     * (non-Javadoc)
     * 
     * @see es.selbezo.pare.componentes.JPanelRenta#cargar()
     */
    @Override
    public boolean cargar() throws Exception {
        boolean bCargado = true;
        bCargado = jPanelCInmuebles1.cargar();
        // Short-circuit: if the first sub-panel fails to load, the second is not loaded and false
        // is returned.
        bCargado = bCargado && jPanelCInmuebles2.cargar();
        // Called to refresh the tieneDatos flag; its return value is not used here.
        tieneContenido();
        return bCargado;
    }

    /**
     * Modifica el foco para que vaya al primer componente.
     * 
     * @throws Exception
     */
    @Override
    public void setInitialFocus() throws Exception {
        jPanelCInmuebles1.setInitialFocus();
    }

    @Override
    public void restaurarValoresIniciales() {
    }

    @Override
    public void liberaRecursos() {
    }

    /**
     * Iniciador de componentes.
     */
    public void initComponents() {
        this.setName("Bienes inmuebles no afectos a actividades económicas, excluida la vivienda habitual e inmuebles asimilados@JPanelCInmuebles");

        this.putClientProperty("tamx", "1");
        this.putClientProperty("tamy", "4");
        this.putClientProperty("gestorlistener", "true");
        this.putClientProperty("listalistener", "false");
        this.putClientProperty("titulopagina", "true");
        this.putClientProperty("indLabel", "0");
        this.putClientProperty("indText", "0");

        this.setLayout(new GridBagLayout());

        GridBagConstraints gridBagConstraints18 = new GridBagConstraints();
        this.jPTituloPag = new JTituloPag("C.", "Bienes inmuebles no afectos a actividades económicas, excluida la vivienda \nhabitual e inmuebles asimilados", "Página 4 (I)");
        this.jPTituloPag.setName("titulopag");
        gridBagConstraints18.anchor = GridBagConstraints.WEST;
        gridBagConstraints18.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints18.gridheight = 1;
        gridBagConstraints18.gridwidth = GridBagConstraints.REMAINDER;
        gridBagConstraints18.gridx = 0;
        gridBagConstraints18.gridy = 0;
        gridBagConstraints18.ipadx = 0;
        gridBagConstraints18.ipady = 0;
        gridBagConstraints18.weightx = 1.0;
        gridBagConstraints18.weighty = 0.0;
        gridBagConstraints18.insets.bottom = 5;
        gridBagConstraints18.insets.left = 25;
        gridBagConstraints18.insets.right = 25;
        gridBagConstraints18.insets.top = 5;
        this.add(this.jPTituloPag, gridBagConstraints18);

        GridBagConstraints ancla = new GridBagConstraints();
        jLBlabelAncla = new JLabel(" ");
        jLBlabelAncla.setName("labelAncla");

        jLBlabelAncla.setFocusCycleRoot(false);
        jLBlabelAncla.setFocusable(false);
        jLBlabelAncla.setRequestFocusEnabled(false);
        jLBlabelAncla.setVerifyInputWhenFocusTarget(false);

        ancla.anchor = GridBagConstraints.CENTER;
        ancla.fill = GridBagConstraints.NONE;
        ancla.gridheight = 1;
        ancla.gridwidth = GridBagConstraints.REMAINDER;
        ancla.gridx = 0;
        // Filler on row 100 with weighty 1 takes the spare height, so the content stays at the
        // top.
        ancla.gridy = 100;
        ancla.weightx = 0.0;
        ancla.weighty = 1.0;
        ancla.insets.bottom = 0;
        ancla.insets.left = 0;
        ancla.insets.right = 0;
        ancla.insets.top = 0;

        this.add(jLBlabelAncla, ancla);
    }

    /**
     * Devuelve el estado del panel: True: Tiene algún error y No se puede continuar False: No tiene errores y se puede continuar
     * 
     * @see es.selbezo.pare.componentes.AEATcontenedores#getError()
     * @return boolean
     */
    @Override
    public boolean getError() {
        // Only the sub-panels decide; the component list's own error state is not consulted, and
        // the second sub-panel is not asked once the first reports an error.
        return (jPanelCInmuebles1.getError() || jPanelCInmuebles2.getError());

    }

    /**
     * Devuelve si el panel tiene datos: True: Tiene datos False: No tiene datos
     * 
     * @see es.selbezo.pare.componentes.AEATcontenedores#tieneContenido()
     * @return boolean
     */
    @Override
    public boolean tieneContenido() {
        this.setTieneDatos(mlComponentes.tieneContenido());
        // ORs in the sub-panels after the list's own answer, and short-circuiting skips them once
        // data is found. With the list empty, sub-panel 1 empty and sub-panel 2 holding data, the
        // result is true.
        this.setTieneDatos(this.isTieneDatos() || jPanelCInmuebles1.tieneContenido() || jPanelCInmuebles2.tieneContenido());
        return this.isTieneDatos();
    }
}
