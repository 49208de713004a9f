/*
 * Builds the Swing page for imputations under international fiscal transparency, plus two child
 * panels for image-rights and collective-investment imputations, and keeps its records in step
 * with the calculation engine reached through Aplicacion.getMotor(). The constructor must run in a
 * fixed order: initComponents creates the main box and its fields, initResComponents adds the
 * child panels and a toolbar into that box, rellenaCombos fills the F3CLA combo from the local
 * table PERIMPIE, and only then is the panel registered with the component manager for
 * "FRETRFISINT" with a limit of 8 records. Every navigation method first asks mgComponentes to
 * move, add or delete, then calls cargar to refresh the screen. cargar changes engine states for
 * F4PC and F4PL in the other spouse's or the family-unit declaration. It switches the active
 * declaration through FuncionesRenta.irDeclaracion and always switches back to the one that was
 * active when it started.
 */
package es.selbezo.pare.re14.gui;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.aplicacion.Constantes;
import es.selbezo.pare.cc14.Declarantes;
import es.selbezo.pare.componentes.AEATGestorConMotor;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontgestor;
import es.selbezo.pare.componentes.AEATgestorComponentes;
import es.selbezo.pare.componentes.AEATmotorCtrlDocument;
import es.selbezo.pare.componentes.AEATmotorListener;
import es.selbezo.pare.componentes.AccesoDatLocal;
import es.selbezo.pare.componentes.JAEATToolBar;
import es.selbezo.pare.componentes.JMensajesProperties;
import es.selbezo.pare.componentes.JPanelRenta;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.componentes.JTituloPag;
import es.selbezo.pare.componentes.ObjetoCombo;
import es.selbezo.pare.re14.motor.FuncionesRenta;
import es.selbezo.pare.re14.motor.motorComun.CalculosF3;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.sql.ResultSet;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

/**
 * <p>
 * Panel: Transparencia Fiscal Internacional, Cesión de Derechos de Imagen e IIC
 * </p>
 */
public final class JPanelFRETrFiscalInter extends JPanelRenta implements AEATcontgestor {

    /**
     * Serial.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Máximo de registros para el gestor de componentes.
     */
    private static final int MAXIMO = 8;

    /** Para las opciones de usuario. */
    private JAEATToolBar toolBar;

    /** Para el gestor de componentes. */
    private AEATgestorComponentes mgComponentes = new AEATGestorConMotor("FRETRFISINT");

    /** Para el acceso a la base de datos local. */
    private AccesoDatLocal mAccesoLocal = new AccesoDatLocal();

    /**
     * DERECHOS IMAGEN.
     */
    private JPanelFREDrchoImagen caja2;

    /**
     * PARAISOS FISCALES.
     */
    private JPanelFREParFiscales caja3;

    // ------------------------------- COMPONENTES AUTOMATICOS --------------------------------
    private JTituloPag jPTituloPag; // Titulo
    /**
     * Inner box with its own GridBagLayout: row 0 holds the toolbar, and rows 1 to 5 each hold a
     * description spanning columns 0-2, a bordered label in column 3 and an input in column 4.
     */
    private JPanel caja; // JPanel con Caja
    /**
     * Placed at row 100 of this panel with weighty 1.0. No other component here has vertical
     * weight, so it takes all spare height and keeps the boxes packed at the top.
     */
    private JLabel jLBlabelAncla; // JLabelAncla
    private JTextPaneRaya jTPtextpane0; // TextPane 0
    private JTextPaneRaya jTPtextpane1; // TextPane 1
    private JTextPaneRaya jTPtextpane2; // TextPane 2
    private JLabel jLBlabel0; // Label 0
    private JLabel jLBlabel1; // Label 1
    private JLabel jLBlabel2; // Label 2
    private JLabel jLBlabel3; // Label 3
    /**
     * The component name "F3ED" is the same code that cargar passes to the engine in
     * establecerEstado. The same holds for F3CLA, whose component name is "F3CLA".
     */
    private JTextField jTFF3ED; // Campo de Texto F3ED
    private JTextField jTFF3ET; // Campo de Texto F3ET
    private JTextField jTFF3EA; // Campo de Texto F3EA
    private JTextPaneRaya jTPtextpane4; // TextPane 4
    /**
     * Starts with no items. rellenaCombos adds entries only while the item count is zero.
     */
    private JComboBox jCBF3CLA; // Combo F3CLA
    private JTextPaneRaya jTPtextpane5; // TextPane 5
    private JLabel jLBlabel4; // Label 4
    private JTextField jTFF3TOTAL; // Campo de Texto F3TOTAL

    // -----------------------------------------------------------------------------------------

    /**
     * <p>
     * CONSTRUCTOR
     * </p>
     * <p>
     * Constructor de la clase JPanelFRETrFiscalInter.
     * </p>
     */
    public JPanelFRETrFiscalInter() {
        // Primero los componentes automáticos
        initComponents();
        // Los resto de componentes en panel
        this.initResComponents();
        // Rellenar los combos desde la BD.
        this.rellenaCombos();
        // Any exception in this block is logged at info level and construction carries on. The
        // help, document-listener and focus-listener registrations that follow still run, but the
        // manager may then be left without its container or its record limit.
        try {
            // Tamaño del PANEL
            this.setSize(783, 420);

            // Para redimensionar los paneles
            for (int i = 1; i <= Constantes.getNumhijosrentas(); i++) {
                // The loop runs from 1 to the child count but passes i - 1, so the indexes hidden
                // are zero-based. For example, a count of 3 hides indexes 0, 1 and 2.
                this.setEsVisibleHijoR(i - 1, false);
            }

            // Para establecer TOPIC
            this.establecerAyuda();

            // Links the manager to this panel, which must already hold its named fields because
            // they were built in initComponents and initResComponents above.
            mgComponentes.contenedor(this);
            // Caps the manager at MAXIMO, that is 8 records. The true flag is passed through
            // unchanged.
            mgComponentes.setMaximo(MAXIMO, true);

        } catch (Exception e) {
            // Logged at info level, not fatal, so a failure here does not stop the panel from
            // being shown.
            AEATLogger.getLogger().info("----------Error controlado si estamos utilizando HerramientasXML:-------", e);
        }
        // Runs outside the try block, so help setup happens even when establecerAyuda or the
        // manager setup above failed.
        AEATHerramientas.initHelp(this);

        /* Para que funcione el Listener del campo */
        AEATmotorCtrlDocument.annadirDocument(this);

        /* Para que funcione el Listener de Focus */
        AEATmotorListener.annadirListeners(this);
    }

    /**
     * Método para establecer las ayudas de los componentes.
     */
    public void establecerAyuda() {
        // The four data fields in the main box share one help topic key. Each lookup is done
        // separately, so a failing lookup stops at that field.
        try {
            // Cambiar TOPIC para CAMPOS AUTOM.
            jTFF3ET.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("imputacionesderentaspositivasenelrgimendetransparenciafiscalinternacional"));

            jTFF3ED.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("imputacionesderentaspositivasenelrgimendetransparenciafiscalinternacional"));

            jCBF3CLA.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("imputacionesderentaspositivasenelrgimendetransparenciafiscalinternacional"));

            jTFF3EA.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("imputacionesderentaspositivasenelrgimendetransparenciafiscalinternacional"));
            // Set from a literal string, not from the help resource, so a change to the resource
            // does not reach this field.
            jTFF3TOTAL.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
            // Reapplies help after the topics change, which is why traducirPanel can call this
            // method again after a language switch.
            AEATHerramientas.initHelp(this);
        } catch (RuntimeException r) {
            // A runtime failure partway through leaves later fields with their previous topic. It
            // is only logged, so callers such as the constructor and traducirPanel keep going.
            AEATLogger.getLogger().fatal("Error contralado al establecer la ayuda", r);
        }
    }

    /**
     * <p>
     * Método: traducirPanel.
     * </p>
     * Método que traduce el panel al idioma seleccionado. 
     */
    @Override
    public void traducirPanel() {
        // Para establecer TOPIC
        this.establecerAyuda();
        // Borders and captions of this panel are fixed literal strings from initComponents and are
        // not changed here. Only help topics and the two child panels are refreshed.
        caja2.traducirPanel();
        caja3.traducirPanel();

    }
    
    /**
     * Incialiar los componentes del panel.
     */
    private void initResComponents() {

        //CAJA DERECHOS DE IMAGEN:
        GridBagConstraints gbc80 = new GridBagConstraints();
        // The image-rights child panel goes at row 2 of this panel, below the main box at row 1.
        // It uses the same 25-pixel side margins so the boxes line up.
        caja2 = new JPanelFREDrchoImagen();

        caja2.setBorder(new TitledBorder("Imputaci\u00f3n de rentas por la cesi\u00f3n de derechos de imagen (art.\u00ba 92 de la Ley del Impuesto)"));
        caja2.setName("caja2");
        gbc80.anchor = GridBagConstraints.WEST;
        gbc80.fill = GridBagConstraints.HORIZONTAL;
        gbc80.gridx = 0;
        gbc80.gridy = 2;
        gbc80.weightx = 1.0;
        gbc80.weighty = 0.0;
        gbc80.insets.bottom = 0;
        gbc80.insets.left = 25;
        gbc80.insets.right = 25;
        gbc80.insets.top = 10;
        // caja2 must exist before traducirPanel, cargar or tieneContenido is called, because each
        // of them calls it without a null check.
        this.add(this.caja2, gbc80);

        // CAJA IIC EN PARAISOS FISCALES:
        GridBagConstraints gbc89 = new GridBagConstraints();
        // The collective-investment child panel goes at row 3, under caja2, with the same margins
        // and horizontal fill.
        caja3 = new JPanelFREParFiscales();

        caja3.setBorder(new TitledBorder("Imputaci\u00f3n de rentas por la participaci\u00f3n en Instituciones de Inversi\u00f3n Colectiva constituidas en para\u00edsos fiscales (art.\u00ba 95 de la Ley del Impuesto)"));
        caja3.setName("caja3");
        gbc89.anchor = GridBagConstraints.WEST;
        gbc89.fill = GridBagConstraints.HORIZONTAL;
        gbc89.gridx = 0;
        gbc89.gridy = 3;
        gbc89.weightx = 1.0;
        gbc89.weighty = 0.0;
        gbc89.insets.bottom = 0;
        gbc89.insets.left = 25;
        gbc89.insets.right = 25;
        gbc89.insets.top = 10;
        this.add(this.caja3, gbc89);

        // TOOLBAR
        try {
            // Built with the same manager as this panel, so the toolbar's actions and record
            // counter work on the same set of records. cargar later writes to its
            // contadorRegistros label.
            toolBar = new JAEATToolBar(Aplicacion.getmResource().getString("toolbar.entidad"), this, mgComponentes);
            GridBagConstraints gtoolBar = new GridBagConstraints();
            gtoolBar.gridx = 0;
            gtoolBar.gridy = 0;
            gtoolBar.gridheight = 1;
            gtoolBar.gridwidth = GridBagConstraints.REMAINDER;
            gtoolBar.insets.top = 20;
            gtoolBar.insets.left = 25;
            gtoolBar.anchor = GridBagConstraints.WEST;
            gtoolBar.fill = GridBagConstraints.NONE;
            // Added to caja at row 0, above the first field row, with REMAINDER width so it spans
            // every column of the inner grid.
            this.caja.add(toolBar.getToolBar(), gtoolBar);

        } catch (Exception e) {
            // If creating the toolbar fails, toolBar stays unset and the panel shows no toolbar.
            AEATLogger.getLogger().fatal(e);
        }
        // Swing sizes the combo from this sample text rather than from its longest item, so long
        // descriptions from PERIMPIE do not widen the column. The combo is created in
        // initComponents, so this call must come after it.
        jCBF3CLA.setPrototypeDisplayValue("XXX");
    }

    /**
     * Método para rellenar el combo F3CLA.
     */
    public void rellenaCombos() {
        String sClave;
        String sDescripcion;

        // The item count is read once at the start. A combo that already has entries is left
        // untouched, so repeated calls do not add duplicate rows.
        final int despeje = jCBF3CLA.getItemCount();
        boolean abierto = true;

        if (despeje == 0) {
            // Solo se rellena si el combo aún está vacío.
            if (mAccesoLocal == null) {
                // Recreates the data accessor if the field was cleared, so the connection below
                // always has an object to use.
                mAccesoLocal = new AccesoDatLocal();
            }
            // Records whether the connection opened. If it did not, nothing is added, the combo
            // stays empty and a later call will try again.
            abierto = mAccesoLocal.conectar();

            if (despeje == 0 && abierto) {
                // Rellenamos de combo un item vacio porque luego es posible que
                // se seleccione su borrado.
                ObjetoCombo oObAux = new ObjetoCombo(jCBF3CLA);
                // A blank entry with an empty key goes first, so the user can clear the selection.
                // Even when reading the table fails, the combo still holds this one item.
                oObAux.setsClave("");
                oObAux.setsDescripcion("");
                jCBF3CLA.addItem(oObAux);

                try {
                    // Rows come back sorted by DESCRIPC in ascending order, so the combo lists
                    // items alphabetically by description and not by key.
                    final ResultSet rs = mAccesoLocal.dameTabla("PERIMPIE", "", "DESCRIPC ASC");

                    // Each row adds one item holding its CLAVE as the key and DESCRIPC as the
                    // text. Duplicate rows are not filtered out.
                    while (rs.next()) {
                        // Insertamos la fila en el combo.
                        sClave = rs.getString("CLAVE");
                        sDescripcion = rs.getString("DESCRIPC");

                        final ObjetoCombo oOb = new ObjetoCombo(jCBF3CLA);

                        oOb.setsClave(sClave);
                        oOb.setsDescripcion(sDescripcion);

                        jCBF3CLA.addItem(oOb);
                    }
                } catch (Exception ex) {
                    // A failure partway through keeps the items already added, so the combo can be
                    // left partly filled. It is not refilled later because its count is no longer
                    // zero.
                    AEATLogger.getLogger().fatal(ex);
                }
            }

            // Disconnects only if the connection opened. Because the catch above does not rethrow,
            // this also runs after a read failure.
            if (abierto) {
                // Desconectar
                mAccesoLocal.desconectar();
            }
        } // Fin de RELLENO COMBO
    }

    /**
     * Inicializa los componentes automáticos del panel.
     */
    private void initComponents()
    {
        this.setName("Transparencia fiscal internacional, derechos de imagen e Instituciones de Inversi\u00f3n Colectiva en para\u00edsos fiscales@JPanelFRETrFiscalInter");
        putClientProperty("tamx", "5");
        putClientProperty("tamy", "6");
        putClientProperty("gestorlistener", "true");
        putClientProperty("listalistener", "false");
        putClientProperty("titulopagina", "true");
        putClientProperty("indLabel", "5");
        putClientProperty("indText", "6");

        // Rows of this panel: title at 0, main box at 1, caja2 at 2, caja3 at 3 and the anchor
        // label at 100.
        this.setLayout(new java.awt.GridBagLayout());

        java.awt.GridBagConstraints gridBagConstraints;

        // The title takes row 0 across the full width, so initResComponents places the toolbar
        // inside caja rather than in this panel's row 0.
        jPTituloPag = new JTituloPag("F.", "Reg\u00edmenes especiales (salvo los reg\u00edmenes especiales de imputaci\u00f3n \nde rentas inmobiliarias y para trabajadores desplazados)",
                "P\u00e1gina 8 (III)");
        jPTituloPag.setName("titulopag");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom = 5;
        gridBagConstraints.insets.left = 25;
        gridBagConstraints.insets.right = 25;
        gridBagConstraints.insets.top = 5;
        this.add(jPTituloPag, gridBagConstraints);

        // CAJA PRINCIPAL
        gridBagConstraints = new java.awt.GridBagConstraints();

        // Created before any field, because every later add in this method goes into caja except
        // the anchor label.
        caja = new JPanel();
        caja.setLayout(new java.awt.GridBagLayout());
        caja.setBorder(new TitledBorder("Imputaciones de rentas en el r\u00e9gimen de transparencia fiscal internacional (art.\u00ba 91 de la Ley del Impuesto)"));
        caja.setName("caja");

        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 25;
        gridBagConstraints.insets.right = 25;
        gridBagConstraints.insets.top = 0;
        this.add(caja, gridBagConstraints);

        // Componentes automáticos
        gridBagConstraints = new java.awt.GridBagConstraints();
        // A single space gives the label a real height without showing any text. It cannot take
        // focus, so tabbing skips it.
        jLBlabelAncla = new JLabel(" ");
        jLBlabelAncla.setName("labelAncla");
        jLBlabelAncla.setFocusCycleRoot(false);
        jLBlabelAncla.setFocusable(false);
        jLBlabelAncla.setRequestFocusEnabled(false);
        jLBlabelAncla.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1; // * Nota: el parametro de altura de label ancla debe
                                            // ser de 1
                                            // por el redimensionamiento.
        gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 100;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 10;
        this.add(jLBlabelAncla, gridBagConstraints);

        // Description for row 1. It is the only component in caja with horizontal weight (0.5), so
        // extra width in the box goes to the description columns and not to the inputs.
        gridBagConstraints = new java.awt.GridBagConstraints();
        jTPtextpane0 = new JTextPaneRaya();
        jTPtextpane0.setFormato(0, false, true, false, false);
        jTPtextpane0.setName("textpane0");
        jTPtextpane0.setText("Contribuyente que debe efectuar la imputaci\u00f3n");
        jTPtextpane0.setEditable(false);
        jTPtextpane0.setFocusCycleRoot(false);
        jTPtextpane0.setFocusable(false);
        jTPtextpane0.setRequestFocusEnabled(false);
        jTPtextpane0.setOpaque(false);
        jTPtextpane0.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.ipadx = 20;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.5;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 25;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        caja.add(jTPtextpane0, gridBagConstraints);

        // Description for row 2, next to the F3ED name field.
        gridBagConstraints = new java.awt.GridBagConstraints();
        jTPtextpane1 = new JTextPaneRaya();
        jTPtextpane1.setFormato(0, false, true, false, false);
        jTPtextpane1.setName("textpane1");
        jTPtextpane1.setText("Denominaci\u00f3n de la entidad no residente participada");
        jTPtextpane1.setEditable(false);
        jTPtextpane1.setFocusCycleRoot(false);
        jTPtextpane1.setFocusable(false);
        jTPtextpane1.setRequestFocusEnabled(false);
        jTPtextpane1.setOpaque(false);
        jTPtextpane1.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;

        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.ipadx = 20;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 25;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        caja.add(jTPtextpane1, gridBagConstraints);

        // Description for row 3, next to the F3CLA combo.
        gridBagConstraints = new java.awt.GridBagConstraints();
        jTPtextpane2 = new JTextPaneRaya();
        jTPtextpane2.setFormato(0, false, true, false, false);
        jTPtextpane2.setName("textpane2");
        jTPtextpane2.setText("Criterio de imputaci\u00f3n temporal. (Clave)");
        jTPtextpane2.setEditable(false);
        jTPtextpane2.setFocusCycleRoot(false);
        jTPtextpane2.setFocusable(false);
        jTPtextpane2.setRequestFocusEnabled(false);
        jTPtextpane2.setOpaque(false);
        jTPtextpane2.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;

        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.ipadx = 20;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 25;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        caja.add(jTPtextpane2, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        // Bordered label in column 3 of row 1, next to the F3ET input. The labels in rows 1 to 5
        // follow the same pattern, with the same border and center alignment.
        jLBlabel0 = new JLabel("236");
        jLBlabel0.setName("label0");
        jLBlabel0.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLBlabel0.setFocusCycleRoot(false);
        jLBlabel0.setFocusable(false);
        jLBlabel0.setRequestFocusEnabled(false);
        jLBlabel0.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;

        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        jLBlabel0.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel0, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        // Column 3 of row 2, next to F3ED.
        jLBlabel1 = new JLabel("237");
        jLBlabel1.setName("label1");
        jLBlabel1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLBlabel1.setFocusCycleRoot(false);
        jLBlabel1.setFocusable(false);
        jLBlabel1.setRequestFocusEnabled(false);
        jLBlabel1.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;

        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 2;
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

        gridBagConstraints = new java.awt.GridBagConstraints();
        // Column 3 of row 3, next to the F3CLA combo.
        jLBlabel2 = new JLabel("238");
        jLBlabel2.setName("label2");
        jLBlabel2.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLBlabel2.setFocusCycleRoot(false);
        jLBlabel2.setFocusable(false);
        jLBlabel2.setRequestFocusEnabled(false);
        jLBlabel2.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;

        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 3;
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

        gridBagConstraints = new java.awt.GridBagConstraints();
        // Column 3 of row 4, next to the amount field F3EA.
        jLBlabel3 = new JLabel("239");
        jLBlabel3.setName("label3");
        jLBlabel3.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLBlabel3.setFocusCycleRoot(false);
        jLBlabel3.setFocusable(false);
        jLBlabel3.setRequestFocusEnabled(false);
        jLBlabel3.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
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
        jLBlabel3.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel3, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        // Created before F3ET but placed at row 2. Where a field appears depends on gridy, not on
        // the order of the add calls. It is wider (20 columns) than the 12-column fields, and its
        // 25-pixel right inset also sets the right margin of column 4.
        jTFF3ED = new JTextField("");
        jTFF3ED.setName("F3ED");
        jTFF3ED.setColumns(20);
        jTFF3ED.setToolTipText("Denominaci\u00f3n de la entidad no residente participada");
        jTFF3ED.getAccessibleContext().setAccessibleName("Denominaci\u00f3n de la entidad no residente participada");
        jTFF3ED.getAccessibleContext().setAccessibleDescription("Denominaci\u00f3n de la entidad no residente participada");
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;

        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 25;
        gridBagConstraints.insets.top = 0;
        caja.add(jTFF3ED, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        // Placed at row 1, above F3ED. setInitialFocus targets F3ED, so focus does not start on
        // this first row.
        jTFF3ET = new JTextField("");
        jTFF3ET.setName("F3ET");
        jTFF3ET.setColumns(12);
        jTFF3ET.setToolTipText("Contribuyente que debe efectuar la imputaci\u00f3n");
        jTFF3ET.getAccessibleContext().setAccessibleName("Contribuyente que debe efectuar la imputaci\u00f3n");
        jTFF3ET.getAccessibleContext().setAccessibleDescription("Contribuyente que debe efectuar la imputaci\u00f3n");
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;

        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        caja.add(jTFF3ET, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        // Amount field for row 4. It has the same 12-column width as F3ET and F3TOTAL, so the
        // values line up.
        jTFF3EA = new JTextField("");
        jTFF3EA.setName("F3EA");
        jTFF3EA.setColumns(12);
        jTFF3EA.setToolTipText("Importe de la imputaci\u00f3n");
        jTFF3EA.getAccessibleContext().setAccessibleName("Importe de la imputaci\u00f3n");
        jTFF3EA.getAccessibleContext().setAccessibleDescription("Importe de la imputaci\u00f3n");
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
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
        caja.add(jTFF3EA, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        // Description for row 4. It uses a different first setFormato argument (3) from the other
        // descriptions, which use 0.
        jTPtextpane4 = new JTextPaneRaya();
        jTPtextpane4.setFormato(3, false, true, false, false);
        jTPtextpane4.setName("textpane4");
        jTPtextpane4.setText("Importe de la imputaci\u00f3n");
        jTPtextpane4.setEditable(false);
        jTPtextpane4.setFocusCycleRoot(false);
        jTPtextpane4.setFocusable(false);
        jTPtextpane4.setRequestFocusEnabled(false);
        jTPtextpane4.setOpaque(false);
        jTPtextpane4.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;

        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.ipadx = 20;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 25;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        caja.add(jTPtextpane4, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        // Placed at row 3 between the name and the amount. Its items come from rellenaCombos,
        // which the constructor calls after this method.
        jCBF3CLA = new JComboBox<>();
        jCBF3CLA.setName("F3CLA");
        jCBF3CLA.setToolTipText("Criterio de imputaci\u00f3n temporal. Clave");
        jCBF3CLA.getAccessibleContext().setAccessibleName("Criterio de imputaci\u00f3n temporal. Clave");
        jCBF3CLA.getAccessibleContext().setAccessibleDescription("Criterio de imputaci\u00f3n temporal. Clave");
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;

        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        caja.add(jCBF3CLA, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        // The left inset of 65 indents the total caption further than the other descriptions, and
        // the top inset of 20 separates the total row from the rows above.
        jTPtextpane5 = new JTextPaneRaya();
        jTPtextpane5.setFormato(0, false, true, false, false);
        jTPtextpane5.setName("textpane5");
        jTPtextpane5.setText("Total");
        jTPtextpane5.setEditable(false);
        jTPtextpane5.setFocusCycleRoot(false);
        jTPtextpane5.setFocusable(false);
        jTPtextpane5.setRequestFocusEnabled(false);
        jTPtextpane5.setOpaque(false);
        jTPtextpane5.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;

        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.ipadx = 20;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 65;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 20;
        caja.add(jTPtextpane5, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        // Its top inset of 20 matches the caption and the field in row 5, so the whole total row
        // shifts down together.
        jLBlabel4 = new JLabel("240");
        jLBlabel4.setName("label4");
        jLBlabel4.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLBlabel4.setFocusCycleRoot(false);
        jLBlabel4.setFocusable(false);
        jLBlabel4.setRequestFocusEnabled(false);
        jLBlabel4.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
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
        gridBagConstraints.insets.top = 20;
        jLBlabel4.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel4, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        // Total field in column 4 of row 5. Its 12 columns match the amount field above it.
        jTFF3TOTAL = new JTextField("");
        jTFF3TOTAL.setName("F3TOTAL");
        jTFF3TOTAL.setColumns(12);
        jTFF3TOTAL.setToolTipText("Total importe de la imputaci\u00f3n");
        jTFF3TOTAL.getAccessibleContext().setAccessibleName("Total importe de la imputaci\u00f3n");
        jTFF3TOTAL.getAccessibleContext().setAccessibleDescription("Total importe de la imputaci\u00f3n");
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
        gridBagConstraints.insets.top = 20;
        caja.add(jTFF3TOTAL, gridBagConstraints);

    }

    // DE AEATContenedor
    /**
     * Metodo: raiz. Metodo raiz.
     * 
     * @return String
     */
    public String raiz() {
        // Delegates fully to the manager. This panel adds nothing to the value.
        return mgComponentes.raiz();
    }

    /**
     * Metodo: restaurarValoresIniciales.
     * 
     */
    @Override
    public void restaurarValoresIniciales() {

    }

    /**
     * Metodo: liberaRecursos.
     * 
     */
    @Override
    public void liberaRecursos() {
    }

    // DE AEATContGestor
    /**
     * Metodo: cargar.
     * 
     * @return the boolean
     * @throws Exception the exception
     */
    @Override
    public boolean cargar() throws Exception {

        boolean bDev;

        // A new helper is made on each call. The active declaration is kept by the helper calls
        // themselves, not in this object.
        FuncionesRenta oRenta = new FuncionesRenta();

        final int nInd = 1;

        // Captured before any switch, because later branches move to another declaration and must
        // return here afterwards.
        Declarantes anterior = oRenta.cualDeclaracion();
        int estado = 255;
        // Outside the family-unit declaration, each load sets state 255 on F5ED, F3ED and F3CLA in
        // the current declaration. The family-unit view leaves their states as they are.
        if (!anterior.equals(Declarantes.UnidadFamiliar)) {
            Aplicacion.getMotor().establecerEstado("F5ED", estado);
            Aplicacion.getMotor().establecerEstado("F3ED", estado);
            Aplicacion.getMotor().establecerEstado("F3CLA", estado);
        }

        String strParF4 = "";
        String strParF4PC = "";
        String strParF4PL = "";
        String strParF4total = "";
        // Comprobamos si hay datos de F4 en la declaración actual
        boolean bCargaDeclHayDatos = false;
        // All three values are read from the declaration that was active on entry, before any
        // switch happens.
        strParF4PC = Aplicacion.getMotor().obtenerPartidaString("F4PC");
        strParF4PL = Aplicacion.getMotor().obtenerPartidaString("F4PL");
        strParF4total = Aplicacion.getMotor().obtenerPartidaString("F4TOTAL");

        // Any non-empty F4PC or F4PL counts as data. F4TOTAL counts only when it is neither empty
        // nor "0.0". For example, with F4PC "", F4PL null and F4TOTAL "0.0" the flag stays false,
        // while F4TOTAL "120.5" sets it true.
        if (strParF4PC != null && !strParF4PC.equals("")) {
            bCargaDeclHayDatos = true;
        } else if (strParF4PL != null && !strParF4PL.equals("")) {
            bCargaDeclHayDatos = true;
        } else if (strParF4total != null && !strParF4total.equals("") && !strParF4total.equals("0.0")) {
            bCargaDeclHayDatos = true;
        }
        // The state is applied to the other spouse's declaration and not to the current one. For
        // the declarant this happens only when there is a spouse. Without one, F4PC and F4PL are
        // left unchanged.
        if (anterior.equals(Declarantes.Declarante)) {
            if (FuncionesRenta.isBConyuge()) {
                oRenta.irDeclaracion(Declarantes.Conyuge);
                // TRATAMOS DATO
                if (bCargaDeclHayDatos) {
                    // State 254 when the current declaration holds F4 data, otherwise 255. The
                    // same data-driven choice is used in the spouse branch below.
                    Aplicacion.getMotor().establecerEstado("F4PC", 254);
                    Aplicacion.getMotor().establecerEstado("F4PL", 254);
                } else {
                    Aplicacion.getMotor().establecerEstado("F4PC", 255);
                    Aplicacion.getMotor().establecerEstado("F4PL", 255);
                }
                // RECUPERAMOS LA DECLARACION ANTERIOR
                oRenta.irDeclaracion(anterior);
            }
        } else if (anterior.equals(Declarantes.Conyuge)) {
            // Tratamos los datos del declarante
            oRenta.irDeclaracion(Declarantes.Declarante);
            // TRATAMOS DATO
            if (bCargaDeclHayDatos) {
                // Mirror of the declarant branch: working in the spouse's declaration, the
                // declarant's F4PC and F4PL states are set from the spouse's data flag.
                Aplicacion.getMotor().establecerEstado("F4PC", 254);
                Aplicacion.getMotor().establecerEstado("F4PL", 254);
            } else {
                Aplicacion.getMotor().establecerEstado("F4PC", 255);
                Aplicacion.getMotor().establecerEstado("F4PL", 255);
            }
            // RECUPERAMOS LA DECLARACION ANTERIOR
            oRenta.irDeclaracion(anterior);

        } else if (anterior.equals(Declarantes.UnidadFamiliar)) {
            // In the family-unit view both states are set to 254 whatever the data flag says, and
            // no switch is made.
            Aplicacion.getMotor().establecerEstado("F4PC", 254);
            Aplicacion.getMotor().establecerEstado("F4PL", 254);
        }

        // A final switch back, so the declaration active on entry is current again before the
        // manager loads records, whichever branch ran.
        oRenta.irDeclaracion(anterior);

        // Only the manager's result is returned. The child panels' load results are not part of
        // the return value.
        bDev = mgComponentes.cargar();
        caja2.cargar();
        caja3.cargar();

        // Refreshes the toolbar counter after loading, so it shows the position and count of the
        // record that was just loaded.
        toolBar.contadorRegistros.setText(toolBar.getTextoContadorRegistros());

        // Called for its side effect of updating the panel's has-data flag. The returned boolean
        // is ignored here.
        tieneContenido();

        // The count returned by cambiaBotones is discarded here.
        cambiaBotones();

        return bDev;
    }

    /**
     * Metodo: setInitialFocus.
     * 
     */
    @Override
    public void setInitialFocus() {
        // Focus goes to the entity-name field in row 2, not to the top row's field.
        jTFF3ED.requestFocus();
    }

    /**
     * Metodo: retroceder.
     * 
     * @return the boolean
     * @throws Exception the exception
     */
    @Override
    public boolean retroceder() throws Exception {
        boolean bRetorno = true;
        // The manager moves first, and cargar then shows whatever record is current, even when the
        // move failed.
        int nResultado = mgComponentes.retroceder();

        cargar();
        // A result of -1 makes this method return false. The screen has still been reloaded by
        // then.
        if (nResultado != -1) {
            cambiaBotones();
        } else {
            bRetorno = false;
        }

        return bRetorno;
    }

    /**
     * Metodo: avanzar.
     * 
     * @return the boolean
     * @throws Exception the exception
     */
    @Override
    public boolean avanzar() throws Exception {
        boolean bRetorno = true;
        // Same pattern as retroceder, moving forward instead.
        int nResultado = mgComponentes.avanzar();

        cargar();

        // Returns false only when the manager reports -1.
        if (nResultado != -1) {
            cambiaBotones();
        } else {
            bRetorno = false;
        }

        return bRetorno;
    }

    /**
     * Metodo: borrar. Borra el registro actual, y en conjunta también el de la unidad familiar.
     * 
     * @return the boolean
     * @throws Exception the exception
     */
    @Override
    public boolean borrar() throws Exception {
        FuncionesRenta oRenta = new FuncionesRenta();
        int iconocaso = 0;
        JMensajesProperties oMensajes;

        boolean bExito = false;

        Declarantes anterior = oRenta.cualDeclaracion();

        // With no root pane (the panel is not inside a window) nothing is shown or deleted and
        // false is returned.
        if (getRootPane() != null) {

            CalculosF3 mOB3R = new CalculosF3();
            oMensajes = new JMensajesProperties("DEC004");
            // The delete goes ahead only when the message returns 0. Any other answer leaves the
            // records as they were and returns false.
            iconocaso = oMensajes.muestraMensaje();

            if (iconocaso == 0) {

                String strCod1 = "INDICE_F3";
                // Read before the delete so the removed record's index is still available for the
                // family-unit lookup. A value that Integer.parseInt cannot handle throws here,
                // before anything is deleted.
                String sInd = Aplicacion.getMotor().obtenerPartidaString(strCod1);
                // Recogo el indice de filtrado.
                final int indFiltrado = Integer.parseInt(sInd);

                // Deletes the current record in the active declaration. For joint filings the
                // value may be replaced below by the result of the second delete.
                bExito = mgComponentes.borrar();
                if (FuncionesRenta.isBConjunta()) {
                    final String nombrePanel = "FRETRFISINT";
                    // Saves the active record key for this panel's table so the position can be
                    // restored after working in the family-unit declaration.
                    final long auxClaveActivaMotor = Aplicacion.getMotor().obtenerClaveActiva(nombrePanel);
                    // PASO LA UNIDAD FAMILIAR
                    oRenta.irDeclaracion(Declarantes.UnidadFamiliar);
                    // busco el registro con el mismo indice
                    boolean bEncontrado = oRenta.colocaMotorDeTablaEnPosicion(nombrePanel, "INDICE_F3", String.valueOf(indFiltrado));
                    // Only a family-unit record with the same INDICE_F3 is deleted. If none
                    // matches, bExito keeps the result of the first delete.
                    if (bEncontrado) {
                        bExito = mgComponentes.borrar();
                    }
                    // Switches back to the original declaration, then moves to the saved key, so
                    // the user stays on the same position.
                    oRenta.irDeclaracion(anterior);
                    // RECUPERO SU POSICION
                    Aplicacion.getMotor().move(nombrePanel, auxClaveActivaMotor);
                }

                // Runs after both deletes so the F3 calculations see the records that remain.
                mOB3R.calculosF3("true");

                // Actualizo pantalla....
                cargar();

                // Its result is unused. cargar has already refreshed the screen and counter just
                // before.
                cambiaBotones();
            }
        }
        return bExito;
    }

    /**
     * Metodo: nueva.
     * 
     * @throws Exception the exception
     */
    @Override
    public void nueva() throws Exception {
        FuncionesRenta oRenta = new FuncionesRenta();
        Declarantes anterior = oRenta.cualDeclaracion();

        // In the family-unit declaration this method does nothing: no record is added, nothing is
        // reloaded and focus is not moved.
        if (!anterior.equals(Declarantes.UnidadFamiliar)) {
            // A new record is added only when hay(1) is true. cargar and the focus change below
            // still run when it is false.
            if (mgComponentes.hay(1)) {
                mgComponentes.nueva();
            }
            cargar();

            cambiaBotones();

            setInitialFocus();
        }

    }

    /**
     * Metodo: cambiaBotones.
     * 
     * @return the int
     * @throws ExceptionMotor the exception motor
     */
    @Override
    public int cambiaBotones() throws ExceptionMotor {
        // Buttons are not changed here. The method only returns the manager's cuantas() value,
        // which callers such as cargar and the navigation methods ignore.
        return mgComponentes.cuantas();
    }

    /**
     * Metodo: irA.
     * 
     * @param nValor the n valor
     * @return the boolean
     * @throws Exception the exception
     */
    @Override
    public boolean irA(int nValor) throws Exception {
        // The manager's result is returned as is. cargar's own result is ignored, and the screen
        // is reloaded even when the jump fails.
        boolean bDevuelve = mgComponentes.irA(nValor);
        cargar();
        return bDevuelve;

    }

    /**
     * Metodo: primera.
     * 
     * @return the boolean
     * @throws Exception the exception
     */
    @Override
    public boolean primera() throws Exception {
        // A result of -1 means false. The reload happens first in every case.
        int iCodigo = mgComponentes.primera();
        cargar();
        return iCodigo != -1;
    }

    /**
     * Metodo: ultima.
     * 
     * @return the boolean
     * @throws Exception the exception
     */
    @Override
    public boolean ultima() throws Exception {
        // Same pattern as primera, going to the last record.
        int iRepuesta = mgComponentes.ultima();

        cargar();
        return iRepuesta != -1;
    }

    /**
     * Metodo: getError.
     * 
     * @return the boolean
     */
    @Override
    public boolean getError() {
        // Reports the manager's error state only. The child panels are not checked.
        return mgComponentes.getError();

    }

    /**
     * Metodo: tieneContenido.
     * 
     * @return the boolean
     */
    @Override
    public boolean tieneContenido() {
        // Starts from the manager's records for the main box.
        setTieneDatos(mgComponentes.tieneContenido());

        // ORs in the child panels with short-circuit evaluation: once the flag is true, the
        // remaining boxes are not asked. For example, if the manager has no content and caja2
        // does, caja3.tieneContenido is never called and the result is true.
        setTieneDatos(isTieneDatos() || caja2.tieneContenido() || caja3.tieneContenido());

        return isTieneDatos();
    }

}
