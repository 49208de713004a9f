/*
 * Builds a Swing dialog with one column per child for up to six children: months, contributions,
 * number of entitled persons and deduction amount, plus an ABONO row when the dialog suffix is
 * MATER. During construction it lays out the components, asks the calculation engine for the
 * declaration type, and runs one of two scans over the engine's DESCENDIENTESRENTAS and
 * DESCENDIENTES records. Each scan stores the names of qualifying children in sNomHijos and sets
 * engine state 255 or 254 on the matching PERSONAS keys. traducirEspecial then copies those names
 * into the six column headers. Loading, error and content checks are handed to an
 * AEATListaConMotor, and helper methods save and restore the DESCENDIENTESRENTAS cursor around
 * their per-record reads.
 */
package es.selbezo.pare.re14.gui.Dialogos;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.cc14.Declarantes;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.JDialogo;
import es.selbezo.pare.componentes.JHyperlink;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.componentes.Lanzable;
import es.selbezo.pare.re14.motor.FuncionesRenta;
import es.selbezo.pare.re14.motor.motorComun.CalculosN;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.border.TitledBorder;

/**
 * A dialog that is also a component container and a launchable screen. cargar, getError,
 * tieneContenido and raiz pass through to mlComponentes. The action methods handle cancelling and
 * open the two sub-dialogs reached through the hyperlink buttons.
 */
public final class JDlgMaternidad extends JDialogo implements
        AEATcontenedores, Lanzable {

    private static final long serialVersionUID = 1L;
    /**
     * necesario para el tratamiento de los datos AEAT
     */
    private AEATlistaComponentes mlComponentes = new AEATListaConMotor();

    /**
     * Declaration type returned by the engine's cualDeclaracion function. It is set in
     * initResComponents and again in cargar. It is compared with Declarante, Conyuge and
     * UnidadFamiliar to choose which flag fields and link-type codes apply, and whether a PERSONAS
     * slot gets state 255 or 254.
     */
    private Declarantes dec;

    /**
     * Six slots, one per child column, filled in order by whichever scan runs, using the active
     * counter as the index. Slots after the last qualifying child stay null, and traducirEspecial
     * still passes them to setText.
     */
    private String[] sNomHijos;
    /**
     * Lower date bound passed to entreFechas on the VA6 path; only habilitaCasillasVal assigns it.
     */
    private String sFecha1;
    /**
     * Reference date for the date tests. It is a field because compruebaHijo and compruebaHijoVal
     * read it after the scan method has assigned it, so each scan must set it before calling them.
     */
    private String sFecha2;

    /**
     * Number of MATER slots filled so far. habilitaCasillasEst and compruebaHijo share it, so the
     * second pass keeps numbering from where the first pass stopped.
     */
    private int iContadorHijosMenores3;
    /**
     * Number of VA6 slots filled so far, shared in the same way by habilitaCasillasVal and
     * compruebaHijoVal.
     */
    private int iContadorHijosMenores45;

    /**
     * Hyperlink button that opens the contributions sub-dialog; cargar hides it for
     * UnidadFamiliar.
     */
    private JButton jBBCOTIZA1;
    /**
     * Header panes for the six child columns. They start with ordinal labels and are rewritten by
     * traducirEspecial.
     */
    private JTextPaneRaya jTPnomhijo1;
    private JTextPaneRaya jTPnomhijo2;
    private JTextPaneRaya jTPnomhijo3;
    private JTextPaneRaya jTPnomhijo4;
    private JTextPaneRaya jTPnomhijo5;
    private JTextPaneRaya jTPnomhijo6;
    /**
     * Fixed row labels for the input grid; the eleventh is the ABONO label and exists only for the
     * MATER suffix.
     */
    private JTextPaneRaya jTPtextpane7;
    private JTextPaneRaya jTPtextpane8;
    private JTextPaneRaya jTPtextpane9;
    private JTextPaneRaya jTPtextpane10;
    private JTextPaneRaya jTPtextpane11;
    /**
     * Months field for each child column, in row 5 of the child panel.
     */
    private JTextField jTFMESES1;
    private JTextField jTFMESES2;
    private JTextField jTFMESES3;
    private JTextField jTFMESES4;
    private JTextField jTFMESES5;
    private JTextField jTFMESES6;
    /**
     * Contribution field for each child column, in row 6 of the child panel.
     */
    private JTextField jTFCOT1;
    private JTextField jTFCOT2;
    private JTextField jTFCOT3;
    private JTextField jTFCOT4;
    private JTextField jTFCOT5;
    private JTextField jTFCOT6;
    /**
     * Persons field for each child column, in row 7. The scans set engine state on keys built from
     * this name stem.
     */
    private JTextField jTFPERSONAS1;
    private JTextField jTFPERSONAS2;
    private JTextField jTFPERSONAS3;
    private JTextField jTFPERSONAS4;
    private JTextField jTFPERSONAS5;
    private JTextField jTFPERSONAS6;
    /**
     * Deduction amount field for each child column, in row 8 of the child panel.
     */
    private JTextField jTFDED1;
    private JTextField jTFDED2;
    private JTextField jTFDED3;
    private JTextField jTFDED4;
    private JTextField jTFDED5;
    private JTextField jTFDED6;
    /**
     * Created only when the suffix is MATER; for any other suffix it stays null.
     */
    private JTextField jTFABONO;
    /**
     * Titled panel that holds the headers, the row labels and all 24 per-child fields.
     */
    private JPanel jPanelCont;
    /**
     * Hyperlink button that opens the months sub-dialog; cargar hides it for UnidadFamiliar.
     */
    private JButton jBBPERIODO1;

    /**
     * Constructor por defecto del dialogo
     * 
     */
    public JDlgMaternidad() throws ExceptionMotor {
        // The constructor runs initComponents before the help-topic block and initResComponents,
        // because both of them use the text fields created there.
        super();
        constructor();
        // Builds every component. It also reads getsSufijo to decide whether the ABONO row is
        // added.
        initComponents();

        // Runs after initComponents, so every component on the content pane already exists when
        // the suffix from getsSufijo is applied.
        AEATHerramientas.annadirSufijo((JPanel) getContentPane(),
                getsSufijo());

        // Any exception in this block is caught below and only logged, so the dialog is still
        // built when a resource lookup or an engine call fails. In that case the child scan may be
        // partial and some help topics may be unset.
        try {
            initResComponents(); // Initialize resources-based components
            constructor();
            // Each input field gets the same HELPTOPIC client property value.
            jTFMESES1.putClientProperty("HELPTOPIC",
                    "todo:incluirHTMLAyuda.htm");
            jTFMESES2.putClientProperty("HELPTOPIC",
                    "todo:incluirHTMLAyuda.htm");
            jTFMESES3.putClientProperty("HELPTOPIC",
                    "todo:incluirHTMLAyuda.htm");
            jTFMESES4.putClientProperty("HELPTOPIC",
                    "todo:incluirHTMLAyuda.htm");
            jTFMESES5.putClientProperty("HELPTOPIC",
                    "todo:incluirHTMLAyuda.htm");
            jTFMESES6.putClientProperty("HELPTOPIC",
                    "todo:incluirHTMLAyuda.htm");
            jTFCOT1.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
            jTFCOT2.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
            jTFCOT3.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
            jTFCOT4.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
            jTFCOT5.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
            jTFCOT6.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
            jTFPERSONAS1.putClientProperty("HELPTOPIC",
                    "todo:incluirHTMLAyuda.htm");
            jTFPERSONAS2.putClientProperty("HELPTOPIC",
                    "todo:incluirHTMLAyuda.htm");
            jTFPERSONAS3.putClientProperty("HELPTOPIC",
                    "todo:incluirHTMLAyuda.htm");
            jTFPERSONAS4.putClientProperty("HELPTOPIC",
                    "todo:incluirHTMLAyuda.htm");
            jTFPERSONAS5.putClientProperty("HELPTOPIC",
                    "todo:incluirHTMLAyuda.htm");
            jTFPERSONAS6.putClientProperty("HELPTOPIC",
                    "todo:incluirHTMLAyuda.htm");
            jTFDED1.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
            jTFDED2.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
            jTFDED3.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
            jTFDED4.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
            jTFDED5.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
            jTFDED6.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
            // initComponents creates jTFABONO only when the suffix is MATER, so the same test
            // guards it here. Without the test, any other suffix would dereference a null field.
            if (getsSufijo().equals("MATER")) {
                jTFABONO.putClientProperty("HELPTOPIC",
                        "todo:incluirHTMLAyuda.htm");
            }

        } catch (Exception e) {
            // Logged at info level with the exception attached; the constructor carries on.
            AEATLogger.getLogger().info(
                    "----------Error controlado si estamos utilizando "
                            + "HerramientasXML:-------", e);
        }

        // Refreshes the look and feel of the whole component tree once all components and client
        // properties are in place.
        SwingUtilities.updateComponentTreeUI(this);
    }

    /**
     * Sets the title, reads the declaration type into dec, and runs the scan that matches the
     * suffix. Exceptions from the engine or from the scans are not caught here; they reach the
     * constructor's catch block.
     */
    private void initResComponents() throws Exception {
        String texto = "";
        try {
            // The title key is JDlgMaternidad. followed by the suffix, for example
            // JDlgMaternidad.MATER. Any exception from the lookup switches to the fixed Spanish
            // title below.
            setTitle(Aplicacion.getmResource().getString(
                    "JDlgMaternidad." + getsSufijo()));
        } catch (Exception e) {
            setTitle("Conciliaci\u00f3n del trabajo con la vida familiar");
        }

        // dec must be set before the scans, because habilitaCasillasEst, habilitaCasillasVal and
        // compruebaHijoVal read this field rather than asking the engine again.
        dec = (Declarantes) Aplicacion.getMotor().ejecutarFuncion(
                "cualDeclaracion", null);

        // The suffix chooses both the path and the ending of the state keys. MATER runs
        // habilitaCasillasEst with PERSONASnMATER keys; any other suffix runs habilitaCasillasVal
        // with PERSONASnVA6 keys.
        if (getsSufijo().equals("MATER"))
            habilitaCasillasEst();
        else
            habilitaCasillasVal();
 
    }

    /**
     * Collects the children that qualify on the MATER path and sets the state of PERSONAS1MATER
     * through PERSONAS6MATER. It first runs the engine's calculoRenta with CalculosN and
     * maternidad. It then checks DESCENDIENTESRENTAS records through compruebaHijo and walks
     * DESCENDIENTES directly; both passes share iContadorHijosMenores3. Finally it sets every slot
     * after the last filled one to 254.
     */
    private void habilitaCasillasEst() throws Exception {

        FuncionesRenta renta = new FuncionesRenta();

        long moveFirst;
        // Inicializamos el contador y el vector de string
        iContadorHijosMenores3 = 0;
        // A fresh six-slot array, so names from an earlier scan do not carry over.
        sNomHijos = new String[6];

        // Assigned before the first pass, because compruebaHijo compares adoption and birth dates
        // against this field.
        sFecha2 = "31012011";
        // Executed once, before any descendant record is read by either pass.
        Aplicacion.getMotor().ejecutarFuncion(
                "calculoRenta",
                new Object[] { "CalculosN", "maternidad" });

        // recordCount is evaluated again on every iteration. Keys run from 1 to that count, and
        // only the keys that FuncionesRenta.isBHijos accepts are handed to compruebaHijo.
        for (int i = 1; i <= Aplicacion.getMotor()
                .recordCount("DESCENDIENTESRENTAS"); i++) {
            if (FuncionesRenta.isBHijos(i)) {
                compruebaHijo(i);
            }
        }

        // Second pass: walks DESCENDIENTES by cursor. moveAnterior starts at 0, so the body never
        // runs when moveFirst returns 0. Otherwise the loop goes on while the key keeps changing.
        // Example: keys 1, 2 and 3 are processed in turn, and if moveNext after 3 returns 3 the
        // loop ends.
        moveFirst = Aplicacion.getMotor()
                .moveFirst("DESCENDIENTES");
        long moveAnterior = 0;
        while (moveFirst != moveAnterior) {
            try {
                // All reads below take the field values of the record the DESCENDIENTES cursor is
                // on.
                String fadop = Aplicacion.getMotor()
                        .obtenerPartidaString("FADOP");
                String nomHijo = Aplicacion.getMotor().obtenerPartidaString(
                        "NOMH");
                // The flags default to the text false. For UnidadFamiliar, paramMat is never
                // reassigned, so only MATOD and MATOC can open the gate.
                String paramMat = "false";
                String paramOtrasMatNum = "false";
                String paramOtrasMatUp = "false";

                // Declarante reads MATD and Conyuge reads MATC; the other-parent flags are read
                // for every declaration type.
                if (dec.equals(Declarantes.Declarante)) {
                    paramMat = Aplicacion.getMotor().obtenerPartidaString(
                            "MATD");
                } else if (dec.equals(Declarantes.Conyuge)) {
                    paramMat = Aplicacion.getMotor().obtenerPartidaString(
                            "MATC");
                }

                paramOtrasMatNum = Aplicacion.getMotor()
                        .obtenerPartidaString("MATOD");

                paramOtrasMatUp = Aplicacion.getMotor().obtenerPartidaString(
                        "MATOC");

                // A record passes this gate when MATD or MATOD is true for Declarante, when MATC
                // or MATOC is true for Conyuge, or when MATOD or MATOC is true for UnidadFamiliar.
                // The test ignores case, so TRUE also counts. Example: a Conyuge record with MATC
                // false and MATOC true passes; one with only MATOD true does not.
                if ((dec.equals(Declarantes.Declarante) && (paramMat
                        .equalsIgnoreCase("true") || paramOtrasMatNum
                        .equalsIgnoreCase("true")))
                        || (dec.equals(Declarantes.Conyuge) && (paramMat
                                .equalsIgnoreCase("true") || paramOtrasMatUp
                                .equalsIgnoreCase("true")))
                        || (dec.equals(Declarantes.UnidadFamiliar) && (paramOtrasMatNum
                                .equalsIgnoreCase("true") || paramOtrasMatUp
                                .equalsIgnoreCase("true")))) {
                    // The adoption branch is taken when FADOP is non-empty and comparaFechas
                    // against sFecha2 returns 1. In every other case, including a non-empty FADOP
                    // that does not compare as 1, the else branch tests the birth date FNAC
                    // instead.
                    if (!fadop.equals("")
                            && renta.comparaFechas(fadop, sFecha2) == 1) {
                        // Adopted children are judged by link type alone, through
                        // condicionHabCasEst1.
                        if (condicionHabCasEst1(dec, sFecha2)) {
                            // Cargamos el nombre en el vector de nombres
                            sNomHijos[iContadorHijosMenores3] = nomHijo;
                            // The key uses the slot number counted from 1: counter 0 gives
                            // PERSONAS1MATER and counter 2 gives PERSONAS3MATER.
                            String nombrePersonas = "PERSONAS"
                                    + (iContadorHijosMenores3 + 1) + "MATER";
                            // An individual declaration sets the slot to state 255. UnidadFamiliar
                            // sets 254, the same value that the clean-up loop gives unused slots.
                            if (!dec.equals(Declarantes.UnidadFamiliar)) {
                                Aplicacion.getMotor().establecerEstado(
                                        nombrePersonas, 255);
                            } else {
                                Aplicacion.getMotor().establecerEstado(
                                        nombrePersonas, 254);
                            }
                            // Incremented only after the name and state are stored, so the counter
                            // always equals the number of filled slots.
                            iContadorHijosMenores3++;
                        }
                        // condiciones casilla c
                    } else if (renta.comparaFechas(
                            Aplicacion.getMotor()
                                    .obtenerPartidaString("FNAC"), sFecha2) == 1) {
                        // Born children go through condicionHabCasEst2, which also rejects an OTRS
                        // value of 1.
                        if (condicionHabCasEst2(dec, sFecha2)) {
                            sNomHijos[iContadorHijosMenores3] = nomHijo;
                            String nombrePersonas = "PERSONAS"
                                    + (iContadorHijosMenores3 + 1) + "MATER";
                            if (!dec.equals(Declarantes.UnidadFamiliar)) {
                                Aplicacion.getMotor().establecerEstado(
                                        nombrePersonas, 255);
                            } else {
                                Aplicacion.getMotor().establecerEstado(
                                        nombrePersonas, 254);
                            }
                            iContadorHijosMenores3++;
                        }
                    }
                }
                // The current key is kept before advancing so the loop condition can detect when
                // the cursor stops moving.
                moveAnterior = moveFirst;
                moveFirst = Aplicacion.getMotor().moveNext("DESCENDIENTES");
            } catch (Exception e) {
                // Any exception in the body ends the walk without being reported. Slots filled so
                // far are kept, and the clean-up loop below still runs.
                break;
            }
        }

        // Sets the remaining slots to 254. Example: with three qualifying children the counter is
        // 3, so PERSONAS4MATER to PERSONAS6MATER get 254; with six, the loop does nothing.
        for (int i = iContadorHijosMenores3 + 1; i <= 6; i++) {
            String personas = "PERSONAS" + (i) + "MATER";
            Aplicacion.getMotor().establecerEstado(personas, 254);
        }

    }

    /**
     * The same two-pass scan for any suffix other than MATER, with keys ending in VA6 and the
     * counter iContadorHijosMenores45. Unlike habilitaCasillasEst, it runs no calculation first
     * and has no flag gate. condicionHabCasVal or condicionCompruebaHijoVal judges each record by
     * whether a birth or adoption date lies between sFecha1 and sFecha2, together with link-type
     * and other-record checks.
     */
    private void habilitaCasillasVal() throws Exception {

        long moveFirst;

        // Inicializamos el contador y el vector de string
        iContadorHijosMenores45 = 0;
        sNomHijos = new String[6];
        // Both bounds are set before the DESCENDIENTESRENTAS pass, because compruebaHijoVal reads
        // them from the fields and passes them on to entreFechas.
        sFecha1 = "31012009";
        sFecha2 = "01012012";

        // Same loop shape as the MATER path: keys from 1 to a recordCount that is evaluated each
        // time, filtered by FuncionesRenta.isBHijos.
        for (int i = 1; i <= Aplicacion.getMotor()
                .recordCount("DESCENDIENTESRENTAS"); i++) {
            if (FuncionesRenta.isBHijos(i)) {
                compruebaHijoVal(i);
            }
        }

        // Cursor walk over DESCENDIENTES with the same end test as habilitaCasillasEst: it never
        // starts when moveFirst returns 0, and it stops when moveNext returns the key just
        // processed.
        moveFirst = Aplicacion.getMotor()
                .moveFirst("DESCENDIENTES");
        long moveAnterior = 0;

        while (moveFirst != moveAnterior) {
            try {

                // The name is read for every record but stored only when condicionHabCasVal
                // accepts the record.
                String nomHijo = Aplicacion.getMotor().obtenerPartidaString(
                        "NOMH");
                // condiciones casilla c
                if (condicionHabCasVal(dec, sFecha1, sFecha2)) {

                    // Cargamos el nombre en el vector de nombres
                    sNomHijos[iContadorHijosMenores45] = nomHijo;
                    // The slot number is the counter plus one, so the first accepted child sets
                    // PERSONAS1VA6.
                    String nombrePersonas = "PERSONAS"
                            + (iContadorHijosMenores45 + 1) + "VA6";
                    // Same state rule as the MATER path: 255 for an individual declaration and 254
                    // for UnidadFamiliar.
                    if (!dec.equals(Declarantes.UnidadFamiliar)) {
                        Aplicacion.getMotor().establecerEstado(nombrePersonas,
                                255);
                    } else {
                        Aplicacion.getMotor().establecerEstado(nombrePersonas,
                                254);
                    }
                    iContadorHijosMenores45++;

                }
                moveAnterior = moveFirst;
                moveFirst = Aplicacion.getMotor().moveNext("DESCENDIENTES");

            } catch (Exception e) {
                // Any exception ends the walk; the fill loop below still covers the remaining
                // slots.
                break;
            }
        }

        // Slots after the last accepted child get 254; when no child is accepted, all six do.
        for (int i = iContadorHijosMenores45 + 1; i <= 6; i++) {
            String personas = "PERSONAS" + (i) + "VA6";
            Aplicacion.getMotor().establecerEstado(personas, 254);
        }

    }

    /**
     * Judges one DESCENDIENTESRENTAS record, given by its key, for the MATER path. When the record
     * qualifies, the method stores the name and sets the next PERSONASnMATER slot. It mirrors the
     * DESCENDIENTES loop in habilitaCasillasEst but reads the HR-suffixed fields. It takes the
     * declaration type from FuncionesRenta.cualDeclaracion instead of the dec field.
     */
    private void compruebaHijo(int clave) throws Exception {

        FuncionesRenta renta = new FuncionesRenta();
        Declarantes declaracion = renta.cualDeclaracion();

        // The active key is saved here and moved back to at the end, so the cursor the caller had
        // is the one left when the method returns normally.
        long claveActivaRentas = Aplicacion.getMotor().obtenerClaveActiva(
                "DESCENDIENTESRENTAS");
        // Every field read below comes from the record at clave.
        Aplicacion.getMotor().move("DESCENDIENTESRENTAS", clave);
        String fadop = Aplicacion.getMotor().obtenerPartidaString("FADOPHR");
        String nomHijo = Aplicacion.getMotor().obtenerPartidaString("NOMHR");
        String paramMat = "false";
        String paramOtrasMatNum = "false";
        String paramOtrasMatUp = "false";

        // Declarante reads MATDHR and Conyuge reads MATCHR; for UnidadFamiliar, paramMat keeps the
        // text false.
        if (declaracion.equals(Declarantes.Declarante)) {
            paramMat = Aplicacion.getMotor().obtenerPartidaString("MATDHR");
        } else if (declaracion.equals(Declarantes.Conyuge)) {
            paramMat = Aplicacion.getMotor().obtenerPartidaString("MATCHR");
        }

        paramOtrasMatNum = Aplicacion.getMotor()
                .obtenerPartidaString("MATODHR");

        paramOtrasMatUp = Aplicacion.getMotor().obtenerPartidaString("MATOCHR");

        // Same flag gate as the DESCENDIENTES pass, applied to MATDHR, MATCHR, MATODHR and
        // MATOCHR, case-insensitively.
        if ((declaracion.equals(Declarantes.Declarante) && (paramMat
                .equalsIgnoreCase("true") || paramOtrasMatNum
                .equalsIgnoreCase("true")))
                || (declaracion.equals(Declarantes.Conyuge) && (paramMat
                        .equalsIgnoreCase("true") || paramOtrasMatUp
                        .equalsIgnoreCase("true")))
                || (declaracion.equals(Declarantes.UnidadFamiliar) && (paramOtrasMatNum
                        .equalsIgnoreCase("true") || paramOtrasMatUp
                        .equalsIgnoreCase("true")))) {
            // The adoption date FADOPHR is tested first. When it is empty or does not compare as 1
            // against sFecha2, the birth date FNACHR is tested instead.
            if (!fadop.equals("")
                    && renta.comparaFechas(fadop, sFecha2) == 1) {
                // condiciones casilla 3c
                if (condicionCompruebaHijo1(declaracion, clave)) {
                    // Cargamos el nombre en el vector de nombres
                    sNomHijos[iContadorHijosMenores3] = nomHijo;
                    // Shares iContadorHijosMenores3 with habilitaCasillasEst, so this child takes
                    // the slot after the ones already filled.
                    String nombrePersonas = "PERSONAS"
                            + (iContadorHijosMenores3 + 1) + "MATER";
                    // 255 for an individual declaration and 254 for UnidadFamiliar, as in the
                    // other branches.
                    if (!declaracion.equals(Declarantes.UnidadFamiliar)) {
                        Aplicacion.getMotor().establecerEstado(nombrePersonas,
                                255);
                    } else {
                        Aplicacion.getMotor().establecerEstado(nombrePersonas,
                                254);
                    }
                    iContadorHijosMenores3++;
                }
            } else if (renta.comparaFechas(
                    Aplicacion.getMotor()
                            .obtenerPartidaString("FNACHR"), sFecha2) == 1) {
                // condiciones casilla c
                if (condicionCompruebaHijo2(declaracion, clave)) {
                    // Reached when condicionCompruebaHijo2 accepts, which adds the OTRSHR test to
                    // the link-type and R8000HR checks.
                    sNomHijos[iContadorHijosMenores3] = nomHijo;
                    String nombrePersonas = "PERSONAS"
                            + (iContadorHijosMenores3 + 1) + "MATER";
                    if (!declaracion.equals(Declarantes.UnidadFamiliar)) {
                        Aplicacion.getMotor().establecerEstado(nombrePersonas,
                                255);
                    } else {
                        Aplicacion.getMotor().establecerEstado(nombrePersonas,
                                254);
                    }
                    iContadorHijosMenores3++;
                }
            }
        }
        // Moves DESCENDIENTESRENTAS back to the key that was active on entry.
        Aplicacion.getMotor().move("DESCENDIENTESRENTAS", claveActivaRentas);
    }

    /**
     * VA6 counterpart of compruebaHijo. It moves to the record at clave, reads the child's name,
     * and leaves the decision to condicionCompruebaHijoVal using dec, sFecha1 and sFecha2. An
     * accepted child takes slot iContadorHijosMenores45 + 1. The active key is saved first and
     * restored before returning.
     */
    private void compruebaHijoVal(int clave) throws ExceptionMotor {

        long claveActivaRentas = Aplicacion.getMotor().obtenerClaveActiva(
                "DESCENDIENTESRENTAS");
        Aplicacion.getMotor().move("DESCENDIENTESRENTAS", clave);
        String nomHijo = Aplicacion.getMotor().obtenerPartidaString("NOMHR");

        // condiciones casilla c
        if (condicionCompruebaHijoVal(dec, sFecha1, sFecha2, clave)) {

            // Cargamos el nombre en el vector de nombres
            sNomHijos[iContadorHijosMenores45] = nomHijo;
            String nombrePersonas = "PERSONAS"
                    + (iContadorHijosMenores45 + 1) + "VA6";
            // 255 for an individual declaration and 254 for UnidadFamiliar.
            if (!dec.equals(Declarantes.UnidadFamiliar)) {
                Aplicacion.getMotor().establecerEstado(nombrePersonas, 255);
            } else {
                Aplicacion.getMotor().establecerEstado(nombrePersonas, 254);
            }
            iContadorHijosMenores45++;

        }
        // Restores the cursor the caller had, so the caller's loop over keys is not disturbed.
        Aplicacion.getMotor().move("DESCENDIENTESRENTAS", claveActivaRentas);
    }

    /**
     * Copies the collected names into the six header panes in slot order, replacing the ordinal
     * labels set in initComponents. It depends on a scan having created sNomHijos; slots without a
     * child pass null.
     */
    @Override
    public void traducirEspecial() {
        // Aqui se traducen los controles que tienen varios cliente Property
        // o cosas que no trata el automatico

        // Traducimos los nombres de los hijos para que salgan los que nos
        // interesa
        jTPnomhijo1.setText(sNomHijos[0]);
        jTPnomhijo2.setText(sNomHijos[1]);
        jTPnomhijo3.setText(sNomHijos[2]);
        jTPnomhijo4.setText(sNomHijos[3]);
        jTPnomhijo5.setText(sNomHijos[4]);
        jTPnomhijo6.setText(sNomHijos[5]);
    }

    /**
     * This method is called from within the constructor to initialize the
     * dialog.
     */
    public final void initComponents() {
        // Builds the whole layout. The content pane gets two hyperlink buttons and a titled panel;
        // inside the panel there is a row of six child headers above four rows of six input
        // fields, with row labels in column 0. The ABONO row is added only for the MATER suffix.
        setName("@JDlgMaternidad");

        // Propiedad para el encaje del dise\u00f1o, especificamos cuadricula
        // basica
        ((JPanel) getContentPane()).putClientProperty("tamx", "8");

        ((JPanel) getContentPane()).putClientProperty("tamy", "11");
        // especificamos si va a tener el control de getVEntero... dentro del
        // getterClase
        // Se tratara a traves del tratarCompuestos. No marcar para que no
        // refresque por el lostfocus al pasar de un componente a otro.
        ((JPanel) getContentPane()).putClientProperty("gestorlistener",
                "false");
        // QN. Especificamos si va a crear la listaListener que se encarga
        // de crear las clases x defecto, clear... por defecto si no se
        // indica nada va a crear la listaListener
        ((JPanel) getContentPane()).putClientProperty("listalistener",
                "true");
        // QN. Indicamos que no se desarrollen las propiedades del titulo
        // de la pagina. Sera necesario especificarlo dentro del componente.
        ((JPanel) getContentPane()).putClientProperty("titulopagina",
                "false");
        // QN. Indicamos que no se desarrollen las propiedades de los
        // label.
        // Sera necesario especificarlo dentro del componente.
        ((JPanel) getContentPane()).putClientProperty("indLabel", "0");

        // AEATw no se desarrollen las propiedades de los Textpane. Sera
        // necesario
        // especificarlo dentro del componente. Ira a continuacion de los
        // ClientProp
        ((JPanel) getContentPane()).putClientProperty("indText", "13");

        // Content pane rows: PERIODO1 link in row 1, COTIZA1 link in row 2, the child panel in row
        // 3 and, for MATER, the ABONO row in row 9. gridy sets the vertical order, not the order
        // of the add calls, so PERIODO1 appears above COTIZA1 even though it is added later.
        getContentPane().setLayout(new GridBagLayout());
        java.awt.GridBagConstraints gridBagConstraints;

        // JHyperlink is stored in a JButton field, so it is a JButton subtype. Clicks reach
        // jBBCOTIZA1ActionPerformed through the listener added below.
        jBBCOTIZA1 = new JHyperlink();
        jBBCOTIZA1.setName("COTIZA1");
        jBBCOTIZA1
                .setText("Indique las cotizaciones devengadas a la Seguridad Social o Mutualidad");
        // The icon is loaded from the classpath under Aplicacion.DIRECTORIO_IMAGES; both links use
        // the same image.
        jBBCOTIZA1
                .setIcon(new ImageIcon(getClass().getResource(
                        Aplicacion.DIRECTORIO_IMAGES + "epi1.gif")));
        jBBCOTIZA1
                .setToolTipText("Indique las cotizaciones devengadas a la Seguridad Social o Mutualidad");
        jBBCOTIZA1.getAccessibleContext()
                .setAccessibleName(
                        "Indique las cotizaciones devengadas a la Seguridad"
                                + " Social o Mutualidad");
        jBBCOTIZA1.getAccessibleContext()
                .setAccessibleDescription(
                        "Indique las cotizaciones devengadas a la Seguridad"
                                + " Social o Mutualidad");
        gridBagConstraints = new java.awt.GridBagConstraints();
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
        gridBagConstraints.insets.bottom = 10;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 10;

        getContentPane().add(jBBCOTIZA1, gridBagConstraints);
        // Only ExceptionMotor is caught, and its stack trace is printed. Any other exception from
        // the handler propagates on the event thread.
        jBBCOTIZA1.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {

                try {
                    jBBCOTIZA1ActionPerformed();
                } catch (ExceptionMotor e1) {
                    e1.printStackTrace();
                }
            }
        });

        jBBPERIODO1 = new JHyperlink();
        jBBPERIODO1.setName("PERIODO1");
        jBBPERIODO1
                .setText("Indique el per\u00EDodo en el que realiza una actividad por cuenta propia o ajena");
        // Same icon, tooltip and accessible-text pattern as the COTIZA1 link.
        jBBPERIODO1.setIcon(new ImageIcon(getClass().getResource(
                Aplicacion.DIRECTORIO_IMAGES + "epi1.gif")));
        jBBPERIODO1
                .setToolTipText("Indique el per\u00EDodo en el que realiza una actividad por cuenta propia o ajena");
        jBBPERIODO1.getAccessibleContext()
                .setAccessibleName(
                        "Indique el per\u00EDodo en el que realiza una actividad por cuenta propia o ajena");
        jBBPERIODO1.getAccessibleContext()
                .setAccessibleDescription(
                        "Indique el per\u00EDodo en el que realiza una actividad por cuenta propia o ajena");
        gridBagConstraints = new java.awt.GridBagConstraints();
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
        gridBagConstraints.insets.bottom = 10;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        // A top inset of 30 separates this first row from the dialog's top edge; the COTIZA1 row
        // below uses 10.
        gridBagConstraints.insets.top = 30;

        getContentPane().add(jBBPERIODO1, gridBagConstraints);
        // Same handling as the COTIZA1 listener: only ExceptionMotor is caught and printed.
        jBBPERIODO1.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {

                try {
                    jBBPERIODO1ActionPerformed();
                } catch (ExceptionMotor e1) {
                    e1.printStackTrace();
                }
            }
        });

        // The panel has its own GridBagLayout, so the column numbers inside it are separate from
        // those of the content pane.
        jPanelCont = new JPanel();
        jPanelCont.setName("PanelCont");
        jPanelCont.setLayout(new GridBagLayout());
        jPanelCont
                .setBorder(new TitledBorder(
                        "Hijos que originan el derecho a la deducci\u00F3n"));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        // REMAINDER makes the panel the last cell of row 3, so it takes the rest of that row from
        // column 1.
        gridBagConstraints.gridwidth = java.awt.GridBagConstraints.REMAINDER;
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;

        getContentPane().add(jPanelCont, gridBagConstraints);

        // Header panes for the six children sit in row 4, columns 1 to 6. They are read-only,
        // cannot take focus, and start with ordinal labels that traducirEspecial replaces.
        jTPnomhijo1 = new JTextPaneRaya();
        jTPnomhijo1.setFormato(4, false, false);
        jTPnomhijo1.setName("nomhijo1");
        jTPnomhijo1.setText("1\u00BA Hijo"); // NOI18N
        jTPnomhijo1.setEditable(false);
        jTPnomhijo1.setFocusCycleRoot(false);
        jTPnomhijo1.setFocusable(false);
        jTPnomhijo1.setRequestFocusEnabled(false);
        jTPnomhijo1.setOpaque(false);
        jTPnomhijo1.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;

        jPanelCont.add(jTPnomhijo1, gridBagConstraints);

        jTPnomhijo2 = new JTextPaneRaya();
        jTPnomhijo2.setFormato(4, false, false);
        jTPnomhijo2.setName("nomhijo2");
        jTPnomhijo2.setText("2\u00BA Hijo"); // NOI18N
        jTPnomhijo2.setEditable(false);
        jTPnomhijo2.setFocusCycleRoot(false);
        jTPnomhijo2.setFocusable(false);
        jTPnomhijo2.setRequestFocusEnabled(false);
        jTPnomhijo2.setOpaque(false);
        jTPnomhijo2.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;

        jPanelCont.add(jTPnomhijo2, gridBagConstraints);

        jTPnomhijo3 = new JTextPaneRaya();
        jTPnomhijo3.setFormato(4, false, false);
        jTPnomhijo3.setName("nomhijo3");
        jTPnomhijo3.setText("3\u00BA Hijo"); // NOI18N
        jTPnomhijo3.setEditable(false);
        jTPnomhijo3.setFocusCycleRoot(false);
        jTPnomhijo3.setFocusable(false);
        jTPnomhijo3.setRequestFocusEnabled(false);
        jTPnomhijo3.setOpaque(false);
        jTPnomhijo3.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;

        jPanelCont.add(jTPnomhijo3, gridBagConstraints);

        jTPnomhijo4 = new JTextPaneRaya();
        jTPnomhijo4.setFormato(4, false, false);
        jTPnomhijo4.setName("nomhijo4");
        jTPnomhijo4.setText("4\u00BA Hijo"); // NOI18N
        jTPnomhijo4.setEditable(false);
        jTPnomhijo4.setFocusCycleRoot(false);
        jTPnomhijo4.setFocusable(false);
        jTPnomhijo4.setRequestFocusEnabled(false);
        jTPnomhijo4.setOpaque(false);
        jTPnomhijo4.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;

        jPanelCont.add(jTPnomhijo4, gridBagConstraints);

        jTPnomhijo5 = new JTextPaneRaya();
        jTPnomhijo5.setFormato(4, false, false);
        jTPnomhijo5.setName("nomhijo5");
        jTPnomhijo5.setText("5\u00BA Hijo"); // NOI18N
        jTPnomhijo5.setEditable(false);
        jTPnomhijo5.setFocusCycleRoot(false);
        jTPnomhijo5.setFocusable(false);
        jTPnomhijo5.setRequestFocusEnabled(false);
        jTPnomhijo5.setOpaque(false);
        jTPnomhijo5.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;

        jPanelCont.add(jTPnomhijo5, gridBagConstraints);

        jTPnomhijo6 = new JTextPaneRaya();
        jTPnomhijo6.setFormato(4, false, false);
        jTPnomhijo6.setName("nomhijo6");
        jTPnomhijo6.setText("6\u00BA Hijo"); // NOI18N
        jTPnomhijo6.setEditable(false);
        jTPnomhijo6.setFocusCycleRoot(false);
        jTPnomhijo6.setFocusable(false);
        jTPnomhijo6.setRequestFocusEnabled(false);
        jTPnomhijo6.setOpaque(false);
        jTPnomhijo6.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 6;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;

        jPanelCont.add(jTPnomhijo6, gridBagConstraints);

        // Row labels sit in column 0, rows 5 to 8, one for each row of inputs. A left inset of 20
        // indents them inside the panel border, and HORIZONTAL fill lets them take the column
        // width.
        jTPtextpane7 = new JTextPaneRaya();
        jTPtextpane7.setFormato(0, false, false);
        jTPtextpane7.setName("textpane7");
        jTPtextpane7.setText("N\u00BA de meses en los que el hijo da\nderecho a deducci\u00F3n en 2014"); // NOI18N
        jTPtextpane7.setEditable(false);
        jTPtextpane7.setFocusCycleRoot(false);
        jTPtextpane7.setFocusable(false);
        jTPtextpane7.setRequestFocusEnabled(false);
        jTPtextpane7.setOpaque(false);
        jTPtextpane7.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.ipadx = 10;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 20;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;

        jPanelCont.add(jTPtextpane7, gridBagConstraints);

        jTPtextpane8 = new JTextPaneRaya();
        jTPtextpane8.setFormato(0, false, false);
        jTPtextpane8.setName("textpane8");
        jTPtextpane8.setText("Cotizaciones a la Seg. Social (o\nMutualidad alternativa) del titular\ndurante los meses en los que el\nhijo da derecho a deducci\u00F3n"); // NOI18N
        jTPtextpane8.setEditable(false);
        jTPtextpane8.setFocusCycleRoot(false);
        jTPtextpane8.setFocusable(false);
        jTPtextpane8.setRequestFocusEnabled(false);
        jTPtextpane8.setOpaque(false);
        jTPtextpane8.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.ipadx = 10;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 20;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;

        jPanelCont.add(jTPtextpane8, gridBagConstraints);

        jTPtextpane9 = new JTextPaneRaya();
        jTPtextpane9.setFormato(0, false, false);
        jTPtextpane9.setName("textpane9");
        jTPtextpane9.setText("N\u00BA de personas con derecho a la\ndeducci\u00F3n (si es distinto de 1)"); // NOI18N
        jTPtextpane9.setEditable(false);
        jTPtextpane9.setFocusCycleRoot(false);
        jTPtextpane9.setFocusable(false);
        jTPtextpane9.setRequestFocusEnabled(false);
        jTPtextpane9.setOpaque(false);
        jTPtextpane9.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.ipadx = 10;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 20;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;

        jPanelCont.add(jTPtextpane9, gridBagConstraints);

        jTPtextpane10 = new JTextPaneRaya();
        jTPtextpane10.setFormato(0, false, false);
        jTPtextpane10.setName("textpane10");
        jTPtextpane10.setText("Cuant\u00EDa de la deducci\u00F3n"); // NOI18N
        jTPtextpane10.setEditable(false);
        jTPtextpane10.setFocusCycleRoot(false);
        jTPtextpane10.setFocusable(false);
        jTPtextpane10.setRequestFocusEnabled(false);
        jTPtextpane10.setOpaque(false);
        jTPtextpane10.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 8;
        gridBagConstraints.ipadx = 10;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 20;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;

        jPanelCont.add(jTPtextpane10, gridBagConstraints);

        // Input grid: column n, from 1 to 6, holds the fields for child n, with MESES in row 5,
        // COT in row 6, PERSONAS in row 7 and DED in row 8. The digit at the end of each component
        // name matches that column.
        jTFMESES1 = new JTextField("");
        jTFMESES1.setName("MESES1");
        jTFMESES1.setColumns(6);
        jTFMESES1
                .setToolTipText("N\u00BA de meses en los que el hijo 1 da derecho a deducci\u00F3n en 2014");
        jTFMESES1.getAccessibleContext()
                .setAccessibleName(
                        "N\u00BA de meses en los que el hijo 1 da derecho a deducci\u00F3n en 2014");
        jTFMESES1.getAccessibleContext()
                .setAccessibleDescription(
                        "N\u00BA de meses en los que el hijo 1 da derecho a deducci\u00F3n en 2014");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 3;
        gridBagConstraints.insets.top = 0;

        jPanelCont.add(jTFMESES1, gridBagConstraints);

        jTFMESES2 = new JTextField("");
        jTFMESES2.setName("MESES2");
        jTFMESES2.setColumns(6);
        jTFMESES2
                .setToolTipText("N\u00BA de meses en los que el hijo 2 da derecho a deducci\u00F3n en 2014");
        jTFMESES2.getAccessibleContext()
                .setAccessibleName(
                        "N\u00BA de meses en los que el hijo 2 da derecho a deducci\u00F3n en 2014");
        jTFMESES2.getAccessibleContext()
                .setAccessibleDescription(
                        "N\u00BA de meses en los que el hijo 2 da derecho a deducci\u00F3n en 2014");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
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
        gridBagConstraints.insets.right = 3;
        gridBagConstraints.insets.top = 0;

        jPanelCont.add(jTFMESES2, gridBagConstraints);

        jTFMESES3 = new JTextField("");
        jTFMESES3.setName("MESES3");
        jTFMESES3.setColumns(6);
        jTFMESES3
                .setToolTipText("N\u00BA de meses en los que el hijo 3 da derecho a deducci\u00F3n en 2014");
        jTFMESES3.getAccessibleContext()
                .setAccessibleName(
                        "N\u00BA de meses en los que el hijo 3 da derecho a deducci\u00F3n en 2014");
        jTFMESES3.getAccessibleContext()
                .setAccessibleDescription(
                        "N\u00BA de meses en los que el hijo 3 da derecho a deducci\u00F3n en 2014");
        gridBagConstraints = new java.awt.GridBagConstraints();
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
        gridBagConstraints.insets.right = 3;
        gridBagConstraints.insets.top = 0;

        jPanelCont.add(jTFMESES3, gridBagConstraints);

        jTFMESES4 = new JTextField("");
        jTFMESES4.setName("MESES4");
        jTFMESES4.setColumns(6);
        jTFMESES4
                .setToolTipText("N\u00BA de meses en los que el hijo 4 da derecho a deducci\u00F3n en 2014");
        jTFMESES4.getAccessibleContext()
                .setAccessibleName(
                        "N\u00BA de meses en los que el hijo 4 da derecho a deducci\u00F3n en 2014");
        jTFMESES4.getAccessibleContext()
                .setAccessibleDescription(
                        "N\u00BA de meses en los que el hijo 4 da derecho a deducci\u00F3n en 2014");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 3;
        gridBagConstraints.insets.top = 0;

        jPanelCont.add(jTFMESES4, gridBagConstraints);

        jTFMESES5 = new JTextField("");
        jTFMESES5.setName("MESES5");
        jTFMESES5.setColumns(6);
        jTFMESES5
                .setToolTipText("N\u00BA de meses en los que el hijo 5 da derecho a deducci\u00F3n en 2014");
        jTFMESES5.getAccessibleContext()
                .setAccessibleName(
                        "N\u00BA de meses en los que el hijo 5 da derecho a deducci\u00F3n en 2014");
        jTFMESES5.getAccessibleContext()
                .setAccessibleDescription(
                        "N\u00BA de meses en los que el hijo 5 da derecho a deducci\u00F3n en 2014");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 3;
        gridBagConstraints.insets.top = 0;

        jPanelCont.add(jTFMESES5, gridBagConstraints);

        jTFMESES6 = new JTextField("");
        jTFMESES6.setName("MESES6");
        jTFMESES6.setColumns(6);
        jTFMESES6
                .setToolTipText("N\u00BA de meses en los que el hijo 6 da derecho a deducci\u00F3n en 2014");
        jTFMESES6.getAccessibleContext()
                .setAccessibleName(
                        "N\u00BA de meses en los que el hijo 6 da derecho a deducci\u00F3n en 2014");
        jTFMESES6.getAccessibleContext()
                .setAccessibleDescription(
                        "N\u00BA de meses en los que el hijo 6 da derecho a deducci\u00F3n en 2014");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 6;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        // The last month field has a right inset of 20 instead of 3, which leaves a margin at the
        // panel's right edge.
        gridBagConstraints.insets.right = 20;
        gridBagConstraints.insets.top = 0;

        jPanelCont.add(jTFMESES6, gridBagConstraints);

        jTFCOT1 = new JTextField("");
        jTFCOT1.setName("COT1");
        jTFCOT1.setColumns(6);
        jTFCOT1
                .setToolTipText("Cotizaciones a la Seg. Social (o Mutualidad alternativa) del titular durante los meses en los que el hijo da derecho a deducci\u00F3n");
        jTFCOT1.getAccessibleContext()
                .setAccessibleName(
                        "Cotizaciones a la Seg. Social (o Mutualidad alternativa) del titular durante los meses en los que el hijo da derecho a deducci\u00F3n");
        jTFCOT1.getAccessibleContext()
                .setAccessibleDescription(
                        "Cotizaciones a la Seg. Social (o Mutualidad alternativa) del titular durante los meses en los que el hijo da derecho a deducci\u00F3n");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;

        jPanelCont.add(jTFCOT1, gridBagConstraints);

        jTFCOT2 = new JTextField("");
        jTFCOT2.setName("COT2");
        jTFCOT2.setColumns(6);
        jTFCOT2
                .setToolTipText("Cotizaciones a la Seg. Social (o Mutualidad alternativa) del titular durante los meses en los que el hijo da derecho a deducci\u00F3n");
        jTFCOT2.getAccessibleContext()
                .setAccessibleName(
                        "Cotizaciones a la Seg. Social (o Mutualidad alternativa) del titular durante los meses en los que el hijo da derecho a deducci\u00F3n");
        jTFCOT2.getAccessibleContext()
                .setAccessibleDescription(
                        "Cotizaciones a la Seg. Social (o Mutualidad alternativa) del titular durante los meses en los que el hijo da derecho a deducci\u00F3n");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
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

        jPanelCont.add(jTFCOT2, gridBagConstraints);

        jTFCOT3 = new JTextField("");
        jTFCOT3.setName("COT3");
        jTFCOT3.setColumns(6);
        jTFCOT3
                .setToolTipText("Cotizaciones a la Seg. Social (o Mutualidad alternativa) del titular durante los meses en los que el hijo da derecho a deducci\u00F3n");
        jTFCOT3.getAccessibleContext()
                .setAccessibleName(
                        "Cotizaciones a la Seg. Social (o Mutualidad alternativa) del titular durante los meses en los que el hijo da derecho a deducci\u00F3n");
        jTFCOT3.getAccessibleContext()
                .setAccessibleDescription(
                        "Cotizaciones a la Seg. Social (o Mutualidad alternativa) del titular durante los meses en los que el hijo da derecho a deducci\u00F3n");
        gridBagConstraints = new java.awt.GridBagConstraints();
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

        jPanelCont.add(jTFCOT3, gridBagConstraints);

        jTFCOT4 = new JTextField("");
        jTFCOT4.setName("COT4");
        jTFCOT4.setColumns(6);
        jTFCOT4
                .setToolTipText("Cotizaciones a la Seg. Social (o Mutualidad alternativa) del titular durante los meses en los que el hijo da derecho a deducci\u00F3n");
        jTFCOT4.getAccessibleContext()
                .setAccessibleName(
                        "Cotizaciones a la Seg. Social (o Mutualidad alternativa) del titular durante los meses en los que el hijo da derecho a deducci\u00F3n");
        jTFCOT4.getAccessibleContext()
                .setAccessibleDescription(
                        "Cotizaciones a la Seg. Social (o Mutualidad alternativa) del titular durante los meses en los que el hijo da derecho a deducci\u00F3n");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;

        jPanelCont.add(jTFCOT4, gridBagConstraints);

        jTFCOT5 = new JTextField("");
        jTFCOT5.setName("COT5");
        jTFCOT5.setColumns(6);
        jTFCOT5
                .setToolTipText("Cotizaciones a la Seg. Social (o Mutualidad alternativa) del titular durante los meses en los que el hijo da derecho a deducci\u00F3n");
        jTFCOT5.getAccessibleContext()
                .setAccessibleName(
                        "Cotizaciones a la Seg. Social (o Mutualidad alternativa) del titular durante los meses en los que el hijo da derecho a deducci\u00F3n");
        jTFCOT5.getAccessibleContext()
                .setAccessibleDescription(
                        "Cotizaciones a la Seg. Social (o Mutualidad alternativa) del titular durante los meses en los que el hijo da derecho a deducci\u00F3n");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;

        jPanelCont.add(jTFCOT5, gridBagConstraints);

        jTFCOT6 = new JTextField("");
        jTFCOT6.setName("COT6");
        jTFCOT6.setColumns(6);
        jTFCOT6
                .setToolTipText("Cotizaciones a la Seg. Social (o Mutualidad alternativa) del titular durante los meses en los que el hijo da derecho a deducci\u00F3n");
        jTFCOT6.getAccessibleContext()
                .setAccessibleName(
                        "Cotizaciones a la Seg. Social (o Mutualidad alternativa) del titular durante los meses en los que el hijo da derecho a deducci\u00F3n");
        jTFCOT6.getAccessibleContext()
                .setAccessibleDescription(
                        "Cotizaciones a la Seg. Social (o Mutualidad alternativa) del titular durante los meses en los que el hijo da derecho a deducci\u00F3n");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 6;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;

        jPanelCont.add(jTFCOT6, gridBagConstraints);

        jTFPERSONAS1 = new JTextField("");
        // The PERSONAS state keys built in habilitaCasillasEst, habilitaCasillasVal and their
        // helpers use the same stem and index as these names, followed by MATER or VA6. Keep both
        // in step when renaming.
        jTFPERSONAS1.setName("PERSONAS1");
        jTFPERSONAS1.setColumns(6);
        jTFPERSONAS1
                .setToolTipText("N\u00BA de personas con derecho a la deducci\u00F3n (si es distinto de 1)");
        jTFPERSONAS1.getAccessibleContext()
                .setAccessibleName(
                        "N\u00BA de personas con derecho a la deducci\u00F3n (si es distinto de 1)");
        jTFPERSONAS1.getAccessibleContext()
                .setAccessibleDescription(
                        "N\u00BA de personas con derecho a la deducci\u00F3n (si es distinto de 1)");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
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

        jPanelCont.add(jTFPERSONAS1, gridBagConstraints);

        jTFPERSONAS2 = new JTextField("");
        jTFPERSONAS2.setName("PERSONAS2");
        jTFPERSONAS2.setColumns(6);
        jTFPERSONAS2
                .setToolTipText("N\u00BA de personas con derecho a la deducci\u00F3n (si es distinto de 1)");
        jTFPERSONAS2.getAccessibleContext()
                .setAccessibleName(
                        "N\u00BA de personas con derecho a la deducci\u00F3n (si es distinto de 1)");
        jTFPERSONAS2.getAccessibleContext()
                .setAccessibleDescription(
                        "N\u00BA de personas con derecho a la deducci\u00F3n (si es distinto de 1)");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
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

        jPanelCont.add(jTFPERSONAS2, gridBagConstraints);

        jTFPERSONAS3 = new JTextField("");
        jTFPERSONAS3.setName("PERSONAS3");
        jTFPERSONAS3.setColumns(6);
        jTFPERSONAS3
                .setToolTipText("N\u00BA de personas con derecho a la deducci\u00F3n (si es distinto de 1)");
        jTFPERSONAS3.getAccessibleContext()
                .setAccessibleName(
                        "N\u00BA de personas con derecho a la deducci\u00F3n (si es distinto de 1)");
        jTFPERSONAS3.getAccessibleContext()
                .setAccessibleDescription(
                        "N\u00BA de personas con derecho a la deducci\u00F3n (si es distinto de 1)");
        gridBagConstraints = new java.awt.GridBagConstraints();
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

        jPanelCont.add(jTFPERSONAS3, gridBagConstraints);

        jTFPERSONAS4 = new JTextField("");
        jTFPERSONAS4.setName("PERSONAS4");
        jTFPERSONAS4.setColumns(6);
        jTFPERSONAS4
                .setToolTipText("N\u00BA de personas con derecho a la deducci\u00F3n (si es distinto de 1)");
        jTFPERSONAS4.getAccessibleContext()
                .setAccessibleName(
                        "N\u00BA de personas con derecho a la deducci\u00F3n (si es distinto de 1)");
        jTFPERSONAS4.getAccessibleContext()
                .setAccessibleDescription(
                        "N\u00BA de personas con derecho a la deducci\u00F3n (si es distinto de 1)");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;

        jPanelCont.add(jTFPERSONAS4, gridBagConstraints);

        jTFPERSONAS5 = new JTextField("");
        jTFPERSONAS5.setName("PERSONAS5");
        jTFPERSONAS5.setColumns(6);
        jTFPERSONAS5
                .setToolTipText("N\u00BA de personas con derecho a la deducci\u00F3n (si es distinto de 1)");
        jTFPERSONAS5.getAccessibleContext()
                .setAccessibleName(
                        "N\u00BA de personas con derecho a la deducci\u00F3n (si es distinto de 1)");
        jTFPERSONAS5.getAccessibleContext()
                .setAccessibleDescription(
                        "N\u00BA de personas con derecho a la deducci\u00F3n (si es distinto de 1)");
        gridBagConstraints = new java.awt.GridBagConstraints();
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
        gridBagConstraints.insets.top = 0;

        jPanelCont.add(jTFPERSONAS5, gridBagConstraints);

        jTFPERSONAS6 = new JTextField("");
        jTFPERSONAS6.setName("PERSONAS6");
        jTFPERSONAS6.setColumns(6);
        jTFPERSONAS6
                .setToolTipText("N\u00BA de personas con derecho a la deducci\u00F3n (si es distinto de 1)");
        jTFPERSONAS6.getAccessibleContext()
                .setAccessibleName(
                        "N\u00BA de personas con derecho a la deducci\u00F3n (si es distinto de 1)");
        jTFPERSONAS6.getAccessibleContext()
                .setAccessibleDescription(
                        "N\u00BA de personas con derecho a la deducci\u00F3n (si es distinto de 1)");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 6;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;

        jPanelCont.add(jTFPERSONAS6, gridBagConstraints);

        jTFDED1 = new JTextField("");
        jTFDED1.setName("DED1");
        jTFDED1.setColumns(6);
        jTFDED1.setToolTipText("Cuant\u00EDa de la deducci\u00F3n");
        jTFDED1.getAccessibleContext()
                .setAccessibleName("Cuant\u00EDa de la deducci\u00F3n");
        jTFDED1.getAccessibleContext()
                .setAccessibleDescription("Cuant\u00EDa de la deducci\u00F3n");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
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

        jPanelCont.add(jTFDED1, gridBagConstraints);

        jTFDED2 = new JTextField("");
        jTFDED2.setName("DED2");
        jTFDED2.setColumns(6);
        jTFDED2.setToolTipText("Cuant\u00EDa de la deducci\u00F3n");
        jTFDED2.getAccessibleContext()
                .setAccessibleName("Cuant\u00EDa de la deducci\u00F3n");
        jTFDED2.getAccessibleContext()
                .setAccessibleDescription("Cuant\u00EDa de la deducci\u00F3n");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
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

        jPanelCont.add(jTFDED2, gridBagConstraints);

        jTFDED3 = new JTextField("");
        jTFDED3.setName("DED3");
        jTFDED3.setColumns(6);
        jTFDED3.setToolTipText("Cuant\u00EDa de la deducci\u00F3n");
        jTFDED3.getAccessibleContext()
                .setAccessibleName("Cuant\u00EDa de la deducci\u00F3n");
        jTFDED3.getAccessibleContext()
                .setAccessibleDescription("Cuant\u00EDa de la deducci\u00F3n");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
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

        jPanelCont.add(jTFDED3, gridBagConstraints);

        jTFDED4 = new JTextField("");
        jTFDED4.setName("DED4");
        jTFDED4.setColumns(6);
        jTFDED4.setToolTipText("Cuant\u00EDa de la deducci\u00F3n");
        jTFDED4.getAccessibleContext()
                .setAccessibleName("Cuant\u00EDa de la deducci\u00F3n");
        jTFDED4.getAccessibleContext()
                .setAccessibleDescription("Cuant\u00EDa de la deducci\u00F3n");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 8;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;

        jPanelCont.add(jTFDED4, gridBagConstraints);

        jTFDED5 = new JTextField("");
        jTFDED5.setName("DED5");
        jTFDED5.setColumns(6);
        jTFDED5.setToolTipText("Cuant\u00EDa de la deducci\u00F3n");
        jTFDED5.getAccessibleContext()
                .setAccessibleName("Cuant\u00EDa de la deducci\u00F3n");
        jTFDED5.getAccessibleContext()
                .setAccessibleDescription("Cuant\u00EDa de la deducci\u00F3n");
        gridBagConstraints = new java.awt.GridBagConstraints();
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

        jPanelCont.add(jTFDED5, gridBagConstraints);

        jTFDED6 = new JTextField("");
        jTFDED6.setName("DED6");
        jTFDED6.setColumns(6);
        jTFDED6.setToolTipText("Cuant\u00EDa de la deducci\u00F3n");
        jTFDED6.getAccessibleContext()
                .setAccessibleName("Cuant\u00EDa de la deducci\u00F3n");
        jTFDED6.getAccessibleContext()
                .setAccessibleDescription("Cuant\u00EDa de la deducci\u00F3n");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 6;
        gridBagConstraints.gridy = 8;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;

        jPanelCont.add(jTFDED6, gridBagConstraints);

        // The ABONO label and field are added directly to the content pane in row 9, and only for
        // the MATER suffix. For any other suffix jTPtextpane11 and jTFABONO stay null, which is
        // why the constructor guards the ABONO help topic with the same test.
        if (getsSufijo().equals("MATER")) {
        jTPtextpane11 = new JTextPaneRaya();
        jTPtextpane11.setFormato(0, false, true);
        jTPtextpane11.setName("textpane11");
        // The label text comes from the resource key JDlgMaternidad.txtabono with no fallback
        // here, unlike the title in initResComponents. A failed lookup here is not caught by
        // initComponents.
        jTPtextpane11.setText(Aplicacion.getmResource()
                .getString("JDlgMaternidad.txtabono"));
        jTPtextpane11.setEditable(false);
        jTPtextpane11.setFocusCycleRoot(false);
        jTPtextpane11.setFocusable(false);
        jTPtextpane11.setRequestFocusEnabled(false);
        jTPtextpane11.setOpaque(false);
        jTPtextpane11.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        // A gridwidth of 5 spans columns 1 to 5 of the content pane, leaving column 6 for the
        // ABONO field.
        gridBagConstraints.gridwidth = 5;
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 9;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 30;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 30;

        getContentPane().add(jTPtextpane11, gridBagConstraints);

        jTFABONO = new JTextField("");
        jTFABONO.setName("ABONO");
        jTFABONO.setColumns(6);
        jTFABONO.setToolTipText(Aplicacion.getmResource().getString(
                        "JDlgMaternidad.txtabono"));
        jTFABONO.getAccessibleContext()
                .setAccessibleName(Aplicacion.getmResource().getString(
                        "JDlgMaternidad.txtabono"));
        jTFABONO.getAccessibleContext()
                .setAccessibleDescription(Aplicacion.getmResource().getString(
                        "JDlgMaternidad.txtabono"));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 6;
        gridBagConstraints.gridy = 9;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 30;
        // A left inset of 50 moves the ABONO field away from the end of its label.
        gridBagConstraints.insets.left = 50;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 30;

        getContentPane().add(jTFABONO, gridBagConstraints);
        }
    }

    /**
     * Loads the dialog's values. It refreshes dec, calls irDeclaracion with it, and sets
     * ABONOMATER and the visibility of both links according to the declaration type. It then runs
     * mlComponentes.cargar and returns that result. For UnidadFamiliar, ABONOMATER gets 254 and
     * both links are hidden; otherwise it gets 255 and both are shown.
     */
    @Override
    public final boolean cargar() throws Exception {
        int indice = 1;

        FuncionesRenta renta = new FuncionesRenta();

        // Read again here rather than reusing the value from initResComponents, so each load works
        // with the declaration type the engine reports at that moment.
        dec = (Declarantes) Aplicacion.getMotor().ejecutarFuncion(
                "cualDeclaracion", null);

        renta.irDeclaracion(dec);

        // The state is set for every suffix, including suffixes where no ABONO field was built.
        if (dec.equals(Declarantes.UnidadFamiliar)) {
            Aplicacion.getMotor().establecerEstado("ABONOMATER", 254);

            jBBCOTIZA1.setVisible(false);
            jBBPERIODO1.setVisible(false);
            
        } else {
            Aplicacion.getMotor().establecerEstado("ABONOMATER", 255);

            jBBCOTIZA1.setVisible(true);
            jBBPERIODO1.setVisible(true);
            
        }

        // mlComponentes.cargar runs after the state and visibility changes above; only its boolean
        // result is returned.
        boolean cargar = mlComponentes.cargar();
        tieneContenido();
        return cargar;
    }

    @Override
    public final void setInitialFocus() {
    }

    /**
     * Passes through to the component list.
     */
    public final String raiz() {
        return mlComponentes.raiz();
    }

    /**
     * Error status comes from the component list, not from this dialog.
     */
    @Override
    public boolean getError() {
        return mlComponentes.getError();
    }

    /**
     * Content status comes from the component list.
     */
    @Override
    public boolean tieneContenido() {
        return mlComponentes.tieneContenido();
    }

    /**
     * Opens the contributions sub-dialog JDlgMatCoti with this dialog's help page and disposes it
     * once visualizarDialogo returns. Focus then goes to the first PERSONAS field.
     */
    public void jBBCOTIZA1ActionPerformed() throws ExceptionMotor {
        JDlgMatCoti pant = new JDlgMatCoti();
        AEATHerramientas.visualizarDialogo(pant, getsHTMAyuda());
        pant.dispose();

        jTFPERSONAS1.requestFocus();
    }

    /**
     * Opens JDlgMatMeses with estoyEnDF(false) set beforehand and this dialog's help page. Focus
     * goes to the first PERSONAS field before the sub-dialog is disposed.
     */
    public void jBBPERIODO1ActionPerformed() throws ExceptionMotor {
        JDlgMatMeses pant = new JDlgMatMeses();
        pant.estoyEnDF(false);
        AEATHerramientas.visualizarDialogo(pant, getsHTMAyuda());
        jTFPERSONAS1.requestFocus();

        pant.dispose();
    }

    public void accionAyuda() {
    }

    @Override
    public void accionCalculadora() {
    }

    /**
     * Calls restaurarValoresIniciales before dispose, while the dialog's components are still
     * live.
     */
    @Override
    public void accionCancelar() throws ExceptionMotor {
        restaurarValoresIniciales();
        dispose();
    }

    @Override
    public void accionConsulta() {
    }

    /**
     * Returns null: no result is passed back through this method.
     */
    @Override
    public String devolucion() {
        return null;
    }

    /**
     * Parameters passed in are ignored.
     */
    @Override
    public void setParametro(String nombreParam, Object valorParam) {
    }

    /**
     * Decides, from the current DESCENDIENTES record's VINCU code, whether an adopted child counts
     * for the declaration being processed. Declarante accepts B or D and Conyuge accepts C or E.
     * UnidadFamiliar accepts B or D when mirarTitularConDatos returns 1, and C or E when it
     * returns 2. Code A is accepted for every declaration type.
     */
    private static boolean condicionHabCasEst1(Declarantes declaracion,
            String sFecha2) throws Exception {
        int auxTitular = 0;
        FuncionesRenta rentas = new FuncionesRenta();
        CalculosN calNuevo = new CalculosN();

        // For UnidadFamiliar, the titular number is fetched first and
        // irDeclaracion(UnidadFamiliar) is called next, both before VINCU is read.
        if (declaracion.equals(Declarantes.UnidadFamiliar)) {
            auxTitular = calNuevo.mirarTitularConDatos();
            rentas.irDeclaracion(Declarantes.UnidadFamiliar);

        }
        // VINCU is compared with equals, so the test is case-sensitive and a lower-case code
        // matches nothing.
        String paramVinculo = Aplicacion.getMotor().obtenerPartidaString(
                "VINCU");

        boolean condicionParaDeclarante = (declaracion
                .equals(Declarantes.Declarante) && (paramVinculo.equals("B") || paramVinculo
                .equals("D")));
        boolean condicionParaConyuge = (declaracion
                .equals(Declarantes.Conyuge) && (paramVinculo.equals("C") || paramVinculo
                .equals("E")));
        boolean condicionParaUnidadFamiliar = (declaracion
                .equals(Declarantes.UnidadFamiliar) && ((auxTitular == 1 && (paramVinculo
                .equals("B") || paramVinculo.equals("D"))) || (auxTitular == 2 && (paramVinculo
                .equals("C") || paramVinculo.equals("E")))));

        // Example: Declarante with VINCU C gives false and with A gives true. UnidadFamiliar with
        // titular 2 and VINCU D gives false. Any titular value other than 1 or 2 leaves only A.
        return condicionParaDeclarante || condicionParaConyuge
                || condicionParaUnidadFamiliar || paramVinculo.equals("A");

    }

    /**
     * Same link-type rule as condicionHabCasEst1, with one extra test: the result is false
     * whenever the current record's OTRS equals 1, whatever the link type.
     */
    private static boolean condicionHabCasEst2(Declarantes declaracion,
            String sFecha2) throws Exception {
        int auxTitular = 0;
        FuncionesRenta rentas = new FuncionesRenta();
        CalculosN calNuevo = new CalculosN();

        if (declaracion.equals(Declarantes.UnidadFamiliar)) {
            auxTitular = calNuevo.mirarTitularConDatos();
            rentas.irDeclaracion(Declarantes.UnidadFamiliar);

        }

        String auxOtrasRentas = Aplicacion.getMotor()
                .obtenerPartidaString("OTRS");
        String paramVinculo = Aplicacion.getMotor().obtenerPartidaString(
                "VINCU");

        boolean condicionParaDeclarante = (declaracion
                .equals(Declarantes.Declarante) && (paramVinculo.equals("B") || paramVinculo
                .equals("D")));
        boolean condicionParaConyuge = (declaracion
                .equals(Declarantes.Conyuge) && (paramVinculo.equals("C") || paramVinculo
                .equals("E")));
        boolean condicionParaUnidadFamiliar = (declaracion
                .equals(Declarantes.UnidadFamiliar) && ((auxTitular == 1 && (paramVinculo
                .equals("B") || paramVinculo.equals("D"))) || (auxTitular == 2 && (paramVinculo
                .equals("C") || paramVinculo.equals("E")))));

        // Example: Conyuge with VINCU E and OTRS 0 gives true; the same record with OTRS 1 gives
        // false.
        return ((condicionParaDeclarante || condicionParaConyuge
                || condicionParaUnidadFamiliar || paramVinculo.equals("A")) && !auxOtrasRentas
                .equals("1"));

    }

    /**
     * Tests the current DESCENDIENTES record for the VA6 path; three conditions must all hold. For
     * the date, when FADOPDLG is empty, entreFechas on FNAC must return 1; if not, entreFechas on
     * FADOPDLG must return 1. OTRS must not equal 1. For the link type, Declarante needs A, B or
     * D, Conyuge needs A, C or E, and UnidadFamiliar accepts any code.
     */
    private static boolean condicionHabCasVal(Declarantes declaracion,
            String sFecha1, String sFecha2) throws ExceptionMotor {

        String paramVinculo = Aplicacion.getMotor().obtenerPartidaString(
                "VINCU");

        String paramFadop = Aplicacion.getMotor().obtenerPartidaString(
                "FADOPDLG");

        String paramFNac = Aplicacion.getMotor().obtenerPartidaString("FNAC");

        // Read from the same record as the link type and dates; the value 1 rejects the record.
        String auxOtrosRecibos = Aplicacion.getMotor().obtenerPartidaString(
                "OTRS");

        boolean condicionParaDeclarante = (declaracion
                .equals(Declarantes.Declarante) && (paramVinculo.equals("A")
                || paramVinculo.equals("B") || paramVinculo.equals("D")));
        boolean condicionParaConyuge = (declaracion
                .equals(Declarantes.Conyuge) && (paramVinculo.equals("A")
                || paramVinculo.equals("C") || paramVinculo.equals("E")));

        // Each entreFechas result is cast to Integer and unboxed for the == 1 test, with sFecha1
        // and sFecha2 as the outer arguments. Example: Declarante, VINCU B, OTRS 0, an empty
        // FADOPDLG and an FNAC that entreFechas accepts gives true; the same record with VINCU C
        // gives false.
        return (((paramFadop.equals("") && ((Integer) Aplicacion.getMotor()
                .ejecutarFuncion(
                        "entreFechas",
                        new Object[] { sFecha1, paramFNac, sFecha2 }) == 1)) || (Integer) Aplicacion
                .getMotor().ejecutarFuncion(
                        "entreFechas",
                        new Object[] { sFecha1, paramFadop, sFecha2 }) == 1)
                && !auxOtrosRecibos.equals("1") && (condicionParaDeclarante
                || condicionParaConyuge || declaracion
                .equals(Declarantes.UnidadFamiliar)));

    }

    /**
     * Link-type test for an adopted child in DESCENDIENTESRENTAS at key clave. It uses VINCUHR
     * with the same codes as condicionHabCasEst1 and also rejects records whose R8000HR parses as
     * true. The active key is saved, moved to clave for the reads, and restored before the result
     * is combined.
     */
    private static boolean condicionCompruebaHijo1(Declarantes declaracion,
            int clave) throws Exception {
        FuncionesRenta renta = new FuncionesRenta();
        CalculosN calcs = new CalculosN();
        int auxTitular = 0;
        // For UnidadFamiliar, the titular number comes from mirarTitularConDatos and irDeclaracion
        // is called before the record is read, as in condicionHabCasEst1.
        if (declaracion.equals(Declarantes.UnidadFamiliar)) {
            auxTitular = calcs.mirarTitularConDatos();
            renta.irDeclaracion(Declarantes.UnidadFamiliar);
        }

        long claveActiva = Aplicacion.getMotor().obtenerClaveActiva(
                "DESCENDIENTESRENTAS");
        Aplicacion.getMotor().move("DESCENDIENTESRENTAS", clave);

        String paramVinculo = Aplicacion.getMotor().obtenerPartidaString(
                "VINCUHR");

        // Boolean.parseBoolean yields true only for the text true in any letter case. Null, empty
        // or other text count as false, so such records pass this test.
        boolean comprueba = Boolean.parseBoolean(Aplicacion.getMotor()
                .obtenerPartidaString("R8000HR"));

        boolean condicionParaDeclarante = (declaracion
                .equals(Declarantes.Declarante) && (paramVinculo.equals("B") || paramVinculo
                .equals("D")));
        boolean condicionParaConyuge = (declaracion
                .equals(Declarantes.Conyuge) && (paramVinculo.equals("C") || paramVinculo
                .equals("E")));
        boolean condicionParaUnidadFamiliar = (declaracion
                .equals(Declarantes.UnidadFamiliar) && ((auxTitular == 1 && (paramVinculo
                .equals("B") || paramVinculo.equals("D"))) || (auxTitular == 2 && (paramVinculo
                .equals("C") || paramVinculo.equals("E")))));

        // Restored after every read, so the caller's cursor is unchanged when the method returns.
        Aplicacion.getMotor().move("DESCENDIENTESRENTAS", claveActiva);

        // Example: Declarante with VINCUHR D and R8000HR false gives true; the same record with
        // R8000HR TRUE gives false.
        return ((condicionParaDeclarante || condicionParaConyuge
                || condicionParaUnidadFamiliar || paramVinculo.equals("A")) && !comprueba);

    }

    /**
     * Birth-branch version of condicionCompruebaHijo1: the same link-type and R8000HR tests, with
     * the extra rule that OTRSHR must not equal 1.
     */
    private static boolean condicionCompruebaHijo2(Declarantes declaracion,
            int clave) throws Exception {
        FuncionesRenta renta = new FuncionesRenta();
        CalculosN calcs = new CalculosN();
        int auxTitular = 0;

        if (declaracion.equals(Declarantes.UnidadFamiliar)) {
            auxTitular = calcs.mirarTitularConDatos();
            renta.irDeclaracion(Declarantes.UnidadFamiliar);
        }

        long claveActiva = Aplicacion.getMotor().obtenerClaveActiva(
                "DESCENDIENTESRENTAS");

        Aplicacion.getMotor().move("DESCENDIENTESRENTAS", clave);

        String paramVinculo = Aplicacion.getMotor().obtenerPartidaString(
                "VINCUHR");

        boolean comprueba = Boolean.parseBoolean(Aplicacion.getMotor()
                .obtenerPartidaString("R8000HR"));

        // Compared as text below; only the exact value 1 rejects the record.
        String auxOtrosHijo = Aplicacion.getMotor().obtenerPartidaString(
                "OTRSHR");

        boolean condicionParaDeclarante = (declaracion
                .equals(Declarantes.Declarante) && (paramVinculo.equals("B") || paramVinculo
                .equals("D")));
        boolean condicionParaConyuge = (declaracion
                .equals(Declarantes.Conyuge) && (paramVinculo.equals("C") || paramVinculo
                .equals("E")));
        boolean condicionParaUnidadFamiliar = (declaracion
                .equals(Declarantes.UnidadFamiliar) && ((auxTitular == 1 && (paramVinculo
                .equals("B") || paramVinculo.equals("D"))) || (auxTitular == 2 && (paramVinculo
                .equals("C") || paramVinculo.equals("E")))));

        Aplicacion.getMotor().move("DESCENDIENTESRENTAS", claveActiva);

        // Example: Conyuge with VINCUHR C, R8000HR false and OTRSHR 0 gives true; with OTRSHR 1 it
        // gives false.
        return ((condicionParaDeclarante || condicionParaConyuge
                || condicionParaUnidadFamiliar || paramVinculo.equals("A")) && !comprueba && !auxOtrosHijo
                .equals("1"));

    }

    /**
     * VA6 test for the DESCENDIENTESRENTAS record at clave, reading VINCUHR, FADOPDLGHR, FNACHR,
     * OTRSHR and R8000HR. All of these must hold: the date test as in condicionHabCasVal, OTRSHR
     * not 1, R8000HR not true, and the link type. The link type accepts A, B or D for Declarante,
     * A, C or E for Conyuge, and any code for UnidadFamiliar.
     */
    private static boolean condicionCompruebaHijoVal(Declarantes declaracion,
            String sFecha1, String sFecha2, int clave) throws ExceptionMotor {

        boolean esDeclarante, esDeclarante2;

        // Cambiamos clave de segmento de rentas
        long claveActiva = Aplicacion.getMotor().obtenerClaveActiva(
                "DESCENDIENTESRENTAS");
        Aplicacion.getMotor().move("DESCENDIENTESRENTAS", clave);

        boolean esHabilitado;
        String paramVinculo = Aplicacion.getMotor().obtenerPartidaString(
                "VINCUHR");

        // Comprobamos fecha de adopcion
        String paramFadop = Aplicacion.getMotor().obtenerPartidaString(
                "FADOPDLGHR");

        String paramFNac = Aplicacion.getMotor()
                .obtenerPartidaString("FNACHR");

        String auxOtrosDatos = Aplicacion.getMotor().obtenerPartidaString(
                "OTRSHR");
        // Parsed with Boolean.parseBoolean, so only the text true, in any letter case, rejects the
        // record.
        boolean comprueba2 = Boolean.parseBoolean(Aplicacion.getMotor()
                .obtenerPartidaString("R8000HR"));

        esDeclarante = declaracion.equals(Declarantes.Declarante)
                && (paramVinculo.equals("A") || paramVinculo.equals("B") || paramVinculo
                        .equals("D"));
        esDeclarante2 = declaracion.equals(Declarantes.Conyuge)
                && (paramVinculo.equals("A") || paramVinculo.equals("C") || paramVinculo
                        .equals("E"));
        // esHabilitado holds the link-type result; UnidadFamiliar is accepted without looking at
        // VINCUHR.
        esHabilitado = (esDeclarante || esDeclarante2 || declaracion
                .equals(Declarantes.UnidadFamiliar));

        // Recuperamos clave que teniamos
        Aplicacion.getMotor().move("DESCENDIENTESRENTAS", claveActiva);

        // The key is already restored at this point, so the date tests work only on the strings
        // held in locals. Example: Declarante, VINCUHR A, OTRSHR 0, R8000HR false, an empty
        // FADOPDLGHR and an FNACHR that entreFechas accepts gives true; the same record with
        // R8000HR true gives false.
        return (((paramFadop.equals("") && ((Integer) Aplicacion
                .getMotor().ejecutarFuncion(
                        "entreFechas",
                        new Object[] { sFecha1, paramFNac, sFecha2 }) == 1)) || (Integer) Aplicacion
                .getMotor().ejecutarFuncion(
                        "entreFechas",
                        new Object[] { sFecha1, paramFadop, sFecha2 }) == 1)
                && !auxOtrosDatos.equals("1")
                && esHabilitado

                && !comprueba2);

    }

}
