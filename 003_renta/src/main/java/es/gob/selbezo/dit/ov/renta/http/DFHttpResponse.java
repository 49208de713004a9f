package es.gob.selbezo.dit.ov.renta.http;

/**
 * Respuesta HTTP con el DF
 */
public class DFHttpResponse extends HttpResponse {

	/** Error string start*/
	private final static String ERROR_STR_START = "<E01>"; 
	/** Error string end*/
	private final static String ERROR_STR_END = "</E01>"; 
	/** OK string start*/
	private final static String OK_STR_START = "<FIC>"; 
	/** OK string end*/
	private final static String OK_STR_END = "</FIC>"; 
	
	/**
	 * Constructor
	 * @param resp Respuesta HTTP recibida del servidor
	 */
	public DFHttpResponse(HttpResponse resp) {
		super(resp);
	}

	/**
	 * Indica si hubo error en la llamada
	 * @return true si hubo error
	 */
	public boolean	isError() {
		String text = getContentAsText();
		// Only the opening tag is needed to report an error.
		if(text.indexOf(ERROR_STR_START) >= 0) {
			return true;
		}
		return false;		
	}
	
	
	/**
	 * Devuelve el error de la respuesta HTML
	 * @return error en la respuesta HTML
	 */
	public String getError() {
		String text = getContentAsText();
		int errStart = text.indexOf(ERROR_STR_START);
		// A tag at index 0 is treated as absent, so "NOERRORPAGE" is returned even though isError
		// is true.
		if(errStart > 0) {
			int errEnd = text.indexOf(ERROR_STR_END);
			if(errEnd > errStart) {
				return text.substring(errStart + ERROR_STR_START.length(), errEnd).trim();
			} else {
				return text.substring(errStart + ERROR_STR_START.length()).trim();
			}
		}
		return "NOERRORPAGE";
	}

	/**
	 * Indica si no hubo error
	 * @return true si no hubo error
	 */
	public boolean	isOK() {
		String text = getContentAsText();
		// isOK and isError can both be true when the text holds both tags.
		if(text.indexOf(OK_STR_START) >= 0) {
			return true;
		}
		return false;		
	}

	/**
	 * Devuelve el contenido del DF
	 * @return Contenido del DF, NULL si se produjo un error
	 */
	public String getDF() {
		String df = null;
		String text = getContentAsText();
		int okStart = text.indexOf(OK_STR_START);
		// As in getError, a <FIC> at index 0 yields null; the content is returned untrimmed.
		if(okStart > 0) {
			int okEnd = text.indexOf(OK_STR_END);
			if(okEnd > okStart) {
				df = text.substring(okStart + OK_STR_START.length(), okEnd);
			} 
		}
		return df;
	}
}
