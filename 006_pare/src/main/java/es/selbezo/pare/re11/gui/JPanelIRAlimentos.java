/*
 * Builds the Swing page for entering compensatory pensions and maintenance annuities: a title
 * strip and a bordered grid with two side-by-side entry columns (payer, recipient NIF, amount) and
 * a single total field. The constructor creates the component list, lays out the widgets, attaches
 * help topics, registers the panel with the document and listener engines, and finally hands the
 * panel to the list. After that, cargar, getError, tieneContenido and raiz all delegate to that
 * same list, so it holds the panel's data state. traducirPanel only reapplies help topics; every
 * visible text is fixed Spanish set once in initComponents.
 */
package es.selbezo.pare.re11.gui;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATLVIrpf;
import es.selbezo.pare.componentes.AEATLanzaVentana;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.AEATmotorCtrlDocument;
import es.selbezo.pare.componentes.AEATmotorListener;
import es.selbezo.pare.componentes.JPanelRenta;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.componentes.JTituloPag;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

/**
 * Panel de reducciones por pensiones compensatorias a favor del c&oacute;nyuge
 * y anualidades por alimentos, excepto en favor de los hijos.
 */
public final class JPanelIRAlimentos
    extends JPanelRenta
    implements AEATcontenedores {

    private static final long serialVersionUID = 7059005857999892437L;

    /**
     * Component list created as an AEATListaConMotor before initComponents and given this panel as
     * container at the end of the constructor; loading, error checks, content checks and raiz are
     * all answered by it.
     */
    private AEATlistaComponentes mlComponentes;
    private JTituloPag jPTituloPag;

    /**
     * Inner bordered panel holding the whole entry grid; the outer panel only stacks the title,
     * this box and the bottom anchor label.
     */
    private JPanel caja;

    private javax.swing.JLabel jLBlabelAncla;
    private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane3;
    private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane4;
    private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane5;
    private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane6;
    /**
     * Single total field, placed in the row labelled "585", below the second entry column.
     */
    private javax.swing.JTextField jTFT585;
    private javax.swing.JLabel jLBlabel0;
    private javax.swing.JLabel jLBlabel1;
    private javax.swing.JLabel jLBlabel2;
    private javax.swing.JLabel jLBlabel3;
    /**
     * Declared as AEATLanzaVentana but built in initComponents as an AEATLVIrpf, as are the other
     * NIF and amount fields; the payer and total fields are plain JTextFields instead.
     */
    private AEATLanzaVentana jTFIPCNIF0;
    private AEATLanzaVentana jTFIPCIMP0;
    private javax.swing.JTextField jTFIPCT0;
    private javax.swing.JLabel jLBlabel4;
    private javax.swing.JLabel jLBlabel5;
    private javax.swing.JLabel jLBlabel6;
    private AEATLanzaVentana jTFIPCNIF1;
    private AEATLanzaVentana jTFIPCIMP1;
    private javax.swing.JTextField jTFIPCT1;

    /**
     * Order matters: the list must exist before anything uses it, the fields must exist before
     * establecerAyuda sets properties on them, and the engines and the list receive the panel only
     * once every child component has been added.
     */
    public JPanelIRAlimentos() {

        // Created first so the field is never null when the later constructor steps or any
        // delegating method run.
        mlComponentes = new AEATListaConMotor();
        // Builds and adds every child; if this ran after establecerAyuda, each field would still
        // be null and the help setup would end in the catch block.
        initComponents();
        setSize(783, 420);
        // Both inherited visibility flags are switched off for this panel.
        setEsVisibleHijo1(false);
        setEsVisibleHijo2(false);

        // Any failure here is logged and swallowed inside establecerAyuda, so construction always
        // goes on to the registration steps.
        establecerAyuda();
        // Registration runs after layout so both engines are given a panel whose components all
        // exist.
        AEATmotorCtrlDocument.annadirDocument(this);
        AEATmotorListener.annadirListeners(this);
        // Handed the panel last, once its children and help properties are in place.
        mlComponentes.contenedor(this);

    }


    /*
     * --------------     METODOS ESPECIFICOS -----------------------
     *
     */
    @Override
    public void traducirPanel() {
        // Only the help topics are refreshed; titles, labels, tooltips and accessible texts keep
        // the Spanish strings set in initComponents.
        establecerAyuda();
    }

    /**
     * Gives each of the seven input fields the same "HELPTOPIC" client property, looked up under
     * one key in the application's help resource, then calls AEATHerramientas.initHelp on the
     * panel. The steps run in sequence inside one try, so if a lookup throws, the fields after it
     * keep no topic and initHelp is never reached; the exception is only logged.
     */
    public void establecerAyuda() {
        try {
        	// The same lookup is repeated for each field, so all seven point to one topic;
        	// changing the key means changing all seven lines.
        	jTFIPCT0.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("pensionescompensatoriasalcnyugeyanualidadesporalimentosart55ley"));
        	jTFIPCNIF0.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("pensionescompensatoriasalcnyugeyanualidadesporalimentosart55ley"));
        	jTFIPCIMP0.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("pensionescompensatoriasalcnyugeyanualidadesporalimentosart55ley"));
        	jTFIPCT1.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("pensionescompensatoriasalcnyugeyanualidadesporalimentosart55ley"));
        	jTFIPCNIF1.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("pensionescompensatoriasalcnyugeyanualidadesporalimentosart55ley"));
        	jTFIPCIMP1.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("pensionescompensatoriasalcnyugeyanualidadesporalimentosart55ley"));
        	jTFT585.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("pensionescompensatoriasalcnyugeyanualidadesporalimentosart55ley"));
            // Called only after every field has its property, so it sees the complete set of
            // topics.
            AEATHerramientas.initHelp(this);
        } catch (Exception e) {
            // Logged at info level and not rethrown, so a missing help entry never stops the panel
            // from being built or translated.
            AEATLogger.getLogger().info("error en la ayuda", e);
        }
    }

    /** This method is called from within the constructor to
     * initialize the form.*/
    public void initComponents() {

        // The name joins the page title and the class name with "@"; the text before "@" matches
        // the box's border title.
        this.setName("Reducciones por pensiones compensatorias a favor del "
            +
            "cónyuge y anualidades por alimentos, excepto en favor de los hijos@"
            + "JPanelIRAlimentos");
        // Layout and behaviour hints are stored as string client properties on the panel itself;
        // any code that reads them looks them up by these exact keys, so both keys and values must
        // stay strings.
        this.putClientProperty("tamx", "10");
        this.putClientProperty("tamy", "4");
        this.putClientProperty("gestorlistener", "false");
        this.putClientProperty("listalistener", "true");
        this.putClientProperty("titulopagina", "true");
        this.putClientProperty("indLabel", "7");
        this.putClientProperty("indText", "7");
        // The outer grid has a single column: title at row 0, the box at row 1 and the anchor
        // label at row 100.
        this.setLayout(new GridBagLayout());
        GridBagConstraints gridBagConstraints = null;

        // Page header built from three fixed strings, shown above the box across the full width.
        jPTituloPag = new JTituloPag("I.",
            "Reducciones de la base imponible", "Página 11 (IV)");

        jPTituloPag.setName("titulopag");

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        // REMAINDER makes the title the last cell in its row, so nothing can be placed beside it.
        gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 0.0;
        // Left and right insets of 25 here and on the box keep both edges aligned; changing one
        // without the other shifts the box relative to the title.
        gridBagConstraints.insets.bottom = 5;
        gridBagConstraints.insets.left = 25;
        gridBagConstraints.insets.right = 25;
        gridBagConstraints.insets.top = 5;
        this.add(jPTituloPag, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();

        // Own GridBagLayout, so the row and column numbers used below count inside the box,
        // independent of the outer rows.
        caja = new JPanel();
        caja.setLayout(new GridBagLayout());
        // The titled border is the only visible heading of the box and repeats the text from the
        // panel name.
        caja.setBorder(new TitledBorder("Reducciones por pensiones "
         +
          "compensatorias a favor del cónyuge y anualidades por alimentos, "
         + "excepto en favor de los hijos"));
        caja.setName("caja");

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridx = 0;
        // Row 1 puts the box directly under the title; weighty 0 keeps it at its preferred height.
        gridBagConstraints.gridy = 1;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 25;
        gridBagConstraints.insets.right = 25;
        gridBagConstraints.insets.top = 0;

        // From here on, every widget is added to the box rather than to the panel, except the
        // anchor label.
        this.add(caja, gridBagConstraints);

        /*
		 * Label ancla para que las cajas no ocupen verticalmente demasiado
		 */

        gridBagConstraints = new GridBagConstraints();
        // A one-space label, so it has a real height while showing nothing; it is made
        // non-focusable like the other labels.
        jLBlabelAncla = new JLabel(" ");
        jLBlabelAncla.setName("labelAncla");
        jLBlabelAncla.setFocusCycleRoot(false);
        jLBlabelAncla.setFocusable(false);
        jLBlabelAncla.setRequestFocusEnabled(false);
        jLBlabelAncla.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.CENTER;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
        gridBagConstraints.gridx = 0;
        // Row 100 sits below the title and box rows whatever rows are used above it, leaving room
        // to insert rows without moving the anchor.
        gridBagConstraints.gridy = 100;
        gridBagConstraints.weightx = 0.0;
        // As the only outer cell with weighty above zero, this row takes all extra height; for
        // example, if the panel grows by 200 pixels, the anchor row absorbs all 200 and the title
        // and box stay at the top at their preferred height.
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 10;

        this.add(jLBlabelAncla, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        jTPtextpane3 = new JTextPaneRaya();
        // Each row caption is a non-editable, non-focusable, transparent pane, so it reads as
        // printed text and keyboard focus skips straight to the fields.
        jTPtextpane3.setFormato(0, false, true);

        jTPtextpane3.setName("textpane3");
        jTPtextpane3.setText("Contribuyente que abona las pensiones o anualidades");
        jTPtextpane3.setEditable(false);
        jTPtextpane3.setFocusCycleRoot(false);
        jTPtextpane3.setFocusable(false);
        jTPtextpane3.setRequestFocusEnabled(false);
        jTPtextpane3.setOpaque(false);
        jTPtextpane3.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        // Captions span columns 0 to 5 (gridwidth 6), leaving column 6 for the first number labels
        // and column 7 for the first fields in the same row.
        gridBagConstraints.gridwidth = 6;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;

        caja.add(jTPtextpane3, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        jTPtextpane4 = new JTextPaneRaya();
        jTPtextpane4.setFormato(0, false, true);

        jTPtextpane4.setName("textpane4");
        jTPtextpane4.setText("N.º de identificación fiscal (NIF) de la " +
            "persona que recibe cada pensión o anualidad");
        jTPtextpane4.setEditable(false);
        jTPtextpane4.setFocusCycleRoot(false);
        jTPtextpane4.setFocusable(false);
        jTPtextpane4.setRequestFocusEnabled(false);
        jTPtextpane4.setOpaque(false);
        jTPtextpane4.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 6;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        // ipadx 20 makes this caption at least 20 pixels wider than its minimum; because it shares
        // columns 0 to 5 with the other captions, the extra width is reserved for the whole
        // caption block.
        gridBagConstraints.ipadx = 20;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;

        caja.add(jTPtextpane4, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        jTPtextpane5 = new JTextPaneRaya();
        jTPtextpane5.setFormato(0, false, true);

        jTPtextpane5.setName("textpane5");
        jTPtextpane5.setText("Importe de la pensión o anualidad " +
            "satisfecha en 2011 por decisión judicial");
        jTPtextpane5.setEditable(false);
        jTPtextpane5.setFocusCycleRoot(false);
        jTPtextpane5.setFocusable(false);
        jTPtextpane5.setRequestFocusEnabled(false);
        jTPtextpane5.setOpaque(false);
        jTPtextpane5.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 6;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;

        caja.add(jTPtextpane5, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        jTPtextpane6 = new JTextPaneRaya();
        // The total caption is formatted with a different first argument than the three entry
        // captions.
        jTPtextpane6.setFormato(3, false, true);

        jTPtextpane6.setName("textpane6");
        jTPtextpane6.setText("Total con derecho a reducción");

        jTPtextpane6.setEditable(false);
        jTPtextpane6.setFocusCycleRoot(false);
        jTPtextpane6.setFocusable(false);
        jTPtextpane6.setRequestFocusEnabled(false);
        jTPtextpane6.setOpaque(false);
        jTPtextpane6.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        // Spans columns 0 to 7 (gridwidth 8), running under the first label and field columns, so
        // the "585" label falls in column 8 and the total field in column 9, under the second
        // entry column.
        gridBagConstraints.gridwidth = 8;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        // A top inset of 20 on all three components in row 3 separates the total line from the
        // entries; if only one of them had it, that row would misalign.
        gridBagConstraints.insets.top = 20;

        caja.add(jTPtextpane6, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        // Number labels, one per entry row, each with a black line border; the same three texts
        // are repeated in column 8 for the second entry column.
        jLBlabel0 = new JLabel("570");
        jLBlabel0.setName("label0");
        jLBlabel0.setFocusCycleRoot(false);
        jLBlabel0.setFocusable(false);
        jLBlabel0.setRequestFocusEnabled(false);
        jLBlabel0.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints = new GridBagConstraints();
        // Anchored EAST so the label sits against the field in column 7 immediately to its right.
        gridBagConstraints.anchor = GridBagConstraints.EAST;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 6;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;

        // The border is set after the constraints are built but before adding; the order does not
        // affect the layout.
        jLBlabel0.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel0, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        jLBlabel1 = new JLabel("571");
        jLBlabel1.setName("label1");
        jLBlabel1.setFocusCycleRoot(false);
        jLBlabel1.setFocusable(false);
        jLBlabel1.setRequestFocusEnabled(false);
        jLBlabel1.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.EAST;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 6;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;

        jLBlabel1.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel1, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        jLBlabel2 = new JLabel("572");
        jLBlabel2.setName("label2");
        jLBlabel2.setFocusCycleRoot(false);
        jLBlabel2.setFocusable(false);
        jLBlabel2.setRequestFocusEnabled(false);
        jLBlabel2.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.EAST;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 6;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;

        jLBlabel2.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel2, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        // The label shown next to the total field, with the same border style as the entry labels.
        jLBlabel3 = new JLabel("585");
        jLBlabel3.setName("label3");
        jLBlabel3.setFocusCycleRoot(false);
        jLBlabel3.setFocusable(false);
        jLBlabel3.setRequestFocusEnabled(false);
        jLBlabel3.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.EAST;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        // Column 8 matches the second set of number labels, so the total lines up with the
        // right-hand entry column.
        gridBagConstraints.gridx = 8;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 20;
        jLBlabel3.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel3, gridBagConstraints);

        /* ************************************************* */
        /* Los campos de NIF                                  */
        /* ************************************************* */

        gridBagConstraints = new GridBagConstraints();
        // First entry column, row 1: the recipient's NIF. The fields in column 7 follow the
        // caption order by row: payer (row 0), NIF (row 1), amount (row 2).
        jTFIPCNIF0 = new AEATLVIrpf(true);
        jTFIPCNIF0.setName("IPCNIF0");
        // Twelve columns gives every input field the same preferred width, which keeps columns 7
        // and 9 equally wide.
        jTFIPCNIF0.setColumns(12);

        jTFIPCNIF0.setToolTipText("Pensiones compensatorias: " +
            "NIF de las personas que reciben pensiones o anualidades");
        jTFIPCNIF0.getAccessibleContext().setAccessibleName(
                "Pensiones compensatorias: " +
                "NIF de las personas que reciben pensiones o anualidades");
        jTFIPCNIF0.getAccessibleContext().
            setAccessibleDescription("Pensiones compensatorias: " +
            "NIF de las personas que reciben pensiones o anualidades");

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        // Column 7 holds the first entry column; a fresh constraints object for each widget
        // ensures no setting carries over from the previous one.
        gridBagConstraints.gridx = 7;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;

        caja.add(jTFIPCNIF0, gridBagConstraints);

        /*
		 * Campos de importe
		 */

        gridBagConstraints = new GridBagConstraints();
        // First entry column, row 2: the amount paid, next to the amount caption.
        jTFIPCIMP0 = new AEATLVIrpf(true);
        jTFIPCIMP0.setName("IPCIMP0");
        jTFIPCIMP0.setColumns(12);
        jTFIPCIMP0.setToolTipText("Pensiones compensatorias:" +
            " importe satisfecho en 2011 por decisión judicial");
        jTFIPCIMP0.getAccessibleContext().setAccessibleName(
                "Pensiones compensatorias:" +
            " importe satisfecho en 2011 por decisión judicial");
        jTFIPCIMP0.getAccessibleContext().setAccessibleDescription(
            "Pensiones compensatorias: " +
            "importe satisfecho en 2011 por decisión judicial");

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 7;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;

        caja.add(jTFIPCIMP0, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        // Payer field for the first entry column, created as a plain text field, unlike the NIF
        // and amount fields.
        jTFIPCT0 = new JTextField("");
        jTFIPCT0.setName("IPCT0");
        jTFIPCT0.setColumns(12);
        jTFIPCT0.setToolTipText("Pensiones compensatorias: " +
            "contribuyente que abona las pensiones o anualidades");
        jTFIPCT0.getAccessibleContext().setAccessibleName(
            "Pensiones compensatorias: " +
            "contribuyente que abona las pensiones o anualidades");
        jTFIPCT0.getAccessibleContext().setAccessibleDescription(
            "Pensiones compensatorias: " +
            "contribuyente que abona las pensiones o anualidades");

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 7;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        // The 20-pixel right inset widens column 7 as a whole, since a grid column takes the width
        // of its widest cell; the WEST-anchored fields in rows 1 and 2 then also leave that gap
        // before the labels in column 8.
        gridBagConstraints.insets.right = 20;
        gridBagConstraints.insets.top = 0;

        caja.add(jTFIPCT0, gridBagConstraints);

        /*
		 * Labels
		 */

        gridBagConstraints = new GridBagConstraints();
        // Second set of number labels, repeating the three texts for the right-hand entry column.
        jLBlabel4 = new JLabel("570");
        jLBlabel4.setName("label4");
        jLBlabel4.setFocusCycleRoot(false);
        jLBlabel4.setFocusable(false);
        jLBlabel4.setRequestFocusEnabled(false);
        jLBlabel4.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.EAST;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        // Column 8 sits between the two field columns, so each right-hand field gets its own label
        // immediately to its left.
        gridBagConstraints.gridx = 8;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;

        jLBlabel4.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel4, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        jLBlabel5 = new JLabel("571");
        jLBlabel5.setName("label5");
        jLBlabel5.setFocusCycleRoot(false);
        jLBlabel5.setFocusable(false);
        jLBlabel5.setRequestFocusEnabled(false);
        jLBlabel5.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.EAST;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 8;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;

        jLBlabel5.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel5, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        jLBlabel6 = new JLabel("572");
        jLBlabel6.setName("label6");
        jLBlabel6.setFocusCycleRoot(false);
        jLBlabel6.setFocusable(false);
        jLBlabel6.setRequestFocusEnabled(false);
        jLBlabel6.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.EAST;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 8;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;

        jLBlabel6.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel6, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        // Second entry column, row 1: another recipient NIF, in the same row as the first.
        jTFIPCNIF1 = new AEATLVIrpf(true);
        jTFIPCNIF1.setName("IPCNIF1");
        jTFIPCNIF1.setColumns(12);
        jTFIPCNIF1.setToolTipText("Pensiones compensatorias: " +
            "NIF de las personas que reciben pensiones o anualidades");
        jTFIPCNIF1.getAccessibleContext().setAccessibleName(
                "Pensiones compensatorias: " +
            "NIF de las personas que reciben pensiones o anualidades");
        jTFIPCNIF1.getAccessibleContext().setAccessibleDescription(
                "Pensiones compensatorias: " +
            "NIF de las personas que reciben pensiones o anualidades");

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        // Column 9 holds the second entry column; the fields are named with suffix 1 where the
        // first column uses 0.
        gridBagConstraints.gridx = 9;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;

        caja.add(jTFIPCNIF1, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        jTFIPCIMP1 = new AEATLVIrpf(true);
        jTFIPCIMP1.setName("IPCIMP1");
        jTFIPCIMP1.setColumns(12);
        jTFIPCIMP1.setToolTipText("Pensiones compensatorias: " +
            "importe satisfecho en 2011 por decisión judicial");
        jTFIPCIMP1.getAccessibleContext().setAccessibleName(
                "Pensiones compensatorias: " +
            "importe satisfecho en 2011 por decisión judicial");
        jTFIPCIMP1.getAccessibleContext().setAccessibleDescription(
                "Pensiones compensatorias: " +
            "importe satisfecho en 2011 por decisión judicial");

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 9;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;

        caja.add(jTFIPCIMP1, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        jTFIPCT1 = new JTextField("");
        jTFIPCT1.setName("IPCT1");
        jTFIPCT1.setColumns(12);
        jTFIPCT1.setToolTipText("Pensiones compensatorias: contribuyente" +
            " que abona las pensiones o anualidades");
        jTFIPCT1.getAccessibleContext().setAccessibleName(
            "Pensiones compensatorias: contribuyente" +
            " que abona las pensiones o anualidades");
        jTFIPCT1.getAccessibleContext().setAccessibleDescription(
            "Pensiones compensatorias: contribuyente" +
            " que abona las pensiones o anualidades");

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 9;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;

        caja.add(jTFIPCT1, gridBagConstraints);

        /*****************/
        /* Campo de 585  */
        /*****************/

        gridBagConstraints = new GridBagConstraints();
        // Total field, a plain JTextField named "T585" after its label text.
        jTFT585 = new JTextField("");
        jTFT585.setName("T585");
        jTFT585.setColumns(12);
        jTFT585.setToolTipText("Pensiones compensatorias: " +
            "total con derecho a reducción");
        jTFT585.getAccessibleContext().setAccessibleName("Pensiones compensatorias: Total con derecho a reducción");
        jTFT585.getAccessibleContext().setAccessibleDescription(
            "Pensiones compensatorias: Total con derecho a reducción");

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        // Same column as the second entry column, so the total sits under the right-hand amount.
        gridBagConstraints.gridx = 9;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        // Matches the 20-pixel top inset of the total caption and its label, keeping row 3
        // aligned.
        gridBagConstraints.insets.top = 20;

        caja.add(jTFT585, gridBagConstraints);

    }

    /*
	 * --------------------    METODOS ESTANDAR ----------------------------------------------
	 *
	 */

    @Override
    public boolean cargar() {
        // The result comes entirely from the component list's own cargar.
        boolean error = true;
        error = this.mlComponentes.cargar();
        // Refreshes the inherited has-data flag from the freshly loaded values; its return value
        // is not needed here.
        this.tieneContenido();
        return error;
    }

    /**
     * Has no body, so focus stays wherever Swing's default traversal puts it.
     */
    @Override
    public void setInitialFocus() {

    }

    @Override
    public void restaurarValoresIniciales() {

    }

    /**
     * Returns whatever the component list reports as its root.
     */
    public String raiz() {
        return this.mlComponentes.raiz();
    }

    @Override
    public void liberaRecursos() {

    }

    /**
     * The list alone decides whether the panel has an error; the panel adds no checks of its own.
     */
    @Override
    public boolean getError() {
        boolean error = false;
        error = this.mlComponentes.getError();
        return error;
    }

    @Override
    public boolean tieneContenido() {
       // Stores the list's answer in the inherited flag and then reads it back, so the flag and
       // the returned value are always the same.
       setTieneDatos(this.mlComponentes.tieneContenido());
       return isTieneDatos();
    }

}
