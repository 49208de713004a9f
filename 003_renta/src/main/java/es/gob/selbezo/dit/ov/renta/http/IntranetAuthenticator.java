package es.gob.selbezo.dit.ov.renta.http;

import es.gob.selbezo.dit.ov.renta.Enviroment;
import es.gob.selbezo.dit.ov.renta.signature.RentaKeyManager;

import java.util.logging.Level;

import javax.swing.JDialog;

/**
 * Proceso de autenticaci&oacute;n en Intranet
 */
public class IntranetAuthenticator {

	/** Longitud m&aacute;xima del motivo */
	public static final int MAX_LENGTH_MOTIVO = 20;
	
	/** Nombre de la cookie de motivo */
	public static final String COOKIE_MOTIVO = "MOTIVO";
	
	/** Nombre de la cookie de identificador */
	public static final String COOKIE_ID = "idSesionDomino";
	
	/** &Uacute;ltimo error de autenticaci&oacute;n ocurrido */
	private String error;
	
	/**
	 * Autenticaci&oacute;n en Intranet
	 * @param alias
	 *            Alias del certificado con el que autenticarse
	 * @param owner
	 *            Di&aacute;logo que lo invoca (opcional)
	 * @return true si se autentic&oacute;, false si hubo alg&uacute;n error
	 */
	public boolean authenticate(String alias, JDialog owner) {
		Enviroment env = Enviroment.getInstance();
		boolean authenticated = false;
		try {
			if (alias != null) {
				RentaKeyManager.getInstance().setAliasSSL(alias);
			}

			// The reason is asked for only once and kept in Enviroment for later calls; a dialog
			// that returns null would fail at length() below.
			if(env.getMotivo() == null) {
				MotivoDialog md = new MotivoDialog(owner);
				md.showDialog();
				env.setMotivo(md.getMotivo());
			}
			
			String motivoStr = env.getMotivo();
			// The reason is cut to MAX_LENGTH_MOTIVO characters before encoding; e.g. 25
			// characters keep the first 20, then trimmed.
			if(motivoStr.length() > MAX_LENGTH_MOTIVO) {
				motivoStr = motivoStr.substring(0, MAX_LENGTH_MOTIVO).trim();
			}
			
		    /* Página de autenticación de intranet */
		    HttpHandler hh = new HttpHandler(env.getURL(11));  
		    String motivoEncoded = hh.addPOSTParam("motiv", motivoStr);
		    // The literal is URL-encoded as sent.
		    hh.addPOSTParam("ShortName", "&CAMPO3;");
		    HttpResponse resp = hh.doPost();
		    
		    AuthIntranetResponse air = new AuthIntranetResponse(resp);
		    String cookie = air.getCookieIntranet();
		    if(cookie == null) {
		    	// A stale intranet cookie for this host is removed, so later requests go without
		    	// one.
		    	hh.setCookieIntranet(null);
				Enviroment.getInstance().getLog().logp(Level.SEVERE, getClass().getName(), "authenticate", "Respuesta no esperada",
						air.getContentAsText());
		    	error = env.getString("DFRetriever.ErrResp")+" ("+env.getString("DFRetriever.ErrResp3")+")";
		    	authenticated = false;
		    } else {
		    	// The stored header carries the encoded reason and the session id returned by the
		    	// page, sent on every later request to this host.
		    	hh.setCookieIntranet(COOKIE_MOTIVO + "=" + motivoEncoded + "; " + COOKIE_ID + "=" + cookie);
		    	authenticated = true;
		    }
		}
		catch(Exception e) {
			// On exceptions the method returns false; any previously stored cookie is left as it
			// was.
			error = e.getMessage();
			Enviroment.getInstance().getLog().logp(Level.SEVERE, getClass().getName(), "authenticate", "Error en comunicación",
					e);
		}
		return authenticated;
	}

	/**
	 * Devuelve el &uacute;ltimo error de autenticaci&oacute;n ocurrido
	 * @return Error de autenticaci&oacute;n
	 */
	public String getError() {
		return error;
	}	
}
