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

public final class JPanelE1RegEstimaDirectaE1G extends JPanelRenta implements AEATcontgestor {

    static final long serialVersionUID = 0;

    private AEATgestorComponentes mgComponentes =
            new AEATGestorConMotor("E1REGESTDIR");
    private AccesoModulos acceso = new AccesoModulos();
    private AccesoDatLocal mAccesoLocal = new AccesoDatLocal();
    private static final int MAXIMO = 6;
    private JAEATToolBar toolBar;

    private KeyAdapter keyListenerCombo;
    private JTextPaneRaya jTPtextpane30;
    private JLabel jLBlabel14;
    private JComboBox jCBTACT;
    private JTextPaneRaya jTPtextpane21;
    private JTextPaneRaya jTPtextpane2;
    private JTextPaneRaya jTPtextpane28;
    private JLabel jLBlabel21;
    private JTextField jTFE1MNOR;
    private JLabel jLBlabel20;
    private JTextField jTFE1MSIM;
    private JTextPaneRaya jTPtextpane31;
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
    private JTextField jTFDECE1RED2;



    public JPanelE1RegEstimaDirectaE1G()  {
        super();
        initComponents();
        try {
            initResComponents();
            // Cleared so that rellenaCombo creates and opens its own local connection and closes
            // it afterwards.
            mAccesoLocal = null;
            rellenaCombo();
            establecerFocos();
            setSize(874, 358);
            // The panel is registered with the manager before the record limit is set and before
            // the data access connects.
            mgComponentes.contenedor((AEATcontgestor) this);

            // At most MAXIMO records, 6, are allowed for this section.
            mgComponentes.setMaximo(MAXIMO, true);
            acceso.conectar();
            establecerAyuda();
        } catch (Exception er) {
            AEATLogger.getLogger().fatal("Error contralado al establecer la ayuda", er);
        }
        AEATHerramientas.ponColorBkGround(this, Constantes.getColorBK(),
                Constantes.getColorBkOscuro());
    }

    public String raiz() {
        return mgComponentes.raiz();
    }

    /**
     * Fills the activity combo only when it is still empty, so calling this again does not
     * duplicate entries.
     */
    public void rellenaCombo() {
        String sClave = "";
        String sDescripcion = "";
        ObjetoCombo obj;
        ResultSet rs = null;
        int iCuantos;
        boolean conectado = false;

        if ((iCuantos = jCBTACT.getItemCount()) == 0) {
            // Only a connection opened by this call sets conectado; with an existing mAccesoLocal
            // the flag stays false and no rows are added or disconnected.
            if (mAccesoLocal == null) {
                mAccesoLocal = new AccesoDatLocal();
                conectado = mAccesoLocal.conectar();
            }
            if (iCuantos == 0 && conectado) {
                // The first item is blank, so index 0 means "no activity selected"; cambiaBotones
                // relies on this by selecting index 0 when TACT is empty or "0".
                obj = new ObjetoCombo(jCBTACT);
                obj.setsClave("");
                obj.setsDescripcion("");
                jCBTACT.addItem(obj);
                try {
                    // Rows come from CLAVESAE ordered by DESCRIPCION, so the combo lists
                    // activities alphabetically by description.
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
            // Disconnects only a connection this call opened.
            if (conectado) {
                mAccesoLocal.desconectar();
            }
        }
    }

    public void establecerAyuda() {

        try {
            jTFTITE1.putClientProperty("HELPTOPIC", (Aplicacion.getmResourceAyuda()).getString("actividadesrealizadasytitularidad"));

            jCBTACT.putClientProperty("HELPTOPIC", (Aplicacion.getmResourceAyuda()).getString("actividadesrealizadasytitularidad"));

            lvIAE.putClientProperty("HELPTOPIC", (Aplicacion.getmResourceAyuda()).getString("actividadesrealizadasytitularidad"));

            jTFE1MNOR.putClientProperty("HELPTOPIC", (Aplicacion.getmResourceAyuda()).getString("rgimendeestimacindirectamodalidadnormalymodalidadsimplificada"));

            jTFE1MSIM.putClientProperty("HELPTOPIC", (Aplicacion.getmResourceAyuda()).getString("rgimendeestimacindirectamodalidadnormalymodalidadsimplificada"));

            jTFE1ITEMP.putClientProperty("HELPTOPIC", (Aplicacion.getmResourceAyuda()).getString("actividadesrealizadasytitularidad"));
            jTFDECE1RED2.putClientProperty("HELPTOPIC", (Aplicacion.getmResourceAyuda()).getString("actividadesrealizadasytitularidad"));

            jTFE1II1.putClientProperty("HELPTOPIC", (Aplicacion.getmResourceAyuda()).getString("ingresosntegrosart281leyart103leyisociedades"));

            jTFE1II2.putClientProperty("HELPTOPIC", (Aplicacion.getmResourceAyuda()).getString("ingresosntegrosart281leyart103leyisociedades"));

            jTFE1II3.putClientProperty("HELPTOPIC", (Aplicacion.getmResourceAyuda()).getString("ingresosntegrosart281leyart103leyisociedades"));

            jTFE1INGRESO.putClientProperty("HELPTOPIC", (Aplicacion.getmResourceAyuda()).getString("ingresosntegrosart281leyart103leyisociedades"));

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

            jTFE1REDU.putClientProperty("HELPTOPIC", (Aplicacion.getmResourceAyuda()).getString("reduccindel40por100art32ley"));
            jTFE1II4.putClientProperty("HELPTOPIC", (Aplicacion.getmResourceAyuda()).getString("ingresosntegrosart281leyart103leyisociedades"));
            // Registers help for the panel after every HELPTOPIC property has been set.
            AEATHerramientas.initHelp(this);

        } catch (Exception er) {
            AEATLogger.getLogger().fatal("Error contralado al establecer la ayuda", er);
        }
    }

    @Override
    public void traducirPanel() {
        establecerAyuda();
    }

    @Override
    public boolean cargar() throws Exception{
        // Detaches the combo key listener while the manager loads the record, so values written
        // into the combo during loading do not fire it; the same listener is saved and attached
        // again at the end.
        jCBTACT.removeKeyListener(keyListenerCombo);
        boolean boolCargar = false;
        KeyAdapter keySaved = keyListenerCombo;
        keyListenerCombo = null;

        // The result of the manager's load is what this method returns; the counter and content
        // refresh below run either way.
        boolCargar = mgComponentes.cargar();

        toolBar.contadorRegistros.setText(toolBar.getTextoContadorRegistros());

        tieneContenido();
        keyListenerCombo = keySaved;
        jCBTACT.addKeyListener(keyListenerCombo);
        return (boolCargar);
    }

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
     * The manager reports -1 when there is no record to move to, which becomes false here.
     */
    @Override
    public boolean primera() throws ExceptionMotor{
        jCBTACT.removeKeyListener(keyListenerCombo);
        int pos = mgComponentes.primera();
        jCBTACT.addKeyListener(keyListenerCombo);
        return pos == -1 ? false : true;

    }

    @Override
    public boolean ultima() throws ExceptionMotor {
        jCBTACT.removeKeyListener(keyListenerCombo);
        int pos = mgComponentes.ultima();
        jCBTACT.addKeyListener(keyListenerCombo);
        return pos == -1 ? false : true;
    }

    @Override
    public void setInitialFocus() throws Exception {
        jCBTACT.requestFocus();
        cambiaBotones();

    }

    @Override
    public boolean retroceder() throws Exception {
        jCBTACT.removeKeyListener(keyListenerCombo);
        boolean bAnterior = mgComponentes.retroceder() == -1 ? false : true;
        cambiaBotones();
        jCBTACT.addKeyListener(keyListenerCombo);
        return bAnterior;
    }


    @Override
    public boolean avanzar() throws Exception {
        jCBTACT.removeKeyListener(keyListenerCombo);
        boolean bSiguiente = mgComponentes.avanzar() == -1 ? false : true;
        cambiaBotones();
        jCBTACT.addKeyListener(keyListenerCombo);
        return bSiguiente;
    }



    /**
     * Deletion asks for confirmation; it returns false without deleting when the panel is not
     * inside a root pane or the user does not confirm.
     */
    @Override
    public boolean borrar() throws Exception {
        FuncionesRenta FR = new FuncionesRenta();
        jCBTACT.removeKeyListener(keyListenerCombo);
        KeyAdapter keySaved = keyListenerCombo;
        keyListenerCombo = null;
        boolean aBorrar = true;

        JMensajesProperties mensaje;
        if (this.getRootPane() == null) {
            aBorrar = false;
        } else {
            CalculosE1 calculE1 = new CalculosE1();
            mensaje = new JMensajesProperties("DEC002");
            // A reply of 0 from the DEC002 message is taken as confirmation.
            if (mensaje.muestraMensaje() == 0) {
                Declarantes tipoDeclarante = null;
                try {
                    // If the declaration type cannot be read it stays null and is still passed to
                    // the deletion function.
                    tipoDeclarante = FR.cualDeclaracion();
                }
                catch (Exception ex3) {
                    AEATLogger.getLogger().fatal(ex3);
                }

                String indice = "E1REGESTDIR";
                Aplicacion.getMotor().ejecutarFuncion("calculoRenta",
                        new Object[] { "Validaciones", "borrarBorrandoEnConjunta",
                        tipoDeclarante, "INDICE_E1", indice});

                // When no E1REGESTDIR records remain, the E1REQ_RED1 entry is emptied, given state
                // 254, and the related employment maintenance data is removed.
                if (Aplicacion.getMotor().recordCount(indice) == 0) {
                        Aplicacion.getMotor().
                                partidaModificada("E1REQ_RED1", "");
                        Aplicacion.getMotor().
                                establecerEstado("E1REQ_RED1", 254);
                        Aplicacion.getMotor().
                                ejecutarFuncion(
                                        "borrarMntoCreacionEmpleo", null);
                }
                // The E1 totals are recalculated after the deletion and before the parent panel
                // reloads, so the reload shows the new figures.
                calculE1.calculosE1("true", false);

                ((JPanelE1RegEstimaDirecta) getParent()).cargar();
                cambiaBotones();
            }
            else {
                aBorrar = false;
            }
        }
        // The saved listener is restored on every path, including a cancelled deletion.
        keyListenerCombo = keySaved;
        jCBTACT.addKeyListener(keyListenerCombo);
        jCBTACT.requestFocus();
        return (aBorrar);
    }

    @Override
    public void nueva() throws Exception {
        FuncionesRenta FR = new FuncionesRenta();
        jCBTACT.removeKeyListener(keyListenerCombo);

        // A new record is only created when the manager reports room for one more.
        if (mgComponentes.hay(1)) {
            mgComponentes.nueva();
        }
        // For any declaration other than a family unit, TACT is given state 255 before the record
        // is loaded.
        if(!FR.cualDeclaracion().equals(Declarantes.UnidadFamiliar)) {
            Aplicacion.getMotor().establecerEstado("TACT", 255);
        }
        // Loading after creation shows the new record's empty values before focus moves to the
        // combo.
        cargar();

        cambiaBotones();
        setInitialFocus();
        jCBTACT.addKeyListener(keyListenerCombo);
    }


    @Override
    public int cambiaBotones() throws Exception {
        int posicion = mgComponentes.posicion();
        int cuantos = mgComponentes.cuantas();

        String valorTACT = "";
        try {
            // A failure reading TACT is ignored and treated as an empty value, which resets the
            // combo.
            valorTACT = Aplicacion.getMotor().obtenerPartidaString(
                    "TACT");
        }
        catch(Exception er) {
        }
        if (posicion == 0 || valorTACT.equalsIgnoreCase("0") ||
            valorTACT.equalsIgnoreCase("")) {
            jCBTACT.setSelectedIndex(0);
        }
        String valorInicial = "1";
        if (Integer.parseInt("" + mgComponentes.posicion()) == 0) {
            valorInicial = "1";
        }

        return (cuantos);

    }

    @Override
    public void restaurarValoresIniciales() {

    }

    @Override
    public void liberaRecursos() {

    }


    /**
     * Defines keyboard traversal in form order: activity, IAE launcher, modalities, income,
     * expense lines, totals and reduction, then back to the combo.
     */
    private void establecerFocos() {

        AEATGestionFoco foco = new AEATGestionFoco();

        // Making the panel a focus cycle root keeps Tab inside this panel instead of moving to
        // other components.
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

        foco.setComponentAfter(jTFE1REDU, jCBTACT);

        foco.setComponentAfter(jCBTACT, jTFDECE1RED2);

        // The chain is applied to the panel only after all links are declared.
        foco.rellenaFocos(this);
    }

    private void initResComponents() {

        // A short prototype value sizes the combo from "XXX" instead of from the longest activity
        // description.
        jCBTACT.setPrototypeDisplayValue("XXX");
        // The listener field is attached here as it stands at this point of construction.
        jCBTACT.addKeyListener(keyListenerCombo);

        GridBagConstraints gb = new GridBagConstraints();

        try {
            // The toolbar is tied to the same component manager, so its navigation buttons drive
            // the record operations of this panel.
            toolBar = new JAEATToolBar(
                    (Aplicacion.getmResource()).
                    getString("toolbar.actividad"), this,
                    (AEATgestorComponentes) mgComponentes);

            GridBagConstraints gbc = new GridBagConstraints();
            // The toolbar sits in the first column of the second grid row, anchored left with 20
            // pixels above and below.
            gbc.gridx = 0;
            gbc.gridy = 1;
            gbc.anchor = GridBagConstraints.WEST;

            gbc.insets.bottom = 20;
            gbc.insets.top = 20;

            add(toolBar.getToolBar(), gbc);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }


}
