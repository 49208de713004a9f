package es.selbezo.pare.re13.gui;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.aplicacion.Constantes;
import es.selbezo.pare.componentes.AEATGestorConMotor;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATJTextPane;
import es.selbezo.pare.componentes.AEATLanzaVentana;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontgestor;
import es.selbezo.pare.componentes.AEATgestorComponentes;
import es.selbezo.pare.componentes.AccesoDatLocal;
import es.selbezo.pare.componentes.JAEATToolBar;
import es.selbezo.pare.componentes.JPanelRenta;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.componentes.ObjetoCombo;
import es.selbezo.pare.re13.datos.AccesoModulos;
import java.awt.event.KeyAdapter;
import java.sql.ResultSet;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JTextField;

/**
 * Panel with the fields and the activity combo jCBTACT. Its components are managed by an
 * AEATGestorConMotor built with the key "E1REGESTDIR", and it implements AEATcontgestor by
 * delegating to that manager.
 */
public final class JPanelE1RegEstimaDirectaE1G extends JPanelRenta implements AEATcontgestor {

    static final long serialVersionUID = 0;
    private AEATgestorComponentes mgComponentes;
    private AccesoModulos acceso;
    private AccesoDatLocal mAccesoLocal;
    private final static int MAXIMO = 6;
    private JAEATToolBar toolBar;
    /**
     * Lanza Ventana IAE
     */
    private AEATLanzaVentana lvIAE;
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
    
    /** Creates new form */
    public JPanelE1RegEstimaDirectaE1G() {
        mgComponentes = new AEATGestorConMotor("E1REGESTDIR");
        acceso=new AccesoModulos();
        mAccesoLocal = new AccesoDatLocal();
        initComponents();

        // The steps below share one try block. An exception at any step skips all the later ones,
        // including the manager setup and acceso.conectar(), and is logged as a help-setup error.
        // The background color below is applied either way.
        try {
            initResComponents();
            // mAccesoLocal is cleared on purpose. The constructor's AccesoDatLocal was never
            // connected, and rellenaCombo only opens and closes its own connection when this field
            // is null. If this line is dropped, the combo stays empty.
            mAccesoLocal = null;
            // This must run after initResComponents and before mgComponentes.contenedor(this), so
            // the combo already holds its items when the manager takes the container.
            rellenaCombo();
            establecerFocos();
            this.setSize(874, 358);
            mgComponentes.contenedor(this);
            // MAXIMO (6) is passed to the component manager together with true.
            mgComponentes.setMaximo(MAXIMO, true);
            acceso.conectar();
            establecerAyuda();
        } catch (Exception e) {
            AEATLogger.getLogger().fatal("Error contralado al establecer la ayuda", e);
        }
        AEATHerramientas.ponColorBkGround(this, Constantes.getColorBK(), Constantes.getColorBkOscuro());
    }

    /**
     * Returns the root reported by the component manager.
     */
    public String raiz( ) {
        return mgComponentes.raiz();
    }

    /**
     * Fills jCBTACT once. If the combo already has items, the method returns without touching data
     * access, so repeated calls are harmless.
     */
    public void rellenaCombo() {
        int numelementos = 0;
        String clave = "";
        String descripcion = "";
        numelementos = jCBTACT.getItemCount();
        boolean conectadoFlag = false;
        if (numelementos == 0) {
            // The connection is opened only when no AccesoDatLocal is held. If one is held,
            // conectadoFlag stays false and nothing is loaded or closed.
            if (mAccesoLocal == null) {
                mAccesoLocal = new AccesoDatLocal();
                conectadoFlag = mAccesoLocal.conectar();
            }
            // This repeats the outer check. numelementos is not updated in between, so the
            // condition is always true at this point.
            if (numelementos == 0) {
                if (conectadoFlag) {
                    ObjetoCombo objeto = null;
                    // The first entry has an empty key and an empty description. It gives the
                    // combo a blank choice ahead of the loaded activities.
                    objeto = new ObjetoCombo(jCBTACT);
                    objeto.setsClave("");
                    objeto.setsDescripcion("");
                    jCBTACT.addItem(objeto);
                    try {
                        // Obtenemos las actividades para el inicio
                        ResultSet rs = mAccesoLocal.dameTabla("CLAVESAE", "", "DESCRIPCION");
                        while (rs.next()) {
                            clave = rs.getString("CLAVE");
                            descripcion = rs.getString("DESCRIPCION");
                            objeto = new ObjetoCombo(jCBTACT);
                            objeto.setsClave(clave);
                            objeto.setsDescripcion(descripcion);
                            jCBTACT.addItem(objeto);
                        }
                    } catch (Exception e) {
                        AEATLogger.getLogger().fatal(e);
                    }
                }
            }
            // The disconnect depends only on whether this call opened the connection. It also runs
            // when reading the table failed.
            if (conectadoFlag) {
                mAccesoLocal.desconectar();
            }
        }
    }
    /**
     * Sets the client property "HELPTOPIC" on each field, using topics from the application's help
     * bundle, and then registers help for the whole panel. Several fields share one topic key. A
     * lookup failure stops the remaining assignments and skips initHelp. It is only logged.
     */
    public void establecerAyuda() {
        try {
            jTFTITE1.putClientProperty ("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("actividadesrealizadasytitularidad"));
            jCBTACT.putClientProperty ("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("actividadesrealizadasytitularidad"));
            lvIAE.putClientProperty ("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("actividadesrealizadasytitularidad"));
            jTFE1MNOR.putClientProperty ("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("rgimendeestimacindirectamodalidadnormalymodalidadsimplificada"));
            jTFE1MSIM.putClientProperty ("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("rgimendeestimacindirectamodalidadnormalymodalidadsimplificada"));
            jTFE1ITEMP.putClientProperty ("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("actividadesrealizadasytitularidad"));
            jTFDECE1RED2.putClientProperty ("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("actividadesrealizadasytitularidad"));
            jTFE1II1.putClientProperty ("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("ingresosntegrosart281leyart103leyisociedades"));
            jTFE1II2.putClientProperty ("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("ingresosntegrosart281leyart103leyisociedades"));
            jTFE1II3.putClientProperty ("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("ingresosntegrosart281leyart103leyisociedades"));
            jTFE1INGRESO.putClientProperty ("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("ingresosntegrosart281leyart103leyisociedades"));
            jTFE1G1.putClientProperty ("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("gastosfiscalmentededuciblesart281leyart103leyisociedades"));
            jTFE1G2.putClientProperty ("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("gastosfiscalmentededuciblesart281leyart103leyisociedades"));
            jTFE1G3.putClientProperty ("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("gastosfiscalmentededuciblesart281leyart103leyisociedades"));
            jTFE1G4.putClientProperty ("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("gastosfiscalmentededuciblesart281leyart103leyisociedades"));
            jTFE1G5.putClientProperty ("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("gastosfiscalmentededuciblesart281leyart103leyisociedades"));
            jTFE1G6.putClientProperty ("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("gastosfiscalmentededuciblesart281leyart103leyisociedades"));
            jTFE1G7.putClientProperty ("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("gastosfiscalmentededuciblesart281leyart103leyisociedades"));
            jTFE1G8.putClientProperty ("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("gastosfiscalmentededuciblesart281leyart103leyisociedades"));
            jTFE1G9.putClientProperty ("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("gastosfiscalmentededuciblesart281leyart103leyisociedades"));
            jTFE1G10.putClientProperty ("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("gastosfiscalmentededuciblesart281leyart103leyisociedades"));
            jTFE1G11.putClientProperty ("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("gastosfiscalmentededuciblesart281leyart103leyisociedades"));
            jTFE1G12.putClientProperty ("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("gastosfiscalmentededuciblesart281leyart103leyisociedades"));
            jTFE1G13.putClientProperty ("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("gastosfiscalmentededuciblesart281leyart103leyisociedades"));
            jTFE1G14.putClientProperty ("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("gastosfiscalmentededuciblesart281leyart103leyisociedades"));
            jTFE1G15.putClientProperty ("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("gastosfiscalmentededuciblesart281leyart103leyisociedades"));
            jTFE1N1.putClientProperty ("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("rgimendeestimacindirectamodalidadnormalymodalidadsimplificada"));
            jTFE1REDU.putClientProperty ("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("reduccindel40por100art32ley"));
            jTFE1II4.putClientProperty ("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("ingresosntegrosart281leyart103leyisociedades"));

            // This runs after every property is set, so each field's topic is in place when help
            // is initialized.
            AEATHerramientas.initHelp(this);
        } catch (Exception e) {
            AEATLogger.getLogger().fatal("Error contralado al establecer la ayuda", e);
        }
    }

}
