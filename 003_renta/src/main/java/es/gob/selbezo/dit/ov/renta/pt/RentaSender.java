package es.gob.selbezo.dit.ov.renta.pt;

import es.gob.selbezo.dit.ov.renta.Enviroment;
import es.gob.selbezo.dit.ov.renta.PIN24HId;
import es.gob.selbezo.dit.ov.renta.RentaException;
import es.gob.selbezo.dit.ov.renta.http.HttpHandler;
import es.gob.selbezo.dit.ov.renta.http.HttpResponse;
import es.gob.selbezo.dit.ov.renta.http.IntranetAuthenticator;
import es.gob.selbezo.dit.ov.renta.http.PIN24HAuthenticator;
import es.gob.selbezo.dit.ov.renta.http.PTHttpResponse;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.UnknownHostException;
import java.util.logging.Level;

import javax.swing.JDialog;

/** Proporciona m&eacute;todos para el env&iacute;o de declaraciones de la Renta.
 * 
 */
public class RentaSender
{
	
	/**
	 * Markers around the download link inside a redirect script in the response.
	 */
	private static final String LINK_INI = "<script>window.location.replace('";
	private static final String LINK_FIN = "')</script>";
	
	/** Entorno. */
	private Enviroment env;
	
	/** CSV. */
	private String csv = null;
	
	/** Errores. */
	private String[] errores = null;
	
	/** Respuesta. */
	private PTHttpResponse response;

	/** Enlace para descargar el pdf de la declaraci&oacute;n. */
	private String linkToken = null;
	
	/** Construye la clase.
	 * 
	 */
	public RentaSender()
	{
		// All senders share the single Enviroment instance.
		env = Enviroment.getInstance();
	}

	/** Env&iacute;a una declaraci&oacute;n de la Renta usando PINAT y Firma Electr&oacute;nica.
	 * @param owner Para Intranet se requiere indicar el propietario del di&aacute;logo si se quiere 
	 * presentar el di&aacute;logo de selecci&oacute;n de certificado si no se proporciona ninguno
	 * (en cualquier caso, puede ser <code>null</code>)
	 * @param renta Datos de la Renta
	 * @param pinId PIN de 24 Horas
	 * @throws RentaException Cuando ocurre cualquier error.
	 */
	public void sendRentaByPIN24H(Object owner, Declaracion renta, PIN24HId pinId) throws RentaException 
	{

		PIN24HAuthenticator pa = new PIN24HAuthenticator();
		// PIN authentication must succeed before the URL is looked up or anything is sent. The
		// send itself uses no Intranet alias.
		if (!pa.authenticate(pinId.getNif(), pinId.getClave(), pinId.getPin())) {
			throw new RentaException("PIN24H: "+pa.getError());
		}
		
		// Obtenemos la URL para la Renta
		String url;
		try {
			url = env.getURL(1, 1, renta.getModelo());
		}
		catch (FileNotFoundException e) {
			throw new RentaException(env.getString("Enviroment.ErrFileEnt1"));
		}
		catch(IOException e) {
			throw new RentaException(env.getString("Enviroment.ErrFileEnt2"), e.getMessage());
		}
		catch (Exception e) {
			throw new RentaException(env.getString("Enviroment.ErrFileEnt3"), "PT_PIN");
		}
		
		sendRentaWithSignature(owner, renta, url, null);
	}
	
	/** Env&iacute;a una declaraci&oacute;n de la Renta usando certificado y Firma Electr&oacute;nica.
	 * @param owner Para Intranet se requiere indicar el propietario del di&aacute;logo si se quiere 
	 * presentar el di&aacute;logo de selecci&oacute;n de certificado si no se proporciona ninguno
	 * (en cualquier caso, puede ser <code>null</code>)
	 * @param renta Datos de la Renta
	 * @param aliasCertIntranet Nombre del certificado de Intranet a utilizar, en caso de enviarse 
	 * por la red interna.
	 * @throws RentaException Cuando ocurre cualquier error.
	 */
	public void sendRentaByCert(Object owner, Declaracion renta, String aliasCertIntranet) throws RentaException 
	{
		
		// Obtenemos la URL para la Renta
		String url;
		try {
			// Certificate sends use a different URL depending on whether the environment is the
			// Intranet.
			url = env.getURL(1, env.isIntranet() ? 3 : 0, renta.getModelo());
		}
		catch (FileNotFoundException e) {
			throw new RentaException(env.getString("Enviroment.ErrFileEnt1"));
		}
		catch(IOException e) {
			throw new RentaException(env.getString("Enviroment.ErrFileEnt2"), e.getMessage());
		}
		catch (Exception e) {
			throw new RentaException(env.getString("Enviroment.ErrFileEnt3"), "PT_CER");
		}
		
		sendRentaWithSignature(owner, renta, url, aliasCertIntranet);
	}
	
	private void sendRentaWithSignature(Object owner, Declaracion renta, String url, String aliasCertIntranet) throws RentaException {
		
		// Comprobamos par&aacute;metros
		if (!isSet(renta.getDeclaracion()))
			throw new RentaException(env.getString("RentaSender.ErrFicVacio"));
		
		// Outside the Intranet the D signature is mandatory. On the Intranet, certificate
		// authentication below takes its place, and empty signature fields are sent.
		if (!env.isIntranet() && renta.getSignatureD() == null) {
			throw new RentaException(env.getString("RentaSender.ErrNumFir"));
		}
		
		// A TIA of '-' is rejected before any connection is made.
		if (renta.getTIA() == '-')
			throw new RentaException(env.getString("RentaSender.ErrTIA"));
		
		// Si es desde Intranet, obtenemos el certificado con el que autenticarnos
		if (env.isIntranet()) {
			IntranetAuthenticator ia = new IntranetAuthenticator();
			// The owner is passed on only when it is a JDialog; any other value, including null,
			// becomes null.
			if (!ia.authenticate(aliasCertIntranet, owner instanceof JDialog ? (JDialog)owner : null))
				throw new RentaException("Intranet: "+ia.getError());
		}
		
		try {
			// Nos conectamos y enviamos los datos
			HttpHandler hh = new HttpHandler(url);
		
			// Construimos el HID
			String hid = (env.isIntranet() ? "L" : "I")+"E"+3+
				renta.getModelo()+"0A";
			hh.addPOSTParam("HID", hid);
			hh.addPOSTParam("CMN", "");
			hh.addPOSTParam("LOT", "0");
			hh.addPOSTParam("EJF", "" + renta.getEjercicio());
			hh.addPOSTParam("IDI", env.getIdioma().toUpperCase());
			// Twelve flag characters; only the first one changes, depending on whether light
			// errors were requested.
			hh.addPOSTParam("LEV", renta.isErroresLeves() ? "100000000000" : "000000000000");
			hh.addPOSTParam("F01", renta.getDeclaracion());
			hh.addPOSTParam("PUN", "00000000");
			hh.addPOSTParam("RFD", "");
			// RFC is sent only for modelo 100, matching the FD2 rule in the signed branch below.
			if (renta.getModelo() == 100)
				hh.addPOSTParam("RFC", "");
			// Cargamos las firmas (no las necesitamos si es por la red interna)
			if (env.isIntranet()) {
				hh.addPOSTParam("TXT", "");
				hh.addPOSTParam("FD1", "");
				hh.addPOSTParam("FD2", "");
			}
			else {
				hh.addPOSTParam("TXT", renta.getSignatureD().getTxtB64());
				hh.addPOSTParam("FD1", renta.getSignatureD().getSignature());
				if (renta.getModelo() == 100) {
					// The C signature is optional; when it is absent, FD2 is sent empty.
					if (renta.getSignatureC() != null)
						hh.addPOSTParam("FD2", renta.getSignatureC().getSignature());
					else
						hh.addPOSTParam("FD2", "");
				}
			}
			hh.addPOSTParam("NRC", renta.getNRC());
			hh.addPOSTParam("TIA", ""+renta.getTIA());
			hh.addPOSTParam("ING", ""+renta.getING());
			hh.addPOSTParam("ICO", ""+renta.getICO());
			hh.addPOSTParam("ENT", "GRABA");
			hh.addPOSTParam("FIN", "");
			env.getLog().logp(Level.INFO, this.getClass().getName(), "sendRentaWithSignature", hh.toString());
			
			// Leemos la respuesta
			HttpResponse resp = hh.doPost();
			processResponse(new PTHttpResponse(resp));
		}
		
		catch (MalformedURLException e) {
			throw new RentaException(env.getString("DFRetriever.ErrConexion")+" (-1)");
		}
		catch(UnknownHostException uhe)
		{
			env.getLog().logp(Level.SEVERE, this.getClass().getName(), "sendRentaWithSignature", "Error en comunicación", uhe); //$NON-NLS-1$
			
			throw new RentaException(env.getString("DFRetriever.ErrProxy"), uhe.getMessage()); //$NON-NLS-1$
		}
		catch(IOException e) {
			env.getLog().logp(Level.SEVERE, this.getClass().getName(), "sendRentaWithSignature", "Error en comunicación", e); //$NON-NLS-1$
			throw new RentaException(env.getString("DFRetriever.ErrConexion")+" (-2)", e.getMessage());
		}

	}
	
	
	/** Env&iacute;a una declaraci&oacute;n de la Renta usando NRC y NREF.
	 * @param owner Propietario del di&aacute;logo (no se utiliza en este env&iacute;o;
	 * puede ser <code>null</code>)
	 * @param renta Datos de la Renta
	 * @throws RentaException Cuando ocurre cualquier error.
	 */
	public void sendRentaByRef(Object owner, Declaracion renta) throws RentaException 
	{
		// Comprobamos par&aacute;metros
		if (!isSet(renta.getDeclaracion()))
			throw new RentaException(env.getString("RentaSender.ErrFicVacio"));
		
		// Reference sends require the D reference. The C reference is optional and is sent empty
		// when absent.
		if (renta.getNumRefD() == null) {
			throw new RentaException(env.getString("RentaSender.ErrNumRefs"));
		}
		
		// A TIA of '-' is rejected before the URL lookup and any connection.
		if (renta.getTIA() == '-')
			throw new RentaException(env.getString("RentaSender.ErrTIA"));
		
		// Obtenemos la URL para la Renta
		String url;
		try {
			url = env.getURL(1, 2, renta.getModelo());
		}
		catch (FileNotFoundException e) {
			throw new RentaException(env.getString("Enviroment.ErrFileEnt1"));
		}
		catch(IOException e) {
			throw new RentaException(env.getString("Enviroment.ErrFileEnt2"), e.getMessage());
		}
		catch (Exception e) {
			throw new RentaException(env.getString("Enviroment.ErrFileEnt3"), "PT_CER");
		}
		
		try {
			// Nos conectamos y enviamos los datos
			HttpHandler hh = new HttpHandler(url);
			
			// Construimos el HID
			hh.addPOSTParam("HID", "IE"+3+renta.getModelo()+"0A");
			hh.addPOSTParam("CMN", "");
			hh.addPOSTParam("LOT", "0");
			hh.addPOSTParam("EJF", "" + renta.getEjercicio());
			hh.addPOSTParam("IDI", env.getIdioma().toUpperCase());
			hh.addPOSTParam("LEV", renta.isErroresLeves() ? "100000000000" : "000000000000");
			hh.addPOSTParam("F01", renta.getDeclaracion());
			hh.addPOSTParam("PUN", "00000000");
			hh.addPOSTParam("RFD", renta.getNumRefD()==null ? "" : renta.getNumRefD());
			if (renta.getModelo() == 100)
				hh.addPOSTParam("RFC", renta.getNumRefC()==null ? "" : renta.getNumRefC());
			// Cargamos vacíos (no necesitamos la firma)
			hh.addPOSTParam("TXT", "");
			hh.addPOSTParam("FD1", "");
			if (renta.getModelo() == 100)
				hh.addPOSTParam("FD2", "");
			hh.addPOSTParam("NRC", renta.getNRC());
			hh.addPOSTParam("TIA", ""+renta.getTIA());
			hh.addPOSTParam("ING", ""+renta.getING());
			hh.addPOSTParam("ICO", ""+renta.getICO());
			hh.addPOSTParam("ENT", "GRABA");
			hh.addPOSTParam("FIN", "");
			
			// Leemos la respuesta
			HttpResponse resp = hh.doPost();
			env.getLog().logp(Level.INFO, this.getClass().getName(), "sendRentaByRef", hh.toString());
			
			processResponse(new PTHttpResponse(resp));
		}
		
		catch (MalformedURLException e) {
			throw new RentaException(env.getString("DFRetriever.ErrConexion")+" (-1)");
		}
		catch(UnknownHostException uhe)
		{
			env.getLog().logp(Level.SEVERE, this.getClass().getName(), "sendRentaByRef", "Error en comunicación", uhe); //$NON-NLS-1$
			
			throw new RentaException(env.getString("DFRetriever.ErrProxy"), uhe.getMessage()); //$NON-NLS-1$
		}
		catch(IOException e) {
			env.getLog().logp(Level.SEVERE, this.getClass().getName(), "sendRentaByRef", "Error en comunicación", e); //$NON-NLS-1$
			throw new RentaException(env.getString("DFRetriever.ErrConexion")+" (-2)", e.getMessage());
		}

	}
	
	/** Indica si la cadena tiene contenido distinto de espacios.
	 * @param param Cadena a comprobar.
	 * @return <code>true</code> si no es nula ni vac&iacute;a.
	 */
	private boolean isSet(String param) {
		// A string made only of whitespace counts as not set.
		if (param != null && param.trim().length() > 0) {
			return true;
		}
		return false;
	}
	
	/** Procesa la respuesta del servicio.
	 * @param resp Respuesta del servicio.
	 * @throws RentaException Cuando ocurre alg&uacute;n error.
	 */
	private void processResponse(PTHttpResponse resp) throws RentaException {
		// Results from any earlier send are cleared first, so after a failed send getCsv returns
		// null and downloadPdfWithToken does nothing. The response is stored before any check so
		// callers can still inspect it when an exception is thrown.
		csv = null;
		linkToken = null;
		response = resp;
		if (resp.getResponseCode() != 200) {
			throw new RentaException(env.getString("DFRetriever.ErrConexion"), "HTTP "+resp.getResponseCode());
		}
		if (resp.isCICSError()) {
			throw new RentaException(env.getString("DFRetriever.ErrResp"), "Error CICS: "+resp.getCICSError());
		}
		// Light errors are tested before general errors. If both apply, the exception carries the
		// ErrLeve detail, and the error list from the response is kept in errores.
		if (resp.isErrorLeve()) {
			errores = resp.getErrores();
			throw new RentaException(resp.getError(), env.getString("RentaSender.ErrLeve"));
		}
		if (resp.isError()) {
			errores = resp.getErrores();
			throw new RentaException(resp.getError());
		}
		// A 200 response that is neither an error nor OK is treated as unreadable. Its raw text is
		// logged and the send fails.
		if (resp.isOK()) {
			csv = resp.getCSV();
			linkToken = resp.getLinkToken();
		}
		else {
			env.getLog().logp(Level.SEVERE, getClass().getName(), "processResponse", resp.getContentAsText());
			throw new RentaException(env.getString("DFRetriever.ErrResp"), env.getString("DFRetriever.ErrResp2"));
		}
	}
	
	/**
	 * Intenta descargar el pdf de la declaración. Debe haberse realizado previamente
	 * el envío y es necesario que se haya podido extraer el token de la respuesta.
	 * @param dest Fichero donde se escribirá el pdf
	 * @throws RentaException Cuando no se puede descargar o guardar el pdf.
	 */
	public void downloadPdfWithToken(File dest) throws RentaException {
		// Without a token from a successful send, this returns without error and writes nothing.
		if (linkToken != null) {
            try {
                HttpHandler hh = new HttpHandler(linkToken);
                HttpResponse response = hh.doGet();
                // A prefix match accepts content types with parameters, such as "application/pdf;
                // charset=...". Any other body is logged and rejected before the file is touched.
                if(!response.getContentTypeStr().startsWith("application/pdf")) {
                	env.getLog().logp(Level.SEVERE, getClass().getName(), "downloadPdfWithToken", response.getContentAsText());
                	throw new RentaException("No se pudo descargar el pdf", "Respuesta no es pdf");
                }
                // Any existing file at dest is overwritten.
                FileOutputStream out = new FileOutputStream(dest);
                out.write(response.getContent());
                out.close();

            } catch (final MalformedURLException e) {
            	env.getLog().logp(Level.SEVERE, getClass().getName(), "downloadPdfWithToken", "Url mal formada", e); //$NON-NLS-1$
                throw new RentaException("No se pudo descargar el pdf", e.getMessage());
            } catch (final IOException e) {
                env.getLog().logp(Level.SEVERE, getClass().getName(), "downloadPdfWithToken", "IO exception", e); //$NON-NLS-1$
                throw new RentaException("No se pudo descargar el pdf", e.getMessage());
            }
		}
	}
	
	/**
	 * Extrae el link para bajar el pdf.
	 * @param content contenido de la respuesta recibida
	 * @return El link encontrado, o <code>null</code> si no se encuentra.
	 */
	private String getLinkBajada(String content) {
		int ini = content.indexOf(LINK_INI);
		int fin = content.indexOf(LINK_FIN);
		
		// The link is the text between the opening marker and the first closing marker, and it
		// must be at least one character long. For
		// "x<script>window.location.replace('abc')</script>" the result is "abc".
		if(ini > 0 && fin > ini + LINK_INI.length()) {
			return content.substring(ini + LINK_INI.length(), fin);
		} else {
			return null;
		}
	}
	
	/** Recupera el CSV.
	 * @return CSV.
	 */
	public String getCsv() {
		return csv;
	}
	
	/** Recupera los errores que se han producido al enviar los datos al servicio.
	 * @return Listado de los errores.
	 */
	public String[] getErrores() {
		return errores;
	}
	
	/** Recupera la respuesta del servicio.
	 * @return Respuesta del servicio.
	 */
	public PTHttpResponse getResponse() {
		return response;
	}
}
