/*
 * Builds and runs a Swing dialog where the user enters data about one activity: season days, start
 * year, whether salaried staff grew, a municipality population band, maximum simultaneous
 * employees, days of partial activity and a two-option Lorca choice. The constructor lays out the
 * widgets, fills the combo and then snapshots the values IP0, TM0 and NDIAS0 from the engine
 * returned by getMiMotor(), before the user edits anything. When the user accepts, those snapshots
 * go to ValidacionesE.validaMira03. A passing validation triggers the CalculosE4 recalculation,
 * while cancel calls restaurarValoresIniciales. Error and content queries are answered by the
 * component list in mlComponentes, and traducirEspecial rebuilds the title from the engine values
 * E4AEP and E4MASEPI.
 */
package es.selbezo.pare.re11.gui.Dialogos;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATSinoEdit;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.JDialogo;
import es.selbezo.pare.componentes.JDlgContenedorDlg;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.componentes.Lanzable;
import es.selbezo.pare.componentes.ObjetoCombo;
import es.selbezo.pare.re11.motor.CalculosE4;
import es.selbezo.pare.re11.motor.ValidacionesE;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

/**
 * Esta clase es la que muestra el MIRA-03 Actividad
 */
public final class JDlgMIRA03 extends JDialogo implements AEATcontenedores,
        Lanzable {
    /**
     * Propiedad que indica el valor de serialVersionUID
     */
    static final long serialVersionUID = 0L;

    /**
     * TM0 value read from getMiMotor() during construction, before any edit. It is passed as the
     * last argument to validaMira03. It keeps its default 0.0 if that read, or an earlier one in
     * the same try block, fails.
     */
    private double dTM0ini;
    /**
     * NDIAS0 value taken at construction and passed as the third argument to validaMira03. Because
     * it is read last, a failure on IP0 or TM0 also leaves it at 0.0.
     */
    private double dNDIAS0ini;
    /**
     * Component list whose raiz, getError and tieneContenido results are returned unchanged by
     * this dialog's methods of the same names.
     */
    private AEATlistaComponentes mlComponentes = new AEATListaConMotor();
    /**
     * IP0 value snapshot, read first in the constructor, so a failure here leaves all three
     * snapshots at 0.0. It goes to validaMira03 right after the leading false argument.
     */
    private double dIP0ini;

    /**
     * E4AEP value, overwritten each time traducirEspecial runs and placed after the resource text
     * in the title.
     */
    private String mSact;
    /**
     * Read-only, unfocusable text panes created in initComponents. Most act as prompts in column
     * 0, while textpane15 carries an image in column 1 and textpane16 sits in column 2 next to the
     * ME0 field.
     */
    private JTextPaneRaya jTPtextpane0;
    private JTextPaneRaya jTPtextpane1;
    private JTextPaneRaya jTPtextpane2;
    private JTextPaneRaya jTPtextpane3;
    private JTextPaneRaya jTPtextpane5;
    private JTextPaneRaya jTPtextpane6;
    private JTextPaneRaya jTPtextpane7;
    private JTextPaneRaya jTPtextpane8;
    private JTextPaneRaya jTPtextpane9;
    private JTextPaneRaya jTPtextpane10;
    private JTextPaneRaya jTPtextpane11;
    private JTextPaneRaya jTPtextpane12;
    /**
     * Input in grid row 0, column 3, named "TM0", the same key the constructor reads into dTM0ini.
     */
    private JTextField jTFTM0;
    /**
     * Four-column input for the start year, in grid row 1 beside its prompt.
     */
    private JTextField jTFRL0;
    /**
     * Two-column input placed in grid row 7, column 3, level with the third population band label.
     */
    private JTextField jTFME0;
    /**
     * Input in grid row 10 for the maximum number of simultaneous employees.
     */
    private JTextField jTFIN1;
    /**
     * Yes/no editor in grid row 3, named "IP0" to match the key snapshotted into dIP0ini.
     */
    private AEATSinoEdit snIP0;
    private JTextPaneRaya jTPtextpane13;
    /**
     * Input in grid row 11, aligned with the bottom line of its two-line prompt.
     */
    private JTextField jTFNDIAS0;
    private JTextPaneRaya jTPtextpane15;
    private JTextPaneRaya jTPtextpane16;
    private JTextPaneRaya jTPtextpane17;
    /**
     * Lorca combo created in initComponents at grid row 12. Its items are added by rellenaCombo,
     * not at creation.
     */
    private JComboBox jCBLORCADLG;

    /**
     * Constructor de la clase JDlgMIRA03
     */
    public JDlgMIRA03() throws ExceptionMotor {
        // Must run first: it creates every widget, so calling setImagen or rellenaCombo before it
        // would dereference null fields.
        initComponents();
        // The image goes on textpane15, which spans grid rows 5 to 9 in column 1, beside the five
        // population band labels.
        jTPtextpane15.setImagen("llave5V.png");
        // Runs after initComponents because it needs jCBLORCADLG to exist.
        rellenaCombo();
        // Inherited setup step, run only once all widgets exist and the combo holds its items.
        constructor();
        // Fixed initial title; traducirEspecial later replaces it with one built from engine
        // values.
        setTitle("Informaci\u00f3n relativa a la actividad");

        // Recoge los valores iniciales de los campos
        try {
            // Each value comes back from the engine as a string and is parsed to double. The reads
            // run in the order IP0, TM0, NDIAS0, so the first one that fails skips the rest.
            dIP0ini = Double.parseDouble(getMiMotor().obtenerPartidaString(
                    "IP0"));
            // Example: a stored TM0 of "120" becomes 120.0; text that is not numeric throws and
            // lands in the catch below.
            dTM0ini = Double.parseDouble(getMiMotor().obtenerPartidaString(
                    "TM0"));
            // Read last, so it is set only when both earlier reads succeeded.
            dNDIAS0ini = Double.parseDouble(getMiMotor().obtenerPartidaString(
                    "NDIAS0"));

        } catch (Exception e) {
            // Any exception from the three reads is only logged as a warning. Construction carries
            // on, and the unread snapshots keep 0.0, which is what validaMira03 later receives.
            AEATLogger.getLogger().warn(
                    "----------Error controlado si estamos utilizando HerramientasXML:-------");
        }
    }

    /**
     * Adds the Lorca options to jCBLORCADLG: a blank first entry, then keys "1" and "2", whose
     * descriptions come from the resource entries JDlgMira.Lorca1 and JDlgMira.Lorca2. It must run
     * after initComponents.
     */
    private void rellenaCombo() {
        // Rellena el combo de Lorca solo si aun esta vacio
        int iDatosPartida = jCBLORCADLG.getItemCount();
        // Both strings are empty and are used for the first entry's key and description, so the
        // list opens on a blank choice.
        String simple = "";
        String doble = "";
        // The item-count guard stops repeated calls from appending duplicates. With three items
        // already present nothing is added, but the UI refresh at the end still runs.
        if (iDatosPartida == 0) {
            // Each ObjetoCombo is built with a reference to the combo that will hold it.
            ObjetoCombo obj00 = new ObjetoCombo(jCBLORCADLG);
            obj00.setsClave(doble);
            obj00.setsDescripcion(simple);
            jCBLORCADLG.addItem(obj00);

            // Key "1" is paired with its localized description; key "2" below follows the same
            // pattern.
            String datoSimple1 = "1";
            String datoDoble1 = Aplicacion.getmResource().getString(
                    "JDlgMira.Lorca1");
            ObjetoCombo obj11 = new ObjetoCombo(jCBLORCADLG);
            obj11.setsClave(datoSimple1);
            obj11.setsDescripcion(datoDoble1);
            jCBLORCADLG.addItem(obj11);
            String datoSimple2 = "2";
            String datoDoble2 = Aplicacion.getmResource().getString(
                    "JDlgMira.Lorca2");
            ObjetoCombo obj22 = new ObjetoCombo(jCBLORCADLG);
            obj22.setsClave(datoSimple2);
            obj22.setsDescripcion(datoDoble2);
            jCBLORCADLG.addItem(obj22);

        }
        // Re-applies the current look-and-feel to the combo and its children. It runs whether or
        // not items were just added.
        SwingUtilities.updateComponentTreeUI(jCBLORCADLG);
    }

    /**
     * Cambia el titulo de la JDialog. El titulo tiene el formato:
     * texto de "JDlgVMOD" + " " + DATO1, seguido de " (" + DATO2 + ")" si
     * DATO2 no esta vacio
     */
    @Override
    public void traducirEspecial() {

        // Engine keys for the activity code and its extra qualifier, plus the resource key for the
        // title prefix.
        String MI_DATO1 = "E4AEP";
        String MI_DATO2 = "E4MASEPI";
        String TITULOJDLG = "JDlgVMOD";
        // Stores the activity code in mSact, replacing any value from an earlier call.
        mSact = getMiMotor().obtenerPartidaString(MI_DATO1);
        String sActMAsEpi = getMiMotor().obtenerPartidaString(MI_DATO2);
        // Example: if the JDlgVMOD resource text were "Modulo", E4AEP "A" and E4MASEPI "B", the
        // title becomes "Modulo A (B)". If E4MASEPI is empty, it stays "Modulo A".
        String sModuloTitulo = Aplicacion.getmResource().getString(TITULOJDLG)
                + " " + mSact;
        if (!sActMAsEpi.equals("")) {
            sModuloTitulo = sModuloTitulo + " (" + sActMAsEpi + ")";
        }
        setbCambiarTitulo(false);
        setTitle(sModuloTitulo);
    }

    /**
     * Crea los componentes de la ventana
     */
    private void initComponents() { // GEN-BEGIN:initComponents
        // Name
        setName("@JDlgMIRA03");

        // Size
        ((JPanel) getContentPane()).putClientProperty("tamx", "4");
        ((JPanel) getContentPane()).putClientProperty("tamy", "15");

        // Properties
        ((JPanel) getContentPane()).putClientProperty("gestorlistener", "false");
        ((JPanel) getContentPane()).putClientProperty("listalistener", "true");
        ((JPanel) getContentPane()).putClientProperty("titulopagina", "false");
        ((JPanel) getContentPane()).putClientProperty("indLabel", "0");
        ((JPanel) getContentPane()).putClientProperty("indText", "18");

        // Panel layout
        getContentPane().setLayout(new GridBagLayout());

        // Element tag: 'JTextPaneRaya'; name: 'textpane0'
        GridBagConstraints gbctextpane0 = new GridBagConstraints();
        // The grid used throughout works this way: gridy gives rows 0 to 13, prompts start in
        // column 0 (full-width ones use gridwidth 3 to span columns 0 to 2), and the input widgets
        // sit in column 3.
        jTPtextpane0 = new JTextPaneRaya();
        jTPtextpane0.setFormato(0, false, true, false, false);
        jTPtextpane0.setName("textpane0");
        jTPtextpane0
                .setText("ACTIVIDAD DE TEMPORADA: n\u00ba de d\u00edas de ejercicio en 2011");
        // These settings make the pane a passive label: it is not editable, focus traversal skips
        // it and it shows no background.
        jTPtextpane0.setEditable(false);
        jTPtextpane0.setFocusCycleRoot(false);
        jTPtextpane0.setFocusable(false);
        jTPtextpane0.setRequestFocusEnabled(false);
        jTPtextpane0.setOpaque(false);
        jTPtextpane0.setVerifyInputWhenFocusTarget(false);
        gbctextpane0.anchor = GridBagConstraints.WEST;
        gbctextpane0.fill = GridBagConstraints.HORIZONTAL;
        gbctextpane0.gridheight = 1;
        gbctextpane0.gridwidth = 3;
        gbctextpane0.gridx = 0;
        gbctextpane0.gridy = 0;
        gbctextpane0.ipadx = 0;
        gbctextpane0.ipady = 0;
        gbctextpane0.weightx = 0;
        gbctextpane0.weighty = 0;
        gbctextpane0.insets.top = 0;
        gbctextpane0.insets.left = 0;
        gbctextpane0.insets.bottom = 0;
        gbctextpane0.insets.right = 0;
        getContentPane().add(jTPtextpane0, gbctextpane0);

        // Element tag: 'JTextPaneRaya'; name: 'textpane1'
        GridBagConstraints gbctextpane1 = new GridBagConstraints();
        // Row 1 prompt, with 5-pixel insets above and below that separate it from rows 0 and 2.
        jTPtextpane1 = new JTextPaneRaya();
        jTPtextpane1.setFormato(0, false, true, false, false);
        jTPtextpane1.setName("textpane1");
        jTPtextpane1
                .setText("NUEVAS ACTIVIDADES iniciadas a partir de 2010: A\u00f1o de inicio");
        jTPtextpane1.setEditable(false);
        jTPtextpane1.setFocusCycleRoot(false);
        jTPtextpane1.setFocusable(false);
        jTPtextpane1.setRequestFocusEnabled(false);
        jTPtextpane1.setOpaque(false);
        jTPtextpane1.setVerifyInputWhenFocusTarget(false);
        gbctextpane1.anchor = GridBagConstraints.WEST;
        gbctextpane1.fill = GridBagConstraints.HORIZONTAL;
        gbctextpane1.gridheight = 1;
        gbctextpane1.gridwidth = 3;
        gbctextpane1.gridx = 0;
        gbctextpane1.gridy = 1;
        gbctextpane1.ipadx = 0;
        gbctextpane1.ipady = 0;
        gbctextpane1.weightx = 0;
        gbctextpane1.weighty = 0;
        gbctextpane1.insets.top = 5;
        gbctextpane1.insets.left = 0;
        gbctextpane1.insets.bottom = 5;
        gbctextpane1.insets.right = 0;
        getContentPane().add(jTPtextpane1, gbctextpane1);

        // Element tag: 'JTextPaneRaya'; name: 'textpane2'
        GridBagConstraints gbctextpane2 = new GridBagConstraints();
        jTPtextpane2 = new JTextPaneRaya();
        jTPtextpane2.setFormato(0, false, false, false, false);
        jTPtextpane2.setName("textpane2");
        jTPtextpane2.setText("INCREMENTO PLANTILLA");
        jTPtextpane2.setEditable(false);
        jTPtextpane2.setFocusCycleRoot(false);
        jTPtextpane2.setFocusable(false);
        jTPtextpane2.setRequestFocusEnabled(false);
        jTPtextpane2.setOpaque(false);
        jTPtextpane2.setVerifyInputWhenFocusTarget(false);
        gbctextpane2.anchor = GridBagConstraints.WEST;
        gbctextpane2.fill = GridBagConstraints.HORIZONTAL;
        gbctextpane2.gridheight = 1;
        gbctextpane2.gridwidth = 3;
        gbctextpane2.gridx = 0;
        gbctextpane2.gridy = 2;
        gbctextpane2.ipadx = 0;
        gbctextpane2.ipady = 0;
        gbctextpane2.weightx = 0;
        gbctextpane2.weighty = 0;
        gbctextpane2.insets.top = 0;
        gbctextpane2.insets.left = 0;
        gbctextpane2.insets.bottom = 0;
        gbctextpane2.insets.right = 0;
        getContentPane().add(jTPtextpane2, gbctextpane2);

        // Element tag: 'JTextPaneRaya'; name: 'textpane3'
        GridBagConstraints gbctextpane3 = new GridBagConstraints();
        // Row 3 question for the IP0 yes/no editor.
        jTPtextpane3 = new JTextPaneRaya();
        jTPtextpane3.setFormato(0, false, true, false, false);
        jTPtextpane3.setName("textpane3");
        jTPtextpane3
                .setText("\u00bfHa aumentado en 2011 el n\u00famero de personas asalariadas en la actividad con respecto a 2010? (S/N)");
        jTPtextpane3.setEditable(false);
        jTPtextpane3.setFocusCycleRoot(false);
        jTPtextpane3.setFocusable(false);
        jTPtextpane3.setRequestFocusEnabled(false);
        jTPtextpane3.setOpaque(false);
        jTPtextpane3.setVerifyInputWhenFocusTarget(false);
        gbctextpane3.anchor = GridBagConstraints.WEST;
        gbctextpane3.fill = GridBagConstraints.HORIZONTAL;
        gbctextpane3.gridheight = 1;
        gbctextpane3.gridwidth = 3;
        gbctextpane3.gridx = 0;
        gbctextpane3.gridy = 3;
        // The 20-pixel internal padding and 20-pixel left inset indent this question under the row
        // 2 heading.
        gbctextpane3.ipadx = 20;
        gbctextpane3.ipady = 0;
        gbctextpane3.weightx = 0;
        gbctextpane3.weighty = 0;
        gbctextpane3.insets.top = 0;
        gbctextpane3.insets.left = 20;
        gbctextpane3.insets.bottom = 0;
        gbctextpane3.insets.right = 0;
        getContentPane().add(jTPtextpane3, gbctextpane3);

        // Element tag: 'JTextPaneRaya'; name: 'textpane5'
        GridBagConstraints gbctextpane5 = new GridBagConstraints();
        // The band labels are added out of order. Screen order comes from gridy: band 1 in row 5,
        // band 2 in row 6, band 3 in row 7, band 4 in row 8 and band 5 in row 9.
        jTPtextpane5 = new JTextPaneRaya();
        jTPtextpane5.setFormato(0, false, false, false, false);
        jTPtextpane5.setName("textpane5");
        jTPtextpane5.setText("2.- De 50.001 hasta 100.000 habitantes");
        jTPtextpane5.setEditable(false);
        jTPtextpane5.setFocusCycleRoot(false);
        jTPtextpane5.setFocusable(false);
        jTPtextpane5.setRequestFocusEnabled(false);
        jTPtextpane5.setOpaque(false);
        jTPtextpane5.setVerifyInputWhenFocusTarget(false);
        gbctextpane5.anchor = GridBagConstraints.WEST;
        gbctextpane5.fill = GridBagConstraints.HORIZONTAL;
        gbctextpane5.gridheight = 1;
        gbctextpane5.gridwidth = 1;
        gbctextpane5.gridx = 0;
        gbctextpane5.gridy = 6;
        gbctextpane5.ipadx = 0;
        gbctextpane5.ipady = 0;
        gbctextpane5.weightx = 0;
        gbctextpane5.weighty = 0;
        gbctextpane5.insets.top = 0;
        // The 20-pixel left inset indents each band label under the row 4 municipality prompt.
        gbctextpane5.insets.left = 20;
        gbctextpane5.insets.bottom = 0;
        gbctextpane5.insets.right = 0;
        getContentPane().add(jTPtextpane5, gbctextpane5);

        // Element tag: 'JTextPaneRaya'; name: 'textpane6'
        GridBagConstraints gbctextpane6 = new GridBagConstraints();
        // Band 1 label, placed first on screen at row 5 even though it is created second.
        jTPtextpane6 = new JTextPaneRaya();
        jTPtextpane6.setFormato(0, false, false, false, false);
        jTPtextpane6.setName("textpane6");
        jTPtextpane6.setText("1.- M\u00e1s de 100.000 habitantes");
        jTPtextpane6.setEditable(false);
        jTPtextpane6.setFocusCycleRoot(false);
        jTPtextpane6.setFocusable(false);
        jTPtextpane6.setRequestFocusEnabled(false);
        jTPtextpane6.setOpaque(false);
        jTPtextpane6.setVerifyInputWhenFocusTarget(false);
        gbctextpane6.anchor = GridBagConstraints.WEST;
        gbctextpane6.fill = GridBagConstraints.HORIZONTAL;
        gbctextpane6.gridheight = 1;
        gbctextpane6.gridwidth = 1;
        gbctextpane6.gridx = 0;
        gbctextpane6.gridy = 5;
        gbctextpane6.ipadx = 0;
        gbctextpane6.ipady = 0;
        gbctextpane6.weightx = 0;
        gbctextpane6.weighty = 0;
        gbctextpane6.insets.top = 0;
        gbctextpane6.insets.left = 20;
        gbctextpane6.insets.bottom = 0;
        gbctextpane6.insets.right = 0;
        getContentPane().add(jTPtextpane6, gbctextpane6);

        // Element tag: 'JTextPaneRaya'; name: 'textpane7'
        GridBagConstraints gbctextpane7 = new GridBagConstraints();
        // Row 4 heading over the population bands, with a 5-pixel top gap.
        jTPtextpane7 = new JTextPaneRaya();
        jTPtextpane7.setFormato(0, false, false, false, false);
        jTPtextpane7.setName("textpane7");
        jTPtextpane7.setText("Municipio donde se ejerce la actividad:");
        jTPtextpane7.setEditable(false);
        jTPtextpane7.setFocusCycleRoot(false);
        jTPtextpane7.setFocusable(false);
        jTPtextpane7.setRequestFocusEnabled(false);
        jTPtextpane7.setOpaque(false);
        jTPtextpane7.setVerifyInputWhenFocusTarget(false);
        gbctextpane7.anchor = GridBagConstraints.WEST;
        gbctextpane7.fill = GridBagConstraints.HORIZONTAL;
        gbctextpane7.gridheight = 1;
        gbctextpane7.gridwidth = 3;
        gbctextpane7.gridx = 0;
        gbctextpane7.gridy = 4;
        gbctextpane7.ipadx = 0;
        gbctextpane7.ipady = 0;
        gbctextpane7.weightx = 0;
        gbctextpane7.weighty = 0;
        gbctextpane7.insets.top = 5;
        gbctextpane7.insets.left = 0;
        gbctextpane7.insets.bottom = 0;
        gbctextpane7.insets.right = 0;
        getContentPane().add(jTPtextpane7, gbctextpane7);

        // Element tag: 'JTextPaneRaya'; name: 'textpane8'
        GridBagConstraints gbctextpane8 = new GridBagConstraints();
        jTPtextpane8 = new JTextPaneRaya();
        jTPtextpane8.setFormato(0, false, false, false, false);
        jTPtextpane8.setName("textpane8");
        jTPtextpane8
                .setText("3.- De 10.001 hasta 50.000 habitantes      ");
        jTPtextpane8.setEditable(false);
        jTPtextpane8.setFocusCycleRoot(false);
        jTPtextpane8.setFocusable(false);
        jTPtextpane8.setRequestFocusEnabled(false);
        jTPtextpane8.setOpaque(false);
        jTPtextpane8.setVerifyInputWhenFocusTarget(false);
        gbctextpane8.anchor = GridBagConstraints.WEST;
        gbctextpane8.fill = GridBagConstraints.HORIZONTAL;
        gbctextpane8.gridheight = 1;
        gbctextpane8.gridwidth = 1;
        gbctextpane8.gridx = 0;
        // Row 7 is shared with textpane16 in column 2 and the ME0 input in column 3.
        gbctextpane8.gridy = 7;
        gbctextpane8.ipadx = 0;
        gbctextpane8.ipady = 0;
        gbctextpane8.weightx = 0;
        gbctextpane8.weighty = 0;
        gbctextpane8.insets.top = 0;
        gbctextpane8.insets.left = 20;
        gbctextpane8.insets.bottom = 0;
        gbctextpane8.insets.right = 0;
        getContentPane().add(jTPtextpane8, gbctextpane8);

        // Element tag: 'JTextPaneRaya'; name: 'textpane9'
        GridBagConstraints gbctextpane9 = new GridBagConstraints();
        jTPtextpane9 = new JTextPaneRaya();
        jTPtextpane9.setFormato(0, false, false, false, false);
        jTPtextpane9.setName("textpane9");
        jTPtextpane9.setText("4.- Desde 2.001 hasta 10.000");
        jTPtextpane9.setEditable(false);
        jTPtextpane9.setFocusCycleRoot(false);
        jTPtextpane9.setFocusable(false);
        jTPtextpane9.setRequestFocusEnabled(false);
        jTPtextpane9.setOpaque(false);
        jTPtextpane9.setVerifyInputWhenFocusTarget(false);
        gbctextpane9.anchor = GridBagConstraints.WEST;
        gbctextpane9.fill = GridBagConstraints.HORIZONTAL;
        gbctextpane9.gridheight = 1;
        gbctextpane9.gridwidth = 1;
        gbctextpane9.gridx = 0;
        gbctextpane9.gridy = 8;
        gbctextpane9.ipadx = 0;
        gbctextpane9.ipady = 0;
        gbctextpane9.weightx = 0;
        gbctextpane9.weighty = 0;
        gbctextpane9.insets.top = 0;
        gbctextpane9.insets.left = 20;
        gbctextpane9.insets.bottom = 0;
        gbctextpane9.insets.right = 0;
        getContentPane().add(jTPtextpane9, gbctextpane9);

        // Element tag: 'JTextPaneRaya'; name: 'textpane10'
        GridBagConstraints gbctextpane10 = new GridBagConstraints();
        jTPtextpane10 = new JTextPaneRaya();
        jTPtextpane10.setFormato(0, false, false, false, false);
        jTPtextpane10.setName("textpane10");
        jTPtextpane10.setText("5.- Hasta 2000 habitantes");
        jTPtextpane10.setEditable(false);
        jTPtextpane10.setFocusCycleRoot(false);
        jTPtextpane10.setFocusable(false);
        jTPtextpane10.setRequestFocusEnabled(false);
        jTPtextpane10.setOpaque(false);
        jTPtextpane10.setVerifyInputWhenFocusTarget(false);
        gbctextpane10.anchor = GridBagConstraints.WEST;
        gbctextpane10.fill = GridBagConstraints.HORIZONTAL;
        gbctextpane10.gridheight = 1;
        gbctextpane10.gridwidth = 1;
        gbctextpane10.gridx = 0;
        gbctextpane10.gridy = 9;
        gbctextpane10.ipadx = 0;
        gbctextpane10.ipady = 0;
        gbctextpane10.weightx = 0;
        gbctextpane10.weighty = 0;
        gbctextpane10.insets.top = 0;
        gbctextpane10.insets.left = 20;
        gbctextpane10.insets.bottom = 0;
        gbctextpane10.insets.right = 0;
        getContentPane().add(jTPtextpane10, gbctextpane10);

        // Element tag: 'JTextPaneRaya'; name: 'textpane11'
        GridBagConstraints gbctextpane11 = new GridBagConstraints();
        // Row 10 prompt for the IN1 input, with 5-pixel vertical insets.
        jTPtextpane11 = new JTextPaneRaya();
        jTPtextpane11.setFormato(0, false, true, false, false);
        jTPtextpane11.setName("textpane11");
        jTPtextpane11
                .setText("N\u00ba m\u00e1ximo de empleados que han trabajado simult\u00e1neamente en la actividad en 2011");
        jTPtextpane11.setEditable(false);
        jTPtextpane11.setFocusCycleRoot(false);
        jTPtextpane11.setFocusable(false);
        jTPtextpane11.setRequestFocusEnabled(false);
        jTPtextpane11.setOpaque(false);
        jTPtextpane11.setVerifyInputWhenFocusTarget(false);
        gbctextpane11.anchor = GridBagConstraints.WEST;
        gbctextpane11.fill = GridBagConstraints.HORIZONTAL;
        gbctextpane11.gridheight = 1;
        gbctextpane11.gridwidth = 3;
        gbctextpane11.gridx = 0;
        gbctextpane11.gridy = 10;
        gbctextpane11.ipadx = 0;
        gbctextpane11.ipady = 0;
        gbctextpane11.weightx = 0;
        gbctextpane11.weighty = 0;
        gbctextpane11.insets.top = 5;
        gbctextpane11.insets.left = 0;
        gbctextpane11.insets.bottom = 5;
        gbctextpane11.insets.right = 0;
        getContentPane().add(jTPtextpane11, gbctextpane11);

        // Element tag: 'JTextPaneRaya'; name: 'textpane12'
        GridBagConstraints gbctextpane12 = new GridBagConstraints();
        // Last row (13), a note spanning three columns with 10 pixels above and below.
        jTPtextpane12 = new JTextPaneRaya();
        jTPtextpane12.setFormato(0, false, false, false, false);
        jTPtextpane12.setName("textpane12");
        jTPtextpane12
                .setText("Las retenciones por IRPF y pagos fraccionados se reflejan en la p\u00e1gina 14(I)");
        jTPtextpane12.setEditable(false);
        jTPtextpane12.setFocusCycleRoot(false);
        jTPtextpane12.setFocusable(false);
        jTPtextpane12.setRequestFocusEnabled(false);
        jTPtextpane12.setOpaque(false);
        jTPtextpane12.setVerifyInputWhenFocusTarget(false);
        gbctextpane12.anchor = GridBagConstraints.WEST;
        gbctextpane12.fill = GridBagConstraints.HORIZONTAL;
        gbctextpane12.gridheight = 1;
        gbctextpane12.gridwidth = 3;
        gbctextpane12.gridx = 0;
        gbctextpane12.gridy = 13;
        gbctextpane12.ipadx = 0;
        gbctextpane12.ipady = 0;
        gbctextpane12.weightx = 0;
        gbctextpane12.weighty = 0;
        gbctextpane12.insets.top = 10;
        gbctextpane12.insets.left = 0;
        gbctextpane12.insets.bottom = 10;
        gbctextpane12.insets.right = 0;
        getContentPane().add(jTPtextpane12, gbctextpane12);

        // Element tag: 'JTextField'; name: 'TM0'
        GridBagConstraints gbcTM0 = new GridBagConstraints();
        // TM0 input, three columns wide. Its tooltip and accessible name and description repeat
        // the row 0 prompt, so assistive tools read the same wording.
        jTFTM0 = new javax.swing.JTextField("");
        jTFTM0.setName("TM0");
        jTFTM0.setColumns(3);
        jTFTM0
                .setToolTipText("Actividad de Temporada: n\u00ba de d\u00edas de ejercicio en 2011");
        jTFTM0.getAccessibleContext()
                .setAccessibleName(
                        "Actividad de Temporada: n\u00ba de d\u00edas de ejercicio en 2011");
        jTFTM0
                .getAccessibleContext()
                .setAccessibleDescription(
                        "Actividad de Temporada: n\u00ba de d\u00edas de ejercicio en 2011");
        gbcTM0.anchor = GridBagConstraints.WEST;
        gbcTM0.fill = GridBagConstraints.NONE;
        gbcTM0.gridheight = 1;
        gbcTM0.gridwidth = 1;
        gbcTM0.gridx = 3;
        gbcTM0.gridy = 0;
        gbcTM0.ipadx = 0;
        gbcTM0.ipady = 0;
        gbcTM0.weightx = 0;
        gbcTM0.weighty = 0;
        gbcTM0.insets.top = 0;
        gbcTM0.insets.left = 0;
        gbcTM0.insets.bottom = 0;
        gbcTM0.insets.right = 0;
        getContentPane().add(jTFTM0, gbcTM0);

        // Element tag: 'JTextField'; name: 'RL0'
        GridBagConstraints gbcRL0 = new GridBagConstraints();
        // RL0 input for row 1, four columns wide, with the row 1 prompt as tooltip and accessible
        // text.
        jTFRL0 = new javax.swing.JTextField("");
        jTFRL0.setName("RL0");
        jTFRL0.setColumns(4);
        jTFRL0
                .setToolTipText("Nuevas actividades iniciadas a partir de 2010: A\u00f1o de inicio");
        jTFRL0.getAccessibleContext()
                .setAccessibleName(
                        "Nuevas actividades iniciadas a partir de 2010: A\u00f1o de inicio");
        jTFRL0
                .getAccessibleContext()
                .setAccessibleDescription(
                        "Nuevas actividades iniciadas a partir de 2010: A\u00f1o de inicio");
        gbcRL0.anchor = GridBagConstraints.WEST;
        gbcRL0.fill = GridBagConstraints.NONE;
        gbcRL0.gridheight = 1;
        gbcRL0.gridwidth = 1;
        gbcRL0.gridx = 3;
        gbcRL0.gridy = 1;
        gbcRL0.ipadx = 0;
        gbcRL0.ipady = 0;
        gbcRL0.weightx = 0;
        gbcRL0.weighty = 0;
        gbcRL0.insets.top = 0;
        gbcRL0.insets.left = 0;
        gbcRL0.insets.bottom = 0;
        gbcRL0.insets.right = 0;
        getContentPane().add(jTFRL0, gbcRL0);

        // Element tag: 'JTextField'; name: 'ME0'
        GridBagConstraints gbcME0 = new GridBagConstraints();
        // ME0 input, two columns wide, at row 7 in column 3.
        jTFME0 = new javax.swing.JTextField("");
        jTFME0.setName("ME0");
        jTFME0.setColumns(2);
        jTFME0
                .setToolTipText("Municipio donde se ejerce la actividad:");
        jTFME0.getAccessibleContext()
                .setAccessibleName("Municipio donde se ejerce la actividad:");
        jTFME0
                .getAccessibleContext()
                .setAccessibleDescription(
                        "Municipio donde se ejerce la actividad:");
        gbcME0.anchor = GridBagConstraints.WEST;
        gbcME0.fill = GridBagConstraints.NONE;
        gbcME0.gridheight = 1;
        gbcME0.gridwidth = 1;
        gbcME0.gridx = 3;
        gbcME0.gridy = 7;
        gbcME0.ipadx = 0;
        gbcME0.ipady = 0;
        gbcME0.weightx = 0;
        gbcME0.weighty = 0;
        gbcME0.insets.top = 0;
        gbcME0.insets.left = 0;
        gbcME0.insets.bottom = 0;
        gbcME0.insets.right = 0;
        getContentPane().add(jTFME0, gbcME0);

        // Element tag: 'JTextField'; name: 'IN1'
        GridBagConstraints gbcIN1 = new GridBagConstraints();
        // IN1 input for row 10, three columns wide.
        jTFIN1 = new javax.swing.JTextField("");
        jTFIN1.setName("IN1");
        jTFIN1.setColumns(3);
        jTFIN1
                .setToolTipText("N\u00ba m\u00e1ximo de empleados que han trabajado simult\u00e1neamente en la actividad en 2011");
        jTFIN1.getAccessibleContext()
                .setAccessibleName(
                        "N\u00ba m\u00e1ximo de empleados que han trabajado simult\u00e1neamente en la actividad en 2011");
        jTFIN1
                .getAccessibleContext()
                .setAccessibleDescription(
                        "N\u00ba m\u00e1ximo de empleados que han trabajado simult\u00e1neamente en la actividad en 2011");
        gbcIN1.anchor = GridBagConstraints.WEST;
        gbcIN1.fill = GridBagConstraints.NONE;
        gbcIN1.gridheight = 1;
        gbcIN1.gridwidth = 1;
        gbcIN1.gridx = 3;
        gbcIN1.gridy = 10;
        gbcIN1.ipadx = 0;
        gbcIN1.ipady = 0;
        gbcIN1.weightx = 0;
        gbcIN1.weighty = 0;
        gbcIN1.insets.top = 0;
        gbcIN1.insets.left = 0;
        gbcIN1.insets.bottom = 0;
        gbcIN1.insets.right = 0;
        getContentPane().add(jTFIN1, gbcIN1);

        // Element tag: 'AEATSinoEdit'; name: 'IP0'
        GridBagConstraints gbcIP0 = new GridBagConstraints();
        // IP0 yes/no editor for row 3, given the row 3 question as tooltip and accessible text.
        snIP0 = new AEATSinoEdit();
        snIP0.setName("IP0");
        snIP0
                .setToolTipText("\u00bfHa aumentado en 2011 el n\u00famero de personas asalariadas en la actividad con respecto a 2010? (S/N)");
        snIP0
                .getAccessibleContext()
                .setAccessibleName(
                        "\u00bfHa aumentado en 2011 el n\u00famero de personas asalariadas en la actividad con respecto a 2010? (S/N)");
        snIP0
                .getAccessibleContext()
                .setAccessibleDescription(
                        "\u00bfHa aumentado en 2011 el n\u00famero de personas asalariadas en la actividad con respecto a 2010? (S/N)");
        gbcIP0.anchor = GridBagConstraints.WEST;
        gbcIP0.fill = GridBagConstraints.NONE;
        gbcIP0.gridheight = 1;
        gbcIP0.gridwidth = 1;
        gbcIP0.gridx = 3;
        gbcIP0.gridy = 3;
        gbcIP0.ipadx = 0;
        gbcIP0.ipady = 0;
        gbcIP0.weightx = 0;
        gbcIP0.weighty = 0;
        gbcIP0.insets.top = 0;
        gbcIP0.insets.left = 0;
        gbcIP0.insets.bottom = 0;
        gbcIP0.insets.right = 0;
        getContentPane().add(snIP0, gbcIP0);

        // Element tag: 'JTextPaneRaya'; name: 'textpane13'
        GridBagConstraints gbctextpane13 = new GridBagConstraints();
        jTPtextpane13 = new JTextPaneRaya();
        jTPtextpane13.setFormato(0, false, true, false, false);
        jTPtextpane13.setName("textpane13");
        // The embedded line break makes this prompt two lines tall, which sets the height of row
        // 11.
        jTPtextpane13
                .setText("Si la actividad s\u00f3lo se ha ejercido durante una parte del a\u00f1o y no se trata de una actividad de temporada, \nindique el n\u00famero de d\u00edas en los que la ha ejercido");
        jTPtextpane13.setEditable(false);
        jTPtextpane13.setFocusCycleRoot(false);
        jTPtextpane13.setFocusable(false);
        jTPtextpane13.setRequestFocusEnabled(false);
        jTPtextpane13.setOpaque(false);
        jTPtextpane13.setVerifyInputWhenFocusTarget(false);
        gbctextpane13.anchor = GridBagConstraints.WEST;
        gbctextpane13.fill = GridBagConstraints.HORIZONTAL;
        gbctextpane13.gridheight = 1;
        gbctextpane13.gridwidth = 3;
        gbctextpane13.gridx = 0;
        gbctextpane13.gridy = 11;
        gbctextpane13.ipadx = 0;
        gbctextpane13.ipady = 0;
        gbctextpane13.weightx = 0;
        gbctextpane13.weighty = 0;
        gbctextpane13.insets.top = 0;
        gbctextpane13.insets.left = 0;
        gbctextpane13.insets.bottom = 0;
        gbctextpane13.insets.right = 0;
        getContentPane().add(jTPtextpane13, gbctextpane13);

        // Element tag: 'JTextField'; name: 'NDIAS0'
        GridBagConstraints gbcNDIAS0 = new GridBagConstraints();
        jTFNDIAS0 = new javax.swing.JTextField("");
        jTFNDIAS0.setName("NDIAS0");
        jTFNDIAS0.setColumns(4);
        jTFNDIAS0
                .setToolTipText("Si la actividad s\u00f3lo se ha ejercido durante una parte del a\u00f1o y no se trata de una actividad de temporada,  indique el n\u00famero de d\u00edas en los que la ha ejercido");
        jTFNDIAS0.getAccessibleContext()
                .setAccessibleName(
                        "Si la actividad s\u00f3lo se ha ejercido durante una parte del a\u00f1o y no se trata de una actividad de temporada,  indique el n\u00famero de d\u00edas en los que la ha ejercido");
        jTFNDIAS0
                .getAccessibleContext()
                .setAccessibleDescription(
                        "Si la actividad s\u00f3lo se ha ejercido durante una parte del a\u00f1o y no se trata de una actividad de temporada,  indique el n\u00famero de d\u00edas en los que la ha ejercido");
        // SOUTHWEST places the NDIAS0 input at the bottom-left of its cell, so it lines up with
        // the second line of the two-line prompt in row 11.
        gbcNDIAS0.anchor = GridBagConstraints.SOUTHWEST;
        gbcNDIAS0.fill = GridBagConstraints.NONE;
        gbcNDIAS0.gridheight = 1;
        gbcNDIAS0.gridwidth = 1;
        gbcNDIAS0.gridx = 3;
        gbcNDIAS0.gridy = 11;
        gbcNDIAS0.ipadx = 0;
        gbcNDIAS0.ipady = 0;
        gbcNDIAS0.weightx = 0;
        gbcNDIAS0.weighty = 0;
        gbcNDIAS0.insets.top = 0;
        gbcNDIAS0.insets.left = 0;
        gbcNDIAS0.insets.bottom = 0;
        gbcNDIAS0.insets.right = 0;
        getContentPane().add(jTFNDIAS0, gbcNDIAS0);

        // Element tag: 'JTextPaneRaya'; name: 'textpane15'
        GridBagConstraints gbctextpane15 = new GridBagConstraints();
        jTPtextpane15 = new JTextPaneRaya();
        // Unlike the other panes, the last setFormato flag is true here; this is the pane that
        // receives the image in the constructor.
        jTPtextpane15.setFormato(0, false, false, false, true);
        jTPtextpane15.setName("textpane15");
        jTPtextpane15.setText("");
        jTPtextpane15.setEditable(false);
        jTPtextpane15.setFocusCycleRoot(false);
        jTPtextpane15.setFocusable(false);
        jTPtextpane15.setRequestFocusEnabled(false);
        jTPtextpane15.setOpaque(false);
        jTPtextpane15.setVerifyInputWhenFocusTarget(false);
        gbctextpane15.anchor = GridBagConstraints.WEST;
        // BOTH fill with gridheight 5 stretches this pane over rows 5 to 9, matching the height of
        // the five band labels; ipadx adds 20 pixels of width.
        gbctextpane15.fill = GridBagConstraints.BOTH;
        gbctextpane15.gridheight = 5;
        gbctextpane15.gridwidth = 1;
        gbctextpane15.gridx = 1;
        gbctextpane15.gridy = 5;
        gbctextpane15.ipadx = 20;
        gbctextpane15.ipady = 0;
        gbctextpane15.weightx = 0;
        gbctextpane15.weighty = 0;
        gbctextpane15.insets.top = 0;
        gbctextpane15.insets.left = 0;
        gbctextpane15.insets.bottom = 0;
        gbctextpane15.insets.right = 0;
        getContentPane().add(jTPtextpane15, gbctextpane15);

        // Element tag: 'JTextPaneRaya'; name: 'textpane16'
        GridBagConstraints gbctextpane16 = new GridBagConstraints();
        // Empty pane at row 7, column 2, between the band 3 label and the ME0 input.
        jTPtextpane16 = new JTextPaneRaya();
        jTPtextpane16.setFormato(0, false, true, false, false);
        jTPtextpane16.setName("textpane16");
        jTPtextpane16.setText("");
        jTPtextpane16.setEditable(false);
        jTPtextpane16.setFocusCycleRoot(false);
        jTPtextpane16.setFocusable(false);
        jTPtextpane16.setRequestFocusEnabled(false);
        jTPtextpane16.setOpaque(false);
        jTPtextpane16.setVerifyInputWhenFocusTarget(false);
        gbctextpane16.anchor = GridBagConstraints.WEST;
        gbctextpane16.fill = GridBagConstraints.HORIZONTAL;
        gbctextpane16.gridheight = 1;
        gbctextpane16.gridwidth = 1;
        gbctextpane16.gridx = 2;
        gbctextpane16.gridy = 7;
        gbctextpane16.ipadx = 0;
        gbctextpane16.ipady = 0;
        gbctextpane16.weightx = 0;
        gbctextpane16.weighty = 0;
        gbctextpane16.insets.top = 0;
        gbctextpane16.insets.left = 0;
        gbctextpane16.insets.bottom = 0;
        gbctextpane16.insets.right = 0;
        getContentPane().add(jTPtextpane16, gbctextpane16);

        // Element tag: 'JTextPaneRaya'; name: 'textpane17'
        GridBagConstraints gbctextpane17 = new GridBagConstraints();
        // Row 12 prompt for the Lorca combo. Its 5-pixel top inset matches the combo's, keeping
        // both on the same baseline.
        jTPtextpane17 = new JTextPaneRaya();
        jTPtextpane17.setFormato(0, false, true, false, false);
        jTPtextpane17.setName("textpane17");
        jTPtextpane17
                .setText("Si en 2011 realiz\u00f3 la actividad en LORCA, seleccione lo que proceda");
        jTPtextpane17.setEditable(false);
        jTPtextpane17.setFocusCycleRoot(false);
        jTPtextpane17.setFocusable(false);
        jTPtextpane17.setRequestFocusEnabled(false);
        jTPtextpane17.setOpaque(false);
        jTPtextpane17.setVerifyInputWhenFocusTarget(false);
        gbctextpane17.anchor = GridBagConstraints.WEST;
        gbctextpane17.fill = GridBagConstraints.HORIZONTAL;
        gbctextpane17.gridheight = 1;
        gbctextpane17.gridwidth = 3;
        gbctextpane17.gridx = 0;
        gbctextpane17.gridy = 12;
        gbctextpane17.ipadx = 0;
        gbctextpane17.ipady = 0;
        gbctextpane17.weightx = 0;
        gbctextpane17.weighty = 0;
        gbctextpane17.insets.top = 5;
        gbctextpane17.insets.left = 0;
        gbctextpane17.insets.bottom = 0;
        gbctextpane17.insets.right = 0;
        getContentPane().add(jTPtextpane17, gbctextpane17);

        // Element tag: 'JComboBox'; name: 'LORCADLG'
        GridBagConstraints gbcLORCADLG = new GridBagConstraints();
        // Created empty; rellenaCombo fills it after initComponents returns.
        jCBLORCADLG = new JComboBox<String>();
        jCBLORCADLG.setName("LORCADLG");
        jCBLORCADLG
                .setToolTipText("Si en 2011 realiz\u00f3 la actividad en LORCA, seleccione lo que proceda");
        jCBLORCADLG
                .getAccessibleContext()
                .setAccessibleName(
                        "Si en 2011 realiz\u00f3 la actividad en LORCA, seleccione lo que proceda");
        jCBLORCADLG
                .getAccessibleContext()
                .setAccessibleDescription(
                        "Si en 2011 realiz\u00f3 la actividad en LORCA, seleccione lo que proceda");
        gbcLORCADLG.anchor = GridBagConstraints.WEST;
        gbcLORCADLG.fill = GridBagConstraints.NONE;
        gbcLORCADLG.gridheight = 1;
        gbcLORCADLG.gridwidth = 1;
        gbcLORCADLG.gridx = 3;
        gbcLORCADLG.gridy = 12;
        gbcLORCADLG.ipadx = 0;
        gbcLORCADLG.ipady = 0;
        gbcLORCADLG.weightx = 0;
        gbcLORCADLG.weighty = 0;
        // Same 5-pixel top inset as the row 12 prompt.
        gbcLORCADLG.insets.top = 5;
        gbcLORCADLG.insets.left = 0;
        gbcLORCADLG.insets.bottom = 0;
        gbcLORCADLG.insets.right = 0;
        getContentPane().add(jCBLORCADLG, gbcLORCADLG);

    } // GEN-END:initComponents

    /**
     * Siempre devuelve true
     */
    @Override
    public final boolean cargar() {
        // No loading work is done here, so the caller is always told loading succeeded.
        return (true);
    }

    /**
     * No hace nada en este dialogo
     */
    @Override
    public final void setInitialFocus() {

    }

    /**
     * Devuelve la raiz de la lista de componentes
     */
    public final String raiz() {
        // Delegates to the component list.
        return mlComponentes.raiz();
    }

    /**
     * Si hay error devuelve true, sino false
     */
    @Override
    public boolean getError() {
        // Reports the component list's error state.
        return mlComponentes.getError();
    }

    /**
     * Devuelve si tiene algun componente o no
     */
    @Override
    public boolean tieneContenido() {
        // Reports whether the component list holds content.
        return mlComponentes.tieneContenido();
    }

    /**
     * Comprueba si puede salir de la JDialog validando segun los valores
     * introducidos
     */
    public boolean puedoSalir() throws ExceptionMotor {
        // Validation uses the rules engine from Aplicacion.getMotorReglas(), not getMiMotor(). The
        // snapshots are passed in the order IP0, NDIAS0, TM0, which differs from the order they
        // were read in, so keep that order when editing.
        ValidacionesE vmira3 = new ValidacionesE(Aplicacion.getMotorReglas());
        boolean bPuedoSalir = vmira3.validaMira03(false,
                dIP0ini, dNDIAS0ini, dTM0ini);
        if (!bPuedoSalir) {
            // setInitialFocus is empty in this class, so a failed validation leaves focus where it
            // was.
            setInitialFocus();
        }
        return bPuedoSalir;
    }

    /**
     * Ejecuta la accion del boton Aceptar.
     * 
     * Tras las validaciones se ejecuta el calculo del E4.
     */
    @Override
    public boolean accionAceptar() throws ExceptionMotor {
        // Validation comes first; on failure the method returns false and no calculation runs.
        if (puedoSalir()) {
            // Clears the static flag read by getsePulsoAspaDeCerrar only when it is set, before
            // the calculation runs.
            if (JDlgContenedorDlg.getsePulsoAspaDeCerrar()) {
                JDlgContenedorDlg.setsePulsoAspaDeCerrar(false);
            }
            // Runs the E4 calculation with the argument "false", only after validation passed. Any
            // ExceptionMotor it throws propagates to the caller.
            CalculosE4 jCalculosE4 = new CalculosE4(Aplicacion.getMotorReglas());
            jCalculosE4.calculosE4("false");
            return true;
        } else {
            return false;
        }
    }

    /**
     * Ejecuta la accion del boton Ayuda
     */
    public void accionAyuda() {

    }

    /**
     * Ejecuta la accion del boton Calculadora
     */
    @Override
    public void accionCalculadora() {

    }

    /**
     * Ejecuta la accion del boton Cancelar, restaurando los valores iniciales
     */
    @Override
    public boolean accionCancelarValidando() throws ExceptionMotor {
        // Cancel skips validation: it calls restaurarValoresIniciales and returns true unless that
        // call throws.
        this.restaurarValoresIniciales();
        return true;
    }

    /**
     * Ejecuta la accion del boton Consulta
     */
    @Override
    public void accionConsulta() {

    }

    /**
     * En este dialogo no se devuelve nada
     * 
     * @return null
     */
    @Override
    public String devolucion() {
        // Callers of devolucion get null from this dialog, so they must not dereference the
        // result.
        return null;
    }

    /**
     * No se usa en este dialogo
     */
    @Override
    public void setParametro(String clave, Object dato) {

    }
}
