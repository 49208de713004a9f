package es.gob.selbezo.dit.ov.renta.http;

import es.gob.selbezo.dit.ov.renta.Enviroment;

/**
 * Respuesta página de autenticación de intranet
 */
public class AuthIntranetResponse extends HttpResponse {

	/** Inicio cadena cookie */
	private final static String COOKIE_START = "onLoad=\"cargarCookie('"; 
	/** Fin cadena cookie */
	private final static String COOKIE_END = "')\"";
	
	/**
	 * Constructor
	 * @param resp Respuesta HTTP recibida del servidor
	 */
	public AuthIntranetResponse(HttpResponse resp) {
		super(resp);
	}
	
	/**
	 * Devuelve la cookie de autenticación de Intranet
	 * @return Cookie Intranet
	 */
	public String getCookieIntranet() {
		String c = null;
		String text = getContentAsText();
		int start = text.indexOf(COOKIE_START);
		if(start >= 0) {
			// The end marker is searched from the cookie start, so an earlier "')\"" elsewhere in
			// the page is ignored.
			int end = text.indexOf(COOKIE_END, start);
			if(end > start + 1) {
				c = text.substring(start + COOKIE_START.length(), end).trim();
				// A blank value counts as no cookie, so callers only ever see null or a
				// URL-encoded, non-empty string.
				if(c.length() > 0) {
					c = Enviroment.urlEncode(c);
				} else {
					c = null;
				}
			}
		}
		return c;
	}
}
