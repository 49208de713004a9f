/*
 * Stand-in (stubs/aeat-codbar) for the maker's barcode library class com.aeat.pdfm.CodBarrWork, which
 * cannot be had: written from its callers (re14.MotorImp.MotorImpresionIText), called members only.
 * The bars are drawn by ZXing (com.google.zxing:core): EAN-128 as GS1 Code 128, and the dot codes as
 * PDF417 symbols of the sizes asked for, the data split in order over as many symbols as it needs
 * (each symbol a plain PDF417 one: ZXing writes no macro control block). Each image is returned as PNG
 * bytes, which the caller turns into an image for the iText PDF.
 */
package com.aeat.pdfm;

import com.aeat.gcodbar.CodBarException;
import com.aeat.gcodbar.DimenPDF;
import com.aeat.gcodbar.EnumTipCodBar;
import com.aeat.gcodbar.EnumTipFichG;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.oned.Code128Writer;
import com.google.zxing.pdf417.PDF417Writer;
import com.google.zxing.pdf417.encoder.Compaction;
import com.google.zxing.pdf417.encoder.Dimensions;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.EnumMap;
import java.util.Map;

import javax.imageio.ImageIO;

public class CodBarrWork {

	private static final int PDF417_FILAS_MAX = 90;
	private static final int PDF417_PALABRAS_MAX = 928;

	private int ancho = 300;
	private int alto = 60;
	private char code128 = 0;
	private int nivelPdf = 2;
	private int resolucion = 1;
	private byte[] datos = new byte[0];
	/** Bytes of datos already placed in PDF417 symbols. */
	private int posicion = 0;

	/**
	 * The kind only tells which image is asked for later: both EAN-128 kinds (form and label) are
	 * drawn alike by getBufferIcono, PDF417 by getBufferIconPdfM.
	 */
	public CodBarrWork(EnumTipCodBar tipo) {
	}

	public void setDimensiones(int ancho, int alto) {
		this.ancho = ancho;
		this.alto = alto;
	}

	/**
	 * Module width, wide/narrow ratio and bar height of the printed code: the image is drawn to
	 * fill ancho x alto (setDimensiones), so these leave it unchanged.
	 */
	public void setOtrasDimen(double anchoModulo, double relacion, double altoBarras) {
	}

	public void setCode128(char juego) {
		this.code128 = juego;
	}

	public void setNivelPdf(int nivel) {
		this.nivelPdf = nivel;
	}

	public void setResolucion(int resolucion) {
		this.resolucion = resolucion;
	}

	public void setDatos(String datos) {
		this.datos = datos.getBytes(StandardCharsets.ISO_8859_1);
		this.posicion = 0;
	}

	public void setDatos(byte[] datos) {
		this.datos = datos.clone();
		this.posicion = 0;
	}

	/**
	 * The EAN-128 barcode of the data, ancho x alto pixels.
	 */
	public byte[] getBufferIcono(EnumTipFichG formato) throws CodBarException {
		String texto = new String(datos, StandardCharsets.ISO_8859_1);
		Map<EncodeHintType, Object> hints = new EnumMap<EncodeHintType, Object>(EncodeHintType.class);
		hints.put(EncodeHintType.GS1_FORMAT, Boolean.TRUE);
		// Code set C holds digits only, two to a symbol character.
		if (code128 != 0 && (code128 != 'C' || (texto.matches("[0-9]*") && texto.length() % 2 == 0))) {
			hints.put(EncodeHintType.FORCE_CODE_SET, String.valueOf(code128));
		}
		try {
			BitMatrix m = new Code128Writer().encode(texto, BarcodeFormat.CODE_128, ancho, alto, hints);
			return png(m, ancho, alto);
		} catch (IllegalArgumentException e) {
			throw new CodBarException(e);
		}
	}

	/**
	 * The next PDF417 symbol of the data, of the given size, or null when all the data has already
	 * been placed in earlier symbols.
	 */
	public byte[] getBufferIconPdfM(EnumTipFichG formato, DimenPDF dimen) throws CodBarException {
		if (posicion >= datos.length) {
			return null;
		}
		int columnas = dimen.getColumnas() > 0 ? dimen.getColumnas() : 10;
		int filasMin = dimen.getFilas() > 0 ? dimen.getFilas() : 3;
		int filasMax = dimen.getFilas() > 0 ? dimen.getFilas() : PDF417_FILAS_MAX;
		int correccion = 1 << (nivelPdf + 1);
		int huecos = Math.min(columnas * filasMax, PDF417_PALABRAS_MAX) - correccion - 2;
		// byte compaction: 5 codewords for each 6 bytes, one for each byte left over
		int n = (huecos / 5) * 6 + Math.max(0, Math.min(5, huecos % 5));
		n = Math.min(n, datos.length - posicion);
		Map<EncodeHintType, Object> hints = new EnumMap<EncodeHintType, Object>(EncodeHintType.class);
		hints.put(EncodeHintType.ERROR_CORRECTION, Integer.valueOf(nivelPdf));
		hints.put(EncodeHintType.PDF417_COMPACTION, Compaction.BYTE);
		hints.put(EncodeHintType.PDF417_DIMENSIONS, new Dimensions(columnas, columnas, filasMin, filasMax));
		hints.put(EncodeHintType.MARGIN, Integer.valueOf(resolucion));
		while (n > 0) {
			String trozo = new String(datos, posicion, n, StandardCharsets.ISO_8859_1);
			try {
				BitMatrix m = new PDF417Writer().encode(trozo, BarcodeFormat.PDF_417,
						dimen.getAncho(), dimen.getAlto(), hints);
				posicion += n;
				return png(m, dimen.getAncho(), dimen.getAlto());
			} catch (WriterException e) {
				// does not fit: one byte less
				n--;
			}
		}
		throw new CodBarException("PDF417 " + columnas + "x" + filasMax + ": no cabe ningun dato");
	}

	private static byte[] png(BitMatrix m, int ancho, int alto) throws CodBarException {
		BufferedImage simbolo = new BufferedImage(m.getWidth(), m.getHeight(), BufferedImage.TYPE_INT_RGB);
		for (int y = 0; y < m.getHeight(); y++) {
			for (int x = 0; x < m.getWidth(); x++) {
				simbolo.setRGB(x, y, m.get(x, y) ? Color.BLACK.getRGB() : Color.WHITE.getRGB());
			}
		}
		BufferedImage img = new BufferedImage(ancho, alto, BufferedImage.TYPE_INT_RGB);
		Graphics2D g = img.createGraphics();
		g.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_NEAREST_NEIGHBOR);
		g.drawImage(simbolo, 0, 0, ancho, alto, null);
		g.dispose();
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		try {
			ImageIO.write(img, "png", out);
		} catch (IOException e) {
			throw new CodBarException(e);
		}
		return out.toByteArray();
	}
}
