/*
 * Shows and edits the records of the motor table "G4GPIMPGANANT" as one form: a heading, a
 * toolbar, two boxed numbered rows and three text fields named G4D_A2, G4D_AT and G4D_T0. An
 * AEATGestorConMotor bound to that table does the record work. Each navigation method moves the
 * gestor and then calls cargar, which sets state 255 on G4D_A2 outside the unidad familiar,
 * reloads the gestor and refreshes the toolbar counter. borrar asks for confirmation and deletes
 * the current record. In a joint declaration it also deletes the unidad familiar record with the
 * same INDICE_G4DA, then recalculates G4 and reloads. The constructor builds the components before
 * handing the panel to the gestor and the motor helpers.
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
import es.selbezo.pare.componentes.JAEATToolBar;
import es.selbezo.pare.componentes.JMensajesProperties;
import es.selbezo.pare.componentes.JPanelRenta;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.re14.motor.FuncionesRenta;
import es.selbezo.pare.re14.motor.motorComun.CalculosG4;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.border.LineBorder;

/**
 * 
 * Panel datatableable desde motor.
 * 
 */
public final class JPanelG4GPAnterioresYReinversion1 extends JPanelRenta
        implements AEATcontgestor {

    private static final long serialVersionUID = 1L;

    /**
     * Barra de botones (barra de herramientas) del contenedor.
     */
    private JAEATToolBar toolBar;

    /**
     * Record manager bound to the table "G4GPIMPGANANT", the same name given to setNomTabla and
     * used in borrar. Loading, navigation, counting and deletion all delegate to it.
     */
    private AEATgestorComponentes mgComponentes = new AEATGestorConMotor(
            "G4GPIMPGANANT");

    /**
     * Value handed to the gestor through setMaximo in the constructor.
     */
    private static final int MAXIMO = 15;

    /**
     * Read-only text panes: the heading, the captions of rows 3 and 4, and the "Total" header
     * above G4D_T0.
     */
    private JTextPaneRaya jTPtextpane0, jTPtextpane1, jTPtextpane2, jTPtextpane3;

    /**
     * Etiqueta 370.
     */
    private JLabel jLBlabel0;

    /**
     * Etiqueta 371.
     */
    private JLabel jLBlabel1;

    /**
     * Campo de texto G4D_A2.
     */
    private JTextField jTFG4DA2;

    /**
     * Campo de texto G4D_AT.
     */
    private JTextField jTFG4DAT;

    /**
     * Etiqueta 372.
     */
    private JLabel jLBlabel2;

    /**
     * Campo de texto G4D_T0.
     */
    private JTextField jTFG4DT0;

    /**
     * Crea el objeto jPanel.
     */
    public JPanelG4GPAnterioresYReinversion1() {
        // Must run first: it sets the GridBagLayout and creates the three fields that
        // establecerAyuda, setInitialFocus and the toolbar row depend on.
        initComponents();
        // If initResComponents throws, the exception is only logged at info level. setSize and
        // setNomTabla are then skipped, but construction still completes.
        try {
            initResComponents();
            this.setSize(783, 420);
            this.setNomTabla("G4GPIMPGANANT");
        } catch (Exception e) {
            AEATLogger
                    .getLogger()
                    .info(
                            "----------Error controlado si estamos utilizando HerramientasXML:-------",
                            e);
        }
        // The gestor gets this panel only after every field and the toolbar have been added, and
        // its maximum is set right after.
        mgComponentes.contenedor(this);
        mgComponentes.setMaximo(MAXIMO);
        establecerAyuda();
        // The motor document and listener helpers are registered on the finished panel, after help
        // topics are set.
        AEATmotorCtrlDocument.annadirDocument(this);
        AEATmotorListener.annadirListeners(this);
        this.setBackground(Constantes.getColorBkClaro());
    }

    /**
     * Re-translation only refreshes help topics; the captions and tooltips stay the fixed texts
     * set in initComponents.
     */
    public void traducirPanel() {
        establecerAyuda();

    }

    /**
     * Establece el tooltip para los campos.
     * 
     */
    public void establecerAyuda() {
        try {
            // All three fields share this single help key, so they open the same help topic.
            String ayuda = "g4gananciasyprdidaspatrimonialesderivadasdelatransmisindeelementospatrimonialesdeejerciciosanterioresaintegrarenlabaseimponibledelahorro1";
            jTFG4DA2.putClientProperty("HELPTOPIC", Aplicacion
                    .getmResourceAyuda().getString(ayuda));
            jTFG4DAT.putClientProperty("HELPTOPIC", Aplicacion
                    .getmResourceAyuda().getString(ayuda));
            jTFG4DT0.putClientProperty("HELPTOPIC", Aplicacion
                    .getmResourceAyuda().getString(ayuda));
            // Runs after all three HELPTOPIC properties are set, so the help setup sees them.
            AEATHerramientas.initHelp(this);
        } catch (Exception e) {
            // Help failures are logged and swallowed, so a missing resource key never stops the
            // constructor or traducirPanel.
            AEATLogger.getLogger().fatal("Error en el ayuda");
        }
    }

    /**
     * Inicia los componentes del panel. Se enlazan desde aquí componentes del
     * panel con datatables del motor.
     * 
     * @throws Exception
     *             error controlado.
     */
    private void initResComponents() throws Exception {

        // Barra de herramientas para el panel:
        this.toolBar = new JAEATToolBar(Aplicacion.getmResource().getString(
                "toolbar.ganancia"), this, mgComponentes);
        // The toolbar takes row 1, between the heading in row 0 and the data rows 3 and 4. Row 2
        // holds no component.
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.insets.right = 20;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        // The Swing component from getToolBar is what gets added, not the JAEATToolBar wrapper.
        // The wrapper is kept in toolBar so cargar can update its record counter.
        this.add(this.toolBar.getToolBar(), gridBagConstraints);

    }

    /**
     * Incializa los componentes del panel.
     */
    private void initComponents() {
        this.setName("@JPanelG4GPAnterioresYReinversion1");

        // These client properties are stored on the panel. This class never reads them back.
        this.putClientProperty("tamx", "6");
        this.putClientProperty("tamy", "5");
        this.putClientProperty("gestorlistener", "true");
        this.putClientProperty("listalistener", "false");
        this.putClientProperty("titulopagina", "false");

        this.putClientProperty("indLabel", "3");
        this.putClientProperty("indText", "5");

        // Grid used below: column 0 holds captions, column 1 the boxed numbers 370 and 371, column
        // 2 the fields G4D_AT and G4D_A2, column 3 the label 372, and column 4 G4D_T0 with "Total"
        // above it.
        this.setLayout(new GridBagLayout());
        GridBagConstraints gridBagConstraints = new GridBagConstraints();

        // Inicializacion de los componentes.
        this.jTPtextpane0 = new JTextPaneRaya();
        // The first setFormato argument is 3 here, while the row captions and "Total" use 0.
        jTPtextpane0.setFormato(3, true, false, false,
                false);
        jTPtextpane0.setName("textpane0");
        jTPtextpane0
                .setText("Imputación de ganancias patrimoniales:");
        jTPtextpane0.setEditable(false);
        jTPtextpane0.setFocusCycleRoot(false);
        jTPtextpane0.setFocusable(false);
        jTPtextpane0.setRequestFocusEnabled(false);
        jTPtextpane0.setOpaque(false);
        jTPtextpane0.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        // gridwidth 6 lets the heading span every column of the form.
        gridBagConstraints.gridwidth = 6;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        // A bottom inset of 20 separates the heading from the toolbar row beneath it.
        gridBagConstraints.insets.bottom = 20;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        this.add(jTPtextpane0, gridBagConstraints);

        GridBagConstraints gbcjTPtextpane1 = new GridBagConstraints();
        this.jTPtextpane1 = new JTextPaneRaya();
        jTPtextpane1.setFormato(0, false, true, false,
                false);
        jTPtextpane1.setName("textpane1");
        jTPtextpane1
                .setText("Contribuyente a quien corresponde la imputación");
        jTPtextpane1.setEditable(false);
        jTPtextpane1.setFocusCycleRoot(false);
        jTPtextpane1.setFocusable(false);
        jTPtextpane1.setRequestFocusEnabled(false);
        jTPtextpane1.setOpaque(false);
        jTPtextpane1.setVerifyInputWhenFocusTarget(false);
        gbcjTPtextpane1.anchor = GridBagConstraints.WEST;
        gbcjTPtextpane1.fill = GridBagConstraints.HORIZONTAL;
        gbcjTPtextpane1.gridheight = 1;
        gbcjTPtextpane1.gridwidth = 1;
        gbcjTPtextpane1.gridx = 0;
        gbcjTPtextpane1.gridy = 3;
        gbcjTPtextpane1.ipadx = 0;
        gbcjTPtextpane1.ipady = 0;
        // This is the only component with a nonzero weightx. Column 0 therefore takes all extra
        // horizontal space, and the numbered labels and fields keep their preferred widths.
        gbcjTPtextpane1.weightx = 0.5;
        gbcjTPtextpane1.weighty = 0.0;
        gbcjTPtextpane1.insets.bottom = 0;
        gbcjTPtextpane1.insets.left = 0;
        gbcjTPtextpane1.insets.right = 0;
        gbcjTPtextpane1.insets.top = 0;
        this.add(jTPtextpane1, gbcjTPtextpane1);

        GridBagConstraints gbcjTPtextpane2 = new GridBagConstraints();
        this.jTPtextpane2 = new JTextPaneRaya();
        jTPtextpane2.setFormato(0, false, true, false,
                false);
        jTPtextpane2.setName("textpane2");
        jTPtextpane2
                .setText("Importe de la ganancia patrimonial que procede imputar a 2014");
        jTPtextpane2.setEditable(false);
        jTPtextpane2.setFocusCycleRoot(false);
        jTPtextpane2.setFocusable(false);
        jTPtextpane2.setRequestFocusEnabled(false);
        jTPtextpane2.setOpaque(false);
        jTPtextpane2.setVerifyInputWhenFocusTarget(false);
        gbcjTPtextpane2.anchor = GridBagConstraints.WEST;
        gbcjTPtextpane2.fill = GridBagConstraints.HORIZONTAL;
        gbcjTPtextpane2.gridheight = 1;
        gbcjTPtextpane2.gridwidth = 1;
        gbcjTPtextpane2.gridx = 0;
        gbcjTPtextpane2.gridy = 4;
        // ipadx 20 widens only the row 4 caption by 20 pixels beyond its preferred width.
        gbcjTPtextpane2.ipadx = 20;
        gbcjTPtextpane2.ipady = 0;
        gbcjTPtextpane2.weightx = 0.0;
        gbcjTPtextpane2.weighty = 0.0;
        gbcjTPtextpane2.insets.bottom = 0;
        gbcjTPtextpane2.insets.left = 0;
        gbcjTPtextpane2.insets.right = 0;
        gbcjTPtextpane2.insets.top = 0;
        this.add(jTPtextpane2, gbcjTPtextpane2);

        GridBagConstraints gbcjLBlabel0 = new GridBagConstraints();
        // Boxed number for row 3, shown beside G4D_AT in column 2.
        this.jLBlabel0 = new JLabel("370");
        jLBlabel0.setName("label0");
        jLBlabel0.setHorizontalAlignment(JLabel.CENTER);
        jLBlabel0.setFocusCycleRoot(false);
        jLBlabel0.setFocusable(false);
        jLBlabel0.setRequestFocusEnabled(false);
        jLBlabel0.setVerifyInputWhenFocusTarget(false);
        gbcjLBlabel0.anchor = GridBagConstraints.EAST;
        gbcjLBlabel0.fill = GridBagConstraints.NONE;
        gbcjLBlabel0.gridheight = 1;
        gbcjLBlabel0.gridwidth = 1;
        gbcjLBlabel0.gridx = 1;
        gbcjLBlabel0.gridy = 3;
        gbcjLBlabel0.ipadx = 0;
        gbcjLBlabel0.ipady = 0;
        gbcjLBlabel0.weightx = 0.0;
        gbcjLBlabel0.weighty = 0.0;
        gbcjLBlabel0.insets.bottom = 0;
        gbcjLBlabel0.insets.left = 0;
        gbcjLBlabel0.insets.right = 0;
        gbcjLBlabel0.insets.top = 0;
        // A black line border draws the box around the number. The labels 371 and 372 get the same
        // border.
        this.jLBlabel0.setBorder(new LineBorder(Color.black));
        this.add(jLBlabel0, gbcjLBlabel0);

        GridBagConstraints gbcjLBlabel1 = new GridBagConstraints();
        // Boxed number for row 4, shown beside G4D_A2.
        this.jLBlabel1 = new JLabel("371");
        jLBlabel1.setName("label1");
        jLBlabel1.setHorizontalAlignment(JLabel.CENTER);
        jLBlabel1.setFocusCycleRoot(false);
        jLBlabel1.setFocusable(false);
        jLBlabel1.setRequestFocusEnabled(false);
        jLBlabel1.setVerifyInputWhenFocusTarget(false);
        gbcjLBlabel1.anchor = GridBagConstraints.EAST;
        gbcjLBlabel1.fill = GridBagConstraints.NONE;
        gbcjLBlabel1.gridheight = 1;
        gbcjLBlabel1.gridwidth = 1;
        gbcjLBlabel1.gridx = 1;
        gbcjLBlabel1.gridy = 4;
        gbcjLBlabel1.ipadx = 0;
        gbcjLBlabel1.ipady = 0;
        gbcjLBlabel1.weightx = 0.0;
        gbcjLBlabel1.weighty = 0.0;
        gbcjLBlabel1.insets.bottom = 0;
        gbcjLBlabel1.insets.left = 0;
        gbcjLBlabel1.insets.right = 0;
        gbcjLBlabel1.insets.top = 0;
        this.jLBlabel1.setBorder(new LineBorder(Color.black));
        this.add(jLBlabel1, gbcjLBlabel1);

        GridBagConstraints gbcjTFG4DA2 = new GridBagConstraints();
        this.jTFG4DA2 = new JTextField("");
        // The component name equals the motor field name that cargar passes to establecerEstado,
        // so both strings must stay in step.
        jTFG4DA2.setName("G4D_A2");
        // Twelve columns sets the preferred width. All three fields use it, so they line up.
        jTFG4DA2.setColumns(12);
        jTFG4DA2
                .setToolTipText("Imputación a 2014 de ganancias y pérdidas patrimoniales: importe. Ganancia");
        jTFG4DA2
                .getAccessibleContext()
                .setAccessibleName(
                        "Imputación a 2014 de ganancias y pérdidas patrimoniales: importe. Ganancia");
        jTFG4DA2
                .getAccessibleContext()
                .setAccessibleDescription(
                        "Imputación a 2014 de ganancias y pérdidas patrimoniales: importe. Ganancia");
        gbcjTFG4DA2.anchor = GridBagConstraints.WEST;
        gbcjTFG4DA2.fill = GridBagConstraints.NONE;
        gbcjTFG4DA2.gridheight = 1;
        gbcjTFG4DA2.gridwidth = 1;
        gbcjTFG4DA2.gridx = 2;
        // Although G4D_A2 is added before G4D_AT, it sits in row 4. Placement follows gridx/gridy,
        // not the order of the add calls.
        gbcjTFG4DA2.gridy = 4;
        gbcjTFG4DA2.ipadx = 0;
        gbcjTFG4DA2.ipady = 0;
        gbcjTFG4DA2.weightx = 0.0;
        gbcjTFG4DA2.weighty = 0.0;
        gbcjTFG4DA2.insets.bottom = 0;
        gbcjTFG4DA2.insets.left = 0;
        gbcjTFG4DA2.insets.right = 0;
        gbcjTFG4DA2.insets.top = 0;
        this.add(jTFG4DA2, gbcjTFG4DA2);

        GridBagConstraints gbcjTFG4DAT = new GridBagConstraints();
        this.jTFG4DAT = new JTextField("");
        jTFG4DAT.setName("G4D_AT");
        jTFG4DAT.setColumns(12);
        jTFG4DAT
                .setToolTipText("Imputación a 2014 de ganancias y pérdidas patrimoniales: contribuyente. Ganancia");
        jTFG4DAT
                .getAccessibleContext()
                .setAccessibleName(
                        "Imputación a 2014 de ganancias y pérdidas patrimoniales: contribuyente. Ganancia");
        jTFG4DAT
                .getAccessibleContext()
                .setAccessibleDescription(
                        "Imputación a 2014 de ganancias y pérdidas patrimoniales: contribuyente. Ganancia");
        gbcjTFG4DAT.anchor = GridBagConstraints.WEST;
        gbcjTFG4DAT.fill = GridBagConstraints.NONE;
        gbcjTFG4DAT.gridheight = 1;
        gbcjTFG4DAT.gridwidth = 1;
        gbcjTFG4DAT.gridx = 2;
        // G4D_AT takes row 3, column 2, next to label 370 and above G4D_A2.
        gbcjTFG4DAT.gridy = 3;
        gbcjTFG4DAT.ipadx = 0;
        gbcjTFG4DAT.ipady = 0;
        gbcjTFG4DAT.weightx = 0.0;
        gbcjTFG4DAT.weighty = 0.0;
        gbcjTFG4DAT.insets.bottom = 0;
        gbcjTFG4DAT.insets.left = 0;
        gbcjTFG4DAT.insets.right = 0;
        gbcjTFG4DAT.insets.top = 0;
        this.add(jTFG4DAT, gbcjTFG4DAT);

        GridBagConstraints gbcjLBlabel2 = new GridBagConstraints();
        // Label 372 starts a second pair in row 4, to the right of G4D_A2.
        this.jLBlabel2 = new JLabel("372");
        jLBlabel2.setName("label2");
        jLBlabel2.setHorizontalAlignment(JLabel.CENTER);
        jLBlabel2.setFocusCycleRoot(false);
        jLBlabel2.setFocusable(false);
        jLBlabel2.setRequestFocusEnabled(false);
        jLBlabel2.setVerifyInputWhenFocusTarget(false);
        gbcjLBlabel2.anchor = GridBagConstraints.EAST;
        gbcjLBlabel2.fill = GridBagConstraints.NONE;
        gbcjLBlabel2.gridheight = 1;
        gbcjLBlabel2.gridwidth = 1;
        gbcjLBlabel2.gridx = 3;
        gbcjLBlabel2.gridy = 4;
        gbcjLBlabel2.ipadx = 0;
        gbcjLBlabel2.ipady = 0;
        gbcjLBlabel2.weightx = 0.0;
        gbcjLBlabel2.weighty = 0.0;
        gbcjLBlabel2.insets.bottom = 0;
        // A left inset of 20 separates the 372 box from the G4D_A2 field in column 2.
        gbcjLBlabel2.insets.left = 20;
        gbcjLBlabel2.insets.right = 0;
        gbcjLBlabel2.insets.top = 0;
        this.jLBlabel2.setBorder(new LineBorder(Color.black));
        this.add(jLBlabel2, gbcjLBlabel2);

        GridBagConstraints gbcjTFG4DT0 = new GridBagConstraints();
        this.jTFG4DT0 = new JTextField("");
        jTFG4DT0.setName("G4D_T0");
        jTFG4DT0.setColumns(12);
        jTFG4DT0
                .setToolTipText("Importe total de la ganancia patrimonial imputable a 2014");
        jTFG4DT0
                .getAccessibleContext()
                .setAccessibleName(
                        "Importe total de la ganancia patrimonial imputable a 2014");
        jTFG4DT0
                .getAccessibleContext()
                .setAccessibleDescription(
                        "Importe total de la ganancia patrimonial imputable a 2014");
        gbcjTFG4DT0.anchor = GridBagConstraints.WEST;
        gbcjTFG4DT0.fill = GridBagConstraints.NONE;
        gbcjTFG4DT0.gridheight = 1;
        gbcjTFG4DT0.gridwidth = 1;
        // G4D_T0 sits in column 4 of row 4, directly under the "Total" pane in row 3.
        gbcjTFG4DT0.gridx = 4;
        gbcjTFG4DT0.gridy = 4;
        gbcjTFG4DT0.ipadx = 0;
        gbcjTFG4DT0.ipady = 0;
        gbcjTFG4DT0.weightx = 0.0;
        gbcjTFG4DT0.weighty = 0.0;
        gbcjTFG4DT0.insets.bottom = 0;
        gbcjTFG4DT0.insets.left = 0;
        gbcjTFG4DT0.insets.right = 0;
        gbcjTFG4DT0.insets.top = 0;
        this.add(jTFG4DT0, gbcjTFG4DT0);

        GridBagConstraints gbcjTPtextpane3 = new GridBagConstraints();
        this.jTPtextpane3 = new JTextPaneRaya();
        jTPtextpane3.setFormato(0, false, false,
                false, false);
        jTPtextpane3.setName("textpane3");
        jTPtextpane3.setText("Total");
        jTPtextpane3.setEditable(false);
        jTPtextpane3.setFocusCycleRoot(false);
        jTPtextpane3.setFocusable(false);
        jTPtextpane3.setRequestFocusEnabled(false);
        jTPtextpane3.setOpaque(false);
        jTPtextpane3.setVerifyInputWhenFocusTarget(false);
        // Anchoring SOUTH puts "Total" at the bottom of its row 3 cell, right above G4D_T0.
        gbcjTPtextpane3.anchor = GridBagConstraints.SOUTH;
        gbcjTPtextpane3.fill = GridBagConstraints.NONE;
        gbcjTPtextpane3.gridheight = 1;
        gbcjTPtextpane3.gridwidth = 1;
        gbcjTPtextpane3.gridx = 4;
        gbcjTPtextpane3.gridy = 3;
        gbcjTPtextpane3.ipadx = 0;
        gbcjTPtextpane3.ipady = 0;
        gbcjTPtextpane3.weightx = 0.0;
        gbcjTPtextpane3.weighty = 0.0;
        gbcjTPtextpane3.insets.bottom = 0;
        gbcjTPtextpane3.insets.left = 0;
        gbcjTPtextpane3.insets.right = 0;
        gbcjTPtextpane3.insets.top = 0;
        this.add(jTPtextpane3, gbcjTPtextpane3);

    }

    /**
     * Raíz del lista.
     * 
     * @return String raíz.
     */
    public String raiz() {
        // Delegates to the gestor unchanged.
        return mgComponentes.raiz();
    }

    /**
     * Intentionally empty; the panel keeps no initial values of its own to restore.
     */
    public void restaurarValoresIniciales() {

    }

    public void liberaRecursos() {
    }

    /**
     * Carga los campos del panel con el contenido de las datatables.
     * 
     * @return true si ha cargado, false en otro caso.
     * @exception Exception
     *                error controlado.
     */
    public boolean cargar() throws Exception {

        // Fuera de la unidad familiar se fija el estado 255 en G4D_A2.
        FuncionesRenta funcionesRenta = new FuncionesRenta();
        // Every call looks up the current declarant again. Because each navigation method calls
        // cargar, the check is repeated on each record move.
        Declarantes declaracion = funcionesRenta.cualDeclaracion();
        // The state value passed to the motor for G4D_A2. It is applied only when the current
        // declarant is not the unidad familiar.
        int habilitar = 255;
        if (!declaracion.equals(Declarantes.UnidadFamiliar)) {
            Aplicacion.getMotor().establecerEstado("G4D_A2", habilitar);
        }

        // The gestor's load result is what cargar returns. The calls that follow only refresh the
        // display.
        boolean valor = mgComponentes.cargar();
        // The record counter text is rebuilt from the toolbar after every load, so it follows
        // navigation, creation and deletion.
        this.toolBar.contadorRegistros.setText(this.toolBar
                .getTextoContadorRegistros());
        // Both return values are discarded here.
        tieneContenido();
        this.cambiaBotones();
        return valor;
    }

    /**
     * Pone el foco en el panel.
     */
    public void setInitialFocus() {
        // Focus goes to G4D_A2, the row 4 amount field, even though G4D_AT sits above it in row 3.
        jTFG4DA2.requestFocus();
    }

    /**
     * Retrocede en el panel.
     * 
     * @return boolean.
     * @exception Exception
     *                error controlado.
     */
    public boolean retroceder() throws Exception {
        boolean valor = false;
        // A result of -1 means the gestor did not move. cargar still runs, so the panel always
        // shows the record the gestor is on.
        int argId = mgComponentes.retroceder();
        cargar();
        // Example: on the first record, retroceder gets -1, reloads the same record and returns
        // false without calling cambiaBotones.
        if (argId != -1) {
            valor = true;
            cambiaBotones();
        } else {
            valor = false;
        }
        return valor;
    }

    /**
     * Avanza en el panel.
     * 
     * @return boolean.
     * @exception Exception
     *                error controlado.
     */
    public boolean avanzar() throws Exception {
        boolean valor = false;
        int argId = mgComponentes.avanzar();
        cargar();
        if (argId != -1) {
            valor = true;
            cambiaBotones();
        } else {
            valor = false;
        }
        return valor;
    }

    /**
     * Borra el registro en el que estamos situados.
     * 
     * @return true si ha borrado false si no ha borrado.
     * @exception Exception
     *                error controlado.
     */
    public boolean borrar() throws Exception {
        boolean valor = false;
        FuncionesRenta funcionesBR = new FuncionesRenta();
        // Without a root pane the panel is not displayed. No dialog is shown, nothing is deleted,
        // and false is returned.
        if (getRootPane() != null) {
            CalculosG4 calc = new CalculosG4();
            // Shows the confirmation message "DEC005". Only a result of 0 goes on to delete; any
            // other answer returns false.
            JMensajesProperties msg = (new JMensajesProperties("DEC005"));
            int confirmacion = (msg.muestraMensaje());

            if (confirmacion == 0) {
                Declarantes declaracion = null;
                // If the current declarant cannot be found, the error is logged and declaracion
                // stays null for the restore step further down.
                try {
                    declaracion = funcionesBR.cualDeclaracion();
                } catch (Exception e) {
                    AEATLogger.getLogger().fatal(e);
                }
                // The record's INDICE_G4DA is read before deletion, because after borrar the
                // active record is another one. A non-numeric value makes parseInt throw, and that
                // exception leaves borrar.
                String indice = Aplicacion.getMotor().obtenerPartidaString(
                        "INDICE_G4DA");
                int i = Integer.parseInt(indice);

                // Deletes the current record in the current declarant's table.
                valor = mgComponentes.borrar();

                // Example for a joint declaration: deleting the record with INDICE_G4DA "2" also
                // finds and deletes the unidad familiar record whose index is "2".
                if (FuncionesRenta.isBConjunta()) {
                    // En conjunta se borra también el registro de igual
                    // índice en la unidad familiar.
                    final String G4GPIMPGANANT = "G4GPIMPGANANT";
                    // Saves the key that is active after the first deletion, so the table can be
                    // put back on it after switching declarants.
                    long clave = Aplicacion.getMotor().obtenerClaveActiva(
                            G4GPIMPGANANT);
                    // Switches to the unidad familiar and positions the table on the record whose
                    // INDICE_G4DA matches. That record is deleted only if one is found.
                    funcionesBR.irDeclaracion(Declarantes.UnidadFamiliar);
                    boolean encontro = funcionesBR
                            .colocaMotorDeTablaEnPosicion(G4GPIMPGANANT,
                                    "INDICE_G4DA", String.valueOf(i));
                    if (encontro) {
                        // When the second delete runs, its result replaces the first one as the
                        // value returned.
                        valor = mgComponentes.borrar();
                    }
                    // Returns to the original declarant and moves the table back to the saved key,
                    // so the user stays where they were.
                    funcionesBR.irDeclaracion(declaracion);
                    Aplicacion.getMotor().move(G4GPIMPGANANT, clave);
                }
                // G4 totals are recalculated after all deletions and before the reload, so the
                // fields show the updated figures.
                calc.calculosG4DA("true", "true");
                cargar();
                cambiaBotones();
            } else {
                valor = false;
            }

        } else {

            valor = false;
        }
        return valor;
    }

    /**
     * Crea un nuevo registro salvo en la unidad familiar.
     * 
     * @exception Exception
     *                error controlado.
     */
    public void nueva() throws Exception {
        FuncionesRenta funcionesBR = new FuncionesRenta();
        Declarantes declaracion = null;
        declaracion = funcionesBR.cualDeclaracion();
        // In the unidad familiar this method does nothing at all, not even a reload.
        if (!declaracion.equals(Declarantes.UnidadFamiliar)) {
            // A new record is created only when hay(1) is true. The panel is reloaded and focused
            // either way.
            if (mgComponentes.hay(1)) {
                mgComponentes.nueva();
            }
            cargar();
            cambiaBotones();
            setInitialFocus();
        }
    }

    /**
     * Devuelve el número de registros que hay en la tabla referida por el
     * panel.
     * 
     * @return entero contador de registros.
     * @exception ExceptionMotor .
     */
    public int cambiaBotones() throws ExceptionMotor {
        // Only returns the gestor's record count. Every caller in this class ignores the value.
        return mgComponentes.cuantas();
    }

    /**
     * Ir a un indice del panel.
     * 
     * @param i
     *            int.
     * @return boolean.
     * @throws Exception
     *             error controlado.
     */
    public boolean irA(int i) throws Exception {
        boolean valor = false;
        // The result of the gestor's irA is returned. cargar runs whether or not the move
        // succeeded.
        valor = mgComponentes.irA(i);
        cargar();
        return valor;
    }

    /**
     * Va al primer registro del panel.
     * 
     * @return true si ha ido.
     * @exception Exception
     *                error controlado.
     */
    public boolean primera() throws Exception {
        boolean valor = false;
        // As in retroceder, -1 means the gestor did not move. The panel is reloaded before the
        // result is turned into a boolean.
        int argId = mgComponentes.primera();
        cargar();
        valor = (argId == -1) ? false : true;
        return valor;
    }

    /**
     * Va al último registro del panel.
     * 
     * @return true si ha ido.
     * @exception Exception
     *                error controlado.
     */
    public boolean ultima() throws Exception {
        boolean valor = false;
        int argId = mgComponentes.ultima();
        cargar();
        valor = (argId == -1) ? false : true;
        return valor;
    }

    /**
     * Llama al método getError de gestorcomponentes que devuelve el estado del
     * panel.
     * 
     * @return boolean.
     */
    public boolean getError() {
        // Reports only this panel's gestor.
        return mgComponentes.getError();
    }

    /**
     * Devuelve si el panel tiene el contenido cargado, llama al método
     * tieneContenido de gestorcomponente que a su vez comprueba las tablas.
     * 
     * @return boolean.
     */
    public boolean tieneContenido() {
        // Returns the gestor's answer directly. cargar calls this and ignores the result.
        return mgComponentes.tieneContenido();
    }

}
