/*
 * Builds and runs one data-entry page in Swing for imputations from economic interest groupings
 * and temporary business unions. The page's data is a list of records under the "FRETRFISCAL/DATO"
 * path of the rules engine. The constructor lays out the widgets, fills the timing-criterion combo
 * from a local table and binds the panel to a component manager. Every record move, creation and
 * deletion is handed to that manager, and the panel then reloads through cargar, which also sets
 * field states for the current declarant and refreshes the toolbar counter. Deletion can also
 * remove a matching row, found by its INDICE_F2 value, from the UnidadFamiliar declaration.
 */
package es.selbezo.pare.re11.gui;

import es.selbezo.pare.re11.motor.IMotor;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.componentes.AEATGestorConMotor;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontgestor;
import es.selbezo.pare.componentes.AEATgestorComponentes;
import es.selbezo.pare.componentes.AEATmotorCtrlDocument;
import es.selbezo.pare.componentes.AEATmotorListener;
import es.selbezo.pare.componentes.JAEATToolBar;
import es.selbezo.pare.componentes.JMensajesProperties;
import es.selbezo.pare.componentes.JPanelRenta;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.componentes.JTituloPag;
import es.selbezo.pare.componentes.ObjetoCombo;
import es.selbezo.pare.re11.datos.AccesoDatLocal;
import es.selbezo.pare.re11.motor.CalculosF2;
import es.selbezo.pare.re11.motor.Declarantes;
import es.selbezo.pare.re11.motor.FuncionesRenta;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.sql.ResultSet;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

/**
 * Panel de introducción de datos de la página 8.
 * Esta clase posee los componentes a través de su instanciación el gerente de
 * componentes que es quien dirige los almacenes de datos y las utlidades del
 * formulario. Esto se puede ampliar haciendo que este panel
 * implemente AEATcontgestor, e instanciado
 * el gestor de componentes uno nuevo, sobreescribiendo los métodos de la
 * interface AEATcontgestor.
 */
public final class JPanelFRETrFiscal extends JPanelRenta
                                    implements AEATcontgestor{

    /**
     * Fixed serialization version, needed because a Swing panel is Serializable through
     * JComponent.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Barra de herramientas para la creación y el borrado de registros.
     */
    private JAEATToolBar     toolBar;

    /**
     * Instancia de la clase de componentes de AEAT que permite establecer conexiones.
     */
    private AEATgestorComponentes mgComponentes =
        new AEATGestorConMotor("FRETRFISCAL/DATO", Aplicacion.getMotorReglas());

    /**
     * Valor máximo pasado al gestor de componentes.
     */
    private static final int MAXIMO = 6;

    /**
     * Colección de la tablas que se accede en local.
     */
    private AccesoDatLocal mAccesoLocal = new AccesoDatLocal();

    /**
     * Caja Texto
     */
    private JTextField     jTFF2ET     = null;

    /**
     * Título de la página
     */
    private JTituloPag     jPTituloPag = null;

    /**
     * Caja Texto
     */
    private JTextField     jTFF2ED     = null;

    /**
     * JPanel titulos
     */
    private JPanel         caja        = null;

    /**
     * Label
     */
    private JLabel         jLBlabelAncla          = null;

    /**
     * Componente areatext.
     */
    private JTextPaneRaya     jTPtextpane3         = null;

    /**
     * Label
     */
    private JLabel         jLBlabel1              = null;

    /**
     * Caja Texto
     */
    private JTextField     jTFF2EN     = null;

    /**
     * Componente areatext.
     */
    private JTextPaneRaya     jTPtextpane2         = null;

    /**
     * Label
     */
    private JLabel         jLBlabel0              = null;

    /**
     * Componente areatext.
     */
    private JTextPaneRaya     jTPtextpane4         = null;

    /**
     * Label
     */
    private JLabel         jLBlabel2              = null;

    /**
     * Componente areatext.
     */
    private JTextPaneRaya     jTPtextpane5         = null;

    /**
     * Componente areatext.
     */
    private JTextPaneRaya     jTPtextpane6        = null;

    /**
     * Label
     */
    private JLabel         jLBlabel3              = null;

    /**
     * Caja Texto
     */
    private JTextField     jTFF2EA     = null;

    /**
     * Label
     */
    private JLabel         jLBlabel4              = null;

    /**
     * Caja Texto
     */
    private JTextField     jTFT245     = null;

    /**
     * Componente areatext.
     */
    private JTextPaneRaya     jTPtextpane7        = null;

    /**
     * Componente areatext.
     */
    private JTextPaneRaya     jTPtextpane8             = null;

    /**
     * Label
     */
    private JLabel         jLBlabel5              = null;

    /**
     * Caja Texto
     */
    private JTextField     jTFF2EB     = null;

    /**
     * Componente areatext.
     */
    private JTextPaneRaya     jTPtextpane9             = null;

    /**
     * Label
     */
    private JLabel         jLBlabel6              = null;

    /**
     * Caja Texto
     */
    private JTextField     jTFF2EC     = null;

    /**
     * Label
     */
    private JLabel         jLBlabel7              = null;

    /**
     * Label
     */
    private JLabel         jLBlabel8              = null;

    /**
     * Caja Texto
     */
    private JTextField     jTFF2EE     = null;

    /**
     * Componente areatext.
     */
    private JTextPaneRaya     jTPtextpane10            = null;

    /**
     * Componente areatext.
     */
    private JTextPaneRaya     jTPtextpane11            = null;

    /**
     * Componente areatext.
     */
    private JTextPaneRaya     jTPtextpane12            = null;

    /**
     * Componente areatext.
     */
    private JTextPaneRaya     jTPtextpane13             = null;

    /**
     * Label
     */
    private JLabel         jLBlabel9              = null;

    /**
     * Caja Texto
     */
    private JTextField     jTFF2EG     = null;

    /**
     * Label
     */
    private JLabel         jLBlabel10              = null;

    /**
     * Caja Texto
     */
    private JTextField     jTFT747     = null;

    /**
     * Componente areatext.
     */
    private JTextPaneRaya     jTPtextpane14           = null;

    /**
     * Componente areatext.
     */
    private JTextPaneRaya     jTPtextpane17           = null;

    /**
     * ComboBox
     */
    private JComboBox      jCBF2PIMP   = null;


    /**
     * Constructor del panel.
     */
    public JPanelFRETrFiscal() {
        // The order of these calls matters. initComponents creates caja and jCBF2PIMP, and
        // initResComponents and rellenaCombos both use those fields at once. Moving either call
        // above initComponents would run them against null fields.
        super();
        initComponents();
        // Inicialización de los componentes que se crean por software.
        initResComponents();
        // Rellena los combos de posibles valores
        rellenaCombos();
        // The steps in this block run in sequence: size, hidden child panels, help topics, the
        // manager's container link and the manager's maximum of MAXIMO (6). The first exception
        // skips the steps after it. Only an info-level log records the failure, and the help,
        // document and listener registration after the catch still run.
        try {
            // setSize fixes the current bounds to 783 by 420 pixels. A parent layout manager can
            // still resize the panel later.
            setSize(783, 420);
            //Inicializar los paneles hijos.
            setEsVisibleHijo1(false);
            // After the child panels are hidden, the block loads the help topics and then gives
            // the manager this panel as its container before setting its maximum. Setting the
            // maximum after the container link keeps the manager's limit applied to a manager that
            // already knows its panel.
            setEsVisibleHijo2(false);
            // Establecer los topictis de la ayuda.
            establecerAyuda();
            // se annade al panel el componente gestor.
            mgComponentes.contenedor(this);
            // se fija el máximo del gestor de componentes.
            mgComponentes.setMaximo(MAXIMO, true);

         } catch (Exception e) {
            // The log message ties this failure to HerramientasXML, and it is logged at info level
            // rather than fatal. The panel is still built and registered below, but any steps of
            // the try block after the failing one never ran.
            AEATLogger.getLogger().info("----------Error controlado si estamos utilizando HerramientasXML:-------", e);
         }
         // se establece la visión de la ayuda para todos los componentes.
         AEATHerramientas.initHelp(this);
         // se establece el evento de ventana activa para el organizador de
         // documentos y el pase de pagina.
         AEATmotorCtrlDocument.annadirDocument(this);
         // añade los listeners a los componentes
         AEATmotorListener.annadirListeners(this);
    }

    /**
     * Establece la ayuda.
     */
    public void establecerAyuda() {
        // Gives each of the eleven input components, the text fields and the combo, the same help
        // key under the client property "HELPTOPIC". The lookups run one after another in a single
        // try. If one lookup throws, the components after it keep whatever topic they had before.
        try {
            // Each line repeats the resource lookup instead of reading it once into a local. The
            // string is therefore fetched eleven times, and a failure surfaces at whichever
            // component comes first.
            jTFF2ET.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("imputacionesdeagrupacionesdeinterseconmicoyunionestemporalesdeempresasart48a52lis"));
            jTFF2EN.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("imputacionesdeagrupacionesdeinterseconmicoyunionestemporalesdeempresasart48a52lis"));
            jCBF2PIMP.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("imputacionesdeagrupacionesdeinterseconmicoyunionestemporalesdeempresasart48a52lis"));
            jTFF2EA.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("imputacionesdeagrupacionesdeinterseconmicoyunionestemporalesdeempresasart48a52lis"));
            jTFT245.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("imputacionesdeagrupacionesdeinterseconmicoyunionestemporalesdeempresasart48a52lis"));
            jTFF2EB.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("imputacionesdeagrupacionesdeinterseconmicoyunionestemporalesdeempresasart48a52lis"));
            jTFF2EC.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("imputacionesdeagrupacionesdeinterseconmicoyunionestemporalesdeempresasart48a52lis"));
            jTFF2EE.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("imputacionesdeagrupacionesdeinterseconmicoyunionestemporalesdeempresasart48a52lis"));
            jTFF2ED.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("imputacionesdeagrupacionesdeinterseconmicoyunionestemporalesdeempresasart48a52lis"));
            jTFF2EG.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("imputacionesdeagrupacionesdeinterseconmicoyunionestemporalesdeempresasart48a52lis"));
            jTFT747.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("imputacionesdeagrupacionesdeinterseconmicoyunionestemporalesdeempresasart48a52lis"));
            // initHelp runs after the properties are set so that it picks up the new topics. The
            // constructor calls it once more after establecerAyuda returns, so help setup is
            // applied twice on construction.
            AEATHerramientas.initHelp(this);
        } catch (RuntimeException e) {
            // Only RuntimeException is caught here. It is logged as fatal and not rethrown, so
            // neither the constructor nor traducirPanel is interrupted by a failed help lookup.
            AEATLogger.getLogger().fatal("Error contralado al establecer la ayuda", e);
        }
    }
    /**
     * Redefine el método que traduce los componentes.
     */
    public void traducirPanel() {
        // Translating this panel only reloads the help topics. The captions, tooltips, accessible
        // names and border title set in initComponents are fixed strings that this call never
        // touches.
        establecerAyuda();
    }

    /**
     * Método que se genera para los componentes que tengan que ser generados
     * su ventana o tengan un tratamiento especial, pero referente a la apariencia.
     */
    private void initResComponents() {
        // Inicializamos la barra de herramienta
        try {
            // The toolbar receives a caption from the application resources, this panel and the
            // same manager the rest of the class uses. cargar later writes its record counter
            // through toolBar.contadorRegistros.
            toolBar = new JAEATToolBar(Aplicacion.getmResource().getString("toolbar.entidad"),
                                       this, mgComponentes);
            // The toolbar goes in row 4 of caja, above the first heading in row 5. GridBagLayout
            // orders components by gridy, not by the order they are added, so it lands on top even
            // though it is added after every other component of caja.
            GridBagConstraints constraints = new GridBagConstraints();
            constraints.gridx = 0;
            constraints.gridy = 4;
            constraints.gridheight = 1;
            // REMAINDER makes the toolbar span every remaining column of its row. With anchor WEST
            // and fill NONE it keeps its natural size and sits against the left edge.
            constraints.gridwidth = GridBagConstraints.REMAINDER;
            constraints.insets.top = 0;
            constraints.anchor = GridBagConstraints.WEST;
            constraints.fill = GridBagConstraints.NONE;
            caja.add(toolBar.getToolBar(), constraints);
        } catch (Exception e) {
            // A failure building the toolbar is logged as fatal and swallowed. The combo setup
            // below still runs.
            AEATLogger.getLogger().fatal(e);
        }

        // Ancho del combo según un valor prototipo
        jCBF2PIMP.setPrototypeDisplayValue("XXX");

    }

    /**
     * Rellena el combobox.
     */
    public void rellenaCombos() {

        // Parámetros para las acciones
        String clave       = "";
        // The locals hold each row's key and description while the rows are read, and whether the
        // local data store connected.
        String descripcion = "";
        boolean lConectado  = false;
        int passPosicion=1;


        // Rellenamos el combo del criterio de imputación temporal.
        // Tabla PERIMPTE

        int lnReg = jCBF2PIMP.getItemCount();

        // The combo is filled only while it has no items, so calling rellenaCombos again does not
        // add duplicates. If a connection fails, the combo stays empty and the next call tries
        // again.
        if (lnReg==0) {

            // The data-access object is rebuilt if it was cleared, so a later refill attempt never
            // dereferences a null field.
            if (mAccesoLocal == null) {
                mAccesoLocal = new AccesoDatLocal();
            }

            // conectar reports success as a boolean instead of throwing. The reading and the later
            // disconnect both depend on this flag.
            lConectado = mAccesoLocal.conectar();

            // A blank item with empty key and description is added first, so the combo can show no
            // choice. It is added only when the connection succeeded, so a failed connection
            // leaves zero items rather than a lone blank.
            if (lnReg == 0 && lConectado) {
                ObjetoCombo item = new ObjetoCombo(jCBF2PIMP);
                item.setsClave("");
                item.setsDescripcion("");
                jCBF2PIMP.addItem(item);

               try {

                   // The PERIMPTE table is read with an empty second argument and ordered by
                   // DESCRIPC ascending. The items after the blank therefore appear in description
                   // order, not key order.
                   ResultSet rs =
                       mAccesoLocal.dameTabla("PERIMPTE", "", "DESCRIPC ASC");

                   // Each row becomes one ObjetoCombo, with CLAVE as its key and DESCRIPC as its
                   // text. For example, a table of two rows gives three items: the blank, then the
                   // two rows ordered by description.
                   while (rs.next()) {
                       clave       = rs.getString("CLAVE");
                       descripcion = rs.getString("DESCRIPC");

                       item = new ObjetoCombo(jCBF2PIMP);
                       item.setsClave(clave);
                       item.setsDescripcion(descripcion);
                       jCBF2PIMP.addItem(item);
                   }

               } catch (Exception e) {
                   // Any exception while querying or reading rows is logged as fatal and stops the
                   // loop. Items added before the failure stay in the combo, and the combo is then
                   // no longer empty, so the guard above will not refill it later.
                   AEATLogger.getLogger().fatal(e);
               }
            }

            // The disconnect depends on the connection flag, not on whether the reading succeeded.
            // A connection that opened is closed even after a read error.
            if (lConectado) {
                mAccesoLocal.desconectar();
            }

        }

    }

    /**
     * Inicializa los componentes del panel.
     */
    public void initComponents() {

        // The component name joins the page caption and the class name with '@'. Other components
        // in the page are told apart by the shorter names given through setName below.
        setName("Imputación de agrupaciones de interés económico y uniones temporales de empresas@JPanelFRETrFiscal");

        // Propiedad para los listener
        putClientProperty("tamx", "5");
        // These client properties are stored on the panel as strings. They are available through
        // getClientProperty to the help, document and listener utilities that the constructor
        // hands this panel to.
        putClientProperty("tamy", "17");
        putClientProperty("gestorlistener", "true");
        putClientProperty("listalistener", "false");

        /**
         * Variables para la investigación del estado de los campos.
         */
        putClientProperty("titulopagina", "true");

        // indLabel and indText are also stored as strings, and the strings are the only form kept.
        // Any code that needs them as numbers must parse them.
        putClientProperty("indLabel", "11");
        putClientProperty("indText", "18");

        // The outer grid has three children: the title in row 0, the caja group in row 1 and an
        // empty anchor label in row 100.
        setLayout(new GridBagLayout());
        GridBagConstraints gridBagConstraints4 = new GridBagConstraints();

        // Cadena con el título y la página.
        jPTituloPag =
            new JTituloPag("F.",
                           "Regímenes especiales (salvo los regímenes especiales de imputación " +
            "\nde rentas inmobiliarias y para trabajadores desplazados)",
                           "Página 8 (II)");
        // The name "titulopag" lets name-based lookups find the title component.
        jPTituloPag.setName("titulopag");

        // The title spans every column, fills horizontally and has weightx 1.0, so it stretches
        // with the panel width. It keeps 25-pixel side margins and 5-pixel top and bottom margins.
        gridBagConstraints4.anchor = GridBagConstraints.WEST;
        gridBagConstraints4.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints4.gridheight = 1;
        gridBagConstraints4.gridwidth = GridBagConstraints.REMAINDER;
        gridBagConstraints4.gridx = 0;
        gridBagConstraints4.gridy = 0;
        gridBagConstraints4.ipadx = 0;
        gridBagConstraints4.ipady = 0;
        gridBagConstraints4.weightx = 1.0;
        gridBagConstraints4.weighty = 0.0;
        gridBagConstraints4.insets.bottom = 5;
        gridBagConstraints4.insets.left = 25;
        gridBagConstraints4.insets.right = 25;
        gridBagConstraints4.insets.top = 5;

        add(jPTituloPag, gridBagConstraints4);

        // Caja con los datos de las imputaciones
        GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
        // caja holds every field of the page in its own grid with five columns: 0 for the
        // description, 1 for the boxed number, 2 for the input, and 3 and 4 for the boxed total
        // number and the total field. Rows 4 to 16 hold the toolbar, the headings and the data
        // rows.
        caja = new JPanel();
        caja.setLayout(new GridBagLayout());
        caja.setBorder(new TitledBorder("Imputaciones de agrupaciones de interés económico y uniones temporales de empresas" +
        " (arts. 48 a 52 del texto refundido de la LIS)"));
        caja.setName("caja");
        // caja stretches across the width like the title, with the same 25-pixel side margins. Its
        // weighty of 0.0 leaves spare height to the anchor label.
        gridBagConstraints3.anchor = GridBagConstraints.WEST;
        gridBagConstraints3.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints3.gridx = 0;
        gridBagConstraints3.gridy = 1;
        gridBagConstraints3.weightx = 1.0;
        gridBagConstraints3.weighty = 0.0;
        gridBagConstraints3.insets.bottom = 0;
        gridBagConstraints3.insets.left = 25;
        gridBagConstraints3.insets.right = 25;
        gridBagConstraints3.insets.top = 0;

        add(caja, gridBagConstraints3);

        // Componente que nos permite delimitar hasta donde se va dibujando.
        GridBagConstraints gridBagConstraints4_31 = new GridBagConstraints();
        // The anchor label is the only outer component with weighty 1.0, so all extra vertical
        // space goes to row 100 and the title and caja stay at the top. Rows 2 to 99 are empty and
        // take no height.
        jLBlabelAncla = new JLabel(" ");

        jLBlabelAncla.setName("labelAncla");
        // The label is made non-focusable and asks for no focus. Keyboard traversal therefore
        // skips it, as it does every description pane and boxed number below.
        jLBlabelAncla.setFocusCycleRoot(false);
        jLBlabelAncla.setFocusable(false);
        jLBlabelAncla.setRequestFocusEnabled(false);
        jLBlabelAncla.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints4_31.anchor = GridBagConstraints.CENTER;
        gridBagConstraints4_31.fill = GridBagConstraints.NONE;
        gridBagConstraints4_31.gridheight = 1;
        gridBagConstraints4_31.gridwidth = GridBagConstraints.REMAINDER;
        gridBagConstraints4_31.gridx = 0;
        gridBagConstraints4_31.gridy = 100;
        gridBagConstraints4_31.weightx = 0.0;
        gridBagConstraints4_31.weighty = 1.0;
        gridBagConstraints4_31.insets.bottom = 0;
        gridBagConstraints4_31.insets.left = 0;
        gridBagConstraints4_31.insets.right = 0;
        gridBagConstraints4_31.insets.top = 10;

        add(jLBlabelAncla, gridBagConstraints4_31);

        // Componente que nos permite situarnos en su posición del modelo
        GridBagConstraints gridBagConstraints4_3 = new GridBagConstraints();
        // The description panes are JTextPaneRaya instances used as labels. Item descriptions use
        // setFormato(0,false,true), group headings use (3,true,false) and the "Total" captions use
        // (0,false,false).
        jTPtextpane3 = new JTextPaneRaya();
        jTPtextpane3.setFormato(0,false,true);
        jTPtextpane3.setName("textpane3");
        jTPtextpane3.setText("Nº de identificación fiscal (NIF) de la entidad");
        // Each description is made read-only, non-focusable and transparent. It then acts as a
        // static caption, and caja's background shows through.
        jTPtextpane3.setEditable(false);
        jTPtextpane3.setFocusCycleRoot(false);
        jTPtextpane3.setFocusable(false);
        jTPtextpane3.setRequestFocusEnabled(false);
        jTPtextpane3.setOpaque(false);
        jTPtextpane3.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints4_3.anchor = GridBagConstraints.WEST;
        gridBagConstraints4_3.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints4_3.gridheight = 1;
        gridBagConstraints4_3.gridwidth = 1;
        gridBagConstraints4_3.gridx = 0;
        // The NIF description sits in row 7. Its left inset of 20 indents item descriptions
        // relative to the headings, which have no left inset.
        gridBagConstraints4_3.gridy = 7;
        gridBagConstraints4_3.ipadx = 0;
        gridBagConstraints4_3.ipady = 0;
        gridBagConstraints4_3.weightx = 0.0;
        gridBagConstraints4_3.weighty = 0.0;
        gridBagConstraints4_3.insets.bottom = 0;
        gridBagConstraints4_3.insets.left = 20;
        gridBagConstraints4_3.insets.right = 0;
        gridBagConstraints4_3.insets.top = 0;

        caja.add(jTPtextpane3, gridBagConstraints4_3);

        // Componente que nos permite situarnos en su posición del modelo
        GridBagConstraints gridBagConstraints4_33 = new GridBagConstraints();
        // Each boxed number is a JLabel with a black LineBorder in column 1. It is anchored EAST
        // so it sits against the input in column 2 of the same row.
        jLBlabel1 = new JLabel("231");

        jLBlabel1.setName("label1");
        jLBlabel1.setFocusCycleRoot(false);
        jLBlabel1.setFocusable(false);
        jLBlabel1.setRequestFocusEnabled(false);
        jLBlabel1.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints4_33.anchor = GridBagConstraints.EAST;
        gridBagConstraints4_33.fill = GridBagConstraints.NONE;
        gridBagConstraints4_33.gridheight = 1;
        gridBagConstraints4_33.gridwidth = 1;
        gridBagConstraints4_33.gridx = 1;
        gridBagConstraints4_33.gridy = 7;
        gridBagConstraints4_33.ipadx = 0;
        gridBagConstraints4_33.ipady = 0;
        gridBagConstraints4_33.weightx = 0.0;
        gridBagConstraints4_33.weighty = 0.0;
        gridBagConstraints4_33.insets.bottom = 0;
        gridBagConstraints4_33.insets.left = 0;
        gridBagConstraints4_33.insets.right = 0;
        gridBagConstraints4_33.insets.top = 0;
        jLBlabel1.setBorder(new LineBorder(Color.black));

        caja.add(jLBlabel1, gridBagConstraints4_33);

        // Componente de texto
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        // Each input field's name, here "F2EN", is the same string that cargar passes to
        // establecerEstado. The tooltip and accessible name repeat the row's description. Twelve
        // columns set the preferred width, and fill NONE keeps that width.
        jTFF2EN =  new JTextField("");
        jTFF2EN.setName("F2EN");
        jTFF2EN.setColumns(12);
        jTFF2EN. setToolTipText("Nº de identificación fiscal (NIF) de la entidad");
        jTFF2EN.getAccessibleContext().setAccessibleName("Nº de identificación fiscal (NIF) de la entidad");
        jTFF2EN.getAccessibleContext().setAccessibleDescription("Nº de identificación fiscal (NIF) de la entidad");
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;

        caja.add(jTFF2EN, gridBagConstraints);

        // Componente que nos permite situarnos en su posición del modelo
        GridBagConstraints gridBagConstraints4_1 = new GridBagConstraints();
        // This pane is built after the NIF row but placed in row 6. The contributor row therefore
        // appears above the NIF row, because GridBagLayout places by gridy. Its ipadx of 15 widens
        // it.
        jTPtextpane2 = new JTextPaneRaya();
        jTPtextpane2.setFormato(0,false,true);
        jTPtextpane2.setName("textpane2");
        jTPtextpane2.setText("Contribuyente a quien corresponden las imputaciones");
        jTPtextpane2.setEditable(false);
        jTPtextpane2.setFocusCycleRoot(false);
        jTPtextpane2.setFocusable(false);
        jTPtextpane2.setRequestFocusEnabled(false);
        jTPtextpane2.setOpaque(false);
        jTPtextpane2.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints4_1.anchor = GridBagConstraints.CENTER;
        gridBagConstraints4_1.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints4_1.gridheight = 1;
        gridBagConstraints4_1.gridwidth = 1;
        gridBagConstraints4_1.gridx = 0;
        gridBagConstraints4_1.gridy = 6;
        gridBagConstraints4_1.ipadx = 15;
        gridBagConstraints4_1.ipady = 0;
        gridBagConstraints4_1.weightx = 0.0;
        gridBagConstraints4_1.weighty = 0.0;
        gridBagConstraints4_1.insets.bottom = 0;
        gridBagConstraints4_1.insets.left = 20;
        gridBagConstraints4_1.insets.right = 0;
        gridBagConstraints4_1.insets.top = 0;

        caja.add(jTPtextpane2, gridBagConstraints4_1);

        // Componente que nos permite situarnos en su posición del modelo
        GridBagConstraints gridBagConstraints4_0 = new GridBagConstraints();
        jLBlabel0 = new JLabel("230");
        jLBlabel0.setName("label0");
        jLBlabel0.setFocusCycleRoot(false);
        jLBlabel0.setFocusable(false);
        jLBlabel0.setRequestFocusEnabled(false);
        jLBlabel0.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints4_0.anchor = GridBagConstraints.EAST;
        gridBagConstraints4_0.fill = GridBagConstraints.NONE;
        gridBagConstraints4_0.gridheight = 1;
        gridBagConstraints4_0.gridwidth = 1;
        gridBagConstraints4_0.gridx = 1;
        gridBagConstraints4_0.gridy = 6;
        gridBagConstraints4_0.ipadx = 0;
        gridBagConstraints4_0.ipady = 0;
        gridBagConstraints4_0.weightx = 0.0;
        gridBagConstraints4_0.weighty = 0.0;
        gridBagConstraints4_0.insets.bottom = 0;
        gridBagConstraints4_0.insets.left = 0;
        gridBagConstraints4_0.insets.right = 0;
        gridBagConstraints4_0.insets.top = 0;
        jLBlabel0.setBorder(new LineBorder(Color.black));

        caja.add(jLBlabel0, gridBagConstraints4_0);

        // Componente de texto
        GridBagConstraints gridBagConstraints21 = new GridBagConstraints();
        // F2ET is the topmost input row, yet setInitialFocus targets F2EN in row 7, not this
        // field.
        jTFF2ET =  new JTextField("");
        jTFF2ET.setName("F2ET");
        jTFF2ET.setColumns(12);
        jTFF2ET. setToolTipText("Contribuyente a quien corresponden las imputaciones");
        jTFF2ET.getAccessibleContext().setAccessibleName("Contribuyente a quien corresponden las imputaciones");
        jTFF2ET.getAccessibleContext().setAccessibleDescription("Contribuyente a quien corresponden las imputaciones");
        gridBagConstraints21.anchor = GridBagConstraints.WEST;
        gridBagConstraints21.fill = GridBagConstraints.NONE;
        gridBagConstraints21.gridheight = 1;
        gridBagConstraints21.gridwidth = 1;
        gridBagConstraints21.gridx = 2;
        gridBagConstraints21.gridy = 6;
        gridBagConstraints21.ipadx = 0;
        gridBagConstraints21.ipady = 0;
        gridBagConstraints21.weightx = 0.0;
        gridBagConstraints21.weighty = 0.0;
        gridBagConstraints21.insets.bottom = 0;
        gridBagConstraints21.insets.left = 0;
        gridBagConstraints21.insets.right = 0;
        gridBagConstraints21.insets.top = 0;

        caja.add(jTFF2ET, gridBagConstraints21);

        // Componente que nos permite situarnos en su posición del modelo
        GridBagConstraints gridBagConstraints4_4 = new GridBagConstraints();
        jTPtextpane4 = new JTextPaneRaya();
        jTPtextpane4.setFormato(0,false,true);
        jTPtextpane4.setName("textpane4");
        // Row 8 pairs this description and box 232 with the combo jCBF2PIMP in column 2. The combo
        // is created only at the end of initComponents.
        jTPtextpane4.setText("Criterio de imputación temporal. Clave");
        jTPtextpane4.setEditable(false);
        jTPtextpane4.setFocusCycleRoot(false);
        jTPtextpane4.setFocusable(false);
        jTPtextpane4.setRequestFocusEnabled(false);
        jTPtextpane4.setOpaque(false);
        jTPtextpane4.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints4_4.anchor = GridBagConstraints.WEST;
        gridBagConstraints4_4.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints4_4.gridheight = 1;
        gridBagConstraints4_4.gridwidth = 1;
        gridBagConstraints4_4.gridx = 0;
        gridBagConstraints4_4.gridy = 8;
        gridBagConstraints4_4.ipadx = 0;
        gridBagConstraints4_4.ipady = 0;
        gridBagConstraints4_4.weightx = 0.0;
        gridBagConstraints4_4.weighty = 0.0;
        gridBagConstraints4_4.insets.bottom = 0;
        gridBagConstraints4_4.insets.left = 20;
        gridBagConstraints4_4.insets.right = 0;
        gridBagConstraints4_4.insets.top = 0;

        caja.add(jTPtextpane4, gridBagConstraints4_4);

        // Componente que nos permite situarnos en su posición del modelo
        GridBagConstraints gridBagConstraints4_35 = new GridBagConstraints();
        jLBlabel2 = new JLabel("232");
        jLBlabel2.setName("label2");
        jLBlabel2.setFocusCycleRoot(false);
        jLBlabel2.setFocusable(false);
        jLBlabel2.setRequestFocusEnabled(false);
        jLBlabel2.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints4_35.anchor = GridBagConstraints.EAST;
        gridBagConstraints4_35.fill = GridBagConstraints.NONE;
        gridBagConstraints4_35.gridheight = 1;
        gridBagConstraints4_35.gridwidth = 1;
        gridBagConstraints4_35.gridx = 1;
        gridBagConstraints4_35.gridy = 8;
        gridBagConstraints4_35.ipadx = 0;
        gridBagConstraints4_35.ipady = 0;
        gridBagConstraints4_35.weightx = 0.0;
        gridBagConstraints4_35.weighty = 0.0;
        gridBagConstraints4_35.insets.bottom = 0;
        gridBagConstraints4_35.insets.left = 0;
        gridBagConstraints4_35.insets.right = 0;
        gridBagConstraints4_35.insets.top = 0;
        jLBlabel2.setBorder(new LineBorder(Color.black));

        caja.add(jLBlabel2, gridBagConstraints4_35);

        // Componente que nos permite situarnos en su posición del modelo
        GridBagConstraints gridBagConstraints4_5 = new GridBagConstraints();
        jTPtextpane5 = new JTextPaneRaya();
        // Group headings use the heading format, a 20-pixel top inset that separates the groups,
        // and no left inset. They therefore stand out to the left of the indented item rows.
        jTPtextpane5.setFormato(3,true,false);
        jTPtextpane5.setName("textpane5");
        jTPtextpane5.setText("Imputaciones de bases imponibles y deducciones:");
        jTPtextpane5.setEditable(false);
        jTPtextpane5.setFocusCycleRoot(false);
        jTPtextpane5.setFocusable(false);
        jTPtextpane5.setRequestFocusEnabled(false);
        jTPtextpane5.setOpaque(false);
        jTPtextpane5.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints4_5.anchor = GridBagConstraints.WEST;
        gridBagConstraints4_5.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints4_5.gridheight = 1;
        gridBagConstraints4_5.gridwidth = 1;
        gridBagConstraints4_5.gridx = 0;
        gridBagConstraints4_5.gridy = 9;
        gridBagConstraints4_5.ipadx = 0;
        gridBagConstraints4_5.ipady = 0;
        gridBagConstraints4_5.weightx = 0.0;
        gridBagConstraints4_5.weighty = 0.0;
        gridBagConstraints4_5.insets.bottom = 0;
        gridBagConstraints4_5.insets.left = 0;
        gridBagConstraints4_5.insets.right = 0;
        gridBagConstraints4_5.insets.top = 20;

        caja.add(jTPtextpane5, gridBagConstraints4_5);

        // Componente que nos permite situarnos en su posición del modelo
        GridBagConstraints gridBagConstraints4_6 = new GridBagConstraints();
        jTPtextpane6 = new JTextPaneRaya();
        jTPtextpane6.setFormato(0,false,true);
        jTPtextpane6.setName("textpane6");
        jTPtextpane6.setText("Base imponible imputada");
        jTPtextpane6.setEditable(false);
        jTPtextpane6.setFocusCycleRoot(false);
        jTPtextpane6.setFocusable(false);
        jTPtextpane6.setRequestFocusEnabled(false);
        jTPtextpane6.setOpaque(false);
        jTPtextpane6.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints4_6.anchor = GridBagConstraints.WEST;
        gridBagConstraints4_6.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints4_6.gridheight = 1;
        gridBagConstraints4_6.gridwidth = 1;
        gridBagConstraints4_6.gridx = 0;
        gridBagConstraints4_6.gridy = 10;
        gridBagConstraints4_6.ipadx = 0;
        gridBagConstraints4_6.ipady = 0;
        gridBagConstraints4_6.weightx = 0.0;
        gridBagConstraints4_6.weighty = 0.0;
        gridBagConstraints4_6.insets.bottom = 0;
        gridBagConstraints4_6.insets.left = 20;
        gridBagConstraints4_6.insets.right = 0;
        gridBagConstraints4_6.insets.top = 0;

        caja.add(jTPtextpane6, gridBagConstraints4_6);

// Componente que nos permite situarnos en su posición del modelo
GridBagConstraints gridBagConstraints4_36 = new GridBagConstraints();
jLBlabel3 = new JLabel("233");

jLBlabel3.setName("label3");
jLBlabel3.setFocusCycleRoot(false);
jLBlabel3.setFocusable(false);
jLBlabel3.setRequestFocusEnabled(false);
jLBlabel3.setVerifyInputWhenFocusTarget(false);
gridBagConstraints4_36.anchor = GridBagConstraints.EAST;
gridBagConstraints4_36.fill = GridBagConstraints.NONE;
gridBagConstraints4_36.gridheight = 1;
gridBagConstraints4_36.gridwidth = 1;
gridBagConstraints4_36.gridx = 1;
gridBagConstraints4_36.gridy = 10;
gridBagConstraints4_36.ipadx = 0;
gridBagConstraints4_36.ipady = 0;
gridBagConstraints4_36.weightx = 0.0;
gridBagConstraints4_36.weighty = 0.0;
gridBagConstraints4_36.insets.bottom = 0;
gridBagConstraints4_36.insets.left = 0;
gridBagConstraints4_36.insets.right = 0;
gridBagConstraints4_36.insets.top = 0;
jLBlabel3.setBorder(new LineBorder(Color.black));

caja.add(jLBlabel3, gridBagConstraints4_36);

        // Componente de texto Moneda
        GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
        // Row 10 carries two inputs: F2EA in column 2 and, further right, the total T245 in column
        // 4 with its own box 245 in column 3.
        jTFF2EA =  new JTextField("");
        jTFF2EA.setName("F2EA");
        jTFF2EA.setColumns(12);
        jTFF2EA. setToolTipText("Base imponible imputada");
        jTFF2EA.getAccessibleContext().setAccessibleName("Base imponible imputada");
        jTFF2EA.getAccessibleContext().setAccessibleDescription("Base imponible imputada");
        gridBagConstraints2.anchor = GridBagConstraints.WEST;
        gridBagConstraints2.fill = GridBagConstraints.NONE;
        gridBagConstraints2.gridheight = 1;
        gridBagConstraints2.gridwidth = 1;
        gridBagConstraints2.gridx = 2;
        gridBagConstraints2.gridy = 10;
        gridBagConstraints2.ipadx = 0;
        gridBagConstraints2.ipady = 0;
        gridBagConstraints2.weightx = 0.0;
        gridBagConstraints2.weighty = 0.0;
        gridBagConstraints2.insets.bottom = 0;
        gridBagConstraints2.insets.left = 0;
        gridBagConstraints2.insets.right = 0;
        gridBagConstraints2.insets.top = 0;

        caja.add(jTFF2EA, gridBagConstraints2);

        // Componente que nos permite situarnos en su posición del modelo
        GridBagConstraints gridBagConstraints4_24 = new GridBagConstraints();
        jLBlabel4 = new JLabel("245");

        jLBlabel4.setName("label4");
        jLBlabel4.setFocusCycleRoot(false);
        jLBlabel4.setFocusable(false);
        jLBlabel4.setRequestFocusEnabled(false);
        jLBlabel4.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints4_24.anchor = GridBagConstraints.EAST;
        gridBagConstraints4_24.fill = GridBagConstraints.NONE;
        gridBagConstraints4_24.gridheight = 1;
        gridBagConstraints4_24.gridwidth = 1;
        gridBagConstraints4_24.gridx = 3;
        gridBagConstraints4_24.gridy = 10;
        gridBagConstraints4_24.ipadx = 0;
        gridBagConstraints4_24.ipady = 0;
        gridBagConstraints4_24.weightx = 0.0;
        gridBagConstraints4_24.weighty = 0.0;
        gridBagConstraints4_24.insets.bottom = 0;
        // The 40-pixel left inset on the total's boxed number separates the total pair in columns
        // 3 and 4 from the row's own input in column 2.
        gridBagConstraints4_24.insets.left = 40;
        gridBagConstraints4_24.insets.right = 0;
        gridBagConstraints4_24.insets.top = 0;
        jLBlabel4.setBorder(new LineBorder(Color.black));

        caja.add(jLBlabel4, gridBagConstraints4_24);

        // Componente de texto Moneda
        GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
        jTFT245 =  new JTextField("");
        jTFT245.setName("T245");
        jTFT245.setColumns(12);
        // The tooltip and accessible texts for T245 describe a total, unlike the per-row
        // description shown for F2EA.
        jTFT245. setToolTipText("Total base imponible imputada");
        jTFT245.getAccessibleContext().setAccessibleName("Total base imponible imputada");
        jTFT245.getAccessibleContext().setAccessibleDescription("Total base imponible imputada");
        gridBagConstraints1.anchor = GridBagConstraints.WEST;
        gridBagConstraints1.fill = GridBagConstraints.NONE;
        gridBagConstraints1.gridheight = 1;
        gridBagConstraints1.gridwidth = 1;
        gridBagConstraints1.gridx = 4;
        gridBagConstraints1.gridy = 10;
        gridBagConstraints1.ipadx = 0;
        gridBagConstraints1.ipady = 0;
        gridBagConstraints1.weightx = 0.0;
        gridBagConstraints1.weighty = 0.0;
        gridBagConstraints1.insets.bottom = 0;
        gridBagConstraints1.insets.left = 0;
        gridBagConstraints1.insets.right = 0;
        gridBagConstraints1.insets.top = 0;

        caja.add(jTFT245, gridBagConstraints1);

        // Componente que nos permite situarnos en su posición del modelo
        GridBagConstraints gridBagConstraints4_7 = new GridBagConstraints();
        jTPtextpane7 = new JTextPaneRaya();
        jTPtextpane7.setFormato(0,false,false);
        jTPtextpane7.setName("textpane7");
        jTPtextpane7.setText("Total");
        jTPtextpane7.setEditable(false);
        jTPtextpane7.setFocusCycleRoot(false);
        jTPtextpane7.setFocusable(false);
        jTPtextpane7.setRequestFocusEnabled(false);
        jTPtextpane7.setOpaque(false);
        jTPtextpane7.setVerifyInputWhenFocusTarget(false);
        // The "Total" caption sits in heading row 9, column 4, anchored SOUTH. It rests on the
        // bottom of the heading row, just above T245 in row 10.
        gridBagConstraints4_7.anchor = GridBagConstraints.SOUTH;
        gridBagConstraints4_7.fill = GridBagConstraints.NONE;
        gridBagConstraints4_7.gridheight = 1;
        gridBagConstraints4_7.gridwidth = 1;
        gridBagConstraints4_7.gridx = 4;
        gridBagConstraints4_7.gridy = 9;
        gridBagConstraints4_7.ipadx = 0;
        gridBagConstraints4_7.ipady = 0;
        gridBagConstraints4_7.weightx = 0.0;
        gridBagConstraints4_7.weighty = 0.0;
        gridBagConstraints4_7.insets.bottom = 0;
        gridBagConstraints4_7.insets.left = 0;
        gridBagConstraints4_7.insets.right = 0;
        gridBagConstraints4_7.insets.top = 0;

        caja.add(jTPtextpane7, gridBagConstraints4_7);

        // Componente que nos permite situarnos en su posición del modelo
        GridBagConstraints gridBagConstraints4_8 = new GridBagConstraints();
        jTPtextpane8 = new JTextPaneRaya();
        jTPtextpane8.setFormato(0,false,true);
        jTPtextpane8.setName("textpane8");
        jTPtextpane8.setText("Deducciones por inversión empresarial (bases imputadas)");
        jTPtextpane8.setEditable(false);
        jTPtextpane8.setFocusCycleRoot(false);
        jTPtextpane8.setFocusable(false);
        jTPtextpane8.setRequestFocusEnabled(false);
        jTPtextpane8.setOpaque(false);
        jTPtextpane8.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints4_8.anchor = GridBagConstraints.WEST;
        gridBagConstraints4_8.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints4_8.gridheight = 1;
        gridBagConstraints4_8.gridwidth = 1;
        gridBagConstraints4_8.gridx = 0;
        gridBagConstraints4_8.gridy = 11;
        // Some item descriptions add ipadx 15 or 20, which widens column 0 to the widest padded
        // description. Every row in that column aligns to the same width.
        gridBagConstraints4_8.ipadx = 15;
        gridBagConstraints4_8.ipady = 0;
        gridBagConstraints4_8.weightx = 0.0;
        gridBagConstraints4_8.weighty = 0.0;
        gridBagConstraints4_8.insets.bottom = 0;
        gridBagConstraints4_8.insets.left = 20;
        gridBagConstraints4_8.insets.right = 0;
        gridBagConstraints4_8.insets.top = 0;

        caja.add(jTPtextpane8, gridBagConstraints4_8);

        // Componente que nos permite situarnos en su posición del modelo
        GridBagConstraints gridBagConstraints4_37 = new GridBagConstraints();
        jLBlabel5 = new JLabel("234");

        jLBlabel5.setName("label5");
        jLBlabel5.setFocusCycleRoot(false);
        jLBlabel5.setFocusable(false);
        jLBlabel5.setRequestFocusEnabled(false);
        jLBlabel5.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints4_37.anchor = GridBagConstraints.EAST;
        gridBagConstraints4_37.fill = GridBagConstraints.NONE;
        gridBagConstraints4_37.gridheight = 1;
        gridBagConstraints4_37.gridwidth = 1;
        gridBagConstraints4_37.gridx = 1;
        gridBagConstraints4_37.gridy = 11;
        gridBagConstraints4_37.ipadx = 0;
        gridBagConstraints4_37.ipady = 0;
        gridBagConstraints4_37.weightx = 0.0;
        gridBagConstraints4_37.weighty = 0.0;
        gridBagConstraints4_37.insets.bottom = 0;
        gridBagConstraints4_37.insets.left = 0;
        gridBagConstraints4_37.insets.right = 0;
        gridBagConstraints4_37.insets.top = 0;
        jLBlabel5.setBorder(new LineBorder(Color.black));
        
        caja.add(jLBlabel5, gridBagConstraints4_37);

        // Componente de texto Moneda
        GridBagConstraints gridBagConstraints23 = new GridBagConstraints();
        jTFF2EB =  new JTextField("");
        jTFF2EB.setName("F2EB");
        jTFF2EB.setColumns(12);
        jTFF2EB. setToolTipText("Deducciones por inversión empresarial (bases imputadas)");
        jTFF2EB.getAccessibleContext().setAccessibleName("Deducciones por inversión empresarial (bases imputadas)");
        jTFF2EB.getAccessibleContext().setAccessibleDescription("Deducciones por inversión empresarial (bases imputadas)");
        gridBagConstraints23.anchor = GridBagConstraints.WEST;
        gridBagConstraints23.fill = GridBagConstraints.NONE;
        gridBagConstraints23.gridheight = 1;
        gridBagConstraints23.gridwidth = 1;
        gridBagConstraints23.gridx = 2;
        gridBagConstraints23.gridy = 11;
        gridBagConstraints23.ipadx = 0;
        gridBagConstraints23.ipady = 0;
        gridBagConstraints23.weightx = 0.0;
        gridBagConstraints23.weighty = 0.0;
        gridBagConstraints23.insets.bottom = 0;
        gridBagConstraints23.insets.left = 0;
        gridBagConstraints23.insets.right = 0;
        gridBagConstraints23.insets.top = 0;

        caja.add(jTFF2EB, gridBagConstraints23);

        // Componente que nos permite situarnos en su posición del modelo
        GridBagConstraints gridBagConstraints4_9 = new GridBagConstraints();
        jTPtextpane9 = new JTextPaneRaya();
        jTPtextpane9.setFormato(0,false,true);
        jTPtextpane9.setName("textpane9");
        jTPtextpane9.setText("Deducciones por creación de empleo (importe deducible imputado)");
        jTPtextpane9.setEditable(false);
        jTPtextpane9.setFocusCycleRoot(false);
        jTPtextpane9.setFocusable(false);
        jTPtextpane9.setRequestFocusEnabled(false);
        jTPtextpane9.setOpaque(false);
        jTPtextpane9.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints4_9.anchor = GridBagConstraints.WEST;
        gridBagConstraints4_9.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints4_9.gridheight = 1;
        gridBagConstraints4_9.gridwidth = 1;
        gridBagConstraints4_9.gridx = 0;
        gridBagConstraints4_9.gridy = 12;
        // This row's description carries ipadx 20, the largest internal padding in column 0.
        gridBagConstraints4_9.ipadx = 20;
        gridBagConstraints4_9.ipady = 0;
        gridBagConstraints4_9.weightx = 0.0;
        gridBagConstraints4_9.weighty = 0.0;
        gridBagConstraints4_9.insets.bottom = 0;
        gridBagConstraints4_9.insets.left = 20;
        gridBagConstraints4_9.insets.right = 0;
        gridBagConstraints4_9.insets.top = 0;

        caja.add(jTPtextpane9, gridBagConstraints4_9);

        // Componente que nos permite situarnos en su posición del modelo
        GridBagConstraints gridBagConstraints4_38 = new GridBagConstraints();
        jLBlabel6 = new JLabel("235");

        jLBlabel6.setName("label6");
        jLBlabel6.setFocusCycleRoot(false);
        jLBlabel6.setFocusable(false);
        jLBlabel6.setRequestFocusEnabled(false);
        jLBlabel6.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints4_38.anchor = GridBagConstraints.EAST;
        gridBagConstraints4_38.fill = GridBagConstraints.NONE;
        gridBagConstraints4_38.gridheight = 1;
        gridBagConstraints4_38.gridwidth = 1;
        gridBagConstraints4_38.gridx = 1;
        gridBagConstraints4_38.gridy = 12;
        gridBagConstraints4_38.ipadx = 0;
        gridBagConstraints4_38.ipady = 0;
        gridBagConstraints4_38.weightx = 0.0;
        gridBagConstraints4_38.weighty = 0.0;
        gridBagConstraints4_38.insets.bottom = 0;
        gridBagConstraints4_38.insets.left = 0;
        gridBagConstraints4_38.insets.right = 0;
        gridBagConstraints4_38.insets.top = 0;
        jLBlabel6.setBorder(new LineBorder(Color.black));
        
        caja.add(jLBlabel6, gridBagConstraints4_38);

        // Componente de texto Moneda
        GridBagConstraints gridBagConstraints22 = new GridBagConstraints();
        jTFF2EC =  new JTextField("");
        jTFF2EC.setName("F2EC");
        jTFF2EC.setColumns(12);
        jTFF2EC. setToolTipText("Deducciones por creación de empleo (importe deducible imputado)");
        jTFF2EC.getAccessibleContext().setAccessibleName("Deducciones por creación de empleo (importe deducible imputado)");
        jTFF2EC.getAccessibleContext().setAccessibleDescription("Deducciones por creación de empleo (importe deducible imputado)");
        gridBagConstraints22.anchor = GridBagConstraints.WEST;
        gridBagConstraints22.fill = GridBagConstraints.NONE;
        gridBagConstraints22.gridheight = 1;
        gridBagConstraints22.gridwidth = 1;
        gridBagConstraints22.gridx = 2;
        gridBagConstraints22.gridy = 12;
        gridBagConstraints22.ipadx = 0;
        gridBagConstraints22.ipady = 0;
        gridBagConstraints22.weightx = 0.0;
        gridBagConstraints22.weighty = 0.0;
        gridBagConstraints22.insets.bottom = 0;
        gridBagConstraints22.insets.left = 0;
        gridBagConstraints22.insets.right = 0;
        gridBagConstraints22.insets.top = 0;

        caja.add(jTFF2EC, gridBagConstraints22);

        // Componente que nos permite situarnos en su posición del modelo
        GridBagConstraints gridBagConstraints4_39 = new GridBagConstraints();
        // Boxes 236 and 237 are created before their fields and descriptions. Each is matched to
        // its row only through gridy, 13 and 14, so changing a gridy here would misalign a number
        // with its field.
        jLBlabel7 = new JLabel("236");

        jLBlabel7.setName("label7");
        jLBlabel7.setFocusCycleRoot(false);
        jLBlabel7.setFocusable(false);
        jLBlabel7.setRequestFocusEnabled(false);
        jLBlabel7.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints4_39.anchor = GridBagConstraints.EAST;
        gridBagConstraints4_39.fill = GridBagConstraints.NONE;
        gridBagConstraints4_39.gridheight = 1;
        gridBagConstraints4_39.gridwidth = 1;
        gridBagConstraints4_39.gridx = 1;
        gridBagConstraints4_39.gridy = 13;
        gridBagConstraints4_39.ipadx = 0;
        gridBagConstraints4_39.ipady = 0;
        gridBagConstraints4_39.weightx = 0.0;
        gridBagConstraints4_39.weighty = 0.0;
        gridBagConstraints4_39.insets.bottom = 0;
        gridBagConstraints4_39.insets.left = 0;
        gridBagConstraints4_39.insets.right = 0;
        gridBagConstraints4_39.insets.top = 0;
        jLBlabel7.setBorder(new LineBorder(Color.black));
        
        caja.add(jLBlabel7, gridBagConstraints4_39);

        // Componente que nos permite situarnos en su posición del modelo
        GridBagConstraints gridBagConstraints4_40 = new GridBagConstraints();
        jLBlabel8 = new JLabel("237");

        jLBlabel8.setName("label8");
        jLBlabel8.setFocusCycleRoot(false);
        jLBlabel8.setFocusable(false);
        jLBlabel8.setRequestFocusEnabled(false);
        jLBlabel8.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints4_40.anchor = GridBagConstraints.EAST;
        gridBagConstraints4_40.fill = GridBagConstraints.NONE;
        gridBagConstraints4_40.gridheight = 1;
        gridBagConstraints4_40.gridwidth = 1;
        gridBagConstraints4_40.gridx = 1;
        gridBagConstraints4_40.gridy = 14;
        gridBagConstraints4_40.ipadx = 0;
        gridBagConstraints4_40.ipady = 0;
        gridBagConstraints4_40.weightx = 0.0;
        gridBagConstraints4_40.weighty = 0.0;
        gridBagConstraints4_40.insets.bottom = 0;
        gridBagConstraints4_40.insets.left = 0;
        gridBagConstraints4_40.insets.right = 0;
        gridBagConstraints4_40.insets.top = 0;
        jLBlabel8.setBorder(new LineBorder(Color.black));
        
        caja.add(jLBlabel8, gridBagConstraints4_40);

        // Componente de texto Moneda
        GridBagConstraints gridBagConstraints24 = new GridBagConstraints();
        // F2ED belongs to row 13 and F2EE to row 14. Their descriptions, added further down, use
        // the same rows and repeat the fields' tooltip texts.
        jTFF2ED =  new JTextField("");
        jTFF2ED.setName("F2ED");
        jTFF2ED.setColumns(12);
        jTFF2ED. setToolTipText("Deducción por rentas obtenidas en Ceuta o Melilla (base imputada)");
        jTFF2ED.getAccessibleContext().setAccessibleName("Deducción por rentas obtenidas en Ceuta o Melilla (base imputada)");
        jTFF2ED.getAccessibleContext().setAccessibleDescription("Deducción por rentas obtenidas en Ceuta o Melilla (base imputada)");
        gridBagConstraints24.anchor = GridBagConstraints.WEST;
        gridBagConstraints24.fill = GridBagConstraints.NONE;
        gridBagConstraints24.gridheight = 1;
        gridBagConstraints24.gridwidth = 1;
        gridBagConstraints24.gridx = 2;
        gridBagConstraints24.gridy = 13;
        gridBagConstraints24.ipadx = 0;
        gridBagConstraints24.ipady = 0;
        gridBagConstraints24.weightx = 0.0;
        gridBagConstraints24.weighty = 0.0;
        gridBagConstraints24.insets.bottom = 0;
        gridBagConstraints24.insets.left = 0;
        gridBagConstraints24.insets.right = 0;
        gridBagConstraints24.insets.top = 0;

        caja.add(jTFF2ED, gridBagConstraints24);

        // Componente de texto Moneda
        GridBagConstraints gridBagConstraints25 = new GridBagConstraints();
        jTFF2EE =  new JTextField("");
        jTFF2EE.setName("F2EE");
        jTFF2EE.setColumns(12);
        jTFF2EE. setToolTipText("Deducción por doble imposición internacional (base imputada)");
        jTFF2EE.getAccessibleContext().setAccessibleName("Deducción por doble imposición internacional (base imputada)");
        jTFF2EE.getAccessibleContext().setAccessibleDescription("Deducción por doble imposición internacional (base imputada)");
        gridBagConstraints25.anchor = GridBagConstraints.WEST;
        gridBagConstraints25.fill = GridBagConstraints.NONE;
        gridBagConstraints25.gridheight = 1;
        gridBagConstraints25.gridwidth = 1;
        gridBagConstraints25.gridx = 2;
        gridBagConstraints25.gridy = 14;
        gridBagConstraints25.ipadx = 0;
        gridBagConstraints25.ipady = 0;
        gridBagConstraints25.weightx = 0.0;
        gridBagConstraints25.weighty = 0.0;
        gridBagConstraints25.insets.bottom = 0;
        gridBagConstraints25.insets.left = 0;
        gridBagConstraints25.insets.right = 0;
        gridBagConstraints25.insets.top = 0;

        caja.add(jTFF2EE, gridBagConstraints25);

        // Componente que nos permite situarnos en su posición del modelo
        GridBagConstraints gridBagConstraints4_10 = new GridBagConstraints();
        jTPtextpane10 = new JTextPaneRaya();
        jTPtextpane10.setFormato(0,false,true);
        jTPtextpane10.setName("textpane10");
        jTPtextpane10.setText("Deducción por rentas obtenidas en Ceuta o Melilla (base imputada)");
        jTPtextpane10.setEditable(false);
        jTPtextpane10.setFocusCycleRoot(false);
        jTPtextpane10.setFocusable(false);
        jTPtextpane10.setRequestFocusEnabled(false);
        jTPtextpane10.setOpaque(false);
        jTPtextpane10.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints4_10.anchor = GridBagConstraints.WEST;
        gridBagConstraints4_10.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints4_10.gridheight = 1;
        gridBagConstraints4_10.gridwidth = 1;
        gridBagConstraints4_10.gridx = 0;
        gridBagConstraints4_10.gridy = 13;
        gridBagConstraints4_10.ipadx = 20;
        gridBagConstraints4_10.ipady = 0;
        gridBagConstraints4_10.weightx = 0.0;
        gridBagConstraints4_10.weighty = 0.0;
        gridBagConstraints4_10.insets.bottom = 0;
        gridBagConstraints4_10.insets.left = 20;
        gridBagConstraints4_10.insets.right = 0;
        gridBagConstraints4_10.insets.top = 0;

        caja.add(jTPtextpane10, gridBagConstraints4_10);

        // Componente que nos permite situarnos en su posición del modelo
        GridBagConstraints gridBagConstraints4_11 = new GridBagConstraints();
        jTPtextpane11 = new JTextPaneRaya();
        jTPtextpane11.setFormato(0,false,true);
        jTPtextpane11.setName("textpane11");
        jTPtextpane11.setText("Deducción por doble imposición internacional (base imputada)");
        jTPtextpane11.setEditable(false);
        jTPtextpane11.setFocusCycleRoot(false);
        jTPtextpane11.setFocusable(false);
        jTPtextpane11.setRequestFocusEnabled(false);
        jTPtextpane11.setOpaque(false);
        jTPtextpane11.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints4_11.anchor = GridBagConstraints.WEST;
        gridBagConstraints4_11.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints4_11.gridheight = 1;
        gridBagConstraints4_11.gridwidth = 1;
        gridBagConstraints4_11.gridx = 0;
        gridBagConstraints4_11.gridy = 14;
        gridBagConstraints4_11.ipadx = 15;
        gridBagConstraints4_11.ipady = 0;
        gridBagConstraints4_11.weightx = 0.0;
        gridBagConstraints4_11.weighty = 0.0;
        gridBagConstraints4_11.insets.bottom = 0;
        gridBagConstraints4_11.insets.left = 20;
        gridBagConstraints4_11.insets.right = 0;
        gridBagConstraints4_11.insets.top = 0;

        caja.add(jTPtextpane11, gridBagConstraints4_11);

        // Componente que nos permite situarnos en su posición del modelo
        GridBagConstraints gridBagConstraints4_12 = new GridBagConstraints();
        jTPtextpane12 = new JTextPaneRaya();
        // The second group heading, retenciones, sits in row 15 and uses the same heading format
        // and top spacing as the first.
        jTPtextpane12.setFormato(3,true,false);
        jTPtextpane12.setName("textpane12");
        jTPtextpane12.setText("Imputaciones de retenciones e ingresos a cuenta:");
        jTPtextpane12.setEditable(false);
        jTPtextpane12.setFocusCycleRoot(false);
        jTPtextpane12.setFocusable(false);
        jTPtextpane12.setRequestFocusEnabled(false);
        jTPtextpane12.setOpaque(false);
        jTPtextpane12.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints4_12.anchor = GridBagConstraints.WEST;
        gridBagConstraints4_12.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints4_12.gridheight = 1;
        gridBagConstraints4_12.gridwidth = 1;
        gridBagConstraints4_12.gridx = 0;
        gridBagConstraints4_12.gridy = 15;
        gridBagConstraints4_12.ipadx = 0;
        gridBagConstraints4_12.ipady = 0;
        gridBagConstraints4_12.weightx = 0.0;
        gridBagConstraints4_12.weighty = 0.0;
        gridBagConstraints4_12.insets.bottom = 0;
        gridBagConstraints4_12.insets.left = 0;
        gridBagConstraints4_12.insets.right = 0;
        gridBagConstraints4_12.insets.top = 20;

        caja.add(jTPtextpane12, gridBagConstraints4_12);

        // Componente que nos permite situarnos en su posición del modelo
        GridBagConstraints gridBagConstraints4_13 = new GridBagConstraints();
        jTPtextpane13 = new JTextPaneRaya();
        jTPtextpane13.setFormato(0,false,true);
        jTPtextpane13.setName("textpane13");
        jTPtextpane13.setText("Retenciones e ingresos a cuenta imputados");
        jTPtextpane13.setEditable(false);
        jTPtextpane13.setFocusCycleRoot(false);
        jTPtextpane13.setFocusable(false);
        jTPtextpane13.setRequestFocusEnabled(false);
        jTPtextpane13.setOpaque(false);
        jTPtextpane13.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints4_13.anchor = GridBagConstraints.WEST;
        gridBagConstraints4_13.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints4_13.gridheight = 1;
        gridBagConstraints4_13.gridwidth = 1;
        gridBagConstraints4_13.gridx = 0;
        gridBagConstraints4_13.gridy = 16;
        gridBagConstraints4_13.ipadx = 0;
        gridBagConstraints4_13.ipady = 0;
        gridBagConstraints4_13.weightx = 0.0;
        gridBagConstraints4_13.weighty = 0.0;
        gridBagConstraints4_13.insets.bottom = 0;
        gridBagConstraints4_13.insets.left = 20;
        gridBagConstraints4_13.insets.right = 0;
        gridBagConstraints4_13.insets.top = 0;

        caja.add(jTPtextpane13, gridBagConstraints4_13);

        // Componente que nos permite situarnos en su posición del modelo
        GridBagConstraints gridBagConstraints4_32 = new GridBagConstraints();
        jLBlabel9 = new JLabel("239");

        jLBlabel9.setName("label9");
        jLBlabel9.setFocusCycleRoot(false);
        jLBlabel9.setFocusable(false);
        jLBlabel9.setRequestFocusEnabled(false);
        jLBlabel9.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints4_32.anchor = GridBagConstraints.EAST;
        gridBagConstraints4_32.fill = GridBagConstraints.NONE;
        gridBagConstraints4_32.gridheight = 1;
        gridBagConstraints4_32.gridwidth = 1;
        gridBagConstraints4_32.gridx = 1;
        gridBagConstraints4_32.gridy = 16;
        gridBagConstraints4_32.ipadx = 0;
        gridBagConstraints4_32.ipady = 0;
        gridBagConstraints4_32.weightx = 0.0;
        gridBagConstraints4_32.weighty = 0.0;
        gridBagConstraints4_32.insets.bottom = 0;
        gridBagConstraints4_32.insets.left = 0;
        gridBagConstraints4_32.insets.right = 0;
        gridBagConstraints4_32.insets.top = 0;
        jLBlabel9.setBorder(new LineBorder(Color.black));
        
        caja.add(jLBlabel9, gridBagConstraints4_32);

        // Componente de texto Moneda
        GridBagConstraints gridBagConstraints5 = new GridBagConstraints();
        // F2EG in row 16 is the only per-row input of the retenciones group. T747 on the same row,
        // columns 3 and 4, is its total.
        jTFF2EG =  new JTextField("");
        jTFF2EG.setName("F2EG");
        jTFF2EG.setColumns(12);
        jTFF2EG.setToolTipText("Retenciones e ingresos a cuenta imputados");
        jTFF2EG.getAccessibleContext().setAccessibleName("Retenciones e ingresos a cuenta imputados");
        jTFF2EG.getAccessibleContext().setAccessibleDescription("Retenciones e ingresos a cuenta imputados");
        gridBagConstraints5.anchor = GridBagConstraints.WEST;
        gridBagConstraints5.fill = GridBagConstraints.NONE;
        gridBagConstraints5.gridheight = 1;
        gridBagConstraints5.gridwidth = 1;
        gridBagConstraints5.gridx = 2;
        gridBagConstraints5.gridy = 16;
        gridBagConstraints5.ipadx = 0;
        gridBagConstraints5.ipady = 0;
        gridBagConstraints5.weightx = 0.0;
        gridBagConstraints5.weighty = 0.0;
        gridBagConstraints5.insets.bottom = 0;
        gridBagConstraints5.insets.left = 0;
        gridBagConstraints5.insets.right = 0;
        gridBagConstraints5.insets.top = 0;

        caja.add(jTFF2EG, gridBagConstraints5);

        // Componente que nos permite situarnos en su posición del modelo
        GridBagConstraints gridBagConstraints4_56 = new GridBagConstraints();
        // Box 747 uses the same column 3 position and 40-pixel inset as box 245, so the two totals
        // line up vertically.
        jLBlabel10 = new JLabel("747");

        jLBlabel10.setName("label10");
        jLBlabel10.setFocusCycleRoot(false);
        jLBlabel10.setFocusable(false);
        jLBlabel10.setRequestFocusEnabled(false);
        jLBlabel10.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints4_56.anchor = GridBagConstraints.EAST;
        gridBagConstraints4_56.fill = GridBagConstraints.NONE;
        gridBagConstraints4_56.gridheight = 1;
        gridBagConstraints4_56.gridwidth = 1;
        gridBagConstraints4_56.gridx = 3;
        gridBagConstraints4_56.gridy = 16;
        gridBagConstraints4_56.ipadx = 0;
        gridBagConstraints4_56.ipady = 0;
        gridBagConstraints4_56.weightx = 0.0;
        gridBagConstraints4_56.weighty = 0.0;
        gridBagConstraints4_56.insets.bottom = 0;
        gridBagConstraints4_56.insets.left = 40;
        gridBagConstraints4_56.insets.right = 0;
        gridBagConstraints4_56.insets.top = 0;
        jLBlabel10.setBorder(new LineBorder(Color.black));
        
        caja.add(jLBlabel10, gridBagConstraints4_56);

        // Componente de texto Moneda
        GridBagConstraints gridBagConstraints50 = new GridBagConstraints();
        jTFT747 =  new JTextField("");
        jTFT747.setName("T747");
        jTFT747.setColumns(12);
        jTFT747.setToolTipText("Total retenciones e ingresos a cuenta imputados");
        jTFT747.getAccessibleContext().setAccessibleName("Total retenciones e ingresos a cuenta imputados");
        jTFT747.getAccessibleContext().setAccessibleDescription("Total retenciones e ingresos a cuenta imputados");
        gridBagConstraints50.anchor = GridBagConstraints.WEST;
        gridBagConstraints50.fill = GridBagConstraints.NONE;
        gridBagConstraints50.gridheight = 1;
        gridBagConstraints50.gridwidth = 1;
        gridBagConstraints50.gridx = 4;
        gridBagConstraints50.gridy = 16;
        gridBagConstraints50.ipadx = 0;
        gridBagConstraints50.ipady = 0;
        gridBagConstraints50.weightx = 0.0;
        gridBagConstraints50.weighty = 0.0;
        gridBagConstraints50.insets.bottom = 0;
        gridBagConstraints50.insets.left = 0;
        gridBagConstraints50.insets.right = 0;
        gridBagConstraints50.insets.top = 0;

        caja.add(jTFT747, gridBagConstraints50);

        // Componente que nos permite situarnos en su posición del modelo
        GridBagConstraints gridBagConstraints4_14 = new GridBagConstraints();
        jTPtextpane14 = new JTextPaneRaya();
        // This second "Total" caption mirrors the first. It sits in heading row 15, column 4,
        // anchored SOUTH above T747.
        jTPtextpane14.setFormato(0,false,false);
        jTPtextpane14.setName("textpane14");
        jTPtextpane14.setText("Total");
        jTPtextpane14.setEditable(false);
        jTPtextpane14.setFocusCycleRoot(false);
        jTPtextpane14.setFocusable(false);
        jTPtextpane14.setRequestFocusEnabled(false);
        jTPtextpane14.setOpaque(false);
        jTPtextpane14.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints4_14.anchor = GridBagConstraints.SOUTH;
        gridBagConstraints4_14.fill = GridBagConstraints.NONE;
        gridBagConstraints4_14.gridheight = 1;
        gridBagConstraints4_14.gridwidth = 1;
        gridBagConstraints4_14.gridx = 4;
        gridBagConstraints4_14.gridy = 15;
        gridBagConstraints4_14.ipadx = 0;
        gridBagConstraints4_14.ipady = 0;
        gridBagConstraints4_14.weightx = 0.0;
        gridBagConstraints4_14.weighty = 0.0;
        gridBagConstraints4_14.insets.bottom = 0;
        gridBagConstraints4_14.insets.left = 0;
        gridBagConstraints4_14.insets.right = 0;
        gridBagConstraints4_14.insets.top = 0;

        caja.add(jTPtextpane14, gridBagConstraints4_14);

        // Componente que nos permite situarnos en su posición del modelo
        GridBagConstraints gridBagConstraints4_17 = new GridBagConstraints();
        // This heading is built near the end but placed in row 5, directly under the toolbar row.
        // It opens the group of identifying fields in rows 6 to 8.
        jTPtextpane17 = new JTextPaneRaya();
        jTPtextpane17.setFormato(3,true,false);
        jTPtextpane17.setName("textpane17");
        jTPtextpane17.setText("Entidades y contribuyentes socios o miembros:");
        jTPtextpane17.setEditable(false);
        jTPtextpane17.setFocusCycleRoot(false);
        jTPtextpane17.setFocusable(false);
        jTPtextpane17.setRequestFocusEnabled(false);
        jTPtextpane17.setOpaque(false);
        jTPtextpane17.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints4_17.anchor = GridBagConstraints.WEST;
        gridBagConstraints4_17.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints4_17.gridheight = 1;
        gridBagConstraints4_17.gridwidth = 1;
        gridBagConstraints4_17.gridx = 0;
        gridBagConstraints4_17.gridy = 5;
        gridBagConstraints4_17.ipadx = 0;
        gridBagConstraints4_17.ipady = 0;
        gridBagConstraints4_17.weightx = 0.0;
        gridBagConstraints4_17.weighty = 0.0;
        gridBagConstraints4_17.insets.bottom = 0;
        gridBagConstraints4_17.insets.left = 0;
        gridBagConstraints4_17.insets.right = 0;
        gridBagConstraints4_17.insets.top = 0;

        caja.add(jTPtextpane17, gridBagConstraints4_17);

        // Componente comboBox
        GridBagConstraints gridBagConstraints40 = new GridBagConstraints();
        // The combo is created empty here. It receives its ObjetoCombo items only when the
        // constructor later calls rellenaCombos, and its width is set from the "XXX" prototype in
        // initResComponents.
        jCBF2PIMP = new JComboBox<>();
        jCBF2PIMP.setName("F2PIMP");
        jCBF2PIMP. setToolTipText("Criterio de imputación temporal. Clave");
        jCBF2PIMP.getAccessibleContext().setAccessibleName("Criterio de imputación temporal. Clave");
        jCBF2PIMP.getAccessibleContext().setAccessibleDescription("Criterio de imputación temporal. Clave");
        gridBagConstraints40.anchor = GridBagConstraints.WEST;
        gridBagConstraints40.fill = GridBagConstraints.NONE;
        gridBagConstraints40.gridheight = 1;
        gridBagConstraints40.gridwidth = 1;
        gridBagConstraints40.gridx = 2;
        gridBagConstraints40.gridy = 8;
        gridBagConstraints40.ipadx = 0;
        gridBagConstraints40.ipady = 0;
        gridBagConstraints40.weightx = 0.0;
        gridBagConstraints40.weighty = 0.0;
        gridBagConstraints40.insets.bottom = 0;
        gridBagConstraints40.insets.left = 0;
        gridBagConstraints40.insets.right = 0;
        gridBagConstraints40.insets.top = 0;

        caja.add(jCBF2PIMP, gridBagConstraints40);

    }

    public String raiz() {
        // Returns whatever the manager reports as its root. The panel adds nothing of its own.
        return mgComponentes.raiz();
    }

	/* (non-Javadoc)
	 * @see es.selbezo.pare.componentes.AEATcontgestor#restaurarValoresIniciales()
	 */
	public void restaurarValoresIniciales() {
	}

	/* (non-Javadoc)
	 * @see es.selbezo.pare.componentes.AEATcontgestor#liberaRecursos()
	 */
	public void liberaRecursos() {
	}

	/* (non-Javadoc)
	 * @see es.selbezo.pare.componentes.AEATcontgestor#cargar()
	 */
	public boolean cargar() throws Exception {

        // cargar first finds which declarant is active, because the state of the identifying
        // fields depends on it.
        FuncionesRenta motorFunciones = (FuncionesRenta) getMotor().getInterfazParaEjecutarFuncionesDelModelo();

        Declarantes declara = null;

        try {
            // If the lookup throws, the error is logged as fatal and declara stays null. The
            // method then carries on with irDeclaracion(null) instead of stopping.
            declara= motorFunciones.cualDeclaracion();
        }catch (Exception ex){
            AEATLogger.getLogger().fatal(ex);
        }
        // The engine returned here is the one for the active declaration. The state changes below
        // apply to that engine.
        IMotor motor = motorFunciones.irDeclaracion(declara);

        // Fuera de la unidad familiar y de los hijos, F2EN y F2PIMP pasan al estado 255
        if((declara!= Declarantes.UnidadFamiliar)&&
           (declara!= Declarantes.Hijo1) &&
           (declara!= Declarantes.Hijo2)){
           // Any declarant other than UnidadFamiliar, Hijo1 or Hijo2 gets state 255 on F2EN and
           // F2PIMP; a null declara also passes all three checks. For the three listed declarants
           // this method changes no state, so it never sets the fields back.
           motor.establecerEstado("F2EN", 255);
           motor.establecerEstado("F2PIMP", 255);
        }

        // The manager loads the current record into the components, and its result is what cargar
        // returns.
        boolean initReg = mgComponentes.cargar();
        // The record counter is refreshed only after the load, so it shows the position the
        // manager has just settled on.
        toolBar.contadorRegistros.setText(toolBar.getTextoContadorRegistros());
        // Both calls are made for their effects and their return values are ignored.
        // tieneContenido updates the panel's has-data flag, and cambiaBotones asks the manager for
        // its record count.
        tieneContenido();
        cambiaBotones();

        return initReg;
    }

    /**
     * Establece el foco donde se tenga por defecto.
     */
    public void setInitialFocus() {
        // Default focus goes to the NIF field in row 7, not the first input row.
        jTFF2EN.requestFocus();
    }

	/* (non-Javadoc)
	 * @see es.selbezo.pare.componentes.AEATcontgestor#retroceder()
	 */
	public boolean retroceder() throws ExceptionMotor {
		// A result of -1 from the manager means no move took place. Only a real move refreshes the
		// buttons. Unlike primera and ultima, this method does not call cargar.
		if(mgComponentes.retroceder() != -1){
			cambiaBotones();
	        return true;
		}else
			return false;
	}

	/* (non-Javadoc)
	 * @see es.selbezo.pare.componentes.AEATcontgestor#avanzar()
	 */
	public boolean avanzar() throws ExceptionMotor {
		// avanzar mirrors retroceder: -1 means no move and returns false. Any other position
		// refreshes the buttons and returns true, without reloading.
		if(mgComponentes.avanzar() != -1){
			cambiaBotones();
	        return true;
		}else
			return false;
	}

	/* (non-Javadoc)
	 * @see es.selbezo.pare.componentes.AEATcontgestor#borrar()
	 */
	public boolean borrar() throws ExceptionMotor, Exception {

        // approved starts false and stays false on every path that deletes nothing.
        boolean approved = false;

	    // The active declaration is resolved as in cargar. A failed lookup is logged and leaves
	    // declara null.
	    FuncionesRenta motorFunciones = (FuncionesRenta) getMotor().getInterfazParaEjecutarFuncionesDelModelo();
	    Declarantes declara = null;
	    try {
	        declara= motorFunciones.cualDeclaracion();
	    }catch (Exception ex){
	        AEATLogger.getLogger().fatal(ex);
	    }
	    IMotor motor = motorFunciones.irDeclaracion(declara);

        CalculosF2 calculos;
                		
        // Deletion proceeds only when the panel is in a root pane, that is, shown in a window.
        // Otherwise the method returns false without asking or deleting anything.
        if (getRootPane() != null) {
            // The calculation helper is built before confirmation, but it is used only after a
            // confirmed deletion.
            calculos = new CalculosF2(Aplicacion.getMotorReglas());

			// The DEC004 message returns the user's choice. Only 0 continues; any other value
			// returns false with nothing deleted.
			if(new JMensajesProperties("DEC004").muestraMensaje() == 0) {

			    // Both initial values matter only as locals. indice is replaced at once by the
			    // record's own INDICE_F2, and rutaDatos repeats the path given to the manager.
			    int indice = 1;
				String rutaDatos =  "FRETRFISCAL/DATO";

				// INDICE_F2 is read before deleting because afterwards the current record changes.
				// For example, a stored "4" gives indice 4. A value that is not a decimal integer
				// throws NumberFormatException here, before anything is deleted.
				indice = Integer.parseInt(motor.obtenerPartidaString("INDICE_F2"));

				// The first deletion removes the current record through the manager.
				approved = mgComponentes.borrar();

                // When FuncionesRenta.isBConjunta reports true, the current engine's position on
                // the data path is saved first. The matching row is then looked for in the
                // UnidadFamiliar declaration.
                if(FuncionesRenta.isBConjunta(Aplicacion.getMotorReglas())) {
                    // Se guarda la posición actual para restaurarla tras borrar en la unidad familiar
                    long posicion = motor.getPosicion(rutaDatos);
                    // The UnidadFamiliar table is positioned on the row whose INDICE_F2 equals
                    // String.valueOf(indice), "4" in the example. Only if that row is found does
                    // the manager delete again, and approved then holds the second result.
                    if(motorFunciones.colocaMotorDeTablaEnPosicion(motorFunciones.irDeclaracion(Declarantes.UnidadFamiliar),
                		                                            rutaDatos,
                		                                            "INDICE_F2",
                                                                    String.valueOf(indice))) {
					    approved = mgComponentes.borrar();
				    }
                    // The original declaration is moved back to its saved position whether or not
                    // the matching row was found. Later steps then work on the declaration the
                    // user was viewing.
                    motorFunciones.irDeclaracion(declara).move(rutaDatos, posicion);
                }

                // The dependent calculations are rerun with "true" after the deletion or deletions
                // and before reloading, so the reload shows recalculated values.
                calculos.calculosF2("true");

                // Reloading shows whichever record is now current. cargar already calls
                // cambiaBotones, so the call below repeats it.
                cargar();

				/**
				 * Para establecer los registros en los botones de avance y
				 * retroceso.
				 **/
				cambiaBotones();

			} else {
			    // The user declined, so approved is set to false again and nothing has been
			    // deleted.
			    approved = false;
			}
		} else
			approved = false;

		// The result is approved, which after a joint deletion reflects the second delete when the
		// matching row was found.
		return approved;
	}

	/* (non-Javadoc)
	 * @see es.selbezo.pare.componentes.AEATcontgestor#nueva()
	 */
	public void nueva() throws ExceptionMotor, Exception {
		// A new record is created only when mgComponentes.hay(1) is true. The button refresh,
		// reload and focus below run either way.
		if(mgComponentes.hay(1))
			mgComponentes.nueva();

		// se cargan los campos para su proceso.
		cambiaBotones();
        // cargar runs after the possible creation, so the fields show the new record, or the
        // unchanged one when none was created.
        cargar();
		setInitialFocus();
	}

	/* (non-Javadoc)
	 * @see es.selbezo.pare.componentes.AEATcontgestor#cambiaBotones()
	 */
	public int cambiaBotones() throws ExceptionMotor {
		// The manager's cuantas result is returned as is. The callers in this class ignore it.
		return mgComponentes.cuantas();
	}

	/* (non-Javadoc)
	 * @see es.selbezo.pare.componentes.AEATcontgestor#irA(int)
	 */
	public boolean irA(int posicion) throws ExceptionMotor {
		// Moving to a given position is left to the manager. Unlike primera and ultima, there is
		// no reload here.
		return mgComponentes.irA(posicion);
	}

	/* (non-Javadoc)
	 * @see es.selbezo.pare.componentes.AEATcontgestor#primera()
	 */
	public boolean primera() throws ExceptionMotor, Exception {
        // The panel reloads even when the manager returns -1, so the fields are refreshed whether
        // or not the move happened. The boolean reports only whether it did.
        int posicion  = mgComponentes.primera();
        cargar();
		return (posicion != -1);
	}

	/* (non-Javadoc)
	 * @see es.selbezo.pare.componentes.AEATcontgestor#ultima()
	 */
	public boolean ultima() throws ExceptionMotor, Exception {
		// ultima mirrors primera: it moves to the last record, always reloads, and returns false
		// only when the manager gives -1.
		int posicion = mgComponentes.ultima();
		cargar();
		return (posicion != - 1);
	}

    /**
     * Obtiene el atributo error.
     * @return devuelve el atributo error.
     */
    public boolean getError() {
        // The error flag comes straight from the manager. The panel keeps none of its own.
        return mgComponentes.getError();
    }

	/* (non-Javadoc)
	 * @see es.selbezo.pare.componentes.AEATcontgestor#tieneContenido()
	 */
	public boolean tieneContenido() {
		// The manager's has-content answer is stored in the panel's flag and then read back. The
		// return value is whatever the flag holds after that update.
		setTieneDatos(mgComponentes.tieneContenido());
		return isTieneDatos();
	}
}
