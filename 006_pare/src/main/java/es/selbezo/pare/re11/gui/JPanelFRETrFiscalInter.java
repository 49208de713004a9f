/*
 * Builds and drives a Swing page for the "FRETRFISINT/DATO" table of the rule engine, showing one
 * record at a time (capped at six) in a grid of labelled fields, with two sub-panels (caja2 and
 * caja3) below it. The constructor lays out the components, fills the F3CLA combo from a local
 * database table, and hands the panel to an AEATGestorConMotor. That manager and the toolbar built
 * on it do the record work. Each navigation or edit method calls the manager first and then cargar
 * to refresh the page. Before cargar reloads, it sets engine item states according to the active
 * declaration. It may switch FuncionesRenta to the other spouse's declaration to do so, and always
 * switches back before loading. Methods share the current declaration held by FuncionesRenta, so
 * any code that moves to another declaration must restore it before returning.
 */
package es.selbezo.pare.re11.gui;

import es.selbezo.pare.re11.motor.IMotor;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.componentes.AEATGestorConMotor;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATJTextPane;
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
import es.selbezo.pare.re11.motor.CalculosF3;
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
 * Página de imputación de rentas en el régimen de transparencia fiscal
 * internacional <br>
 * Hoja: 8 (III) del formulario en papel.
 */
public final class JPanelFRETrFiscalInter extends JPanelRenta implements
        AEATcontgestor
{
    /**
     * Número de serie para la serialización.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Número máximo de registros.
     */
    private static final int MAXIMO = 6;

    /**
     * Barra de herramientas con las acciones que podemos usar.
     */
    private JAEATToolBar toolBar;

    /**
     * Manejador genérico de las acciones más habituales de los formularios.
     */
    private AEATgestorComponentes mgComponentes = new AEATGestorConMotor(
            "FRETRFISINT/DATO", Aplicacion.getMotorReglas());

    /**
     * Objeto para acceder a las tablas locales para los combos.
     */
    private AccesoDatLocal mAccesoLocal = new AccesoDatLocal();

    /**
     * panel para la caja de los diferentes componentes.
     */
    private JPanelFREDrchoImagen caja2;
    /**
     * panel para la caja de los diferentes componentes.
     */
    private JPanelFREParFiscales caja3;

    /**
     * Título de la página.
     */
    private JTituloPag jPTituloPag;

    /**
     * Panel para los componentes de la página.
     */
    private JPanel caja;

    /**
     * Componente label: labelAncla.
     */
    private JLabel jLBlabelAncla;

    // ///////////////// COMIENZO DE LA CAJA DE IMPUTACIONES DE RENTAS ////////

    /**
     * Componente textpane: jTPtextpane0.
     */
    private JTextPaneRaya jTPtextpane0;

    /**
     * Componente textpane: jTPtextpane1.
     */
    private JTextPaneRaya jTPtextpane1;

    /**
     * Componente textpane: jTPtextpane2.
     */
    private JTextPaneRaya jTPtextpane2;

    /**
     * Componente label: jLBlabel0.
     */
    private JLabel jLBlabel0;

    /**
     * Componente label: jLBlabel1.
     */
    private JLabel jLBlabel1;

    /**
     * Componente label: jLBlabel2.
     */
    private JLabel jLBlabel2;

    /**
     * Componente label: jLBlabel3.
     */
    private JLabel jLBlabel3;

    /**
     * Componente edittext: jTFF3ED.
     */
    private JTextField jTFF3ED;

    /**
     * Componente edittext: jTFF3ET.
     */
    private JTextField jTFF3ET;

    /**
     * Componente edittext: jTFF3EA.
     */
    private JTextField jTFF3EA;

    /**
     * Componente textpane: jTPtextpane4.
     */
    private AEATJTextPane jTPtextpane4;

    /**
     * Componente combobox: jCBF3CLA.
     */
    private JComboBox jCBF3CLA;

    /**
     * Componente textpane: jTPtextpane5.
     */
    private JTextPaneRaya jTPtextpane5;

    /**
     * Componente label: jLBlabel4.
     */
    private JLabel jLBlabel4;

    /**
     * Componente edittext: jTFT255.
     */
    private JTextField jTFT255;

    // ///////////////// FINAL DE LA CAJA DE IMPUTACIONES DE RENTAS ///////////

    /**
     * Inicializa la cabecera y el fin del panel.
     */
    public JPanelFRETrFiscalInter()
    {
        // initComponents must run before initResComponents. The latter adds the toolbar into caja
        // and sets a prototype value on jCBF3CLA, and both objects are only created in
        // initComponents, so swapping the two calls would raise a NullPointerException.
        initComponents();
        // Adds the two sub-panels at grid rows 2 and 3 of this panel, under caja at row 1 and
        // above the anchor label at row 100.
        initResComponents();

        // Rellena los combos.
        rellenaCombos();

        // A failure anywhere in this block is only logged at info level. Construction goes on to
        // the help, document-listener and listener setup, so the page is still built even if help
        // or manager binding failed part way.
        try
        {
            // Fixed size of 783 by 420 pixels for the page.
            setSize(783, 420);

            // Both inherited visibility flags from JPanelRenta are switched off before the manager
            // is bound.
            setEsVisibleHijo1(false);
            setEsVisibleHijo2(false);

            // Ponemos la ayuda.
            establecerAyuda();

            // Añadimos los gestores de componentes.
            mgComponentes.contenedor(this);
            // Caps the record manager at MAXIMO, that is six records. This is set after
            // contenedor(this) has handed the panel to the manager.
            mgComponentes.setMaximo(JPanelFRETrFiscalInter.MAXIMO, true);
        }
        catch (Exception e)
        {
            // The exception is logged with its stack trace rather than rethrown, so callers never
            // see a failure from this block.
            AEATLogger.getLogger().info(
                    "----------Error controlado si estamos "
                            + "utilizando HerramientasXML:-------", e);
        }

        // Runs outside the try above, so help is initialised even when establecerAyuda or the
        // manager setup failed. establecerAyuda already calls initHelp on success, so on that path
        // it runs twice.
        AEATHerramientas.initHelp(this);

        // Añadimos el "documentListener" a todos los componentes.
        AEATmotorCtrlDocument.annadirDocument(this);
        // Añadimos los listener a todos los componentes.
        AEATmotorListener.annadirListeners(this);

    }

    /**
     * establecerAyuda.
     */
    public void establecerAyuda()
    {
        // All lookups share one try. If one getString throws a RuntimeException, the remaining
        // fields get no HELPTOPIC and the initHelp call below is skipped.
        try
        {
            // The four entry fields F3ET, F3ED, F3CLA and F3EA all point to the same help resource
            // key. Changing the topic for one field means editing each of these four statements.
            jTFF3ET.putClientProperty("HELPTOPIC", Aplicacion
                    .getmResourceAyuda().getString(
                            "imputacionesderentaspositivasenelrgimendetransparenciafiscalinternacional"));

            jTFF3ED.putClientProperty("HELPTOPIC", Aplicacion
                    .getmResourceAyuda().getString(
                            "imputacionesderentaspositivasenelrgimendetransparenciafiscalinternacional"));

            jCBF3CLA.putClientProperty("HELPTOPIC", Aplicacion
                    .getmResourceAyuda().getString(
                            "imputacionesderentaspositivasenelrgimendetransparenciafiscalinternacional"));

            jTFF3EA.putClientProperty("HELPTOPIC",
                    Aplicacion.getmResourceAyuda().getString(
                            "imputacionesderentaspositivasenelrgimendetransparenciafiscalinternacional"));

            // T255 is given a fixed topic string directly instead of a lookup in the help resource
            // bundle.
            jTFT255.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");

            // Runs only after every HELPTOPIC client property on this page has been set.
            AEATHerramientas.initHelp(this);
        }
        catch (RuntimeException e)
        {
            // Logged at fatal level but swallowed, so traducirPanel still goes on to translate
            // caja2 and caja3 after a help failure.
            AEATLogger.getLogger().fatal("Error contralado al establecer la ayuda",e);
        }
    }

    /**
     * Cambia según el idioma.
     */
    @Override
    public void traducirPanel()
    {
        // Translation here only refreshes help for this page's fields and then delegates to the
        // two sub-panels. The texts inside caja are not changed by this method.
        establecerAyuda();
        caja2.traducirPanel();
        caja3.traducirPanel();
    }

    /**
     * initResComponents.
     */
    private void initResComponents()
    {
        // caja2 and caja3 each get their own GridBagConstraints, so changing one layout does not
        // affect the other.
        GridBagConstraints constraints = new GridBagConstraints();

        // Caja de derechos de imagen.
        caja2 = new JPanelFREDrchoImagen();
        caja2.setLayout(new GridBagLayout());
        // caja2 is given the same component name "caja" as caja3 and the main caja. A lookup by
        // name alone cannot tell the three boxes apart.
        caja2.setBorder(new TitledBorder("Imputación de rentas por la cesión de derechos"+
            " de imagen (art.º 92 de la Ley del Impuesto)"));

        // se settea un nombre para encontrarlo a la hora de traducir.
        caja2.setName("caja");
        // caja2 sits in column 0, row 2, and stretches horizontally. Its weightx of 1.0 lets it
        // take extra width, and its left and right insets of 25 match caja, so the boxes line up.
        constraints.anchor = GridBagConstraints.WEST;
        constraints.fill = GridBagConstraints.HORIZONTAL;
        constraints.gridx = 0;
        constraints.gridy = 2;

        constraints.weightx = 1.0;
        constraints.weighty = 0.0;
        constraints.insets.bottom = 0;
        constraints.insets.left = 25;
        constraints.insets.right = 25;
        constraints.insets.top = 10;

        // Added to this panel, not to caja, so it is laid out as a sibling of the main box.
        this.add(caja2, constraints);

        // Caja de instituciones de inversión colectiva.
        GridBagConstraints constraintsCaja3 = new GridBagConstraints();
        // caja3 mirrors caja2 one row lower, at row 3, with the same insets and weights.
        caja3 = new JPanelFREParFiscales();
        caja3.setLayout(new GridBagLayout());
        caja3.setBorder(new TitledBorder("Imputación de rentas por la participación en " +
                "Instituciones de Inversión Colectiva constituidas en paraísos fiscales"+
                " (art.º 95 de la Ley del Impuesto)"));

        // se settea un nombre para encontrarlo a la hora de traducir.
        caja3.setName("caja");
        constraintsCaja3.anchor = GridBagConstraints.WEST;
        constraintsCaja3.fill = GridBagConstraints.HORIZONTAL;
        constraintsCaja3.gridx = 0;
        constraintsCaja3.gridy = 3;

        constraintsCaja3.weightx = 1.0;
        constraintsCaja3.weighty = 0.0;
        constraintsCaja3.insets.bottom = 0;
        constraintsCaja3.insets.left = 25;
        constraintsCaja3.insets.right = 25;
        constraintsCaja3.insets.top = 10;

        this.add(caja3, constraintsCaja3);

        // ToolBar
        try
        {
            // The toolbar receives this panel and the same mgComponentes instance, so its buttons
            // act on the record manager the navigation methods use. Its label comes from the
            // "toolbar.entidad" resource.
            toolBar = new JAEATToolBar(Aplicacion.getmResource().getString(
                    "toolbar.entidad"), this, mgComponentes);

            // Toolbar constraints: row 0 of caja, spanning three columns and not stretched. It
            // sits above the first description row, which starts at row 1.
            GridBagConstraints constraintsTBar = new GridBagConstraints();

            constraintsTBar.gridx = 0;
            constraintsTBar.gridy = 0;
            constraintsTBar.gridheight = 1;
            constraintsTBar.gridwidth = 3;
            constraintsTBar.insets.top = 20;

            constraintsTBar.anchor = GridBagConstraints.WEST;
            constraintsTBar.fill = GridBagConstraints.NONE;

            // The toolbar goes inside caja rather than on this panel, so it appears within the
            // titled border of the record box.
            caja.add(toolBar.getToolBar(), constraintsTBar);
        }
        catch (Exception e)
        { 
            // A failure here is logged and leaves toolBar unset. Construction still goes on to the
            // combo prototype.
            AEATLogger.getLogger().fatal(e);
        }

        // El combo ha de tener la anchura mínima de tres caracteres.
        jCBF3CLA.setPrototypeDisplayValue("XXX");
    }

    /**
     * Rellena los combos con sus distintos valores.
     */
    public void rellenaCombos()
    {
        // Inicializamos algunos valores.
        ObjetoCombo objetoCombo;
        // Working variables for the loop below. sClave and sDescrip are overwritten for each
        // database row.
        String sClave = "";
        String sDescrip = "";
        int contador = 1;
        /*
         * Flag que indica si se ha conectado a la base de datos local. En ese
         * caso tendremos que cerrar la conexión.
         */
        boolean hayQueCerrar = false;

        // Only fills the combo while it has no items, so calling rellenaCombos again does not add
        // duplicate entries.
        if (jCBF3CLA.getItemCount() == 0)
        {
            // Recreates the local accessor if it has been cleared, so conectar below always has an
            // object to call.
            if (mAccesoLocal == null)
            {
                mAccesoLocal = new AccesoDatLocal();
            }

            // The result of conectar serves both as the signal that the data can be read and as
            // the flag that the connection must be closed. When it is false, nothing is added and
            // the combo stays empty.
            hayQueCerrar = mAccesoLocal.conectar();
            // The item count is checked again after connecting. Items are added only while the
            // combo is still empty at this point.
            if (jCBF3CLA.getItemCount() == 0)
            {
                if (hayQueCerrar)
                {
                    // Se incluye un valor vacío
                    objetoCombo = new ObjetoCombo(jCBF3CLA);
                    // An item with empty key and description is added first, so the combo can show
                    // that no key has been chosen.
                    objetoCombo.setsClave("");
                    objetoCombo.setsDescripcion("");

                    jCBF3CLA.addItem(objetoCombo);

                    try
                    {
                        // Reads the PERIMPIE table with an empty filter, ordered by DESCRIPC
                        // ascending. Each row becomes one ObjetoCombo that holds CLAVE as key and
                        // DESCRIPC as text. For example, rows (B, "Alfa") and (A, "Beta") give the
                        // items "", B, A in that order.
                        ResultSet rs = mAccesoLocal.dameTabla("PERIMPIE", "",
                                "DESCRIPC ASC");

                        while (rs.next())
                        {
                            sClave = rs.getString("CLAVE");
                            sDescrip = rs.getString("DESCRIPC");

                            objetoCombo = new ObjetoCombo(jCBF3CLA);
                            objetoCombo.setsClave(sClave);
                            objetoCombo.setsDescripcion(sDescrip);

                            jCBF3CLA.addItem(objetoCombo);
                        }
                    }
                    catch (Exception e)
                    {
                        // An error during reading keeps the items already added. The method still
                        // reaches the disconnect below because that step is outside this try.
                        AEATLogger.getLogger().fatal(e);
                    }
                }
            }
            // The connection is closed only when conectar reported one was opened. This happens
            // whether or not reading the table succeeded.
            if (hayQueCerrar)
            {
                mAccesoLocal.desconectar();
            }
        }
    }

    /**
     * jbInit of this class.
     */
    public void initComponents()
    {
        // setear campos del bean estándar

        setName("Transparencia fiscal internacional, derechos de imagen e "
                + "Instituciones de Inversión Colectiva en paraísos fiscales@"
                + "JPanelFRETrFiscalInter");
        // Page settings are stored as string client properties on the panel for the shared
        // framework to read. This class itself never reads them back.
        putClientProperty("tamx", "5");
        putClientProperty("tamy", "6");
        putClientProperty("gestorlistener", "true");
        putClientProperty("listalistener", "false");
        putClientProperty("titulopagina", "true");
        putClientProperty("indLabel", "5");
        putClientProperty("indText", "6");
        // Rows of this panel: title at row 0, caja at row 1, caja2 at row 2, caja3 at row 3, and
        // the anchor label at row 100.
        this.setLayout(new GridBagLayout());

        // //////////////////////////////////////////////////////////////
        // el marco para el título de la página
        // //////////////////////////////////////////////////////////////

        GridBagConstraints constraints = new GridBagConstraints();

        // The title takes a section letter, a heading text that includes an explicit line break,
        // and the page reference.
        jPTituloPag = new JTituloPag("F.",
                "Regímenes especiales (salvo los regímenes especiales de imputación \n"
                + "de rentas inmobiliarias y para trabajadores desplazados)",
                "Página 8 (III)");

        // se settea un nombre para encontrarlo a la hora de traducir.
        jPTituloPag.setName("titulopag");
        constraints.anchor = GridBagConstraints.WEST;
        constraints.fill = GridBagConstraints.HORIZONTAL;
        constraints.gridheight = 1;
        // REMAINDER makes the title span every column of the row, whatever the width of the boxes
        // below.
        constraints.gridwidth = GridBagConstraints.REMAINDER;
        constraints.gridx = 0;
        constraints.gridy = 0;
        constraints.ipadx = 0;
        constraints.ipady = 0;
        constraints.weightx = 1.0;
        constraints.weighty = 0.0;
        constraints.insets.bottom = 5;
        constraints.insets.left = 25;
        constraints.insets.right = 25;
        constraints.insets.top = 5;

        this.add(jPTituloPag, constraints);

        // //////////////////////////////////////////////////////////
        // el marco del panel de imputaciones de rentas
        // /////////////////////////////////////////////////////////

        GridBagConstraints constraints0 = new GridBagConstraints();

        // Grid inside caja: columns 0 to 2 hold the description panes (gridwidth 3), column 3
        // holds the numbered boxes, and column 4 holds the entry fields. Rows 1 to 4 are the
        // record fields, and row 5 is the total.
        caja = new JPanel();
        caja.setLayout(new GridBagLayout());
        caja.setBorder(new TitledBorder("Imputaciones de rentas en el régimen" + " de transparencia fiscal" +
                " internacional (art.º 91 de la Ley del Impuesto)"));

        // se settea un nombre para encontrarlo a la hora de traducir.
        caja.setName("caja");
        constraints0.anchor = GridBagConstraints.WEST;
        constraints0.fill = GridBagConstraints.HORIZONTAL;
        constraints0.gridx = 0;
        constraints0.gridy = 1;

        constraints0.weightx = 1.0;
        constraints0.weighty = 0.0;
        constraints0.insets.bottom = 0;
        constraints0.insets.left = 25;
        constraints0.insets.right = 25;
        constraints0.insets.top = 0;

        this.add(caja, constraints0);

        // labelAncla
        GridBagConstraints constraints1 = new GridBagConstraints();
        // The anchor label's text is a single space. It is the only component on this panel with
        // weighty 1.0, so it takes all spare vertical space and keeps the boxes pressed to the
        // top.
        jLBlabelAncla = new JLabel(" ");

        // se settea un nombre para encontrarlo a la hora de traducir.
        jLBlabelAncla.setName("labelAncla");
        jLBlabelAncla.setFocusCycleRoot(false);
        jLBlabelAncla.setFocusable(false);
        jLBlabelAncla.setRequestFocusEnabled(false);
        jLBlabelAncla.setVerifyInputWhenFocusTarget(false);
        constraints1.anchor = GridBagConstraints.CENTER;
        constraints1.fill = GridBagConstraints.NONE;
        constraints1.gridheight = 1;
        constraints1.gridwidth = GridBagConstraints.REMAINDER;
        constraints1.gridx = 0;
        constraints1.gridy = 100;

        constraints1.weightx = 0.0;
        constraints1.weighty = 1.0;
        constraints1.insets.bottom = 0;
        constraints1.insets.left = 0;
        constraints1.insets.right = 0;
        constraints1.insets.top = 10;

        this.add(jLBlabelAncla, constraints1);

        // ///////////////// COMIENZO DE LA CAJA DE IMPUTACIONES DE RENTAS ////////

        // textpane0
        GridBagConstraints constraints2 = new GridBagConstraints();
        jTPtextpane0 = new JTextPaneRaya();

        // All JTextPaneRaya panes are read-only, not focusable and transparent. They act as row
        // captions, so tab order only visits the entry fields.
        jTPtextpane0.setFormato(0, false, true);
        // se settea un nombre para encontrarlo a la hora de traducir.
        jTPtextpane0.setName("textpane0");
        jTPtextpane0.setText("Contribuyente que debe efectuar la imputación");
        jTPtextpane0.setEditable(false);
        jTPtextpane0.setFocusCycleRoot(false);
        jTPtextpane0.setFocusable(false);
        jTPtextpane0.setRequestFocusEnabled(false);
        jTPtextpane0.setOpaque(false);
        jTPtextpane0.setVerifyInputWhenFocusTarget(false);
        constraints2.anchor = GridBagConstraints.WEST;
        constraints2.fill = GridBagConstraints.HORIZONTAL;
        constraints2.gridheight = 1;
        constraints2.gridwidth = 3;
        constraints2.gridx = 0;
        constraints2.gridy = 1;
        // An ipadx of 400 on the first caption widens columns 0 to 2. The later captions use 0
        // padding and still align, because they share those columns.
        constraints2.ipadx = 400;
        constraints2.ipady = 0;

        constraints2.weightx = 0.0;
        constraints2.weighty = 0.0;
        constraints2.insets.bottom = 0;
        constraints2.insets.left = 0;
        constraints2.insets.right = 0;
        constraints2.insets.top = 0;

        caja.add(jTPtextpane0, constraints2);

        // textpane1

        GridBagConstraints constraints3 = new GridBagConstraints();
        jTPtextpane1 = new JTextPaneRaya();

        jTPtextpane1.setFormato(0, false, true);
        // se settea un nombre para encontrarlo a la hora de traducir.
        jTPtextpane1.setName("textpane1");
        jTPtextpane1.setText("Denominación de la entidad no residente participada");
        jTPtextpane1.setEditable(false);
        jTPtextpane1.setFocusCycleRoot(false);
        jTPtextpane1.setFocusable(false);
        jTPtextpane1.setRequestFocusEnabled(false);
        jTPtextpane1.setOpaque(false);
        jTPtextpane1.setVerifyInputWhenFocusTarget(false);
        constraints3.anchor = GridBagConstraints.WEST;
        constraints3.fill = GridBagConstraints.HORIZONTAL;
        constraints3.gridheight = 1;
        constraints3.gridwidth = 3;
        constraints3.gridx = 0;
        constraints3.gridy = 2;
        constraints3.ipadx = 0;
        constraints3.ipady = 0;

        constraints3.weightx = 0.0;
        constraints3.weighty = 0.0;
        constraints3.insets.bottom = 0;
        constraints3.insets.left = 0;
        constraints3.insets.right = 0;
        constraints3.insets.top = 0;

        caja.add(jTPtextpane1, constraints3);

        // textpane2
        GridBagConstraints constraints4 = new GridBagConstraints();
        jTPtextpane2 = new JTextPaneRaya();

        jTPtextpane2.setFormato(0, false, true);
        // se settea un nombre para encontrarlo a la hora de traducir.
        jTPtextpane2.setName("textpane2");
        jTPtextpane2.setText("Criterio de imputación temporal. (Clave)");
        jTPtextpane2.setEditable(false);
        jTPtextpane2.setFocusCycleRoot(false);
        jTPtextpane2.setFocusable(false);
        jTPtextpane2.setRequestFocusEnabled(false);
        jTPtextpane2.setOpaque(false);
        jTPtextpane2.setVerifyInputWhenFocusTarget(false);
        constraints4.anchor = GridBagConstraints.WEST;
        constraints4.fill = GridBagConstraints.HORIZONTAL;
        constraints4.gridheight = 1;
        constraints4.gridwidth = 3;
        constraints4.gridx = 0;
        constraints4.gridy = 3;
        constraints4.ipadx = 0;
        constraints4.ipady = 0;

        constraints4.weightx = 0.0;
        constraints4.weighty = 0.0;
        constraints4.insets.bottom = 0;
        constraints4.insets.left = 0;
        constraints4.insets.right = 0;
        constraints4.insets.top = 0;

        caja.add(jTPtextpane2, constraints4);

        // label0
        GridBagConstraints constraints5 = new GridBagConstraints();
        // The numbered boxes 250, 251, 252, 253 and 255 are black-bordered labels in column 3.
        // Each shares its row with the field it numbers: 250 with F3ET, 251 with F3ED, 252 with
        // F3CLA, 253 with F3EA, and 255 with T255.
        jLBlabel0 = new JLabel("250");

        // se settea un nombre para encontrarlo a la hora de traducir.
        jLBlabel0.setName("label0");
        jLBlabel0.setFocusCycleRoot(false);
        jLBlabel0.setFocusable(false);
        jLBlabel0.setRequestFocusEnabled(false);
        jLBlabel0.setVerifyInputWhenFocusTarget(false);
        // Box labels are anchored EAST, so each number sits against its entry field in column 4.
        constraints5.anchor = GridBagConstraints.EAST;
        constraints5.fill = GridBagConstraints.NONE;
        constraints5.gridheight = 1;
        constraints5.gridwidth = 1;
        constraints5.gridx = 3;
        constraints5.gridy = 1;
        constraints5.ipadx = 0;
        constraints5.ipady = 0;

        constraints5.weightx = 0.0;
        constraints5.weighty = 0.0;
        constraints5.insets.bottom = 0;
        constraints5.insets.left = 0;
        constraints5.insets.right = 0;
        constraints5.insets.top = 0;
        jLBlabel0.setBorder(new LineBorder(Color.black));

        caja.add(jLBlabel0, constraints5);

        // label1
        GridBagConstraints constraints6 = new GridBagConstraints();
        jLBlabel1 = new JLabel("251");

        // se settea un nombre para encontrarlo a la hora de traducir.
        jLBlabel1.setName("label1");
        jLBlabel1.setFocusCycleRoot(false);
        jLBlabel1.setFocusable(false);
        jLBlabel1.setRequestFocusEnabled(false);
        jLBlabel1.setVerifyInputWhenFocusTarget(false);
        constraints6.anchor = GridBagConstraints.EAST;
        constraints6.fill = GridBagConstraints.NONE;
        constraints6.gridheight = 1;
        constraints6.gridwidth = 1;
        constraints6.gridx = 3;
        constraints6.gridy = 2;
        constraints6.ipadx = 0;
        constraints6.ipady = 0;

        constraints6.weightx = 0.0;
        constraints6.weighty = 0.0;
        constraints6.insets.bottom = 0;
        constraints6.insets.left = 0;
        constraints6.insets.right = 0;
        constraints6.insets.top = 0;
        jLBlabel1.setBorder(new LineBorder(Color.black));

        caja.add(jLBlabel1, constraints6);

        // label2
        GridBagConstraints constraints7 = new GridBagConstraints();
        jLBlabel2 = new JLabel("252");

        // se settea un nombre para encontrarlo a la hora de traducir.
        jLBlabel2.setName("label2");
        jLBlabel2.setFocusCycleRoot(false);
        jLBlabel2.setFocusable(false);
        jLBlabel2.setRequestFocusEnabled(false);
        jLBlabel2.setVerifyInputWhenFocusTarget(false);
        constraints7.anchor = GridBagConstraints.EAST;
        constraints7.fill = GridBagConstraints.NONE;
        constraints7.gridheight = 1;
        constraints7.gridwidth = 1;
        constraints7.gridx = 3;
        constraints7.gridy = 3;
        constraints7.ipadx = 0;
        constraints7.ipady = 0;

        constraints7.weightx = 0.0;
        constraints7.weighty = 0.0;
        constraints7.insets.bottom = 0;
        constraints7.insets.left = 0;
        constraints7.insets.right = 0;
        constraints7.insets.top = 0;
        jLBlabel2.setBorder(new LineBorder(Color.black));

        caja.add(jLBlabel2, constraints7);

        // label3
        GridBagConstraints constraints8 = new GridBagConstraints();
        jLBlabel3 = new JLabel("253");

        // se settea un nombre para encontrarlo a la hora de traducir.
        jLBlabel3.setName("label3");
        jLBlabel3.setFocusCycleRoot(false);
        jLBlabel3.setFocusable(false);
        jLBlabel3.setRequestFocusEnabled(false);
        jLBlabel3.setVerifyInputWhenFocusTarget(false);
        constraints8.anchor = GridBagConstraints.EAST;
        constraints8.fill = GridBagConstraints.NONE;
        constraints8.gridheight = 1;
        constraints8.gridwidth = 1;
        constraints8.gridx = 3;
        constraints8.gridy = 4;
        constraints8.ipadx = 0;
        constraints8.ipady = 0;

        constraints8.weightx = 0.0;
        constraints8.weighty = 0.0;
        constraints8.insets.bottom = 0;
        constraints8.insets.left = 0;
        constraints8.insets.right = 0;
        constraints8.insets.top = 0;
        jLBlabel3.setBorder(new LineBorder(Color.black));

        caja.add(jLBlabel3, constraints8);

        // F3ED
        GridBagConstraints constraints9 = new GridBagConstraints();
        // F3ED is named like the engine item whose state cargar sets. It is laid out in row 2,
        // below F3ET in row 1, even though it is created first. It is also the field
        // setInitialFocus focuses.
        jTFF3ED = new JTextField("");

        // se settea un nombre para encontrarlo a la hora de traducir.
        jTFF3ED.setName("F3ED");
        // Twenty columns wide for the entity name, against twelve for the other text fields.
        jTFF3ED.setColumns(20);
        jTFF3ED.setToolTipText("Denominación de la entidad no residente participada");
        jTFF3ED.getAccessibleContext().setAccessibleName("Denominación de la entidad no residente participada");
        jTFF3ED.getAccessibleContext().setAccessibleDescription("Denominación de la entidad no residente participada");
        constraints9.anchor = GridBagConstraints.WEST;
        constraints9.fill = GridBagConstraints.NONE;
        constraints9.gridheight = 1;
        constraints9.gridwidth = 1;
        constraints9.gridx = 4;
        constraints9.gridy = 2;
        constraints9.ipadx = 0;
        constraints9.ipady = 0;

        constraints9.weightx = 0.0;
        constraints9.weighty = 0.0;
        constraints9.insets.bottom = 0;
        constraints9.insets.left = 0;
        constraints9.insets.right = 0;
        constraints9.insets.top = 0;

        caja.add(jTFF3ED, constraints9);

        // F3ET
        GridBagConstraints constraints10 = new GridBagConstraints();
        // F3ET is the row 1 field beside box 250 and caption textpane0.
        jTFF3ET = new JTextField("");

        // se settea un nombre para encontrarlo a la hora de traducir.
        jTFF3ET.setName("F3ET");
        jTFF3ET.setColumns(12);
        jTFF3ET.setToolTipText("Contribuyente que debe efectuar la imputación");
        jTFF3ET.getAccessibleContext().setAccessibleName("Contribuyente que debe efectuar la imputación");
        jTFF3ET.getAccessibleContext().setAccessibleDescription("Contribuyente que debe efectuar la imputación");
        constraints10.anchor = GridBagConstraints.WEST;
        constraints10.fill = GridBagConstraints.NONE;
        constraints10.gridheight = 1;
        constraints10.gridwidth = 1;
        constraints10.gridx = 4;
        constraints10.gridy = 1;
        constraints10.ipadx = 0;
        constraints10.ipady = 0;

        constraints10.weightx = 0.0;
        constraints10.weighty = 0.0;
        constraints10.insets.bottom = 0;
        constraints10.insets.left = 0;
        constraints10.insets.right = 0;
        constraints10.insets.top = 0;

        caja.add(jTFF3ET, constraints10);

        // F3EA
        GridBagConstraints constraints11 = new GridBagConstraints();
        // F3EA is the amount field in row 4, beside box 253 and the two-part pane textpane4.
        jTFF3EA = new JTextField("");

        // se settea un nombre para encontrarlo a la hora de traducir.
        jTFF3EA.setName("F3EA");
        jTFF3EA.setColumns(12);
        jTFF3EA.setToolTipText("Importe de la imputación");
        jTFF3EA.getAccessibleContext().setAccessibleName("Importe de la imputación");
        jTFF3EA.getAccessibleContext().setAccessibleDescription("Importe de la imputación");
        constraints11.anchor = GridBagConstraints.WEST;
        constraints11.fill = GridBagConstraints.NONE;
        constraints11.gridheight = 1;
        constraints11.gridwidth = 1;
        constraints11.gridx = 4;
        constraints11.gridy = 4;
        constraints11.ipadx = 0;
        constraints11.ipady = 0;

        constraints11.weightx = 0.0;
        constraints11.weighty = 0.0;
        constraints11.insets.bottom = 0;
        constraints11.insets.left = 0;
        constraints11.insets.right = 0;
        constraints11.insets.top = 0;

        caja.add(jTFF3EA, constraints11);

        // textpane4
        GridBagConstraints constraints12 = new GridBagConstraints();
        // The pane is built with two segments. Segment 0 holds the caption and segment 1 is left
        // empty, and each segment is given its own format through the index-based setters.
        jTPtextpane4 = new AEATJTextPane("textpane4",2);

        jTPtextpane4.setText(0,"Importe de la imputación");
        jTPtextpane4.setFormato(0, 3, false, false);
        jTPtextpane4.setText(1,"");
        jTPtextpane4.setFormato(1, 0, false, true);
        jTPtextpane4.setFocusCycleRoot(false);
        jTPtextpane4.setFocusable(false);
        jTPtextpane4.setRequestFocusEnabled(false);
        jTPtextpane4.setOpaque(false);
        jTPtextpane4.setVerifyInputWhenFocusTarget(false);
        constraints12.anchor = GridBagConstraints.WEST;
        constraints12.fill = GridBagConstraints.HORIZONTAL;
        constraints12.gridheight = 1;
        constraints12.gridwidth = 3;
        constraints12.gridx = 0;
        constraints12.gridy = 4;
        constraints12.ipadx = 0;
        constraints12.ipady = 0;

        constraints12.weightx = 0.0;
        constraints12.weighty = 0.0;
        constraints12.insets.bottom = 0;
        constraints12.insets.left = 0;
        constraints12.insets.right = 0;
        constraints12.insets.top = 0;

        caja.add(jTPtextpane4, constraints12);

        // F3CLA
        GridBagConstraints constraints13 = new GridBagConstraints();
        // The combo starts empty. Its items come from rellenaCombos, which the constructor calls
        // after initComponents has created it.
        jCBF3CLA = new JComboBox();

        // se settea un nombre para encontrarlo a la hora de traducir.
        jCBF3CLA.setName("F3CLA");
        jCBF3CLA.setToolTipText("Criterio de imputación temporal. Clave");
        jCBF3CLA.getAccessibleContext().setAccessibleName("Criterio de imputación temporal. Clave");
        jCBF3CLA.getAccessibleContext().setAccessibleDescription("Criterio de imputación temporal. Clave");
        constraints13.anchor = GridBagConstraints.WEST;
        constraints13.fill = GridBagConstraints.NONE;
        constraints13.gridheight = 1;
        constraints13.gridwidth = 1;
        constraints13.gridx = 4;
        constraints13.gridy = 3;
        constraints13.ipadx = 0;
        constraints13.ipady = 0;

        constraints13.weightx = 0.0;
        constraints13.weighty = 0.0;
        constraints13.insets.bottom = 0;
        constraints13.insets.left = 0;
        constraints13.insets.right = 0;
        constraints13.insets.top = 0;

        caja.add(jCBF3CLA, constraints13);

        // textpane5
        GridBagConstraints constraints14 = new GridBagConstraints();
        jTPtextpane5 = new JTextPaneRaya();

        jTPtextpane5.setFormato(0, false, true);
        // se settea un nombre para encontrarlo a la hora de traducir.
        jTPtextpane5.setName("textpane5");
        jTPtextpane5.setText("Total");
        jTPtextpane5.setEditable(false);
        jTPtextpane5.setFocusCycleRoot(false);
        jTPtextpane5.setFocusable(false);
        jTPtextpane5.setRequestFocusEnabled(false);
        jTPtextpane5.setOpaque(false);
        jTPtextpane5.setVerifyInputWhenFocusTarget(false);
        constraints14.anchor = GridBagConstraints.WEST;
        constraints14.fill = GridBagConstraints.HORIZONTAL;
        constraints14.gridheight = 1;
        constraints14.gridwidth = 3;
        constraints14.gridx = 0;
        constraints14.gridy = 5;
        constraints14.ipadx = 0;
        constraints14.ipady = 0;

        constraints14.weightx = 0.0;
        constraints14.weighty = 0.0;
        constraints14.insets.bottom = 0;
        // Left inset 40 and top inset 20 indent the Total caption and set the row apart from the
        // record rows. Label 255 and T255 use the same top inset of 20 so the row stays aligned.
        constraints14.insets.left = 40;
        constraints14.insets.right = 0;
        constraints14.insets.top = 20;

        caja.add(jTPtextpane5, constraints14);

        // label4
        GridBagConstraints constraints15 = new GridBagConstraints();
        jLBlabel4 = new JLabel("255");

        // se settea un nombre para encontrarlo a la hora de traducir.
        jLBlabel4.setName("label4");
        jLBlabel4.setFocusCycleRoot(false);
        jLBlabel4.setFocusable(false);
        jLBlabel4.setRequestFocusEnabled(false);
        jLBlabel4.setVerifyInputWhenFocusTarget(false);
        constraints15.anchor = GridBagConstraints.EAST;
        constraints15.fill = GridBagConstraints.NONE;
        constraints15.gridheight = 1;
        constraints15.gridwidth = 1;
        constraints15.gridx = 3;
        constraints15.gridy = 5;
        constraints15.ipadx = 0;
        constraints15.ipady = 0;

        constraints15.weightx = 0.0;
        constraints15.weighty = 0.0;
        constraints15.insets.bottom = 0;
        constraints15.insets.left = 0;
        constraints15.insets.right = 0;
        constraints15.insets.top = 20;
        jLBlabel4.setBorder(new LineBorder(Color.black));

        caja.add(jLBlabel4, constraints15);

        // T255
        GridBagConstraints constraints16 = new GridBagConstraints();
        // T255 is the total field in row 5, next to box 255.
        jTFT255 = new JTextField("");

        // se settea un nombre para encontrarlo a la hora de traducir.
        jTFT255.setName("T255");
        jTFT255.setColumns(12);
        jTFT255.setToolTipText("Total importe de la imputación");
        jTFT255.getAccessibleContext().setAccessibleName("Total importe de la imputación");
        jTFT255.getAccessibleContext().setAccessibleDescription("Total importe de la imputación");
        constraints16.anchor = GridBagConstraints.WEST;
        constraints16.fill = GridBagConstraints.NONE;
        constraints16.gridheight = 1;
        constraints16.gridwidth = 1;
        constraints16.gridx = 4;
        constraints16.gridy = 5;
        constraints16.ipadx = 0;
        constraints16.ipady = 0;

        constraints16.weightx = 0.0;
        constraints16.weighty = 0.0;
        constraints16.insets.bottom = 0;
        constraints16.insets.left = 0;
        constraints16.insets.right = 0;
        constraints16.insets.top = 20;

        caja.add(jTFT255, constraints16);

        // ================= FINAL DE LA CAJA DE IMPUTACIONES DE RENTAS ==========

    }

    /**
     * @return raiz
     */
    public String raiz()
    {
        // The root path comes from the manager, which was built with "FRETRFISINT/DATO".
        return mgComponentes.raiz();
    }

    /**
     * restaurarValoresIniciales.
     */
    @Override
    public void restaurarValoresIniciales()
    {

    }

    /**
     * liberaRecursos.
     */
    @Override
    public void liberaRecursos()
    {

    }

    /**
     * cargar.
     * 
     * @return boolean
     */
    @Override
    public boolean cargar() throws Exception
    {
        // Engine helper used to find and switch the active declaration (declarant, spouse or
        // family unit).
        FuncionesRenta funciones = (FuncionesRenta) getMotor()
            .getInterfazParaEjecutarFuncionesDelModelo();

        // Inicializaciones necesarias.
        int numEscala = 1;
        // If cualDeclaracion throws, the error is logged and declaracion stays null for the checks
        // that follow.
        Declarantes declaracion = null;
        try
        {
            declaracion = funciones.cualDeclaracion();
        }
        catch (Exception e)
        {
            AEATLogger.getLogger().fatal(e);
        }

        IMotor elMotor = null;

        // State value written to F5ED, F3ED and F3CLA for individual declarations.
        int maximovalor = 255;

        // Obtenemos la base de datos correcta.
        elMotor = funciones.irDeclaracion(declaracion);

        // Si es un declarante individual, ponemos el estado de estas
        // partidas a 255.
        if (!declaracion.equals(Declarantes.UnidadFamiliar))
        {
            // Any declaration other than UnidadFamiliar sets the three items to 255 on the engine
            // of the current declaration.
            elMotor.establecerEstado("F5ED", maximovalor);
            elMotor.establecerEstado("F3ED", maximovalor);
            elMotor.establecerEstado("F3CLA", maximovalor);
        }

        // Comprobamos que valor tienen establecidas las imputaciones
        String valorF4pc = "";
        String valorF4pl = "";
        String valorT265 = "";

        // F4PC, F4PL and T265 are read from the current declaration before any switch, so
        // valorPorDefecto describes this declarant.
        valorF4pc = elMotor.obtenerPartidaString("F4PC");
        valorF4pl = elMotor.obtenerPartidaString("F4PL");
        valorT265 = elMotor.obtenerPartidaString("T265");
        // Cargamos valores por defecto correctos.

        boolean valorPorDefecto = false;
        // valorPorDefecto becomes true when F4PC or F4PL is non-empty, or when T265 is non-empty
        // and not exactly "0.0". Example: F4PC "", F4PL null and T265 "0.0" give false, while T265
        // "12.5" gives true.
        if (valorF4pc != null && !valorF4pc.equals(""))
        {
            valorPorDefecto = true;
        }
        else if (valorF4pl != null && !valorF4pl.equals(""))
        {
            valorPorDefecto = true;
        }
        else if (valorT265 != null && !valorT265.equals("")
                && !valorT265.equals("0.0"))
        {
            valorPorDefecto = true;
        }

        /*
         * Si estamos en Unidad familiar es el motor en si mismo el que se toca.
         * En otro caso hay que tocar el motor del otro declarante. Si el
         * formulario está en blanco se asume 255.
         */
        if (declaracion.equals(Declarantes.Declarante))
        {
            // Colocamos el defecto para el cónyuge si lo hay.
            if (FuncionesRenta.isBConyuge(Aplicacion.getMotorReglas()))
            {
                // Only when isBConyuge holds does the engine move to the spouse's declaration. The
                // states written next then land on the spouse's F4PC and F4PL.
                elMotor = funciones.irDeclaracion(Declarantes.Conyuge);

                // Si el declarante tiene imputaciones
                if (valorPorDefecto)
                {
                    // 254 when the declarant has values, 255 otherwise, as the block comment above
                    // says for a blank form.
                    elMotor.establecerEstado("F4PC", 254);
                    elMotor.establecerEstado("F4PL", 254);
                }
                else
                {
                    elMotor.establecerEstado("F4PC", 255);
                    elMotor.establecerEstado("F4PL", 255);
                }

                // Switches back at once so the rest of cargar works on the original declaration.
                funciones.irDeclaracion(declaracion);
            }
        }

        else if (declaracion.equals(Declarantes.Conyuge))
        {
            // Colocamos el defecto para el declarante.
            elMotor = funciones.irDeclaracion(Declarantes.Declarante);

            // Si el cónyuge tiene imputaciones
            if (valorPorDefecto)
            {
                // Mirror of the declarant case: the spouse's valorPorDefecto decides the states of
                // the declarant's F4PC and F4PL.
                elMotor.establecerEstado("F4PC", 254);
                elMotor.establecerEstado("F4PL", 254);
            }
            else
            {
                elMotor.establecerEstado("F4PC", 255);
                elMotor.establecerEstado("F4PL", 255);
            }

            funciones.irDeclaracion(declaracion);
        }
        else if (declaracion.equals(Declarantes.UnidadFamiliar))
        {
            // Colocamos el defecto para el motor actual.
            elMotor.establecerEstado("F4PC", 254);
            // In the family unit, both items are set to 254 on the current engine, whatever
            // valorPorDefecto is.
            elMotor.establecerEstado("F4PL", 254);

        }
        // Devuelve el motor a su estado inicial en cualquier declaración.
        funciones.irDeclaracion(declaracion);

        // Runs only after every branch has restored the original declaration and set the item
        // states, so the manager loads with those states in place. The sub-panels are loaded after
        // it.
        boolean bandera = mgComponentes.cargar();
        caja2.cargar();
        caja3.cargar();

        // The record counter label is refreshed from the toolbar's own text after each load.
        toolBar.contadorRegistros.setText(toolBar.getTextoContadorRegistros());
        // Updates the has-data flag. The count returned by cambiaBotones is not used here.
        tieneContenido();
        cambiaBotones();
        return bandera;
    }

    /**
     * Establece el foco inicial.
     */
    @Override
    public void setInitialFocus()
    {
        // Focus goes to F3ED, the entity name in row 2, not to the topmost field.
        jTFF3ED.requestFocus();
    }

    /**
     * retroceder.
     * 
     * @return boolean
     */
    @Override
    public boolean retroceder() throws ExceptionMotor, Exception
    {
        // The manager returns -1 when it cannot move. cargar runs either way, so the page is
        // refreshed even at the first record.
        int indice = mgComponentes.retroceder();

        cargar();
        if (indice != -1)
        {
            cambiaBotones();
            return true;
        }
        return false;
    }

    /**
     * avanzar.
     * 
     * @return boolean
     */
    @Override
    public boolean avanzar() throws ExceptionMotor, Exception
    {
        // Same pattern as retroceder: move, always reload, and report success only for an index
        // other than -1.
        int indice = mgComponentes.avanzar();

        // Inicializamos los datos.
        cargar();
        if (indice != -1)
        {
            cambiaBotones();
            return true;
        }
        return false;
    }

    /**
     * borrar.
     * 
     * @return boolean
     */
    @Override
    public boolean borrar() throws ExceptionMotor, Exception
    {

        // Deleting works on the declaration active when the method starts. The joint-return branch
        // below moves away from it and restores it.
        FuncionesRenta funciones = (FuncionesRenta) getMotor()
            .getInterfazParaEjecutarFuncionesDelModelo();

        // inicializaciones necesarias
        Declarantes declaracion = null;
        try
        {
            declaracion = funciones.cualDeclaracion();
        }
        catch (Exception e)
        {
            AEATLogger.getLogger().fatal(e);
        }

        // Engine of the current declaration, used to read INDICE_F3 and the table position.
        IMotor elMotor = funciones.irDeclaracion(declaracion);

        boolean salida = false;
        // Without a root pane (the panel is not shown), no confirmation is asked, nothing is
        // deleted and false is returned.
        if (getRootPane() != null)
        {
            CalculosF3 calcularF3 = new CalculosF3(Aplicacion.getMotorReglas());
            JMensajesProperties msgConfirmar = new JMensajesProperties(
                "DEC004");
            // Only a return of 0 from the DEC004 confirmation proceeds. Any other answer leaves
            // data untouched and returns false.
            if (msgConfirmar.muestraMensaje() == 0)
            {
                // INDICE_F3 is read and parsed before the first borrar removes the record. It must
                // hold an integer string because Integer.parseInt is applied to it.
                String indice = elMotor.obtenerPartidaString("INDICE_F3");
                int indice2 = Integer.parseInt(indice);
                // Deletes the current record of the declarant's table through the manager.
                salida = mgComponentes.borrar();
                /*
                 * Si estamos en conjunta tenemos que borrar la tabla de las
                 * imputaciones tamnien.
                 */
                if (FuncionesRenta.isBConjunta(Aplicacion.getMotorReglas()))
                {
                    // In a joint return, the declarant's table position is saved so it can be
                    // restored after working on the family-unit copy.
                    String tabla = "FRETRFISINT/DATO";
                    long posDeclarante = elMotor.getPosicion(tabla);

                    IMotor motorConjunta = funciones
                        .irDeclaracion(Declarantes.UnidadFamiliar);

                    // Positions the family-unit engine on the row whose INDICE_F3 equals the
                    // deleted record's. For example, deleting a declarant record with index 3
                    // targets the family row with INDICE_F3 "3".
                    boolean bTrasladar = funciones
                        .colocaMotorDeTablaEnPosicion(motorConjunta, tabla,
                            "INDICE_F3", String.valueOf(indice2));
                    if (bTrasladar)
                    {
                        // Only runs when a matching family row was found. salida then holds this
                        // second result, replacing the first.
                        salida = mgComponentes.borrar();
                    }

                    // Returns to the original declaration and to its saved table position, so the
                    // manager is back on the declarant's data.
                    elMotor = funciones.irDeclaracion(declaracion);
                    elMotor.move(tabla, posDeclarante);
                }

                // Recalculation runs after both deletes and before the reload, so cargar shows the
                // recalculated values.
                calcularF3.calculosF3("true");
                // cargamos los registros y cambiamos botones.
                cargar();
                cambiaBotones();
            }
        }
        return salida;
    }

    /**
     * nueva.
     */
    @Override
    public void nueva() throws ExceptionMotor, Exception
    {
        FuncionesRenta funciones = (FuncionesRenta) getMotor()
            .getInterfazParaEjecutarFuncionesDelModelo();

        // inicializaciones necesarias
        Declarantes declaracion = null;
        try
        {
            declaracion = funciones.cualDeclaracion();
        }
        catch (Exception e)
        {
            AEATLogger.getLogger().fatal(e);
        }

        // si estamos en unidad familiar no realizamos ninguna acción
        if (!declaracion.equals(Declarantes.UnidadFamiliar))
        {
            // In individual declarations a new record is created only when mgComponentes.hay(1)
            // holds. The reload, button refresh and focus happen even when no record was added.
            if (mgComponentes.hay(1))
            {
                mgComponentes.nueva();
            }
            cargar();
            cambiaBotones();

            // Llevamos el primer foco a su punto de inicio.
            setInitialFocus();
        }
    }

    /**
     * cambiaBotones.
     * 
     * @return int
     */
    @Override
    public int cambiaBotones() throws ExceptionMotor
    {
        // Returns the manager's count. Callers in this class ignore the value.
        return mgComponentes.cuantas();
    }

    /**
     * irA.
     * 
     * @param posi
     *            int
     * @return boolean
     */
    @Override
    public boolean irA(int posi) throws ExceptionMotor, Exception
    {
        // The page is reloaded whatever irA returns, and the manager's result is passed back
        // unchanged.
        boolean salida = mgComponentes.irA(posi);
        cargar();
        return salida;
    }

    /**
     * primera.
     * 
     * @return boolean
     */
    @Override
    public boolean primera() throws ExceptionMotor, Exception
    {
        // Reloads after the move, and returns true unless the manager reported -1.
        int indice = mgComponentes.primera();
        cargar();

        return indice != -1;
    }

    /**
     * última.
     * 
     * @return boolean
     */
    @Override
    public boolean ultima() throws ExceptionMotor, Exception
    {
        // Same as primera, for the last record.
        int indice = mgComponentes.ultima();
        cargar();

        return indice != -1;
    }

    /**
     * getError.
     * 
     * @return boolean
     */
    @Override
    public boolean getError()
    {
        // Reports the manager's error flag only. Errors in caja2 or caja3 are not included.
        return mgComponentes.getError();
    }

    /**
     * tieneContenido.
     * 
     * @return boolean
     */
    @Override
    public boolean tieneContenido()
    {
        // Obtenemos los datos de los componentes.
        boolean bTiene = mgComponentes.tieneContenido();

        // The flag is set from the manager first and then widened by the sub-panels. For example,
        // manager false, caja2 false and caja3 true give true.
        setTieneDatos(bTiene);

        // Calls tieneContenido on both sub-panels when the manager already reported data, because
        // the || operands are evaluated only after isTieneDatos() returns false.
        setTieneDatos(isTieneDatos() || caja2.tieneContenido()
            || caja3.tieneContenido());

        return isTieneDatos();
    }
}
