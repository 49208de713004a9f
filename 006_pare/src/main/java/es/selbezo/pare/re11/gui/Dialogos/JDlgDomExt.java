/*
 * Collects a foreign domicile in a Swing form: two address lines, town, e-mail, postcode,
 * province, country, country code, landline, fax and a checkbox, placed on an eight-column,
 * nine-row GridBagLayout. When the dialog opens, the PAISES table is read through AccesoDatVias to
 * fill the country combo. A listener looks up the code of the picked country and passes it to the
 * engine under ZCPREDLG plus the dialog suffix. On accept, puedoSalir requires the country code,
 * first address line and town, then ten DLG-named engine items are copied onto their base names
 * and copiarDomicilio runs. Loading, error and content queries go to an AEATListaConMotor
 * component list.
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
import es.selbezo.pare.componentes.Lanzable;
import es.selbezo.pare.re11.datos.AccesoDatVias;
import es.selbezo.pare.re11.motor.Declarantes;
import es.selbezo.pare.re11.motor.FuncionesRenta;

import java.awt.event.ItemEvent;
import java.sql.ResultSet;

import javax.swing.JPanel;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

/**
 *
 * Esta clase es la encargada de repesentar el gui del diálogo.
 */
public final class JDlgDomExt extends JDialogo implements AEATcontenedores, Lanzable {

    /**
     * serialVersionUID
     */
    static final long serialVersionUID = 0L;
    /**
     * declaración del objeto accesoVias
     */
    private AccesoDatVias mAccesoVias = null;
    /**
     * Sufijo que se añade al nombre de la partida del código de país
     */
    private String sSufijo2 = "";
    /**
     * Component list that cargar, raiz, getError and tieneContenido all delegate to; the dialog
     * keeps no load or error state of its own.
     */
    private AEATlistaComponentes mlComponentes = new AEATListaConMotor();
    /**
     * Value of the DDCYDLG_D item, read once in initResComponents before the user can touch the
     * checkbox and handed to copiarDomicilio on accept. Boolean.parseBoolean gives true only for
     * the text "true" in any letter case, so null or any other text gives false.
     */
    private boolean bDDCYold;

    /**
     * Constructor de la clase
     */
    public JDlgDomExt() throws ExceptionMotor {
        // Order matters: the widgets must exist before initResComponents sets the combo prototype
        // and listener, and before annadirSufijo is given the content pane. constructor() and
        // setVisibleCalculadora are inherited and run between the two.
        initComponents();
        constructor();
        setVisibleCalculadora(false);        
        initResComponents();
        // getsSufijo also supplies the suffix that the country listener and accionAceptar append
        // to item names, so all three use one suffix.
        AEATHerramientas.annadirSufijo((JPanel) getContentPane(), getsSufijo());

        // Every input, the combo and the checkbox included, receives the same HELPTOPIC client
        // property value; the eleven calls differ only in the target widget.
        jTFZDOM1EDLG.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
        jTFZDOM2EDLG.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
        jTFZPOBLAEDLG.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
        jTFZEMAILEDLG.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
        jTFZCODPEDLG.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
        jTFZPROVEDLG.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
        jCBZPAISEDLG.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
        jTFZCPREDLG.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
        jTFZTELEEDLG.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
        jTFZFAXEDLG.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
        jCHDDCYDLG.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");

    }

    private void initResComponents() {
        Declarantes declarantes;
        FuncionesRenta funciones;
        // The engine's model-function interface is cast to FuncionesRenta. Here it serves only
        // cualDeclaracion, while the static isBConyuge, isBHijo1 and isBHijo2 checks take the
        // engine directly.
        funciones = (FuncionesRenta) Aplicacion.getMotorReglas().getInterfazParaEjecutarFuncionesDelModelo();
        bDDCYold = Boolean.parseBoolean(getMiMotor().obtenerPartidaString("DDCYDLG_D"));
        setTitle("Domicilio situado en el extranjero");
        // A prototype of twenty W characters fixes the combo's preferred width, so filling it with
        // country names of any length does not resize its cell at column 2, row 5.
        jCBZPAISEDLG.setPrototypeDisplayValue("WWWWWWWWWWWWWWWWWWWW");
        // The listener is attached before rellenarCombos. Adding the first, empty item to an empty
        // combo makes the default Swing combo model select it, so the handler's empty branch
        // already runs during filling and sends an empty country code.
        jCBZPAISEDLG.addItemListener(new java.awt.event.ItemListener() {

            @Override
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                jCBZPAISEitemStateChanged(evt);                
            }
        });

        try {
            // The data access object is created and connected only once; the null check keeps a
            // later call from replacing it and connecting again.
            if (mAccesoVias == null) {
                mAccesoVias = new AccesoDatVias();
                mAccesoVias.conectar();
            }
            // Any exception from connecting or filling is logged and swallowed, so the dialog
            // still opens, possibly with only the empty country entry.
            rellenarCombos();
        } catch (Exception exception) {
            AEATLogger.getLogger().fatal("Error al rellenar los combos:\n[" + exception + "]");
        }

        // The test below groups as "not Declarante OR (no spouse AND no child 1 AND no child 2)".
        // DDCYDLG_D therefore gets state 253 for any result other than Declarante, null included,
        // and for a Declarante with none of the three flags. For example, a Declarante with a
        // spouse makes the second part false, and the state is left alone.
        declarantes = null;
        try {
            // Exceptions from cualDeclaracion are swallowed without logging, and declarantes stays
            // null.
            declarantes = funciones.cualDeclaracion();
        } catch (Exception e) {

        }
        // La casilla sólo se habilita para el declarante cuando hay cónyuge o hijos
        if (declarantes!=Declarantes.Declarante || !FuncionesRenta.isBConyuge (Aplicacion.getMotorReglas()) && !FuncionesRenta.isBHijo1(Aplicacion.getMotorReglas()) && !FuncionesRenta.isBHijo2(Aplicacion.getMotorReglas()))
            getMiMotor().establecerEstado("DDCYDLG_D", 253);
    }

    /**
     * Builds each widget and adds it to the content pane's GridBagLayout; each read-only
     * JTextPaneRaya caption sits one row above the input it titles. The setName values (ZDOM1EDLG,
     * ZPAISEDLG, ZCPREDLG and so on) equal the item names accionAceptar reads before the suffix.
     * Address 1 spans all 8 columns in rows 0–1. Address 2 (columns 0–2), town (3–6) and postcode
     * (7) fill rows 2–3. Province (1), country (2), code (3), landline (4) and fax (6–7) fill rows
     * 4–5. E-mail takes rows 6–7 and the checkbox row 8.
     */
    public final void initComponents() {

        // The "tamx" value 8 and "tamy" value 9 set below equal the column count (gridx 0–7) and
        // row count (gridy 0–8) that the constraints in this method use.
        setName("Domicilio situado en el extranjero@JDlgDomExt");
        ((javax.swing.JPanel) this.getContentPane()).putClientProperty("tamx", "8");
        ((javax.swing.JPanel) this.getContentPane()).putClientProperty("tamy", "9");
        ((javax.swing.JPanel) this.getContentPane()).putClientProperty("gestorlistener", "false");
        ((javax.swing.JPanel) this.getContentPane()).putClientProperty("listalistener", "true");
        ((javax.swing.JPanel) this.getContentPane()).putClientProperty("titulopagina", "false");
        ((javax.swing.JPanel) this.getContentPane()).putClientProperty("indLabel", "0");
        ((javax.swing.JPanel) this.getContentPane()).putClientProperty("indText", "11");
        // Every constraint below has weightx and weighty of zero, so no column or row takes extra
        // space; GridBagLayout keeps the grid at its preferred size and centres it.
        getContentPane().setLayout(new java.awt.GridBagLayout());
        java.awt.GridBagConstraints constraintsTextpane0 = new java.awt.GridBagConstraints();
        // Captions are non-editable and non-focusable, which keeps them out of focus traversal so
        // Tab moves only between inputs.
        jTPtextpane0 = new es.selbezo.pare.componentes.JTextPaneRaya();
        jTPtextpane0.setFormato(0, false, false);
        jTPtextpane0.setName("textpane0");
        jTPtextpane0.setText("Domicilio 1 / Address 1 (primera parte de los datos del domicilio: Calle, número, etc.)");
        jTPtextpane0.setEditable(false);
        jTPtextpane0.setFocusCycleRoot(false);
        jTPtextpane0.setFocusable(false);
        jTPtextpane0.setRequestFocusEnabled(false);
        jTPtextpane0.setOpaque(false);
        jTPtextpane0.setVerifyInputWhenFocusTarget(false);
        constraintsTextpane0.anchor = java.awt.GridBagConstraints.SOUTHWEST;
        constraintsTextpane0.fill = java.awt.GridBagConstraints.NONE;
        constraintsTextpane0.gridheight = 1;
        constraintsTextpane0.gridwidth = 8;
        constraintsTextpane0.gridx = 0;
        constraintsTextpane0.gridy = 0;
        constraintsTextpane0.ipadx = 0;
        constraintsTextpane0.ipady = 0;
        constraintsTextpane0.weightx = 0D;
        constraintsTextpane0.weighty = 0D;
        constraintsTextpane0.insets.bottom = 0;
        constraintsTextpane0.insets.left = 0;
        constraintsTextpane0.insets.right = 0;
        constraintsTextpane0.insets.top = 0;
        getContentPane().add(jTPtextpane0, constraintsTextpane0);
        java.awt.GridBagConstraints constraintsDom1 = new java.awt.GridBagConstraints();
        jTFZDOM1EDLG = new javax.swing.JTextField("");
        jTFZDOM1EDLG.setName("ZDOM1EDLG");
        // setColumns sets the preferred width in characters: 75 here and for e-mail, 40 for
        // address 2, 25 for town and province, 11 for landline and fax, 8 for postcode and 3 for
        // country code. HORIZONTAL fill lets this field still stretch to the width of its 8
        // spanned columns.
        jTFZDOM1EDLG.setColumns(75);
        jTFZDOM1EDLG.setToolTipText("Domicilio 1 / Address 1 (primera parte de los datos del domicilio: Calle, número, etc.)");
        jTFZDOM1EDLG.getAccessibleContext().setAccessibleName("Domicilio 1 / Address 1 (primera parte de los datos del domicilio: Calle, número, etc.)");
        jTFZDOM1EDLG.getAccessibleContext().setAccessibleDescription("Domicilio 1 / Address 1 (primera parte de los datos del domicilio: Calle, número, etc.)");
        constraintsDom1.anchor = java.awt.GridBagConstraints.WEST;
        constraintsDom1.fill = java.awt.GridBagConstraints.HORIZONTAL;
        constraintsDom1.gridheight = 1;
        constraintsDom1.gridwidth = 8;
        constraintsDom1.gridx = 0;
        constraintsDom1.gridy = 1;
        constraintsDom1.ipadx = 0;
        constraintsDom1.ipady = 0;
        constraintsDom1.weightx = 0D;
        constraintsDom1.weighty = 0D;
        constraintsDom1.insets.bottom = 0;
        constraintsDom1.insets.left = 0;
        constraintsDom1.insets.right = 0;
        constraintsDom1.insets.top = 0;
        getContentPane().add(jTFZDOM1EDLG, constraintsDom1);
        java.awt.GridBagConstraints constraintsTextpane1 = new java.awt.GridBagConstraints();
        jTPtextpane1 = new es.selbezo.pare.componentes.JTextPaneRaya();
        jTPtextpane1.setFormato(0, false, false);
        jTPtextpane1.setName("textpane1");
        jTPtextpane1.setText("Domicilio 2 / Address 2 (segunda parte de los datos del domicilio: Datos adicionales)");
        jTPtextpane1.setEditable(false);
        jTPtextpane1.setFocusCycleRoot(false);
        jTPtextpane1.setFocusable(false);
        jTPtextpane1.setRequestFocusEnabled(false);
        jTPtextpane1.setOpaque(false);
        jTPtextpane1.setVerifyInputWhenFocusTarget(false);
        constraintsTextpane1.anchor = java.awt.GridBagConstraints.SOUTHWEST;
        constraintsTextpane1.fill = java.awt.GridBagConstraints.NONE;
        constraintsTextpane1.gridheight = 1;
        constraintsTextpane1.gridwidth = 3;
        constraintsTextpane1.gridx = 0;
        constraintsTextpane1.gridy = 2;
        constraintsTextpane1.ipadx = 0;
        constraintsTextpane1.ipady = 0;
        constraintsTextpane1.weightx = 0D;
        constraintsTextpane1.weighty = 0D;
        constraintsTextpane1.insets.bottom = 0;
        constraintsTextpane1.insets.left = 0;
        constraintsTextpane1.insets.right = 0;
        // A top inset of 8 pixels here, on the e-mail caption and on the postcode caption opens a
        // gap above those rows.
        constraintsTextpane1.insets.top = 8;
        getContentPane().add(jTPtextpane1, constraintsTextpane1);
        java.awt.GridBagConstraints constraintsDom2 = new java.awt.GridBagConstraints();
        jTFZDOM2EDLG = new javax.swing.JTextField("");
        jTFZDOM2EDLG.setName("ZDOM2EDLG");
        jTFZDOM2EDLG.setColumns(40);
        jTFZDOM2EDLG.setToolTipText("Domicilio 2 / Address 2 (segunda parte de los datos del domicilio: Datos adicionales)");
        jTFZDOM2EDLG.getAccessibleContext().setAccessibleName("Domicilio 2 / Address 2 (segunda parte de los datos del domicilio: Datos adicionales)");
        jTFZDOM2EDLG.getAccessibleContext().setAccessibleDescription("Domicilio 2 / Address 2 (segunda parte de los datos del domicilio: Datos adicionales)");
        constraintsDom2.anchor = java.awt.GridBagConstraints.WEST;
        constraintsDom2.fill = java.awt.GridBagConstraints.HORIZONTAL;
        constraintsDom2.gridheight = 1;
        constraintsDom2.gridwidth = 3;
        constraintsDom2.gridx = 0;
        constraintsDom2.gridy = 3;
        constraintsDom2.ipadx = 0;
        constraintsDom2.ipady = 0;
        constraintsDom2.weightx = 0D;
        constraintsDom2.weighty = 0D;
        constraintsDom2.insets.bottom = 0;
        constraintsDom2.insets.left = 0;
        constraintsDom2.insets.right = 0;
        constraintsDom2.insets.top = 0;
        getContentPane().add(jTFZDOM2EDLG, constraintsDom2);
        java.awt.GridBagConstraints constraintsTextpane2 = new java.awt.GridBagConstraints();
        jTPtextpane2 = new es.selbezo.pare.componentes.JTextPaneRaya();
        jTPtextpane2.setFormato(0, false, false);
        jTPtextpane2.setName("textpane2");
        jTPtextpane2.setText("Población / Ciudad");
        jTPtextpane2.setEditable(false);
        jTPtextpane2.setFocusCycleRoot(false);
        jTPtextpane2.setFocusable(false);
        jTPtextpane2.setRequestFocusEnabled(false);
        jTPtextpane2.setOpaque(false);
        jTPtextpane2.setVerifyInputWhenFocusTarget(false);
        constraintsTextpane2.anchor = java.awt.GridBagConstraints.SOUTHWEST;
        constraintsTextpane2.fill = java.awt.GridBagConstraints.NONE;
        constraintsTextpane2.gridheight = 1;
        constraintsTextpane2.gridwidth = 4;
        constraintsTextpane2.gridx = 3;
        constraintsTextpane2.gridy = 2;
        constraintsTextpane2.ipadx = 0;
        constraintsTextpane2.ipady = 0;
        constraintsTextpane2.weightx = 0D;
        constraintsTextpane2.weighty = 0D;
        constraintsTextpane2.insets.bottom = 0;
        constraintsTextpane2.insets.left = 0;
        constraintsTextpane2.insets.right = 0;
        constraintsTextpane2.insets.top = 0;
        getContentPane().add(jTPtextpane2, constraintsTextpane2);
        java.awt.GridBagConstraints constraintsPoblacion = new java.awt.GridBagConstraints();
        jTFZPOBLAEDLG = new javax.swing.JTextField("");
        jTFZPOBLAEDLG.setName("ZPOBLAEDLG");
        jTFZPOBLAEDLG.setColumns(25);
        jTFZPOBLAEDLG.setToolTipText("Población / Ciudad");
        jTFZPOBLAEDLG.getAccessibleContext().setAccessibleName("Población / Ciudad");
        jTFZPOBLAEDLG.getAccessibleContext().setAccessibleDescription("Población / Ciudad");
        constraintsPoblacion.anchor = java.awt.GridBagConstraints.WEST;
        constraintsPoblacion.fill = java.awt.GridBagConstraints.HORIZONTAL;
        constraintsPoblacion.gridheight = 1;
        constraintsPoblacion.gridwidth = 4;
        constraintsPoblacion.gridx = 3;
        constraintsPoblacion.gridy = 3;
        constraintsPoblacion.ipadx = 0;
        constraintsPoblacion.ipady = 0;
        constraintsPoblacion.weightx = 0D;
        constraintsPoblacion.weighty = 0D;
        constraintsPoblacion.insets.bottom = 0;
        constraintsPoblacion.insets.left = 0;
        constraintsPoblacion.insets.right = 0;
        constraintsPoblacion.insets.top = 0;
        getContentPane().add(jTFZPOBLAEDLG, constraintsPoblacion);
        java.awt.GridBagConstraints constraintsTextpane3 = new java.awt.GridBagConstraints();
        jTPtextpane3 = new es.selbezo.pare.componentes.JTextPaneRaya();
        jTPtextpane3.setFormato(0, false, false);
        jTPtextpane3.setName("textpane3");
        jTPtextpane3.setText("e-mail");
        jTPtextpane3.setEditable(false);
        jTPtextpane3.setFocusCycleRoot(false);
        jTPtextpane3.setFocusable(false);
        jTPtextpane3.setRequestFocusEnabled(false);
        jTPtextpane3.setOpaque(false);
        jTPtextpane3.setVerifyInputWhenFocusTarget(false);
        constraintsTextpane3.anchor = java.awt.GridBagConstraints.SOUTHWEST;
        // Unlike the other captions, the e-mail caption fills horizontally across its 8 columns.
        constraintsTextpane3.fill = java.awt.GridBagConstraints.HORIZONTAL;
        constraintsTextpane3.gridheight = 1;
        constraintsTextpane3.gridwidth = 8;
        constraintsTextpane3.gridx = 0;
        constraintsTextpane3.gridy = 6;
        constraintsTextpane3.ipadx = 0;
        constraintsTextpane3.ipady = 0;
        constraintsTextpane3.weightx = 0D;
        constraintsTextpane3.weighty = 0D;
        constraintsTextpane3.insets.bottom = 0;
        constraintsTextpane3.insets.left = 0;
        constraintsTextpane3.insets.right = 0;
        constraintsTextpane3.insets.top = 8;
        getContentPane().add(jTPtextpane3, constraintsTextpane3);
        java.awt.GridBagConstraints constraintsEmail = new java.awt.GridBagConstraints();
        jTFZEMAILEDLG = new javax.swing.JTextField("");
        jTFZEMAILEDLG.setName("ZEMAILEDLG");
        jTFZEMAILEDLG.setColumns(75);
        jTFZEMAILEDLG.setToolTipText("e-mail");
        jTFZEMAILEDLG.getAccessibleContext().setAccessibleName("e-mail");
        jTFZEMAILEDLG.getAccessibleContext().setAccessibleDescription("e-mail");
        constraintsEmail.anchor = java.awt.GridBagConstraints.WEST;
        constraintsEmail.fill = java.awt.GridBagConstraints.HORIZONTAL;
        constraintsEmail.gridheight = 1;
        constraintsEmail.gridwidth = 8;
        constraintsEmail.gridx = 0;
        constraintsEmail.gridy = 7;
        constraintsEmail.ipadx = 0;
        constraintsEmail.ipady = 0;
        constraintsEmail.weightx = 0D;
        constraintsEmail.weighty = 0D;
        constraintsEmail.insets.bottom = 0;
        constraintsEmail.insets.left = 0;
        constraintsEmail.insets.right = 0;
        constraintsEmail.insets.top = 0;
        getContentPane().add(jTFZEMAILEDLG, constraintsEmail);
        java.awt.GridBagConstraints constraintsTextpane4 = new java.awt.GridBagConstraints();
        jTPtextpane4 = new es.selbezo.pare.componentes.JTextPaneRaya();
        jTPtextpane4.setFormato(0, false, false);
        jTPtextpane4.setName("textpane4");
        // The embedded newline puts this caption on two lines, keeping it narrow above the
        // 8-character postcode field; the country code caption does the same.
        jTPtextpane4.setText("Código \nPostal ");
        jTPtextpane4.setEditable(false);
        jTPtextpane4.setFocusCycleRoot(false);
        jTPtextpane4.setFocusable(false);
        jTPtextpane4.setRequestFocusEnabled(false);
        jTPtextpane4.setOpaque(false);
        jTPtextpane4.setVerifyInputWhenFocusTarget(false);
        constraintsTextpane4.anchor = java.awt.GridBagConstraints.CENTER;
        constraintsTextpane4.fill = java.awt.GridBagConstraints.NONE;
        constraintsTextpane4.gridheight = 1;
        constraintsTextpane4.gridwidth = 1;
        constraintsTextpane4.gridx = 7;
        constraintsTextpane4.gridy = 2;
        constraintsTextpane4.ipadx = 0;
        constraintsTextpane4.ipady = 0;
        constraintsTextpane4.weightx = 0D;
        constraintsTextpane4.weighty = 0D;
        constraintsTextpane4.insets.bottom = 0;
        constraintsTextpane4.insets.left = 0;
        constraintsTextpane4.insets.right = 0;
        constraintsTextpane4.insets.top = 8;
        getContentPane().add(jTPtextpane4, constraintsTextpane4);
        java.awt.GridBagConstraints constraintsCodigoPostal = new java.awt.GridBagConstraints();
        jTFZCODPEDLG = new javax.swing.JTextField("");
        jTFZCODPEDLG.setName("ZCODPEDLG");
        jTFZCODPEDLG.setColumns(8);
        jTFZCODPEDLG.setToolTipText("Código Postal (ZIP)");
        jTFZCODPEDLG.getAccessibleContext().setAccessibleName("Código Postal (ZIP)");
        jTFZCODPEDLG.getAccessibleContext().setAccessibleDescription("Código Postal (ZIP)");
        constraintsCodigoPostal.anchor = java.awt.GridBagConstraints.WEST;
        constraintsCodigoPostal.fill = java.awt.GridBagConstraints.NONE;
        constraintsCodigoPostal.gridheight = 1;
        constraintsCodigoPostal.gridwidth = 1;
        constraintsCodigoPostal.gridx = 7;
        constraintsCodigoPostal.gridy = 3;
        constraintsCodigoPostal.ipadx = 0;
        constraintsCodigoPostal.ipady = 0;
        constraintsCodigoPostal.weightx = 0D;
        constraintsCodigoPostal.weighty = 0D;
        constraintsCodigoPostal.insets.bottom = 0;
        constraintsCodigoPostal.insets.left = 0;
        constraintsCodigoPostal.insets.right = 0;
        constraintsCodigoPostal.insets.top = 0;
        getContentPane().add(jTFZCODPEDLG, constraintsCodigoPostal);
        java.awt.GridBagConstraints constraintsTextpane5 = new java.awt.GridBagConstraints();
        jTPtextpane5 = new es.selbezo.pare.componentes.JTextPaneRaya();
        jTPtextpane5.setFormato(0, false, false);
        jTPtextpane5.setName("textpane5");
        jTPtextpane5.setText("Provincia / Región / Estado");
        jTPtextpane5.setEditable(false);
        jTPtextpane5.setFocusCycleRoot(false);
        jTPtextpane5.setFocusable(false);
        jTPtextpane5.setRequestFocusEnabled(false);
        jTPtextpane5.setOpaque(false);
        jTPtextpane5.setVerifyInputWhenFocusTarget(false);
        constraintsTextpane5.anchor = java.awt.GridBagConstraints.SOUTHWEST;
        constraintsTextpane5.fill = java.awt.GridBagConstraints.NONE;
        constraintsTextpane5.gridheight = 1;
        constraintsTextpane5.gridwidth = 1;
        constraintsTextpane5.gridx = 1;
        constraintsTextpane5.gridy = 4;
        constraintsTextpane5.ipadx = 0;
        constraintsTextpane5.ipady = 0;
        constraintsTextpane5.weightx = 0D;
        constraintsTextpane5.weighty = 0D;
        constraintsTextpane5.insets.bottom = 0;
        constraintsTextpane5.insets.left = 0;
        constraintsTextpane5.insets.right = 0;
        constraintsTextpane5.insets.top = 0;
        getContentPane().add(jTPtextpane5, constraintsTextpane5);
        java.awt.GridBagConstraints constraintsProvincia = new java.awt.GridBagConstraints();
        jTFZPROVEDLG = new javax.swing.JTextField("");
        jTFZPROVEDLG.setName("ZPROVEDLG");
        jTFZPROVEDLG.setColumns(25);
        jTFZPROVEDLG.setToolTipText("Provincia / Región / Estado");
        jTFZPROVEDLG.getAccessibleContext().setAccessibleName("Provincia / Región / Estado");
        jTFZPROVEDLG.getAccessibleContext().setAccessibleDescription("Provincia / Región / Estado");
        constraintsProvincia.anchor = java.awt.GridBagConstraints.WEST;
        // Province, country, code, landline and fax use fill NONE, so each keeps its preferred
        // width instead of taking the width of its cell.
        constraintsProvincia.fill = java.awt.GridBagConstraints.NONE;
        constraintsProvincia.gridheight = 1;
        constraintsProvincia.gridwidth = 1;
        constraintsProvincia.gridx = 1;
        constraintsProvincia.gridy = 5;
        constraintsProvincia.ipadx = 0;
        constraintsProvincia.ipady = 0;
        constraintsProvincia.weightx = 0D;
        constraintsProvincia.weighty = 0D;
        constraintsProvincia.insets.bottom = 0;
        constraintsProvincia.insets.left = 0;
        constraintsProvincia.insets.right = 0;
        constraintsProvincia.insets.top = 0;
        getContentPane().add(jTFZPROVEDLG, constraintsProvincia);
        java.awt.GridBagConstraints constraintsTextpane6 = new java.awt.GridBagConstraints();
        jTPtextpane6 = new es.selbezo.pare.componentes.JTextPaneRaya();
        jTPtextpane6.setFormato(0, false, false);
        jTPtextpane6.setName("textpane6");
        jTPtextpane6.setText("País                 ");
        jTPtextpane6.setEditable(false);
        jTPtextpane6.setFocusCycleRoot(false);
        jTPtextpane6.setFocusable(false);
        jTPtextpane6.setRequestFocusEnabled(false);
        jTPtextpane6.setOpaque(false);
        jTPtextpane6.setVerifyInputWhenFocusTarget(false);
        constraintsTextpane6.anchor = java.awt.GridBagConstraints.SOUTHWEST;
        constraintsTextpane6.fill = java.awt.GridBagConstraints.NONE;
        constraintsTextpane6.gridheight = 1;
        constraintsTextpane6.gridwidth = 1;
        constraintsTextpane6.gridx = 2;
        constraintsTextpane6.gridy = 4;
        constraintsTextpane6.ipadx = 0;
        constraintsTextpane6.ipady = 0;
        constraintsTextpane6.weightx = 0D;
        constraintsTextpane6.weighty = 0D;
        constraintsTextpane6.insets.bottom = 0;
        constraintsTextpane6.insets.left = 0;
        constraintsTextpane6.insets.right = 0;
        constraintsTextpane6.insets.top = 0;
        getContentPane().add(jTPtextpane6, constraintsTextpane6);
        java.awt.GridBagConstraints constraintsPais = new java.awt.GridBagConstraints();
        // The combo starts empty, and rellenarCombos relies on that empty state to fill it only
        // once.
        jCBZPAISEDLG = new javax.swing.JComboBox();
        jCBZPAISEDLG.setName("ZPAISEDLG");
        jCBZPAISEDLG.setToolTipText("País");
        jCBZPAISEDLG.getAccessibleContext().setAccessibleName("País");
        jCBZPAISEDLG.getAccessibleContext().setAccessibleDescription("País");
        constraintsPais.anchor = java.awt.GridBagConstraints.WEST;
        constraintsPais.fill = java.awt.GridBagConstraints.NONE;
        constraintsPais.gridheight = 1;
        constraintsPais.gridwidth = 1;
        constraintsPais.gridx = 2;
        constraintsPais.gridy = 5;
        constraintsPais.ipadx = 0;
        constraintsPais.ipady = 0;
        constraintsPais.weightx = 0D;
        constraintsPais.weighty = 0D;
        constraintsPais.insets.bottom = 0;
        constraintsPais.insets.left = 0;
        constraintsPais.insets.right = 0;
        constraintsPais.insets.top = 0;
        getContentPane().add(jCBZPAISEDLG, constraintsPais);
        java.awt.GridBagConstraints constraintsTextpane7 = new java.awt.GridBagConstraints();
        jTPtextpane7 = new es.selbezo.pare.componentes.JTextPaneRaya();
        jTPtextpane7.setFormato(0, false, false);
        jTPtextpane7.setName("textpane7");
        jTPtextpane7.setText("Cód.\nPaís");
        jTPtextpane7.setEditable(false);
        jTPtextpane7.setFocusCycleRoot(false);
        jTPtextpane7.setFocusable(false);
        jTPtextpane7.setRequestFocusEnabled(false);
        jTPtextpane7.setOpaque(false);
        jTPtextpane7.setVerifyInputWhenFocusTarget(false);
        constraintsTextpane7.anchor = java.awt.GridBagConstraints.SOUTHWEST;
        constraintsTextpane7.fill = java.awt.GridBagConstraints.NONE;
        constraintsTextpane7.gridheight = 1;
        constraintsTextpane7.gridwidth = 1;
        constraintsTextpane7.gridx = 3;
        constraintsTextpane7.gridy = 4;
        constraintsTextpane7.ipadx = 0;
        constraintsTextpane7.ipady = 0;
        constraintsTextpane7.weightx = 0D;
        constraintsTextpane7.weighty = 0D;
        constraintsTextpane7.insets.bottom = 0;
        constraintsTextpane7.insets.left = 0;
        constraintsTextpane7.insets.right = 0;
        constraintsTextpane7.insets.top = 0;
        getContentPane().add(jTPtextpane7, constraintsTextpane7);
        java.awt.GridBagConstraints constraintsCodigoPais = new java.awt.GridBagConstraints();
        jTFZCPREDLG = new javax.swing.JTextField("");
        jTFZCPREDLG.setName("ZCPREDLG");
        jTFZCPREDLG.setColumns(3);
        jTFZCPREDLG.setToolTipText("Código País");
        jTFZCPREDLG.getAccessibleContext().setAccessibleName("Código País");
        jTFZCPREDLG.getAccessibleContext().setAccessibleDescription("Código País");
        constraintsCodigoPais.anchor = java.awt.GridBagConstraints.WEST;
        constraintsCodigoPais.fill = java.awt.GridBagConstraints.NONE;
        constraintsCodigoPais.gridheight = 1;
        constraintsCodigoPais.gridwidth = 1;
        constraintsCodigoPais.gridx = 3;
        constraintsCodigoPais.gridy = 5;
        constraintsCodigoPais.ipadx = 0;
        constraintsCodigoPais.ipady = 0;
        constraintsCodigoPais.weightx = 0D;
        constraintsCodigoPais.weighty = 0D;
        constraintsCodigoPais.insets.bottom = 0;
        constraintsCodigoPais.insets.left = 0;
        constraintsCodigoPais.insets.right = 0;
        constraintsCodigoPais.insets.top = 0;
        getContentPane().add(jTFZCPREDLG, constraintsCodigoPais);
        java.awt.GridBagConstraints constraintsTextpane8 = new java.awt.GridBagConstraints();
        jTPtextpane8 = new es.selbezo.pare.componentes.JTextPaneRaya();
        jTPtextpane8.setFormato(0, false, false);
        jTPtextpane8.setName("textpane8");
        jTPtextpane8.setText("Teléfono fijo");
        jTPtextpane8.setEditable(false);
        jTPtextpane8.setFocusCycleRoot(false);
        jTPtextpane8.setFocusable(false);
        jTPtextpane8.setRequestFocusEnabled(false);
        jTPtextpane8.setOpaque(false);
        jTPtextpane8.setVerifyInputWhenFocusTarget(false);
        constraintsTextpane8.anchor = java.awt.GridBagConstraints.SOUTHWEST;
        constraintsTextpane8.fill = java.awt.GridBagConstraints.NONE;
        constraintsTextpane8.gridheight = 1;
        constraintsTextpane8.gridwidth = 1;
        constraintsTextpane8.gridx = 4;
        constraintsTextpane8.gridy = 4;
        constraintsTextpane8.ipadx = 0;
        constraintsTextpane8.ipady = 0;
        constraintsTextpane8.weightx = 0D;
        constraintsTextpane8.weighty = 0D;
        constraintsTextpane8.insets.bottom = 0;
        constraintsTextpane8.insets.left = 0;
        constraintsTextpane8.insets.right = 0;
        constraintsTextpane8.insets.top = 0;
        getContentPane().add(jTPtextpane8, constraintsTextpane8);
        java.awt.GridBagConstraints constraintsTelefono = new java.awt.GridBagConstraints();
        jTFZTELEEDLG = new javax.swing.JTextField("");
        jTFZTELEEDLG.setName("ZTELEEDLG");
        jTFZTELEEDLG.setColumns(11);
        jTFZTELEEDLG.setToolTipText("Teléfono fijo");
        jTFZTELEEDLG.getAccessibleContext().setAccessibleName("Teléfono fijo");
        jTFZTELEEDLG.getAccessibleContext().setAccessibleDescription("Teléfono fijo");
        constraintsTelefono.anchor = java.awt.GridBagConstraints.WEST;
        constraintsTelefono.fill = java.awt.GridBagConstraints.NONE;
        constraintsTelefono.gridheight = 1;
        constraintsTelefono.gridwidth = 1;
        constraintsTelefono.gridx = 4;
        constraintsTelefono.gridy = 5;
        constraintsTelefono.ipadx = 0;
        constraintsTelefono.ipady = 0;
        constraintsTelefono.weightx = 0D;
        constraintsTelefono.weighty = 0D;
        constraintsTelefono.insets.bottom = 0;
        constraintsTelefono.insets.left = 0;
        constraintsTelefono.insets.right = 0;
        constraintsTelefono.insets.top = 0;
        getContentPane().add(jTFZTELEEDLG, constraintsTelefono);
        java.awt.GridBagConstraints constraintsTextpane10 = new java.awt.GridBagConstraints();
        jTPtextpane10 = new es.selbezo.pare.componentes.JTextPaneRaya();
        jTPtextpane10.setFormato(0, false, false);
        jTPtextpane10.setName("textpane10");
        jTPtextpane10.setText("Núm. de fax");
        jTPtextpane10.setEditable(false);
        jTPtextpane10.setFocusCycleRoot(false);
        jTPtextpane10.setFocusable(false);
        jTPtextpane10.setRequestFocusEnabled(false);
        jTPtextpane10.setOpaque(false);
        jTPtextpane10.setVerifyInputWhenFocusTarget(false);
        constraintsTextpane10.anchor = java.awt.GridBagConstraints.SOUTHWEST;
        constraintsTextpane10.fill = java.awt.GridBagConstraints.NONE;
        constraintsTextpane10.gridheight = 1;
        constraintsTextpane10.gridwidth = 2;
        constraintsTextpane10.gridx = 6;
        constraintsTextpane10.gridy = 4;
        constraintsTextpane10.ipadx = 0;
        constraintsTextpane10.ipady = 0;
        constraintsTextpane10.weightx = 0D;
        constraintsTextpane10.weighty = 0D;
        constraintsTextpane10.insets.bottom = 0;
        constraintsTextpane10.insets.left = 0;
        constraintsTextpane10.insets.right = 0;
        constraintsTextpane10.insets.top = 0;
        getContentPane().add(jTPtextpane10, constraintsTextpane10);
        java.awt.GridBagConstraints constraintsFax = new java.awt.GridBagConstraints();
        jTFZFAXEDLG = new javax.swing.JTextField("");
        jTFZFAXEDLG.setName("ZFAXEDLG");
        jTFZFAXEDLG.setColumns(11);
        jTFZFAXEDLG.setToolTipText("Número de fax");
        jTFZFAXEDLG.getAccessibleContext().setAccessibleName("Número de fax");
        jTFZFAXEDLG.getAccessibleContext().setAccessibleDescription("Número de fax");
        constraintsFax.anchor = java.awt.GridBagConstraints.WEST;
        constraintsFax.fill = java.awt.GridBagConstraints.NONE;
        constraintsFax.gridheight = 1;
        constraintsFax.gridwidth = 2;
        constraintsFax.gridx = 6;
        constraintsFax.gridy = 5;
        constraintsFax.ipadx = 0;
        constraintsFax.ipady = 0;
        constraintsFax.weightx = 0D;
        constraintsFax.weighty = 0D;
        constraintsFax.insets.bottom = 0;
        constraintsFax.insets.left = 0;
        constraintsFax.insets.right = 0;
        constraintsFax.insets.top = 0;
        getContentPane().add(jTFZFAXEDLG, constraintsFax);
        java.awt.GridBagConstraints constraintsCheckbox = new java.awt.GridBagConstraints();
        jCHDDCYDLG = new javax.swing.JCheckBox("Si el domicilio del cónyuge, hijo 1 o hijo 2 es distinto al del declarante, marque esta casilla");
        jCHDDCYDLG.setName("DDCYDLG");
        jCHDDCYDLG.setToolTipText("Si el domicilio del cónyuge, hijo 1 o hijo 2 es distinto al del declarante, marque esta casilla");
        jCHDDCYDLG.getAccessibleContext().setAccessibleName("Si el domicilio del cónyuge, hijo 1 o hijo 2 es distinto al del declarante, marque esta casilla");
        jCHDDCYDLG.getAccessibleContext().setAccessibleDescription("Si el domicilio del cónyuge, hijo 1 o hijo 2 es distinto al del declarante, marque esta casilla");
        constraintsCheckbox.anchor = java.awt.GridBagConstraints.CENTER;
        constraintsCheckbox.fill = java.awt.GridBagConstraints.NONE;
        constraintsCheckbox.gridheight = 1;
        // The checkbox spans columns 0–6 only, centred, with a 10-pixel gap above. Its name
        // matches the stem of the DDCYDLG_D item that initResComponents reads and whose state it
        // may set.
        constraintsCheckbox.gridwidth = 7;
        constraintsCheckbox.gridx = 0;
        constraintsCheckbox.gridy = 8;
        constraintsCheckbox.ipadx = 0;
        constraintsCheckbox.ipady = 0;
        constraintsCheckbox.weightx = 0D;
        constraintsCheckbox.weighty = 0D;
        constraintsCheckbox.insets.bottom = 0;
        constraintsCheckbox.insets.left = 0;
        constraintsCheckbox.insets.right = 0;
        constraintsCheckbox.insets.top = 10;
        getContentPane().add(jCHDDCYDLG, constraintsCheckbox);
    }

    @Override
    public final boolean cargar() {
        // Loads every component through the list, then queries tieneContenido; only the load
        // result is returned.
        final boolean resultado = this.mlComponentes.cargar();
        this.tieneContenido();
        return resultado;
    }

    /**
     * No widget is given focus on open.
     */
    @Override
    public final void setInitialFocus() {
    }

    /**
     * There are no initial values to restore.
     */
    @Override
    public void restaurarValoresIniciales() {
    }

    /**
     * Returns the component list's root value unchanged.
     */
    public final String raiz() {
        return mlComponentes.raiz();
    }

    /**
     * La misión del método es rellenar el combo de países
     */
    public void rellenarCombos() {  //Requerimos los datos

        String sSalida = "";

        // Filling happens only on an empty combo, so repeated calls never add entries twice. The
        // first item is an empty string that stands for no country, and the listener maps it to an
        // empty code.
        if (jCBZPAISEDLG.getItemCount() == 0) {
            jCBZPAISEDLG.addItem("");
            try {
                ResultSet datos;
                String tabla = "PAISES";
                String condicion = "";
                String orden = "PAIS ASC";
                // All PAISES rows are requested with an empty condition, ordered by PAIS
                // ascending.
                datos = mAccesoVias.dameTabla(tabla, condicion, orden);

                while (datos.next()) {
                    // Each name is upper-cased and its first four characters are dropped, so a
                    // stored value of ten characters shows as its last six. A value shorter than
                    // four characters throws; that ends the loop inside the try, and the entries
                    // added so far stay.
                    String st = datos.getString("PAIS").toUpperCase();
                    st = st.substring(4);
                    jCBZPAISEDLG.addItem(st);
                }
            } catch (Exception ex) {
                // A failure, whether from the query or from the substring above, is logged and
                // ends the fill.
                AEATLogger.getLogger().fatal(ex);
            }
        }
    }

    /**
     * Looks up the country code for the selected name and reports it to the engine as ZCPREDLG
     * plus the suffix; an empty selection reports an empty code. Swing sends a DESELECTED and a
     * SELECTED event for each change. The handler ignores the event type and reads the current
     * selection both times, so the same lookup runs twice.
     */
    private void jCBZPAISEitemStateChanged(ItemEvent evt) {

        try {
            //Muestra los valores dependientes
            String country = (String) jCBZPAISEDLG.getSelectedItem();
            if (country.length() > 0) {
                String tabla;
                ResultSet datos;
                String codCountry = "";
                // The condition is UPPER(PAIS) LIKE '%NAME', with each single quote in the name
                // doubled so that an apostrophe stays inside the SQL literal. The leading %
                // matches any stored value ending in the shown name, which covers the four
                // characters rellenarCombos cut off.
                String consulta = "UPPER(PAIS) LIKE '%" + country.replace("'", "''");
                tabla = "PAISES";
                consulta = consulta + "'";
                datos = mAccesoVias.dameTabla(tabla, consulta, "");
                // Only the first matching row is used, and no order is passed. If no row matches,
                // the code stays empty and an empty code is reported. The stored code is trimmed
                // of surrounding whitespace.
                if (datos.next()) {
                    codCountry = datos.getString("CODPAIS").trim();
                }
                String nombre = "";
                // The suffix is cached in sSufijo2 on first use. While getsSufijo returns an empty
                // string, the cache stays empty and is asked again next time.
                if (sSufijo2.equals("")) {
                    sSufijo2 = this.getsSufijo();
                }

                nombre = "ZCPREDLG" + sSufijo2;
                // With a suffix S, this reports ZCPREDLG+S, the same item that accionAceptar later
                // copies onto ZCPRE+S.
                getMiMotor().partidaModificada(nombre, codCountry);
            } else {
                String nombre = "";
                if (sSufijo2.equals("")) {
                    sSufijo2 = this.getsSufijo();
                }
                // Same item name as the other branch, so choosing the empty entry clears the
                // country code.
                nombre = "ZCPREDLG" + sSufijo2;
                getMiMotor().partidaModificada(nombre, "");
            }
        } catch (Exception ex) {
            // Lookup failures are logged, and the code item keeps its previous value.
            AEATLogger.getLogger().fatal(ex);
        }
    }

    // Permite saber su hay algún error en algún componente
    @Override
    public boolean getError() {
        // The dialog adds no error checks of its own.
        return mlComponentes.getError();
    }

    // Permite saber su hay algún contenido en algún componente 
    @Override
    public boolean tieneContenido() {
        // cargar also calls this after loading.
        return mlComponentes.tieneContenido();
    }

    /**
     * Antes de salir se comprobará que esto campos tienen valor:
     *
     * cpre, dom1 y poblacion.
     *
     *
     */
    private boolean puedoSalir() throws ExceptionMotor {
        boolean puedoSalir = true;
        // The three values come straight from the widgets, not from the engine items. length() < 1
        // rejects only an empty field, so a single space passes.
        String cpre = jTFZCPREDLG.getText().toString();
        String dom1 = jTFZDOM1EDLG.getText().toString();
        String poblacion = jTFZPOBLAEDLG.getText().toString();

        if (cpre == null || cpre.length() < 1
                || dom1 == null || dom1.length() < 1
                || poblacion == null || poblacion.length() < 1
                ) {
            // Whether one or all three fields are empty, the message keyed 100R259 is shown once.
            JMensajesProperties mensajes = new JMensajesProperties("100R259");
            mensajes.muestraMensaje();
            puedoSalir = false;
        }

        return puedoSalir;
    }

    /**
     * Returns true only after puedoSalir passes and the ten copies and copiarDomicilio finish. An
     * ExceptionMotor from any of these steps reaches the caller.
     */
    @Override
    public boolean accionAceptar() throws ExceptionMotor {
        FuncionesRenta funciones;
        funciones = (FuncionesRenta) Aplicacion.getMotorReglas().getInterfazParaEjecutarFuncionesDelModelo();
        boolean b = puedoSalir();
        if (b==true) {
            // The 2011 domicile page (ZDOM1E_D..: the suffix its foreign address gives this dialog)
            // takes this dialog's ZDOM1EDLG_D..
            for (String partida : new String[] {"ZDOM1E", "ZDOM2E", "ZPOBLAE", "ZEMAILE", "ZCODPE", "ZPROVE", "ZPAISE", "ZCPRE", "ZTELEE", "ZFAXE"}) {
                // With a suffix S, each pass reads, for example, ZPAISEDLG+S and writes that value
                // to ZPAISE+S. The values are taken from the engine items, not from the widgets.
                getMiMotor().establecerPartida(partida + getsSufijo(), getMiMotor().obtenerPartidaString(partida + "DLG" + getsSufijo()));
            }
            // Runs only after all ten copies. It receives the checkbox value captured when the
            // dialog opened, not the current one.
            funciones.copiarDomicilio(bDDCYold);
            return true;
        } else {
            // A failed check copies nothing, so the engine items stay as they were.
            return false;
        }
    }

    @Override
    public String devolucion() {
        // Nothing is returned to the caller.
        return null;
    }

    /**
     * Parameters passed in are ignored.
     */
    @Override
    public void setParametro(final String nombre, final Object valor) {
    }

    /**
     * Widget fields created by initComponents; captions jTPtextpane0 to jTPtextpane8 and
     * jTPtextpane10 each pair with the input declared after them.
     */
    private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane0;
    private javax.swing.JTextField jTFZDOM1EDLG;
    private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane1;
    private javax.swing.JTextField jTFZDOM2EDLG;
    private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane2;
    private javax.swing.JTextField jTFZPOBLAEDLG;
    private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane3;
    private javax.swing.JTextField jTFZEMAILEDLG;
    private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane4;
    private javax.swing.JTextField jTFZCODPEDLG;
    private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane5;
    private javax.swing.JTextField jTFZPROVEDLG;
    private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane6;
    private javax.swing.JComboBox jCBZPAISEDLG;
    private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane7;
    private javax.swing.JTextField jTFZCPREDLG;
    private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane8;
    private javax.swing.JTextField jTFZTELEEDLG;
    private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane10;
    private javax.swing.JTextField jTFZFAXEDLG;
    private javax.swing.JCheckBox jCHDDCYDLG;

}
