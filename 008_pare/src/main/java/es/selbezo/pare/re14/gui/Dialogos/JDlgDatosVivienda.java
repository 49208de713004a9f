/*
 * Builds and prepares a Swing dialog where the user enters up to eight property rows for the home.
 * Each row has a "Titularidad" combo, a percentage for the "Primer declarante" and one for the
 * "Cónyuge", a "Situación" combo and a "Referencia catastral" field, and the dialog adds lessor
 * identifier fields, a transfer checkbox and a link button. The constructor runs a fixed order:
 * the inherited constructor() call, then initComponents creates and places every widget. Next,
 * initResComponents asks the engine from Aplicacion.getMotor() which declaration is open and sets
 * engine states for fields by name, and rellenarCombos fills the combos from local tables before
 * help properties are attached. The engine is the shared state: each input's setName value matches
 * the name later passed to establecerEstado, and loading, error and content queries are delegated
 * to mlComponentes.
 */
package es.selbezo.pare.re14.gui.Dialogos;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.cc14.Declarantes;
import es.selbezo.pare.componentes.AEATJTextPane;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.AccesoDatLocal;
import es.selbezo.pare.componentes.JDialogo;
import es.selbezo.pare.componentes.JHyperlink;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.componentes.Lanzable;
import es.selbezo.pare.componentes.ObjetoCombo;
import es.selbezo.pare.re14.motor.FuncionesRenta;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.net.URISyntaxException;
import java.sql.ResultSet;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

/**
 * Implements the AEATcontenedores and Lanzable contracts mostly by delegation. cargar, raiz,
 * getError and tieneContenido forward to mlComponentes. setInitialFocus, restaurarValoresIniciales
 * and setParametro have empty bodies, and devolucion returns null. The class is final, so its
 * widget fields and their grid positions can only change by editing initComponents, and both
 * initResComponents and rellenarCombos depend on those fields already existing.
 */
public final class JDlgDatosVivienda extends JDialogo implements
		AEATcontenedores, Lanzable {

	/**
	 * Fixed serialization id. Java serialization compares this value, so changing it makes
	 * instances serialized with the old value fail to deserialize with an InvalidClassException.
	 */
	private static final long serialVersionUID = -1555810759232757240L;
	// Lista de componentes, con un valor para cada uno si se ha fijado
	private AEATlistaComponentes mlComponentes = new AEATListaConMotor();
	/**
	 * Created on the first rellenarCombos call that finds an empty combo family, then kept and
	 * reused on later calls. It stays null when both row-1 combos already hold items, because the
	 * whole connection block is skipped in that case.
	 */
	private AccesoDatLocal mAccesoLocal = null;
	/**
	 * Set once in initResComponents from the engine function cualDeclaracion. If that call throws,
	 * the field keeps its initial null, and the dec.equals comparison in the descendant loop would
	 * throw inside initResComponents whenever at least one descendant record exists; that
	 * exception reaches the constructor's catch.
	 */
	private Declarantes dec = null;
	/**
	 * Filled lazily by getJButtonCatastro, which is why initComponents obtains the button through
	 * that getter and not through this field. It remains null if the JHyperlink constructor throws
	 * URISyntaxException.
	 */
	private JButton jButtonCatastro = null;
	/**
	 * The four AEATJTextPane fields (99, 98, 97, 96) are two-segment headings. Panes 99 and 98
	 * span all seven grid columns in rows 0 and 1, while 97 and 96 head the "Titularidad" and
	 * "Situación" columns in row 2.
	 */
	private AEATJTextPane jTPtextpane99;
	private AEATJTextPane jTPtextpane98;
	private AEATJTextPane jTPtextpane97;
	/**
	 * jTPtextpane3 and jTPtextpane5 are single-segment row-2 headings over the percentage columns
	 * 1 to 4 and the reference column 6.
	 */
	private JTextPaneRaya jTPtextpane3;
	private AEATJTextPane jTPtextpane96;
	private JTextPaneRaya jTPtextpane5;
	/**
	 * Each row index 1 to 8 has one widget of each family: jCBZT combo in column 0, jTFPORD in
	 * column 2, jTFPORC in column 4, jCBSIT in column 5 and jTFRFC in column 6, all on grid row
	 * index + 2. The name set on each widget equals the engine name used in initResComponents. For
	 * example, jTFPORD2DLG is named PORD2DLG and sits on grid row 4.
	 */
	private JTextField jTFPORD1DLG;
	private JTextField jTFRFC1DLG;
	/**
	 * jTPtextpane6 and jTPtextpane10 are the "Primer declarante:" and "Cónyuge:" labels of grid
	 * row 3. Unlike the labels of rows 4 to 10, neither appears in the setVisible(false) lists of
	 * initResComponents.
	 */
	private JTextPaneRaya jTPtextpane6;
	private JComboBox jCBSIT1DLG;
	private JComboBox jCBZT1DLG;
	private JTextPaneRaya jTPtextpane10;
	private JTextField jTFPORC1DLG;
	private JTextPaneRaya jTPtextpane7;
	private JTextField jTFPORD2DLG;
	private JTextPaneRaya jTPtextpane8;
	private JTextField jTFPORD3DLG;
	private JTextPaneRaya jTPtextpane9;
	private JTextField jTFPORD4DLG;
	private JTextField jTFPORD5DLG;
	private JTextField jTFPORD6DLG;
	private JTextField jTFPORD7DLG;
	private JTextField jTFPORD8DLG;
	private JTextField jTFRFC2DLG;
	private JTextField jTFRFC3DLG;
	private JTextField jTFRFC4DLG;
	private JTextField jTFRFC5DLG;
	private JTextField jTFRFC6DLG;
	private JTextField jTFRFC7DLG;
	private JTextField jTFRFC8DLG;
	private JTextField jTFPORC2DLG;
	private JTextField jTFPORC3DLG;
	private JTextField jTFPORC4DLG;
	private JTextField jTFPORC5DLG;
	private JTextField jTFPORC6DLG;
	private JTextField jTFPORC7DLG;
	private JTextField jTFPORC8DLG;
	/**
	 * jTPtextpane111, 12 and 13, together with 22, 23, 26 and 27 below, are the "Cónyuge:" labels
	 * of grid rows 4 to 10. initResComponents hides all seven when l_c is not 0.
	 */
	private JTextPaneRaya jTPtextpane111;
	private JTextPaneRaya jTPtextpane12;
	private JTextPaneRaya jTPtextpane13;
	/**
	 * jTPtextpane14 and jTPtextpane15 are plain text lines. jTPtextpane15 sits left of the link
	 * button in grid row 14, and jTPtextpane14 sits under the button in grid row 15.
	 */
	private JTextPaneRaya jTPtextpane14;
	private JTextPaneRaya jTPtextpane15;
	private JComboBox jCBSIT2DLG;
	private JComboBox jCBSIT3DLG;
	private JComboBox jCBSIT4DLG;
	private JComboBox jCBSIT5DLG;
	private JComboBox jCBSIT6DLG;
	private JComboBox jCBSIT7DLG;
	private JComboBox jCBSIT8DLG;
	/**
	 * Checkbox named CDAVDLG. initResComponents sets its engine state to 253 or 255, depending on
	 * the descendant test, the partida CASADO and FuncionesRenta.isBConyuge().
	 */
	private JCheckBox jCHCDAVDLG;
	private JComboBox jCBZT2DLG;
	private JComboBox jCBZT3DLG;
	private JComboBox jCBZT4DLG;
	private JComboBox jCBZT5DLG;
	private JComboBox jCBZT6DLG;
	private JComboBox jCBZT7DLG;
	private JComboBox jCBZT8DLG;
	/**
	 * jTPtextpane16 and jTPtextpane17 caption the two lessor fields in grid rows 12 and 13. They
	 * are the only JTextPaneRaya labels built with the third setFormato flag set to true.
	 */
	private JTextPaneRaya jTPtextpane16;
	private JTextPaneRaya jTPtextpane17;
	/**
	 * Lessor identifier fields: NIFARPAG1DLG is 9 columns wide in row 12 and SINNIFAR is 20
	 * columns wide in row 13. Neither gets a HELPTOPIC property or an establecerEstado call in
	 * this class.
	 */
	private JTextField jTFNIFARPAG1DLG;
	private JTextField jTFSINNIFAR;
	/**
	 * jTPtextpane20, 21, 24 and 25 are "Primer declarante:" labels of grid rows 7 to 10, and
	 * jTPtextpane22, 23, 26 and 27 are the "Cónyuge:" labels of the same rows. initResComponents
	 * hides both groups when l_c is 1.
	 */
	private JTextPaneRaya jTPtextpane20;
	private JTextPaneRaya jTPtextpane21;
	private JTextPaneRaya jTPtextpane22;
	private JTextPaneRaya jTPtextpane23;
	private JTextPaneRaya jTPtextpane24;
	private JTextPaneRaya jTPtextpane25;
	private JTextPaneRaya jTPtextpane26;
	private JTextPaneRaya jTPtextpane27;

	/**
	 * Runs the setup steps in the order each later step needs. Widgets must exist before
	 * initResComponents hides labels and before rellenarCombos reads combo item counts. Exceptions
	 * inside the two try blocks are caught and logged, so construction still finishes and returns
	 * a dialog even when one of those steps failed partway. Only the inherited constructor() call
	 * can throw out of the constructor.
	 */
	public JDlgDatosVivienda() throws ExceptionMotor {
		super();

		// Inherited setup call, made before any of this class's widgets are created. It sits
		// outside both try blocks, so an exception it raises leaves the constructor.
		constructor();

		// One catch covers all four calls, so a failure in any of them skips the calls after it.
		// For example, if initResComponents throws, the combos are never filled and
		// setVisibleCalculadora(false) is not called, yet the dialog is still built and shown with
		// empty combos.
		try {
			initComponents();
			initResComponents();
			rellenarCombos();
			setVisibleCalculadora(false);
		} catch (Exception e) {
			AEATLogger.getLogger().fatal(
					"Error al rellenar los combos[" + e.toString() + "]");
		}

		try {
			// The title is set in the second block, so it is applied even when the first block
			// failed. The help properties after it, however, depend on the widgets having been
			// created.
			setTitle("Datos adicionales de la vivienda");
			// Sets the HELPTOPIC client property on the titularidad combos, both percentage fields
			// and the reference field of rows 1 to 8, and on the checkbox. The situación combos
			// and the two lessor fields get no HELPTOPIC. If initComponents failed before creating
			// one of these widgets, its field is null, the call throws NullPointerException and
			// the remaining assignments are skipped, which the catch below logs at info level.
			jCBZT1DLG.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
			jTFPORD1DLG.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
			jTFRFC1DLG.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
			jTFPORC1DLG.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
			jCBZT2DLG.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
			jTFPORD2DLG.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
			jTFPORC2DLG.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
			jTFRFC2DLG.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
			jCBZT3DLG.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
			jTFPORD3DLG.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
			jTFPORC3DLG.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
			jTFRFC3DLG.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
			jCBZT4DLG.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
			jTFPORD4DLG.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
			jTFPORC4DLG.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
			jTFRFC4DLG.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
			jCBZT5DLG.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
			jTFPORD5DLG.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
			jTFPORC5DLG.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
			jTFRFC5DLG.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
			jCBZT6DLG.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
			jTFPORD6DLG.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
			jTFPORC6DLG.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
			jTFRFC6DLG.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
			jCBZT7DLG.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
			jTFPORD7DLG.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
			jTFPORC7DLG.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
			jTFRFC7DLG.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
			jCBZT8DLG.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
			jTFPORD8DLG.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
			jTFPORC8DLG.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
			jTFRFC8DLG.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
			jCHCDAVDLG.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
		} catch (Exception e) {
			AEATLogger.getLogger().info( "----------Error controlado si estamos utilizando HerramientasXML:-------", e);
		}

		// Walks the whole component tree of the dialog and reinstalls the current look-and-feel UI
		// delegate on each component. It is placed last so that every widget added by
		// initComponents is already in the tree when it runs.
		SwingUtilities.updateComponentTreeUI(this);
	}

	/**
	 * Decides which rows and columns stay available by asking the engine two questions. First,
	 * whether the open declaration matches one of the descendant codes, recorded in l_c. Second,
	 * whether the partida CASADO reads "true". It writes engine states only through
	 * establecerEstado and hides labels directly, and it reads no widget values. It must run after
	 * initComponents, because it calls setVisible on text-pane fields that are still null before
	 * that.
	 */
	private void initResComponents() throws Exception {

		try {
			// Runs the engine function named cualDeclaracion with a null argument and casts the
			// result to Declarantes. A result of another type throws ClassCastException, which is
			// caught here like any other exception, logged, and leaves dec null.
			dec = ((Declarantes) Aplicacion.getMotor().ejecutarFuncion("cualDeclaracion", null));
		} catch (Exception se) {
			// Logs an empty message with the exception. The method then carries on with dec still
			// null.
			AEATLogger.getLogger().fatal("", se);
		}

		// Estado de los componentes segun si la declaracion es de un
		// descendiente y si el declarante esta casado
		boolean bCasado = Aplicacion.getMotor().obtenerPartidaString("CASADO").equals("true");
		// l_c is 0 or 1. It ends as 1 when dec equals one of the codes tried by the loop below,
		// and it drives both decision blocks that follow.
		int l_c = 0;
		// Walks the DESCENDIENTESRENTAS records from 1 to recordCount, re-reading the count on
		// every pass, and compares dec with Declarantes.parseInt(20 + ii * 10). With three records
		// the codes tried are 30, 40 and 50. With no records the loop body never runs and l_c
		// stays 0. A later match never resets l_c; once 1, it stays 1.
		for (int ii = 1; ii <= Aplicacion.getMotor().recordCount("DESCENDIENTESRENTAS"); ii++)
			if (dec.equals(Declarantes.parseInt(20 + ii * 10))) l_c = 1; // el primer
																	// declarante
																	// es
																	// hijo
		if (l_c == 0 && bCasado) {
			// Calls FuncionesRenta.isBConyuge(). False gives CDAVDLG state 253 and true gives 255.
			// The spouse percentage fields keep whatever state they had, since this branch does
			// not touch them.
			if (!FuncionesRenta.isBConyuge())
				Aplicacion.getMotor().establecerEstado("CDAVDLG", 253);
			else
				Aplicacion.getMotor().establecerEstado("CDAVDLG", 255);
		} else {
			// Reached when the declaration matched a descendant code or the partida CASADO is not
			// "true". All eight spouse percentage fields, rows 1 to 8, get state 254.
			Aplicacion.getMotor().establecerEstado("PORC1DLG", 254);
			Aplicacion.getMotor().establecerEstado("PORC2DLG", 254);
			Aplicacion.getMotor().establecerEstado("PORC3DLG", 254);
			Aplicacion.getMotor().establecerEstado("PORC4DLG", 254);
			Aplicacion.getMotor().establecerEstado("PORC5DLG", 254);
			Aplicacion.getMotor().establecerEstado("PORC6DLG", 254);
			Aplicacion.getMotor().establecerEstado("PORC7DLG", 254);
			Aplicacion.getMotor().establecerEstado("PORC8DLG", 254);
			// For a descendant declaration the "Cónyuge:" labels of grid rows 4 to 10 are hidden.
			// The row-3 label jTPtextpane10 is not in this list and stays visible.
			if (l_c != 0) {
				jTPtextpane111.setVisible(false);
				jTPtextpane12.setVisible(false);
				jTPtextpane13.setVisible(false);
				jTPtextpane22.setVisible(false);
				jTPtextpane23.setVisible(false);
				jTPtextpane26.setVisible(false);
				jTPtextpane27.setVisible(false);
			}
			// Both paths through the else branch end with CDAVDLG at 253. The value 255 can
			// therefore only come from the married, non-descendant path above.
			Aplicacion.getMotor().establecerEstado("CDAVDLG", 253);
		}

		// Independent of the branch above, a descendant declaration also sets every field of rows
		// 2 to 8 to state 253 and hides the "Primer declarante:" labels of grid rows 4 to 10. This
		// leaves row 1, on grid row 3, as the only row with both labels. PORC2DLG to PORC8DLG were
		// already set to 254 in the else branch, so when l_c is 1 each of them receives 254 first
		// and 253 second, while PORC1DLG keeps only the 254 call.
		if (l_c != 0) {
			Aplicacion.getMotor().establecerEstado("ZT2DLG", 253);
			Aplicacion.getMotor().establecerEstado("ZT3DLG", 253);
			Aplicacion.getMotor().establecerEstado("ZT4DLG", 253);
			Aplicacion.getMotor().establecerEstado("ZT5DLG", 253);
			Aplicacion.getMotor().establecerEstado("ZT6DLG", 253);
			Aplicacion.getMotor().establecerEstado("ZT7DLG", 253);
			Aplicacion.getMotor().establecerEstado("ZT8DLG", 253);
			// First-filer percentages of rows 2 to 8. PORD1DLG is not in this list and receives no
			// establecerEstado call anywhere in this method.
			Aplicacion.getMotor().establecerEstado("PORD2DLG", 253);
			Aplicacion.getMotor().establecerEstado("PORD3DLG", 253);
			Aplicacion.getMotor().establecerEstado("PORD4DLG", 253);
			Aplicacion.getMotor().establecerEstado("PORD5DLG", 253);
			Aplicacion.getMotor().establecerEstado("PORD6DLG", 253);
			Aplicacion.getMotor().establecerEstado("PORD7DLG", 253);
			Aplicacion.getMotor().establecerEstado("PORD8DLG", 253);
			Aplicacion.getMotor().establecerEstado("PORC2DLG", 253);
			Aplicacion.getMotor().establecerEstado("PORC3DLG", 253);
			Aplicacion.getMotor().establecerEstado("PORC4DLG", 253);
			Aplicacion.getMotor().establecerEstado("PORC5DLG", 253);
			Aplicacion.getMotor().establecerEstado("PORC6DLG", 253);
			Aplicacion.getMotor().establecerEstado("PORC7DLG", 253);
			Aplicacion.getMotor().establecerEstado("PORC8DLG", 253);
			// Situación and reference fields of rows 2 to 8 follow the same rule. Their row-1
			// counterparts SIT1DLG and RFC1DLG get no state call here.
			Aplicacion.getMotor().establecerEstado("SIT2DLG", 253);
			Aplicacion.getMotor().establecerEstado("SIT3DLG", 253);
			Aplicacion.getMotor().establecerEstado("SIT4DLG", 253);
			Aplicacion.getMotor().establecerEstado("SIT5DLG", 253);
			Aplicacion.getMotor().establecerEstado("SIT6DLG", 253);
			Aplicacion.getMotor().establecerEstado("SIT7DLG", 253);
			Aplicacion.getMotor().establecerEstado("SIT8DLG", 253);
			Aplicacion.getMotor().establecerEstado("RFC2DLG", 253);
			Aplicacion.getMotor().establecerEstado("RFC3DLG", 253);
			Aplicacion.getMotor().establecerEstado("RFC4DLG", 253);
			Aplicacion.getMotor().establecerEstado("RFC5DLG", 253);
			Aplicacion.getMotor().establecerEstado("RFC6DLG", 253);
			Aplicacion.getMotor().establecerEstado("RFC7DLG", 253);
			Aplicacion.getMotor().establecerEstado("RFC8DLG", 253);
			// Hides the "Primer declarante:" labels of grid rows 4 to 10. jTPtextpane6 on grid row
			// 3 keeps showing.
			jTPtextpane7.setVisible(false);
			jTPtextpane8.setVisible(false);
			jTPtextpane9.setVisible(false);
			jTPtextpane20.setVisible(false);
			jTPtextpane21.setVisible(false);
			jTPtextpane24.setVisible(false);
			jTPtextpane25.setVisible(false);
		}

	}

	/**
	 * Fills the eight titularidad combos and the eight situación combos from local tables, each
	 * list starting with a blank item. A family counts as already filled when its row-1 combo has
	 * any item, so calling this again after a successful fill adds nothing. The row 2 to 8 combos
	 * are not counted. It must run after initComponents, because it reads and fills the combo
	 * fields.
	 */
	public void rellenarCombos() throws ExceptionMotor {
		// Created here only to run the descendant test that picks the titularidad table.
		FuncionesRenta fR = new FuncionesRenta();
		// Counts are taken before any prototype or item is set. A count of zero selects that
		// family for filling below.
		int itemsTitularidadVivienda = jCBZT1DLG.getItemCount();
		int itemsTitularidadSituacion = jCBSIT1DLG.getItemCount();
		// valor prototipo para que los combos no tomen un ancho excesivo
		jCBZT1DLG.setPrototypeDisplayValue("XX");
		jCBZT2DLG.setPrototypeDisplayValue("XX");
		jCBZT3DLG.setPrototypeDisplayValue("XX");
		jCBZT4DLG.setPrototypeDisplayValue("XX");
		jCBZT5DLG.setPrototypeDisplayValue("XX");
		jCBZT6DLG.setPrototypeDisplayValue("XX");
		jCBZT7DLG.setPrototypeDisplayValue("XX");
		jCBZT8DLG.setPrototypeDisplayValue("XX");
		jCBSIT1DLG.setPrototypeDisplayValue("XX");
		jCBSIT2DLG.setPrototypeDisplayValue("XX");
		jCBSIT3DLG.setPrototypeDisplayValue("XX");
		jCBSIT4DLG.setPrototypeDisplayValue("XX");
		jCBSIT5DLG.setPrototypeDisplayValue("XX");
		jCBSIT6DLG.setPrototypeDisplayValue("XX");
		jCBSIT7DLG.setPrototypeDisplayValue("XX");
		jCBSIT8DLG.setPrototypeDisplayValue("XX");
			int ii = 1;
		// Skips the connection and both fill blocks when both families already hold items.
		if ((itemsTitularidadVivienda == 0) || (itemsTitularidadSituacion == 0)) {
			// On first use, creates the local data access object and calls conectar once. Later
			// rellenarCombos calls reuse the same object.
			if (mAccesoLocal == null) {
				mAccesoLocal = new AccesoDatLocal();
				// conectamos
				mAccesoLocal.conectar();
			}
			// The flag returned by this second conectar call decides whether anything is read.
			// When it is false, both fill blocks are skipped and the combos stay empty. The next
			// rellenarCombos call will then try again, because the counts are still zero.
			boolean bConectado = mAccesoLocal.conectar();
			// Filled only when the row-1 titularidad combo was empty and the connection reported
			// success.
			if (itemsTitularidadVivienda == 0 && bConectado) {
				// Empty key and text for the blank item. The same two variables are reused for
				// each table row in the loop below.
				String stblClave = "";
				String stblLiteral = "";
				// ObjetoCombo receives its combo in the constructor, so each of the eight combos
				// gets its own instance even though key and text are the same for all of them.
				ObjetoCombo item1 = new ObjetoCombo(jCBZT1DLG);
				ObjetoCombo item2 = new ObjetoCombo(jCBZT2DLG);
				ObjetoCombo item3 = new ObjetoCombo(jCBZT3DLG);
				ObjetoCombo item4 = new ObjetoCombo(jCBZT4DLG);
				ObjetoCombo item5 = new ObjetoCombo(jCBZT5DLG);
				ObjetoCombo item6 = new ObjetoCombo(jCBZT6DLG);
				ObjetoCombo item7 = new ObjetoCombo(jCBZT7DLG);
				ObjetoCombo item8 = new ObjetoCombo(jCBZT8DLG);
				// se mete un item vacio.
				item1.setsClave(stblClave);
				item1.setsDescripcion(stblLiteral);
				item2.setsClave(stblClave);
				item2.setsDescripcion(stblLiteral);
				item3.setsClave(stblClave);
				item3.setsDescripcion(stblLiteral);
				item4.setsClave(stblClave);
				item4.setsDescripcion(stblLiteral);
				item5.setsClave(stblClave);
				item5.setsDescripcion(stblLiteral);
				item6.setsClave(stblClave);
				item6.setsDescripcion(stblLiteral);
				item7.setsClave(stblClave);
				item7.setsDescripcion(stblLiteral);
				item8.setsClave(stblClave);
				item8.setsDescripcion(stblLiteral);
				// The blank items are added before any table row, so the blank entry is item 0 in
				// every titularidad combo, in the same order for rows 1 to 8.
				jCBZT1DLG.addItem(item1);
				jCBZT2DLG.addItem(item2);
				jCBZT3DLG.addItem(item3);
				jCBZT4DLG.addItem(item4);
				jCBZT5DLG.addItem(item5);
				jCBZT6DLG.addItem(item6);
				jCBZT7DLG.addItem(item7);
				jCBZT8DLG.addItem(item8);
				// Default table name. It is replaced by TITVIVE only when the current declaration
				// matches a descendant code, using the same 20 + i * 10 codes as
				// initResComponents.
				String sNombreTabla = "TITVIVDE";

				try {
					// Same descendant test as in initResComponents, but here the declaration is
					// obtained on every pass through fR.cualDeclaracion() and not from the dec
					// field. Any exception, including one from recordCount, is logged, and the
					// default table name is kept.
					boolean l_c = false;
					for (int i = 1; i <= Aplicacion.getMotor().recordCount("DESCENDIENTESRENTAS"); i++)
						if (fR.cualDeclaracion().equals(
								Declarantes.parseInt(i * 10 + 20))) l_c = true;

					if (l_c) sNombreTabla = "TITVIVE";
				} catch (Exception sex) {
					AEATLogger.getLogger().fatal(
							"Error al asignar la tabla en JDlgDatosVivienda-->",
							sex);
				}
				try {

					// Reads the chosen table, passing an empty second argument and the ordering
					// text "TITULARIDAD ASC". Each row supplies the CLAVE key and the TITULARIDAD
					// text that together become one item.
					ResultSet rs = mAccesoLocal.dameTabla(sNombreTabla, "",
							"TITULARIDAD ASC");
					// Each row adds one item to each of the eight combos, so all eight end with
					// the same list. With 4 table rows, each combo holds 5 items: the blank one
					// plus 4.
					while (rs.next()) {
						stblClave = rs.getString("CLAVE");
						stblLiteral = rs.getString("TITULARIDAD");
						ObjetoCombo itema1 = new ObjetoCombo(jCBZT1DLG);
						ObjetoCombo itema2 = new ObjetoCombo(jCBZT2DLG);
						ObjetoCombo itema3 = new ObjetoCombo(jCBZT3DLG);
						ObjetoCombo itema4 = new ObjetoCombo(jCBZT4DLG);
						ObjetoCombo itema5 = new ObjetoCombo(jCBZT5DLG);
						ObjetoCombo itema6 = new ObjetoCombo(jCBZT6DLG);
						ObjetoCombo itema7 = new ObjetoCombo(jCBZT7DLG);
						ObjetoCombo itema8 = new ObjetoCombo(jCBZT8DLG);
						itema1.setsClave(stblClave);
						itema1.setsDescripcion(stblLiteral);
						itema2.setsClave(stblClave);
						itema2.setsDescripcion(stblLiteral);
						itema3.setsClave(stblClave);
						itema3.setsDescripcion(stblLiteral);
						itema4.setsClave(stblClave);
						itema4.setsDescripcion(stblLiteral);
						itema5.setsClave(stblClave);
						itema5.setsDescripcion(stblLiteral);
						itema6.setsClave(stblClave);
						itema6.setsDescripcion(stblLiteral);
						itema7.setsClave(stblClave);
						itema7.setsDescripcion(stblLiteral);
						itema8.setsClave(stblClave);
						itema8.setsDescripcion(stblLiteral);
						jCBZT1DLG.addItem(itema1);
						jCBZT2DLG.addItem(itema2);
						jCBZT3DLG.addItem(itema3);
						jCBZT4DLG.addItem(itema4);
						jCBZT5DLG.addItem(itema5);
						jCBZT6DLG.addItem(itema6);
						jCBZT7DLG.addItem(itema7);
						jCBZT8DLG.addItem(itema8);
					}

				} catch (Exception e) {
					AEATLogger.getLogger().fatal(e);
				}
			}
			// Same steps as the titularidad block, applied to the situación combos and the
			// CLAVSITE table ordered by "SITUACION ASC". Here the table choice does not depend on
			// the declaration.
			if (itemsTitularidadSituacion == 0 && bConectado) {
				String stblClave = "";
				String stblLiteral = "";

				ObjetoCombo item1 = new ObjetoCombo(jCBSIT1DLG);
				ObjetoCombo item2 = new ObjetoCombo(jCBSIT2DLG);
				ObjetoCombo item3 = new ObjetoCombo(jCBSIT3DLG);
				ObjetoCombo item4 = new ObjetoCombo(jCBSIT4DLG);
				ObjetoCombo item5 = new ObjetoCombo(jCBSIT5DLG);
				ObjetoCombo item6 = new ObjetoCombo(jCBSIT6DLG);
				ObjetoCombo item7 = new ObjetoCombo(jCBSIT7DLG);
				ObjetoCombo item8 = new ObjetoCombo(jCBSIT8DLG);
				// se mete un item vacio.
				item1.setsClave(stblClave);
				item1.setsDescripcion(stblLiteral);
				item2.setsClave(stblClave);
				item2.setsDescripcion(stblLiteral);
				item3.setsClave(stblClave);
				item3.setsDescripcion(stblLiteral);
				item4.setsClave(stblClave);
				item4.setsDescripcion(stblLiteral);
				item5.setsClave(stblClave);
				item5.setsDescripcion(stblLiteral);
				item6.setsClave(stblClave);
				item6.setsDescripcion(stblLiteral);
				item7.setsClave(stblClave);
				item7.setsDescripcion(stblLiteral);
				item8.setsClave(stblClave);
				item8.setsDescripcion(stblLiteral);
				// The blank items go in first, so the blank entry is item 0 in each situación
				// combo.
				jCBSIT1DLG.addItem(item1);
				jCBSIT2DLG.addItem(item2);
				jCBSIT3DLG.addItem(item3);
				jCBSIT4DLG.addItem(item4);
				jCBSIT5DLG.addItem(item5);
				jCBSIT6DLG.addItem(item6);
				jCBSIT7DLG.addItem(item7);
				jCBSIT8DLG.addItem(item8);

				try {
					ResultSet rs = mAccesoLocal.dameTabla(
							"CLAVSITE", "", "SITUACION ASC");
					while (rs.next()) {
						// Each row takes its key from CLAVE and its text from SITUACION, and again
						// adds one item to all eight situación combos.
						stblClave = rs.getString("CLAVE");
						stblLiteral = rs.getString("SITUACION");
						ObjetoCombo itema1 = new ObjetoCombo(jCBSIT1DLG);
						ObjetoCombo itema2 = new ObjetoCombo(jCBSIT2DLG);
						ObjetoCombo itema3 = new ObjetoCombo(jCBSIT3DLG);
						ObjetoCombo itema4 = new ObjetoCombo(jCBSIT4DLG);
						ObjetoCombo itema5 = new ObjetoCombo(jCBSIT5DLG);
						ObjetoCombo itema6 = new ObjetoCombo(jCBSIT6DLG);
						ObjetoCombo itema7 = new ObjetoCombo(jCBSIT7DLG);
						ObjetoCombo itema8 = new ObjetoCombo(jCBSIT8DLG);
						itema1.setsClave(stblClave);
						itema1.setsDescripcion(stblLiteral);
						itema2.setsClave(stblClave);
						itema2.setsDescripcion(stblLiteral);
						itema3.setsClave(stblClave);
						itema3.setsDescripcion(stblLiteral);
						itema4.setsClave(stblClave);
						itema4.setsDescripcion(stblLiteral);
						itema5.setsClave(stblClave);
						itema5.setsDescripcion(stblLiteral);
						itema6.setsClave(stblClave);
						itema6.setsDescripcion(stblLiteral);
						itema7.setsClave(stblClave);
						itema7.setsDescripcion(stblLiteral);
						itema8.setsClave(stblClave);
						itema8.setsDescripcion(stblLiteral);
						jCBSIT1DLG.addItem(itema1);
						jCBSIT2DLG.addItem(itema2);
						jCBSIT3DLG.addItem(itema3);
						jCBSIT4DLG.addItem(itema4);
						jCBSIT5DLG.addItem(itema5);
						jCBSIT6DLG.addItem(itema6);
						jCBSIT7DLG.addItem(itema7);
						jCBSIT8DLG.addItem(itema8);
					}

				} catch (Exception e) {
					AEATLogger.getLogger().fatal(e);
				}
			}
		}

	}

	/**
	 * Lays out every widget on a GridBagLayout of seven columns and grid rows 0 to 15. Rows 0 to 2
	 * hold headings. Property rows 1 to 8 occupy grid rows 3 to 10, each with a titularidad combo,
	 * "Primer declarante:" label, first-filer percentage, "Cónyuge:" label, spouse percentage,
	 * situación combo and reference field. The checkbox is in row 11, the lessor fields in rows 12
	 * and 13, and the link in row 14 with text below it. Widgets are not added in row order; only
	 * gridx and gridy decide where each one appears.
	 */
	public final void initComponents() {
		// One constraints variable is reused, but a fresh GridBagConstraints is assigned before
		// each widget, so no setting carries over from the previous widget. GridBagLayout also
		// stores its own copy of the constraints when a component is added.
		GridBagConstraints textpane9;
		setName("@JDlgDatosVivienda");

		((JPanel) getContentPane()).putClientProperty("tamx", "7");
		((JPanel) getContentPane()).putClientProperty("tamy", "8");
		((JPanel) getContentPane()).putClientProperty("gestorlistener", "false");
		((JPanel) getContentPane()).putClientProperty("listalistener", "true");
		((JPanel) getContentPane()).putClientProperty("titulopagina", "false");
		((JPanel) getContentPane()).putClientProperty("indLabel", "0");
		((JPanel) getContentPane()).putClientProperty("indText", "15");
		// Every constraints object below assumes this layout. Replacing it would make gridx,
		// gridy, spans, anchors and insets meaningless.
		getContentPane().setLayout(new GridBagLayout());

		textpane9 = new GridBagConstraints();
		// Two-segment pane. Segment 0 carries the heading sentence, and segment 1 starts a
		// sentence that jTPtextpane98's segment 1 continues on grid row 1, so the two panes must
		// be edited together.
		jTPtextpane99 = new es.selbezo.pare.componentes.AEATJTextPane("textpane99",2);
		jTPtextpane99.setText(0,
				"Datos adicionales de la vivienda en la que el primer declarante tiene su domicilio habitual.");
		jTPtextpane99.setFormato(0, 3, false, false);
		jTPtextpane99.setText(1,
				" Si el primer declarante y/o su c\u00f3nyuge son");
		jTPtextpane99.setFormato(1, 0, false, false);
		// Display-only settings: not focusable and not a focus cycle root, so Tab skips the pane,
		// and not opaque, so the dialog background shows through. The same five settings are
		// repeated on every label pane below.
		jTPtextpane99.setFocusCycleRoot(false);
		jTPtextpane99.setFocusable(false);
		jTPtextpane99.setRequestFocusEnabled(false);
		jTPtextpane99.setOpaque(false);
		jTPtextpane99.setVerifyInputWhenFocusTarget(false);
		// Grid row 0, all seven columns, filled horizontally and anchored west.
		textpane9.anchor = java.awt.GridBagConstraints.WEST;
		textpane9.fill = java.awt.GridBagConstraints.HORIZONTAL;
		textpane9.gridheight = 1;
		textpane9.gridwidth = 7;
		textpane9.gridx = 0;
		textpane9.gridy = 0;
		textpane9.ipadx = 0;
		textpane9.ipady = 0;
		textpane9.weightx = 0.0;
		textpane9.weighty = 0.0;
		textpane9.insets.bottom = 0;
		textpane9.insets.left = 0;
		textpane9.insets.right = 0;
		textpane9.insets.top = 0;
		getContentPane().add(jTPtextpane99, textpane9);

		textpane9 = new GridBagConstraints();
		jTPtextpane98 = new es.selbezo.pare.componentes.AEATJTextPane("textpane98",2);
		// Segment 0 is left empty, so the visible text starts with segment 1.
		jTPtextpane98.setText(0, "");
		jTPtextpane98.setFormato(0, 0, false, false);
		jTPtextpane98
				.setText(
						1,
						"propietarios de la vivienda, se consignar\u00e1n tambi\u00e9n, en su caso, los datos de las plazas de garaje, con un m\u00e1ximo de dos, y de los trasteros \n"
								+ "y anexos adquiridos conjuntamente con la misma, siempre que se trate de fincas registrales independientes.");
		jTPtextpane98.setFormato(1, 0, false, false);
		jTPtextpane98.setFocusCycleRoot(false);
		jTPtextpane98.setFocusable(false);
		jTPtextpane98.setRequestFocusEnabled(false);
		jTPtextpane98.setOpaque(false);
		jTPtextpane98.setVerifyInputWhenFocusTarget(false);
		textpane9.anchor = java.awt.GridBagConstraints.WEST;
		textpane9.fill = java.awt.GridBagConstraints.HORIZONTAL;
		textpane9.gridheight = 1;
		textpane9.gridwidth = 7;
		textpane9.gridx = 0;
		textpane9.gridy = 1;
		textpane9.ipadx = 0;
		textpane9.ipady = 0;
		textpane9.weightx = 0.0;
		textpane9.weighty = 0.0;
		// Negative left and top insets of 5 pull this pane up and to the left, toward the row-0
		// text. The 10-pixel bottom inset separates it from the row-2 headings.
		textpane9.insets.bottom = 10;
		textpane9.insets.left = -5;
		textpane9.insets.right = 10;
		textpane9.insets.top = -5;
		getContentPane().add(jTPtextpane98, textpane9);

		textpane9 = new GridBagConstraints();
		jTPtextpane97 = new es.selbezo.pare.componentes.AEATJTextPane("textpane97",2);
		jTPtextpane97.setText(0, "Titularidad");
		jTPtextpane97.setFormato(0, 3, false, false);
		jTPtextpane97.setText(1, "(clave)");
		jTPtextpane97.setFormato(1, 0, false, false);
		jTPtextpane97.setFocusCycleRoot(false);
		jTPtextpane97.setFocusable(false);
		jTPtextpane97.setRequestFocusEnabled(false);
		jTPtextpane97.setOpaque(false);
		jTPtextpane97.setVerifyInputWhenFocusTarget(false);
		// SOUTH anchoring aligns the two-segment "Titularidad (clave)" heading with the bottom of
		// row 2, directly above the combos.
		textpane9.anchor = java.awt.GridBagConstraints.SOUTH;
		textpane9.fill = java.awt.GridBagConstraints.NONE;
		textpane9.gridheight = 1;
		textpane9.gridwidth = 1;
		textpane9.gridx = 0;
		textpane9.gridy = 2;
		textpane9.ipadx = 0;
		textpane9.ipady = 0;
		textpane9.weightx = 0.0;
		textpane9.weighty = 0.0;
		textpane9.insets.bottom = 0;
		textpane9.insets.left = 5;
		textpane9.insets.right = 5;
		textpane9.insets.top = 0;
		getContentPane().add(jTPtextpane97, textpane9);

		textpane9 = new GridBagConstraints();
		jTPtextpane3 = new JTextPaneRaya();
		jTPtextpane3.setFormato(3, false, false);
		jTPtextpane3.setName("textpane3");
		jTPtextpane3
				.setText("Porcentaje/s de participaci\u00f3n, en caso de propiedad o usufructo:");
		jTPtextpane3.setEditable(false);
		jTPtextpane3.setFocusCycleRoot(false);
		jTPtextpane3.setFocusable(false);
		jTPtextpane3.setRequestFocusEnabled(false);
		jTPtextpane3.setOpaque(false);
		jTPtextpane3.setVerifyInputWhenFocusTarget(false);
		textpane9.anchor = java.awt.GridBagConstraints.CENTER;
		textpane9.fill = java.awt.GridBagConstraints.NONE;
		textpane9.gridheight = 1;
		// Spans columns 1 to 4, the two label-and-percentage pairs, so one heading covers both
		// percentages of a row.
		textpane9.gridwidth = 4;
		textpane9.gridx = 1;
		textpane9.gridy = 2;
		textpane9.ipadx = 0;
		textpane9.ipady = 0;
		textpane9.weightx = 0.0;
		textpane9.weighty = 0.0;
		textpane9.insets.bottom = 0;
		textpane9.insets.left = 0;
		textpane9.insets.right = 0;
		textpane9.insets.top = 0;
		getContentPane().add(jTPtextpane3, textpane9);

		textpane9 = new GridBagConstraints();
		jTPtextpane96 = new es.selbezo.pare.componentes.AEATJTextPane("textpane96",2);
		jTPtextpane96.setText(0, "Situaci\u00f3n");
		jTPtextpane96.setFormato(0, 3, false, false);
		jTPtextpane96.setText(1, "(clave)");
		jTPtextpane96.setFormato(1, 0, false, false);
		jTPtextpane96.setFocusCycleRoot(false);
		jTPtextpane96.setFocusable(false);
		jTPtextpane96.setRequestFocusEnabled(false);
		jTPtextpane96.setOpaque(false);
		jTPtextpane96.setVerifyInputWhenFocusTarget(false);
		textpane9.anchor = java.awt.GridBagConstraints.SOUTH;
		textpane9.fill = java.awt.GridBagConstraints.NONE;
		textpane9.gridheight = 1;
		textpane9.gridwidth = 1;
		textpane9.gridx = 5;
		textpane9.gridy = 2;
		textpane9.ipadx = 0;
		textpane9.ipady = 0;
		textpane9.weightx = 0.0;
		textpane9.weighty = 0.0;
		textpane9.insets.bottom = 0;
		textpane9.insets.left = 5;
		textpane9.insets.right = 5;
		textpane9.insets.top = 0;
		getContentPane().add(jTPtextpane96, textpane9);

		textpane9 = new GridBagConstraints();
		jTPtextpane5 = new JTextPaneRaya();
		jTPtextpane5.setFormato(3, false, false);
		jTPtextpane5.setName("textpane5");
		jTPtextpane5.setText("Referencia catastral");
		jTPtextpane5.setEditable(false);
		jTPtextpane5.setFocusCycleRoot(false);
		jTPtextpane5.setFocusable(false);
		jTPtextpane5.setRequestFocusEnabled(false);
		jTPtextpane5.setOpaque(false);
		jTPtextpane5.setVerifyInputWhenFocusTarget(false);
		textpane9.anchor = java.awt.GridBagConstraints.CENTER;
		textpane9.fill = java.awt.GridBagConstraints.NONE;
		textpane9.gridheight = 1;
		textpane9.gridwidth = 1;
		textpane9.gridx = 6;
		textpane9.gridy = 2;
		textpane9.ipadx = 0;
		textpane9.ipady = 0;
		textpane9.weightx = 0.0;
		textpane9.weighty = 0.0;
		textpane9.insets.bottom = 0;
		textpane9.insets.left = 0;
		textpane9.insets.right = 0;
		textpane9.insets.top = 0;
		getContentPane().add(jTPtextpane5, textpane9);

		textpane9 = new GridBagConstraints();
		jTFPORD1DLG = new JTextField("");
		// The name PORD1DLG is the same string used for this column's fields in initResComponents.
		// The row number in each name matches the row number in the field name.
		jTFPORD1DLG.setName("PORD1DLG");
		// Five columns set the preferred width for a short percentage, and ipadx 2 adds two pixels
		// to it.
		jTFPORD1DLG.setColumns(5);
		jTFPORD1DLG
				.setToolTipText("Datos de la vivienda habitual: primer declarante - % participaci\u00f3n");
		jTFPORD1DLG
				.getAccessibleContext()
				.setAccessibleName(
						"Datos de la vivienda habitual: primer declarante - % participaci\u00f3n");
		jTFPORD1DLG
				.getAccessibleContext()
				.setAccessibleDescription(
						"Datos de la vivienda habitual: primer declarante - % participaci\u00f3n");
		textpane9.anchor = java.awt.GridBagConstraints.WEST;
		textpane9.fill = java.awt.GridBagConstraints.NONE;
		textpane9.gridheight = 1;
		textpane9.gridwidth = 1;
		textpane9.gridx = 2;
		textpane9.gridy = 3;
		textpane9.ipadx = 2;
		textpane9.ipady = 0;
		textpane9.weightx = 0.0;
		textpane9.weighty = 0.0;
		textpane9.insets.bottom = 0;
		textpane9.insets.left = 0;
		// A 40-pixel right inset appears only on this row-3 cell. GridBagLayout sizes column 2 by
		// its widest cell, so the gap it adds before column 3 applies to all eight rows.
		textpane9.insets.right = 40;
		textpane9.insets.top = 0;
		getContentPane().add(jTFPORD1DLG, textpane9);

		textpane9 = new GridBagConstraints();
		jTFRFC1DLG = new JTextField("");
		jTFRFC1DLG.setName("RFC1DLG");
		// Twenty columns set the reference field's width; every RFC field uses the same size.
		jTFRFC1DLG.setColumns(20);
		jTFRFC1DLG
				.setToolTipText("Datos de la vivienda habitual: referencia catastral");
		jTFRFC1DLG
				.getAccessibleContext()
				.setAccessibleName(
						"Datos de la vivienda habitual: referencia catastral");
		jTFRFC1DLG
				.getAccessibleContext()
				.setAccessibleDescription(
						"Datos de la vivienda habitual: referencia catastral");
		textpane9.anchor = java.awt.GridBagConstraints.WEST;
		textpane9.fill = java.awt.GridBagConstraints.NONE;
		textpane9.gridheight = 1;
		textpane9.gridwidth = 1;
		textpane9.gridx = 6;
		textpane9.gridy = 3;
		textpane9.ipadx = 0;
		textpane9.ipady = 0;
		textpane9.weightx = 0.0;
		textpane9.weighty = 0.0;
		textpane9.insets.bottom = 0;
		textpane9.insets.left = 0;
		textpane9.insets.right = 0;
		textpane9.insets.top = 0;
		getContentPane().add(jTFRFC1DLG, textpane9);

		textpane9 = new GridBagConstraints();
		jTPtextpane6 = new JTextPaneRaya();
		jTPtextpane6.setFormato(0, false, false);
		jTPtextpane6.setName("textpane6");
		jTPtextpane6.setText("Primer declarante:");
		jTPtextpane6.setEditable(false);
		jTPtextpane6.setFocusCycleRoot(false);
		jTPtextpane6.setFocusable(false);
		jTPtextpane6.setRequestFocusEnabled(false);
		jTPtextpane6.setOpaque(false);
		jTPtextpane6.setVerifyInputWhenFocusTarget(false);
		textpane9.anchor = java.awt.GridBagConstraints.WEST;
		textpane9.fill = java.awt.GridBagConstraints.HORIZONTAL;
		textpane9.gridheight = 1;
		textpane9.gridwidth = 1;
		textpane9.gridx = 1;
		textpane9.gridy = 3;
		textpane9.ipadx = 2;
		textpane9.ipady = 0;
		textpane9.weightx = 0.0;
		textpane9.weighty = 0.0;
		textpane9.insets.bottom = 0;
		textpane9.insets.left = 0;
		textpane9.insets.right = 0;
		textpane9.insets.top = 0;
		getContentPane().add(jTPtextpane6, textpane9);

		// Label panes for grid rows 7 to 10 are created here, before those of rows 4 to 6. Their
		// placement depends only on gridy, not on the order they are added.
		textpane9 = new GridBagConstraints();
		jTPtextpane20 = new JTextPaneRaya();
		jTPtextpane20.setFormato(0, false, false);
		jTPtextpane20.setName("textpane20");
		jTPtextpane20.setText("Primer declarante:");
		jTPtextpane20.setEditable(false);
		jTPtextpane20.setFocusCycleRoot(false);
		jTPtextpane20.setFocusable(false);
		jTPtextpane20.setRequestFocusEnabled(false);
		jTPtextpane20.setOpaque(false);
		jTPtextpane20.setVerifyInputWhenFocusTarget(false);
		textpane9.anchor = java.awt.GridBagConstraints.WEST;
		textpane9.fill = java.awt.GridBagConstraints.HORIZONTAL;
		textpane9.gridheight = 1;
		textpane9.gridwidth = 1;
		textpane9.gridx = 1;
		textpane9.gridy = 7;
		textpane9.ipadx = 2;
		textpane9.ipady = 0;
		textpane9.weightx = 0.0;
		textpane9.weighty = 0.0;
		textpane9.insets.bottom = 0;
		textpane9.insets.left = 0;
		textpane9.insets.right = 0;
		textpane9.insets.top = 0;
		getContentPane().add(jTPtextpane20, textpane9);

		textpane9 = new GridBagConstraints();
		jTPtextpane21 = new JTextPaneRaya();
		jTPtextpane21.setFormato(0, false, false);
		jTPtextpane21.setName("textpane21");
		jTPtextpane21.setText("Primer declarante:");
		jTPtextpane21.setEditable(false);
		jTPtextpane21.setFocusCycleRoot(false);
		jTPtextpane21.setFocusable(false);
		jTPtextpane21.setRequestFocusEnabled(false);
		jTPtextpane21.setOpaque(false);
		jTPtextpane21.setVerifyInputWhenFocusTarget(false);
		textpane9.anchor = java.awt.GridBagConstraints.WEST;
		textpane9.fill = java.awt.GridBagConstraints.HORIZONTAL;
		textpane9.gridheight = 1;
		textpane9.gridwidth = 1;
		textpane9.gridx = 1;
		textpane9.gridy = 8;
		textpane9.ipadx = 2;
		textpane9.ipady = 0;
		textpane9.weightx = 0.0;
		textpane9.weighty = 0.0;
		textpane9.insets.bottom = 0;
		textpane9.insets.left = 0;
		textpane9.insets.right = 0;
		textpane9.insets.top = 0;
		getContentPane().add(jTPtextpane21, textpane9);

		textpane9 = new GridBagConstraints();
		jTPtextpane24 = new JTextPaneRaya();
		jTPtextpane24.setFormato(0, false, false);
		jTPtextpane24.setName("textpane24");
		jTPtextpane24.setText("Primer declarante:");
		jTPtextpane24.setEditable(false);
		jTPtextpane24.setFocusCycleRoot(false);
		jTPtextpane24.setFocusable(false);
		jTPtextpane24.setRequestFocusEnabled(false);
		jTPtextpane24.setOpaque(false);
		jTPtextpane24.setVerifyInputWhenFocusTarget(false);
		textpane9.anchor = java.awt.GridBagConstraints.WEST;
		textpane9.fill = java.awt.GridBagConstraints.HORIZONTAL;
		textpane9.gridheight = 1;
		textpane9.gridwidth = 1;
		textpane9.gridx = 1;
		textpane9.gridy = 9;
		textpane9.ipadx = 2;
		textpane9.ipady = 0;
		textpane9.weightx = 0.0;
		textpane9.weighty = 0.0;
		textpane9.insets.bottom = 0;
		textpane9.insets.left = 0;
		textpane9.insets.right = 0;
		textpane9.insets.top = 0;
		getContentPane().add(jTPtextpane24, textpane9);

		textpane9 = new GridBagConstraints();
		jTPtextpane25 = new JTextPaneRaya();
		jTPtextpane25.setFormato(0, false, false);
		jTPtextpane25.setName("textpane25");
		jTPtextpane25.setText("Primer declarante:");
		jTPtextpane25.setEditable(false);
		jTPtextpane25.setFocusCycleRoot(false);
		jTPtextpane25.setFocusable(false);
		jTPtextpane25.setRequestFocusEnabled(false);
		jTPtextpane25.setOpaque(false);
		jTPtextpane25.setVerifyInputWhenFocusTarget(false);
		textpane9.anchor = java.awt.GridBagConstraints.WEST;
		textpane9.fill = java.awt.GridBagConstraints.HORIZONTAL;
		textpane9.gridheight = 1;
		textpane9.gridwidth = 1;
		textpane9.gridx = 1;
		textpane9.gridy = 10;
		textpane9.ipadx = 2;
		textpane9.ipady = 0;
		textpane9.weightx = 0.0;
		textpane9.weighty = 0.0;
		textpane9.insets.bottom = 0;
		textpane9.insets.left = 0;
		textpane9.insets.right = 0;
		textpane9.insets.top = 0;
		getContentPane().add(jTPtextpane25, textpane9);

		textpane9 = new GridBagConstraints();
		// Situación combo of row 1. It starts empty and gets its items from rellenarCombos, which
		// reads this combo's item count to decide whether to fill the whole situación family.
		jCBSIT1DLG = new JComboBox();
		jCBSIT1DLG.setName("SIT1DLG");
		jCBSIT1DLG
				.setToolTipText("Datos de la vivienda habitual: situaci\u00f3n (clave)");
		jCBSIT1DLG.getAccessibleContext().setAccessibleName(
				"Datos de la vivienda habitual: situaci\u00f3n (clave)");
		jCBSIT1DLG.getAccessibleContext().setAccessibleDescription(
				"Datos de la vivienda habitual: situaci\u00f3n (clave)");
		textpane9.anchor = java.awt.GridBagConstraints.CENTER;
		textpane9.fill = java.awt.GridBagConstraints.NONE;
		textpane9.gridheight = 1;
		textpane9.gridwidth = 1;
		textpane9.gridx = 5;
		textpane9.gridy = 3;
		// ipadx 10 adds ten pixels to the width that the "XX" prototype from rellenarCombos gives
		// the combo.
		textpane9.ipadx = 10;
		textpane9.ipady = 0;
		textpane9.weightx = 0.0;
		textpane9.weighty = 0.0;
		textpane9.insets.bottom = 0;
		textpane9.insets.left = 0;
		textpane9.insets.right = 0;
		textpane9.insets.top = 0;
		getContentPane().add(jCBSIT1DLG, textpane9);

		textpane9 = new GridBagConstraints();
		// Titularidad combo of row 1. Its item count is the only test rellenarCombos uses for all
		// eight titularidad combos.
		jCBZT1DLG = new JComboBox();
		jCBZT1DLG.setName("ZT1DLG");
		jCBZT1DLG
				.setToolTipText("Datos de la vivienda habitual: titularidad (clave)");
		jCBZT1DLG.getAccessibleContext().setAccessibleName(
				"Datos de la vivienda habitual: titularidad (clave)");
		jCBZT1DLG.getAccessibleContext().setAccessibleDescription(
				"Datos de la vivienda habitual: titularidad (clave)");
		textpane9.anchor = java.awt.GridBagConstraints.CENTER;
		textpane9.fill = java.awt.GridBagConstraints.NONE;
		textpane9.gridheight = 1;
		textpane9.gridwidth = 1;
		textpane9.gridx = 0;
		textpane9.gridy = 3;
		textpane9.ipadx = 10;
		textpane9.ipady = 0;
		textpane9.weightx = 0.0;
		textpane9.weighty = 0.0;
		textpane9.insets.bottom = 0;
		textpane9.insets.left = 0;
		textpane9.insets.right = 0;
		textpane9.insets.top = 0;
		getContentPane().add(jCBZT1DLG, textpane9);

		textpane9 = new GridBagConstraints();
		jTPtextpane10 = new JTextPaneRaya();
		jTPtextpane10.setFormato(0, false, false);
		jTPtextpane10.setName("textpane10");
		jTPtextpane10.setText("C\u00f3nyuge:");
		jTPtextpane10.setEditable(false);
		jTPtextpane10.setFocusCycleRoot(false);
		jTPtextpane10.setFocusable(false);
		jTPtextpane10.setRequestFocusEnabled(false);
		jTPtextpane10.setOpaque(false);
		jTPtextpane10.setVerifyInputWhenFocusTarget(false);
		// EAST anchoring pushes the "Cónyuge:" label against the spouse percentage field in column
		// 4.
		textpane9.anchor = java.awt.GridBagConstraints.EAST;
		textpane9.fill = java.awt.GridBagConstraints.NONE;
		textpane9.gridheight = 1;
		textpane9.gridwidth = 1;
		textpane9.gridx = 3;
		textpane9.gridy = 3;
		textpane9.ipadx = 0;
		textpane9.ipady = 0;
		textpane9.weightx = 0.0;
		textpane9.weighty = 0.0;
		textpane9.insets.bottom = 0;
		textpane9.insets.left = 0;
		textpane9.insets.right = 0;
		textpane9.insets.top = 0;
		getContentPane().add(jTPtextpane10, textpane9);

		textpane9 = new GridBagConstraints();
		jTPtextpane22 = new JTextPaneRaya();
		jTPtextpane22.setFormato(0, false, false);
		jTPtextpane22.setName("textpane22");
		jTPtextpane22.setText("C\u00f3nyuge:");
		jTPtextpane22.setEditable(false);
		jTPtextpane22.setFocusCycleRoot(false);
		jTPtextpane22.setFocusable(false);
		jTPtextpane22.setRequestFocusEnabled(false);
		jTPtextpane22.setOpaque(false);
		jTPtextpane22.setVerifyInputWhenFocusTarget(false);
		textpane9.anchor = java.awt.GridBagConstraints.EAST;
		textpane9.fill = java.awt.GridBagConstraints.NONE;
		textpane9.gridheight = 1;
		textpane9.gridwidth = 1;
		textpane9.gridx = 3;
		textpane9.gridy = 7;
		textpane9.ipadx = 0;
		textpane9.ipady = 0;
		textpane9.weightx = 0.0;
		textpane9.weighty = 0.0;
		textpane9.insets.bottom = 0;
		textpane9.insets.left = 0;
		textpane9.insets.right = 0;
		textpane9.insets.top = 0;
		getContentPane().add(jTPtextpane22, textpane9);

		textpane9 = new GridBagConstraints();
		jTPtextpane23 = new JTextPaneRaya();
		jTPtextpane23.setFormato(0, false, false);
		jTPtextpane23.setName("textpane23");
		jTPtextpane23.setText("C\u00f3nyuge:");
		jTPtextpane23.setEditable(false);
		jTPtextpane23.setFocusCycleRoot(false);
		jTPtextpane23.setFocusable(false);
		jTPtextpane23.setRequestFocusEnabled(false);
		jTPtextpane23.setOpaque(false);
		jTPtextpane23.setVerifyInputWhenFocusTarget(false);
		textpane9.anchor = java.awt.GridBagConstraints.EAST;
		textpane9.fill = java.awt.GridBagConstraints.NONE;
		textpane9.gridheight = 1;
		textpane9.gridwidth = 1;
		textpane9.gridx = 3;
		textpane9.gridy = 8;
		textpane9.ipadx = 0;
		textpane9.ipady = 0;
		textpane9.weightx = 0.0;
		textpane9.weighty = 0.0;
		textpane9.insets.bottom = 0;
		textpane9.insets.left = 0;
		textpane9.insets.right = 0;
		textpane9.insets.top = 0;
		getContentPane().add(jTPtextpane23, textpane9);

		textpane9 = new GridBagConstraints();
		jTPtextpane26 = new JTextPaneRaya();
		jTPtextpane26.setFormato(0, false, false);
		jTPtextpane26.setName("textpane26");
		jTPtextpane26.setText("C\u00f3nyuge:");
		jTPtextpane26.setEditable(false);
		jTPtextpane26.setFocusCycleRoot(false);
		jTPtextpane26.setFocusable(false);
		jTPtextpane26.setRequestFocusEnabled(false);
		jTPtextpane26.setOpaque(false);
		jTPtextpane26.setVerifyInputWhenFocusTarget(false);
		textpane9.anchor = java.awt.GridBagConstraints.EAST;
		textpane9.fill = java.awt.GridBagConstraints.NONE;
		textpane9.gridheight = 1;
		textpane9.gridwidth = 1;
		textpane9.gridx = 3;
		textpane9.gridy = 9;
		textpane9.ipadx = 0;
		textpane9.ipady = 0;
		textpane9.weightx = 0.0;
		textpane9.weighty = 0.0;
		textpane9.insets.bottom = 0;
		textpane9.insets.left = 0;
		textpane9.insets.right = 0;
		textpane9.insets.top = 0;
		getContentPane().add(jTPtextpane26, textpane9);

		textpane9 = new GridBagConstraints();
		jTPtextpane27 = new JTextPaneRaya();
		jTPtextpane27.setFormato(0, false, false);
		jTPtextpane27.setName("textpane27");
		jTPtextpane27.setText("C\u00f3nyuge:");
		jTPtextpane27.setEditable(false);
		jTPtextpane27.setFocusCycleRoot(false);
		jTPtextpane27.setFocusable(false);
		jTPtextpane27.setRequestFocusEnabled(false);
		jTPtextpane27.setOpaque(false);
		jTPtextpane27.setVerifyInputWhenFocusTarget(false);
		textpane9.anchor = java.awt.GridBagConstraints.EAST;
		textpane9.fill = java.awt.GridBagConstraints.NONE;
		textpane9.gridheight = 1;
		textpane9.gridwidth = 1;
		textpane9.gridx = 3;
		textpane9.gridy = 10;
		textpane9.ipadx = 0;
		textpane9.ipady = 0;
		textpane9.weightx = 0.0;
		textpane9.weighty = 0.0;
		textpane9.insets.bottom = 0;
		textpane9.insets.left = 0;
		textpane9.insets.right = 0;
		textpane9.insets.top = 0;
		getContentPane().add(jTPtextpane27, textpane9);

		textpane9 = new GridBagConstraints();
		// Spouse percentage of row 1. initResComponents sets it to 254 in the else branch but
		// never to 253, unlike the spouse fields of rows 2 to 8.
		jTFPORC1DLG = new JTextField("");
		jTFPORC1DLG.setName("PORC1DLG");
		jTFPORC1DLG.setColumns(5);
		jTFPORC1DLG
				.setToolTipText("Datos de la vivienda habitual: c\u00f3nyuge - % participaci\u00f3n");
		jTFPORC1DLG
				.getAccessibleContext()
				.setAccessibleName(
						"Datos de la vivienda habitual: c\u00f3nyuge - % participaci\u00f3n");
		jTFPORC1DLG
				.getAccessibleContext()
				.setAccessibleDescription(
						"Datos de la vivienda habitual: c\u00f3nyuge - % participaci\u00f3n");
		textpane9.anchor = java.awt.GridBagConstraints.WEST;
		textpane9.fill = java.awt.GridBagConstraints.NONE;
		textpane9.gridheight = 1;
		textpane9.gridwidth = 1;
		textpane9.gridx = 4;
		textpane9.gridy = 3;
		textpane9.ipadx = 0;
		textpane9.ipady = 0;
		textpane9.weightx = 0.0;
		textpane9.weighty = 0.0;
		textpane9.insets.bottom = 0;
		textpane9.insets.left = 0;
		textpane9.insets.right = 0;
		textpane9.insets.top = 0;
		getContentPane().add(jTFPORC1DLG, textpane9);

		// "Primer declarante:" label of grid row 4, one of those initResComponents hides when l_c
		// is 1.
		textpane9 = new GridBagConstraints();
		jTPtextpane7 = new JTextPaneRaya();
		jTPtextpane7.setFormato(0, false, false);
		jTPtextpane7.setName("textpane7");
		jTPtextpane7.setText("Primer declarante:");
		jTPtextpane7.setEditable(false);
		jTPtextpane7.setFocusCycleRoot(false);
		jTPtextpane7.setFocusable(false);
		jTPtextpane7.setRequestFocusEnabled(false);
		jTPtextpane7.setOpaque(false);
		jTPtextpane7.setVerifyInputWhenFocusTarget(false);
		textpane9.anchor = java.awt.GridBagConstraints.WEST;
		textpane9.fill = java.awt.GridBagConstraints.HORIZONTAL;
		textpane9.gridheight = 1;
		textpane9.gridwidth = 1;
		textpane9.gridx = 1;
		textpane9.gridy = 4;
		textpane9.ipadx = 2;
		textpane9.ipady = 0;
		textpane9.weightx = 0.0;
		textpane9.weighty = 0.0;
		textpane9.insets.bottom = 0;
		textpane9.insets.left = 0;
		textpane9.insets.right = 0;
		textpane9.insets.top = 0;
		getContentPane().add(jTPtextpane7, textpane9);

		textpane9 = new GridBagConstraints();
		// First-filer percentage of row 2, in column 2 of grid row 4. Rows 2 to 8 have no right
		// inset and rely on the column width already set by row 3.
		jTFPORD2DLG = new JTextField("");
		jTFPORD2DLG.setName("PORD2DLG");
		jTFPORD2DLG.setColumns(5);
		jTFPORD2DLG
				.setToolTipText("Datos de la vivienda habitual: primer declarante - % participaci\u00f3n");
		jTFPORD2DLG
				.getAccessibleContext()
				.setAccessibleName(
						"Datos de la vivienda habitual: primer declarante - % participaci\u00f3n");
		jTFPORD2DLG
				.getAccessibleContext()
				.setAccessibleDescription(
						"Datos de la vivienda habitual: primer declarante - % participaci\u00f3n");
		textpane9.anchor = java.awt.GridBagConstraints.WEST;
		textpane9.fill = java.awt.GridBagConstraints.NONE;
		textpane9.gridheight = 1;
		textpane9.gridwidth = 1;
		textpane9.gridx = 2;
		textpane9.gridy = 4;
		textpane9.ipadx = 2;
		textpane9.ipady = 0;
		textpane9.weightx = 0.0;
		textpane9.weighty = 0.0;
		textpane9.insets.bottom = 0;
		textpane9.insets.left = 0;
		textpane9.insets.right = 0;
		textpane9.insets.top = 0;
		getContentPane().add(jTFPORD2DLG, textpane9);

		textpane9 = new GridBagConstraints();
		jTPtextpane8 = new JTextPaneRaya();
		jTPtextpane8.setFormato(0, false, false);
		jTPtextpane8.setName("textpane8");
		jTPtextpane8.setText("Primer declarante:");
		jTPtextpane8.setEditable(false);
		jTPtextpane8.setFocusCycleRoot(false);
		jTPtextpane8.setFocusable(false);
		jTPtextpane8.setRequestFocusEnabled(false);
		jTPtextpane8.setOpaque(false);
		jTPtextpane8.setVerifyInputWhenFocusTarget(false);
		textpane9.anchor = java.awt.GridBagConstraints.WEST;
		textpane9.fill = java.awt.GridBagConstraints.HORIZONTAL;
		textpane9.gridheight = 1;
		textpane9.gridwidth = 1;
		textpane9.gridx = 1;
		textpane9.gridy = 5;
		textpane9.ipadx = 2;
		textpane9.ipady = 0;
		textpane9.weightx = 0.0;
		textpane9.weighty = 0.0;
		textpane9.insets.bottom = 0;
		textpane9.insets.left = 0;
		textpane9.insets.right = 0;
		textpane9.insets.top = 0;
		getContentPane().add(jTPtextpane8, textpane9);

		textpane9 = new GridBagConstraints();
		jTFPORD3DLG = new JTextField("");
		jTFPORD3DLG.setName("PORD3DLG");
		jTFPORD3DLG.setColumns(5);
		jTFPORD3DLG
				.setToolTipText("Datos de la vivienda habitual: primer declarante - % participaci\u00f3n");
		jTFPORD3DLG
				.getAccessibleContext()
				.setAccessibleName(
						"Datos de la vivienda habitual: primer declarante - % participaci\u00f3n");
		jTFPORD3DLG
				.getAccessibleContext()
				.setAccessibleDescription(
						"Datos de la vivienda habitual: primer declarante - % participaci\u00f3n");
		textpane9.anchor = java.awt.GridBagConstraints.WEST;
		textpane9.fill = java.awt.GridBagConstraints.NONE;
		textpane9.gridheight = 1;
		textpane9.gridwidth = 1;
		textpane9.gridx = 2;
		textpane9.gridy = 5;
		textpane9.ipadx = 2;
		textpane9.ipady = 0;
		textpane9.weightx = 0.0;
		textpane9.weighty = 0.0;
		textpane9.insets.bottom = 0;
		textpane9.insets.left = 0;
		textpane9.insets.right = 0;
		textpane9.insets.top = 0;
		getContentPane().add(jTFPORD3DLG, textpane9);

		textpane9 = new GridBagConstraints();
		jTPtextpane9 = new JTextPaneRaya();
		jTPtextpane9.setFormato(0, false, false);
		jTPtextpane9.setName("textpane9");
		jTPtextpane9.setText("Primer declarante:");
		jTPtextpane9.setEditable(false);
		jTPtextpane9.setFocusCycleRoot(false);
		jTPtextpane9.setFocusable(false);
		jTPtextpane9.setRequestFocusEnabled(false);
		jTPtextpane9.setOpaque(false);
		jTPtextpane9.setVerifyInputWhenFocusTarget(false);
		textpane9.anchor = java.awt.GridBagConstraints.WEST;
		textpane9.fill = java.awt.GridBagConstraints.HORIZONTAL;
		textpane9.gridheight = 1;
		textpane9.gridwidth = 1;
		textpane9.gridx = 1;
		textpane9.gridy = 6;
		textpane9.ipadx = 2;
		textpane9.ipady = 0;
		textpane9.weightx = 0.0;
		textpane9.weighty = 0.0;
		textpane9.insets.bottom = 0;
		textpane9.insets.left = 0;
		textpane9.insets.right = 0;
		textpane9.insets.top = 0;
		getContentPane().add(jTPtextpane9, textpane9);

		textpane9 = new GridBagConstraints();
		jTFPORD4DLG = new JTextField("");
		jTFPORD4DLG.setName("PORD4DLG");
		jTFPORD4DLG.setColumns(5);
		jTFPORD4DLG
				.setToolTipText("Datos de la vivienda habitual: primer declarante - % participaci\u00f3n");
		jTFPORD4DLG
				.getAccessibleContext()
				.setAccessibleName(
						"Datos de la vivienda habitual: primer declarante - % participaci\u00f3n");
		jTFPORD4DLG
				.getAccessibleContext()
				.setAccessibleDescription(
						"Datos de la vivienda habitual: primer declarante - % participaci\u00f3n");
		textpane9.anchor = java.awt.GridBagConstraints.WEST;
		textpane9.fill = java.awt.GridBagConstraints.NONE;
		textpane9.gridheight = 1;
		textpane9.gridwidth = 1;
		textpane9.gridx = 2;
		textpane9.gridy = 6;
		textpane9.ipadx = 2;
		textpane9.ipady = 0;
		textpane9.weightx = 0.0;
		textpane9.weighty = 0.0;
		textpane9.insets.bottom = 0;
		textpane9.insets.left = 0;
		textpane9.insets.right = 0;
		textpane9.insets.top = 0;
		getContentPane().add(jTFPORD4DLG, textpane9);

		textpane9 = new GridBagConstraints();
		jTFPORD5DLG = new JTextField("");
		jTFPORD5DLG.setName("PORD5DLG");
		jTFPORD5DLG.setColumns(5);
		jTFPORD5DLG
				.setToolTipText("Datos de la vivienda habitual: primer declarante - % participaci\u00f3n");
		jTFPORD5DLG
				.getAccessibleContext()
				.setAccessibleName(
						"Datos de la vivienda habitual: primer declarante - % participaci\u00f3n");
		jTFPORD5DLG
				.getAccessibleContext()
				.setAccessibleDescription(
						"Datos de la vivienda habitual: primer declarante - % participaci\u00f3n");
		textpane9.anchor = java.awt.GridBagConstraints.WEST;
		textpane9.fill = java.awt.GridBagConstraints.NONE;
		textpane9.gridheight = 1;
		textpane9.gridwidth = 1;
		textpane9.gridx = 2;
		textpane9.gridy = 7;
		textpane9.ipadx = 2;
		textpane9.ipady = 0;
		textpane9.weightx = 0.0;
		textpane9.weighty = 0.0;
		textpane9.insets.bottom = 0;
		textpane9.insets.left = 0;
		textpane9.insets.right = 0;
		textpane9.insets.top = 0;
		getContentPane().add(jTFPORD5DLG, textpane9);

		textpane9 = new GridBagConstraints();
		jTFPORD6DLG = new JTextField("");
		jTFPORD6DLG.setName("PORD6DLG");
		jTFPORD6DLG.setColumns(5);
		jTFPORD6DLG
				.setToolTipText("Datos de la vivienda habitual: primer declarante - % participaci\u00f3n");
		jTFPORD6DLG
				.getAccessibleContext()
				.setAccessibleName(
						"Datos de la vivienda habitual: primer declarante - % participaci\u00f3n");
		jTFPORD6DLG
				.getAccessibleContext()
				.setAccessibleDescription(
						"Datos de la vivienda habitual: primer declarante - % participaci\u00f3n");
		textpane9.anchor = java.awt.GridBagConstraints.WEST;
		textpane9.fill = java.awt.GridBagConstraints.NONE;
		textpane9.gridheight = 1;
		textpane9.gridwidth = 1;
		textpane9.gridx = 2;
		textpane9.gridy = 8;
		textpane9.ipadx = 2;
		textpane9.ipady = 0;
		textpane9.weightx = 0.0;
		textpane9.weighty = 0.0;
		textpane9.insets.bottom = 0;
		textpane9.insets.left = 0;
		textpane9.insets.right = 0;
		textpane9.insets.top = 0;
		getContentPane().add(jTFPORD6DLG, textpane9);

		textpane9 = new GridBagConstraints();
		jTFPORD7DLG = new JTextField("");
		jTFPORD7DLG.setName("PORD7DLG");
		jTFPORD7DLG.setColumns(5);
		jTFPORD7DLG
				.setToolTipText("Datos de la vivienda habitual: primer declarante - % participaci\u00f3n");
		jTFPORD7DLG
				.getAccessibleContext()
				.setAccessibleName(
						"Datos de la vivienda habitual: primer declarante - % participaci\u00f3n");
		jTFPORD7DLG
				.getAccessibleContext()
				.setAccessibleDescription(
						"Datos de la vivienda habitual: primer declarante - % participaci\u00f3n");
		textpane9.anchor = java.awt.GridBagConstraints.WEST;
		textpane9.fill = java.awt.GridBagConstraints.NONE;
		textpane9.gridheight = 1;
		textpane9.gridwidth = 1;
		textpane9.gridx = 2;
		textpane9.gridy = 9;
		textpane9.ipadx = 2;
		textpane9.ipady = 0;
		textpane9.weightx = 0.0;
		textpane9.weighty = 0.0;
		textpane9.insets.bottom = 0;
		textpane9.insets.left = 0;
		textpane9.insets.right = 0;
		textpane9.insets.top = 0;
		getContentPane().add(jTFPORD7DLG, textpane9);

		textpane9 = new GridBagConstraints();
		jTFPORD8DLG = new JTextField("");
		jTFPORD8DLG.setName("PORD8DLG");
		jTFPORD8DLG.setColumns(5);
		jTFPORD8DLG
				.setToolTipText("Datos de la vivienda habitual: primer declarante - % participaci\u00f3n");
		jTFPORD8DLG
				.getAccessibleContext()
				.setAccessibleName(
						"Datos de la vivienda habitual: primer declarante - % participaci\u00f3n");
		jTFPORD8DLG
				.getAccessibleContext()
				.setAccessibleDescription(
						"Datos de la vivienda habitual: primer declarante - % participaci\u00f3n");
		textpane9.anchor = java.awt.GridBagConstraints.WEST;
		textpane9.fill = java.awt.GridBagConstraints.NONE;
		textpane9.gridheight = 1;
		textpane9.gridwidth = 1;
		textpane9.gridx = 2;
		textpane9.gridy = 10;
		textpane9.ipadx = 2;
		textpane9.ipady = 0;
		textpane9.weightx = 0.0;
		textpane9.weighty = 0.0;
		textpane9.insets.bottom = 0;
		textpane9.insets.left = 0;
		textpane9.insets.right = 0;
		textpane9.insets.top = 0;
		getContentPane().add(jTFPORD8DLG, textpane9);

		textpane9 = new GridBagConstraints();
		// Reference fields of rows 2 to 8 fill column 6 across grid rows 4 to 10, each 20 columns
		// wide and anchored west.
		jTFRFC2DLG = new JTextField("");
		jTFRFC2DLG.setName("RFC2DLG");
		jTFRFC2DLG.setColumns(20);
		jTFRFC2DLG
				.setToolTipText("Datos de la vivienda habitual: referencia catastral");
		jTFRFC2DLG
				.getAccessibleContext()
				.setAccessibleName(
						"Datos de la vivienda habitual: referencia catastral");
		jTFRFC2DLG
				.getAccessibleContext()
				.setAccessibleDescription(
						"Datos de la vivienda habitual: referencia catastral");
		textpane9.anchor = java.awt.GridBagConstraints.WEST;
		textpane9.fill = java.awt.GridBagConstraints.NONE;
		textpane9.gridheight = 1;
		textpane9.gridwidth = 1;
		textpane9.gridx = 6;
		textpane9.gridy = 4;
		textpane9.ipadx = 0;
		textpane9.ipady = 0;
		textpane9.weightx = 0.0;
		textpane9.weighty = 0.0;
		textpane9.insets.bottom = 0;
		textpane9.insets.left = 0;
		textpane9.insets.right = 0;
		textpane9.insets.top = 0;
		getContentPane().add(jTFRFC2DLG, textpane9);

		textpane9 = new GridBagConstraints();
		jTFRFC3DLG = new JTextField("");
		jTFRFC3DLG.setName("RFC3DLG");
		jTFRFC3DLG.setColumns(20);
		jTFRFC3DLG
				.setToolTipText("Datos de la vivienda habitual: referencia catastral");
		jTFRFC3DLG
				.getAccessibleContext()
				.setAccessibleName(
						"Datos de la vivienda habitual: referencia catastral");
		jTFRFC3DLG
				.getAccessibleContext()
				.setAccessibleDescription(
						"Datos de la vivienda habitual: referencia catastral");
		textpane9.anchor = java.awt.GridBagConstraints.WEST;
		textpane9.fill = java.awt.GridBagConstraints.NONE;
		textpane9.gridheight = 1;
		textpane9.gridwidth = 1;
		textpane9.gridx = 6;
		textpane9.gridy = 5;
		textpane9.ipadx = 0;
		textpane9.ipady = 0;
		textpane9.weightx = 0.0;
		textpane9.weighty = 0.0;
		textpane9.insets.bottom = 0;
		textpane9.insets.left = 0;
		textpane9.insets.right = 0;
		textpane9.insets.top = 0;
		getContentPane().add(jTFRFC3DLG, textpane9);

		textpane9 = new GridBagConstraints();
		jTFRFC4DLG = new JTextField("");
		jTFRFC4DLG.setName("RFC4DLG");
		jTFRFC4DLG.setColumns(20);
		jTFRFC4DLG
				.setToolTipText("Datos de la vivienda habitual: referencia catastral");
		jTFRFC4DLG
				.getAccessibleContext()
				.setAccessibleName(
						"Datos de la vivienda habitual: referencia catastral");
		jTFRFC4DLG
				.getAccessibleContext()
				.setAccessibleDescription(
						"Datos de la vivienda habitual: referencia catastral");
		textpane9.anchor = java.awt.GridBagConstraints.WEST;
		textpane9.fill = java.awt.GridBagConstraints.NONE;
		textpane9.gridheight = 1;
		textpane9.gridwidth = 1;
		textpane9.gridx = 6;
		textpane9.gridy = 6;
		textpane9.ipadx = 0;
		textpane9.ipady = 0;
		textpane9.weightx = 0.0;
		textpane9.weighty = 0.0;
		textpane9.insets.bottom = 0;
		textpane9.insets.left = 0;
		textpane9.insets.right = 0;
		textpane9.insets.top = 0;
		getContentPane().add(jTFRFC4DLG, textpane9);

		textpane9 = new GridBagConstraints();
		jTFRFC5DLG = new JTextField("");
		jTFRFC5DLG.setName("RFC5DLG");
		jTFRFC5DLG.setColumns(20);
		jTFRFC5DLG
				.setToolTipText("Datos de la vivienda habitual: referencia catastral");
		jTFRFC5DLG
				.getAccessibleContext()
				.setAccessibleName(
						"Datos de la vivienda habitual: referencia catastral");
		jTFRFC5DLG
				.getAccessibleContext()
				.setAccessibleDescription(
						"Datos de la vivienda habitual: referencia catastral");
		textpane9.anchor = java.awt.GridBagConstraints.WEST;
		textpane9.fill = java.awt.GridBagConstraints.NONE;
		textpane9.gridheight = 1;
		textpane9.gridwidth = 1;
		textpane9.gridx = 6;
		textpane9.gridy = 7;
		textpane9.ipadx = 0;
		textpane9.ipady = 0;
		textpane9.weightx = 0.0;
		textpane9.weighty = 0.0;
		textpane9.insets.bottom = 0;
		textpane9.insets.left = 0;
		textpane9.insets.right = 0;
		textpane9.insets.top = 0;
		getContentPane().add(jTFRFC5DLG, textpane9);

		textpane9 = new GridBagConstraints();
		jTFRFC6DLG = new JTextField("");
		jTFRFC6DLG.setName("RFC6DLG");
		jTFRFC6DLG.setColumns(20);
		jTFRFC6DLG
				.setToolTipText("Datos de la vivienda habitual: referencia catastral");
		jTFRFC6DLG
				.getAccessibleContext()
				.setAccessibleName(
						"Datos de la vivienda habitual: referencia catastral");
		jTFRFC6DLG
				.getAccessibleContext()
				.setAccessibleDescription(
						"Datos de la vivienda habitual: referencia catastral");
		textpane9.anchor = java.awt.GridBagConstraints.WEST;
		textpane9.fill = java.awt.GridBagConstraints.NONE;
		textpane9.gridheight = 1;
		textpane9.gridwidth = 1;
		textpane9.gridx = 6;
		textpane9.gridy = 8;
		textpane9.ipadx = 0;
		textpane9.ipady = 0;
		textpane9.weightx = 0.0;
		textpane9.weighty = 0.0;
		textpane9.insets.bottom = 0;
		textpane9.insets.left = 0;
		textpane9.insets.right = 0;
		textpane9.insets.top = 0;
		getContentPane().add(jTFRFC6DLG, textpane9);

		textpane9 = new GridBagConstraints();
		jTFRFC7DLG = new JTextField("");
		jTFRFC7DLG.setName("RFC7DLG");
		jTFRFC7DLG.setColumns(20);
		jTFRFC7DLG
				.setToolTipText("Datos de la vivienda habitual: referencia catastral");
		jTFRFC7DLG
				.getAccessibleContext()
				.setAccessibleName(
						"Datos de la vivienda habitual: referencia catastral");
		jTFRFC7DLG
				.getAccessibleContext()
				.setAccessibleDescription(
						"Datos de la vivienda habitual: referencia catastral");
		textpane9.anchor = java.awt.GridBagConstraints.WEST;
		textpane9.fill = java.awt.GridBagConstraints.NONE;
		textpane9.gridheight = 1;
		textpane9.gridwidth = 1;
		textpane9.gridx = 6;
		textpane9.gridy = 9;
		textpane9.ipadx = 0;
		textpane9.ipady = 0;
		textpane9.weightx = 0.0;
		textpane9.weighty = 0.0;
		textpane9.insets.bottom = 0;
		textpane9.insets.left = 0;
		textpane9.insets.right = 0;
		textpane9.insets.top = 0;
		getContentPane().add(jTFRFC7DLG, textpane9);

		textpane9 = new GridBagConstraints();
		jTFRFC8DLG = new JTextField("");
		jTFRFC8DLG.setName("RFC8DLG");
		jTFRFC8DLG.setColumns(20);
		jTFRFC8DLG
				.setToolTipText("Datos de la vivienda habitual: referencia catastral");
		jTFRFC8DLG
				.getAccessibleContext()
				.setAccessibleName(
						"Datos de la vivienda habitual: referencia catastral");
		jTFRFC8DLG
				.getAccessibleContext()
				.setAccessibleDescription(
						"Datos de la vivienda habitual: referencia catastral");
		textpane9.anchor = java.awt.GridBagConstraints.WEST;
		textpane9.fill = java.awt.GridBagConstraints.NONE;
		textpane9.gridheight = 1;
		textpane9.gridwidth = 1;
		textpane9.gridx = 6;
		textpane9.gridy = 10;
		textpane9.ipadx = 0;
		textpane9.ipady = 0;
		textpane9.weightx = 0.0;
		textpane9.weighty = 0.0;
		textpane9.insets.bottom = 0;
		textpane9.insets.left = 0;
		textpane9.insets.right = 0;
		textpane9.insets.top = 0;
		getContentPane().add(jTFRFC8DLG, textpane9);

		textpane9 = new GridBagConstraints();
		// Spouse percentages of rows 2 to 8 fill column 4 across grid rows 4 to 10. All seven are
		// set to 254, and for a descendant declaration they are then set to 253.
		jTFPORC2DLG = new JTextField("");
		jTFPORC2DLG.setName("PORC2DLG");
		jTFPORC2DLG.setColumns(5);
		jTFPORC2DLG
				.setToolTipText("Datos de la vivienda habitual: c\u00f3nyuge - % participaci\u00f3n");
		jTFPORC2DLG
				.getAccessibleContext()
				.setAccessibleName(
						"Datos de la vivienda habitual: c\u00f3nyuge - % participaci\u00f3n");
		jTFPORC2DLG
				.getAccessibleContext()
				.setAccessibleDescription(
						"Datos de la vivienda habitual: c\u00f3nyuge - % participaci\u00f3n");
		textpane9.anchor = java.awt.GridBagConstraints.WEST;
		textpane9.fill = java.awt.GridBagConstraints.NONE;
		textpane9.gridheight = 1;
		textpane9.gridwidth = 1;
		textpane9.gridx = 4;
		textpane9.gridy = 4;
		textpane9.ipadx = 0;
		textpane9.ipady = 0;
		textpane9.weightx = 0.0;
		textpane9.weighty = 0.0;
		textpane9.insets.bottom = 0;
		textpane9.insets.left = 0;
		textpane9.insets.right = 0;
		textpane9.insets.top = 0;
		getContentPane().add(jTFPORC2DLG, textpane9);

		textpane9 = new GridBagConstraints();
		jTFPORC3DLG = new JTextField("");
		jTFPORC3DLG.setName("PORC3DLG");
		jTFPORC3DLG.setColumns(5);
		jTFPORC3DLG
				.setToolTipText("Datos de la vivienda habitual: c\u00f3nyuge - % participaci\u00f3n");
		jTFPORC3DLG
				.getAccessibleContext()
				.setAccessibleName(
						"Datos de la vivienda habitual: c\u00f3nyuge - % participaci\u00f3n");
		jTFPORC3DLG
				.getAccessibleContext()
				.setAccessibleDescription(
						"Datos de la vivienda habitual: c\u00f3nyuge - % participaci\u00f3n");
		textpane9.anchor = java.awt.GridBagConstraints.WEST;
		textpane9.fill = java.awt.GridBagConstraints.NONE;
		textpane9.gridheight = 1;
		textpane9.gridwidth = 1;
		textpane9.gridx = 4;
		textpane9.gridy = 5;
		textpane9.ipadx = 0;
		textpane9.ipady = 0;
		textpane9.weightx = 0.0;
		textpane9.weighty = 0.0;
		textpane9.insets.bottom = 0;
		textpane9.insets.left = 0;
		textpane9.insets.right = 0;
		textpane9.insets.top = 0;
		getContentPane().add(jTFPORC3DLG, textpane9);

		textpane9 = new GridBagConstraints();
		jTFPORC4DLG = new JTextField("");
		jTFPORC4DLG.setName("PORC4DLG");
		jTFPORC4DLG.setColumns(5);
		jTFPORC4DLG
				.setToolTipText("Datos de la vivienda habitual: c\u00f3nyuge - % participaci\u00f3n");
		jTFPORC4DLG
				.getAccessibleContext()
				.setAccessibleName(
						"Datos de la vivienda habitual: c\u00f3nyuge - % participaci\u00f3n");
		jTFPORC4DLG
				.getAccessibleContext()
				.setAccessibleDescription(
						"Datos de la vivienda habitual: c\u00f3nyuge - % participaci\u00f3n");
		textpane9.anchor = java.awt.GridBagConstraints.WEST;
		textpane9.fill = java.awt.GridBagConstraints.NONE;
		textpane9.gridheight = 1;
		textpane9.gridwidth = 1;
		textpane9.gridx = 4;
		textpane9.gridy = 6;
		textpane9.ipadx = 0;
		textpane9.ipady = 0;
		textpane9.weightx = 0.0;
		textpane9.weighty = 0.0;
		textpane9.insets.bottom = 0;
		textpane9.insets.left = 0;
		textpane9.insets.right = 0;
		textpane9.insets.top = 0;
		getContentPane().add(jTFPORC4DLG, textpane9);

		textpane9 = new GridBagConstraints();
		jTFPORC5DLG = new JTextField("");
		jTFPORC5DLG.setName("PORC5DLG");
		jTFPORC5DLG.setColumns(5);
		jTFPORC5DLG
				.setToolTipText("Datos de la vivienda habitual: c\u00f3nyuge - % participaci\u00f3n");
		jTFPORC5DLG
				.getAccessibleContext()
				.setAccessibleName(
						"Datos de la vivienda habitual: c\u00f3nyuge - % participaci\u00f3n");
		jTFPORC5DLG
				.getAccessibleContext()
				.setAccessibleDescription(
						"Datos de la vivienda habitual: c\u00f3nyuge - % participaci\u00f3n");
		textpane9.anchor = java.awt.GridBagConstraints.WEST;
		textpane9.fill = java.awt.GridBagConstraints.NONE;
		textpane9.gridheight = 1;
		textpane9.gridwidth = 1;
		textpane9.gridx = 4;
		textpane9.gridy = 7;
		textpane9.ipadx = 0;
		textpane9.ipady = 0;
		textpane9.weightx = 0.0;
		textpane9.weighty = 0.0;
		textpane9.insets.bottom = 0;
		textpane9.insets.left = 0;
		textpane9.insets.right = 0;
		textpane9.insets.top = 0;
		getContentPane().add(jTFPORC5DLG, textpane9);

		textpane9 = new GridBagConstraints();
		jTFPORC6DLG = new JTextField("");
		jTFPORC6DLG.setName("PORC6DLG");
		jTFPORC6DLG.setColumns(5);
		jTFPORC6DLG
				.setToolTipText("Datos de la vivienda habitual: c\u00f3nyuge - % participaci\u00f3n");
		jTFPORC6DLG
				.getAccessibleContext()
				.setAccessibleName(
						"Datos de la vivienda habitual: c\u00f3nyuge - % participaci\u00f3n");
		jTFPORC6DLG
				.getAccessibleContext()
				.setAccessibleDescription(
						"Datos de la vivienda habitual: c\u00f3nyuge - % participaci\u00f3n");
		textpane9.anchor = java.awt.GridBagConstraints.WEST;
		textpane9.fill = java.awt.GridBagConstraints.NONE;
		textpane9.gridheight = 1;
		textpane9.gridwidth = 1;
		textpane9.gridx = 4;
		textpane9.gridy = 8;
		textpane9.ipadx = 0;
		textpane9.ipady = 0;
		textpane9.weightx = 0.0;
		textpane9.weighty = 0.0;
		textpane9.insets.bottom = 0;
		textpane9.insets.left = 0;
		textpane9.insets.right = 0;
		textpane9.insets.top = 0;
		getContentPane().add(jTFPORC6DLG, textpane9);

		textpane9 = new GridBagConstraints();
		jTFPORC7DLG = new JTextField("");
		jTFPORC7DLG.setName("PORC7DLG");
		jTFPORC7DLG.setColumns(5);
		jTFPORC7DLG
				.setToolTipText("Datos de la vivienda habitual: c\u00f3nyuge - % participaci\u00f3n");
		jTFPORC7DLG
				.getAccessibleContext()
				.setAccessibleName(
						"Datos de la vivienda habitual: c\u00f3nyuge - % participaci\u00f3n");
		jTFPORC7DLG
				.getAccessibleContext()
				.setAccessibleDescription(
						"Datos de la vivienda habitual: c\u00f3nyuge - % participaci\u00f3n");
		textpane9.anchor = java.awt.GridBagConstraints.WEST;
		textpane9.fill = java.awt.GridBagConstraints.NONE;
		textpane9.gridheight = 1;
		textpane9.gridwidth = 1;
		textpane9.gridx = 4;
		textpane9.gridy = 9;
		textpane9.ipadx = 0;
		textpane9.ipady = 0;
		textpane9.weightx = 0.0;
		textpane9.weighty = 0.0;
		textpane9.insets.bottom = 0;
		textpane9.insets.left = 0;
		textpane9.insets.right = 0;
		textpane9.insets.top = 0;
		getContentPane().add(jTFPORC7DLG, textpane9);

		textpane9 = new GridBagConstraints();
		jTFPORC8DLG = new JTextField("");
		jTFPORC8DLG.setName("PORC8DLG");
		jTFPORC8DLG.setColumns(5);
		jTFPORC8DLG
				.setToolTipText("Datos de la vivienda habitual: c\u00f3nyuge - % participaci\u00f3n");
		jTFPORC8DLG
				.getAccessibleContext()
				.setAccessibleName(
						"Datos de la vivienda habitual: c\u00f3nyuge - % participaci\u00f3n");
		jTFPORC8DLG
				.getAccessibleContext()
				.setAccessibleDescription(
						"Datos de la vivienda habitual: c\u00f3nyuge - % participaci\u00f3n");
		textpane9.anchor = java.awt.GridBagConstraints.WEST;
		textpane9.fill = java.awt.GridBagConstraints.NONE;
		textpane9.gridheight = 1;
		textpane9.gridwidth = 1;
		textpane9.gridx = 4;
		textpane9.gridy = 10;
		textpane9.ipadx = 0;
		textpane9.ipady = 0;
		textpane9.weightx = 0.0;
		textpane9.weighty = 0.0;
		textpane9.insets.bottom = 0;
		textpane9.insets.left = 0;
		textpane9.insets.right = 0;
		textpane9.insets.top = 0;
		getContentPane().add(jTFPORC8DLG, textpane9);

		textpane9 = new GridBagConstraints();
		// "Cónyuge:" label for grid row 4. This one and the next two cover rows 4 to 6; the other
		// four were built earlier for rows 7 to 10.
		jTPtextpane111 = new JTextPaneRaya();
		jTPtextpane111.setFormato(0, false, false);
		jTPtextpane111.setName("textpane111");
		jTPtextpane111.setText("C\u00f3nyuge:");
		jTPtextpane111.setEditable(false);
		jTPtextpane111.setFocusCycleRoot(false);
		jTPtextpane111.setFocusable(false);
		jTPtextpane111.setRequestFocusEnabled(false);
		jTPtextpane111.setOpaque(false);
		jTPtextpane111.setVerifyInputWhenFocusTarget(false);
		textpane9.anchor = java.awt.GridBagConstraints.EAST;
		textpane9.fill = java.awt.GridBagConstraints.NONE;
		textpane9.gridheight = 1;
		textpane9.gridwidth = 1;
		textpane9.gridx = 3;
		textpane9.gridy = 4;
		textpane9.ipadx = 0;
		textpane9.ipady = 0;
		textpane9.weightx = 0.0;
		textpane9.weighty = 0.0;
		textpane9.insets.bottom = 0;
		textpane9.insets.left = 0;
		textpane9.insets.right = 0;
		textpane9.insets.top = 0;
		getContentPane().add(jTPtextpane111, textpane9);

		textpane9 = new GridBagConstraints();
		jTPtextpane12 = new JTextPaneRaya();
		jTPtextpane12.setFormato(0, false, false);
		jTPtextpane12.setName("textpane12");
		jTPtextpane12.setText("C\u00f3nyuge:");
		jTPtextpane12.setEditable(false);
		jTPtextpane12.setFocusCycleRoot(false);
		jTPtextpane12.setFocusable(false);
		jTPtextpane12.setRequestFocusEnabled(false);
		jTPtextpane12.setOpaque(false);
		jTPtextpane12.setVerifyInputWhenFocusTarget(false);
		textpane9.anchor = java.awt.GridBagConstraints.EAST;
		textpane9.fill = java.awt.GridBagConstraints.NONE;
		textpane9.gridheight = 1;
		textpane9.gridwidth = 1;
		textpane9.gridx = 3;
		textpane9.gridy = 5;
		textpane9.ipadx = 0;
		textpane9.ipady = 0;
		textpane9.weightx = 0.0;
		textpane9.weighty = 0.0;
		textpane9.insets.bottom = 0;
		textpane9.insets.left = 0;
		textpane9.insets.right = 0;
		textpane9.insets.top = 0;
		getContentPane().add(jTPtextpane12, textpane9);

		textpane9 = new GridBagConstraints();
		jTPtextpane13 = new JTextPaneRaya();
		jTPtextpane13.setFormato(0, false, false);
		jTPtextpane13.setName("textpane13");
		jTPtextpane13.setText("C\u00f3nyuge:");
		jTPtextpane13.setEditable(false);
		jTPtextpane13.setFocusCycleRoot(false);
		jTPtextpane13.setFocusable(false);
		jTPtextpane13.setRequestFocusEnabled(false);
		jTPtextpane13.setOpaque(false);
		jTPtextpane13.setVerifyInputWhenFocusTarget(false);
		textpane9.anchor = java.awt.GridBagConstraints.EAST;
		textpane9.fill = java.awt.GridBagConstraints.NONE;
		textpane9.gridheight = 1;
		textpane9.gridwidth = 1;
		textpane9.gridx = 3;
		textpane9.gridy = 6;
		textpane9.ipadx = 0;
		textpane9.ipady = 0;
		textpane9.weightx = 0.0;
		textpane9.weighty = 0.0;
		textpane9.insets.bottom = 0;
		textpane9.insets.left = 0;
		textpane9.insets.right = 0;
		textpane9.insets.top = 0;
		getContentPane().add(jTPtextpane13, textpane9);

		textpane9 = new GridBagConstraints();
		// Situación combos of rows 2 to 8 sit in column 5 across grid rows 4 to 10, padded like
		// row 1.
		jCBSIT2DLG = new JComboBox();
		jCBSIT2DLG.setName("SIT2DLG");
		jCBSIT2DLG
				.setToolTipText("Datos de la vivienda habitual: situaci\u00f3n (clave)");
		jCBSIT2DLG.getAccessibleContext().setAccessibleName(
				"Datos de la vivienda habitual: situaci\u00f3n (clave)");
		jCBSIT2DLG.getAccessibleContext().setAccessibleDescription(
				"Datos de la vivienda habitual: situaci\u00f3n (clave)");
		textpane9.anchor = java.awt.GridBagConstraints.CENTER;
		textpane9.fill = java.awt.GridBagConstraints.NONE;
		textpane9.gridheight = 1;
		textpane9.gridwidth = 1;
		textpane9.gridx = 5;
		textpane9.gridy = 4;
		textpane9.ipadx = 10;
		textpane9.ipady = 0;
		textpane9.weightx = 0.0;
		textpane9.weighty = 0.0;
		textpane9.insets.bottom = 0;
		textpane9.insets.left = 0;
		textpane9.insets.right = 0;
		textpane9.insets.top = 0;
		getContentPane().add(jCBSIT2DLG, textpane9);

		textpane9 = new GridBagConstraints();
		jCBSIT3DLG = new JComboBox();
		jCBSIT3DLG.setName("SIT3DLG");
		jCBSIT3DLG
				.setToolTipText("Datos de la vivienda habitual: situaci\u00f3n (clave)");
		jCBSIT3DLG.getAccessibleContext().setAccessibleName(
				"Datos de la vivienda habitual: situaci\u00f3n (clave)");
		jCBSIT3DLG.getAccessibleContext().setAccessibleDescription(
				"Datos de la vivienda habitual: situaci\u00f3n (clave)");
		textpane9.anchor = java.awt.GridBagConstraints.CENTER;
		textpane9.fill = java.awt.GridBagConstraints.NONE;
		textpane9.gridheight = 1;
		textpane9.gridwidth = 1;
		textpane9.gridx = 5;
		textpane9.gridy = 5;
		textpane9.ipadx = 10;
		textpane9.ipady = 0;
		textpane9.weightx = 0.0;
		textpane9.weighty = 0.0;
		textpane9.insets.bottom = 0;
		textpane9.insets.left = 0;
		textpane9.insets.right = 0;
		textpane9.insets.top = 0;
		getContentPane().add(jCBSIT3DLG, textpane9);

		textpane9 = new GridBagConstraints();
		jCBSIT4DLG = new JComboBox();
		jCBSIT4DLG.setName("SIT4DLG");
		jCBSIT4DLG
				.setToolTipText("Datos de la vivienda habitual: situaci\u00f3n (clave)");
		jCBSIT4DLG.getAccessibleContext().setAccessibleName(
				"Datos de la vivienda habitual: situaci\u00f3n (clave)");
		jCBSIT4DLG.getAccessibleContext().setAccessibleDescription(
				"Datos de la vivienda habitual: situaci\u00f3n (clave)");
		textpane9.anchor = java.awt.GridBagConstraints.CENTER;
		textpane9.fill = java.awt.GridBagConstraints.NONE;
		textpane9.gridheight = 1;
		textpane9.gridwidth = 1;
		textpane9.gridx = 5;
		textpane9.gridy = 6;
		textpane9.ipadx = 10;
		textpane9.ipady = 0;
		textpane9.weightx = 0.0;
		textpane9.weighty = 0.0;
		textpane9.insets.bottom = 0;
		textpane9.insets.left = 0;
		textpane9.insets.right = 0;
		textpane9.insets.top = 0;
		getContentPane().add(jCBSIT4DLG, textpane9);

		textpane9 = new GridBagConstraints();
		jCBSIT5DLG = new JComboBox();
		jCBSIT5DLG.setName("SIT5DLG");
		jCBSIT5DLG
				.setToolTipText("Datos de la vivienda habitual: situaci\u00f3n (clave)");
		jCBSIT5DLG.getAccessibleContext().setAccessibleName(
				"Datos de la vivienda habitual: situaci\u00f3n (clave)");
		jCBSIT5DLG.getAccessibleContext().setAccessibleDescription(
				"Datos de la vivienda habitual: situaci\u00f3n (clave)");
		textpane9.anchor = java.awt.GridBagConstraints.CENTER;
		textpane9.fill = java.awt.GridBagConstraints.NONE;
		textpane9.gridheight = 1;
		textpane9.gridwidth = 1;
		textpane9.gridx = 5;
		textpane9.gridy = 7;
		textpane9.ipadx = 10;
		textpane9.ipady = 0;
		textpane9.weightx = 0.0;
		textpane9.weighty = 0.0;
		textpane9.insets.bottom = 0;
		textpane9.insets.left = 0;
		textpane9.insets.right = 0;
		textpane9.insets.top = 0;
		getContentPane().add(jCBSIT5DLG, textpane9);

		textpane9 = new GridBagConstraints();
		jCBSIT6DLG = new JComboBox();
		jCBSIT6DLG.setName("SIT6DLG");
		jCBSIT6DLG
				.setToolTipText("Datos de la vivienda habitual: situaci\u00f3n (clave)");
		jCBSIT6DLG.getAccessibleContext().setAccessibleName(
				"Datos de la vivienda habitual: situaci\u00f3n (clave)");
		jCBSIT6DLG.getAccessibleContext().setAccessibleDescription(
				"Datos de la vivienda habitual: situaci\u00f3n (clave)");
		textpane9.anchor = java.awt.GridBagConstraints.CENTER;
		textpane9.fill = java.awt.GridBagConstraints.NONE;
		textpane9.gridheight = 1;
		textpane9.gridwidth = 1;
		textpane9.gridx = 5;
		textpane9.gridy = 8;
		textpane9.ipadx = 10;
		textpane9.ipady = 0;
		textpane9.weightx = 0.0;
		textpane9.weighty = 0.0;
		textpane9.insets.bottom = 0;
		textpane9.insets.left = 0;
		textpane9.insets.right = 0;
		textpane9.insets.top = 0;
		getContentPane().add(jCBSIT6DLG, textpane9);

		textpane9 = new GridBagConstraints();
		jCBSIT7DLG = new JComboBox();
		jCBSIT7DLG.setName("SIT7DLG");
		jCBSIT7DLG
				.setToolTipText("Datos de la vivienda habitual: situaci\u00f3n (clave)");
		jCBSIT7DLG.getAccessibleContext().setAccessibleName(
				"Datos de la vivienda habitual: situaci\u00f3n (clave)");
		jCBSIT7DLG.getAccessibleContext().setAccessibleDescription(
				"Datos de la vivienda habitual: situaci\u00f3n (clave)");
		textpane9.anchor = java.awt.GridBagConstraints.CENTER;
		textpane9.fill = java.awt.GridBagConstraints.NONE;
		textpane9.gridheight = 1;
		textpane9.gridwidth = 1;
		textpane9.gridx = 5;
		textpane9.gridy = 9;
		textpane9.ipadx = 10;
		textpane9.ipady = 0;
		textpane9.weightx = 0.0;
		textpane9.weighty = 0.0;
		textpane9.insets.bottom = 0;
		textpane9.insets.left = 0;
		textpane9.insets.right = 0;
		textpane9.insets.top = 0;
		getContentPane().add(jCBSIT7DLG, textpane9);

		textpane9 = new GridBagConstraints();
		jCBSIT8DLG = new JComboBox();
		jCBSIT8DLG.setName("SIT8DLG");
		jCBSIT8DLG
				.setToolTipText("Datos de la vivienda habitual: situaci\u00f3n (clave)");
		jCBSIT8DLG.getAccessibleContext().setAccessibleName(
				"Datos de la vivienda habitual: situaci\u00f3n (clave)");
		jCBSIT8DLG.getAccessibleContext().setAccessibleDescription(
				"Datos de la vivienda habitual: situaci\u00f3n (clave)");
		textpane9.anchor = java.awt.GridBagConstraints.CENTER;
		textpane9.fill = java.awt.GridBagConstraints.NONE;
		textpane9.gridheight = 1;
		textpane9.gridwidth = 1;
		textpane9.gridx = 5;
		textpane9.gridy = 10;
		textpane9.ipadx = 10;
		textpane9.ipady = 0;
		textpane9.weightx = 0.0;
		textpane9.weighty = 0.0;
		textpane9.insets.bottom = 0;
		textpane9.insets.left = 0;
		textpane9.insets.right = 0;
		textpane9.insets.top = 0;
		getContentPane().add(jCBSIT8DLG, textpane9);

		textpane9 = new GridBagConstraints();
		// The checkbox text, tooltip and both accessible texts use one string. The checkbox spans
		// all seven columns in grid row 11, with a 10-pixel gap above.
		jCHCDAVDLG = new JCheckBox(
				"Si desea trasladar estos datos a la declaraci\u00f3n del c\u00f3nyuge marque esta casilla");
		jCHCDAVDLG.setName("CDAVDLG");
		jCHCDAVDLG
				.setToolTipText("Si desea trasladar estos datos a la declaraci\u00f3n del c\u00f3nyuge marque esta casilla");
		jCHCDAVDLG
				.getAccessibleContext()
				.setAccessibleName(
						"Si desea trasladar estos datos a la declaraci\u00f3n del c\u00f3nyuge marque esta casilla");
		jCHCDAVDLG
				.getAccessibleContext()
				.setAccessibleDescription(
						"Si desea trasladar estos datos a la declaraci\u00f3n del c\u00f3nyuge marque esta casilla");
		textpane9.anchor = java.awt.GridBagConstraints.CENTER;
		textpane9.fill = java.awt.GridBagConstraints.NONE;
		textpane9.gridheight = 1;
		textpane9.gridwidth = 7;
		textpane9.gridx = 0;
		textpane9.gridy = 11;
		textpane9.ipadx = 0;
		textpane9.ipady = 0;
		textpane9.weightx = 0.0;
		textpane9.weighty = 0.0;
		textpane9.insets.bottom = 0;
		textpane9.insets.left = 0;
		textpane9.insets.right = 0;
		textpane9.insets.top = 10;
		getContentPane().add(jCHCDAVDLG, textpane9);

		textpane9 = new GridBagConstraints();
		// Titularidad combos of rows 2 to 8 sit in column 0 across grid rows 4 to 10. For a
		// descendant declaration, initResComponents sets each of them to 253.
		jCBZT2DLG = new JComboBox();
		jCBZT2DLG.setName("ZT2DLG");
		jCBZT2DLG
				.setToolTipText("Datos de la vivienda habitual: titularidad (clave)");
		jCBZT2DLG.getAccessibleContext().setAccessibleName(
				"Datos de la vivienda habitual: titularidad (clave)");
		jCBZT2DLG.getAccessibleContext().setAccessibleDescription(
				"Datos de la vivienda habitual: titularidad (clave)");
		textpane9.anchor = java.awt.GridBagConstraints.CENTER;
		textpane9.fill = java.awt.GridBagConstraints.NONE;
		textpane9.gridheight = 1;
		textpane9.gridwidth = 1;
		textpane9.gridx = 0;
		textpane9.gridy = 4;
		textpane9.ipadx = 10;
		textpane9.ipady = 0;
		textpane9.weightx = 0.0;
		textpane9.weighty = 0.0;
		textpane9.insets.bottom = 0;
		textpane9.insets.left = 0;
		textpane9.insets.right = 0;
		textpane9.insets.top = 0;
		getContentPane().add(jCBZT2DLG, textpane9);

		textpane9 = new GridBagConstraints();
		jCBZT3DLG = new JComboBox();
		jCBZT3DLG.setName("ZT3DLG");
		jCBZT3DLG
				.setToolTipText("Datos de la vivienda habitual: titularidad (clave)");
		jCBZT3DLG.getAccessibleContext().setAccessibleName(
				"Datos de la vivienda habitual: titularidad (clave)");
		jCBZT3DLG.getAccessibleContext().setAccessibleDescription(
				"Datos de la vivienda habitual: titularidad (clave)");
		textpane9.anchor = java.awt.GridBagConstraints.CENTER;
		textpane9.fill = java.awt.GridBagConstraints.NONE;
		textpane9.gridheight = 1;
		textpane9.gridwidth = 1;
		textpane9.gridx = 0;
		textpane9.gridy = 5;
		textpane9.ipadx = 10;
		textpane9.ipady = 0;
		textpane9.weightx = 0.0;
		textpane9.weighty = 0.0;
		textpane9.insets.bottom = 0;
		textpane9.insets.left = 0;
		textpane9.insets.right = 0;
		textpane9.insets.top = 0;
		getContentPane().add(jCBZT3DLG, textpane9);

		textpane9 = new GridBagConstraints();
		jCBZT4DLG = new JComboBox();
		jCBZT4DLG.setName("ZT4DLG");
		jCBZT4DLG
				.setToolTipText("Datos de la vivienda habitual: titularidad (clave)");
		jCBZT4DLG.getAccessibleContext().setAccessibleName(
				"Datos de la vivienda habitual: titularidad (clave)");
		jCBZT4DLG.getAccessibleContext().setAccessibleDescription(
				"Datos de la vivienda habitual: titularidad (clave)");
		textpane9.anchor = java.awt.GridBagConstraints.CENTER;
		textpane9.fill = java.awt.GridBagConstraints.NONE;
		textpane9.gridheight = 1;
		textpane9.gridwidth = 1;
		textpane9.gridx = 0;
		textpane9.gridy = 6;
		textpane9.ipadx = 10;
		textpane9.ipady = 0;
		textpane9.weightx = 0.0;
		textpane9.weighty = 0.0;
		textpane9.insets.bottom = 0;
		textpane9.insets.left = 0;
		textpane9.insets.right = 0;
		textpane9.insets.top = 0;
		getContentPane().add(jCBZT4DLG, textpane9);

		textpane9 = new GridBagConstraints();
		jCBZT5DLG = new JComboBox();
		jCBZT5DLG.setName("ZT5DLG");
		jCBZT5DLG
				.setToolTipText("Datos de la vivienda habitual: titularidad (clave)");
		jCBZT5DLG.getAccessibleContext().setAccessibleName(
				"Datos de la vivienda habitual: titularidad (clave)");
		jCBZT5DLG.getAccessibleContext().setAccessibleDescription(
				"Datos de la vivienda habitual: titularidad (clave)");
		textpane9.anchor = java.awt.GridBagConstraints.CENTER;
		textpane9.fill = java.awt.GridBagConstraints.NONE;
		textpane9.gridheight = 1;
		textpane9.gridwidth = 1;
		textpane9.gridx = 0;
		textpane9.gridy = 7;
		textpane9.ipadx = 10;
		textpane9.ipady = 0;
		textpane9.weightx = 0.0;
		textpane9.weighty = 0.0;
		textpane9.insets.bottom = 0;
		textpane9.insets.left = 0;
		textpane9.insets.right = 0;
		textpane9.insets.top = 0;
		getContentPane().add(jCBZT5DLG, textpane9);

		textpane9 = new GridBagConstraints();
		jCBZT6DLG = new JComboBox();
		jCBZT6DLG.setName("ZT6DLG");
		jCBZT6DLG
				.setToolTipText("Datos de la vivienda habitual: titularidad (clave)");
		jCBZT6DLG.getAccessibleContext().setAccessibleName(
				"Datos de la vivienda habitual: titularidad (clave)");
		jCBZT6DLG.getAccessibleContext().setAccessibleDescription(
				"Datos de la vivienda habitual: titularidad (clave)");
		textpane9.anchor = java.awt.GridBagConstraints.CENTER;
		textpane9.fill = java.awt.GridBagConstraints.NONE;
		textpane9.gridheight = 1;
		textpane9.gridwidth = 1;
		textpane9.gridx = 0;
		textpane9.gridy = 8;
		textpane9.ipadx = 10;
		textpane9.ipady = 0;
		textpane9.weightx = 0.0;
		textpane9.weighty = 0.0;
		textpane9.insets.bottom = 0;
		textpane9.insets.left = 0;
		textpane9.insets.right = 0;
		textpane9.insets.top = 0;
		getContentPane().add(jCBZT6DLG, textpane9);

		textpane9 = new GridBagConstraints();
		jCBZT7DLG = new JComboBox();
		jCBZT7DLG.setName("ZT7DLG");
		jCBZT7DLG
				.setToolTipText("Datos de la vivienda habitual: titularidad (clave)");
		jCBZT7DLG.getAccessibleContext().setAccessibleName(
				"Datos de la vivienda habitual: titularidad (clave)");
		jCBZT7DLG.getAccessibleContext().setAccessibleDescription(
				"Datos de la vivienda habitual: titularidad (clave)");
		textpane9.anchor = java.awt.GridBagConstraints.CENTER;
		textpane9.fill = java.awt.GridBagConstraints.NONE;
		textpane9.gridheight = 1;
		textpane9.gridwidth = 1;
		textpane9.gridx = 0;
		textpane9.gridy = 9;
		textpane9.ipadx = 10;
		textpane9.ipady = 0;
		textpane9.weightx = 0.0;
		textpane9.weighty = 0.0;
		textpane9.insets.bottom = 0;
		textpane9.insets.left = 0;
		textpane9.insets.right = 0;
		textpane9.insets.top = 0;
		getContentPane().add(jCBZT7DLG, textpane9);

		textpane9 = new GridBagConstraints();
		jCBZT8DLG = new JComboBox();
		jCBZT8DLG.setName("ZT8DLG");
		jCBZT8DLG
				.setToolTipText("Datos de la vivienda habitual: titularidad (clave)");
		jCBZT8DLG.getAccessibleContext().setAccessibleName(
				"Datos de la vivienda habitual: titularidad (clave)");
		jCBZT8DLG.getAccessibleContext().setAccessibleDescription(
				"Datos de la vivienda habitual: titularidad (clave)");
		textpane9.anchor = java.awt.GridBagConstraints.CENTER;
		textpane9.fill = java.awt.GridBagConstraints.NONE;
		textpane9.gridheight = 1;
		textpane9.gridwidth = 1;
		textpane9.gridx = 0;
		textpane9.gridy = 10;
		textpane9.ipadx = 10;
		textpane9.ipady = 0;
		textpane9.weightx = 0.0;
		textpane9.weighty = 0.0;
		textpane9.insets.bottom = 0;
		textpane9.insets.left = 0;
		textpane9.insets.right = 0;
		textpane9.insets.top = 0;
		getContentPane().add(jCBZT8DLG, textpane9);

		textpane9 = new GridBagConstraints();
		jTPtextpane16 = new JTextPaneRaya();
		jTPtextpane16.setFormato(0, false, true);
		jTPtextpane16.setName("textpane16");
		jTPtextpane16
				.setText("S\u00f3lo si se ha consignado la clave 3 en la casilla \"Titularidad\": NIF del arrendador");
		jTPtextpane16.setEditable(false);
		jTPtextpane16.setFocusCycleRoot(false);
		jTPtextpane16.setFocusable(false);
		jTPtextpane16.setRequestFocusEnabled(false);
		jTPtextpane16.setOpaque(false);
		jTPtextpane16.setVerifyInputWhenFocusTarget(false);
		// Spans columns 0 to 5 and is anchored east, so the caption ends next to the NIF field in
		// column 6. The 20-pixel top inset separates the lessor block from the checkbox.
		textpane9.anchor = java.awt.GridBagConstraints.EAST;
		textpane9.fill = java.awt.GridBagConstraints.HORIZONTAL;
		textpane9.gridheight = 1;
		textpane9.gridwidth = 6;
		textpane9.gridx = 0;
		textpane9.gridy = 12;
		textpane9.ipadx = 0;
		textpane9.ipady = 0;
		textpane9.weightx = 0.0;
		textpane9.weighty = 0.0;
		textpane9.insets.bottom = 0;
		textpane9.insets.left = 10;
		textpane9.insets.right = 20;
		textpane9.insets.top = 20;
		add(jTPtextpane16, textpane9);

		textpane9 = new GridBagConstraints();
		// The lessor's NIF field, nine columns wide, placed in column 6 beside its caption.
		jTFNIFARPAG1DLG = new JTextField("");
		jTFNIFARPAG1DLG.setName("NIFARPAG1DLG");
		jTFNIFARPAG1DLG.setColumns(9);
		jTFNIFARPAG1DLG
				.setToolTipText("Datos de la vivienda habitual: NIF del arrendador");
		jTFNIFARPAG1DLG
				.getAccessibleContext()
				.setAccessibleName(
						"Datos de la vivienda habitual: NIF del arrendador");
		jTFNIFARPAG1DLG
				.getAccessibleContext()
				.setAccessibleDescription(
						"Datos de la vivienda habitual: NIF del arrendador");
		textpane9.anchor = java.awt.GridBagConstraints.WEST;
		textpane9.fill = java.awt.GridBagConstraints.NONE;
		textpane9.gridheight = 1;
		textpane9.gridwidth = 1;
		textpane9.gridx = 6;
		textpane9.gridy = 12;
		textpane9.ipadx = 0;
		textpane9.ipady = 0;
		textpane9.weightx = 0.0;
		textpane9.weighty = 0.0;
		textpane9.insets.bottom = 0;
		textpane9.insets.left = 0;
		textpane9.insets.right = 0;
		textpane9.insets.top = 20;
		add(jTFNIFARPAG1DLG, textpane9);

		textpane9 = new GridBagConstraints();
		jTPtextpane17 = new JTextPaneRaya();
		jTPtextpane17.setFormato(0, false, true);
		jTPtextpane17.setName("textpane17");
		// The caption's \n splits it over two lines, while the tooltip and accessible strings for
		// SINNIFAR use a space at the same point.
		jTPtextpane17
				.setText("Si el arrendador carece de NIF por no residir en Espa\u00f1a,\n"
						+ "consigne N\u00famero de Identificaci\u00f3n en el Pais de Residencia");
		jTPtextpane17.setEditable(false);
		jTPtextpane17.setFocusCycleRoot(false);
		jTPtextpane17.setFocusable(false);
		jTPtextpane17.setRequestFocusEnabled(false);
		jTPtextpane17.setOpaque(false);
		jTPtextpane17.setVerifyInputWhenFocusTarget(false);
		textpane9.anchor = java.awt.GridBagConstraints.EAST;
		textpane9.fill = java.awt.GridBagConstraints.HORIZONTAL;
		textpane9.gridheight = 1;
		textpane9.gridwidth = 6;
		textpane9.gridx = 0;
		textpane9.gridy = 13;
		textpane9.ipadx = 0;
		textpane9.ipady = 0;
		textpane9.weightx = 0.0;
		textpane9.weighty = 0.0;
		textpane9.insets.bottom = 0;
		textpane9.insets.left = 10;
		textpane9.insets.right = 20;
		textpane9.insets.top = 0;
		add(jTPtextpane17, textpane9);

		textpane9 = new GridBagConstraints();
		jTFSINNIFAR = new JTextField("");
		jTFSINNIFAR.setName("SINNIFAR");
		jTFSINNIFAR.setColumns(20);
		jTFSINNIFAR
				.setToolTipText("Si el arrendador carece de NIF por no residir en Espa\u00f1a, "
						+ "consigne N\u00famero de Identificaci\u00f3n en el Pais de Residencia");
		jTFSINNIFAR
				.getAccessibleContext()
				.setAccessibleName(
						"Si el arrendador carece de NIF por no residir en Espa\u00f1a, "
								+ "consigne N\u00famero de Identificaci\u00f3n en el Pais de Residencia");
		jTFSINNIFAR
				.getAccessibleContext()
				.setAccessibleDescription(
						"Si el arrendador carece de NIF por no residir en Espa\u00f1a, "
								+ "consigne N\u00famero de Identificaci\u00f3n en el Pais de Residencia");
		textpane9.anchor = java.awt.GridBagConstraints.WEST;
		// The only lessor field filled horizontally, so it stretches to the full width of column 6
		// set by the reference fields above.
		textpane9.fill = java.awt.GridBagConstraints.HORIZONTAL;
		textpane9.gridheight = 1;
		textpane9.gridwidth = 1;
		textpane9.gridx = 6;
		textpane9.gridy = 13;
		textpane9.ipadx = 0;
		textpane9.ipady = 0;
		textpane9.weightx = 0.0;
		textpane9.weighty = 0.0;
		textpane9.insets.bottom = 0;
		textpane9.insets.left = 0;
		textpane9.insets.right = 0;
		textpane9.insets.top = 20;
		add(jTFSINNIFAR, textpane9);

		textpane9 = new GridBagConstraints();
		// Caption for the link button, placed in columns 0 to 2 of row 14. It shares the 25-pixel
		// top gap with the button.
		jTPtextpane15 = new JTextPaneRaya();
		jTPtextpane15.setFormato(0, false, false);
		jTPtextpane15.setName("textpane15");
		jTPtextpane15.setText("- Puede consultar su referencia catastral en:");
		jTPtextpane15.setEditable(false);
		jTPtextpane15.setFocusCycleRoot(false);
		jTPtextpane15.setFocusable(false);
		jTPtextpane15.setRequestFocusEnabled(false);
		jTPtextpane15.setOpaque(false);
		jTPtextpane15.setVerifyInputWhenFocusTarget(false);
		textpane9.anchor = java.awt.GridBagConstraints.WEST;
		textpane9.fill = java.awt.GridBagConstraints.HORIZONTAL;
		textpane9.gridheight = 1;
		textpane9.gridwidth = 3;
		textpane9.gridx = 0;
		textpane9.gridy = 14;
		textpane9.ipadx = 0;
		textpane9.ipady = 0;
		textpane9.weightx = 0.0;
		textpane9.weighty = 0.0;
		textpane9.insets.bottom = 0;
		textpane9.insets.left = 0;
		textpane9.insets.right = 0;
		textpane9.insets.top = 25;
		add(jTPtextpane15, textpane9);

		// Constraints for the link button in columns 3 to 5 of row 14. The button comes from
		// getJButtonCatastro, which creates it on the first call and returns null if creation
		// failed.
		textpane9 = new GridBagConstraints();
		textpane9.anchor = java.awt.GridBagConstraints.WEST;
		textpane9.fill = java.awt.GridBagConstraints.NONE;
		textpane9.gridheight = 1;
		textpane9.gridwidth = 3;
		textpane9.gridx = 3;
		textpane9.gridy = 14;
		textpane9.ipadx = 0;
		textpane9.ipady = 0;
		textpane9.weightx = 0.0;
		textpane9.weighty = 0.0;
		textpane9.insets.bottom = 0;
		textpane9.insets.left = 0;
		textpane9.insets.right = 0;
		textpane9.insets.top = 25;
		add(getJButtonCatastro(), textpane9);

		// Text in column 3 of row 15, directly under the start of the link button.
		textpane9 = new GridBagConstraints();
		jTPtextpane14 = new JTextPaneRaya();
		jTPtextpane14.setFormato(0, false, false);
		jTPtextpane14.setName("textpane14");
		jTPtextpane14.setText("- Tel\u00e9fono 902-373635");
		jTPtextpane14.setEditable(false);
		jTPtextpane14.setFocusCycleRoot(false);
		jTPtextpane14.setFocusable(false);
		jTPtextpane14.setRequestFocusEnabled(false);
		jTPtextpane14.setOpaque(false);
		jTPtextpane14.setVerifyInputWhenFocusTarget(false);
		textpane9.anchor = java.awt.GridBagConstraints.WEST;
		textpane9.fill = java.awt.GridBagConstraints.HORIZONTAL;
		textpane9.gridheight = 1;
		textpane9.gridwidth = 1;
		textpane9.gridx = 3;
		textpane9.gridy = 15;
		textpane9.ipadx = 0;
		textpane9.ipady = 0;
		textpane9.weightx = 0.0;
		textpane9.weighty = 0.0;
		textpane9.insets.bottom = 0;
		textpane9.insets.left = 0;
		textpane9.insets.right = 0;
		textpane9.insets.top = 0;
		add(jTPtextpane14, textpane9);

	}

	/**
	 * Delegates loading to mlComponentes and returns its success flag. tieneContenido is queried
	 * after loading and before returning.
	 */
	@Override
	public final boolean cargar() {
		boolean bOk = true;
		int i = 1;
		bOk = mlComponentes.cargar();
		tieneContenido();
		return bOk;
	}

	/**
	 * Empty body: the dialog sets no initial focus itself.
	 */
	@Override
	public final void setInitialFocus() {
	}

	/**
	 * Empty body, so accionCancelar, its only caller here, leaves every field and engine state as
	 * it was.
	 */
	@Override
	public void restaurarValoresIniciales() {
	}

	/**
	 * Returns the root reported by mlComponentes; the dialog adds nothing of its own.
	 */
	public final String raiz() {
		return mlComponentes.raiz();
	}

	/**
	 * The error state comes entirely from mlComponentes.
	 */
	@Override
	public boolean getError() {
		return (mlComponentes.getError());
	}

	/**
	 * The content check comes entirely from mlComponentes; cargar also calls this after loading.
	 */
	@Override
	public boolean tieneContenido() {
		return (mlComponentes.tieneContenido());
	}

	/**
	 * The cancel action only calls restaurarValoresIniciales.
	 */
	@Override
	public void accionCancelar() {
		restaurarValoresIniciales();
	}

	/**
	 * Returns null, so callers get no result value from this dialog.
	 */
	@Override
	public String devolucion() {
		return null;
	}

	/**
	 * Ignores every parameter name and value passed in.
	 */
	@Override
	public void setParametro(String param, Object valor) {
	}

	/**
	 * This method initializes jButtonCatastro
	 * 
	 * @return javax.swing.JButton
	 */
	private JButton getJButtonCatastro() {
		// Lazy creation: the first call builds the link button, and later calls return the same
		// instance. If the JHyperlink constructor throws URISyntaxException, the field stays null,
		// null is returned, and the next call tries again.
		if (jButtonCatastro == null) {
		try {
				// JHyperlink receives a display label and a separate target address; the target is
				// the string that must parse as a URI.
				jButtonCatastro = new JHyperlink("- http://www.sedecatastro.gob.es",
						"https://www1.sedecatastro.gob.es/OVCFrames.aspx?TIPO=CONSULTA");
		// The name is set only when construction succeeded, since the exception skips this line.
		jButtonCatastro.setName("ButtonCatastro");
			} catch (URISyntaxException use) {
				// Logs a line break first and then the exception itself, both at fatal level.
				AEATLogger.getLogger().fatal("\n\r");
				AEATLogger.getLogger().fatal(use);
			}
		}
		return jButtonCatastro;
	}

}
