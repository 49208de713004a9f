/*
 * Shows a fixed form for a home-rental entry: an amount paid, the landlord's NIF or foreign
 * identification number, and the property's cadastral reference or a box marking that it has none.
 * Each input sits in column 1 beside a read-only caption in column 0. The constructor creates the
 * AEATListaConMotor first and then lays out all components on a GridBagLayout. It then applies the
 * inherited suffix and the title and sizes the window. Load, root, error and content queries are
 * forwarded to that list, cancelling restores the inherited initial values, and the remaining
 * interface actions are empty or return null.
 */
package es.selbezo.pare.re14.gui.Dialogos;

import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.JDialogo;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.componentes.Lanzable;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Final, so the layout and delegation below cannot be changed by subclassing. The container and
 * launchable contracts are met by forwarding to mlComponentes or by empty bodies.
 */
public final class JDlgAutonomCAN13 extends JDialogo implements AEATcontenedores, Lanzable {


    private static final long serialVersionUID = 1L;

    /**
     * Assigned in the constructor before initComponents runs, so it is non-null for every later
     * delegating method. The concrete AEATListaConMotor supplies cargar, raiz, getError and
     * tieneContenido.
     */
    private AEATlistaComponentes mlComponentes;

    /**
     * Read-only captions. Each sits in column 0 of the row its constraints name, not the row its
     * number suggests: jTPtextpane4 is on row 2 and jTPtextpane2 on row 3.
     */
    private JTextPaneRaya jTPtextpane0;

    private JTextPaneRaya jTPtextpane1;

    private JTextField jTFIMP;

    private JTextField jTFNIF;

    private JTextPaneRaya jTPtextpane2;

    private JTextField jTFRC;

    private JTextPaneRaya jTPtextpane3;

    /**
     * Checkbox for a property with no cadastral reference, on row 4 beside its caption. Nothing in
     * this class links it to jTFRC.
     */
    private JCheckBox jCHRCNO;

    private JTextPaneRaya jTPtextpane4;

    private JTextField jTFVNONIF;

    /**
     * Build order matters: the list exists before the components are created, and
     * initRestoComponents runs only once the content pane is fully built.
     */
    public JDlgAutonomCAN13() {
        super();
        mlComponentes = new AEATListaConMotor();
        initComponents();
        // If initRestoComponents or a later step throws, the exception is swallowed and only an
        // info line is logged. The remaining steps in the block are then skipped, so the window
        // keeps its default size and the fields get no HELPTOPIC.
        try {
            initRestoComponents();
            // The size is fixed rather than packed. Because every weight below is 0, the grid is
            // centred in whatever space 783 by 420 pixels leaves.
            this.setSize(783, 420);
            jTFIMP.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
            jTFNIF.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
        } catch (Exception ex) {
            AEATLogger.getLogger().info(
                    "----------Error controlado si estamos utilizando HerramientasXML:-------");
        }
    }

    /**
     * Passes the content pane and the inherited getsSufijo value to annadirSufijo, then sets the
     * title. It needs initComponents to have filled the pane first, which the constructor's order
     * guarantees.
     */
    public void initRestoComponents() {
        AEATHerramientas.annadirSufijo((JPanel) this.getContentPane(), this.getsSufijo());
        this.setTitle("Alquiler de vivienda habitual");
    }

    private void initComponents() {
       
        // The client properties below record a 3 by 5 grid, which matches the layout built here.
        // That is columns 0 to 2, where only the NIF field reaches column 2, and rows 0 to 4. They
        // describe the grid's extent and should stay in step with the gridx, gridy and gridwidth
        // values.
        setName("@JDlgAutonomCAN13");
        ((JPanel) this.getContentPane()).putClientProperty("tamx", "3");
        ((JPanel) this.getContentPane()).putClientProperty("tamy", "5");
        ((JPanel) this.getContentPane()).putClientProperty("gestorlistener", "false");
        ((JPanel) this.getContentPane()).putClientProperty("listalistener", "true");
        ((JPanel) this.getContentPane()).putClientProperty("titulopagina", "false");
        ((JPanel) this.getContentPane()).putClientProperty("indLabel", "0");
        ((JPanel) this.getContentPane()).putClientProperty("indText", "5");
        // GridBagLayout places each child by its gridx and gridy, so the order of the add calls
        // below does not decide position.
        this.getContentPane().setLayout(new GridBagLayout());
        // Each component gets its own GridBagConstraints object. GridBagLayout stores a clone on
        // add, so later edits to an object already passed to add do not move that component.
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        jTPtextpane0 = new JTextPaneRaya();
        jTPtextpane0.setFormato(0, false, true, false, false);
        jTPtextpane0.setName("textpane0");
        jTPtextpane0.setText("Importe satisfecho");
        // Captions are non-editable, unfocusable and transparent, so Tab skips them and the dialog
        // background shows through.
        jTPtextpane0.setEditable(false);
        jTPtextpane0.setFocusCycleRoot(false);
        jTPtextpane0.setFocusable(false);
        jTPtextpane0.setRequestFocusEnabled(false);
        jTPtextpane0.setOpaque(false);
        jTPtextpane0.setVerifyInputWhenFocusTarget(false);
        // HORIZONTAL fill stretches each caption to the full width of column 0, which equals the
        // widest caption, so all captions share one left edge.
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        // All weights in this layout are 0. GridBagLayout therefore gives no column or row the
        // spare space and centres the whole grid inside the content pane.
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        this.getContentPane().add(jTPtextpane0, gridBagConstraints);

        GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
        jTPtextpane1 = new JTextPaneRaya();
        jTPtextpane1.setFormato(0, false, true, false, false);
        jTPtextpane1.setName("textpane1");
        jTPtextpane1.setText("NIF del arrendador");
        jTPtextpane1.setEditable(false);
        jTPtextpane1.setFocusCycleRoot(false);
        jTPtextpane1.setFocusable(false);
        jTPtextpane1.setRequestFocusEnabled(false);
        jTPtextpane1.setOpaque(false);
        jTPtextpane1.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints1.anchor = GridBagConstraints.WEST;
        gridBagConstraints1.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints1.gridheight = 1;
        gridBagConstraints1.gridwidth = 1;
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.ipadx = 0;
        gridBagConstraints1.ipady = 0;
        gridBagConstraints1.weightx = 0.0;
        gridBagConstraints1.weighty = 0.0;
        gridBagConstraints1.insets.bottom = 0;
        gridBagConstraints1.insets.left = 0;
        gridBagConstraints1.insets.right = 0;
        // The 5 pixel top inset separates row 1 from row 0, matching the inset on the NIF field in
        // the same row. Rows 3 and 4 use 10.
        gridBagConstraints1.insets.top = 5;
        this.getContentPane().add(jTPtextpane1, gridBagConstraints1);

        GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
        // Amount field at row 0, column 1. NONE fill keeps it at the preferred width from
        // setColumns instead of stretching.
        jTFIMP = new JTextField("");
        jTFIMP.setName("IMP");
        // A JTextField's preferred width is its column count times the width of the font's 'm'.
        // This field is therefore 12 'm' widths wide, while RC and VNONIF get 20.
        jTFIMP.setColumns(12);
        jTFIMP.setToolTipText("Importe satisfecho (1)");
        // The accessible name and description repeat the tooltip, so assistive technology
        // announces the same text the user sees on hover.
        jTFIMP.getAccessibleContext().setAccessibleName("Importe satisfecho (1)");
        jTFIMP.getAccessibleContext().setAccessibleDescription("Importe satisfecho (1)");
        gridBagConstraints2.anchor = GridBagConstraints.WEST;
        gridBagConstraints2.fill = GridBagConstraints.NONE;
        gridBagConstraints2.gridheight = 1;
        gridBagConstraints2.gridwidth = 1;
        gridBagConstraints2.gridx = 1;
        gridBagConstraints2.gridy = 0;
        gridBagConstraints2.ipadx = 0;
        gridBagConstraints2.ipady = 0;
        gridBagConstraints2.weightx = 0.0;
        gridBagConstraints2.weighty = 0.0;
        gridBagConstraints2.insets.bottom = 0;
        gridBagConstraints2.insets.left = 0;
        gridBagConstraints2.insets.right = 0;
        gridBagConstraints2.insets.top = 0;
        this.getContentPane().add(jTFIMP, gridBagConstraints2);

        GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
        jTFNIF = new JTextField("");
        jTFNIF.setName("NIF");
        jTFNIF.setColumns(12);
        jTFNIF.setToolTipText("NIF del arrendador");
        jTFNIF.getAccessibleContext().setAccessibleName("NIF del arrendador");
        jTFNIF.getAccessibleContext().setAccessibleDescription("NIF del arrendador");
        gridBagConstraints3.anchor = GridBagConstraints.WEST;
        gridBagConstraints3.fill = GridBagConstraints.NONE;
        gridBagConstraints3.gridheight = 1;
        // Spans columns 1 and 2. It is the only component in column 2, so it alone makes the grid
        // three columns wide.
        gridBagConstraints3.gridwidth = 2;
        gridBagConstraints3.gridx = 1;
        gridBagConstraints3.gridy = 1;
        gridBagConstraints3.ipadx = 0;
        gridBagConstraints3.ipady = 0;
        gridBagConstraints3.weightx = 0.0;
        gridBagConstraints3.weighty = 0.0;
        gridBagConstraints3.insets.bottom = 0;
        gridBagConstraints3.insets.left = 0;
        gridBagConstraints3.insets.right = 0;
        gridBagConstraints3.insets.top = 5;
        this.getContentPane().add(jTFNIF, gridBagConstraints3);

        GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
        jTPtextpane2 = new JTextPaneRaya();
        jTPtextpane2.setFormato(0, false, true, false, false);
        jTPtextpane2.setName("textpane2");
        jTPtextpane2.setText("Referencia catastral de la vivienda alquilada");
        jTPtextpane2.setEditable(false);
        jTPtextpane2.setFocusCycleRoot(false);
        jTPtextpane2.setFocusable(false);
        jTPtextpane2.setRequestFocusEnabled(false);
        jTPtextpane2.setOpaque(false);
        jTPtextpane2.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints4.anchor = GridBagConstraints.WEST;
        gridBagConstraints4.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints4.gridheight = 1;
        gridBagConstraints4.gridwidth = 1;
        gridBagConstraints4.gridx = 0;
        // Row 3, below the foreign-identification row 2, even though that row is built later in
        // this method.
        gridBagConstraints4.gridy = 3;
        // ipadx 20 adds 20 pixels to this caption's layout width. Column 0 takes the largest
        // caption width plus padding, so this can widen every caption in the column.
        gridBagConstraints4.ipadx = 20;
        gridBagConstraints4.ipady = 0;
        gridBagConstraints4.weightx = 0.0;
        gridBagConstraints4.weighty = 0.0;
        gridBagConstraints4.insets.bottom = 0;
        gridBagConstraints4.insets.left = 0;
        gridBagConstraints4.insets.right = 0;
        gridBagConstraints4.insets.top = 10;
        this.getContentPane().add(jTPtextpane2, gridBagConstraints4);

        GridBagConstraints gridBagConstraints5 = new GridBagConstraints();
        jTFRC = new JTextField("");
        jTFRC.setName("RC");
        jTFRC.setColumns(20);
        jTFRC.setToolTipText("Referencia catastral");
        jTFRC.getAccessibleContext().setAccessibleName("Referencia catastral");
        jTFRC.getAccessibleContext().setAccessibleDescription("Referencia catastral");
        gridBagConstraints5.anchor = GridBagConstraints.WEST;
        gridBagConstraints5.fill = GridBagConstraints.NONE;
        gridBagConstraints5.gridheight = 1;
        gridBagConstraints5.gridwidth = 1;
        gridBagConstraints5.gridx = 1;
        gridBagConstraints5.gridy = 3;
        gridBagConstraints5.ipadx = 0;
        gridBagConstraints5.ipady = 0;
        gridBagConstraints5.weightx = 0.0;
        gridBagConstraints5.weighty = 0.0;
        gridBagConstraints5.insets.bottom = 0;
        gridBagConstraints5.insets.left = 0;
        gridBagConstraints5.insets.right = 0;
        gridBagConstraints5.insets.top = 10;
        this.getContentPane().add(jTFRC, gridBagConstraints5);

        GridBagConstraints gridBagConstraints6 = new GridBagConstraints();
        jTPtextpane3 = new JTextPaneRaya();
        jTPtextpane3.setFormato(0, false, true, false, false);
        jTPtextpane3.setName("textpane3");
        jTPtextpane3.setText("Si la vivienda alquilada no tiene referencia catastral, marque X");
        jTPtextpane3.setEditable(false);
        jTPtextpane3.setFocusCycleRoot(false);
        jTPtextpane3.setFocusable(false);
        jTPtextpane3.setRequestFocusEnabled(false);
        jTPtextpane3.setOpaque(false);
        jTPtextpane3.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints6.anchor = GridBagConstraints.WEST;
        gridBagConstraints6.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints6.gridheight = 1;
        gridBagConstraints6.gridwidth = 1;
        gridBagConstraints6.gridx = 0;
        gridBagConstraints6.gridy = 4;
        gridBagConstraints6.ipadx = 20;
        gridBagConstraints6.ipady = 0;
        gridBagConstraints6.weightx = 0.0;
        gridBagConstraints6.weighty = 0.0;
        gridBagConstraints6.insets.bottom = 0;
        gridBagConstraints6.insets.left = 0;
        gridBagConstraints6.insets.right = 0;
        gridBagConstraints6.insets.top = 10;
        this.getContentPane().add(jTPtextpane3, gridBagConstraints6);

        GridBagConstraints gridBagConstraints7 = new GridBagConstraints();
        // The empty label shows only the tick box. Its meaning comes from the caption in column 0
        // and the accessible text set below.
        jCHRCNO = new JCheckBox("");
        jCHRCNO.setName("RCNO");
        jCHRCNO.setToolTipText("Si la vivienda alquilada no tiene referencia catastral, marque X");
        jCHRCNO.getAccessibleContext().setAccessibleName(
                "Si la vivienda alquilada no tiene referencia catastral, marque X");
        jCHRCNO.getAccessibleContext().setAccessibleDescription(
                "Si la vivienda alquilada no tiene referencia catastral, marque X");
        gridBagConstraints7.anchor = GridBagConstraints.WEST;
        gridBagConstraints7.fill = GridBagConstraints.NONE;
        gridBagConstraints7.gridheight = 1;
        gridBagConstraints7.gridwidth = 1;
        gridBagConstraints7.gridx = 1;
        gridBagConstraints7.gridy = 4;
        gridBagConstraints7.ipadx = 0;
        gridBagConstraints7.ipady = 0;
        gridBagConstraints7.weightx = 0.0;
        gridBagConstraints7.weighty = 0.0;
        gridBagConstraints7.insets.bottom = 0;
        gridBagConstraints7.insets.left = 0;
        gridBagConstraints7.insets.right = 0;
        gridBagConstraints7.insets.top = 10;
        this.getContentPane().add(jCHRCNO, gridBagConstraints7);

        GridBagConstraints gridBagConstraints8 = new GridBagConstraints();
        jTPtextpane4 = new JTextPaneRaya();
        jTPtextpane4.setFormato(0, false, true, false, false);
        jTPtextpane4.setName("textpane4");
        // The embedded newline splits this caption over two lines, making row 2 taller than the
        // single-line rows.
        jTPtextpane4.setText("Si el arrendador no reside en España y no tiene NIF español, indique\n"
                + "el 'Número de identificación en el país de residencia'");
        jTPtextpane4.setEditable(false);
        jTPtextpane4.setFocusCycleRoot(false);
        jTPtextpane4.setFocusable(false);
        jTPtextpane4.setRequestFocusEnabled(false);
        jTPtextpane4.setOpaque(false);
        jTPtextpane4.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints8.anchor = GridBagConstraints.WEST;
        gridBagConstraints8.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints8.gridheight = 1;
        gridBagConstraints8.gridwidth = 1;
        gridBagConstraints8.gridx = 0;
        // Row 2 sits between the NIF row and the cadastral-reference row, although it is added
        // after rows 3 and 4.
        gridBagConstraints8.gridy = 2;
        gridBagConstraints8.ipadx = 20;
        gridBagConstraints8.ipady = 0;
        gridBagConstraints8.weightx = 0.0;
        gridBagConstraints8.weighty = 0.0;
        gridBagConstraints8.insets.bottom = 0;
        gridBagConstraints8.insets.left = 0;
        gridBagConstraints8.insets.right = 0;
        gridBagConstraints8.insets.top = 0;
        this.getContentPane().add(jTPtextpane4, gridBagConstraints8);

        GridBagConstraints gridBagConstraints9 = new GridBagConstraints();
        jTFVNONIF = new JTextField("");
        jTFVNONIF.setName("VNONIF");
        jTFVNONIF.setColumns(20);
        jTFVNONIF
                .setToolTipText("Si el arrendador no reside en España y no tiene NIF español, indique el 'Número de identificación en el país de residencia'");
        jTFVNONIF
                .getAccessibleContext()
                .setAccessibleName(
                        "Si el arrendador no reside en España y no tiene NIF español, indique el 'Número de identificación en el país de residencia'");
        jTFVNONIF
                .getAccessibleContext()
                .setAccessibleDescription(
                        "Si el arrendador no reside en España y no tiene NIF español, indique el 'Número de identificación en el país de residencia'");
        gridBagConstraints9.anchor = GridBagConstraints.WEST;
        gridBagConstraints9.fill = GridBagConstraints.NONE;
        gridBagConstraints9.gridheight = 1;
        gridBagConstraints9.gridwidth = 1;
        gridBagConstraints9.gridx = 1;
        gridBagConstraints9.gridy = 2;
        gridBagConstraints9.ipadx = 0;
        gridBagConstraints9.ipady = 0;
        gridBagConstraints9.weightx = 0.0;
        gridBagConstraints9.weighty = 0.0;
        gridBagConstraints9.insets.bottom = 0;
        gridBagConstraints9.insets.left = 0;
        gridBagConstraints9.insets.right = 0;
        // Row 2's height is the larger of the two-line caption's height and this field's height
        // plus the 20 pixel inset. The inset also keeps the field clear of the NIF field above.
        gridBagConstraints9.insets.top = 20;
        this.getContentPane().add(jTFVNONIF, gridBagConstraints9);

   
    }


    /**
     * Loads through the list, then calls tieneContenido. That call's boolean is discarded, so the
     * result is only what mlComponentes.cargar returned.
     */
    @Override
    public final boolean cargar() {
        boolean valor = mlComponentes.cargar();
        tieneContenido();
        return valor;
    }

    /**
     * The body is empty, so this call moves focus to no component.
     */
    @Override
    public final void setInitialFocus() {
    }

    /**
     * Returns the list's root value unchanged.
     */
    public final String raiz() {
        return mlComponentes.raiz();
    }

    /**
     * Error state lives in the list, not in this dialog.
     */
    @Override
    public boolean getError() {
        return mlComponentes.getError();
    }


    /**
     * Also called by cargar after every load.
     */
    @Override
    public boolean tieneContenido() {
        return mlComponentes.tieneContenido();
    }


    /**
     * Empty, so the calculator action has no effect on this dialog.
     */
    @Override
    public void accionCalculadora() {
    }

    /**
     * Cancel restores the initial values through the inherited restaurarValoresIniciales. The
     * declared ExceptionMotor lets a failure there reach the caller instead of being handled here.
     */
    @Override
    public void accionCancelar() throws ExceptionMotor {
        restaurarValoresIniciales();
    }

    /**
     * Empty, so the consult action has no effect on this dialog.
     */
    @Override
    public void accionConsulta() {
    }

    /**
     * Always returns null, so callers get no result back through this method.
     */
    @Override
    public String devolucion() {
        return null;
    }

    /**
     * Both arguments are ignored, so any parameter set on this dialog has no effect.
     */
    @Override
    public void setParametro(String strNombre, Object objValor) {


    }

}
