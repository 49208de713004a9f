/*
 * Builds and drives a Swing form that shows one record at a time of the G2GPOTROS table: transfers
 * of other assets held a year or less, with holder, dates, values, gains, losses and totals. The
 * constructor lays out the widgets, wires the two value launchers to their dialogs, sets the date
 * limits and help, then hands the panel to an AEATGestorConMotor that holds the record cursor. The
 * cursor-moving methods (avanzar, retroceder, irA, primera, ultima) each move that cursor and then
 * call cargar, which refreshes the counter, the has-data flag and the joint-declaration occurrence
 * count. borrar can also delete the record with the same INDICE_G2O in the joint and the spouse
 * declarations.
 */
package es.selbezo.pare.re13.gui;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.aplicacion.Constantes;
import es.selbezo.pare.cc13.Declarantes;
import es.selbezo.pare.componentes.AEATDialogoFechas;
import es.selbezo.pare.componentes.AEATGestorConMotor;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATLVIrpf;
import es.selbezo.pare.componentes.AEATLanzaVentana;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontgestor;
import es.selbezo.pare.componentes.AEATgestorComponentes;
import es.selbezo.pare.componentes.AEATmotorCtrlDocument;
import es.selbezo.pare.componentes.AEATmotorListener;
import es.selbezo.pare.componentes.JAEATToolBar;
import es.selbezo.pare.componentes.JMensajesProperties;
import es.selbezo.pare.componentes.JPanelRenta;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.componentes.JTituloPag;
import es.selbezo.pare.re14.gui.Dialogos.JDlgValAdquiA2_Men;
import es.selbezo.pare.re14.gui.Dialogos.JDlgValAdquiNA2_Men;
import es.selbezo.pare.re14.gui.Dialogos.JDlgValTransEA2_Men;
import es.selbezo.pare.re14.gui.Dialogos.JDlgValTransENA2_Men;
import es.selbezo.pare.re13.motor.CalculosG2;
import es.selbezo.pare.re13.motor.FuncionesRenta;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.sql.Date;
import java.util.Calendar;
import java.util.GregorianCalendar;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

/**
 *  --- JPanelG2GPOtros.java --- 
 *  Panel donde se muestran los datos disponibles y se permite la navegacion por la informacion de G2GPOtros
 */
public final class JPanelG2GPOtros extends JPanelRenta implements AEATcontgestor {

    /**
     * identificador de version
     */
    private static final long serialVersionUID = 1L;
    /**
     * Occurrence ceiling for the table. The constructor hands it to the gestor through setMaximo,
     * and actualizarOcurrenciasEnConjunta compares the joint-declaration count against it: 36
     * records give OCURRE_G2_ELEMENTO state 253, while 37 give 254. Changing this one constant
     * moves both limits together.
     */
    private static final int MAXIMO = 36;

    /**
     * toolbar de la tabla
     */
    private JAEATToolBar toolBar;
    /**
     * gestorComponentes de G2GPOtros
     */
    private AEATgestorComponentes mgComponentes = new AEATGestorConMotor(
            "G2GPOTROS");
    /**
     * texto explicativo de la ayuda.
     */
    private String sHelpTopic = "";

    /**
     * Page header. initComponents puts it in row 0 of the outer panel, spanning every column
     * (gridwidth REMAINDER), above the bordered box. Its name is "titulopag".
     */
    private JTituloPag jPTituloPag;

    /**
     * Bordered inner panel that holds every caption, box number and input of the form, plus the
     * toolbar. initComponents fills it, and initResComponents then adds the toolbar to its row 3.
     * caja must therefore exist before initResComponents runs, which the constructor's call order
     * guarantees.
     */
    private JPanel caja;

    /**
     * Blank filler label at row 100 of the outer panel, with weighty 1.0. It takes all spare
     * height, so the title and the box stay at the top when the panel is taller than its content.
     */
    private JLabel jLBlabelAncla;

    /**
     * Caption panes like this one are non-editable, non-focusable and transparent, and they carry
     * the form's wording. Those whose setFormato call starts with 3 open a block of rows, and
     * those starting with 0 label a single row. The values are passed straight to JTextPaneRaya,
     * and nothing in this class reads them back.
     */
    private JTextPaneRaya jTPtextpane3;

    private JTextPaneRaya jTPtextpane4;

    private JTextPaneRaya jTPtextpane5;

    private JTextPaneRaya jTPtextpane6;

    private JTextPaneRaya jTPtextpane7;

    private JTextPaneRaya jTPtextpane8;

    private JTextPaneRaya jTPtextpane9;

    private JTextPaneRaya jTPtextpane10;

    private JTextPaneRaya jTPtextpane11;

    private JTextPaneRaya jTPtextpane12;

    private JTextPaneRaya jTPtextpane13;

    private JTextPaneRaya jTPtextpane14;

    private JTextPaneRaya jTPtextpane15;

    private JTextPaneRaya jTPtextpane16;

    private JTextPaneRaya jTPtextpane17;

    private JTextPaneRaya jTPtextpane40;

    /**
     * Box-number labels such as this one ("274") have a black line border and sit in grid column
     * 2, beside the input they number in column 3. The labels for 284, 285 and 286 instead sit in
     * column 5, beside the totals fields in column 6.
     */
    private JLabel jLBlabel40;

    /**
     * Input for box 274, the 50 per cent exempt gain for elements not tied to an economic
     * activity. Like every input here, its component name is a short code (G2DU). The codes G2DB
     * and OCURRE_G2_ELEMENTO are read from or written to the motor under those same strings
     * elsewhere in this class.
     */
    private JTextField jTFG2DU;

    private JTextPaneRaya jTPtextpane22;

    private JTextPaneRaya jTPtextpane23;

    private JTextPaneRaya jTPtextpane24;

    private JTextPaneRaya jTPtextpane25;

    private JTextPaneRaya jTPtextpane26;

    private JTextPaneRaya jTPtextpane27;

    private JTextPaneRaya jTPtextpane41;

    private JLabel jLBlabel41;

    private JTextField jTFG2DV;

    private JTextPaneRaya jTPtextpane42;

    private JLabel jLBlabel42;

    private JTextField jTFG2DW;

    private JTextPaneRaya jTPtextpane28;

    private JLabel jLBlabel0;

    private JLabel jLBlabel1;

    private JLabel jLBlabel2;

    private JLabel jLBlabel3;

    private JTextPaneRaya jTPtextpane29;

    private JLabel jLBlabel4;

    private JLabel jLBlabel5;

    private JLabel jLBlabel6;

    private JLabel jLBlabel7;

    private JLabel jLBlabel8;

    private JLabel jLBlabel9;

    private JLabel jLBlabel10;

    private JLabel jLBlabel15;

    private JLabel jLBlabel16;

    private JLabel jLBlabel17;

    private JLabel jLBlabel18;

    private JLabel jLBlabel19;

    private JLabel jLBlabel20;

    private JLabel jLBlabel21;

    private JLabel jLBlabel22;

    private JLabel jLBlabel23;

    /**
     * Launcher for the element-type key, box 264, with a text part and a button part reached
     * through texto() and boton(). jBTAsignaVentana reads the motor entry G2DB, and the values "6"
     * and "7" switch both value dialogs to their A2 variants. setInitialFocus also puts the cursor
     * here.
     */
    private AEATLanzaVentana lvG2DB;

    /**
     * Input for box 262, the holder of the transferred element. It is placed on row 5, the first
     * data row of the holder block.
     */
    private JTextField jTFG2DT;

    /**
     * Input for box 265, the situation key that applies to real estate. It shares row 7 with the
     * "En caso de inmuebles" caption in column 0 and the sub-caption in column 1.
     */
    private JTextField jTFG2CL;

    /**
     * Input for box 266, the cadastral reference. It is wider than the other inputs: 20 columns,
     * spanning four grid columns from column 3.
     */
    private JTextField jTFG2RC;

    /**
     * Transfer-date picker, box 267. initResComponents limits it to the range from 1 January to 31
     * December of Constantes.getEjercicio(). Either violation reports message key 100R235.
     */
    private AEATDialogoFechas jDFG2DC;

    /**
     * Acquisition-date picker, box 268. initResComponents limits it to the range from 1 January
     * 1900 to 31 December of the exercise year. Either violation reports message key WIN005.
     */
    private AEATDialogoFechas jDFG2DD;

    /**
     * Transfer-value launcher, box 269. Its button, and any key press in its text other than the
     * excluded ones, opens the transmission dialog that jBTAsignaVentana("G2DE") chooses from the
     * G2DB type.
     */
    private AEATLanzaVentana lvG2DE;

    /**
     * Acquisition-value launcher, box 270. Its button, and any key press in its text other than
     * the excluded ones, opens the acquisition dialog that jBTAsignaVentana("G2DF") chooses from
     * the G2DB type.
     */
    private AEATLanzaVentana lvG2DF;

    private JTextField jTFG2DG;

    private JTextField jTFG2DH;

    /**
     * Totals field in column 6 of row 18, beside box label 284. Its tooltip names it the total
     * loss imputable to the year, and it has no block prefix because it does not belong to one
     * record row.
     */
    private JTextField jTFG2T3;

    private JTextField jTFG2DI;

    private JTextField jTFG2DN;

    private JTextField jTFG2DO;

    private JTextField jTFG2DP;

    /**
     * Totals field in column 6 of row 25, beside box label 285. Its tooltip names it the total
     * non-exempt gain imputable to the year.
     */
    private JTextField jTFG2T4;

    private JTextField jTFG2DQ;

    private JTextField jTFG2DR;

    private JTextField jTFG2DS;

    /**
     * Totals field in column 6 of row 31, beside box label 286. Its tooltip names it the total
     * reduced gain imputable to the year.
     */
    private JTextField jTFG2T5;

    private JTextPaneRaya jTPtextpane30;

    private JTextPaneRaya jTPtextpane31;

    private JTextPaneRaya jTPtextpane32;

    private JTextPaneRaya jTPtextpane33;

    /**
     * Field named OCURRE_G2_ELEMENTO at row 32, column 6, with empty tooltip and accessible texts.
     * actualizarOcurrenciasEnConjunta writes the joint-declaration record count into the motor
     * entry of the same name and sets that entry's state.
     */
    private JTextField jTFOCURREG2ELEMENTO;

    private JTextPaneRaya jTPtextpane35;

    private JLabel jLBlabel24;

    /**
     * Input for box 263, the deferred-price timing option. Its caption asks for an "X", so it is
     * only 3 columns wide.
     */
    private JTextField jTFG2ITGP;

    private JTextPaneRaya jTPtextpane36;

    /**
     * Constructor por defecto de la clase
     */
    public JPanelG2GPOtros() throws ExceptionMotor {
        super();

        // Widgets must be created first. initResComponents and establecerAyuda both dereference
        // the fields that initComponents assigns, such as caja, lvG2DE, lvG2DF and the date
        // pickers.
        initComponents();
        // A failure in toolbar, listener or date-limit setup is only logged at info level, and
        // construction continues. The panel can then appear without the toolbar, the value-dialog
        // listeners or the date bounds.
        try {
            this.initResComponents();
            this.setSize(783, 420);
            // Re-applies the current look and feel to the whole component tree, including the
            // toolbar that initResComponents has just added to caja.
            SwingUtilities.updateComponentTreeUI(JPanelG2GPOtros.this);
        } catch (Exception e) {
            AEATLogger.getLogger().info(
                    "----------Error controlado si estamos utilizando HerramientasXML:-------", e);
        }
        // Help topics are assigned after both setup steps, so every tagged component already
        // exists. traducirPanel repeats this same call.
        establecerAyuda();
        // From this point the gestor gets this panel as its container. The record limit and the
        // sort key are set immediately after.
        mgComponentes.contenedor(JPanelG2GPOtros.this);
        mgComponentes.setMaximo(MAXIMO);
        // Asks the gestor to order records by ORDEN_G2_ELEMENTO. The navigation methods below move
        // through the records in whatever order the gestor keeps.
        mgComponentes.ordenarSegun("ORDEN_G2_ELEMENTO");
        // The document and listener hooks are registered last, once the gestor already has its
        // container, limit and sort key.
        AEATmotorCtrlDocument.annadirDocument(JPanelG2GPOtros.this);
        AEATmotorListener.annadirListeners(JPanelG2GPOtros.this);

    }

    @Override
    public void traducirPanel() {
        // On a translation request only the help topic is refreshed. The captions, tooltips and
        // accessible texts are fixed Spanish strings set in initComponents, and this method does
        // not touch them.
        establecerAyuda();
    }

    /**
     * Metodo de acceso a ayuda
     */
    public void establecerAyuda() {

        try {

            // One help topic, read under a single fixed key from the help resource, is shared by
            // every tagged component. It is also stored in sHelpTopic, which jBTAsignaVentana
            // passes to each value dialog it opens.
            sHelpTopic = Aplicacion.getmResourceAyuda().getString(
                    "gananciasyprdidaspatrimonialesderivadasdetransmisionesdeotroselementospatrimoniales");
            // Each of the 21 components tagged below receives the same topic as its HELPTOPIC
            // client property. The order of the calls does not follow the layout order.
            jTFG2DT.putClientProperty("HELPTOPIC", sHelpTopic);
            jTFG2ITGP.putClientProperty("HELPTOPIC", sHelpTopic);
            lvG2DB.putClientProperty("HELPTOPIC", sHelpTopic);
            lvG2DE.putClientProperty("HELPTOPIC", sHelpTopic);
            lvG2DF.putClientProperty("HELPTOPIC", sHelpTopic);
            jTFG2DG.putClientProperty("HELPTOPIC", sHelpTopic);
            jTFG2CL.putClientProperty("HELPTOPIC", sHelpTopic);
            jTFG2RC.putClientProperty("HELPTOPIC", sHelpTopic);
            jDFG2DC.putClientProperty("HELPTOPIC", sHelpTopic);
            jDFG2DD.putClientProperty("HELPTOPIC", sHelpTopic);
            jTFG2DH.putClientProperty("HELPTOPIC", sHelpTopic);
            jTFG2T3.putClientProperty("HELPTOPIC", sHelpTopic);
            jTFG2DI.putClientProperty("HELPTOPIC", sHelpTopic);
            jTFG2DN.putClientProperty("HELPTOPIC", sHelpTopic);
            jTFG2DO.putClientProperty("HELPTOPIC", sHelpTopic);
            jTFG2DP.putClientProperty("HELPTOPIC", sHelpTopic);
            jTFG2T4.putClientProperty("HELPTOPIC", sHelpTopic);
            jTFG2DQ.putClientProperty("HELPTOPIC", sHelpTopic);
            jTFG2DR.putClientProperty("HELPTOPIC", sHelpTopic);
            jTFG2DS.putClientProperty("HELPTOPIC", sHelpTopic);
            jTFG2T5.putClientProperty("HELPTOPIC", sHelpTopic);

            // initHelp runs only after all the properties are stored, so help registration sees
            // the topics set just above.
            AEATHerramientas.initHelp(this);
        } catch (Exception ex) {
            // Only a fixed text is logged, and the exception object is dropped. Components tagged
            // before the failure keep their topic, and the rest get none.
            AEATLogger.getLogger().fatal("Error en el ayuda");
        }

    }

    /**
     * 
     * @param ventana
     *            String de la ventana que se quere lanzar
     * @throws ExceptionMotor
     */
    private void jBTAsignaVentana(String ventana) throws ExceptionMotor {
        // tipo selects the dialog family. It is 0 by default and 1 when G2DB holds "6" or "7". For
        // example, G2DB "6" with ventana "G2DE" opens JDlgValTransEA2_Men, while G2DB "2" with
        // "G2DF" opens JDlgValAdquiNA2_Men.
        int tipo = 0;

        // G2DB is read fresh from the motor on every call. A change of element type therefore
        // picks the matching dialog on the next button press or key press, without the panel being
        // reloaded.
        String partida = Aplicacion.getMotor().obtenerPartidaString("G2DB");
        if (partida.equals("6") || partida.equals("7")) {
            tipo = 1;
        }
        // Only "G2DF" and "G2DE" open a dialog. Any other string falls through both branches, and
        // the method returns without effect.
        if (ventana.equals("G2DF")) {

            if (tipo == 0) {

                // A new dialog is built for each call, shown through visualizarDialogo with the
                // panel's help topic, and disposed as soon as that call returns. No dialog
                // instance is kept between presses.
                JDlgValAdquiNA2_Men ventanaAdquisicion = new JDlgValAdquiNA2_Men();
                AEATHerramientas.visualizarDialogo(ventanaAdquisicion, sHelpTopic);
                ventanaAdquisicion.dispose();
            } else {
                JDlgValAdquiA2_Men ventanaAdquisicion = new JDlgValAdquiA2_Men();
                AEATHerramientas.visualizarDialogo(ventanaAdquisicion, sHelpTopic);
                ventanaAdquisicion.dispose();
            }
        } else if (ventana.equals("G2DE")) {
            if (tipo == 0) {
                // The transmission dialogs follow the same create, show and dispose pattern as the
                // acquisition ones, and differ only in the class chosen by tipo.
                JDlgValTransENA2_Men ventanaTransmision = new JDlgValTransENA2_Men();
                AEATHerramientas.visualizarDialogo(ventanaTransmision, sHelpTopic);
                ventanaTransmision.dispose();
            } else {
                JDlgValTransEA2_Men ventanaTransmision = new JDlgValTransEA2_Men();
                AEATHerramientas.visualizarDialogo(ventanaTransmision, sHelpTopic);
                ventanaTransmision.dispose();
            }
        }
    }

    /**
     * Metodo que inicia los componentes especiales del panel JPanelG2GPOtros
     */

    private void initResComponents() throws Exception {

        // The toolbar takes its record caption from the main resource bundle, this panel as its
        // container and the same gestor instance the navigation methods use. It is created here
        // rather than in initComponents, and a failure here is caught by the constructor.
        toolBar = new JAEATToolBar(Aplicacion.getmResource().getString("toolbar.elemento"), this,
                mgComponentes);
        // The toolbar goes in row 3 of caja, spanning 8 columns with a 20 px top gap. That row is
        // free because the first caption row is 4, so the toolbar sits above all the form rows.
        GridBagConstraints valor = new GridBagConstraints();
        valor.gridx = 0;
        valor.gridy = 3;
        valor.gridheight = 1;
        valor.gridwidth = 8;
        valor.anchor = GridBagConstraints.WEST;
        valor.fill = GridBagConstraints.NONE;
        valor.insets.top = 20;
        this.caja.add(toolBar.getToolBar(), valor);

        // A click on the transfer-value button opens the matching dialog. An ExceptionMotor raised
        // while reading G2DB only prints a stack trace, and no dialog appears.
        lvG2DE.boton().addActionListener(new ActionListener() {
@Override
            public void actionPerformed(ActionEvent e) {

                try {
                    jBTAsignaVentana("G2DE");
                } catch (ExceptionMotor ex) {
                    ex.printStackTrace();
                }

            }
        });
        // keyPressed fires for every physical key, including arrows, Backspace and Escape. None of
        // those is in the excluded list, so they too open the dialog instead of moving or deleting
        // in the text.
        lvG2DE.texto().addKeyListener(new KeyAdapter() {
@Override
            public void keyPressed(KeyEvent e) {

                // Enter, Ctrl, Shift, Alt, Tab, AltGr and F1
                // do not open the dialog. Any other key does, so typing in the field opens
                // the dialog instead of editing it directly.
                if (e.getKeyCode() != KeyEvent.VK_ENTER && e.getKeyCode() != KeyEvent.VK_CONTROL && e.getKeyCode() != KeyEvent.VK_SHIFT
                        && e.getKeyCode() != KeyEvent.VK_ALT && e.getKeyCode() != KeyEvent.VK_TAB && e.getKeyCode() != KeyEvent.VK_ALT_GRAPH
                        && e.getKeyCode() != KeyEvent.VK_F1) {

                    try {
                        jBTAsignaVentana("G2DE");
                    } catch (ExceptionMotor ex) {
                        ex.printStackTrace();
                    }

                }
            }
        });
        // The acquisition-value button behaves like the transfer-value one: it opens the dialog
        // for "G2DF", and on an ExceptionMotor it only prints a stack trace.
        lvG2DF.boton().addActionListener(new ActionListener() {
@Override
            public void actionPerformed(ActionEvent e) {

                try {
                    jBTAsignaVentana("G2DF");
                } catch (ExceptionMotor ex) {
                    ex.printStackTrace();
                }

            }
        });
        // The acquisition-value text uses the same excluded keys as the transfer-value text. For
        // example, Tab moves on without a dialog, while an arrow key or a digit opens the
        // acquisition dialog.
        lvG2DF.texto().addKeyListener(new KeyAdapter() {
@Override
            public void keyPressed(KeyEvent e) {

                if (e.getKeyCode() != KeyEvent.VK_ENTER && e.getKeyCode() != KeyEvent.VK_CONTROL && e.getKeyCode() != KeyEvent.VK_SHIFT
                        && e.getKeyCode() != KeyEvent.VK_ALT && e.getKeyCode() != KeyEvent.VK_TAB && e.getKeyCode() != KeyEvent.VK_ALT_GRAPH
                        && e.getKeyCode() != KeyEvent.VK_F1) {

                    try {
                        jBTAsignaVentana("G2DF");
                    } catch (ExceptionMotor ex) {
                        ex.printStackTrace();
                    }

                }
            }
        });

        // GregorianCalendar months are zero-based, so (year, 0, 1) is 1 January and (year, 11, 31)
        // is 31 December. With an exercise of 2013, the transfer date must fall between 2013-01-01
        // and 2013-12-31.
        Calendar comienzo = new GregorianCalendar(Constantes.getEjercicio(), 0, 1);
        // Each bound is taken from the calendar's millisecond value, which is local midnight of
        // that day, and wrapped in java.sql.Date, the type the pickers' noAntes and noDespues
        // receive here.
        Date desde = new Date(comienzo.getTimeInMillis());
        Calendar fin = new GregorianCalendar(Constantes.getEjercicio(), 11, 31);
        Date hasta = new Date(fin.getTimeInMillis());
        // The transfer-date picker's start year is given as the literal 2013, separately from the
        // bounds, which come from Constantes.getEjercicio().
        jDFG2DC.setAnyoini(2013);
        // Both transfer-date bounds report the same message key, 100R235, whichever side is
        // violated.
        jDFG2DC.noAntes(desde, "100R235");
        jDFG2DC.noDespues(hasta, "100R235");
        // comienzo and desde are reused for the acquisition-date lower bound, 1 January 1900,
        // while hasta still holds the end of the exercise year. A date after that year is
        // therefore rejected with WIN005, just as a date before 1900 is.
        comienzo = new GregorianCalendar(1900, 0, 1);
        desde = new Date(comienzo.getTimeInMillis());
        jDFG2DD.noAntes(desde, "WIN005");
        jDFG2DD.noDespues(hasta, "WIN005");

    }

    private void initComponents() {

        // The name carries the page title and, after the @, the class name. Nothing in this class
        // reads back the name or the client properties set next.
        this.setName("Ganancias y pérdidas patrimoniales derivadas de la transmisión de otros elementos patrimoniales@JPanelG2GPOtros");
        this.putClientProperty("tamx", "7");
        this.putClientProperty("tamy", "33");
        this.putClientProperty("gestorlistener", "true");
        this.putClientProperty("listalistener", "false");
        this.putClientProperty("titulopagina", "true");
        this.putClientProperty("indLabel", "25");
        this.putClientProperty("indText", "37");

        // The outer panel stacks three things: the title in row 0, the bordered box in row 1 and
        // the filler in row 100. All form content lives in caja's own grid.
        setLayout(new GridBagLayout());

        // A fresh GridBagConstraints is created before each component, so no setting carries over
        // from one component to the next. Each block therefore has to set all of its own anchor,
        // fill, span and insets.
        java.awt.GridBagConstraints gridBagConstraints;

        // The title text holds explicit \n breaks that split it over three lines. The first
        // argument is the section code, and the third is the page string.
        jPTituloPag = new JTituloPag("G2.",
                "Ganancias y pérdidas patrimoniales derivadas de la transmisión de elementos \npatrimoniales adquiridos con UN AÑO O MENOS de antelación a la fecha de \ntransmisión (a integrar en la base imponible general)", "Página 9 (IV)");
        jPTituloPag.setName("titulopag");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = java.awt.GridBagConstraints.REMAINDER;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 5;
        gridBagConstraints.insets.left = 25;
        gridBagConstraints.insets.right = 25;
        gridBagConstraints.insets.top = 5;
        add(jPTituloPag, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        // Grid inside caja: columns 0 and 1 hold captions, column 2 the bordered box numbers,
        // column 3 the inputs, column 5 the total box numbers and column 6 the totals. Rows run
        // from 3 (toolbar) to 32 (occurrence field).
        caja = new JPanel();
        caja.setLayout(new java.awt.GridBagLayout());

        caja.setBorder(new TitledBorder("Ganancias y pérdidas patrimoniales derivadas de transmisiones de otros elementos patrimoniales"));
        caja.setName("caja");

        // caja fills the width with weightx 1.0, and its 25 px side insets match the title's, so
        // the box and the header line up on both edges.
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
        add(caja, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        // The single-space text gives the filler a real height. Focus is disabled so that tabbing
        // never lands on it.
        jLBlabelAncla = new javax.swing.JLabel(" ");
        jLBlabelAncla.setName("labelAncla");
        jLBlabelAncla.setFocusCycleRoot(false);
        jLBlabelAncla.setFocusable(false);
        jLBlabelAncla.setRequestFocusEnabled(false);
        jLBlabelAncla.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = java.awt.GridBagConstraints.REMAINDER;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 100;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 10;
        add(jLBlabelAncla, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        // Block 1, rows 4 to 8: the holder (262), the element-type key (264) and, for real estate,
        // the situation key (265) and cadastral reference (266). This heading spans columns 0 and
        // 1.
        jTPtextpane3 = new JTextPaneRaya();
        jTPtextpane3.setFormato(3, true, false, false, false);
        jTPtextpane3.setName("textpane3");
        jTPtextpane3.setText("Titularidad y datos del elemento patrimonial transmitido:");
        jTPtextpane3.setEditable(false);
        jTPtextpane3.setFocusCycleRoot(false);
        jTPtextpane3.setFocusable(false);
        jTPtextpane3.setRequestFocusEnabled(false);
        jTPtextpane3.setOpaque(false);
        jTPtextpane3.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        caja.add(jTPtextpane3, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        jTPtextpane4 = new JTextPaneRaya();
        jTPtextpane4.setFormato(0, false, true, false, false);
        jTPtextpane4.setName("textpane4");
        jTPtextpane4.setText("Contribuyente titular del elemento patrimonial transmitido");
        jTPtextpane4.setEditable(false);
        jTPtextpane4.setFocusCycleRoot(false);
        jTPtextpane4.setFocusable(false);
        jTPtextpane4.setRequestFocusEnabled(false);
        jTPtextpane4.setOpaque(false);
        jTPtextpane4.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        caja.add(jTPtextpane4, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        jTPtextpane5 = new JTextPaneRaya();
        jTPtextpane5.setFormato(0, false, true, false, false);
        jTPtextpane5.setName("textpane5");
        jTPtextpane5.setText("Tipo de elemento patrimonial. Clave");
        jTPtextpane5.setEditable(false);
        jTPtextpane5.setFocusCycleRoot(false);
        jTPtextpane5.setFocusable(false);
        jTPtextpane5.setRequestFocusEnabled(false);
        jTPtextpane5.setOpaque(false);
        jTPtextpane5.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        caja.add(jTPtextpane5, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        // This caption spans only column 0, which leaves column 1 of rows 7 and 8 for the
        // sub-captions "Situación. Clave" and "Referencia catastral".
        jTPtextpane6 = new JTextPaneRaya();
        jTPtextpane6.setFormato(0, false, false, false, false);
        jTPtextpane6.setName("textpane6");
        jTPtextpane6.setText("En caso de inmuebles:");
        jTPtextpane6.setEditable(false);
        jTPtextpane6.setFocusCycleRoot(false);
        jTPtextpane6.setFocusable(false);
        jTPtextpane6.setRequestFocusEnabled(false);
        jTPtextpane6.setOpaque(false);
        jTPtextpane6.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        caja.add(jTPtextpane6, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        // Block 2, rows 9 to 13: transfer and acquisition dates (267, 268) and values (269, 270).
        // The 20 px top inset separates it from block 1, and its row captions are indented 20 px.
        jTPtextpane7 = new JTextPaneRaya();
        jTPtextpane7.setFormato(3, true, false, false, false);
        jTPtextpane7.setName("textpane7");
        jTPtextpane7.setText("Fechas y valores de transmisión y de adquisición:");
        jTPtextpane7.setEditable(false);
        jTPtextpane7.setFocusCycleRoot(false);
        jTPtextpane7.setFocusable(false);
        jTPtextpane7.setRequestFocusEnabled(false);
        jTPtextpane7.setOpaque(false);
        jTPtextpane7.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 9;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 20;
        caja.add(jTPtextpane7, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        jTPtextpane8 = new JTextPaneRaya();
        jTPtextpane8.setFormato(0, false, true, false, false);
        jTPtextpane8.setName("textpane8");
        jTPtextpane8.setText("Fecha de transmisión (día, mes y año)");
        jTPtextpane8.setEditable(false);
        jTPtextpane8.setFocusCycleRoot(false);
        jTPtextpane8.setFocusable(false);
        jTPtextpane8.setRequestFocusEnabled(false);
        jTPtextpane8.setOpaque(false);
        jTPtextpane8.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 10;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 20;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        caja.add(jTPtextpane8, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        jTPtextpane9 = new JTextPaneRaya();
        jTPtextpane9.setFormato(0, false, true, false, false);
        jTPtextpane9.setName("textpane9");
        jTPtextpane9.setText("Fecha de adquisición (día, mes y año)");
        jTPtextpane9.setEditable(false);
        jTPtextpane9.setFocusCycleRoot(false);
        jTPtextpane9.setFocusable(false);
        jTPtextpane9.setRequestFocusEnabled(false);
        jTPtextpane9.setOpaque(false);
        jTPtextpane9.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 11;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 20;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        caja.add(jTPtextpane9, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        jTPtextpane10 = new JTextPaneRaya();
        jTPtextpane10.setFormato(0, false, true, false, false);
        jTPtextpane10.setName("textpane10");
        jTPtextpane10.setText("Valor de transmisión");
        jTPtextpane10.setEditable(false);
        jTPtextpane10.setFocusCycleRoot(false);
        jTPtextpane10.setFocusable(false);
        jTPtextpane10.setRequestFocusEnabled(false);
        jTPtextpane10.setOpaque(false);
        jTPtextpane10.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 12;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 20;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        caja.add(jTPtextpane10, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        jTPtextpane11 = new JTextPaneRaya();
        jTPtextpane11.setFormato(0, false, true, false, false);
        jTPtextpane11.setName("textpane11");
        jTPtextpane11.setText("Valor de adquisición ");
        jTPtextpane11.setEditable(false);
        jTPtextpane11.setFocusCycleRoot(false);
        jTPtextpane11.setFocusable(false);
        jTPtextpane11.setRequestFocusEnabled(false);
        jTPtextpane11.setOpaque(false);
        jTPtextpane11.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 13;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 20;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        caja.add(jTPtextpane11, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        // The loss block covers rows 16 to 18. By the caption's rule, a transfer value of 8000 in
        // box 269 and an acquisition value of 10000 in box 270 give -2000, which belongs here, in
        // boxes 271 and 272.
        jTPtextpane12 = new JTextPaneRaya();
        jTPtextpane12.setFormato(3, true, false, false, false);
        jTPtextpane12.setName("textpane12");
        jTPtextpane12.setText("Si la diferencia [269] - [270] es negativa:");
        jTPtextpane12.setEditable(false);
        jTPtextpane12.setFocusCycleRoot(false);
        jTPtextpane12.setFocusable(false);
        jTPtextpane12.setRequestFocusEnabled(false);
        jTPtextpane12.setOpaque(false);
        jTPtextpane12.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 16;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 20;
        caja.add(jTPtextpane12, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        jTPtextpane13 = new JTextPaneRaya();
        jTPtextpane13.setFormato(0, false, true, false, false);
        jTPtextpane13.setName("textpane13");
        jTPtextpane13.setText("Pérdida patrimonial obtenida: ([269] - [270]) negativa");
        jTPtextpane13.setEditable(false);
        jTPtextpane13.setFocusCycleRoot(false);
        jTPtextpane13.setFocusable(false);
        jTPtextpane13.setRequestFocusEnabled(false);
        jTPtextpane13.setOpaque(false);
        jTPtextpane13.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 17;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 20;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        caja.add(jTPtextpane13, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        jTPtextpane14 = new JTextPaneRaya();
        jTPtextpane14.setFormato(0, false, true, false, false);
        jTPtextpane14.setName("textpane14");
        jTPtextpane14.setText("Pérdida patrimonial imputable a 2013");
        jTPtextpane14.setEditable(false);
        jTPtextpane14.setFocusCycleRoot(false);
        jTPtextpane14.setFocusable(false);
        jTPtextpane14.setRequestFocusEnabled(false);
        jTPtextpane14.setOpaque(false);
        jTPtextpane14.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 18;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 20;
        gridBagConstraints.insets.left = 20;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        // A 20 px bottom inset is repeated on every cell of row 18 (caption, 272, input, 284 and
        // the total). This keeps the cells aligned and opens the gap before the gain block.
        caja.add(jTPtextpane14, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        // The gain block covers rows 19 to 31. By the caption's rule, 12000 in box 269 and 10000
        // in box 270 give a positive 2000, which belongs in box 273 on row 20.
        jTPtextpane15 = new JTextPaneRaya();
        jTPtextpane15.setFormato(3, true, false, false, false);
        jTPtextpane15.setName("textpane15");
        jTPtextpane15.setText("Si la diferencia [269] - [270] es positiva:");
        jTPtextpane15.setEditable(false);
        jTPtextpane15.setFocusCycleRoot(false);
        jTPtextpane15.setFocusable(false);
        jTPtextpane15.setRequestFocusEnabled(false);
        jTPtextpane15.setOpaque(false);
        jTPtextpane15.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 19;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        caja.add(jTPtextpane15, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        jTPtextpane16 = new JTextPaneRaya();
        jTPtextpane16.setFormato(0, false, true, false, false);
        jTPtextpane16.setName("textpane16");
        jTPtextpane16.setText("Ganancia patrimonial obtenida: ([269] - [270]) positiva");
        jTPtextpane16.setEditable(false);
        jTPtextpane16.setFocusCycleRoot(false);
        jTPtextpane16.setFocusable(false);
        jTPtextpane16.setRequestFocusEnabled(false);
        jTPtextpane16.setOpaque(false);
        jTPtextpane16.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 20;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 20;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        caja.add(jTPtextpane16, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        // The sub-block for elements not tied to an activity covers rows 21 to 25. By the
        // captions, box 276 is 273 minus 274 minus 275, so 2000, 500 and 0 read 1500, and box 277
        // holds the part imputable to the year.
        jTPtextpane17 = new JTextPaneRaya();
        jTPtextpane17.setFormato(3, false, false, false, false);
        jTPtextpane17.setName("textpane17");
        jTPtextpane17.setText("Elementos no afectos a actividades económicas:");
        jTPtextpane17.setEditable(false);
        jTPtextpane17.setFocusCycleRoot(false);
        jTPtextpane17.setFocusable(false);
        jTPtextpane17.setRequestFocusEnabled(false);
        jTPtextpane17.setOpaque(false);
        jTPtextpane17.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 21;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 20;
        caja.add(jTPtextpane17, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        jTPtextpane40 = new JTextPaneRaya();
        jTPtextpane40.setFormato(0, false, true, false, false);
        jTPtextpane40.setName("textpane40");
        jTPtextpane40
                .setText("Ganancia exenta 50 por 100 (sólo determinados inmuebles urbanos)");
        jTPtextpane40.setEditable(false);
        jTPtextpane40.setFocusCycleRoot(false);
        jTPtextpane40.setFocusable(false);
        jTPtextpane40.setRequestFocusEnabled(false);
        jTPtextpane40.setOpaque(false);
        jTPtextpane40.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 22;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 20;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        caja.add(jTPtextpane40, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        // GridBagLayout places a component only by its gridx and gridy, not by the order it is
        // added. This 274 label is added before the 262 label but still lands in column 2, row 22.
        jLBlabel40 = new javax.swing.JLabel("274");
        jLBlabel40.setName("label40");
        jLBlabel40.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel40.setFocusCycleRoot(false);
        jLBlabel40.setFocusable(false);
        jLBlabel40.setRequestFocusEnabled(false);
        jLBlabel40.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 22;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        jLBlabel40.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel40, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        // The tooltip, accessible name and accessible description all carry the same text: the
        // block heading plus the row caption. The field can then be identified out of context, and
        // most inputs below follow this pattern.
        jTFG2DU = new JTextField("");
        jTFG2DU.setName("G2DU");
        jTFG2DU.setColumns(12);
        jTFG2DU.setToolTipText("Elementos no afectos a actividades económicas: Ganancia exenta 50 por 100 (sólo determinados inmuebles urbanos)");
        jTFG2DU.getAccessibleContext()
                .setAccessibleName(
                        "Elementos no afectos a actividades económicas: Ganancia exenta 50 por 100 (sólo determinados inmuebles urbanos)");
        jTFG2DU.getAccessibleContext()
                .setAccessibleDescription(
                        "Elementos no afectos a actividades económicas: Ganancia exenta 50 por 100 (sólo determinados inmuebles urbanos)");

        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 22;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        caja.add(jTFG2DU, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        jTPtextpane22 = new JTextPaneRaya();
        jTPtextpane22.setFormato(0, false, true, false, false);
        jTPtextpane22.setName("textpane22");
        jTPtextpane22.setText("Ganancia exenta por reinversión (sólo vivienda habitual)");
        jTPtextpane22.setEditable(false);
        jTPtextpane22.setFocusCycleRoot(false);
        jTPtextpane22.setFocusable(false);
        jTPtextpane22.setRequestFocusEnabled(false);
        jTPtextpane22.setOpaque(false);
        jTPtextpane22.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 23;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 20;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        caja.add(jTPtextpane22, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        jTPtextpane23 = new JTextPaneRaya();
        jTPtextpane23.setFormato(0, false, true, false, false);
        jTPtextpane23.setName("textpane23");
        jTPtextpane23
                .setText("Ganancia patrimonial reducida no exenta ([273] - [274] - [275])");
        jTPtextpane23.setEditable(false);
        jTPtextpane23.setFocusCycleRoot(false);
        jTPtextpane23.setFocusable(false);
        jTPtextpane23.setRequestFocusEnabled(false);
        jTPtextpane23.setOpaque(false);
        jTPtextpane23.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 24;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 20;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        caja.add(jTPtextpane23, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        jTPtextpane24 = new JTextPaneRaya();
        jTPtextpane24.setFormato(0, false, true, false, false);
        jTPtextpane24.setName("textpane24");
        jTPtextpane24.setText("Ganancia patrimonial reducida no exenta imputable a 2013");
        jTPtextpane24.setEditable(false);
        jTPtextpane24.setFocusCycleRoot(false);
        jTPtextpane24.setFocusable(false);
        jTPtextpane24.setRequestFocusEnabled(false);
        jTPtextpane24.setOpaque(false);
        jTPtextpane24.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 25;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 20;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        caja.add(jTPtextpane24, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        // The sub-block for elements tied to an activity covers rows 26 to 31. By the captions,
        // box 279 is 273 minus 278 and box 281 is 279 minus 280. For example, 2000, 300 and 700
        // read 1700 and then 1000, and box 282 holds the imputable part.
        jTPtextpane25 = new JTextPaneRaya();
        jTPtextpane25.setFormato(3, false, false, false, false);
        jTPtextpane25.setName("textpane25");
        jTPtextpane25.setText("Elementos afectos a actividades económicas:");
        jTPtextpane25.setEditable(false);
        jTPtextpane25.setFocusCycleRoot(false);
        jTPtextpane25.setFocusable(false);
        jTPtextpane25.setRequestFocusEnabled(false);
        jTPtextpane25.setOpaque(false);
        jTPtextpane25.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 26;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 20;
        caja.add(jTPtextpane25, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        jTPtextpane26 = new JTextPaneRaya();
        jTPtextpane26.setFormato(0, false, true, false, false);
        jTPtextpane26.setName("textpane26");
        jTPtextpane26.setText("Reducción (licencia municipal autotaxis en estimación objetiva)");
        jTPtextpane26.setEditable(false);
        jTPtextpane26.setFocusCycleRoot(false);
        jTPtextpane26.setFocusable(false);
        jTPtextpane26.setRequestFocusEnabled(false);
        jTPtextpane26.setOpaque(false);
        jTPtextpane26.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 27;
        // ipadx 20 widens this caption's cell by 20 px of internal padding. No other caption in
        // the afectos sub-block gets it.
        gridBagConstraints.ipadx = 20;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 20;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        caja.add(jTPtextpane26, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        jTPtextpane27 = new JTextPaneRaya();
        jTPtextpane27.setFormato(0, false, true, false, false);
        jTPtextpane27.setName("textpane27");
        jTPtextpane27.setText("Ganancia patrimonial reducida ([273] - [278])");
        jTPtextpane27.setEditable(false);
        jTPtextpane27.setFocusCycleRoot(false);
        jTPtextpane27.setFocusable(false);
        jTPtextpane27.setRequestFocusEnabled(false);
        jTPtextpane27.setOpaque(false);
        jTPtextpane27.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 28;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 20;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        caja.add(jTPtextpane27, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        jTPtextpane41 = new JTextPaneRaya();
        jTPtextpane41.setFormato(0, false, true, false, false);
        jTPtextpane41.setName("textpane41");
        jTPtextpane41
                .setText("Ganancia exenta 50 por 100 (sólo determinados inmuebles urbanos)");
        jTPtextpane41.setEditable(false);
        jTPtextpane41.setFocusCycleRoot(false);
        jTPtextpane41.setFocusable(false);
        jTPtextpane41.setRequestFocusEnabled(false);
        jTPtextpane41.setOpaque(false);
        jTPtextpane41.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 29;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 20;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        caja.add(jTPtextpane41, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        // Box number 280 sits on row 29 beside input G2DV, the exempt share for elements tied to
        // an activity.
        jLBlabel41 = new javax.swing.JLabel("280");
        jLBlabel41.setName("label41");
        jLBlabel41.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel41.setFocusCycleRoot(false);
        jLBlabel41.setFocusable(false);
        jLBlabel41.setRequestFocusEnabled(false);
        jLBlabel41.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 29;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        jLBlabel41.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel41, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        jTFG2DV = new JTextField("");
        jTFG2DV.setName("G2DV");
        jTFG2DV.setColumns(12);
        jTFG2DV.setToolTipText("Elementos afectos a actividades económicas: Ganancia exenta 50 por 100 (sólo determinados inmuebles urbanos)");
        jTFG2DV.getAccessibleContext()
                .setAccessibleName(
                        "Elementos afectos a actividades económicas: Ganancia exenta 50 por 100 (sólo determinados inmuebles urbanos)");
        jTFG2DV.getAccessibleContext()
                .setAccessibleDescription(
                        "Elementos afectos a actividades económicas: Ganancia exenta 50 por 100 (sólo determinados inmuebles urbanos)");

        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 29;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        caja.add(jTFG2DV, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        jTPtextpane42 = new JTextPaneRaya();
        jTPtextpane42.setFormato(0, false, true, false, false);
        jTPtextpane42.setName("textpane42");
        jTPtextpane42.setText("Ganancia patrimonial no exenta ([279] - [280])");
        jTPtextpane42.setEditable(false);
        jTPtextpane42.setFocusCycleRoot(false);
        jTPtextpane42.setFocusable(false);
        jTPtextpane42.setRequestFocusEnabled(false);
        jTPtextpane42.setOpaque(false);
        jTPtextpane42.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 30;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 20;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        caja.add(jTPtextpane42, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        // Box number 281 sits on row 30 beside input G2DW, the non-exempt gain computed by its
        // caption as 279 minus 280.
        jLBlabel42 = new javax.swing.JLabel("281");
        jLBlabel42.setName("label42");
        jLBlabel42.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel42.setFocusCycleRoot(false);
        jLBlabel42.setFocusable(false);
        jLBlabel42.setRequestFocusEnabled(false);
        jLBlabel42.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 30;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        jLBlabel42.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel42, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        jTFG2DW = new JTextField("");
        jTFG2DW.setName("G2DW");
        jTFG2DW.setColumns(12);
        jTFG2DW.setToolTipText("Elementos afectos a actividades económicas: Ganancia patrimonial no exenta ([279] - [280])");
        jTFG2DW.getAccessibleContext()
                .setAccessibleName(
                        "Elementos afectos a actividades económicas: Ganancia patrimonial no exenta ([279] - [280])");
        jTFG2DW.getAccessibleContext()
                .setAccessibleDescription(
                        "Elementos afectos a actividades económicas: Ganancia patrimonial no exenta ([279] - [280])");

        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 30;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        caja.add(jTFG2DW, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        jTPtextpane28 = new JTextPaneRaya();
        jTPtextpane28.setFormato(0, false, true, false, false);
        jTPtextpane28.setName("textpane28");
        jTPtextpane28
                .setText("Ganancia patrimonial reducida no exenta imputable a 2013");
        jTPtextpane28.setEditable(false);
        jTPtextpane28.setFocusCycleRoot(false);
        jTPtextpane28.setFocusable(false);
        jTPtextpane28.setRequestFocusEnabled(false);
        jTPtextpane28.setOpaque(false);
        jTPtextpane28.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 31;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 20;
        gridBagConstraints.insets.left = 20;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        caja.add(jTPtextpane28, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        // Box number 262 sits on row 5, the first data row, beside the holder input.
        jLBlabel0 = new javax.swing.JLabel("262");
        jLBlabel0.setName("label0");
        jLBlabel0.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel0.setFocusCycleRoot(false);
        jLBlabel0.setFocusable(false);
        jLBlabel0.setRequestFocusEnabled(false);
        jLBlabel0.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 5;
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
        jLBlabel1 = new javax.swing.JLabel("264");
        jLBlabel1.setName("label1");
        jLBlabel1.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel1.setFocusCycleRoot(false);
        jLBlabel1.setFocusable(false);
        jLBlabel1.setRequestFocusEnabled(false);
        jLBlabel1.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 6;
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
        jLBlabel2 = new javax.swing.JLabel("265");
        jLBlabel2.setName("label2");
        jLBlabel2.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel2.setFocusCycleRoot(false);
        jLBlabel2.setFocusable(false);
        jLBlabel2.setRequestFocusEnabled(false);
        jLBlabel2.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 7;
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
        jLBlabel3 = new javax.swing.JLabel("267");
        jLBlabel3.setName("label3");
        jLBlabel3.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel3.setFocusCycleRoot(false);
        jLBlabel3.setFocusable(false);
        jLBlabel3.setRequestFocusEnabled(false);
        jLBlabel3.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 10;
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
        jTPtextpane29 = new JTextPaneRaya();
        jTPtextpane29.setFormato(0, false, true, false, false);
        jTPtextpane29.setName("textpane29");
        jTPtextpane29.setText("Referencia catastral");
        jTPtextpane29.setEditable(false);
        jTPtextpane29.setFocusCycleRoot(false);
        jTPtextpane29.setFocusable(false);
        jTPtextpane29.setRequestFocusEnabled(false);
        jTPtextpane29.setOpaque(false);
        jTPtextpane29.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 8;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        caja.add(jTPtextpane29, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        jLBlabel4 = new javax.swing.JLabel("266");
        jLBlabel4.setName("label4");
        jLBlabel4.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel4.setFocusCycleRoot(false);
        jLBlabel4.setFocusable(false);
        jLBlabel4.setRequestFocusEnabled(false);
        jLBlabel4.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 8;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        jLBlabel4.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel4, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        jLBlabel5 = new javax.swing.JLabel("268");
        jLBlabel5.setName("label5");
        jLBlabel5.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel5.setFocusCycleRoot(false);
        jLBlabel5.setFocusable(false);
        jLBlabel5.setRequestFocusEnabled(false);
        jLBlabel5.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 11;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        jLBlabel5.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel5, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        jLBlabel6 = new javax.swing.JLabel("269");
        jLBlabel6.setName("label6");
        jLBlabel6.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel6.setFocusCycleRoot(false);
        jLBlabel6.setFocusable(false);
        jLBlabel6.setRequestFocusEnabled(false);
        jLBlabel6.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 12;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        jLBlabel6.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel6, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        jLBlabel7 = new javax.swing.JLabel("270");
        jLBlabel7.setName("label7");
        jLBlabel7.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel7.setFocusCycleRoot(false);
        jLBlabel7.setFocusable(false);
        jLBlabel7.setRequestFocusEnabled(false);
        jLBlabel7.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 13;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        jLBlabel7.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel7, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        jLBlabel8 = new javax.swing.JLabel("271");
        jLBlabel8.setName("label8");
        jLBlabel8.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel8.setFocusCycleRoot(false);
        jLBlabel8.setFocusable(false);
        jLBlabel8.setRequestFocusEnabled(false);
        jLBlabel8.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 17;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        jLBlabel8.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel8, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        jLBlabel9 = new javax.swing.JLabel("272");
        jLBlabel9.setName("label9");
        jLBlabel9.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel9.setFocusCycleRoot(false);
        jLBlabel9.setFocusable(false);
        jLBlabel9.setRequestFocusEnabled(false);
        jLBlabel9.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 18;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 20;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        jLBlabel9.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel9, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        jLBlabel10 = new javax.swing.JLabel("273");
        jLBlabel10.setName("label10");
        jLBlabel10.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel10.setFocusCycleRoot(false);
        jLBlabel10.setFocusable(false);
        jLBlabel10.setRequestFocusEnabled(false);
        jLBlabel10.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 20;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        jLBlabel10.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel10, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        jLBlabel15 = new javax.swing.JLabel("275");
        jLBlabel15.setName("label15");
        jLBlabel15.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel15.setFocusCycleRoot(false);
        jLBlabel15.setFocusable(false);
        jLBlabel15.setRequestFocusEnabled(false);
        jLBlabel15.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 23;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        jLBlabel15.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel15, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        jLBlabel16 = new javax.swing.JLabel("276");
        jLBlabel16.setName("label16");
        jLBlabel16.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel16.setFocusCycleRoot(false);
        jLBlabel16.setFocusable(false);
        jLBlabel16.setRequestFocusEnabled(false);
        jLBlabel16.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 24;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        jLBlabel16.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel16, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        jLBlabel17 = new javax.swing.JLabel("277");
        jLBlabel17.setName("label17");
        jLBlabel17.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel17.setFocusCycleRoot(false);
        jLBlabel17.setFocusable(false);
        jLBlabel17.setRequestFocusEnabled(false);
        jLBlabel17.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 25;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        jLBlabel17.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel17, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        jLBlabel18 = new javax.swing.JLabel("278");
        jLBlabel18.setName("label18");
        jLBlabel18.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel18.setFocusCycleRoot(false);
        jLBlabel18.setFocusable(false);
        jLBlabel18.setRequestFocusEnabled(false);
        jLBlabel18.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 27;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        jLBlabel18.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel18, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        jLBlabel19 = new javax.swing.JLabel("279");
        jLBlabel19.setName("label19");
        jLBlabel19.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel19.setFocusCycleRoot(false);
        jLBlabel19.setFocusable(false);
        jLBlabel19.setRequestFocusEnabled(false);
        jLBlabel19.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 28;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        jLBlabel19.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel19, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        jLBlabel20 = new javax.swing.JLabel("282");
        jLBlabel20.setName("label20");
        jLBlabel20.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel20.setFocusCycleRoot(false);
        jLBlabel20.setFocusable(false);
        jLBlabel20.setRequestFocusEnabled(false);
        jLBlabel20.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 31;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 20;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        jLBlabel20.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel20, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        // The total box labels sit in column 5. This one, 284, has a 50 px left inset that pushes
        // the totals column away from the inputs, while 285 and 286 use 20 px.
        jLBlabel21 = new javax.swing.JLabel("284");
        jLBlabel21.setName("label21");
        jLBlabel21.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel21.setFocusCycleRoot(false);
        jLBlabel21.setFocusable(false);
        jLBlabel21.setRequestFocusEnabled(false);
        jLBlabel21.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 18;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 20;
        gridBagConstraints.insets.left = 50;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        jLBlabel21.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel21, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        jLBlabel22 = new javax.swing.JLabel("285");
        jLBlabel22.setName("label22");
        jLBlabel22.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel22.setFocusCycleRoot(false);
        jLBlabel22.setFocusable(false);
        jLBlabel22.setRequestFocusEnabled(false);
        jLBlabel22.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 25;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 20;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        jLBlabel22.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel22, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        jLBlabel23 = new javax.swing.JLabel("286");
        jLBlabel23.setName("label23");
        jLBlabel23.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel23.setFocusCycleRoot(false);
        jLBlabel23.setFocusable(false);
        jLBlabel23.setRequestFocusEnabled(false);
        jLBlabel23.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 31;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 20;
        gridBagConstraints.insets.left = 20;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        jLBlabel23.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel23, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        // The type-key launcher is only 3 columns wide because it holds a short key. Its text and
        // button parts are what initResComponents would hook if listeners were added, but here
        // only the two value launchers get listeners.
        lvG2DB = new AEATLVIrpf(true);
        lvG2DB.setName("G2DB");
        lvG2DB.setColumns(3);
        lvG2DB.setToolTipText("Transmisión de otros elementos patrimoniales: Tipo de elemento patrimonial. Clave");
        lvG2DB.getAccessibleContext()
                .setAccessibleName(
                        "Transmisión de otros elementos patrimoniales: Tipo de elemento patrimonial. Clave");
        lvG2DB.getAccessibleContext()
                .setAccessibleDescription(
                        "Transmisión de otros elementos patrimoniales: Tipo de elemento patrimonial. Clave");

        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        caja.add(lvG2DB, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        jTFG2DT = new JTextField("");
        jTFG2DT.setName("G2DT");
        jTFG2DT.setColumns(12);
        jTFG2DT.setToolTipText("Transmisión de otros elementos patrimoniales: Contribuyente titular del elemento patrimonial transmitido");
        jTFG2DT.getAccessibleContext()
                .setAccessibleName(
                        "Transmisión de otros elementos patrimoniales: Contribuyente titular del elemento patrimonial transmitido");
        jTFG2DT.getAccessibleContext()
                .setAccessibleDescription(
                        "Transmisión de otros elementos patrimoniales: Contribuyente titular del elemento patrimonial transmitido");

        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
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
        gridBagConstraints.insets.top = 0;
        caja.add(jTFG2DT, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        jTFG2CL = new JTextField("");
        jTFG2CL.setName("G2CL");
        jTFG2CL.setColumns(12);
        jTFG2CL.setToolTipText("Transmisión de otros elementos patrimoniales: Inmuebles. Situación. Clave ");
        jTFG2CL.getAccessibleContext()
                .setAccessibleName(
                        "Transmisión de otros elementos patrimoniales: Inmuebles. Situación. Clave ");
        jTFG2CL.getAccessibleContext()
                .setAccessibleDescription(
                        "Transmisión de otros elementos patrimoniales: Inmuebles. Situación. Clave ");

        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        caja.add(jTFG2CL, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        // The cadastral reference spans four grid columns (3 to 6) with 20 text columns. It is the
        // only input wider than one grid cell.
        jTFG2RC = new JTextField("");
        jTFG2RC.setName("G2RC");
        jTFG2RC.setColumns(20);
        jTFG2RC.setToolTipText("Transmisión de otros elementos patrimoniales: Referencia catastral");
        jTFG2RC.getAccessibleContext()
                .setAccessibleName(
                        "Transmisión de otros elementos patrimoniales: Referencia catastral");
        jTFG2RC.getAccessibleContext()
                .setAccessibleDescription(
                        "Transmisión de otros elementos patrimoniales: Referencia catastral");

        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 4;
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 8;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        caja.add(jTFG2RC, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        // The date pickers get a name and a tooltip here. The bounds on the dates they accept are
        // added later by initResComponents.
        jDFG2DC = new AEATDialogoFechas();
        jDFG2DC.setName("G2DC");
        jDFG2DC.setToolTipText("Transmisión de otros elementos patrimoniales: Fecha de transmisión (día, mes y año)");
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 10;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        caja.add(jDFG2DC, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        jDFG2DD = new AEATDialogoFechas();
        jDFG2DD.setName("G2DD");
        jDFG2DD.setToolTipText("Transmisión de otros elementos patrimoniales: Fecha de adquisición (día, mes y año)");
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 11;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        caja.add(jDFG2DD, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        lvG2DE = new AEATLVIrpf(true);
        lvG2DE.setName("G2DE");
        lvG2DE.setColumns(12);
        lvG2DE.setToolTipText("Transmisión de otros elementos patrimoniales: Valor de transmisión");
        lvG2DE.getAccessibleContext()
                .setAccessibleName(
                        "Transmisión de otros elementos patrimoniales: Valor de transmisión");
        lvG2DE.getAccessibleContext()
                .setAccessibleDescription(
                        "Transmisión de otros elementos patrimoniales: Valor de transmisión");

        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 12;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        caja.add(lvG2DE, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        lvG2DF = new AEATLVIrpf(true);
        lvG2DF.setName("G2DF");
        lvG2DF.setColumns(12);
        lvG2DF.setToolTipText("Transmisión de otros elementos patrimoniales: Valor de adquisición ");
        lvG2DF.getAccessibleContext()
                .setAccessibleName(
                        "Transmisión de otros elementos patrimoniales: Valor de adquisición ");
        lvG2DF.getAccessibleContext()
                .setAccessibleDescription(
                        "Transmisión de otros elementos patrimoniales: Valor de adquisición ");

        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 13;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        caja.add(lvG2DF, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        jTFG2DG = new JTextField("");
        jTFG2DG.setName("G2DG");
        jTFG2DG.setColumns(12);
        jTFG2DG.setToolTipText("Transmisión de otros elementos patrimoniales: Pérdida patrimonial obtenida: ([269] - [270]) negativa");
        jTFG2DG.getAccessibleContext()
                .setAccessibleName(
                        "Transmisión de otros elementos patrimoniales: Pérdida patrimonial obtenida: ([269] - [270]) negativa");
        jTFG2DG.getAccessibleContext()
                .setAccessibleDescription(
                        "Transmisión de otros elementos patrimoniales: Pérdida patrimonial obtenida: ([269] - [270]) negativa");

        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 17;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        caja.add(jTFG2DG, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        jTFG2DH = new JTextField("");
        jTFG2DH.setName("G2DH");
        jTFG2DH.setColumns(12);
        jTFG2DH.setToolTipText("Transmisión de otros elementos patrimoniales: Pérdida patrimonial imputable a 2013");
        jTFG2DH.getAccessibleContext()
                .setAccessibleName(
                        "Transmisión de otros elementos patrimoniales: Pérdida patrimonial imputable a 2013");
        jTFG2DH.getAccessibleContext()
                .setAccessibleDescription(
                        "Transmisión de otros elementos patrimoniales: Pérdida patrimonial imputable a 2013");

        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 18;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 20;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        caja.add(jTFG2DH, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        // The totals fields use a tooltip without the block prefix the per-record inputs carry,
        // and they sit in column 6 rather than column 3.
        jTFG2T3 = new JTextField("");
        jTFG2T3.setName("G2T3");
        jTFG2T3.setColumns(12);
        jTFG2T3.setToolTipText("Pérdida patrimonial total imputable a 2013");
        jTFG2T3.getAccessibleContext().setAccessibleName("Pérdida patrimonial total imputable a 2013");
        jTFG2T3.getAccessibleContext().setAccessibleDescription("Pérdida patrimonial total imputable a 2013");

        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 6;
        gridBagConstraints.gridy = 18;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 20;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        caja.add(jTFG2T3, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        jTFG2DI = new JTextField("");
        jTFG2DI.setName("G2DI");
        jTFG2DI.setColumns(12);
        jTFG2DI.setToolTipText("Transmisión de otros elementos patrimoniales: Ganancia patrimonial obtenida: ([269] - [270]) positiva");
        jTFG2DI.getAccessibleContext()
                .setAccessibleName(
                        "Transmisión de otros elementos patrimoniales: Ganancia patrimonial obtenida: ([269] - [270]) positiva");
        jTFG2DI.getAccessibleContext()
                .setAccessibleDescription(
                        "Transmisión de otros elementos patrimoniales: Ganancia patrimonial obtenida: ([269] - [270]) positiva");

        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 20;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        caja.add(jTFG2DI, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        jTFG2DN = new JTextField("");
        jTFG2DN.setName("G2DN");
        jTFG2DN.setColumns(12);
        jTFG2DN.setToolTipText("Elementos no afectos a actividades económicas: Ganancia exenta por reinversión (sólo vivienda habitual)");
        jTFG2DN.getAccessibleContext()
                .setAccessibleName(
                        "Elementos no afectos a actividades económicas: Ganancia exenta por reinversión (sólo vivienda habitual)");
        jTFG2DN.getAccessibleContext()
                .setAccessibleDescription(
                        "Elementos no afectos a actividades económicas: Ganancia exenta por reinversión (sólo vivienda habitual)");

        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 23;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        caja.add(jTFG2DN, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        jTFG2DO = new JTextField("");
        jTFG2DO.setName("G2DO");
        jTFG2DO.setColumns(12);
        jTFG2DO.setToolTipText("Elementos no afectos a actividades económicas: Ganancia patrimonial reducida no exenta ([273] - [274] - [275])");
        jTFG2DO.getAccessibleContext()
                .setAccessibleName(
                        "Elementos no afectos a actividades económicas: Ganancia patrimonial reducida no exenta ([273] - [274] - [275])");
        jTFG2DO.getAccessibleContext()
                .setAccessibleDescription(
                        "Elementos no afectos a actividades económicas: Ganancia patrimonial reducida no exenta ([273] - [274] - [275])");

        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 24;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        caja.add(jTFG2DO, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        jTFG2DP = new JTextField("");
        jTFG2DP.setName("G2DP");
        jTFG2DP.setColumns(12);
        jTFG2DP.setToolTipText("Elementos no afectos a actividades económicas: Ganancia patrimonial reducida no exenta imputable a 2013");
        jTFG2DP.getAccessibleContext()
                .setAccessibleName(
                        "Elementos no afectos a actividades económicas: Ganancia patrimonial reducida no exenta imputable a 2013");
        jTFG2DP.getAccessibleContext()
                .setAccessibleDescription(
                        "Elementos no afectos a actividades económicas: Ganancia patrimonial reducida no exenta imputable a 2013");

        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 25;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        caja.add(jTFG2DP, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        jTFG2T4 = new JTextField("");
        jTFG2T4.setName("G2T4");
        jTFG2T4.setColumns(12);
        jTFG2T4.setToolTipText("Ganancia patrimonial no exenta total imputable a 2013");
        jTFG2T4
                .getAccessibleContext()
                .setAccessibleName(
                        "Ganancia patrimonial no exenta total imputable a 2013");
        jTFG2T4.getAccessibleContext().setAccessibleDescription(
                "Ganancia patrimonial no exenta total imputable a 2013");

        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 6;
        gridBagConstraints.gridy = 25;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        caja.add(jTFG2T4, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        jTFG2DQ = new JTextField("");
        jTFG2DQ.setName("G2DQ");
        jTFG2DQ.setColumns(12);
        jTFG2DQ.setToolTipText("Elementos afectos a actividades económicas: Reducción (licencia municipal autotaxis en estimación objetiva)");
        jTFG2DQ.getAccessibleContext()
                .setAccessibleName(
                        "Elementos afectos a actividades económicas: Reducción (licencia municipal autotaxis en estimación objetiva)");
        jTFG2DQ.getAccessibleContext()
                .setAccessibleDescription(
                        "Elementos afectos a actividades económicas: Reducción (licencia municipal autotaxis en estimación objetiva)");

        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 27;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        caja.add(jTFG2DQ, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        jTFG2DR = new JTextField("");
        jTFG2DR.setName("G2DR");
        jTFG2DR.setColumns(12);
        jTFG2DR.setToolTipText("Elementos afectos a actividades económicas: Ganancia patrimonial reducida ([273] - [278])");
        jTFG2DR.getAccessibleContext()
                .setAccessibleName(
                        "Elementos afectos a actividades económicas: Ganancia patrimonial reducida ([273] - [278])");
        jTFG2DR.getAccessibleContext()
                .setAccessibleDescription(
                        "Elementos afectos a actividades económicas: Ganancia patrimonial reducida ([273] - [278])");

        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 28;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        caja.add(jTFG2DR, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        jTFG2DS = new JTextField("");
        jTFG2DS.setName("G2DS");
        jTFG2DS.setColumns(12);
        jTFG2DS.setToolTipText("Elementos afectos a actividades económicas: Ganancia patrimonial reducida no exenta imputable a 2013");
        jTFG2DS.getAccessibleContext()
                .setAccessibleName(
                        "Elementos afectos a actividades económicas: Ganancia patrimonial reducida no exenta imputable a 2013");
        jTFG2DS.getAccessibleContext()
                .setAccessibleDescription(
                        "Elementos afectos a actividades económicas: Ganancia patrimonial reducida no exenta imputable a 2013");

        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 31;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 20;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        caja.add(jTFG2DS, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        jTFG2T5 = new JTextField("");
        jTFG2T5.setName("G2T5");
        jTFG2T5.setColumns(12);
        jTFG2T5.setToolTipText("Ganancia patrimonial reducida total imputable a 2013");
        jTFG2T5
                .getAccessibleContext()
                .setAccessibleName(
                        "Ganancia patrimonial reducida total imputable a 2013");
        jTFG2T5.getAccessibleContext().setAccessibleDescription(
                "Ganancia patrimonial reducida total imputable a 2013");

        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 6;
        gridBagConstraints.gridy = 31;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 20;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        caja.add(jTFG2T5, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        // The three "Totales" captions are anchored SOUTH in rows 17, 24 and 30, so each sits
        // directly above its totals field in rows 18, 25 and 31.
        jTPtextpane30 = new JTextPaneRaya();
        jTPtextpane30.setFormato(0, false, false, false, false);
        jTPtextpane30.setName("textpane30");
        jTPtextpane30.setText("Totales");
        jTPtextpane30.setEditable(false);
        jTPtextpane30.setFocusCycleRoot(false);
        jTPtextpane30.setFocusable(false);
        jTPtextpane30.setRequestFocusEnabled(false);
        jTPtextpane30.setOpaque(false);
        jTPtextpane30.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints.anchor = java.awt.GridBagConstraints.SOUTH;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 6;
        gridBagConstraints.gridy = 17;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        caja.add(jTPtextpane30, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        jTPtextpane31 = new JTextPaneRaya();
        jTPtextpane31.setFormato(0, false, false, false, false);
        jTPtextpane31.setName("textpane31");
        jTPtextpane31.setText("Totales");
        jTPtextpane31.setEditable(false);
        jTPtextpane31.setFocusCycleRoot(false);
        jTPtextpane31.setFocusable(false);
        jTPtextpane31.setRequestFocusEnabled(false);
        jTPtextpane31.setOpaque(false);
        jTPtextpane31.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints.anchor = java.awt.GridBagConstraints.SOUTH;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 6;
        gridBagConstraints.gridy = 24;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        caja.add(jTPtextpane31, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        jTPtextpane32 = new JTextPaneRaya();
        jTPtextpane32.setFormato(0, false, false, false, false);
        jTPtextpane32.setName("textpane32");
        jTPtextpane32.setText("Totales");
        jTPtextpane32.setEditable(false);
        jTPtextpane32.setFocusCycleRoot(false);
        jTPtextpane32.setFocusable(false);
        jTPtextpane32.setRequestFocusEnabled(false);
        jTPtextpane32.setOpaque(false);
        jTPtextpane32.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints.anchor = java.awt.GridBagConstraints.SOUTH;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 6;
        gridBagConstraints.gridy = 30;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        caja.add(jTPtextpane32, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        jTPtextpane33 = new JTextPaneRaya();
        jTPtextpane33.setFormato(0, false, true, false, false);
        jTPtextpane33.setName("textpane33");
        jTPtextpane33.setText("Situación. Clave");
        jTPtextpane33.setEditable(false);
        jTPtextpane33.setFocusCycleRoot(false);
        jTPtextpane33.setFocusable(false);
        jTPtextpane33.setRequestFocusEnabled(false);
        jTPtextpane33.setOpaque(false);
        jTPtextpane33.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        caja.add(jTPtextpane33, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        // The occurrence field gets empty tooltip and accessible texts and is placed alone on row
        // 32, below all form rows.
        jTFOCURREG2ELEMENTO = new JTextField("");
        jTFOCURREG2ELEMENTO.setName("OCURRE_G2_ELEMENTO");
        jTFOCURREG2ELEMENTO.setColumns(12);
        jTFOCURREG2ELEMENTO.setToolTipText("");
        jTFOCURREG2ELEMENTO.getAccessibleContext().setAccessibleName("");
        jTFOCURREG2ELEMENTO.getAccessibleContext().setAccessibleDescription("");

        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 6;
        gridBagConstraints.gridy = 32;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        caja.add(jTFOCURREG2ELEMENTO, gridBagConstraints);

        /** ************************* Imputación temporal ********************* **/
        gridBagConstraints = new java.awt.GridBagConstraints();
        // The timing block goes in rows 14 and 15, between the values and the loss block, even
        // though it is added last.
        jTPtextpane35 = new JTextPaneRaya();
        jTPtextpane35.setFormato(0, false, true, false, false);
        jTPtextpane35.setName("textpane35");
        jTPtextpane35.setText("Imputación temporal: opción criterio operaciones a plazos o con precio aplazado. Consigne una \"X\"");
        jTPtextpane35.setEditable(false);
        jTPtextpane35.setFocusCycleRoot(false);
        jTPtextpane35.setFocusable(false);
        jTPtextpane35.setRequestFocusEnabled(false);
        jTPtextpane35.setOpaque(false);
        jTPtextpane35.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 15;
        gridBagConstraints.ipadx = 20;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        caja.add(jTPtextpane35, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        // Box number 263 sits on row 15 beside the option input, apart from 262 and 264 in the
        // holder block.
        jLBlabel24 = new javax.swing.JLabel("263");
        jLBlabel24.setName("label24");
        jLBlabel24.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel24.setFocusCycleRoot(false);
        jLBlabel24.setFocusable(false);
        jLBlabel24.setRequestFocusEnabled(false);
        jLBlabel24.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 15;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        jLBlabel24.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel24, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        jTFG2ITGP = new JTextField("");
        jTFG2ITGP.setName("G2ITGP");
        jTFG2ITGP.setColumns(3);
        jTFG2ITGP.setToolTipText("Imputación temporal: opción criterio operaciones a plazos o con precio aplazado. Consigne una \"X\"");
        jTFG2ITGP.getAccessibleContext()
                .setAccessibleName(
                        "Imputación temporal: opción criterio operaciones a plazos o con precio aplazado. Consigne una \"X\"");
        jTFG2ITGP.getAccessibleContext()
                .setAccessibleDescription(
                        "Imputación temporal: opción criterio operaciones a plazos o con precio aplazado. Consigne una \"X\"");

        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 15;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        caja.add(jTFG2ITGP, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        jTPtextpane36 = new JTextPaneRaya();
        jTPtextpane36.setFormato(3, true, false, false, false);
        jTPtextpane36.setName("textpane36");
        jTPtextpane36.setText("Imputación temporal:");
        jTPtextpane36.setEditable(false);
        jTPtextpane36.setFocusCycleRoot(false);
        jTPtextpane36.setFocusable(false);
        jTPtextpane36.setRequestFocusEnabled(false);
        jTPtextpane36.setOpaque(false);
        jTPtextpane36.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 14;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        caja.add(jTPtextpane36, gridBagConstraints);

    }

    public String raiz() {
        // Returns the gestor's root value; the panel keeps none of its own.
        return mgComponentes.raiz();
    }

    @Override
    public void restaurarValoresIniciales() {

    }

    @Override
    public void liberaRecursos() {

    }

    /**
     * Interfaz de la funciones para el control de la navegacion hacia adelante y hacia atras
     */
    /**
     * 
     * @return verdadero si se ejecuto correctamente
     */
    @Override
    public boolean cargar() throws Exception {
        int estado;
        boolean resultado;
        // estado starts at 1 but is overwritten with 255 before any use, so only 255 ever reaches
        // the motor.
        estado = 1;
        // The record counter text is refreshed from the toolbar's own text before the gestor
        // loads, on every call of cargar.
        this.toolBar.contadorRegistros.setText(this.toolBar.getTextoContadorRegistros());
        FuncionesRenta motorRenta = new FuncionesRenta();
        // The active declaration decides the branch below. Declarante, Conyuge and UnidadFamiliar
        // are the values this class uses.
        Declarantes declaracion = motorRenta.cualDeclaracion();

        estado = 255;
        // In an individual declaration, G2DB gets state 255 on every load. In the joint
        // declaration its state is left as it is, just as nueva does nothing there.
        if (!declaracion.equals(Declarantes.UnidadFamiliar)) {
            Aplicacion.getMotor().establecerEstado("G2DB", estado);
        }

        // The gestor's load result is what cargar returns. The three calls after it refresh
        // derived state but never change the return value.
        resultado = mgComponentes.cargar();
        tieneContenido();
        cambiaBotones();
        // Because this runs last inside cargar, each navigation method, borrar and nueva also
        // refresh the joint occurrence count.
        actualizarOcurrenciasEnConjunta();

        return resultado;
    }

    private void actualizarOcurrenciasEnConjunta() throws Exception {
        FuncionesRenta motorRenta = new FuncionesRenta();
        // The method runs only when the motor reports a CONJUNTA pointer. Otherwise it does
        // nothing, and OCURRE_G2_ELEMENTO is left as it was.
        if (Aplicacion.getMotor().existsPtr("CONJUNTA")) {
            // The active declaration is saved so the motor can be returned to it after counting.
            // cuantas is called while the joint declaration is active.
            Declarantes tipoDeclaracion = motorRenta.cualDeclaracion();
            motorRenta.irDeclaracion(Declarantes.UnidadFamiliar);
            int ocurr = mgComponentes.cuantas();
            // For example, 36 joint records write 36 and set state 253, while 37 records write 37
            // and set state 254, since the comparison is strictly greater than MAXIMO.
            Aplicacion.getMotor().partidaModificada("OCURRE_G2_ELEMENTO", ocurr);
            if (ocurr > MAXIMO) {
                Aplicacion.getMotor().establecerEstado("OCURRE_G2_ELEMENTO", 254);
            } else {
                Aplicacion.getMotor().establecerEstado("OCURRE_G2_ELEMENTO", 253);
            }
            // The motor returns to the declaration saved above, so the caller continues on the
            // same one it started from.
            motorRenta.irDeclaracion(tipoDeclaracion);
        }
    }

    @Override
    public void setInitialFocus() {
        // Focus goes to the type-key launcher, the first data input in the form's logical order,
        // even though the holder field is drawn above it.
        lvG2DB.requestFocus();

    }

    /**
     * 
     * @return verdadero si se ejecuto correctamente
     * 
     */
    @Override
    public boolean retroceder() throws Exception {
        int posicion;
        // cargar runs even when the gestor returns -1, so the form is reloaded whether or not the
        // cursor moved. Only the boolean result tells the two cases apart.
        posicion = mgComponentes.retroceder();
        cargar();
        if (posicion != -1) {

            // cambiaBotones only returns the gestor's record count, and that value is discarded
            // here.
            cambiaBotones();

            return true;
        } else {
            return false;
        }
    }

    /**
     * 
     * @return verdadero si se ejecuto correctamente
     * 
     */
    @Override
    public boolean avanzar() throws Exception {
        int posicion;
        // Same pattern as retroceder: reload always, then true unless the gestor returned -1.
        posicion = mgComponentes.avanzar();
        cargar();

        if (posicion != -1) {

            cambiaBotones();

            return true;

        } else {
            return false;
        }
    }

    /**
     * Borra el contenido en el motor que esta activo.
     * 
     * @return true si consiguio borrar
     * 
     */
    @Override
    public boolean borrar() throws Exception {
        // One FuncionesRenta instance switches the motor between declarations throughout the
        // delete, and also positions the table by INDICE_G2O.
        FuncionesRenta tipo = new FuncionesRenta();
        Declarantes direccion = null;
        int indice = 0;
        boolean resultado;

        boolean bConyuge;
        // Deletion proceeds only while the panel sits in a window, that is, with a non-null root
        // pane. A detached panel returns false without asking or deleting.
        if (this.getRootPane() != null) {
            try {
                // If the active declaration cannot be read, the error is logged and direccion
                // stays null. The later switches back then receive null.
                direccion = tipo.cualDeclaracion();

            } catch (Exception ex) {
                AEATLogger.getLogger().fatal(ex);
            }
            // The calculation object is created before the prompt and used only after the deletes,
            // to recompute the section.
            CalculosG2 oCalculosG2 = new CalculosG2();
            JMensajesProperties mensaje = new JMensajesProperties("DEC006");
            // Message DEC006 acts as the confirmation. Only a return of 0 deletes; any other
            // answer returns false with nothing changed.
            if (mensaje.muestraMensaje() == 0) {

                // INDICE_G2O is read before the delete, because afterwards a different record is
                // active. This index is the link used to find the same record in the joint and
                // spouse declarations, and a non-numeric value makes parseInt throw before
                // anything is deleted.
                indice = Integer.parseInt(Aplicacion.getMotor().obtenerPartidaString("INDICE_G2O"));
                resultado = mgComponentes.borrar();

                /* Lo borramos también en la conjunta */
                String clavetabla = "G2GPOTROS";
                // Joint mirror: the motor switches to UnidadFamiliar, goes to the record with the
                // same index, deletes it, then comes back. For example, deleting index 3 also
                // deletes the joint record whose INDICE_G2O is 3.
                if (FuncionesRenta.isBConjunta()) {

                    // Nos guardamos la clave activa, sobre esa se moverá y
                    // sobre esta draremos
                    long claveActiva = Aplicacion.getMotor().obtenerClaveActiva(clavetabla);
                    // claveActiva is taken before this switch, so it is the active key of the
                    // declaration the user is working in.
                    tipo.irDeclaracion(Declarantes.UnidadFamiliar);

                    // Nos movemos en la tabla y en esta posición borramos
                    if (tipo.colocaMotorDeTablaEnPosicion(clavetabla, "INDICE_G2O", String.valueOf(indice))) {
                        // resultado is overwritten here, so when the joint record is found, the
                        // method returns the outcome of the joint delete. When it is not found,
                        // resultado keeps the first delete's result.
                        resultado = mgComponentes.borrar();

                    }
                    // Así donde estábamos y nos movemos a donde estábamos.
                    tipo.irDeclaracion(direccion);
                    // The motor switches back first and only then moves by the saved key. This
                    // puts the original declaration's table back on the key read before the
                    // switch.
                    Aplicacion.getMotor().move(clavetabla, claveActiva);
                }

                // The spouse mirror runs independently of the joint one, so when both flags are
                // set, one delete can remove up to three records.
                bConyuge = FuncionesRenta.isBConyuge();
                if (bConyuge) {
                    try {
                        String sClave = null;
                        Declarantes otraDeclaracion;
                        // The other declaration is Conyuge when deleting from Declarante, and
                        // Declarante in every other case. A null direccion throws here and is
                        // caught below, which skips the spouse mirror.
                        if (direccion.equals(Declarantes.Declarante)) {
                            otraDeclaracion = Declarantes.Conyuge;

                        } else {
                            otraDeclaracion = Declarantes.Declarante;
                        }
                        // Nos guardamos la clave activa, sobre esa se moverá y
                        // sobre esta draremos
                        long claveActiva = Aplicacion.getMotor().obtenerClaveActiva(clavetabla);
                        // The motor moves to the other spouse's declaration, where the record with
                        // the same INDICE_G2O is located and deleted.
                        tipo.irDeclaracion(otraDeclaracion);

                        // Only a record with the same index is touched. If none exists there, the
                        // spouse's table is left as it was, apart from the recalculation below.
                        if (tipo.colocaMotorDeTablaEnPosicion(clavetabla, "INDICE_G2O", String.valueOf(indice))) {
                            // Ponemos el aviso del borrado
                            if (Aplicacion.getMotor().obtenerPartidaString("BCOPIAR_G2O").equals("1")) {
                                // When the located spouse record has BCOPIAR_G2O "1", message
                                // 100I040 (with 16) is shown before the delete. The record is
                                // deleted whether or not this message is shown.
                                JMensajesProperties oP004 = new JMensajesProperties("100I040", 16);
                                oP004.muestraMensaje();
                            }
                            resultado = mgComponentes.borrar();
                        }

                        // The recalculation runs while the spouse's declaration is still active,
                        // so its totals are updated before the switch back.
                        oCalculosG2.calculosG2Otros("true", "true");

                        tipo.irDeclaracion(direccion);
                        Aplicacion.getMotor().move(clavetabla, claveActiva);

                    } catch (Exception ex) {

                        // Any failure in the spouse mirror is logged and not rethrown. The
                        // original delete stands, and the method still returns resultado.
                        AEATLogger.getLogger().fatal(ex);

                    } finally {
                        // The finally block returns the motor to the original declaration even
                        // after a failure. On the normal path this is the second switch back.
                        tipo.irDeclaracion(direccion);
                    }
                }
                // Calculations run again on the original declaration after all deletes. cargar
                // then reloads the form and refreshes the joint occurrence count.
                oCalculosG2.calculosG2Otros("true", "true");

                this.cargar();
                cambiaBotones();
            } else {
                resultado = false;
            }
        } else {
            resultado = false;
        }

        return resultado;
    }

    /**
     * 
     * Prepara el formulario para poder annadir un nuevo registro
     * 
     */
    @Override
    public void nueva() throws Exception {

        FuncionesRenta tipo = new FuncionesRenta();
        Declarantes direccion;

        direccion = tipo.cualDeclaracion();

        // In the joint declaration nueva does nothing, not even a reload. Records are added only
        // in the individual declarations, and borrar mirrors deletions into the joint one.
        if (!direccion.equals(Declarantes.UnidadFamiliar)) {
            // hay(1) gates the new record. When it returns false, the form is still reloaded and
            // focus still moves to the type key.
            if (mgComponentes.hay(1)) {
                mgComponentes.nueva();
            }

            cargar();
            cambiaBotones();

            // After the reload, focus goes to the element-type launcher, so typing starts in the
            // first input of the new record.
            setInitialFocus();
        }

    }

    /**
     * @return el numero de ocurrencias de la tabla
     * 
     */
    @Override
    public int cambiaBotones() throws ExceptionMotor {

        // Despite its name, this method only returns the gestor's record count. Every caller in
        // this class ignores the value.
        return mgComponentes.cuantas();
    }

    /**
     * Muestra la ocurrencia indicada
     * 
     * @param i
     *            int con el numero de ocurrencia a mostrar
     * @return boolean con el valor, false si existe error
     * 
     */
    @Override
    public boolean irA(int i) throws Exception {
        boolean resultado;
        // The gestor's irA result is returned, not cargar's. The reload happens even when the move
        // fails.
        resultado = mgComponentes.irA(i);
        cargar();
        return resultado;
    }

    /**
     * 
     * @return verdadero si se ejecuto correctamente
     * @throws ExceptionMotor
     * 
     */
    @Override
    public boolean primera() throws Exception {
        // A return of -1 from the gestor becomes false. The form is reloaded either way.
        int valor = mgComponentes.primera();
        cargar();

        return valor != -1;

    }

    /**
     * 
     * @return verdadero si se ejecuto correctamente
     * 
     */
    @Override
    public boolean ultima() throws Exception {

        // Mirrors primera: the move goes to the last record, the form is reloaded, and false is
        // returned only for -1.
        int valor = mgComponentes.ultima();
        cargar();

        return valor != -1;
    }

    /**
     * Funcion que especifica si hubo error en la ultima iteracion de la tabla o no.
     * 
     * @return devuelve verdadero si hubo error y falso si no lo hubo
     */

    @Override
    public boolean getError() {
        // Reports the gestor's error flag for its last table operation; the panel keeps no error
        // state of its own.
        return mgComponentes.getError();
    }

    /**
     * Determina si la tabla del panel tiene datos o no.
     * 
     * @return boolean devuelve verdadero si tiene datos y falso si no los posee
     */
    @Override
    public boolean tieneContenido() {
        // The gestor's answer is stored in the inherited has-data flag, and that flag is returned.
        // Anything that later reads isTieneDatos sees the result of this call.
        setTieneDatos(mgComponentes.tieneContenido());
        return isTieneDatos();
    }

}
