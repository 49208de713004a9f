/*
 * Moves the rows a user selects from imported tables into the declaration engine returned by
 * Aplicacion.getMotor(), with one ejecutaTraslado method for each kind of table. Most of these
 * methods walk a String[][] together with a parallel boolean[] of selected rows. They parse chosen
 * columns as numbers or codes, total or route them, and write the results as named entries with
 * partidaModificada or establecerPartida, often after adding a record or moving an engine table's
 * cursor so that the writes land on it. The helpers mDG, ctrDF, mAcc and fDF supply column maps,
 * flags and text utilities, and several methods leave state in mDG for later steps. Methods that
 * return an int start from -9 and usually end with trasOK() after their writes, or with
 * errorCatch() when an exception is caught; both codes depend on the transfer mode given to the
 * constructor.
 */
package es.selbezo.pare.comunDF;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.aplicacion.Constantes;
import es.selbezo.pare.cc14.Declarantes;
import es.selbezo.pare.re14.motor.FuncionesRentaComun;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

import java.io.Serializable;
import java.util.HashMap;

import org.w3c.dom.Document;

/**
 * Each instance is bound at construction to one declarant and one transfer mode. Every
 * ejecutaTraslado method reads those two fields to choose its target entries (suffix 0 or 1 in the
 * PP method, _D or _C in the identity methods) and the status code it returns.
 */
public class TrasladoComunDF implements Serializable {

	private static final long serialVersionUID = 7935787584648811843L;

	/**
	 * Controller that supplies the global data and the data access. It also supplies the transfer
	 * mode used for account formatting and for choosing the descendant tables, the PP key decision
	 * and the urban question answers, so it must be non-null when the constructor runs.
	 */
	private ControladorDF ctrDF;
	/**
	 * Global data shared with other steps. It holds column-name-to-index maps for the PP, UR, TI
	 * and DE tables, plus flags and maps that these methods update, such as the DM-done flag, RAOC
	 * and RAOCP amounts, full names by NIF and per-RefCat percentages.
	 */
	private DatosGlobalesDF mDG;
	/**
	 * Data access used here only to turn a community code into its name and a country code into
	 * its text.
	 */
	private InterfazAccesoDatosDF mAcc;
	/**
	 * Whose rows are being moved. It is compared with Declarantes.Declarante and
	 * Declarantes.Conyuge to pick target entries, and its getNombreUnico() is written as the owner
	 * on several records.
	 */
	private Declarantes mDeclaranteActual;
	/**
	 * Transfer mode. trasOK and errorCatch treat 1 and 2 as distinct modes, and any other value
	 * makes them return TRAS_ERROR_DESCONOCIDO.
	 */
	private int mModoTraslado;
	/**
	 * Helper for splitting names, turning null into empty text, finding the next free property
	 * column, and giving link letters and province names.
	 */
	private FuncionesDF fDF;
	/**
	 * Used for its redondea(value, 2) rounding of amounts in the PH, FIE and EAX methods.
	 */
	FuncionesRentaComun fr = null;

	/**
	 * Starting result of every int-returning method, written there as the literal -9. A method
	 * returns it unchanged when it finishes without reaching trasOK or errorCatch, as the CC, TI,
	 * DOM and DEX methods can.
	 */
	public static final int TRAS_SIN_TERMINAR = -9;
	/**
	 * Returned by trasOK for a mode other than 1 or 2, and by errorCatch for any mode other than
	 * 1.
	 */
	public static final int TRAS_ERROR_DESCONOCIDO = -99;
	/**
	 * Success codes are positive and error codes negative, one of each per mode.
	 */
	public static final int TRAS_OK_ESCRITORIO = 1;
	public static final int TRAS_OK_WEB = 2;
	public static final int TRAS_ERROR_ESCRITORIO = -1;
	public static final int TRAS_ERROR_WEB = -2;

	/**
	 * Reads the global data and data-access objects from the controller once and creates its own
	 * helper objects, so this instance keeps the references it saw at construction. vTipoTraspaso
	 * becomes mModoTraslado, which later selects the status codes.
	 */
	public TrasladoComunDF(ControladorDF vCtr, Declarantes vDeclarante,
			int vTipoTraspaso) throws Exception {
		ctrDF = vCtr;
		mDG = ctrDF.getDG();
		mAcc = vCtr.getAccesoDatos();
		mDeclaranteActual = vDeclarante;
		mModoTraslado = vTipoTraspaso;
		fDF = new FuncionesDF();
		fr = new FuncionesRentaComun();
	}

	/**
	 * Totals the amount columns 4 to 10 over the selected rows and writes seven engine entries
	 * from them. vSeleccion needs an entry for every row of vDatos: a shorter array throws inside
	 * the try and yields the error code, as does any selected cell that Double.valueOf cannot
	 * parse.
	 */
	public int ejecutaTrasladoRTA(String[][] vDatos, boolean[] vSeleccion) {

		// Stays -9 only if control never reaches trasOK or the catch, which cannot happen here;
		// the value is kept for the same pattern as the other methods.
		int vResultado = -9;
		int tIDII = 4;
		int tIDRE = 5;
		int tIEVA = 6;
		int tIEIC = 7;
		int tIEIR = 8;
		int tGSS = 9;
		int tGGRE = 10;
		double iIDII = 0;
		double iIDRE = 0;
		double iIEVA = 0;
		double iIEIC = 0;
		double iIEIR = 0;
		double iGSS = 0;
		double iGGRE = 0;

		try {

			for (int fila = 0; fila < vDatos.length; fila++) {

				if (vSeleccion[fila]) {

					// Only selected rows are parsed, so cells in unselected rows need not be
					// numeric.
					iIDII = iIDII + Double.valueOf(vDatos[fila][tIDII]);
					iIDRE = iIDRE + Double.valueOf(vDatos[fila][tIDRE]);
					iIEVA = iIEVA + Double.valueOf(vDatos[fila][tIEVA]);
					iIEIC = iIEIC + Double.valueOf(vDatos[fila][tIEIC]);
					iIEIR = iIEIR + Double.valueOf(vDatos[fila][tIEIR]);
					iGSS = iGSS + Double.valueOf(vDatos[fila][tGSS]);
					iGGRE = iGGRE + Double.valueOf(vDatos[fila][tGGRE]);

				}

			}

			// A new DLGTRABAJO record is added only when the table already holds at least one
			// record. With an empty table the entries are written without adding one.
			if (Aplicacion.getMotor().recordCount("DLGTRABAJO") > 0)
				Aplicacion.getMotor().anniadirRegistro("DLGTRABAJO");

			Aplicacion.getMotor().partidaModificada("IDII", iIDII);
			Aplicacion.getMotor().partidaModificada("IDRE", iIDRE);
			// IEVA is written net of the two adjustments, which are also written on their own. For
			// example IEVA 1000, IEIC 200 and IEIR 50 give 1000 - 200 + 50 = 850.
			Aplicacion.getMotor().partidaModificada("IEVA",
					(iIEVA - iIEIC + iIEIR));
			Aplicacion.getMotor().partidaModificada("IEIC", iIEIC);
			Aplicacion.getMotor().partidaModificada("IEIR", iIEIR);
			Aplicacion.getMotor().partidaModificada("GSS", iGSS);
			Aplicacion.getMotor().partidaModificada("GGRE", iGGRE);

			// The success code comes only after every write. A failure part way through leaves the
			// earlier writes in the engine and returns the error code.
			vResultado = trasOK();

		} catch (Exception e) {
			e.printStackTrace();
			vResultado = errorCatch();
		}

		return vResultado;
	}

	/**
	 * Adds the sum of column 6 over the selected rows to the GSS entry of the last DLGTRABAJO
	 * record. It creates that record first when the table is empty.
	 */
	public int ejecutaTrasladoRTD(String[][] vDatos, boolean[] vSeleccion) {
		int vResultado = -9;
		int tIEIC = 6;
		double iIEIC = 0;
		int tabla = -1;

		try {

			for (int fila = 0; fila < vDatos.length; fila++) {

				if (vSeleccion[fila]) {
					iIEIC = iIEIC + Double.parseDouble(vDatos[fila][tIEIC]);
				}
			}

			// The count comes back as a long and is narrowed to int only to test for zero.
			tabla = (int) (Aplicacion.getMotor().recordCount("DLGTRABAJO"));

			if (tabla == 0)
				Aplicacion.getMotor().anniadirRegistro("DLGTRABAJO");

			// Moves the cursor to the last record so that the read and the write of GSS below act
			// on the same record.
			Aplicacion.getMotor().moveLast("DLGTRABAJO");

			// The current GSS text must parse as a number; empty or non-numeric text throws, and
			// the method returns the error code. Example: GSS at 300 plus selected column-6 values
			// 40 and 60 leaves 400.
			double ieic = Double.valueOf(Aplicacion.getMotor()
					.obtenerPartidaString("GSS"))
					.doubleValue();

			Aplicacion.getMotor().partidaModificada("GSS", (ieic + iIEIC));

			vResultado = trasOK();

		} catch (Exception e) {
			e.printStackTrace();
			vResultado = errorCatch();
		}

		return vResultado;
	}

	/**
	 * Adds selected amounts from column 4 to existing entries chosen by the key in column 3. It
	 * runs only when the current declarant is Declarante or Conyuge; otherwise it returns -9
	 * without touching the engine.
	 */
	public int ejecutaTrasladoCC(String[][] vDatos, boolean[] vSeleccion) {
		int vResultado = -9;
		int t = 3;
		int t1 = 4;

		if (mDeclaranteActual.equals(Declarantes.Declarante)
				|| mDeclaranteActual.equals(Declarantes.Conyuge)) {

			try {

				for (int fila = 0; fila < vDatos.length; fila++) {

					if (vSeleccion[fila]) {

						// Key 762 targets IMPAR4, 880 targets IMPCT2, 881 targets IMPCT3 and 888
						// targets IMPCT8, all compared ignoring case. Any other key, 848 included,
						// leaves origen empty, so its amount is added nowhere.
						String clave = vDatos[fila][t];
						Double importe = Double.parseDouble(vDatos[fila][t1]);
						String origen = "";

						if (clave.equalsIgnoreCase("762"))
							origen = "IMPAR4";
						// Key 848 only sets the DECCL1 flag, and only when its amount is non-zero;
						// this method never clears that flag.
						if (clave.equalsIgnoreCase("848")) {
							if (importe != 0)
								Aplicacion.getMotor().partidaModificada("DECCL1",
										"true");
						}
						if (clave.equalsIgnoreCase("880"))
							origen = "IMPCT2";
						if (clave.equalsIgnoreCase("881"))
							origen = "IMPCT3";
						if (clave.equalsIgnoreCase("888"))
							origen = "IMPCT8";

						// The addition reads the engine's current text first, so several rows or
						// repeated calls with the same key accumulate. IMPCT2 at 100 plus rows of
						// 20 and 30 ends at 150, and an empty IMPCT2 text makes parseDouble throw,
						// which gives the error code.
						if (!"".equals(origen)) {

							Double valor = Double.parseDouble(Aplicacion
									.getMotor().obtenerPartidaString(origen));
							Aplicacion.getMotor().partidaModificada(origen,
									(valor + importe));
						}

					}

				}

				vResultado = trasOK();

			} catch (Exception e) {

				e.printStackTrace();
				vResultado = errorCatch();
			}

		}

		return vResultado;
	}

	/**
	 * Writes per-key amounts from column 2 into one of twelve COTInMATER entries and the column-3
	 * total into ABONOMATER. It then copies the annual and twelve monthly DF entries into their
	 * MATER counterparts and marks DM as moved in mDG.
	 */
	public int ejecutaTrasladoDM(String[][] vDatos, boolean[] vSeleccion)
			throws Exception {

		int vResultado = -9;
		int tC = 1;
		int tD = 2;
		int tE = 3;

		double valorDE = 0;
		double iValorE = 0;
		String sComunidad = "";
		String ori = "";

		try {

			for (int fila = 0; fila < vDatos.length; fila++) {

				if (vSeleccion[fila]) {

					String clave = vDatos[fila][tC];
					double dValorD = Double.parseDouble(vDatos[fila][tD]);
					iValorE = iValorE + Double.parseDouble(vDatos[fila][tE]);

					// The key is tested for the substrings "01" to "12" in that order, and the
					// first hit wins. A key holding several of them goes to the lowest: "0112"
					// selects COTI1MATER.
					if (clave.indexOf("01") != -1)
						ori = "COTI1MATER";
					else if (clave.indexOf("02") != -1)
						ori = "COTI2MATER";
					else if (clave.indexOf("03") != -1)
						ori = "COTI3MATER";
					else if (clave.indexOf("04") != -1)
						ori = "COTI4MATER";
					else if (clave.indexOf("05") != -1)
						ori = "COTI5MATER";
					else if (clave.indexOf("06") != -1)
						ori = "COTI6MATER";
					else if (clave.indexOf("07") != -1)
						ori = "COTI7MATER";
					else if (clave.indexOf("08") != -1)
						ori = "COTI8MATER";
					else if (clave.indexOf("09") != -1)
						ori = "COTI9MATER";
					else if (clave.indexOf("10") != -1)
						ori = "COTI10MATER";
					else if (clave.indexOf("11") != -1)
						ori = "COTI11MATER";
					else if (clave.indexOf("12") != -1)
						ori = "COTI12MATER";

					// A non-zero amount replaces the entry rather than adding to it, so two
					// selected rows with the same key leave only the later amount. A zero amount
					// writes nothing.
					if (dValorD != 0)
						Aplicacion.getMotor().partidaModificada(ori, dValorD);

				}

			}

			// ABONOMATER is written only when the column-3 total is non-zero, and it also replaces
			// the earlier value.
			if (iValorE != 0)
				Aplicacion.getMotor().partidaModificada("ABONOMATER", iValorE);

			// These copies run whatever was selected. After a successful call ANUALMATER and
			// MES1MATER to MES12MATER mirror ANUALDF and MES1DF to MES12DF.
			Aplicacion.getMotor().partidaModificada("ANUALMATER",
					Aplicacion.getMotor().obtenerPartidaString("ANUALDF"));

			for (int mes = 1; mes <= 12; mes++)
				Aplicacion.getMotor().partidaModificada("MES" + String.valueOf(mes) + "MATER", Aplicacion.getMotor().obtenerPartidaString("MES" + String.valueOf(mes) + "DF"));

			vResultado = trasOK();

		} catch (Exception e) {
			e.printStackTrace();
			// Returning here skips the flag below, so mDG records DM as moved only when every step
			// above succeeded.
			return errorCatch();
		}

		mDG.setYaSeHaTrasladadoDM(true);

		return vResultado;
	}

	/**
	 * Classifies each selected PP row by its Clave and Subclave cells and by the key the
	 * controller decides for it, and accumulates the amounts into a dozen totals. It writes them
	 * as DLGTRABAJO regime records, as entries with a declarant suffix, as PP2 and PP4 entries,
	 * and as one IRDISCAPACIDAD record per NIF in mDG's disability map.
	 */
	public int ejecutaTrasladoPP(String[][] vDatosPP, String[][] vDatosPPA,
			boolean[] vSeleccion) {

		int vResultado = -9;
		// Runs before the try block, so it happens even when the rows later fail to parse. The map
		// it works on is read back after the loop to build the disability records.
		mDG.reseteaMapaNifDiscapacitado();

		try {

			double iRGEA_RAP = 0;
			double iRGEA_RIP = 0;
			double iRAOC = 0;
			double iRAOCP = 0;
			double iRGEA = 0;

			double iDEP_IMP1MDEX = 0;
			double iDEP_IMP3MDEX = 0;

			double iIEIP1 = 0;
			double iIEIP2 = 0;
			double iIEIP3 = 0;
			double iIEIP4 = 0;
			double iPRIMAS = 0;

			String sREGIMEN = "";
			String sNIF = "";
			double iIMPCA1 = 0;
			double iIMPCA2 = 0;

			// Record whether any selected row had key 1 or 5 (bCLAVE1) or key 4 (bCLAVE4); mDG is
			// told about them once at the end.
			boolean bCLAVE1 = false;
			boolean bCLAVE4 = false;

			String sClave = "";
			String sSubclave = "";
			double iAporta = 0;

			for (int fila = 0; fila < vDatosPP.length; fila++) {

				if (vSeleccion[fila]) {

					// Column positions come from mDG by header name and are looked up again for
					// every selected row.
					int tA = mDG.getColumnasPP().get("Aportacion").intValue();
					int tC = mDG.getColumnasPP().get("Clave").intValue();
					int tS = mDG.getColumnasPP().get("Subclave").intValue();
					int tN = mDG.getColumnasPP().get("NIF").intValue();

					// Leo datos
					iAporta = Double.parseDouble(vDatosPP[fila][tA]);
					sClave = vDatosPP[fila][tC];
					sSubclave = vDatosPP[fila][tS];
					// sNIF is overwritten on every selected row, so the PP2 and PP4 entries
					// written later carry the NIF of the last selected row.
					sNIF = fDF.comprobarNIFnulo(vDatosPP[fila][tN]);

					// The controller decides the key from the whole row. Keys 1 and 5 set bCLAVE1
					// and key 4 sets bCLAVE4 whatever Clave and Subclave branch is taken below.
					String clave = ctrDF.decideClaveTrasladoPP(vDatosPP[fila]);

					if ("1".equals(clave))
						bCLAVE1 = true;
					else if ("5".equals(clave))
						bCLAVE1 = true;
					else if ("4".equals(clave))
						bCLAVE4 = true;

					// For Clave A, F and H with subclave 00, and J with 08, key 1 adds to
					// iRGEA_RAP, key 2 to iIMPCA1 and key 4 to iRAOC. Only F also sends key 5 to
					// iDEP_IMP1MDEX, and other keys add nothing.
					if ((sClave.equals("A")) && (sSubclave.equals("00"))) {

						if (clave.equals("1"))
							iRGEA_RAP = iRGEA_RAP + iAporta;
						else if (clave.equals("2"))
							iIMPCA1 = iIMPCA1 + iAporta;
						else if (clave.equals("4"))
							iRAOC = iRAOC + iAporta;

					} else if ((sClave.equals("F")) && (sSubclave.equals("00"))) {

						if (clave.equals("1"))
							iRGEA_RAP = iRGEA_RAP + iAporta;
						else if (clave.equals("2"))
							iIMPCA1 = iIMPCA1 + iAporta;
						else if (clave.equals("4"))
							iRAOC = iRAOC + iAporta;
						else if (clave.equals("5"))
							iDEP_IMP1MDEX = iDEP_IMP1MDEX + iAporta;

					} else if ((sClave.equals("H")) && (sSubclave.equals("00"))) {

						if (clave.equals("1"))
							iRGEA_RAP = iRGEA_RAP + iAporta;
						else if (clave.equals("2"))
							iIMPCA1 = iIMPCA1 + iAporta;
						else if (clave.equals("4"))
							iRAOC = iRAOC + iAporta;

					} else if ((sClave.equals("J")) && (sSubclave.equals("08"))) {

						if (clave.equals("1"))
							iRGEA_RAP = iRGEA_RAP + iAporta;
						else if (clave.equals("2"))
							iIMPCA1 = iIMPCA1 + iAporta;
						else if (clave.equals("4"))
							iRAOC = iRAOC + iAporta;

					} else if ((sClave.equals("K")) && (sSubclave.equals("00"))) {

						// K with 00 differs from the branches above only in sending key 1 to
						// iRGEA_RIP.
						if (clave.equals("1"))
							iRGEA_RIP = iRGEA_RIP + iAporta;
						else if (clave.equals("2"))
							iIMPCA1 = iIMPCA1 + iAporta;
						else if (clave.equals("4"))
							iRAOC = iRAOC + iAporta;

					} else if ((sClave.equals("C")) && (sSubclave.equals("01"))) {

						// For C with 01, G with any subclave and J with 09, each amount is counted
						// twice: once in an IEIP total per key and once in the matching per-key
						// total. G also sends key 5 to iIEIP3 and iDEP_IMP3MDEX. Example: a G row
						// with key 2 and 100 adds 100 to both iIEIP2 and iIMPCA2.
						if (clave.equals("1")) {
							iIEIP1 = iIEIP1 + iAporta;
							iRGEA = iRGEA + iAporta;
						} else if (clave.equals("2")) {
							iIEIP2 = iIEIP2 + iAporta;
							iIMPCA2 = iIMPCA2 + iAporta;
						} else if (clave.equals("4")) {
							iIEIP4 = iIEIP4 + iAporta;
							iRAOCP = iRAOCP + iAporta;
						}

					} else if ((sClave.equals("G"))) {

						if (clave.equals("1")) {
							iIEIP1 = iIEIP1 + iAporta;
							iRGEA = iRGEA + iAporta;
						} else if (clave.equals("2")) {
							iIEIP2 = iIEIP2 + iAporta;
							iIMPCA2 = iIMPCA2 + iAporta;
						} else if (clave.equals("4")) {
							iIEIP4 = iIEIP4 + iAporta;
							iRAOCP = iRAOCP + iAporta;
						} else if (clave.equals("5")) {
							iIEIP3 = iIEIP3 + iAporta;
							iDEP_IMP3MDEX = iDEP_IMP3MDEX + iAporta;
						}

					} else if ((sClave.equals("J")) && (sSubclave.equals("09"))) {

						if (clave.equals("1")) {
							iIEIP1 = iIEIP1 + iAporta;
							iRGEA = iRGEA + iAporta;
						} else if (clave.equals("2")) {
							iIEIP2 = iIEIP2 + iAporta;
							iIMPCA2 = iIMPCA2 + iAporta;
						} else if (clave.equals("4")) {
							iIEIP4 = iIEIP4 + iAporta;
							iRAOCP = iRAOCP + iAporta;
						}

					} else if ((sClave.equals("L")) && (sSubclave.equals("00"))) {

						// L with 00 adds to iPRIMAS whatever key the controller decided.
						iPRIMAS = iPRIMAS + iAporta;

					}

				}

			}

			String sTabla = "DLGTRABAJO";
			long iCuantos = 0;
			// The record count is taken once, before the regime blocks. When the table starts
			// empty, each block that runs adds its own record instead of reusing one that an
			// earlier block added.
			long tabla = Aplicacion.getMotor().recordCount("DLGTRABAJO");

			// The blocks run in the order 1, 2, 4, 3. Each writes REGIMEN and IEIP on the record
			// the cursor is left on: a new record if the table was empty, otherwise the first
			// record, or a new one when the first record's REGIMEN is already non-zero.
			if (iIEIP1 > 0) {

				// Voy al primer registro, anado registro en caso de ser
				// necesario
				if ((int) tabla == 0)
					Aplicacion.getMotor().anniadirRegistro(sTabla);
				else {

					Aplicacion.getMotor().moveFirst(sTabla);

					int regimen;
					try {
						// Prefixing "0" lets an empty REGIMEN parse as 0 without changing a
						// number's value: "" becomes "0", which is 0, and "2" becomes "02", which
						// is 2. Non-digit text falls back to 0 through the catch.
						regimen = Integer.parseInt("0"
								+ Aplicacion.getMotor().obtenerPartidaString(
										"REGIMEN"));
					} catch (Exception e) {
						regimen = 0;
					}

					if (regimen != 0)
						Aplicacion.getMotor().anniadirRegistro(sTabla);
				}

				Aplicacion.getMotor().partidaModificada("REGIMEN", "1");
				Aplicacion.getMotor().partidaModificada("IEIP", iIEIP1);

			}

			if (iIEIP2 > 0) {

				// Voy al primer registro, anado registro en caso de ser
				// necesario
				if ((int) tabla == 0)
					Aplicacion.getMotor().anniadirRegistro(sTabla);
				else {

					Aplicacion.getMotor().moveFirst(sTabla);

					int regimen;
					try {
						regimen = Integer.parseInt("0"
								+ Aplicacion.getMotor().obtenerPartidaString(
										"REGIMEN"));
					} catch (Exception e) {
						regimen = 0;
					}

					if (regimen != 0)
						Aplicacion.getMotor().anniadirRegistro(sTabla);

				}

				Aplicacion.getMotor().partidaModificada("REGIMEN", "2");
				Aplicacion.getMotor().partidaModificada("IEIP", iIEIP2);

			}

			if (iIEIP4 > 0) {

				// Voy al primer registro, anado registro en caso de ser
				// necesario
				if ((int) tabla == 0)
					Aplicacion.getMotor().anniadirRegistro(sTabla);
				else {

					Aplicacion.getMotor().moveFirst(sTabla);

					// Unlike the first two blocks there is no local catch here. Non-numeric
					// REGIMEN text reaches the outer catch, and the whole call returns the error
					// code after the writes already made.
					if (Integer.parseInt("0"
							+ Aplicacion.getMotor().obtenerPartidaString(
									"REGIMEN")) != 0)
						Aplicacion.getMotor().anniadirRegistro(sTabla);
				}

				Aplicacion.getMotor().partidaModificada("REGIMEN", "4");
				Aplicacion.getMotor().partidaModificada("IEIP", iIEIP4);

			}

			if (iIEIP3 > 0) {

				// Voy al primer registro, anado registro en caso de ser
				// necesario
				if ((int) tabla == 0)
					Aplicacion.getMotor().anniadirRegistro(sTabla);
				else {

					Aplicacion.getMotor().moveFirst(sTabla);

					if (Integer.parseInt("0"
							+ Aplicacion.getMotor().obtenerPartidaString(
									"REGIMEN")) != 0)
						Aplicacion.getMotor().anniadirRegistro(sTabla);
				}
				Aplicacion.getMotor().partidaModificada("REGIMEN", "3");
				Aplicacion.getMotor().partidaModificada("IEIP", iIEIP3);
			}

			// PRIMAS reacts to any non-zero total, negatives included. It writes onto the first
			// record without checking REGIMEN.
			if (iPRIMAS != 0) {
				// Voy al primer registro, anado registro en caso de ser
				// necesario
				if ((int) tabla == 0)
					Aplicacion.getMotor().anniadirRegistro(sTabla);
				else
					Aplicacion.getMotor().moveFirst(sTabla);

				Aplicacion.getMotor().partidaModificada("PRIMAS", iPRIMAS);

			}

			// Totals go to entries ending in 0 for Declarante and in 1 for Conyuge. Each is
			// written only when non-zero, so a zero total leaves the existing entry as it was.
			if (mDeclaranteActual.equals(Declarantes.Declarante)) {

				if (iRGEA_RAP != 0)
					Aplicacion.getMotor().partidaModificada("V01PP2ORGEA0",
							iRGEA_RAP);
				if (iRGEA_RIP != 0)
					Aplicacion.getMotor().partidaModificada("V01PP2DRGEA0",
							iRGEA_RIP);
				if (iRGEA != 0)
					Aplicacion.getMotor().partidaModificada("V01PP3RGEA0",
							iRGEA);

				if (iDEP_IMP1MDEX != 0)
					Aplicacion.getMotor().partidaModificada(
							"DEP_IMP1MDEX0", iDEP_IMP1MDEX);
				if (iDEP_IMP3MDEX != 0)
					Aplicacion.getMotor().partidaModificada(
							"DEP_IMP3MDEX0", iDEP_IMP3MDEX);

				// RAOC and RAOCP are stored in mDG for the other member of the couple: a
				// Declarante call stores them for Conyuge, and a Conyuge call stores them for
				// Declarante.
				if (iRAOC != 0)
					mDG.setRAOC(Declarantes.Conyuge, iRAOC);

				if (iRAOCP != 0)
					mDG.setRAOCP(Declarantes.Conyuge, iRAOCP);

				if (iPRIMAS != 0)
					Aplicacion.getMotor().partidaModificada("V01PP3DRGEA0",
							iPRIMAS);

			} else if (mDeclaranteActual.equals(Declarantes.Conyuge)) {

				if (iRGEA_RAP != 0)
					Aplicacion.getMotor().partidaModificada("V01PP2ORGEA1",
							iRGEA_RAP);
				if (iRGEA_RIP != 0)
					Aplicacion.getMotor().partidaModificada("V01PP2DRGEA1",
							iRGEA_RIP);
				if (iRGEA != 0)
					Aplicacion.getMotor().partidaModificada("V01PP3RGEA1",
							iRGEA);

				if (iDEP_IMP1MDEX != 0)
					Aplicacion.getMotor().partidaModificada(
							"DEP_IMP1MDEX1", iDEP_IMP1MDEX);
				if (iDEP_IMP3MDEX != 0)
					Aplicacion.getMotor().partidaModificada(
							"DEP_IMP3MDEX1", iDEP_IMP3MDEX);

				if (iRAOC != 0)
					mDG.setRAOC(Declarantes.Declarante, iRAOC);

				if (iRAOCP != 0)
					mDG.setRAOCP(Declarantes.Declarante, iRAOCP);
				if (iPRIMAS != 0)
					Aplicacion.getMotor().partidaModificada("V01PP3DRGEA1",
							iPRIMAS);

			}

			// PP2 has no cursor move of its own, so it lands on whatever record the engine is on.
			// PP4 is preceded by moveLast on IRDISCAPACIDAD, so it goes to that table's last
			// record; both carry the last selected NIF.
			if (iIMPCA1 != 0) {

				// casilla PP2
				Aplicacion.getMotor().partidaModificada("PP2", iIMPCA1);
				Aplicacion.getMotor().partidaModificada("VNIF", sNIF);

			}

			String tablaDisc = "IRDISCAPACIDAD";

			// casilla PP4
			if (iIMPCA2 != 0) {
				Aplicacion.getMotor().moveLast(tablaDisc);
				Aplicacion.getMotor().partidaModificada("PP4", iIMPCA2);
				Aplicacion.getMotor().partidaModificada("VNIF", sNIF);
			}

			// One IRDISCAPACIDAD record is added for each NIF key in mDG's disability map, with
			// the key as VNIF and the value, turned into text by string concatenation, as PP3. An
			// empty map adds nothing.
			Object[] sDiscapacitados = mDG.getMapaNifPPdiscapacitados()
					.keySet().toArray();

			if (sDiscapacitados != null && sDiscapacitados.length != 0) {

				for (int f = 0; f < sDiscapacitados.length; f++) {

					String sNif = (String) sDiscapacitados[f];
					Double dValor = mDG
							.getMapaNifPPdiscapacitados().get(sNif);

					Aplicacion.getMotor().anniadirRegistro(tablaDisc);
					Aplicacion.getMotor().partidaModificada("PP3", ""
							+ dValor);
					Aplicacion.getMotor().partidaModificada("VNIF", sNif);

				}

			}

			// The counter in mDG grows by one per call that saw key 1 or 5, however many rows had
			// it.
			if (bCLAVE1)
				mDG.incrementaCuantosDeclarantesHanTrasladadoClavesPP_1_5();

			if (bCLAVE4) {
				mDG.setAlgunPPtrasladadoConClave4(true);

			}

			// Reached only when every write above succeeded. Otherwise the catch returns the error
			// code, and the writes made so far stay in the engine.
			vResultado = trasOK();

		} catch (Exception e) {
			e.printStackTrace();
			vResultado = errorCatch();
		}

		return vResultado;

	}

	/**
	 * Writes two totals of the selected rows into a newly added B_B11 record: IMP1DB11 is the sum
	 * of columns 6 and 8, and IMP2DB11 the sum of columns 7 and 9. The record is added even when
	 * no row is selected, with both totals at 0.
	 */
	public int ejecutaTrasladoCB(String[][] vDatos, boolean[] vSeleccion) {
		int vResultado = -9;
		int m1 = 6;
		int m2 = 8;
		int m3 = 7;
		int m4 = 9;
		double i1 = 0;
		double i2 = 0;

		try {

			for (int fila = 0; fila < vDatos.length; fila++) {

				if (vSeleccion[fila]) {
					// Example: a row with 100 in column 6 and 20 in column 8 adds 120 to i1.
					i1 = i1 + Double.parseDouble(vDatos[fila][m1])
							+ Double.parseDouble(vDatos[fila][m2]);
					i2 = i2 + Double.parseDouble(vDatos[fila][m3])
							+ Double.parseDouble(vDatos[fila][m4]);
				}
			}

			Aplicacion.getMotor().anniadirRegistro("B_B11");
			Aplicacion.getMotor().partidaModificada("IMP1DB11", i1);
			Aplicacion.getMotor().partidaModificada("IMP2DB11", i2);

			vResultado = trasOK();

		} catch (Exception e) {
			e.printStackTrace();
			vResultado = errorCatch();
		}

		return vResultado;
	}

	/**
	 * Routes each selected DN row's amount in column 7 into a holder entry chosen by its type in
	 * column 4, and into a community entry chosen by the code in column 6 and the rate in column
	 * 5, adding to what the engine already holds. Type C rows also store a holder name and add to
	 * PPROA0, and they bump CONTAIMINUS once per call.
	 */
	public int ejecutaTrasladoDN(String[][] vDatos, boolean[] vSeleccion)
			throws Exception {

		int vResultado = -9;

		int tTipo = 4;
		int tCuantia = 5;
		int tCodigo = 6;
		int tImporte = 7;
		int tObservacion = 9;

		// ca is the current declarant's community code from mDG. When it is null or empty, CA
		// becomes "**", which lets every community code below match.
		String ca = mDG.getCA(mDeclaranteActual.toInt());

		String oriFinal = "";
		String oriTit = "";
		String titular = "";
		boolean hayPP_T = false;
		String CA = ca;

		// comunidad stays "0" for the whole call, so the type C entries are always APORC1PPROE0,
		// PPTIT0 and PPROA0.
		String comunidad = "0";

		if (null == ca || ca.equals(""))
			CA = "**";

		try {

			for (int fila = 0; fila < vDatos.length; fila++) {

				if (vSeleccion[fila]) {

					oriFinal = "";
					oriTit = "";
					titular = "";

					// Columns 5 and 7 must parse for every selected row. Column 9 may be null, and
					// both observation flags then read as no match.
					Double cuantia = Double.parseDouble(vDatos[fila][tCuantia]);
					String clave = vDatos[fila][tCodigo];

					String tNecesidad = vDatos[fila][tTipo];
					double dImporte = Double.parseDouble(vDatos[fila][tImporte]);
					String observacion = vDatos[fila][tObservacion];
					boolean bObservacion = ((observacion != null && observacion
							.toUpperCase().indexOf("CULTURAL") != -1));
					boolean bObservacion2 = ((observacion != null && observacion
							.toUpperCase().indexOf("I+D+I") != -1));

					// Type C rows use only the holder entry. Rows of type A, B or empty get holder
					// entry IMP1MDCD, IMPMICD1 or RET1MDCD and may also get a community entry; any
					// other type writes nothing.
					if (tNecesidad.equalsIgnoreCase("C")) {

						oriTit = "APORC1PPROE" + comunidad;
						titular = "PPTIT" + comunidad;
						hayPP_T = true;
					}

					else if ("A".equalsIgnoreCase(tNecesidad)
							|| "B".equalsIgnoreCase(tNecesidad)
							|| "".equalsIgnoreCase(tNecesidad)) {

						if ("B".equalsIgnoreCase(tNecesidad))
							oriTit = "IMPMICD1";
						else if ("A".equalsIgnoreCase(tNecesidad))
							oriTit = "IMP1MDCD";
						else if ("".equalsIgnoreCase(tNecesidad))
							oriTit = "RET1MDCD";

						// Each community code matches only when the declarant's community is
						// unknown ("**") or equal to that code. Rates are compared as exact
						// doubles: code 05 at 10.0 goes to IMPCAN1, at 20.0 to IMPCAN2, and at any
						// other rate to no community entry.
						if ("03".equalsIgnoreCase(clave)
								&& ("**".equalsIgnoreCase(CA)
										|| clave.equalsIgnoreCase(CA) || clave
										.equalsIgnoreCase(ca))) {
							oriFinal = "IMPPA8";
						} else if ("05".equalsIgnoreCase(clave)
								&& ("**".equalsIgnoreCase(CA)
										|| clave.equalsIgnoreCase(CA) || clave
										.equalsIgnoreCase(ca))) {
							if (cuantia == 10.0)
								oriFinal = "IMPCAN1";
							else if (cuantia == 20.0)
								oriFinal = "IMPCAN2";

						} else if ("06".equalsIgnoreCase(clave)
								&& ("**".equalsIgnoreCase(CA)
										|| clave.equalsIgnoreCase(CA) || clave
										.equalsIgnoreCase(ca))) {
							if (cuantia == 15.0)
								oriFinal = "IMP1CANT4";
							else if (cuantia == 12.0)
								oriFinal = "IMP2CANT4";

						} else if ("07".equalsIgnoreCase(clave)
								&& ("**".equalsIgnoreCase(CA)
										|| clave.equalsIgnoreCase(CA) || clave
										.equalsIgnoreCase(ca))) {
							if (cuantia == 15.0)
								oriFinal = "IMPCM7";
							else if (cuantia == 12.0)
								oriFinal = "IMPCM9";

						} else if ("08".equalsIgnoreCase(clave)
								&& ("**".equalsIgnoreCase(CA)
										|| clave.equalsIgnoreCase(CA) || clave
										.equalsIgnoreCase(ca))) {

							if (bObservacion)
								oriFinal = "IMPCL3";
							else if (bObservacion2)
								oriFinal = "IMPCL31";

						} else if ("17".equalsIgnoreCase(clave)
								&& ("**".equalsIgnoreCase(CA)
										|| clave.equalsIgnoreCase(CA) || clave
										.equalsIgnoreCase(ca))) {

							if (cuantia == 5.0)
								oriFinal = "IMPVA19";
							else if (cuantia == 10.0)
								oriFinal = "IMPVA21";
							else if (cuantia == 20.0)
								oriFinal = "IMPVA17";

						} else if ("13".equalsIgnoreCase(clave)
								&& ("**".equalsIgnoreCase(CA)
										|| clave.equalsIgnoreCase(CA) || clave
										.equalsIgnoreCase(ca))) {

							// Code 13 clears oriTit, so such a row adds only to IMPMU2 and not to
							// the holder entry for its type.
							oriFinal = "IMPMU2";
							oriTit = "";

						}

					}

					// Both additions read the current engine value first, so an empty or
					// non-numeric entry makes parseDouble throw and the call returns the error
					// code. Example: IMP1MDCD at 50 plus a row of 25 leaves 75.
					if (oriTit.length() > 0) {
						double dTermino = Double.parseDouble(Aplicacion
								.getMotor().obtenerPartidaString(oriTit));
						Aplicacion.getMotor().partidaModificada(oriTit,
								dImporte + dTermino);

						if (titular.length() > 0) {
							double dTermino2 = Double.parseDouble(Aplicacion
									.getMotor().obtenerPartidaString(
											"PPROA" + comunidad));
							Aplicacion.getMotor().partidaModificada(
									"PPROA" + comunidad, dImporte + dTermino2);
							// The stored holder name has each capital O with acute accent replaced
							// by a plain O.
							Aplicacion
									.getMotor()
									.partidaModificada(
											titular,
											mDeclaranteActual.getNombreUnico()
													.replaceAll("\u00d3", "O"));
						}

					}

					if (oriFinal.length() > 0) {

						double dTermino = Double.parseDouble(Aplicacion
								.getMotor().obtenerPartidaString(oriFinal));

						Aplicacion.getMotor().partidaModificada(oriFinal,
								dImporte + dTermino);

					}

				}

			}

			// CONTAIMINUS must already hold an integer. It grows by one per call with any type C
			// row, however many such rows there were.
			if (hayPP_T) {

				Integer i = Integer.parseInt(Aplicacion.getMotor()
						.obtenerPartidaString("CONTAIMINUS"));
				i++;
				Aplicacion.getMotor()
						.partidaModificada("CONTAIMINUS", i.intValue());

			}

			vResultado = trasOK();

		} catch (Exception e) {
			e.printStackTrace();
			vResultado = errorCatch();
		}

		return vResultado;
	}

	/**
	 * Writes the sum of column 8 minus the sum of column 9 over the selected rows into a new B_B14
	 * record. Column 9 cells that do not parse count as 0, while column 8 must be numeric.
	 * Example: rows (500, 100) and (300, "x") give 800 - 100 = 700.
	 */
	public int ejecutaTrasladoLT(String[][] vDatos, boolean[] vSeleccion) {
		int vResultado = -9;
		int m1 = 8;
		int m2 = 9;
		double i1 = 0;
		double i2 = 0;
		double iMult = 0;

		try {

			for (int fila = 0; fila < vDatos.length; fila++) {

				if (vSeleccion[fila]) {
					i1 = i1 + Double.parseDouble(vDatos[fila][m1]);

					try {
						i2 = i2 + Double.parseDouble(vDatos[fila][m2]);
					} catch (NumberFormatException e) {
						i2 = i2 + 0;
					}
				}
			}

			iMult = i1 - i2;

			Aplicacion.getMotor().anniadirRegistro("B_B14");
			Aplicacion.getMotor().partidaModificada("IMP1DB14", iMult);

			vResultado = trasOK();

		} catch (Exception e) {
			e.printStackTrace();
			vResultado = errorCatch();
		}

		return vResultado;
	}

	/**
	 * Turns each selected UR row into engine entries. It decodes the row's codes and amounts, then
	 * decides from the copy mark, the declarant, the urban question answer and the use code which
	 * kinds of data to write. The results go into property columns 1 to 8 and into INMUEBLES,
	 * ARRENDAMIENTO and INMAFECTO records.
	 */
	public int ejecutaTrasladoUR(String[][] vDatos, boolean[] vSeleccion) {

		int vResultado = -9;

		try {

			for (int fila = 0; fila < vDatos.length; fila++) {

				if (vSeleccion[fila]) {

					// Leo valores
					String refCat = vDatos[fila][mDG.getColumnasUR()
							.get("RefCat").intValue()];
					String revisado = vDatos[fila][mDG
							.getColumnasUR().get("Revisado").intValue()];
					String marcaUso = vDatos[fila][mDG
							.getColumnasUR().get("MarcaUso").intValue()];

					// Numeric cells fall back to 0 when they fail to parse, so one bad amount does
					// not stop the row. Text cells such as ClaseBien, CodDer, Uso, Copiar and
					// Habitual have methods called on them, so they must not be null.
					int dias;
					try {
						dias = Integer.parseInt(vDatos[fila][mDG
								.getColumnasUR().get("Dias").intValue()]);
					} catch (Exception e) {
						dias = 0;
					}

					double dPorcParticip;
					try {
						dPorcParticip = Double.parseDouble(vDatos[fila][mDG
								.getColumnasUR().get("PorcParticip").intValue()]);
					} catch (Exception e) {
						dPorcParticip = 0;
					}

					double dValor;
					try {
						dValor = Double.parseDouble(vDatos[fila][mDG
								.getColumnasUR().get("Valor").intValue()]);
					} catch (Exception e) {
						dValor = 0;
					}

					String situacion = vDatos[fila][mDG
							.getColumnasUR().get("Situacion").intValue()];
					String clasebien = vDatos[fila][mDG
							.getColumnasUR().get("ClaseBien").intValue()];
					// Copiar, Habitual and Porcf count as yes when they contain an S anywhere.
					// Copiar and Porcf are case-sensitive, while Habitual is upper-cased first.
					boolean copiar = vDatos[fila][mDG
							.getColumnasUR().get("Copiar").intValue()]
							.indexOf("S") != -1;

					// ClaseBien UR gives nature 1 and RU gives 2, ignoring case; any other class
					// leaves natur empty.
					String natur = "";
					if (clasebien.equalsIgnoreCase("UR"))
						natur = "1";
					else if (clasebien.equalsIgnoreCase("RU"))
						natur = "2";

					String codDer = vDatos[fila][mDG
							.getColumnasUR().get("CodDer").intValue()];
					String codigo = "";
					boolean derechoPleno = false;

					// CodDer PR and US are full rights with codes 1 and 2. CA, DS and NP share
					// code 4 and are not full, and anything else leaves codigo empty and
					// derechoPleno false.
					if (codDer.equalsIgnoreCase("PR")) {
						codigo = "1";
						derechoPleno = true;
					} else if (codDer.equalsIgnoreCase("US")) {
						codigo = "2";
						derechoPleno = true;
					} else if (codDer.equalsIgnoreCase("CA")
							|| codDer.equalsIgnoreCase("DS")
							|| codDer.equalsIgnoreCase("NP")) {
						codigo = "4";
						derechoPleno = false;
					}

					double porcDisp;
					try {
						porcDisp = Double.parseDouble(vDatos[fila][mDG
								.getColumnasUR().get("PorcDisp").intValue()]);
					} catch (Exception e) {
						porcDisp = 0;
					}

					double pc;
					try {
						pc = Double.parseDouble(vDatos[fila][mDG
								.getColumnasUR().get("PorcPc").intValue()]);
					} catch (Exception e) {
						pc = 0;
					}

					double usuf;
					try {
						usuf = Double.parseDouble(vDatos[fila][mDG
								.getColumnasUR().get("PorcUsu").intValue()]);
					} catch (Exception e) {
						usuf = 0;
					}

					String uso = vDatos[fila][mDG.getColumnasUR()
							.get("Uso").intValue()];

					// The use code is grouped four ways: 2, 3, 5 (comp235); 1, 4, 6 (comp146); 7,
					// 8 (comp78); and 1, 3 (comp13). Uses 1 and 3 therefore belong to two groups
					// each.
					boolean comp235 = uso.equalsIgnoreCase("2")
							|| uso.equalsIgnoreCase("3")
							|| uso.equalsIgnoreCase("5");
					boolean comp146 = uso.equalsIgnoreCase("1")
							|| uso.equalsIgnoreCase("4")
							|| uso.equalsIgnoreCase("6");
					boolean comp78 = uso.equalsIgnoreCase("7")
							|| uso.equalsIgnoreCase("8");
					boolean comp13 = uso.equalsIgnoreCase("1")
							|| uso.equalsIgnoreCase("3");

					boolean habitual = vDatos[fila][mDG
							.getColumnasUR().get("Habitual").intValue()]
							.toUpperCase().indexOf("S") != -1;

					String v02tip = vDatos[fila][mDG
							.getColumnasUR().get("V02tip").intValue()];
					boolean porcf = vDatos[fila][mDG
							.getColumnasUR().get("Porcf").intValue()]
							.indexOf("S") != -1;

					double v02ii;
					try {
						v02ii = Double.parseDouble(vDatos[fila][mDG
								.getColumnasUR().get("V02ii").intValue()]);
					} catch (Exception e) {
						v02ii = 0;
					}

					double v02in;
					try {
						v02in = Double.parseDouble(vDatos[fila][mDG
								.getColumnasUR().get("V02in").intValue()]);
					} catch (Exception e) {
						v02in = 0;
					}

					double v02gea;
					try {
						v02gea = Double.parseDouble(vDatos[fila][mDG
								.getColumnasUR().get("V02gea").intValue()]);
					} catch (Exception e) {
						v02gea = 0;
					}

					double v02og;
					try {
						v02og = Double.parseDouble(vDatos[fila][mDG
								.getColumnasUR().get("V02og").intValue()]);
					} catch (Exception e) {
						v02og = 0;
					}

					double v02rir;
					try {
						v02rir = Double.parseDouble(vDatos[fila][mDG
								.getColumnasUR().get("V02rir").intValue()]);
					} catch (Exception e) {
						v02rir = 0;
					}

					double v02ret;
					try {
						v02ret = Double.parseDouble(vDatos[fila][mDG
								.getColumnasUR().get("V02ret").intValue()]);
					} catch (Exception e) {
						v02ret = 0;
					}

					double v02rmf;
					try {
						v02rmf = Double.parseDouble(vDatos[fila][mDG
								.getColumnasUR().get("V02rmf").intValue()]);
					} catch (Exception e) {
						v02rmf = 0;
					}

					// These flags start false for every row. Several can be set at once, and each
					// set flag adds its own block of writes below.
					boolean noCopHabitual = false;
					boolean copHabitual = false;
					boolean noCopInmueble = false;
					boolean copInmueble = false;
					boolean noCopValor = false;
					boolean copValor = false;
					boolean noCopArrendamiento = false;
					boolean copArrendamiento = false;
					boolean noCopAfecto = false;
					boolean noViveInmueble = false;
					boolean noViveHabitual = false;

					double dPorc = 0.0;

					// bViviendo is true only when the controller has an urban question for this
					// declarant and its answer is true.
					boolean bViviendo = ctrDF.getTienePreguntaUrbana(Integer
							.valueOf(mDeclaranteActual.toInt()))
							&& ctrDF.getRespuestaUrbana(Integer
									.valueOf(mDeclaranteActual.toInt()));

					// Decide que datos del inmueble se trasladan
					if (copiar
							&& mDeclaranteActual.equals(Declarantes.Declarante)) {
						// A copied row is taken only for Declarante; for Conyuge it sets no flag
						// and writes nothing. Habitual sets copHabitual, and a full right sets
						// copInmueble, plus copValor for uses 2, 3, 5 and copArrendamiento for
						// uses 1, 3.
						if (habitual)
							copHabitual = true;

						if (derechoPleno) {
							copInmueble = true;

							if (comp235)
								copValor = true;

							if (comp13)
								copArrendamiento = true;
						}
					} else if (!copiar && bViviendo) {
						// Not copied, with bViviendo true: uses outside 1 to 6 become noCopAfecto
						// only for 7 or 8. Uses 1 to 6 with a full right set noCopInmueble, and
						// noCopValor and noCopArrendamiento follow the same use groups as the
						// copied branch.
						if (habitual)
							noCopHabitual = true;

						if (!comp146 && !comp235) {
							if (comp78)
								noCopAfecto = true;
						} else if (derechoPleno) {
							noCopInmueble = true;

							if (comp235)
								noCopValor = true;

							if (comp13)
								noCopArrendamiento = true;
						}
					} else if (!copiar && !bViviendo) {

						// Neither copied nor bViviendo: marcaUso H sends the row to the property
						// columns through noViveHabitual. Otherwise a full right adds an INMUEBLES
						// record through noViveInmueble.
						if ("H".equals(marcaUso))
							noViveHabitual = true;
						else {
							noViveHabitual = false;

							if (derechoPleno)
								noViveInmueble = true;
						}

					}

					if (noCopHabitual) {

						// The next free column index comes from fDF for this declarant. Indices
						// outside 1 to 8 skip the row's column writes without any error.
						int nColumna = fDF.dameIndiceSiguienteInmueble(mDeclaranteActual);

						if (0 < nColumna && nColumna <= 8) {

							if (derechoPleno) {
								// For a full right the percentage is pc for PR or usuf for US,
								// unless both are 0, in which case it is the participation
								// percentage. Example: PR with pc 60 gives 60, and PR with pc 0,
								// usuf 0 and participation 50 gives 50. A right that is not full
								// always uses the participation percentage.
								if (pc == 0.0 && usuf == 0.0)
									dPorc = dPorcParticip;
								else if (codDer.equalsIgnoreCase("PR"))
									dPorc = pc;
								else if (codDer.equalsIgnoreCase("US"))
									dPorc = usuf;
							} else
								dPorc = dPorcParticip;

							String indice = "" + nColumna;

							// Each column value is written first to its DLG entry and then copied
							// to the plain entry. The plain PORD is read back from PORDnDLG, so
							// the DLG write has to come first.
							Aplicacion.getMotor().partidaModificada(
									"ZT" + indice + "DLG", codigo);

							// Code 4 rights get no percentage in either entry.
							if (!"4".equals(codigo))
								Aplicacion.getMotor().partidaModificada(
										"PORD" + indice + "DLG", dPorc);

							// Situations 1 to 4 write the situation. Only 1 and 2 also carry
							// RefCat, written with establecerPartida rather than
							// partidaModificada.
							if ("1".equals(situacion) || "2".equals(situacion)
									|| "3".equals(situacion)
									|| "4".equals(situacion)) {
								Aplicacion.getMotor().partidaModificada(
										"SIT" + indice + "DLG", situacion);
								if ("1".equals(situacion) || "2".equals(situacion))
									Aplicacion.getMotor().establecerPartida(
											"RFC" + indice + "DLG", refCat);
							}

							Aplicacion.getMotor().partidaModificada(
									"ZT" + indice, codigo);

							if (!"4".equals(codigo))
								Aplicacion.getMotor().partidaModificada(
										"PORD" + indice,
										(Aplicacion.getMotor().obtenerPartidaString(
												"PORD" + indice + "DLG")));

							if ("1".equals(situacion) || "2".equals(situacion)
									|| "3".equals(situacion)
									|| "4".equals(situacion)) {
								Aplicacion.getMotor().partidaModificada(
										"SIT" + indice, situacion);
								if ("1".equals(situacion) || "2".equals(situacion))
									Aplicacion.getMotor().establecerPartida(
											"RFC" + indice, refCat);
							}

							// Only Declarante records the percentage per RefCat in mDG's map;
							// Conyuge rows leave the map untouched.
							if (mDeclaranteActual
									.equals(Declarantes.Declarante)) {
								mDG.getMapaPorcentajesVivHab(mDeclaranteActual)
										.put(refCat, dPorc);
							}

							// PORCnDLG is put in state 255 for codes 1 and 2 when the civil-status
							// line is "2" or the family map has key 20.
							if (("1".equals(codigo) || "2".equals(codigo))
									&& ("2".equals(mDG.getEstadoCivilLineaDG()) || ctrDF
											.getMapaUnidadFamiliar().containsKey(
													20)))
								Aplicacion.getMotor().establecerEstado(
										"PORC" + indice + "DLG", 255);

						} // Fin 8 inmuebles max informados para la declaracion

					}

					if (noViveHabitual) {

						int nColumna = fDF.dameIndiceSiguienteInmueble(mDeclaranteActual);

						if (0 < nColumna && nColumna <= 8) {

							// Rows that are not lived in always use the participation percentage,
							// whatever the right.
							dPorc = dPorcParticip;

							String indice = "" + nColumna;

							Aplicacion.getMotor().partidaModificada(
									"ZT" + indice + "DLG", codigo);
							if (!"4".equals(codigo))
								Aplicacion.getMotor().partidaModificada(
										"PORD" + indice + "DLG", dPorc);

							if ("1".equals(situacion) || "2".equals(situacion)
									|| "3".equals(situacion)
									|| "4".equals(situacion)) {
								Aplicacion.getMotor().partidaModificada(
										"SIT" + indice + "DLG", situacion);
								if ("1".equals(situacion) || "2".equals(situacion))
									Aplicacion.getMotor().establecerPartida(
											"RFC" + indice + "DLG", refCat);
							}

							Aplicacion.getMotor().partidaModificada(
									"ZT" + indice, codigo);
							if (!"4".equals(codigo))
								Aplicacion.getMotor().partidaModificada(
										"PORD" + indice,
										(Aplicacion.getMotor().obtenerPartidaString(
												"PORD" + indice + "DLG")));

							if ("1".equals(situacion) || "2".equals(situacion)
									|| "3".equals(situacion)
									|| "4".equals(situacion)) {
								Aplicacion.getMotor().partidaModificada(
										"SIT" + indice, situacion);
								if ("1".equals(situacion) || "2".equals(situacion))
									Aplicacion.getMotor().establecerPartida(
											"RFC" + indice, refCat);
							}

							if (mDeclaranteActual
									.equals(Declarantes.Declarante)) {
								mDG.getMapaPorcentajesVivHab(mDeclaranteActual)
										.put(refCat, dPorc);
							}

							if (("1".equals(codigo) || "2".equals(codigo))
									&& ("2".equals(mDG.getEstadoCivilLineaDG()) || ctrDF
											.getMapaUnidadFamiliar().containsKey(
													20)))
								Aplicacion.getMotor().establecerEstado(
										"PORC" + indice + "DLG", 255);

						} // Fin 8 inmuebles max informados para la declaracion

					}

					// This branch adds one INMUEBLES record and, when needed, an ARRENDAMIENTO
					// record after it. noCopArrendamiento requires a full right, which also sets
					// noCopInmueble, so the nested check is always reached when it is set.
					if (noCopInmueble || noCopValor) {

						Aplicacion.getMotor().anniadirRegistro("INMUEBLES");

						if (noCopInmueble) {

							Aplicacion.getMotor().partidaModificada("TIT_C",
									mDeclaranteActual.getNombreUnico());

							// PR puts pc in PCDLG with 0 usufruct, and US puts usuf in USUFCDLG
							// with 0 in PCDLG. Other codes leave both as the new record has them.
							if (codDer.equalsIgnoreCase("PR")) {
								Aplicacion.getMotor().partidaModificada("PCDLG",
										pc);
								Aplicacion.getMotor().partidaModificada(
										"USUFCDLG", 0);
							} else if (codDer.equalsIgnoreCase("US")) {
								Aplicacion.getMotor().partidaModificada("PCDLG",
										0);
								Aplicacion.getMotor().partidaModificada(
										"USUFCDLG", usuf);
							}

							Aplicacion.getMotor().partidaModificada("USODLG", uso);
							Aplicacion.getMotor().partidaModificada("NATDLG",
									natur);

							if ("1".equals(situacion) || "2".equals(situacion)
									|| "3".equals(situacion)
									|| "4".equals(situacion)) {
								Aplicacion.getMotor().partidaModificada("CLDLG",
										situacion);
								if ("1".equals(situacion) || "2".equals(situacion))
									Aplicacion.getMotor().establecerPartida(
											"RCDLG", refCat);
							}

						}

						if (noCopValor) {

							Aplicacion.getMotor().partidaModificada("V01VC",
									dValor);

							// Revisado S gives 1, N gives -1 and anything else 0, ignoring case.
							int nRev = 0;

							if (revisado.equalsIgnoreCase("S"))
								nRev = 1;
							else if (revisado.equalsIgnoreCase("N"))
								nRev = -1;

							Aplicacion.getMotor().partidaModificada("V01R", nRev);
							Aplicacion.getMotor().partidaModificada("V01D", dias);

							// V01PC and V01USUFC copy PCDLG and USUFCDLG from the same record. The
							// block above has just written those values, because noCopValor
							// implies noCopInmueble.
							Aplicacion.getMotor().partidaModificada("V01PC",
									Aplicacion.getMotor().obtenerPartidaString(
											"PCDLG"));
							Aplicacion.getMotor().partidaModificada("V01USUFC",
									Aplicacion.getMotor().obtenerPartidaString(
											"USUFCDLG"));

							// V01MULTI and V01PCD are set only when PorcDisp is positive.
							if (porcDisp > 0) {
								Aplicacion.getMotor().partidaModificada(
										"V01MULTI", 1);
								Aplicacion.getMotor().partidaModificada(
										"V01PCD", porcDisp);
							}

						}

						if (noCopArrendamiento) {
							Aplicacion.getMotor().anniadirRegistro("ARRENDAMIENTO");

							Aplicacion.getMotor().partidaModificada("V02TIP", v02tip);

							// PORCF is set to 1 only when Porcf contains S; otherwise it keeps
							// whatever the new record holds.
							if (porcf)
								Aplicacion.getMotor().partidaModificada("PORCF",
										1);

							Aplicacion.getMotor().partidaModificada("V02II", v02ii);
							Aplicacion.getMotor().partidaModificada("V02IN", v02in);
							Aplicacion.getMotor().partidaModificada("V02GEA",
									v02gea);
							Aplicacion.getMotor().partidaModificada("V02OG", v02og);
							Aplicacion.getMotor().partidaModificada("V02RIR", v02rir);
							Aplicacion.getMotor().partidaModificada("V02RET", v02ret);
							Aplicacion.getMotor().partidaModificada("V02RMF", v02rmf);
						}

					}

					// A full right that is not lived in gets an INMUEBLES record built from the
					// participation percentage for the right held, with use fixed at "2", V01MULTI
					// set to -1 and V01PCD put in state 254.
					if (noViveInmueble) {

						Aplicacion.getMotor().anniadirRegistro("INMUEBLES");
						Aplicacion.getMotor().partidaModificada("TIT_C",
								mDeclaranteActual.getNombreUnico());

						if (codDer.equalsIgnoreCase("PR")) {
							Aplicacion.getMotor().partidaModificada("PCDLG",
									dPorcParticip);
							Aplicacion.getMotor().partidaModificada("USUFCDLG",
									0);
						} else if (codDer.equalsIgnoreCase("US")) {
							Aplicacion.getMotor().partidaModificada("PCDLG", 0);
							Aplicacion.getMotor().partidaModificada("USUFCDLG",
									dPorcParticip);
						}

						Aplicacion.getMotor().partidaModificada("USODLG", "2");
						Aplicacion.getMotor().partidaModificada("NATDLG", natur);

						if ("1".equals(situacion) || "2".equals(situacion)
								|| "3".equals(situacion) || "4".equals(situacion)) {
							Aplicacion.getMotor().partidaModificada("CLDLG",
									situacion);
							if ("1".equals(situacion) || "2".equals(situacion))
								Aplicacion.getMotor().establecerPartida("RCDLG",
										refCat);
						}

						Aplicacion.getMotor().partidaModificada("V01PC",
								(Aplicacion.getMotor()
										.obtenerPartidaString("PCDLG")));
						Aplicacion
								.getMotor()
								.partidaModificada(
										"V01USUFC",
										Aplicacion.getMotor().obtenerPartidaString(
												"USUFCDLG"));

						Aplicacion.getMotor().partidaModificada("V01MULTI", -1);
						Aplicacion.getMotor().establecerEstado("V01PCD", 254);

						Aplicacion.getMotor().partidaModificada("V01VC", dValor);

						int nRev = 0;

						if (revisado.equalsIgnoreCase("S"))
							nRev = 1;
						else if (revisado.equalsIgnoreCase("N"))
							nRev = -1;

						Aplicacion.getMotor().partidaModificada("V01R", nRev);
						Aplicacion.getMotor().partidaModificada("V01D", dias);

					}

					if (noCopAfecto) {

						Aplicacion.getMotor().anniadirRegistro("INMAFECTO");

						// INDICE_GENERAL must hold an integer. It is incremented and stored as the
						// new record's INDICE_D and back as INDICE_GENERAL, so "3" becomes 4 in
						// both; empty text throws and the call returns the error code.
						int lIndice = Integer.parseInt(Aplicacion.getMotor().obtenerPartidaString("INDICE_GENERAL"));

						lIndice++;

						Aplicacion.getMotor().establecerPartida("INDICE_D",
								"" + lIndice);
						Aplicacion.getMotor().establecerPartida(
								"INDICE_GENERAL", "" + lIndice);

						Aplicacion.getMotor().establecerPartida("TITD",
								mDeclaranteActual.getNombreUnico());

						Aplicacion.getMotor().establecerPartida("PCDDLG", pc);

						if ("1".equals(situacion) || "2".equals(situacion)
								|| "3".equals(situacion) || "4".equals(situacion)) {
							Aplicacion.getMotor().partidaModificada("CLDDLG",
									situacion);
							if ("1".equals(situacion) || "2".equals(situacion))
								Aplicacion.getMotor().establecerPartida("RCDDLG",
										refCat);
						}

						Aplicacion.getMotor().establecerPartida("PCD", pc);
						Aplicacion.getMotor().establecerPartida("USUFDDLG",
								usuf);
						Aplicacion.getMotor().establecerPartida("USUFD", usuf);

						if ("1".equals(situacion) || "2".equals(situacion)
								|| "3".equals(situacion) || "4".equals(situacion)) {
							Aplicacion.getMotor().partidaModificada("CLD",
									situacion);
							if ("1".equals(situacion) || "2".equals(situacion))
								Aplicacion.getMotor().establecerPartida("RCD",
										refCat);
						}

						// Use 7 sets nature 1 and use 8 sets nature 2 on both entries. This branch
						// is only reached for those two uses.
						if (uso.equalsIgnoreCase("7")) {
							Aplicacion.getMotor().establecerPartida("NATDDLG",
									"1");
							Aplicacion.getMotor().establecerPartida("NATD", "1");
						} else if (uso.equalsIgnoreCase("8")) {
							Aplicacion.getMotor().establecerPartida("NATDDLG",
									"2");
							Aplicacion.getMotor().establecerPartida("NATD", "2");
						}

					}

					// Copied rows add an INMUEBLES record marked with BCOPIAR_C 1. They store pc
					// and usuf directly instead of the per-right choice made in the other
					// branches.
					if (copInmueble || copValor) {

						Aplicacion.getMotor().anniadirRegistro("INMUEBLES");

						Aplicacion.getMotor().partidaModificada("BCOPIAR_C", 1);

						if (copInmueble) {

							Aplicacion.getMotor().partidaModificada("TIT_C",
									mDeclaranteActual.getNombreUnico());
							Aplicacion.getMotor().partidaModificada("PCDLG",
									pc);
							Aplicacion.getMotor().partidaModificada("USUFCDLG",
									usuf);

							Aplicacion.getMotor().partidaModificada("USODLG", uso);

							Aplicacion.getMotor().partidaModificada("NATDLG",
									natur);

							if ("1".equals(situacion) || "2".equals(situacion)
									|| "3".equals(situacion)
									|| "4".equals(situacion)) {
								Aplicacion.getMotor().partidaModificada("CLDLG",
										situacion);
								if ("1".equals(situacion) || "2".equals(situacion))
									Aplicacion.getMotor().establecerPartida(
											"RCDLG", refCat);
							}

						}

						if (copValor) {

							Aplicacion.getMotor().partidaModificada("V01VC",
									dValor);

							int nRev = 0;

							if (revisado.equalsIgnoreCase("S"))
								nRev = 1;
							else if (revisado.equalsIgnoreCase("N"))
								nRev = -1;

							Aplicacion.getMotor().partidaModificada("V01R", nRev);
							Aplicacion.getMotor().partidaModificada("V01D", dias);

							Aplicacion.getMotor()
									.partidaModificada(
											"V01PC",
											Aplicacion
													.getMotor()
													.obtenerPartidaString("PCDLG"));
							Aplicacion
									.getMotor()
									.partidaModificada(
											"V01USUFC",
											Aplicacion.getMotor()
													.obtenerPartidaString(
															"USUFCDLG"));

							if (porcDisp > 0) {
								Aplicacion.getMotor().partidaModificada("V01MULTI",
										1);
								Aplicacion.getMotor().partidaModificada("V01PCD",
										porcDisp);
							}

						}

						if (copArrendamiento) {
							Aplicacion.getMotor().anniadirRegistro("ARRENDAMIENTO");

							Aplicacion.getMotor().partidaModificada("V02TIP", v02tip);

							if (porcf)
								Aplicacion.getMotor().partidaModificada("PORCF",
										1);

							Aplicacion.getMotor().partidaModificada("V02II", v02ii);
							Aplicacion.getMotor().partidaModificada("V02IN", v02in);

							Aplicacion.getMotor().partidaModificada("V02GEB",
									v02gea);

							Aplicacion.getMotor().partidaModificada("V02OG", v02og);
							Aplicacion.getMotor().partidaModificada("V02RIR", v02rir);
							Aplicacion.getMotor().partidaModificada("V02RET", v02ret);
							Aplicacion.getMotor().partidaModificada("V02RMF", v02rmf);
						}

					}

					if (copHabitual) {

						int nColumna = fDF.dameIndiceSiguienteInmueble(mDeclaranteActual);

						if (0 < nColumna && nColumna <= 8) {

							if (derechoPleno) {
								if (pc == 0.0 && usuf == 0.0)
									dPorc = dPorcParticip;
								else if (codDer.equalsIgnoreCase("PR"))
									dPorc = pc;
								else if (codDer.equalsIgnoreCase("US"))
									dPorc = usuf;
							} else
								dPorc = dPorcParticip;

							String indice = "" + nColumna;

							// Copied habitual rows write PORC as well as PORD for each column,
							// then copy both from their DLG entries.
							if (!"4".equals(codigo)) {
								Aplicacion.getMotor().partidaModificada(
										"PORD" + indice + "DLG", dPorc);
								Aplicacion.getMotor().partidaModificada(
										"PORC" + indice + "DLG", dPorc);
							}

							Aplicacion.getMotor().partidaModificada(
									"ZT" + indice + "DLG", codigo);

							if ("1".equals(situacion) || "2".equals(situacion)
									|| "3".equals(situacion)
									|| "4".equals(situacion)) {
								Aplicacion.getMotor().partidaModificada(
										"SIT" + indice + "DLG", situacion);
								if ("1".equals(situacion) || "2".equals(situacion))
									Aplicacion.getMotor().establecerPartida(
											"RFC" + indice + "DLG", refCat);
							}

							if (!"4".equals(codigo)) {
								Aplicacion.getMotor().partidaModificada(
										"PORD" + indice,
										Aplicacion.getMotor().obtenerPartidaString(
												"PORD" + indice + "DLG"));
								Aplicacion.getMotor().partidaModificada(
										"PORC" + indice,
										Aplicacion.getMotor().obtenerPartidaString(
												"PORC" + indice + "DLG"));
							}

							Aplicacion.getMotor().partidaModificada(
									"ZT" + indice, codigo);

							if ("1".equals(situacion) || "2".equals(situacion)
									|| "3".equals(situacion)
									|| "4".equals(situacion)) {
								Aplicacion.getMotor().partidaModificada(
										"SIT" + indice, situacion);
								if ("1".equals(situacion) || "2".equals(situacion))
									Aplicacion.getMotor().establecerPartida(
											"RFC" + indice, refCat);
							}

							if (("1".equals(codigo) || "2".equals(codigo))
									&& ("2".equals(mDG.getEstadoCivilLineaDG()) || ctrDF
											.getMapaUnidadFamiliar().containsKey(
													20)))
								Aplicacion.getMotor().establecerEstado(
										"PORC" + indice + "DLG", 255);

						} // Fin 8 inmuebles max informados para la declaracion

					}

				}

			}

			vResultado = trasOK();

		} catch (Exception e) {
			e.printStackTrace();
			vResultado = errorCatch();
		}

		return vResultado;

	}

	/**
	 * Totals the selected rows by subtype. Rows whose subtype contains ADQUI add their column-12
	 * total to BASE1, while CONST and REHAB rows add columns 6 to 8 to CON1 and REHB1. Rows the
	 * user has not edited are first completed in place, so the caller's vDatos sees the new
	 * subtype, date, total and percentage.
	 */
	public int ejecutaTrasladoPH(String[][] vDatos, boolean[] vSeleccion)
			throws ExceptionMotor {
		int vResultado = -9;
		int tTipo = 3;
		int tA = 6;
		int tB = 7;
		int tC = 8;
		int tST = 9; // Subtipo
		int tF = 10; // Fecha
		int tPH = 11;
		int tT = 12; // Total
		double iA = 0;
		double iB = 0;
		double iC = 0;
		double dTotal = 0;
		double dConstruccion = 0;
		double dRehabilitacion = 0;
		String ni = "";
		String fecha = "";
		double dPorcPH = 0.0;

		try {

			for (int fila = 0; fila < vDatos.length; fila++) {

				if (vSeleccion[fila]) {

					boolean bCustomModificado = false;

					// The controller's colour code tells whether the row was edited: any value
					// other than 1 counts as edited. Edited rows keep their own subtype, date,
					// total and percentage.
					if (ctrDF.dameColorRegistro(vDatos[fila], "PH") != 1) {
						bCustomModificado = true;
					}

					// Completa subtipo, fecha, total y porcentaje del registro
					if (!bCustomModificado) {
						vDatos[fila][tST] = "ADQUI";
						vDatos[fila][tF] = mDG
								.getFechaAdquisicionViVHab(mDeclaranteActual);

						// The total is the sum of columns 6, 7 and 8, stored as text: 100, 20 and
						// 5 give "125.0".
						vDatos[fila][tT] = String.valueOf(Double.parseDouble(vDatos[fila][tA])
								+ Double.parseDouble(vDatos[fila][tB])
								+ Double.parseDouble(vDatos[fila][tC]));
						// The percentage starts empty and is filled from the TI table: row 0 for
						// Declarante, and row 1 for Conyuge only when mDG reports a spouse line.
						// Otherwise it stays empty.
						vDatos[fila][tPH] = "";

						if (null != mDG.getTablaTIdeclarante()) {

							if (mDeclaranteActual
									.equals(Declarantes.Declarante)) {
								vDatos[fila][tPH] = mDG.getTablaTIdeclarante()[0][(
										mDG.getColumnasTI()
												.get("PorcPH")).intValue()];

							} else if (mDeclaranteActual
									.equals(Declarantes.Conyuge)) {

								if (mDG.hayLineaConyuge())
									vDatos[fila][tPH] = mDG
											.getTablaTIdeclarante()[1][(
											mDG.getColumnasTI()
													.get("PorcPH")).intValue()];

							}

						}

					}

					iA = Double.parseDouble(vDatos[fila][tA]);
					iB = Double.parseDouble(vDatos[fila][tB]);
					iC = Double.parseDouble(vDatos[fila][tC]);

					ni = vDatos[fila][tTipo];

					String subtipo = vDatos[fila][tST];

					// ADQUI is tested before CONST and REHAB on the upper-cased subtype, so a
					// subtype holding more than one of these words counts once, under the first
					// match.
					if ((subtipo.toUpperCase().indexOf("ADQUI") != -1)) {

						dTotal = dTotal
								+ (Double.parseDouble(vDatos[fila][tT]));

						fecha = vDatos[fila][tF];

						// The acquisition percentage cell must parse as a number; an empty one
						// throws and the call returns the error code. fecha and dPorcPH keep the
						// values of the last acquisition row.
						dPorcPH = Double.parseDouble(vDatos[fila][tPH]);

					} else if ((subtipo.toUpperCase().indexOf("CONST") != -1)) {

						// Each construction or rehabilitation row's sum passes through fr.redondea
						// with 2 before it is added.
						dConstruccion = dConstruccion
								+ fr.redondea(iA + iB + iC, 2);

					} else if ((subtipo.toUpperCase().indexOf("REHAB") != -1)) {

						dRehabilitacion = dRehabilitacion
								+ fr.redondea(iA + iB + iC, 2);

					}

				}

			}

			// Llevo el resultado a las casillas finales

			if ((dTotal > 0)) {

				Aplicacion.getMotor().partidaModificada("BASE1", dTotal);
				Aplicacion.getMotor().partidaModificada("VFA1", fecha);

				// VNI1 and TPC1 are written only when the table has exactly one row, counting
				// unselected rows, and that row has a non-empty type. TPC1 is then taken from row
				// 0 and skipped when it is 0.
				if (vDatos.length == 1 && !"".equals(ni)) {
					Aplicacion.getMotor().partidaModificada("VNI1", ni);

					dPorcPH = Double.parseDouble(vDatos[0][tPH]);

					if (dPorcPH != 0)
						Aplicacion.getMotor().partidaModificada("TPC1", dPorcPH);

				}

			}

			if ((dConstruccion > 0)) {
				Aplicacion.getMotor().partidaModificada("CON1", dConstruccion);
			}

			if ((dRehabilitacion > 0)) {
				Aplicacion.getMotor().partidaModificada("REHB1", dRehabilitacion);
			}

			vResultado = trasOK();

		} catch (Exception e) {
			e.printStackTrace();
			vResultado = errorCatch();
		}

		return vResultado;
	}

	/**
	 * Writes three totals of the selected rows (columns 4, 6 and 7) into a new B_B16 record. Rows
	 * with both column 4 and column 5 non-zero also feed two reduction totals, written to RSEG1
	 * and RED21.
	 */
	public int ejecutaTrasladoSG(String[][] vDatos, boolean[] vSeleccion) {
		int vResultado = -9;

		int t1 = 4;
		int t2 = 5;
		int t3 = 6;
		int t4 = 7;
		double iA = 0;
		double iB = 0;
		double dImporte = 0;
		double t1X = 0;
		double t2X = 0;

		double dReduccion = 0.0;
		double dRed21 = 0.0;

		try {

			for (int fila = 0; fila < vDatos.length; fila++) {

				if (vSeleccion[fila]) {

					t1X = Double.parseDouble(vDatos[fila][t1]);
					t2X = Double.parseDouble(vDatos[fila][t2]);

					dImporte = dImporte + t1X;
					iA = iA + Double.parseDouble(vDatos[fila][t3]);
					iB = iB + Double.parseDouble(vDatos[fila][t4]);

					// Example: column 4 at 300, column 5 at 40 and column 7 at 100 add 200 to
					// dReduccion and 40 to dRed21. A row with 0 in column 4 or column 5 adds
					// nothing to either.
					if (t1X != 0 && t2X != 0) {
						// Subtracts this row's own column-7 value.
						dReduccion = dReduccion + (t1X - Double.parseDouble(vDatos[fila][t4]));
						dRed21 = dRed21 + t2X;
					}

				}

			}

			Aplicacion.getMotor().anniadirRegistro("B_B16");
			Aplicacion.getMotor().partidaModificada("IMP1DB16", dImporte);
			Aplicacion.getMotor().partidaModificada("IMP2DB16", iA);
			Aplicacion.getMotor().partidaModificada("IMP3DB16", iB);

			// Both reduction entries are written together when either total is non-zero, so one of
			// them can be written as 0.
			if (dReduccion != 0 || dRed21 != 0) {

				Aplicacion.getMotor().partidaModificada("RSEG1", dReduccion);
				Aplicacion.getMotor().partidaModificada("RED21", dRed21);

			}

			vResultado = trasOK();

		} catch (Exception e) {
			e.printStackTrace();
			vResultado = errorCatch();
		}

		return vResultado;
	}

	/**
	 * Groups the selected rows by the prefix of the key in column 5 and adds one record per group
	 * found: B_B21, B_B22, B_B23, B_B24, and up to two B_B25 records, of type 1 and type 2.
	 * Columns 7, 8 and 9 must be numeric, while column 10 falls back to 0.
	 */
	public int ejecutaTrasladoREG(String[][] vDatos, boolean[] vSeleccion) {
		int vResultado = -9;
		int tClave = 5;

		int t1 = 7;
		int t2 = 8;
		int t3 = 9;
		int t4 = 10;

		double iA = 0;
		double iB = 0;
		double iC = 0;
		double iD = 0;

		double iAt21 = 0;
		double iBt21 = 0;
		double iCt21 = 0;
		double iDt21 = 0;

		double iAt22 = 0;
		double iBt22 = 0;
		double iCt22 = 0;
		double iDt22 = 0;

		double iAt23 = 0;
		double iBt23 = 0;
		double iCt23 = 0;

		double iAt24 = 0;
		double iBt24 = 0;
		double iCt24 = 0;

		double iAB25a = 0;
		double iBB25a = 0;
		double iCB25a = 0;
		double iDB25a = 0;
		double iEB25a = 0;

		double iAB25b = 0;
		double iBB25b = 0;
		double iDB25b = 0;
		double iEB25b = 0;
		double iFB25b = 0;

		int tipoDB25a = 0;
		int tipoDB25b = 0;

		String clave = "";

		boolean bB21 = false;
		boolean bB22 = false;
		boolean bB23 = false;
		boolean bB24 = false;
		boolean bB25a = false;
		boolean bB25b = false;

		try {

			for (int fila = 0; fila < vDatos.length; fila++) {

				if (vSeleccion[fila]) {

					clave = vDatos[fila][tClave];
					iA = Double.parseDouble(vDatos[fila][t1]);
					iB = Double.parseDouble(vDatos[fila][t2]);
					iC = Double.parseDouble(vDatos[fila][t3]);
					try {
						iD = Double.parseDouble(vDatos[fila][t4]);
					} catch (NumberFormatException e) {
						iD = 0;
					}

					// Prefixes are tested in this order. Keys with none of the listed prefixes are
					// ignored.
					if (clave.startsWith("C01")) {

						bB23 = true;
						iAt23 = iAt23 + iA;
						iBt23 = iBt23 + iB;
						iCt23 = iCt23 + iC;

					} else if (clave.startsWith("C02")) {

						bB24 = true;
						iAt24 = iAt24 + iA;
						iBt24 = iBt24 + iB;
						iCt24 = iCt24 + iC;

					} else if (clave.startsWith("C03")) {

						bB22 = true;
						iAt22 = iAt22 + iA;
						iDt22 = iDt22 + iD;
						iBt22 = iBt22 + iB;
						iCt22 = iCt22 + iC;

					} else if (clave.startsWith("C04") || clave.startsWith("C07")) {

						// C04 and C07 rows share the B_B21 totals.
						bB21 = true;
						iAt21 = iAt21 + iA;
						iDt21 = iDt21 + iD;
						iBt21 = iBt21 + iB;
						iCt21 = iCt21 + iC;

					} else if (clave.startsWith("C06") || clave.startsWith("C12")
							|| clave.startsWith("D01") || clave.startsWith("D02")
							|| clave.startsWith("D03") || clave.startsWith("D05")
							|| clave.startsWith("D06")) {

						// Type 1 of B_B25 collects C06, C12, D01 to D03, D05 and D06, and its
						// fourth amount is fixed at 0.
						bB25a = true;
						iAB25a = iAB25a + iA;
						iDB25a = iDB25a + iD;
						iBB25a = iBB25a + iB;
						tipoDB25a = 1;
						iCB25a = iCB25a + iC;
						iEB25a = 0;

					} else if (clave.startsWith("D04")) {

						bB25b = true;
						iAB25b = iAB25b + iA;
						iDB25b = iDB25b + iD;
						iBB25b = iBB25b + iB;
						tipoDB25b = 2;
						iFB25b = 0;
						// For D04 the fourth amount is recomputed from the running total rather
						// than summed row by row. Rows with 1000 and then 500 in column 7 leave
						// 0.24 times 1500, which is 360.
						iEB25b = 0.24 * iAB25b;

					}

				}

			}

			if (bB21) {

				// B_B21 and B_B22 write column 10 as their second amount and columns 8 and 9 as
				// third and fourth. B_B23 and B_B24 write columns 7, 8 and 9 in order.
				Aplicacion.getMotor().anniadirRegistro("B_B21");
				Aplicacion.getMotor().partidaModificada("IMP1DB21", iAt21);
				Aplicacion.getMotor().partidaModificada("IMP2DB21", iDt21);
				Aplicacion.getMotor().partidaModificada("IMP3DB21", iBt21);
				Aplicacion.getMotor().partidaModificada("IMP4DB21", iCt21);

			}

			if (bB22) {

				Aplicacion.getMotor().anniadirRegistro("B_B22");
				Aplicacion.getMotor().partidaModificada("IMP1DB22", iAt22);
				Aplicacion.getMotor().partidaModificada("IMP2DB22", iDt22);
				Aplicacion.getMotor().partidaModificada("IMP3DB22", iBt22);
				Aplicacion.getMotor().partidaModificada("IMP4DB22", iCt22);

			}

			if (bB23) {

				Aplicacion.getMotor().anniadirRegistro("B_B23");
				Aplicacion.getMotor().partidaModificada("IMP1DB23", iAt23);
				Aplicacion.getMotor().partidaModificada("IMP2DB23", iBt23);
				Aplicacion.getMotor().partidaModificada("IMP3DB23", iCt23);

			}

			if (bB24) {

				Aplicacion.getMotor().anniadirRegistro("B_B24");
				Aplicacion.getMotor().partidaModificada("IMP1DB24", iAt24);
				Aplicacion.getMotor().partidaModificada("IMP2DB24", iBt24);
				Aplicacion.getMotor().partidaModificada("IMP3DB24", iCt24);

			}

			if (bB25a) {

				Aplicacion.getMotor().anniadirRegistro("B_B25");
				Aplicacion.getMotor().partidaModificada("TIPDB25", tipoDB25a);
				Aplicacion.getMotor().partidaModificada("IMP1DB25", iAB25a);
				Aplicacion.getMotor().partidaModificada("IMP2DB25", iDB25a);
				Aplicacion.getMotor().partidaModificada("IMP3DB25", iBB25a);
				Aplicacion.getMotor().partidaModificada("IMP4DB25", iEB25a);
				Aplicacion.getMotor().partidaModificada("IMP5DB25", iCB25a);

			}

			// The type 2 group adds its own B_B25 record after the type 1 record, so one call can
			// create both.
			if (bB25b) {

				Aplicacion.getMotor().anniadirRegistro("B_B25");
				Aplicacion.getMotor().partidaModificada("TIPDB25", tipoDB25b);
				Aplicacion.getMotor().partidaModificada("IMP1DB25", iAB25b);
				Aplicacion.getMotor().partidaModificada("IMP2DB25", iDB25b);
				Aplicacion.getMotor().partidaModificada("IMP3DB25", iBB25b);
				Aplicacion.getMotor().partidaModificada("IMP4DB25", iEB25b);
				Aplicacion.getMotor().partidaModificada("IMP5DB25", iFB25b);

			}

			vResultado = trasOK();

		} catch (Exception e) {
			e.printStackTrace();
			vResultado = errorCatch();
		}

		return vResultado;
	}

	/**
	 * Splits the selected rows by column 8: rows marked V, ignoring case, go to a new type 1 B_B25
	 * record, and all others to a new B_B15 record. Each record gets the sum of column 6 less the
	 * sum of column 9, plus the sum of column 7; column 9 cells that do not parse count as 0.
	 */
	public int ejecutaTrasladoRI(String[][] vDatos, boolean[] vSeleccion) {
		int vResultado = -9;

		int t1 = 6;
		int t2 = 7;
		int tT = 8;
		int t3 = 9;

		double iAt = 0;
		double iBt = 0;
		double iBt3 = 0;

		double iT1 = 0;
		double iT2 = 0;
		double iT3 = 0;

		boolean bNV = false;
		boolean bV = false;

		try {

			for (int fila = 0; fila < vDatos.length; fila++) {

				if (vSeleccion[fila]) {

					if (vDatos[fila][tT].toString().equalsIgnoreCase("V")) {

						iAt = iAt + Double.parseDouble(vDatos[fila][t1]);
						iBt = iBt + Double.parseDouble(vDatos[fila][t2]);

						try {
							iBt3 = iBt3 + Double.parseDouble(vDatos[fila][t3]);
						} catch (NumberFormatException e) {
							iBt3 = iBt3 + 0;
						}

						bV = true;

					} else {

						iT1 = iT1 + Double.parseDouble(vDatos[fila][t1]);
						iT2 = iT2 + Double.parseDouble(vDatos[fila][t2]);

						try {
							iT3 = iT3 + Double.parseDouble(vDatos[fila][t3]);
						} catch (NumberFormatException e) {
							iT3 = iT3 + 0;
						}

						bNV = true;

					}

				}

			}

			// Example: rows that are not V with column 6 at 400 and 250 and column 9 at 50 give
			// IMP1DB15 = 600.
			double iA = iT1 - iT3;
			double iAV = iAt - iBt3;

			if (bNV) {

				Aplicacion.getMotor().anniadirRegistro("B_B15");
				Aplicacion.getMotor().partidaModificada("IMP1DB15", iA);
				Aplicacion.getMotor().partidaModificada("IMP2DB15", iT2);

			}

			if (bV) {

				Aplicacion.getMotor().anniadirRegistro("B_B25");
				Aplicacion.getMotor().partidaModificada("TIPDB25", 1);
				Aplicacion.getMotor().partidaModificada("IMP1DB25", iAV);
				Aplicacion.getMotor().partidaModificada("IMP3DB25", iBt);

			}

			vResultado = trasOK();

		} catch (Exception e) {
			e.printStackTrace();
			vResultado = errorCatch();
		}

		return vResultado;
	}

	/**
	 * Writes the sum of column 3 over the selected rows into G15 through establecerPartida, even
	 * when the sum is 0 or no row is selected.
	 */
	public int ejecutaTrasladoEV(String[][] vDatos, boolean[] vSeleccion) {

		int vResultado = -9;
		int t = 3;
		double dTotal = 0;

		try {

			for (int fila = 0; fila < vDatos.length; fila++) {

				if (vSeleccion[fila])
					dTotal = dTotal + Double.parseDouble(vDatos[fila][t]);

			}

			Aplicacion.getMotor().establecerPartida("G15", dTotal);

			vResultado = trasOK();

		} catch (Exception e) {
			e.printStackTrace();
			vResultado = errorCatch();
		}

		return vResultado;

	}

	/**
	 * Adds column 6 of each selected row whose column 2 contains I, A or G, and sets RET9 to that
	 * total only when it is non-zero.
	 */
	public int ejecutaTrasladoPF(String[][] vDatos, boolean[] vSeleccion) {

		int vResultado = -9;
		int tD = 2;
		int tI = 6;
		String tSentencia = "";

		double dTotal = 0;

		try {

			for (int fila = 0; fila < vDatos.length; fila++) {

				if (vSeleccion[fila]) {

					// The character test is case-sensitive and matches anywhere in the text, so
					// "XA" qualifies and "a" does not.
					tSentencia = vDatos[fila][tD];

					// Contiene 'I', 'A' o 'G'
					if ((tSentencia.indexOf(73) != -1)
							|| (tSentencia.indexOf(65) != -1)
							|| (tSentencia.indexOf(71) != -1))

						dTotal = dTotal + Double.parseDouble(vDatos[fila][tI]);

				}

			}

			if (dTotal != 0)
				Aplicacion.getMotor().establecerPartida("RET9", dTotal);

			vResultado = trasOK();

		} catch (Exception e) {
			e.printStackTrace();
			vResultado = errorCatch();
		}

		return vResultado;
	}

	/**
	 * Routes the selected rows by exact key in column 5, ignoring case, into totals of columns 7,
	 * 8 and 9. It then adds B_B13, B_B11, B_B12 and B_B17 records for the groups found, and the
	 * GAS group may merge into the A-group B_B13 record. Keys outside the listed groups are
	 * ignored.
	 */
	public int ejecutaTrasladoREA(String[][] vDatos, boolean[] vSeleccion) {

		int vResultado = -9;

		int tClave = 5;

		int t3 = 7;
		int t4 = 8;
		int t5 = 9;

		double iA = 0;
		double iB = 0;
		double iC = 0;

		double ibB1 = 0;
		double ibB2 = 0;
		double ibB3 = 0;
		double ibB4 = 0;

		double ibB11 = 0;
		double ibB12 = 0;
		double ibB13 = 0;

		double ibB21 = 0;
		double ibB22 = 0;
		double ibB23 = 0;

		double icB2 = 0;
		double icB23 = 0;
		double iB16 = 0;

		double ibA51 = 0;
		double ibA52 = 0;
		double iA5 = 0;

		String clave = "";

		boolean bbA5 = false;
		boolean bb21 = false;
		boolean bb11 = false;
		boolean bb12 = false;
		boolean bcB2 = false;
		boolean bGas = false;

		try {

			for (int fila = 0; fila < vDatos.length; fila++) {

				if (vSeleccion[fila]) {

					clave = vDatos[fila][tClave];

					iA = Double.parseDouble(vDatos[fila][t3]);
					iB = Double.parseDouble(vDatos[fila][t4]);
					iC = Double.parseDouble(vDatos[fila][t5]);

					if (clave.equalsIgnoreCase("A01")
							|| clave.equalsIgnoreCase("A02")
							|| clave.equalsIgnoreCase("A03")) {
						bbA5 = true;
						ibA51 = ibA51 + iA;
						ibA52 = ibA52 + iB;
						iA5 = iA5 + iC;

					} else if (clave.equalsIgnoreCase("A04")
							|| clave.equalsIgnoreCase("A05")
							|| clave.equalsIgnoreCase("A07")
							|| clave.equalsIgnoreCase("A08")) {
						bb21 = true;
						ibB21 = ibB21 + iA;
						ibB22 = ibB22 + iB;
						ibB23 = ibB23 + iC;

					} else if (clave.equalsIgnoreCase("B01")
							|| clave.equalsIgnoreCase("B02")
							|| clave.equalsIgnoreCase("B03")
							|| clave.equalsIgnoreCase("B05")
							|| clave.equalsIgnoreCase("B06")) {
						bb11 = true;
						ibB11 = ibB11 + iA;
						ibB12 = ibB12 + iB;
						ibB13 = ibB13 + iC;

					} else if (clave.equalsIgnoreCase("B04")) {
						bb12 = true;
						ibB1 = ibB1 + iA;
						ibB4 = ibB4 + iC;
						// For B04 the third amount is 0.24 times each row's column 7, summed: rows
						// of 100 and 200 give 24 + 48 = 72.
						ibB3 = ibB3 + (iA * 0.24);
						ibB2 = ibB2 + iB;

					} else if (clave.equalsIgnoreCase("C05")) {
						bcB2 = true;
						icB2 = icB2 + iA;
						icB23 = icB23 + iB;

					} else if (clave.equalsIgnoreCase("GAS")) {
						bGas = true;
						iB16 = iB16 + iC;
					}

				}

			}

			if (bbA5) {

				((Document) Aplicacion.getMotor().getDatos()).getFirstChild().toString();

				Aplicacion.getMotor().anniadirRegistro("B_B13");
				Aplicacion.getMotor().partidaModificada("TIPDB13", "1");
				Aplicacion.getMotor().partidaModificada("IMP1DB13", ibA51);
				Aplicacion.getMotor().partidaModificada("IMP2DB13", ibA52);
				Aplicacion.getMotor().partidaModificada("IMP3DB13", iA5);

			}

			// The GAS block reads IMP1DB13 from the current record, which is the A-group record
			// when one was just added. A non-zero value there makes GAS add its column-9 total to
			// that record's IMP3DB13; otherwise a new type 2 B_B13 record holds it alone. Moving
			// this block before the A block would change which record it reads.
			if (bGas) {

				// Both entries must parse as numbers; empty text throws and the call returns the
				// error code.
				double t = Double.parseDouble(Aplicacion.getMotor().obtenerPartidaString("IMP1DB13"));
				double dImp3 = Double.parseDouble(Aplicacion.getMotor().obtenerPartidaString("IMP3DB13"));

				if (t != 0) {

					Aplicacion.getMotor().partidaModificada("IMP3DB13", dImp3 + iB16);

				} else {

					Aplicacion.getMotor().anniadirRegistro("B_B13");
					Aplicacion.getMotor().partidaModificada("TIPDB13", "2");
					Aplicacion.getMotor().partidaModificada("IMP3DB13", iB16);

				}

			}

			// The A04, A05, A07 and A08 group always adds its own type 2 B_B13 record, separate
			// from any GAS record.
			if (bb21) {
				Aplicacion.getMotor().anniadirRegistro("B_B13");

				Aplicacion.getMotor().partidaModificada("TIPDB13", "2");
				Aplicacion.getMotor().partidaModificada("IMP1DB13", ibB21);
				Aplicacion.getMotor().partidaModificada("IMP2DB13", ibB22);
				Aplicacion.getMotor().partidaModificada("IMP3DB13", ibB23);
			}

			if (bb11) {
				Aplicacion.getMotor().anniadirRegistro("B_B11");

				Aplicacion.getMotor().partidaModificada("IMP1DB11", ibB11);
				Aplicacion.getMotor().partidaModificada("IMP2DB11", ibB12);
				Aplicacion.getMotor().partidaModificada("IMP3DB11", ibB13);
			}

			if (bb12) {

				Aplicacion.getMotor().anniadirRegistro("B_B12");

				Aplicacion.getMotor().partidaModificada("IMP1DB12", ibB1);
				Aplicacion.getMotor().partidaModificada("IMP2DB12", ibB2);
				Aplicacion.getMotor().partidaModificada("IMP3DB12", ibB3);
				Aplicacion.getMotor().partidaModificada("IMP4DB12", ibB4);
			}

			if (bcB2) {

				Aplicacion.getMotor().anniadirRegistro("B_B17");

				Aplicacion.getMotor().partidaModificada("IMP1DB17", icB2);
				Aplicacion.getMotor().partidaModificada("IMP2DB17", icB23);

			}

			vResultado = trasOK();

		} catch (Exception e) {
			e.printStackTrace();
			vResultado = errorCatch();
		}

		return vResultado;
	}

	/**
	 * Totals the selected rows by the key in column 3. K1 rows are split by whether column 9
	 * contains SIN or CON, and K2 rows are kept apart. Each resulting entry is written only when
	 * it is non-zero.
	 */
	public int ejecutaTrasladoRTB(String[][] vDatos, boolean[] vSeleccion) {

		int vResultado = -9;
		int tClave = 3;
		int t1 = 4;
		int t2 = 5;
		int t3 = 6;
		int t4 = 7;
		int t5 = 8;
		int t6 = 9;

		double iA1 = 0;
		double iB1 = 0;
		double iC1 = 0;
		double iD1 = 0;
		double iE1 = 0;

		double iA1c = 0;
		double iB1c = 0;
		double iC1c = 0;
		double iD1c = 0;
		double iE1c = 0;

		double iA2 = 0;
		double iB2 = 0;
		double iC2 = 0;
		double iD2 = 0;

		String clave = "";
		String columna6 = "";

		boolean b1 = false;
		boolean b1c = false;

		try {

			for (int fila = 0; fila < vDatos.length; fila++) {

				if (vSeleccion[fila]) {

					clave = vDatos[fila][tClave];

					// K1 is tested before K2 on the upper-cased key. A K1 row whose column 9 has
					// neither word is ignored, and one that has both counts as SIN.
					if (clave.toUpperCase().indexOf("K1") != -1) {

						// Both flags are reset for each K1 row, so one row's choice does not carry
						// into the next.
						b1 = false;
						b1c = false;

						columna6 = vDatos[fila][t6];

						if (columna6.toString().toUpperCase().contains("SIN")) {

							b1 = true;

						}

						if (columna6.toString().toUpperCase().contains("CON")) {

							b1c = true;

						}

						if (b1) {

							iA1 = iA1 + Double.parseDouble(vDatos[fila][t1]);
							iB1 = iB1 + Double.parseDouble(vDatos[fila][t2]);
							iC1 = iC1 + Double.parseDouble(vDatos[fila][t3]);

							iD1 = iD1 + Double.parseDouble(vDatos[fila][t4]);
							iE1 = iE1 + Double.parseDouble(vDatos[fila][t5]);

						} else if (b1c) {

							iA1c = iA1c + Double.parseDouble(vDatos[fila][t1]);
							iB1c = iB1c + Double.parseDouble(vDatos[fila][t2]);
							iC1c = iC1c + Double.parseDouble(vDatos[fila][t3]);

							iD1c = iD1c + Double.parseDouble(vDatos[fila][t4]);
							iE1c = iE1c + Double.parseDouble(vDatos[fila][t5]);

						}

					} else if (clave.toUpperCase().indexOf("K2") != -1) {

						iA2 = iA2 + Double.parseDouble(vDatos[fila][t1]);
						iB2 = iB2 + Double.parseDouble(vDatos[fila][t2]);
						iC2 = iC2 + Double.parseDouble(vDatos[fila][t3]);

						iD2 = iD2 + Double.parseDouble(vDatos[fila][t4]);

					}

				}

			}

			if (iA1 != 0)
				Aplicacion.getMotor().partidaModificada("V01I1G1RT4",
						(iA1));

			if (iB1 != 0)
				Aplicacion.getMotor().partidaModificada("V01C1G1RT4",
						(iB1));
			// The value entry is column 6 less column 8 plus column 9: totals of 1000, 200 and 30
			// give 830.
			if ((iC1 - iD1 + iE1) != 0)
				Aplicacion.getMotor().partidaModificada("V02V1G1PEIR",
						(iC1 - iD1 + iE1));
			if (iD1 != 0)
				Aplicacion.getMotor().partidaModificada("V02C1G1PEIR",
						(iD1));
			if (iE1 != 0)
				Aplicacion.getMotor().partidaModificada("V02R1G1PEIR",
						(iE1));

			if (iA1c != 0)
				Aplicacion.getMotor().partidaModificada("V01I1G1RT8",
						(iA1c));

			if (iB1c != 0)
				Aplicacion.getMotor().partidaModificada("V01C1G1RT8",
						(iB1c));
			if ((iC1c - iD1c + iE1c) != 0)
				Aplicacion.getMotor().partidaModificada("V02V1G1PEIRCA",
						(iC1c - iD1c + iE1c));
			if (iD1c != 0)
				Aplicacion.getMotor().partidaModificada("V02C1G1PEIRCA",
						(iD1c));
			if (iE1c != 0)
				Aplicacion.getMotor().partidaModificada("V02R1G1PEIRCA",
						(iE1c));

			// For K2, IMP1G12 is A + C - D and RET1G12 is B + D, so the column-7 total moves from
			// IMP1G12 into RET1G12. With A 500, B 50, C 100 and D 20 they become 580 and 70.
			if ((iA2 + iC2 - iD2) != 0)
				Aplicacion.getMotor().partidaModificada("IMP1G12",
						(iA2 + iC2 - iD2));
			if ((iB2 + iD2) != 0)
				Aplicacion.getMotor().partidaModificada("RET1G12",
						(iB2 + iD2));

			vResultado = trasOK();

		} catch (Exception e) {
			e.printStackTrace();
			vResultado = errorCatch();
		}

		return vResultado;

	}

	/**
	 * Uses only row 0. When that row is selected, it writes the civil-status code from column 1 to
	 * ECIVILC and its upper-cased description to ECIVIL, and it may set NORESIDENTE. It returns
	 * the success code even when row 0 is not selected, because trasOK is called outside that
	 * check.
	 */
	public int ejecutaTrasladoDG(String[][] vDatos, boolean[] vSeleccion)
			throws Exception {
		int vResultado = -9;

		int t1 = 1;
		int tRes = 2;
		String sSol = "";
		String sNr = "";
		// INDV is read before the try block, so an engine failure here reaches the caller instead
		// of becoming the error code.
		boolean conInd = Boolean.parseBoolean(Aplicacion.getMotor()
				.obtenerPartidaString("INDV"));

		try {

			if (vSeleccion[0] == true) {

				sSol = vDatos[0][t1];
				sNr = vDatos[0][tRes];

				String descr = "";

				// Codes 1 to 4 map to resource strings; any other code writes an empty
				// description.
				if (sSol.equalsIgnoreCase("1"))
					descr = Aplicacion.getString("JDlgAceptacionDatosPersonales.2");
				else if (sSol.equalsIgnoreCase("2"))
					descr = Aplicacion.getString("JDlgAceptacionDatosPersonales.3");
				else if (sSol.equalsIgnoreCase("3"))
					descr = Aplicacion.getString("JDlgAceptacionDatosPersonales.4");
				else if (sSol.equalsIgnoreCase("4"))
					descr = Aplicacion.getString("JDlgAceptacionDatosPersonales.5");

				Aplicacion.getMotor().partidaModificada("ECIVIL", descr
						.toUpperCase());
				Aplicacion.getMotor().partidaModificada("ECIVILC", sSol);

				// NORESIDENTE is set only when INDV is true, column 2 equals X ignoring case, and
				// the second row of the TI table from the controller's transformer has type C01.
				if (conInd && "X".equalsIgnoreCase(sNr)) {
					String[][] tablaTI = ctrDF.getTransformador(10)
							.seleccionaTabla("TI");
					if (null != tablaTI && tablaTI.length > 1) {

						if ("C01"
								.equals(tablaTI[1][mDG
										.getColumnasTI().get("Tipo")
										.intValue()]))
							Aplicacion.getMotor()
									.partidaModificada("NORESIDENTE", true);

					}
				}

			}

			vResultado = trasOK();

		} catch (Exception e) {

			e.printStackTrace();
			vResultado = errorCatch();
		}

		return vResultado;
	}

	/**
	 * Writes identity data from row 0, with no selection array. The NIF and full name are always
	 * written; first name and surnames go to the _C entries for Conyuge or the _D entries for
	 * Declarante, and to neither for any other declarant.
	 */
	public int ejecutaTrasladoDI(String[][] vDatos) {
		int vResultado = -9;

		int tNIF = 0;
		int tCompleto = 1;
		int tNom = 5;
		int tApe1 = 6;
		int tApe2 = 7;

		try {

			String sNIF = vDatos[0][tNIF];

			Aplicacion.getMotor().partidaModificada("SPNIF", sNIF);

			String sTodo = vDatos[0][tCompleto];

			Aplicacion.getMotor().partidaModificada("SPNOM", sTodo);

			// When the first surname is empty, the full name is split by fDF.troceaNombre and the
			// three parts are written back into row 0, so the caller's array changes.
			if ("".equals(vDatos[0][tApe1])) {
				String[] split = new String[3];
				split = fDF.troceaNombre(sTodo);

				vDatos[0][tNom] = fDF.comprobarCadenaNula(split[0]);
				vDatos[0][tApe1] = fDF.comprobarCadenaNula(split[1]);
				vDatos[0][tApe2] = fDF.comprobarCadenaNula(split[2]);

			}

			String sNom = vDatos[0][tNom];
			String sApe1 = vDatos[0][tApe1];
			String sApe2 = vDatos[0][tApe2];

			// Each name part is cut to its first 15 characters.
			if (sNom.length() > 15)
				sNom = sNom.substring(0, 15);

			if (sApe1.length() > 15)
				sApe1 = sApe1.substring(0, 15);

			if (sApe2.length() > 15)
				sApe2 = sApe2.substring(0, 15);

			if (mDeclaranteActual.equals(Declarantes.Conyuge)) {

				// Adding a spouse to someone marked single clears all four civil-status flags and
				// sets CASADO; any other status is left alone.
				if (Boolean.parseBoolean(Aplicacion.getMotor().obtenerPartidaString("SOLTERO"))) {

					Aplicacion.getMotor().partidaModificada("SOLTERO", false);
					Aplicacion.getMotor().partidaModificada("CASADO", false);
					Aplicacion.getMotor().partidaModificada("VIUDO", false);
					Aplicacion.getMotor().partidaModificada("SEPARADO", false);

					Aplicacion.getMotor().partidaModificada("CASADO", true);
				}

				Aplicacion.getMotor().partidaModificada("DPNOM_C", sNom);
				Aplicacion.getMotor().partidaModificada("DPNIF_C", sNIF);
				Aplicacion.getMotor().partidaModificada("DPAPE1_C", sApe1);
				Aplicacion.getMotor().partidaModificada("DPAPE2_C", sApe2);

			} else if (mDeclaranteActual.equals(Declarantes.Declarante)) {

				Aplicacion.getMotor().partidaModificada("DPNOM_D", sNom);
				Aplicacion.getMotor().partidaModificada("DPNIF_D", sNIF);
				Aplicacion.getMotor().partidaModificada("DPAPE1_D", sApe1);
				Aplicacion.getMotor().partidaModificada("DPAPE2_D", sApe2);

			}

			vResultado = trasOK();

		} catch (Exception e) {
			e.printStackTrace();
			vResultado = errorCatch();
		}

		return vResultado;
	}

	/**
	 * Dispatches each selected row by its type in column 1. T01 goes to the declarant. T02 goes to
	 * the spouse unless a non-resident spouse is flagged by the argument or by mDG, and C01 goes
	 * to the spouse only when the argument does not flag one.
	 */
	public int ejecutaTrasladoTI(String[][] vDatos, boolean[] vSeleccion,
			boolean vConyugueNoResidente) {
		int vResultado = -9;

		int tTipo = 1;

		try {

			for (int fila = 0; fila < vDatos.length; fila++) {

				String tipoLineaActual = vDatos[fila][tTipo];

				if (vSeleccion[fila]) {

					if (tipoLineaActual.equalsIgnoreCase("T01"))
						ejecutaTrasladoT01(vDatos[fila]);
					else if (tipoLineaActual.equalsIgnoreCase("T02")) {
						if (!vConyugueNoResidente && !mDG.hayConyugeNoResidente())
							ejecutaTrasladoT02(vDatos[fila]);
					} else if (tipoLineaActual.equalsIgnoreCase("C01")
							&& !vConyugueNoResidente)
						ejecutaTrasladoC01(vDatos[fila]);

					// The success code is set for every selected row, even one whose type matched
					// nothing, so the call returns -9 only when no row is selected. An exception
					// in any row stops the loop and returns the error code.
					vResultado = trasOK();

				}
			}

		} catch (Exception e) {
			e.printStackTrace();
			vResultado = errorCatch();
		}

		return vResultado;
	}

	/**
	 * Writes the declarant's identity, birth date, disability, death date, sex, community, account
	 * and representative data from one TI row. Column positions come from mDG's TI map by header
	 * name.
	 */
	public void ejecutaTrasladoT01(String[] vDatos) throws Exception {

		int tNIF = mDG.getColumnasTI().get("NIF").intValue();
		int tCompleto = mDG.getColumnasTI().get("NomComp")
				.intValue();
		int tMinus = mDG.getColumnasTI().get("Minus").intValue();
		int tFNac = mDG.getColumnasTI().get("FechNac").intValue();
		int tSexo = mDG.getColumnasTI().get("Sexo").intValue();
		int tFFal = mDG.getColumnasTI().get("FechFal").intValue();
		int tCA = mDG.getColumnasTI().get("CA").intValue();

		int tONif = mDG.getColumnasTI().get("NoNifOp").intValue();
		int tCCC = mDG.getColumnasTI().get("CCC").intValue();
		int tOP = mDG.getColumnasTI().get("NifOp").intValue();
		int tNomOP = mDG.getColumnasTI().get("NomCompOp")
				.intValue();

		String nif = vDatos[tNIF];
		String nombrecompleto = vDatos[tCompleto];
		String sMinus = vDatos[tMinus];
		String fnac = vDatos[tFNac];
		String sex = vDatos[tSexo];
		String ffall = vDatos[tFFal];
		String ca = vDatos[tCA];

		String onif = vDatos[tONif];
		String cccOriginal = vDatos[tCCC];
		String ccc = cccOriginal.trim();

		// Separa la cuenta en bloques de cuatro caracteres con guiones
		if (ccc.length() > 19 && !fDF.esCadenaTodoCeros(cccOriginal) && ctrDF.getModoTraslado() == 1) {
			// Formatting needs more than 19 characters after trimming, an account not made only of
			// zeros (checked on the untrimmed text) and controller mode 1. A 20-character account
			// becomes five groups of four, a 22-character one gets a sixth group of two, and
			// anything past 24 characters is dropped.
			ccc = ccc.substring(0, 4) + "-" + ccc.substring(4, 8) + "-"
					+ ccc.substring(8, 12) + "-" + ccc.substring(12, 16) + "-"
					+ ccc.substring(16, 20) + (ccc.length() > 20 ? "-" + ccc.substring(20, Math.min(24, ccc.length())) : "");
		}
		String op = vDatos[tOP];
		String nomop = vDatos[tNomOP];

		Aplicacion.getMotor().partidaModificada("DPNIF_D", nif);
		Aplicacion.getMotor().partidaModificada("SPNIF", nif);

		// The full name is stored in mDG under its NIF, replacing any earlier name for that NIF.
		mDG.getMapaNombresCompletos().put(nif, nombrecompleto);

		if ("".equals(vDatos[mDG.getColumnasTI().get("Ape1")
				.intValue()])) {

			String[] split = new String[3];
			split = fDF.troceaNombre(nombrecompleto);
			vDatos[mDG.getColumnasTI().get("Nombre").intValue()] = fDF
					.comprobarCadenaNula(split[0]);
			vDatos[mDG.getColumnasTI().get("Ape1").intValue()] = fDF
					.comprobarCadenaNula(split[1]);
			vDatos[mDG.getColumnasTI().get("Ape2").intValue()] = fDF
					.comprobarCadenaNula(split[2]);

		}

		String nombre = vDatos[mDG.getColumnasTI().get("Nombre")
				.intValue()];
		String ape1 = vDatos[mDG.getColumnasTI().get("Ape1")
				.intValue()];
		String ape2 = vDatos[mDG.getColumnasTI().get("Ape2")
				.intValue()];

		if (nombre.length() > 15)
			nombre = nombre.substring(0, 15);

		if (ape1.length() > 15)
			ape1 = ape1.substring(0, 15);

		if (ape2.length() > 15)
			ape2 = ape2.substring(0, 15);

		Aplicacion.getMotor().partidaModificada("DPNOM_D", nombre);
		Aplicacion.getMotor().partidaModificada("DPAPE1_D", ape1);
		Aplicacion.getMotor().partidaModificada("DPAPE2_D", ape2);

		Aplicacion.getMotor().partidaModificada("DPFNAC_D", fnac);

		// A disability value of "0" writes nothing, leaving both entries as they were.
		if (!sMinus.equalsIgnoreCase("0")) {
			Aplicacion.getMotor().partidaModificada("DPGMIN_D", sMinus);
			Aplicacion.getMotor().partidaModificada("ZGMIN_D", sMinus);
		}

		// DECFAL is written only for a non-empty date that mDG reports as falling in the exercise.
		if (!ffall.equals("") && mDG.hayFechaFallecimientoEnEjercicio(mDeclaranteActual))
			Aplicacion.getMotor().partidaModificada("DECFAL", ffall);

		// Sex 1 and sex 2 set the two flags as a pair; any other value leaves both untouched.
		if (sex.equalsIgnoreCase("1")) {

			Aplicacion.getMotor().partidaModificada("HOMBRE_D", true);
			Aplicacion.getMotor().partidaModificada("MUJER_D", false);

		} else if (sex.equalsIgnoreCase("2")) {

			Aplicacion.getMotor().partidaModificada("MUJER_D", true);
			Aplicacion.getMotor().partidaModificada("HOMBRE_D", false);

		}

		Aplicacion.getMotor().partidaModificada("CAC_D", ca);

		// The community name is looked up by code. "--" means there is none and skips CAD_D, while
		// CAC_D gets the code in every case.
		String cad = mAcc.dameComunidadAutonomaString(ca);
		if (!cad.equalsIgnoreCase("--"))
			Aplicacion.getMotor().partidaModificada("CAD_D", cad.trim());

		if (!"".equals(ccc))
			Aplicacion.getMotor().partidaModificada("DF_CCC_D", ccc);

		if (!"".equals(op))
			Aplicacion.getMotor().partidaModificada("NIFOP_DF_D", op);

		if (!"".equals(nomop))
			Aplicacion.getMotor().partidaModificada("NOMAPEOP_DF_D", nomop);

		// Only an exact upper-case X sets NONIFOP_DF_D.
		if ("X".equals(onif))
			Aplicacion.getMotor().partidaModificada("NONIFOP_DF_D", "true");

	}

	/**
	 * Writes the spouse's NIF, names, birth date, disability and sex from a C01 row in the same
	 * way ejecutaTrasladoT01 does for the declarant. It writes no community, account or
	 * representative data.
	 */
	public void ejecutaTrasladoC01(String[] vDatos) throws Exception {

		int tNIF = mDG.getColumnasTI().get("NIF").intValue();
		int tCompleto = mDG.getColumnasTI().get("NomComp")
				.intValue();
		int tMinus = mDG.getColumnasTI().get("Minus").intValue();
		int tFNac = mDG.getColumnasTI().get("FechNac").intValue();
		int tSexo = mDG.getColumnasTI().get("Sexo").intValue();

		String nif = vDatos[tNIF];
		String nombrecompleto = vDatos[tCompleto];
		String sMinus = vDatos[tMinus];
		String fnac = vDatos[tFNac];
		String sex = vDatos[tSexo];

		Aplicacion.getMotor().partidaModificada("DPNIF_C", nif);

		mDG.getMapaNombresCompletos().put(nif, nombrecompleto);

		if ("".equals(vDatos[mDG.getColumnasTI().get("Ape1")
				.intValue()])) {

			String[] split = new String[3];
			split = fDF.troceaNombre(nombrecompleto);
			vDatos[mDG.getColumnasTI().get("Nombre").intValue()] = fDF
					.comprobarCadenaNula(split[0]);
			vDatos[mDG.getColumnasTI().get("Ape1").intValue()] = fDF
					.comprobarCadenaNula(split[1]);
			vDatos[mDG.getColumnasTI().get("Ape2").intValue()] = fDF
					.comprobarCadenaNula(split[2]);

		}

		String nombre = vDatos[mDG.getColumnasTI().get("Nombre")
				.intValue()];
		String ape1 = vDatos[mDG.getColumnasTI().get("Ape1")
				.intValue()];
		String ape2 = vDatos[mDG.getColumnasTI().get("Ape2")
				.intValue()];

		if (nombre.length() > 15)
			nombre = nombre.substring(0, 15);

		if (ape1.length() > 15)
			ape1 = ape1.substring(0, 15);

		if (ape2.length() > 15)
			ape2 = ape2.substring(0, 15);

		Aplicacion.getMotor().partidaModificada("DPNOM_C", nombre);
		Aplicacion.getMotor().partidaModificada("DPAPE1_C", ape1);
		Aplicacion.getMotor().partidaModificada("DPAPE2_C", ape2);

		Aplicacion.getMotor().partidaModificada("DPFNAC_C", fnac);

		if (!sMinus.equalsIgnoreCase("0")) {
			Aplicacion.getMotor().partidaModificada("DPGMIN_C", sMinus);
			Aplicacion.getMotor().partidaModificada("ZGMIN_C", sMinus);
		}

		if (sex.equalsIgnoreCase("1")) {

			Aplicacion.getMotor().partidaModificada("HOMBRE_C", true);
			Aplicacion.getMotor().partidaModificada("MUJER_C", false);

		} else if (sex.equalsIgnoreCase("2")) {

			Aplicacion.getMotor().partidaModificada("MUJER_C", true);
			Aplicacion.getMotor().partidaModificada("HOMBRE_C", false);

		}

	}

	/**
	 * Writes the spouse's data from a T02 row in the same way ejecutaTrasladoT01 does for the
	 * declarant. It skips SPNIF and the death date, and when INDV is true it stops before the
	 * community, account and representative entries.
	 */
	public void ejecutaTrasladoT02(String[] vDatos) throws Exception {

		boolean conInd = Boolean.parseBoolean(Aplicacion.getMotor()
				.obtenerPartidaString("INDV"));

		int tNIF = mDG.getColumnasTI().get("NIF").intValue();
		int tCompleto = mDG.getColumnasTI().get("NomComp")
				.intValue();

		int tMinus = mDG.getColumnasTI().get("Minus").intValue();
		int tFNac = mDG.getColumnasTI().get("FechNac").intValue();
		int tSexo = mDG.getColumnasTI().get("Sexo").intValue();

		int tCA = mDG.getColumnasTI().get("CA").intValue();

		int tONif = mDG.getColumnasTI().get("NoNifOp").intValue();

		int tCCC = mDG.getColumnasTI().get("CCC").intValue();
		int tOP = mDG.getColumnasTI().get("NifOp").intValue();
		int tNomOP = mDG.getColumnasTI().get("NomCompOp")
				.intValue();

		String nif = vDatos[tNIF];
		String nombrecompleto = vDatos[tCompleto];
		String sMinus = vDatos[tMinus];
		String fnac = vDatos[tFNac];
		String sex = vDatos[tSexo];

		String ca = vDatos[tCA];

		String onif = vDatos[tONif];

		String cccOriginal = vDatos[tCCC];
		String ccc = cccOriginal.trim();

		// Separa la cuenta en bloques de cuatro caracteres con guiones
		if (ccc.length() > 19 && !fDF.esCadenaTodoCeros(cccOriginal) && ctrDF.getModoTraslado() == 1) {
			ccc = ccc.substring(0, 4) + "-" + ccc.substring(4, 8) + "-"
					+ ccc.substring(8, 12) + "-" + ccc.substring(12, 16) + "-"
					+ ccc.substring(16, 20) + (ccc.length() > 20 ? "-" + ccc.substring(20, Math.min(24, ccc.length())) : "");
		}
		String op = vDatos[tOP];
		String nomop = vDatos[tNomOP];

		Aplicacion.getMotor().partidaModificada("DPNIF_C", nif);

		mDG.getMapaNombresCompletos().put(nif, nombrecompleto);

		if ("".equals(vDatos[mDG.getColumnasTI().get("Ape1")
				.intValue()])) {

			String[] split = new String[3];
			split = fDF.troceaNombre(nombrecompleto);
			vDatos[mDG.getColumnasTI().get("Nombre").intValue()] = fDF
					.comprobarCadenaNula(split[0]);
			vDatos[mDG.getColumnasTI().get("Ape1").intValue()] = fDF
					.comprobarCadenaNula(split[1]);
			vDatos[mDG.getColumnasTI().get("Ape2").intValue()] = fDF
					.comprobarCadenaNula(split[2]);

		}

		String nombre = vDatos[mDG.getColumnasTI().get("Nombre")
				.intValue()];
		String ape1 = vDatos[mDG.getColumnasTI().get("Ape1")
				.intValue()];
		String ape2 = vDatos[mDG.getColumnasTI().get("Ape2")
				.intValue()];

		if (nombre.length() > 15)
			nombre = nombre.substring(0, 15);

		if (ape1.length() > 15)
			ape1 = ape1.substring(0, 15);

		if (ape2.length() > 15)
			ape2 = ape2.substring(0, 15);

		Aplicacion.getMotor().partidaModificada("DPNOM_C", nombre);
		Aplicacion.getMotor().partidaModificada("DPAPE1_C", ape1);
		Aplicacion.getMotor().partidaModificada("DPAPE2_C", ape2);

		Aplicacion.getMotor().partidaModificada("DPFNAC_C", fnac);

		if (!sMinus.equalsIgnoreCase("0")) {
			Aplicacion.getMotor().partidaModificada("DPGMIN_C", sMinus);
			Aplicacion.getMotor().partidaModificada("ZGMIN_C", sMinus);
		}

		if (sex.equalsIgnoreCase("1")) {

			Aplicacion.getMotor().partidaModificada("HOMBRE_C", true);
			Aplicacion.getMotor().partidaModificada("MUJER_C", false);

		} else if (sex.equalsIgnoreCase("2")) {

			Aplicacion.getMotor().partidaModificada("MUJER_C", true);
			Aplicacion.getMotor().partidaModificada("HOMBRE_C", false);

		}

		// With INDV true the method returns here, leaving CAC_C, CAD_C and the account and
		// representative entries as they were.
		if (conInd) {

			return;

		}

		Aplicacion.getMotor().partidaModificada("CAC_C", ca);

		String cad = mAcc.dameComunidadAutonomaString(ca);
		if (!cad.equalsIgnoreCase("--"))
			Aplicacion.getMotor().partidaModificada("CAD_C", cad.trim());

		if (!"".equals(ccc))
			Aplicacion.getMotor().partidaModificada("DF_CCC_C", ccc);
		if (!"".equals(op))
			Aplicacion.getMotor().partidaModificada("NIFOP_DF_C", op);
		if (!"".equals(nomop))
			Aplicacion.getMotor().partidaModificada("NOMAPEOP_DF_C",
					nomop);
		if ("X".equals(onif))
			Aplicacion.getMotor().partidaModificada("NONIFOP_DF_C",
					"true");

	}

	/**
	 * Splits the selected rows by NIF. Rows whose NIF is a value in the controller's family map
	 * are kept for the rent table; the rest are written at once as new DESCENDIENTES records. The
	 * kept rows are then matched against the current mode's HR table and written into
	 * DESCENDIENTESRENTAS by position.
	 */
	public int ejecutaTrasladoDE(String[][] vDatos, boolean[] vSeleccion)
			throws Exception {

		int vResultado = -9;
		String sNIF = "";

		HashMap hm = new HashMap();
		boolean hayDescSinRentas = false;

		try {

			for (int fila = 0; fila < vDatos.length; fila++) {

				if (vSeleccion[fila]) {

					sNIF = vDatos[fila][mDG
							.getColumnasDE().get("NIF")
							.intValue()];

					// The HashMap is keyed by NIF, so a repeated NIF keeps only its last selected
					// row.
					if (ctrDF.getMapaUnidadFamiliar().containsValue(sNIF))
						hm.put(sNIF, vDatos[fila]);
					else {

						ejecutaTrasladoDEsinRentas(vDatos[fila]);

						hayDescSinRentas = true;

					}

				}

			}

			if (!hm.isEmpty()) {

				int i = 0;
				String claveNifOmen = "";
				String claveMujer = "";
				String claveHombre = "";

				boolean b8000 = false;
				boolean bDevolucion = false;

				String claveR8000 = "";
				String claveR1800 = "";

				String sTabla = "";

				// Mode 2 reads NIF, sex and both rent flags from the web minors table. Mode 1
				// reads NIF and sex from the desktop HR table and lets ejecutaTrasladoDEconRentas
				// derive the rent flags from the row.
				if (ctrDF.getModoTraslado() == 2) {
					claveNifOmen = "NIFHMENDLG";
					claveMujer = "MUJERHMENDLG";
					claveHombre = "HOMBREHMENDLG";
					claveR8000 = "R8000HMENDLG";
					claveR1800 = "R1800HMENDLG";

					sTabla = DatosGlobalesDF.getNombreTablaMenoresWeb();
				} else if (ctrDF.getModoTraslado() == 1) {
					claveNifOmen = "DF_NIF_HR";
					claveMujer = "DF_MUJER_HR";
					claveHombre = "DF_HOMBRE_HR";

					sTabla = DatosGlobalesDF
							.getNombreTablaHRescritorio();
				}

				// Engine records are numbered from 1. Each HR record whose NIF was selected moves
				// DESCENDIENTESRENTAS to the next position, so the third matching HR record pairs
				// with DESCENDIENTESRENTAS record 3.
				for (int tabla = 1; tabla <= Aplicacion.getMotor()
						.recordCount(sTabla); tabla++) {

					Aplicacion.getMotor().move(sTabla, tabla);

					String sNifHR = Aplicacion.getMotor().obtenerPartidaString(claveNifOmen);

					if (hm.containsKey(sNifHR)) {

						boolean bMujer = Boolean.parseBoolean(Aplicacion
								.getMotor().obtenerPartidaString(claveMujer));

						boolean bHombre = Boolean.parseBoolean(Aplicacion
								.getMotor().obtenerPartidaString(claveHombre));

						if (ctrDF.getModoTraslado() == 2) {

							// In mode 2 both flags are reread for every match; in mode 1 they stay
							// false and are not used by the callee.
							b8000 = Boolean.parseBoolean(Aplicacion.getMotor()
									.obtenerPartidaString(claveR8000));

							bDevolucion = Boolean.parseBoolean(Aplicacion
									.getMotor().obtenerPartidaString(
											claveR1800));

						}

						i = i + 1;

						Aplicacion.getMotor().
								move("DESCENDIENTESRENTAS", i);

						ejecutaTrasladoDEconRentas(
								(String[]) hm.get(sNifHR), bHombre,
								bMujer, b8000, bDevolucion);

					}
				}

				// Both cursors are put back on their first record once all matches are written.
				Aplicacion.getMotor().move(sTabla, 1L);
				Aplicacion.getMotor().move("DESCENDIENTESRENTAS", 1L);

			}

			vResultado = trasOK();

		} catch (Exception e) {
			e.printStackTrace();
			vResultado = errorCatch();
		}

		return vResultado;
	}

	/**
	 * Writes one descendant row into the current DESCENDIENTESRENTAS record, using both the DLG
	 * and the plain entries. The caller must move that table's cursor to the target record first.
	 */
	public void ejecutaTrasladoDEconRentas(String[] vDatos, boolean esHombre,
			boolean esMujer, boolean b8000, boolean bDevol) throws Exception {

		int tNIF = mDG.getColumnasDE().get("NIF").intValue();

		String sNIF = vDatos[tNIF];

		Aplicacion.getMotor().establecerPartida("NIFDLGHR", sNIF);
		Aplicacion.getMotor().establecerPartida("NIFHR", sNIF);

		// Disability is trimmed before the "0" test, so " 0 " also writes nothing.
		String sMinus = vDatos[mDG.getColumnasDE().get("Minus")
				.intValue()].trim();

		if (!sMinus.equalsIgnoreCase("0")) {
			Aplicacion.getMotor().establecerPartida("MINUSDLGHR", sMinus);
			Aplicacion.getMotor().establecerPartida("MINUSHR", sMinus);
		}

		String sFNAC = vDatos[mDG.getColumnasDE().get("FechNac")
				.intValue()];
		Aplicacion.getMotor().partidaModificada("FNACDLGHR", sFNAC);
		Aplicacion.getMotor().establecerPartida("FNACHR", sFNAC);

		String letra = fDF.dameLetraVinculacionDe(vDatos[mDG
				.getColumnasDE().get("Vincu").intValue()]);

		// The link letter from fDF.dameLetraVinculacionDe is skipped when it is "5".
		if (!letra.equalsIgnoreCase("5")) {
			Aplicacion.getMotor().partidaModificada("VINCUDLGHR", letra);
			Aplicacion.getMotor().establecerPartida("VINCUHR", letra);
		}

		String sOtr = vDatos[mDG.getColumnasDE().get("OtrSitu")
				.intValue()];

		if (!"0".equals(sOtr) && !"".equals(sOtr)) {
			Aplicacion.getMotor().establecerPartida("OTRSDLGHR", sOtr);
			Aplicacion.getMotor().establecerPartida("OTRSHR", sOtr);
		}

		String ca = vDatos[mDG.getColumnasDE().get("CA")
				.intValue()];
		Aplicacion.getMotor().partidaModificada("CACHR", ca);

		Aplicacion.getMotor().partidaModificada("CADHR",
				mAcc.dameComunidadAutonomaString(ca));

		String nomCompleto = vDatos[mDG.getColumnasDE().get(
				"NomApe").intValue()];

		mDG.getMapaNombresCompletos().put(sNIF, nomCompleto);

		// Unlike the TI methods, this one always splits the full name, overwriting the row's
		// Nombre, Ape1 and Ape2 cells.
		String[] split = fDF.troceaNombre(nomCompleto);

		vDatos[mDG.getColumnasDE().get("Nombre").intValue()] = fDF
				.comprobarCadenaNula(split[0]);
		vDatos[mDG.getColumnasDE().get("Ape1").intValue()] = fDF
				.comprobarCadenaNula(split[1]);
		vDatos[mDG.getColumnasDE().get("Ape2").intValue()] = fDF
				.comprobarCadenaNula(split[2]);

		String nombre = vDatos[mDG.getColumnasDE().get("Nombre")
				.intValue()];

		// Each part is cut to 15 characters and then trimmed, so spaces at the end of the first 15
		// are removed too.
		if (nombre.length() > 15)
			nombre = nombre.substring(0, 15);

		nombre = nombre.trim();

		Aplicacion.getMotor().establecerPartida("NOMDLGHR", nombre);
		Aplicacion.getMotor().establecerPartida("NOMHR", nombre);

		String ap1 = vDatos[mDG.getColumnasDE().get("Ape1")
				.intValue()];

		if (ap1.length() > 15)
			ap1 = ap1.substring(0, 15);

		ap1 = ap1.trim();

		Aplicacion.getMotor().establecerPartida("APE1DLGHR", ap1);

		String ap2 = vDatos[mDG.getColumnasDE().get("Ape2")
				.intValue()];

		if (ap2.length() > 15)
			ap2 = ap2.substring(0, 15);

		ap2 = ap2.trim();

		Aplicacion.getMotor().establecerPartida("APE2DLGHR", ap2);

		if (ctrDF.getModoTraslado() == 1) {

			double rent = Double
					.parseDouble(vDatos[mDG.getColumnasDE()
							.get("VolRen").intValue()]);

			// In mode 1 the flags come from VolRen: above 8000 sets R8000, above 1800 up to 8000
			// sets DEVOL, and 1800 or less sets neither. For example 8000 sets DEVOL and 8000.01
			// sets R8000; VolRen must parse as a number.
			if (rent > 8000) {

				Aplicacion.getMotor().partidaModificada("R8000DLGHR", true);
				Aplicacion.getMotor().partidaModificada("R8000HR", true);

			} else if (rent > 1800 && rent <= 8000) {

				Aplicacion.getMotor().partidaModificada("DEVOLDLGHR", true);
				Aplicacion.getMotor().partidaModificada("DEVOLHR", true);

			}

		} else if (ctrDF.getModoTraslado() == 2) {

			Aplicacion.getMotor().partidaModificada("R8000DLGHR", b8000);
			Aplicacion.getMotor().partidaModificada("R8000HR", b8000);

			Aplicacion.getMotor().partidaModificada("DEVOLDLGHR", bDevol);
			Aplicacion.getMotor().partidaModificada("DEVOLHR", bDevol);

		}

		// Woman takes precedence when both flags are true. With neither flag set, the sex entries
		// are left unchanged.
		if (esMujer) {
			Aplicacion.getMotor().partidaModificada("MUJERDLGHR", true);
			Aplicacion.getMotor().partidaModificada("HOMBREDLGHR", false);
			Aplicacion.getMotor().partidaModificada("SEXO_STRHR", "MUJER");
		} else if (esHombre) {
			Aplicacion.getMotor().partidaModificada("HOMBREDLGHR", true);
			Aplicacion.getMotor().partidaModificada("MUJERDLGHR", false);
			Aplicacion.getMotor().partidaModificada("SEXO_STRHR", "HOMBRE");
		}

		String sFechAdop = vDatos[mDG.getColumnasDE().get(
				"FechAdop").intValue()];

		if (!sFechAdop.equals("")) {
			Aplicacion.getMotor().partidaModificada("FADOPDLGHR", sFechAdop);
			Aplicacion.getMotor().establecerPartida("FADOPHR", sFechAdop);
		}

		String sFechAcoHR = vDatos[mDG.getColumnasDE().get(
				"FechAcog").intValue()];

		if (!sFechAcoHR.equals("")) {
			Aplicacion.getMotor().establecerPartida("FACOHDLGHR", sFechAcoHR);
			Aplicacion.getMotor().establecerPartida("FADOPHR", sFechAcoHR);
		}

		// Recupero el check de fallecido
		String baux = vDatos[mDG.getColumnasDE().get("FallOP")
				.intValue()];

		// FallOP N stores false and any other non-empty value stores true; an empty cell leaves
		// the entry unchanged.
		if (!"".equals(baux)) {

			if (baux.equals("N"))
				Aplicacion.getMotor().establecerPartida(
						"FALLOPDLGHR", false);
			else
				Aplicacion.getMotor()
						.establecerPartida("FALLOPDLGHR", true);
		}

	}

	/**
	 * Adds a DESCENDIENTES record and writes one descendant row into it. All exceptions are caught
	 * and printed here, so a failing row does not stop the caller's loop or change its result.
	 */
	public void ejecutaTrasladoDEsinRentas(String[] vDatos) {

		try {
			Aplicacion.getMotor().anniadirRegistro("DESCENDIENTES");

			int tNIF = mDG.getColumnasDE().get("NIF").intValue();

			String sNIF = vDatos[tNIF];

			Aplicacion.getMotor().establecerPartida("NIFDLG", sNIF);
			Aplicacion.getMotor().establecerPartida("NIFH", sNIF);

			String sMinus = vDatos[mDG.getColumnasDE().get("Minus")
					.intValue()];

			if (!sMinus.equalsIgnoreCase("0")) {
				Aplicacion.getMotor().establecerPartida("MINUSDLG", sMinus);
				Aplicacion.getMotor().establecerPartida("MINUS", sMinus);
			}

			String sFNAC = vDatos[mDG.getColumnasDE().get("FechNac")
					.intValue()];

			if (!"".equals(sFNAC)) {
				Aplicacion.getMotor().partidaModificada("FNACDLG", sFNAC);
				Aplicacion.getMotor().establecerPartida("FNAC", sFNAC);
			}

			String letra = fDF.dameLetraVinculacionDe(vDatos[mDG
					.getColumnasDE().get("Vincu").intValue()]);

			if (!letra.equalsIgnoreCase("5")) {
				Aplicacion.getMotor().establecerPartida("VINCUDLG", letra);
				Aplicacion.getMotor().establecerPartida("VINCU", letra);
			}

			String sOtr = vDatos[mDG.getColumnasDE().get("OtrSitu")
					.intValue()];

			if (!"0".equals(sOtr) && !"".equals(sOtr)) {
				Aplicacion.getMotor().establecerPartida("OTRSDLG", sOtr);
				Aplicacion.getMotor().establecerPartida("OTRS", sOtr);
			}

			try {
				String fechFall = vDatos[mDG.getColumnasDE().get(
						"FechFal").intValue()];

				if (!"".equals(fechFall)) {
					// The date is read as day/month/year text, with characters 6 to 9 as the year.
					// A death in the current exercise on any day but 31/12 sets FALLDLG and
					// BFALLH, and a date shorter than 10 characters throws and is caught below.
					String hasta = fechFall.substring(6, 10);

					if (hasta.equalsIgnoreCase(String.valueOf(Constantes
							.getEjercicio()))
							&& !(fechFall.substring(0, 6)
									.equalsIgnoreCase("31/12/"))) {

						Aplicacion.getMotor().establecerPartida("FALLDLG",
								fechFall);
						Aplicacion.getMotor().establecerPartida("BFALLH", true);

					}

				}
			} catch (Exception e) {
				System.out.println("catch: " + vDatos.toString());
			}

			String nomCompleto = vDatos[mDG.getColumnasDE().get(
					"NomApe").intValue()];

			String[] split = fDF.troceaNombre(nomCompleto);

			vDatos[mDG.getColumnasDE().get("Nombre").intValue()] = fDF
					.comprobarCadenaNula(split[0]);
			vDatos[mDG.getColumnasDE().get("Ape1").intValue()] = fDF
					.comprobarCadenaNula(split[1]);
			vDatos[mDG.getColumnasDE().get("Ape2").intValue()] = fDF
					.comprobarCadenaNula(split[2]);

			String nombre = vDatos[mDG.getColumnasDE().get(
					"Nombre").intValue()];
			String ap1 = vDatos[mDG.getColumnasDE().get("Ape1")
					.intValue()];
			String ap2 = vDatos[mDG.getColumnasDE().get("Ape2")
					.intValue()];

			if (nombre.length() > 15)
				nombre = nombre.substring(0, 15);

			if (ap1.length() > 15)
				ap1 = ap1.substring(0, 15);

			if (ap2.length() > 15)
				ap2 = ap2.substring(0, 15);

			Aplicacion.getMotor().establecerPartida("NOMDLG", nombre);
			Aplicacion.getMotor().establecerPartida("NOMH", nombre);

			Aplicacion.getMotor().establecerPartida("APE1DLG", ap1);
			Aplicacion.getMotor().establecerPartida("APE2DLG", ap2);

			String sFAdop = vDatos[mDG.getColumnasDE().get(
					"FechAdop").intValue()];

			if (!"".equals(sFAdop)) {
				Aplicacion.getMotor().partidaModificada("FADOPDLG", sFAdop);
				Aplicacion.getMotor().establecerPartida("FADOP", sFAdop);
			}

			String sFAcog = vDatos[mDG.getColumnasDE().get(
					"FechAcog").intValue()];

			if (!"".equals(sFAcog)) {
				Aplicacion.getMotor().establecerPartida("FACOHDLG", sFAcog);
				Aplicacion.getMotor().establecerPartida("FADOP", sFAcog);
			}

		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * Adds one ASCENDIENTES record per selected row and writes its DNI, disability, year, link
	 * letter, column-8 value and names.
	 */
	public int ejecutaTrasladoAS(String[][] vDatos, boolean[] vSeleccion) {

		int vResultado = -9;
		int t = 3;
		int t1 = 4;
		int t2 = 5;
		int t3 = 6;
		int t4 = 7;
		int t5 = 8;

		int tN = 9;
		int tape1 = 10;
		int tape2 = 11;

		String dni = "";
		String nombre = "";
		String ape1 = "";
		String ape2 = "";
		String vive = "";
		String ano = "";
		String minus = "";
		String vinc = "";
		String comp_str = "";

		String ascendiente = "ASCENDIENTES";

		try {

			for (int fila = 0; fila < vDatos.length; fila++) {

				if (vSeleccion[fila]) {

					Aplicacion.getMotor().anniadirRegistro(ascendiente);

					dni = vDatos[fila][t];

					Aplicacion.getMotor().establecerPartida("DNIASDLG",
							dni);
					Aplicacion.getMotor().establecerPartida("DNIAS", dni);

					minus = vDatos[fila][t2];

					if (!minus.equalsIgnoreCase("0")) {
						Aplicacion.getMotor().establecerPartida(
								"PCTMINASDLG", minus);
						Aplicacion.getMotor().establecerPartida("PCTMINAS",
								minus);
					}

					ano = vDatos[fila][t3];
					if (!ano.equalsIgnoreCase("")) {
						Aplicacion.getMotor().partidaModificada("ANOASDLG",
								ano);
						Aplicacion.getMotor().establecerPartida("ANOAS", ano);
					}

					// The letter is D when the string from fDF contains 1, C when it contains 2
					// but not 1, and empty otherwise. It is written even when empty.
					vinc = fDF.dameVinculacionASCstring(vDatos[fila][t4]);

					String letra = "";
					if (vinc.indexOf('1') != -1) {
						letra = "D";
					} else if (vinc.indexOf('2') != -1) {
						letra = "C";
					}

					Aplicacion.getMotor().establecerPartida("VINASDLG",
							letra);
					Aplicacion.getMotor().establecerPartida("VINAS", letra);

					vive = vDatos[fila][t5];

					// The column-8 value is written only when it is not "1".
					if (!"1".equals(vive)) {

						Aplicacion.getMotor().establecerPartida("CONVAS",
								vive);
						Aplicacion.getMotor().establecerPartida("CONVASDLG",
								vive);

					}

					comp_str = vDatos[fila][t1];

					String[] split = fDF.troceaNombre(comp_str);

					vDatos[fila][tN] = split[0].trim();
					vDatos[fila][tape1] = split[1].trim();
					vDatos[fila][tape2] = split[2].trim();

					nombre = fDF.comprobarCadenaNula(vDatos[fila][tN]);
					ape1 = fDF.comprobarCadenaNula(vDatos[fila][tape1]);
					ape2 = fDF.comprobarCadenaNula(vDatos[fila][tape2]);

					if (nombre.length() > 15)
						nombre = nombre.substring(0, 15);

					if (ape1.length() > 15)
						ape1 = ape1.substring(0, 15);

					if (ape2.length() > 15)
						ape2 = ape2.substring(0, 15);

					// APENAS gets the full name cut to 48 characters, while APENASDLG gets only
					// the first name.
					if (comp_str.length() > 48)
						comp_str = comp_str.substring(0, 48);

					Aplicacion.getMotor().establecerPartida("APENAS",
							comp_str);
					Aplicacion.getMotor().establecerPartida("APENASDLG",
							nombre);

					Aplicacion.getMotor()
							.establecerPartida("APE1ASCDLG", ape1);
					Aplicacion.getMotor()
							.establecerPartida("APE2ASCDLG", ape2);

				}

			}

			vResultado = trasOK();

		} catch (Exception e) {
			e.printStackTrace();
			vResultado = errorCatch();
		}

		return vResultado;
	}

	/**
	 * Aggregates the selected rows per NIF (column 1, ignoring case) into two fixed tables of 54
	 * slots: one for columns 6 and 7, one for columns 8 and 9. Each slot also keeps a retention
	 * total from column 10, and each filled slot becomes one G2GPFONDOS or G3GPFONDOS record.
	 */
	public int ejecutaTrasladoFIE(String[][] vDatos, boolean[] vSeleccion) {

		int vResultado = -9;
		int t = 1; // nif
		int t1 = 6;
		int t2 = 7;
		int t3 = 8;
		int t4 = 9;
		int t5 = 10; // Retencion

		String nif_antiguo = "";

		double x1 = 0.0;
		double x2 = 0.0;
		double x3 = 0.0;
		double x4 = 0.0;
		double x5 = 0.0;

		// A slot holds NIF, first amount, second amount and retention. "VACIO" marks a free slot,
		// and slots fill in order, so the first free slot ends the used part.
		Object[][] datos2 = new Object[54][4];
		Object[][] datos3 = new Object[54][4];

		int i = 0;

		for (; i < datos2.length; i++) {
			for (int a = 0; a < 4; a++) {

				datos2[i][0] = new String("VACIO");
				datos2[i][1] = new Double(0.0);
				datos2[i][2] = new Double(0.0);
				datos2[i][3] = new Double(0.0);

				datos3[i][0] = new String("VACIO");
				datos3[i][1] = new Double(0.0);
				datos3[i][2] = new Double(0.0);
				datos3[i][3] = new Double(0.0);

			}
		}

		try {

			boolean b2 = false;
			boolean b3 = false;

			for (int fila = 0; fila < vDatos.length; fila++) {

				if (vSeleccion[fila]) {

					nif_antiguo = vDatos[fila][t];

					x1 = Double.parseDouble(vDatos[fila][t1]);
					x2 = Double.parseDouble(vDatos[fila][t2]);
					x3 = Double.parseDouble(vDatos[fila][t3]);
					x4 = Double.parseDouble(vDatos[fila][t4]);
					x5 = Double.parseDouble(vDatos[fila][t5]);

					// La retencion se asigna al primer importe no nulo
					boolean bRet3 = x5 != 0 && x3 != 0;
					// The retention goes to one table only, trying the columns in the order 8, 6,
					// 9, 7. A row with columns 6 and 8 at 0, column 9 at 200 and retention 30 adds
					// the 30 to the G3 table.
					boolean bRet1 = !bRet3 && x5 != 0 && x1 != 0;
					boolean bRet4 = !bRet3 && !bRet1 && x5 != 0 && x4 != 0;
					boolean bRet2 = !bRet3 && !bRet1 && !bRet4 && x5 != 0
							&& x2 != 0;

					if (x1 != 0 || x2 != 0) {

						b2 = true;

						boolean b6 = bRet1 || bRet2;
						boolean b11 = false;

						// The scan adds to the slot already holding this NIF, or else claims the
						// first free slot. Sums on an existing slot pass through fr.redondea(…,
						// 2), while the first values in a slot are stored as read.
						for (int ii = 0; ii < datos2.length; ii++) {

							if (nif_antiguo.equalsIgnoreCase((String) datos2[ii][0])) {

								datos2[ii][1] = fr.redondea(((Double) datos2[ii][1]) + x1, 2);
								datos2[ii][2] = fr.redondea(((Double) datos2[ii][2]) + x2, 2);

								if (b6) {
									datos2[ii][3] = fr.redondea(((Double) datos2[ii][3]) + x5, 2);
								}

								break;

							}

							if ("VACIO".equals(datos2[ii][0])) {

								datos2[ii][0] = nif_antiguo;
								datos2[ii][1] = x1;
								datos2[ii][2] = x2;

								if (b6) {
									datos2[ii][3] = x5;
								}

								break;

							}

							// When all 54 slots hold other NIFs, the row is printed and its
							// amounts are added to the last slot, whose NIF stays as it was.
							if (ii == datos2.length - 1) {
								System.out.println("FIE n\u00famero " + String.valueOf(fila + 1) + "-->" + nif_antiguo + " , " + x1 + " , " + x2 + " , " + x5);
								b11 = true;
							}

							if (b11) {

								datos2[datos2.length - 1][1] = ((Double) datos2[datos2.length - 1][1]) + x1;
								datos2[datos2.length - 1][2] = ((Double) datos2[datos2.length - 1][2]) + x2;

								if (b6)
									datos2[datos2.length - 1][3] = ((Double) datos2[datos2.length - 1][3]) + x5;

							}

						}

					}

					if (x3 != 0 || x4 != 0) {

						boolean b11 = false;

						b3 = true;

						boolean b6 = bRet3 || bRet4;

						for (int ii3 = 0; ii3 < datos3.length; ii3++) {

							if (nif_antiguo.equalsIgnoreCase((String) datos3[ii3][0])) {

								datos3[ii3][1] = fr.redondea(((Double) datos3[ii3][1]) + x3, 2);
								datos3[ii3][2] = fr.redondea(((Double) datos3[ii3][2]) + x4, 2);

								if (b6)
									datos3[ii3][3] = fr.redondea(((Double) datos3[ii3][3]) + x5, 2);

								break;

							}

							if ("VACIO".equals(datos3[ii3][0])) {

								datos3[ii3][0] = nif_antiguo;

								datos3[ii3][1] = x3;
								datos3[ii3][2] = x4;

								if (b6)
									datos3[ii3][3] = x5;

								break;

							}

							if (ii3 == datos3.length - 1) {
								System.out.println("FIE n\u00famero " + String.valueOf(fila + 1) + "-->" + nif_antiguo + " , " + x3 + " , " + x4 + " , " + x5);
								b11 = true;
							}

							if (b11) {

								datos3[datos3.length - 1][1] = ((Double) datos3[datos3.length - 1][1]) + x3;
								datos3[datos3.length - 1][2] = ((Double) datos3[datos3.length - 1][2]) + x4;

								if (b6)
									datos3[datos3.length - 1][3] = ((Double) datos3[datos3.length - 1][3]) + x5;

							}

						}

					}

				}

			}

			if (b2) {

				// Records are written up to the first free slot, in first-seen order, and the
				// cursor is then put back on the first record.
				for (int gh = 0; gh < datos2.length && !"VACIO".equals(datos2[gh][0]); gh++) {

					Aplicacion.getMotor().anniadirRegistro("G2GPFONDOS");

					Aplicacion.getMotor().establecerPartida("G2A_T",
							mDeclaranteActual.getNombreUnico());

					Aplicacion.getMotor().establecerPartida("G2A_NIF",
							datos2[gh][0].toString());

					Aplicacion.getMotor().establecerPartida("GANMEN",
							Double.parseDouble((datos2[gh][1]) + ""));

					Aplicacion.getMotor().establecerPartida("PERMEN",
							Double.parseDouble((datos2[gh][2]) + ""));

					Aplicacion.getMotor().establecerPartida("RETMEN",
							Double.parseDouble((datos2[gh][3]) + ""));

				}

				Aplicacion.getMotor().moveFirst("G2GPFONDOS");

			}

			if (b3) {

				for (int gh = 0; gh < datos3.length && !"VACIO".equals(datos3[gh][0]); gh++) {

					Aplicacion.getMotor().anniadirRegistro("G3GPFONDOS");

					Aplicacion.getMotor().establecerPartida("G3A_T",
							mDeclaranteActual.getNombreUnico());

					Aplicacion.getMotor().establecerPartida("G3A_NIF",
							datos3[gh][0].toString());

					Aplicacion.getMotor().establecerPartida("GAN",
							Double.parseDouble((datos3[gh][1]) + ""));

					Aplicacion.getMotor().establecerPartida("PER",
							Double.parseDouble((datos3[gh][2]) + ""));

					Aplicacion.getMotor().establecerPartida("RET",
							Double.parseDouble((datos3[gh][3]) + ""));

				}

				Aplicacion.getMotor().moveFirst("G3GPFONDOS");

			}

			vResultado = trasOK();

		} catch (Exception e) {
			e.printStackTrace();
			vResultado = errorCatch();
		}

		return vResultado;
	}

	/**
	 * Writes a home address from row 0 when that row is selected. It adds a DOMICILIO record with
	 * NAC true and EXT false, then a _DatosVivienda record for the address parts, writing each
	 * non-empty cell to both its DLG and plain entry. It returns -9 when row 0 is not selected.
	 */
	public int ejecutaTrasladoDOM(String[][] vDatos, boolean[] vSeleccion) {

		int vResultado = -9;

		String nombreTabla = "_DatosVivienda";

		// Row 0 is read before the try block, so an empty vDatos throws to the caller instead of
		// giving the error code.
		String[] vFila = vDatos[0];

		int tLC = 3; // Linea completa
		int tZVP = 5;
		int tA3 = 7; // Tipo de numero
		int tA1 = 8; // Numero
		int tA2 = 9; // Calificador

		int tBlq = 10; // Bloque
		int tPrt = 11; // Portal
		int tEsc = 12; // Escalera
		int tPiso = 13; // Piso
		int tPuerta = 14; // Puerta
		int tCom = 15; // Complemento
		int tPob = 16; // Poblacion

		int tCP = 17; // Codigo Postal
		int tCMun = 19; // Municipio
		int tProv = 21; // Provincia
		int tTel = 23;
		int tMov = 24;
		int tFax = 25;

		String sLC = "";
		String sZVP = "";
		String sProv = "";

		String sA3 = "";
		String sA1 = "";

		String sA2 = "";
		String sBlq = "";
		String sPrt = "";

		String sEsc = "";
		String sPiso = "";
		String sPuerta = "";

		String sCom = "";
		String sPob = "";
		String sCP = "";

		String sCMun = "";
		String sTel = "";
		String sMov = "";

		String sFax = "";

		try {

			if (vSeleccion[0] == true) {

				Aplicacion.getMotor().anniadirRegistro("DOMICILIO");

				Aplicacion.getMotor().establecerPartida("TITDOMICILIO",
						mDeclaranteActual.getNombreUnico());

				Aplicacion.getMotor().establecerPartida("NAC", "true");
				Aplicacion.getMotor().establecerPartida("EXT", "false");

				sLC = vFila[tLC];
				sZVP = vFila[tZVP];

				sA3 = vFila[tA3];
				sA1 = vFila[tA1];
				sA2 = vFila[tA2];
				sBlq = vFila[tBlq];
				sPrt = vFila[tPrt];

				sEsc = vFila[tEsc];
				sPiso = vFila[tPiso];
				sPuerta = vFila[tPuerta];

				sCom = vFila[tCom];
				sPob = vFila[tPob];
				sCP = vFila[tCP];

				sCMun = vFila[tCMun];

				sProv = vFila[tProv];

				sTel = vFila[tTel];
				sMov = vFila[tMov];
				sFax = vFila[tFax];

				Aplicacion.getMotor().anniadirRegistro(nombreTabla);

				if (sLC.length() > 0) {
					Aplicacion.getMotor().establecerPartida("CALLEDLG", sLC);
					Aplicacion.getMotor().establecerPartida("CALLE", sLC);
				}

				if (sZVP.length() > 0) {

					// The masculine ordinal sign is replaced by a space in the ZVIAP value.
					String sVia = sZVP.replaceAll("\u00ba", " ");
					Aplicacion.getMotor().establecerPartida("ZVIAPDLG", sVia);
					Aplicacion.getMotor().establecerPartida("ZVIAP", sVia);

				}

				if (sA1.length() > 0) {
					Aplicacion.getMotor().establecerPartida("ZNUMDLG", sA1);
					Aplicacion.getMotor().establecerPartida("ZNUM", sA1);
				}

				if (sA3.length() > 0) {
					Aplicacion.getMotor().partidaModificada("ZTIPNUMDLG",
							sA3);
					Aplicacion.getMotor().establecerPartida("ZTIPNUM", sA3);
				}

				if (sA2.length() > 0) {
					Aplicacion.getMotor()
							.establecerPartida("ZCALNUMDLG", sA2);
					Aplicacion.getMotor().establecerPartida("ZCALNUM", sA2);
				}

				if (sBlq.length() > 0) {
					Aplicacion.getMotor().establecerPartida("ZBLOQUEDLG",
							sBlq);
					Aplicacion.getMotor().establecerPartida("ZBLOQUE", sBlq);
				}

				if (sPrt.length() > 0) {
					Aplicacion.getMotor().establecerPartida("ZPORTDLG", sPrt);
					Aplicacion.getMotor().establecerPartida("ZPORT", sPrt);
				}

				if (sEsc.length() > 0) {
					Aplicacion.getMotor().establecerPartida("ZESDLG", sEsc);
					Aplicacion.getMotor().establecerPartida("ZES", sEsc);
				}

				if (sPiso.length() > 0) {
					Aplicacion.getMotor().establecerPartida("ZPIDLG", sPiso);
					Aplicacion.getMotor().establecerPartida("ZPI", sPiso);
				}

				if (sPuerta.length() > 0) {
					Aplicacion.getMotor()
							.establecerPartida("ZPRTDLG", sPuerta);
					Aplicacion.getMotor().establecerPartida("ZPRT", sPuerta);
				}

				if (sCom.length() > 0) {
					Aplicacion.getMotor().establecerPartida("ZCOMPDOMDLG",
							sCom);
					Aplicacion.getMotor().establecerPartida("ZCOMPDOM", sCom);
				}

				// Poblacion, municipio y provincia

				if (sPob.length() > 0) {
					Aplicacion.getMotor().establecerPartida("ZPOBLADLG", sPob);
					Aplicacion.getMotor().establecerPartida("ZPOBLA", sPob);
				}

				if (sCMun.length() > 0) {
					Aplicacion.getMotor().establecerPartida("ZMUNIDLG",
							sCMun);
					Aplicacion.getMotor().establecerPartida("ZMUNI", sCMun);
				}

				if (sProv.length() > 0) {

					// The province text is normalised by fDF.dameProvinciaNombreOK before it is
					// stored.
					sProv = fDF.dameProvinciaNombreOK(sProv);

					Aplicacion.getMotor()
							.establecerPartida("ZPROVDLG", sProv);
					Aplicacion.getMotor().establecerPartida("ZPROV", sProv);
				}

				// Codigo postal, telefono, movil y fax

				if (sCP.length() > 0) {

					Aplicacion.getMotor().establecerPartida("ZCODPDLG",
							sCP);
					Aplicacion.getMotor().establecerPartida("ZCODP", sCP);
				}

				if (sTel.length() > 0) {

					// Phone, mobile and fax must be digits only: Long.valueOf throws on spaces or
					// a plus sign, and the call returns the error code. The mobile number goes
					// only to ZTELEM.
					long value = Long.valueOf(sTel).longValue();

					Aplicacion.getMotor().establecerPartida("ZTELEDLG",
							value);
					Aplicacion.getMotor().establecerPartida("ZTELE", value);
				}

				if (sMov.length() > 0) {
					long value = Long.valueOf(sMov).longValue();
					Aplicacion.getMotor().partidaModificada("ZTELEM",
							value);
				}

				if (sFax.length() > 0) {
					long value = Long.valueOf(sFax).longValue();

					Aplicacion.getMotor().establecerPartida("ZFAXDLG",
							value);
					Aplicacion.getMotor().establecerPartida("ZFAX", value);
				}

				vResultado = trasOK();

			}

		} catch (Exception e) {
			e.printStackTrace();
			vResultado = errorCatch();
		}

		return vResultado;

	}

	/**
	 * Adds one FREATRENTAS record per non-null element and copies its fields into that record.
	 * Null elements are skipped, an empty array still returns the success code, and F1PCT passes
	 * through fr.redondea with 2.
	 */
	public int ejecutaTrasladoEAX(ObjetoAtRentasDF[] vDatosFR) {

		int vResultado = -9;

		try {

			for (int fila = 0; fila < vDatosFR.length; fila++) {

				if (vDatosFR[fila] != null) {

					Aplicacion.getMotor().anniadirRegistro("FREATRENTAS");

					Aplicacion.getMotor().partidaModificada("F1NIFAR",
							vDatosFR[fila].sNIF);
					Aplicacion.getMotor().partidaModificada("F1PCT", fr.redondea(
							vDatosFR[fila].dPorc, 2));

					Aplicacion.getMotor().partidaModificada("ORBO",
							vDatosFR[fila].dOrbo);
					Aplicacion.getMotor().partidaModificada("DIVEX",
							vDatosFR[fila].dDivex);

					Aplicacion.getMotor().partidaModificada("F1PFP",
							vDatosFR[fila].df1pf);
					Aplicacion.getMotor().partidaModificada("F1PFN",
							vDatosFR[fila].df1pn);

					Aplicacion.getMotor().partidaModificada("F1EA",
							vDatosFR[fila].df1ea);
					Aplicacion.getMotor().partidaModificada("F1EB",
							vDatosFR[fila].df1eb);

					Aplicacion.getMotor().partidaModificada("F1NIFARDLG",
							vDatosFR[fila].sNIF);
					Aplicacion.getMotor().partidaModificada("IMP1",
							vDatosFR[fila].dImp1);
					Aplicacion.getMotor().partidaModificada("IMP2",
							vDatosFR[fila].dImp2);

					Aplicacion.getMotor().partidaModificada("F1EM",
							vDatosFR[fila].df1em);
					Aplicacion.getMotor().partidaModificada("F1EMPF",
							vDatosFR[fila].df1empf);

					Aplicacion.getMotor().partidaModificada("F1EN",
							vDatosFR[fila].df1en);
					Aplicacion.getMotor().partidaModificada("F1ENPF",
							vDatosFR[fila].df1enpf);

					Aplicacion.getMotor().partidaModificada("F1EKT",
							vDatosFR[fila].df1ekt);
					Aplicacion.getMotor().partidaModificada("F1EL",
							vDatosFR[fila].df1el);

					Aplicacion.getMotor().partidaModificada("F1EK",
							vDatosFR[fila].df1ek);
					Aplicacion.getMotor().partidaModificada("RETEA", vDatosFR[fila].dRetea);

				}

			}

			vResultado = trasOK();

		} catch (Exception e) {
			e.printStackTrace();
			vResultado = errorCatch();
		}

		return vResultado;

	}

	/**
	 * Writes a foreign address from row 0 when that row is selected: a DOMICILIO record with NAC
	 * false and EXT true, then each non-empty cell of columns 3 to 13 except 9 into its DLG and
	 * plain entries. It returns -9 when row 0 is not selected.
	 */
	public int ejecutaTrasladoDEX(String[][] vDatos, boolean[] vSeleccion) {

		int vResultado = -9;

		try {

			if (vSeleccion[0] == true) {

				Aplicacion.getMotor().anniadirRegistro("DOMICILIO");

				Aplicacion.getMotor().establecerPartida("TITDOMICILIO", mDeclaranteActual.getNombreUnico());

				Aplicacion.getMotor().establecerPartida("NAC", "false");
				Aplicacion.getMotor().establecerPartida("EXT", "true");

				int tD1 = 3;
				int tD2 = 4;
				int tPob = 5;
				int tEmail = 6;
				int tCP = 7;
				int tProv = 8;
				int tPaisCode = 10;
				int tTel = 11;
				int tMob = 12;
				int tFax = 13;

				long lTel = 0;
				long lMob = 0;
				long lFax = 0;

				String sD1 = "";
				String sD2 = "";
				String sPob = "";
				String sEmail = "";

				String sCP = "";
				String sProv = "";

				String sPaisCode = "";

				String sTel = "";
				String sMob = "";
				String sFax = "";

				sD1 = vDatos[0][tD1];
				sD2 = vDatos[0][tD2];
				sPob = vDatos[0][tPob];
				sEmail = vDatos[0][tEmail];

				sCP = vDatos[0][tCP];
				sProv = vDatos[0][tProv];

				sPaisCode = vDatos[0][tPaisCode];

				sTel = vDatos[0][tTel];
				sMob = vDatos[0][tMob];
				sFax = vDatos[0][tFax];

				if (sD1.length() > 0) {
					String sDom = sD1.replaceAll("\u00ba", " ");
					Aplicacion.getMotor().establecerPartida("ZDOM1EDLG", sDom);
					Aplicacion.getMotor().establecerPartida("ZDOM1E", sDom);

				}

				if (sD2.length() > 0) {

					String sDom = sD2.replaceAll("\u00ba", " ");
					Aplicacion.getMotor().establecerPartida("ZDOM2EDLG", sDom);
					Aplicacion.getMotor().establecerPartida("ZDOM2E", sDom);

				}

				if (sPob.length() > 0) {

					Aplicacion.getMotor().establecerPartida("ZPOBLAEDLG", sPob);
					Aplicacion.getMotor().establecerPartida("ZPOBLAE", sPob);

				}

				if (sEmail.length() > 0) {

					Aplicacion.getMotor().establecerPartida("ZEMAILEDLG",
							sEmail);
					Aplicacion.getMotor().establecerPartida("ZEMAILE", sEmail);

				}

				if (sCP.length() > 0) {

					Aplicacion.getMotor().establecerPartida("ZCODPEDLG", sCP);
					Aplicacion.getMotor().establecerPartida("ZCODPE", sCP);

				}

				if (sProv.length() > 0) {

					Aplicacion.getMotor().establecerPartida("ZPROVEDLG", sProv);
					Aplicacion.getMotor().establecerPartida("ZPROVE", sProv);

				}

				if (sPaisCode.length() > 0) {

					// The country text looked up by code has its first four characters dropped,
					// then is trimmed and upper-cased. ZPAISEDLG gets it whole and ZPAISE at most
					// 30 characters, and text shorter than four characters throws. The code itself
					// is stored whatever the lookup returns.
					String ze = mAcc.getPaisByCode(sPaisCode);

					if (ze.length() > 0) {

						ze = ze.substring(4).trim().toUpperCase();

						Aplicacion.getMotor().partidaModificada("ZPAISEDLG", ze);

						if (ze.length() > 30) {
							ze = ze.substring(0, 30);
						}

						Aplicacion.getMotor().establecerPartida("ZPAISE", ze);

					}

					Aplicacion.getMotor().establecerPartida("ZCPREDLG",
							sPaisCode);
					Aplicacion.getMotor().establecerPartida("ZCPRE", sPaisCode);

				}

				if (sTel.length() > 0) {

					lTel = Long.valueOf(sTel).longValue();
					Aplicacion.getMotor().establecerPartida("ZTELEEDLG", lTel);
					Aplicacion.getMotor().establecerPartida("ZTELEE", lTel);
				}

				if (sMob.length() > 0) {
					lMob = Long.valueOf(sMob).longValue();
					Aplicacion.getMotor().partidaModificada("ZTELEME", lMob);

				}

				if (sFax.length() > 0) {

					lFax = Long.valueOf(sFax).longValue();
					Aplicacion.getMotor().establecerPartida("ZFAXEDLG", lFax);
					Aplicacion.getMotor().establecerPartida("ZFAXE", lFax);

				}

				vResultado = trasOK();

			}

		} catch (Exception e) {
			e.printStackTrace();
			vResultado = errorCatch();
		}

		return vResultado;

	}

	/**
	 * Does what ejecutaTrasladoRTA does for columns 4 to 8, but only for selected rows whose
	 * concept in column 9 contains TRABAJO in any case. It writes nothing when there are no such
	 * rows, and never touches GSS or GGRE.
	 */
	public int ejecutaTrasladoRTC(String[][] vDatos, boolean[] vSeleccion) {

		int vResultado = -9;
		int tIDII = 4;
		int tIDRE = 5;
		int tIEVA = 6;
		int tIEIC = 7;
		int tIEIR = 8;
		int tConcepto = 9;

		double iIDII = 0;
		double iIDRE = 0;
		double iIEVA = 0;
		double iIEIC = 0;
		double iIEIR = 0;
		boolean bTrabajo = false;
		try {

			for (int fila = 0; fila < vDatos.length; fila++) {

				if (vSeleccion[fila]) {

					String sConcepto = vDatos[fila][tConcepto];

					if (sConcepto.toUpperCase().indexOf("TRABAJO") != -1) {
						bTrabajo = true;
						iIDII = iIDII + Double.valueOf(vDatos[fila][tIDII]);
						iIDRE = iIDRE + Double.valueOf(vDatos[fila][tIDRE]);
						iIEVA = iIEVA + Double.valueOf(vDatos[fila][tIEVA]);
						iIEIC = iIEIC + Double.valueOf(vDatos[fila][tIEIC]);
						iIEIR = iIEIR + Double.valueOf(vDatos[fila][tIEIR]);

					}

				}

			}

			if (bTrabajo) {

				if (Aplicacion.getMotor().recordCount("DLGTRABAJO") > 0)
					Aplicacion.getMotor().anniadirRegistro("DLGTRABAJO");

				Aplicacion.getMotor().partidaModificada("IDII", iIDII);
				Aplicacion.getMotor().partidaModificada("IDRE", iIDRE);
				Aplicacion.getMotor().partidaModificada("IEVA", iIEVA - iIEIC + iIEIR);
				Aplicacion.getMotor().partidaModificada("IEIC", iIEIC);
				Aplicacion.getMotor().partidaModificada("IEIR", iIEIR);

			}

			vResultado = trasOK();

		} catch (Exception e) {

			e.printStackTrace();
			vResultado = errorCatch();
		}

		return vResultado;
	}

	/**
	 * Adds column 3 of the selected rows to what G11 and G13 already hold: to G11 when column 4
	 * contains 1, and to G13 when it contains 3 but not 1.
	 */
	public int ejecutaTrasladoIP(String[][] vDatos, boolean[] vSeleccion) {

		int vResultado = -9;

		int tG = 3;
		int tGT = 4;

		double dTotal = 0;
		double dTotal13 = 0;
		double dTotal3 = 0;

		try {

			for (int fila = 0; fila < vDatos.length; fila++) {

				if (vSeleccion[fila]) {

					// Column 4 is checked for 1 first, so "13" goes to G11.
					if (vDatos[fila][tGT].toUpperCase().indexOf("1") != -1) {
						dTotal = dTotal + Double.parseDouble(vDatos[fila][tG]);

					} else if (vDatos[fila][tGT].toUpperCase().indexOf("3") != -1) {

						dTotal13 = dTotal13
								+ Double.parseDouble(vDatos[fila][tG]);

					}

				}

			}

			if (dTotal != 0) {
				// The current entry must parse as a number; empty text throws, and the call
				// returns the error code.
				double dDineros = Double.valueOf(Aplicacion.getMotor().obtenerPartidaString("G11"));
				Aplicacion.getMotor().partidaModificada("G11", dDineros + dTotal);
			}

			if (dTotal13 != 0) {
				double dDineros = Double.valueOf(Aplicacion.getMotor().obtenerPartidaString("G13"));
				Aplicacion.getMotor().partidaModificada("G13", dDineros + dTotal13);
			}

			vResultado = trasOK();

		} catch (Exception e) {
			e.printStackTrace();
			vResultado = errorCatch();
		}

		return vResultado;
	}

	/**
	 * Splits the selected rows by columns 6 and 10 and adds the totals to existing entries. K with
	 * B goes to IMP1DBJJ3 when the value in column 9 is zero or more, and to BJJ4 when it is
	 * negative. Rows with neither K nor B go to IMP1DB15.
	 */
	public int ejecutaTrasladoTV(String[][] vDatos, boolean[] vSeleccion) {

		int vResultado = -9;

		int tClave1 = 6;
		int tClave3 = 10;

		int tVal = 9;

		double sociedadINm = 0;
		double sociedadNEg = 0;
		double restoAcions = 0;

		double dVal = 0;

		try {

			for (int fila = 0; fila < vDatos.length; fila++) {

				if (vSeleccion[fila]) {

					dVal = Double.parseDouble(vDatos[fila][tVal]);

					// Rows with K but not B, or B but not K, are skipped.
					if ("K".equals(vDatos[fila][tClave1])
							&& "B".equals(vDatos[fila][tClave3])) {
						if (dVal >= 0)
							sociedadINm = sociedadINm + dVal;
						else if (dVal < 0)
							sociedadNEg = sociedadNEg + dVal;
					} else if (!"K".equals(vDatos[fila][tClave1])
							&& !"B".equals(vDatos[fila][tClave3]))
						restoAcions = restoAcions + dVal;

				}

			}

			if (sociedadINm != 0) {
				double dPrevio = Double.valueOf(Aplicacion.getMotor().obtenerPartidaString("IMP1DBJJ3"));
				Aplicacion.getMotor().partidaModificada("IMP1DBJJ3", sociedadINm + dPrevio);
			}

			if (sociedadNEg != 0) {
				double dPrevio = Double.valueOf(Aplicacion.getMotor().obtenerPartidaString("BJJ4"));
				// The negative total is stored as its absolute value: -150 adds 150 to BJJ4.
				Aplicacion.getMotor().partidaModificada("BJJ4", Math.abs(sociedadNEg) + dPrevio);
			}

			if (restoAcions != 0) {
				double dPrevio = Double.valueOf(Aplicacion.getMotor().obtenerPartidaString("IMP1DB15")).doubleValue();
				Aplicacion.getMotor().partidaModificada("IMP1DB15", restoAcions + dPrevio);
			}

			vResultado = trasOK();

		} catch (Exception e) {
			e.printStackTrace();
			vResultado = errorCatch();
		}

		return vResultado;
	}

	/**
	 * Maps a caught exception to a code by mode: mode 1 gives TRAS_ERROR_ESCRITORIO, and every
	 * other mode, 2 included, gives TRAS_ERROR_DESCONOCIDO.
	 */
	private int errorCatch() {

		if (mModoTraslado == 1)
			return TRAS_ERROR_ESCRITORIO;
		else
			return TRAS_ERROR_DESCONOCIDO;
	}

	/**
	 * Success code for the mode: 1 for mode 1 and 2 for mode 2. Any other mode gives
	 * TRAS_ERROR_DESCONOCIDO, so an unknown mode reports failure even after all the writes were
	 * made.
	 */
	public int trasOK() {

		int vResultado = TRAS_ERROR_DESCONOCIDO;

		if (mModoTraslado == 1)
			vResultado = TRAS_OK_ESCRITORIO;
		else if (mModoTraslado == 2)
			vResultado = TRAS_OK_WEB;

		return vResultado;

	}

}
