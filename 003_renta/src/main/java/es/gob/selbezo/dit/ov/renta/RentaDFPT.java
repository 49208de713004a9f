/*
 * Entry point that checks caller arguments, configures the shared Enviroment singleton and then
 * runs modal dialogs. It sets the base color, intranet flag, language and log directory, then
 * writes every argument to the log. getDatosFiscales fetches fiscal data for up to four NIFs
 * through DFDialog. doPresentacion files one or two model 100 declarations through PTDialog, and
 * doPresentacion714 files a single model 714 declaration. Each dialog is parented on the caller's
 * owner when it is a window, and each public method logs its outcome before returning.
 */
package es.gob.selbezo.dit.ov.renta;

import es.gob.selbezo.dit.ov.renta.gui.DFDialog;
import es.gob.selbezo.dit.ov.renta.gui.PTDialog;
import es.gob.selbezo.dit.ov.renta.gui.pt.AvisoDialog;
import es.gob.selbezo.dit.ov.renta.gui.pt.PTOkDialog;
import es.gob.selbezo.dit.ov.renta.gui.pt.PTTwinDialog;
import es.gob.selbezo.dit.ov.renta.pt.Declaracion;
import es.gob.selbezo.dit.ov.renta.signature.RentaKeyManager;
import es.gob.selbezo.dit.ov.renta.util.Util;

import java.awt.Color;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.Window;
import java.io.File;
import java.util.logging.Level;

public class RentaDFPT {
	/**
	 * Written at the head of each call's parameter dump in the log.
	 */
	public static final String MODULE_VERSION = "1.00";

	/**
	 * Upper bound on nifs for getDatosFiscales; the count also sizes the DFDialog.
	 */
	private static final int MAX_NIFS_DF = 4;
	/**
	 * Upper bound on nifs for doPresentacion; two declarations take the paired presentaCompensar
	 * path.
	 */
	private static final int MAX_NIFS_PT = 2;

	/**
	 * Values for tipoPADRE. The only one tested here is PADRE_EECC_INT, which switches Enviroment
	 * into intranet mode; the value is also passed on to every dialog.
	 */
	public static final int PADRE_CONTRIBUYENTE = 1;
	public static final int PADRE_EECC_EXT = 2;
	public static final int PADRE_EECC_INT = 3;

	/**
	 * nifs must have 1 to 4 entries, and apeNom and tipo must match its length. directorioDF, once
	 * trimmed, must name an existing directory; any failed check throws IllegalArgumentException.
	 * It then shows a DFDialog and returns that dialog's result, which may be null. Example: three
	 * nifs with two apeNom entries fails at the apellidos check.
	 */
	public String[][] getDatosFiscales(Object owner, Color color, String[] nifs, String[] apeNom, String[] tipo, String[] desc, String directorioDF, int tipoPADRE, String idioma) throws IllegalArgumentException {
		if (color != null) {
			Enviroment.setColorBase(color);
		}
		// Set before validation, so a call that later throws has still changed the base color and
		// intranet flag.
		Enviroment.getInstance().setIntranet(tipoPADRE == PADRE_EECC_INT);
		if (nifs == null || nifs.length < 1 || nifs.length > MAX_NIFS_DF) {
			throw new IllegalArgumentException("N\u00famero de nifs err\u00f3neo");
		}
		if (apeNom == null || apeNom.length != nifs.length) {
			throw new IllegalArgumentException("N\u00famero de apellidos err\u00f3neo");
		}
		if (tipo == null || tipo.length != nifs.length) {
			throw new IllegalArgumentException("N\u00famero de tipo de datos fiscales err\u00f3neo");
		}
		if (directorioDF == null || directorioDF.trim().length() <= 0) {
			throw new IllegalArgumentException("Directorio de destino err\u00f3neo");
		}
		// The trimmed path is used for the existence check and the log directory, while the
		// untrimmed directorioDF is what reaches the dialog.
		File dir = new File(directorioDF.trim());
		if (!dir.exists() || !dir.isDirectory()) {
			throw new IllegalArgumentException("Directorio de destino no existe");
		}

		// Language and log directory go into Enviroment before any logging or dialog creation.
		setIdioma(idioma);
		setLogDir(dir);
		// Builds a multi-line dump of every argument, joining array entries with ", ": nifs {A, B}
		// becomes "nifs: {A, B}".
		String info = "\n---- Version " + MODULE_VERSION;
		info += "\n  owner: " + owner;
		info += "\n color: " + color;
		info += "\n  nifs: {"; for (int i=0;i<nifs.length;i++) { if (i != 0) { info += ", "; } info += nifs[i]; } info += "}";
		info += "\napeNom: {"; for (int i=0;i<apeNom.length;i++) { if (i != 0) { info += ", "; } info += apeNom[i]; } info += "}";
		info += "\n   tipo: {"; for (int i=0;i<tipo.length;i++) { if (i != 0) { info += ", "; } info += tipo[i]; } info += "}";
		info += "\n   desc: {"; for (int i=0;i<desc.length;i++) { if (i != 0) { info += ", "; } info += desc[i]; } info += "}";
		info += "\ndirectorioDF: " + directorioDF;
		info += "\ntipoPADRE: " + tipoPADRE;
		info += "\nidioma: " + idioma + "\n";
		Enviroment.getInstance().getLog().log(Level.INFO, info);

		// Frame is tested before Dialog and Dialog before Window because both are Window
		// subclasses and would otherwise take the generic Window constructor. A null or non-window
		// owner gives an unparented dialog.
		DFDialog diag;
		if (owner == null) {
			diag = new DFDialog(nifs.length, tipoPADRE);
		} else if (owner instanceof Frame) {
			diag = new DFDialog((Frame)owner, nifs.length, tipoPADRE);
		} else if (owner instanceof Dialog) {
			diag = new DFDialog((Dialog)owner, nifs.length, tipoPADRE);
		} else if (owner instanceof Window) {
			diag = new DFDialog((Window)owner, nifs.length, tipoPADRE);
		} else {
			diag = new DFDialog(nifs.length, tipoPADRE);
		}
		diag.setData(nifs, apeNom, desc, tipo, directorioDF);
		diag.showDialog();
		// The result is read right after showDialog returns.
		String[][] result = diag.getResult();
		// Only a non-null result whose first row is not marked as cancelled is logged; each row
		// pairs result[i][0] with its outcome in result[i][1].
		if (result != null && !result[0][1].equals("01:Cancelado")) {
			String msg = "Resultado DF:" + System.getProperty("line.separator");
			for (int i=0; i<result.length; i++) {
				msg += result[i][0] + " --> " + result[i][1] + System.getProperty("line.separator");
			}
			Enviroment.getInstance().getLog().log(Level.INFO, msg);
		}
		return result;
	}

	/**
	 * Files model 100 declarations. nifs must have 1 or 2 entries and apeNom must match its
	 * length. Each path in pathDeclas must be an existing file; it is read as ISO-8859-15, parsed
	 * as model 100 and validated. Returns one flag per declaration, true where the PT dialog ended
	 * in PTOkDialog.
	 */
	public boolean[] doPresentacion(Object owner, Color color, String[] nifs, String[] apeNom, String[] desc, String[] pathDeclas, String versionPADRE, int tipoPADRE, String idioma) throws IllegalArgumentException {
		if (color != null) {
			Enviroment.setColorBase(color);
		}
		Enviroment.getInstance().setIntranet(tipoPADRE == PADRE_EECC_INT);

		if (nifs == null || nifs.length < 1 || nifs.length > MAX_NIFS_PT) {
			throw new IllegalArgumentException("N\u00famero de nifs err\u00f3neo");
		}
		if (apeNom == null || apeNom.length != nifs.length) {
			throw new IllegalArgumentException("N\u00famero de apellidos err\u00f3neo");
		}
		// Fewer paths than nifs is accepted; only more paths than nifs is rejected.
		if (pathDeclas == null || pathDeclas.length > nifs.length) {
			throw new IllegalArgumentException("N\u00famero de declaraciones mayor que el n\u00famero de nifs");
		}

		setIdioma(idioma);
		// The log directory is the parent of the first declaration; with no paths, Enviroment
		// keeps whatever log directory it already had.
		if (pathDeclas.length >= 1) {
			File logDir = new File(pathDeclas[0]);
			setLogDir(logDir.getParentFile());
		}
		String info = "\n---- Version " + MODULE_VERSION;
		info += "\n  owner: " + owner;
		info += "\n color: " + color;
		info += "\n  nifs: {"; for (int i=0;i<nifs.length;i++) { if (i != 0) { info += ", "; } info += nifs[i]; } info += "}";
		info += "\napeNom: {"; for (int i=0;i<apeNom.length;i++) { if (i != 0) { info += ", "; } info += apeNom[i]; } info += "}";
		info += "\n   desc: {"; for (int i=0;i<desc.length;i++) { if (i != 0) { info += ", "; } info += desc[i]; } info += "}";
		info += "\n   pathDeclas: {"; for (int i=0;i<pathDeclas.length;i++) { if (i != 0) { info += ", "; } info += pathDeclas[i]; } info += "}";
		info += "\nversionPADRE: " + versionPADRE;
		info += "\ntipoPADRE: " + tipoPADRE;
		info += "\nidioma: " + idioma + "\n";
		Enviroment.getInstance().getLog().log(Level.INFO, info);

		Declaracion[] declaraciones = new Declaracion[pathDeclas.length];
		String[] paths = new String[pathDeclas.length];
		for (int i=0; i<pathDeclas.length; i++) {
			File f = new File(pathDeclas[i]);
			if (!f.exists() || !f.isFile()) {
				throw new IllegalArgumentException("Fichero de declaraci\u00f3n no exite: " + f.getAbsolutePath());
			}
			// The parent directory of each file is kept and handed to the dialog together with its
			// declaration.
			paths[i] = f.getParentFile().getAbsolutePath();
			try {
				// 100 selects the model that Declaracion parses.
				declaraciones[i] = Declaracion.getDeclaración(new String(Util.readFile(f), "iso-8859-15"), 100);
				if (!declaraciones[i].validate()) {
					throw new RentaException("Declaraci\u00f3n no cumple las validaciones m\u00ednimas.");
				}
			} catch (Exception e) {
				Enviroment.getInstance().getLog().logp(java.util.logging.Level.SEVERE, getClass().getName(), "doPresentacion", "Error leyendo declaracion (" + f.getAbsolutePath() + ")", e);
				throw new IllegalArgumentException("Fichero de declaraci\u00f3n no v\u00e1lido: " + f.getAbsolutePath() + ".\n\n" + e.getMessage());
			}
		}

		// The owner is registered with RentaKeyManager before any PT dialog is shown.
		RentaKeyManager.getInstance().setParentComponent(owner);

		boolean[] result = new boolean[pathDeclas.length];
		// A single declaration is filed alone; otherwise the two are filed as a linked pair.
		if (declaraciones.length == 1) {
			result[0] = presentaIndividual(owner, versionPADRE, tipoPADRE, declaraciones[0], paths[0]);
		} else {
			result = presentaCompensar(owner, versionPADRE, tipoPADRE, declaraciones, paths);
		}

		info = "Resultado presentaci\u00f3n 100: {";
		for (int i=0; i<result.length; i++) {
			if (i != 0) { info += ", "; }
			info += result[i];
		}
		info += "}\n";
		Enviroment.getInstance().getLog().log(Level.INFO, info);
		return result;
	}

	/**
	 * Same flow as doPresentacion for one model 714 declaration. nif, apeNom and pathDecla must be
	 * non-null, and the file must exist; it is then parsed as model 714 and validated. Unlike
	 * doPresentacion, the file is checked before logging, and the log directory is always the
	 * file's parent. Returns true only if the PT dialog ended in PTOkDialog.
	 */
	public boolean doPresentacion714(Object owner, Color color, String nif, String apeNom, String desc, String pathDecla, String versionPADRE, int tipoPADRE, String idioma) throws IllegalArgumentException {
		if (color != null) {
			Enviroment.setColorBase(color);
		}
		Enviroment.getInstance().setIntranet(tipoPADRE == PADRE_EECC_INT);
		if (nif == null) {
			throw new IllegalArgumentException("No se proporcionó el nif");
		}
		if (apeNom == null) {
			throw new IllegalArgumentException("No se proporcionó el apellido");
		}
		if (pathDecla == null) {
			throw new IllegalArgumentException("No se proporcionó el path de la declaración");
		}

		setIdioma(idioma);

		String path;
		File f = new File(pathDecla);
		if (!f.exists() || !f.isFile()) {
			throw new IllegalArgumentException("Fichero de declaración no exite: " + f.getAbsolutePath());
		}
		path = f.getParentFile().getAbsolutePath();

		setLogDir(f.getParentFile());
		String info = "\n---- Version " + MODULE_VERSION;
		info += "\n  owner: " + owner;
		info += "\n color: " + color;
		info += "\n  nif: " + nif;
		info += "\napeNom: " + apeNom;
		info += "\n   desc: " + desc;
		info += "\n   pathDeclas: " + pathDecla;
		info += "\nversionPADRE: " + versionPADRE;
		info += "\ntipoPADRE: " + tipoPADRE;
		info += "\nidioma: " + idioma + "\n";
		Enviroment.getInstance().getLog().log(Level.INFO, info);

		Declaracion declaracion;
		try {
			declaracion = Declaracion.getDeclaración(new String(Util.readFile(f), "iso-8859-15"), 714);
			if (!declaracion.validate()) {
				throw new RentaException("Declaraci\u00f3n no cumple las validaciones m\u00ednimas.");
			}
		} catch (Exception e) {
			Enviroment.getInstance().getLog().logp(java.util.logging.Level.SEVERE, getClass().getName(), "doPresentacion", "Error leyendo declaracion (" + f.getAbsolutePath() + ")", e);
			throw new IllegalArgumentException("Fichero de declaraci\u00f3n no v\u00e1lido: " + f.getAbsolutePath() + ".\n\n" + e.getMessage());
		}
		RentaKeyManager.getInstance().setParentComponent(owner);
		boolean resultado = presentaIndividual(owner, versionPADRE, tipoPADRE, declaracion, path);
		Enviroment.getInstance().getLog().log(Level.INFO, "Resultado presentaci\u00f3n 714: " + resultado + "\n");
		return resultado;
	}

	/**
	 * Builds one row for the declarant and, when the declaration is joint, a second row for the
	 * spouse, so a joint return gets a two-row PTDialog. Success means the dialog's result dialog
	 * is a PTOkDialog.
	 */
	private boolean presentaIndividual(Object owner, String versionPADRE, int tipoPADRE, Declaracion decla, String path) {
		int dimension = 1;
		if (decla.isConjunta()) {
			dimension = 2;
		}
		String[] cNifs = new String[dimension];
		String[] cApeNom = new String[dimension];
		String[] cDesc = new String[dimension];
		cNifs[0] = decla.getNifDeclarante();
		cApeNom[0] = decla.getApeNomDeclarante();
		cDesc[0] = "Declarante";
		if (dimension == 2) {
			cNifs[1] = decla.getNifConyuge();
			cApeNom[1] = decla.getApeNomConyuge();
			cDesc[1] = "Cónyuge";
		}
		PTDialog diag = getDialogPT(owner, versionPADRE, tipoPADRE, dimension);
		diag.setData(cNifs, cApeNom, cDesc, decla, path);
		diag.showDialog(2);
		return (diag.getResultDialog() instanceof PTOkDialog);
	}

	/**
	 * Files two separate declarations together: declaraciones[0] is shown as the declarant and
	 * declaraciones[1] as the spouse, each in its own one-row PTDialog. The two dialogs are linked
	 * to each other as next and previous. A warning dialog runs first, and unless it returns 1
	 * nothing else is shown and both flags stay false. A PTTwinDialog finally summarises both
	 * outcomes.
	 */
	private boolean[] presentaCompensar(Object owner, String versionPADRE, int tipoPADRE, Declaracion[] declaraciones, String[] paths) {
		boolean[] result = new boolean[2];
		AvisoDialog avisoDia = getDialogAviso(owner);
		avisoDia.addContribuyentes(declaraciones[0].getNifDeclarante() + " - " + declaraciones[0].getApeNomDeclarante(),
								   declaraciones[1].getNifDeclarante() + " - " + declaraciones[1].getApeNomDeclarante());
		avisoDia.showDialog();
		if (avisoDia.getResultado() == 1) {
			PTDialog diagDeclarante = getDialogPT(owner, versionPADRE, tipoPADRE, 1);
			diagDeclarante.setData(new String[]{declaraciones[0].getNifDeclarante()}, new String[]{declaraciones[0].getApeNomDeclarante()}, new String[]{"Declarante"}, declaraciones[0], paths[0]);
			PTDialog diagConyuge = getDialogPT(owner, versionPADRE, tipoPADRE, 1);
			diagConyuge.setData(new String[]{declaraciones[1].getNifDeclarante()}, new String[]{declaraciones[1].getApeNomDeclarante()}, new String[]{"Cónyuge"}, declaraciones[1], paths[1]);
			diagDeclarante.setSiguienteDialogo(diagConyuge);
			diagConyuge.setAnteriorDialogo(diagDeclarante);
			boolean presentado = false;
			boolean salir = false;
			// In the declarant dialog, command 0 or 2 ends the loop without filing. Otherwise the
			// spouse dialog is shown: 2 ends without filing, 0 goes back to the declarant dialog,
			// and any other command marks the pair as presented. Example: declarant 1, spouse 0,
			// declarant 1, spouse 1 exits with presentado true.
			while (!presentado && !salir) {
				diagDeclarante.showDialog(2);
				if (diagDeclarante.getSeletedCommand() == 0 || diagDeclarante.getSeletedCommand() == 2) {
					salir = true;
				} else {
					diagConyuge.showDialog(2);
					switch (diagConyuge.getSeletedCommand()) {
						case 2:
							presentado = false;
							salir = true;
							break;
						case 0:
							// back to the declarante dialog
							presentado = false;
							break;
						default:
							presentado = true;
							break;
					}
				}
			}
			// Flags are filled and the summary shown only when the loop ended through presentado;
			// leaving through salir returns both flags false.
			if (presentado) {
				result[0] = (diagDeclarante.getResultDialog() instanceof PTOkDialog);
				result[1] = (diagConyuge.getResultDialog() instanceof PTOkDialog);
				PTTwinDialog resultDialog = getTwinDialog(owner);
				resultDialog.setResultData(0, diagDeclarante.getResultDialog(), declaraciones[0].getNifDeclarante(), declaraciones[0].getApeNomDeclarante());
				resultDialog.setResultData(1, diagConyuge.getResultDialog(), declaraciones[1].getNifDeclarante(), declaraciones[1].getApeNomDeclarante());
				resultDialog.showDialog();
			}
		}
		return result;
	}

	/**
	 * Same owner dispatch as in getDatosFiscales; dim is the number of taxpayer rows.
	 */
	private PTDialog getDialogPT(Object owner, String versionPADRE, int tipoPADRE, int dim) {
		PTDialog diag;
		if (owner == null) {
			diag = new PTDialog(dim, tipoPADRE, versionPADRE);
		} else if (owner instanceof Frame) {
			diag = new PTDialog((Frame)owner, dim, tipoPADRE, versionPADRE);
		} else if (owner instanceof Dialog) {
			diag = new PTDialog((Dialog)owner, dim, tipoPADRE, versionPADRE);
		} else if (owner instanceof Window) {
			diag = new PTDialog((Window)owner, dim, tipoPADRE, versionPADRE);
		} else {
			diag = new PTDialog(dim, tipoPADRE, versionPADRE);
		}
		return diag;
	}

	/**
	 * Starts from an unparented dialog and replaces it when the owner is a Frame, Dialog or
	 * Window, so null and non-window owners keep the unparented one.
	 */
	private PTTwinDialog getTwinDialog(Object owner) {
		PTTwinDialog diag = new PTTwinDialog();
		if (owner instanceof Frame) {
			diag = new PTTwinDialog((Frame)owner);
		} else if (owner instanceof Dialog) {
			diag = new PTTwinDialog((Dialog)owner);
		} else if (owner instanceof Window) {
			diag = new PTTwinDialog((Window)owner);
		}
		return diag;

	}

	/**
	 * Same owner dispatch as getDialogPT, without the model arguments.
	 */
	private AvisoDialog getDialogAviso(Object owner) {
		AvisoDialog diag;
		if (owner == null) {
			diag = new AvisoDialog();
		} else if (owner instanceof Frame) {
			diag = new AvisoDialog((Frame)owner);
		} else if (owner instanceof Dialog) {
			diag = new AvisoDialog((Dialog)owner);
		} else if (owner instanceof Window) {
			diag = new AvisoDialog((Window)owner);
		} else {
			diag = new AvisoDialog();
		}
		return diag;
	}

	/**
	 * Lower-cases and trims the code, maps "ct" to "ca" and "ga" to "gl", and falls back to "es"
	 * for anything outside es, ca, gl and va. Example: " CT " becomes "ca" and "en" becomes "es".
	 */
	private void setIdioma(String idioma) {
		String idi = idioma.toLowerCase().trim();
		if (idi.equals("ct")) {
			idi = "ca";
		}
		if (idi.equals("ga")) {
			idi = "gl";
		}
		if (!idi.equals("es") && !idi.equals("ca") && !idi.equals("gl") && !idi.equals("va")) {
			idi = "es";
		}
		Enviroment.getInstance().setIdioma(idi);
	}

	/**
	 * Stores the absolute path of dir in Enviroment; the directory itself is neither checked nor
	 * created here.
	 */
	private void setLogDir(File dir) {
		File log= dir;
		Enviroment.getInstance().setLogDir(log.getAbsolutePath());
	}
}
