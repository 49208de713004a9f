/*
 * Builds a Swing dialog with a four-column grid: a header row of labels, then three rows each
 * holding a key combo, an amount field, a days field and a lessor NIF field, followed by a
 * footnote. The constructor lays out the components and then fills the three combos from the local
 * table TIPARR_E, opening a connection only for that read and closing it afterwards. Loading, the
 * error check, the content check and the root all delegate to one shared component list. On
 * accept, the suffix "VA14" (any letter case) turns on validation and then a recalculation, while
 * cancel restores the initial values.
 */
package es.selbezo.pare.re11.gui.Dialogos;

import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.JDialogo;
import es.selbezo.pare.componentes.Lanzable;
import es.selbezo.pare.componentes.ObjetoCombo;
import es.selbezo.pare.re11.datos.AccesoDatLocal;
import es.selbezo.pare.re11.motor.CalculosAnxBP4;
import es.selbezo.pare.re11.motor.ValidacionesAnxB4;

import java.sql.ResultSet;

import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

/**
 * Acts as a container (AEATcontenedores) and as something that can be launched (Lanzable), so the
 * inherited dialog machinery calls cargar, accionAceptar and accionCancelar on it.
 */
public final class JDlgTit3Dat4Nif extends JDialogo implements AEATcontenedores, Lanzable{

    private static final long serialVersionUID = 1L;
    /**
     * Local database access, used only by rellenaCombo. It is created here, created again there if
     * it is null, and connected and disconnected within that single call.
     */
    private AccesoDatLocal mAccesoLocal = new AccesoDatLocal(); // Acceso a BD local
    /**
     * Shared list that cargar, raiz, getError and tieneContenido all forward to, so those four
     * answers come from the same component list.
     */
    private AEATlistaComponentes mlComponentes = new AEATListaConMotor();

    /** Creates new form JDlgTit3Dat4Nif */
    public JDlgTit3Dat4Nif() throws ExceptionMotor {
        // Must run first, because every later step reads the component fields it assigns;
        // annadirSufijo, rellenaCombo or the putClientProperty calls would hit null combos and
        // fields without it.
        initComponents();
        initRestoComponents();
        // Runs after every field has been added to the content pane, so whatever it does to the
        // pane's children reaches all of them. The same getsSufijo value later decides whether the
        // VA14 validation and calculation run.
        AEATHerramientas.annadirSufijo(((JPanel) this.getContentPane()), this.getsSufijo());
        constructor();
        // The combos were created empty just above, so the itemCount == 0 guard in rellenaCombo
        // passes and the keys load on construction.
        rellenaCombo();
        // A fixed size set after the layout is built, instead of a size derived from the
        // components' preferred sizes.
        this.setSize(783, 420);
        try {
            // Every field and combo gets the same HELPTOPIC client property. If one call throws,
            // the rest of the block is skipped and the dialog is still built.
            jCBCLAVE1.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
            jCBCLAVE2.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
            jCBCLAVE3.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
            jTFIMP1.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
            jTFIMP2.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
            jTFIMP3.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
            jTFMESES1.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
            jTFMESES2.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
            jTFMESES3.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
            jTFNIF2.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
            jTFNIF3.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
            jTFNIF1.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
        } catch (Exception e) {
            // The failure is logged at info level and not rethrown, so construction always
            // continues past this block.
            AEATLogger.getLogger().info("----------Error controlado si estamos utilizando HerramientasXML:-------");
        }
    }

    /** Establece el título del diálogo. */
    public void initRestoComponents() {
        // Called from the constructor right after initComponents, so the title is set before the
        // window is sized.
        this.setTitle("Por alquiler de vivienda habitual");
    }

    // <editor-fold defaultstate="collapsed" desc=" Generated Code ">//GEN-BEGIN:initComponents
    public final void initComponents() {

        // The grid uses gridx 0–3 and gridy 0–4, which is four columns and five rows, matching the
        // "tamx" value 4 and the "tamy" value 5 set on the content pane here.
        setName("@JDlgTit3Dat4Nif"); // NOI18N
        ((JPanel) getContentPane()).putClientProperty("tamx", "4");
        ((JPanel) getContentPane()).putClientProperty("tamy", "5");
        ((JPanel) getContentPane()).putClientProperty("gestorlistener", "false");
        ((JPanel) getContentPane()).putClientProperty("listalistener", "true");
        ((JPanel) getContentPane()).putClientProperty("titulopagina", "false");
        ((JPanel) getContentPane()).putClientProperty("indLabel", "0");
        ((JPanel) getContentPane()).putClientProperty("indText", "7");
        // Each component below gets a fresh GridBagConstraints, so anchor, fill, insets and ipadx
        // from one component never carry over to the next.
        this.getContentPane().setLayout(new java.awt.GridBagLayout());

        java.awt.GridBagConstraints gridBagConstraints;
        gridBagConstraints = new java.awt.GridBagConstraints();

        // Header row (gridy 0): four non-editable, non-focusable text panes in columns 0 to 3, so
        // keyboard traversal skips them and lands only on the inputs.
        jTPtextpane0 = new es.selbezo.pare.componentes.JTextPaneRaya();
        jTPtextpane0.setFormato(0, false, false);
        jTPtextpane0.setName("textpane0"); // NOI18N
        jTPtextpane0.setText("Clave"); // NOI18N
        jTPtextpane0.setEditable(false);
        jTPtextpane0.setFocusCycleRoot(false);
        jTPtextpane0.setFocusable(false);
        jTPtextpane0.setRequestFocusEnabled(false);
        jTPtextpane0.setOpaque(false);
        jTPtextpane0.setVerifyInputWhenFocusTarget(false);
        // Only the first header is anchored WEST and stretched horizontally; the other three
        // headers are centred at their natural width.
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom=0;
        gridBagConstraints.insets.left=0;
        gridBagConstraints.insets.right=0;
        gridBagConstraints.insets.top=0;
        getContentPane().add(jTPtextpane0, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();

        jTPtextpane1 = new es.selbezo.pare.componentes.JTextPaneRaya();
        jTPtextpane1.setFormato(0, false, false);
        jTPtextpane1.setName("textpane1"); // NOI18N
        // The embedded newline splits this header over two lines, which makes row 0 taller than a
        // single line of text.
        jTPtextpane1.setText("Importe\nsatisfecho (*)"); // NOI18N
        jTPtextpane1.setEditable(false);
        jTPtextpane1.setFocusCycleRoot(false);
        jTPtextpane1.setFocusable(false);
        jTPtextpane1.setRequestFocusEnabled(false);
        jTPtextpane1.setOpaque(false);
        jTPtextpane1.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom=0;
        gridBagConstraints.insets.left=0;
        gridBagConstraints.insets.right=0;
        gridBagConstraints.insets.top=0;
        getContentPane().add(jTPtextpane1, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();

        jTPtextpane2 = new es.selbezo.pare.componentes.JTextPaneRaya();
        jTPtextpane2.setFormato(0, false, false);
        jTPtextpane2.setName("textpane2"); // NOI18N
        // This header sits in column 2, above the MESES1–MESES3 fields.
        jTPtextpane2.setText("Nª de días"); // NOI18N
        jTPtextpane2.setEditable(false);
        jTPtextpane2.setFocusCycleRoot(false);
        jTPtextpane2.setFocusable(false);
        jTPtextpane2.setRequestFocusEnabled(false);
        jTPtextpane2.setOpaque(false);
        jTPtextpane2.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom=0;
        gridBagConstraints.insets.left=0;
        gridBagConstraints.insets.right=0;
        gridBagConstraints.insets.top=0;
        getContentPane().add(jTPtextpane2, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();

        jTPtextpane3 = new es.selbezo.pare.componentes.JTextPaneRaya();
        jTPtextpane3.setFormato(0, false, false);
        jTPtextpane3.setName("textpane3"); // NOI18N
        // This header sits in column 3, above the NIF1–NIF3 fields.
        jTPtextpane3.setText("NIF del arrendador"); // NOI18N
        jTPtextpane3.setEditable(false);
        jTPtextpane3.setFocusCycleRoot(false);
        jTPtextpane3.setFocusable(false);
        jTPtextpane3.setRequestFocusEnabled(false);
        jTPtextpane3.setOpaque(false);
        jTPtextpane3.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom=0;
        gridBagConstraints.insets.left=0;
        gridBagConstraints.insets.right=0;
        gridBagConstraints.insets.top=0;
        getContentPane().add(jTPtextpane3, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();

        // Key combos fill column 0, rows 1 to 3. They start empty and receive ObjetoCombo items
        // only in rellenaCombo.
        jCBCLAVE1 = new javax.swing.JComboBox();
        jCBCLAVE1.setName("CLAVE1"); // NOI18N
        jCBCLAVE1.setToolTipText("Clave"); // NOI18N
        jCBCLAVE1.getAccessibleContext().setAccessibleName("Clave");
        jCBCLAVE1.getAccessibleContext().setAccessibleDescription("Clave");
        gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom=0;
        gridBagConstraints.insets.left=0;
        gridBagConstraints.insets.right=0;
        gridBagConstraints.insets.top=0;
        // Overrides the ipadx = 0 set a few lines above, because the last assignment wins: each
        // combo gets 10 extra pixels of internal width.
        gridBagConstraints.ipadx=10;
        getContentPane().add(jCBCLAVE1, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();

        jCBCLAVE2 = new javax.swing.JComboBox();
        jCBCLAVE2.setName("CLAVE2"); // NOI18N
        jCBCLAVE2.setToolTipText("Clave"); // NOI18N
        jCBCLAVE2.getAccessibleContext().setAccessibleName("Clave");
        jCBCLAVE2.getAccessibleContext().setAccessibleDescription("Clave");
        gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom=0;
        gridBagConstraints.insets.left=0;
        gridBagConstraints.insets.right=0;
        gridBagConstraints.insets.top=0;
        gridBagConstraints.ipadx=10;
        getContentPane().add(jCBCLAVE2, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();

        jCBCLAVE3 = new javax.swing.JComboBox();
        jCBCLAVE3.setName("CLAVE3"); // NOI18N
        jCBCLAVE3.setToolTipText("Clave"); // NOI18N
        jCBCLAVE3.getAccessibleContext().setAccessibleName("Clave");
        jCBCLAVE3.getAccessibleContext().setAccessibleDescription("Clave");
        gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom=0;
        gridBagConstraints.insets.left=0;
        gridBagConstraints.insets.right=0;
        gridBagConstraints.insets.top=0;
        gridBagConstraints.ipadx=10;
        getContentPane().add(jCBCLAVE3, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();

        // Amount fields fill column 1, rows 1 to 3. They are 12 columns wide and anchored WEST
        // inside their cell, unlike the centred headers.
        jTFIMP1 = new javax.swing.JTextField("");
        jTFIMP1.setName("IMP1"); // NOI18N
        jTFIMP1.setColumns(12);
        // The tooltip and accessible texts contain a space before the newline, so they differ from
        // the header text "Importe\nsatisfecho (*)".
        jTFIMP1.setToolTipText("Importe \nsatisfecho (*)"); // NOI18N
        jTFIMP1.getAccessibleContext().setAccessibleName("Importe \nsatisfecho (*)");
        jTFIMP1.getAccessibleContext().setAccessibleDescription("Importe \nsatisfecho (*)");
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
        gridBagConstraints.insets.bottom=0;
        gridBagConstraints.insets.left=0;
        gridBagConstraints.insets.right=0;
        gridBagConstraints.insets.top=0;
        getContentPane().add(jTFIMP1, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();

        jTFIMP2 = new javax.swing.JTextField("");
        jTFIMP2.setName("IMP2"); // NOI18N
        jTFIMP2.setColumns(12);
        jTFIMP2.setToolTipText("Importe \nsatisfecho (*)"); // NOI18N
        jTFIMP2.getAccessibleContext().setAccessibleName("Importe \nsatisfecho (*)");
        jTFIMP2.getAccessibleContext().setAccessibleDescription("Importe \nsatisfecho (*)");
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom=0;
        gridBagConstraints.insets.left=0;
        gridBagConstraints.insets.right=0;
        gridBagConstraints.insets.top=0;
        getContentPane().add(jTFIMP2, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();

        jTFIMP3 = new javax.swing.JTextField("");
        jTFIMP3.setName("IMP3"); // NOI18N
        jTFIMP3.setColumns(12);
        jTFIMP3.setToolTipText("Importe \nsatisfecho (*)"); // NOI18N
        jTFIMP3.getAccessibleContext().setAccessibleName("Importe \nsatisfecho (*)");
        jTFIMP3.getAccessibleContext().setAccessibleDescription("Importe \nsatisfecho (*)");
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom=0;
        gridBagConstraints.insets.left=0;
        gridBagConstraints.insets.right=0;
        gridBagConstraints.insets.top=0;
        getContentPane().add(jTFIMP3, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();

        // MESES fields fill column 2, rows 1 to 3. At 3 columns wide they are the narrowest
        // inputs.
        jTFMESES1 = new javax.swing.JTextField("");
        jTFMESES1.setName("MESES1"); // NOI18N
        jTFMESES1.setColumns(3);
        jTFMESES1.setToolTipText("Nª de días"); // NOI18N
        jTFMESES1.getAccessibleContext().setAccessibleName("Nª de días");
        jTFMESES1.getAccessibleContext().setAccessibleDescription("Nª de días");
        gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom=0;
        gridBagConstraints.insets.left=0;
        gridBagConstraints.insets.right=0;
        gridBagConstraints.insets.top=0;
        getContentPane().add(jTFMESES1, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();

        jTFMESES2 = new javax.swing.JTextField("");
        jTFMESES2.setName("MESES2"); // NOI18N
        jTFMESES2.setColumns(3);
        jTFMESES2.setToolTipText("Nª de días"); // NOI18N
        jTFMESES2.getAccessibleContext().setAccessibleName("Nª de días");
        jTFMESES2.getAccessibleContext().setAccessibleDescription("Nª de días");
        gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom=0;
        gridBagConstraints.insets.left=0;
        gridBagConstraints.insets.right=0;
        gridBagConstraints.insets.top=0;
        getContentPane().add(jTFMESES2, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();

        jTFMESES3 = new javax.swing.JTextField("");
        jTFMESES3.setName("MESES3"); // NOI18N
        jTFMESES3.setColumns(3);
        jTFMESES3.setToolTipText("Nª de días"); // NOI18N
        jTFMESES3.getAccessibleContext().setAccessibleName("Nª de días");
        jTFMESES3.getAccessibleContext().setAccessibleDescription("Nª de días");
        gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom=0;
        gridBagConstraints.insets.left=0;
        gridBagConstraints.insets.right=0;
        gridBagConstraints.insets.top=0;
        getContentPane().add(jTFMESES3, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();

        // The NIF fields are created in the order 2, 3, 1, but GridBagLayout places each one by
        // its gridx/gridy and not by the order of add. NIF2 lands in row 2.
        jTFNIF2 = new javax.swing.JTextField("");
        jTFNIF2.setName("NIF2"); // NOI18N
        jTFNIF2.setColumns(12);
        jTFNIF2.setToolTipText("NIF del arrendador"); // NOI18N
        jTFNIF2.getAccessibleContext().setAccessibleName("NIF del arrendador");
        jTFNIF2.getAccessibleContext().setAccessibleDescription("NIF del arrendador");
        gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom=0;
        gridBagConstraints.insets.left=0;
        gridBagConstraints.insets.right=0;
        gridBagConstraints.insets.top=0;
        getContentPane().add(jTFNIF2, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();

        // Placed in row 3, alongside CLAVE3, IMP3 and MESES3.
        jTFNIF3 = new javax.swing.JTextField("");
        jTFNIF3.setName("NIF3"); // NOI18N
        jTFNIF3.setColumns(12);
        jTFNIF3.setToolTipText("NIF del arrendador"); // NOI18N
        jTFNIF3.getAccessibleContext().setAccessibleName("NIF del arrendador");
        jTFNIF3.getAccessibleContext().setAccessibleDescription("NIF del arrendador");
        gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom=0;
        gridBagConstraints.insets.left=0;
        gridBagConstraints.insets.right=0;
        gridBagConstraints.insets.top=0;
        getContentPane().add(jTFNIF3, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();

        // Added last but given gridy 1, so it shares the first data row with CLAVE1, IMP1 and
        // MESES1.
        jTFNIF1 = new javax.swing.JTextField("");
        jTFNIF1.setName("NIF1"); // NOI18N
        jTFNIF1.setColumns(12);
        jTFNIF1.setToolTipText("NIF del arrendador"); // NOI18N
        jTFNIF1.getAccessibleContext().setAccessibleName("NIF del arrendador");
        jTFNIF1.getAccessibleContext().setAccessibleDescription("NIF del arrendador");
        gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom=0;
        gridBagConstraints.insets.left=0;
        gridBagConstraints.insets.right=0;
        gridBagConstraints.insets.top=0;
        getContentPane().add(jTFNIF1, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();

        // The footnote spans all four columns (gridwidth 4) in row 4 and is stretched
        // horizontally.
        jTPtextpane6 = new es.selbezo.pare.componentes.JTextPaneRaya();
        jTPtextpane6.setFormato(0, false, false);
        jTPtextpane6.setName("textpane6"); // NOI18N
        jTPtextpane6.setText("(*) Si, para un mismo arrendatario, procede seleccionar varias claves, \ndeberán reflejarse separadamente los importes correspondientes a cada \nuna de ellas (vea la ayuda)"); // NOI18N
        jTPtextpane6.setEditable(false);
        jTPtextpane6.setFocusCycleRoot(false);
        jTPtextpane6.setFocusable(false);
        jTPtextpane6.setRequestFocusEnabled(false);
        jTPtextpane6.setOpaque(false);
        jTPtextpane6.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 4;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom=0;
        gridBagConstraints.insets.left=0;
        gridBagConstraints.insets.right=0;
        // A 20-pixel top inset separates the footnote from the last data row. Every other
        // component uses zero insets.
        gridBagConstraints.insets.top=20;
        getContentPane().add(jTPtextpane6, gridBagConstraints);
    }// </editor-fold>//GEN-END:initComponents

    //<editor-fold defaultstate="collapsed" desc="Motor de Cargas">
    /**
     * @brief Método que nos permite cargar.
     */
    @Override
    public final boolean cargar() {
        // The returned value is whatever the component list's cargar reports; the content check
        // after it does not change that value.
        boolean cargar = false;
        int i = 1;
        /// <i> Ejecutamos la carga por la lista de componentes. </i>
        cargar = mlComponentes.cargar();
        /// <i> Verificamos el contenido de pantalla. </i>
        this.tieneContenido();
        // Returns the load result from the component list. The preceding tieneContenido call has
        // no bearing on this value.
        return (cargar);

    }

    /**
     * Empty body, so the dialog sets no focus of its own and leaves the starting focus to the
     * default behaviour.
     */
    @Override
    public final void setInitialFocus() {
    }
    //</editor-fold>

    /**
     * @brief Comprueba si se puede salir del dialogo.
     * @return True si se puede salir, False en caso contrario.
     */
    public boolean puedoSalir() throws ExceptionMotor {

        // The comparison ignores letter case, so "va14" and "VA14" both run the ValidacionesAnxB4
        // check against the dialog's motor. Any other suffix lets the dialog close with no check.
        if (this.getsSufijo().equalsIgnoreCase("VA14")) {
            ValidacionesAnxB4 val = new ValidacionesAnxB4(this.getMiMotor());
            return (val.validaVA14());
        } else {
            return (true);
        }
    }

        /**
         * The order is validate first, then calculate. If puedoSalir returns false, accept returns
         * false and valenciaVA14 never runs on data that failed the check.
         */
        @Override
           public boolean accionAceptar() throws ExceptionMotor {
                if (this.puedoSalir()) {
                    // Repeats the VA14 test because puedoSalir returns true for every other suffix
                    // too, so a passed validation alone does not mean a VA14 dialog. Only VA14
                    // triggers the recalculation.
                    if (this.getsSufijo().equalsIgnoreCase("VA14")){
                        CalculosAnxBP4 calculoAnxBP4 = new CalculosAnxBP4(this.getMiMotor());
                        // Always called with true; it runs only after validaVA14 has accepted the
                        // data.
                        calculoAnxBP4.valenciaVA14(true);
                    }
                    return (true);
                } else {
                    // Returning false tells the caller that accepting did not succeed.
                    return (false);
                }
            }

/**@brief Restaura los valores iniciales al cancelar.
 */
    @Override
    public void accionCancelar() throws ExceptionMotor {
        // Restores, through the inherited restaurarValoresIniciales, the values the fields held
        // before editing, so the changes made in the dialog are undone.
        this.restaurarValoresIniciales();
    }

    /**
     * Forwards to the shared component list. The dialog has no root value of its own.
     */
    public final String raiz() {
        return (mlComponentes.raiz());
    };

    /**@brief Devuelve si hay error en los componentes de la lista.
     * @return boolean
     */
    @Override
    public boolean getError() {
        // True when the shared component list reports an error; the dialog adds no checks of its
        // own.
        return mlComponentes.getError();
    }

    /**@brief Devuelve si tiene contenidos relevantes (para validación) mediante los componentes de la lista.
     * @return boolean
     */
    @Override
    public boolean tieneContenido() {
        // Also called at the end of cargar, so both paths go through the same list check.
        return mlComponentes.tieneContenido();
    }

    /**
     * Always returns null, so callers never receive a result string from this dialog.
     */
    @Override
    public String devolucion(){
        return(null);
    }
    /**
     * Ignores both arguments; setting a parameter has no effect on this dialog.
     */
    @Override
    public void setParametro(String sNombre, Object oValor){
    }

/**@brief Carga las claves de la tabla TIPARR_E en los combos de clave.
 */
public final void rellenaCombo() {
        // Works like a one-time loader: only the item count of jCBCLAVE1 is checked, but all three
        // combos always get the same items together, so they stay equal in size. On a second call
        // jCBCLAVE1 is no longer empty and the whole method does nothing, not even connecting.
        String sClave = "";
        String sDescripcion = "";
        int itemCount = 0;
        ResultSet rs; // Resultset
    /// <i> Leemos del número de ítems del combo de las claves. </i>
        itemCount = jCBCLAVE1.getItemCount();
    /// <i> Si tiene 0 ítems: </i>
        if (itemCount == 0) {
    /// <ul>
    /// <li> Instanciamos el acceso BD.
            if (mAccesoLocal == null){
                // Recreates the access object if it has been cleared, so conectar is never called
                // on null.
                mAccesoLocal = new AccesoDatLocal();
            }
            // If the connection fails, no items are added, the combos are still refreshed below,
            // and desconectar is skipped.
            boolean bConectado = mAccesoLocal.conectar();
            // Rellenamos el combo
            if (itemCount == 0 && bConectado) {
                // Primero metemos la fila vacía.
                ObjetoCombo oCombo1 = new ObjetoCombo(jCBCLAVE1);
                // Each combo needs its own ObjetoCombo, because the constructor takes the combo it
                // belongs to, so one instance is never shared between combos.
                ObjetoCombo oCombo2 = new ObjetoCombo(jCBCLAVE2);
                ObjetoCombo oCombo3 = new ObjetoCombo(jCBCLAVE3);
                sClave = "";
                sDescripcion = "";
                // The first item in every combo has an empty key and an empty description, so
                // index 0 serves as the "no key chosen" entry.
                oCombo3.setsClave(sClave);
                oCombo2.setsClave(sClave);
                oCombo1.setsClave(sClave);
                oCombo3.setsDescripcion(sDescripcion);
                oCombo2.setsDescripcion(sDescripcion);
                oCombo1.setsDescripcion(sDescripcion);
                jCBCLAVE1.addItem(oCombo1);
                jCBCLAVE2.addItem(oCombo2);
                jCBCLAVE3.addItem(oCombo3);
                try {
                     // Leemos de TIPARR_E
                    rs = mAccesoLocal.dameTabla("TIPARR_E", "", "DESCRIPC");
                    // Each row in the result adds one item to each of the three combos. With 5
                    // rows in TIPARR_E, every combo ends up with 6 items: the blank one plus 5.
                    while (rs.next()) {
                        // Key and description come from the CLAVE and DESCRIPC columns; every item
                        // in the three combos carries the same pair.
                        sClave = rs.getString("CLAVE");
                        sDescripcion = rs.getString("DESCRIPC");
                        oCombo1 = new ObjetoCombo(jCBCLAVE1);
                        oCombo2 = new ObjetoCombo(jCBCLAVE2);
                        oCombo3 = new ObjetoCombo(jCBCLAVE3);
                        oCombo3.setsClave(sClave);
                        oCombo2.setsClave(sClave);
                        oCombo1.setsClave(sClave);
                        oCombo3.setsDescripcion(sDescripcion);
                        oCombo2.setsDescripcion(sDescripcion);
                        oCombo1.setsDescripcion(sDescripcion);
                        jCBCLAVE1.addItem(oCombo1);
                        jCBCLAVE2.addItem(oCombo2);
                        jCBCLAVE3.addItem(oCombo3);
                    }
                } catch (Exception e) {
                    // A failure while reading is logged as fatal and not rethrown. The blank item
                    // and any rows read before the failure stay in the combos, and the connection
                    // is still closed below.
                    AEATLogger.getLogger().fatal(e);
                }
            }
            // Pintamos los combos

            SwingUtilities.updateComponentTreeUI(jCBCLAVE1);
            // All three combos are refreshed whether or not the load succeeded, so the UI reflects
            // whatever items were added.
            SwingUtilities.updateComponentTreeUI(jCBCLAVE2);
            SwingUtilities.updateComponentTreeUI(jCBCLAVE3);
            // Nos desconectamos.
            if (bConectado) {
                // Closes only a connection this call opened, so the local access is not left
                // connected between calls.
                mAccesoLocal.desconectar();
            }
        }
    }

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JComboBox jCBCLAVE1;
    /**
     * Three rows of inputs are identified by the suffixes 1 to 3. Each suffix matches the gridy
     * row where the component is placed in initComponents.
     */
    private javax.swing.JComboBox jCBCLAVE2;
    private javax.swing.JComboBox jCBCLAVE3;
    private javax.swing.JTextField jTFIMP1;
    private javax.swing.JTextField jTFIMP2;
    private javax.swing.JTextField jTFIMP3;
    private javax.swing.JTextField jTFMESES1;
    private javax.swing.JTextField jTFMESES2;
    private javax.swing.JTextField jTFMESES3;
    private javax.swing.JTextField jTFNIF2;
    private javax.swing.JTextField jTFNIF3;
    private javax.swing.JTextField jTFNIF1;
    /**
     * Header labels 0 to 3 form row 0 of the grid, and textpane6 is the footnote in row 4.
     */
    private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane0;
    private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane1;
    private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane2;
    private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane3;
    private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane6;
    // End of variables declaration//GEN-END:variables
}
