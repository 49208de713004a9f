package es.gob.selbezo.dit.ov.renta.http;

import es.gob.selbezo.dit.ov.renta.Enviroment;
import es.gob.selbezo.dit.ov.renta.signature.RentaKeyManager;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

/**
 * Maneja los comandos HTTP
 */
public class HttpHandler {

	/**
	 * A 32 KB read buffer for fullRead; the response size itself is not limited.
	 */
	private final static int BUFFER_SIZE = 32*1024;

	/** Inicio cadena pin24H */
	private final static String  COOKIE_PIN24H_START_H 	= "pin24H=";
	/** Inicio cadena pin24V */
	private final static String  COOKIE_PIN24H_START_V 	= "pin24V=";	
	/** Inicio domain */
	private final static String  COOKIE_DOMAIN_START 	= "domain=";

	/** Cookies para todas las instancias de la clase */
	private static Hashtable<String, String> COOKIES_PIN24H = new Hashtable<String, String>();
	
	/** Cookies para todas las instancias de la clase */
	private static Hashtable<String, String> COOKIES_INTRANET = new Hashtable<String, String>();
	
	/** URL */
	private URL url;
	
	/** Lista de parámetros del POST */
	private String postParams;

	/**
	 * Constructor
	 * @param urlStr URL
	 * @throws MalformedURLException Si la URL no es válida
	 */
	public HttpHandler(String urlStr) throws MalformedURLException {
		url = new URL(urlStr);
		// "https" also passes this prefix test.
		if(!url.getProtocol().startsWith("http")) {
			throw new MalformedURLException("La url no es http");
		}
		postParams = "";
	}
	
	/**
	 * A&ntilde;ade un par&aacute;metro a enviar al invocar por POST  
	 * @param key Identificaci&oacute;n del par&aacute;metro
	 * @param value Valor del par&aacute;metro
	 * @return Valor codificado para URL
	 */
	public String addPOSTParam(String key, String value) {
		// Keys that are empty after trimming are skipped and return null; the value is encoded,
		// and a null value is passed on to urlEncode.
		String _key = key.trim();
		String _value = null;
		if(_key.length() > 0) {
			if(postParams.length() > 0) {
				postParams += "&";
			}
			_value = Enviroment.urlEncode(value);
			postParams += Enviroment.urlEncode(_key) + "=" + _value;
		}
		return _value;
	}
	
	/**
	 * Hace una llamada POST a la URL
	 * @return Respuesta recibida
	 * @throws IOException Si se produce alg&uacute;n error de comunicación
	 */
	public HttpResponse doPost() throws IOException {
		return send("POST");
	}
	
	/** 
	 * Hace una llamada GET a la URL
	 * @return Respuesta recibida
	 * @throws IOException Si se produce alg&uacute;n error de comunicación
	 */
	public HttpResponse doGet() throws IOException {
		return send("GET");
	}

	/**
	 * Hace una llamada a la URL
	 * @param method M&eacute;todo a utilizar (POST o GET)
	 * @return Respuesta recibida
	 * @throws IOException Si se produce alg&uacute;n error de comunicación
	 */
	private HttpResponse send(String method) throws IOException {
		HttpURLConnection httpConnection = null; 
		URLConnection connection = url.openConnection(); 
		
		if(method.equals("POST")) {
			connection.setDoOutput(true);
			connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
		}
		connection.setDoInput(true);
		connection.setUseCaches(false);
		connection.setAllowUserInteraction(true);
		/* Forzamos cerrar la conexion después de la operación */
		connection.setRequestProperty("connection", "close");
		/* Ponemos las cookies recibidas (si hay) */
		putCookiePIN24H(connection);
		putCookieIntranet(connection);
		if(connection instanceof HttpURLConnection) {
			httpConnection = (HttpURLConnection)connection; 			
			httpConnection.setRequestMethod(method);
			
			/* Si es una conexion SSL, inicializamos el SSLSocketFactory que incluye la clave y los certificados */
			if(connection instanceof HttpsURLConnection) {
				// Without a factory from the key manager the connection keeps its default SSL
				// setup.
				SSLSocketFactory sslsf = RentaKeyManager.getInstance().getSocketFactory();
				if(sslsf != null) {
					((HttpsURLConnection)connection).setSSLSocketFactory(sslsf);
				}
			}
			
			/* Si es POST ponemos los par&aacute;metros*/
			if(method.equals("POST")) {
				OutputStream out = connection.getOutputStream();
				// getBytes uses the platform default charset; the parameters are already
				// URL-encoded.
				out.write(postParams.getBytes());
				out.flush();
				out.close();
			/* Si es GET solo obtenemos los datos */
			} else {
				connection.connect();
			}
				
			// Reading the code first sends the request; the cookies must be captured before the
			// body is read.
			int responseCode = httpConnection.getResponseCode();
			String contentType = httpConnection.getContentType();
			/* Miramos a ver si la respuesta incluye cambios en PIN24H */
			processCookiePIN24H(httpConnection);
			
			byte[] content = null;
			InputStream in = null;
			
			/* Si OK... */
			try {
				in = connection.getInputStream();
			/* En caso de fichero de 404 salta un FileNotFoundException */
			} catch(Exception e) {
				in = httpConnection.getErrorStream();
			}

			if(in != null) {
				content = fullRead(in);
				in.close();
				if(httpConnection != null)
					httpConnection.disconnect();		
				return new HttpResponse(responseCode, contentType, content);
			} else {
				throw new IOException("Contenido de " + url + " nulo (????)");
			}
		} else {
			throw new MalformedURLException("La url no es http");
		}
	}

	/**
	 * Lee los datos de un InputStream
	 * @param in Flujo de datos
	 * @return Datos le&iacute;dos
	 * @throws IOException Si se produce alg&uacute;n error de E/S
	 */
	private byte[] fullRead(InputStream in) throws IOException {
		ByteArrayOutputStream bout = new ByteArrayOutputStream();
		byte[] data = new byte[BUFFER_SIZE];
		int leidos = 1;
		// read returns -1 at end of stream; 0 is ignored and the loop continues.
		while(leidos >= 0) {
			leidos = in.read(data);
			if(leidos > 0) {
				bout.write(data, 0, leidos);
			}
		}
		bout.close();
		return bout.toByteArray();
	}

	/**
	 * Procesa las cookies PIN24H enviadas por el servidor <br/>
	 * Almacena en la variable est&aacute;tica COOKIES_PIN24H los valores de pin24h y pin24v
	 * para todos los dominios
	 * @param con Conexi&oacute;n
	 */
	private void processCookiePIN24H(URLConnection con) {
		Map<String, List<String>> headers = con.getHeaderFields();
		List<String> cookies = headers.get("Set-Cookie");
		if(cookies != null) {			
			String cookiePin24V = null;
			String cookiePin24H = null;
			String domain = null;
			for(int i=0; i<cookies.size(); i++) {
				// Only pin24H/pin24V cookies that carry a domain attribute are kept; one without a
				// ';' after its value is dropped.
				if((cookies.get(i).startsWith(COOKIE_PIN24H_START_V)) || (cookies.get(i).startsWith(COOKIE_PIN24H_START_H))) {
					if(cookies.get(i).toLowerCase().indexOf(COOKIE_DOMAIN_START) >= 0) {
						int start = 0;
						int end = cookies.get(i).indexOf(";", start); 
						if(end > start) {
							String cookie = cookies.get(i).substring(start, end); 
							// The domain lookup is case-insensitive but the value keeps its
							// original case; a domain attribute not followed by ';' leaves domain
							// unset.
							start = cookies.get(i).toLowerCase().indexOf(COOKIE_DOMAIN_START) + COOKIE_DOMAIN_START.length();
							end = cookies.get(i).indexOf(";", start); 
							if(cookies.get(i).startsWith(COOKIE_PIN24H_START_V)) {
								cookiePin24V = cookie;
							} else {
								cookiePin24H = cookie;
							}
							if(end > start) {
								domain = cookies.get(i).substring(start, end);
							}
						}
					}
				}
			}
			// The pair is stored under the last domain seen, replacing the earlier entry for it;
			// pin24V alone is never stored.
			if(cookiePin24H != null && domain != null) {
				String cookie = cookiePin24H;
				if(cookiePin24V != null) {
					cookie += "; " + cookiePin24V;
				}
				COOKIES_PIN24H.put(domain, cookie);
			}
		}
	}

	/**
	 * Guarda el valor de la cookie de autenticaci&oacute;n Intranet generada
	 * @param cookie Cookie recibida
	 */
	public void setCookieIntranet(String cookie) {
		if(cookie != null) {
			// Entries are keyed by this handler's host, so a null cookie clears them for every
			// handler on that host.
			COOKIES_INTRANET.put(url.getHost(), cookie);
		} else {
			COOKIES_INTRANET.remove(url.getHost());
		}
	}

	/**
	 * Genera la cookie Intranet con los valores recibidos previamente y la pone en el objeto de conexi&oacute;n
	 * @param connection Conexi&oacute;n
	 */
	private void putCookieIntranet(URLConnection connection) {
		if(COOKIES_INTRANET.containsKey(url.getHost())) {
			connection.setRequestProperty("Cookie", COOKIES_INTRANET.get(connection.getURL().getHost()));
		}
	}
	
	/**
	 * Genera la cookie PIN24H con los valores recibidos previamente y la pone en el objeto de conexi&oacute;n
	 * para el dominio de la misma
	 * @param connection Conexi&oacute;n
	 */
	private void putCookiePIN24H(URLConnection connection) {
		Enumeration<String> domains = COOKIES_PIN24H.keys();
		while(domains.hasMoreElements()) {
			String domain = domains.nextElement();
			// This is a substring match, so a stored "x.es" also matches "ax.es.com"; if several
			// domains match, the last one enumerated wins.
			if(url.getHost().indexOf(domain) >= 0) {
				connection.setRequestProperty("Cookie", COOKIES_PIN24H.get(domain));
			}
		}
	}

	@Override
	public String toString() {
		String text = "";
		
		text += url.toString()+"\n";
		String[] params = postParams.split("&");
		for(int i=0; i<params.length; i++) {
			String[] parts = params[i].split("=");
			if(parts.length > 0) {
				text += parts[0] + "=";
				if(parts.length > 1) {
					// Values of 40 characters or more are cut to 37 plus "...", giving 40
					// characters.
					if(parts[1].length() < 40) {
						text += parts[1];
					} else {
						text += parts[1].substring(0, 37) + "...";
					}
				}
				text += "\n";
			}
		}
		text += "\n";

		return text;
	}
}
