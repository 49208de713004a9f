/*
 * Builds and runs a Swing dialog for entering an address abroad: two address lines, city, postal
 * code, province, a country combo with its code, e-mail, landline, mobile, fax and one checkbox.
 * The constructor lays out the widgets first. Then initResComponents saves the checkbox value,
 * opens the country table, fills the combo and sets the checkbox state from the spouse and
 * descendant data of the return. cargar places the engine on the DOMICILIO record whose holder
 * matches the current declaration, adding one if none matches, and then hands the load to the
 * component list. Picking a country looks up its code and writes it to ZCPREDLG plus the dialog
 * suffix. Engine data is read and written through the shared object returned by
 * Aplicacion.getMotor().
 */
package es.selbezo.pare.re14.gui.Dialogos;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.cc14.Declarantes;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.AccesoDatVias;
import es.selbezo.pare.componentes.JDialogo;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.componentes.Lanzable;
import es.selbezo.pare.re14.motor.FuncionesRenta;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.sql.ResultSet;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * The AEATcontenedores and Lanzable methods at the end of the class either pass the call to
 * mlComponentes or do nothing, so the dialog's own logic lives in the constructor path, cargar and
 * the country listener.
 */
public final class JDlgDomExt extends JDialogo
        implements AEATcontenedores, Lanzable {
    /**
     * Fixes the serialization version at 0, so serialized forms count as compatible for as long as
     * this value stays unchanged.
     */
    static final long serialVersionUID = 0;

    /** Acceso a la base de datos */
    private AccesoDatVias mAccesoVias = null;
    /**
     * Cached suffix from getsSufijo(), appended to the ZCPREDLG key. The empty string means it has
     * not been fetched yet, so while it stays empty each country change calls getsSufijo() again.
     */
    private String sSufijo2 = "";

    /**
     * Component list that cargar, raiz, getError and tieneContenido pass their calls to. It is
     * created with the field, so it already exists before the constructor body runs.
     */
    private AEATlistaComponentes mlComponentes = 
      new AEATListaConMotor();
    /** Dirección 1 **/
    private JTextPaneRaya jTPtextpane0;
    /** Dirección 1 **/
    private JTextField jTFZDOM1EDLG;
    /** Dirección 2 **/
    private JTextPaneRaya jTPtextpane1;
    /** Dirección 2 **/
    private JTextField jTFZDOM2EDLG;
    /** Poblacion **/
    private JTextPaneRaya jTPtextpane2;
    /** Poblacion **/
    private JTextField jTFZPOBLAEDLG;
    /** Email **/
    private JTextPaneRaya jTPtextpane3;
    /** Email **/
    private JTextField jTFZEMAILEDLG;
    /** Código Postal **/
    private JTextPaneRaya jTPtextpane4;
    /** Código Postal **/
    private JTextField jTFZCODPEDLG;
    /** Provincia **/
    private JTextPaneRaya jTPtextpane5;
    /** Provincia **/
    private JTextField jTFZPROVEDLG;
    /** Pais **/
    private JTextPaneRaya jTPtextpane6;
    /** Pais **/
    private JComboBox jCBZPAISEDLG;
    /** Código de país **/
    private JTextPaneRaya jTPtextpane7;
    /** Código de país **/
    private JTextField jTFZCPREDLG;
    /** Telefono fijo **/
    private JTextPaneRaya jTPtextpane8;
    /** Telefono fijo **/
    private JTextField jTFZTELEEDLG;
    /** Telefono movil **/
    private JTextPaneRaya jTPtextpane9;
    /** Telefono movil **/
    private JTextField jTFZTELEME;
    /** fax **/
    private JTextPaneRaya jTPtextpane10;
    /** fax **/
    private JTextField jTFZFAXEDLG;
    /** Casilla DDCY **/
    private JCheckBox jCHDDCYDLG;

    /**
     * The order matters: initComponents must create every widget before initResComponents attaches
     * the combo listener and fills it, and before the help topics are attached below. Exceptions
     * from initResComponents are printed and swallowed, so the dialog is still built when the
     * country table or the declaration data fails. Only exceptions from initComponents,
     * constructor() or setVisibleCalculadora leave the constructor.
     */
    public JDlgDomExt() throws Exception {
        initComponents();
        constructor();
        setVisibleCalculadora(false);
        try {
            initResComponents();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Every one of the twelve input widgets, the combo and checkbox included, gets this same
        // HELPTOPIC client property. The JTextPaneRaya labels get none.
        jTFZDOM1EDLG.putClientProperty("HELPTOPIC",
                "todo:incluirHTMLAyuda.htm");
        jTFZDOM2EDLG.putClientProperty("HELPTOPIC",
                "todo:incluirHTMLAyuda.htm");
        jTFZPOBLAEDLG.putClientProperty("HELPTOPIC",
                "todo:incluirHTMLAyuda.htm");
        jTFZEMAILEDLG.putClientProperty("HELPTOPIC",
                "todo:incluirHTMLAyuda.htm");
        jTFZCODPEDLG.putClientProperty("HELPTOPIC",
                "todo:incluirHTMLAyuda.htm");
        jTFZPROVEDLG.putClientProperty("HELPTOPIC",
                "todo:incluirHTMLAyuda.htm");
        jCBZPAISEDLG.putClientProperty("HELPTOPIC",
                "todo:incluirHTMLAyuda.htm");
        jTFZCPREDLG.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
        jTFZTELEEDLG.putClientProperty("HELPTOPIC",
                "todo:incluirHTMLAyuda.htm");
        jTFZTELEME.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
        jTFZFAXEDLG.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
        jCHDDCYDLG.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
    }

    /**
     * Prepares engine state and widget data that depend on the open return. It saves the checkbox
     * value, sets the title, wires and fills the country combo, and finally chooses one of two
     * states for DDCYDLG from the declaration type and the spouse and descendant checks.
     */
    private void initResComponents() throws Exception {
        String param_val0 = "";
        // Copies the current DDCYDLG value into DDCYOLD before this dialog can change it, so the
        // value the checkbox had at opening stays available under the second key.
        param_val0 = Aplicacion.getMotor().obtenerPartidaString("DDCYDLG");
        Aplicacion.getMotor().establecerPartida("DDCYOLD", param_val0);

        setTitle("Domicilio situado en el extranjero");
        // A prototype of 20 'W' characters makes the combo take its preferred width from that
        // string instead of measuring every country name.
        jCBZPAISEDLG.setPrototypeDisplayValue("WWWWWWWWWWWWWWWWWWWW");
        // JComboBox fires an ItemEvent for the deselection and another for the selection. The
        // listener does not check the state change, so it runs twice per change. Both runs read
        // the current selection and give the same result.
        jCBZPAISEDLG.addItemListener(new java.awt.event.ItemListener() {
                public void itemStateChanged(ItemEvent e) {
                    jCBZPAISEitemStateChanged(e);
                }
            });

        // Any failure while connecting or filling is logged as fatal, and the combo may be left
        // empty or partly filled. The rest of the method still runs. The connection is created
        // only while mAccesoVias is null, so one dialog keeps one AccesoDatVias.
        try {
            // Rellenamos los combos
            if (mAccesoVias == null) {
                mAccesoVias = new AccesoDatVias();
                mAccesoVias.conectar();
            }

            // The listener is already attached, so adding the first blank item to the empty combo
            // selects it. This runs jCBZPAISEitemStateChanged with an empty selection, which
            // writes an empty country code before any country is chosen.
            rellenarCombos();
        } catch (Exception e) {
            AEATLogger.getLogger().fatal("Error al rellenar los combos:\n[" +
                e + "]");
        }

//      Comprobamos primero con cual declaración se trata
        Declarantes declaracion = null;

        try {
            // Asks the engine function cualDeclaracion, with no arguments, which declaration is
            // open, and casts the result to Declarantes for the comparison further down.
            declaracion = (Declarantes) Aplicacion.getMotor()
                                                   .ejecutarFuncion("cualDeclaracion",
                    null);
        } catch (Exception e) {
        }

        // Starts true and becomes false once isBHijos holds for any descendant record, numbered
        // from 1. With no records it stays true.
        boolean hijos_rentas = true;

        // The record count is read again on every pass. Example: three records where isBHijos
        // gives false, true, false make hijos_rentas go true, false, false, so it ends false.
        for (int i = 1;
                i <= Aplicacion.getMotor().recordCount("DESCENDIENTESRENTAS");
                i++) {
            // After it turns false, the && keeps it false, but isBHijos is still called for the
            // remaining records.
            hijos_rentas = (hijos_rentas && !FuncionesRenta.isBHijos(i));
        }

//  Estado de la casilla DDCY según haya cónyuge o hijos en la declaración del declarante
        if (declaracion.equals(Declarantes.Declarante) &&
                (FuncionesRenta.isBConyuge() || !hijos_rentas)) {
            // Reached only for the Declarante declaration when isBConyuge() holds or some
            // descendant satisfied isBHijos. Every other case, including any other declarant,
            // takes the 0xfd branch.
            Aplicacion.getMotor().establecerEstado("DDCYDLG", 0xff);
        } else {
            // 0xfd equals 0xff with the bit worth 2 cleared. These two values are the only states
            // this method gives DDCYDLG.
            Aplicacion.getMotor().establecerEstado("DDCYDLG", 0xfd);
        }
    }

    // INICIAR FORMULARIO EN MODO DISEÑO PARA JAVABUILDER
    // ¡¡¡ATENCION!!! NO EDITAR ESTOS COMENTARIOS NI EL MÉTODO
    public final void initComponents() {
        // Builds an 8-column, 9-row GridBagLayout, matching the tamx and tamy properties set next.
        // Rows 0-1 hold address 1 across all eight columns. Rows 2-3 hold address 2 (columns 0-2),
        // city (3-5) and postal code (6-7). Rows 4-5 hold province (1), country (2), country code
        // (3), landline (4), mobile (5) and fax (6-7). Rows 6-7 hold e-mail across eight columns,
        // and row 8 the checkbox. Each label sits in the even row directly above its field.
        setName("Domicilio situado en el extranjero@" +
            this.getClass().getSimpleName());
        ((javax.swing.JPanel) getContentPane()).putClientProperty("tamx", "8");
        ((javax.swing.JPanel) getContentPane()).putClientProperty("tamy", "9");
        ((javax.swing.JPanel) getContentPane()).putClientProperty("gestorlistener",
            "false");
        ((javax.swing.JPanel) getContentPane()).putClientProperty("listalistener",
            "true");
        ((javax.swing.JPanel) getContentPane()).putClientProperty("titulopagina",
            "false");
        ((javax.swing.JPanel) getContentPane()).putClientProperty("indLabel",
            "0");
        ((javax.swing.JPanel) getContentPane()).putClientProperty("indText",
            "11");

        // Each widget below gets a fresh GridBagConstraints with every field set explicitly. All
        // weights are 0.0, so the grid keeps its preferred size and GridBagLayout centres it when
        // the dialog is larger.
        getContentPane().setLayout(new java.awt.GridBagLayout());

        java.awt.GridBagConstraints gridBagConstraints;
        // COMPONENTE textpane0
        gridBagConstraints = new java.awt.GridBagConstraints();
        jTPtextpane0 = new JTextPaneRaya();
        // Labels are JTextPaneRaya panes made read-only, non-focusable and transparent. They show
        // as static text and are left out of keyboard focus traversal.
        jTPtextpane0.setFormato(0, false, false);
        jTPtextpane0.setName("textpane0");
        jTPtextpane0.setText(
            "Domicilio 1 / Address 1 (primera parte de los datos del domicilio: Calle, número, etc.)");
        jTPtextpane0.setEditable(false);
        jTPtextpane0.setFocusCycleRoot(false);
        jTPtextpane0.setFocusable(false);
        jTPtextpane0.setRequestFocusEnabled(false);
        jTPtextpane0.setOpaque(false);
        jTPtextpane0.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.SOUTHWEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 8;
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
        getContentPane().add(jTPtextpane0, gridBagConstraints);

        // COMPONENTE ZDOM1EDLG
        gridBagConstraints = new java.awt.GridBagConstraints();
        // Component names such as ZDOM1EDLG and DDCYDLG use the same spelling as the engine keys
        // this class reads and writes, for example DDCYDLG in initResComponents and ZCPREDLG in
        // the listener.
        jTFZDOM1EDLG = new javax.swing.JTextField("");
        jTFZDOM1EDLG.setName("ZDOM1EDLG");
        // setColumns sets preferred width in character columns: 75 here and for e-mail, 40 for
        // address 2, 25 for city and province, 8 for postal code, 3 for country code and 11 for
        // each phone and the fax.
        jTFZDOM1EDLG.setColumns(75);
        jTFZDOM1EDLG.setToolTipText(
            "Domicilio 1 / Address 1 (primera parte de los datos del domicilio: Calle, número, etc.)");
        // The tooltip, accessible name and accessible description repeat the label text, so
        // assistive technology announces the field the same way the visible label reads.
        jTFZDOM1EDLG.getAccessibleContext().setAccessibleName(
            "Domicilio 1 / Address 1 (primera parte de los datos del domicilio: Calle, número, etc.)");
        jTFZDOM1EDLG.getAccessibleContext().setAccessibleDescription(
            "Domicilio 1 / Address 1 (primera parte de los datos del domicilio: Calle, número, etc.)");
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 8;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        getContentPane().add(jTFZDOM1EDLG, gridBagConstraints);

        // COMPONENTE textpane1
        gridBagConstraints = new java.awt.GridBagConstraints();
        jTPtextpane1 = new JTextPaneRaya();
        jTPtextpane1.setFormato(0, false, false);
        jTPtextpane1.setName("textpane1");
        jTPtextpane1.setText(
            "Domicilio 2 / Address 2 (segunda parte de los datos del domicilio: Datos adicionales)");
        jTPtextpane1.setEditable(false);
        jTPtextpane1.setFocusCycleRoot(false);
        jTPtextpane1.setFocusable(false);
        jTPtextpane1.setRequestFocusEnabled(false);
        jTPtextpane1.setOpaque(false);
        jTPtextpane1.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.SOUTHWEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        // The top inset of 8 pixels separates row 2 from the address 1 field above. The e-mail
        // label and postal code label use the same 8-pixel gap.
        gridBagConstraints.insets.top = 8;
        getContentPane().add(jTPtextpane1, gridBagConstraints);

        // COMPONENTE ZDOM2EDLG
        gridBagConstraints = new java.awt.GridBagConstraints();
        jTFZDOM2EDLG = new javax.swing.JTextField("");
        jTFZDOM2EDLG.setName("ZDOM2EDLG");
        jTFZDOM2EDLG.setColumns(40);
        jTFZDOM2EDLG.setToolTipText(
            "Domicilio 2 / Address 2 (segunda parte de los datos del domicilio: Datos adicionales)");
        jTFZDOM2EDLG.getAccessibleContext().setAccessibleName(
            "Domicilio 2 / Address 2 (segunda parte de los datos del domicilio: Datos adicionales)");
        jTFZDOM2EDLG.getAccessibleContext().setAccessibleDescription(
            "Domicilio 2 / Address 2 (segunda parte de los datos del domicilio: Datos adicionales)");
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        // The 20-pixel right inset leaves a gap after address 2. The city field next to it pulls
        // itself back 20 pixels with a negative left inset.
        gridBagConstraints.insets.right = 20;
        gridBagConstraints.insets.top = 0;
        getContentPane().add(jTFZDOM2EDLG, gridBagConstraints);

        // COMPONENTE textpane2
        gridBagConstraints = new java.awt.GridBagConstraints();
        jTPtextpane2 = new JTextPaneRaya();
        jTPtextpane2.setFormato(0, false, false);
        jTPtextpane2.setName("textpane2");
        jTPtextpane2.setText("Población / Ciudad");
        jTPtextpane2.setEditable(false);
        jTPtextpane2.setFocusCycleRoot(false);
        jTPtextpane2.setFocusable(false);
        jTPtextpane2.setRequestFocusEnabled(false);
        jTPtextpane2.setOpaque(false);
        jTPtextpane2.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.SOUTHWEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        // A negative inset lets the label reach 10 pixels past the right edge of its three-column
        // cell.
        gridBagConstraints.insets.right = -10;
        gridBagConstraints.insets.top = 0;
        getContentPane().add(jTPtextpane2, gridBagConstraints);

        // COMPONENTE ZPOBLAEDLG
        gridBagConstraints = new java.awt.GridBagConstraints();
        jTFZPOBLAEDLG = new javax.swing.JTextField("");
        jTFZPOBLAEDLG.setName("ZPOBLAEDLG");
        jTFZPOBLAEDLG.setColumns(25);
        jTFZPOBLAEDLG.setToolTipText("Población / Ciudad");
        jTFZPOBLAEDLG.getAccessibleContext().setAccessibleName(
            "Población / Ciudad");
        jTFZPOBLAEDLG.getAccessibleContext().setAccessibleDescription(
            "Población / Ciudad");
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        // Negative insets widen the city field's usable area by 20 pixels on the left and 10 on
        // the right, into the neighbouring address 2 and postal code cells.
        gridBagConstraints.insets.left = -20;
        gridBagConstraints.insets.right = -10;
        gridBagConstraints.insets.top = 0;
        getContentPane().add(jTFZPOBLAEDLG, gridBagConstraints);

        // COMPONENTE textpane3
        gridBagConstraints = new java.awt.GridBagConstraints();
        jTPtextpane3 = new JTextPaneRaya();
        jTPtextpane3.setFormato(0, false, false);
        jTPtextpane3.setName("textpane3");
        jTPtextpane3.setText("e-mail");
        jTPtextpane3.setEditable(false);
        jTPtextpane3.setFocusCycleRoot(false);
        jTPtextpane3.setFocusable(false);
        jTPtextpane3.setRequestFocusEnabled(false);
        jTPtextpane3.setOpaque(false);
        jTPtextpane3.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.SOUTHWEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 8;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 8;
        getContentPane().add(jTPtextpane3, gridBagConstraints);

        // COMPONENTE ZEMAILEDLG
        gridBagConstraints = new java.awt.GridBagConstraints();
        jTFZEMAILEDLG = new javax.swing.JTextField("");
        jTFZEMAILEDLG.setName("ZEMAILEDLG");
        jTFZEMAILEDLG.setColumns(75);
        jTFZEMAILEDLG.setToolTipText("e-mail");
        jTFZEMAILEDLG.getAccessibleContext().setAccessibleName("e-mail");
        jTFZEMAILEDLG.getAccessibleContext().setAccessibleDescription("e-mail");
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 8;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        getContentPane().add(jTFZEMAILEDLG, gridBagConstraints);

        // COMPONENTE textpane4
        gridBagConstraints = new java.awt.GridBagConstraints();
        jTPtextpane4 = new JTextPaneRaya();
        jTPtextpane4.setFormato(0, false, false);
        jTPtextpane4.setName("textpane4");
        // The newline splits the label over two lines to fit the narrow two-column cell. The cell
        // is centred, with a 20-pixel left inset and an 8-pixel top inset.
        jTPtextpane4.setText("Código \nPostal ");
        jTPtextpane4.setEditable(false);
        jTPtextpane4.setFocusCycleRoot(false);
        jTPtextpane4.setFocusable(false);
        jTPtextpane4.setRequestFocusEnabled(false);
        jTPtextpane4.setOpaque(false);
        jTPtextpane4.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.gridx = 6;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 20;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 8;
        getContentPane().add(jTPtextpane4, gridBagConstraints);

        // COMPONENTE ZCODPEDLG
        gridBagConstraints = new java.awt.GridBagConstraints();
        jTFZCODPEDLG = new javax.swing.JTextField("");
        jTFZCODPEDLG.setName("ZCODPEDLG");
        jTFZCODPEDLG.setColumns(8);
        jTFZCODPEDLG.setToolTipText("Código Postal (ZIP)");
        jTFZCODPEDLG.getAccessibleContext().setAccessibleName(
            "Código Postal (ZIP)");
        jTFZCODPEDLG.getAccessibleContext().setAccessibleDescription(
            "Código Postal (ZIP)");
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.gridx = 6;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        // The postal code field is indented 10 pixels from the city field on its left.
        gridBagConstraints.insets.left = 10;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        getContentPane().add(jTFZCODPEDLG, gridBagConstraints);

        // COMPONENTE textpane5
        gridBagConstraints = new java.awt.GridBagConstraints();
        jTPtextpane5 = new JTextPaneRaya();
        jTPtextpane5.setFormato(0, false, false);
        jTPtextpane5.setName("textpane5");
        jTPtextpane5.setText("Provincia / Región / Estado");
        jTPtextpane5.setEditable(false);
        jTPtextpane5.setFocusCycleRoot(false);
        jTPtextpane5.setFocusable(false);
        jTPtextpane5.setRequestFocusEnabled(false);
        jTPtextpane5.setOpaque(false);
        jTPtextpane5.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.SOUTHWEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        // The province starts at column 1, so column 0 stays empty in rows 4 and 5, and this row
        // of six widgets lines up under columns 1 to 7.
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        getContentPane().add(jTPtextpane5, gridBagConstraints);

        // COMPONENTE ZPROVEDLG
        gridBagConstraints = new java.awt.GridBagConstraints();
        jTFZPROVEDLG = new javax.swing.JTextField("");
        jTFZPROVEDLG.setName("ZPROVEDLG");
        jTFZPROVEDLG.setColumns(25);
        jTFZPROVEDLG.setToolTipText("Provincia / Región / Estado");
        jTFZPROVEDLG.getAccessibleContext().setAccessibleName(
            "Provincia / Región / Estado");
        jTFZPROVEDLG.getAccessibleContext().setAccessibleDescription(
            "Provincia / Región / Estado");
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        getContentPane().add(jTFZPROVEDLG, gridBagConstraints);

        // COMPONENTE textpane6
        gridBagConstraints = new java.awt.GridBagConstraints();
        jTPtextpane6 = new JTextPaneRaya();
        jTPtextpane6.setFormato(0, false, false);
        jTPtextpane6.setName("textpane6");
        // The trailing spaces are part of the label text and add to its preferred width, which
        // makes the narrow combo column wider.
        jTPtextpane6.setText("País                 ");
        jTPtextpane6.setEditable(false);
        jTPtextpane6.setFocusCycleRoot(false);
        jTPtextpane6.setFocusable(false);
        jTPtextpane6.setRequestFocusEnabled(false);
        jTPtextpane6.setOpaque(false);
        jTPtextpane6.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.SOUTHWEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        getContentPane().add(jTPtextpane6, gridBagConstraints);

        // COMPONENTE ZPAISEDLG
        gridBagConstraints = new java.awt.GridBagConstraints();
        // Created empty. Its items come from rellenarCombos and its width from the prototype value
        // set in initResComponents.
        jCBZPAISEDLG = new javax.swing.JComboBox<>();
        jCBZPAISEDLG.setName("ZPAISEDLG");
        jCBZPAISEDLG.setToolTipText("País");
        jCBZPAISEDLG.getAccessibleContext().setAccessibleName("País");
        jCBZPAISEDLG.getAccessibleContext().setAccessibleDescription("País");
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        getContentPane().add(jCBZPAISEDLG, gridBagConstraints);

        // COMPONENTE textpane7
        gridBagConstraints = new java.awt.GridBagConstraints();
        jTPtextpane7 = new JTextPaneRaya();
        jTPtextpane7.setFormato(0, false, false);
        jTPtextpane7.setName("textpane7");
        // The newline puts the short label on two lines above the 3-column code field.
        jTPtextpane7.setText("Cód.\nPaís");
        jTPtextpane7.setEditable(false);
        jTPtextpane7.setFocusCycleRoot(false);
        jTPtextpane7.setFocusable(false);
        jTPtextpane7.setRequestFocusEnabled(false);
        jTPtextpane7.setOpaque(false);
        jTPtextpane7.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.SOUTHWEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        getContentPane().add(jTPtextpane7, gridBagConstraints);

        // COMPONENTE ZCPREDLG
        gridBagConstraints = new java.awt.GridBagConstraints();
        jTFZCPREDLG = new javax.swing.JTextField("");
        jTFZCPREDLG.setName("ZCPREDLG");
        jTFZCPREDLG.setColumns(3);
        jTFZCPREDLG.setToolTipText("Código País");
        jTFZCPREDLG.getAccessibleContext().setAccessibleName("Código País");
        jTFZCPREDLG.getAccessibleContext().setAccessibleDescription(
            "Código País");
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        getContentPane().add(jTFZCPREDLG, gridBagConstraints);

        // COMPONENTE textpane8
        gridBagConstraints = new java.awt.GridBagConstraints();
        jTPtextpane8 = new JTextPaneRaya();
        jTPtextpane8.setFormato(0, false, false);
        jTPtextpane8.setName("textpane8");
        jTPtextpane8.setText("Teléfono fijo");
        jTPtextpane8.setEditable(false);
        jTPtextpane8.setFocusCycleRoot(false);
        jTPtextpane8.setFocusable(false);
        jTPtextpane8.setRequestFocusEnabled(false);
        jTPtextpane8.setOpaque(false);
        jTPtextpane8.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.SOUTHWEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        getContentPane().add(jTPtextpane8, gridBagConstraints);

        // COMPONENTE ZTELEEDLG
        gridBagConstraints = new java.awt.GridBagConstraints();
        jTFZTELEEDLG = new javax.swing.JTextField("");
        jTFZTELEEDLG.setName("ZTELEEDLG");
        jTFZTELEEDLG.setColumns(11);
        jTFZTELEEDLG.setToolTipText("Teléfono fijo");
        jTFZTELEEDLG.getAccessibleContext().setAccessibleName(
            "Teléfono fijo");
        jTFZTELEEDLG.getAccessibleContext().setAccessibleDescription(
            "Teléfono fijo");
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        getContentPane().add(jTFZTELEEDLG, gridBagConstraints);

        // COMPONENTE textpane9
        gridBagConstraints = new java.awt.GridBagConstraints();
        jTPtextpane9 = new JTextPaneRaya();
        jTPtextpane9.setFormato(0, false, false);
        jTPtextpane9.setName("textpane9");
        jTPtextpane9.setText("Teléfono móvil");
        jTPtextpane9.setEditable(false);
        jTPtextpane9.setFocusCycleRoot(false);
        jTPtextpane9.setFocusable(false);
        jTPtextpane9.setRequestFocusEnabled(false);
        jTPtextpane9.setOpaque(false);
        jTPtextpane9.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.SOUTHWEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        getContentPane().add(jTPtextpane9, gridBagConstraints);

        // COMPONENTE ZTELEME
        gridBagConstraints = new java.awt.GridBagConstraints();
        jTFZTELEME = new javax.swing.JTextField("");
        jTFZTELEME.setName("ZTELEME");
        jTFZTELEME.setColumns(11);
        jTFZTELEME.setToolTipText("Teléfono móvil");
        jTFZTELEME.getAccessibleContext().setAccessibleName("Teléfono móvil");
        jTFZTELEME.getAccessibleContext().setAccessibleDescription(
            "Teléfono móvil");
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        getContentPane().add(jTFZTELEME, gridBagConstraints);

        // COMPONENTE textpane10
        gridBagConstraints = new java.awt.GridBagConstraints();
        jTPtextpane10 = new JTextPaneRaya();
        jTPtextpane10.setFormato(0, false, false);
        jTPtextpane10.setName("textpane10");
        jTPtextpane10.setText("Núm. de fax");
        jTPtextpane10.setEditable(false);
        jTPtextpane10.setFocusCycleRoot(false);
        jTPtextpane10.setFocusable(false);
        jTPtextpane10.setRequestFocusEnabled(false);
        jTPtextpane10.setOpaque(false);
        jTPtextpane10.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.SOUTHWEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.gridx = 6;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        getContentPane().add(jTPtextpane10, gridBagConstraints);

        // COMPONENTE ZFAXEDLG
        gridBagConstraints = new java.awt.GridBagConstraints();
        jTFZFAXEDLG = new javax.swing.JTextField("");
        jTFZFAXEDLG.setName("ZFAXEDLG");
        jTFZFAXEDLG.setColumns(11);
        jTFZFAXEDLG.setToolTipText("Número de fax");
        jTFZFAXEDLG.getAccessibleContext().setAccessibleName("Número de fax");
        jTFZFAXEDLG.getAccessibleContext().setAccessibleDescription(
            "Número de fax");
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.gridx = 6;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        getContentPane().add(jTFZFAXEDLG, gridBagConstraints);

        // COMPONENTE DDCY
        gridBagConstraints = new java.awt.GridBagConstraints();
        jCHDDCYDLG = new javax.swing.JCheckBox(
            "Si el domicilio del cónyuge e hijos es distinto al del declarante, marque esta casilla");
        jCHDDCYDLG.setName("DDCYDLG");
        jCHDDCYDLG.setToolTipText(
            "Si el domicilio del cónyuge e hijos es distinto al del declarante, marque esta casilla");
        jCHDDCYDLG.getAccessibleContext().setAccessibleName(
            "Si el domicilio del cónyuge e hijos es distinto al del declarante, marque esta casilla");
        jCHDDCYDLG.getAccessibleContext().setAccessibleDescription(
            "Si el domicilio del cónyuge e hijos es distinto al del declarante, marque esta casilla");
        gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        // The checkbox spans 7 of the 8 columns and is centred in that span, 10 pixels below the
        // e-mail field.
        gridBagConstraints.gridwidth = 7;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 8;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 10;
        getContentPane().add(jCHDDCYDLG, gridBagConstraints);
    }

    // FIN INICIAR FORMULARIO EN MODO DISEÑO
    public final boolean cargar() throws Exception {
        // Places the engine on the DOMICILIO record of the current declarant before loading, then
        // returns the component list's load result. Here cualDeclaracion is called on a new
        // FuncionesRenta, while initResComponents asks the engine function of the same name.
        FuncionesRenta renta = new FuncionesRenta();
        Declarantes declaracion = null;
        String nombre = "";
        boolean resultado = false;

        try {
            // Comprobamos primero con cual declaración se trata
            declaracion = renta.cualDeclaracion();

            // Record positions are 1-based. After the loop, posicion is either the matching record
            // or recordCount plus one.
            int posicion = 1;

            // Nos situamos en el domicilio cuyo titular es el de la declaración
            while (posicion <= Aplicacion.getMotor().recordCount("DOMICILIO")) {
                // Each pass moves the engine's current DOMICILIO record, so the record the engine
                // points at changes as the search goes on.
                Aplicacion.getMotor().move("DOMICILIO", posicion);
                nombre = declaracion.getNombreUnico();

                // Holder names are compared without regard to case. The break leaves the engine on
                // the first matching record. Example: with two records where only the second
                // matches, posicion stops at 2 and no record is added.
                if (Aplicacion.getMotor().obtenerPartidaString("TITDOMICILIO")
                             .equalsIgnoreCase(nombre)) {
                    break;
                }

                posicion++;
            }

            // Si ningún domicilio es de su titular se crea uno para él
            if (posicion > Aplicacion.getMotor().recordCount("DOMICILIO")) {
                // Reached only when the loop ran past the last record. With 0 records the loop is
                // skipped and 1 > 0 holds. The new record's TITDOMICILIO is set to the same unique
                // name the loop compares against.
                Aplicacion.getMotor().anniadirRegistro("DOMICILIO");
                Aplicacion.getMotor().establecerPartida("TITDOMICILIO", declaracion.getNombreUnico());
            }
        } catch (Exception e) {
            // Rethrows the same exception unchanged, so a failure during the search skips the
            // component load and reaches the caller.
            throw e;
        }

        // The component list loads with the engine still on the record chosen or added above.
        resultado = mlComponentes.cargar();

        // Comprobamos si está rellena
        this.tieneContenido();

        // Returns only the component list's load result. The content check just above does not
        // change it.
        return resultado;
    }

    /**
     * Does nothing. The dialog sets no initial focus itself.
     */
    public final void setInitialFocus() {
    }

    /**
     * Does nothing, so no field values are reset by this dialog.
     */
    public void restaurarValoresIniciales() {
    }

    /**
     * Passes the call to the component list and returns its root unchanged.
     */
    public final String raiz() {
        return mlComponentes.raiz();
    }

    /**
     * Fills the country combo only when it has no items, so calling it again leaves the list as it
     * is. It needs mAccesoVias to be connected. Any failure is logged as fatal and stops filling
     * at that row, for example a PAIS value shorter than 4 characters, where substring throws.
     */
    public void rellenarCombos() {
        String devolver = "";
        ResultSet localCursor;

        // Rellena el combo de paises
        if (jCBZPAISEDLG.getItemCount() == 0) {
            // The blank first entry is the no-country choice. The listener treats an empty
            // selection by clearing the country code.
            jCBZPAISEDLG.addItem("");

            try {
                // Existe conexión, rellenamos los combo
                localCursor = mAccesoVias.dameTabla("PAISES", "", "PAIS ASC");

                while (localCursor.next()) {
                    // Each name is upper-cased and its first 4 characters are dropped. Example: a
                    // stored value abcdXYZ is shown as XYZ. The listener later finds the row again
                    // by matching this tail.
                    devolver = localCursor.getString("PAIS").toUpperCase();
                    devolver = devolver.substring(4);
                    jCBZPAISEDLG.addItem(devolver);
                }

            } catch (Exception e) {
                AEATLogger.getLogger().fatal(e);
            }
        }
    }

    /**
     * Country selection handler. It turns the chosen name into a country code and writes it to the
     * engine key ZCPREDLG plus the dialog suffix. An empty choice clears the code. A null
     * selection fails at aux.length() and is logged.
     */
    private void jCBZPAISEitemStateChanged(ItemEvent evt) {
        try {
            String aux = (String) jCBZPAISEDLG.getSelectedItem();
            ResultSet localCursor;
            String localCondicion = "";
            String devolver = "";
            String where = "";

            // si el tamaño del String es igual a cero es porque no se ha elegido nada y el código queda vacío
            if (aux.length() > 0) {
                //Construímos el WHERE del Criterio.
                where = "UPPER(PAIS) LIKE '%" + aux.replace("'", "''");
                // Builds a suffix match, because the pattern has % only at the start. Selecting
                // XYZ gives UPPER(PAIS) LIKE '%XYZ', which matches the row shown as XYZ. Single
                // quotes are doubled, so A'B becomes '%A''B'.
                localCondicion = where + "'";

                // Realizamos la consulta con el país elegido en el combo
                localCursor = mAccesoVias.dameTabla("PAISES", localCondicion, "");

                // Only the first returned row is used, with no ordering asked for. When no row
                // matches, devolver stays empty and an empty code is written.
                if (localCursor.next()) {
                    devolver = localCursor.getString("CODPAIS");
                    devolver = devolver.trim();
                }

            } else {
                if (sSufijo2.equals("")) {
                    // Fetched once and reused while it is non-empty.
                    sSufijo2 = this.getsSufijo();
                }

                String aux2 = "ZCPREDLG" + sSufijo2;
                devolver = "";
                // An empty selection writes an empty code under the suffixed key and returns
                // early, skipping the table lookup.
                Aplicacion.getMotor().partidaModificada(aux2, devolver);
                return;
            }

            if (sSufijo2.equals("")) {
                sSufijo2 = this.getsSufijo();
            }

            // The key is ZCPREDLG followed by the cached suffix. For example, a suffix 1 gives
            // ZCPREDLG1, and the trimmed CODPAIS is written there through partidaModificada.
            String aux2 = "ZCPREDLG" + sSufijo2;
            Aplicacion.getMotor().partidaModificada(aux2, devolver);
        } catch (Exception e) {
            // Any failure is logged as fatal and the engine key is left unchanged for this event.
            AEATLogger.getLogger().fatal(e);
        }
    }

    /**
     * Reports the component list's error flag. This class adds no error checks of its own.
     */
    public boolean getError() {
        return mlComponentes.getError();
    }

    /**
     * Passes the call to the component list. cargar also calls it right after loading.
     */
    public boolean tieneContenido() {
        // Método para comprobar si la página
        // tiene o no algún dato introducido
        return mlComponentes.tieneContenido();
    }

    /**
     * Always returns null. The dialog has no return value for its caller.
     */
    public String devolucion() {
        return null;
    }

    /**
     * Ignores both arguments. This dialog accepts no parameters.
     */
    public void setParametro(String parametro, Object valor) {
    }
}
