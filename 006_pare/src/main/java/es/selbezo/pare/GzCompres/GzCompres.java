/*
 * Wraps a byte buffer in GZIP behind a 25-byte text header, and unwraps it again. getCompr checks
 * the model id (10 chars) and NIF (9 chars), compresses the data and puts the id, a zero-padded
 * 6-digit total length and the NIF in front of it. getDesc reads that header back, checks the
 * length against the bytes it has and inflates the rest. Both methods overwrite the three header
 * fields, so these hold the values from the most recent call.
 */
package es.selbezo.pare.GzCompres;

import es.selbezo.pare.componentes.Excepcion;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public class GzCompres {

	// Cabecera: id de modelo + longitud total + NIF
	private final static int HEADLEN = 10 + 6 + 9;
	private final static int IDLEN = 10;
	private final static int TAMLEN = 6;
	private final static int NIFLEN = 9;

	private String sIdModelo = "0000000000";
	private String sLenComp = "000000";
	private String sNIF = "000000000";

	public final ByteArrayOutputStream getCompr(String idModelo, String NIF,
			ByteArrayOutputStream datos) throws Exception {

		if (idModelo.length() != IDLEN)
			throw new Excepcion("El IdModelo debe tener una longitud de "
					+ IDLEN + " bytes");
		if (NIF.length() != NIFLEN)
			throw new Excepcion("El NIF debe tener una longitud de " + NIFLEN
					+ " bytes");

		this.sIdModelo = idModelo;
		this.sNIF = NIF;

		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		GZIPOutputStream gos = new GZIPOutputStream(baos);

		gos.write(datos.toByteArray());
		gos.finish();
		gos.close();

		// The stored length counts the header plus the compressed bytes: 100 compressed bytes give
		// 125, written as "000125". A total above 999999 makes the substring end negative, and it
		// throws.
		int tam = baos.size() + HEADLEN;
		sLenComp = "0000000000".substring(0, TAMLEN
				- String.valueOf(tam).length())
				+ String.valueOf(tam);

		ByteArrayOutputStream salida = new ByteArrayOutputStream();
		salida.write(sIdModelo.getBytes());
		salida.write(sLenComp.getBytes());
		salida.write(sNIF.getBytes());
		salida.write(baos.toByteArray());

		return salida;
	}

	public final ByteArrayOutputStream getDesc(ByteArrayInputStream bais)
			throws Exception {
		// available() on a ByteArrayInputStream is the whole unread count, so the header's total
		// is compared with the full input, header included. Inputs shorter than 26 bytes are
		// rejected here.
		int tam = bais.available();
		if (tam < HEADLEN + 1)
			throw new Excepcion("Bufer a descomprimir está incompleto");

		byte[] id = new byte[IDLEN];
		bais.read(id, 0, IDLEN);
		sIdModelo = new String(id);
		byte[] len = new byte[TAMLEN];
		bais.read(len, 0, TAMLEN);
		sLenComp = new String(len);
		byte[] nif = new byte[NIFLEN];
		bais.read(nif, 0, NIFLEN);
		sNIF = new String(nif);

		// A length field that is not a number makes parseInt throw NumberFormatException before
		// any data is inflated.
		int tamsig = Integer.parseInt(sLenComp);
		if (tamsig != tam)
			throw new Excepcion(
					"Tamaño del buffer comprimido no coincide con el indicado en la cabecera");

		GZIPInputStream gis = new GZIPInputStream(bais);
		ByteArrayOutputStream baos = new ByteArrayOutputStream();

		// The remaining bytes are inflated in chunks of up to 10000 bytes until the GZIP stream
		// reports its end.
		byte[] array = new byte[10000];
		int num;
		while ((num = gis.read(array, 0, array.length)) != -1) {
			baos.write(array, 0, num);
		}
		return baos;
	}
}
