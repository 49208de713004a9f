/*
 * Builds a dialog for entering one child who belongs to the family unit and has received income:
 * first name, two surnames, NIF, sex and birth date, plus disability, relationship and
 * other-situation codes picked from lookup tables, adoption and foster-care dates, and three
 * yes/no boxes. The constructor runs a fixed sequence. initComponents creates, names and places
 * every widget on a GridBagLayout grid. initRestoComponentes sets date limits on the three
 * pickers. The inherited constructor() step, suffixing and radio grouping follow. Then a local
 * data connection is opened and rellenarCombos loads the three combos. Loading, error state,
 * content checks and the root value are delegated to mlComponentes, and Cancel restores initial
 * values before disposing the dialog.
 */
package es.selbezo.pare.re14.gui.Dialogos;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.aplicacion.Constantes;
import es.selbezo.pare.componentes.AEATDialogoFechas;
import es.selbezo.pare.componentes.AEATGrupoDeBotones;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATJTextPane;
import es.selbezo.pare.componentes.AEATLabelTransferFoco;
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

import java.sql.ResultSet;
import java.util.GregorianCalendar;

import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

/**
 * Combines JDialogo with AEATcontenedores and Lanzable. cargar, raiz, getError and tieneContenido
 * forward to mlComponentes, while focus, accept and cancel handling is done here on the dialog's
 * own widgets.
 */
public final class JDlgDescendientesConRentas extends JDialogo implements //
                                                               AEATcontenedores, //
                                                               Lanzable {

    /**
     * Fixed serialization version for this class; changing it makes previously serialized
     * instances fail to deserialize.
     */
    static final long serialVersionUID = 0;

    /**
     * Local lookup-table access used by rellenarCombos. The instance made by this initializer does
     * not survive construction: the constructor sets the field to null, then creates a new one and
     * calls conectar on it. As a result, rellenarCombos only runs from the constructor after
     * conectar has returned.
     */
    private AccesoDatLocal mAccesoLocal = new AccesoDatLocal();

    /**
     * Component list, created as an AEATListaConMotor. cargar, raiz, getError and tieneContenido
     * all delegate to it and return its answers unchanged.
     */
    private AEATlistaComponentes mlComponentes = new AEATListaConMotor();

    //variable buttonGroup del JRadioButton
    private ButtonGroup buttonGroup;

     /**
      * Sets the allowed range on the three date pickers. GregorianCalendar counts months from
      * zero, so 0 is January and 11 is December. Each lower limit is 1 January of
      * Constantes.getAnyomenor() and each upper limit is 31 December of Constantes.getEjercicio(),
      * both at local midnight, turned into java.sql.Date through their millisecond value. This
      * must run after initComponents, since the pickers are created there and are null before it.
      */
     private void initRestoComponentes() {
        //FNACDLG: 100R004
        jDFFNACDLG.noAntes(new java.sql.Date(new GregorianCalendar(Constantes.getAnyomenor(), 0, 1).getTimeInMillis()), "100R004");
        //FNACDLG: 100R294
        jDFFNACDLG.noDespues(new java.sql.Date(new GregorianCalendar(Constantes.getEjercicio(), 11, 31).getTimeInMillis()), "100R294");
        // All three pickers receive the same setAnyoini value.
        jDFFNACDLG.setAnyoini(1992);
       

        //FADOPDLG: WIN061
        jDFFADOPDLGHR.noAntes(new java.sql.Date(new GregorianCalendar(Constantes.getAnyomenor(), 0, 1).getTimeInMillis()));
        // Only the upper-limit call for the adoption date carries a code argument; the lower-limit
        // call just above passes the date alone. For example, if getEjercicio() returned 2014, the
        // limit passed here would be 31/12/2014 at local midnight.
        jDFFADOPDLGHR.noDespues(new java.sql.Date(new GregorianCalendar(Constantes.getEjercicio(), 11, 31).getTimeInMillis()), "WIN061");
        jDFFADOPDLGHR.setAnyoini(1992);

        //FACOHDLG: WIN005
        jDFFACOHDLGHR.noAntes(new java.sql.Date(new GregorianCalendar(Constantes.getAnyomenor(), 0, 1).getTimeInMillis()));
        // Same pattern as the adoption date: the lower limit is set without a code, the upper one
        // with its own code.
        jDFFACOHDLGHR.noDespues(new java.sql.Date(new GregorianCalendar(Constantes.getEjercicio(), 11, 31).getTimeInMillis()), "WIN005");
        jDFFACOHDLGHR.setAnyoini(1992);
    }

    /**
     * Fills the disability, relationship and other-situation combos from the CLAVMINE, VINCESPE
     * and OTRSITUE tables. A combo is filled only while it holds no items, so a repeat call leaves
     * filled combos untouched and never duplicates entries. Each filled combo starts with one
     * entry whose key and description are both empty, followed by one ObjetoCombo per table row.
     * If mAccesoLocal were null, the resulting exception would be caught and logged inside each
     * block, leaving each combo with only its blank entry.
     */
    public void rellenarCombos() {
        // An empty combo is the only trigger. If a query fails part-way, the combo keeps the blank
        // entry and any rows read before the failure, and later calls will not retry it because
        // the item count is no longer zero.
        if (jCBMINUSDLGHR.getItemCount() == 0) {
            String claveaux = "";
            String descripcion = "";
            // The blank entry is added before the query runs, so it is present even when reading
            // the table fails.
            ObjetoCombo obAdd = new ObjetoCombo(jCBMINUSDLGHR);
            obAdd.setsClave(claveaux);
            obAdd.setsDescripcion(descripcion);
            jCBMINUSDLGHR.addItem(obAdd);

            try {
                // Rows are requested ordered by DESCRIPC ascending and appended in that order, so
                // the list after the blank entry follows the order the table access returns.
                ResultSet rs = mAccesoLocal.dameTabla("CLAVMINE", "", "DESCRIPC ASC");
                while (rs.next()) {
                    // Each row must provide CLAVE and DESCRIPC columns; both values are stored in
                    // the new combo entry.
                    String clave = rs.getString("CLAVE");
                    String desc = rs.getString("DESCRIPC");
                    obAdd = new ObjetoCombo(jCBMINUSDLGHR);
                    obAdd.setsClave(clave);
                    obAdd.setsDescripcion(desc);
                    jCBMINUSDLGHR.addItem(obAdd);
                }
            } catch (Exception e) {
                // Any failure here, including a missing column, is logged as fatal and stops only
                // this combo's fill; the two other combos are still attempted.
                AEATLogger.getLogger().fatal(e);
            }
        }//Fin del if

        // Same steps as for the disability combo: the blank entry first, then the rows of the
        // VINCESPE table.
        if (jCBVINCUDLGHR.getItemCount() == 0) {
            String claveaux = "";
            String descripcion = "";
            ObjetoCombo obAdd = new ObjetoCombo(jCBVINCUDLGHR);
            obAdd.setsClave(claveaux);
            obAdd.setsDescripcion(descripcion);
            jCBVINCUDLGHR.addItem(obAdd);

            try {
                ResultSet rs = mAccesoLocal.dameTabla("VINCESPE", "", "DESCRIPC ASC");
                while (rs.next()) {
                    String clave = rs.getString("CLAVE");
                    String desc = rs.getString("DESCRIPC");
                    obAdd = new ObjetoCombo(jCBVINCUDLGHR);
                    obAdd.setsClave(clave);
                    obAdd.setsDescripcion(desc);
                    jCBVINCUDLGHR.addItem(obAdd);
                }
            } catch (Exception e) {
                AEATLogger.getLogger().fatal(e);
            }
        }//Fin del if

        // Same steps again for the other-situations combo, reading the OTRSITUE table.
        if (jCBOTRSDLGHR.getItemCount() == 0) {
            String claveaux = "";
            String descripcion = "";
            ObjetoCombo obAdd = new ObjetoCombo(jCBOTRSDLGHR);
            obAdd.setsClave(claveaux);
            obAdd.setsDescripcion(descripcion);
            jCBOTRSDLGHR.addItem(obAdd);

            try {
                ResultSet rs = mAccesoLocal.dameTabla("OTRSITUE", "", "DESCRIPC ASC");
                while (rs.next()) {
                    String clave = rs.getString("CLAVE");
                    String desc = rs.getString("DESCRIPC");
                    obAdd = new ObjetoCombo(jCBOTRSDLGHR);
                    obAdd.setsClave(clave);
                    obAdd.setsDescripcion(desc);
                    jCBOTRSDLGHR.addItem(obAdd);
                }
            } catch (Exception e) {
                AEATLogger.getLogger().fatal(e);
            }
        }//Fin del if

        // Reapplies the current look-and-feel UI delegates to each combo and its subcomponents.
        // This runs on every call, whether or not any combo was filled this time.
        SwingUtilities.updateComponentTreeUI(jCBMINUSDLGHR);
        SwingUtilities.updateComponentTreeUI(jCBVINCUDLGHR);
        SwingUtilities.updateComponentTreeUI(jCBOTRSDLGHR);
    }

    /**
     * Order matters here. The widgets must exist before initRestoComponentes configures the
     * pickers and before the radio buttons are grouped. The data connection must be open before
     * rellenarCombos queries it, and the combos must still be empty when it runs.
     */
    public JDlgDescendientesConRentas() {
        initComponents();

        initRestoComponentes();
        // constructor(), the suffix step and the radio grouping share one try. An exception from
        // any of them ends the block with no message, and the steps after it in the block do not
        // run; if it happens before the grouping, Hombre and Mujer stay ungrouped.
        try {
            constructor();
            // Passes the whole content pane and the suffix from getsSufijo to annadirSufijo, after
            // every widget below it has been created and named.
            AEATHerramientas.annadirSufijo((JPanel)getContentPane(), getsSufijo());
            // As a ButtonGroup, it lets at most one of Hombre and Mujer be selected at a time.
            // Since both buttons are created unselected, the group starts with neither chosen.
            buttonGroup = new AEATGrupoDeBotones();
            buttonGroup.add(jRBHOMBREDLGHR);
            buttonGroup.add(jRBMUJERDLGHR);
        } catch (Exception e) {
        }
        // Passes false to setVisibleCalculadora; the accionCalculadora override below is empty as
        // well.
        setVisibleCalculadora(false);

        // Clearing the field makes the null check below succeed every time. The instance from the
        // field initializer is replaced by one that is connected right here.
        mAccesoLocal = null;

        try {
            if (mAccesoLocal == null) {
                mAccesoLocal = new AccesoDatLocal();
                // conectar runs before rellenarCombos. If it throws, none of the combos is filled
                // and only the exception text is logged, inside the error message below.
                mAccesoLocal.conectar();
            }
            rellenarCombos();
        } catch (Exception e) {
            AEATLogger.getLogger().fatal("Error al rellenar los combos[" + e.toString() + "]");
        }

        // Window title: children belonging to the family unit who have received income.
        setTitle("Hijos integrantes de la unidad familiar que hayan percibido rentas");

        // The nine data-entry widgets below all receive the same HELPTOPIC client property. The
        // foster-care date, the three check boxes and the two radio buttons are not given one.
        jTFNOMDLGHR.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
        jTFAPE1DLGHR.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
        jTFAPE2DLGHR.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
        jTFNIFDLGHR.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
        jDFFNACDLG.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
        jCBMINUSDLGHR.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
        jCBVINCUDLGHR.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
        jCBOTRSDLGHR.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
        jDFFADOPDLGHR.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
    }

    @Override
    public final boolean cargar() {
        // Loading is delegated wholly to mlComponentes, and its boolean result is returned
        // unchanged.
        return mlComponentes.cargar();
    }

    /**
     * Empty. Focus is moved to the name field instead by the requestFocus override and by
     * accionAceptar.
     */
    @Override
    public final void setInitialFocus() {
    }
    /**
     * Label placed beside the adoption date in initComponents. It is the only widget there added
     * with add rather than getContentPane().add.
     */
    private AEATLabelTransferFoco jLBTransferfoco;
    /**
     * The read-only JTextPaneRaya fields act as headings and explanatory texts. The number in each
     * name matches the tp marker above its block in initComponents.
     */
    private JTextPaneRaya jTPtextpane0;
    private JTextPaneRaya jTPtextpane1;
    private JTextPaneRaya jTPtextpane2;
    /**
     * Name field. devolucion reads the engine value under NOMDLGHR, the same string initComponents
     * passes to setName for this field.
     */
    private JTextField jTFNOMDLGHR;
    private JTextField jTFAPE1DLGHR;
    private JTextField jTFAPE2DLGHR;
    private JTextPaneRaya jTPtextpane3;
    private JTextPaneRaya jTPtextpane4;
    private JTextField jTFNIFDLGHR;
    /**
     * Birth-date picker. Its setName string is FNACDLGHR, which differs from the variable name.
     */
    private AEATDialogoFechas jDFFNACDLG;
    private JTextPaneRaya jTPtextpane5;
    private JTextPaneRaya jTPtextpane6;
    private JTextPaneRaya jTPtextpane7;
    /**
     * The three combos are created empty in initComponents and filled by rellenarCombos from
     * CLAVMINE, VINCESPE and OTRSITUE, respectively.
     */
    private JComboBox jCBMINUSDLGHR;
    private JComboBox jCBVINCUDLGHR;
    private JComboBox jCBOTRSDLGHR;
    private JTextPaneRaya jTPtextpane8;
    private JTextPaneRaya jTPtextpane88;
    private JTextPaneRaya jTPtextpane9;
    private JTextPaneRaya jTPtextpane11;
    /**
     * Two-part pane: part 0 holds the individual-return question, and part 1 holds the "(*)" mark
     * that points to the footnote in jTPtextpane16.
     */
    private AEATJTextPane jTPtextpane10;
    /**
     * Adoption and foster-care date pickers; their allowed ranges are set in initRestoComponentes.
     */
    private AEATDialogoFechas jDFFADOPDLGHR;
    private AEATDialogoFechas jDFFACOHDLGHR;
    /**
     * Yes/no boxes for income over 8,000 euros, an individual return, and the death of the other
     * parent, in rows 7, 8 and 6 of the grid.
     */
    private JCheckBox jCHR8000DLGHR;
    private JCheckBox jCHDEVOLDLGHR;
    private JCheckBox jCHFALLOPDLGHR;
    /**
     * Radio buttons for sex, joined into buttonGroup by the constructor once initComponents has
     * returned.
     */
    private JRadioButton jRBHOMBREDLGHR;
    private JRadioButton jRBMUJERDLGHR;
    private JTextPaneRaya jTPtextpane13;
    private JTextPaneRaya jTPtextpane16;
    private JTextPaneRaya jTPtextpane18;

    /** This method is called from within the constructor to
     * initialize the form.
     */
    public final void initComponents() {
        // The dialog's own component name, separate from the names given to its children below.
        setName("@JDlgDescendientesConRentas");

        ((javax.swing.JPanel) getContentPane()).putClientProperty("tamx", "6");
        ((javax.swing.JPanel) getContentPane()).putClientProperty("tamy", "12");
        ((javax.swing.JPanel) getContentPane()).putClientProperty("gestorlistener", "false");
        ((javax.swing.JPanel) getContentPane()).putClientProperty("listalistener", "true");
        ((javax.swing.JPanel) getContentPane()).putClientProperty("titulopagina", "false");
        ((javax.swing.JPanel) getContentPane()).putClientProperty("indLabel", "0");
        ((javax.swing.JPanel) getContentPane()).putClientProperty("indText", "18");



        // GridBagLayout places each child by its gridx and gridy, so the order of the add calls
        // below does not decide screen position. The blocks are grouped by widget, not by row, and
        // several rows are built out of order.
        getContentPane().setLayout(new java.awt.GridBagLayout());

        // One variable is reused, but each block assigns a fresh GridBagConstraints before setting
        // it. This way no anchor, inset or padding carries over from one widget to the next.
        java.awt.GridBagConstraints gridBagConstraints;

        //tp0
        gridBagConstraints = new java.awt.GridBagConstraints();
        // Row 0 holds the headings for name, first surname, second surname, NIF and birth date, in
        // columns 0 to 4; the birth-date heading spans columns 4 and 5.
        jTPtextpane0 = new JTextPaneRaya();
        jTPtextpane0.setFormato(javax.swing.text.StyleConstants.ALIGN_LEFT, false, false);
        jTPtextpane0.setName("textpane0");
        jTPtextpane0.setText("Nombre");
        jTPtextpane0.setEditable(false);
        jTPtextpane0.setFocusCycleRoot(false);
        // Each heading pane is read-only and not focusable, so keyboard traversal passes only
        // through the input widgets.
        jTPtextpane0.setFocusable(false);
        jTPtextpane0.setRequestFocusEnabled(false);
        jTPtextpane0.setOpaque(false);

        // With this false, an InputVerifier on the component losing focus is not run when this
        // pane is the focus target.
        jTPtextpane0.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        // HORIZONTAL fill stretches the heading to its column's width. That width is set by the
        // widest item in the column, because every weightx in this dialog is 0 and no column
        // receives extra space.
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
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

        //tp1
        gridBagConstraints = new java.awt.GridBagConstraints();
        jTPtextpane1 = new JTextPaneRaya();
        jTPtextpane1.setFormato(javax.swing.text.StyleConstants.ALIGN_LEFT, false, false);
        jTPtextpane1.setName("textpane1");
        jTPtextpane1.setText("Primer apellido");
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
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        // ipadx 15 adds 15 pixels to this heading's minimum width, which can widen column 1 beyond
        // what the field beneath it needs.
        gridBagConstraints.ipadx = 15;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        getContentPane().add(jTPtextpane1, gridBagConstraints);


        //tp2
        gridBagConstraints = new java.awt.GridBagConstraints();
        jTPtextpane2 = new JTextPaneRaya();
        jTPtextpane2.setFormato(javax.swing.text.StyleConstants.ALIGN_LEFT, false, false);
        jTPtextpane2.setName("textpane2");
        jTPtextpane2.setText("Segundo apellido");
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
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.ipadx = 15;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        getContentPane().add(jTPtextpane2, gridBagConstraints);

        //NOMDLGHR
        gridBagConstraints = new java.awt.GridBagConstraints();
        jTFNOMDLGHR = new JTextField("");
        jTFNOMDLGHR.setName("NOMDLGHR");
        // Fifteen columns sets the preferred width from the font's column width. With fill NONE
        // the field keeps that width instead of stretching to the cell.
        jTFNOMDLGHR.setColumns(15);
        jTFNOMDLGHR.setToolTipText("Nombre");
        jTFNOMDLGHR.getAccessibleContext().setAccessibleName("Nombre");
        jTFNOMDLGHR.getAccessibleContext().setAccessibleDescription("Nombre");

        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        // A right inset of 5 leaves a gap before the next column. All four row-1 text fields use
        // it, while the birth-date picker at the row's end does not.
        gridBagConstraints.insets.right = 5;
        gridBagConstraints.insets.top = 0;
        getContentPane().add(jTFNOMDLGHR, gridBagConstraints);

        //APE1DLGHR
        gridBagConstraints = new java.awt.GridBagConstraints();
        jTFAPE1DLGHR = new JTextField("");
        jTFAPE1DLGHR.setName("APE1DLGHR");
        jTFAPE1DLGHR.setColumns(15);
        jTFAPE1DLGHR.setToolTipText("Apellido 1");
        jTFAPE1DLGHR.getAccessibleContext().setAccessibleName("Apellido 1");
        jTFAPE1DLGHR.getAccessibleContext().setAccessibleDescription("Apellido 1");

        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 5;
        gridBagConstraints.insets.top = 0;
        getContentPane().add(jTFAPE1DLGHR, gridBagConstraints);

        //APE2DLGHR
        gridBagConstraints = new java.awt.GridBagConstraints();
        jTFAPE2DLGHR = new JTextField("");
        jTFAPE2DLGHR.setName("APE2DLGHR");
        jTFAPE2DLGHR.setColumns(15);
        jTFAPE2DLGHR.setToolTipText("Apellido 2");
        jTFAPE2DLGHR.getAccessibleContext().setAccessibleName("Apellido 2");
        jTFAPE2DLGHR.getAccessibleContext().setAccessibleDescription("Apellido 2");

        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 5;
        gridBagConstraints.insets.top = 0;
        getContentPane().add(jTFAPE2DLGHR, gridBagConstraints);

        //tp3
        gridBagConstraints = new java.awt.GridBagConstraints();
        jTPtextpane3 = new JTextPaneRaya();
        jTPtextpane3.setFormato(javax.swing.text.StyleConstants.ALIGN_LEFT, false, false);
        jTPtextpane3.setName("textpane3");
        jTPtextpane3.setText("N.I.F.");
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
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        getContentPane().add(jTPtextpane3, gridBagConstraints);

        //tp4
        gridBagConstraints = new java.awt.GridBagConstraints();
        jTPtextpane4 = new JTextPaneRaya();
        jTPtextpane4.setFormato(javax.swing.text.StyleConstants.ALIGN_LEFT, false, false);
        jTPtextpane4.setName("textpane4");
        jTPtextpane4.setText("Fecha de nacimiento");
        jTPtextpane4.setEditable(false);
        jTPtextpane4.setFocusCycleRoot(false);
        jTPtextpane4.setFocusable(false);
        jTPtextpane4.setRequestFocusEnabled(false);
        jTPtextpane4.setOpaque(false);

        jTPtextpane4.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        // The heading spans columns 4 and 5, matching the span of the birth-date picker placed
        // under it in row 1.
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.ipadx = 15;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        getContentPane().add(jTPtextpane4, gridBagConstraints);
       
        //NIFDLGHR
        gridBagConstraints = new java.awt.GridBagConstraints();
        jTFNIFDLGHR = new JTextField("");
        jTFNIFDLGHR.setName("NIFDLGHR");
        // The NIF field is narrower, at 7 columns, than the 15 used for the name fields.
        jTFNIFDLGHR.setColumns(7);
        jTFNIFDLGHR.setToolTipText("N.I.F.");
        jTFNIFDLGHR.getAccessibleContext().setAccessibleName("N.I.F.");
        jTFNIFDLGHR.getAccessibleContext().setAccessibleDescription("N.I.F.");

        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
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
        gridBagConstraints.insets.right = 5;
        gridBagConstraints.insets.top = 0;
        getContentPane().add(jTFNIFDLGHR, gridBagConstraints);

        //FNACDLG
        gridBagConstraints = new java.awt.GridBagConstraints();
        jDFFNACDLG = new AEATDialogoFechas();
        jDFFNACDLG.setName("FNACDLGHR");
        jDFFNACDLG.setToolTipText("Fecha de nacimiento");
        jDFFNACDLG.getAccessibleContext().setAccessibleName("Fecha de nacimiento");
        jDFFNACDLG.getAccessibleContext().setAccessibleDescription("Fecha de nacimiento");

        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 2;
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
        getContentPane().add(jDFFNACDLG, gridBagConstraints);
        
     

        //tp5
        gridBagConstraints = new java.awt.GridBagConstraints();
        jTPtextpane5 = new JTextPaneRaya();
        jTPtextpane5.setFormato(javax.swing.text.StyleConstants.ALIGN_LEFT, false, false);
        jTPtextpane5.setName("textpane5");
        jTPtextpane5.setText("Clave discapacidad");
        jTPtextpane5.setEditable(false);
        jTPtextpane5.setFocusCycleRoot(false);
        jTPtextpane5.setFocusable(false);
        jTPtextpane5.setRequestFocusEnabled(false);
        jTPtextpane5.setOpaque(false);

        jTPtextpane5.setVerifyInputWhenFocusTarget(false);
        // SOUTHWEST keeps this row-2 heading at the bottom of its cell, directly above its combo
        // in row 3.
        gridBagConstraints.anchor = java.awt.GridBagConstraints.SOUTHWEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        getContentPane().add(jTPtextpane5, gridBagConstraints);

        //tp6
        gridBagConstraints = new java.awt.GridBagConstraints();
        jTPtextpane6 = new JTextPaneRaya();
        jTPtextpane6.setFormato(javax.swing.text.StyleConstants.ALIGN_LEFT, false, false);
        jTPtextpane6.setName("textpane6");
        jTPtextpane6.setText("Vinculación");
        jTPtextpane6.setEditable(false);
        jTPtextpane6.setFocusCycleRoot(false);
        jTPtextpane6.setFocusable(false);
        jTPtextpane6.setRequestFocusEnabled(false);
        jTPtextpane6.setOpaque(false);

        jTPtextpane6.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.SOUTHWEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        // This heading starts in row 1 and spans rows 1 and 2 of column 0, a region that also
        // holds the name field in row 1. The SOUTHWEST anchor puts it at the bottom of that
        // region, right above the relationship combo in row 3.
        gridBagConstraints.gridheight = 2;
        gridBagConstraints.gridwidth = 1;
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
        getContentPane().add(jTPtextpane6, gridBagConstraints);

        //tp7
        gridBagConstraints = new java.awt.GridBagConstraints();
        jTPtextpane7 = new JTextPaneRaya();
        jTPtextpane7.setFormato(javax.swing.text.StyleConstants.ALIGN_LEFT, false, false);
        jTPtextpane7.setName("textpane7");
        jTPtextpane7.setText("Otras situaciones");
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
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        // A left inset of 5 matches the one on the other-situations combo in row 3, so the heading
        // and its combo line up.
        gridBagConstraints.insets.left = 5;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        getContentPane().add(jTPtextpane7, gridBagConstraints);

        //MINUSDLGHR
        gridBagConstraints = new java.awt.GridBagConstraints();
        // The combos start empty. rellenarCombos later fills them from the constructor, and its
        // empty-combo check depends on them holding no items at that point.
        jCBMINUSDLGHR = new JComboBox();
        jCBMINUSDLGHR.setName("MINUSDLGHR");
        jCBMINUSDLGHR.setToolTipText("Clave discapacidad");
        jCBMINUSDLGHR.getAccessibleContext().setAccessibleName("Clave discapacidad");
        jCBMINUSDLGHR.getAccessibleContext().setAccessibleDescription("Clave discapacidad");

        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 3;
        // ipadx 20 widens each row-3 combo by 20 pixels beyond its preferred size.
        gridBagConstraints.ipadx = 20;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        getContentPane().add(jCBMINUSDLGHR, gridBagConstraints);
       
        //VINCUDLGHR
        gridBagConstraints = new java.awt.GridBagConstraints();
        jCBVINCUDLGHR = new JComboBox();
        jCBVINCUDLGHR.setName("VINCUDLGHR");
        jCBVINCUDLGHR.setToolTipText("Vinculación");
        jCBVINCUDLGHR.getAccessibleContext().setAccessibleName("Vinculación");
        jCBVINCUDLGHR.getAccessibleContext().setAccessibleDescription("Vinculación");

        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        // The relationship combo takes column 0 and the disability combo column 1. Their order on
        // screen is therefore the reverse of the order in which they are created here.
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.ipadx = 20;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        getContentPane().add(jCBVINCUDLGHR, gridBagConstraints);


        //OTRSDLGHR
        gridBagConstraints = new java.awt.GridBagConstraints();
        jCBOTRSDLGHR = new JComboBox();
        jCBOTRSDLGHR.setName("OTRSDLGHR");
        jCBOTRSDLGHR.setToolTipText("Otras situaciones");
        jCBOTRSDLGHR.getAccessibleContext().setAccessibleName("Otras situaciones");
        jCBOTRSDLGHR.getAccessibleContext().setAccessibleDescription("Otras situaciones");

        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.ipadx = 20;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 5;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        getContentPane().add(jCBOTRSDLGHR, gridBagConstraints);

        //tp8
        gridBagConstraints = new java.awt.GridBagConstraints();
        jTPtextpane8 = new JTextPaneRaya();
        jTPtextpane8.setFormato(javax.swing.text.StyleConstants.ALIGN_LEFT, false, true);
        jTPtextpane8.setName("textpane8");
        jTPtextpane8.setText("Si el hijo es adoptado, indique la fecha de la adopción");
        jTPtextpane8.setEditable(false);
        jTPtextpane8.setFocusCycleRoot(false);
        jTPtextpane8.setFocusable(false);
        jTPtextpane8.setRequestFocusEnabled(false);
        jTPtextpane8.setOpaque(false);

        jTPtextpane8.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints.anchor = java.awt.GridBagConstraints.SOUTHWEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        // Spans columns 0 to 3, so the adoption-date picker in column 4 of row 4 sits to its
        // right.
        gridBagConstraints.gridwidth = 4;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        // The same top inset of 10 is given to the adoption-date picker and to the label beside
        // it, so all of row 4 is pushed down evenly.
        gridBagConstraints.insets.top = 10;
        getContentPane().add(jTPtextpane8, gridBagConstraints);

        //tp88
        gridBagConstraints = new java.awt.GridBagConstraints();
        jTPtextpane88 = new JTextPaneRaya();
        jTPtextpane88.setFormato(javax.swing.text.StyleConstants.ALIGN_LEFT, false, true);
        jTPtextpane88.setName("textpane88");
        // The embedded line break forces the sentence onto two lines inside the pane.
        jTPtextpane88.setText("Si el hijo es adoptado y con anterioridad a la adopción ha convivido con el contribuyente \nen régimen de acogimiento permanente o preadoptivo indique, además, la fecha del mismo");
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
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        // A left inset of 10 indents this foster-care text under the adoption sentence in row 4.
        gridBagConstraints.insets.left = 10;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 5;
        getContentPane().add(jTPtextpane88, gridBagConstraints);
 
        //tp9
        gridBagConstraints = new java.awt.GridBagConstraints();
        jTPtextpane9 = new JTextPaneRaya();
        jTPtextpane9.setFormato(javax.swing.text.StyleConstants.ALIGN_LEFT, false, true);
        jTPtextpane9.setName("textpane9");
        jTPtextpane9.setText("Marque la casilla si el hijo ha percibido rentas en cuantía superior a 8.000 euros");

        jTPtextpane9.setEditable(false);
        jTPtextpane9.setFocusCycleRoot(false);
        jTPtextpane9.setFocusable(false);
        jTPtextpane9.setRequestFocusEnabled(false);
        jTPtextpane9.setOpaque(false);

        jTPtextpane9.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.SOUTHWEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        // Spans columns 0 to 4, so the 8,000-euro check box in column 5 of row 7 sits to its
        // right.
        gridBagConstraints.gridwidth = 5;
        gridBagConstraints.gridx = 0;
        // Rows 4 to 8 each pair a text with a control at the right: adoption date, foster-care
        // date, other parent's death, income over 8,000 euros, and individual return.
        gridBagConstraints.gridy = 7;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 5;
        getContentPane().add(jTPtextpane9, gridBagConstraints);

//      tp10 0
        gridBagConstraints = new java.awt.GridBagConstraints();
        // Built with a name and a part count of 2; parts 0 and 1 are then formatted and filled by
        // index.
        jTPtextpane10 = new AEATJTextPane("textpane10", 2);
        jTPtextpane10.setFormato(0, javax.swing.text.StyleConstants.ALIGN_LEFT, false, false);
        jTPtextpane10.setText(0, "Marque \"X\" si el hijo presenta declaración individual con rentas superiores a 1800 euros");

        jTPtextpane10.setFormato(1, javax.swing.text.StyleConstants.ALIGN_JUSTIFIED, false, true);
        // The "(*)" in part 1 refers to the footnote in jTPtextpane16, whose text begins with the
        // same mark.
        jTPtextpane10.setText(1, "(*)");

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
        gridBagConstraints.gridy = 8;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        getContentPane().add(jTPtextpane10, gridBagConstraints);

        //FADOPDLG
        gridBagConstraints = new java.awt.GridBagConstraints();
        jDFFADOPDLGHR = new AEATDialogoFechas();
        jDFFADOPDLGHR.setName("FADOPDLGHR");
        // Only a date-format tooltip is set here; unlike the birth-date picker, no accessible name
        // or description is given.
        jDFFADOPDLGHR.setToolTipText("dd/MM/yyyy");

        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 10;
        getContentPane().add(jDFFADOPDLGHR, gridBagConstraints);

        //lb Transferfoco
        gridBagConstraints = new java.awt.GridBagConstraints();
        // Placed at column 5 of row 4 with a width of 2. Its region therefore covers columns 5 and
        // 6 and shares column 5 with the adoption picker's two-column span.
        jLBTransferfoco = new AEATLabelTransferFoco();
        jLBTransferfoco.setName("lb1");
        // A single space as text gives the label a non-zero preferred height even though nothing
        // visible is shown.
        jLBTransferfoco.setText(" ");

        jLBTransferfoco.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 10;
        // Added with add, unlike every other widget in this method, which goes through
        // getContentPane().add.
        add(jLBTransferfoco, gridBagConstraints);

        //FACOHDLG
        gridBagConstraints = new java.awt.GridBagConstraints();
        jDFFACOHDLGHR = new AEATDialogoFechas();
        jDFFACOHDLGHR.setName("FACOHDLGHR");
        jDFFACOHDLGHR.setToolTipText("dd/MM/yyyy");

        gridBagConstraints.anchor = java.awt.GridBagConstraints.SOUTHWEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 2;
        // Placed directly under the adoption date, in the same columns 4 and 5, with the smaller
        // top inset of 5.
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 5;
        getContentPane().add(jDFFACOHDLGHR, gridBagConstraints);

        //R8000DLG
        gridBagConstraints = new java.awt.GridBagConstraints();
        jCHR8000DLGHR = new JCheckBox("");
        jCHR8000DLGHR.setName("R8000DLGHR");

        // The tooltip, accessible name and accessible description all carry the same sentence, so
        // assistive tools report the full question for an otherwise blank check box.
        jCHR8000DLGHR.setToolTipText("Si el descendiente ha percibido rentas, marque \"X\" si la cuantía es superior a 8.000 euros");
        jCHR8000DLGHR.getAccessibleContext().setAccessibleName("Si el descendiente ha percibido rentas, marque \"X\" si la cuantía es superior a 8.000 euros");
        jCHR8000DLGHR.getAccessibleContext().setAccessibleDescription("Si el descendiente ha percibido rentas, marque \"X\" si la cuantía es superior a 8.000 euros");

        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 5;
        getContentPane().add(jCHR8000DLGHR, gridBagConstraints);
                
        
        //DEVOLDLG
        gridBagConstraints = new java.awt.GridBagConstraints();
        jCHDEVOLDLGHR = new JCheckBox("");
        jCHDEVOLDLGHR.setName("DEVOLDLGHR");

        jCHDEVOLDLGHR.setToolTipText("Marque \"X\" si el hijo presenta declaración individual con rentas superiores a 1800\u0080");
        jCHDEVOLDLGHR.getAccessibleContext().setAccessibleName("Marque \"X\" si el hijo presenta declaración individual con rentas superiores a 1800\u0080");
        jCHDEVOLDLGHR.getAccessibleContext().setAccessibleDescription("Marque \"X\" si el hijo presenta declaración individual con rentas superiores a 1800\u0080");

        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 8;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        getContentPane().add(jCHDEVOLDLGHR, gridBagConstraints);
        
     
        //HOMBREDLG
        gridBagConstraints = new java.awt.GridBagConstraints();
        // The radio buttons are created unselected; grouping happens later, in the constructor.
        jRBHOMBREDLGHR = new JRadioButton("Hombre");
        jRBHOMBREDLGHR.setName("HOMBREDLGHR");

        jRBHOMBREDLGHR.setToolTipText("Sexo: Hombre");
        jRBHOMBREDLGHR.getAccessibleContext().setAccessibleName("Sexo: Hombre");
        jRBHOMBREDLGHR.getAccessibleContext().setAccessibleDescription("Sexo: Hombre");
      
        gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        // Hombre and Mujer sit in columns 3 and 4 of row 3, under the "Sexo:" heading that spans
        // those two columns in row 2.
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
        getContentPane().add(jRBHOMBREDLGHR, gridBagConstraints);

        //MUJERDLG
        gridBagConstraints = new java.awt.GridBagConstraints();
        jRBMUJERDLGHR = new JRadioButton("Mujer");
        jRBMUJERDLGHR.setName("MUJERDLGHR");

        jRBMUJERDLGHR.setToolTipText("Sexo: Mujer");
        jRBMUJERDLGHR.getAccessibleContext().setAccessibleName("Sexo: Mujer");
        jRBMUJERDLGHR.getAccessibleContext().setAccessibleDescription("Sexo: Mujer");

        gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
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
        getContentPane().add(jRBMUJERDLGHR, gridBagConstraints);
        //Sexo 
        gridBagConstraints = new java.awt.GridBagConstraints();
        jTPtextpane13 = new JTextPaneRaya();
        jTPtextpane13.setFormato(javax.swing.text.StyleConstants.ALIGN_LEFT, false, false);
        jTPtextpane13.setName("textpane13");
        jTPtextpane13.setText("Sexo:");
        jTPtextpane13.setEditable(false);
        jTPtextpane13.setFocusCycleRoot(false);
        jTPtextpane13.setFocusable(false);
        jTPtextpane13.setRequestFocusEnabled(false);
        jTPtextpane13.setOpaque(false);

        jTPtextpane13.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        // A width of 2 with a CENTER anchor and fill NONE centres the heading over the two radio
        // buttons below it.
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 10;
        getContentPane().add(jTPtextpane13, gridBagConstraints);

        //tp16
        gridBagConstraints = new java.awt.GridBagConstraints();
        jTPtextpane16 = new JTextPaneRaya();
        jTPtextpane16.setFormato(javax.swing.text.StyleConstants.ALIGN_JUSTIFIED, false, false);
        jTPtextpane16.setName("textpane16");
        jTPtextpane16.setText("(*)Si uno de los miembros de la unidad familiar tributa individualmente todos ellos deben optar por este tipo\nde tributación.");

        jTPtextpane16.setEditable(false);
        jTPtextpane16.setFocusCycleRoot(false);
        jTPtextpane16.setFocusable(false);
        jTPtextpane16.setRequestFocusEnabled(false);
        jTPtextpane16.setOpaque(false);
        jTPtextpane16.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        // Footnote rows 11 and 12 span columns 0 to 5. Rows 9 and 10 hold no widget, so
        // GridBagLayout gives them no height, and the top inset of 20 alone separates the notes
        // from the check boxes above.
        gridBagConstraints.gridwidth = 6;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 11;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 20;
        getContentPane().add(jTPtextpane16, gridBagConstraints);


//      tp18
        gridBagConstraints = new java.awt.GridBagConstraints();
        jTPtextpane18 = new JTextPaneRaya();
        jTPtextpane18.setFormato(javax.swing.text.StyleConstants.ALIGN_JUSTIFIED, false, false);
        jTPtextpane18.setName("textpane18");
        jTPtextpane18.setText("NOTA: Los hijos que hubieran fallecido en el año no forman parte de la unidad familiar por lo que no deben\nrelacionarse en este apartado.");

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
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        getContentPane().add(jTPtextpane18, gridBagConstraints);
       
        
        
         //tp11
        gridBagConstraints = new java.awt.GridBagConstraints();
        // Built last, but its gridy of 6 places it on screen between the foster-care row and the
        // 8,000-euro row.
        jTPtextpane11 = new JTextPaneRaya();
        jTPtextpane11.setFormato(javax.swing.text.StyleConstants.ALIGN_LEFT, false, true);
        jTPtextpane11.setName("textpane11");
        jTPtextpane11.setText("Si hubiera fallecido el otro progenitor en 2014 (antes del 31-12), marque X en la casilla");

        jTPtextpane11.setEditable(false);
        jTPtextpane11.setFocusCycleRoot(false);
        jTPtextpane11.setFocusable(false);
        jTPtextpane11.setRequestFocusEnabled(false);
        jTPtextpane11.setOpaque(false);
        jTPtextpane11.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.SOUTHWEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 4;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 6;
        // ipadx 15 adds 15 pixels to this text's minimum width across its four-column span.
        gridBagConstraints.ipadx = 15;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 5;
        getContentPane().add(jTPtextpane11, gridBagConstraints);


        //FALLOPDLG
        gridBagConstraints = new java.awt.GridBagConstraints();
        jCHFALLOPDLGHR = new JCheckBox("");
        jCHFALLOPDLGHR.setName("FALLOPDLGHR");

        jCHFALLOPDLGHR.setToolTipText("Si hubiera fallecido el otro progenitor en 2014 (antes del 31-12), marque X en la casilla");
        jCHFALLOPDLGHR.getAccessibleContext().setAccessibleName("Si hubiera fallecido el otro progenitor en 2014 (antes del 31-12), marque X en la casilla");
        jCHFALLOPDLGHR.getAccessibleContext().setAccessibleDescription("Si hubiera fallecido el otro progenitor en 2014 (antes del 31-12), marque X en la casilla");

        gridBagConstraints.anchor = java.awt.GridBagConstraints.SOUTHWEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        // This check box sits in column 4, while the two in rows 7 and 8 sit in column 5.
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 5;
        getContentPane().add(jCHFALLOPDLGHR, gridBagConstraints);
       
        
    }

	public final String raiz() {
		// Forwards to mlComponentes and returns its value unchanged.
		return mlComponentes.raiz();
	}

        /**
         * Accepts and ignores every name and value; nothing is stored and nothing in the dialog
         * changes.
         */
        @Override
        public void setParametro(String sNombre, Object Valor) {
 
    }

 
    @Override
    public String devolucion() throws ExceptionMotor {
        // Returns null whenever the engine from Aplicacion.getMotor() reports it is not available.
        // Otherwise it returns the engine's string under NOMDLGHR, the name given to the
        // first-name field. The conditional checks disponible() first, so obtenerPartidaString is
        // only called on an available engine.
        return Aplicacion.getMotor().disponible() ? Aplicacion.getMotor().obtenerPartidaString("NOMDLGHR") : null;

    }

    @Override
    public boolean getError() {
        // The error state is whatever mlComponentes reports.
        return mlComponentes.getError();
    }

    @Override
    public boolean tieneContenido() {
        // Whether the form has content is decided entirely by mlComponentes.
        return mlComponentes.tieneContenido();
    }

    @Override
    public boolean accionAceptar()
            throws NumberFormatException //
            , ExceptionMotor //
            , Exception {

        // The inherited accept handling runs first, and its result is returned unchanged. The
        // dialog is not disposed here.
        boolean bValor = super.accionAceptar();
        
        // Focus moves to the name field after the inherited handling, whether it returned true or
        // false.
        jTFNOMDLGHR.requestFocus();
        return bValor;
    }

    public void accionAyuda() {
    }

    /**
     * Empty, in line with the false passed to setVisibleCalculadora in the constructor.
     */
    @Override
    public void accionCalculadora() {
    }

    @Override
    public void accionCancelar()
            throws ExceptionMotor {
        // Initial values are restored before dispose, while the dialog is still live. If
        // restaurarValoresIniciales throws, the exception leaves this method and dispose is not
        // reached.
        restaurarValoresIniciales();
        dispose();
    }

    @Override
    public void accionConsulta() {
    }

    /**
     * Public wrapper that disposes the dialog directly, without the restore step that
     * accionCancelar performs first.
     */
    public void mDispose() {
        dispose();
    }
    @Override
    public void requestFocus(){
        // Overrides the dialog's own requestFocus so that focus goes to the first-name field
        // rather than to the window itself.
        jTFNOMDLGHR.requestFocus();
    }
    
}
