/*
 * STAND-IN, not the tax agency's software: a small local HTTPS server that takes the place of the
 * tax agency's fiscal-data, PIN 24H login and filing services that the 003_renta library
 * (es.gob.selbezo.dit.ov.renta) talks to. It answers the requests exactly as that library sends
 * them (form fields, the pin24H cookie) with the tags its responses read (<FIC>/<E01>,
 * <status>/<error>, <CEL>/<E00>/<YAP>/var urlPdf), and does the work for real:
 *  - fiscal data of the NIFs listed in contribuyentes.txt / datosfiscales.txt (an unknown NIF gets <E01>),
 *  - PIN 24H login checked against its records (SHA-512 of the key, hex, as the client sends it),
 *    answered with a session cookie,
 *  - filing of the exercise sent (EJF, e.g. 2013 or 2014): checks the fields and the CAdES signature
 *    (certificate) or the PIN signature, stores the return under its data folder and answers a
 *    receipt code (CSV) computed from it; the same return filed again is answered as a duplicate
 *    (YAP=DUPLI),
 *  - the receipt PDF served at the URL given in the answer.
 * Listens on localhost with a self-signed certificate for localhost (servidor.p12); clients trust it
 * through javax.net.ssl.trustStore=confianza.p12 (password renta-local).
 */
package es.selbezo.stubs.renta;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLServerSocket;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import org.spongycastle.cert.X509CertificateHolder;
import org.spongycastle.cert.jcajce.JcaX509CertificateConverter;
import org.spongycastle.cms.CMSProcessableByteArray;
import org.spongycastle.cms.CMSSignedData;
import org.spongycastle.cms.SignerInformation;
import org.spongycastle.cms.jcajce.JcaSimpleSignerInfoVerifierBuilder;

public class ServidorRenta {

	/** Password of the bundled key and trust stores. */
	public static final String CLAVE_ALMACEN = "renta-local";
	public static final int PUERTO = 8449;

	private static final Charset ISO = Charset.forName("ISO-8859-15");
	private static final String RECURSOS = "/es/selbezo/stubs/renta/";

	/** NIF -> {apellido1, sha512 clave (hex), PIN, referencia} */
	private final Map<String, String[]> contribuyentes = new HashMap<String, String[]>();
	/** NIF -> {datos DF, datos DFP} */
	private final Map<String, String[]> datosFiscales = new HashMap<String, String[]>();
	/** session cookie value -> NIF */
	private final Map<String, String> sesiones = new ConcurrentHashMap<String, String>();

	private final File dirPresentadas;
	private final SSLServerSocket socket;
	private final ExecutorService hilos = Executors.newCachedThreadPool();
	/** path prefix -> service */
	private final Map<String, Servicio> servicios = new HashMap<String, Servicio>();
	private final SecureRandom random = new SecureRandom();

	/**
	 * @param puerto port on localhost
	 * @param dirPresentadas folder where filed returns are stored (created if missing)
	 */
	public ServidorRenta(int puerto, File dirPresentadas) throws Exception {
		this.dirPresentadas = dirPresentadas;
		dirPresentadas.mkdirs();
		cargarDatos();

		KeyStore ks = KeyStore.getInstance("PKCS12");
		try (InputStream in = ServidorRenta.class.getResourceAsStream(RECURSOS + "servidor.p12")) {
			ks.load(in, CLAVE_ALMACEN.toCharArray());
		}
		KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
		kmf.init(ks, CLAVE_ALMACEN.toCharArray());
		SSLContext ctx = SSLContext.getInstance("TLS");
		// Client certificates are accepted as presented (within their dates); the services check the NIF in them.
		ctx.init(kmf.getKeyManagers(), new TrustManager[] { new X509TrustManager() {
			public void checkClientTrusted(X509Certificate[] chain, String authType) throws java.security.cert.CertificateException {
				chain[0].checkValidity();
			}
			public void checkServerTrusted(X509Certificate[] chain, String authType) throws java.security.cert.CertificateException {
				throw new java.security.cert.CertificateException("solo servidor");
			}
			public X509Certificate[] getAcceptedIssuers() {
				return new X509Certificate[0];
			}
		} }, null);

		socket = (SSLServerSocket) ctx.getServerSocketFactory().createServerSocket(puerto, 50, InetAddress.getByName("localhost"));
		socket.setWantClientAuth(true);
		servicios.put("/es12/l/es02genp24h1", this::loginPIN);
		servicios.put("/df/", this::datosFiscales);
		servicios.put("/pt100/", p -> presentacion(p, 100));
		servicios.put("/pt714/", p -> presentacion(p, 714));
		servicios.put("/pt/justificante", this::justificante);
	}

	public void start() {
		Thread t = new Thread(() -> {
			while (!socket.isClosed()) {
				try {
					Socket s = socket.accept();
					hilos.execute(() -> atender((SSLSocket) s));
				} catch (IOException e) {
					// closed by stop()
				}
			}
		}, "ServidorRenta");
		t.start();
	}

	public void stop() throws IOException {
		socket.close();
		hilos.shutdownNow();
	}

	public static void main(String[] args) throws Exception {
		int puerto = args.length > 0 ? Integer.parseInt(args[0]) : PUERTO;
		File dir = new File(args.length > 1 ? args[1] : "presentadas");
		ServidorRenta s = new ServidorRenta(puerto, dir);
		s.start();
		System.out.println("Servidor renta en https://localhost:" + puerto + " (declaraciones en " + dir.getAbsolutePath() + ")");
	}

	// ---------------------------------------------------------------- datos

	private void cargarDatos() throws IOException {
		for (String linea : leerLineas("contribuyentes.txt")) {
			String[] c = linea.split(";", -1);
			contribuyentes.put(c[0], new String[] { c[1], c[2].toUpperCase(), c[3], c[4] });
		}
		for (String linea : leerLineas("datosfiscales.txt")) {
			String[] c = linea.split(";", 3);
			String[] df = datosFiscales.get(c[0]);
			if (df == null) datosFiscales.put(c[0], df = new String[2]);
			df["DFP".equals(c[1]) ? 1 : 0] = c[2];
		}
	}

	private static List<String> leerLineas(String recurso) throws IOException {
		List<String> out = new ArrayList<String>();
		try (InputStream in = ServidorRenta.class.getResourceAsStream(RECURSOS + recurso)) {
			for (String l : new String(in.readAllBytes(), StandardCharsets.UTF_8).split("\r?\n")) {
				if (l.trim().length() > 0 && !l.startsWith("#")) out.add(l.trim());
			}
		}
		return out;
	}

	// ---------------------------------------------------------------- servicios

	private interface Servicio {
		Respuesta atender(Peticion p) throws Exception;
	}

	private static class Peticion {
		SSLSocket socket;
		String metodo;
		String ruta;
		Map<String, String> cabeceras = new HashMap<String, String>();
		Map<String, String> campos = new HashMap<String, String>();
		String cookie(String nombre) {
			String c = cabeceras.get("cookie");
			if (c != null) for (String par : c.split(";")) {
				String[] kv = par.trim().split("=", 2);
				if (kv.length == 2 && kv[0].equals(nombre)) return kv[1];
			}
			return null;
		}
		/** NIF of the PIN 24H session named by the request's pin24H cookie, or null. */
		String sesion(Map<String, String> sesiones) {
			String c = cookie("pin24H");
			return c == null ? null : sesiones.get(c);
		}
		String campo(String k) {
			String v = campos.get(k);
			return v == null ? "" : v;
		}
	}

	private static class Respuesta {
		String tipo = "text/html; charset=ISO-8859-15";
		byte[] cuerpo;
		String cookie;
		Respuesta(String html) { cuerpo = ("<html><body>\n" + html + "\n</body></html>").getBytes(ISO); }
		Respuesta(String tipo, byte[] cuerpo) { this.tipo = tipo; this.cuerpo = cuerpo; }
	}

	/** One HTTP/1.1 request per connection (the client asks for "connection: close"). */
	private void atender(SSLSocket s) {
		try (SSLSocket sock = s) {
			InputStream in = new BufferedInputStream(sock.getInputStream());
			String[] inicio = leerLinea(in).split(" ");
			if (inicio.length < 2) return;
			Peticion p = new Peticion();
			p.socket = sock;
			p.metodo = inicio[0];
			String uri = inicio[1];
			for (String l = leerLinea(in); !l.isEmpty(); l = leerLinea(in)) {
				int i = l.indexOf(':');
				if (i > 0) p.cabeceras.put(l.substring(0, i).trim().toLowerCase(), l.substring(i + 1).trim());
			}
			int q = uri.indexOf('?');
			p.ruta = q >= 0 ? uri.substring(0, q) : uri;
			if (q >= 0) leerCampos(uri.substring(q + 1), p.campos);
			String len = p.cabeceras.get("content-length");
			if (len != null) leerCampos(new String(in.readNBytes(Integer.parseInt(len)), ISO), p.campos);

			Servicio servicio = null;
			for (Map.Entry<String, Servicio> e : servicios.entrySet()) {
				if (p.ruta.startsWith(e.getKey())) servicio = e.getValue();
			}
			int codigo = 200;
			Respuesta r;
			if (servicio == null) {
				codigo = 404;
				r = new Respuesta("No existe " + p.ruta);
			} else {
				try {
					r = servicio.atender(p);
				} catch (Exception e) {
					e.printStackTrace();
					r = new Respuesta("text/html", ("<html><title>AEAT-Error en CWS</title><body><ul><li>" + e + "</li></ul></body></html>").getBytes(ISO));
				}
			}
			StringBuilder cab = new StringBuilder("HTTP/1.1 " + codigo + (codigo == 200 ? " OK" : " Not Found") + "\r\n");
			cab.append("Content-Type: ").append(r.tipo).append("\r\n");
			cab.append("Content-Length: ").append(r.cuerpo.length).append("\r\n");
			if (r.cookie != null) cab.append("Set-Cookie: ").append(r.cookie).append("\r\n");
			cab.append("Connection: close\r\n\r\n");
			OutputStream out = sock.getOutputStream();
			out.write(cab.toString().getBytes(StandardCharsets.ISO_8859_1));
			out.write(r.cuerpo);
			out.flush();
		} catch (IOException e) {
			// connection dropped by the client
		}
	}

	private static String leerLinea(InputStream in) throws IOException {
		ByteArrayOutputStream b = new ByteArrayOutputStream();
		for (int c = in.read(); c >= 0 && c != '\n'; c = in.read()) {
			if (c != '\r') b.write(c);
		}
		return b.toString(StandardCharsets.ISO_8859_1);
	}

	private static void leerCampos(String s, Map<String, String> campos) throws UnsupportedEncodingException {
		for (String par : s.split("&")) {
			if (par.isEmpty()) continue;
			String[] kv = par.split("=", 2);
			campos.put(URLDecoder.decode(kv[0], "ISO-8859-15"), kv.length > 1 ? URLDecoder.decode(kv[1], "ISO-8859-15") : "");
		}
	}

	/** PIN 24H login: NIF, CLV (hex SHA-512 of the key), PIN. */
	private Respuesta loginPIN(Peticion p) {
		String nif = p.campo("NIF").trim().toUpperCase();
		String[] c = contribuyentes.get(nif);
		if (c == null || !c[1].equalsIgnoreCase(p.campo("CLV")) || !c[2].equalsIgnoreCase(p.campo("PIN"))) {
			return new Respuesta("<error><codigo>P24-01</codigo><descripcion>NIF, clave o PIN incorrectos</descripcion></error>");
		}
		byte[] b = new byte[16];
		random.nextBytes(b);
		String sesion = hex(b);
		sesiones.put(sesion, nif);
		Respuesta r = new Respuesta("<status>0</status>");
		r.cookie = "pin24H=" + sesion + "; domain=localhost; path=/";
		return r;
	}

	/** Fiscal data: MIC PIC (certificate), PIF (PIN 24H session), PIS (reference), PLC (intranet). */
	private Respuesta datosFiscales(Peticion p) throws Exception {
		String nif = p.campo("NIF").trim().toUpperCase();
		String mic = p.campo("MIC");
		String[] c = contribuyentes.get(nif);
		String[] df = datosFiscales.get(nif);
		if (c == null || df == null) {
			return new Respuesta("<E01>No constan datos fiscales para el NIF " + nif + "</E01>");
		}
		if (!p.campo("APE").trim().toUpperCase().startsWith(c[0])) {
			return new Respuesta("<E01>El primer apellido no corresponde al NIF " + nif + "</E01>");
		}
		if ("PIC".equals(mic) || "PLC".equals(mic)) {
			String nifCert = nifCertificadoCliente(p.socket);
			if (nifCert == null) return new Respuesta("<E01>Se requiere certificado de cliente</E01>");
			if (!nifCert.equals(nif)) return new Respuesta("<E01>El certificado (" + nifCert + ") no corresponde al NIF " + nif + "</E01>");
		} else if ("PIF".equals(mic)) {
			if (!nif.equals(p.sesion(sesiones))) return new Respuesta("<E01>Sesion PIN 24H no valida para el NIF " + nif + "</E01>");
		} else if ("PIS".equals(mic)) {
			if (!c[3].equalsIgnoreCase(p.campo("REF").trim())) return new Respuesta("<E01>Numero de referencia incorrecto</E01>");
		} else {
			return new Respuesta("<E01>Forma de acceso desconocida: " + mic + "</E01>");
		}
		String datos = "S".equals(p.campo("PDP").trim()) ? df[1] : df[0];
		if (datos == null) return new Respuesta("<E01>No constan datos fiscales de ese tipo para el NIF " + nif + "</E01>");
		return new Respuesta("<FIC>" + datos.replace("\\n", "\n") + "</FIC>");
	}

	/** Filing of a model 100 / 714 return. */
	private Respuesta presentacion(Peticion p, int modelo) throws Exception {
		List<String> errores = new ArrayList<String>();
		String f01 = p.campo("F01");
		// The exercise the client sends (EJF); the return must be of that year.
		String ej = p.campo("EJF").trim();
		String cabIni = "<T" + modelo + "0" + ej + "0A0000>";
		String cabFin = "</T" + modelo + "0" + ej + "0A0000>";
		if (!"GRABA".equals(p.campo("ENT"))) errores.add("Operacion no valida: ENT=" + p.campo("ENT"));
		if (!p.campo("HID").endsWith("E3" + modelo + "0A")) errores.add("HID no valido: " + p.campo("HID"));
		if (f01.indexOf(cabIni) < 0 || f01.indexOf(cabFin) < 0) errores.add("El fichero no es una declaracion del modelo " + modelo + " de " + ej);
		String tia = p.campo("TIA");
		if (tia.length() != 1 || "IDNRUAGHMPZ".indexOf(tia) < 0) errores.add("Tipo de declaracion no valido: " + tia);
		if ("I".equals(tia) && p.campo("NRC").trim().isEmpty()) errores.add("Falta el NRC del ingreso");
		if (!errores.isEmpty()) return errores(errores);

		String pagina01 = "<T" + modelo + "01>";
		int i01 = f01.indexOf(pagina01);
		String nifD = i01 > 0 && f01.length() > i01 + 18 ? f01.substring(i01 + 9, i01 + 18).trim() : "";
		String nifC = modelo == 100 && i01 > 0 && f01.length() > i01 + 951 ? f01.substring(i01 + 942, i01 + 951).trim() : "";
		if (nifD.isEmpty()) return errores(List.of("No consta el NIF del declarante"));
		String fichero = fichero(f01, cabFin);

		// Quien presenta: referencia, PIN 24H o certificado
		String presentador;
		String forma;
		if (!p.campo("RFD").trim().isEmpty()) {
			String[] c = contribuyentes.get(nifD);
			if (c == null || !c[3].equalsIgnoreCase(p.campo("RFD").trim())) return errores(List.of("Numero de referencia incorrecto para el NIF " + nifD));
			presentador = nifD;
			forma = "REF";
		} else {
			byte[] txt = Base64.getDecoder().decode(p.campo("TXT"));
			if (!fichero.equals(new String(txt, ISO)) && !fichero.equals(new String(txt, StandardCharsets.UTF_8))) {
				return errores(List.of("El texto firmado no corresponde a la declaracion"));
			}
			String fd1 = p.campo("FD1").trim();
			if (fd1.isEmpty()) return errores(List.of("Falta la firma de la declaracion"));
			String sesion = p.sesion(sesiones);
			if (fd1.matches("[0-9A-Fa-f]{128}")) {
				if (sesion == null) return errores(List.of("Firma con PIN 24H sin sesion valida"));
				String[] c = contribuyentes.get(sesion);
				if (!fd1.equalsIgnoreCase(firmaPIN(txt, c[1], c[2]))) return errores(List.of("La firma con PIN 24H no es valida"));
				presentador = sesion;
				forma = "PIN";
			} else {
				presentador = verificarCAdES(txt, Base64.getMimeDecoder().decode(fd1));
				if (presentador == null) return errores(List.of("La firma electronica no es valida"));
				forma = "CER";
			}
			if (!presentador.equals(nifD) && !presentador.equals(nifC)) {
				return errores(List.of("El firmante (" + presentador + ") no es el declarante ni el conyuge"));
			}
		}

		// Receipt code computed from the return; a return already stored is a duplicate
		String csv = hex(MessageDigest.getInstance("SHA-256").digest((modelo + ej + fichero).getBytes(ISO))).substring(0, 16);
		File guardada = new File(dirPresentadas, csv + ".dec");
		File datosReg = new File(dirPresentadas, csv + ".properties");
		boolean duplicada;
		Properties reg = new Properties();
		synchronized (this) {
			duplicada = guardada.exists();
			if (duplicada) {
				try (InputStream in = Files.newInputStream(datosReg.toPath())) { reg.load(in); }
			} else {
				Date ahora = new Date();
				reg.setProperty("CSV", csv);
				reg.setProperty("MOD", "" + modelo);
				reg.setProperty("EJF", ej);
				reg.setProperty("NDC", nifD);
				reg.setProperty("NIP", presentador);
				reg.setProperty("FORMA", forma);
				reg.setProperty("TIA", tia);
				reg.setProperty("NRC", p.campo("NRC"));
				reg.setProperty("ING", p.campo("ING"));
				reg.setProperty("ICO", p.campo("ICO"));
				reg.setProperty("REG", ej + modelo + csv.substring(0, 10));
				reg.setProperty("FEC", new SimpleDateFormat("dd/MM/yyyy").format(ahora));
				reg.setProperty("HOR", new SimpleDateFormat("HH:mm:ss").format(ahora));
				Files.write(guardada.toPath(), f01.getBytes(ISO));
				try (OutputStream out = Files.newOutputStream(datosReg.toPath())) { reg.store(out, "Declaracion presentada"); }
			}
		}
		String base = "https://localhost:" + socket.getLocalPort();
		StringBuilder sb = new StringBuilder();
		sb.append("<CEL>").append(csv).append("</CEL>\n");
		for (String k : new String[] { "MOD", "EJF", "NDC", "NIP", "TIA", "NRC", "ING", "ICO", "REG", "FEC", "HOR" }) {
			sb.append('<').append(k).append('>').append(reg.getProperty(k, "")).append("</").append(k).append(">\n");
		}
		sb.append("<CYM>").append(modelo == 100 && !nifC.isEmpty() ? "S" : "N").append("</CYM>\n<MSG></MSG>\n<CER>S</CER>\n");
		if (duplicada) {
			sb.append("<YAP>").append("DUPLI").append("</YAP>\n");
		} else {
			sb.append("<PDF>1</PDF>\n<script>var urlPdf = \"").append(base).append("/pt/justificante\"+\"?CSV=").append(csv).append("\";</script>\n");
		}
		return new Respuesta(sb.toString());
	}

	/** GET /pt/justificante?CSV=...: the receipt of a stored return, as PDF. */
	private Respuesta justificante(Peticion p) throws Exception {
		String csv = p.campo("CSV").replaceAll("[^0-9A-Fa-f]", "");
		File datosReg = new File(dirPresentadas, csv + ".properties");
		if (csv.isEmpty() || !datosReg.exists()) return new Respuesta("<E00>No existe justificante " + csv + "</E00>");
		Properties reg = new Properties();
		try (InputStream in = Files.newInputStream(datosReg.toPath())) { reg.load(in); }
		List<String> lineas = new ArrayList<String>();
		lineas.add("Justificante de presentacion - modelo " + reg.getProperty("MOD") + " ejercicio " + reg.getProperty("EJF"));
		lineas.add("NIF declarante: " + reg.getProperty("NDC"));
		lineas.add("Presentador: " + reg.getProperty("NIP") + " (" + reg.getProperty("FORMA") + ")");
		lineas.add("Tipo: " + reg.getProperty("TIA") + "  NRC: " + reg.getProperty("NRC"));
		lineas.add("Registro: " + reg.getProperty("REG"));
		lineas.add("Fecha: " + reg.getProperty("FEC") + " " + reg.getProperty("HOR"));
		lineas.add("Codigo seguro de verificacion: " + reg.getProperty("CSV"));
		return new Respuesta("application/pdf", pdf(lineas));
	}

	// ---------------------------------------------------------------- utilidades

	private static Respuesta errores(List<String> errores) {
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < errores.size(); i++) {
			String tag = "E" + (i < 10 ? "0" : "") + i;
			sb.append('<').append(tag).append('>').append(errores.get(i)).append("</").append(tag).append(">\n");
		}
		return new Respuesta(sb.toString());
	}

	/** The part of the return that is signed: between </VECTOR> and the closing header tag. */
	private static String fichero(String f01, String cabFin) {
		int ini = f01.indexOf("</VECTOR>");
		int fin = f01.indexOf(cabFin);
		if (ini > 0 && fin > ini) return f01.substring(ini + "</VECTOR>".length(), fin).trim();
		return f01;
	}

	/** PIN 24H signature: SHA-512(hex(SHA-512(data)) + hex(SHA-512(claveSHA + hex(SHA-512(PIN))))). */
	private static String firmaPIN(byte[] datos, String claveSHA, String pin) throws Exception {
		String pinSHA = hex(sha512(pin.getBytes(ISO)));
		String token = hex(sha512((claveSHA + pinSHA).getBytes(ISO)));
		return hex(sha512((hex(sha512(datos)) + token).getBytes(ISO)));
	}

	/** Verifies a detached CAdES signature over datos; returns the signer's NIF, or null. */
	private static String verificarCAdES(byte[] datos, byte[] firma) {
		try {
			CMSSignedData cms = new CMSSignedData(new CMSProcessableByteArray(datos), firma);
			String nif = null;
			for (SignerInformation si : cms.getSignerInfos().getSigners()) {
				@SuppressWarnings("unchecked")
				X509CertificateHolder h = (X509CertificateHolder) cms.getCertificates().getMatches(si.getSID()).iterator().next();
				X509Certificate cert = new JcaX509CertificateConverter().getCertificate(h);
				cert.checkValidity();
				if (!si.verify(new JcaSimpleSignerInfoVerifierBuilder().build(cert))) return null;
				nif = nifDeCertificado(cert);
			}
			return nif;
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	private static String nifCertificadoCliente(SSLSocket socket) {
		try {
			Certificate[] c = socket.getSession().getPeerCertificates();
			return c.length > 0 ? nifDeCertificado((X509Certificate) c[0]) : null;
		} catch (Exception e) {
			return null;
		}
	}

	/** NIF in a certificate: "... - NIF 12345678Z" in the CN, or SERIALNUMBER. */
	static String nifDeCertificado(X509Certificate cert) {
		String dn = cert.getSubjectX500Principal().getName("RFC1779");
		int i = dn.indexOf(" - NIF ");
		if (i < 0) i = dn.indexOf(" - CIF ");
		if (i >= 0 && dn.length() >= i + 16) return dn.substring(i + 7, i + 16).toUpperCase();
		for (String parte : dn.split(",")) {
			String[] kv = parte.trim().split("=", 2);
			if (kv.length == 2 && (kv[0].equalsIgnoreCase("SERIALNUMBER") || kv[0].equals("OID.2.5.4.5"))) return kv[1].trim().toUpperCase();
		}
		return null;
	}

	private static byte[] sha512(byte[] b) throws Exception {
		return MessageDigest.getInstance("SHA-512").digest(b);
	}

	private static String hex(byte[] b) {
		StringBuilder sb = new StringBuilder();
		for (byte x : b) sb.append(String.format("%02X", x));
		return sb.toString();
	}

	/** A one-page PDF with the given lines of text (Helvetica). */
	static byte[] pdf(List<String> lineas) {
		StringBuilder txt = new StringBuilder("BT /F1 12 Tf 50 780 Td 16 TL\n");
		for (String l : lineas) txt.append('(').append(l.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)")).append(") Tj T*\n");
		txt.append("ET");
		String[] obj = {
			"<< /Type /Catalog /Pages 2 0 R >>",
			"<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
			"<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 5 0 R >> >> /Contents 4 0 R >>",
			"<< /Length " + txt.length() + " >>\nstream\n" + txt + "\nendstream",
			"<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>" };
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		StringBuilder s = new StringBuilder("%PDF-1.4\n");
		int[] pos = new int[obj.length];
		for (int i = 0; i < obj.length; i++) {
			pos[i] = s.length();
			s.append(i + 1).append(" 0 obj\n").append(obj[i]).append("\nendobj\n");
		}
		int xref = s.length();
		s.append("xref\n0 ").append(obj.length + 1).append("\n0000000000 65535 f \n");
		for (int p : pos) s.append(String.format("%010d 00000 n \n", p));
		s.append("trailer\n<< /Size ").append(obj.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
		out.writeBytes(s.toString().getBytes(StandardCharsets.ISO_8859_1));
		return out.toByteArray();
	}
}
