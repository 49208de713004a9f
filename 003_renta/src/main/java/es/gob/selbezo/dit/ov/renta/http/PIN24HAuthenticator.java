package es.gob.selbezo.dit.ov.renta.http;

import es.gob.selbezo.dit.ov.renta.Enviroment;
import es.gob.selbezo.dit.ov.renta.util.Util;

import java.net.UnknownHostException;
import java.security.MessageDigest;
import java.util.logging.Level;

/**
 * Autenticador de usuario por PIN24H.
 */
public class PIN24HAuthenticator {
 
	/**
	 * Holds the result of the last authenticate call only; each call overwrites it.
	 */
	private String error;

	/**
	 * Autentica un usuario con los datos indicados.
	 * @param nif NIF del solicitante.
	 * @param clave Clave del solicitante del PIN.
	 * @param pin PIN del usuario.
	 * @return Cierto si la autenticaci&oacute;n es correcta.
	 */
	public boolean authenticate(final String nif, final String clave, final String pin) {

		// Obtenemos la instancia del Enviroment
		final Enviroment env = Enviroment.getInstance();
		// Stays false on every path except a response that isOK accepts.
		boolean authenticated = false;

		try {

			//Creamos el hash de la clave con SHA-512
			final MessageDigest md = MessageDigest.getInstance("sha-512"); //$NON-NLS-1$

			// getBytes uses the platform default charset, so a non-ASCII key can hash differently
			// on machines with different encodings.
			final byte[] digest = md.digest(clave.getBytes());

			// The server receives the hex form of the SHA-512 digest, never the plain key.
			final String digestStr = Util.toHexString(digest);

			// Preparamos la llamada HTTP
			final HttpHandler hh = new HttpHandler(env.getURL(2));
			// NIF and PIN are upper-cased before sending, so matching on the server side ignores
			// the case typed by the user.
			hh.addPOSTParam("NIF", nif.toUpperCase()); //$NON-NLS-1$
			hh.addPOSTParam("APE", ""); //$NON-NLS-1$ //$NON-NLS-2$
			hh.addPOSTParam("CLV", digestStr); //$NON-NLS-1$
			hh.addPOSTParam("PIN", pin.toUpperCase()); //$NON-NLS-1$
			hh.addPOSTParam("TMV", ""); //$NON-NLS-1$ //$NON-NLS-2$
			hh.addPOSTParam("REF", env.getURL(0, 1, 714)); //$NON-NLS-1$

			// Realizamos la llamada HTTP
			final HttpResponse resp = hh.doPost();

			// Creamos una respuesta en base a la respuesta HTTP
			final AuthPIN24HResponse apr = new AuthPIN24HResponse(resp);

			// Miramos si hubo un error de CICS
			if (apr.isCICSError()) {
				// The checks run in a fixed order: a CICS error wins over a server error, and both
				// win over the OK marker.
				this.error = apr.getCICSError();
			}
			// Miramos si hubo un error en el servidor de autenticación
			else if (apr.isError()) {
				this.error = apr.getError();
			}
			// Miramos si todo fue correcto
			else if (apr.isOK()) {
				this.error = null;
				authenticated = true;
			}
			// Fue una respuesta no esperada
			else {
				// The full response body is logged so unexpected formats can be inspected.
				env.getLog().logp(Level.SEVERE,
						getClass().getName(),
						"authenticate", //$NON-NLS-1$
						"Respuesta no esperada", //$NON-NLS-1$
						apr.getContentAsText());
				this.error = new StringBuilder(String.valueOf(env.getString("DFRetriever.ErrResp")))   //$NON-NLS-1$
						.append(" (") //$NON-NLS-1$
						.append(env.getString("DFRetriever.ErrResp2")) //$NON-NLS-1$
						.append(")") //$NON-NLS-1$
						.toString();
			}

		} catch (final UnknownHostException uhe) {
			this.error = env.getString("DFRetriever.ErrProxy"); //$NON-NLS-1$
			env.getLog().logp(Level.SEVERE,
					getClass().getName(),
					"authenticate", //$NON-NLS-1$
					"Error en comunicaci\u00f3n", uhe); //$NON-NLS-1$
		} catch (final Exception e) {
			// The message may be null, in which case getError returns null even though
			// authentication failed.
			this.error = e.getMessage();
			env.getLog().logp(Level.SEVERE,
					getClass().getName(),
					"authenticate", //$NON-NLS-1$
					"Error en comunicaci\u00f3n", e); //$NON-NLS-1$
		}

		return authenticated;
	}

	/** Obtiene el error producido en la &uacute;ltima autenticaci&oacute;n.
	 * @return Error producido en la &uacute;ltima autenticaci&oacute;n o {@code null}
	 * si la &uacute;ltima operaci&oacute;n fue correcta. */
	public String getError() {
		return this.error;
	}
}
