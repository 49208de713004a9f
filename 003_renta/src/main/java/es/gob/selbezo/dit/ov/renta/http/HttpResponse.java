package es.gob.selbezo.dit.ov.renta.http;

import java.io.IOException;
import java.io.StringReader;
import java.util.Properties;

/**
 * Respuesta HTTP
 */
public class HttpResponse {

	/** Inicio codigo error CICS */
	private final static String ERROR_10_CICS_START = "CODIGO_ERROR_10:</TD><TD><B>";
	/** Fin codigo error CICS */
	private final static String ERROR_10_CICS_END 	= "</B>";
	/** Inicio codigo error CICS intranet */
	private final static String ERROR_10_CICS_START_INTRANET = "CODIGO_ERROR_10:</td><td width=\"121\"><b>";
	/** Fin codigo error CICS intranet */
	private final static String ERROR_10_CICS_END_INTRANET = "</b>";
	/** HTML de error CWS */
	private final static String ERROR_CWS = "<title>AEAT-Error en CWS</title>";
	/** Inicio del mensaje de error de CWS */
	private final static String ERROR_CWS_START = "<li>";
	/** Fin del mensaje de error de CWS */
	private final static String ERROR_CWS_END = "</li>";
	
	/** Contenido en texto */
	public final static int TEXT = 0;
	/** Contenido binario */
	public final static int BINARY = 1;
	
	/** C&oacute;digo de respuesta HTTP */
	private int responseCode;
	/** Contenido en bruto */
	private byte[] content;
	/** Juego de caracteres */
	private String charset;
	/** Tipo de contenido indicado en la respuesta */
	private int contentType;
	/** Tipo de contenido indicado en la respuesta en modo texto */
	private String contentTypeStr;
	
	/**
	 * Constructor copia
	 * @param resp Respuesta a copiar
	 */
	public HttpResponse(HttpResponse resp) {
		// The content array is shared with the source response, not copied.
		responseCode = resp.responseCode;
		content = resp.content;
		charset = resp.charset;
		contentType = resp.contentType;
		contentTypeStr = resp.contentTypeStr;
	}
	
	/**
	 * Constructor
	 * @param responseCode C&oacute;digo de respuesta HTTP
	 * @param contentType Tipo MIME del contenido
	 * @param content Contenido
	 */
	public HttpResponse(int responseCode, String contentType, byte[] content) {
		this.responseCode = responseCode;
		this.content = content;
		// Defaults: UTF-8 text. They are kept when no Content-Type header is present.
		this.charset = "UTF-8";
		this.contentType = TEXT;
		this.contentTypeStr = null;
		
		if(contentType != null) {
			String cs = null;
			String ct = contentType.toLowerCase();
			// The header is lowercased first, so the stored type and charset are lowercase.
			contentTypeStr = ct;
			
			// Each ';' segment is parsed as a properties line, so "charset=utf-8" gives charset ->
			// utf-8; the last charset found wins.
			String[] parts = ct.split(";");
			for(int i=0; i<parts.length; i++) {
				Properties props = new Properties();
				try {
					props.load(new StringReader(parts[i]));
				} catch(IOException e) {}
				if(props.containsKey("charset")) {
					cs = (String)props.get("charset"); 
				}
			}
			if(cs != null) {
				charset = cs;
			}		

			if(ct.trim().startsWith("text/")) {
				this.contentType = TEXT;
			} else {
				this.contentType = BINARY;
			}
		}
	}

	/**
	 * Devuelve el c&oacute;digo de respuesta HTTP
	 * @return C&oacute;digo de respuesta HTTP
	 */
	public int getResponseCode() {
		return responseCode;
	}

	/**
	 * Devuelve el tipo de contenido
	 * @return Tipo de contenido
	 */
	public int getContentType() {
		return contentType;
	}

	/**
	 * Devuelve el tipo de contenido en texto
	 * @return Tipo de contenido
	 */
	public String getContentTypeStr() {
		return contentTypeStr;
	}
	
	/**
	 * Devuelve el juego de caracteres
	 * @return Juego de caracteres
	 */
	public String getCharset() {
		return charset;
	}

	/**
	 * Devuelve el contenido en bruto
	 * @return Contenido
	 */
	public byte[] getContent() {
		return content;
	}
	
	
	/**
	 * Devuelve el contenido en modo texto
	 * @return Contenido
	 */
	public String getContentAsText() {
		String text;
		
		try {
			// An unknown charset name falls back to the platform default charset.
			text = new String(content, charset);
		} catch(Exception e) {
			text = new String(content);
		}
		return text;
	}

	/**
	 * Indica si hubo error CICS
	 * @return true si hubo error CICS
	 */
	public boolean	isCICSError() {
		String text = getContentAsText();
		
		// Any one of the three markers counts as a CICS error.
		if(text.indexOf(ERROR_10_CICS_START) >= 0 || text.indexOf(ERROR_CWS) >= 0 || text.indexOf(ERROR_10_CICS_START_INTRANET) >= 0) {
			return true;
		}
		return false;		
	}

	/**
	 * Devuelve el error CICS (si existe) o un mensaje de error gen&eacute;rico
	 * @return Error CICS en la respuesta HTTP o mensaje de error gen&eacute;rico si hubo
	 */
	public String getCICSError() {
		String text = getContentAsText();
		int errCics = text.indexOf(ERROR_10_CICS_START);
		int errCicsIntranet = text.indexOf(ERROR_10_CICS_START_INTRANET);
		int errCWS = text.indexOf(ERROR_CWS);
		// Markers at index 0 count as absent. The plain CICS marker is tried first, then the
		// intranet one.
		if(errCics > 0 || errCicsIntranet > 0) {
			// When a start was not found its index is -1, so the search covers the whole text; the
			// guards below reject that case.
			int errCicsEnd = text.indexOf(ERROR_10_CICS_END, errCics);
			int errCicsEndIntranet = text.indexOf(ERROR_10_CICS_END_INTRANET, errCicsIntranet);
			if(errCicsEnd > errCics && errCics > 0) {
				return text.substring(errCics + ERROR_10_CICS_START.length(), errCicsEnd).trim();
			} else if(errCicsEndIntranet > errCicsIntranet && errCicsIntranet > 0) {
				return text.substring(errCicsIntranet + ERROR_10_CICS_START_INTRANET.length(), errCicsEndIntranet).trim();
			} else {
				return "Cics error not found";
			}
		} else if(errCWS > 0) {
			// The first <li> anywhere in the page is taken, not necessarily one after the title.
			int errCWSStart = text.indexOf(ERROR_CWS_START);
			int errCWSEnd = text.indexOf(ERROR_CWS_END);
			if(errCWSStart >= 0 && errCWSEnd > errCWSStart) {
				return text.substring(errCWSStart + ERROR_CWS_START.length(), errCWSEnd).trim();
			} else {
				return "CWS error not found";
			}
		} else {
			return "NOCICSERROR";
		}
	}
	
	@Override
	public String toString() {
		String out = "Response Code: " + responseCode+"\n";
		out += "Content Type: " + (contentType == TEXT? "Text": "Binary") + "\n";
		out += "Charset: " + charset + "\n";
		// Binary bodies are left out of the dump.
		if(contentType == TEXT) {
			out += "\n" + getContentAsText();
		}
		return out;
	}
}
