/*
 * Builds a Swing form page for entering, one record at a time, the gains and losses from transfers
 * of shares or units of collective investment institutions, and keeps it in step with the engine
 * reached through Aplicacion.getMotor(). The constructor lays out the widgets, adds the record
 * toolbar, hands the panel to the AEATGestorConMotor bound to table G3GPFONDOS and caps how many
 * records it may hold. The navigation methods move that component manager and then call cargar.
 * cargar runs the engine's enabling function, loads the fields, refreshes the toolbar counter and,
 * in a joint return, rewrites the family-unit record count. Deletion in a joint return also
 * removes the family-unit record that has the same INDICE_G3F.
 */
package es.selbezo.pare.re14.gui;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.cc14.Declarantes;
import es.selbezo.pare.componentes.AEATGestorConMotor;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATLVIrpf;
import es.selbezo.pare.componentes.AEATLanzaVentana;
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
import es.selbezo.pare.re14.motor.FuncionesRenta;
import es.selbezo.pare.re14.motor.motorComun.CalculosG3;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

/**
 * Ganancias y pérdidas patrimoniales derivadas de la transmisión de acciones o participaciones de instituciones de inversión colectiva adquiridos <b>con más de un año de antelación</b> a la fecha de transmisión.
 */
public final class JPanelG3GPFondos extends JPanelRenta implements AEATcontgestor {

    private static final long serialVersionUID = 1L;
    /**
     * Record toolbar built in initResComponents and placed in caja; cargar writes its record
     * counter, so it has to exist by the time cargar first runs.
     */
    private JAEATToolBar toolBar;
    /**
     * Component manager bound to table G3GPFONDOS, the same table name borrar uses when it
     * relocates the engine. Every data operation of the panel is delegated to it. It is created
     * when the field is initialised, so it already exists when the constructor calls contenedor
     * and setMaximo.
     */
    private AEATgestorComponentes mgComponentes = new AEATGestorConMotor("G3GPFONDOS");
    /**
     * Record cap given to the manager for declarations whose unique name does not start with HIJO;
     * it is also the value always passed to JPanelRenta.setiMaximo.
     */
    private static final int MAXIMO = 60;
    /**
     * Lower record cap, 45, used in place of MAXIMO when the active declaration's unique name
     * starts with HIJO, both in the constructor and in setInitialFocus.
     */
    private static final int MAXIMOHIJOS = 45;
    private JTituloPag jPTituloPag;
    /**
     * Titled inner panel that holds every field of the section. initComponents creates it, and it
     * must exist before initResComponents adds the toolbar to it.
     */
    private JPanel caja;
    /**
     * Empty filler label at the bottom of the outer panel, used only to soak up spare height.
     */
    private JLabel jLBlabelAncla;
    private JTextPaneRaya jTPtextpane4;
    private JTextPaneRaya jTPtextpane5;
    private JLabel jLBlabel0;
    private JLabel jLBlabel1;
    /**
     * NIF field, placed at row 8 of caja. It receives the shared help topic and is the component
     * that setInitialFocus focuses.
     */
    private JTextField jTFG3ANIF;
    private JTextField jTFG3AT;
    private JTextPaneRaya jTPtextpane6;
    private JTextPaneRaya jTPtextpane13;
    private JTextPaneRaya jTPtextpane14;
    private JLabel jLBlabel2;
    private JLabel jLBlabel3;
    private JLabel jLBlabel4;
    private JLabel jLBlabel5;
    private JTextField jTFG3ART0;
    private JTextField jTFG3ART1;
    private JTextPaneRaya jTPtextpane15;
    /**
     * Amount launchers for gains (G3A_R1) and losses (G3A_R2), placed in column 2 of caja rows 12
     * and 13 and given the same help topic as the NIF field.
     */
    private AEATLanzaVentana lvG3AR1;
    private AEATLanzaVentana lvG3AR2;
    /**
     * Field whose component name is the same string, OCURRE_G3_FONDO, that
     * actualizarOcurrenciasEnConjunta uses as the engine item for the family-unit record count.
     */
    private JTextField jTFOCURREG3FONDO;
    private JTextPaneRaya jTPtextpane17;
    private JTextPaneRaya jTPtextpane18;
    /**
     * public constructor
     */
    @SuppressWarnings("LeakingThisInConstructor")
    public JPanelG3GPFondos(){

        // initComponents has to run first, because it creates caja and the named fields that
        // initResComponents, contenedor and establecerAyuda then use.
        initComponents();
        setSize(783, 420);
        // A failure anywhere in this block is logged at info level and construction carries on
        // with the steps after the block. Steps inside the block that come after the failing call
        // are not run.
        try {
            initResComponents();
            // The panel is registered with the manager only after all of its named components have
            // been created.
            mgComponentes.contenedor(this);
            
            // Chooses the cap from the declaration that is active at construction: a unique name
            // starting with HIJO gives 45, and any other name gives 60. setInitialFocus makes the
            // same choice again each time the page takes focus.
            if (new FuncionesRenta().cualDeclaracion().getNombreUnico().startsWith("HIJO"))
              mgComponentes.setMaximo(MAXIMOHIJOS);
            else
              mgComponentes.setMaximo(MAXIMO);
    
              // The static cap on JPanelRenta is set to MAXIMO whichever branch above was taken,
              // so a HIJO declaration still stores 60 here.
              JPanelRenta.setiMaximo(MAXIMO);
            mgComponentes.ordenarSegun("ORDEN_G3_FONDO");
        } catch (Exception e) {
            AEATLogger.getLogger().info("----------Error controlado si estamos utilizando HerramientasXML:-------",e);
        }
        // Help, document and listener registration run outside the try, so they still happen when
        // the manager setup above has failed.
        establecerAyuda();
        AEATmotorCtrlDocument.annadirDocument(this);
        AEATmotorListener.annadirListeners(this);

    }

    @Override
    public void traducirPanel() {
        // Translating the panel only re-reads the help topics, so they follow whatever help
        // resource bundle is current at that time.
        establecerAyuda();
    }

    /**
     * Activación del mecanismo de ayuda contextual en cada uno de los
     * componentes
     */
    public void establecerAyuda() {
        // A single help key is looked up once for each of the three components. If a lookup
        // throws, the components after it get no topic and initHelp is skipped, and the only trace
        // is a fatal log line with no exception attached.
        try {
            String ayuda = "derivadasdetransmisionesoreembolsosdeaccionesoparticipacionesnegociadasenmercadosoficiales";
            jTFG3ANIF.putClientProperty("HELPTOPIC",  Aplicacion.getmResourceAyuda().getString(ayuda));            
            lvG3AR1.putClientProperty("HELPTOPIC",  Aplicacion.getmResourceAyuda().getString(ayuda));            
            lvG3AR2.putClientProperty("HELPTOPIC",  Aplicacion.getmResourceAyuda().getString(ayuda));            

            AEATHerramientas.initHelp(this);
        } catch (Exception ex) {
            AEATLogger.getLogger().fatal("Error en el ayuda");
        }
    }

    private void initResComponents() throws Exception {
        // The toolbar is titled from the toolbar.sociedad resource and linked to both this panel
        // and the manager. This method throws if the resource lookup fails, and the constructor
        // catches that.
        toolBar = new JAEATToolBar(Aplicacion.getmResource().getString("toolbar.sociedad"),
                                   this, mgComponentes);

        // Places the toolbar in caja row 5, spanning 7 columns with 20 pixels above it. That puts
        // it below the description text at row 0 and above the heading at row 6.
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.insets.top = 20;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 7;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        
        caja.add(toolBar.getToolBar(), gridBagConstraints);

    }

    /**
     * Creates and places every widget. The page title goes in row 0 and caja in row 1 of this
     * panel. Inside caja come the description at row 0, the holder and NIF rows 7 and 8, and the
     * results block at rows 11 to 14, with box labels in columns 1 and 3 and values in columns 2
     * and 4. GridBagLayout collapses empty rows, so gaps in the gridy numbers only set the order.
     * No data is loaded here.
     */
    private void initComponents() {

        this.setName("Ganancias y pérdidas sometidas a retención derivadas de transmisiones o reembolsos de acciones o participaciones de sociedades y fondos de inversión@JPanelG3GPFondos");
        this.putClientProperty("tamx", "6");
        this.putClientProperty("tamy", "15");
        this.putClientProperty("gestorlistener", "true");
        this.putClientProperty("listalistener", "false");
        this.putClientProperty("titulopagina", "true");
        this.putClientProperty("indLabel", "6");
        this.putClientProperty("indText", "19");
        this.setLayout(new GridBagLayout());

        GridBagConstraints gridBagConstraints1;

        // Titulo de la página
        gridBagConstraints1 = new GridBagConstraints();
        // The title takes all spare width (weightx 1.0) and has 25-pixel side insets; caja below
        // uses the same insets, so the left edges of both line up.
        jPTituloPag = new JTituloPag("G3.", "Ganancias y pérdidas patrimoniales derivadas de la transmisión de " +
                                     "\nelementos patrimoniales adquiridos con MÁS DE UN AÑO de antelación " +
                                     "\na la fecha de transmisión (a integrar en la base imponible del ahorro)", "Página 10(I)");
        jPTituloPag.setName("titulopag");
        gridBagConstraints1.anchor = GridBagConstraints.WEST;
        gridBagConstraints1.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints1.gridheight = 1;
        // The title spans to the end of its row.
        gridBagConstraints1.gridwidth = GridBagConstraints.REMAINDER;
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.ipadx = 0;
        gridBagConstraints1.ipady = 0;
        gridBagConstraints1.weightx = 1.0;
        gridBagConstraints1.weighty = 0;
        gridBagConstraints1.insets.bottom = 5;
        gridBagConstraints1.insets.left = 25;
        gridBagConstraints1.insets.right = 25;
        gridBagConstraints1.insets.top = 5;
        this.add(jPTituloPag, gridBagConstraints1);

        GridBagConstraints gridBagConstraints = new GridBagConstraints();

        //Muestra el titulo con el nombre de la caja
        caja = new JPanel();
        caja.setLayout(new GridBagLayout());
        caja.setBorder(new TitledBorder(
           "Ganancias y pérdidas patrimoniales sometidas a retención o ingreso a cuenta derivadas de transmisiones o reembolsos "));

        caja.setName("caja");
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridx = 0;
        // caja sits in row 1 right under the title and, like the title, stretches horizontally
        // with 25-pixel insets on the left and right.
        gridBagConstraints.gridy = 1;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 25;
        gridBagConstraints.insets.right = 25;
        gridBagConstraints.insets.top = 0;
        this.add(caja, gridBagConstraints);

        GridBagConstraints gridBagConstraints2;

        // Elementos del GridBagLayout para la posición de la etiqueta Ancla
        gridBagConstraints2 = new GridBagConstraints();

        // The filler label sits at row 100 with weighty 1.0, so it takes all spare vertical space
        // and keeps the title and caja pinned to the top when the panel is taller than they need.
        // Any row added with gridy below 100 stays above it.
        jLBlabelAncla = new JLabel(" ");
        jLBlabelAncla.setName("labelAncla");
        jLBlabelAncla.setFocusCycleRoot(false);
        jLBlabelAncla.setFocusable(false);
        jLBlabelAncla.setRequestFocusEnabled(false);
        jLBlabelAncla.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints2.anchor = GridBagConstraints.CENTER;
        gridBagConstraints2.fill = GridBagConstraints.NONE;
        gridBagConstraints2.gridheight = 1;
        gridBagConstraints2.gridwidth = GridBagConstraints.REMAINDER;
        gridBagConstraints2.gridx = 0;
        gridBagConstraints2.gridy = 100;
        gridBagConstraints2.weightx = 0;
        gridBagConstraints2.weighty = 1.0;
        gridBagConstraints2.insets.bottom = 0;
        gridBagConstraints2.insets.left = 0;
        gridBagConstraints2.insets.right = 0;
        gridBagConstraints2.insets.top = 10;
        this.add(jLBlabelAncla, gridBagConstraints2);


        GridBagConstraints gridBagConstraints3;

        // Elementos del GridBagLayout para la posición del textpane4
        gridBagConstraints3 = new GridBagConstraints();

        // Read-only heading spanning six columns at caja row 6, just under the toolbar row. Like
        // every text pane here, it cannot take focus.
        jTPtextpane4 = new JTextPaneRaya();
        jTPtextpane4.setFormato(3,true,false,false,false);
        jTPtextpane4.setName("textpane4");
        jTPtextpane4.setText("Acciones o participaciones transmitidas y titulares:");
        jTPtextpane4.setEditable(false);
        jTPtextpane4.setFocusCycleRoot(false);
        jTPtextpane4.setFocusable(false);
        jTPtextpane4.setRequestFocusEnabled(false);
        jTPtextpane4.setOpaque(false);
        jTPtextpane4.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints3.anchor = GridBagConstraints.WEST;
        gridBagConstraints3.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints3.gridheight = 1;
        gridBagConstraints3.gridwidth = 6;
        gridBagConstraints3.gridx = 0;
        gridBagConstraints3.gridy = 6;
        gridBagConstraints3.ipadx = 0;
        gridBagConstraints3.ipady = 0;
        gridBagConstraints3.weightx = 0;
        gridBagConstraints3.weighty = 0;
        gridBagConstraints3.insets.bottom = 0;
        gridBagConstraints3.insets.left = 0;
        gridBagConstraints3.insets.right = 0;
        gridBagConstraints3.insets.top = 0;
        caja.add(jTPtextpane4, gridBagConstraints3);


        GridBagConstraints gridBagConstraints4;

        // Elementos del GridBagLayout para la posición del textpane5
        gridBagConstraints4 = new GridBagConstraints();

        // The holder caption in column 0 of row 7. With weightx 0.5 it is the only cell in caja
        // with a nonzero horizontal weight, so column 0 takes all the extra width while the box
        // labels and fields keep their preferred sizes.
        jTPtextpane5 = new JTextPaneRaya();
        jTPtextpane5.setFormato(0,false,true,false,false);
        jTPtextpane5.setName("textpane5");
        jTPtextpane5.setText("Contribuyente titular de las acciones o participaciones");
        jTPtextpane5.setEditable(false);
        jTPtextpane5.setFocusCycleRoot(false);
        jTPtextpane5.setFocusable(false);
        jTPtextpane5.setRequestFocusEnabled(false);
        jTPtextpane5.setOpaque(false);
        jTPtextpane5.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints4.anchor = GridBagConstraints.WEST;
        gridBagConstraints4.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints4.gridheight = 1;
        gridBagConstraints4.gridwidth = 1;
        gridBagConstraints4.gridx = 0;
        gridBagConstraints4.gridy = 7;
        gridBagConstraints4.ipadx = 20;
        gridBagConstraints4.ipady = 0;
        gridBagConstraints4.weightx = 0.5;
        gridBagConstraints4.weighty = 0;
        gridBagConstraints4.insets.bottom = 0;
        gridBagConstraints4.insets.left = 0;
        gridBagConstraints4.insets.right = 0;
        gridBagConstraints4.insets.top = 0;
        caja.add(jTPtextpane5, gridBagConstraints4);


        GridBagConstraints gridBagConstraints5;
  
        // Elementos del GridBagLayout para la posición del label0
        gridBagConstraints5 = new GridBagConstraints();

        // Bordered label 311, anchored to the east of column 1 in row 7, directly beside the
        // holder field G3A_T in column 2.
        jLBlabel0 = new JLabel("311");
        jLBlabel0.setName("label0");
        jLBlabel0.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel0.setFocusCycleRoot(false);
        jLBlabel0.setFocusable(false);
        jLBlabel0.setRequestFocusEnabled(false);
        jLBlabel0.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints5.anchor = GridBagConstraints.EAST;
        gridBagConstraints5.fill = GridBagConstraints.NONE;
        gridBagConstraints5.gridheight = 1;
        gridBagConstraints5.gridwidth = 1;
        gridBagConstraints5.gridx = 1;
        gridBagConstraints5.gridy = 7;
        gridBagConstraints5.ipadx = 0;
        gridBagConstraints5.ipady = 0;
        gridBagConstraints5.weightx = 0;
        gridBagConstraints5.weighty = 0;
        gridBagConstraints5.insets.bottom = 0;
        gridBagConstraints5.insets.left = 0;
        gridBagConstraints5.insets.right = 0;
        gridBagConstraints5.insets.top = 0;
        jLBlabel0.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel0, gridBagConstraints5);


        GridBagConstraints gridBagConstraints6;

        // Elementos del GridBagLayout para la posición del label1
        gridBagConstraints6 = new GridBagConstraints();

        // Bordered label 312 in column 1 of row 8, beside the NIF field. The order 311 then 312
        // follows the rows, not the order in which the fields are created.
        jLBlabel1 = new JLabel("312");
        jLBlabel1.setName("label1");
        jLBlabel1.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel1.setFocusCycleRoot(false);
        jLBlabel1.setFocusable(false);
        jLBlabel1.setRequestFocusEnabled(false);
        jLBlabel1.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints6.anchor = GridBagConstraints.EAST;
        gridBagConstraints6.fill = GridBagConstraints.NONE;
        gridBagConstraints6.gridheight = 1;
        gridBagConstraints6.gridwidth = 1;
        gridBagConstraints6.gridx = 1;
        gridBagConstraints6.gridy = 8;
        gridBagConstraints6.ipadx = 0;
        gridBagConstraints6.ipady = 0;
        gridBagConstraints6.weightx = 0;
        gridBagConstraints6.weighty = 0;
        gridBagConstraints6.insets.bottom = 0;
        gridBagConstraints6.insets.left = 0;
        gridBagConstraints6.insets.right = 0;
        gridBagConstraints6.insets.top = 0;
        jLBlabel1.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel1, gridBagConstraints6);


        GridBagConstraints gridBagConstraints7;

        // Elementos del GridBagLayout para la posición del G3A_NIF
        gridBagConstraints7 = new GridBagConstraints();

        // The NIF field is created first but goes in row 8, and the holder field G3A_T created
        // next goes in row 7. On screen the holder therefore comes first, matching the captions at
        // rows 7 and 8.
        jTFG3ANIF = new JTextField("");
        jTFG3ANIF.setName("G3A_NIF");
        jTFG3ANIF.setColumns(12);
        jTFG3ANIF.setToolTipText("Sociedades y fondos de inversión: NIF de la sociedad o fondo de inversión");
        jTFG3ANIF.getAccessibleContext().
           setAccessibleName("Sociedades y fondos de inversión: NIF de la sociedad o fondo de inversión");
        jTFG3ANIF.getAccessibleContext().
           setAccessibleDescription("Sociedades y fondos de inversión: NIF de la sociedad o fondo de inversión");
        gridBagConstraints7.anchor = GridBagConstraints.WEST;
        gridBagConstraints7.fill = GridBagConstraints.NONE;
        gridBagConstraints7.gridheight = 1;
        gridBagConstraints7.gridwidth = 1;
        gridBagConstraints7.gridx = 2;
        gridBagConstraints7.gridy = 8;
        gridBagConstraints7.ipadx = 0;
        gridBagConstraints7.ipady = 0;
        gridBagConstraints7.weightx = 0;
        gridBagConstraints7.weighty = 0;
        gridBagConstraints7.insets.bottom = 0;
        gridBagConstraints7.insets.left = 0;
        gridBagConstraints7.insets.right = 0;
        gridBagConstraints7.insets.top = 0;
        caja.add(jTFG3ANIF, gridBagConstraints7);


        GridBagConstraints gridBagConstraints8;

        // Elementos del GridBagLayout para la posición del G3A_T
        gridBagConstraints8 = new GridBagConstraints();

        // Holder field G3A_T, at column 2 of row 7, with the same 12-column width as the other
        // inputs.
        jTFG3AT = new JTextField("");
        jTFG3AT.setName("G3A_T");
        jTFG3AT.setColumns(12);
        jTFG3AT.setToolTipText("Sociedades y fondos de inversión: contribuyente  titular de las acciones");
        jTFG3AT.getAccessibleContext().
           setAccessibleName("Sociedades y fondos de inversión: contribuyente  titular de las acciones");
        jTFG3AT.getAccessibleContext().
           setAccessibleDescription("Sociedades y fondos de inversión: contribuyente  titular de las acciones");
        gridBagConstraints8.anchor = GridBagConstraints.WEST;
        gridBagConstraints8.fill = GridBagConstraints.NONE;
        gridBagConstraints8.gridheight = 1;
        gridBagConstraints8.gridwidth = 1;
        gridBagConstraints8.gridx = 2;
        gridBagConstraints8.gridy = 7;
        gridBagConstraints8.ipadx = 0;
        gridBagConstraints8.ipady = 0;
        gridBagConstraints8.weightx = 0;
        gridBagConstraints8.weighty = 0;
        gridBagConstraints8.insets.bottom = 0;
        gridBagConstraints8.insets.left = 0;
        gridBagConstraints8.insets.right = 0;
        gridBagConstraints8.insets.top = 0;
        caja.add(jTFG3AT, gridBagConstraints8);


        GridBagConstraints gridBagConstraints9;

        // Elementos del GridBagLayout para la posición del textpane6
        gridBagConstraints9 = new GridBagConstraints();

        // Caption for the NIF field, in column 0 of row 8.
        jTPtextpane6 = new JTextPaneRaya();
        jTPtextpane6.setFormato(0,false,true,false,false);
        jTPtextpane6.setName("textpane6");
        jTPtextpane6.setText("NIF de la sociedad o fondo de inversión");
        jTPtextpane6.setEditable(false);
        jTPtextpane6.setFocusCycleRoot(false);
        jTPtextpane6.setFocusable(false);
        jTPtextpane6.setRequestFocusEnabled(false);
        jTPtextpane6.setOpaque(false);
        jTPtextpane6.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints9.anchor = GridBagConstraints.WEST;
        gridBagConstraints9.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints9.gridheight = 1;
        gridBagConstraints9.gridwidth = 1;
        gridBagConstraints9.gridx = 0;
        gridBagConstraints9.gridy = 8;
        gridBagConstraints9.ipadx = 0;
        gridBagConstraints9.ipady = 0;
        gridBagConstraints9.weightx = 0;
        gridBagConstraints9.weighty = 0;
        gridBagConstraints9.insets.bottom = 0;
        gridBagConstraints9.insets.left = 0;
        gridBagConstraints9.insets.right = 0;
        gridBagConstraints9.insets.top = 0;
        caja.add(jTPtextpane6, gridBagConstraints9);


        GridBagConstraints gridBagConstraints10;

        // Elementos del GridBagLayout para la posición del textpane13
        gridBagConstraints10 = new GridBagConstraints();

        // Captions for the gains row (12) and the losses row (13) of the results block, both in
        // column 0.
        jTPtextpane13 = new JTextPaneRaya();
        jTPtextpane13.setFormato(0,false,true,false,false);
        jTPtextpane13.setName("textpane13");
        jTPtextpane13.setText("Positivos: Ganancias patrimoniales");
        jTPtextpane13.setEditable(false);
        jTPtextpane13.setFocusCycleRoot(false);
        jTPtextpane13.setFocusable(false);
        jTPtextpane13.setRequestFocusEnabled(false);
        jTPtextpane13.setOpaque(false);
        jTPtextpane13.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints10.anchor = GridBagConstraints.WEST;
        gridBagConstraints10.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints10.gridheight = 1;
        gridBagConstraints10.gridwidth = 1;
        gridBagConstraints10.gridx = 0;
        gridBagConstraints10.gridy = 12;
        gridBagConstraints10.ipadx = 0;
        gridBagConstraints10.ipady = 0;
        gridBagConstraints10.weightx = 0;
        gridBagConstraints10.weighty = 0;
        gridBagConstraints10.insets.bottom = 0;
        gridBagConstraints10.insets.left = 0;
        gridBagConstraints10.insets.right = 0;
        gridBagConstraints10.insets.top = 0;
        caja.add(jTPtextpane13, gridBagConstraints10);


        GridBagConstraints gridBagConstraints11;

        // Elementos del GridBagLayout para la posición del textpane14
        gridBagConstraints11 = new GridBagConstraints();

        jTPtextpane14 = new JTextPaneRaya();
        jTPtextpane14.setFormato(0,false,true,false,false);
        jTPtextpane14.setName("textpane14");
        jTPtextpane14.setText("Negativos: Pérdidas patrimoniales");
        jTPtextpane14.setEditable(false);
        jTPtextpane14.setFocusCycleRoot(false);
        jTPtextpane14.setFocusable(false);
        jTPtextpane14.setRequestFocusEnabled(false);
        jTPtextpane14.setOpaque(false);
        jTPtextpane14.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints11.anchor = GridBagConstraints.WEST;
        gridBagConstraints11.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints11.gridheight = 1;
        gridBagConstraints11.gridwidth = 1;
        gridBagConstraints11.gridx = 0;
        gridBagConstraints11.gridy = 13;
        gridBagConstraints11.ipadx = 0;
        gridBagConstraints11.ipady = 0;
        gridBagConstraints11.weightx = 0;
        gridBagConstraints11.weighty = 0;
        gridBagConstraints11.insets.bottom = 0;
        gridBagConstraints11.insets.left = 0;
        gridBagConstraints11.insets.right = 0;
        gridBagConstraints11.insets.top = 0;
        caja.add(jTPtextpane14, gridBagConstraints11);


        GridBagConstraints gridBagConstraints12;

        // Elementos del GridBagLayout para la posición del label2
        gridBagConstraints12 = new GridBagConstraints();

        // Bordered labels 313 and 314 sit in column 1 of rows 12 and 13, in front of the gains and
        // losses launchers in column 2.
        jLBlabel2 = new JLabel("313");
        jLBlabel2.setName("label2");
        jLBlabel2.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel2.setFocusCycleRoot(false);
        jLBlabel2.setFocusable(false);
        jLBlabel2.setRequestFocusEnabled(false);
        jLBlabel2.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints12.anchor = GridBagConstraints.EAST;
        gridBagConstraints12.fill = GridBagConstraints.NONE;
        gridBagConstraints12.gridheight = 1;
        gridBagConstraints12.gridwidth = 1;
        gridBagConstraints12.gridx = 1;
        gridBagConstraints12.gridy = 12;
        gridBagConstraints12.ipadx = 0;
        gridBagConstraints12.ipady = 0;
        gridBagConstraints12.weightx = 0;
        gridBagConstraints12.weighty = 0;
        gridBagConstraints12.insets.bottom = 0;
        gridBagConstraints12.insets.left = 0;
        gridBagConstraints12.insets.right = 0;
        gridBagConstraints12.insets.top = 0;
        jLBlabel2.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel2, gridBagConstraints12);


        GridBagConstraints gridBagConstraints14;

        // Elementos del GridBagLayout para la posición del label3
        gridBagConstraints14 = new GridBagConstraints();

        jLBlabel3 = new JLabel("314");
        jLBlabel3.setName("label3");
        jLBlabel3.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel3.setFocusCycleRoot(false);
        jLBlabel3.setFocusable(false);
        jLBlabel3.setRequestFocusEnabled(false);
        jLBlabel3.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints14.anchor = GridBagConstraints.EAST;
        gridBagConstraints14.fill = GridBagConstraints.NONE;
        gridBagConstraints14.gridheight = 1;
        gridBagConstraints14.gridwidth = 1;
        gridBagConstraints14.gridx = 1;
        gridBagConstraints14.gridy = 13;
        gridBagConstraints14.ipadx = 0;
        gridBagConstraints14.ipady = 0;
        gridBagConstraints14.weightx = 0;
        gridBagConstraints14.weighty = 0;
        gridBagConstraints14.insets.bottom = 0;
        gridBagConstraints14.insets.left = 0;
        gridBagConstraints14.insets.right = 0;
        gridBagConstraints14.insets.top = 0;
        jLBlabel3.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel3, gridBagConstraints14);


        GridBagConstraints gridBagConstraints15;

        // Elementos del GridBagLayout para la posición del label4
        gridBagConstraints15 = new GridBagConstraints();

        // Label 315 is the only cell in column 3 with a left inset (20 pixels). Since a column
        // takes the width of its widest cell, label 316 below it is pushed right by the same
        // amount.
        jLBlabel4 = new JLabel("315");
        jLBlabel4.setName("label4");
        jLBlabel4.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel4.setFocusCycleRoot(false);
        jLBlabel4.setFocusable(false);
        jLBlabel4.setRequestFocusEnabled(false);
        jLBlabel4.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints15.anchor = GridBagConstraints.EAST;
        gridBagConstraints15.fill = GridBagConstraints.NONE;
        gridBagConstraints15.gridheight = 1;
        gridBagConstraints15.gridwidth = 1;
        gridBagConstraints15.gridx = 3;
        gridBagConstraints15.gridy = 12;
        gridBagConstraints15.ipadx = 0;
        gridBagConstraints15.ipady = 0;
        gridBagConstraints15.weightx = 0;
        gridBagConstraints15.weighty = 0;
        gridBagConstraints15.insets.bottom = 0;
        gridBagConstraints15.insets.left = 20;
        gridBagConstraints15.insets.right = 0;
        gridBagConstraints15.insets.top = 0;
        jLBlabel4.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel4, gridBagConstraints15);


        GridBagConstraints gridBagConstraints16;

        // Elementos del GridBagLayout para la posición del label5
        gridBagConstraints16 = new GridBagConstraints();

        jLBlabel5 = new JLabel("316");
        jLBlabel5.setName("label5");
        jLBlabel5.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel5.setFocusCycleRoot(false);
        jLBlabel5.setFocusable(false);
        jLBlabel5.setRequestFocusEnabled(false);
        jLBlabel5.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints16.anchor = GridBagConstraints.EAST;
        gridBagConstraints16.fill = GridBagConstraints.NONE;
        gridBagConstraints16.gridheight = 1;
        gridBagConstraints16.gridwidth = 1;
        gridBagConstraints16.gridx = 3;
        gridBagConstraints16.gridy = 13;
        gridBagConstraints16.ipadx = 0;
        gridBagConstraints16.ipady = 0;
        gridBagConstraints16.weightx = 0;
        gridBagConstraints16.weighty = 0;
        gridBagConstraints16.insets.bottom = 0;
        gridBagConstraints16.insets.left = 0;
        gridBagConstraints16.insets.right = 0;
        gridBagConstraints16.insets.top = 0;
        jLBlabel5.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel5, gridBagConstraints16);


        GridBagConstraints gridBagConstraints17;

        // Elementos del GridBagLayout para la posición del G3A_RT0
        gridBagConstraints17 = new GridBagConstraints();

        // Totals fields G3A_RT0 and G3A_RT1 sit in column 4 of rows 12 and 13, under the Totales
        // caption placed in row 11.
        jTFG3ART0 = new JTextField("");
        jTFG3ART0.setName("G3A_RT0");
        jTFG3ART0.setColumns(12);
        jTFG3ART0.setToolTipText("Ganancias patrimoniales totales");
        jTFG3ART0.getAccessibleContext().
           setAccessibleName("Ganancias patrimoniales totales");
        jTFG3ART0.getAccessibleContext().
           setAccessibleDescription("Ganancias patrimoniales totales");
        gridBagConstraints17.anchor = GridBagConstraints.WEST;
        gridBagConstraints17.fill = GridBagConstraints.NONE;
        gridBagConstraints17.gridheight = 1;
        gridBagConstraints17.gridwidth = 1;
        gridBagConstraints17.gridx = 4;
        gridBagConstraints17.gridy = 12;
        gridBagConstraints17.ipadx = 0;
        gridBagConstraints17.ipady = 0;
        gridBagConstraints17.weightx = 0;
        gridBagConstraints17.weighty = 0;
        gridBagConstraints17.insets.bottom = 0;
        gridBagConstraints17.insets.left = 0;
        gridBagConstraints17.insets.right = 0;
        gridBagConstraints17.insets.top = 0;
        caja.add(jTFG3ART0, gridBagConstraints17);


        GridBagConstraints gridBagConstraints18;

        // Elementos del GridBagLayout para la posición del G3A_RT1
        gridBagConstraints18 = new GridBagConstraints();

        jTFG3ART1 = new JTextField("");
        jTFG3ART1.setName("G3A_RT1");
        jTFG3ART1.setColumns(12);
        jTFG3ART1.setToolTipText("Pérdidas patrimoniales");
        jTFG3ART1.getAccessibleContext().
           setAccessibleName("Pérdidas patrimoniales");
        jTFG3ART1.getAccessibleContext().
           setAccessibleDescription("Pérdidas patrimoniales");
        gridBagConstraints18.anchor = GridBagConstraints.WEST;
        gridBagConstraints18.fill = GridBagConstraints.NONE;
        gridBagConstraints18.gridheight = 1;
        gridBagConstraints18.gridwidth = 1;
        gridBagConstraints18.gridx = 4;
        gridBagConstraints18.gridy = 13;
        gridBagConstraints18.ipadx = 0;
        gridBagConstraints18.ipady = 0;
        gridBagConstraints18.weightx = 0;
        gridBagConstraints18.weighty = 0;
        gridBagConstraints18.insets.bottom = 0;
        gridBagConstraints18.insets.left = 0;
        gridBagConstraints18.insets.right = 0;
        gridBagConstraints18.insets.top = 0;
        caja.add(jTFG3ART1, gridBagConstraints18);


        GridBagConstraints gridBagConstraints19;

        // Elementos del GridBagLayout para la posición del textpane15
        gridBagConstraints19 = new GridBagConstraints();

        // The Totales caption is anchored SOUTH in column 4 of row 11, so it rests on the top of
        // the totals column and not in the middle of the row.
        jTPtextpane15 = new JTextPaneRaya();
        jTPtextpane15.setFormato(0,false,false,false,false);
        jTPtextpane15.setName("textpane15");
        jTPtextpane15.setText("Totales");
        jTPtextpane15.setEditable(false);
        jTPtextpane15.setFocusCycleRoot(false);
        jTPtextpane15.setFocusable(false);
        jTPtextpane15.setRequestFocusEnabled(false);
        jTPtextpane15.setOpaque(false);
        jTPtextpane15.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints19.anchor = GridBagConstraints.SOUTH;
        gridBagConstraints19.fill = GridBagConstraints.NONE;
        gridBagConstraints19.gridheight = 1;
        gridBagConstraints19.gridwidth = 1;
        gridBagConstraints19.gridx = 4;
        gridBagConstraints19.gridy = 11;
        gridBagConstraints19.ipadx = 0;
        gridBagConstraints19.ipady = 0;
        gridBagConstraints19.weightx = 0;
        gridBagConstraints19.weighty = 0;
        gridBagConstraints19.insets.bottom = 0;
        gridBagConstraints19.insets.left = 0;
        gridBagConstraints19.insets.right = 0;
        gridBagConstraints19.insets.top = 0;
        caja.add(jTPtextpane15, gridBagConstraints19);

        
        GridBagConstraints gridBagConstraints20;

        // Elementos del GridBagLayout para la posición del lvG3AR1
        gridBagConstraints20 = new GridBagConstraints();

        // Gains launcher, centred in column 2 of row 12, between label 313 and label 315.
        lvG3AR1 = new AEATLVIrpf(true);
        lvG3AR1.setName("G3A_R1");
        lvG3AR1.setColumns(12);
        lvG3AR1.setToolTipText("Sociedades y fondos de inversión: ganancias patrimoniales");
        lvG3AR1.getAccessibleContext().
           setAccessibleName("Sociedades y fondos de inversión: ganancias patrimoniales");
        lvG3AR1.getAccessibleContext().
           setAccessibleDescription("Sociedades y fondos de inversión: ganancias patrimoniales");
        gridBagConstraints20.anchor = GridBagConstraints.CENTER;
        gridBagConstraints20.fill = GridBagConstraints.NONE;
        gridBagConstraints20.gridheight = 1;
        gridBagConstraints20.gridwidth = 1;
        gridBagConstraints20.gridx = 2;
        gridBagConstraints20.gridy = 12;
        gridBagConstraints20.ipadx = 0;
        gridBagConstraints20.ipady = 0;
        gridBagConstraints20.weightx = 0;
        gridBagConstraints20.weighty = 0;
        gridBagConstraints20.insets.bottom = 0;
        gridBagConstraints20.insets.left = 0;
        gridBagConstraints20.insets.right = 0;
        gridBagConstraints20.insets.top = 0;
        caja.add(lvG3AR1, gridBagConstraints20);

        
        GridBagConstraints gridBagConstraints21;

        // Elementos del GridBagLayout para la posición del lvG3AR2
        gridBagConstraints21 = new GridBagConstraints();

        // Losses launcher, centred in column 2 of row 13, between label 314 and label 316.
        lvG3AR2 = new AEATLVIrpf(true);
        lvG3AR2.setName("G3A_R2");
        lvG3AR2.setColumns(12);
        lvG3AR2.setToolTipText("Sociedades y fondos de inversión: pérdidas patrimoniales");
        lvG3AR2.getAccessibleContext().
           setAccessibleName("Sociedades y fondos de inversión: pérdidas patrimoniales");
        lvG3AR2.getAccessibleContext().
           setAccessibleDescription("Sociedades y fondos de inversión: pérdidas patrimoniales");
        gridBagConstraints21.anchor = GridBagConstraints.CENTER;
        gridBagConstraints21.fill = GridBagConstraints.NONE;
        gridBagConstraints21.gridheight = 1;
        gridBagConstraints21.gridwidth = 1;
        gridBagConstraints21.gridx = 2;
        gridBagConstraints21.gridy = 13;
        gridBagConstraints21.ipadx = 0;
        gridBagConstraints21.ipady = 0;
        gridBagConstraints21.weightx = 0;
        gridBagConstraints21.weighty = 0;
        gridBagConstraints21.insets.bottom = 0;
        gridBagConstraints21.insets.left = 0;
        gridBagConstraints21.insets.right = 0;
        gridBagConstraints21.insets.top = 0;
        caja.add(lvG3AR2, gridBagConstraints21);


        GridBagConstraints gridBagConstraints22;

        // Elementos del GridBagLayout para la posición del OCURRE_G3_FONDO
        gridBagConstraints22 = new GridBagConstraints();

        // Count field at column 4 of row 14, under the two totals. Its tooltip and accessible
        // texts are empty strings.
        jTFOCURREG3FONDO = new JTextField("");
        jTFOCURREG3FONDO.setName("OCURRE_G3_FONDO");
        jTFOCURREG3FONDO.setColumns(12);
        jTFOCURREG3FONDO.setToolTipText("");
        jTFOCURREG3FONDO.getAccessibleContext().
           setAccessibleName("");
        jTFOCURREG3FONDO.getAccessibleContext().
           setAccessibleDescription("");
        gridBagConstraints22.anchor = GridBagConstraints.WEST;
        gridBagConstraints22.fill = GridBagConstraints.NONE;
        gridBagConstraints22.gridheight = 1;
        gridBagConstraints22.gridwidth = 1;
        gridBagConstraints22.gridx = 4;
        gridBagConstraints22.gridy = 14;
        gridBagConstraints22.ipadx = 0;
        gridBagConstraints22.ipady = 0;
        gridBagConstraints22.weightx = 0;
        gridBagConstraints22.weighty = 0;
        gridBagConstraints22.insets.bottom = 0;
        gridBagConstraints22.insets.left = 0;
        gridBagConstraints22.insets.right = 0;
        gridBagConstraints22.insets.top = 0;
        caja.add(jTFOCURREG3FONDO, gridBagConstraints22);


        GridBagConstraints gridBagConstraints23;

        // Elementos del GridBagLayout para la posición del textpane17
        gridBagConstraints23 = new GridBagConstraints();

        // Results: heading in column 0 of row 11, on the same row as the Totales caption.
        jTPtextpane17 = new JTextPaneRaya();
        jTPtextpane17.setFormato(3,true,false,false,false);
        jTPtextpane17.setName("textpane17");
        jTPtextpane17.setText("Resultados:");
        jTPtextpane17.setEditable(false);
        jTPtextpane17.setFocusCycleRoot(false);
        jTPtextpane17.setFocusable(false);
        jTPtextpane17.setRequestFocusEnabled(false);
        jTPtextpane17.setOpaque(false);
        jTPtextpane17.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints23.anchor = GridBagConstraints.WEST;
        gridBagConstraints23.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints23.gridheight = 1;
        gridBagConstraints23.gridwidth = 1;
        gridBagConstraints23.gridx = 0;
        gridBagConstraints23.gridy = 11;
        gridBagConstraints23.ipadx = 0;
        gridBagConstraints23.ipady = 0;
        gridBagConstraints23.weightx = 0;
        gridBagConstraints23.weighty = 0;
        gridBagConstraints23.insets.left = 0;
        gridBagConstraints23.insets.right = 0;
        gridBagConstraints23.insets.top = 0;
        caja.add(jTPtextpane17, gridBagConstraints23);


        GridBagConstraints gridBagConstraints24;

        // Elementos del GridBagLayout para la posición del textpane18
        gridBagConstraints24 = new GridBagConstraints();

        // Although it is created last, gridy 0 puts this text first in caja, above the toolbar. It
        // starts with a space and continues the caja border title, which ends in "reembolsos ".
        jTPtextpane18 = new JTextPaneRaya();
        jTPtextpane18.setFormato(3,false,false,false,false);
        jTPtextpane18.setName("textpane18");
        jTPtextpane18.setText(" de acciones o participaciones de instituciones de inversión colectiva (sociedades y fondos de inversión)");
        jTPtextpane18.setEditable(false);
        jTPtextpane18.setFocusCycleRoot(false);
        jTPtextpane18.setFocusable(false);
        jTPtextpane18.setRequestFocusEnabled(false);
        jTPtextpane18.setOpaque(false);
        jTPtextpane18.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints24.anchor = GridBagConstraints.WEST;
        gridBagConstraints24.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints24.gridheight = 1;
        gridBagConstraints24.gridwidth = 6;
        gridBagConstraints24.gridx = 0;
        gridBagConstraints24.gridy = 0;
        gridBagConstraints24.ipadx = 0;
        gridBagConstraints24.ipady = 0;
        gridBagConstraints24.weightx = 0;
        gridBagConstraints24.weighty = 0;
        gridBagConstraints24.insets.bottom = 0;
        gridBagConstraints24.insets.left = 0;
        gridBagConstraints24.insets.right = 0;
        gridBagConstraints24.insets.top = 0;
        caja.add(jTPtextpane18, gridBagConstraints24);

    }

    public String raiz() {
        // Returns the manager's root unchanged; the panel adds nothing to it.
        return mgComponentes.raiz();
    }

    @Override
    public void restaurarValoresIniciales() {
    }

    @Override
    public void liberaRecursos() {
    }

   /**
     * Se actualiza el número de ocurrencias en la conjunta que tenemos para este tipo de registro.
     */
    private void actualizarOcurrenciasEnConjunta() throws Exception{
        int ocurre;
        // A local limit equal to MAXIMO. The family-unit count is compared with this value, not
        // with the per-declarant cap set through setMaximo.
        int MAX_OCURRENCIAS_DECLARACION = 60;
        FuncionesRenta rentas = new FuncionesRenta(); 
        // Runs only when the engine has a CONJUNTA pointer; in any other case nothing is counted
        // or written.
        if (Aplicacion.getMotor().existsPtr("CONJUNTA")){
          // The active declaration is saved here so it can be restored once the count has been
          // taken in the family unit.
          Declarantes declaracion = rentas.cualDeclaracion();
          rentas.irDeclaracion(Declarantes.UnidadFamiliar);
          // The count is taken after the switch, so it is the manager's count while
          // Declarantes.UnidadFamiliar is active.
          ocurre = mgComponentes.cuantas();
          Aplicacion.getMotor().establecerPartida("OCURRE_G3_FONDO",ocurre);
          // Sets state 0xfe when the count is above 60 and 0xfd otherwise. For example, 61 records
          // give 0xfe, and exactly 60 give 0xfd.
          if (ocurre > MAX_OCURRENCIAS_DECLARACION)
            Aplicacion.getMotor().establecerEstado("OCURRE_G3_FONDO" , 0xfe);
          else
            Aplicacion.getMotor().establecerEstado("OCURRE_G3_FONDO" , 0xfd);          
          // Switches back so the caller carries on in the declaration it started in.
          rentas.irDeclaracion(declaracion);
        }
    }

    /**
     * Inicializa y reactualiza los datos del panel, sincronizando el contenido del mismo con lo almacenado en el motor.
     * @return El resultado de la carga del gestor de componentes.
     * @throws Exception Cualquier Exception que lance es dirigida hacia el método que realiza la llamada.
     */
    @Override
    public boolean cargar() throws Exception {
        // Habilitaciones del apartado antes de cargar los datos
        Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[] { "Habilitaciones", "habilitaG3GPFondos" });
        // The manager's load runs after the engine's habilitaG3GPFondos call, and its result is
        // what this method returns.
        boolean resultado = mgComponentes.cargar();
        // The counter text is refreshed after the load so it matches the record just loaded.
        // toolBar has to be non-null here.
        toolBar.contadorRegistros.setText(toolBar.getTextoContadorRegistros());
        // Every load also rewrites OCURRE_G3_FONDO for the family unit when the return is joint.
        // This is why deleting, adding and navigating all keep that count current through cargar.
        actualizarOcurrenciasEnConjunta();
        // tieneContenido stores the manager's content flag in the inherited field. Neither its
        // return value nor cambiaBotones' count is used here.
        tieneContenido();
        cambiaBotones();
        return resultado;
    }

    /**
     * Ajusta el máximo de ocurrencias según el declarante y coloca el foco en el NIF.
     */
    @Override
    public void setInitialFocus() {
        // Works out the cap again for whichever declaration is active now. If that fails, the
        // stack trace is printed and the cap set earlier stays in place.
        try {
          FuncionesRenta rentas = new FuncionesRenta();           
          if (rentas.cualDeclaracion().getNombreUnico().startsWith("HIJO"))
            mgComponentes.setMaximo(MAXIMOHIJOS);
          else
            mgComponentes.setMaximo(MAXIMO);
        } catch (Exception e) {
          e.printStackTrace();
        }
        // Focus goes to the NIF field even when the cap update above failed.
        jTFG3ANIF.requestFocus();
    }

    @Override
    public boolean retroceder() throws Exception {

        // A result of -1 from the manager means no move took place. cargar runs in both cases, so
        // the fields always show the current record, but only a real move returns true. For
        // example, a -1 reloads the same record and returns false, while 0 returns true after
        // cambiaBotones.
        int i = mgComponentes.retroceder();
        cargar();

        if (i != -1) {
            cambiaBotones();
            return true;
        }
        return false;
    }


    @Override
    public boolean avanzar() throws Exception {
        int i;

        // Same pattern as retroceder: a reload always happens, and true is returned only when the
        // manager reports something other than -1.
        i = mgComponentes.avanzar();
        cargar();
        if (i != -1) {
            cambiaBotones();
            return true;
        }
        return false;
    }

    @Override
    public boolean borrar() throws Exception {
        // res stays false when the user does not confirm the deletion.
        boolean res = false;
        FuncionesRenta rentas = new FuncionesRenta();           
        // Deletion is attempted only when the panel is attached to a root pane. A detached panel
        // returns false without showing any message.
        if (getRootPane() != null) {
          CalculosG3 calculos = new CalculosG3();
          JMensajesProperties msgBorrar = new JMensajesProperties("DEC005");
            int ok = msgBorrar.muestraMensaje();
            // Only a result of 0 from the DEC005 message goes ahead with the deletion; any other
            // answer leaves the data untouched and returns false.
            if (ok == 0) {
              String campo="";
              String tabla="";
              // INDICE_G3F is read before deleting, while the record being removed is still the
              // active one, so its family-unit copy can be found afterwards. A value that is not
              // an integer throws NumberFormatException before anything is deleted.
              int indice = Integer.parseInt(Aplicacion.getMotor().obtenerPartidaString("INDICE_G3F"));
                res = mgComponentes.borrar();             
                //Buscamos el registro correspondiente en la conjunta.
                if (FuncionesRenta.isBConjunta()){
                  campo = "INDICE_G3F";
                  tabla = "G3GPFONDOS";
                  Declarantes declaracion = rentas.cualDeclaracion();
                  // The table's active key is saved before the declarations are switched. Moving
                  // back to it afterwards leaves the engine positioned in the user's own
                  // declaration where it was.
                  long clavemotor = Aplicacion.getMotor().obtenerClaveActiva(tabla);
                  rentas.irDeclaracion(Declarantes.UnidadFamiliar);
                  if (rentas.colocaMotorDeTablaEnPosicion(tabla,campo,String.valueOf(indice))){
                    res = mgComponentes.borrar();
                  }
                  rentas.irDeclaracion(declaracion);
                  Aplicacion.getMotor().move(tabla,clavemotor);
                }                
                //Recalculamos los calculos de esta tabla de G3.
                calculos.calculosG3Fondos("true", "true");
                // The reload comes after the recalculation, so the panel shows the recalculated
                // values and the refreshed family-unit count.
                cargar();
                cambiaBotones();
            }
        } else {
            return false;
        }
        return res;
    }


    @Override
    public void nueva() throws Exception {
        FuncionesRenta rentas = new FuncionesRenta();           
        // Nothing happens while Declarantes.UnidadFamiliar is active, so new records are created
        // only from another declaration.
        if (!rentas.cualDeclaracion().equals(Declarantes.UnidadFamiliar)){
          // hay(1) decides only whether a record is created. The reload, cambiaBotones and focus
          // reset run whenever the family-unit check passes.
          if (mgComponentes.hay(1)) {
              mgComponentes.nueva();
          }
          cargar();
          cambiaBotones();
          setInitialFocus();
        }
    }

    @Override
    public int cambiaBotones() throws ExceptionMotor {
        // Returns the manager's record count and does not touch any button. The calls inside this
        // class ignore the value.
        return mgComponentes.cuantas();
    }

    @Override
    public boolean irA(int ocurrencia) throws Exception {
        // Returns the manager's own result, and reloads the fields even when that result is false.
        boolean res = mgComponentes.irA(ocurrencia);
        cargar();
        return res;
    }


    @Override
    public boolean primera() throws Exception {
        int res;
        // A result of -1 means the manager did not reach the first record. The fields are reloaded
        // either way.
        res = mgComponentes.primera();
        cargar();
        return (res != -1);
    }

    @Override
    public boolean ultima() throws Exception {
        int res;
        // Mirrors primera for the last record: reload first, then report success unless the
        // manager returned -1.
        res = mgComponentes.ultima();
        cargar();
        return (res != -1);
    }

    @Override
    public boolean getError() {
        return mgComponentes.getError();
    }

    @Override
    public boolean tieneContenido() {
        // Caches the manager's answer in the inherited flag, then reads it back, so this result
        // always equals what isTieneDatos reports afterwards.
        setTieneDatos(mgComponentes.tieneContenido());
        return isTieneDatos();
    }

}
