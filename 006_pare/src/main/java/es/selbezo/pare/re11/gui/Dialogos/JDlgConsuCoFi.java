/*
 * Builds a Swing dialog titled for the fiscal compensation on movable capital returns, showing a
 * grid of text fields: rows for items a, b and a − b, one column headed "Conjunta" and four
 * columns D, C, H1 and H2 under "Del Titular". The constructor creates the component list, builds
 * the grid in initComponents, hides three JDialogo controls, then calls setInitialFocus, which
 * runs cargar, and finally sizes and centres the window in situar. cargar asks the engine from
 * Aplicacion.getMotorReglas() which declarant is current. It gives that person's three engine
 * items state 254 and the other persons' items 253, then lets the component list load its values.
 * Content, error and root queries go to that list; accepting always succeeds and devolucion
 * returns null.
 */
package es.selbezo.pare.re11.gui.Dialogos;

import es.selbezo.pare.re11.motor.IMotor;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.JDialogo;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.componentes.Lanzable;
import es.selbezo.pare.re11.motor.Declarantes;
import es.selbezo.pare.re11.motor.FuncionesRenta;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Toolkit;

import javax.swing.JPanel;
import javax.swing.JTextField;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

/**
 * A final dialog that plugs into the application's container and launch contracts
 * (AEATcontenedores, Lanzable). Its content, error and root queries are forwarded to mlComponentes
 * rather than worked out from the text fields themselves.
 */
@SuppressWarnings("all")
public final class JDlgConsuCoFi extends JDialogo implements AEATcontenedores, Lanzable
{
    private static final long serialVersionUID = -5685045812907104962L;
    /**
     * Component list that does the loading and content and error checks. It is created first in
     * the constructor because cargar, reached through setInitialFocus, calls into it.
     */
    private AEATlistaComponentes mlComponentes;
    /**
     * Read-only header and row-label panes. textpane0 and textpane1 head the columns; textpane3,
     * textpane4 and textpane5 label rows 1 to 3.
     */
    private JTextPaneRaya jTPtextpane0;
    private JTextPaneRaya jTPtextpane1;
    private JTextPaneRaya jTPtextpane3;
    private JTextPaneRaya jTPtextpane4;
    private JTextPaneRaya jTPtextpane5;
    /**
     * Column 1 ("Conjunta") fields for rows 1, 2 and 3. Their O suffix is not in cargar's tipo
     * array, so cargar never sets their engine state.
     */
    private JTextField jTFCALCULO1O;
    private JTextField jTFITCIO;
    private JTextField jTFT739O;
    /**
     * Column 2 fields for suffix D, in rows 1 to 3.
     */
    private JTextField jTFCALCULO1D;
    private JTextField jTFITCID;
    private JTextField jTFT739D;
    /**
     * Column 3 fields for suffix C, in rows 1 to 3.
     */
    private JTextField jTFCALCULO1C;
    private JTextField jTFITCIC;
    private JTextField jTFT739C;
    /**
     * Columns 4 and 5 hold the H1 and H2 fields. They are declared in pairs per row, not per
     * column.
     */
    private JTextField jTFCALCULO1H1;
    private JTextField jTFCALCULO1H2;
    private JTextField jTFITCIH1;
    private JTextField jTFITCIH2;
    private JTextField jTFT739H1;
    private JTextField jTFT739H2;

    /**
     * The order of the steps matters. The list must exist before initComponents, and the fields
     * must exist before the help topics are set on them. cargar must run before situar so the
     * final size is taken after loading.
     */
    public JDlgConsuCoFi() throws ExceptionMotor
    {
        // Must come before setInitialFocus, because cargar calls mlComponentes.cargar().
        this.mlComponentes = new AEATListaConMotor();
        this.initComponents();
        this.setTitle("Compensación fiscal para los rendimientos de capital mobiliario");
        // constructor() is inherited and runs after every component has been added to the content
        // pane.
        this.constructor();
        // Sets a help topic only on the nine O, D and C fields; the H1 and H2 fields get none
        // here.
        this.jTFCALCULO1O.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
        this.jTFITCIO.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
        this.jTFT739O.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
        this.jTFCALCULO1D.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
        this.jTFITCID.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
        this.jTFT739D.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
        this.jTFCALCULO1C.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
        this.jTFITCIC.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
        this.jTFT739C.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
        // Turns off the help, calculator and cancel controls that JDialogo offers, so accept is
        // the remaining action handled in this class.
        this.setVisibleAyuda(false);
        this.setVisibleCalculadora(false);
        this.setVisibleCancelar(false);
        try
        {
            // setInitialFocus does a full cargar, which reaches the engine through Aplicacion. If
            // that throws, the catch logs one line at info level and lets construction go on, and
            // the dialog still gets sized and shown.
            this.setInitialFocus();
        }
        catch (final Exception e)
        {
            AEATLogger.getLogger()
                    .info("----------Error controlado si estamos utilizando HerramientasXML:-------");
        }
        // Runs last so the size it computes follows the pack done inside cargar.
        this.situar();
    }

    /**
     * Packs to the preferred size, adds a 50-pixel margin in each direction, and centres the
     * result on the default screen.
     */
    private void situar()
    {
        pack();
        // For example, a packed size of 600 by 200 becomes 650 by 250.
        final int ancho = getWidth() + 50;
        final int alto = getHeight() + 50;
        setSize(ancho, alto);
        final Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        // Continuing the example on a 1920 by 1080 screen, the location is ((1920 − 650) / 2,
        // (1080 − 250) / 2) = (635, 415). The division is integer division, so odd remainders
        // round down.
        setLocation( (screenSize.width - ancho) / 2, (screenSize.height - alto) / 2);
    }

    /**
     * Builds the whole grid in one pass. Each component is created, configured and added with its
     * own GridBagConstraints. Only gridx and gridy decide where a component lands, so the order of
     * the add calls does not affect placement.
     */
    public final void initComponents()
    {
        // The dialog's component name; each field below is named after the engine item it shows.
        this.setName("@JDlgConsuCoFi");
        ( (JPanel) this.getContentPane()).putClientProperty("tamx", "6");
        ( (JPanel) this.getContentPane()).putClientProperty("tamy", "5");
        ( (JPanel) this.getContentPane()).putClientProperty("gestorlistener", "false");
        ( (JPanel) this.getContentPane()).putClientProperty("listalistener", "true");
        ( (JPanel) this.getContentPane()).putClientProperty("titulopagina", "false");
        ( (JPanel) this.getContentPane()).putClientProperty("indLabel", "0");
        ( (JPanel) this.getContentPane()).putClientProperty("indText", "9");
        // A six-column by four-row grid. Column 0 holds the row labels, column 1 the O fields, and
        // columns 2 to 5 the D, C, H1 and H2 fields. Row 0 holds the headers, and rows 1, 2 and 3
        // the a, b and a − b items.
        this.getContentPane().setLayout(new GridBagLayout());
        // Every constraint field is assigned explicitly on a fresh object, so no setting carries
        // over from the component added before.
        GridBagConstraints constraints = new GridBagConstraints();
        this.jTPtextpane0 = new JTextPaneRaya();
        this.jTPtextpane0.setFormato(0, false, false);
        this.jTPtextpane0.setName("textpane0");
        this.jTPtextpane0.setText("Conjunta");
        // Non-editable, non-focusable and transparent, the pane acts as a plain label: keyboard
        // focus skips it and the dialog background shows through.
        this.jTPtextpane0.setEditable(false);
        this.jTPtextpane0.setFocusCycleRoot(false);
        this.jTPtextpane0.setFocusable(false);
        this.jTPtextpane0.setRequestFocusEnabled(false);
        this.jTPtextpane0.setOpaque(false);
        this.jTPtextpane0.setVerifyInputWhenFocusTarget(false);
        // The header sits centred above column 1.
        constraints.anchor = GridBagConstraints.CENTER;
        constraints.fill = GridBagConstraints.NONE;
        constraints.gridheight = 1;
        constraints.gridwidth = 1;
        constraints.gridx = 1;
        constraints.gridy = 0;
        constraints.ipadx = 0;
        constraints.ipady = 0;
        constraints.weightx = 0.0D;
        constraints.weighty = 0.0D;
        // Leaves 5 pixels between the header row and the first data row; textpane1 uses the same
        // gap.
        constraints.insets.bottom = 5;
        constraints.insets.left = 0;
        constraints.insets.right = 0;
        constraints.insets.top = 0;
        this.getContentPane().add(this.jTPtextpane0, constraints);
        GridBagConstraints constraints1 = new GridBagConstraints();
        this.jTPtextpane1 = new JTextPaneRaya();
        this.jTPtextpane1.setFormato(0, false, false);
        this.jTPtextpane1.setName("textpane1");
        this.jTPtextpane1.setText("Del Titular");
        this.jTPtextpane1.setEditable(false);
        this.jTPtextpane1.setFocusCycleRoot(false);
        this.jTPtextpane1.setFocusable(false);
        this.jTPtextpane1.setRequestFocusEnabled(false);
        this.jTPtextpane1.setOpaque(false);
        this.jTPtextpane1.setVerifyInputWhenFocusTarget(false);
        constraints1.anchor = GridBagConstraints.CENTER;
        constraints1.fill = GridBagConstraints.NONE;
        constraints1.gridheight = 1;
        // This header spans from column 2 to the last column, covering the D, C, H1 and H2
        // columns.
        constraints1.gridwidth = GridBagConstraints.REMAINDER;
        // Starts at column 2, so the "Del Titular" header begins right after the "Conjunta"
        // column.
        constraints1.gridx = 2;
        constraints1.gridy = 0;
        constraints1.ipadx = 0;
        constraints1.ipady = 0;
        constraints1.weightx = 0.0D;
        constraints1.weighty = 0.0D;
        constraints1.insets.bottom = 5;
        constraints1.insets.left = 0;
        constraints1.insets.right = 0;
        constraints1.insets.top = 0;
        this.getContentPane().add(this.jTPtextpane1, constraints1);
        GridBagConstraints constraints2 = new GridBagConstraints();
        this.jTPtextpane3 = new JTextPaneRaya();
        this.jTPtextpane3.setFormato(0, false, false);
        this.jTPtextpane3.setName("textpane3");
        this.jTPtextpane3
                .setText("a) Cuota correspondiente a los rendimientos reflejados en la ventana");
        this.jTPtextpane3.setEditable(false);
        this.jTPtextpane3.setFocusCycleRoot(false);
        this.jTPtextpane3.setFocusable(false);
        this.jTPtextpane3.setRequestFocusEnabled(false);
        this.jTPtextpane3.setOpaque(false);
        this.jTPtextpane3.setVerifyInputWhenFocusTarget(false);
        // Row labels are left-aligned and stretch across column 0.
        constraints2.anchor = GridBagConstraints.WEST;
        constraints2.fill = GridBagConstraints.HORIZONTAL;
        constraints2.gridheight = 1;
        constraints2.gridwidth = 1;
        constraints2.gridx = 0;
        constraints2.gridy = 1;
        // Only the first row label gets 20 pixels of internal padding. Because GridBagLayout sizes
        // a column by its widest cell, this widens all of column 0.
        constraints2.ipadx = 20;
        constraints2.ipady = 0;
        constraints2.weightx = 0.0D;
        constraints2.weighty = 0.0D;
        constraints2.insets.bottom = 0;
        constraints2.insets.left = 0;
        constraints2.insets.right = 0;
        constraints2.insets.top = 0;
        this.getContentPane().add(this.jTPtextpane3, constraints2);
        GridBagConstraints constraints3 = new GridBagConstraints();
        this.jTPtextpane4 = new JTextPaneRaya();
        this.jTPtextpane4.setFormato(0, false, false);
        this.jTPtextpane4.setName("textpane4");
        this.jTPtextpane4.setText("b) Importe teórico de la cuota íntegra");
        this.jTPtextpane4.setEditable(false);
        this.jTPtextpane4.setFocusCycleRoot(false);
        this.jTPtextpane4.setFocusable(false);
        this.jTPtextpane4.setRequestFocusEnabled(false);
        this.jTPtextpane4.setOpaque(false);
        this.jTPtextpane4.setVerifyInputWhenFocusTarget(false);
        constraints3.anchor = GridBagConstraints.WEST;
        constraints3.fill = GridBagConstraints.HORIZONTAL;
        constraints3.gridheight = 1;
        constraints3.gridwidth = 1;
        constraints3.gridx = 0;
        constraints3.gridy = 2;
        constraints3.ipadx = 0;
        constraints3.ipady = 0;
        constraints3.weightx = 0.0D;
        constraints3.weighty = 0.0D;
        constraints3.insets.bottom = 0;
        constraints3.insets.left = 0;
        constraints3.insets.right = 0;
        constraints3.insets.top = 0;
        this.getContentPane().add(this.jTPtextpane4, constraints3);
        GridBagConstraints constraints4 = new GridBagConstraints();
        this.jTPtextpane5 = new JTextPaneRaya();
        this.jTPtextpane5.setFormato(0, false, false);
        this.jTPtextpane5.setName("textpane5");
        this.jTPtextpane5.setText("Importe de la compensación ( a - b )");
        this.jTPtextpane5.setEditable(false);
        this.jTPtextpane5.setFocusCycleRoot(false);
        this.jTPtextpane5.setFocusable(false);
        this.jTPtextpane5.setRequestFocusEnabled(false);
        this.jTPtextpane5.setOpaque(false);
        this.jTPtextpane5.setVerifyInputWhenFocusTarget(false);
        constraints4.anchor = GridBagConstraints.WEST;
        constraints4.fill = GridBagConstraints.HORIZONTAL;
        constraints4.gridheight = 1;
        constraints4.gridwidth = 1;
        constraints4.gridx = 0;
        constraints4.gridy = 3;
        constraints4.ipadx = 0;
        constraints4.ipady = 0;
        constraints4.weightx = 0.0D;
        constraints4.weighty = 0.0D;
        constraints4.insets.bottom = 0;
        constraints4.insets.left = 0;
        constraints4.insets.right = 0;
        constraints4.insets.top = 0;
        this.getContentPane().add(this.jTPtextpane5, constraints4);
        GridBagConstraints constraints5 = new GridBagConstraints();
        // Each field starts empty, and cargar fills it later through mlComponentes.
        this.jTFCALCULO1O = new JTextField("");
        this.jTFCALCULO1O.setName("CALCULO1O");
        // Twelve columns sets the preferred width. With fill NONE below, the field keeps that
        // width instead of stretching to its cell.
        this.jTFCALCULO1O.setColumns(12);
        this.jTFCALCULO1O
                .setToolTipText("a) Cuota correspondiente a los rendimientos reflejados en la ventana");
        this.jTFCALCULO1O.getAccessibleContext().setAccessibleName(
                "a) Cuota correspondiente a los rendimientos reflejados en la ventana");
        this.jTFCALCULO1O.getAccessibleContext().setAccessibleDescription(
                "a) Cuota correspondiente a los rendimientos reflejados en la ventana");
        // Value fields sit at the left of their cell, like the row labels, but do not stretch.
        constraints5.anchor = GridBagConstraints.WEST;
        constraints5.fill = GridBagConstraints.NONE;
        constraints5.gridheight = 1;
        constraints5.gridwidth = 1;
        constraints5.gridx = 1;
        constraints5.gridy = 1;
        constraints5.ipadx = 0;
        constraints5.ipady = 0;
        constraints5.weightx = 0.0D;
        constraints5.weighty = 0.0D;
        constraints5.insets.bottom = 0;
        constraints5.insets.left = 0;
        constraints5.insets.right = 0;
        constraints5.insets.top = 0;
        this.getContentPane().add(this.jTFCALCULO1O, constraints5);
        GridBagConstraints constraints6 = new GridBagConstraints();
        this.jTFITCIO = new JTextField("");
        this.jTFITCIO.setName("ITCIO");
        this.jTFITCIO.setColumns(12);
        this.jTFITCIO.setToolTipText("b) Importe teórico de la cuota íntegra");
        this.jTFITCIO.getAccessibleContext().setAccessibleName("b) Importe teórico de la cuota íntegra");
        this.jTFITCIO.getAccessibleContext().setAccessibleDescription(
                "b) Importe teórico de la cuota íntegra");
        constraints6.anchor = GridBagConstraints.WEST;
        constraints6.fill = GridBagConstraints.NONE;
        constraints6.gridheight = 1;
        constraints6.gridwidth = 1;
        constraints6.gridx = 1;
        constraints6.gridy = 2;
        constraints6.ipadx = 0;
        constraints6.ipady = 0;
        constraints6.weightx = 0.0D;
        constraints6.weighty = 0.0D;
        constraints6.insets.bottom = 0;
        constraints6.insets.left = 0;
        constraints6.insets.right = 0;
        constraints6.insets.top = 0;
        this.getContentPane().add(this.jTFITCIO, constraints6);
        GridBagConstraints constraints7 = new GridBagConstraints();
        this.jTFT739O = new JTextField("");
        this.jTFT739O.setName("T739O");
        this.jTFT739O.setColumns(12);
        this.jTFT739O.setToolTipText("Importe de la compensación ( a - b )");
        this.jTFT739O.getAccessibleContext().setAccessibleName("Importe de la compensación ( a - b )");
        this.jTFT739O.getAccessibleContext().setAccessibleDescription(
                "Importe de la compensación ( a - b )");
        constraints7.anchor = GridBagConstraints.WEST;
        constraints7.fill = GridBagConstraints.NONE;
        constraints7.gridheight = 1;
        constraints7.gridwidth = 1;
        constraints7.gridx = 1;
        constraints7.gridy = 3;
        constraints7.ipadx = 0;
        constraints7.ipady = 0;
        constraints7.weightx = 0.0D;
        constraints7.weighty = 0.0D;
        constraints7.insets.bottom = 0;
        constraints7.insets.left = 0;
        constraints7.insets.right = 0;
        constraints7.insets.top = 0;
        this.getContentPane().add(this.jTFT739O, constraints7);
        GridBagConstraints constraints8 = new GridBagConstraints();
        this.jTFCALCULO1D = new JTextField("");
        // This name matches the item cargar builds as "CALCULO1" + "D", so the state set for the
        // declarant and the value loaded refer to the same item.
        this.jTFCALCULO1D.setName("CALCULO1D");
        this.jTFCALCULO1D.setColumns(12);
        this.jTFCALCULO1D
                .setToolTipText("a) Cuota correspondiente a los rendimientos reflejados en la ventana");
        this.jTFCALCULO1D.getAccessibleContext().setAccessibleName(
                "a) Cuota correspondiente a los rendimientos reflejados en la ventana");
        this.jTFCALCULO1D.getAccessibleContext().setAccessibleDescription(
                "a) Cuota correspondiente a los rendimientos reflejados en la ventana");
        constraints8.anchor = GridBagConstraints.WEST;
        constraints8.fill = GridBagConstraints.NONE;
        constraints8.gridheight = 1;
        constraints8.gridwidth = 1;
        // Column 2, the first of the four per-person columns that cargar works on.
        constraints8.gridx = 2;
        constraints8.gridy = 1;
        constraints8.ipadx = 0;
        constraints8.ipady = 0;
        constraints8.weightx = 0.0D;
        constraints8.weighty = 0.0D;
        constraints8.insets.bottom = 0;
        constraints8.insets.left = 0;
        constraints8.insets.right = 0;
        constraints8.insets.top = 0;
        this.getContentPane().add(this.jTFCALCULO1D, constraints8);
        GridBagConstraints constraints9 = new GridBagConstraints();
        this.jTFITCID = new JTextField("");
        this.jTFITCID.setName("ITCID");
        this.jTFITCID.setColumns(12);
        this.jTFITCID.setToolTipText("b) Importe teórico de la cuota íntegra");
        this.jTFITCID.getAccessibleContext().setAccessibleName("b) Importe teórico de la cuota íntegra");
        this.jTFITCID.getAccessibleContext().setAccessibleDescription(
                "b) Importe teórico de la cuota íntegra");
        constraints9.anchor = GridBagConstraints.WEST;
        constraints9.fill = GridBagConstraints.NONE;
        constraints9.gridheight = 1;
        constraints9.gridwidth = 1;
        constraints9.gridx = 2;
        constraints9.gridy = 2;
        constraints9.ipadx = 0;
        constraints9.ipady = 0;
        constraints9.weightx = 0.0D;
        constraints9.weighty = 0.0D;
        constraints9.insets.bottom = 0;
        constraints9.insets.left = 0;
        constraints9.insets.right = 0;
        constraints9.insets.top = 0;
        this.getContentPane().add(this.jTFITCID, constraints9);
        GridBagConstraints constraints10 = new GridBagConstraints();
        this.jTFT739D = new JTextField("");
        this.jTFT739D.setName("T739D");
        this.jTFT739D.setColumns(12);
        this.jTFT739D.setToolTipText("Importe de la compensación ( a - b )");
        this.jTFT739D.getAccessibleContext().setAccessibleName("Importe de la compensación ( a - b )");
        this.jTFT739D.getAccessibleContext().setAccessibleDescription(
                "Importe de la compensación ( a - b )");
        constraints10.anchor = GridBagConstraints.WEST;
        constraints10.fill = GridBagConstraints.NONE;
        constraints10.gridheight = 1;
        constraints10.gridwidth = 1;
        constraints10.gridx = 2;
        constraints10.gridy = 3;
        constraints10.ipadx = 0;
        constraints10.ipady = 0;
        constraints10.weightx = 0.0D;
        constraints10.weighty = 0.0D;
        constraints10.insets.bottom = 0;
        constraints10.insets.left = 0;
        constraints10.insets.right = 0;
        constraints10.insets.top = 0;
        this.getContentPane().add(this.jTFT739D, constraints10);
        GridBagConstraints constraints11 = new GridBagConstraints();
        this.jTFCALCULO1C = new JTextField("");
        this.jTFCALCULO1C.setName("CALCULO1C");
        this.jTFCALCULO1C.setColumns(12);
        this.jTFCALCULO1C
                .setToolTipText("a) Cuota correspondiente a los rendimientos reflejados en la ventana");
        this.jTFCALCULO1C.getAccessibleContext().setAccessibleName(
                "a) Cuota correspondiente a los rendimientos reflejados en la ventana");
        this.jTFCALCULO1C.getAccessibleContext().setAccessibleDescription(
                "a) Cuota correspondiente a los rendimientos reflejados en la ventana");
        constraints11.anchor = GridBagConstraints.WEST;
        constraints11.fill = GridBagConstraints.NONE;
        constraints11.gridheight = 1;
        constraints11.gridwidth = 1;
        // Column 3, suffix C, which cargar picks when the current declarant is
        // Declarantes.Conyuge.
        constraints11.gridx = 3;
        constraints11.gridy = 1;
        constraints11.ipadx = 0;
        constraints11.ipady = 0;
        constraints11.weightx = 0.0D;
        constraints11.weighty = 0.0D;
        constraints11.insets.bottom = 0;
        constraints11.insets.left = 0;
        constraints11.insets.right = 0;
        constraints11.insets.top = 0;
        this.getContentPane().add(this.jTFCALCULO1C, constraints11);
        GridBagConstraints constraints12 = new GridBagConstraints();
        this.jTFITCIC = new JTextField("");
        this.jTFITCIC.setName("ITCIC");
        this.jTFITCIC.setColumns(12);
        this.jTFITCIC.setToolTipText("b) Importe teórico de la cuota íntegra");
        this.jTFITCIC.getAccessibleContext().setAccessibleName("b) Importe teórico de la cuota íntegra");
        this.jTFITCIC.getAccessibleContext().setAccessibleDescription(
                "b) Importe teórico de la cuota íntegra");
        constraints12.anchor = GridBagConstraints.WEST;
        constraints12.fill = GridBagConstraints.NONE;
        constraints12.gridheight = 1;
        constraints12.gridwidth = 1;
        constraints12.gridx = 3;
        constraints12.gridy = 2;
        constraints12.ipadx = 0;
        constraints12.ipady = 0;
        constraints12.weightx = 0.0D;
        constraints12.weighty = 0.0D;
        constraints12.insets.bottom = 0;
        constraints12.insets.left = 0;
        constraints12.insets.right = 0;
        constraints12.insets.top = 0;
        this.getContentPane().add(this.jTFITCIC, constraints12);
        GridBagConstraints constraints13 = new GridBagConstraints();
        this.jTFT739C = new JTextField("");
        this.jTFT739C.setName("T739C");
        this.jTFT739C.setColumns(12);
        this.jTFT739C.setToolTipText("Importe de la compensación ( a - b )");
        this.jTFT739C.getAccessibleContext().setAccessibleName("Importe de la compensación ( a - b )");
        this.jTFT739C.getAccessibleContext().setAccessibleDescription(
                "Importe de la compensación ( a - b )");
        constraints13.anchor = GridBagConstraints.WEST;
        constraints13.fill = GridBagConstraints.NONE;
        constraints13.gridheight = 1;
        constraints13.gridwidth = 1;
        constraints13.gridx = 3;
        constraints13.gridy = 3;
        constraints13.ipadx = 0;
        constraints13.ipady = 0;
        constraints13.weightx = 0.0D;
        constraints13.weighty = 0.0D;
        constraints13.insets.bottom = 0;
        constraints13.insets.left = 0;
        constraints13.insets.right = 0;
        constraints13.insets.top = 0;
        this.getContentPane().add(this.jTFT739C, constraints13);
        GridBagConstraints constraints14 = new GridBagConstraints();
        this.jTFCALCULO1H1 = new JTextField("");
        this.jTFCALCULO1H1.setName("CALCULO1H1");
        this.jTFCALCULO1H1.setColumns(12);
        this.jTFCALCULO1H1
                .setToolTipText("a) Cuota correspondiente a los rendimientos reflejados en la ventana");
        this.jTFCALCULO1H1.getAccessibleContext().setAccessibleName(
                "a) Cuota correspondiente a los rendimientos reflejados en la ventana");
        this.jTFCALCULO1H1.getAccessibleContext().setAccessibleDescription(
                "a) Cuota correspondiente a los rendimientos reflejados en la ventana");
        constraints14.anchor = GridBagConstraints.WEST;
        constraints14.fill = GridBagConstraints.NONE;
        constraints14.gridheight = 1;
        constraints14.gridwidth = 1;
        // Column 4, suffix H1, which cargar picks for Declarantes.Hijo1.
        constraints14.gridx = 4;
        constraints14.gridy = 1;
        constraints14.ipadx = 0;
        constraints14.ipady = 0;
        constraints14.weightx = 0.0D;
        constraints14.weighty = 0.0D;
        constraints14.insets.bottom = 0;
        constraints14.insets.left = 0;
        constraints14.insets.right = 0;
        constraints14.insets.top = 0;
        this.getContentPane().add(this.jTFCALCULO1H1, constraints14);
        GridBagConstraints constraints15 = new GridBagConstraints();
        this.jTFCALCULO1H2 = new JTextField("");
        this.jTFCALCULO1H2.setName("CALCULO1H2");
        this.jTFCALCULO1H2.setColumns(12);
        this.jTFCALCULO1H2
                .setToolTipText("a) Cuota correspondiente a los rendimientos reflejados en la ventana");
        this.jTFCALCULO1H2.getAccessibleContext().setAccessibleName(
                "a) Cuota correspondiente a los rendimientos reflejados en la ventana");
        this.jTFCALCULO1H2.getAccessibleContext().setAccessibleDescription(
                "a) Cuota correspondiente a los rendimientos reflejados en la ventana");
        constraints15.anchor = GridBagConstraints.WEST;
        constraints15.fill = GridBagConstraints.NONE;
        constraints15.gridheight = 1;
        constraints15.gridwidth = 1;
        // Column 5, suffix H2, which cargar picks for Declarantes.Hijo2. It is added before the
        // row-2 H1 field, but gridx and gridy still put it in row 1.
        constraints15.gridx = 5;
        constraints15.gridy = 1;
        constraints15.ipadx = 0;
        constraints15.ipady = 0;
        constraints15.weightx = 0.0D;
        constraints15.weighty = 0.0D;
        constraints15.insets.bottom = 0;
        constraints15.insets.left = 0;
        constraints15.insets.right = 0;
        constraints15.insets.top = 0;
        this.getContentPane().add(this.jTFCALCULO1H2, constraints15);
        GridBagConstraints constraints16 = new GridBagConstraints();
        this.jTFITCIH1 = new JTextField("");
        this.jTFITCIH1.setName("ITCIH1");
        this.jTFITCIH1.setColumns(12);
        this.jTFITCIH1.setToolTipText("b) Importe teórico de la cuota íntegra");
        this.jTFITCIH1.getAccessibleContext().setAccessibleName("b) Importe teórico de la cuota íntegra");
        this.jTFITCIH1.getAccessibleContext().setAccessibleDescription(
                "b) Importe teórico de la cuota íntegra");
        constraints16.anchor = GridBagConstraints.WEST;
        constraints16.fill = GridBagConstraints.NONE;
        constraints16.gridheight = 1;
        constraints16.gridwidth = 1;
        constraints16.gridx = 4;
        constraints16.gridy = 2;
        constraints16.ipadx = 0;
        constraints16.ipady = 0;
        constraints16.weightx = 0.0D;
        constraints16.weighty = 0.0D;
        constraints16.insets.bottom = 0;
        constraints16.insets.left = 0;
        constraints16.insets.right = 0;
        constraints16.insets.top = 0;
        this.getContentPane().add(this.jTFITCIH1, constraints16);
        GridBagConstraints constraints17 = new GridBagConstraints();
        this.jTFITCIH2 = new JTextField("");
        this.jTFITCIH2.setName("ITCIH2");
        this.jTFITCIH2.setColumns(12);
        this.jTFITCIH2.setToolTipText("b) Importe teórico de la cuota íntegra");
        this.jTFITCIH2.getAccessibleContext().setAccessibleName("b) Importe teórico de la cuota íntegra");
        this.jTFITCIH2.getAccessibleContext().setAccessibleDescription(
                "b) Importe teórico de la cuota íntegra");
        constraints17.anchor = GridBagConstraints.WEST;
        constraints17.fill = GridBagConstraints.NONE;
        constraints17.gridheight = 1;
        constraints17.gridwidth = 1;
        constraints17.gridx = 5;
        constraints17.gridy = 2;
        constraints17.ipadx = 0;
        constraints17.ipady = 0;
        constraints17.weightx = 0.0D;
        constraints17.weighty = 0.0D;
        constraints17.insets.bottom = 0;
        constraints17.insets.left = 0;
        constraints17.insets.right = 0;
        constraints17.insets.top = 0;
        this.getContentPane().add(this.jTFITCIH2, constraints17);
        GridBagConstraints constraints18 = new GridBagConstraints();
        this.jTFT739H1 = new JTextField("");
        this.jTFT739H1.setName("T739H1");
        this.jTFT739H1.setColumns(12);
        this.jTFT739H1.setToolTipText("Importe de la compensación ( a - b )");
        this.jTFT739H1.getAccessibleContext().setAccessibleName("Importe de la compensación ( a - b )");
        this.jTFT739H1.getAccessibleContext().setAccessibleDescription(
                "Importe de la compensación ( a - b )");
        constraints18.anchor = GridBagConstraints.WEST;
        constraints18.fill = GridBagConstraints.NONE;
        constraints18.gridheight = 1;
        constraints18.gridwidth = 1;
        constraints18.gridx = 4;
        constraints18.gridy = 3;
        constraints18.ipadx = 0;
        constraints18.ipady = 0;
        constraints18.weightx = 0.0D;
        constraints18.weighty = 0.0D;
        constraints18.insets.bottom = 0;
        constraints18.insets.left = 0;
        constraints18.insets.right = 0;
        constraints18.insets.top = 0;
        this.getContentPane().add(this.jTFT739H1, constraints18);
        GridBagConstraints constraints19 = new GridBagConstraints();
        this.jTFT739H2 = new JTextField("");
        this.jTFT739H2.setName("T739H2");
        this.jTFT739H2.setColumns(12);
        this.jTFT739H2.setToolTipText("Importe de la compensación ( a - b )");
        this.jTFT739H2.getAccessibleContext().setAccessibleName("Importe de la compensación ( a - b )");
        this.jTFT739H2.getAccessibleContext().setAccessibleDescription(
                "Importe de la compensación ( a - b )");
        constraints19.anchor = GridBagConstraints.WEST;
        constraints19.fill = GridBagConstraints.NONE;
        constraints19.gridheight = 1;
        constraints19.gridwidth = 1;
        constraints19.gridx = 5;
        constraints19.gridy = 3;
        constraints19.ipadx = 0;
        constraints19.ipady = 0;
        constraints19.weightx = 0.0D;
        constraints19.weighty = 0.0D;
        constraints19.insets.bottom = 0;
        constraints19.insets.left = 0;
        constraints19.insets.right = 0;
        constraints19.insets.top = 0;
        this.getContentPane().add(this.jTFT739H2, constraints19);
    }

    /**
     * Works out the current declarant, marks each person's three engine items with a state, then
     * loads the values and returns the component list's result.
     */
    @Override
    public final boolean cargar()
    {
        int i = 1;
        // The cast throws ClassCastException if the engine's interface is not a FuncionesRenta.
        // That exception is not caught here.
        final FuncionesRenta interfaz = (FuncionesRenta) Aplicacion.getMotorReglas()
                .getInterfazParaEjecutarFuncionesDelModelo();
        Declarantes declara = null;
        try
        {
            // If cualDeclaracion throws, the failure is only logged, declara stays null, and that
            // null is passed on to irDeclaracion as is.
            declara = interfaz.cualDeclaracion();

        }
        catch (final Exception except)
        {
            AEATLogger.getLogger().fatal(except);
        }
        final IMotor motor = interfaz.irDeclaracion(declara);
        // Stays empty when declara matches none of the four constants, including null. Since the
        // empty string equals no suffix, every person's items then get 253.
        String declarante = "";
        // The order matches the field columns 2 to 5 and the name suffixes used in initComponents,
        // so index i refers to one column throughout.
        final String[] tipo = new String[]
        { "D", "C", "H1", "H2" };
        // Maps the four Declarantes constants to suffixes by identity. Declarante gives D, Conyuge
        // gives C, Hijo1 gives H1 and Hijo2 gives H2.
        if (declara == Declarantes.Declarante)
            declarante = tipo[0];
        else
        {
            if (declara == Declarantes.Conyuge)
                declarante = tipo[1];
            else
            {
                if (declara == Declarantes.Hijo1)
                    declarante = tipo[2];
                else
                {
                    if (declara == Declarantes.Hijo2)
                        declarante = tipo[3];
                }
            }
        }
        // Only the fields of the current declarant get state 254; the others get 253
        for (i = 0; i < 4; i++)
        {
            int estado = 254;
            if (!declarante.equals(tipo[i]))
                estado = 253;
            // For example, with declara == Conyuge, declarante is "C". At i = 1, CALCULO1C, ITCIC
            // and T739C get 254. At i = 0, 2 and 3 the D, H1 and H2 items get 253, so twelve calls
            // are made in all.
            motor.establecerEstado("CALCULO1" + tipo[i], estado);
            motor
                    .establecerEstado("ITCI" + tipo[i],
                            estado);
            motor.establecerEstado("T739" + tipo[i], estado);
        }
        // Values are loaded only after every state has been set, so the load sees the final
        // states.
        final boolean result = this.mlComponentes.cargar();
        this.tieneContenido();
        // Resizes the dialog to the preferred size of its now-loaded contents.
        pack();
        return result;
    }

    /**
     * Does a full load instead of only placing focus; the constructor relies on this to fill the
     * fields.
     */
    @Override
    public final void setInitialFocus()
    {
        this.cargar();
    }

    /**
     * Forwarded to the component list, with no logic of its own.
     */
    public final String raiz()
    {
        return this.mlComponentes.raiz();
    }

    @Override
    public boolean getError()
    {
        return this.mlComponentes.getError();
    }

    @Override
    public boolean tieneContenido()
    {
        return this.mlComponentes.tieneContenido();
    }

    /**
     * Has no exit condition, so every check that reaches it passes.
     */
    private boolean puedoSalir()
    {
        return true;
    }

    /**
     * Accept always succeeds, because puedoSalir returns true.
     */
    public boolean accionAceptar()
    {
        return this.puedoSalir();
    }

    /**
     * Hands no value back to the caller.
     */
    public String devolucion()
    {
        return null;
    }

    /**
     * Ignores both arguments; the dialog takes no parameters.
     */
    public void setParametro(final String nombreCampo, final Object valor)
    {}

}
