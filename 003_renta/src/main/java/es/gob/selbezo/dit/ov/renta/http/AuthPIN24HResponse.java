package es.gob.selbezo.dit.ov.renta.http;

/**
 * Respuesta página de autenticación de PIN24H
 */
public class AuthPIN24HResponse extends HttpResponse {

	/** Error string start*/
	private final static String ERROR_STR_START = "<error>"; 
	/** Error string end*/
	private final static String ERROR_STR_END = "</error>"; 
	/** Error code string start*/
	private final static String ERROR_CODE_START = "<codigo>"; 
	/** Error code string end*/
	private final static String ERROR_CODE_END = "</codigo>"; 
	/** Error description string start*/
	private final static String ERROR_DESC_START = "<descripcion>"; 
	/** Error description string end*/
	private final static String ERROR_DESC_END = "</descripcion>"; 
	/** OK string start*/
	private final static String OK_STR_START = "<status>"; 
	/** OK string end*/
	private final static String OK_STR_END = "</status>"; 
	
	/**
	 * Constructor
	 * @param resp Respuesta HTTP recibida del servidor
	 */
	public AuthPIN24HResponse(HttpResponse resp) {
		super(resp);
	}

	/**
	 * Indica si hubo error en la llamada
	 * @return true si hubo error
	 */
	public boolean	isError() {
		String text = getContentAsText();
		// Both tags must appear anywhere in the text; their order is not checked.
		if(text.indexOf(ERROR_STR_START) >= 0 && text.indexOf(ERROR_STR_END) >= 0) {
			return true;
		}
		return false;		
	}
	
	
	/**
	 * Devuelve el error 
	 * @return error
	 */
	public String getError() {
		String text = getContentAsText();
		String errorCode = null;
		int errStart = text.indexOf(ERROR_CODE_START);
		// A tag at index 0 is treated as absent, because the test is "> 0", not ">= 0".
		if(errStart > 0) {
			int errEnd = text.indexOf(ERROR_CODE_END);
			if(errEnd > errStart) {
				errorCode = text.substring(errStart + ERROR_CODE_START.length(), errEnd).trim();
			} else {
				// With no closing tag after the start, everything up to the end of the text is
				// taken.
				errorCode = text.substring(errStart + ERROR_CODE_START.length()).trim();
			}
		}
		String errorDesc = null;
		errStart = text.indexOf(ERROR_DESC_START);
		if(errStart > 0) {
			int errEnd = text.indexOf(ERROR_DESC_END);
			if(errEnd > errStart) {
				errorDesc = text.substring(errStart + ERROR_DESC_START.length(), errEnd).trim();
			} else {
				errorDesc = text.substring(errStart + ERROR_DESC_START.length()).trim();
			}
		}
		// The result is "description (code)", " (code)" when there is no description, or
		// "NOERRORPAGE" when neither tag is found.
		String out = null;
		if(errorDesc != null) out = errorDesc;
		if(errorCode != null) {
			if(out == null) out = "";
			out += " (" + errorCode + ")";
		}
		if(out == null) out = "NOERRORPAGE";
		return out;
	}

	/**
	 * Indica si no hubo error
	 * @return true si no hubo error
	 */
	public boolean	isOK() {
		String text = getContentAsText();
		int begin = text.indexOf(OK_STR_START);
		int end = text.indexOf(OK_STR_END);
		// If the start tag is missing, begin is -1 and the substring starts at
		// OK_STR_START.length()-1, not at the tag.
		if (end > begin) {
			String status = text.substring(begin + OK_STR_START.length(), end);
			boolean isZero = true;
			// Only an all-"0" status counts as OK; an empty status between the tags also gives
			// true.
			for (int i=0; i < status.length(); i++) {
				isZero = isZero && status.substring(i, i+1).equals("0");
			}
			return	isZero;
		} else {
			return false;
		}
	}
}
