/*
 * Serializable catalogue of helpers: file and directory checks and copies, XML conversion, timing
 * counters, output redirection, collection conversion and concatenation, string padding and
 * conversion, messages at four levels, compression, serialization and reflection. Most file checks
 * return boolean instead of throwing, whereas many XML, sello and serialization methods declare
 * ExceptionMotor, IOException or Exception. Several operations come as overloads that differ only
 * in an optional label, message, position, charset or ClassLoader, and a concrete implementation
 * must supply every one.
 */
package es.selbezo.pftw.mtrc.api.utilidades;

import es.selbezo.pftw.mtrc.api.configuracion.IRegError;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pftw.mtrc.api.motor.modelo.sesion.ISesion;
import es.selbezo.pftw.mtrc.api.puente.ITablaMotorEntrada;
import es.selbezo.pftw.mtrc.api.tipos.ITipoDatoRetornoProceso;
import es.selbezo.pftw.mtrc.api.tipos.ITipoDatosCampoValor;
import es.selbezo.pftw.mtrc.api.tipos.ITipoDatosCampos;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.nio.charset.Charset;
import java.util.List;
import java.util.Map;

import org.w3c.dom.Document;
import org.w3c.dom.NamedNodeMap;

public interface IFuncionesUtiles extends Serializable{
	
	String obtenerDirectorioBaseDeClase(Class<?> claseDeLaQueBusco);
	
	/**
	 * The three copyFile overloads take the source as a stream or a path and the target as a path
	 * or a File; each reports failure through its boolean.
	 */
	boolean copyFile(InputStream inFile, String outFile);
	
	boolean copyFile(String inFile, String outFile);
	
	boolean copyFile(InputStream inFile, File outFile);
	
	/**
	 * fileExists, ficheroExiste and existeFichero share the same String-to-boolean signature, and
	 * nothing in the interface separates what they mean.
	 */
	boolean fileExists(String fichero);
	
	boolean ficheroExiste(String rutaFichero);
	
	IRegError generarErrorSiNoExiste(ISesion s, String rutaFichero) throws ExceptionMotor;
	
	String obtenerRutaDirectorioFichero(String nombreCompletoFichero);
	
	boolean borraFichero(String fichero);

	
	/**
	 * An overload further down adds an int tipoAcceso to the same check.
	 */
	boolean ficheroEscribible(String archivo);
	
	/**
	 * Varargs claves accepts any number of keys, including none.
	 */
	ITablaMotorEntrada sacaDeListaEx(Map<String, ITablaMotorEntrada> mapaTablas, String... claves) throws ExceptionMotor;
	
	boolean sonIgualesXML(String xml1, String xml2) throws Exception;
	
	String XmlDoc2String(Document doc) throws Exception;
	
	Document xmlString2Document(String xml) throws Exception;
	
	boolean ficheroEscribible(String rutaFichero, int tipoAcceso);
	
	/**
	 * inicializarContadorMilisegundos and mostrarContadorMilisegundos each have an overload that
	 * takes an etiqueta String; the mostrar ones return a long.
	 */
	void inicializarContadorMilisegundos();
	
	void inicializarContadorMilisegundos(String etiqueta);
	
	long mostrarContadorMilisegundos();
	
	long mostrarContadorMilisegundos(String etiqueta);
	
	/**
	 * Both redirection methods report success as a boolean instead of throwing.
	 */
	boolean redireccionaOutErrFichero(String rutaFichero);
	
	boolean redireccionaOutErrRestaurar();
	
	String mostrarContador();
	
	String mostrarContador(String mensaje);
	
	
	
	List<ITablaMotorEntrada> hashMap2ArrayListTablaMotorEntrada(Map<String, ITablaMotorEntrada> lista);
	
	List<String> hashMap2ArrayList(Map<String, String> lista);
	
	String dameValorAtributo(NamedNodeMap atributos,String nombreAtributo) throws ExceptionMotor;

	List<?> hashMap2List(Map<String, ?> lista);

	
	
	
	/**
	 * The sello methods come in String and byte[] forms, with or without a position and delimiter.
	 * The compruebaSello variants answer with a boolean and dameSello returns a String array, and
	 * all of them declare Exception.
	 */
	String sello(String xml,char delimiter) throws Exception;
	
	String selloPos(String cadena, int posicion, char delimiter) throws Exception;
	
	String selloPos(byte[] array, int posicion, char delimiter) throws Exception;
	
	boolean compruebaSelloXML(String xml) throws Exception;
	
	boolean compruebaSello(String cadena) throws Exception;
	
	boolean compruebaSello(String cadena, int posicion) throws Exception;
	
	String[] dameSello(String cadena, int posicion) throws Exception;
	
	boolean compruebaSello(byte[] bytes) throws Exception;
	
	boolean compruebaSello(byte[] bytes, int posicion) throws Exception;
	
	String[] dameSello(byte[] bytes, int posicion) throws Exception;
	
	String calculaSelloSinPosicion(byte[] bytes) throws Exception;
	
	
	
	String codificaCadena(String stringToEncrypt);
	
	String desCodificaCadena(String stringToDesEncrypt);
	
	boolean esNumerico(String cadena);
	
	
	
	String object2String(Object objeto);
	
	void borraFicherosTemporalesExportacion(List<List<String>> lista);
	
	
	
	void concatenaArrayListStrings(List<String> lista1,List<String> lista2);

	/**
	 * concatenaArrayListStrings returns void, while concatenaArrayList returns a list. The generic
	 * concatenaByteArrays below takes T[], and T must be a reference type, so a primitive byte[]
	 * can't be passed to it.
	 */
	List<ITipoDatosCampos> concatenaArrayList(List<ITipoDatosCampos> lista1,List<ITipoDatosCampos> lista2);
	
	<T> T[] concatenaByteArrays(T[] primera, T[] segunda) throws Exception;
	
	/**
	 * concatenaHashMap is fixed to Map<Object,Object>, whereas the generic concatList, cloneList
	 * and cloneMap keep the caller's types and throw ExceptionMotor.
	 */
	Map<Object,Object> concatenaHashMap(Map<Object,Object> lista1,Map<Object,Object> lista2);
	
	
	
	<T> List<T> concatList(List<T> lista1, List<T> lista2) throws ExceptionMotor;
	
	<T> List<T> cloneList(List<T> original) throws ExceptionMotor;
		
	String dameCadenaPadreLocalizacion(List<ITipoDatosCampoValor> lista) throws ExceptionMotor;

	String localizacion2String(List<ITipoDatosCampoValor> lista) throws Exception;
	
	<K, V> Map<K, V> cloneMap(Map<K, V> original) throws ExceptionMotor;

	
	
	String versionSistemaOperativo();
	
	boolean clasesIguales(Class<?> claseUsada, Class<?> claseFichero);

	boolean removeReadOnlyFlag(String fichero);

	
	
	Object limpiaCadenaDeCaracteresDeControl(Object cadena);

	
	
	
	
	
	
	boolean existeDirectorio(String rutaDirectorio);
	
	boolean esReadOnly(String rutaFichero);
		
	public boolean existeFichero(String rutaFichero);

	boolean esDirectorio(String rutaFichero);
	
	boolean esFichero(String rutaFichero);
	
	boolean esPath(String rutaFichero);
	
	boolean borraDirectorio(String rutaDirectorio);
	
	
	/**
	 * With both Double and double overloads, a primitive argument such as 5 or 2.5 selects the
	 * double version by widening, and a null literal selects the Double version.
	 */
	String doubleToString(Double valor);
	
	boolean tieneDecimales(Double valor) throws ExceptionMotor;
	
	String doubleToString(double valor);
	
	Map<?,?> arrayList2HashMap(List<?> lista);

	String html2Text(String html);
	
	String text2Html(String texto);
	
	ITipoDatoRetornoProceso completaConErroresRecomendadosLista(ITipoDatoRetornoProceso retorno,ISesion sesion);
	
	void dejaSoloNerroresEntreListas(List<IRegError> lista1, List<IRegError> lista2, int nRegLim);
	
	
	/**
	 * Messages come in four levels, Error, Aviso, Info and InfoDebug, each with three overloads
	 * that take an Exception, a String or both.
	 */
	void muestraError(Exception excepcion);
	
	void muestraError(Exception excepcion,String mensaje);
	
	void muestraError(String mensaje);
	
	
	void muestraAviso(Exception excepcion,String mensaje);
	
	void muestraAviso(Exception excepcion);
	
	void muestraAviso(String mensaje);
	
	
	void muestraInfo(Exception excepcion,String mensaje);
	
	void muestraInfo(Exception excepcion);
	
	void muestraInfo(String mensaje);
	
	void muestraInfoDebug(Exception excepcion,String mensaje);
	
	void muestraInfoDebug(Exception excepcion);
	
	void muestraInfoDebug(String mensaje);
	
	void removeEventosMensajes() throws ExceptionMotor;
	
	
	String rellena(String cadena,char caracter,int nCaracteres);
	
	String rellena(String cadena,char caracter,int nCaracteres,boolean aLaIzquierda);
	
	
	
	
	
	boolean mayorQue(String valor1, String valor2) throws Exception;
	
	boolean menorQue(String valor1, String valor2) throws Exception;

	
	File creaArchivoTemporal();

	File creaArchivoTemporal(String prefijo,String sufijo);
	
	String getTempDir();
	
	boolean sonIguales(boolean esCaseSensitive, Object objeto1, Object objeto2);

	/**
	 * Declares the same signature as FileGrabber.convertStream2String, so a subclass of
	 * FileGrabber that implements this interface satisfies it with the inherited method.
	 */
	String convertStream2String(InputStream in)  throws ExceptionMotor,IOException;
	
	InputStream string2inputstream(String cadena, Charset charset);
	
	String convertStream2StringPersistencia(InputStream is)  throws ExceptionMotor,IOException;
	
	String obfuscate(String text,int key);
	
	String deobfuscate(String text, int key);
	
	String comprimeCadena(String originalString, Charset charset);
	
	String desComprimeCadena(String originalString, Charset charset);
	
	Document documentFromString(String Xml) throws Exception;
	
	boolean document2file(Document doc,final String file);
	
	boolean existeIndice( Object [] a, int index);

	Document file2document(final String file);
	
	/**
	 * bytes2file and file2bytesISO declare FileNotFoundException, IOException and ExceptionMotor,
	 * while file2bytes declares only IOException and ExceptionMotor.
	 */
	void bytes2file(byte[] bytesArray,String sNombrePath) throws FileNotFoundException,IOException,ExceptionMotor;
	
	byte[] file2bytesISO(final String nombrePath) throws FileNotFoundException,IOException,ExceptionMotor;
	
	byte[] file2bytes(File fichero) throws IOException, ExceptionMotor;
	
	String truncaCadena(String cadena,int tamaño, boolean puntosSuspensivos);
	
	String dameNombrePartidaSinParentesis(String cadena);
	
	String cadenaSinTildes(String cadena);
	
	boolean unZip(File file, String dir);

	
	
	/**
	 * object2byteArray and byteArray2object declare ExceptionMotor. The byte-array serializaObjeto
	 * and desSerializaObjeto declare IOException instead, plus ClassNotFoundException when
	 * reading.
	 */
	byte[] object2byteArray(Object objeto) throws ExceptionMotor;
	
	Object byteArray2object(byte[] datos) throws ExceptionMotor;
	
	/**
	 * Takes an explicit ClassLoader, so a ClassLoaderFromBytes instance can be passed.
	 */
	Object byteArray2object(byte[] dataBytes, ClassLoader cl) throws ExceptionMotor;
	
	InputStream byteArray2inputStream(byte[] bytes)  throws IOException;
	
	byte[] inputStream2byteArray(InputStream inputStream)  throws IOException;

	List<ITipoDatosCampoValor> ListRaw2ListTipada(List<String> ListaRaw) throws ExceptionMotor;
	
	InputStream getRecurso(String package_,String nombreEnFicherosRecursos) throws ExceptionMotor;

	/**
	 * Takes the class and an Object array of arguments and returns an untyped Object.
	 */
	Object getInstancia(Class<?> _class_, Object[] args) throws ExceptionMotor;
	
	byte[] serializaObjeto(Object object) throws IOException;
	
	Object desSerializaObjeto(byte[] bytes) throws IOException, ClassNotFoundException;
	
	/**
	 * The file-based overloads take a path String and declare only ExceptionMotor.
	 */
	void serializaObjeto(Object object,java.lang.String archivo) throws ExceptionMotor;
	
	Object desSerializaObjeto(String archivo)  throws ExceptionMotor;
	
	boolean esLLamadaRecursiva() throws ExceptionMotor;
	
	String convierteMesenNumero(String mesCadena);
	
	String convierteNumeroEnMes(String mesNumero) ;
	
	boolean existeConstructorPorDefecto(Class<?> clase) throws Exception;
	
	void muestraTrazaAccesoDDBB(String mensaje);
		
	/**
	 * compressByteArray and inflateByteArray both map a byte[] to a byte[] and declare
	 * ExceptionMotor.
	 */
	byte[] compressByteArray(byte[] objetoSerializado) throws ExceptionMotor;
	
	byte[] inflateByteArray(byte[] objetoSerializado) throws ExceptionMotor;
	
	String byteArray2SerializableString(byte[] bytes) throws ExceptionMotor;
	
	byte[] serializableString2byteArray(String cadena) throws ExceptionMotor;

	
	/**
	 * Takes exactly two key strings, unlike the varargs sacaDeListaEx.
	 */
	ITablaMotorEntrada sacaDeLista(final Map<String, ITablaMotorEntrada> tabla,
			final String nombreKey, final String keyTabla) throws ExceptionMotor;
	
}
