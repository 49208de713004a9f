/*
 * Builds and shows an HTML summary of the tax returns of every holder, with per-column links to
 * submit, print or preview each one and to jump to the input field behind any figure. cargar
 * switches to each holder's return in turn and uses obtenerValores to copy its figures into one
 * RESUMEN record of the declarant's return, tagging each record with the holder in R_TIT.
 * generaHTML then reads those records column by column into a table whose rows come from
 * objetosResumen and whose sections fold open or closed through objetosTitulo. The
 * HyperlinkListener installed in rellenaDatos reads the host and port of each clicked link to
 * choose the action and the column. The constructor must fill objetosResumen before cargar and run
 * cargar before rellenaDatos, because generaHTML caps its columns at the record count that cargar
 * leaves in registrosCargados.
 */
package es.selbezo.pare.re13.gui;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.aplicacion.Constantes;
import es.selbezo.pare.cc13.Declarantes;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.re13.AEAT100j;
import es.selbezo.pare.re13.Irpf2013;
import es.selbezo.pare.re14.gui.Dialogos.JListaErrores;
import es.selbezo.pare.re14.gui.Dialogos.ObjetoResumen;
import es.selbezo.pare.re13.motor.FuncionesRenta;
import es.selbezo.pare.re13.motor.FuncionesRentaComun;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.net.MalformedURLException;
import java.net.URL;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

import javax.swing.JComboBox;
import javax.swing.JEditorPane;
import javax.swing.JPanel;
import javax.swing.border.LineBorder;
import javax.swing.event.HyperlinkEvent;
import javax.swing.event.HyperlinkListener;

/**
 * Swing panel whose raiz, getError and tieneContenido answers, and part of what cargar returns,
 * come from the mlComponentes list rather than from the summary itself.
 */
public final class JPanelResumen extends JPanel {
    private static final long serialVersionUID = 1L;

    /**
     * Component list that cargar, raiz, getError and tieneContenido delegate to; its cargar result
     * is what this panel's cargar returns.
     */
    private AEATlistaComponentes mlComponentes = new AEATListaConMotor();

    /**
     * Read-only HTML view of the summary; its content is replaced in full on every render, both
     * from rellenaDatos and from the listener when a section is folded or unfolded.
     */
    private JEditorPane jEditorPane;

    // TextPane Titulo
    private final JTextPaneRaya tpTitulo = new JTextPaneRaya();
    /**
     * Summary rows in display order; generaHTML prints a section header whenever the section key
     * changes between consecutive entries, so entries of one section must stay next to each other
     * or the header is printed twice.
     */
    private ArrayList<ObjetoResumen> objetosResumen;
    /**
     * Section key to expanded flag; every section key used by objetosResumen needs an entry,
     * because the flag is unboxed through new Boolean and a missing key would throw
     * NullPointerException.
     */
    private HashMap<String, Boolean> objetosTitulo = new HashMap<String, Boolean>();

    /**
     * Number of columns in the current table, recomputed by each generaHTML call and also used by
     * imprimeLineaPartida as the count of RESUMEN records to read.
     */
    private int registros;
    /**
     * Count of RESUMEN records written by the last cargar, for example 3 for declarant, spouse and
     * joint unit.
     */
    private int registrosCargados;
    /**
     * Set whenever there is more than one column; the last column is then handled as the joint one
     * for headings and for the NIF checks of the print row.
     */
    private boolean bHayConjunta;

    /**
     * One indentation step of three non-breaking spaces, repeated once per indentation level of a
     * row and also used after a header's fold icon.
     */
    private static final String TABULADOR = "&nbsp;&nbsp;&nbsp;";

    /**
     * Base label length before a section header wraps; the wrap point grows by CARACTERES_ADD_COL
     * per column, so with 3 columns a header wraps after 90 + 15 * 3 = 135 characters.
     */
    private static final int CARACTERES_POR_FILA = 90;
    private static final int CARACTERES_ADD_COL = 15;

    /**
     * R_TIT of each RESUMEN record in record order; the port of every action link is an index into
     * this array, so it must match the table that was last rendered.
     */
    private String[] sRTIT;
    /**
     * Column heading text for each entry of sRTIT, produced by obtenerTituloTitular.
     */
    private String[] sTitular;

    /**
     * Style for section header cells; nowrap keeps each header on one line except where
     * imprimeLineaTit inserts a break.
     */
    String estiloTit = "style='padding-top:10px; white-space: nowrap;'";
    /**
     * Style for the label cell of a figure row.
     */
    String estilotdLe = "style='text-align:left; white-space: nowrap;'";
    /**
     * Attribute text pasted verbatim inside the opening td tag of each figure cell.
     */
    String estilotdRi = "border=1px' style='width: 90px; text-align:right;'";

    /**
     * Marker string returned by imprimeLineaPartida for a row whose section is folded; generaHTML
     * counts it as content when deciding on the section header but does not emit it.
     */
    private String LINEAOCULTA = "LINEAOCULTA";

    /**
     * Lays out the title and editor, fills the row and section lists, writes the RESUMEN records
     * and renders the table; any exception is only logged, so the panel can end up partly built.
     */
    public JPanelResumen() {
        try {
            initComponents();
            initResComponents();

            AEATHerramientas.ponColorBkGround(this, Constantes.getColorBK(),
                    Constantes.getColorBkOscuro());

            iniciarArrayList();
            cargar();
            rellenaDatos();

            // Reached only when every earlier step finished without throwing.
            Aplicacion.getmPanelBotones().setEstoyEnResumen(true);

        } catch (Exception e) {
            AEATLogger.getLogger().fatal(
                    "Error controlado si estamos en herramientas " + e);
        }
    }

    /**
     * Every section starts expanded; the keys here have to cover every section key in the rows
     * added below.
     */
    private void iniciarArrayList() {
        // Mapa de Titulos, todos desplegados
        objetosTitulo.put("A", Boolean.TRUE);
        objetosTitulo.put("B1", Boolean.TRUE);
        objetosTitulo.put("B2", Boolean.TRUE);
        objetosTitulo.put("C", Boolean.TRUE);
        objetosTitulo.put("E1", Boolean.TRUE);
        objetosTitulo.put("E2", Boolean.TRUE);
        objetosTitulo.put("E3", Boolean.TRUE);
        objetosTitulo.put("F1", Boolean.TRUE);
        objetosTitulo.put("G1", Boolean.TRUE);
        objetosTitulo.put("G2A", Boolean.TRUE);
        objetosTitulo.put("G2B", Boolean.TRUE);
        objetosTitulo.put("G2C", Boolean.TRUE);
        objetosTitulo.put("G3A", Boolean.TRUE);
        objetosTitulo.put("G3B", Boolean.TRUE);
        objetosTitulo.put("G3C", Boolean.TRUE);
        objetosTitulo.put("G4A", Boolean.TRUE);
        objetosTitulo.put("G4B", Boolean.TRUE);
        objetosTitulo.put("G5", Boolean.TRUE);
        objetosTitulo.put("J1", Boolean.TRUE);
        objetosTitulo.put("J2", Boolean.TRUE);
        objetosTitulo.put("J3", Boolean.TRUE);
        objetosTitulo.put("J4", Boolean.TRUE);
        objetosTitulo.put("J5", Boolean.TRUE);
        objetosTitulo.put("J6", Boolean.TRUE);
        objetosTitulo.put("J7", Boolean.TRUE);
        objetosTitulo.put("L", Boolean.TRUE);
        objetosTitulo.put("M", Boolean.TRUE);
        objetosTitulo.put("N1", Boolean.TRUE);
        objetosTitulo.put("N2", Boolean.TRUE);
        objetosTitulo.put("N3", Boolean.TRUE);
        objetosTitulo.put("N4", Boolean.TRUE);
        objetosTitulo.put("N5", Boolean.TRUE);
        objetosTitulo.put("N6", Boolean.TRUE);
        objetosTitulo.put("N7", Boolean.TRUE);
        objetosTitulo.put("N8", Boolean.TRUE);
        objetosTitulo.put("N9", Boolean.TRUE);
        // Mapa de partidas
        objetosResumen = new ArrayList<ObjetoResumen>();
        // The rows are grouped by section in display order; within a section their order is the
        // order in which the rows appear in the table.
        objetosResumen.add(new ObjetoResumen("R_TPING", false, "A"));
        objetosResumen.add(new ObjetoResumen("R_TPGASTO", false, "A"));
        objetosResumen.add(new ObjetoResumen("R_TPSUMA", false, "A"));
        objetosResumen.add(new ObjetoResumen("R_TPTOTAL", false, "A"));

        objetosResumen.add(new ObjetoResumen("R_B1II", false, "B1"));
        objetosResumen.add(new ObjetoResumen("R_B1GD", false, "B1"));
        objetosResumen.add(new ObjetoResumen("R_B1RED", false, "B1"));
        objetosResumen.add(new ObjetoResumen("R_B1RNR", false, "B1"));

        objetosResumen.add(new ObjetoResumen("R_B2II", false, "B2"));
        objetosResumen.add(new ObjetoResumen("R_B2GD", false, "B2"));
        objetosResumen.add(new ObjetoResumen("R_B2RED", false, "B2"));
        objetosResumen.add(new ObjetoResumen("R_B2RNR", false, "B2"));

        objetosResumen.add(new ObjetoResumen("R_IRIM", false, "C"));
        objetosResumen.add(new ObjetoResumen("R_RNCIT", false, "C"));

        objetosResumen.add(new ObjetoResumen("R_E1TRNR", false, "E1"));
        objetosResumen.add(new ObjetoResumen("R_E1RED1", false, "E1"));
        objetosResumen.add(new ObjetoResumen("R_E1RED2", false, "E1"));
        objetosResumen.add(new ObjetoResumen("R_E1RED3", false, "E1"));
        objetosResumen.add(new ObjetoResumen("R_E1TOTAL", false, "E1"));

        objetosResumen.add(new ObjetoResumen("R_E4SUMA", false, "E2"));
        objetosResumen.add(new ObjetoResumen("R_E4REDU", false, "E2"));
        objetosResumen.add(new ObjetoResumen("R_E4TOTAL", false, "E2"));

        objetosResumen.add(new ObjetoResumen("R_E5SUMA", false, "E3"));
        objetosResumen.add(new ObjetoResumen("R_E5REDU", false, "E3"));
        objetosResumen.add(new ObjetoResumen("R_E5TOTAL", false, "E3"));

        objetosResumen.add(new ObjetoResumen("R_F1CMG", false, "F1"));
        objetosResumen.add(new ObjetoResumen("R_F1CMAH", false, "F1"));
        objetosResumen.add(new ObjetoResumen("R_F1CIM", false, "F1"));
        objetosResumen.add(new ObjetoResumen("R_F1AAEE", false, "F1"));
        objetosResumen.add(new ObjetoResumen("R_F1GG", false, "F1"));
        objetosResumen.add(new ObjetoResumen("R_F1PG", false, "F1"));
        objetosResumen.add(new ObjetoResumen("R_F1GAH", false, "F1"));
        objetosResumen.add(new ObjetoResumen("R_F1PAH", false, "F1"));
        // R_RET5 is also listed under N7, so the same summary field is copied twice and its value
        // appears in both sections.
        objetosResumen.add(new ObjetoResumen("R_RET5", false, "F1"));

        objetosResumen.add(new ObjetoResumen("R_G1RT4", false, "G1"));
        objetosResumen.add(new ObjetoResumen("R_G1RT5", false, "G1"));
        objetosResumen.add(new ObjetoResumen("R_G11", false, "G1"));
        objetosResumen.add(new ObjetoResumen("R_G12", false, "G1"));
        objetosResumen.add(new ObjetoResumen("R_G15", false, "G1"));
        objetosResumen.add(new ObjetoResumen("R_G13", false, "G1"));
        objetosResumen.add(new ObjetoResumen("R_G14", false, "G1"));

        objetosResumen.add(new ObjetoResumen("R_G2A_RT0", false, "G2A"));
        objetosResumen.add(new ObjetoResumen("R_G2A_RT1", false, "G2A"));

        objetosResumen.add(new ObjetoResumen("R_G2B_RT0", false, "G2B"));
        objetosResumen.add(new ObjetoResumen("R_G2B_RT1", false, "G2B"));

        objetosResumen.add(new ObjetoResumen("R_G2T3", false, "G2C"));
        objetosResumen.add(new ObjetoResumen("R_G2T4", false, "G2C"));
        objetosResumen.add(new ObjetoResumen("R_G2T5", false, "G2C"));

        objetosResumen.add(new ObjetoResumen("R_G3A_RT0", false, "G3A"));
        objetosResumen.add(new ObjetoResumen("R_G3A_RT1", false, "G3A"));

        objetosResumen.add(new ObjetoResumen("R_G3B_RT0", false, "G3B"));
        objetosResumen.add(new ObjetoResumen("R_G3B_RT1", false, "G3B"));

        objetosResumen.add(new ObjetoResumen("R_G3T3", false, "G3C"));
        objetosResumen.add(new ObjetoResumen("R_G3T4", false, "G3C"));
        objetosResumen.add(new ObjetoResumen("R_G3T5", false, "G3C"));

        objetosResumen.add(new ObjetoResumen("R_G4D_T0", false, "G4A"));
        objetosResumen.add(new ObjetoResumen("R_G4D_T1", false, "G4A"));

        objetosResumen.add(new ObjetoResumen("R_G4D_T2", false, "G4B"));
        objetosResumen.add(new ObjetoResumen("R_G5T4", false, "G5"));

        // Entries with the extra numeric argument become bold rows carrying their own fold icon;
        // imprimeLineaPartida keeps them visible even when their section is folded.
        objetosResumen.add(new ObjetoResumen("R_BIGRALH", true, "J1",
                1));
        objetosResumen.add(new ObjetoResumen("R_JREDU11", false, "J2"));
        objetosResumen.add(new ObjetoResumen("R_JREDU12", false, "J2", "RGEA0"));
        objetosResumen
                .add(new ObjetoResumen("R_JREDU13", false, "J2", "APORTOT"));
        objetosResumen
                .add(new ObjetoResumen("R_JREDU14", false, "J2", "IPPMINIF"));
        objetosResumen.add(new ObjetoResumen("R_JREDU15", false, "J2",
                "PPRONIF0"));
        objetosResumen.add(new ObjetoResumen("R_JREDU16", false, "J2", "IPCNIF0"));
        objetosResumen.add(new ObjetoResumen("R_JREDU17", false, "J2"));
        objetosResumen.add(new ObjetoResumen("R_JREDU18", false, "J2", "MDEX0"));
        objetosResumen.add(new ObjetoResumen("R_BLGRAL", false, "J3",
                1));
        objetosResumen.add(new ObjetoResumen("R_JCOMPE", false, "J3"));

        objetosResumen.add(new ObjetoResumen("R_BLGGRAV", true, "J4",
                1));

        objetosResumen.add(new ObjetoResumen("R_BIAHOJ", true, "J5",
                1));
        objetosResumen.add(new ObjetoResumen("R_JREDU21", false, "J6"));
        objetosResumen.add(new ObjetoResumen("R_JREDU22", false, "J6"));
        objetosResumen.add(new ObjetoResumen("R_JREDU23", false, "J6"));

        objetosResumen.add(new ObjetoResumen("R_BLAHOJ", true, "J7",
                1));

        objetosResumen.add(new ObjetoResumen("R_MPER", true, "L"));
        objetosResumen.add(new ObjetoResumen("R_MPERAU", true, "L"));
        objetosResumen.add(new ObjetoResumen("R_MDES", false, "L"));
        objetosResumen.add(new ObjetoResumen("R_MDESAU", false, "L"));
        objetosResumen.add(new ObjetoResumen("R_MASC", false, "L"));
        objetosResumen.add(new ObjetoResumen("R_MASCAU", false, "L"));
        objetosResumen.add(new ObjetoResumen("R_MDIS", false, "L"));
        objetosResumen.add(new ObjetoResumen("R_MDISAU", false, "L"));

        objetosResumen.add(new ObjetoResumen("R_REXBLGRAL", false, "M"));
        objetosResumen.add(new ObjetoResumen("R_REXBLAHO", false, "M"));
        objetosResumen.add(new ObjetoResumen("R_IMPALIM", false, "M"));

        objetosResumen.add(new ObjetoResumen("R_TME", true, "N1"));
        objetosResumen.add(new ObjetoResumen("R_TMA", true, "N1"));
        objetosResumen.add(new ObjetoResumen("R_CINTEST", true, "N1"));
        objetosResumen.add(new ObjetoResumen("R_CINTAUT", true, "N1"));
        objetosResumen.add(new ObjetoResumen("R_DED1E", false, "N2", "VHADQ"));
        objetosResumen.add(new ObjetoResumen("R_DED1A", false, "N2", "VHADQ"));
        objetosResumen.add(new ObjetoResumen("R_DED0E", false, "N2", "CANTRC"));
        objetosResumen.add(new ObjetoResumen("R_DED2E", false, "N2", "MDIC"));
        objetosResumen.add(new ObjetoResumen("R_DED2A", false, "N2", "MDIC"));
        objetosResumen.add(new ObjetoResumen("R_DED3E", false, "N2", "MDCD"));
        objetosResumen.add(new ObjetoResumen("R_DED3A", false, "N2", "MDCD"));
        objetosResumen.add(new ObjetoResumen("R_DED4E", false, "N2", "M21RGS"));
        objetosResumen.add(new ObjetoResumen("R_DED4A", false, "N2", "M21RGS"));
        objetosResumen.add(new ObjetoResumen("R_DED5E", false, "N2", "M2413S"));
        objetosResumen.add(new ObjetoResumen("R_DED5A", false, "N2", "M2413S"));
        objetosResumen.add(new ObjetoResumen("R_DED6E", false, "N2"));
        objetosResumen.add(new ObjetoResumen("R_DED6A", false, "N2"));
        objetosResumen.add(new ObjetoResumen("R_DED7E", false, "N2", "DEDCM"));
        objetosResumen.add(new ObjetoResumen("R_DED7A", false, "N2", "DEDCM"));
        objetosResumen.add(new ObjetoResumen("R_DED8E", false, "N2", "CAHOE"));
        objetosResumen.add(new ObjetoResumen("R_DED8A", false, "N2", "CAHOE"));
        objetosResumen.add(new ObjetoResumen("R_DED9E", false, "N2", "IMPAL"));
        objetosResumen.add(new ObjetoResumen("R_DED9A", false, "N2", "IMPAL"));
        objetosResumen.add(new ObjetoResumen("R_DED10E", false, "N2", "CANTM3"));
        objetosResumen.add(new ObjetoResumen("R_DED11E", false, "N2", "CANTM1"));
        objetosResumen.add(new ObjetoResumen("R_SUMADEDAUT", true, "N3",
                "ANEXOB"));
        objetosResumen.add(new ObjetoResumen("R_CLIQEST", true, "N4"));
        objetosResumen.add(new ObjetoResumen("R_CLIQAUT", true, "N4"));
        objetosResumen.add(new ObjetoResumen("R_CLEIN", true, "N4"));
        objetosResumen.add(new ObjetoResumen("R_CLAIN", true, "N4"));
        objetosResumen.add(new ObjetoResumen("R_CLIQT", true, "N4"));
        objetosResumen.add(new ObjetoResumen("R_CLDED1", false, "N5"));
        objetosResumen.add(new ObjetoResumen("R_CLDED2", false, "N5"));
        objetosResumen.add(new ObjetoResumen("R_CLDED3", false, "N5"));
        objetosResumen.add(new ObjetoResumen("R_CLDED4", false, "N5"));
        objetosResumen.add(new ObjetoResumen("R_CLDED5", false, "N5"));
        objetosResumen.add(new ObjetoResumen("R_CLDED6", false, "N5"));

        objetosResumen.add(new ObjetoResumen("R_CAUTLIQ", true, "N6",
                1));

        objetosResumen.add(new ObjetoResumen("R_PAGOS", true, "N7",
                1));
        objetosResumen.add(new ObjetoResumen("R_RET1", false, "N7"));
        objetosResumen.add(new ObjetoResumen("R_RET2", false, "N7"));
        objetosResumen.add(new ObjetoResumen("R_RET3", false, "N7"));
        objetosResumen.add(new ObjetoResumen("R_RET4", false, "N7"));
        objetosResumen.add(new ObjetoResumen("R_RET5", false, "N7"));
        objetosResumen.add(new ObjetoResumen("R_RET6", false, "N7"));
        objetosResumen.add(new ObjetoResumen("R_RET7", false, "N7"));
        objetosResumen.add(new ObjetoResumen("R_RET8", false, "N7"));
        objetosResumen.add(new ObjetoResumen("R_RET9", false, "N7"));
        objetosResumen.add(new ObjetoResumen("R_RET10", false, "N7"));
        objetosResumen.add(new ObjetoResumen("R_RET11", false, "N7"));

        objetosResumen.add(new ObjetoResumen("R_CDIF", true, "N8",
                1));

        objetosResumen.add(new ObjetoResumen("R_MATER", false, "N8"));
        objetosResumen.add(new ObjetoResumen("R_ABONO", false, "N8"));

        objetosResumen.add(new ObjetoResumen("R_RESULTADO", true, "N9",
                1, "RESINGDEV"));

    }

    /**
     * recorre registros RESUMEN para pintar los campos con el texto que queremos y que puedan ser pinchables
     * 
     * @return - String con el contenido HTML
     */

    private String generaHTML() {

        // Remembers which return was active so that it can be restored once the table has been
        // built.
        Declarantes dActual = null;
        // Also used further down for the esNifReal checks on declarant, spouse and child NIFs.
        FuncionesRenta fRenta = new FuncionesRenta();
        try {
            dActual = fRenta.cualDeclaracion();
            // Switches to the declarant's return so the RESUMEN records that cargar writes there,
            // ZCOMPE and the NIF fields are read from it; dActual is restored at the end of this
            // method.
            fRenta.irDeclaracion(Declarantes.Declarante);
        } catch (Exception ex) {
            // A failed switch is only logged; the reads below then go against whichever return
            // happens to be active.
            AEATLogger.getLogger().fatal(ex);
        }

        // Capping the count at registrosCargados hides records left over from an earlier, larger
        // load; for example, 4 RESUMEN records with only 2 written by the last cargar gives 2
        // columns.
        try {
            // obtener el numero de registros RESUMEN
            registros = Math.min((int) Aplicacion.getMotor().recordCount("RESUMEN"),
                    registrosCargados);
            // With exactly two columns the second one also counts as the last, joint column for
            // heading and print-link purposes.
            bHayConjunta = false;
            if (registros > 1) {
                // si hay mas de un registro, el ultimo es la conjunta
                bHayConjunta = true;
            }
            // Both arrays are sized to the column count; engine record positions start at 1, so
            // column i reads record i + 1.
            sRTIT = new String[registros];
            sTitular = new String[registros];
            for (int i = 0; i < registros; i++) {
                Aplicacion.getMotor().move("RESUMEN", i + 1);
                sRTIT[i] = Aplicacion.getMotor().obtenerPartidaString(
                        "R_TIT");
                sTitular[i] = obtenerTituloTitular(sRTIT[i]);
            }
        } catch (ExceptionMotor em) {
            AEATLogger.getLogger().fatal("Error generaHTML: ", em);
        }

        // Cabecera Tabla HTML
        String textot = "<html><head></head><body>";
        textot += "<table style='cellspacing:0; cellpadding:3; font-size:12; font-family: arial, sans-serif;'>";
        textot += "<tr>";

        // Imprimir el titular del capitulo en la última columna si hay mas de uno.
        if (bHayConjunta) {
            textot += "<th rowspan='2'></th>";
        } else {
            textot += "<th></th>";
        }

        for (int i = 0; i < registros; i++) {

            if (bHayConjunta && (i == registros - 1)) {
                textot += "<th>" + sTitular[i] + "</th>";
            } else {
                if (i == 0) {
                    // Turns the dark background colour into a CSS hex string, for example RGB 200,
                    // 16, 5 becomes #c81005.
                    Color clrBkgroundH = Constantes.getColorBkOscuro();
                    String sBkGroundColorHex = String.format("#%02x%02x%02x",
                            clrBkgroundH.getRed(), clrBkgroundH.getGreen(),
                            clrBkgroundH.getBlue());
                    textot += "<th colspan='"
                            + (registros - 1)
                            + "' style='background-color:"
                            + sBkGroundColorHex
                            + ";'>"
                            + Aplicacion.getmResource().getString(
                                    "JDlgResumen.ind") + "</th>";

                    textot += "</tr>";
                    textot += "<tr>";
                }
                textot += "<th>" + sTitular[i] + "</th>";
            }
        }

        // ZCOMPE is read from the declarant's return, which is active at this point; only a value
        // equal to true, ignoring case, counts.
        int bDeclaracionConjunta = 0;
        try {
            if (Aplicacion.getMotor().obtenerPartidaString("ZCOMPE")
                    .equalsIgnoreCase("true")) {
                bDeclaracionConjunta = 1;
            }
        } catch (ExceptionMotor em) {
            AEATLogger.getLogger().fatal("Error generaHTML: ", em);
        }
        textot += "</tr>";
        textot += "<tr>";
        // Fila de imagenes Presentar declaración

        textot += "<td></td>";
        // Starts with a quote so that, appended straight after the image URL, it closes the src
        // attribute and adds the size attributes.
        String tamImagen = "' height='16' width='16'";
        // A resource that cannot be found yields null, which string concatenation writes as the
        // text null inside the src attribute.
        URL imagenMundoUrl = this.getClass().getResource(
                Constantes.getDirectorioImagenes() + "mundo.png");
        // Submit row: when ZCOMPE is set, columns 0 and 1 share one centred cell linked to column
        // 0 and i is advanced past column 1; every later column gets its own cell. With declarant,
        // spouse and joint this gives a double-width cell for port 0 and one cell for port 2.
        for (int i = 0; i < registros; i++) {
            if (bDeclaracionConjunta != 0) {
                // Con ZCOMPE activo, declarante y cónyuge comparten una sola celda
                if (i == 0) {
                    // The host names the action and the port carries the column index, which the
                    // listener uses to pick sRTIT[port].
                    String ste = "href=\"http://fakeurl1.com:" + i + "\"";

                    textot += "<td colspan = '2' style='text-align:center'><a "
                            + ste + "><img src='" + imagenMundoUrl
                            + tamImagen + " border='0'/></a>&nbsp;<a " + ste
                            + ">" + "Presentar declaración" + "</a></td>";
                    i += 1;
                } else if (i > 1) {
                    String ste = "href=\"http://fakeurl1.com:" + i + "\"";
                    textot += "<td style='text-align:left'><a "
                            + ste
                            + "><img src='"
                            + imagenMundoUrl
                            + tamImagen
                            + " border='0'/></a>&nbsp;<a "
                            + ste
                            + ">"
                            + "Presentar declaración"
                            + "</a></td>";
                }
            } else {
                String ste = "href=\"http://fakeurl1.com:" + i + "\"";
                textot += "<td style='text-align:left'><a "
                        + ste
                        + "><img src='"
                        + imagenMundoUrl
                        + tamImagen
                        + " border='0'/></a>&nbsp;<a "
                        + ste
                        + ">"
                        + "Presentar declaración" + "</a></td>";
            }
        }
        textot += "</tr>";
        textot += "<tr>";
        // Fila de imagenes Imprimir declaración
        textot += "<td></td>";
        URL imagenPrinterUrl = this.getClass().getResource(
                Constantes.getDirectorioImagenes() + "imprimir.png");
        // Print row: a column gets a clickable link only when none of the NIFs checked for it
        // passes esNifReal; otherwise the icon and text are shown without an anchor.
        for (int i = 0; i < registros; i++) {

            if (bDeclaracionConjunta != 0) {
                // Con ZCOMPE activo, declarante y cónyuge comparten una sola celda
                if (i == 0) {
                    // Comprobar Nif en DECLARANTE y CONYUGE
                    boolean bNif100TitMayor = false;
                    // For the shared declarant and spouse cell, both DPNIF_D and DPNIF_C are
                    // checked.
                    try {
                        if (fRenta.esNifReal(Aplicacion.getMotor()
                                .obtenerPartidaString("DPNIF_D"))) {
                            bNif100TitMayor = true;
                        }
                        if (fRenta.esNifReal(Aplicacion.getMotor()
                                .obtenerPartidaString("DPNIF_C"))) {
                            bNif100TitMayor = true;
                        }
                    } catch (Exception e) {
                        // A failure is only printed; whatever the flag held at that moment decides
                        // the cell, so a failure before any match leaves the link in place.
                        e.printStackTrace();
                    }
                    if (bNif100TitMayor == false) {
                        String ste1 = "href=\"http://fakeurl2.com:" + i + "\"";
                        textot += "<td colspan = '2' style='text-align:center'><a "
                                + ste1
                                + "><img src='"
                                + imagenPrinterUrl
                                + tamImagen
                                + " border='0'/></a>&nbsp;<a "
                                + ste1
                                + ">"
                                + "Imprimir declaración"
                                + "</a></td>";
                    } else {
                        textot += "<td colspan = '2' style='text-align:center'><img src='"
                                + imagenPrinterUrl
                                + tamImagen
                                + " border='0'/>&nbsp;" + "Imprimir declaración" + "</td>";
                    }
                    i += 1;
                } else if (i > 1) {
                    // Si algún NIF es real, el enlace de impresión no se pinta
                    boolean bNif100TitMayor = false;
                    try {
                        // The last column checks the declarant, the spouse and every child,
                        // stopping at the first child whose NIFHR passes.
                        if (bHayConjunta && (i == registros - 1)) {
                            if (fRenta.esNifReal(Aplicacion
                                    .getMotor().obtenerPartidaString("DPNIF_D"))) {
                                bNif100TitMayor = true;
                            }
                            if (fRenta.esNifReal(Aplicacion
                                    .getMotor().obtenerPartidaString("DPNIF_C"))) {
                                bNif100TitMayor = true;
                            }
                            // The active child record is saved and restored afterwards so that
                            // scanning DESCENDIENTESRENTAS does not leave its cursor moved.
                            long clvDESC = Aplicacion.getMotor()
                                    .obtenerClaveActiva("DESCENDIENTESRENTAS");
                            for (int j = 1; j <= Aplicacion.getMotor()
                                    .recordCount("DESCENDIENTESRENTAS"); j++) {

                                Aplicacion.getMotor().move("DESCENDIENTESRENTAS",
                                        j);
                                if (fRenta
                                        .esNifReal(Aplicacion
                                                .getMotor()
                                                .obtenerPartidaString("NIFHR"))) {
                                    bNif100TitMayor = true;
                                    break;
                                }

                            }
                            Aplicacion.getMotor().move("DESCENDIENTESRENTAS",
                                    clvDESC);

                        } else {
                            // Any other column belongs to a child; only the DESCENDIENTESRENTAS
                            // record whose position j gives the same code as the column is
                            // checked.
                            long clvDESC = Aplicacion.getMotor()
                                    .obtenerClaveActiva("DESCENDIENTESRENTAS");
                            for (int j = 1; j <= Aplicacion.getMotor()
                                    .recordCount("DESCENDIENTESRENTAS"); j++) {

                                // nos posicionamos en el registro hijo
                                if (sRTIT[i].equalsIgnoreCase(Declarantes
                                        .parseInt(20 + j * 10).toString())) {
                                    Aplicacion.getMotor().move(
                                            "DESCENDIENTESRENTAS", j);
                                    if (fRenta.esNifReal(Aplicacion
                                            .getMotor()
                                            .obtenerPartidaString("NIFHR"))) {
                                        bNif100TitMayor = true;
                                        break;
                                    }
                                }
                            }
                            Aplicacion.getMotor().move("DESCENDIENTESRENTAS",
                                    clvDESC);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    if (bNif100TitMayor == false) {
                        String ste2 = "href=\"http://fakeurl2.com:" + i + "\"";
                        textot += "<td style='text-align:left'><a "
                                + ste2
                                + "><img src='"
                                + imagenPrinterUrl
                                + tamImagen
                                + " border='0'/></a>&nbsp;<a "
                                + ste2
                                + ">"
                                + "Imprimir declaración"
                                + "</a></td>";
                    } else {
                        textot += "<td style='text-align:left'><img src='"
                                + imagenPrinterUrl + tamImagen
                                + " border='0'/>&nbsp;"
                                + "Imprimir declaración" + "</td>";
                    }
                }
            } else {
                // Si algún NIF es real, el enlace de impresión no se pinta
                boolean bNif100TitMayor = false;
                try {
                    // Without ZCOMPE each column is checked on its own: the last column as the
                    // joint one, the declarant and spouse columns against their own NIF, and any
                    // remaining column as a child.
                    if (bHayConjunta && (i == registros - 1)) {
                        if (fRenta.esNifReal(Aplicacion.getMotor()
                                .obtenerPartidaString("DPNIF_D"))) {
                            bNif100TitMayor = true;
                        }
                        if (fRenta.esNifReal(Aplicacion.getMotor()
                                .obtenerPartidaString("DPNIF_C"))) {
                            bNif100TitMayor = true;
                        }
                        long clvDESC = Aplicacion.getMotor().obtenerClaveActiva(
                                "DESCENDIENTESRENTAS");
                        for (int j = 1; j <= Aplicacion.getMotor().recordCount(
                                "DESCENDIENTESRENTAS"); j++) {

                            Aplicacion.getMotor().move("DESCENDIENTESRENTAS", j);
                            if (fRenta.esNifReal(Aplicacion
                                    .getMotor()
                                    .obtenerPartidaString("NIFHR"))) {
                                bNif100TitMayor = true;
                                break;
                            }

                        }
                        Aplicacion.getMotor().move("DESCENDIENTESRENTAS", clvDESC);

                    } else if (sRTIT[i].equalsIgnoreCase(Declarantes.Declarante
                            .toString())) {
                        if (fRenta.esNifReal(Aplicacion.getMotor()
                                .obtenerPartidaString("DPNIF_D"))) {
                            bNif100TitMayor = true;
                        }
                    } else if (sRTIT[i].equalsIgnoreCase(Declarantes.Conyuge
                            .toString())) {
                        if (fRenta.esNifReal(Aplicacion.getMotor()
                                .obtenerPartidaString("DPNIF_C"))) {
                            bNif100TitMayor = true;
                        }
                    } else {
                        long clvDESC = Aplicacion.getMotor().obtenerClaveActiva(
                                "DESCENDIENTESRENTAS");

                        for (int j = 1; j <= Aplicacion.getMotor().recordCount(
                                "DESCENDIENTESRENTAS"); j++) {

                            // nos posicionamos en el registro hijo
                            if (sRTIT[i].equalsIgnoreCase(Declarantes
                                    .parseInt(20 + j * 10).toString())) {
                                // The loop leaves the child cursor on the matching record until
                                // the saved key is restored below.
                                Aplicacion.getMotor().move("DESCENDIENTESRENTAS",
                                        j);

                                if (fRenta.esNifReal(Aplicacion
                                        .getMotor()
                                        .obtenerPartidaString("NIFHR"))) {
                                    bNif100TitMayor = true;
                                    break;
                                }
                            }
                        }
                        Aplicacion.getMotor().move("DESCENDIENTESRENTAS", clvDESC);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (bNif100TitMayor == false) {
                    String ste2 = "href=\"http://fakeurl2.com:" + i + "\"";
                    textot += "<td style='text-align:left'><a " + ste2
                            + "><img src='" + imagenPrinterUrl + tamImagen
                            + " border='0'/></a>&nbsp;<a " + ste2 + ">"
                            + "Imprimir declaración" + "</a></td>";
                } else {
                    textot += "<td style='text-align:left'><img src='"
                            + imagenPrinterUrl + tamImagen + " border='0'/>&nbsp;"
                            + "Imprimir declaración" + "</td>";
                }
            }
        }
        textot += "</tr>";
        // Fila de imagenes Vista Previa
        textot += "<tr>";
        textot += "<td></td>";
        URL imagenPrinterUrl1 = this.getClass().getResource(
                Constantes.getDirectorioImagenes() + "imprimirE.png");
        // Preview row: every column gets its own linked cell, with no merging even when ZCOMPE is
        // set.
        for (int i = 0; i < registros; i++) {
            String ste3 = "href=\"http://fakeurl3.com:" + i + "\"";
            textot += "<td style='text-align:left'><a " + ste3 + "><img src='"
                    + imagenPrinterUrl1 + tamImagen + " border='0'/></a>&nbsp;<a "
                    + ste3 + ">" + "Vista Previa" + "</a></td>";
        }

        textot += "</tr>";
        // Emits the figure rows. escrTit is reset whenever the section changes and is set by bold
        // rows, which carry their own icon; the first other row with content prints the section
        // header before itself. Rows returning an empty string trigger nothing, so a section whose
        // rows are all empty has no header, while LINEAOCULTA does trigger the header and is then
        // dropped.
        String tituloAnt = "";
        boolean escrTit = false;
        for (int i = 0; i < objetosResumen.size(); i++) {
            if (!tituloAnt.equals(objetosResumen.get(i).getApartado())) {
                escrTit = false;
            }
            if (objetosResumen.get(i).getIndentar() == 1) {
                escrTit = true;
            }
            String cadenaEscritura = imprimeLineaPartida(objetosResumen.get(i),
                    sRTIT, registros);

            if (objetosResumen.get(i).getIndentar() != 1
                    && !cadenaEscritura.trim().equals("") && escrTit == false) {
                escrTit = true;
                textot += imprimeLineaTit(objetosResumen.get(i).getApartado(),
                        registros);
            }
            if (!cadenaEscritura.equals(LINEAOCULTA)) {
                textot += cadenaEscritura;
            }

            tituloAnt = objetosResumen.get(i).getApartado();
        }

        textot += "</tr>";
        textot += "</table>";
        textot += "</body></html>";

        try {
            // Puts the previously active return back so that rendering leaves the return selection
            // as it was.
            fRenta.irDeclaracion(dActual);
        } catch (Exception ex) {
            AEATLogger.getLogger().fatal(ex);
        }

        // The complete HTML is written to the debug log on every render, including re-renders
        // after a fold click.
        AEATLogger.getLogger().debug(textot);
        return textot;
    }

    /**
     * Rellena el panel con el HTML del resumen y atiende los enlaces pulsados
     */
    private void rellenaDatos() throws ExceptionMotor, MalformedURLException {

        // Only the constructor calls this method here, so exactly one listener is attached; later
        // renders call setText on the same pane and add no further listeners.
        jEditorPane.setText(this.generaHTML());
        jEditorPane.addHyperlinkListener(new HyperlinkListener() {

            @Override
            public void hyperlinkUpdate(HyperlinkEvent event) {
                // The hand cursor is set on the main frame rather than on the pane.
                if (event.getEventType() == HyperlinkEvent.EventType.ENTERED) {
                    // Establecer imagen de la Mano
                    AEAT100j.getFrame().setCursor(
                            Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
                } else if (event.getEventType() == HyperlinkEvent.EventType.EXITED) {
                    AEAT100j.getFrame().setCursor(Cursor.getDefaultCursor());
                }
                // Dispatch rules: a host containing titulo folds or unfolds a section; any other
                // host is treated as an action whose port selects the column.
                if (event.getEventType() == HyperlinkEvent.EventType.ACTIVATED) {
                    String st1 = event.getURL().getHost();
                    // For a host such as tituloG2A.com the text between titulo and .com is G2A,
                    // which is flipped in objetosTitulo before the whole table is rebuilt.
                    if (st1.contains("titulo")) {
                        String mInd = st1.substring(
                                st1.indexOf("titulo") + "titulo".length(),
                                st1.indexOf(".com"));
                        System.out.println("titt" + mInd);
                        boolean etTit = new Boolean(objetosTitulo.get(mInd));
                        objetosTitulo.put(mInd, !etTit);
                        try {
                            ((JEditorPane) event.getSource())
                                    .setText(generaHTML());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        // The port is used as an index into sRTIT from the last render; an index
                        // outside the array would throw before the inner try and would not be
                        // logged there.
                        int indElem = event.getURL().getPort();
                        String sAux = sRTIT[indElem];

                        try {
                            // Runs before every action, whichever of submit, print, preview or
                            // navigation follows.
                            Aplicacion.getmPanelBotones().jButtonAceptarActionPerformed(
                                    true, true);
                            // bConjAuto is only set for the declarant's column, from ZCOMPE read
                            // in the declarant's return, and the previous return is restored right
                            // after.
                            boolean bConjAuto = false;
                            Declarantes dRTitular = null;
                            dRTitular = Declarantes.parseString(sAux);
                            if (dRTitular.equals(Declarantes.Declarante)) {
                                Object dActual = null;
                                FuncionesRenta fRenta = new FuncionesRenta();
                                try {
                                    dActual = fRenta.cualDeclaracion();
                                    fRenta.irDeclaracion(Declarantes.Declarante);
                                    if (Aplicacion.getMotor()
                                            .obtenerPartidaString("ZCOMPE")
                                            .equalsIgnoreCase("true")) {
                                        bConjAuto = true;
                                    }
                                    fRenta.irDeclaracion((Declarantes) dActual);
                                } catch (Exception ex) {
                                    AEATLogger.getLogger().fatal(ex);
                                }
                            }

                            // fakeurl1 submits, fakeurl2 prints with mode 1, fakeurl3 prints with
                            // mode 2 and a false flag, and partida jumps to the input field.
                            if (st1.contains("fakeurl1")) {
                                AEAT100j.getFrame().presTelematica(dRTitular,
                                        bConjAuto);
                            } else if (st1.contains("fakeurl2")) {
                                // Comprobar si hay algún nif real entre declarante, cónyuge e hijos
                                if (existeAlgunNifMenorQue100()) {
                                    bConjAuto = false;
                                }

                                AEAT100j.getFrame().imprimir(
                                        1, dRTitular,
                                        bConjAuto);
                            } else if (st1.contains("fakeurl3")) {
                                AEAT100j.getFrame().imprimir(2,
                                        Declarantes.parseString(sAux), false);
                            } else if (st1.contains("partida")) {
                                // Strips the leading partida and the trailing .com, so a host
                                // partidaTPSUMA.com yields TPSUMA.
                                String sPartida = st1.substring(
                                        "partida".length(), st1.length() - 4);
                                // R_TPSUMA is computed in obtenerValores rather than copied from a
                                // field of its own, so navigation is sent to TPRRT instead.
                                if (sPartida.equals("TPSUMA")) {
                                    sPartida = "TPRRT";
                                } else if (sPartida.equals("ANEXOB")) {
                                    // ANEXOB depends on the holder's code field, so the real
                                    // target field is looked up for the clicked column's holder.
                                    sPartida = damePrimerCampoDeducAutonomicas(dRTitular);
                                }
                                // Poner el combo declarante en el titular de la partida
                                int iSele = 0;
                                int icontCombo = 0;
                                JComboBox jCombo = Irpf2013.getmPanelcabnif().jCBdeclarante;

                                while (icontCombo < jCombo.getItemCount()) {
                                    String esModal = dameModalidadCombo(jCombo.getItemAt(icontCombo).toString());
                                    if (esModal.equals(sAux)) {
                                        iSele = icontCombo;
                                        break;
                                    }
                                    icontCombo++;
                                }

                                Irpf2013.getmPanelcabnif().jCBdeclarante.setSelectedIndex(iSele);
                                // When buscarPartida finds nothing, no dialog change or focus
                                // takes place; otherwise the result holds the component and the
                                // dialog index.
                                Object[] oDatos = JListaErrores.buscarPartida(sPartida, 0);
                                if (oDatos != null) {
                                    Component jTAux = (Component) oDatos[0];
                                    int pIndice = (Integer) oDatos[1];

                                    Aplicacion.getmPanelBotones().cambiarDialogo(
                                            pIndice);
                                    Aplicacion.getmPanelBotones().jButtonAceptarDesdeResumen(
                                            (Integer) oDatos[1]);

                                    jTAux.requestFocusInWindow();
                                }

                                return;
                            }
                        } catch (Exception ex) {
                            // Only the holder and column are logged; the exception itself is not
                            // passed to the logger.
                            AEATLogger.getLogger().fatal(
                                    "Error en JDlgResumen al imprimir. Titular: "
                                            + sAux + " Elemento: " + indElem);
                        }
                    }
                }
            }

            // Reads the holder's numeric code from CAC_D, CAC_C, CAOC or the matching child's
            // CACHR in whichever return is active, and maps it to a field name. Codes with no
            // case, such as 0, 14 or 15, return an empty string. A non-numeric code throws
            // NumberFormatException, which the listener catches and logs.
            private String damePrimerCampoDeducAutonomicas(Declarantes pR) throws NumberFormatException, ExceptionMotor {
                String sDev = "";
                int icampo = 0;
                if (pR.equals(Declarantes.Declarante)) {
                    icampo = Integer
                            .parseInt(Aplicacion.getMotor()
                                    .obtenerPartidaString("CAC_D"));
                } else if (pR.equals(Declarantes.Conyuge)) {
                    icampo = Integer
                            .parseInt(Aplicacion.getMotor()
                                    .obtenerPartidaString("CAC_C"));
                } else if (pR.equals(Declarantes.UnidadFamiliar)) {
                    icampo = Integer
                            .parseInt(Aplicacion.getMotor()
                                    .obtenerPartidaString("CAOC"));
                } else {
                    // The child loop does not stop at a match; the child cursor is restored to its
                    // saved key afterwards.
                    long clvDESC = Aplicacion.getMotor().obtenerClaveActiva(
                            "DESCENDIENTESRENTAS");
                    for (int i = 1; i <= Aplicacion.getMotor().recordCount(
                            "DESCENDIENTESRENTAS"); i++) {
                        // nos posicionamos en el registro hijo
                        if (pR.equals(Declarantes.parseInt(20 + i * 10))) {
                            Aplicacion.getMotor().move("DESCENDIENTESRENTAS", i);
                            icampo = Integer.parseInt(Aplicacion
                                    .getMotor().obtenerPartidaString("CACHR"));
                        }
                    }
                    Aplicacion.getMotor().move("DESCENDIENTESRENTAS", clvDESC);
                }

                switch (icampo) {
                case 1:
                    sDev = "A1";
                    break;

                case 2:
                    sDev = "AR1";
                    break;

                case 3:
                    sDev = "PA1";
                    break;

                case 4:
                    sDev = "IB1";
                    break;

                case 5:
                    sDev = "CAN1";
                    break;

                case 6:
                    sDev = "CANT1";
                    break;

                case 7:
                    sDev = "CM1EA";
                    break;

                case 8:
                    sDev = "CL1";
                    break;

                case 9:
                    sDev = "CT1";
                    break;

                case 10:
                    sDev = "E1";
                    break;

                case 11:
                    sDev = "GA1";
                    break;

                case 12:
                    sDev = "M1";
                    break;

                case 13:
                    sDev = "MU1";
                    break;

                case 16:
                    sDev = "LR1";
                    break;

                case 17:
                    sDev = "VA1";
                    break;

                default:
                    break;
                }
                return sDev;
            }

        });

    }

    /**
     * Obtiene el titulo de la columna del resumen segun el titular indicado
     * 
     * @param dReferencia
     *            nombre unico del titular
     */

    private String obtenerTituloTitular(String dReferencia) {
        // Falls back to the declarant's label for any holder not listed, which includes children
        // past the second, such as code 50.
        String sDev = Aplicacion.getmResource().getString("JDlgResumen.dec");
        if (dReferencia.equalsIgnoreCase(Declarantes.Declarante.getNombreUnico())) {
            sDev = Aplicacion.getmResource().getString("JDlgResumen.dec");
        } else if (dReferencia.equalsIgnoreCase(Declarantes.Conyuge.getNombreUnico())) {
            sDev = Aplicacion.getmResource().getString("JDlgResumen.con");
        } else if (dReferencia.equalsIgnoreCase(Declarantes.UnidadFamiliar.getNombreUnico())) {
            sDev = Aplicacion.getmResource().getString("JDlgResumen.cj");
        } else if (dReferencia.equalsIgnoreCase(Declarantes.parseInt(30).getNombreUnico())) {
            sDev = Aplicacion.getmResource().getString("JDlgResumen.h1");
        } else if (dReferencia.equalsIgnoreCase(Declarantes.parseInt(40).getNombreUnico())) {
            sDev = Aplicacion.getmResource().getString("JDlgResumen.h2");
        }
        return sDev;
    }

    /**
     * Segun el valor del combo declarante se extraera la modalidad correspondiente
     * 
     * @param modalidad
     *            el valor del combo
     * @return String la modalidad
     */
    private String dameModalidadCombo(String modalidad) {
        // Compares the combo text against upper-cased resource labels and defaults to the
        // declarant. For a child entry the last character is read as the child's position, so an
        // entry ending in 2 maps to code 20 + 2 * 10 = 40; a last character that is not a digit
        // throws NumberFormatException, and only positions 0 to 9 can be expressed.
        String sDev = Declarantes.Declarante.getNombreUnico();
        if (modalidad.equals(Aplicacion.getmResource().getString("menu.unidadf").toUpperCase())) {
            sDev = Declarantes.UnidadFamiliar.getNombreUnico();
        } else if (modalidad.equals(
                Aplicacion.getmResource().getString("menu.declarante").toUpperCase())) {
            sDev = Declarantes.Declarante.getNombreUnico();
        } else if (modalidad.equals(
                Aplicacion.getmResource().getString("menu.conyuge").toUpperCase())) {
            sDev = Declarantes.Conyuge.getNombreUnico();
        } else if (modalidad.startsWith(
                Aplicacion.getmResource().getString("menu.hijo").toUpperCase())) {
            sDev = Declarantes.parseInt(20 + Integer.parseInt((modalidad.substring(modalidad.length() - 1))) * 10).getNombreUnico();
        }
        return sDev;
    }

    /**
     * Funcion que construye una linea de caracteres con el titulo del apartado para ser introducido al
     * editPate Se indica el apartado con su titulo y los titulares
     * 
     * @param capitulo
     *            String "A", "B1", "B2", "C", "E1", "E2", "E3", "F1", "G1", "G2A", "G2B", "G2C", "G3A",
     *            "G3B", "G3C", "G4A", "G4B", "G5", "J1", "J2", "J3", "J4", "J5", "J6", "J7", "L", "M", "N1",
     *            "N2", "N3", "N4", "N5", "N6", "N7", "N8", "N9"
     * @return String
     */
    private String imprimeLineaTit(String capitulo, int titulares) {

        // Builds one full-width header row for a section: a fold icon link followed by the bold
        // section label looked up as JDlgResumen plus the section key.
        String sDev = "";
        String auxTitulo = "JDlgResumen." + capitulo;

        sDev += "<tr>";

        String tamImagen = "' height='16' width='16'";
        // Expanded sections show the minus icon and folded ones the plus icon.
        boolean mostrar = new Boolean(objetosTitulo.get(capitulo));
        String nombreImagen = "";

        // Ocupará toda la fila
        if (mostrar) {
            nombreImagen = "menos.jpg";
        } else {
            nombreImagen = "mas.jpg";
        }
        String auxTextoNombre = Aplicacion.getmResource().getString(auxTitulo);
        // Wraps only at the first space after the limit, and that space is dropped: with 2 columns
        // the limit is 120, so a 130-character label with a space at position 125 breaks there,
        // continuing on a second line that starts with three non-breaking spaces.
        int posEspa = CARACTERES_POR_FILA + CARACTERES_ADD_COL * titulares;
        // Partir por frase siguiente espacio
        if (auxTextoNombre.length() > posEspa
                && auxTextoNombre.substring(posEspa).indexOf(' ') != -1) {
            posEspa += auxTextoNombre.substring(posEspa).indexOf(' ');
            auxTextoNombre = auxTextoNombre.substring(0, posEspa)
                    + "<br>"
                    + "&nbsp;&nbsp;&nbsp;"
                    + auxTextoNombre.substring(posEspa + 1);
        }

        URL imagenLupaUrl;
        imagenLupaUrl = this.getClass().getResource(
                Constantes.getDirectorioImagenes() + nombreImagen);

        // The port is always 1 and is not read back; the listener takes the section key from the
        // host alone.
        String stituto = "href=\"http://titulo" + capitulo + ".com:" + 1 + "\"";

        // The cell spans the label column plus one column per holder.
        sDev += "<td " + estiloTit + " colspan=" + (titulares + 1) + "><a "
                + stituto + "><img src='" + imagenLupaUrl + tamImagen
                + " border='0'/></a><b>" + TABULADOR + auxTextoNombre + "</b></td>";

        sDev += "</tr>";

        return sDev;
    }

    /**
     * Funcion que construye una linea de caracteres con la partida y sus valores de cada titular
     * 
     * @param obj
     *            partida del resumen a pintar
     * @param sTit
     *            titulares del resumen
     * @param titulares
     *            Numero de titulares del resumen
     * @return String con su correspondiente HTML
     */
    private String imprimeLineaPartida(ObjetoResumen obj, String[] sTit, int titulares) {
        // Returns the row HTML, an empty string when every value is zero and the row is not
        // mandatory, or LINEAOCULTA when the section is folded. The values are read from RESUMEN
        // records 1 to registros, so titulares must equal registros or the array index fails.
        String sDev = "";
        double[] sVPartidas = new double[titulares];
        boolean mostrar = new Boolean(objetosTitulo.get(obj.getApartado()));
        // This local limit shadows the field, and figure labels wrap at 90 characters regardless
        // of the column count.
        int CARACTERES_POR_FILA = 90;
        String tamImagen = "' height='16' width='16'";
        sDev = "";
        sDev += "<tr>";
        String textoNombre = "JDlgResumen." + obj.getPartida();

        // Obtener los valores y si todos son cero, no escribir contenido en esta elemento
        for (int j = 0; j < registros; j++) {
            try {
                Aplicacion.getMotor().move("RESUMEN", j + 1);
                // A value that does not parse as a number keeps the array's default of 0.0.
                try {
                    sVPartidas[j] = Double.parseDouble(Aplicacion.getMotor()
                            .obtenerPartidaString(obj.getPartida()));
                } catch (NumberFormatException nfe) {
                    // si no es numerico el valor queda a cero
                }
            } catch (ExceptionMotor em) {
                AEATLogger.getLogger().fatal(em);
            }
        }
        URL imagenLupaUrl;
        String strBold = "";
        String strBoldF = "";
        String imagenLupa = "";
        // Bold rows show a fold icon for their section and force mostrar to true, so they stay
        // visible when the section is folded.
        if (obj.getIndentar() == 1) {
            String nombreImg = "";
            if (mostrar) {
                nombreImg = "menos.jpg";
            } else {
                nombreImg = "mas.jpg";
            }
            mostrar = true;
            imagenLupaUrl = this.getClass().getResource(
                    Constantes.getDirectorioImagenes() + nombreImg);
            String st1 = "href=\"http://titulo" + obj.getApartado() + ".com:"
                    + 1 + "\"";

            imagenLupa = "<a " + st1 + "><img src='" + imagenLupaUrl
                    + tamImagen + " border='0'/></a>";

            strBold = "<b>";
            strBoldF = "</b>";
        }

        String sPad = "";
        // One TABULADOR per indentation level; the same padding is reused after a wrap so the
        // continuation lines up.
        for (int iT = 0; iT < obj.getIndentar(); iT++) {
            sPad += TABULADOR;
        }
        String auxTextoNombreR = Aplicacion.getmResource().getString(textoNombre);

        if (auxTextoNombreR.length() > CARACTERES_POR_FILA
                && auxTextoNombreR.substring(CARACTERES_POR_FILA).indexOf(' ') != -1) {
            int posEspa = CARACTERES_POR_FILA;
            posEspa += auxTextoNombreR.substring(CARACTERES_POR_FILA).indexOf(' ');
            auxTextoNombreR = auxTextoNombreR.substring(0, posEspa) + "<br>"
                    + sPad + auxTextoNombreR.substring(posEspa + 1);
        }

        sDev += "<td " + estilotdLe + ">" + imagenLupa + strBold + sPad
                + auxTextoNombreR + strBoldF + "</td>";
        boolean hayValor = false;
        for (int ret = 0; ret < titulares; ret++) {
            if (sVPartidas[ret] != 0.0) {
                hayValor = true;
            }
        }

        // A row is left out when every column is zero unless it is marked mandatory; for example
        // values 0.0 and 0.0 on a non-mandatory row give an empty string.
        if ((hayValor == false) && (obj.isObligatorio() == false)) {
            return "";
        }

        // Each value links to partida plus its navigation field, with the column index as port so
        // the listener knows the holder.
        for (int ret = 0; ret < titulares; ret++) {
            try {
                sDev += "<td " + estilotdRi + "><a href=\"http://partida"
                        + obj.getPartidaIrA() + ".com:" + ret + "\">"
                        + formateaPartidaDoble("" + sVPartidas[ret])
                        + "</a></td>";
            } catch (ExceptionMotor em) {
                AEATLogger.getLogger().fatal(em);
            }

        }

        sDev += "</tr>";
        // The row is built in full first, and only afterwards swapped for the marker when its
        // section is folded.
        if (!(mostrar == true) && !sDev.equals("")) {
            return LINEAOCULTA;
        }
        return sDev;
    }

    /**
     * Formatea un importe con el formato numerico espanol y dos decimales
     * 
     * @param numero
     *            importe a formatear
     * @return el importe formateado
     */

    private String formateaPartidaDoble(String numero) throws ExceptionMotor {
        // The text comes from concatenating a double, which may be in exponent form such as 1.0E7;
        // Double.parseDouble accepts both forms.
        double valor = Double.parseDouble(numero);
        Locale currentLocale = new Locale("es", "ES");
        DecimalFormatSymbols otherSymbols = new DecimalFormatSymbols(currentLocale);
        // Spanish symbols use a dot for grouping and a comma for decimals, so 1234567.5 becomes
        // 1.234.567,50 and -0.5 becomes -0,50; DecimalFormat rounds half-even.
        DecimalFormat formatter = new DecimalFormat("#,###,###,###,##0.00", otherSymbols);
        return formatter.format(valor);
    }

    /**
     * Inicializa las propiedades del panel y el titulo.
     */
    public final void initComponents() {

        // Sets the panel name and the client properties that the surrounding application reads
        // from this panel.
        setName("Resumen de las declaraciones@JDlgResumen");
        this.putClientProperty("tamx", "1");
        this.putClientProperty("tamy", "5");
        this.putClientProperty("gestorlistener", "false");

        this.putClientProperty("listalistener", "true");
        this.putClientProperty("titulopagina", "false");

        this.putClientProperty("indLabel", "0");
        //Parametro que indica el indice de filas que habrá en el lado izquerdo del componente
        this.putClientProperty("indText", "0");

        this.setLayout(new GridBagLayout());

        tpTitulo.setOpaque(false);
        tpTitulo.setText("Resumen de declaraciones");
        tpTitulo.setName("RESDECLA");
        tpTitulo.setFormato(1, true, false);
        // The title sits in row 0 across the full width, stretching horizontally but taking no
        // extra height.
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;

        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridx = 0;

        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 0;

        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 25;
        gridBagConstraints.insets.right = 25;
        gridBagConstraints.insets.top = 5;

        add(tpTitulo, gridBagConstraints);

    }

    /**
     * Crea el JEditorPane donde se muestra el resumen.
     */
    private void initResComponents() {
        // Construir JEditorPane
        jEditorPane = new JEditorPane();
        // An HTML content type is required so that setText renders the generated table and
        // produces hyperlink events.
        jEditorPane.setContentType("text/html");
        jEditorPane.setEditable(false);
        // Not focusable, so keyboard focus stays on the form controls; links still respond to
        // mouse clicks.
        jEditorPane.setFocusable(false);
        jEditorPane.setBorder(new LineBorder(Constantes.getColorBkClaro()));
        Color bkgrcolor = Constantes.getColorBkClaro();
        jEditorPane.setBackground(bkgrcolor);

        // Row 1 under the title; a weighty of 1.0 gives the table all spare vertical space.
        GridBagConstraints g = new GridBagConstraints();
        g.fill = GridBagConstraints.BOTH;
        g.gridy = 1;
        g.weightx = 1.0;
        g.weighty = 1.0;
        g.insets = new Insets(20, 20, 20, 20);
        add(jEditorPane, g);
    }

    /**
     * Copies every source field into its R_ summary field by dropping the "R_" prefix, so R_TPING
     * is filled from TPING. The fields are read from the return that is currently active and
     * written into the active RESUMEN record of the declarant's return, where generaHTML reads
     * every column.
     */
    private void obtenerValores() throws Exception {
        // Values are gathered first while the source return is active and written only after the
        // switch to the declarant's return, because the target record lives there.
        String[] valores = new String[objetosResumen.size()];
        for (int i = 0; i < objetosResumen.size(); i++) {
            String nombreDestino = objetosResumen.get(i).getPartida();
            AEATLogger.getLogger().info("obtenerValores " + i
                    + "nombreDestino = " + nombreDestino);
            // Dropping the first two characters assumes every row field has the R_ prefix, as all
            // entries in iniciarArrayList do.
            String nombreOrigen = objetosResumen.get(i).getPartida().substring(2);
            AEATLogger.getLogger().info("obtenerValores " + i
                    + "nombreDestino = " + nombreOrigen);

            // R_TPSUMA has no source field, so its slot stays null and is skipped when writing.
            if (!nombreDestino.equals("R_TPSUMA")) {
                valores[i] = Aplicacion.getMotor().obtenerPartidaString(
                                nombreOrigen);
            }
        }
        // Sums four fields of the source return, for example 100 + 20 + 0 + 5 = 125, written as
        // 125.0; a non-numeric value in any of them throws before anything is written.
        double auxSumaTPRRT = Double.parseDouble(Aplicacion.getMotor()
                .obtenerPartidaString("TPRRT"));
        double auxSumaTPPRO = Double.parseDouble(Aplicacion.getMotor()
                .obtenerPartidaString("TPPRO"));
        double auxSumaTPMV = Double.parseDouble(Aplicacion.getMotor()
                .obtenerPartidaString("TPMV"));
        double auxSumaTPTAD = Double.parseDouble(Aplicacion.getMotor()
                .obtenerPartidaString("TPTAD"));
        double auxSumaValores = auxSumaTPRRT + auxSumaTPPRO + auxSumaTPMV
                + auxSumaTPTAD;
        // Leaves the declarant's return active when the method ends; cargar relies on that to set
        // R_TIT for the next record before switching again.
        new FuncionesRenta().irDeclaracion(Declarantes.Declarante);
        for (int i = 0; i < objetosResumen.size(); i++) {
            if (valores[i] != null) {
                Aplicacion.getMotor().establecerPartida(objetosResumen.get(i).getPartida(), valores[i]);
            }
        }
        Aplicacion.getMotor().establecerPartida("R_TPSUMA",
                "" + auxSumaValores);

    }

    /**
     * Writes one RESUMEN record per holder into the declarant's return in this order: declarant,
     * spouse if present, each qualifying child, and the joint unit if any. For declarant, spouse,
     * one child and the joint unit this writes records 1 to 4 and leaves registrosCargados at 4.
     */
    public final boolean cargar() {
        FuncionesRenta fRenta = new FuncionesRenta();
        int nReg = 1;
        Declarantes dActual = null;
        try {
            dActual = new FuncionesRenta().cualDeclaracion();
        } catch (Exception ex) {
            AEATLogger.getLogger().fatal(ex);
        }

        // Record 1 is appended only when the return has no RESUMEN record at all; otherwise the
        // existing first record is reused.
        boolean crearRegRESUMEN = false;
        try {
            // Los registros RESUMEN se escriben en la declaración del declarante
            fRenta.irDeclaracion(Declarantes.Declarante);
            // Existing records are overwritten by position and appended when there are too few;
            // only the records written here are shown.
            if (Aplicacion.getMotor().recordCount("RESUMEN") == 0) {
                crearRegRESUMEN = true;
                AEATLogger.getLogger().info("voy a crear los RESUMEN");
            }

            if (crearRegRESUMEN) {
                nReg = 1;
                Aplicacion.getMotor().anniadirRegistro("RESUMEN");
                AEATLogger.getLogger().info("Creo primer RESUMEN");
            } else {
                Aplicacion.getMotor().move("RESUMEN", nReg);
            }
            // R_TIT is written while the declarant's return is active, then the holder's return is
            // activated for reading.
            Aplicacion.getMotor().establecerPartida("R_TIT",
                    Declarantes.Declarante.toString());
            fRenta.irDeclaracion(Declarantes.Declarante);
            obtenerValores();
            AEATLogger.getLogger().info("fin obtenerValores declarante");
            // nReg moves on only after a holder's values are copied; if obtenerValores throws for
            // the spouse, registrosCargados stays at 1 and the half-written second record is
            // hidden by the cap in generaHTML.
            nReg++;
            if (FuncionesRenta.isBConyuge()) {
                AEATLogger.getLogger().info("isBConyuge = TRUE");
                // creamos registro resumen
                if (Aplicacion.getMotor().recordCount("RESUMEN") < nReg) {
                    Aplicacion.getMotor().anniadirRegistro("RESUMEN");
                } else {
                    Aplicacion.getMotor().move("RESUMEN", nReg);
                }
                Aplicacion.getMotor().establecerPartida("R_TIT",
                        Declarantes.Conyuge.toString());
                fRenta.irDeclaracion(Declarantes.Conyuge);
                obtenerValores();
                AEATLogger.getLogger().info("fin obtenerValores Conyuge");
                nReg++;
            }
            // buscamos hijos
            for (int i = 1; i <= Aplicacion.getMotor().recordCount(
                    "DESCENDIENTESRENTAS"); i++) {
                if (FuncionesRenta.isBHijos(i)) {
                    if (Aplicacion.getMotor().recordCount("RESUMEN") < nReg) {
                        Aplicacion.getMotor().anniadirRegistro("RESUMEN");
                    } else {
                        Aplicacion.getMotor().move("RESUMEN", nReg);
                    }
                    Aplicacion.getMotor().establecerPartida("R_TIT",
                            Declarantes.parseInt(20 + i * 10).toString());
                    fRenta.irDeclaracion(Declarantes.parseInt(20 + i * 10));
                    obtenerValores();
                    AEATLogger.getLogger().info("fin obtenerValores hijo");
                    nReg++;

                }
            }
            if (FuncionesRenta.isBConjunta()) {
                // creamos registro resumen
                if (Aplicacion.getMotor().recordCount("RESUMEN") < nReg) {
                    Aplicacion.getMotor().anniadirRegistro("RESUMEN");
                } else {
                    Aplicacion.getMotor().move("RESUMEN", nReg);
                }
                Aplicacion.getMotor().establecerPartida("R_TIT",
                        Declarantes.UnidadFamiliar.toString());
                fRenta.irDeclaracion(Declarantes.UnidadFamiliar);
                obtenerValores();
                AEATLogger.getLogger().info("fin obtenerValores UnidadFamiliar");
                nReg++;
            }

        } catch (ExceptionMotor ex) {
            AEATLogger.getLogger().fatal("Error cargar JPanelResumen: ", ex);
        } catch (Exception ex) {
            AEATLogger.getLogger().fatal("Error cargar JPanelResumen: ", ex);
        } finally {
            try {
                // Ir a la declaración actual
                fRenta.irDeclaracion(dActual);
            } catch (Exception ex) {
                AEATLogger.getLogger().fatal("Error cargar JPanelResumen: ", ex);
            }
        }
        registrosCargados = nReg - 1;

        // The returned value comes only from the component list, not from whether the RESUMEN
        // records were written.
        boolean devolver = mlComponentes.cargar();
        tieneContenido();
        return devolver;
    }

    public final void setInitialFocus() {
    }

    public final String raiz() {
        return mlComponentes.raiz();
    }

    public boolean getError() {
        return mlComponentes.getError();
    }

    public boolean tieneContenido() {
        return mlComponentes.tieneContenido();
    }

    public String devolucion() {
        return null;
    }

    public void setParametro(String key, Object ob) {
    }

    /**
     * Checks the declarant, spouse and child NIFs of whichever return is active, stopping at the
     * first child that passes. Any exception propagates to the listener, which logs it without
     * printing.
     */
    private boolean existeAlgunNifMenorQue100() throws Exception {
        boolean acc = false;
        FuncionesRentaComun fCom = new FuncionesRenta();
        //Declarante
        if (fCom.esNifReal(Aplicacion.getMotor()
                .obtenerPartidaString("DPNIF_D"))) {
            acc = true;
        }
        // Cónyuge
        if (fCom.esNifReal(Aplicacion.getMotor()
                .obtenerPartidaString("DPNIF_C"))) {
            acc = true;
        }
        // Hijos
        long clvDESC = Aplicacion.getMotor().obtenerClaveActiva(
                "DESCENDIENTESRENTAS");
        for (int j = 1; j <= Aplicacion.getMotor().recordCount(
                "DESCENDIENTESRENTAS"); j++) {

            Aplicacion.getMotor().move("DESCENDIENTESRENTAS", j);
            if (fCom.esNifReal(Aplicacion.getMotor()
                    .obtenerPartidaString("NIFHR"))) {
                acc = true;
                break;
            }
        }
        // Restores the saved child record so the check leaves the DESCENDIENTESRENTAS cursor where
        // it was.
        Aplicacion.getMotor().move("DESCENDIENTESRENTAS", clvDESC);
        return acc;
    }
}
