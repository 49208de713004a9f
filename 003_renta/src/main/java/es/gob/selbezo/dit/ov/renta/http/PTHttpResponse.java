package es.gob.selbezo.dit.ov.renta.http;

import java.util.ArrayList;

/**
 * Repuestas espec&iacute;ficas de Patrimonio
 */
public class PTHttpResponse extends HttpResponse {

	/** Comienzo del trozo del HTML con el first PDF.*/
	private static final String LINK_TOKEN_INI = "var urlPdf = \""; //$NON-NLS-1$

	/** Mitad del trozo del HTML con el first PDF.*/
	private static final String LINK_TOKEN_MID = "\"+\""; //$NON-NLS-1$

	/** Final del trozo del HTML con el first PDF.*/
	private static final String LINK_TOKEN_END = "\";"; //$NON-NLS-1$

	/** Mensaje de respuesta leve. */
	private static final String RESP_LEVES = "<PEL>1</PEL>"; //$NON-NLS-1$

	/** Texto que marca el inicio de la secci&oacute;n de los errores. */
	private static final String ERROR_STR_START = "<E00>"; //$NON-NLS-1$

	/** Texto que marca el final de la secci&oacute;n de los errores. */
	private static final String ERROR_STR_END = "</E00>"; //$NON-NLS-1$

	/** Texto que marca el inicio del Codigo Seguro de Verificaci&oacute;n. */
	private static final String CSV_STR_START = "<CEL>"; //$NON-NLS-1$

	/** Texto que marca el final del Codigo Seguro de Verificaci&oacute;n. */
	private static final String CSV_STR_END = "</CEL>"; //$NON-NLS-1$

	/** Texto que marca el inicio del NDC. */
	private static final String NDC_STR_START = "<NDC>"; //$NON-NLS-1$

	/** Texto que marca el final del NDC */
	private static final String NDC_STR_END = "</NDC>"; //$NON-NLS-1$

	/** Etiqueta que muestra que la declaraci&oacute;n ya ha sido presentada. */
	public static final String DUPLICADA = "DUPLI"; //$NON-NLS-1$

	/** N&uacute;mero m&aacute;ximo de errores que se buscan en la respuesta. */
	private static final int NUM_ERRORES = 100;

	/**
	 * Construye una respuesta HTTP espec&iacute;fica de Patrimonio a partir de una respuesta HTTP
	 * est&aacute;ndar.
	 * @param resp Respuesta HTTP est&aacute;ndar.
	 */
	public PTHttpResponse(final HttpResponse resp) {
		super(resp);
	}

	/**
	 * Indica si existen errores en la respuesta.
	 * @return {@code true} si existe un error en la respuesta,
	 * {@code false} en caso contrario.
	 */
	public boolean isError() {

		// Every accessor parses the content again from scratch; nothing is cached between calls.
		final String str = getContentAsText();
		final int indIni = str.indexOf(ERROR_STR_START);
		final int indFin = str.indexOf(ERROR_STR_END);
		final int indLeves = str.indexOf(RESP_LEVES);

		// Si existe la etiqueta <E00> y no esta la de respuestas leves entonces estamos en un error
		if (indIni > 0 && indFin > indIni && indLeves < 0) {
			return true;
		}

		// En caso contraro no...
		return false;
	}

	/**
	 * Obtiene el error contenidio en la respuesta del Servidor.
	 * @return Error de la respuesta HTTP, o {@code NOERRORPAGE} si
	 * no se encuentra el error en la respueta del servidor.
	 */
	public String getError() {

		final String str = getContentAsText();
		final int errStart = str.indexOf(ERROR_STR_START);
		// Without a closing tag, the text from <E00> to the end of the content is returned.
		if (errStart > 0) {
			final int errEnd = str.indexOf(ERROR_STR_END);
			if (errEnd > errStart) {
				return str.substring(errStart + ERROR_STR_START.length(), errEnd).trim();
			}
			return str.substring(errStart + ERROR_STR_START.length()).trim();
		}

		// Si no hay marcador de error, devolvemos un error generico
		return "NOERRORPAGE"; //$NON-NLS-1$
	}

	/**
	 * Recupera todos los errores que ha notificado el servidor.
	 * @return Errores que ha notificado el servidor o {@code null} si
	 * no se han encontrado errores.
	 */
	public String[] getErrores() {

		final String str = getContentAsText();
		final ArrayList<String> errores = new ArrayList<String>();

		// Scans tags <E00> to <E99>; two digits are formed by zero-padding, e.g. i = 7 gives
		// <E07>, i = 42 gives <E42>.
		for (int i=0; i < PTHttpResponse.NUM_ERRORES; i++) {

			final String tagIni = "<E" + (i < 10 ? "0" : "") + i + ">"; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			final String tagFin = "</E" + (i < 10 ? "0" : "") + i + ">"; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$

			final int posIni = str.indexOf(tagIni);
			final int posFin = str.indexOf(tagFin);

			// Only the first occurrence of each tag is used. If the closing tag is missing, posFin
			// is -1 and the test still passes for small posIni, making substring throw; order is
			// not otherwise checked.
			if (posIni >= 0 && posFin + tagIni.length() > posIni) {
				final String error = str.substring(posIni + tagIni.length(), posFin).trim();
				// Tags holding only whitespace are skipped, so the array may have fewer entries
				// than tags found.
				if (error.length() > 0) {
					errores.add(error);
				}
			}
		}

		// Returns null rather than an empty array when nothing is found.
		if (errores.size() == 0) {
			return null;
		}

		final String[] errs = new String[errores.size()];
		for (int i=0; i < errs.length; i++) {
			errs[i] = errores.get(i);
		}

		return errs;
	}

	/**
	 * Devuelve si la respuesta del servidor indica que el env&iacute;o se ha realizado con
	 * <i>"Errores Leves"</i> (se ha enviado una declaraci&oacute;n con errores que no impiden
	 * su validaci&oacute;n).
	 * @return {@code true} si el env&iacute;o se ha realizado con <i>"Errores Leves"</i>,
	 * {@code false} en caso contrario.
	 */
	public boolean isErrorLeve() {

		final String str = getContentAsText();

		// Si no es correcta una comprobación leve entonces
		// debe ser un error informativo
		final int indLeves = str.indexOf(RESP_LEVES);

		// por lo tanto, el indicador se activa
		if (indLeves > 0) {
			return true;
		}

		// En caso contraro no...
		return false;
	}

	/**
	 * Comprueba como han ido las comprobaciones en el servidor emisor.
	 * @return {@code true} si las comprobaciones se han realizado
	 * correctamente, {@code false} en caso contrario.
	 */
	public boolean isOK() {

		final String str = getContentAsText();

		// Si no existe la etiqueta <CEL> entonces la operacion falló
		final int indCSV = str.indexOf(CSV_STR_START);
		// Success is only the presence of <CEL>; the closing tag and content are not checked, so
		// getCSV may still return null.
		return indCSV >= 0 ? true : false;
	}

	/**
	 * Devuelve el Codigo Seguro de Verificaci&oacute;n del documento o {@code null} si no se encontr&oacute;.
	 * @return Codigo Seguro de Verificaci&oacute;n o {@code null}.
	 */
	public String getCSV() {

		final String str = getContentAsText();

		// Comprobamos que exista la etiqueta para buscar su contenido
		final int csvStart = str.indexOf(CSV_STR_START);
		final int csvEnd = str.indexOf(CSV_STR_END);
		// Both tags must exist and the opening one must not be at index 0.
		if (csvStart > 0 && csvEnd > csvStart) {
			return str.substring(csvStart + CSV_STR_START.length(), csvEnd).trim();
		}

		return null;
	}

	/**
	 * Obtiene el Numero de Comprobaci&oacute;n Previa del documento o {@code null} si no se encontr&oacute;.
	 * @return Numero de Comprobaci&oacute;n Previa del documento o {@code null}.
	 */
	public String getNDC() {

		final String str = getContentAsText();

		// Comprobamos que existe la etiqueta de inicio <NDC>
		final int ndcStart = str.indexOf(NDC_STR_START);
		final int ndcEnd = str.indexOf(NDC_STR_END);
		if (ndcStart > 0 && ndcEnd > ndcStart) {
			return str.substring(ndcStart + NDC_STR_START.length(), ndcEnd).trim();
		}

		return null;
	}

	/**
	 * Obtiene el contenido de una variable.
	 * @param var Variable cuyo contenido se desea recuperar.
	 * @return Contenido de la variable o {@code ""} (cadena vacia) si no se encontr&oacute;.
	 */
	public String getVariable(final String var) {

		final String tagIni = "<" + var + ">"; //$NON-NLS-1$ //$NON-NLS-2$
		final String tagFin = "</" + var + ">"; //$NON-NLS-1$ //$NON-NLS-2$

		// Obtenemos el contenido del mensaje
		final String str = getContentAsText();

		final int ini = str.indexOf(tagIni);
		final int fin = str.indexOf(tagFin);

		// Miramos si existe la etiqueta y si ha sido asociada a la variable buscada
		if (ini > 0 && fin > ini + tagIni.length()) {
			return str.substring(ini + tagIni.length(), fin).trim();
		}

		// No se encontro la variable
		return ""; //$NON-NLS-1$
	}

	/**
	 * Indica si el servidor informa de que la declaraci&oacute;n que se intenta enviar ya se ha presentado.
	 * @return {@code true} si la declaraci&oacute;n que se intenta enviar ya se ha presentado,
	 * {@code false} en caso contrario.
	 */
	public boolean isYaPresentada() {

		// Compared exactly after trimming, so case and surrounding text matter.
		final String yap = getVariable("YAP"); //$NON-NLS-1$
		return DUPLICADA.equals(yap);
	}

	/**
	 * Devuelve el link para la descarga del primer PDF.
	 * Si el PDF no esta disponible la respuesta sera {@code null}.
	 * @return Link para la descarga del PDF o {@code null}.
	 */
	public String getLinkToken() {
		String link = null;
		// Nos aseguramos de que existe la etiqueta y que devuelve algo
		if ("1".equals(getVariable("PDF"))) { //$NON-NLS-1$ //$NON-NLS-2$
			final String str = getContentAsText();
			// The URL is written as two quoted halves joined by "+" in the script; both halves are
			// concatenated without the joiner.
			int tokIni = str.indexOf(LINK_TOKEN_INI);
			if (tokIni > 0) {
				tokIni += LINK_TOKEN_INI.length();
				final int tokMid = str.indexOf(LINK_TOKEN_MID, tokIni);
				// The first half must be non-empty, since tokMid must be strictly past tokIni.
				if (tokMid > tokIni) {
					final int tokEnd = str.indexOf(LINK_TOKEN_END, tokMid + LINK_TOKEN_MID.length());
					if (tokEnd > tokMid) {
						// Example: var urlPdf = "a/b"+"c"; yields a/bc.
						link = str.substring(tokIni, tokMid);
						link += str.substring(tokMid + LINK_TOKEN_MID.length(), tokEnd);
					}
				}
			}
		}
		return link;
	}
}
