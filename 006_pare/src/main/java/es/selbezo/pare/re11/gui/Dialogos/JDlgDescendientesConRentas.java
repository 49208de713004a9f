/*
 * Swing dialog for entering one child of the family unit who received income: name, surnames, NIF,
 * birth date, sex, three coded classifications, adoption and foster-care dates, and two income
 * checkboxes. The constructor builds a GridBagLayout form and sets date limits tied to the
 * exercise year. It then attaches the suffix and the sex button group, and opens a local data
 * connection to fill the three combos from lookup tables. accionAceptar reads the entries as motor
 * partidas keyed by component name plus getsSufijo(), validates them, copies them into the child's
 * own partidas and calls copiaHijosPag2; cancel restores the initial values.
 */
package es.selbezo.pare.re11.gui.Dialogos;

import es.selbezo.pare.aplicacion.Constantes;
import es.selbezo.pare.componentes.AEATDialogoFechas;
import es.selbezo.pare.componentes.AEATGrupoDeBotones;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATJTextPane;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.JDialogo;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.componentes.Lanzable;
import es.selbezo.pare.componentes.ObjetoCombo;
import es.selbezo.pare.re11.datos.AccesoDatLocal;
import es.selbezo.pare.re11.motor.FuncionesRenta;
import es.selbezo.pare.re11.motor.ValidacionesDescendientesConRentas;

import java.awt.GridBagConstraints;
import java.sql.ResultSet;
import java.util.GregorianCalendar;

import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

/**
 * Acts as both a component container and a launchable dialog. Most of the container contract
 * (cargar, raiz, getError, tieneContenido) is delegated to mlComponentes, while the accept and
 * cancel actions talk to the motor directly.
 */
public final class JDlgDescendientesConRentas
        extends JDialogo
        implements AEATcontenedores, Lanzable {

    static final long serialVersionUID = 0;
    /**
     * Lookup-table access used by rellenarCombos. The constructor discards this initial instance
     * and replaces it with a freshly created and connected one before any query runs, so this
     * instance is never the one queried.
     */
    private AccesoDatLocal mAccesoLocal = new AccesoDatLocal();
    /**
     * Declared as the list interface but built as an AEATListaConMotor. cargar, raiz, getError and
     * tieneContenido return whatever this list returns, so changing its type changes all four
     * results.
     */
    private AEATlistaComponentes mlComponentes = new AEATListaConMotor();
    /**
     * Holds an AEATGrupoDeBotones built in the constructor from getMiMotor(), not a plain
     * ButtonGroup. It joins the Hombre and Mujer radio buttons so that at most one of them can be
     * selected at a time.
     */
    private javax.swing.ButtonGroup buttonGroup;
    /**
     * Read-only label panes. Each is created, placed and given its text in initComponents and is
     * not touched afterwards.
     */
    private JTextPaneRaya jTPtextpane0;
    private JTextPaneRaya jTPtextpane1;
    private JTextPaneRaya jTPtextpane2;
    /**
     * Free-text inputs for first name and the two surnames on row 1. Their component names are the
     * base partida keys NOMDLG, APE1DLG and APE2DLG.
     */
    private javax.swing.JTextField jTFNOMDLG;
    private javax.swing.JTextField jTFAPE1DLG;
    private javax.swing.JTextField jTFAPE2DLG;
    private JTextPaneRaya jTPtextpane3;
    private JTextPaneRaya jTPtextpane4;
    private javax.swing.JTextField jTFNIFDLG;
    /**
     * Birth-date picker. Its allowed range is set in initRestoComponentes, and its value is read
     * back as partida FNACDLG plus the suffix.
     */
    private AEATDialogoFechas jDFFNACDLG;
    private JTextPaneRaya jTPtextpane5;
    private JTextPaneRaya jTPtextpane6;
    private JTextPaneRaya jTPtextpane7;
    /**
     * Three code selectors, empty when created. rellenarCombos fills each one with a blank entry
     * followed by the rows of one lookup table.
     */
    private javax.swing.JComboBox jCBMINUSDLG;
    private javax.swing.JComboBox jCBVINCUDLG;
    private javax.swing.JComboBox jCBOTRSDLG;
    private JTextPaneRaya jTPtextpane8;
    /**
     * Explanation pane for the foster-care date. It sits on row 5, next to jDFFACOHDLG.
     */
    private JTextPaneRaya jTPtextpane88;
    private JTextPaneRaya jTPtextpane9;
    /**
     * Multi-segment pane. Unlike the JTextPaneRaya labels, each of its segments gets its own
     * format and text.
     */
    private es.selbezo.pare.componentes.AEATJTextPane jTPtextpane10;
    /**
     * Adoption and foster-care date pickers. In accionAceptar a non-empty foster-care value is
     * stored in place of the adoption date.
     */
    private AEATDialogoFechas jDFFADOPDLG;
    private AEATDialogoFechas jDFFACOHDLG;
    /**
     * Income checkboxes whose partidas R8000DLG and DEVOLDLG are copied unchanged to the child's
     * R8000 and DEVOL partidas.
     */
    private javax.swing.JCheckBox jCHR8000DLG;
    private javax.swing.JCheckBox jCHDEVOLDLG;
    /**
     * Sex radio buttons. They are grouped only in the constructor, after constructor() has run.
     */
    private javax.swing.JRadioButton jRBHOMBREDLG;
    private javax.swing.JRadioButton jRBMUJERDLG;
    /**
     * Sex heading (row 2), footnote (row 11) and closing note (row 12).
     */
    private JTextPaneRaya jTPtextpane13;
    private JTextPaneRaya jTPtextpane16;
    private JTextPaneRaya jTPtextpane18;

    /**
     * The order here matters. initComponents creates every field, and initRestoComponentes and all
     * the later calls dereference those fields, so running them first would throw
     * NullPointerException. The combos are filled last, once a connection exists.
     */
    public JDlgDescendientesConRentas() {
        initComponents();
        initRestoComponentes();
        try {
            // Any exception from constructor(), the suffix call or the button-group setup is
            // caught and ignored. If constructor() throws, the suffix and the sex group are then
            // silently skipped.
            constructor();

            // Passes the content pane and the current suffix to annadirSufijo. The same suffix is
            // appended to every partida key read in accionAceptar, so it is what separates one
            // child's entries from another's.
            AEATHerramientas.annadirSufijo((JPanel) getContentPane(), getsSufijo());
            // Built after constructor() so that getMiMotor() is queried only once that call has
            // run. Both radio buttons are added to this one group.
            buttonGroup = new AEATGrupoDeBotones(getMiMotor());
            buttonGroup.add(jRBHOMBREDLG);
            buttonGroup.add(jRBMUJERDLG);
        } catch (Exception e) {
        }
        // Called outside the try, so it runs even when the setup above failed.
        setVisibleCalculadora(false);
        // Clearing the field makes the following null check always true. As a result, a new
        // AccesoDatLocal is always created and connected here.
        mAccesoLocal = null;
        try {
            if (mAccesoLocal == null) {
                mAccesoLocal = new AccesoDatLocal();
                // conectar must succeed before rellenarCombos, because every dameTabla call there
                // goes through this instance.
                mAccesoLocal.conectar();
            }
            rellenarCombos();
        } catch (Exception e) {
            // A failure to connect or to fill the combos is only logged, and the dialog is still
            // built. In that case the combos hold at most their blank first entry.
            AEATLogger.getLogger().fatal("Error al rellenar los combos[" + e.toString() + "]");
        }
        setTitle("Hijos integrantes de la unidad familiar que hayan percibido rentas");
        // Every input listed here gets the same HELPTOPIC value. The foster-care date, both
        // checkboxes and both radio buttons get none.
        jTFNOMDLG.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
        jTFAPE1DLG.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
        jTFAPE2DLG.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");

        jTFNIFDLG.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
        jDFFNACDLG.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");

        jCBMINUSDLG.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
        jCBVINCUDLG.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
        jCBOTRSDLG.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");

        jDFFADOPDLG.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");

    }

    /**
     * Limits the three date pickers to the span from 1 January of Constantes.getAnyomenor() to 31
     * December of Constantes.getEjercicio(). GregorianCalendar months are zero-based, so month 0
     * is January and month 11 is December.
     */
    private void initRestoComponentes() {
        // For an exercise year Y, the upper bound built on the next line is new
        // GregorianCalendar(Y, 11, 31), which is 31 December of Y. Each bound is converted to
        // java.sql.Date from its millisecond value. The birth date passes a code string with both
        // bounds.
        jDFFNACDLG.noAntes(new java.sql.Date(new GregorianCalendar(Constantes.getAnyomenor(), 0, 1).getTimeInMillis()), "100R004");
        jDFFNACDLG.noDespues(new java.sql.Date(new GregorianCalendar(Constantes.getEjercicio(), 11, 31).getTimeInMillis()), "100R294");
        // All three pickers receive the same setAnyoini value, 1992.
        jDFFNACDLG.setAnyoini(1992);
        // The adoption and foster-care pickers call noAntes without a code string; only their
        // noDespues calls carry one.
        jDFFADOPDLG.noAntes(new java.sql.Date(new GregorianCalendar(Constantes.getAnyomenor(), 0, 1).getTimeInMillis()));
        jDFFADOPDLG.noDespues(new java.sql.Date(new GregorianCalendar(Constantes.getEjercicio(), 11, 31).getTimeInMillis()), "WIN061");
        jDFFADOPDLG.setAnyoini(1992);
        jDFFACOHDLG.noAntes(new java.sql.Date(new GregorianCalendar(Constantes.getAnyomenor(), 0, 1).getTimeInMillis()));
        jDFFACOHDLG.noDespues(new java.sql.Date(new GregorianCalendar(Constantes.getEjercicio(), 11, 31).getTimeInMillis()), "WIN005");
        jDFFACOHDLG.setAnyoini(1992);
    }


    /**
     * Fills the minusvalía, vinculación and otras-situaciones combos from the tables CLAVMINE,
     * VINCESPE and OTRSITUE through mAccesoLocal. The caller must therefore connect that instance
     * first. Each combo is handled independently, so a failure in one table leaves the others
     * unaffected.
     */
    public void rellenarCombos() {
        String strClave, strDescripcion;
        ObjetoCombo combo;

        // Only an empty combo is filled. Calling this method again therefore does not duplicate
        // entries.
        if (jCBMINUSDLG.getItemCount() == 0) {
            // The first entry always has an empty key and an empty description, which lets the
            // user leave the code unselected.
            strClave = "";
            strDescripcion = "";
            combo = new ObjetoCombo(jCBMINUSDLG);
            combo.setsClave(strClave);
            combo.setsDescripcion(strDescripcion);
            jCBMINUSDLG.addItem(combo);
            try {
                // Reads the table sorted by DESCRIPC in ascending order, so the entries appear
                // alphabetically by description rather than by key.
                ResultSet rs = mAccesoLocal.dameTabla("CLAVMINE", "", "DESCRIPC ASC");
                while (rs.next()) {
                    // Each row becomes one ObjetoCombo bound to this combo, holding the CLAVE
                    // column as its key and DESCRIPC as its description.
                    strClave = rs.getString("CLAVE");
                    strDescripcion = rs.getString("DESCRIPC");
                    combo = new ObjetoCombo(jCBMINUSDLG);
                    combo.setsClave(strClave);
                    combo.setsDescripcion(strDescripcion);
                    jCBMINUSDLG.addItem(combo);
                }
            } catch (Exception e) {
                // The error is only logged. The blank entry added above remains, so the combo may
                // hold nothing else, and the method goes on to the next combo.
                AEATLogger.getLogger().fatal(e);
            }
        }

        // Same pattern as above, filling the vinculación combo from table VINCESPE.
        if (jCBVINCUDLG.getItemCount() == 0) {
            strClave = "";
            strDescripcion = "";
            combo = new ObjetoCombo(jCBVINCUDLG);
            combo.setsClave(strClave);
            combo.setsDescripcion(strDescripcion);
            jCBVINCUDLG.addItem(combo);
            try {
                ResultSet rs = mAccesoLocal.dameTabla("VINCESPE", "", "DESCRIPC ASC");
                while (rs.next()) {
                    strClave = rs.getString("CLAVE");
                    strDescripcion = rs.getString("DESCRIPC");
                    combo = new ObjetoCombo(jCBVINCUDLG);
                    combo.setsClave(strClave);
                    combo.setsDescripcion(strDescripcion);
                    jCBVINCUDLG.addItem(combo);
                }
            } catch (Exception e) {
                AEATLogger.getLogger().fatal(e);
            }
        }
        // Same pattern again, filling the otras-situaciones combo from table OTRSITUE.
        if (jCBOTRSDLG.getItemCount() == 0) {
            strClave = "";
            strDescripcion = "";
            combo = new ObjetoCombo(jCBOTRSDLG);
            combo.setsClave(strClave);
            combo.setsDescripcion(strDescripcion);
            jCBOTRSDLG.addItem(combo);
            try {
                ResultSet rs = mAccesoLocal.dameTabla("OTRSITUE", "", "DESCRIPC ASC");
                while (rs.next()) {
                    strClave = rs.getString("CLAVE");
                    strDescripcion = rs.getString("DESCRIPC");
                    combo = new ObjetoCombo(jCBOTRSDLG);
                    combo.setsClave(strClave);
                    combo.setsDescripcion(strDescripcion);
                    jCBOTRSDLG.addItem(combo);
                }
            } catch (Exception e) {
                AEATLogger.getLogger().fatal(e);
            }
        }
        // Refreshes the look and feel of the three combos after their items have been added.
        SwingUtilities.updateComponentTreeUI(jCBMINUSDLG);
        SwingUtilities.updateComponentTreeUI(jCBVINCUDLG);
        SwingUtilities.updateComponentTreeUI(jCBOTRSDLG);

    }

    /**
     * Builds the form on a GridBagLayout grid of six columns (0 to 5). Row 0 holds the headings
     * for name, surnames, NIF and birth date, and row 1 their inputs. Rows 2 and 3 hold the code
     * combos and the sex selector under their headings. Rows 4 to 7 pair an explanation with a
     * date picker or checkbox in columns 4 and 5, and rows 11 and 12 hold the notes. No component
     * is placed on rows 8 to 10.
     */
    public final void initComponents() {
        // The dialog's component name begins with "@", unlike the field names, which are plain
        // partida keys.
        setName("@JDlgDescendientesConRentas");
        ((JPanel) getContentPane()).putClientProperty("tamx", "6");
        ((JPanel) getContentPane()).putClientProperty("tamy", "12");
        ((JPanel) getContentPane()).putClientProperty("gestorlistener", "false");
        ((JPanel) getContentPane()).putClientProperty("listalistener", "true");
        ((JPanel) getContentPane()).putClientProperty("titulopagina", "false");
        ((JPanel) getContentPane()).putClientProperty("indLabel", "0");
        ((JPanel) getContentPane()).putClientProperty("indText", "18");

        // Every component below is added with weightx and weighty 0, so extra dialog space is not
        // distributed to any cell.
        getContentPane().setLayout(new java.awt.GridBagLayout());

        GridBagConstraints gridBagConstraints;

        // A fresh constraints object is built for each component and every field is set
        // explicitly. No value from the previous block carries over.
        gridBagConstraints = new GridBagConstraints();
        // Heading "Nombre" at column 0, row 0, above the name field.
        jTPtextpane0 = new JTextPaneRaya();
        jTPtextpane0.setFormato(0, false, false);
        jTPtextpane0.setName("textpane0"); // NOI18N
        jTPtextpane0.setText("Nombre"); // NOI18N
        // Each label pane is made non-editable and non-focusable, so keyboard focus skips the
        // labels and lands only on the inputs.
        jTPtextpane0.setEditable(false);
        jTPtextpane0.setFocusCycleRoot(false);
        jTPtextpane0.setFocusable(false);
        jTPtextpane0.setRequestFocusEnabled(false);
        jTPtextpane0.setOpaque(false);
        jTPtextpane0.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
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


        gridBagConstraints = new GridBagConstraints();
        jTPtextpane1 = new JTextPaneRaya();
        jTPtextpane1.setFormato(0, false, false);
        jTPtextpane1.setName("textpane1"); // NOI18N
        jTPtextpane1.setText("Primer apellido"); // NOI18N
        jTPtextpane1.setEditable(false);
        jTPtextpane1.setFocusCycleRoot(false);
        jTPtextpane1.setFocusable(false);
        jTPtextpane1.setRequestFocusEnabled(false);
        jTPtextpane1.setOpaque(false);
        jTPtextpane1.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        // Heading for the first surname at column 1. The ipadx of 15 widens its cell beyond the
        // text's own width.
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.ipadx = 15;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        getContentPane().add(jTPtextpane1, gridBagConstraints);


        gridBagConstraints = new GridBagConstraints();
        jTPtextpane2 = new JTextPaneRaya();
        jTPtextpane2.setFormato(0, false, false);
        jTPtextpane2.setName("textpane2"); // NOI18N
        jTPtextpane2.setText("Segundo apellido"); // NOI18N
        jTPtextpane2.setEditable(false);
        jTPtextpane2.setFocusCycleRoot(false);
        jTPtextpane2.setFocusable(false);
        jTPtextpane2.setRequestFocusEnabled(false);
        jTPtextpane2.setOpaque(false);
        jTPtextpane2.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        // Heading for the second surname at column 2, padded like the first surname's heading.
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.ipadx = 15;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        getContentPane().add(jTPtextpane2, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        // Name input at column 0, row 1, 15 columns wide. The right inset of 5 separates it from
        // the first-surname field.
        jTFNOMDLG = new javax.swing.JTextField("");
        jTFNOMDLG.setName("NOMDLG"); // NOI18N
        jTFNOMDLG.setColumns(15);
        jTFNOMDLG.setToolTipText("Nombre"); // NOI18N
        jTFNOMDLG.getAccessibleContext().setAccessibleName("Nombre"); // NOI18N
        jTFNOMDLG.getAccessibleContext().setAccessibleDescription("Nombre"); // NOI18N

        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 5;
        gridBagConstraints.insets.top = 0;
        getContentPane().add(jTFNOMDLG, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        // First-surname input at column 1, row 1, sized and spaced like the name field.
        jTFAPE1DLG = new javax.swing.JTextField("");
        jTFAPE1DLG.setName("APE1DLG"); // NOI18N
        jTFAPE1DLG.setColumns(15);
        jTFAPE1DLG.setToolTipText("Apellido 1"); // NOI18N
        jTFAPE1DLG.getAccessibleContext().setAccessibleName("Apellido 1"); // NOI18N
        jTFAPE1DLG.getAccessibleContext().setAccessibleDescription("Apellido 1"); // NOI18N

        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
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
        gridBagConstraints.insets.right = 5;
        gridBagConstraints.insets.top = 0;
        getContentPane().add(jTFAPE1DLG, gridBagConstraints);


        gridBagConstraints = new GridBagConstraints();
        // Second-surname input at column 2, row 1, with the same settings.
        jTFAPE2DLG = new javax.swing.JTextField("");
        jTFAPE2DLG.setName("APE2DLG"); // NOI18N
        jTFAPE2DLG.setColumns(15);
        jTFAPE2DLG.setToolTipText("Apellido 2"); // NOI18N
        jTFAPE2DLG.getAccessibleContext().setAccessibleName("Apellido 2"); // NOI18N
        jTFAPE2DLG.getAccessibleContext().setAccessibleDescription("Apellido 2"); // NOI18N
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 5;
        gridBagConstraints.insets.top = 0;
        getContentPane().add(jTFAPE2DLG, gridBagConstraints);


        gridBagConstraints = new GridBagConstraints();
        // NIF heading at column 3, row 0.
        jTPtextpane3 = new JTextPaneRaya();
        jTPtextpane3.setFormato(0, false, false);
        jTPtextpane3.setName("textpane3"); // NOI18N
        jTPtextpane3.setText("N.I.F."); // NOI18N
        jTPtextpane3.setEditable(false);
        jTPtextpane3.setFocusCycleRoot(false);
        jTPtextpane3.setFocusable(false);
        jTPtextpane3.setRequestFocusEnabled(false);
        jTPtextpane3.setOpaque(false);
        jTPtextpane3.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        getContentPane().add(jTPtextpane3, gridBagConstraints);


        gridBagConstraints = new GridBagConstraints();
        jTPtextpane4 = new JTextPaneRaya();
        jTPtextpane4.setFormato(0, false, false);
        jTPtextpane4.setName("textpane4"); // NOI18N
        jTPtextpane4.setText("Fecha de nacimiento"); // NOI18N
        jTPtextpane4.setEditable(false);
        jTPtextpane4.setFocusCycleRoot(false);
        jTPtextpane4.setFocusable(false);
        jTPtextpane4.setRequestFocusEnabled(false);
        jTPtextpane4.setOpaque(false);
        jTPtextpane4.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        // The birth-date heading spans columns 4 and 5, matching the picker below it.
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.ipadx = 15;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        getContentPane().add(jTPtextpane4, gridBagConstraints);


        gridBagConstraints = new GridBagConstraints();
        jTFNIFDLG = new javax.swing.JTextField("");
        jTFNIFDLG.setName("NIFDLG"); // NOI18N
        // The NIF field is narrower than the name fields: 7 columns instead of 15.
        jTFNIFDLG.setColumns(7);
        jTFNIFDLG.setToolTipText("N.I.F."); // NOI18N
        jTFNIFDLG.getAccessibleContext().setAccessibleName("N.I.F."); // NOI18N
        jTFNIFDLG.getAccessibleContext().setAccessibleDescription("N.I.F."); // NOI18N
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 5;
        gridBagConstraints.insets.top = 0;
        getContentPane().add(jTFNIFDLG, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        // Birth-date picker at row 1, spanning columns 4 and 5. Its range is set only later, in
        // initRestoComponentes.
        jDFFNACDLG = new AEATDialogoFechas();
        jDFFNACDLG.setName("FNACDLG"); // NOI18N
        jDFFNACDLG.setToolTipText("dd/MM/yyyy"); // NOI18N
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        getContentPane().add(jDFFNACDLG, gridBagConstraints);


        gridBagConstraints = new GridBagConstraints();
        jTPtextpane5 = new JTextPaneRaya();
        jTPtextpane5.setFormato(0, false, false);
        jTPtextpane5.setName("textpane5"); // NOI18N
        jTPtextpane5.setText("Clave minusvalía"); // NOI18N
        jTPtextpane5.setEditable(false);
        jTPtextpane5.setFocusCycleRoot(false);
        jTPtextpane5.setFocusable(false);
        jTPtextpane5.setRequestFocusEnabled(false);
        jTPtextpane5.setOpaque(false);
        jTPtextpane5.setVerifyInputWhenFocusTarget(false);
        // The minusvalía heading at column 1, row 2 is anchored to the south-west, so it rests
        // just above its combo on row 3.
        gridBagConstraints.anchor = java.awt.GridBagConstraints.SOUTHWEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        getContentPane().add(jTPtextpane5, gridBagConstraints);


        gridBagConstraints = new GridBagConstraints();
        jTPtextpane6 = new JTextPaneRaya();
        jTPtextpane6.setFormato(0, false, false);
        jTPtextpane6.setName("textpane6"); // NOI18N
        jTPtextpane6.setText("Vinculación"); // NOI18N
        jTPtextpane6.setEditable(false);
        jTPtextpane6.setFocusCycleRoot(false);
        jTPtextpane6.setFocusable(false);
        jTPtextpane6.setRequestFocusEnabled(false);
        jTPtextpane6.setOpaque(false);
        jTPtextpane6.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.SOUTHWEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        // This heading starts at row 1 with height 2, so it spans rows 1 and 2 of column 0 and
        // shares cell (0,1) with the name field. Its south-west anchor places it at the bottom of
        // that span, above the vinculación combo on row 3.
        gridBagConstraints.gridheight = 2;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        getContentPane().add(jTPtextpane6, gridBagConstraints);


        gridBagConstraints = new GridBagConstraints();
        jTPtextpane7 = new JTextPaneRaya();
        jTPtextpane7.setFormato(0, false, false);
        jTPtextpane7.setName("textpane7"); // NOI18N
        jTPtextpane7.setText("Otras situaciones"); // NOI18N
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
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom = 0;
        // The left inset of 5 matches the inset of jCBOTRSDLG, which keeps this heading aligned
        // with its combo.
        gridBagConstraints.insets.left = 5;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        getContentPane().add(jTPtextpane7, gridBagConstraints);


        gridBagConstraints = new GridBagConstraints();
        // Minusvalía combo at column 1, row 3. The ipadx of 20 widens it beyond its contents,
        // which are still empty at this point.
        jCBMINUSDLG = new javax.swing.JComboBox();
        jCBMINUSDLG.setName("MINUSDLG"); // NOI18N
        jCBMINUSDLG.setToolTipText("Clave minusvalía"); // NOI18N
        jCBMINUSDLG.getAccessibleContext().setAccessibleName("Clave minusvalía"); // NOI18N
        jCBMINUSDLG.getAccessibleContext().setAccessibleDescription("Clave minusvalía"); // NOI18N
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.ipadx = 20;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        getContentPane().add(jCBMINUSDLG, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        // Vinculación combo at column 0, row 3, below the heading that spans rows 1 and 2.
        jCBVINCUDLG = new javax.swing.JComboBox();
        jCBVINCUDLG.setName("VINCUDLG"); // NOI18N
        jCBVINCUDLG.setToolTipText("Vinculación"); // NOI18N
        jCBVINCUDLG.getAccessibleContext().setAccessibleName("Vinculación"); // NOI18N
        jCBVINCUDLG.getAccessibleContext().setAccessibleDescription("Vinculación"); // NOI18N
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.ipadx = 20;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        getContentPane().add(jCBVINCUDLG, gridBagConstraints);


        gridBagConstraints = new GridBagConstraints();
        // Otras-situaciones combo at column 2, row 3, with the same left inset of 5 as its
        // heading.
        jCBOTRSDLG = new javax.swing.JComboBox();
        jCBOTRSDLG.setName("OTRSDLG"); // NOI18N
        jCBOTRSDLG.setToolTipText("Otras situaciones"); // NOI18N
        jCBOTRSDLG.getAccessibleContext().setAccessibleName("Otras situaciones"); // NOI18N
        jCBOTRSDLG.getAccessibleContext().setAccessibleDescription("Otras situaciones"); // NOI18N
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.ipadx = 20;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 5;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        getContentPane().add(jCBOTRSDLG, gridBagConstraints);


        gridBagConstraints = new GridBagConstraints();
        jTPtextpane8 = new JTextPaneRaya();
        // The third setFormato argument is true for the explanation panes on rows 4 to 6, while
        // the column headings pass false.
        jTPtextpane8.setFormato(0, false, true);
        jTPtextpane8.setName("textpane8"); // NOI18N
        jTPtextpane8.setText("Si el hijo es adoptado, indique la fecha de la adopción"); // NOI18N
        jTPtextpane8.setEditable(false);
        jTPtextpane8.setFocusCycleRoot(false);
        jTPtextpane8.setFocusable(false);
        jTPtextpane8.setRequestFocusEnabled(false);
        jTPtextpane8.setOpaque(false);
        jTPtextpane8.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.SOUTHWEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        // Spans columns 0 to 3 of row 4. The top inset of 10 matches the adoption picker's,
        // keeping the pair aligned.
        gridBagConstraints.gridwidth = 4;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 10;
        getContentPane().add(jTPtextpane8, gridBagConstraints);


        gridBagConstraints = new GridBagConstraints();
        jTPtextpane88 = new JTextPaneRaya();
        jTPtextpane88.setFormato(0, false, true);
        jTPtextpane88.setName("textpane88"); // NOI18N
        // The embedded newline splits this text into two lines. The left inset of 10 indents it
        // under the adoption text.
        jTPtextpane88.setText("Si el hijo es adoptado y con anterioridad a la adopción ha convivido con el contribuyente \nen régimen de acogimiento permanente o preadoptivo indique, además, la fecha del mismo"); // NOI18N
        jTPtextpane88.setEditable(false);
        jTPtextpane88.setFocusCycleRoot(false);
        jTPtextpane88.setFocusable(false);
        jTPtextpane88.setRequestFocusEnabled(false);
        jTPtextpane88.setOpaque(false);
        jTPtextpane88.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 4;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 10;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 5;
        getContentPane().add(jTPtextpane88, gridBagConstraints);


        gridBagConstraints = new GridBagConstraints();
        jTPtextpane9 = new JTextPaneRaya();
        jTPtextpane9.setFormato(0, false, true);
        jTPtextpane9.setName("textpane9"); // NOI18N
        jTPtextpane9.setText("Marque la casilla si el hijo ha percibido rentas en cuantía superior a 8.000 euros"); // NOI18N
        jTPtextpane9.setEditable(false);
        jTPtextpane9.setFocusCycleRoot(false);
        jTPtextpane9.setFocusable(false);
        jTPtextpane9.setRequestFocusEnabled(false);
        jTPtextpane9.setOpaque(false);
        jTPtextpane9.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.SOUTHWEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        // Spans columns 0 to 4 of row 6, leaving column 5 for the R8000 checkbox.
        gridBagConstraints.gridwidth = 5;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 5;
        getContentPane().add(jTPtextpane9, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        // Built with 2 segments. Segment 0 carries the question, and segment 1 carries "(*)" in a
        // different format, pointing to the footnote on row 11 that begins with the same mark.
        jTPtextpane10 = new AEATJTextPane("textpane10", 2);
        jTPtextpane10.setFormato(0, 0, false, false);
        jTPtextpane10.setText(0, "Marque \"X\" si el hijo presenta declaración individual con rentas superiores a 1800 euros"); // NOI18N
        jTPtextpane10.setFormato(1, 3, false, true);
        jTPtextpane10.setText(1, "(*)"); // NOI18N
        jTPtextpane10.setFocusCycleRoot(false);
        jTPtextpane10.setFocusable(false);
        jTPtextpane10.setRequestFocusEnabled(false);
        jTPtextpane10.setOpaque(false);
        jTPtextpane10.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.SOUTHWEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 5;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        getContentPane().add(jTPtextpane10, gridBagConstraints);


        gridBagConstraints = new GridBagConstraints();
        // Adoption-date picker at row 4, spanning columns 4 and 5. Its top inset of 10 matches the
        // explanation's.
        jDFFADOPDLG = new AEATDialogoFechas();
        jDFFADOPDLG.setName("FADOPDLG"); // NOI18N
        jDFFADOPDLG.setToolTipText("dd/MM/yyyy"); // NOI18N
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 10;
        getContentPane().add(jDFFADOPDLG, gridBagConstraints);


        gridBagConstraints = new GridBagConstraints();
        // Foster-care date picker at row 5. When it holds a value, accionAceptar stores it in
        // FADOP in place of the adoption date.
        jDFFACOHDLG = new AEATDialogoFechas();
        jDFFACOHDLG.setName("FACOHDLG"); // NOI18N
        jDFFACOHDLG.setToolTipText("dd/MM/yyyy"); // NOI18N
        gridBagConstraints.anchor = java.awt.GridBagConstraints.SOUTHWEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 5;
        getContentPane().add(jDFFACOHDLG, gridBagConstraints);


        gridBagConstraints = new GridBagConstraints();
        // Checkbox at column 5, row 6, beside the 8.000-euro explanation. Its value is read back
        // as partida R8000DLG plus the suffix.
        jCHR8000DLG = new javax.swing.JCheckBox("");
        jCHR8000DLG.setName("R8000DLG"); // NOI18N
        jCHR8000DLG.setToolTipText("Si el descendiente ha percibido rentas, marque \"X\" si la cuantía es superior a 8.000 euros"); // NOI18N
        jCHR8000DLG.getAccessibleContext().setAccessibleName("Si el descendiente ha percibido rentas, marque \"X\" si la cuantía es superior a 8.000 euros"); // NOI18N
        jCHR8000DLG.getAccessibleContext().setAccessibleDescription("Si el descendiente ha percibido rentas, marque \"X\" si la cuantía es superior a 8.000 euros"); // NOI18N
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 5;
        getContentPane().add(jCHR8000DLG, gridBagConstraints);


        gridBagConstraints = new GridBagConstraints();
        // Checkbox at column 5, row 7, beside the two-segment pane. Its value is read back as
        // partida DEVOLDLG plus the suffix.
        jCHDEVOLDLG = new javax.swing.JCheckBox("");
        jCHDEVOLDLG.setName("DEVOLDLG"); // NOI18N
        jCHDEVOLDLG.setToolTipText("Marque \"X\" si el hijo presenta declaración individual con rentas superiores a 1800\u0080"); // NOI18N
        jCHDEVOLDLG.getAccessibleContext().setAccessibleName("Marque \"X\" si el hijo presenta declaración individual con rentas superiores a 1800\u0080"); // NOI18N
        jCHDEVOLDLG.getAccessibleContext().setAccessibleDescription("Marque \"X\" si el hijo presenta declaración individual con rentas superiores a 1800\u0080"); // NOI18N
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        getContentPane().add(jCHDEVOLDLG, gridBagConstraints);


        gridBagConstraints = new GridBagConstraints();
        // "Hombre" at column 3, row 3. It has no group yet; the constructor adds it to buttonGroup
        // later.
        jRBHOMBREDLG = new javax.swing.JRadioButton("Hombre");
        jRBHOMBREDLG.setName("HOMBREDLG"); // NOI18N
        jRBHOMBREDLG.setToolTipText("Sexo: Hombre"); // NOI18N
        jRBHOMBREDLG.getAccessibleContext().setAccessibleName("Sexo: Hombre"); // NOI18N
        jRBHOMBREDLG.getAccessibleContext().setAccessibleDescription("Sexo: Hombre"); // NOI18N
        gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        getContentPane().add(jRBHOMBREDLG, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        // "Mujer" at column 4, row 3, next to "Hombre" and under the same heading.
        jRBMUJERDLG = new javax.swing.JRadioButton("Mujer");
        jRBMUJERDLG.setName("MUJERDLG"); // NOI18N
        jRBMUJERDLG.setToolTipText("Sexo: Mujer"); // NOI18N
        jRBMUJERDLG.getAccessibleContext().setAccessibleName("Sexo: Mujer"); // NOI18N
        jRBMUJERDLG.getAccessibleContext().setAccessibleDescription("Sexo: Mujer"); // NOI18N
        gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        getContentPane().add(jRBMUJERDLG, gridBagConstraints);


        gridBagConstraints = new GridBagConstraints();
        jTPtextpane13 = new JTextPaneRaya();
        jTPtextpane13.setFormato(0, false, false);
        jTPtextpane13.setName("textpane13"); // NOI18N
        jTPtextpane13.setText("Sexo:"); // NOI18N
        jTPtextpane13.setEditable(false);
        jTPtextpane13.setFocusCycleRoot(false);
        jTPtextpane13.setFocusable(false);
        jTPtextpane13.setRequestFocusEnabled(false);
        jTPtextpane13.setOpaque(false);
        jTPtextpane13.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        // Spans columns 3 and 4 and is centered, so it sits above both radio buttons.
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 10;
        getContentPane().add(jTPtextpane13, gridBagConstraints);


        gridBagConstraints = new GridBagConstraints();
        // Footnote for the "(*)" mark, placed on row 11 across all six columns. Rows 8 to 10 are
        // empty and take no height, so the top inset of 20 alone creates the gap above it.
        jTPtextpane16 = new JTextPaneRaya();
        jTPtextpane16.setFormato(3, false, false);
        jTPtextpane16.setName("textpane16"); // NOI18N
        jTPtextpane16.setText("(*)Si uno de los miembros de la unidad familiar tributa individualmente todos ellos deben optar por este tipo\nde tributación."); // NOI18N
        jTPtextpane16.setEditable(false);
        jTPtextpane16.setFocusCycleRoot(false);
        jTPtextpane16.setFocusable(false);
        jTPtextpane16.setRequestFocusEnabled(false);
        jTPtextpane16.setOpaque(false);
        jTPtextpane16.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 6;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 11;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 20;
        getContentPane().add(jTPtextpane16, gridBagConstraints);


        gridBagConstraints = new GridBagConstraints();
        // Closing note on row 12, the last row of the form. It has no top inset, so it follows the
        // footnote directly.
        jTPtextpane18 = new JTextPaneRaya();
        jTPtextpane18.setFormato(3, false, false);
        jTPtextpane18.setName("textpane18"); // NOI18N
        jTPtextpane18.setText("NOTA: Los hijos que hubieran fallecido en el año no forman parte de la unidad familiar por lo que no deben\nrelacionarse en este apartado."); // NOI18N
        jTPtextpane18.setEditable(false);
        jTPtextpane18.setFocusCycleRoot(false);
        jTPtextpane18.setFocusable(false);
        jTPtextpane18.setRequestFocusEnabled(false);
        jTPtextpane18.setOpaque(false);
        jTPtextpane18.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 6;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 12;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        getContentPane().add(jTPtextpane18, gridBagConstraints);

    }

    /**
     * Loading is fully delegated: the result is whatever mlComponentes.cargar() returns.
     */
    @Override
    public final boolean cargar() {
        return mlComponentes.cargar();
    }

    /**
     * Empty. Focus is moved to the name field in puedoSalir instead.
     */
    @Override
    public void setInitialFocus() {
    }

    /**
     * Returns the root reported by mlComponentes.
     */
    public final String raiz() {
        return mlComponentes.raiz();
    }

    /**
     * Runs ValidacionesDescendientesConRentas on the current suffix and returns its result;
     * accionAceptar treats true as permission to proceed. Focus returns to the name field whether
     * or not the check passes. An ExceptionMotor from the validation propagates before the focus
     * change.
     */
    public boolean puedoSalir() throws ExceptionMotor {
        boolean terror = new ValidacionesDescendientesConRentas(getMiMotor()).validaConRentas(getsSufijo());
        jTFNOMDLG.requestFocus();
        return terror;
    }

    /**
     * Ignores any parameter; nothing is stored.
     */
    @Override
    public void setParametro(String s, Object obj) {
    }

    /**
     * Returns the entered name, read from partida NOMDLG plus the suffix. Without a motor the
     * result is null.
     */
    @Override
    public String devolucion() {
        String sRetorno = null;
        if (getMiMotor() != null) {
            sRetorno = getMiMotor().obtenerPartidaString("NOMDLG" + getsSufijo());
        }
        return sRetorno;
    }

    /**
     * Error state comes only from mlComponentes.
     */
    @Override
    public boolean getError() {
        return mlComponentes.getError();
    }

    /**
     * Whether the dialog has content is decided only by mlComponentes.
     */
    @Override
    public boolean tieneContenido() {
        return mlComponentes.tieneContenido();
    }


    /**
     * Validates the entries. On success it copies each NAMEDLG+suffix partida to the matching
     * child partida keyed by the last three suffix characters, calls copiaHijosPag2, closes the
     * dialog and returns true. On failure it returns false and the dialog stays open.
     */
    @Override
    public boolean accionAceptar() throws ExceptionMotor {
        boolean accion = false;
        // The cast runs before validation, so the motor's model interface must be a FuncionesRenta
        // even when validation then fails.
        FuncionesRenta funcione = (FuncionesRenta) getMiMotor().getInterfazParaEjecutarFuncionesDelModelo();

        if (puedoSalir()) {
            // Takes the last three characters of the suffix. If the suffix were "S007", codigoDesc
            // would be "007" and NOMDLGS007 would be copied to NOMH007. A suffix shorter than
            // three characters gives a negative index and throws StringIndexOutOfBoundsException.
            String codigoDesc = getsSufijo().substring((getsSufijo().length() - 3));
            getMiMotor().establecerPartida("NOMH" + codigoDesc, getMiMotor().obtenerPartidaString("NOMDLG" + getsSufijo()));
            getMiMotor().establecerPartida("NIFH" + codigoDesc, getMiMotor().obtenerPartidaString("NIFDLG" + getsSufijo()));
            // Unlike the other fields, the birth date goes through partidaModificada instead of
            // establecerPartida.
            getMiMotor().partidaModificada("FNAC" + codigoDesc, getMiMotor().obtenerPartidaString("FNACDLG" + getsSufijo()));
            // The combo partidas are copied as the strings the motor returns for them.
            getMiMotor().establecerPartida("MINUS" + codigoDesc, getMiMotor().obtenerPartidaString("MINUSDLG" + getsSufijo()));
            getMiMotor().establecerPartida("VINCU" + codigoDesc, getMiMotor().obtenerPartidaString("VINCUDLG" + getsSufijo()));
            getMiMotor().establecerPartida("OTRS" + codigoDesc, getMiMotor().obtenerPartidaString("OTRSDLG" + getsSufijo()));
            // la fecha de acogimiento, si existe, prevalece sobre la de adopción
            if (!getMiMotor().obtenerPartidaString("FACOHDLG" + getsSufijo()).equals("")) {
                // Reached when the foster-care partida is not empty. The test above calls equals
                // on the returned value, so it expects a non-null string.
                getMiMotor().establecerPartida("FADOP" + codigoDesc, getMiMotor().obtenerPartidaString("FACOHDLG" + getsSufijo()));
            } else {
                // With no foster-care date, FADOP receives the adoption date as it stands, empty
                // or not.
                getMiMotor().establecerPartida("FADOP" + codigoDesc, getMiMotor().obtenerPartidaString("FADOPDLG" + getsSufijo()));
            }
            // Both checkbox partidas are copied as strings, without being interpreted here.
            getMiMotor().establecerPartida("R8000" + codigoDesc, getMiMotor().obtenerPartidaString("R8000DLG" + getsSufijo()));
            getMiMotor().establecerPartida("DEVOL" + codigoDesc, getMiMotor().obtenerPartidaString("DEVOLDLG" + getsSufijo()));
            // Sets SEXO_STR to "HOMBRE" if the Hombre partida is "true" in any case. Otherwise it
            // sets "MUJER" if the Mujer partida is "true". If neither is true, SEXO_STR is not
            // written and keeps whatever value it already held.
            if (getMiMotor().obtenerPartidaString("HOMBREDLG" + getsSufijo()).equalsIgnoreCase("true")) {
                getMiMotor().establecerPartida("SEXO_STR" + codigoDesc, "HOMBRE");
            } else if (getMiMotor().obtenerPartidaString("MUJERDLG" + getsSufijo()).equalsIgnoreCase("true")) {
                getMiMotor().establecerPartida("SEXO_STR" + codigoDesc, "MUJER");
            }
            // Runs after every partida above has been written, and receives the full suffix rather
            // than codigoDesc.
            funcione.copiaHijosPag2(new Object[]{getsSufijo()});
            // The dialog is disposed only on the success path.
            dispose();
            accion = true;
        } else {
            // Validation failed, so nothing is copied and the dialog remains open for correction.
            accion = false;
        }
        return accion;
    }

    /**
     * Empty, so the help action does nothing in this dialog.
     */
    public void accionAyuda() {
    }

    /**
     * Empty, so the calculator action does nothing.
     */
    @Override
    public void accionCalculadora() {
    }

    /**
     * Discards the user's edits by calling restaurarValoresIniciales, then closes the dialog. No
     * child partida is written on this path.
     */
    @Override
    public void accionCancelar() throws ExceptionMotor {
        restaurarValoresIniciales();
        dispose();
    }

    /**
     * Empty, so the consult action does nothing.
     */
    @Override
    public void accionConsulta() {
    }
}
