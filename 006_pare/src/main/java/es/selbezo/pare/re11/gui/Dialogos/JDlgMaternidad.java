/*
 * Builds a Swing dialog with six child columns (months, contributions, number of persons,
 * deduction amount), plus an abono row when the suffix is T756, and ties it to the rules engine
 * from getMiMotor. During construction, initResComponents fixes the current declaration in dec. It
 * then checks the first and second children and every DESCENDIENTES/HIJO record, stores accepted
 * names in sNomHijos, and sets a state on each PERSONASnT756 or PERSONASnVA6 entry column by
 * column. traducirEspecial copies those names into the headings, so it must run after that scan.
 * cargar loads the fields through mlComponentes, and accionAceptar recalculates only after
 * puedoSalir validates.
 */
package es.selbezo.pare.re11.gui.Dialogos;

import es.selbezo.pare.re11.motor.IMotor;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.JDialogo;
import es.selbezo.pare.componentes.JHyperlink;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.componentes.Lanzable;
import es.selbezo.pare.re11.motor.CalculosAnxBP4;
import es.selbezo.pare.re11.motor.CalculosN;
import es.selbezo.pare.re11.motor.CalculosRenta;
import es.selbezo.pare.re11.motor.Declarantes;
import es.selbezo.pare.re11.motor.FuncionesRenta;
import es.selbezo.pare.re11.motor.ValidacionesAnxB4;
import es.selbezo.pare.re11.motor.ValidacionesN;

import java.awt.GridBagConstraints;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.border.TitledBorder;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

/**
 * The container side (cargar, raiz, getError, tieneContenido) passes straight through to
 * mlComponentes. The button side (accionAceptar, accionCancelar and the two link handlers) works
 * against the engine, switching it between declarations as needed.
 */
public final class JDlgMaternidad extends JDialogo implements AEATcontenedores,
		Lanzable {
	private static final long serialVersionUID = 1L;

	/**
	 * Holds the bound fields and does the real loading work. Every container query of this dialog
	 * returns what this list reports. It is built by the field initializer, so it exists before
	 * initComponents runs.
	 */
	private AEATlistaComponentes mlComponentes = new AEATListaConMotor();

	/**
	 * Declaration the engine is switched to. It is re-read from cualDeclaracion in
	 * initResComponents, cargar, puedoSalir and accionAceptar, and passed to every eligibility
	 * check. If cualDeclaracion throws, initResComponents leaves it null; the other readers keep
	 * whatever value it had before.
	 */
	private Declarantes dec;

	/**
	 * Names of accepted children by column: index 0 feeds jTPnomhijo1, index 5 feeds jTPnomhijo6.
	 * Each habilitaCasillas method recreates it with six null slots and fills it in scan order:
	 * first child, second child, then the DESCENDIENTES/HIJO records. Trailing slots with no
	 * accepted child stay null.
	 */
	private String[] sNomHijos;

	/**
	 * Lower bound handed to entreFechas in the VA6 checks. Only habilitaCasillasVal assigns it.
	 */
	private String sFecha1;

	/**
	 * Date string set by whichever habilitaCasillas method runs. The T756 checks compare adoption
	 * and birth dates against it with comparaFechas; the VA6 checks use it as the upper bound for
	 * entreFechas. It is passed unchanged to those engine functions.
	 */
	private String sFecha2;

	/**
	 * Number of children accepted by the T756 scan. It is also the next free slot in sNomHijos,
	 * and plus one it is the column number used in the next PERSONASnT756 key.
	 */
	private int iContadorHijosMenores3;

	/**
	 * Plays the same role as iContadorHijosMenores3, but for the VA6 scan and its PERSONASnVA6
	 * keys.
	 */
	private int iContadorHijosMenores45;

	/**
	 * Link that opens JDlgMatCoti. cargar hides it for UnidadFamiliar returns and shows it
	 * otherwise.
	 */
	private JButton jBBCOTIZA1;

	/**
	 * Headings jTPnomhijo1 to jTPnomhijo6 start as the placeholders "1º Hijo" to "6º Hijo".
	 * traducirEspecial overwrites them with the entries of sNomHijos.
	 */
	private JTextPaneRaya jTPnomhijo1;

	private JTextPaneRaya jTPnomhijo2;

	private JTextPaneRaya jTPnomhijo3;

	private JTextPaneRaya jTPnomhijo4;

	private JTextPaneRaya jTPnomhijo5;

	private JTextPaneRaya jTPnomhijo6;

	/**
	 * jTPtextpane7 to jTPtextpane10 label rows 5 to 8 of jPanelCont in column 0. jTPtextpane11 is
	 * the abono label and is built only for T756.
	 */
	private JTextPaneRaya jTPtextpane7;

	private JTextPaneRaya jTPtextpane8;

	private JTextPaneRaya jTPtextpane9;

	private JTextPaneRaya jTPtextpane10;

	private JTextPaneRaya jTPtextpane11;

	/**
	 * jTFMESESn sits in column n of jPanelCont, row 5, under the heading of child n.
	 */
	private javax.swing.JTextField jTFMESES1;

	private javax.swing.JTextField jTFMESES2;

	private javax.swing.JTextField jTFMESES3;

	private javax.swing.JTextField jTFMESES4;

	private javax.swing.JTextField jTFMESES5;

	private javax.swing.JTextField jTFMESES6;

	/**
	 * jTFCOTn occupies row 6, column n, for the contributions of child n.
	 */
	private javax.swing.JTextField jTFCOT1;

	private javax.swing.JTextField jTFCOT2;

	private javax.swing.JTextField jTFCOT3;

	private javax.swing.JTextField jTFCOT4;

	private javax.swing.JTextField jTFCOT5;

	private javax.swing.JTextField jTFCOT6;

	/**
	 * jTFPERSONASn occupies row 7, column n. Its engine counterpart receives the state chosen for
	 * that column in the habilitaCasillas scans.
	 */
	private javax.swing.JTextField jTFPERSONAS1;

	private javax.swing.JTextField jTFPERSONAS2;

	private javax.swing.JTextField jTFPERSONAS3;

	private javax.swing.JTextField jTFPERSONAS4;

	private javax.swing.JTextField jTFPERSONAS5;

	private javax.swing.JTextField jTFPERSONAS6;

	/**
	 * jTFDEDn occupies row 8, column n, for the deduction amount of child n.
	 */
	private javax.swing.JTextField jTFDED1;

	private javax.swing.JTextField jTFDED2;

	private javax.swing.JTextField jTFDED3;

	private javax.swing.JTextField jTFDED4;

	private javax.swing.JTextField jTFDED5;

	private javax.swing.JTextField jTFDED6;

	/**
	 * Created only when the suffix is T756 and null otherwise. That is why the constructor checks
	 * the same suffix before setting its help property.
	 */
	private javax.swing.JTextField jTFABONO;

	/**
	 * Titled inner panel holding the child grid. Column 0 carries the row labels and columns 1 to
	 * 6 the children.
	 */
	private JPanel jPanelCont;

	/**
	 * Link that opens JDlgMatMeses. It sits in grid row 1, above jBBCOTIZA1 in row 2, and cargar
	 * hides or shows it together with that link.
	 */
	private JButton jBBPERIODO1;

	// ----------------------------------------------------------

	/** Constructor de la ventana. */
	public JDlgMaternidad() throws ExceptionMotor {// ------------------------------------------------
		// Order matters here. The widgets are created by initComponents before annadirSufijo
		// receives the content pane, and the engine-dependent set-up comes only after both.
		super();
		constructor();
		initComponents();

		// Runs once every named field is already in the content pane. The engine keys used later,
		// such as PERSONAS1T756 or PERSONAS1VA6, are those field names followed by the suffix, so
		// field names and the keys built in the scans must stay in step.
		AEATHerramientas
				.annadirSufijo((javax.swing.JPanel) getContentPane(),
						getsSufijo());
		// The whole block is one guarded step. An exception from the engine set-up, the
		// eligibility scan or any help property is logged at info level, the rest of the block is
		// skipped, and construction still reaches updateComponentTreeUI.
		try {
			initResComponents();
			// constructor() runs a second time here, after initResComponents has fixed dec and
			// written the column states.
			constructor();
			// Every input field receives the same HELPTOPIC client property value.
			jTFMESES1.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
			jTFMESES2.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
			jTFMESES3.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
			jTFMESES4.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
			jTFMESES5.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
			jTFMESES6.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
			jTFCOT1.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
			jTFCOT2.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
			jTFCOT3.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
			jTFCOT4.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
			jTFCOT5.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
			jTFCOT6.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
			jTFPERSONAS1.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
			jTFPERSONAS2.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
			jTFPERSONAS3.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
			jTFPERSONAS4.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
			jTFPERSONAS5.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
			jTFPERSONAS6.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
			jTFDED1.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
			jTFDED2.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
			jTFDED3.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
			jTFDED4.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
			jTFDED5.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
			jTFDED6.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
			// jTFABONO exists only for T756. For other suffixes it is null, and calling it without
			// this check would throw NullPointerException.
			if (getsSufijo().equals("T756")) {
				jTFABONO.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
			}
		} catch (Exception e) {
			// The exception is logged at info level, not fatal, and the dialog is still built,
			// with whatever state the block reached.
			AEATLogger.getLogger().info("----------Error controlado si estamos utilizando HerramientasXML:-------", e);
		}
		// Refreshes the UI delegates of every component in the dialog, including those added after
		// the look and feel was first applied.
		javax.swing.SwingUtilities.updateComponentTreeUI(this);
	} // ---------------------------------------------------------------------

	/**
	 * Fixes dec, moves the engine to it, sets the title and runs the scan that matches the suffix.
	 * The scans and their condition methods read entries from wherever the engine points, so the
	 * engine has to be on dec before they start.
	 */
	private void initResComponents() {
		FuncionesRenta interfazParaEjecutarFuncionesDelModelo = (FuncionesRenta) getMiMotor().getInterfazParaEjecutarFuncionesDelModelo();

		// Cleared first, so a failed cualDeclaracion leaves dec null instead of a value from an
		// earlier call. The failure is only logged.
		dec=null;
		try {
			dec = interfazParaEjecutarFuncionesDelModelo.cualDeclaracion();
		} catch (Exception e) {
			AEATLogger.getLogger().fatal("", e);
		}
		// Puts the engine on the chosen declaration before any of the child entries below are
		// read.
		interfazParaEjecutarFuncionesDelModelo.irDeclaracion(dec);

		String texto = "";
		// The title is looked up under JDlgMaternidad.<suffix>, for example JDlgMaternidad.VA6. If
		// that lookup throws, the fixed Spanish title in the catch block is used instead.
		try {
			// El título se carga desde properties:
			setTitle(Aplicacion.getmResource().getString("JDlgMaternidad." + getsSufijo()));

		} catch (Exception e) {
			setTitle("Conciliación del trabajo con la vida familiar");
		}
		// T756 takes the cut-off comparison scan. Every other suffix, VA6 included, takes the
		// date-range scan.
		if (getsSufijo().equals("T756")) {
			habilitaCasillasEst();
		} else {
			habilitaCasillasVal();
		}
	}

	/**
	 * T756 scan. It checks the first and second children, then walks the DESCENDIENTES/HIJO
	 * records. For each accepted child it fills the next name slot and sets the next PERSONASnT756
	 * entry: 255 for an individual declaration, 254 for UnidadFamiliar. Every column after the
	 * last accepted one gets 254. Example: two accepted children in an individual return give 255
	 * on PERSONAS1T756 and PERSONAS2T756, and 254 on PERSONAS3T756 to PERSONAS6T756.
	 */
	private void habilitaCasillasEst() {
		String nomHijo, fecha;
		FuncionesRenta interfazParaEjecutarFuncionesDelModelo = (FuncionesRenta) getMiMotor().getInterfazParaEjecutarFuncionesDelModelo();
		long x1 = 0, x0 = 0;

		// Restarting at zero with a fresh array means a repeated scan refills the columns from the
		// first one instead of appending.
		iContadorHijosMenores3 = 0;
		sNomHijos = new String[6];

		String PERS = "";

		// compruebaHijo reads sFecha2 from the field rather than as an argument, so it must be
		// assigned before the first-child check below.
		sFecha2 = "31012008";
		// compruebaHijo runs before the record walk, so the first and second children, when
		// accepted, always take the leftmost columns.
		if (FuncionesRenta.isBHijo1(Aplicacion.getMotorReglas())) { // Si tenemos los datos generales del primer hijo
			compruebaHijo("_H1");
		}
		if (FuncionesRenta.isBHijo2(Aplicacion.getMotorReglas())) { // Si tenemos datos del segundo hijo
			compruebaHijo("_H2");
		}
		// Recorremos al resto de hijos; el recorrido termina cuando moveNext ya no avanza
		for (x1 = getMiMotor().moveFirst("DESCENDIENTES/HIJO"); x1 != x0;) {
			try {
				// Both reads come from the record the engine currently points at. The condition
				// methods called below read VINCU and OTRS from that same record.
				fecha = getMiMotor().obtenerPartidaString("FADOP");
				nomHijo = getMiMotor().obtenerPartidaString("NOMH");
				// A non-empty adoption date that compares as 1 against sFecha2 selects the
				// adoption path. The birth date is consulted only when the adoption date is empty
				// or does not compare as 1.
				if (!fecha.equals("") && interfazParaEjecutarFuncionesDelModelo.comparaFechas(fecha, sFecha2) == 1) { // Si el hijo es adoptado
					if (condicionHabCasEst1(dec, sFecha2)) {
						// Slot and column come from one counter. Example: with two children
						// already accepted, the name goes into sNomHijos[2] and the key is
						// PERSONAS3T756.
						sNomHijos[iContadorHijosMenores3] = nomHijo;
						PERS = "PERSONAS" + (iContadorHijosMenores3 + 1) + "T756";
						// UnidadFamiliar writes 254, the same state the unused columns receive
						// after the walk. Any other declaration writes 255.
						if (dec != Declarantes.UnidadFamiliar) {
							getMiMotor().establecerEstado(PERS, 255);
						} else {
							getMiMotor().establecerEstado(PERS, 254);
						}
						iContadorHijosMenores3++;
					}
				} else if (interfazParaEjecutarFuncionesDelModelo.comparaFechas(
						getMiMotor().obtenerPartidaString("FNAC"), sFecha2) == 1) {
					// The birth-date path uses condicionHabCasEst2. It applies the same relation
					// rules as the adoption path, but also rejects a child whose OTRS entry equals
					// 1.
					if (condicionHabCasEst2(dec, sFecha2)) {
						sNomHijos[iContadorHijosMenores3] = nomHijo;
						PERS = "PERSONAS" + (iContadorHijosMenores3 + 1) + "T756";
						if (dec != Declarantes.UnidadFamiliar) {
							getMiMotor().establecerEstado(PERS, 255);
						} else {
							getMiMotor().establecerEstado(PERS, 254);
						}
						iContadorHijosMenores3++;
					}
				}
				// Records the position just processed before moving on. The loop condition
				// compares the next moveNext result against this value.
				x0 = x1;
				x1 = getMiMotor().moveNext("DESCENDIENTES/HIJO");
			} catch (Exception e) {
				// Any exception ends the walk, whether it comes from an engine call or from
				// storing a seventh name in the six-slot array. Children already accepted keep
				// their columns and states.
				break;
			}
		}
		// Marks the columns after the last accepted child. With zero accepted it covers all six;
		// with six accepted the loop body never runs.
		for (int j = iContadorHijosMenores3 + 1; j <= 6; j++) {
			PERS = "PERSONAS" + j + "T756";
			getMiMotor().establecerEstado(PERS, 254);
		}
	}

	/**
	 * VA6 scan. Column filling works as in habilitaCasillasEst, but with PERSONASnVA6 keys and
	 * iContadorHijosMenores45. One check, condicionHabCasVal, tests whether the adoption or birth
	 * date lies between sFecha1 and sFecha2 instead of comparing it against a single cut-off.
	 */
	private void habilitaCasillasVal() {
		String nomHijo;

		iContadorHijosMenores45 = 0;
		sNomHijos = new String[6];

		String PERS = "";
		// Fechas
		sFecha1 = "31012006";
		sFecha2 = "01012009";

		if (FuncionesRenta.isBHijo1(Aplicacion.getMotorReglas())) { // Si tenemos los datos generales del primer hijo
			compruebaHijoVal("_H1");
		}
		if (FuncionesRenta.isBHijo2(Aplicacion.getMotorReglas())) { // Si tenemos datos del segundo hijo
			compruebaHijoVal("_H2");
		}
		// Recorremos al resto de hijos; el recorrido termina cuando moveNext ya no avanza
		long x1;
		long x0 = 0;
		// Same walk as in habilitaCasillasEst. It ends at once when moveFirst returns 0, and
		// otherwise when moveNext returns the position just processed.
		for ( x1 = getMiMotor().moveFirst("DESCENDIENTES/HIJO"); x1 != x0;) {
			try {
				nomHijo = getMiMotor().obtenerPartidaString("NOMH");
				// The date, relation and OTRS tests all live in condicionHabCasVal and read the
				// record the engine is on. The name was read from that same record just before.
				if (condicionHabCasVal(dec, sFecha1, sFecha2)) {
					sNomHijos[iContadorHijosMenores45] = nomHijo;
					// Example: the first accepted child, in an individual return, sets
					// PERSONAS1VA6 to 255.
					PERS = "PERSONAS" + (iContadorHijosMenores45 + 1) + "VA6";
					if (dec != Declarantes.UnidadFamiliar) {
						getMiMotor().establecerEstado(PERS, 255);
					} else {
						getMiMotor().establecerEstado(PERS, 254);
					}
					iContadorHijosMenores45++;
				}
				x0 = x1;
				x1 = getMiMotor().moveNext("DESCENDIENTES/HIJO");
			} catch (Exception e) {
				// An exception from the engine or from a seventh accepted child stops the walk,
				// keeping what was filled so far.
				break;
			}
		}
		// Columns not taken by an accepted child get 254, as in the T756 scan.
		for (int j = iContadorHijosMenores45 + 1; j <= 6; j++) {
			PERS = "PERSONAS" + j + "VA6";
			getMiMotor().establecerEstado(PERS, 254);
		}
	}

	/**
	 * Applies the T756 logic to the child held in the entries ending in sufijo (_H1 or _H2)
	 * instead of a DESCENDIENTES/HIJO record. It shares sNomHijos and iContadorHijosMenores3 with
	 * the walk, and its checks also drop a child whose R8000 entry parses as true. Exceptions
	 * raised here are not caught, so they reach the constructor's catch block.
	 */
	private void compruebaHijo(String sufijo) {
		String fecha, nomHijo, PERS;
		FuncionesRenta interfazParaEjecutarFuncionesDelModelo = (FuncionesRenta) getMiMotor().getInterfazParaEjecutarFuncionesDelModelo();
		fecha = getMiMotor().obtenerPartidaString("FADOP" + sufijo);
		nomHijo = getMiMotor().obtenerPartidaString("NOMH" + sufijo);
		// Example: with sufijo _H2 it reads FADOP_H2 and NOMH_H2, and FNAC_H2 only when the
		// adoption test does not select the first branch.
		if (!fecha.equals("") && interfazParaEjecutarFuncionesDelModelo.comparaFechas(fecha, sFecha2) == 1) { 
			if (condicionCompruebaHijo1(dec, sufijo)) {
				sNomHijos[iContadorHijosMenores3] = nomHijo;
				PERS = "PERSONAS" + (iContadorHijosMenores3 + 1) + "T756";
				if (dec != Declarantes.UnidadFamiliar) {
					getMiMotor().establecerEstado(PERS, 255);
				} else {
					getMiMotor().establecerEstado(PERS, 254);
				}
				iContadorHijosMenores3++;
			}
		} else if (interfazParaEjecutarFuncionesDelModelo.comparaFechas(getMiMotor().obtenerPartidaString("FNAC"+ sufijo), sFecha2) == 1) {
			if (condicionCompruebaHijo2(dec, sufijo)) {
				sNomHijos[iContadorHijosMenores3] = nomHijo;
				PERS = "PERSONAS" + (iContadorHijosMenores3 + 1) + "T756";
				if (dec != Declarantes.UnidadFamiliar) {
					getMiMotor().establecerEstado(PERS, 255);
				} else {
					getMiMotor().establecerEstado(PERS, 254);
				}
				iContadorHijosMenores3++;
			}
		}
	}

	/**
	 * VA6 counterpart for the _H1 and _H2 children. A single condicionCompruebaHijoVal call
	 * decides, and an accepted name takes the next free PERSONASnVA6 column.
	 */
	private void compruebaHijoVal(String sufijo) {
		String nomHijo, PERS;

		nomHijo = getMiMotor().obtenerPartidaString("NOMH" + sufijo);
		// sFecha1 and sFecha2 must already hold the VA6 bounds, which habilitaCasillasVal assigns
		// before calling here.
		if (condicionCompruebaHijoVal(dec, sFecha1, sFecha2, sufijo)) {
			sNomHijos[iContadorHijosMenores45] = nomHijo;
			PERS = "PERSONAS" + (iContadorHijosMenores45 + 1) + "VA6";
			if (dec != Declarantes.UnidadFamiliar) {
				getMiMotor().establecerEstado(PERS, 255);
			} else {
				getMiMotor().establecerEstado(PERS, 254);
			}
			iContadorHijosMenores45++;
		}
	}

	/**
	 * Copies the six entries of sNomHijos into the headings, replacing the placeholders set in
	 * initComponents. Slots without an accepted child pass null. sNomHijos is created by the
	 * habilitaCasillas methods, so it has to run after one of them.
	 */
	public void traducirEspecial() {// ---------------------------------------
		this.jTPnomhijo1.setText(sNomHijos[0]);
		this.jTPnomhijo2.setText(sNomHijos[1]);
		this.jTPnomhijo3.setText(sNomHijos[2]);
		this.jTPnomhijo4.setText(sNomHijos[3]);
		this.jTPnomhijo5.setText(sNomHijos[4]);
		this.jTPnomhijo6.setText(sNomHijos[5]);
	}// ------------------------------------------------------------------------

	/**
	 * Lays out the dialog on a GridBagLayout. The two links sit in rows 1 and 2 of the content
	 * pane and jPanelCont in row 3. Inside the panel, the headings take row 4 and the months,
	 * contributions, persons and deduction fields take rows 5 to 8, with child n in column n. Rows
	 * are fixed by gridy rather than by the order of add calls. The abono row is added only for
	 * T756.
	 */
	public final void initComponents() {

		this.setName("@JDlgMaternidad");
		((javax.swing.JPanel) this.getContentPane()).putClientProperty("tamx","8");
		((javax.swing.JPanel) this.getContentPane()).putClientProperty("tamy","11");
		((javax.swing.JPanel) this.getContentPane()).putClientProperty("gestorlistener","false");
		((javax.swing.JPanel) this.getContentPane()).putClientProperty("listalistener","true");
		((javax.swing.JPanel) this.getContentPane()).putClientProperty("titulopagina","false");
		((javax.swing.JPanel) this.getContentPane()).putClientProperty("indLabel","0");
		((javax.swing.JPanel) this.getContentPane()).putClientProperty("indText","13");
		// Both the content pane and jPanelCont use GridBagLayout. Each component gets a fresh
		// GridBagConstraints, so no setting carries over from the previous one.
		this.getContentPane().setLayout(new java.awt.GridBagLayout());
		java.awt.GridBagConstraints gridBagConstraints;

		/*
		 * jBBCOTIZA1: Indique las cotizaciones devengadas a la Seguridad Social o Mutualidad
		 */
		jBBCOTIZA1 = new JHyperlink();
		// The same text serves as label, tooltip, accessible name and accessible description.
		jBBCOTIZA1.setText("Indique las cotizaciones devengadas a la Seguridad Social o Mutualidad");
		// The icon is loaded from the classpath under Aplicacion.DIRECTORIO_IMAGES. If getResource
		// returns null, ImageIcon throws NullPointerException. That happens outside the
		// constructor's try block, so construction fails.
		jBBCOTIZA1.setIcon(new ImageIcon(this.getClass().getResource(Aplicacion.DIRECTORIO_IMAGES +"epi1.gif")));
		jBBCOTIZA1.setToolTipText("Indique las cotizaciones devengadas a la Seguridad Social o Mutualidad");
		jBBCOTIZA1.getAccessibleContext().setAccessibleName("Indique las cotizaciones devengadas a la Seguridad Social o Mutualidad");
		jBBCOTIZA1.getAccessibleContext().setAccessibleDescription("Indique las cotizaciones devengadas a la Seguridad Social o Mutualidad");
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 1;
		// Row 2 places this link below jBBPERIODO1, even though it is created first.
		gridBagConstraints.gridy = 2;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 10;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 10;
		this.getContentPane().add(jBBCOTIZA1, gridBagConstraints);
		// The listener catches only ExceptionMotor from the handler and logs it at fatal level.
		// Other runtime exceptions are not caught here.
		jBBCOTIZA1.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(
					java.awt.event.ActionEvent evt) {
				try {
					jBBCOTIZA1ActionPerformed();
				} catch (ExceptionMotor e) {
					AEATLogger.getLogger().fatal(e);
				}
			}
		});

		/*
		 * jBBPERIODO1: Indique el período en el que realiza una actividad por cuenta propia o ajena
		 */
		jBBPERIODO1 = new JHyperlink();
		jBBPERIODO1.setText("Indique el período en el que realiza una actividad por cuenta propia o ajena");
		jBBPERIODO1.setIcon(new ImageIcon(this.getClass().getResource(Aplicacion.DIRECTORIO_IMAGES +"epi1.gif")));
		jBBPERIODO1.setToolTipText("Indique el período en el que realiza una actividad por cuenta propia o ajena");
		jBBPERIODO1.getAccessibleContext().setAccessibleName("Indique el período en el que realiza una actividad por cuenta propia o ajena");
		jBBPERIODO1.getAccessibleContext().setAccessibleDescription("Indique el período en el que realiza una actividad por cuenta propia o ajena");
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
		// A top inset of 30 on this link separates the first row from the top edge of the dialog.
		gridBagConstraints.insets.top = 30;
		this.getContentPane().add(jBBPERIODO1, gridBagConstraints);
		jBBPERIODO1.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(
					java.awt.event.ActionEvent evt) {
				try {
					jBBPERIODO1ActionPerformed();
				} catch (ExceptionMotor e) {
					AEATLogger.getLogger().fatal(e);
				}
			}
		});

		/*
		 * jPanelCont
		 */
		jPanelCont = new JPanel();
		jPanelCont.setLayout(new java.awt.GridBagLayout());
		// The panel's border title is the heading of the whole child grid.
		jPanelCont.setBorder(new TitledBorder("Hijos que originan el derecho a la deducción"));
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.CENTER;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		// REMAINDER makes the panel the last cell of row 3, so no other component shares that row
		// to its right.
		gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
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
		this.getContentPane().add(jPanelCont, gridBagConstraints);

		/*
		 * jTPnomhijo1: 1º Hijo
		 */
		jTPnomhijo1 = new JTextPaneRaya();
		// Headings use format code 4 with JTextPaneRaya, while the row labels use 0 and the abono
		// text uses 0 with a true third argument.
		jTPnomhijo1.setFormato(4, false, false);
		jTPnomhijo1.setName("nomhijo1");
		// Placeholder only; traducirEspecial replaces it with the first accepted child's name or
		// with null.
		jTPnomhijo1.setText("1º Hijo");
		// Headings are display-only. Because they are neither editable nor focusable, keyboard
		// focus moves only through the text fields.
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
		// Column 1 of row 4 heads the four fields of the first child in rows 5 to 8. The other
		// headings follow in columns 2 to 6.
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

		/*
		 * jTPnomhijo2: 2º Hijo
		 */
		jTPnomhijo2 = new JTextPaneRaya();
		jTPnomhijo2.setFormato(4, false, false);
		jTPnomhijo2.setName("nomhijo2");
		jTPnomhijo2.setText("2º Hijo");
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

		/*
		 * jTPnomhijo3: 3º Hijo
		 */
		jTPnomhijo3 = new JTextPaneRaya();
		jTPnomhijo3.setFormato(4, false, false);
		jTPnomhijo3.setName("nomhijo3");
		jTPnomhijo3.setText("3º Hijo");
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

		/*
		 * jTPnomhijo4: 4º Hijo
		 */
		jTPnomhijo4 = new JTextPaneRaya();
		jTPnomhijo4.setFormato(4, false, false);
		jTPnomhijo4.setName("nomhijo4");
		jTPnomhijo4.setText("4º Hijo");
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

		/*
		 * jTPnomhijo5: 5º Hijo
		 */
		jTPnomhijo5 = new JTextPaneRaya();
		jTPnomhijo5.setFormato(4, false, false);
		jTPnomhijo5.setName("nomhijo5");
		jTPnomhijo5.setText("5º Hijo");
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

		/*
		 * jTPnomhijo6: 6º Hijo
		 */
		jTPnomhijo6 = new JTextPaneRaya();
		jTPnomhijo6.setFormato(4, false, false);
		jTPnomhijo6.setName("nomhijo6");
		jTPnomhijo6.setText("6º Hijo");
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

		/*
		 * jTPtextpane7: N.º de meses en los que el hijo da derecho a deducción en 2011
		 */
		jTPtextpane7 = new JTextPaneRaya();
		jTPtextpane7.setFormato(0, false, false);
		jTPtextpane7.setName("textpane7");
		// The row labels contain explicit line breaks so that column 0 stays narrow.
		jTPtextpane7.setText("Nº de meses en los que el hijo da\nderecho a deducción en 2011");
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
		// Labels fill their cell horizontally, with 10 pixels of internal width and a 20-pixel
		// left inset.
		gridBagConstraints.ipadx = 10;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 20;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		jPanelCont.add(jTPtextpane7, gridBagConstraints);

		/*
		 * jTPtextpane8: Cotizaciones a la Seguridad Social o Mutualidad...
		 */
		jTPtextpane8 = new JTextPaneRaya();
		jTPtextpane8.setFormato(0, false, false);
		jTPtextpane8.setName("textpane8");
		jTPtextpane8.setText("Cotizaciones a la Seg. Social (o\nMutualidad alternativa) del titular\ndurante los meses en los que el\nhijo da derecho a deducción");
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

		/*
		 * jTPtextpane9: N.º de personas con derecho a deducción (si es distinto de 1)
		 */
		jTPtextpane9 = new JTextPaneRaya();
		jTPtextpane9.setFormato(0, false, false);
		jTPtextpane9.setName("textpane9");
		jTPtextpane9.setText("Nº de personas con derecho a la\ndeducción (si es distinto de 1)");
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

		/*
		 * jTPtextpane10: Cuantía de la deducción
		 */
		jTPtextpane10 = new JTextPaneRaya();
		jTPtextpane10.setFormato(0, false, false);
		jTPtextpane10.setName("textpane10");
		jTPtextpane10.setText("Cuantía de la deducción");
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

		/*
		 * jTFMESES1: Meses que el hijo 1 da derecho a deducción
		 */
		jTFMESES1 = new javax.swing.JTextField("");
		jTFMESES1.setName("MESES1");
		jTFMESES1.setColumns(6);
		jTFMESES1.setToolTipText("Nº de meses en los que el hijo 1 da derecho a deducción en 2011");
		jTFMESES1.getAccessibleContext().setAccessibleName("Nº de meses en los que el hijo 1 da derecho a deducción en 2011");
		jTFMESES1.getAccessibleContext().setAccessibleDescription("Nº de meses en los que el hijo 1 da derecho a deducción en 2011");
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

		/*
		 * jTFMESES2: Meses que el hijo 2 da derecho a deducción
		 */
		jTFMESES2 = new javax.swing.JTextField("");
		jTFMESES2.setName("MESES2");
		jTFMESES2.setColumns(6);
		jTFMESES2.setToolTipText("Nº de meses en los que el hijo 2 da derecho a deducción en 2011");
		jTFMESES2.getAccessibleContext().setAccessibleName("Nº de meses en los que el hijo 2 da derecho a deducción en 2011");
		jTFMESES2.getAccessibleContext().setAccessibleDescription("Nº de meses en los que el hijo 2 da derecho a deducción en 2011");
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

		/*
		 * jTFMESES3: Meses que el hijo 3 da derecho a deducción
		 */
		jTFMESES3 = new javax.swing.JTextField("");
		jTFMESES3.setName("MESES3");
		jTFMESES3.setColumns(6);
		jTFMESES3.setToolTipText("Nº de meses en los que el hijo 3 da derecho a deducción en 2011");
		jTFMESES3.getAccessibleContext().setAccessibleName("Nº de meses en los que el hijo 3 da derecho a deducción en 2011");
		jTFMESES3.getAccessibleContext().setAccessibleDescription("Nº de meses en los que el hijo 3 da derecho a deducción en 2011");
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

		/*
		 * jTFMESES4: Meses que el hijo 4 da derecho a deducción
		 */
		jTFMESES4 = new javax.swing.JTextField("");
		jTFMESES4.setName("MESES4");
		jTFMESES4.setColumns(6);
		jTFMESES4.setToolTipText("Nº de meses en los que el hijo 4 da derecho a deducción en 2011");
		jTFMESES4.getAccessibleContext().setAccessibleName("Nº de meses en los que el hijo 4 da derecho a deducción en 2011");
		jTFMESES4.getAccessibleContext().setAccessibleDescription("Nº de meses en los que el hijo 4 da derecho a deducción en 2011");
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

		/*
		 * jTFMESES5: Meses que el hijo 5 da derecho a deducción
		 */
		jTFMESES5 = new javax.swing.JTextField("");
		jTFMESES5.setName("MESES5");
		jTFMESES5.setColumns(6);
		jTFMESES5.setToolTipText("Nº de meses en los que el hijo 5 da derecho a deducción en 2011");
		jTFMESES5.getAccessibleContext().setAccessibleName("Nº de meses en los que el hijo 5 da derecho a deducción en 2011");
		jTFMESES5.getAccessibleContext().setAccessibleDescription("Nº de meses en los que el hijo 5 da derecho a deducción en 2011");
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

		/*
		 * jTFMESES6: Meses que el hijo 6 da derecho a deducción
		 */
		jTFMESES6 = new javax.swing.JTextField("");
		jTFMESES6.setName("MESES6");
		jTFMESES6.setColumns(6);
		jTFMESES6.setToolTipText("Nº de meses en los que el hijo 6 da derecho a deducción en 2011");
		jTFMESES6.getAccessibleContext().setAccessibleName("Nº de meses en los que el hijo 6 da derecho a deducción en 2011");
		jTFMESES6.getAccessibleContext().setAccessibleDescription("Nº de meses en los que el hijo 6 da derecho a deducción en 2011");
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
		// Only the last months field has a right inset of 20, which widens the grid's right edge.
		gridBagConstraints.insets.right = 20;
		gridBagConstraints.insets.top = 0;
		jPanelCont.add(jTFMESES6, gridBagConstraints);

		/*
		 *  jTFCOT1: Cotizaciones a la Seguridad Social o Mutualidad 1
		 */
		jTFCOT1 = new javax.swing.JTextField("");
		jTFCOT1.setName("COT1");
		jTFCOT1.setColumns(6);
		jTFCOT1.setToolTipText("Cotizaciones a la Seg. Social (o Mutualidad alternativa) del titular durante los meses en los que el hijo da derecho a deducción");
		jTFCOT1.getAccessibleContext().setAccessibleName("Cotizaciones a la Seg. Social (o Mutualidad alternativa) del titular durante los meses en los que el hijo da derecho a deducción");
		jTFCOT1.getAccessibleContext().setAccessibleDescription("Cotizaciones a la Seg. Social (o Mutualidad alternativa) del titular durante los meses en los que el hijo da derecho a deducción");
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

		/*
		 *  jTFCOT2: Cotizaciones a la Seguridad Social o Mutualidad 2
		 */
		jTFCOT2 = new javax.swing.JTextField("");
		jTFCOT2.setName("COT2");
		jTFCOT2.setColumns(6);
		jTFCOT2.setToolTipText("Cotizaciones a la Seg. Social (o Mutualidad alternativa) del titular durante los meses en los que el hijo da derecho a deducción");
		jTFCOT2.getAccessibleContext().setAccessibleName("Cotizaciones a la Seg. Social (o Mutualidad alternativa) del titular durante los meses en los que el hijo da derecho a deducción");
		jTFCOT2.getAccessibleContext().setAccessibleDescription("Cotizaciones a la Seg. Social (o Mutualidad alternativa) del titular durante los meses en los que el hijo da derecho a deducción");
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

		/*
		 *  jTFCOT3: Cotizaciones a la Seguridad Social o Mutualidad 3
		 */
		jTFCOT3 = new javax.swing.JTextField("");
		jTFCOT3.setName("COT3");
		jTFCOT3.setColumns(6);
		jTFCOT3.setToolTipText("Cotizaciones a la Seg. Social (o Mutualidad alternativa) del titular durante los meses en los que el hijo da derecho a deducción");
		jTFCOT3.getAccessibleContext().setAccessibleName("Cotizaciones a la Seg. Social (o Mutualidad alternativa) del titular durante los meses en los que el hijo da derecho a deducción");
		jTFCOT3.getAccessibleContext().setAccessibleDescription("Cotizaciones a la Seg. Social (o Mutualidad alternativa) del titular durante los meses en los que el hijo da derecho a deducción");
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

		/*
		 *  jTFCOT4: Cotizaciones a la Seguridad Social o Mutualidad 4
		 */
		jTFCOT4 = new javax.swing.JTextField("");
		jTFCOT4.setName("COT4");
		jTFCOT4.setColumns(6);
		jTFCOT4.setToolTipText("Cotizaciones a la Seg. Social (o Mutualidad alternativa) del titular durante los meses en los que el hijo da derecho a deducción");
		jTFCOT4.getAccessibleContext().setAccessibleName("Cotizaciones a la Seg. Social (o Mutualidad alternativa) del titular durante los meses en los que el hijo da derecho a deducción");
		jTFCOT4.getAccessibleContext().setAccessibleDescription("Cotizaciones a la Seg. Social (o Mutualidad alternativa) del titular durante los meses en los que el hijo da derecho a deducción");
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

		/*
		 *  jTFCOT5: Cotizaciones a la Seguridad Social o Mutualidad 5
		 */
		jTFCOT5 = new javax.swing.JTextField("");
		jTFCOT5.setName("COT5");
		jTFCOT5.setColumns(6);
		jTFCOT5.setToolTipText("Cotizaciones a la Seg. Social (o Mutualidad alternativa) del titular durante los meses en los que el hijo da derecho a deducción");
		jTFCOT5.getAccessibleContext().setAccessibleName("Cotizaciones a la Seg. Social (o Mutualidad alternativa) del titular durante los meses en los que el hijo da derecho a deducción");
		jTFCOT5.getAccessibleContext().setAccessibleDescription("Cotizaciones a la Seg. Social (o Mutualidad alternativa) del titular durante los meses en los que el hijo da derecho a deducción");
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

		/*
		 *  jTFCOT6: Cotizaciones a la Seguridad Social o Mutualidad 6
		 */
		jTFCOT6 = new javax.swing.JTextField("");
		jTFCOT6.setName("COT6");
		jTFCOT6.setColumns(6);
		jTFCOT6.setToolTipText("Cotizaciones a la Seg. Social (o Mutualidad alternativa) del titular durante los meses en los que el hijo da derecho a deducción");
		jTFCOT6.getAccessibleContext().setAccessibleName("Cotizaciones a la Seg. Social (o Mutualidad alternativa) del titular durante los meses en los que el hijo da derecho a deducción");
		jTFCOT6.getAccessibleContext().setAccessibleDescription("Cotizaciones a la Seg. Social (o Mutualidad alternativa) del titular durante los meses en los que el hijo da derecho a deducción");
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

		/*
		 * jtfPERSONAS1: N.º de personas con derecho a deducción (si es distinto de 1)
		 */
		jTFPERSONAS1 = new javax.swing.JTextField("");
		jTFPERSONAS1.setName("PERSONAS1");
		jTFPERSONAS1.setColumns(6);
		jTFPERSONAS1.setToolTipText("Nº de personas con derecho a la deducción (si es distinto de 1)");
		jTFPERSONAS1.getAccessibleContext().setAccessibleName("Nº de personas con derecho a la deducción (si es distinto de 1)");
		jTFPERSONAS1.getAccessibleContext().setAccessibleDescription("Nº de personas con derecho a la deducción (si es distinto de 1)");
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

		/*
		 * jtfPERSONAS2: N.º de personas con derecho a deducción (si es distinto de 1)
		 */
		jTFPERSONAS2 = new javax.swing.JTextField("");
		jTFPERSONAS2.setName("PERSONAS2");
		jTFPERSONAS2.setColumns(6);
		jTFPERSONAS2.setToolTipText("Nº de personas con derecho a la deducción (si es distinto de 1)");
		jTFPERSONAS2.getAccessibleContext().setAccessibleName("Nº de personas con derecho a la deducción (si es distinto de 1)");
		jTFPERSONAS2.getAccessibleContext().setAccessibleDescription("Nº de personas con derecho a la deducción (si es distinto de 1)");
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

		/*
		 * jtfPERSONAS3: N.º de personas con derecho a deducción (si es distinto de 1)
		 */
		jTFPERSONAS3 = new javax.swing.JTextField("");
		jTFPERSONAS3.setName("PERSONAS3");
		jTFPERSONAS3.setColumns(6);
		jTFPERSONAS3.setToolTipText("Nº de personas con derecho a la deducción (si es distinto de 1)");
		jTFPERSONAS3.getAccessibleContext().setAccessibleName("Nº de personas con derecho a la deducción (si es distinto de 1)");
		jTFPERSONAS3.getAccessibleContext().setAccessibleDescription("Nº de personas con derecho a la deducción (si es distinto de 1)");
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

		/*
		 * jtfPERSONAS4: N.º de personas con derecho a deducción (si es distinto de 1)
		 */
		jTFPERSONAS4 = new javax.swing.JTextField("");
		jTFPERSONAS4.setName("PERSONAS4");
		jTFPERSONAS4.setColumns(6);
		jTFPERSONAS4.setToolTipText("Nº de personas con derecho a la deducción (si es distinto de 1)");
		jTFPERSONAS4.getAccessibleContext().setAccessibleName("Nº de personas con derecho a la deducción (si es distinto de 1)");
		jTFPERSONAS4.getAccessibleContext().setAccessibleDescription("Nº de personas con derecho a la deducción (si es distinto de 1)");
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

		/*
		 * jtfPERSONAS5: N.º de personas con derecho a deducción (si es distinto de 1)
		 */
		jTFPERSONAS5 = new javax.swing.JTextField("");
		jTFPERSONAS5.setName("PERSONAS5");
		jTFPERSONAS5.setColumns(6);
		jTFPERSONAS5.setToolTipText("Nº de personas con derecho a la deducción (si es distinto de 1)");
		jTFPERSONAS5.getAccessibleContext().setAccessibleName("Nº de personas con derecho a la deducción (si es distinto de 1)");
		jTFPERSONAS5.getAccessibleContext().setAccessibleDescription("Nº de personas con derecho a la deducción (si es distinto de 1)");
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

		/*
		 * jtfPERSONAS6: N.º de personas con derecho a deducción (si es distinto de 1)
		 */
		jTFPERSONAS6 = new javax.swing.JTextField("");
		jTFPERSONAS6.setName("PERSONAS6");
		jTFPERSONAS6.setColumns(6);
		jTFPERSONAS6.setToolTipText("Nº de personas con derecho a la deducción (si es distinto de 1)");
		jTFPERSONAS6.getAccessibleContext().setAccessibleName("Nº de personas con derecho a la deducción (si es distinto de 1)");
		jTFPERSONAS6.getAccessibleContext().setAccessibleDescription("Nº de personas con derecho a la deducción (si es distinto de 1)");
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

		/*
		 * jTFDED1: Cuantía de la deducción del hijo 1
		 */
		jTFDED1 = new javax.swing.JTextField("");
		jTFDED1.setName("DED1");
		jTFDED1.setColumns(6);
		jTFDED1.setToolTipText("Cuantía de la deducción");
		jTFDED1.getAccessibleContext().setAccessibleName("Cuantía de la deducción");
		jTFDED1.getAccessibleContext().setAccessibleDescription("Cuantía de la deducción");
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

		/*
		 * jTFDED2: Cuantía de la deducción del hijo 2
		 */
		jTFDED2 = new javax.swing.JTextField("");
		jTFDED2.setName("DED2");
		jTFDED2.setColumns(6);
		jTFDED2.setToolTipText("Cuantía de la deducción");
		jTFDED2.getAccessibleContext().setAccessibleName("Cuantía de la deducción");
		jTFDED2.getAccessibleContext().setAccessibleDescription("Cuantía de la deducción");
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

		/*
		 * jTFDED3: Cuantía de la deducción del hijo 3
		 */
		jTFDED3 = new javax.swing.JTextField("");
		jTFDED3.setName("DED3");
		jTFDED3.setColumns(6);
		jTFDED3.setToolTipText("Cuantía de la deducción");
		jTFDED3.getAccessibleContext().setAccessibleName("Cuantía de la deducción");
		jTFDED3.getAccessibleContext().setAccessibleDescription("Cuantía de la deducción");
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

		/*
		 * jTFDED4: Cuantía de la deducción del hijo 4
		 */
		jTFDED4 = new javax.swing.JTextField("");
		jTFDED4.setName("DED4");
		jTFDED4.setColumns(6);
		jTFDED4.setToolTipText("Cuantía de la deducción");
		jTFDED4.getAccessibleContext().setAccessibleName("Cuantía de la deducción");
		jTFDED4.getAccessibleContext().setAccessibleDescription("Cuantía de la deducción");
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

		/*
		 * jTFDED5: Cuantía de la deducción del hijo 5
		 */
		jTFDED5 = new javax.swing.JTextField("");
		jTFDED5.setName("DED5");
		jTFDED5.setColumns(6);
		jTFDED5.setToolTipText("Cuantía de la deducción");
		jTFDED5.getAccessibleContext().setAccessibleName("Cuantía de la deducción");
		jTFDED5.getAccessibleContext().setAccessibleDescription("Cuantía de la deducción");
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

		/*
		 * jTFDED6: Cuantía de la deducción del hijo 6
		 */
		jTFDED6 = new javax.swing.JTextField("");
		jTFDED6.setName("DED6");
		jTFDED6.setColumns(6);
		jTFDED6.setToolTipText("Cuantía de la deducción");
		jTFDED6.getAccessibleContext().setAccessibleName("Cuantía de la deducción");
		jTFDED6.getAccessibleContext().setAccessibleDescription("Cuantía de la deducción");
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

		// The abono label and field go on the content pane in row 9, not in jPanelCont. For
		// suffixes other than T756 the block is skipped, and jTPtextpane11 and jTFABONO stay null.
		if (getsSufijo().equals("T756")) {
			/*
			 * jTPtextpane11: texto del abono, cargado desde properties
			 */
			gridBagConstraints = new java.awt.GridBagConstraints();
			jTPtextpane11 = new JTextPaneRaya();
			jTPtextpane11.setFormato(0, false, true);
			jTPtextpane11.setName("textpane11");
			// The label text comes from JDlgMaternidad.txtabono, and unlike the title there is no
			// fallback. Any exception from the lookup leaves initComponents, and with it the
			// constructor, because this runs outside the constructor's try block.
			jTPtextpane11.setText(Aplicacion.getmResource().getString("JDlgMaternidad.txtabono"));
			jTPtextpane11.setEditable(false);
			jTPtextpane11.setFocusCycleRoot(false);
			jTPtextpane11.setFocusable(false);
			jTPtextpane11.setRequestFocusEnabled(false);
			jTPtextpane11.setOpaque(false);
			jTPtextpane11.setVerifyInputWhenFocusTarget(false);
			gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
			gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
			gridBagConstraints.gridheight = 1;
			// Spans five content-pane columns starting at column 1, which leaves column 6 for
			// jTFABONO.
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
			this.getContentPane().add(jTPtextpane11,gridBagConstraints);

			/*
			 * jTFABONO
			 */
			gridBagConstraints = new java.awt.GridBagConstraints();
			jTFABONO = new javax.swing.JTextField("");
			jTFABONO.setName("ABONO");
			jTFABONO.setColumns(6);
			jTFABONO.setToolTipText(Aplicacion.getmResource().getString("JDlgMaternidad.txtabono"));
			jTFABONO.getAccessibleContext().setAccessibleName(Aplicacion.getmResource().getString("JDlgMaternidad.txtabono"));
			jTFABONO.getAccessibleContext().setAccessibleDescription(Aplicacion.getmResource().getString("JDlgMaternidad.txtabono"));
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
			// A 50-pixel left inset separates the abono field from its label.
			gridBagConstraints.insets.left = 50;
			gridBagConstraints.insets.right = 0;
			gridBagConstraints.insets.top = 30;
			this.getContentPane().add(jTFABONO,gridBagConstraints);
		}
	}// ----------------------------------------------------------------------------

	/**
	 * Refreshes dec and moves the engine to it, then sets the ABONOT756 state and the visibility
	 * of the links according to the declaration type. Only after that does mlComponentes load the
	 * fields, and the method returns the result of that load.
	 */
	public final boolean cargar() {// ------------------------------------------------
		int contador = 1;
		FuncionesRenta interfazParaEjecutarFuncionesDelModelo = (FuncionesRenta) getMiMotor().getInterfazParaEjecutarFuncionesDelModelo();

		try {
			dec = interfazParaEjecutarFuncionesDelModelo.cualDeclaracion();
		} catch (Exception e) {
			AEATLogger.getLogger().fatal(e);
		}
		IMotor mot = null;
		// irDeclaracion hands back the engine for dec, which is used directly for the ABONOT756
		// state.
		mot = interfazParaEjecutarFuncionesDelModelo.irDeclaracion(dec);
		
		
		if (dec == Declarantes.UnidadFamiliar) {
			mot.establecerEstado("ABONOT756", 254);
			// For UnidadFamiliar both links are hidden, so JDlgMatCoti and JDlgMatMeses can be
			// opened from this dialog only for an individual declaration.
			jBBCOTIZA1.setVisible(false);
			jBBPERIODO1.setVisible(false);
		} else {
			mot.establecerEstado("ABONOT756", 255);
			jBBCOTIZA1.setVisible(true);
			jBBPERIODO1.setVisible(true);
		}
		// The fields are loaded after the states and visibility above are set.
		boolean b = mlComponentes.cargar();
		tieneContenido();
		return b;

			
	}// ----------------------------------------------------------------------------

	public final void setInitialFocus() {// ------------------------------------------
	}// ------------------------------------------------------------------------------

	/**
	 * raiz, getError and tieneContenido report exactly what mlComponentes returns.
	 */
	public final String raiz() {// -----------------------------------------------------------
		return mlComponentes.raiz();
	}// ---------------------------------------------------------------------------------

	public boolean getError() {// --------------------------------------------------------
		return mlComponentes.getError();
	}// -----------------------------------------------------------------------------------

	public boolean tieneContenido() {// ----------------------------------------
		return mlComponentes.tieneContenido();
	}// ---------------------------------------------------------------------------------

	/**
	 * Shows JDlgMatCoti through visualizarDialogo with this dialog's help page and disposes it
	 * once that call returns. Focus then goes to the first persons field. Any ExceptionMotor
	 * reaches the listener in initComponents, which logs it.
	 */
	public void jBBCOTIZA1ActionPerformed() throws ExceptionMotor {// --------------------------------
		JDlgMatCoti ventana3 = null;
		ventana3 = new JDlgMatCoti();
		AEATHerramientas.visualizarDialogo(ventana3, getsHTMAyuda());
		ventana3.dispose();
		jTFPERSONAS1.requestFocus();
	}// ---------------

	/**
	 * Works like jBBCOTIZA1ActionPerformed but for JDlgMatMeses, which is told estoyEnDF(false)
	 * before it is shown. Here focus moves to the first persons field before the sub-dialog is
	 * disposed.
	 */
	public void jBBPERIODO1ActionPerformed() throws ExceptionMotor {// --------------------------------
		JDlgMatMeses ventana2 = new JDlgMatMeses();
		ventana2.estoyEnDF(false);
		AEATHerramientas.visualizarDialogo(ventana2, getsHTMAyuda());
		jTFPERSONAS1.requestFocus();
		ventana2.dispose();
	}// ---------------------------------------------------------------------------------

	/**
	 * Decides whether the accept action may go ahead. UnidadFamiliar returns true without
	 * validating; VA6 and T756, compared ignoring case, return the result of their rule-engine
	 * validation; any other suffix returns true. dec is refreshed first, so the family check sees
	 * the current declaration.
	 */
	@SuppressWarnings("deprecation")
	private boolean puedoSalir() throws ExceptionMotor {
		boolean bok;

		FuncionesRenta interfazParaEjecutarFuncionesDelModelo = (FuncionesRenta) getMiMotor().getInterfazParaEjecutarFuncionesDelModelo();
		try {
			dec = interfazParaEjecutarFuncionesDelModelo.cualDeclaracion();
		} catch (Exception e) {
			AEATLogger.getLogger().fatal(e);
		}
		
		// Family returns skip validation entirely, matching accionAceptar, which also skips the
		// VA6 recalculation for them.
		if (dec == Declarantes.UnidadFamiliar) {
			return true;
		}
		// VA6 is validated with ValidacionesAnxB4.validaVA6 on a new validator built each call.
		if (getsSufijo().equalsIgnoreCase("VA6")) {
			ValidacionesAnxB4 validacionesAnxB4 = new ValidacionesAnxB4 (Aplicacion.getMotorReglas());
			bok = validacionesAnxB4.validaVA6();
			return bok;
		} else if (getsSufijo().equalsIgnoreCase("T756")) {
			// T756 is validated with ValidacionesN.validaNMaternidad, also on a fresh instance.
			ValidacionesN validacionesN = new ValidacionesN (Aplicacion.getMotorReglas());
			bok = validacionesN.validaNMaternidad();
			return bok;
		}
		// A suffix that is neither VA6 nor T756 passes without validation.
		return true;

	}

	/**
	 * Runs the suffix recalculation only when puedoSalir allows it: CalculosAnxBP4 for VA6,
	 * possibly updating the other person, and CalculosRenta.calculaLiquidacion for T756. Returns
	 * true after those steps, and false with nothing recalculated when validation fails.
	 */
	public boolean accionAceptar() throws ExceptionMotor {// ------------------------------------

		FuncionesRenta interfazParaEjecutarFuncionesDelModelo = (FuncionesRenta) getMiMotor().getInterfazParaEjecutarFuncionesDelModelo();

		if (puedoSalir()) {
			if (getsSufijo().equalsIgnoreCase("VA6")) {
				try {
					// dec is fetched again. A family return then leaves at once with true, without
					// recalculating.
					dec = interfazParaEjecutarFuncionesDelModelo.cualDeclaracion();
				} catch (Exception e) {
					AEATLogger.getLogger().fatal(e);
				}
				
				if (dec == Declarantes.UnidadFamiliar) { return true;}

				// Puts the engine on dec so that the recalculation and the VA6, HOMBRE_D and
				// HOMBRE_C reads below come from this declaration.
				interfazParaEjecutarFuncionesDelModelo.irDeclaracion(dec);
				
				// One CalculosAnxBP4 instance serves both this recalculation and the one for the
				// other person below.
				CalculosAnxBP4 calc2 = new CalculosAnxBP4 (Aplicacion.getMotorReglas());
				calc2.valenciaVA6(true);
				// The other-person step runs only when isBConyuge is true and HOMBRE_D differs
				// from HOMBRE_C, compared ignoring case.
				if (( FuncionesRenta.isBConyuge(Aplicacion.getMotorReglas())) && (!getMiMotor().obtenerPartidaString("HOMBRE_D").equalsIgnoreCase(getMiMotor().obtenerPartidaString("HOMBRE_C")))) {
					// VA6 is read after the recalculation above. Double.parseDouble throws
					// NumberFormatException for an empty or non-numeric entry, and this method
					// does not catch it.
					double VA6E = Double.parseDouble(getMiMotor().obtenerPartidaString("VA6"));
					int b = 255, b2;
					// A positive amount gives b2 = 254; zero or a negative amount gives 255.
					// Example: VA6 = 120.5 gives 254, so the other person's VA6 data is cleared
					// below; VA6 = 0 gives 255 and the data is left as it is.
					if (VA6E > 0) {
						b2 = 254;
					} else {
						b2 = 255;
					}
					// Switches to the other person: Declarante moves to Conyuge, and any other dec
					// moves to Declarante.
					if (dec == Declarantes.Declarante) {
						interfazParaEjecutarFuncionesDelModelo.irDeclaracion(Declarantes.Conyuge);
					} else {
						interfazParaEjecutarFuncionesDelModelo.irDeclaracion(Declarantes.Declarante);
					}
					// The state is written on the other person's declaration, because the engine
					// was switched just before.
					getMiMotor().establecerEstado("VA6", b2);
					if (b2 == 254) {
						// Resets the other person's twelve MESnVA6 and COTInVA6 entries to false
						// and 0 with state 255, and, for i up to 6, PERSONASnVA6 to 0. It then
						// clears MAYVA6 and ANUALVA6 and recalculates that person's VA6.
						for (int i= 1; i <=12; i++) {
							if (i <=6) {
								getMiMotor().establecerPartida("PERSONAS"+ i + "VA6", "0");
							}
							
							
							getMiMotor().establecerPartida("MES" + i+ "VA6", "false");
							getMiMotor().establecerEstado("MES" + i+ "VA6", 255);
							getMiMotor().establecerPartida("COTI" + i+ "VA6", "0");
							getMiMotor().establecerEstado("COTI" + i+ "VA6", 255);
						}
						getMiMotor().establecerPartida("MAYVA6", "false");
						getMiMotor().establecerPartida("ANUALVA6", "false");
						calc2.valenciaVA6(true);
					}
				}
				// Returns the engine to the original declaration whether or not the other-person
				// step ran, so later code finds it on dec.
				interfazParaEjecutarFuncionesDelModelo.irDeclaracion(dec);
			}
			// A separate if rather than else, but the two suffix tests cannot both match.
			if (getsSufijo().equalsIgnoreCase("T756")) {
				CalculosRenta calc1 = new CalculosRenta (
						Aplicacion.getMotorReglas());
				calc1.calculaLiquidacion();

			}
			return true;
		}
		return false;

	}// --------------------------------------------------------------------

	public void accionAyuda() {// --------------------------------------------
	}// --------------------------------------------------------------------------

	public void accionCalculadora() {// -------------------------------------
	}// -----------------------------------------------------------------------------

	/** Método llamado al pulsar el botón de Cancelar. */
	public void accionCancelar() throws ExceptionMotor {// ------------------------------------------
		// Puts back the starting values before disposing the dialog. No validation or
		// recalculation runs on this path.
		restaurarValoresIniciales();
		dispose();

	}// --------------------------------------------------------------------------------

	public void accionConsulta() {// ----------------------------------------------
	}// ------------------------------------------------------------------------------------

	public String devolucion() {// ------------------------------------------------
		return null;
	}// -------------------------------------------------------------------

	public void setParametro(String clave, Object valor) {// -------------------------
	}// --------------------------------------------------------------------------

	/**
	 * Adoption-path check for the DESCENDIENTES/HIJO record the engine is on. A VINCU of A always
	 * passes. B or D passes for Declarante, and C or E for Conyuge. For UnidadFamiliar the result
	 * of mirarTitularConDatos picks the pair: 1 accepts B or D, 2 accepts C or E, and any other
	 * value accepts only A.
	 */
	private static boolean condicionHabCasEst1(Declarantes decTemp, String fecha) {
		String vinculo;

		int hijosHD = 0;

		// getMiMotor is called here without an instance, so these static checks use the engine it
		// returns at call time, not any state of this dialog.
		FuncionesRenta interfazParaEjecutarFuncionesDelModelo = (FuncionesRenta) getMiMotor().getInterfazParaEjecutarFuncionesDelModelo();
		CalculosN calc2 = new CalculosN(Aplicacion.getMotorReglas());

		if (decTemp == Declarantes.UnidadFamiliar) {
			// Only family returns call mirarTitularConDatos and then switch to UnidadFamiliar
			// before VINCU is read. For other declarations hijosHD stays 0 and bUnidad is false.
			hijosHD = calc2.mirarTitularConDatos();
			interfazParaEjecutarFuncionesDelModelo.irDeclaracion(Declarantes.UnidadFamiliar);
		}

		vinculo = getMiMotor().obtenerPartidaString("VINCU");

		// Example: as Declarante, VINCU C is rejected and B accepted; as Conyuge it is the
		// reverse.
		boolean bDeclarante = ((decTemp == Declarantes.Declarante) && (vinculo.equals("B") || vinculo.equals("D")));
		boolean bConyuge = ((decTemp == Declarantes.Conyuge)&& (vinculo.equals("C") || vinculo.equals("E")));
		boolean bUnidad = ((decTemp == Declarantes.UnidadFamiliar)&& (((hijosHD == 1) && (vinculo.equals("B") || vinculo.equals("D"))) 
						|| ((hijosHD == 2)&& (vinculo.equals("C") || vinculo.equals("E")))));

		return (bDeclarante || bConyuge || bUnidad || vinculo.equals("A"));
	}

	/**
	 * Birth-date counterpart of condicionHabCasEst1, with the same relation rules plus rejection
	 * when OTRS equals 1.
	 */
	private static boolean condicionHabCasEst2(Declarantes decTemp, String fecha) {
		String vinculo, otrs;

		int hijosHD = 0;

		FuncionesRenta interfazParaEjecutarFuncionesDelModelo = (FuncionesRenta) getMiMotor().getInterfazParaEjecutarFuncionesDelModelo();
		CalculosN calc2 = new CalculosN(Aplicacion.getMotorReglas());

		if (decTemp == Declarantes.UnidadFamiliar) {
			hijosHD = calc2.mirarTitularConDatos();
			interfazParaEjecutarFuncionesDelModelo.irDeclaracion(Declarantes.UnidadFamiliar);
		}

		otrs = getMiMotor().obtenerPartidaString("OTRS");

		vinculo = getMiMotor().obtenerPartidaString("VINCU");

		boolean bDeclarante = ((decTemp == Declarantes.Declarante) && (vinculo.equals("B") || vinculo.equals("D")));
		boolean bConyuge = ((decTemp == Declarantes.Conyuge)&& (vinculo.equals("C") || vinculo.equals("E")));
		boolean bUnidad = ((decTemp == Declarantes.UnidadFamiliar)&& (((hijosHD == 1) && (vinculo.equals("B") || vinculo.equals("D")))
						|| ((hijosHD == 2)&& (vinculo.equals("C") || vinculo.equals("E")))));

		// The OTRS test is combined with AND, so it rejects even a child whose VINCU is A.
		return ((bDeclarante || bConyuge || bUnidad || vinculo.equals("A")) && !otrs
				.equals("1"));
	}

	/**
	 * VA6 check for the current record. The date test passes when entreFechas(fecha1, date,
	 * fecha2) returns 1, either for the birth date while the adoption date is empty or for the
	 * adoption date itself. OTRS must not be 1. Unlike the T756 checks, A is not accepted on its
	 * own: it needs Declarante or Conyuge, while UnidadFamiliar accepts any VINCU.
	 */
	private static boolean condicionHabCasVal(Declarantes decTemp,
			String fecha1, String fecha2) {
		String vinculo, fecha, fecha0, otrs;

		FuncionesRenta interfazParaEjecutarFuncionesDelModelo = (FuncionesRenta) getMiMotor().getInterfazParaEjecutarFuncionesDelModelo();

		vinculo = getMiMotor().obtenerPartidaString("VINCU");
		fecha = getMiMotor().obtenerPartidaString("FADOP");
		fecha0 = getMiMotor().obtenerPartidaString("FNAC");
		otrs = getMiMotor().obtenerPartidaString("OTRS");

		boolean bDeclarante = ((decTemp == Declarantes.Declarante) && (vinculo
				.equals("A") || vinculo.equals("B") || vinculo.equals("D")));
		boolean bConyuge = ((decTemp == Declarantes.Conyuge) && (vinculo
				.equals("A") || vinculo.equals("C") || vinculo.equals("E")));
		boolean bUnidad = (decTemp == Declarantes.UnidadFamiliar);

		// With FADOP filled, only its own entreFechas result counts and FNAC is ignored. With
		// FADOP empty, FNAC is tried first and the second entreFechas call receives FADOP as it
		// is.
		return (((fecha.equals("") && (interfazParaEjecutarFuncionesDelModelo.entreFechas(fecha1, fecha0, fecha2) == 1)) 
				|| (interfazParaEjecutarFuncionesDelModelo.entreFechas(fecha1, fecha, fecha2) == 1)) 
				&& !otrs.equals("1") && (bDeclarante || bConyuge || bUnidad));

	}

	/**
	 * Adoption-path check for the child stored under the suffix hijo (_H1 or _H2). It applies the
	 * relation rules of condicionHabCasEst1 to the suffixed VINCU and rejects the child when the
	 * suffixed R8000 entry parses as true. Boolean.parseBoolean gives true only for "true" in any
	 * letter case.
	 */
	private static boolean condicionCompruebaHijo1(Declarantes decTemp,
			String hijo) {
		String vinculo;

		FuncionesRenta interfazParaEjecutarFuncionesDelModelo = (FuncionesRenta) getMiMotor().getInterfazParaEjecutarFuncionesDelModelo();
		CalculosN calc2 = new CalculosN(Aplicacion.getMotorReglas());

		int hijosHD = 0;
		if (decTemp == Declarantes.UnidadFamiliar) {
			hijosHD = calc2.mirarTitularConDatos();
			interfazParaEjecutarFuncionesDelModelo.irDeclaracion(Declarantes.UnidadFamiliar);
		}

		vinculo = getMiMotor().obtenerPartidaString("VINCU" + hijo);
		// Example: with hijo _H1 the keys read are VINCU_H1 and R8000_H1.
		boolean bExcluido = Boolean.parseBoolean(getMiMotor().obtenerPartidaString("R8000" + hijo));

		boolean bDeclarante = ((decTemp == Declarantes.Declarante) && (vinculo
				.equals("B") || vinculo.equals("D")));
		boolean bConyuge = ((decTemp == Declarantes.Conyuge) && (vinculo
				.equals("C") || vinculo.equals("E")));
		// The family case depends on hijosHD, obtained above from mirarTitularConDatos before
		// switching to UnidadFamiliar.
		boolean bUnidad = ((decTemp == Declarantes.UnidadFamiliar) && 
				(((hijosHD == 1) && (vinculo.equals("B") || vinculo.equals("D"))) 
						|| ((hijosHD == 2)&& (vinculo.equals("C") || vinculo.equals("E")))));

		return ((bDeclarante || bConyuge || bUnidad || vinculo.equals("A")) && !bExcluido);

	}

	/**
	 * Birth-date counterpart of condicionCompruebaHijo1. It applies the same tests and also
	 * rejects the child when the suffixed OTRS entry equals 1.
	 */
	private static boolean condicionCompruebaHijo2(Declarantes decTemp,
			String hijo) {
		String vinculo, otrs;

		FuncionesRenta interfazParaEjecutarFuncionesDelModelo = (FuncionesRenta) getMiMotor().getInterfazParaEjecutarFuncionesDelModelo();
		CalculosN calc2 = new CalculosN(Aplicacion.getMotorReglas());

		int hijosHD = 0;
		if (decTemp == Declarantes.UnidadFamiliar) {
			hijosHD = calc2.mirarTitularConDatos();
			interfazParaEjecutarFuncionesDelModelo.irDeclaracion(Declarantes.UnidadFamiliar);

		}

		vinculo = getMiMotor().obtenerPartidaString("VINCU" + hijo);
		boolean bExcluido = Boolean.parseBoolean(getMiMotor().obtenerPartidaString("R8000" + hijo));

		// For example, with hijo _H2 it reads OTRS_H2 next to VINCU_H2 and R8000_H2.
		otrs = getMiMotor().obtenerPartidaString("OTRS" + hijo);

		boolean bDeclarante = ((decTemp == Declarantes.Declarante) && (vinculo.equals("B") || vinculo.equals("D")));
		boolean bConyuge = ((decTemp == Declarantes.Conyuge) && (vinculo.equals("C") || vinculo.equals("E")));
		boolean bUnidad = ((decTemp == Declarantes.UnidadFamiliar) && (((hijosHD == 1) && (vinculo.equals("B") || vinculo.equals("D"))) 
				|| ((hijosHD == 2)&& (vinculo.equals("C") || vinculo.equals("E")))));

		return ((bDeclarante || bConyuge || bUnidad || vinculo.equals("A")) 
				&& !bExcluido && !otrs.equals("1"));

	}

	/**
	 * VA6 check for the _H1 or _H2 child. It applies the date, OTRS and relation tests of
	 * condicionHabCasVal to the suffixed entries and adds the R8000 exclusion used by the T756
	 * child checks.
	 */
	private static boolean condicionCompruebaHijoVal(Declarantes decTemp,
			String fecha1, String fecha2, String hijo) {
		String vinculo, fecha, fecha0, otrs;
		boolean bExcluido;

		FuncionesRenta interfazParaEjecutarFuncionesDelModelo = (FuncionesRenta) getMiMotor().getInterfazParaEjecutarFuncionesDelModelo();
		vinculo = getMiMotor().obtenerPartidaString("VINCU" + hijo); 
		fecha = getMiMotor().obtenerPartidaString("FADOP" + hijo); 
		fecha0 = getMiMotor().obtenerPartidaString("FNAC" + hijo); 
		otrs = getMiMotor().obtenerPartidaString("OTRS" + hijo); 
		// Only the exact text "true", in any letter case, excludes the child; any other R8000
		// value lets it through.
		bExcluido = Boolean.parseBoolean(getMiMotor().obtenerPartidaString("R8000" + hijo));

		boolean bDeclarante = ((decTemp == Declarantes.Declarante) && (vinculo
				.equals("A") || vinculo.equals("B") || vinculo.equals("D")));
		boolean bConyuge = ((decTemp == Declarantes.Conyuge) && (vinculo
				.equals("A") || vinculo.equals("C") || vinculo.equals("E")));
		boolean bUnidad = (decTemp == Declarantes.UnidadFamiliar);

		// All four conditions must hold: a date inside the range, OTRS not 1, a relation accepted
		// for decTemp, and no R8000 exclusion.
		return ((((fecha.equals("")) && (interfazParaEjecutarFuncionesDelModelo.entreFechas(fecha1, fecha0, fecha2) == 1)) 
		|| (interfazParaEjecutarFuncionesDelModelo.entreFechas(fecha1, fecha, fecha2) == 1)) 
				&& (!otrs.equals("1")) && (bDeclarante || bConyuge || bUnidad) && (!bExcluido));
	}

}// [JDlgMaternidad]
