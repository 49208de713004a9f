/*
 * Builds a concept-selection screen on which the user switches groups of declaration screens on or
 * off, either as nested check boxes in contenedorTxt or as page thumbnails in contenedorImg, with
 * one of the two shown at a time. Each control is keyed by an engine field name, and thumbnail
 * names of the form CHILD#PARENT tie a concept to its group. compruebaSiPanelesTienenContenido
 * loads every registered panel per declarant and marks the concepts that hold data.
 * compruebaSeleccionados pushes each group's value and state down to its concepts, and
 * estableceValoresImg repaints the thumbnails. Button handlers change engine values, then rerun
 * these steps through cargar.
 */
package es.selbezo.pare.re14.gui;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.aplicacion.Constantes;
import es.selbezo.pare.cc14.Declarantes;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATJCheckBox;
import es.selbezo.pare.componentes.AEATJTextPane;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.AEATmotorCtrlDocument;
import es.selbezo.pare.componentes.AEATmotorListener;
import es.selbezo.pare.componentes.JHyperlink;
import es.selbezo.pare.componentes.JPanelRenta;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.re14.AEAT100j;
import es.selbezo.pare.re14.motor.FuncionesRenta;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

import java.awt.Color;
import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.JTextPane;

/**
 * Provides the AEATcontenedores calls used below: cargar, setInitialFocus,
 * restaurarValoresIniciales, liberaRecursos, getError and tieneContenido. The click handlers read
 * and write selection values through Aplicacion.getMotor() rather than through the selected state
 * of the check boxes.
 */
public final class JPanelSelConceptos extends javax.swing.JPanel implements AEATcontenedores {

    static final long serialVersionUID = 0;
    /**
     * Size of the three parallel arrays botPaginas, panelBoton and checkBoton, indexed by the slot
     * number rellenaPaginas hands out. Slots 0 to 67 are filled, plus slot 68 when there is a
     * spouse, so the trailing slots stay null; the loops over these arrays check for null.
     */
    static final int NUMIMAGENES = 71;
    /**
     * Number of page panels. Indexes 16 and 17 are titled Anexo A and Anexo B, and every other
     * page is titled with its index plus one.
     */
    static final int NUMPAGINAS = 18;
    private boolean bPrimeraVez = true;
    /**
     * Bound to this panel with contenedor(this) in the constructor. cargar, raiz, getError and
     * tieneContenido all answer from it.
     */
    private AEATlistaComponentes mlComponentes = new AEATListaConMotor();
    /**
     * One thumbnail button per slot. Its client properties NOMBRE (the engine name, possibly
     * CHILD#PARENT) and VISUALIZAR ("true" or "PREGUNTAR") drive estableceValoresImg,
     * actualizaVisibles and the click handlers.
     */
    private final JButton[] botPaginas = new JButton[NUMIMAGENES];
    /**
     * Wrapper that stacks a thumbnail above its check box. A wrapper is created for every slot but
     * is added to a page only in accessible mode.
     */
    private final JPanel[] panelBoton = new JPanel[NUMIMAGENES];
    /**
     * Accessible-mode companions of the thumbnails. They receive a name only when VISUALIZAR is
     * "true", and the focus policy skips unnamed ones.
     */
    private final JCheckBox[] checkBoton = new JCheckBox[NUMIMAGENES];
    /**
     * Titled page panels, created and placed in contenedorImg by rellenaPaginas before any
     * thumbnail is added to them.
     */
    private final JPanel[] panPaginas = new JPanel[NUMPAGINAS];
    /**
     * Each check box below is named in initComponents after the engine field it stands for, e.g.
     * cbGPPDFO is "CBGPPD_FO". AEATJCheckBox entries get a multi-segment label through
     * setJcomponent, while plain JCheckBox entries use setText.
     */
    private final AEATJCheckBox cbRT = new AEATJCheckBox();
    private final AEATJCheckBox cbRCM = new AEATJCheckBox();
    private final AEATJCheckBox cbBI = new AEATJCheckBox();
    private final JCheckBox cbBINA = new JCheckBox();
    private final JCheckBox cbBIAF = new JCheckBox();
    private final AEATJCheckBox cbRAE = new AEATJCheckBox();
    private final JCheckBox cbRAE1 = new JCheckBox();
    private final JCheckBox cbRAE2 = new JCheckBox();
    private final JCheckBox cbRAE3 = new JCheckBox();
    private final AEATJCheckBox cbRE = new AEATJCheckBox();
    private final AEATJCheckBox cbREGPP = new AEATJCheckBox();
    private final JCheckBox cbREUTE = new JCheckBox();
    private final JCheckBox cbRETR = new JCheckBox();
    private final AEATJCheckBox cbGPP = new AEATJCheckBox();
    private final AEATJCheckBox cbGPPND = new AEATJCheckBox();
    private final JCheckBox cbGPPNDP = new JCheckBox();
    private final JCheckBox cbGPPNDO = new JCheckBox();
    private final AEATJCheckBox cbGPPD = new AEATJCheckBox();
    private final JCheckBox cbGPPDFO = new JCheckBox();
    private final JCheckBox cbGPPDME = new JCheckBox();
    private final JCheckBox cbGPPDOT = new JCheckBox();
    private final AEATJCheckBox cbGPPD2 = new AEATJCheckBox();
    private final JCheckBox cbGPPDFO2 = new JCheckBox();
    private final JCheckBox cbGPPDME2 = new JCheckBox();
    private final JCheckBox cbGPPDVA2 = new JCheckBox();
    private final JCheckBox cbGPPDOT2 = new JCheckBox();
    private final JCheckBox cbGPPDAN = new JCheckBox();
    private final JCheckBox cbERGP = new JCheckBox();
    private final JCheckBox cbDREF = new JCheckBox();
    private final JCheckBox cbICGPP = new JCheckBox();
    private final JCheckBox cbRBI = new JCheckBox();
    private final JCheckBox cbRBIRPCC = new JCheckBox();
    private final JCheckBox cbRBIRAM = new JCheckBox();
    private final AEATJCheckBox cbRBIRACPS = new AEATJCheckBox();
    private final JCheckBox cbRBIRAPPPD = new JCheckBox();
    private final AEATJCheckBox cbMCOM = new AEATJCheckBox();
    private final JCheckBox cbAnexoC = new JCheckBox();
    /**
     * The second constructor argument matches the number of text segments later filled with
     * setText(index, ...): one for Titulo3, three for Titulo2.
     */
    private final AEATJTextPane tpTitulo3 = new AEATJTextPane("Titulo3",1);
    private final AEATJTextPane tpTitulo2 = new AEATJTextPane("Titulo2",3);
    private final JTextPaneRaya tpTitulo = new JTextPaneRaya();
    private final JTextArea taTitulo = new JTextArea();
    private final JPanel panelMarcar = new JPanel();
    private final JPanel contenedorTxt = new JPanel();
    private final JPanel contenedorImg = new JPanel();
    /**
     * Link-style buttons placed on panelMarcar. bOrdinaria and bSimplificada are shown only in ECR
     * mode.
     */
    private final JButton bMarcar = new JHyperlink();
    private final JButton bDesmarcar = new JHyperlink();
    private final JButton bOrdinaria = new JHyperlink();
    private final JButton bSimplificada = new JHyperlink();
    private final JButton bImgTxt = new JHyperlink();
    /**
     * A hyperlink button despite its cb prefix. It is wired in initComponents but hidden there.
     */
    private final JButton cbPerfil = new JHyperlink();
    /**
     * Reassigned every time a blank anchor label is built. After construction it holds the image
     * view's anchor.
     */
    private JLabel jLBlabelAncla;
    /**
     * Replaced by a new instance in initComponents. It shows the tooltip of whichever thumbnail or
     * page check box has focus.
     */
    private JTextPane jTPDescripcion = new JTextPane();

    public boolean isbPrimeraVez() {
        return bPrimeraVez;
    }

    public void setbPrimeraVez(boolean bPrimeraVez) {
        this.bPrimeraVez = bPrimeraVez;
    }

    /**
     * Builds both views, starts in text view, installs the focus policy, then brings engine states
     * up to date: content detection, group cascade, ECR link visibility and hiding of empty
     * labels. Exceptions from initComponents or the background call escape; the later steps run
     * inside a catch.
     */
    public JPanelSelConceptos() throws Exception {

        int i;

        // initComponents also runs rellenaPaginas, which creates panPaginas; the loop that follows
        // needs those panels to exist.
        initComponents();
        AEATHerramientas.ponColorBkGround(this, Constantes.getColorBK(), Constantes.getColorBkOscuro());

        // Pages are set back to white after the background call, so they keep a white face
        // whatever colours that call applied to the tree.
        for (i = 0; i < NUMPAGINAS; i++) {
            panPaginas[i].setBackground(java.awt.Color.white);
        }
        // Text view first. bImgTxt's text starts as the bImgTxt.img resource, which its handler
        // reads as "text view is showing".
        this.getContenedorImg().setVisible(false);
        this.getContenedorTxt().setVisible(true);

        AEATmotorCtrlDocument.annadirDocument(this);
        AEATmotorListener.annadirListeners(this);

        // The anonymous policy keeps Tab navigation inside the thumbnail grid. From a thumbnail,
        // focus moves to the next eligible thumbnail, and from a page check box to the next named
        // page check box. Links, text-view check boxes and the text area keep the ancestor's
        // layout order.
        this.setFocusTraversalPolicy(new javax.swing.LayoutFocusTraversalPolicy() {

            public java.awt.Component getComponentAfter(java.awt.Container container,
                    java.awt.Component component) {

                // Each method needs the panel to sit under a focus-cycle root whose policy is a
                // LayoutFocusTraversalPolicy. Otherwise the cast throws ClassCastException.
                java.awt.FocusTraversalPolicy policy =
                        ((javax.swing.LayoutFocusTraversalPolicy) getFocusCycleRootAncestor().
                        getFocusTraversalPolicy());

                boolean esCasillaPagina = false;

                // The test compares identity against the checkBoton entries only. A text-view
                // check box is also a JCheckBox, but it is not in that array.
                if (component instanceof JCheckBox) {
                    for (int i = 0; i < JPanelSelConceptos.this.checkBoton.length; i++) {
                        if (component == JPanelSelConceptos.this.checkBoton[i]) {
                            esCasillaPagina = true;
                        }
                    }
                }
                javax.swing.AbstractButton[] botones;
                // A component outside checkBoton that is a link, a check box or the text area
                // steps on through the ancestor policy, so text-view order stays the layout order.
                // Anything else, such as a thumbnail JButton, is stepped through botPaginas.
                if (!esCasillaPagina) {
                    if ((component instanceof JHyperlink) ||
                            (component instanceof AEATJCheckBox) ||
                            (component instanceof JCheckBox) ||
                            (component instanceof javax.swing.JTextArea)) {
                        return policy.getComponentAfter(container, component);
                    } else {
                        botones = JPanelSelConceptos.this.botPaginas;
                    }
                } else {
                    // A page check box is a plain JCheckBox, so here it goes to the checkBoton
                    // walk instead of the ancestor policy.
                    if ((component instanceof JHyperlink) ||
                            (component instanceof AEATJCheckBox) ||
                            (component instanceof javax.swing.JTextArea)) {
                        return policy.getComponentAfter(container, component);
                    } else {
                        botones = JPanelSelConceptos.this.checkBoton;
                    }
                }
                // Finds the current slot by equals, then returns the first later slot that is
                // non-null, enabled, visible and focusable. Example: with focus on botPaginas[5],
                // slot 6 disabled and slot 7 eligible, the method returns botPaginas[7]; null
                // slots at the end are skipped.
                for (int i = 0; i < botones.length; i++) {
                    if ((component.equals(botones[i])) && (i + 1 < botones.length)) {
                        for (int j = i + 1; j < botones.length; j++) {

                            if ((botones[j] != null) && (botones[j].isEnabled()) && (botones[j].isVisible()) &&
                                    (botones[j].isFocusable())) {
                                // In the checkBoton walk a slot also needs a name.
                                // annadeBotonImagen names check boxes only in accessible mode and
                                // only for VISUALIZAR "true", so check boxes of "PREGUNTAR"
                                // entries are passed over.
                                if (((botones == JPanelSelConceptos.this.checkBoton) && botones[j].getName() != null) ||
                                        (botones == JPanelSelConceptos.this.botPaginas)) {
                                    return botones[j];
                                }
                            }
                        }
                    }
                }
                // Null means the component was not found in the chosen array or no later slot
                // qualified, as when focus is on the last eligible thumbnail.
                return null;
            }

            public java.awt.Component getComponentBefore(java.awt.Container container,
                    java.awt.Component component) {

                java.awt.FocusTraversalPolicy policy =
                        ((javax.swing.LayoutFocusTraversalPolicy) getFocusCycleRootAncestor().
                        getFocusTraversalPolicy());

                boolean esCasillaPagina = false;
                // In text view the backward direction is handed wholly to the ancestor policy
                // before any type test. getComponentAfter has no such view test and relies on its
                // type tests instead.
                if (JPanelSelConceptos.this.contenedorTxt.isVisible()) {
                    return policy.getComponentBefore(container, component);
                }
                if (component instanceof JCheckBox) {
                    for (int i = 0; i < JPanelSelConceptos.this.checkBoton.length; i++) {
                        if (component == JPanelSelConceptos.this.checkBoton[i]) {
                            esCasillaPagina = true;
                        }
                    }
                }
                javax.swing.AbstractButton[] botones;
                if (!esCasillaPagina) {
                    // Backwards in image view, only links go to the ancestor policy. Everything
                    // else is looked up in botPaginas, or in checkBoton for page check boxes.
                    if (component instanceof JHyperlink) {
                        return policy.getComponentBefore(container, component);
                    } else {
                        botones = JPanelSelConceptos.this.botPaginas;
                    }
                } else {
                    if ((component instanceof JHyperlink)) {
                        return policy.getComponentBefore(container, component);
                    } else {
                        botones = JPanelSelConceptos.this.checkBoton;
                    }
                }
                // Walks from the end to locate the current slot, then scans downwards with the
                // same checks as getComponentAfter, including the name rule for check boxes. It
                // returns the first slot that passes.
                for (int i = botones.length - 1; i >= 0; i--) {
                    if ((component.equals(botones[i])) && (i - 1 > 0)) {
                        for (int j = i - 1; j >= 0; j--) {

                            if ((botones[j] != null) && (botones[j].isEnabled()) && (botones[j].isVisible()) &&
                                    (botones[j].isFocusable())) {
                                if (((botones == JPanelSelConceptos.this.checkBoton) && (botones[j].getName() != null)) ||
                                        (botones == JPanelSelConceptos.this.botPaginas)) {
                                    return botones[j];
                                }
                            }
                        }
                    }
                }
                return null;
            }

            public java.awt.Component getFirstComponent(java.awt.Container container) {

                java.awt.FocusTraversalPolicy policy =
                        ((javax.swing.LayoutFocusTraversalPolicy) getFocusCycleRootAncestor().
                        getFocusTraversalPolicy());
                return policy.getFirstComponent(container);
            }

            public java.awt.Component getLastComponent(java.awt.Container container) {

                java.awt.FocusTraversalPolicy policy =
                        ((javax.swing.LayoutFocusTraversalPolicy) getFocusCycleRootAncestor().
                        getFocusTraversalPolicy());

                // In text view the last component is fixed to cbMCOM, the concept placed lowest in
                // contenedorTxt (row 55).
                if (JPanelSelConceptos.this.contenedorTxt.isVisible()) {
                    return JPanelSelConceptos.this.cbMCOM;
                }

                // In image view the last eligible thumbnail is returned. In accessible mode
                // thumbnails are made non-focusable when placed, so the search falls through to
                // the named page check boxes.
                for (int i = JPanelSelConceptos.this.botPaginas.length - 1; i >= 0; i--) {
                    if ((JPanelSelConceptos.this.botPaginas[i] != null) &&
                            (JPanelSelConceptos.this.botPaginas[i].isEnabled()) &&
                            (JPanelSelConceptos.this.botPaginas[i].isVisible()) &&
                            (JPanelSelConceptos.this.botPaginas[i].isFocusable())) {
                        return JPanelSelConceptos.this.botPaginas[i];
                    }
                }

                for (int i = JPanelSelConceptos.this.checkBoton.length - 1; i >= 0; i--) {
                    if ((JPanelSelConceptos.this.checkBoton[i] != null) &&
                            (JPanelSelConceptos.this.checkBoton[i].isEnabled()) &&
                            (JPanelSelConceptos.this.checkBoton[i].isVisible()) &&
                            (JPanelSelConceptos.this.checkBoton[i].isFocusable()) &&
                            (JPanelSelConceptos.this.checkBoton[i].getName() != null)) {
                        return JPanelSelConceptos.this.checkBoton[i];
                    }
                }
                // With no eligible thumbnail or named check box, the ancestor policy chooses the
                // last component.
                return policy.getLastComponent(container);
            }

            public java.awt.Component getDefaultComponent(java.awt.Container container) {

                java.awt.FocusTraversalPolicy policy =
                        ((javax.swing.LayoutFocusTraversalPolicy) getFocusCycleRootAncestor().
                        getFocusTraversalPolicy());
                return policy.getDefaultComponent(container);
            }

            // The setter forwards the flag to the ancestor's policy. The getter below always
            // reports false, so the value set is not read back through this policy.
            public void setImplicitDownCycleTraversal(boolean b) {

                javax.swing.LayoutFocusTraversalPolicy policy =
                        ((javax.swing.LayoutFocusTraversalPolicy) getFocusCycleRootAncestor().
                        getFocusTraversalPolicy());
                policy.setImplicitDownCycleTraversal(b);
            }

            public boolean getImplicitDownCycleTraversal() {
                return false;
            }
        });
        // The panel is not a focus cycle of its own but is a policy provider. Swing therefore
        // consults the policy above for components inside it, while focus still cycles within the
        // enclosing root.
        this.setFocusCycleRoot(false);
        this.setFocusTraversalPolicyProvider(true);

        try {
            // Translation through the application's resource bundle runs only outside accessible
            // mode.
            if (!Aplicacion.isAccesible()) {
                AEATHerramientas.traducir(this, Aplicacion.getmResource());
            }

            // The component list is bound to this panel before it is loaded. The steps after it
            // write engine values that the next cargar displays.
            mlComponentes.contenedor(this);
            mlComponentes.cargar();

            deshabilitaPaneles();
            // Content detection runs before the cascade. It sets a group to true when one of its
            // concepts holds data, so compruebaSeleccionados keeps that concept instead of
            // clearing it along with an unchecked group.
            compruebaSiPanelesTienenContenido();
            compruebaSeleccionados();

            // The Ordinaria/Simplificada shortcuts exist only in ECR mode. Each has its own grid
            // cell in panelMarcar.
            if (Aplicacion.isECR()) {
                this.bOrdinaria.setVisible(true);
                this.bSimplificada.setVisible(true);
            } else {
                this.bOrdinaria.setVisible(false);
                this.bSimplificada.setVisible(false);
            }

            // Each AEATJCheckBox directly inside contenedorTxt is hidden when its inner check box
            // (getJcb) is hidden, so a label does not show without its box.
            for (i = 0; i < contenedorTxt.getComponentCount(); i++) {
                if (contenedorTxt.getComponent(i) instanceof AEATJCheckBox) {
                    AEATJCheckBox aeatcomp = (AEATJCheckBox) contenedorTxt.getComponent(i);
                    if (!aeatcomp.getJcb().isVisible()) {
                        aeatcomp.setVisible(false);
                    }
                }
            }
            // Reapplies the current look and feel to the main frame's second split pane and all
            // its descendants, including the components just built.
            javax.swing.SwingUtilities.updateComponentTreeUI(AEAT100j.getFrame().getSplitPane2());

        } catch (Exception e) {
            // Failures are logged as a warning and construction carries on, so later steps in this
            // block, such as the ECR link visibility, may not have been applied.
            AEATLogger.getLogger().warn("JPanelSelConceptos -->Error controlado en si estamos en entradas\n" + e);
        }
    }

    /**
     * Marks concepts that already hold data. Each registered panel is loaded as the main declarant
     * and then, while no data is found, as spouse and as each descendant. The panel's cbVariable
     * name, and its parent after '#', then get state 0xFE and value true, or state 0xFF without
     * data. Afterwards group boxes whose concepts were marked are raised too.
     */
    public void compruebaSiPanelesTienenContenido() throws Exception {

        FuncionesRenta funcAux = new FuncionesRenta();
        // old is the declarant selected on entry. The finally block switches back to it, because
        // the loop switches declarant for every panel it loads.
        Declarantes old = funcAux.cualDeclaracion();
        Boolean hayDatos = false;

        try {
            int i, j;
            String variable = "";
            int estado = 0xFF;
            // These start at 0xFF and become 0xFE when any panel mapped to those names has data.
            // They are written once after the loop, so a later panel without data cannot undo an
            // earlier one with data.
            int estadoRCM = 0xFF;
            int estadoANEXOC = 0xFF;

            boolean bIntegracion = Boolean.valueOf(false).booleanValue();

            for (i = 0; i < Aplicacion.getmListaPaneles().size(); i++) {

                hayDatos = false;

                JPanelRenta pr = (JPanelRenta) Aplicacion.getmListaPaneles().get(i);
                // JPanelG6Exencion is neither loaded nor allowed to change any state here.
                if (pr instanceof JPanelG6Exencion) {
                    continue;
                }

                // Each panel is cast to AEATcontenedores and loaded first as the main declarant.
                // hayDatos collects isTieneDatos after each load with |=.
                funcAux.irDeclaracion(Declarantes.Declarante);
                ((AEATcontenedores) pr).cargar();
                hayDatos |= pr.isTieneDatos();

                // In a joint declaration, the complementary-declaration panel is also loaded as
                // the family unit, whether or not data was already found.
                if (pr instanceof JPanelPComplementaria && FuncionesRenta.isBConjunta()) {
                    funcAux.irDeclaracion(Declarantes.UnidadFamiliar);
                    ((AEATcontenedores) pr).cargar();
                    hayDatos |= pr.isTieneDatos();
                }

                // Spouse and descendant loads happen only while no data has been found, so the
                // first declarant with data ends the search for this panel.
                if (FuncionesRenta.isBConyuge()) {
                    if (!hayDatos) {
                        funcAux.irDeclaracion(Declarantes.Conyuge);
                        ((AEATcontenedores) pr).cargar();
                        hayDatos |= pr.isTieneDatos();
                    }
                }
                for (j = 1; j <= Aplicacion.getMotor().recordCount("DESCENDIENTESRENTAS"); j++) {
                    if (FuncionesRenta.isBHijos(j)) {
                        if (!hayDatos) {
                            // Descendant j maps to declarant code 20 + j * 10, so j = 1 gives 30
                            // and j = 2 gives 40. Records are counted from 1, and only descendants
                            // for which isBHijos(j) holds are tried.
                            Declarantes declarante = Declarantes.parseInt(20 + (j * 10));
                            funcAux.irDeclaracion(declarante);
                            ((AEATcontenedores) pr).cargar();
                            hayDatos |= pr.isTieneDatos();
                        }
                    }
                }


                String vVariable;
                // cbVariable is split at the first '#'. A value such as "CBRAE1#CBRAE" gives j =
                // 6, vVariable "CBRAE1" and parent "CBRAE". Without '#', j stays -1 and no parent
                // is touched.
                j = pr.getCbVariable().indexOf("#");
                if (j != -1) {
                    vVariable = pr.getCbVariable().substring(0, j);
                } else {
                    vVariable = pr.getCbVariable();
                }
                // Names containing CBRCM only feed estadoRCM. No per-panel value or state is
                // written for them.
                if (vVariable.indexOf("CBRCM") != -1) {
                    if (hayDatos) {
                        estadoRCM = 0xFE;
                    }
                } else if (vVariable.indexOf("CBANEXOC") != -1) {
                    if (hayDatos) {
                        estadoANEXOC = 0xFE;
                        if (j != -1) {
                            String vVariableS = pr.getCbVariable().substring(j + 1);
                            Aplicacion.getMotor().establecerEstado(vVariableS, 0xFE);
                            Aplicacion.getMotor().establecerPartida(vVariableS, String.valueOf(true));
                        }
                    }
                } else if (hayDatos && vVariable.indexOf("SIEMPRE") == -1) {
                    Aplicacion.getMotor().establecerEstado(vVariable, 0xFE);
                    Aplicacion.getMotor().establecerPartida(vVariable, String.valueOf(true));
                    if (j != -1) {
                        String vVariableS = pr.getCbVariable().substring(j + 1);
                        Aplicacion.getMotor().establecerEstado(vVariableS, 0xFE);
                        Aplicacion.getMotor().establecerPartida(vVariableS, String.valueOf(true));
                    }
                } else if (vVariable.indexOf("SIEMPRE") == -1) {
                    Aplicacion.getMotor().establecerEstado(vVariable, 0xFF);

                    if (j != -1) {
                        String vVariableS = pr.getCbVariable().substring(j + 1);
                        if (!tienenContenidoLosHijos(vVariableS)) {
                            Aplicacion.getMotor().establecerEstado(vVariableS, 0xFF);
                        }
                    }
                }
            }

            // CBICGPP is set to 0xFD after the loop, overriding any state the loop gave it.
            Aplicacion.getMotor().establecerEstado("CBICGPP", 0xFD);
            // The shared CBRCM and CBANEXOC states are written now. Their value becomes "true"
            // only with 0xFE and is otherwise left unchanged.
            Aplicacion.getMotor().establecerEstado("CBRCM", estadoRCM);
            Aplicacion.getMotor().establecerEstado("CBANEXOC", estadoANEXOC);
            if (estadoRCM == 0xFE) {
                Aplicacion.getMotor().establecerPartida("CBRCM", String.valueOf(true));
            }
            if (estadoANEXOC == 0xFE) {
                Aplicacion.getMotor().establecerPartida("CBANEXOC", String.valueOf(true));
            }
            // Groups are raised bottom-up. CBGPPD2 is raised from its four concepts and CBGPPD
            // from its three; only then are both read back, so CBGPP sees the new states. Example:
            // CBGPPD_ME at 0xFE makes CBGPPD 0xFE/true, which then makes CBGPP 0xFE/true. Nothing
            // here lowers a group.
            int estadoGPPDFO2 = Aplicacion.getMotor().obtenerEstadoPartida("CBGPPD_FO2");
            int estadoGPPDME2 = Aplicacion.getMotor().obtenerEstadoPartida("CBGPPD_ME2");
            int estadoGPPDVA2 = Aplicacion.getMotor().obtenerEstadoPartida("CBGPPD_VA2");
            int estadoGPPDOT2 = Aplicacion.getMotor().obtenerEstadoPartida("CBGPPD_OT2");
            int estadoGPPDFO = Aplicacion.getMotor().obtenerEstadoPartida("CBGPPD_FO");
            int estadoGPPDME = Aplicacion.getMotor().obtenerEstadoPartida("CBGPPD_ME");
            int estadoGPPDOT = Aplicacion.getMotor().obtenerEstadoPartida("CBGPPD_OT");
            int estadoGPPND = Aplicacion.getMotor().obtenerEstadoPartida("CBGPPND");
            int estadoGPPDAN = Aplicacion.getMotor().obtenerEstadoPartida("CBGPPD_AN");
            int estadoDREF = Aplicacion.getMotor().obtenerEstadoPartida("CBDREF");

            if ((estadoGPPDFO2 == 0xFE) || (estadoGPPDME2 == 0xFE) || (estadoGPPDVA2 == 0xFE) ||
                    (estadoGPPDOT2 == 0xFE)) {
                Aplicacion.getMotor().establecerEstado("CBGPPD2", 0xFE);
                Aplicacion.getMotor().establecerPartida("CBGPPD2", String.valueOf(true));
            }
            if ((estadoGPPDFO == 0xFE) || (estadoGPPDME == 0xFE) || (estadoGPPDOT == 0xFE)) {
                Aplicacion.getMotor().establecerEstado("CBGPPD", 0xFE);
                Aplicacion.getMotor().establecerPartida("CBGPPD", String.valueOf(true));
            }
            int estadoGPPD = Aplicacion.getMotor().obtenerEstadoPartida("CBGPPD");
            int estadoGPPD2 = Aplicacion.getMotor().obtenerEstadoPartida("CBGPPD2");

            if ((estadoGPPD == 0xFE) || (estadoGPPD2 == 0xFE) || (estadoGPPND == 0xFE) ||
                    (estadoGPPDAN == 0xFE) || (estadoDREF == 0xFE)) {
                Aplicacion.getMotor().establecerPartida("CBGPP", String.valueOf(true));
                Aplicacion.getMotor().establecerEstado("CBGPP", 0xFE);
            }

            // CBRBI is raised the same way from its four reductions.
            int estadoRBIRACPS = Aplicacion.getMotor().obtenerEstadoPartida("CBRBI_RACPS");
            int estadoRBIRAPPPD = Aplicacion.getMotor().obtenerEstadoPartida("CBRBI_RAPPPD");
            int estadoRBIRPCC = Aplicacion.getMotor().obtenerEstadoPartida("CBRBI_RPCC");
            int estadoRBIRAM = Aplicacion.getMotor().obtenerEstadoPartida("CBRBI_RAM");

            if ((estadoRBIRACPS == 0xFE) || (estadoRBIRAPPPD == 0xFE) || (estadoRBIRPCC == 0xFE) ||
                    (estadoRBIRAM == 0xFE)) {
                Aplicacion.getMotor().establecerPartida("CBRBI", String.valueOf(true));
                Aplicacion.getMotor().establecerEstado("CBRBI", 0xFE);
            }
        } catch (Exception e) {
            // Errors are logged as fatal and not rethrown, so callers continue with whatever
            // states were written before the failure.
            AEATLogger.getLogger().fatal(e);
        } finally {
            funcAux.irDeclaracion(old);
        }
    }

    /**
     * True as soon as a registered panel whose cbVariable has a parent part equal to variable
     * (ignoring case) reports isTieneDatos from its most recent load. In
     * compruebaSiPanelesTienenContenido, that load is the last declarant tried for the panel.
     * Names without '#' never match, and the result is false when nothing matches.
     */
    private boolean tienenContenidoLosHijos(String variable) {

        boolean tieneDatos = false;
        String vVariable = "";
        int j = -1;
        for (int i = 0; i < Aplicacion.getmListaPaneles().size(); i++) {
            JPanelRenta pr = (JPanelRenta) Aplicacion.getmListaPaneles().get(i);
            j = pr.getCbVariable().indexOf("#");
            if (j != -1) {
                vVariable = pr.getCbVariable().substring(j + 1);
                if (vVariable.equalsIgnoreCase(variable) && pr.isTieneDatos()) {
                    return true;
                }
            }
        }

        return tieneDatos;
    }

    private void deshabilitaPaneles() {
    }

    /**
     * Runs the cascade first so concept states follow their groups, then loads the components from
     * the engine and repaints the thumbnails. A cascade failure is logged and loading still
     * happens. Returns the component list's load result.
     */
    @Override
    public boolean cargar() throws ExceptionMotor {

        try {
            compruebaSeleccionados();
        } catch (Exception e) {
            AEATLogger.getLogger().fatal("------------Error al Comprobar los Seleccionados----------", e);
        }
        boolean b = mlComponentes.cargar();
        estableceValoresImg();
        return b;
    }

    @Override
    public void setInitialFocus() {

        // The focus request is queued on the event dispatch thread, so it runs after the event
        // being processed has finished.
        javax.swing.SwingUtilities.invokeLater(new Runnable() {

            public void run() {
                bMarcar.requestFocusInWindow();
            }
        });
    }

    /**
     * Delegates to whatever component sits at index 0 of the application scroll pane's viewport.
     * That component must implement AEATcontenedores and need not be this panel.
     */
    @Override
    public void restaurarValoresIniciales() throws ExceptionMotor {
        ((AEATcontenedores) Aplicacion.getmScroll().getViewport().getComponent(0)).restaurarValoresIniciales();
    }

    /**
     * Same delegation as restaurarValoresIniciales.
     */
    @Override
    public void liberaRecursos() throws ExceptionMotor {
        ((AEATcontenedores) Aplicacion.getmScroll().getViewport().getComponent(0)).liberaRecursos();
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
        return mlComponentes.tieneContenido();
    }

    /**
     * The outer grid holds the title in row 0 and the link bar in row 1. Row 2 holds both views in
     * the same cell, switched with setVisible. contenedorTxt gets the explanation and the concept
     * check boxes. contenedorImg gets the pages built by rellenaPaginas, which runs after the
     * check boxes exist because it copies their tooltips.
     */
    protected void initComponents() throws Exception {

        this.setName("Selecci\u00f3n de Conceptos@JPanelSelConceptos");
        this.setBackground(Constantes.getColorBK());
        this.setLayout(new java.awt.GridBagLayout());

        tpTitulo.setOpaque(false);
        tpTitulo.setText("Selecci\u00f3n de Conceptos");
        tpTitulo.setName("SELCONCEPTOS");
        tpTitulo.setFormato(1, true, false);
        // Row 0 spans every column with 25-pixel side margins, and weightx 1 gives the title the
        // spare width.
        java.awt.GridBagConstraints gridBagConstraints1 = new java.awt.GridBagConstraints();
        gridBagConstraints1.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints1.gridwidth = java.awt.GridBagConstraints.REMAINDER;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.weightx = 1;
        gridBagConstraints1.weighty = 0.0;
        gridBagConstraints1.insets.bottom = 0;
        gridBagConstraints1.insets.left = 25;
        gridBagConstraints1.insets.right = 25;
        gridBagConstraints1.insets.top = 5;
        this.add(tpTitulo, gridBagConstraints1);

        // panelMarcar keeps JPanel's default FlowLayout, so its links line up left to right in the
        // order they are added: cbPerfil (hidden), bMarcar, bDesmarcar, bOrdinaria, bSimplificada,
        // bImgTxt.
        panelMarcar.setName("panelMarcar");
        panelMarcar.setBorder(new javax.swing.border.LineBorder(java.awt.Color.black));
        panelMarcar.setBackground(Constantes.getColorBkOscuro());
        java.awt.GridBagConstraints gridBagConstraints2 = new java.awt.GridBagConstraints();
        gridBagConstraints2.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints2.gridwidth = java.awt.GridBagConstraints.REMAINDER;
        gridBagConstraints2.gridy = 1;
        gridBagConstraints2.gridx = 0;
        gridBagConstraints2.insets.bottom = 5;
        gridBagConstraints2.insets.left = 25;
        gridBagConstraints2.insets.right = 25;
        gridBagConstraints2.insets.top = 5;
        this.add(panelMarcar, gridBagConstraints2);

        // In contenedorTxt the column sets the indent level. Group boxes start at column 1 and
        // span 6, concepts start at column 3 and span 4 or 5, and sub-concepts start at column 5
        // and span 2. Column widths come from the blank spacer labels in row 60.
        contenedorTxt.setName("contenedorTxt");
        contenedorTxt.setBorder(new javax.swing.border.LineBorder(Color.black));
        contenedorTxt.setLayout(new GridBagLayout());

        java.awt.GridBagConstraints gridBagConstraints3 = new java.awt.GridBagConstraints();
        gridBagConstraints3.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints3.gridwidth = java.awt.GridBagConstraints.REMAINDER;
        gridBagConstraints3.gridy = 2;
        gridBagConstraints3.gridx = 0;
        gridBagConstraints3.insets.bottom = 0;
        gridBagConstraints3.insets.left = 25;
        gridBagConstraints3.insets.right = 25;
        gridBagConstraints3.insets.top = 0;
        this.add(contenedorTxt, gridBagConstraints3);

        tpTitulo2.setName("Titulo2");
        tpTitulo3.setName("Titulo3");
        taTitulo.setName("Titulo");

        // Outside accessible mode the explanation is split over two styled panes, with the middle
        // segment of tpTitulo2 given a different setFormato flag. In accessible mode a single
        // read-only JTextArea carries the full text, and the focus policy passes it on like a
        // link.
        if (!Aplicacion.isAccesible()) {

            tpTitulo2.setOpaque(false);
            tpTitulo2.setText(0, "A continuación se muestra una relación de conceptos de la declaración que pueden");
            tpTitulo2.setText(1, "desmarcarse");
            tpTitulo2.setText(2, "si no van a utilizarse las pantallas relativas a ellos.");
            tpTitulo2.setForeground(Color.blue);
            tpTitulo2.setFormato(0, 3, false, false);
            tpTitulo2.setFormato(1, 3, true, false);
            tpTitulo2.setFormato(2, 3, false, false);
            tpTitulo2.setFocusCycleRoot(false);
            // The explanation panes are kept out of focus traversal so Tab moves between controls
            // only.
            tpTitulo2.setFocusable(false);
            tpTitulo2.setRequestFocusEnabled(false);
            tpTitulo2.setOpaque(false);
            tpTitulo2.setVerifyInputWhenFocusTarget(false);

            taTitulo.setText("A continuación se muestra una relación de conceptos de la declaración que pueden desmarcarse si no van a utilizarse las pantallas relativas a ellos.\nTenga en cuenta que el programa omitirá las pantallas de los conceptos desmarcados, aunque pueden volverse a marcar en cualquier momento.\nLos conceptos que no figuran en la relación aparecerán en todo caso.");
            java.awt.GridBagConstraints gridBagConstraints16 = new java.awt.GridBagConstraints();
            gridBagConstraints16.fill = java.awt.GridBagConstraints.HORIZONTAL;
            gridBagConstraints16.gridwidth = 6;
            gridBagConstraints16.gridy = 1;
            gridBagConstraints16.gridx = 1;
            contenedorTxt.add(tpTitulo2, gridBagConstraints16);

            tpTitulo3.setOpaque(false);
            tpTitulo3.setText(0, "Tenga en cuenta que el programa omitirá las pantallas de los conceptos desmarcados, aunque pueden volverse a marcar en cualquier momento.\nLos conceptos que no figuran en la relación aparecerán en todo caso.");
            tpTitulo3.setForeground(Color.blue);
            tpTitulo3.setFormato(0, 3, false, false);
            tpTitulo3.setFocusCycleRoot(false);
            tpTitulo3.setFocusable(false);
            tpTitulo3.setRequestFocusEnabled(false);
            tpTitulo3.setOpaque(false);
            tpTitulo3.setVerifyInputWhenFocusTarget(false);
            java.awt.GridBagConstraints gridBagConstraints17 = new java.awt.GridBagConstraints();
            gridBagConstraints17.fill = java.awt.GridBagConstraints.HORIZONTAL;
            gridBagConstraints17.gridwidth = 6;
            gridBagConstraints17.gridy = 2;
            gridBagConstraints17.gridx = 1;
            gridBagConstraints17.insets.top = -5;
            contenedorTxt.add(tpTitulo3, gridBagConstraints17);

        } else {

            taTitulo.setText("A continuación se muestra una relación de conceptos de la declaración que pueden desmarcarse si no van a utilizarse las pantallas relativas a ellos.\nTenga en cuenta que el programa omitirá las pantallas de los conceptos desmarcados, aunque pueden volverse a marcar en cualquier momento.\nLos conceptos que no figuran en la relación aparecerán en todo caso.");
            taTitulo.setEditable(false);
            taTitulo.setForeground(Color.blue);
            taTitulo.setBackground(Constantes.getColorBkClaro());

            java.awt.GridBagConstraints gridBagConstraints16 = new java.awt.GridBagConstraints();
            gridBagConstraints16.fill = java.awt.GridBagConstraints.HORIZONTAL;
            gridBagConstraints16.gridwidth = 6;
            gridBagConstraints16.gridy = 2;
            gridBagConstraints16.gridx = 1;
            gridBagConstraints16.insets.top = 0;
            contenedorTxt.add(taTitulo, gridBagConstraints16);

        }


        // cbPerfil is created and wired here but hidden, and no code in this class shows it.
        cbPerfil.setOpaque(false);
        cbPerfil.setToolTipText("Seleccionar los conceptos del perfil actual");
        cbPerfil.setText("Seleccionar los conceptos del perfil actual");
        cbPerfil.setName("ButtonCBPerfil");
        cbPerfil.setEnabled(true);
        java.awt.GridBagConstraints gridBagConstraints6 = new java.awt.GridBagConstraints();
        gridBagConstraints6.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints6.gridwidth = 1;
        gridBagConstraints6.gridy = 2;
        gridBagConstraints6.gridx = 0;
        cbPerfil.addActionListener(new java.awt.event.ActionListener() {

            // Clears every concept and re-marks those holding data. It then has the button panel
            // select the current profile's concepts before reloading.
            public void actionPerformed(java.awt.event.ActionEvent e) {
                try {
                    Aplicacion.getmPanelBotones().selTodos(String.valueOf(false));
                    compruebaSiPanelesTienenContenido();
                    Aplicacion.getmPanelBotones().seleccionarConceptosDelPerfil();
                    cargar();
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }
        });
        cbPerfil.setVisible(false);
        panelMarcar.add(cbPerfil, gridBagConstraints6);

        bMarcar.setOpaque(false);
        bMarcar.setToolTipText("Marcar Todos");
        bMarcar.getAccessibleContext().setAccessibleName("Marcar Todos");
        bMarcar.getAccessibleContext().setAccessibleDescription("Marcar Todos");
        bMarcar.setName("ButtonMarcarTodos");
        bMarcar.setText("Marcar todos");
        bMarcar.setEnabled(true);
        java.awt.GridBagConstraints gridBagConstraints6Marcar = new java.awt.GridBagConstraints();
        gridBagConstraints6Marcar.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints6Marcar.gridwidth = 1;
        gridBagConstraints6Marcar.gridy = 2;
        gridBagConstraints6Marcar.gridx = 1;
        // Selects every concept through the application's button panel, then reloads so the
        // cascade and the thumbnails follow.
        bMarcar.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent e) {
                try {
                    Aplicacion.getmPanelBotones().selTodos(String.valueOf(true));
                    cargar();
                } catch (ExceptionMotor a) {
                    a.printStackTrace();
                }
            }
        });
        panelMarcar.add(bMarcar, gridBagConstraints6Marcar);

        bDesmarcar.setOpaque(false);
        bDesmarcar.setToolTipText("Desmarcar Todos");
        bDesmarcar.getAccessibleContext().setAccessibleName("Desmarcar Todos");
        bDesmarcar.getAccessibleContext().setAccessibleDescription("Desmarcar Todos");
        bDesmarcar.setText("Desmarcar todos");
        bDesmarcar.setName("ButtonDesmarcarTodos");
        bDesmarcar.setEnabled(true);
        java.awt.GridBagConstraints gridBagConstraintsDesmarcar = new java.awt.GridBagConstraints();
        gridBagConstraintsDesmarcar.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraintsDesmarcar.gridwidth = 1;
        gridBagConstraintsDesmarcar.gridy = 2;
        gridBagConstraintsDesmarcar.gridx = 2;
        bDesmarcar.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent e) {
                // Concepts are cleared through the button panel. The content check run afterwards
                // puts back concepts whose panels hold data.
                if (bMarcar.isSelected()) {
                    bMarcar.setSelected(false);
                }
                try {
                    Aplicacion.getmPanelBotones().selTodos(String.valueOf(false));
                } catch (ExceptionMotor a) {
                    a.printStackTrace();
                }
                // In image view the group boxes are set back to true first. The thumbnails carry
                // only concept names, so otherwise cargar's cascade would see every group false
                // and force each concept to false with state 0xFD. CBBINA and CBBIAF, whose
                // thumbnail names give no parent, could then not be switched back on from the
                // images.
                if (getContenedorImg().isVisible()) {
                    try {
                        marcarPadres();
                    } catch (ExceptionMotor a) {
                        a.printStackTrace();
                    }
                }
                try {
                    compruebaSiPanelesTienenContenido();
                    cargar();
                } catch (Exception a) {
                    a.printStackTrace();
                }
            }
        });
        panelMarcar.add(bDesmarcar, gridBagConstraintsDesmarcar);

        bOrdinaria.setOpaque(false);
        bOrdinaria.setToolTipText("Ordinaria");
        bOrdinaria.setText("Ordinaria");
        bOrdinaria.setName("ButtonOrdinaria");
        bOrdinaria.setEnabled(true);
        java.awt.GridBagConstraints gridBagConstraintsOrdinaria = new java.awt.GridBagConstraints();
        gridBagConstraintsOrdinaria.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraintsOrdinaria.gridwidth = 1;
        gridBagConstraintsOrdinaria.gridy = 2;
        // Own cell (gridx 5), after the view-switch link. Only this link and bSimplificada are
        // limited to ECR mode; bDesmarcar is always visible.
        gridBagConstraintsOrdinaria.gridx = 5;
        // Applies the fixed Ordinaria preset, reruns content detection, then reloads. A concept
        // the preset switches off is marked again when its panel holds data.
        bOrdinaria.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent e) {
                try {
                    selOrdinaria();
                } catch (ExceptionMotor a) {
                    a.printStackTrace();
                }
                try {
                    compruebaSiPanelesTienenContenido();
                    cargar();
                } catch (Exception a) {
                    a.printStackTrace();
                }
            }
        });
        panelMarcar.add(bOrdinaria, gridBagConstraintsOrdinaria);

        bSimplificada.setOpaque(false);
        bSimplificada.setToolTipText("Simplificada");
        bSimplificada.setText("Simplificada");
        bSimplificada.setName("ButtonSimplificada");
        bSimplificada.setEnabled(true);
        java.awt.GridBagConstraints gridBagConstraintsSimplificado = new java.awt.GridBagConstraints();
        gridBagConstraintsSimplificado.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraintsSimplificado.gridwidth = 1;
        gridBagConstraintsSimplificado.gridy = 2;
        gridBagConstraintsSimplificado.gridx = 3;
        // Same sequence with the Simplificada preset. Example: the preset sets CBRAE false, but if
        // a panel with cbVariable CBRAE2#CBRAE holds data, content detection sets CBRAE2 and CBRAE
        // back to true.
        bSimplificada.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent e) {
                try {
                    selSimplificada();
                } catch (ExceptionMotor a) {
                    a.printStackTrace();
                }
                try {
                    compruebaSiPanelesTienenContenido();
                    cargar();
                } catch (Exception a) {
                    a.printStackTrace();
                }
            }
        });
        panelMarcar.add(bSimplificada, gridBagConstraintsSimplificado);
        
        // Label and tooltip come from the resource key bImgTxt.img. A lookup failure is only
        // logged.
        bImgTxt.setOpaque(false);
        try {
            bImgTxt.setToolTipText(Aplicacion.getmResource().getString("bImgTxt.img"));
            bImgTxt.setText(Aplicacion.getmResource().getString("bImgTxt.img"));
            bImgTxt.setName("ButtonVerImagenes");
        } catch (Exception e) {
            AEATLogger.getLogger().warn("JPanelSelConceptos -->Error controlado en si estamos en entradas\n" + e);
        }
        bImgTxt.setIcon(new javax.swing.ImageIcon(getClass().getResource(Aplicacion.DIRECTORIO_IMAGES + "smicn_24.png")));
        bImgTxt.setEnabled(true);
        java.awt.GridBagConstraints gridBagConstraintsImgtxt = new java.awt.GridBagConstraints();
        gridBagConstraintsImgtxt.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraintsImgtxt.gridwidth = 1;
        gridBagConstraintsImgtxt.gridy = 2;
        // bImgTxt is added below with these constraints (gridx 4).
        gridBagConstraintsImgtxt.gridx = 4;
        bImgTxt.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent e) {

                // The link's text shows the current view: the bImgTxt.txt text means images are
                // shown, so a click returns to text view. Any other text switches to images. Group
                // marking and content detection run before the swap, so cargar paints the
                // thumbnails from current values.
                if (bImgTxt.getText().equals(Aplicacion.getmResource().getString("bImgTxt.txt"))) {
                    bImgTxt.setToolTipText(Aplicacion.getmResource().getString("bImgTxt.img"));
                    bImgTxt.setText(Aplicacion.getmResource().getString("bImgTxt.img"));
                    bImgTxt.setName("ButtonVerTextos");
                    bImgTxt.setIcon(new javax.swing.ImageIcon(getClass().
                            getResource(Aplicacion.DIRECTORIO_IMAGES + "smicn_24.png")));
                    getContenedorImg().setVisible(false);
                    getContenedorTxt().setVisible(true);
                } else {
                    bImgTxt.setToolTipText(Aplicacion.getmResource().getString("bImgTxt.txt"));
                    bImgTxt.setText(Aplicacion.getmResource().getString("bImgTxt.txt"));
                    bImgTxt.setIcon(new javax.swing.ImageIcon(getClass().
                            getResource(Aplicacion.DIRECTORIO_IMAGES + "prefs_24.png")));
                    try {
                        marcarPadres();
                        compruebaSiPanelesTienenContenido();
                        getContenedorImg().setVisible(true);
                        getContenedorTxt().setVisible(false);
                        cargar();

                    } catch (Exception e1) {
                        e1.printStackTrace();
                    }

                }
            }
        });
        panelMarcar.add(bImgTxt, gridBagConstraintsImgtxt);

        // Blank labels in row 60 set the column widths of contenedorTxt through their right
        // insets: 40 pixels for columns 0, 2 and 4, and 300 for column 5. These widths produce the
        // three indent levels.
        javax.swing.JLabel relleno1 = new javax.swing.JLabel();
        java.awt.GridBagConstraints gridBagConstraints1relleno1 = new java.awt.GridBagConstraints();
        gridBagConstraints1relleno1.insets = new Insets(0, 0, 0, 40);
        gridBagConstraints1relleno1.gridy = 60;
        gridBagConstraints1relleno1.gridx = 0;
        contenedorTxt.add(relleno1, gridBagConstraints1relleno1);

        javax.swing.JLabel relleno2 = new javax.swing.JLabel();
        java.awt.GridBagConstraints gridBagConstraints1relleno2 = new java.awt.GridBagConstraints();
        gridBagConstraints1relleno2.insets = new Insets(0, 0, 0, 40);
        gridBagConstraints1relleno2.gridy = 60;
        gridBagConstraints1relleno2.gridx = 2;
        contenedorTxt.add(relleno2, gridBagConstraints1relleno2);

        javax.swing.JLabel relleno3 = new javax.swing.JLabel();
        java.awt.GridBagConstraints gridBagConstraints1relleno3 = new java.awt.GridBagConstraints();
        gridBagConstraints1relleno3.insets = new Insets(0, 0, 0, 40);
        gridBagConstraints1relleno3.gridy = 60;
        gridBagConstraints1relleno3.gridx = 4;
        contenedorTxt.add(relleno3, gridBagConstraints1relleno3);

        javax.swing.JLabel relleno4 = new javax.swing.JLabel();
        java.awt.GridBagConstraints gridBagConstraints1relleno4 = new java.awt.GridBagConstraints();
        gridBagConstraints1relleno4.insets = new Insets(0, 0, 0, 300);
        gridBagConstraints1relleno4.gridy = 60;
        gridBagConstraints1relleno4.gridx = 5;
        contenedorTxt.add(relleno4, gridBagConstraints1relleno4);

        // Group box: column 1, spanning 6, with a 25-pixel left inset. Its name CBRT is the engine
        // field used by the presets and by the JPanelATrabajo thumbnail.
        cbRT.setOpaque(false);
        cbRT.setName("CBRT");
        AEATJTextPane aRTtp = new AEATJTextPane("CBRT", 3);
        aRTtp.setText(0, "Rendimientos del");
        aRTtp.setText(1, "Trabajo");
        aRTtp.setText(2, "(sueldos, n\u00f3minas, pensiones, etc.)");
        aRTtp.setFormato(0, 0, false, false);
        aRTtp.setFormato(1, 3, false, false);
        aRTtp.setFormato(2, 0, false, false);
        // The styled pane becomes the check box's label. Its segment count, 3, matches the three
        // setText calls.
        cbRT.setJcomponent(aRTtp);
        cbRT.setToolTipText("Rendimientos del Trabajo (sueldos, n\u00f3minas, pensiones, etc.)");
        java.awt.GridBagConstraints gridBagConstraints6RT = new java.awt.GridBagConstraints();
        gridBagConstraints6RT.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints6RT.gridwidth = 6;
        gridBagConstraints6RT.gridy = 3;
        gridBagConstraints6RT.gridx = 1;
        gridBagConstraints6RT.insets.left = 25;
        contenedorTxt.add(cbRT, gridBagConstraints6RT);

        cbRCM.setOpaque(false);
        cbRCM.setName("CBRCM");
        AEATJTextPane aRCMtp = new AEATJTextPane("CBRCM", 3);
        aRCMtp.setText(0, "Rendimientos del");
        aRCMtp.setText(1, "Capital Mobiliario");
        aRCMtp.setText(2,
                "(intereses, dividendos de acciones, rdtos. de Letras del Tesoro, rdtos. de seguros individuales de vida o invalidez, etc.)");
        aRCMtp.setFormato(0, 0, false, false);
        aRCMtp.setFormato(1, 3, false, false);
        aRCMtp.setFormato(2, 0, false, false);
        cbRCM.setJcomponent(aRCMtp);
        cbRCM.setToolTipText("Rendimientos del Capital Mobiliario (intereses, dividendos de acciones, rdtos. de Letras del Tesoro, rdtos. de seguros individuales de vida o invalidez, etc.) ");
        java.awt.GridBagConstraints gridBagConstraints6RCM = new java.awt.GridBagConstraints();
        gridBagConstraints6RCM.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints6RCM.gridwidth = 6;
        gridBagConstraints6RCM.gridy = 4;
        gridBagConstraints6RCM.gridx = 1;
        gridBagConstraints6RCM.insets.left = 25;
        contenedorTxt.add(cbRCM, gridBagConstraints6RCM);

        cbBI.setOpaque(false);
        cbBI.setName("CBBI");
        AEATJTextPane aBItp = new AEATJTextPane("CBBI", 2);
        aBItp.setText(0, "Bienes");
        aBItp.setText(1, "inmuebles:");
        aBItp.setFormato(0, 0, false, false);
        aBItp.setFormato(1, 3, false, false);
        cbBI.setJcomponent(aBItp);
        cbBI.setToolTipText("Bienes inmuebles");
        java.awt.GridBagConstraints gridBagConstraints6BI = new java.awt.GridBagConstraints();
        gridBagConstraints6BI.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints6BI.gridwidth = 6;
        gridBagConstraints6BI.gridy = 5;
        gridBagConstraints6BI.insets.left = 25;
        gridBagConstraints6BI.gridx = 1;
        contenedorTxt.add(cbBI, gridBagConstraints6BI);

        // Concept under CBBI: column 3 with a 30-pixel indent, and a -5 top inset that pulls it
        // close to the row above.
        cbBINA.setOpaque(false);
        cbBINA.setName("CBBINA");
        cbBINA.setToolTipText("A disposici\u00f3n de sus titulares o que est\u00e9n arrendados o cedidos a terceros");
        java.awt.GridBagConstraints gridBagConstraints6BINA = new java.awt.GridBagConstraints();
        gridBagConstraints6BINA.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints6BINA.gridwidth = 4;
        gridBagConstraints6BINA.gridy = 6;
        gridBagConstraints6BINA.insets.left = 30;
        gridBagConstraints6BINA.insets.top = -5;
        gridBagConstraints6BINA.gridx = 3;
        contenedorTxt.add(cbBINA, gridBagConstraints6BINA);
        cbBINA.setText("A disposici\u00f3n de sus titulares o que est\u00e9n arrendados o cedidos a terceros");

        cbBIAF.setOpaque(false);
        cbBIAF.setName("CBBIAF");
        cbBIAF.setToolTipText("Relaci\u00f3n de bienes inmuebles urbanos afectos a actividades econ\u00f3micas");
        java.awt.GridBagConstraints gridBagConstraints6BIAF = new java.awt.GridBagConstraints();
        gridBagConstraints6BIAF.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints6BIAF.gridwidth = 4;
        gridBagConstraints6BIAF.gridy = 7;
        gridBagConstraints6BIAF.insets.left = 30;
        gridBagConstraints6BIAF.insets.top = -5;
        gridBagConstraints6BIAF.gridx = 3;
        contenedorTxt.add(cbBIAF, gridBagConstraints6BIAF);
        cbBIAF.setText("Relaci\u00f3n de bienes inmuebles urbanos afectos a actividades econ\u00f3micas");

        cbRAE.setOpaque(false);
        cbRAE.setName("CBRAE");
        AEATJTextPane aAEtp = new AEATJTextPane("CBRAE", 1);
        aAEtp.setText(0, "Actividades econ\u00f3micas:");
        aAEtp.setFormato(0, 3, false, false);
        cbRAE.setJcomponent(aAEtp);
        cbRAE.setToolTipText("Actividades econ\u00f3micas");
        java.awt.GridBagConstraints gridBagConstraints6RAE = new java.awt.GridBagConstraints();
        gridBagConstraints6RAE.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints6RAE.gridwidth = 6;
        gridBagConstraints6RAE.gridy = 8;
        gridBagConstraints6RAE.gridx = 1;
        gridBagConstraints6RAE.insets.left = 25;
        contenedorTxt.add(cbRAE, gridBagConstraints6RAE);

        cbRAE1.setOpaque(false);
        cbRAE1.setName("CBRAE1");
        cbRAE1.setToolTipText("Estimaci\u00f3n directa");
        java.awt.GridBagConstraints gridBagConstraints6RAE1 = new java.awt.GridBagConstraints();
        gridBagConstraints6RAE1.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints6RAE1.gridwidth = 4;
        gridBagConstraints6RAE1.gridy = 9;
        gridBagConstraints6RAE1.gridx = 3;
        gridBagConstraints6RAE1.insets = new Insets(-5, 30, 0, 0);
        cbRAE1.setText("Estimaci\u00f3n directa");
        contenedorTxt.add(cbRAE1, gridBagConstraints6RAE1);
        // Visibility of the sub-concepts is seeded here from cbRAE's selection at build time. This
        // class sets it nowhere else.
        cbRAE1.setVisible(cbRAE.isSelected());

        cbRAE2.setOpaque(false);
        cbRAE2.setName("CBRAE2");
        cbRAE2.setToolTipText("Estimaci\u00f3n objetiva (excepto agr\u00edcolas, ganaderas y forestales)");
        java.awt.GridBagConstraints gridBagConstraints6RAE2 = new java.awt.GridBagConstraints();
        gridBagConstraints6RAE2.gridwidth = 4;
        gridBagConstraints6RAE2.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints6RAE2.gridy = 10;
        gridBagConstraints6RAE2.gridx = 3;
        gridBagConstraints6RAE2.insets = new Insets(-5, 30, 0, 0);
        contenedorTxt.add(cbRAE2, gridBagConstraints6RAE2);
        cbRAE2.setText("Estimaci\u00f3n objetiva (excepto agr\u00edcolas, ganaderas y forestales)");
        cbRAE2.setVisible(cbRAE.isSelected());

        cbRAE3.setOpaque(false);
        cbRAE3.setName("CBRAE3");
        cbRAE3.setToolTipText("Actividades agr\u00edcolas, ganaderas y forestales en estimaci\u00f3n objetiva");
        java.awt.GridBagConstraints gridBagConstraints6RAE3 = new java.awt.GridBagConstraints();
        gridBagConstraints6RAE3.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints6RAE3.gridwidth = 4;
        gridBagConstraints6RAE3.gridy = 11;
        gridBagConstraints6RAE3.gridx = 3;
        gridBagConstraints6RAE3.insets = new Insets(-5, 30, 0, 0);
        contenedorTxt.add(cbRAE3, gridBagConstraints6RAE3);
        cbRAE3.setText("Actividades agr\u00edcolas, ganaderas y forestales en estimaci\u00f3n objetiva");
        cbRAE3.setVisible(cbRAE.isSelected());

        // CBANEXOC sits in the activities group: cbRAEEvent clears it and copies CBRAE's state to
        // it. Content detection collects it separately into estadoANEXOC.
        cbAnexoC.setOpaque(false);
        cbAnexoC.setName("CBANEXOC");
        cbAnexoC.setToolTipText("Deducciones por inversi\u00f3n empresarial y Reserva para Inversiones en Canarias");
        java.awt.GridBagConstraints gridBagConstraints6AnexoC = new java.awt.GridBagConstraints();
        gridBagConstraints6AnexoC.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints6AnexoC.gridwidth = 4;
        gridBagConstraints6AnexoC.gridy = 12;
        gridBagConstraints6AnexoC.gridx = 3;
        gridBagConstraints6AnexoC.insets.left = 30;
        gridBagConstraints6AnexoC.insets.top = -5;
        contenedorTxt.add(cbAnexoC, gridBagConstraints6AnexoC);
        cbAnexoC.setText("Deducciones por inversi\u00f3n empresarial y Reserva para Inversiones en Canarias");

        // Capital gains group in row 17. Below it come cbGPPD2 with four sub-concepts (rows 18 to
        // 22), then cbGPPD with three (rows 23 to 26), then CBGPPND, CBGPPD_AN, CBDREF and CBICGPP
        // (rows 27 to 30).
        cbGPP.setOpaque(false);
        cbGPP.setName("CBGPP");
        AEATJTextPane aGPPtp = new AEATJTextPane("CBGPP", 2);
        aGPPtp.setText(0, "Ganancias y p\u00e9rdidas");
        aGPPtp.setText(1, "patrimoniales:");
        aGPPtp.setFormato(0, 3, false, false);
        aGPPtp.setFormato(1, 0, false, false);
        cbGPP.setJcomponent(aGPPtp);
        cbGPP.setToolTipText("Ganancias y p\u00e9rdidas patrimoniales");
        java.awt.GridBagConstraints gridBagConstraints6GPP = new java.awt.GridBagConstraints();
        gridBagConstraints6GPP.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints6GPP.gridwidth = 6;
        gridBagConstraints6GPP.gridy = 17;
        gridBagConstraints6GPP.gridx = 1;
        gridBagConstraints6GPP.insets.left = 25;
        contenedorTxt.add(cbGPP, gridBagConstraints6GPP);

        cbGPPD2.setOpaque(false);
        cbGPPD2.setName("CBGPPD2");
        AEATJTextPane aGPPD2tp = new AEATJTextPane("cbGPPD2", 2);
        aGPPD2tp.setText(0,
                "Ganancias y p\u00e9rdidas patrimoniales derivadas de transmisiones de elementos patrimoniales");
        aGPPD2tp.setText(1, "adquiridos con m\u00e1s de un a\u00f1o de antelaci\u00f3n:");
        aGPPD2tp.setFormato(0, 3, false, false);
        aGPPD2tp.setFormato(1, 0, false, false);
        cbGPPD2.setJcomponent(aGPPD2tp);
        cbGPPD2.setToolTipText("Ganancias y p\u00e9rdidas patrimoniales derivadas de transmisiones de elementos patrimoniales adquiridos con m\u00e1s de un a\u00f1o de antelaci\u00f3n");
        java.awt.GridBagConstraints gridBagConstraints6GPPD2 = new java.awt.GridBagConstraints();
        gridBagConstraints6GPPD2.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints6GPPD2.gridwidth = 4;
        gridBagConstraints6GPPD2.gridy = 18;
        gridBagConstraints6GPPD2.gridx = 3;
        gridBagConstraints6GPPD2.insets.left = 30;
        gridBagConstraints6GPPD2.insets.top = -5;
        contenedorTxt.add(cbGPPD2, gridBagConstraints6GPPD2);

        cbGPPDFO2.setOpaque(false);
        cbGPPDFO2.setName("CBGPPD_FO2");
        cbGPPDFO2.setToolTipText("Transmisiones o reembolsos de acciones o participaciones en fondos o sociedades de inversi\u00f3n y sometidas a retenci\u00f3n");
        java.awt.GridBagConstraints gridBagConstraints6GPPDFO2 = new java.awt.GridBagConstraints();
        gridBagConstraints6GPPDFO2.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints6GPPDFO2.gridwidth = 2;
        gridBagConstraints6GPPDFO2.gridy = 19;
        gridBagConstraints6GPPDFO2.gridx = 5;
        gridBagConstraints6GPPDFO2.insets = new Insets(-5, 30, 0, 0);
        contenedorTxt.add(cbGPPDFO2, gridBagConstraints6GPPDFO2);
        cbGPPDFO2.setText("Transmisiones o reembolsos de acciones o participaciones en fondos o sociedades de inversi\u00f3n y sometidas a retenci\u00f3n");
        // The sub-concept boxes in this block take their initial visibility from cbGPPD.
        cbGPPDFO2.setVisible(cbGPPD.isSelected());

        cbGPPDME2.setOpaque(false);
        cbGPPDME2.setName("CBGPPD_ME2");
        cbGPPDME2.setToolTipText("Derivadas de transmisiones de acciones o participaciones negociadas en mercados oficiales");
        java.awt.GridBagConstraints gridBagConstraints6GPPDME2 = new java.awt.GridBagConstraints();
        gridBagConstraints6GPPDME2.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints6GPPDME2.gridwidth = 2;
        gridBagConstraints6GPPDME2.gridy = 20;
        gridBagConstraints6GPPDME2.gridx = 5;
        gridBagConstraints6GPPDME2.insets = new Insets(-5, 30, 0, 0);
        contenedorTxt.add(cbGPPDME2, gridBagConstraints6GPPDME2);
        cbGPPDME2.setText("Derivadas de transmisiones de acciones o participaciones negociadas en mercados oficiales");
        cbGPPDME2.setVisible(cbGPPD.isSelected());

        cbGPPDVA2.setOpaque(false);
        cbGPPDVA2.setName("CBGPPD_VA2");
        cbGPPDVA2.setToolTipText("Derivadas de transmisi\u00f3n de valores recibidos por operaciones de recompra y suscripci\u00f3n o canje de valores de deuda subordinada o de participaciones preferentes");
        java.awt.GridBagConstraints gridBagConstraints6GPPDVA2 = new java.awt.GridBagConstraints();
        gridBagConstraints6GPPDVA2.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints6GPPDVA2.gridwidth = 2;
        gridBagConstraints6GPPDVA2.gridy = 21;
        gridBagConstraints6GPPDVA2.gridx = 5;
        gridBagConstraints6GPPDVA2.insets = new Insets(-5, 30, 0, 0);
        contenedorTxt.add(cbGPPDVA2, gridBagConstraints6GPPDVA2);
        cbGPPDVA2.setText("Derivadas de transmisi\u00f3n de valores recibidos por operaciones de recompra y suscripci\u00f3n o canje de valores de deuda subordinada o de participaciones preferentes");
        cbGPPDVA2.setVisible(cbGPPD.isSelected());

        cbGPPDOT2.setOpaque(false);
        cbGPPDOT2.setName("CBGPPD_OT2");
        cbGPPDOT2.setToolTipText("Derivadas de transmisiones de otros elementos patrimoniales");
        java.awt.GridBagConstraints gridBagConstraints6GPPDOT2 = new java.awt.GridBagConstraints();
        gridBagConstraints6GPPDOT2.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints6GPPDOT2.gridwidth = 2;
        gridBagConstraints6GPPDOT2.gridy = 22;
        gridBagConstraints6GPPDOT2.gridx = 5;
        gridBagConstraints6GPPDOT2.insets = new Insets(-5, 30, 0, 0);
        contenedorTxt.add(cbGPPDOT2, gridBagConstraints6GPPDOT2);
        cbGPPDOT2.setText("Derivadas de transmisiones de otros elementos patrimoniales");
        cbGPPDOT2.setVisible(cbGPPD.isSelected());

        cbGPPD.setOpaque(false);
        cbGPPD.setName("CBGPPD");
        AEATJTextPane aGPPDtp = new AEATJTextPane("cbGPPD", 2);
        aGPPDtp.setText(0, "Otras");
        aGPPDtp.setText(1, "ganancias y p\u00e9rdidas:");
        aGPPDtp.setFormato(0, 0, false, false);
        aGPPDtp.setFormato(1, 3, false, false);
        cbGPPD.setJcomponent(aGPPDtp);
        cbGPPD.setToolTipText("Ganancias y p\u00e9rdidas derivadas de transmisiones");
        java.awt.GridBagConstraints gridBagConstraints6GPPD = new java.awt.GridBagConstraints();
        gridBagConstraints6GPPD.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints6GPPD.gridwidth = 4;
        gridBagConstraints6GPPD.gridy = 23;
        gridBagConstraints6GPPD.gridx = 3;
        gridBagConstraints6GPPD.insets.left = 30;
        gridBagConstraints6GPPD.insets.top = -5;
        contenedorTxt.add(cbGPPD, gridBagConstraints6GPPD);

        cbGPPDFO.setOpaque(false);
        cbGPPDFO.setName("CBGPPD_FO");
        cbGPPDFO.setToolTipText("Transmisiones o reembolsos de acciones o participaciones en fondos o sociedades de inversi\u00f3n y sometidas a retenci\u00f3n");
        java.awt.GridBagConstraints gridBagConstraints6GPPDFO = new java.awt.GridBagConstraints();
        gridBagConstraints6GPPDFO.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints6GPPDFO.gridwidth = 2;
        gridBagConstraints6GPPDFO.gridy = 24;
        gridBagConstraints6GPPDFO.gridx = 5;
        gridBagConstraints6GPPDFO.insets = new Insets(-5, 30, 0, 0);
        contenedorTxt.add(cbGPPDFO, gridBagConstraints6GPPDFO);
        cbGPPDFO.setText("Transmisiones o reembolsos de acciones o participaciones en fondos o sociedades de inversi\u00f3n y sometidas a retenci\u00f3n");
        cbGPPDFO.setVisible(cbGPPD.isSelected());

        cbGPPDME.setOpaque(false);
        cbGPPDME.setName("CBGPPD_ME");
        cbGPPDME.setToolTipText("Derivadas de transmisiones de acciones o participaciones negociadas en mercados oficiales");
        java.awt.GridBagConstraints gridBagConstraints6GPPDME = new java.awt.GridBagConstraints();
        gridBagConstraints6GPPDME.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints6GPPDME.gridwidth = 2;
        gridBagConstraints6GPPDME.gridy = 25;
        gridBagConstraints6GPPDME.gridx = 5;
        gridBagConstraints6GPPDME.insets = new Insets(-5, 30, 0, 0);
        contenedorTxt.add(cbGPPDME, gridBagConstraints6GPPDME);
        cbGPPDME.setText("Derivadas de transmisiones de acciones o participaciones negociadas en mercados oficiales");
        cbGPPDME.setVisible(cbGPPD.isSelected());
        cbGPPDOT.setOpaque(false);
        cbGPPDOT.setName("CBGPPD_OT");
        cbGPPDOT.setToolTipText("Derivadas de transmisiones de otros elementos patrimoniales");
        java.awt.GridBagConstraints gridBagConstraints6GPPDOT = new java.awt.GridBagConstraints();
        gridBagConstraints6GPPDOT.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints6GPPDOT.gridwidth = 2;
        gridBagConstraints6GPPDOT.gridy = 26;
        gridBagConstraints6GPPDOT.gridx = 5;
        gridBagConstraints6GPPDOT.insets = new Insets(-5, 30, 0, 0);
        contenedorTxt.add(cbGPPDOT, gridBagConstraints6GPPDOT);
        cbGPPDOT.setText("Derivadas de transmisiones de otros elementos patrimoniales");
        cbGPPDOT.setVisible(cbGPPD.isSelected());

        cbGPPND.setOpaque(false);
        cbGPPND.setName("CBGPPND");
        AEATJTextPane aGPPNDtb = new AEATJTextPane("CBGPPND", 3);
        aGPPNDtb.setText(0, "Ganancias y p\u00e9rdidas que");
        aGPPNDtb.setText(1, "no");
        aGPPNDtb.setText(2, "derivan de transmisiones. (Premios, etc.)");
        aGPPNDtb.setFormato(0, 0, false, false);
        aGPPNDtb.setFormato(1, 3, false, false);
        aGPPNDtb.setFormato(2, 0, false, false);
        cbGPPND.setJcomponent(aGPPNDtb);
        cbGPPND.setToolTipText("Ganancias y p\u00e9rdidas que no derivan de la transmisiones. (Premios,etc.)");
        java.awt.GridBagConstraints gridBagConstraints6GPPND = new java.awt.GridBagConstraints();
        gridBagConstraints6GPPND.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints6GPPND.gridwidth = 5;
        gridBagConstraints6GPPND.gridy = 27;
        gridBagConstraints6GPPND.gridx = 3;
        gridBagConstraints6GPPND.insets.left = 30;
        gridBagConstraints6GPPND.insets.top = -5;
        contenedorTxt.add(cbGPPND, gridBagConstraints6GPPND);

        cbGPPDAN.setOpaque(false);
        cbGPPDAN.setName("CBGPPD_AN");
        cbGPPDAN.setToolTipText("Imputaci\u00f3n a 2014 de ganancias y p\u00e9rdidas patrimoniales derivadas de transmisiones efectuadas en a\u00f1os anteriores");
        java.awt.GridBagConstraints gridBagConstraints6GPPDAN = new java.awt.GridBagConstraints();
        gridBagConstraints6GPPDAN.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints6GPPDAN.gridwidth = 5;
        gridBagConstraints6GPPDAN.gridy = 28;
        gridBagConstraints6GPPDAN.gridx = 3;
        gridBagConstraints6GPPDAN.insets = new Insets(-5, 30, 0, 0);
        contenedorTxt.add(cbGPPDAN, gridBagConstraints6GPPDAN);
        cbGPPDAN.setText("Imputaci\u00f3n a 2014 de ganancias y p\u00e9rdidas patrimoniales derivadas de transmisiones efectuadas en a\u00f1os anteriores");
        cbGPPDAN.setVisible(cbGPPD.isSelected());

        cbDREF.setOpaque(false);
        cbDREF.setName("CBDREF");
        cbDREF.setToolTipText("Opci\u00f3n por el r\u00e9gimen especial de fusiones, escisiones y canje de valores de entidades no residentes en Espa\u00f1a");
        java.awt.GridBagConstraints gridBagConstraints6DREF = new java.awt.GridBagConstraints();
        gridBagConstraints6DREF.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints6DREF.gridwidth = 5;
        gridBagConstraints6DREF.gridy = 29;
        gridBagConstraints6DREF.gridx = 3;
        gridBagConstraints6DREF.insets = new Insets(-5, 30, 0, 0);
        contenedorTxt.add(cbDREF, gridBagConstraints6DREF);
        cbDREF.setText("Opci\u00f3n por el r\u00e9gimen especial de fusiones, escisiones y canje de valores de entidades no residentes en Espa\u00f1a");
        cbDREF.setVisible(cbGPPD.isSelected());

        // CBICGPP belongs to no cascade, and content detection sets its state to 0xFD on every
        // run.
        cbICGPP.setOpaque(false);
        cbICGPP.setName("CBICGPP");
        cbICGPP.setToolTipText("Integraci\u00f3n y compensaci\u00f3n de las ganancias y p\u00e9rdidas patrimoniales imputables a 2014");
        java.awt.GridBagConstraints gridBagConstraints6ICGPP = new java.awt.GridBagConstraints();
        gridBagConstraints6ICGPP.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints6ICGPP.gridwidth = 5;
        gridBagConstraints6ICGPP.gridy = 30;
        gridBagConstraints6ICGPP.gridx = 3;
        gridBagConstraints6ICGPP.insets = new Insets(-5, 30, 0, 0);
        contenedorTxt.add(cbICGPP, gridBagConstraints6ICGPP);
        cbICGPP.setText("Integraci\u00f3n y compensaci\u00f3n de las ganancias y p\u00e9rdidas patrimoniales imputables a 2014");

        cbRE.setOpaque(false);
        cbRE.setName("CBRE");
        AEATJTextPane aREtb = new AEATJTextPane("CBRE", 1);
        aREtb.setText(0, "Reg\u00edmenes especiales:");
        aREtb.setFormato(0, 3, false, false);
        cbRE.setJcomponent(aREtb);
        cbRE.setToolTipText("Reg\u00edmenes especiales");
        java.awt.GridBagConstraints gridBagConstraints6RE = new java.awt.GridBagConstraints();
        gridBagConstraints6RE.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints6RE.gridwidth = 6;
        gridBagConstraints6RE.gridy = 31;
        gridBagConstraints6RE.gridx = 1;
        gridBagConstraints6RE.insets.left = 25;
        contenedorTxt.add(cbRE, gridBagConstraints6RE);
        // cbRE is explicitly deselected after being added. Its two plain sub-concept boxes take
        // their initial visibility from it.
        cbRE.setSelected(false);

        cbREGPP.setOpaque(false);
        cbREGPP.setName("CBRE_GPP");
        AEATJTextPane aREGPPtb = new AEATJTextPane("CBRE_GPP", 3);
        aREGPPtb.setText(0, "R\u00e9gimen de atribuci\u00f3n de rentas.");
        aREGPPtb.setText(1, "(Comunidades de bienes,");
        aREGPPtb.setText(2, "sociedades civiles, herencias yacentes, etc.)");
        aREGPPtb.setFormato(0, 0, false, false);
        aREGPPtb.setFormato(1, 3, false, false);
        aREGPPtb.setFormato(2, 0, false, false);
        cbREGPP.setJcomponent(aREGPPtb);
        cbREGPP.setToolTipText("R\u00e9gimen de atribuci\u00f3n de rentas. (Comunidades de bienes, sociedades civiles, herencias yacentes, etc.)");
        java.awt.GridBagConstraints gridBagConstraints6REGPP = new java.awt.GridBagConstraints();
        gridBagConstraints6REGPP.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints6REGPP.gridwidth = 4;
        gridBagConstraints6REGPP.gridy = 32;
        gridBagConstraints6REGPP.gridx = 3;
        gridBagConstraints6REGPP.insets = new Insets(-5, 30, 0, 0);
        contenedorTxt.add(cbREGPP, gridBagConstraints6REGPP);

        cbREUTE.setOpaque(false);
        cbREUTE.setName("CBRE_UTE");
        cbREUTE.setToolTipText("Imputaciones de agrupaciones de inter\u00e9s econ\u00f3mico y uniones temporales de empresas");
        java.awt.GridBagConstraints gridBagConstraints6REUTE = new java.awt.GridBagConstraints();
        gridBagConstraints6REUTE.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints6REUTE.gridwidth = 4;
        gridBagConstraints6REUTE.gridy = 33;
        gridBagConstraints6REUTE.gridx = 3;
        gridBagConstraints6REUTE.insets = new Insets(-5, 30, 0, 0);
        contenedorTxt.add(cbREUTE, gridBagConstraints6REUTE);
        cbREUTE.setText("Imputaciones de agrupaciones de inter\u00e9s econ\u00f3mico y uniones temporales de empresas");
        cbREUTE.setVisible(cbRE.isSelected());

        cbRETR.setOpaque(false);
        cbRETR.setName("CBRE_TR");
        cbRETR.setToolTipText("Imputaciones de rentas en el r\u00e9gimen de transparencia fiscal internacional, cesi\u00f3n de derechos de imagen, IIC en para\u00edsos fiscales");
        java.awt.GridBagConstraints gridBagConstraints6RETR = new java.awt.GridBagConstraints();
        gridBagConstraints6RETR.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints6RETR.gridwidth = 4;
        gridBagConstraints6RETR.gridy = 34;
        gridBagConstraints6RETR.gridx = 3;
        gridBagConstraints6RETR.insets = new Insets(-5, 30, 0, 0);
        contenedorTxt.add(cbRETR, gridBagConstraints6RETR);
        cbRETR.setText("Imputaciones de rentas en el r\u00e9gimen de transparencia fiscal internacional, cesi\u00f3n de derechos de imagen, IIC en para\u00edsos fiscales");
        cbRETR.setVisible(cbRE.isSelected());

        // Unlike the other group heads, cbRBI is a plain JCheckBox labelled with setText. Among
        // its reductions, only CBRBI_RACPS uses an AEATJCheckBox.
        cbRBI.setOpaque(false);
        cbRBI.setName("CBRBI");
        cbRBI.setToolTipText("Reducciones de la base imponible");
        java.awt.GridBagConstraints gridBagConstraints6RBI = new java.awt.GridBagConstraints();
        gridBagConstraints6RBI.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints6RBI.gridwidth = 6;
        gridBagConstraints6RBI.gridy = 35;
        gridBagConstraints6RBI.gridx = 1;
        gridBagConstraints6RBI.insets.left = 25;
        contenedorTxt.add(cbRBI, gridBagConstraints6RBI);
        cbRBI.setText("Reducciones de la base imponible:");

        cbRBIRACPS.setOpaque(false);
        cbRBIRACPS.setName("CBRBI_RACPS");
        AEATJTextPane aRACPStp = new AEATJTextPane("CBRBI_RACPS", 3);
        aRACPStp.setText(0, "Por aportaciones a sistemas de previsi\u00f3n social");
        aRACPStp.setText(1, "(planes de pensiones,");
        aRACPStp.setText(2, "mutualidades de previsi\u00f3n social, etc.)");
        aRACPStp.setFormato(0, 0, false, false);
        aRACPStp.setFormato(1, 3, false, false);
        aRACPStp.setFormato(2, 0, false, false);
        cbRBIRACPS.setJcomponent(aRACPStp);
        cbRBIRACPS.setToolTipText("Por aportaciones a sistemas de previsi\u00f3n social (planes de pensiones, mutualidades de previsi\u00f3n social, etc.)");
        java.awt.GridBagConstraints gridBagConstraints6RBIRACPS = new java.awt.GridBagConstraints();
        gridBagConstraints6RBIRACPS.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints6RBIRACPS.gridwidth = 4;
        gridBagConstraints6RBIRACPS.gridy = 36;
        gridBagConstraints6RBIRACPS.gridx = 3;
        gridBagConstraints6RBIRACPS.insets = new Insets(-5, 30, 0, 0);
        contenedorTxt.add(cbRBIRACPS, gridBagConstraints6RBIRACPS);

        cbRBIRAPPPD.setOpaque(false);
        cbRBIRAPPPD.setName("CBRBI_RAPPPD");
        cbRBIRAPPPD.setToolTipText("Por aportaciones al patrimonio protegido de las personas con discapacidad");
        java.awt.GridBagConstraints gridBagConstraints6RBIRAPPPD = new java.awt.GridBagConstraints();
        gridBagConstraints6RBIRAPPPD.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints6RBIRAPPPD.gridwidth = 4;
        gridBagConstraints6RBIRAPPPD.gridy = 38;
        gridBagConstraints6RBIRAPPPD.gridx = 3;
        gridBagConstraints6RBIRAPPPD.insets = new Insets(-5, 30, 0, 0);
        contenedorTxt.add(cbRBIRAPPPD, gridBagConstraints6RBIRAPPPD);
        cbRBIRAPPPD.setText("Por aportaciones al patrimonio protegido de las personas con discapacidad");
        cbRBIRAPPPD.setVisible(cbRBI.isSelected());

        cbRBIRPCC.setOpaque(false);
        cbRBIRPCC.setName("CBRBI_RPCC");
        cbRBIRPCC.setToolTipText("Por pensiones compensatorias a favor del c\u00f3nyuge y anualidades por alimentos, excepto a favor de los hijos");
        java.awt.GridBagConstraints gridBagConstraints6RBIRPCC = new java.awt.GridBagConstraints();
        gridBagConstraints6RBIRPCC.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints6RBIRPCC.gridwidth = 4;
        gridBagConstraints6RBIRPCC.gridy = 39;
        gridBagConstraints6RBIRPCC.gridx = 3;
        gridBagConstraints6RBIRPCC.insets = new Insets(-5, 30, 0, 0);
        contenedorTxt.add(cbRBIRPCC, gridBagConstraints6RBIRPCC);
        cbRBIRPCC.setText("Por pensiones compensatorias a favor del c\u00f3nyuge y anualidades por alimentos, excepto a favor de los hijos");
        cbRBIRPCC.setVisible(cbRBI.isSelected());

        cbRBIRAM.setOpaque(false);
        cbRBIRAM.setName("CBRBI_RAM");
        cbRBIRAM.setToolTipText("Por aportaciones a la mutualidad de previsi\u00f3n social de deportistas profesionales");
        java.awt.GridBagConstraints gridBagConstraints6RBIRAM = new java.awt.GridBagConstraints();
        gridBagConstraints6RBIRAM.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints6RBIRAM.gridwidth = 4;
        gridBagConstraints6RBIRAM.gridy = 40;
        gridBagConstraints6RBIRAM.gridx = 3;
        gridBagConstraints6RBIRAM.insets = new Insets(-5, 30, 0, 0);
        contenedorTxt.add(cbRBIRAM, gridBagConstraints6RBIRAM);
        cbRBIRAM.setText("Por aportaciones a la mutualidad de previsi\u00f3n social de deportistas profesionales");
        cbRBIRAM.setVisible(cbRBI.isSelected());

        // Last concept in contenedorTxt, at row 55. The focus policy returns it as the last
        // component in text view.
        cbMCOM.setOpaque(false);
        cbMCOM.setName("CBMCOM");
        AEATJTextPane aMCOMtb = new AEATJTextPane("CBMCOM", 3);
        aMCOMtb.setText(0, "Regularizaci\u00f3n mediante");
        aMCOMtb.setText(1, "declaraci\u00f3n complementaria");
        aMCOMtb.setText(2, "de otra declaraci\u00f3n anterior de 2014");
        aMCOMtb.setFormato(0, 0, false, false);
        aMCOMtb.setFormato(1, 3, false, false);
        aMCOMtb.setFormato(2, 0, false, false);
        cbMCOM.setJcomponent(aMCOMtb);
        cbMCOM.setToolTipText("Regularizaci\u00f3n mediante declaraci\u00f3n complementaria de otra declaraci\u00f3n anterior de 2014");
        java.awt.GridBagConstraints gridBagConstraints6MCOM = new java.awt.GridBagConstraints();
        gridBagConstraints6MCOM.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints6MCOM.gridwidth = 6;
        gridBagConstraints6MCOM.gridy = 55;
        gridBagConstraints6MCOM.gridx = 1;
        gridBagConstraints6MCOM.insets.left = 25;
        contenedorTxt.add(cbMCOM, gridBagConstraints6MCOM);

        final java.awt.GridBagConstraints gridBagConstraints5ancla = new java.awt.GridBagConstraints();

        jLBlabelAncla = new JLabel(" ");
        jLBlabelAncla.setName("labelAncla");
        jLBlabelAncla.setFocusCycleRoot(false);
        jLBlabelAncla.setFocusable(false);
        jLBlabelAncla.setRequestFocusEnabled(false);
        jLBlabelAncla.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints5ancla.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints5ancla.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints5ancla.gridheight = 1;
        gridBagConstraints5ancla.gridwidth = java.awt.GridBagConstraints.REMAINDER;
        gridBagConstraints5ancla.gridx = 0;
        gridBagConstraints5ancla.gridy = 100;
        gridBagConstraints5ancla.weightx = 0.0;
        // A blank, unfocusable label in row 100 with weighty 1 takes the spare height, keeping the
        // rows above packed at the top.
        gridBagConstraints5ancla.weighty = 1.0;
        gridBagConstraints5ancla.insets.bottom = 0;
        gridBagConstraints5ancla.insets.left = 0;
        gridBagConstraints5ancla.insets.right = 0;
        gridBagConstraints5ancla.insets.top = 10;
        contenedorTxt.add(jLBlabelAncla, gridBagConstraints5ancla);

        // Adding the same label to the outer panel moves it out of contenedorTxt, because a Swing
        // component has a single parent. It ends up in row 100 of the outer grid.
        this.add(jLBlabelAncla, gridBagConstraints5ancla);

        // The image view shares row 2 with contenedorTxt and fills it in both directions.
        contenedorImg.setName("contenedorImg");
        contenedorImg.setBorder(new javax.swing.border.LineBorder(java.awt.Color.black));
        contenedorImg.setLayout(new java.awt.GridBagLayout());
        java.awt.GridBagConstraints gridBagConstraints38 = new java.awt.GridBagConstraints();
        gridBagConstraints38.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints38.weightx = 1;
        gridBagConstraints38.weighty = 1.0;
        gridBagConstraints38.gridy = 2;
        gridBagConstraints38.gridx = 0;
        gridBagConstraints38.insets.bottom = 0;
        gridBagConstraints38.insets.left = 25;
        gridBagConstraints38.insets.right = 25;
        gridBagConstraints38.insets.top = 0;
        this.add(contenedorImg, gridBagConstraints38);

        // Thumbnails are built once every text check box exists, since dameTextoToolTip copies
        // their tooltips. An exception is logged at debug level and stops registration, so later
        // slots stay null.
        try {
            rellenaPaginas();
        } catch (Exception e) {
            AEATLogger.getLogger().debug("Error controlado para herramientasXML");
        }

        final java.awt.GridBagConstraints gridBagConstraints5des = new java.awt.GridBagConstraints();

        // This new pane shows the tooltip of the focused thumbnail. Its first text comes from slot
        // 0, a SIEMPRE entry whose tooltip is empty.
        jTPDescripcion = new JTextPane();
        jTPDescripcion.setText(botPaginas[0].getToolTipText());
        jTPDescripcion.setFocusCycleRoot(false);
        jTPDescripcion.setFocusable(false);
        jTPDescripcion.setRequestFocusEnabled(false);
        jTPDescripcion.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints5des.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints5des.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints5des.gridheight = 1;
        gridBagConstraints5des.gridwidth = java.awt.GridBagConstraints.REMAINDER;
        gridBagConstraints5des.gridx = 1;
        // Row 15 of contenedorImg, below the page panels, which occupy rows 0 to 4.
        gridBagConstraints5des.gridy = 15;
        gridBagConstraints5des.weightx = 0.0;
        gridBagConstraints5des.weighty = 1.0;
        gridBagConstraints5des.insets.bottom = 0;
        gridBagConstraints5des.insets.left = 0;
        gridBagConstraints5des.insets.right = 0;
        gridBagConstraints5des.insets.top = 10;
        contenedorImg.add(jTPDescripcion, gridBagConstraints5des);

        final java.awt.GridBagConstraints gridBagConstraints6ancla = new java.awt.GridBagConstraints();

        // This is the last assignment to jLBlabelAncla, so the field and its getter end up with
        // the image view's anchor.
        jLBlabelAncla = new JLabel(" ");
        jLBlabelAncla.setName("labelAncla");
        jLBlabelAncla.setFocusCycleRoot(false);
        jLBlabelAncla.setFocusable(false);
        jLBlabelAncla.setRequestFocusEnabled(false);
        jLBlabelAncla.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints6ancla.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints6ancla.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints6ancla.gridheight = 1;
        gridBagConstraints6ancla.gridwidth = java.awt.GridBagConstraints.REMAINDER;
        gridBagConstraints6ancla.gridx = 0;
        gridBagConstraints6ancla.gridy = 100;
        gridBagConstraints6ancla.weightx = 0.0;
        gridBagConstraints6ancla.weighty = 1.0;
        gridBagConstraints6ancla.insets.bottom = 0;
        gridBagConstraints6ancla.insets.left = 0;
        gridBagConstraints6ancla.insets.right = 0;
        gridBagConstraints6ancla.insets.top = 10;
        contenedorImg.add(jLBlabelAncla, gridBagConstraints6ancla);

    }

    /**
     * Sets the seven group fields to true through partidaModificada. None of these names appears
     * as the concept part of a thumbnail name, so the image view has no control of its own for
     * them.
     */
    private void marcarPadres() throws ExceptionMotor {

        Aplicacion.getMotor().partidaModificada("CBGPPD", String.valueOf(true));
        Aplicacion.getMotor().partidaModificada("CBGPPD2", String.valueOf(true));
        Aplicacion.getMotor().partidaModificada("CBBI", String.valueOf(true));
        Aplicacion.getMotor().partidaModificada("CBRE", String.valueOf(true));
        Aplicacion.getMotor().partidaModificada("CBRAE", String.valueOf(true));
        Aplicacion.getMotor().partidaModificada("CBRBI", String.valueOf(true));
        Aplicacion.getMotor().partidaModificada("CBGPP", String.valueOf(true));

    }    

    /**
     * Pages 0, 1, 11, 13, 14 and 17 are hidden; each holds only entries registered with VISUALIZAR
     * "PREGUNTAR". In accessible mode the wrappers are toggled, otherwise the buttons. An entry is
     * shown only when VISUALIZAR equals "true".
     */
    public void actualizaVisibles() {

        for (int i = 0; i < NUMPAGINAS; i++) {
            if ((i != 0) && (i != 1) && (i != 11) && (i != 13) && (i != 14) && (i != 17)) {
                panPaginas[i].setVisible(true);
            } else {
                panPaginas[i].setVisible(false);
            }
        }
        for (int i = 0; i < NUMIMAGENES; i++) {
            if (Aplicacion.isAccesible()) {
                if (panelBoton[i] != null) {
                    // VISUALIZAR is set on every wrapper and button at creation, so the property
                    // is non-null for any non-null slot.
                    if (panelBoton[i].getClientProperty("VISUALIZAR").equals("true")) {
                        panelBoton[i].setVisible(true);
                    } else {
                        panelBoton[i].setVisible(false);
                    }
                }
            } else {
                if (botPaginas[i] != null) {
                    if (botPaginas[i].getClientProperty("VISUALIZAR").equals("true")) {
                        botPaginas[i].setVisible(true);
                    } else {
                        botPaginas[i].setVisible(false);
                    }
                }
            }
        }
    }

    /**
     * Creates the page panels, each with a titled border, its own grid and a bottom anchor. It
     * then registers every thumbnail in a fixed order, with contaImg++ giving slots 0, 1, 2 and so
     * on. Visibility and border state are applied last.
     */
    public void rellenaPaginas() throws Exception {
        int contaImg = 0;

        GridBagConstraints miGBC = null;
        int j = 0;
        int fil = 0;

        for (int i = 0; i < NUMPAGINAS; i++) {
            miGBC = new GridBagConstraints();
            j = i + 1;
            fil = 0;
            int height = 5;

            // By default page i goes to column i + 1, row 0, five rows high. Pages 4, 5 and 6
            // share column 5 at rows 0, 1 and 2 to 4. Pages 15 and 16 share column 14 at rows 0
            // and 1 to 4. Other pages after 6 shift one column left, e.g. page 10 to column 9 and
            // page 17 to column 16.
            if (i == 4) {
                height = 1;
            } else if (i == 5) {
                j = i;
                fil = 1;
                height = 1;
            } else if (i == 6) {
                j = i - 1;
                fil = 2;
                height = 3;
            } else if (i == 15) {
                j = i - 1;
                height = 1;
            } else if (i == 16) {
                j = i - 2;
                fil = 1;
                height = 4;
            } else if (i > 6) {
                j = i - 1;
            } else if (i > 16) {
                j = i - 2;
            }
            
            miGBC.gridx = j;
            miGBC.gridy = fil;
            miGBC.gridheight = height;
            miGBC.fill = GridBagConstraints.BOTH;
            miGBC.anchor = GridBagConstraints.NORTH;
            panPaginas[i] = new JPanel();
            panPaginas[i].setBackground(java.awt.Color.white);
            panPaginas[i].setName("panPaginas" + i);
            
            String extraTitulo = "";
            String titulo;
            // Titles use the 1-based page number, except indexes 16 and 17, which are titled Anexo
            // A and Anexo B.
            if ( (i + 1) == 17) {
                titulo = "Anexo A";
            } else if ( (i + 1) == 18) {
                titulo = "Anexo B";
            } else {
                titulo = "P\u00e1gina " + (i + 1);
            }
            javax.swing.border.TitledBorder tb = BorderFactory.createTitledBorder(new javax.swing.border.LineBorder(java.awt.Color.black),
                    titulo);
            panPaginas[i].setBorder(tb);
            panPaginas[i].setLayout(new GridBagLayout());
            getContenedorImg().add(panPaginas[i], miGBC);

            // Each page gets its own blank anchor in row 100 with weighty 1, pushing its
            // thumbnails to the top of the page.
            final java.awt.GridBagConstraints gridBagConstraints7ancla = new java.awt.GridBagConstraints();

            jLBlabelAncla = new JLabel(" ");
            jLBlabelAncla.setName("labelAncla");
            jLBlabelAncla.setFocusCycleRoot(false);
            jLBlabelAncla.setFocusable(false);
            jLBlabelAncla.setRequestFocusEnabled(false);
            jLBlabelAncla.setVerifyInputWhenFocusTarget(false);
            gridBagConstraints7ancla.anchor = java.awt.GridBagConstraints.CENTER;
            gridBagConstraints7ancla.fill = java.awt.GridBagConstraints.NONE;
            gridBagConstraints7ancla.gridheight = 1;
            gridBagConstraints7ancla.gridwidth = java.awt.GridBagConstraints.REMAINDER;
            gridBagConstraints7ancla.gridx = 0;
            gridBagConstraints7ancla.gridy = 100;
            gridBagConstraints7ancla.weightx = 0.0;
            gridBagConstraints7ancla.weighty = 1.0;
            gridBagConstraints7ancla.insets.bottom = 0;
            gridBagConstraints7ancla.insets.left = 0;
            gridBagConstraints7ancla.insets.right = 0;
            gridBagConstraints7ancla.insets.top = 10;
            panPaginas[i].add(jLBlabelAncla, gridBagConstraints7ancla);
        }

        // Arguments: engine name, page class used for the image path, optional VISUALIZAR value,
        // next slot, page index, and row inside the page. Names containing SIEMPRE are neither
        // read nor written by estableceValoresImg or content detection.
        int pag = 0;
        annadeBotonImagen("SIEMPRE", "JPanelPrimerDeclarante", "PREGUNTAR", contaImg++, pag, 1);
        annadeBotonImagen("SIEMPRE", "JPanelDatosVivienda", "PREGUNTAR", contaImg++, pag, 2);

        pag = 1;
        annadeBotonImagen("SIEMPRE", "JPanelPag2Descendientes", "PREGUNTAR", contaImg++, pag, 1);
        annadeBotonImagen("SIEMPRE", "JPanelPag2Salida", "PREGUNTAR", contaImg++, pag, 2);
        annadeBotonImagen("SIEMPRE", "JPanelPag2Asignacion", "PREGUNTAR", contaImg++, pag, 3);
        annadeBotonImagen("SIEMPRE", "JPanelPag2Asignacion", "PREGUNTAR", contaImg++, pag, 4);

        pag = 2;
        annadeBotonImagen("CBRT", "JPanelATrabajo", contaImg++, pag, 1);
        annadeBotonImagen("CBRCM", "JPanelBMobiliarioAhorro", contaImg++, pag, 2);
        annadeBotonImagen("CBRCM", "JPanelBMobiliarioGeneral", contaImg++, pag, 3);
        pag = 3;
        annadeBotonImagen("CBBINA", "JPanelCInmuebles", contaImg++, pag, 1);
        annadeBotonImagen("CBBIAF", "JPanelDInmAfectos", contaImg++, pag, 2);
        pag = 4;
        // CHILD#PARENT ties a thumbnail to a concept and its group. Clicking the CBRAE1#CBRAE
        // image while CBRAE1 is false sets CBRAE and then CBRAE1 to true.
        annadeBotonImagen("CBRAE1#CBRAE", "JPanelE1RegEstimaDirecta", contaImg++, pag, 1);
        pag = 5;
        annadeBotonImagen("CBRAE2#CBRAE", "JPanelE2RegEstimaObjetiva", contaImg++, pag, 1);
        pag = 6;
        annadeBotonImagen("CBRAE3#CBRAE", "JPanelE3RegEstimaObjAgricola", contaImg++, pag, 1);
        pag = 7;
        annadeBotonImagen("CBRE_GPP#CBRE", "JPanelFREAtRentas", contaImg++, pag, 1);
        annadeBotonImagen("CBRE_UTE#CBRE", "JPanelFRETrFiscal", contaImg++, pag, 2);
        annadeBotonImagen("CBRE_TR#CBRE", "JPanelFRETrFiscalInter", contaImg++, pag, 3);
        pag = 8;
        annadeBotonImagen("CBGPPND", "JPanelG1GPPremios", contaImg++, pag, 1);
        annadeBotonImagen("CBGPPD_FO#CBGPPD", "JPanelG2GPFondos", contaImg++, pag, 2);
        annadeBotonImagen("CBGPPD_ME#CBGPPD", "JPanelG2GPAcciones", contaImg++, pag, 3);
        annadeBotonImagen("CBGPPD_OT#CBGPPD", "JPanelG2GPOtros", contaImg++, pag, 4);
        pag = 9;
        annadeBotonImagen("CBGPPD_FO2#CBGPPD", "JPanelG3GPFondos", contaImg++, pag, 1);
        annadeBotonImagen("CBGPPD_ME2#CBGPPD", "JPanelG3GPAcciones", contaImg++, pag, 2);
        annadeBotonImagen("CBGPPD_VA2#CBGPPD", "JPanelG3GPValores", contaImg++, pag, 3);
        annadeBotonImagen("CBGPPD_OT2#CBGPPD", "JPanelG3GPOtros", contaImg++, pag, 4);
        pag = 10;
        annadeBotonImagen("CBGPPD_AN#CBGPPD", "JPanelG4GPAnterioresYReinversion0", contaImg++, pag, 1);
        annadeBotonImagen("CBGPPD_AN#CBGPPD", "JPanelG5GPAnterioresYReinversion", contaImg++, pag, 2);
        annadeBotonImagen("CBDREF", "JPanelG7Fusiones", contaImg++, pag, 3);
        // CBICGPP is registered with PREGUNTAR, so actualizaVisibles hides its thumbnail although
        // the name is not a SIEMPRE entry.
        annadeBotonImagen("CBICGPP", "JPanelG8GPCompensacion", "PREGUNTAR", contaImg++, pag, 4);

        pag = 11;
        annadeBotonImagen("SIEMPRE", "JPanelHBaseImponible", "PREGUNTAR", contaImg++, pag, 1);
        annadeBotonImagen("SIEMPRE", "JPanelHBaseImponible1", "PREGUNTAR", contaImg++, pag, 2);
        annadeBotonImagen("SIEMPRE", "JPanelHBaseImponible2", "PREGUNTAR", contaImg++, pag, 3);
        annadeBotonImagen("SIEMPRE", "JPanelHBaseImponible3", "PREGUNTAR", contaImg++, pag, 4);
        pag = 12;
        annadeBotonImagen("SIEMPRE", "JPanelIRConjunta", "PREGUNTAR", contaImg++, pag, 1);
        annadeBotonImagen("CBRBI_RACPS#CBRBI", "JPanelIRPrevisionSocial", contaImg++, pag, 2);
        annadeBotonImagen("CBRBI_RAPPPD#CBRBI", "JPanelIRProtegidos", contaImg++, pag, 3);
        annadeBotonImagen("CBRBI_RPCC#CBRBI", "JPanelIRAlimentos", contaImg++, pag, 4);
        annadeBotonImagen("CBRBI_RAM#CBRBI", "JPanelIRDeportistas", contaImg++, pag, 5);
        annadeBotonImagen("SIEMPRE", "JPanelJGAGeneral", "PREGUNTAR", contaImg++, pag, 6);
        pag = 13;
        annadeBotonImagen("SIEMPRE", "JPanelJGAAhorro", "PREGUNTAR", contaImg++, pag, 1);
        annadeBotonImagen("SIEMPRE", "JPanelKExcesos", "PREGUNTAR", contaImg++, pag, 2);
        annadeBotonImagen("SIEMPRE", "JPanelLPersonales", "PREGUNTAR", contaImg++, pag, 3);
        annadeBotonImagen("SIEMPRE", "JPanelMCAdicionales", "PREGUNTAR", contaImg++, pag, 4);
        pag = 14;
        annadeBotonImagen("SIEMPRE", "JPanelNCGravamenes", "PREGUNTAR", contaImg++, pag, 1);
        annadeBotonImagen("SIEMPRE", "JPanelNCAutoliquidacion", "PREGUNTAR", contaImg++, pag, 2);
        pag = 15;
        annadeBotonImagen("SIEMPRE", "JPanelNCCuenta", "PREGUNTAR", contaImg++, pag, 1);
        annadeBotonImagen("SIEMPRE", "JPanelOImporte", "PREGUNTAR", contaImg++, pag, 2);
        annadeBotonImagen("CBMCOM", "JPanelPComplementaria", contaImg++, pag, 3);
        // The suspension page is registered only when there is a spouse. It then takes slot 48 and
        // every later thumbnail moves up one slot, so the annex pages use slots 49 to 68 instead
        // of 48 to 67.
        if (FuncionesRenta.isBConyuge()) {
            annadeBotonImagen("SIEMPRE", "JPanelQSuspension", "PREGUNTAR", contaImg++, pag, 3);
        }
        pag = 16;
        annadeBotonImagen("SIEMPRE", "JPanelAnxADedViv", "PREGUNTAR", contaImg++, pag, 1);
        annadeBotonImagen("SIEMPRE", "JPanelAnxAAlquiler", "PREGUNTAR", contaImg++, pag, 2);
        annadeBotonImagen("CBANEXOC", "JPanelAnxAResinvcan", contaImg++, pag, 3);
        annadeBotonImagen("SIEMPRE", "JPanelAnxAOtras", "PREGUNTAR", contaImg++, pag, 4);
        annadeBotonImagen("CBANEXOC", "JPanelAnxADedEmpresariales", contaImg++, pag, 5);
        pag = 17;
        // Autonomous-community entries are named SIEMPRE_CA_ plus a two-character code.
        // annadeBotonImagen places each only when its code appears in the community fields read
        // from the engine.
        annadeBotonImagen("SIEMPRE_CA_01", "JPanelAnBAndalucia", "PREGUNTAR", contaImg++, pag, 1);
        annadeBotonImagen("SIEMPRE_CA_02", "JPanelAnBAragon", "PREGUNTAR", contaImg++, pag, 2);
        annadeBotonImagen("SIEMPRE_CA_03", "JPanelAnBAsturias", "PREGUNTAR", contaImg++, pag, 3);
        annadeBotonImagen("SIEMPRE_CA_04", "JPanelAnBBaleares", "PREGUNTAR", contaImg++, pag, 4);
        annadeBotonImagen("SIEMPRE_CA_05", "JPanelAnBCanarias", "PREGUNTAR", contaImg++, pag, 5);
        annadeBotonImagen("SIEMPRE_CA_06", "JPanelAnBCantabria", "PREGUNTAR", contaImg++, pag, 6);
        annadeBotonImagen("SIEMPRE_CA_07", "JPanelAnBCastillaLaMancha", "PREGUNTAR", contaImg++, pag, 7);
        annadeBotonImagen("SIEMPRE_CA_08", "JPanelAnBCastillaYLeon", "PREGUNTAR", contaImg++, pag, 8);
        annadeBotonImagen("SIEMPRE_CA_09", "JPanelAnBCatalunya", "PREGUNTAR", contaImg++, pag, 9);
        annadeBotonImagen("SIEMPRE_CA_10", "JPanelAnBExtremadura", "PREGUNTAR", contaImg++, pag, 10);
        annadeBotonImagen("SIEMPRE_CA_11", "JPanelAnBGalicia", "PREGUNTAR", contaImg++, pag, 11);
        annadeBotonImagen("SIEMPRE_CA_12", "JPanelAnBMadrid", "PREGUNTAR", contaImg++, pag, 12);
        annadeBotonImagen("SIEMPRE_CA_13", "JPanelAnBMurcia", "PREGUNTAR", contaImg++, pag, 13);
        annadeBotonImagen("SIEMPRE_CA_16", "JPanelAnBLaRioja", "PREGUNTAR", contaImg++, pag, 14);
        annadeBotonImagen("SIEMPRE_CA_17", "JPanelAnBCValenciana", "PREGUNTAR", contaImg++, pag, 15);
        // Visibility is applied before the borders, and both only after every thumbnail exists.
        actualizaVisibles();
        estableceValoresImg();
    }

    /**
     * Repaints every thumbnail with a 2-pixel outer border, red on the focused slot and white
     * elsewhere, around a 5-pixel inner border that reflects value and state. A selected concept
     * at 0xFF gets a very dark inner border and is enabled; a selected one at 0xFE gets gray and
     * is disabled; an unselected one gets white. SIEMPRE entries count as selected at 0xFE, so
     * they are gray and disabled.
     */
    public void estableceValoresImg() throws ExceptionMotor {

        int focus = -1;
        for (int k = 0; k < botPaginas.length; k++) {

            if (botPaginas[k] != null) {

                // NOMBRE is set on every created button, so the property is non-null here. The
                // concept name is the part before '#'.
                String nombre = botPaginas[k].getClientProperty("NOMBRE").toString();
                String nombreHijo;
                if (nombre != null && nombre != "") {
                    nombreHijo = nombre;
                    if (nombre.indexOf("#") != -1) {
                        nombreHijo = nombre.substring(0, nombre.indexOf("#"));
                    }

                    boolean bActivar = true;
                    int estadoAc = 0xFE;

                    // Only non-SIEMPRE entries read their value and state from the engine.
                    // Boolean.parseBoolean treats any text other than "true", in any case, as
                    // false.
                    if (nombre.indexOf("SIEMPRE") == -1) {
                        bActivar = Boolean.parseBoolean(Aplicacion.getMotor().obtenerPartidaString(nombreHijo));
                        estadoAc = Aplicacion.getMotor().obtenerEstadoPartida(nombreHijo);
                    }
                    javax.swing.border.Border b1 = new javax.swing.border.LineBorder(Color.white, 2);

                    // El componente con el foco se resalta con un borde rojo
                    if (!Aplicacion.isAccesible()) {
                        // Outside accessible mode the button's own focus marks the slot. In
                        // accessible mode the check box carries focus, since the button is made
                        // non-focusable when placed.
                        if (botPaginas[k].hasFocus()) {
                            b1 = new javax.swing.border.LineBorder(Color.red, 2);
                            focus = k;
                        }
                    } else {
                        if (checkBoton[k].hasFocus()) {
                            b1 = new javax.swing.border.LineBorder(Color.red, 2);
                            focus = k;
                        }
                    }

                    if (bActivar) {
                        javax.swing.border.Border b3 = null;
                        if (estadoAc == 0xFF) {
                            b3 = new javax.swing.border.LineBorder(Constantes.getColorBkMuyOscuro(), 5);
                        } else {
                            b3 = new javax.swing.border.LineBorder(Color.gray, 5);
                        }
                        javax.swing.border.Border b4 = javax.swing.BorderFactory.createCompoundBorder(b1, b3);

                        if (!Aplicacion.isAccesible()) {

                            botPaginas[k].setBorder(b4);
                        } else {
                            botPaginas[k].setBorder(b4);
                            panelBoton[k].setBorder(new javax.swing.border.LineBorder(Color.gray));
                        }
                    } else {
                        javax.swing.border.Border b3 = new javax.swing.border.LineBorder(Color.white, 5);
                        javax.swing.border.Border b4 = javax.swing.BorderFactory.createCompoundBorder(b1, b3);

                        if (!Aplicacion.isAccesible()) {
                            botPaginas[k].setBorder(b4);
                        } else {
                            botPaginas[k].setBorder(b4);
                            botPaginas[k].setBorder(b4);

                        }
                    }

                    // State 0xFF enables the thumbnail and its wrapper, and 0xFE disables both.
                    // Any other value, such as 0xFD, leaves them as they were.
                    if (estadoAc == 0xFF) {
                        botPaginas[k].setEnabled(true);
                        panelBoton[k].setEnabled(true);
                    } else if (estadoAc == 0xFE) {
                        botPaginas[k].setEnabled(false);
                        panelBoton[k].setEnabled(false);

                    }
                }
            }
        }

        // When a slot has focus, the view scrolls to it and then to the slot 12 further on, capped
        // at 70. Focus 20 also brings slot 32 into view, and focus 65 brings slot 70.
        if (focus != -1) {
            int desplazamiento;
            if (focus + 12 > 70) {
                desplazamiento = 70;
            } else {
                desplazamiento = focus + 12;
            }
            this.scrollRectToVisible(botPaginas[focus].getBounds());
            this.scrollRectToVisible(botPaginas[desplazamiento].getBounds());
        }
    }

    /**
     * Registers a thumbnail with VISUALIZAR "true".
     */
    public void annadeBotonImagen(String nombre, String nombreClase, int numImagen, int pagina, int fila) throws ExceptionMotor {

        annadeBotonImagen(nombre, nombreClase, "true", numImagen, pagina, fila);
    }

    /**
     * Builds slot numImagen: a thumbnail button, a page check box and a wrapper, all created
     * whether or not the entry is placed. Outside accessible mode the button goes straight onto
     * panPaginas[pagina]. In accessible mode it goes into the wrapper above its check box.
     * Community entries are placed only when their code matches the engine.
     */
    public void annadeBotonImagen(String nombre, String nombreClase, String Visualizar, int numImagen, int pagina, int fila) throws ExceptionMotor {
        
        String lang = "";
        String nombreShort = "";
        int i = numImagen;

        lang = Aplicacion.getcIdioma();

        String nombreImagen = "";
        // Language E uses paginas/<class>.gif. Another code, such as C, uses
        // paginas/ca/<class>.gif: the lower-cased code followed by a.
        if (lang.equalsIgnoreCase("E")) {
            nombreImagen = Aplicacion.DIRECTORIO_IMAGES + "paginas/" + nombreClase + ".gif";
        } else {
            nombreImagen = Aplicacion.DIRECTORIO_IMAGES + "paginas/" + lang.toLowerCase() + "a/" + nombreClase + ".gif";
        }
        
        botPaginas[i] = new JButton();
        botPaginas[i].setText("");
        // NOMBRE and VISUALIZAR are the keys read back by estableceValoresImg, actualizaVisibles
        // and the click handlers.
        botPaginas[i].putClientProperty("NOMBRE", nombre);
        botPaginas[i].setBorder(new javax.swing.border.LineBorder(java.awt.Color.green));

        checkBoton[i] = new JCheckBox();

        panelBoton[i] = new JPanel();
        panelBoton[i].setName("panelBoton" + i);
        panelBoton[i].setLayout(new GridBagLayout());
        panelBoton[i].putClientProperty("VISUALIZAR", Visualizar);

        botPaginas[i].setBackground(java.awt.Color.white);

        botPaginas[i].setName("botPaginas" + i);
        
        // The tooltip is copied from the text-view check box with the same concept name, and
        // jTPDescripcion shows it when the slot gains focus.
        String textoToolTip=dameTextoToolTip(nombre);
        
        botPaginas[i].setToolTipText(textoToolTip);
        
        botPaginas[i].setIcon(new javax.swing.ImageIcon(getClass().getResource(nombreImagen)));
        botPaginas[i].putClientProperty("VISUALIZAR", Visualizar);


        // Focus changes repaint every border, so the red focus border follows focus; they also set
        // or clear the description text.
        botPaginas[i].addFocusListener(new java.awt.event.FocusListener() {

            public void focusGained(java.awt.event.FocusEvent e) {
                try {
                    estableceValoresImg();
                } catch (ExceptionMotor ex) {
                    ex.printStackTrace();
                }
                jTPDescripcion.setText(((JButton) e.getComponent()).getToolTipText());
            }

            public void focusLost(java.awt.event.FocusEvent e) {
                try {
                    estableceValoresImg();
                } catch (ExceptionMotor ex) {
                    ex.printStackTrace();
                }
                jTPDescripcion.setText("");
            }
        });

        // The slot index is captured in a final local so each listener acts on its own slot.
        final int iBoton = i;

        botPaginas[i].addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                try {
                    jBotonImagenActionPerformed(iBoton);
                } catch (ExceptionMotor ex) {
                    ex.printStackTrace();
                }
            }
        });

        checkBoton[i].addFocusListener(new java.awt.event.FocusListener() {

            public void focusGained(java.awt.event.FocusEvent e) {
                try {
                    estableceValoresImg();
                } catch (ExceptionMotor ex) {
                    ex.printStackTrace();
                }
                jTPDescripcion.setText(((JCheckBox) e.getComponent()).getToolTipText());
            }

            public void focusLost(java.awt.event.FocusEvent e) {
                try {
                    estableceValoresImg();
                } catch (ExceptionMotor ex) {
                    ex.printStackTrace();
                }
                jTPDescripcion.setText("");
            }
        });

        checkBoton[i].addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                try {
                    jcheckBotonActionPerformed(iBoton);
                } catch (ExceptionMotor ex) {
                    ex.printStackTrace();
                }
            }
        });

        // Inside a page panel every thumbnail uses column pagina and row fila, so a page's
        // thumbnails stack vertically in fila order above the page's row-100 anchor.
        GridBagConstraints constraints = new GridBagConstraints();
        constraints.gridx = pagina;
        constraints.gridy = fila;
        constraints.fill = GridBagConstraints.BOTH;
        constraints.insets = new Insets(3, 1, 3, 1);
        constraints.anchor = GridBagConstraints.SOUTH;
        
        String caS = Aplicacion.getMotor().obtenerPartidaString("CAOC").toString();
        String caD = Aplicacion.getMotor().obtenerPartidaString("CAC_D").toString();
        String caC = Aplicacion.getMotor().obtenerPartidaString("CAC_C").toString();
        
        // Las paginas autonomicas solo se muestran si su codigo figura entre las comunidades de la declaracion
        String cadenaAux=caS+"#"+caD+"#"+caC;
        boolean bMostrarPagina=true;
        // The code is the text after the first 11 characters, so "SIEMPRE_CA_09" gives "09". The
        // entry is placed only if "09" occurs anywhere in the three engine values joined with '#'.
        if (nombre.indexOf("SIEMPRE_CA")!=-1){
            if (cadenaAux.indexOf(nombre.substring(11))!=-1
                ){
                bMostrarPagina=true;
            } else {
                bMostrarPagina=false;
            }
        }
        // An entry that is not placed still keeps its button, check box and wrapper in the arrays,
        // so estableceValoresImg and actualizaVisibles still process it.
        if (bMostrarPagina) {   
            if (!Aplicacion.isAccesible()) {
                panPaginas[pagina].add(botPaginas[i], constraints);
            } else {
                GridBagConstraints constraints2 = new GridBagConstraints();
                constraints2.gridy = 0;
                botPaginas[i].setFocusable(false);
                panelBoton[i].add(botPaginas[i], constraints2);
                // A check box is named only for VISUALIZAR "true", using the concept part before
                // '#' or the whole name. The focus policy relies on that name to choose which
                // check boxes it may move to.
                if (Visualizar.equalsIgnoreCase("true")) {
                    if (nombre.indexOf("#") != -1) {
                        String nombreCbox = nombre.substring(0, nombre.indexOf("#"));
                        checkBoton[i].setName(nombreCbox);
                    } else {
                        checkBoton[i].setName(nombre);
                    }
                }

                checkBoton[i].setToolTipText(textoToolTip);
                checkBoton[i].putClientProperty("NOMBRE", nombre);
                constraints2.gridy = 1;
                constraints2.anchor = GridBagConstraints.CENTER;
                panelBoton[i].add(checkBoton[i], constraints2);
                panPaginas[pagina].add(panelBoton[i], constraints);
            }
        }
    }
    
    /**
     * Returns the tooltip of the component directly inside contenedorTxt whose name equals the
     * concept part of nombre. SIEMPRE names and names with no matching component give an empty
     * string.
     */
    public String dameTextoToolTip(String nombre) {
        
        
        String toolTip="";
        
        String nombreHijo =nombre;
        
        if (nombre.indexOf("SIEMPRE")!=-1) return "";
        
        if (nombre.indexOf("#") != -1) {
            nombreHijo = nombre.substring(0, nombre.indexOf("#"));
        }
        
        for (Component comp : getContenedorTxt().getComponents()) {
            if (comp instanceof JCheckBox){
                if (comp.getName()!=null && comp.getName().equals(nombreHijo)){
                    return ((JCheckBox)comp).getToolTipText();
                }
            } else if (comp instanceof AEATJCheckBox){
                if (comp.getName()!=null && comp.getName().equals(nombreHijo)){
                    return ((AEATJCheckBox)comp).getToolTipText();
                }                
            }
        }
        return toolTip;
    }    

    /**
     * Toggles the concept of page check box i in the engine. A value reading "true" in any case is
     * set to false and the group is left alone. Otherwise the group after '#' is set true first,
     * then the concept, so switching a concept on also switches its group on. This handler neither
     * repaints nor reloads.
     */
    public void jcheckBotonActionPerformed(int i) throws ExceptionMotor {

        String nombre = checkBoton[i].getClientProperty("NOMBRE").toString();
        String nombreHijo = nombre;
        String nombreString = "";
        if (nombre.indexOf("#") != -1) {
            nombreHijo = nombre.substring(0, nombre.indexOf("#"));
            nombreString = nombre.substring(nombre.indexOf("#") + 1);
        }

        if (Aplicacion.getMotor().obtenerPartidaString(nombreHijo).equalsIgnoreCase("true")) {
            Aplicacion.getMotor().establecerPartida(nombreHijo, false);
        } else {
            if (!nombreString.equals("")) {
                Aplicacion.getMotor().establecerPartida(nombreString, true);
            }
            Aplicacion.getMotor().establecerPartida(nombreHijo, true);
        }
    }

    /**
     * Same toggle for a thumbnail click, followed by a border repaint and cargar, which reruns the
     * cascade and reloads the components. In accessible mode focus first moves to the slot's check
     * box.
     */
    public void jBotonImagenActionPerformed(int i) throws ExceptionMotor {

        if (Aplicacion.isAccesible()) {
            checkBoton[i].requestFocus();
        }
        String nombre = botPaginas[i].getClientProperty("NOMBRE").toString();

        String nombreHijo = nombre;
        String nombreString = "";

        if (nombre.indexOf("#") != -1) {
            nombreHijo = nombre.substring(0, nombre.indexOf("#"));
            nombreString = nombre.substring(nombre.indexOf("#") + 1);
        }

        if (Aplicacion.getMotor().obtenerPartidaString(nombreHijo).equalsIgnoreCase("true")) {
            Aplicacion.getMotor().establecerPartida(nombreHijo, false);
        } else {
            if (!nombreString.equals("")) {
                Aplicacion.getMotor().establecerPartida(nombreString, true);
            }
            Aplicacion.getMotor().establecerPartida(nombreHijo, true);
        }
        estableceValoresImg();
        cargar();
    }

    /**
     * Runs the group cascades. The two CBGPPD groups are handled before CBGPP, so when CBGPP turns
     * off, CBGPPD and CBGPPD2 are cleared in this pass but their sub-concepts only on the next
     * call.
     */
    public void compruebaSeleccionados() throws ExceptionMotor {

        cbBIEvent();
        cbRAEEvent();
        cdREEvent();
        cbGPPD2Event();
        cbGPPDEvent();
        cbGPPEvent();
        cbRBIEvent();
    }

    /**
     * All cascades share this pattern. An unchecked group forces its concepts to false and uses
     * 0xFD; a checked group uses its own state. The state is copied to all concepts only when it
     * is 0xFD or the first concept is at 0xFD. Example: CBBI true at 0xFF with CBBINA at 0xFD sets
     * CBBINA and CBBIAF to 0xFF; with CBBINA at 0xFE nothing is copied.
     */
    private void cbBIEvent() throws ExceptionMotor {

        int estadoBI;
        if (Aplicacion.getMotor().obtenerPartidaString("CBBI").equalsIgnoreCase("true")) {
            estadoBI = Aplicacion.getMotor().obtenerEstadoPartida("CBBI");
        } else {
            estadoBI = 0xFD;
            Aplicacion.getMotor().establecerPartida("CBBINA", "false");
            Aplicacion.getMotor().establecerPartida("CBBIAF", "false");
        }

        int estadoBINA = Aplicacion.getMotor().obtenerEstadoPartida("CBBINA");
        if ((estadoBI == 0xFD) || (estadoBINA == 0xFD)) {
            Aplicacion.getMotor().establecerEstado("CBBINA", estadoBI);
            Aplicacion.getMotor().establecerEstado("CBBIAF", estadoBI);
        }
    }

    /**
     * Same cascade for the activities group, keyed on CBRAE1, with CBANEXOC treated as one of its
     * concepts.
     */
    public void cbRAEEvent() throws ExceptionMotor {

        int estadoAE;
        if (Aplicacion.getMotor().obtenerPartidaString("CBRAE").equalsIgnoreCase("true")) {
            estadoAE = Aplicacion.getMotor().obtenerEstadoPartida("CBRAE");
        } else {
            estadoAE = 0xFD;
            Aplicacion.getMotor().establecerPartida("CBRAE1", "false");
            Aplicacion.getMotor().establecerPartida("CBRAE2", "false");
            Aplicacion.getMotor().establecerPartida("CBRAE3", "false");
            Aplicacion.getMotor().establecerPartida("CBANEXOC", "false");
        }

        int estadoAE1 = Aplicacion.getMotor().obtenerEstadoPartida("CBRAE1");
        if ((estadoAE == 0xFD) || (estadoAE1 == 0xFD)) {
            Aplicacion.getMotor().establecerEstado("CBRAE1", estadoAE);
            Aplicacion.getMotor().establecerEstado("CBRAE2", estadoAE);
            Aplicacion.getMotor().establecerEstado("CBRAE3", estadoAE);
            Aplicacion.getMotor().establecerEstado("CBANEXOC", estadoAE);
        }
    }

    /**
     * Same cascade for the special-regimes group, keyed on the state of CBRE_GPP.
     */
    public void cdREEvent() throws ExceptionMotor {

        int estadoRE;
        if (Aplicacion.getMotor().obtenerPartidaString("CBRE").equalsIgnoreCase("true")) {
            estadoRE = Aplicacion.getMotor().obtenerEstadoPartida("CBRE");
        } else {
            estadoRE = 0xFD;
            Aplicacion.getMotor().establecerPartida("CBRE_GPP", "false");
            Aplicacion.getMotor().establecerPartida("CBRE_UTE", "false");
            Aplicacion.getMotor().establecerPartida("CBRE_TR", "false");
        }

        int estadoGPP = Aplicacion.getMotor().obtenerEstadoPartida("CBRE_GPP");
        if ((estadoRE == 0xFD) || (estadoGPP == 0xFD)) {
            Aplicacion.getMotor().establecerEstado("CBRE_GPP", estadoRE);
            Aplicacion.getMotor().establecerEstado("CBRE_UTE", estadoRE);
            Aplicacion.getMotor().establecerEstado("CBRE_TR", estadoRE);
        }
    }

    /**
     * Same cascade for the capital gains group over its five direct entries, keyed on the state of
     * CBGPPD.
     */
    public void cbGPPEvent() throws ExceptionMotor {

        int estadoGPP;
        if (Aplicacion.getMotor().obtenerPartidaString("CBGPP").equalsIgnoreCase("true")) {
            estadoGPP = Aplicacion.getMotor().obtenerEstadoPartida("CBGPP");
        } else {
            estadoGPP = 0xFD;
            Aplicacion.getMotor().establecerPartida("CBGPPD2", "false");
            Aplicacion.getMotor().establecerPartida("CBGPPD", "false");
            Aplicacion.getMotor().establecerPartida("CBGPPND", "false");
            Aplicacion.getMotor().establecerPartida("CBGPPD_AN", "false");
            Aplicacion.getMotor().establecerPartida("CBDREF", "false");
        }

        int estadoGPPD = Aplicacion.getMotor().obtenerEstadoPartida("CBGPPD");
        if ((estadoGPP == 0xFD) || (estadoGPPD == 0xFD)) {
            Aplicacion.getMotor().establecerEstado("CBGPPD2", estadoGPP);
            Aplicacion.getMotor().establecerEstado("CBGPPD", estadoGPP);
            Aplicacion.getMotor().establecerEstado("CBGPPND", estadoGPP);
            Aplicacion.getMotor().establecerEstado("CBGPPD_AN", estadoGPP);
            Aplicacion.getMotor().establecerEstado("CBDREF", estadoGPP);
        }
    }

    /**
     * Same cascade for CBGPPD over its three sub-concepts, keyed on CBGPPD_FO.
     */
    public void cbGPPDEvent() throws ExceptionMotor {

        int estadoGPPD;
        if (Aplicacion.getMotor().obtenerPartidaString("CBGPPD").equalsIgnoreCase("true")) {
            estadoGPPD = Aplicacion.getMotor().obtenerEstadoPartida("CBGPPD");
        } else {
            estadoGPPD = 0xFD;
            Aplicacion.getMotor().establecerPartida("CBGPPD_FO", "false");
            Aplicacion.getMotor().establecerPartida("CBGPPD_ME", "false");
            Aplicacion.getMotor().establecerPartida("CBGPPD_OT", "false");
        }

        int estadoGPPDFO = Aplicacion.getMotor().obtenerEstadoPartida("CBGPPD_FO");
        if ((estadoGPPD == 0xFD) || (estadoGPPDFO == 0xFD)) {
            Aplicacion.getMotor().establecerEstado("CBGPPD_FO", estadoGPPD);
            Aplicacion.getMotor().establecerEstado("CBGPPD_ME", estadoGPPD);
            Aplicacion.getMotor().establecerEstado("CBGPPD_OT", estadoGPPD);
        }
    }

    /**
     * Same cascade for CBGPPD2 over its four sub-concepts, keyed on CBGPPD_FO2.
     */
    public void cbGPPD2Event() throws ExceptionMotor {

        int estadoGPPD2;
        if (Aplicacion.getMotor().obtenerPartidaString("CBGPPD2").equalsIgnoreCase("true")) {
            estadoGPPD2 = Aplicacion.getMotor().obtenerEstadoPartida("CBGPPD2");
        } else {
            estadoGPPD2 = 0xFD;
            Aplicacion.getMotor().establecerPartida("CBGPPD_FO2", "false");
            Aplicacion.getMotor().establecerPartida("CBGPPD_ME2", "false");
            Aplicacion.getMotor().establecerPartida("CBGPPD_VA2", "false");
            Aplicacion.getMotor().establecerPartida("CBGPPD_OT2", "false");
        }

        int estadoGPPDFO2 = Aplicacion.getMotor().obtenerEstadoPartida("CBGPPD_FO2");
        if ((estadoGPPD2 == 0xFD) || (estadoGPPDFO2 == 0xFD)) {
            Aplicacion.getMotor().establecerEstado("CBGPPD_FO2", estadoGPPD2);
            Aplicacion.getMotor().establecerEstado("CBGPPD_ME2", estadoGPPD2);
            Aplicacion.getMotor().establecerEstado("CBGPPD_VA2", estadoGPPD2);
            Aplicacion.getMotor().establecerEstado("CBGPPD_OT2", estadoGPPD2);
        }
    }

    /**
     * Same cascade for the base reductions, keyed on CBRBI_RPCC.
     */
    public void cbRBIEvent() throws ExceptionMotor {

        int estadoRBI;
        if (Aplicacion.getMotor().obtenerPartidaString("CBRBI").equalsIgnoreCase("true")) {
            estadoRBI = Aplicacion.getMotor().obtenerEstadoPartida("CBRBI");
        } else {
            estadoRBI = 0xFD;
            Aplicacion.getMotor().establecerPartida("CBRBI_RPCC", "false");
            Aplicacion.getMotor().establecerPartida("CBRBI_RAM", "false");
            Aplicacion.getMotor().establecerPartida("CBRBI_RAPPPD", "false");
            Aplicacion.getMotor().establecerPartida("CBRBI_RACPS", "false");
        }

        int estadoRBIRPCC = Aplicacion.getMotor().obtenerEstadoPartida("CBRBI_RPCC");
        if ((estadoRBI == 0xFD) || (estadoRBIRPCC == 0xFD)) {
            Aplicacion.getMotor().establecerEstado("CBRBI_RPCC", estadoRBI);
            Aplicacion.getMotor().establecerEstado("CBRBI_RAM", estadoRBI);
            Aplicacion.getMotor().establecerEstado("CBRBI_RAPPPD", estadoRBI);
            Aplicacion.getMotor().establecerEstado("CBRBI_RACPS", estadoRBI);
        }
    }

    /**
     * Writes the fixed simplified preset. Compared with selOrdinaria, it leaves CBBIAF, CBRAE,
     * CBRAE2, CBRAE3, CBGPPD_ME, CBGPPD_ME2 and CBGPPD_VA2 off; every other field gets the same
     * value in both. Neither preset writes CBICGPP.
     */
    public final void selSimplificada() throws ExceptionMotor {
        Aplicacion.getMotor().establecerPartida("CBRT", true);
        Aplicacion.getMotor().establecerPartida("CBRCM", true);
        Aplicacion.getMotor().establecerPartida("CBBI", true);
        Aplicacion.getMotor().establecerPartida("CBBINA", true);
        Aplicacion.getMotor().establecerPartida("CBBIAF", false);
        Aplicacion.getMotor().establecerPartida("CBRAE", false);
        Aplicacion.getMotor().establecerPartida("CBRAE1", false);
        Aplicacion.getMotor().establecerPartida("CBRAE2", false);
        Aplicacion.getMotor().establecerPartida("CBRAE3", false);
        Aplicacion.getMotor().establecerPartida("CBRE", true);
        Aplicacion.getMotor().establecerPartida("CBRE_GPP", true);
        Aplicacion.getMotor().establecerPartida("CBRE_UTE", false);
        Aplicacion.getMotor().establecerPartida("CBRE_TR", false);
        Aplicacion.getMotor().establecerPartida("CBGPP", true);
        Aplicacion.getMotor().establecerPartida("CBGPPD", true);
        Aplicacion.getMotor().establecerPartida("CBGPPD_FO", true);
        Aplicacion.getMotor().establecerPartida("CBGPPD_ME", false);
        Aplicacion.getMotor().establecerPartida("CBGPPD_OT", true);
        Aplicacion.getMotor().establecerPartida("CBGPPD2", true);
        Aplicacion.getMotor().establecerPartida("CBGPPD_FO2", true);
        Aplicacion.getMotor().establecerPartida("CBGPPD_ME2", false);
        Aplicacion.getMotor().establecerPartida("CBGPPD_VA2", false);
        Aplicacion.getMotor().establecerPartida("CBGPPD_OT2", true);
        Aplicacion.getMotor().establecerPartida("CBGPPND", true);
        Aplicacion.getMotor().establecerPartida("CBGPPD_AN", false);
        Aplicacion.getMotor().establecerPartida("CBDREF", false);
        Aplicacion.getMotor().establecerPartida("CBRBI", true);
        Aplicacion.getMotor().establecerPartida("CBRBI_RACPS", true);
        Aplicacion.getMotor().establecerPartida("CBRBI_RAPPPD", true);
        Aplicacion.getMotor().establecerPartida("CBRBI_RPCC", true);
        Aplicacion.getMotor().establecerPartida("CBRBI_RAM", false);
        Aplicacion.getMotor().establecerPartida("CBMCOM", true);
        Aplicacion.getMotor().establecerPartida("CBANEXOC", false);

    }

    /**
     * Writes the fixed ordinary preset, which turns the activities group on with CBRAE2 and CBRAE3
     * but not CBRAE1. The calling handler reruns content detection afterwards.
     */
    public final void selOrdinaria() throws ExceptionMotor {
        Aplicacion.getMotor().establecerPartida("CBRT", true);
        Aplicacion.getMotor().establecerPartida("CBRCM", true);
        Aplicacion.getMotor().establecerPartida("CBBI", true);
        Aplicacion.getMotor().establecerPartida("CBBINA", true);
        Aplicacion.getMotor().establecerPartida("CBBIAF", true);
        Aplicacion.getMotor().establecerPartida("CBRAE", true);
        Aplicacion.getMotor().establecerPartida("CBRAE1", false);
        Aplicacion.getMotor().establecerPartida("CBRAE2", true);
        Aplicacion.getMotor().establecerPartida("CBRAE3", true);
        Aplicacion.getMotor().establecerPartida("CBRE", true);
        Aplicacion.getMotor().establecerPartida("CBRE_GPP", true);
        Aplicacion.getMotor().establecerPartida("CBRE_UTE", false);
        Aplicacion.getMotor().establecerPartida("CBRE_TR", false);
        Aplicacion.getMotor().establecerPartida("CBGPP", true);
        Aplicacion.getMotor().establecerPartida("CBGPPD", true);
        Aplicacion.getMotor().establecerPartida("CBGPPD_FO", true);
        Aplicacion.getMotor().establecerPartida("CBGPPD_ME", true);
        Aplicacion.getMotor().establecerPartida("CBGPPD_OT", true);
        Aplicacion.getMotor().establecerPartida("CBGPPD2", true);
        Aplicacion.getMotor().establecerPartida("CBGPPD_FO2", true);
        Aplicacion.getMotor().establecerPartida("CBGPPD_ME2", true);
        Aplicacion.getMotor().establecerPartida("CBGPPD_VA2", true);
        Aplicacion.getMotor().establecerPartida("CBGPPD_OT2", true);
        Aplicacion.getMotor().establecerPartida("CBGPPND", true);
        Aplicacion.getMotor().establecerPartida("CBGPPD_AN", false);
        Aplicacion.getMotor().establecerPartida("CBDREF", false);
        Aplicacion.getMotor().establecerPartida("CBRBI", true);
        Aplicacion.getMotor().establecerPartida("CBRBI_RACPS", true);
        Aplicacion.getMotor().establecerPartida("CBRBI_RAPPPD", true);
        Aplicacion.getMotor().establecerPartida("CBRBI_RPCC", true);
        Aplicacion.getMotor().establecerPartida("CBRBI_RAM", false);
        Aplicacion.getMotor().establecerPartida("CBMCOM", true);
        Aplicacion.getMotor().establecerPartida("CBANEXOC", false);

    }

    public AEATlistaComponentes getMlComponentes() {
        return mlComponentes;
    }

    /**
     * Replacing the list changes what cargar, raiz, getError and tieneContenido use. Only the list
     * set by the field initializer was bound with contenedor(this).
     */
    public void setMlComponentes(AEATlistaComponentes mlComponentes) {
        this.mlComponentes = mlComponentes;
    }

    /**
     * Returns the label last assigned to the field, which is the image view's anchor.
     */
    public JLabel getjLBlabelAncla() {
        return jLBlabelAncla;
    }

    public void setjLBlabelAncla(JLabel jLBlabelAncla) {
        this.jLBlabelAncla = jLBlabelAncla;
    }

    public static long getSerialversionuid() {
        return serialVersionUID;
    }

    public AEATJCheckBox getCbRT() {
        return cbRT;
    }

    public AEATJCheckBox getCbRCM() {
        return cbRCM;
    }

    public javax.swing.JCheckBox getCbBINA() {
        return cbBINA;
    }

    public javax.swing.JCheckBox getCbBIAF() {
        return cbBIAF;
    }

    public AEATJCheckBox getCbRAE() {
        return cbRAE;
    }

    public javax.swing.JCheckBox getCbRAE1() {
        return cbRAE1;
    }

    public javax.swing.JCheckBox getCbRAE2() {
        return cbRAE2;
    }

    public javax.swing.JCheckBox getCbRAE3() {
        return cbRAE3;
    }

    public AEATJCheckBox getCbRE() {
        return cbRE;
    }

    public AEATJCheckBox getCbREGPP() {
        return cbREGPP;
    }

    public javax.swing.JCheckBox getCbREUTE() {
        return cbREUTE;
    }

    public javax.swing.JCheckBox getCbRETR() {
        return cbRETR;
    }

    public AEATJCheckBox getCbGPPND() {
        return cbGPPND;
    }

    public javax.swing.JCheckBox getCbGPPNDP() {
        return cbGPPNDP;
    }

    public javax.swing.JCheckBox getCbGPPNDO() {
        return cbGPPNDO;
    }

    public AEATJCheckBox getCbGPPD() {
        return cbGPPD;
    }

    public javax.swing.JCheckBox getCbGPPDFO() {
        return cbGPPDFO;
    }

    public javax.swing.JCheckBox getCbGPPDME() {
        return cbGPPDME;
    }

    public javax.swing.JCheckBox getCbGPPDOT() {
        return cbGPPDOT;
    }

    public AEATJCheckBox getCbGPPD2() {
        return cbGPPD2;
    }

    public javax.swing.JCheckBox getCbGPPDFO2() {
        return cbGPPDFO2;
    }

    public javax.swing.JCheckBox getCbGPPDME2() {
        return cbGPPDME2;
    }

    public javax.swing.JCheckBox getCbGPPDVA2() {
        return cbGPPDVA2;
    }

    public javax.swing.JCheckBox getCbGPPDOT2() {
        return cbGPPDOT2;
    }

    public javax.swing.JCheckBox getCbGPPDAN() {
        return cbGPPDAN;
    }

    public javax.swing.JCheckBox getCbERGP() {
        return cbERGP;
    }

    public javax.swing.JCheckBox getCbDREF() {
        return cbDREF;
    }

    public javax.swing.JCheckBox getCbICGPP() {
        return cbICGPP;
    }

    public javax.swing.JCheckBox getCbRBI() {
        return cbRBI;
    }

    public javax.swing.JCheckBox getCbRBIRPCC() {
        return cbRBIRPCC;
    }

    public javax.swing.JCheckBox getCbRBIRAM() {
        return cbRBIRAM;
    }

    public AEATJCheckBox getCbRBIRACPS() {
        return cbRBIRACPS;
    }

    public javax.swing.JCheckBox getCbRBIRAPPPD() {
        return cbRBIRAPPPD;
    }

    public AEATJCheckBox getCbMCOM() {
        return cbMCOM;
    }

    public javax.swing.JCheckBox getCbAnexoC() {
        return cbAnexoC;
    }

    public AEATJTextPane getTpTitulo2() {
        return tpTitulo2;
    }

    public JTextPaneRaya getTpTitulo() {
        return tpTitulo;
    }

    public JPanel getPanelMarcar() {
        return panelMarcar;
    }

    public JButton getCbMarcar() {
        return bMarcar;
    }

    public JButton getCbDesmarcar() {
        return bDesmarcar;
    }

    public JButton getCbPerfil() {
        return cbPerfil;
    }

    /**
     * The constructor and the bImgTxt handler switch between the text and image views through
     * these two getters.
     */
    public JPanel getContenedorTxt() {
        return contenedorTxt;
    }

    public JPanel getContenedorImg() {
        return contenedorImg;
    }

}
