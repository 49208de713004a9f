/*
 * Builds a fixed Swing form: a block of four rows, each with three text fields, plus two single
 * fields below it for a total and for the part that comes from organic farming. Every field is
 * placed on one GridBagLayout grid, and read-only text panes head the columns and label the rows.
 * The constructor builds the components with initComponents first, then adds the constructor's
 * suffix to their names, then sets help topics. It then hands the panel to AEATmotorCtrlDocument,
 * AEATmotorListener and the component list. traducirEspecial later replaces the fixed Spanish
 * texts with resource strings, using either the suffix-keyed set or the default set. The
 * AEATcontenedores methods that do work pass straight through to the component list; the others
 * have empty bodies.
 */
package es.selbezo.pare.re14.gui.Dialogos;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.AEATmotorCtrlDocument;
import es.selbezo.pare.componentes.AEATmotorListener;
import es.selbezo.pare.componentes.JPanelRenta;
import es.selbezo.pare.componentes.JTextPaneRaya;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JTextField;
import javax.swing.border.TitledBorder;

/**
 * The panel is a JPanelRenta that meets the AEATcontenedores contract. The contract methods
 * cargar, raiz, getError and tieneContenido return whatever mlComponentes reports, so the panel
 * keeps no load, error or content state of its own.
 */
public final class JPanelElem1VMAGPV01 extends JPanelRenta implements
        AEATcontenedores {

    /**
     * Declaración de variables
     */

    /**
     * Lista de componentes y utilidades
     */

    private final static long serialVersionUID = 1L;
    /**
     * The component list this panel reports through. It is built as an AEATListaConMotor when the
     * instance is created, before the constructor body runs. The constructor's final step passes
     * the panel to contenedor(this), so the list knows the panel only once it is fully built and
     * named.
     */
    private AEATlistaComponentes mlComponentes = new AEATListaConMotor();

    /**
     * Holds the suffix from the constructor argument; the empty-string default is replaced before
     * any component exists. The suffix is added to every field name, and the value "E5AU03"
     * switches traducirEspecial to its keyed texts. A null argument is kept as null, so string
     * concatenation turns V01IR1 into V01IR1null, while traducirEspecial's null check sends it to
     * the default branch.
     */
    private String sSufijo = "";
    // fin utilidades

    /**
     * Constructor de la clase
     */

    public JPanelElem1VMAGPV01(final String entrada) {
        // Inicializar formulario

        sSufijo = entrada;

        // This must run before every later statement in the constructor, because it creates all
        // the fields. The renaming and help-topic calls below dereference those fields and would
        // throw NullPointerException if they were still null.
        initComponents();

        // Runs after initComponents so the plain names set there (for example V01IR1) are
        // overwritten with suffixed ones. With entrada "A7" the field becomes V01IR1A7; with an
        // empty entrada the names stay as they were.
        initRestoComponentes();
        // Gives the panel a fixed pixel size. If the panel sits in a container that has a layout
        // manager, that manager can still resize it when it lays out its children.
        setSize(783, 420);
        // Activamos ayuda contextual
        jTFV01IR1
                .putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");

        // Each of the twelve row fields gets the same HELPTOPIC value, stored as a Swing client
        // property under that key. The total field jTFV01TR and the organic-share field
        // jTFV01RNRAE get no HELPTOPIC here.
        jTFV01XR1
                .putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");

        jTFV01RNR1
                .putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");

        jTFV01IR2
                .putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");

        jTFV01XR2
                .putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");

        jTFV01RNR2
                .putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");

        jTFV01IR3
                .putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");

        jTFV01XR3
                .putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");

        jTFV01RNR3
                .putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");

        jTFV01IR4
                .putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");

        jTFV01XR4
                .putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");

        // This is the last of the twelve help-topic assignments. The document and listener
        // registrations that follow run after every name carries its suffix and every help topic
        // is set, so anything those calls read from the components sees these final values.
        jTFV01RNR4
                .putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");

        // Ahora ponemos los document de componentes en la extensa.
        AEATmotorCtrlDocument.annadirDocument(this);
        // ponemos el actionListener
        AEATmotorListener.annadirListeners(this);

        // Registra el propio panel en la lista de componentes
        mlComponentes.contenedor(this);
    }

    /*
     * Metodos que actualizan el nombre de los objetos del panel
     */
    private void initRestoComponentes() {
        // Each name is a fixed code with the suffix added after it. The codes show the column (IR,
        // XR, RNR) and the row number 1 to 4, so every field has a distinct name within this
        // panel.
        jTFV01IR1.setName("V01IR1" + sSufijo);

        jTFV01XR1.setName("V01XR1" + sSufijo);

        jTFV01RNR1.setName("V01RNR1" + sSufijo);

        jTFV01IR2.setName("V01IR2" + sSufijo);

        jTFV01XR2.setName("V01XR2" + sSufijo);

        jTFV01RNR2.setName("V01RNR2" + sSufijo);

        jTFV01IR3.setName("V01IR3" + sSufijo);

        jTFV01XR3.setName("V01XR3" + sSufijo);

        jTFV01RNR3.setName("V01RNR3" + sSufijo);

        jTFV01IR4.setName("V01IR4" + sSufijo);

        jTFV01XR4.setName("V01XR4" + sSufijo);

        jTFV01RNR4.setName("V01RNR4" + sSufijo);

        // The total and organic-share fields are renamed the same way, even though they get no
        // help topic and traducirEspecial never changes their texts. Fourteen fields are renamed
        // in all; the six text panes keep their plain textpane names.
        jTFV01TR.setName("V01TR" + sSufijo);

        // This is the last rename. Any field added in initComponents that should follow the suffix
        // rule needs a matching line in this method.
        jTFV01RNRAE.setName("V01RNRAE" + sSufijo);
    }

    /**
     * Sets the header text and the tooltip, accessible name and accessible description of the
     * twelve row fields from Aplicacion's resource strings. It relies on the fields that
     * initComponents created, which the constructor always builds first, so it can be called at
     * any time after construction. Only the exact suffix "E5AU03" picks the keyed branch; any
     * other value, including null or the empty string, picks the default keys.
     */
    public void traducirEspecial() {
        // Si es una página especial se crea en los tooltip, nombres
        if (sSufijo != null && sSufijo.equals("E5AU03")) {
            // In the keyed branch the resource key is the base key with a dot and the suffix
            // added. The header pane reads JDlgVMAGPV01.T3.E5AU03, and every field text reads
            // JDlgVMAGPV01.T2.E5AU03.
            jTPtextpane0.setText(Aplicacion.getmResource().getString(
                    "JDlgVMAGPV01.T3." + sSufijo));

            // Each field's three texts are built from the same resource string with a label added
            // after it: the column word (ingresos, indice, rendimiento neto) and the row number.
            // The resource is looked up again for each of the three properties instead of being
            // read once.
            jTFV01IR1.setToolTipText(Aplicacion.getmResource().getString(
                    "JDlgVMAGPV01.T2." + sSufijo)
                    + "  : ingresos 1");
            // The accessible name and description get the same string as the tooltip, so screen
            // readers hear the resource text plus the column and row label.
            jTFV01IR1.getAccessibleContext().setAccessibleName(
                    Aplicacion.getmResource().getString(
                            "JDlgVMAGPV01.T2." + sSufijo)
                            + " : ingresos 1");
            jTFV01IR1.getAccessibleContext().setAccessibleDescription(
                    Aplicacion.getmResource().getString(
                            "JDlgVMAGPV01.T2." + sSufijo)
                            + " : ingresos 1");
            // The index column uses the label "indice" plus the row number, the same way the
            // income column uses "ingresos".
            jTFV01XR1.setToolTipText(Aplicacion.getmResource().getString(
                    "JDlgVMAGPV01.T2." + sSufijo)
                    + " : indice 1");
            jTFV01XR1.getAccessibleContext().setAccessibleName(
                    Aplicacion.getmResource().getString(
                            "JDlgVMAGPV01.T2." + sSufijo)
                            + " : indice 1");
            jTFV01XR1.getAccessibleContext().setAccessibleDescription(
                    Aplicacion.getmResource().getString(
                            "JDlgVMAGPV01.T2." + sSufijo)
                            + " : indice 1");
            // The net-yield column finishes row 1. The same three-property block then repeats for
            // rows 2 to 4, and only the number in the label changes.
            jTFV01RNR1.setToolTipText(Aplicacion.getmResource().getString(
                    "JDlgVMAGPV01.T2." + sSufijo)
                    + " : rendimiento neto 1");
            jTFV01RNR1.getAccessibleContext().setAccessibleName(
                    Aplicacion.getmResource().getString(
                            "JDlgVMAGPV01.T2." + sSufijo)
                            + " : rendimiento neto 1");
            jTFV01RNR1.getAccessibleContext().setAccessibleDescription(
                    Aplicacion.getmResource().getString(
                            "JDlgVMAGPV01.T2." + sSufijo)
                            + " : rendimiento neto 1");
            // Row 2 begins here. The resource key stays the same; only the label changes from 1 to
            // 2.
            jTFV01IR2.setToolTipText(Aplicacion.getmResource().getString(
                    "JDlgVMAGPV01.T2." + sSufijo)
                    + " : ingresos 2");
            jTFV01IR2.getAccessibleContext().setAccessibleName(
                    Aplicacion.getmResource().getString(
                            "JDlgVMAGPV01.T2." + sSufijo)
                            + " : ingresos 2");
            jTFV01IR2.getAccessibleContext().setAccessibleDescription(
                    Aplicacion.getmResource().getString(
                            "JDlgVMAGPV01.T2." + sSufijo)
                            + " : ingresos 2");
            jTFV01XR2.setToolTipText(Aplicacion.getmResource().getString(
                    "JDlgVMAGPV01.T2." + sSufijo)
                    + " : indice 2");
            jTFV01XR2.getAccessibleContext().setAccessibleName(
                    Aplicacion.getmResource().getString(
                            "JDlgVMAGPV01.T2." + sSufijo)
                            + " : indice 2");
            jTFV01XR2.getAccessibleContext().setAccessibleDescription(
                    Aplicacion.getmResource().getString(
                            "JDlgVMAGPV01.T2." + sSufijo)
                            + " : indice 2");
            jTFV01RNR2.setToolTipText(Aplicacion.getmResource().getString(
                    "JDlgVMAGPV01.T2." + sSufijo)
                    + " : rendimiento neto 2");
            jTFV01RNR2.getAccessibleContext().setAccessibleName(
                    Aplicacion.getmResource().getString(
                            "JDlgVMAGPV01.T2." + sSufijo)
                            + " : rendimiento neto 2");
            jTFV01RNR2.getAccessibleContext().setAccessibleDescription(
                    Aplicacion.getmResource().getString(
                            "JDlgVMAGPV01.T2." + sSufijo)
                            + " : rendimiento neto 2");
            // Row 3 begins with the income field, using the same keyed resource string.
            jTFV01IR3.setToolTipText(Aplicacion.getmResource().getString(
                    "JDlgVMAGPV01.T2." + sSufijo)
                    + " : ingresos 3");
            jTFV01IR3.getAccessibleContext().setAccessibleName(
                    Aplicacion.getmResource().getString(
                            "JDlgVMAGPV01.T2." + sSufijo)
                            + " : ingresos 3");
            jTFV01IR3.getAccessibleContext().setAccessibleDescription(
                    Aplicacion.getmResource().getString(
                            "JDlgVMAGPV01.T2." + sSufijo)
                            + " : ingresos 3");
            jTFV01XR3.setToolTipText(Aplicacion.getmResource().getString(
                    "JDlgVMAGPV01.T2." + sSufijo)
                    + " : indice 3");
            jTFV01XR3.getAccessibleContext().setAccessibleName(
                    Aplicacion.getmResource().getString(
                            "JDlgVMAGPV01.T2." + sSufijo)
                            + " : indice 3");
            jTFV01XR3.getAccessibleContext().setAccessibleDescription(
                    Aplicacion.getmResource().getString(
                            "JDlgVMAGPV01.T2." + sSufijo)
                            + " : indice 3");
            jTFV01RNR3.setToolTipText(Aplicacion.getmResource().getString(
                    "JDlgVMAGPV01.T2." + sSufijo)
                    + " : rendimiento neto 3");
            jTFV01RNR3.getAccessibleContext().setAccessibleName(
                    Aplicacion.getmResource().getString(
                            "JDlgVMAGPV01.T2." + sSufijo)
                            + " : rendimiento neto 3");
            jTFV01RNR3.getAccessibleContext().setAccessibleDescription(
                    Aplicacion.getmResource().getString(
                            "JDlgVMAGPV01.T2." + sSufijo)
                            + " : rendimiento neto 3");
            // Row 4 begins; this is the last row of the three-column block.
            jTFV01IR4.setToolTipText(Aplicacion.getmResource().getString(
                    "JDlgVMAGPV01.T2." + sSufijo)
                    + " : ingresos 4");
            jTFV01IR4.getAccessibleContext().setAccessibleName(
                    Aplicacion.getmResource().getString(
                            "JDlgVMAGPV01.T2." + sSufijo)
                            + " : ingresos 4");
            jTFV01IR4.getAccessibleContext().setAccessibleDescription(
                    Aplicacion.getmResource().getString(
                            "JDlgVMAGPV01.T2." + sSufijo)
                            + " : ingresos 4");
            jTFV01XR4.setToolTipText(Aplicacion.getmResource().getString(
                    "JDlgVMAGPV01.T2." + sSufijo)
                    + " : indice 4");
            jTFV01XR4.getAccessibleContext().setAccessibleName(
                    Aplicacion.getmResource().getString(
                            "JDlgVMAGPV01.T2." + sSufijo)
                            + " : indice 4");
            jTFV01XR4.getAccessibleContext().setAccessibleDescription(
                    Aplicacion.getmResource().getString(
                            "JDlgVMAGPV01.T2." + sSufijo)
                            + " : indice 4");
            jTFV01RNR4.setToolTipText(Aplicacion.getmResource().getString(
                    "JDlgVMAGPV01.T2." + sSufijo)
                    + " : rendimiento neto 4");
            jTFV01RNR4.getAccessibleContext().setAccessibleName(
                    Aplicacion.getmResource().getString(
                            "JDlgVMAGPV01.T2." + sSufijo)
                            + " : rendimiento neto 4");
            // This ends the keyed branch. The total and organic-share fields keep the tooltips set
            // in initComponents in both branches.
            jTFV01RNR4.getAccessibleContext().setAccessibleDescription(
                    Aplicacion.getmResource().getString(
                            "JDlgVMAGPV01.T2." + sSufijo)
                            + " : rendimiento neto 4");
        } // if
        else {
            // configuramos el jPanelElemento1

            jTPtextpane0.setText(Aplicacion.getmResource().getString(
                    "JDlgVMAGPV01.T3"));

            // The default branch uses keys with no suffix: T3 for the header and T4 for every
            // field. The label follows a colon with no space before it. For example, if T4
            // resolves to S, the row-2 index field gets "S: indice 2".
            jTFV01IR1.setToolTipText(Aplicacion.getmResource().getString(
                    "JDlgVMAGPV01.T4")
                    + ": Ingresos 1");
            // As in the keyed branch, the accessible name repeats the resource text plus the
            // column and row label.
            jTFV01IR1.getAccessibleContext().setAccessibleName(
                    Aplicacion.getmResource().getString("JDlgVMAGPV01.T4")
                            + ": ingresos 1");
            jTFV01IR1.getAccessibleContext().setAccessibleDescription(
                    Aplicacion.getmResource().getString("JDlgVMAGPV01.T4")
                            + ": ingresos 1");
            jTFV01XR1.setToolTipText(Aplicacion.getmResource().getString(
                    "JDlgVMAGPV01.T4")
                    + ": indice 1");
            jTFV01XR1.getAccessibleContext().setAccessibleName(
                    Aplicacion.getmResource().getString("JDlgVMAGPV01.T4")
                            + ": indice 1");
            jTFV01XR1.getAccessibleContext().setAccessibleDescription(
                    Aplicacion.getmResource().getString("JDlgVMAGPV01.T4")
                            + ": indice 1");
            jTFV01RNR1.setToolTipText(Aplicacion.getmResource().getString(
                    "JDlgVMAGPV01.T4")
                    + ": rendimiento neto 1");
            jTFV01RNR1.getAccessibleContext().setAccessibleName(
                    Aplicacion.getmResource().getString("JDlgVMAGPV01.T4")
                            + ": rendimiento neto 1");
            jTFV01RNR1.getAccessibleContext().setAccessibleDescription(
                    Aplicacion.getmResource().getString("JDlgVMAGPV01.T4")
                            + ": rendimiento neto 1");
            // Row 2 of the default branch follows the same pattern as row 1.
            jTFV01IR2.setToolTipText(Aplicacion.getmResource().getString(
                    "JDlgVMAGPV01.T4")
                    + ": ingresos 2");
            jTFV01IR2.getAccessibleContext().setAccessibleName(
                    Aplicacion.getmResource().getString("JDlgVMAGPV01.T4")
                            + ": ingresos 2");
            jTFV01IR2.getAccessibleContext().setAccessibleDescription(
                    Aplicacion.getmResource().getString("JDlgVMAGPV01.T4")
                            + ": ingresos 2");
            jTFV01XR2.setToolTipText(Aplicacion.getmResource().getString(
                    "JDlgVMAGPV01.T4")
                    + ": indice 2");
            jTFV01XR2.getAccessibleContext().setAccessibleName(
                    Aplicacion.getmResource().getString("JDlgVMAGPV01.T4")
                            + ": indice 2");
            jTFV01XR2.getAccessibleContext().setAccessibleDescription(
                    Aplicacion.getmResource().getString("JDlgVMAGPV01.T4")
                            + ": indice 2");
            jTFV01RNR2.setToolTipText(Aplicacion.getmResource().getString(
                    "JDlgVMAGPV01.T4")
                    + ": rendimiento neto 2");
            jTFV01RNR2.getAccessibleContext().setAccessibleName(
                    Aplicacion.getmResource().getString("JDlgVMAGPV01.T4")
                            + ": rendimiento neto 2");
            jTFV01RNR2.getAccessibleContext().setAccessibleDescription(
                    Aplicacion.getmResource().getString("JDlgVMAGPV01.T4")
                            + ": rendimiento neto 2");
            // Row 3 of the default branch.
            jTFV01IR3.setToolTipText(Aplicacion.getmResource().getString(
                    "JDlgVMAGPV01.T4")
                    + ": ingresos 3");
            jTFV01IR3.getAccessibleContext().setAccessibleName(
                    Aplicacion.getmResource().getString("JDlgVMAGPV01.T4")
                            + ": ingresos 3");
            jTFV01IR3.getAccessibleContext().setAccessibleDescription(
                    Aplicacion.getmResource().getString("JDlgVMAGPV01.T4")
                            + ": ingresos 3");
            jTFV01XR3.setToolTipText(Aplicacion.getmResource().getString(
                    "JDlgVMAGPV01.T4")
                    + ": indice 3");
            jTFV01XR3.getAccessibleContext().setAccessibleName(
                    Aplicacion.getmResource().getString("JDlgVMAGPV01.T4")
                            + ": indice 3");
            jTFV01XR3.getAccessibleContext().setAccessibleDescription(
                    Aplicacion.getmResource().getString("JDlgVMAGPV01.T4")
                            + ": indice 3");
            jTFV01RNR3.setToolTipText(Aplicacion.getmResource().getString(
                    "JDlgVMAGPV01.T4")
                    + ": rendimiento neto 3");
            jTFV01RNR3.getAccessibleContext().setAccessibleName(
                    Aplicacion.getmResource().getString("JDlgVMAGPV01.T4")
                            + ": rendimiento neto 3");
            jTFV01RNR3.getAccessibleContext().setAccessibleDescription(
                    Aplicacion.getmResource().getString("JDlgVMAGPV01.T4")
                            + ": rendimiento neto 3");
            // Row 4 of the default branch.
            jTFV01IR4.setToolTipText(Aplicacion.getmResource().getString(
                    "JDlgVMAGPV01.T4")
                    + ": ingresos 4");
            jTFV01IR4.getAccessibleContext().setAccessibleName(
                    Aplicacion.getmResource().getString("JDlgVMAGPV01.T4")
                            + ": ingresos 4");
            jTFV01IR4.getAccessibleContext().setAccessibleDescription(
                    Aplicacion.getmResource().getString("JDlgVMAGPV01.T4")
                            + ": ingresos 4");
            jTFV01XR4.setToolTipText(Aplicacion.getmResource().getString(
                    "JDlgVMAGPV01.T4")
                    + ": indice 4");
            jTFV01XR4.getAccessibleContext().setAccessibleName(
                    Aplicacion.getmResource().getString("JDlgVMAGPV01.T4")
                            + ": indice 4");
            jTFV01XR4.getAccessibleContext().setAccessibleDescription(
                    Aplicacion.getmResource().getString("JDlgVMAGPV01.T4")
                            + ": indice 4");
            jTFV01RNR4.setToolTipText(Aplicacion.getmResource().getString(
                    "JDlgVMAGPV01.T4")
                    + ": rendimiento neto 4");
            jTFV01RNR4.getAccessibleContext().setAccessibleName(
                    Aplicacion.getmResource().getString("JDlgVMAGPV01.T4")
                            + ": rendimiento neto 4");
            // This is the last assignment; after either branch all twelve row fields have
            // resource-based texts, while the two lower fields keep their fixed ones.
            jTFV01RNR4.getAccessibleContext().setAccessibleDescription(
                    Aplicacion.getmResource().getString("JDlgVMAGPV01.T4")
                            + ": rendimiento neto 4");
        }
    }

    // Inicializa todos los paneles y componentes del dialogo
    private void initComponents() {
        // A single GridBagConstraints reference is reused, but a fresh object is given to it
        // before each add. This way no setting from one component carries over to the next.
        GridBagConstraints gridBagConstraints;

        // The six text panes are created together here, while each text field is created just
        // before it is added. The comments on these lines name each pane's fixed text.
        jTPtextpane0 = new JTextPaneRaya(); // Ganado porcino de carne...
        jTPtextpane4 = new JTextPaneRaya(); // TOTAL
        jTPtextpane5 = new JTextPaneRaya(); // Parte del rendimiento neto...
        jTPtextpane1 = new JTextPaneRaya(); // INGRESOS
        jTPtextpane2 = new JTextPaneRaya(); // INDICE
        jTPtextpane3 = new JTextPaneRaya(); // RDTO. NETO

        // This names the panel itself, separately from the field names that initRestoComponentes
        // suffixes. The leading @ is part of the name as given.
        setName("@JPanelElem1VMAGPV01");
        // The panel's settings are stored as string client properties, so "true" and "false" are
        // strings, not Boolean objects. No code in this class reads them back.
        putClientProperty("tamx", "5");
        putClientProperty("tamy", "4");
        putClientProperty("gestorlistener", "false");
        putClientProperty("listalistener", "true");
        putClientProperty("titulopagina", "false");
        putClientProperty("indLabel", "0");
        putClientProperty("indText", "5");
        // An empty-title TitledBorder draws a border around the grid with no caption.
        setBorder(new TitledBorder(""));
        // Every component below is placed by grid cell. Columns 0 to 3 and rows 0 to 6 are used:
        // row 0 holds the headers, rows 1 to 4 the data, and rows 5 and 6 the two lower fields.
        setLayout(new GridBagLayout());
        // Componentes

        // jTetiqueta
        jTPtextpane0.setFormato(0, false, false, false,
                false);
        // This pane labels the data block from column 0.
        jTPtextpane0.setName("textpane0");
        jTPtextpane0.setText("Ganado porcino de carne, \nexplotaci\u00f3n extensiva");
        jTPtextpane0.setEditable(false);
        jTPtextpane0.setFocusCycleRoot(false);
        // Like every pane here, it cannot be edited or take focus, so keyboard focus moves only
        // among the text fields.
        jTPtextpane0.setFocusable(false);
        jTPtextpane0.setRequestFocusEnabled(false);
        jTPtextpane0.setOpaque(false);
        jTPtextpane0.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        // A grid height of 3 lets the label cover rows 1 to 3 of column 0, beside the first three
        // data rows.
        gridBagConstraints.gridheight = 3;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        // The 20-pixel right inset keeps a gap between the row label and the income column.
        gridBagConstraints.insets.right = 20;
        gridBagConstraints.insets.top = 0;
        add(jTPtextpane0, gridBagConstraints);

        // jTCampo
        gridBagConstraints = new GridBagConstraints();

        // Every field starts with empty text, so nothing shows until values are loaded.
        jTFV01IR1 = new JTextField("");
        // This plain name is temporary; the constructor adds the suffix once initComponents
        // returns.
        jTFV01IR1.setName("V01IR1");
        // Income and net-yield fields are 12 columns wide, while the index fields are 4, which
        // sets their preferred widths.
        jTFV01IR1.setColumns(12);
        // Until traducirEspecial runs, all twelve row fields show the same fixed tooltip,
        // accessible name and description, with nothing to tell rows or columns apart.
        jTFV01IR1.setToolTipText("Ganado porcino de carne, explotaci\u00f3n extensiva");
        jTFV01IR1.getAccessibleContext().setAccessibleName("Ganado porcino de carne, explotaci\u00f3n extensiva");
        jTFV01IR1.getAccessibleContext().setAccessibleDescription("Ganado porcino de carne, explotaci\u00f3n extensiva");

        // Column 1, row 1: the fill is NONE and the weight is zero, so the field keeps its
        // preferred width and sits at the left of its cell.
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.NONE;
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
        // A 10-pixel right inset separates the income column from the index column; the index
        // column uses the same gap.
        gridBagConstraints.insets.right = 10;
        gridBagConstraints.insets.top = 0;
        add(jTFV01IR1, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();

        jTFV01XR1 = new JTextField("");
        jTFV01XR1.setName("V01XR1");
        // The narrow 4-column width sets the index field's preferred size.
        jTFV01XR1.setColumns(4);
        jTFV01XR1.setToolTipText("Ganado porcino de carne, explotaci\u00f3n extensiva");
        jTFV01XR1.getAccessibleContext().setAccessibleName("Ganado porcino de carne, explotaci\u00f3n extensiva");
        jTFV01XR1.getAccessibleContext().setAccessibleDescription("Ganado porcino de carne, explotaci\u00f3n extensiva");

        // Index fields are centered in column 2, under the centered ÍNDICE header.
        gridBagConstraints.anchor = GridBagConstraints.CENTER;
        gridBagConstraints.fill = GridBagConstraints.NONE;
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
        gridBagConstraints.insets.right = 10;
        gridBagConstraints.insets.top = 0;
        add(jTFV01XR1, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();

        jTFV01RNR1 = new JTextField("");
        jTFV01RNR1.setName("V01RNR1");
        jTFV01RNR1.setColumns(12);
        jTFV01RNR1.setToolTipText("Ganado porcino de carne, explotaci\u00f3n extensiva");
        jTFV01RNR1.getAccessibleContext().setAccessibleName("Ganado porcino de carne, explotaci\u00f3n extensiva");
        jTFV01RNR1.getAccessibleContext().setAccessibleDescription("Ganado porcino de carne, explotaci\u00f3n extensiva");

        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        // Net-yield fields go in column 3, the last column, so their right inset is 0.
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        add(jTFV01RNR1, gridBagConstraints);

        // jTCampo
        gridBagConstraints = new GridBagConstraints();

        jTFV01IR2 = new JTextField("");
        jTFV01IR2.setName("V01IR2");
        jTFV01IR2.setColumns(12);
        jTFV01IR2.setToolTipText("Ganado porcino de carne, explotaci\u00f3n extensiva");
        jTFV01IR2.getAccessibleContext().setAccessibleName("Ganado porcino de carne, explotaci\u00f3n extensiva");
        jTFV01IR2.getAccessibleContext().setAccessibleDescription("Ganado porcino de carne, explotaci\u00f3n extensiva");

        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 1;
        // Row 2 repeats row 1's constraints; only gridy changes to 2.
        gridBagConstraints.gridy = 2;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 10;
        gridBagConstraints.insets.top = 0;
        add(jTFV01IR2, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();

        jTFV01XR2 = new JTextField("");
        jTFV01XR2.setName("V01XR2");
        jTFV01XR2.setColumns(4);
        jTFV01XR2.setToolTipText("Ganado porcino de carne, explotaci\u00f3n extensiva");
        jTFV01XR2.getAccessibleContext().setAccessibleName("Ganado porcino de carne, explotaci\u00f3n extensiva");
        jTFV01XR2.getAccessibleContext().setAccessibleDescription("Ganado porcino de carne, explotaci\u00f3n extensiva");

        gridBagConstraints.anchor = GridBagConstraints.CENTER;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        // The row-2 index field stays in column 2, so the columns stay lined up from row to row.
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 10;
        gridBagConstraints.insets.top = 0;
        add(jTFV01XR2, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();

        jTFV01RNR2 = new JTextField("");
        jTFV01RNR2.setName("V01RNR2");
        jTFV01RNR2.setColumns(12);
        jTFV01RNR2.setToolTipText("Ganado porcino de carne, explotaci\u00f3n extensiva");
        jTFV01RNR2.getAccessibleContext().setAccessibleName("Ganado porcino de carne, explotaci\u00f3n extensiva");
        jTFV01RNR2.getAccessibleContext().setAccessibleDescription("Ganado porcino de carne, explotaci\u00f3n extensiva");

        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        add(jTFV01RNR2, gridBagConstraints);

        // jTCampo
        gridBagConstraints = new GridBagConstraints();

        jTFV01IR3 = new JTextField("");
        jTFV01IR3.setName("V01IR3");
        jTFV01IR3.setColumns(12);
        jTFV01IR3.setToolTipText("Ganado porcino de carne, explotaci\u00f3n extensiva");
        jTFV01IR3.getAccessibleContext().setAccessibleName("Ganado porcino de carne, explotaci\u00f3n extensiva");
        jTFV01IR3.getAccessibleContext().setAccessibleDescription("Ganado porcino de carne, explotaci\u00f3n extensiva");

        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 1;
        // Row 3 starts at gridy 3; this is the last row beside the label that spans three rows.
        gridBagConstraints.gridy = 3;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 10;
        gridBagConstraints.insets.top = 0;
        add(jTFV01IR3, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();

        jTFV01XR3 = new JTextField("");
        jTFV01XR3.setName("V01XR3");
        jTFV01XR3.setColumns(4);
        jTFV01XR3.setToolTipText("Ganado porcino de carne, explotaci\u00f3n extensiva");
        jTFV01XR3.getAccessibleContext().setAccessibleName("Ganado porcino de carne, explotaci\u00f3n extensiva");
        jTFV01XR3.getAccessibleContext().setAccessibleDescription("Ganado porcino de carne, explotaci\u00f3n extensiva");

        gridBagConstraints.anchor = GridBagConstraints.CENTER;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 10;
        gridBagConstraints.insets.top = 0;
        add(jTFV01XR3, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();

        jTFV01RNR3 = new JTextField("");
        jTFV01RNR3.setName("V01RNR3");
        jTFV01RNR3.setColumns(12);
        jTFV01RNR3.setToolTipText("Ganado porcino de carne, explotaci\u00f3n extensiva");
        jTFV01RNR3.getAccessibleContext().setAccessibleName("Ganado porcino de carne, explotaci\u00f3n extensiva");
        jTFV01RNR3.getAccessibleContext().setAccessibleDescription("Ganado porcino de carne, explotaci\u00f3n extensiva");

        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.NONE;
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
        add(jTFV01RNR3, gridBagConstraints);

        // jTCampo
        gridBagConstraints = new GridBagConstraints();

        jTFV01IR4 = new JTextField("");
        jTFV01IR4.setName("V01IR4");
        jTFV01IR4.setColumns(12);
        jTFV01IR4.setToolTipText("Ganado porcino de carne, explotaci\u00f3n extensiva");
        jTFV01IR4.getAccessibleContext().setAccessibleName("Ganado porcino de carne, explotaci\u00f3n extensiva");
        jTFV01IR4.getAccessibleContext().setAccessibleDescription("Ganado porcino de carne, explotaci\u00f3n extensiva");

        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 1;
        // Row 4 sits at gridy 4, below where the column-0 label ends.
        gridBagConstraints.gridy = 4;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 10;
        gridBagConstraints.insets.top = 0;
        add(jTFV01IR4, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();

        jTFV01XR4 = new JTextField("");
        jTFV01XR4.setName("V01XR4");
        jTFV01XR4.setColumns(4);
        jTFV01XR4.setToolTipText("Ganado porcino de carne, explotaci\u00f3n extensiva");
        jTFV01XR4.getAccessibleContext().setAccessibleName("Ganado porcino de carne, explotaci\u00f3n extensiva");
        jTFV01XR4.getAccessibleContext().setAccessibleDescription("Ganado porcino de carne, explotaci\u00f3n extensiva");

        gridBagConstraints.anchor = GridBagConstraints.CENTER;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 10;
        gridBagConstraints.insets.top = 0;
        add(jTFV01XR4, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();

        jTFV01RNR4 = new JTextField("");
        jTFV01RNR4.setName("V01RNR4");
        jTFV01RNR4.setColumns(12);
        jTFV01RNR4.setToolTipText("Ganado porcino de carne, explotaci\u00f3n extensiva");
        jTFV01RNR4.getAccessibleContext().setAccessibleName("Ganado porcino de carne, explotaci\u00f3n extensiva");
        jTFV01RNR4.getAccessibleContext().setAccessibleDescription("Ganado porcino de carne, explotaci\u00f3n extensiva");

        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        // This is the last data-row field; the header panes and the lower total rows are added
        // after it.
        add(jTFV01RNR4, gridBagConstraints);

        // jTetiqueta
        jTPtextpane1.setFormato(0, false, false, false,
                false);
        jTPtextpane1.setName("textpane1");
        // The column headers sit in row 0, above columns 1 to 3, with no label in column 0.
        jTPtextpane1.setText("INGRESOS");
        jTPtextpane1.setEditable(false);
        jTPtextpane1.setFocusCycleRoot(false);
        jTPtextpane1.setFocusable(false);
        jTPtextpane1.setRequestFocusEnabled(false);
        jTPtextpane1.setOpaque(false);
        jTPtextpane1.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.CENTER;
        gridBagConstraints.fill = GridBagConstraints.NONE;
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
        add(jTPtextpane1, gridBagConstraints);

        // jTPtextpane2
        jTPtextpane2.setFormato(0, false, false, false,
                false);
        jTPtextpane2.setName("textpane2");
        jTPtextpane2.setText("\u00cdNDICE");
        jTPtextpane2.setEditable(false);
        jTPtextpane2.setFocusCycleRoot(false);
        jTPtextpane2.setFocusable(false);
        jTPtextpane2.setRequestFocusEnabled(false);
        jTPtextpane2.setOpaque(false);
        jTPtextpane2.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.CENTER;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        // This 10-pixel right inset matches the index fields' gap, so the header and its fields
        // line up.
        gridBagConstraints.insets.right = 10;
        gridBagConstraints.insets.top = 0;
        add(jTPtextpane2, gridBagConstraints);

        // jTPtextpane3
        jTPtextpane3.setFormato(0, false, false, false,
                false);
        jTPtextpane3.setName("textpane3");
        // The net-yield header sits above column 3 with no right inset, the same as the fields
        // below it.
        jTPtextpane3.setText("RDTO. NETO");
        jTPtextpane3.setEditable(false);
        jTPtextpane3.setFocusCycleRoot(false);
        jTPtextpane3.setFocusable(false);
        jTPtextpane3.setRequestFocusEnabled(false);
        jTPtextpane3.setOpaque(false);
        jTPtextpane3.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.CENTER;
        gridBagConstraints.fill = GridBagConstraints.NONE;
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
        add(jTPtextpane3, gridBagConstraints);

        // jTPtextpane4
        jTPtextpane4.setFormato(0, false, true);
        // This pane is set up with the three-argument setFormato, unlike the header panes, which
        // use the five-argument form.
        jTPtextpane4.setName("textpane4");
        jTPtextpane4.setText("TOTAL");
        jTPtextpane4.setEditable(false);
        jTPtextpane4.setFocusCycleRoot(false);
        jTPtextpane4.setFocusable(false);
        jTPtextpane4.setRequestFocusEnabled(false);
        jTPtextpane4.setOpaque(false);
        jTPtextpane4.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.EAST;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        // A grid width of 3 spreads the label across columns 0 to 2, so the total field in column
        // 3 sits straight under the net-yield column.
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 5;
        // ipadx adds 10 pixels to the label's minimum width, and the fill is HORIZONTAL, so the
        // label stretches across its three columns.
        gridBagConstraints.ipadx = 10;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        // A top inset of 15 pixels sets the total row apart from the data rows above.
        gridBagConstraints.insets.top = 15;
        add(jTPtextpane4, gridBagConstraints);

        // jTCampo
        gridBagConstraints = new GridBagConstraints();

        // The total field takes the same 12-column width as the net-yield fields.
        jTFV01TR = new JTextField("");
        jTFV01TR.setName("V01TR");
        jTFV01TR.setColumns(12);
        // These fixed texts for the total field are never replaced by traducirEspecial.
        jTFV01TR.setToolTipText("Total");
        jTFV01TR.getAccessibleContext().setAccessibleName("Total");
        jTFV01TR.getAccessibleContext().setAccessibleDescription("Total");

        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 15;
        add(jTFV01TR, gridBagConstraints);

        // jTetiqueta
        jTPtextpane5.setFormato(0, false, true);
        jTPtextpane5.setName("textpane5");
        // The organic-share label uses the same three-column span as TOTAL, one row lower.
        jTPtextpane5.setText("Parte del rdto. neto resultante que procede de agricultura ecol\u00f3gica");
        jTPtextpane5.setEditable(false);
        jTPtextpane5.setFocusCycleRoot(false);
        jTPtextpane5.setFocusable(false);
        jTPtextpane5.setRequestFocusEnabled(false);
        jTPtextpane5.setOpaque(false);
        jTPtextpane5.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.EAST;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        // Spanning columns 0 to 2 keeps this label to the left of its field in column 3.
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.ipadx = 10;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        // A smaller top inset of 5 pixels keeps this row closer to the total row than the total
        // row is to the data.
        gridBagConstraints.insets.top = 5;
        add(jTPtextpane5, gridBagConstraints);

        // jTCampo
        gridBagConstraints = new GridBagConstraints();

        // The organic-share field sits at column 3, row 6, under the total field.
        jTFV01RNRAE = new JTextField("");
        jTFV01RNRAE.setName("V01RNRAE");
        jTFV01RNRAE.setColumns(12);
        // Its tooltip and accessible texts repeat the label text, and traducirEspecial leaves them
        // alone.
        jTFV01RNRAE.setToolTipText("Parte del rdto. neto resultante que procede de agricultura ecol\u00f3gica");
        jTFV01RNRAE.getAccessibleContext().setAccessibleName("Parte del rdto. neto resultante que procede de agricultura ecol\u00f3gica");
        jTFV01RNRAE.getAccessibleContext().setAccessibleDescription("Parte del rdto. neto resultante que procede de agricultura ecol\u00f3gica");

        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 5;
        // This is the last component added; the panel holds twenty components in all, six panes
        // and fourteen fields.
        add(jTFV01RNRAE, gridBagConstraints);
    }

    /**
     * Metodos de la interface AEATcontenedores
     */

    /**
     * Metodo para cargar los datos del objeto en los componentes
     * 
     * @return booleano que indica el exito o no del proceso de carga de los
     *         componentes
     */
    @Override
    public final boolean cargar() {

        // Loading is done by the component list; the panel only passes the call on.
        boolean resultado = mlComponentes.cargar();
        // tieneContenido is called once the load has finished; its return value is not used here.
        tieneContenido();
        // The value returned is the load result from mlComponentes.cargar alone.
        return resultado;

    } // cargar( )

    /**
     * Metodo para dar el foco inicial al crear el panel
     */
    @Override
    public final void setInitialFocus() {

    } // setInitialFocus( )

    /**
     * Metodo para restaurar los valores anteriores
     */
    @Override
    public void restaurarValoresIniciales() {
    } // restaurarValoresIniciales( )

    /**
     * Metodo para liberar los recursos
     */
    @Override
    public void liberaRecursos() {
    } // liberaRecursos( )

    /**
     * Devuelve la path raiz al panel
     * 
     * @return String con la raiz
     */
    public final String raiz() {
        // Returns the list's raiz value unchanged.
        return mlComponentes.raiz();
    } // raiz( )

    /**
     * Devuelve el estado de error de los componentes
     * 
     * @return booleano que indica el estado de error de los componentes
     */
    @Override
    public boolean getError() {
        // The error state comes from the component list, not from checks in this panel.
        return mlComponentes.getError();
    }

    /**
     * Metodo que indica si algun componentenes tiene contenido o no
     * 
     * @return booleano que indica que algun componente tiene contenido
     */
    @Override
    public boolean tieneContenido() {
        // Answers from the component list whether any registered component has content.
        return mlComponentes.tieneContenido();
    }

    /**
     * Declaración de las variables con que se van a construir los componentes
     * del dialogo.
     */
    private JTextPaneRaya jTPtextpane0;
    /**
     * Each field is null until initComponents assigns it, so only code running after that call may
     * use these fields.
     */
    private JTextField jTFV01IR1;
    private JTextField jTFV01XR1;
    private JTextField jTFV01RNR1;
    private JTextField jTFV01IR2;
    private JTextField jTFV01XR2;
    private JTextField jTFV01RNR2;
    private JTextField jTFV01IR3;
    private JTextField jTFV01XR3;
    private JTextField jTFV01RNR3;
    private JTextField jTFV01IR4;
    private JTextField jTFV01XR4;
    private JTextField jTFV01RNR4;
    /**
     * These header panes are assigned in initComponents and only read back through the layout; no
     * other method uses them.
     */
    private JTextPaneRaya jTPtextpane1;
    private JTextPaneRaya jTPtextpane2;
    private JTextPaneRaya jTPtextpane3;
    private JTextPaneRaya jTPtextpane4;
    /**
     * The total field gets its suffixed name in initRestoComponentes but no help topic and no
     * resource text.
     */
    private JTextField jTFV01TR;
    private JTextPaneRaya jTPtextpane5;
    /**
     * The organic-share field is handled the same way as the total field: it is suffixed, but
     * given no help topic and no resource text.
     */
    private JTextField jTFV01RNRAE;

}
