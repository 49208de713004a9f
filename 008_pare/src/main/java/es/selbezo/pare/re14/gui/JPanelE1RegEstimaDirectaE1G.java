/*
 * Builds a Swing form for economic-activity income under direct estimation and ties it to a record
 * manager created with the key E1REGESTDIR. The constructor lays out descriptions, bordered
 * box-code labels and input fields in one GridBagLayout, fills the activity-type combo from the
 * local table CLAVESAE, then sets the focus order and the help topics. Record navigation and
 * editing are handed to mgComponentes, and each of those methods detaches the combo's key listener
 * around the call; several then refresh the toolbar counter or the combo selection. Deleting also
 * runs engine functions, recalculates through CalculosE1 and reloads the enclosing
 * JPanelE1RegEstimaDirecta.
 */
package es.selbezo.pare.re14.gui;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.aplicacion.Constantes;
import es.selbezo.pare.cc14.Declarantes;
import es.selbezo.pare.componentes.AEATGestionFoco;
import es.selbezo.pare.componentes.AEATGestorConMotor;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATJTextPane;
import es.selbezo.pare.componentes.AEATLanzaVentana;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontgestor;
import es.selbezo.pare.componentes.AEATgestorComponentes;
import es.selbezo.pare.componentes.AccesoDatLocal;
import es.selbezo.pare.componentes.JAEATToolBar;
import es.selbezo.pare.componentes.JMensajesProperties;
import es.selbezo.pare.componentes.JPanelRenta;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.componentes.ObjetoCombo;
import es.selbezo.pare.re14.datos.AccesoModulos;
import es.selbezo.pare.re14.motor.FuncionesRenta;
import es.selbezo.pare.re14.motor.motorComun.CalculosE1;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import java.awt.GridBagConstraints;
import java.awt.event.KeyAdapter;
import java.sql.ResultSet;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JTextField;
import es.selbezo.pare.componentes.AEATLVIrpf;
import java.awt.Color;
import java.awt.GridBagLayout;
import javax.swing.SwingConstants;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

/**
 * A JPanelRenta page that shows one record at a time; the AEATcontgestor methods below turn
 * toolbar commands into calls on mgComponentes and pass back its outcome as a boolean or a count.
 * Its Swing fields are created once in initComponents and no method in this class replaces them
 * later, so the references that establecerFocos and establecerAyuda register keep pointing at the
 * components on screen. Nothing in this class computes the totals whose formulas the tooltips
 * state.
 */
public final class JPanelE1RegEstimaDirectaE1G extends JPanelRenta implements AEATcontgestor {

    static final long serialVersionUID = 0;

    /**
     * Record manager for this page, built with the same key E1REGESTDIR that borrar later passes
     * to the engine as indice and to recordCount, so both sides work on the same set of records.
     * cargar, irA, primera, ultima, avanzar, retroceder, nueva, getError, tieneContenido and raiz
     * delegate to it, and cambiaBotones reads its posicion and cuantas.
     */
    private AEATgestorComponentes mgComponentes =
            new AEATGestorConMotor("E1REGESTDIR");
    private AccesoModulos acceso = new AccesoModulos();
    /**
     * Local-data access used by rellenaCombo. The instance created by this initializer is dropped
     * in the constructor before the first rellenaCombo call, because rellenaCombo opens a
     * connection only when this field is null; afterwards the field keeps the instance
     * rellenaCombo created, even after it has been disconnected.
     */
    private AccesoDatLocal mAccesoLocal = new AccesoDatLocal();
    /**
     * Limit value of 6 handed to mgComponentes.setMaximo, together with true, once the panel has
     * been registered as the manager's container.
     */
    private static final int MAXIMO = 6;
    /**
     * Toolbar built in initResComponents around this page and mgComponentes. cargar writes the
     * toolbar's counter text into its contadorRegistros label after every load, so cargar depends
     * on this field having been set during construction.
     */
    private JAEATToolBar toolBar;

    /**
     * Key listener for the activity combo. Navigation methods detach it before touching the
     * manager and attach it again afterwards; cargar and borrar also set the field to null for the
     * duration and restore it from a local copy. The AWT add and remove listener methods take no
     * action when given null.
     */
    private KeyAdapter keyListenerCombo;
    private JTextPaneRaya jTPtextpane30;
    private JLabel jLBlabel14;
    /**
     * Activity-type combo named TACT, filled with ObjetoCombo items by rellenaCombo. Index 0 holds
     * a blank item with empty key and description, which cambiaBotones selects when the manager is
     * at position 0 or the engine's TACT value is empty or 0.
     */
    private JComboBox jCBTACT;
    private JTextPaneRaya jTPtextpane21;
    private JTextPaneRaya jTPtextpane2;
    private JTextPaneRaya jTPtextpane28;
    private JLabel jLBlabel21;
    private JTextField jTFE1MNOR;
    private JLabel jLBlabel20;
    private JTextField jTFE1MSIM;
    private JTextPaneRaya jTPtextpane31;
    /**
     * Launcher field named IAE for the activity group or heading; it is created as an AEATLVIrpf
     * with argument true and is registered as the combo's first successor in the focus chain.
     */
    private AEATLanzaVentana lvIAE;
    private JLabel jLBlabel15;
    private JTextPaneRaya jTPtextpane22;
    private JLabel jLBlabel22;
    private JTextField jTFE1ITEMP;
    private JTextPaneRaya jTPtextpane25;
    private JLabel jLBlabel16;
    private JTextField jTFE1II1;
    private JTextPaneRaya jTPtextpane26;
    private JLabel jLBlabel17;
    private JTextField jTFE1II2;
    private JTextPaneRaya jTPtextpane29;
    private JLabel jLBlabel18;
    private JTextField jTFE1II3;
    private JTextPaneRaya jTPtextpane1081;
    private JLabel jLBlabel100;
    private JTextField jTFE1II4;
    private JLabel jLBlabel19;
    private JTextField jTFE1INGRESO;
    private JTextPaneRaya jTPtextpane32;
    private JLabel jLBlabel23;
    private JTextField jTFE1G1;
    private JTextPaneRaya jTPtextpane33;
    private JLabel jLBlabel24;
    private JTextField jTFE1G2;
    private JTextPaneRaya jTPtextpane34;
    private JLabel jLBlabel25;
    private JTextField jTFE1G3;
    private JTextPaneRaya jTPtextpane35;
    private JLabel jLBlabel26;
    private JTextField jTFE1G4;
    private JTextPaneRaya jTPtextpane36;
    private JLabel jLBlabel34;
    private JTextField jTFE1G5;
    private JTextPaneRaya jTPtextpane37;
    private JLabel jLBlabel33;
    private JTextField jTFE1G6;
    private JTextPaneRaya jTPtextpane38;
    private JLabel jLBlabel32;
    private JTextField jTFE1G7;
    private JLabel jLBlabel31;
    private JTextField jTFE1G8;
    private JTextPaneRaya jTPtextpane40;
    private JLabel jLBlabel30;
    private JTextField jTFE1G9;
    private JTextPaneRaya jTPtextpane41;
    private JLabel jLBlabel29;
    private JTextField jTFE1G10;
    private JTextPaneRaya jTPtextpane42;
    private JLabel jLBlabel27;
    private JTextField jTFE1G11;
    private JTextPaneRaya jTPtextpane43;
    private JLabel jLBlabel28;
    private JTextField jTFE1G12;
    private JTextPaneRaya jTPtextpane44;
    private JLabel jLBlabel35;
    private JTextField jTFE1G13;
    private JTextPaneRaya jTPtextpane45;
    private JLabel jLBlabel36;
    private JTextField jTFE1G14;
    private JTextPaneRaya jTPtextpane47;
    private JLabel jLBlabel37;
    private JTextField jTFE1G15;
    private JLabel jLBlabel38;
    private JTextField jTFE1SUMA;
    private JTextPaneRaya jTPtextpane48;
    private JLabel jLBlabel39;
    private JTextField jTFE1N1;
    private JLabel jLBlabel40;
    private JTextField jTFE1NGD;
    private JTextPaneRaya jTPtextpane50;
    private JLabel jLBlabel42;
    private JTextField jTFE1S1;
    private JTextPaneRaya jTPtextpane23;
    private JLabel jLBlabel41;
    private JTextField jTFE1S2;
    private JLabel jLBlabel43;
    private JTextField jTFE1SGD;
    private JLabel jLBlabel46;
    private JTextField jTFE1RN;
    private JTextPaneRaya jTPtextpane53;
    private JLabel jLBlabel44;
    private JTextField jTFE1REDU;
    private JLabel jLBlabel11;
    private JTextField jTFE1RNR;
    private JTextPaneRaya jTPtextpane56;
    private JTextPaneRaya jTPtextpane57;
    private JLabel jLBlabel47;
    private JTextField jTFTITE1;
    private JTextPaneRaya jTPtextpane58;
    private AEATJTextPane jTPtextpane59;
    private AEATJTextPane jTPtextpane60;
    private AEATJTextPane jTPtextpane61;
    private JTextPaneRaya jTPtextpane62;
    private JTextPaneRaya jTPtextpane63;
    private AEATJTextPane jTPtextpane64;
    private JTextPaneRaya jTPtextpane65;
    private JTextPaneRaya jTPtextpane66;
    private AEATJTextPane jTPtextpane67;
    private AEATJTextPane jTPtextpane68;
    private AEATJTextPane jTPtextpane69;
    private JTextPaneRaya jTPtextpane70;
    private JTextPaneRaya jTPtextpane71;
    /**
     * Field named DECE1RED2 in the last layout row. It receives a help topic and is registered as
     * a focus successor of the combo, and it has no bordered code label beside it.
     */
    private JTextField jTFDECE1RED2;



    /**
     * Builds the page in a fixed order. Components come first, because every later step uses the
     * fields and the GridBagLayout that initComponents creates; then the toolbar, the combo
     * contents, the focus chain, the manager registration and the help topics follow. An exception
     * after initComponents is logged and skips the remaining steps inside the try, yet the
     * constructor still returns and the background colours are still applied.
     */
    public JPanelE1RegEstimaDirectaE1G()  {
        super();
        initComponents();
        try {
            // Adds the toolbar at grid row 1, above the heading at row 2, and sets the combo's
            // prototype width; it has to follow initComponents because jCBTACT and the
            // GridBagLayout exist only after that call.
            initResComponents();
            // Discards the AccesoDatLocal made by the field initializer. rellenaCombo creates and
            // connects its own instance only when this field is null; without this line conectado
            // would stay false in rellenaCombo and the combo would stay empty.
            mAccesoLocal = null;
            // Runs while the combo is still empty, so it loads the blank item plus one item for
            // each CLAVESAE row returned.
            rellenaCombo();
            // Needs every input created by initComponents, since AEATGestionFoco links the
            // components by reference; running it earlier would register null successors.
            establecerFocos();
            // Gives the panel an initial size of 874 by 358 pixels; a layout manager in the parent
            // container can still resize it.
            setSize(874, 358);
            // Registers the panel with the manager only after all fields, with names such as TACT,
            // E1II1 and E1G1, exist and have been added to the panel by initComponents.
            mgComponentes.contenedor(this);

            // Sets the record limit on a manager that already has its container, since
            // contenedor(this) ran on the line before.
            mgComponentes.setMaximo(MAXIMO, true);
            acceso.conectar();
            // Last call inside the try, so the help topics are set only when every earlier step
            // finished without an exception.
            establecerAyuda();
        } catch (Exception er) {
            AEATLogger.getLogger().fatal("Error contralado al establecer la ayuda", er);
        }
        // Outside the try, so the background colours are applied even when one of the setup steps
        // failed.
        AEATHerramientas.ponColorBkGround(this, Constantes.getColorBK(),
                Constantes.getColorBkOscuro());
    }

    /**
     * Returns whatever the manager reports as its root; this page adds no state of its own.
     */
    public String raiz() {
        return mgComponentes.raiz();
    }

    /**
     * Fills jCBTACT from the local table CLAVESAE. It acts only when the combo is empty and
     * mAccesoLocal is null: it then creates and connects a new AccesoDatLocal, adds a blank item,
     * adds one ObjetoCombo per row and disconnects. When mAccesoLocal is already set, conectado
     * stays false and nothing is added, so calling it again after a first attempt whose connection
     * failed leaves the combo empty.
     */
    public void rellenaCombo() {
        String sClave = "";
        String sDescripcion = "";
        ObjetoCombo obj;
        ResultSet rs = null;
        int iCuantos;
        boolean conectado = false;

        // The assignment records the current item count; a combo that already holds items skips
        // the whole method, so this method never appends to a filled combo.
        if ((iCuantos = jCBTACT.getItemCount()) == 0) {
            if (mAccesoLocal == null) {
                mAccesoLocal = new AccesoDatLocal();
                // conectado holds the result of this connect and gates both the filling below and
                // the final disconnect.
                conectado = mAccesoLocal.conectar();
            }
            // iCuantos is 0 whenever execution reaches here, so in practice only the connection
            // result decides.
            if (iCuantos == 0 && conectado) {
                // Blank first item with empty key and description. cambiaBotones selects index 0
                // to show that no activity is chosen, so this item has to stay first in the list.
                obj = new ObjetoCombo(jCBTACT);
                obj.setsClave("");
                obj.setsDescripcion("");
                jCBTACT.addItem(obj);
                try {
                    // Reads CLAVESAE with an empty second argument and DESCRIPCION as the third;
                    // each row's CLAVE and DESCRIPCION become one item, appended in the order the
                    // result set returns the rows.
                    rs = mAccesoLocal.dameTabla("CLAVESAE", "", "DESCRIPCION");
                    while (rs.next()) {
                        sClave = rs.getString("CLAVE");
                        sDescripcion = rs.getString("DESCRIPCION");
                        obj = new ObjetoCombo(jCBTACT);
                        obj.setsClave(sClave);
                        obj.setsDescripcion(sDescripcion);
                        jCBTACT.addItem(obj);
                    }
                } catch (Exception ex) {
                    AEATLogger.getLogger().fatal(ex);
                }
            }
            // Closes only a connection that this call opened; the AccesoDatLocal instance itself
            // stays in the field afterwards.
            if (conectado) {
                mAccesoLocal.desconectar();
            }
        }
    }

    /**
     * Stores a help-topic id under the client property HELPTOPIC on each listed input, reading the
     * ids from Aplicacion's help resource, then lets AEATHerramientas.initHelp process the whole
     * panel. Several inputs share one id. E1SUMA, E1NGD, E1S1, E1S2, E1SGD, E1RN and E1RNR get no
     * topic here. Everything sits in one try, so an exception on any lookup leaves the later
     * fields without a topic and skips initHelp.
     */
    public void establecerAyuda() {

        try {
            // The taxpayer field, the combo, the IAE launcher, the cash-basis flag E1ITEMP and
            // DECE1RED2 all use the topic key actividadesrealizadasytitularidad.
            jTFTITE1.putClientProperty("HELPTOPIC", (Aplicacion.getmResourceAyuda()).getString("actividadesrealizadasytitularidad"));

            jCBTACT.putClientProperty("HELPTOPIC", (Aplicacion.getmResourceAyuda()).getString("actividadesrealizadasytitularidad"));

            lvIAE.putClientProperty("HELPTOPIC", (Aplicacion.getmResourceAyuda()).getString("actividadesrealizadasytitularidad"));

            // Both modality fields, Normal and Simplificada, and the provisions field E1N1 share
            // the direct-estimation modality topic.
            jTFE1MNOR.putClientProperty("HELPTOPIC", (Aplicacion.getmResourceAyuda()).getString("rgimendeestimacindirectamodalidadnormalymodalidadsimplificada"));

            jTFE1MSIM.putClientProperty("HELPTOPIC", (Aplicacion.getmResourceAyuda()).getString("rgimendeestimacindirectamodalidadnormalymodalidadsimplificada"));

            jTFE1ITEMP.putClientProperty("HELPTOPIC", (Aplicacion.getmResourceAyuda()).getString("actividadesrealizadasytitularidad"));
            jTFDECE1RED2.putClientProperty("HELPTOPIC", (Aplicacion.getmResourceAyuda()).getString("actividadesrealizadasytitularidad"));

            // The income lines E1II1 to E1II4 and their total E1INGRESO share one income topic;
            // E1II4 is set at the end of the list rather than beside the other income lines.
            jTFE1II1.putClientProperty("HELPTOPIC", (Aplicacion.getmResourceAyuda()).getString("ingresosntegrosart281leyart103leyisociedades"));

            jTFE1II2.putClientProperty("HELPTOPIC", (Aplicacion.getmResourceAyuda()).getString("ingresosntegrosart281leyart103leyisociedades"));

            jTFE1II3.putClientProperty("HELPTOPIC", (Aplicacion.getmResourceAyuda()).getString("ingresosntegrosart281leyart103leyisociedades"));

            jTFE1INGRESO.putClientProperty("HELPTOPIC", (Aplicacion.getmResourceAyuda()).getString("ingresosntegrosart281leyart103leyisociedades"));

            // Expense lines E1G1 through E1G15 all use the deductible-expenses topic key.
            jTFE1G1.putClientProperty("HELPTOPIC", (Aplicacion.getmResourceAyuda()).getString("gastosfiscalmentededuciblesart281leyart103leyisociedades"));

            jTFE1G2.putClientProperty("HELPTOPIC", (Aplicacion.getmResourceAyuda()).getString("gastosfiscalmentededuciblesart281leyart103leyisociedades"));

            jTFE1G3.putClientProperty("HELPTOPIC", (Aplicacion.getmResourceAyuda()).getString("gastosfiscalmentededuciblesart281leyart103leyisociedades"));

            jTFE1G4.putClientProperty("HELPTOPIC", (Aplicacion.getmResourceAyuda()).getString("gastosfiscalmentededuciblesart281leyart103leyisociedades"));

            jTFE1G5.putClientProperty("HELPTOPIC", (Aplicacion.getmResourceAyuda()).getString("gastosfiscalmentededuciblesart281leyart103leyisociedades"));

            jTFE1G6.putClientProperty("HELPTOPIC", (Aplicacion.getmResourceAyuda()).getString("gastosfiscalmentededuciblesart281leyart103leyisociedades"));

            jTFE1G7.putClientProperty("HELPTOPIC", (Aplicacion.getmResourceAyuda()).getString("gastosfiscalmentededuciblesart281leyart103leyisociedades"));

            jTFE1G8.putClientProperty("HELPTOPIC", (Aplicacion.getmResourceAyuda()).getString("gastosfiscalmentededuciblesart281leyart103leyisociedades"));

            jTFE1G9.putClientProperty("HELPTOPIC", (Aplicacion.getmResourceAyuda()).getString("gastosfiscalmentededuciblesart281leyart103leyisociedades"));

            jTFE1G10.putClientProperty("HELPTOPIC", (Aplicacion.getmResourceAyuda()).getString("gastosfiscalmentededuciblesart281leyart103leyisociedades"));

            jTFE1G11.putClientProperty("HELPTOPIC", (Aplicacion.getmResourceAyuda()).getString("gastosfiscalmentededuciblesart281leyart103leyisociedades"));

            jTFE1G12.putClientProperty("HELPTOPIC", (Aplicacion.getmResourceAyuda()).getString("gastosfiscalmentededuciblesart281leyart103leyisociedades"));

            jTFE1G13.putClientProperty("HELPTOPIC", (Aplicacion.getmResourceAyuda()).getString("gastosfiscalmentededuciblesart281leyart103leyisociedades"));

            jTFE1G14.putClientProperty("HELPTOPIC", (Aplicacion.getmResourceAyuda()).getString("gastosfiscalmentededuciblesart281leyart103leyisociedades"));

            jTFE1G15.putClientProperty("HELPTOPIC", (Aplicacion.getmResourceAyuda()).getString("gastosfiscalmentededuciblesart281leyart103leyisociedades"));

            jTFE1N1.putClientProperty("HELPTOPIC", (Aplicacion.getmResourceAyuda()).getString("rgimendeestimacindirectamodalidadnormalymodalidadsimplificada"));

            // The reduction field E1REDU is the one input given the reduccindel40por100art32ley
            // key.
            jTFE1REDU.putClientProperty("HELPTOPIC", (Aplicacion.getmResourceAyuda()).getString("reduccindel40por100art32ley"));
            jTFE1II4.putClientProperty("HELPTOPIC", (Aplicacion.getmResourceAyuda()).getString("ingresosntegrosart281leyart103leyisociedades"));
            // Runs after the HELPTOPIC properties have been placed, so on a run without exceptions
            // it sees every topic set above.
            AEATHerramientas.initHelp(this);

        } catch (Exception er) {
            AEATLogger.getLogger().fatal("Error contralado al establecer la ayuda", er);
        }
    }

    /**
     * Re-runs establecerAyuda, which reads each topic id again from the current help resource and
     * overwrites the HELPTOPIC properties; tooltips and label texts are left as they are.
     */
    @Override
    public void traducirPanel() {
        establecerAyuda();
    }

    /**
     * Loads the manager's current record into the page. The combo listener is detached and the
     * field nulled for the duration, then the toolbar counter and the tieneDatos flag are
     * refreshed before the same listener instance is restored. There is no finally block, so if
     * mgComponentes.cargar throws, the listener stays detached and the field stays null. Returns
     * the manager's load result.
     */
    @Override
    public boolean cargar() throws Exception{
        // removeKeyListener takes no action for null or for a listener that is not registered, so
        // this line is harmless when nothing is attached.
        jCBTACT.removeKeyListener(keyListenerCombo);
        boolean boolCargar = false;
        // Local copy kept so the field can be nulled during the load and put back afterwards.
        KeyAdapter keySaved = keyListenerCombo;
        keyListenerCombo = null;

        // The manager's result is stored here and returned only after the listener has been
        // restored.
        boolCargar = mgComponentes.cargar();

        // Refreshes the visible counter label from the toolbar's own counter text once the load
        // has finished.
        toolBar.contadorRegistros.setText(toolBar.getTextoContadorRegistros());

        // The returned flag is ignored; the call is made for its side effect of updating the
        // inherited tieneDatos property.
        tieneContenido();
        // Puts the saved instance back before reattaching it, so the field and the registration
        // match again.
        keyListenerCombo = keySaved;
        jCBTACT.addKeyListener(keyListenerCombo);
        return (boolCargar);
    }

    /**
     * Moves the manager to record i. On success the page is reloaded through cargar, which
     * refreshes the counter and the content flag; otherwise only cambiaBotones runs, which may
     * reset the combo to its blank item. The listener is attached again after either branch.
     */
    @Override
    public boolean irA(int i) throws Exception {
        jCBTACT.removeKeyListener(keyListenerCombo);
        boolean bIrA = mgComponentes.irA(i);
        if (bIrA) {
            cargar();
        } else {
            cambiaBotones();
        }
        jCBTACT.addKeyListener(keyListenerCombo);

        return (bIrA);

    }

    /**
     * Moves to the first record. The manager answers with a position, -1 meaning the move did not
     * happen; this method neither reloads the page nor calls cambiaBotones.
     */
    @Override
    public boolean primera() throws ExceptionMotor{
        jCBTACT.removeKeyListener(keyListenerCombo);
        int pos = mgComponentes.primera();
        jCBTACT.addKeyListener(keyListenerCombo);
        // Example: a returned position of 0 yields true; only -1 yields false.
        return pos == -1 ? false : true;

    }

    /**
     * Same pattern as primera for the last record: -1 from the manager gives false, any other
     * position gives true, and nothing is reloaded here.
     */
    @Override
    public boolean ultima() throws ExceptionMotor {
        jCBTACT.removeKeyListener(keyListenerCombo);
        int pos = mgComponentes.ultima();
        jCBTACT.addKeyListener(keyListenerCombo);
        return pos == -1 ? false : true;
    }

    /**
     * Puts focus on the combo, the first entry of the focus chain, then runs cambiaBotones, whose
     * count result is discarded. Component.requestFocus only succeeds once the panel is
     * displayable and visible.
     */
    @Override
    public void setInitialFocus() throws Exception {
        jCBTACT.requestFocus();
        cambiaBotones();

    }

    /**
     * Steps back one record through the manager; -1 means there was no earlier record and yields
     * false. cambiaBotones runs in both cases, so the combo is cleared when the new position is 0
     * or the engine's TACT value is empty or 0.
     */
    @Override
    public boolean retroceder() throws Exception {
        jCBTACT.removeKeyListener(keyListenerCombo);
        boolean bAnterior = mgComponentes.retroceder() == -1 ? false : true;
        cambiaBotones();
        jCBTACT.addKeyListener(keyListenerCombo);
        return bAnterior;
    }


    /**
     * Same pattern as retroceder for the next record, with the same -1 rule and the same
     * cambiaBotones call afterwards.
     */
    @Override
    public boolean avanzar() throws Exception {
        jCBTACT.removeKeyListener(keyListenerCombo);
        boolean bSiguiente = mgComponentes.avanzar() == -1 ? false : true;
        cambiaBotones();
        jCBTACT.addKeyListener(keyListenerCombo);
        return bSiguiente;
    }



    /**
     * Deletes the current record after the user confirms message DEC002. Outside a root pane
     * nothing is shown and false is returned. On confirmation the engine's calculoRenta function
     * runs with deletion arguments, dependent items are cleared when no E1REGESTDIR record
     * remains, CalculosE1 recalculates, and the parent page reloads. Returns true only on the
     * confirmed path; declining gives false. The listener is restored on both paths, but not when
     * an exception escapes.
     */
    @Override
    public boolean borrar() throws Exception {
        FuncionesRenta FR = new FuncionesRenta();
        jCBTACT.removeKeyListener(keyListenerCombo);
        KeyAdapter keySaved = keyListenerCombo;
        keyListenerCombo = null;
        boolean aBorrar = true;

        JMensajesProperties mensaje;
        // getRootPane returns null when the panel is not inside a JRootPane hierarchy; the
        // confirmation dialog is skipped in that case.
        if (this.getRootPane() == null) {
            aBorrar = false;
        } else {
            // Created before the confirmation, but used only on the confirmed path for the
            // recalculation further down.
            CalculosE1 calculE1 = new CalculosE1();
            mensaje = new JMensajesProperties("DEC002");
            // A muestraMensaje result of 0 is taken as confirmation; any other value leaves the
            // record untouched.
            if (mensaje.muestraMensaje() == 0) {
                Declarantes tipoDeclarante = null;
                try {
                    // The declaration type is passed to the engine; if reading it fails, the error
                    // is logged and null is passed instead of aborting the deletion.
                    tipoDeclarante = FR.cualDeclaracion();
                }
                catch (Exception ex3) {
                    AEATLogger.getLogger().fatal(ex3);
                }

                // Same key as the manager's constructor argument, used both as the index argument
                // to calculoRenta and for recordCount.
                String indice = "E1REGESTDIR";
                // Runs calculoRenta with the argument array Validaciones,
                // borrarBorrandoEnConjunta, the declaration type, INDICE_E1 and the index key.
                // This method makes no delete call on mgComponentes itself; the array is handed to
                // the engine as is.
                Aplicacion.getMotor().ejecutarFuncion("calculoRenta",
                        new Object[] { "Validaciones", "borrarBorrandoEnConjunta",
                        tipoDeclarante, "INDICE_E1", indice});

                // When recordCount for the key is 0 after the call, the item E1REQ_RED1 is
                // blanked, given state 254, and the engine function borrarMntoCreacionEmpleo runs
                // with no arguments. Example: with two records before and one after, the count is
                // 1 and these three steps are skipped.
                if (Aplicacion.getMotor().recordCount(indice) == 0) {
                        Aplicacion.getMotor().
                                partidaModificada("E1REQ_RED1", "");
                        Aplicacion.getMotor().
                                establecerEstado("E1REQ_RED1", 254);
                        Aplicacion.getMotor().
                                ejecutarFuncion(
                                        "borrarMntoCreacionEmpleo", null);
                }
                // Recalculates with the arguments "true" and false before the parent page is
                // reloaded on the next statement; that statement casts getParent() to
                // JPanelE1RegEstimaDirecta and throws ClassCastException if this panel sits in any
                // other container.
                calculE1.calculosE1("true", false);

                ((JPanelE1RegEstimaDirecta) getParent()).cargar();
                // Runs after the parent's reload, so the combo check uses the manager's position
                // and TACT value as they stand after the deletion.
                cambiaBotones();
            }
            else {
                aBorrar = false;
            }
        }
        // Restores the listener saved at entry on both branches, before focus goes back to the
        // combo.
        keyListenerCombo = keySaved;
        jCBTACT.addKeyListener(keyListenerCombo);
        jCBTACT.requestFocus();
        return (aBorrar);
    }

    /**
     * Starts a new record. The manager's nueva runs only when hay(1) is true; then, unless the
     * declaration type is UnidadFamiliar, the engine item TACT is given state 255. The page is
     * reloaded, cambiaBotones runs, and setInitialFocus focuses the combo and runs cambiaBotones a
     * second time. Exceptions from cualDeclaracion are not caught here, unlike in borrar, so they
     * reach the caller with the listener still detached.
     */
    @Override
    public void nueva() throws Exception {
        FuncionesRenta FR = new FuncionesRenta();
        jCBTACT.removeKeyListener(keyListenerCombo);

        // When hay(1) is false no new record is started, but the page is still reloaded below with
        // whatever record the manager holds.
        if (mgComponentes.hay(1)) {
            mgComponentes.nueva();
        }
        // equals is called on the value returned by cualDeclaracion, so that value must be
        // non-null for this check to run.
        if(!FR.cualDeclaracion().equals(Declarantes.UnidadFamiliar)) {
            Aplicacion.getMotor().establecerEstado("TACT", 255);
        }
        // cargar detaches and reattaches the listener itself, inside the detached window this
        // method opened.
        cargar();

        cambiaBotones();
        // setInitialFocus calls cambiaBotones again, so the combo check runs twice with the same
        // manager position.
        setInitialFocus();
        jCBTACT.addKeyListener(keyListenerCombo);
    }


    /**
     * Returns the manager's record count and, as a side effect, resets the combo to its blank
     * first item when the position is 0 or the engine's TACT value is empty or 0. Example:
     * position 2 with TACT "3" leaves the selection alone; position 2 with TACT "0" selects index
     * 0. No toolbar buttons are touched here; only the combo.
     */
    @Override
    public int cambiaBotones() throws Exception {
        int posicion = mgComponentes.posicion();
        int cuantos = mgComponentes.cuantas();

        String valorTACT = "";
        // A failure reading TACT is swallowed and leaves valorTACT as the empty string, which the
        // check below treats as no value and clears the selection.
        try {
            valorTACT = Aplicacion.getMotor().obtenerPartidaString(
                    "TACT");
        }
        catch(Exception er) {
        }
        // For a digit string equalsIgnoreCase behaves like equals; the empty-string check also
        // covers the default left by a failed read.
        if (posicion == 0 || valorTACT.equalsIgnoreCase("0") ||
            valorTACT.equalsIgnoreCase("")) {
            // Requires the combo to hold at least the blank item: JComboBox.setSelectedIndex
            // throws IllegalArgumentException for index 0 on an empty combo, which is the state
            // rellenaCombo leaves when it could not connect.
            jCBTACT.setSelectedIndex(0);
        }
        String valorInicial = "1";
        if (Integer.parseInt("" + mgComponentes.posicion()) == 0) {
            valorInicial = "1";
        }

        // cuantos was read before the combo change, so it is the manager's count at entry.
        return (cuantos);

    }

    /**
     * Overridden with an empty body, so calling it changes nothing on this page.
     */
    @Override
    public void restaurarValoresIniciales() {

    }

    /**
     * Empty body: nothing is released here; rellenaCombo already disconnects the local connection
     * it opened, when it opened one.
     */
    @Override
    public void liberaRecursos() {

    }


    /**
     * Makes the panel a focus cycle root with an AEATGestionFoco policy, registers successor pairs
     * in screen order and finally calls rellenaFocos. The pairs lead from the combo to the IAE
     * launcher, the two modality fields, the cash-basis flag, the income lines, the expense lines,
     * E1SUMA, E1N1, E1REDU and back to the combo. E1INGRESO, E1NGD, E1S1, E1S2, E1SGD, E1RN, E1RNR
     * and TIT_E1 appear in no pair.
     */
    private void establecerFocos() {

        AEATGestionFoco foco = new AEATGestionFoco();

        // As focus cycle root the panel keeps traversal under this policy within its own
        // components.
        setFocusCycleRoot(true);
        setFocusTraversalPolicy(foco);

        foco.setComponentAfter(jCBTACT, lvIAE);
        foco.setComponentAfter(lvIAE, jTFE1MNOR);
        foco.setComponentAfter(jTFE1MNOR, jTFE1MSIM);
        foco.setComponentAfter(jTFE1MSIM, jTFE1ITEMP);
        foco.setComponentAfter(jTFE1ITEMP, jTFE1II1);
        foco.setComponentAfter(jTFE1II1, jTFE1II2);
        foco.setComponentAfter(jTFE1II2, jTFE1II3);
        foco.setComponentAfter(jTFE1II3, jTFE1II4);
        foco.setComponentAfter(jTFE1II4, jTFE1G1);
        foco.setComponentAfter(jTFE1G1, jTFE1G2);
        foco.setComponentAfter(jTFE1G2, jTFE1G3);

        foco.setComponentAfter(jTFE1G3, jTFE1G4);
        foco.setComponentAfter(jTFE1G4, jTFE1G5);
        foco.setComponentAfter(jTFE1G5, jTFE1G6);
        foco.setComponentAfter(jTFE1G6, jTFE1G7);
        foco.setComponentAfter(jTFE1G7, jTFE1G8);
        foco.setComponentAfter(jTFE1G8, jTFE1G9);
        foco.setComponentAfter(jTFE1G9, jTFE1G10);
        foco.setComponentAfter(jTFE1G10, jTFE1G11);
        foco.setComponentAfter(jTFE1G12, jTFE1G13);
        foco.setComponentAfter(jTFE1G13, jTFE1G14);
        foco.setComponentAfter(jTFE1G14, jTFE1G15);
        foco.setComponentAfter(jTFE1G15, jTFE1SUMA);

        foco.setComponentAfter(jTFE1SUMA, jTFE1N1);
        foco.setComponentAfter(jTFE1N1, jTFE1REDU);

        // Closes the loop from the reduction field back to the combo at the top.
        foco.setComponentAfter(jTFE1REDU, jCBTACT);

        // Registers a second successor for jCBTACT, after the earlier jCBTACT to lvIAE pair; which
        // of the two the policy keeps is decided inside AEATGestionFoco.
        foco.setComponentAfter(jCBTACT, jTFDECE1RED2);

        // Called last, once every pair has been registered.
        foco.rellenaFocos(this);
    }

    /**
     * Completes the setup that initComponents leaves out: sizes the combo by a prototype value,
     * attaches the current key listener and adds the toolbar at the top of the grid. A failure
     * while building the toolbar is printed to standard error rather than logged, and toolBar then
     * stays null.
     */
    private void initResComponents() {

        // JComboBox computes its preferred size from the prototype value, so the closed combo is
        // only as wide as "XXX" whatever the lengths of the CLAVESAE descriptions, and the items
        // are not measured one by one.
        jCBTACT.setPrototypeDisplayValue("XXX");
        // keyListenerCombo has not been given an instance at this point in the class, and AWT
        // takes no action for a null listener.
        jCBTACT.addKeyListener(keyListenerCombo);

        GridBagConstraints gb = new GridBagConstraints();

        try {
            // The toolbar takes its caption from the resource key toolbar.actividad and receives
            // both this page and mgComponentes.
            toolBar = new JAEATToolBar(
                    (Aplicacion.getmResource()).
                    getString("toolbar.actividad"), this,
                    mgComponentes);

            // Row 1, column 0, anchored west with 20-pixel top and bottom insets, placing the
            // toolbar above the row 2 heading with space around it.
            GridBagConstraints gbc = new GridBagConstraints();
            gbc.gridx = 0;
            gbc.gridy = 1;
            gbc.anchor = GridBagConstraints.WEST;

            gbc.insets.bottom = 20;
            gbc.insets.top = 20;

            // Adds the Swing toolbar returned by getToolBar, not the JAEATToolBar wrapper itself.
            add(toolBar.getToolBar(), gbc);

        } catch (Exception e) {
            // The stack trace goes to standard error; the AEATLogger used elsewhere in this class
            // is not involved.
            e.printStackTrace();
        }

    }



   /**
    * Creates every visible component and places it in one GridBagLayout of six columns: column 0
    * holds descriptions, column 1 the bordered box-code labels, columns 2 to 5 the inputs. Rows
    * run from 2, the heading, to 44, the start-of-activity reduction, with row 1 left for the
    * toolbar. Each component gets its own GridBagConstraints. Placement follows gridx and gridy,
    * not the order of add calls, so several blocks below are added out of row order.
    */
   private void initComponents() {
      JPanelRenta panelRenta = this;
      // The panel name joins the field code NUMACT_E1 and the class name with @. The string client
      // properties set next are not read back anywhere in this class.
      panelRenta.setName("NUMACT_E1@JPanelE1RegEstimaDirectaE1G");
      panelRenta.putClientProperty("tamx", "6");
      panelRenta.putClientProperty("tamy", "45");
      panelRenta.putClientProperty("gestorlistener", "true");
      panelRenta.putClientProperty("listalistener", "false");
      panelRenta.putClientProperty("titulopagina", "false");
      panelRenta.putClientProperty("indLabel", "49");
      panelRenta.putClientProperty("indText", "72");
      // The border is created with an empty title and the text is set afterwards; the outcome
      // matches passing the text to the constructor.
      TitledBorder titledBorder1 = new TitledBorder("");
      panelRenta.setBorder(titledBorder1);
      titledBorder1.setTitle(
              "Actividades econ\u00f3micas realizadas y rendimientos obtenidos");
      // Every constraint below uses weightx and weighty 0, so GridBagLayout gives the cells their
      // preferred sizes and leaves any extra panel space outside the grid instead of stretching
      // cells.
      panelRenta.setLayout(new GridBagLayout());
      GridBagConstraints gridBagConstraints;
      gridBagConstraints = new GridBagConstraints();
      // Row 4 description for the activity-type combo. The JTextPaneRaya panes here are set
      // read-only, non-focusable and non-opaque, so they read as labels, the panel background
      // shows through them and keyboard focus passes them by.
      jTPtextpane30 = new JTextPaneRaya();
      this.jTPtextpane30.setFormato(0, false, true, false, false);
      this.jTPtextpane30.setName("textpane30");
      this.jTPtextpane30.setText(
              "Tipo de actividad/es realizada/s: clave indicativa");
      this.jTPtextpane30.setEditable(false);
      this.jTPtextpane30.setFocusCycleRoot(false);
      this.jTPtextpane30.setFocusable(false);
      this.jTPtextpane30.setRequestFocusEnabled(false);
      this.jTPtextpane30.setOpaque(false);
      this.jTPtextpane30.setVerifyInputWhenFocusTarget(false);
      // Explicit zero insets, zero padding, zero weights and unit grid sizes equal the
      // GridBagConstraints defaults; in these blocks only gridx, gridy, anchor, fill, wider spans
      // and non-zero padding or insets change the layout.
      gridBagConstraints.gridx = 0;
      gridBagConstraints.gridy = 4;
      gridBagConstraints.anchor = GridBagConstraints.WEST;
      gridBagConstraints.ipadx = 0;
      gridBagConstraints.ipady = 0;
      gridBagConstraints.insets.bottom = 0;
      gridBagConstraints.insets.left = 0;
      gridBagConstraints.insets.right = 0;
      gridBagConstraints.insets.top = 0;
      gridBagConstraints.weightx = 0.0;
      gridBagConstraints.weighty = 0.0;
      // fill BOTH stretches each description pane to the width of column 0, which is set by the
      // widest description in that column.
      gridBagConstraints.fill = GridBagConstraints.BOTH;
      gridBagConstraints.gridwidth = 1;
      gridBagConstraints.gridheight = 1;
      panelRenta.add(this.jTPtextpane30, gridBagConstraints);
      GridBagConstraints gridBagConstraints1;
      gridBagConstraints1 = new GridBagConstraints();
      // Box-code label 087 in column 1. The codes printed in these labels are the ones the total
      // fields cite in brackets, such as [092] or [112].
      this.jLBlabel14 = new JLabel("087");
      this.jLBlabel14.setName("label14");
      this.jLBlabel14.setHorizontalAlignment(SwingConstants.CENTER);
      this.jLBlabel14.setFocusCycleRoot(false);
      this.jLBlabel14.setFocusable(false);
      this.jLBlabel14.setRequestFocusEnabled(false);
      this.jLBlabel14.setVerifyInputWhenFocusTarget(false);
      // Anchored east with 5 and 2 pixels of internal padding, so the code sits against the input
      // column with some room inside its black border.
      gridBagConstraints1.gridx = 1;
      gridBagConstraints1.gridy = 4;
      gridBagConstraints1.anchor = GridBagConstraints.EAST;
      gridBagConstraints1.ipadx = 5;
      gridBagConstraints1.ipady = 2;
      gridBagConstraints1.insets.bottom = 0;
      gridBagConstraints1.insets.left = 0;
      gridBagConstraints1.insets.right = 0;
      gridBagConstraints1.insets.top = 0;
      gridBagConstraints1.weightx = 0.0;
      gridBagConstraints1.weighty = 0.0;
      gridBagConstraints1.fill = GridBagConstraints.NONE;
      gridBagConstraints1.gridwidth = 1;
      gridBagConstraints1.gridheight = 1;
      this.jLBlabel14.setBorder(new LineBorder(Color.black));
      panelRenta.add(this.jLBlabel14, gridBagConstraints1);
      GridBagConstraints gridBagConstraints2;
      gridBagConstraints2 = new GridBagConstraints();
      // Combo named TACT spanning columns 2 to 5 via gridwidth 4, like the amount fields; its
      // width comes from the prototype set later in initResComponents.
      this.jCBTACT = new JComboBox();
      this.jCBTACT.setName("TACT");
      this.jCBTACT.setToolTipText(
              "Tipo de actividad/es realizada/s: clave indicativa");
      this.jCBTACT.getAccessibleContext().setAccessibleName(
              "Tipo de actividad/es realizada/s: clave indicativa");
      this.jCBTACT.getAccessibleContext().setAccessibleDescription(
              "Tipo de actividad/es realizada/s: clave indicativa");
      gridBagConstraints2.gridx = 2;
      gridBagConstraints2.gridy = 4;
      gridBagConstraints2.anchor = GridBagConstraints.WEST;
      gridBagConstraints2.ipadx = 0;
      gridBagConstraints2.ipady = 0;
      gridBagConstraints2.insets.bottom = 0;
      gridBagConstraints2.insets.left = 0;
      gridBagConstraints2.insets.right = 0;
      gridBagConstraints2.insets.top = 0;
      gridBagConstraints2.weightx = 0.0;
      gridBagConstraints2.weighty = 0.0;
      gridBagConstraints2.fill = GridBagConstraints.NONE;
      gridBagConstraints2.gridwidth = 4;
      panelRenta.add(this.jCBTACT, gridBagConstraints2);
      GridBagConstraints gridBagConstraints3;
      gridBagConstraints3 = new GridBagConstraints();
      // Row 5 column headers. Normal spans columns 1 and 2 and Simplificada columns 3 to 5,
      // standing over the two modality inputs placed at columns 2 and 5 on row 6.
      this.jTPtextpane21 = new JTextPaneRaya();
      this.jTPtextpane21.setFormato(0, false, false, false, false);
      this.jTPtextpane21.setName("textpane21");
      this.jTPtextpane21.setText("Normal");
      this.jTPtextpane21.setEditable(false);
      this.jTPtextpane21.setFocusCycleRoot(false);
      this.jTPtextpane21.setFocusable(false);
      this.jTPtextpane21.setRequestFocusEnabled(false);
      this.jTPtextpane21.setOpaque(false);
      this.jTPtextpane21.setVerifyInputWhenFocusTarget(false);
      gridBagConstraints3.gridx = 1;
      gridBagConstraints3.gridy = 5;
      gridBagConstraints3.anchor = GridBagConstraints.EAST;
      gridBagConstraints3.ipadx = 0;
      gridBagConstraints3.ipady = 0;
      gridBagConstraints3.insets.bottom = 0;
      gridBagConstraints3.insets.left = 0;
      gridBagConstraints3.insets.right = 0;
      gridBagConstraints3.insets.top = 0;
      gridBagConstraints3.weightx = 0.0;
      gridBagConstraints3.weighty = 0.0;
      gridBagConstraints3.fill = GridBagConstraints.NONE;
      gridBagConstraints3.gridwidth = 2;
      panelRenta.add(this.jTPtextpane21, gridBagConstraints3);
      GridBagConstraints gridBagConstraints4;
      gridBagConstraints4 = new GridBagConstraints();
      this.jTPtextpane2 = new JTextPaneRaya();
      this.jTPtextpane2.setFormato(0, false, false, false, false);
      this.jTPtextpane2.setName("textpane2");
      this.jTPtextpane2.setText("Simplificada");
      this.jTPtextpane2.setEditable(false);
      this.jTPtextpane2.setFocusCycleRoot(false);
      this.jTPtextpane2.setFocusable(false);
      this.jTPtextpane2.setRequestFocusEnabled(false);
      this.jTPtextpane2.setOpaque(false);
      this.jTPtextpane2.setVerifyInputWhenFocusTarget(false);
      gridBagConstraints4.gridx = 3;
      gridBagConstraints4.gridy = 5;
      gridBagConstraints4.anchor = GridBagConstraints.EAST;
      gridBagConstraints4.ipadx = 0;
      gridBagConstraints4.ipady = 0;
      gridBagConstraints4.insets.bottom = 0;
      gridBagConstraints4.insets.left = 0;
      gridBagConstraints4.insets.right = 0;
      gridBagConstraints4.insets.top = 0;
      gridBagConstraints4.weightx = 0.0;
      gridBagConstraints4.weighty = 0.0;
      gridBagConstraints4.fill = GridBagConstraints.NONE;
      gridBagConstraints4.gridwidth = 3;
      panelRenta.add(this.jTPtextpane2, gridBagConstraints4);
      GridBagConstraints gridBagConstraints5;
      gridBagConstraints5 = new GridBagConstraints();
      // Row 6 description for the two modality inputs: E1MNOR at column 2 with label 089 at column
      // 1, and E1MSIM at column 5 with label 090 at column 4.
      this.jTPtextpane28 = new JTextPaneRaya();
      this.jTPtextpane28.setFormato(0, false, true, false, false);
      this.jTPtextpane28.setName("textpane28");
      this.jTPtextpane28.setText(
              "Modalidad aplicable del m\u00e9todo de estimaci\u00f3n directa");
      this.jTPtextpane28.setEditable(false);
      this.jTPtextpane28.setFocusCycleRoot(false);
      this.jTPtextpane28.setFocusable(false);
      this.jTPtextpane28.setRequestFocusEnabled(false);
      this.jTPtextpane28.setOpaque(false);
      this.jTPtextpane28.setVerifyInputWhenFocusTarget(false);
      gridBagConstraints5.gridx = 0;
      gridBagConstraints5.gridy = 6;
      gridBagConstraints5.anchor = GridBagConstraints.WEST;
      gridBagConstraints5.ipadx = 0;
      gridBagConstraints5.ipady = 0;
      gridBagConstraints5.insets.bottom = 0;
      gridBagConstraints5.insets.left = 0;
      gridBagConstraints5.insets.right = 0;
      gridBagConstraints5.insets.top = 0;
      gridBagConstraints5.weightx = 0.0;
      gridBagConstraints5.weighty = 0.0;
      gridBagConstraints5.fill = GridBagConstraints.BOTH;
      gridBagConstraints5.gridwidth = 1;
      gridBagConstraints5.gridheight = 1;
      panelRenta.add(this.jTPtextpane28, gridBagConstraints5);
      GridBagConstraints gridBagConstraints6;
      gridBagConstraints6 = new GridBagConstraints();
      this.jLBlabel21 = new JLabel("089");
      this.jLBlabel21.setName("label21");
      this.jLBlabel21.setHorizontalAlignment(SwingConstants.CENTER);
      this.jLBlabel21.setFocusCycleRoot(false);
      this.jLBlabel21.setFocusable(false);
      this.jLBlabel21.setRequestFocusEnabled(false);
      this.jLBlabel21.setVerifyInputWhenFocusTarget(false);
      gridBagConstraints6.gridx = 1;
      gridBagConstraints6.gridy = 6;
      gridBagConstraints6.anchor = GridBagConstraints.EAST;
      gridBagConstraints6.ipadx = 5;
      gridBagConstraints6.ipady = 2;
      gridBagConstraints6.insets.bottom = 0;
      gridBagConstraints6.insets.left = 0;
      gridBagConstraints6.insets.right = 0;
      gridBagConstraints6.insets.top = 0;
      gridBagConstraints6.weightx = 0.0;
      gridBagConstraints6.weighty = 0.0;
      gridBagConstraints6.fill = GridBagConstraints.NONE;
      gridBagConstraints6.gridwidth = 1;
      gridBagConstraints6.gridheight = 1;
      this.jLBlabel21.setBorder(new LineBorder(Color.black));
      panelRenta.add(this.jLBlabel21, gridBagConstraints6);
      GridBagConstraints gridBagConstraints7;
      gridBagConstraints7 = new GridBagConstraints();
      // Sized to 2 columns, against 12 for the amount fields further down, and kept at that width
      // because fill is NONE.
      this.jTFE1MNOR = new JTextField("");
      this.jTFE1MNOR.setName("E1MNOR");
      this.jTFE1MNOR.setColumns(2);
      this.jTFE1MNOR.setToolTipText(
              "Modalidad aplicable del m\u00e9todo de estimaci\u00f3n directa: Normal");
      this.jTFE1MNOR.getAccessibleContext().setAccessibleName(
              "Modalidad aplicable del m\u00e9todo de estimaci\u00f3n directa: Normal");
      this.jTFE1MNOR.getAccessibleContext().setAccessibleDescription(
              "Modalidad aplicable del m\u00e9todo de estimaci\u00f3n directa: Normal");
      gridBagConstraints7.gridx = 2;
      gridBagConstraints7.gridy = 6;
      gridBagConstraints7.anchor = GridBagConstraints.WEST;
      gridBagConstraints7.ipadx = 0;
      gridBagConstraints7.ipady = 0;
      gridBagConstraints7.insets.bottom = 0;
      gridBagConstraints7.insets.left = 0;
      gridBagConstraints7.insets.right = 0;
      gridBagConstraints7.insets.top = 0;
      gridBagConstraints7.weightx = 0.0;
      gridBagConstraints7.weighty = 0.0;
      gridBagConstraints7.fill = GridBagConstraints.NONE;
      gridBagConstraints7.gridwidth = 1;
      gridBagConstraints7.gridheight = 1;
      panelRenta.add(this.jTFE1MNOR, gridBagConstraints7);
      GridBagConstraints gridBagConstraints8;
      gridBagConstraints8 = new GridBagConstraints();
      // Label 090 in column 4 forms the second label and input pair of row 6; no other row places
      // separate components in columns 4 and 5.
      this.jLBlabel20 = new JLabel("090");
      this.jLBlabel20.setName("label20");
      this.jLBlabel20.setHorizontalAlignment(SwingConstants.CENTER);
      this.jLBlabel20.setFocusCycleRoot(false);
      this.jLBlabel20.setFocusable(false);
      this.jLBlabel20.setRequestFocusEnabled(false);
      this.jLBlabel20.setVerifyInputWhenFocusTarget(false);
      gridBagConstraints8.gridx = 4;
      gridBagConstraints8.gridy = 6;
      gridBagConstraints8.anchor = GridBagConstraints.EAST;
      gridBagConstraints8.ipadx = 5;
      gridBagConstraints8.ipady = 2;
      gridBagConstraints8.insets.bottom = 0;
      gridBagConstraints8.insets.left = 0;
      gridBagConstraints8.insets.right = 0;
      gridBagConstraints8.insets.top = 0;
      gridBagConstraints8.weightx = 0.0;
      gridBagConstraints8.weighty = 0.0;
      gridBagConstraints8.fill = GridBagConstraints.NONE;
      gridBagConstraints8.gridwidth = 1;
      gridBagConstraints8.gridheight = 1;
      this.jLBlabel20.setBorder(new LineBorder(Color.black));
      panelRenta.add(this.jLBlabel20, gridBagConstraints8);
      GridBagConstraints gridBagConstraints9;
      gridBagConstraints9 = new GridBagConstraints();
      this.jTFE1MSIM = new JTextField("");
      this.jTFE1MSIM.setName("E1MSIM");
      this.jTFE1MSIM.setColumns(2);
      this.jTFE1MSIM.setToolTipText(
              "Modalidad aplicable del m\u00e9todo de estimaci\u00f3n directa: Simplificada");
      this.jTFE1MSIM.getAccessibleContext().setAccessibleName(
              "Modalidad aplicable del m\u00e9todo de estimaci\u00f3n directa: Simplificada");
      this.jTFE1MSIM.getAccessibleContext().setAccessibleDescription(
              "Modalidad aplicable del m\u00e9todo de estimaci\u00f3n directa: Simplificada");
      gridBagConstraints9.gridx = 5;
      gridBagConstraints9.gridy = 6;
      gridBagConstraints9.anchor = GridBagConstraints.WEST;
      gridBagConstraints9.ipadx = 0;
      gridBagConstraints9.ipady = 0;
      gridBagConstraints9.insets.bottom = 0;
      gridBagConstraints9.insets.left = 0;
      gridBagConstraints9.insets.right = 0;
      gridBagConstraints9.insets.top = 0;
      gridBagConstraints9.weightx = 0.0;
      gridBagConstraints9.weighty = 0.0;
      gridBagConstraints9.fill = GridBagConstraints.NONE;
      gridBagConstraints9.gridwidth = 1;
      gridBagConstraints9.gridheight = 1;
      panelRenta.add(this.jTFE1MSIM, gridBagConstraints9);
      GridBagConstraints gridBagConstraints10;
      gridBagConstraints10 = new GridBagConstraints();
      // Row 7 description. Its text block keeps the line break, so the pane shows two lines,
      // whereas the tooltip texts on lvIAE end the first line with a backslash and read as one
      // line.
      this.jTPtextpane31 = new JTextPaneRaya();
      this.jTPtextpane31.setFormato(0, false, true, false, false);
      this.jTPtextpane31.setName("textpane31");
      this.jTPtextpane31.setText(
              """
              Grupo o ep\u00edgrafe I.A.E.
              (de la actividad principal en caso de realizar varias actividades del mismo tipo)""");
      this.jTPtextpane31.setEditable(false);
      this.jTPtextpane31.setFocusCycleRoot(false);
      this.jTPtextpane31.setFocusable(false);
      this.jTPtextpane31.setRequestFocusEnabled(false);
      this.jTPtextpane31.setOpaque(false);
      this.jTPtextpane31.setVerifyInputWhenFocusTarget(false);
      gridBagConstraints10.gridx = 0;
      gridBagConstraints10.gridy = 7;
      gridBagConstraints10.anchor = GridBagConstraints.WEST;
      gridBagConstraints10.ipadx = 0;
      gridBagConstraints10.ipady = 0;
      gridBagConstraints10.insets.bottom = 0;
      gridBagConstraints10.insets.left = 0;
      gridBagConstraints10.insets.right = 0;
      gridBagConstraints10.insets.top = 0;
      gridBagConstraints10.weightx = 0.0;
      gridBagConstraints10.weighty = 0.0;
      gridBagConstraints10.fill = GridBagConstraints.BOTH;
      gridBagConstraints10.gridwidth = 1;
      gridBagConstraints10.gridheight = 1;
      panelRenta.add(this.jTPtextpane31, gridBagConstraints10);
      GridBagConstraints gridBagConstraints11;
      gridBagConstraints11 = new GridBagConstraints();
      // AEATLVIrpf held in a field typed AEATLanzaVentana, given 5 columns; help, focus and layout
      // handle it like the other inputs.
      this.lvIAE = new AEATLVIrpf(true);
      this.lvIAE.setName("IAE");
      this.lvIAE.setColumns(5);
      this.lvIAE.setToolTipText(
              """
              Grupo o ep\u00edgrafe I.A.E. \
              (de la actividad principal en caso de realizar varias actividades del mismo tipo)""");
      this.lvIAE.getAccessibleContext().setAccessibleName(
              """
              Grupo o ep\u00edgrafe I.A.E. \
              (de la actividad principal en caso de realizar varias actividades del mismo tipo)""");
      this.lvIAE.getAccessibleContext().setAccessibleDescription(
              """
              Grupo o ep\u00edgrafe I.A.E. \
              (de la actividad principal en caso de realizar varias actividades del mismo tipo)""");
      // Anchored east over columns 2 and 3 with a 15-pixel top inset; label 088 on the same row
      // uses the same inset, so both stay level.
      gridBagConstraints11.gridx = 2;
      gridBagConstraints11.gridy = 7;
      gridBagConstraints11.anchor = GridBagConstraints.EAST;
      gridBagConstraints11.ipadx = 0;
      gridBagConstraints11.ipady = 0;
      gridBagConstraints11.insets.bottom = 0;
      gridBagConstraints11.insets.left = 0;
      gridBagConstraints11.insets.right = 0;
      gridBagConstraints11.insets.top = 15;
      gridBagConstraints11.weightx = 0.0;
      gridBagConstraints11.weighty = 0.0;
      gridBagConstraints11.fill = GridBagConstraints.NONE;
      gridBagConstraints11.gridwidth = 2;
      panelRenta.add(this.lvIAE, gridBagConstraints11);
      GridBagConstraints gridBagConstraints12;
      gridBagConstraints12 = new GridBagConstraints();
      this.jLBlabel15 = new JLabel("088");
      this.jLBlabel15.setName("label15");
      this.jLBlabel15.setHorizontalAlignment(SwingConstants.CENTER);
      this.jLBlabel15.setFocusCycleRoot(false);
      this.jLBlabel15.setFocusable(false);
      this.jLBlabel15.setRequestFocusEnabled(false);
      this.jLBlabel15.setVerifyInputWhenFocusTarget(false);
      gridBagConstraints12.gridx = 1;
      gridBagConstraints12.gridy = 7;
      gridBagConstraints12.anchor = GridBagConstraints.EAST;
      gridBagConstraints12.ipadx = 5;
      gridBagConstraints12.ipady = 2;
      gridBagConstraints12.insets.bottom = 0;
      gridBagConstraints12.insets.left = 0;
      gridBagConstraints12.insets.right = 0;
      gridBagConstraints12.insets.top = 15;
      gridBagConstraints12.weightx = 0.0;
      gridBagConstraints12.weighty = 0.0;
      gridBagConstraints12.fill = GridBagConstraints.NONE;
      gridBagConstraints12.gridwidth = 1;
      gridBagConstraints12.gridheight = 1;
      this.jLBlabel15.setBorder(new LineBorder(Color.black));
      panelRenta.add(this.jLBlabel15, gridBagConstraints12);
      GridBagConstraints gridBagConstraints13;
      gridBagConstraints13 = new GridBagConstraints();
      this.jTPtextpane22 = new JTextPaneRaya();
      this.jTPtextpane22.setFormato(0, false, true, false, false);
      this.jTPtextpane22.setName("textpane22");
      // In this text block the \s escape keeps a trailing space after "de" and the line break
      // stays, so the pane wraps into two lines; the field's tooltip instead ends the line with a
      // backslash, joining both parts into one.
      this.jTPtextpane22.setText(
              """
              Si para la imputaci\u00f3n temporal de los rendimientos opta por la aplicaci\u00f3n del criterio de\s
              cobros y pagos, consigne una \"X\"""");
      this.jTPtextpane22.setEditable(false);
      this.jTPtextpane22.setFocusCycleRoot(false);
      this.jTPtextpane22.setFocusable(false);
      this.jTPtextpane22.setRequestFocusEnabled(false);
      this.jTPtextpane22.setOpaque(false);
      this.jTPtextpane22.setVerifyInputWhenFocusTarget(false);
      gridBagConstraints13.gridx = 0;
      gridBagConstraints13.gridy = 8;
      gridBagConstraints13.anchor = GridBagConstraints.WEST;
      // ipadx 20 widens this description's preferred size by 20 pixels; the long descriptions on
      // rows 14 and 29 get the same padding.
      gridBagConstraints13.ipadx = 20;
      gridBagConstraints13.ipady = 0;
      gridBagConstraints13.insets.bottom = 0;
      gridBagConstraints13.insets.left = 0;
      gridBagConstraints13.insets.right = 0;
      gridBagConstraints13.insets.top = 0;
      gridBagConstraints13.weightx = 0.0;
      gridBagConstraints13.weighty = 0.0;
      gridBagConstraints13.fill = GridBagConstraints.BOTH;
      gridBagConstraints13.gridwidth = 1;
      gridBagConstraints13.gridheight = 1;
      panelRenta.add(this.jTPtextpane22, gridBagConstraints13);
      GridBagConstraints gridBagConstraints14;
      gridBagConstraints14 = new GridBagConstraints();
      this.jLBlabel22 = new JLabel("091");
      this.jLBlabel22.setName("label22");
      this.jLBlabel22.setHorizontalAlignment(SwingConstants.CENTER);
      this.jLBlabel22.setFocusCycleRoot(false);
      this.jLBlabel22.setFocusable(false);
      this.jLBlabel22.setRequestFocusEnabled(false);
      this.jLBlabel22.setVerifyInputWhenFocusTarget(false);
      gridBagConstraints14.gridx = 1;
      gridBagConstraints14.gridy = 8;
      gridBagConstraints14.anchor = GridBagConstraints.EAST;
      gridBagConstraints14.ipadx = 5;
      gridBagConstraints14.ipady = 2;
      gridBagConstraints14.insets.bottom = 0;
      gridBagConstraints14.insets.left = 0;
      gridBagConstraints14.insets.right = 0;
      // Label 091 and field E1ITEMP use a 15-pixel top inset while the description fills its cell
      // from the top, which shifts the box and input down within the row.
      gridBagConstraints14.insets.top = 15;
      gridBagConstraints14.weightx = 0.0;
      gridBagConstraints14.weighty = 0.0;
      gridBagConstraints14.fill = GridBagConstraints.NONE;
      gridBagConstraints14.gridwidth = 1;
      gridBagConstraints14.gridheight = 1;
      this.jLBlabel22.setBorder(new LineBorder(Color.black));
      panelRenta.add(this.jLBlabel22, gridBagConstraints14);
      GridBagConstraints gridBagConstraints15;
      gridBagConstraints15 = new GridBagConstraints();
      // Field named E1ITEMP, 2 columns wide; its tooltip asks for an X when the cash-basis
      // criterion is chosen.
      this.jTFE1ITEMP = new JTextField("");
      this.jTFE1ITEMP.setName("E1ITEMP");
      this.jTFE1ITEMP.setColumns(2);
      this.jTFE1ITEMP.setToolTipText(
              """
              Si para la imputaci\u00f3n temporal de los rendimientos opta por la aplicaci\u00f3n del criterio de \
              cobros y pagos, consigne una \"X\"""");
      this.jTFE1ITEMP.getAccessibleContext().setAccessibleName(
              """
              Si para la imputaci\u00f3n temporal de los rendimientos opta por la aplicaci\u00f3n del criterio de \
              cobros y pagos, consigne una \"X\"""");
      this.jTFE1ITEMP.getAccessibleContext().setAccessibleDescription(
              """
              Si para la imputaci\u00f3n temporal de los rendimientos opta por la aplicaci\u00f3n del criterio de \
              cobros y pagos, consigne una \"X\"""");
      gridBagConstraints15.gridx = 2;
      gridBagConstraints15.gridy = 8;
      gridBagConstraints15.anchor = GridBagConstraints.WEST;
      gridBagConstraints15.ipadx = 0;
      gridBagConstraints15.ipady = 0;
      gridBagConstraints15.insets.bottom = 0;
      gridBagConstraints15.insets.left = 0;
      gridBagConstraints15.insets.right = 0;
      gridBagConstraints15.insets.top = 15;
      gridBagConstraints15.weightx = 0.0;
      gridBagConstraints15.weighty = 0.0;
      gridBagConstraints15.fill = GridBagConstraints.NONE;
      gridBagConstraints15.gridwidth = 1;
      gridBagConstraints15.gridheight = 1;
      panelRenta.add(this.jTFE1ITEMP, gridBagConstraints15);
      GridBagConstraints gridBagConstraints16;
      gridBagConstraints16 = new GridBagConstraints();
      // Income block, rows 11 to 15: description, label and field for E1II1 to E1II4 with labels
      // 092 to 095, then the E1INGRESO total on row 15.
      this.jTPtextpane25 = new JTextPaneRaya();
      this.jTPtextpane25.setFormato(0, false, true, false, false);
      this.jTPtextpane25.setName("textpane25");
      this.jTPtextpane25.setText("Ingresos de explotaci\u00f3n");
      this.jTPtextpane25.setEditable(false);
      this.jTPtextpane25.setFocusCycleRoot(false);
      this.jTPtextpane25.setFocusable(false);
      this.jTPtextpane25.setRequestFocusEnabled(false);
      this.jTPtextpane25.setOpaque(false);
      this.jTPtextpane25.setVerifyInputWhenFocusTarget(false);
      gridBagConstraints16.gridx = 0;
      gridBagConstraints16.gridy = 11;
      gridBagConstraints16.anchor = GridBagConstraints.WEST;
      gridBagConstraints16.ipadx = 0;
      gridBagConstraints16.ipady = 0;
      gridBagConstraints16.insets.bottom = 0;
      gridBagConstraints16.insets.left = 0;
      gridBagConstraints16.insets.right = 0;
      gridBagConstraints16.insets.top = 0;
      gridBagConstraints16.weightx = 0.0;
      gridBagConstraints16.weighty = 0.0;
      gridBagConstraints16.fill = GridBagConstraints.BOTH;
      gridBagConstraints16.gridwidth = 1;
      gridBagConstraints16.gridheight = 1;
      panelRenta.add(this.jTPtextpane25, gridBagConstraints16);
      GridBagConstraints gridBagConstraints17;
      gridBagConstraints17 = new GridBagConstraints();
      this.jLBlabel16 = new JLabel("092");
      this.jLBlabel16.setName("label16");
      this.jLBlabel16.setHorizontalAlignment(SwingConstants.CENTER);
      this.jLBlabel16.setFocusCycleRoot(false);
      this.jLBlabel16.setFocusable(false);
      this.jLBlabel16.setRequestFocusEnabled(false);
      this.jLBlabel16.setVerifyInputWhenFocusTarget(false);
      gridBagConstraints17.gridx = 1;
      gridBagConstraints17.gridy = 11;
      gridBagConstraints17.anchor = GridBagConstraints.EAST;
      gridBagConstraints17.ipadx = 5;
      gridBagConstraints17.ipady = 2;
      gridBagConstraints17.insets.bottom = 0;
      gridBagConstraints17.insets.left = 0;
      gridBagConstraints17.insets.right = 0;
      gridBagConstraints17.insets.top = 0;
      gridBagConstraints17.weightx = 0.0;
      gridBagConstraints17.weighty = 0.0;
      gridBagConstraints17.fill = GridBagConstraints.NONE;
      gridBagConstraints17.gridwidth = 1;
      gridBagConstraints17.gridheight = 1;
      this.jLBlabel16.setBorder(new LineBorder(Color.black));
      panelRenta.add(this.jLBlabel16, gridBagConstraints17);
      GridBagConstraints gridBagConstraints18;
      gridBagConstraints18 = new GridBagConstraints();
      // Amount field named E1II1 with 12 columns; gridwidth 4 and a west anchor put it at the left
      // of the columns 2 to 5 area, in line with the other amount fields.
      this.jTFE1II1 = new JTextField("");
      this.jTFE1II1.setName("E1II1");
      this.jTFE1II1.setColumns(12);
      this.jTFE1II1.setToolTipText("Ingresos de explotaci\u00f3n");
      this.jTFE1II1.getAccessibleContext().setAccessibleName(
              "Ingresos de explotaci\u00f3n");
      this.jTFE1II1.getAccessibleContext().setAccessibleDescription(
              "Ingresos de explotaci\u00f3n");
      gridBagConstraints18.gridx = 2;
      gridBagConstraints18.gridy = 11;
      gridBagConstraints18.anchor = GridBagConstraints.WEST;
      gridBagConstraints18.ipadx = 0;
      gridBagConstraints18.ipady = 0;
      gridBagConstraints18.insets.bottom = 0;
      gridBagConstraints18.insets.left = 0;
      gridBagConstraints18.insets.right = 0;
      gridBagConstraints18.insets.top = 0;
      gridBagConstraints18.weightx = 0.0;
      gridBagConstraints18.weighty = 0.0;
      gridBagConstraints18.fill = GridBagConstraints.NONE;
      // No gridheight is set here, so the default of one row applies, the same as the explicit
      // value in neighbouring blocks.
      gridBagConstraints18.gridwidth = 4;
      panelRenta.add(this.jTFE1II1, gridBagConstraints18);
      GridBagConstraints gridBagConstraints19;
      gridBagConstraints19 = new GridBagConstraints();
      this.jTPtextpane26 = new JTextPaneRaya();
      this.jTPtextpane26.setFormato(0, false, true, false, false);
      this.jTPtextpane26.setName("textpane26");
      this.jTPtextpane26.setText(
              "Otros ingresos (incluidas subvenciones y otras transferencias)");
      this.jTPtextpane26.setEditable(false);
      this.jTPtextpane26.setFocusCycleRoot(false);
      this.jTPtextpane26.setFocusable(false);
      this.jTPtextpane26.setRequestFocusEnabled(false);
      this.jTPtextpane26.setOpaque(false);
      this.jTPtextpane26.setVerifyInputWhenFocusTarget(false);
      gridBagConstraints19.gridx = 0;
      gridBagConstraints19.gridy = 12;
      gridBagConstraints19.anchor = GridBagConstraints.WEST;
      gridBagConstraints19.ipadx = 0;
      gridBagConstraints19.ipady = 0;
      gridBagConstraints19.insets.bottom = 0;
      gridBagConstraints19.insets.left = 0;
      gridBagConstraints19.insets.right = 0;
      gridBagConstraints19.insets.top = 0;
      gridBagConstraints19.weightx = 0.0;
      gridBagConstraints19.weighty = 0.0;
      gridBagConstraints19.fill = GridBagConstraints.BOTH;
      gridBagConstraints19.gridwidth = 1;
      gridBagConstraints19.gridheight = 1;
      panelRenta.add(this.jTPtextpane26, gridBagConstraints19);
      GridBagConstraints gridBagConstraints20;
      gridBagConstraints20 = new GridBagConstraints();
      this.jLBlabel17 = new JLabel("093");
      this.jLBlabel17.setName("label17");
      this.jLBlabel17.setHorizontalAlignment(SwingConstants.CENTER);
      this.jLBlabel17.setFocusCycleRoot(false);
      this.jLBlabel17.setFocusable(false);
      this.jLBlabel17.setRequestFocusEnabled(false);
      this.jLBlabel17.setVerifyInputWhenFocusTarget(false);
      gridBagConstraints20.gridx = 1;
      gridBagConstraints20.gridy = 12;
      gridBagConstraints20.anchor = GridBagConstraints.EAST;
      gridBagConstraints20.ipadx = 5;
      gridBagConstraints20.ipady = 2;
      gridBagConstraints20.insets.bottom = 0;
      gridBagConstraints20.insets.left = 0;
      gridBagConstraints20.insets.right = 0;
      gridBagConstraints20.insets.top = 0;
      gridBagConstraints20.weightx = 0.0;
      gridBagConstraints20.weighty = 0.0;
      gridBagConstraints20.fill = GridBagConstraints.NONE;
      gridBagConstraints20.gridwidth = 1;
      gridBagConstraints20.gridheight = 1;
      this.jLBlabel17.setBorder(new LineBorder(Color.black));
      panelRenta.add(this.jLBlabel17, gridBagConstraints20);
      GridBagConstraints gridBagConstraints21;
      gridBagConstraints21 = new GridBagConstraints();
      this.jTFE1II2 = new JTextField("");
      this.jTFE1II2.setName("E1II2");
      this.jTFE1II2.setColumns(12);
      this.jTFE1II2.setToolTipText(
              "Otros ingresos (incluidas subvenciones y otras transferencias)");
      this.jTFE1II2.getAccessibleContext().setAccessibleName(
              "Otros ingresos (incluidas subvenciones y otras transferencias)");
      this.jTFE1II2.getAccessibleContext().setAccessibleDescription(
              "Otros ingresos (incluidas subvenciones y otras transferencias)");
      gridBagConstraints21.gridx = 2;
      gridBagConstraints21.gridy = 12;
      gridBagConstraints21.anchor = GridBagConstraints.WEST;
      gridBagConstraints21.ipadx = 0;
      gridBagConstraints21.ipady = 0;
      gridBagConstraints21.insets.bottom = 0;
      gridBagConstraints21.insets.left = 0;
      gridBagConstraints21.insets.right = 0;
      gridBagConstraints21.insets.top = 0;
      gridBagConstraints21.weightx = 0.0;
      gridBagConstraints21.weighty = 0.0;
      gridBagConstraints21.fill = GridBagConstraints.NONE;
      gridBagConstraints21.gridwidth = 4;
      panelRenta.add(this.jTFE1II2, gridBagConstraints21);
      GridBagConstraints gridBagConstraints22;
      gridBagConstraints22 = new GridBagConstraints();
      this.jTPtextpane29 = new JTextPaneRaya();
      this.jTPtextpane29.setFormato(0, false, true, false, false);
      this.jTPtextpane29.setName("textpane29");
      this.jTPtextpane29.setText("Autoconsumo de bienes y servicios");
      this.jTPtextpane29.setEditable(false);
      this.jTPtextpane29.setFocusCycleRoot(false);
      this.jTPtextpane29.setFocusable(false);
      this.jTPtextpane29.setRequestFocusEnabled(false);
      this.jTPtextpane29.setOpaque(false);
      this.jTPtextpane29.setVerifyInputWhenFocusTarget(false);
      gridBagConstraints22.gridx = 0;
      gridBagConstraints22.gridy = 13;
      gridBagConstraints22.anchor = GridBagConstraints.WEST;
      gridBagConstraints22.ipadx = 0;
      gridBagConstraints22.ipady = 0;
      gridBagConstraints22.insets.bottom = 0;
      gridBagConstraints22.insets.left = 0;
      gridBagConstraints22.insets.right = 0;
      gridBagConstraints22.insets.top = 0;
      gridBagConstraints22.weightx = 0.0;
      gridBagConstraints22.weighty = 0.0;
      gridBagConstraints22.fill = GridBagConstraints.BOTH;
      gridBagConstraints22.gridwidth = 1;
      gridBagConstraints22.gridheight = 1;
      panelRenta.add(this.jTPtextpane29, gridBagConstraints22);
      GridBagConstraints gridBagConstraints23;
      gridBagConstraints23 = new GridBagConstraints();
      this.jLBlabel18 = new JLabel("094");
      this.jLBlabel18.setName("label18");
      this.jLBlabel18.setHorizontalAlignment(SwingConstants.CENTER);
      this.jLBlabel18.setFocusCycleRoot(false);
      this.jLBlabel18.setFocusable(false);
      this.jLBlabel18.setRequestFocusEnabled(false);
      this.jLBlabel18.setVerifyInputWhenFocusTarget(false);
      gridBagConstraints23.gridx = 1;
      gridBagConstraints23.gridy = 13;
      gridBagConstraints23.anchor = GridBagConstraints.EAST;
      gridBagConstraints23.ipadx = 5;
      gridBagConstraints23.ipady = 2;
      gridBagConstraints23.insets.bottom = 0;
      gridBagConstraints23.insets.left = 0;
      gridBagConstraints23.insets.right = 0;
      gridBagConstraints23.insets.top = 0;
      gridBagConstraints23.weightx = 0.0;
      gridBagConstraints23.weighty = 0.0;
      gridBagConstraints23.fill = GridBagConstraints.NONE;
      gridBagConstraints23.gridwidth = 1;
      gridBagConstraints23.gridheight = 1;
      this.jLBlabel18.setBorder(new LineBorder(Color.black));
      panelRenta.add(this.jLBlabel18, gridBagConstraints23);
      GridBagConstraints gridBagConstraints24;
      gridBagConstraints24 = new GridBagConstraints();
      this.jTFE1II3 = new JTextField("");
      this.jTFE1II3.setName("E1II3");
      this.jTFE1II3.setColumns(12);
      this.jTFE1II3.setToolTipText("Autoconsumo de bienes y servicios");
      this.jTFE1II3.getAccessibleContext().setAccessibleName(
              "Autoconsumo de bienes y servicios");
      this.jTFE1II3.getAccessibleContext().setAccessibleDescription(
              "Autoconsumo de bienes y servicios");
      gridBagConstraints24.gridx = 2;
      gridBagConstraints24.gridy = 13;
      gridBagConstraints24.anchor = GridBagConstraints.WEST;
      gridBagConstraints24.ipadx = 0;
      gridBagConstraints24.ipady = 0;
      gridBagConstraints24.insets.bottom = 0;
      gridBagConstraints24.insets.left = 0;
      gridBagConstraints24.insets.right = 0;
      gridBagConstraints24.insets.top = 0;
      gridBagConstraints24.weightx = 0.0;
      gridBagConstraints24.weighty = 0.0;
      gridBagConstraints24.fill = GridBagConstraints.NONE;
      gridBagConstraints24.gridwidth = 4;
      panelRenta.add(this.jTFE1II3, gridBagConstraints24);
      GridBagConstraints gridBagConstraints25;
      gridBagConstraints25 = new GridBagConstraints();
      this.jTPtextpane1081 = new JTextPaneRaya();
      this.jTPtextpane1081.setFormato(0, false, true, false, false);
      this.jTPtextpane1081.setName("textpane1081");
      // Two-line text kept as written for the pane; the matching tooltip further down joins the
      // lines with a trailing backslash.
      this.jTPtextpane1081.setText(
              """
              Transmisi\u00f3n elementos patrimoniales que hayan gozado libertad amortizaci\u00f3n:
              exceso amortizaci\u00f3n deducida respecto amortizaci\u00f3n deducible (DA trig\u00e9sima Ley Impuesto)""");
      this.jTPtextpane1081.setEditable(false);
      this.jTPtextpane1081.setFocusCycleRoot(false);
      this.jTPtextpane1081.setFocusable(false);
      this.jTPtextpane1081.setRequestFocusEnabled(false);
      this.jTPtextpane1081.setOpaque(false);
      this.jTPtextpane1081.setVerifyInputWhenFocusTarget(false);
      gridBagConstraints25.gridx = 0;
      gridBagConstraints25.gridy = 14;
      gridBagConstraints25.anchor = GridBagConstraints.WEST;
      gridBagConstraints25.ipadx = 20;
      gridBagConstraints25.ipady = 0;
      gridBagConstraints25.insets.bottom = 0;
      gridBagConstraints25.insets.left = 0;
      gridBagConstraints25.insets.right = 0;
      gridBagConstraints25.insets.top = 0;
      gridBagConstraints25.weightx = 0.0;
      gridBagConstraints25.weighty = 0.0;
      gridBagConstraints25.fill = GridBagConstraints.BOTH;
      gridBagConstraints25.gridwidth = 1;
      gridBagConstraints25.gridheight = 1;
      panelRenta.add(this.jTPtextpane1081, gridBagConstraints25);
      GridBagConstraints gridBagConstraints26;
      gridBagConstraints26 = new GridBagConstraints();
      this.jLBlabel100 = new JLabel("095");
      this.jLBlabel100.setName("label100");
      this.jLBlabel100.setHorizontalAlignment(SwingConstants.CENTER);
      this.jLBlabel100.setFocusCycleRoot(false);
      this.jLBlabel100.setFocusable(false);
      this.jLBlabel100.setRequestFocusEnabled(false);
      this.jLBlabel100.setVerifyInputWhenFocusTarget(false);
      gridBagConstraints26.gridx = 1;
      gridBagConstraints26.gridy = 14;
      // Anchored SOUTHEAST with a 2-pixel bottom inset, so on this two-line row the code label
      // drops to the bottom line, next to E1II4, which is anchored SOUTHWEST.
      gridBagConstraints26.anchor = GridBagConstraints.SOUTHEAST;
      gridBagConstraints26.ipadx = 5;
      gridBagConstraints26.ipady = 2;
      gridBagConstraints26.insets.bottom = 2;
      gridBagConstraints26.insets.left = 0;
      gridBagConstraints26.insets.right = 0;
      gridBagConstraints26.insets.top = 0;
      gridBagConstraints26.weightx = 0.0;
      gridBagConstraints26.weighty = 0.0;
      gridBagConstraints26.fill = GridBagConstraints.NONE;
      gridBagConstraints26.gridwidth = 1;
      gridBagConstraints26.gridheight = 1;
      this.jLBlabel100.setBorder(new LineBorder(Color.black));
      panelRenta.add(this.jLBlabel100, gridBagConstraints26);
      GridBagConstraints gridBagConstraints27;
      gridBagConstraints27 = new GridBagConstraints();
      this.jTFE1II4 = new JTextField("");
      this.jTFE1II4.setName("E1II4");
      this.jTFE1II4.setColumns(12);
      this.jTFE1II4.setToolTipText(
              """
              Transmisi\u00f3n elementos patrimoniales que hayan gozado libertad amortizaci\u00f3n: \
              exceso amortizaci\u00f3n deducida respecto amortizaci\u00f3n deducible (DA trig\u00e9sima Ley Impuesto)""");
      this.jTFE1II4.getAccessibleContext().setAccessibleName(
              """
              Transmisi\u00f3n elementos patrimoniales que hayan gozado libertad amortizaci\u00f3n: \
              exceso amortizaci\u00f3n deducida respecto amortizaci\u00f3n deducible (DA trig\u00e9sima Ley Impuesto)""");
      this.jTFE1II4.getAccessibleContext().setAccessibleDescription(
              """
              Transmisi\u00f3n elementos patrimoniales que hayan gozado libertad amortizaci\u00f3n: \
              exceso amortizaci\u00f3n deducida respecto amortizaci\u00f3n deducible (DA trig\u00e9sima Ley Impuesto)""");
      gridBagConstraints27.gridx = 2;
      gridBagConstraints27.gridy = 14;
      gridBagConstraints27.anchor = GridBagConstraints.SOUTHWEST;
      gridBagConstraints27.ipadx = 0;
      gridBagConstraints27.ipady = 0;
      gridBagConstraints27.insets.bottom = 0;
      gridBagConstraints27.insets.left = 0;
      gridBagConstraints27.insets.right = 0;
      gridBagConstraints27.insets.top = 0;
      gridBagConstraints27.weightx = 0.0;
      gridBagConstraints27.weighty = 0.0;
      gridBagConstraints27.fill = GridBagConstraints.NONE;
      gridBagConstraints27.gridwidth = 4;
      panelRenta.add(this.jTFE1II4, gridBagConstraints27);
      GridBagConstraints gridBagConstraints28;
      gridBagConstraints28 = new GridBagConstraints();
      this.jLBlabel19 = new JLabel("096");
      this.jLBlabel19.setName("label19");
      this.jLBlabel19.setHorizontalAlignment(SwingConstants.CENTER);
      this.jLBlabel19.setFocusCycleRoot(false);
      this.jLBlabel19.setFocusable(false);
      this.jLBlabel19.setRequestFocusEnabled(false);
      this.jLBlabel19.setVerifyInputWhenFocusTarget(false);
      gridBagConstraints28.gridx = 1;
      gridBagConstraints28.gridy = 15;
      gridBagConstraints28.anchor = GridBagConstraints.EAST;
      gridBagConstraints28.ipadx = 5;
      gridBagConstraints28.ipady = 2;
      gridBagConstraints28.insets.bottom = 0;
      gridBagConstraints28.insets.left = 0;
      gridBagConstraints28.insets.right = 0;
      // Row 15 total: label 096 and E1INGRESO use a 10-pixel top inset, matching the description
      // on the same row, to set the total apart from the lines above.
      gridBagConstraints28.insets.top = 10;
      gridBagConstraints28.weightx = 0.0;
      gridBagConstraints28.weighty = 0.0;
      gridBagConstraints28.fill = GridBagConstraints.NONE;
      gridBagConstraints28.gridwidth = 1;
      gridBagConstraints28.gridheight = 1;
      this.jLBlabel19.setBorder(new LineBorder(Color.black));
      panelRenta.add(this.jLBlabel19, gridBagConstraints28);
      GridBagConstraints gridBagConstraints29;
      gridBagConstraints29 = new GridBagConstraints();
      this.jTFE1INGRESO = new JTextField("");
      this.jTFE1INGRESO.setName("E1INGRESO");
      this.jTFE1INGRESO.setColumns(12);
      // Per this tooltip, E1INGRESO = [092] + [093] + [094] + [095], the four income fields above;
      // for 1000, 200, 0 and 50 it would read 1250.
      this.jTFE1INGRESO.setToolTipText(
              "Total ingresos computables ( [092] + [093] + [094] + [095] )");
      this.jTFE1INGRESO.getAccessibleContext().setAccessibleName(
              "Total ingresos computables ( [092] + [093] + [094] + [095] )");
      this.jTFE1INGRESO.getAccessibleContext().setAccessibleDescription(
              "Total ingresos computables ( [092] + [093] + [094] + [095] )");
      gridBagConstraints29.gridx = 2;
      gridBagConstraints29.gridy = 15;
      gridBagConstraints29.anchor = GridBagConstraints.WEST;
      gridBagConstraints29.ipadx = 0;
      gridBagConstraints29.ipady = 0;
      gridBagConstraints29.insets.bottom = 0;
      gridBagConstraints29.insets.left = 0;
      gridBagConstraints29.insets.right = 0;
      gridBagConstraints29.insets.top = 10;
      gridBagConstraints29.weightx = 0.0;
      gridBagConstraints29.weighty = 0.0;
      gridBagConstraints29.fill = GridBagConstraints.NONE;
      gridBagConstraints29.gridwidth = 4;
      panelRenta.add(this.jTFE1INGRESO, gridBagConstraints29);
      GridBagConstraints gridBagConstraints30;
      gridBagConstraints30 = new GridBagConstraints();
      // Expense block: rows 17 to 31 hold E1G1 to E1G15 with labels 097 to 111, each as a
      // description in column 0, a label in column 1 and a field over columns 2 to 5.
      this.jTPtextpane32 = new JTextPaneRaya();
      this.jTPtextpane32.setFormato(0, false, true, false, false);
      this.jTPtextpane32.setName("textpane32");
      this.jTPtextpane32.setText("Consumos de explotaci\u00f3n");
      this.jTPtextpane32.setEditable(false);
      this.jTPtextpane32.setFocusCycleRoot(false);
      this.jTPtextpane32.setFocusable(false);
      this.jTPtextpane32.setRequestFocusEnabled(false);
      this.jTPtextpane32.setOpaque(false);
      this.jTPtextpane32.setVerifyInputWhenFocusTarget(false);
      gridBagConstraints30.gridx = 0;
      gridBagConstraints30.gridy = 17;
      gridBagConstraints30.anchor = GridBagConstraints.WEST;
      gridBagConstraints30.ipadx = 0;
      gridBagConstraints30.ipady = 0;
      gridBagConstraints30.insets.bottom = 0;
      gridBagConstraints30.insets.left = 0;
      gridBagConstraints30.insets.right = 0;
      gridBagConstraints30.insets.top = 0;
      gridBagConstraints30.weightx = 0.0;
      gridBagConstraints30.weighty = 0.0;
      gridBagConstraints30.fill = GridBagConstraints.BOTH;
      gridBagConstraints30.gridwidth = 1;
      gridBagConstraints30.gridheight = 1;
      panelRenta.add(this.jTPtextpane32, gridBagConstraints30);
      GridBagConstraints gridBagConstraints31;
      gridBagConstraints31 = new GridBagConstraints();
      this.jLBlabel23 = new JLabel("097");
      this.jLBlabel23.setName("label23");
      this.jLBlabel23.setHorizontalAlignment(SwingConstants.CENTER);
      this.jLBlabel23.setFocusCycleRoot(false);
      this.jLBlabel23.setFocusable(false);
      this.jLBlabel23.setRequestFocusEnabled(false);
      this.jLBlabel23.setVerifyInputWhenFocusTarget(false);
      gridBagConstraints31.gridx = 1;
      gridBagConstraints31.gridy = 17;
      gridBagConstraints31.anchor = GridBagConstraints.EAST;
      gridBagConstraints31.ipadx = 5;
      gridBagConstraints31.ipady = 2;
      gridBagConstraints31.insets.bottom = 0;
      gridBagConstraints31.insets.left = 0;
      gridBagConstraints31.insets.right = 0;
      gridBagConstraints31.insets.top = 0;
      gridBagConstraints31.weightx = 0.0;
      gridBagConstraints31.weighty = 0.0;
      gridBagConstraints31.fill = GridBagConstraints.NONE;
      gridBagConstraints31.gridwidth = 1;
      gridBagConstraints31.gridheight = 1;
      this.jLBlabel23.setBorder(new LineBorder(Color.black));
      panelRenta.add(this.jLBlabel23, gridBagConstraints31);
      GridBagConstraints gridBagConstraints32;
      gridBagConstraints32 = new GridBagConstraints();
      // Field E1G1 opens the expense lines; its help topic and focus links are registered in
      // establecerAyuda and establecerFocos.
      this.jTFE1G1 = new JTextField("");
      this.jTFE1G1.setName("E1G1");
      this.jTFE1G1.setColumns(12);
      this.jTFE1G1.setToolTipText("Consumos de explotaci\u00f3n");
      this.jTFE1G1.getAccessibleContext().setAccessibleName(
              "Consumos de explotaci\u00f3n");
      this.jTFE1G1.getAccessibleContext().setAccessibleDescription(
              "Consumos de explotaci\u00f3n");
      gridBagConstraints32.gridx = 2;
      gridBagConstraints32.gridy = 17;
      gridBagConstraints32.anchor = GridBagConstraints.WEST;
      gridBagConstraints32.ipadx = 0;
      gridBagConstraints32.ipady = 0;
      gridBagConstraints32.insets.bottom = 0;
      gridBagConstraints32.insets.left = 0;
      gridBagConstraints32.insets.right = 0;
      gridBagConstraints32.insets.top = 0;
      gridBagConstraints32.weightx = 0.0;
      gridBagConstraints32.weighty = 0.0;
      gridBagConstraints32.fill = GridBagConstraints.NONE;
      gridBagConstraints32.gridwidth = 4;
      panelRenta.add(this.jTFE1G1, gridBagConstraints32);
      GridBagConstraints gridBagConstraints33;
      gridBagConstraints33 = new GridBagConstraints();
      this.jTPtextpane33 = new JTextPaneRaya();
      this.jTPtextpane33.setFormato(0, false, true, false, false);
      this.jTPtextpane33.setName("textpane33");
      this.jTPtextpane33.setText("Sueldos y salarios");
      this.jTPtextpane33.setEditable(false);
      this.jTPtextpane33.setFocusCycleRoot(false);
      this.jTPtextpane33.setFocusable(false);
      this.jTPtextpane33.setRequestFocusEnabled(false);
      this.jTPtextpane33.setOpaque(false);
      this.jTPtextpane33.setVerifyInputWhenFocusTarget(false);
      gridBagConstraints33.gridx = 0;
      gridBagConstraints33.gridy = 18;
      gridBagConstraints33.anchor = GridBagConstraints.WEST;
      gridBagConstraints33.ipadx = 0;
      gridBagConstraints33.ipady = 0;
      gridBagConstraints33.insets.bottom = 0;
      gridBagConstraints33.insets.left = 0;
      gridBagConstraints33.insets.right = 0;
      gridBagConstraints33.insets.top = 0;
      gridBagConstraints33.weightx = 0.0;
      gridBagConstraints33.weighty = 0.0;
      gridBagConstraints33.fill = GridBagConstraints.BOTH;
      gridBagConstraints33.gridwidth = 1;
      gridBagConstraints33.gridheight = 1;
      panelRenta.add(this.jTPtextpane33, gridBagConstraints33);
      GridBagConstraints gridBagConstraints34;
      gridBagConstraints34 = new GridBagConstraints();
      this.jLBlabel24 = new JLabel("098");
      this.jLBlabel24.setName("label24");
      this.jLBlabel24.setHorizontalAlignment(SwingConstants.CENTER);
      this.jLBlabel24.setFocusCycleRoot(false);
      this.jLBlabel24.setFocusable(false);
      this.jLBlabel24.setRequestFocusEnabled(false);
      this.jLBlabel24.setVerifyInputWhenFocusTarget(false);
      gridBagConstraints34.gridx = 1;
      gridBagConstraints34.gridy = 18;
      gridBagConstraints34.anchor = GridBagConstraints.EAST;
      gridBagConstraints34.ipadx = 5;
      gridBagConstraints34.ipady = 2;
      gridBagConstraints34.insets.bottom = 0;
      gridBagConstraints34.insets.left = 0;
      gridBagConstraints34.insets.right = 0;
      gridBagConstraints34.insets.top = 0;
      gridBagConstraints34.weightx = 0.0;
      gridBagConstraints34.weighty = 0.0;
      gridBagConstraints34.fill = GridBagConstraints.NONE;
      gridBagConstraints34.gridwidth = 1;
      gridBagConstraints34.gridheight = 1;
      this.jLBlabel24.setBorder(new LineBorder(Color.black));
      panelRenta.add(this.jLBlabel24, gridBagConstraints34);
      GridBagConstraints gridBagConstraints35;
      gridBagConstraints35 = new GridBagConstraints();
      this.jTFE1G2 = new JTextField("");
      this.jTFE1G2.setName("E1G2");
      this.jTFE1G2.setColumns(12);
      this.jTFE1G2.setToolTipText("Sueldos y salarios");
      this.jTFE1G2.getAccessibleContext().setAccessibleName(
              "Sueldos y salarios");
      this.jTFE1G2.getAccessibleContext().setAccessibleDescription(
              "Sueldos y salarios");
      gridBagConstraints35.gridx = 2;
      gridBagConstraints35.gridy = 18;
      gridBagConstraints35.anchor = GridBagConstraints.WEST;
      gridBagConstraints35.ipadx = 0;
      gridBagConstraints35.ipady = 0;
      gridBagConstraints35.insets.bottom = 0;
      gridBagConstraints35.insets.left = 0;
      gridBagConstraints35.insets.right = 0;
      gridBagConstraints35.insets.top = 0;
      gridBagConstraints35.weightx = 0.0;
      gridBagConstraints35.weighty = 0.0;
      gridBagConstraints35.fill = GridBagConstraints.NONE;
      gridBagConstraints35.gridwidth = 4;
      panelRenta.add(this.jTFE1G2, gridBagConstraints35);
      GridBagConstraints gridBagConstraints36;
      gridBagConstraints36 = new GridBagConstraints();
      this.jTPtextpane34 = new JTextPaneRaya();
      this.jTPtextpane34.setFormato(0, false, true, false, false);
      this.jTPtextpane34.setName("textpane34");
      // A text block whose closing quotes follow the text on the same line has no trailing
      // newline, so this is a single-line string.
      this.jTPtextpane34.setText(
              """
              Seguridad Social a cargo de la empresa (incluidas las cotizaciones del titular)""");
      this.jTPtextpane34.setEditable(false);
      this.jTPtextpane34.setFocusCycleRoot(false);
      this.jTPtextpane34.setFocusable(false);
      this.jTPtextpane34.setRequestFocusEnabled(false);
      this.jTPtextpane34.setOpaque(false);
      this.jTPtextpane34.setVerifyInputWhenFocusTarget(false);
      gridBagConstraints36.gridx = 0;
      gridBagConstraints36.gridy = 19;
      gridBagConstraints36.anchor = GridBagConstraints.WEST;
      gridBagConstraints36.ipadx = 0;
      gridBagConstraints36.ipady = 0;
      gridBagConstraints36.insets.bottom = 0;
      gridBagConstraints36.insets.left = 0;
      gridBagConstraints36.insets.right = 0;
      gridBagConstraints36.insets.top = 0;
      gridBagConstraints36.weightx = 0.0;
      gridBagConstraints36.weighty = 0.0;
      gridBagConstraints36.fill = GridBagConstraints.BOTH;
      gridBagConstraints36.gridwidth = 1;
      gridBagConstraints36.gridheight = 1;
      panelRenta.add(this.jTPtextpane34, gridBagConstraints36);
      GridBagConstraints gridBagConstraints37;
      gridBagConstraints37 = new GridBagConstraints();
      this.jLBlabel25 = new JLabel("099");
      this.jLBlabel25.setName("label25");
      this.jLBlabel25.setHorizontalAlignment(SwingConstants.CENTER);
      this.jLBlabel25.setFocusCycleRoot(false);
      this.jLBlabel25.setFocusable(false);
      this.jLBlabel25.setRequestFocusEnabled(false);
      this.jLBlabel25.setVerifyInputWhenFocusTarget(false);
      gridBagConstraints37.gridx = 1;
      gridBagConstraints37.gridy = 19;
      gridBagConstraints37.anchor = GridBagConstraints.EAST;
      gridBagConstraints37.ipadx = 5;
      gridBagConstraints37.ipady = 2;
      gridBagConstraints37.insets.bottom = 0;
      gridBagConstraints37.insets.left = 0;
      gridBagConstraints37.insets.right = 0;
      gridBagConstraints37.insets.top = 0;
      gridBagConstraints37.weightx = 0.0;
      gridBagConstraints37.weighty = 0.0;
      gridBagConstraints37.fill = GridBagConstraints.NONE;
      gridBagConstraints37.gridwidth = 1;
      gridBagConstraints37.gridheight = 1;
      this.jLBlabel25.setBorder(new LineBorder(Color.black));
      panelRenta.add(this.jLBlabel25, gridBagConstraints37);
      GridBagConstraints gridBagConstraints38;
      gridBagConstraints38 = new GridBagConstraints();
      this.jTFE1G3 = new JTextField("");
      this.jTFE1G3.setName("E1G3");
      this.jTFE1G3.setColumns(12);
      this.jTFE1G3.setToolTipText(
              """
              Seguridad Social a cargo de la empresa (incluidas las cotizaciones del titular)""");
      this.jTFE1G3.getAccessibleContext().setAccessibleName(
              """
              Seguridad Social a cargo de la empresa (incluidas las cotizaciones del titular)""");
      this.jTFE1G3.getAccessibleContext().setAccessibleDescription(
              """
              Seguridad Social a cargo de la empresa (incluidas las cotizaciones del titular)""");
      gridBagConstraints38.gridx = 2;
      gridBagConstraints38.gridy = 19;
      gridBagConstraints38.anchor = GridBagConstraints.WEST;
      gridBagConstraints38.ipadx = 0;
      gridBagConstraints38.ipady = 0;
      gridBagConstraints38.insets.bottom = 0;
      gridBagConstraints38.insets.left = 0;
      gridBagConstraints38.insets.right = 0;
      gridBagConstraints38.insets.top = 0;
      gridBagConstraints38.weightx = 0.0;
      gridBagConstraints38.weighty = 0.0;
      gridBagConstraints38.fill = GridBagConstraints.NONE;
      gridBagConstraints38.gridwidth = 4;
      panelRenta.add(this.jTFE1G3, gridBagConstraints38);
      GridBagConstraints gridBagConstraints39;
      gridBagConstraints39 = new GridBagConstraints();
      this.jTPtextpane35 = new JTextPaneRaya();
      this.jTPtextpane35.setFormato(0, false, true, false, false);
      this.jTPtextpane35.setName("textpane35");
      this.jTPtextpane35.setText("Otros gastos de personal");
      this.jTPtextpane35.setEditable(false);
      this.jTPtextpane35.setFocusCycleRoot(false);
      this.jTPtextpane35.setFocusable(false);
      this.jTPtextpane35.setRequestFocusEnabled(false);
      this.jTPtextpane35.setOpaque(false);
      this.jTPtextpane35.setVerifyInputWhenFocusTarget(false);
      gridBagConstraints39.gridx = 0;
      gridBagConstraints39.gridy = 20;
      gridBagConstraints39.anchor = GridBagConstraints.WEST;
      gridBagConstraints39.ipadx = 0;
      gridBagConstraints39.ipady = 0;
      gridBagConstraints39.insets.bottom = 0;
      gridBagConstraints39.insets.left = 0;
      gridBagConstraints39.insets.right = 0;
      gridBagConstraints39.insets.top = 0;
      gridBagConstraints39.weightx = 0.0;
      gridBagConstraints39.weighty = 0.0;
      gridBagConstraints39.fill = GridBagConstraints.BOTH;
      gridBagConstraints39.gridwidth = 1;
      gridBagConstraints39.gridheight = 1;
      panelRenta.add(this.jTPtextpane35, gridBagConstraints39);
      GridBagConstraints gridBagConstraints40;
      gridBagConstraints40 = new GridBagConstraints();
      this.jLBlabel26 = new JLabel("100");
      this.jLBlabel26.setName("label26");
      this.jLBlabel26.setHorizontalAlignment(SwingConstants.CENTER);
      this.jLBlabel26.setFocusCycleRoot(false);
      this.jLBlabel26.setFocusable(false);
      this.jLBlabel26.setRequestFocusEnabled(false);
      this.jLBlabel26.setVerifyInputWhenFocusTarget(false);
      gridBagConstraints40.gridx = 1;
      gridBagConstraints40.gridy = 20;
      gridBagConstraints40.anchor = GridBagConstraints.EAST;
      gridBagConstraints40.ipadx = 5;
      gridBagConstraints40.ipady = 2;
      gridBagConstraints40.insets.bottom = 0;
      gridBagConstraints40.insets.left = 0;
      gridBagConstraints40.insets.right = 0;
      gridBagConstraints40.insets.top = 0;
      gridBagConstraints40.weightx = 0.0;
      gridBagConstraints40.weighty = 0.0;
      gridBagConstraints40.fill = GridBagConstraints.NONE;
      gridBagConstraints40.gridwidth = 1;
      gridBagConstraints40.gridheight = 1;
      this.jLBlabel26.setBorder(new LineBorder(Color.black));
      panelRenta.add(this.jLBlabel26, gridBagConstraints40);
      GridBagConstraints gridBagConstraints41;
      gridBagConstraints41 = new GridBagConstraints();
      this.jTFE1G4 = new JTextField("");
      this.jTFE1G4.setName("E1G4");
      this.jTFE1G4.setColumns(12);
      this.jTFE1G4.setToolTipText("Otros gastos de personal");
      this.jTFE1G4.getAccessibleContext().setAccessibleName(
              "Otros gastos de personal");
      this.jTFE1G4.getAccessibleContext().setAccessibleDescription(
              "Otros gastos de personal");
      gridBagConstraints41.gridx = 2;
      gridBagConstraints41.gridy = 20;
      gridBagConstraints41.anchor = GridBagConstraints.WEST;
      gridBagConstraints41.ipadx = 0;
      gridBagConstraints41.ipady = 0;
      gridBagConstraints41.insets.bottom = 0;
      gridBagConstraints41.insets.left = 0;
      gridBagConstraints41.insets.right = 0;
      gridBagConstraints41.insets.top = 0;
      gridBagConstraints41.weightx = 0.0;
      gridBagConstraints41.weighty = 0.0;
      gridBagConstraints41.fill = GridBagConstraints.NONE;
      gridBagConstraints41.gridwidth = 4;
      panelRenta.add(this.jTFE1G4, gridBagConstraints41);
      GridBagConstraints gridBagConstraints42;
      gridBagConstraints42 = new GridBagConstraints();
      this.jTPtextpane36 = new JTextPaneRaya();
      this.jTPtextpane36.setFormato(0, false, true, false, false);
      this.jTPtextpane36.setName("textpane36");
      this.jTPtextpane36.setText("Arrendamientos y c\u00e1nones");
      this.jTPtextpane36.setEditable(false);
      this.jTPtextpane36.setFocusCycleRoot(false);
      this.jTPtextpane36.setFocusable(false);
      this.jTPtextpane36.setRequestFocusEnabled(false);
      this.jTPtextpane36.setOpaque(false);
      this.jTPtextpane36.setVerifyInputWhenFocusTarget(false);
      gridBagConstraints42.gridx = 0;
      gridBagConstraints42.gridy = 21;
      gridBagConstraints42.anchor = GridBagConstraints.WEST;
      gridBagConstraints42.ipadx = 0;
      gridBagConstraints42.ipady = 0;
      gridBagConstraints42.insets.bottom = 0;
      gridBagConstraints42.insets.left = 0;
      gridBagConstraints42.insets.right = 0;
      gridBagConstraints42.insets.top = 0;
      gridBagConstraints42.weightx = 0.0;
      gridBagConstraints42.weighty = 0.0;
      gridBagConstraints42.fill = GridBagConstraints.BOTH;
      gridBagConstraints42.gridwidth = 1;
      gridBagConstraints42.gridheight = 1;
      panelRenta.add(this.jTPtextpane36, gridBagConstraints42);
      GridBagConstraints gridBagConstraints43;
      gridBagConstraints43 = new GridBagConstraints();
      this.jLBlabel34 = new JLabel("101");
      this.jLBlabel34.setName("label34");
      this.jLBlabel34.setHorizontalAlignment(SwingConstants.CENTER);
      this.jLBlabel34.setFocusCycleRoot(false);
      this.jLBlabel34.setFocusable(false);
      this.jLBlabel34.setRequestFocusEnabled(false);
      this.jLBlabel34.setVerifyInputWhenFocusTarget(false);
      gridBagConstraints43.gridx = 1;
      gridBagConstraints43.gridy = 21;
      gridBagConstraints43.anchor = GridBagConstraints.EAST;
      gridBagConstraints43.ipadx = 5;
      gridBagConstraints43.ipady = 2;
      gridBagConstraints43.insets.bottom = 0;
      gridBagConstraints43.insets.left = 0;
      gridBagConstraints43.insets.right = 0;
      gridBagConstraints43.insets.top = 0;
      gridBagConstraints43.weightx = 0.0;
      gridBagConstraints43.weighty = 0.0;
      gridBagConstraints43.fill = GridBagConstraints.NONE;
      gridBagConstraints43.gridwidth = 1;
      gridBagConstraints43.gridheight = 1;
      this.jLBlabel34.setBorder(new LineBorder(Color.black));
      panelRenta.add(this.jLBlabel34, gridBagConstraints43);
      GridBagConstraints gridBagConstraints44;
      gridBagConstraints44 = new GridBagConstraints();
      this.jTFE1G5 = new JTextField("");
      this.jTFE1G5.setName("E1G5");
      this.jTFE1G5.setColumns(12);
      this.jTFE1G5.setToolTipText("Arrendamientos y c\u00e1nones");
      this.jTFE1G5.getAccessibleContext().setAccessibleName(
              "Arrendamientos y c\u00e1nones");
      this.jTFE1G5.getAccessibleContext().setAccessibleDescription(
              "Arrendamientos y c\u00e1nones");
      gridBagConstraints44.gridx = 2;
      gridBagConstraints44.gridy = 21;
      gridBagConstraints44.anchor = GridBagConstraints.WEST;
      gridBagConstraints44.ipadx = 0;
      gridBagConstraints44.ipady = 0;
      gridBagConstraints44.insets.bottom = 0;
      gridBagConstraints44.insets.left = 0;
      gridBagConstraints44.insets.right = 0;
      gridBagConstraints44.insets.top = 0;
      gridBagConstraints44.weightx = 0.0;
      gridBagConstraints44.weighty = 0.0;
      gridBagConstraints44.fill = GridBagConstraints.NONE;
      gridBagConstraints44.gridwidth = 4;
      panelRenta.add(this.jTFE1G5, gridBagConstraints44);
      GridBagConstraints gridBagConstraints45;
      gridBagConstraints45 = new GridBagConstraints();
      this.jTPtextpane37 = new JTextPaneRaya();
      this.jTPtextpane37.setFormato(0, false, true, false, false);
      this.jTPtextpane37.setName("textpane37");
      this.jTPtextpane37.setText("Reparaciones y conservaci\u00f3n");
      this.jTPtextpane37.setEditable(false);
      this.jTPtextpane37.setFocusCycleRoot(false);
      this.jTPtextpane37.setFocusable(false);
      this.jTPtextpane37.setRequestFocusEnabled(false);
      this.jTPtextpane37.setOpaque(false);
      this.jTPtextpane37.setVerifyInputWhenFocusTarget(false);
      gridBagConstraints45.gridx = 0;
      gridBagConstraints45.gridy = 22;
      gridBagConstraints45.anchor = GridBagConstraints.WEST;
      gridBagConstraints45.ipadx = 0;
      gridBagConstraints45.ipady = 0;
      gridBagConstraints45.insets.bottom = 0;
      gridBagConstraints45.insets.left = 0;
      gridBagConstraints45.insets.right = 0;
      gridBagConstraints45.insets.top = 0;
      gridBagConstraints45.weightx = 0.0;
      gridBagConstraints45.weighty = 0.0;
      gridBagConstraints45.fill = GridBagConstraints.BOTH;
      gridBagConstraints45.gridwidth = 1;
      gridBagConstraints45.gridheight = 1;
      panelRenta.add(this.jTPtextpane37, gridBagConstraints45);
      GridBagConstraints gridBagConstraints46;
      gridBagConstraints46 = new GridBagConstraints();
      this.jLBlabel33 = new JLabel("102");
      this.jLBlabel33.setName("label33");
      this.jLBlabel33.setHorizontalAlignment(SwingConstants.CENTER);
      this.jLBlabel33.setFocusCycleRoot(false);
      this.jLBlabel33.setFocusable(false);
      this.jLBlabel33.setRequestFocusEnabled(false);
      this.jLBlabel33.setVerifyInputWhenFocusTarget(false);
      gridBagConstraints46.gridx = 1;
      gridBagConstraints46.gridy = 22;
      gridBagConstraints46.anchor = GridBagConstraints.EAST;
      gridBagConstraints46.ipadx = 5;
      gridBagConstraints46.ipady = 2;
      gridBagConstraints46.insets.bottom = 0;
      gridBagConstraints46.insets.left = 0;
      gridBagConstraints46.insets.right = 0;
      gridBagConstraints46.insets.top = 0;
      gridBagConstraints46.weightx = 0.0;
      gridBagConstraints46.weighty = 0.0;
      gridBagConstraints46.fill = GridBagConstraints.NONE;
      gridBagConstraints46.gridwidth = 1;
      gridBagConstraints46.gridheight = 1;
      this.jLBlabel33.setBorder(new LineBorder(Color.black));
      panelRenta.add(this.jLBlabel33, gridBagConstraints46);
      GridBagConstraints gridBagConstraints47;
      gridBagConstraints47 = new GridBagConstraints();
      this.jTFE1G6 = new JTextField("");
      this.jTFE1G6.setName("E1G6");
      this.jTFE1G6.setColumns(12);
      this.jTFE1G6.setToolTipText("Reparaciones y conservaci\u00f3n");
      this.jTFE1G6.getAccessibleContext().setAccessibleName(
              "Reparaciones y conservaci\u00f3n");
      this.jTFE1G6.getAccessibleContext().setAccessibleDescription(
              "Reparaciones y conservaci\u00f3n");
      gridBagConstraints47.gridx = 2;
      gridBagConstraints47.gridy = 22;
      gridBagConstraints47.anchor = GridBagConstraints.WEST;
      gridBagConstraints47.ipadx = 0;
      gridBagConstraints47.ipady = 0;
      gridBagConstraints47.insets.bottom = 0;
      gridBagConstraints47.insets.left = 0;
      gridBagConstraints47.insets.right = 0;
      gridBagConstraints47.insets.top = 0;
      gridBagConstraints47.weightx = 0.0;
      gridBagConstraints47.weighty = 0.0;
      gridBagConstraints47.fill = GridBagConstraints.NONE;
      gridBagConstraints47.gridwidth = 4;
      panelRenta.add(this.jTFE1G6, gridBagConstraints47);
      GridBagConstraints gridBagConstraints48;
      gridBagConstraints48 = new GridBagConstraints();
      this.jTPtextpane38 = new JTextPaneRaya();
      this.jTPtextpane38.setFormato(0, false, true, false, false);
      this.jTPtextpane38.setName("textpane38");
      // The text block's common indentation is stripped, leaving only the words on a single line.
      this.jTPtextpane38.setText("""
                Servicios de profesionales independientes""");
      this.jTPtextpane38.setEditable(false);
      this.jTPtextpane38.setFocusCycleRoot(false);
      this.jTPtextpane38.setFocusable(false);
      this.jTPtextpane38.setRequestFocusEnabled(false);
      this.jTPtextpane38.setOpaque(false);
      this.jTPtextpane38.setVerifyInputWhenFocusTarget(false);
      gridBagConstraints48.gridx = 0;
      gridBagConstraints48.gridy = 23;
      gridBagConstraints48.anchor = GridBagConstraints.WEST;
      gridBagConstraints48.ipadx = 0;
      gridBagConstraints48.ipady = 0;
      gridBagConstraints48.insets.bottom = 0;
      gridBagConstraints48.insets.left = 0;
      gridBagConstraints48.insets.right = 0;
      gridBagConstraints48.insets.top = 0;
      gridBagConstraints48.weightx = 0.0;
      gridBagConstraints48.weighty = 0.0;
      gridBagConstraints48.fill = GridBagConstraints.BOTH;
      gridBagConstraints48.gridwidth = 1;
      gridBagConstraints48.gridheight = 1;
      panelRenta.add(this.jTPtextpane38, gridBagConstraints48);
      GridBagConstraints gridBagConstraints49;
      gridBagConstraints49 = new GridBagConstraints();
      this.jLBlabel32 = new JLabel("103");
      this.jLBlabel32.setName("label32");
      this.jLBlabel32.setHorizontalAlignment(SwingConstants.CENTER);
      this.jLBlabel32.setFocusCycleRoot(false);
      this.jLBlabel32.setFocusable(false);
      this.jLBlabel32.setRequestFocusEnabled(false);
      this.jLBlabel32.setVerifyInputWhenFocusTarget(false);
      gridBagConstraints49.gridx = 1;
      gridBagConstraints49.gridy = 23;
      gridBagConstraints49.anchor = GridBagConstraints.EAST;
      gridBagConstraints49.ipadx = 5;
      gridBagConstraints49.ipady = 2;
      gridBagConstraints49.insets.bottom = 0;
      gridBagConstraints49.insets.left = 0;
      gridBagConstraints49.insets.right = 0;
      gridBagConstraints49.insets.top = 0;
      gridBagConstraints49.weightx = 0.0;
      gridBagConstraints49.weighty = 0.0;
      gridBagConstraints49.fill = GridBagConstraints.NONE;
      gridBagConstraints49.gridwidth = 1;
      gridBagConstraints49.gridheight = 1;
      this.jLBlabel32.setBorder(new LineBorder(Color.black));
      panelRenta.add(this.jLBlabel32, gridBagConstraints49);
      GridBagConstraints gridBagConstraints50;
      gridBagConstraints50 = new GridBagConstraints();
      this.jTFE1G7 = new JTextField("");
      this.jTFE1G7.setName("E1G7");
      this.jTFE1G7.setColumns(12);
      this.jTFE1G7.setToolTipText("Servicios de profesionales independientes");
      this.jTFE1G7.getAccessibleContext().setAccessibleName(
              "Servicios de profesionales independientes");
      this.jTFE1G7.getAccessibleContext().setAccessibleDescription(
              "Servicios de profesionales independientes");
      gridBagConstraints50.gridx = 2;
      gridBagConstraints50.gridy = 23;
      gridBagConstraints50.anchor = GridBagConstraints.WEST;
      gridBagConstraints50.ipadx = 0;
      gridBagConstraints50.ipady = 0;
      gridBagConstraints50.insets.bottom = 0;
      gridBagConstraints50.insets.left = 0;
      gridBagConstraints50.insets.right = 0;
      gridBagConstraints50.insets.top = 0;
      gridBagConstraints50.weightx = 0.0;
      gridBagConstraints50.weighty = 0.0;
      gridBagConstraints50.fill = GridBagConstraints.NONE;
      gridBagConstraints50.gridwidth = 4;
      panelRenta.add(this.jTFE1G7, gridBagConstraints50);
      GridBagConstraints gridBagConstraints51;
      gridBagConstraints51 = new GridBagConstraints();
      // Row 24's label and field E1G8 are added before their description pane, which comes next;
      // gridy, not the add order, puts the three on the same row.
      this.jLBlabel31 = new JLabel("104");
      this.jLBlabel31.setName("label31");
      this.jLBlabel31.setHorizontalAlignment(SwingConstants.CENTER);
      this.jLBlabel31.setFocusCycleRoot(false);
      this.jLBlabel31.setFocusable(false);
      this.jLBlabel31.setRequestFocusEnabled(false);
      this.jLBlabel31.setVerifyInputWhenFocusTarget(false);
      gridBagConstraints51.gridx = 1;
      gridBagConstraints51.gridy = 24;
      gridBagConstraints51.anchor = GridBagConstraints.EAST;
      gridBagConstraints51.ipadx = 5;
      gridBagConstraints51.ipady = 2;
      gridBagConstraints51.insets.bottom = 0;
      gridBagConstraints51.insets.left = 0;
      gridBagConstraints51.insets.right = 0;
      gridBagConstraints51.insets.top = 0;
      gridBagConstraints51.weightx = 0.0;
      gridBagConstraints51.weighty = 0.0;
      gridBagConstraints51.fill = GridBagConstraints.NONE;
      gridBagConstraints51.gridwidth = 1;
      gridBagConstraints51.gridheight = 1;
      this.jLBlabel31.setBorder(new LineBorder(Color.black));
      panelRenta.add(this.jLBlabel31, gridBagConstraints51);
      GridBagConstraints gridBagConstraints52;
      gridBagConstraints52 = new GridBagConstraints();
      this.jTFE1G8 = new JTextField("");
      this.jTFE1G8.setName("E1G8");
      this.jTFE1G8.setColumns(12);
      this.jTFE1G8.setToolTipText("Otros servicios exteriores");
      this.jTFE1G8.getAccessibleContext().setAccessibleName(
              "Otros servicios exteriores");
      this.jTFE1G8.getAccessibleContext().setAccessibleDescription(
              "Otros servicios exteriores");
      gridBagConstraints52.gridx = 2;
      gridBagConstraints52.gridy = 24;
      gridBagConstraints52.anchor = GridBagConstraints.WEST;
      gridBagConstraints52.ipadx = 0;
      gridBagConstraints52.ipady = 0;
      gridBagConstraints52.insets.bottom = 0;
      gridBagConstraints52.insets.left = 0;
      gridBagConstraints52.insets.right = 0;
      gridBagConstraints52.insets.top = 0;
      gridBagConstraints52.weightx = 0.0;
      gridBagConstraints52.weighty = 0.0;
      gridBagConstraints52.fill = GridBagConstraints.NONE;
      gridBagConstraints52.gridwidth = 4;
      panelRenta.add(this.jTFE1G8, gridBagConstraints52);
      GridBagConstraints gridBagConstraints53;
      gridBagConstraints53 = new GridBagConstraints();
      // Description for row 24, added after its label and field.
      this.jTPtextpane40 = new JTextPaneRaya();
      this.jTPtextpane40.setFormato(0, false, true, false, false);
      this.jTPtextpane40.setName("textpane40");
      this.jTPtextpane40.setText("""
                Otros servicios exteriores""");
      this.jTPtextpane40.setEditable(false);
      this.jTPtextpane40.setFocusCycleRoot(false);
      this.jTPtextpane40.setFocusable(false);
      this.jTPtextpane40.setRequestFocusEnabled(false);
      this.jTPtextpane40.setOpaque(false);
      this.jTPtextpane40.setVerifyInputWhenFocusTarget(false);
      gridBagConstraints53.gridx = 0;
      gridBagConstraints53.gridy = 24;
      gridBagConstraints53.anchor = GridBagConstraints.WEST;
      gridBagConstraints53.ipadx = 0;
      gridBagConstraints53.ipady = 0;
      gridBagConstraints53.insets.bottom = 0;
      gridBagConstraints53.insets.left = 0;
      gridBagConstraints53.insets.right = 0;
      gridBagConstraints53.insets.top = 0;
      gridBagConstraints53.weightx = 0.0;
      gridBagConstraints53.weighty = 0.0;
      gridBagConstraints53.fill = GridBagConstraints.BOTH;
      gridBagConstraints53.gridwidth = 1;
      gridBagConstraints53.gridheight = 1;
      panelRenta.add(this.jTPtextpane40, gridBagConstraints53);
      GridBagConstraints gridBagConstraints54;
      gridBagConstraints54 = new GridBagConstraints();
      // Rows 25 to 27 repeat the row 24 pattern: label and field are added first and the
      // description pane for that row follows.
      this.jLBlabel30 = new JLabel("105");
      this.jLBlabel30.setName("label30");
      this.jLBlabel30.setHorizontalAlignment(SwingConstants.CENTER);
      this.jLBlabel30.setFocusCycleRoot(false);
      this.jLBlabel30.setFocusable(false);
      this.jLBlabel30.setRequestFocusEnabled(false);
      this.jLBlabel30.setVerifyInputWhenFocusTarget(false);
      gridBagConstraints54.gridx = 1;
      gridBagConstraints54.gridy = 25;
      gridBagConstraints54.anchor = GridBagConstraints.EAST;
      gridBagConstraints54.ipadx = 5;
      gridBagConstraints54.ipady = 2;
      gridBagConstraints54.insets.bottom = 0;
      gridBagConstraints54.insets.left = 0;
      gridBagConstraints54.insets.right = 0;
      gridBagConstraints54.insets.top = 0;
      gridBagConstraints54.weightx = 0.0;
      gridBagConstraints54.weighty = 0.0;
      gridBagConstraints54.fill = GridBagConstraints.NONE;
      gridBagConstraints54.gridwidth = 1;
      gridBagConstraints54.gridheight = 1;
      this.jLBlabel30.setBorder(new LineBorder(Color.black));
      panelRenta.add(this.jLBlabel30, gridBagConstraints54);
      GridBagConstraints gridBagConstraints55;
      gridBagConstraints55 = new GridBagConstraints();
      // E1G9's tooltip matches the description pane added right after it on row 25.
      this.jTFE1G9 = new JTextField("");
      this.jTFE1G9.setName("E1G9");
      this.jTFE1G9.setColumns(12);
      this.jTFE1G9.setToolTipText("Tributos fiscalmente deducibles");
      this.jTFE1G9.getAccessibleContext().setAccessibleName(
              "Tributos fiscalmente deducibles");
      this.jTFE1G9.getAccessibleContext().setAccessibleDescription(
              "Tributos fiscalmente deducibles");
      gridBagConstraints55.gridx = 2;
      gridBagConstraints55.gridy = 25;
      gridBagConstraints55.anchor = GridBagConstraints.WEST;
      gridBagConstraints55.ipadx = 0;
      gridBagConstraints55.ipady = 0;
      gridBagConstraints55.insets.bottom = 0;
      gridBagConstraints55.insets.left = 0;
      gridBagConstraints55.insets.right = 0;
      gridBagConstraints55.insets.top = 0;
      gridBagConstraints55.weightx = 0.0;
      gridBagConstraints55.weighty = 0.0;
      gridBagConstraints55.fill = GridBagConstraints.NONE;
      gridBagConstraints55.gridwidth = 4;
      panelRenta.add(this.jTFE1G9, gridBagConstraints55);
      GridBagConstraints gridBagConstraints56;
      gridBagConstraints56 = new GridBagConstraints();
      this.jTPtextpane41 = new JTextPaneRaya();
      this.jTPtextpane41.setFormato(0, false, true, false, false);
      this.jTPtextpane41.setName("textpane41");
      this.jTPtextpane41.setText("Tributos fiscalmente deducibles");
      this.jTPtextpane41.setEditable(false);
      this.jTPtextpane41.setFocusCycleRoot(false);
      this.jTPtextpane41.setFocusable(false);
      this.jTPtextpane41.setRequestFocusEnabled(false);
      this.jTPtextpane41.setOpaque(false);
      this.jTPtextpane41.setVerifyInputWhenFocusTarget(false);
      gridBagConstraints56.gridx = 0;
      gridBagConstraints56.gridy = 25;
      gridBagConstraints56.anchor = GridBagConstraints.WEST;
      gridBagConstraints56.ipadx = 0;
      gridBagConstraints56.ipady = 0;
      gridBagConstraints56.insets.bottom = 0;
      gridBagConstraints56.insets.left = 0;
      gridBagConstraints56.insets.right = 0;
      gridBagConstraints56.insets.top = 0;
      gridBagConstraints56.weightx = 0.0;
      gridBagConstraints56.weighty = 0.0;
      gridBagConstraints56.fill = GridBagConstraints.BOTH;
      gridBagConstraints56.gridwidth = 1;
      gridBagConstraints56.gridheight = 1;
      panelRenta.add(this.jTPtextpane41, gridBagConstraints56);
      GridBagConstraints gridBagConstraints57;
      gridBagConstraints57 = new GridBagConstraints();
      this.jLBlabel29 = new JLabel("106");
      this.jLBlabel29.setName("label29");
      this.jLBlabel29.setHorizontalAlignment(SwingConstants.CENTER);
      this.jLBlabel29.setFocusCycleRoot(false);
      this.jLBlabel29.setFocusable(false);
      this.jLBlabel29.setRequestFocusEnabled(false);
      this.jLBlabel29.setVerifyInputWhenFocusTarget(false);
      gridBagConstraints57.gridx = 1;
      gridBagConstraints57.gridy = 26;
      gridBagConstraints57.anchor = GridBagConstraints.EAST;
      gridBagConstraints57.ipadx = 5;
      gridBagConstraints57.ipady = 2;
      gridBagConstraints57.insets.bottom = 0;
      gridBagConstraints57.insets.left = 0;
      gridBagConstraints57.insets.right = 0;
      gridBagConstraints57.insets.top = 0;
      gridBagConstraints57.weightx = 0.0;
      gridBagConstraints57.weighty = 0.0;
      gridBagConstraints57.fill = GridBagConstraints.NONE;
      gridBagConstraints57.gridwidth = 1;
      gridBagConstraints57.gridheight = 1;
      this.jLBlabel29.setBorder(new LineBorder(Color.black));
      panelRenta.add(this.jLBlabel29, gridBagConstraints57);
      GridBagConstraints gridBagConstraints58;
      gridBagConstraints58 = new GridBagConstraints();
      this.jTFE1G10 = new JTextField("");
      this.jTFE1G10.setName("E1G10");
      this.jTFE1G10.setColumns(12);
      this.jTFE1G10.setToolTipText("Gastos financieros");
      this.jTFE1G10.getAccessibleContext().setAccessibleName(
              "Gastos financieros");
      this.jTFE1G10.getAccessibleContext().setAccessibleDescription(
              "Gastos financieros");
      gridBagConstraints58.gridx = 2;
      gridBagConstraints58.gridy = 26;
      gridBagConstraints58.anchor = GridBagConstraints.WEST;
      gridBagConstraints58.ipadx = 0;
      gridBagConstraints58.ipady = 0;
      gridBagConstraints58.insets.bottom = 0;
      gridBagConstraints58.insets.left = 0;
      gridBagConstraints58.insets.right = 0;
      gridBagConstraints58.insets.top = 0;
      gridBagConstraints58.weightx = 0.0;
      gridBagConstraints58.weighty = 0.0;
      gridBagConstraints58.fill = GridBagConstraints.NONE;
      gridBagConstraints58.gridwidth = 4;
      panelRenta.add(this.jTFE1G10, gridBagConstraints58);
      GridBagConstraints gridBagConstraints59;
      gridBagConstraints59 = new GridBagConstraints();
      this.jTPtextpane42 = new JTextPaneRaya();
      this.jTPtextpane42.setFormato(0, false, true, false, false);
      this.jTPtextpane42.setName("textpane42");
      this.jTPtextpane42.setText("Gastos financieros");
      this.jTPtextpane42.setEditable(false);
      this.jTPtextpane42.setFocusCycleRoot(false);
      this.jTPtextpane42.setFocusable(false);
      this.jTPtextpane42.setRequestFocusEnabled(false);
      this.jTPtextpane42.setOpaque(false);
      this.jTPtextpane42.setVerifyInputWhenFocusTarget(false);
      gridBagConstraints59.gridx = 0;
      gridBagConstraints59.gridy = 26;
      gridBagConstraints59.anchor = GridBagConstraints.WEST;
      gridBagConstraints59.ipadx = 0;
      gridBagConstraints59.ipady = 0;
      gridBagConstraints59.insets.bottom = 0;
      gridBagConstraints59.insets.left = 0;
      gridBagConstraints59.insets.right = 0;
      gridBagConstraints59.insets.top = 0;
      gridBagConstraints59.weightx = 0.0;
      gridBagConstraints59.weighty = 0.0;
      gridBagConstraints59.fill = GridBagConstraints.BOTH;
      gridBagConstraints59.gridwidth = 1;
      gridBagConstraints59.gridheight = 1;
      panelRenta.add(this.jTPtextpane42, gridBagConstraints59);
      GridBagConstraints gridBagConstraints60;
      gridBagConstraints60 = new GridBagConstraints();
      this.jLBlabel27 = new JLabel("107");
      this.jLBlabel27.setName("label27");
      this.jLBlabel27.setHorizontalAlignment(SwingConstants.CENTER);
      this.jLBlabel27.setFocusCycleRoot(false);
      this.jLBlabel27.setFocusable(false);
      this.jLBlabel27.setRequestFocusEnabled(false);
      this.jLBlabel27.setVerifyInputWhenFocusTarget(false);
      gridBagConstraints60.gridx = 1;
      gridBagConstraints60.gridy = 27;
      gridBagConstraints60.anchor = GridBagConstraints.EAST;
      gridBagConstraints60.ipadx = 5;
      gridBagConstraints60.ipady = 2;
      gridBagConstraints60.insets.bottom = 0;
      gridBagConstraints60.insets.left = 0;
      gridBagConstraints60.insets.right = 0;
      gridBagConstraints60.insets.top = 0;
      gridBagConstraints60.weightx = 0.0;
      gridBagConstraints60.weighty = 0.0;
      gridBagConstraints60.fill = GridBagConstraints.NONE;
      gridBagConstraints60.gridwidth = 1;
      gridBagConstraints60.gridheight = 1;
      this.jLBlabel27.setBorder(new LineBorder(Color.black));
      panelRenta.add(this.jLBlabel27, gridBagConstraints60);
      GridBagConstraints gridBagConstraints61;
      gridBagConstraints61 = new GridBagConstraints();
      // Single-line text block, used for the tooltip and both accessible texts of E1G11.
      this.jTFE1G11 = new JTextField("");
      this.jTFE1G11.setName("E1G11");
      this.jTFE1G11.setColumns(12);
      this.jTFE1G11.setToolTipText(
              """
              Amortizaciones: dotaciones del ejercicio fiscalmente deducibles""");
      this.jTFE1G11.getAccessibleContext().setAccessibleName(
              """
              Amortizaciones: dotaciones del ejercicio fiscalmente deducibles""");
      this.jTFE1G11.getAccessibleContext().setAccessibleDescription(
              """
              Amortizaciones: dotaciones del ejercicio fiscalmente deducibles""");
      gridBagConstraints61.gridx = 2;
      gridBagConstraints61.gridy = 27;
      gridBagConstraints61.anchor = GridBagConstraints.WEST;
      gridBagConstraints61.ipadx = 0;
      gridBagConstraints61.ipady = 0;
      gridBagConstraints61.insets.bottom = 0;
      gridBagConstraints61.insets.left = 0;
      gridBagConstraints61.insets.right = 0;
      gridBagConstraints61.insets.top = 0;
      gridBagConstraints61.weightx = 0.0;
      gridBagConstraints61.weighty = 0.0;
      gridBagConstraints61.fill = GridBagConstraints.NONE;
      gridBagConstraints61.gridwidth = 4;
      panelRenta.add(this.jTFE1G11, gridBagConstraints61);
      GridBagConstraints gridBagConstraints62;
      gridBagConstraints62 = new GridBagConstraints();
      this.jTPtextpane43 = new JTextPaneRaya();
      this.jTPtextpane43.setFormato(0, false, true, false, false);
      this.jTPtextpane43.setName("textpane43");
      this.jTPtextpane43.setText(
              "Amortizaciones: dotaciones del ejercicio fiscalmente deducibles");
      this.jTPtextpane43.setEditable(false);
      this.jTPtextpane43.setFocusCycleRoot(false);
      this.jTPtextpane43.setFocusable(false);
      this.jTPtextpane43.setRequestFocusEnabled(false);
      this.jTPtextpane43.setOpaque(false);
      this.jTPtextpane43.setVerifyInputWhenFocusTarget(false);
      gridBagConstraints62.gridx = 0;
      gridBagConstraints62.gridy = 27;
      gridBagConstraints62.anchor = GridBagConstraints.WEST;
      gridBagConstraints62.ipadx = 0;
      gridBagConstraints62.ipady = 0;
      gridBagConstraints62.insets.bottom = 0;
      gridBagConstraints62.insets.left = 0;
      gridBagConstraints62.insets.right = 0;
      gridBagConstraints62.insets.top = 0;
      gridBagConstraints62.weightx = 0.0;
      gridBagConstraints62.weighty = 0.0;
      gridBagConstraints62.fill = GridBagConstraints.BOTH;
      gridBagConstraints62.gridwidth = 1;
      gridBagConstraints62.gridheight = 1;
      panelRenta.add(this.jTPtextpane43, gridBagConstraints62);
      GridBagConstraints gridBagConstraints63;
      gridBagConstraints63 = new GridBagConstraints();
      this.jLBlabel28 = new JLabel("108");
      this.jLBlabel28.setName("label28");
      this.jLBlabel28.setHorizontalAlignment(SwingConstants.CENTER);
      this.jLBlabel28.setFocusCycleRoot(false);
      this.jLBlabel28.setFocusable(false);
      this.jLBlabel28.setRequestFocusEnabled(false);
      this.jLBlabel28.setVerifyInputWhenFocusTarget(false);
      gridBagConstraints63.gridx = 1;
      gridBagConstraints63.gridy = 28;
      gridBagConstraints63.anchor = GridBagConstraints.EAST;
      gridBagConstraints63.ipadx = 5;
      gridBagConstraints63.ipady = 2;
      gridBagConstraints63.insets.bottom = 0;
      gridBagConstraints63.insets.left = 0;
      gridBagConstraints63.insets.right = 0;
      gridBagConstraints63.insets.top = 0;
      gridBagConstraints63.weightx = 0.0;
      gridBagConstraints63.weighty = 0.0;
      gridBagConstraints63.fill = GridBagConstraints.NONE;
      gridBagConstraints63.gridwidth = 1;
      gridBagConstraints63.gridheight = 1;
      this.jLBlabel28.setBorder(new LineBorder(Color.black));
      panelRenta.add(this.jLBlabel28, gridBagConstraints63);
      GridBagConstraints gridBagConstraints64;
      gridBagConstraints64 = new GridBagConstraints();
      // E1G12's description pane is created near the end of this method and placed on row 28 by
      // its gridy.
      this.jTFE1G12 = new JTextField("");
      this.jTFE1G12.setName("E1G12");
      this.jTFE1G12.setColumns(12);
      this.jTFE1G12.setToolTipText(
              """
              P\u00e9rdidas por deterioro del valor de los elementos patrimoniales: importes deducibles""");
      this.jTFE1G12.getAccessibleContext().setAccessibleName(
              """
              P\u00e9rdidas por deterioro del valor de los elementos patrimoniales: importes deducibles""");
      this.jTFE1G12.getAccessibleContext().setAccessibleDescription(
              """
              P\u00e9rdidas por deterioro del valor de los elementos patrimoniales: importes deducibles""");
      gridBagConstraints64.gridx = 2;
      gridBagConstraints64.gridy = 28;
      gridBagConstraints64.anchor = GridBagConstraints.WEST;
      gridBagConstraints64.ipadx = 0;
      gridBagConstraints64.ipady = 0;
      gridBagConstraints64.insets.bottom = 0;
      gridBagConstraints64.insets.left = 0;
      gridBagConstraints64.insets.right = 0;
      gridBagConstraints64.insets.top = 0;
      gridBagConstraints64.weightx = 0.0;
      gridBagConstraints64.weighty = 0.0;
      gridBagConstraints64.fill = GridBagConstraints.NONE;
      gridBagConstraints64.gridwidth = 4;
      panelRenta.add(this.jTFE1G12, gridBagConstraints64);
      GridBagConstraints gridBagConstraints65;
      gridBagConstraints65 = new GridBagConstraints();
      this.jTPtextpane44 = new JTextPaneRaya();
      this.jTPtextpane44.setFormato(0, false, true, false, false);
      this.jTPtextpane44.setName("textpane44");
      this.jTPtextpane44.setText(
              """
              Incentivos al mecenazgo. Convenios de colaboraci\u00f3n en actividades de inter\u00e9s general""");
      this.jTPtextpane44.setEditable(false);
      this.jTPtextpane44.setFocusCycleRoot(false);
      this.jTPtextpane44.setFocusable(false);
      this.jTPtextpane44.setRequestFocusEnabled(false);
      this.jTPtextpane44.setOpaque(false);
      this.jTPtextpane44.setVerifyInputWhenFocusTarget(false);
      gridBagConstraints65.gridx = 0;
      gridBagConstraints65.gridy = 29;
      gridBagConstraints65.anchor = GridBagConstraints.WEST;
      // ipadx 20 on this long description widens column 0's preferred width by 20 pixels beyond
      // the text.
      gridBagConstraints65.ipadx = 20;
      gridBagConstraints65.ipady = 0;
      gridBagConstraints65.insets.bottom = 0;
      gridBagConstraints65.insets.left = 0;
      gridBagConstraints65.insets.right = 0;
      gridBagConstraints65.insets.top = 0;
      gridBagConstraints65.weightx = 0.0;
      gridBagConstraints65.weighty = 0.0;
      gridBagConstraints65.fill = GridBagConstraints.BOTH;
      gridBagConstraints65.gridwidth = 1;
      gridBagConstraints65.gridheight = 1;
      panelRenta.add(this.jTPtextpane44, gridBagConstraints65);
      GridBagConstraints gridBagConstraints66;
      gridBagConstraints66 = new GridBagConstraints();
      this.jLBlabel35 = new JLabel("109");
      this.jLBlabel35.setName("label35");
      this.jLBlabel35.setHorizontalAlignment(SwingConstants.CENTER);
      this.jLBlabel35.setFocusCycleRoot(false);
      this.jLBlabel35.setFocusable(false);
      this.jLBlabel35.setRequestFocusEnabled(false);
      this.jLBlabel35.setVerifyInputWhenFocusTarget(false);
      gridBagConstraints66.gridx = 1;
      gridBagConstraints66.gridy = 29;
      gridBagConstraints66.anchor = GridBagConstraints.EAST;
      gridBagConstraints66.ipadx = 5;
      gridBagConstraints66.ipady = 2;
      gridBagConstraints66.insets.bottom = 0;
      gridBagConstraints66.insets.left = 0;
      gridBagConstraints66.insets.right = 0;
      gridBagConstraints66.insets.top = 0;
      gridBagConstraints66.weightx = 0.0;
      gridBagConstraints66.weighty = 0.0;
      gridBagConstraints66.fill = GridBagConstraints.NONE;
      gridBagConstraints66.gridwidth = 1;
      gridBagConstraints66.gridheight = 1;
      this.jLBlabel35.setBorder(new LineBorder(Color.black));
      panelRenta.add(this.jLBlabel35, gridBagConstraints66);
      GridBagConstraints gridBagConstraints67;
      gridBagConstraints67 = new GridBagConstraints();
      this.jTFE1G13 = new JTextField("");
      this.jTFE1G13.setName("E1G13");
      this.jTFE1G13.setColumns(12);
      this.jTFE1G13.setToolTipText(
              """
              Incentivos al mecenazgo. Convenios de colaboraci\u00f3n en actividades de inter\u00e9s general""");
      this.jTFE1G13.getAccessibleContext().setAccessibleName(
              """
              Incentivos al mecenazgo. Convenios de colaboraci\u00f3n en actividades de inter\u00e9s general""");
      this.jTFE1G13.getAccessibleContext().setAccessibleDescription(
              """
              Incentivos al mecenazgo. Convenios de colaboraci\u00f3n en actividades de inter\u00e9s general""");
      gridBagConstraints67.gridx = 2;
      gridBagConstraints67.gridy = 29;
      gridBagConstraints67.anchor = GridBagConstraints.WEST;
      gridBagConstraints67.ipadx = 0;
      gridBagConstraints67.ipady = 0;
      gridBagConstraints67.insets.bottom = 0;
      gridBagConstraints67.insets.left = 0;
      gridBagConstraints67.insets.right = 0;
      gridBagConstraints67.insets.top = 0;
      gridBagConstraints67.weightx = 0.0;
      gridBagConstraints67.weighty = 0.0;
      gridBagConstraints67.fill = GridBagConstraints.NONE;
      gridBagConstraints67.gridwidth = 4;
      panelRenta.add(this.jTFE1G13, gridBagConstraints67);
      GridBagConstraints gridBagConstraints68;
      gridBagConstraints68 = new GridBagConstraints();
      this.jTPtextpane45 = new JTextPaneRaya();
      this.jTPtextpane45.setFormato(0, false, true, false, false);
      this.jTPtextpane45.setName("textpane45");
      this.jTPtextpane45.setText(
              "Incentivos de mecenazgo. Gastos en actividades de inter\u00e9s general");
      this.jTPtextpane45.setEditable(false);
      this.jTPtextpane45.setFocusCycleRoot(false);
      this.jTPtextpane45.setFocusable(false);
      this.jTPtextpane45.setRequestFocusEnabled(false);
      this.jTPtextpane45.setOpaque(false);
      this.jTPtextpane45.setVerifyInputWhenFocusTarget(false);
      gridBagConstraints68.gridx = 0;
      gridBagConstraints68.gridy = 30;
      gridBagConstraints68.anchor = GridBagConstraints.WEST;
      gridBagConstraints68.ipadx = 0;
      gridBagConstraints68.ipady = 0;
      gridBagConstraints68.insets.bottom = 0;
      gridBagConstraints68.insets.left = 0;
      gridBagConstraints68.insets.right = 0;
      gridBagConstraints68.insets.top = 0;
      gridBagConstraints68.weightx = 0.0;
      gridBagConstraints68.weighty = 0.0;
      gridBagConstraints68.fill = GridBagConstraints.BOTH;
      gridBagConstraints68.gridwidth = 1;
      gridBagConstraints68.gridheight = 1;
      panelRenta.add(this.jTPtextpane45, gridBagConstraints68);
      GridBagConstraints gridBagConstraints69;
      gridBagConstraints69 = new GridBagConstraints();
      this.jLBlabel36 = new JLabel("110");
      this.jLBlabel36.setName("label36");
      this.jLBlabel36.setHorizontalAlignment(SwingConstants.CENTER);
      this.jLBlabel36.setFocusCycleRoot(false);
      this.jLBlabel36.setFocusable(false);
      this.jLBlabel36.setRequestFocusEnabled(false);
      this.jLBlabel36.setVerifyInputWhenFocusTarget(false);
      gridBagConstraints69.gridx = 1;
      gridBagConstraints69.gridy = 30;
      gridBagConstraints69.anchor = GridBagConstraints.EAST;
      gridBagConstraints69.ipadx = 5;
      gridBagConstraints69.ipady = 2;
      gridBagConstraints69.insets.bottom = 0;
      gridBagConstraints69.insets.left = 0;
      gridBagConstraints69.insets.right = 0;
      gridBagConstraints69.insets.top = 0;
      gridBagConstraints69.weightx = 0.0;
      gridBagConstraints69.weighty = 0.0;
      gridBagConstraints69.fill = GridBagConstraints.NONE;
      gridBagConstraints69.gridwidth = 1;
      gridBagConstraints69.gridheight = 1;
      this.jLBlabel36.setBorder(new LineBorder(Color.black));
      panelRenta.add(this.jLBlabel36, gridBagConstraints69);
      GridBagConstraints gridBagConstraints70;
      gridBagConstraints70 = new GridBagConstraints();
      this.jTFE1G14 = new JTextField("");
      this.jTFE1G14.setName("E1G14");
      this.jTFE1G14.setColumns(12);
      this.jTFE1G14.setToolTipText(
              "Incentivos de mecenazgo. Gastos en actividades de inter\u00e9s general");
      this.jTFE1G14.getAccessibleContext().setAccessibleName(
              "Incentivos de mecenazgo. Gastos en actividades de inter\u00e9s general");
      this.jTFE1G14.getAccessibleContext().setAccessibleDescription(
              "Incentivos de mecenazgo. Gastos en actividades de inter\u00e9s general");
      gridBagConstraints70.gridx = 2;
      gridBagConstraints70.gridy = 30;
      gridBagConstraints70.anchor = GridBagConstraints.WEST;
      gridBagConstraints70.ipadx = 0;
      gridBagConstraints70.ipady = 0;
      gridBagConstraints70.insets.bottom = 0;
      gridBagConstraints70.insets.left = 0;
      gridBagConstraints70.insets.right = 0;
      gridBagConstraints70.insets.top = 0;
      gridBagConstraints70.weightx = 0.0;
      gridBagConstraints70.weighty = 0.0;
      gridBagConstraints70.fill = GridBagConstraints.NONE;
      gridBagConstraints70.gridwidth = 4;
      panelRenta.add(this.jTFE1G14, gridBagConstraints70);
      GridBagConstraints gridBagConstraints71;
      gridBagConstraints71 = new GridBagConstraints();
      this.jTPtextpane47 = new JTextPaneRaya();
      this.jTPtextpane47.setFormato(0, false, true, false, false);
      this.jTPtextpane47.setName("textpane47");
      this.jTPtextpane47.setText(
              """
              Otros conceptos fiscalmente deducibles (excepto provisiones)""");
      this.jTPtextpane47.setEditable(false);
      this.jTPtextpane47.setFocusCycleRoot(false);
      this.jTPtextpane47.setFocusable(false);
      this.jTPtextpane47.setRequestFocusEnabled(false);
      this.jTPtextpane47.setOpaque(false);
      this.jTPtextpane47.setVerifyInputWhenFocusTarget(false);
      gridBagConstraints71.gridx = 0;
      gridBagConstraints71.gridy = 31;
      gridBagConstraints71.anchor = GridBagConstraints.WEST;
      gridBagConstraints71.ipadx = 0;
      gridBagConstraints71.ipady = 0;
      gridBagConstraints71.insets.bottom = 0;
      gridBagConstraints71.insets.left = 0;
      gridBagConstraints71.insets.right = 0;
      gridBagConstraints71.insets.top = 0;
      gridBagConstraints71.weightx = 0.0;
      gridBagConstraints71.weighty = 0.0;
      gridBagConstraints71.fill = GridBagConstraints.BOTH;
      gridBagConstraints71.gridwidth = 1;
      gridBagConstraints71.gridheight = 1;
      panelRenta.add(this.jTPtextpane47, gridBagConstraints71);
      GridBagConstraints gridBagConstraints72;
      gridBagConstraints72 = new GridBagConstraints();
      this.jLBlabel37 = new JLabel("111");
      this.jLBlabel37.setName("label37");
      this.jLBlabel37.setHorizontalAlignment(SwingConstants.CENTER);
      this.jLBlabel37.setFocusCycleRoot(false);
      this.jLBlabel37.setFocusable(false);
      this.jLBlabel37.setRequestFocusEnabled(false);
      this.jLBlabel37.setVerifyInputWhenFocusTarget(false);
      gridBagConstraints72.gridx = 1;
      gridBagConstraints72.gridy = 31;
      gridBagConstraints72.anchor = GridBagConstraints.EAST;
      gridBagConstraints72.ipadx = 5;
      gridBagConstraints72.ipady = 2;
      gridBagConstraints72.insets.bottom = 0;
      gridBagConstraints72.insets.left = 0;
      gridBagConstraints72.insets.right = 0;
      gridBagConstraints72.insets.top = 0;
      gridBagConstraints72.weightx = 0.0;
      gridBagConstraints72.weighty = 0.0;
      gridBagConstraints72.fill = GridBagConstraints.NONE;
      gridBagConstraints72.gridwidth = 1;
      gridBagConstraints72.gridheight = 1;
      this.jLBlabel37.setBorder(new LineBorder(Color.black));
      panelRenta.add(this.jLBlabel37, gridBagConstraints72);
      GridBagConstraints gridBagConstraints73;
      gridBagConstraints73 = new GridBagConstraints();
      this.jTFE1G15 = new JTextField("");
      this.jTFE1G15.setName("E1G15");
      this.jTFE1G15.setColumns(12);
      this.jTFE1G15.setToolTipText(
              """
              Otros conceptos fiscalmente deducibles (excepto provisiones)""");
      this.jTFE1G15.getAccessibleContext().setAccessibleName(
              """
              Otros conceptos fiscalmente deducibles (excepto provisiones)""");
      this.jTFE1G15.getAccessibleContext().setAccessibleDescription(
              """
              Otros conceptos fiscalmente deducibles (excepto provisiones)""");
      gridBagConstraints73.gridx = 2;
      gridBagConstraints73.gridy = 31;
      gridBagConstraints73.anchor = GridBagConstraints.WEST;
      gridBagConstraints73.ipadx = 0;
      gridBagConstraints73.ipady = 0;
      gridBagConstraints73.insets.bottom = 0;
      gridBagConstraints73.insets.left = 0;
      gridBagConstraints73.insets.right = 0;
      gridBagConstraints73.insets.top = 0;
      gridBagConstraints73.weightx = 0.0;
      gridBagConstraints73.weighty = 0.0;
      gridBagConstraints73.fill = GridBagConstraints.NONE;
      gridBagConstraints73.gridwidth = 4;
      panelRenta.add(this.jTFE1G15, gridBagConstraints73);
      GridBagConstraints gridBagConstraints74;
      gridBagConstraints74 = new GridBagConstraints();
      // Row 32 total: label 112, E1SUMA and its two-part description all use a 10-pixel top inset,
      // separating the total from the expense lines.
      this.jLBlabel38 = new JLabel("112");
      this.jLBlabel38.setName("label38");
      this.jLBlabel38.setHorizontalAlignment(SwingConstants.CENTER);
      this.jLBlabel38.setFocusCycleRoot(false);
      this.jLBlabel38.setFocusable(false);
      this.jLBlabel38.setRequestFocusEnabled(false);
      this.jLBlabel38.setVerifyInputWhenFocusTarget(false);
      gridBagConstraints74.gridx = 1;
      gridBagConstraints74.gridy = 32;
      gridBagConstraints74.anchor = GridBagConstraints.EAST;
      gridBagConstraints74.ipadx = 5;
      gridBagConstraints74.ipady = 2;
      gridBagConstraints74.insets.bottom = 0;
      gridBagConstraints74.insets.left = 0;
      gridBagConstraints74.insets.right = 0;
      gridBagConstraints74.insets.top = 10;
      gridBagConstraints74.weightx = 0.0;
      gridBagConstraints74.weighty = 0.0;
      gridBagConstraints74.fill = GridBagConstraints.NONE;
      gridBagConstraints74.gridwidth = 1;
      gridBagConstraints74.gridheight = 1;
      this.jLBlabel38.setBorder(new LineBorder(Color.black));
      panelRenta.add(this.jLBlabel38, gridBagConstraints74);
      GridBagConstraints gridBagConstraints75;
      gridBagConstraints75 = new GridBagConstraints();
      this.jTFE1SUMA = new JTextField("");
      this.jTFE1SUMA.setName("E1SUMA");
      this.jTFE1SUMA.setColumns(12);
      // Per the tooltip, E1SUMA is the sum of boxes 097 to 111, the fifteen expense fields;
      // fifteen lines of 100 would give 1500.
      this.jTFE1SUMA.setToolTipText("Suma ( [097] a [111] )");
      this.jTFE1SUMA.getAccessibleContext().setAccessibleName(
              "Suma ( [097] a [111] )");
      this.jTFE1SUMA.getAccessibleContext().setAccessibleDescription(
              "Suma ( [097] a [111] )");
      gridBagConstraints75.gridx = 2;
      gridBagConstraints75.gridy = 32;
      gridBagConstraints75.anchor = GridBagConstraints.WEST;
      gridBagConstraints75.ipadx = 0;
      gridBagConstraints75.ipady = 0;
      gridBagConstraints75.insets.bottom = 0;
      gridBagConstraints75.insets.left = 0;
      gridBagConstraints75.insets.right = 0;
      gridBagConstraints75.insets.top = 10;
      gridBagConstraints75.weightx = 0.0;
      gridBagConstraints75.weighty = 0.0;
      gridBagConstraints75.fill = GridBagConstraints.NONE;
      gridBagConstraints75.gridwidth = 4;
      panelRenta.add(this.jTFE1SUMA, gridBagConstraints75);
      GridBagConstraints gridBagConstraints76;
      gridBagConstraints76 = new GridBagConstraints();
      this.jTPtextpane48 = new JTextPaneRaya();
      this.jTPtextpane48.setFormato(0, false, true, false, false);
      this.jTPtextpane48.setName("textpane48");
      this.jTPtextpane48.setText("Provisiones fiscalmente deducibles");
      this.jTPtextpane48.setEditable(false);
      this.jTPtextpane48.setFocusCycleRoot(false);
      this.jTPtextpane48.setFocusable(false);
      this.jTPtextpane48.setRequestFocusEnabled(false);
      this.jTPtextpane48.setOpaque(false);
      this.jTPtextpane48.setVerifyInputWhenFocusTarget(false);
      gridBagConstraints76.gridx = 0;
      gridBagConstraints76.gridy = 34;
      gridBagConstraints76.anchor = GridBagConstraints.WEST;
      gridBagConstraints76.ipadx = 0;
      gridBagConstraints76.ipady = 0;
      gridBagConstraints76.insets.bottom = 0;
      // A 20-pixel left inset indents this description under the row 33 subheading; rows 35, 37,
      // 38 and 39 use the same indent.
      gridBagConstraints76.insets.left = 20;
      gridBagConstraints76.insets.right = 0;
      gridBagConstraints76.insets.top = 0;
      gridBagConstraints76.weightx = 0.0;
      gridBagConstraints76.weighty = 0.0;
      gridBagConstraints76.fill = GridBagConstraints.BOTH;
      gridBagConstraints76.gridwidth = 1;
      gridBagConstraints76.gridheight = 1;
      panelRenta.add(this.jTPtextpane48, gridBagConstraints76);
      GridBagConstraints gridBagConstraints77;
      gridBagConstraints77 = new GridBagConstraints();
      this.jLBlabel39 = new JLabel("113");
      this.jLBlabel39.setName("label39");
      this.jLBlabel39.setHorizontalAlignment(SwingConstants.CENTER);
      this.jLBlabel39.setFocusCycleRoot(false);
      this.jLBlabel39.setFocusable(false);
      this.jLBlabel39.setRequestFocusEnabled(false);
      this.jLBlabel39.setVerifyInputWhenFocusTarget(false);
      gridBagConstraints77.gridx = 1;
      gridBagConstraints77.gridy = 34;
      gridBagConstraints77.anchor = GridBagConstraints.EAST;
      gridBagConstraints77.ipadx = 5;
      gridBagConstraints77.ipady = 2;
      gridBagConstraints77.insets.bottom = 0;
      gridBagConstraints77.insets.left = 0;
      gridBagConstraints77.insets.right = 0;
      gridBagConstraints77.insets.top = 0;
      gridBagConstraints77.weightx = 0.0;
      gridBagConstraints77.weighty = 0.0;
      gridBagConstraints77.fill = GridBagConstraints.NONE;
      gridBagConstraints77.gridwidth = 1;
      gridBagConstraints77.gridheight = 1;
      this.jLBlabel39.setBorder(new LineBorder(Color.black));
      panelRenta.add(this.jLBlabel39, gridBagConstraints77);
      GridBagConstraints gridBagConstraints78;
      gridBagConstraints78 = new GridBagConstraints();
      // Field named E1N1 for provisions; it has the modality help topic and sits between E1SUMA
      // and E1REDU in the focus chain.
      this.jTFE1N1 = new JTextField("");
      this.jTFE1N1.setName("E1N1");
      this.jTFE1N1.setColumns(12);
      this.jTFE1N1.setToolTipText("Provisiones fiscalmente deducibles");
      this.jTFE1N1.getAccessibleContext().setAccessibleName(
              "Provisiones fiscalmente deducibles");
      this.jTFE1N1.getAccessibleContext().setAccessibleDescription(
              "Provisiones fiscalmente deducibles");
      gridBagConstraints78.gridx = 2;
      gridBagConstraints78.gridy = 34;
      gridBagConstraints78.anchor = GridBagConstraints.WEST;
      gridBagConstraints78.ipadx = 0;
      gridBagConstraints78.ipady = 0;
      gridBagConstraints78.insets.bottom = 0;
      gridBagConstraints78.insets.left = 0;
      gridBagConstraints78.insets.right = 0;
      gridBagConstraints78.insets.top = 0;
      gridBagConstraints78.weightx = 0.0;
      gridBagConstraints78.weighty = 0.0;
      gridBagConstraints78.fill = GridBagConstraints.NONE;
      gridBagConstraints78.gridwidth = 4;
      panelRenta.add(this.jTFE1N1, gridBagConstraints78);
      GridBagConstraints gridBagConstraints79;
      gridBagConstraints79 = new GridBagConstraints();
      this.jLBlabel40 = new JLabel("114");
      this.jLBlabel40.setName("label40");
      this.jLBlabel40.setHorizontalAlignment(SwingConstants.CENTER);
      this.jLBlabel40.setFocusCycleRoot(false);
      this.jLBlabel40.setFocusable(false);
      this.jLBlabel40.setRequestFocusEnabled(false);
      this.jLBlabel40.setVerifyInputWhenFocusTarget(false);
      gridBagConstraints79.gridx = 1;
      gridBagConstraints79.gridy = 35;
      gridBagConstraints79.anchor = GridBagConstraints.EAST;
      gridBagConstraints79.ipadx = 5;
      gridBagConstraints79.ipady = 2;
      gridBagConstraints79.insets.bottom = 0;
      gridBagConstraints79.insets.left = 0;
      gridBagConstraints79.insets.right = 0;
      gridBagConstraints79.insets.top = 0;
      gridBagConstraints79.weightx = 0.0;
      gridBagConstraints79.weighty = 0.0;
      gridBagConstraints79.fill = GridBagConstraints.NONE;
      gridBagConstraints79.gridwidth = 1;
      gridBagConstraints79.gridheight = 1;
      this.jLBlabel40.setBorder(new LineBorder(Color.black));
      panelRenta.add(this.jLBlabel40, gridBagConstraints79);
      GridBagConstraints gridBagConstraints80;
      gridBagConstraints80 = new GridBagConstraints();
      this.jTFE1NGD = new JTextField("");
      this.jTFE1NGD.setName("E1NGD");
      this.jTFE1NGD.setColumns(12);
      // Per the tooltip, E1NGD = [112] + [113], that is E1SUMA plus E1N1; with 1500 and 200 it
      // would read 1700.
      this.jTFE1NGD.setToolTipText(
              "Total gastos deducibles ( [112] + [113] )");
      this.jTFE1NGD.getAccessibleContext().setAccessibleName(
              "Total gastos deducibles ( [112] + [113] )");
      this.jTFE1NGD.getAccessibleContext().setAccessibleDescription(
              "Total gastos deducibles ( [112] + [113] )");
      gridBagConstraints80.gridx = 2;
      gridBagConstraints80.gridy = 35;
      gridBagConstraints80.anchor = GridBagConstraints.WEST;
      gridBagConstraints80.ipadx = 0;
      gridBagConstraints80.ipady = 0;
      gridBagConstraints80.insets.bottom = 0;
      gridBagConstraints80.insets.left = 0;
      gridBagConstraints80.insets.right = 0;
      gridBagConstraints80.insets.top = 0;
      gridBagConstraints80.weightx = 0.0;
      gridBagConstraints80.weighty = 0.0;
      gridBagConstraints80.fill = GridBagConstraints.NONE;
      gridBagConstraints80.gridwidth = 4;
      panelRenta.add(this.jTFE1NGD, gridBagConstraints80);
      GridBagConstraints gridBagConstraints81;
      gridBagConstraints81 = new GridBagConstraints();
      this.jTPtextpane50 = new JTextPaneRaya();
      this.jTPtextpane50.setFormato(0, false, true, false, false);
      this.jTPtextpane50.setName("textpane50");
      this.jTPtextpane50.setText("Diferencia ( [096] - [112] )");
      this.jTPtextpane50.setEditable(false);
      this.jTPtextpane50.setFocusCycleRoot(false);
      this.jTPtextpane50.setFocusable(false);
      this.jTPtextpane50.setRequestFocusEnabled(false);
      this.jTPtextpane50.setOpaque(false);
      this.jTPtextpane50.setVerifyInputWhenFocusTarget(false);
      gridBagConstraints81.gridx = 0;
      gridBagConstraints81.gridy = 37;
      gridBagConstraints81.anchor = GridBagConstraints.WEST;
      gridBagConstraints81.ipadx = 0;
      gridBagConstraints81.ipady = 0;
      gridBagConstraints81.insets.bottom = 0;
      gridBagConstraints81.insets.left = 20;
      gridBagConstraints81.insets.right = 0;
      gridBagConstraints81.insets.top = 0;
      gridBagConstraints81.weightx = 0.0;
      gridBagConstraints81.weighty = 0.0;
      gridBagConstraints81.fill = GridBagConstraints.BOTH;
      gridBagConstraints81.gridwidth = 1;
      gridBagConstraints81.gridheight = 1;
      panelRenta.add(this.jTPtextpane50, gridBagConstraints81);
      GridBagConstraints gridBagConstraints82;
      gridBagConstraints82 = new GridBagConstraints();
      this.jLBlabel42 = new JLabel("115");
      this.jLBlabel42.setName("label42");
      this.jLBlabel42.setHorizontalAlignment(SwingConstants.CENTER);
      this.jLBlabel42.setFocusCycleRoot(false);
      this.jLBlabel42.setFocusable(false);
      this.jLBlabel42.setRequestFocusEnabled(false);
      this.jLBlabel42.setVerifyInputWhenFocusTarget(false);
      gridBagConstraints82.gridx = 1;
      gridBagConstraints82.gridy = 37;
      gridBagConstraints82.anchor = GridBagConstraints.EAST;
      gridBagConstraints82.ipadx = 5;
      gridBagConstraints82.ipady = 2;
      gridBagConstraints82.insets.bottom = 0;
      gridBagConstraints82.insets.left = 0;
      gridBagConstraints82.insets.right = 0;
      gridBagConstraints82.insets.top = 0;
      gridBagConstraints82.weightx = 0.0;
      gridBagConstraints82.weighty = 0.0;
      gridBagConstraints82.fill = GridBagConstraints.NONE;
      gridBagConstraints82.gridwidth = 1;
      gridBagConstraints82.gridheight = 1;
      this.jLBlabel42.setBorder(new LineBorder(Color.black));
      panelRenta.add(this.jLBlabel42, gridBagConstraints82);
      GridBagConstraints gridBagConstraints83;
      gridBagConstraints83 = new GridBagConstraints();
      this.jTFE1S1 = new JTextField("");
      this.jTFE1S1.setName("E1S1");
      this.jTFE1S1.setColumns(12);
      // Per the tooltip, E1S1 = [096] - [112], the income total minus E1SUMA; with 1250 and 1500
      // the formula itself gives -250.
      this.jTFE1S1.setToolTipText("Diferencia ( [096] - [112] )");
      this.jTFE1S1.getAccessibleContext().setAccessibleName(
              "Diferencia ( [096] - [112] )");
      this.jTFE1S1.getAccessibleContext().setAccessibleDescription(
              "Diferencia ( [096] - [112] )");
      gridBagConstraints83.gridx = 2;
      gridBagConstraints83.gridy = 37;
      gridBagConstraints83.anchor = GridBagConstraints.WEST;
      gridBagConstraints83.ipadx = 0;
      gridBagConstraints83.ipady = 0;
      gridBagConstraints83.insets.bottom = 0;
      gridBagConstraints83.insets.left = 0;
      gridBagConstraints83.insets.right = 0;
      gridBagConstraints83.insets.top = 0;
      gridBagConstraints83.weightx = 0.0;
      gridBagConstraints83.weighty = 0.0;
      gridBagConstraints83.fill = GridBagConstraints.NONE;
      gridBagConstraints83.gridwidth = 4;
      panelRenta.add(this.jTFE1S1, gridBagConstraints83);
      GridBagConstraints gridBagConstraints84;
      gridBagConstraints84 = new GridBagConstraints();
      this.jTPtextpane23 = new JTextPaneRaya();
      this.jTPtextpane23.setFormato(0, false, true, false, false);
      this.jTPtextpane23.setName("textpane23");
      this.jTPtextpane23.setText(
              "Conjunto de provisiones deducibles y gastos de dif\u00edcil justificaci\u00f3n");
      this.jTPtextpane23.setEditable(false);
      this.jTPtextpane23.setFocusCycleRoot(false);
      this.jTPtextpane23.setFocusable(false);
      this.jTPtextpane23.setRequestFocusEnabled(false);
      this.jTPtextpane23.setOpaque(false);
      this.jTPtextpane23.setVerifyInputWhenFocusTarget(false);
      gridBagConstraints84.gridx = 0;
      gridBagConstraints84.gridy = 38;
      gridBagConstraints84.anchor = GridBagConstraints.WEST;
      gridBagConstraints84.ipadx = 0;
      gridBagConstraints84.ipady = 0;
      gridBagConstraints84.insets.bottom = 0;
      gridBagConstraints84.insets.left = 20;
      gridBagConstraints84.insets.right = 0;
      gridBagConstraints84.insets.top = 0;
      gridBagConstraints84.weightx = 0.0;
      gridBagConstraints84.weighty = 0.0;
      gridBagConstraints84.fill = GridBagConstraints.BOTH;
      gridBagConstraints84.gridwidth = 1;
      gridBagConstraints84.gridheight = 1;
      panelRenta.add(this.jTPtextpane23, gridBagConstraints84);
      GridBagConstraints gridBagConstraints85;
      gridBagConstraints85 = new GridBagConstraints();
      this.jLBlabel41 = new JLabel("116");
      this.jLBlabel41.setName("label41");
      this.jLBlabel41.setHorizontalAlignment(SwingConstants.CENTER);
      this.jLBlabel41.setFocusCycleRoot(false);
      this.jLBlabel41.setFocusable(false);
      this.jLBlabel41.setRequestFocusEnabled(false);
      this.jLBlabel41.setVerifyInputWhenFocusTarget(false);
      gridBagConstraints85.gridx = 1;
      gridBagConstraints85.gridy = 38;
      gridBagConstraints85.anchor = GridBagConstraints.EAST;
      gridBagConstraints85.ipadx = 5;
      gridBagConstraints85.ipady = 2;
      gridBagConstraints85.insets.bottom = 0;
      gridBagConstraints85.insets.left = 0;
      gridBagConstraints85.insets.right = 0;
      gridBagConstraints85.insets.top = 0;
      gridBagConstraints85.weightx = 0.0;
      gridBagConstraints85.weighty = 0.0;
      gridBagConstraints85.fill = GridBagConstraints.NONE;
      gridBagConstraints85.gridwidth = 1;
      gridBagConstraints85.gridheight = 1;
      this.jLBlabel41.setBorder(new LineBorder(Color.black));
      panelRenta.add(this.jLBlabel41, gridBagConstraints85);
      GridBagConstraints gridBagConstraints86;
      gridBagConstraints86 = new GridBagConstraints();
      // Field named E1S2; its text names provisions together with expenses hard to justify, for
      // the simplified modality.
      this.jTFE1S2 = new JTextField("");
      this.jTFE1S2.setName("E1S2");
      this.jTFE1S2.setColumns(12);
      this.jTFE1S2.setToolTipText(
              """
              Conjunto de provisiones deducibles y gastos de dif\u00edcil justificaci\u00f3n""");
      this.jTFE1S2.getAccessibleContext().setAccessibleName(
              """
              Conjunto de provisiones deducibles y gastos de dif\u00edcil justificaci\u00f3n""");
      this.jTFE1S2.getAccessibleContext().setAccessibleDescription(
              """
              Conjunto de provisiones deducibles y gastos de dif\u00edcil justificaci\u00f3n""");
      gridBagConstraints86.gridx = 2;
      gridBagConstraints86.gridy = 38;
      gridBagConstraints86.anchor = GridBagConstraints.WEST;
      gridBagConstraints86.ipadx = 0;
      gridBagConstraints86.ipady = 0;
      gridBagConstraints86.insets.bottom = 0;
      gridBagConstraints86.insets.left = 0;
      gridBagConstraints86.insets.right = 0;
      gridBagConstraints86.insets.top = 0;
      gridBagConstraints86.weightx = 0.0;
      gridBagConstraints86.weighty = 0.0;
      gridBagConstraints86.fill = GridBagConstraints.NONE;
      gridBagConstraints86.gridwidth = 4;
      panelRenta.add(this.jTFE1S2, gridBagConstraints86);
      GridBagConstraints gridBagConstraints87;
      gridBagConstraints87 = new GridBagConstraints();
      this.jLBlabel43 = new JLabel("117");
      this.jLBlabel43.setName("label43");
      this.jLBlabel43.setHorizontalAlignment(SwingConstants.CENTER);
      this.jLBlabel43.setFocusCycleRoot(false);
      this.jLBlabel43.setFocusable(false);
      this.jLBlabel43.setRequestFocusEnabled(false);
      this.jLBlabel43.setVerifyInputWhenFocusTarget(false);
      gridBagConstraints87.gridx = 1;
      gridBagConstraints87.gridy = 39;
      gridBagConstraints87.anchor = GridBagConstraints.EAST;
      gridBagConstraints87.ipadx = 5;
      gridBagConstraints87.ipady = 2;
      gridBagConstraints87.insets.bottom = 0;
      gridBagConstraints87.insets.left = 0;
      gridBagConstraints87.insets.right = 0;
      gridBagConstraints87.insets.top = 0;
      gridBagConstraints87.weightx = 0.0;
      gridBagConstraints87.weighty = 0.0;
      gridBagConstraints87.fill = GridBagConstraints.NONE;
      gridBagConstraints87.gridwidth = 1;
      gridBagConstraints87.gridheight = 1;
      this.jLBlabel43.setBorder(new LineBorder(Color.black));
      panelRenta.add(this.jLBlabel43, gridBagConstraints87);
      GridBagConstraints gridBagConstraints88;
      gridBagConstraints88 = new GridBagConstraints();
      this.jTFE1SGD = new JTextField("");
      this.jTFE1SGD.setName("E1SGD");
      this.jTFE1SGD.setColumns(12);
      // Per the tooltip, E1SGD = [112] + [116], E1SUMA plus E1S2, the simplified-modality
      // counterpart of E1NGD.
      this.jTFE1SGD.setToolTipText(
              "Total gastos deducibles ( [112] + [116] )");
      this.jTFE1SGD.getAccessibleContext().setAccessibleName(
              "Total gastos deducibles ( [112] + [116] )");
      this.jTFE1SGD.getAccessibleContext().setAccessibleDescription(
              "Total gastos deducibles ( [112] + [116] )");
      gridBagConstraints88.gridx = 2;
      gridBagConstraints88.gridy = 39;
      gridBagConstraints88.anchor = GridBagConstraints.WEST;
      gridBagConstraints88.ipadx = 0;
      gridBagConstraints88.ipady = 0;
      gridBagConstraints88.insets.bottom = 0;
      gridBagConstraints88.insets.left = 0;
      gridBagConstraints88.insets.right = 0;
      gridBagConstraints88.insets.top = 0;
      gridBagConstraints88.weightx = 0.0;
      gridBagConstraints88.weighty = 0.0;
      gridBagConstraints88.fill = GridBagConstraints.NONE;
      gridBagConstraints88.gridwidth = 4;
      panelRenta.add(this.jTFE1SGD, gridBagConstraints88);
      GridBagConstraints gridBagConstraints89;
      gridBagConstraints89 = new GridBagConstraints();
      this.jLBlabel46 = new JLabel("118");
      this.jLBlabel46.setName("label46");
      this.jLBlabel46.setHorizontalAlignment(SwingConstants.CENTER);
      this.jLBlabel46.setFocusCycleRoot(false);
      this.jLBlabel46.setFocusable(false);
      this.jLBlabel46.setRequestFocusEnabled(false);
      this.jLBlabel46.setVerifyInputWhenFocusTarget(false);
      gridBagConstraints89.gridx = 1;
      gridBagConstraints89.gridy = 41;
      gridBagConstraints89.anchor = GridBagConstraints.EAST;
      gridBagConstraints89.ipadx = 5;
      gridBagConstraints89.ipady = 2;
      gridBagConstraints89.insets.bottom = 0;
      gridBagConstraints89.insets.left = 0;
      gridBagConstraints89.insets.right = 0;
      gridBagConstraints89.insets.top = 0;
      gridBagConstraints89.weightx = 0.0;
      gridBagConstraints89.weighty = 0.0;
      gridBagConstraints89.fill = GridBagConstraints.NONE;
      gridBagConstraints89.gridwidth = 1;
      gridBagConstraints89.gridheight = 1;
      this.jLBlabel46.setBorder(new LineBorder(Color.black));
      panelRenta.add(this.jLBlabel46, gridBagConstraints89);
      GridBagConstraints gridBagConstraints90;
      gridBagConstraints90 = new GridBagConstraints();
      this.jTFE1RN = new JTextField("");
      this.jTFE1RN.setName("E1RN");
      this.jTFE1RN.setColumns(12);
      // Per the tooltip, E1RN is [096] - [114] in the normal modality or [096] - [117] in the
      // simplified one; with income 1250 and E1NGD 1000 the normal branch gives 250.
      this.jTFE1RN.setToolTipText(
              "Rendimiento neto ( [096] - [114] \u00f3 [096] - [117] )");
      this.jTFE1RN.getAccessibleContext().setAccessibleName(
              "Rendimiento neto ( [096] - [114] \u00f3 [096] - [117] )");
      this.jTFE1RN.getAccessibleContext().setAccessibleDescription(
              "Rendimiento neto ( [096] - [114] \u00f3 [096] - [117] )");
      gridBagConstraints90.gridx = 2;
      gridBagConstraints90.gridy = 41;
      gridBagConstraints90.anchor = GridBagConstraints.WEST;
      gridBagConstraints90.ipadx = 0;
      gridBagConstraints90.ipady = 0;
      gridBagConstraints90.insets.bottom = 0;
      gridBagConstraints90.insets.left = 0;
      gridBagConstraints90.insets.right = 0;
      gridBagConstraints90.insets.top = 0;
      gridBagConstraints90.weightx = 0.0;
      gridBagConstraints90.weighty = 0.0;
      gridBagConstraints90.fill = GridBagConstraints.NONE;
      gridBagConstraints90.gridwidth = 4;
      panelRenta.add(this.jTFE1RN, gridBagConstraints90);
      GridBagConstraints gridBagConstraints91;
      gridBagConstraints91 = new GridBagConstraints();
      this.jTPtextpane53 = new JTextPaneRaya();
      this.jTPtextpane53.setFormato(0, false, true, false, false);
      this.jTPtextpane53.setName("textpane53");
      // The line break in this text block stays, so the pane shows two lines, while the E1REDU
      // tooltip joins them with a trailing backslash.
      this.jTPtextpane53.setText(
              """
              Reducciones de rendimientos generados en m\u00e1s de 2 a\u00f1os u obtenidos de forma
              notoriamente irregular (art\u00edculo 32.1 de la Ley del Impuesto)""");
      this.jTPtextpane53.setEditable(false);
      this.jTPtextpane53.setFocusCycleRoot(false);
      this.jTPtextpane53.setFocusable(false);
      this.jTPtextpane53.setRequestFocusEnabled(false);
      this.jTPtextpane53.setOpaque(false);
      this.jTPtextpane53.setVerifyInputWhenFocusTarget(false);
      gridBagConstraints91.gridx = 0;
      gridBagConstraints91.gridy = 42;
      gridBagConstraints91.anchor = GridBagConstraints.WEST;
      gridBagConstraints91.ipadx = 0;
      gridBagConstraints91.ipady = 0;
      gridBagConstraints91.insets.bottom = 0;
      gridBagConstraints91.insets.left = 0;
      gridBagConstraints91.insets.right = 0;
      gridBagConstraints91.insets.top = 0;
      gridBagConstraints91.weightx = 0.0;
      gridBagConstraints91.weighty = 0.0;
      gridBagConstraints91.fill = GridBagConstraints.BOTH;
      gridBagConstraints91.gridwidth = 1;
      gridBagConstraints91.gridheight = 1;
      panelRenta.add(this.jTPtextpane53, gridBagConstraints91);
      GridBagConstraints gridBagConstraints92;
      gridBagConstraints92 = new GridBagConstraints();
      this.jLBlabel44 = new JLabel("119");
      this.jLBlabel44.setName("label44");
      this.jLBlabel44.setHorizontalAlignment(SwingConstants.CENTER);
      this.jLBlabel44.setFocusCycleRoot(false);
      this.jLBlabel44.setFocusable(false);
      this.jLBlabel44.setRequestFocusEnabled(false);
      this.jLBlabel44.setVerifyInputWhenFocusTarget(false);
      gridBagConstraints92.gridx = 1;
      gridBagConstraints92.gridy = 42;
      gridBagConstraints92.anchor = GridBagConstraints.EAST;
      gridBagConstraints92.ipadx = 5;
      gridBagConstraints92.ipady = 2;
      gridBagConstraints92.insets.bottom = 0;
      gridBagConstraints92.insets.left = 0;
      gridBagConstraints92.insets.right = 0;
      // Label 119 and E1REDU use a 15-pixel top inset, setting the reduction apart from the
      // rendimiento neto row above.
      gridBagConstraints92.insets.top = 15;
      gridBagConstraints92.weightx = 0.0;
      gridBagConstraints92.weighty = 0.0;
      gridBagConstraints92.fill = GridBagConstraints.NONE;
      gridBagConstraints92.gridwidth = 1;
      gridBagConstraints92.gridheight = 1;
      this.jLBlabel44.setBorder(new LineBorder(Color.black));
      panelRenta.add(this.jLBlabel44, gridBagConstraints92);
      GridBagConstraints gridBagConstraints93;
      gridBagConstraints93 = new GridBagConstraints();
      this.jTFE1REDU = new JTextField("");
      this.jTFE1REDU.setName("E1REDU");
      this.jTFE1REDU.setColumns(12);
      this.jTFE1REDU.setToolTipText(
              """
              Reducciones de rendimientos generados en m\u00e1s de 2 a\u00f1os u obtenidos de forma \
              notoriamente irregular (art\u00edculo 32.1 de la Ley del Impuesto)""");
      this.jTFE1REDU.getAccessibleContext().setAccessibleName(
              """
              Reducciones de rendimientos generados en m\u00e1s de 2 a\u00f1os u obtenidos de forma \
              notoriamente irregular (art\u00edculo 32.1 de la Ley del Impuesto)""");
      this.jTFE1REDU.getAccessibleContext().setAccessibleDescription(
              """
              Reducciones de rendimientos generados en m\u00e1s de 2 a\u00f1os u obtenidos de forma \
              notoriamente irregular (art\u00edculo 32.1 de la Ley del Impuesto)""");
      gridBagConstraints93.gridx = 2;
      gridBagConstraints93.gridy = 42;
      gridBagConstraints93.anchor = GridBagConstraints.WEST;
      gridBagConstraints93.ipadx = 0;
      gridBagConstraints93.ipady = 0;
      gridBagConstraints93.insets.bottom = 0;
      gridBagConstraints93.insets.left = 0;
      gridBagConstraints93.insets.right = 0;
      gridBagConstraints93.insets.top = 15;
      gridBagConstraints93.weightx = 0.0;
      gridBagConstraints93.weighty = 0.0;
      gridBagConstraints93.fill = GridBagConstraints.NONE;
      gridBagConstraints93.gridwidth = 4;
      panelRenta.add(this.jTFE1REDU, gridBagConstraints93);
      GridBagConstraints gridBagConstraints94;
      gridBagConstraints94 = new GridBagConstraints();
      this.jLBlabel11 = new JLabel("120");
      this.jLBlabel11.setName("label11");
      this.jLBlabel11.setHorizontalAlignment(SwingConstants.CENTER);
      this.jLBlabel11.setFocusCycleRoot(false);
      this.jLBlabel11.setFocusable(false);
      this.jLBlabel11.setRequestFocusEnabled(false);
      this.jLBlabel11.setVerifyInputWhenFocusTarget(false);
      gridBagConstraints94.gridx = 1;
      gridBagConstraints94.gridy = 43;
      gridBagConstraints94.anchor = GridBagConstraints.EAST;
      gridBagConstraints94.ipadx = 5;
      gridBagConstraints94.ipady = 2;
      gridBagConstraints94.insets.bottom = 0;
      gridBagConstraints94.insets.left = 0;
      gridBagConstraints94.insets.right = 0;
      gridBagConstraints94.insets.top = 10;
      gridBagConstraints94.weightx = 0.0;
      gridBagConstraints94.weighty = 0.0;
      gridBagConstraints94.fill = GridBagConstraints.NONE;
      gridBagConstraints94.gridwidth = 1;
      gridBagConstraints94.gridheight = 1;
      this.jLBlabel11.setBorder(new LineBorder(Color.black));
      panelRenta.add(this.jLBlabel11, gridBagConstraints94);
      GridBagConstraints gridBagConstraints95;
      gridBagConstraints95 = new GridBagConstraints();
      this.jTFE1RNR = new JTextField("");
      this.jTFE1RNR.setName("E1RNR");
      this.jTFE1RNR.setColumns(12);
      // Per the tooltip, E1RNR = [118] - [119], E1RN minus E1REDU; 250 minus 100 gives 150.
      this.jTFE1RNR.setToolTipText(
              "Rendimiento neto reducido ( [118] - [119] )");
      this.jTFE1RNR.getAccessibleContext().setAccessibleName(
              "Rendimiento neto reducido ( [118] - [119] )");
      this.jTFE1RNR.getAccessibleContext().setAccessibleDescription(
              "Rendimiento neto reducido ( [118] - [119] )");
      gridBagConstraints95.gridx = 2;
      gridBagConstraints95.gridy = 43;
      gridBagConstraints95.anchor = GridBagConstraints.WEST;
      gridBagConstraints95.ipadx = 0;
      gridBagConstraints95.ipady = 0;
      gridBagConstraints95.insets.bottom = 0;
      gridBagConstraints95.insets.left = 0;
      gridBagConstraints95.insets.right = 0;
      gridBagConstraints95.insets.top = 10;
      gridBagConstraints95.weightx = 0.0;
      gridBagConstraints95.weighty = 0.0;
      gridBagConstraints95.fill = GridBagConstraints.NONE;
      gridBagConstraints95.gridwidth = 4;
      panelRenta.add(this.jTFE1RNR, gridBagConstraints95);
      GridBagConstraints gridBagConstraints96;
      gridBagConstraints96 = new GridBagConstraints();
      // This heading and the row 3 description below use gridwidth 1 with fill HORIZONTAL; the
      // headings at rows 10, 16 and 40 span all six columns instead.
      this.jTPtextpane56 = new JTextPaneRaya();
      this.jTPtextpane56.setFormato(3, true, false, false, false);
      this.jTPtextpane56.setName("textpane56");
      this.jTPtextpane56.setText("Actividades realizadas");
      this.jTPtextpane56.setEditable(false);
      this.jTPtextpane56.setFocusCycleRoot(false);
      this.jTPtextpane56.setFocusable(false);
      this.jTPtextpane56.setRequestFocusEnabled(false);
      this.jTPtextpane56.setOpaque(false);
      this.jTPtextpane56.setVerifyInputWhenFocusTarget(false);
      gridBagConstraints96.gridx = 0;
      gridBagConstraints96.gridy = 2;
      gridBagConstraints96.anchor = GridBagConstraints.WEST;
      gridBagConstraints96.ipadx = 0;
      gridBagConstraints96.ipady = 0;
      gridBagConstraints96.insets.bottom = 0;
      gridBagConstraints96.insets.left = 0;
      gridBagConstraints96.insets.right = 0;
      gridBagConstraints96.insets.top = 0;
      gridBagConstraints96.weightx = 0.0;
      gridBagConstraints96.weighty = 0.0;
      gridBagConstraints96.fill = GridBagConstraints.HORIZONTAL;
      gridBagConstraints96.gridwidth = 1;
      gridBagConstraints96.gridheight = 1;
      panelRenta.add(this.jTPtextpane56, gridBagConstraints96);
      GridBagConstraints gridBagConstraints97;
      gridBagConstraints97 = new GridBagConstraints();
      // Row 3 description for the taxpayer field TIT_E1, placed in column 0 beside label 086.
      this.jTPtextpane57 = new JTextPaneRaya();
      this.jTPtextpane57.setFormato(0, false, true, false, false);
      this.jTPtextpane57.setName("textpane57");
      this.jTPtextpane57.setText("Contribuyente que realiza la/s actividad/es");
      this.jTPtextpane57.setEditable(false);
      this.jTPtextpane57.setFocusCycleRoot(false);
      this.jTPtextpane57.setFocusable(false);
      this.jTPtextpane57.setRequestFocusEnabled(false);
      this.jTPtextpane57.setOpaque(false);
      this.jTPtextpane57.setVerifyInputWhenFocusTarget(false);
      gridBagConstraints97.gridx = 0;
      gridBagConstraints97.gridy = 3;
      gridBagConstraints97.anchor = GridBagConstraints.WEST;
      gridBagConstraints97.ipadx = 0;
      gridBagConstraints97.ipady = 0;
      gridBagConstraints97.insets.bottom = 0;
      gridBagConstraints97.insets.left = 0;
      gridBagConstraints97.insets.right = 0;
      gridBagConstraints97.insets.top = 0;
      gridBagConstraints97.weightx = 0.0;
      gridBagConstraints97.weighty = 0.0;
      gridBagConstraints97.fill = GridBagConstraints.HORIZONTAL;
      gridBagConstraints97.gridwidth = 1;
      gridBagConstraints97.gridheight = 1;
      panelRenta.add(this.jTPtextpane57, gridBagConstraints97);
      GridBagConstraints gridBagConstraints98;
      gridBagConstraints98 = new GridBagConstraints();
      // Label 086 on row 3, the first code in the sequence that runs on to 120.
      this.jLBlabel47 = new JLabel("086");
      this.jLBlabel47.setName("label47");
      this.jLBlabel47.setHorizontalAlignment(SwingConstants.CENTER);
      this.jLBlabel47.setFocusCycleRoot(false);
      this.jLBlabel47.setFocusable(false);
      this.jLBlabel47.setRequestFocusEnabled(false);
      this.jLBlabel47.setVerifyInputWhenFocusTarget(false);
      gridBagConstraints98.gridx = 1;
      gridBagConstraints98.gridy = 3;
      gridBagConstraints98.anchor = GridBagConstraints.EAST;
      gridBagConstraints98.ipadx = 5;
      gridBagConstraints98.ipady = 2;
      gridBagConstraints98.insets.bottom = 0;
      gridBagConstraints98.insets.left = 0;
      gridBagConstraints98.insets.right = 0;
      gridBagConstraints98.insets.top = 0;
      gridBagConstraints98.weightx = 0.0;
      gridBagConstraints98.weighty = 0.0;
      gridBagConstraints98.fill = GridBagConstraints.NONE;
      gridBagConstraints98.gridwidth = 1;
      gridBagConstraints98.gridheight = 1;
      this.jLBlabel47.setBorder(new LineBorder(Color.black));
      panelRenta.add(this.jLBlabel47, gridBagConstraints98);
      GridBagConstraints gridBagConstraints99;
      gridBagConstraints99 = new GridBagConstraints();
      // Field named TIT_E1 over columns 2 to 5; it takes the help topic
      // actividadesrealizadasytitularidad.
      this.jTFTITE1 = new JTextField("");
      this.jTFTITE1.setName("TIT_E1");
      this.jTFTITE1.setColumns(12);
      this.jTFTITE1.setToolTipText(
              "Contribuyente que realiza la/s actividad/es");
      this.jTFTITE1.getAccessibleContext().setAccessibleName(
              "Contribuyente que realiza la/s actividad/es");
      this.jTFTITE1.getAccessibleContext().setAccessibleDescription(
              "Contribuyente que realiza la/s actividad/es");
      gridBagConstraints99.gridx = 2;
      gridBagConstraints99.gridy = 3;
      gridBagConstraints99.anchor = GridBagConstraints.WEST;
      gridBagConstraints99.ipadx = 0;
      gridBagConstraints99.ipady = 0;
      gridBagConstraints99.insets.bottom = 0;
      gridBagConstraints99.insets.left = 0;
      gridBagConstraints99.insets.right = 0;
      gridBagConstraints99.insets.top = 0;
      gridBagConstraints99.weightx = 0.0;
      gridBagConstraints99.weighty = 0.0;
      gridBagConstraints99.fill = GridBagConstraints.NONE;
      gridBagConstraints99.gridwidth = 4;
      panelRenta.add(this.jTFTITE1, gridBagConstraints99);
      GridBagConstraints gridBagConstraints100;
      gridBagConstraints100 = new GridBagConstraints();
      // Income heading on row 10 across all six columns, with a 10-pixel top inset separating it
      // from the notice on row 9.
      this.jTPtextpane58 = new JTextPaneRaya();
      this.jTPtextpane58.setFormato(3, true, false, false, false);
      this.jTPtextpane58.setName("textpane58");
      this.jTPtextpane58.setText("Ingresos \u00edntegros");
      this.jTPtextpane58.setEditable(false);
      this.jTPtextpane58.setFocusCycleRoot(false);
      this.jTPtextpane58.setFocusable(false);
      this.jTPtextpane58.setRequestFocusEnabled(false);
      this.jTPtextpane58.setOpaque(false);
      this.jTPtextpane58.setVerifyInputWhenFocusTarget(false);
      gridBagConstraints100.gridx = 0;
      gridBagConstraints100.gridy = 10;
      gridBagConstraints100.anchor = GridBagConstraints.WEST;
      gridBagConstraints100.ipadx = 0;
      gridBagConstraints100.ipady = 0;
      gridBagConstraints100.insets.bottom = 0;
      gridBagConstraints100.insets.left = 0;
      gridBagConstraints100.insets.right = 0;
      gridBagConstraints100.insets.top = 10;
      gridBagConstraints100.weightx = 0.0;
      gridBagConstraints100.weighty = 0.0;
      gridBagConstraints100.fill = GridBagConstraints.HORIZONTAL;
      gridBagConstraints100.gridwidth = 6;
      gridBagConstraints100.gridheight = 1;
      panelRenta.add(this.jTPtextpane58, gridBagConstraints100);
      GridBagConstraints gridBagConstraints101;
      gridBagConstraints101 = new GridBagConstraints();
      // AEATJTextPane built with a name and 2 segments: segment 0 holds the lead word and segment
      // 1 the rest, each with its own setFormato call. This notice sits on row 9 across all six
      // columns, between the cash-basis flag and the income heading.
      this.jTPtextpane59 = new AEATJTextPane("textpane59", 2);
      this.jTPtextpane59.setText(0, "Atenci\u00f3n:");
      this.jTPtextpane59.setFormato(0, 3, false, false,
              false, false);
      this.jTPtextpane59.setText(1,
              """
              la opci\u00f3n se referir\u00e1 necesariamente a todas las actividades del mismo titular.""");
      this.jTPtextpane59.setFormato(1, 0, false, false,
              false, false);
      this.jTPtextpane59.setFocusCycleRoot(false);
      this.jTPtextpane59.setFocusable(false);
      this.jTPtextpane59.setRequestFocusEnabled(false);
      this.jTPtextpane59.setOpaque(false);
      this.jTPtextpane59.setVerifyInputWhenFocusTarget(false);
      gridBagConstraints101.gridx = 0;
      gridBagConstraints101.gridy = 9;
      gridBagConstraints101.anchor = GridBagConstraints.WEST;
      gridBagConstraints101.ipadx = 0;
      gridBagConstraints101.ipady = 0;
      gridBagConstraints101.insets.bottom = 0;
      gridBagConstraints101.insets.left = 0;
      gridBagConstraints101.insets.right = 0;
      gridBagConstraints101.insets.top = 0;
      gridBagConstraints101.weightx = 0.0;
      gridBagConstraints101.weighty = 0.0;
      gridBagConstraints101.fill = GridBagConstraints.HORIZONTAL;
      gridBagConstraints101.gridwidth = 6;
      gridBagConstraints101.gridheight = 1;
      panelRenta.add(this.jTPtextpane59, gridBagConstraints101);
      GridBagConstraints gridBagConstraints102;
      gridBagConstraints102 = new GridBagConstraints();
      // Two-part description of the row 32 total: the word Suma in segment 0 and the bracketed
      // range in segment 1, whose setFormato call differs in its second and fourth arguments.
      this.jTPtextpane60 = new AEATJTextPane("textpane60", 2);
      this.jTPtextpane60.setText(0, "Suma");
      this.jTPtextpane60.setFormato(0, 3, false, false,
              false, false);
      this.jTPtextpane60.setText(1, "( [097] a [111] )");
      this.jTPtextpane60.setFormato(1, 0, false, true,
              false, false);
      this.jTPtextpane60.setFocusCycleRoot(false);
      this.jTPtextpane60.setFocusable(false);
      this.jTPtextpane60.setRequestFocusEnabled(false);
      this.jTPtextpane60.setOpaque(false);
      this.jTPtextpane60.setVerifyInputWhenFocusTarget(false);
      gridBagConstraints102.gridx = 0;
      gridBagConstraints102.gridy = 32;
      gridBagConstraints102.anchor = GridBagConstraints.WEST;
      gridBagConstraints102.ipadx = 0;
      gridBagConstraints102.ipady = 0;
      gridBagConstraints102.insets.bottom = 0;
      gridBagConstraints102.insets.left = 0;
      gridBagConstraints102.insets.right = 0;
      gridBagConstraints102.insets.top = 10;
      gridBagConstraints102.weightx = 0.0;
      gridBagConstraints102.weighty = 0.0;
      gridBagConstraints102.fill = GridBagConstraints.HORIZONTAL;
      gridBagConstraints102.gridwidth = 1;
      gridBagConstraints102.gridheight = 1;
      panelRenta.add(this.jTPtextpane60, gridBagConstraints102);
      GridBagConstraints gridBagConstraints103;
      gridBagConstraints103 = new GridBagConstraints();
      // Two-part description on row 41 for E1RN, the title in segment 0 and both formulas in
      // segment 1.
      this.jTPtextpane61 = new AEATJTextPane("textpane61", 2);
      this.jTPtextpane61.setText(0, "Rendimiento neto");
      this.jTPtextpane61.setFormato(0, 3, false, false,
              false, false);
      this.jTPtextpane61.setText(1,
              """
              ( [096] - [114]  \u00f3  [096] - [117] )""");
      this.jTPtextpane61.setFormato(1, 0, false, true,
              false, false);
      this.jTPtextpane61.setFocusCycleRoot(false);
      this.jTPtextpane61.setFocusable(false);
      this.jTPtextpane61.setRequestFocusEnabled(false);
      this.jTPtextpane61.setOpaque(false);
      this.jTPtextpane61.setVerifyInputWhenFocusTarget(false);
      gridBagConstraints103.gridx = 0;
      gridBagConstraints103.gridy = 41;
      gridBagConstraints103.anchor = GridBagConstraints.WEST;
      gridBagConstraints103.ipadx = 0;
      gridBagConstraints103.ipady = 0;
      gridBagConstraints103.insets.bottom = 0;
      gridBagConstraints103.insets.left = 0;
      gridBagConstraints103.insets.right = 0;
      gridBagConstraints103.insets.top = 0;
      gridBagConstraints103.weightx = 0.0;
      gridBagConstraints103.weighty = 0.0;
      gridBagConstraints103.fill = GridBagConstraints.HORIZONTAL;
      gridBagConstraints103.gridwidth = 1;
      gridBagConstraints103.gridheight = 1;
      panelRenta.add(this.jTPtextpane61, gridBagConstraints103);
      GridBagConstraints gridBagConstraints104;
      gridBagConstraints104 = new GridBagConstraints();
      // Subheading for the normal modality on row 33, across six columns with a 10-pixel top
      // inset; it uses setFormato(3, false, ...) where the main headings use (3, true, ...).
      this.jTPtextpane62 = new JTextPaneRaya();
      this.jTPtextpane62.setFormato(3, false, false, false, false);
      this.jTPtextpane62.setName("textpane62");
      this.jTPtextpane62.setText(
              "Actividades en estimaci\u00f3n directa (modalidad normal):");
      this.jTPtextpane62.setEditable(false);
      this.jTPtextpane62.setFocusCycleRoot(false);
      this.jTPtextpane62.setFocusable(false);
      this.jTPtextpane62.setRequestFocusEnabled(false);
      this.jTPtextpane62.setOpaque(false);
      this.jTPtextpane62.setVerifyInputWhenFocusTarget(false);
      gridBagConstraints104.gridx = 0;
      gridBagConstraints104.gridy = 33;
      gridBagConstraints104.anchor = GridBagConstraints.WEST;
      gridBagConstraints104.ipadx = 0;
      gridBagConstraints104.ipady = 0;
      gridBagConstraints104.insets.bottom = 0;
      gridBagConstraints104.insets.left = 0;
      gridBagConstraints104.insets.right = 0;
      gridBagConstraints104.insets.top = 10;
      gridBagConstraints104.weightx = 0.0;
      gridBagConstraints104.weighty = 0.0;
      gridBagConstraints104.fill = GridBagConstraints.HORIZONTAL;
      gridBagConstraints104.gridwidth = 6;
      gridBagConstraints104.gridheight = 1;
      panelRenta.add(this.jTPtextpane62, gridBagConstraints104);
      GridBagConstraints gridBagConstraints105;
      gridBagConstraints105 = new GridBagConstraints();
      // Expense heading on row 16, across six columns with a 10-pixel top inset after the income
      // total.
      this.jTPtextpane63 = new JTextPaneRaya();
      this.jTPtextpane63.setFormato(3, true, false, false, false);
      this.jTPtextpane63.setName("textpane63");
      this.jTPtextpane63.setText("Gastos fiscalmente deducibles");
      this.jTPtextpane63.setEditable(false);
      this.jTPtextpane63.setFocusCycleRoot(false);
      this.jTPtextpane63.setFocusable(false);
      this.jTPtextpane63.setRequestFocusEnabled(false);
      this.jTPtextpane63.setOpaque(false);
      this.jTPtextpane63.setVerifyInputWhenFocusTarget(false);
      gridBagConstraints105.gridx = 0;
      gridBagConstraints105.gridy = 16;
      gridBagConstraints105.anchor = GridBagConstraints.WEST;
      gridBagConstraints105.ipadx = 0;
      gridBagConstraints105.ipady = 0;
      gridBagConstraints105.insets.bottom = 0;
      gridBagConstraints105.insets.left = 0;
      gridBagConstraints105.insets.right = 0;
      gridBagConstraints105.insets.top = 10;
      gridBagConstraints105.weightx = 0.0;
      gridBagConstraints105.weighty = 0.0;
      gridBagConstraints105.fill = GridBagConstraints.HORIZONTAL;
      gridBagConstraints105.gridwidth = 6;
      gridBagConstraints105.gridheight = 1;
      panelRenta.add(this.jTPtextpane63, gridBagConstraints105);
      GridBagConstraints gridBagConstraints106;
      gridBagConstraints106 = new GridBagConstraints();
      // Two-part description on row 35 for E1NGD, indented 20 pixels like the other
      // normal-modality rows.
      this.jTPtextpane64 = new AEATJTextPane("textpane64", 2);
      this.jTPtextpane64.setText(0, "Total gastos deducibles");
      this.jTPtextpane64.setFormato(0, 3, false, false,
              false, false);
      this.jTPtextpane64.setText(1, "( [112] + [113] )");
      this.jTPtextpane64.setFormato(1, 0, false, true,
              false, false);
      this.jTPtextpane64.setFocusCycleRoot(false);
      this.jTPtextpane64.setFocusable(false);
      this.jTPtextpane64.setRequestFocusEnabled(false);
      this.jTPtextpane64.setOpaque(false);
      this.jTPtextpane64.setVerifyInputWhenFocusTarget(false);
      gridBagConstraints106.gridx = 0;
      gridBagConstraints106.gridy = 35;
      gridBagConstraints106.anchor = GridBagConstraints.WEST;
      gridBagConstraints106.ipadx = 0;
      gridBagConstraints106.ipady = 0;
      gridBagConstraints106.insets.bottom = 0;
      gridBagConstraints106.insets.left = 20;
      gridBagConstraints106.insets.right = 0;
      gridBagConstraints106.insets.top = 0;
      gridBagConstraints106.weightx = 0.0;
      gridBagConstraints106.weighty = 0.0;
      gridBagConstraints106.fill = GridBagConstraints.HORIZONTAL;
      gridBagConstraints106.gridwidth = 1;
      gridBagConstraints106.gridheight = 1;
      panelRenta.add(this.jTPtextpane64, gridBagConstraints106);
      GridBagConstraints gridBagConstraints107;
      gridBagConstraints107 = new GridBagConstraints();
      // Subheading for the simplified modality on row 36, styled like the normal one at row 33.
      this.jTPtextpane65 = new JTextPaneRaya();
      this.jTPtextpane65.setFormato(3, false, false, false, false);
      this.jTPtextpane65.setName("textpane65");
      this.jTPtextpane65.setText(
              "Actividades en estimaci\u00f3n directa (modalidad simplificada):");
      this.jTPtextpane65.setEditable(false);
      this.jTPtextpane65.setFocusCycleRoot(false);
      this.jTPtextpane65.setFocusable(false);
      this.jTPtextpane65.setRequestFocusEnabled(false);
      this.jTPtextpane65.setOpaque(false);
      this.jTPtextpane65.setVerifyInputWhenFocusTarget(false);
      gridBagConstraints107.gridx = 0;
      gridBagConstraints107.gridy = 36;
      gridBagConstraints107.anchor = GridBagConstraints.WEST;
      gridBagConstraints107.ipadx = 0;
      gridBagConstraints107.ipady = 0;
      gridBagConstraints107.insets.bottom = 0;
      gridBagConstraints107.insets.left = 0;
      gridBagConstraints107.insets.right = 0;
      gridBagConstraints107.insets.top = 10;
      gridBagConstraints107.weightx = 0.0;
      gridBagConstraints107.weighty = 0.0;
      gridBagConstraints107.fill = GridBagConstraints.HORIZONTAL;
      gridBagConstraints107.gridwidth = 6;
      gridBagConstraints107.gridheight = 1;
      panelRenta.add(this.jTPtextpane65, gridBagConstraints107);
      GridBagConstraints gridBagConstraints108;
      gridBagConstraints108 = new GridBagConstraints();
      // Heading on row 40 for the net and reduced-net results, spanning all six columns.
      this.jTPtextpane66 = new JTextPaneRaya();
      this.jTPtextpane66.setFormato(3, true, false, false, false);
      this.jTPtextpane66.setName("textpane66");
      this.jTPtextpane66.setText("Rendimiento neto y rendimiento neto reducido");
      this.jTPtextpane66.setEditable(false);
      this.jTPtextpane66.setFocusCycleRoot(false);
      this.jTPtextpane66.setFocusable(false);
      this.jTPtextpane66.setRequestFocusEnabled(false);
      this.jTPtextpane66.setOpaque(false);
      this.jTPtextpane66.setVerifyInputWhenFocusTarget(false);
      gridBagConstraints108.gridx = 0;
      gridBagConstraints108.gridy = 40;
      gridBagConstraints108.anchor = GridBagConstraints.WEST;
      gridBagConstraints108.ipadx = 0;
      gridBagConstraints108.ipady = 0;
      gridBagConstraints108.insets.bottom = 0;
      gridBagConstraints108.insets.left = 0;
      gridBagConstraints108.insets.right = 0;
      gridBagConstraints108.insets.top = 10;
      gridBagConstraints108.weightx = 0.0;
      gridBagConstraints108.weighty = 0.0;
      gridBagConstraints108.fill = GridBagConstraints.HORIZONTAL;
      gridBagConstraints108.gridwidth = 6;
      gridBagConstraints108.gridheight = 1;
      panelRenta.add(this.jTPtextpane66, gridBagConstraints108);
      GridBagConstraints gridBagConstraints109;
      gridBagConstraints109 = new GridBagConstraints();
      // Two-part description on row 43 for E1RNR, with the same 10-pixel top inset as its label
      // and field.
      this.jTPtextpane67 = new AEATJTextPane("textpane67", 2);
      this.jTPtextpane67.setText(0, "Rendimiento neto reducido");
      this.jTPtextpane67.setFormato(0, 3, false, false,
              false, false);
      this.jTPtextpane67.setText(1, "( [118] - [119] )");
      this.jTPtextpane67.setFormato(1, 0, false, true,
              false, false);
      this.jTPtextpane67.setFocusCycleRoot(false);
      this.jTPtextpane67.setFocusable(false);
      this.jTPtextpane67.setRequestFocusEnabled(false);
      this.jTPtextpane67.setOpaque(false);
      this.jTPtextpane67.setVerifyInputWhenFocusTarget(false);
      gridBagConstraints109.gridx = 0;
      gridBagConstraints109.gridy = 43;
      gridBagConstraints109.anchor = GridBagConstraints.WEST;
      gridBagConstraints109.ipadx = 0;
      gridBagConstraints109.ipady = 0;
      gridBagConstraints109.insets.bottom = 0;
      gridBagConstraints109.insets.left = 0;
      gridBagConstraints109.insets.right = 0;
      gridBagConstraints109.insets.top = 10;
      gridBagConstraints109.weightx = 0.0;
      gridBagConstraints109.weighty = 0.0;
      gridBagConstraints109.fill = GridBagConstraints.HORIZONTAL;
      gridBagConstraints109.gridwidth = 1;
      gridBagConstraints109.gridheight = 1;
      panelRenta.add(this.jTPtextpane67, gridBagConstraints109);
      GridBagConstraints gridBagConstraints110;
      gridBagConstraints110 = new GridBagConstraints();
      // Two-part description on row 39 for E1SGD, indented 20 pixels under the simplified
      // subheading.
      this.jTPtextpane68 = new AEATJTextPane("textpane68", 2);
      this.jTPtextpane68.setText(0, "Total gastos deducibles");
      this.jTPtextpane68.setFormato(0, 3, false, false,
              false, false);
      this.jTPtextpane68.setText(1, "( [112] + [116] )");
      this.jTPtextpane68.setFormato(1, 0, false, true,
              false, false);
      this.jTPtextpane68.setFocusCycleRoot(false);
      this.jTPtextpane68.setFocusable(false);
      this.jTPtextpane68.setRequestFocusEnabled(false);
      this.jTPtextpane68.setOpaque(false);
      this.jTPtextpane68.setVerifyInputWhenFocusTarget(false);
      gridBagConstraints110.gridx = 0;
      gridBagConstraints110.gridy = 39;
      gridBagConstraints110.anchor = GridBagConstraints.WEST;
      gridBagConstraints110.ipadx = 0;
      gridBagConstraints110.ipady = 0;
      gridBagConstraints110.insets.bottom = 0;
      gridBagConstraints110.insets.left = 20;
      gridBagConstraints110.insets.right = 0;
      gridBagConstraints110.insets.top = 0;
      gridBagConstraints110.weightx = 0.0;
      gridBagConstraints110.weighty = 0.0;
      gridBagConstraints110.fill = GridBagConstraints.HORIZONTAL;
      gridBagConstraints110.gridwidth = 1;
      gridBagConstraints110.gridheight = 1;
      panelRenta.add(this.jTPtextpane68, gridBagConstraints110);
      GridBagConstraints gridBagConstraints111;
      gridBagConstraints111 = new GridBagConstraints();
      // Two-part description on row 15 for E1INGRESO, with the same 10-pixel top inset as its
      // label and field.
      this.jTPtextpane69 = new AEATJTextPane("textpane69", 2);
      this.jTPtextpane69.setText(0, "Total ingresos computables");
      this.jTPtextpane69.setFormato(0, 3, false, false,
              false, false);
      this.jTPtextpane69.setText(1,
              "( [092] + [093] + [094] + [095] )");
      this.jTPtextpane69.setFormato(1, 0, false, true,
              false, false);
      this.jTPtextpane69.setFocusCycleRoot(false);
      this.jTPtextpane69.setFocusable(false);
      this.jTPtextpane69.setRequestFocusEnabled(false);
      this.jTPtextpane69.setOpaque(false);
      this.jTPtextpane69.setVerifyInputWhenFocusTarget(false);
      gridBagConstraints111.gridx = 0;
      gridBagConstraints111.gridy = 15;
      gridBagConstraints111.anchor = GridBagConstraints.WEST;
      gridBagConstraints111.ipadx = 0;
      gridBagConstraints111.ipady = 0;
      gridBagConstraints111.insets.bottom = 0;
      gridBagConstraints111.insets.left = 0;
      gridBagConstraints111.insets.right = 0;
      gridBagConstraints111.insets.top = 10;
      gridBagConstraints111.weightx = 0.0;
      gridBagConstraints111.weighty = 0.0;
      gridBagConstraints111.fill = GridBagConstraints.HORIZONTAL;
      gridBagConstraints111.gridwidth = 1;
      gridBagConstraints111.gridheight = 1;
      panelRenta.add(this.jTPtextpane69, gridBagConstraints111);
      GridBagConstraints gridBagConstraints112;
      gridBagConstraints112 = new GridBagConstraints();
      // Row 28 description for E1G12, created after all other rows; unlike the other item
      // descriptions it uses fill HORIZONTAL rather than BOTH.
      this.jTPtextpane70 = new JTextPaneRaya();
      this.jTPtextpane70.setFormato(0, false, true, false, false);
      this.jTPtextpane70.setName("textpane70");
      this.jTPtextpane70.setText(
              "P\u00e9rdidas por deterioro del valor de los elementos patrimoniales: importes deducibles");
      this.jTPtextpane70.setEditable(false);
      this.jTPtextpane70.setFocusCycleRoot(false);
      this.jTPtextpane70.setFocusable(false);
      this.jTPtextpane70.setRequestFocusEnabled(false);
      this.jTPtextpane70.setOpaque(false);
      this.jTPtextpane70.setVerifyInputWhenFocusTarget(false);
      gridBagConstraints112.gridx = 0;
      gridBagConstraints112.gridy = 28;
      gridBagConstraints112.anchor = GridBagConstraints.WEST;
      gridBagConstraints112.ipadx = 0;
      gridBagConstraints112.ipady = 0;
      gridBagConstraints112.insets.bottom = 0;
      gridBagConstraints112.insets.left = 0;
      gridBagConstraints112.insets.right = 0;
      gridBagConstraints112.insets.top = 0;
      gridBagConstraints112.weightx = 0.0;
      gridBagConstraints112.weighty = 0.0;
      gridBagConstraints112.fill = GridBagConstraints.HORIZONTAL;
      gridBagConstraints112.gridwidth = 1;
      gridBagConstraints112.gridheight = 1;
      panelRenta.add(this.jTPtextpane70, gridBagConstraints112);
      GridBagConstraints gridBagConstraints113;
      gridBagConstraints113 = new GridBagConstraints();
      // Row 44 notice spanning columns 0 and 1. Unlike the text blocks above, its three lines are
      // joined with explicit \n, while DECE1RED2's tooltip carries the same wording on one line.
      this.jTPtextpane71 = new JTextPaneRaya();
      this.jTPtextpane71.setFormato(0, false, true, false, false);
      this.jTPtextpane71.setName("textpane71");
      this.jTPtextpane71.setText(
          "Si tiene derecho a la reducci\u00f3n por inicio de una actividad econ\u00f3mica marque la\n" +
          "casilla habilitada al efecto (si, excepcionalmente, realiza m\u00e1s de una actividad debe marcarse para\n" +
          "cada una de las actividades que deban computarse a efectos de la reducci\u00f3n; vea la AYUDA)." );
      this.jTPtextpane71.setEditable(false);
      this.jTPtextpane71.setFocusCycleRoot(false);
      this.jTPtextpane71.setFocusable(false);
      this.jTPtextpane71.setRequestFocusEnabled(false);
      this.jTPtextpane71.setOpaque(false);
      this.jTPtextpane71.setVerifyInputWhenFocusTarget(false);
      gridBagConstraints113.gridx = 0;
      gridBagConstraints113.gridy = 44;
      gridBagConstraints113.gridwidth = 2;
      gridBagConstraints113.anchor = GridBagConstraints.WEST;
      gridBagConstraints113.ipadx = 0;
      gridBagConstraints113.ipady = 0;
      gridBagConstraints113.insets.bottom = 0;
      gridBagConstraints113.insets.left = 0;
      gridBagConstraints113.insets.right = 0;
      gridBagConstraints113.insets.top = 0;
      gridBagConstraints113.weightx = 0.0;
      gridBagConstraints113.weighty = 0.0;
      gridBagConstraints113.fill = GridBagConstraints.HORIZONTAL;
      panelRenta.add(this.jTPtextpane71, gridBagConstraints113);
      GridBagConstraints gridBagConstraints114;
      gridBagConstraints114 = new GridBagConstraints();
      // Field named DECE1RED2, 2 columns wide, at column 2 of row 44 with no code label in column
      // 1.
      this.jTFDECE1RED2 = new JTextField( "" );
      this.jTFDECE1RED2.setName("DECE1RED2");
      this.jTFDECE1RED2.setColumns(2);
      this.jTFDECE1RED2.setToolTipText("Si tiene derecho a la reducci\u00f3n por inicio de una actividad econ\u00f3mica marque la casilla habilitada al efecto (si, excepcionalmente, realiza m\u00e1s de una actividad debe marcarse para cada una de las actividades que deban computarse a efectos de la reducci\u00f3n; vea la AYUDA).");
      this.jTFDECE1RED2.getAccessibleContext().setAccessibleName("Si tiene derecho a la reducci\u00f3n por inicio de una actividad econ\u00f3mica marque la casilla habilitada al efecto (si, excepcionalmente, realiza m\u00e1s de una actividad debe marcarse para cada una de las actividades que deban computarse a efectos de la reducci\u00f3n; vea la AYUDA).");
      this.jTFDECE1RED2.getAccessibleContext().setAccessibleDescription("Si tiene derecho a la reducci\u00f3n por inicio de una actividad econ\u00f3mica marque la casilla habilitada al efecto (si, excepcionalmente, realiza m\u00e1s de una actividad debe marcarse para cada una de las actividades que deban computarse a efectos de la reducci\u00f3n; vea la AYUDA).");
      gridBagConstraints114.gridx = 2;
      gridBagConstraints114.gridy = 44;
      gridBagConstraints114.gridwidth = 1;
      gridBagConstraints114.anchor = GridBagConstraints.WEST;
      gridBagConstraints114.ipadx = 0;
      gridBagConstraints114.ipady = 0;
      gridBagConstraints114.insets.bottom = 0;
      gridBagConstraints114.insets.left = 0;
      gridBagConstraints114.insets.right = 0;
      // A 30-pixel top inset pushes the field down beside the three-line notice, since its plain
      // WEST anchor would otherwise center it vertically in the row.
      gridBagConstraints114.insets.top = 30;
      gridBagConstraints114.weightx = 0.0;
      gridBagConstraints114.weighty = 0.0;
      gridBagConstraints114.fill = GridBagConstraints.NONE;
      panelRenta.add(this.jTFDECE1RED2 , gridBagConstraints114 );
   }

   /**
    * Passes through the manager's error flag unchanged.
    */
   @Override
   public boolean getError() {
      return mgComponentes.getError();
   }

   /**
    * Copies the manager's content flag into the inherited tieneDatos property and returns it as
    * read back through isTieneDatos; cargar calls this after each load, so the property follows
    * the record just loaded.
    */
   @Override
   public boolean tieneContenido() {
      setTieneDatos(mgComponentes.tieneContenido());
      return isTieneDatos();
   }
}
