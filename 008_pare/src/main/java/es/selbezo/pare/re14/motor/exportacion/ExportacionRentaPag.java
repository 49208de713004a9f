/*
 * Abstract base for export page writers that send fields to the BOE export buffer and track, in
 * puedoEscribir, whether any field written since the last reset differs from its engine default. A
 * subclass calls iniciarPuedoEscribir before writing a page, writes its fields through
 * escribeCadena, escribeNumerico or caso_especial, and can then check getPuedoEscribir to see
 * whether the page held any data.
 */
package es.selbezo.pare.re14.motor.exportacion;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pftw.mtrc.api.manejoFicheros.importacion.IImportacion;

import java.io.Serializable;

public abstract class ExportacionRentaPag implements Serializable {
	private static final long serialVersionUID = -2027753513146644944L;
	public enum TipoDatosEspecialChrs { 
		LITERAL_0A
	}
	protected ExportacionRenta exp;

	protected boolean puedoEscribir = false;
	
	/**
	 * Clears the flag and starts buffered use of the export utilities, so that fields written
	 * afterwards are judged as one page.
	 */
	protected void iniciarPuedoEscribir() throws Exception {
		puedoEscribir = false;
		exp.getUtilidadesExportacionBoe().iniciaUsoBuffer();
	}
	
	protected boolean getPuedoEscribir() {
		return puedoEscribir;
	}
	
	protected void escribeCadena(String campo, IImportacion.TipoDatosEstandarChrs tipo, int tamanio) throws Exception {
		String valor = exp.obtenerPartida(campo).trim();
		String valorDefecto = Aplicacion.getMotor().getEntrada(campo).getPropiedad("VALORPORDEFECTO").toString().trim();
		if (!valor.equalsIgnoreCase(valorDefecto)) {
			puedoEscribir = true;
		}
		// Only types whose name starts with LITERAL_A are cut to tamanio. Other types are passed
		// through at full length.
		if (valor.length() > tamanio && tipo.name().startsWith("LITERAL_A")) {
			valor = valor.substring(0, tamanio);
		}
		exp.getUtilidadesExportacionBoe().escribeCadena(valor, campo, tipo, tamanio);
	}

	protected void escribeNumerico(String campo, IImportacion.TipoDatosEstandarChrs tipo, int tamanio1, int tamanio2) throws Exception {
		// Porque Double.parseDouble de cadena vacia da error
		String cad = exp.obtenerPartida(campo).trim().replaceAll(",", ".");
		double valor = (cad != null && !cad.equals("")) ? Double.parseDouble(cad) : 0;
		
		String cadDefecto = Aplicacion.getMotor().getEntrada(campo).getPropiedad("VALORPORDEFECTO").toString().trim().replaceAll(",",".");
		double valorDefecto = (cadDefecto != null && !cadDefecto.trim().equals("")) ? Double.parseDouble(cadDefecto) : 0;
		
		// The comparison is numeric, so "0,00" against a default of "0" does not set the flag.
		if (valor != valorDefecto ) {
			puedoEscribir = true;
		}
		// The comma-converted text is written, not the parsed double.
		exp.getUtilidadesExportacionBoe().escribeNumerico(cad, campo, tipo, tamanio1, tamanio2);
	}
	
	protected void caso_especial(String campo, TipoDatosEspecialChrs tipo, int longi_entrada) throws Exception {
	  	String buffer = exp.obtenerPartida(campo);
		String valorDefecto = Aplicacion.getMotor().getEntrada(campo).getPropiedad("VALORPORDEFECTO").toString().trim();
		// Unlike escribeCadena, this compares the value without trimming it first.
		if (!buffer.equalsIgnoreCase(valorDefecto)) {
			puedoEscribir = true;
		}
		if (tipo.compareTo(TipoDatosEspecialChrs.LITERAL_0A) == 0) {
			// For LITERAL_0A, an empty value is written as "0" in an alphanumeric field of
			// longi_entrada characters.
			if (buffer.equals("")) {
				buffer = "0";
			}
			exp.getUtilidadesExportacionBoe().escribeCadena(buffer, campo, IImportacion.TipoDatosEstandarChrs.LITERAL_AN, longi_entrada);
		}
	}
}
