package es.selbezo.pftw.mtrc.imp.manejoFicheros.importacion.boe;

import es.selbezo.pftw.mtrc.api.IClienteMotor;
import es.selbezo.pftw.mtrc.api.ITransformaciones;
import es.selbezo.pftw.mtrc.api.PFTW_MTRC_Factory;
import es.selbezo.pftw.mtrc.api.configuracion.IRegError;
import es.selbezo.pftw.mtrc.api.configuracion.RegError;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pftw.mtrc.api.manejoFicheros.importacion.IImportacion;
import es.selbezo.pftw.mtrc.api.manejoFicheros.importacion.boe.IImportacionBOE;
import es.selbezo.pftw.mtrc.api.motor.modelo.sesion.ISesion;
import es.selbezo.pftw.mtrc.api.tipos.Caracter;
import es.selbezo.pftw.mtrc.api.utilidades.IFuncionesUtiles;
import es.selbezo.pftw.mtrc.api.utilidades.StringUtility;
import es.selbezo.pftw.mtrc.imp.manejoFicheros.importacion.Importacion;
import es.selbezo.pftw.mtrc.imp.utilidades.Validaciones;

import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 
 * Implementación para la importación de ficheros BOE
 *
 */
public class ImportacionBOE extends
		Importacion implements IImportacionBOE {

	private static final long serialVersionUID = -2055039647227053340L;
	
	protected byte[] contenidoFichero = null;
	protected int ptrFichero = -1;
	protected boolean esNumeroPositivoCon0 = false; // que indica si los numericos con signo pueden poner 0 en vez de " "
	protected boolean admitoN00000000 = false; // que indica si los numericos con signo pueden poner N00000000
	protected IFuncionesUtiles funcionesUtiles = null;
	
	protected List<IRegError> listadoErroresCaracteres;	
	protected List<IRegError> listadoWarningCaracteres;
	protected int contadorErroresCaracteres = 0; // Contador de errores de caracteres
	
	/** Ya tiene errores el fichero y por tanto no procesaremos nada.*/
	protected boolean erroresPrevios = false;
	
	/**
	 * Constructor de la clase
	 */
	public ImportacionBOE()
	{
	}
	
	/**
	 * Inicializacion
	 * @throws ExceptionMotor
	 */
	public void init(Object[] contexto) throws ExceptionMotor
	{}
	
	/**
	 * Libera los recursos de la importación.
	 * @throws ExceptionMotor
	 */
	public void dispose() throws ExceptionMotor
	{
		super.dispose();
		contenidoFichero = null;
		ptrFichero = -1;
		funcionesUtiles = null;
		listadoErroresCaracteres = null; 	
		listadoWarningCaracteres = null;
	}
	
	/**
	 * Devuelve el objeto que contiene métodos de utilidades,
	 * creándolo si es preciso.
	 * @return El objeto que contiene los métodos de utilidades.
	 * @throws Exception En caso de error.
	 */
	public IFuncionesUtiles getFuncionesUtiles() throws Exception
	{
		if (funcionesUtiles == null)
			funcionesUtiles = PFTW_MTRC_Factory.getFuncionesUtiles();
		return funcionesUtiles;
	}
	
	/**
	 * Ya tiene errores el fichero y por tanto no procesaremos nada.
	 */
	public boolean isErroresPrevios() {
		return erroresPrevios;
	}

	/**
	 * Ya tiene errores el fichero y por tanto no procesaremos nada.
	 * @param eP
	 */
	protected void setErroresPrevios(boolean eP) {
		this.erroresPrevios = eP;
	}

	/**
	 * devuelve la lista de errores encontrados con lo caracteres
	 * 
	 */
	protected List<IRegError> getListadoErroresCaracteres()
	{
		if (listadoErroresCaracteres == null)
			listadoErroresCaracteres = new ArrayList<IRegError>();
		
		return listadoErroresCaracteres;
	}
	

	/**
	 * 
	 * devuelve la lista de warning con error en los caracteres
	 */
	protected List<IRegError> getListadoWarningsCaracteres()
	{
		if (listadoWarningCaracteres == null)
			listadoWarningCaracteres = new ArrayList<IRegError>();
		
		return listadoWarningCaracteres;
	}
	
	

	/**
	 * Establece la información a importar.
	 * @param informacion información a importar.
	 * @throws ExceptionMotor Se produce en caso de error.
	 */
	public void establecerFichero(byte[] informacion) throws ExceptionMotor
	{
		contenidoFichero  = informacion;
		ptrFichero = -1;
	}
	
	/**
	 * Pone el puntero al principio del buffer.
	 * @throws ExceptionMotor Se produce en caso de error.
	 */
	public void irPrincipioFichero() throws ExceptionMotor
	{
		ptrFichero = -1;
	}
	
	/**
	 * Pone el puntero al final del buffer.
	 * @throws ExceptionMotor Se produce en caso de error.
	 */
	public void irFinalFichero() throws ExceptionMotor
	{
		ptrFichero = contenidoFichero.length;
	}
	
	public Caracter getCaracterEnPosicion(int offset) throws ExceptionMotor
	{
		try
		{
			return new Caracter(contenidoFichero[offset]);
		}
		catch(Exception ex)
		{
			throw new ExceptionMotor(ex);
		}
		
	}
	
	/**
	 * Sobrescribe en el buffer los caracteres que terminan en la posición actual
	 * con el texto indicado.
	 */
	public void reescribe(String chArTransformado) throws ExceptionMotor
	{
		try
		{
			// The overwritten run ends at the current pointer, so it starts at ptrFichero + 1 -
			// length; with the pointer at 9 and a 3-character text, bytes 7, 8 and 9 are replaced.
			// Nothing is inserted, so the buffer length never changes.
			int posBlanco = ptrFichero +1 -chArTransformado.length();
			for (int cont=0,cont2=0; cont<chArTransformado.length(); cont2++)
			{
				// getBytes() uses the platform default charset; if a character encodes to more
				// than one byte, only the first bytes are copied and the rest of the encoded text
				// is dropped.
				contenidoFichero[posBlanco+cont2]= chArTransformado.getBytes()[cont];
				cont ++;
			}
		
		}
		catch(Exception ex)
		{
			throw new ExceptionMotor(ex);
		}
	}
	
	/**
	 * Devuelve el siguiente carácter.
	 * @return El siguiente carácter, o un carácter de fin de fichero.
	 * @throws ExceptionMotor Se produce en caso de error.
	 */
	public Caracter getSiguienteCaracter() throws ExceptionMotor
	{
		try
		{
			ptrFichero++;
			if (ptrFichero >= contenidoFichero.length)
			{
				// Past the end the pointer keeps growing and an end-of-file character is returned
				// each time.
				return new Caracter(-1);
			}
			return new Caracter(contenidoFichero[ptrFichero]);
		}
		catch(Exception ex)
		{
			throw new ExceptionMotor(ex);
		}
	}
	/**
	 * 	Si el puntero está en el comienzo de una etiqueta devuelve la etiqueta
	 */
	public String dameEtiquetaActual() throws ExceptionMotor
	{
		try
		{
			String c="";
			
			// The pointer must already be on a byte of the buffer; at the initial -1 this throws.
			if (contenidoFichero [ptrFichero] !='<')
				return null;
			int ptrFicheroOrig = ptrFichero;
			while (true)
			{
				Caracter car=getSiguienteCaracter();
				if (car==null || car.getTipoCaracter() == Caracter.TipoCaracter.EOF)
				{
					// On end of buffer without a closing '>' the pointer goes back to the '<' so
					// the caller can keep reading from there; on success it is left on the '>'.
					ptrFichero = ptrFicheroOrig;
					return null;
				}
				if ( car.getChr()=='>')
				{
					return c;
				}
				c +=car.getChr();
				// isEof is true on the last byte, so a '>' in the final byte is never reached and
				// the tag is treated as unterminated.
				if  (isEof())
				{
					ptrFichero = ptrFicheroOrig;
					return null;
				}
			}
		}
		catch (ExceptionMotor s)
		{
			throw s;
		}
		catch (Exception e)	{
			throw new ExceptionMotor(e);
		}
	}
	
	/**
	 * Verifica si el registro acaba en etiqueta
	 * @param posicionesAAnalizar Posciones a analizar sobre el regsitro
	 * @throws ExceptionMotor Se produce en caso de error.
	 */
	public boolean acabaEnEtiqueta (int posicionesAAnalizar, String etiqueta) throws ExceptionMotor {
		try
		{
			Caracter car;
			if (disponeDeNCaracteres(posicionesAAnalizar))
			{
				// Reads the etiqueta.length() bytes that end posicionesAAnalizar positions after
				// the pointer; with the pointer at 10, 5 positions and a 3-letter tag, bytes 13 to
				// 15 are compared, ignoring case. The pointer does not move.
				int posicionInicio = posicionesAAnalizar + ptrFichero - etiqueta.length() +1;
				String etiquetaLeida ="";
				for ( int i = 0; i < etiqueta.length(); i++)
				{
					car = new Caracter(contenidoFichero[posicionInicio + i]);
					if(car.getTipoCaracter() != Caracter.TipoCaracter.CARACTER)
						return false;
					
					etiquetaLeida +=  car.getChr();
				}
				
				return etiquetaLeida.equalsIgnoreCase(etiqueta);
			}
			return false;
		}
		
		catch (ExceptionMotor s)
		{
			throw s;
		}
		catch (Exception e)	{
			throw new ExceptionMotor(e);
		}
	}
	
	/** 
	 * Devuelve un string con la secuencia de caracteres avanzando el puntero de lectura.
	 */
	public String getSiguientesCaracteres(int numeroCaracteres) throws ExceptionMotor  
	{
		try
		{
			Caracter car;
			StringBuffer buff = new StringBuffer();
			for (int i =0 ; i < numeroCaracteres; i++)
			{
				car = getSiguienteCaracter();
				// A non-character (including end of buffer) returns null and leaves the pointer
				// advanced past the bytes already read.
				if (car.getTipoCaracter() != Caracter.TipoCaracter.CARACTER)
					return null;
				buff.append(car.getChr());
				// Stops early on the last byte, so fewer than numeroCaracteres characters may be
				// returned.
				if  (isEof())
				{
					break;
				}
				
			}
			return buff.toString();
		}
		
		catch (Exception e)
		{
			throw new ExceptionMotor(e);
		}
	}	
	
	/** 
	 * Devuelve un string con la secuencia de caracteres a partir de la posicion actual
	 * más el desplazamiento indicado, sin mover el puntero de lectura
	 */
	public String getSiguientesCaracteresAvanzando(int numeroCaracteres, int posicionesAAnalizar) throws ExceptionMotor  
	{
		try
		{
			String cadena = "";
			int posicionActual = posicionesAAnalizar;
			Caracter car;
			
			for (int i =0 ; i < numeroCaracteres; i++) {
				// Bytes that are not plain characters are skipped, so the result can be shorter
				// than numeroCaracteres; the pointer is not moved.
				car = new Caracter(contenidoFichero[ptrFichero + posicionActual + i]);
				if (car.getTipoCaracter() == Caracter.TipoCaracter.CARACTER) {
					cadena += car.getChr();
				}
			}
			
			return cadena;
			
		}
		catch (ExceptionMotor s)
		{
			throw s;
		}
		catch (Exception e)	{
			throw new ExceptionMotor(e);
		}
	}	
	
	/** 
	 * Retrocede el puntero de lectura el número de caracteres indicado
	 */
	public void retrocedeCaracteres(int numero) throws ExceptionMotor  
	{
		// No bounds check; going below -1 makes the next read throw.
		ptrFichero -= numero;
	}
	
	/**
	 * Indica si dispone de N a partir de la posicion actual
	 */
	public boolean disponeDeNCaracteres(int n) throws ExceptionMotor
	{	
		// The loop checks n + 1 positions, from ptrFichero to ptrFichero + n, so ptrFichero + n
		// must be below the buffer length for every read to fall inside the buffer.
		if((ptrFichero + n) < contenidoFichero.length) {
			for (int i = 0; i <= n; i++ )
				if(getCaracterEnPosicion(ptrFichero + i).getTipoCaracter() != Caracter.TipoCaracter.CARACTER)
					return false;
			
			return true;
		}
		else
			return false;
	}
	
	/**
	 * Indica si se ha llegado al final del buffer
	 * @return Boolean indicando si se ha llegado al final del buffer.
	 * @throws ExceptionMotor Se produce en caso de error.
	 */
	public boolean isEof() throws ExceptionMotor
	{
		try
		{
			// True when the pointer is on the last byte, not only past it; an empty buffer counts
			// as end from the start.
			return ptrFichero >= contenidoFichero.length - 1;
		}
		catch(Exception ex)
		{
			throw new ExceptionMotor(ex);
		}
	}

	/**
	 * Indica si los ficheros BOE o ESTANDAR aceptan los números con un signo positivo y como 0
	 * Si se establece a true, el formato de fichero tendrá un cero en lugar de un espacio cuando 
	 * tenga positivos.
	 * @return El valor del flag esNumeroPositivoCon0.
	 */
	public boolean isEsNumeroPositivoCon0() {
		return esNumeroPositivoCon0;
	}

	/**
	 * Indica si los ficheros BOE o ESTANDAR aceptan los números con un signo positivo y como 0
	 * Si se establece a true, el formato de fichero tendrá un cero en lugar de un espacio cuando 
	 * tenga positivos.
	 * @param esNumeroPositivoCon0 El valor del flag esNumeroPositivoCon0.
	 */
	public void setEsNumeroPositivoCon0(boolean esNumeroPositivoCon0) {
		this.esNumeroPositivoCon0 = esNumeroPositivoCon0;
	}
	
	/**
	 * Indica si acepto o no que venga con valor N00000000
	 * @return El valor del flag admitoN00000000.
	 */
	public boolean isAdmitoN00000000() {
		return admitoN00000000;
	}

	/**
	 * Indica si acepto o no que venga con valor N00000000
	 * @param admitoN00000000 El valor del flag admitoN00000000.
	 */
	public void setAdmitoN00000000(boolean admitoN00000000) {
		this.admitoN00000000 = admitoN00000000;
	}
	
	/**
	 * Elimina los errores, avisos e información de anomalías detectada.
	 */
	public void limpiaErroresYWarnings()
	{
		super.limpiaErroresYWarnings();
		if(listadoErroresCaracteres != null) {
			listadoErroresCaracteres.clear();
		}
		if(listadoWarningCaracteres != null) {
			listadoWarningCaracteres.clear();
		}
		contadorErroresCaracteres = 0;
	}
	
	/** 
	 * extensión para el boe de la funcion utilidades.esNumericaAEAT
	 */
	public boolean esNumericaAEAT (String campo)
	{
		try
		{
			 // An empty string passes as numeric; null falls into the catch and returns false.
			 for (int i = 0; i < campo.length(); i++)
				 if (!Character.isDigit(campo.charAt(i)))
					return false;
			 return true;	
		}
		catch (Exception e) 
		{
			return false;
		}
	}
	
	
/** 
 * extensión para el boe de la funcion utilidades.esnumericaConSignoAEAT
 * */
	public boolean esnumericaConSignoAEAT(String campo)
	{
		try{
			if (campo.length() == 0 )
				return false;
			
			// Without the flag the sign position must be 'N' or a blank; with it, a digit is also
			// accepted there, so "0123" passes as positive.
			if(!isEsNumeroPositivoCon0())
			{
				if (campo.charAt(0) == 'N' || campo.charAt(0)== ' ')
				{
					boolean esNum = esNumericaAEAT(campo.substring(1,campo.length()));
					// An 'N' followed only by zeros, e.g. "N00000000", is rejected unless
					// admitoN00000000 is set; a sign with nothing after it passes because an empty
					// string counts as numeric.
					if(esNum && campo.charAt(0) == 'N' && Long.valueOf(campo.substring(1,campo.length())).longValue() == 0)
					{
						// Si no se admite N0000000 y viene a 0, lo trato como error
						if(!isAdmitoN00000000())
							return false;
					}
					return esNum;
				}
				else
					return false;
			}
			else
			{
				if (campo.charAt(0) != 'N' && !esNumericaAEAT(String.valueOf(campo.charAt(0))))
				{
					return false;
				}
				else
				{
					boolean esNum = esNumericaAEAT(campo.substring(1,campo.length()));
					if(esNum && campo.charAt(0) == 'N' && Long.valueOf(campo.substring(1,campo.length())).longValue() == 0)
					{
						// Si no se admite N00000000 y viene a 00000000, lo trato como error
						if(!isAdmitoN00000000())
							return false;
					}
					return esNum;
				}
			}
			
		}
		catch (Exception e) 
		{
			return false;
		}
	}	

	/** 
	 * extensión para el boe de la funcion utilidades.specialchrs
	 */
	public boolean validaCaracteres(String campo, IImportacion.TipoDatosEstandarChrs tipoDato) throws ExceptionMotor
	{
		
		try
		{
			if (tipoDato == IImportacion.TipoDatosEstandarChrs.LITERAL_AN)
			{
				if (Validaciones.getValidaciones().esAlfanumericaAEAT(campo) && !Validaciones.getValidaciones().
					cadenaEmpiezaPorBlancosOVariosBlancosSeguidos(campo))
					return true;
				return false;
			}
			if (tipoDato == IImportacion.TipoDatosEstandarChrs.LITERAL_A)
			{
				if (Validaciones.getValidaciones().esAlfabeticoAEAT(campo) && !Validaciones.getValidaciones().
						cadenaEmpiezaPorBlancosOVariosBlancosSeguidos(campo))
					return true;
				return false;
			}
			
			if (tipoDato == IImportacion.TipoDatosEstandarChrs.LITERAL_CADNUM2)
			{
				// Besides digits, an all-blank value is accepted here.
				if (esNumericaAEAT(campo)|| campo.trim().length() <= 0 )
					return true;
				return false;
			}
			
			if (tipoDato == IImportacion.TipoDatosEstandarChrs.LITERAL_NUM ||
				tipoDato == IImportacion.TipoDatosEstandarChrs.LITERAL_FECHAINVERTIDA ||
				tipoDato == IImportacion.TipoDatosEstandarChrs.LITERAL_FECHANORMAL ||
				tipoDato == IImportacion.TipoDatosEstandarChrs.LITERAL_FECHA_SIN_FORMATO ||
				tipoDato == IImportacion.TipoDatosEstandarChrs.LITERAL_CADNUM)
			{
				if (!esNumericaAEAT(campo))
					return false;
				return true;
			}
			
			if (tipoDato == IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO)
			{
				if (!esnumericaConSignoAEAT(campo))
					return false;
				return true;
			}
			
			if (tipoDato == IImportacion.TipoDatosEstandarChrs.LITERAL_NIF)
			{
				// Blanks inside a NIF are rejected, but a value made only of blanks is allowed.
				if (!Validaciones.getValidaciones().esAlfanumericaAEAT(campo) || (campo.indexOf(' ')!= -1 && campo.trim().length()>0) )
					return false;
				return true;
			}
			
			if (tipoDato ==  IImportacion.TipoDatosEstandarChrs.LITERAL_1ATRUE)
			{
				// Only the first character is checked; an empty value throws and is reported with
				// its value.
				switch (campo.charAt(0))
				{
					case '0': case '1': return true;
					default: return false;
				}
			}
			
			if (tipoDato == IImportacion.TipoDatosEstandarChrs.LITERAL_XATRUE)
			{	
				switch (campo.charAt(0))
				{
					case 'X': case ' ': return true;
					default: return false;
				}
			}
			if (tipoDato == IImportacion.TipoDatosEstandarChrs.LITERAL_EMAIL)
			{	
					// After trim the value can never start with a blank, so only the
					// allowed-character test decides; matching is case-insensitive because the
					// text is upper-cased.
					String cad = campo.trim();
					if (cad.trim().length()>0 && cad.startsWith(" "))
						return false;
					String validoEnEmail = "ABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789-._@"+ "ÑÇ´\\:;&/()" ;
					char cCampo[] = cad.toUpperCase().toCharArray();
					for (int i = 0; i < cad.length(); i++)
					{
						if (validoEnEmail.indexOf(cCampo[i]) == -1)
							return false;
					}
					return true;
			}
			
			if (tipoDato == IImportacion.TipoDatosEstandarChrs.LITERAL_IBAN)
			{	
				if (Validaciones.getValidaciones().esAlfanumericaAEAT(campo))
					return true;
				return false;
			}			
			// A null or unhandled tipoDato ends up here; the value is appended to the message in
			// the catch below.
			throw new ExceptionMotor("No entendido atributo TipoDato ="+ tipoDato+ " no se valida el tipo de campo");
		}	
		catch (ExceptionMotor s)
		{
			s.setInformacionExtra( s.getInformacionExtra() + " Valor " +campo);
			throw s;
		}
		catch (Exception e)	{
			throw new ExceptionMotor(e, " Valor " +campo);
		}
	}

	/**
	 * Actualiza devolución de la validación. Indica a los métodos de validación que
	 * el error ha sido subsanado.
	 * @param bloque Bloque en el que se está procesando el campo.
	 * @param valor Valor para el campo.
	 * @param campo Campo para el que se están realizando las comprobaciones.
	 * @param codErrorI18N código de error (sin el más el "1").
	 */
	public void transformacionRealizadaConExito(String bloque, String codErrorI18N, String campo, StringBuffer valor) throws ExceptionMotor
	{
		try
		{
			HashMap<String, String> param = new HashMap<String, String>(); 
			param.put("CAMPO", campo);
			param.put("CODERRORI18N","SUSTCHRS"); // Error no existente pero para tener el parámetro campo disponible
			// The warning code is the error code with "1" appended, e.g. "ERR05" becomes "ERR051";
			// addWarning forces its type to "A".
			addWarning(bloque, new RegError(codErrorI18N + "1" , param));	// Doy avisar que se ha corregido la transformación
	
			// Must run while the pointer is still at the end of the field, since reescribe writes
			// backwards from ptrFichero.
			reescribe( valor.toString());	// Reescribir, por eso se le pasa el stringbuffer
		}
		catch (ExceptionMotor s)
		{
			throw s;
		}
		catch (Exception e)	{
			throw new ExceptionMotor(e);
		}
	}
	
	/**
	 * Invoca los métodos necesarios para comprobar si el campo dado se corresponde con el tipo de dato especificado.
	 * Si no lo hace, se comprueba si el campo admite transformaciones. De ser así, se ejecutan las transformaciones,
	 * y si mediante ellas se puede homogeneizar el dato con el tipo, se genera un WARNING.
	 * En caso de no validarse correctamente el campo, se genera un ERROR
	 * Se pueden establecer las definiciones para la comprobación mediante un objeto y un método.
	 * @param bloque Bloque en el que se está procesando el campo.
	 * @param valor Valor para el campo.
	 * @param campo Campo para el que se están realizando las comprobaciones.
	 * @param codErrorI18N código de error
	 * @param listaTransformaciones Listado de transformaciones a realizar (las transformaciones se separan por ;).
	 * En caso de no establecer transformaciones, este parámetro deberá ser null.
	 * @param objInstancia Objeto que implementa el método. En caso de no ser forzosamente necesario, se establece
	 * a null (objInstancia y metodoComprobacion).
	 * @param metodoComprobacion Método que hay que ejecutar para la comprbación. Ha de ser cargado
	 * previa mente mediante la llamada a la implementación de métodos de la clase Importación, IImportacion.
	 * En caso de no ser forzosamente necesario, se establece a null (objInstancia y metodoComprobacion).
	 * @return true si se ha validado correctamente. false en caso contrario.
	 */
	protected boolean validaCaracteresCampoCOMUN(String bloque, StringBuffer valor, String campo,  String codErrorI18N, String listaTransformaciones,  
				Object objInstancia, Method metodoComprobacion, IImportacion.TipoDatosEstandarChrs tipoDato) throws ExceptionMotor
	{		
		try
		{
		
			// 1.- Se ejecutan las comprobaciones, la comprobación se define con tipoDatosEstandarChrs si es comprobación
			// estándar, o mediante el objetoInvocante y metodoComprobacion si se trata de una comprobación específica.
			boolean datoValidado = false;
			
			if (metodoComprobacion != null)
			{
				// The comparison method receives the value as a String and must return a Boolean;
				// an invocation failure is rethrown as ExceptionMotor with field and value.
				datoValidado = ((Boolean)metodoComprobacion.invoke(objInstancia, new Object[]{valor.toString()})).booleanValue();
			}
			else
				datoValidado = validaCaracteres(valor.toString(), tipoDato);
			
			// 2.- Si no se valida el dato, vamos a ver si las transformaciones son válidas
			if (datoValidado == false && listaTransformaciones != null )
			{
				// Transformations only run when the first check fails and a list was given; the
				// transformed text then replaces the caller's value even if it still fails
				// validation.
				String valorTransformado = getTransformaciones().ejecutarTransformaciones(valor.toString(), listaTransformaciones);
				// Clearing by capacity rather than length is fine because delete clamps the end to
				// the current length; the buffer is emptied so the caller's StringBuffer receives
				// the transformed value in place.
				valor.delete(0,	 valor.capacity());
				valor.append(valorTransformado);
				if (metodoComprobacion != null)
					datoValidado = ((Boolean)metodoComprobacion.invoke(objInstancia, new Object[]{valor.toString()})).booleanValue();
				else
					datoValidado = validaCaracteres(valor.toString(), tipoDato);
				// 2.1.- Si es válido, se emite un aviso
				if (datoValidado)
					transformacionRealizadaConExito(bloque, codErrorI18N, campo, valor);
			}
			
			// 3.- Si se ha producido un error, se genera un error en el informe de errores.
			if(datoValidado == false)
			{	
				// Reached both when no transformation was given and when transformation did not
				// make the value valid; the error carries the code exactly as received, whereas
				// the warning path appends "1".
				anniadirErrorDeCaracteresNoValidos(bloque, valor, campo, codErrorI18N);
			}
			return datoValidado;
		}	
		catch (ExceptionMotor s)
		{
			s.setInformacionExtra(s.getInformacionExtra() + " Campo " +campo + " Valor "+ valor);
			throw s;
		}
		catch (Exception e)	{
			throw new ExceptionMotor(e, " Campo " +campo + " Valor "+ valor);
		}
	}
	
	/**
	 * Añade un error a la lista de errores.
	 * @param bloque Bloque en el que se está procesando el campo.
	 * @param valor Valor para el campo.
	 * @param campo Campo para el que se están realizando las comprobaciones.
	 * @param codErrorI18N código de error.
	 */
	public void anniadirErrorDeCaracteresNoValidos (String bloque, StringBuffer valor, String campo,  String codErrorI18N) throws ExceptionMotor
	{
		try
		{
			HashMap<String, String> param = new HashMap<String, String>(); 
			param.put("CODERRORI18N", "CHRNV");
			param.put("CAMPO", campo);
			param.put("TIPO ERROR", "E");
			addError(bloque, new RegError(codErrorI18N , param));	
		}
		
		catch (Exception e)	{
			throw new ExceptionMotor(e, "Campo " +campo + " Valor "+ valor);
		}
	}
	
	
	/**
	 * Comprueba si el campo dado se corresponde con el tipo de dato especificado.
	 * Paso 1.	-	Se comprueba si el campo es valido o no
	 * Paso 2.	-	Si no es valido y el campo admite transformaciones, hago 
	 * las transformaciones (ejecutarTransformaciones) y vuelvo a hacer la comprobacion; si responde que es valido
	 * se emite un aviso (transformacionRealizadaConExito)
	 * Paso 3.	-	Si no es valido, saco error y devuelo false
	 * @param bloque Bloque en el que se está procesando el campo.
	 * @param valor Valor para el campo.
	 * @param campo Campo para el que se están realizando las comprobaciones.
	 * @param codErrorI18N código de error
	 * @param transformaciones Listado de transformaciones a realizar (las transformaciones se separan por ;).
	 * En caso de no establecer transformaciones, este parámetro deberá ser null.
	 * @param objInstancia Objeto que implementa el método. En caso de no ser forzosamente necesario, se establece a null.
	 * @param metodoComprobacion Método que hay que ejecutar para la comprbación. Ha de ser cargado
	 * previa mente mediante la llamada a la implementación de métodos de la clase Importación, IImportacion.
	 * En caso de no ser forzosamente necesario, se establece a null.
	 * @return true si se ha validado correctamente. false en caso contrario.
	 * @throws ExceptionMotor Se produce en caso de error.
	 */
	public boolean validaCaracteresCampo(String bloque, StringBuffer valor, String campo,  String codErrorI18N, String transformaciones,  Object objInstancia, Method metodoComprobacion) throws ExceptionMotor
	{
		return validaCaracteresCampoCOMUN (bloque, valor, campo, codErrorI18N, transformaciones, objInstancia, metodoComprobacion, null);
	}
	
	/**
	 * Comprueba si el campo dado se corresponde con el tipo de dato especificado.
	 * @param bloque Bloque en el que se está procesando el campo.
	 * @param valor Valor para el campo.
	 * @param campo Campo para el que se están realizando las comprobaciones.
	 * @param codErrorI18N código de error
	 * @param transformaciones Listado de transformaciones a realizar (las transformaciones se separan por ;).
	 * En caso de no establecer transformaciones, este parámetro deberá ser null.
	 * @param tipoDato Tipo de dato estándar con el que se hace la comprobación.
	 * @return true si se ha validado correctamente. false en caso contrario.
	 * @throws ExceptionMotor Se produce en caso de error.
	 */
	public boolean validaCaracteresCampo(String bloque, StringBuffer valor, String campo,  String codErrorI18N, String transformaciones, IImportacion.TipoDatosEstandarChrs tipoDato) throws ExceptionMotor
	{
		return validaCaracteresCampoCOMUN (bloque, valor, campo, codErrorI18N, transformaciones, null, null, tipoDato);
	}
	

	

	/** 
	 * El numero llega con N delante se le pone "-" y reformatea el resto
	 */
	public String formateaNumerico(String valor,  Object decimales) throws ExceptionMotor 
	{
		int i=0;
		try
		{
			if(valor.length() == 0)
				return valor;
			
			// A leading 'N' becomes a minus sign before the rest is formatted: "N0012345" with 2
			// decimals gives "-123.45".
			if (valor.startsWith("N"))
				return "-" + formateaNumerico(valor.substring(1),decimales);

			if (decimales != null &&  decimales.toString().length() >0)
				i = Integer.valueOf(decimales.toString()).intValue();
			String cadena = valor;
			if (i == 0)
			{
				// With no decimals, Long parsing drops leading zeros, "000123" gives "123"; a
				// blank or non-digit value throws.
				valor = Long.valueOf(cadena).toString(); 
			}
			else
			{
				// At least one integer digit must remain: "12345" allows up to 4 decimals.
				if (i > cadena.length() -1 )
				{
					throw new ExceptionMotor("Error, demasiados decimales solicitados Valor = "+ valor + " Decimales = " + i);
				}
				StringBuffer buf =new StringBuffer(cadena.substring(0, cadena.length() -i));
				
				buf.append(".");
				buf.append(cadena.substring(cadena.length() -i));
				// BigDecimal keeps trailing zeros in the scale, so "0012300" with 2 decimals gives
				// "123.00".
				BigDecimal bd=new BigDecimal(buf.toString().trim());
				valor = bd.toString();
			}
			return valor;
		}
		
		catch (ExceptionMotor s)
		{
			s.setInformacionExtra( s.getInformacionExtra() + " Valor " +valor + " Decimales "+ i);
			throw s;
		}
		catch (Exception e)	{
			throw new ExceptionMotor(e, " Valor " +valor + " Decimales "+ i);
		}
	}

	/** 
	 * formatea el campo segun la plantilla 
	 */
	public String formateaValor(String campo, String palabra, IImportacion.TipoDatosEstandarChrs tipoDato) throws ExceptionMotor
	{
		try
		{
			if (tipoDato == IImportacion.TipoDatosEstandarChrs.LITERAL_1ATRUE) {
				if (palabra.equalsIgnoreCase("1"))
					return "true";
				if (palabra.equalsIgnoreCase("0"))
					return "false";
			}
			
			if (tipoDato == IImportacion.TipoDatosEstandarChrs.LITERAL_FECHAINVERTIDA)
			{
				switch (palabra.length())
				{
					case 8: 
						// "ddmmyyyy" becomes "yyyymmdd", e.g. "31122023" gives "20231231"; six
						// digits are reversed the same way by pairs.
						return palabra.substring(4, 8) + palabra.substring(2, 4) + palabra.substring(0, 2);
					case 6: 
						return palabra.substring(4, 6) + palabra.substring(2, 4) + palabra.substring(0, 2);
					default: 
						throw new ExceptionMotor("Longitud de dato para FechaInvertida no es ni 4 ni 8");
		
				}
			}

			if (tipoDato ==  IImportacion.TipoDatosEstandarChrs.LITERAL_FECHANORMAL)
			{
				if(palabra.length() == 8 && !palabra.equalsIgnoreCase("00000000") && !palabra.equalsIgnoreCase("        "))
				{
					StringBuffer bufferSalida = new StringBuffer(palabra.substring(0, 2)); 
					bufferSalida.append("-");		
					bufferSalida.append(palabra.substring(2, 4));	
					bufferSalida.append("-");	
					bufferSalida.append(palabra.substring(4));	
					palabra = bufferSalida.toString();
				}
					
				
				// Zero dates become empty; an all-blank eight-character date is left as is.
				if (palabra.equalsIgnoreCase("00000000"))
					palabra = "";
			}
			
			if (tipoDato == IImportacion.TipoDatosEstandarChrs.LITERAL_XATRUE)
			{
				if (!palabra.equalsIgnoreCase("X") &&  !palabra.equalsIgnoreCase("true"))
				{
				  if(palabra.equalsIgnoreCase(" ") || palabra.equalsIgnoreCase("false") )
						return "false";
						
					
				  throw new ExceptionMotor("Valor (" + palabra +") no valido para tipo '"+ IImportacion.TipoDatosEstandarChrs.LITERAL_XATRUE +"'");
				}
				return "true";
			}
			
			if (tipoDato == IImportacion.TipoDatosEstandarChrs.LITERAL_FECHA_SIN_FORMATO)
			{
				if(palabra.length() == 8 && !palabra.equalsIgnoreCase("00000000") && !palabra.equalsIgnoreCase("        "))
				{
					// "yyyymmdd" becomes "dd-mm-yyyy", e.g. "20231231" gives "31-12-2023".
					StringBuffer bufferSalida = new StringBuffer(palabra.substring(6)); 
					bufferSalida.append("-");		
					bufferSalida.append(palabra.substring(4, 6));	
					bufferSalida.append("-");	
					bufferSalida.append(palabra.substring(0, 4));	
					palabra = bufferSalida.toString();
				}
					
				
				if (palabra.equalsIgnoreCase("00000000"))
					palabra = "";
				
				return palabra;
				
			}
			
			// Other types lose trailing blanks only, and an all-blank value becomes empty.
			if(palabra.trim().length() == 0)
			{
				return "";
			}
			return StringUtility.getStringUtility().rTrim(palabra);
		}
		catch (ExceptionMotor s)
		{
			s.setInformacionExtra( s.getInformacionExtra() + " Partida " +campo + " Valor "+ palabra);
			throw s;
		}
		catch (Exception e)	{
			throw new ExceptionMotor(e, " Partida " +campo + " Valor "+ palabra);
		}
	}
	
	/**
	 * Devuelve la implementación de transformaciones a realizar.
	 * @return La implementación de las transformaciones a aplicar.
	 */
	public ITransformaciones getTransformaciones()
	{
		return Transformaciones.getTransformaciones();
	}

	/**
	 * Añade un nuevo error a la lista de errores.
	 * @param categoria Bloque a la que pertenece el error.
	 * @param regError Información relativa al registro de error.
	 */
	public void addError(String categoria, IRegError regError)
	{
		addError(categoria, regError, true);
	}
	
	/**
	 * Añade un nuevo error a la lista de errores.
	 * @param categoria Bloque a la que pertenece el error.
	 * @param regError Información relativa al registro de error.
	 * @param notificarListenersSiCambioEstado Indica si hay que notificar el evento o no.
	 */
	public void addError(String categoria, IRegError regError, boolean notificarListenersSiCambioEstado)
	{
		// Si viene marcado como no previo se limpia la marca; si no, un error marca errores previos
		if (regError.getPropiedad("NOESPREVIA") != null)
			regError.setPropiedad("NOESPREVIA", null) ;
		else
		{
			// Only types "E" and "H" block further processing; once set, rule firing and partida
			// change handling are skipped and the error and warning lists return only the
			// character ones.
			if (regError.getTipoError().equalsIgnoreCase("E") || regError.getTipoError().equalsIgnoreCase("H"))
				setErroresPrevios (true);
		}
		// Character errors are kept in this class's own list, which getListaErrores merges with
		// the parent's list.
		super.addError (getListadoErroresCaracteres(), categoria, regError, notificarListenersSiCambioEstado);
	}
	
	/**
	 * Añade un nuevo aviso.
	 * @param categoria Bloque del cual se trata el aviso.
	 * @param regError Información relativa al warning.
	 * @param notificarListenersSiCambioEstado Indica si hay que notificar el evento o no.
	 */
	public void addWarning(String categoria, IRegError regError, boolean notificarListenersSiCambioEstado)
	{
		regError.setTipoError ("A");
		super.addWarning (getListadoWarningsCaracteres(), categoria, regError, notificarListenersSiCambioEstado);
	}

	/**
	 * Añade un nuevo aviso.
	 * @param categoria Bloque a la que pertenece el warning.
	 * @param regError Información relativa al registro de warning.
	 */
	public void addWarning(String categoria, IRegError regError)
	{
		addWarning(categoria,regError,true);
	}
	
	
	/**
	 * Hace saltar una regla sobre una sesión determinada.
	 * @param sesion Sesion sobre la que se ejecuta la regla.
	 * @param nombre Nombre de la regla a lanzar.
	 * @param clientemotor Parámetro a utilizar por la regla (opcional).
	 * @throws Exception En caso de error.
	 */
	public void hacerSaltarReglasDeRegistro(ISesion sesion, String nombre,  String clientemotor) throws Exception
	{
		if (isErroresPrevios() ) 
			return;
		super.hacerSaltarReglasDeRegistro(sesion, nombre, clientemotor);
	}

	/**
	 * Hace saltar una regla sobre un cliente motor determinado.
	 * @param clienteMotor Cliente motor sobre el que se ejecutan las reglas.
	 * @param nombre Nombre de la regla a lanzar.
	 * @param datosRegla Parámetro a utilizar por la regla (opcional).
	 * @throws Exception En caso de error.
	 */
	public void hacerSaltarReglasDeRegistro(IClienteMotor clienteMotor, String nombre,  String datosRegla) throws Exception
	{
		if (isErroresPrevios() ) 
			return;
		super.hacerSaltarReglasDeRegistro(clienteMotor, nombre, datosRegla);
	}

	
	/**
	 * Se produce cuando se modifica una partida.
	 * @param clienteMotor Cliente motor del cual se produce el evento.
	 * @param bloque Bloque al cual pertenece la partida.
	 * @param codReg Código del registro.
	 * @param partida Partida a la que pertenece el hecho.
	 * @param campo El campo modificado.
	 * @param valorAnterior Valor anterior.
	 * @param valorActual Valor actual.
	 * @return Recupera el resultado de la operación.
	 * @throws ExceptionMotor 
	 */
	public boolean partidaModificada(IClienteMotor clienteMotor, String bloque, String codReg, String partida, String campo, String valorAnterior, String valorActual) throws ExceptionMotor
	{	
		// With earlier blocking errors the change is reported as accepted without reaching the
		// parent.
		if (isErroresPrevios() )  
			return true;
		return super.partidaModificada (clienteMotor, bloque, codReg, partida, campo, valorAnterior, valorActual);
	}	

	/**
	 * Se produce cuando se modifica una partida.
	 * @param sesion sesion asociada.
	 * @param bloque Bloque al cual pertenece la partida.
	 * @param codReg Código del registro.
	 * @param partida Partida a la que pertenece el hecho.
	 * @param campo El campo modificado.
	 * @param valorAnterior Valor anterior.
	 * @param valorActual Valor actual.
	 * @return Recupera el resultado de la operación.
	 * @throws ExceptionMotor 
	 */	
	public boolean partidaModificada(ISesion sesion, String bloque, String codReg, String partida, String campo, String valorAnterior, String valorActual) throws ExceptionMotor
	{	
		if (isErroresPrevios())  
			return true;
		return super.partidaModificada (sesion, bloque, codReg, partida, campo, valorAnterior, valorActual);
	}	
/**
	 * Averiguamos si hay errores previos 
	 * 1.- Si hubo errores previos me quedo solo con la info de los errores por caracteres
	 * 2.- Si no hubo errores previos uno los errores por caracteres con los errores del motor
	 * @return lista de errores
	 * @throws ExceptionMotor En caso de error.
	 */
	public List<IRegError> getListaErrores() throws ExceptionMotor	{
		try {
			// With earlier errors only character errors are returned, discarding the parent's
			// ones.
			if (isErroresPrevios())  
				return getListadoErroresCaracteres ();
			
			return getFuncionesUtiles().concatList(getListadoErroresCaracteres(), super.getListaErrores ());
		}
		catch (ExceptionMotor s)		{
			throw s;
		}
		catch (Exception e)			{
			throw new ExceptionMotor(e);
		}
	}
	
	/**
	 * 
	 * Averiguamos si hay errores previos 
	 * 1.- Si hubo errores previos me quedo solo con la info de los warning por caracteres
	 * 2.- Si no hubo errores previos uno los warning por caracteres con los warning del motor
	 * @return lista de warnings
	 * @throws ExceptionMotor En caso de error.
	 * 
	 */
	public List<IRegError> getListaWarnings() throws ExceptionMotor
	{
		try	{
			if (isErroresPrevios())  
				return getListadoWarningsCaracteres ();
				
			// Character warnings come first in the merged list.
			return getFuncionesUtiles().concatList(getListadoWarningsCaracteres(), super.getListaWarnings ());
		}
		catch (ExceptionMotor s)		{
			throw s;
		}
		catch (Exception e)			{
			throw new ExceptionMotor(e);
		}
	}	
}
