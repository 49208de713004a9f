/*
 * Builds and loads a Swing form page for the Comunitat Valenciana regional deductions of Anexo B.
 * The page has a title strip above a titled box, and the box's GridBagLayout grid gives each
 * deduction a row with a read-only description, a bordered box number and an input field. The box
 * also holds landlord and works identifier rows and a final total row. The constructor first
 * builds every declared component field in initComponents, then attaches help topics, then hands
 * the finished panel to AEATmotorCtrlDocument, AEATmotorListener and the mlComponentes list, so
 * the fields must exist before any of those steps. cargar first asks the application motor to run
 * its calculoRenta function with the Habilitaciones and habilitaCValenciana arguments, then loads
 * the component list and refreshes the inherited has-data flag. Error state, content state and the
 * root name are all answered by delegating to mlComponentes, and traducirPanel only re-applies the
 * help topics.
 */
package es.selbezo.pare.re14.gui;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATJTextPane;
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
import javax.swing.SwingConstants;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

public final class JPanelAnBCValenciana extends JPanelRenta implements AEATcontenedores {

    /**
     * Fixed serialization version for a panel that is Serializable through JPanel; it is
     * package-private and zero, and changing it makes streams written with the old value fail to
     * deserialize against this class.
     */
    static final long serialVersionUID = (long) 0;
    /**
     * Component list created once per panel as an AEATListaConMotor and bound to this panel at the
     * end of the constructor through contenedor(this). cargar, raiz, getError and tieneContenido
     * answer only through it, so replacing it after construction would leave those calls working
     * on a list that was never given this panel.
     */
    private AEATlistaComponentes mlComponentes = new AEATListaConMotor();
    /**
     * Title strip placed at row 0 of the outer grid and spanning its whole width; it is built with
     * an empty first argument followed by the page caption and the annex caption.
     */
    private JTituloPag jPTituloPag;
    /**
     * Titled inner box holding every deduction row. It has its own GridBagLayout, so the gridx and
     * gridy values of its children are independent of the outer grid, where the box itself sits at
     * row 1.
     */
    private JPanel caja;
    /**
     * Invisible one-space label placed below the box at outer row 100 with weighty 1.0. Being the
     * only outer component with vertical weight, it takes all spare height, which keeps the title
     * and the box pressed to the top of the panel.
     */
    private JLabel jLBlabelAncla;
    /**
     * Amount field for box 942 on row 0. It is declared with the AEATLanzaVentana type but
     * constructed as AEATLVIrpf(true), as are all the lvVA fields; this class only uses members
     * such as setName, setColumns, tooltips, accessibility texts and client properties on it.
     */
    private AEATLanzaVentana lvVA1;
    /**
     * Total field for the page, placed at row 26 in column 6 beside the total caption; its tooltip
     * lists the boxes whose sum it stands for.
     */
    private JTextField jTFDEDAUTVA;
    /**
     * Read-only description for row 0. The other jTPtextpane fields are built the same way, each
     * on the row of the deduction or prompt it captions.
     */
    private JTextPaneRaya jTPtextpane1;
    private JTextPaneRaya jTPtextpane2;
    private JTextPaneRaya jTPtextpane3;
    private JTextPaneRaya jTPtextpane4;
    private JTextPaneRaya jTPtextpane5;
    private JTextPaneRaya jTPtextpane6;
    private JTextPaneRaya jTPtextpane7;
    private JTextPaneRaya jTPtextpane8;
    private JTextPaneRaya jTPtextpane9;
    private JTextPaneRaya jTPtextpane10;
    private JTextPaneRaya jTPtextpane11;
    /**
     * Box label 954, which labels the first landlord NIF and is drawn in column 1 of row 12 rather
     * than in the column 5 used by the amount boxes.
     */
    private JLabel jLBlabel2;
    /**
     * Landlord NIF field for the habitual-home rental row (box 954, row 12). It is seven columns
     * wide, narrower than the twelve-column amount fields.
     */
    private JTextField jTFNIFVAL1;
    private JTextPaneRaya jTPtextpane12;
    private JLabel jLBlabel4;
    private JLabel jLBlabel5;
    private JLabel jLBlabel6;
    private JLabel jLBlabel7;
    private JLabel jLBlabel8;
    private JLabel jLBlabel9;
    private JLabel jLBlabel10;
    private JLabel jLBlabel11;
    private JLabel jLBlabel12;
    private JLabel jLBlabel13;
    private JLabel jLBlabel14;
    private JLabel jLBlabel15;
    private JLabel jLBlabel16;
    private JLabel jLBlabel17;
    private JLabel jLBlabel18;
    private JLabel jLBlabel19;
    private JLabel jLBlabel20;
    private JLabel jLBlabel21;
    private JLabel jLBlabel22;
    private JTextPaneRaya jTPtextpane13;
    private JTextPaneRaya jTPtextpane14;
    private JLabel jLBlabel23;
    private JTextPaneRaya jTPtextpane27;
    private JLabel jLBlabel27;
    /**
     * Alternative identifier for the same landlord as jTFNIFVAL1, used when there is no NIF (box
     * 956, row 13). It is twenty columns wide to hold an identifier from the country of residence.
     */
    private JTextField jTFNONIFVAL1;
    private JTextField jTFNIFVAL2;
    private JTextPaneRaya jTPtextpane38;
    private JLabel jLBlabel34;
    private JTextField jTFNONIFVAL2;
    private JTextPaneRaya jTPtextpane15;
    private JTextPaneRaya jTPtextpane16;
    private JTextPaneRaya jTPtextpane18;
    private JTextPaneRaya jTPtextpane19;
    private JTextPaneRaya jTPtextpane20;
    private JTextPaneRaya jTPtextpane21;
    private JTextPaneRaya jTPtextpane22;
    private JTextPaneRaya jTPtextpane24;
    private JTextPaneRaya jTPtextpane25;
    private JLabel jLBlabel24;
    private JLabel jLBlabel25;
    private JTextPaneRaya jTPtextpane26;
    /**
     * Two-part text pane used for the total caption, unlike the single-text JTextPaneRaya panes
     * elsewhere, so the heading and the box formula under it can each carry their own format.
     */
    private AEATJTextPane jTPtextpane29;
    /**
     * Remaining amount fields, one per deduction row in column 6. There is no VA10 or VA22 field
     * in this panel, and the VA9 amount is the separate plain text field jTFVA9, so field names do
     * not map one to one onto row numbers.
     */
    private AEATLanzaVentana lvVA2;
    private AEATLanzaVentana lvVA3;
    private AEATLanzaVentana lvVA4;
    private AEATLanzaVentana lvVA5;
    private AEATLanzaVentana lvVA6;
    private AEATLanzaVentana lvVA7;
    private AEATLanzaVentana lvVA8;
    /**
     * Amount field for box 950 on row 8. Unlike its neighbours it is a plain JTextField rather
     * than an AEATLVIrpf, so it has only the standard text-field behaviour.
     */
    private JTextField jTFVA9;
    private AEATLanzaVentana lvVA11;
    private AEATLanzaVentana lvVA12;
    private AEATLanzaVentana lvVA13;
    private AEATLanzaVentana lvVA14;
    private AEATLanzaVentana lvVA15;
    private AEATLanzaVentana lvVA16;
    private AEATLanzaVentana lvVA17;
    private AEATLanzaVentana lvVA18;
    private AEATLanzaVentana lvVA19;
    private AEATLanzaVentana lvVA20;
    private AEATLanzaVentana lvVA21;
    /**
     * Description panes 31 to 34, 36 and 37 and box labels 28 to 31 and 33 belong to rows 22 to
     * 25, the last deduction rows before the total.
     */
    private JTextPaneRaya jTPtextpane31;
    private JLabel jLBlabel28;
    private AEATLanzaVentana lvVA23;
    private JTextPaneRaya jTPtextpane32;
    private JLabel jLBlabel29;
    private AEATLanzaVentana lvVA24;
    private JTextPaneRaya jTPtextpane33;
    private JLabel jLBlabel30;
    private AEATLanzaVentana lvVA25;
    private JTextPaneRaya jTPtextpane34;
    private JLabel jLBlabel31;
    private AEATLanzaVentana lvVA26;
    private JTextPaneRaya jTPtextpane36;
    private JLabel jLBlabel33;
    /**
     * Identifier field on the works row (box 968, row 25), seven columns wide like the landlord
     * NIF fields.
     */
    private JTextField jTFNIFVAL3;
    private JTextPaneRaya jTPtextpane37;

    /**
     * Crea el panel gráfico
     */
    public JPanelAnBCValenciana() {
        // Builds every child component first. All later steps in this constructor dereference
        // these fields, so moving any of them above this call would make them act on null
        // references.
        initComponents();
        // Requests a 783 by 420 pixel size directly. A parent's layout manager may later set
        // different bounds, while the internal GridBagLayout still arranges the children from
        // their preferred sizes and weights.
        this.setSize(783, 420);
        // Attaches the help topic to the input fields now that they exist. A runtime failure here
        // is caught and logged inside establecerAyuda, so construction continues even when help
        // cannot be set.
        establecerAyuda();
        // Registers the fully built panel with AEATmotorCtrlDocument and then with
        // AEATmotorListener. Both receive the panel after all its children have been added, so
        // every child component is already present when they are called.
        AEATmotorCtrlDocument.annadirDocument(this);
        AEATmotorListener.annadirListeners(this);
        // Binds the component list to this panel last, after document and listener registration.
        // Every later cargar, getError, tieneContenido or raiz call is then answered for this
        // container.
        mlComponentes.contenedor(this);
    }

    /**
     * Traducción de componentes.
     */
    @Override
    public void traducirPanel() {
        // Translation here consists only of re-running establecerAyuda, which reads the help topic
        // from the help resource again. Captions, tooltips and box numbers set in initComponents
        // are literal strings and are not changed by this call.
        establecerAyuda();
    }

    // Establece la ayuda a cada componente del panel
    /**
     * Asociación de ayuda a los componentes del panel
     **/
    public void establecerAyuda() {
        // The whole assignment sequence sits in one try block. If any lookup or putClientProperty
        // throws a RuntimeException, the fields set before it keep their topic, the later fields
        // and the initHelp call are skipped, and the error is only logged.
        try {
            // Each field stores the text for the same help key under the HELPTOPIC client
            // property. The resource is queried once per field, giving 29 lookups per call: 8 + 1
            // + 11 in the first block, 4 in the second and 5 in the last.
            lvVA1.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("comunitatvalenciana"));
            lvVA2.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("comunitatvalenciana"));
            lvVA3.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("comunitatvalenciana"));
            lvVA4.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("comunitatvalenciana"));
            lvVA5.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("comunitatvalenciana"));
            lvVA6.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("comunitatvalenciana"));
            lvVA7.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("comunitatvalenciana"));
            lvVA8.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("comunitatvalenciana"));
            // The plain text field for box 950 gets the same topic as the AEATLVIrpf fields.
            // putClientProperty is a JComponent method, so the call works on either type.
            jTFVA9.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("comunitatvalenciana"));
            lvVA11.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("comunitatvalenciana"));
            lvVA12.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("comunitatvalenciana"));
            lvVA13.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("comunitatvalenciana"));
            lvVA14.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("comunitatvalenciana"));
            lvVA15.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("comunitatvalenciana"));
            lvVA16.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("comunitatvalenciana"));
            lvVA17.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("comunitatvalenciana"));
            lvVA18.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("comunitatvalenciana"));
            lvVA19.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("comunitatvalenciana"));
            lvVA20.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("comunitatvalenciana"));
            lvVA21.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("comunitatvalenciana"));

            // Continues with the fields on rows 22 to 25, VA23 to VA26. No VA22 field exists here,
            // so the sequence jumps from VA21.
            lvVA23.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("comunitatvalenciana"));
            lvVA24.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("comunitatvalenciana"));
            lvVA25.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("comunitatvalenciana"));
            lvVA26.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("comunitatvalenciana"));

            // The total field and the four landlord identifier fields get the same topic text as
            // the amount fields, so all 29 help-bearing components point at one entry.
            jTFDEDAUTVA.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("comunitatvalenciana"));
            jTFNONIFVAL1.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("comunitatvalenciana"));
            jTFNONIFVAL2.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("comunitatvalenciana"));
            jTFNIFVAL1.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("comunitatvalenciana"));
            jTFNIFVAL2.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("comunitatvalenciana"));

            // Runs only after every HELPTOPIC property above has been set, so initHelp, given the
            // whole panel, sees the final topics. If an earlier line threw, this call does not
            // happen at all.
            AEATHerramientas.initHelp(this);
        } catch (RuntimeException e) {
            // The exception is logged at fatal level together with the throwable and then
            // swallowed, so neither the constructor nor traducirPanel fails because of help setup.
            AEATLogger.getLogger().fatal("Error contralado al establecer la ayuda", e);
        }
    }

    /**
     * Creates every child and places it through its own fresh GridBagConstraints object, so no
     * setting carries over from one add to the next. The inner box uses seven columns. Columns 0
     * to 4 hold the descriptions, mostly spanning all five, column 5 holds the bordered box
     * numbers and column 6 the input fields. Identifier rows reuse columns 1 to 4. Rows run from 0
     * to 26 in the order the deductions appear, and a component's cell comes only from its gridx
     * and gridy values, not from the order of these blocks.
     */
    private void initComponents() {
        // The component name joins the region caption and the class name around an '@'. It is a
        // plain string stored on the component and readable through getName.
        this.setName("Comunitat Valenciana@JPanelAnBCValenciana");
        // The following string client properties are attached to the panel itself for any code
        // that reads them by key. Their values are fixed strings, and nothing in this class reads
        // them back.
        this.putClientProperty("tamx", "7");
        this.putClientProperty("tamy", "28");
        this.putClientProperty("gestorlistener", "false");
        this.putClientProperty("listalistener", "true");
        this.putClientProperty("titulopagina", "true");
        this.putClientProperty("indLabel", "35");
        this.putClientProperty("indText", "39");
        // The outer panel uses a single-column GridBagLayout: the title at row 0, the box at row 1
        // and the filler label at row 100. Empty rows in between take no height.
        this.setLayout(new GridBagLayout());
        GridBagConstraints constraints = new GridBagConstraints();
        this.jPTituloPag = new JTituloPag("", "Deducciones autonómicas", "Anexo B");
        this.jPTituloPag.setName("titulopag");
        constraints.anchor = GridBagConstraints.WEST;
        constraints.fill = GridBagConstraints.HORIZONTAL;
        constraints.gridheight = 1;
        // REMAINDER makes the title the last cell of its row, so nothing else can be placed beside
        // it at row 0.
        constraints.gridwidth = GridBagConstraints.REMAINDER;
        constraints.gridx = 0;
        constraints.gridy = 0;
        constraints.ipadx = 0;
        constraints.ipady = 0;
        // Horizontal weight 1.0 with HORIZONTAL fill lets the title stretch to the panel width
        // minus the 25-pixel side insets set below.
        constraints.weightx = 1.0;
        constraints.weighty = 0.0;
        constraints.insets.bottom = 5;
        constraints.insets.left = 25;
        constraints.insets.right = 25;
        constraints.insets.top = 5;
        this.add(this.jPTituloPag, constraints);
        GridBagConstraints constraints1 = new GridBagConstraints();
        this.caja = new JPanel();
        this.caja.setLayout(new GridBagLayout());
        // The border shows the region name as the box caption, and the TitledBorder adds its own
        // inset around the grid inside the box.
        this.caja.setBorder(new TitledBorder("Comunitat Valenciana"));
        this.caja.setName("caja");
        constraints1.anchor = GridBagConstraints.WEST;
        constraints1.fill = GridBagConstraints.HORIZONTAL;
        constraints1.gridx = 0;
        constraints1.gridy = 1;
        // weightx 1.0 and HORIZONTAL fill stretch the box across the panel, while weighty 0.0
        // keeps it at its preferred height. The vertical slack goes to the filler label instead.
        constraints1.weightx = 1.0;
        constraints1.weighty = 0.0;
        constraints1.insets.bottom = 0;
        constraints1.insets.left = 25;
        constraints1.insets.right = 25;
        constraints1.insets.top = 0;
        this.add(this.caja, constraints1);
        GridBagConstraints constraints2 = new GridBagConstraints();
        // A single space gives the label a text height without showing anything visible; the next
        // four calls stop it from ever taking focus.
        this.jLBlabelAncla = new JLabel(" ");
        this.jLBlabelAncla.setName("labelAncla");
        this.jLBlabelAncla.setFocusCycleRoot(false);
        this.jLBlabelAncla.setFocusable(false);
        this.jLBlabelAncla.setRequestFocusEnabled(false);
        this.jLBlabelAncla.setVerifyInputWhenFocusTarget(false);
        constraints2.anchor = GridBagConstraints.CENTER;
        constraints2.fill = GridBagConstraints.NONE;
        constraints2.gridheight = 1;
        constraints2.gridwidth = GridBagConstraints.REMAINDER;
        constraints2.gridx = 0;
        // Row 100 only places the filler after every other outer row. GridBagLayout orders rows by
        // index and gives unused indexes no height, so any index above 1 would produce the same
        // layout.
        constraints2.gridy = 100;
        constraints2.weightx = 0.0;
        // This is the only vertical weight in the outer grid. With 100 pixels of extra height, all
        // 100 go to this row, which pushes the title and the box to the top.
        constraints2.weighty = 1.0;
        constraints2.insets.bottom = 0;
        constraints2.insets.left = 0;
        constraints2.insets.right = 0;
        // The 10-pixel top inset keeps at least that gap below the box even when the panel has no
        // spare height.
        constraints2.insets.top = 10;
        this.add(this.jLBlabelAncla, constraints2);
        GridBagConstraints constraints3 = new GridBagConstraints();
        this.lvVA1 = new AEATLVIrpf(true);
        this.lvVA1.setName("VA1");
        // Twelve columns set the preferred width of this amount field. Every amount field and the
        // total field use 12, so column 6 gets one common width.
        this.lvVA1.setColumns(12);
        this.lvVA1.setToolTipText("Comunitat Valenciana: deducción por el nacimiento o adopción de hijos");
        // The accessible name and description repeat the tooltip text exactly, so assistive
        // technologies announce the same wording a mouse user sees. The same three texts are set
        // on every input field in the panel.
        this.lvVA1.getAccessibleContext().setAccessibleName("Comunitat Valenciana: deducción por el nacimiento o adopción de hijos");
        this.lvVA1.getAccessibleContext().setAccessibleDescription("Comunitat Valenciana: deducción por el nacimiento o adopción de hijos");
        constraints3.anchor = GridBagConstraints.CENTER;
        constraints3.fill = GridBagConstraints.NONE;
        constraints3.gridheight = 1;
        constraints3.gridwidth = 1;
        // Column 6 holds the amount fields. On row 0 this field pairs with box label 942 in column
        // 5 and with the description in columns 0 to 4.
        constraints3.gridx = 6;
        constraints3.gridy = 0;
        constraints3.ipadx = 0;
        constraints3.ipady = 0;
        constraints3.weightx = 0.0;
        constraints3.weighty = 0.0;
        constraints3.insets.bottom = 0;
        constraints3.insets.left = 0;
        constraints3.insets.right = 0;
        constraints3.insets.top = 0;

        this.caja.add(this.lvVA1, constraints3);
        GridBagConstraints constraints4 = new GridBagConstraints();
        this.jTFDEDAUTVA = new JTextField("");
        this.jTFDEDAUTVA.setName("DEDAUTVA");
        this.jTFDEDAUTVA.setColumns(12);
        // The formula in this tooltip covers exactly the boxes that carry amounts. 942 to 953 are
        // rows 0 to 11, 955 is row 12, 958 to 967 are rows 14 and 16 to 24, and 969 is row 25.
        // That gives 12 + 1 + 10 + 1 = 24 boxes, one for each amount field. The identifier boxes
        // 954, 956, 957, 968 and 970 are left out.
        this.jTFDEDAUTVA.setToolTipText("Total deducciones autonómicas (suma de las casillas [942] a [953] + [955] + [958] a [967] + [969] )");
        this.jTFDEDAUTVA.getAccessibleContext().setAccessibleName("Total deducciones autonómicas (suma de las casillas [942] a [953] + [955] + [958] a [967] + [969] )");
        this.jTFDEDAUTVA.getAccessibleContext().setAccessibleDescription("Total deducciones autonómicas (suma de las casillas [942] a [953] + [955] + [958] a [967] + [969] )");
        constraints4.anchor = GridBagConstraints.WEST;
        constraints4.fill = GridBagConstraints.NONE;
        constraints4.gridheight = 1;
        constraints4.gridwidth = 1;
        constraints4.gridx = 6;
        // Row 26 is the last row in the box, below every deduction, and is shared with the total
        // caption and its box label.
        constraints4.gridy = 26;
        constraints4.ipadx = 0;
        constraints4.ipady = 0;
        constraints4.weightx = 0.0;
        constraints4.weighty = 0.0;
        constraints4.insets.bottom = 0;
        constraints4.insets.left = 0;
        constraints4.insets.right = 0;
        constraints4.insets.top = 0;

        this.caja.add(this.jTFDEDAUTVA, constraints4);
        GridBagConstraints constraints5 = new GridBagConstraints();
        // Each description is a JTextPaneRaya. The steps that follow remove editing, focus and
        // background from it, so it behaves as static text.
        this.jTPtextpane1 = new JTextPaneRaya();
        // Every deduction description gets this setFormato call. The NIF and no-NIF prompts on
        // rows 12 to 15 use the same call with the third argument set to false instead.
        this.jTPtextpane1.setFormato(0, false, true, false, false);
        this.jTPtextpane1.setName("textpane1");
        this.jTPtextpane1.setText("Por el nacimiento o adopción de hijos");
        this.jTPtextpane1.setEditable(false);
        this.jTPtextpane1.setFocusCycleRoot(false);
        // Not focusable and not request-focus-enabled, so Tab traversal skips the pane and a click
        // on it does not pull focus away from an input field.
        this.jTPtextpane1.setFocusable(false);
        this.jTPtextpane1.setRequestFocusEnabled(false);
        // Non-opaque, so the box background paints through behind the text.
        this.jTPtextpane1.setOpaque(false);
        // With this false, a focus request toward the pane does not first trigger the current
        // focus owner's InputVerifier.
        this.jTPtextpane1.setVerifyInputWhenFocusTarget(false);
        constraints5.anchor = GridBagConstraints.WEST;
        // HORIZONTAL fill stretches the description across its full span of columns 0 to 4 rather
        // than leaving it at its preferred width.
        constraints5.fill = GridBagConstraints.HORIZONTAL;
        constraints5.gridheight = 1;
        // Spanning five columns keeps descriptions clear of the box labels in column 5 and the
        // fields in column 6. The rows that carry identifiers give their description a width of 1
        // instead and put the prompt, box, field and caption in columns 1 to 4.
        constraints5.gridwidth = 5;
        constraints5.gridx = 0;
        constraints5.gridy = 0;
        constraints5.ipadx = 0;
        constraints5.ipady = 0;
        constraints5.weightx = 0.0;
        constraints5.weighty = 0.0;
        constraints5.insets.bottom = 0;
        constraints5.insets.left = 0;
        constraints5.insets.right = 0;
        constraints5.insets.top = 0;

        this.caja.add(this.jTPtextpane1, constraints5);
        GridBagConstraints constraints6 = new GridBagConstraints();
        this.jTPtextpane2 = new JTextPaneRaya();
        this.jTPtextpane2.setFormato(0, false, true, false, false);
        this.jTPtextpane2.setName("textpane2");
        this.jTPtextpane2.setText("Por nacimiento o adopción múltiples");
        this.jTPtextpane2.setEditable(false);
        this.jTPtextpane2.setFocusCycleRoot(false);
        this.jTPtextpane2.setFocusable(false);
        this.jTPtextpane2.setRequestFocusEnabled(false);
        this.jTPtextpane2.setOpaque(false);
        this.jTPtextpane2.setVerifyInputWhenFocusTarget(false);
        constraints6.anchor = GridBagConstraints.WEST;
        constraints6.fill = GridBagConstraints.HORIZONTAL;
        constraints6.gridheight = 1;
        constraints6.gridwidth = 5;
        constraints6.gridx = 0;
        constraints6.gridy = 1;
        constraints6.ipadx = 0;
        constraints6.ipady = 0;
        constraints6.weightx = 0.0;
        constraints6.weighty = 0.0;
        constraints6.insets.bottom = 0;
        constraints6.insets.left = 0;
        constraints6.insets.right = 0;
        constraints6.insets.top = 0;

        this.caja.add(this.jTPtextpane2, constraints6);
        GridBagConstraints constraints7 = new GridBagConstraints();
        this.jTPtextpane3 = new JTextPaneRaya();
        this.jTPtextpane3.setFormato(0, false, true, false, false);
        this.jTPtextpane3.setName("textpane3");
        this.jTPtextpane3.setText("Por nacimiento o adopción de hijos con discapacidad");
        this.jTPtextpane3.setEditable(false);
        this.jTPtextpane3.setFocusCycleRoot(false);
        this.jTPtextpane3.setFocusable(false);
        this.jTPtextpane3.setRequestFocusEnabled(false);
        this.jTPtextpane3.setOpaque(false);
        this.jTPtextpane3.setVerifyInputWhenFocusTarget(false);
        constraints7.anchor = GridBagConstraints.WEST;
        constraints7.fill = GridBagConstraints.HORIZONTAL;
        constraints7.gridheight = 1;
        constraints7.gridwidth = 5;
        constraints7.gridx = 0;
        constraints7.gridy = 2;
        constraints7.ipadx = 0;
        constraints7.ipady = 0;
        constraints7.weightx = 0.0;
        constraints7.weighty = 0.0;
        constraints7.insets.bottom = 0;
        constraints7.insets.left = 0;
        constraints7.insets.right = 0;
        constraints7.insets.top = 0;

        this.caja.add(this.jTPtextpane3, constraints7);
        GridBagConstraints constraints8 = new GridBagConstraints();
        this.jTPtextpane4 = new JTextPaneRaya();
        this.jTPtextpane4.setFormato(0, false, true, false, false);
        this.jTPtextpane4.setName("textpane4");
        this.jTPtextpane4.setText("Por familia numerosa");
        this.jTPtextpane4.setEditable(false);
        this.jTPtextpane4.setFocusCycleRoot(false);
        this.jTPtextpane4.setFocusable(false);
        this.jTPtextpane4.setRequestFocusEnabled(false);
        this.jTPtextpane4.setOpaque(false);
        this.jTPtextpane4.setVerifyInputWhenFocusTarget(false);
        constraints8.anchor = GridBagConstraints.WEST;
        constraints8.fill = GridBagConstraints.HORIZONTAL;
        constraints8.gridheight = 1;
        constraints8.gridwidth = 5;
        constraints8.gridx = 0;
        constraints8.gridy = 3;
        constraints8.ipadx = 0;
        constraints8.ipady = 0;
        constraints8.weightx = 0.0;
        constraints8.weighty = 0.0;
        constraints8.insets.bottom = 0;
        constraints8.insets.left = 0;
        constraints8.insets.right = 0;
        constraints8.insets.top = 0;

        this.caja.add(this.jTPtextpane4, constraints8);
        GridBagConstraints constraints9 = new GridBagConstraints();
        this.jTPtextpane5 = new JTextPaneRaya();
        this.jTPtextpane5.setFormato(0, false, true, false, false);
        this.jTPtextpane5.setName("textpane5");
        // The embedded newline forces this description onto two lines, which makes row 4 taller
        // than the single-line rows.
        this.jTPtextpane5.setText("Por las cantidades destinadas a la custodia no ocasional en guarderías y centros de primer ciclo de educación infantil de hijos\nmenores de tres años");
        this.jTPtextpane5.setEditable(false);
        this.jTPtextpane5.setFocusCycleRoot(false);
        this.jTPtextpane5.setFocusable(false);
        this.jTPtextpane5.setRequestFocusEnabled(false);
        this.jTPtextpane5.setOpaque(false);
        this.jTPtextpane5.setVerifyInputWhenFocusTarget(false);
        constraints9.anchor = GridBagConstraints.WEST;
        constraints9.fill = GridBagConstraints.HORIZONTAL;
        constraints9.gridheight = 1;
        constraints9.gridwidth = 5;
        constraints9.gridx = 0;
        constraints9.gridy = 4;
        constraints9.ipadx = 0;
        constraints9.ipady = 0;
        constraints9.weightx = 0.0;
        constraints9.weighty = 0.0;
        constraints9.insets.bottom = 0;
        constraints9.insets.left = 0;
        constraints9.insets.right = 0;
        constraints9.insets.top = 0;

        this.caja.add(this.jTPtextpane5, constraints9);
        GridBagConstraints constraints10 = new GridBagConstraints();
        this.jTPtextpane6 = new JTextPaneRaya();
        this.jTPtextpane6.setFormato(0, false, true, false, false);
        this.jTPtextpane6.setName("textpane6");
        this.jTPtextpane6.setText("Por conciliación del trabajo con la vida familiar");
        this.jTPtextpane6.setEditable(false);
        this.jTPtextpane6.setFocusCycleRoot(false);
        this.jTPtextpane6.setFocusable(false);
        this.jTPtextpane6.setRequestFocusEnabled(false);
        this.jTPtextpane6.setOpaque(false);
        this.jTPtextpane6.setVerifyInputWhenFocusTarget(false);
        constraints10.anchor = GridBagConstraints.WEST;
        constraints10.fill = GridBagConstraints.HORIZONTAL;
        constraints10.gridheight = 1;
        constraints10.gridwidth = 5;
        constraints10.gridx = 0;
        constraints10.gridy = 5;
        constraints10.ipadx = 0;
        constraints10.ipady = 0;
        constraints10.weightx = 0.0;
        constraints10.weighty = 0.0;
        constraints10.insets.bottom = 0;
        constraints10.insets.left = 0;
        constraints10.insets.right = 0;
        constraints10.insets.top = 0;

        this.caja.add(this.jTPtextpane6, constraints10);
        GridBagConstraints constraints11 = new GridBagConstraints();
        this.jTPtextpane7 = new JTextPaneRaya();
        this.jTPtextpane7.setFormato(0, false, true, false, false);
        this.jTPtextpane7.setName("textpane7");
        this.jTPtextpane7.setText("Para contribuyentes con un grado de discapacidad igual o superior al 33 por 100, de edad igual o superior a 65 años");
        this.jTPtextpane7.setEditable(false);
        this.jTPtextpane7.setFocusCycleRoot(false);
        this.jTPtextpane7.setFocusable(false);
        this.jTPtextpane7.setRequestFocusEnabled(false);
        this.jTPtextpane7.setOpaque(false);
        this.jTPtextpane7.setVerifyInputWhenFocusTarget(false);
        constraints11.anchor = GridBagConstraints.WEST;
        constraints11.fill = GridBagConstraints.HORIZONTAL;
        constraints11.gridheight = 1;
        constraints11.gridwidth = 5;
        constraints11.gridx = 0;
        constraints11.gridy = 6;
        // ipadx 20 adds 20 pixels to the width the layout requests for this long description,
        // which widens the columns it spans. The same padding appears on a few other long texts
        // and captions.
        constraints11.ipadx = 20;
        constraints11.ipady = 0;
        constraints11.weightx = 0.0;
        constraints11.weighty = 0.0;
        constraints11.insets.bottom = 0;
        constraints11.insets.left = 0;
        constraints11.insets.right = 0;
        constraints11.insets.top = 0;

        this.caja.add(this.jTPtextpane7, constraints11);
        GridBagConstraints constraints12 = new GridBagConstraints();
        this.jTPtextpane8 = new JTextPaneRaya();
        this.jTPtextpane8.setFormato(0, false, true, false, false);
        this.jTPtextpane8.setName("textpane8");
        this.jTPtextpane8.setText("Por ascendientes mayores de 75 años o mayores de 65 años que sean personas con discapacidad");
        this.jTPtextpane8.setEditable(false);
        this.jTPtextpane8.setFocusCycleRoot(false);
        this.jTPtextpane8.setFocusable(false);
        this.jTPtextpane8.setRequestFocusEnabled(false);
        this.jTPtextpane8.setOpaque(false);
        this.jTPtextpane8.setVerifyInputWhenFocusTarget(false);
        constraints12.anchor = GridBagConstraints.WEST;
        constraints12.fill = GridBagConstraints.HORIZONTAL;
        constraints12.gridheight = 1;
        constraints12.gridwidth = 5;
        constraints12.gridx = 0;
        constraints12.gridy = 7;
        constraints12.ipadx = 0;
        constraints12.ipady = 0;
        constraints12.weightx = 0.0;
        constraints12.weighty = 0.0;
        constraints12.insets.bottom = 0;
        constraints12.insets.left = 0;
        constraints12.insets.right = 0;
        constraints12.insets.top = 0;

        this.caja.add(this.jTPtextpane8, constraints12);
        GridBagConstraints constraints13 = new GridBagConstraints();
        this.jTPtextpane9 = new JTextPaneRaya();
        this.jTPtextpane9.setFormato(0, false, true, false, false);
        this.jTPtextpane9.setName("textpane9");
        this.jTPtextpane9.setText("Por la realización por uno de los cónyuges de la unidad familiar de labores no remuneradas en el hogar");
        this.jTPtextpane9.setEditable(false);
        this.jTPtextpane9.setFocusCycleRoot(false);
        this.jTPtextpane9.setFocusable(false);
        this.jTPtextpane9.setRequestFocusEnabled(false);
        this.jTPtextpane9.setOpaque(false);
        this.jTPtextpane9.setVerifyInputWhenFocusTarget(false);
        constraints13.anchor = GridBagConstraints.WEST;
        constraints13.fill = GridBagConstraints.HORIZONTAL;
        constraints13.gridheight = 1;
        constraints13.gridwidth = 5;
        constraints13.gridx = 0;
        constraints13.gridy = 8;
        constraints13.ipadx = 0;
        constraints13.ipady = 0;
        constraints13.weightx = 0.0;
        constraints13.weighty = 0.0;
        constraints13.insets.bottom = 0;
        constraints13.insets.left = 0;
        constraints13.insets.right = 0;
        constraints13.insets.top = 0;

        this.caja.add(this.jTPtextpane9, constraints13);
        GridBagConstraints constraints14 = new GridBagConstraints();
        this.jTPtextpane10 = new JTextPaneRaya();
        this.jTPtextpane10.setFormato(0, false, true, false, false);
        this.jTPtextpane10.setName("textpane10");
        this.jTPtextpane10.setText("Por primera adquisición de su vivienda habitual por contribuyentes de edad igual o inferior a 35 años");
        this.jTPtextpane10.setEditable(false);
        this.jTPtextpane10.setFocusCycleRoot(false);
        this.jTPtextpane10.setFocusable(false);
        this.jTPtextpane10.setRequestFocusEnabled(false);
        this.jTPtextpane10.setOpaque(false);
        this.jTPtextpane10.setVerifyInputWhenFocusTarget(false);
        constraints14.anchor = GridBagConstraints.WEST;
        constraints14.fill = GridBagConstraints.HORIZONTAL;
        constraints14.gridheight = 1;
        constraints14.gridwidth = 5;
        constraints14.gridx = 0;
        constraints14.gridy = 9;
        constraints14.ipadx = 0;
        constraints14.ipady = 0;
        constraints14.weightx = 0.0;
        constraints14.weighty = 0.0;
        constraints14.insets.bottom = 0;
        constraints14.insets.left = 0;
        constraints14.insets.right = 0;
        constraints14.insets.top = 0;

        this.caja.add(this.jTPtextpane10, constraints14);
        GridBagConstraints constraints15 = new GridBagConstraints();
        this.jTPtextpane11 = new JTextPaneRaya();
        // This prompt uses setFormato with the third argument false, unlike the deduction
        // descriptions, so it is rendered differently from the row captions.
        this.jTPtextpane11.setFormato(0, false, false, false, false);
        this.jTPtextpane11.setName("textpane11");
        this.jTPtextpane11.setText("NIF del arrendador:");
        this.jTPtextpane11.setEditable(false);
        this.jTPtextpane11.setFocusCycleRoot(false);
        this.jTPtextpane11.setFocusable(false);
        this.jTPtextpane11.setRequestFocusEnabled(false);
        this.jTPtextpane11.setOpaque(false);
        this.jTPtextpane11.setVerifyInputWhenFocusTarget(false);
        constraints15.anchor = GridBagConstraints.WEST;
        constraints15.fill = GridBagConstraints.NONE;
        constraints15.gridheight = 1;
        // The prompt starts in column 1 and spans columns 1 and 2 of row 12, beside the rental
        // description. The 954 box is anchored to the right side of column 1 and the NIF field
        // sits in column 2 of the same row.
        constraints15.gridwidth = 2;
        constraints15.gridx = 1;
        constraints15.gridy = 12;
        constraints15.ipadx = 5;
        constraints15.ipady = 0;
        constraints15.weightx = 0.0;
        constraints15.weighty = 0.0;
        constraints15.insets.bottom = 0;
        constraints15.insets.left = 0;
        constraints15.insets.right = 0;
        constraints15.insets.top = 0;

        this.caja.add(this.jTPtextpane11, constraints15);
        GridBagConstraints constraints16 = new GridBagConstraints();
        // The box label text is a literal number. Every box label in this panel is built the same
        // way: centred text, no focus, and a black line border set just before it is added.
        this.jLBlabel2 = new JLabel("954");
        this.jLBlabel2.setName("label2");
        this.jLBlabel2.setHorizontalAlignment(SwingConstants.CENTER);
        this.jLBlabel2.setFocusCycleRoot(false);
        this.jLBlabel2.setFocusable(false);
        this.jLBlabel2.setRequestFocusEnabled(false);
        this.jLBlabel2.setVerifyInputWhenFocusTarget(false);
        // EAST anchors the 954 box at the right of column 1, while the prompt, anchored WEST,
        // starts at the left of the same column, so the two share column 1 from opposite sides.
        constraints16.anchor = GridBagConstraints.EAST;
        constraints16.fill = GridBagConstraints.NONE;
        constraints16.gridheight = 1;
        constraints16.gridwidth = 1;
        constraints16.gridx = 1;
        constraints16.gridy = 12;
        constraints16.ipadx = 0;
        constraints16.ipady = 0;
        constraints16.weightx = 0.0;
        constraints16.weighty = 0.0;
        constraints16.insets.bottom = 0;
        constraints16.insets.left = 0;
        constraints16.insets.right = 0;
        constraints16.insets.top = 0;

        // The one-pixel black LineBorder draws the outline that marks the number as a form box.
        this.jLBlabel2.setBorder(new LineBorder(Color.black));

        this.caja.add(this.jLBlabel2, constraints16);
        GridBagConstraints constraints17 = new GridBagConstraints();
        this.jTFNIFVAL1 = new JTextField("");
        this.jTFNIFVAL1.setName("NIFVAL1");
        this.jTFNIFVAL1.setColumns(7);
        this.jTFNIFVAL1.setToolTipText("NIF del arrendador de su vivienda habitual, si tiene derecho a estas deducciones");
        this.jTFNIFVAL1.getAccessibleContext().setAccessibleName("NIF del arrendador de su vivienda habitual, si tiene derecho a estas deducciones");
        this.jTFNIFVAL1.getAccessibleContext().setAccessibleDescription("NIF del arrendador de su vivienda habitual, si tiene derecho a estas deducciones");
        constraints17.anchor = GridBagConstraints.WEST;
        constraints17.fill = GridBagConstraints.NONE;
        constraints17.gridheight = 1;
        constraints17.gridwidth = 1;
        constraints17.gridx = 2;
        // Column 2 of row 12, directly right of the 954 box, so the NIF reads as the value of that
        // box.
        constraints17.gridy = 12;
        constraints17.ipadx = 0;
        constraints17.ipady = 0;
        constraints17.weightx = 0.0;
        constraints17.weighty = 0.0;
        constraints17.insets.bottom = 0;
        constraints17.insets.left = 0;
        constraints17.insets.right = 0;
        constraints17.insets.top = 0;

        this.caja.add(this.jTFNIFVAL1, constraints17);
        GridBagConstraints constraints18 = new GridBagConstraints();
        this.jTPtextpane12 = new JTextPaneRaya();
        this.jTPtextpane12.setFormato(0, false, true, false, false);
        this.jTPtextpane12.setName("textpane12");
        this.jTPtextpane12.setText("Importe de la deducción");
        this.jTPtextpane12.setEditable(false);
        this.jTPtextpane12.setFocusCycleRoot(false);
        this.jTPtextpane12.setFocusable(false);
        this.jTPtextpane12.setRequestFocusEnabled(false);
        this.jTPtextpane12.setOpaque(false);
        this.jTPtextpane12.setVerifyInputWhenFocusTarget(false);
        constraints18.anchor = GridBagConstraints.WEST;
        constraints18.fill = GridBagConstraints.HORIZONTAL;
        constraints18.gridheight = 1;
        constraints18.gridwidth = 1;
        constraints18.gridx = 3;
        constraints18.gridy = 12;
        // This row 12 caption in column 3, padded by 20 pixels, heads the amount entered in lvVA14
        // further right in column 6 beside box 955.
        constraints18.ipadx = 20;
        constraints18.ipady = 0;
        constraints18.weightx = 0.0;
        constraints18.weighty = 0.0;
        constraints18.insets.bottom = 0;
        constraints18.insets.left = 0;
        constraints18.insets.right = 0;
        constraints18.insets.top = 0;

        this.caja.add(this.jTPtextpane12, constraints18);
        GridBagConstraints constraints19 = new GridBagConstraints();
        this.jLBlabel4 = new JLabel("942");
        this.jLBlabel4.setName("label4");
        this.jLBlabel4.setHorizontalAlignment(SwingConstants.CENTER);
        this.jLBlabel4.setFocusCycleRoot(false);
        this.jLBlabel4.setFocusable(false);
        this.jLBlabel4.setRequestFocusEnabled(false);
        this.jLBlabel4.setVerifyInputWhenFocusTarget(false);
        // The column 5 labels are all anchored EAST, or SOUTHEAST on rows 14 and 23, so the box
        // numbers sit flush against the amount fields in column 6.
        constraints19.anchor = GridBagConstraints.EAST;
        constraints19.fill = GridBagConstraints.NONE;
        constraints19.gridheight = 1;
        constraints19.gridwidth = 1;
        constraints19.gridx = 5;
        constraints19.gridy = 0;
        constraints19.ipadx = 0;
        constraints19.ipady = 0;
        constraints19.weightx = 0.0;
        constraints19.weighty = 0.0;
        constraints19.insets.bottom = 0;
        constraints19.insets.left = 0;
        constraints19.insets.right = 0;
        constraints19.insets.top = 0;

        this.jLBlabel4.setBorder(new LineBorder(Color.black));

        this.caja.add(this.jLBlabel4, constraints19);
        GridBagConstraints constraints20 = new GridBagConstraints();
        this.jLBlabel5 = new JLabel("943");
        this.jLBlabel5.setName("label5");
        this.jLBlabel5.setHorizontalAlignment(SwingConstants.CENTER);
        this.jLBlabel5.setFocusCycleRoot(false);
        this.jLBlabel5.setFocusable(false);
        this.jLBlabel5.setRequestFocusEnabled(false);
        this.jLBlabel5.setVerifyInputWhenFocusTarget(false);
        constraints20.anchor = GridBagConstraints.EAST;
        constraints20.fill = GridBagConstraints.NONE;
        constraints20.gridheight = 1;
        constraints20.gridwidth = 1;
        constraints20.gridx = 5;
        constraints20.gridy = 1;
        constraints20.ipadx = 0;
        constraints20.ipady = 0;
        constraints20.weightx = 0.0;
        constraints20.weighty = 0.0;
        constraints20.insets.bottom = 0;
        constraints20.insets.left = 0;
        constraints20.insets.right = 0;
        constraints20.insets.top = 0;

        this.jLBlabel5.setBorder(new LineBorder(Color.black));

        this.caja.add(this.jLBlabel5, constraints20);
        GridBagConstraints constraints21 = new GridBagConstraints();
        this.jLBlabel6 = new JLabel("944");
        this.jLBlabel6.setName("label6");
        this.jLBlabel6.setHorizontalAlignment(SwingConstants.CENTER);
        this.jLBlabel6.setFocusCycleRoot(false);
        this.jLBlabel6.setFocusable(false);
        this.jLBlabel6.setRequestFocusEnabled(false);
        this.jLBlabel6.setVerifyInputWhenFocusTarget(false);
        constraints21.anchor = GridBagConstraints.EAST;
        constraints21.fill = GridBagConstraints.NONE;
        constraints21.gridheight = 1;
        constraints21.gridwidth = 1;
        constraints21.gridx = 5;
        constraints21.gridy = 2;
        constraints21.ipadx = 0;
        constraints21.ipady = 0;
        constraints21.weightx = 0.0;
        constraints21.weighty = 0.0;
        constraints21.insets.bottom = 0;
        constraints21.insets.left = 0;
        constraints21.insets.right = 0;
        constraints21.insets.top = 0;

        this.jLBlabel6.setBorder(new LineBorder(Color.black));

        this.caja.add(this.jLBlabel6, constraints21);
        GridBagConstraints constraints22 = new GridBagConstraints();
        this.jLBlabel7 = new JLabel("945");
        this.jLBlabel7.setName("label7");
        this.jLBlabel7.setHorizontalAlignment(SwingConstants.CENTER);
        this.jLBlabel7.setFocusCycleRoot(false);
        this.jLBlabel7.setFocusable(false);
        this.jLBlabel7.setRequestFocusEnabled(false);
        this.jLBlabel7.setVerifyInputWhenFocusTarget(false);
        constraints22.anchor = GridBagConstraints.EAST;
        constraints22.fill = GridBagConstraints.NONE;
        constraints22.gridheight = 1;
        constraints22.gridwidth = 1;
        constraints22.gridx = 5;
        constraints22.gridy = 3;
        constraints22.ipadx = 0;
        constraints22.ipady = 0;
        constraints22.weightx = 0.0;
        constraints22.weighty = 0.0;
        constraints22.insets.bottom = 0;
        constraints22.insets.left = 0;
        constraints22.insets.right = 0;
        constraints22.insets.top = 0;

        this.jLBlabel7.setBorder(new LineBorder(Color.black));

        this.caja.add(this.jLBlabel7, constraints22);
        GridBagConstraints constraints23 = new GridBagConstraints();
        this.jLBlabel8 = new JLabel("946");
        this.jLBlabel8.setName("label8");
        this.jLBlabel8.setHorizontalAlignment(SwingConstants.CENTER);
        this.jLBlabel8.setFocusCycleRoot(false);
        this.jLBlabel8.setFocusable(false);
        this.jLBlabel8.setRequestFocusEnabled(false);
        this.jLBlabel8.setVerifyInputWhenFocusTarget(false);
        constraints23.anchor = GridBagConstraints.EAST;
        constraints23.fill = GridBagConstraints.NONE;
        constraints23.gridheight = 1;
        constraints23.gridwidth = 1;
        constraints23.gridx = 5;
        constraints23.gridy = 4;
        constraints23.ipadx = 0;
        constraints23.ipady = 0;
        constraints23.weightx = 0.0;
        constraints23.weighty = 0.0;
        constraints23.insets.bottom = 0;
        constraints23.insets.left = 0;
        constraints23.insets.right = 0;
        // A 15-pixel top inset on the 946 box moves it lower than the top of row 4, whose
        // description takes two lines. The field lvVA5 uses the same inset, so the box and the
        // field stay level with each other.
        constraints23.insets.top = 15;

        this.jLBlabel8.setBorder(new LineBorder(Color.black));

        this.caja.add(this.jLBlabel8, constraints23);
        GridBagConstraints constraints24 = new GridBagConstraints();
        this.jLBlabel9 = new JLabel("947");
        this.jLBlabel9.setName("label9");
        this.jLBlabel9.setHorizontalAlignment(SwingConstants.CENTER);
        this.jLBlabel9.setFocusCycleRoot(false);
        this.jLBlabel9.setFocusable(false);
        this.jLBlabel9.setRequestFocusEnabled(false);
        this.jLBlabel9.setVerifyInputWhenFocusTarget(false);
        constraints24.anchor = GridBagConstraints.EAST;
        constraints24.fill = GridBagConstraints.NONE;
        constraints24.gridheight = 1;
        constraints24.gridwidth = 1;
        constraints24.gridx = 5;
        constraints24.gridy = 5;
        constraints24.ipadx = 0;
        constraints24.ipady = 0;
        constraints24.weightx = 0.0;
        constraints24.weighty = 0.0;
        constraints24.insets.bottom = 0;
        constraints24.insets.left = 0;
        constraints24.insets.right = 0;
        constraints24.insets.top = 0;

        this.jLBlabel9.setBorder(new LineBorder(Color.black));

        this.caja.add(this.jLBlabel9, constraints24);
        GridBagConstraints constraints25 = new GridBagConstraints();
        this.jLBlabel10 = new JLabel("948");
        this.jLBlabel10.setName("label10");
        this.jLBlabel10.setHorizontalAlignment(SwingConstants.CENTER);
        this.jLBlabel10.setFocusCycleRoot(false);
        this.jLBlabel10.setFocusable(false);
        this.jLBlabel10.setRequestFocusEnabled(false);
        this.jLBlabel10.setVerifyInputWhenFocusTarget(false);
        constraints25.anchor = GridBagConstraints.EAST;
        constraints25.fill = GridBagConstraints.NONE;
        constraints25.gridheight = 1;
        constraints25.gridwidth = 1;
        constraints25.gridx = 5;
        constraints25.gridy = 6;
        constraints25.ipadx = 0;
        constraints25.ipady = 0;
        constraints25.weightx = 0.0;
        constraints25.weighty = 0.0;
        constraints25.insets.bottom = 0;
        constraints25.insets.left = 0;
        constraints25.insets.right = 0;
        constraints25.insets.top = 0;

        this.jLBlabel10.setBorder(new LineBorder(Color.black));

        this.caja.add(this.jLBlabel10, constraints25);
        GridBagConstraints constraints26 = new GridBagConstraints();
        this.jLBlabel11 = new JLabel("949");
        this.jLBlabel11.setName("label11");
        this.jLBlabel11.setHorizontalAlignment(SwingConstants.CENTER);
        this.jLBlabel11.setFocusCycleRoot(false);
        this.jLBlabel11.setFocusable(false);
        this.jLBlabel11.setRequestFocusEnabled(false);
        this.jLBlabel11.setVerifyInputWhenFocusTarget(false);
        constraints26.anchor = GridBagConstraints.EAST;
        constraints26.fill = GridBagConstraints.NONE;
        constraints26.gridheight = 1;
        constraints26.gridwidth = 1;
        constraints26.gridx = 5;
        constraints26.gridy = 7;
        constraints26.ipadx = 0;
        constraints26.ipady = 0;
        constraints26.weightx = 0.0;
        constraints26.weighty = 0.0;
        constraints26.insets.bottom = 0;
        constraints26.insets.left = 0;
        constraints26.insets.right = 0;
        constraints26.insets.top = 0;

        this.jLBlabel11.setBorder(new LineBorder(Color.black));

        this.caja.add(this.jLBlabel11, constraints26);
        GridBagConstraints constraints27 = new GridBagConstraints();
        this.jLBlabel12 = new JLabel("950");
        this.jLBlabel12.setName("label12");
        this.jLBlabel12.setHorizontalAlignment(SwingConstants.CENTER);
        this.jLBlabel12.setFocusCycleRoot(false);
        this.jLBlabel12.setFocusable(false);
        this.jLBlabel12.setRequestFocusEnabled(false);
        this.jLBlabel12.setVerifyInputWhenFocusTarget(false);
        constraints27.anchor = GridBagConstraints.EAST;
        constraints27.fill = GridBagConstraints.NONE;
        constraints27.gridheight = 1;
        constraints27.gridwidth = 1;
        constraints27.gridx = 5;
        constraints27.gridy = 8;
        constraints27.ipadx = 0;
        constraints27.ipady = 0;
        constraints27.weightx = 0.0;
        constraints27.weighty = 0.0;
        constraints27.insets.bottom = 0;
        constraints27.insets.left = 0;
        constraints27.insets.right = 0;
        constraints27.insets.top = 0;

        this.jLBlabel12.setBorder(new LineBorder(Color.black));

        this.caja.add(this.jLBlabel12, constraints27);
        GridBagConstraints constraints28 = new GridBagConstraints();
        this.jLBlabel13 = new JLabel("951");
        this.jLBlabel13.setName("label13");
        this.jLBlabel13.setHorizontalAlignment(SwingConstants.CENTER);
        this.jLBlabel13.setFocusCycleRoot(false);
        this.jLBlabel13.setFocusable(false);
        this.jLBlabel13.setRequestFocusEnabled(false);
        this.jLBlabel13.setVerifyInputWhenFocusTarget(false);
        constraints28.anchor = GridBagConstraints.EAST;
        constraints28.fill = GridBagConstraints.NONE;
        constraints28.gridheight = 1;
        constraints28.gridwidth = 1;
        constraints28.gridx = 5;
        constraints28.gridy = 9;
        constraints28.ipadx = 0;
        constraints28.ipady = 0;
        constraints28.weightx = 0.0;
        constraints28.weighty = 0.0;
        constraints28.insets.bottom = 0;
        constraints28.insets.left = 0;
        constraints28.insets.right = 0;
        constraints28.insets.top = 0;

        this.jLBlabel13.setBorder(new LineBorder(Color.black));

        this.caja.add(this.jLBlabel13, constraints28);
        GridBagConstraints constraints29 = new GridBagConstraints();
        this.jLBlabel14 = new JLabel("952");
        this.jLBlabel14.setName("label14");
        this.jLBlabel14.setHorizontalAlignment(SwingConstants.CENTER);
        this.jLBlabel14.setFocusCycleRoot(false);
        this.jLBlabel14.setFocusable(false);
        this.jLBlabel14.setRequestFocusEnabled(false);
        this.jLBlabel14.setVerifyInputWhenFocusTarget(false);
        constraints29.anchor = GridBagConstraints.EAST;
        constraints29.fill = GridBagConstraints.NONE;
        constraints29.gridheight = 1;
        constraints29.gridwidth = 1;
        constraints29.gridx = 5;
        constraints29.gridy = 10;
        constraints29.ipadx = 0;
        constraints29.ipady = 0;
        constraints29.weightx = 0.0;
        constraints29.weighty = 0.0;
        constraints29.insets.bottom = 0;
        constraints29.insets.left = 0;
        constraints29.insets.right = 0;
        constraints29.insets.top = 0;

        this.jLBlabel14.setBorder(new LineBorder(Color.black));

        this.caja.add(this.jLBlabel14, constraints29);
        GridBagConstraints constraints30 = new GridBagConstraints();
        this.jLBlabel15 = new JLabel("953");
        this.jLBlabel15.setName("label15");
        this.jLBlabel15.setHorizontalAlignment(SwingConstants.CENTER);
        this.jLBlabel15.setFocusCycleRoot(false);
        this.jLBlabel15.setFocusable(false);
        this.jLBlabel15.setRequestFocusEnabled(false);
        this.jLBlabel15.setVerifyInputWhenFocusTarget(false);
        constraints30.anchor = GridBagConstraints.EAST;
        constraints30.fill = GridBagConstraints.NONE;
        constraints30.gridheight = 1;
        constraints30.gridwidth = 1;
        constraints30.gridx = 5;
        constraints30.gridy = 11;
        constraints30.ipadx = 0;
        constraints30.ipady = 0;
        constraints30.weightx = 0.0;
        constraints30.weighty = 0.0;
        constraints30.insets.bottom = 0;
        constraints30.insets.left = 0;
        constraints30.insets.right = 0;
        constraints30.insets.top = 0;

        this.jLBlabel15.setBorder(new LineBorder(Color.black));

        this.caja.add(this.jLBlabel15, constraints30);
        GridBagConstraints constraints31 = new GridBagConstraints();
        this.jLBlabel16 = new JLabel("955");
        this.jLBlabel16.setName("label16");
        this.jLBlabel16.setHorizontalAlignment(SwingConstants.CENTER);
        this.jLBlabel16.setFocusCycleRoot(false);
        this.jLBlabel16.setFocusable(false);
        this.jLBlabel16.setRequestFocusEnabled(false);
        this.jLBlabel16.setVerifyInputWhenFocusTarget(false);
        constraints31.anchor = GridBagConstraints.EAST;
        constraints31.fill = GridBagConstraints.NONE;
        constraints31.gridheight = 1;
        constraints31.gridwidth = 1;
        constraints31.gridx = 5;
        // Box 955 is the amount for row 12, the rental row. Box 954 on the same row belongs to the
        // landlord NIF in column 1, which is why the amount numbering skips from 953 to 955.
        constraints31.gridy = 12;
        constraints31.ipadx = 0;
        constraints31.ipady = 0;
        constraints31.weightx = 0.0;
        constraints31.weighty = 0.0;
        constraints31.insets.bottom = 0;
        constraints31.insets.left = 0;
        constraints31.insets.right = 0;
        constraints31.insets.top = 0;

        this.jLBlabel16.setBorder(new LineBorder(Color.black));

        this.caja.add(this.jLBlabel16, constraints31);
        GridBagConstraints constraints32 = new GridBagConstraints();
        this.jLBlabel17 = new JLabel("958");
        this.jLBlabel17.setName("label17");
        this.jLBlabel17.setHorizontalAlignment(SwingConstants.CENTER);
        this.jLBlabel17.setFocusCycleRoot(false);
        this.jLBlabel17.setFocusable(false);
        this.jLBlabel17.setRequestFocusEnabled(false);
        this.jLBlabel17.setVerifyInputWhenFocusTarget(false);
        // The SOUTHEAST anchor and the 1-pixel bottom inset put the 958 box at the bottom right of
        // row 14. The other row 14 items (the 957 box, the NIF field, its prompt, the caption and
        // lvVA15) are also aligned to the bottom of the row.
        constraints32.anchor = GridBagConstraints.SOUTHEAST;
        constraints32.fill = GridBagConstraints.NONE;
        constraints32.gridheight = 1;
        constraints32.gridwidth = 1;
        constraints32.gridx = 5;
        constraints32.gridy = 14;
        constraints32.ipadx = 0;
        constraints32.ipady = 0;
        constraints32.weightx = 0.0;
        constraints32.weighty = 0.0;
        constraints32.insets.bottom = 1;
        constraints32.insets.left = 0;
        constraints32.insets.right = 0;
        constraints32.insets.top = 0;

        this.jLBlabel17.setBorder(new LineBorder(Color.black));

        this.caja.add(this.jLBlabel17, constraints32);
        GridBagConstraints constraints33 = new GridBagConstraints();
        this.jLBlabel18 = new JLabel("959");
        this.jLBlabel18.setName("label18");
        this.jLBlabel18.setHorizontalAlignment(SwingConstants.CENTER);
        this.jLBlabel18.setFocusCycleRoot(false);
        this.jLBlabel18.setFocusable(false);
        this.jLBlabel18.setRequestFocusEnabled(false);
        this.jLBlabel18.setVerifyInputWhenFocusTarget(false);
        constraints33.anchor = GridBagConstraints.EAST;
        constraints33.fill = GridBagConstraints.NONE;
        constraints33.gridheight = 1;
        constraints33.gridwidth = 1;
        constraints33.gridx = 5;
        // Row 16 follows the no-NIF row 15, so box 959 resumes the amount numbering one row below
        // the second landlord block.
        constraints33.gridy = 16;
        constraints33.ipadx = 0;
        constraints33.ipady = 0;
        constraints33.weightx = 0.0;
        constraints33.weighty = 0.0;
        constraints33.insets.bottom = 0;
        constraints33.insets.left = 0;
        constraints33.insets.right = 0;
        constraints33.insets.top = 0;

        this.jLBlabel18.setBorder(new LineBorder(Color.black));

        this.caja.add(this.jLBlabel18, constraints33);
        GridBagConstraints constraints34 = new GridBagConstraints();
        this.jLBlabel19 = new JLabel("960");
        this.jLBlabel19.setName("label19");
        this.jLBlabel19.setHorizontalAlignment(SwingConstants.CENTER);
        this.jLBlabel19.setFocusCycleRoot(false);
        this.jLBlabel19.setFocusable(false);
        this.jLBlabel19.setRequestFocusEnabled(false);
        this.jLBlabel19.setVerifyInputWhenFocusTarget(false);
        constraints34.anchor = GridBagConstraints.EAST;
        constraints34.fill = GridBagConstraints.NONE;
        constraints34.gridheight = 1;
        constraints34.gridwidth = 1;
        constraints34.gridx = 5;
        constraints34.gridy = 17;
        constraints34.ipadx = 0;
        constraints34.ipady = 0;
        constraints34.weightx = 0.0;
        constraints34.weighty = 0.0;
        constraints34.insets.bottom = 0;
        constraints34.insets.left = 0;
        constraints34.insets.right = 0;
        constraints34.insets.top = 0;

        this.jLBlabel19.setBorder(new LineBorder(Color.black));

        this.caja.add(this.jLBlabel19, constraints34);
        GridBagConstraints constraints35 = new GridBagConstraints();
        this.jLBlabel20 = new JLabel("961");
        this.jLBlabel20.setName("label20");
        this.jLBlabel20.setHorizontalAlignment(SwingConstants.CENTER);
        this.jLBlabel20.setFocusCycleRoot(false);
        this.jLBlabel20.setFocusable(false);
        this.jLBlabel20.setRequestFocusEnabled(false);
        this.jLBlabel20.setVerifyInputWhenFocusTarget(false);
        constraints35.anchor = GridBagConstraints.EAST;
        constraints35.fill = GridBagConstraints.NONE;
        constraints35.gridheight = 1;
        constraints35.gridwidth = 1;
        constraints35.gridx = 5;
        constraints35.gridy = 18;
        constraints35.ipadx = 0;
        constraints35.ipady = 0;
        constraints35.weightx = 0.0;
        constraints35.weighty = 0.0;
        constraints35.insets.bottom = 0;
        constraints35.insets.left = 0;
        constraints35.insets.right = 0;
        constraints35.insets.top = 0;

        this.jLBlabel20.setBorder(new LineBorder(Color.black));

        this.caja.add(this.jLBlabel20, constraints35);
        GridBagConstraints constraints36 = new GridBagConstraints();
        this.jLBlabel21 = new JLabel("962");
        this.jLBlabel21.setName("label21");
        this.jLBlabel21.setHorizontalAlignment(SwingConstants.CENTER);
        this.jLBlabel21.setFocusCycleRoot(false);
        this.jLBlabel21.setFocusable(false);
        this.jLBlabel21.setRequestFocusEnabled(false);
        this.jLBlabel21.setVerifyInputWhenFocusTarget(false);
        constraints36.anchor = GridBagConstraints.EAST;
        constraints36.fill = GridBagConstraints.NONE;
        constraints36.gridheight = 1;
        constraints36.gridwidth = 1;
        constraints36.gridx = 5;
        constraints36.gridy = 19;
        constraints36.ipadx = 0;
        constraints36.ipady = 0;
        constraints36.weightx = 0.0;
        constraints36.weighty = 0.0;
        constraints36.insets.bottom = 0;
        constraints36.insets.left = 0;
        constraints36.insets.right = 0;
        constraints36.insets.top = 0;

        this.jLBlabel21.setBorder(new LineBorder(Color.black));

        this.caja.add(this.jLBlabel21, constraints36);
        GridBagConstraints constraints37 = new GridBagConstraints();
        this.jLBlabel22 = new JLabel("568");
        this.jLBlabel22.setName("label22");
        this.jLBlabel22.setHorizontalAlignment(SwingConstants.CENTER);
        this.jLBlabel22.setFocusCycleRoot(false);
        this.jLBlabel22.setFocusable(false);
        this.jLBlabel22.setRequestFocusEnabled(false);
        this.jLBlabel22.setVerifyInputWhenFocusTarget(false);
        constraints37.anchor = GridBagConstraints.EAST;
        constraints37.fill = GridBagConstraints.NONE;
        constraints37.gridheight = 1;
        constraints37.gridwidth = 1;
        constraints37.gridx = 5;
        // Column 5 on row 26 puts this box directly left of the total field in column 6, in the
        // same column as every deduction box.
        constraints37.gridy = 26;
        constraints37.ipadx = 0;
        constraints37.ipady = 0;
        constraints37.weightx = 0.0;
        constraints37.weighty = 0.0;
        constraints37.insets.bottom = 0;
        constraints37.insets.left = 0;
        constraints37.insets.right = 0;
        constraints37.insets.top = 0;

        this.jLBlabel22.setBorder(new LineBorder(Color.black));

        this.caja.add(this.jLBlabel22, constraints37);
        GridBagConstraints constraints38 = new GridBagConstraints();
        this.jTPtextpane13 = new JTextPaneRaya();
        this.jTPtextpane13.setFormato(0, false, true, false, false);
        this.jTPtextpane13.setName("textpane13");
        this.jTPtextpane13.setText("Por adquisición de vivienda habitual por personas con discapacidad");
        this.jTPtextpane13.setEditable(false);
        this.jTPtextpane13.setFocusCycleRoot(false);
        this.jTPtextpane13.setFocusable(false);
        this.jTPtextpane13.setRequestFocusEnabled(false);
        this.jTPtextpane13.setOpaque(false);
        this.jTPtextpane13.setVerifyInputWhenFocusTarget(false);
        constraints38.anchor = GridBagConstraints.WEST;
        constraints38.fill = GridBagConstraints.HORIZONTAL;
        constraints38.gridheight = 1;
        constraints38.gridwidth = 5;
        constraints38.gridx = 0;
        // Row 10 sits between the first-home row 9 and the public-aid row 11 even though its block
        // comes after the row 12 box labels, because only gridy decides its position.
        constraints38.gridy = 10;
        constraints38.ipadx = 0;
        constraints38.ipady = 0;
        constraints38.weightx = 0.0;
        constraints38.weighty = 0.0;
        constraints38.insets.bottom = 0;
        constraints38.insets.left = 0;
        constraints38.insets.right = 0;
        constraints38.insets.top = 0;

        this.caja.add(this.jTPtextpane13, constraints38);
        GridBagConstraints constraints39 = new GridBagConstraints();
        this.jTPtextpane14 = new JTextPaneRaya();
        this.jTPtextpane14.setFormato(0, false, false, false, false);
        this.jTPtextpane14.setName("textpane14");
        this.jTPtextpane14.setText("NIF del arrendador:");
        this.jTPtextpane14.setEditable(false);
        this.jTPtextpane14.setFocusCycleRoot(false);
        this.jTPtextpane14.setFocusable(false);
        this.jTPtextpane14.setRequestFocusEnabled(false);
        this.jTPtextpane14.setOpaque(false);
        this.jTPtextpane14.setVerifyInputWhenFocusTarget(false);
        // SOUTHWEST keeps this prompt on the bottom line of row 14, level with the NIF field and
        // the 957 box, which are anchored to the bottom of the row as well.
        constraints39.anchor = GridBagConstraints.SOUTHWEST;
        constraints39.fill = GridBagConstraints.NONE;
        constraints39.gridheight = 1;
        constraints39.gridwidth = 2;
        constraints39.gridx = 1;
        constraints39.gridy = 14;
        constraints39.ipadx = 5;
        constraints39.ipady = 0;
        constraints39.weightx = 0.0;
        constraints39.weighty = 0.0;
        constraints39.insets.bottom = 0;
        constraints39.insets.left = 0;
        constraints39.insets.right = 0;
        constraints39.insets.top = 0;

        this.caja.add(this.jTPtextpane14, constraints39);
        GridBagConstraints constraints40 = new GridBagConstraints();
        // Box 957 belongs to the second landlord's NIF and is placed in column 1 of row 14,
        // mirroring the 954 box on row 12.
        this.jLBlabel23 = new JLabel("957");
        this.jLBlabel23.setName("label23");
        this.jLBlabel23.setHorizontalAlignment(SwingConstants.CENTER);
        this.jLBlabel23.setFocusCycleRoot(false);
        this.jLBlabel23.setFocusable(false);
        this.jLBlabel23.setRequestFocusEnabled(false);
        this.jLBlabel23.setVerifyInputWhenFocusTarget(false);
        constraints40.anchor = GridBagConstraints.SOUTHEAST;
        constraints40.fill = GridBagConstraints.NONE;
        constraints40.gridheight = 1;
        constraints40.gridwidth = 1;
        constraints40.gridx = 1;
        constraints40.gridy = 14;
        constraints40.ipadx = 0;
        constraints40.ipady = 0;
        constraints40.weightx = 0.0;
        constraints40.weighty = 0.0;
        // The 1-pixel bottom inset lifts the bordered 957 box slightly off the bottom edge of the
        // row, matching the 958 box on the same row.
        constraints40.insets.bottom = 1;
        constraints40.insets.left = 0;
        constraints40.insets.right = 0;
        constraints40.insets.top = 0;

        this.jLBlabel23.setBorder(new LineBorder(Color.black));

        this.caja.add(this.jLBlabel23, constraints40);
        GridBagConstraints constraints41 = new GridBagConstraints();
        this.jTPtextpane27 = new JTextPaneRaya();
        this.jTPtextpane27.setFormato(0, false, false, false, false);
        this.jTPtextpane27.setName("textpane27");
        this.jTPtextpane27.setText("Si no tiene NIF, consigne Número de identificación en el País de residencia:");
        this.jTPtextpane27.setEditable(false);
        this.jTPtextpane27.setFocusCycleRoot(false);
        this.jTPtextpane27.setFocusable(false);
        this.jTPtextpane27.setRequestFocusEnabled(false);
        this.jTPtextpane27.setOpaque(false);
        this.jTPtextpane27.setVerifyInputWhenFocusTarget(false);
        constraints41.anchor = GridBagConstraints.EAST;
        constraints41.fill = GridBagConstraints.NONE;
        constraints41.gridheight = 1;
        // The prompt spans columns 0 and 1, is anchored EAST and has a 25-pixel right inset. Its
        // right edge therefore stops 25 pixels short of the right edge of column 1, where the 956
        // box is drawn.
        constraints41.gridwidth = 2;
        constraints41.gridx = 0;
        constraints41.gridy = 13;
        constraints41.ipadx = 5;
        constraints41.ipady = 0;
        constraints41.weightx = 0.0;
        constraints41.weighty = 0.0;
        constraints41.insets.bottom = 0;
        constraints41.insets.left = 0;
        constraints41.insets.right = 25;
        constraints41.insets.top = 0;

        this.caja.add(this.jTPtextpane27, constraints41);
        GridBagConstraints constraints42 = new GridBagConstraints();
        // Box 956 labels the first landlord's no-NIF identifier. It is anchored EAST in column 1,
        // inside the 25-pixel strip the prompt leaves free.
        this.jLBlabel27 = new JLabel("956");
        this.jLBlabel27.setName("label27");
        this.jLBlabel27.setHorizontalAlignment(SwingConstants.CENTER);
        this.jLBlabel27.setFocusCycleRoot(false);
        this.jLBlabel27.setFocusable(false);
        this.jLBlabel27.setRequestFocusEnabled(false);
        this.jLBlabel27.setVerifyInputWhenFocusTarget(false);
        constraints42.anchor = GridBagConstraints.EAST;
        constraints42.fill = GridBagConstraints.NONE;
        constraints42.gridheight = 1;
        constraints42.gridwidth = 1;
        constraints42.gridx = 1;
        constraints42.gridy = 13;
        // ipadx 2 widens the box by 2 pixels beyond its text. Only the two no-NIF boxes, 956 and
        // 970, get this padding.
        constraints42.ipadx = 2;
        constraints42.ipady = 0;
        constraints42.weightx = 0.0;
        constraints42.weighty = 0.0;
        constraints42.insets.bottom = 0;
        constraints42.insets.left = 0;
        constraints42.insets.right = 0;
        constraints42.insets.top = 0;

        this.jLBlabel27.setBorder(new LineBorder(Color.black));

        this.caja.add(this.jLBlabel27, constraints42);
        GridBagConstraints constraints43 = new GridBagConstraints();
        this.jTFNONIFVAL1 = new JTextField("");
        this.jTFNONIFVAL1.setName("NONIFVAL1");
        this.jTFNONIFVAL1.setColumns(20);
        this.jTFNONIFVAL1.setToolTipText("Comunitat Valenciana: Si no tiene NIF, consigne Número de identificación en el País de residencia");
        this.jTFNONIFVAL1.getAccessibleContext().setAccessibleName("Comunitat Valenciana: Si no tiene NIF, consigne Número de identificación en el País de residencia");
        this.jTFNONIFVAL1.getAccessibleContext().setAccessibleDescription("Comunitat Valenciana: Si no tiene NIF, consigne Número de identificación en el País de residencia");
        constraints43.anchor = GridBagConstraints.WEST;
        constraints43.fill = GridBagConstraints.NONE;
        constraints43.gridheight = 1;
        // Spanning columns 2 and 3 lets the twenty-column field extend under the amount caption
        // column used on row 12.
        constraints43.gridwidth = 2;
        constraints43.gridx = 2;
        constraints43.gridy = 13;
        constraints43.ipadx = 0;
        constraints43.ipady = 0;
        constraints43.weightx = 0.0;
        constraints43.weighty = 0.0;
        constraints43.insets.bottom = 0;
        constraints43.insets.left = 0;
        constraints43.insets.right = 0;
        constraints43.insets.top = 0;

        this.caja.add(this.jTFNONIFVAL1, constraints43);
        GridBagConstraints constraints44 = new GridBagConstraints();
        this.jTFNIFVAL2 = new JTextField("");
        this.jTFNIFVAL2.setName("NIFVAL2");
        this.jTFNIFVAL2.setColumns(7);
        this.jTFNIFVAL2.setToolTipText("NIF del arrendador de su vivienda, si tiene derecho a esta deducciones");
        this.jTFNIFVAL2.getAccessibleContext().setAccessibleName("NIF del arrendador de su vivienda, si tiene derecho a esta deducciones");
        this.jTFNIFVAL2.getAccessibleContext().setAccessibleDescription("NIF del arrendador de su vivienda, si tiene derecho a esta deducciones");
        constraints44.anchor = GridBagConstraints.SOUTHWEST;
        constraints44.fill = GridBagConstraints.NONE;
        constraints44.gridheight = 1;
        constraints44.gridwidth = 1;
        constraints44.gridx = 2;
        constraints44.gridy = 14;
        constraints44.ipadx = 0;
        constraints44.ipady = 0;
        constraints44.weightx = 0.0;
        constraints44.weighty = 0.0;
        constraints44.insets.bottom = 0;
        constraints44.insets.left = 0;
        constraints44.insets.right = 0;
        constraints44.insets.top = 0;

        this.caja.add(this.jTFNIFVAL2, constraints44);
        GridBagConstraints constraints45 = new GridBagConstraints();
        this.jTPtextpane38 = new JTextPaneRaya();
        this.jTPtextpane38.setFormato(0, false, false, false, false);
        this.jTPtextpane38.setName("textpane38");
        this.jTPtextpane38.setText("Si no tiene NIF, consigne Número de identificación en el País de residencia:");
        this.jTPtextpane38.setEditable(false);
        this.jTPtextpane38.setFocusCycleRoot(false);
        this.jTPtextpane38.setFocusable(false);
        this.jTPtextpane38.setRequestFocusEnabled(false);
        this.jTPtextpane38.setOpaque(false);
        this.jTPtextpane38.setVerifyInputWhenFocusTarget(false);
        constraints45.anchor = GridBagConstraints.EAST;
        constraints45.fill = GridBagConstraints.NONE;
        constraints45.gridheight = 1;
        constraints45.gridwidth = 2;
        constraints45.gridx = 0;
        // Row 15 repeats the row 13 no-NIF layout for the second landlord. It has the prompt over
        // columns 0 and 1 with the same 25-pixel right inset, the 970 box in column 1 and the
        // twenty-column field across columns 2 and 3.
        constraints45.gridy = 15;
        constraints45.ipadx = 5;
        constraints45.ipady = 0;
        constraints45.weightx = 0.0;
        constraints45.weighty = 0.0;
        constraints45.insets.bottom = 0;
        constraints45.insets.left = 0;
        constraints45.insets.right = 25;
        constraints45.insets.top = 0;

        this.caja.add(this.jTPtextpane38, constraints45);
        GridBagConstraints constraints46 = new GridBagConstraints();
        this.jLBlabel34 = new JLabel("970");
        this.jLBlabel34.setName("label34");
        this.jLBlabel34.setHorizontalAlignment(SwingConstants.CENTER);
        this.jLBlabel34.setFocusCycleRoot(false);
        this.jLBlabel34.setFocusable(false);
        this.jLBlabel34.setRequestFocusEnabled(false);
        this.jLBlabel34.setVerifyInputWhenFocusTarget(false);
        constraints46.anchor = GridBagConstraints.EAST;
        constraints46.fill = GridBagConstraints.NONE;
        constraints46.gridheight = 1;
        constraints46.gridwidth = 1;
        constraints46.gridx = 1;
        constraints46.gridy = 15;
        constraints46.ipadx = 2;
        constraints46.ipady = 0;
        constraints46.weightx = 0.0;
        constraints46.weighty = 0.0;
        constraints46.insets.bottom = 0;
        constraints46.insets.left = 0;
        constraints46.insets.right = 0;
        constraints46.insets.top = 0;

        this.jLBlabel34.setBorder(new LineBorder(Color.black));

        this.caja.add(this.jLBlabel34, constraints46);
        GridBagConstraints constraints47 = new GridBagConstraints();
        this.jTFNONIFVAL2 = new JTextField("");
        this.jTFNONIFVAL2.setName("NONIFVAL2");
        this.jTFNONIFVAL2.setColumns(20);
        this.jTFNONIFVAL2.setToolTipText("Comunitat Valenciana: Si no tiene NIF, consigne Número de identificación en el País de residencia");
        this.jTFNONIFVAL2.getAccessibleContext().setAccessibleName("Comunitat Valenciana: Si no tiene NIF, consigne Número de identificación en el País de residencia");
        this.jTFNONIFVAL2.getAccessibleContext().setAccessibleDescription("Comunitat Valenciana: Si no tiene NIF, consigne Número de identificación en el País de residencia");
        constraints47.anchor = GridBagConstraints.WEST;
        constraints47.fill = GridBagConstraints.NONE;
        constraints47.gridheight = 1;
        constraints47.gridwidth = 2;
        constraints47.gridx = 2;
        constraints47.gridy = 15;
        constraints47.ipadx = 0;
        constraints47.ipady = 0;
        constraints47.weightx = 0.0;
        constraints47.weighty = 0.0;
        constraints47.insets.bottom = 0;
        constraints47.insets.left = 0;
        constraints47.insets.right = 0;
        constraints47.insets.top = 0;

        this.caja.add(this.jTFNONIFVAL2, constraints47);
        GridBagConstraints constraints48 = new GridBagConstraints();
        this.jTPtextpane15 = new JTextPaneRaya();
        this.jTPtextpane15.setFormato(0, false, true, false, false);
        this.jTPtextpane15.setName("textpane15");
        this.jTPtextpane15.setText("Importe de la deducción");
        this.jTPtextpane15.setEditable(false);
        this.jTPtextpane15.setFocusCycleRoot(false);
        this.jTPtextpane15.setFocusable(false);
        this.jTPtextpane15.setRequestFocusEnabled(false);
        this.jTPtextpane15.setOpaque(false);
        this.jTPtextpane15.setVerifyInputWhenFocusTarget(false);
        // Caption for the row 14 amount. It has the same 20-pixel padding as the row 12 caption
        // but a SOUTHWEST anchor, so it sits at the bottom of the row like the other row 14 items.
        constraints48.anchor = GridBagConstraints.SOUTHWEST;
        constraints48.fill = GridBagConstraints.HORIZONTAL;
        constraints48.gridheight = 1;
        constraints48.gridwidth = 1;
        constraints48.gridx = 3;
        constraints48.gridy = 14;
        constraints48.ipadx = 20;
        constraints48.ipady = 0;
        constraints48.weightx = 0.0;
        constraints48.weighty = 0.0;
        constraints48.insets.bottom = 0;
        constraints48.insets.left = 0;
        constraints48.insets.right = 0;
        constraints48.insets.top = 0;

        this.caja.add(this.jTPtextpane15, constraints48);
        GridBagConstraints constraints49 = new GridBagConstraints();
        this.jTPtextpane16 = new JTextPaneRaya();
        this.jTPtextpane16.setFormato(0, false, true, false, false);
        this.jTPtextpane16.setName("textpane16");
        this.jTPtextpane16.setText("Por cantidades destinadas a la adquisición o rehabilitación de vivienda habitual, procedentes de ayudas públicas");
        this.jTPtextpane16.setEditable(false);
        this.jTPtextpane16.setFocusCycleRoot(false);
        this.jTPtextpane16.setFocusable(false);
        this.jTPtextpane16.setRequestFocusEnabled(false);
        this.jTPtextpane16.setOpaque(false);
        this.jTPtextpane16.setVerifyInputWhenFocusTarget(false);
        constraints49.anchor = GridBagConstraints.WEST;
        constraints49.fill = GridBagConstraints.HORIZONTAL;
        constraints49.gridheight = 1;
        constraints49.gridwidth = 5;
        constraints49.gridx = 0;
        constraints49.gridy = 11;
        constraints49.ipadx = 0;
        constraints49.ipady = 0;
        constraints49.weightx = 0.0;
        constraints49.weighty = 0.0;
        constraints49.insets.bottom = 0;
        constraints49.insets.left = 0;
        constraints49.insets.right = 0;
        constraints49.insets.top = 0;

        this.caja.add(this.jTPtextpane16, constraints49);
        GridBagConstraints constraints50 = new GridBagConstraints();
        this.jTPtextpane18 = new JTextPaneRaya();
        this.jTPtextpane18.setFormato(0, false, true, false, false);
        this.jTPtextpane18.setName("textpane18");
        this.jTPtextpane18.setText("Por arrendamiento de la vivienda habitual");
        this.jTPtextpane18.setEditable(false);
        this.jTPtextpane18.setFocusCycleRoot(false);
        this.jTPtextpane18.setFocusable(false);
        this.jTPtextpane18.setRequestFocusEnabled(false);
        this.jTPtextpane18.setOpaque(false);
        this.jTPtextpane18.setVerifyInputWhenFocusTarget(false);
        constraints50.anchor = GridBagConstraints.WEST;
        constraints50.fill = GridBagConstraints.HORIZONTAL;
        constraints50.gridheight = 1;
        // Width 1 here, unlike most descriptions, because columns 1 to 4 of row 12 hold the
        // landlord NIF prompt, the 954 box, the NIF field and the amount caption.
        constraints50.gridwidth = 1;
        constraints50.gridx = 0;
        constraints50.gridy = 12;
        constraints50.ipadx = 0;
        constraints50.ipady = 0;
        // This is the only non-zero horizontal weight inside the box, so column 0 receives all
        // extra width. If the box is 100 pixels wider than its children need, all 100 go to column
        // 0 (0.5 out of a total column weight of 0.5), widening the description area while columns
        // 1 to 6 keep their preferred widths.
        constraints50.weightx = 0.5;
        constraints50.weighty = 0.0;
        constraints50.insets.bottom = 0;
        constraints50.insets.left = 0;
        constraints50.insets.right = 0;
        constraints50.insets.top = 0;

        this.caja.add(this.jTPtextpane18, constraints50);
        GridBagConstraints constraints51 = new GridBagConstraints();
        this.jTPtextpane19 = new JTextPaneRaya();
        this.jTPtextpane19.setFormato(0, false, true, false, false);
        this.jTPtextpane19.setName("textpane19");
        this.jTPtextpane19.setText("Por arrendamiento de una vivienda por actividades en distinto municipio");
        this.jTPtextpane19.setEditable(false);
        this.jTPtextpane19.setFocusCycleRoot(false);
        this.jTPtextpane19.setFocusable(false);
        this.jTPtextpane19.setRequestFocusEnabled(false);
        this.jTPtextpane19.setOpaque(false);
        this.jTPtextpane19.setVerifyInputWhenFocusTarget(false);
        constraints51.anchor = GridBagConstraints.WEST;
        constraints51.fill = GridBagConstraints.HORIZONTAL;
        constraints51.gridheight = 1;
        // Width 1 for the same reason as on row 12: columns 1 to 3 of row 14 carry the second
        // landlord's NIF prompt, the 957 box, the field and the caption.
        constraints51.gridwidth = 1;
        constraints51.gridx = 0;
        constraints51.gridy = 14;
        constraints51.ipadx = 20;
        constraints51.ipady = 0;
        constraints51.weightx = 0.0;
        constraints51.weighty = 0.0;
        constraints51.insets.bottom = 0;
        constraints51.insets.left = 0;
        constraints51.insets.right = 0;
        constraints51.insets.top = 0;

        this.caja.add(this.jTPtextpane19, constraints51);
        GridBagConstraints constraints52 = new GridBagConstraints();
        this.jTPtextpane20 = new JTextPaneRaya();
        this.jTPtextpane20.setFormato(0, false, true, false, false);
        this.jTPtextpane20.setName("textpane20");
        this.jTPtextpane20.setText("Por cantidades destinadas a inversiones para el aprovechamiento de fuentes de energía renovables en la vivienda habitual");
        this.jTPtextpane20.setEditable(false);
        this.jTPtextpane20.setFocusCycleRoot(false);
        this.jTPtextpane20.setFocusable(false);
        this.jTPtextpane20.setRequestFocusEnabled(false);
        this.jTPtextpane20.setOpaque(false);
        this.jTPtextpane20.setVerifyInputWhenFocusTarget(false);
        constraints52.anchor = GridBagConstraints.WEST;
        constraints52.fill = GridBagConstraints.HORIZONTAL;
        constraints52.gridheight = 1;
        constraints52.gridwidth = 5;
        constraints52.gridx = 0;
        constraints52.gridy = 16;
        constraints52.ipadx = 0;
        constraints52.ipady = 0;
        constraints52.weightx = 0.0;
        constraints52.weighty = 0.0;
        constraints52.insets.bottom = 0;
        constraints52.insets.left = 0;
        constraints52.insets.right = 0;
        constraints52.insets.top = 0;

        this.caja.add(this.jTPtextpane20, constraints52);
        GridBagConstraints constraints53 = new GridBagConstraints();
        this.jTPtextpane21 = new JTextPaneRaya();
        this.jTPtextpane21.setFormato(0, false, true, false, false);
        this.jTPtextpane21.setName("textpane21");
        this.jTPtextpane21.setText("Por donaciones con finalidad ecológica");
        this.jTPtextpane21.setEditable(false);
        this.jTPtextpane21.setFocusCycleRoot(false);
        this.jTPtextpane21.setFocusable(false);
        this.jTPtextpane21.setRequestFocusEnabled(false);
        this.jTPtextpane21.setOpaque(false);
        this.jTPtextpane21.setVerifyInputWhenFocusTarget(false);
        constraints53.anchor = GridBagConstraints.WEST;
        constraints53.fill = GridBagConstraints.HORIZONTAL;
        constraints53.gridheight = 1;
        constraints53.gridwidth = 5;
        constraints53.gridx = 0;
        constraints53.gridy = 17;
        constraints53.ipadx = 0;
        constraints53.ipady = 0;
        constraints53.weightx = 0.0;
        constraints53.weighty = 0.0;
        constraints53.insets.bottom = 0;
        constraints53.insets.left = 0;
        constraints53.insets.right = 0;
        constraints53.insets.top = 0;

        this.caja.add(this.jTPtextpane21, constraints53);
        GridBagConstraints constraints54 = new GridBagConstraints();
        this.jTPtextpane22 = new JTextPaneRaya();
        this.jTPtextpane22.setFormato(0, false, true, false, false);
        this.jTPtextpane22.setName("textpane22");
        this.jTPtextpane22.setText("Por donaciones de bienes integrantes del Patrimonio Cultural Valenciano");
        this.jTPtextpane22.setEditable(false);
        this.jTPtextpane22.setFocusCycleRoot(false);
        this.jTPtextpane22.setFocusable(false);
        this.jTPtextpane22.setRequestFocusEnabled(false);
        this.jTPtextpane22.setOpaque(false);
        this.jTPtextpane22.setVerifyInputWhenFocusTarget(false);
        constraints54.anchor = GridBagConstraints.WEST;
        constraints54.fill = GridBagConstraints.HORIZONTAL;
        constraints54.gridheight = 1;
        constraints54.gridwidth = 5;
        constraints54.gridx = 0;
        constraints54.gridy = 18;
        constraints54.ipadx = 0;
        constraints54.ipady = 0;
        constraints54.weightx = 0.0;
        constraints54.weighty = 0.0;
        constraints54.insets.bottom = 0;
        constraints54.insets.left = 0;
        constraints54.insets.right = 0;
        constraints54.insets.top = 0;

        this.caja.add(this.jTPtextpane22, constraints54);
        GridBagConstraints constraints55 = new GridBagConstraints();
        this.jTPtextpane24 = new JTextPaneRaya();
        this.jTPtextpane24.setFormato(0, false, true, false, false);
        this.jTPtextpane24.setName("textpane24");
        this.jTPtextpane24.setText("Por cantidades donadas para la conservación, reparación y restauración de bienes integrantes del Patrimonio Cultural Valenciano");
        this.jTPtextpane24.setEditable(false);
        this.jTPtextpane24.setFocusCycleRoot(false);
        this.jTPtextpane24.setFocusable(false);
        this.jTPtextpane24.setRequestFocusEnabled(false);
        this.jTPtextpane24.setOpaque(false);
        this.jTPtextpane24.setVerifyInputWhenFocusTarget(false);
        constraints55.anchor = GridBagConstraints.WEST;
        constraints55.fill = GridBagConstraints.HORIZONTAL;
        constraints55.gridheight = 1;
        constraints55.gridwidth = 5;
        constraints55.gridx = 0;
        constraints55.gridy = 19;
        constraints55.ipadx = 20;
        constraints55.ipady = 0;
        constraints55.weightx = 0.0;
        constraints55.weighty = 0.0;
        constraints55.insets.bottom = 0;
        constraints55.insets.left = 0;
        constraints55.insets.right = 0;
        constraints55.insets.top = 0;

        this.caja.add(this.jTPtextpane24, constraints55);
        GridBagConstraints constraints56 = new GridBagConstraints();
        this.jTPtextpane25 = new JTextPaneRaya();
        this.jTPtextpane25.setFormato(0, false, true, false, false);
        this.jTPtextpane25.setName("textpane25");
        this.jTPtextpane25.setText("Por cantidades destinadas por sus titulares a la conservación, reparación y restauración de bienes integrantes del Patrimonio Cultural Valenciano");
        this.jTPtextpane25.setEditable(false);
        this.jTPtextpane25.setFocusCycleRoot(false);
        this.jTPtextpane25.setFocusable(false);
        this.jTPtextpane25.setRequestFocusEnabled(false);
        this.jTPtextpane25.setOpaque(false);
        this.jTPtextpane25.setVerifyInputWhenFocusTarget(false);
        constraints56.anchor = GridBagConstraints.WEST;
        constraints56.fill = GridBagConstraints.HORIZONTAL;
        constraints56.gridheight = 1;
        constraints56.gridwidth = 5;
        constraints56.gridx = 0;
        constraints56.gridy = 20;
        constraints56.ipadx = 20;
        constraints56.ipady = 0;
        constraints56.weightx = 0.0;
        constraints56.weighty = 0.0;
        constraints56.insets.bottom = 0;
        constraints56.insets.left = 0;
        constraints56.insets.right = 0;
        constraints56.insets.top = 0;

        this.caja.add(this.jTPtextpane25, constraints56);
        GridBagConstraints constraints57 = new GridBagConstraints();
        this.jLBlabel24 = new JLabel("963");
        this.jLBlabel24.setName("label24");
        this.jLBlabel24.setHorizontalAlignment(SwingConstants.CENTER);
        this.jLBlabel24.setFocusCycleRoot(false);
        this.jLBlabel24.setFocusable(false);
        this.jLBlabel24.setRequestFocusEnabled(false);
        this.jLBlabel24.setVerifyInputWhenFocusTarget(false);
        constraints57.anchor = GridBagConstraints.EAST;
        constraints57.fill = GridBagConstraints.NONE;
        constraints57.gridheight = 1;
        constraints57.gridwidth = 1;
        constraints57.gridx = 5;
        constraints57.gridy = 20;
        constraints57.ipadx = 0;
        constraints57.ipady = 0;
        constraints57.weightx = 0.0;
        constraints57.weighty = 0.0;
        constraints57.insets.bottom = 0;
        constraints57.insets.left = 0;
        constraints57.insets.right = 0;
        constraints57.insets.top = 0;

        this.jLBlabel24.setBorder(new LineBorder(Color.black));

        this.caja.add(this.jLBlabel24, constraints57);
        GridBagConstraints constraints58 = new GridBagConstraints();
        // Box 964 on row 21 pairs with VA21 and the Lengua Valenciana description. Its block is
        // added before that description's, which again shows that cell placement depends only on
        // gridx and gridy.
        this.jLBlabel25 = new JLabel("964");
        this.jLBlabel25.setName("label25");
        this.jLBlabel25.setHorizontalAlignment(SwingConstants.CENTER);
        this.jLBlabel25.setFocusCycleRoot(false);
        this.jLBlabel25.setFocusable(false);
        this.jLBlabel25.setRequestFocusEnabled(false);
        this.jLBlabel25.setVerifyInputWhenFocusTarget(false);
        constraints58.anchor = GridBagConstraints.EAST;
        constraints58.fill = GridBagConstraints.NONE;
        constraints58.gridheight = 1;
        constraints58.gridwidth = 1;
        constraints58.gridx = 5;
        constraints58.gridy = 21;
        constraints58.ipadx = 0;
        constraints58.ipady = 0;
        constraints58.weightx = 0.0;
        constraints58.weighty = 0.0;
        constraints58.insets.bottom = 0;
        constraints58.insets.left = 0;
        constraints58.insets.right = 0;
        constraints58.insets.top = 0;

        this.jLBlabel25.setBorder(new LineBorder(Color.black));

        this.caja.add(this.jLBlabel25, constraints58);
        GridBagConstraints constraints59 = new GridBagConstraints();
        this.jTPtextpane26 = new JTextPaneRaya();
        this.jTPtextpane26.setFormato(0, false, true, false, false);
        this.jTPtextpane26.setName("textpane26");
        this.jTPtextpane26.setText("Por donaciones destinadas al fomento de la Lengua Valenciana");
        this.jTPtextpane26.setEditable(false);
        this.jTPtextpane26.setFocusCycleRoot(false);
        this.jTPtextpane26.setFocusable(false);
        this.jTPtextpane26.setRequestFocusEnabled(false);
        this.jTPtextpane26.setOpaque(false);
        this.jTPtextpane26.setVerifyInputWhenFocusTarget(false);
        constraints59.anchor = GridBagConstraints.WEST;
        constraints59.fill = GridBagConstraints.HORIZONTAL;
        constraints59.gridheight = 1;
        constraints59.gridwidth = 5;
        constraints59.gridx = 0;
        constraints59.gridy = 21;
        constraints59.ipadx = 0;
        constraints59.ipady = 0;
        constraints59.weightx = 0.0;
        constraints59.weighty = 0.0;
        constraints59.insets.bottom = 0;
        constraints59.insets.left = 0;
        constraints59.insets.right = 0;
        constraints59.insets.top = 0;

        this.caja.add(this.jTPtextpane26, constraints59);
        GridBagConstraints constraints60 = new GridBagConstraints();
        // Created with a name and a segment count of 2, then filled segment by segment. Index 0
        // holds the heading and index 1 the box formula, and each segment gets its own setFormato
        // call.
        this.jTPtextpane29 = new AEATJTextPane("textpane29", 2);
        this.jTPtextpane29.setText(0, "Total deducciones autonómicas");
        this.jTPtextpane29.setFormato(0, 3, false, false, false, false);
        // The formula text lists the same boxes as the total field's tooltip, so the caption and
        // the field describe the same sum.
        this.jTPtextpane29.setText(1, "(suma de las casillas [942] a [953] + [955] + [958]  a [967] + [969] )");
        this.jTPtextpane29.setFormato(1, 0, false, true, false, false);
        this.jTPtextpane29.setFocusCycleRoot(false);
        this.jTPtextpane29.setFocusable(false);
        this.jTPtextpane29.setRequestFocusEnabled(false);
        this.jTPtextpane29.setOpaque(false);
        this.jTPtextpane29.setVerifyInputWhenFocusTarget(false);
        constraints60.anchor = GridBagConstraints.WEST;
        constraints60.fill = GridBagConstraints.HORIZONTAL;
        constraints60.gridheight = 1;
        constraints60.gridwidth = 5;
        constraints60.gridx = 0;
        constraints60.gridy = 26;
        constraints60.ipadx = 0;
        constraints60.ipady = 0;
        constraints60.weightx = 0.0;
        constraints60.weighty = 0.0;
        // The 10-pixel insets above and below set the total row apart from row 25. The box label
        // and the field on this row have no such insets and, anchored EAST and WEST, are centred
        // vertically in the taller row.
        constraints60.insets.bottom = 10;
        constraints60.insets.left = 0;
        constraints60.insets.right = 0;
        constraints60.insets.top = 10;

        this.caja.add(this.jTPtextpane29, constraints60);
        GridBagConstraints constraints61 = new GridBagConstraints();
        // Each remaining amount field repeats the lvVA1 pattern: AEATLVIrpf(true), a VA name, 12
        // columns, identical tooltip and accessible texts, and a column 6 cell on its deduction's
        // row.
        this.lvVA2 = new AEATLVIrpf(true);
        this.lvVA2.setName("VA2");
        this.lvVA2.setColumns(12);
        this.lvVA2.setToolTipText("Comunitat Valenciana: Deducción por nacimiento o adopción múltiples");
        this.lvVA2.getAccessibleContext().setAccessibleName("Comunitat Valenciana: Deducción por nacimiento o adopción múltiples");
        this.lvVA2.getAccessibleContext().setAccessibleDescription("Comunitat Valenciana: Deducción por nacimiento o adopción múltiples");
        constraints61.anchor = GridBagConstraints.CENTER;
        constraints61.fill = GridBagConstraints.NONE;
        constraints61.gridheight = 1;
        constraints61.gridwidth = 1;
        constraints61.gridx = 6;
        constraints61.gridy = 1;
        constraints61.ipadx = 0;
        constraints61.ipady = 0;
        constraints61.weightx = 0.0;
        constraints61.weighty = 0.0;
        constraints61.insets.bottom = 0;
        constraints61.insets.left = 0;
        constraints61.insets.right = 0;
        constraints61.insets.top = 0;

        this.caja.add(this.lvVA2, constraints61);
        GridBagConstraints constraints62 = new GridBagConstraints();
        this.lvVA3 = new AEATLVIrpf(true);
        this.lvVA3.setName("VA3");
        this.lvVA3.setColumns(12);
        this.lvVA3.setToolTipText("Comunitat Valenciana: Deducción por nacimiento o adopción de hijos con discapacidad");
        this.lvVA3.getAccessibleContext().setAccessibleName("Comunitat Valenciana: Deducción por nacimiento o adopción de hijos con discapacidad");
        this.lvVA3.getAccessibleContext().setAccessibleDescription("Comunitat Valenciana: Deducción por nacimiento o adopción de hijos con discapacidad");
        constraints62.anchor = GridBagConstraints.CENTER;
        constraints62.fill = GridBagConstraints.NONE;
        constraints62.gridheight = 1;
        constraints62.gridwidth = 1;
        constraints62.gridx = 6;
        constraints62.gridy = 2;
        constraints62.ipadx = 0;
        constraints62.ipady = 0;
        constraints62.weightx = 0.0;
        constraints62.weighty = 0.0;
        constraints62.insets.bottom = 0;
        constraints62.insets.left = 0;
        constraints62.insets.right = 0;
        constraints62.insets.top = 0;

        this.caja.add(this.lvVA3, constraints62);
        GridBagConstraints constraints63 = new GridBagConstraints();
        this.lvVA4 = new AEATLVIrpf(true);
        this.lvVA4.setName("VA4");
        this.lvVA4.setColumns(12);
        this.lvVA4.setToolTipText("Comunitat Valenciana: Deducción por familia numerosa");
        this.lvVA4.getAccessibleContext().setAccessibleName("Comunitat Valenciana: Deducción por familia numerosa");
        this.lvVA4.getAccessibleContext().setAccessibleDescription("Comunitat Valenciana: Deducción por familia numerosa");
        constraints63.anchor = GridBagConstraints.CENTER;
        constraints63.fill = GridBagConstraints.NONE;
        constraints63.gridheight = 1;
        constraints63.gridwidth = 1;
        constraints63.gridx = 6;
        constraints63.gridy = 3;
        constraints63.ipadx = 0;
        constraints63.ipady = 0;
        constraints63.weightx = 0.0;
        constraints63.weighty = 0.0;
        constraints63.insets.bottom = 0;
        constraints63.insets.left = 0;
        constraints63.insets.right = 0;
        constraints63.insets.top = 0;

        this.caja.add(this.lvVA4, constraints63);
        GridBagConstraints constraints64 = new GridBagConstraints();
        this.lvVA5 = new AEATLVIrpf(true);
        this.lvVA5.setName("VA5");
        this.lvVA5.setColumns(12);
        this.lvVA5.setToolTipText("Comunitat Valenciana: Deducción por la custodia en guarderías y centros del primer ciclo de educación infantil de hijos menores de tres años");
        this.lvVA5.getAccessibleContext().setAccessibleName("Comunitat Valenciana: Deducción por la custodia en guarderías y centros del primer ciclo de educación infantil de hijos menores de tres años");
        this.lvVA5.getAccessibleContext().setAccessibleDescription("Comunitat Valenciana: Deducción por la custodia en guarderías y centros del primer ciclo de educación infantil de hijos menores de tres años");
        constraints64.anchor = GridBagConstraints.CENTER;
        constraints64.fill = GridBagConstraints.NONE;
        constraints64.gridheight = 1;
        constraints64.gridwidth = 1;
        constraints64.gridx = 6;
        constraints64.gridy = 4;
        constraints64.ipadx = 0;
        constraints64.ipady = 0;
        constraints64.weightx = 0.0;
        constraints64.weighty = 0.0;
        constraints64.insets.bottom = 0;
        constraints64.insets.left = 0;
        constraints64.insets.right = 0;
        // Matches the 15-pixel top inset of the 946 box on row 4, so the field and its box stay on
        // one level.
        constraints64.insets.top = 15;

        this.caja.add(this.lvVA5, constraints64);
        GridBagConstraints constraints65 = new GridBagConstraints();
        this.lvVA6 = new AEATLVIrpf(true);
        this.lvVA6.setName("VA6");
        this.lvVA6.setColumns(12);
        this.lvVA6.setToolTipText("Comunitat Valenciana: Deducción por conciliación del trabajo con la vida familiar");
        this.lvVA6.getAccessibleContext().setAccessibleName("Comunitat Valenciana: Deducción por conciliación del trabajo con la vida familiar");
        this.lvVA6.getAccessibleContext().setAccessibleDescription("Comunitat Valenciana: Deducción por conciliación del trabajo con la vida familiar");
        constraints65.anchor = GridBagConstraints.CENTER;
        constraints65.fill = GridBagConstraints.NONE;
        constraints65.gridheight = 1;
        constraints65.gridwidth = 1;
        constraints65.gridx = 6;
        constraints65.gridy = 5;
        constraints65.ipadx = 0;
        constraints65.ipady = 0;
        constraints65.weightx = 0.0;
        constraints65.weighty = 0.0;
        constraints65.insets.bottom = 0;
        constraints65.insets.left = 0;
        constraints65.insets.right = 0;
        constraints65.insets.top = 0;

        this.caja.add(this.lvVA6, constraints65);
        GridBagConstraints constraints66 = new GridBagConstraints();
        this.lvVA7 = new AEATLVIrpf(true);
        this.lvVA7.setName("VA7");
        this.lvVA7.setColumns(12);
        this.lvVA7.setToolTipText("Comunitat Valenciana: Para contribuyentes con un grado de discapacidad igual o superior al 33 por 100, de edad igual o superior a 65 años");
        this.lvVA7.getAccessibleContext().setAccessibleName("Comunitat Valenciana: Para contribuyentes con un grado de discapacidad igual o superior al 33 por 100, de edad igual o superior a 65 años");
        this.lvVA7.getAccessibleContext().setAccessibleDescription("Comunitat Valenciana: Para contribuyentes con un grado de discapacidad igual o superior al 33 por 100, de edad igual o superior a 65 años");
        constraints66.anchor = GridBagConstraints.CENTER;
        constraints66.fill = GridBagConstraints.NONE;
        constraints66.gridheight = 1;
        constraints66.gridwidth = 1;
        constraints66.gridx = 6;
        constraints66.gridy = 6;
        constraints66.ipadx = 0;
        constraints66.ipady = 0;
        constraints66.weightx = 0.0;
        constraints66.weighty = 0.0;
        constraints66.insets.bottom = 0;
        constraints66.insets.left = 0;
        constraints66.insets.right = 0;
        constraints66.insets.top = 0;

        this.caja.add(this.lvVA7, constraints66);
        GridBagConstraints constraints67 = new GridBagConstraints();
        this.lvVA8 = new AEATLVIrpf(true);
        this.lvVA8.setName("VA8");
        this.lvVA8.setColumns(12);
        this.lvVA8.setToolTipText("Comunitat Valenciana: Deducción por ascendientes mayores de 75 años o mayores de 65 años que sean personas con discapacidad");
        this.lvVA8.getAccessibleContext().setAccessibleName("Comunitat Valenciana: Deducción por ascendientes mayores de 75 años o mayores de 65 años que sean personas con discapacidad");
        this.lvVA8.getAccessibleContext().setAccessibleDescription("Comunitat Valenciana: Deducción por ascendientes mayores de 75 años o mayores de 65 años que sean personas con discapacidad");
        constraints67.anchor = GridBagConstraints.CENTER;
        constraints67.fill = GridBagConstraints.NONE;
        constraints67.gridheight = 1;
        constraints67.gridwidth = 1;
        constraints67.gridx = 6;
        constraints67.gridy = 7;
        constraints67.ipadx = 0;
        constraints67.ipady = 0;
        constraints67.weightx = 0.0;
        constraints67.weighty = 0.0;
        constraints67.insets.bottom = 0;
        constraints67.insets.left = 0;
        constraints67.insets.right = 0;
        constraints67.insets.top = 0;

        this.caja.add(this.lvVA8, constraints67);
        GridBagConstraints constraints68 = new GridBagConstraints();
        // Box 950 uses a plain JTextField created with empty text. It is anchored WEST where most
        // amount fields are anchored CENTER, which only makes a difference when column 6 is wider
        // than the field.
        this.jTFVA9 = new JTextField("");
        this.jTFVA9.setName("VA9");
        this.jTFVA9.setColumns(12);
        this.jTFVA9.setToolTipText("Comunitat Valenciana: Deducción por la realización por uno de los cónyuges de la unidad familiar de labores no remuneradas en el hogar");
        this.jTFVA9.getAccessibleContext().setAccessibleName("Comunitat Valenciana: Deducción por la realización por uno de los cónyuges de la unidad familiar de labores no remuneradas en el hogar");
        this.jTFVA9.getAccessibleContext().setAccessibleDescription("Comunitat Valenciana: Deducción por la realización por uno de los cónyuges de la unidad familiar de labores no remuneradas en el hogar");
        constraints68.anchor = GridBagConstraints.WEST;
        constraints68.fill = GridBagConstraints.NONE;
        constraints68.gridheight = 1;
        constraints68.gridwidth = 1;
        constraints68.gridx = 6;
        constraints68.gridy = 8;
        constraints68.ipadx = 0;
        constraints68.ipady = 0;
        constraints68.weightx = 0.0;
        constraints68.weighty = 0.0;
        constraints68.insets.bottom = 0;
        constraints68.insets.left = 0;
        constraints68.insets.right = 0;
        constraints68.insets.top = 0;

        this.caja.add(this.jTFVA9, constraints68);
        GridBagConstraints constraints69 = new GridBagConstraints();
        // This field is named VA11 although it follows VA9, and it sits on row 9, so the VA number
        // of a field cannot be used to find its row.
        this.lvVA11 = new AEATLVIrpf(true);
        this.lvVA11.setName("VA11");
        this.lvVA11.setColumns(12);
        this.lvVA11.setToolTipText("Comunitat Valenciana: Deducción por adquisición de su primera vivienda habitual por contribuyentes de edad igual o inferior a 35 años");
        this.lvVA11.getAccessibleContext().setAccessibleName("Comunitat Valenciana: Deducción por adquisición de su primera vivienda habitual por contribuyentes de edad igual o inferior a 35 años");
        this.lvVA11.getAccessibleContext().setAccessibleDescription("Comunitat Valenciana: Deducción por adquisición de su primera vivienda habitual por contribuyentes de edad igual o inferior a 35 años");
        constraints69.anchor = GridBagConstraints.CENTER;
        constraints69.fill = GridBagConstraints.NONE;
        constraints69.gridheight = 1;
        constraints69.gridwidth = 1;
        constraints69.gridx = 6;
        constraints69.gridy = 9;
        constraints69.ipadx = 0;
        constraints69.ipady = 0;
        constraints69.weightx = 0.0;
        constraints69.weighty = 0.0;
        constraints69.insets.bottom = 0;
        constraints69.insets.left = 0;
        constraints69.insets.right = 0;
        constraints69.insets.top = 0;

        this.caja.add(this.lvVA11, constraints69);
        GridBagConstraints constraints70 = new GridBagConstraints();
        this.lvVA12 = new AEATLVIrpf(true);
        this.lvVA12.setName("VA12");
        this.lvVA12.setColumns(12);
        this.lvVA12.setToolTipText("Comunitat Valenciana: Deducción por adquisición de vivienda habitual por personas con discapacidad");
        this.lvVA12.getAccessibleContext().setAccessibleName("Comunitat Valenciana: Deducción por adquisición de vivienda habitual por personas con discapacidad");
        this.lvVA12.getAccessibleContext().setAccessibleDescription("Comunitat Valenciana: Deducción por adquisición de vivienda habitual por personas con discapacidad");
        constraints70.anchor = GridBagConstraints.CENTER;
        constraints70.fill = GridBagConstraints.NONE;
        constraints70.gridheight = 1;
        constraints70.gridwidth = 1;
        constraints70.gridx = 6;
        constraints70.gridy = 10;
        constraints70.ipadx = 0;
        constraints70.ipady = 0;
        constraints70.weightx = 0.0;
        constraints70.weighty = 0.0;
        constraints70.insets.bottom = 0;
        constraints70.insets.left = 0;
        constraints70.insets.right = 0;
        constraints70.insets.top = 0;

        this.caja.add(this.lvVA12, constraints70);
        GridBagConstraints constraints71 = new GridBagConstraints();
        this.lvVA13 = new AEATLVIrpf(true);
        this.lvVA13.setName("VA13");
        this.lvVA13.setColumns(12);
        this.lvVA13.setToolTipText("Comunitat Valenciana: Deducción por cantidades destinadas a la adquisición o rehabilitación de vivienda habitual, procedentes de ayudas públicas");
        this.lvVA13.getAccessibleContext().setAccessibleName("Comunitat Valenciana: Deducción por cantidades destinadas a la adquisición o rehabilitación de vivienda habitual, procedentes de ayudas públicas");
        this.lvVA13.getAccessibleContext().setAccessibleDescription("Comunitat Valenciana: Deducción por cantidades destinadas a la adquisición o rehabilitación de vivienda habitual, procedentes de ayudas públicas");
        constraints71.anchor = GridBagConstraints.CENTER;
        constraints71.fill = GridBagConstraints.NONE;
        constraints71.gridheight = 1;
        constraints71.gridwidth = 1;
        constraints71.gridx = 6;
        constraints71.gridy = 11;
        constraints71.ipadx = 0;
        constraints71.ipady = 0;
        constraints71.weightx = 0.0;
        constraints71.weighty = 0.0;
        constraints71.insets.bottom = 0;
        constraints71.insets.left = 0;
        constraints71.insets.right = 0;
        constraints71.insets.top = 0;

        this.caja.add(this.lvVA13, constraints71);
        GridBagConstraints constraints72 = new GridBagConstraints();
        this.lvVA14 = new AEATLVIrpf(true);
        this.lvVA14.setName("VA14");
        this.lvVA14.setColumns(12);
        this.lvVA14.setToolTipText("Comunitat Valenciana: Deducción por arrendamiento de la vivienda habitual");
        this.lvVA14.getAccessibleContext().setAccessibleName("Comunitat Valenciana: Deducción por arrendamiento de la vivienda habitual");
        this.lvVA14.getAccessibleContext().setAccessibleDescription("Comunitat Valenciana: Deducción por arrendamiento de la vivienda habitual");
        constraints72.anchor = GridBagConstraints.CENTER;
        constraints72.fill = GridBagConstraints.NONE;
        constraints72.gridheight = 1;
        constraints72.gridwidth = 1;
        constraints72.gridx = 6;
        // Row 12 amount beside box 955; the other cells of this row hold the landlord
        // identification.
        constraints72.gridy = 12;
        constraints72.ipadx = 0;
        constraints72.ipady = 0;
        constraints72.weightx = 0.0;
        constraints72.weighty = 0.0;
        constraints72.insets.bottom = 0;
        constraints72.insets.left = 0;
        constraints72.insets.right = 0;
        constraints72.insets.top = 0;

        this.caja.add(this.lvVA14, constraints72);
        GridBagConstraints constraints73 = new GridBagConstraints();
        this.lvVA15 = new AEATLVIrpf(true);
        this.lvVA15.setName("VA15");
        this.lvVA15.setColumns(12);
        this.lvVA15.setToolTipText("Comunitat Valenciana: Deducción por arrendamiento de una vivienda por actividades en distinto municipio");
        this.lvVA15.getAccessibleContext().setAccessibleName("Comunitat Valenciana: Deducción por arrendamiento de una vivienda por actividades en distinto municipio");
        this.lvVA15.getAccessibleContext().setAccessibleDescription("Comunitat Valenciana: Deducción por arrendamiento de una vivienda por actividades en distinto municipio");
        // The SOUTHWEST anchor aligns the row 14 amount with the other bottom-anchored row 14
        // items rather than with the vertical centre of the row.
        constraints73.anchor = GridBagConstraints.SOUTHWEST;
        constraints73.fill = GridBagConstraints.NONE;
        constraints73.gridheight = 1;
        constraints73.gridwidth = 1;
        constraints73.gridx = 6;
        constraints73.gridy = 14;
        constraints73.ipadx = 0;
        constraints73.ipady = 0;
        constraints73.weightx = 0.0;
        constraints73.weighty = 0.0;
        constraints73.insets.bottom = 0;
        constraints73.insets.left = 0;
        constraints73.insets.right = 0;
        constraints73.insets.top = 0;

        this.caja.add(this.lvVA15, constraints73);
        GridBagConstraints constraints74 = new GridBagConstraints();
        this.lvVA16 = new AEATLVIrpf(true);
        this.lvVA16.setName("VA16");
        this.lvVA16.setColumns(12);
        this.lvVA16.setToolTipText("Comunitat Valenciana: Deducción por cantidades destinadas a inversiones para el aprovechamiento de fuentes de energía renovables en la vivienda habitual");
        this.lvVA16.getAccessibleContext().setAccessibleName("Comunitat Valenciana: Deducción por cantidades destinadas a inversiones para el aprovechamiento de fuentes de energía renovables en la vivienda habitual");
        this.lvVA16.getAccessibleContext().setAccessibleDescription("Comunitat Valenciana: Deducción por cantidades destinadas a inversiones para el aprovechamiento de fuentes de energía renovables en la vivienda habitual");
        constraints74.anchor = GridBagConstraints.CENTER;
        constraints74.fill = GridBagConstraints.NONE;
        constraints74.gridheight = 1;
        constraints74.gridwidth = 1;
        constraints74.gridx = 6;
        constraints74.gridy = 16;
        constraints74.ipadx = 0;
        constraints74.ipady = 0;
        constraints74.weightx = 0.0;
        constraints74.weighty = 0.0;
        constraints74.insets.bottom = 0;
        constraints74.insets.left = 0;
        constraints74.insets.right = 0;
        constraints74.insets.top = 0;

        this.caja.add(this.lvVA16, constraints74);
        GridBagConstraints constraints75 = new GridBagConstraints();
        this.lvVA17 = new AEATLVIrpf(true);
        this.lvVA17.setName("VA17");
        this.lvVA17.setColumns(12);
        this.lvVA17.setToolTipText("Comunitat Valenciana: Deducción por donaciones con finalidad ecológica");
        this.lvVA17.getAccessibleContext().setAccessibleName("Comunitat Valenciana: Deducción por donaciones con finalidad ecológica");
        this.lvVA17.getAccessibleContext().setAccessibleDescription("Comunitat Valenciana: Deducción por donaciones con finalidad ecológica");
        constraints75.anchor = GridBagConstraints.CENTER;
        constraints75.fill = GridBagConstraints.NONE;
        constraints75.gridheight = 1;
        constraints75.gridwidth = 1;
        constraints75.gridx = 6;
        constraints75.gridy = 17;
        constraints75.ipadx = 0;
        constraints75.ipady = 0;
        constraints75.weightx = 0.0;
        constraints75.weighty = 0.0;
        constraints75.insets.bottom = 0;
        constraints75.insets.left = 0;
        constraints75.insets.right = 0;
        constraints75.insets.top = 0;

        this.caja.add(this.lvVA17, constraints75);
        GridBagConstraints constraints76 = new GridBagConstraints();
        this.lvVA18 = new AEATLVIrpf(true);
        this.lvVA18.setName("VA18");
        this.lvVA18.setColumns(12);
        this.lvVA18.setToolTipText("Comunitat Valenciana: Deducción por donaciones de bienes integrantes del Patrimonio Cultural Valenciano");
        this.lvVA18.getAccessibleContext().setAccessibleName("Comunitat Valenciana: Deducción por donaciones de bienes integrantes del Patrimonio Cultural Valenciano");
        this.lvVA18.getAccessibleContext().setAccessibleDescription("Comunitat Valenciana: Deducción por donaciones de bienes integrantes del Patrimonio Cultural Valenciano");
        constraints76.anchor = GridBagConstraints.CENTER;
        constraints76.fill = GridBagConstraints.NONE;
        constraints76.gridheight = 1;
        constraints76.gridwidth = 1;
        constraints76.gridx = 6;
        constraints76.gridy = 18;
        constraints76.ipadx = 0;
        constraints76.ipady = 0;
        constraints76.weightx = 0.0;
        constraints76.weighty = 0.0;
        constraints76.insets.bottom = 0;
        constraints76.insets.left = 0;
        constraints76.insets.right = 0;
        constraints76.insets.top = 0;

        this.caja.add(this.lvVA18, constraints76);
        GridBagConstraints constraints77 = new GridBagConstraints();
        this.lvVA19 = new AEATLVIrpf(true);
        this.lvVA19.setName("VA19");
        this.lvVA19.setColumns(12);
        this.lvVA19.setToolTipText("Comunitat Valenciana: Deducción por cantidades donadas para la conservación, reparación y restauración de bienes integrantes del Patrimonio Cultural Valenciano");
        this.lvVA19.getAccessibleContext().setAccessibleName("Comunitat Valenciana: Deducción por cantidades donadas para la conservación, reparación y restauración de bienes integrantes del Patrimonio Cultural Valenciano");
        this.lvVA19.getAccessibleContext().setAccessibleDescription("Comunitat Valenciana: Deducción por cantidades donadas para la conservación, reparación y restauración de bienes integrantes del Patrimonio Cultural Valenciano");
        constraints77.anchor = GridBagConstraints.CENTER;
        constraints77.fill = GridBagConstraints.NONE;
        constraints77.gridheight = 1;
        constraints77.gridwidth = 1;
        constraints77.gridx = 6;
        constraints77.gridy = 19;
        constraints77.ipadx = 0;
        constraints77.ipady = 0;
        constraints77.weightx = 0.0;
        constraints77.weighty = 0.0;
        constraints77.insets.bottom = 0;
        constraints77.insets.left = 0;
        constraints77.insets.right = 0;
        constraints77.insets.top = 0;

        this.caja.add(this.lvVA19, constraints77);
        GridBagConstraints constraints78 = new GridBagConstraints();
        this.lvVA20 = new AEATLVIrpf(true);
        this.lvVA20.setName("VA20");
        this.lvVA20.setColumns(12);
        // The text is split over two literals joined with +, and the same joined sentence is used
        // for the tooltip, the accessible name and the accessible description.
        this.lvVA20.setToolTipText("Comunitat Valenciana: Deducción por cantidades destinadas por sus titulares a la conservación,"
                + " reparación y restauración de bienes integrantes del Patrimonio Cultural Valenciano");
        this.lvVA20.getAccessibleContext().setAccessibleName("Comunitat Valenciana: Deducción por cantidades destinadas por sus titulares a la conservación,"
                + " reparación y restauración de bienes integrantes del Patrimonio Cultural Valenciano");
        this.lvVA20.getAccessibleContext().setAccessibleDescription("Comunitat Valenciana: Deducción por cantidades destinadas por sus titulares a la conservación,"
                + " reparación y restauración de bienes integrantes del Patrimonio Cultural Valenciano");
        constraints78.anchor = GridBagConstraints.CENTER;
        constraints78.fill = GridBagConstraints.NONE;
        constraints78.gridheight = 1;
        constraints78.gridwidth = 1;
        constraints78.gridx = 6;
        constraints78.gridy = 20;
        constraints78.ipadx = 0;
        constraints78.ipady = 0;
        constraints78.weightx = 0.0;
        constraints78.weighty = 0.0;
        constraints78.insets.bottom = 0;
        constraints78.insets.left = 0;
        constraints78.insets.right = 0;
        constraints78.insets.top = 0;

        this.caja.add(this.lvVA20, constraints78);
        GridBagConstraints constraints79 = new GridBagConstraints();
        this.lvVA21 = new AEATLVIrpf(true);
        this.lvVA21.setName("VA21");
        this.lvVA21.setColumns(12);
        this.lvVA21.setToolTipText("Comunitat Valenciana: Deducción por donaciones destinadas al fomento de la Lengua Valenciana");
        this.lvVA21.getAccessibleContext().setAccessibleName("Comunitat Valenciana: Deducción por donaciones destinadas al fomento de la Lengua Valenciana");
        this.lvVA21.getAccessibleContext().setAccessibleDescription("Comunitat Valenciana: Deducción por donaciones destinadas al fomento de la Lengua Valenciana");
        constraints79.anchor = GridBagConstraints.CENTER;
        constraints79.fill = GridBagConstraints.NONE;
        constraints79.gridheight = 1;
        constraints79.gridwidth = 1;
        constraints79.gridx = 6;
        constraints79.gridy = 21;
        constraints79.ipadx = 0;
        constraints79.ipady = 0;
        constraints79.weightx = 0.0;
        constraints79.weighty = 0.0;
        constraints79.insets.bottom = 0;
        constraints79.insets.left = 0;
        constraints79.insets.right = 0;
        constraints79.insets.top = 0;

        this.caja.add(this.lvVA21, constraints79);
        GridBagConstraints constraints80 = new GridBagConstraints();
        this.jTPtextpane31 = new JTextPaneRaya();
        this.jTPtextpane31.setFormato(0, false, true, false, false);
        this.jTPtextpane31.setName("textpane31");
        // Row 22 starts the block of later deductions on rows 22 to 25, whose fields are named
        // VA23 to VA26.
        this.jTPtextpane31.setText("Por contribuyentes con dos o más descendientes");
        this.jTPtextpane31.setEditable(false);
        this.jTPtextpane31.setFocusCycleRoot(false);
        this.jTPtextpane31.setFocusable(false);
        this.jTPtextpane31.setRequestFocusEnabled(false);
        this.jTPtextpane31.setOpaque(false);
        this.jTPtextpane31.setVerifyInputWhenFocusTarget(false);
        constraints80.anchor = GridBagConstraints.WEST;
        constraints80.fill = GridBagConstraints.HORIZONTAL;
        constraints80.gridheight = 1;
        constraints80.gridwidth = 5;
        constraints80.gridx = 0;
        constraints80.gridy = 22;
        constraints80.ipadx = 0;
        constraints80.ipady = 0;
        constraints80.weightx = 0.0;
        constraints80.weighty = 0.0;
        constraints80.insets.bottom = 0;
        constraints80.insets.left = 0;
        constraints80.insets.right = 0;
        constraints80.insets.top = 0;

        this.caja.add(this.jTPtextpane31, constraints80);
        GridBagConstraints constraints81 = new GridBagConstraints();
        // Box 965 for row 22, anchored EAST like the other single-line rows.
        this.jLBlabel28 = new JLabel("965");
        this.jLBlabel28.setName("label28");
        this.jLBlabel28.setHorizontalAlignment(SwingConstants.CENTER);
        this.jLBlabel28.setFocusCycleRoot(false);
        this.jLBlabel28.setFocusable(false);
        this.jLBlabel28.setRequestFocusEnabled(false);
        this.jLBlabel28.setVerifyInputWhenFocusTarget(false);
        constraints81.anchor = GridBagConstraints.EAST;
        constraints81.fill = GridBagConstraints.NONE;
        constraints81.gridheight = 1;
        constraints81.gridwidth = 1;
        constraints81.gridx = 5;
        constraints81.gridy = 22;
        constraints81.ipadx = 0;
        constraints81.ipady = 0;
        constraints81.weightx = 0.0;
        constraints81.weighty = 0.0;
        constraints81.insets.bottom = 0;
        constraints81.insets.left = 0;
        constraints81.insets.right = 0;
        constraints81.insets.top = 0;

        this.jLBlabel28.setBorder(new LineBorder(Color.black));

        this.caja.add(this.jLBlabel28, constraints81);
        GridBagConstraints constraints82 = new GridBagConstraints();
        this.lvVA23 = new AEATLVIrpf(true);
        this.lvVA23.setName("VA23");
        this.lvVA23.setColumns(12);
        this.lvVA23.setToolTipText("Comunitat Valenciana: Deducción por contribuyentes con dos o más descendientes");
        this.lvVA23.getAccessibleContext().setAccessibleName("Comunitat Valenciana: Deducción por contribuyentes con dos o más descendientes");
        this.lvVA23.getAccessibleContext().setAccessibleDescription("Comunitat Valenciana: Deducción por contribuyentes con dos o más descendientes");
        // WEST anchor, as on VA9, VA25, VA26 and the total field. All of them are twelve columns
        // wide, so the anchor only matters when column 6 is wider than a field.
        constraints82.anchor = GridBagConstraints.WEST;
        constraints82.fill = GridBagConstraints.NONE;
        constraints82.gridheight = 1;
        constraints82.gridwidth = 1;
        constraints82.gridx = 6;
        constraints82.gridy = 22;
        constraints82.ipadx = 0;
        constraints82.ipady = 0;
        constraints82.weightx = 0.0;
        constraints82.weighty = 0.0;
        constraints82.insets.bottom = 0;
        constraints82.insets.left = 0;
        constraints82.insets.right = 0;
        constraints82.insets.top = 0;

        this.caja.add(this.lvVA23, constraints82);
        GridBagConstraints constraints83 = new GridBagConstraints();
        this.jTPtextpane32 = new JTextPaneRaya();
        this.jTPtextpane32.setFormato(0, false, true, false, false);
        this.jTPtextpane32.setName("textpane32");
        // The embedded newline puts this description on two lines. The 966 box and VA24 on this
        // row are anchored to the bottom of the row, so they sit level with its second line.
        this.jTPtextpane32.setText("Por cantidades procedentes de ayudas públicas concedidas por la Generalitat en el marco de lo dispuesto en la Ley 6/2009, \nde 30 de junio, de la Generalitat, de protección a la maternidad.");
        this.jTPtextpane32.setEditable(false);
        this.jTPtextpane32.setFocusCycleRoot(false);
        this.jTPtextpane32.setFocusable(false);
        this.jTPtextpane32.setRequestFocusEnabled(false);
        this.jTPtextpane32.setOpaque(false);
        this.jTPtextpane32.setVerifyInputWhenFocusTarget(false);
        constraints83.anchor = GridBagConstraints.WEST;
        constraints83.fill = GridBagConstraints.HORIZONTAL;
        constraints83.gridheight = 1;
        constraints83.gridwidth = 5;
        constraints83.gridx = 0;
        constraints83.gridy = 23;
        constraints83.ipadx = 20;
        constraints83.ipady = 0;
        constraints83.weightx = 0.0;
        constraints83.weighty = 0.0;
        constraints83.insets.bottom = 0;
        constraints83.insets.left = 0;
        constraints83.insets.right = 0;
        constraints83.insets.top = 0;

        this.caja.add(this.jTPtextpane32, constraints83);
        GridBagConstraints constraints84 = new GridBagConstraints();
        this.jLBlabel29 = new JLabel("966");
        this.jLBlabel29.setName("label29");
        this.jLBlabel29.setHorizontalAlignment(SwingConstants.CENTER);
        this.jLBlabel29.setFocusCycleRoot(false);
        this.jLBlabel29.setFocusable(false);
        this.jLBlabel29.setRequestFocusEnabled(false);
        this.jLBlabel29.setVerifyInputWhenFocusTarget(false);
        // The SOUTHEAST anchor and the 1-pixel bottom inset give box 966 the same bottom alignment
        // the 958 box has on row 14.
        constraints84.anchor = GridBagConstraints.SOUTHEAST;
        constraints84.fill = GridBagConstraints.NONE;
        constraints84.gridheight = 1;
        constraints84.gridwidth = 1;
        constraints84.gridx = 5;
        constraints84.gridy = 23;
        constraints84.ipadx = 0;
        constraints84.ipady = 0;
        constraints84.weightx = 0.0;
        constraints84.weighty = 0.0;
        constraints84.insets.bottom = 1;
        constraints84.insets.left = 0;
        constraints84.insets.right = 0;
        constraints84.insets.top = 0;

        this.jLBlabel29.setBorder(new LineBorder(Color.black));

        this.caja.add(this.jLBlabel29, constraints84);
        GridBagConstraints constraints85 = new GridBagConstraints();
        this.lvVA24 = new AEATLVIrpf(true);
        this.lvVA24.setName("VA24");
        this.lvVA24.setColumns(12);
        this.lvVA24.setToolTipText("Comunitat Valenciana: Deducción por cantidades procedentes de ayudas públicas concedidas por la Generalitat en el marco de lo dispuesto en la Ley 6/2009, de 30 de junio, de la Generalitat, de protección a la maternidad");
        this.lvVA24.getAccessibleContext().setAccessibleName("Comunitat Valenciana: Deducción por cantidades procedentes de ayudas públicas concedidas por la Generalitat en el marco de lo dispuesto en la Ley 6/2009, de 30 de junio, de la Generalitat, de protección a la maternidad");
        this.lvVA24.getAccessibleContext().setAccessibleDescription("Comunitat Valenciana: Deducción por cantidades procedentes de ayudas públicas concedidas por la Generalitat en el marco de lo dispuesto en la Ley 6/2009, de 30 de junio, de la Generalitat, de protección a la maternidad");
        constraints85.anchor = GridBagConstraints.SOUTHWEST;
        constraints85.fill = GridBagConstraints.NONE;
        constraints85.gridheight = 1;
        constraints85.gridwidth = 1;
        constraints85.gridx = 6;
        constraints85.gridy = 23;
        constraints85.ipadx = 0;
        constraints85.ipady = 0;
        constraints85.weightx = 0.0;
        constraints85.weighty = 0.0;
        constraints85.insets.bottom = 0;
        constraints85.insets.left = 0;
        constraints85.insets.right = 0;
        constraints85.insets.top = 0;

        this.caja.add(this.lvVA24, constraints85);
        GridBagConstraints constraints86 = new GridBagConstraints();
        this.jTPtextpane33 = new JTextPaneRaya();
        this.jTPtextpane33.setFormato(0, false, true, false, false);
        this.jTPtextpane33.setName("textpane33");
        this.jTPtextpane33.setText("Por adquisición de material escolar");
        this.jTPtextpane33.setEditable(false);
        this.jTPtextpane33.setFocusCycleRoot(false);
        this.jTPtextpane33.setFocusable(false);
        this.jTPtextpane33.setRequestFocusEnabled(false);
        this.jTPtextpane33.setOpaque(false);
        this.jTPtextpane33.setVerifyInputWhenFocusTarget(false);
        constraints86.anchor = GridBagConstraints.WEST;
        constraints86.fill = GridBagConstraints.HORIZONTAL;
        constraints86.gridheight = 1;
        constraints86.gridwidth = 5;
        constraints86.gridx = 0;
        constraints86.gridy = 24;
        constraints86.ipadx = 0;
        constraints86.ipady = 0;
        constraints86.weightx = 0.0;
        constraints86.weighty = 0.0;
        constraints86.insets.bottom = 0;
        constraints86.insets.left = 0;
        constraints86.insets.right = 0;
        constraints86.insets.top = 0;

        this.caja.add(this.jTPtextpane33, constraints86);
        GridBagConstraints constraints87 = new GridBagConstraints();
        this.jLBlabel30 = new JLabel("967");
        this.jLBlabel30.setName("label30");
        this.jLBlabel30.setHorizontalAlignment(SwingConstants.CENTER);
        this.jLBlabel30.setFocusCycleRoot(false);
        this.jLBlabel30.setFocusable(false);
        this.jLBlabel30.setRequestFocusEnabled(false);
        this.jLBlabel30.setVerifyInputWhenFocusTarget(false);
        constraints87.anchor = GridBagConstraints.EAST;
        constraints87.fill = GridBagConstraints.NONE;
        constraints87.gridheight = 1;
        constraints87.gridwidth = 1;
        constraints87.gridx = 5;
        constraints87.gridy = 24;
        constraints87.ipadx = 0;
        constraints87.ipady = 0;
        constraints87.weightx = 0.0;
        constraints87.weighty = 0.0;
        constraints87.insets.bottom = 0;
        constraints87.insets.left = 0;
        constraints87.insets.right = 0;
        constraints87.insets.top = 0;

        this.jLBlabel30.setBorder(new LineBorder(Color.black));

        this.caja.add(this.jLBlabel30, constraints87);
        GridBagConstraints constraints88 = new GridBagConstraints();
        this.lvVA25 = new AEATLVIrpf(true);
        this.lvVA25.setName("VA25");
        this.lvVA25.setColumns(12);
        this.lvVA25.setToolTipText("Comunitat Valenciana: Por adquisición de material escolar");
        this.lvVA25.getAccessibleContext().setAccessibleName("Comunitat Valenciana: Por adquisición de material escolar");
        this.lvVA25.getAccessibleContext().setAccessibleDescription("Comunitat Valenciana: Por adquisición de material escolar");
        constraints88.anchor = GridBagConstraints.WEST;
        constraints88.fill = GridBagConstraints.NONE;
        constraints88.gridheight = 1;
        constraints88.gridwidth = 1;
        constraints88.gridx = 6;
        constraints88.gridy = 24;
        constraints88.ipadx = 0;
        constraints88.ipady = 0;
        constraints88.weightx = 0.0;
        constraints88.weighty = 0.0;
        constraints88.insets.bottom = 0;
        constraints88.insets.left = 0;
        constraints88.insets.right = 0;
        constraints88.insets.top = 0;

        this.caja.add(this.lvVA25, constraints88);
        GridBagConstraints constraints89 = new GridBagConstraints();
        this.jTPtextpane34 = new JTextPaneRaya();
        this.jTPtextpane34.setFormato(0, false, true, false, false);
        this.jTPtextpane34.setName("textpane34");
        this.jTPtextpane34.setText("Por obras de conservación y mejora en la vivienda habitual");
        this.jTPtextpane34.setEditable(false);
        this.jTPtextpane34.setFocusCycleRoot(false);
        this.jTPtextpane34.setFocusable(false);
        this.jTPtextpane34.setRequestFocusEnabled(false);
        this.jTPtextpane34.setOpaque(false);
        this.jTPtextpane34.setVerifyInputWhenFocusTarget(false);
        constraints89.anchor = GridBagConstraints.WEST;
        constraints89.fill = GridBagConstraints.HORIZONTAL;
        constraints89.gridheight = 1;
        // Width 1 because row 25 puts the works identifier prompt, the 968 box, the identifier
        // field and the amount caption into columns 1 to 4.
        constraints89.gridwidth = 1;
        constraints89.gridx = 0;
        constraints89.gridy = 25;
        constraints89.ipadx = 0;
        constraints89.ipady = 0;
        constraints89.weightx = 0.0;
        constraints89.weighty = 0.0;
        constraints89.insets.bottom = 0;
        constraints89.insets.left = 0;
        constraints89.insets.right = 0;
        constraints89.insets.top = 0;

        this.caja.add(this.jTPtextpane34, constraints89);
        GridBagConstraints constraints90 = new GridBagConstraints();
        // Box 969 is the amount box for row 25, while 968 on the same row labels the identifier.
        // This is why the total's box list jumps from 967 to 969.
        this.jLBlabel31 = new JLabel("969");
        this.jLBlabel31.setName("label31");
        this.jLBlabel31.setHorizontalAlignment(SwingConstants.CENTER);
        this.jLBlabel31.setFocusCycleRoot(false);
        this.jLBlabel31.setFocusable(false);
        this.jLBlabel31.setRequestFocusEnabled(false);
        this.jLBlabel31.setVerifyInputWhenFocusTarget(false);
        constraints90.anchor = GridBagConstraints.EAST;
        constraints90.fill = GridBagConstraints.NONE;
        constraints90.gridheight = 1;
        constraints90.gridwidth = 1;
        constraints90.gridx = 5;
        constraints90.gridy = 25;
        constraints90.ipadx = 0;
        constraints90.ipady = 0;
        constraints90.weightx = 0.0;
        constraints90.weighty = 0.0;
        constraints90.insets.bottom = 0;
        constraints90.insets.left = 0;
        constraints90.insets.right = 0;
        constraints90.insets.top = 0;

        this.jLBlabel31.setBorder(new LineBorder(Color.black));

        this.caja.add(this.jLBlabel31, constraints90);
        GridBagConstraints constraints91 = new GridBagConstraints();
        this.lvVA26 = new AEATLVIrpf(true);
        this.lvVA26.setName("VA26");
        this.lvVA26.setColumns(12);
        this.lvVA26.setToolTipText("Comunitat Valenciana: Por obras de conservación y mejora en la vivienda habitual");
        this.lvVA26.getAccessibleContext().setAccessibleName("Comunitat Valenciana: Por obras de conservación y mejora en la vivienda habitual");
        this.lvVA26.getAccessibleContext().setAccessibleDescription("Comunitat Valenciana: Por obras de conservación y mejora en la vivienda habitual");
        constraints91.anchor = GridBagConstraints.WEST;
        constraints91.fill = GridBagConstraints.NONE;
        constraints91.gridheight = 1;
        constraints91.gridwidth = 1;
        constraints91.gridx = 6;
        constraints91.gridy = 25;
        constraints91.ipadx = 0;
        constraints91.ipady = 0;
        constraints91.weightx = 0.0;
        constraints91.weighty = 0.0;
        constraints91.insets.bottom = 0;
        constraints91.insets.left = 0;
        constraints91.insets.right = 0;
        constraints91.insets.top = 0;

        this.caja.add(this.lvVA26, constraints91);
        GridBagConstraints constraints92 = new GridBagConstraints();
        this.jTPtextpane36 = new JTextPaneRaya();
        this.jTPtextpane36.setFormato(0, false, true, false, false);
        this.jTPtextpane36.setName("textpane36");
        // The newline splits the prompt over two lines. Its SOUTHWEST anchor keeps it on the
        // bottom of the row, and the 30-pixel right inset stops the text 30 pixels short of the
        // right edge of column 1, where the 968 box is anchored EAST.
        this.jTPtextpane36.setText("NIF de la persona o entidad\nque realiza las obras:");
        this.jTPtextpane36.setEditable(false);
        this.jTPtextpane36.setFocusCycleRoot(false);
        this.jTPtextpane36.setFocusable(false);
        this.jTPtextpane36.setRequestFocusEnabled(false);
        this.jTPtextpane36.setOpaque(false);
        this.jTPtextpane36.setVerifyInputWhenFocusTarget(false);
        constraints92.anchor = GridBagConstraints.SOUTHWEST;
        constraints92.fill = GridBagConstraints.HORIZONTAL;
        constraints92.gridheight = 1;
        constraints92.gridwidth = 1;
        constraints92.gridx = 1;
        constraints92.gridy = 25;
        constraints92.ipadx = 0;
        constraints92.ipady = 0;
        constraints92.weightx = 0.0;
        constraints92.weighty = 0.0;
        constraints92.insets.bottom = 0;
        constraints92.insets.left = 0;
        constraints92.insets.right = 30;
        constraints92.insets.top = 0;

        this.caja.add(this.jTPtextpane36, constraints92);
        GridBagConstraints constraints93 = new GridBagConstraints();
        this.jLBlabel33 = new JLabel("968");
        this.jLBlabel33.setName("label33");
        this.jLBlabel33.setHorizontalAlignment(SwingConstants.CENTER);
        this.jLBlabel33.setFocusCycleRoot(false);
        this.jLBlabel33.setFocusable(false);
        this.jLBlabel33.setRequestFocusEnabled(false);
        this.jLBlabel33.setVerifyInputWhenFocusTarget(false);
        constraints93.anchor = GridBagConstraints.EAST;
        constraints93.fill = GridBagConstraints.NONE;
        constraints93.gridheight = 1;
        constraints93.gridwidth = 1;
        constraints93.gridx = 1;
        constraints93.gridy = 25;
        constraints93.ipadx = 0;
        constraints93.ipady = 0;
        constraints93.weightx = 0.0;
        constraints93.weighty = 0.0;
        constraints93.insets.bottom = 0;
        constraints93.insets.left = 0;
        constraints93.insets.right = 0;
        constraints93.insets.top = 0;

        this.jLBlabel33.setBorder(new LineBorder(Color.black));

        this.caja.add(this.jLBlabel33, constraints93);
        GridBagConstraints constraints94 = new GridBagConstraints();
        // Same seven-column width as the landlord NIF fields, placed in column 2 right after the
        // 968 box.
        this.jTFNIFVAL3 = new JTextField("");
        this.jTFNIFVAL3.setName("NIFVAL3");
        this.jTFNIFVAL3.setColumns(7);
        this.jTFNIFVAL3.setToolTipText("todo:poner tooltip");
        this.jTFNIFVAL3.getAccessibleContext().setAccessibleName("todo:poner tooltip");
        this.jTFNIFVAL3.getAccessibleContext().setAccessibleDescription("todo:poner tooltip");
        constraints94.anchor = GridBagConstraints.WEST;
        constraints94.fill = GridBagConstraints.NONE;
        constraints94.gridheight = 1;
        constraints94.gridwidth = 1;
        constraints94.gridx = 2;
        constraints94.gridy = 25;
        constraints94.ipadx = 0;
        constraints94.ipady = 0;
        constraints94.weightx = 0.0;
        constraints94.weighty = 0.0;
        constraints94.insets.bottom = 0;
        constraints94.insets.left = 0;
        constraints94.insets.right = 0;
        constraints94.insets.top = 0;

        this.caja.add(this.jTFNIFVAL3, constraints94);
        GridBagConstraints constraints95 = new GridBagConstraints();
        this.jTPtextpane37 = new JTextPaneRaya();
        this.jTPtextpane37.setFormato(0, false, true, false, false);
        this.jTPtextpane37.setName("textpane37");
        this.jTPtextpane37.setText("Importe de la deducción");
        this.jTPtextpane37.setEditable(false);
        this.jTPtextpane37.setFocusCycleRoot(false);
        this.jTPtextpane37.setFocusable(false);
        this.jTPtextpane37.setRequestFocusEnabled(false);
        this.jTPtextpane37.setOpaque(false);
        this.jTPtextpane37.setVerifyInputWhenFocusTarget(false);
        constraints95.anchor = GridBagConstraints.WEST;
        constraints95.fill = GridBagConstraints.HORIZONTAL;
        constraints95.gridheight = 1;
        // Spans columns 3 and 4, unlike the single-column amount captions on rows 12 and 14.
        constraints95.gridwidth = 2;
        constraints95.gridx = 3;
        constraints95.gridy = 25;
        constraints95.ipadx = 0;
        constraints95.ipady = 0;
        constraints95.weightx = 0.0;
        constraints95.weighty = 0.0;
        constraints95.insets.bottom = 0;
        constraints95.insets.left = 0;
        constraints95.insets.right = 0;
        constraints95.insets.top = 0;

        this.caja.add(this.jTPtextpane37, constraints95);
    }

    /**
     * Ejecuta la habilitación de la Comunitat Valenciana y carga los componentes del panel.
     *
     * @return boolean Resultado de la carga de la lista de componentes.
     */
    @Override
    public boolean cargar() throws Exception {
        int i = 1;
        // Runs the motor's calculoRenta function with the arguments Habilitaciones and
        // habilitaCValenciana before any component data is loaded. Any exception it throws
        // propagates out of cargar, and then neither the load nor the content refresh happens.
        Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[]{"Habilitaciones", "habilitaCValenciana"});
        // Loads the component list bound in the constructor; its boolean result is exactly what
        // cargar returns.
        boolean cargado = mlComponentes.cargar();
        // Called for its side effect: it stores the list's current content state in the inherited
        // has-data flag. Its own return value is discarded, so cargar's result reflects only the
        // load and not whether any data was found.
        tieneContenido();
        return cargado;
    }

    /**
     * Método vacío.
     */
    @Override
    public void setInitialFocus() {
    }

    /**
     * Método vacío.
     */
    @Override
    public void restaurarValoresIniciales() {
    }

    /**
     * Método vacío.
     */
    @Override
    public void liberaRecursos() {
    }

    /**
     * Método que devuelve el nombre de la raiz del panel
     */
    public String raiz() {
        // Answered by the component list bound in the constructor; the panel stores no root name
        // of its own.
        return mlComponentes.raiz();
    }

    /**
     * Método para pedir información sobre si la lista de componentes ha tenido algún error.
     *
     * @return boolean Informa de si ha habido algún error en la lista de componentes.
     */
    @Override
    public boolean getError() {
        // Returns the component list's error flag; the panel keeps no error state of its own.
        return mlComponentes.getError();
    }

    /**
     * Método para pedir información sobre si la lista de componentes tiene o no datos.
     *
     * @return boolean Informa de si la lista de componentes tiene o no datos.
     */
    @Override
    public boolean tieneContenido() {
        // Re-reads the content state from the component list on every call and stores it in the
        // flag inherited from JPanelRenta, so that flag is only as current as the last call to
        // this method or to cargar.
        setTieneDatos(mlComponentes.tieneContenido());
        // Reads the value back through the inherited getter, so the result is whatever
        // setTieneDatos has just stored.
        return isTieneDatos();
    }
}
