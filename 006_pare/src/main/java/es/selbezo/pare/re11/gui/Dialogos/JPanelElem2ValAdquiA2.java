/*
 * Builds a Swing panel titled "Amortizaciones" that lays out a grid of amounts for three periods
 * (1993 and earlier, 1994 and 1995, 1996 onward), each row with an "Importe" field and an "Importe
 * actualizado" field. The constructor first calls initComponents to create and place every
 * component, then attaches a shared help topic to the three "Importe" fields. In rows 1 and 2, the
 * "Importe" field's button, or most key presses in its text field, opens a dialog instead of
 * letting the value be typed directly. Loading, error state, content checks and the root value are
 * all delegated to the mlComponentes list.
 */
package es.selbezo.pare.re11.gui.Dialogos;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATLVIrpf;
import es.selbezo.pare.componentes.AEATLanzaVentana;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.JPanelRenta;
import es.selbezo.pare.componentes.JTextPaneRaya;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.KeyEvent;

import javax.swing.JTextField;
import javax.swing.border.TitledBorder;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;


/**
 * Panel de amortizaciones con importe e importe actualizado para los periodos:
 * 1993 y anteriores, 1994 y 1995, 1996 y posteriores.
 */
public final class JPanelElem2ValAdquiA2 extends JPanelRenta implements AEATcontenedores {

    private static final long serialVersionUID = 1L;
    /**
     * Component list that performs the panel's load, error and content checks. It is created at
     * declaration, so it already exists when the constructor body and initComponents run.
     */
    private AEATlistaComponentes mlComponentes = new AEATListaConMotor();
    /**
     * Help topic passed to every dialog opened from this panel and attached to the "Importe"
     * fields. It stays empty if the resource lookup in the constructor fails.
     */
    private String sHelpTopic = "";
    private JTextPaneRaya jTPtextpane0;
    private JTextPaneRaya jTPtextpane2;

    /**
     * Constructor de JPanelElem2ValAdquiA2
     */
    public JPanelElem2ValAdquiA2() {

        // Must run before the help-topic block below, because that block calls putClientProperty
        // on lvV07AMI1, lvV07AMI2 and lvV07AMI4, which are only created inside initComponents.
        initComponents();
        this.setSize(783, 420);
        // Any exception from the resource lookup or from setting the client properties is only
        // logged at info level. Construction still completes, and sHelpTopic keeps whatever value
        // it had when the failure happened.
        try {
            // The listeners created in initComponents read sHelpTopic when an event fires, not
            // when they are built. So the value assigned here, after they exist, is the one the
            // dialogs receive.
            sHelpTopic = Aplicacion.getmResourceAyuda().getString("gananciasyprdidaspatrimonialesderivadasdetransmisionesdeotroselementospatrimoniales");
            lvV07AMI1.putClientProperty("HELPTOPIC", sHelpTopic);
            lvV07AMI2.putClientProperty("HELPTOPIC", sHelpTopic);
            lvV07AMI4.putClientProperty("HELPTOPIC", sHelpTopic);
        } catch (Exception e) {
            // Error controlado: sólo se deja constancia en el log
            AEATLogger.getLogger().info("----------Error controlado si estamos utilizando HerramientasXML:-------", e);
        }

    }

    /**
     * This method is called from within the constructor to initialize the form.
     */
    public final void initComponents() {

        // The panel's name and the client properties set next are plain string entries on the
        // panel. The values 4 and 5 for tamx and tamy equal the column count (gridx 0 to 3) and
        // the row count (gridy 0 to 4) of the grid built below.
        setName("@JPanelElem2_ValAdquiNA2");
        // propiedades de generación de código
        this.putClientProperty("tamx", "4");
        this.putClientProperty("tamy", "5");
        this.putClientProperty("gestorlistener", "false");
        this.putClientProperty("listalistener", "true");
        this.putClientProperty("titulopagina", "false");
        this.putClientProperty("indLabel", "0");
        this.putClientProperty("indText", "8");
        // Título del JPanel
        TitledBorder tb2 = new TitledBorder("");
        // The border is installed before it has its final title. This works because the panel
        // keeps a reference to this same TitledBorder object, so the later setTitle call is what
        // gets displayed.
        this.setBorder(tb2);
        tb2.setTitle("Amortizaciones");
        // layout principal del JPanel
        this.setLayout(new GridBagLayout());
        // fila de encabezados
        GridBagConstraints cm = new GridBagConstraints();
        // Header row, gridy 0. Each header is a read-only, non-focusable, transparent text pane,
        // so Tab navigation skips it and the panel background shows through.
        jTPtextpane0 = new JTextPaneRaya();
        jTPtextpane0.setFormato(0, false, false);
        jTPtextpane0.setName("textpane0");
        jTPtextpane0.setText("Año");
        jTPtextpane0.setEditable(false);
        jTPtextpane0.setFocusCycleRoot(false);
        jTPtextpane0.setFocusable(false);
        jTPtextpane0.setRequestFocusEnabled(false);
        jTPtextpane0.setOpaque(false);
        jTPtextpane0.setVerifyInputWhenFocusTarget(false);
        cm.anchor = cm.CENTER;
        cm.fill = cm.NONE;
        cm.gridheight = 1;
        cm.gridwidth = 1;
        cm.gridx = 0;
        cm.gridy = 0;
        cm.ipadx = 0;
        cm.ipady = 0;
        cm.weightx = 0.0;
        cm.weighty = 0.0;
        // A 10-pixel bottom inset is used only in the header row. It separates the headings from
        // the first data row.
        cm.insets.bottom = 10;
        cm.insets.left = 0;
        cm.insets.right = 0;
        cm.insets.top = 0;
        this.add(jTPtextpane0, cm);
        cm = new GridBagConstraints();
        jTPtextpane2 = new JTextPaneRaya();
        jTPtextpane2.setFormato(0, false, false);
        jTPtextpane2.setName("textpane2");
        jTPtextpane2.setText("Importe");
        jTPtextpane2.setEditable(false);
        jTPtextpane2.setFocusCycleRoot(false);
        jTPtextpane2.setFocusable(false);
        jTPtextpane2.setRequestFocusEnabled(false);
        jTPtextpane2.setOpaque(false);
        jTPtextpane2.setVerifyInputWhenFocusTarget(false);
        cm.anchor = cm.CENTER;
        cm.fill = cm.NONE;
        cm.gridheight = 1;
        cm.gridwidth = 1;
        // Column 1 holds no component anywhere in the grid, so GridBagLayout gives it zero width
        // and column 2 sits directly beside the year labels.
        cm.gridx = 2;
        cm.gridy = 0;
        cm.ipadx = 0;
        cm.ipady = 0;
        cm.weightx = 0.0;
        cm.weighty = 0.0;
        cm.insets.bottom = 10;
        cm.insets.left = 0;
        // The 5-pixel right inset on column 2 cells, repeated in every row of that column, is the
        // only gap between the "Importe" and "Importe actualizado" columns.
        cm.insets.right = 5;
        cm.insets.top = 0;
        this.add(jTPtextpane2, cm);
        cm = new GridBagConstraints();
        jTPtextpane3 = new JTextPaneRaya();
        jTPtextpane3.setFormato(0, false, false);
        jTPtextpane3.setName("textpane3");
        jTPtextpane3.setText("Importe actualizado");
        jTPtextpane3.setEditable(false);
        jTPtextpane3.setFocusCycleRoot(false);
        jTPtextpane3.setFocusable(false);
        jTPtextpane3.setRequestFocusEnabled(false);
        jTPtextpane3.setOpaque(false);
        jTPtextpane3.setVerifyInputWhenFocusTarget(false);
        cm.anchor = cm.CENTER;
        cm.fill = cm.NONE;
        cm.gridheight = 1;
        cm.gridwidth = 1;
        cm.gridx = 3;
        cm.gridy = 0;
        cm.ipadx = 0;
        cm.ipady = 0;
        cm.weightx = 0.0;
        cm.weighty = 0.0;
        cm.insets.bottom = 10;
        cm.insets.left = 0;
        cm.insets.right = 0;
        cm.insets.top = 0;
        this.add(jTPtextpane3, cm);
        // fila 1
        cm = new GridBagConstraints();
        jTPtextpane4 = new JTextPaneRaya();
        jTPtextpane4.setFormato(0, false, false);
        jTPtextpane4.setName("textpane4");
        jTPtextpane4.setText("1993 y anteriores");
        jTPtextpane4.setEditable(false);
        jTPtextpane4.setFocusCycleRoot(false);
        jTPtextpane4.setFocusable(false);
        jTPtextpane4.setRequestFocusEnabled(false);
        jTPtextpane4.setOpaque(false);
        jTPtextpane4.setVerifyInputWhenFocusTarget(false);
        // The WEST anchor with HORIZONTAL fill stretches this label across the width of column 0,
        // which is set by its widest cell.
        cm.anchor = cm.WEST;
        cm.fill = cm.HORIZONTAL;
        cm.gridheight = 1;
        cm.gridwidth = 1;
        cm.gridx = 0;
        cm.gridy = 1;
        cm.ipadx = 0;
        cm.ipady = 0;
        cm.weightx = 0.0;
        cm.weighty = 0.0;
        cm.insets.bottom = 0;
        cm.insets.left = 0;
        cm.insets.right = 0;
        cm.insets.top = 0;
        this.add(jTPtextpane4, cm);
        // fila 2
        cm = new GridBagConstraints();
        jTPtextpane5 = new JTextPaneRaya();
        jTPtextpane5.setFormato(0, false, false);
        jTPtextpane5.setName("textpane5");
        jTPtextpane5.setText("1994 y 1995");
        jTPtextpane5.setEditable(false);
        jTPtextpane5.setFocusCycleRoot(false);
        jTPtextpane5.setFocusable(false);
        jTPtextpane5.setRequestFocusEnabled(false);
        jTPtextpane5.setOpaque(false);
        jTPtextpane5.setVerifyInputWhenFocusTarget(false);
        // Unlike the labels in rows 1 and 4, this one is centred without fill, so "1994 y 1995" is
        // drawn centred in column 0 rather than stretched to its width.
        cm.anchor = cm.CENTER;
        cm.fill = cm.NONE;
        cm.gridheight = 1;
        cm.gridwidth = 1;
        cm.gridx = 0;
        cm.gridy = 2;
        cm.ipadx = 0;
        cm.ipady = 0;
        cm.weightx = 0.0;
        cm.weighty = 0.0;
        cm.insets.bottom = 0;
        cm.insets.left = 0;
        cm.insets.right = 0;
        cm.insets.top = 0;
        this.add(jTPtextpane5, cm);
        // fila 4
        cm = new GridBagConstraints();
        // The last period goes in row 4, and row 3 has no component. GridBagLayout collapses an
        // empty row to zero height, so visually this row follows row 2 directly.
        jTPtextpane7 = new JTextPaneRaya();
        jTPtextpane7.setFormato(0, false, false);
        jTPtextpane7.setName("textpane7");
        jTPtextpane7.setText("1996 y posteriores");
        jTPtextpane7.setEditable(false);
        jTPtextpane7.setFocusCycleRoot(false);
        jTPtextpane7.setFocusable(false);
        jTPtextpane7.setRequestFocusEnabled(false);
        jTPtextpane7.setOpaque(false);
        jTPtextpane7.setVerifyInputWhenFocusTarget(false);
        cm.anchor = cm.WEST;
        cm.fill = cm.HORIZONTAL;
        cm.gridheight = 1;
        cm.gridwidth = 1;
        cm.gridx = 0;
        cm.gridy = 4;
        cm.ipadx = 0;
        cm.ipady = 0;
        cm.weightx = 0.0;
        cm.weighty = 0.0;
        cm.insets.bottom = 0;
        cm.insets.left = 0;
        cm.insets.right = 0;
        cm.insets.top = 0;
        this.add(jTPtextpane7, cm);
        cm = new GridBagConstraints();
        // The "Importe" cells use AEATLVIrpf objects, which are stored in fields typed as
        // AEATLanzaVentana. Each exposes a button through boton() and a text field through
        // texto(), and listeners are attached to both separately.
        lvV07AMI1 = new AEATLVIrpf(true);
        lvV07AMI1.boton().addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {

                try {
                    // Each click creates a new JDlgValAdquiaBA2 and displays it with the current
                    // help topic. It is then disposed once visualizarDialogo returns, so no dialog
                    // instance is reused between clicks.
                    JDlgValAdquiaBA2 dlgElem2Valadqui1BA2 = new JDlgValAdquiaBA2();
                    AEATHerramientas.visualizarDialogo(dlgElem2Valadqui1BA2, sHelpTopic);
                    dlgElem2Valadqui1BA2.dispose();
                } catch (ExceptionMotor e) {
                    // If creating or showing the dialog throws ExceptionMotor, the error is only
                    // logged as fatal. The field is left as it was and the event handler returns
                    // normally.
                    AEATLogger.getLogger().fatal(e);
                }
            }
        });
        lvV07AMI1.texto().addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {

                // cualquier tecla que no sea de control, navegación, borrado o F1 abre el diálogo
                if ((evt.getKeyCode() != KeyEvent.VK_ENTER) && (evt.getKeyCode() != KeyEvent.VK_CONTROL)
                        && (evt.getKeyCode() != KeyEvent.VK_SHIFT) && (evt.getKeyCode() != KeyEvent.VK_ALT)
                        && (evt.getKeyCode() != KeyEvent.VK_TAB) && (evt.getKeyCode() != KeyEvent.VK_ALT_GRAPH)
                        && (evt.getKeyCode() != KeyEvent.VK_DELETE) && (evt.getKeyCode() != KeyEvent.VK_BACK_SPACE)
                        && (evt.getKeyCode() != KeyEvent.VK_F1)) {

                    // Any key not in the excluded list opens the row 1 dialog, so plain typing in
                    // this field never edits it directly. Enter, Tab, modifiers, Delete, Backspace
                    // and F1 still reach the field.
                    try {
                        // The test uses virtual key codes, so keys that are not excluded also open
                        // the dialog. For example, pressing the Left arrow, Escape or a digit such
                        // as 5 all pass the check, because none of their codes is in the excluded
                        // list.
                        JDlgValAdquiaBA2 dlgElem2Valadqui1BA2 = new JDlgValAdquiaBA2();
                        AEATHerramientas.visualizarDialogo(dlgElem2Valadqui1BA2, sHelpTopic);
                        dlgElem2Valadqui1BA2.dispose();
                    } catch (ExceptionMotor e) {
                        AEATLogger.getLogger().fatal(e);
                    }
                }

            }
        });
        lvV07AMI1.setName("V07AMI1");
        lvV07AMI1.setColumns(12);
        lvV07AMI1.setToolTipText("Importe");
        lvV07AMI1.getAccessibleContext().setAccessibleName("Importe");
        lvV07AMI1.getAccessibleContext().setAccessibleDescription("Importe");
        cm.anchor = cm.WEST;
        cm.fill = cm.NONE;
        cm.gridheight = 1;
        cm.gridwidth = 1;
        cm.gridx = 2;
        cm.gridy = 1;
        cm.ipadx = 0;
        cm.ipady = 0;
        cm.weightx = 0.0;
        cm.weighty = 0.0;
        cm.insets.bottom = 0;
        cm.insets.left = 0;
        cm.insets.right = 5;
        cm.insets.top = 0;
        this.add(lvV07AMI1, cm);
        cm = new GridBagConstraints();
        lvV07AMI2 = new AEATLVIrpf(true);
        lvV07AMI2.boton().addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {

                try {
                    // Row 2 opens JDlgValAdquiaBA, a different dialog class from the
                    // JDlgValAdquiaBA2 used in row 1. Apart from that, it passes the same
                    // sHelpTopic to visualizarDialogo.
                    JDlgValAdquiaBA dlgElem2Valadqui1BA = new JDlgValAdquiaBA();
                    AEATHerramientas.visualizarDialogo(dlgElem2Valadqui1BA, sHelpTopic);
                } catch (ExceptionMotor e) {
                    AEATLogger.getLogger().fatal(e);
                }
            }
        });
        lvV07AMI2.texto().addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {

                // cualquier tecla que no sea de control, navegación, borrado o F1 abre el diálogo
                if ((evt.getKeyCode() != KeyEvent.VK_ENTER) && (evt.getKeyCode() != KeyEvent.VK_CONTROL)
                        && (evt.getKeyCode() != KeyEvent.VK_SHIFT) && (evt.getKeyCode() != KeyEvent.VK_ALT)
                        && (evt.getKeyCode() != KeyEvent.VK_TAB) && (evt.getKeyCode() != KeyEvent.VK_ALT_GRAPH)
                        && (evt.getKeyCode() != KeyEvent.VK_DELETE) && (evt.getKeyCode() != KeyEvent.VK_BACK_SPACE)
                        && (evt.getKeyCode() != KeyEvent.VK_F1)) {

                    // The key filter here is identical to row 1's, so the same keys (Enter, Tab,
                    // modifiers, Delete, Backspace, F1) reach the field and all others open the
                    // row 2 dialog.
                    try {
                        JDlgValAdquiaBA dlgElem2Valadqui1BA = new JDlgValAdquiaBA();
                        AEATHerramientas.visualizarDialogo(dlgElem2Valadqui1BA, sHelpTopic);
                        dlgElem2Valadqui1BA.dispose();
                    } catch (ExceptionMotor e) {
                        AEATLogger.getLogger().fatal(e);
                    }
                }

            }
        });
        lvV07AMI2.setName("V07AMI2");
        lvV07AMI2.setColumns(12);
        lvV07AMI2.setToolTipText("Importe");
        lvV07AMI2.getAccessibleContext().setAccessibleName("Importe");
        lvV07AMI2.getAccessibleContext().setAccessibleDescription("Importe");
        cm.anchor = cm.WEST;
        cm.fill = cm.NONE;
        cm.gridheight = 1;
        cm.gridwidth = 1;
        cm.gridx = 2;
        cm.gridy = 2;
        cm.ipadx = 0;
        cm.ipady = 0;
        cm.weightx = 0.0;
        cm.weighty = 0.0;
        cm.insets.bottom = 0;
        cm.insets.left = 0;
        cm.insets.right = 5;
        cm.insets.top = 0;
        this.add(lvV07AMI2, cm);
        cm = new GridBagConstraints();
        // Row 4's "Importe" component gets a name, a width and accessibility text, but this method
        // attaches no button or key listener to it. Unlike rows 1 and 2, nothing here opens a
        // dialog from it.
        lvV07AMI4 = new AEATLVIrpf(true);
        lvV07AMI4.setName("V07AMI4");
        lvV07AMI4.setColumns(12);
        lvV07AMI4.setToolTipText("Importe");
        lvV07AMI4.getAccessibleContext().setAccessibleName("Importe");
        lvV07AMI4.getAccessibleContext().setAccessibleDescription("Importe");
        cm.anchor = cm.WEST;
        cm.fill = cm.NONE;
        cm.gridheight = 1;
        cm.gridwidth = 1;
        cm.gridx = 2;
        cm.gridy = 4;
        cm.ipadx = 0;
        cm.ipady = 0;
        cm.weightx = 0.0;
        cm.weighty = 0.0;
        cm.insets.bottom = 0;
        cm.insets.left = 0;
        cm.insets.right = 5;
        cm.insets.top = 0;
        this.add(lvV07AMI4, cm);
        cm = new GridBagConstraints();
        // The "Importe actualizado" cells are plain JTextFields with no listeners, so the user
        // types into them directly. The 12-column width matches the "Importe" cells, which keeps
        // columns 2 and 3 equally wide.
        jTFV07AMA1 = new JTextField("");
        jTFV07AMA1.setName("V07AMA1");
        jTFV07AMA1.setColumns(12);
        jTFV07AMA1.setToolTipText("Importe actualizado");
        jTFV07AMA1.getAccessibleContext().setAccessibleName("Importe actualizado");
        jTFV07AMA1.getAccessibleContext().setAccessibleDescription("Importe actualizado");
        cm.anchor = cm.WEST;
        cm.fill = cm.NONE;
        cm.gridheight = 1;
        cm.gridwidth = 1;
        cm.gridx = 3;
        cm.gridy = 1;
        cm.ipadx = 0;
        cm.ipady = 0;
        cm.weightx = 0.0;
        cm.weighty = 0.0;
        cm.insets.bottom = 0;
        cm.insets.left = 0;
        cm.insets.right = 0;
        cm.insets.top = 0;
        this.add(jTFV07AMA1, cm);
        cm = new GridBagConstraints();
        jTFV07AMA2 = new JTextField("");
        jTFV07AMA2.setName("V07AMA2");
        jTFV07AMA2.setColumns(12);
        jTFV07AMA2.setToolTipText("Importe actualizado");
        jTFV07AMA2.getAccessibleContext().setAccessibleName("Importe actualizado");
        jTFV07AMA2.getAccessibleContext().setAccessibleDescription("Importe actualizado");
        cm.anchor = cm.WEST;
        cm.fill = cm.NONE;
        cm.gridheight = 1;
        cm.gridwidth = 1;
        cm.gridx = 3;
        cm.gridy = 2;
        cm.ipadx = 0;
        cm.ipady = 0;
        cm.weightx = 0.0;
        cm.weighty = 0.0;
        cm.insets.bottom = 0;
        cm.insets.left = 0;
        cm.insets.right = 0;
        cm.insets.top = 0;
        this.add(jTFV07AMA2, cm);
        cm = new GridBagConstraints();
        jTFV07AMA4 = new JTextField("");
        jTFV07AMA4.setName("V07AMA4");
        jTFV07AMA4.setColumns(12);
        jTFV07AMA4.setToolTipText("Importe actualizado");
        jTFV07AMA4.getAccessibleContext().setAccessibleName("Importe actualizado");
        jTFV07AMA4.getAccessibleContext().setAccessibleDescription("Importe actualizado");
        cm.anchor = cm.WEST;
        cm.fill = cm.NONE;
        cm.gridheight = 1;
        cm.gridwidth = 1;
        cm.gridx = 3;
        cm.gridy = 4;
        cm.ipadx = 0;
        cm.ipady = 0;
        cm.weightx = 0.0;
        cm.weighty = 0.0;
        cm.insets.bottom = 0;
        cm.insets.left = 0;
        cm.insets.right = 0;
        cm.insets.top = 0;
        this.add(jTFV07AMA4, cm);
    }

    /**
     * Carga toda la información del JPanel
     *
     * @see mlComponentes
     * @return boolean true: transcurrió la operación con normalidad false: no
     * ha transcurrido con normalidad.
     */
    @Override
    public final boolean cargar() {
        // The unused counter aside, the method's result is decided only by mlComponentes.cargar().
        boolean res = false;
        int contador = 1;

        res = mlComponentes.cargar();

        // The boolean returned by tieneContenido is discarded here, so it has no effect on what
        // cargar returns.
        this.tieneContenido();

        return res;
    }

    /**
     * Empty implementation: this panel does not request focus for any component when shown.
     */
    @Override
    public final void setInitialFocus() {
        // nada
    }

    /**
     * Empty implementation: this panel itself stores no initial values to restore.
     */
    @Override
    public void restaurarValoresIniciales() {
    }

    /**
     * Empty implementation: the panel releases nothing on its own, and the dialogs it opens are
     * handled in their listeners.
     */
    @Override
    public void liberaRecursos() {
    }

    public final String raiz() {
        // Delegates entirely to the component list; the panel adds nothing to the value returned.
        return mlComponentes.raiz();
    }

    @Override
    public boolean getError() {
        // The error state comes only from mlComponentes, so this panel has no error checks of its
        // own.
        return mlComponentes.getError();
    }

    @Override
    public boolean tieneContenido() {
        // Content is judged entirely by mlComponentes. Whether any visible field here counts
        // depends on what that list holds.
        return mlComponentes.tieneContenido();
    }
    // Declaración de variables
    private javax.swing.JTextField jTFV07AMA1;
    private javax.swing.JTextField jTFV07AMA2;
    private javax.swing.JTextField jTFV07AMA4;
    private JTextPaneRaya jTPtextpane3;
    private JTextPaneRaya jTPtextpane4;
    private JTextPaneRaya jTPtextpane5;
    private JTextPaneRaya jTPtextpane7;
    /**
     * The three "Importe" components are declared as AEATLanzaVentana but built as AEATLVIrpf in
     * initComponents. Their numeric suffixes (1, 2, 4) follow the grid rows they occupy.
     */
    private AEATLanzaVentana lvV07AMI1;
    private AEATLanzaVentana lvV07AMI2;
    private AEATLanzaVentana lvV07AMI4;
    // Fin de declaración de variables
}
