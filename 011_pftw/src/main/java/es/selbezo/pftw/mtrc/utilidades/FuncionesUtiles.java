/*
 * Collects the engine's shared helpers in one lazily created instance. They cover file checks and
 * copies, named millisecond timers, stdout/stderr redirection, 13-byte file stamps computed
 * through Sello, string and number conversions, XML load and save, compression and serialization,
 * reflective instantiation, and the completion of error lists. Per-instance state is the timer
 * map, the saved console streams and the message listener list; dispose() drops all of it at once,
 * while the static AOP flag survives. Nearly every failure is reported through the
 * muestraError/muestraAviso/muestraInfo family, which sends text either to registered listeners or
 * to the console, never both. Stamp methods always blank the 13-byte field before feeding Sello,
 * so a stored stamp never influences its own computation.
 */
package es.selbezo.pftw.mtrc.utilidades;

import es.selbezo.pftw.mtrc.IAop;
import es.selbezo.pftw.mtrc.configuracion.IGestorConfiguracion;
import es.selbezo.pftw.mtrc.configuracion.IGestorConfiguracionLooper;
import es.selbezo.pftw.mtrc.configuracion.RegError;
import es.selbezo.pftw.mtrc.digest.Sello;
import es.selbezo.pftw.mtrc.gestionFicheros.IGestorFicheros;
import es.selbezo.pftw.mtrc.gestionFicheros.gestorTraducciones.IGestorTraducciones;
import es.selbezo.pftw.mtrc.motor.IEventosMensajes;
import es.selbezo.pftw.mtrc.motor.modelo.sesion.ISesion;
import es.selbezo.pftw.mtrc.procesadorReglas.OperacionesV2;
import es.selbezo.pftw.mtrc.tipos.TipoDatoRetornoProceso;
import es.selbezo.pftw.mtrc.tipos.TipoDatosCampoValor;
import es.selbezo.pftw.mtrp.configuracion.IRegEntrada;
import es.selbezo.pftw.mtrp.configuracion.IRegError;
import es.selbezo.pftw.mtrp.configuracion.IRegTabla;
import es.selbezo.pftw.mtrp.excepciones.ExceptionMotor;
import es.selbezo.pftw.mtrp.procesadorReglas.IOperaciones;
import es.selbezo.pftw.mtrp.puente.ITablaMotorEntrada;
import es.selbezo.pftw.mtrp.tipos.ITipoDatoRetornoProceso;
import es.selbezo.pftw.mtrp.tipos.ITipoDatosCampoValor;
import es.selbezo.pftw.mtrp.tipos.ITipoDatosCampos;
import es.selbezo.pftw.mtrp.utilidades.IFuncionesUtiles;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.io.RandomAccessFile;
import java.io.Serializable;
import java.io.StringWriter;
import java.io.Writer;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.Deflater;
import java.util.zip.Inflater;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.xml.sax.InputSource;

/**
 *
 * Clase de funciones utilizadas dentro del MotorC. Se accede a ella como
 * instancia única mediante getFuncionesUtiles().
 *
 */
@SuppressWarnings({"PMD.JUnitTestContainsTooManyAsserts","PMD.TooManyMethods","PMD.GodClass","PMD.AccessorClassGeneration"})
public final class FuncionesUtiles implements Serializable,IFuncionesUtiles
{
	private static final long serialVersionUID = 1L;

	// Private, so callers outside the class can only reach the shared instance through
	// getFuncionesUtiles().
	private FuncionesUtiles(){}

	/**
	 * Prefijo de las cadenas ofuscadas
	 */
	private final String __OBFUSCATE="OBFAEAT";

	/**
	 * Lista de Timers o contadores de tiempo
	 */
	@SuppressWarnings("PMD.LooseCoupling")
	private Map<String,Long> conjuntoDeContadoresMilisegundos = new HashMap<>();

	/**
	 * Salida de error anterior a la redirección
	 */
	private PrintStream errAnterior = null;

	/**
	 * Salida estándar anterior a la redirección
	 */
	private PrintStream outAnterior = null;

	/**
	 * Indica si hay una redirección que se pueda restaurar
	 */
	private boolean puedoRestaurar=false;

	/**
	 * Para poder diferenciar los fichero temporales de escritura con los de verdad
	 */
	private final String LITERAL_TERMINACION_FICHERO_TEMPORAL	= "~tmp";

	/**
	 * Tamaño del buffer usado al comprimir y descomprimir cadenas
	 */
	public final int TAM_BUFFER_CADENA = 33554432;

	/**
	 *  Lista de listeners de eventos
	 */
	@SuppressWarnings("PMD.CollectionNamingConventionRule")
	private List<IEventosMensajes> listenersEventosMensajes = null;

	/**
	 * Instancia única de las funciones útiles
	 */
	static private FuncionesUtiles instanciaFuncionesUtiles= null;
	// Static, so it outlives dispose(). Once getInstancia(Class, Object[]) sets it to false, AOP
	// is never tried again while this class stays loaded.
	static private boolean aopInyectorAOPDisponible=true;

	/**
	 * Obtener el acceso a las funciones utiles
	 * @return FuncionesUtiles
	 */
	public static FuncionesUtiles getFuncionesUtiles()
	{
		// Lazy creation with no locking. After dispose() the next call builds a fresh instance
		// with no timers, no listeners and no saved console streams.
		if (instanciaFuncionesUtiles == null)
			instanciaFuncionesUtiles = new FuncionesUtiles();

		return instanciaFuncionesUtiles;
	}

	/**
	 * Destruye la instancia única de funcionesUtiles
	 */
	static public void dispose()
	{
		// Only forgets the shared reference. Streams redirected by the old instance stay
		// redirected, and code that kept the old reference keeps its timers and listeners.
		instanciaFuncionesUtiles = null;
	}

	/**
	 * Devuelve el directorio desde el que se ha cargado la clase.
	 * @param c Clase
	 * @return el directorio o cadena vacía si falla
	 */
	@Override
	public String obtenerDirectorioBaseDeClase(Class<?> c)
	{
		// Works from the URL of the class's own .class resource. For a class loaded from a jar it
		// returns the directory holding the jar; for a class loaded from a plain directory it
		// returns the package directory of the class.
		try
		{
			String s = c.toString();
			// Class.toString() gives text such as "class a.b.Clase", so everything after the last
			// '.' plus ".class" is the simple resource name, looked up relative to the class's
			// package.
			s = s.substring(s.lastIndexOf('.')+1) + ".class";
			String path = c.getResource(s).getPath();
			String so = System.getProperty("os.name").toUpperCase();
			if (path.startsWith("file:")){
				path = path.substring(5);
				path = path.substring(0,path.lastIndexOf('!'));
			}
			// On Windows a path like "/C:/dir/x.jar" keeps a leading slash before the drive
			// letter, so the first character is removed to give "C:/dir/x.jar".
			if ((so.contains("WINDOWS"))&&(path.contains(":")))
				path = path.substring(1);
			path = path.replaceAll("%20", " ");
			// Cuts the last path segment, which is the jar name or the .class file name, so no
			// trailing '/' remains.
			path = path.substring(0,path.lastIndexOf('/'));
			return path;
		}
		catch(Exception exx)
		{
			// Any failure ends here with an empty string, for example when getResource finds
			// nothing and getPath() is then called on null.
			return "";
		}
	}

	/**
	 *
	 * @param inputStreamOrigen información a copiar
	 * @param rutaFicheroDestino ruta del fichero destino
	 * @return si se ha copiado correctamente
	 */
	@Override
	public boolean copyFile(InputStream inputStreamOrigen,String rutaFicheroDestino)
	{
		File ficheroDestino = null;
		try
		{
			ficheroDestino = new File(rutaFicheroDestino);
			// Delegates to the File overload. The stream is neither closed here nor in the
			// delegate, so the caller still owns it.
			return copyFile(inputStreamOrigen,ficheroDestino);
		}
		catch(Exception ex)
		{
			return false;
		}
		finally
		{
			ficheroDestino = null;
		}

	}

	/**
	 * Copia un fichero en un fichero.
	 * @param origen archivo fuente
	 * @param destino destino de la copia
	 */
	@SuppressWarnings({"PMD.AvoidInstantiatingObjectsInLoops", "PMD.ReplaceVectorWithList", "PMD.MethodReturnsInternalArray","PMD.PrematureDeclaration"})
	@Override
	public boolean copyFile(String origen,String destino)
	{
		FileInputStream forigen = null;
		File fOrigen = null;
		File fDestino = null;
		try
		{
			boolean ret = true;
			fOrigen = new File(origen);
			fDestino = new File(destino);
			// This overload opens the source stream itself and closes it after the copy. The
			// finally block only clears local references.
			forigen = new FileInputStream(fOrigen);
			ret =  copyFile(forigen,fDestino);
			forigen.close();
			return ret;
		}
		catch(Exception ex)
		{
			return false;
		}
		finally
		{
			forigen = null;
			fOrigen = null;
			fDestino = null;
		}
	}

	/**
	 * Copia un inputStream a target en un fichero.
	 * @param inputStreamOrigen
	 * @param fichero
	 */
	@Override
	public boolean copyFile(InputStream inputStreamOrigen,File fichero)
	{
		FileOutputStream fo = null;
		try
		{
			// Copies in 1 KB chunks and writes exactly the count returned by each read, so a short
			// last chunk adds no stale bytes.
			byte[] buffer = new byte[1024];
			int bytesLeidos;
			fo = new FileOutputStream(fichero);
			// Reads until the stream reports -1. An exception in the middle leaves a partly
			// written destination file and returns false.
			while ((bytesLeidos = inputStreamOrigen.read(buffer)) != -1)
				fo.write(buffer, 0, bytesLeidos);
			return true;
		}
		catch (Exception e)
		{
			return false;
		}
		finally
		{
			// When the FileOutputStream constructor fails, fo is still null and close() throws a
			// NullPointerException. That is swallowed here, so the method still returns false.
			try {
				fo.close();
			} catch (Exception ex) {
				ex=null;
			}
			finally
			{
				fo = null;
			}
		}
	}

	/**
	 * Comprueba si un fichero existe.
	 * @param fichero Ruta del fichero
	 * @return boolean
	 */
	@Override
	public boolean fileExists(String fichero) {
		// English-named alias kept for the interface. Both names give the same answer.
		return ficheroExiste(fichero);
	}

	@Override
	public boolean ficheroExiste(String ruta)
	{
		File fichero = null;
		try
		{
			fichero = new File(ruta);
			// exists() is also true for directories, so a directory path counts as an existing
			// file here.
			return fichero.exists();
		}
		catch(Exception ex)
		{
			return false;
		}
		finally
		{
			fichero = null;
		}
	}

	/**
	 * Devuelve la ruta del padre de un nivel.
	 * @param ruta la ruta
	 * @return String
	 */
	@Override
	public String obtenerRutaDirectorioFichero(String ruta)
	{
		try
		{
			// For "/tmp/datos" that is a directory it returns "/tmp/datos/". For "/tmp/a.txt" it
			// returns "/tmp/". A bare relative name such as "a.txt" has no parent, so the
			// NullPointerException is caught and null comes back.
			File f = new File(ruta);
			if (f.isDirectory())
				return ruta+File.separatorChar;
			File padre = f.getParentFile();
			if (!padre.isDirectory())
				return null;
			return padre.getPath()+File.separatorChar;
		}
		catch(Exception e)
		{
			return null;
		}
	}

	/**
	 * Borra un fichero de la ruta especificada.
	 * @param ruta Ruta del fichero que quiero borrar.
	 */
	@Override
	public boolean borraFichero(String ruta)
	{
		File f = null;
		try
		{
			// The boolean from delete() is ignored, so true only means no exception was thrown,
			// not that a file was removed.
			f = new File(ruta);
			f.delete();
			return true;
		}
		catch(Exception ex)
		{
			return false;
		}
		finally
		{
			f = null;
		}
	}

	/**
	 * Trata de crear un fichero en la ruta indicada, una vez creado lo borra
	 * y devuelve true. En otro caso devuelve false.
	 * @param ruta
	 * @return boolean.
	 */
	@Override
	public boolean ficheroEscribible(String ruta)
	{
		try
		{
			// Zero size means the probe writes a short fixed text instead of filler.
			return ficheroEscribible(ruta,0);
		}
		catch(Exception ex)
		{
			return false;
		}
	}

	/**
	 * Trata de crear un fichero en la ruta indicada con una determinada longitud.
	 * Una vez creado lo borra y devuelve true o false si falla.
	 * @param ruta dirección del fichero
	 * @param kbNecesarios longitud necesaria.
	 * @return True o False según se pueda o no escribir el fichero.
	 */
	@SuppressWarnings({"PMD.DataflowAnomalyAnalysis","PMD.SimpleDateFormatNeedsLocale"})
	@Override
	public boolean ficheroEscribible(String ruta,int kbNecesarios)
	{
		File f      = null;
	    FileWriter fw   = null;
		try
		{
			f = new File(ruta);
			// An existing file is never deleted or truncated. Success only means it could be
			// opened for appending.
			if (f.exists())
			{
				// An existing file is opened for appending, so its content is left as it is
				new FileWriter(f, true).close();
				return true;
			}
			// A new file is created as a probe. With kbNecesarios = 3 the loop adds three blocks
			// of 1024 'X' characters, so 3072 characters are written before the probe is deleted.
			fw = new FileWriter(f);
			if (kbNecesarios < 1)
				fw.write("Fichero Escribible");
			else
			{
				String relleno = "";
				while (kbNecesarios > 0)
				{
					relleno = relleno + rellena("",'X',1024);
					kbNecesarios--;
				}
				fw.write(relleno);
			}
		    fw.close();
		    // Only the probe created by this call is deleted, so a failed write or close leaves
		    // nothing to clean up on the success path.
		    f.delete();
			return true;
		}
		catch(Exception ex)
		{
			return false;
		}
		finally
		{
			fw = null;
			f  = null;
		}
	}

	//// TIMERS Contadores o conteo de tiempo
	/**
	 * Inicializa un timer o contador de tiempoo con el nombre estandar.
	 */
	@Override
	public void inicializarContadorMilisegundos()
	{
		inicializarContadorMilisegundos("STANDARD");
	}

	/**
	 * Inicializa un timer o contador de tiempo con el nombre pasado.
	 * @param nombreContador Nombre del contador o timer.
	 */
	@Override
	public void inicializarContadorMilisegundos(String nombreContador)
	{
 		// Names are upper-cased, so "total" and "TOTAL" share one timer. Starting a timer again
 		// resets its start time.
 		conjuntoDeContadoresMilisegundos.put(nombreContador.toUpperCase(), System.currentTimeMillis());
	}

	/**
	 * Milisegundos transcurridos desde que se inicializó el contador estándar.
	 * @return long
	 */
	@Override
	public long mostrarContadorMilisegundos()
	{
		return mostrarContadorMilisegundos("STANDARD");
	}

	/**
	 * Milisegundos transcurridos desde que se inicializó el contador indicado.
	 * @param nombreContador Nombre del contador de milisegundos.
	 * @return long
	 */
	@Override
	public long mostrarContadorMilisegundos(String nombreContador)
	{
 		// An unknown name makes get() return null, and unboxing it throws a NullPointerException
 		// to the caller. The String overload of mostrarContador catches that case instead.
 		return System.currentTimeMillis()-conjuntoDeContadoresMilisegundos.get(nombreContador.toUpperCase()).longValue();
	}

	/**
	 * Redirecciona el out y err de la standard al fichero especificado
	 * @param fichero donde redireccionar la standard
	 */
	@Override
	public boolean redireccionaOutErrFichero(String fichero)
	{
		try
		{
			// The original streams are saved only when no redirection is active. A second
			// redirection therefore still restores to the streams that were in place before the
			// first one.
			if (!puedoRestaurar)
			{
				errAnterior = System.err;
				outAnterior = System.out;
			}
			// One PrintStream serves both out and err. Without the append flag, FileOutputStream
			// truncates any existing file.
			PrintStream ps = new PrintStream(new FileOutputStream(fichero));
			System.setOut(ps);
			System.setErr(ps);
			puedoRestaurar=true;
			return true;
		}
		catch(Exception ex)
		{
			return false;
		}
	}

	/**
	 * Restaura la standard del error y salida de texto
	 */
	@Override
	public boolean redireccionaOutErrRestaurar()
	{
		try
		{
			// Restoring without an active redirection does nothing and returns false, which also
			// protects the saved streams from being applied twice.
			if (!puedoRestaurar)
				return false;
			System.setOut(outAnterior);
			System.setErr(errAnterior);
			puedoRestaurar=false;
			return true;
		}
		catch(Exception ex)
		{
			return false;
		}
	}

	/**
	 * Formatea una diferencia de milisegundos en horas, minutos, segundos y milisegundos.
	 * @param dif milisegundos
	 * @return la cadena formateada
	 */
	@SuppressWarnings({"PMD.DataflowAnomalyAnalysis","PMD.ResultOfMethodCallIgnored","PMD.ConfusingTernary","PMD.SimpleDateFormatNeedsLocale",
		"PMD.StringInstantiation","PMD.JUnitTestsShouldIncludeAssert","PMD.NPathComplexity"})
	private String mostrarContador(long dif)
	{
		long diff = dif;
		try
		{
			String cadFinal = "";
			String diffStr = "";
			String milisegundos = "";
			String segundos = "";
			String minutos = "";
			String horas = "";
			double dbl = 0;
			long lng = 0;

			// Worked example: 3723456 ms gives "456" as the last three digits, leaving 3723 s,
			// which is 1 hour, 2 minutes and 3 seconds, so the result is "1 Hora 2 Minutos 3
			// Segundos 456 Milisegundos".
			diffStr = String.valueOf(diff);
			// Left-pads short values so the last three characters always exist. For 42 the text
			// becomes "00042", so the milliseconds part is "042" = 42 and the rest is "00" = 0
			// seconds.
			if (diffStr.length()<"000".length()) diffStr = "000" + diffStr;
			lng = Long.valueOf(diffStr.substring(diffStr.length()-3)).longValue();
			if (lng > 0)
			{
				milisegundos = String.valueOf(lng).trim()+" Milisegundo";
				if (lng > 1) milisegundos +="s";
			}
			// A value of exactly three digits, such as 999, has no whole-seconds part, so diff
			// becomes 0 instead of parsing an empty prefix.
			if (diffStr.length() == 3)
				diff=0;
			else
				diff = Long.valueOf(diffStr.substring(0,diffStr.length()-3)).longValue();
			diffStr = String.valueOf(diff);
			dbl = diff/3600.0d;
			lng = (long)dbl;
			if (lng > 0)
			{
				horas = String.valueOf(lng).trim()+" Hora";
				if (lng > 1) horas+="s";
				diff = diff - (3600 * lng);
			}
			else
				horas = "";
			dbl = diff/60.0d;
			lng = (long)dbl;
			if (lng > 0)
			{
				minutos = String.valueOf(lng).trim()+" Minuto";
				if (lng > 1) minutos+="s";
				diff = diff -(60 * lng);
			}
			else
				minutos ="";
			// Singular and plural follow the count, so 1 gives "Segundo" and 2 gives "Segundos". A
			// zero unit is left out entirely.
			if (diff > 0)
				segundos = String.valueOf(diff).trim()+" Segundo";
			if (diff > 1) segundos+="s";
			if (horas.length() > 0 )
				cadFinal = horas;
			if (minutos.length() > 0 )
				cadFinal = cadFinal + " " + minutos;
			if (segundos.length() > 0 )
				cadFinal = cadFinal + " " + segundos;
			if (milisegundos.length() > 0)
				cadFinal = cadFinal +" "+milisegundos;
			// Parts are joined with a leading space each, so when there are no hours the first
			// space is removed. When every part is zero the text is "0 Milisegundos".
			if (cadFinal.length()==0) cadFinal = "0 Milisegundos";
			else if ( cadFinal.charAt(0) == ' ') cadFinal = cadFinal.substring(1);
			return cadFinal;
		}
		catch(Exception ex)
		{
			muestraError(ex);
			return (diff+" milisegundos");
		}
	}

	/**
	 * Muestra el tiempo transcurrido del contador estándar.
	 * @return la hora formateada.
	 */
	@Override
	public String mostrarContador()
	{
		return mostrarContador("STANDARD");
	}

	/**
	 * Muestra el tiempo transcurrido del contador indicado incluyendo los milisegundos.
	 * @param nombreContador Nombre del contador.
	 * @return El contador formateado.
	 */
	@Override
	public String mostrarContador(String nombreContador)
	{
		try
		{
			// Any failure, including an unknown counter name, becomes a readable "Desconocido por
			// error ..." text instead of an exception.
			long diff = System.currentTimeMillis()-conjuntoDeContadoresMilisegundos.get(nombreContador.toUpperCase()).longValue();
			return mostrarContador(diff);
		}
		catch(Exception ex)
		{
			return "Desconocido por error "+ ex.toString();
		}
	}

	@SuppressWarnings("PMD.DataflowAnomalyAnalysis")
	@Override
	public List<ITablaMotorEntrada> hashMap2ArrayListTablaMotorEntrada(Map<String,ITablaMotorEntrada> h)
	{
		try
		{
			// Returns the map's values in the map's key iteration order. A null map gives null
			// rather than an empty list.
			if (h == null) return null;
			List<ITablaMotorEntrada> res = new ArrayList<>();
			String obj = null;
			Set<String> s = h.keySet();
			Iterator<String> it = s.iterator();
			while (it.hasNext()) {
				obj = (String)it.next();
				res.add(h.get(obj));
			}
			return res;
		}
		catch(Exception ex)
		{
			muestraError(ex);
			return null;
		}
	}

	/**
	 * Devuelve una lista con las claves y los valores alternados.
	 * @param h mapa de origen
	 * @return lista clave, valor, clave, valor...
	 */
	@SuppressWarnings({"PMD.JUnitTestsShouldIncludeAssert","PMD.DataflowAnomalyAnalysis"})
	@Override
	public List<String> hashMap2ArrayList(Map<String,String> h)
	{
		try
		{
			// The result alternates key and value, for example {"a"→"1"} gives ["a","1"]. A null
			// value is added as the text "null" through String.valueOf.
			if (h == null) return null;
			List<String> res = new ArrayList<>();
			String obj = null;
			Set<String> s = h.keySet();
			Iterator<String> it = s.iterator();
			while (it.hasNext()) {
				obj = it.next();
				res.add(obj);
				res.add(String.valueOf(h.get(obj)));
			}
			return res;
		}
		catch(Exception ex)
		{
			muestraError(ex);
			return null;
		}
	}

	@SuppressWarnings({"PMD.JUnitTestsShouldIncludeAssert","PMD.DataflowAnomalyAnalysis"})
	@Override
	public List<?> hashMap2List(Map<String, ?> h)
	{
		try
		{
			// Same value extraction as hashMap2ArrayListTablaMotorEntrada, but for maps of any
			// value type.
			if (h == null) return null;
			List<Object> res = new ArrayList<>();
			String obj = null;
			Set<String> s = h.keySet();
			Iterator<String> it = s.iterator();
			while (it.hasNext()) {
				obj = (String)it.next();
				res.add(h.get(obj));
			}
			return res;
		}
		catch(Exception ex)
		{
			muestraError(ex);
			return null;
		}
	}

	@SuppressWarnings({"PMD.AvoidThrowingRawExceptionTypes", "PMD.ReplaceVectorWithList", "PMD.AvoidCatchingNPE",
				"PMD.AvoidCatchingNPE","PMD.PreserveStackTrace", "PMD.AvoidInstantiatingObjectsInLoops",
				"PMD.LooseCoupling","PMD.PrematureDeclaration"})
	public Object getClase(String nombreClase,ISesion sesion)
	{
		try
		{
			// Primero pruebo con el proceso cargador de clases normal
			Object clase = null;
			try
			{
				// Returns a new instance, not a Class, so the class needs an accessible
				// no-argument constructor. Every failed attempt is silently swallowed so the next
				// strategy can run.
				clase = Class.forName(nombreClase).newInstance();
			}
			catch(Exception ex)
			{
			}
			// Sustituyo el . por /
			if (clase==null)
			{
				try
				{
					// Second attempt with dots replaced by slashes, for names that a loader only
					// recognises in path form.
					clase = Class.forName(nombreClase.replaceAll("\\.","/")).newInstance();
				}
				catch(Exception ex)
				{
				}
			}
			if (clase==null)
			{
				// La busco ahora en el jar
				clase = sesion.getModelo().getClaseGeneradorDinamicoClases().loadClassFromJarFile(nombreClase);
				if (clase == null)
					clase = sesion.getModelo().getClaseGeneradorDinamicoClases().loadClassFromJarFile(nombreClase.replaceAll("\\.","/"));
			}
			// Failing every strategy raises an exception that is reported and turned into a null
			// result.
			if (clase  == null) throw new ExceptionMotor("clase no encontrada");
			return clase;
		}
		catch(Exception ex)
		{
			muestraError(ex);
			return null;
		}
	}


	/**
	 *  Realiza el sellado del fichero en la posición 237 del mismo
	 * @param rutaFichero ruta del fichero
	 * @param caracterFinal el caracter a adjuntar a la respuesta del sello sin lo bits de paridad
	 * @return el Sello
	 * @throws Exception
	 */
	@Override
	public String sello(String rutaFichero, char caracterFinal) throws Exception
	{
		 // Uses the fixed stamp offset 237, counted from 0. The check methods without a position
		 // use the same offset.
		 return selloPos(rutaFichero,237,caracterFinal);
	}

	/**
	 * Realiza el sellado de un fichero en la posición indicada por parametro.
	 * El sello ocupa 13 bytes.
	 * @param rutaFichero Ruta del fichero.
	 * @param posSello Posición del sello en el fichero
	 * @param caracterFinal el caracter a adjuntar a la respuesta del sello sin lo bits de paridad
	 * @return String
	 * @throws Exception
	 */
	@SuppressWarnings({"PMD.AvoidThrowingRawExceptionTypes", "PMD.ReplaceVectorWithList", "PMD.OnlyOneReturn",
				"PMD.FieldDeclarationsShouldBeAtStartOfClass","PMD.PrematureDeclaration"})
	@Override
	public String selloPos(String rutaFichero,int posSello, char caracterFinal) throws Exception
	{
		// Opened in "rw" mode because the stamp is written back into the same file at the end.
		RandomAccessFile file           = new RandomAccessFile(rutaFichero,"rw");
		byte[] datos                    = new byte[5*1024];
		int leidos;
		int i=0;
		boolean deboLimpiarSello		= true;
		String cad						= "";
		Sello sello						= new Sello();

		// The field is blanked only inside the first 5120-byte buffer, so posSello + 13 must fall
		// within the first block read. A larger position only triggers this warning before the
		// blanking loop runs.
		if (posSello>5*1024)
			muestraAviso("AVISO: Revisar la funcion de selloPos, no esta sellando correctamente");

		while ((leidos=file.read(datos))!=-1)
		{
			// The 13 stamp bytes are set to spaces in memory before hashing, so an old stamp in
			// the file never changes the new result and sealing the same content twice gives the
			// same stamp.
			if (deboLimpiarSello)
			{
				for(i=0;i<13;i++)
				{
					datos[posSello+i]=(byte)' ';
				}
				deboLimpiarSello=false;
			}
			// Only the bytes actually read are fed, so a short last block adds no stale buffer
			// content.
			sello.update(datos,0,leidos);
		}
		// The stamp text plus caracterFinal is written at posSello using the platform default
		// charset, overwriting the blanked field in the file itself.
		file.seek(posSello);
		cad = sello.sellar();
		cad += caracterFinal;
		file.write(cad.getBytes());
		file.close();
		return cad;
	}

	/**
	 *  Realiza el sellado de un array de bytes en la posición indicada por parametro.
	 * @param fichero fichero
	 * @param posSello posicion para sellar
	 * @param caracterFinal caracter de entrada
	 * @return El sello con el caracter final.
	 * @throws Exception
	 */
	@SuppressWarnings("PMD.AvoidThrowingRawExceptionTypes")
	@Override
	public String selloPos(byte[] fichero,int posSello, char caracterFinal) throws Exception
	{
		// The array is changed in place. The field is blanked, hashed, and then replaced by the
		// first 13 bytes of the stamp text plus caracterFinal.
		for(int i=0;i<13;i++)
		{
			fichero[posSello+i]=(byte)' ';
		}
		Sello sello				= new Sello();
		sello.update(fichero,0,fichero.length);
		String cad=sello.sellar();
		cad=cad+caracterFinal;
		// Only 13 bytes are copied, so the stamp text plus caracterFinal must be at least 13 bytes
		// long in the platform charset.
		for(int i=0;i<13;i++)
		{
			fichero[posSello+i]=(byte)cad.getBytes()[i];
		}
		return cad;
	}

	/**
	 * Comprueba el sello contenido en el atributo Sello de un fichero XML.
	 * @param ficheroXML ruta del fichero
	 * @return si el sello es correcto
	 */
	@SuppressWarnings({"PMD.AvoidThrowingRawExceptionTypes", "PMD.ReplaceVectorWithList",
				"PMD.PrematureDeclaration","PMD.OnlyOneReturn"})
	@Override
	public boolean compruebaSelloXML(String ficheroXML) throws Exception
	{
		try
		{
			// Finds the stamp by searching for the Sello=" attribute instead of a fixed offset,
			// blanks the 13 characters after it, and compares the stored value with the freshly
			// computed one.
			RandomAccessFile file       = new RandomAccessFile(ficheroXML,"rw");
			byte[] datos                = new byte[5*1024];
			int leidos;
			int i=0;
			Sello sello					= new Sello();
			String selloLeido			=  "";
			int posSello				=  -1;
			int pos						=  -1;
			String cadenaFichero		=  "";
			String literalSello			=  "Sello=\"";

			while ((leidos=file.read(datos))!=-1)
			{
				cadenaFichero = new String(datos);
				pos           = cadenaFichero.indexOf(literalSello);
				// Only the first occurrence in the file counts. The literal and the 13 characters
				// after it must lie in the same 5120-byte block.
				if ((pos>-1)&&(posSello==-1))
				{
					posSello            =  pos;
					// The text position is used directly as a byte index into the block, so
					// everything before the attribute in that block must be single-byte
					// characters.
					selloLeido          =  cadenaFichero.substring(posSello+literalSello.length(),posSello+literalSello.length()+13);
					for(i=0;i<13;i++)
					{
						datos[posSello+literalSello.length()+i]=(byte)' ';
					}
				}
				sello.update(datos,0,leidos);
			}
			file.seek(posSello);
			String cad  = sello.sellar();
			file.close();
			// startsWith lets the stored 13 characters carry an extra trailing character after the
			// computed stamp, such as the caracterFinal that selloPos adds.
			return selloLeido.startsWith(cad);
		}
		catch(Exception ex)
		{
			// A file without the attribute leaves posSello at -1, and seek(-1) throws, so the
			// result is false. Any other read or stamp failure also gives false.
			return false;
		}
	}

	/**
	 *  Comprueba si el fichero está correctamente sellado en la posición 237 comenzando en 0
	 * @param fichero ruta del fichero
	 * @return si el sello es correcto
	 */
	@Override
	public boolean compruebaSello(String fichero) throws Exception
	{
		return (compruebaSello(fichero,237));
	}

	/**
	 *  Comprueba si el fichero está correctamente sellado en la posición indicada comenzando en 0
	 * @param fichero ruta del fichero
	 * @param posSello posición del sello
	 * @return si el sello es correcto
	 */
	@SuppressWarnings({"PMD.AvoidThrowingRawExceptionTypes", "PMD.ReplaceVectorWithList", "PMD.OnlyOneReturn",
				"PMD.FieldDeclarationsShouldBeAtStartOfClass","PMD.PrematureDeclaration"})
	@Override
	public boolean compruebaSello(String fichero,int posSello) throws Exception
	{
		try
		{
			String sellos[] = dameSello(fichero,posSello);
			// Element 0 is the stored stamp and element 1 the computed one. The prefix test
			// accepts a trailing caracterFinal. Any exception, including a read-only file that
			// cannot be opened in "rw", means false.
			return sellos[0].startsWith(sellos[1]);
		}
		catch(Exception ex)
		{
			return false;
		}
	}

	/**
	 * Genera el sello de un fichero y lo devuelve tanto el existente como el generado
	 * devuelve un vector de String con:
	 * - el sello existente en el fichero en la posición 0
	 * - el sello resultado de los cálculos en la posición 1
	 * @param fichero Sello a leer
	 * @param posSello posicion
	 * @return el sello
	 * @throws Exception
	 */
	@SuppressWarnings({"PMD.AvoidThrowingRawExceptionTypes", "PMD.ReplaceVectorWithList", "PMD.JUnitTestsShouldIncludeAssert",
				"PMD.FieldDeclarationsShouldBeAtStartOfClass", "PMD.AvoidFinalLocalVariable", "PMD.ConfusingTernary",
				"PMD.PrematureDeclaration"})
	@Override
	public String[] dameSello(String fichero,int posSello) throws Exception
	{
		// "rw" is only the open mode. Nothing is written back here: the blanking happens in the
		// memory buffer only.
		RandomAccessFile file       = new RandomAccessFile(fichero,"rw");
		byte[] datos                = new byte[5*1024];
		String[] res                = new String[2];
		int leidos;
		int i=0;
		boolean deboLimpiarSello	= true;
		String cadenaFichero		=  "";
		Sello sello					= new Sello();
		String selloLeido			=  "";

		if (posSello>5*1024)
			muestraAviso("AVISO: Revisar la funcion de compruebaSello, no esta sellando correctamente");

		while ((leidos=file.read(datos))!=-1)
		{
			cadenaFichero = new String(datos);
			if (deboLimpiarSello)
			{
				// The stored stamp is read as text from the first block, so posSello + 13 must fit
				// inside it, or substring throws.
				selloLeido          =  cadenaFichero.substring(posSello,posSello+13);
				for(i=0;i<13;i++)
				{
					datos[posSello+i]=(byte)' ';
				}
				deboLimpiarSello=false;
			}
			sello.update(datos,0,leidos);
		}
		file.seek(posSello);
		String cad  = sello.sellar();
		file.close();
		// Stored first, computed second. Both compruebaSello overloads depend on this order.
		res[0]=selloLeido;
		res[1]=cad;
		return res;
	}

	/**
	 * Comprueba si el array de bytes está correctamente sellado en la posición 237 comenzando en 0
	 * @param fichero contenido del fichero
	 * @return si el sello es correcto
	 */
	@Override
	public boolean compruebaSello(byte[] fichero) throws Exception
	{
		// Byte-array variant using the same default offset 237.
		return (compruebaSello(fichero,237));
	}

	/**
	 * Comprueba si el array de bytes está correctamente sellado en la posición indicada comenzando en 0
	 * @param fichero contenido del fichero
	 * @param posSello posicion
	 * @return si el sello es correcto
	 */
	@SuppressWarnings({"PMD.AvoidThrowingRawExceptionTypes", "PMD.JUnitTestsShouldIncludeAssert", "PMD.OnlyOneReturn",
					"PMD.PrematureDeclaration"})
	@Override
	public boolean compruebaSello(byte[] fichero,int posSello) throws Exception
	{
		try
		{
			// Same comparison as the file version. Any error, such as an index outside the array,
			// gives false.
			String sellos[] = dameSello(fichero,posSello);
			return sellos[0].startsWith(sellos[1]);
		}
		catch(Exception ex)
		{
			return false;
		}
	}

	/**
	 * Devuelve el sello existente en la posición 0 y el calculado en la posición 1.
	 * @param fichero contenido del fichero
	 * @param posSello posición del sello
	 * @return los dos sellos
	 */
	@SuppressWarnings({"PMD.AvoidThrowingRawExceptionTypes", "PMD.JUnitTestsShouldIncludeAssert", "PMD.ReplaceVectorWithList",
				"PMD.ForLoopCanBeForeach","PMD.PrematureDeclaration"})
	@Override
	public String[] dameSello(byte[] fichero,int posSello) throws Exception
	{
		byte[] selloLeido=new byte[13];
		for(int i=0;i<13;i++)
		{
			selloLeido[i]=(byte)fichero[posSello+i];
			fichero[posSello+i]=(byte)' ';
		}
		Sello sello				= new Sello();
		sello.update(fichero,0,fichero.length);
		String cad=sello.sellar();
		for(int i=0;i<13;i++)
		{
			fichero[posSello+i]=(byte)selloLeido[i];
		}
		String res[] = new String[2];
		res[0]=new String(selloLeido);
		res[1]=cad;
		return res;
	}

	// Feeds the whole array with no blanking, so any stamp already inside it takes part in the
	// result.
	@Override
	public String calculaSelloSinPosicion(byte fichero[]) throws Exception
	{
		Sello sello				= new Sello();
		sello.update(fichero,0,fichero.length);
		return sello.sellar();
	}


	/**
	 * Codifica la cadena como los códigos de sus caracteres separados por '-'.
	 * @param cadenaSinCodificar cadena original
	 * @return cadena codificada
	 */
	@SuppressWarnings({"PMD.AvoidThrowingRawExceptionTypes", "PMD.JUnitTestsShouldIncludeAssert", "PMD.ConfusingTernary"})
	@Override
	public String codificaCadena(String cadenaSinCodificar)
	{
		try
		{
			String resultado="";
			// Each character becomes its decimal code, joined by '-'. "Hi" gives "72-105". A null
			// input makes length() throw, which is reported, and the null is returned.
			for (int i=0;i<cadenaSinCodificar.length();i++)
			{
				char chr=cadenaSinCodificar.charAt(i);
				int ascii=(int)chr;
				if (resultado.length()==0)
					resultado=resultado+ascii;
				else
					resultado=resultado+"-"+ascii;
			}
		return resultado;
		}
		catch(Exception ex)
		{
			muestraError(ex);
			return cadenaSinCodificar;
		}
	}

	/**
	 * Decodifica una cadena generada por codificaCadena; si no lo parece, la devuelve tal cual.
	 * @param cadenaCodificada cadena codificada
	 * @return cadena decodificada
	 */
	@SuppressWarnings({"PMD.AvoidCatchingNPE","PMD.AvoidThrowingRawExceptionTypes", "PMD.DataflowAnomalyAnalysis",
		"PMD.ConfusingTernary", "PMD.AvoidLiteralsInIfCondition", "PMD.JUnitTestsShouldIncludeAssert",
		"PMD.AvoidDecimalLiteralsInBigDecimalConstructor"})
	@Override
	public String desCodificaCadena(String cadenaCodificada)
	{
		try
		{
			String resultado="";
			// Each '-' separated piece must parse as an integer. Any piece that doesn't, including
			// the single empty piece from "", returns the input unchanged, so plain text passes
			// through untouched.
			String arrStr[] = cadenaCodificada.split("-");
			for (int i=0;i<arrStr.length;i++)
			{
				int ascii;
				try {
					ascii=Integer.valueOf(arrStr[i]).intValue();
				} catch (Exception ex) {
					return cadenaCodificada;
				}
				// Codes are cast straight to char. "72-105" decodes to "Hi".
				char chr=(char)ascii;
				resultado=resultado+chr;
			}
			// Un único número que no da un carácter admitido no se considera codificado
			if ((cadenaCodificada.indexOf("-")==-1) && ((resultado.charAt(0)<32)||(resultado.charAt(0)>128)) && (resultado.charAt(0)!=164) && (resultado.charAt(0)!=165))
				return cadenaCodificada;
			// With one number and no '-', "65" gives "A" and is accepted, while "5" gives char 5,
			// below 32, so the original "5" is returned instead.
			return resultado;
		}
		catch(Exception ex)
		{
			muestraError(ex);
			return cadenaCodificada;
		}
	}

	/**
	 * Comprueba si una cadena es numerica.
	 * @param valor Cadena que queremos comprobar
	 * @return Dice si es o no numerico
	 */
	@SuppressWarnings({"PMD.AvoidThrowingRawExceptionTypes", "PMD.JUnitTestsShouldIncludeAssert",
				"PMD.OnlyOneReturn","PMD.AvoidDecimalLiteralsInBigDecimalConstructor","PMD.PrematureDeclaration"})
	@Override
	public boolean esNumerico(String valor)
	{
		try
		{
			// Uses BigDecimal parsing, so "1e3", "-0.5" and " 12 " count as numeric, while "1,5",
			// "" and null do not.
			java.math.BigDecimal b1 = new java.math.BigDecimal(valor.trim());
			return true;
		}
		catch(Exception ex)
		{
			return false;
		}
	}

	/**
	 * Devuelve el objeto en formato String
	 * @param obj Objeto al que queremos aplicarle el toString.
	 * @return el String
	 */
	@SuppressWarnings({"PMD.AvoidThrowingRawExceptionTypes", "PMD.JUnitTestsShouldIncludeAssert", "PMD.ConfusingTernary"})
	@Override
	public String object2String(Object obj)
	{
		try
		{
			// A null object is turned into "" because its NullPointerException is caught.
			return obj.toString();
		}
		catch(Exception ex)
		{
			return "";
		}
	}

	/**
	 * Borra los ficheros existentes de las listas indicadas.
	 * @param ficheros listas de rutas
	 */
	@SuppressWarnings("PMD.AvoidThrowingRawExceptionTypes")
	@Override
	public void borraFicherosTemporalesExportacion(List<List<String>> ficheros)
	{
		try
		{
			// Skips null and empty paths and deletes only paths that exist. The first exception
			// stops the loop and is reported.
			for (int i=0;i<ficheros.size();i++)
			{
				List<String> listaFich = ficheros.get(i);
				for (int j=0;j<listaFich.size();j++)
				{
					if(listaFich.get(j)!=null)
					if (listaFich.get(j).toString().length()>0)
					{
						if (ficheroExiste(listaFich.get(j).toString()))
							borraFichero(listaFich.get(j).toString());
					}
				}
			}
		}
		catch(Exception ex)
		{
			muestraError(ex);
		}
	}

	@SuppressWarnings({"PMD.AvoidLiteralsInIfCondition", "PMD.JUnitTestsShouldIncludeAssert", "PMD.ReplaceVectorWithList",
		"PMD.ForLoopsMustUseBraces","PMD.PrematureDeclaration"})
	@Override
	public List<ITipoDatosCampos> concatenaArrayList(List<ITipoDatosCampos> primero, List<ITipoDatosCampos> segundo)
	{
		try
		{
			// A new list with primero's elements followed by segundo's. A null list counts as
			// empty and the elements themselves are shared, not copied.
			List<ITipoDatosCampos> ret = new ArrayList<>();
			int i = 0;
			if (primero!=null)
				for (i=0;i<primero.size();i++)
					ret.add(primero.get(i));
			if (segundo!=null)
				for (i=0;i<segundo.size();i++)
					ret.add(segundo.get(i));
			return ret;
		}
		catch(Exception ex)
		{
			muestraError(ex);
			return null;
		}
	}

	/**
	 *
	 * @param destino Lista a la que se añaden los elementos.
	 * @param nuevo Lista con los elementos a añadir.
	 */
	@SuppressWarnings({"PMD.LooseCoupling","PMD.AvoidThrowingRawExceptionTypes","PMD.ForLoopsMustUseBraces"})
	public void concatenaArrayListStrings(List<String> destino,List<String> nuevo)
	{
		try
		{
			// Elements of nuevo are appended to the caller's destino list itself. A null nuevo
			// adds nothing.
			if ((destino==null)&&(nuevo!=null))
				destino=new ArrayList<>();
			if (nuevo!=null)
				for (String string : nuevo)
					destino.add(string);
		}
		catch(Exception ex)
		{
			muestraError(ex);
		}
	}

	/**
	 *
	 * @param a: Una cadena de elementos.
	 * @param b: Otra cadena de elementos.
	 * @return El resultado
	 */
	@SuppressWarnings({"PMD.MethodReturnsInternalArray", "PMD.AvoidModifyingGuardVariable"})
	@Override
	public <T> T[] concatenaByteArrays(T[] a, T[] b) throws Exception
	{
	    // When one array is empty, the other array itself is returned, not a copy. A null array
	    // throws a NullPointerException to the caller.
	    int alen = a.length;
	    int blen = b.length;
	    if (alen == 0)
	        return b;
		if (blen == 0)
			return a;
	    @SuppressWarnings("unchecked")
	    T[] result = (T[]) java.lang.reflect.Array.newInstance(a.getClass().getComponentType(), alen + blen);
	    System.arraycopy(a, 0, result, 0, alen);
	    System.arraycopy(b, 0, result, alen, blen);
	    return result;
	}

	/**
	 * Concatena dos HashMap.
	 * @param primero: Datos de partida.
	 * @param segundo: Datos que se añaden al primero.
	 * @return Map con el resultado.
	 */
	@Override
	@SuppressWarnings({"PMD.LooseCoupling","PMD.JUnitTestsShouldIncludeAssert", "PMD.AvoidInstantiatingObjectsInLoops"})
	public Map<Object,Object> concatenaHashMap(Map<Object,Object> primero,Map<Object,Object> segundo)
	{
		try
		{
			Map<Object,Object> ret = null;
			// Only HashMap instances are accepted. Any other Map fails the cast, is reported, and
			// null is returned. The clone is shallow, so keys and values are shared.
			if (primero!=null)
				ret = (Map<Object,Object>)((HashMap<Object,Object>)primero).clone();
			if (segundo!=null)
				if (ret==null)
					ret = (Map<Object,Object>)((HashMap<Object,Object>)segundo).clone();
				else
				{
					Set<?> s = segundo.keySet();
					Object clave = null;
					Iterator<?> it = s.iterator();
					while (it.hasNext())
					{
						clave = it.next();
						// On a shared key, segundo's value replaces primero's. Both inputs are
						// left unchanged because ret is a clone.
						ret.put(clave,segundo.get(clave));
					}
				}
			return ret;
		}
		catch(Exception ex)
		{
			muestraError(ex);
			return null;
		}
	}

	/**
	 * Clona la lista clonando cada elemento.
	 * @param list lista original
	 * @return la copia
	 */
	@SuppressWarnings({"PMD.AvoidThrowingRawExceptionTypes", "PMD.AvoidLiteralsInIfCondition", "PMD.ReplaceVectorWithList", "PMD.ForLoopCanBeForeach",
		"PMD.ForLoopsMustUseBraces"})
	@Override
	public <T> List<T> cloneList(List<T> list) throws ExceptionMotor
	{
		try
		{
		    // The copy is a new instance of the list's own class, so that class needs a public
		    // no-argument constructor. Any failure is wrapped in ExceptionMotor.
		    List<T> c = list.getClass().newInstance();
		    for(T t:list) {
		        // getDeclaredMethod finds clone only when the element's own class declares it. One
		        // inherited from a superclass is not found, and a null element fails as well.
		        T copy = (T)t.getClass().getDeclaredMethod("clone").invoke(t);
		        c.add(copy);
		    }
		    return c;
		}
		catch(Exception e)
		{
			throw new ExceptionMotor(e);
		}
	}

	/**
	 * Añade a la primera lista los elementos de la segunda.
	 * @param list
	 * @param list2
	 * @return la primera lista
	 */
	public<T> List<T> concatList(List<T> list, List<T> list2) throws ExceptionMotor
	{
		try
		{
		    // Appends to list in place and returns that same list. A null list2 fails and is
		    // wrapped in ExceptionMotor.
		    for(T t:list2) {
		        list.add(t);
		    }
		    return list;
		}
		catch(Exception e)
		{
			throw new ExceptionMotor(e);
		}
	}

	/**
	 * Dame la localización sin el último registro para buscar el registro padre.
	 * @param localiz Lista del tipo de datos del campo valor
	 * @return Cadena con la localización de la cadena
	 * @throws ExceptionMotor
	 */
	@Override
	public String dameCadenaPadreLocalizacion(List<ITipoDatosCampoValor> localiz) throws ExceptionMotor
	{
		try
		{
			// Works on a deep copy, so removing the last level leaves the caller's list intact. An
			// empty list stays empty.
			List<ITipoDatosCampoValor> loc = (List<ITipoDatosCampoValor>)cloneList(localiz);
			if (loc.size()>0)
				loc.remove(loc.size()-1);
			// The text follows the list's toString, such as "[a, b]" for an ArrayList, built from
			// each element's own toString.
			return loc.toString();
		}
		catch (ExceptionMotor ex){ throw ex; }
		catch (Exception ex)	{ throw new ExceptionMotor(ex); }
	}

	/**
	 * Convierte la localización en campo(valor),campo(valor)...
	 * @param localiz localización
	 * @return cadena resultante
	 */
	@SuppressWarnings({"PMD.ConfusingTernary", "PMD.ReplaceVectorWithList"})
	@Override
	public String localizacion2String(List<ITipoDatosCampoValor> localiz) throws Exception
	{
		try
		{
			String ret="";
			for (int i=0;i<localiz.size();i++)
			{
				if (ret.length()>0)
					ret+=",";
				// A list of campo NIF with valor 1 and campo EJ with valor 2 gives "NIF(1),EJ(2)".
				// An empty list gives "".
				ret+=localiz.get(i).getNombreCampo()+"("+localiz.get(i).getValor()+")";
			}
			return ret;
		}
		catch(Exception ex)		{ throw ex; }
	}

	/**
	 * Clona el mapa clonando cada valor.
	 * @param map mapa original
	 * @return la copia
	 */
	@Override
	@SuppressWarnings({"PMD.AvoidThrowingRawExceptionTypes", "PMD.AvoidLiteralsInIfCondition", "PMD.ForLoopCanBeForeach", "PMD.ConfusingTernary"})
	public <K,V> Map<K,V> cloneMap(Map<K,V> map) throws ExceptionMotor
	{
		try
		{
		    // Every value is copied through its own declared clone method, like cloneList. A null
		    // value or a value without clone ends in ExceptionMotor.
		    Map<K,V> c = (Map<K,V>) map.getClass().newInstance();
		    Iterator<K> it = map.keySet().iterator();
		    K iterado=null;
		    while (it.hasNext()) {
		    	iterado = (K)it.next();
		        V copy = (V) map.get(iterado).getClass().getDeclaredMethod("clone").invoke(map.get(iterado));
		        c.put(iterado,copy);
		    }
		    return c;
		}
		catch(Exception e)
		{
			throw new ExceptionMotor(e);
		}
	}

	/**
	 * Devuelve un carácter que identifica el sistema operativo.
	 * @return T, 5, 8, X, Y, O (otro) o E (error)
	 */
	@Override
	public String versionSistemaOperativo()
	{
		try
		{
			String ssoo            = System.getProperty("os.name");
			// Matches the exact os.name text without case. Any name not listed gives "O", and a
			// missing property gives "E" through the caught NullPointerException.
			if      (ssoo.equalsIgnoreCase("Windows NT"))
				return "T";
			else if (ssoo.equalsIgnoreCase("Windows 95"))
				return "5";
			else if (ssoo.equalsIgnoreCase("Windows 98"))
				return "8";
			else if (ssoo.equalsIgnoreCase("Windows XP"))
				return "X";
			else if (ssoo.equalsIgnoreCase("Windows 2000"))
				return "Y";
			else
				return "O";
		}
		catch(Exception ex)
		{
			return "E";
		}
	}

	@SuppressWarnings({"PMD.AvoidCatchingNPE", "PMD.AvoidLiteralsInIfCondition", "PMD.PrematureDeclaration"})
	@Override
	public boolean clasesIguales(Class<?> clase1, Class<?> clase2)
	{
		try
		{
			// A null clase1 or a clase2 of Object matches anything. For an interface clase2 only
			// the interfaces declared directly by clase1 are examined, together with what those
			// interfaces extend, not those coming from its superclasses.
			if (clase1==null) return true;
			if (clase2.equals(Object.class)) return true;
			if (clase2.equals(clase1))
				return true;
			if (clase2.isInterface())
			{
				int i = 0;
				// Each direct interface of clase1 is checked recursively through
				// claseCumpleInterfaz, which also walks the interfaces it extends.
				for (i=0;i<clase1.getInterfaces().length;i++)
				{
					if (claseCumpleInterfaz(clase2,clase1.getInterfaces()[i]))
						return true;
				}
				return false;
			}
			return false;
		}
		catch(Exception ex)
		{
			return false;
		}
	}

	/**
	 * Comprueba si la clase es la interfaz o alguna de las que ésta extiende.
	 * @param clase clase buscada
	 * @param interfaz interfaz de partida
	 * @return si se encuentra
	 */
	@SuppressWarnings({"PMD.AvoidThrowingRawExceptionTypes", "PMD.AvoidLiteralsInIfCondition", "PMD.PrematureDeclaration"})
	private boolean claseCumpleInterfaz(Class<?> clase, Class<?> interfaz)
	{
		try
		{
			// Depth-first walk up the extends chain of interfaz. It returns true on the first
			// match and false once every branch is exhausted.
			if (clase.equals(interfaz))	return true;
			for (int i=0;i<interfaz.getInterfaces().length;i++)
			{
				if (clase.equals(interfaz.getInterfaces()[i]))
					return true;
				if (claseCumpleInterfaz(clase,interfaz.getInterfaces()[i]))
					return true;
			}
			return false;
		}
		catch(Exception ex)
		{
			return false;
		}
	}

	/**
	 * Quita la marca de sólo lectura copiando el fichero a uno temporal y renombrándolo.
	 * @param fichero ruta del fichero
	 * @return si ha ido bien
	 */
	@SuppressWarnings("PMD.AvoidInstantiatingObjectsInLoops")
	@Override
	public boolean removeReadOnlyFlag(String fichero)
	{
		try
		{
			// Acts only when the file is not writable. A writable file returns true at once.
			if (!(new File(fichero)).canWrite())		// Si no es modificable, lo modificare
			{
				File f = null;
				try
				{
					f = new File(fichero+LITERAL_TERMINACION_FICHERO_TEMPORAL);
					f.delete();
					f = null;
				}
				catch(Exception ex)
				{
					// COMMIT: No existe fichero
				}
				// The copy is made by this process, so the new file carries default permissions.
				// It then replaces the original through delete and rename.
				FileInputStream fi = new FileInputStream(new File(fichero));
				FileOutputStream fo = new FileOutputStream(new File(fichero+LITERAL_TERMINACION_FICHERO_TEMPORAL));
				byte [] buf = new byte[1024];
				int i = 0;
				while ((i=fi.read(buf))!=-1) fo.write(buf,0,i);
				fi.close();
				fo.close();
				fi = null;
				fo = null;
				try
				{
					f = new File(fichero);
					f.delete();
					f = null;
				}
				catch(Exception ex)
				{
					// COMMIT: No existe fichero
				}
				// The rename's boolean is ignored, and a last delete clears any leftover temporary
				// copy. The method reports true unless an exception escapes.
				f = new File(fichero+LITERAL_TERMINACION_FICHERO_TEMPORAL);
				f.renameTo(new File(fichero));
				f = null;
				try
				{
					f = new File(fichero+LITERAL_TERMINACION_FICHERO_TEMPORAL);
					f.delete();
					f = null;
				}
				catch(Exception ex)
				{
					// COMMIT: No existe fichero
				}
				f = null;
			}
			return true;
		}
		catch(Exception ex)
		{
			return false;
		}
	}

	/**
	 * Quita los saltos de línea, tabuladores y retornos de carro.
	 * @param cadena objeto a limpiar
	 * @return el original si no cambia, o la cadena limpia
	 */
	@SuppressWarnings("PMD.AvoidThrowingRawExceptionTypes")
	@Override
	public Object limpiaCadenaDeCaracteresDeControl(Object cadena)
	{
		try
		{
			String cadaux=cadena.toString();
			int i=0;
			String caracter="";
			// Three passes remove every '\n', then every '\t', then every '\r', one occurrence at
			// a time, so "a\tb\r\n" becomes "ab".
			for(int indice=0;indice<3;indice++)
			{
				switch (indice)
				{
				case 0: caracter="\n";break;
				case 1: caracter="\t";break;
				case 2: caracter="\r";break;
				default: break;
				}
				do
				{
					i=cadaux.indexOf(caracter);
					if (i!=-1)
					{
						if (i==0) cadaux=cadaux.substring(1);
						else cadaux=cadaux.substring(0,i)+cadaux.substring(i+1);
					}
				}
				while (i!=-1);
			}
			// When nothing was removed, the original object is returned, which may not be a
			// String. Otherwise the cleaned String is returned.
			if (cadaux.compareTo(cadena.toString())==0)
				return cadena;
			return cadaux;
		}
		catch(Exception ex)
		{
			muestraError(ex);
			return cadena;
		}
	}

	@Override
	public boolean existeDirectorio(String pathCompleto)
	{
		try
		{
			// Same test as esDirectorio. Any error gives false.
			return esDirectorio(pathCompleto);
		}
		catch(Exception e)
		{
			return false;
		}
	}

	/**
	 * Comprueba si el fichero es de sólo lectura intentando escribir en él.
	 * @param pathFichero ruta del fichero
	 * @return si no se puede escribir
	 */
	@SuppressWarnings({"PMD.AssignmentInOperand", "PMD.EmptyCatchBlock"})
	@Override
	public boolean esReadOnly(String pathFichero)
	{
		// A missing file is never reported as read-only. An existing file is opened for appending
		// and gets an empty write, so its content is unchanged.
		if(existeFichero(pathFichero))
		{
			FileWriter fw = null;
			try
			{
				// Only an IOException from opening, writing or closing marks the file as
				// read-only. Other exceptions propagate to the caller.
				fw = new FileWriter(pathFichero, true);
				fw.write("");
				fw.close();
			}
			catch(IOException e)
			{

				return true;
			}
		}
		return false;
	}

	@SuppressWarnings("PMD.EmptyCatchBlock")
	@Override
	public boolean existeFichero(String pathFichero)
	{
		try
		{
			File fr = new File(pathFichero);
			return fr.exists();
		}
		catch(Exception e)
		{
			return false;
		}
	}

	@SuppressWarnings("PMD.EmptyCatchBlock")
	@Override
	public boolean esDirectorio(String pathFichero)
	{
		try
		{
			File fr = new File(pathFichero);
			return fr.isDirectory();
		}
		catch(Exception e)
		{
			return false;
		}
	}

	@SuppressWarnings("PMD.EmptyCatchBlock")
	@Override
	public boolean esFichero(String pathFichero)
	{
		try
		{
			File fr = new File(pathFichero);
			return fr.isFile();
		}
		catch(Exception e)
		{
			return false;
		}
	}

	/**
	 * Compruebo el tipo de elemento.
	 * @param pathFichero Ruta del fichero
	 * @return Si es una ruta o no
	 */
	@SuppressWarnings("PMD.EmptyCatchBlock")
	@Override
	public boolean esPath(String pathFichero)
	{
		try
		{
			// Same as esDirectorio: true only for an existing directory.
			File file = new File(pathFichero);
			return file.isDirectory();
		}
		catch(Exception e)
		{
			return false;
		}
	}

	/**
	 * Borra recursivamente un directorio o un fichero.
	 * @param ruta ruta a borrar
	 * @return si se ha borrado
	 */
	@SuppressWarnings({"PMD.ConfusingTernary", "PMD.ForLoopsMustUseBraces", "PMD.OnlyOneReturn", "PMD.BooleanGetMethodName"})
	@Override
	public boolean borraDirectorio(String ruta)
	{
		File f = null;
		boolean res = true;
		try
		{
			f = new File(ruta);
			// Depth-first: children are deleted before their directory. The first child that fails
			// stops the walk and returns false, leaving the rest in place.
			if (f.isDirectory())
			{
				String[] hijos = f.list();
				if (hijos.length>0)
					for(int i=0;i<hijos.length;i++)
					{
						// Child paths are built with '/' after converting the platform separator,
						// which java.io.File accepts on Windows as well.
						if (!borraDirectorio(f.getPath().replace(File.separatorChar,'/')+'/'+hijos[i]))
						{
							f = null;
							return false;
						}
					}
				res=f.delete();
			}
			else
				res=f.delete();
		}
		catch(Exception ex)
		{
			f = null;
			return false;
		}
		finally
		{
			f = null;
		}
		return res;
	}

	@Override
	public String doubleToString(Double dbl)
	{
		// A null Double throws a NullPointerException here, because it is unboxed before the
		// primitive overload runs.
		return doubleToString(dbl.doubleValue());
	}

	/**
	 * Convierte la representación con exponente de un double a notación decimal.
	 * @param sDat cadena del double
	 * @return cadena sin notación científica
	 */
	@SuppressWarnings("PMD.AssignmentInOperand")
	private String quitaNotacionCientifica(String sDat)
	{
		// Turns Double.toString output with an exponent into plain decimal. Positions are found
		// before the dot is removed, so posE - 1 is the end of the mantissa digits once the dot is
		// gone.
		String sDato=sDat;
		String sres="";
	  	int pot=0;
	  	int posE=0;
	  	int posDot=sDato.lastIndexOf('.');
	  	String sDec="";
	  	// Text without 'E', such as "12.5", is returned unchanged.
	  	if ((posE=sDato.lastIndexOf('E'))!=-1)
	  	{
			pot= Integer.parseInt(sDato.substring(posE + 1, sDato.length()));
			sDato = sDato.replaceAll("\\.", "");
			if (pot >= 0)
			{
				// For "1.234567891E8" the digits are "1234567891", pot + posDot = 9 < 10, so the
				// decimal part is "1", padded to "10". The result is "123456789.10".
				if ((pot + posDot) < (posE -1))
				{
					sDec = sDato.substring((pot + posDot), (posE -1) );
					if (sDec.length() == 1)
						sDec+="0";
				}
				else
				{
					sDec="00";
				}
				if ((pot + posDot) >= (posE -1))
					sres = sDato.substring(0, posE -1 );
				else
					sres = sDato.substring(0, (pot + posDot));
				// Appends zeros while the exponent reaches past the available digits. "1.5E10"
				// gives "15" followed by nine zeros, then ".00", which is "15000000000.00".
				while ((pot + 1) > (posE - posDot))
				{
					sres+="0";
					pot--;
				}
				sres+=".";
				sres+=sDec;
			}
			else
			{
				// Negative exponent. For "1.5E-5", pot becomes 5, so four zeros follow "0.", then
				// the digits "15" give "0.000015".
				sres="0.";
				pot=pot*-1;
				for(int i=1;i<pot;i++)
					sres+="0";
				sres+=sDato.substring(0,posE -1 );
			}
	  	}
	  	else sres=sDato;
	  	return sres;
	}

	@SuppressWarnings({"PMD.AvoidThrowingRawExceptionTypes", "PMD.AvoidLiteralsInIfCondition", "PMD.OnlyOneReturn",
		"PMD.AvoidDecimalLiteralsInBigDecimalConstructor"})
	@Override
	public boolean tieneDecimales(Double dbl) throws ExceptionMotor
	{
		try
		{
			// Only digits after the dot are tested. 1.5 gives true and 2.0 gives false. In
			// "1.0E10" the tail "0E10" is zero, so the result is false.
			if (dbl == null)
				return false;
			if (dbl.toString().indexOf('.')>0)
			{
				java.math.BigDecimal b = new java.math.BigDecimal(dbl.toString().substring(dbl.toString().indexOf('.')+1));
				if (b.compareTo(new java.math.BigDecimal(0)) > 0)
					return true;
			}
			return false;
		}
		catch(Exception ex)
		{
			throw new ExceptionMotor(ex);
		}
	}

	/**
	 * Convierte un double a una Cadena de caracteres.
	 * @param dbl
	 * @return La cadena.
	 */
	@SuppressWarnings("PMD.AvoidThrowingRawExceptionTypes")
	@Override
	public String doubleToString(double dbl)
	{
		try
		{
			// Any conversion failure is reported and the plain String.valueOf text is returned
			// instead.
			return quitaNotacionCientifica(String.valueOf(dbl));
		}
		catch(Exception ex)
		{
			muestraError(ex);
			return String.valueOf(dbl);
		}
	}

	/**
	 * Convierte una lista clave, valor, clave, valor... en un mapa.
	 * @param arr lista de origen
	 * @return mapa resultante
	 */
	@SuppressWarnings({"PMD.AvoidInstantiatingObjectsInLoops","PMD.AvoidThrowingRawExceptionTypes"})
	@Override
	public Map<?,?> arrayList2HashMap(List<?> arr)
	{
		try
		{
			Map<Object,Object> res = new HashMap<>();
			// Even positions are keys and odd positions are values. An odd-length list runs past
			// the end, which is reported, and null is returned.
			for (int i=0;i<arr.size();i+=2)
			{
				res.put(arr.get(i),arr.get(i+1));
			}
			return res;
		}
		catch(Exception ex)
		{
			muestraError(ex);
			return null;
		}
	}

	/**
	 * Recorta las listas hasta dejar numErrores elementos entre las dos, quitando primero los avisos.
	 * @param listadoErrores lista de errores
	 * @param listadoWarnings lista de avisos
	 * @param numErrores número total a dejar
	 */
	@SuppressWarnings({"PMD.AvoidCatchingNPE", "PMD.AvoidLiteralsInIfCondition", "PMD.ForLoopsMustUseBraces", "PMD.OnlyOneReturn"})
	@Override
	public void dejaSoloNerroresEntreListas(List<IRegError> listadoErrores, List<IRegError> listadoWarnings,int numErrores)
	{
		try
		{
			// Nothing is removed when the total is already within the limit.
			if ((listadoErrores.size()+listadoWarnings.size())<=numErrores)
				return;
			if (listadoWarnings.size()>0)
			{
				while (listadoWarnings.size()>0)
				{
					listadoWarnings.remove(listadoWarnings.size()-1);
					if ((listadoErrores.size()+listadoWarnings.size())==numErrores)
						return;
				}
			}
			if ((listadoErrores.size()+listadoWarnings.size())<=numErrores)
				return;
			// Warnings go first, removed from the end. Errors follow, from the end, skipping
			// OVERFLOW_MOTOR and MAXERR. With 5 errors, 3 warnings and a limit of 4, all warnings
			// go, then the last error.
			for (int i=listadoErrores.size()-1;i>=0;i--)
			{
				if ((listadoErrores.get(i).getIdError().equalsIgnoreCase("OVERFLOW_MOTOR"))||(listadoErrores.get(i).getIdError().equalsIgnoreCase("MAXERR")))
					continue;
				listadoErrores.remove(i);
				if ((listadoErrores.size()+listadoWarnings.size())==numErrores)
					return;
				// After each removal the scan restarts from the new last element. If only
				// protected errors remain, the total can stay above numErrores.
				i=listadoErrores.size();
			}
		}
		catch(Exception ex)
		{
		}
	}

	/**
	 * Sustituye las entidades HTML más habituales por sus caracteres.
	 * @param s: Cadena por limpiar
	 * @return la cadena ya pulida
	 */
	@Override
	public String html2Text(String s)
	{
		// Text without '&' is returned as is. Entities are replaced one by one in the order
		// listed, each in lower and upper case where both are listed.
		if ((s!=null)&&(s.contains("&")))
		{
			String ret = s.replaceAll("&lt;", "<");
			ret = ret.replaceAll("&LT;" , "<");
			ret = ret.replaceAll("&gt;", ">");
			ret = ret.replaceAll("&GT;", ">");
			// &amp; is decoded after &lt; and &gt;, so "&amp;lt;" becomes "&lt;", not "<". Only
			// one level of escaping is removed.
			ret = ret.replaceAll("&amp;", "&");
			ret = ret.replaceAll("&AMP;", "&");
			ret = ret.replaceAll("&quot;", "\"");
			ret = ret.replaceAll("&QUOT;", "\"");
			ret = ret.replaceAll("&Eacute;", "É");
			ret = ret.replaceAll("&EACUTE;", "É");
			ret = ret.replaceAll("&eacute;", "é");
			ret = ret.replaceAll("&Ccedil;", "Ç");
			ret = ret.replaceAll("&CCEDIL;", "Ç");
			ret = ret.replaceAll("&ccedil;", "ç");
			ret = ret.replaceAll("&AElig;", "Æ");
			ret = ret.replaceAll("&AELIG;", "Æ");
			ret = ret.replaceAll("&aelig;", "æ");
			ret = ret.replaceAll("&Aring;", "Å");
			ret = ret.replaceAll("&ARING;", "Å");
			ret = ret.replaceAll("&aring;", "å");
			ret = ret.replaceAll("&Auml;", "Ä");
			ret = ret.replaceAll("&AUML;", "Ä");
			ret = ret.replaceAll("&auml;", "ä");
			ret = ret.replaceAll("&Acirc;", "Â");
			ret = ret.replaceAll("&ACIRC;", "Â");
			ret = ret.replaceAll("&acirc;", "â");
			ret = ret.replaceAll("&Agrave;", "À");
			ret = ret.replaceAll("&AGRAVE;", "À");
			ret = ret.replaceAll("&agrave;", "à");
			ret = ret.replaceAll("&nbsp;", " ");
			ret = ret.replaceAll("&NBSP;", " ");
			ret = ret.replaceAll("&euro;", "\u0080");
			ret = ret.replaceAll("&EURO;", "\u0080");
			ret = ret.replaceAll("&copy;", "\u00A9");
			ret = ret.replaceAll("&COPY;", "\u00A9");
			ret = ret.replaceAll("&reg;","\u00AE");
			ret = ret.replaceAll("&Uuml;","Ü");
			ret = ret.replaceAll("&uuml;","ü");
			ret = ret.replaceAll("&Ucirc;","Û");
			ret = ret.replaceAll("&ucirc;","û");
			ret = ret.replaceAll("&Ugrave;", "Ù");
			ret = ret.replaceAll("&ugrave;", "ù");
			ret = ret.replaceAll("&szlig;", "ß");
			ret = ret.replaceAll("&Oslash;", "Ø");
			ret = ret.replaceAll("&oslash;", "ø");
			ret = ret.replaceAll("&Ouml;", "Ö");
			ret = ret.replaceAll("&ouml;", "ö");
			ret = ret.replaceAll("&Ocirc;", "Ô");
			ret = ret.replaceAll("&ocirc;", "ô");
			ret = ret.replaceAll("&Iuml;", "Ï");
			ret = ret.replaceAll("&iuml;", "ï");
			ret = ret.replaceAll("&Euml;", "Ë");
			ret = ret.replaceAll("&euml;", "ë");
			ret = ret.replaceAll("&Ecirc;", "Ê");
			ret = ret.replaceAll("&ecirc;", "ê");
			ret = ret.replaceAll("&Egrave;", "È");
			ret = ret.replaceAll("&egrave;", "è");
			return ret;
		}
		else
			return s;
	}

	/**
	 * Devuelve la excepción con su pila de llamadas.
	 * @param ex excepción
	 * @return el detalle
	 */
	@SuppressWarnings({"PMD.AvoidDuplicateLiterals", "PMD.AvoidInstantiatingObjectsInLoops"})
	protected String detallameError(Exception ex)
	{
		// Builds the exception text followed by one line per stack frame, for example
		// "Clase.java[42] ==> metodo()". A null exception gives null, which the callers then
		// ignore.
		if (ex==null) return null;
		String detalle = ex.toString();
		StackTraceElement[] elements = ex.getStackTrace();
		int n = elements.length;
		for (int i=0;i<n;i++)
		{
			detalle+="\n"+elements[i].getFileName()+"["+elements[i].getLineNumber()+"] ==> "+elements[i].getMethodName()+"()";
		}
		return detalle;
	}

	/**
	 *
	 * @param ex: Excepción que genera el error.
	 */
	@Override
	public void muestraError(Exception ex)
	{
		muestraError(detallameError(ex));
	}

	/**
	 *
	 * @param ex: Excepción que genera el error.
	 * @param extra: Información adicional para saber dónde falló.
	 */
	@Override
	public void muestraError(Exception ex,String extra)
	{
		muestraError("INFORMACION EXTRA DEL ERROR : "+extra+"\n"+detallameError(ex));
	}

	/**
	 *
	 * @param detalle: Error que se produce.
	 */
	@Override
	@SuppressWarnings({"PMD.SystemPrintln", "PMD.ForLoopsMustUseBraces"})
	public void muestraError(String detalle)
	{
		if (detalle==null) return;
		// With no listener registered, text goes to System.err. Once any listener exists, only the
		// listeners receive it, in the order they were added.
		if (listenersEventosMensajes==null)
			System.err.println("Error : "+detalle);
		else
			for (int i=0;i<listenersEventosMensajes.size();i++)
				listenersEventosMensajes.get(i).eventoError(detalle);
	}

	/**
	 *
	 * @param ex: Excepción que produce el aviso.
	 * @param extra: Información extra para saber donde se produjo.
	 */
	@Override
	public void muestraAviso(Exception ex,String extra)
	{
		muestraAviso("INFORMACION EXTRA DEL AVISO : "+extra+"\n"+detallameError(ex));
	}

	/**
	 *
	 * @param ex: Excepción que produce el aviso.
	 */
	@Override
	public void muestraAviso(Exception ex)
	{
		muestraAviso(detallameError(ex));
	}

	/**
	 * Muestra el aviso detallado.
	 * @param detalle: Aviso que se produce.
	 */
	@Override
	@SuppressWarnings({"PMD.SystemPrintln", "PMD.ForLoopsMustUseBraces"})
	public void muestraAviso(String detalle)
	{
		if (detalle==null) return;
		// Same routing as muestraError, with the "Aviso" prefix on the console and eventoAviso for
		// listeners.
		if (listenersEventosMensajes==null)
			System.err.println("Aviso : "+detalle);
		else
			for (int i=0;i<listenersEventosMensajes.size();i++)
				listenersEventosMensajes.get(i).eventoAviso(detalle);
	}

	/**
	 * Muestra el mensaje con la excepción y una información adicional.
	 * @param ex: Excepción.
	 * @param extra: Información adicional.
	 */
	@Override
	public void muestraInfo(Exception ex,String extra)
	{
		muestraInfo("INFORMACION EXTRA : "+extra+"\n"+detallameError(ex));
	}

	/**
	 *
	 * @param ex: Excepción a mostrar por pantalla.
	 */
	@Override
	public void muestraInfo(Exception ex)
	{
		muestraInfo(detallameError(ex));
	}

	/**
	 * Función que muestra la información por pantalla.
	 *
	 * @param detalle: Información a sacar por pantalla.
	 */
	@Override
	@SuppressWarnings({"PMD.SystemPrintln", "PMD.ForLoopsMustUseBraces"})
	public void muestraInfo(String detalle)
	{
		if (detalle==null) return;
		// Info text goes to System.out, not System.err, when no listener is registered.
		if (listenersEventosMensajes==null)
			System.out.println("Info : "+detalle);
		else
			for (int i=0;i<listenersEventosMensajes.size();i++)
				listenersEventosMensajes.get(i).eventoInformacion(detalle);
	}

	/**
	 * Muestra el mensaje con la excepción y una información adicional.
	 * @param ex: Excepción.
	 * @param extra: Información adicional.
	 */
	@Override
	public void muestraInfoDebug(Exception ex,String extra)
	{
		muestraInfoDebug("INFORMACION EXTRA : "+extra+"\n"+detallameError(ex));
	}

	/**
	 *
	 * @param ex: Excepción a mostrar por pantalla.
	 */
	@Override
	public void muestraInfoDebug(Exception ex)
	{
		muestraInfoDebug(detallameError(ex));
	}

	/**
	 * Función que muestra la información por pantalla.
	 * @param detalle: Información a sacar por pantalla.
	 */
	@Override
	@SuppressWarnings({"PMD.SystemPrintln", "PMD.ForLoopsMustUseBraces"})
	public void muestraInfoDebug(String detalle)
	{
		if (detalle==null) return;
		// Debug text follows the same rule as info text. It is never filtered, only routed.
		if (listenersEventosMensajes==null)
		System.out.println("InfoDebug : "+detalle);
		else
			for (int i=0;i<listenersEventosMensajes.size();i++)
				listenersEventosMensajes.get(i).eventoInformacionDebug(detalle);
	}

	/**
	 *
	 * @param escuchador: Listener que realizará las acciones
	 * @throws ExceptionMotor
	 */
	@SuppressWarnings("PMD.AvoidThrowingRawExceptionTypes")
	public void addEventosMensajes(IEventosMensajes escuchador) throws ExceptionMotor
	{
		try
		{
			// The list is created on the first registration. The same listener added twice
			// receives each message twice.
			if (listenersEventosMensajes==null)
				listenersEventosMensajes = new ArrayList<>();
			listenersEventosMensajes.add(escuchador);
			return;
		}
		catch(Exception ex)
		{
			throw new ExceptionMotor(ex);
		}
	}

	/**
	 * Quita todos los listeners de mensajes.
	 * @throws ExceptionMotor Error en el remove.
	 */
	@SuppressWarnings("PMD.AvoidThrowingRawExceptionTypes")
	@Override
	public void removeEventosMensajes() throws ExceptionMotor
	{
		try
		{
			if (listenersEventosMensajes!=null)
			{
				// Clearing and nulling the list sends messages back to the console.
				listenersEventosMensajes.clear();
				listenersEventosMensajes=null;
			}
			return;
		}
		catch(Exception ex)
		{
			throw new ExceptionMotor(ex);
		}
	}

	/**
	 * Funcion que rellena por la derecha una cadena con el caracter pasado hasta llegar a
	 * una longitud maxima pasada.
	 * @param cad ========: Cadena por rellenar.
	 * @param chr ========: Carácter para rellenar la cadena.
	 * @param longitud ==: Longitud final de la cadena rellenada.
	 * @return String.
	 */
	@Override
	public String rellena(String cad,char chr,int longitud)
	{
		// Pads on the right. It does not cut a string that is already longer.
		return rellena(cad,chr,longitud,false);
	}

	/**
	 *
	 * @param longitud:    Longitud máxima.
	 * @param cad: Cadena por truncar.
	 * @return La cadena truncada.
	 */
	@Override
	public String truncaCadena(String cad,int longitud,boolean ponerTresPuntitos)
	{
		// With the flag set and longitud above 5, "abcdefghij" cut to 8 gives "abcde...". With
		// longitud 4 it gives "abcd". A null input is returned as is.
		if ((cad!=null)&&(cad.length()>longitud))
			if ((longitud>5) && (ponerTresPuntitos))
				cad=cad.substring(0,longitud-3)+"...";
			else
				cad=cad.substring(0,longitud);
		return cad;
	}

	/**
	 * Funcion que rellena por la izquierda o derecha una cadena con el caracter pasado hasta llegar a
	 * una longitud maxima pasada y devuelve la cadena formateada.
	 * @param cadena ===========: Cadena por rellenar.
	 * @param chr ============: Carácter por el que se rellena la cadena.
	 * @param longitud =======: Longitud final de la cadena.
	 * @param alreves========: Si es por la izquierda (true) o por la derecha (false).
	 * @return La cadena completada.
	 */
	@SuppressWarnings({"PMD.StringConcatenationInLoop","PMD.AvoidPrintStackTrace"})
	@Override
	public String rellena(String cadena,char chr,int longitud,boolean alreves)
	{
		String cad = cadena;
		try
		{
			// Adds one character per pass until longitud is reached. "7" with '0', 3 and alreves
			// true gives "007". Longer strings are returned unchanged, and a null input ends in a
			// reported error and a null result.
			while (cad.length()<longitud)
			{
				if (alreves) cad=chr+cad;
				else cad+=chr;
			}
			return cad;
		}
		catch(Exception ex)
		{
			muestraError(ex);
			return cad;
		}
	}

	/**
	 * Comprueba si un valor es mayor que otro.
	 * @param valor1: Primer valor.
	 * @param valor2: Segundo valor.
	 * @return si es mayor que el otro.
	 */
	@SuppressWarnings({"PMD.JUnitTestsShouldIncludeAssert","PMD.AvoidDecimalLiteralsInBigDecimalConstructor"})
	@Override
	public boolean mayorQue(String valor1,String valor2) throws Exception
	{
		// Compares as numbers, so "10" is greater than "9" and "1.0" is not greater than "1".
		// Parse errors and null values propagate to the caller.
		java.math.BigDecimal b1 = new java.math.BigDecimal(valor1.trim());
		java.math.BigDecimal b2 = new java.math.BigDecimal(valor2.trim());
		if (b1.compareTo(b2)>0) return true;
		return false;
	}

	/**
	 * Comprueba si un valor es menor que otro.
	 * @param valor1: Primer valor.
	 * @param valor2: Segundo valor.
	 * @return si es menor que el otro.
	 */
	@SuppressWarnings({"PMD.JUnitTestsShouldIncludeAssert","PMD.AvoidDecimalLiteralsInBigDecimalConstructor","PMD.ForLoopsMustUseBraces"})
	@Override
	public boolean menorQue(String valor1,String valor2) throws Exception
	{
		// Same numeric rules as mayorQue with the opposite test.
		java.math.BigDecimal b1 = new java.math.BigDecimal(valor1.trim());
		java.math.BigDecimal b2 = new java.math.BigDecimal(valor2.trim());
		if (b1.compareTo(b2)<0) return true;
		return false;
	}

	@Override
	public File creaArchivoTemporal()
	{
		return creaArchivoTemporal(null,null);
	}

	/**
	 * Crea un fichero temporal que se borra al salir.
	 * @param ini prefijo, por defecto "Mot"
	 * @param ext extensión, por defecto "Tmp"
	 * @return el fichero o null si falla
	 */
	@SuppressWarnings({"PMD.ConfusingTernary", "PMD.JUnitTestsShouldIncludeAssert", "PMD.AvoidPrintStackTrace"})
	@Override
	public File creaArchivoTemporal(final String ini,final String ext)
	{
		String extension = ext;
		String inicio    = ini;
		try
		{
			// Null or empty values fall back to "Mot" and "Tmp", giving names like
			// "Mot123456.Tmp". The file is registered for deletion when the JVM exits.
			if (inicio ==null) 		inicio="Mot";
			if (inicio.length()==0) inicio="Mot";
			if (extension ==null) 		extension="Tmp";
			if (extension.length()==0) 	extension="Tmp";
			File f = File.createTempFile(inicio,"."+extension);
			f.deleteOnExit();
			return f;
		}
		catch(Exception ex)
		{
			return null;
		}
	}

	@Override
	public String getTempDir()
	{
		// Plain JVM property. The value may or may not end with a separator.
		return System.getProperty("java.io.tmpdir");
	}

	/**
	 * Compara dos valores como texto sin distinguir mayúsculas o, si la entrada es numérica, como números.
	 * @param esEntradaNumerica si se comparan como números
	 * @param valor1 primer valor
	 * @param valor2 segundo valor
	 * @return si son iguales
	 */
	@SuppressWarnings({"PMD.AvoidCatchingNPE","PMD.AvoidThrowingCheckedExceptionType"})
	@Override
	public boolean sonIguales(boolean esEntradaNumerica,Object valor1,Object valor2)
	{
		try
		{
			// First a case-insensitive text comparison. Then, only when esEntradaNumerica is set
			// and both parse, a numeric one, so "1.0" and "1" are equal as numbers. A null on
			// either side always ends as false.
			if((valor1!=null)&&(valor1.toString().equalsIgnoreCase(valor2.toString())))
				return true;
			try
			{
				// BigDecimal.compareTo ignores scale, which is why "1.0" and "1.00" match here
				// while their text forms don't.
				if ((esEntradaNumerica)&&(esNumerico(valor1.toString()))&&(esNumerico(valor2.toString())))
					if (new java.math.BigDecimal(valor1.toString().trim()).compareTo(new java.math.BigDecimal(valor2.toString().trim()))==0)
						return true;
				return false;
			}
			catch(Exception ex)
			{
				return false;
			}
		}
		catch(Exception ex)
		{ return false; }
	}

	/**
	 * Convierte un inputstream a String leyendo por líneas en ISO-8859-1
	 * @param is stream de entrada
	 * @return el contenido
	 * @throws IOException
	 */
	@SuppressWarnings("PMD.AvoidInstantiatingObjectsInLoops")
	@Override
	public String convertStream2String(InputStream is) throws ExceptionMotor, IOException
	{
		// Decodes as ISO-8859-1 and re-adds "\n" after every line, so "\r\n" becomes "\n" and the
		// result always ends with "\n", even when the input did not.
		BufferedReader reader = new BufferedReader(new InputStreamReader(is,Charset.forName("ISO-8859-1")));
		StringAEAT sb = new StringAEAT();
		String line = null;
		while ((line = reader.readLine()) != null)
		  sb.append(line + "\n");
		return sb.getString();
	}

	/**
	 *
	 * @param cadena cadena de origen
	 * @param chrset juego de caracteres
	 * @return InputStream
	 */
	@SuppressWarnings("PMD.AvoidThrowingRawExceptionTypes")
	@Override
	public InputStream string2inputstream(String cadena,Charset chrset)
	{
		try
		{
			return new ByteArrayInputStream(cadena.getBytes(chrset));
		}
		catch(Exception ex)
		{
			muestraError(ex);
			return null;
		}
	}

	/**
	 * Convierte un inputstream a String carácter a carácter en ISO-8859-1
	 * @param is stream de entrada
	 * @return el contenido
	 * @throws IOException
	 */
	@SuppressWarnings("PMD.AvoidInstantiatingObjectsInLoops")
	@Override
	public String convertStream2StringPersistencia(InputStream is) throws ExceptionMotor, IOException
	{
		// Copies characters one by one, so line endings are kept exactly as in the stream, unlike
		// convertStream2String.
		BufferedReader reader = new BufferedReader(new InputStreamReader(is,Charset.forName("ISO-8859-1")));
		StringAEAT sb = new StringAEAT();
		int line = 0;
		while ((line = reader.read()) != -1)
			sb.append((char)line);
		return sb.getString();
	}

	/**
	 * Método para ofuscar un String.
	 * @param s cadena a ofuscar
	 * @param version versión del algoritmo; sólo existe la 1
	 * @return la cadena ofuscada
	 */
	@SuppressWarnings({"PMD.AvoidThrowingRawExceptionTypes","PMD.ForLoopsMustUseBraces"})
	@Override
	public String obfuscate(String s, int version)
	{
		try
		{
			String resultado="";
			// Version 1 encodes each byte as four base-36 characters after the fixed prefix. Any
			// other version returns the input unchanged.
			switch (version)
			{
			case 1:
				StringBuffer buf = new StringBuffer();
			    byte b[] = s.getBytes();
			    int x;
			    String st;
			    synchronized(buf)
			    {
			    	buf.append(__OBFUSCATE);
			    	for(int i = 0; i < b.length; i++)
			    	{
			    		int i1 = 127 + b[i] + b[s.length() - (i + 1)];
			    		int i2 = 127 + b[i] - b[s.length() - (i + 1)];
			    		// For "AB", byte 65 with mirror 66 gives i1 = 258 and i2 = 126, so x =
			    		// 258·256 + 126 = 66174, which is "1f26" in base 36.
			    		x = i1 * 256 + i2;   // to ensure 4 digits
			    		st = Integer.toString(x, 36);
			    		switch (st.length())
			    		{
			    			// The cases fall through on purpose, so a 1, 2 or 3 digit value gets
			    			// 3, 2 or 1 leading zeros. Every byte then takes exactly four
			    			// characters.
			    			case 1:  buf.append('0'); // zero pad to desired length
			    			case 2:  buf.append('0');
			    			case 3:  buf.append('0');
			    			default: buf.append(st);
			    		}
			    	}
			    	resultado = buf.toString();
			    }
			    break;
			default:resultado=s;
			}
			return resultado;
		}
		catch(Exception ex)
		{
			muestraError(ex);
			return s;
		}
	}

	/**
	 * Deshace el ofuscado de obfuscate.
	 * @param s cadena ofuscada
	 * @param version versión del algoritmo; sólo existe la 1
	 * @return la cadena original
	 */
	@SuppressWarnings("PMD.AvoidThrowingRawExceptionTypes")
	@Override
	public String deobfuscate(String s, int version)
	{
		try
		{
			String resultado="";
			switch (version)
			{
			case 1:
				// The prefix is optional on input. Everything after it is read in groups of four
				// characters.
				if (s.startsWith(__OBFUSCATE)) s=s.substring(__OBFUSCATE.length());
			    byte b[] = new byte[s.length() / 2];
			    int l = 0;
			    for(int i = 0; i < s.length(); i += 4)
			    {
			      String x = s.substring(i, (i + 4));
			      int i0 = Integer.parseInt(x, 36);
			      int i1 = (i0 / 256);
			      int i2 = (i0 % 256);
			      // Undoes the encoding through the sum. For "1f26" = 66174, i1 = 258 and i2 =
			      // 126, and (258 + 126 - 254) / 2 = 65. The buffer is sized generously and l
			      // counts the bytes actually produced.
			      b[l++] = (byte) ((i1 + i2 - 254) / 2);
			    }
			    resultado = new String(b, 0, l);
			    break;
			default:resultado=s;
			}
			return resultado;
		}
		catch(Exception ex)
		{
			muestraError(ex);
			return s;
		}
	}

	/**
	 * Comprime una cadena con Deflater sin cabecera.
	 * @param s cadena a comprimir
	 * @param chrs juego de caracteres
	 * @return cadena comprimida
	 */
	@SuppressWarnings("PMD.AvoidThrowingRawExceptionTypes")
	@Override
	public String comprimeCadena(String s,Charset chrs)
	{
		try
		{
			// Encode a String into bytes
			byte[] input = s.getBytes(chrs);

			// Compress the bytes
			byte[] output = new byte[TAM_BUFFER_CADENA];
			// Raw deflate without the zlib header. The output bytes map one to one onto ISO-8859-1
			// characters, so the returned String carries one byte per char.
			Deflater compresser = new Deflater(Deflater.DEFAULT_COMPRESSION,true);
			compresser.setInput(input);
			compresser.finish();
			int compressedDataLength=0;
			String outputString="";
			while (true)
			{
				// The loop stops when deflate produces nothing more, which after finish() means
				// the stream is complete. The 32 MB buffer is allocated on every call.
				compressedDataLength = compresser.deflate(output);
				if ( compressedDataLength == 0) break;
				outputString+=(new String(output, 0, compressedDataLength,Charset.forName("ISO-8859-1")));
			}
			return outputString;
		}
		catch(Exception ex)
		{
			muestraError(ex);
			return s;
		}
	}

	/**
	 * Descomprime una cadena generada por comprimeCadena.
	 * @param s cadena comprimida
	 * @param chrs juego de caracteres
	 * @return cadena descomprimida
	 */
	@SuppressWarnings({"PMD.AvoidThrowingRawExceptionTypes","PMD.DoNotUseThreads","PMD.EmptyCatchBlock","PMD.EmptyWhileStmt"})
	@Override
	public String desComprimeCadena(String s,Charset chrs)
	{
		try
		{
			// Encode a String into bytes
			byte[] input = s.getBytes(Charset.forName("ISO-8859-1"));

			// Decompress the bytes
	        Inflater decompresser = new Inflater(true);
			// Turns the chars back into the same bytes through ISO-8859-1 and inflates them as raw
			// deflate. The inflated bytes are decoded with chrs, which should match the charset
			// given to comprimeCadena.
			decompresser.setInput(input,0,input.length);
	        byte[] result = new byte[TAM_BUFFER_CADENA];
	        int resultLength = 0;
			String outputString="";
	        do
	        {
	        	// Keeps inflating while input bytes remain. Each chunk of output is decoded
	        	// separately.
	        	resultLength = decompresser.inflate(result);
	        	if (resultLength>0) outputString+=(new String(result, 0, resultLength,chrs));
	        } while (decompresser.getRemaining()!=0);
	        return outputString;
		}
		catch(Exception ex)
		{
			muestraError(ex);
			return s;
		}
	}

	/**
	 * Devuelve el identificador de la tabla de nivel 0.
	 * @param gc gestor de configuración
	 * @return la tabla o cadena vacía si falla
	 */
	@SuppressWarnings({"PMD.AvoidInstantiatingObjectsInLoops","PMD.EmptyCatchBlock"})
	public String dameNombreTablaRaiz(IGestorConfiguracion gc)
	{
		IGestorConfiguracionLooper gclooper = null;
		try
		{
			// The looper is created by reflection with gc as its init parameter, so it goes
			// through the same AOP or plain path as getInstancia(Class, Object[]).
			gclooper = (IGestorConfiguracionLooper) getInstancia(
				Class.forName("es.selbezo.pftw.mtrc.configuracion.GestorConfiguracionLooper"),
				new Object[]{gc});
			String tabla = "";
			IRegTabla t = null;
			// Walks the TABLAS elements in looper order and stops at the first table with nivel 0.
			t = (IRegTabla)gclooper.getPrimerElemento("Tablas".toUpperCase());
			while (t!=null)
			{
				if (t.getNivel()==0)
				{
					tabla = t.getIdTabla();
					break;
				}
				t = (IRegTabla)gclooper.getSiguienteElemento();
			}
			if (tabla.length()==0)
				throw new ExceptionMotor("No se cual es la tabla de nivel 0!!!!!!!");
			return tabla;
		}
		catch(Exception ex)
		{
			muestraError(ex);
		}
		finally
		{
			// The looper is disposed whether or not a table was found. Errors during dispose are
			// ignored.
			if (gclooper != null)
			{
				try { gclooper.dispose(); } catch(Exception ex) {
				}
				gclooper=null;
			}
		}
		return "";
	}

	/**
	 * Carga los ficheros de traducciones y guarda los documentos resultantes en xmlSalida,
	 * numerando los siguientes al primero.
	 * @param sesion sesión
	 * @param gestor gestor de ficheros
	 * @param gt gestor de traducciones
	 * @param nombreFicherosTrans ficheros de traducciones
	 * @param xmlSalida fichero de salida
	 */
	@SuppressWarnings("PMD.AvoidPrintStackTrace")
	public void expandeTransXXX(ISesion sesion,IGestorFicheros gestor, IGestorTraducciones gt,String[] nombreFicherosTrans,String xmlSalida)
	{
		try
		{
			int j=0;
			String nom;
			// Hay que extraer las traducciones que necesite
			for (int i=0;i<nombreFicherosTrans.length;i++)
				gestor.addnombreFicheroTraducciones(nombreFicherosTrans[i]);
			// Every file name is added to the file manager first. The translation manager is
			// attached only when loading the structure succeeds.
			if (gt.cargarEstructura(gestor.getFicheroGestorTraducciones(),true))
				gestor.setGestorTraducciones(gt);
			for (int i=0;i<gt.getDocumentosTraduccion().size();i++)
			{
				nom=xmlSalida;
				// The first document is written to xmlSalida as given. Later ones get their index
				// before ".xml", so "salida.xml" is followed by "salida1.xml" and "salida2.xml". A
				// name without ".xml" is reused for all of them.
				if (i>0)
				{
					j=nom.indexOf(".xml");
					if (j>-1)
						nom=nom.substring(0,j)+i+".xml";
				}
				document2file((Document)gt.getDocumentosTraduccion().get(i),nom);
			}
			// The documents are cleared and dropped after writing, so gt no longer holds them
			// after this call.
			gt.getDocumentosTraduccion().clear(); 		// Libero memoria
			gt.setDocumentosTraduccion(null);
		}
		catch(Exception ex)
		{
			muestraError(ex);
		}
	}

	/**
	 *
	 * @param  sDatos == Cadena con XML
	 * @return Documento XML cargado
	 */
	@Override
	public Document documentFromString(String sDatos) throws Exception
	{
		String codificacion="ISO-8859-1";
		// The text is encoded to ISO-8859-1 bytes and decoded with the same charset, so characters
		// outside that set become '?'. Parsing itself uses a non-namespace-aware builder.
		InputSource iso = new InputSource(new InputStreamReader(new ByteArrayInputStream(sDatos.getBytes(codificacion)),Charset.forName(codificacion)));
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		// External general and parameter entities are turned off for every builder made here,
		// file2document and xmlString2Document included.
		factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
		factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		DocumentBuilder builder = factory.newDocumentBuilder();
		return builder.parse(iso);
	}

	/**
	 * Serializa el documento a cadena con su codificación.
	 * @param doc documento
	 * @return la cadena
	 * @throws java.lang.Exception
	 */
	@Override
	public String XmlDoc2String(Document doc) throws Exception
	{
		StringWriter stw = new StringWriter();
		Transformer serializer = TransformerFactory.newInstance().newTransformer();
		// The output declares the encoding the document was parsed with. No indentation is
		// requested.
		serializer.setOutputProperty(OutputKeys.ENCODING, doc.getXmlEncoding());
		serializer.transform(new DOMSource(doc), new StreamResult(stw));
		return stw.toString();
	}

	/**
	 * Carga un documento con espacios de nombres desde una cadena.
	 * @param xml cadena XML
	 * @return el documento
	 * @throws java.lang.Exception
	 */
	@Override
	public Document xmlString2Document(String xml) throws Exception
	{
	  InputStream inputStream = new ByteArrayInputStream(xml.getBytes());
	  DocumentBuilderFactory newInstance = DocumentBuilderFactory.newInstance();
	  // Unlike documentFromString, this builder is namespace-aware and reads the bytes of the
	  // platform default charset.
	  newInstance.setNamespaceAware(true);
	  newInstance.setFeature("http://xml.org/sax/features/external-general-entities", false);
	  newInstance.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
	  return newInstance.newDocumentBuilder().parse(inputStream);
	}

	/**
	 * Guarda el documento
	 * @param doc : Documento que se quiere guardar.
	 * @param rutaXML : Ruta donde se guarda el documento.
	 */
	@Override
	public boolean document2file(Document doc,String rutaXML)
	{
		try
		{
			// Guardamos el fichero resultado
			File fileSal = new File(rutaXML);
			// Writes with a default Transformer, and the stream is closed only on success. Errors
			// are reported and give false.
			FileOutputStream fos = new FileOutputStream(fileSal);
			Transformer serializer = TransformerFactory.newInstance().newTransformer();
			serializer.transform(new DOMSource(doc), new StreamResult(fos));
			fos.close();
			return true;
		}
		catch(Exception ex)
		{
			muestraError(ex);
		}
		return false;
	}

	/**
	 * Document a String usando el serializador de Xerces cargado por reflexión
	 * @param doc
	 * @return
	 */
	@SuppressWarnings("PMD.AvoidPrintStackTrace")
	public String document2StringV2(Document doc)
	{
		try
		{
			// Loads the Xerces serializer classes by reflection, so nothing fails at compile time
			// when they are absent. A failure during serialize returns "error"; earlier ones print
			// the stack and return "ERROR".
			Class<?> clase1A = Class.forName("org.apache.xml.serialize.OutputFormat");
			Constructor<?> c = clase1A.getConstructor(Document.class,String.class,boolean.class);
			Object formato = c.newInstance(doc, "UTF-8", true);
			StringWriter se = new StringWriter();
			clase1A = Class.forName("org.apache.xml.serialize.XMLSerializer");
			c = clase1A.getConstructor(Writer.class, formato.getClass());
			Object ser = c.newInstance(se, formato);
			try
			{
			    Method met = ser.getClass().getMethod ("serialize", Document.class);
			    met.invoke(ser, doc);
			}
			catch(Exception e)
			{
				return "error";
			}
			return se.toString();
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
		}
		return "ERROR";
	}

	/**
	 * Document o Node a String
	 * @param doc : Documento que se quiere transformar a cadena
	 * @return cadena construida.
	 */
	public String document2String(Document doc)
	{
		// Indentamos la cadena para que sea legible
		String sDoc    = doc.getDocumentElement().toString();
		// Works on whatever text the root element's toString returns. Tabs are stripped, then
		// every "><" is split onto its own line.
		Pattern patron = Pattern.compile( "[\t]*", Pattern.CASE_INSENSITIVE);
	    Matcher match  = patron.matcher( sDoc);
	    String s1 = match.replaceAll("");
			patron = Pattern.compile( "><", Pattern.CASE_INSENSITIVE);
		    match = patron.matcher( s1);
		    String s = match.replaceAll(">\n<");
		    String []sv = s.split("\n");
		    String tabs="";
		    s="";
		    for(int n=0;n<sv.length;n++)
		    {
		    	// Indentation rule: a line whose first tag doesn't close adds a tab, and a line
		    	// that closes drops one afterwards. "<a><b/></a>" gives "\t<a>", "\t\t<b/>" and
		    	// "\t</a>".
		    	int abrir=sv[n].indexOf('<');		// Solo queremos saber si es la etiqueta primera de esa línea
		    	int cerrar=sv[n].indexOf("</");
		    	if (cerrar==-1)
		    		cerrar=sv[n].indexOf("/>");
				if (cerrar!=abrir)
					tabs+="\t";
		    	s+=tabs;
		    	s+=sv[n];
		    	s+="\n";
		    	if ((cerrar!=-1) && (tabs.length()>0)) tabs=tabs.substring(1);
		    }
			return s;
	}

	/**
	 * Función para saber si existe o no un indice en una colección.
	 * @param coleccion: Colección en que se realizará la búsqueda.
	 * @param index: Índica el elemento que queremos comprobar si existe.
	 * @return true: El elemento existe y no es nulo; false en otro caso.
	 */
	@Override
	public boolean existeIndice(Object[] coleccion,int index)
	{
		try
		{
			// An out-of-range index or a null array gives false instead of an exception.
			if (coleccion[index]!=null)
				return true;
			else
				return false;
		}
		catch(Exception ex)
		{
			return false;
		}
	}

	/**
	 * Función que carga el document desde un fichero.
	 * @param rutaXML: La ruta del fichero a cargar.
	 * @return Es Document cargado desde el archivo.
	 */
	@SuppressWarnings({"PMD.AvoidInstantiatingObjectsInLoops","PMD.MissingOverride","PMD.UnnecessaryAnnotationValueElement"})
	@Override
	public Document file2document(String rutaXML)
	{
		try
		{
			//----- Cargamos el fichero de entrada
			FileInputStream fi = new FileInputStream(new File(rutaXML));
			// Parses with external entities disabled. The input stream is not closed here. Errors
			// are reported and give null.
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			DocumentBuilder builder = factory.newDocumentBuilder();
			return builder.parse(fi);
		}
		catch(Exception ex)
		{
			muestraError(ex);
		}
		return null;
	}

	/**
	 * Convierte un bytearray en un fichero
	 * @param data: Datos por copiar en el fichero.
	 * @param fileName: Ruta donde se guardaran los datos.
	 */
	@Override
	public void bytes2file(byte[] data, String fileName) throws FileNotFoundException,IOException,ExceptionMotor
	{

		try
		{
			// Overwrites the whole file. File and IO exceptions reach the caller unchanged, and
			// others are wrapped in ExceptionMotor.
			OutputStream out = new FileOutputStream(fileName);
			out.write(data);
			out.close();
			return;
		}
		catch (FileNotFoundException e)
		{
			throw e;
		}
		catch (IOException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new ExceptionMotor(e);
		}
	}

	/**
	 * Convierte un fichero de texto en un array de bytes, línea a línea
	 * @param ruta: Ruta del fichero.
	 * @return Array de bytes
	 */
	@SuppressWarnings("PMD.ReplaceVectorWithList")
	@Override
	public byte[] file2bytesISO(String ruta) throws FileNotFoundException,IOException,ExceptionMotor
	{
		try
		{
			// Reads lines with the platform default charset, so line endings are lost and re-added
			// by the writer one line at a time.
			FileInputStream fis = new FileInputStream(new File(ruta));
			BufferedInputStream bis = new BufferedInputStream(fis);
			BufferedReader breader = new BufferedReader(new InputStreamReader(bis));
			String line=null;
			ByteWriterAEAT br = new ByteWriterAEAT();
			while ((line = breader.readLine())!=null)
			{
				br.writeln(line);
			}
			fis.close();
			bis.close();
			return (br.getBytes());
		}
		catch (FileNotFoundException e)
		{
			throw e;
		}
		catch (IOException e)
		{
			throw e;
		}
		catch (ExceptionMotor e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new ExceptionMotor(e);
		}
	}

	/**
	 * Lee el fichero completo en un array de bytes.
	 * @param file fichero
	 * @return su contenido
	 * @throws IOException
	 * @throws ExceptionMotor
	 */
	@SuppressWarnings({"PMD.AvoidThrowingRawExceptionTypes","PMD.CloseResource"})
	@Override
	public byte[] file2bytes(File file) throws IOException,ExceptionMotor
	{
		try
		{
			// The array is sized from the file length cast to int, so the whole file must fit in
			// one array.
			InputStream is = new FileInputStream(file);
			long length = file.length();
			byte[] bytes = new byte[(int)length];
			int offset = 0;
			int numRead = 0;
			// Keeps reading until the array is full or the stream ends. A file shorter than its
			// reported length throws an IOException.
			while (offset < bytes.length && (numRead=is.read(bytes, offset, bytes.length-offset)) >= 0)
			{
				offset += numRead;
			}
			if (offset < bytes.length)
			{
				try{is.close();}catch(Exception ex){ }
				throw new IOException("No se pudo leer el fichero entero "+file.getName());
			}
			is.close();
			return bytes;
		}
		catch (FileNotFoundException e)
		{
			throw e;
		}
		catch (IOException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new ExceptionMotor(e);
		}
	}

	/**
	 * Quita de la partida lo que va desde el primer paréntesis
	 * @param partida: Nombre de la partida a comprobar.
	 * @return Nombre de la partida sin parentesis.
	 */
	@Override
	public String dameNombrePartidaSinParentesis(String partida)
	{
		// "CASILLA(3)" gives "CASILLA". A name without '(' is returned whole, and null throws.
		int i = partida.indexOf("(");
		if (i>-1)
			return (partida.substring(0,i));
		return partida;
	}

	/**
	 * Devuelve la ruta del variable con formato, incluida la tabla
	 * Es el camino que hay que recorrer en las categorias para llegar a el desde el root
	 * EJ: individual/nif
	 * @param gc: Gestor de configuración.
	 * @param nombreEntrada: Nombre de la entrada.
	 * @return Ruta completa.
	 */
	@SuppressWarnings({"PMD.AvoidReassigningLoopVariables","PMD.AvoidPrintStackTrace"})
	public String dameRutaCompletaEntrada(IGestorConfiguracion gc,String nombreEntrada)
	{
		try
		{
			// Builds "/" + the table chain from nivel 0 down to the entry. For variable "nif" in
			// table "individual" whose parent "decl" has nivel 0, the result is
			// "/decl/individual/nif".
			IRegEntrada ent = gc.getEntrada(nombreEntrada);
			if (ent==null)
				throw new Exception("La entrada "+nombreEntrada+" no existe!!!");
			String ret = ent.getIdVariable();
			if (gc.getRuta(ent.getIdVariable()).length()>0)
				ret = gc.getRuta(ent.getIdVariable());
			IRegTabla tab = gc.getTabla(ent.getIdTabla());
			// Se sube por las tablas padre hasta la de nivel 0
			while(true)
			{
				// Each pass puts the current table in front, then moves to its parent until a
				// nivel 0 table is prefixed. The configured route, when present, replaces the
				// variable name.
				ret = tab.getIdTabla()+"/"+ret;
				if (tab.getNivel()==0)
					break;
				tab = gc.getTabla(tab.getTablaPadre());
			}
			return "/"+ret;
		}
		catch(Exception ex)
		{
			muestraError(ex);
		}
		return nombreEntrada;
	}

	/**
	 * Método para quitar las tildes de las vocales de una cadena.
	 * @param cadena: Cadena por tratar.
	 * @return La cadena sin acentos.
	 */
	@SuppressWarnings("PMD.AvoidPrintStackTrace")
	@Override
	public String cadenaSinTildes(String cadena)
	{
		try
		{
			// Only vowels with acute or grave accents are replaced. ñ, ü and other marks are left
			// alone.
			return cadena.replaceAll("Á","A").replaceAll("À","A").replaceAll("á","a").replaceAll("à","a")
				 .replaceAll("É","E").replaceAll("È","E").replaceAll("é","e").replaceAll("è","e")
				 .replaceAll("Í","I").replaceAll("Ì","I").replaceAll("í","i").replaceAll("ì","i")
				 .replaceAll("Ó","O").replaceAll("Ò","O").replaceAll("ó","o").replaceAll("ò","o")
				 .replaceAll("Ú","U").replaceAll("Ù","U").replaceAll("ú","u").replaceAll("ù","u");
		}
		catch(Exception ex)
		{
			muestraError(ex);
		}
		return cadena;
	}

	/**
	 * Descomprime un jar en un directorio
	 * @param jarFile: Fichero a descomprimir.
	 * @param destDir: Ruta donde se guardará el contenido descomprimido.
	 * @return Correcto.
	 */
	@SuppressWarnings({"PMD.AssignmentInOperand","PMD.ProperLogger","PMD.AvoidPrintStackTrace"})
	@Override
	public boolean unZip(File jarFile, String destDir)
	{
		try
		{
			boolean ret = true;
			java.util.jar.JarFile jar = new java.util.jar.JarFile(jarFile);
			String rutaBase = new java.io.File(destDir + java.io.File.separator).getCanonicalPath();
			String prefijoBase = rutaBase.endsWith(java.io.File.separator) ? rutaBase : rutaBase + java.io.File.separator;
			java.util.Enumeration<java.util.jar.JarEntry> enume = jar.entries();
			while (enume.hasMoreElements())
			{
				java.util.jar.JarEntry file = (java.util.jar.JarEntry) enume.nextElement();
				java.io.File f = new java.io.File(destDir + java.io.File.separator + file.getName());
				String rutaDestino = f.getCanonicalPath();
				// Each entry's canonical target must equal the destination or start with it plus a
				// separator. Otherwise the jar is closed and an exception stops extraction, so an
				// entry such as "../x" is never written.
				if (!rutaDestino.equals(rutaBase) && !rutaDestino.startsWith(prefijoBase))
				{
					jar.close();
					throw new ExceptionMotor("Entrada fuera del directorio destino: " + file.getName());
				}
				if (file.isDirectory())
				{
					// mkdir creates one level only, so nested directory entries depend on their
					// parents appearing earlier in the jar. A failed mkdir does not change the
					// returned true.
					ret &= f.mkdir();
					continue;
				}
				java.io.InputStream is = jar.getInputStream(file);
				java.io.FileOutputStream fos = new java.io.FileOutputStream(f);
				// Copies one byte at a time while the entry stream reports available bytes.
				while (is.available() > 0)
				{
					fos.write(is.read());
				}
				fos.close();
				is.close();
			}
			return true;
		}
		catch(Exception ex)
		{
			muestraError(ex);
		}
		return false;
	}

	/**
	 * Pasa un objeto a array de bytes
	 * @param objeto: El objeto por serializar.
	 * @return El objeto en forma de byte[].
	 */
	@SuppressWarnings("PMD.AvoidThrowingRawExceptionTypes")
	@Override
	public byte[] object2byteArray(Object objeto) throws ExceptionMotor
	{
		try
		{
			// Standard Java serialization, so the object and everything it references must be
			// Serializable. Any failure is wrapped in ExceptionMotor.
			java.io.ByteArrayOutputStream bos = new java.io.ByteArrayOutputStream();
			java.io.ObjectOutputStream oos = new java.io.ObjectOutputStream(bos);
			oos.writeObject(objeto);
			oos.flush();
			oos.close();
			bos.flush();
			byte []ret = bos.toByteArray();
			bos.close();
			return ret;
		}
		catch(Exception ex)
		{
			throw new ExceptionMotor(ex);
		}
	}

	/**
	 * Pasa un array de bytes a objeto
	 * @param bytes Bytes que se quieren traducir a objeto.
	 * @return Objeto desde el array de bytes.
	 */
	@SuppressWarnings("PMD.AvoidThrowingRawExceptionTypes")
	@Override
	public Object byteArray2object(byte[] bytes) throws ExceptionMotor
	{
		try
		{
			// Resolves classes with the default ObjectInputStream lookup. Use the ClassLoader
			// overload for classes that only a specific loader can see.
			return (new java.io.ObjectInputStream(new java.io.ByteArrayInputStream(bytes))).readObject();
	    }
		catch(Exception ex)
		{
			throw new ExceptionMotor(ex);
		}
	}

	/**
	 * Pasa un array de bytes a objeto usando el cargador de clases indicado
	 * @param bytes bytes serializados
	 * @param cls cargador de clases
	 * @return el objeto
	 * @throws ExceptionMotor
	 */
	@SuppressWarnings("PMD.AvoidThrowingRawExceptionTypes")
	@Override
	public Object byteArray2object(byte[] bytes,java.lang.ClassLoader cls) throws ExceptionMotor
	{
		try
		{
			// Same as byteArray2object, but classes are resolved through ObjectInputStreamAEAT
			// with the given loader.
			return new ObjectInputStreamAEAT(new java.io.ByteArrayInputStream(bytes),cls).readObject();
		}
		catch(Exception ex)
		{
			throw new ExceptionMotor(ex);
		}
	}

	/**
	 * Pasa un array de bytes a inputstream
	 * @param bytes bytes de origen
	 * @return el stream
	 * @throws java.io.IOException
	 */
	@Override
	public InputStream byteArray2inputStream(byte[] bytes) throws IOException
	{
		return new java.io.ByteArrayInputStream(bytes);
	}

	/**
	 * Pasa un inpustream a array de bytes.
	 * @param is
	 * @return
	 * @throws java.io.IOException
	 */
	@Override
	public byte[] inputStream2byteArray(InputStream is) throws IOException
	{
		byte[] buffer = new byte[1024];
		java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
		int bytesLeidos;
		boolean eof = false;
		// Reads 1 KB at a time until the stream reports -1, writing each positive count. The input
		// stream is left open.
		while (!eof)
		{
			bytesLeidos = is.read(buffer);
			if (bytesLeidos == -1)
				eof = true;
			if ((bytesLeidos != -1) && eof)
			{
				baos.write(buffer,0,bytesLeidos);
				break;
			}
			if (bytesLeidos > 0)
				baos.write(buffer,0,bytesLeidos);
		}
		baos.flush();
		baos.close();
		return baos.toByteArray();
	}

	/**
	 * Convierte una lista nombre, valor, nombre, valor... en una lista tipada.
	 * @param listado
	 * @return
	 * @throws ExceptionMotor
	 */
	@Override
	public List<ITipoDatosCampoValor> ListRaw2ListTipada(List<String> listado) throws ExceptionMotor
	{
		try
		{
			List<ITipoDatosCampoValor> ret = new ArrayList<>();
			// Pairs name and value as in arrayList2HashMap. An odd-length list fails on the
			// missing value and ends in ExceptionMotor.
			for(int i=0;i<listado.size();i+=2)
				ret.add(new TipoDatosCampoValor(listado.get(i),listado.get(i+1)));
			return ret;
		}
		catch(Exception e)
		{
			throw  new ExceptionMotor(e);
		}
	}

	/**
	 * Lee un recurso del sistema de ficheros o, si no existe, del jar que se le pasa por parametro
	 * @param nombreRecurso
	 * @param rutaJar
	 * @return
	 * @throws ExceptionMotor
	 */
	@SuppressWarnings({"PMD.AvoidThrowingRawExceptionTypes","PMD.AvoidCatchingNPE"})
	@Override
	public InputStream getRecurso(String nombreRecurso,String rutaJar) throws ExceptionMotor
	{
		InputStream is = null;
		try
		{
			// Primero buscare en el path de la maquina de ejecución -local-
			if (getFuncionesUtiles().fileExists(nombreRecurso))
				is = new FileInputStream(nombreRecurso);
			// A local file with that name wins. Only when none exists is the resource read from
			// the jar at rutaJar.
			if (is == null)
			{
				LectorFicheroJar lfj = null;
				lfj = new LectorFicheroJar(rutaJar);
				is = lfj.getInputStream(nombreRecurso);
			}
			if (is == null)
				throw new ExceptionMotor("recurso no encontrado");
			return is;
		}
		catch(ExceptionMotor ex)
		{
			throw ex;
		}
		catch(Exception ex)
		{
			throw new ExceptionMotor(ex,nombreRecurso);
		}
	}

	/**
	 * Devuelve la memoria libre disponible en KB en la máquina donde se ejecuta el MotorC
	 * @return
	 */
	public String getMemoriaLibre()
	{
		try
		{
			// Reports memory in KB using the default locale's number format.
			Runtime runtime = Runtime.getRuntime();
			java.text.NumberFormat format = java.text.NumberFormat.getInstance();
			StringBuilder sb = new StringBuilder();
			long maxMemory = runtime.maxMemory();
			long allocatedMemory = runtime.totalMemory();
			long freeMemory = runtime.freeMemory();
			sb.append("****************************************************************************\n");
			sb.append("free memory: " + format.format(freeMemory / 1024));
			sb.append("\nallocated memory: " + format.format(allocatedMemory / 1024));
			sb.append("\nmax memory: " + format.format(maxMemory / 1024));
			sb.append("\ntotal free memory: " + format.format((freeMemory + (maxMemory - allocatedMemory)) / 1024));
			// The value is free + (max - allocated). For 100 MB free, 256 MB allocated and 1024 MB
			// max it is 910163968 bytes, which formats as 888,832 KB.
			return format.format((freeMemory + (maxMemory - allocatedMemory)) / 1024);
		}
		catch(Exception ex)
		{
			return ex.toString();
		}
	}

	/**
	 *
	 * @param nombreClase
	 * @param parametrosInit
	 * @param cl
	 * @return
	 */
	public Object getInstancia(String nombreClase,Object[] parametrosInit,ClassLoader cl) throws ExceptionMotor
	{
		Class<?> clase=null;
		try
		{
			// loadClass throws instead of returning null, so when cl is given and can't find the
			// class, the method ends with ExceptionMotor rather than trying the other loaders.
			if (cl!=null)
				clase = cl.loadClass(nombreClase);
			if (clase==null)
			{
				if (this.getClass().getClassLoader()!=null)
					clase = this.getClass().getClassLoader().loadClass(nombreClase);
				if (clase==null)
					clase = Class.forName(nombreClase);
			}
		}
		catch(Exception ex)
		{
			throw new ExceptionMotor(ex);
		}
		return getInstancia(clase,parametrosInit);
	}

	public Object getInstancia(String nombreClase,Object[] parametrosInit) throws ExceptionMotor
	{
		// Uses this class's own loader as the default.
		return getInstancia(nombreClase,parametrosInit,this.getClass().getClassLoader());
	}

	/**
	 * Crea la instancia, mediante AOP si está disponible, y ejecuta su init.
	 * @param clase
	 * @param parametrosInit
	 * @return
	 */
	@SuppressWarnings({"PMD.AvoidInstantiatingObjectsInLoops","PMD.AvoidPrintStackTrace"})
	@Override
	public Object getInstancia(Class<?> clase,Object[] parametrosInit) throws ExceptionMotor
	{
		// Asks aop.InyectorAOP for the instance while AOP is still marked available, then runs
		// init on it.
		if (FuncionesUtiles.aopInyectorAOPDisponible)
		{
			try
			{
				// Si hemos cargado el aspecto, podemos utilizar el sistema...
				Object instancia = Class.forName("aop.InyectorAOP").getMethod("getInstancia",new Class[]{Class.class}).invoke(null,clase);
				if (instancia==null)
					throw new Exception("Clase no adaptada a AOP...");
				else
				{
					try
					{
						ejecutaInit(instancia,clase,parametrosInit,true);
						return instancia;
					}
					catch(Exception ex)
					{
						throw new Exception("No se pudo realizar el constructor de la clase... "+clase.getCanonicalName());
					}
				}
			}
			catch(Exception ex)
			{
				// Any AOP failure, including a missing class, a null instance or a failing init,
				// turns AOP off for all later calls and falls back to plain creation of the same
				// class.
				FuncionesUtiles.aopInyectorAOPDisponible = false;	// No se vuelve a intentar con AOP
				FuncionesUtiles.getFuncionesUtiles().muestraInfoDebug("AOP no disponible aplicación probablemente en producción...");
			}
		}
		try		// Sin AOP, instancio directamente
		{
			// Plain path: needs an accessible no-argument constructor. Instantiation and init
			// errors are wrapped with the class name.
			Object instancia = clase.newInstance();
			ejecutaInit(instancia,clase,parametrosInit,true);
			return instancia;
		}
		catch(Exception ex)
		{
			String cls="";
			try{cls=clase.getName(); }catch(Exception e){}
			throw new ExceptionMotor(ex,cls);
		}
	}

	/**
	 * Ejecuta init si la instancia es IAop.
	 * @param instancia
	 * @param clase
	 * @param parametrosInit
	 * @param lanzaExcepcion
	 */
	private void ejecutaInit(Object instancia,Class<?> clase,Object[] parametrosInit,boolean lanzaExcepcion) throws Exception
	{
		try
		{
			// Only IAop instances receive the init parameters. Other objects are returned exactly
			// as their constructor left them.
			if (IAop.class.isInstance(instancia))
				((IAop)instancia).init(parametrosInit);
		}
		catch(Exception ex)
		{
			if (lanzaExcepcion)
				throw ex;
		}
	}

	/**
	 *
	 * @param obj
	 * @return
	 * @throws java.io.IOException
	 */
	@Override
	public byte[] serializaObjeto(Object obj) throws IOException
	{
		// Serializes into memory with no file involved. desSerializaObjeto(byte[]) reads this
		// format.
		java.io.ByteArrayOutputStream b = new java.io.ByteArrayOutputStream();
		java.io.ObjectOutputStream o = new java.io.ObjectOutputStream(b);
		o.writeObject(obj);
		return b.toByteArray();
	}

	/**
	 *
	 * @param bytes
	 * @return
	 * @throws java.io.IOException
	 * @throws java.lang.ClassNotFoundException
	 */
	@Override
	public Object desSerializaObjeto(byte[] bytes) throws IOException, ClassNotFoundException
	{
		java.io.ByteArrayInputStream b =  new java.io.ByteArrayInputStream(bytes);
		java.io.ObjectInputStream o = new java.io.ObjectInputStream(b);
		return  o.readObject();
	}

	/**
	 *
	 * @param obj
	 * @param path
	 * @throws ExceptionMotor
	 */
	@SuppressWarnings("PMD.AvoidThrowingRawExceptionTypes")
	@Override
	public void serializaObjeto(Object obj,String path) throws ExceptionMotor
	{
		try
		{
			// Writes the object to path, replacing any existing file. Errors while closing are
			// ignored.
			FileOutputStream f_out  = new FileOutputStream(path);
			ObjectOutputStream obj_out = new ObjectOutputStream (f_out);
			obj_out.writeObject(obj);
			try{obj_out.close();}catch(Exception e){}
		}
		catch(Exception ex)
		{
			throw new ExceptionMotor(ex);
		}
	}

	/**
	 *
	 * @param path
	 * @return
	 * @throws ExceptionMotor
	 */
	@SuppressWarnings({"PMD.AvoidThrowingRawExceptionTypes", "PMD.CloseResource", "PMD.AvoidCatchingNPE"})
	@Override
	public Object desSerializaObjeto(String path) throws ExceptionMotor
	{
		ObjectInputStream obj_in = null;
		try
		{
		    FileInputStream f_in  = new FileInputStream(path);
		    obj_in  = new ObjectInputStream (f_in);
		    // The stream is always closed in finally, and any read or class error becomes
		    // ExceptionMotor.
		    return  obj_in.readObject();
		}
		catch(Exception ex)
		{
			throw new ExceptionMotor(ex);
		}
		finally
		{
			try
			{
				if (obj_in!=null)
					obj_in.close();
			}
			catch(Exception ex)
			{
			}
		}
	}

	/**
	 * Indica si el método que llama a éste aparece más abajo en la pila de llamadas.
	 * @return si es una llamada recursiva
	 */
	@SuppressWarnings({"PMD.AvoidReassigningLoopVariables", "PMD.AvoidThrowingRawExceptionTypes"})
	@Override
	public boolean esLLamadaRecursiva() throws ExceptionMotor
	{
		try
		{
			// Finds its own frame, then treats the next frame as the method to test.
			StackTraceElement[] pila =  Thread.currentThread().getStackTrace();
			for (int i=0;i<pila.length;i++)
			{
				if ((pila[i].getClassName().equalsIgnoreCase(this.getClass().getName())) && (pila[i].getMethodName().equalsIgnoreCase("esLLamadaRecursiva")))
				{
					// The caller's class and method name are searched from two frames below. Only
					// names are compared, so calls between overloads of one method also count as
					// recursion.
					StackTraceElement metodo =  pila[i+1];  			// Este es el metodo a comprobar
					// Busco el mismo método más abajo en la pila
					for (int j=i+2;j<pila.length;j++)
					{
						boolean fname=false;
						// A frame without a file name is accepted as matching, so the test relies
						// on class and method name alone there.
						if ((pila[j].getFileName() == null)||(pila[j].getFileName().equalsIgnoreCase(metodo.getFileName())))
							fname=true;
						if ((pila[j].getClassName().equalsIgnoreCase(metodo.getClassName())) && (pila[j].getMethodName().equals(metodo.getMethodName())) && fname)
							return true;
					}
					return false;
				}
			}
			return false;
		}
		catch(Exception ex)
		{
			throw new ExceptionMotor(ex);
		}
	}

	/**
	 *
	 * @param mes
	 * @return
	 */
	@Override
	public String convierteMesenNumero(String mes)
	{
		// Trims and ignores case, so " marzo" gives "03". Any other text gives "00".
		if(mes.trim().equalsIgnoreCase("ENERO")){return "01";}
		if(mes.trim().equalsIgnoreCase("FEBRERO")){return "02";}
		if(mes.trim().equalsIgnoreCase("MARZO")){return "03";}
		if(mes.trim().equalsIgnoreCase("ABRIL")){return "04";}
		if(mes.trim().equalsIgnoreCase("MAYO")){return "05";}
		if(mes.trim().equalsIgnoreCase("JUNIO")){return "06";}
		if(mes.trim().equalsIgnoreCase("JULIO")){return "07";}
		if(mes.trim().equalsIgnoreCase("AGOSTO")){return "08";}
		if(mes.trim().equalsIgnoreCase("SEPTIEMBRE")){return "09";}
		if(mes.trim().equalsIgnoreCase("OCTUBRE")){return "10";}
		if(mes.trim().equalsIgnoreCase("NOVIEMBRE")){return "11";}
		if(mes.trim().equalsIgnoreCase("DICIEMBRE")){return "12";}
		return "00";
	}

	/**
	 *
	 * @param num
	 * @return
	 */
	@Override
	public String convierteNumeroEnMes(String num)
	{
		// Needs two digits after trimming, so "3" gives "" while "03" gives "MARZO".
		if(num.trim().equalsIgnoreCase("01")){return "ENERO";}
		if(num.trim().equalsIgnoreCase("02")){return "FEBRERO";}
		if(num.trim().equalsIgnoreCase("03")){return "MARZO";}
		if(num.trim().equalsIgnoreCase("04")){return "ABRIL";}
		if(num.trim().equalsIgnoreCase("05")){return "MAYO";}
		if(num.trim().equalsIgnoreCase("06")){return "JUNIO";}
		if(num.trim().equalsIgnoreCase("07")){return "JULIO";}
		if(num.trim().equalsIgnoreCase("08")){return "AGOSTO";}
		if(num.trim().equalsIgnoreCase("09")){return "SEPTIEMBRE";}
		if(num.trim().equalsIgnoreCase("10")){return "OCTUBRE";}
		if(num.trim().equalsIgnoreCase("11")){return "NOVIEMBRE";}
		if(num.trim().equalsIgnoreCase("12")){return "DICIEMBRE";}
		return "";
	}

	/**
	 * Indica si la clase tiene un constructor sin parámetros cuyo único modificador es public.
	 * @param clase
	 * @return
	 */
	@SuppressWarnings({"PMD.AvoidReassigningLoopVariables","PMD.AvoidThrowingRawExceptionTypes"})
	@Override
	public boolean existeConstructorPorDefecto(Class<?> clase) throws Exception
	{

		// The modifiers must be exactly public. A constructor that also carries other flags, or a
		// non-public one, does not count.
		Constructor<?>[] constructores=clase.getDeclaredConstructors();
		for (Constructor<?> c : constructores)
			if ((c.getParameterTypes().length==0)&&(c.getModifiers()==Modifier.PUBLIC))
				return true;
		return false;
	}

	/**
	 * No hace nada.
	 * @param cadena
	 */
	@Override
	public void muestraTrazaAccesoDDBB(String cadena)
	{
	}

	/**
	 * Permite rellenar los errores recomendados que se muestran al usuario para cada uno de los que se devuelven en la lista
	 * @param retorno
	 * @return
	 */
	public ITipoDatoRetornoProceso completaConErroresRecomendadosLista(ITipoDatoRetornoProceso retorno, ISesion sesion)
	{
		try
		{
			// Works on a copy of retorno and replaces both lists with completed copies. On any
			// error the original object is returned untouched.
			ITipoDatoRetornoProceso ret = new TipoDatoRetornoProceso(retorno);
			ret.setListadoErrores(completaConErroresRecomendadosLista(ret.getListadoErrores(), sesion));
			ret.setListadoWarnings(completaConErroresRecomendadosLista(ret.getListadoWarnings(),sesion));
			return ret;
		}
		catch(Exception ex)
		{
			return retorno;
		}
 	}

	/**
	 * Devuelve el error configurado o, si no existe, uno nuevo con un mensaje por defecto.
	 * @param sesion sesión
	 * @param idError identificador del error
	 * @return
	 * @throws ExceptionMotor
	 */
	public IRegError generarErrorSiNoExiste(ISesion sesion,String idError) throws ExceptionMotor
	{
		try
		{
			// Looks up the configured error first. A missing one is then tried without a ".0"
			// suffix, so "E12.0" falls back to "E12".
			IRegError err = sesion.getModelo().getGestorConfiguracion().getError(idError);
			if (err==null)
			{

				try
				{
					if (idError.endsWith(".0"))
						err = sesion.getModelo().getGestorConfiguracion().getError(idError.substring(0,idError.length()-2));
				}
				catch(Exception ex){/* Controlado... */}
				if (err==null)
				{

					// Nothing configured: builds an error of type "E" with a built-in message for
					// the known ids, and a generic text for any other id.
					err = new RegError();
					err.inicializaRegError(idError,"");
					err.setTipoError("E");
					if (idError.equalsIgnoreCase("CHRNV")) 					err.setMsg("Caracteres no válidos.");
					else if (idError.equalsIgnoreCase("OVERFLOW_MOTOR"))		err.setMsg("La partida supera el máximo permitido.");
					else if (idError.equalsIgnoreCase("IMPROCEDENTE"))  		err.setMsg("Contenido improcedente.");
					else if (idError.equalsIgnoreCase("LNGINC")) 			err.setMsg("Longitud incorrecta.");
					else if (idError.equalsIgnoreCase("MAXERR")) 	err.setMsg("Existen más errores. No se muestran puesto que superó el máximo a visualizar.");
					else if (idError.equalsIgnoreCase("ADDERR")) 	err.setMsg("Error al añadir registro.");
					else if (idError.equalsIgnoreCase("FECHERR")) 	err.setMsg("Fecha incorrecta");
					else if (idError.equalsIgnoreCase("ERRMAXREG")){err.setMsg("No se pueden añadir mas registros");}
					else err.setMsg("Texto de error no encontrado!!!");
				}
			}
			return err;
		}
		catch(Exception ex)
		{
			throw new ExceptionMotor(ex);
		}
	}

	/**
	 * Devuelve copias de los errores con el mensaje recomendado y las propiedades CAMPO y CODERRORI18N rellenas
	 * @param listadoErrores
	 * @return
	 */
	@SuppressWarnings("PMD.AvoidReassigningLoopVariables")
	public List<IRegError> completaConErroresRecomendadosLista(List<IRegError> listadoErrores, ISesion sesion)
	{
		try
		{
			// Returns clones, so the caller's error objects are never modified. Any exception
			// returns the original list without completion.
			List<IRegError> listaClonada = new ArrayList<>();
			IRegError clon;
			IRegError errOriginal;
			for (int i=0;i<listadoErrores.size();i++)
			{
				errOriginal=listadoErrores.get(i);
				clon=errOriginal.clone();
				// MAXERR keeps its own message as the recommended one and skips every other rule.
				if (clon.getIdError().equalsIgnoreCase("MAXERR"))
				{
					clon.setMensajeRecomendado(clon.getMsg());
				}
				else
				{
					// Pre-validation errors with an empty message get a fixed text chosen by id,
					// falling back to a generic text for unknown ids.
					if (("".equals(clon.getMsg()))&&(clon.getPropiedad("CLASE_ORIGEN_ERROR")!=null)&&(clon.getPropiedad("CLASE_ORIGEN_ERROR").toString().equalsIgnoreCase("VALIDACIONPREVIA")))
					{
						if (clon.getIdError().equalsIgnoreCase("EMALREG3"))
							clon.setMensajeRecomendado("Longitud de Registro incorrecta");
						else
							if (clon.getIdError().equalsIgnoreCase("EMALREG"))
								clon.setMensajeRecomendado("Tipo de registro desconocido");
							else
								if (clon.getIdError().equalsIgnoreCase("EMALEMP"))
									clon.setMensajeRecomendado("El Fichero está vacio");
								else
									if (clon.getIdError().equalsIgnoreCase("NOREGS"))
										clon.setMensajeRecomendado("Fichero sin registros");
									else
										clon.setMensajeRecomendado("Validación previa de condiciones");
					}
					if (("".equals(clon.getMsg()))&&(clon.getPropiedad("CLASE_ORIGEN_ERROR")!=null)&&(clon.getPropiedad("CLASE_ORIGEN_ERROR").toString().equalsIgnoreCase("VALIDACIONESTRUCTURA")))
						clon.setMensajeRecomendado("Validación de estructura de registro");
					// Structure errors with a message use that message as the field name for CAMPO
					// and set the code CONTINCCAMPO.
					if ((!"".equals(clon.getMsg()))&&(clon.getPropiedad("CLASE_ORIGEN_ERROR")!=null)&&(clon.getPropiedad("CLASE_ORIGEN_ERROR").toString().equalsIgnoreCase("VALIDACIONESTRUCTURA")))
					{
						clon.setMensajeRecomendado("Contenido incorrecto en '"+clon.getMsg()+"'");
						clon.setPropiedad("CAMPO",clon.getMsg());
						clon.setPropiedad("CODERRORI18N","CONTINCCAMPO");
					}
					// Character validation: LNGINC keeps its own code, and any other id becomes
					// CHRNV with the message used as the field name.
					if ((clon.getPropiedad("CLASE_ORIGEN_ERROR")!=null)&&(clon.getPropiedad("CLASE_ORIGEN_ERROR").toString().equalsIgnoreCase("VALIDACIONCARACTERES")))
					{
						if (clon.getIdError().equalsIgnoreCase("LNGINC"))
						{
							clon.setMensajeRecomendado("El dato supera la longitud máxima");
							clon.setPropiedad("CODERRORI18N","LNGINC");
						}
						else
						{
							clon.setMensajeRecomendado("Caracteres no válidos en '"+clon.getMsg()+"'");
							clon.setPropiedad("CODERRORI18N","CHRNV");
							clon.setPropiedad("CAMPO",clon.getMsg());
						}
					}
					if ((clon.getPropiedad("CLASE_ORIGEN_ERROR")!=null)&&(clon.getPropiedad("CLASE_ORIGEN_ERROR").toString().equalsIgnoreCase("VALIDACIONEXTRA")))
					{
						// Extra validation is chosen by the last character of the id: "1" means
						// replaced characters, "2" means an updated field, and anything else is
						// unknown.
						if (clon.getIdError().endsWith("1"))
						{
							clon.setMensajeRecomendado("Se sustituyen caracteres en '"+clon.getMsg()+"'");
							clon.setPropiedad("CODERRORI18N","SUSTCHRS");
							clon.setPropiedad("CAMPO",clon.getMsg());
						}
						else
						{
							if (clon.getIdError().endsWith("2"))
							{
								clon.setMensajeRecomendado("Campo actualizado '"+clon.getMsg()+"'");
								clon.setPropiedad("CODERRORI18N","CAMPACT");
								clon.setPropiedad("CAMPO",clon.getMsg());
							}
							else
							{
								clon.setMensajeRecomendado("Desconocido pero sobre "+clon.getCampoError()+" "+clon.getMsg());
								clon.setPropiedad("CAMPO",clon.getCampoError());
								clon.setPropiedad("CODERRORI18N","UNKNWN");
							}
						}
					}
					if (clon.getIdError().equalsIgnoreCase("IMPROCEDENTE"))
					{
						// Lo muestro y traduzco el campo.
						IRegError errorDefinidoPorUsuario = sesion.getModelo().getGestorConfiguracion().getError(clon.getIdError());
						// The LITERAL property, when present, replaces getCampoError as the field
						// name shown to the user.
						String campo = clon.getCampoError();
						if (clon.getPropiedad("LITERAL")!=null)
							campo = clon.getPropiedad("LITERAL").toString();
						if (errorDefinidoPorUsuario!=null)
						{
							clon.setMensajeRecomendado(errorDefinidoPorUsuario.getMsg()+" '"+campo+"'");
							clon.setPropiedad("CODERRORI18N",errorDefinidoPorUsuario.getMsg());
							clon.setPropiedad("CAMPO",campo);
						}
						else
						{
							clon.setMensajeRecomendado("Contenido improcedente en '"+campo+"'");
							clon.setPropiedad("CODERRORI18N","IMPROCEDENTE");
							clon.setPropiedad("CAMPO",campo);
						}
					}

					// Errores que vienen de casos especiales
					if ((clon.getPropiedad("CLASE_ORIGEN_ERROR")!=null)&&(clon.getPropiedad("CLASE_ORIGEN_ERROR").toString().equalsIgnoreCase("CASO_ESPECIAL")))
					{
						// Special cases take the configured message for their id. If that id is
						// not configured, the exception makes the whole method return the original
						// list.
						String errorId = clon.getIdError();
						clon.setMensajeRecomendado(sesion.getModelo().getGestorConfiguracion().getError(errorId).getMsg());
					}

					// When no rule produced a text, the recommended message falls back to the
					// error's own message.
					if ((clon.getMensajeRecomendado()==null)||(clon.getMensajeRecomendado().trim().length()==0))
						clon.setMensajeRecomendado(clon.getMsg());
				}
				// Every clone ends with a CODERRORI18N, defaulting to its id when no rule set one.
				if ((clon.getPropiedad("CODERRORI18N")==null)&&(clon.getIdError()!=null))
					clon.setPropiedad("CODERRORI18N",clon.getIdError());
				listaClonada.add(clon);
			}
			return listaClonada;
		}
		catch(Exception ex)
		{
			return listadoErrores;
		}
	}

	/**
	 * Convierte un array de bytes en otro comprimido
	 * @param aComprimir array de bytes por comprimir.
	 * @return El array de bytes comprimido.
	 */
	@SuppressWarnings({"PMD.AvoidThrowingRawExceptionTypes","PMD.DataflowAnomalyAnalysis"})
	@Override
	public byte[] compressByteArray(byte aComprimir[]) throws ExceptionMotor
	{
		try
		{
			// Level 1 favours speed, with zlib framing. It pairs with inflateByteArray, not with
			// desComprimeCadena, which expects raw deflate.
			java.util.zip.Deflater compressor = new java.util.zip.Deflater();
			compressor.setLevel(1);
			compressor.setInput(aComprimir);
			compressor.finish();
			// The output buffer starts at the input size and grows as needed, filled 1 KB at a
			// time until the compressor reports finished.
			java.io.ByteArrayOutputStream bos = new java.io.ByteArrayOutputStream(aComprimir.length);
			byte[] buf = new byte[1024];
			while (!compressor.finished())
			{
				int count = compressor.deflate(buf);
				bos.write(buf, 0, count);
			}
			try
			{
				bos.close();
			}
			catch (IOException e)
			{}
			return bos.toByteArray();
		}
		catch(Exception ex)
		{
			throw new ExceptionMotor(ex);
		}
	}

	/**
	 * Descomprime un array de bytes comprimido.
	 * @param aDesComprimir Array de bytes por descomprimir
	 * @return array de bytes descomprimido.
	 */
	@SuppressWarnings("PMD.DataflowAnomalyAnalysis")
	@Override
	public byte[] inflateByteArray(byte aDesComprimir[]) throws ExceptionMotor
	{
		try
		{
			// Uses a default Inflater expecting zlib framing, matching compressByteArray. An
			// IOException during reading only prints the stack and returns the bytes produced so
			// far.
			java.util.zip.InflaterInputStream inflInstream = new java.util.zip.InflaterInputStream(new java.io.ByteArrayInputStream(aDesComprimir), new java.util.zip.Inflater());
			java.io.ByteArrayOutputStream outstream = new java.io.ByteArrayOutputStream();
            try
            {
	            byte[] b = new byte[1024];
	            while (true)
	            {
	                int l = inflInstream.read(b, 0, 1024);
	                if (l == -1)
	                {
	                    break;
	                }
	                outstream.write(b, 0, l);
	            }
	            inflInstream.close();
	            outstream.close();
            }
            catch (java.io.IOException e)
            {
            	e.printStackTrace();
            }
            return outstream.toByteArray();
		}
		catch(Exception ex)
		{
			throw new ExceptionMotor(ex);
		}
	}

	/**
	 * Saca de una lista y en 2 intentos el objeto en cuestión
	 * @param listaCamposBD mapa de campos
	 * @param intento1 primera clave
	 * @param intento2 segunda clave
	 * @return el campo encontrado
	 */
	@SuppressWarnings("PMD.AvoidThrowingRawExceptionTypes")
	@Override
	public ITablaMotorEntrada sacaDeLista(Map<String,ITablaMotorEntrada> listaCamposBD,String intento1,String intento2) throws ExceptionMotor
	{
		try
		{
			// Tries intento1, then intento2. containsKey is used, so a key mapped to null returns
			// null rather than throwing.
			if (listaCamposBD.containsKey(intento1))
				return listaCamposBD.get(intento1);
			if (listaCamposBD.containsKey(intento2))
				return listaCamposBD.get(intento2);
			else
				throw new Exception("Imposible encontrar ni "+intento1+" ni "+intento2);
		}
		catch (ExceptionMotor ex){ throw ex; }
		catch	(Exception ex)	{ throw new ExceptionMotor(ex); }
	}

	/**
	 * Saca de una lista el objeto con la primera de las claves que exista
	 * @param listaCamposBD mapa de campos
	 * @param intentos claves a probar
	 * @return el campo encontrado
	 */
	@SuppressWarnings("PMD.AvoidThrowingRawExceptionTypes")
	public ITablaMotorEntrada sacaDeListaEx(Map<String,ITablaMotorEntrada> listaCamposBD,String... intentos) throws ExceptionMotor
	{
		try
		{
			// Returns the value for the first key present in the given order. An empty list of
			// keys throws at once.
			for(String intento:intentos)
				if (listaCamposBD.containsKey(intento))
					return listaCamposBD.get(intento);
			throw new Exception("Imposible encontrar campo "+intentos);
		}
		catch (ExceptionMotor ex){ throw ex; }
		catch	(Exception ex)	{ throw new ExceptionMotor(ex); }
	}

	/**
	 * Devuelve el valor del atributo sin distinguir mayúsculas en el nombre.
	 * @param attr atributos
	 * @param nombreAtributo nombre buscado
	 * @return el valor o null
	 */
	@SuppressWarnings({"PMD.AvoidThrowingRawExceptionTypes","PMD.DataflowAnomalyAnalysis"})
	public String dameValorAtributo(org.w3c.dom.NamedNodeMap attr,String nombreAtributo) throws ExceptionMotor
	{
		try
		{
			// Attribute names match without case. The first match wins, and null means none
			// matched.
			for (int i=0;i<attr.getLength();i++)
			{
				if (attr.item(i).getNodeName().equalsIgnoreCase(nombreAtributo))
				{
					return attr.item(i).getNodeValue();
				}
			}
			return null;
		}
		catch(Exception ex)
		{
			throw new ExceptionMotor(ex);
		}
	}

	@SuppressWarnings("PMD.AvoidCatchingNPE")
	public String damePrimeraOpcion(List<String> listado)
	{
		try
		{
			// Null for a null or empty list, otherwise the first element.
			if (listado==null) return null;
			if (listado.size()<=0) return null;
			return listado.get(0);
		}
		catch(Exception ex)
		{
			return null;
		}
	}

	@Override
	public IOperaciones getClaseOperaciones() throws ExceptionMotor
	{
		// Returns the operations object from OperacionesV2.
		return OperacionesV2.getOperacionesWrapper();
	}
}
