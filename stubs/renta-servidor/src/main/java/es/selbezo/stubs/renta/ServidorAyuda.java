/*
 * STAND-IN, not the tax agency's software: the online-help server that the programs read their help
 * list from at start (Irpf2014/Irpf2011.conectarYParsearAyudaOnlae), reached through the HTTP proxy
 * that Irpf.cfg names (localhost:18080). It listens as that proxy and answers every GET that comes
 * through it, whatever its address, with the list of help entries in ayudaonline.xml (<aos><ao>: np,
 * the page it belongs to; nv, the dialog; tp and tv, their titles), read at each request. Other
 * requests are refused.
 */
package es.selbezo.stubs.renta;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;

import com.sun.net.httpserver.HttpServer;

public class ServidorAyuda {

	public static final int PUERTO = 18080;

	public static void main(String[] args) throws IOException {
		int puerto = args.length > 0 ? Integer.parseInt(args[0]) : PUERTO;
		HttpServer servidor = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), puerto), 0);
		servidor.createContext("/", intercambio -> {
			System.out.println(intercambio.getRequestMethod() + " " + intercambio.getRequestURI());
			if (!"GET".equals(intercambio.getRequestMethod())) {
				intercambio.sendResponseHeaders(405, -1);
				intercambio.close();
				return;
			}
			byte[] lista;
			try (InputStream in = ServidorAyuda.class.getResourceAsStream("/es/selbezo/stubs/renta/ayudaonline.xml")) {
				lista = in.readAllBytes();
			}
			intercambio.getResponseHeaders().set("Content-Type", "text/xml; charset=UTF-8");
			intercambio.sendResponseHeaders(200, lista.length);
			try (OutputStream out = intercambio.getResponseBody()) {
				out.write(lista);
			}
		});
		servidor.start();
		System.out.println("Ayuda en linea (proxy) en localhost:" + puerto);
	}
}
