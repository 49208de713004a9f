/*
 * Builds a modal-style form that collects the amounts paid for home improvement works and the
 * ownership percentages for up to three dwellings, plus one amount for all remaining dwellings.
 * The constructor first fills the content pane through initComponents, then sets the title, runs
 * the inherited constructor() step and opens a local data connection. Only after the pane is
 * complete does it call AEATHerramientas.initHelp and annadirSufijo, so those helpers see every
 * component. Loading, error state and content checks go through the mlComponentes list, while most
 * action hooks are left empty or fall back to inherited behaviour.
 */
package es.selbezo.pare.re13.gui.Dialogos;

import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATLVIrpf;
import es.selbezo.pare.componentes.AEATLanzaVentana;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.AccesoDatLocal;
import es.selbezo.pare.componentes.JDialogo;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.componentes.Lanzable;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * <p>Ventana gráfica que define las obras realizadas en vivienda.</p>
 */
public final class JDlgObrasViviA14 extends JDialogo implements AEATcontenedores, Lanzable {

    /**
     * Fixed serial version for this Serializable Swing dialog; changing it would stop older
     * serialized instances from being read back.
     */
    private static final long serialVersionUID = 1L;
    /**
     * <p>Objeto de tipo AccesoDatLocal.</p>
     *
     */
    private AccesoDatLocal mAccesoLocal = new AccesoDatLocal();
    /**
     * <p>El motor.</p>
     *
     */
    private AEATlistaComponentes mlComponentes = new AEATListaConMotor();
    // Variables de la clase JDlgObrasViviA14
    private JTextPaneRaya jTPtextpane3;
    /**
     * Caption for the column of the first dwelling, placed at row 1 over columns 1 and 2 so it
     * sits above the fields that also span those two columns.
     */
    private JTextPaneRaya jTPtextpane6;
    private JTextPaneRaya jTPtextpane13;
    private JTextPaneRaya jTPtextpane14;
    private JTextPaneRaya jTPtextpane15;
    /**
     * Caption for the last column (gridx 5), which in this form only holds the amount field for
     * the remaining dwellings; rows 8 and 9 have no cell in that column.
     */
    private JTextPaneRaya jTPtextpane16;
    /**
     * Amount field for the first dwelling; the string given to setName ("VIMP1") is the only
     * identifier this class attaches to it, and its value is never read here directly.
     */
    private JTextField jTFVIMP1;
    /**
     * Declared with the AEATLanzaVentana type but built in initComponents as an AEATLVIrpf, unlike
     * every other input, which is a plain JTextField.
     */
    private AEATLanzaVentana lvVIMPAR;
    private JTextField jTFVIMP2;
    private JTextField jTFVIMP3;
    private JTextPaneRaya jTPtextpane7;
    /**
     * The three VPORC1x fields hold the taxpayer's ownership percentage for dwellings one to three
     * in row 8; the VPORC2x fields below hold the summed percentages for the same dwellings in row
     * 9.
     */
    private JTextField jTFVPORC11;
    private JTextField jTFVPORC12;
    private JTextField jTFVPORC13;
    private JTextPaneRaya jTPtextpane9;
    private JTextField jTFVPORC21;
    private JTextField jTFVPORC22;
    private JTextField jTFVPORC23;
    private JTextPaneRaya jTPtextpane17;
    // Fin de variables de la clase JDlgObrasViviA14

    //--------------------------------------------------------------------------
    /**
     * <p>Inicializa el objeto <code>JDlgObrasViviA14</code> y conecta con la
     * base de datos local.</p>
     *
     * @throws es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor en caso de error.
     */
    public JDlgObrasViviA14() throws ExceptionMotor {
        // The order matters: components must exist before the title is set, before constructor()
        // runs and before help and suffixes are applied to the content pane further down.
        initComponents();
        this.initRestoComponents();
        this.constructor();
        // The AccessDatLocal built in the field initializer is dropped here, so the null test
        // below always passes and a fresh instance is created and connected every time a dialog is
        // built.
        this.mAccesoLocal = null;
        // Creation and conectar() share one try block, so a failure in either leaves mAccesoLocal
        // either unconnected or still null.
        try {
            if (this.mAccesoLocal == null) {
                this.mAccesoLocal = new AccesoDatLocal();
                this.mAccesoLocal.conectar();
            }
        } catch (Exception mError) {
            // Any exception is only logged at fatal level and swallowed, so the constructor still
            // completes and the dialog can be shown without a working local connection.
            AEATLogger.getLogger().fatal("Error al rellenar los combos[" + mError.toString() + "]");
        }
        // Help setup receives the already filled content pane; calling it before initComponents
        // would hand it an empty panel.
        AEATHerramientas.initHelp(getContentPane());
        // The content pane is cast to JPanel, which holds because the same cast is already used in
        // initComponents; the suffix comes from the inherited getsSufijo().
        AEATHerramientas.annadirSufijo((JPanel) this.getContentPane(), this.getsSufijo());
    }
    //--------------------------------------------------------------------------
    /**
     * <p>Inicializa otros componentes (m&oacute;dulos) de la ventana.</p>
     *
     */
    public void initRestoComponents() {
        // The accented letter is inserted as (char) 243 (ó) so the source stays plain ASCII; the
        // same technique gives ñ (241), í (237), á (225) and the ordinal mark ª (170) in the
        // captions below.
        this.setTitle("Deducci" + (char) 243 + "n por obras de mejora en vivienda (obras realizadas y satisfechas en 2013)");
    }

    //--------------------------------------------------------------------------
    /**
     * <p>Instancia los objetos gr&aacute;ficos de la ventana.</p>
     *
     */
    private void initComponents() {

        // The name and the client properties below are stored as strings on the window and its
        // content pane for other code to read; nothing in this class reads them back.
        this.setName("@JDlgObrasViviA14");
        ((JPanel) getContentPane()).putClientProperty("tamx", "6");
        ((JPanel) getContentPane()).putClientProperty("tamy", "11");
        ((JPanel) getContentPane()).putClientProperty("gestorlistener", "true");
        ((JPanel) getContentPane()).putClientProperty("listalistener", "false");
        ((JPanel) getContentPane()).putClientProperty("titulopagina", "false");
        ((JPanel) getContentPane()).putClientProperty("indLabel", "0");
        ((JPanel) getContentPane()).putClientProperty("indText", "20");
        // The grid built below uses column 0 for row labels, columns 1–2 for the first dwelling, 3
        // for the second, 4 for the third and 5 for the remaining dwellings. Rows 1, 5, 7, 8, 9
        // and 13 are used; rows with no components get no height in GridBagLayout, so the gaps in
        // the numbering add no space.
        this.getContentPane().setLayout(new GridBagLayout());

        // Each component gets its own GridBagConstraints; GridBagLayout copies the constraints
        // when a component is added, so changing one object after its add call would not move that
        // component.
        GridBagConstraints gridBagConstraints0 = new GridBagConstraints();
        this.jTPtextpane3 = new JTextPaneRaya();
        this.jTPtextpane3.setFormato(0, false, true, false, false);
        this.jTPtextpane3.setName("textpane3");
        this.jTPtextpane3.setText("Importe satisfecho por el contribuyente en\n" + "2013 por las obras realizadas ese a" + (char) 241 + "o");
        // Every text pane is made read-only and non-focusable, so keyboard focus moves only
        // between the input fields.
        this.jTPtextpane3.setEditable(false);
        this.jTPtextpane3.setFocusCycleRoot(false);
        this.jTPtextpane3.setFocusable(false);
        this.jTPtextpane3.setRequestFocusEnabled(false);
        this.jTPtextpane3.setOpaque(false);
        this.jTPtextpane3.setVerifyInputWhenFocusTarget(false);
        // Row labels are anchored west and fill horizontally so their wrapped text lines up
        // against the left edge of column 0.
        gridBagConstraints0.anchor = GridBagConstraints.WEST;
        gridBagConstraints0.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints0.gridheight = 1;
        gridBagConstraints0.gridwidth = 1;
        gridBagConstraints0.gridx = 0;
        gridBagConstraints0.gridy = 5;
        gridBagConstraints0.ipadx = 0;
        gridBagConstraints0.ipady = 0;
        gridBagConstraints0.weightx = 0.0D;
        gridBagConstraints0.weighty = 0.0D;
        gridBagConstraints0.insets.bottom = 0;
        gridBagConstraints0.insets.left = 0;
        gridBagConstraints0.insets.right = 0;
        gridBagConstraints0.insets.top = 0; //Margen arriba
        getContentPane().add(this.jTPtextpane3, gridBagConstraints0);



        GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
        this.jTPtextpane6 = new JTextPaneRaya();
        // This subheading spans four columns (0 to 3) on row 7 and is the only text pane built
        // with 3 as the first setFormato argument, while the others use 0.
        this.jTPtextpane6.setFormato(3, false, false, false, false);
        this.jTPtextpane6.setName("textpane6");
        this.jTPtextpane6.setText("Datos para calcular el l" + (char) 237 + "mite m" + (char) 225 + "ximo de la deducci" + (char) 243 + "n para una misma vivienda:");
        this.jTPtextpane6.setEditable(false);
        this.jTPtextpane6.setFocusCycleRoot(false);
        this.jTPtextpane6.setFocusable(false);
        this.jTPtextpane6.setRequestFocusEnabled(false);
        this.jTPtextpane6.setOpaque(false);
        this.jTPtextpane6.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints1.anchor = GridBagConstraints.WEST;
        gridBagConstraints1.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints1.gridheight = 1;
        gridBagConstraints1.gridwidth = 4;
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 7;
        gridBagConstraints1.ipadx = 0;
        gridBagConstraints1.ipady = 0;
        gridBagConstraints1.weightx = 0.0D;
        gridBagConstraints1.weighty = 0.0D;
        gridBagConstraints1.insets.bottom = 0;
        gridBagConstraints1.insets.left = 0;
        gridBagConstraints1.insets.right = 0;
        gridBagConstraints1.insets.top = 0; //Margen arriba
        getContentPane().add(this.jTPtextpane6, gridBagConstraints1);



        GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
        this.jTPtextpane13 = new JTextPaneRaya();
        this.jTPtextpane13.setFormato(0, false, false, false, false);
        this.jTPtextpane13.setName("textpane13");
        this.jTPtextpane13.setText("1" + (char) 170 + " VIVIENDA");
        this.jTPtextpane13.setEditable(false);
        this.jTPtextpane13.setFocusCycleRoot(false);
        this.jTPtextpane13.setFocusable(false);
        this.jTPtextpane13.setRequestFocusEnabled(false);
        this.jTPtextpane13.setOpaque(false);
        this.jTPtextpane13.setVerifyInputWhenFocusTarget(false);
        // Centred with no fill, so the caption keeps its natural width over the two-column cell
        // that also holds the first dwelling's fields.
        gridBagConstraints2.anchor = GridBagConstraints.CENTER;
        gridBagConstraints2.fill = GridBagConstraints.NONE;
        gridBagConstraints2.gridheight = 1;
        gridBagConstraints2.gridwidth = 2;
        gridBagConstraints2.gridx = 1;
        gridBagConstraints2.gridy = 1;
        gridBagConstraints2.ipadx = 0;
        gridBagConstraints2.ipady = 0;
        gridBagConstraints2.weightx = 0.0D;
        gridBagConstraints2.weighty = 0.0D;
        gridBagConstraints2.insets.bottom = 0;
        gridBagConstraints2.insets.left = 0;
        gridBagConstraints2.insets.right = 0;
        gridBagConstraints2.insets.top = 0; //Margen arriba
        getContentPane().add(this.jTPtextpane13, gridBagConstraints2);



        GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
        this.jTPtextpane14 = new JTextPaneRaya();
        this.jTPtextpane14.setFormato(0, false, false, false, false);
        this.jTPtextpane14.setName("textpane14");
        this.jTPtextpane14.setText("2" + (char) 170 + " VIVIENDA");
        this.jTPtextpane14.setEditable(false);
        this.jTPtextpane14.setFocusCycleRoot(false);
        this.jTPtextpane14.setFocusable(false);
        this.jTPtextpane14.setRequestFocusEnabled(false);
        this.jTPtextpane14.setOpaque(false);
        this.jTPtextpane14.setVerifyInputWhenFocusTarget(false);
        // A single-column cell at gridx 3, matching the second dwelling's amount and percentage
        // fields in rows 5, 8 and 9.
        gridBagConstraints3.anchor = GridBagConstraints.CENTER;
        gridBagConstraints3.fill = GridBagConstraints.NONE;
        gridBagConstraints3.gridheight = 1;
        gridBagConstraints3.gridwidth = 1;
        gridBagConstraints3.gridx = 3;
        gridBagConstraints3.gridy = 1;
        gridBagConstraints3.ipadx = 0;
        gridBagConstraints3.ipady = 0;
        gridBagConstraints3.weightx = 0.0D;
        gridBagConstraints3.weighty = 0.0D;
        gridBagConstraints3.insets.bottom = 0;
        gridBagConstraints3.insets.left = 0;
        gridBagConstraints3.insets.right = 0;
        gridBagConstraints3.insets.top = 0; //Margen arriba
        getContentPane().add(this.jTPtextpane14, gridBagConstraints3);



        GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
        this.jTPtextpane15 = new JTextPaneRaya();
        this.jTPtextpane15.setFormato(0, false, false, false, false);
        this.jTPtextpane15.setName("textpane15");
        this.jTPtextpane15.setText("3" + (char) 170 + " VIVIENDA");
        this.jTPtextpane15.setEditable(false);
        this.jTPtextpane15.setFocusCycleRoot(false);
        this.jTPtextpane15.setFocusable(false);
        this.jTPtextpane15.setRequestFocusEnabled(false);
        this.jTPtextpane15.setOpaque(false);
        this.jTPtextpane15.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints4.anchor = GridBagConstraints.CENTER;
        gridBagConstraints4.fill = GridBagConstraints.NONE;
        gridBagConstraints4.gridheight = 1;
        gridBagConstraints4.gridwidth = 1;
        gridBagConstraints4.gridx = 4;
        gridBagConstraints4.gridy = 1;
        gridBagConstraints4.ipadx = 0;
        gridBagConstraints4.ipady = 0;
        gridBagConstraints4.weightx = 0.0D;
        gridBagConstraints4.weighty = 0.0D;
        gridBagConstraints4.insets.bottom = 0;
        gridBagConstraints4.insets.left = 0;
        gridBagConstraints4.insets.right = 0;
        gridBagConstraints4.insets.top = 0; //Margen arriba
        getContentPane().add(this.jTPtextpane15, gridBagConstraints4);



        GridBagConstraints gridBagConstraints5 = new GridBagConstraints();
        this.jTPtextpane16 = new JTextPaneRaya();
        this.jTPtextpane16.setFormato(0, false, false, false, false);
        this.jTPtextpane16.setName("textpane16");
        // The embedded newline splits this caption over two lines, which makes the header row
        // taller than the one-line captions beside it.
        this.jTPtextpane16.setText("Restantes\n" + "viviendas");
        this.jTPtextpane16.setEditable(false);
        this.jTPtextpane16.setFocusCycleRoot(false);
        this.jTPtextpane16.setFocusable(false);
        this.jTPtextpane16.setRequestFocusEnabled(false);
        this.jTPtextpane16.setOpaque(false);
        this.jTPtextpane16.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints5.anchor = GridBagConstraints.CENTER;
        gridBagConstraints5.fill = GridBagConstraints.NONE;
        gridBagConstraints5.gridheight = 1;
        gridBagConstraints5.gridwidth = 1;
        gridBagConstraints5.gridx = 5;
        gridBagConstraints5.gridy = 1;
        gridBagConstraints5.ipadx = 0;
        gridBagConstraints5.ipady = 0;
        gridBagConstraints5.weightx = 0.0D;
        gridBagConstraints5.weighty = 0.0D;
        gridBagConstraints5.insets.bottom = 0;
        gridBagConstraints5.insets.left = 0;
        gridBagConstraints5.insets.right = 0;
        gridBagConstraints5.insets.top = 0; //Margen arriba
        getContentPane().add(this.jTPtextpane16, gridBagConstraints5);
        
        
        GridBagConstraints gridBagConstraints6 = new GridBagConstraints();
       	// Input fields start with an empty string, so a freshly built dialog shows blank cells
       	// until loading fills them.
       	this.jTFVIMP1 = new JTextField("");
        this.jTFVIMP1.setName("VIMP1"); 
        this.jTFVIMP1.setColumns(12);
        this.jTFVIMP1.setToolTipText("1" + (char) 170 + " VIVIENDA: Importe satisfecho por el contribuyente en 2013 por las obras realizadas ese a" + (char) 241 + "o");
        // The tooltip, accessible name and accessible description repeat the same sentence, so a
        // screen reader announces the same text a mouse user sees on hover.
        this.jTFVIMP1.getAccessibleContext().setAccessibleName("1" + (char) 170 + " VIVIENDA: Importe satisfecho por el contribuyente en 2013 por las obras realizadas ese a" + (char) 241 + "o");
        this.jTFVIMP1.getAccessibleContext().setAccessibleDescription("1" + (char) 170 + " VIVIENDA: Importe satisfecho por el contribuyente en 2013 por las obras realizadas ese a" + (char) 241 + "o");
        gridBagConstraints6.anchor = GridBagConstraints.CENTER;
        gridBagConstraints6.fill = GridBagConstraints.NONE;
        gridBagConstraints6.gridheight = 1;
        // Spans two columns to sit under the first dwelling's caption, which also spans columns 1
        // and 2.
        gridBagConstraints6.gridwidth = 2;
        gridBagConstraints6.gridx = 1;
        gridBagConstraints6.gridy = 5;
        gridBagConstraints6.ipadx = 0;
        gridBagConstraints6.ipady = 0;
        gridBagConstraints6.weightx = 0.0D;
        gridBagConstraints6.weighty = 0.0D;
        // Only the fields in row 5 get a 10-pixel top inset, and because a row is as tall as its
        // tallest cell, the whole amount row moves down by that gap under the captions.
        gridBagConstraints6.insets.top = 10;
        gridBagConstraints6.insets.bottom = 0;
        gridBagConstraints6.insets.left = 0;
        gridBagConstraints6.insets.right = 0;
        getContentPane().add(this.jTFVIMP1, gridBagConstraints6);


       GridBagConstraints gridBagConstraints7 = new GridBagConstraints();
       	// The component for the remaining dwellings is created as AEATLVIrpf with the argument
       	// true and stored in the AEATLanzaVentana field; all later calls on it go through the
       	// AEATLanzaVentana type.
       	this.lvVIMPAR = new AEATLVIrpf(true);
        this.lvVIMPAR.setName("VIMPAR");
        // Set to 11 columns, one less than the first two amount fields; the third amount field
        // uses 11 as well.
        this.lvVIMPAR.setColumns(11);
        this.lvVIMPAR.setToolTipText("Restantes viviendas: Importe satisfecho por el contribuyente en 2013 por las obras realizadas ese a" + (char) 241 + "o");
        this.lvVIMPAR.getAccessibleContext().setAccessibleName("Restantes viviendas: Importe satisfecho por el contribuyente en 2013 por las obras realizadas ese a" + (char) 241 + "o");
        this.lvVIMPAR.getAccessibleContext().setAccessibleDescription("Restantes viviendas: Importe satisfecho por el contribuyente en 2013 por las obras realizadas ese a" + (char) 241 + "o");
        gridBagConstraints7.anchor = GridBagConstraints.CENTER;
        gridBagConstraints7.fill = GridBagConstraints.NONE;
        gridBagConstraints7.gridheight = 1;
        gridBagConstraints7.gridwidth = 1;
        // Added out of column order (after column 1, before columns 3 and 4); its screen position
        // comes only from gridx and gridy, so the add order does not move it.
        gridBagConstraints7.gridx = 5;
        gridBagConstraints7.gridy = 5;
        gridBagConstraints7.ipadx = 0;
        gridBagConstraints7.ipady = 0;
        gridBagConstraints7.weightx = 0.0D;
        gridBagConstraints7.weighty = 0.0D;
        gridBagConstraints7.insets.top = 10;
        gridBagConstraints7.insets.bottom = 0;
        gridBagConstraints7.insets.left = 0;
        gridBagConstraints7.insets.right = 0;
        getContentPane().add(this.lvVIMPAR, gridBagConstraints7);


        GridBagConstraints gridBagConstraints8 = new GridBagConstraints();
       	this.jTFVIMP2 = new JTextField("");
        this.jTFVIMP2.setName("VIMP2");
        this.jTFVIMP2.setColumns(12);
        this.jTFVIMP2.setToolTipText("2" + (char) 170 + " VIVIENDA: Importe satisfecho por el contribuyente en 2013 por las obras realizadas ese a" + (char) 241 + "o");
        this.jTFVIMP2.getAccessibleContext().setAccessibleName("2" + (char) 170 + " VIVIENDA: Importe satisfecho por el contribuyente en 2013 por las obras realizadas ese a" + (char) 241 + "o");
        this.jTFVIMP2.getAccessibleContext().setAccessibleDescription("2" + (char) 170 + " VIVIENDA: Importe satisfecho por el contribuyente en 2013 por las obras realizadas ese a" + (char) 241 + "o");
        gridBagConstraints8.anchor = GridBagConstraints.CENTER;
        gridBagConstraints8.fill = GridBagConstraints.NONE;
        gridBagConstraints8.gridheight = 1;
        // The second dwelling's amount takes one column at gridx 3, unlike the first dwelling's
        // field, which spans two.
        gridBagConstraints8.gridwidth = 1;
        gridBagConstraints8.gridx = 3;
        gridBagConstraints8.gridy = 5;
        gridBagConstraints8.ipadx = 0;
        gridBagConstraints8.ipady = 0;
        gridBagConstraints8.weightx = 0.0D;
        gridBagConstraints8.weighty = 0.0D;
        gridBagConstraints8.insets.top = 10;
        gridBagConstraints8.insets.bottom = 0;
        gridBagConstraints8.insets.left = 0;
        gridBagConstraints8.insets.right = 0;
        getContentPane().add(this.jTFVIMP2, gridBagConstraints8);


       GridBagConstraints gridBagConstraints9 = new GridBagConstraints();
       	this.jTFVIMP3 = new JTextField("");
        this.jTFVIMP3.setName("VIMP3");
        // Eleven columns, the same as the field for the remaining dwellings and one less than
        // VIMP1 and VIMP2, so the amount cells in row 5 are not all the same width.
        this.jTFVIMP3.setColumns(11);
        this.jTFVIMP3.setToolTipText("3" + (char) 170 + " VIVIENDA: Importe satisfecho por el contribuyente en 2013 por las obras realizadas ese a" + (char) 241 + "o");
        this.jTFVIMP3.getAccessibleContext().setAccessibleName("3" + (char) 170 + " VIVIENDA: Importe satisfecho por el contribuyente en 2013 por las obras realizadas ese a" + (char) 241 + "o");
        this.jTFVIMP3.getAccessibleContext().setAccessibleDescription("3" + (char) 170 + " VIVIENDA: Importe satisfecho por el contribuyente en 2013 por las obras realizadas ese a" + (char) 241 + "o");
        gridBagConstraints9.anchor = GridBagConstraints.CENTER;
        gridBagConstraints9.fill = GridBagConstraints.NONE;
        gridBagConstraints9.gridheight = 1;
        gridBagConstraints9.gridwidth = 1;
        gridBagConstraints9.gridx = 4;
        gridBagConstraints9.gridy = 5;
        gridBagConstraints9.ipadx = 0;
        gridBagConstraints9.ipady = 0;
        gridBagConstraints9.weightx = 0.0D;
        gridBagConstraints9.weighty = 0.0D;
        gridBagConstraints9.insets.top = 10;
        gridBagConstraints9.insets.bottom = 0;
        gridBagConstraints9.insets.left = 0;
        gridBagConstraints9.insets.right = 0;
        getContentPane().add(this.jTFVIMP3, gridBagConstraints9);


        GridBagConstraints gridBagConstraints10 = new GridBagConstraints();
        this.jTPtextpane7 = new JTextPaneRaya();
        this.jTPtextpane7.setFormato(0, false, true, false, false);
        this.jTPtextpane7.setName("textpane7");
        // Two-line label for row 8; the left inset of 10 set below indents it under the row 7
        // subheading, as does the label for row 9.
        this.jTPtextpane7.setText("Porcentaje que tiene el contribuyente\n" + "en la propiedad de la vivienda");
        this.jTPtextpane7.setEditable(false);
        this.jTPtextpane7.setFocusCycleRoot(false);
        this.jTPtextpane7.setFocusable(false);
        this.jTPtextpane7.setRequestFocusEnabled(false);
        this.jTPtextpane7.setOpaque(false);
        this.jTPtextpane7.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints10.anchor = GridBagConstraints.WEST;
        gridBagConstraints10.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints10.gridheight = 1;
        gridBagConstraints10.gridwidth = 1;
        gridBagConstraints10.gridx = 0;
        gridBagConstraints10.gridy = 8;
        gridBagConstraints10.ipadx = 0;
        gridBagConstraints10.ipady = 0;
        gridBagConstraints10.weightx = 0.0D;
        gridBagConstraints10.weighty = 0.0D;
        gridBagConstraints10.insets.bottom = 0;
        gridBagConstraints10.insets.left = 10;
        gridBagConstraints10.insets.right = 0;
        gridBagConstraints10.insets.top = 0; //Margen arriba
        getContentPane().add(this.jTPtextpane7, gridBagConstraints10);


        GridBagConstraints gridBagConstraints11 = new GridBagConstraints();
       	this.jTFVPORC11 = new JTextField("");
        this.jTFVPORC11.setName("VPORC11");
        // Percentage fields are sized to 5 columns, much narrower than the 11–12 column amount
        // fields above them.
        this.jTFVPORC11.setColumns(5);
        this.jTFVPORC11.setToolTipText("1" + (char) 170 + " VIVIENDA: Porcentaje que tiene el contribuyente en la propiedad de la vivienda");
        this.jTFVPORC11.getAccessibleContext().setAccessibleName("1" + (char) 170 + " VIVIENDA: Porcentaje que tiene el contribuyente en la propiedad de la vivienda");
        this.jTFVPORC11.getAccessibleContext().setAccessibleDescription("1" + (char) 170 + " VIVIENDA: Porcentaje que tiene el contribuyente en la propiedad de la vivienda");
        gridBagConstraints11.anchor = GridBagConstraints.CENTER;
        gridBagConstraints11.fill = GridBagConstraints.NONE;
        gridBagConstraints11.gridheight = 1;
        gridBagConstraints11.gridwidth = 2;
        gridBagConstraints11.gridx = 1;
        gridBagConstraints11.gridy = 8;
        gridBagConstraints11.ipadx = 0;
        gridBagConstraints11.ipady = 0;
        gridBagConstraints11.weightx = 0.0D;
        gridBagConstraints11.weighty = 0.0D;
        // A 20-pixel top inset on the row 8 fields opens a gap between the row 7 subheading and
        // the first percentage row; the row 9 fields use no top inset, so rows 8 and 9 sit close
        // together.
        gridBagConstraints11.insets.top = 20;
        gridBagConstraints11.insets.bottom = 0;
        gridBagConstraints11.insets.left = 0;
        gridBagConstraints11.insets.right = 0;
        getContentPane().add(this.jTFVPORC11, gridBagConstraints11);


       GridBagConstraints gridBagConstraints12 = new GridBagConstraints();
       	this.jTFVPORC12 = new JTextField("");
        this.jTFVPORC12.setName("VPORC12");
        this.jTFVPORC12.setColumns(5);
        this.jTFVPORC12.setToolTipText("2" + (char) 170 + " VIVIENDA: Porcentaje que tiene el contribuyente en la propiedad de la vivienda");
        this.jTFVPORC12.getAccessibleContext().setAccessibleName("2" + (char) 170 + " VIVIENDA: Porcentaje que tiene el contribuyente en la propiedad de la vivienda");
        this.jTFVPORC12.getAccessibleContext().setAccessibleDescription("2" + (char) 170 + " VIVIENDA: Porcentaje que tiene el contribuyente en la propiedad de la vivienda");
        gridBagConstraints12.anchor = GridBagConstraints.CENTER;
        gridBagConstraints12.fill = GridBagConstraints.NONE;
        gridBagConstraints12.gridheight = 1;
        gridBagConstraints12.gridwidth = 1;
        gridBagConstraints12.gridx = 3;
        gridBagConstraints12.gridy = 8;
        gridBagConstraints12.ipadx = 0;
        gridBagConstraints12.ipady = 0;
        gridBagConstraints12.weightx = 0.0D;
        gridBagConstraints12.weighty = 0.0D;
        gridBagConstraints12.insets.top = 20;
        gridBagConstraints12.insets.bottom = 0;
        gridBagConstraints12.insets.left = 0;
        gridBagConstraints12.insets.right = 0;
        getContentPane().add(this.jTFVPORC12, gridBagConstraints12);


      GridBagConstraints gridBagConstraints13 = new GridBagConstraints();
       	this.jTFVPORC13 = new JTextField("");
        this.jTFVPORC13.setName("VPORC13");
        this.jTFVPORC13.setColumns(5);
        this.jTFVPORC13.setToolTipText("3" + (char) 170 + " VIVIENDA: Porcentaje que tiene el contribuyente en la propiedad de la vivienda");
        this.jTFVPORC13.getAccessibleContext().setAccessibleName("3" + (char) 170 + " VIVIENDA: Porcentaje que tiene el contribuyente en la propiedad de la vivienda");
        this.jTFVPORC13.getAccessibleContext().setAccessibleDescription("3" + (char) 170 + " VIVIENDA: Porcentaje que tiene el contribuyente en la propiedad de la vivienda");
        gridBagConstraints13.anchor = GridBagConstraints.CENTER;
        gridBagConstraints13.fill = GridBagConstraints.NONE;
        gridBagConstraints13.gridheight = 1;
        gridBagConstraints13.gridwidth = 1;
        gridBagConstraints13.gridx = 4;
        gridBagConstraints13.gridy = 8;
        gridBagConstraints13.ipadx = 0;
        gridBagConstraints13.ipady = 0;
        gridBagConstraints13.weightx = 0.0D;
        gridBagConstraints13.weighty = 0.0D;
        gridBagConstraints13.insets.top = 20;
        gridBagConstraints13.insets.bottom = 0;
        gridBagConstraints13.insets.left = 0;
        gridBagConstraints13.insets.right = 0;
        getContentPane().add(this.jTFVPORC13, gridBagConstraints13);


      GridBagConstraints gridBagConstraints14 = new GridBagConstraints();
      this.jTPtextpane9 = new JTextPaneRaya();
        this.jTPtextpane9.setFormato(0, false, true, false, false);
        this.jTPtextpane9.setName("textpane9");
        // The label ends in "(1)", which points to the footnote added at row 13; the tooltips of
        // the three row 9 fields carry the same marker.
        this.jTPtextpane9.setText("Suma de los porcentajes en la propiedad de\n" + "la vivienda de todos los contribuyentes con\n"
                + "derecho a aplicar esta deducci" + (char) 243 + "n en 2013 (1)");
        this.jTPtextpane9.setEditable(false);
        this.jTPtextpane9.setFocusCycleRoot(false);
        this.jTPtextpane9.setFocusable(false);
        this.jTPtextpane9.setRequestFocusEnabled(false);
        this.jTPtextpane9.setOpaque(false);
        this.jTPtextpane9.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints14.anchor = GridBagConstraints.WEST;
        gridBagConstraints14.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints14.gridheight = 1;
        gridBagConstraints14.gridwidth = 1;
        gridBagConstraints14.gridx = 0;
        gridBagConstraints14.gridy = 9;
        gridBagConstraints14.ipadx = 0;
        gridBagConstraints14.ipady = 0;
        gridBagConstraints14.weightx = 0.0D;
        gridBagConstraints14.weighty = 0.0D;
        gridBagConstraints14.insets.bottom = 0;
        gridBagConstraints14.insets.left = 10;
        gridBagConstraints14.insets.right = 0;
        gridBagConstraints14.insets.top = 0; //Margen arriba
        getContentPane().add(this.jTPtextpane9, gridBagConstraints14);


      GridBagConstraints gridBagConstraints15 = new GridBagConstraints();
       	this.jTFVPORC21 = new JTextField("");
        this.jTFVPORC21.setName("VPORC21");
        this.jTFVPORC21.setColumns(5);
        this.jTFVPORC21.setToolTipText("1" + (char) 170 + " VIVIENDA: Suma de los porcentajes en la propiedad de la vivienda de todos los contribuyentes"
                + " con derecho a aplicar esta deducci" + (char) 243 + "n (1)");
        this.jTFVPORC21.getAccessibleContext().setAccessibleName("1" + (char) 170 + " VIVIENDA: Suma de los porcentajes en la propiedad de la vivienda de todos los contribuyentes"
                + " con derecho a aplicar esta deducci" + (char) 243 + "n (1)");
        this.jTFVPORC21.getAccessibleContext().setAccessibleDescription("1" + (char) 170 + " VIVIENDA: Suma de los porcentajes en la propiedad de la vivienda de todos los contribuyentes"
                + " con derecho a aplicar esta deducci" + (char) 243 + "n (1)");
        gridBagConstraints15.anchor = GridBagConstraints.CENTER;
        gridBagConstraints15.fill = GridBagConstraints.NONE;
        gridBagConstraints15.gridheight = 1;
        // Two-column span, so this summed-percentage field lines up under VPORC11 and VIMP1 in the
        // first dwelling's column.
        gridBagConstraints15.gridwidth = 2;
        gridBagConstraints15.gridx = 1;
        gridBagConstraints15.gridy = 9;
        gridBagConstraints15.ipadx = 0;
        gridBagConstraints15.ipady = 0;
        gridBagConstraints15.weightx = 0.0D;
        gridBagConstraints15.weighty = 0.0D;
        gridBagConstraints15.insets.bottom = 0;
        gridBagConstraints15.insets.top = 0;
        gridBagConstraints15.insets.left = 0;
        gridBagConstraints15.insets.right = 0;
        getContentPane().add(this.jTFVPORC21, gridBagConstraints15);


      GridBagConstraints gridBagConstraints16 = new GridBagConstraints();
       	this.jTFVPORC22 = new JTextField("");
        this.jTFVPORC22.setName("VPORC22");
        this.jTFVPORC22.setColumns(5);
        this.jTFVPORC22.setToolTipText("2" + (char) 170 + " VIVIENDA: Suma de los porcentajes en la propiedad de la vivienda de todos los contribuyentes"
                        + " con derecho a aplicar esta deducci" + (char) 243 + "n (1)");
        this.jTFVPORC22.getAccessibleContext().setAccessibleName("2" + (char) 170 + " VIVIENDA: Suma de los porcentajes en la propiedad de la vivienda de todos los contribuyentes"
                        + " con derecho a aplicar esta deducci" + (char) 243 + "n (1)");
        this.jTFVPORC22.getAccessibleContext().setAccessibleDescription("2" + (char) 170 + " VIVIENDA: Suma de los porcentajes en la propiedad de la vivienda de todos los contribuyentes"
                        + " con derecho a aplicar esta deducci" + (char) 243 + "n (1)");
        gridBagConstraints16.anchor = GridBagConstraints.CENTER;
        gridBagConstraints16.fill = GridBagConstraints.NONE;
        gridBagConstraints16.gridheight = 1;
        gridBagConstraints16.gridwidth = 1;
        gridBagConstraints16.gridx = 3;
        gridBagConstraints16.gridy = 9;
        gridBagConstraints16.ipadx = 0;
        gridBagConstraints16.ipady = 0;
        gridBagConstraints16.weightx = 0.0D;
        gridBagConstraints16.weighty = 0.0D;
        gridBagConstraints16.insets.bottom = 0;
        gridBagConstraints16.insets.top = 0;
        gridBagConstraints16.insets.left = 0;
        gridBagConstraints16.insets.right = 0;
        getContentPane().add(this.jTFVPORC22, gridBagConstraints16);


      GridBagConstraints gridBagConstraints17 = new GridBagConstraints();
       	this.jTFVPORC23 = new JTextField("");
        this.jTFVPORC23.setName("VPORC23");
        this.jTFVPORC23.setColumns(5);
        this.jTFVPORC23.setToolTipText("3" + (char) 170 + " VIVIENDA: Suma de los porcentajes en la propiedad de la vivienda de todos los contribuyentes"
                        + " con derecho a aplicar esta deducci" + (char) 243 + "n (1)");
        this.jTFVPORC23.getAccessibleContext().setAccessibleName("3" + (char) 170 + " VIVIENDA: Suma de los porcentajes en la propiedad de la vivienda de todos los contribuyentes"
                        + " con derecho a aplicar esta deducci" + (char) 243 + "n (1)");
        this.jTFVPORC23.getAccessibleContext().setAccessibleDescription("3" + (char) 170 + " VIVIENDA: Suma de los porcentajes en la propiedad de la vivienda de todos los contribuyentes"
                        + " con derecho a aplicar esta deducci" + (char) 243 + "n (1)");
        gridBagConstraints17.anchor = GridBagConstraints.CENTER;
        gridBagConstraints17.fill = GridBagConstraints.NONE;
        gridBagConstraints17.gridheight = 1;
        gridBagConstraints17.gridwidth = 1;
        gridBagConstraints17.gridx = 4;
        gridBagConstraints17.gridy = 9;
        gridBagConstraints17.ipadx = 0;
        gridBagConstraints17.ipady = 0;
        gridBagConstraints17.weightx = 0.0D;
        gridBagConstraints17.weighty = 0.0D;
        gridBagConstraints17.insets.bottom = 0;
        gridBagConstraints17.insets.top = 0;
        gridBagConstraints17.insets.left = 0;
        gridBagConstraints17.insets.right = 0;
        getContentPane().add(this.jTFVPORC23, gridBagConstraints17);


        GridBagConstraints gridBagConstraints18 = new GridBagConstraints();
        this.jTPtextpane17 = new JTextPaneRaya();
        this.jTPtextpane17.setFormato(0, false, false, false, false);
        this.jTPtextpane17.setName("textpane17");
        // Footnote text for the "(1)" marker used on row 9.
        this.jTPtextpane17.setText("(1)Vea la Ayuda.");
        this.jTPtextpane17.setEditable(false);
        this.jTPtextpane17.setFocusCycleRoot(false);
        this.jTPtextpane17.setFocusable(false);
        this.jTPtextpane17.setRequestFocusEnabled(false);
        this.jTPtextpane17.setOpaque(false);
        this.jTPtextpane17.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints18.anchor = GridBagConstraints.WEST;
        gridBagConstraints18.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints18.gridheight = 1;
        // Spans columns 0 to 4 on row 13, the bottom of the grid, so it sits below every input
        // field.
        gridBagConstraints18.gridwidth = 5;
        gridBagConstraints18.gridx = 0;
        gridBagConstraints18.gridy = 13;
        gridBagConstraints18.ipadx = 0;
        gridBagConstraints18.ipady = 0;
        gridBagConstraints18.weightx = 0.0D;
        gridBagConstraints18.weighty = 0.0D;
        gridBagConstraints18.insets.bottom = 0;
        gridBagConstraints18.insets.left = 0;
        gridBagConstraints18.insets.right = 0;
        gridBagConstraints18.insets.top = 0; //Margen arriba
        getContentPane().add(this.jTPtextpane17, gridBagConstraints18);


     }
    //--------------------------------------------------------------------------

    //--------------------------------------------------------------------------
    @Override
    public final boolean cargar() {
        int i = 1;
        // The boolean returned by mlComponentes.cargar() is passed straight back to the caller;
        // tieneContenido() is called after loading, but its return value is not used in this
        // method.
        boolean bError = mlComponentes.cargar();
        tieneContenido();
        return bError;
    }
    //--------------------------------------------------------------------------

    @Override
    public final void setInitialFocus() {
    }

    /**
     * Returns whatever the component list reports as its root; this class adds nothing to that
     * value.
     */
    public final String raiz() {
        return mlComponentes.raiz();
    }

    /**
     * The error flag is read from the component list, so it reflects the state kept there rather
     * than any field of this dialog.
     */
    @Override
    public boolean getError() {
        return mlComponentes.getError();
    }

    /**
     * Content checks also go through the component list; cargar() calls this method as well after
     * loading.
     */
    @Override
    public boolean tieneContenido() {
        return mlComponentes.tieneContenido();
    }

    /**
     * Left empty, so the calculator action does nothing in this window.
     */
    @Override
    public void accionCalculadora() {
    }


    /**
     * Cancelling calls the inherited restaurarValoresIniciales(), and any ExceptionMotor it throws
     * reaches the caller unchanged.
     */
    @Override
    public void accionCancelar() throws ExceptionMotor {
        restaurarValoresIniciales();
    }

    /**
     * Empty, so the query action has no effect here.
     */
    @Override
    public void accionConsulta() {
    }

    /**
     * Always returns null, so callers get no return value from this dialog.
     */
    @Override
    public String devolucion() {
        return null;
    }

    // Métodos set() y get()
    /**
     * <p>No hace nada en esta ventana.</p>
     *
     * @param texto
     * @param valor
     */
    @Override
    public void setParametro(String texto, Object valor) {
    }
    // Fin métodos set() y get()
}
