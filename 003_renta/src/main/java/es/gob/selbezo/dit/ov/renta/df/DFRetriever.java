package es.gob.selbezo.dit.ov.renta.df;

import es.gob.selbezo.dit.ov.renta.Enviroment;
import es.gob.selbezo.dit.ov.renta.PIN24HId;
import es.gob.selbezo.dit.ov.renta.RentaException;
import es.gob.selbezo.dit.ov.renta.gui.DFDialog;
import es.gob.selbezo.dit.ov.renta.gui.pt.DNIeDialog;
import es.gob.selbezo.dit.ov.renta.http.DFHttpResponse;
import es.gob.selbezo.dit.ov.renta.http.HttpHandler;
import es.gob.selbezo.dit.ov.renta.http.HttpResponse;
import es.gob.selbezo.dit.ov.renta.http.IntranetAuthenticator;
import es.gob.selbezo.dit.ov.renta.http.PIN24HAuthenticator;
import es.gob.selbezo.dit.ov.renta.signature.RentaKeyManager;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.StringWriter;
import java.net.MalformedURLException;
import java.net.UnknownHostException;
import java.nio.charset.Charset;
import java.security.PrivateKey;
import java.util.logging.Level;

/**
 * Clase de utilidad para llamar a los servicios de descarga de datos fiscales de la aplicaci&oacute;n.
 * <p>
 * Contiene los m&eacute;todos para la descarga de datos fiscales mediante Certificado, PIN24H y
 * N&uacute;mero de referencia.
 * </p>
 * <p>
 * Los par&aacute;metros de acceso requieren determinados ajustes de autentificaci&oacute;n para ciudadanos y
 * para Intranet.
 * </p>
 */
public class DFRetriever {

	/** Entorno de ejecuci&oacute;n de la aplicaci&oacute;n. */
	private Enviroment env = null;
	/** Di&aacute;logo "padre". */
	private DFDialog owner = null;

	/**
	 * Construye el recuperador y obtiene el entorno de ejecuci&oacute;n.
	 * @param dlg Di&aacute;logo padre.
	 */
	public DFRetriever(DFDialog dlg) {
		this.owner = dlg;
		this.env = Enviroment.getInstance();
	}

	// MARK: CERT

	/**
	 * Descarga los datos del ciudadano autenticando por certificado.
	 * @param nif NIF del ciudadano.
	 * @param apellido1 Primer apellido del ciudadano.
	 * @param dfp True para solicitar el fichero .dfp, false para el fichero .df.
	 * @param aliasCert Alias del certificado seleccionado.
	 * @param isDNIeAut True si el certificado es de autenticaci&oacute;n de DNIe, false en otro caso.
	 * @param dir Directorio en el que guardar los datos fiscales.
	 * @return Nombre del fichero donde se han guardado los datos fiscales.
	 * @throws RentaException Cuando ocurre alguna excepci&oacute;n.
	 */
	public String getDFbyCert(String nif, String apellido1, boolean dfp, String aliasCert, boolean isDNIeAut, File dir) throws RentaException {
		String filename = getFileForDF(nif, dfp);
		getDFbyCertificate(nif, apellido1, dfp, aliasCert, isDNIeAut, new File(dir, filename));
		return filename;
	}

	/**
	 * Descarga los datos del ciudadano autenticando por certificado.
	 * @param nif NIF del ciudadano.
	 * @param apellido1 Primer apellido del ciudadano.
	 * @param dfp True para solicitar el fichero .dfp, false para el fichero .df.
	 * @param aliasCert Alias del certificado seleccionado.
	 * @param isDNIeAut True si el certificado es de autenticaci&oacute;n de DNIe, false en otro caso.
	 * @return Datos fiscales recuperados.
	 * @throws RentaException Cuando ocurre alguna excepci&oacute;n.
	 */
	public String getDFbyCert(String nif, String apellido1, boolean dfp, String aliasCert, boolean isDNIeAut) throws RentaException {
		return getDFbyCertificate(nif, apellido1, dfp, aliasCert, isDNIeAut, null);
	}

	private String getDFbyCertificate(String nif, String apellido1, boolean dfp, String aliasCert, boolean isDNIeAut, File destFile) throws RentaException {

		if (!isSet(nif)) {
			throw new RentaException(env.getString("DFRetriever.ErrNifVacio"));
		}

		boolean continuar= true;
		while (continuar) {
			// INIT_CAPI is set to true only around this getPrivateKey call and is reset right
			// after it; code that adds a return or exception between the two assignments leaves
			// the flag set to true.
			RentaKeyManager.INIT_CAPI= true;
			PrivateKey pk= RentaKeyManager.getInstance().getPrivateKey(aliasCert);
			RentaKeyManager.INIT_CAPI= false;
			if (pk != null) {
				continuar= false;
			} else {
				// With a DNIe authentication certificate a missing key means the card may not be
				// inserted yet, so the user is asked again on every pass. Only a result of 1 from
				// the dialog ends the loop, with an exception; any other result retries the key
				// lookup.
				if (isDNIeAut) {
					// Se pide al usuario el DNIe hasta obtener la clave o que cancele
					DNIeDialog dnied= new DNIeDialog(owner, nif);
					dnied.showDialog();
					if (dnied.getResult() == 1) {
						throw new RentaException(env.getString("DFRetriever.ErrCancelar"));
					}
				} else {
					// For a non-DNIe certificate a null key is not an error here: the loop ends
					// and the download goes on with the selected alias anyway.
					continuar= false;
				}
			}
		}

		// The SSL alias is set before the intranet authentication and the POST, so both use the
		// certificate that was just checked.
		RentaKeyManager.getInstance().setAliasSSL(aliasCert);

		String msgCert= "Certificado seleccionado para descarga DF para el nif: " + nif + System.getProperty("line.separator");
		msgCert+= RentaKeyManager.getInstance().getCertInfo(aliasCert);
		env.getLog().logp(Level.INFO, getClass().getName(), "getDFbyCert", msgCert);

		// Si el usuario esta en intranet, se autentica antes de llamar al servicio de datos fiscales
		if (env.isIntranet()) {
			IntranetAuthenticator ia= new IntranetAuthenticator();
			if (!ia.authenticate(aliasCert, owner)) {
				throw new RentaException("Intranet: " + ia.getError());
			}
		}

		String url;
		try {
			// The second argument picks the service variant: 3 for intranet, 0 for citizens in
			// this method, 1 for PIN24H and 2 for reference number. The first argument is always 0
			// and the third is always 100 in this class.
			url = env.getURL(0, env.isIntranet() ? 3 : 0, 100);
		} catch (FileNotFoundException e) {
			throw new RentaException(env.getString("Enviroment.ErrFileEnt1"));
		} catch (IOException e) {
			throw new RentaException(env.getString("Enviroment.ErrFileEnt2"), e.getMessage());
		} catch (Exception e) {
			throw new RentaException(env.getString("Enviroment.ErrFileEnt3"), "DF_CER");
		}

		try {
			HttpHandler hh= new HttpHandler(url);
			setPostParamsCert(hh, nif, apellido1, dfp);

			env.getLog().logp(Level.INFO, getClass().getName(), "getDFbyCertificate", hh.toString());

			HttpResponse resp = hh.doPost();

			// With a File the response is written to disk and only the file name is returned;
			// without one the data goes to a StringWriter and its contents are returned.
			Object dest;
			if (destFile != null)
				dest = destFile;
			else
				dest = new StringWriter();
			processResponse(dest, new DFHttpResponse(resp));

			String out;
			if (destFile != null)
				out = destFile.getName();
			else
				out = dest.toString();
			return out;
		} catch (MalformedURLException e) {
			// MalformedURLException and UnknownHostException are both subclasses of IOException,
			// so they must be caught before it to get their own messages.
			throw new RentaException(env.getString("DFRetriever.ErrConexion") + " (-1)");
		} catch (UnknownHostException uhe) {
			env.getLog().logp(Level.SEVERE, getClass().getName(), "getDFbyCertificate", "Error en comunicación", uhe);
			throw new RentaException(env.getString("DFRetriever.ErrProxy"));
		} catch (IOException e) {
			env.getLog().logp(Level.SEVERE, getClass().getName(), "getDFbyCertificate", "Error en comunicación", e);
			throw new RentaException(env.getString("DFRetriever.ErrConexion") + ": ", e.getMessage());
		}
	}

	/**
	 * The intranet and citizen forms differ. Intranet uses "PLC", always sends "ES" as the
	 * language, sends a single space when no .dfp is wanted, sends no EJF and leaves FIN empty.
	 * The citizen form uses "PIC", the current language, an empty PDP, EJF "2013" and FIN "F".
	 */
	private void setPostParamsCert(HttpHandler hh, String nif, String apellido1, boolean dfp) {
		if (env.isIntranet()) {
			hh.addPOSTParam("MIC", "PLC");

			hh.addPOSTParam("IDI", "ES");
			hh.addPOSTParam("PDP", (dfp) ? "S" : " ");
			hh.addPOSTParam("REF", "");
			hh.addPOSTParam("NIF", nif);
			hh.addPOSTParam("APE", apellido1);
			hh.addPOSTParam("DIR", "");
			hh.addPOSTParam("FIN", "");
		} else {
			hh.addPOSTParam("MIC", "PIC");

			hh.addPOSTParam("IDI", env.getIdioma().toUpperCase());
			hh.addPOSTParam("PDP", (dfp) ? "S" : "");
			hh.addPOSTParam("EJF", "2013");
			hh.addPOSTParam("NIF", nif);
			hh.addPOSTParam("APE", apellido1);
			hh.addPOSTParam("REF", "");
			hh.addPOSTParam("DIR", "");
			hh.addPOSTParam("FIN", "F");
		}
	}

	// MARK: PIN24H

	/**
	 * Descarga los datos del ciudadano autenticando por PIN24H.
	 * @param pinId PIN24H introducido por el usuario.
	 * @return Nombre del fichero donde se han guardado los datos fiscales.
	 * @throws RentaException Cuando ocurre alguna excepci&oacute;n.
	 * @see PIN24HId
	 */
	public String getDFbyPIN24H(PIN24HId pinId, String apellido1, boolean dfp, File dir) throws RentaException {
		String filename = getFileForDF(pinId.getNif(), dfp);
		getDFbyPIN(pinId, apellido1, dfp, new File(dir, filename));
		return filename;
	}

	/**
	 * Descarga los datos del ciudadano autenticando por PIN24H.
	 * @param pinId PIN24H introducido por el usuario.
	 * @return Datos fiscales para el ciudadano.
	 * @throws RentaException Cuando ocurre alguna excepci&oacute;n.
	 * @see PIN24HId
	 */
	public String getDFbyPIN24H(PIN24HId pinId, String apellido1, boolean dfp) throws RentaException {
		return getDFbyPIN(pinId, apellido1, dfp, null);
	}

	private String getDFbyPIN(PIN24HId pinId, String apellido1, boolean dfp, File destFile) throws RentaException {
		// All four fields are checked before PIN24H authentication, so an empty field fails
		// locally without a call to the authenticator.
		if (!isSet(pinId.getNif())) {
			throw new RentaException(env.getString("DFRetriever.ErrNifVacio"));
		}

		if (!isSet(apellido1)) {
			throw new RentaException(env.getString("DFRetriever.ErrApeVacio"));
		}

		if (!isSet(pinId.getClave())) {
			throw new RentaException(env.getString("DFRetriever.ErrClaVacio"));
		}

		if (!isSet(pinId.getPin())) {
			throw new RentaException(env.getString("DFRetriever.ErrPinVacio"));
		}

		// Se autentica antes de llamar al servicio de datos fiscales
		PIN24HAuthenticator pa= new PIN24HAuthenticator();
		if (!pa.authenticate(pinId.getNif(), pinId.getClave(), pinId.getPin())) {
			throw new RentaException("PIN24H: " + pa.getError());
		}

		String url;
		try {
			url = env.getURL(0, 1, 100);
		} catch (FileNotFoundException e) {
			throw new RentaException(env.getString("Enviroment.ErrFileEnt1"));
		} catch (IOException e) {
			throw new RentaException(env.getString("Enviroment.ErrFileEnt2"), e.getMessage());
		} catch (Exception e) {
			throw new RentaException(env.getString("Enviroment.ErrFileEnt3"), "DF_PIN");
		}

		try {
			HttpHandler hh= new HttpHandler(url);

			// MIC "PIF" identifies the PIN24H method; the other fields match the citizen
			// certificate form.
			hh.addPOSTParam("MIC", "PIF");

			hh.addPOSTParam("IDI", env.getIdioma().toUpperCase());
			hh.addPOSTParam("PDP", (dfp) ? "S" : "");
			hh.addPOSTParam("EJF", "2013");
			hh.addPOSTParam("NIF", pinId.getNif());
			hh.addPOSTParam("APE", apellido1);
			hh.addPOSTParam("REF", "");
			hh.addPOSTParam("DIR", "");
			hh.addPOSTParam("FIN", "F");

			env.getLog().logp(Level.INFO, getClass().getName(), "getDFbyPIN", hh.toString());

			HttpResponse resp= hh.doPost();

			Object dest;
			if (destFile != null)
				dest = destFile;
			else
				dest = new StringWriter();
			processResponse(dest, new DFHttpResponse(resp));

			String out;
			if (destFile != null)
				out = destFile.getName();
			else
				out = dest.toString();
			return out;
		} catch (MalformedURLException e) {
			throw new RentaException(env.getString("DFRetriever.ErrConexion") + " (-1)");
		} catch (UnknownHostException uhe) {
			env.getLog().logp(Level.SEVERE, getClass().getName(), "getDFbyPIN", "Error en comunicación", uhe);
			throw new RentaException(env.getString("DFRetriever.ErrProxy"));
		} catch (IOException e) {
			env.getLog().logp(Level.SEVERE, getClass().getName(), "getDFbyPIN", "Error en comunicación", e);
			throw new RentaException(env.getString("DFRetriever.ErrConexion") + ": ", e.getMessage());
		}
	}

	// MARK: REF

	/**
	 * Descarga los datos del ciudadano autenticando por n&uacute;mero de referencia.
	 * @param nif NIF del ciudadano.
	 * @param apellido1 Primer apellido del ciudadano.
	 * @param numRef N&uacute;mero de referencia.
	 * @param dfp True para solicitar el fichero .dfp, false para el fichero .df.
	 * @param dir Directorio en el que guardar los datos fiscales.
	 * @return Nombre del fichero donde se han guardado los datos fiscales.
	 * @throws RentaException Cuando ocurre alguna excepci&oacute;n.
	 */
	public String getDFbyNumRef(String nif, String apellido1, String numRef, boolean dfp, File dir) throws RentaException {
		String filename = getFileForDF(nif, dfp);
		getDFbyRef(nif, apellido1, numRef, dfp, new File(dir, filename));
		return filename;
	}

	/**
	 * Descarga los datos del ciudadano autenticando por n&uacute;mero de referencia.
	 * @param nif NIF del ciudadano.
	 * @param apellido1 Primer apellido del ciudadano.
	 * @param numRef N&uacute;mero de referencia.
	 * @param dfp True para solicitar el fichero .dfp, false para el fichero .df.
	 * @return Datos fiscales obtenidos.
	 * @throws RentaException Cuando ocurre alguna excepci&oacute;n.
	 */
	public String getDFbyNumRef(String nif, String apellido1, String numRef, boolean dfp) throws RentaException {
		return getDFbyRef(nif, apellido1, numRef, dfp, null);
	}

	private String getDFbyRef(String nif, String apellido1, String numRef, boolean dfp, File destFile) throws RentaException {
		if (!isSet(nif))
			throw new RentaException(env.getString("DFRetriever.ErrNifVacio"));

		if (!isSet(apellido1)) {
			throw new RentaException(env.getString("DFRetriever.ErrApeVacio"));
		}

		// Unlike the other methods, this one sends the reference number in REF; MIC is "PIS".
		if (!isSet(numRef)) {
			throw new RentaException(env.getString("DFRetriever.ErrRefVacio"));
		}

		String url;
		try {
			url = env.getURL(0, 2, 100);
		} catch (FileNotFoundException e) {
			throw new RentaException(env.getString("Enviroment.ErrFileEnt1"));
		} catch (IOException e) {
			throw new RentaException(env.getString("Enviroment.ErrFileEnt2"), e.getMessage());
		} catch (Exception e) {
			throw new RentaException(env.getString("Enviroment.ErrFileEnt3"), "DF_REF");
		}

		try {
			HttpHandler hh= new HttpHandler(url);

			hh.addPOSTParam("MIC", "PIS");

			hh.addPOSTParam("IDI", env.getIdioma().toUpperCase());
			hh.addPOSTParam("PDP", (dfp) ? "S" : "");
			hh.addPOSTParam("EJF", "2013");
			hh.addPOSTParam("NIF", nif);
			hh.addPOSTParam("APE", apellido1);
			hh.addPOSTParam("REF", numRef);
			hh.addPOSTParam("DIR", "");
			hh.addPOSTParam("FIN", "F");

			env.getLog().logp(Level.INFO, getClass().getName(), "getDFbyRef", hh.toString());

			HttpResponse resp= hh.doPost();

			Object dest;
			if (destFile != null)
				dest = destFile;
			else
				dest = new StringWriter();
			processResponse(dest, new DFHttpResponse(resp));

			String out;
			if (destFile != null)
				out = destFile.getName();
			else
				out = dest.toString();
			return out;
		} catch (MalformedURLException e) {
			throw new RentaException(env.getString("DFRetriever.ErrConexion") + " (-1)");
		} catch (UnknownHostException uhe) {
			env.getLog().logp(Level.SEVERE, getClass().getName(), "getDFbyRef", "Error en comunicación", uhe);
			throw new RentaException(env.getString("DFRetriever.ErrProxy"));
		} catch (IOException e) {
			env.getLog().logp(Level.SEVERE, getClass().getName(), "getDFbyRef", "Error en comunicación", e);
			throw new RentaException(env.getString("DFRetriever.ErrConexion") + ": ", e.getMessage());
		}
	}

	// MARK: Auxiliary

	private String getFileForDF(String nif, boolean dfp) {
		// The file name is the upper-cased NIF plus the extension, e.g. "12345678z" with dfp=true
		// gives "12345678Z.dfp". A null NIF throws NullPointerException here, before the emptiness
		// check in the private download methods.
		String ext = ".df";
		if (dfp) ext = ".dfp";
		return nif.toUpperCase() + ext;
	}

	/**
	 * Analiza la respuesta del servidor.
	 * @param dest Fichero o StringWriter donde guardar los datos fiscales de la respuesta del servidor.
	 * @param resp Respuesta del servidor.
	 * @throws RentaException Cuando la respuesta contiene alg&uacute;n error.
	 */
	private void processResponse(Object dest, DFHttpResponse resp) throws RentaException {
		// La respuesta siempre debe ser 200, sino ha habido un error en la red o en el proxy
		if (resp.getResponseCode() != 200)
			throw new RentaException(env.getString("DFRetriever.ErrConexion"), "HTTP " + resp.getResponseCode());
		// Hay un error del aplicativo del host
		if (resp.isCICSError())
			throw new RentaException(env.getString("DFRetriever.ErrResp"), "Error CICS: " + resp.getCICSError());
		// El servidor devuelve un error
		if (resp.isError()) {
			throw new RentaException(resp.getError());
		}

		// The checks run in a fixed order: HTTP status, then host application error, then service
		// error, and only then OK. Any response that is not OK and matches none of the earlier
		// checks is logged in full and reported as unrecognized.
		if (resp.isOK()) {
			String df= resp.getDF();

			// A null result with OK status means the closing tag of the fiscal data was not found,
			// and it is reported as an error instead of saving partial data.
			if (df != null) {
				// Se almacena en fichero o en un string, según lo que se haya indicado
				if (dest instanceof File)
					writeToFile((File)dest, df.getBytes(Charset.forName("iso-8859-15")));
				else
					writeToString((StringWriter)dest, df);
			} else {
				// No se ha encontrado el tag de cierre de datos fiscales, pero el resultado es OK
				env.getLog().logp(Level.SEVERE, getClass().getName(), "processResponse", "No se encuentra el tag de cierre de datos fiscales");
				throw new RentaException(env.getString("DFRetriever.ErrRespOk"));
			}
		} else {
			// Respuesta no reconocida
			env.getLog().logp(Level.SEVERE, getClass().getName(), "processResponse", resp.getContentAsText());
			throw new RentaException(env.getString("DFRetriever.ErrResp"), env.getString("DFRetriever.ErrResp2"));
		}
	}

	/**
	 * Guarda en un fichero datos fiscales.
	 * @param f Fichero donde almacenar los datos fiscales.
	 * @param data Datos fiscales a almacenar.
	 * @throws RentaException Cuando ocurre alguna excepci&oacute;n.
	 */
	private void writeToFile(File f, byte[] data) throws RentaException {
		try {
			// The file is created or overwritten. If write throws, close is not reached on that
			// path.
			FileOutputStream fout= new FileOutputStream(f);
			fout.write(data);
			fout.close();
		} catch (FileNotFoundException e) {
			env.getLog().logp(Level.SEVERE, getClass().getName(), "writeToFile", "Fichero no encontrado " + f.getAbsolutePath(), e);
			throw new RentaException(env.getString("DFRetriever.ErrPath"));
		} catch (IOException e) {
			env.getLog().logp(Level.SEVERE, getClass().getName(), "writeToFile", "Error escribiendo en fichero " + f.getAbsolutePath(), e);
			throw new RentaException(env.getString("DFRetriever.ErrWriFile"));
		}
	}

	/**
	 * Almacena los datos fiscales en un String.
	 * @param w String donde almacenar los datos fiscales.
	 * @param df Cadena con los datos fiscales a almacenar.
	 * @throws RentaException Cuando ocurre alguna excepci&oacute;n.
	 */
	private void writeToString(StringWriter w, String df) throws RentaException {
		try {
			w.write(df);
			// Closing a StringWriter has no effect on its contents, so toString() still returns
			// the data afterwards.
			w.close();
		} catch (IOException e) {
			env.getLog().logp(Level.SEVERE, getClass().getName(), "writeToString", "Error escribiendo en string", e);
			throw new RentaException(env.getString("DFRetriever.ErrWriFile"), e.getMessage());
		}
	}

	private boolean isSet(String param) {
		// Null, empty and whitespace-only values all count as not set.
		return param == null || param.trim().length() <= 0 ? false : true;
	}
}
