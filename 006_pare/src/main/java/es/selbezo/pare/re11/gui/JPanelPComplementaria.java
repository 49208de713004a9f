/*
 * Builds a Swing form page with two entry boxes, 761 and 762, plus a result box, placed in a
 * bordered inner panel below a title band, and binds the page to a component-list engine held in
 * mlComponentes. The constructor runs in a fixed order: initComponents creates every field,
 * establecerAyuda then attaches help topics to those fields, the finished panel is registered with
 * AEATmotorCtrlDocument and AEATmotorListener, and finally it is handed to mlComponentes. Loading,
 * the XML root path, the error state and the content check all delegate to mlComponentes.
 * tieneContenido copies the engine's answer into the inherited tieneDatos flag, and cargar
 * refreshes that flag after each load.
 */
package es.selbezo.pare.re11.gui;

import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATJTextPane;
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

import javax.swing.JPanel;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

/**
 * <p>Título: JPanelPComplementaria </p>
 * <p>Descripción: Clase de tipo
 * JPanel que contiene los valores que se reflejan en la página(s) de
 * complementaria de la declaración</p>
 */
public final class JPanelPComplementaria
    extends JPanelRenta
    implements AEATcontenedores {

  /**
   * Fixed serialization id, needed because the panel inherits Serializable from its Swing
   * ancestors; changing it makes previously serialized instances of this page unreadable.
   */
  private static final long serialVersionUID = -3297008557704133153L;

  /**
     * El motor de grupo para los componentes con listener
     * de esta página
     */
    private AEATlistaComponentes mlComponentes = new AEATListaConMotor();

    /**
     * Title band placed in page row 0 across the full width.
     */
    private JTituloPag jPTituloPag;
    /**
     * Inner panel with its own GridBagLayout, so the gridx/gridy values used for the boxes count
     * inside caja, not on the page grid.
     */
    private JPanel caja;
    /**
     * Blank label at page row 100 that takes the spare vertical space, so the title and caja stay
     * at the top.
     */
    private javax.swing.JLabel jLBlabelAncla;
    private JTextPaneRaya jTPtextpane2;
    private javax.swing.JLabel jLBlabel0;
    /**
     * Box 761 entry field, component name "T761", placed in caja row 0.
     */
    private javax.swing.JTextField jTFT761;
    private JTextPaneRaya jTPtextpane3;
    private javax.swing.JLabel jLBlabel1;
    private javax.swing.JLabel jLBlabel2;
    /**
     * Box 762 entry field, component name "T762", placed in caja row 1 next to the label "762".
     */
    private javax.swing.JTextField jTFT762;
    /**
     * Result field, component name "RESCOMP", in caja row 2 beside the label whose text is "765".
     */
    private javax.swing.JTextField jTFRESCOMP;
    /**
     * Two-part text pane: a bold-formatted heading in slot 0 and the formula text in slot 1.
     */
    private AEATJTextPane jTPtextpane5;

    /**
     * Crea un panel para las páginas de complementaria
     */
    public JPanelPComplementaria() {

        // Inicia los componentes
        initComponents();

        // Establece el tamaño de la página
        setSize(783, 420);
        // Creamos la ayuda
        establecerAyuda();

        // Añadir motor de carga
        AEATmotorCtrlDocument.annadirDocument(this);
        // Both registrations receive the panel only after initComponents and establecerAyuda have
        // finished, so every field already exists when they run.
        AEATmotorListener.annadirListeners(this);

        // Hands this panel to the engine last; cargar, raiz, getError and tieneContenido all
        // delegate to this engine.
        mlComponentes.contenedor(this);
    } // JPanelPComplementaria()

    /**
     * Permite crear y establecer la ayuda a la página
     */
    public void establecerAyuda() {
        // Any RuntimeException is logged at fatal level and swallowed, so construction still
        // completes without help. This includes a NullPointerException if this method runs before
        // initComponents has created the three fields.
        try {
            // Nombre del fichero HTML
            jTFT761.putClientProperty(
                "HELPTOPIC", "todo:incluirHTMLAyuda.htm");
            // All three entry fields point to the same help topic string.
            jTFT762.putClientProperty(
                "HELPTOPIC", "todo:incluirHTMLAyuda.htm");
            jTFRESCOMP.putClientProperty(
                "HELPTOPIC", "todo:incluirHTMLAyuda.htm");
            // initHelp is given the whole panel, after the three HELPTOPIC properties are in
            // place.
            AEATHerramientas.initHelp(this);
        }
        catch (RuntimeException e) {
            // Only the log entry records the failure; the constructor continues with the listener
            // registrations.
            AEATLogger.getLogger().fatal(
                "Error contralado al establecer la ayuda", e);
        }
    }

    /**
     * Permite crear el JPanel y los componentes que se muestran en el
     */
    public void initComponents() {
        // The panel name joins the visible page title and the class name with '@'.
        setName("Regularización mediante declaración complementaria@JPanelPComplementaria");
        // These page settings are stored as String client properties; nothing in this class reads
        // them back.
        putClientProperty("tamx", "4");
        putClientProperty("tamy", "3");
        putClientProperty("gestorlistener", "false");
        putClientProperty("listalistener", "true");
        putClientProperty("titulopagina", "true");
        putClientProperty("indLabel", "3");
        putClientProperty("indText", "6");

        // Page-level grid: the title goes in row 0, caja in row 1 and the anchor label in row 100.
        this.setLayout(new java.awt.GridBagLayout());
        // A single variable is reused, but each component gets a freshly created
        // GridBagConstraints, so no setting carries over from the previous component.
        java.awt.GridBagConstraints gridBagConstraints1;

        //*** Inicio: gridBagConstraints1; titulo ***************
        gridBagConstraints1 = new java.awt.GridBagConstraints();
        // The title takes a short code, a two-line text split by "\n", and a page reference label.
        jPTituloPag = new JTituloPag("P.", "Regularización mediante declaración complementaria"+
        		"\n(sólo en caso de declaración complementaria del ejercicio 2011)", "Página 14 (IV)");
        jPTituloPag.setName("titulopag");
        gridBagConstraints1.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints1.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints1.gridheight = 1;
        // REMAINDER makes the title the last cell of row 0, spanning every page column.
        gridBagConstraints1.gridwidth = GridBagConstraints.REMAINDER;
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.ipadx = 0;
        gridBagConstraints1.ipady = 0;
        // With fill HORIZONTAL, a weightx of 1.0 stretches the title to the panel width.
        gridBagConstraints1.weightx = 1.0;
        gridBagConstraints1.weighty = 0.0;
        gridBagConstraints1.insets.bottom = 5;
        gridBagConstraints1.insets.left = 25;
        gridBagConstraints1.insets.right = 25;
        gridBagConstraints1.insets.top = 5;
        this.add(jPTituloPag, gridBagConstraints1);
//*** Fin: gridBagConstraints1; titulo ***************

//*** Inicio: gridBagConstraints1; PANEL INTERIOR; caja ***************

gridBagConstraints1 = new java.awt.GridBagConstraints();
		// Three rows of boxes are laid out inside caja; each row has a description in column 0, a
		// bordered box number and an entry field.
		caja = new JPanel();
		caja.setLayout(new GridBagLayout());
		// A TitledBorder with an empty title draws only the frame around the boxes.
		caja.setBorder(new TitledBorder(""));
		caja.setName("caja");

		gridBagConstraints1.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints1.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints1.gridx = 0;
		// Placed directly under the title; weighty 0 keeps its height at its preferred size.
		gridBagConstraints1.gridy = 1;
		// Horizontal weight 1.0 lets caja widen with the page, matching the title's 25-pixel side
		// insets.
		gridBagConstraints1.weightx = 1.0;
		gridBagConstraints1.weighty = 0.0;
		gridBagConstraints1.insets.bottom = 0;
		gridBagConstraints1.insets.left = 25;
		gridBagConstraints1.insets.right = 25;
		gridBagConstraints1.insets.top = 0;
		this.add(caja, gridBagConstraints1);

//*** Inicio: gridBagConstraints1; ancla ***************
        gridBagConstraints1 = new java.awt.GridBagConstraints();

        jLBlabelAncla = new javax.swing.JLabel(" ");
        jLBlabelAncla.setName("labelAncla");
        jLBlabelAncla.setFocusCycleRoot(false);
        jLBlabelAncla.setFocusable(false);
        jLBlabelAncla.setRequestFocusEnabled(false);
        jLBlabelAncla.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints1.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints1.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints1.gridheight = 1;
        gridBagConstraints1.gridwidth = GridBagConstraints.REMAINDER;
        gridBagConstraints1.gridx = 0;
        // El valor es al azar pero tiene que ser alto para
        // situar la chincheta abajo del todo
        gridBagConstraints1.gridy = 100;
        gridBagConstraints1.weightx = 0.0;
        // This is the only nonzero weighty on the page, so all extra height is given to this blank
        // row.
        gridBagConstraints1.weighty = 1.0;
        gridBagConstraints1.insets.bottom = 0;
        gridBagConstraints1.insets.left = 0;
        gridBagConstraints1.insets.right = 0;
        // A 10-pixel gap separates the anchor from caja.
        gridBagConstraints1.insets.top = 10;
        this.add(jLBlabelAncla, gridBagConstraints1);

//*** Fin: gridBagConstraints1; ancla ***************

//*** Inicio: gridBagConstraints1; JPanelRaya panel ***************


gridBagConstraints1 = new java.awt.GridBagConstraints();
jTPtextpane2 = new JTextPaneRaya();
jTPtextpane2.setFormato(0, false, true);
jTPtextpane2.setName("textpane2");
jTPtextpane2.setText("Resultados a ingresar de las anteriores autoliquidaciones o liquidaciones administrativas correspondientes al ejercicio 2011");
// The description is read-only and, with the focus settings below, unfocusable, so keyboard focus
// moves only among the entry fields.
jTPtextpane2.setEditable(false);
jTPtextpane2.setFocusCycleRoot(false);
jTPtextpane2.setFocusable(false);
jTPtextpane2.setRequestFocusEnabled(false);
jTPtextpane2.setOpaque(false);
jTPtextpane2.setVerifyInputWhenFocusTarget(false);


gridBagConstraints1.anchor = java.awt.GridBagConstraints.WEST;
gridBagConstraints1.fill = java.awt.GridBagConstraints.HORIZONTAL;
gridBagConstraints1.gridheight = 1;
gridBagConstraints1.gridwidth = 1;
gridBagConstraints1.gridx = 0;

gridBagConstraints1.gridy = 0;
// ipadx 20 widens row 0's description by 20 pixels beyond its preferred width.
gridBagConstraints1.ipadx = 20;
gridBagConstraints1.ipady = 0;
gridBagConstraints1.weightx = 0.0;
gridBagConstraints1.weighty = 0.0;
gridBagConstraints1.insets.bottom = 0;
gridBagConstraints1.insets.left = 0;
gridBagConstraints1.insets.right = 0;
gridBagConstraints1.insets.top = 0;
// Row 0, column 0 has width 1; rows 1 and 2 instead give their descriptions width 2.
caja.add(jTPtextpane2, gridBagConstraints1);



//*** Inicio: gridBagConstraints; jLBlabel0 ***************
gridBagConstraints1 = new java.awt.GridBagConstraints();
// Box number label for row 0, placed in column 1. Rows 1 and 2 put their number labels in column
// 2.
jLBlabel0 = new javax.swing.JLabel("761");
jLBlabel0.setName("label0");
jLBlabel0.setFocusCycleRoot(false);
jLBlabel0.setFocusable(false);
jLBlabel0.setRequestFocusEnabled(false); // Para que no pueda rcibir el foco
jLBlabel0.setVerifyInputWhenFocusTarget(false);

gridBagConstraints1.anchor = java.awt.GridBagConstraints.EAST;
gridBagConstraints1.fill = java.awt.GridBagConstraints.NONE;
gridBagConstraints1.gridheight = 1;
gridBagConstraints1.gridwidth = 1;
gridBagConstraints1.gridx = 1;
gridBagConstraints1.gridy = 0;
gridBagConstraints1.ipadx = 0;
gridBagConstraints1.ipady = 0;
gridBagConstraints1.weightx = 0.0;
gridBagConstraints1.weighty = 0.0;
gridBagConstraints1.insets.bottom = 0;
gridBagConstraints1.insets.left = 0;
gridBagConstraints1.insets.right = 0;
gridBagConstraints1.insets.top = 0;
// A thin black frame makes the box number look like a form cell.
jLBlabel0.setBorder(new LineBorder(Color.black));
caja.add(jLBlabel0, gridBagConstraints1);
//*** Fin: gridBagConstraints; jLBlabel0 ***************

//*** Inicio: gridBagConstraints; jTFT761 ***************
gridBagConstraints1 = new java.awt.GridBagConstraints();
jTFT761 = new javax.swing.JTextField("");
jTFT761.setName("T761");
// Twelve columns set the preferred width; fill NONE keeps the field at that width.
jTFT761.setColumns(12);
jTFT761.setToolTipText("Resultados a ingresar de anteriores autoliquidaciones o liquidación del ejercicio 2011");
jTFT761.getAccessibleContext().setAccessibleName(
        "Resultados a ingresar de anteriores autoliquidaciones o liquidación del ejercicio 2011");
jTFT761.getAccessibleContext().setAccessibleDescription(
        "Resultados a ingresar de anteriores autoliquidaciones o liquidación del ejercicio 2011");


gridBagConstraints1.anchor = java.awt.GridBagConstraints.WEST;
gridBagConstraints1.fill = java.awt.GridBagConstraints.NONE;
gridBagConstraints1.gridheight = 1;
// Starting at column 2 with width 2, the field covers columns 2 and 3. That puts the 761 box one
// column left of the 762 and result boxes, which sit in column 3.
gridBagConstraints1.gridwidth = 2;
gridBagConstraints1.gridx = 2;
gridBagConstraints1.gridy = 0;
gridBagConstraints1.ipadx = 0;
gridBagConstraints1.ipady = 0;
gridBagConstraints1.weightx = 0.0;
gridBagConstraints1.weighty = 0.0;
gridBagConstraints1.insets.bottom = 0;
gridBagConstraints1.insets.left = 0;
gridBagConstraints1.insets.right = 0;
gridBagConstraints1.insets.top = 0;

caja.add(jTFT761, gridBagConstraints1);
//*** Fin: gridBagConstraints; jTFT761 ***************



//*** Inicio: gridBagConstraints1; JPanelRaya panel ***************


gridBagConstraints1 = new java.awt.GridBagConstraints();
jTPtextpane3 = new JTextPaneRaya();
// Same formatting arguments as the row 0 description.
jTPtextpane3.setFormato(0, false, true);
jTPtextpane3.setName("textpane3");
// The "\n" splits the description over two lines.
jTPtextpane3.setText("Devoluciones acordadas por la Administración como consecuencia de la tramitación de anteriores autoliquidaciones" +
		"\ncorrespondientes al ejercicio 2011");
jTPtextpane3.setEditable(false);
jTPtextpane3.setFocusCycleRoot(false);
jTPtextpane3.setFocusable(false);
jTPtextpane3.setRequestFocusEnabled(false);
jTPtextpane3.setOpaque(false); // Para que no tenga color
jTPtextpane3.setVerifyInputWhenFocusTarget(false);


gridBagConstraints1.anchor = java.awt.GridBagConstraints.WEST;
gridBagConstraints1.fill = java.awt.GridBagConstraints.HORIZONTAL;
gridBagConstraints1.gridheight = 1;
// Spanning columns 0 and 1 leaves column 2 free for the number label of row 1.
gridBagConstraints1.gridwidth = 2;
gridBagConstraints1.gridx = 0;

gridBagConstraints1.gridy = 1;
gridBagConstraints1.ipadx = 0;
gridBagConstraints1.ipady = 0;
gridBagConstraints1.weightx = 0.0;
gridBagConstraints1.weighty = 0.0;
gridBagConstraints1.insets.bottom = 0;
gridBagConstraints1.insets.left = 0;
gridBagConstraints1.insets.right = 0;
gridBagConstraints1.insets.top = 0;
caja.add(jTPtextpane3, gridBagConstraints1);
    

//*** Inicio: gridBagConstraints; jLBlabel1 ***************
gridBagConstraints1 = new java.awt.GridBagConstraints();
jLBlabel1 = new javax.swing.JLabel("762");
jLBlabel1.setName("label1");
jLBlabel1.setFocusCycleRoot(false);
jLBlabel1.setFocusable(false);
jLBlabel1.setRequestFocusEnabled(false); // Para que no pueda rcibir el foco
jLBlabel1.setVerifyInputWhenFocusTarget(false);

gridBagConstraints1.anchor = java.awt.GridBagConstraints.EAST;
gridBagConstraints1.fill = java.awt.GridBagConstraints.NONE;
gridBagConstraints1.gridheight = 1;
gridBagConstraints1.gridwidth = 1;
gridBagConstraints1.gridx = 2;
gridBagConstraints1.gridy = 1;
gridBagConstraints1.ipadx = 0;
gridBagConstraints1.ipady = 0;
gridBagConstraints1.weightx = 0.0;
gridBagConstraints1.weighty = 0.0;
gridBagConstraints1.insets.bottom = 0;
gridBagConstraints1.insets.left = 0;
gridBagConstraints1.insets.right = 0;
// The 15-pixel top inset spaces row 1 from row 0. The label, field and description of rows 1 and 2
// all use it, so their cells stay vertically aligned.
gridBagConstraints1.insets.top = 15;
jLBlabel1.setBorder(new LineBorder(Color.black));
caja.add(jLBlabel1, gridBagConstraints1);

//*** Inicio: gridBagConstraints; jLBlabel2 ***************
gridBagConstraints1 = new java.awt.GridBagConstraints();
// Number label for the result row, shown with the text "765".
jLBlabel2 = new javax.swing.JLabel("765");
jLBlabel2.setName("label2");
jLBlabel2.setFocusCycleRoot(false);
jLBlabel2.setFocusable(false);
jLBlabel2.setRequestFocusEnabled(false); // Para que no pueda rcibir el foco
jLBlabel2.setVerifyInputWhenFocusTarget(false);

gridBagConstraints1.anchor = java.awt.GridBagConstraints.EAST;
gridBagConstraints1.fill = java.awt.GridBagConstraints.NONE;
gridBagConstraints1.gridheight = 1;
gridBagConstraints1.gridwidth = 1;
gridBagConstraints1.gridx = 2;
gridBagConstraints1.gridy = 2;
gridBagConstraints1.ipadx = 0;
gridBagConstraints1.ipady = 0;
gridBagConstraints1.weightx = 0.0;
gridBagConstraints1.weighty = 0.0;
gridBagConstraints1.insets.bottom = 0;
gridBagConstraints1.insets.left = 0;
gridBagConstraints1.insets.right = 0;
gridBagConstraints1.insets.top = 15;
jLBlabel2.setBorder(new LineBorder(Color.black));
caja.add(jLBlabel2, gridBagConstraints1);
//*** Fin: gridBagConstraints; jLBlabel2 ***************

//*** Inicio: gridBagConstraints; jTFT762 ***************
gridBagConstraints1 = new java.awt.GridBagConstraints();
jTFT762 = new javax.swing.JTextField("");
jTFT762.setName("T762");
jTFT762.setColumns(12);
jTFT762.setToolTipText("Devoluciones acordadas por la Administración de anteriores autoliquidaciones del 2011");
jTFT762.getAccessibleContext().setAccessibleName(
        "Devoluciones acordadas por la Administración de anteriores autoliquidaciones del 2011");
jTFT762.getAccessibleContext().setAccessibleDescription(
        "Devoluciones acordadas por la Administración de anteriores autoliquidaciones del 2011");


gridBagConstraints1.anchor = java.awt.GridBagConstraints.WEST;
gridBagConstraints1.fill = java.awt.GridBagConstraints.NONE;
gridBagConstraints1.gridheight = 1;
gridBagConstraints1.gridwidth = 1;
gridBagConstraints1.gridx = 3;
gridBagConstraints1.gridy = 1;
gridBagConstraints1.ipadx = 0;
gridBagConstraints1.ipady = 0;
gridBagConstraints1.weightx = 0.0;
gridBagConstraints1.weighty = 0.0;
gridBagConstraints1.insets.bottom = 0;
gridBagConstraints1.insets.left = 0;
gridBagConstraints1.insets.right = 0;
gridBagConstraints1.insets.top = 15;

caja.add(jTFT762, gridBagConstraints1);
//*** Fin: gridBagConstraints; jTFT762 ***************


//*** Inicio: gridBagConstraints; jTFRESCOMP ***************
gridBagConstraints1 = new java.awt.GridBagConstraints();
jTFRESCOMP = new javax.swing.JTextField("");
jTFRESCOMP.setName("RESCOMP");
jTFRESCOMP.setColumns(12);
// The formula appears only as tooltip and accessible text; this class does not compute the result.
jTFRESCOMP.setToolTipText("Resultado de la declaración complementaria ( [760] - [761] + [762] )");
jTFRESCOMP.getAccessibleContext().setAccessibleName(
        "Resultado de la declaración complementaria ( [760] - [761] + [762] )");
jTFRESCOMP.getAccessibleContext().setAccessibleDescription(
        "Resultado de la declaración complementaria ( [760] - [761] + [762] )");

gridBagConstraints1.anchor = java.awt.GridBagConstraints.WEST;
gridBagConstraints1.fill = java.awt.GridBagConstraints.NONE;
gridBagConstraints1.gridheight = 1;
gridBagConstraints1.gridwidth = 1;
gridBagConstraints1.gridx = 3;
gridBagConstraints1.gridy = 2;
gridBagConstraints1.ipadx = 0;
gridBagConstraints1.ipady = 0;
gridBagConstraints1.weightx = 0.0;
gridBagConstraints1.weighty = 0.0;
gridBagConstraints1.insets.bottom = 0;
gridBagConstraints1.insets.left = 0;
gridBagConstraints1.insets.right = 0;
gridBagConstraints1.insets.top = 15;

caja.add(jTFRESCOMP, gridBagConstraints1);
//*** Fin: gridBagConstraints; jTFRESCOMP***************

//*** Inicio: gridBagConstraints1; JPanelRaya panel ***************


gridBagConstraints1 = new java.awt.GridBagConstraints();
// The name is passed to the constructor, and slots 0 and 1 are then filled and formatted
// separately.
jTPtextpane5 = new AEATJTextPane("textpane5", 2);
jTPtextpane5.setText(0, "Resultado de la declaración complementaria");
// Slot 0 is formatted with different arguments from slot 1, so the heading and the formula render
// differently.
jTPtextpane5.setFormato(0, 3, false, false);
jTPtextpane5.setText(1, "( [760] - [761] + [762] )");
jTPtextpane5.setFormato(1, 0, false, true);
jTPtextpane5.setFocusCycleRoot(false);
jTPtextpane5.setFocusable(false);
jTPtextpane5.setRequestFocusEnabled(false);
jTPtextpane5.setOpaque(false);
jTPtextpane5.setVerifyInputWhenFocusTarget(false);


gridBagConstraints1.anchor = java.awt.GridBagConstraints.WEST;
gridBagConstraints1.fill = java.awt.GridBagConstraints.HORIZONTAL;
gridBagConstraints1.gridheight = 1;
gridBagConstraints1.gridwidth = 2;
gridBagConstraints1.gridx = 0;

gridBagConstraints1.gridy = 2;
gridBagConstraints1.ipadx = 0;
gridBagConstraints1.ipady = 0;
gridBagConstraints1.weightx = 0.0;
gridBagConstraints1.weighty = 0.0;
gridBagConstraints1.insets.bottom = 0;
gridBagConstraints1.insets.left = 0;
gridBagConstraints1.insets.right = 0;
// Same 15-pixel top inset as the label and field of row 2, keeping the row aligned.
gridBagConstraints1.insets.top = 15;
caja.add(jTPtextpane5, gridBagConstraints1);



    } // initComponents()


    /**
     * Returns the engine's load result; the content check runs afterwards only for its side
     * effect.
     */
    public boolean cargar() {
    	int indice=1;
    	
    	// The component-list engine performs all loading for the fields of this page.
    	boolean cargar = mlComponentes.cargar();

        // Called after loading so the inherited tieneDatos flag reflects the values just loaded;
        // its return value is not used here.
        tieneContenido();

        return cargar;
    }

    /**
     * Permite establecer el foco en la página
     */
    public void setInitialFocus() {
    }

    /**
     * Permite vaciar la página y establecer los valores iniciales
     */
    public void restaurarValoresIniciales() {
    }
    /**
     * La página no tiene recursos que liberar
     */
    public void liberaRecursos() {
    }

    /**
     * Devuelve el camino en el árbol xml del contenedor
     * @return java.lang.String
     */
    public String raiz() {
        // The XML path is whatever the engine reports for this container.
        return mlComponentes.raiz();
    }

    /**
     * Permite obtener el estado de error de la página
     * @return
     */
    public boolean getError() {
       // The error state comes entirely from the engine; the page keeps no error state of its own.
       return mlComponentes.getError();
    }

    /**
     * Stores the engine's content check in the inherited flag, then returns isTieneDatos() instead
     * of the engine's value directly.
     */
    public boolean tieneContenido()
    {
         setTieneDatos(mlComponentes.tieneContenido());
 	     return isTieneDatos();
    }
}
