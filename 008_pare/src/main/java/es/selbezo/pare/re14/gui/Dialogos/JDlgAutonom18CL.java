/*
 * Builds a dialog that collects a yes-mark for a self-employment deduction, a municipality key
 * picked from a combo box and a census registration date, all placed in a two-column
 * GridBagLayout. The constructor first creates the components, then limits the date to the year
 * returned by Constantes.getEjercicio(), fills the combo from the local table CLAVMUNICLE, and
 * finally applies the suffix and a fixed size. This order matters because initRestoComponentes and
 * rellenaCombo dereference fields that only initComponents assigns. Loading, error and content
 * queries are forwarded to the AEATListaConMotor held in mlComponentes. Most window-action hooks
 * are left empty.
 */
package es.selbezo.pare.re14.gui.Dialogos;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.aplicacion.Constantes;
import es.selbezo.pare.componentes.AEATDialogoFechas;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.AccesoDatLocal;
import es.selbezo.pare.componentes.JDialogo;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.componentes.Lanzable;
import es.selbezo.pare.componentes.ObjetoCombo;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.sql.Date;
import java.sql.ResultSet;
import java.util.Calendar;
import java.util.GregorianCalendar;

import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

/**
 * Every component field is null until initComponents runs. Any method that touches them therefore
 * depends on the constructor having called it first.
 */
public final class JDlgAutonom18CL extends
        JDialogo implements AEATcontenedores, Lanzable {

    /**
     * Creado automaticamente.
     */
    private static final long serialVersionUID = 1;

    /** Gestiona los componentes. */
    private AEATlistaComponentes mlComponentes = new AEATListaConMotor();
    /** Gestor de acceso a datos locales. */
    private AccesoDatLocal mAccesoLocal = new AccesoDatLocal();

    // Definicion variables globales
    /**
     * Componente textpane0.
     */
    private JTextPaneRaya jTPtextpane0;
    /**
     * Componente DEC.
     */
    private JTextField jTFDEC;
    /**
     * Componente textpane1.
     */
    private JTextPaneRaya jTPtextpane1;
    /**
     * Componente HABD.
     */
    private JComboBox jCBHABD;
    /**
     * Componente textpane2.
     */
    private JTextPaneRaya jTPtextpane2;
    /**
     * Componente textpane3.
     */
    private JTextPaneRaya jTPtextpane3;
    /**
     * Componente textpane4.
     */
    private JTextPaneRaya jTPtextpane4;
    /**
     * Componente textpane5.
     */
    private JTextPaneRaya jTPtextpane5;
    /**
     * Componente FECHA.
     */
    private AEATDialogoFechas jDFFECHA;

    /**
     * Contructor de JDlgAutonom18CL.
     * @throws es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor
     * excepciones
     */
    public JDlgAutonom18CL() throws ExceptionMotor {
        // After super() the steps must stay in this order. initComponents creates jDFFECHA and
        // jCBHABD, and the next two calls use them. Moving either call earlier would throw a
        // NullPointerException.
        super();
        // Inicializa los componentes.
        initComponents();
        // The date limits are attached to the date chooser before any data is loaded, so a value
        // loaded later is already checked against the allowed range.
        initRestoComponentes();
        // Inicializacion de componentes.
        constructor();
        // Rellena combobox.
        rellenaCombo();

        // The content pane and the value of getsSufijo() are handed over only after all components
        // have been added, so the pane already holds every child when the suffix is applied.
        AEATHerramientas.annadirSufijo(
                (JPanel) this.getContentPane(), getsSufijo());
        // A fixed 783 by 420 size is set instead of packing. Because every weight in the grid is
        // zero, GridBagLayout keeps the grid at its preferred size and centres it, leaving the
        // extra space around it.
        setSize(783, 420);
        // Only the two input fields get a HELPTOPIC client property. The date chooser gets none.
        jTFDEC.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
        jCBHABD.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
    }

    /**
     * Limita la fecha al ejercicio actual.
     */
    private void initRestoComponentes() {
        // The lower limit is January 1 of the working year at local midnight. GregorianCalendar
        // months are zero-based, which is why Calendar.JANUARY is used instead of a literal 1. The
        // milliseconds are wrapped in a java.sql.Date. For a year Y, no date before 1 January Y is
        // allowed.
        jDFFECHA.noAntes(
                new Date(
                new GregorianCalendar(
                Constantes.getEjercicio(), Calendar.JANUARY, 1)
                .getTimeInMillis()), "100R504");
        // The upper limit is December 31 of the same year, built the same way. Both limits pass
        // the same code string as their second argument, so a date outside the year on either side
        // is reported the same way.
        jDFFECHA.noDespues(
                new Date(
                new GregorianCalendar(
                Constantes.getEjercicio(), Calendar.DECEMBER, 31)
                .getTimeInMillis()), "100R504");
    }

    /**
     * Traduce de los recursos, aqui se indica el tratamiento especial
     * de componentes y de sufijos.
     */
    @Override
    public void traducirEspecial() {
        String sElLitCampo = "";
        try {
            // The title is looked up under the class name, a dot and the suffix. For example, a
            // suffix of "_2" gives the key "JDlgAutonom18CL._2".
            this.setTitle(Aplicacion.getmResource().getString(
                    "JDlgAutonom18CL." + this.getsSufijo()));
        } catch (Exception eEspecial) {
            // Any exception during the lookup is caught, such as a missing key or a failing
            // resource access. The dialog then falls back to a fixed Spanish title instead of
            // failing.
            this.setTitle("Fomento de autoempleo");
        }

    }

    /**
     * Método para inicializar componentes.
     */
    private void initComponents() {

        // The tamx value of 2 and the tamy value of 6 match the grid built below, which uses
        // columns 0 and 1 and rows 0 through 5.
        setName("@JDlgAutonom18CL");
        ((JPanel) getContentPane()).putClientProperty("tamx", "2");
        ((JPanel) getContentPane()).putClientProperty("tamy", "6");
        ((JPanel) getContentPane()).putClientProperty("gestorlistener", "false");
        ((JPanel) getContentPane()).putClientProperty("listalistener", "true");
        ((JPanel) getContentPane()).putClientProperty("titulopagina", "false");
        ((JPanel) getContentPane()).putClientProperty("indLabel", "0");
        ((JPanel) getContentPane()).putClientProperty("indText", "5");

        // Each component below gets its own new GridBagConstraints. That way no setting such as
        // gridwidth or insets carries over from the previous component.
        getContentPane().setLayout(new GridBagLayout());
        GridBagConstraints gridBagConstraints;
        // Creación de componentes y definición de propiedades.
        // Empieza componente: textpane0.
        jTPtextpane0 = new JTextPaneRaya();
        // Each text pane acts as a static label. It is read-only, not focusable and transparent,
        // so keyboard focus moves only between the input components.
        jTPtextpane0.setName("textpane0");
        jTPtextpane0.setText("Marque X si tiene derecho a la deducci\u00f3n");
        jTPtextpane0.setEditable(false);
        jTPtextpane0.setFocusCycleRoot(false);
        jTPtextpane0.setFocusable(false);
        jTPtextpane0.setRequestFocusEnabled(false);
        jTPtextpane0.setOpaque(false);
        jTPtextpane0.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        // This row-0 label in column 0 sits beside the DEC field in column 1. It uses horizontal
        // fill, so it stretches to the column width.
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        getContentPane().add(jTPtextpane0, gridBagConstraints);

        // Finaliza componente: textpane0. Empieza componente: DEC.
        jTFDEC = new JTextField("");
        jTFDEC.setName("DEC");
        // Three columns only sets the field's preferred width. It does not limit how many
        // characters can be typed.
        jTFDEC.setColumns(3);
        jTFDEC.setToolTipText("Marque X si tiene derecho a la deducci\u00f3n");
        // The accessible name, the description and the tooltip all repeat the label text, so
        // assistive tools announce the same prompt as the visible label.
        jTFDEC.getAccessibleContext().setAccessibleName("Marque X si tiene derecho a la deducci\u00f3n");
        jTFDEC.getAccessibleContext().setAccessibleDescription("Marque X si tiene derecho a la deducci\u00f3n");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        // With fill set to NONE the field keeps its preferred width and does not stretch to the
        // column.
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        getContentPane().add(jTFDEC, gridBagConstraints);

        // Finaliza componente: DEC. Empieza componente: textpane1.
        jTPtextpane1 = new JTextPaneRaya();
        // textpane1 and textpane5 share the same setFormato flags and differ from the legend panes
        // textpane2 to textpane4 only in the third argument.
        jTPtextpane1.setFormato(0, false, true, false, false);
        jTPtextpane1.setName("textpane1");
        jTPtextpane1.setText("Municipio en el que tiene el domicilio fiscal (*)");
        jTPtextpane1.setEditable(false);
        jTPtextpane1.setFocusCycleRoot(false);
        jTPtextpane1.setFocusable(false);
        jTPtextpane1.setRequestFocusEnabled(false);
        jTPtextpane1.setOpaque(false);
        jTPtextpane1.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        // An ipadx of 20 adds 20 pixels to the label's minimum width, which widens column 0 for
        // every row.
        gridBagConstraints.ipadx = 20;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        getContentPane().add(jTPtextpane1, gridBagConstraints);

        // Finaliza componente: textpane1. Empieza componente: HABD.
        jCBHABD = new JComboBox();
        jCBHABD.setName("HABD");
        // The tooltip and accessible texts repeat the label text, as with the DEC field.
        jCBHABD.setToolTipText("Municipio en el que tiene el domicilio fiscal (*)");
        jCBHABD.getAccessibleContext().setAccessibleName("Municipio en el que tiene el domicilio fiscal (*)");
        jCBHABD.getAccessibleContext().setAccessibleDescription("Municipio en el que tiene el domicilio fiscal (*)");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        // The combo keeps its preferred width, which comes from its widest entry once rellenaCombo
        // has added the items.
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        getContentPane().add(jCBHABD, gridBagConstraints);

        // Finaliza componente: HABD. Empieza componente: textpane2.
        jTPtextpane2 = new JTextPaneRaya();
        jTPtextpane2.setFormato(0, false, false, false, false);
        jTPtextpane2.setName("textpane2");
        jTPtextpane2.setText("(*) Claves de municipios");
        jTPtextpane2.setEditable(false);
        jTPtextpane2.setFocusCycleRoot(false);
        jTPtextpane2.setFocusable(false);
        jTPtextpane2.setRequestFocusEnabled(false);
        jTPtextpane2.setOpaque(false);
        jTPtextpane2.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        // A gridwidth of 2 makes this legend span both columns on row 3. The top inset of 20
        // pixels separates the legend block from the input rows above it.
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 20;
        getContentPane().add(jTPtextpane2, gridBagConstraints);

        // Finaliza componente: textpane2. Empieza componente: textpane3.
        jTPtextpane3 = new JTextPaneRaya();
        jTPtextpane3.setFormato(0, false, false, false, false);
        jTPtextpane3.setName("textpane3");
        // The text contains explicit newline characters, so the pane shows it on three lines
        // whatever the width.
        jTPtextpane3.setText("1.- Municipio con m\u00e1s de 10.000 habitantes o con m\u00e1s de 3.000 si dista menos\nde 30 Km. de la provincia. \n(En la AYUDA del programa consta la relaci\u00f3n de estos municipios)");
        jTPtextpane3.setEditable(false);
        jTPtextpane3.setFocusCycleRoot(false);
        jTPtextpane3.setFocusable(false);
        jTPtextpane3.setRequestFocusEnabled(false);
        jTPtextpane3.setOpaque(false);
        jTPtextpane3.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom = 0;
        // A left inset of 20 indents the first legend entry under its heading on row 4.
        gridBagConstraints.insets.left = 20;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        getContentPane().add(jTPtextpane3, gridBagConstraints);

        // Finaliza componente: textpane3. Empieza componente: textpane4.
        jTPtextpane4 = new JTextPaneRaya();
        jTPtextpane4.setFormato(0, false, false, false, false);
        jTPtextpane4.setName("textpane4");
        jTPtextpane4.setText("2.- Otros municipios");
        jTPtextpane4.setEditable(false);
        jTPtextpane4.setFocusCycleRoot(false);
        jTPtextpane4.setFocusable(false);
        jTPtextpane4.setRequestFocusEnabled(false);
        jTPtextpane4.setOpaque(false);
        jTPtextpane4.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom = 0;
        // The second legend entry on row 5 gets the same 20-pixel indent as the first.
        gridBagConstraints.insets.left = 20;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        getContentPane().add(jTPtextpane4, gridBagConstraints);

        // Finaliza componente: textpane4. Empieza componente: textpane5.
        jTPtextpane5 = new JTextPaneRaya();
        jTPtextpane5.setFormato(0, false, true, false, false);
        jTPtextpane5.setName("textpane5");
        jTPtextpane5.setText("Fecha de alta en el Censo de Empresarios, Profesionales y Retenedores");
        jTPtextpane5.setEditable(false);
        jTPtextpane5.setFocusCycleRoot(false);
        jTPtextpane5.setFocusable(false);
        jTPtextpane5.setRequestFocusEnabled(false);
        jTPtextpane5.setOpaque(false);
        jTPtextpane5.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 0;
        // The label is created last but placed on row 2. Grid coordinates, not the order of
        // creation, decide the layout, so the date row sits between the municipality row and the
        // legend.
        gridBagConstraints.gridy = 2;
        // An ipadx of 10 adds less width than the 20 on the municipality label. Column 0 takes the
        // larger of the two minimum widths.
        gridBagConstraints.ipadx = 10;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        getContentPane().add(jTPtextpane5, gridBagConstraints);

        // Finaliza componente: textpane5. Empieza componente: FECHA.
        jDFFECHA = new AEATDialogoFechas();
        jDFFECHA.setName("FECHA");
        // The tooltip shows the expected date pattern: day and month with two digits and a
        // four-digit year.
        jDFFECHA.setToolTipText("dd/MM/yyyy");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 1;
        // The date chooser goes in column 1 of row 2, next to its label.
        gridBagConstraints.gridy = 2;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        getContentPane().add(jDFFECHA, gridBagConstraints);

// Finaliza componente: FECHA.
    }

    /**
     * Rellena el combo de municipios con una entrada vacía seguida de
     * las claves de la tabla CLAVMUNICLE.
     */
    public final void rellenaCombo() {

        // The key and description are reused for every row read from the table. Each pair is
        // copied into a new ObjetoCombo before the next row overwrites them.
        String sLaClave, sLaDesc;

        sLaClave = "";
        sLaDesc = "";
        int iIdx = 0;

        // Solo se rellena si el combobox está vacío.
        iIdx = jCBHABD.getItemCount();
        // The combo is filled only when it holds no items. Because the method is public and may
        // run again, this check keeps entries from being duplicated.
        if (iIdx == 0) {
            // mAccesoLocal is created again if it is null, so the connection attempt below has an
            // object to use.
            if (mAccesoLocal == null) {
                mAccesoLocal = new AccesoDatLocal();
            }
            // If the connection fails, nothing is added and the combo stays empty. A later call
            // will then pass the emptiness check and try to connect again.
            boolean bOpenOK = mAccesoLocal.conectar();

            if (iIdx == 0 & bOpenOK) {
                // Entrada vacía inicial
                ObjetoCombo ComboEntrada = new ObjetoCombo(jCBHABD);

                ComboEntrada.setsClave("");
                ComboEntrada.setsDescripcion("");

                jCBHABD.addItem(ComboEntrada);

                try {
                    // The table CLAVMUNICLE is read and each row becomes one entry, built from its
                    // CLAVE and DESCRIPC columns. Entries are added in the order the result set
                    // returns the rows, after the blank entry.
                    ResultSet rsRes = mAccesoLocal.dameTabla(
                            "CLAVMUNICLE", "", "DESCRIPC");

                    while (rsRes.next()) {
                        sLaClave = rsRes.getString("CLAVE");
                        sLaDesc = rsRes.getString("DESCRIPC");

                        ComboEntrada = new ObjetoCombo(jCBHABD);
                        ComboEntrada.setsClave(sLaClave);
                        ComboEntrada.setsDescripcion(sLaDesc);
                        jCBHABD.addItem(ComboEntrada);
                    }
                } catch (Exception Ex1) {
                    // Any exception while reading is logged as fatal and not rethrown, so the
                    // constructor goes on. Entries added before the failure stay in the combo,
                    // which may then hold only part of the table.
                    AEATLogger.getLogger().fatal(Ex1);
                }
            }
            // updateComponentTreeUI makes the combo reapply the current look and feel. The call
            // runs whether or not any items were added.
            SwingUtilities.updateComponentTreeUI(jCBHABD);
            // The connection is closed only when it was opened successfully, and only after the
            // whole result set has been read.
            if (bOpenOK) {
                mAccesoLocal.desconectar();
            }

        }
    }

    /**
     * Rellena componentes del diálogo.
     * @return true si lo ha conseguido
     */
    @Override
    public final boolean cargar() {
        // Loading is delegated to mlComponentes. The value returned is the success flag from that
        // call, not the result of the content check that follows.
        boolean bAuxCarga = mlComponentes.cargar();
        tieneContenido();
        return bAuxCarga;
    }

    /**
     * No asigna foco inicial.
     */
    @Override
    public final void setInitialFocus() {
    }

    /**
     * devolucion para datos que esten en el arbol.
     * @return raiz del arbol, para código de motor.
     */
    public final String raiz() {
        // The tree root is passed straight through from mlComponentes.
        return mlComponentes.raiz();
    }

    /**
     * Da información sobre si se ha producido algún error en la actualización
     * o lectura de los datos.
     * @return true si se ha producido algún error.
     */
    @Override
    public boolean getError() {
        // The error flag comes from mlComponentes, so it reflects whatever load or update that
        // object performed last.
        return mlComponentes.getError();
    }

    /**
     * Da información sobre si los componentes tienen contenido.
     * @return true si tiene valor algún componente.
     */
    @Override
    public boolean tieneContenido() {
        // The answer comes from mlComponentes, which reports whether any of the components it
        // manages holds a value.
        return mlComponentes.tieneContenido();
    }

    /**
     * Concepto de devolucion para objetos generados en ventanas.
     * @return String codigo de la accion realizada.
     */
    @Override
    public String devolucion() {
        // This method always returns null, so callers get no action code from this dialog.
        return null;
    }

    /**
     * Parámetro para la actualización de objetos en ventanas.
     * @param sCampo nombre del campo de la actualizacion de valor
     * @param objValor valor a actualizar
     */
    @Override
    public void setParametro(String sCampo, Object objValor) {
    }

////////////////////////////////////////////////////////////////////////////////
// ACCIONES ESPECIALES SOBRE LA VENTANA
////////////////////////////////////////////////////////////////////////////////

    /**
     * Acciones que el programa realiza al pulsar el botón cancelar.
     */
    @Override
    public void accionCancelar() {
    }

    /**
     * Acciones que se realizan al pulsar la consulta por el
     * componente actual
     */
    @Override
    public void accionConsulta() {
    }

    /**
     * Acciones que se realizan al pulsar la ayuda por el
     * componente actual.
     */
    public void accionAyuda() {
    }

    /**
     * Acciones que el programa realiza al pulsar el botón calculadora.
     */
    @Override
    public void accionCalculadora() {
    }
}
