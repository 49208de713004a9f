/*
 * Builds a form for one activity, lays its labels and inputs out on a four-column GridBagLayout,
 * and hands validation and recalculation to the engine returned by Aplicacion.getMotor(). The
 * constructor builds the components, fills the jCBLORCADLG combo, and then reads the starting
 * values of the IP0, TM0 and NDIAS0 partidas into fields kept for later validation.
 * traducirEspecial replaces the fixed window title with one built from activity data read from the
 * engine. On accept, puedoSalir passes the stored starting values to an engine validation
 * function, and the engine calculation runs only when that check passes. Cancel goes through
 * restaurarValoresIniciales, and the error and content queries are answered by the mlComponentes
 * list.
 */
package es.selbezo.pare.re14.gui.Dialogos;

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
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JComboBox;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

public final class JDlgMIRA05 extends JDialogo implements AEATcontenedores, Lanzable {

    static final long serialVersionUID = 0L;
    /**
     * Component list behind raiz, getError and tieneContenido. Each of those three methods returns
     * the list's answer unchanged, so this class adds no checks of its own to them.
     */
    private AEATlistaComponentes mlComponentes = new AEATListaConMotor();
    // valores iniciales de la pagina

    private double dTM0ini;
    /**
     * Starting value of the NDIAS0 partida. It is read after TM0 in the same try block, so any
     * failure at IP0 or TM0 leaves it at 0.0. It is the second of the three values passed to
     * validaMira05.
     */
    private double dNDIAS0ini;
    /**
     * Starting value of the IP0 partida. It is parsed as a double even though its input is the
     * snIP0 yes/no editor, so the engine text must be numeric. It is read first, which means a
     * failure here also skips the TM0 and NDIAS0 reads.
     */
    private double dIP0ini;
    /**
     * Activity value read from the E4AEP partida in traducirEspecial and placed in the window
     * title after the resource text.
     */
    private String mSact;
    // etiquetas y campos de mira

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
     * Inputs named after the engine partida each one edits (TM0, RL0, ME0, IN1). Like the other
     * inputs, all four sit in grid column 3.
     */
    private JTextField jTFTM0;
    private JTextField jTFRL0;
    private JTextField jTFME0;
    private JTextField jTFIN1;
    private JTextPaneRaya jTPtextpane13;
    private JTextPaneRaya jTPtextpane14;
    /**
     * Yes/no editor named IP0, placed in row 3 of column 3 beside the question pane jTPtextpane3.
     */
    private AEATSinoEdit snIP0;
    private JTextPaneRaya jTPtextpane16;
    /**
     * Day-count input named NDIAS0, placed in row 13 beside the two-line pane jTPtextpane16.
     */
    private JTextField jTFNDIAS0;
    /**
     * Icon pane. The constructor gives it an image, and it spans rows 5 to 11 in column 1, next to
     * the seven key options.
     */
    private JTextPaneRaya jTPtextpane17;
    /**
     * Empty pane in column 2 of row 8, set between the option texts and the jTFME0 input.
     */
    private JTextPaneRaya jTPtextpane18;
    private JTextPaneRaya jTPtextpane19;
    /**
     * Raw JComboBox that holds the ObjetoCombo entries built by rellenaCombo. The key of the
     * chosen entry is held by the ObjetoCombo, not by the display text.
     */
    private JComboBox jCBLORCADLG;

    /**
     * Order matters here. initComponents creates every component, so the setImagen call on
     * jTPtextpane17 and the rellenaCombo call would reach null fields if moved above it.
     * ExceptionMotor can only come from the calls before the try block, because every exception
     * thrown inside the try is caught.
     */
    public JDlgMIRA05() throws ExceptionMotor {
        initComponents();

        // Icono
        jTPtextpane17.setImagen("llave5V.png");
        
        // Runs on a combo that initComponents has just created, so its item count is 0 and all
        // three entries get added.
        rellenaCombo();

        // Runs with every component in place and the combo already filled.
        constructor();

        // Fixed title. traducirEspecial sets a different title built from engine data.
        setTitle("Información relativa a la actividad");
        setName("@JDlgMIRA05");
        // The three reads share one try block and run in the order IP0, TM0, NDIAS0. If IP0 fails,
        // all three starting values stay 0.0. If TM0 fails, the parsed IP0 is kept but TM0 and
        // NDIAS0 stay 0.0. Any exception, including text that is not a number, is only logged as a
        // warning, and construction carries on with the values reached so far.
        try {
            dIP0ini = Double.parseDouble(Aplicacion.getMotor().obtenerPartidaString("IP0"));

            dTM0ini = Double.parseDouble(Aplicacion.getMotor().obtenerPartidaString("TM0"));
            dNDIAS0ini = Double.parseDouble(Aplicacion.getMotor().obtenerPartidaString("NDIAS0"));
        } catch (Exception e) {
            AEATLogger.getLogger().warn("----------Error controlado si estamos utilizando HerramientasXML:-------");
        }
    }

    /**
     * Fills jCBLORCADLG with three ObjetoCombo entries, each holding a key and a description. The
     * first has an empty key and an empty description. The second and third have keys "1" and "2",
     * with descriptions taken from the JDlgMira.Lorca1 and JDlgMira.Lorca2 resource texts. Each
     * ObjetoCombo is given the combo it belongs to when it is constructed.
     */
    private void rellenaCombo() {
        int itemCount = jCBLORCADLG.getItemCount();
        String descripcion = "";
        String clave = "";
        // Only an empty combo is filled, so a second call does not append another set of three
        // entries. When items are already present, the method only refreshes the combo's UI.
        if (itemCount == 0) {
            // The entry with empty key and description is added first. A JComboBox selects the
            // first item added to an empty default model, so this entry is the one initially
            // selected.
            ObjetoCombo comboVacio = new ObjetoCombo(jCBLORCADLG);
            comboVacio.setsClave(clave);
            comboVacio.setsDescripcion(descripcion);
            jCBLORCADLG.addItem(comboVacio);
            String claveLorca1 = "1";
            String textoLorca1 = Aplicacion.getmResource().getString("JDlgMira.Lorca1");
            ObjetoCombo comboLorca1 = new ObjetoCombo(jCBLORCADLG);
            comboLorca1.setsClave(claveLorca1);
            comboLorca1.setsDescripcion(textoLorca1);
            jCBLORCADLG.addItem(comboLorca1);
            String claveLorca2 = "2";
            String textoLorca2 = Aplicacion.getmResource().getString("JDlgMira.Lorca2");
            ObjetoCombo comboLorca2 = new ObjetoCombo(jCBLORCADLG);
            comboLorca2.setsClave(claveLorca2);
            comboLorca2.setsDescripcion(textoLorca2);
            jCBLORCADLG.addItem(comboLorca2);
        }
        // Reapplies the current look and feel to the combo and its children. This runs whether or
        // not any items were added.
        SwingUtilities.updateComponentTreeUI(jCBLORCADLG);

    }

    /**
     * Builds the title from the JDlgVMOD resource text, a space and the E4AEP value, which is also
     * kept in mSact. The E4MASEPI value is appended in brackets only when it is not empty. For
     * example, with E4AEP "A1" and E4MASEPI "B", the title reads "<JDlgVMOD text> A1 (B)"; with an
     * empty E4MASEPI it ends at "A1". setbCambiarTitulo(false) is called before setTitle.
     */
    @Override
    public void traducirEspecial() throws ExceptionMotor {
        // muestra los datos de la actividad para indicar a cual se aplica
        mSact = Aplicacion.getMotor().obtenerPartidaString("E4AEP");
        // EPI si existe
        String masEpi = Aplicacion.getMotor().obtenerPartidaString("E4MASEPI");
        String titulo = Aplicacion.getmResource().getString("JDlgVMOD") + " " + mSact;
        // The E4MASEPI value must be non-null here, because equals is called on it directly.
        if (!masEpi.equals("")) {
            titulo = titulo + " (" + masEpi + ")";
        }
        setbCambiarTitulo(false);
        setTitle(titulo);
    }

    /**
     * Crea y coloca los componentes del formulario.
     */
    private void initComponents() {

        // Names the content pane and stores string client properties on it: tamx "4", tamy "17",
        // indLabel "0", indText "20", plus the gestorlistener, listalistener and titulopagina
        // flags as "false", "true" and "false". No method of this class reads them back.
        setName("@JDlgMIRA05"); // NOI18N

        ((javax.swing.JPanel) getContentPane()).putClientProperty("tamx", "4");
        ((javax.swing.JPanel) getContentPane()).putClientProperty("tamy",
                "17");
        ((javax.swing.JPanel) getContentPane()).putClientProperty(
                "gestorlistener", "false");
        ((javax.swing.JPanel) getContentPane()).putClientProperty(
                "listalistener", "true");
        ((javax.swing.JPanel) getContentPane()).putClientProperty(
                "titulopagina", "false");
        ((javax.swing.JPanel) getContentPane()).putClientProperty("indLabel",
                "0");
        ((javax.swing.JPanel) getContentPane()).putClientProperty("indText",
                "20");
        // Every component uses one GridBagLayout. Columns 0 to 2 hold the texts and column 3 holds
        // every input, with rows 0 to 15 from top to bottom. All weights are 0.0, so when the
        // window is larger than needed the extra space stays outside the grid rather than
        // stretching cells.
        getContentPane().setLayout(new GridBagLayout());

        // Each component gets its own GridBagConstraints object, so changing one component's
        // placement cannot shift another. Row 0 holds the seasonal-activity label, spanning
        // columns 0 to 2 (gridwidth 3), beside jTFTM0 in column 3.
        GridBagConstraints constraintsTextpane0 = new GridBagConstraints();
        jTPtextpane0 = new JTextPaneRaya();

        jTPtextpane0.setFormato(0, false, true, false, false);

        jTPtextpane0.setName("textpane0"); // NOI18N
        jTPtextpane0.setText("ACTIVIDAD DE TEMPORADA: nº de días de ejercicio en 2014"); // NOI18N
        // Every label pane is made read-only, unfocusable and non-opaque. As a result, Tab moves
        // only between the inputs, and the labels show the background behind them.
        jTPtextpane0.setEditable(false);
        jTPtextpane0.setFocusCycleRoot(false);
        jTPtextpane0.setFocusable(false);
        jTPtextpane0.setRequestFocusEnabled(false);
        jTPtextpane0.setOpaque(false);
        jTPtextpane0.setVerifyInputWhenFocusTarget(false);
        constraintsTextpane0.anchor = GridBagConstraints.CENTER;
        constraintsTextpane0.fill = GridBagConstraints.HORIZONTAL;
        constraintsTextpane0.gridheight = 1;
        constraintsTextpane0.gridwidth = 3;
        constraintsTextpane0.gridx = 0;
        constraintsTextpane0.gridy = 0;
        constraintsTextpane0.ipadx = 0;
        constraintsTextpane0.ipady = 0;
        constraintsTextpane0.weightx = 0.0;
        constraintsTextpane0.weighty = 0.0;
        constraintsTextpane0.insets.bottom = 0;
        constraintsTextpane0.insets.left = 0;
        constraintsTextpane0.insets.right = 0;
        constraintsTextpane0.insets.top = 0;
        getContentPane().add(jTPtextpane0, constraintsTextpane0);
        // Row 1 holds the start-year label beside jTFRL0. Its 5-pixel top and bottom insets set it
        // apart from rows 0 and 2.
        GridBagConstraints constraintsTextpane1 = new GridBagConstraints();
        jTPtextpane1 = new JTextPaneRaya();

        jTPtextpane1.setFormato(0, false, true, false, false);

        jTPtextpane1.setName("textpane1"); // NOI18N
        jTPtextpane1.setText("NUEVAS ACTIVIDADES iniciadas a partir de 2013: Año de inicio"); // NOI18N
        jTPtextpane1.setEditable(false);
        jTPtextpane1.setFocusCycleRoot(false);
        jTPtextpane1.setFocusable(false);
        jTPtextpane1.setRequestFocusEnabled(false);
        jTPtextpane1.setOpaque(false);
        jTPtextpane1.setVerifyInputWhenFocusTarget(false);
        constraintsTextpane1.anchor = GridBagConstraints.CENTER;
        constraintsTextpane1.fill = GridBagConstraints.HORIZONTAL;
        constraintsTextpane1.gridheight = 1;
        constraintsTextpane1.gridwidth = 3;
        constraintsTextpane1.gridx = 0;
        constraintsTextpane1.gridy = 1;
        constraintsTextpane1.ipadx = 0;
        constraintsTextpane1.ipady = 0;
        constraintsTextpane1.weightx = 0.0;
        constraintsTextpane1.weighty = 0.0;
        constraintsTextpane1.insets.bottom = 5;
        constraintsTextpane1.insets.left = 0;
        constraintsTextpane1.insets.right = 0;
        constraintsTextpane1.insets.top = 5;
        getContentPane().add(jTPtextpane1, constraintsTextpane1);
        // Row 2 is a heading spanning columns 0 to 2, with no input in column 3.
        GridBagConstraints constraintsTextpane2 = new GridBagConstraints();
        jTPtextpane2 = new JTextPaneRaya();

        jTPtextpane2.setFormato(0, false, false, false, false);

        jTPtextpane2.setName("textpane2"); // NOI18N
        jTPtextpane2.setText("INCREMENTO DE PLANTILLA"); // NOI18N
        jTPtextpane2.setEditable(false);
        jTPtextpane2.setFocusCycleRoot(false);
        jTPtextpane2.setFocusable(false);
        jTPtextpane2.setRequestFocusEnabled(false);
        jTPtextpane2.setOpaque(false);
        jTPtextpane2.setVerifyInputWhenFocusTarget(false);
        constraintsTextpane2.anchor = GridBagConstraints.CENTER;
        constraintsTextpane2.fill = GridBagConstraints.HORIZONTAL;
        constraintsTextpane2.gridheight = 1;
        constraintsTextpane2.gridwidth = 3;
        constraintsTextpane2.gridx = 0;
        constraintsTextpane2.gridy = 2;
        constraintsTextpane2.ipadx = 0;
        constraintsTextpane2.ipady = 0;
        constraintsTextpane2.weightx = 0.0;
        constraintsTextpane2.weighty = 0.0;
        constraintsTextpane2.insets.bottom = 0;
        constraintsTextpane2.insets.left = 0;
        constraintsTextpane2.insets.right = 0;
        constraintsTextpane2.insets.top = 0;
        getContentPane().add(jTPtextpane2, constraintsTextpane2);
        // Row 3 holds the yes/no question for snIP0. Its 20-pixel left inset indents it under the
        // row 2 heading, and ipadx 20 widens the pane.
        GridBagConstraints constraintsTextpane3 = new GridBagConstraints();
        jTPtextpane3 = new JTextPaneRaya();

        jTPtextpane3.setFormato(0, false, true, false, false);

        jTPtextpane3.setName("textpane3"); // NOI18N
        jTPtextpane3.setText("¿Ha aumentado en 2014 el número de personas asalariadas en la actividad con respecto a 2013? (S/N)"); // NOI18N
        jTPtextpane3.setEditable(false);
        jTPtextpane3.setFocusCycleRoot(false);
        jTPtextpane3.setFocusable(false);
        jTPtextpane3.setRequestFocusEnabled(false);
        jTPtextpane3.setOpaque(false);
        jTPtextpane3.setVerifyInputWhenFocusTarget(false);
        constraintsTextpane3.anchor = GridBagConstraints.CENTER;
        constraintsTextpane3.fill = GridBagConstraints.HORIZONTAL;
        constraintsTextpane3.gridheight = 1;
        constraintsTextpane3.gridwidth = 3;
        constraintsTextpane3.gridx = 0;
        constraintsTextpane3.gridy = 3;
        constraintsTextpane3.ipadx = 20;
        constraintsTextpane3.ipady = 0;
        constraintsTextpane3.weightx = 0.0;
        constraintsTextpane3.weighty = 0.0;
        constraintsTextpane3.insets.bottom = 0;
        constraintsTextpane3.insets.left = 20;
        constraintsTextpane3.insets.right = 0;
        constraintsTextpane3.insets.top = 0;
        getContentPane().add(jTPtextpane3, constraintsTextpane3);
        // Row 6 holds option 2 in column 0 only (gridwidth 1), leaving column 1 for the icon pane
        // that spans rows 5 to 11.
        GridBagConstraints constraintsTextpane5 = new GridBagConstraints();
        jTPtextpane5 = new JTextPaneRaya();

        jTPtextpane5.setFormato(0, false, false, false, false);

        jTPtextpane5.setName("textpane5"); // NOI18N
        jTPtextpane5.setText("2.- Una batea y un barco de menos de 15 T.R.B."); // NOI18N
        jTPtextpane5.setEditable(false);
        jTPtextpane5.setFocusCycleRoot(false);
        jTPtextpane5.setFocusable(false);
        jTPtextpane5.setRequestFocusEnabled(false);
        jTPtextpane5.setOpaque(false);
        jTPtextpane5.setVerifyInputWhenFocusTarget(false);
        constraintsTextpane5.anchor = GridBagConstraints.CENTER;
        constraintsTextpane5.fill = GridBagConstraints.HORIZONTAL;
        constraintsTextpane5.gridheight = 1;
        constraintsTextpane5.gridwidth = 1;
        constraintsTextpane5.gridx = 0;
        constraintsTextpane5.gridy = 6;
        constraintsTextpane5.ipadx = 0;
        constraintsTextpane5.ipady = 0;
        constraintsTextpane5.weightx = 0.0;
        constraintsTextpane5.weighty = 0.0;
        constraintsTextpane5.insets.bottom = 0;
        constraintsTextpane5.insets.left = 20;
        constraintsTextpane5.insets.right = 0;
        constraintsTextpane5.insets.top = 0;
        getContentPane().add(jTPtextpane5, constraintsTextpane5);
        // Row 5 holds option 1, the first of the seven options in rows 5 to 11. Like the others,
        // it is indented by a 20-pixel left inset.
        GridBagConstraints constraintsTextpane6 = new GridBagConstraints();
        jTPtextpane6 = new JTextPaneRaya();

        jTPtextpane6.setFormato(0, false, false, false, false);

        jTPtextpane6.setName("textpane6"); // NOI18N
        jTPtextpane6.setText("1.- Una batea y ningún barco"); // NOI18N
        jTPtextpane6.setEditable(false);
        jTPtextpane6.setFocusCycleRoot(false);
        jTPtextpane6.setFocusable(false);
        jTPtextpane6.setRequestFocusEnabled(false);
        jTPtextpane6.setOpaque(false);
        jTPtextpane6.setVerifyInputWhenFocusTarget(false);
        constraintsTextpane6.anchor = GridBagConstraints.CENTER;
        constraintsTextpane6.fill = GridBagConstraints.HORIZONTAL;
        constraintsTextpane6.gridheight = 1;
        constraintsTextpane6.gridwidth = 1;
        constraintsTextpane6.gridx = 0;
        constraintsTextpane6.gridy = 5;
        constraintsTextpane6.ipadx = 0;
        constraintsTextpane6.ipady = 0;
        constraintsTextpane6.weightx = 0.0;
        constraintsTextpane6.weighty = 0.0;
        constraintsTextpane6.insets.bottom = 0;
        constraintsTextpane6.insets.left = 20;
        constraintsTextpane6.insets.right = 0;
        constraintsTextpane6.insets.top = 0;
        getContentPane().add(jTPtextpane6, constraintsTextpane6);
        // Row 4 is the heading over the seven options. It spans columns 0 to 2 with a 5-pixel top
        // inset and is not indented.
        GridBagConstraints constraintsTextpane7 = new GridBagConstraints();
        jTPtextpane7 = new JTextPaneRaya();

        jTPtextpane7.setFormato(0, false, false, false, false);

        jTPtextpane7.setName("textpane7"); // NOI18N
        jTPtextpane7.setText("Bateas y barcos auxiliares de la empresa: (refleje la clave que corresponda)"); // NOI18N
        jTPtextpane7.setEditable(false);
        jTPtextpane7.setFocusCycleRoot(false);
        jTPtextpane7.setFocusable(false);
        jTPtextpane7.setRequestFocusEnabled(false);
        jTPtextpane7.setOpaque(false);
        jTPtextpane7.setVerifyInputWhenFocusTarget(false);
        constraintsTextpane7.anchor = GridBagConstraints.CENTER;
        constraintsTextpane7.fill = GridBagConstraints.HORIZONTAL;
        constraintsTextpane7.gridheight = 1;
        constraintsTextpane7.gridwidth = 3;
        constraintsTextpane7.gridx = 0;
        constraintsTextpane7.gridy = 4;
        constraintsTextpane7.ipadx = 0;
        constraintsTextpane7.ipady = 0;
        constraintsTextpane7.weightx = 0.0;
        constraintsTextpane7.weighty = 0.0;
        constraintsTextpane7.insets.bottom = 0;
        constraintsTextpane7.insets.left = 0;
        constraintsTextpane7.insets.right = 0;
        constraintsTextpane7.insets.top = 5;
        getContentPane().add(jTPtextpane7, constraintsTextpane7);
        // Row 7 holds option 3.
        GridBagConstraints constraintsTextpane8 = new GridBagConstraints();
        jTPtextpane8 = new JTextPaneRaya();

        jTPtextpane8.setFormato(0, false, false, false, false);

        jTPtextpane8.setName("textpane8"); // NOI18N
        jTPtextpane8.setText("3.- Una batea y un barco de 15 a 30 T.R.B."); // NOI18N
        jTPtextpane8.setEditable(false);
        jTPtextpane8.setFocusCycleRoot(false);
        jTPtextpane8.setFocusable(false);
        jTPtextpane8.setRequestFocusEnabled(false);
        jTPtextpane8.setOpaque(false);
        jTPtextpane8.setVerifyInputWhenFocusTarget(false);
        constraintsTextpane8.anchor = GridBagConstraints.CENTER;
        constraintsTextpane8.fill = GridBagConstraints.HORIZONTAL;
        constraintsTextpane8.gridheight = 1;
        constraintsTextpane8.gridwidth = 1;
        constraintsTextpane8.gridx = 0;
        constraintsTextpane8.gridy = 7;
        constraintsTextpane8.ipadx = 0;
        constraintsTextpane8.ipady = 0;
        constraintsTextpane8.weightx = 0.0;
        constraintsTextpane8.weighty = 0.0;
        constraintsTextpane8.insets.bottom = 0;
        constraintsTextpane8.insets.left = 20;
        constraintsTextpane8.insets.right = 0;
        constraintsTextpane8.insets.top = 0;
        getContentPane().add(jTPtextpane8, constraintsTextpane8);
        // Row 8 holds option 4. It shares this row with jTPtextpane18 and jTFME0, which places the
        // single key input level with the middle of rows 5 to 11.
        GridBagConstraints constraintsTextpane9 = new GridBagConstraints();
        jTPtextpane9 = new JTextPaneRaya();

        jTPtextpane9.setFormato(0, false, false, false, false);

        jTPtextpane9.setName("textpane9"); // NOI18N
        jTPtextpane9.setText("4.- Una batea y un barco de más de 30 T.R.B."); // NOI18N
        jTPtextpane9.setEditable(false);
        jTPtextpane9.setFocusCycleRoot(false);
        jTPtextpane9.setFocusable(false);
        jTPtextpane9.setRequestFocusEnabled(false);
        jTPtextpane9.setOpaque(false);
        jTPtextpane9.setVerifyInputWhenFocusTarget(false);
        constraintsTextpane9.anchor = GridBagConstraints.CENTER;
        constraintsTextpane9.fill = GridBagConstraints.HORIZONTAL;
        constraintsTextpane9.gridheight = 1;
        constraintsTextpane9.gridwidth = 1;
        constraintsTextpane9.gridx = 0;
        constraintsTextpane9.gridy = 8;
        constraintsTextpane9.ipadx = 0;
        constraintsTextpane9.ipady = 0;
        constraintsTextpane9.weightx = 0.0;
        constraintsTextpane9.weighty = 0.0;
        constraintsTextpane9.insets.bottom = 0;
        constraintsTextpane9.insets.left = 20;
        constraintsTextpane9.insets.right = 0;
        constraintsTextpane9.insets.top = 0;
        getContentPane().add(jTPtextpane9, constraintsTextpane9);
        // Row 9 holds option 5.
        GridBagConstraints constraintsTextpane10 = new GridBagConstraints();
        jTPtextpane10 = new JTextPaneRaya();

        jTPtextpane10.setFormato(0, false, false, false, false);

        jTPtextpane10.setName("textpane10"); // NOI18N
        jTPtextpane10.setText("5.- Dos bateas y ningún barco"); // NOI18N
        jTPtextpane10.setEditable(false);
        jTPtextpane10.setFocusCycleRoot(false);
        jTPtextpane10.setFocusable(false);
        jTPtextpane10.setRequestFocusEnabled(false);
        jTPtextpane10.setOpaque(false);
        jTPtextpane10.setVerifyInputWhenFocusTarget(false);
        constraintsTextpane10.anchor = GridBagConstraints.CENTER;
        constraintsTextpane10.fill = GridBagConstraints.HORIZONTAL;
        constraintsTextpane10.gridheight = 1;
        constraintsTextpane10.gridwidth = 1;
        constraintsTextpane10.gridx = 0;
        constraintsTextpane10.gridy = 9;
        constraintsTextpane10.ipadx = 0;
        constraintsTextpane10.ipady = 0;
        constraintsTextpane10.weightx = 0.0;
        constraintsTextpane10.weighty = 0.0;
        constraintsTextpane10.insets.bottom = 0;
        constraintsTextpane10.insets.left = 20;
        constraintsTextpane10.insets.right = 0;
        constraintsTextpane10.insets.top = 0;
        getContentPane().add(jTPtextpane10, constraintsTextpane10);
        // Row 12 holds the employee-count label beside jTFIN1, with 5-pixel insets above and
        // below.
        GridBagConstraints constraintsTextpane11 = new GridBagConstraints();
        jTPtextpane11 = new JTextPaneRaya();

        jTPtextpane11.setFormato(0, false, true, false, false);

        jTPtextpane11.setName("textpane11"); // NOI18N
        jTPtextpane11.setText("Nº máximo de empleados que han trabajado simultáneamente en la actividad en 2014"); // NOI18N
        jTPtextpane11.setEditable(false);
        jTPtextpane11.setFocusCycleRoot(false);
        jTPtextpane11.setFocusable(false);
        jTPtextpane11.setRequestFocusEnabled(false);
        jTPtextpane11.setOpaque(false);
        jTPtextpane11.setVerifyInputWhenFocusTarget(false);
        constraintsTextpane11.anchor = GridBagConstraints.CENTER;
        constraintsTextpane11.fill = GridBagConstraints.HORIZONTAL;
        constraintsTextpane11.gridheight = 1;
        constraintsTextpane11.gridwidth = 3;
        constraintsTextpane11.gridx = 0;
        constraintsTextpane11.gridy = 12;
        constraintsTextpane11.ipadx = 0;
        constraintsTextpane11.ipady = 0;
        constraintsTextpane11.weightx = 0.0;
        constraintsTextpane11.weighty = 0.0;
        constraintsTextpane11.insets.bottom = 5;
        constraintsTextpane11.insets.left = 0;
        constraintsTextpane11.insets.right = 0;
        constraintsTextpane11.insets.top = 5;
        getContentPane().add(jTPtextpane11, constraintsTextpane11);
        // Row 15, the last row, holds a note with 20-pixel insets above and below. It spans
        // columns 0 to 2 and has no input beside it.
        GridBagConstraints constraintsTextpane12 = new GridBagConstraints();
        jTPtextpane12 = new JTextPaneRaya();

        jTPtextpane12.setFormato(0, false, false, false, false);

        jTPtextpane12.setName("textpane12"); // NOI18N
        jTPtextpane12.setText("Las retenciones por IRPF y pagos fraccionados se reflejan en la página 16(I)"); // NOI18N
        jTPtextpane12.setEditable(false);
        jTPtextpane12.setFocusCycleRoot(false);
        jTPtextpane12.setFocusable(false);
        jTPtextpane12.setRequestFocusEnabled(false);
        jTPtextpane12.setOpaque(false);
        jTPtextpane12.setVerifyInputWhenFocusTarget(false);
        constraintsTextpane12.anchor = GridBagConstraints.CENTER;
        constraintsTextpane12.fill = GridBagConstraints.HORIZONTAL;
        constraintsTextpane12.gridheight = 1;
        constraintsTextpane12.gridwidth = 3;
        constraintsTextpane12.gridx = 0;
        constraintsTextpane12.gridy = 15;
        constraintsTextpane12.ipadx = 0;
        constraintsTextpane12.ipady = 0;
        constraintsTextpane12.weightx = 0.0;
        constraintsTextpane12.weighty = 0.0;
        constraintsTextpane12.insets.bottom = 20;
        constraintsTextpane12.insets.left = 0;
        constraintsTextpane12.insets.right = 0;
        constraintsTextpane12.insets.top = 20;
        getContentPane().add(jTPtextpane12, constraintsTextpane12);
        // The inputs use anchor WEST and fill NONE, so each keeps the preferred width set by
        // setColumns and sits at the left edge of column 3. jTFTM0 is 3 characters wide.
        GridBagConstraints constraintsTM0 = new GridBagConstraints();
        jTFTM0 = new JTextField("");
        jTFTM0.setName("TM0"); // NOI18N
        // The tooltip, accessible name and accessible description all repeat the label text of the
        // same row. A wording change has to be made in all four places.
        jTFTM0.setColumns(3);
        jTFTM0.setToolTipText("ACTIVIDAD DE TEMPORADA: nº de días de ejercicio en 2014"); // NOI18N
        jTFTM0.getAccessibleContext().setAccessibleName("ACTIVIDAD DE TEMPORADA: nº de días de ejercicio en 2014"); // NOI18N
        jTFTM0.getAccessibleContext().setAccessibleDescription("ACTIVIDAD DE TEMPORADA: nº de días de ejercicio en 2014"); // NOI18N
        constraintsTM0.anchor = GridBagConstraints.WEST;
        constraintsTM0.fill = GridBagConstraints.NONE;
        constraintsTM0.gridheight = 1;
        constraintsTM0.gridwidth = 1;
        constraintsTM0.gridx = 3;
        constraintsTM0.gridy = 0;
        constraintsTM0.ipadx = 0;
        constraintsTM0.ipady = 0;
        constraintsTM0.weightx = 0.0;
        constraintsTM0.weighty = 0.0;
        constraintsTM0.insets.bottom = 0;
        constraintsTM0.insets.left = 0;
        constraintsTM0.insets.right = 0;
        constraintsTM0.insets.top = 0;
        getContentPane().add(jTFTM0, constraintsTM0);
        // jTFRL0 is 4 characters wide, sized for a year, and sits in row 1.
        GridBagConstraints constraintsRL0 = new GridBagConstraints();
        jTFRL0 = new JTextField("");
        jTFRL0.setName("RL0"); // NOI18N
        jTFRL0.setColumns(4);
        jTFRL0.setToolTipText("NUEVAS ACTIVIDADES iniciadas a partir de 2013: Año de inicio"); // NOI18N
        jTFRL0.getAccessibleContext().setAccessibleName("NUEVAS ACTIVIDADES iniciadas a partir de 2013: Año de inicio"); // NOI18N
        jTFRL0.getAccessibleContext().setAccessibleDescription("NUEVAS ACTIVIDADES iniciadas a partir de 2013: Año de inicio"); // NOI18N
        constraintsRL0.anchor = GridBagConstraints.WEST;
        constraintsRL0.fill = GridBagConstraints.NONE;
        constraintsRL0.gridheight = 1;
        constraintsRL0.gridwidth = 1;
        constraintsRL0.gridx = 3;
        constraintsRL0.gridy = 1;
        constraintsRL0.ipadx = 0;
        constraintsRL0.ipady = 0;
        constraintsRL0.weightx = 0.0;
        constraintsRL0.weighty = 0.0;
        constraintsRL0.insets.bottom = 0;
        constraintsRL0.insets.left = 0;
        constraintsRL0.insets.right = 0;
        constraintsRL0.insets.top = 0;
        getContentPane().add(jTFRL0, constraintsRL0);
        // jTFME0 is 2 characters wide and sits in row 8, the middle of the seven option rows 5 to
        // 11.
        GridBagConstraints constraintsME0 = new GridBagConstraints();
        jTFME0 = new JTextField("");
        jTFME0.setName("ME0"); // NOI18N
        jTFME0.setColumns(2);
        jTFME0.setToolTipText("Bateas y barcos auxiliares de la empresa: clave"); // NOI18N
        jTFME0.getAccessibleContext().setAccessibleName("Bateas y barcos auxiliares de la empresa: clave"); // NOI18N
        jTFME0.getAccessibleContext().setAccessibleDescription("Bateas y barcos auxiliares de la empresa: clave"); // NOI18N
        constraintsME0.anchor = GridBagConstraints.WEST;
        constraintsME0.fill = GridBagConstraints.NONE;
        constraintsME0.gridheight = 1;
        constraintsME0.gridwidth = 1;
        constraintsME0.gridx = 3;
        constraintsME0.gridy = 8;
        constraintsME0.ipadx = 0;
        constraintsME0.ipady = 0;
        constraintsME0.weightx = 0.0;
        constraintsME0.weighty = 0.0;
        constraintsME0.insets.bottom = 0;
        constraintsME0.insets.left = 0;
        constraintsME0.insets.right = 0;
        constraintsME0.insets.top = 0;
        getContentPane().add(jTFME0, constraintsME0);
        // jTFIN1 is 3 characters wide and sits in row 12, beside the employee-count label.
        GridBagConstraints constraintsIN1 = new GridBagConstraints();
        jTFIN1 = new JTextField("");
        jTFIN1.setName("IN1"); // NOI18N
        jTFIN1.setColumns(3);
        jTFIN1.setToolTipText("Nº máximo de empleados que han trabajado simultáneamente en la actividad en 2014"); // NOI18N
        jTFIN1.getAccessibleContext().setAccessibleName("Nº máximo de empleados que han trabajado simultáneamente en la actividad en 2014"); // NOI18N
        jTFIN1.getAccessibleContext().setAccessibleDescription("Nº máximo de empleados que han trabajado simultáneamente en la actividad en 2014"); // NOI18N
        constraintsIN1.anchor = GridBagConstraints.WEST;
        constraintsIN1.fill = GridBagConstraints.NONE;
        constraintsIN1.gridheight = 1;
        constraintsIN1.gridwidth = 1;
        constraintsIN1.gridx = 3;
        constraintsIN1.gridy = 12;
        constraintsIN1.ipadx = 0;
        constraintsIN1.ipady = 0;
        constraintsIN1.weightx = 0.0;
        constraintsIN1.weighty = 0.0;
        constraintsIN1.insets.bottom = 0;
        constraintsIN1.insets.left = 0;
        constraintsIN1.insets.right = 0;
        constraintsIN1.insets.top = 0;
        getContentPane().add(jTFIN1, constraintsIN1);
        // Row 10 holds option 6.
        GridBagConstraints constraintsTextpane13 = new GridBagConstraints();
        jTPtextpane13 = new JTextPaneRaya();
        jTPtextpane13.setFormato(0, false, false, false, false);

        jTPtextpane13.setName("textpane13"); // NOI18N
        jTPtextpane13.setText("6.- Dos bateas y un barco de menos de 15 T.R.B."); // NOI18N
        jTPtextpane13.setEditable(false);
        jTPtextpane13.setFocusCycleRoot(false);
        jTPtextpane13.setFocusable(false);
        jTPtextpane13.setRequestFocusEnabled(false);
        jTPtextpane13.setOpaque(false);
        jTPtextpane13.setVerifyInputWhenFocusTarget(false);
        constraintsTextpane13.anchor = GridBagConstraints.CENTER;
        constraintsTextpane13.fill = GridBagConstraints.HORIZONTAL;
        constraintsTextpane13.gridheight = 1;
        constraintsTextpane13.gridwidth = 1;
        constraintsTextpane13.gridx = 0;
        constraintsTextpane13.gridy = 10;
        constraintsTextpane13.ipadx = 0;
        constraintsTextpane13.ipady = 0;
        constraintsTextpane13.weightx = 0.0;
        constraintsTextpane13.weighty = 0.0;
        constraintsTextpane13.insets.bottom = 0;
        constraintsTextpane13.insets.left = 20;
        constraintsTextpane13.insets.right = 0;
        constraintsTextpane13.insets.top = 0;
        getContentPane().add(jTPtextpane13, constraintsTextpane13);
        // Row 11 holds option 7, the last row covered by the 7-row icon pane.
        GridBagConstraints constraintsTextpane14 = new GridBagConstraints();
        jTPtextpane14 = new JTextPaneRaya();

        jTPtextpane14.setFormato(0, false, false, false, false);

        jTPtextpane14.setName("textpane14"); // NOI18N
        jTPtextpane14.setText("7.- Otros: número de bateas o T.R.B. distintos de los anteriores."); // NOI18N
        jTPtextpane14.setEditable(false);
        jTPtextpane14.setFocusCycleRoot(false);
        jTPtextpane14.setFocusable(false);
        jTPtextpane14.setRequestFocusEnabled(false);
        jTPtextpane14.setOpaque(false);
        jTPtextpane14.setVerifyInputWhenFocusTarget(false);
        constraintsTextpane14.anchor = GridBagConstraints.CENTER;
        constraintsTextpane14.fill = GridBagConstraints.HORIZONTAL;
        constraintsTextpane14.gridheight = 1;
        constraintsTextpane14.gridwidth = 1;
        constraintsTextpane14.gridx = 0;
        constraintsTextpane14.gridy = 11;
        constraintsTextpane14.ipadx = 0;
        constraintsTextpane14.ipady = 0;
        constraintsTextpane14.weightx = 0.0;
        constraintsTextpane14.weighty = 0.0;
        constraintsTextpane14.insets.bottom = 0;
        constraintsTextpane14.insets.left = 20;
        constraintsTextpane14.insets.right = 0;
        constraintsTextpane14.insets.top = 0;
        getContentPane().add(jTPtextpane14, constraintsTextpane14);
        // snIP0 sits in row 3 of column 3, beside the question pane jTPtextpane3.
        GridBagConstraints constraintsIP0 = new GridBagConstraints();
        snIP0 = new AEATSinoEdit();
        snIP0.setName("IP0"); // NOI18N
        snIP0.setToolTipText("¿Ha aumentado en 2014 el número de personas asalariadas en la actividad con respecto a 2013? (S/N)"); // NOI18N
        snIP0.getAccessibleContext().setAccessibleName("¿Ha aumentado en 2014 el número de personas asalariadas en la actividad con respecto a 2013? (S/N)"); // NOI18N
        snIP0.getAccessibleContext().setAccessibleDescription("¿Ha aumentado en 2014 el número de personas asalariadas en la actividad con respecto a 2013? (S/N)"); // NOI18N
        constraintsIP0.anchor = GridBagConstraints.WEST;
        constraintsIP0.fill = GridBagConstraints.NONE;
        constraintsIP0.gridheight = 1;
        constraintsIP0.gridwidth = 1;
        constraintsIP0.gridx = 3;
        constraintsIP0.gridy = 3;
        constraintsIP0.ipadx = 0;
        constraintsIP0.ipady = 0;
        constraintsIP0.weightx = 0.0;
        constraintsIP0.weighty = 0.0;
        constraintsIP0.insets.bottom = 0;
        constraintsIP0.insets.left = 0;
        constraintsIP0.insets.right = 0;
        constraintsIP0.insets.top = 0;
        getContentPane().add(snIP0, constraintsIP0);
        // Row 13 holds a label whose text contains a line break, so this row is two lines tall.
        // The label is anchored WEST.
        GridBagConstraints constraintsTextpane16 = new GridBagConstraints();
        jTPtextpane16 = new JTextPaneRaya();

        jTPtextpane16.setFormato(0, false, true, false, false);

        jTPtextpane16.setName("textpane16"); // NOI18N
        jTPtextpane16.setText("Si la actividad sólo se ha ejercido durante una parte del año y no se trata de una actividad de temporada, \nindique el número de días en los que la ha ejercido"); // NOI18N
        jTPtextpane16.setEditable(false);
        jTPtextpane16.setFocusCycleRoot(false);
        jTPtextpane16.setFocusable(false);
        jTPtextpane16.setRequestFocusEnabled(false);
        jTPtextpane16.setOpaque(false);
        jTPtextpane16.setVerifyInputWhenFocusTarget(false);
        constraintsTextpane16.anchor = GridBagConstraints.WEST;
        constraintsTextpane16.fill = GridBagConstraints.HORIZONTAL;
        constraintsTextpane16.gridheight = 1;
        constraintsTextpane16.gridwidth = 3;
        constraintsTextpane16.gridx = 0;
        constraintsTextpane16.gridy = 13;
        constraintsTextpane16.ipadx = 0;
        constraintsTextpane16.ipady = 0;
        constraintsTextpane16.weightx = 0.0;
        constraintsTextpane16.weighty = 0.0;
        constraintsTextpane16.insets.bottom = 0;
        constraintsTextpane16.insets.left = 0;
        constraintsTextpane16.insets.right = 0;
        constraintsTextpane16.insets.top = 0;
        getContentPane().add(jTPtextpane16, constraintsTextpane16);
        // jTFNDIAS0 is anchored SOUTHWEST, so it lines up with the second line of the two-line
        // label in row 13 rather than being centred between the two lines.
        GridBagConstraints constraintsNDIAS0 = new GridBagConstraints();
        jTFNDIAS0 = new JTextField("");
        jTFNDIAS0.setName("NDIAS0"); // NOI18N
        jTFNDIAS0.setColumns(3);
        jTFNDIAS0.setToolTipText("Si la actividad sólo se ha ejercido durante una parte del año y no se trata de una actividad de temporada, indique el número de días en los que la ha ejercido"); // NOI18N
        jTFNDIAS0.getAccessibleContext().setAccessibleName("Si la actividad sólo se ha ejercido durante una parte del año y no se trata de una actividad de temporada, indique el número de días en los que la ha ejercido"); // NOI18N
        jTFNDIAS0.getAccessibleContext().setAccessibleDescription("Si la actividad sólo se ha ejercido durante una parte del año y no se trata de una actividad de temporada, indique el número de días en los que la ha ejercido"); // NOI18N
        constraintsNDIAS0.anchor = GridBagConstraints.SOUTHWEST;
        constraintsNDIAS0.fill = GridBagConstraints.NONE;
        constraintsNDIAS0.gridheight = 1;
        constraintsNDIAS0.gridwidth = 1;
        constraintsNDIAS0.gridx = 3;
        constraintsNDIAS0.gridy = 13;
        constraintsNDIAS0.ipadx = 0;
        constraintsNDIAS0.ipady = 0;
        constraintsNDIAS0.weightx = 0.0;
        constraintsNDIAS0.weighty = 0.0;
        constraintsNDIAS0.insets.bottom = 0;
        constraintsNDIAS0.insets.left = 0;
        constraintsNDIAS0.insets.right = 0;
        constraintsNDIAS0.insets.top = 0;
        getContentPane().add(jTFNDIAS0, constraintsNDIAS0);
        // The icon pane starts at row 5 with gridheight 7 (rows 5 to 11) and fill BOTH, so it
        // covers the whole block next to the options. Its last setFormato argument is true, unlike
        // every other pane here.
        GridBagConstraints constraintsTextpane17 = new GridBagConstraints();
        jTPtextpane17 = new JTextPaneRaya();
        jTPtextpane17.setFormato(0, false, false, false, true);

        jTPtextpane17.setName("textpane17"); // NOI18N
        jTPtextpane17.setText(""); // NOI18N
        jTPtextpane17.setEditable(false);
        jTPtextpane17.setFocusCycleRoot(false);
        jTPtextpane17.setFocusable(false);
        jTPtextpane17.setRequestFocusEnabled(false);
        jTPtextpane17.setOpaque(false);
        jTPtextpane17.setVerifyInputWhenFocusTarget(false);
        constraintsTextpane17.anchor = GridBagConstraints.WEST;
        constraintsTextpane17.fill = GridBagConstraints.BOTH;
        constraintsTextpane17.gridheight = 7;
        constraintsTextpane17.gridwidth = 1;
        constraintsTextpane17.gridx = 1;
        constraintsTextpane17.gridy = 5;
        constraintsTextpane17.ipadx = 20;
        constraintsTextpane17.ipady = 0;
        constraintsTextpane17.weightx = 0.0;
        constraintsTextpane17.weighty = 0.0;
        constraintsTextpane17.insets.bottom = 0;
        constraintsTextpane17.insets.left = 0;
        constraintsTextpane17.insets.right = 0;
        constraintsTextpane17.insets.top = 0;
        getContentPane().add(jTPtextpane17, constraintsTextpane17);
        // An empty pane in column 2 of row 8. It keeps that column occupied between the option
        // texts and jTFME0.
        GridBagConstraints constraintsTextpane18 = new GridBagConstraints();
        jTPtextpane18 = new JTextPaneRaya();

        jTPtextpane18.setFormato(0, false, true, false, false);

        jTPtextpane18.setName("textpane18"); // NOI18N
        jTPtextpane18.setText(""); // NOI18N
        jTPtextpane18.setEditable(false);
        jTPtextpane18.setFocusCycleRoot(false);
        jTPtextpane18.setFocusable(false);
        jTPtextpane18.setRequestFocusEnabled(false);
        jTPtextpane18.setOpaque(false);
        jTPtextpane18.setVerifyInputWhenFocusTarget(false);
        constraintsTextpane18.anchor = GridBagConstraints.WEST;
        constraintsTextpane18.fill = GridBagConstraints.HORIZONTAL;
        constraintsTextpane18.gridheight = 1;
        constraintsTextpane18.gridwidth = 1;
        constraintsTextpane18.gridx = 2;
        constraintsTextpane18.gridy = 8;
        constraintsTextpane18.ipadx = 0;
        constraintsTextpane18.ipady = 0;
        constraintsTextpane18.weightx = 0.0;
        constraintsTextpane18.weighty = 0.0;
        constraintsTextpane18.insets.bottom = 0;
        constraintsTextpane18.insets.left = 0;
        constraintsTextpane18.insets.right = 0;
        constraintsTextpane18.insets.top = 0;
        getContentPane().add(jTPtextpane18, constraintsTextpane18);
        // Row 14 holds the label for the combo. Its 5-pixel top inset matches the combo's inset,
        // so both start at the same height.
        GridBagConstraints constraintsTextpane19 = new GridBagConstraints();
        jTPtextpane19 = new JTextPaneRaya();

        jTPtextpane19.setFormato(0, false, true, false, false);

        jTPtextpane19.setName("textpane19"); // NOI18N
        jTPtextpane19.setText("Si en 2014 realizó la actividad en LORCA, seleccione lo que proceda"); // NOI18N
        jTPtextpane19.setEditable(false);
        jTPtextpane19.setFocusCycleRoot(false);
        jTPtextpane19.setFocusable(false);
        jTPtextpane19.setRequestFocusEnabled(false);
        jTPtextpane19.setOpaque(false);
        jTPtextpane19.setVerifyInputWhenFocusTarget(false);
        constraintsTextpane19.anchor = GridBagConstraints.WEST;
        constraintsTextpane19.fill = GridBagConstraints.HORIZONTAL;
        constraintsTextpane19.gridheight = 1;
        constraintsTextpane19.gridwidth = 3;
        constraintsTextpane19.gridx = 0;
        constraintsTextpane19.gridy = 14;
        constraintsTextpane19.ipadx = 0;
        constraintsTextpane19.ipady = 0;
        constraintsTextpane19.weightx = 0.0;
        constraintsTextpane19.weighty = 0.0;
        constraintsTextpane19.insets.bottom = 0;
        constraintsTextpane19.insets.left = 0;
        constraintsTextpane19.insets.right = 0;
        constraintsTextpane19.insets.top = 5;
        getContentPane().add(jTPtextpane19, constraintsTextpane19);
        // The combo is created empty here and filled by rellenaCombo from the constructor. ipadx
        // 10 widens it beyond its preferred size.
        GridBagConstraints constraintsLORCADLG = new GridBagConstraints();
        jCBLORCADLG = new JComboBox();
        jCBLORCADLG.setName("LORCADLG"); // NOI18N
        jCBLORCADLG.setToolTipText("Si en 2014 realizó la actividad en LORCA, seleccione lo que proceda"); // NOI18N
        jCBLORCADLG.getAccessibleContext().setAccessibleName("Si en 2014 realizó la actividad en LORCA, seleccione lo que proceda"); // NOI18N
        jCBLORCADLG.getAccessibleContext().setAccessibleDescription("Si en 2014 realizó la actividad en LORCA, seleccione lo que proceda"); // NOI18N
        constraintsLORCADLG.anchor = GridBagConstraints.WEST;
        constraintsLORCADLG.fill = GridBagConstraints.NONE;
        constraintsLORCADLG.gridheight = 1;
        constraintsLORCADLG.gridwidth = 1;
        constraintsLORCADLG.gridx = 3;
        constraintsLORCADLG.gridy = 14;
        constraintsLORCADLG.ipadx = 10;
        constraintsLORCADLG.ipady = 0;
        constraintsLORCADLG.weightx = 0.0;
        constraintsLORCADLG.weighty = 0.0;
        constraintsLORCADLG.insets.bottom = 0;
        constraintsLORCADLG.insets.left = 0;
        constraintsLORCADLG.insets.right = 0;
        constraintsLORCADLG.insets.top = 5;
        getContentPane().add(jCBLORCADLG, constraintsLORCADLG);
    }

    /**
     * Always reports success without reading anything.
     */
    @Override
    public final boolean cargar() {
        return true;
    }

    @Override
    public final void setInitialFocus() {
        // Focuses jTFTM0, the input in row 0. puedoSalir also calls this after a failed
        // validation.
        jTFTM0.requestFocus();
    }

    public final String raiz() {
        return mlComponentes.raiz();
    }

    /**
     * Error state comes only from mlComponentes.
     */
    @Override
    public boolean getError() {
        return mlComponentes.getError();
    }

    /**
     * Whether the page has content is decided only by mlComponentes.
     */
    @Override
    public boolean tieneContenido() {
        return mlComponentes.tieneContenido();
    }

    /**
     * Runs validation first. Only when it passes does the method clear the close-button flag and
     * run the calculation, then return true. When validation fails it returns false without
     * calculating, and puedoSalir has already moved focus to jTFTM0.
     */
    @Override
    public boolean accionAceptar() throws Exception {
        if (puedoSalir()) {
            // The close-button flag is static on JDlgContenedorDlg. It is reset only on the
            // passing path, and only when it was set.
            if (JDlgContenedorDlg.getsePulsoAspaDeCerrar()) {
                JDlgContenedorDlg.setsePulsoAspaDeCerrar(false);
            }
            // Calls the engine's calculoRenta function with "CalculosE4", "calculosE4" and the
            // String "false". puedoSalir passes a Boolean false in the matching position, so keep
            // each argument's type as it is.
            Aplicacion.getMotor().ejecutarFuncion(
                    "calculoRenta", new Object[]{"CalculosE4", "calculosE4",
                        "false"});

            return true;
        } else {
            return false;
        }
    }

    /**
     * Calls the engine's calculoRenta function for validaMira05 in ValidacionesE, passing Boolean
     * false and then the three starting values in the order IP0, NDIAS0, TM0. That order differs
     * from the order the constructor reads them in. The result is cast to Boolean and unboxed, so
     * the engine must return a non-null Boolean. Engine exceptions pass straight to the caller.
     */
    public boolean puedoSalir() throws Exception {
        boolean valida = (Boolean) Aplicacion.getMotor().ejecutarFuncion(
                "calculoRenta",
                new Object[]{"ValidacionesE", "validaMira05", false, dIP0ini,
                    dNDIAS0ini, dTM0ini});
        // Whichever field caused the failure, focus goes back to jTFTM0, the first input.
        if (!valida) {
            setInitialFocus();
        }
        return valida;
    }

    
    public void accionAyuda() {

    }

    /**
     * No calculator action for this page.
     */
    @Override
    public void accionCalculadora() {

    }

    /**
     * Delegates to restaurarValoresIniciales and returns true. An ExceptionMotor from that call
     * propagates instead of returning.
     */
    @Override
    public boolean accionCancelarValidando() throws ExceptionMotor {
        restaurarValoresIniciales();
        return true;
    }

    /**
     * No query action for this page.
     */
    @Override
    public void accionConsulta() {
    }

    /**
     * Always returns null.
     */
    @Override
    public String devolucion() {
        return null;
    }

    /**
     * Accepts any parameter name and value and stores nothing.
     */
    @Override
    public void setParametro(String nombre, Object valor) {
    }
}
