/*
 * Shows and edits one ascendant record as a Swing panel: an NIF field, a name field, a birth-date
 * field, three one-column detail fields and a delete button, laid out on a GridBagLayout with
 * headers in row 0, main fields in row 1 and details in row 2. The constructors build the widgets,
 * attach help topics, register the panel with AEATmotorCtrlDocument and AEATmotorListener, and
 * finally hand it to an AEATListaConMotor. Loading, error checks and content checks are delegated
 * to that list after the engine returned by Aplicacion.getMotor() has been moved to the matching
 * ASCENDIENTES record. The delete action moves the engine to the record for mCual plus one and
 * asks for confirmation if the name is filled. On confirmation it deletes the record, reloads the
 * enclosing JPanelAscendientes and returns the engine to the key it held before.
 */
package es.selbezo.pare.re14.gui;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.componentes.AEATAction;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATLVIrpf;
import es.selbezo.pare.componentes.AEATLanzaVentana;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.AEATmotorCtrlDocument;
import es.selbezo.pare.componentes.AEATmotorListener;
import es.selbezo.pare.componentes.JMensajesProperties;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.Action;
import javax.swing.JButton;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.SwingConstants;
import javax.swing.border.TitledBorder;

/**
 * Implements AEATcontenedores mostly by forwarding to mlComponentes, so the panel's own state is
 * limited to its widgets, its index and the cached delete action.
 */
public final class JPanelAscendiente extends JPanel implements AEATcontenedores {
    
    /** @serial */
    static final long serialVersionUID = 0L;
    
    /**
     * Created at field initialization, so it exists before either constructor body runs. It
     * receives this panel through contenedor(this) only as the last constructor step, and cargar,
     * getError, tieneContenido and raiz all forward to it.
     */
    private AEATlistaComponentes mlComponentes = new AEATListaConMotor();
    /**
     * Zero-based index of this ascendant. The no-argument constructor leaves it at 0. It is read
     * only when the delete action fires, which adds one to it to pick the engine record.
     */
    private int mCual;
    private JTextPaneRaya jTPtextpane0;
    private JTextPaneRaya jTPtextpane1;
    private JTextField jTFAPENAS;
    private JTextPaneRaya  jTPtextpane2;
    private JTextPaneRaya  jTPtextpane3;
    private JTextField jTFPCTMINAS;
    private JTextPaneRaya  jTPtextpane4;
    private JTextField jTFVINAS;
    private JTextPaneRaya  jTPtextpane5;
    private JTextField jTFCONVAS;
    private JTextField jTFANOAS;
    /**
     * Built lazily by getActionBorrar and cached, so the button and any later caller share a
     * single instance.
     */
    private Action actionBorrar;
    /**
     * Besides holding the NIF, its preferred height sets the side length of the square delete
     * button.
     */
    private AEATLanzaVentana lvDNIAS;
    /**
     * Getter para el atributo mcual
     * @return mcual
     */
    public int getmCual() {
        return mCual;
    }
    /**
     * Setter para el atributo mcual
     * @param cual Parámetro a establecer en el atributo mcual.
     */
    public void setmCual(int cual) {
        mCual = cual;
    }
    /**
     * Crea nuevo JPanelAscendiente
     */
    public JPanelAscendiente() throws Exception {
        // Must run before establecerAyuda, which dereferences the fields created here; reversing
        // the order would raise a NullPointerException there.
        initComponents();
        initRestoComponentes();
        // Sets a fixed size directly; a parent with a layout manager can still resize the panel
        // when it lays it out.
        setSize(783, 420);
        establecerAyuda();
        // Document and listener registration come after every child component has been added, so
        // both calls run against the finished widget tree.
        AEATmotorCtrlDocument.annadirDocument(this);
        AEATmotorListener.annadirListeners(this);
        // Done last so the list receives a fully built and registered panel.
        this.mlComponentes.contenedor(this);
    }
    /**
     * Crea nuevo JPanelAscendiente
     * @param cual Indica qué ascendiente es. Valor 0 corresponderá al
     * ascendiente 1, valor 1 al 2 y valor 2 al 3.
     */
    public JPanelAscendiente(final int cual) throws Exception {
        // Storing the index first is harmless for layout, because initComponents never reads
        // mCual; only the delete handler does, at event time.
        this.setmCual(cual);
        initComponents();
        // Overrides the generic name set at the start of initComponents, so it must come after
        // that call; for example, cual 2 gives "Ascendiente@JPanelAscendiente2".
        this.setName("Ascendiente@JPanelAscendiente" + cual);
        initRestoComponentes();
        setSize(783, 420);
        establecerAyuda();
        AEATmotorCtrlDocument.annadirDocument(this);
        AEATmotorListener.annadirListeners(this);
        this.mlComponentes.contenedor(this);
    }
    /**
     * All six input components get the same help topic key. Any RuntimeException, such as a failed
     * key lookup or a field still null, is logged instead of propagated, so construction continues
     * without help.
     */
    public void establecerAyuda() {
        try {
            lvDNIAS.putClientProperty("HELPTOPIC", Aplicacion
                    .getmResourceAyuda().getString(
                            "ascendientesmayoresde65aosodiscapacitados"));
            jTFAPENAS.putClientProperty("HELPTOPIC", Aplicacion
                    .getmResourceAyuda()
                    .getString("ascendientesmayoresde65aosodiscapacitados"));
            jTFANOAS.putClientProperty("HELPTOPIC", Aplicacion
                    .getmResourceAyuda()
                    .getString("ascendientesmayoresde65aosodiscapacitados"));
            jTFPCTMINAS.putClientProperty("HELPTOPIC", Aplicacion
                    .getmResourceAyuda()
                    .getString("ascendientesmayoresde65aosodiscapacitados"));
            jTFVINAS.putClientProperty("HELPTOPIC", Aplicacion
                    .getmResourceAyuda()
                    .getString("ascendientesmayoresde65aosodiscapacitados"));
            jTFCONVAS.putClientProperty("HELPTOPIC", Aplicacion
                    .getmResourceAyuda()
                    .getString("ascendientesmayoresde65aosodiscapacitados"));
            // Runs after every HELPTOPIC client property is set, so initHelp sees the final
            // topics.
            AEATHerramientas.initHelp(this);
        } catch (final RuntimeException e) {
            // Logged at fatal level, but the exception is swallowed and the caller is not told
            // that help setup failed.
            AEATLogger.getLogger().fatal(
                    "Error contralado al establecer la ayuda", e);
        }
    }
    
    /**
     * Builds the three grid rows: headers at gridy 0, the NIF, name, birth-date fields and delete
     * button at gridy 1, and the detail labels and fields at gridy 2. It declares Exception
     * because it calls getActionBorrar.
     */
    public void initComponents() throws Exception {// GEN-BEGIN:initComponents
        
        // Generic name; the indexed constructor replaces it right after this method returns.
        setName("Ascendiente@JPanelAscendiente");

        // Stores string-valued client properties on the panel for other components to read through
        // getClientProperty; this class never reads them itself.
        putClientProperty("tamx", "9");
        putClientProperty("tamy", "3");
        putClientProperty("gestorlistener", "false");
        putClientProperty("listalistener", "true");

        putClientProperty("indLabel", "0");
        putClientProperty("indText", "6");

        final GridBagConstraints gridBagConstraints1;
        final GridBagConstraints gridBagConstraints2;
        final GridBagConstraints gridBagConstraints0;
        final GridBagConstraints gridBagConstraintsA;
        final GridBagConstraints gridBagConstraintsB;
        final GridBagConstraints gridBagConstraints3;
        final GridBagConstraints gridBagConstraints4;
        final GridBagConstraints gridBagConstraints5;
        final GridBagConstraints gridBagConstraints6;
        final GridBagConstraints gridBagConstraints7;
        final GridBagConstraints gridBagConstraints8;
        final GridBagConstraints gridBagConstraints9;
        final GridBagConstraints gridBagConstraints10;
        // The border is created with an empty title and then titled "Ascendiente". cargar later
        // reads this title and needs its last character to be a digit.
        final TitledBorder border = new TitledBorder("");
        setBorder(border);

        border.setTitle("Ascendiente");
        setLayout(new GridBagLayout());

        // The NIF field sits in row 1 across columns 0 to 2, and fill BOTH stretches it to the
        // full cell.
        gridBagConstraints0 = new GridBagConstraints();
        lvDNIAS = new AEATLVIrpf(true);
        lvDNIAS.setName("DNIAS");
        lvDNIAS.setColumns(7);
        lvDNIAS.setToolTipText("NIF");
        lvDNIAS.getAccessibleContext().setAccessibleName("NIF");
        lvDNIAS.getAccessibleContext().setAccessibleDescription("NIF");

        // The constraint blocks below set every field explicitly, including values equal to
        // GridBagConstraints defaults, so each placement can be read from its own block.
        gridBagConstraints0.anchor = GridBagConstraints.CENTER;
        gridBagConstraints0.fill = GridBagConstraints.BOTH;
        gridBagConstraints0.gridheight = 1;
        gridBagConstraints0.gridwidth = 3;
        gridBagConstraints0.gridx = 0;
        gridBagConstraints0.gridy = 1;
        gridBagConstraints0.ipadx = 0;
        gridBagConstraints0.ipady = 0;
        gridBagConstraints0.weightx = 0;
        gridBagConstraints0.weighty = 0;
        gridBagConstraints0.insets.bottom = 0;
        gridBagConstraints0.insets.left = 0;
        gridBagConstraints0.insets.right = 0;
        gridBagConstraints0.insets.top = 0;
        add(lvDNIAS, gridBagConstraints0);

        gridBagConstraints1 = new GridBagConstraints();
        jTFAPENAS = new JTextField("");
        jTFAPENAS.setName("APENAS");
        jTFAPENAS.setColumns(45);
        jTFAPENAS.setToolTipText("Nombre y apellidos");
        jTFAPENAS.getAccessibleContext().setAccessibleName(
                "Nombre y apellidos");
        jTFAPENAS.getAccessibleContext().setAccessibleDescription(
                "Nombre y apellidos");

        // Anchored WEST without fill, the name field keeps its 45-column preferred width across
        // columns 3 to 7 instead of stretching.
        gridBagConstraints1.anchor = GridBagConstraints.WEST;
        gridBagConstraints1.fill = GridBagConstraints.NONE;
        gridBagConstraints1.gridheight = 1;
        gridBagConstraints1.gridwidth = 5;
        gridBagConstraints1.gridx = 3;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.ipadx = 0;
        gridBagConstraints1.ipady = 0;
        gridBagConstraints1.weightx = 0;
        gridBagConstraints1.weighty = 0;
        gridBagConstraints1.insets.bottom = 0;
        gridBagConstraints1.insets.left = 0;
        gridBagConstraints1.insets.right = 0;
        gridBagConstraints1.insets.top = 0;
        add(jTFAPENAS, gridBagConstraints1);

        // Header labels are non-editable, non-focusable, transparent JTextPaneRaya panes, so Tab
        // skips them and the panel background shows through.
        gridBagConstraints2 = new GridBagConstraints();
        jTPtextpane0 = new JTextPaneRaya();
        jTPtextpane0.setFormato(0, false, false);
        jTPtextpane0.setName("textpane0");
        jTPtextpane0.setText("NIF");
        jTPtextpane0.setEditable(false);
        jTPtextpane0.setFocusCycleRoot(false);
        jTPtextpane0.setFocusable(false);
        jTPtextpane0.setRequestFocusEnabled(false);
        jTPtextpane0.setOpaque(false);
        jTPtextpane0.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints2.anchor = GridBagConstraints.CENTER;
        gridBagConstraints2.fill = GridBagConstraints.NONE;
        gridBagConstraints2.gridheight = 1;
        // The NIF header spans the same three columns, 0 to 2, as the NIF field below it.
        gridBagConstraints2.gridwidth = 3;
        gridBagConstraints2.gridx = 0;
        gridBagConstraints2.gridy = 0;
        gridBagConstraints2.ipadx = 0;
        gridBagConstraints2.ipady = 0;
        gridBagConstraints2.weightx = 0;
        gridBagConstraints2.weighty = 0;
        gridBagConstraints2.insets.bottom = 0;
        gridBagConstraints2.insets.left = 0;
        gridBagConstraints2.insets.right = 0;
        gridBagConstraints2.insets.top = 0;
        add(jTPtextpane0, gridBagConstraints2);

        gridBagConstraints3 = new GridBagConstraints();
        jTPtextpane1 = new JTextPaneRaya();
        jTPtextpane1.setFormato(0, false, false);
        jTPtextpane1.setName("textpane1");
        jTPtextpane1.setText("Apellidos y nombre");
        jTPtextpane1.setEditable(false);
        jTPtextpane1.setFocusCycleRoot(false);
        jTPtextpane1.setFocusable(false);
        jTPtextpane1.setRequestFocusEnabled(false);
        jTPtextpane1.setOpaque(false);
        jTPtextpane1.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints3.anchor = GridBagConstraints.CENTER;
        gridBagConstraints3.fill = GridBagConstraints.NONE;
        gridBagConstraints3.gridheight = 1;
        // This header spans columns 3 to 6, one column fewer than the name field below it, which
        // spans 3 to 7.
        gridBagConstraints3.gridwidth = 4;
        gridBagConstraints3.gridx = 3;
        gridBagConstraints3.gridy = 0;
        gridBagConstraints3.ipadx = 0;
        gridBagConstraints3.ipady = 0;
        gridBagConstraints3.weightx = 0;
        gridBagConstraints3.weighty = 0;
        gridBagConstraints3.insets.bottom = 0;
        gridBagConstraints3.insets.left = 0;
        gridBagConstraints3.insets.right = 0;
        gridBagConstraints3.insets.top = 0;
        add(jTPtextpane1, gridBagConstraints3);

        gridBagConstraints4 = new GridBagConstraints();
        jTPtextpane2 = new JTextPaneRaya();
        jTPtextpane2.setFormato(0, false, false);
        jTPtextpane2.setName("textpane2");
        jTPtextpane2.setText("Fecha de nacimiento");
        jTPtextpane2.setEditable(false);
        jTPtextpane2.setFocusCycleRoot(false);
        jTPtextpane2.setFocusable(false);
        jTPtextpane2.setRequestFocusEnabled(false);
        jTPtextpane2.setOpaque(false);
        jTPtextpane2.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints4.anchor = GridBagConstraints.CENTER;
        gridBagConstraints4.fill = GridBagConstraints.NONE;
        gridBagConstraints4.gridheight = 1;
        gridBagConstraints4.gridwidth = 1;
        // Column 8 matches jTFANOAS in row 1, placing the birth-date header directly above its
        // field.
        gridBagConstraints4.gridx = 8;
        gridBagConstraints4.gridy = 0;
        gridBagConstraints4.ipadx = 0;
        gridBagConstraints4.ipady = 0;
        gridBagConstraints4.weightx = 0;
        gridBagConstraints4.weighty = 0;
        gridBagConstraints4.insets.bottom = 0;
        gridBagConstraints4.insets.left = 0;
        gridBagConstraints4.insets.right = 0;
        gridBagConstraints4.insets.top = 0;
        add(jTPtextpane2, gridBagConstraints4);

        gridBagConstraints5 = new GridBagConstraints();
        jTPtextpane3 = new JTextPaneRaya();
        jTPtextpane3.setFormato(0, false, false);
        jTPtextpane3.setName("textpane3");
        jTPtextpane3.setText("Discapacidad");
        jTPtextpane3.setEditable(false);
        jTPtextpane3.setFocusCycleRoot(false);
        jTPtextpane3.setFocusable(false);
        jTPtextpane3.setRequestFocusEnabled(false);
        jTPtextpane3.setOpaque(false);
        jTPtextpane3.setVerifyInputWhenFocusTarget(false);

        // Row 2 reads left to right: Vinculación label in columns 1 and 2, VINAS in 3,
        // Discapacidad label in 4, PCTMINAS in 5, Convivencia label in 6 and CONVAS in 7. A top
        // inset of 10 separates this row from row 1.
        gridBagConstraints5.anchor = GridBagConstraints.EAST;
        gridBagConstraints5.fill = GridBagConstraints.NONE;
        gridBagConstraints5.gridheight = 1;
        gridBagConstraints5.gridwidth = 1;
        gridBagConstraints5.gridx = 4;
        gridBagConstraints5.gridy = 2;
        gridBagConstraints5.ipadx = 0;
        gridBagConstraints5.ipady = 0;
        gridBagConstraints5.weightx = 0;
        gridBagConstraints5.weighty = 0;
        gridBagConstraints5.insets.bottom = 0;
        gridBagConstraints5.insets.left = 0;
        gridBagConstraints5.insets.right = 0;
        gridBagConstraints5.insets.top = 10;
        add(jTPtextpane3, gridBagConstraints5);

        gridBagConstraints6 = new GridBagConstraints();
        jTFPCTMINAS = new JTextField("");
        jTFPCTMINAS.setName("PCTMINAS");
        // A one-column width, like VINAS and CONVAS, gives a field sized for a single character.
        jTFPCTMINAS.setColumns(1);
        jTFPCTMINAS.setToolTipText("Discapacidad");
        jTFPCTMINAS.getAccessibleContext().setAccessibleName("Discapacidad");
        jTFPCTMINAS.getAccessibleContext().setAccessibleDescription(
                "Discapacidad");

        gridBagConstraints6.anchor = GridBagConstraints.WEST;
        gridBagConstraints6.fill = GridBagConstraints.NONE;
        gridBagConstraints6.gridheight = 1;
        gridBagConstraints6.gridwidth = 1;
        gridBagConstraints6.gridx = 5;
        gridBagConstraints6.gridy = 2;
        gridBagConstraints6.ipadx = 0;
        gridBagConstraints6.ipady = 0;
        gridBagConstraints6.weightx = 0;
        gridBagConstraints6.weighty = 0;
        gridBagConstraints6.insets.bottom = 0;
        gridBagConstraints6.insets.left = 0;
        gridBagConstraints6.insets.right = 0;
        gridBagConstraints6.insets.top = 10;
        add(jTFPCTMINAS, gridBagConstraints6);

        gridBagConstraints7 = new GridBagConstraints();
        jTPtextpane4 = new JTextPaneRaya();
        jTPtextpane4.setFormato(0, false, false);
        jTPtextpane4.setName("textpane4");
        jTPtextpane4
                .setText("Vinculaci\u00f3n");
        jTPtextpane4.setEditable(false);
        jTPtextpane4.setFocusCycleRoot(false);
        jTPtextpane4.setFocusable(false);
        jTPtextpane4.setRequestFocusEnabled(false);
        jTPtextpane4.setOpaque(false);
        jTPtextpane4.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints7.anchor = GridBagConstraints.CENTER;
        gridBagConstraints7.fill = GridBagConstraints.NONE;
        gridBagConstraints7.gridheight = 1;
        gridBagConstraints7.gridwidth = 2;
        gridBagConstraints7.gridx = 1;
        gridBagConstraints7.gridy = 2;
        gridBagConstraints7.ipadx = 0;
        gridBagConstraints7.ipady = 0;
        gridBagConstraints7.weightx = 0;
        gridBagConstraints7.weighty = 0;
        gridBagConstraints7.insets.bottom = 0;
        // The left inset of 10 opens a gap before this label; the Convivencia label uses the same
        // gap.
        gridBagConstraints7.insets.left = 10;
        gridBagConstraints7.insets.right = 0;
        gridBagConstraints7.insets.top = 10;
        add(jTPtextpane4, gridBagConstraints7);

        gridBagConstraints8 = new GridBagConstraints();
        jTFVINAS = new JTextField("");
        jTFVINAS.setName("VINAS");
        jTFVINAS.setColumns(1);
        jTFVINAS.setToolTipText("Vinculaci\u00f3n");
        jTFVINAS.getAccessibleContext().setAccessibleName(
                "Vinculaci\u00f3n");
        jTFVINAS.getAccessibleContext().setAccessibleDescription(
                "Vinculaci\u00f3n");

        gridBagConstraints8.anchor = GridBagConstraints.WEST;
        gridBagConstraints8.fill = GridBagConstraints.NONE;
        gridBagConstraints8.gridheight = 1;
        gridBagConstraints8.gridwidth = 1;
        gridBagConstraints8.gridx = 3;
        gridBagConstraints8.gridy = 2;
        gridBagConstraints8.ipadx = 0;
        gridBagConstraints8.ipady = 0;
        gridBagConstraints8.weightx = 0;
        gridBagConstraints8.weighty = 0;
        gridBagConstraints8.insets.bottom = 0;
        gridBagConstraints8.insets.left = 0;
        gridBagConstraints8.insets.right = 0;
        gridBagConstraints8.insets.top = 10;
        add(jTFVINAS, gridBagConstraints8);

        gridBagConstraints9 = new GridBagConstraints();
        jTPtextpane5 = new JTextPaneRaya();
        jTPtextpane5.setFormato(0, false, false);
        jTPtextpane5.setName("textpane5");
        jTPtextpane5.setText("Convivencia");
        jTPtextpane5.setEditable(false);
        jTPtextpane5.setFocusCycleRoot(false);
        jTPtextpane5.setFocusable(false);
        jTPtextpane5.setRequestFocusEnabled(false);
        jTPtextpane5.setOpaque(false);
        jTPtextpane5.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints9.anchor = GridBagConstraints.CENTER;
        gridBagConstraints9.fill = GridBagConstraints.NONE;
        gridBagConstraints9.gridheight = 1;
        gridBagConstraints9.gridwidth = 1;
        gridBagConstraints9.gridx = 6;
        gridBagConstraints9.gridy = 2;
        gridBagConstraints9.ipadx = 0;
        gridBagConstraints9.ipady = 0;
        gridBagConstraints9.weightx = 0;
        gridBagConstraints9.weighty = 0;
        gridBagConstraints9.insets.bottom = 0;
        gridBagConstraints9.insets.left = 10;
        gridBagConstraints9.insets.right = 0;
        gridBagConstraints9.insets.top = 10;
        add(jTPtextpane5, gridBagConstraints9);

        gridBagConstraints10 = new GridBagConstraints();
        jTFCONVAS = new JTextField("");
        jTFCONVAS.setName("CONVAS");
        jTFCONVAS.setColumns(1);
        jTFCONVAS.setToolTipText("Convivencia");
        jTFCONVAS.getAccessibleContext().setAccessibleName("Convivencia");
        jTFCONVAS.getAccessibleContext().setAccessibleDescription(
                "Convivencia");

        gridBagConstraints10.anchor = GridBagConstraints.WEST;
        gridBagConstraints10.fill = GridBagConstraints.NONE;
        gridBagConstraints10.gridheight = 1;
        gridBagConstraints10.gridwidth = 1;
        gridBagConstraints10.gridx = 7;
        gridBagConstraints10.gridy = 2;
        gridBagConstraints10.ipadx = 0;
        gridBagConstraints10.ipady = 0;
        gridBagConstraints10.weightx = 0;
        gridBagConstraints10.weighty = 0;
        gridBagConstraints10.insets.bottom = 0;
        gridBagConstraints10.insets.left = 0;
        gridBagConstraints10.insets.right = 0;
        gridBagConstraints10.insets.top = 10;
        add(jTFCONVAS, gridBagConstraints10);

        gridBagConstraintsA = new GridBagConstraints();
        jTFANOAS = new JTextField("");
        jTFANOAS.setName("ANOAS");
        // The birth-date field is 8 columns wide and sits in column 8 of row 1 under its header.
        jTFANOAS.setColumns(8);
        jTFANOAS.setToolTipText("Fecha Nac.");
        jTFANOAS.getAccessibleContext().setAccessibleName("Fecha Nac.");
        jTFANOAS.getAccessibleContext().setAccessibleDescription("Fecha Nac.");

        gridBagConstraintsA.anchor = GridBagConstraints.CENTER;
        gridBagConstraintsA.fill = GridBagConstraints.NONE;
        gridBagConstraintsA.gridheight = 1;
        gridBagConstraintsA.gridwidth = 1;
        gridBagConstraintsA.gridx = 8;
        gridBagConstraintsA.gridy = 1;
        gridBagConstraintsA.ipadx = 0;
        gridBagConstraintsA.ipady = 0;
        gridBagConstraintsA.weightx = 0;
        gridBagConstraintsA.weighty = 0;
        gridBagConstraintsA.insets.bottom = 0;
        gridBagConstraintsA.insets.left = 0;
        gridBagConstraintsA.insets.right = 0;
        gridBagConstraintsA.insets.top = 0;
        add(jTFANOAS, gridBagConstraintsA);

        gridBagConstraintsB = new GridBagConstraints();
        // Calling getActionBorrar here creates and caches the shared action the first time, so the
        // button and later callers use the same object.
        final JButton botonBorrar = new JButton(getActionBorrar());
        // Replaces any text the button took from the action with a single space, so the action's
        // name string does not appear on the button face.
        botonBorrar.setText(" ");
        botonBorrar.setToolTipText(Aplicacion.getmResource().getString(
                "Registros.BotonBorrar.ToolTip"));
        botonBorrar.getAccessibleContext().setAccessibleName(
                Aplicacion.getmResource().getString(
                        "Registros.BotonBorrar.ToolTip"));
        botonBorrar.getAccessibleContext().setAccessibleDescription(
                Aplicacion.getmResource().getString(
                        "Registros.BotonBorrar.ToolTip"));

        // Makes the button square with a side equal to the NIF field's preferred height; for
        // example, a 20-pixel-high field gives a 20×20 button. It must come after lvDNIAS is
        // configured.
        final int height = lvDNIAS.getPreferredSize().height;
        botonBorrar.setPreferredSize(new Dimension(height, height));
        botonBorrar.setHorizontalTextPosition(SwingConstants.CENTER);

        gridBagConstraintsB.anchor = GridBagConstraints.CENTER;
        gridBagConstraintsB.fill = GridBagConstraints.NONE;
        gridBagConstraintsB.gridheight = 1;
        gridBagConstraintsB.gridwidth = 1;
        // Column 9, to the right of the birth-date field, makes this the widest row, covering
        // columns 0 through 9.
        gridBagConstraintsB.gridx = 9;
        gridBagConstraintsB.gridy = 1;
        gridBagConstraintsB.ipadx = 0;
        gridBagConstraintsB.ipady = 0;
        gridBagConstraintsB.weightx = 0;
        gridBagConstraintsB.weighty = 0;
        gridBagConstraintsB.insets.bottom = 0;
        gridBagConstraintsB.insets.left = 0;
        gridBagConstraintsB.insets.right = 0;
        gridBagConstraintsB.insets.top = 0;
        add(botonBorrar, gridBagConstraintsB);
    }// GEN-END:initComponents
    
    /**
     * Empty hook; the constructors still call it between initComponents and establecerAyuda.
     */
    private void initRestoComponentes() {
    }
    
    /**
     * The first call builds the action and later calls return the cached one. It declares
     * Exception, so callers, including initComponents, must handle or rethrow it.
     */
    public Action getActionBorrar() throws Exception {
        if (this.actionBorrar == null) {
            this.actionBorrar = new AEATAction(Aplicacion.getmResource()
                    .getString("Registros.BotonBorrar.ToolTip"),
                    Aplicacion.DIRECTORIO_IMAGES + "borrar.png") {
                /**
                 * @serial
                 */
                static final long serialVersionUID = 0L;
                
                {
                    // The instance initializer runs when the anonymous action is created: it sets
                    // the tooltip and binds the letter O combined with the platform menu shortcut
                    // modifier (Ctrl on most systems, Command on macOS).
                    this.putValue(Action.SHORT_DESCRIPTION, Aplicacion
                            .getmResource().getString(
                                    "Registros.BotonBorrar.ToolTip"));
                    this.putValue(Action.ACCELERATOR_KEY, KeyStroke.getKeyStroke(
                            KeyEvent.VK_O, Toolkit.getDefaultToolkit()
                            .getMenuShortcutKeyMask()));
                }
                // Overrides AEATAction's handler and may throw ExceptionMotor from any engine call
                // below.
                @Override
                public void actionperformed(final ActionEvent e)
                        throws ExceptionMotor {
                    // Engine records are addressed one-based here. For example, mCual 0, the first
                    // ascendant, moves to record 1.
                    Aplicacion.getMotor().move("ASCENDIENTES",
                            JPanelAscendiente.this.getmCual() + 1);
                    // Only a record with a non-empty APENAS value reaches the confirmation and
                    // delete; when it is empty, the handler has already moved the engine and does
                    // nothing more.
                    if (!Aplicacion.getMotor().obtenerPartidaString(
                            "APENAS").equals("")) {

                        // The confirmation dialog is fully defined by these constructor arguments;
                        // its result is compared with JOptionPane.OK_OPTION.
                        final JMensajesProperties jMensajesProperties = new JMensajesProperties(
                                22, "100P380", 2, 16);
                        // Any answer other than OK leaves the record and the engine position as
                        // they were after the initial move.
                        if (jMensajesProperties.muestraMensaje() == JOptionPane.OK_OPTION) {
                            // The active key is saved before deletion so the engine can return to
                            // it after the list is reloaded.
                            final long auxMov = Aplicacion.getMotor()
                                    .obtenerClaveActiva("ASCENDIENTES");
                            Aplicacion.getMotor().borrarRegistro(
                                    "ASCENDIENTES");
                            ((JPanelAscendientes) JPanelAscendiente.this
                                    .getParent().getParent()).cargar();
                            // Moves back to the saved key; the move happens after the reload.
                            Aplicacion.getMotor().move("ASCENDIENTES",
                                    auxMov);
                        }
                    }
                }
            };
        }
        return this.actionBorrar;
    }
    
    @Override
    public boolean cargar() throws ExceptionMotor {
        // Takes the index from the border title's last character: a title ending in "2" gives the
        // character '2', which is parsed to 2. A title whose last character is not a digit makes
        // Integer.parseInt throw NumberFormatException.
        final String titulo = ((TitledBorder) getBorder()).getTitle();
        final int cual = Integer.parseInt(""
                + titulo.charAt(titulo.length() - 1));
        // Unlike the delete action, this uses the digit from the title rather than mCual + 1.
        Aplicacion.getMotor().move("ASCENDIENTES", cual);
        // The result is whatever the component list reports after the engine has been positioned
        // on the record.
        return mlComponentes.cargar();
    }
    
    @Override
    public void setInitialFocus() {
        
    }
    
    @Override
    public void restaurarValoresIniciales() {
        // No hay que restaurar nada
    }

    @Override
    public void liberaRecursos(){
    	
    }
    
    public String raiz() {
        // Forwards directly to the component list, which set up this panel through contenedor
        // during construction.
        return this.mlComponentes.raiz();
    }
    
    @Override
    public boolean getError() {
        // Reports the component list's error state; the panel keeps no error flag of its own.
        return this.mlComponentes.getError();
    }
    
    @Override
    public boolean tieneContenido() {
        // The content check depends only on the list's view of the registered components.
        return this.mlComponentes.tieneContenido();
    }
    
}
