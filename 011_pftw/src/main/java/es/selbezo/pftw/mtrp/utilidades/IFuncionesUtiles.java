package es.selbezo.pftw.mtrp.utilidades;

import es.selbezo.pftw.mtrp.configuracion.IRegError;
import es.selbezo.pftw.mtrp.excepciones.ExceptionMotor;
import es.selbezo.pftw.mtrp.procesadorReglas.IOperaciones;
import es.selbezo.pftw.mtrp.puente.ITablaMotorEntrada;
import es.selbezo.pftw.mtrp.tipos.ITipoDatosCampoValor;
import es.selbezo.pftw.mtrp.tipos.ITipoDatosCampos;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.nio.charset.Charset;
import java.util.List;
import java.util.Map;

import org.w3c.dom.Document;

/**
 * Shared utility contract for the engine, and it extends Serializable so any object holding an
 * implementation can still be serialized.
 */
public interface IFuncionesUtiles extends Serializable {

	/**
	 * Dándole una clase de java como parámetro obtiene el directorio base de
	 * arranque.
	 * 
	 * @param clase
	 *            Clase de JAVA que se está utilizando
	 * @return Directorio base de arranque de la misma
	 */
	public String obtenerDirectorioBaseDeClase(Class<?> clase);

	/**
	 * Copia un archivo binario
	 * 
	 * @param in
	 *            Inputstream del binario para copiarlo
	 * @param destino
	 *            Archivo de destino
	 * @return Resultado de la operación
	 */
	public boolean copyFile(InputStream in, String destino);

	/**
	 * Copia un archivo binario
	 * 
	 * @param in
	 *            Archivo para copiar
	 * @param out
	 *            Archivo de destino
	 * @return Resultado de la operación
	 */
	public boolean copyFile(String in, String out);

	/**
	 * Copia un archivo binario
	 * 
	 * @param in
	 *            Archivo para copiar
	 * @param out
	 *            Archivo de destino
	 * @return Resultado de la operación
	 */
	public boolean copyFile(InputStream in, File out);

	/**
	 * Has the same parameter as ficheroExiste and existeFichero, and the three are declared as
	 * separate methods.
	 */
	public boolean fileExists(String ruta);

	/**
	 * Verifica la existencia de un fichero en el sistema de ficheros mediante
	 * su ruta
	 * 
	 * @param ruta
	 * @return
	 */
	public boolean ficheroExiste(String ruta);

	/**
	 * Takes a file path and returns the path of the directory that holds it.
	 */
	public String obtenerRutaDirectorioFichero(String ruta);

	/**
	 * Borra un fichero mediante su ruta
	 * 
	 * @param ruta
	 * @return
	 */
	public boolean borraFichero(String ruta);

	/**
	 * Verifica que exista un directorio o una ruta de un archivo y que pueda
	 * escribirse en ella.
	 * 
	 * @param ruta
	 * @return
	 */
	public boolean ficheroEscribible(String ruta);

	/**
	 * Convierte un objeto doc a una cadena
	 * 
	 * @param aDoc
	 *            Objeto DOC
	 * @return Cadena con el contenido del doc
	 * @throws Exception
	 */
	public String XmlDoc2String(Document aDoc) throws Exception;

	/**
	 * Pasa el String de XML a un Objeto XML Document
	 * 
	 * @param inXmlString
	 *            el XML en String
	 * @return el XML Document
	 * @throws Exception
	 */
	public Document xmlString2Document(String inXmlString) throws Exception;

	/**
	 * Verifica que exista un directorio o una ruta de un archivo y que pueda
	 * escribirse en ella.
	 * 
	 * @param ruta
	 * @param numAttempts
	 * @return
	 */
	public boolean ficheroEscribible(String ruta, int numAttempts);

	/**
	 * The no argument form works on one default counter, while the String forms keep a separate
	 * counter under each name.
	 */
	public void inicializarContadorMilisegundos();

	public void inicializarContadorMilisegundos(String contador);

	/**
	 * Returns elapsed milliseconds from the matching inicializarContadorMilisegundos call.
	 */
	public long mostrarContadorMilisegundos();

	public long mostrarContadorMilisegundos(String contador);

	/**
	 * The redirect and restore pair should be called in that order, so standard output and error
	 * are restored after redirecting.
	 */
	public boolean redireccionaOutErrFichero(String fichero);

	public boolean redireccionaOutErrRestaurar();

	public String mostrarContador();

	public String mostrarContador(String contador);

	/**
	 * Convierte un hashMap a un ArrayList
	 * 
	 * @param entrada
	 * @return
	 */
	public List<ITablaMotorEntrada> hashMap2ArrayListTablaMotorEntrada(
			Map<String, ITablaMotorEntrada> entrada);

	/**
	 * Only the map values are carried into the list, and the keys are dropped.
	 */
	public List<String> hashMap2ArrayList(Map<String, String> entrada);

	/**
	 * Takes a map of any value type and returns its values as an untyped list.
	 */
	public List<?> hashMap2List(Map<String, ?> entrada);

	/**
	 * Genera un sello para el archivo completo.
	 * 
	 * @param entrada
	 *            Objeto sobre el que se quiere obtener un sello
	 * @param separador
	 *            Caracter separador.
	 * @return el objeto con el sello añadido
	 */
	public String sello(String entrada, char separador) throws Exception;

	/**
	 * Genera un sello para el objeto completo en la posición establecida
	 * 
	 * @param entrada
	 *            Objeto sobre el que se quiere obtener un sello
	 * @param posicion
	 *            Posición del sello en caracteres.
	 * @param separador
	 *            Caracter separador.
	 * @return el objeto con el sello añadido
	 */
	public String selloPos(String entrada, int posicion, char separador)
			throws Exception;

	/**
	 * Genera un sello para el objeto completo en la posición establecida
	 * 
	 * @param entrada
	 *            Objeto sobre el que se quiere obtener un sello
	 * @param posicion
	 *            Posición del sello en caracteres.
	 * @param separador
	 *            Caracter separador.
	 * @return el objeto con el sello añadido
	 */
	public String selloPos(byte[] entrada, int posicion, char separador)
			throws Exception;

	/**
	 * Comprueba el sello de un XML.
	 * 
	 * @param entrada
	 *            Objeto origen que contiene el sello
	 * @return Validez del sello existente
	 * @throws Exception
	 */
	public boolean compruebaSelloXML(String entrada) throws Exception;

	/**
	 * 
	 * @param entrada
	 *            Objeto origen que contiene el sello
	 * @return Validez del sello sobre el archivo completo
	 * @throws Exception
	 */
	public boolean compruebaSello(String entrada) throws Exception;

	/**
	 * Verificación del sello con una localización concreta dentro de sello.
	 * 
	 * @param entrada
	 *            Objeto origen que contiene el sello
	 * @param posicion
	 *            Posición del sello dentro entrada
	 * @return Validez del sello
	 * @throws Exception
	 */
	public boolean compruebaSello(String entrada, int posicion) throws Exception;

	/**
	 * The String form takes the stamp size in characters, while the byte[] overload takes a
	 * position instead.
	 */
	public String[] dameSello(String entrada, int tamannioSello)
			throws Exception;

	/**
	 * The byte[] overloads mirror the String stamp methods for raw content.
	 */
	public boolean compruebaSello(byte[] entrada) throws Exception;

	public boolean compruebaSello(byte[] entrada, int posicion) throws Exception;

	/**
	 * The second argument here is a position, unlike the String overload, where it is the stamp
	 * size.
	 */
	public String[] dameSello(byte[] entrada, int posicion) throws Exception;

	/**
	 * Calcula un sello para el archivo completo sin especificar posición.
	 * 
	 * @param entrada
	 *            Objeto sobre el que se quiere obtener un sello
	 * @return el objeto con el sello calculado
	 * @throws Exception
	 */
	public String calculaSelloSinPosicion(byte[] entrada) throws Exception;

	/**
	 * Pasa una cadena a otra codificándola
	 * 
	 * @param entrada
	 * @return
	 */
	public String codificaCadena(String entrada);

	/**
	 * Pasa una cadena a otra descodificándola.
	 * 
	 * @param entrada
	 * @return
	 */
	public String desCodificaCadena(String entrada);

	/**
	 * Answers whether the given text is numeric.
	 */
	public boolean esNumerico(String entrada);

	/**
	 * Turns any object into its text form.
	 */
	public String object2String(Object in);

	/**
	 * Each inner list groups the paths of one set of temporary export files to be removed.
	 */
	public void borraFicherosTemporalesExportacion(List<List<String>> listaFicheros);

	/**
	 * Joins the two lists of field types into one list.
	 */
	public List<ITipoDatosCampos> concatenaArrayList(
			List<ITipoDatosCampos> listaA, List<ITipoDatosCampos> listaB);

	/**
	 * Works on arrays of any element type, despite the name.
	 */
	public <T> T[] concatenaByteArrays(T[] a, T[] b) throws Exception;

	/**
	 * Merges the two maps into one, keyed the same way as the inputs.
	 */
	public Map<Object, Object> concatenaHashMap(Map<Object, Object> listaA,
			Map<Object, Object> listaB);

	/**
	 * Gives a copy of the list, so the caller can change the result without touching valorIn.
	 */
	public <T> List<T> cloneList(List<T> valorIn) throws ExceptionMotor;

	/**
	 * Takes the location as a list of typed field values.
	 */
	public String dameCadenaPadreLocalizacion(
			List<ITipoDatosCampoValor> localizacion) throws ExceptionMotor;

	public String localizacion2String(List<ITipoDatosCampoValor> localizacion)
			throws Exception;

	/**
	 * Gives a copy of the map, so the caller can change the result without touching valorIn.
	 */
	public <K, V> Map<K, V> cloneMap(Map<K, V> valorIn) throws ExceptionMotor;

	public String versionSistemaOperativo();

	/**
	 * Returns true when the two classes are the same class.
	 */
	boolean clasesIguales(Class<?> one, Class<?> two);

	public boolean removeReadOnlyFlag(String ruta);

	/**
	 * Takes and returns Object, so the caller needs a cast to use the cleaned value as a String.
	 */
	public Object limpiaCadenaDeCaracteresDeControl(Object a);

	public boolean existeDirectorio(String directory);

	public boolean esReadOnly(String ruta);

	public boolean existeFichero(String fileName);

	public boolean esDirectorio(String directory);

	public boolean esFichero(String ruta);

	public boolean esPath(String dir);

	public boolean borraDirectorio(String directory);

	/**
	 * There are two overloads, one taking a boxed Double and one a primitive double.
	 */
	public String doubleToString(Double in);

	public boolean tieneDecimales(Double in) throws ExceptionMotor;

	public String doubleToString(double in);

	public Map<?, ?> arrayList2HashMap(List<?> in);

	/**
	 * The column argument chooses which error column the two lists are compared on.
	 */
	public void dejaSoloNerroresEntreListas(List<IRegError> lista1,
			List<IRegError> lista2, int column);

	public String html2Text(String in);

	/**
	 * The muestra* groups come in error, warning, info and debug levels, each with Exception,
	 * Exception plus output target, and String forms.
	 */
	public void muestraError(Exception e);

	public void muestraError(Exception e, String salida);

	public void muestraError(String e);

	public void muestraAviso(Exception e, String salida);

	public void muestraAviso(Exception e);

	public void muestraAviso(String e);

	public void muestraInfo(Exception e, String salida);

	public void muestraInfo(Exception e);

	public void muestraInfo(String e);

	public void muestraInfoDebug(Exception e, String salida);

	public void muestraInfoDebug(Exception e);

	public void muestraInfoDebug(String s);

	public void removeEventosMensajes() throws ExceptionMotor;

	/**
	 * The four argument overload adds anteponer, which chooses whether the padding goes before the
	 * value or after it.
	 */
	public String rellena(String in, char rellenar, int longitud);

	/**
	 * Rellena una cadena con un separador concreto
	 * 
	 * @param valor
	 * @param relleno
	 * @param length
	 * @param anteponer
	 * @return
	 */
	public String rellena(String valor, char relleno, int length,
			boolean anteponer);

	/**
	 * Compares the two values as text and may throw when they can't be compared.
	 */
	public boolean mayorQue(String valor1, String valor2) throws Exception;

	/**
	 * Devuelve si el primer valor es MENOR que el segundo.
	 * @param valor1
	 * @param valor2
	 * @return 
	 */
	public boolean menorQue(String valor1, String valor2) throws Exception;

	/**
	 * The no argument form takes no prefix or suffix, while the other form lets the caller set
	 * both.
	 */
	public File creaArchivoTemporal();

	public File creaArchivoTemporal(String prefix, String suffix);

	public String getTempDir();

	/**
	 * The boolean argument changes how the two values are compared.
	 */
	public boolean sonIguales(boolean b, Object value1, Object value2);

	public String convertStream2String(InputStream is) throws ExceptionMotor,
			IOException;

	/**
	 * The caller supplies the charset, so the same text can give different bytes under different
	 * charsets.
	 */
	public InputStream string2inputstream(String s, Charset charSet);

	public String convertStream2StringPersistencia(InputStream is)
			throws ExceptionMotor, IOException;

	public String obfuscate(String inputString, int key);

	public String deobfuscate(String inputString, int key);

	/**
	 * Compressed output is returned as a String, so the same charSet should be given to
	 * desComprimeCadena to read it back.
	 */
	public String comprimeCadena(String string, Charset charSet);

	public String desComprimeCadena(String string, Charset charSet);

	public Document documentFromString(String string) throws Exception;

	public boolean document2file(Document document, String fileName);

	/**
	 * Determines whether a particular index exists in an array.
	 * 
	 * @param array
	 * @param index
	 * @return true if array is of sufficient size to contain index, false
	 *         otherwise.
	 */
	public boolean existeIndice(Object[] array, int index);
	
	/**
	 * Transforma una cadena en un Document de XML W3C.
	 * @param cadenaOrigen
	 * @return 
	 */
	public Document file2document(String cadenaOrigen);
	/**
	 * Declares FileNotFoundException, IOException and ExceptionMotor, so callers must handle all
	 * three.
	 */
	public void bytes2file(byte[] datos, String rutaSalida) throws FileNotFoundException, IOException, ExceptionMotor;
	/**
	 * The name marks the file as read with the ISO encoding.
	 */
	public byte[] file2bytesISO(String rutaCompleta) throws FileNotFoundException, IOException, ExceptionMotor;
	public byte[] file2bytes(File file) throws IOException, ExceptionMotor;
	/**
	 * Devuelve una cadena de cortada en ciertos caracteres y con o sin puntos suspensivos al final.
	 * @param cadenaSalida
	 * @param numCaracteres
	 * @param puntosSuspensivos
	 * @return 
	 */
	public String truncaCadena(String cadenaSalida, int numCaracteres, boolean puntosSuspensivos);
	/**
	 * Returns the id without the bracketed part.
	 */
	public String dameNombrePartidaSinParentesis(String idPartida);
	public String cadenaSinTildes(String cadenaAFiltrar);
	/**
	 * Returns false on failure instead of throwing.
	 */
	public boolean unZip(File fichero, String rutaDestino);
	
	/**
	 * Transforma un objeto en un array de bytes.
	 * @param object
	 * @return array de bytes que representan el objeto
	 * @throws ExceptionMotor
	 */
	public byte[] object2byteArray(Object object) throws ExceptionMotor;
	
	/**
	 * 
	 * {@link #byteArray2object(byte[], ClassLoader)}
	 * Carga el objeto con el classloader por defecto
	 * 
	 * @param bytes
	 * @return
	 * @throws ExceptionMotor
	 */
	public Object byteArray2object(byte[] bytes) throws ExceptionMotor;

	/**
	 * 
	 * Dado un array de bytes devuelve un objeto
	 * 
	 * @param bytes
	 * @param cl
	 * @return
	 * @throws ExceptionMotor
	 */
	public Object byteArray2object(byte[] bytes, ClassLoader cl) throws ExceptionMotor;
	
	/**
	 * Gives an InputStream that reads over the given bytes.
	 */
	public InputStream byteArray2inputStream(byte[] bais) throws IOException;
	
	/**
	 * Convierte un InputStream a un array de bytes
	 * @param in
	 * @return
	 * @throws IOException
	 */
	public byte[] inputStream2byteArray(InputStream in) throws IOException;
	
	/**
	 * Convierte una lista de strings a una lista tipada
	 * con el tipo nativo de variable.
	 * 
	 * @param value
	 * @return 
	 * @throws ExceptionMotor 
	 */
	public List<ITipoDatosCampoValor> ListRaw2ListTipada(List<String> value) throws ExceptionMotor;
	
	/**
	 * baseDir is the base directory used to resolve rutaFile.
	 */
	public InputStream getRecurso(String rutaFile, String baseDir) throws ExceptionMotor;

	/**
	 * parametros are the constructor arguments used to build the new instance.
	 */
	public Object getInstancia(Class<?> clase, Object[] parametros)throws ExceptionMotor;

	/**
	 * The byte[] forms throw the standard I/O and class errors, while the filename forms wrap
	 * failures in ExceptionMotor.
	 */
	public byte[] serializaObjeto(Object OB) throws IOException;

	public Object desSerializaObjeto(byte[] serial) throws IOException, ClassNotFoundException;
	
	public void serializaObjeto(Object OB, String filename) throws ExceptionMotor;
	
	public Object desSerializaObjeto(String filename) throws ExceptionMotor;
	
	/**
	 * Comprueba si el Thread es una LlamadaRecursiva
	 * @return true Si es una llamada recursiva.
	 * @throws ExceptionMotor si hay error.
	 */
	public boolean esLLamadaRecursiva() throws ExceptionMotor;
	
	/**
	 * Converts a month given as text into its number, and convierteNumeroEnMes does the reverse.
	 */
	public String convierteMesenNumero(String mes);
	
	public String convierteNumeroEnMes(String numero);
	
	/**
	 * Answers whether claseObjeto has a constructor that takes no arguments.
	 */
	public boolean existeConstructorPorDefecto(Class<?> claseObjeto) throws Exception;
	
	public void muestraTrazaAccesoDDBB(String cadena);

	/**
	 * Devuelve el array de datos comprimido
	 * @param dataIn
	 * @return
	 * @throws ExceptionMotor 
	 */
	public byte[] compressByteArray(byte[] dataIn) throws ExceptionMotor;
	
	/**
	 * Descomprime el array de datos ya comprimido.
	 * 
	 * @param data
	 * @return
	 * @throws ExceptionMotor
	 */
	public byte[] inflateByteArray(byte[] data) throws ExceptionMotor;
	
	/**
	 * Busca si el valor a buscar está presente en la lista.
	 * @param in
	 * @param campoIn
	 * @param valorIn
	 * @return Elemento de la lista donde ha sido encontrado
	 * @throws ExceptionMotor 
	 */
	public ITablaMotorEntrada sacaDeLista(Map<String, ITablaMotorEntrada> in, String campoIn, String valorIn) throws ExceptionMotor;
	
	/**
	 * Returns the engine's operations object.
	 */
	public IOperaciones getClaseOperaciones() throws ExceptionMotor;
}
