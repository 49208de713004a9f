/*
 * A Swing form page for one repeatable group of records, kept in the rules engine under the table
 * path "G2GPFONDOS/DATO". Each record holds a holder, a fund or company NIF and two net amounts,
 * and two read-only total fields sit beside the amounts. The constructor builds the layout first
 * and then binds the panel to an engine-backed component manager, which caps the record count at
 * MAXIMO and orders records by ORDEN_G2_FONDO. Every navigation or edit call moves the manager
 * first and then calls cargar, which reloads the fields, the toolbar counter and the content flag.
 * For joint declarations, cargar and borrar also switch the engine to the family-unit declaration,
 * write or delete the matching record there, and then switch back.
 */
package es.selbezo.pare.re11.gui;

import es.selbezo.pare.re11.motor.IMotor;

import es.selbezo.pare.aplicacion.Aplicacion;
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
import es.selbezo.pare.re11.motor.CalculosG2;
import es.selbezo.pare.re11.motor.Declarantes;
import es.selbezo.pare.re11.motor.FuncionesRenta;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

public final class JPanelG2GPFondos
    extends JPanelRenta

    implements AEATcontgestor {
    private static final long serialVersionUID = 1L;
    private JAEATToolBar toolBar;


    /**
     * Built when the field is initialised, so it already exists when the constructor passes it to
     * the toolbar in initResComponents. Every record operation here delegates to it: cargar,
     * borrar, nueva, the navigation methods, cuantas, raiz, getError and tieneContenido.
     */
    private AEATgestorComponentes mgComponentes = new AEATGestorConMotor("G2GPFONDOS/DATO", Aplicacion.getMotorReglas());

    //atributos
    private static final int MAXIMO=27;

    /**
     * Created in initComponents and placed in row 0 of the panel, above the box.
     */
    private JTituloPag jPTituloPag;
    /**
     * Inner GridBagLayout container that holds every field and label. initResComponents adds the
     * toolbar to it, so it must exist before that call.
     */
    private JPanel caja;
    private JLabel jLBlabelAncla;
    /**
     * The text panes and numbered labels are static captions; all of them are made non-focusable
     * and non-editable in initComponents.
     */
    private JTextPaneRaya jTPtextpane4;
    private JTextPaneRaya jTPtextpane5;
    private JLabel jLBlabel0;
    private JLabel jLBlabel1;
    /**
     * Named "G2A_NIF", the same item name whose state cargar sets in the engine. It also receives
     * the initial focus.
     */
    private JTextField jTFG2ANIF;
    private JTextField jTFG2AT;
    private JTextPaneRaya jTPtextpane6;
    private JTextPaneRaya jTPtextpane13;
    private JTextPaneRaya jTPtextpane14;

    private JLabel jLBlabel2;
    private JLabel jLBlabel3;
    private JLabel jLBlabel4;
    private JLabel jLBlabel5;
    /**
     * The two total fields sit in column 4, with the "Totales" caption above them in row 11.
     */
    private JTextField jTFG2ART0;
    private JTextField jTFG2ART1;
    private JTextPaneRaya jTPtextpane15;
    /**
     * Declared as AEATLanzaVentana but created as AEATLVIrpf(true) in initComponents. Named
     * "G2A_R1", an item whose state cargar also sets.
     */
    private AEATLanzaVentana lvG2AR1;
    /**
     * Named "G2A_R2" and handled the same way as lvG2AR1, on the row for negative amounts.
     */
    private AEATLanzaVentana lvG2AR2;

    /**
     * Named "OCURRE_G2_FONDO", the same item that actualizarOcurrenciasEnConjunta writes in the
     * family-unit declaration.
     */
    private JTextField jTFOCURREG2FONDO;

    private JTextPaneRaya jTPtextpane17;
    private JTextPaneRaya jTPtextpane18;

    /**
     * The order is fixed. initComponents creates caja, and initResComponents then adds the toolbar
     * into it. Only after that is the manager given this panel as its container, its maximum and
     * its sort key. Help topics and the document and listener registrations come last, so they
     * apply to a fully built component tree.
     */
    public JPanelG2GPFondos() {
        initComponents();
        // Fixed initial size in pixels: 783 wide by 420 high.
        this.setSize(783, 420);
        try {
            initResComponents();
            // The container is set before setMaximo and ordenarSegun, so the manager is bound to
            // this panel before the later settings are applied.
            mgComponentes.contenedor(this);
            mgComponentes.setMaximo(MAXIMO);
            // Set on JPanelRenta through the class rather than on this instance, so the value of
            // 27 is shared with whatever else reads it there.
            JPanelRenta.setiMaximo(MAXIMO);
            // Records are ordered by the engine item ORDEN_G2_FONDO.
            mgComponentes.ordenarSegun("ORDEN_G2_FONDO");
        }
        catch (Exception ex) {
            // Any failure in the block is logged at info level and swallowed. Construction then
            // goes on with help topics and registrations, even if the toolbar or the manager setup
            // did not finish.
            AEATLogger.getLogger().info("----------Error controlado si estamos utilizando HerramientasXML:-------", ex);
        }
        establecerAyuda();
        AEATmotorCtrlDocument.annadirDocument(this);
        AEATmotorListener.annadirListeners(this);
    }
    /**
     * Re-applies only the help topics; no captions or tooltips are rebuilt here.
     */
    public void traducirPanel(){
    		establecerAyuda();
    }

    /**
     * Sets one shared help-topic key on the NIF field and on both launcher fields, then lets
     * AEATHerramientas.initHelp walk the whole panel. A failure anywhere is logged as fatal
     * without the exception, and the panel continues without help.
     */
    public void establecerAyuda(){
        try {

            // All three components resolve the same resource key, so changing the topic means
            // changing this one string in three places.
            jTFG2ANIF.putClientProperty("HELPTOPIC",Aplicacion.getmResourceAyuda().getString("gananciasyprdidasderivadasdetransmisionesoreembolsosdeaccionesoparticipacionesensociedadesyfondosdeinversin"));
            lvG2AR1.putClientProperty("HELPTOPIC",Aplicacion.getmResourceAyuda().getString("gananciasyprdidasderivadasdetransmisionesoreembolsosdeaccionesoparticipacionesensociedadesyfondosdeinversin"));
            lvG2AR2.putClientProperty("HELPTOPIC",Aplicacion.getmResourceAyuda().getString("gananciasyprdidasderivadasdetransmisionesoreembolsosdeaccionesoparticipacionesensociedadesyfondosdeinversin"));
            //rellenaritems para que funcionen bien las ayudas
       		AEATHerramientas.initHelp(this);
        }
        catch (Exception e) {
            AEATLogger.getLogger().fatal("Error en el ayuda");
        }

    }

    /**
     * Creates the toolbar, titled from the resource "toolbar.sociedad" and bound to this panel and
     * the shared manager, so toolbar actions reach the same record cursor. It is placed in caja at
     * row 5, between the continuation caption in row 0 and the header in row 6, spans 7 columns
     * and has 20 pixels of space above. It throws if the resource lookup fails, and the
     * constructor catches that.
     */
    private void initResComponents() throws Exception {
        this.toolBar = new JAEATToolBar(Aplicacion.getmResource().getString(
                "toolbar.sociedad"), this, mgComponentes);

        GridBagConstraints gbc = new GridBagConstraints();
        gbc.gridx = 0;
        gbc.gridy = 5;
        // Espacio arriba
        gbc.insets.top = 20;
        // Spans 7 columns, one more than the widest caption (6), so the toolbar is not squeezed
        // into a single column.
        gbc.gridheight=1;
        gbc.gridwidth=7;
        gbc.anchor = GridBagConstraints.WEST;
        gbc.fill = GridBagConstraints.NONE;
        caja.add(this.toolBar.getToolBar(), gbc);
    }

    /**
     * Builds the panel in three GridBag rows: the page title (row 0), caja (row 1) and an empty
     * anchor label (row 100). Inside caja the cells use rows 0, 5–8 and 11–14; GridBagLayout gives
     * empty rows no height, so the gaps do not show. Captions go in column 0, box numbers in
     * columns 1 and 3, and input fields in columns 2 and 4.
     */
    private void initComponents() {
        // The component name joins the page title and the class name with "@".
        this.setName("Ganancias y p\u00E9rdidas sometidas a retenci\u00F3n derivadas de transmisiones o reembolsos de acciones o participaciones de sociedades y fondos de inversi\u00F3n@JPanelG2GPFondos");
        // Layout and behaviour hints are stored as string client properties, to be read by other
        // code through getClientProperty.
        this.putClientProperty("tamx", "6");
        this.putClientProperty("tamy", "15");
        this.putClientProperty("gestorlistener", "true");
        this.putClientProperty("listalistener", "false");
        this.putClientProperty("titulopagina", "true");
        this.putClientProperty("indLabel", "6");
        this.putClientProperty("indText", "19");
        this.setLayout(new GridBagLayout());
        GridBagConstraints gbc = new GridBagConstraints();

        //
       //Título de página
       //
    	jPTituloPag= new JTituloPag("G2.",
    	        "Ganancias y p\u00E9rdidas patrimoniales derivadas de la transmisi\u00F3n de elementos \npatrimoniales",
    	        "P\u00E1gina 9 (II)");
       // Title placed across the full width (REMAINDER), with 25-pixel side insets matching those
       // of caja, so the two line up.
       jPTituloPag.setName("titulopag");
       gbc.anchor = gbc.WEST;
       gbc.fill = gbc.HORIZONTAL;
       gbc.gridheight = 1;
       gbc.gridwidth = gbc.REMAINDER;
       gbc.gridx = 0;
       gbc.gridy = 0;
       gbc.ipadx = 0;
       gbc.ipady = 0;
       gbc.weightx = 1;
       gbc.weighty = 0;
       gbc.insets.bottom = 5;//no mas espacio abajo
       gbc.insets.left = 25;
       gbc.insets.right = 25;
       gbc.insets.top = 5;
       this.add(jPTituloPag, gbc);
        //
        // Caja
        //
        GridBagConstraints gbc1 = new GridBagConstraints();
        // Holds all record fields. It fills the width (weightx 1) but not the height.
        caja = new JPanel();
        caja.setLayout(new GridBagLayout());
        // The border title ends mid-sentence with a trailing space. jTPtextpane18, in row 0 of
        // caja, carries the rest of the sentence, starting with a leading space.
        caja.setBorder(new TitledBorder(
                "Ganancias y p\u00E9rdidas patrimoniales sometidas a retenci\u00F3n o ingreso a cuenta derivadas de transmisiones o reembolsos "));
        caja.setName("caja");

        gbc1.anchor = GridBagConstraints.WEST;
        gbc1.fill = GridBagConstraints.HORIZONTAL;
        gbc1.gridx = 0;
        gbc1.gridy = 1;
        gbc1.weightx = 1;
        gbc1.weighty = 0;
        gbc1.insets.bottom = 0; // Espacio abajo
        gbc1.insets.left = 25;
        gbc1.insets.right = 25;
        gbc1.insets.top = 0; // Espacio arriba

        this.add(caja, gbc1);
        //
        //Ancla
        //
        gbc = new GridBagConstraints();
        // An empty, non-focusable filler. With weighty 1 and no other weighted row, it takes all
        // spare vertical space, so the title and box stay pinned to the top when the panel is
        // taller than needed.
        jLBlabelAncla = new JLabel(" ");
        jLBlabelAncla.setName("labelAncla");
        jLBlabelAncla.setFocusCycleRoot(false);
        jLBlabelAncla.setFocusable(false);
        jLBlabelAncla.setRequestFocusEnabled(false);
        jLBlabelAncla.setVerifyInputWhenFocusTarget(false);

        gbc.anchor = gbc.CENTER;
        gbc.fill = gbc.NONE;
        gbc.gridheight = 1;
        gbc.gridwidth = gbc.REMAINDER;
        gbc.gridx = 0;
        // Row 100 is simply larger than any other row in use, so the filler always comes last.
        gbc.gridy = 100;
        gbc.weightx = 0;
        gbc.weighty = 1;
        gbc.insets.bottom = 0;
        gbc.insets.left = 0;
        gbc.insets.right = 0;
        gbc.insets.top = 10;
        this.add(jLBlabelAncla, gbc);
        //
        //textpane4
        //
        gbc = new GridBagConstraints();
        jTPtextpane4 = new JTextPaneRaya();
        // Formatted the same way as "Resultados netos:" (3, true, ...); both serve as section
        // headers.
        jTPtextpane4.setFormato(3, true, false, false, false);
        jTPtextpane4.setName("textpane4");
        jTPtextpane4.setText("Acciones o participaciones transmitidas y titulares:");
        jTPtextpane4.setEditable(false);
        jTPtextpane4.setFocusCycleRoot(false);
        jTPtextpane4.setFocusable(false);
        jTPtextpane4.setRequestFocusEnabled(false);
        jTPtextpane4.setOpaque(false);
        jTPtextpane4.setVerifyInputWhenFocusTarget(false);

        gbc.anchor = GridBagConstraints.WEST;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.gridheight = 1;
        gbc.gridwidth = 6;
        gbc.gridx = 0;
        // Header row 6 sits directly under the toolbar (row 5) and spans 6 columns.
        gbc.gridy = 6;
        gbc.ipadx = 0;
        gbc.ipady = 0;
        gbc.weightx = 0;
        gbc.weighty = 0;
        gbc.insets.bottom = 0;//no mas espacio abajo
        gbc.insets.left = 0;
        gbc.insets.right = 0;
        gbc.insets.top = 0;
        caja.add(jTPtextpane4, gbc);
        //
        //textpane5
        //
        gbc = new GridBagConstraints();
        jTPtextpane5 = new JTextPaneRaya();
        jTPtextpane5.setFormato(0, false, true, false, false);
        jTPtextpane5.setName("textpane5");
        jTPtextpane5.setText("Contribuyente titular de las acciones o participaciones");
        jTPtextpane5.setEditable(false);
        jTPtextpane5.setFocusCycleRoot(false);
        jTPtextpane5.setFocusable(false);
        jTPtextpane5.setRequestFocusEnabled(false);
        jTPtextpane5.setOpaque(false);
        jTPtextpane5.setVerifyInputWhenFocusTarget(false);

        gbc.anchor = GridBagConstraints.WEST;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.gridheight = 1;
        gbc.gridwidth = 1;
        gbc.gridx = 0;
        gbc.gridy = 7;
        // The internal padding of 20 and weightx of 0.5 make column 0 the one that widens, so the
        // numbered boxes and fields keep their natural width.
        gbc.ipadx = 20; // Separación lateral
        gbc.ipady = 0;
        gbc.weightx = 0.5;
        gbc.weighty = 0;
        gbc.insets.bottom = 0;//no mas espacio abajo
        gbc.insets.left = 0;
        gbc.insets.right = 0;
        gbc.insets.top = 0;
        caja.add(jTPtextpane5, gbc);
        //
        //label0
        //
        gbc = new GridBagConstraints();
        // Box number shown with a black line border. It sits at column 1, row 7, next to the
        // holder field G2A_T, which also uses row 7.
        jLBlabel0 = new JLabel("320");
        jLBlabel0.setName("label0");
        jLBlabel0.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel0.setFocusCycleRoot(false);
        jLBlabel0.setFocusable(false);
        jLBlabel0.setRequestFocusEnabled(false);
        jLBlabel0.setVerifyInputWhenFocusTarget(false);

        gbc.anchor = gbc.EAST;
        gbc.fill = gbc.NONE;
        gbc.gridheight = 1;
        gbc.gridwidth = 1;
        gbc.gridx = 1;
        gbc.gridy = 7;
        gbc.ipadx = 0;
        gbc.ipady = 0;
        gbc.weightx = 0;
        gbc.weighty = 0;
        gbc.insets.bottom = 0;
        gbc.insets.left = 0;
        gbc.insets.right = 0;
        gbc.insets.top = 0;
        jLBlabel0.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel0, gbc);
        //
        //label1
        //
        gbc = new GridBagConstraints();
        // Box "321" at column 1, row 8, next to the NIF field, which shares row 8.
        jLBlabel1 = new JLabel("321");
        jLBlabel1.setName("label1");
        jLBlabel1.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel1.setFocusCycleRoot(false);
        jLBlabel1.setFocusable(false);
        jLBlabel1.setRequestFocusEnabled(false);
        jLBlabel1.setVerifyInputWhenFocusTarget(false);

        gbc.anchor = gbc.EAST;
        gbc.fill = gbc.NONE;
        gbc.gridheight = 1;
        gbc.gridwidth = 1;
        gbc.gridx = 1;
        gbc.gridy = 8;
        gbc.ipadx = 0;
        gbc.ipady = 0;
        gbc.weightx = 0;
        gbc.weighty = 0;
        gbc.insets.bottom = 0;
        gbc.insets.left = 0;
        gbc.insets.right = 0;
        gbc.insets.top = 0;
        jLBlabel1.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel1, gbc);
        //
        //G2ANIF
        //
        gbc = new GridBagConstraints();
        // Twelve columns wide, like every text field here, so all input cells in column 2 and
        // column 4 have the same width.
        jTFG2ANIF = new JTextField("");
        jTFG2ANIF.setName("G2A_NIF");
        jTFG2ANIF.setColumns(12);
        jTFG2ANIF.setToolTipText("Sociedades y fondos de inversi\u00F3n: NIF de la sociedad o fondo de inversi\u00F3n");
        jTFG2ANIF.getAccessibleContext().setAccessibleName("Sociedades y fondos de inversi\u00F3n: NIF de la sociedad o fondo de inversi\u00F3n");
        jTFG2ANIF.getAccessibleContext().setAccessibleDescription("Sociedades y fondos de inversi\u00F3n: NIF de la sociedad o fondo de inversi\u00F3n");

        gbc.anchor = GridBagConstraints.WEST;
        gbc.fill = GridBagConstraints.NONE;
        gbc.gridheight = 1;
        gbc.gridwidth = 1;
        gbc.gridx = 2;
        gbc.gridy = 8;
        gbc.ipadx = 0;
        gbc.ipady = 0;
        gbc.weightx = 0;
        gbc.weighty = 0;
        gbc.insets.bottom = 0;//no mas espacio abajo
        gbc.insets.left = 0;
        gbc.insets.right = 0;
        gbc.insets.top = 0;
        caja.add(jTFG2ANIF, gbc);
        //
        //	G2AT
        //
        gbc = new GridBagConstraints();
        jTFG2AT = new JTextField("");
        // Row 7 holds the holder (G2A_T) and row 8 the NIF, which is the reverse of the order in
        // which the fields are declared.
        jTFG2AT.setName("G2A_T");
        jTFG2AT.setColumns(12);
        jTFG2AT.setToolTipText("Sociedades y fondos de inversi\u00F3n: contribuyente  titular de las acciones");
        jTFG2AT.getAccessibleContext().setAccessibleName("Sociedades y fondos de inversi\u00F3n: contribuyente  titular de las acciones");
        jTFG2AT.getAccessibleContext().setAccessibleDescription("Sociedades y fondos de inversi\u00F3n: contribuyente  titular de las acciones");

        gbc.anchor = GridBagConstraints.WEST;
        gbc.fill = GridBagConstraints.NONE;
        gbc.gridheight = 1;
        gbc.gridwidth = 1;
        gbc.gridx = 2;
        gbc.gridy = 7;
        gbc.ipadx = 0;
        gbc.ipady = 0;
        gbc.weightx = 0;
        gbc.weighty = 0;
        gbc.insets.bottom = 0;//no mas espacio abajo
        gbc.insets.left = 0;
        gbc.insets.right = 0;
        gbc.insets.top = 0;
        caja.add(jTFG2AT, gbc);
        //
        //textpane6
        //
        gbc = new GridBagConstraints();
        jTPtextpane6 = new JTextPaneRaya();
        jTPtextpane6.setFormato(0, false, true, false, false);
        jTPtextpane6.setName("textpane6");
        jTPtextpane6.setText("NIF de la sociedad o fondo de inversi\u00F3n");
        jTPtextpane6.setEditable(false);
        jTPtextpane6.setFocusCycleRoot(false);
        jTPtextpane6.setFocusable(false);
        jTPtextpane6.setRequestFocusEnabled(false);
        jTPtextpane6.setOpaque(false);
        jTPtextpane6.setVerifyInputWhenFocusTarget(false);

        gbc.anchor = GridBagConstraints.WEST;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.gridheight = 1;
        gbc.gridwidth = 1;
        gbc.gridx = 0;
        // Caption for the NIF field on row 8.
        gbc.gridy = 8;
        gbc.ipadx = 0;
        gbc.ipady = 0;
        gbc.weightx = 0;
        gbc.weighty = 0;
        gbc.insets.bottom = 0;//no mas espacio abajo
        gbc.insets.left = 0;
        gbc.insets.right = 0;
        gbc.insets.top = 0;
        caja.add(jTPtextpane6, gbc);

        //
        //textpane13
        //
        gbc = new GridBagConstraints();
        jTPtextpane13 = new JTextPaneRaya();
        jTPtextpane13.setFormato(0, false, true, false, false);
        jTPtextpane13.setName("textpane13");
        jTPtextpane13.setText("Positivos: Ganancias patrimoniales netas");
        jTPtextpane13.setEditable(false);
        jTPtextpane13.setFocusCycleRoot(false);
        jTPtextpane13.setFocusable(false);
        jTPtextpane13.setRequestFocusEnabled(false);
        jTPtextpane13.setOpaque(false);
        jTPtextpane13.setVerifyInputWhenFocusTarget(false);

        gbc.anchor = GridBagConstraints.WEST;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.gridheight = 1;
        gbc.gridwidth = 1;
        gbc.gridx = 0;
        // Rows 12 and 13 form a grid: caption, box number, per-record amount, total box number and
        // total field.
        gbc.gridy = 12;
        gbc.ipadx = 0;
        gbc.ipady = 0;
        gbc.weightx = 0;
        gbc.weighty = 0;
        gbc.insets.bottom = 0;//no mas espacio abajo
        gbc.insets.left = 0;
        gbc.insets.right = 0;
        gbc.insets.top = 0;
        caja.add(jTPtextpane13, gbc);
        //
        //textpane14
        //
        gbc = new GridBagConstraints();
        jTPtextpane14 = new JTextPaneRaya();
        jTPtextpane14.setFormato(0, false, true, false, false);
        jTPtextpane14.setName("textpane14");
        jTPtextpane14.setText("Negativos: P\u00e9rdidas patrimoniales netas");
        jTPtextpane14.setEditable(false);
        jTPtextpane14.setFocusCycleRoot(false);
        jTPtextpane14.setFocusable(false);
        jTPtextpane14.setRequestFocusEnabled(false);
        jTPtextpane14.setOpaque(false);
        jTPtextpane14.setVerifyInputWhenFocusTarget(false);

        gbc.anchor = GridBagConstraints.WEST;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.gridheight = 1;
        gbc.gridwidth = 1;
        gbc.gridx = 0;
        gbc.gridy = 13;
        gbc.ipadx = 0;
        gbc.ipady = 0;
        gbc.weightx = 0;
        gbc.weighty = 0;
        gbc.insets.bottom = 0;//no mas espacio abajo
        gbc.insets.left = 0;
        gbc.insets.right = 0;
        gbc.insets.top = 0;
        caja.add(jTPtextpane14, gbc);

        //
        //label2
        //
        gbc = new GridBagConstraints();
        // Box "322" pairs with lvG2AR1 in the same row, and box "323" pairs with lvG2AR2 in row
        // 13.
        jLBlabel2 = new JLabel("322");
        jLBlabel2.setName("label2");
        jLBlabel2.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel2.setFocusCycleRoot(false);
        jLBlabel2.setFocusable(false);
        jLBlabel2.setRequestFocusEnabled(false);
        jLBlabel2.setVerifyInputWhenFocusTarget(false);

        gbc.anchor = gbc.EAST;
        gbc.fill = gbc.NONE;
        gbc.gridheight = 1;
        gbc.gridwidth = 1;
        gbc.gridx = 1;
        gbc.gridy = 12;
        gbc.ipadx = 0;
        gbc.ipady = 0;
        gbc.weightx = 0;
        gbc.weighty = 0;
        gbc.insets.bottom = 0;
        gbc.insets.left = 0;
        gbc.insets.right = 0;
        gbc.insets.top = 0;
        jLBlabel2.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel2, gbc);
        //
        //label3
        //
        gbc = new GridBagConstraints();
        jLBlabel3 = new JLabel("323");
        jLBlabel3.setName("label3");
        jLBlabel3.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel3.setFocusCycleRoot(false);
        jLBlabel3.setFocusable(false);
        jLBlabel3.setRequestFocusEnabled(false);
        jLBlabel3.setVerifyInputWhenFocusTarget(false);

        gbc.anchor = gbc.EAST;
        gbc.fill = gbc.NONE;
        gbc.gridheight = 1;
        gbc.gridwidth = 1;
        gbc.gridx = 1;
        gbc.gridy = 13;
        gbc.ipadx = 0;
        gbc.ipady = 0;
        gbc.weightx = 0;
        gbc.weighty = 0;
        gbc.insets.bottom = 0;
        gbc.insets.left = 0;
        gbc.insets.right = 0;
        gbc.insets.top = 0;
        jLBlabel3.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel3, gbc);

        //
        //label4
        //
        gbc = new GridBagConstraints();
        // Starts column 3. The 20-pixel left inset separates the per-record amounts from the
        // totals, and label5, below in the same column, aligns through the shared column width.
        jLBlabel4 = new JLabel("329");
        jLBlabel4.setName("label4");
        jLBlabel4.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel4.setFocusCycleRoot(false);
        jLBlabel4.setFocusable(false);
        jLBlabel4.setRequestFocusEnabled(false);
        jLBlabel4.setVerifyInputWhenFocusTarget(false);

        gbc.anchor = gbc.EAST;
        gbc.fill = gbc.NONE;
        gbc.gridheight = 1;
        gbc.gridwidth = 1;
        gbc.gridx = 3;
        gbc.gridy = 12;
        gbc.ipadx = 0;
        gbc.ipady = 0;
        gbc.weightx = 0;
        gbc.weighty = 0;
        gbc.insets.bottom = 0;
        gbc.insets.left = 20;
        gbc.insets.right = 0;
        gbc.insets.top = 0;
        jLBlabel4.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel4,gbc);

        //
        //label5
        //
        gbc = new GridBagConstraints();
        jLBlabel5 = new JLabel("330");
        jLBlabel5.setName("label5");
        jLBlabel5.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel5.setFocusCycleRoot(false);
        jLBlabel5.setFocusable(false);
        jLBlabel5.setRequestFocusEnabled(false);
        jLBlabel5.setVerifyInputWhenFocusTarget(false);

        gbc.anchor = gbc.EAST;
        gbc.fill = gbc.NONE;
        gbc.gridheight = 1;
        gbc.gridwidth = 1;
        gbc.gridx = 3;
        gbc.gridy = 13;
        gbc.ipadx = 0;
        gbc.ipady = 0;
        gbc.weightx = 0;
        gbc.weighty = 0;
        gbc.insets.bottom = 0;
        gbc.insets.left = 0;
        gbc.insets.right = 0;
        gbc.insets.top = 0;
        jLBlabel5.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel5, gbc);

        //
        //G2ART0
        //
        gbc = new GridBagConstraints();
        // Named "G2A_RT0", the total counterpart of G2A_R1, in column 4, row 12.
        jTFG2ART0 = new JTextField("");
        jTFG2ART0.setName("G2A_RT0");
        jTFG2ART0.setColumns(12);
        jTFG2ART0.setToolTipText("Ganancias patrimoniales netas totales");
        jTFG2ART0.getAccessibleContext().setAccessibleName("Ganancias patrimoniales netas totales");
        jTFG2ART0.getAccessibleContext().setAccessibleDescription("Ganancias patrimoniales netas totales");

        gbc.anchor = GridBagConstraints.WEST;
        gbc.fill = GridBagConstraints.NONE;
        gbc.gridheight = 1;
        gbc.gridwidth = 1;
        gbc.gridx = 4;
        gbc.gridy = 12;
        gbc.ipadx = 0;
        gbc.ipady = 0;
        gbc.weightx = 0;
        gbc.weighty = 0;
        gbc.insets.bottom = 0;//no mas espacio abajo
        gbc.insets.left = 0;
        gbc.insets.right = 0;
        gbc.insets.top = 0;
        caja.add(jTFG2ART0, gbc);
        //
        //G2ART1
        //
        gbc = new GridBagConstraints();
        // Named "G2A_RT1", the total of negative amounts, in column 4, row 13.
        jTFG2ART1 = new JTextField("");
        jTFG2ART1.setName("G2A_RT1");
        jTFG2ART1.setColumns(12);
        jTFG2ART1.setToolTipText("P\u00E9rdidas patrimoniales netas");
        jTFG2ART1.getAccessibleContext().setAccessibleName("P\u00E9rdidas patrimoniales netas");
        jTFG2ART1.getAccessibleContext().setAccessibleDescription("P\u00E9rdidas patrimoniales netas");

        gbc.anchor = GridBagConstraints.WEST;
        gbc.fill = GridBagConstraints.NONE;
        gbc.gridheight = 1;
        gbc.gridwidth = 1;
        gbc.gridx = 4;
        gbc.gridy = 13;
        gbc.ipadx = 0;
        gbc.ipady = 0;
        gbc.weightx = 0;
        gbc.weighty = 0;
        gbc.insets.bottom = 0;//no mas espacio abajo
        gbc.insets.left = 0;
        gbc.insets.right = 0;
        gbc.insets.top = 0;
        caja.add(jTFG2ART1, gbc);

        //
        //textpane15
        //
        gbc = new GridBagConstraints();
        jTPtextpane15 = new JTextPaneRaya();
        jTPtextpane15.setFormato(0, false, false, false, false);
        jTPtextpane15.setName("textpane15");
        jTPtextpane15.setText("Totales");
        jTPtextpane15.setEditable(false);
        jTPtextpane15.setFocusCycleRoot(false);
        jTPtextpane15.setFocusable(false);
        jTPtextpane15.setRequestFocusEnabled(false);
        jTPtextpane15.setOpaque(false);
        jTPtextpane15.setVerifyInputWhenFocusTarget(false);

        // Anchored SOUTH, so the caption sits right above the total in row 12 rather than centred
        // in row 11.
        gbc.anchor = GridBagConstraints.SOUTH;
        gbc.fill = GridBagConstraints.NONE;
        gbc.gridheight = 1;
        gbc.gridwidth = 1;
        gbc.gridx = 4;
        gbc.gridy = 11;
        gbc.ipadx = 0;
        gbc.ipady = 0;
        gbc.weightx = 0;
        gbc.weighty = 0;
        gbc.insets.bottom = 0;
        gbc.insets.left = 0;
        gbc.insets.right = 0;
        gbc.insets.top = 0;
        caja.add(jTPtextpane15, gbc);

        //
        //lvG2AR1
        //
        gbc = new GridBagConstraints();
        // Centred in its cell, unlike the text fields, which are anchored WEST.
        lvG2AR1 = new AEATLVIrpf(true);
        lvG2AR1.setName("G2A_R1");
        lvG2AR1.setColumns(12);
        lvG2AR1.setToolTipText("Sociedades y fondos de inversi\u00F3n: ganancias patrimoniales netas");
        lvG2AR1.getAccessibleContext().setAccessibleName("Sociedades y fondos de inversi\u00F3n: ganancias patrimoniales netas");
        lvG2AR1.getAccessibleContext().setAccessibleDescription("Sociedades y fondos de inversi\u00F3n: ganancias patrimoniales netas");

        gbc.anchor = GridBagConstraints.CENTER;
        gbc.fill = GridBagConstraints.NONE;
        gbc.gridheight = 1;
        gbc.gridwidth = 1;
        gbc.gridx = 2;
        gbc.gridy = 12;
        gbc.ipadx = 0;
        gbc.ipady = 0;
        gbc.weightx = 0;
        gbc.weighty = 0;
        gbc.insets.bottom = 0;//no mas espacio abajo
        gbc.insets.left = 0;
        gbc.insets.right = 0;
        gbc.insets.top = 0;
        caja.add(lvG2AR1, gbc);
        //
        //lvG2AR2
        //

        gbc = new GridBagConstraints();
        // Same construction as lvG2AR1, placed one row below at column 2, row 13.
        lvG2AR2 = new AEATLVIrpf(true);
        lvG2AR2.setName("G2A_R2");
        lvG2AR2.setColumns(12);
        lvG2AR2.setToolTipText("Sociedades y fondos de inversi\u00F3n: p\u00E9rdidas patrimoniales netas");
        lvG2AR2.getAccessibleContext().setAccessibleName("Sociedades y fondos de inversi\u00F3n: p\u00E9rdidas patrimoniales netas");
        lvG2AR2.getAccessibleContext().setAccessibleDescription("Sociedades y fondos de inversi\u00F3n: p\u00E9rdidas patrimoniales netas");
        gbc.anchor = GridBagConstraints.CENTER;
        gbc.fill = GridBagConstraints.NONE;
        gbc.gridheight = 1;
        gbc.gridwidth = 1;
        gbc.gridx = 2;
        gbc.gridy = 13;
        gbc.ipadx = 0;
        gbc.ipady = 0;
        gbc.weightx = 0;
        gbc.weighty = 0;
        gbc.insets.bottom = 0;//no mas espacio abajo
        gbc.insets.left = 0;
        gbc.insets.right = 0;
        gbc.insets.top = 0; // Espacio arriba
        caja.add(lvG2AR2, gbc);


        //
        //OCURRE_G2_FONDO
        //
        gbc = new GridBagConstraints();
        // Below the totals at column 4, row 14. Its tooltip and accessible name and description
        // are empty strings, and its value is written through the engine item OCURRE_G2_FONDO.
        jTFOCURREG2FONDO = new JTextField("");
        jTFOCURREG2FONDO.setName("OCURRE_G2_FONDO");
        jTFOCURREG2FONDO.setColumns(12);
        jTFOCURREG2FONDO.setToolTipText("");
        jTFOCURREG2FONDO.getAccessibleContext().setAccessibleName("");
        jTFOCURREG2FONDO.getAccessibleContext().setAccessibleDescription("");
        gbc.anchor = GridBagConstraints.WEST;
        gbc.fill = GridBagConstraints.NONE;
        gbc.gridheight = 1;
        gbc.gridwidth = 1;
        gbc.gridx = 4;
        gbc.gridy = 14;
        gbc.ipadx = 0;
        gbc.ipady = 0;
        gbc.weightx = 0;
        gbc.weighty = 0;
        gbc.insets.bottom = 0;//no mas espacio abajo
        gbc.insets.left = 0;
        gbc.insets.right = 0;
        gbc.insets.top = 0;
        caja.add(jTFOCURREG2FONDO, gbc);


        //
        //textpane17
        //
        gbc = new GridBagConstraints();
        jTPtextpane17 = new JTextPaneRaya();
        // Same format as the header "Acciones o participaciones transmitidas y titulares:".
        jTPtextpane17.setFormato(3, true, false, false, false);
        jTPtextpane17.setName("textpane17");
        jTPtextpane17.setText("Resultados netos:");
        jTPtextpane17.setEditable(false);
        jTPtextpane17.setFocusCycleRoot(false);
        jTPtextpane17.setFocusable(false);
        jTPtextpane17.setRequestFocusEnabled(false);
        jTPtextpane17.setOpaque(false);
        jTPtextpane17.setVerifyInputWhenFocusTarget(false);

        gbc.anchor = GridBagConstraints.WEST;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.gridheight = 1;
        gbc.gridwidth = 1;
        gbc.gridx = 0;
        gbc.gridy = 11;
        gbc.ipadx = 0;
        gbc.ipady = 0;
        gbc.weightx = 0;
        gbc.weighty = 0;
        gbc.insets.bottom = 0;//no mas espacio abajo
        gbc.insets.left = 0;
        gbc.insets.right = 0;
        gbc.insets.top = 0;
        caja.add(jTPtextpane17, gbc);

        //
        //textpane18
        //
        gbc = new GridBagConstraints();
        jTPtextpane18 = new JTextPaneRaya();
        // Row 0 of caja, spanning 6 columns. It reads as the second half of the border title,
        // which is why its text starts with a space.
        jTPtextpane18.setFormato(3, false, false, false, false);
        jTPtextpane18.setName("textpane18");
        jTPtextpane18.setText(" de acciones o participaciones de instituciones de inversi\u00F3n colectiva (sociedades y fondos de inversi\u00F3n)");
        jTPtextpane18.setEditable(false);
        jTPtextpane18.setFocusCycleRoot(false);
        jTPtextpane18.setFocusable(false);
        jTPtextpane18.setRequestFocusEnabled(false);
        jTPtextpane18.setOpaque(false);
        jTPtextpane18.setVerifyInputWhenFocusTarget(false);

        gbc.anchor = GridBagConstraints.WEST;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.gridheight = 1;
        gbc.gridwidth = 6;
        gbc.gridx = 0;
        gbc.gridy = 0;
        gbc.ipadx = 0;
        gbc.ipady = 0;
        gbc.weightx = 0;
        gbc.weighty = 0;
        gbc.insets.bottom = 0;//no mas espacio abajo
        gbc.insets.left = 0;
        gbc.insets.right = 0;
        gbc.insets.top = 0;
        caja.add(jTPtextpane18, gbc);
    }

    //cosas varias de iComponentes
    public String raiz() {
        // Returns the root the manager reports; this panel adds nothing of its own.
        return mgComponentes.raiz();
    }

    /**
     * Intentionally does nothing for this panel.
     */
    public void restaurarValoresIniciales() {
    }

    /**
     * Holds no resources of its own, so there is nothing to release.
     */
    public void liberaRecursos() {
    }

    /**
     * Runs only when the engine has a "CONJUNTA" pointer. It remembers the current declaration,
     * switches to UnidadFamiliar, writes the value from mgComponentes.cuantas(), read after the
     * switch, into OCURRE_G2_FONDO, and sets that item's state by comparing it with MAXIMO.
     * Example: a count of 30 gives state 254 and a count of 5 gives 253. It then switches back to
     * the remembered declaration, so the user stays on the same screen.
     */
    private void actualizarOcurrenciasEnConjunta() throws ExceptionMotor{

        FuncionesRenta funcionesRenta = (FuncionesRenta)Aplicacion.getMotorReglas().getInterfazParaEjecutarFuncionesDelModelo();
        if (Aplicacion.getMotorReglas().existsPtr("CONJUNTA")){
        	Declarantes vActual = null;
	        try {
	            // A failure here is logged as fatal but not rethrown, which leaves vActual null
	            // for the switch back at the end.
	            vActual = funcionesRenta.cualDeclaracion();
	        } catch (Exception ex) {
	            AEATLogger.getLogger().fatal(ex);
	        }
	        IMotor motor = funcionesRenta.irDeclaracion(Declarantes.UnidadFamiliar);
			int indice = mgComponentes.cuantas();
	        // partidaModificada is called with the item name and the count, before the state is
	        // set from that same count.
	        motor.partidaModificada("OCURRE_G2_FONDO",indice);
	        if (indice>MAXIMO){
	            motor.establecerEstado("OCURRE_G2_FONDO",254);
	        }
	        else{
	            motor.establecerEstado("OCURRE_G2_FONDO",253);
	        }
	        //mantener en la misma pantalla
	        funcionesRenta.irDeclaracion(vActual);
        }

    }

    /**
     * The single refresh point, called after every move, add or delete. Outside the family unit it
     * first sets state 255 on the three per-record items (NIF, R1, R2). It then reloads the fields
     * through the manager, refreshes the toolbar counter, updates the joint occurrence count,
     * recomputes the content flag and calls cambiaBotones. The return value is the manager's load
     * result only.
     */
    public boolean cargar() throws Exception {

        int numeroDeRegistros=1;
        FuncionesRenta funcionesRenta = (FuncionesRenta)Aplicacion.getMotorReglas().getInterfazParaEjecutarFuncionesDelModelo();
        Declarantes vActual = null;
        try {
            vActual = funcionesRenta.cualDeclaracion();
        } catch (Exception ex) {
            AEATLogger.getLogger().fatal(ex);
        }
        // The value 1 assigned above is always replaced before use; 255 is the state applied to
        // the three items below.
        numeroDeRegistros = 255;
        IMotor motor = funcionesRenta.irDeclaracion(vActual);
        //fuera de la unidad familiar se fija el estado de las partidas
        //de la declaraci\u00F3n individual
        if (! vActual.equals(Declarantes.UnidadFamiliar)){
            motor.establecerEstado("G2A_NIF",numeroDeRegistros);
            motor.establecerEstado("G2A_R1",numeroDeRegistros);
            motor.establecerEstado("G2A_R2",numeroDeRegistros);
		}

        boolean exito=mgComponentes.cargar();

        // Refreshed after mgComponentes.cargar, so the counter text reflects the record just
        // loaded.
        toolBar.contadorRegistros.setText(toolBar.getTextoContadorRegistros());
        //este método solo actualiza el campo OCURRE_G2_FONDO en UF
        //si estamos en conjunta ver si hay sitio
        actualizarOcurrenciasEnConjunta();

        // Called for its side effect of updating the inherited tieneDatos flag; the returned value
        // is not used here.
        this.tieneContenido();
        cambiaBotones();
        return exito;
    }

    public void setInitialFocus() {
        // The NIF field takes focus, so typing starts at the first input.
        jTFG2ANIF.requestFocus();
    }

    /**
     * The manager moves back first. cargar always follows, even when no move happened (-1), so the
     * view matches the cursor either way. The method returns false only on -1.
     */
    public boolean retroceder() throws ExceptionMotor, Exception {
        boolean exito=true;
        int i;
        i=mgComponentes.retroceder();
        cargar();
        if (i==-1)
            exito=false;
        else
            cambiaBotones();
        return exito;
    }

    /**
     * Mirror of retroceder: an advance of -1 still reloads but returns false.
     */
    public boolean avanzar() throws ExceptionMotor, Exception {
        boolean exito=true;
        int i;
        i=mgComponentes.avanzar();
        cargar();
        if (i==-1)
            exito=false;
        else
            cambiaBotones();
        return exito;

    }

    /**
     * Works only while the panel is inside a root pane and the user accepts message "DEC005"
     * (result 0). It reads INDICE_G2F before deleting, because the delete moves the cursor. In a
     * joint declaration it also finds and deletes the record with that index in the family unit.
     * Calculations are rerun and the view reloaded after any confirmed delete. The result is that
     * of the last delete performed: if no matching family-unit record is found, the individual
     * result stands.
     */
    public boolean borrar() throws ExceptionMotor, Exception {
        boolean b = false;
        Declarantes vActual=null;
        FuncionesRenta funcionesRenta = (FuncionesRenta)Aplicacion.getMotorReglas().getInterfazParaEjecutarFuncionesDelModelo();

        if (getRootPane() != null) {
            CalculosG2 operacionesG2 = new CalculosG2(Aplicacion.getMotorReglas());
            int r =  new JMensajesProperties("DEC005").muestraMensaje();

            if (r == 0) {
                //guardar el \u00EDndice antes de borrar para localizar el registro en UF
                int indiceAnterior= Integer.parseInt(Aplicacion.getMotorReglas().obtenerPartidaString("INDICE_G2F"));
                b = mgComponentes.borrar();
                //Conjunta. Si estamos en CONJUNTA borramos tb.
                if (FuncionesRenta.isBConjunta(Aplicacion.getMotorReglas())){
                     String nombreTabla = "G2GPFONDOS/DATO";
                     //obtener en que declaracion estoy e ir a UF
                     vActual = null;
		         try {
		             vActual = funcionesRenta.cualDeclaracion();
		         } catch (Exception ex) {
		             AEATLogger.getLogger().fatal(ex);
		         }
                 //Obtenemos Posici\u00F3n. Es fundamental para dejarla puesta igual despu\u00E9s de borrar en UF.
		         long iPosicion = Aplicacion.getMotorReglas().getPosicion(nombreTabla);
		         IMotor jefeDeMotores = funcionesRenta.irDeclaracion(Declarantes.UnidadFamiliar);
		         //buscar por el \u00EDndice del registro borrado
		         //y borra si hay esa partida si no no
		         if (funcionesRenta.colocaMotorDeTablaEnPosicion(jefeDeMotores,nombreTabla,
		         "INDICE_G2F",String.valueOf(indiceAnterior))) {
		             // Reuses the same manager after the switch, and deletes only when
		             // colocaMotorDeTablaEnPosicion reported a match on INDICE_G2F.
		             b = mgComponentes.borrar();
		         }
		         //volvemos a la declaración anterior
		         funcionesRenta.irDeclaracion(vActual).move(nombreTabla, iPosicion);
                }
                // The two string arguments are passed as the literal text "true". The
                // recalculation runs after both deletes and before cargar, so the reloaded totals
                // include the removal.
                operacionesG2.calculosG2Fondos("true", "true");
                cargar();
                cambiaBotones();
            }
        }
        return b;
    }

    /**
     * Does nothing in the family-unit declaration, so records are added only in an individual
     * declaration. Even there, a record is added only when mgComponentes.hay(1) is true; the
     * reload and focus happen either way.
     */
    public void nueva() throws ExceptionMotor, Exception {
        Declarantes vActual = null;
        FuncionesRenta funcionesRenta = (FuncionesRenta)Aplicacion.getMotorReglas().
                                                         getInterfazParaEjecutarFuncionesDelModelo();

        try {
            vActual = funcionesRenta.cualDeclaracion();
        } catch (Exception ex) {
            AEATLogger.getLogger().fatal(ex);
        }
        if (! vActual.equals(Declarantes.UnidadFamiliar)){
            // Only the nueva() call is controlled by this test. cargar, cambiaBotones and
            // setInitialFocus run regardless.
            if (mgComponentes.hay(1))
	        mgComponentes.nueva();
            cargar();
            cambiaBotones();
            //esto para teclear en los objetos esperados
            setInitialFocus();
        }

    }

    /**
     * Returns the manager's record count and does nothing else here. cargar calls it on every
     * refresh.
     */
    public int cambiaBotones() throws ExceptionMotor {
        return mgComponentes.cuantas();
    }

    /**
     * Returns the manager's jump result; the outcome of cargar is ignored.
     */
    public boolean irA(int i) throws ExceptionMotor, Exception {
        boolean exito=true;
        exito=mgComponentes.irA(i);
        cargar();
        return exito;
    }

    /**
     * A result of -1 from the manager means no first record could be reached; the view is reloaded
     * anyway.
     */
    public boolean primera() throws ExceptionMotor, Exception{
        int i;
        i=mgComponentes.primera();
        cargar();
        return i!=-1;
    }

    /**
     * Same as primera, for the last record.
     */
    public boolean ultima() throws ExceptionMotor, Exception{
        int i;
        i=mgComponentes.ultima();
        cargar();
        return i!=-1;
    }

    public boolean getError(){
        // Reports the manager's error flag; this panel keeps no error state of its own.
        return mgComponentes.getError();
    }

    /**
     * Copies the manager's content state into the inherited flag, then returns it through the
     * getter, so later isTieneDatos calls see the same value.
     */
    public boolean tieneContenido(){
        setTieneDatos(mgComponentes.tieneContenido());
        return isTieneDatos();
    }


}
