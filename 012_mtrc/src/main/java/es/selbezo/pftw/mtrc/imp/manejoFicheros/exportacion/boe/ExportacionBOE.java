/*
 * Builds fixed-width text in memory: each escribe call takes a value (given directly, or read by
 * field name from an IClienteMotor or an ISesion), formats it with formateaEstandar to a width
 * according to its data type, and writes it. Writes go to a ByteWriterAEAT created on first use,
 * or, between iniciaUsoBuffer and grabaBuffer, to an ISO-8859-1 StringAEAT that grabaBuffer then
 * passes on in one write. dameFicheroGenerado returns the writer's bytes, and dispose closes and
 * drops the writer and the utility helper. Numeric types are cut to a digit count and zero-padded,
 * and LITERAL_NUMSIGNO also gets a leading sign character.
 */
package es.selbezo.pftw.mtrc.imp.manejoFicheros.exportacion.boe;

import es.selbezo.pftw.mtrc.api.IClienteMotor;
import es.selbezo.pftw.mtrc.api.PFTW_MTRC_Factory;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pftw.mtrc.api.manejoFicheros.importacion.IImportacion.TipoDatosEstandarChrs;
import es.selbezo.pftw.mtrc.api.manejoFicheros.importacion.boe.IExportacionBOE;
import es.selbezo.pftw.mtrc.api.motor.modelo.sesion.ISesion;
import es.selbezo.pftw.mtrc.api.utilidades.IFuncionesUtiles;
import es.selbezo.pftw.mtrc.api.utilidades.IWriterAEAT;
import es.selbezo.pftw.mtrc.imp.manejoFicheros.exportacion.Exportacion;
import es.selbezo.pftw.mtrc.imp.utilidades.ByteWriterAEAT;
import es.selbezo.pftw.mtrc.imp.utilidades.Formatear;
import es.selbezo.pftw.mtrc.imp.utilidades.StringAEAT;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class ExportacionBOE extends Exportacion implements IExportacionBOE {

	private static final long serialVersionUID = 7219802344639785819L;
	
	/**
	 * Created on first use by getWriter; dameFicheroGenerado expects it to be a ByteWriterAEAT.
	 */
	protected IWriterAEAT writer;
	/**
	 * Fetched lazily from PFTW_MTRC_Factory by getFuncionesUtiles and cleared by dispose.
	 */
	protected IFuncionesUtiles funcionesUtiles = null;
	/**
	 * For LITERAL_NUMSIGNO, selects '0' instead of a space as the sign character of a positive
	 * value with fewer digits than the field.
	 */
	protected boolean esNumeroPositivoCon0 = false; 
	protected boolean admitoN00000000 = false;
	
	/**
	 * While true, write and writeln append to buffer instead of the writer; set by iniciaUsoBuffer
	 * and cleared by grabaBuffer.
	 */
	protected boolean usaBuffer = false;
	protected StringAEAT buffer = null;
	

	@Override
	public void init(Object[] parametros) throws ExceptionMotor {
		
	}
	
	
	@Override
	public void iniciaUsoBuffer() {
		usaBuffer = true; 
		// The buffer uses ISO-8859-1, the same charset grabaBuffer reads it back with.
		buffer = new StringAEAT("ISO-8859-1");
	}


	/**
	 * Turns buffering off and sends all buffered text as one write; called without a prior
	 * iniciaUsoBuffer it only clears the flag, because buffer is null.
	 */
	@Override
	public void grabaBuffer() throws ExceptionMotor {
		usaBuffer = false;
		if (buffer!=null) {
			getWriter().write(buffer.getString("ISO-8859-1"));
			buffer = null;
		}	
	}


	@Override
	public boolean isEsNumeroPositivoCon0() {
		return esNumeroPositivoCon0;
	}

	@Override
	public void setEsNumeroPositivoCon0(boolean esNumeroPositivoCon0) {
		this.esNumeroPositivoCon0 = esNumeroPositivoCon0;
	}

	@Override
	public boolean isAdmitoN00000000() {
		return admitoN00000000;
	}

	@Override
	public void setAdmitoN00000000(boolean admitoN00000000) {
		this.admitoN00000000 = admitoN00000000;
	}

	/**
	 * Whenever writer is null, after construction or after dispose, a new ByteWriterAEAT replaces
	 * it, so bytes written before dispose are not in the new writer.
	 */
	protected IWriterAEAT getWriter() {
		if (writer==null) {
			writer = new ByteWriterAEAT();
		}
		return writer;
	}
	
	

	/**
	 * Any exception from close is caught and not rethrown; writer ends up null whether or not
	 * close succeeds.
	 */
	@Override
	public void dispose() throws ExceptionMotor {
		try {
			if (writer!=null) {
				writer.close();
			}
			writer=null;
			funcionesUtiles = null;
		}catch (Exception e) {
			
		}
		writer = null;
	}


	/**
	 * Because of the cast, a subclass that stores another IWriterAEAT in writer gets a
	 * ClassCastException here, wrapped in ExceptionMotor.
	 */
	@Override
	public byte[] dameFicheroGenerado() throws ExceptionMotor {
		try {
			return ((ByteWriterAEAT)getWriter()).getBytes();
		}catch (ExceptionMotor e) {
			throw e;
		}catch (Exception e) {
			throw new ExceptionMotor(e);
		}
	}
	

	@Override
	public void write(String texto) throws ExceptionMotor {
		if (usaBuffer) {
			buffer.append(texto);
		}else {
			getWriter().write(texto);
		}
	}

	/**
	 * In buffer mode the CRLF line ending is appended here; otherwise the line ending is left to
	 * the writer's writeln.
	 */
	@Override
	public void writeln(String texto) throws ExceptionMotor {
		if (usaBuffer) {
			buffer.append(texto);
			buffer.append("\r\n");
		}else {
			getWriter().writeln(texto);
		}
	}
	
	public IFuncionesUtiles getFuncionesUtiles() throws Exception{
		if (this.funcionesUtiles==null) {
			this.funcionesUtiles=PFTW_MTRC_Factory.getFuncionesUtiles();
		}
		return this.funcionesUtiles;
	}
	
	
	/**
	 * Returns the input unchanged unless it contains 'e' or 'E'. Otherwise it swaps '.' for ',' so
	 * the Spanish-locale DecimalFormat reads the fraction, builds a pattern with exactly decimales
	 * fraction digits (2 gives "#0.00", 0 gives "#0"), reformats, and turns ',' back into '.'. A
	 * parse failure yields an empty string.
	 */
	public String eliminaNotacionExponencial(String numero, int decimales) throws Exception {
		if (!numero.toUpperCase().contains("E")) {
			return numero;
		}
		String numeroConComa = numero.replace('.', ',');
		Locale locale = new Locale("es","ES");
		DecimalFormatSymbols symbols = new DecimalFormatSymbols( locale );
		String pa = null;
		Number reserva = null;
		String patron = "#0";
		for (int i=1; i<=decimales; i++) {
			if (i==1) {
				patron = patron + ".";
			 }
			patron = patron + "0";
		}
		DecimalFormat format = new DecimalFormat( patron, symbols );
		try	{
			pa = format.format(format.parse(numeroConComa));
		} catch (Exception e) {
			pa = "";
		}
		return pa.replace(',', '.');
	}
	
	/**
	 * Turns a decimal string into an unsigned digit string with an implied decimal point: extra
	 * fraction digits are cut, not rounded, and both parts are zero-padded. Example: "12.3",
	 * longitud 6, decimales 2 gives integer "12" and fraction "3", two leading zeros (6-2-2), then
	 * "0012"+"3" plus one trailing zero, "001230". An integer part longer than its room is kept
	 * whole, so the result can exceed longitud.
	 */
	public String formateaNumero(String valor, int longitud, int decimales) throws ExceptionMotor{
		try {
			int i=0;
			String enteroFinal = "";
			String decimalesFinal = "";
			String textoAux = "";
			String resultado = "";
			String valor2 = valor;
			
			resultado = eliminaNotacionExponencial(valor2, decimales);
			
			i=resultado.indexOf('.');
			
			if (i>0) {
				enteroFinal = resultado.substring(0, i);
				decimalesFinal = resultado.substring(i+1);
				if (decimalesFinal.length()>decimales) {
					decimalesFinal = decimalesFinal.substring(0, decimales);
				}
			}else {
				enteroFinal = resultado;
			}
			
			for (i=0; i<longitud-decimales-enteroFinal.length(); i++) {
				textoAux = "0" + textoAux;
			}
			
			resultado = textoAux + enteroFinal;
			if (decimales>0) {
				resultado = resultado + decimalesFinal;
				
				for (i=0; i<decimales-decimalesFinal.length(); i++) {
					resultado = resultado + "0";
				}
				
			}
		
				
			// A minus sign stays among the integer digits, so negatives are rejected here;
			// LITERAL_NUMSIGNO strips the sign before calling.
			if (resultado.contains("-")) {
				throw new ExceptionMotor ("Intentando formatear sin signo una cantidad con negativos "+valor);
			}

			
			return resultado;
			
		}catch (ExceptionMotor ee) {
			throw ee;
		}catch (Exception e) {
			throw new ExceptionMotor(e, "Valor "+valor+" long "+longitud+" decimales "+decimales);
		}
	}
	

	@Override
	public void escribeConstante(char caracter, int longitud) throws ExceptionMotor {
		try {
			// Writes longitud copies of caracter, built by padding an empty string.
			write(this.getFuncionesUtiles().rellena("", caracter, longitud));
		}catch (Exception e) {
			throw new ExceptionMotor(e);
		}
	}


	@Override
	public void escribeCadena(IClienteMotor motor, String nPartida, TipoDatosEstandarChrs tipoE, int longitud) throws ExceptionMotor {
		try {
			escribeCadena(motor.getClientOperaciones().obtenerPartida(nPartida), nPartida, tipoE, longitud);
		}catch (Exception e) {
			throw new ExceptionMotor(e);
		}
	}


	@Override
	public void escribeCadena(ISesion sesion, String nPartida, TipoDatosEstandarChrs tipoE, int longitud)throws ExceptionMotor {
		try {
			escribeCadena(sesion.getOperaciones().obtenerPartidaString(nPartida), nPartida, tipoE, longitud);
		}catch (Exception e) {
			throw new ExceptionMotor(e);
		}
	}


	@Override
	public void escribeCadena(String valor, String nombre, TipoDatosEstandarChrs tipoE, int longitud) throws ExceptionMotor {
		try {
			write(this.formateaEstandar(valor, tipoE, longitud));
		}catch (Exception e) {
			throw new ExceptionMotor(e);
		}
	}

	@Override
	public void escribeNumerico(IClienteMotor motor, String nPartida, TipoDatosEstandarChrs tipoE, int longitud, int decimales) throws ExceptionMotor {
		try {
			escribeNumerico(motor.getClientOperaciones().obtenerPartida(nPartida), nPartida, tipoE, longitud, decimales);
		}catch (Exception e) {
			throw new ExceptionMotor(e);
		}
	}


	@Override
	public void escribeNumerico(ISesion sesion, String nPartida, TipoDatosEstandarChrs tipoE, int longitud, int decimales) throws ExceptionMotor {
		try {
			escribeNumerico(sesion.getOperaciones().obtenerPartidaString(nPartida), nPartida, tipoE, longitud, decimales);
		}catch (Exception e) {
			throw new ExceptionMotor(e);
		}
	}


	@Override
	public void escribeNumerico(String valor, String nombre, TipoDatosEstandarChrs tipoE, int longitud, int decimales) throws ExceptionMotor {
		try {
			write(this.formateaEstandar(valor, tipoE, longitud, decimales));
		}catch (Exception e) {
			// Unlike escribeCadena, a failure is rethrown with the field name nombre attached.
			throw new ExceptionMotor(e, nombre);
		}
	}

	/**
	 * Non-numeric types ignore decimales, so this passes 0.
	 */
	@Override
	public String formateaEstandar(String valor, TipoDatosEstandarChrs tipoE, int longitud) throws ExceptionMotor {
		return formateaEstandar(valor, tipoE, longitud, 0);
	}

	/**
	 * Counts characters that parse as an Integer on their own, that is digits, skipping sign and
	 * decimal point; "-12.50" gives 4.
	 */
	protected int longitudNumeroSinPuntosetc(String sNumero) {
		int longitud = 0;
		for  (int i=0;i<sNumero.length();i++) {
			try {
				Integer numMod = new Integer(sNumero.substring(i,i+1));
				longitud = longitud + 1;
			}catch (Exception e) {
				
			}
		}
		return longitud;
	}
	
	/**
	 * Dispatches on tipoE. A type matching no branch, or a LITERAL_1ATRUE value other than true or
	 * false, falls through to space padding to longitud by rellena.
	 */
	@Override
	public String formateaEstandar(String valor, TipoDatosEstandarChrs tipoE, int longitud, int decimales) throws ExceptionMotor {
		try {

			if (tipoE == TipoDatosEstandarChrs.LITERAL_1ATRUE) {
				if (valor.equalsIgnoreCase("true")) {
					return "1";
				}
				if (valor.equalsIgnoreCase("false")) {
					return "0";
				}
			}
			
			if (tipoE == TipoDatosEstandarChrs.LITERAL_FECHAINVERTIDA) {
				// formato dia/mes/año
				int longitudFecha = 8;
				String resultado = valor.replaceAll("-", "").replaceAll("/", "");
				if (resultado.length()!=longitudFecha) {
					resultado = this.getFuncionesUtiles().rellena(resultado, '0', longitudFecha);
				}
				// After separators are removed, the 8 characters are reordered from positions 0-3,
				// 4-5, 6-7 to 6-7, 4-5, 0-3: "12345678" becomes "78561234".
				return resultado.substring(6,8)+resultado.substring(4,6)+resultado.substring(0,4);
			}
			
			if (tipoE == TipoDatosEstandarChrs.LITERAL_XATRUE) {
				if (valor.equalsIgnoreCase("true")) {
					return "X";
				}else {
					return " ";
				}
			}
			
			if (tipoE == TipoDatosEstandarChrs.LITERAL_FECHA_SIN_FORMATO) {
				int longitudFecha = 8;
				String resultado = valor.replaceAll("-", "").replaceAll("/", "");
				if (resultado.length()!=longitudFecha) {
					resultado = this.getFuncionesUtiles().rellena(resultado, '0', longitudFecha);
				}
				// "12345678" becomes "56783412": the characters from position 4 on move to the
				// front, then positions 2-3, then 0-1.
				return resultado.substring(4)+resultado.substring(2,4)+resultado.substring(0,2);
			}
			
			if (tipoE == TipoDatosEstandarChrs.LITERAL_FECHANORMAL) {
				// formato año/mes/dia
				String resultado = valor.replaceAll("-", "").replaceAll("/", "");
				// Anything shorter than 8 characters after removing separators becomes all zeros;
				// longer values are returned unchanged.
				if (resultado.length()<8) {
					resultado = "00000000";
				}
				return resultado;
			}
			
			if (tipoE == TipoDatosEstandarChrs.LITERAL_CADNUM) {
				// rellena con 0 a la izq (igual que un importe positivo sin decimales y sin signo)
				if (valor.length() != longitud) {
					valor = this.getFuncionesUtiles().rellena(valor, '0', longitud, true);
				}
				return valor;
			}
			
			if (tipoE == TipoDatosEstandarChrs.LITERAL_CADNUM2) {
				// rellena con 0 a la izq (igual que un importe positivo sin decimales y sin signo)
				if (valor.length() != longitud) {
					// Unlike LITERAL_CADNUM, a blank value is padded with spaces rather than
					// zeros.
					if (valor.trim().length()==0) {
						valor = this.getFuncionesUtiles().rellena(valor, ' ', longitud, true);
						return valor;
					}else {
						valor = this.getFuncionesUtiles().rellena(valor, '0', longitud, true);
					}
				}
				return valor;
			}
			
			
			
			if (tipoE == TipoDatosEstandarChrs.LITERAL_NUM) {
				// An empty value is first replaced via rellena with '0', since BigDecimal does not
				// accept an empty string.
				if (valor.length()==0) {
					valor = this.getFuncionesUtiles().rellena(valor, '0', longitud);
				}
				// BigDecimal.toString can produce exponent notation, which formateaNumero removes
				// through eliminaNotacionExponencial.
				return formateaNumero(Formatear.getFormatear().redondea(new BigDecimal(valor.trim()), decimales).toString(), longitud, decimales);
			}
			
			if (tipoE == TipoDatosEstandarChrs.LITERAL_NUMSIGNO) {
				String signo = "";
				String resultado="";
				if (valor.trim().length()==0) {
					valor = this.getFuncionesUtiles().rellena("", '0', longitud);
				}
				String numero = Formatear.getFormatear().redondea(new BigDecimal(valor.trim()), decimales).toString();
				if (numero.length()==0) {
					numero = this.getFuncionesUtiles().rellena(numero, '0', longitud);
				}
				// A negative value loses its minus and takes "N" as sign character; formateaNumero
				// then fills the remaining longitud-1 positions.
				if (numero.charAt(0)=='-') {
					numero = numero.substring(1);
					signo = "N";
				}else {
					// A positive value gets a sign character only when its digit count is below
					// longitud; otherwise no sign character is prepended.
					if (longitudNumeroSinPuntosetc(numero) < longitud) {
						if (this.isEsNumeroPositivoCon0()) {
							signo = "0";
						} else {
							signo = " ";
						}
					}
				}
				resultado = formateaNumero(numero, longitud-1, decimales);
				// Example: if rounding to 1 decimal leaves "-3.5" and longitud is 5, the result is
				// "N" + formateaNumero("3.5", 4, 1), that is "N0035".
				return signo+resultado;
			}
			
			return this.getFuncionesUtiles().rellena(valor, ' ', longitud);
			
		} catch (Exception e) {
			throw new ExceptionMotor(e);
		}
	}

}
