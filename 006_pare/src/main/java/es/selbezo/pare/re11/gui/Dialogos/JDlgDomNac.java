/*
 * Swing dialog for entering an address located in Spain, laid out on a GridBag grid whose input
 * widgets mirror DLG-named partidas of the rules engine. On construction it builds the widgets,
 * reads the engine's state, opens the VIAS database once and fills the street-type, province and
 * numbering-type combos from its tables; only then does it attach listeners, so that filling the
 * combos runs no handler. While the user edits, choosing a province writes that province's key
 * into the postal-code partida and rebuilds the municipality list, and leaving the postal-code
 * field rebuilds that list by prefix match on CP. Loading, error and content queries are passed on
 * to a component list. On accept, puedoSalir checks the required fields, the postal-code range and
 * the agreement between province and postal code; only when it passes are the DLG partidas copied
 * to their plain counterparts and copiarDomicilio run with the checkbox value captured when the
 * dialog opened.
 */
package es.selbezo.pare.re11.gui.Dialogos;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.JDialogo;
import es.selbezo.pare.componentes.JMensajesProperties;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.componentes.Lanzable;
import es.selbezo.pare.componentes.ObjetoCombo;
import es.selbezo.pare.re11.datos.AccesoDatVias;
import es.selbezo.pare.re11.motor.Declarantes;
import es.selbezo.pare.re11.motor.FuncionesRenta;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.sql.ResultSet;
import java.sql.SQLException;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.text.JTextComponent;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

/**
 * Diálogo del domicilio situado en territorio español.
 */
public final class JDlgDomNac extends JDialogo implements AEATcontenedores,
        Lanzable {

    static final long serialVersionUID = 0L;
    /**
     * Acceso a la bbdd VIAS.
     */
    private AccesoDatVias mAccesoVias = null;
    /**
     * String donde almacenamos el sufijo.
     */
    private String sSufijo2 = "";
    /**
     * Lista de componentes del diálogo
     */
    private AEATlistaComponentes mlComponentes = new AEATListaConMotor();
    /**
     * Valor inicial de la partida DDCYDLG.
     */
    private boolean bDDCYold;

    /**
     * The read-only label panes and the input widgets below are created and placed only in
     * initComponents. Each input's setName there matches the DLG partida that the rest of the
     * class reads; for example, jCBCALLEDLG is named CALLEDLG, and rellenarCombos reads CALLEDLG
     * plus the suffix to preselect it.
     */
    private JTextPaneRaya jTPtextpane0;
    private JTextPaneRaya jTPtextpane1;
    private JTextField jTFZVIAPDLG;
    private JTextPaneRaya jTPtextpane2;
    /**
     * Numbering-type combo of plain strings: a blank entry at index 0, then the TIPNUM values.
     * puedoSalir tests its selected index rather than its text.
     */
    private JComboBox jCBZTIPNUMDLG;
    private JTextPaneRaya jTPtextpane3;
    private JTextField jTFZNUMDLG;
    private JTextPaneRaya jTPtextpane4;
    private JTextField jTFZCALNUMDLG;
    private JTextPaneRaya jTPtextpane5;
    private JTextField jTFZBLOQUEDLG;
    private JTextPaneRaya jTPtextpane6;
    private JTextField jTFZPORTDLG;
    private JTextPaneRaya jTPtextpane7;
    private JTextField jTFZESDLG;
    private JTextPaneRaya jTPtextpane8;
    private JTextField jTFZPIDLG;
    private JTextField jTFZPRTDLG;
    private JTextPaneRaya jTPtextpane11;
    private JTextField jTFZCOMPDOMDLG;
    private JTextField jTFZPOBLADLG;
    private JTextPaneRaya jTPtextpane13;
    private JTextField jTFZCODPDLG;
    private JTextPaneRaya jTPtextpane14;
    /**
     * Editable combo of plain strings. After either version of rellenarComboMunicipios, index 0
     * holds the current or typed municipality and the database matches follow it.
     */
    private JComboBox jCBZMUNIDLG;
    private JTextPaneRaya jTPtextpane15;
    private JTextPaneRaya jTPtextpane17;
    private JTextField jTFZTELEDLG;
    private JTextPaneRaya jTPtextpane19;
    private JTextField jTFZFAXDLG;
    private JTextPaneRaya jTPtextpane20;
    private JTextPaneRaya jTPtextpane21;
    /**
     * Unlike the other combos, the street-type combo holds ObjetoCombo entries that carry both a
     * code and a description, so its selection is not a plain String.
     */
    private JComboBox jCBCALLEDLG;
    /**
     * Province combo of description strings, with a blank entry first. Selecting the blank clears
     * the postal code through jCBZPROVitemStateChanged.
     */
    private JComboBox jCBZPROVDLG;
    /**
     * Checkbox bound by name to DDCYDLG. Its partida value at open time is kept in bDDCYold and
     * later passed to copiarDomicilio.
     */
    private JCheckBox jCHDDCYDLG;

    /**
     * The order of steps matters. Widgets must exist before initResComponents fills them.
     * Listeners are attached last because, in Swing, adding the first item to an empty combo
     * selects it and fires an item event; attaching the province listener earlier would run
     * jCBZPROVitemStateChanged during filling. An ExceptionMotor from any step propagates to the
     * caller.
     */
    public JDlgDomNac() throws ExceptionMotor {
        initComponents();
        constructor();
        setVisibleCalculadora(false);
        // Must follow initComponents because it fills jCBCALLEDLG, jCBZPROVDLG, jCBZTIPNUMDLG and
        // jCBZMUNIDLG. It also sets sSufijo2, which every listener below uses to build partida
        // keys.
        initResComponents();
        AEATHerramientas.annadirSufijo((JPanel) getContentPane(), getsSufijo());

        // All seventeen inputs and the checkbox receive the same HELPTOPIC value. The read-only
        // label panes get none, because they are never focused.
        jTFZVIAPDLG.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
        jCBZTIPNUMDLG.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
        jTFZNUMDLG.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
        jTFZCALNUMDLG.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
        jTFZBLOQUEDLG.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
        jTFZPORTDLG.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
        jTFZESDLG.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
        jTFZPIDLG.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
        jTFZPRTDLG.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
        jTFZCOMPDOMDLG.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
        jTFZPOBLADLG.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
        jTFZCODPDLG.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
        jCBZMUNIDLG.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
        jTFZTELEDLG.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
        jTFZFAXDLG.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
        jCBCALLEDLG.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
        jCBZPROVDLG.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
        jCHDDCYDLG.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");

        // Runs after every combo has been filled, so the items added during setup trigger none of
        // these handlers.
        anadirListeners();
    }

    /**
     * Called only from the constructor. It captures the checkbox's initial value, fixes the
     * suffix, opens the VIAS connection, fills the combos, and may set a state on DDCYDLG_D
     * depending on which declaration is active.
     */
    private void initResComponents() {
        //Obtenemos la interfaz de las funciones del modelo
        FuncionesRenta funcModelo =
                (FuncionesRenta) Aplicacion.getMotorReglas().
                getInterfazParaEjecutarFuncionesDelModelo();

        /**Inicializamos el valor previo de DDCYDLG**/
        bDDCYold = Boolean.parseBoolean(getMiMotor().obtenerPartidaString("DDCYDLG_D"));

        setTitle("Domicilio situado en territorio Español");


        /**Ponemos el sufijo con el valor de la variables**/
        if (sSufijo2.equals("")) {
            sSufijo2 = getsSufijo();
        }

        /**Conectamos con la bbdd VIAS e inicializamos el combo Municipios**/
        try {
            // The connection is created once and kept in mAccesoVias. The province handler, both
            // municipality-list builders, rellenarCombos and puedoSalir all query through it and
            // rely on it being set here.
            if (mAccesoVias == null) {
                mAccesoVias = new AccesoDatVias();
                mAccesoVias.conectar();
            }
            rellenarCombos();
            // The municipality list is built from the postal code only when no municipality is
            // stored yet. When one is stored, the combo is not touched here, so it stays empty at
            // this point.
            if (getMiMotor().obtenerPartidaString("ZMUNIDLG" + getsSufijo()).equalsIgnoreCase("")) {
                rellenarComboMunicipios();
            }
        } catch (Exception ex) {
            // Any failure while connecting or filling is logged as fatal, and the dialog still
            // opens, holding whatever items were added before the failure.
            AEATLogger.getLogger().fatal("Error al rellenar los combos:\n", ex);
        }


        // Remains null if cualDeclaracion throws. Because the catch below is empty, null then
        // counts as "not the Declarante declaration" in the test that follows.
        Declarantes declarant = null;

        try {
            declarant = funcModelo.cualDeclaracion();
        } catch (Exception e) {
        }

        // True either when the active declaration is not Declarante, or when the spouse, child 1
        // and child 2 flags are all false. For example, with Declarante active and the spouse flag
        // true the test is false, and DDCYDLG_D keeps its state. isBHijo2 receives getMiMotor()
        // while the other two receive the global engine.
        if (declarant != Declarantes.Declarante || (FuncionesRenta.isBConyuge(Aplicacion.getMotorReglas()) == false
                && FuncionesRenta.isBHijo1(Aplicacion.getMotorReglas()) == false
                && FuncionesRenta.isBHijo2(getMiMotor()) == false)) {
            // Sets the state code 253 on the DDCYDLG_D partida through the dialog's engine. The
            // meaning of that code lives in the engine.
            getMiMotor().establecerEstado("DDCYDLG_D", 253);
        }
    }

    /**
     * Método para añadir los Listeners.
     */
    public void anadirListeners() {

        // Leaving the postal-code field pushes its text to the engine and then rebuilds the
        // municipality list, so the list always follows the postal code just typed.
        jTFZCODPDLG.addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent fe) {
                // The current municipality text is read before the rebuild, because both
                // rellenarComboMunicipios versions start by removing every item.
                String s1 = (String) jCBZMUNIDLG.getSelectedItem();
                // The postal code must reach the engine first, because the rebuild reads ZCODPDLG
                // plus the suffix from the engine rather than from this text field.
                getMiMotor().partidaModificada("ZCODPDLG" + sSufijo2, jTFZCODPDLG.getText());
                // With an empty selection, the list is rebuilt with the stored ZMUNIDLG at the
                // top. Otherwise the typed name, upper-cased, is kept as the first entry; for
                // example, typed "abc" becomes "ABC" at index 0, followed by the matches for the
                // postal code.
                if (s1.equalsIgnoreCase("")) {
                    rellenarComboMunicipios();
                } else {
                    rellenarComboMunicipios(s1.toUpperCase());
                }
            }
        });

        // Swing sends a DESELECTED and a SELECTED event for each change of selection, so the
        // handler runs twice per change. Both runs read only the current selection and the engine,
        // so they reach the same result.
        jCBZPROVDLG.addItemListener(new ItemListener() {
            @Override
            public void itemStateChanged(ItemEvent ie) {
                jCBZPROVitemStateChanged();
            }
        });

        // In an editable combo, typing happens in the editor component rather than the combo
        // itself, so the key and focus listeners below are attached to the editor.
        final JTextComponent editor = (JTextComponent) jCBZMUNIDLG.getEditor().
                getEditorComponent();

        editor.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent e) {
                // Pressing Enter in the municipality editor moves focus to the phone field. The
                // focus loss this causes then runs the trimming listener below.
                if (e.getKeyCode() == KeyEvent.VK_ENTER) {
                    jTFZTELEDLG.requestFocus();
                }
            }
        });

        editor.addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent fe) {
                quitarEspacios();
            }

            // Trims the editor text, writes it back, and stores it in the engine. If storing
            // fails, the error is logged as fatal and the trimmed text stays in the editor.
            private void quitarEspacios() {
                try {
                    // Leading and trailing spaces are trimmed on focus loss, and the clean value
                    // is stored as the dialog's ZMUNIDLG (with its suffix), which the list and the
                    // acceptance read.
                    String s1 = editor.getText().trim();
                    editor.setText(s1);
                    getMiMotor().establecerPartida("ZMUNIDLG" + getsSufijo(), s1);
                } catch (Exception ex) {
                    AEATLogger.getLogger().fatal("Error al formatear municipio", ex);
                }

            }
        });
    }

    /**
     * Builds every label and input and places it on the content pane's GridBag. Rows 0 and 1 hold
     * the street line (type, name, numbering, number, qualifier, block, portal, stair, floor,
     * door); rows 2 and 3 hold the complementary data and locality; rows 4 and 5 hold province,
     * postal code, municipality, phone and fax; row 6 holds the checkbox.
     */
    public final void initComponents() {
        setName("Domicilio situado en territorio Español@JDlgDomNac");

        ((JPanel) getContentPane()).putClientProperty("tamx", "17");
        ((JPanel) getContentPane()).putClientProperty("tamy", "7");
        ((JPanel) getContentPane()).putClientProperty("gestorlistener", "false");
        ((JPanel) getContentPane()).putClientProperty("listalistener", "true");
        ((JPanel) getContentPane()).putClientProperty("titulopagina", "false");
        ((JPanel) getContentPane()).putClientProperty("indLabel", "0");
        ((JPanel) getContentPane()).putClientProperty("indText", "22");

        // The tamx value 17 and tamy value 7 set above match this grid. The checkbox spans 17
        // columns from gridx 0, so columns run from 0 to 16, and gridy runs from 0 to 6, giving 7
        // rows.
        getContentPane().setLayout(new GridBagLayout());


        GridBagConstraints gridBagConstraints1;

        GridBagConstraints gbc;

        // Each widget gets a fresh GridBagConstraints, so no field carries over from the previous
        // widget, and every field is still set explicitly. gridBagConstraints1 and gbc are simply
        // two variables for this purpose.
        gridBagConstraints1 = new GridBagConstraints();
        jTPtextpane0 = new JTextPaneRaya();
        jTPtextpane0.setFormato(0, false, false);

        jTPtextpane0.setName("textpane0");
        jTPtextpane0.setText("Tipo de Vía");
        // Label panes are made read-only and unfocusable, so keyboard focus traversal moves only
        // through the inputs.
        jTPtextpane0.setEditable(false);
        jTPtextpane0.setFocusCycleRoot(false);
        jTPtextpane0.setFocusable(false);
        jTPtextpane0.setRequestFocusEnabled(false);
        jTPtextpane0.setOpaque(false);
        jTPtextpane0.setVerifyInputWhenFocusTarget(false);

        // SOUTHWEST anchoring sets the label at the bottom-left of its cell, directly above the
        // input placed in the row below.
        gridBagConstraints1.anchor = GridBagConstraints.SOUTHWEST;
        gridBagConstraints1.fill = GridBagConstraints.NONE;
        gridBagConstraints1.gridheight = 1;
        gridBagConstraints1.gridwidth = 1;
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.ipadx = 0;
        gridBagConstraints1.ipady = 0;
        // Every weight in this method is 0, so GridBag gives no extra space to any column or row;
        // when the dialog grows, the whole grid stays centred at its preferred size.
        gridBagConstraints1.weightx = 0;
        gridBagConstraints1.weighty = 0;
        gridBagConstraints1.insets.bottom = 0;
        gridBagConstraints1.insets.left = 0;
        gridBagConstraints1.insets.right = 0;
        gridBagConstraints1.insets.top = 0;

        getContentPane().add(jTPtextpane0, gridBagConstraints1);


        gridBagConstraints1 = new GridBagConstraints();
        jTPtextpane1 = new JTextPaneRaya();
        jTPtextpane1.setFormato(0, false, false);

        jTPtextpane1.setName("textpane1");
        jTPtextpane1.setText("Nombre de la Vía Pública");
        jTPtextpane1.setEditable(false);
        jTPtextpane1.setFocusCycleRoot(false);
        jTPtextpane1.setFocusable(false);
        jTPtextpane1.setRequestFocusEnabled(false);
        jTPtextpane1.setOpaque(false);
        jTPtextpane1.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints1.anchor = GridBagConstraints.SOUTHWEST;
        gridBagConstraints1.fill = GridBagConstraints.NONE;
        gridBagConstraints1.gridheight = 1;
        // The street-name heading spans 3 columns, while the field below spans 6 (columns 1 to 6).
        // Nothing sits in columns 7 and 8 of rows 0 and 1, and the numbering-type pair starts at
        // column 9.
        gridBagConstraints1.gridwidth = 3;
        gridBagConstraints1.gridx = 1;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.ipadx = 0;
        gridBagConstraints1.ipady = 0;
        gridBagConstraints1.weightx = 0;
        gridBagConstraints1.weighty = 0;
        gridBagConstraints1.insets.bottom = 0;
        // A left inset of 5 separates each widget from its left neighbour. Widgets in column 0 use
        // 0, so they line up with the dialog's left edge.
        gridBagConstraints1.insets.left = 5;
        gridBagConstraints1.insets.right = 0;
        gridBagConstraints1.insets.top = 0;

        getContentPane().add(jTPtextpane1, gridBagConstraints1);


    gbc = new GridBagConstraints();
    jTFZVIAPDLG = new JTextField("");



    jTFZVIAPDLG.setName("ZVIAPDLG");
    // Thirty columns sets the field's preferred width, and fill HORIZONTAL then stretches it
    // across its six grid columns.
    jTFZVIAPDLG.setColumns( 30 );
    jTFZVIAPDLG.setToolTipText("Nombre de la Vía Pública");
    jTFZVIAPDLG.getAccessibleContext().setAccessibleName("Nombre de la Vía Pública");
    jTFZVIAPDLG.getAccessibleContext().setAccessibleDescription("Nombre de la Vía Pública");

    gbc.anchor = GridBagConstraints.CENTER;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbc.gridheight = 1;
    gbc.gridwidth = 6;
    gbc.gridx = 1;
    gbc.gridy = 1;
    gbc.ipadx = 0;
    gbc.ipady = 0;
    gbc.weightx = 0;
    gbc.weighty = 0;
    gbc.insets.bottom = 0;
    gbc.insets.left = 5;
    gbc.insets.right = 0;
    gbc.insets.top = 0;

    getContentPane().add(jTFZVIAPDLG, gbc);

    gridBagConstraints1 = new GridBagConstraints();
    jTPtextpane2 = new JTextPaneRaya();
    jTPtextpane2.setFormato(0, false, false);

    jTPtextpane2.setName("textpane2");
    // The line break splits the heading over two lines, so it fits above the narrow numbering-type
    // combo.
    jTPtextpane2.setText("Tipo de \nnumeración");
    jTPtextpane2.setEditable(false);
    jTPtextpane2.setFocusCycleRoot(false);
    jTPtextpane2.setFocusable(false);
    jTPtextpane2.setRequestFocusEnabled(false);
    jTPtextpane2.setOpaque(false);
    jTPtextpane2.setVerifyInputWhenFocusTarget(false);

    // SOUTH rather than SOUTHWEST centres this short heading above its narrow control.
    gridBagConstraints1.anchor = GridBagConstraints.SOUTH;
    gridBagConstraints1.fill = GridBagConstraints.NONE;
    gridBagConstraints1.gridheight = 1;
    gridBagConstraints1.gridwidth = 1;
    gridBagConstraints1.gridx = 9;
    gridBagConstraints1.gridy = 0;
    gridBagConstraints1.ipadx = 0;
    gridBagConstraints1.ipady = 0;
    gridBagConstraints1.weightx = 0;
    gridBagConstraints1.weighty = 0;
    gridBagConstraints1.insets.bottom = 0;
    gridBagConstraints1.insets.left = 5;
    gridBagConstraints1.insets.right = 0;
    gridBagConstraints1.insets.top = 0;

    getContentPane().add(jTPtextpane2, gridBagConstraints1);

    gbc = new GridBagConstraints();
    jCBZTIPNUMDLG = new JComboBox();

    // Not editable, so the choice is limited to the blank entry and the TIPNUM values added in
    // rellenarCombos.
    jCBZTIPNUMDLG.setName("ZTIPNUMDLG");
    jCBZTIPNUMDLG.setToolTipText("Tipo de numeración");
    jCBZTIPNUMDLG.getAccessibleContext().setAccessibleName("Tipo de numeración");
    jCBZTIPNUMDLG.getAccessibleContext().setAccessibleDescription("Tipo de numeración");

    gbc.anchor = GridBagConstraints.CENTER;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbc.gridheight = 1;
    gbc.gridwidth = 1;
    gbc.gridx = 9;
    gbc.gridy = 1;
    gbc.ipadx = 0;
    gbc.ipady = 0;
    gbc.weightx = 0;
    gbc.weighty = 0;
    gbc.insets.bottom = 0;
    gbc.insets.left = 5;
    gbc.insets.right = 0;
    gbc.insets.top = 0;

    getContentPane().add(jCBZTIPNUMDLG, gbc);

    gbc = new GridBagConstraints();
    jTPtextpane3 = new JTextPaneRaya();
    jTPtextpane3.setFormato(0, false, false);

    jTPtextpane3.setName("textpane3");
    jTPtextpane3.setText("Número \nde casa");
    jTPtextpane3.setEditable(false);
    jTPtextpane3.setFocusCycleRoot(false);
    jTPtextpane3.setFocusable(false);
    jTPtextpane3.setRequestFocusEnabled(false);
    jTPtextpane3.setOpaque(false);
    jTPtextpane3.setVerifyInputWhenFocusTarget(false);

    gbc.anchor = GridBagConstraints.SOUTH;
    gbc.fill = GridBagConstraints.NONE;
    gbc.gridheight = 1;
    gbc.gridwidth = 1;
    gbc.gridx = 10;
    gbc.gridy = 0;
    gbc.ipadx = 0;
    gbc.ipady = 0;
    gbc.weightx = 0;
    gbc.weighty = 0;
    gbc.insets.bottom = 0;
    gbc.insets.left = 5;
    gbc.insets.right = 0;
    gbc.insets.top = 0;

    getContentPane().add(jTPtextpane3, gbc);

    gbc = new GridBagConstraints();
    jTFZNUMDLG = new JTextField("");



    jTFZNUMDLG.setName("ZNUMDLG");
    // Four columns wide. The text is still parsed as an integer in puedoSalir, where a non-number
    // counts as 0.
    jTFZNUMDLG.setColumns( 4 );
    jTFZNUMDLG.setToolTipText("Número de casa");
    jTFZNUMDLG.getAccessibleContext().setAccessibleName("Número de casa");
    jTFZNUMDLG.getAccessibleContext().setAccessibleDescription("Número de casa");

    gbc.anchor = GridBagConstraints.CENTER;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbc.gridheight = 1;
    gbc.gridwidth = 1;
    gbc.gridx = 10;
    gbc.gridy = 1;
    gbc.ipadx = 0;
    gbc.ipady = 0;
    gbc.weightx = 0;
    gbc.weighty = 0;
    gbc.insets.bottom = 0;
    gbc.insets.left = 5;
    gbc.insets.right = 0;
    gbc.insets.top = 0;
    getContentPane().add(jTFZNUMDLG, gbc);

    gbc = new GridBagConstraints();
    jTPtextpane4 = new JTextPaneRaya();
    jTPtextpane4.setFormato(0, false, false);

    jTPtextpane4.setName("textpane4");
    jTPtextpane4.setText("Calificador \ndel número");
    jTPtextpane4.setEditable(false);
    jTPtextpane4.setFocusCycleRoot(false);
    jTPtextpane4.setFocusable(false);
    jTPtextpane4.setRequestFocusEnabled(false);
    jTPtextpane4.setOpaque(false);
    jTPtextpane4.setVerifyInputWhenFocusTarget(false);

    gbc.anchor = GridBagConstraints.SOUTH;
    gbc.fill = GridBagConstraints.NONE;
    gbc.gridheight = 1;
    gbc.gridwidth = 1;
    gbc.gridx = 11;
    gbc.gridy = 0;
    gbc.ipadx = 0;
    gbc.ipady = 0;
    gbc.weightx = 0;
    gbc.weighty = 0;
    gbc.insets.bottom = 0;
    gbc.insets.left = 5;
    gbc.insets.right = 0;
    gbc.insets.top = 0;

    getContentPane().add(jTPtextpane4, gbc);

    gbc = new GridBagConstraints();
    jTFZCALNUMDLG = new JTextField("");



    jTFZCALNUMDLG.setName("ZCALNUMDLG");
    jTFZCALNUMDLG.setColumns( 5 );
    jTFZCALNUMDLG.setToolTipText("Calificador del número");
    jTFZCALNUMDLG.getAccessibleContext().setAccessibleName("Calificador del número");
    jTFZCALNUMDLG.getAccessibleContext().setAccessibleDescription("Calificador del número");

    gbc.anchor = GridBagConstraints.CENTER;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbc.gridheight = 1;
    gbc.gridwidth = 1;
    gbc.gridx = 11;
    gbc.gridy = 1;
    gbc.ipadx = 0;
    gbc.ipady = 0;
    gbc.weightx = 0;
    gbc.weighty = 0;
    gbc.insets.bottom = 0;
    gbc.insets.left = 5;
    gbc.insets.right = 0;
    gbc.insets.top = 0;

    getContentPane().add(jTFZCALNUMDLG, gbc);

    gbc = new GridBagConstraints();
    jTPtextpane5 = new JTextPaneRaya();
    jTPtextpane5.setFormato(0, false, false);

    jTPtextpane5.setName("textpane5");
    jTPtextpane5.setText("Bloque");
    jTPtextpane5.setEditable(false);
    jTPtextpane5.setFocusCycleRoot(false);
    jTPtextpane5.setFocusable(false);
    jTPtextpane5.setRequestFocusEnabled(false);
    jTPtextpane5.setOpaque(false);
    jTPtextpane5.setVerifyInputWhenFocusTarget(false);

    gbc.anchor = GridBagConstraints.SOUTH;
    gbc.fill = GridBagConstraints.NONE;
    gbc.gridheight = 1;
    gbc.gridwidth = 1;
    gbc.gridx = 12;
    gbc.gridy = 0;
    gbc.ipadx = 0;
    gbc.ipady = 0;
    gbc.weightx = 0;
    gbc.weighty = 0;
    gbc.insets.bottom = 0;
    gbc.insets.left = 5;
    gbc.insets.right = 0;
    gbc.insets.top = 0;

    getContentPane().add(jTPtextpane5, gbc);

    gbc = new GridBagConstraints();
    jTFZBLOQUEDLG = new JTextField("");



    jTFZBLOQUEDLG.setName("ZBLOQUEDLG");
    jTFZBLOQUEDLG.setColumns( 5 );
    jTFZBLOQUEDLG.setToolTipText("Bloque");
    jTFZBLOQUEDLG.getAccessibleContext().setAccessibleName("Bloque");
    jTFZBLOQUEDLG.getAccessibleContext().setAccessibleDescription("Bloque");

    gbc.anchor = GridBagConstraints.CENTER;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbc.gridheight = 1;
    gbc.gridwidth = 1;
    gbc.gridx = 12;
    gbc.gridy = 1;
    gbc.ipadx = 0;
    gbc.ipady = 0;
    gbc.weightx = 0;
    gbc.weighty = 0;
    gbc.insets.bottom = 0;
    gbc.insets.left = 5;
    gbc.insets.right = 0;
    gbc.insets.top = 0;

    getContentPane().add(jTFZBLOQUEDLG, gbc);

    gbc = new GridBagConstraints();
    jTPtextpane6 = new JTextPaneRaya();
    jTPtextpane6.setFormato(0, false, false);

    jTPtextpane6.setName("textpane6");
    jTPtextpane6.setText("Portal");
    jTPtextpane6.setEditable(false);
    jTPtextpane6.setFocusCycleRoot(false);
    jTPtextpane6.setFocusable(false);
    jTPtextpane6.setRequestFocusEnabled(false);
    jTPtextpane6.setOpaque(false);
    jTPtextpane6.setVerifyInputWhenFocusTarget(false);

    gbc.anchor = GridBagConstraints.SOUTH;
    gbc.fill = GridBagConstraints.NONE;
    gbc.gridheight = 1;
    gbc.gridwidth = 1;
    gbc.gridx = 13;
    gbc.gridy = 0;
    gbc.ipadx = 0;
    gbc.ipady = 0;
    gbc.weightx = 0;
    gbc.weighty = 0;
    gbc.insets.bottom = 0;
    gbc.insets.left = 5;
    gbc.insets.right = 0;
    gbc.insets.top = 0;

    getContentPane().add(jTPtextpane6, gbc);

    gbc = new GridBagConstraints();
    jTFZPORTDLG = new JTextField("");



    jTFZPORTDLG.setName("ZPORTDLG");
    jTFZPORTDLG.setColumns( 3 );
    jTFZPORTDLG.setToolTipText("Portal");
    jTFZPORTDLG.getAccessibleContext().setAccessibleName("Portal");
    jTFZPORTDLG.getAccessibleContext().setAccessibleDescription("Portal");

    gbc.anchor = GridBagConstraints.CENTER;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbc.gridheight = 1;
    gbc.gridwidth = 1;
    gbc.gridx = 13;
    gbc.gridy = 1;
    gbc.ipadx = 0;
    gbc.ipady = 0;
    gbc.weightx = 0;
    gbc.weighty = 0;
    gbc.insets.bottom = 0;
    gbc.insets.left = 5;
    gbc.insets.right = 0;
    gbc.insets.top = 0;

    getContentPane().add(jTFZPORTDLG, gbc);

    gbc = new GridBagConstraints();
    jTPtextpane7 = new JTextPaneRaya();
    jTPtextpane7.setFormato(0, false, false);

    jTPtextpane7.setName("textpane7");
    jTPtextpane7.setText("Esc.");
    jTPtextpane7.setEditable(false);
    jTPtextpane7.setFocusCycleRoot(false);
    jTPtextpane7.setFocusable(false);
    jTPtextpane7.setRequestFocusEnabled(false);
    jTPtextpane7.setOpaque(false);
    jTPtextpane7.setVerifyInputWhenFocusTarget(false);

    gbc.anchor = GridBagConstraints.SOUTH;
    gbc.fill = GridBagConstraints.NONE;
    gbc.gridheight = 1;
    gbc.gridwidth = 1;
    gbc.gridx = 14;
    gbc.gridy = 0;
    gbc.ipadx = 0;
    gbc.ipady = 0;
    gbc.weightx = 0;
    gbc.weighty = 0;
    gbc.insets.bottom = 0;
    gbc.insets.left = 5;
    gbc.insets.right = 0;
    gbc.insets.top = 0;

    getContentPane().add(jTPtextpane7, gbc);

    gbc = new GridBagConstraints();
    jTFZESDLG = new JTextField("");



    jTFZESDLG.setName("ZESDLG");
    jTFZESDLG.setColumns( 3 );
    jTFZESDLG.setToolTipText("Escalera");
    jTFZESDLG.getAccessibleContext().setAccessibleName("Escalera");
    jTFZESDLG.getAccessibleContext().setAccessibleDescription("Escalera");

    gbc.anchor = GridBagConstraints.CENTER;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbc.gridheight = 1;
    gbc.gridwidth = 1;
    gbc.gridx = 14;
    gbc.gridy = 1;
    gbc.ipadx = 0;
    gbc.ipady = 0;
    gbc.weightx = 0;
    gbc.weighty = 0;
    gbc.insets.bottom = 0;
    gbc.insets.left = 5;
    gbc.insets.right = 0;
    gbc.insets.top = 0;

    getContentPane().add(jTFZESDLG, gbc);

    gbc = new GridBagConstraints();
    jTPtextpane8 = new JTextPaneRaya();
    jTPtextpane8.setFormato(0, false, false);

    jTPtextpane8.setName("textpane8");
    jTPtextpane8.setText("Planta");
    jTPtextpane8.setEditable(false);
    jTPtextpane8.setFocusCycleRoot(false);
    jTPtextpane8.setFocusable(false);
    jTPtextpane8.setRequestFocusEnabled(false);
    jTPtextpane8.setOpaque(false);
    jTPtextpane8.setVerifyInputWhenFocusTarget(false);

    gbc.anchor = GridBagConstraints.SOUTH;
    gbc.fill = GridBagConstraints.NONE;
    gbc.gridheight = 1;
    gbc.gridwidth = 1;
    gbc.gridx = 15;
    gbc.gridy = 0;
    gbc.ipadx = 0;
    gbc.ipady = 0;
    gbc.weightx = 0;
    gbc.weighty = 0;
    gbc.insets.bottom = 0;
    gbc.insets.left = 5;
    gbc.insets.right = 0;
    gbc.insets.top = 0;

    getContentPane().add(jTPtextpane8, gbc);

    gbc = new GridBagConstraints();
    jTFZPIDLG = new JTextField("");



    jTFZPIDLG.setName("ZPIDLG");
    jTFZPIDLG.setColumns( 3 );
    jTFZPIDLG.setToolTipText("Planta");
    jTFZPIDLG.getAccessibleContext().setAccessibleName("Planta");
    jTFZPIDLG.getAccessibleContext().setAccessibleDescription("Planta");

    gbc.anchor = GridBagConstraints.CENTER;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbc.gridheight = 1;
    gbc.gridwidth = 1;
    gbc.gridx = 15;
    gbc.gridy = 1;
    gbc.ipadx = 0;
    gbc.ipady = 0;
    gbc.weightx = 0;
    gbc.weighty = 0;
    gbc.insets.bottom = 0;
    gbc.insets.left = 5;
    gbc.insets.right = 0;
    gbc.insets.top = 0;
    getContentPane().add(jTFZPIDLG, gbc);

    gbc = new GridBagConstraints();
    // The door field's heading, jTPtextpane21, is created near the end of this method at column
    // 16, row 0. GridBag places widgets by gridx and gridy, not by the order in which they are
    // added.
    jTFZPRTDLG = new JTextField("");



    jTFZPRTDLG.setName("ZPRTDLG");
    jTFZPRTDLG.setColumns( 3 );
    jTFZPRTDLG.setToolTipText("Puerta");
    jTFZPRTDLG.getAccessibleContext().setAccessibleName("Puerta");
    jTFZPRTDLG.getAccessibleContext().setAccessibleDescription("Puerta");

    gbc.anchor = GridBagConstraints.CENTER;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbc.gridheight = 1;
    gbc.gridwidth = 1;
    gbc.gridx = 16;
    gbc.gridy = 1;
    gbc.ipadx = 0;
    gbc.ipady = 0;
    gbc.weightx = 0;
    gbc.weighty = 0;
    gbc.insets.bottom = 0;
    gbc.insets.left = 5;
    gbc.insets.right = 0;
    gbc.insets.top = 0;

    getContentPane().add(jTFZPRTDLG, gbc);

    gridBagConstraints1 = new GridBagConstraints();
    jTPtextpane11 = new JTextPaneRaya();
    jTPtextpane11.setFormato(0, false, false);

    jTPtextpane11.setName("textpane11");
    jTPtextpane11.setText("Datos complementarios del domicilio");
    jTPtextpane11.setEditable(false);
    jTPtextpane11.setFocusCycleRoot(false);
    jTPtextpane11.setFocusable(false);
    jTPtextpane11.setRequestFocusEnabled(false);
    jTPtextpane11.setOpaque(false);
    jTPtextpane11.setVerifyInputWhenFocusTarget(false);

    gridBagConstraints1.anchor = GridBagConstraints.SOUTHWEST;
    gridBagConstraints1.fill = GridBagConstraints.NONE;
    gridBagConstraints1.gridheight = 1;
    gridBagConstraints1.gridwidth = 3;
    gridBagConstraints1.gridx = 0;
    gridBagConstraints1.gridy = 2;
    gridBagConstraints1.ipadx = 0;
    gridBagConstraints1.ipady = 0;
    gridBagConstraints1.weightx = 0;
    gridBagConstraints1.weighty = 0;
    gridBagConstraints1.insets.bottom = 0;
    gridBagConstraints1.insets.left = 0;
    gridBagConstraints1.insets.right = 0;
    // A top inset of 8 opens a gap between the street line and the complementary-data row.
    gridBagConstraints1.insets.top = 8;

    getContentPane().add(jTPtextpane11, gridBagConstraints1);

    gbc = new GridBagConstraints();
    jTFZCOMPDOMDLG = new JTextField("");



    jTFZCOMPDOMDLG.setName("ZCOMPDOMDLG");
    jTFZCOMPDOMDLG.setColumns( 30 );
    jTFZCOMPDOMDLG.setToolTipText("Datos complementarios del domicilio");
    jTFZCOMPDOMDLG.getAccessibleContext().setAccessibleName("Datos complementarios del domicilio");
    jTFZCOMPDOMDLG.getAccessibleContext().setAccessibleDescription("Datos complementarios del domicilio");

    gbc.anchor = GridBagConstraints.CENTER;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbc.gridheight = 1;
    // The field spans 4 columns (0 to 3), one more than its 3-column heading, so it meets the
    // locality field starting at column 4.
    gbc.gridwidth = 4;
    gbc.gridx = 0;
    gbc.gridy = 3;
    gbc.ipadx = 0;
    gbc.ipady = 0;
    gbc.weightx = 0;
    gbc.weighty = 0;
    gbc.insets.bottom = 0;
    gbc.insets.left = 0;
    gbc.insets.right = 0;
    gbc.insets.top = 0;

    getContentPane().add(jTFZCOMPDOMDLG, gbc);

    gbc = new GridBagConstraints();
    jTFZPOBLADLG = new JTextField("");



    jTFZPOBLADLG.setName("ZPOBLADLG");
    jTFZPOBLADLG.setColumns( 30 );
    jTFZPOBLADLG.setToolTipText("Localidad/Población (si es distinta del Municipio)");
    jTFZPOBLADLG.getAccessibleContext().setAccessibleName("Localidad/Población (si es distinta del Municipio)");
    jTFZPOBLADLG.getAccessibleContext().setAccessibleDescription("Localidad/Población (si es distinta del Municipio)");

    gbc.anchor = GridBagConstraints.CENTER;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbc.gridheight = 1;
    // Thirteen columns take the locality field from column 4 to column 16, the right edge of the
    // grid.
    gbc.gridwidth = 13;
    gbc.gridx = 4;
    gbc.gridy = 3;
    gbc.ipadx = 0;
    gbc.ipady = 0;
    gbc.weightx = 0;
    gbc.weighty = 0;
    gbc.insets.bottom = 0;
    gbc.insets.left = 5;
    gbc.insets.right = 0;
    gbc.insets.top = 0;

    getContentPane().add(jTFZPOBLADLG, gbc);

    gridBagConstraints1 = new GridBagConstraints();
    jTPtextpane13 = new JTextPaneRaya();
    jTPtextpane13.setFormato(0, false, false);

    jTPtextpane13.setName("textpane13");
    jTPtextpane13.setText("Código \nPostal");
    jTPtextpane13.setEditable(false);
    jTPtextpane13.setFocusCycleRoot(false);
    jTPtextpane13.setFocusable(false);
    jTPtextpane13.setRequestFocusEnabled(false);
    jTPtextpane13.setOpaque(false);
    jTPtextpane13.setVerifyInputWhenFocusTarget(false);

    gridBagConstraints1.anchor = GridBagConstraints.SOUTHWEST;
    gridBagConstraints1.fill = GridBagConstraints.NONE;
    gridBagConstraints1.gridheight = 1;
    gridBagConstraints1.gridwidth = 1;
    gridBagConstraints1.gridx = 2;
    gridBagConstraints1.gridy = 4;
    gridBagConstraints1.ipadx = 0;
    gridBagConstraints1.ipady = 0;
    gridBagConstraints1.weightx = 0;
    gridBagConstraints1.weighty = 0;
    gridBagConstraints1.insets.bottom = 0;
    gridBagConstraints1.insets.left = 5;
    gridBagConstraints1.insets.right = 0;
    gridBagConstraints1.insets.top = 8;

    getContentPane().add(jTPtextpane13, gridBagConstraints1);

    gbc = new GridBagConstraints();
    jTFZCODPDLG = new JTextField("");



    jTFZCODPDLG.setName("ZCODPDLG");
    // Five columns fit the five-digit code that puedoSalir requires at minimum.
    jTFZCODPDLG.setColumns( 5 );
    jTFZCODPDLG.setToolTipText("Código Postal");
    jTFZCODPDLG.getAccessibleContext().setAccessibleName("Código Postal");
    jTFZCODPDLG.getAccessibleContext().setAccessibleDescription("Código Postal");

    gbc.anchor = GridBagConstraints.CENTER;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbc.gridheight = 1;
    gbc.gridwidth = 1;
    gbc.gridx = 2;
    gbc.gridy = 5;
    gbc.ipadx = 0;
    gbc.ipady = 0;
    gbc.weightx = 0;
    gbc.weighty = 0;
    gbc.insets.bottom = 0;
    gbc.insets.left = 5;
    gbc.insets.right = 0;
    gbc.insets.top = 0;
    getContentPane().add(jTFZCODPDLG, gbc);

    gridBagConstraints1 = new GridBagConstraints();
    jTPtextpane14 = new JTextPaneRaya();
    jTPtextpane14.setFormato(0, false, false);

    jTPtextpane14.setName("textpane14");
    jTPtextpane14.setText("Nombre del Municipio");
    jTPtextpane14.setEditable(false);
    jTPtextpane14.setFocusCycleRoot(false);
    jTPtextpane14.setFocusable(false);
    jTPtextpane14.setRequestFocusEnabled(false);
    jTPtextpane14.setOpaque(false);
    jTPtextpane14.setVerifyInputWhenFocusTarget(false);

    gridBagConstraints1.anchor = GridBagConstraints.SOUTHWEST;
    gridBagConstraints1.fill = GridBagConstraints.NONE;
    gridBagConstraints1.gridheight = 1;
    gridBagConstraints1.gridwidth = 1;
    gridBagConstraints1.gridx = 3;
    gridBagConstraints1.gridy = 4;
    gridBagConstraints1.ipadx = 0;
    gridBagConstraints1.ipady = 0;
    gridBagConstraints1.weightx = 0;
    gridBagConstraints1.weighty = 0;
    gridBagConstraints1.insets.bottom = 0;
    gridBagConstraints1.insets.left = 5;
    gridBagConstraints1.insets.right = 0;
    gridBagConstraints1.insets.top = 0;

    getContentPane().add(jTPtextpane14, gridBagConstraints1);

    gbc = new GridBagConstraints();
    jCBZMUNIDLG = new JComboBox();

    jCBZMUNIDLG.setName("ZMUNIDLG");
    // Editable, so the user may type a municipality that is not in the list; anadirListeners
    // reaches the typed text through the editor component.
    jCBZMUNIDLG.setEditable(true);
    jCBZMUNIDLG.setToolTipText("Nombre del Municipio");
    jCBZMUNIDLG.getAccessibleContext().setAccessibleName("Nombre del Municipio");
    jCBZMUNIDLG.getAccessibleContext().setAccessibleDescription("Nombre del Municipio");

    gbc.anchor = GridBagConstraints.WEST;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbc.gridheight = 1;
    // Nine columns take the municipality from column 3 to column 11, up to the phone field at
    // column 12.
    gbc.gridwidth = 9;
    gbc.gridx = 3;
    gbc.gridy = 5;
    gbc.ipadx = 0;
    gbc.ipady = 0;
    gbc.weightx = 0;
    gbc.weighty = 0;
    gbc.insets.bottom = 0;
    gbc.insets.left = 5;
    gbc.insets.right = 0;
    gbc.insets.top = 0;
    getContentPane().add(jCBZMUNIDLG, gbc);

    gridBagConstraints1 = new GridBagConstraints();
    jTPtextpane15 = new JTextPaneRaya();
    jTPtextpane15.setFormato(0, false, false);

    jTPtextpane15.setName("textpane15");
    // The trailing spaces lengthen the heading's text and so its preferred width, widening the two
    // columns it spans.
    jTPtextpane15.setText("Provincia                               ");
    jTPtextpane15.setEditable(false);
    jTPtextpane15.setFocusCycleRoot(false);
    jTPtextpane15.setFocusable(false);
    jTPtextpane15.setRequestFocusEnabled(false);
    jTPtextpane15.setOpaque(false);
    jTPtextpane15.setVerifyInputWhenFocusTarget(false);

    gridBagConstraints1.anchor = GridBagConstraints.SOUTHWEST;
    gridBagConstraints1.fill = GridBagConstraints.NONE;
    gridBagConstraints1.gridheight = 1;
    gridBagConstraints1.gridwidth = 2;
    // The heading spans columns 0 and 1, the same span as the province combo in row 5.
    gridBagConstraints1.gridx = 0;
    gridBagConstraints1.gridy = 4;
    gridBagConstraints1.ipadx = 0;
    gridBagConstraints1.ipady = 0;
    gridBagConstraints1.weightx = 0;
    gridBagConstraints1.weighty = 0;
    gridBagConstraints1.insets.bottom = 0;
    gridBagConstraints1.insets.left = 0;
    gridBagConstraints1.insets.right = 0;
    gridBagConstraints1.insets.top = 0;

    getContentPane().add(jTPtextpane15, gridBagConstraints1);

    gridBagConstraints1 = new GridBagConstraints();
    jTPtextpane17 = new JTextPaneRaya();
    jTPtextpane17.setFormato(0, false, false);

    jTPtextpane17.setName("textpane17");
    jTPtextpane17.setText("Teléfono fijo");
    jTPtextpane17.setEditable(false);
    jTPtextpane17.setFocusCycleRoot(false);
    jTPtextpane17.setFocusable(false);
    jTPtextpane17.setRequestFocusEnabled(false);
    jTPtextpane17.setOpaque(false);
    jTPtextpane17.setVerifyInputWhenFocusTarget(false);

    gridBagConstraints1.anchor = GridBagConstraints.SOUTHWEST;
    gridBagConstraints1.fill = GridBagConstraints.NONE;
    gridBagConstraints1.gridheight = 1;
    gridBagConstraints1.gridwidth = 1;
    gridBagConstraints1.gridx = 12;
    gridBagConstraints1.gridy = 4;
    gridBagConstraints1.ipadx = 0;
    gridBagConstraints1.ipady = 0;
    gridBagConstraints1.weightx = 0;
    gridBagConstraints1.weighty = 0;
    gridBagConstraints1.insets.bottom = 0;
    gridBagConstraints1.insets.left = 5;
    gridBagConstraints1.insets.right = 0;
    gridBagConstraints1.insets.top = 0;

    getContentPane().add(jTPtextpane17, gridBagConstraints1);

    gbc = new GridBagConstraints();
    jTFZTELEDLG = new JTextField("");



    jTFZTELEDLG.setName("ZTELEDLG");
    jTFZTELEDLG.setColumns( 7 );
    jTFZTELEDLG.setToolTipText("Teléfono fijo");
    jTFZTELEDLG.getAccessibleContext().setAccessibleName("Teléfono fijo");
    jTFZTELEDLG.getAccessibleContext().setAccessibleDescription("Teléfono fijo");

    gbc.anchor = GridBagConstraints.CENTER;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbc.gridheight = 1;
    gbc.gridwidth = 1;
    gbc.gridx = 12;
    gbc.gridy = 5;
    gbc.ipadx = 0;
    gbc.ipady = 0;
    gbc.weightx = 0;
    gbc.weighty = 0;
    gbc.insets.bottom = 0;
    gbc.insets.left = 5;
    gbc.insets.right = 0;
    gbc.insets.top = 0;

    getContentPane().add(jTFZTELEDLG, gbc);

    gridBagConstraints1 = new GridBagConstraints();
    jTPtextpane19 = new JTextPaneRaya();
    jTPtextpane19.setFormato(0, false, false);

    jTPtextpane19.setName("textpane19");
    jTPtextpane19.setText("Núm. de fax");
    jTPtextpane19.setEditable(false);
    jTPtextpane19.setFocusCycleRoot(false);
    jTPtextpane19.setFocusable(false);
    jTPtextpane19.setRequestFocusEnabled(false);
    jTPtextpane19.setOpaque(false);
    jTPtextpane19.setVerifyInputWhenFocusTarget(false);

    gridBagConstraints1.anchor = GridBagConstraints.SOUTHWEST;
    gridBagConstraints1.fill = GridBagConstraints.NONE;
    gridBagConstraints1.gridheight = 1;
    gridBagConstraints1.gridwidth = 2;
    gridBagConstraints1.gridx = 15;
    gridBagConstraints1.gridy = 4;
    gridBagConstraints1.ipadx = 0;
    gridBagConstraints1.ipady = 0;
    gridBagConstraints1.weightx = 0;
    gridBagConstraints1.weighty = 0;
    gridBagConstraints1.insets.bottom = 0;
    gridBagConstraints1.insets.left = 5;
    gridBagConstraints1.insets.right = 0;
    gridBagConstraints1.insets.top = 0;

    getContentPane().add(jTPtextpane19, gridBagConstraints1);

    gbc = new GridBagConstraints();
    jTFZFAXDLG = new JTextField("");



    jTFZFAXDLG.setName("ZFAXDLG");
    jTFZFAXDLG.setColumns( 7 );
    jTFZFAXDLG.setToolTipText("Número de fax");
    jTFZFAXDLG.getAccessibleContext().setAccessibleName("Número de fax");
    jTFZFAXDLG.getAccessibleContext().setAccessibleDescription("Número de fax");

    gbc.anchor = GridBagConstraints.CENTER;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbc.gridheight = 1;
    // The fax field and its heading both span columns 15 and 16, the last two columns of the grid.
    gbc.gridwidth = 2;
    gbc.gridx = 15;
    gbc.gridy = 5;
    gbc.ipadx = 0;
    gbc.ipady = 0;
    gbc.weightx = 0;
    gbc.weighty = 0;
    gbc.insets.bottom = 0;
    gbc.insets.left = 5;
    gbc.insets.right = 0;
    gbc.insets.top = 0;
    getContentPane().add(jTFZFAXDLG, gbc);

    gridBagConstraints1 = new GridBagConstraints();
    jTPtextpane20 = new JTextPaneRaya();
    jTPtextpane20.setFormato(0, false, false);

    jTPtextpane20.setName("textpane20");
    jTPtextpane20.setText("Localidad/Población (si es distinta del Municipio)");
    jTPtextpane20.setEditable(false);
    jTPtextpane20.setFocusCycleRoot(false);
    jTPtextpane20.setFocusable(false);
    jTPtextpane20.setRequestFocusEnabled(false);
    jTPtextpane20.setOpaque(false);
    jTPtextpane20.setVerifyInputWhenFocusTarget(false);

    gridBagConstraints1.anchor = GridBagConstraints.SOUTHWEST;
    gridBagConstraints1.fill = GridBagConstraints.NONE;
    gridBagConstraints1.gridheight = 1;
    // The heading spans 12 columns (4 to 15), while the locality field below spans 13.
    gridBagConstraints1.gridwidth = 12;
    gridBagConstraints1.gridx = 4;
    gridBagConstraints1.gridy = 2;
    gridBagConstraints1.ipadx = 0;
    gridBagConstraints1.ipady = 0;
    gridBagConstraints1.weightx = 0;
    gridBagConstraints1.weighty = 0;
    gridBagConstraints1.insets.bottom = 0;
    gridBagConstraints1.insets.left = 5;
    gridBagConstraints1.insets.right = 0;
    gridBagConstraints1.insets.top = 0;

    getContentPane().add(jTPtextpane20, gridBagConstraints1);

    gridBagConstraints1 = new GridBagConstraints();
    jTPtextpane21 = new JTextPaneRaya();
    jTPtextpane21.setFormato(0, false, false);

    jTPtextpane21.setName("textpane21");
    jTPtextpane21.setText("Puerta");
    jTPtextpane21.setEditable(false);
    jTPtextpane21.setFocusCycleRoot(false);
    jTPtextpane21.setFocusable(false);
    jTPtextpane21.setRequestFocusEnabled(false);
    jTPtextpane21.setOpaque(false);
    jTPtextpane21.setVerifyInputWhenFocusTarget(false);

    gridBagConstraints1.anchor = GridBagConstraints.SOUTHWEST;
    gridBagConstraints1.fill = GridBagConstraints.NONE;
    gridBagConstraints1.gridheight = 1;
    gridBagConstraints1.gridwidth = 1;
    // Column 16, row 0: the heading sits above the door field, which is placed at column 16, row
    // 1.
    gridBagConstraints1.gridx = 16;
    gridBagConstraints1.gridy = 0;
    gridBagConstraints1.ipadx = 0;
    gridBagConstraints1.ipady = 0;
    gridBagConstraints1.weightx = 0;
    gridBagConstraints1.weighty = 0;
    gridBagConstraints1.insets.bottom = 0;
    gridBagConstraints1.insets.left = 5;
    gridBagConstraints1.insets.right = 0;
    gridBagConstraints1.insets.top = 0;

    getContentPane().add(jTPtextpane21, gridBagConstraints1);

    gbc = new GridBagConstraints();
    jCBZPROVDLG = new JComboBox();

    jCBZPROVDLG.setName("ZPROVDLG");
    jCBZPROVDLG.setToolTipText("Provincia");
    jCBZPROVDLG.getAccessibleContext().setAccessibleName("Provincia");
    jCBZPROVDLG.getAccessibleContext().setAccessibleDescription("Provincia");

    gbc.anchor = GridBagConstraints.CENTER;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbc.gridheight = 1;
    gbc.gridwidth = 2;
    gbc.gridx = 0;
    gbc.gridy = 5;
    gbc.ipadx = 0;
    gbc.ipady = 0;
    gbc.weightx = 0;
    gbc.weighty = 0;
    gbc.insets.bottom = 0;
    gbc.insets.left = 0;
    gbc.insets.right = 0;
    gbc.insets.top = 0;

    getContentPane().add(jCBZPROVDLG, gbc);

    gbc = new GridBagConstraints();
    jCHDDCYDLG = new JCheckBox("Si el domicilio del cónyuge, hijo 1 o hijo 2 es distinto al del declarante, marque esta casilla");

    jCHDDCYDLG.setName("DDCYDLG");
    jCHDDCYDLG.setToolTipText("Si el domicilio del cónyuge, hijo 1 o hijo 2 es distinto al del declarante, marque esta casilla");
    jCHDDCYDLG.getAccessibleContext().setAccessibleName("Si el domicilio del cónyuge, hijo 1 o hijo 2 es distinto al del declarante, marque esta casilla");
    jCHDDCYDLG.getAccessibleContext().setAccessibleDescription("Si el domicilio del cónyuge, hijo 1 o hijo 2 es distinto al del declarante, marque esta casilla");

    gbc.anchor = GridBagConstraints.CENTER;
    gbc.fill = GridBagConstraints.NONE;
    gbc.gridheight = 1;
    // Spanning all 17 columns centres the checkbox across the full width; a top inset of 20
    // separates it from the address rows.
    gbc.gridwidth = 17;
    gbc.gridx = 0;
    gbc.gridy = 6;
    gbc.ipadx = 0;
    gbc.ipady = 0;
    gbc.weightx = 0;
    gbc.weighty = 0;
    gbc.insets.bottom = 0;
    gbc.insets.left = 0;
    gbc.insets.right = 0;
    gbc.insets.top = 20;

    getContentPane().add(jCHDDCYDLG, gbc);

    gbc = new GridBagConstraints();
    // Created last, but placed at column 0, row 1, under the "Tipo de Vía" heading.
    jCBCALLEDLG = new JComboBox();

    jCBCALLEDLG.setName("CALLEDLG");
    jCBCALLEDLG.setToolTipText("Tipo de Vía");
    jCBCALLEDLG.getAccessibleContext().setAccessibleName("Tipo de Vía");
    jCBCALLEDLG.getAccessibleContext().setAccessibleDescription("Tipo de Vía");

    gbc.anchor = GridBagConstraints.CENTER;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbc.gridheight = 1;
    gbc.gridwidth = 1;
    gbc.gridx = 0;
    gbc.gridy = 1;
    gbc.ipadx = 0;
    gbc.ipady = 0;
    gbc.weightx = 0;
    gbc.weighty = 0;
    gbc.insets.bottom = 0;
    gbc.insets.left = 0;
    gbc.insets.right = 0;
    gbc.insets.top = 0;

    getContentPane().add(jCBCALLEDLG, gbc);



    }

    /**
     * Selección de la provincia.
     */
    private void jCBZPROVitemStateChanged() {

        // The key is built with sSufijo2, while the comparison below uses getsSufijo(). After
        // initResComponents the two hold the same value.
        String sZCODP = "ZCODPDLG" + sSufijo2;

        String sPROV;
        try {
            // The cast relies on the province combo holding only strings, as rellenarCombos fills
            // it.
            sPROV = (String) jCBZPROVDLG.getSelectedItem();
            // The blank first entry clears the postal-code partida and stops, without rebuilding
            // the municipality list.
            if (sPROV.equals("")) {
                getMiMotor().partidaModificada(sZCODP, "");
                return;
            }

            // Si la provincia cambia, se pone su clave como código postal
            if (!sPROV.equalsIgnoreCase(getMiMotor().obtenerPartidaString("ZPROVDLG" + getsSufijo()))) {
                String sClave = "";
                // Single quotes are doubled so that a name containing one stays a single SQL
                // literal; for example, A'B becomes DESCRIPC = 'A''B'.
                String sSQL1 = "DESCRIPC = '" + sPROV.replace("'", "''");
                String sSQL = sSQL1 + "'";
                ResultSet prov = mAccesoVias.dameTabla("PROVINCIAS", sSQL, "");
                // For every matching row, the trimmed CLAVE becomes the postal code and the list
                // is rebuilt. With no matching row, both the postal code and the list stay
                // unchanged.
                while (prov.next()) {
                    sClave = prov.getString("CLAVE").trim();
                    getMiMotor().partidaModificada(sZCODP, sClave);
                    // The rebuild reads the new postal code back from the engine, so a key of "08"
                    // lists the municipalities whose CP starts with 08.
                    rellenarComboMunicipios();
                }
            }
        } catch (Exception ex) {

            // Any failure, whether from the database or a null selection, is logged as fatal, and
            // the engine keeps whatever was set before it.
            AEATLogger.getLogger().fatal(ex);
        }
    }

    /**
     * cargar Método de cargar. Realiza una conexión con la lista de
     * componentes.
     *
     * @return boolean
     */
    @Override
    public final boolean cargar() {
        int contador = 1;
        boolean retorno = false;

        // The load is done by the component list, and its result is what this method returns.
        retorno = mlComponentes.cargar();

        tieneContenido();

        return retorno;
    }

    /**
     * setInitialFocus Método para cargar el foco inicial por defecto cuando se
     * lanza el diálogo.
     */
    @Override
    public final void setInitialFocus() {
    }

    @Override
    public void restaurarValoresIniciales() {
    }

    /**
     * raiz Método raiz. Establecemos la raíz.
     *
     * @return String
     */
    public final String raiz() {
        // The root comes from the component list.
        return mlComponentes.raiz();
    }

    /**
     * Rellena la lista de Municipios tomando como referencia el Codigo Postal.
     */
    public void rellenarComboMunicipios() {
        // The list is cleared first, so it is rebuilt rather than appended to.
        jCBZMUNIDLG.removeAllItems();

        // The stored municipality, or a blank entry when none is stored, always becomes index 0.
        String ZMUNIDLG = getMiMotor().obtenerPartidaString("ZMUNIDLG" + getsSufijo());
        if (ZMUNIDLG.equalsIgnoreCase("")) {
            jCBZMUNIDLG.addItem("");
        } else {
            jCBZMUNIDLG.addItem(ZMUNIDLG);
        }

        String sZCODP = "ZCODPDLG" + sSufijo2;
        String cp = getMiMotor().obtenerPartidaString(sZCODP);
        // With an empty postal code, no query runs and the combo holds only that single entry.
        if (cp.length() > 0) {
            String sSQL = "";
            String sWhere = "";
            try {
                // This is a prefix match: the code, with its quotes doubled, is followed by %. For
                // example, "28" matches every CP starting with 28, while "28001" matches that code
                // and any longer code that starts with it.
                sSQL = "CP LIKE '" + cp.replace("'", "''");
                sWhere = sSQL + "%'";
                ResultSet municipios = mAccesoVias.dameTabla("MUNICIPIOS", sWhere, "NOMBRE ASC");
                while (municipios.next()) {
                    String sMUNICIPIO = municipios.getString("NOMBRE").trim();
                    // The comparison ignores case. With "ABC" stored, a row named "Abc" is
                    // skipped, so the first entry does not appear twice.
                    if (!sMUNICIPIO.equalsIgnoreCase(ZMUNIDLG)) {
                        // Evitar que se repita el municipio ya incluido
                        jCBZMUNIDLG.addItem(sMUNICIPIO);
                    }
                }
                // Keeps the first entry, the current value, selected after the database names have
                // been added.
                jCBZMUNIDLG.setSelectedIndex(0);

            }
            catch (Exception ex) {

                // On failure, the combo keeps the items added so far, and the error is logged as
                // fatal.
                AEATLogger.getLogger().fatal(ex);

            }
        }
    }

    /**
     * Called when the postal-code field loses focus with a municipality typed; it receives that
     * text upper-cased. Unlike the no-argument version, it adds every matching row, so a row equal
     * to the given name appears again after it.
     */
    public void rellenarComboMunicipios(String municipio) {
        jCBZMUNIDLG.removeAllItems();
        jCBZMUNIDLG.addItem(municipio);
        String sZCODP = "ZCODPDLG" + sSufijo2;
        // Reads the engine's postal code, which the focus listener updates just before calling
        // this method.
        String cp = getMiMotor().obtenerPartidaString(sZCODP);
        if (cp.length() > 0) {
            String sSQL = "";
            String sWhere = "";
            try {
                sSQL = "CP LIKE '" + cp.replace("'", "''");
                sWhere = sSQL + "%'";
                ResultSet municipios = mAccesoVias.dameTabla("MUNICIPIOS", sWhere, "NOMBRE ASC");
                while (municipios.next()) {
                    String sMUNICIPIO = municipios.getString("NOMBRE").trim();
                    jCBZMUNIDLG.addItem(sMUNICIPIO);
                }
                jCBZMUNIDLG.setSelectedIndex(0);
            }
            catch (Exception ex) {

                AEATLogger.getLogger().fatal(ex);

            }
        }
    }

    /**
     * Rellena los combos de tipo de vía, provincias y tipo de numeración con
     * los datos de la base de datos VIAS, si aún están vacíos.
     */
    public void rellenarCombos() {
        // Each combo is filled only while it has no items, so calling this again once they are
        // filled adds nothing; if all three already have items, no query runs at all.
        String sCod = null;
        String sZCODLE = "CALLEDLG" + getsSufijo();
        // The stored street-type code is used below to preselect the matching SIGLAS row.
        String sCodlle = getMiMotor().obtenerPartidaString(sZCODLE);

        String sVacio = "";
        int CBCALLEDLG_LENGTH = jCBCALLEDLG.getItemCount();
        int CBZPROVDLG_LENGTH = jCBZPROVDLG.getItemCount();
        int CBZTIPNUMDLG_LENGTH = jCBZTIPNUMDLG.getItemCount();
        // c counts rows starting from 1. Because the blank entry occupies index 0, row k lands at
        // combo index k. u holds the index to select.
        int u = 0, c = 0;
        if (CBCALLEDLG_LENGTH == 0 || CBZPROVDLG_LENGTH == 0 || CBZTIPNUMDLG_LENGTH == 0) {
            ResultSet siglas;
            ResultSet provincias;
            ResultSet tiponum;
            if (CBCALLEDLG_LENGTH == 0) {
                // The blank ObjetoCombo has an empty key and an empty description, and sits at
                // index 0.
                ObjetoCombo moVacio = new ObjetoCombo(jCBCALLEDLG);
                moVacio.setsClave(sVacio);
                moVacio.setsDescripcion(sVacio);
                jCBCALLEDLG.addItem(moVacio);

                try {
                    siglas = mAccesoVias.dameTabla("SIGLAS", "", "DESCRIPC ASC");

                    while (siglas.next()) {
                        c++;
                        String sMiCod = siglas.getString("CODCALLE");
                        // For example, if the third row's CODCALLE equals the stored code, then c
                        // is 3 and u becomes 3, which is that row's index. With no match, u stays
                        // 0 and the blank entry is selected; with several matches, the last one
                        // wins.
                        if (sMiCod.equals(sCodlle)) {
                            u = c;
                        }
                        String sDescripcion = siglas.getString("DESCRIPC");
                        final ObjetoCombo moCodigo = new ObjetoCombo(jCBCALLEDLG);
                        moCodigo.setsClave(sMiCod);
                        moCodigo.setsDescripcion(sDescripcion);
                        jCBCALLEDLG.addItem(moCodigo);
                    }
                    // The selection is applied only if the loop completes. An exception skips it,
                    // and the error is logged as fatal.
                    jCBCALLEDLG.setSelectedIndex(u);
                }
                catch (Exception ex) {
                    AEATLogger.getLogger().fatal(ex);
                }
            }

            // Provinces are added with no ordering column, unlike the SIGLAS rows, which are
            // ordered by DESCRIPC.
            if (CBZPROVDLG_LENGTH == 0) {
                jCBZPROVDLG.addItem(sVacio);
                try {
                    provincias = mAccesoVias.dameTabla("PROVINCIAS", "", "");

                    while (provincias.next()) {
                        sCod = provincias.getString("DESCRIPC");
                        jCBZPROVDLG.addItem(sCod);
                    }
                }
                catch (Exception ex) {

                    AEATLogger.getLogger().fatal(ex);

                }

            }

            // puedoSalir treats selected indices 1 and 4 of this combo specially, so the row order
            // returned from TIPONUM decides which entries get that treatment.
            if (CBZTIPNUMDLG_LENGTH == 0) {
                jCBZTIPNUMDLG.addItem(sVacio);
                try {
                    tiponum = mAccesoVias.dameTabla("TIPONUM", "", "");

                    while (tiponum.next()) {
                        sCod = tiponum.getString("TIPNUM");
                        jCBZTIPNUMDLG.addItem(sCod);
                    }
                }
                catch (Exception ex) {

                    AEATLogger.getLogger().fatal(ex);

                }
            }
        }
    }

    /**
     * getError Método para devolver el atributo error que ha sido creado en la
     * clase de AEATListaComponentes.
     *
     * @return boolean
     */
    @Override
    public boolean getError() {
        // The error flag comes from the component list.
        return mlComponentes.getError();
    }

    /**
     * tieneContenido Método para conocer si algún componente del diálogo posee
     * información en su interior.
     *
     * @return boolean
     */
    @Override
    public boolean tieneContenido() {

        // The answer comes from the component list.
        return mlComponentes.tieneContenido();
    }

    /**
     * Nos indica si todos los campos obligatorios están rellenos. Si no lo
     * están muestra un cuadro de diálogo para informarnos.
     *
     * @return true si se puede salir.
     */
    private boolean puedoSalir() throws ExceptionMotor {
        // Checks run in a fixed order, and the first failure shows its message and returns false.
        // Only the province-versus-postal-code mismatch asks the user, who can let the mismatch
        // through.
        boolean rSalir = true;


        // These are the string forms of the selected items; for the street-type combo, that is the
        // ObjetoCombo's own string form.
        String tipcal = jCBCALLEDLG.getSelectedItem().toString();
        String tiptip = jCBZTIPNUMDLG.getSelectedItem().toString();

        String nomvia = jTFZVIAPDLG.getText().toString();
        String prov = jCBZPROVDLG.getSelectedItem().toString();

        String municipio = jCBZMUNIDLG.getSelectedItem().toString();


        /**
         * Comprobamos que está en blanco: tipo de vía y tipo de numeración
         */
        int noti = 0;
        if (tipcal == null || tipcal.length() < 1 || tiptip == null || tiptip.length() < 1) {
            noti = 1;
        }
        /**
         * Comprobamos que está en blanco: Nombre via y provincia
         */
        int noti2 = 0;
        if (nomvia == null || nomvia.length() < 1 || prov == null || prov.length() < 1) {
            noti2 = 1;
        }

        // A blank street type, numbering type, street name or province shows message WIN019. A
        // missing municipality is tested next and shows the same message.
        if (noti == 1 || noti2 == 1) {
            rSalir = false;
            new JMensajesProperties("WIN019", 11).muestraMensaje();

        } else if (municipio == null || municipio.length() < 1) {
            rSalir = false;
            new JMensajesProperties("WIN019", 11).muestraMensaje();
        } else if (jTFZCODPDLG.getText().length() < 5 || !jTFZCODPDLG.getText().matches("\\d+")
                || Integer.parseInt(jTFZCODPDLG.getText()) < 1001
                || Integer.parseInt(jTFZCODPDLG.getText()) > 52999) {
            // The postal code must have at least 5 characters, be all digits, and lie between 1001
            // and 52999. For example, "28001" passes; "1234" fails on length; "00999" parses to
            // 999 and fails; "53000" fails on the upper bound. Any of these failures shows message
            // WIN020.
            rSalir = false;
            new JMensajesProperties("WIN020", 11).muestraMensaje();
        } else {
            /**
             * Comprobamos el número de casa según el tipo de numeración. Se
             * convierte a entero porque el campo es texto.
             */
            int CBZTIPNUMDLG_R = jCBZTIPNUMDLG.getSelectedIndex();
            // The house number is parsed as an integer. Text that is not a number is logged at
            // info level and leaves iNum at 0.
            String sNum = jTFZNUMDLG.getText();
            int iNum = 0;

            try {
                iNum = Integer.parseInt(sNum);
            } catch (Exception ex) {
                AEATLogger.getLogger().info("Error al parsear a entero");

            }

            // The check passes when the numbering-type index is 1 or 4, whatever the number is, or
            // when the number is non-empty and non-zero. For example, index 2 with "0" or "abc"
            // goes to WIN058, index 2 with "12" continues, and index 4 with a blank number
            // continues.
            if (CBZTIPNUMDLG_R == 1 || CBZTIPNUMDLG_R == 4
                    || !(sNum.equals("") || iNum == 0)) {
                String prov1 = (String) jCBZPROVDLG.getSelectedItem();
                // The first two digits of the postal code are used as the province key; for
                // example, "28001" gives "28". The length check above guarantees at least five
                // characters here.
                String sClave = jTFZCODPDLG.getText().substring(0, 2);
                String sProv = "";
                String sSQL1 = "CLAVE = '" + sClave.replace("'", "''");
                String sSQL = sSQL1 + "'";
                ResultSet provincias = mAccesoVias.dameTabla("PROVINCIAS", sSQL, "");
                try {
                    // The last matching row wins. With no row, sProv stays empty, so any selected
                    // province counts as a mismatch below.
                    while (provincias.next()) {
                        sProv = provincias.getString("DESCRIPC").trim();
                    }
                } catch (SQLException ex) {

                    AEATLogger.getLogger().fatal(ex);
                }

                // The comparison ignores case. On a mismatch, message 100P194 is shown, and only a
                // return of 4 blocks the exit; any other answer lets the address through with the
                // mismatch.
                if (!prov1.equalsIgnoreCase(sProv)) {
                    if (new JMensajesProperties(30, "100P194", 5, 16).muestraMensaje() == 4) {
                        rSalir = false;
                    }
                }
            } else {
                rSalir = false;
                // The house number is missing or zero, and the numbering type is neither index 1
                // nor index 4.
                new JMensajesProperties("WIN058", 11).muestraMensaje();


            }
        }
        return rSalir;
    }

    /**
     * AccionAceptar
     * <p>
     * Método para realizar la acción pertinente cuando se produce el botón
     * aceptar
     * <p>
     * Devuelve true si se ha podido salir y copiado el domicilio, false en
     * caso contrario.
     */
    @Override
    public boolean accionAceptar() throws ExceptionMotor {
        // Stays true unless puedoSalir rejects the data.
        boolean retorno = true;
        //Obtenemos la interfaz de las funciones del modelo
        FuncionesRenta funcModelo =
                (FuncionesRenta) Aplicacion.getMotorReglas().
                getInterfazParaEjecutarFuncionesDelModelo();
        // The address is copied only when validation passes. A failed validation keeps the dialog
        // open by returning false. The 2011 domicile page names its fields with the suffix its
        // street type gives this dialog (CALLE_D, ZVIAP_D..): they take this dialog's CALLEDLG_D,
        // ZVIAPDLG_D.., and the record goes to the other declarations.
        if (puedoSalir()) {
            // Seventeen names are copied, one for each input. Each name plus sSufijo2 receives the
            // value of the same name plus DLG plus sSufijo2; for example, with suffix _D, ZCODP_D
            // receives ZCODPDLG_D. The checkbox's DDCYDLG is not in the list.
            for (String partida : new String[] {"CALLE", "ZVIAP", "ZTIPNUM", "ZNUM", "ZCALNUM", "ZBLOQUE", "ZPORT", "ZES", "ZPI", "ZPRT", "ZCOMPDOM", "ZPOBLA", "ZCODP", "ZMUNI", "ZTELE", "ZFAX", "ZPROV"}) {
                getMiMotor().establecerPartida(partida + sSufijo2, getMiMotor().obtenerPartidaString(partida + "DLG" + sSufijo2));
            }
            // Runs after the copy loop, and passes the checkbox value captured when the dialog
            // opened rather than its current state.
            funcModelo.copiarDomicilio(bDDCYold);
        } else {
            retorno = false;
        }
        return retorno;
    }

    /**
     * Método para recibir la devolución
     *
     * @return String
     */
    @Override
    public String devolucion() {
        // Always returns null.
        return null;
    }

    /**
     * Método para poner el parámetro
     *
     * @param nombre nombre del parámetro
     * @param valor objeto a pasar como parámetro
     */
    @Override
    public void setParametro(String nombre, Object valor) {
    }
}
