/*
 * Builds a summary of every tax return in the session. It copies selected fields of each return
 * into records of the RESUMEN table, then renders them twice: as an HTML table in a read-only
 * editor pane and as a PDF table in a temporary file. The constructor fixes the order: the row
 * list is defined first, cargar fills RESUMEN, and generaHTML reads it back. HTML links carry
 * their action in the host name and the record index in the port, and the hyperlink listener
 * decodes them to fold sections, present, preview, save the PDF or jump to a field. Engine reads
 * happen in a chosen declaration, and the previously active one is restored afterwards.
 */
package es.selbezo.pare.re14.gui;

import com.lowagie.text.Document;
import com.lowagie.text.DocumentException;
import com.lowagie.text.Element;
import com.lowagie.text.HeaderFooter;
import com.lowagie.text.PageSize;
import com.lowagie.text.Paragraph;
import com.lowagie.text.Phrase;
import com.lowagie.text.Rectangle;
import com.lowagie.text.pdf.PdfPCell;
import com.lowagie.text.pdf.PdfPTable;
import com.lowagie.text.pdf.PdfWriter;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.aplicacion.Constantes;
import es.selbezo.pare.cc14.Declarantes;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.JMensajesProperties;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.re14.AEAT100j;
import es.selbezo.pare.re14.Irpf2014;
import es.selbezo.pare.re14.gui.Dialogos.JListaErrores;
import es.selbezo.pare.re14.gui.Dialogos.ObjetoResumen;
import es.selbezo.pare.re14.motor.FuncionesRenta;
import es.selbezo.pare.re14.motor.FuncionesRentaComun;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pftw.mtrc.imp.utilidades.FuncionesUtiles;

import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import javax.swing.JComboBox;
import javax.swing.JEditorPane;
import javax.swing.JPanel;
import javax.swing.border.LineBorder;
import javax.swing.event.HyperlinkEvent;
import javax.swing.event.HyperlinkListener;

/**
 * Loading, error and content queries go to an engine-backed component list. All other state
 * belongs to the summary table and its PDF copy, which generaHTML rebuilds on every call.
 */
public final class JPanelResumen extends JPanel {
	private static final long serialVersionUID = 1L;

	/**
	 * Delegate behind cargar, raiz, getError and tieneContenido; this panel adds no logic of its
	 * own to those answers.
	 */
	private AEATlistaComponentes mlComponentes = new AEATListaConMotor();

	private JEditorPane jEditorPane;
	// Textos
	private final JTextPaneRaya tpTitulo = new JTextPaneRaya();
	/**
	 * Row definitions in display order; list order is also the order of HTML rows, PDF rows and
	 * the fields obtenerValores copies. Each partida keeps a two-character prefix that
	 * obtenerValores strips to find the declaration field, so R_TPING is filled from TPING.
	 */
	private ArrayList<ObjetoResumen> objetosResumen;
	/**
	 * Expanded flag per section code, toggled by the title links and read by imprimeLineaTit and
	 * imprimeLineaPartida. Every section used by a row must have a key here, because both readers
	 * unbox the value without a null check.
	 */
	private HashMap<String, Boolean> objetosTitulo = new HashMap<String, Boolean>();
	/**
	 * Set by generaHTML from the RESUMEN record count. It sizes sRTIT and sTitular, gives the
	 * number of HTML data columns, and gives the PDF column count minus one for the label column.
	 */
	private int registros; // Numero de registros de la tabla RESUMEN
	/**
	 * True whenever RESUMEN has more than one record; it makes the first header cell span two
	 * rows.
	 */
	private boolean bHayConjunta;
	/** Cadena que se inserta para señalar un tabulador **/
	private static final String TABULADOR = "&nbsp;&nbsp;&nbsp;";
	/** Número de caracteres por celda totales **/
	private static final int CARACTERES_POR_FILA = 90;
	/** Número de caracteres adicionales por columna extra en la tabla **/
	private static final int CARACTERES_ADD_COL = 15;
	/** Tamaño de la fuente en el PDF **/
	private static final float TAM_FUENTE = 9f;
	/** Margen de separación de las celdas **/
	private static final float MARGEN = 3f;

	/**
	 * sRTIT holds the R_TIT value of record i+1 at index i, and the listener uses a link's port as
	 * that index. sTitular holds the translated column headings built from the same values.
	 */
	private String[] sRTIT, sTitular;
	/**
	 * Inline styles for section titles, label cells, amount cells and NIF cells. The title and
	 * label styles forbid wrapping, so long texts depend on the manual line break added by the
	 * length checks.
	 */
	String estiloTit = "style='padding-top:10px; white-space: nowrap;'";
	String estilotdLe = "style='text-align:left; white-space: nowrap;'";
	String estilotdRi = "border='1px' style='width: 90px; text-align:right;'";
	String estiloNIF = "style='width: 90px; text-align:center;'";
	/**
	 * Marker that imprimeLineaPartida returns for a row in a folded section. generaHTML compares
	 * against it to skip both the HTML and the PDF output of that row.
	 */
	private String LINEAOCULTA = "LINEAOCULTA";
	/**
	 * Recreated by each generaHTML call before any row is built. imprimeLineaTit and
	 * imprimeLineaPartida append cells to it, so they only work during a generaHTML run.
	 */
	private PdfPTable datatable;

	/**
	 * Path of the PDF written by the last generaHTML call. The save link copies this file, so a
	 * saved PDF has the same folded sections as the screen at that moment.
	 */
	private String rutaTemp;

	/**
	 * The steps run in dependency order. initResComponents must create the editor pane before
	 * rellenaDatos sets its text, iniciarArrayList must fill objetosResumen before cargar copies
	 * fields through it, and cargar must populate RESUMEN before generaHTML reads it. Any
	 * exception skips the remaining steps and is only logged, leaving a partly built panel.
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

			tpTitulo.setText(Aplicacion.getmResource().getString(
					"JPanelResumen.RESDECLA.texto"));

			Aplicacion.getmPanelBotones().setEstoyEnResumen(true);

		} catch (Exception ex) {
			AEATLogger.getLogger().fatal(
					"Error controlado si estamos en herramientas " + ex);
		}
	}

	/**
	 * Puts every section into objetosTitulo as expanded and rebuilds objetosResumen from scratch,
	 * so calling it again resets both. The last row's link target depends on RESDECCOMP as read in
	 * the declaration active when this runs.
	 */
	private void iniciarArrayList() {

		// Apartados desplegados inicialmente
		objetosTitulo.put("NIF", Boolean.TRUE);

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
		objetosTitulo.put("G3D", Boolean.TRUE);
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

		// A fresh list each call, so rows from an earlier call never survive.
		objetosResumen = new ArrayList<ObjetoResumen>();
		// Datos
		// R_? y ? son los nombres de la tabla RESUMEN y DECLARACION,
		// respectivamente
		objetosResumen
				.add(new ObjetoResumen("R_SPNIF", true, "NIF", 1));

		// A
		objetosResumen.add(new ObjetoResumen("R_TPING", false, "A"));
		objetosResumen.add(new ObjetoResumen("R_TPGASTO", false, "A"));
		objetosResumen.add(new ObjetoResumen("R_TPSUMA", false, "A"));
		objetosResumen.add(new ObjetoResumen("R_TPTOTAL", false, "A"));

		// B1
		objetosResumen.add(new ObjetoResumen("R_B1II", false, "B1"));
		objetosResumen.add(new ObjetoResumen("R_B1GD", false, "B1"));
		objetosResumen.add(new ObjetoResumen("R_B1RED", false, "B1"));
		objetosResumen.add(new ObjetoResumen("R_B1RNR", false, "B1"));

		// B2
		objetosResumen.add(new ObjetoResumen("R_B2II", false, "B2"));
		objetosResumen.add(new ObjetoResumen("R_B2GD", false, "B2"));
		objetosResumen.add(new ObjetoResumen("R_B2RED", false, "B2"));
		objetosResumen.add(new ObjetoResumen("R_B2RNR", false, "B2"));

		// C
		objetosResumen.add(new ObjetoResumen("R_IRIM", false, "C"));
		objetosResumen.add(new ObjetoResumen("R_RNCIT", false, "C"));

		// E1
		objetosResumen.add(new ObjetoResumen("R_E1TRNR", false, "E1", true,
				"R_DF_HAYRTCAE"));
		// The R_E1TRNR row above uses R_DF_HAYRTCAE as its pending flag. When that flag is true
		// and the amount is 0, the cell shows the pending text instead of 0,00. obtenerValores
		// copies this flag column on its own because it is not itself a row.
		objetosResumen.add(new ObjetoResumen("R_E1RED1", false, "E1"));
		objetosResumen.add(new ObjetoResumen("R_E1RED2", false, "E1"));
		objetosResumen.add(new ObjetoResumen("R_E1RED3", false, "E1"));
		objetosResumen.add(new ObjetoResumen("R_E1TOTAL", false, "E1"));

		// E2
		objetosResumen.add(new ObjetoResumen("R_E4SUMA", false, "E2"));
		objetosResumen.add(new ObjetoResumen("R_E4REDU", false, "E2"));
		objetosResumen.add(new ObjetoResumen("R_E4TOTAL", false, "E2"));

		// E3
		objetosResumen.add(new ObjetoResumen("R_E5SUMA", false, "E3"));
		objetosResumen.add(new ObjetoResumen("R_E5REDU", false, "E3"));
		objetosResumen.add(new ObjetoResumen("R_E5TOTAL", false, "E3"));

		// F1
		objetosResumen.add(new ObjetoResumen("R_F1CMG", false, "F1"));
		objetosResumen.add(new ObjetoResumen("R_F1CMAH", false, "F1"));
		objetosResumen.add(new ObjetoResumen("R_F1PFPT", false, "F1"));
		objetosResumen.add(new ObjetoResumen("R_F1PFNT", false, "F1"));
		objetosResumen.add(new ObjetoResumen("R_F1CIM", false, "F1"));
		// Like R_E1TRNR, this row uses the flag R_DF_HAYEARAE, which obtenerValores also copies on
		// its own.
		objetosResumen.add(new ObjetoResumen("R_F1AAEE", false, "F1", true,
				"R_DF_HAYEARAE"));
		objetosResumen.add(new ObjetoResumen("R_F1GG", false, "F1"));
		objetosResumen.add(new ObjetoResumen("R_F1GGT", false, "F1"));
		objetosResumen.add(new ObjetoResumen("R_F1PG", false, "F1"));
		objetosResumen.add(new ObjetoResumen("R_F1GAH", false, "F1"));
		objetosResumen.add(new ObjetoResumen("R_F1EMPFT", false, "F1"));
		objetosResumen.add(new ObjetoResumen("R_F1PAH", false, "F1"));
		objetosResumen.add(new ObjetoResumen("R_F1EAHPFT", false, "F1"));
		// R_RET5 appears here in F1 and again in N7. imprimeLineaPartida switches the label key to
		// JDlgResumen.R_RET5.F1EO only for the F1 occurrence, so the two rows can show different
		// texts for the same amount.
		objetosResumen.add(new ObjetoResumen("R_RET5", false, "F1", "F1EO"));

		// G1
		objetosResumen.add(new ObjetoResumen("R_G1RT4", false, "G1"));
		objetosResumen.add(new ObjetoResumen("R_G1RT5", false, "G1"));
		objetosResumen.add(new ObjetoResumen("R_G1RT6", false, "G1"));
		objetosResumen.add(new ObjetoResumen("R_G1RT8", false, "G1"));
		objetosResumen.add(new ObjetoResumen("R_G1RT9", false, "G1"));
		objetosResumen.add(new ObjetoResumen("R_G11", false, "G1"));
		objetosResumen.add(new ObjetoResumen("R_G12", false, "G1"));
		objetosResumen.add(new ObjetoResumen("R_G15", false, "G1"));
		objetosResumen.add(new ObjetoResumen("R_G13", false, "G1"));
		objetosResumen.add(new ObjetoResumen("R_G14", false, "G1"));

		// G2A
		objetosResumen.add(new ObjetoResumen("R_G2A_RT0", false, "G2A"));
		objetosResumen.add(new ObjetoResumen("R_G2A_RT1", false, "G2A"));

		// G2B
		objetosResumen.add(new ObjetoResumen("R_G2B_RT0", false, "G2B"));
		objetosResumen.add(new ObjetoResumen("R_G2B_RT1", false, "G2B"));

		// G2C
		objetosResumen.add(new ObjetoResumen("R_G2T3", false, "G2C"));
		objetosResumen.add(new ObjetoResumen("R_G2T4", false, "G2C"));
		objetosResumen.add(new ObjetoResumen("R_G2T5", false, "G2C"));

		// G3A
		objetosResumen.add(new ObjetoResumen("R_G3A_RT0", false, "G3A"));
		objetosResumen.add(new ObjetoResumen("R_G3A_RT1", false, "G3A"));

		// G3B
		objetosResumen.add(new ObjetoResumen("R_G3B_RT0", false, "G3B"));
		objetosResumen.add(new ObjetoResumen("R_G3B_RT1", false, "G3B"));

		// G3C
		objetosResumen.add(new ObjetoResumen("R_G3C_RT0", false, "G3C"));
		objetosResumen.add(new ObjetoResumen("R_G3C_RT1", false, "G3C"));

		// G3D
		objetosResumen.add(new ObjetoResumen("R_G3T3", false, "G3D"));
		objetosResumen.add(new ObjetoResumen("R_G3T4", false, "G3D"));
		objetosResumen.add(new ObjetoResumen("R_G3T5", false, "G3D"));

		// G4A
		objetosResumen.add(new ObjetoResumen("R_G4D_T0", false, "G4A"));
		objetosResumen.add(new ObjetoResumen("R_G4D_T1", false, "G4A"));
		objetosResumen.add(new ObjetoResumen("R_G4D_T1PF", false, "G4A"));

		// G5
		objetosResumen.add(new ObjetoResumen("R_G5D_T0", false, "G5"));
		objetosResumen.add(new ObjetoResumen("R_G5D_T1", false, "G5"));
		objetosResumen.add(new ObjetoResumen("R_G5D_T2", false, "G5"));

		// J1
		objetosResumen.add(new ObjetoResumen("R_BIGRALH", true, "J1", 1));

		// J2
		objetosResumen.add(new ObjetoResumen("R_JREDU11", false, "J2"));
		objetosResumen.add(new ObjetoResumen("R_JREDU12", false, "J2", "RGEA0"));
		objetosResumen
				.add(new ObjetoResumen("R_JREDU13", false, "J2", "APORTOT"));
		objetosResumen.add(new ObjetoResumen("R_JREDU14", false, "J2",
				"IPPMINIF"));
		objetosResumen.add(new ObjetoResumen("R_JREDU15", false, "J2",
				"PPRONIF0"));
		objetosResumen.add(new ObjetoResumen("R_JREDU16", false, "J2",
				"IPCNIF0"));
		objetosResumen.add(new ObjetoResumen("R_JREDU17", false, "J2"));
		objetosResumen.add(new ObjetoResumen("R_JREDU18", false, "J2", "MDEX0"));

		// J3
		objetosResumen.add(new ObjetoResumen("R_BLGRAL", false, "J3", 1));
		objetosResumen.add(new ObjetoResumen("R_JCOMPE", false, "J3"));

		// J4
		objetosResumen.add(new ObjetoResumen("R_BLGGRAV", true, "J4", 1));

		// J5
		objetosResumen.add(new ObjetoResumen("R_BIAHOJ", true, "J5", 1));

		// J6
		objetosResumen.add(new ObjetoResumen("R_JREDU21", false, "J6"));
		objetosResumen.add(new ObjetoResumen("R_JREDU22", false, "J6"));
		objetosResumen.add(new ObjetoResumen("R_JREDU23", false, "J6"));

		// J7
		objetosResumen.add(new ObjetoResumen("R_BLAHOJ", true, "J7", 1));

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

		// N2
		objetosResumen.add(new ObjetoResumen("R_DED1E", false, "N2", "VHADQ"));
		objetosResumen.add(new ObjetoResumen("R_DED1A", false, "N2", "VHADQ"));
		objetosResumen.add(new ObjetoResumen("R_DED0E", false, "N2", "CANTRC"));
		objetosResumen.add(new ObjetoResumen("R_DED2E", false, "N2", "MDIC"));
		objetosResumen.add(new ObjetoResumen("R_DED2A", false, "N2", "MDIC"));
		objetosResumen.add(new ObjetoResumen("R_DED3E", false, "N2", "MDCD"));
		objetosResumen.add(new ObjetoResumen("R_DED3A", false, "N2", "MDCD"));
		objetosResumen.add(new ObjetoResumen("R_DED4E", false, "N2", "M21RGS"));
		objetosResumen.add(new ObjetoResumen("R_DED4A", false, "N2", "M21RGS"));
		objetosResumen.add(new ObjetoResumen("R_DED5E", false, "N2", "M2414S"));
		objetosResumen.add(new ObjetoResumen("R_DED5A", false, "N2", "M2414S"));
		objetosResumen.add(new ObjetoResumen("R_DED6E", false, "N2"));
		objetosResumen.add(new ObjetoResumen("R_DED6A", false, "N2"));
		objetosResumen.add(new ObjetoResumen("R_DED7E", false, "N2", "DEDCM"));
		objetosResumen.add(new ObjetoResumen("R_DED7A", false, "N2", "DEDCM"));
		objetosResumen.add(new ObjetoResumen("R_DED8E", false, "N2", "CAHOE"));
		objetosResumen.add(new ObjetoResumen("R_DED8A", false, "N2", "CAHOE"));
		objetosResumen.add(new ObjetoResumen("R_DED9E", false, "N2", "IMPAL"));
		objetosResumen.add(new ObjetoResumen("R_DED9A", false, "N2", "IMPAL"));
		objetosResumen
				.add(new ObjetoResumen("R_DED10E", false, "N2", "CANTM3"));
		objetosResumen
				.add(new ObjetoResumen("R_DED11E", false, "N2", "CANTM1"));

		// N3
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

		objetosResumen.add(new ObjetoResumen("R_CAUTLIQ", true, "N6", 1));

		objetosResumen.add(new ObjetoResumen("R_PAGOS", true, "N7", 1));

		objetosResumen.add(new ObjetoResumen("R_RET1", false, "N7", "TPDIN"));
		objetosResumen.add(new ObjetoResumen("R_RET2", false, "N7", "B11"));
		objetosResumen.add(new ObjetoResumen("R_RET3", false, "N7", "PC"));
		objetosResumen.add(new ObjetoResumen("R_RET4", false, "N7"));
		objetosResumen.add(new ObjetoResumen("R_RET5", false, "N7", "F1EO"));
		objetosResumen.add(new ObjetoResumen("R_RET6", false, "N7", "F2EG"));
		objetosResumen.add(new ObjetoResumen("R_RET7", false, "N7", "F4TOTAL"));
		objetosResumen.add(new ObjetoResumen("R_RET8", false, "N7"));
		objetosResumen.add(new ObjetoResumen("R_RET9", false, "N7"));
		objetosResumen.add(new ObjetoResumen("R_RET10", false, "N7"));
		objetosResumen.add(new ObjetoResumen("R_RET11", false, "N7"));

		objetosResumen.add(new ObjetoResumen("R_CDIF", true, "N8", 1));
		objetosResumen.add(new ObjetoResumen("R_MATER", false, "N8"));
		objetosResumen.add(new ObjetoResumen("R_ABONO", false, "N8"));

		// RESDECCOMP is read from whatever declaration is active now. If the value can't be read
		// or parsed, the stack trace is printed and compensacion stays 0, which selects RESINGDEV
		// below.
		double compensacion = 0;
		try {
			compensacion = Double.parseDouble(Aplicacion.getMotor()
					.obtenerPartidaString("RESDECCOMP"));
		} catch (NumberFormatException e) {
			e.printStackTrace();
		} catch (ExceptionMotor e) {
			e.printStackTrace();
		}

		// Both branches add the same R_RESULTADO row; only the field passed as the last argument
		// differs, RESINGDEV when there is no compensation and RESDECCOMP otherwise.
		if (compensacion == 0)
			objetosResumen.add(new ObjetoResumen("R_RESULTADO", true, "N9", 1,
					"RESINGDEV"));
		else
			objetosResumen.add(new ObjetoResumen("R_RESULTADO", true, "N9", 1,
					"RESDECCOMP"));

	}

	/**
	 * Genera el string HTML con la información del resumen, y crea PDF
	 * 
	 * @return String con el código HTML
	 * @throws ExceptionMotor
	 */
	private String generaHTML() throws ExceptionMotor {

		// Reads the headings from RESUMEN and builds the header and action rows. It then walks
		// objetosResumen to add section titles and data rows to both the HTML string and the PDF
		// table, and finally closes the PDF at rutaTemp. Each failing step is only logged, so the
		// method always returns some HTML and still restores the declaration held in entonces.
		Declarantes entonces = null;

		FuncionesRenta cuerpo = new FuncionesRenta();
		try {
			// Remembers the active declaration so it can be restored at the end; the body below
			// reads the RESUMEN records, ZCOMPE and NIFs from the Declarante declaration,
			// where cargar writes them.
			entonces = cuerpo.cualDeclaracion();
			cuerpo.irDeclaracion(Declarantes.Declarante);

		} catch (Exception e) {
			AEATLogger.getLogger().fatal(e);
		}

		// Fallback texts used if the resource lookups fail. The try block covers all three lookups
		// and the record reading, so a failure on the first lookup also keeps the later defaults.
		String textoPresentar = "Presentar declaración";
		String textoVistaPrevia = "Vista previa";
		String textoImprimirResumen = "Imprime resumen de declaraciones";
		try {
			textoPresentar = Aplicacion.getmResource().getString(
					"JPanelResumen.pd");
			textoVistaPrevia = Aplicacion.getmResource().getString(
					"JPanelResumen.vp");
			textoImprimirResumen = Aplicacion.getmResource().getString(
					"JPanelResumen.re");

			// Counted in the Declarante declaration selected above, where cargar wrote the
			// records. With zero records every loop below is empty and the PDF table has only the
			// label column.
			registros = (int) Aplicacion.getMotor().recordCount("RESUMEN");

			// Caso para 1 registro
			bHayConjunta = false;
			// Any count above one, not only a joint return, turns on the two-row header.
			if (registros > 1) {
				bHayConjunta = true;
			}

			sRTIT = new String[registros];
			sTitular = new String[registros];

			// Obtenemos titulos
			for (int i = 0; i < registros; i++) {
				// Engine records are numbered from 1 and the arrays from 0, so record i+1 fills
				// index i.
				Aplicacion.getMotor().move("RESUMEN", i + 1);
				sRTIT[i] = Aplicacion.getMotor().obtenerPartidaString("R_TIT");

				sTitular[i] = obtenerTituloTitular(sRTIT[i]);
			}

		} catch (ExceptionMotor e) {
			AEATLogger.getLogger().fatal("Error generaHTML: ", e);
		}
		String textoHTML = "<html><head></head><body>"
				+ "<table style='cellspacing:0; cellpadding:3; font-size:12; font-family: arial, sans-serif;'><tr>";

		// The label column's header cell spans both header rows when the group header below
		// exists.
		if (bHayConjunta)
			textoHTML += "<th rowspan='2'></th>";
		else
			textoHTML += "<th></th>";

		// Example with 3 records: after the label cell comes one empty cell above column 0, then a
		// cell spanning the other 2 columns labelled with JDlgResumen.ind in the dark background
		// colour. The headings row starts in the new row opened at the end.
		if (registros > 1) {
			textoHTML += "<th></th>";
			Color c = Constantes.getColorBkOscuro();
			String hex = String.format("#%02x%02x%02x", c.getRed(),
					c.getGreen(), c.getBlue());
			textoHTML += "<th colspan='" + (registros - 1)
					+ "' style='background-color:" + hex + ";'>"
					+ Aplicacion.getmResource().getString("JDlgResumen.ind")
					+ "</th></tr><tr>";
		}

		// One heading per record, in RESUMEN order.
		for (int i = 0; i < registros; i++) {
			textoHTML += "<th>" + sTitular[i] + "</th>";
		}

		// ZCOMPE is read in the Declarante declaration. Only the text "true", in any case, sets
		// the flag; any other value, or a read error, leaves 0.
		int zcompe = 0;

		try {
			if (Aplicacion.getMotor().obtenerPartidaString("ZCOMPE")
					.equalsIgnoreCase("true"))
				zcompe = 1;
		} catch (ExceptionMotor e) {
			AEATLogger.getLogger().fatal("Error generaHTML: ", e);
		}

		textoHTML += "</tr><tr>";
		textoHTML += "<td></td>";

		// Closes the src attribute's quote and fixes the icon size at 16 by 16; each use appends
		// the border attribute after it.
		String cerrarEtiquetaImagen = "' height='16' width='16'";

		// Obtenemos icono
		URL ruta = this.getClass().getResource(
				Constantes.getDirectorioImagenes() + "mundo.png");

		// Presentation row. When ZCOMPE is set, column 1 gets a cell spanning 2 columns and index
		// 2 is skipped, so the cell count still matches the record count. With 4 records: index 0
		// gets a single cell, 1 a double cell covering 1 and 2, and 3 a single cell.
		for (int i = 0; i < registros; i++) {
			if (zcompe != 0) {
				if (i == 1) {
					// The port carries the record index. The listener reads it back to pick sRTIT
					// and sends this host's clicks to presTelematica.
					String href = "href=\"http://fakeurl1.com:" + i + "\"";

					textoHTML += "<td colspan = '2' style='text-align:center'><a "
							+ href
							+ "><img src='"
							+ ruta
							+ cerrarEtiquetaImagen
							+ " border='0'/></a>&nbsp;<a "
							+ href
							+ ">"
							+ textoPresentar + "</a></td>";
					// Skips index 2 because its column is already covered by the double cell.
					i++;
					continue;
				} else {
					// Index 2 can only be reached through the i++ above, so it never gets a cell
					// of its own.
					if (i > 2 || i == 0) {
						String href = "href=\"http://fakeurl1.com:" + i + "\"";

						textoHTML += "<td style='text-align:left'><a "
								+ href
								+ "><img src='"
								+ ruta
								+ cerrarEtiquetaImagen
								+ " border='0'/></a>&nbsp;<a "
								+ href
								+ ">" + textoPresentar + "</a></td>";
						continue;
					}
				}
			} else {
				// Without ZCOMPE, each record gets one presentation cell whose port is its own
				// index.
				String href = "href=\"http://fakeurl1.com:" + i + "\"";

				textoHTML += "<td style='text-align:left'><a " + href
						+ "><img src='" + ruta + cerrarEtiquetaImagen
						+ " border='0'/></a>&nbsp;<a " + href + ">"
						+ textoPresentar + "</a></td>";
			}
		}
		textoHTML += "</tr><tr>";
		textoHTML += "<td></td>";

		// Obtenemos icono
		ruta = this.getClass().getResource(
				Constantes.getDirectorioImagenes() + "imprimir.png");

		for (int i = 0; i < registros; i++) {
			if (zcompe != 0) {
				if (i == 1) {
					boolean contibuyente = false;
					try {
						if (cuerpo.esNifReal(Aplicacion.getMotor()
								.obtenerPartidaString("DPNIF_D")))
							contibuyente = true;
						if (cuerpo.esNifReal(Aplicacion.getMotor()
								.obtenerPartidaString("DPNIF_C")))
							contibuyente = true;

					} catch (Exception e) {
						e.printStackTrace();
					}
				} else if (i > 2 || i == 0) {
					boolean contibuyente = false;
					try {
						if (bHayConjunta && i == 0) {

							if (cuerpo.esNifReal(Aplicacion.getMotor()
									.obtenerPartidaString("DPNIF_D")))
								contibuyente = true;
							if (cuerpo.esNifReal(Aplicacion.getMotor()
									.obtenerPartidaString("DPNIF_C")))
								contibuyente = true;

							long activa = Aplicacion.getMotor()
									.obtenerClaveActiva("DESCENDIENTESRENTAS");
							for (int j = 1; j <= Aplicacion.getMotor()
									.recordCount("DESCENDIENTESRENTAS"); j++) {
								Aplicacion.getMotor().move(
										"DESCENDIENTESRENTAS", j);

								if (cuerpo.esNifReal(Aplicacion.getMotor()
										.obtenerPartidaString("NIFHR"))) {
									contibuyente = true;
									break;
								}
							}
							Aplicacion.getMotor().move("DESCENDIENTESRENTAS",
									activa);
						} else {

							long activa = Aplicacion.getMotor()
									.obtenerClaveActiva("DESCENDIENTESRENTAS");
							for (int j = 1; j <= Aplicacion.getMotor()
									.recordCount("DESCENDIENTESRENTAS"); j++) {
								if (sRTIT[i]
										.equalsIgnoreCase(Declarantes.parseInt(
												20 + j * 10).toString())) {
									Aplicacion.getMotor().move(
											"DESCENDIENTESRENTAS", j);

									if (cuerpo.esNifReal(Aplicacion.getMotor()
											.obtenerPartidaString("NIFHR"))) {
										contibuyente = true;
										break;
									}
								}
							}
							Aplicacion.getMotor().move("DESCENDIENTESRENTAS",
									activa);
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			} else { //Es para cada uno de las declaracion individuales
				boolean contibuyente = false;
				try {
					if (bHayConjunta && i == 0) {

						if (cuerpo.esNifReal(Aplicacion.getMotor()
								.obtenerPartidaString("DPNIF_D")))
							contibuyente = true;
						if (cuerpo.esNifReal(Aplicacion.getMotor()
								.obtenerPartidaString("DPNIF_C")))
							contibuyente = true;

						long activa = Aplicacion.getMotor()
								.obtenerClaveActiva("DESCENDIENTESRENTAS");
						for (int j = 1; j <= Aplicacion.getMotor()
								.recordCount("DESCENDIENTESRENTAS"); j++) {
							Aplicacion.getMotor().move("DESCENDIENTESRENTAS",
									j);

							if (cuerpo.esNifReal(Aplicacion.getMotor()
									.obtenerPartidaString("NIFHR"))) {
								contibuyente = true;
								break;
							}
						}
						Aplicacion.getMotor().move("DESCENDIENTESRENTAS",
								activa);
					} else {
						if (sRTIT[i].equalsIgnoreCase(Declarantes.Declarante
								.toString())) {
							if (cuerpo.esNifReal(Aplicacion.getMotor()
									.obtenerPartidaString("DPNIF_D")))
								contibuyente = true;
						} else if (sRTIT[i]
								.equalsIgnoreCase(Declarantes.Conyuge
										.toString())) {
							if (cuerpo.esNifReal(Aplicacion.getMotor()
									.obtenerPartidaString("DPNIF_C")))
								contibuyente = true;
						} else {
							long activa = Aplicacion.getMotor()
									.obtenerClaveActiva("DESCENDIENTESRENTAS");
							for (int j = 1; j <= Aplicacion.getMotor()
									.recordCount("DESCENDIENTESRENTAS"); j++) {
								if (sRTIT[i]
										.equalsIgnoreCase(Declarantes.parseInt(
												20 + j * 10).toString())) {
									Aplicacion.getMotor().move(
											"DESCENDIENTESRENTAS", j);

									if (cuerpo.esNifReal(Aplicacion.getMotor()
											.obtenerPartidaString("NIFHR"))) {
										contibuyente = true;
										break;
									}
								}
							}
							Aplicacion.getMotor().move("DESCENDIENTESRENTAS",
									activa);
						}
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}

		}

		// Preview row: one cell per record, each linking with its record index as the port.
		textoHTML += "</tr><tr>";
		textoHTML += "<td></td>";
		// Obtenemos icono
		ruta = this.getClass().getResource(
				Constantes.getDirectorioImagenes() + "imprimirE.png");

		for (int i = 0; i < registros; i++) {
			// The listener maps this host to imprimir with mode 2 and a false send flag.
			String href = "href=\"http://fakeurl3.com:" + i + "\"";
			textoHTML += "<td style='text-align:left'><a " + href
					+ "><img src='" + ruta + cerrarEtiquetaImagen
					+ " border='0'/></a>&nbsp;<a " + href + ">"
					+ textoVistaPrevia + "</a></td>";
		}

		textoHTML += "</tr>";

		textoHTML += "</tr><tr>";
		textoHTML += "<td></td>";

		// Texto completo

		ruta = this.getClass().getResource(
				Constantes.getDirectorioImagenes() + "resumen.gif");

		// This link has no port, so getPort returns -1 in the listener, which selects the save-PDF
		// path.
		String href = "href=\"http://fakeurl4.com\"";
		
		// A single centred cell spans all record columns under the empty label cell.
		textoHTML += "<td colspan='" + registros + "' style='text-align:center'>"
				+ "<a " + href + "><img src='"
				+ ruta + cerrarEtiquetaImagen
				+ " border='0'/></a>&nbsp;<a "
				+ href + ">"
				+ textoImprimirResumen + "</a></td>";

		textoHTML += "</tr>";

		// PDF
		Rectangle pagesize = PageSize.A4;
		// Obtenemos el tamaño en función del número de declaraciones (fichas)
		if (registros > 5)
			pagesize = pagesize.rotate();
		// More than five records turn the A4 page to landscape, so for example 6 records give 7
		// columns on a wider page.
		Document document = new Document(pagesize);
		// The file name is fixed, so each render overwrites the previous temporary PDF.
		rutaTemp = AEATHerramientas
				.compruebaRutaParaFicherosSinoEstablecerPorDefecto(null);
		rutaTemp += File.separator + "~resumen.pdf";
		try {
			// If the file can't be opened or the writer can't be attached, the error is only
			// logged and rendering continues.
			PdfWriter.getInstance(document, new FileOutputStream(rutaTemp));
		} catch (FileNotFoundException e) {
			AEATLogger.getLogger().fatal(e);
		} catch (DocumentException e) {
			AEATLogger.getLogger().fatal(e);
		}

		// Footer
		HeaderFooter footer = new HeaderFooter(new Phrase(""), true);
		// The true flag makes iText append the page number to the empty phrase, giving a centred
		// page number with no border.
		footer.setBorder(Rectangle.NO_BORDER);
		footer.setAlignment(Element.ALIGN_CENTER);
		document.setFooter(footer);

		// Header
		HeaderFooter header = new HeaderFooter(new Paragraph(
				tpTitulo.getText()), false);
		// The header shows tpTitulo's current text. The constructor sets the translated title only
		// after rellenaDatos, so the first PDF uses the text set in initComponents, while later
		// renders from title clicks use the translated one.
		header.setBorder(Rectangle.BOTTOM);
		header.setAlignment(Element.ALIGN_CENTER);
		document.setHeader(header);

		// Header and footer are set before open so they apply from the first page.
		document.open();

		try {
			// A blank paragraph puts some space between the page header and the table.
			document.add(new Paragraph(" "));
			// One label column plus one column per record; every row built later must add exactly
			// registros + 1 cells or spanned cells to keep rows aligned.
			datatable = new PdfPTable(registros + 1);
			datatable.getDefaultCell().setHorizontalAlignment(
					PdfPCell.ALIGN_LEFT);
			// Empty top-left cell above the labels, matching the HTML header.
			datatable.addCell("");
			for (int i = 0; i < registros; i++) {
				Paragraph p = new Paragraph(sTitular[i]);
				p.font().setSize(10);
				p.font().setStyle("bold");

				PdfPCell cell = new PdfPCell(p);

				cell.setHorizontalAlignment(PdfPCell.ALIGN_CENTER);
				datatable.addCell(cell);
			}

			// cargo los anchos. El primero es más ancho
			int[] anchos = new int[registros + 1];
			anchos[0] = 10;
			for (int i = 1; i <= registros; i++)
				anchos[i] = 3;
			datatable.setWidths(anchos);

			datatable.setWidthPercentage(100); // porcentaje que ocupa en la
												// hoja
			datatable.getDefaultCell().setPadding(3);

			// The first two rows added, the titles row and the row after it, repeat at the top of
			// every page.
			datatable.setHeaderRows(2); // son las 2 primeras filas que se
										// repiten en cada página
			datatable.getDefaultCell().setBorderWidth(1);

		} catch (DocumentException e) {
			AEATLogger.getLogger().fatal(e);
		}

		// aptoActual tracks the section of the previous row, and indentarActual records whether
		// the current section already has a title.
		String aptoActual = "";
		int indentarActual = 0;
		// A change of section resets the title state. A row with indent 1 carries its own fold
		// icon, so it marks the section as already titled and no separate title row is added.
		for (int i = 0; i < objetosResumen.size(); i++) {

			// Reseteamos el nivel de identación
			if (!aptoActual.equals(objetosResumen.get(i).getApartado()))
				indentarActual = 0;

			if (objetosResumen.get(i).getIndentar() == 1) {
				indentarActual = 1;
			}

			// Se genera primero la línea sin añadirla al PDF, para saber si
			// tiene contenido
			String textoLinea = imprimeLineaPartida(objetosResumen.get(i),
					sRTIT, registros, false);

			// Título del apartado antes de su primera línea con contenido
			if (objetosResumen.get(i).getIndentar() != 1
					&& !textoLinea.trim().equals("") && indentarActual == 0) {
				// The title goes before the first row with any text, including the fold marker, so
				// a folded section still shows its title with the plus icon. A section whose rows
				// all come back empty gets no title at all.
				indentarActual = 1;
				textoHTML += imprimeLineaTit(objetosResumen.get(i)
						.getApartado(), registros);
			}

			// Rows that come back empty pass this test but add nothing: the second call also
			// returns "" before touching the PDF. Visible rows are rendered again with soloTabla
			// set only to append their PDF cells.
			if (!textoLinea.equals(LINEAOCULTA)) {
				textoHTML += textoLinea;
				imprimeLineaPartida(objetosResumen.get(i), sRTIT, registros,
						true);
			}
			// Updated after the checks so the next row can detect a section change.
			aptoActual = objetosResumen.get(i).getApartado();
		}

		// Closes the last row and the table opened at the top.
		textoHTML += "</tr></table>";

		textoHTML += "</body></html>";

		try {
			// The table is added once, after all rows, and close writes the file. rutaTemp holds a
			// complete PDF only after this point.
			document.add(datatable);
			document.close();
		} catch (DocumentException e) {
			e.printStackTrace();
		}

		try {
			// Returns to the declaration that was active before the render, after all reads.
			cuerpo.irDeclaracion(entonces);
		} catch (Exception e) {
			AEATLogger.getLogger().fatal(e);
		}

		// The full HTML goes to the debug log on every render, including renders after each title
		// click.
		AEATLogger.getLogger().debug(textoHTML);
		return textoHTML;
	}

	/**
	 * Sets the first render and installs the only hyperlink listener. Later renders from the
	 * listener replace the text without adding another listener.
	 */
	private void rellenaDatos() throws ExceptionMotor, MalformedURLException {
		jEditorPane.setText(generaHTML());

		// Se engancha el hyperlinklistener
		jEditorPane.addHyperlinkListener(new HyperlinkListener() {

			public void hyperlinkUpdate(HyperlinkEvent event) {
				// The hand cursor is set on the main frame, not the editor, while the mouse is
				// over a link.
				if (event.getEventType() == HyperlinkEvent.EventType.ENTERED) {
					AEAT100j.getFrame().setCursor(
							Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
				} else if (event.getEventType() == HyperlinkEvent.EventType.EXITED) {
					AEAT100j.getFrame().setCursor(
							Cursor.getDefaultCursor());
				}
				if (event.getEventType() == HyperlinkEvent.EventType.ACTIVATED) {
					// The link's host selects the action: a title toggles a section, the partida
					// marker jumps to a field, and the other hosts run presentation, printing or
					// preview for the record in the port.
					String host = event.getURL().getHost();
					// puede que sea título, entonces ocultaremos o
					// lo mostraremos
					if (host.contains("titulo")) {
						// The section code lies between the marker and the first .com, so a host
						// of tituloB1 followed by .com yields B1.
						String cadena = host.substring(host.indexOf("titulo")
								+ "titulo".length(), host.indexOf(".com"));
						// Flips the section's flag and re-renders, which also rebuilds the
						// temporary PDF with the section folded or unfolded.
						Boolean act = objetosTitulo.get(cadena);
						Boolean valor = new Boolean(!act.booleanValue());
						objetosTitulo.put(cadena, valor);
						try {
							((JEditorPane) event.getSource())
									.setText(generaHTML());
						} catch (Exception e) {
							e.printStackTrace();
						}
						return;
					} else {
						// The port is the record index that the link builders wrote, or -1 for the
						// summary link, which has no port.
						int recSel = event.getURL().getPort();
						if (recSel == -1) {
							// PDF
							String nombreFichero = "Resumen"; // Nombre del
																// fichero
																// predefinido
							String[] extensiones = { "Fichero Pdf; *.pdf" };
							String[] ext = { "pdf" };
							// The last folder used for saved PDFs comes from the configuration
							// entry ruta PDFs, or a default folder when it is not set.
							String rutaPDFs = AEATHerramientas
									.compruebaRutaParaFicherosSinoEstablecerPorDefecto(Aplicacion
											.getAeatCFG().dameEntrada(
													"ruta PDFs"));

							File miFichero;
							try {
								miFichero = AEATHerramientas
										.seleccionarFicheroParaGuardar(
												Aplicacion.getInstancia(), null,
												extensiones, ext, rutaPDFs,
												null, null, nombreFichero);
								// A cancelled dialog returns without copying.
								if (miFichero == null)
									return;
								String destino = miFichero.toString();
								// Guarda la ruta final
								Aplicacion.getAeatCFG().escribeEntrada(
										"ruta PDFs", destino);

								// Copies the last rendered temporary PDF to the chosen file. A
								// failed copy shows an error message; a successful one opens the
								// file in the default viewer.
								if (!FuncionesUtiles.getFuncionesUtiles()
										.copyFile(rutaTemp, destino))
									new JMensajesProperties(
											"Error al guardar el archivo.")
											.muestraMensaje();
								else {
									AEATHerramientas
											.visorPredeterminado(destino);
								}

							} catch (ExceptionMotor e1) {
								e1.printStackTrace();
							}

							return;
						}
						// The port indexes sRTIT, so it must be smaller than the current record
						// count.
						String titular = sRTIT[recSel];

						/**
						 * Valores a pasar a la función imprimir: declarante,
						 * enviar(true) o imprimir(false)
						 * **/

						try {
							// Called before any of the actions below, with both arguments true.
							Aplicacion.getmPanelBotones().jButtonAceptarActionPerformed(
									true, true);
							boolean enviar = false;
							Declarantes titula = null;
							// Turns the stored R_TIT text back into the declarant it was written
							// from in cargar.
							titula = Declarantes.parseString(titular);

							// The send flag is only ever set for the declarant, and only when
							// ZCOMPE is true in the declarant's declaration. The previously active
							// declaration is restored afterwards; other titulars keep false.
							if (titula.equals(Declarantes.Declarante)) {
								FuncionesRenta cuerpo = new FuncionesRenta();
								Declarantes entonces;
								try {
									entonces = cuerpo.cualDeclaracion();
									cuerpo
											.irDeclaracion(Declarantes.Declarante);
									if (Aplicacion.getMotor().obtenerPartidaString(
											"ZCOMPE").equalsIgnoreCase("true"))
										enviar = true;

									cuerpo.irDeclaracion(entonces);
								} catch (Exception e) {
									AEATLogger.getLogger().fatal(e);
								}

							}

							// Presentation links hand the titular and send flag to presTelematica.
							if (host.contains("fakeurl1")) {
								AEAT100j.getFrame().presTelematica(titula,
										enviar);
							} else if (host.contains("fakeurl2")) {
								// si hay un nif <100, imprimir = false
								if (existeAlgunNifMenorQue100())
									enviar = false;

								// Print mode 1. The send flag is cleared whenever
								// existeAlgunNifMenorQue100 returns true.
								AEAT100j.getFrame().imprimir(1, titula, enviar);
							} else if (host.contains("fakeurl3")) {
								// Preview always uses mode 2 with a false flag, re-parsing the
								// titular from R_TIT.
								AEAT100j.getFrame().imprimir(2,
										Declarantes.parseString(titular), false);
							} else if (host.contains("partida")) {
								// Strips the marker and the .com suffix, so a host of
								// partidaTPSUMA followed by .com gives TPSUMA.
								String pa = host.substring("partida".length(),
										host.length() - ".com".length());

								// Excpecciones
								if (pa.equals("TPSUMA"))
									pa = "TPRRT";
								else if (pa.equals("ANEXOB")) {
									// ANEXOB is replaced by the first deduction field of the
									// titular's region code; an unmapped code gives an empty field
									// name.
									pa = damePrimerCampoDeducAutonomicas(titula);
								}

								// Primero hay que posicionarse en la
								// declaración
								// correspondiente
								int i = 0;
								// The combo must show the titular's declaration before the field
								// is searched. If no item matches, index 0 is selected.
								JComboBox combo = Irpf2014.getmPanelcabnif().jCBdeclarante;
								String texto = "";
								for (int j = 0; j < combo.getItemCount(); j++) {
									texto = combo.getItemAt(j).toString();

									// Items are compared through dameModalidadCombo, which turns a
									// combo text into the same unique name that R_TIT holds.
									if (dameModalidadCombo(texto).equals(
											titular)) {
										i = j;
										break;
									}
								}
								Irpf2014.getmPanelcabnif().jCBdeclarante.setSelectedIndex(i);

								// When the search finds the field, the first element is the
								// component to focus and the second the dialog number handed to
								// the button panel, in that order, before focus is requested.
								Object[] salida = JListaErrores.buscarPartida(
										pa, 0);
								if (salida != null) {
									Component c = (Component) salida[0];
									Aplicacion.getmPanelBotones()
											.cambiarDialogo(
													((Integer) salida[1])
															.intValue());
									Aplicacion.getmPanelBotones()
											.jButtonAceptarDesdeResumen(
													(Integer) salida[1]);
									c.requestFocusInWindow();
								}

								return;
							}
						} catch (Exception e) {
							// Any failure in the actions is logged with the titular and the port
							// index, then the click ends.
							AEATLogger.getLogger().fatal(
									"Error en JDlgResumen al imprimir. Titular: "
											+ titular + " Elemento: " + recSel);
						}

					}
				}
			}

			// Reads a numeric region code for the given declarant and maps it to the first field
			// name of that region's deductions. For example CAC_D holding 5 gives CAN1. Codes 14,
			// 15, codes above 17 and 0 give an empty string; non-numeric text throws
			// NumberFormatException to the caller.
			private String damePrimerCampoDeducAutonomicas(Declarantes dec)
					throws NumberFormatException, ExceptionMotor {
				int campo = 0;
				if (dec.equals(Declarantes.Declarante))
					campo = Integer.parseInt(Aplicacion.getMotor()
							.obtenerPartidaString("CAC_D"));
				else if (dec.equals(Declarantes.Conyuge))
					campo = Integer.parseInt(Aplicacion.getMotor()
							.obtenerPartidaString("CAC_C"));
				else if (dec.equals(Declarantes.UnidadFamiliar))
					campo = Integer.parseInt(Aplicacion.getMotor()
							.obtenerPartidaString("CAOC"));
				else {
					long activa = Aplicacion.getMotor().obtenerClaveActiva(
							"DESCENDIENTESRENTAS");
					for (int i = 1; i <= Aplicacion.getMotor().recordCount(
							"DESCENDIENTESRENTAS"); i++) {
						// Descendant i has declarant code 20 + 10 * i, for example 40 for the
						// second. Only the matching record's CACHR is read, and the saved record
						// is restored afterwards.
						if (dec.equals(Declarantes.parseInt(20 + 10 * i))) {
							Aplicacion.getMotor().move("DESCENDIENTESRENTAS",
									i);
							campo = Integer.parseInt(Aplicacion.getMotor()
									.obtenerPartidaString("CACHR"));
						}

					}
					Aplicacion.getMotor().move("DESCENDIENTESRENTAS", activa);
				}

				String res = "";
				// Each listed code maps to one fixed field name; there is no case for 14 or 15.
				switch (campo) {
				case 1:
					res = "A1";
					break;
				case 2:
					res = "AR1";
					break;
				case 3:
					res = "PA1";
					break;
				case 4:
					res = "IB1";
					break;
				case 5:
					res = "CAN1";
					break;
				case 6:
					res = "CANT1";
					break;
				case 7:
					res = "CM1EA";
					break;
				case 8:
					res = "CL1";
					break;
				case 9:
					res = "CT1";
					break;
				case 10:
					res = "E1";
					break;
				case 11:
					res = "GA1";
					break;
				case 12:
					res = "M1";
					break;
				case 13:
					res = "MU1";
					break;
				case 16:
					res = "LR1";
					break;
				case 17:
					res = "VA1";
					break;
				default:
					res = "";
					break;
				}

				return res;
			}
		});
	}

	/**
	 * Obtiene el título que se mostrará en el resumen a partir de la cadena R_TIT
	 * 
	 * @param titular 
	 * @return Título según la etiqueta del idioma seleccionado
	 * @throws ExceptionMotor 
	 */
	private String obtenerTituloTitular(String titular) throws ExceptionMotor {
		// Starts from the declarant label, so a value matching no known titular also shows as the
		// declarant.
		String textTit = Aplicacion.getmResource().getString("JDlgResumen.dec");
		// Leemos el titular
		if (titular
				.equalsIgnoreCase(Declarantes.Declarante.getNombreUnico())) {
			textTit = Aplicacion.getmResource().getString("JDlgResumen.dec");
		} else if (titular.equalsIgnoreCase(Declarantes.Conyuge
				.getNombreUnico())) {
			textTit = Aplicacion.getmResource().getString("JDlgResumen.con");
		} else if (titular.equalsIgnoreCase(Declarantes.UnidadFamiliar
				.getNombreUnico())) {
			textTit = Aplicacion.getmResource().getString("JDlgResumen.cj");
		} else {
			// Descendant titulars are matched by code 20 + 10 * i. A match on i = 2 (code 40)
			// builds hijA, a space, 2 and hijB into one heading.
			for (int i = 1; i <= Aplicacion.getMotor().recordCount(
					"DESCENDIENTESRENTAS"); i++) {
				if (titular.equalsIgnoreCase(Declarantes.parseInt(20 + 10 * i)
						.getNombreUnico())) {
					String cadena = Aplicacion.getmResource().getString(
							"JDlgResumen.hijA");
					cadena += " " + i;
					cadena += Aplicacion.getmResource().getString(
							"JDlgResumen.hijB");
					textTit = cadena;
				}
			}
		}
		return textTit;
	}

	/**
	 * Obtiene el titular a partir del texto del combo
	 * 
	 * @param texto
	 *            Texto mostrado en el combo de declarantes
	 * @return Nombre único del titular correspondiente
	 */
	private String dameModalidadCombo(String texto) {
		// Text matching none of the menu labels falls back to the declarant.
		String cadena = Declarantes.Declarante.getNombreUnico();
		// Combo items are compared with the uppercased menu texts, so items are expected to be
		// shown in upper case.
		if (texto.equals(Aplicacion.getmResource()
				.getString("menu.unidadf").toUpperCase()))
			cadena = Declarantes.UnidadFamiliar.getNombreUnico();
		else if (texto.equals(Aplicacion.getmResource().getString(
				"menu.declarante").toUpperCase()))
			cadena = Declarantes.Declarante.getNombreUnico();
		else if (texto.equals(Aplicacion.getmResource()
				.getString("menu.conyuge").toUpperCase()))
			cadena = Declarantes.Conyuge.getNombreUnico();
		else if (texto.startsWith(Aplicacion.getmResource()
				.getString("menu.hijo").toUpperCase())) {
			// Only the last character is taken as the child number, so a text ending in 3 gives 20
			// + 3 * 10 = 50. A non-digit ending throws NumberFormatException.
			cadena = Declarantes.parseInt(
					20 + Integer.parseInt(texto.substring(texto.length() - 1))
							* 10).getNombreUnico();
		}
		return cadena;
	}

	/**
	 * Builds one section title row spanning all columns, with a plus or minus icon that links back
	 * to the section toggle, and appends the same text to the PDF table as a bold cell spanning
	 * the full width.
	 */
	private String imprimeLineaTit(String apartado, int registros) {
		String textoHTML = "";
		// Control para imprimir el texto, para que sea un botón
		String control = "JDlgResumen." + apartado;

		textoHTML += "<tr>";
		String cerrarEtiquetaImagen = "' height='16' width='16'";

		// Comprobar si hay que imprimir la fila o no
		Boolean act = objetosTitulo.get(apartado);
		// A folded section shows the plus icon and an expanded one the minus icon; the title row
		// itself is always shown.
		Boolean display = new Boolean(act.booleanValue());

		String icono = "";
		if (display.booleanValue()) {
			icono = "menos.jpg";
		} else {
			icono = "mas.jpg";
		}
		String textoTexto = Aplicacion.getmResource().getString(control);

		// Si es muy largo el campo, tenemos que insertar un salto de línea.
		// Calculamos el espacio máximo para una columna y le sumamos el de las
		// otras columnas
		int espacioMaximo = CARACTERES_POR_FILA + CARACTERES_ADD_COL
				* registros;
		// Long titles get one break at the first space at or after the limit, which grows with the
		// column count. With 3 records the limit is 90 + 15 * 3 = 135. Text with no space after
		// that point stays on one line.
		if (textoTexto.length() > espacioMaximo) {
			String sub = textoTexto.substring(espacioMaximo);
			if (sub.indexOf(' ') != -1) {
				int indice = espacioMaximo + sub.indexOf(' ');
				textoTexto = textoTexto.substring(0, indice) + "<br>"
						+ TABULADOR + textoTexto.substring(indice + 1);
			}
		}

		URL ruta = this.getClass().getResource(
				Constantes.getDirectorioImagenes() + icono);
		// The port is always 1 here because the title branch of the listener returns before
		// reading the port.
		String href = "href=\"http://titulo" + apartado + ".com:" + 1 + "\"";
		textoHTML += "<td " + estiloTit + " colspan=" + (registros + 1) + "><a " + href
				+ "><img src='" + ruta + cerrarEtiquetaImagen + " border='0'/></a>" + "<b>"
				+ TABULADOR
				+ textoTexto + "</b></td>";
		textoHTML += "</tr>";

		// Lo mismo para el pdf
		datatable.getDefaultCell().setHorizontalAlignment(PdfPCell.ALIGN_LEFT);
		// The PDF cell gets the same text without the HTML break and spacing entities, so it wraps
		// on its own.
		textoTexto = textoTexto.replaceAll("<br>", " ");
		textoTexto = textoTexto.replaceAll("&nbsp;", "");
		Paragraph p = new Paragraph(textoTexto);
		p.font().setSize(10);
		p.font().setStyle("bold");
		PdfPCell cell = new PdfPCell(p);

		// One cell covers the label column and all record columns, keeping the row's cell count
		// aligned with the table.
		cell.setColspan(registros + 1);
		cell.setPadding(3);
		datatable.addCell(cell);

		return textoHTML;
	}

	/**
	 * 
	 * @param datos
	 *            Propiedades de la línea de partida
	 * @param R_TIT
	 *            Nombre identificador del declarante
	 * @param registros
	 *            Número de registros de la base de datos p_Resumen
	 * @param soloTabla
	 *            Indica si sólo se actualiza la tabla paraa exportar a PDF
	 * @return Devuelve el código HTML correspondiente a la línea, "" si no
	 *         hay que mostrarla o LINEAOCULTA si el apartado está plegado
	 * @throws ExceptionMotor
	 */
	private String imprimeLineaPartida(ObjetoResumen datos, String[] R_TIT,
			int registros, boolean soloTabla) throws ExceptionMotor {

		// One slot per record: the amount, the shown text when the row has a pending flag, and the
		// NIF for the NIF row.
		double[] importe = new double[registros];
		String[] pendiente = new String[registros];
		String[] nif = new String[registros];

		// Comprobar si hay que imprimir la fila o no
		Boolean act = objetosTitulo.get(datos.getApartado());
		Boolean display = new Boolean(act.booleanValue());

		String cerrarEtiquetaImagen = "' height='16' width='16'";
		String textoHTML = "";

		textoHTML += "<tr>";
		String textoTexto = "JDlgResumen." + datos.getPartida();
		if (datos.getPartida().equalsIgnoreCase("R_RET5")
				&& datos.getApartado().equalsIgnoreCase("F1"))
			textoTexto = "JDlgResumen.R_RET5.F1EO";

		// Reads the row's column from each RESUMEN record. A failed move is only logged and leaves
		// that record's slots empty or 0.
		for (int i = 0; i < JPanelResumen.this.registros; i++) {
			try {
				Aplicacion.getMotor().move("RESUMEN", i + 1);

				try {
					// The NIF row keeps the raw text; every other row is parsed as a number.
					if (datos.getPartida().equalsIgnoreCase("R_SPNIF")) {

						nif[i] = Aplicacion.getMotor().obtenerPartidaString(
								datos.getPartida());

					} else {
						// A value that can't be parsed is dropped silently by the empty catch,
						// leaving the amount at 0 and no pending text.
						importe[i] = Double.parseDouble(Aplicacion.getMotor()
								.obtenerPartidaString(datos.getPartida()));
						// Example: with an amount of 0 and the flag field true, the cell text is
						// the translated pending word; otherwise it is the amount formatted, such
						// as 0,00.
						if (datos.isEsPendiente()) {
							// Si el importe es 0 y está marcada la partida de
							// pendiente, se muestra el texto de pendiente

							if ((importe[i] == 0 && Boolean.parseBoolean(
									Aplicacion.getMotor().obtenerPartidaString(
											datos.getPartidaPendiente())))) {
								pendiente[i] = Aplicacion
										.getmResource().getString(
												"JPanelResumen.pendiente");
							} else
								pendiente[i] = formateaPartidaDoble(""
										+ importe[i]);
						}
					}
				} catch (NumberFormatException ex) {
				}

			} catch (ExceptionMotor e) {
				AEATLogger.getLogger().fatal(e);
			}
		}

		// Identación y botón de expansión

		String indentado = "";
		String clIn = ""; // Caso de que sea indentado
		String clFi = "";

		// A row with indent 1 is a section heading row with data. It carries the fold icon for its
		// own section and is shown in bold.
		if (datos.getIndentar() == 1) {
			String icono = "";
			if (display.booleanValue()) {
				icono = "menos.jpg";
			} else {
				icono = "mas.jpg";
			}
			// Heading rows are always shown, even when their section is folded, so the icon to
			// unfold it stays reachable.
			display = new Boolean(true);

			URL ruta = this.getClass().getResource(
					Constantes.getDirectorioImagenes() + icono);
			String href = "href=\"http://titulo" + datos.getApartado() + ".com:"
					+ 1 + "\"";
			indentado = "<a " + href + "><img src='" + ruta
					+ cerrarEtiquetaImagen + " border='0'/></a>";

			clIn = "<b>";
			clFi = "</b>";
		}

		// Un tabulador por cada nivel de indentación
		String tabulado = "";
		// One spacing block per indent level; the same prefix is repeated after a line break so
		// wrapped text stays aligned.
		for (int i = 0; i < datos.getIndentar(); i++) {
			tabulado += TABULADOR;
		}

		// Si es muy largo el campo, tenemos que insertar un salto de línea.
		int espacioMaximo = CARACTERES_POR_FILA;

		String text = Aplicacion.getmResource().getString(textoTexto);
		// Labels wrap at the first space at or after 90 characters, whatever the column count.
		if (text.length() > espacioMaximo) {
			String sub = text.substring(espacioMaximo);
			if (sub.indexOf(' ') != -1) {
				int indice = espacioMaximo + sub.indexOf(' ');
				text = text.substring(0, indice) + "<br>" + tabulado
						+ text.substring(indice + 1);
			}
		}
		textoHTML += "<td " + estilotdLe + ">" + indentado + clIn + tabulado + text + clFi + "</td>";

		/** ******** Comprobando sin imprimir ******** **/

		// Tenemos que hacer la comprobación antes sin generar la tabla, porque
		// sólo hay que ponerla si resulta que hay importe
		boolean impNo0 = false;
		// Decides whether the row has anything to show: a non-empty NIF in any record, a non-zero
		// amount, or a true pending flag.
		for (int i = 0; i < registros; i++) {
			if (datos.getPartida().equalsIgnoreCase("R_SPNIF")) {

				if (!"".equalsIgnoreCase(nif[i])) {
					impNo0 = true;
					break;
				}

			} else {
				// Moves to the record so that the pending flag is read from the same return as the
				// amount.
				Aplicacion.getMotor().move("RESUMEN", i + 1);
				if ((importe[i] != 0)
						|| (datos.isEsPendiente() && Boolean.parseBoolean(Aplicacion
								.getMotor().obtenerPartidaString(
										datos.getPartidaPendiente())))) {
					impNo0 = true;
					break;
				}
			}
		}
		// Rows with no content are dropped unless marked mandatory, which is how mandatory rows
		// still show 0,00 columns.
		if (impNo0 == false && datos.isObligatorio() == false)
			return "";

		/** ******** Ahora ya seguro que hay un importe distinto de 0 ***** **/

		for (int i = 0; i < registros; i++) {

			try {
				// With several records the first column gets an empty NIF cell; with one record
				// its NIF is shown.
				if (datos.getPartida().equalsIgnoreCase("R_SPNIF")) {

					// Con varios registros no se imprime el NIF del primero
					if (registros == 1 || (registros > 1 && i > 0)) {
						// Aquí imprimimos los dni.
						// Estos dni no se pueden modificar, sólo al revisar
						textoHTML += "<td " + estiloNIF + "><b>" + formateaNIF(nif[i])
								+ "</b></td>";
					} else {
						textoHTML += "<td></td>";
						// No hacemos nada
					}

				} else {
					// Amount cells link to the field target with the record index as the port,
					// which the listener uses to select that return.
					if (datos.isEsPendiente()) {
						textoHTML += "<td " + estilotdRi + "><a href=\"http://partida"
								+ datos.getPartidaIrA() + ".com:" + i + "\">"
								+ pendiente[i] + "</a></td>";
					} else {
						textoHTML += "<td " + estilotdRi + "><a href=\"http://partida"
								+ datos.getPartidaIrA() + ".com:" + i + "\">"
								+ formateaPartidaDoble("" + importe[i])
								+ "</a></td>";
					}
				}

			} catch (ExceptionMotor e) {
				AEATLogger.getLogger().fatal(e);
			}
		}

		textoHTML += "</tr>";

		// The row always holds at least its opening tag here, so a folded section always yields
		// the marker instead of HTML.
		if (display.booleanValue() == false && !textoHTML.equals(""))
			return LINEAOCULTA; // Apartado plegado: la línea no se muestra

		// Lo mismo para el pdf
		if (soloTabla) {
			// The PDF pass rebuilds the label without HTML and writes one cell per record,
			// matching the HTML columns.
			datatable.getDefaultCell()
					.setHorizontalAlignment(PdfPCell.ALIGN_LEFT);
			text = text.replaceAll("<br>", " ");
			text = text.replaceAll("&nbsp;", "");
			Paragraph p = new Paragraph(text);
			float tam = TAM_FUENTE;
			p.font().setSize(tam);
			if (datos.getIndentar() == 1) {
				p.font().setStyle("bold");
			}
			PdfPCell cell = new PdfPCell(p);
			cell.setPadding(MARGEN);

			datatable.addCell(cell);
			// Runs once per record, since the amount array has one slot per record.
			for (int i = 0; i < importe.length; i++) {
				try {

					if (datos.getPartida().equalsIgnoreCase("R_SPNIF")) {
						// Con varios registros no se imprime el NIF del
						// primero
						if (registros == 1 || (registros > 1 && i > 0)) {
							// Aquí imprimimos los dni.
							// Estos dni no se pueden modificar, sólo al revisar
							Paragraph nifP = new Paragraph(formateaNIF(nif[i]));
							nifP.font().setSize(tam);
							PdfPCell cellNIF = new PdfPCell(nifP);
							cellNIF.setHorizontalAlignment(PdfPCell.ALIGN_CENTER);
							cellNIF.setPadding(MARGEN);
							
							datatable.addCell(cellNIF);
						} else {
							datatable.addCell("");
							// No hacemos nada
						}
					} else {
						// Moves to the record again so the pending flag check reads the same
						// return as the amount.
						Aplicacion.getMotor().move("RESUMEN", i + 1);
						Paragraph imp = new Paragraph(
								formateaPartidaDoble("" + importe[i]));
						if (datos.isEsPendiente()) {
							if (importe[i] == 0
									&& Boolean
											.parseBoolean(Aplicacion
													.getMotor()
													.obtenerPartidaString(
															datos
																	.getPartidaPendiente())))
								imp = new Paragraph("" + pendiente[i]);
						}
						imp.font().setSize(tam);
						PdfPCell cellImp = new PdfPCell(imp);
						
						cellImp.setHorizontalAlignment(PdfPCell.ALIGN_RIGHT);
						cellImp.setPadding(MARGEN);

						datatable.addCell(cellImp);
					}

				} catch (ExceptionMotor e) {
					AEATLogger.getLogger().fatal(e);
				}
			}
			
			// The PDF pass returns an empty string because the caller already holds the HTML from
			// the first pass.
			return "";
		}

		return textoHTML;
	}

	/**
	 * 
	 * @param nif
	 *            NIF sin formato
	 * @return NIF con formato para imprimir
	 * @throws ExceptionMotor
	 */

	private String formateaNIF(String nif) throws ExceptionMotor {
		// Pads to 9 characters with zeros. A leading letter stays in front, so A123 becomes
		// A00000123, while a numeric 1234567 becomes 001234567. Empty input gives an empty string,
		// and input of 9 or more characters is returned unchanged.
		String snif = nif, sal = "", cad = "";
		if (snif.equals(""))
			sal = "";
		else {
			if (Character.isLetter(snif.charAt(0))) {

				cad = snif.substring(0, 1);

				for (int i = 0; i < (9 - snif.length()); i++) {
					cad += "0";
				}
				cad += snif.substring(1, snif.length());
				sal = cad;
			} else {

				for (int i = 0; i < (9 - snif.length()); i++) {
					sal += "0";
				}
				sal += snif;
			}
		}
		return sal;

	}

	/**
	 * 
	 * @param importe
	 *            A formatear
	 * @return Importe en formato español: miles separados por puntos, decimales
	 *         separados por coma
	 * @throws ExceptionMotor
	 */
	private String formateaPartidaDoble(String importe) throws ExceptionMotor {
		// Parses the text and formats it with Spanish symbols and exactly two decimals, so
		// 1234567.5 becomes 1.234.567,50. Text that is not a number throws NumberFormatException.
		double valor = 0;

		valor = Double.parseDouble(importe);

		// 1. defino el locale español
		Locale lSpain = new Locale("es", "ES");
		// 2. instancio un DecimalFormatSymbols completo para el locale
		// el parámetro es obligatorio, porque si no lo utiliza el
		// locale por defecto
		DecimalFormatSymbols symbols = new DecimalFormatSymbols(lSpain);

		// 3. creo un formateador, con el patrón y los símbolos y pongo dos
		// decimales
		DecimalFormat df = new DecimalFormat("#,###,###,###,##0.00", symbols);

		// Imprimimos el numero formateado.
		return df.format(valor);
	}

	/**
	 * Names the panel, sets the client properties and lays out the title pane in row 0 across the
	 * full width, with 25 pixel side margins.
	 */
	public final void initComponents() {

		setName("Resumen de las declaraciones@JDlgResumen"); // NOI18N
		putClientProperty("tamx", "1"); // NOI18N
		putClientProperty("tamy", "5");

		putClientProperty("gestorlistener", "false"); // NOI18N
		putClientProperty("listalistener", "true"); // NOI18N
		putClientProperty("titulopagina", "false"); // NOI18N
		putClientProperty("indLabel", "0"); // NOI18N
		putClientProperty("indText", "0"); // NOI18N
		

		// Rows are stacked with GridBag constraints: the title in row 0 and the editor in row 1.
		setLayout(new GridBagLayout());

		tpTitulo.setOpaque(false);
		tpTitulo.setText("Resumen de declaraciones"); // NOI18N
		tpTitulo.setName("RESDECLA"); // NOI18N
		tpTitulo.setFormato(1, true, false);

		// The title stretches only horizontally and keeps its natural height.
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
	 * Creación de los componentes del formulario.
	 */
	private void initResComponents() {

		// The editor shows HTML, cannot be edited and takes no focus, so links only react to mouse
		// clicks.
		jEditorPane = new JEditorPane();
		jEditorPane.setContentType("text/html");
		jEditorPane.setEditable(false);
		jEditorPane.setFocusable(false);
		jEditorPane
				.setBorder(new LineBorder(Constantes.getColorBkClaro()));
		jEditorPane.setBackground(Constantes.getColorBkClaro());

		GridBagConstraints gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.fill = GridBagConstraints.BOTH;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.weightx = 1;
		gridBagConstraints.weighty = 1;
		// The editor takes all remaining space in both directions, inside a 20 pixel margin.
		gridBagConstraints.insets = new Insets(20, 20, 20, 20);

		add(jEditorPane, gridBagConstraints);

	}

	/**
	 * Copia los valores de la declaración activa al registro actual de la
	 * tabla RESUMEN de la declaración del declarante, donde generaHTML lee
	 * todas las columnas.
	 * 
	 * @throws Exception
	 ***/

	private void obtenerValores() throws Exception {
		// Values are first collected from the active declaration, then written after switching to
		// the declarant's declaration, where the RESUMEN record lives. The insertion-ordered map
		// keeps writes in row order.
		Map<String, String> valores = new LinkedHashMap<String, String>();
		valores.put("R_DF_HAYRTCAE",
				Aplicacion.getMotor().obtenerPartidaString("DF_HAYRTCAE"));

		valores.put("R_DF_HAYEARAE",
				Aplicacion.getMotor().obtenerPartidaString("DF_HAYEARAE"));

		// Obtenemos valores de la declaración

		String nombreResumen = "", nombrePartida = "";
		int i = 0;
		try {

			for (i = 0; i < objetosResumen.size(); i++) {
				nombreResumen = objetosResumen.get(i).getPartida();
				// Drops the two-character prefix, so R_B1II reads B1II.
				nombrePartida = objetosResumen.get(i).getPartida().substring(2);

				// These two columns are computed below rather than copied.
				if (nombreResumen.equals("R_TPSUMA")
						|| nombreResumen.equals("R_RESULTADO"))
					continue;
				valores.put(nombreResumen,
						Aplicacion.getMotor().obtenerPartidaString(
								nombrePartida));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		// R_TPSUMA is TPRRT + TPPRO + TPMV + TPTAD, for example 100 + 20 + 0 + 5 = 125. A
		// non-numeric value in any of them throws to cargar.
		double valor = 0;
		// Manualmente
		valor = Double.parseDouble(Aplicacion.getMotor().obtenerPartidaString(
				"TPRRT"))
				+ Double.parseDouble(Aplicacion.getMotor().obtenerPartidaString(
						"TPPRO"))
				+ Double.parseDouble(Aplicacion.getMotor().obtenerPartidaString(
						"TPMV"))
				+ Double.parseDouble(Aplicacion.getMotor().obtenerPartidaString(
						"TPTAD"));

		valores.put("R_TPSUMA", "" + valor);

		double valor2 = Double.parseDouble(Aplicacion.getMotor()
				.obtenerPartidaString("RESDECCOMP"));
		double valor3 = Double.parseDouble(Aplicacion.getMotor()
				.obtenerPartidaString("RESULTADO"));

		// The result column takes RESDECCOMP when it is non-zero and RESULTADO otherwise.
		if (valor2 == 0)
			valores.put("R_RESULTADO", "" + valor3);
		else
			valores.put("R_RESULTADO", "" + valor2);

		// Only now is the declarant's declaration selected, so every value above comes from the
		// source declaration.
		new FuncionesRenta().irDeclaracion(Declarantes.Declarante);
		for (Map.Entry<String, String> valor4 : valores.entrySet())
			Aplicacion.getMotor().establecerPartida(valor4.getKey(), valor4.getValue());
	}

	/**
	 * Hay que rellenar los valores del resumen de cada una de las
	 * declaraciones.
	 */
	public final boolean cargar() {

		// Rebuilds RESUMEN with one record per return, in a fixed order: joint return, declarant,
		// spouse, then each descendant with its own return. generaHTML uses that same order for
		// its columns.
		FuncionesRenta cuerpo = new FuncionesRenta();

		Declarantes entonces = null;

		try {
			// The declaration active before loading, restored when all records are written.
			entonces = (Declarantes) Aplicacion.getMotor().ejecutarFuncion(
					"cualDeclaracion", null);
		} catch (Exception e) {
			AEATLogger.getLogger().fatal(e);
		}

		try {
			// Se borran los registros del resumen, en la declaración del declarante
			cuerpo.irDeclaracion(Declarantes.Declarante);
			// Old records are deleted so a reload never duplicates columns.
			Aplicacion.getMotor().borrarRegistros("RESUMEN");

			// Each record is added and its R_TIT written while the declarant's declaration is
			// active. The source declaration is selected only for the copy, and obtenerValores
			// returns to the declarant's declaration before writing.
			if (FuncionesRenta.isBConjunta()) {
				// Añadir y obtener conjunta
				Aplicacion.getMotor().anniadirRegistro("RESUMEN");
				Aplicacion.getMotor().establecerPartida("R_TIT",
						Declarantes.UnidadFamiliar.toString());

				cuerpo.irDeclaracion(Declarantes.UnidadFamiliar);

				obtenerValores();
			}
			// The declarant always gets a record, whether or not there is a joint return.
			Aplicacion.getMotor().anniadirRegistro("RESUMEN");
			Aplicacion.getMotor().establecerPartida("R_TIT",
					Declarantes.Declarante.toString());

			cuerpo.irDeclaracion(Declarantes.Declarante);
			obtenerValores();
			if (FuncionesRenta.isBConyuge()) {
				Aplicacion.getMotor().anniadirRegistro("RESUMEN");
				Aplicacion.getMotor().establecerPartida("R_TIT",
						Declarantes.Conyuge.toString());
				cuerpo.irDeclaracion(Declarantes.Conyuge);
				obtenerValores();
			}

			// Descendientes con declaración propia

			for (int i = 1; i <= Aplicacion.getMotor().recordCount(
					"DESCENDIENTESRENTAS"); i++) {
				// Descendant i gets a record only when it has its own return, and its R_TIT holds
				// code 20 + i * 10.
				if (FuncionesRenta.isBHijos(i)) {
					Aplicacion.getMotor().anniadirRegistro("RESUMEN");
					Aplicacion.getMotor().establecerPartida("R_TIT",
							Declarantes.parseInt(20 + i * 10).toString());
					cuerpo.irDeclaracion(Declarantes.parseInt(20 + i * 10));
					obtenerValores();
				}

			}

			// Se vuelve a la declaración inicial
			cuerpo.irDeclaracion(entonces);
		} catch (ExceptionMotor e) {
			AEATLogger.getLogger().fatal("Error cargar JPanelResumen: ", e);
		} catch (Exception e) {
			AEATLogger.getLogger().fatal("Error cargar JPanelResumen: ", e);
		}
		// Any loading failure above is only logged; the return value comes from the component list
		// alone.
		boolean resultado = mlComponentes.cargar();
		tieneContenido();
		return resultado;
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

	/**
	 * Always null; the summary gives no value back to callers.
	 */
	public String devolucion() {
		return null;
	}

	public void setParametro(String nombre, Object valor) {
	}

	/**
	 * Returns true as soon as the declarant NIF, the spouse NIF or any descendant NIF passes
	 * esNifReal. The descendant scan stops at the first match and then restores the saved record.
	 */
	private boolean existeAlgunNifMenorQue100() throws Exception {
		// Se comprueba para cada uno
		boolean valor = false;

		FuncionesRentaComun cuerpo = new FuncionesRenta();
		// Primero titular, conyuge y descendientes

		if (cuerpo.esNifReal(Aplicacion.getMotor().obtenerPartidaString(
				"DPNIF_D")))
			valor = true;
		if (cuerpo.esNifReal(Aplicacion.getMotor().obtenerPartidaString(
				"DPNIF_C")))
			valor = true;

		// Saves the current descendant record so the cursor is back where callers left it after
		// the scan.
		long activa = Aplicacion.getMotor().obtenerClaveActiva(
				"DESCENDIENTESRENTAS");
		for (int j = 1; j <= Aplicacion.getMotor().recordCount(
				"DESCENDIENTESRENTAS"); j++) {
			Aplicacion.getMotor().move("DESCENDIENTESRENTAS", j);

			// for dni descendiente
			if (cuerpo.esNifReal(Aplicacion.getMotor().obtenerPartidaString(
					"NIFHR"))) {
				valor = true;
				break;
			}
		}
		Aplicacion.getMotor().move("DESCENDIENTESRENTAS", activa);

		return valor;
	}

}
